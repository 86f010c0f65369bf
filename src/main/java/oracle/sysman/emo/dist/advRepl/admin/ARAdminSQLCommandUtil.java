package oracle.sysman.emo.dist.advRepl.admin;

import java.sql.SQLException;
import java.util.List;

import oracle.sysman.util.jdbc.EMConnection;

/**
 * Reads what the advanced replication administration overview shows (ARAdminSQLList): the counts
 * of scheduled links, deferred and error transactions, master groups, materialized view logs,
 * templates, materialized view groups, materialized views and refresh groups, and the
 * initialization parameters replication depends on.
 */
public class ARAdminSQLCommandUtil
{
  private static ARAdminSQLCommandUtil s_instance = null;

  private ARAdminSQLCommandUtil()
  {
  }

  public static ARAdminSQLCommandUtil getInstance()
  {
    if (s_instance == null)
      s_instance = new ARAdminSQLCommandUtil();
    return s_instance;
  }

  /** The count the query gives (the sum of its first column over its rows). */
  private static int count(EMConnection conn, String sql) throws SQLException
  {
    List rows = conn.executeQuery(sql, 1);
    int total = 0;
    for (int i = 0; i < rows.size(); i++)
    {
      String value = ((String[])rows.get(i))[0];
      if (value != null)
        total += Integer.parseInt(value.trim());
    }
    return total;
  }

  public void populateAdminOverviewBean(EMConnection conn, AdminOverviewBean bean) throws SQLException
  {
    bean.setscheduledLinksCount(count(conn, ARAdminSQLList.GET_SCHEDULED_LINKS_COUNT));
    bean.setDeferredTransactionsCount(count(conn, ARAdminSQLList.GET_DEFERRED_TRANSACTIONS_COUNT));
    bean.setErrorTransactionsCount(count(conn, ARAdminSQLList.GET_ERROR_TRANSACTIONS_COUNT));
    bean.setMasterGroupsCount(count(conn, ARAdminSQLList.GET_MASTER_GROUPS_COUNT));
    bean.setMatViewLogsCount(count(conn, ARAdminSQLList.GET_MATERIALIZED_VIEW_LOGS_COUNT));
    bean.setTemplatesCount(count(conn, ARAdminSQLList.GET_TEMPLATES_COUNT));
    bean.setMatViewGroupsCount(count(conn, ARAdminSQLList.GET_MATERIALIZED_VIEW_GROUPS_COUNT));
    bean.setMatViewsCount(count(conn, ARAdminSQLList.GET_MATERIALIZED_VIEWS_COUNT));
    bean.setRefreshGroupsCount(count(conn, ARAdminSQLList.GET_REFRESH_GROUPS_COUNT));
  }

  /** job_queue_processes and global_names: their names and values. */
  public void populateInitParams(EMConnection conn, ARInitParametersBean bean) throws SQLException
  {
    List rows = conn.executeQuery(ARAdminSQLList.GET_AR_INIT_PARAMS, 2);
    for (int i = 0; i < rows.size(); i++)
    {
      String[] row = (String[])rows.get(i);
      if ("job_queue_processes".equalsIgnoreCase(row[0]))
      {
        bean.setJobQueueProcessesName(row[0]);
        bean.setJobQueueProcessesValue(row[1]);
      }
      else if ("global_names".equalsIgnoreCase(row[0]))
      {
        bean.setGlobalNamesName(row[0]);
        bean.setGlobalNamesValue(row[1]);
      }
    }
  }
}
