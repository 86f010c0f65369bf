package oracle.sysman.emo.dist.advRepl.template;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * The SQL that makes a refresh template (DBMS_REPCAT_RGT) from the create template wizard: the
 * template, one template object per object (a table added as a materialized view becomes a
 * materialized view of its included columns and rows at the master site), and the parameters of
 * the where clauses with their prompts and defaults.
 */
public class TemplateSetupSQLGenerator
{
  static String literal(String value)
  {
    return (value == null || value.length() == 0) ? "NULL" : "'" + value.replace("'", "''") + "'";
  }

  /** The DDL of a materialized view of the table: its included columns and rows at the master site. */
  static String materializedViewDDL(TemplateSetupBean bean, String key, String schema, String table)
  {
    StringBuffer columns = new StringBuffer();
    List columnList = (List)bean.getTableColumnsMap().get(key);
    for (int i = 0; columnList != null && i < columnList.size(); i++)
    {
      ColumnObject column = (ColumnObject)columnList.get(i);
      if (column.isIncluded() || column.isPrimary())
        columns.append(columns.length() == 0 ? "" : ", ").append(column.getColumnName());
    }
    String[] mv = (String[])bean.getMvObjects().get(key);
    String where = (mv == null) ? null : mv[TemplateSetupBean.MV_WHERE];
    boolean updatable = mv != null && "true".equals(mv[TemplateSetupBean.MV_UPDATABLE]);
    return "CREATE MATERIALIZED VIEW " + schema + "." + table + " REFRESH FAST WITH PRIMARY KEY"
      + (updatable ? " FOR UPDATE" : "") + " AS SELECT " + (columns.length() == 0 ? "*" : columns.toString())
      + " FROM " + schema + "." + table + "@" + bean.getGlobalName()
      + ((where == null || where.trim().length() == 0) ? "" : " WHERE " + where);
  }

  /** The statements that make the template, in order. */
  public static Vector getTemplateSQLs(TemplateSetupBean bean)
  {
    Vector sqls = new Vector();
    sqls.addElement("DECLARE\n  id NUMBER;\nBEGIN\n  id := DBMS_REPCAT_RGT.CREATE_REFRESH_TEMPLATE(\n"
      + "    owner => " + literal(bean.getTemplateOwner()) + ",\n"
      + "    refresh_group_name => " + literal(bean.getRefreshGroupName()) + ",\n"
      + "    refresh_template_name => " + literal(bean.getTemplateName()) + ",\n"
      + "    template_comment => " + literal(bean.getTemplateComment()) + ",\n"
      + "    public_template => " + (bean.isPublicTemplate() ? "'Y'" : "'N'") + ");\nEND;\n/\n");
    // the objects in a stable order
    Map objects = new TreeMap(bean.getAllObjects());
    for (Iterator i = objects.entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)i.next();
      String[] obj = (String[])entry.getValue();
      boolean asMView = "TABLE".equalsIgnoreCase(obj[TemplateSetupBean.OBJ_TYPE])
        && !"TABLE".equalsIgnoreCase(obj[TemplateSetupBean.OBJ_ADD_AS]);
      String ddl = asMView ? materializedViewDDL(bean, (String)entry.getKey(), obj[TemplateSetupBean.OBJ_SCHEMA], obj[TemplateSetupBean.OBJ_NAME])
                           : obj[TemplateSetupBean.OBJ_DDL];
      sqls.addElement("DECLARE\n  id NUMBER;\nBEGIN\n  id := DBMS_REPCAT_RGT.CREATE_TEMPLATE_OBJECT(\n"
        + "    refresh_template_name => " + literal(bean.getTemplateName()) + ",\n"
        + "    object_name => " + literal(obj[TemplateSetupBean.OBJ_NAME]) + ",\n"
        + "    object_type => " + literal(asMView ? "SNAPSHOT" : obj[TemplateSetupBean.OBJ_TYPE]) + ",\n"
        + "    ddl_text => " + literal(ddl) + ",\n"
        + "    master_rollback_seg => NULL,\n    flavor_id => -1e-130);\nEND;\n/\n");
    }
    Map params = new TreeMap(bean.getTemplateParams());
    for (Iterator i = params.values().iterator(); i.hasNext(); )
    {
      String[] param = (String[])i.next();
      sqls.addElement("DECLARE\n  id NUMBER;\nBEGIN\n  id := DBMS_REPCAT_RGT.CREATE_TEMPLATE_PARM(\n"
        + "    refresh_template_name => " + literal(bean.getTemplateName()) + ",\n"
        + "    parameter_name => " + literal(param[0]) + ",\n"
        + "    default_parm_value => " + literal(param[2]) + ",\n"
        + "    prompt_string => " + literal(param[1]) + ",\n"
        + "    user_override => 'Y');\nEND;\n/\n");
    }
    return sqls;
  }
}
