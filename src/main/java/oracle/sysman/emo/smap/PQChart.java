package oracle.sysman.emo.smap;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;

/**
 * The parallel execution charts of the real-time performance page (parallel sessions, query
 * coordinators and slaves, DDL/DML parallelized, downgrades) and, in the same form, the I/O
 * latency chart. The slaves chart shows the parallel_max_servers limit as its maximum level; the
 * latency chart has an action icon (I/O calibration).
 */
public class PQChart extends GenericChart
{
  public PQChart(DBInstance owner)
  {
    m_instance = owner;
  }

  public String getChartHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), m_instance.getLocale());
    return rb.getString(headerKey(getChartName()));
  }

  static String headerKey(String chartName)
  {
    if (DBInstanceInitializer.CHART_NAME_PQ_QC_SLAVES.equals(chartName))
      return "PARALLEL_EXEC_SERVERS";
    if (DBInstanceInitializer.CHART_NAME_PQ_DDL_DML.equals(chartName))
      return "PARALLEL_SQL";
    if (DBInstanceInitializer.CHART_NAME_PQ_DOWNGRADES.equals(chartName))
      return "PARALLEL_DOWNGRADES";
    if (DBInstanceInitializer.CHART_NAME_IO_LATENCY.equals(chartName))
      return "LATENCY_SINGLE_BLOCK_READS";
    return "ACTIVE_PARALLEL_SESSIONS";
  }

  public Object getMaxLevelValue()
  {
    return m_parallelMaxServers;
  }

  public String getMaxLevelLabel()
  {
    return (m_parallelMaxServers == null) ? null
      : ResourceBundle.getBundle(DBMsg.class.getName(), m_instance.getLocale()).getString("PARALLEL_MAX_SERVERS");
  }

  public Object[] getIconPositions()
  {
    return m_iconPositions;
  }

  public String[] getActionIconURLs()
  {
    return m_actionIconURLs;
  }

  public void setActionIconURLs(String[] urls)
  {
    m_actionIconURLs = urls;
  }

  /** The parallel_max_servers limit, for the slaves chart. */
  public Integer m_parallelMaxServers;
  public Long[] m_iconPositions;
  private String[] m_actionIconURLs;
}
