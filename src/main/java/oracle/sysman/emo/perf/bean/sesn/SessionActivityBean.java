package oracle.sysman.emo.perf.bean.sesn;

import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emo.perf.bean.BaseActivityBean;
import oracle.sysman.emo.perf.bean.wait.ActivityDetailsAreaChart;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.emo.perf.metric.hist.AshHistCtx;
import oracle.sysman.emo.perf.metric.rt.AshCtx;
import oracle.sysman.emo.perf.metric.rt.AshSessCtx;

/*
   DESCRIPTION
    Bean for session activity details page which uses real-time data: the
    session's ASH samples that the metric engine keeps (ASH_WAIT_EVENTS for the
    chart, ASH_ROLLUP for the details of the slider's window).
*/

public class SessionActivityBean extends    BaseActivityBean
                                 implements SessionActivityDetails
{
    public SessionActivityBean()
    {
      m_waitAreaChart =  new ActivityDetailsAreaChart(this);
      ((ActivityDetailsAreaChart)m_waitAreaChart).setDisplayActivityPct(true);
      m_aggregateDetailsTable = new AggregatedActivityDetailsTable(this);
    }

    public void setSid(String sid)
    {
      m_SID = sid;
    }

    public String getSid()
    {
      return m_SID;
    }

    public void setSerialNumber(String serialNum)
    {
      m_serialNum = serialNum;
    }

    public String getSerialNumber()
    {
      return m_serialNum;
    }

    /** The session's context, built once; SID and serial number must be numbers. */
    public AshCtx getAshCtx()
    {
      if (m_ashCtx == null)
        m_ashCtx = new AshSessCtx(Long.parseLong(m_SID), Long.parseLong(m_serialNum));
      return m_ashCtx;
    }

    public AshHistCtx getHistAshCtx()
    {
      return null;
    }

    /** The rows of the rollup's first level (one a wait event and SQL statement); none clears it. */
    protected void setupDetailsTable(MetricResult metricResult)
    {
      if (metricResult == null || !(metricResult.getDataObject() instanceof DimensionData))
      {
        m_aggregateDetailsTable.reset();
        return;
      }
      m_aggregateDetailsTable.setData(((DimensionData) metricResult.getDataObject()).getLevelData(0, 0));
    }

    public String getHeader()
    {
      return getBundle().getString("ACTIVITY_DETAILS");
    }

    protected String getChartName()
    {
      return "sessDetails.rt.waitEventAreaChart";
    }

    public String getDetailIntervalHeader()
    {
      return getBundle().getString("SPOT_SQL_DETAIL_HEADER");
    }

    public boolean isShowRawDetails()
    {
      return false;
    }

    public TableUIDataSource getAggregatedDetailsTable()
    {
      return m_aggregateDetailsTable;
    }

    public RawActivityDetailsTable getRawDetailsTable()
    {
      return new RawActivityDetailsTable(this);
    }

    protected String m_SID;
    protected String m_serialNum;
    protected AshSessCtx m_ashCtx;
    private AggregatedActivityDetailsTable m_aggregateDetailsTable;
}
