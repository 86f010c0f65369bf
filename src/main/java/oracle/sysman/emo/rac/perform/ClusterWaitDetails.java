/*
 * Specializes the generic wait-details page bean for the Cluster wait class. It fixes the wait
 * class and metric name, swaps in cluster-specific chart and dimension tables, and adds an
 * instance dimension plus three line charts. Both metric lookups return null in SGA mode or when
 * m_isSvrMan is false. After the parent fills the pie and tables, _setUpPieAndTable fills or
 * resets the instance table. The three chart setters must be called before outputTop3XML, while
 * outputTop3MetadataXML falls back to bundle headers for any chart that is not set.
 */
package oracle.sysman.emo.rac.perform;

import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.RacLinesSVGChart;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.wait.WaitDetails;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshProcessedData;
import oracle.sysman.emo.perf.metric.ash.DimensionData;
import oracle.sysman.emo.perf.metric.rt.DbAshSubMetric;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsActionTable;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsClientTable;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsInstanceTable;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsModuleTable;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsServiceTable;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsSessionTable;
import oracle.sysman.emo.rac.perform.bean.wait.ClusterWaitDetailsSqlTable;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class is to keep data and methods specific to cluster wait chart in RAC group page of RAC
 */
public class ClusterWaitDetails extends WaitDetails
{
    /**
     * Passed to the area chart by setWaitClass, and used in _setUpPieAndTable to look up the
     * wait-state index that filters the instance table.
     */
    protected String                         m_waitClass                = "Cluster";
    /**
     * Metric name used by both collectMetricResult and _getMetricResult.
     */
    protected String                         m_metricConstant           = "CCC_WAIT_ROLLUP";
    private RacLinesSVGChart                 m_coherencyChart           = null;
    private RacLinesSVGChart                 m_transfersChart           = null;
    private RacLinesSVGChart                 m_avgTimeChart             = null;
    protected ClusterWaitDetailsInstanceTable m_InstanceTable;
    /**
     * Guards _initInstanceDimension so the instance table is created at most once per bean.
     */
    protected boolean                        m_isinstanceInit           = false;
    /**
     * Stays false unless init is given a non-null connection; getIsCCCPage exposes it.
     */
    protected boolean                        m_isVersion11gorHigher     = false;
    private String                           m_showHide                 = "false";
    
    public ClusterWaitDetails()
    {
        // The area chart gets this bean as its owner at construction, before init runs.
        m_waitAreaChart = new ClusterWaitDetailsChart(this);
    }
    
    protected void init(EMConnection connection) throws Exception
    {
        // The parent init runs before the version check; with a null connection the 11g flag keeps
        // its false default.
        super.init(connection);
        // check db version
        if (connection != null)
            m_isVersion11gorHigher = DbAshSubMetric.isVersion11gorHigher(connection);
    }
    
    /**
     * overwrite: get MetricResult for CWA
     * @exception Exception
     */
    public MetricResult collectMetricResult() throws Exception
    {
        // SGA mode is read from the request here, while _getMetricResult decides it from the
        // datasource string instead.
        boolean isSGA = SgaMetricCollectorTarget.isSGAMode(getServletRequest());
        String metricTargetType = isSGA ? "oracle_database_sga" : getTargetType();
        
        // no metric result in SGA mode
        if (m_isSvrMan && !isSGA)
        {
            // Only reached when m_isSvrMan is set and the request is not in SGA mode; in every
            // other case the caller gets null.
            return DBUtil.getMetricResult(getServletRequest(), 
                getTargetName(), metricTargetType, m_metricConstant);
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Returns null unless m_isSvrMan is set, a right edge is given, and the datasource is null or
     * anything other than "SGA".
     */
    protected MetricResult _getMetricResult(Long oRightEdge) throws Exception
    {
        MetricResult metResult = null;
        String datasource = getDatasource();
        String metricTargetType =
            ((datasource != null) && datasource.equals("SGA")) ?
                "oracle_database_sga" :
                getTargetType(); 
        
        // only with a right edge and when the data source is not SGA
        if (m_isSvrMan && oRightEdge != null &&
            ((datasource == null) ||                   
             !datasource.equals("SGA")))
        {
            // The first lookup passes the short slider granularity along with the right edge.
            metResult = DBUtil.getMetricForTimestamp(
                getServletRequest(),
                getTargetName(),
                metricTargetType,
                m_metricConstant,
                null,
                oRightEdge,
                SLIDER_GRANULARITY_SHORT_MILLI);
          
          if (metResult == null)
          {
            // Used only when the granularity-based lookup returns null; it asks for the result at
            // the exact right-edge time.
            metResult = DBUtil.getMetricResultAtTime(getServletRequest(),                    
                getTargetName(), 
                metricTargetType, 
                m_metricConstant, 
                null, 
                oRightEdge);
          }
        }
        
        return metResult;
    }

    public WaitEventAreaChart getWaitAreaChart()
    {
       WaitEventAreaChart chart = m_waitAreaChart.getWaitAreaChart();
       // The wait key is appended so each key gets its own chart name, e.g. key "2" gives
       // "current.cccWaitEventAreaChart2".
       chart.setChartName("current.cccWaitEventAreaChart"+m_waitKey);
       return chart;
    }
    
  public String getWaitClass()
  {
    return m_waitClass;
  }
    
  /**
   * Takes no argument and always pushes m_waitClass, so the area chart's class follows this bean's
   * field.
   */
  public void setWaitClass()
  {
    (m_waitAreaChart).setWaitClass(m_waitClass);
  }
    
  public String getHeader()
  {
    // The title is read from the RAC message bundle chosen for the current request.
    ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), getServletRequest());
    return rb.getString("CCC_PAGE_TITLE");
  }
  
  protected void _initSqlDimension()
  {
    // The flag makes the parent init and the cluster table creation run once; the cluster table is
    // assigned after super, so it is what m_sqlTable holds afterwards.
    if (!m_isSqlInit)
    {
      super._initSqlDimension();
      m_sqlTable = new ClusterWaitDetailsSqlTable(this);
      m_isSqlInit = true;
    }
  }
  
  protected void _initSessionDimension()
  {
    // Same once-only pattern as the SQL dimension, using the session flag.
    if (!m_isSessionInit)
    {
      super._initSessionDimension();
      m_sessionTable = new ClusterWaitDetailsSessionTable(this);
      m_isSessionInit = true;
    }
  }

  protected void _initServiceDimension()
  {
    // These dimensions use a null check rather than a flag as their once-only guard.
    if (m_serviceTable == null)
      m_serviceTable = new ClusterWaitDetailsServiceTable(this);
  }

  protected void _initModuleDimension()
  {
    if (m_moduleTable == null)
      m_moduleTable = new ClusterWaitDetailsModuleTable(this);
  }

  protected void _initActionDimension()
  {
    if (m_actionTable == null)
      m_actionTable = new ClusterWaitDetailsActionTable(this);
  }

  protected void _initClientDimension()
  {
    if (m_clientTable == null)
      m_clientTable = new ClusterWaitDetailsClientTable(this);
  }

  protected void _setUpPieAndTable(MetricResult metricResult) 
  {
    try
    {
      // Any exception from the parent setup is swallowed, so the instance dimension below is still
      // filled or reset.
      super._setUpPieAndTable(metricResult);
    }
    catch(Exception e)
    {

    }
    
    // A result fills the instance table and a null result resets it; both happen only on 10gR2 or
    // higher, though the table is created either way.
    if (metricResult != null)
    {
      // Index of the "Cluster" wait state, which _setInstanceDimension uses to filter rows.
      int waitIdx = AshHelper.getWaitStateIndexForClass(m_waitClass);
      AshProcessedData procData = (AshProcessedData) metricResult.getDataObject();
      _initInstanceDimension();
      if (getIsVersion10gR2orHigher())
         _setInstanceDimension(procData, waitIdx);
     }
     else if (metricResult == null)
     {
       _initInstanceDimension();
       if (getIsVersion10gR2orHigher())
         _resetInstanceDimension();
     }
  }

  protected void _initInstanceDimension()
  {
    if (!m_isinstanceInit)
    {
      m_InstanceTable  = new ClusterWaitDetailsInstanceTable(this);
      m_isinstanceInit = true;
    }
  }

  protected void _setInstanceDimension(AshProcessedData procData, int waitIdx)
  {
    try
    {
      // Also called directly, so the table is created here as well before setData.
      _initInstanceDimension();
      // dimension 7: instance
      DimensionData instData = procData.getDimensionData(7);
      // wait index 100: all wait classes
      if (waitIdx == 100)
        m_InstanceTable.setData(instData.getLevelData(
          0, 1),
          instData.getCount(0));
      else
        m_InstanceTable.setData(instData.getLevelDataForWaitState(
           0,
           (m_isCpu ? 1 :
             0), waitIdx),
           instData.getCount(0, waitIdx));
    }
    catch(Exception e)
    {
      e.getMessage();
      // Any failure while reading the dimension data leaves the instance table reset instead of
      // partly filled.
      _resetInstanceDimension();
    }
  }

  protected void _resetInstanceDimension()
  {
    _initInstanceDimension();
    // Creates the table first if needed, so a reset is possible even before any data has been set.
    m_InstanceTable.resetInstance();
  }

  public ClusterWaitDetailsInstanceTable getInstanceTable()
  {
    // Lazy creation means this getter never returns null.
    _initInstanceDimension();
    return m_InstanceTable;
  }
    
  /**
   * true when the database is 11g or higher
   */
  public boolean getIsCCCPage()
  {
    // Returns false until init has run with a connection to an 11g or higher database.
    return m_isVersion11gorHigher;
  }
    
  public void setShowHideGraphs(String showHide)
  {
    m_showHide = showHide;
  }
  
  public String getShowHideGraphs()
  {
    return m_showHide;
  }
  
  public void setCoherencyChart(RacLinesSVGChart chart)
  {
    m_coherencyChart = chart;
  }
  
  public RacLinesSVGChart getCoherencyChart()
  {
    return m_coherencyChart;
  }
    
  public void setTransfersChart(RacLinesSVGChart chart)
  {
    m_transfersChart = chart;
  }
  
  public RacLinesSVGChart getTransfersChart()
  {
    return m_transfersChart;
  }
  
  public void setAvgTimeChart(RacLinesSVGChart chart)
  {
    m_avgTimeChart = chart;
  }
  
  public RacLinesSVGChart getAvgTimeChart()
  {
    return m_avgTimeChart;
  }

  /**
   * XML data of the coherency, average time and transfers charts
   */
  public String outputTop3XML()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");
    // Each chart writes under its own tag prefix (sd, av, tr); all three charts must be set
    // beforehand, since they are used without null checks.
    getCoherencyChart().outputXML("sd", buf);
    getAvgTimeChart().outputXML("av", buf);
    getTransfersChart().outputXML("tr", buf);
    // An offset of -1 means none is known, and the timezoneOffset element is left out.
    if (getTimeZoneOffset() != -1)
      buf.append("<timezoneOffset>"+getTimeZoneOffset()+"</timezoneOffset>");
    buf.append("</data>\n");
    return buf.toString();
  }

  /**
   * XML metadata (target and chart headers) of the three charts
   */
  public String outputTop3MetadataXML()
  {
    StringBuffer buf = new StringBuffer();

    // I18N
    ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), getServletRequest()); 

    buf.append("<data>\n");
    buf.append(" <target>" + getTargetName() + "</target>\n");
    buf.append(" <type>" + getTargetType() + "</type>\n");
    // When a chart is not set, its header comes from the bundle key (TIME_HEADER, TRANSFER_HEADER
    // or RATIO_HEADER).
    if (getAvgTimeChart() != null)
      buf.append("<avgHeader>"+getAvgTimeChart().getChartHeader()+"</avgHeader>");
    else
      buf.append("<avgHeader>" + rb.getString("TIME_HEADER") + "</avgHeader>");

    if (getTransfersChart() != null)
      buf.append("<traHeader>"+getTransfersChart().getChartHeader()+"</traHeader>");
    else
      buf.append("<traHeader>" + rb.getString("TRANSFER_HEADER") + "</traHeader>");

    if (getCoherencyChart() != null)
      buf.append("<coheHeader>"+getCoherencyChart().getChartHeader()+"</coheHeader>");
    else
      buf.append("<coheHeader>" + rb.getString("RATIO_HEADER") + "</coheHeader>");

    buf.append("</data>");
    return buf.toString();
  }

  public String getIsDBVersion10gR2orHigher()
  {
    // The boolean is returned as the string "true" or "false" for page use.
    String val = String.valueOf(getIsVersion10gR2orHigher());
    return val;
  }
}
