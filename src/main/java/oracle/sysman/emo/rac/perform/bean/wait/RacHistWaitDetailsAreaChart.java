package oracle.sysman.emo.rac.perform.bean.wait;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.rac.perform.cnsmr.RacConsumerActivityChart;
import oracle.sysman.emo.rac.perform.metric.rt.RacMetricsConstants;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The master chart of the cluster's historical activity details page (RacHistWaitDetails): the
 * consumer activity chart, as its bean's base reads it, shown from the start, of the samples the
 * workload repository kept over the page's range (RAC_HIST_ACT_CHART_METRIC), which also tells the
 * hash of a service's name, by which the page's historical metrics are asked for one service.
 */
public class RacHistWaitDetailsAreaChart extends RacConsumerActivityChart
{
  private static final String SERVICE_HASH = "SELECT name_hash FROM v$services WHERE name = ?";

  private static final Category s_log = Category.getInstance("db.rac");

  public RacHistWaitDetailsAreaChart(RacHistWaitDetails parentBean)
  {
    super(parentBean);
    setShowChart(true);
  }

  /** Charts the range's samples of all services, or of the page's service (as its bean reads it). */
  public void updateWaitAreaChart(ServletContext context, HttpServletRequest request)
  {
    RacHistWaitDetails bean = (RacHistWaitDetails) m_parentBean;
    String service = ((request != null) ? request : bean.getServletRequest()).getParameter("service");
    if (service == null || service.length() == 0)
      service = bean.getServiceName();
    long serviceHash = (service == null || service.length() == 0) ? 0L : getServiceHash(service);
    updateHistoricalChart(request, RacMetricsConstants.RAC_HIST_ACT_CHART_METRIC,
                          bean.getTimeInterval().getInterval(), serviceHash);
  }

  /**
   * The name hash of the service (v$services); -1, which no service has, when the database has no
   * such service (0 would ask for all services); 0 when it cannot be read.
   */
  public long getServiceHash(String service)
  {
    EMConnection conn = getEMConnection();
    if (conn == null || service == null)
      return 0L;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SERVICE_HASH);
      stmt.setString(1, service);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getLong(1) : -1L;
    }
    catch (SQLException e)
    {
      s_log.error("RacHistWaitDetailsAreaChart: no hash of service " + service + ": " + e.getMessage());
      return 0L;
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }
}
