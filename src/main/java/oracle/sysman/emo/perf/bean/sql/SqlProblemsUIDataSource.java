package oracle.sysman.emo.perf.bean.sql;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.rep.sql.SqlProblem;

// This is a bean implemented only intended for read only CABO table
public class SqlProblemsUIDataSource implements TableUIDataSource {
	/**
	 * Kept only for the getter and setter below; nothing in this class reads it.
	 */
	protected String  showAll    = "no";		// whether belongs to show all sql problems
	/**
	 * Stored for the getter and setter only; -1 until a caller sets it.
	 */
	protected int m_indexOfFirstVisibleRow       = -1;
	protected SqlEntity m_sql					 = null;		// the sql entity
	

	/**
	 * Class Constructor
	 * @param  sql	SqlTunerDetail sql entity data
	 */
	public SqlProblemsUIDataSource (SQLDetail sql)
	{
		// Only one of m_sqlDetail and m_sql is set per instance; wherever both are checked,
		// m_sqlDetail wins.
		m_sqlDetail = sql;
		
	}

	public SqlProblemsUIDataSource (SqlEntity sql)
	{
		m_sql = sql;
		
	}

	public void setLocale(Locale locale)
	{
		m_locale = locale;
	}

	public Locale getLocale() {
		return m_locale;
	}

	public int getColumnCount() {
		return TABLE_COLUMN_NUMBER;
	}

	public int getColumnType(int columnIndex) {
		// Valid indexes are 0 to 2; any other index throws ArrayIndexOutOfBoundsException.
		return COLUMN_TYPES[columnIndex];
	}

	/**
	 * Answer an Array of all the column names available 
	 * in this data source
	 *
	 * @return String[] - the column list for the table
	 */
	public String[] getColumnNames() {
		// Built once with the locale current at first call; a later setLocale does not change the
		// cached names.
		if (m_columnNames == null) {
			m_columnNames = new String[TABLE_COLUMN_NUMBER];
			ResourceBundle rb =
				ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
			int i = 0;
			m_columnNames[i++] = rb.getString("SQL_ASSESSMENT");
			m_columnNames[i++] = rb.getString("PROBLEM");
			m_columnNames[i++] = rb.getString("EVALUATION");
		
		}

		return m_columnNames;
	}

	/**
	 * Answer an int value indicating if the table is sorted at the
	 * specified column. This table is never sorted.
	 *
	 * @param columnIndex - the index of the column desired
	 * @return int - the sort status for the specified column
	 */
	public int getColumnSortingStatus(int columnIndex) {
		return 0;

	}

	public int getRowCount() {
		int rowCount = 0;
		// With neither source set, the table reports zero rows.
		if(m_sqlDetail != null)
		{
			rowCount = m_sqlDetail.getSqlEntity().getSqlProblems().size();
		}
		else if (m_sql != null)
		{
			rowCount = m_sql.getSqlProblems().size();
		}
		return rowCount;
	}

	public Object getDataAt(int rowIndex, int columnIndex ) {
		Object value =  null;
		ArrayList problems = new ArrayList();
		if(m_sqlDetail != null)
		{
			problems = m_sqlDetail.getSqlEntity().getSqlProblems();
		}
		else if (m_sql != null)
		{
			problems = m_sql.getSqlProblems();
		}
		// The list is fetched again on every call, so rowIndex must be below the current
		// getRowCount.
		SqlProblem problem = (SqlProblem)problems.get(rowIndex);

		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
		
		switch (columnIndex) {
		// Column 0 returns null; its image comes from getImageAt.
		case ASSESSMENT_COLUMN:
			// the assessment column is rendered as an image
			break;
		case PROBLEM_COLUMN:
			value = getTypeLabel(problem.getProblemClassCode());
			break;
		case EVALUATION_COLUMN:
			value = getFullDescription(problem.getProblemClassCode(), problem.getProblemDerivedValue(), getLocale());
			break;
		}
		return value;
	}

	public String getTypeLabel(int reasonCode)
	{

		// Labels are cached on first use. Their order maps problem class codes 1 to 10 onto
		// indexes 0 to 9, so code 3 gives index 2, PARSE_RATIO_PROBLEM.
		if(m_problemCatNames == null)
		{
			m_problemCatNames = new String[PROBLEM_CATEGORY_NUMBER];
			ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(),getLocale());

			int i=0; 
			m_problemCatNames[i++] = rb.getString("BIND_VAR_PROBLEM");
			m_problemCatNames[i++] = rb.getString("COMPLEX_PROBLEM");
			m_problemCatNames[i++] = rb.getString("PARSE_RATIO_PROBLEM");
			m_problemCatNames[i++] = rb.getString("FULL_TAB_SCAN_PROBLEM");
			m_problemCatNames[i++] = rb.getString("FULL_IDX_SCAN_PROBLEM");
			m_problemCatNames[i++] = rb.getString("CARTESIAN_PROBLEM");
			m_problemCatNames[i++] = rb.getString("OUTER_JOIN_PROBLEM");
			m_problemCatNames[i++] = rb.getString("UNANALYZE_PROBLEM");
			m_problemCatNames[i++] = rb.getString("RESPONSE_TIME_PROBLEM");
			m_problemCatNames[i++] = rb.getString("NM_VIEW_PROBLEM");
		}

		// Codes above 10 give null. Codes must be at least 1, since 0 would read index -1 and
		// throw.
		if(reasonCode> PROBLEM_CATEGORY_NUMBER) return null;
		return  m_problemCatNames[reasonCode -1]; 

	}
	
	// not editable
	public boolean isReadOnly(int rowIndex, int columnIndex) {
		return true;
	}
	
	// no op
	public void addRows(int howMany) {
		
	}
	
	// no op
	public void insertRowAt(int index)  {
		
	}
	
	// no op
	public void removeRowAt(int index) {
    
    }

	// no op
	public void removeAllRows() {
	    
	}
	
	// no op
	public void moveRow(int oldIndex, int newIndex) {
	}
	
	// no op
	public void sort(int columnIndex, boolean ascending) {
	}

	// not editable
	public void setDataAt(int rowIndex, int columnIndex, Object obj) {

	}

	//=====================
    // ColumnUIDataSource implementation methods
    //=====================

    public int getMaximumLength(int columnIndex) {
		if (columnIndex == ASSESSMENT_COLUMN)
			return 15;	
		else
			return 15;
	}
	
	// default format
	public DateFormat getDateFormat(int columnIndex) {
		// A new instance on each call, using the JVM default pattern and locale rather than
		// getLocale().
		return new SimpleDateFormat();
	}

	// no op
	public String[] getEnumValues(int columnIndex) {
		return null;
	}

	

    // Web Enablers Property
    private String m_contextPath = null;
	public void setContextPath(String cp)
	{
		m_contextPath = cp;
	}

	public String getContextPath()
	{
		return m_contextPath;
	}

	// default implementation
    public int getColumnAlignment(int columnIndex) {
    	if (columnIndex == ASSESSMENT_COLUMN) {
    		return 203;
    	}
    	else {
    		return 200;
    	}
    }

    // no op as the CABO table model used only display
    public String getUrlAt(int row, int column) {
    	return null;
    }    

    // severity icon for the assessment column
    public String   getImageAt(int row, int column) {
    	String indicator = null;
    	if (column == ASSESSMENT_COLUMN) {
    		ArrayList problems = new ArrayList();
    		if(m_sqlDetail != null)
    		{
    			problems = m_sqlDetail.getSqlEntity().getSqlProblems();
    		}
    		else if (m_sql != null)
    		{
    			problems = m_sql.getSqlProblems();
    		}
    		// Chooses the list the same way as getDataAt, so row has the same bounds.
    		SqlProblem problem = (SqlProblem)problems.get(row);
    		// Any fractional part is dropped before the thresholds below apply.
    		int severity = (int)problem.getProblemSeverity();
    		return getSqlSeverityIndicator(severity, getContextPath());
    	}
    	return null;	
    }

    // no op
    public String   getImageWidthAt(int row, int column) {
    	return null;
    }

    // no op
    public String   getImageHeightAt(int row, int column) {
		return null;	
    }
    
    // no op
    public String   getShortDescAt(int row, int column) {
		return null;	
    }
    
    // no op
    public String   getStyleClassAt(int row, int column) {
		return null;	
    }
    
    // no op
    public Object   getInlineStyleAt(int row, int column) {
		return null;	
    }
    
    // no op
    public String   getOnClickAt(int row, int column) {
		return null;	
    }

    // no op
    public String getFormValueName(int columnIndex) {
		return null;
	}

	public boolean isColumnHidden(int columnIndex) {
		return false;
	}
    
	/**
	 *   Data source interface to determine if a row can be selected or not.
	 */
	public boolean  isRowSelectable(int row) {
		return true;
	}


    public int getIndexOfFirstVisibleRow()
    {
		return m_indexOfFirstVisibleRow;
    }

	public void setIndexOfFirstVisibleRow(int index) {
		m_indexOfFirstVisibleRow = index;
	}	

	public String getShowAll() {
		return showAll;
	}

	public void setShowAll(String showAll) {
		this.showAll = showAll;
	}

	public int getItemCount(int row) {
		return 2;
	}

	public int getItemLayout(int row) {
		return 500;
	}

	public int getItemSpacing(int layout) {
		return 5;
	}

	public int getItemType(int row, int item) {
		return 0;
	}

	public Object getDataAt(int row, int column, int item) {
		return null;
	}

	public String getImageAt(int row, int column, int item) {
		return null;
	}

	public String getImageWidthAt(int row, int column, int item) {
		return null;
	}

	public String getImageHeightAt(int row, int column, int item) {
		return null;
	}

	public String getShortDescAt(int row, int column, int item) {
		return null;
	}
		
	public String getStyleClassAt(int row, int column, int item) {
		return null;
	}

	public Object getInlineStyleAt(int row, int column, int item) {
		return null;
	}
		
	public String getOnClickAt(int row, int column, int item) {
		return null;
	}

	public String getUrlAt(int row, int column, int item) {
		return null;
	}


		public static String getSqlSeverityIndicator(int severity, String contextPath)
		{
			// 25 and above is critical, 20 to 24 is warning, and anything lower is ok. With
			// context path "/em" and severity 22 the result is "/em/images/warning.gif".
			String indicator = "images/ok.gif";
			if(severity >= 25)
			{
				indicator = "images/critical.gif";
			}
			else if (severity >= 20)
			{
				indicator = "images/warning.gif";
			}

			return contextPath+"/"+indicator;
		}

		/**
		 * Codes outside 1 to 10 return null. The bundle is looked up on every call.
		 */
		public static String getFullDescription(int reasonCode, double derived, Locale locale)
		{
			String fullDesc = null;
			
			ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
			
			switch (reasonCode)
			{

				case 1: /**< reason might be bind var problem*/
				{
					Object[] bindMsgArgs = { new Integer((int)derived)}; /**< reuse problem arguments*/
					// MessageFormat(String) formats numbers in the JVM default locale, while the
					// pattern text comes from the locale passed in.
					MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_STATEMENT_REUSE"));
					fullDesc = mf.format(bindMsgArgs);
				}
					break;
				case 2: /**< report that context is too complex */
				{
					// The value is scaled up by 1024 before formatting, so 1.5 is shown as 1536.0.
					Object[] memoryMsgArgs = { new Float ((float)(derived *1024.0))};
					MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_SHARABLEMEM_WASTE"));
					fullDesc = mf.format(memoryMsgArgs);
				}
					break;
				case 3: /**< report problem with low parse rate*/
				{
					Object[] parseMsgArgs = { new Double(derived)};
					MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_PARSE_RATE"));
					fullDesc = mf.format(parseMsgArgs);
				}
					break;
								
				case 4: /**< reason might be large tables being fully scanned */
				{
					// The value is scaled down by 1024, so 2048 is shown as 2.0.
					Object[] tableMsgArgs = { new Float (((float)(derived/1024.00)))};
					MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_LARGE_TABLESCANS"));
					fullDesc = mf.format(tableMsgArgs);
				}
					break;

				case 5: /**< reason might be large indexes being fully scanned */
				{
					Object[] indexMsgArgs = { new Float (((float)(derived/1024.00)))};
					MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_LARGE_INDEXSCANS"));
					fullDesc = mf.format(indexMsgArgs);
				}
					break;
				case 6: /**< might be cartesian joins */
				{
					// Casting to int drops the fraction, so 3.7 is shown as 3.
					Object[] cartesianMsgArgs = { new Integer ((int)derived)};
					MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_CARTESIAN_JOINS"));
					fullDesc = mf.format(cartesianMsgArgs);
				}
					break;
				case 7: /**< might be bad outer joins */
				{
					Object[] outJoinMsgArgs = { new Integer ((int)derived)};
					MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_OUTER_JOINS"));
					fullDesc = mf.format(outJoinMsgArgs);
				}
					break;

				case 8: /**< might be tables not analyzed */
				{
					Object[] tableNAnalyMsgArgs = { new Integer ((int)derived)};
					MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_UNANALYZED_OBJECTS"));
					fullDesc = mf.format(tableNAnalyMsgArgs);
				}
					break;
					
				case 9: /**< query takes too long */
				{
					Object[] longMsgArgs = { new Double(derived)};
					MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_TOO_LONG"));
					fullDesc = mf.format(longMsgArgs);
				}
					break;
				case 10: /**< 1 or more non-mergeable views*/
				{
					Object[] nonMergeMsgArgs = { new Integer ((int)derived)};
					MessageFormat mf = new MessageFormat(rb.getString("PROBLEM_NONMERGEABLE_VIEWS"));
					fullDesc = mf.format(nonMergeMsgArgs);
				}
					break;
				default:
					break;
			}

			return fullDesc;
					
		}
    // ============================
    //      private members
    // ============================
	private String[] m_columnNames = null;
	/**
	 * The JVM default locale applies until setLocale is called.
	 */
	private Locale m_locale = Locale.getDefault();
	private String[] m_problemCatNames = null;

    // ============================
    //      Static class variables
    // ============================

    // Column types
	private static final int[] COLUMN_TYPES = {
		102,   // assessment image
		0,     // problem description
		0      // evaluation
	};

	private static final int     ASSESSMENT_COLUMN      = 0;
    private static final int     PROBLEM_COLUMN         = 1;
    private static final int   	 EVALUATION_COLUMN      = 2;
   
	/**
	 * Must equal the length of COLUMN_TYPES and the number of names set in getColumnNames.
	 */
	private static final int     TABLE_COLUMN_NUMBER      = 3;	// number of columns defined
	/**
	 * Must equal the number of labels filled in by getTypeLabel.
	 */
	private static final int     PROBLEM_CATEGORY_NUMBER  = 10;	// problem category number

 	private SQLDetail m_sqlDetail = null;

}
