/*
 * Builds and runs SQL that lists what a synonym depends on and what depends on it. Each method
 * first calls the DependQuery version with the same arguments, then quote-escapes name and schema
 * before splicing them into string literals and passing one query to execute.
 */
package oracle.sysman.emo.adm.showdep;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.util.jdbc.EMConnection;

public class SynonymDependQuery
  extends DependQuery
{
  public SynonymDependQuery(EMConnection conn)
  {
    super(conn);
  }

  public static String getQuerySourceType()
  {
    return "SYNONYM";
  }

  // Doubles single quotes so the value stays inside its SQL string literal.
  private static String escapeLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }

  @Override
  public void getDependencies(String name, String schema)
    throws AdminObjectException
  {
    super.getDependencies(name, schema);

    String safeName = escapeLiteral(name);
    String safeSchema = escapeLiteral(schema);

    // There are four UNION branches: the owning schema as a USER row, a SOFT DBLINK row only when
    // the synonym points across a database link, otherwise a HARD row for its target labelled
    // TABLE whatever its real type, and any recorded dependencies. The db_link tests keep the
    // middle two branches exclusive.
    String sql = "SELECT 'USER', '" + safeSchema + "', NULL, 'HARD', " + "'OWNER' " + "FROM DUAL" + " UNION " + "SELECT 'DBLINK', " + "db_link, " + "owner, " + "'SOFT', " + "'DBLINK' " + "FROM " + "SYS.DBA_SYNONYMS " + "WHERE " + "synonym_name = '" + safeName + "' AND " + "owner = '" + safeSchema + "' AND " + "db_link IS NOT NULL" + " UNION " + "SELECT 'TABLE', " + "table_name, " + "table_owner, " + "'HARD', " + "'ON_OBJECT' " + "FROM " + "SYS.DBA_SYNONYMS " + "WHERE " + "synonym_name = '" + safeName + "' AND " + "owner = '" + safeSchema + "' AND " + "db_link IS NULL " + " UNION " + "SELECT referenced_type, " + "referenced_name, " + "referenced_owner, " + "'SOFT', " + "'REFERENCED' " + "FROM " + "SYS.DBA_DEPENDENCIES " + "WHERE " + "type = 'SYNONYM' AND " + "owner = '" + safeSchema + "' AND " + "name = '" + safeName + "'";

    execute(sql);
  }

  @Override
  public void getDependents(String name, String schema)
    throws AdminObjectException
  {
    super.getDependents(name, schema);

    String safeName = escapeLiteral(name);
    String safeSchema = escapeLiteral(schema);

    // This is the reverse lookup: objects whose dependency rows reference this synonym, all marked
    // SOFT and sorted by type.
    String sql = "SELECT type, name, owner, 'SOFT', 'REFERENCED' " + "FROM " + "SYS.DBA_DEPENDENCIES " + "WHERE " + "referenced_type = 'SYNONYM' AND " + "referenced_owner = '" + safeSchema + "' AND " + "referenced_name = '" + safeName + "'" + " " + "ORDER BY " + "type";

    execute(sql);
  }
}
