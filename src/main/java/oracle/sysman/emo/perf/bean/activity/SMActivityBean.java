package oracle.sysman.emo.perf.bean.activity;

import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.bean.BaseActivityBean;
import oracle.sysman.emo.perf.bean.sesn.AggregatedActivityDetailsTable;
import oracle.sysman.emo.perf.bean.wait.ActivityDetailsAreaChart;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.emo.perf.metric.hist.AshHistCtx;
import oracle.sysman.emo.perf.metric.rt.AshCtx;
import oracle.sysman.emo.perf.metric.rt.AshModuleCtx;

/**
 * Bean of the activity page of one module of a service in real time: the samples of the module
 * that the metric engine keeps (ASH_WAIT_EVENTS for the chart, by wait class; ASH_ROLLUP at the
 * slider's right edge for the details: the statements and waits of the window).
 */
public class SMActivityBean extends BaseActivityBean implements SMActivityDetails
{
  public SMActivityBean()
  {
    m_waitAreaChart = new ActivityDetailsAreaChart(this);
    ((ActivityDetailsAreaChart) m_waitAreaChart).setDisplayActivityPct(true);
    m_detailsTable = new AggregatedActivityDetailsTable(this);
  }

  public void setService(String service)
  {
    m_service = service;
  }

  public String getService()
  {
    return m_service;
  }

  public void setServiceHash(long serviceHash)
  {
    m_serviceHash = serviceHash;
  }

  public long getServiceHash()
  {
    return m_serviceHash;
  }

  public void setModule(String module)
  {
    m_module = module;
  }

  public String getModule()
  {
    return m_module;
  }

  /** The module's context, built once. */
  public AshCtx getAshCtx()
  {
    if (m_ashCtx == null)
      m_ashCtx = new AshModuleCtx(m_serviceHash, m_module);
    return m_ashCtx;
  }

  public AshHistCtx getHistAshCtx()
  {
    return null;
  }

  /**
   * The rows of the rollup's SQL dimension at its event level (one a statement and wait event):
   * all of them, or those of the chart's wait class; none clears the table.
   */
  protected void setupDetailsTable(MetricResult metricResult)
  {
    if (metricResult == null || !(metricResult.getDataObject() instanceof AshProcessedData))
    {
      m_detailsTable.reset();
      return;
    }
    DimensionData sqlData = ((AshProcessedData) metricResult.getDataObject())
                              .getDimensionData(AshHelper.SQL_DIMENSION);
    String waitClass = m_waitAreaChart.getWaitClass();
    if (waitClass != null && !m_waitAreaChart.isOverview())
    {
      m_detailsTable.setData(sqlData.getLevelDataForWaitState(0, AshHelper.EVENT_LEVEL,
                               AshHelper.getWaitStateIndexForClass(waitClass)));
      return;
    }
    m_detailsTable.setData(sqlData.getLevelData(0, AshHelper.EVENT_LEVEL));
  }

  public String getHeader()
  {
    return getBundle().getString("ACTIVITY_DETAILS");
  }

  protected String getChartName()
  {
    return "SMDetails.rt.waitEventAreaChart";
  }

  public String getDetailIntervalHeader()
  {
    return getBundle().getString("SPOT_SQL_DETAIL_HEADER");
  }

  /** The statements and waits of the slider's window, with their share of its samples. */
  public TableUIDataSource getDetailsTable()
  {
    return m_detailsTable;
  }

  protected String m_service;
  protected long m_serviceHash;
  protected String m_module;
  protected AshCtx m_ashCtx;
  private AggregatedActivityDetailsTable m_detailsTable;
}
