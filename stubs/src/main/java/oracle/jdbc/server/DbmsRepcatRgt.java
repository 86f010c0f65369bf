/*
 * Stands in for the database server's refresh template package (DBMS_REPCAT_RGT), as far as the
 * template administration and the template wizard's job call it (its aliases: seed/dist-dg.sql): a
 * template is its row of the seed's DBA_REPCAT_REFRESH_TEMPLATES with the rows of its sites,
 * objects, parameters, authorized users and user parameter values; it is made, and its objects and
 * parameters added, as the wizard's statements ask. The name is taken as the server takes it: in
 * double quotes as written, else in capitals.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.SQLException;

public class DbmsRepcatRgt
{
  private static final String[] TABLES = { "DBA_REPCAT_TEMPLATE_SITES", "DBA_REPCAT_TEMPLATE_OBJECTS",
    "DBA_REPCAT_TEMPLATE_PARMS", "DBA_REPCAT_USER_AUTHORIZATIONS", "DBA_REPCAT_USER_PARM_VALUES",
    "DBA_REPCAT_REFRESH_TEMPLATES" };

  private DbmsRepcatRgt()
  {
  }

  /** Drops the template and all that belongs to it; one that is not there is refused. */
  public static void dropRefreshTemplate(Connection conn, String name) throws SQLException
  {
    String template = existing(conn, name);
    for (String table : TABLES)
      DbmsAqadm.update(conn, "DELETE FROM PUBLIC." + table + " WHERE REFRESH_TEMPLATE_NAME = ?", template);
  }

  /** Makes the template (its owner, refresh group, comment, public or not); a name that is there is refused. */
  public static int createRefreshTemplate(Connection conn, String owner, String refreshGroupName,
                                          String refreshTemplateName, String templateComment, String publicTemplate)
    throws SQLException
  {
    String template = name(refreshTemplateName);
    if (DbmsAqadm.count(conn, "PUBLIC.DBA_REPCAT_REFRESH_TEMPLATES WHERE REFRESH_TEMPLATE_NAME = ?", template) > 0)
      throw new SQLException("refresh template \"" + template + "\" already exists", "72000");
    DbmsAqadm.update(conn, "INSERT INTO PUBLIC.DBA_REPCAT_REFRESH_TEMPLATES VALUES (?, ?, ?, ?, ?)", template,
                     name(owner), name(refreshGroupName), templateComment, publicTemplate);
    return DbmsAqadm.count(conn, "PUBLIC.DBA_REPCAT_REFRESH_TEMPLATES");
  }

  /** Adds an object with its DDL to the template; a template that is not there is refused. */
  public static int createTemplateObject(Connection conn, String refreshTemplateName, String objectName,
                                         String objectType, String ddlText, String masterRollbackSeg,
                                         String flavorId)
    throws SQLException
  {
    String template = existing(conn, refreshTemplateName);
    DbmsAqadm.update(conn, "INSERT INTO PUBLIC.DBA_REPCAT_TEMPLATE_OBJECTS (REFRESH_TEMPLATE_NAME, OBJECT_NAME,"
                     + " OBJECT_TYPE, DDL_TEXT, MASTER_ROLLBACK_SEGMENT) VALUES (?, ?, ?, ?, ?)", template,
                     name(objectName), objectType, ddlText, masterRollbackSeg);
    return DbmsAqadm.count(conn, "PUBLIC.DBA_REPCAT_TEMPLATE_OBJECTS");
  }

  /** Adds a parameter with its default and prompt to the template; a template that is not there is refused. */
  public static int createTemplateParm(Connection conn, String refreshTemplateName, String parameterName,
                                       String defaultParmValue, String promptString, String userOverride)
    throws SQLException
  {
    String template = existing(conn, refreshTemplateName);
    DbmsAqadm.update(conn, "INSERT INTO PUBLIC.DBA_REPCAT_TEMPLATE_PARMS SELECT REFRESH_TEMPLATE_NAME, OWNER,"
                     + " REFRESH_GROUP_NAME, TEMPLATE_COMMENT, PUBLIC_TEMPLATE, ?, ?, ?, ? FROM"
                     + " PUBLIC.DBA_REPCAT_REFRESH_TEMPLATES WHERE REFRESH_TEMPLATE_NAME = ?", name(parameterName),
                     defaultParmValue, promptString, userOverride, template);
    return DbmsAqadm.count(conn, "PUBLIC.DBA_REPCAT_TEMPLATE_PARMS");
  }

  /** The name as the server takes it: in double quotes as written, else in capitals. */
  private static String name(String name)
  {
    return (name != null && name.length() > 1 && name.startsWith("\"") && name.endsWith("\""))
           ? name.substring(1, name.length() - 1) : (name == null) ? null : name.toUpperCase();
  }

  /** The template's name, refused where no template has it. */
  private static String existing(Connection conn, String name) throws SQLException
  {
    String template = name(name);
    if (DbmsAqadm.count(conn, "PUBLIC.DBA_REPCAT_REFRESH_TEMPLATES WHERE REFRESH_TEMPLATE_NAME = ?", template) == 0)
      throw new SQLException("refresh template \"" + template + "\" does not exist", "72000");
    return template;
  }
}
