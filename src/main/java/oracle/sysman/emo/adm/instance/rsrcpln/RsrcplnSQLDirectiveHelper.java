package oracle.sysman.emo.adm.instance.rsrcpln;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Reads the directives of a plan from dba_rsrc_plan_directives into RsrcplnDirectiveAttributes,
 * one a row. The query's columns are those DBRsrcplnPlanInitializer selects for the version: 12
 * (group or subplan, type, CPU levels 1 to 8, parallel degree, comments), then session pool,
 * queueing, switch group, switch time, estimate, estimated execution time and undo pool (19), then
 * idle time, idle blocker time, switch time in call, switch I/O requests and megabytes (24). A
 * NULL limit is one not set.
 */
public class RsrcplnSQLDirectiveHelper extends SQLHelper
{
  private final String  m_planName;
  private final boolean m_hasUnlimited;

  /**
   * @param directives the plan's directives as they were; the query reads new ones
   */
  public RsrcplnSQLDirectiveHelper(EMConnection conn, String planName, Vector directives,
                                   boolean hasUnlimited)
  {
    super(conn);
    m_planName = planName;
    m_hasUnlimited = hasUnlimited;
  }

  protected Object getFromResultSet() throws SQLException
  {
    Vector directives = new Vector();
    ResultSetMetaData md = m_result.getMetaData();
    int columns = md.getColumnCount();
    while (m_result.next())
    {
      RsrcplnDirectiveAttributes d =
          new RsrcplnDirectiveAttributes(m_planName, m_result.getString(1), m_hasUnlimited);
      d.setIsPlan("PLAN".equalsIgnoreCase(m_result.getString(2)));
      d.cpu_p1 = getCpu(3);
      d.cpu_p2 = getCpu(4);
      d.cpu_p3 = getCpu(5);
      d.cpu_p4 = getCpu(6);
      d.cpu_p5 = getCpu(7);
      d.cpu_p6 = getCpu(8);
      d.cpu_p7 = getCpu(9);
      d.cpu_p8 = getCpu(10);
      d.parallel_degree_limit_p1 = getLimit(11, d.parallel_degree_limit_p1);
      d.comments = m_result.getString(12);
      if (columns >= 19)
      {
        d.active_sess_pool_p1 = getLimit(13, d.active_sess_pool_p1);
        d.queueing_p1 = getLimit(14, d.queueing_p1);
        d.switch_group = m_result.getString(15);
        d.switch_time = getLimit(16, d.switch_time);
        d.switch_estimate = Boolean.valueOf("TRUE".equalsIgnoreCase(m_result.getString(17)));
        d.max_est_exec_time = getLimit(18, d.max_est_exec_time);
        d.undo_pool = getLimit(19, d.undo_pool);
      }
      if (columns >= 24)
      {
        d.max_idle_time = getLimit(20, d.max_idle_time);
        d.max_idle_blocker_time = getLimit(21, d.max_idle_blocker_time);
        // a time in call: the session switches back after the call, after that time
        String inCall = m_result.getString(22);
        d.use_time_in_call = Boolean.valueOf(null != inCall);
        if (null != inCall && d.switch_time == d.getStringAsInt(null))
          d.switch_time = d.getStringAsInt(inCall);
        d.switch_io_reqs = getLimit(23, d.switch_io_reqs);
        d.switch_io_megabytes = getLimit(24, d.switch_io_megabytes);
      }
      // switching back after the call is offered only for a switch to a consumer group
      String action = d.switch_group;
      d.disableRevertCall = Boolean.valueOf(!(null != action && !"KILL_SESSION".equals(action)
          && !"CANCEL_SQL".equals(action) && !"NO_OPERATION".equals(action)));
      directives.addElement(d);
    }
    return directives;
  }

  private int getCpu(int column) throws SQLException
  {
    int value = m_result.getInt(column);
    return m_result.wasNull() ? 0 : value;
  }

  private int getLimit(int column, int unset) throws SQLException
  {
    int value = m_result.getInt(column);
    return m_result.wasNull() ? unset : value;
  }
}
