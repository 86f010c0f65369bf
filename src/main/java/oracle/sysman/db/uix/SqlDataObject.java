package oracle.sysman.db.uix;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TreeSet;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.emo.rep.sql.SqlEvaluator;
import oracle.sysman.emo.rep.sql.SqlProblem;
import oracle.sysman.emo.rep.sql.SqlProblemConstants;

import org.apache.log4j.Category;

public class SqlDataObject
	extends DictionaryData
	implements Cloneable, Comparator,
			   SqlProviderConstants, SqlProblemConstants
{
	// indexes of cursor_stats values
	private static final int SHARABLE_MEM_INDEX 	= 0;
	private static final int PARSE_CALLS_INDEX 	 	= 1;
	private static final int EXECUTIONS_INDEX 	 	= 3;
		
	private static final String ATTR_PARSE_RATE = "PARSE RATE";
	private static final String ATTR_SHARABLE_MEMORY_USAGE = "SHARABLE MEMORY USAGE";
	

	/**
	 * The label order must follow the reason codes, since getTypeLabel reads index reasonCode - 1.
	 */
	private final static String[] s_labels = {
		"Improper Use of Bind Variables"	 			// BIND_VAR
		,"Complexity Too High"							// CPX_TOO_HIGH
		,"Inefficient Parse Ratio" 					// PARSE_RATIO
		,"Large Full Table Scans Detected"				// FULL_TAB_SCAN
		,"Large Full Index Scans Detected"				// IDX_FFS
		,"Large Cartesian Products Detected"			// CARTESIAN
		,"Large Outer Joins Detected"					// OUTER_JOIN
		,"Unanalyzed Objects Detected"					// UNANALYZED
		,"Unacceptable Response Time"					// TIME
		,"Non-Mergeable Views Detected"				// MRG_VIEW
	};

	private final static char APP_MODULE_SEPARATOR	= '/';

	/**
	 * For the SqlProblemMap, for whom we presently customize values()
	 * to return a sorted set of SqlProblems
	 *
	 */
	class SqlProblemMap extends HashMap {
		private SqlDataObject m_sqlData;

		public SqlProblemMap(SqlDataObject sqlData) {
			m_sqlData = sqlData;
			m_refPlanFactors = null;
		}

		/**
		 * Returns the values sorted with the owning SqlDataObject's
		 * compare(): by severity, then by problem class code.
		 * @return the sorted values
		 */
		public Collection values() {
			// The owning object is the comparator. A TreeSet keeps one of any two values that
			// compare as 0. The map is keyed by class code, so its values have distinct codes.
			TreeSet set = new TreeSet(m_sqlData);
			set.addAll(super.values());
			return set;
		}

		private SoftReference m_refPlanFactors;

	}


	/**
	 * Performs a mapping from reason code to string.  Helper method
	 * for addProblemCategory.
	 * @param reasonCode The reason code as an integer.
	 * @return A string that represents the reason code.
	 * @throws ArrayIndexOutOfBoundsException if reasonCode is not
	 * a valid integer.
	 */
	public static String getTypeLabel(int reasonCode) {
		try {
			// Reason codes are 1-based, so 1 gives the first label and valid codes are 1 to 10.
			// Other codes are logged and the exception is rethrown.
			return s_labels[reasonCode-1];
		}
		catch (ArrayIndexOutOfBoundsException ignore){
			s_log.error("invalid reason_code");
			throw ignore;
		}
	}

	public void setSelected(boolean s)
	{
		m_selected = s;		
	}
	
	public boolean getSelected()
	{
		return m_selected;
	}
	
	private static final Category s_log =
		Category.getInstance("oracle.sysman.db.util..SqlDataObject");
	
	//=============================================================================================================
	// The SQL entity

	protected SqlEntity m_sql;

	// toggled by toggleExpandSqlSwitch()
	protected boolean m_sqlExpanded = false;

	protected SqlProblemMap m_problemMap = null;
	protected ListDataObjectList m_statistics = null;

	// for Drilldown: determines third level of hierarchy
	protected String m_contextPath = null;
	protected boolean m_selected = false;
	/**
	 * Default c'tor; only used by the public constructor.
	 */
	private SqlDataObject() {
		// The problem map sorts its values with this object's compare(), so it needs the enclosing
		// instance.
		m_problemMap = new SqlProblemMap(this);
	}

	public SqlDataObject(SqlEntity sql) {
		this();
		m_sql = sql;
	}

	//=============================================================================
	// Get/Set Accessor methods

	public SqlEntity getSql() {
		return m_sql;
	}

	public void setSql(SqlEntity sql) {
		m_sql = sql;
	}

	public String getSqlText() {
		return m_sql.getSqlText();
	}

	public String getContextPath()
	{
		return m_contextPath;
	}   

	public int getMaxSeverity() {
		return m_sql.getMaxSeverity();
	}	
	/**
	 * Raises the maximum severity if the given one is higher.
	 * @param severity
	 */
	public void setMaxSeverity(int severity) {
		// Only raises the severity; a lower or equal value leaves it unchanged.
		if (severity > m_sql.getMaxSeverity())
			m_sql.setMaxSeverity(severity);
	}

	public String getProblemCategory() {
		return m_sql.getProblemStatus();
	}

	public void addProblemCategory(int reasonCode) {
		String m_problemCat=m_sql.getProblemStatus();
		// Labels build up as a comma-separated list. For example, "Complexity Too High" plus code
		// 3 becomes "Complexity Too High, Inefficient Parse Ratio".
		if (m_problemCat!=null && m_problemCat.length() > 0)
			m_problemCat += ", " +
					getTypeLabel(reasonCode);
		else
			m_problemCat = getTypeLabel(reasonCode);
		m_sql.setProblemStatus(m_problemCat);
	}


	//======================================================================================================
	// Set accessor methods - the add* and remove* methods are for problems, which are treated as special situations
	// for
	// set-array validation.
	//======================================================================================================

	public void setSqlText(String sqlText) {
		m_sql.setSqlText(sqlText);
	}

	public String getApplication() {
		return m_sql.getApplication();

	}

	/**
	 * Returns the module of the SQL.
	 * @return Module for the SQL
	 */
	public String getModule() {
		return m_sql.getModule();
	}


	public String getParsingUser() {
		return m_sql.getParsingUser();
	}

	public void setParsingUser(String parsingUser) {
		m_sql.setParsingUser(parsingUser);
	}
	
	public String getExecutingUser() {
		return m_sql.getExecutingUser();
	}

	public String getParsingSchema() {
		return m_sql.getParsingSchema();
	}

	public void setParsingSchema(String parsingSchema) {
		m_sql.setParsingSchema(parsingSchema);
	}

	/**
	 * Adds a problem, keyed by its problem class code; a problem with the
	 * same class code replaces the earlier one.
	 * @param bajaCtxt
	 * @param problem
	 */
	public void addSqlProblem(BajaContext bajaCtxt, SqlProblem problem) {
		// A problem whose class code is already present replaces the earlier one.
		m_problemMap.put(new Integer(problem.getProblemClassCode()), problem);
	}

	public void removeAllSqlProblems() {
		m_problemMap.clear();
	}

	// Cursor stat methods
	public long getSharableMem() {
		return m_sql.getSharableMem();

	}

	public long getExecutions() {
		return m_sql.getExecutions();
	}

	public long getParseCalls() {
		return m_sql.getParseCalls();
	}

	public int getOpenVersions(){
		return m_sql.getOpenVersions();
	}

	public long getDiskReads() {
		return m_sql.getDiskReads();

	}

	public long getBufferGets() {
		return m_sql.getBufferGets();
	}

	public long getRowsProcessed() {
		return m_sql.getRowsProcessed();
	}

	public int getSorts() {
		return m_sql.getSorts();
	}

	public int getSid(){
		return m_sql.getSid();
	}
	public void toggleExpandSqlSwitch()
	{
		m_sqlExpanded = !m_sqlExpanded;
	}

	/**
	 * We're only concerned about the plan problems here.
	 */
	ArrayList getPlanProblems() {
		ArrayList planProblems = new ArrayList();
		// values() is the sorted set, so the result keeps severity-then-rank order.
		Iterator iter = m_problemMap.values().iterator();
		while (iter.hasNext()) {
			SqlProblem p = (SqlProblem)iter.next();
			if (SqlEvaluator.categorize(p) == 2)
				planProblems.add(p);
		}
		return planProblems;
	}

	public ArrayList getSqlProblems() {
		ArrayList problems = new ArrayList();
		// The list copies the sorted values, so it is ordered by severity, then by class-code
		// rank.
		Iterator iter = m_problemMap.values().iterator();
		while (iter.hasNext()) {
			SqlProblem p = (SqlProblem)iter.next();
			problems.add(p);
		}
		return problems;
	}

	/**
	 * Compare on the basis of severity first (higher severity first),
	 * then (if same severity) by a fixed ranking of the problem
	 * class codes.
	 * @param o1 A SqlProblem
	 * @param o2 A SqlProblem
	 * @return 0 if either is not a SqlProblem, or if they are equal
	 */
	public int compare(Object o1, Object o2) {
		int cmp = 0;
		if (o1 instanceof SqlProblem && o2 instanceof SqlProblem) {
			SqlProblem p1 = (SqlProblem)o1;
			SqlProblem p2 = (SqlProblem)o2;

			double sev1 = p1.getProblemSeverity();
			double sev2 = p2.getProblemSeverity();

			// higher severity sorts first
			cmp = (sev1 < sev2) ? 1 : ((sev2 < sev1) ? -1 : 0);
			// Equal objects return 0 at once, so a problem compared with itself is never
			// reordered.
			if (cmp != 0 || o1.equals(o2))
				return cmp;

			// Same severity: compare the class codes in this special
			// order, and then fall back to the integer class code
			int cc1 = p1.getProblemClassCode();
			int cc2 = p2.getProblemClassCode();

			int rank[] =
					{   0,
						10,
						8,
						5,
						7,
						6,
						9,
						3,
						2,
						1,
						4
					};

			try {
				// A higher rank sorts first. Codes 1 (rank 10) and 9 (rank 1) give cmp = 1 - 10 =
				// -9, so code 1 comes before code 9. Code 0 has rank 0.
				cmp =  rank[cc2] - rank[cc1];
			}
			// If it's not found, fall back to the int-based ranking
			catch (ArrayIndexOutOfBoundsException ignore) {
				// Codes outside 0 to 10 fall back to ascending class-code order.
				cmp = cc1 - cc2;
			}
		}
		return cmp;
	}

}
