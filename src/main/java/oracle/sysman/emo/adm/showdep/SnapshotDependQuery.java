/*
 * Builds and runs the SQL that lists what a materialized view relies on and what relies on it.
 * Each query returns rows of object type, name, owner, a HARD or SOFT strength and a relation
 * label. The dependencies query always starts with a row for the owning user. Both query methods
 * first call the superclass version, then escape the name and schema, build one UNION query and
 * pass it to execute.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class SnapshotDependQuery
  extends DependQuery
{
  public SnapshotDependQuery(EMConnection conn)
  {
    super(conn);
  }

  /**
   * Static, so callers can read the object type this class serves without creating an instance.
   */
  public static String getQuerySourceType()
  {
    return "MATERIALIZED_VIEW";
  }

  // Doubles single quotes so the value stays inside its SQL string literal.
  private static String escapeLiteral(String value)
  {
    // For a value a'b this returns a''b, so the quote still sits inside the literal instead of
    // closing it; null is returned unchanged.
    return value == null ? null : value.replace("'", "''");
  }

  @Override
  public void getDependencies(String name, String schema)
    throws AdminObjectException
  {
    super.getDependencies(name, schema);

    String safeName = escapeLiteral(name);
    String safeSchema = escapeLiteral(schema);

    String sql;

    // Servers below 8.1.6 read the master table straight from SYS.DBA_SNAPSHOTS, and only for
    // local masters (master_link IS NULL). Newer servers read detail objects of any type from
    // SYS.DBA_MVIEW_DETAIL_RELATIONS. Both branches share the DBLINK and TABLESPACE parts.
    if (compareDBVersionTo("8.1.6") < 0)
      sql = "SELECT 'USER', '" + safeSchema + "', NULL, 'HARD', " + "'OWNER' " + "FROM DUAL" + " UNION " + "SELECT 'TABLE', " + "master, " + "master_owner, " + "'HARD', " + "'ON_OBJECT' " + "FROM " + "SYS.DBA_SNAPSHOTS" + "  " + "WHERE " + "master_link IS NULL AND " + "name = '" + safeName + "' AND " + "owner = '" + safeSchema + "'" + " UNION " + "SELECT 'DBLINK', " + "master_link, " + "NULL, " + "'HARD', " + "'ON_OBJECT' " + "FROM " + "SYS.DBA_SNAPSHOTS" + "  " + "WHERE " + "master_link IS NOT NULL AND " + "name = '" + safeName + "' AND " + "owner = '" + safeSchema + "'" + " UNION " + "SELECT 'TABLESPACE', " + "tbl.tablespace_name, " + "NULL, " + "'HARD', " + "'STORAGE' " + "FROM " + "sys.dba_snapshots ss, " + "sys.dba_tables tbl " + "WHERE " + "tbl.owner = '" + safeSchema + "' AND " + "ss.name = '" + safeName + "' AND " + "ss.owner = '" + safeSchema + "' AND " + "tbl.table_name = ss.table_name" + " UNION " + "SELECT 'TABLESPACE', " + "idx.tablespace_name, " + "NULL, " + "'HARD', " + "'STORAGE' " + "FROM " + "sys.dba_snapshots ss, " + "sys.dba_indexes idx " + "WHERE " + "idx.owner = '" + safeSchema + "' AND " + "ss.name = '" + safeName + "' AND " + "ss.owner = '" + safeSchema + "' AND " + "idx.table_name = ss.table_name";
    else {
      // The owner row comes from DUAL, so it is returned even when no view matches the name. UNION
      // drops duplicate rows, so a container table and index in the same tablespace give one
      // TABLESPACE row, not two.
      sql = "SELECT 'USER', '" + safeSchema + "', NULL, 'HARD', " + "'OWNER' " + "FROM DUAL" + " UNION " + "SELECT detailobj_type, " + "detailobj_name, " + "detailobj_owner, " + "'HARD', " + "'ON_OBJECT' " + "FROM " + "SYS.DBA_MVIEW_DETAIL_RELATIONS" + " " + "WHERE " + "mview_name = '" + safeName + "' AND " + "owner = '" + safeSchema + "'" + " UNION " + "SELECT 'DBLINK', " + "master_link, " + "NULL, " + "'HARD', " + "'ON_OBJECT' " + "FROM " + "SYS.DBA_SNAPSHOTS" + "  " + "WHERE " + "master_link IS NOT NULL AND " + "name = '" + safeName + "' AND " + "owner = '" + safeSchema + "'" + " UNION " + "SELECT 'TABLESPACE', " + "tbl.tablespace_name, " + "NULL, " + "'HARD', " + "'STORAGE' " + "FROM " + "sys.dba_snapshots ss, " + "sys.dba_tables tbl " + "WHERE " + "tbl.owner = '" + safeSchema + "' AND " + "ss.name = '" + safeName + "' AND " + "ss.owner = '" + safeSchema + "' AND " + "tbl.table_name = ss.table_name" + " UNION " + "SELECT 'TABLESPACE', " + "idx.tablespace_name, " + "NULL, " + "'HARD', " + "'STORAGE' " + "FROM " + "sys.dba_snapshots ss, " + "sys.dba_indexes idx " + "WHERE " + "idx.owner = '" + safeSchema + "' AND " + "ss.name = '" + safeName + "' AND " + "ss.owner = '" + safeSchema + "' AND " + "idx.table_name = ss.table_name";
    }

    execute(sql);
  }

  @Override
  public void getDependents(String name, String schema)
    throws AdminObjectException
  {
    super.getDependents(name, schema);

    String safeName = escapeLiteral(name);
    String safeSchema = escapeLiteral(schema);

    // Dependents are the objects that SYS.DBA_DEPENDENCIES records as referencing a VIEW of this
    // name, marked SOFT. The query also returns the refresh groups that hold the object as a
    // SNAPSHOT child. ORDER BY type sorts the combined rows by their first column.
    String sql = "SELECT type, name, owner, 'SOFT', 'REFERENCED' " + "FROM " + "SYS.DBA_DEPENDENCIES " + "WHERE " + "referenced_type = 'VIEW' AND " + "referenced_owner = '" + safeSchema + "' AND " + "referenced_name = '" + safeName + "'" + " UNION " + "SELECT 'REFRESH GROUP', " + "rname, " + "rowner, " + "'SOFT', " + "'SNAPSHOT' " + "FROM " + "SYS.DBA_REFRESH_CHILDREN " + "WHERE " + "type = 'SNAPSHOT' AND " + "name = '" + safeName + "' AND " + "owner = '" + safeSchema + "'" + " " + "ORDER BY " + "type";

    execute(sql);
  }
}
