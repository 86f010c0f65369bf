package oracle.sysman.db.adm.inst;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.sqldiag.SqlDiagStmtResult;
import oracle.sysman.emo.perf.bean.sqldiag.SqlDiagTaskResult;
import oracle.sysman.emo.perf.bean.sqlt.SQLStmt;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;
import oracle.sysman.emo.perf.bean.sqlt.TuningResults;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The SQL Repair Advisor (database/instance/sqldiag), served as the SQL tuning advisor's pages are,
 * over the repair advisor's results (SqlDiagStmtResult, SqlDiagTaskResult). The statement's links
 * (the SQL details' doLoad, the worksheet's wrongresult, the support workbench's crash and acstart,
 * with sql_id and planHashValue) open the task's options: the statement, a task name, description
 * and problem type (DBMS_SQLDIAG's PROBLEM_TYPE_* values, the link's kind chosen first); acceptOptions
 * makes the task for the statement and runs it, then shows its result. view_result (the result's
 * own link and Advisor Central's, with task_id and optionally objectId) shows the recommendations
 * for the task's statement, the original and the patched plan's rows and time; the tuning advisor's
 * events on a result (implementHintset accepts the SQL patch) are the tuning controller's.
 */
public class SqldiagController extends SqltuneController
{
  private static final String OPTIONS_JSP = "/database/instance/sqldiag/options";
  private static final String SQLDIAG_DEST = "/console/database/instance/sqldiag";
  private static final String RESULT_KEY = "sqldiagResultObj";

  /** DBMS_SQLDIAG's problem types: performance, wrong results, compilation and execution error. */
  private static final int PERFORMANCE = 1;
  private static final int WRONG_RESULTS = 2;
  private static final int EXECUTION_ERROR = 4;

  private static final String CREATE_TASK =
    "BEGIN ? := DBMS_SQLDIAG.CREATE_DIAGNOSIS_TASK(sql_id => ?, plan_hash_value => ?, task_name => ?, "
    + "description => ?, problem_type => ?); END;";
  private static final String EXECUTE_TASK = "BEGIN DBMS_SQLDIAG.EXECUTE_DIAGNOSIS_TASK(task_name => ?); END;";
  private static final String TASK_OBJECT =
    "SELECT t.task_id, MIN(o.object_id) FROM dba_advisor_tasks t, dba_advisor_objects o "
    + "WHERE t.task_name = ? AND t.owner = USER AND o.task_id = t.task_id AND o.type = 'SQL' GROUP BY t.task_id";
  private static final String FIRST_OBJECT =
    "SELECT MIN(object_id) FROM dba_advisor_objects WHERE task_id = ? AND type = 'SQL'";

  protected String getSqlTuneDest()
  {
    return SQLDIAG_DEST;
  }

  protected String getStatementResultsBeanCacheKey(PageInfo pageInfo)
  {
    return RESULT_KEY;
  }

  protected StatementResults newStatementResults()
  {
    return new SqlDiagStmtResult();
  }

  protected TuningResults newTuningResults()
  {
    return new SqlDiagTaskResult();
  }

  /** The SQL details' link: the options of a repair task for its statement. */
  protected String onDoLoad(PageInfo pageInfo)
  {
    return shown(pageInfo, showOptions(pageInfo, EXECUTION_ERROR));
  }

  protected String onEvent(String event, PageInfo pageInfo)
    throws javax.servlet.ServletException, java.io.IOException
  {
    if ("wrongresult".equals(event))
      return shown(pageInfo, showOptions(pageInfo, WRONG_RESULTS));
    if ("crash".equals(event) || "acstart".equals(event))
      return shown(pageInfo, showOptions(pageInfo, EXECUTION_ERROR));
    if ("acceptOptions".equals(event))
      return shown(pageInfo, acceptOptions(pageInfo));
    if ("view_result".equals(event))
      return shown(pageInfo, viewResult(pageInfo));
    return super.onEvent(event, pageInfo);
  }

  /** The page to show, kept for the page's attributes as the tuning controller's events keep it. */
  private String shown(PageInfo pageInfo, String page)
  {
    pageInfo.getServletRequest().setAttribute("newPage", page);
    return page;
  }

  /** The options page for the link's statement, its problem type chosen. */
  private String showOptions(PageInfo pageInfo, int problemType)
  {
    resetCachedObject(pageInfo);
    pageInfo.getServletRequest().setAttribute("problemType", String.valueOf(problemType));
    getSQLStmtBean(pageInfo);
    return OPTIONS_JSP;
  }

  /**
   * Makes the repair task for the statement and runs it; its result is shown next, else the
   * database's refusal on the options page.
   */
  protected String acceptOptions(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SQLStmt stmt = getSQLStmtBean(pageInfo);
    if (stmt == null)
      return OPTIONS_JSP;
    String problemType = request.getParameter("problemType");
    request.setAttribute("problemType", problemType);
    EMConnection conn = getEMConnection(pageInfo);
    CallableStatement call = null;
    String taskName;
    try
    {
      call = conn.prepareCall(CREATE_TASK);
      call.registerOutParameter(1, Types.VARCHAR);
      call.setString(2, stmt.getSqlId());
      call.setLong(3, stmt.getPlanHashValue());
      String name = request.getParameter("taskName");
      call.setString(4, (name == null || name.trim().length() == 0) ? null : name.trim());
      call.setString(5, request.getParameter("description"));
      call.setInt(6, problemType == null ? PERFORMANCE : Integer.parseInt(problemType));
      call.execute();
      taskName = call.getString(1);
      JDBCUtil.close(call);
      call = conn.prepareCall(EXECUTE_TASK);
      call.setString(1, taskName);
      call.execute();
    }
    catch (SQLException e)
    {
      setDBError(e.getMessage(), pageInfo);
      return OPTIONS_JSP;
    }
    finally
    {
      JDBCUtil.close(call);
    }
    int[] ids = query(conn, TASK_OBJECT, taskName);
    HashMap props = new HashMap();
    props.put("event", "view_result");
    props.put("task_id", String.valueOf(ids[0]));
    props.put("objectId", String.valueOf(ids[1]));
    String url = URLUtil.getURL(request.getContextPath() + SQLDIAG_DEST, props);
    setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(url, "target,type", request), true));
    return null;
  }

  /** The result for the task's statement (its first, where the link names none). */
  private String viewResult(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    removeCachedObject(pageInfo, RESULT_KEY);
    resetBeans(pageInfo);
    String objectId = request.getParameter("objectId");
    if (objectId == null)
    {
      int[] ids = null;
      try
      {
        ids = query(getEMConnection(pageInfo), FIRST_OBJECT, Integer.valueOf(request.getParameter("task_id")));
      }
      catch (NumberFormatException e)
      {
      }
      if (ids == null || ids[0] == 0)
      {
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
        setValidationError(rb.getString("TASK_NOT_EXIST"), pageInfo);
        return OPTIONS_JSP;
      }
      request.setAttribute("objectId", String.valueOf(ids[0]));
    }
    return viewStatementResults(pageInfo);
  }

  /** The numbers of the query's first row, bound to the value; null when there is none. */
  private int[] query(EMConnection conn, String sql, Object value)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setObject(1, value);
      rs = stmt.executeQuery();
      if (!rs.next())
        return null;
      int[] row = new int[rs.getMetaData().getColumnCount()];
      for (int i = 0; i < row.length; i++)
        row[i] = rs.getInt(i + 1);
      return row;
    }
    catch (SQLException e)
    {
      return null;
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if (OPTIONS_JSP.equals(request.getAttribute("newPage")) && request.getParameter("sql_id") != null)
      request.setAttribute("sqlStmt", getSQLStmtBean(pageInfo));
  }
}
