/*
 * Serves the SQL Access Advisor pages of a database target. onEvent sends view, edit and
 * view_result to the task pages and every other event to the task list. The list comes from a
 * cached AdvisorTasksObject filtered to this advisor and rebuilt when the request's connection
 * changes. The task pages read the dba_advisor views directly through readTask and readRows, which
 * bind the numeric task id and turn each row into a dictionary. Results reach the page as request
 * attributes, and database errors are logged and shown on the page rather than thrown.
 */
package oracle.sysman.db.util.sqlaccess;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.inst.AdvisorTasksController;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.sqla.SqlAccessMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisorTasksDataSource;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisorTasksObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Page controller of the SQL Access Advisor pages (/console/database/sqlaccess/sqlAccess), as the
 * maintenance page, the SQL advisors page and Advisor Central link them: load lists the SQL Access
 * Advisor's tasks of the database; view and edit (with task_id) show a task with its options and
 * journal; view_result (with task_id) shows its recommendations and their actions.
 */
public class SqlAccessController extends DBController
{
  private static final Category s_log = Category.getInstance("em.db.perf.sqlaccess");

  public static final String TASKS_PAGE = "/database/sqlaccess/tasks";
  public static final String TASK_PAGE = "/database/sqlaccess/task";
  public static final String RESULTS_PAGE = "/database/sqlaccess/results";

  /** The advisor whose tasks these pages show (DBA_ADVISOR_TASKS.ADVISOR_NAME). */
  public static final String ADVISOR_NAME = "SQL Access Advisor";

  /**
   * Cache key of the task list bean, removed again by resetBean.
   */
  private static final String BEAN = "sqlAccessBean";
  private static final String TASK_ID_PARAM = "task_id";

  /**
   * The advisor_name condition means that the id of another advisor's task finds no row.
   */
  private static final String TASK_SQL =
    "SELECT task_id, task_name, description, owner, status, created, execution_start, execution_end "
    + "FROM dba_advisor_tasks WHERE task_id = ? AND advisor_name = ?";

  private static final String OPTIONS_SQL =
    "SELECT parameter_name, parameter_value FROM dba_advisor_parameters WHERE task_id = ? "
    + "ORDER BY parameter_name";

  private static final String JOURNAL_SQL =
    "SELECT journal_entry_seq, journal_entry_type, journal_entry FROM dba_advisor_journal "
    + "WHERE task_id = ? ORDER BY journal_entry_seq";

  /**
   * Highest benefit first, with ties ordered by rec_id.
   */
  private static final String RECOMMENDATIONS_SQL =
    "SELECT rec_id, benefit FROM dba_advisor_recommendations WHERE task_id = ? "
    + "ORDER BY benefit DESC, rec_id";

  private static final String ACTIONS_SQL =
    "SELECT rec_id, action_id, command, attr1, attr2, attr3, attr4 FROM dba_advisor_actions "
    + "WHERE task_id = ? ORDER BY rec_id, action_id";

  public SqlAccessController()
  {
  }

  protected String getDefaultPage()
  {
    return TASKS_PAGE;
  }

  /** The advisor tasks bean of these pages, its task list limited to the SQL Access Advisor. */
  protected Object getBean(PageInfo pageInfo)
  {
    AdvisorTasksObject bean = (AdvisorTasksObject) getCachedObject(pageInfo, BEAN);
    EMConnection conn = getEMConnection(pageInfo);
    // The cached bean is reused only while it holds the very connection object of this request.
    // Otherwise a new one is built for the request's target, with the advisor and all-runs
    // filters, and cached.
    if (bean == null || bean.getEMConnection() != conn)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      bean = new AdvisorTasksObject(conn);
      bean.setLocale(NLSUtil.getClientLocale(request));
      bean.setTargetName(request.getParameter("target"));
      bean.setTargetType(request.getParameter("type"));
      AdvisorTasksDataSource ds = bean.getAdvisorTasksDataSource();
      ds.setAdvisoryTypeFilter(ADVISOR_NAME);
      ds.setAdvisorRunsFilter(AdvisorTasksDataSource.ALL_RUNS);
      setCachedObject(pageInfo, BEAN, bean);
    }
    return bean;
  }

  protected void resetBean(PageInfo pageInfo)
  {
    // Dropping the cached bean makes the next getBean build a new one.
    super.resetBean(pageInfo);
    removeCachedObject(pageInfo, BEAN);
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if (event.equals("view"))
      return onViewTask(pageInfo, false);
    if (event.equals("edit"))
      return onViewTask(pageInfo, true);
    if (event.equals("view_result"))
      return onViewResult(pageInfo);
    // Any other event, load included, shows the task list.
    return onLoad(pageInfo);
  }

  /**
   * The SQL Access Advisor's tasks; the task of the link's taskID is selected. A user without the
   * advisor's privileges is warned.
   */
  private String onLoad(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageInfo);
    ResourceBundle rb = getBundle(request);
    EMConnection conn = getEMConnection(pageInfo);
    try
    {
      // The list is read again from the database on every load.
      bean.rePopulateAdvisorTasksDS(conn);
      AdvisorTasksDataSource ds = bean.getAdvisorTasksDataSource();
      String taskId = request.getParameter("taskID");
      // The null check in the condition skips the loop when no taskID is given. If several rows
      // match, the last one stays selected.
      for (int i = 0; taskId != null && i < ds.getRowCount(); i++)
      {
        if (taskId.equals(ds.getTaskID(i)))
          ds.setSelectedIndex(i);
      }
      // Missing privileges take precedence: their warning replaces the empty-list information.
      if (!bean.hasSufficientPrivs(conn))
        AdvisorTasksController.setWarning(rb.getString("INSUFFICIENT_PRIVS3"), pageInfo);
      else if (ds.getRowCount() == 0)
        AdvisorTasksController.setInformation(rb.getString("NO_TASKS"), pageInfo);
    }
    catch (SQLException e)
    {
      s_log.error("SQL Access Advisor tasks", e);
      AdvisorTasksController.setDBError(e.getMessage(), pageInfo);
    }
    // These are set even after a database error, so the page renders with whatever the data source
    // holds.
    request.setAttribute("tasks", bean.getAdvisorTasksDataSource().getAdvisorTasksUIDS());
    request.setAttribute("pageHeader", rb.getString("ADVISOR_NAME"));
    return TASKS_PAGE;
  }

  /**
   * A task with its options and journal. Editing says that a task that has run loses its
   * recommendations when it is submitted again.
   */
  private String onViewTask(PageInfo pageInfo, boolean edit)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = getBundle(request);
    try
    {
      DictionaryData task = readTask(pageInfo);
      // readTask has already set the validation error, so the list page shows it.
      if (task == null)
        return onLoad(pageInfo);
      // The id is the string read by readTask; readRows parses it back to a long.
      Object taskId = task.selectValue(null, "taskId");
      request.setAttribute("options", readOptions(pageInfo, taskId, rb));
      GenDataObjectList journal = readRows(pageInfo, JOURNAL_SQL, taskId,
                                           new String[] { "order", "severity", "entry" });
      request.setAttribute("journal", journal);
      // An empty journal gets a text in place of the table.
      if (journal.getLength() == 0)
        request.setAttribute("journalText", rb.getString("NO_J_ENTRIES"));
      // Any status other than INITIAL, null included, counts as having run.
      if (edit && !"INITIAL".equals(task.selectValue(null, "status")))
        AdvisorTasksController.setInformation(rb.getString("RESUBMIT_WARN"), pageInfo);
      request.setAttribute("task", task);
      request.setAttribute("pageHeader", rb.getString("ADVISOR_NAME") + ": "
                                         + task.selectValue(null, "taskName"));
    }
    catch (SQLException e)
    {
      s_log.error("SQL Access Advisor task", e);
      AdvisorTasksController.setDBError(e.getMessage(), pageInfo);
    }
    // The task page is returned after a database error too, so it shows the error.
    return TASK_PAGE;
  }

  /** The task's recommendations, costliest improvement first, and their actions. */
  private String onViewResult(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = getBundle(request);
    try
    {
      DictionaryData task = readTask(pageInfo);
      if (task == null)
        return onLoad(pageInfo);
      Object taskId = task.selectValue(null, "taskId");
      GenDataObjectList actions = readRows(pageInfo, ACTIONS_SQL, taskId,
        new String[] { "recId", "actionId", "action", "name", "tablespace", "baseTable", "attributes" });
      GenDataObjectList recommendations = readRows(pageInfo, RECOMMENDATIONS_SQL, taskId,
                                                   new String[] { "recId", "costImprovement" });
      // Each recommendation gets its action count and its distinct action types in first-seen
      // order. Actions of types A, A, B give actions 3 and actionTypes A, then the bundle's
      // separator, then B.
      for (int i = 0; i < recommendations.getLength(); i++)
      {
        DictionaryData rec = (DictionaryData) recommendations.getItem(i);
        int count = 0;
        Map types = new LinkedHashMap();
        for (int j = 0; j < actions.getLength(); j++)
        {
          DictionaryData action = (DictionaryData) actions.getItem(j);
          // Both ids are compared as strings, so the objects returned by getObject match whatever
          // numeric type each side holds.
          if (String.valueOf(rec.selectValue(null, "recId")).equals(String.valueOf(action.selectValue(null, "recId"))))
          {
            count++;
            types.put(action.selectValue(null, "action"), Boolean.TRUE);
          }
        }
        rec.put("actions", Integer.valueOf(count));
        StringBuffer actionTypes = new StringBuffer();
        for (Iterator it = types.keySet().iterator(); it.hasNext(); )
        {
          if (actionTypes.length() > 0)
            actionTypes.append(rb.getString("COMMA_SEPARATOR"));
          actionTypes.append(it.next());
        }
        rec.put("actionTypes", actionTypes.toString());
      }
      // With no recommendations the page is still shown, with an information message.
      if (recommendations.getLength() == 0)
        AdvisorTasksController.setInformation(rb.getString("NO_RECOMMENDATIONS"), pageInfo);
      request.setAttribute("task", task);
      request.setAttribute("recommendations", recommendations);
      request.setAttribute("actions", actions);
      request.setAttribute("pageHeader", rb.getString("REVREC_TASKHEADER") + " "
                                         + task.selectValue(null, "taskName"));
    }
    catch (SQLException e)
    {
      s_log.error("SQL Access Advisor results", e);
      AdvisorTasksController.setDBError(e.getMessage(), pageInfo);
    }
    return RESULTS_PAGE;
  }

  /**
   * The SQL Access Advisor task of the request's task_id; null, with the page's error set, when the
   * request names none or no such task of this advisor.
   */
  private DictionaryData readTask(PageInfo pageInfo) throws SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Long taskId = null;
    try
    {
      String param = request.getParameter(TASK_ID_PARAM);
      // Surrounding spaces are trimmed first. A blank or non-numeric id throws
      // NumberFormatException and is treated like a missing one.
      if (param != null)
        taskId = Long.valueOf(param.trim());
    }
    catch (NumberFormatException e)
    {
      taskId = null;
    }
    DictionaryData task = null;
    if (taskId != null)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = getEMConnection(pageInfo).prepareStatement(TASK_SQL);
        stmt.setLong(1, taskId.longValue());
        stmt.setString(2, ADVISOR_NAME);
        rs = stmt.executeQuery();
        if (rs.next())
        {
          task = new DictionaryData();
          task.put("taskId", rs.getString(1));
          task.put("taskName", rs.getString(2));
          task.put("description", rs.getString(3));
          task.put("owner", rs.getString(4));
          task.put("status", rs.getString(5));
          task.put("created", rs.getTimestamp(6));
          task.put("executionStart", rs.getTimestamp(7));
          task.put("executionEnd", rs.getTimestamp(8));
        }
      }
      finally
      {
        JDBCUtil.close(rs, stmt);
      }
    }
    // The error message comes from the advisor tasks bundle, not from this page's bundle.
    if (task == null)
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      AdvisorTasksController.setValidationError(rb.getString("NO_SELECTION_ERROR"), pageInfo);
    }
    return task;
  }

  /** The task's options, each named by its text in the bundle. */
  private GenDataObjectList readOptions(PageInfo pageInfo, Object taskId, ResourceBundle rb)
    throws SQLException
  {
    GenDataObjectList options = readRows(pageInfo, OPTIONS_SQL, taskId, new String[] { "option", "value" });
    for (int i = 0; i < options.getLength(); i++)
    {
      DictionaryData option = (DictionaryData) options.getItem(i);
      // The parameter name is the bundle key, so a name missing from the bundle makes getString
      // throw MissingResourceException.
      option.put("name", rb.getString((String) option.selectValue(null, "option")));
    }
    return options;
  }

  /** The rows of a query over the task's id, each a dictionary of the given keys in column order. */
  private GenDataObjectList readRows(PageInfo pageInfo, String sql, Object taskId, String[] keys)
    throws SQLException
  {
    GenDataObjectList rows = new GenDataObjectList(false);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getEMConnection(pageInfo).prepareStatement(sql);
      // The id is parsed from its string form, so either a String or a numeric object works. A
      // value that is not numeric throws NumberFormatException.
      stmt.setLong(1, Long.parseLong(String.valueOf(taskId)));
      rs = stmt.executeQuery();
      while (rs.next())
      {
        DictionaryData row = new DictionaryData();
        for (int i = 0; i < keys.length; i++)
        {
          // Column i+1 goes under keys[i], and columns beyond the keys are not read.
          Object value = rs.getObject(i + 1);
          // Null columns are left out, so the row has no such key rather than a null value.
          if (value != null)
            row.put(keys[i], value);
        }
        rows.addItem(row);
      }
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    return rows;
  }

  private static ResourceBundle getBundle(HttpServletRequest request)
  {
    return NLSUtil.getBundle(SqlAccessMsg.class.getName(), request);
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("sqlAccessBundle", new BundleDataObject(getBundle(request)));
    String back = request.getParameter("advisoryCentralURL");
    // Only a path on this server is passed on. It must start with a single slash, because a
    // leading // would name another host.
    if (back != null && back.startsWith("/") && !back.startsWith("//"))
      request.setAttribute("advisoryCentralURL", back);
  }
}
