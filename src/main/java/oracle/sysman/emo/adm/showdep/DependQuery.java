/*
 * Builds SQL text against the Oracle data dictionary (sys.obj$ or the edition view,
 * sys.dependency$, sys.user$) to list what a named object references or what references it, runs
 * that SQL, and walks the rows as a cursor. The query builders choose among edition-aware,
 * 8.0-and-later and pre-8.0 text from the connection's option and version checks, and splice
 * quote-escaped names into the literals. execute loads every row into m_resultSet as string arrays
 * and puts the cursor before the first row. nextDependency then advances the cursor, and the
 * getDep accessors read columns of the current row. getDependencies and getDependents only record
 * the source object and direction.
 */
package oracle.sysman.emo.adm.showdep;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Declared abstract, so it is only instantiated through a subclass; it owns the connection and the
 * row cursor shared by all query and accessor methods.
 */
public abstract class DependQuery
{

	/**
	 * Input codes accepted by getDBTypeNumForDBObjectQuery; each maps to one of the *_NUM
	 * dictionary type strings below.
	 */
	public static final int VXX_TYPE_VIEW = 17;

	public static final int VXX_TYPE_TRIGGER = 15;

	public static final int VXX_TYPE_PROCEDURE = 7;

	public static final int VXX_TYPE_FUNCTION = 3;

	public static final int VXX_TYPE_PACKAGE_BODY = 6;

	/**
	 * Values stored in m_depDirection by getDependencies (0) and getDependents (1) and reported by
	 * getDependDirection.
	 */
	public static final int DEPENDENCIES = 0;

	public static final int DEPENDENTS = 1;

	/**
	 * Rows of the last execute, each a String array in select-list order: type label, name,
	 * schema, hardness, reason, and for the scoped queries also the owner and name of the
	 * referencing object; null until execute runs.
	 */
	private String m_resultSet[][] = (String[][]) null;

	/**
	 * Row total of m_resultSet, -1 before any execute.
	 */
	private int m_rowCount;

	/**
	 * Cursor index; -1 means before the first row, so the first nextDependency call moves to row
	 * 0.
	 */
	private int m_currentRow;

	/**
	 * Set only through setNoDependencies and setNoDependents and never cleared here;
	 * canHaveDependencies and canHaveDependents report the negation.
	 */
	private boolean m_noDependencies;

	private boolean m_noDependents;

	/**
	 * Source object and direction recorded by getDependencies and getDependents and returned by
	 * the getQuerySource and getDependDirection accessors; the query builders take their names as
	 * parameters instead.
	 */
	private int m_depDirection;

	private String m_srcSchema;

	private String m_srcName;

	/**
	 * Dictionary type numbers as strings for splicing into SQL; each matches the DECODE in the
	 * queries, for example "4" is decoded as 'VIEW' and "12" as 'TRIGGER'.
	 */
	static final String NEXT_OBJECT_NUM = "0";

	static final String INDEX_NUM = "1";

	static final String TABLE_NUM = "2";

	static final String CLUSTER_NUM = "3";

	static final String VIEW_NUM = "4";

	static final String SYNONYM_NUM = "5";

	static final String SEQUENCE_NUM = "6";

	static final String PROCEDURE_NUM = "7";

	static final String FUNCTION_NUM = "8";

	static final String PACKAGE_NUM = "9";

	static final String NON_EXISTENT_NUM = "10";

	static final String PACKAGE_BODY_NUM = "11";

	static final String TRIGGER_NUM = "12";

	static final String TYPE_NUM = "13";

	static final String TYPE_BODY_NUM = "14";

	// When editions are enabled
	private static final String DBA_DEPENDENCIES_V112E_A = "SELECT DECODE( po.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, "
			+ "'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), po.name, "
			+ "decode(po.linkname, null, pu.name, po.remoteowner), 'SOFT', 'REFERENCED' FROM sys.\"_CURRENT_EDITION_OBJ\" o, sys.\"_CURRENT_EDITION_OBJ\" po, "
			+ "sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND u.type# !=2 AND pu.type# !=2 AND u.name = '";

	// For Oracle 8.0 and later
	private static final String DBA_DEPENDENCIES_V8_A = "SELECT DECODE( po.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, "
			+ "'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), po.name, "
			+ "decode(po.linkname, null, pu.name, po.remoteowner), 'SOFT', 'REFERENCED' FROM sys.obj$ o, sys.obj$ po, "
			+ "sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND u.name = '";

	/**
	 * Closes the schema literal and opens the object-name literal; the name and then
	 * DBA_DEPENDENCIES_V8_C must follow to close it.
	 */
	private static final String DBA_DEPENDENCIES_V8_B = "' AND o.name = '";

	/**
	 * Closes the name literal and drops referenced objects of type 10, which the DECODE labels
	 * 'NON-EXISTENT'; the trailing space lets more SQL be appended.
	 */
	private static final String DBA_DEPENDENCIES_V8_C = "' AND po.type# != 10 ";

	/*****************************************************************************************************
	 * When editions are enabled.
	 */
	private static final String SCOPED_DBA_DEPENDENCIES_V112E =
		  "SELECT DECODE( po.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, "
			+ "'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), po.name, "
			+ "decode(po.linkname, null, pu.name, po.remoteowner), 'SOFT', 'REFERENCED', u.name, o.name  "
			+ "FROM sys.\"_CURRENT_EDITION_OBJ\" o, sys.\"_CURRENT_EDITION_OBJ\" po, "
			+ "sys.dependency$ d, sys.user$ u, sys.user$ pu "
			+ "WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND u.type# !=2 AND pu.type# !=2 AND "
			+ "po.owner# = pu.user# AND o.type# = %s AND po.type# != 10 %s";

	/*****************************************************************************************************
	 * For Oracle 8.0 and later.
	 * The originating objects clause is included, for example, the caller may want to find the dependencies
	 * from an object of a certain name, type and owner.
	 */
	private static final String SCOPED_DBA_DEPENDENCIES_V8 =
		  "SELECT DECODE( po.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, "
			+ "'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), po.name, "
			+ "decode(po.linkname, null, pu.name, po.remoteowner), 'SOFT', 'REFERENCED', u.name, o.name  "
			+ "FROM sys.obj$ o, sys.obj$ po, "
			+ "sys.dependency$ d, sys.user$ u, sys.user$ pu "
			+ "WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND "
			+ "po.owner# = pu.user# AND o.type# = %s AND po.type# != 10 %s";

	// When editions are enabled
	private static final String DBA_DEPENDENTS_V112E_A =
		  "SELECT DECODE( o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, "
			+ "'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), o.name, u.name, 'SOFT', "
			+ "'REFERENCED' FROM sys.\"_CURRENT_EDITION_OBJ\" o, sys.\"_CURRENT_EDITION_OBJ\" po, sys.dependency$ d, "
			+ "sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND u.type# !=2 AND pu.type# !=2 AND po.owner# = "
			+ "pu.user# AND po.type# = ";

	// For Oracle 8.0 and later
	private static final String DBA_DEPENDENTS_V8_A =
		  "SELECT DECODE( o.type#, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, "
			+ "'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), o.name, u.name, 'SOFT', "
			+ "'REFERENCED' FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u, "
			+ "sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = "
			+ "d.p_obj# AND po.owner# = pu.user# AND po.type# = ";

	/**
	 * Follows the type number spliced in by getDbaDependents; matches the referenced object's
	 * owner, taking the remote owner instead when the object has a link name.
	 */
	private static final String DBA_DEPENDENTS_V8_B = " AND decode(po.linkname, null, pu.name, po.remoteowner) = '";

	private static final String DBA_DEPENDENTS_V8_C = "' AND po.name = '";

	/**
	 * Closes the name literal and sorts dependents by the first column, the decoded type label.
	 */
	private static final String DBA_DEPENDENTS_V8_D = "' ORDER BY 1 ";

	// For Oracle versions before 8.0
	private static final String DBA_DEPENDENCIES_V7_A = "SELECT DECODE( po.type, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, "
			+ "'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), po.name, "
			+ "decode(po.linkname, null, pu.name, po.remoteowner), 'SOFT', 'REFERENCED' FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, "
			+ "sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND po.owner# = pu.user# AND u.name = '";

	private static final String DBA_DEPENDENCIES_V7_B = "' AND o.name = '";

	/**
	 * The pre-8.0 text uses column type rather than type#, so the V7 fragments must not be mixed
	 * with the V8 ones.
	 */
	private static final String DBA_DEPENDENCIES_V7_C = "' AND po.type != 10 ";

	/*****************************************************************************************************
	 * For Oracle versions before 8.0.
	 * The originating objects clause is included, for example, the caller may want to find the dependencies
	 * from an object of a certain name, type and owner.
	 */
	private static final String SCOPED_DBA_DEPENDENCIES_V7 =
		  "SELECT DECODE( po.type, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, "
			+ "'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), po.name, "
			+ "decode(po.linkname, null, pu.name, po.remoteowner), 'SOFT', 'REFERENCED', u.name, o.name FROM sys.obj$ o, sys.obj$ po, "
			+ "sys.dependency$ d, sys.user$ u, sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = d.p_obj# AND "
			+ "po.owner# = pu.user# AND o.type = %s AND po.type != 10 %s";

	// For Oracle versions before 8.0
	private static final String DBA_DEPENDENTS_V7_A = "SELECT DECODE( o.type, 0, 'NEXT OBJECT', 1, 'INDEX', 2, 'TABLE', 3, 'CLUSTER',4, 'VIEW', 5, 'SYNONYM', 6, 'SEQUENCE', 7, 'PROCEDURE', 8, 'FUNCTION', 9, "
			+ "'PACKAGE', 10, 'NON-EXISTENT', 11, 'PACKAGE BODY', 12, 'TRIGGER', 13, 'TYPE', 14, 'TYPE BODY', 'UNDEFINED'), o.name, u.name, 'SOFT', "
			+ "'REFERENCED' FROM sys.obj$ o, sys.obj$ po, sys.dependency$ d, sys.user$ u, "
			+ "sys.user$ pu WHERE o.obj# = d.d_obj# AND o.owner# = u.user# AND po.obj# = "
			+ "d.p_obj# AND po.owner# = pu.user# AND po.type = ";

	private static final String DBA_DEPENDENTS_V7_B = " AND decode(po.linkname, null, pu.name, po.remoteowner) = '";

	private static final String DBA_DEPENDENTS_V7_C = "' AND po.name = '";

	private static final String DBA_DEPENDENTS_V7_D = "' ORDER BY 1 ";

	/**
	 * Owner prefix producing one row of five columns ('USER', owner, NULL, 'HARD', 'OWNER') so it
	 * can be UNIONed with the five-column dependencies query; the V7 pair below has identical
	 * text.
	 */
	private static final String DBA_DEPENDENCIES_AND_OWNER_V8_A = "SELECT 'USER', '";

	private static final String DBA_DEPENDENCIES_AND_OWNER_V8_B = "', NULL, 'HARD', 'OWNER' FROM DUAL UNION ";

	private static final String DBA_DEPENDENCIES_AND_OWNER_V7_A = "SELECT 'USER', '";

	private static final String DBA_DEPENDENCIES_AND_OWNER_V7_B = "', NULL, 'HARD', 'OWNER' FROM DUAL UNION ";

	/**
	 * Connection for every query and version or option check; when it is null, initialize returns
	 * null and the check methods return false.
	 */
	private EMConnection m_conn;

	public DependQuery(EMConnection conn)
	{
		// -1 marks that no result is loaded yet; nextDependency relies on m_resultSet staying null
		// until execute runs.
		m_rowCount = -1;
		m_currentRow = -1;
		m_noDependencies = false;
		m_noDependents = false;
		m_srcSchema = null;
		m_srcName = null;
		m_conn = null;
		m_conn = conn;
	}

	/**
	 * Compares the version of the database to which we are connected to the version string passed 
	 * as a parameter.<BR/> Returns:<BR/>
	 * +1 if the database version is higher than version<BR/>
	 *  0 if the database version is equal to version<BR/>
	 * -1 if the database version is lower than version<BR/>
	 *
	 * @param version version to compare against
	 *
	 * @return +1, 0 or -1 as described above
	 */

	public int compareDBVersionTo(String version)
	{
		// Exact string equality is tested first, so only an identical version string returns 0;
		// otherwise the connection's equal-or-higher test decides, so a database above "8.0"
		// yields 1 and one below yields -1.
		if (m_conn.getDBVersion().equals(version))
		{
			return 0;
		}
		if (m_conn.isVersionEqualOrHigher(version))
		{
			return 1;
		}
		return -1;
	}

	protected boolean editionsEnabled()
	{
		// Asks the connection whether option 25 is supported; a true answer makes the builders use
		// the _CURRENT_EDITION_OBJ text ahead of any version test.
		return m_conn.isOptionSupported((short) 25);
	}
	
	String getDbaDependencies(String name, String schema)
	{
		String DBA_DEPENDENCIES1 = null;
		// The edition check comes before the version test, so when it reports true the edition
		// text is used whatever the version.
		boolean bEdnsEnabled = editionsEnabled();
		// Doubling single quotes keeps the value inside the SQL literal, e.g. A'B becomes A''B.
		name = escapeLiteral(name);
		schema = escapeLiteral(schema);

		if (bEdnsEnabled)
		{
			// The edition text reuses the V8 B and C fragments because both end with the same
			// u.name literal and closing predicate.
			DBA_DEPENDENCIES1 = DBA_DEPENDENCIES_V112E_A + schema 
				+ DBA_DEPENDENCIES_V8_B + name + DBA_DEPENDENCIES_V8_C;
			return DBA_DEPENDENCIES1;
		}
		else if (compareDBVersionTo("8.0") >= 0)
		{	
			// A result of 0 or 1 from compareDBVersionTo selects the 8.0 text; -1 falls to the
			// pre-8.0 text.
			DBA_DEPENDENCIES1 = DBA_DEPENDENCIES_V8_A + schema 
				+ DBA_DEPENDENCIES_V8_B + name + DBA_DEPENDENCIES_V8_C;

			return DBA_DEPENDENCIES1;
		}
		else
		{
			DBA_DEPENDENCIES1 = DBA_DEPENDENCIES_V7_A + schema + DBA_DEPENDENCIES_V7_B 
				+ name + DBA_DEPENDENCIES_V7_C;

			return DBA_DEPENDENCIES1;
		}
	}

	// Same query as getDbaDependencies, with the leading "SELECT " replaced by "SELECT DISTINCT "
	String getDbaDependencies1(String name, String schema)
	{
		String DBA_DEPENDENCIES1 = null;
		boolean bEdnsEnabled = editionsEnabled();
		name = escapeLiteral(name);
		schema = escapeLiteral(schema);

		if (bEdnsEnabled)
		{
			DBA_DEPENDENCIES1 = DBA_DEPENDENCIES_V112E_A + schema 
				+ DBA_DEPENDENCIES_V8_B + name + DBA_DEPENDENCIES_V8_C;
			// substring(7) drops exactly the 7 characters of "SELECT ", so "SELECT DECODE(..."
			// becomes "SELECT DISTINCT DECODE(...", collapsing repeated dependency rows.
			DBA_DEPENDENCIES1 = "SELECT DISTINCT " + DBA_DEPENDENCIES1.substring(7);
			return DBA_DEPENDENCIES1;
		}
		else if (compareDBVersionTo("8.0") >= 0)
		{
			DBA_DEPENDENCIES1 = DBA_DEPENDENCIES_V8_A + schema 
				+ DBA_DEPENDENCIES_V8_B + name + DBA_DEPENDENCIES_V8_C;

			DBA_DEPENDENCIES1 = "SELECT DISTINCT " + DBA_DEPENDENCIES1.substring(7);
			return DBA_DEPENDENCIES1;
		}
		else
		{
			DBA_DEPENDENCIES1 = DBA_DEPENDENCIES_V7_A + schema + DBA_DEPENDENCIES_V7_B 
				+ name + DBA_DEPENDENCIES_V7_C;

			DBA_DEPENDENCIES1 = "SELECT DISTINCT " + DBA_DEPENDENCIES1.substring(7);
			return DBA_DEPENDENCIES1;
		}
	}

	/**
	 * @param bGrEq80 
	 * <BR> true - 8.0 or later<BR>
	 *        false - earlier than 8.0
	 */
	 
	String getScopedDbaDependencies(boolean bGrEq80)
	{
		// Returns unfilled templates with two %s slots, the first for the referencing object's
		// type number and the second for any extra predicate text; both must be filled before
		// running since %s is not SQL. The caller's flag decides the version, and the edition text
		// is considered only when it is true.
		if (bGrEq80)
		{
			return (editionsEnabled())?
				SCOPED_DBA_DEPENDENCIES_V112E:
				SCOPED_DBA_DEPENDENCIES_V8;
		}
		return SCOPED_DBA_DEPENDENCIES_V7;
	}

	String getDbaDependents(String name, String schema, String typenum)
	{
		String DBA_DEPENDENTS1 = null;
		name = escapeLiteral(name);
		schema = escapeLiteral(schema);
		// typenum is spliced as a bare number after the type comparison, so it must be a numeric
		// string such as a *_NUM constant; e.g. "7" with schema S and name X yields ...po.type# =
		// 7 AND decode(...) = 'S' AND po.name = 'X' ORDER BY 1.
		if (editionsEnabled())
		{
			DBA_DEPENDENTS1 = DBA_DEPENDENTS_V112E_A + typenum + DBA_DEPENDENTS_V8_B 
				+ schema + DBA_DEPENDENTS_V8_C 	+ name + DBA_DEPENDENTS_V8_D;
			return DBA_DEPENDENTS1;
		}
		else if (compareDBVersionTo("8.0") >= 0)
		{
			DBA_DEPENDENTS1 = DBA_DEPENDENTS_V8_A + typenum + DBA_DEPENDENTS_V8_B
				+ schema + DBA_DEPENDENTS_V8_C + name + DBA_DEPENDENTS_V8_D;

			return DBA_DEPENDENTS1;
		}
		else
		{
			DBA_DEPENDENTS1 = DBA_DEPENDENTS_V7_A + typenum + DBA_DEPENDENTS_V7_B
				+ schema + DBA_DEPENDENTS_V7_C + name + DBA_DEPENDENTS_V7_D;

			return DBA_DEPENDENTS1;
		}
	}

	String getDbaDependenciesAndOwner(String name, String schema)
	{
		// Prepends a row for the owning user to the dependencies query
		String ownerLiteral = escapeLiteral(schema);
		// The prefix is the same on both branches; the version and edition choice still happens
		// inside getDbaDependencies.
		if (compareDBVersionTo("8.0") >= 0)
		{

			// The raw schema goes to getDbaDependencies because that method escapes it itself;
			// passing ownerLiteral would double each quote a second time.
			String DBA_DEPENDENCIES_AND_OWNER1 = DBA_DEPENDENCIES_AND_OWNER_V8_A 
			    + ownerLiteral 
				+ DBA_DEPENDENCIES_AND_OWNER_V8_B 
				+ getDbaDependencies(name, schema);

			return DBA_DEPENDENCIES_AND_OWNER1;
		}
		else
		{
			String DBA_DEPENDENCIES_AND_OWNER1 = DBA_DEPENDENCIES_AND_OWNER_V7_A 
				+ ownerLiteral 
				+ DBA_DEPENDENCIES_AND_OWNER_V7_B 
				+ getDbaDependencies(name, schema);

			return DBA_DEPENDENCIES_AND_OWNER1;
		}
	}

	private static String escapeLiteral(String value)
	{
		// Null stays null; any other value has each single quote doubled, the SQL way to write a
		// quote inside a literal.
		return (value == null) ? null : value.replace("'", "''");
	}

	public void getDependencies(String name, String schema) throws AdminObjectException
	{
		// Only records the source object and direction; no query runs here and any loaded rows
		// stay as they were.
		m_srcName = name;
		m_srcSchema = schema;
		m_depDirection = 0;
	}

	public void getDependents(String name, String schema) throws AdminObjectException
	{
		m_srcName = name;
		m_srcSchema = schema;
		m_depDirection = 1;
	}

	protected void execute(String sql) throws AdminObjectException
	{
		// Replaces any previous rows and puts the cursor before the first one, so iteration
		// restarts from row 0.
		m_resultSet = initialize(sql);
		m_rowCount = m_resultSet.length;
		m_currentRow = -1;
	}

	protected void execute(String sqls[])
		throws AdminObjectException
	{
		String sql = null;
		String result[][] = (String[][]) null;
		String resultArray[][][] = new String[sqls.length][][];
		int nonEmptySqlCount = 0;
		int resultSetRows = 0;
		// Empty strings are skipped rather than run; entries must be non-null since equals is
		// called on each.
		for (int i = 0; i < sqls.length; i++)
		{
			sql = sqls[i];
			if (!sql.equals(""))
			{
				result = initialize(sql);
				resultArray[nonEmptySqlCount] = result;
				resultSetRows += result.length;
				nonEmptySqlCount++;
			}
		}

		// Second pass joins the per-query arrays in input order; e.g. sqls {A, "", B} returning 2
		// and 3 rows give 5 rows, A's at indices 0-1 and B's at 2-4.
		m_resultSet = new String[resultSetRows][];
		int resultSetIndex = 0;
		for (int i = 0; i < nonEmptySqlCount; i++)
		{
			result = resultArray[i];
			for (int j = 0; j < result.length; j++)
			{
				// The row arrays themselves are placed into m_resultSet, not copied.
				m_resultSet[resultSetIndex + j] = result[j];
			}

			resultSetIndex += result.length;
		}

		m_rowCount = m_resultSet.length;
		m_currentRow = -1;
	}

	protected void setNoDependencies()
	{
		m_noDependencies = true;
	}

	protected void setNoDependents()
	{
		m_noDependents = true;
	}

	public final boolean canHaveDependencies()
	{
		return !m_noDependencies;
	}

	public final boolean canHaveDependents()
	{
		return !m_noDependents;
	}

	public final int getDependDirection()
	{
		return m_depDirection;
	}

	public static String getQuerySourceType()
	{
		return "";
	}

	public final String getQuerySourceSchema()
	{
		return m_srcSchema;
	}

	public final String getQuerySourceName()
	{
		return m_srcName;
	}

	public boolean nextDependency()
	{
		// Returns false before any execute; otherwise advances and reports whether the new index
		// is a valid row, so with 0 rows the first call returns false.
		if (m_resultSet == null)
		{
			return false;
		}
		m_currentRow++;
		if (m_currentRow == m_rowCount)
		{
			return false;
		}
		return true;
	}

	/**
	 * Like the other row accessors, reads m_currentRow directly, so it is only meaningful after
	 * nextDependency returned true.
	 */
	public String getDepType()
	{
		return m_resultSet[m_currentRow][0];
	}

	public String getDepName()
	{
		return m_resultSet[m_currentRow][1];
	}

	public String getDepSchema()
	{
		return m_resultSet[m_currentRow][2];
	}

	public boolean isDepHard()
	{
		// Compares with the literal HARD, which in this file's SQL only the owner row of
		// getDbaDependenciesAndOwner carries; dictionary rows are labelled SOFT.
		return m_resultSet[m_currentRow][3].equals("HARD");
	}

	public String getDepHardness()
	{
		return m_resultSet[m_currentRow][3];
	}

	public String getDepReason()
	{
		return m_resultSet[m_currentRow][4];
	}

	public String getFKConstraintName()
	{
		// Rows with more than five columns return their sixth value, index 5; five-column rows
		// return null.
		if (m_resultSet[m_currentRow].length > 5)
		{
			return m_resultSet[m_currentRow][5];
		} else
		{
			return null;
		}
	}

	public boolean isConstrRelevant()
	{
		return false;
	}

	public String getOwner()
	{
		// In rows from the scoped queries, index 5 is the referencing object's owner (u.name) and
		// index 6, read by getName, its name (o.name).
		return m_resultSet[m_currentRow][5];
	}

	public String getName()
	{
		return m_resultSet[m_currentRow][6];
	}

	/**
	 * Returns the string representation of a number corresponding to an object type
	 */
	private static String getDBTypeNumForDBObjectQuery(int vxxType)
	{
		String typeStr = null;

		// Maps an input code to its dictionary number, e.g. VXX_TYPE_VIEW (17) gives "4"; any
		// other code matches no case and null is returned.
		switch (vxxType)
		{
			case VXX_TYPE_VIEW:
				typeStr = VIEW_NUM;
				break;
			case VXX_TYPE_TRIGGER:
				typeStr = TRIGGER_NUM;
				break;
			case VXX_TYPE_PROCEDURE:
				typeStr = PROCEDURE_NUM;
				break;
			case VXX_TYPE_FUNCTION:
				typeStr = FUNCTION_NUM;
				break;
			case VXX_TYPE_PACKAGE_BODY:
				typeStr = PACKAGE_BODY_NUM;
				break;
		} // end switch
		return typeStr;

	}

	public String[][] initialize(String sql) throws AdminObjectException
	{
		PreparedStatement stmt = null;
		ResultSet result = null;
		// Without a connection, null is returned instead of an empty array.
		if (m_conn == null)
		{
			return (String[][]) null;
		}
		// strResult starts empty so a query with no rows yields a zero-length array.
		Vector vecResult = new Vector();
		String strResult[][] = new String[0][];
		try
		{
			stmt = m_conn.prepareStatement(sql);
			result = stmt.executeQuery();
			ResultSetMetaData resultMetaData = result.getMetaData();
			int i;
			while (result.next())
			{
				// Each row is copied column by column through getString with 1-based JDBC indices,
				// so every value becomes a String or null.
				String strTemp[][] = new String[1][resultMetaData.getColumnCount()];
				for (i = 0; i < resultMetaData.getColumnCount(); i++)
				{
					strTemp[0][i] = result.getString(i + 1);
				}

				vecResult.addElement(strTemp);
			}
			// Unwraps each one-row holder into a plain array of rows.
			strResult = new String[vecResult.size()][];
			for (i = 0; i < vecResult.size(); i++)
			{
				String[][] strTemp = (String[][]) vecResult.elementAt(i);
				strResult[i] = strTemp[0];
			}

		}
		catch (SQLException e)
		{
			// Any SQL failure is rethrown as AdminObjectException carrying the driver message; the
			// finally block still closes the statement and result set.
			throw new AdminObjectException("Failed to initialize depend object: " + e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
		return strResult;
	}

	protected boolean checkIndexPartitioned(String name, String schema)
		throws AdminObjectException
	{
		if (m_conn == null)
		{
			return false;
		}
		// Owner and index name are bound as parameters rather than spliced into the text, so
		// escapeLiteral is not applied here.
		String sql = "SELECT partitioned FROM sys.dba_indexes WHERE owner= ? AND index_name= ?";
		PreparedStatement stmt = null;
		ResultSet result = null;
		try
		{
			// Below 8.0 no query runs and the method returns false.
			if (compareDBVersionTo("8.0") >= 0)
			{
				stmt = m_conn.prepareStatement(sql);
				stmt.setString(1, schema);
				stmt.setString(2, name);
				result = stmt.executeQuery();

				// True only when a row exists and its partitioned value equals YES; the early
				// return still passes through finally, which closes the resources.
				if (result.next())
					if ("YES".equals(result.getString(1)))
						return true;

			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed to initialize depend object: " + e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
		return false;
	}

	protected boolean checkIndexType(String name, String schema, boolean partitioned)
		throws AdminObjectException
	{
		if (m_conn == null)
		{
			return false;
		}
		String sql = null;
		PreparedStatement stmt = null;
		ResultSet result = null;
		String tablespace = null;
		String condition = " WHERE owner= ? AND index_name= ?";
		try
		{
			if (compareDBVersionTo("8.0") >= 0)
			{
				// On 8.0 and later a partitioned index reads its default tablespace from
				// dba_part_indexes, any other index its tablespace from dba_indexes.
				if (partitioned)
				{
					sql = "SELECT def_tablespace_name FROM sys.dba_part_indexes" + condition;
				}
				else
				{
					sql = "SELECT tablespace_name FROM sys.dba_indexes" + condition;
				}
				stmt = m_conn.prepareStatement(sql);
				stmt.setString(1, schema);
				stmt.setString(2, name);
				result = stmt.executeQuery();

				if (result.next())
				{
					tablespace = result.getString(1);
					// Returns true only for a non-null, non-empty tablespace name; no row or an
					// empty value falls through to false.
					if (tablespace != null && !tablespace.equals(""))
					{
						return true;
					}
				}
			}
			else
			{
				// Before 8.0 the partitioned flag is ignored and dba_indexes is queried.
				sql = "SELECT tablespace_name FROM sys.dba_indexes" + condition;
				stmt = m_conn.prepareStatement(sql);
				stmt.setString(1, schema);
				stmt.setString(2, name);
				result = stmt.executeQuery();
				if (result.next())
				{
					tablespace = result.getString(1);
					if (tablespace != null && !tablespace.equals(""))
					{
						return true;
					}
				}
			}
		}
		catch (SQLException e)
		{
			throw new AdminObjectException("Failed to initialize depend object: " + e.getMessage());
		}
		finally
		{
			JDBCUtil.close(stmt, result);
		}
		return false;
	}
}
