/*
 * Builds SQL text against the Oracle data dictionary to list what a table depends on and what
 * depends on it, then hands each batch of queries to the inherited execute. getDependencies first
 * calls checkTableType, which reads dba_tables and sets the partitioned and IOT flags; those flags
 * then pick which tablespace queries are built. getDependents and getCheckDependents do not read
 * the flags. Owner and name pass through toLiteral before being spliced into quoted literals, and
 * the choice of dictionary tables follows editionsEnabled and compareDBVersionTo from the parent
 * class.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Every query built here selects six columns in the same order: object type, name, owner, HARD or
 * SOFT, relation kind, and an extra value that holds a constraint or partition name, or NULL.
 */
public class TableDependQuery extends DependQuery
{
	// save whether the table is partitioned table
	private boolean	m_partitioned	= false;
	/**
	 * Only checkTableType sets this flag and m_partitioned. It resets both to false before
	 * reading the table.
	 */
	private boolean	m_bIOT			= false;

	public TableDependQuery(EMConnection connection)
	{
		super(connection);
	}

	public static String getQuerySourceType()
	{
		return "TABLE";
	}

	/**
	 * Assembles seven queries in a fixed order: cluster, column object types, snapshots, snapshot
	 * logs, referenced parent tables, tablespaces, and owner. Each query returns rows in the
	 * shared six-column layout.
	 */
	@Override
	public void getDependencies(String sourceName, String sourceOwner) throws AdminObjectException
	{
		String strQuery[] = null;
		String sql;
		String sObj = "BOBJ#";

		// The parent receives the raw, unquoted names.
		super.getDependencies(sourceName, sourceOwner);
		// Must run before the partition branch below reads the two flags. It quotes its own
		// arguments, so it is given the raw names. Passing names already converted on the next
		// line would double their quotes twice.
		checkTableType(sourceOwner, sourceName);
		// Doubles single quotes so each value stays one SQL literal; for example, O'HARA becomes
		// O''HARA inside '...'.
		sourceName = toLiteral(sourceName);
		sourceOwner = toLiteral(sourceOwner);
		sql = null;

		if (editionsEnabled())
		{
			// Lists object types (typecode 108) and array types (122) used by the table's
			// non-hidden columns, reading the current edition's objects and skipping rows whose
			// user type# is 2. The text starts with " UNION ", which is cut off further down.
			sql = " UNION SELECT distinct decode(tt.typecode, 108, 'OBJECT TYPE', 122, 'ARRAY TYPE', NULL), ot.name, ut.name, 'HARD', 'TYPE', NULL" + " FROM sys.col$ c," + " sys.\"_CURRENT_EDITION_OBJ\" o," + " sys.hist_head$ h,"
					+ " sys.user$ u," + " sys.coltype$ ac," + " sys.\"_CURRENT_EDITION_OBJ\" ot," + " sys.user$ ut,"
					+ " sys.type$ tt" + " WHERE o.obj# = c.obj#" + " AND o.owner# = u.user#" + " AND c.obj# = h.obj#(+)" + " AND c.intcol# = h.intcol#(+)"
					+ " AND bitand(c.property, 32) = 0 /* not hidden column */" + " AND c.obj# = ac.obj#(+)" + " AND c.col# = ac.col#(+)"
					+ " AND ac.toid = ot.oid$(+)" + " AND ot.owner# = ut.user#(+)" + " AND (o.type# in (3, 4) /* cluster, view */" + "   OR"
					+ "    (o.type# = 2" + "     /* tables, excluding iot - overflow and nested tables */" + "     AND"
					+ "     not exists (select null" + "              from sys.tab$ t" + "             where t.obj# = o.obj#"
					+ "               and (bitand(t.property, 512) = 512 or" + "                         bitand(t.property, 8192) = 8192)))) "
					+ "AND u.name = '" + sourceOwner + "'" + " AND o.name = '" + sourceName + "'" + "AND tt.toid = ac.toid " + "AND (tt.typecode = 108 OR tt.typecode = 122) AND u.type# !=2 ";
		}
		else if (compareDBVersionTo("8.0") >= 0)
		{
			// Same type query as the edition branch, but it reads sys.obj$ and has no filter on
			// user type#.
			sql = " UNION SELECT distinct decode(tt.typecode, 108, 'OBJECT TYPE', 122, 'ARRAY TYPE', NULL), ot.name, ut.name, 'HARD', 'TYPE', NULL" + " FROM sys.col$ c," + " sys.obj$ o," + " sys.hist_head$ h," + " sys.user$ u,"
					+ " sys.coltype$ ac," + " sys.obj$ ot," + " sys.user$ ut," + " sys.type$ tt" + " WHERE o.obj# = c.obj#" + " AND o.owner# = u.user#"
					+ " AND c.obj# = h.obj#(+)" + " AND c.intcol# = h.intcol#(+)" + " AND bitand(c.property, 32) = 0 /* not hidden column */"
					+ " AND c.obj# = ac.obj#(+)" + " AND c.col# = ac.col#(+)" + " AND ac.toid = ot.oid$(+)" + " AND ot.owner# = ut.user#(+)"
					+ " AND (o.type# in (3, 4) /* cluster, view */" + "   OR" + "    (o.type# = 2"
					+ "     /* tables, excluding iot - overflow and nested tables */" + "     AND" + "     not exists (select null" + "              from sys.tab$ t"
					+ "             where t.obj# = o.obj#" + "               and (bitand(t.property, 512) = 512 or" + "                         bitand(t.property, 8192) = 8192)))) " + "AND u.name = '"
					+ sourceOwner + "'" + " AND o.name = '" + sourceName + "'" + "AND tt.toid = ac.toid " + "AND (tt.typecode = 108 OR tt.typecode = 122) ";
		}
		else
		// releases before 8.0
		{
			// sObj names the tab$ column that sqlCluster joins to the cluster object: CLU# here,
			// BOBJ# otherwise.
			sObj = "CLU#";
			// sql must be non-null by this point, because it is later tested with equals; an empty
			// value means no type query is run.
			sql = "";
		}

		String sqlIndPartitions = "";
		String sqlTabPartitions = "";

		// Four cases: partitioned IOT, partitioned heap table, plain IOT, and plain table. All
		// four start sqlTabPartitions with " UNION ".
		if (m_partitioned)
		{
			if (m_bIOT)
			{
				// For a partitioned IOT, the default tablespace comes from the partitioned index
				// of type IOT - TOP. Each index partition's tablespace is then added, with its
				// partition name in the sixth column.
				sqlTabPartitions = " UNION SELECT 'TABLESPACE', p.DEF_TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', NULL FROM SYS.DBA_PART_INDEXES p, DBA_INDEXES i" + " WHERE p.owner = '" + sourceOwner
						+ "' AND p.table_name = '" + sourceName + "' " + "AND i.owner = p.owner AND p.index_name = i.index_name AND i.index_type = 'IOT - TOP'";

				sqlIndPartitions = " UNION SELECT 'TABLESPACE', p.TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', p.PARTITION_NAME" + " FROM DBA_IND_PARTITIONS p, DBA_INDEXES i"
						+ " WHERE p.index_owner = '" + sourceOwner + "' AND p.index_owner = i.owner and " + "i.table_name = '" + sourceName + "' and i.index_name = p.index_name"
						+ " and i.index_type = 'IOT - TOP'";
			}
			else
			{
				// For a partitioned heap table, this takes the table's default tablespace plus
				// each table partition's tablespace and partition name.
				sqlTabPartitions = " UNION SELECT 'TABLESPACE', DEF_TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', NULL" + " FROM SYS.DBA_PART_TABLES" + " WHERE owner = '" + sourceOwner
						+ "' AND table_name = '" + sourceName + "'";
				sqlIndPartitions = " UNION SELECT 'TABLESPACE', TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', PARTITION_NAME" + " FROM DBA_TAB_PARTITIONS" + " WHERE table_owner = '" + sourceOwner
						+ "' AND table_name = '" + sourceName + "'";
			}
		}
		else
		{
			if (m_bIOT)
			{
				// A non-partitioned IOT has its tablespace recorded on its IOT - TOP index rather
				// than on the table row.
				sqlTabPartitions = " UNION SELECT distinct 'TABLESPACE', TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', NULL" + " FROM SYS.DBA_INDEXES" + " WHERE owner = '" + sourceOwner
						+ "' AND table_name = '" + sourceName + "' AND index_type = 'IOT - TOP'";
			}
			else
			{
				// Rows with TEMPORARY = 'Y' are excluded, so a temporary table yields no
				// tablespace row.
				sqlTabPartitions = " UNION SELECT distinct 'TABLESPACE', TABLESPACE_NAME, NULL, 'HARD', 'STORAGE', NULL" + " FROM SYS.DBA_TABLES" + " WHERE owner = '" + sourceOwner
						+ "' AND table_name = '" + sourceName + "' AND TEMPORARY <> 'Y'";
			}
		}

		// Reports the owning user as a HARD OWNER dependency through a one-row select from DUAL.
		String sqlOwner = "SELECT 'USER', '" + sourceOwner + "', NULL, 'HARD', 'OWNER', NULL FROM DUAL ";

		// Removes the leading 7-character " UNION " so the tablespace query can stand alone. The
		// index-partition text keeps its own UNION so it can be appended. An empty string here
		// would throw, which is why every branch above sets a value.
		sqlTabPartitions = sqlTabPartitions.substring(7);
		sqlTabPartitions = sqlTabPartitions + sqlIndPartitions;

		String sqlCluster;
		if (editionsEnabled())
		{
			// Edition variant of the cluster query, which also drops rows whose owner or cluster
			// owner has type# 2.
			sqlCluster = "SELECT distinct 'CLUSTER', CO.NAME, CU.NAME, 'HARD', 'CLUSTER', NULL FROM SYS.\"_CURRENT_EDITION_OBJ\" O, "
					+ "SYS.USER$ U, SYS.TAB$ T, SYS.\"_CURRENT_EDITION_OBJ\" CO, SYS.USER$ CU WHERE O.OWNER# = U.USER# AND "
					+ "CO.OWNER# = CU.USER# AND O.NAME = '" + sourceName + "' AND U.NAME = '" + sourceOwner + "' AND T.OBJ# = O.OBJ# AND T." + sObj + " = CO.OBJ# AND U.TYPE# !=2 AND CU.TYPE# !=2 ";
		}
		else
		{
			sqlCluster = "SELECT distinct 'CLUSTER', CO.NAME, CU.NAME, 'HARD', 'CLUSTER', NULL FROM SYS.OBJ$ O, SYS.USER$ U, SYS.TAB$ T, SYS.OBJ$ CO, SYS.USER$ CU WHERE O.OWNER# = U.USER# AND CO.OWNER# = CU.USER# AND O.NAME = '"
					+ sourceName + "' AND U.NAME = '" + sourceOwner + "' AND T.OBJ# = O.OBJ# AND T." + sObj + " = CO.OBJ#  ";
		}
		// Finds parent tables: it pairs each R (foreign key) constraint on this table with the
		// constraint it references, matched by name and r_owner. The sixth column carries this
		// table's constraint name.
		String sqlReferencedTables = "SELECT distinct 'TABLE', other.table_name, other.owner, 'HARD', 'FK_REF_OBJECT', this.constraint_name" + " FROM SYS.DBA_CONSTRAINTS this, SYS.DBA_CONSTRAINTS other"
				+ " WHERE other.constraint_name = this.r_constraint_name" + " AND this.owner = '" + sourceOwner + "' AND this.table_name = '" + sourceName + "' AND this.constraint_type = 'R' AND this.r_owner = other.owner";
		// Snapshots are matched on table_name and owner; snapshot logs are matched on master and
		// log_owner.
		String sqlSnapshots = "SELECT distinct 'SNAPSHOT', name, owner, 'HARD', 'SNAPSHOT', NULL FROM DBA_SNAPSHOTS WHERE table_name = '" + sourceName + "' AND owner = '" + sourceOwner + "'";
		String sqlSnapshotLogs = "SELECT distinct 'SNAPSHOT LOG', log_table, log_owner, 'HARD', 'SNAPSHOT_LOG', NULL FROM DBA_SNAPSHOT_LOGS WHERE master = '" + sourceName + "' AND log_owner = '" + sourceOwner + "'";

		// Skip the "UNION" word
		String sqlObjectTypes = "";

		// Before 8.0, sql is empty, so sqlObjectTypes stays an empty entry in the array.
		if (!sql.equals(""))
		{
			sqlObjectTypes = sql.substring(7);
		}

		// Order of entries: cluster, object types, snapshots, snapshot logs, FK parents,
		// tablespaces, owner.
		strQuery = (new String[]
		{ sqlCluster, sqlObjectTypes, sqlSnapshots, sqlSnapshotLogs, sqlReferencedTables, sqlTabPartitions, sqlOwner });
		execute(strQuery);

	}

	/**
	 * Builds four queries: one union of dictionary dependencies, triggers, indexes and child FK
	 * tables, then separate snapshot, snapshot-log and synonym queries. checkTableType is not
	 * called here, so the table flags are neither read nor reset.
	 */
	@Override
	public void getDependents(String sourceName, String sourceOwner) throws AdminObjectException
	{
		String sql;
		String synonymSql;
		String snapshotSql;
		String snapshotLogSql;
		String strQuery[] = null;
		super.getDependents(sourceName, sourceOwner);
		sourceName = toLiteral(sourceName);
		sourceOwner = toLiteral(sourceOwner);
		// Dictionary dependencies are SOFT and the rest are HARD. Triggers registered as a
		// snapshot log's log_trigger are excluded because the log itself is listed by
		// snapshotLogSql. From 8.0 on, IOT - TOP and LOB indexes are dropped from the index list.
		sql = "SELECT type, name, owner, 'SOFT', 'REFERENCED', NULL" + " FROM SYS.DBA_DEPENDENCIES WHERE referenced_type = 'TABLE'" + " AND referenced_owner = '" + sourceOwner + "' AND " + "referenced_name = '"
				+ sourceName + "'" + " AND type != 'UNDEFINED'" + " UNION " + "SELECT 'TRIGGER', trigger_name, owner, 'HARD', 'ON_OBJECT', NULL " + "FROM SYS.DBA_TRIGGERS WHERE " + "table_owner = '" + sourceOwner
				+ "' AND " + "table_name = '" + sourceName + "' " + "AND trigger_name NOT IN " + "(SELECT log_trigger FROM SYS.DBA_SNAPSHOT_LOGS WHERE log_trigger IS NOT NULL AND " + "log_owner = '" + sourceOwner + "' AND master = '" + sourceName
				+ "') " + " UNION " + "SELECT 'INDEX', index_name, owner, 'HARD', 'ON_OBJECT', NULL " + "FROM SYS.DBA_INDEXES WHERE " + "table_owner = '" + sourceOwner + "' AND " + "table_name = '" + sourceName + "' "
				+ (compareDBVersionTo("8.0") >= 0 ? " AND index_type != 'IOT - TOP' AND index_type != 'LOB'" : "") + " UNION " + "SELECT 'TABLE', other.table_name, other.owner, 'HARD', 'FK_REF_OBJECT', other.constraint_name "
				+ "FROM SYS.DBA_CONSTRAINTS this, SYS.DBA_CONSTRAINTS other " + "WHERE this.constraint_name = other.r_constraint_name AND " + "this.owner = '" + sourceOwner + "' AND this.table_name = '"
				+ sourceName + "' " + "AND other.constraint_type = 'R' AND other.r_owner = this.owner";
		synonymSql = "SELECT distinct 'SYNONYM', synonym_name, owner, 'HARD', 'ON_OBJECT', NULL FROM SYS.DBA_SYNONYMS WHERE table_owner = '" + sourceOwner + "' AND " + "table_name = '" + sourceName + "'";
		snapshotSql = "SELECT distinct 'SNAPSHOT', name, owner, 'HARD', 'ON_OBJECT', NULL FROM SYS.DBA_SNAPSHOTS WHERE master = '" + sourceName + "' AND "
				+ "master_owner = '" + sourceOwner + "'";
		snapshotLogSql = "SELECT distinct 'SNAPSHOT LOG', log_table, log_owner, 'HARD', 'ON_OBJECT', NULL FROM SYS.DBA_SNAPSHOT_LOGS WHERE master = '" + sourceName + "' AND " + "log_owner = '" + sourceOwner + "'";
		strQuery = (new String[]
		{ sql, snapshotSql, snapshotLogSql, synonymSql });
		execute(strQuery);
	}

	/**
	 * Same four queries as getDependents, plus one row per check constraint. It calls
	 * super.getDependents rather than a separate parent method.
	 */
	public void getCheckDependents(String sourceName, String sourceOwner) throws AdminObjectException
	{
		String sql;
		String synonymSql;
		String snapshotSql;
		String snapshotLogSql;
		String strQuery[] = null;
		super.getDependents(sourceName, sourceOwner);
		sourceName = toLiteral(sourceName);
		sourceOwner = toLiteral(sourceOwner);
		// Holds the same 8.0 index filter that getDependents builds inline.
		String indexTypeClause = "";
		if (compareDBVersionTo("8.0") >= 0)
		{
			indexTypeClause = " AND index_type != 'IOT - TOP' AND index_type != 'LOB'";
		}
		// same as getDependents, plus the table's check constraints
		sql = "SELECT type, name, owner, 'SOFT', 'REFERENCED', NULL" + " FROM SYS.DBA_DEPENDENCIES WHERE referenced_type = 'TABLE'" + " AND referenced_owner = '" + sourceOwner + "' AND " + "referenced_name = '"
				+ sourceName + "'" + " AND type != 'UNDEFINED'" + " UNION " + "SELECT 'TRIGGER', trigger_name, owner, 'HARD', 'ON_OBJECT', NULL " + "FROM SYS.DBA_TRIGGERS WHERE " + "table_owner = '" + sourceOwner
				+ "' AND " + "table_name = '" + sourceName + "' " + "AND trigger_name NOT IN " + "(SELECT log_trigger FROM SYS.DBA_SNAPSHOT_LOGS WHERE log_trigger IS NOT NULL AND " + "log_owner = '" + sourceOwner + "' AND master = '" + sourceName
				+ "') " + " UNION " + "SELECT 'INDEX', index_name, owner, 'HARD', 'ON_OBJECT', NULL " + "FROM SYS.DBA_INDEXES WHERE " + "table_owner = '" + sourceOwner + "' AND " + "table_name = '" + sourceName + "'"
				+ indexTypeClause + " UNION " + "SELECT 'TABLE', other.table_name, other.owner, 'HARD', 'FK_REF_OBJECT', other.constraint_name "
				+ "FROM SYS.DBA_CONSTRAINTS this, SYS.DBA_CONSTRAINTS other " + "WHERE this.constraint_name = other.r_constraint_name AND " + "this.owner = '" + sourceOwner + "' AND this.table_name = '"
				+ sourceName + "' " + "AND other.constraint_type = 'R' AND other.r_owner = this.owner" + " UNION " + "SELECT 'TABLE', table_name, owner, 'HARD', 'CHECK', constraint_name "
				+ "FROM SYS.DBA_CONSTRAINTS " + "WHERE owner = '" + sourceOwner + "' AND table_name = '" + sourceName + "' " + "AND constraint_type = 'C'";
		// The synonym, snapshot and snapshot-log queries match those in getDependents exactly.
		synonymSql = "SELECT distinct 'SYNONYM', synonym_name, owner, 'HARD', 'ON_OBJECT', NULL FROM SYS.DBA_SYNONYMS WHERE table_owner = '" + sourceOwner + "' AND " + "table_name = '" + sourceName + "'";
		snapshotSql = "SELECT distinct 'SNAPSHOT', name, owner, 'HARD', 'ON_OBJECT', NULL FROM SYS.DBA_SNAPSHOTS WHERE master = '" + sourceName + "' AND "
				+ "master_owner = '" + sourceOwner + "'";
		snapshotLogSql = "SELECT distinct 'SNAPSHOT LOG', log_table, log_owner, 'HARD', 'ON_OBJECT', NULL FROM SYS.DBA_SNAPSHOT_LOGS WHERE master = '" + sourceName + "' AND " + "log_owner = '" + sourceOwner + "'";
		strQuery = (new String[]
		{ sql, snapshotSql, snapshotLogSql, synonymSql });
		// The first query's extra UNION branch reports each constraint_type 'C' constraint with
		// the table itself as name, CHECK as the relation, and the constraint name in the sixth
		// column.
		execute(strQuery);
	}

	@Override
	public boolean isConstrRelevant()
	{
		return true;
	}

	/**
	 * A null value stays null. Concatenating it into the SQL then yields the text null between the
	 * quotes.
	 */
	private static String toLiteral(String value)
	{
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Reads dba_tables for partitioning and IOT status. Only the first row is used. When no row
	 * comes back, both flags stay false.
	 */
	protected void checkTableType(String owner, String tableName) throws AdminObjectException
	{
		m_partitioned = false;
		m_bIOT = false;
		// this method is designed for 8.X and onwards
		if (compareDBVersionTo("8.0") < 0)
		{
			// Before 8.0 both flags stay false, so getDependencies takes the plain-table branch
			// that reads DBA_TABLES.
			return;
		}

		String query;
		query = "SELECT partitioned, iot_type FROM sys.dba_tables WHERE owner= '" + toLiteral(owner) + "' AND table_name= '" + toLiteral(tableName) + "'";

		String[][] queryResult;

		// Columns follow the select order: index 0 is partitioned and index 1 is iot_type.
		queryResult = initialize(query);
		int nRows = queryResult.length;

		if (nRows > 0)
		{
			// The value is compared exactly, so a null cell or any value other than YES leaves the
			// flag false.
			if ("YES".equals(queryResult[0][0]))
			{
				m_partitioned = true;
			}

			// Only the exact value IOT sets the flag; other iot_type values, such as an overflow
			// segment's, do not.
			if ("IOT".equals(queryResult[0][1]))
			{
				m_bIOT = true;
			}
		}
	}
}
