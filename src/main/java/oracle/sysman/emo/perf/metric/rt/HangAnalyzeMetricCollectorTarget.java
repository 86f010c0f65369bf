package oracle.sysman.emo.perf.metric.rt;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emo.perf.bean.sesn.HangAnalyzeTargetHelper;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;

import org.apache.log4j.Category;

/**
 * Collector target for the hang analysis metrics, which read through an EMD client instead of a
 * database connection.
 */
public class HangAnalyzeMetricCollectorTarget extends DbMetricCollectorTarget 
{
  /**
   * Constructs a HangAnalyzeMetricCollectorTarget object.
   */
  public HangAnalyzeMetricCollectorTarget()
  {
    super();
  }

  /**
   * @see MetricCollectorTarget#getMetricDetails
   */
  public String[][] getMetricDetails()
  {
    return s_metricDetails;
  }

  /**
   * Overriding getConnection because we don't use it, instead we use EMDClient
   */
  public synchronized Object getConnection(MetricCollectorThread thread) 
                             throws Exception 
  {
    // Always null; metrics of this target must not rely on a connection.
    return null;
  }
  
  /**
   * Nothing to log in to: the metrics are read through the agent, which checks the SYSDBA
   * credentials that the hang analysis context sends with each fetch.
   */
  public boolean authenticate() throws Exception
  {
    return true;
  }

  EMDClient getEMDClient()
  { 
    try
    {
      // Created on first call and kept. On failure the error is logged and null returned, and the
      // next call tries again.
      if (m_emdClient == null)
      {
        String targetName = getTargetName();
        String targetType = "oracle_database";
        HangAnalyzeTargetHelper target = HangAnalyzeTargetHelper.getTargetHelper(targetName, targetType);
        m_emdClient = target.getEMDClient(getTargetFactory().getServletContext());
      }
    }
    catch (Exception ex) 
    {
      s_log.error(ex, ex);
    }

    return m_emdClient;
  }

  /**
   * The data structure defining the hang analysis metrics.
   */
  private static final String[][] s_metricDetails =
  {
    {"HANG_ANALYSIS", "DbHangAnalyze", "SGA_THREAD2", "true", "2", "true", "60"},
    {"HANG_DRILLDOWN", "HAMetric", "SGA_THREAD2", "false", "1", "false", "60"}
  };

  /**
   * Logging
   */
  private static Category s_log = Category.getInstance("em.db.perf.sgatarget");
  
}
