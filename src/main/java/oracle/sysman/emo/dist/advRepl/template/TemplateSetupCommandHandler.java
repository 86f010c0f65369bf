package oracle.sysman.emo.dist.advRepl.template;

import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.dist.advRepl.setupmvg.MVGSetupCommandHandler;
import oracle.sysman.emo.dist.advRepl.tempadmin.EditParameterList;
import oracle.sysman.emo.dist.advRepl.util.AddObjectBean;
import oracle.sysman.emo.dist.advRepl.util.SelectedObjectList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The work of the create refresh template wizard on the database: finding objects to add, adding
 * them (by schema, one by one, or by their DDL), reading the tables' columns for the
 * materialized views, checking where clauses and collecting their parameters, reading the
 * objects' DDL, filling the wizard's tables from its bean, and submitting the template's SQL as a
 * job of the target.
 */
public class TemplateSetupCommandHandler
{
  static final String OBJECTS_OF_SCHEMA = "SELECT owner, object_name, object_type FROM sys.dba_objects WHERE owner = ? ORDER BY object_name";

  static final String COLUMNS =
    "SELECT c.column_name, (SELECT COUNT(*) FROM sys.dba_cons_columns cc, sys.dba_constraints k "
    + "WHERE k.owner = c.owner AND k.table_name = c.table_name AND k.constraint_type = 'P' "
    + "AND cc.owner = k.owner AND cc.constraint_name = k.constraint_name AND cc.column_name = c.column_name) "
    + "FROM sys.dba_tab_columns c WHERE c.owner = ? AND c.table_name = ? ORDER BY c.column_id";

  static final String GLOBAL_NAME = "SELECT global_name FROM global_name";

  static final String GET_DDL = "BEGIN ? := DBMS_METADATA.GET_DDL(?, ?, ?); END;";

  /** A parameter of a where clause: a colon and a name (not a colon inside a quoted text). */
  static final Pattern PARAMETER = Pattern.compile(":([A-Za-z][A-Za-z0-9_$#]*)");

  private static TemplateSetupCommandHandler s_instance = null;

  private TemplateSetupCommandHandler()
  {
  }

  public static TemplateSetupCommandHandler getInstance()
  {
    if (s_instance == null)
      s_instance = new TemplateSetupCommandHandler();
    return s_instance;
  }

  /** The objects of the schema of the kinds the bean checks: String[] of owner, name and type. */
  private List objectsOf(EMConnection conn, String schema, AddObjectBean bean) throws SQLException
  {
    Vector types = bean.getSelectedObjectTypes();
    List rows = conn.executeQuery(OBJECTS_OF_SCHEMA, new String[] { schema }, 3);
    List objects = new ArrayList();
    for (int i = 0; i < rows.size(); i++)
    {
      String[] row = (String[])rows.get(i);
      if (types.isEmpty() || types.contains(row[2]))
        objects.add(row);
    }
    return objects;
  }

  /** Lists the objects of the schema to choose from; a database error leaves the list empty. */
  public void getSchemaObjects(EMConnection conn, String schema, SelectedObjectList list, AddObjectBean bean)
  {
    try
    {
      list.populateObjects(objectsOf(conn, schema, bean));
    }
    catch (SQLException e)
    {
      list.populateObjects(new ArrayList());
    }
  }

  /** Adds an object to the template's objects: tables as materialized views. */
  private static void addObject(TemplateSetupBean bean, String schema, String name, String type, String ddl)
  {
    String[] obj = new String[5];
    obj[TemplateSetupBean.OBJ_SCHEMA] = schema;
    obj[TemplateSetupBean.OBJ_NAME] = name;
    obj[TemplateSetupBean.OBJ_TYPE] = type;
    obj[TemplateSetupBean.OBJ_ADD_AS] = "TABLE".equalsIgnoreCase(type) ? "SNAPSHOT" : "";
    obj[TemplateSetupBean.OBJ_DDL] = ddl;
    bean.getAllObjects().put(schema + "_" + name, obj);
    bean.setRefreshSubsettingRequired(true);
  }

  /**
   * Adds the chosen rows of the add objects page: with the choice by schema every object of the
   * checked kinds in each chosen schema, else each chosen object.
   */
  public void addObjects(EMConnection conn, SelectedObjectList list, TemplateSetupBean bean, AddObjectBean addBean,
                         List selected)
  {
    for (int i = 0; i < selected.size(); i++)
    {
      int row = ((Integer)selected.get(i)).intValue();
      String schema = (String)list.getDataAt(row, SelectedObjectList.SCHEMA_INDEX);
      if (addBean.isOption1())
      {
        try
        {
          List objects = objectsOf(conn, schema, addBean);
          for (int o = 0; o < objects.size(); o++)
          {
            String[] obj = (String[])objects.get(o);
            addObject(bean, obj[0], obj[1], obj[2], null);
          }
        }
        catch (SQLException e)
        {
          // the schema's objects cannot be read: the add fails
          throw new RuntimeException(e.getMessage(), e);
        }
      }
      else
        addObject(bean, schema, (String)list.getDataAt(row, SelectedObjectList.NAME_INDEX),
                  (String)list.getDataAt(row, SelectedObjectList.TYPE_INDEX), null);
    }
  }

  /** Checks that the DDL makes an object: it must be a CREATE statement. */
  public void checkDDLText(EMConnection conn, String user, String type, String ddl, Hashtable errors)
  {
    if (!ddl.trim().toUpperCase().startsWith("CREATE"))
      errors.put("mainText", "The DDL text of a new " + type + " must be a CREATE statement");
  }

  /** Adds the object given by its DDL, in the user's schema. */
  public void saveNewObject(TemplateSetupBean bean, String user)
  {
    addObject(bean, user, bean.getNewObjName().trim().toUpperCase(), bean.getNewObjType(), bean.getNewObjDDL());
  }

  /** Fills the template's objects table from the bean, in the order of their keys. */
  public void populateAllObjectList(TemplateSetupBean bean, AddObjectsList list)
  {
    list.reset();
    int row = 0;
    for (Iterator i = new TreeMap(bean.getAllObjects()).values().iterator(); i.hasNext(); row++)
    {
      String[] obj = (String[])i.next();
      list.addARow();
      list.putDataAt(row, 0, obj[TemplateSetupBean.OBJ_SCHEMA]);
      list.putDataAt(row, 1, obj[TemplateSetupBean.OBJ_NAME]);
      list.putDataAt(row, 2, obj[TemplateSetupBean.OBJ_TYPE]);
      list.putDataAt(row, 3, obj[TemplateSetupBean.OBJ_DDL]);
      list.putDataAt(row, 4, obj[TemplateSetupBean.OBJ_ADD_AS]);
    }
  }

  /**
   * The materialized views of the template's tables (added as materialized views), with the
   * columns of each; materialized views already made keep their where clause and columns.
   */
  public void loadSubsettingTables(EMConnection conn, TemplateSetupBean bean)
  {
    Map mvs = bean.getMvObjects();
    for (Iterator i = bean.getAllObjects().entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)i.next();
      String[] obj = (String[])entry.getValue();
      if (!"TABLE".equalsIgnoreCase(obj[TemplateSetupBean.OBJ_TYPE]) || "TABLE".equalsIgnoreCase(obj[TemplateSetupBean.OBJ_ADD_AS])
          || mvs.containsKey(entry.getKey()))
        continue;
      mvs.put(entry.getKey(), new String[] { obj[TemplateSetupBean.OBJ_SCHEMA], obj[TemplateSetupBean.OBJ_NAME], "", "", "false" });
      List columns = new ArrayList();
      try
      {
        List rows = conn.executeQuery(COLUMNS, new String[] { obj[TemplateSetupBean.OBJ_SCHEMA], obj[TemplateSetupBean.OBJ_NAME] }, 2);
        for (int r = 0; r < rows.size(); r++)
        {
          String[] row = (String[])rows.get(r);
          columns.add(new ColumnObject(row[0], row[1] != null && Integer.parseInt(row[1].trim()) > 0));
        }
      }
      catch (SQLException e)
      {
        // the table's columns cannot be read: the materialized view takes them all
      }
      bean.getTableColumnsMap().put(entry.getKey(), columns);
    }
    // materialized views of objects no longer in the template go
    mvs.keySet().retainAll(bean.getAllObjects().keySet());
    bean.getTableColumnsMap().keySet().retainAll(bean.getAllObjects().keySet());
    bean.setRefreshSubsettingRequired(true);
  }

  public void populateRowSubsettingList(TemplateSetupBean bean, RowSubsettingObjectList list)
  {
    list.reset();
    int row = 0;
    for (Iterator i = new TreeMap(bean.getMvObjects()).values().iterator(); i.hasNext(); row++)
    {
      String[] mv = (String[])i.next();
      list.addARow();
      list.putDataAt(row, 0, mv[TemplateSetupBean.MV_SCHEMA]);
      list.putDataAt(row, 1, mv[TemplateSetupBean.MV_TABLE]);
      list.putDataAt(row, 2, mv[TemplateSetupBean.MV_WHERE]);
      list.putDataAt(row, 4, Boolean.valueOf("true".equals(mv[TemplateSetupBean.MV_UPDATABLE])));
    }
  }

  public void populateColumnSubsettingList(TemplateSetupBean bean, ColumnSubsettingObjectList list)
  {
    list.reset();
    int row = 0;
    for (Iterator i = new TreeMap(bean.getTableColumnsMap()).entrySet().iterator(); i.hasNext(); )
    {
      Map.Entry entry = (Map.Entry)i.next();
      String[] mv = (String[])bean.getMvObjects().get(entry.getKey());
      List columns = (List)entry.getValue();
      for (int c = 0; mv != null && c < columns.size(); c++, row++)
      {
        ColumnObject column = (ColumnObject)columns.get(c);
        list.addARow();
        list.putDataAt(row, 0, mv[TemplateSetupBean.MV_SCHEMA]);
        list.putDataAt(row, 1, mv[TemplateSetupBean.MV_TABLE]);
        list.putDataAt(row, 2, column.getColumnName());
        list.putDataAt(row, 3, Boolean.valueOf(column.isPrimary()));
        list.putDataAt(row, 4, Boolean.valueOf(column.isIncluded() || column.isPrimary()));
      }
    }
  }

  /** A where clause with its parameters as NULL, to be parsed by the database. */
  static String withoutParameters(String where)
  {
    return PARAMETER.matcher(where).replaceAll("NULL");
  }

  /**
   * Checks each where clause by a query of its table that returns no rows (the parameters taken
   * as NULL); the database's error is the page's error.
   */
  public void validateWhereClause(String user, EMConnection conn, TemplateSetupBean bean, Hashtable errors)
  {
    for (Iterator i = bean.getMvObjects().values().iterator(); i.hasNext(); )
    {
      String[] mv = (String[])i.next();
      String where = mv[TemplateSetupBean.MV_WHERE];
      if (where == null || where.trim().length() == 0)
        continue;
      try
      {
        conn.executeQuery("SELECT COUNT(*) FROM \"" + mv[TemplateSetupBean.MV_SCHEMA] + "\".\"" + mv[TemplateSetupBean.MV_TABLE]
                          + "\" WHERE 1 = 0 AND (" + withoutParameters(where) + ")", 1);
      }
      catch (SQLException e)
      {
        errors.put("mainText", mv[TemplateSetupBean.MV_SCHEMA] + "." + mv[TemplateSetupBean.MV_TABLE] + ": " + e.getMessage());
        return;
      }
    }
  }

  /** The parameters of the where clauses become the template's parameters (kept ones keep their prompt and default). */
  public void checkForParams(TemplateSetupBean bean)
  {
    Map params = bean.getTemplateParams();
    List found = new ArrayList();
    for (Iterator i = bean.getMvObjects().values().iterator(); i.hasNext(); )
    {
      String where = ((String[])i.next())[TemplateSetupBean.MV_WHERE];
      if (where == null)
        continue;
      Matcher m = PARAMETER.matcher(where);
      while (m.find())
      {
        String name = m.group(1).toUpperCase();
        found.add(name);
        if (!params.containsKey(name))
          params.put(name, new String[] { name, "", "" });
      }
    }
    params.keySet().retainAll(found);
  }

  public void populateTemplateParamList(TemplateSetupBean bean, EditParameterList list)
  {
    list.reset();
    int row = 0;
    for (Iterator i = new TreeMap(bean.getTemplateParams()).entrySet().iterator(); i.hasNext(); row++)
    {
      Map.Entry entry = (Map.Entry)i.next();
      String[] param = (String[])entry.getValue();
      list.addARow();
      list.putDataAt(row, 0, param[0]);
      list.putDataAt(row, 1, param[2]);
      list.putDataAt(row, 2, param[1]);
      list.putDataAt(row, 4, entry.getKey());
    }
  }

  /** The global name of the database (the master site). */
  public String getGlobalName(EMConnection conn) throws SQLException
  {
    List rows = conn.executeQuery(GLOBAL_NAME, 1);
    return rows.isEmpty() ? null : ((String[])rows.get(0))[0];
  }

  /** Reads the DDL of each object added from the database (DBMS_METADATA) that has none. */
  public void getObjectsDDL(EMConnection conn, TemplateSetupBean bean)
  {
    for (Iterator i = bean.getAllObjects().values().iterator(); i.hasNext(); )
    {
      String[] obj = (String[])i.next();
      if (obj[TemplateSetupBean.OBJ_DDL] != null)
        continue;
      CallableStatement stmt = null;
      try
      {
        stmt = conn.prepareCall(GET_DDL);
        stmt.registerOutParameter(1, Types.CLOB);
        stmt.setString(2, obj[TemplateSetupBean.OBJ_TYPE].replace(' ', '_'));
        stmt.setString(3, obj[TemplateSetupBean.OBJ_NAME]);
        stmt.setString(4, obj[TemplateSetupBean.OBJ_SCHEMA]);
        stmt.execute();
        Clob ddl = stmt.getClob(1);
        obj[TemplateSetupBean.OBJ_DDL] = (ddl == null) ? null : ddl.getSubString(1, (int)ddl.length());
      }
      catch (SQLException e)
      {
        // the object's DDL cannot be read: the template cannot be made
        throw new RuntimeException(e.getMessage(), e);
      }
      finally
      {
        JDBCUtil.close(stmt);
      }
    }
  }

  /** Submits the template's SQL as a job of the target (now, at the schedule, as the bean says). */
  public String[] submitAsJob(EMConnection emConn, TemplateSetupBean bean, PageInfo pageInfo) throws Exception
  {
    Vector sqls = TemplateSetupSQLGenerator.getTemplateSQLs(bean);
    String[] srcInfo = MVGSetupCommandHandler.getInstance().getSrcDBInfo(bean.getTarget(), pageInfo);
    Parameter[] params = new Parameter[7];
    params[0] = new Parameter("host_username", bean.getHostUsername());
    params[1] = new Parameter("host_password", bean.getHostPasswd());
    params[2] = new Parameter("repadmin", emConn.getUserName());
    params[3] = new Parameter("repadminPasswd", emConn.getPassword());
    params[4] = new Parameter("oracle_home", srcInfo[0]);
    params[5] = new Parameter("oracle_sid", srcInfo[1]);
    params[6] = new Parameter("templateSQLs", (String[])sqls.toArray(new String[sqls.size()]));

    ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                                           ConnectionService.class.getName());
    OracleConnection conn = (OracleConnection)connSrvc.getConnection(pageInfo.getServletRequest());
    Schedule schedule = null;
    if ("LATER".equals(bean.getSubmitJobOption()))
      schedule = new ScheduleData(bean.getSubmitJobSchedule()).getSchedule();
    Target[] targets = { new Target(bean.getTarget(), bean.getTargetType()) };
    String[] id = JobManager.instance().scheduleJob(conn, bean.getJobName(), "CreateTemplate", "Create Refresh Template",
                                                    targets, params, schedule);
    return new String[] { id[0], id[1], bean.getJobName() };
  }
}
