/*
 * Loads Database Vault policy change records into a seven-column, sortable, paged table model and
 * serves cell values and sort states to the UI by string key. The populate overloads choose SQL
 * through getSQL, bind parameters in getPreparedStatement, cap the rows at fetchSize, and hand the
 * result set to loadData, which appends one table row per record. The optional username, host and
 * action filters must be checked the same way in getSQL and in both getPreparedStatement
 * overloads, because the clauses that are appended decide how many placeholders follow the time
 * parameters.
 */
package oracle.sysman.emo.adm.security.dv;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import oracle.cabo.ui.RenderingContext;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.emo.util.UIXDataSourceComparatorDate;
import oracle.sysman.emo.util.UIXDataSourceComparatorString;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DVPolicyChangesDS extends UIXDataSource
{

	private static final Category s_log                = Category
			.getInstance(DVPolicyChangesDS.class.getSimpleName());


	private Locale           locale = null;

	private static final int NUM_COLS = 7;

	public static final int  TIMESTAMP_INDEX           = 0;
	public static final int  USERNAME_INDEX            = 1;
	public static final int  USERHOST_INDEX            = 2;
	public static final int  OS_USERNAME_INDEX	  	   = 3;
	public static final int  ACTION_NAME_INDEX         = 4;
	public static final int  OBJ_NAME_INDEX	           = 5;
	public static final int  OWNER_INDEX               = 6;
	
	/**
	 * Upper bound on the rows fetched per query, passed to setMaxRows, and the threshold that
	 * getShowTotalRows compares against.
	 */
	public int fetchSize;
	/**
	 * Count compared with fetchSize by getShowTotalRows and returned as text by
	 * getTotalrowsinresults; nothing in this class assigns it.
	 */
	public int totalRowsInResults;

	private static int[]     m_colTypes                = new int[] { 2, 0, 0, 0, 0, 0, 0 };

	/**
	 * Sets the locale used to format timestamps, a display block of 25 rows (which resetStartIndex
	 * relies on), and a comparator and initial sort status for each column.
	 */
	public DVPolicyChangesDS(Locale locale, int fetchSize)
	{
		super(NUM_COLS);

		setLocale(locale);
		setBlockSize(25);
		this.fetchSize = fetchSize;

		// Only the timestamp column sorts as dates; the other six columns sort as strings.
		setComparator(TIMESTAMP_INDEX, new UIXDataSourceComparatorDate(TIMESTAMP_INDEX));
		setComparator(USERNAME_INDEX, new UIXDataSourceComparatorString(USERNAME_INDEX));
		setComparator(USERHOST_INDEX, new UIXDataSourceComparatorString(USERHOST_INDEX));
		setComparator(OS_USERNAME_INDEX, new UIXDataSourceComparatorString(OS_USERNAME_INDEX));
		setComparator(ACTION_NAME_INDEX, new UIXDataSourceComparatorString(ACTION_NAME_INDEX));
		setComparator(OBJ_NAME_INDEX, new UIXDataSourceComparatorString(OBJ_NAME_INDEX));
		setComparator(OWNER_INDEX, new UIXDataSourceComparatorString(OWNER_INDEX));

		setColumnSortingStatus(TIMESTAMP_INDEX, 3);
		setColumnSortingStatus(USERNAME_INDEX, 1);
		setColumnSortingStatus(USERHOST_INDEX, 1);
		setColumnSortingStatus(ACTION_NAME_INDEX, 1);
		setColumnSortingStatus(OS_USERNAME_INDEX, 1);
		setColumnSortingStatus(OBJ_NAME_INDEX, 1);
		setColumnSortingStatus(OWNER_INDEX, 1);
	}


	/* (non-Javadoc)
	 * @see oracle.sysman.emo.util.UIXDataSource#selectValue(oracle.cabo.ui.RenderingContext, java.lang.Object)
	 */
	@Override
	public Object selectValue(RenderingContext context, Object select)
	{
		Object retObj = null;

		// Cell keys read the column of the current row m_rowIndex; only the timestamp is
		// converted, into a locale-formatted string, and the other columns are returned as stored.
		if(select.equals("TIMESTAMP_INDEX")){
			Date obj = (Date)getDataAt(m_rowIndex, TIMESTAMP_INDEX);
			retObj = NLSUtil.getFormattedDate(getLocale(),obj);
		}else if(select.equals("USERNAME_INDEX")){
			retObj = getDataAt(m_rowIndex, USERNAME_INDEX);
		}else if(select.equals("USERHOST_INDEX")){
			retObj = getDataAt(m_rowIndex, USERHOST_INDEX);
		}else if(select.equals("OS_USERNAME_INDEX")){
			retObj = getDataAt(m_rowIndex, OS_USERNAME_INDEX);
		}else if(select.equals("ACTION_NAME_INDEX")){
			retObj = getDataAt(m_rowIndex, ACTION_NAME_INDEX);
		}else if(select.equals("OBJ_NAME_INDEX")){
			retObj = getDataAt(m_rowIndex, OBJ_NAME_INDEX);
		}else if(select.equals("OWNER_INDEX")){
			retObj = getDataAt(m_rowIndex, OWNER_INDEX);
		}else if(select.equals("polChangesDateSortStatus")){
			retObj = getColumnSortingStatusString(TIMESTAMP_INDEX);
		}else if(select.equals("polChangesUsernameSortStatus")){
			retObj = getColumnSortingStatusString(USERNAME_INDEX);
		}else if(select.equals("polChangesClientHostSortStatus")){
			retObj = getColumnSortingStatusString(USERHOST_INDEX);
		}else if(select.equals("polChangesActionNameStatus")){
			retObj = getColumnSortingStatusString(ACTION_NAME_INDEX);
		}else if(select.equals("polChangesObjectNameStatus")){
			retObj = getColumnSortingStatusString(OBJ_NAME_INDEX);
		}else if(select.equals("polChangesHostUserNameStatus")){
			retObj = getColumnSortingStatusString(OS_USERNAME_INDEX);
		}else if(select.equals("polChangesOwnerStatus")){
			retObj = getColumnSortingStatusString(OWNER_INDEX);
		}else {
			// Any key not matched here is resolved by the parent data source.
			retObj = super.selectValue(context, select);
		}

		return retObj;

	}


    @Override
    public void removeRow(int row)
    {
         super.removeRow(row);
    }

    @Override
    public void resetStartIndex ()
    {
		// Only runs when the rows fill whole blocks. For example, with 50 rows, a block of 25 and
		// a start of 50, the start moves back to 25. A negative result leaves the start
		// unchanged.
		if ((getRowCount() !=0) && (getRowCount()%getBlockSize() == 0)) {
			int startInd = (getStartIndex()-getBlockSize());
			if (startInd >= 0) {
				setStartIndex(getStartIndex()-getBlockSize());
			}
		}
    }

    @Override
   public int getBlockSize()
    {
    	return super.getBlockSize();
    }

    // putDataAt function is the same as setDataAt except it's public.
    public void putDataAt(int row, int col, Object data)
    {
         setDataAt(row, col, data);
    }

    /**
     * Scans every row and returns the value in returnColumnIndex of the last row whose compare
     * column equals compareString exactly; returns null if no row matches or the table is empty.
     */
    public Object getMatchedData(String compareString, int compareColumnIndex, int returnColumnIndex) {
    	int rowCount = getRowCount();
    	Object obj = null;
    	for (int i=0; i < rowCount; i++)
    		if (getDataAt(i, compareColumnIndex) != null && (((String)getDataAt(i, compareColumnIndex))).equals(compareString))
    			obj = getDataAt(i, returnColumnIndex);
    		
    	return obj;    			
    } 
    	
    public void insertRows(int howMany)
    {
         super.addRows(howMany);
    }

    /**
     * True as soon as at least one row is loaded, so an empty result hides the table.
     */
    public boolean getDisplayStatus()
    {
         return (getRowCount() > 0);
    }

	/**
	 * Fetches records for an explicit from/to timestamp range taken from the bean.
	 */
	public void populate (EMConnection conn, DVPolicyChangesBean bean)
	{
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			
			stmt = getPreparedStatement(conn, bean, false);
			if (s_log.isDebugEnabled())
				s_log.debug("fetch size is set to " + fetchSize);
			// Limits the result set so no more than fetchSize rows are added to the table.
			stmt.setMaxRows(fetchSize);
			rs = stmt.executeQuery();
			loadData( rs);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Statement and result set are closed on both success and failure.
			JDBCUtil.close(stmt, rs);
		}


	}
	
	private PreparedStatement getPreparedStatement(EMConnection conn, DVPolicyChangesBean bean, boolean forTotalCount) throws Exception
	{ 
		PreparedStatement stmt = null;
		if (forTotalCount) {
			stmt = conn.prepareStatement(getSQL(bean, true));
		} else {
			stmt = conn.prepareStatement(getSQL(bean));
		}
		if (s_log.isDebugEnabled())
			s_log.debug("got the SQL -- " + getSQL(bean));

		// Parameters 1 and 2 are the from and to timestamps; each filter that follows takes the
		// next index only if getSQL appended its clause. For example, username "scott", host "%"
		// and a null action bind index 3 to "SCOTT" and nothing more.
		int i = 1;
		stmt.setTimestamp(i++, bean.getFromTimestamp());
		stmt.setTimestamp(i++, bean.getToTimestamp());

		
		// A null filter or one equal to "%" after trimming means no filter; otherwise the value is
		// uppercased before binding.
		if (bean.getDbuserName() !=null && !bean.getDbuserName().trim().equals("%"))
			stmt.setString(i++, bean.getDbuserName().toUpperCase());
		if (bean.getUserHost() !=null && !bean.getUserHost().trim().equals("%"))
			stmt.setString(i++, bean.getUserHost().toUpperCase());
		if (bean.getActionName() !=null && !bean.getActionName().trim().equals("%"))
			stmt.setString(i++, bean.getActionName().toUpperCase());

		return stmt;

	}	
	
	
	/**
	 * Fetches records from the last pasthrs hours instead of a fixed date range.
	 */
	public void populate (EMConnection conn, double pasthrs, DVPolicyChangesBean bean)
	{
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = getPreparedStatement(conn, pasthrs, bean, false);
			if (s_log.isDebugEnabled())
				s_log.debug("fetch size is set to " + fetchSize);
			stmt.setMaxRows(fetchSize);
			rs = stmt.executeQuery();
			loadData( rs);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			JDBCUtil.close(stmt, rs);
		}

	}
	
	private PreparedStatement getPreparedStatement(EMConnection conn, double pasthrs, DVPolicyChangesBean bean, boolean forTotalCount) throws Exception
	{ 
		PreparedStatement stmt = null;
		
		if (forTotalCount) {
			stmt = conn.prepareStatement(getSQL(bean, true));
		} else {
			stmt = conn.prepareStatement(getSQL(bean));
		}
		int i = 1;
		// A single hours value takes index 1, so the first filter binds at index 2.
		stmt.setDouble(i++, pasthrs);

		
		if (bean.getDbuserName() !=null && !bean.getDbuserName().trim().equals("%"))
			stmt.setString(i++, bean.getDbuserName().toUpperCase());

		if (bean.getUserHost() !=null && !bean.getUserHost().trim().equals("%"))
			stmt.setString(i++, bean.getUserHost().toUpperCase());

		if (bean.getActionName() !=null && !bean.getActionName().trim().equals("%"))
			stmt.setString(i++, bean.getActionName().toUpperCase());

		return stmt;
	}
	
	private String getSQL(DVPolicyChangesBean bean) {
		return getSQL(bean, false);
	}
	
	/**
	 * Picks the hours-based or the range-based query, and the count or the row variant, from the
	 * bean's selection flags, then appends an AND clause for each active filter in a fixed order:
	 * username, host, action.
	 */
	private String getSQL (DVPolicyChangesBean bean, boolean forTotalCount) {
		String SQL = null;
		if (bean.isHrsSel()) {
			if (forTotalCount) {
				SQL = DVSQLList.DV_POLICY_CHANGES_PAST_24_HOURS_COUNT;
			} else {
				SQL = DVSQLList.DV_POLICY_CHANGES_PAST_24_HOURS;
			}
		} else if (bean.isDaysSel()) {
			if (forTotalCount) {
				SQL = DVSQLList.DV_POLICY_CHANGES_COUNT;
			} else {
				SQL = DVSQLList.DV_POLICY_CHANGES;
			}
		}
		if (bean.getDbuserName() !=null && !bean.getDbuserName().trim().equals("%"))
			SQL = SQL + DVSQLList.AND + DVSQLList.USERNAME_CLAUSE;
		if (bean.getUserHost() !=null && !bean.getUserHost().trim().equals("%"))
			SQL = SQL + DVSQLList.AND + DVSQLList.USERHOST_CLAUSE;
		if (bean.getActionName() !=null && !bean.getActionName().trim().equals("%"))
			SQL = SQL + DVSQLList.AND + DVSQLList.ACTION_NAME_CLAUSE ;

		// The descending timestamp order is always appended last, after every filter clause, so
		// the newest changes are returned first and survive the setMaxRows cut.
		SQL = SQL + DVSQLList.ORDERBY_TIMESTAMP_DESC_CLAUSE;
		
		if (s_log.isDebugEnabled())
			s_log.debug("SQL is ....." +SQL);
		
		return SQL;
	}

	/**
	 * Appends one table row per result row and fills all seven columns by result column name; the
	 * timestamp is kept as a Timestamp so the date comparator and the formatting in selectValue
	 * can use it.
	 */
	public void loadData(ResultSet rs) throws SQLException
	{
		
		int rowIndex = -1;
		try {
			while (rs.next()) {
				rowIndex++;
				// The row is added before its cells are set, so rowIndex always points at the
				// newly created row.
				addRows(1);
				setDataAt(rowIndex, OS_USERNAME_INDEX, rs.getString("OS_USERNAME"));
				setDataAt(rowIndex, USERNAME_INDEX, rs.getString("USERNAME"));
				setDataAt(rowIndex, USERHOST_INDEX, rs.getString("USERHOST"));
				setDataAt(rowIndex, TIMESTAMP_INDEX, rs.getTimestamp("TIMESTAMP"));				
				setDataAt(rowIndex, OBJ_NAME_INDEX, rs.getString("OBJ_NAME"));
				setDataAt(rowIndex, OWNER_INDEX, rs.getString("OWNER"));
				setDataAt(rowIndex, ACTION_NAME_INDEX, rs.getString("ACTION_NAME"));
			}
		} catch (SQLException e) {
			// SQL errors are passed on unchanged to the caller, which in populate prints them.
			throw e;
		}
	}

	/**
	 * Builds a SQL Timestamp from the calendar's millisecond value, keeping the exact instant
	 * without applying any time zone conversion.
	 */
	public static Timestamp getTimestamp (Calendar date) throws ParseException
	{
		return new Timestamp (date.getTimeInMillis());
	}

	
	 public void setFetchSize(int fetchSize) {
		    this.fetchSize = fetchSize;
		  }

		  public int getFetchSize() {
		    return fetchSize;
		  }
	
	/**
	 * True only when the total strictly exceeds the fetch cap: a total of 120 with a fetchSize of
	 * 100 returns true, while 100 and 100 return false.
	 */
	public boolean getShowTotalRows() {
		if (totalRowsInResults > fetchSize)
			return true;
		else
			return false;
	}
		  
	public String getTotalrowsinresults() 
	{
		return Integer.toString(this.totalRowsInResults);
	}


	

}
