/*
 * Builds a two-dimensional table that compares configuration data of two database targets, either
 * as a top-level comparison report or as a drill-down on one item. Construction picks the report's
 * column ids and SQL from the report name. setRows then runs that SQL against the first target
 * and, unless it is a single-side drill-down, the second target, binding the key value for
 * drill-downs. It passes the result sets to one of four row builders chosen by report name. The
 * flat and rollup builders merge key-ordered results into rows tagged same, different or present
 * on one side only; rollup rows also carry links to drill-down reports. The TwoDDataSource getters
 * read those rows, transposing them for single-side drill-downs, and sort reorders them in place.
 */
package oracle.sysman.db.rprt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.rprt.DBConfigCommonMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Rows are built entirely inside the constructors; later calls to the public setters change fields
 * but do not rebuild m_rows.
 */
public class ReportDiffSimpleDataSource extends AbstractTwoDDataSource implements ReportConstants
{
	private static Category	s_log				= Category.getInstance("oracle.sysman.db.rprt.ReportDiffSimpleDataSource");

	/**
	 * Zero-based index of the key column within each query row. It stays -1 for report names whose
	 * SQL branch does not set it, and the merge builders add 1 to turn it into a JDBC column
	 * number.
	 */
	private int				m_keyColumnIndex	= -1;
	/**
	 * Number of column ids from ReportDescriptors, not the number of query columns. It sizes each
	 * comparison row and, for single-side drill-downs, serves as the row count.
	 */
	private int				m_columnCount		= -1;			
	private int				m_rowCount			= -1;			
	/**
	 * Per-column type codes set by setColumnTypes; setColumnComparators picks a comparator from
	 * them.
	 */
	private int[]			m_columnTypes;
	/**
	 * Resource keys of the table columns, looked up under the descriptor name mapped from the
	 * report name.
	 */
	private String[]		m_columnNames;
    /**
     * Built rows: Link[] for rollup reports, String[] for all others. It stays null until _setRows
     * runs with a non-null report name.
     */
    private List			m_rows;

	private String			m_reportName		= null;
	private String			m_firstTargetName	= null;
	private String			m_secondTargetName	= null;
	private String			m_firstHost			= null;
	private String			m_secondHost		= null;
	private String			m_keyValue			= null;
	/**
	 * Side of a single drill-down; "right" makes the first statement query the second target.
	 */
	private String			m_side				= null;
	private boolean			m_isShowAll			= true;
	/**
	 * "All" or "Different", kept in step with m_isShowAll and passed into drill-down link
	 * destinations.
	 */
	private String			m_showOptions		= "All";
	/**
	 * The first parameter of every query is the target name; drill-down queries take the key value
	 * as the second.
	 */
	private String			m_sql				= null;
	
	/**
	 * Opened in setRows and closed in its finally block, so they can only be read while the row
	 * builders run.
	 */
	private ResultSet		m_firstResultSet;
	private ResultSet		m_secondResultSet;

	// for sorting
    protected int[] sortingStatus;
    /**
     * One comparator per column, indexed like m_columnNames and used by sort.
     */
    protected BaseComparator[]	columnComparator;
	protected boolean			sortedColumnAscending	= true;
	/**
	 * -1 means no column has been sorted yet, so the first sort on any column runs a full sort
	 * rather than a reverse.
	 */
	protected int				sortedColumnIndex		= -1;		
	private PageInfo			m_pageInfo;
	private Locale				m_locale;

	private ResourceBundle		m_rb;
	/**
	 * Chooses dbCxt rather than ecmCxt as the context passed into rollup drill-down links.
	 */
	private boolean				m_isFromDbContext		= false;
    
    
	/**
	 * Static report (not a drill down one) constructor
	 */
	public ReportDiffSimpleDataSource(PageInfo pageInfo,
		String reportName,
		String firstTargetName,
		String secondTargetName,
		String firstHost,
		String secondHost,
		boolean isShowAll,
		boolean dbCxt,
		Hashtable errors) 
	{
		// Commonly initializing
		initializeCommon(pageInfo, reportName, firstTargetName, secondTargetName, firstHost, secondHost, isShowAll, dbCxt);
		
		//Setting rows
		setRows(pageInfo, errors);
		
	}

	/**
	 * Drill down constructor
	 */
	public ReportDiffSimpleDataSource(PageInfo pageInfo,
		String reportName,
		String firstTargetName,
		String secondTargetName,
		String firstHost,
		String secondHost,
		String keyValue,
		boolean isShowAll,
		boolean dbCxt,
		String side,
		Hashtable errors) 
	{
		// Commonly initializing
		initializeCommon(pageInfo, reportName, firstTargetName, secondTargetName, firstHost, secondHost, isShowAll, dbCxt);

		// Setting keyValue
		setKeyValue(keyValue);

		// Setting side 
		setSide(side);

		//Setting rows
		setRows(pageInfo, errors);
		
	}


	/**
	 * Common initialization for two constructors
	 */
	private void initializeCommon(PageInfo pageInfo,
		String reportName,
		String firstTarget,
		String secondTarget,
		String firstHost,
		String secondHost,
		boolean isShowAll,
		boolean dbCxt) 
	{
		// The calls that follow depend on their order. The report name must be set before column
		// names and SQL are chosen, column names before the count, the count before column types,
		// and types before comparators.
		m_pageInfo = pageInfo;
		// The request locale drives both the message bundle and the date formatting of flat rows.
		m_locale = pageInfo.getServletRequest().getLocale();
		m_rb = ResourceBundle.getBundle(DBConfigCommonMsg.class.getName(), m_locale);
		m_isFromDbContext = dbCxt;
        
		//Setting report name
		setReportName(reportName);
		
		//Setting target names and hosts
		setTargetNames(firstTarget, secondTarget, firstHost, secondHost);
		
		//Setting column names
		setColumnNames(m_reportName);

		//Setting isShowAll
		setIsShowAll(isShowAll);

		//Setting sql and key column index
		setSqlAndKeyColumnIndex();

		//Setting column count
		setColumnCount();

		//Setting cloumn types
		setColumnTypes();
		
		// initializing sort status
		initializeColumnSortStatus();

		//Setting comparators
		setColumnComparators();
	} 

	/**
	 * On a SQLException, setRows stores a title and message in errors under titleText and mainText
	 * and does not throw. If the failure came before _setRows, m_rows stays null and the getters
	 * report no data.
	 */
	private void setRows(PageInfo pageInfo, Hashtable errors)
	{
		pageInfo.getServletRequest();
		ServletContext servletContext = pageInfo.getServletContext();
		ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(servletContext, ConnectionService.class.getName());
		OracleConnection oconnFirst = null;
		OracleConnection oconnSecond = null;
		PreparedStatement stmtFirst = null;
		PreparedStatement stmtSecond = null;
		// Report names are classified by substring. A name containing "single" is a one-sided
		// drill-down and one containing "different" is a two-sided drill-down; both bind
		// m_keyValue as the second parameter.
		boolean bSingle = (m_reportName != null && m_reportName.indexOf("single") >= 0);
		boolean bDiff = (m_reportName != null && m_reportName.indexOf("different") >= 0);

		try {
			oconnFirst = (OracleConnection) connSrv.getConnection(pageInfo.getServletRequest());
			stmtFirst = oconnFirst.prepareStatement(m_sql);
			stmtFirst.clearParameters();
			// For a right-side single drill-down, the first statement queries the second target,
			// so the builder can always read m_firstResultSet.
			if (bSingle && "right".equals(m_side)) {
				stmtFirst.setString(1, m_secondTargetName);
			} else {
				stmtFirst.setString(1, m_firstTargetName);
			}
			if (bDiff || bSingle) {
				stmtFirst.setString(2, m_keyValue);
			}
			m_firstResultSet = stmtFirst.executeQuery();

			// Column names come from the first query's metadata. With aliases such as NAME_COL,
			// they double as the resource keys for row labels.
			ResultSetMetaData md = m_firstResultSet.getMetaData();
			int columnCount = md.getColumnCount();
			String[] columnNames = new String[columnCount];
			for (int i = 1; i <= columnCount; i++) {
				columnNames[i - 1] = md.getColumnName(i);
	        }

			// Single drill-downs read one side only, so no second query runs for them. A null
			// second target also skips it and leaves m_secondResultSet null.
			if (m_secondTargetName != null && ! bSingle) {
				oconnSecond = (OracleConnection) connSrv.getConnection(pageInfo.getServletRequest());
				stmtSecond = oconnSecond.prepareStatement(m_sql);
				stmtSecond.clearParameters();
				stmtSecond.setString(1, m_secondTargetName);
				if (bDiff) {
					stmtSecond.setString(2, m_keyValue);
				}
				m_secondResultSet = stmtSecond.executeQuery();
			}
			// Rows must be built here, before the finally block closes the result sets.
			_setRows(columnCount, columnNames);
		} catch (SQLException e) {
			errors.put("titleText", m_rb.getString("SQL_EXCEPTION"));
			errors.put("mainText", e.getMessage());
			
			if (s_log.isEnabledFor(Priority.ERROR)) s_log.error(" setRows(): SQLException: SQL >>> " + m_sql
				+ " firstTarget=" + m_firstTargetName
				+ " secondTarget=" + m_secondTargetName
				+ " reportName=" + m_reportName
				+ " keyValue=" + m_keyValue + e.getMessage());
		} finally {
			// Both sides are closed whatever the outcome. The second call receives nulls when no
			// second query ran.
			JDBCUtil.close(oconnFirst, stmtFirst, m_firstResultSet);
			JDBCUtil.close(oconnSecond, stmtSecond, m_secondResultSet);
		}
	}

	/**
	 * Dispatches on report name. The "different" test comes before the "single" test, and a name
	 * matching no branch leaves m_rows empty.
	 */
	private void _setRows(int columnCount, String[] columnNames) throws SQLException
	{
		if (m_reportName == null) {
			if (s_log.isEnabledFor(Priority.ERROR)) s_log.error(" _setRows: Invalid report name,  failed to set row data ");
			return;
		}

		m_rows = new ArrayList();
		
		// General database info and two-sided drill-downs are compared on the first row of each
		// side, column by column.
		if ("dbNInstanceInfo".equals(m_reportName) || m_reportName.indexOf("different") >=0)
		{
			setSingleRSFlatDiffRows(columnCount, columnNames);
		}
		else if ("sga".equals(m_reportName) || "initParams".equals(m_reportName))
		{
			// Name/value reports are merged by their key column.
			setMultiRSFlatDiffRows(columnCount, columnNames);
		}
		else if ("tablespaces".equals(m_reportName) ||
				"datafiles".equals(m_reportName)    ||
				"controlfiles".equals(m_reportName) ||
				"redoLogs".equals(m_reportName) 	 ||
				"rollbacksegs".equals(m_reportName)  )
		{
			// List reports get one link row per item name.
			setRollupDiffRows(columnCount, columnNames);
		}
		else if (m_reportName.indexOf("single") >= 0)
		{
			// One-sided drill-downs copy values without comparing.
			setNVPairDrillDownRows(columnCount, columnNames);
		}
		
	}

	/**
	 * Set rows for report type reportDiffGeneral or for Drill down report (type starts with "different").
	 * It is based on 'single result set' logic of comparison
	 */
	private void setSingleRSFlatDiffRows(int columnCount, String[] columnNames) throws SQLException
	{
		// Delegates with this instance's state; m_columnCount gives the width of each output row.
		setSingleRSFlatDiffRows(m_firstResultSet, m_secondResultSet, m_columnCount, m_rb, m_isShowAll, m_rows, m_locale, columnCount, columnNames);
	}

	/**
	* Set rows for report type reportDiffGeneral or for Drill down report (type starts with "different").
	* It is based on 'single result set' logic of comparison
	*/
	private static void setSingleRSFlatDiffRows(ResultSet firstRS, ResultSet secondRS, int resultCC, 
		ResourceBundle rb, boolean isShowAll, List rows, Locale locale, int columnCount, String[] columnNames) throws SQLException
	{
		// Each query column becomes one output row of the form [status, label, first value, second
		// value]. For example, DB_VERSION_COL with equal values on both sides gives [localized
		// same text, localized label, value, value].
		String[] rowData;
		// Each flag records whether that side has a first row; a null result set counts as empty.
		boolean	first 	= ((firstRS != null) && firstRS.next());
		boolean	second 	= ((secondRS != null) && secondRS.next());

		// With no row on either side, nothing is added.
		if ((!first) && (!second)) return;
		// The first result set's metadata decides the column type for both sides.
		ResultSetMetaData md  = firstRS.getMetaData();
		for (int i=0;i<columnCount;i++)
		{					
			boolean bSame = false;
			rowData = new String[resultCC];
			try {
				// Labels are localized by column name, falling back to the raw name when the
				// bundle lookup throws.
				rowData[1] = rb.getString(columnNames[i]);
			} catch (Exception e) {
				rowData[1] = columnNames[i];
			}
			// A missing side leaves its value slot null and marks the row as present only on the
			// other side.
			if (! first)
			{
				rowData[0] = "COMP_RESULT_NOTINFIRST";
				rowData[3] = secondRS.getString(i+1);
			}
			else if (! second)
			{
				rowData[0] = "COMP_RESULT_NOTINSECOND";
				rowData[2] = firstRS.getString(i+1);
			}
			else
			{
				rowData[2] = firstRS.getString(i+1);
				rowData[3] = secondRS.getString(i+1);

				// Values compare case-sensitively, and two nulls count as the same.
				if (isComparedSame(rowData[2], rowData[3]))
				{
					rowData[0] = "COMP_RESULT_SAME";
					bSame = true;
				}
				else
				{
					rowData[0] = "COMP_RESULT_DIFF";
				}
			}

			// When only differences are shown, rows marked same are dropped. The status key is
			// replaced by its localized text only for rows that are kept.
			if(isShowAll || !bSame)
			{
				rowData[0] = rb.getString(rowData[0]);

				// Date and timestamp columns are reformatted for the request locale from the typed
				// value. This happens only where the string form is not empty or the literal null.
				if ( md != null ) {
					int colType = md.getColumnType(i+1);
					if ( colType == Types.TIMESTAMP || colType == Types.DATE ) {
						if ( !isEmptyDataString(rowData[2]) )
							rowData[2] = NLSUtil.getFormattedDate(locale, firstRS.getTimestamp(i+1), 1);
						if ( !isEmptyDataString(rowData[3]) )
							rowData[3] = NLSUtil.getFormattedDate(locale, secondRS.getTimestamp(i+1), 1);
					}
				}

				rows.add(rowData);
			}
		}
	}
    
	/**
	* Set rows for report types sga and initParams.
	* Both result sets are walked in key order and matched by key
	*/
	private void setMultiRSFlatDiffRows(int columnCount, String[] columnNames) throws SQLException
	{
		setMultiRSFlatDiffRows(m_firstResultSet, m_secondResultSet, m_columnCount, m_rb, m_isShowAll, m_rows, m_keyColumnIndex, columnCount, columnNames);
	}

	/**
	* Set rows for report types sga and initParams.
	* Both result sets are walked in key order and matched by key
	*/
	private static void setMultiRSFlatDiffRows(ResultSet firstRS, ResultSet secondRS, int resultCC, 
		ResourceBundle rb, boolean isShowAll, List rows, int keyColumnIndex, int columnCount, String[] columnNames) throws SQLException
	{
		// Both queries order by the key column, so this is a merge join: each step compares the
		// current keys, emits one row, and advances one or both sides until both are exhausted.
		boolean	first 	= ((firstRS != null) && firstRS.next());
		boolean	second 	= ((secondRS != null) && secondRS.next());

		if (!first && !second) return;
		String[] rowData;
		String key		= null;
		String value	= null;
		String key2		= null;
		String value2	= null;

		// Example: first keys A, C and second keys A, B. A matches and both sides advance; C sorts
		// after B, so B is emitted as not in first and only the second side advances. The second
		// side is then exhausted, and C is emitted as not in second.
		while(first || second)
		{
			boolean bSame = false;
			rowData = new String[resultCC];
			key		= null;
			value	= null;
			key2 	= null;
			value2 	= null;

			// A key is read only from a side that still has a current row; an exhausted side gives
			// a null key.
			if (first)
				key = firstRS.getString(keyColumnIndex+1);

			if (second)
				key2 = secondRS.getString(keyColumnIndex+1);
			
			// Keys are matched case-insensitively.
			if (isComparedSameIgnoreCase(key, key2))
			{
				// Both exist

				// value is the second (non-key) column
				value = firstRS.getString(2);
				// The value is JDBC column 2 whatever keyColumnIndex is, and it too is compared
				// case-insensitively.
				value2 = secondRS.getString(2);

				if (isComparedSameIgnoreCase(value, value2))
				{
					rowData[0] = "COMP_RESULT_SAME";
					bSame = true;
				}
				else
				{
					rowData[0] = "COMP_RESULT_DIFF";
				}

				rowData[1] = key;
				rowData[2] = value;
				rowData[3] = value2;

				// Both sides advance past the matched key.
				first = firstRS.next();
				second = secondRS.next();
			}
			else if ((key2 != null) && ((key == null) || (key.compareToIgnoreCase(key2) >= 0)))
			{
				// The key in the second rs should be set to the row data

				if ((key == null) || ((key2 != null) && (key.compareToIgnoreCase(key2) > 0)))
				{
					rowData[0] = "COMP_RESULT_NOTINFIRST";
					rowData[1] = key2;
					rowData[3] = secondRS.getString(2);
					second = secondRS.next();
				}

			}else {
				// The key in the first rs should be set to the row data

				rowData[0] = "COMP_RESULT_NOTINSECOND";
				// Reached when the first key sorts before the second or the second side is
				// exhausted. The row carries the first value and leaves the second slot null.
				rowData[1] = key;
				rowData[2] = firstRS.getString(2);
				first = firstRS.next();
			}

			// The show-all filter and localization are applied the same way as in the
			// single-result-set builder.
			if(isShowAll || !bSame)
			{
				rowData[0] = rb.getString(rowData[0]);
				rows.add(rowData);
			}
		}
	}

	/**
	* Set rows for report types tablespaces, datafiles, controlfiles, redoLogs and rollbacksegs.
	* Each row holds links to the drill down reports
	*/
	private void setRollupDiffRows(int columnCount, String[] columnNames) throws SQLException
	{
		// Same merge join as setMultiRSFlatDiffRows, but each row is an array of Link cells:
		// status, first-side name and second-side name. Their destinations point at drill-down
		// reports.
		boolean	first 	= ((m_firstResultSet != null) && m_firstResultSet.next());
		boolean	second 	= ((m_secondResultSet != null) && m_secondResultSet.next());

		if ((!first) && (!second)) return;

		Link[] rowData;
		String key					= null;
		String key2					= null;
		String value				= null;
		String value2				= null;
		ServletContext context = m_pageInfo.getServletContext();

		String linkText;
  
		String linkDest;
		String typeDiff = null;
		String typeSingle = null;

		// Maps the rollup report to the names of its two drill-down reports. For example,
		// datafiles gives differentDatafile and singleDatafile, which setSqlAndKeyColumnIndex
		// turns into per-file queries.
		if ("tablespaces".equals(m_reportName)) {
			typeDiff    = "different";
			typeSingle	= "single";
		} else if ("datafiles".equals(m_reportName)) {
			typeDiff    = "differentDatafile";
			typeSingle	= "singleDatafile";
		} else if ("controlfiles".equals(m_reportName)) {
			typeDiff    = "differentControlfile";
			typeSingle	= "singleControlfile";
		} else if ("redoLogs".equals(m_reportName)) {
			typeDiff    = "differentRedologs";
			typeSingle	= "singleRedologs";
		} else if ("rollbacksegs".equals(m_reportName)) {
			typeDiff    = "differentRollbacksegs";
			typeSingle	= "singleRollbacksegs";
		}

		String reportCxt = "ecmCxt";
		if ( m_isFromDbContext ) {
			reportCxt = "dbCxt";
		}

		while(first || second)
		{
			// Every cell starts as an empty Link, so later branches can set text and destination
			// on any column.
			rowData = new Link[m_columnCount];
			for (int i=0; i < m_columnCount; i++) {
				rowData[i] = new Link();
			}
			linkText = "";
			linkDest = "";
			key		= null;
			key2	= null;
			value	= null;
			value2	= null;

			if (first)
				key = m_firstResultSet.getString(m_keyColumnIndex+1);

			if (second)
				key2 = m_secondResultSet.getString(m_keyColumnIndex+1);
			
			boolean bSame = false;
			
			// Matching keys count as same only if every query column matches case-insensitively;
			// the loop stops at the first difference.
			if (isComparedSameIgnoreCase(key, key2))
			{
				bSame = true;

				int i;

				for(i = 0; i < columnCount; i++) {
					value = m_firstResultSet.getString(i+1);
					value2 = m_secondResultSet.getString(i+1);
				
					if (!isComparedSameIgnoreCase(value, value2)) {
						bSame = false;
						break;
					}
				}
				
				if (bSame)  {
					linkText = "COMP_RESULT_SAME";
					rowData[0].setDestination("");
				} else {
					linkText = "COMP_RESULT_DIFF";
					// Only different rows get a destination on the status cell: a two-sided
					// drill-down keyed on this name. A null destination becomes an empty string,
					// which getLinkAtCell treats as no link.
					linkDest = ReportCellLink.getDiffDetailDest(context, typeDiff, m_firstTargetName, m_secondTargetName, m_firstHost, m_secondHost, key, null, reportCxt, m_showOptions);
					if (linkDest != null) {
						rowData[0].setDestination(linkDest);
					} else {
						rowData[0].setDestination("");
					}

				}
				
				rowData[0].setText(m_rb.getString(linkText));
				// Both name cells show the key and link to single-side drill-downs on the left and
				// right targets.
				rowData[1].setText(key);
				rowData[2].setText(key);

				linkDest = ReportCellLink.getDiffDetailDest(context, typeSingle, m_firstTargetName, m_secondTargetName, m_firstHost, m_secondHost, key, "left", reportCxt, m_showOptions);
				if (linkDest != null) {
					rowData[1].setDestination(linkDest);
				} else {
					rowData[1].setDestination("");
				}

				linkDest = ReportCellLink.getDiffDetailDest(context, typeSingle, m_firstTargetName, m_secondTargetName, m_firstHost, m_secondHost, key, "right", reportCxt, m_showOptions);
				if (linkDest != null) {
					rowData[2].setDestination(linkDest);
				} else {
					rowData[2].setDestination("");
				}

				first = m_firstResultSet.next();
				second = m_secondResultSet.next();

			}else if ((key!= null) && ((key2 == null ) || (key.compareToIgnoreCase(key2) <= 0))){
				// The key exists only in the first rs

				if (((key2 == null ) || ((key != null) && (key.compareToIgnoreCase(key2) < 0))))
				{
					// Reached when the first key sorts before the second or the second side is
					// exhausted. Only the first-side name cell gets text and a link, and only the
					// first side advances.
					linkText = "COMP_RESULT_NOTINSECOND";

					rowData[0].setText(m_rb.getString(linkText));
					rowData[0].setDestination("");
					rowData[1].setText(key);
					linkDest = ReportCellLink.getDiffDetailDest(context, typeSingle, m_firstTargetName, m_secondTargetName, m_firstHost, m_secondHost, key, "left", reportCxt, m_showOptions);
					if (linkDest != null) {
						rowData[1].setDestination(linkDest);
					} else {
						rowData[1].setDestination("");
					}

					rowData[2].setText("");
					rowData[2].setDestination("");

					first = m_firstResultSet.next();
				}

			}else {
				// The key exists only in the second rs

				linkText = "COMP_RESULT_NOTINFIRST";

				// Reached when the second key sorts first or the first side is exhausted. Only the
				// second-side name cell gets text and a right-side link.
				rowData[0].setText(m_rb.getString(linkText));
				rowData[0].setDestination("");
				rowData[1].setText("");
				rowData[1].setDestination("");
				rowData[2].setText(key2);

				linkDest = ReportCellLink.getDiffDetailDest(context, typeSingle, m_firstTargetName, m_secondTargetName, m_firstHost, m_secondHost, key2, "right", reportCxt, m_showOptions);
				if (linkDest != null) {
					rowData[2].setDestination(linkDest);
				} else {
					rowData[2].setDestination("");
				}

				second = m_secondResultSet.next();
			}

			// Unlike the flat builders, status text here is localized before the show-all filter,
			// on every row.
			if(m_isShowAll || !bSame) {
				m_rows.add(rowData);
			}
		}
	}
	/**
	* Set rows for single-side drill down reports
	* (tablespace, datafile, controlfile, redologs and rollback segments)
	*/
	private void setNVPairDrillDownRows(int columnCount, String[] columnNames) throws SQLException
	{
		// Copies every row of the one-sided query into a String[], turning null, blank and literal
		// "null" values into empty strings. getDataAt later reads only the first row, transposed.
		String[] rowData;
		while (m_firstResultSet != null && m_firstResultSet.next()) {
			rowData = new String[columnCount];
			for (int i = 0; i < columnCount; i++) {
				String data = m_firstResultSet.getString(i+1);
				rowData[i] = (isEmptyDataString(data)) ? "" : data;
			}

			m_rows.add(rowData);
		}
	}

	/**
	 * Only rollup reports hold Link rows, so every other report returns null, and an empty
	 * destination also gives null. rowIndex must lie within m_rows.
	 */
	public String getLinkAtCell(int rowIndex, int columnIndex) {
		
		if ((m_reportName == null) || (m_rows == null)) {
			return null;
		}
		if (m_reportName.equals("tablespaces") || 
			m_reportName.equals("datafiles") ||
			m_reportName.equals("controlfiles") ||
			m_reportName.equals("redoLogs") ||
			m_reportName.equals("rollbacksegs")) {
			Link[] links = (Link[]) m_rows.get(rowIndex);
			if (links != null && links.length > columnIndex) {
				if (links[columnIndex] != null) {
					String dest = links[columnIndex].getDestination();
					if (dest != null && (!dest.equals(""))) {
						return dest;
					}
				}
			}
		}
				
		return null;
	}
	//*************************************************************************
	//************************* TwoDDataSource Interface **************************
	//*************************************************************************


	private void setColumnCount()
	{
		// Taken from the descriptor column ids, so it is 0 when no column names were found.
		m_columnCount = ((m_columnNames == null) ? 0 : m_columnNames.length);
	}
	
	/**
	 * @see TwoDDataSource#getColumnCount()
	 */
	public int getColumnCount() {
		
		// Single drill-downs are shown transposed as label/value pairs, hence two columns.
		if (m_reportName != null && (m_reportName.indexOf("single") >= 0)) {
			return 2;
		}
		return ((m_columnNames == null) ? 0 : m_columnNames.length);
	}

	
	/**
	 * For single drill-downs each column id becomes a display row, so the count is m_columnCount
	 * rather than the number of stored rows.
	 */
	public int getRowCount() {
		
		if((m_rows == null) || m_rows.isEmpty() ) {
			return 0;
		}
		if (m_reportName != null && (m_reportName.indexOf("single") >= 0)) {
				return m_columnCount;
		} 
		return m_rows.size();
	}

	/**
	 * Rollup reports get 100 in every column to mark link cells, and every other report gets 0. So
	 * setColumnComparators builds only link or string comparators from these types.
	 */
	private void setColumnTypes() {
		
		m_columnTypes = new int[m_columnNames.length];
		
		if ((m_reportName != null && m_reportName.equals("tablespaces")) ||
			m_reportName.equals("datafiles") ||
			m_reportName.equals("controlfiles") ||
			m_reportName.equals("redoLogs") ||
			m_reportName.equals("rollbacksegs")){
			// 100 marks link columns
			for (int i = 0; i < m_columnCount; i++) {
				m_columnTypes[i] = 100;
			}	
		} else {
			for (int i = 0; i < m_columnCount; i++) {
				m_columnTypes[i] = 0;
			}
		}
	}
	
	/**
	 * Indexed by column position; the index must be below the number of column ids.
	 */
	public int getColumnType(int columnIndex)
	{
		return m_columnTypes[columnIndex];
	}


	/**
	 * @see TwoDDataSource#getDataAt(int, int)
	 */
	public Object getDataAt(int rowIndex, int columnIndex) {
		
		// For a single drill-down, column 0 is the localized label of the column id at rowIndex
		// and column 1 is that field of the first stored row. For example, rowIndex 2 gives the
		// label of m_columnNames[2] and the third value.
		if((m_rows == null) || (m_rows.size() == 0)) {
			return null;
		}

		String[] l_row = null;
		
		if (m_reportName != null && (m_reportName.indexOf("single") >= 0)) {
			if (columnIndex == 0) { 
				if (m_rb == null || rowIndex >= m_columnNames.length) {
					return null;
				}
				return m_rb.getString(m_columnNames[rowIndex]);
			}
				
			l_row = (String[]) m_rows.get(0);
				
			return l_row[rowIndex];
		}
		// Other reports index the stored rows directly, and Link cells give their text.
		Object[] row = (Object[]) m_rows.get(rowIndex);
		if (row != null && row.length > columnIndex) {
			Object obj = row[columnIndex];
			if (obj instanceof Link) {
				return ((Link) obj).getText();
			} else {
				return (String) row[columnIndex];
			}
		} else {
			return null;
		}
	}
	
	/**
	 * Case-sensitive equality where two nulls are equal and a single null differs; used by the
	 * single-result-set comparison.
	 */
	static boolean isComparedSame(String s1, String s2)
	{
		if((s1 == null)&&(s2 == null))
			return true;
		else if((s1 == null)||(s2 == null))
			return false;
		else
			return s1.compareTo(s2)==0;
	}

	/**
	 * Same null rules as isComparedSame but ignoring case; used for keys and values in the merge
	 * builders.
	 */
	static boolean isComparedSameIgnoreCase(String s1, String s2)
	{
		if((s1 == null)&&(s2 == null))
			return true;
		else if((s1 == null)||(s2 == null))
			return false;
		else
			return s1.compareToIgnoreCase(s2)==0;
	}

	/**
	 * Treats null, blank and the trimmed literal null as empty; for example "  null " counts as
	 * empty.
	 */
	private static boolean isEmptyDataString(String s) {
		if (s == null)
			return true;
			
		s = s.trim();
		
		return ((s.equals("")) || (s.equals("null")));
	}
	

	
	/**
	 * Maps the internal report name to its descriptor name before looking up column ids.
	 * Drill-down names pass through unchanged, and a null or empty name leaves m_columnNames null.
	 */
	private void setColumnNames(String reportType)
	{
		if ((reportType == null) || reportType.equals("")) return;

		String type = reportType;
		if("dbNInstanceInfo".equals(reportType))
			type = "reportDiffGeneral";
		else if("initParams".equals(reportType))
			type = "reportDiffInitParams";
		else if("sga".equals(reportType))
			type = "reportDiffSga";
		else if ("tablespaces".equals(reportType))
			type = "reportDiffTbsp";
		else if ("datafiles".equals(reportType))
			type = "reportDiffDatafiles";
		else if ("controlfiles".equals(reportType))
			type = "reportDiffControlfiles";
		else if ("redoLogs".equals(reportType))
			type = "reportDiffRedologs";
		else if ("rollbacksegs".equals(reportType))
			type = "reportDiffRollbacksegs";

		m_columnNames = ReportDescriptors.getReportTableColumnIds(type);
	}

	/**
	* @see oracle.sysman.emSDK.data.AbstractTwoDDataSource#getColumnNames()
	*/
	public String[] getColumnNames() {
		
		// Single drill-downs have no header row.
		if (m_reportName != null && (m_reportName.indexOf("single") >= 0)) {
			return null;
		}
		if ((m_rb == null) || (m_reportName == null) || (m_reportName.equals("")))
			return null;

		String[] columnNames = new String[m_columnNames.length];
		int size = m_columnNames.length;

		for(int i=0; i < size; i++)
		{
			// The two database columns are headed by the target names themselves rather than by
			// localized text.
			if("FIRST_DATABASE_COL".equals(m_columnNames[i]))
				columnNames[i] = m_firstTargetName;
			else if("SECOND_DATABASE_COL".equals(m_columnNames[i]))
				columnNames[i] = m_secondTargetName;
			else
				columnNames[i] = m_rb.getString(m_columnNames[i]);
		}
		return columnNames;
	}

	/*------------------------------------------------------------------------------
	 *
	 * Sort logic
	 */
	protected void setColumnComparators()
	{
		// One comparator per column, chosen by the type codes from setColumnTypes.
		columnComparator	= new BaseComparator[m_columnNames.length];

		for(int columnIndex=0; columnIndex < m_columnNames.length; columnIndex++)
		{
			if(getColumnType(columnIndex) == 1)
				columnComparator[columnIndex] = new NumericComparator(columnIndex);
			
			else if(getColumnType(columnIndex) == 2)
				columnComparator[columnIndex] = new DateComparator(columnIndex);

			else if(getColumnType(columnIndex) == 100)
				columnComparator[columnIndex] = new LinkComparator(columnIndex);	//comparator for link type

			else
				columnComparator[columnIndex] = new StringComparator(columnIndex);
		}
	}

	/**
	* Sorts this table with respect to the specified column.
	* this method should update the report data array, sort icons...
	* @param columnIndex col index selected
	* @param ascending	sort type
	*/
	public void sort(int columnIndex, boolean ascending)
	{

		// Sorting the already-sorted column in the same direction does nothing. Sorting it in the
		// other direction reverses the rows rather than sorting them again.
		if(columnIndex == sortedColumnIndex)
		{
	 		if (sortedColumnAscending == ascending)
	 			return;

	 		// same column in the opposite order: reverse the rows
			sortedColumnAscending = ascending;
			Collections.reverse(m_rows);
		}
		else
		{
			// another column: sort with its comparator
			columnComparator[columnIndex].setAscending(ascending);
			// A new column is sorted with its comparator set to the requested direction;
			// Collections.sort is stable, so equal rows keep their relative order.
			Collections.sort(m_rows, columnComparator[columnIndex]);
		}

		// keep current sort state
		sortedColumnIndex	= columnIndex;
		sortedColumnAscending = ascending;
		// Resets every column to 1 and marks the sorted one 2 for ascending or 3 for descending;
		// this also replaces any 0 set for two-sided drill-downs.
		for(int i=0; i<sortingStatus.length; i++)
			sortingStatus[i] = 1;

		sortingStatus[columnIndex] = (ascending)?2:3;
	}

	
	/**
	 * @see oracle.sysman.emSDK.data.AbstractTwoDDataSource#getColumnSortingStatus(int)
	 */
	public int getColumnSortingStatus(int columnIndex) {
		// Values are 0 to 3 as set by initializeColumnSortStatus, sort and setSortState.
		return sortingStatus[columnIndex];
	}

	/**
	 * initialize the columns sort status; drill down diff reports are not sortable.
	 */
	protected void initializeColumnSortStatus()
	{
		// Two-sided drill-downs start with 0 in every column and all other reports with 1.
		sortingStatus = new int[m_columnNames.length];
	
		boolean isDrillDownDiff = (m_reportName != null && m_reportName.indexOf("different") >= 0);
		
		for(int i=0; i<m_columnNames.length; i++)
		{
			if (isDrillDownDiff) {
				sortingStatus[i] = 0;
			} else {
				sortingStatus[i] = 1;
			}
		}
	}

	/**
	 * Sets the current sort state without sorting the rows.
	 */
	public void setSortState(int columnIndex, boolean ascending)
	{
		// Records the sort state without touching the rows. A later sort call with the same column
		// and direction then returns early.
		sortedColumnIndex	= columnIndex;
		sortedColumnAscending = ascending;
		for(int i=0; i<sortingStatus.length; i++)
			sortingStatus[i] = 1;

		sortingStatus[columnIndex] = (ascending)?2:3;
	}

	/**
	 * Maps a descriptor or drill-down report name to its sub-tab index, grouping each list report
	 * with its two drill-downs. For example, singleRedologs gives 6, and any unknown name gives 0.
	 */
	public static int getDiffReportSubTabIndex(String reportType){

		if(reportType.equals("reportDiffGeneral")){
			return 0;
		}else if(reportType.equals("reportDiffSga")){
			return 1;
		}else if(reportType.equals("reportDiffInitParams")){
			return 2;
		}else if(reportType.equals("reportDiffTbsp")
				|| reportType.equals("different")
				|| reportType.equals("single")){
			return 3;
		}else if(reportType.equals("reportDiffDatafiles")
				|| reportType.equals("differentDatafile")
				|| reportType.equals("singleDatafile")){
			return 4;
		}else if(reportType.equals("reportDiffControlfiles")
				|| reportType.equals("differentControlfile")
				|| reportType.equals("singleControlfile")){
			return 5;
		}else if(reportType.equals("reportDiffRedologs")
				|| reportType.equals("differentRedologs")
				|| reportType.equals("singleRedologs")){
			return 6;
		}else if(reportType.equals("reportDiffRollbacksegs")
				|| reportType.equals("differentRollbacksegs")
				|| reportType.equals("singleRollbacksegs")){
			return 7;
		}else{
			return 0;
		}

	}

	private void setSide(String side) {
		m_side = side;
	}

	/**
	 * List queries order by their key column, which the merge builders need, and set the key index
	 * to 0. Drill-down queries add a second placeholder for the item name and alias their columns
	 * with resource keys. Any other name, including dbNInstanceInfo, gets the general database
	 * query.
	 */
	public void setSqlAndKeyColumnIndex() {
		
		if (m_reportName == null) return;
		
		if(m_reportName.equals("initParams"))

		{
			m_sql = "SELECT   name \"Parameter Name\", value \"Value\", isdefault \"Default\" "
					+ "FROM     MGMT$DB_INIT_PARAMS"
					+ " WHERE    target_name=? AND target_type = 'oracle_database' ORDER BY name";

			m_keyColumnIndex = 0; //Name
		}
		else if(m_reportName.equals("tablespaces"))
		{
			// Sizes are divided by 1024 in SQL and formatted with TO_CHAR, so both sides compare
			// as formatted strings.
			m_sql = "SELECT   tablespace_name \"Name\", status \"Status\", "+ " contents \"Type\", " + "extent_management \"Ext Management\", "+ 
				   "allocation_type \"Allocation\", " +"logging \"Enable Logging\", "+ 
				   "TO_CHAR(NVL(tablespace_size/1024/1024, 0),'99G999G990D900') \"Size(M)\", " +
				   "TO_CHAR(NVL(initial_ext_size/1024,0),'99G999G990') \"Init Ext(K)\", TO_CHAR(NVL(increment_by,0),'999999990D00') " +
				   "\"Increase %\", DECODE(max_extents,null,'UNLIMITED',TO_CHAR(max_extents)) \"Maximum Extents\" " +
				   		"FROM     MGMT$DB_TABLESPACES" +
						" WHERE    target_name =? AND target_type = 'oracle_database' ORDER BY tablespace_name";

			m_keyColumnIndex = 0; //Name
		}
		else if(m_reportName.equals("sga"))
		{
			m_sql = "SELECT   sganame \"Name\", TO_CHAR(sgasize,'99G999G990D900') \"Size\" "
					+ "FROM     MGMT$DB_SGA"
					+ " WHERE    target_name= ? AND target_type = 'oracle_database' ORDER BY sganame";

			m_keyColumnIndex = 0; //Name
		}
		else if(m_reportName.equals("datafiles"))
		{
			m_sql = "SELECT   file_name \"File Name\", status \"Status\", "+ 
			"tablespace_name \"Tablespace\", TO_CHAR(NVL(file_size/1024/1024, 0), '99999990D000') \"File Size(M)\", " +
			"autoextensible \"Autoextensible\", TO_CHAR(increment_by,'999999990D000') \"Increment (Blocks)\", " +
			"DECODE(max_file_size,0,'UNLIMITED',TO_CHAR(NVL(max_file_size/1024/1024,0),'99999990D000')) \"Max File Size(M)\"" +
				   		" FROM     MGMT$DB_DATAFILES" +
						" WHERE    target_name=? AND target_type = 'oracle_database' ORDER BY file_name";

			m_keyColumnIndex = 0; //File Name
		}

		else if(m_reportName.equals("controlfiles"))
		{
			m_sql = "SELECT   file_name \"File Name\", status \"Status\", "+ 
			"TO_CHAR(creation_date) \"Creation Date\", TO_CHAR(sequence_num) \"Sequence #\", " +
			"TO_CHAR(change_num) \"Last Change SCN\", TO_CHAR(mod_date) \"Last Modified At\" " +
				   		"FROM     MGMT$DB_CONTROLFILES" +
						" WHERE    target_name =? AND target_type = 'oracle_database' ORDER BY file_name";

			m_keyColumnIndex = 0; //File Name
		}
		else if(m_reportName.equals("redoLogs"))
		{
			m_sql = "SELECT   file_name \"Log File\" ,status \"Status\", TO_CHAR(members) \"Members\", "+ 
			"TO_CHAR(group_num) \"Group#\", archived \"Archived\", TO_CHAR((logsize/1024), '99G999G990') \"Size(K)\", " +
			"TO_CHAR(sequence_num) \"Sequence#\", TO_CHAR(first_change_scn) \"First Change#\" " +
			"FROM     MGMT$DB_REDOLOGS" +
			" WHERE    target_name=? AND target_type = 'oracle_database'" +
			"ORDER BY file_name";
			m_keyColumnIndex = 0; //Log File
		}

		else if(m_reportName.equals("rollbacksegs"))
		{
			m_sql = "SELECT   rollname \"Name\", status \"Status\", "+ 
			"tablespace_name \"Tablespace\", TO_CHAR(extents) \"Extents\", " + 
			"TO_CHAR(NVL(rollsize/1024/1024,0),'99G999G990D900') \"Size(M)\", " +
			"TO_CHAR(NVL(initial_size/1024,0),'99G999G990') \"Initial Size(K)\"," +
			"TO_CHAR(NVL(next_size/1024,0),'99G999G990') \"Next Size(K)\"," + 
			"maximum_extents \"Maximum Extents\" " +
			"FROM     mgmt$db_rollback_segs" +
			" WHERE    target_name =? AND target_type = 'oracle_database' ORDER BY rollname ";
						
			m_keyColumnIndex = 0; //Rollsegment Name
		}
		else if(m_reportName.equals("different") || m_reportName.equals("single"))
		{
            // Aliases such as NAME_COL become both the metadata column names and the bundle keys
            // for row labels in setSingleRSFlatDiffRows.
            m_sql = "SELECT   tablespace_name as NAME_COL, status as STATUS_COL, " + " contents as TYPE_COL, " 
					+ "extent_management as EXT_MANAGEMENT_COL, " + "allocation_type as ALLOCATION_COL, " 
					+ "logging as ENABLE_LOGGING_COL, " + "TO_CHAR(NVL(tablespace_size/1024/1024, 0),'99G999G990D900') as " 
					+ "SIZE_M_COL, " + "TO_CHAR(NVL(initial_ext_size/1024,0),'99G999G990') as INIT_EXT_K_COL"
					+ ", TO_CHAR(NVL(increment_by,0),'999999990D00') " + "as INCREASE_PCT_COL" 
					+ ", DECODE(max_extents,null,'UNLIMITED',TO_CHAR(max_extents)) as MAXIMUM_EXTENTS_COL" 
					+ " FROM     MGMT$DB_TABLESPACES WHERE    target_name =? AND " 
					+ "         tablespace_name=? ";
        }
        else if(  m_reportName.equals("differentDatafile") || m_reportName.equals("singleDatafile") )
        {
            m_sql = "SELECT   file_name as FILE_NAME_COL, status as STATUS_COL, " + "tablespace_name as " 
					+ "TABLESPACE_COL, " + "TO_CHAR(NVL(file_size/1024/1024, 0), '99999990D000') as SIZE_M_COL"
					+ ", " + "autoextensible as AUTO_COL, "+ "TO_CHAR(increment_by,'999999990D000') as " 
					+ "INCREMENT_BLOCKS_COL, "+ "DECODE(max_file_size,0,'UNLIMITED',TO_CHAR(NVL(max_file_size/1024/1024,0),'99999990D000')) as " 
					+ "MAX_FILE_SIZE_M_COL FROM     MGMT$DB_DATAFILES WHERE    target_name=? AND "
					+ "file_name =? ";
        }
        else if ( m_reportName.equals("differentControlfile") || m_reportName.equals("singleControlfile") )
        {
			m_sql = "SELECT   file_name as FILE_NAME_COL, status as STATUS_COL, " 
					+ "TO_CHAR(creation_date) as CREATION_DATE_COL, "+ "TO_CHAR(sequence_num) as " 
					+ "SEQUENCE_NUM_COL, "	+ "TO_CHAR(change_num) as LAST_CHANGE_SCN_COL"
					+ ", " + "TO_CHAR(mod_date) as LAST_MODIFIED_AT_COL FROM     MGMT$DB_CONTROLFILES"
					+ " WHERE    target_name =? AND " + "file_name =? ";
        }
        else if(m_reportName.equals("differentRedologs") || m_reportName.equals("singleRedologs") )
        {
			m_sql = "SELECT   file_name as LOG_FILE_COL,"+"status as STATUS_COL, "
					+ "TO_CHAR(members) as MEMBERS_COL, "+ "TO_CHAR(group_num) as GROUP_NUM_COL"
					+ ", " + "archived as ARCHIVED_COL, "+ "TO_CHAR((logsize/1024), '99G999G990') as "
					+ "SIZE_K_COL, "	+ "TO_CHAR(sequence_num) as SEQUENCE_NUM_COL, " 
					+ "TO_CHAR(first_change_scn) as FIRST_CHANGE_NUM_COL"
					+ " FROM     MGMT$DB_REDOLOGS WHERE    target_name=? AND "
					+ "file_name=? ";
        }
        
        else if(m_reportName.equals("differentRollbacksegs") || m_reportName.equals("singleRollbacksegs") )
        {
			m_sql = "SELECT   rollname as NAME_COL, "+"status as STATUS_COL, "
					+ "tablespace_name as TABLESPACE_COL, "+ "TO_CHAR(extents) as EXTENTS_COL"
					+ ", " + "TO_CHAR(NVL(rollsize/1024/1024,0),'99G999G990D900') as SIZE_M_COL"
					+ ", "	+ "TO_CHAR(NVL(initial_size/1024,0),'99G999G990') as INITIAL_SIZE_K_COL"
					+ ","	+ "TO_CHAR(NVL(next_size/1024,0),'99G999G990') as NEXT_SIZE_K_COL"
					+ "," + "maximum_extents as MAXIMUM_EXTENTS_COL FROM     mgmt$db_rollback_segs" 
					+ " WHERE    target_name =? AND " + "rollname=? ";
									
        }
        else
		{	// For reportDiffGeneral
			// startup_time is returned in its own column type rather than through TO_CHAR. The
			// flat builder therefore formats it when the metadata reports a date or timestamp.
			m_sql = "SELECT   database_name as DATABASE_NAME_COL, " +"instance_name as " 
					+ "INSTANCE_NAME_COL, "+"global_name as GLOBAL_DB_NAME_COL, "
					+"banner as DB_VERSION_COL, " +"host as HOST_NAME_COL, "
					+"startup_time as INSTANCE_START_TIME_COL, "+"logins as RESTRICTED_MODE_COL"
					+ ", "+"log_mode as ARCHIVE_LOG_MODE_COL FROM     MGMT$DB_DBNINSTANCEINFO"
					+ " WHERE    target_name=? AND target_type = 'oracle_database' ";
		}
	}

	/**
	 * Sets 'Show All' or 'Show Different' differentation info for showing report
	 * @param boolean isShowAll
	 */
	private void setIsShowAll(boolean isShowAll)
	{
		// Updates the option text together with the flag, so rollup links carry the same choice.
		m_isShowAll = isShowAll;
		setOptions();
	}

	private void setOptions()
	{
		m_showOptions = m_isShowAll ? "All" : "Different";
	}

	/**
		* Sets the key value for drill down reports
		* @param value
		*/
	public void setKeyValue(String value) {
		// Only setRows reads this, so calling it after construction does not change the rows.
		m_keyValue = value;
	}
	
	/**
		* Sets the reportName of the current tab
		* @param reportName
		*/
	public void setReportName(String reportName) {
		// Read by most getters, while SQL, column ids and rows are derived from it only during
		// construction.
		m_reportName = reportName;
	}


	/**
	 * Sets target names and hostnames of both databases
	 */
	public void setTargetNames(String firstTarget, String secondTarget, String firstHost, String secondHost) {

		// Target names are bound as query parameters and used as column headers; hosts go only
		// into drill-down links.
		m_firstTargetName = firstTarget;
		m_secondTargetName = secondTarget;
		m_firstHost = firstHost;
		m_secondHost = secondHost;
	}

	
}
