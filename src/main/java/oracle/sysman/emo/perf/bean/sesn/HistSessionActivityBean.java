package oracle.sysman.emo.perf.bean.sesn;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.BaseHistActivityBean;
import oracle.sysman.emo.perf.bean.wait.ActivityDetailsAreaChart;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.hist.AshHistActivity;
import oracle.sysman.emo.perf.metric.hist.AshHistCtx;
import oracle.sysman.emo.perf.metric.hist.AshHistSessCtx;
import oracle.sysman.emo.perf.metric.hist.AshHistSessRollupCtx;
import oracle.sysman.util.jdbc.EMConnection;

/*
   DESCRIPTION
    Bean for session activity details page which uses historical data.
*/

public class HistSessionActivityBean extends    BaseHistActivityBean
                                     implements SessionActivityDetails
{
    /**
     * Kept as text and parsed with Long.parseLong when a context is built, so it must hold a
     * decimal number; null or other text throws NumberFormatException there.
     */
    protected String m_SID;

    /**
     * Constructor
     **/
    public HistSessionActivityBean()
    {
      m_waitAreaChart =  new ActivityDetailsAreaChart(this);
      ((ActivityDetailsAreaChart)m_waitAreaChart).setDisplayActivityPct(true);

      // The constructor always runs this, so m_bAggregateDetailsInit is true for every instance
      // from here on.
      initAggregateDetailsTable();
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


    @Override
    public AshHistCtx getHistAshCtx() throws SQLException
    {
        // Built once and reused; later calls to setSid or setSerialNumber do not rebuild it here.
        if (m_sessHistCtx == null)
        {
            EMConnection conn =  getConnection();
            long dbId            = conn.getDBID();
            int instanceNumber   = m_oraInstance.getInstanceNumber();

            // Both ids must be numeric strings; null or non-numeric values throw
            // NumberFormatException.
            m_sessHistCtx = new AshHistSessCtx(dbId, instanceNumber, Long.parseLong(m_SID), Integer.parseInt(m_serialNum));
        }
        return m_sessHistCtx;
    }
      
    /**
     * Returns a metric associated with active session activity.
     *
     * @param context the Servlet context
     * @param request the servlet request instance
     * @return a metric instance
     * @exception Exception if a Java error occurs
     */
    @Override
    public Vector getActivityChartMetric(ServletContext context,
                                  HttpServletRequest request)
            throws Exception
    {
        // Check if were are being requested the same data that exists in
        // in cached metric.
        if(m_lastTimeInterval == getTimeInterval())
        {
          // Cache hit only when getTimeInterval returns the very same object as the last fetch; ==
          // compares references, so an equal but distinct interval fetches again.
          return m_metricHist;
        }

        EMConnection conn =  getConnection();
        long dbId            = conn.getDBID();
        int instanceNumber   = m_oraInstance.getInstanceNumber();
        HistoricalDataService hds = getInstance().getHistoricalDataService();
        m_metricHist = (Vector) hds.getData("ASH_HIST_ACTIVITY",
                                            getHistAshCtx(), dbId, instanceNumber, 
                                            getTimeInterval().getInterval());

        // Recorded only after getData returns, so a failed fetch leaves the old key and the next
        // call retries.
        m_lastTimeInterval = getTimeInterval();

        return m_metricHist;
    }

    @Override
    protected String getChartName()
    {
        return "sessDetails.hist.waitEventAreaChart";
    }

  public boolean isShowRawDetails()
  {
    return false;
  }

  private void initAggregateDetailsTable()
  {
    if (!m_bAggregateDetailsInit)
    {
      // create and initiailze the table that shows details for the current chart selection
      m_aggregateDetailsTable = new AggregatedActivityDetailsTable(this);
      m_bAggregateDetailsInit = true;
    }
  }

  /**
   * Returns the aggregated details table data source
   *
   * @return aggregated details table data source
   */
  public TableUIDataSource getAggregatedDetailsTable()
  {
    return m_aggregateDetailsTable;
  }

  /**
   * Returns a raw details table data source
   *
   * @return raw details table data source
   */
  public RawActivityDetailsTable getRawDetailsTable()
  {
    return new RawActivityDetailsTable(this);
  }

  /**
   * Set up details table data
   * @param metricHist historical data
   */
  @Override
  protected void setupDetailsTable(Vector metricHist)
  {
    if (m_metricHist == null) 
    {
        try 
        {
          // The null context and request are not read by getActivityChartMetric. Any exception is
          // dropped, m_metricHist stays null and the table is reset below.
          m_metricHist = getActivityChartMetric(null, null);
        }
        catch (Exception e) {}
    }

    AshData [] details = getDetailsData();
    // Rows are shown only when both the history and the rollup are present; otherwise the table is
    // emptied.
    if (m_metricHist != null && details != null)
    {
      m_aggregateDetailsTable.setData(details);
    } 
    else
         resetDetailsTable();
  }

  /**
  * Resets the table data to empty
  */
  private void resetDetailsTable() 
  {
    if (m_bAggregateDetailsInit) 
      m_aggregateDetailsTable.reset();
  }
  
  /**
   * Returns a list of details samples
   *
   * @return list of ash samples
   */
  private AshData [] getDetailsData()
  {
    if (m_metricHist != null)
    {
      int size = m_metricHist.size();

      // -1 stays in place when the first row of a bracketing result is missing, and that -1 is
      // then sent in the rollup context.
      long beginSnapId   = -1;
      long endSnapId     = -1; 
      long beginSampleId = -1;
      long endSampleId   = -1; 

      long detailStartTime = getDetailInterval().getStartTime().getTime();
      long detailEndTime   = getDetailInterval().getEndTime().getTime();

      int beginIndex = getMetricDetailElemIndex(detailStartTime, true);
      int endIndex = getMetricDetailElemIndex(detailEndTime, false);

      // Either end of the detail interval lying outside the loaded history gives no details.
      if (beginIndex == -1 || endIndex == -1) return null;

      MetricResult metricResBegin = (MetricResult)m_metricHist.elementAt(beginIndex);

      if (metricResBegin != null)
      {
        Vector rows = metricResBegin.getValueRows();
        if (rows != null && rows.size()>0)
        {
          // Only the first value row of each result supplies the snap and sample ids.
          ValueRow row = (ValueRow)rows.elementAt(0);
          if (row != null)
          {
            beginSnapId   = (long) row.getNumValue("snap_id");
            beginSampleId = (long) row.getNumValue("sample_id");
          }
        }
      }

      MetricResult metricResEnd = (MetricResult)m_metricHist.elementAt(endIndex);

      if (metricResEnd != null)
      {
        Vector rows = metricResEnd.getValueRows();
        if (rows != null && rows.size()>0)
        {
          ValueRow row = (ValueRow)rows.elementAt(0);
          if (row != null)
          {
            endSnapId = (long)row.getNumValue("snap_id");
            endSampleId = (long)row.getNumValue("sample_id");
            // An end at or past the last point, the chart's end (where the page moves a slider that
            // lies past it), takes in that point's samples, which lie after its time: the details
            // end where the point after it would start, as they end at the next point elsewhere.
            if (endIndex == size - 1 && metricResEnd.getComputeTime() <= detailEndTime)
              endSampleId += AshHistActivity.TIME_IN_SEC_BET_TWO_DATA_POINTS;
            // A point that starts after the slider's end lies outside it: the details end before
            // its first sample (a point that starts at the end gives that sample, at the end).
            else if (metricResEnd.getComputeTime() > detailEndTime)
              endSampleId--;
          }
        }
      }
      
      // The four ids form the cache key; the rollup is queried again only when one of them changes
      // or nothing is cached.
      if (m_lastAshDetailsData         == null                || 
         beginSnapId                   != m_lastBeginSnapId   ||
         beginSampleId                 != m_lastBeginSampleId || 
         endSnapId                     != m_lastEndSnapId     ||
         endSampleId                   != m_lastEndSampleId
         )
      {
        m_lastBeginSnapId   = beginSnapId;
        m_lastBeginSampleId = beginSampleId;
        m_lastEndSnapId     = endSnapId;
        m_lastEndSampleId   = endSampleId;
        m_lastAshDetailsData = null;
          
        try 
        {
          EMConnection conn =  getConnection();
          long dbId            = conn.getDBID();
          int instanceNumber   = m_oraInstance.getInstanceNumber();

          AshHistSessRollupCtx ctx = new AshHistSessRollupCtx(dbId, instanceNumber, Long.parseLong(m_SID),
                                                             Integer.parseInt(m_serialNum), beginSnapId, endSnapId,
                                                             beginSampleId, endSampleId);

          HistoricalDataService hds = getInstance().getHistoricalDataService();
          // The range comes from the snap and sample ids in ctx, so no interval is passed.
          MetricResult metricResult = (MetricResult) hds.getData("ASH_HIST_ACTIVITY_ROLLUP", ctx, 
                                                                 dbId, instanceNumber, null);
          AshData [] dd = null;
          if (metricResult != null)
          {
            // A data object of another type throws ClassCastException, which is caught below and
            // gives null.
            dd = (AshData[])metricResult.getDataObject();

            // cache ash details for current time range
            m_lastAshDetailsData = dd;
          }
          
          return dd;
        }
        catch (Exception e)
        {
          // The failure is only printed to standard output; the method then returns null, which
          // makes setupDetailsTable reset the table.
          StringWriter stack = new StringWriter(1000);
          e.printStackTrace(new PrintWriter(stack));
          System.out.println(stack.toString());          
        }     

      }
      else
      {
        return m_lastAshDetailsData;
      }
    }
    
    return null;
  }  


  /**
   * Parsed with Integer.parseInt when a context is built.
   */
  protected String m_serialNum = null;
  
  protected AshHistSessCtx      m_sessHistCtx;
  
  private AggregatedActivityDetailsTable m_aggregateDetailsTable;
  private boolean                        m_bAggregateDetailsInit = false;
  
  /**
   * Cache key for m_metricHist, compared by reference.
   */
  protected TimeInterval                    m_lastTimeInterval;

  private AshData[]                      m_lastAshDetailsData;
  private long                           m_lastBeginSnapId;
  private long                           m_lastBeginSampleId;
  private long                           m_lastEndSnapId;
  private long                           m_lastEndSampleId;  
}
