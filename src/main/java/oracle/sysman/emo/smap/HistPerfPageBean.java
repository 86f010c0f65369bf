/*
 * Builds the historical performance page for one database instance over a chosen time interval. It
 * fetches time series, loads them into chart objects as names, times, values and a maximum, and
 * serialises those charts as XML or hands them out as GIF chart data sources. doGetData is the
 * entry point: it refills the throughput series, builds the waits chart (which also sets
 * m_startTimestamp and m_endTimestamp), then fills the charts of the selected tab, the CPU counts
 * and the baselines. Every later historical query uses that start/end pair, so the waits setup has
 * to run before the tab charts are built. The tab selection and m_rateType decide which charts are
 * built and what the comma-separated layout strings contain. Each position in those strings stands
 * for one chart in the same order, so all of them must list the same charts.
 */
package oracle.sysman.emo.smap;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.dbTarget.db.bsln.model.BSLNEngine;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emo.adm.DBHistoricalObject;
import oracle.sysman.emo.model.OraWaitClass;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;
import oracle.sysman.emo.perf.metric.rt.DbIOFunction;
import oracle.sysman.emo.perf.metric.rt.DbPQ;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.rac.RacHistPerfPageBean;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Page bean that holds one chart object per page chart plus the tab and rate-type state that
 * chooses among them. RAC pages use the RacHistPerfPageBean subclass, and several methods here
 * cast to that subclass.
 */
public class HistPerfPageBean extends DBHistoricalObject
{
  /**
   * IntervalDataSeries list refilled by doGetData on the throughput tab: logons at index 0,
   * transactions at index 1. The per-transaction views drop the last entry, so this order matters.
   */
  protected ArrayList   m_sysstatCounts = new ArrayList();
  /**
   * Physical reads at index 0, then redo size divided by db_block_size at index 1; names sit at
   * the same indexes in m_sysstatBlocksNames.
   */
  protected ArrayList   m_sysstatBlocks = new ArrayList();
  protected ArrayList   m_waitSeries = new ArrayList();
  /**
   * Localized names parallel to m_sysstatCounts: entry i labels series i.
   */
  protected ArrayList   m_sysstatCountsNames = new ArrayList();
  protected ArrayList   m_sysstatBlocksNames = new ArrayList();

  protected String      m_hostName = null;
  protected String      m_emdUrl = null;

  /**
   * Set by initializeMaxCpu. On a hyperthreaded host this holds the core count and m_cpuThreads
   * holds cpu_count. Otherwise both hold cpu_count.
   */
  protected int         m_cpuCount = 1;
  protected boolean     m_hyperThreaded = false;
  protected int         m_cpuThreads = 1;
  /**
   * Passed to DBInstanceInitializer.initializeWaits on the 11.2 waits path only.
   */
  public boolean  m_includeBackground = false;

  /**
   * Start of the charted range, taken from the second series timestamp by setupWaitsData or
   * setupWaitsData112. Every getData call below builds its Interval from this and m_endTimestamp.
   */
  protected Timestamp   m_startTimestamp = null;
  protected Timestamp   m_endTimestamp = null;

  /**
   * Compared with DBInstance.TAB_* constants by the getOn*Tab tests. Defaults to the throughput
   * tab.
   */
  protected String      m_tabSelection = DBInstance.TAB_THROUGHPUT;

  /**
   * GIF-mode parallel query rows written by initPQChartGIF: four lists in the order
   * serial/parallel, QC/slaves, DDL/DML/queries, downgrades. getPQ*GIF reads them by these
   * indexes.
   */
  protected ArrayList   m_pqData = new ArrayList();
  /**
   * GIF-mode rows shared by the services and IO builders, and its shape depends on which one ran
   * last. The services builder fills it as one flat list of rows. The IO builders fill it as
   * [throughput list, rate list], and initIOLatencyChartGIF then inserts the latency list at index
   * 0, shifting those to 1 and 2.
   */
  protected ArrayList   m_ioData = new ArrayList();

  /**
   * Rows of {name, date, value} read by getHistoricHostRunqueueChartGIF.
   */
  protected ArrayList   m_hostChartRunQueueGIF = new ArrayList();
  
  protected ArrayList   m_sysstatSessionsChartGIF = new ArrayList();
  protected int m_throughputChart;
  /**
   * Index of the selected rate radio button: RATE_PER_SEC, RATE_PER_TRANS or RATE_PER_ACT_USER. On
   * the IO tab the same values choose the function, type or consumer-group view.
   */
  protected int               m_rateType;
  protected int               m_hostChartNum;

  /**
   * Each chart object is created with this bean as its owner, and the init methods refill these
   * instances rather than replacing them.
   */
  protected SysstatHistoricChart  m_sysstatChart = new SysstatHistoricChart(this);
  protected SysstatHistoricChart  m_sysstatBlocksChart = new SysstatHistoricChart(this);
  protected HostHistoricChart     m_hostChartPaging = new HostHistoricChart(this);
  protected HostHistoricChart     m_hostChartRunQueue = new HostHistoricChart(this);
  protected Host112HistoricChart  m_host112Chart = new Host112HistoricChart(this);
  protected WaitsAreaHistoricChart  m_waitsChart = new WaitsAreaHistoricChart(this);
  protected IOHistoricChart         m_ioChart = new IOHistoricChart(this);

  public PQHistoricChart  m_PQParSessChart = new PQHistoricChart(this);
  public PQHistoricChart  m_PQQCSlavesChart = new PQHistoricChart(this);
  public PQHistoricChart  m_PQDdlDmlChart = new PQHistoricChart(this);
  public PQHistoricChart  m_PQDowngradesChart = new PQHistoricChart(this);
  /**
   * Holds IO latency even though its type is PQHistoricChart; it is filled by initIOLatencyChart.
   */
  public PQHistoricChart  m_IOLatencyChart = new PQHistoricChart(this);
  public IO11HistoricChart  m_IOThroughputChart = new IO11HistoricChart(this);
  public IO11HistoricChart  m_IORateChart = new IO11HistoricChart(this);

  // Services tab chart.
  public ServicesHistoricChart  m_servicesChart = new ServicesHistoricChart(this);

  // A non-null, nonempty baseline name turns on baselines.
  public String m_baselineName = null;
  /**
   * Written to the metadata XML right after DBInstanceInitializer.initializeBaselines runs on this
   * bean.
   */
  public boolean m_hasBaselineData = false;
  public BSLNEngine m_bslnEngine = null;
  public BaseWaitsBean  m_baseWaitsBean = null;
  public boolean  m_useSVG = true;

  /**
   * Cached answer of hasLoad; null means it has not been computed yet. Once set it is never
   * cleared, so a false result also sticks.
   */
  private Boolean m_hasLoad = null;
  /**
   * Used only by hasLoad's pre-10.2 branch, so setConnectionService must be called before that
   * branch runs.
   */
  private ConnectionService m_connSvc;

  /**
   * When true, every layout and data-key string starts with an extra entry for the host chart.
   */
  private boolean m_isRepositoryMode = true;
  private boolean m_bInstDown = false;

  /**
   * True only for the RAC subclass. The casts to RacHistPerfPageBean elsewhere rely on this test.
   */
  public boolean isRac() {
      return (this instanceof RacHistPerfPageBean);
  }
  
  public void setRepositoryMode(boolean isRepositoryMode) {
      this.m_isRepositoryMode = isRepositoryMode;
  }

  public void setTabSelection(String tab)
  {
    m_tabSelection = tab;
  }
  public String getTabSelection() 
  { 
    return m_tabSelection; 
  }

  public boolean getOnThroughputTab() 
  { 
    return DBInstance.TAB_THROUGHPUT.equals(getTabSelection()); 
  }
  public boolean getOnIOTab() 
  { 
    return DBInstance.TAB_IO.equals(getTabSelection());
  }
  public boolean getOnPQTab() 
  { 
    return DBInstance.TAB_PQ.equals(getTabSelection()); 
  }
  public boolean getOnServicesTab() 
  { 
    return DBInstance.TAB_SERVICES.equals(getTabSelection()); 
  }
  
  /**
   * A tab's content is shown only when that tab is selected and getShowData holds; the three
   * methods below follow the same rule.
   */
  public boolean getShowThroughputTab() 
  { 
    return getOnThroughputTab() && getShowData();
  }
  public boolean getShowIOTab() 
  { 
    return getOnIOTab() && getShowData(); 
  }
  public boolean getShowPQTab() 
  { 
    return getOnPQTab() && getShowData(); 
  }
  public boolean getShowServicesTab() 
  {
	    return getOnServicesTab() && getShowData(); 
  }
  
  /**
   * Tabs are rendered only for 11 and later, with data, in GIF (non-SVG) mode.
   */
  public boolean getShowTabs() 
  { 
    return getVersion_gte11() && getShowData() && !getUseSVG(); 
  }
  /**
   * Pre-11 pages have no tabs but still show the throughput radio buttons.
   */
  public boolean getShowThroughputRadios() 
  { 
    return getShowTabs() || getVersion_below11();
  }
  /**
   * Before 11 the counts chart is always shown; from 11 on only in the per-second view, because
   * the per-transaction view drops its only other series.
   */
  public boolean getShowSysstatChart() 
  { 
    return getVersion_below11() || getRateType() == RATE_PER_SEC;
  }

  /**
   * Builds one map per tab with keys text, onClick and render. Names are indexed by the same
   * position as onClicks, so both arrays must have the same length. Every entry gets the same
   * render flag.
   */
  public ArrayList getTabsList()
  {
    ArrayList list = new ArrayList();
    String[] onClicks = DBInstance.getTabOnClicks();
    String[] names = DBInstance.getTabNames(getLocale());
    boolean render = getShowTabs();

    for(int i = 0; i  < onClicks.length; i++)
    {
      HashMap map = new HashMap(3);
      map.put("text", names[i]);
      map.put("onClick", onClicks[i]);
      map.put("render", new Boolean(render));
      list.add(map);
    }

    return list;
  }

  public String getRadioButtonLabel(String selectedTab)
  {
    return DBInstance.getRadioButtonLabel(selectedTab, getLocale());
  }

  /**
   * Pre-11 layout: one height per chart in the order host (repository mode only), waits, IO (10.2
   * and later), sysstat counts, sysstat blocks. Example: repository mode on 10.2 gives
   * "150,330,150,100,120". The five methods below must emit the same number of entries in this
   * order.
   */
  public String getWindowHeight()
  {
	  StringBuffer  buf = new StringBuffer();
	  // Repository mode adds the host chart
	  if(m_isRepositoryMode)
		  buf.append("150,");
      buf.append("330,");
      if (m_connection.isVersionEqualOrHigher("10.2"))
          buf.append("150,");// for IO
      buf.append("100,120"); // for sessions
     
      return buf.toString();
  }
  public String getStacked()
  {
	  StringBuffer  buf = new StringBuffer();
	  // Repository mode adds the host chart
	  if(m_isRepositoryMode)
		  buf.append("false,");	
      buf.append("true,");
      if (m_connection.isVersionEqualOrHigher("10.2"))
          buf.append("true,");// for IO
      buf.append("false,false"); // for sessions
     
      return buf.toString();
  }
  /**
   * Only the sysstat counts entry hides its X labels. Example: repository mode on 10.2 gives
   * "false,false,false,true,false".
   */
  public String getHideXLabels()
  {
	  StringBuffer buf = new StringBuffer();
	  // Repository mode adds the host chart
	  if(m_isRepositoryMode)
		  buf.append("false,");
      buf.append("false,");
      if (m_connection.isVersionEqualOrHigher("10.2"))
          buf.append("false,");// for IO
     
      buf.append("true,"); // for sessions
    
      buf.append("false"); 
      return buf.toString();
  }
  /**
   * The waits chart gets a five-column legend and every other chart one column.
   */
  public String getLegendColumns()
  {
	  StringBuffer buf =  new StringBuffer();
	 // Repository mode adds the host chart
	 if(m_isRepositoryMode)
		 buf.append("1,");
      buf.append("5,");
      if (m_connection.isVersionEqualOrHigher("10.2"))
          buf.append("1,");// for IO
     
      buf.append("1,"); // for sessions
        
      buf.append("1");
      return buf.toString();
  }
  /**
   * Chart data keys in the same order as the height list. The host entry is the run queue chart
   * key.
   */
  public String getDataSrcKey()
  {
	  StringBuffer buf = new StringBuffer();
	  // Repository mode adds the run queue chart
	  if(m_isRepositoryMode)
		  buf.append("hostHistoricRunqueueChart,");
      buf.append("waitsHistoricChart,");
      if (m_connection.isVersionEqualOrHigher("10.2"))
          buf.append("ioHistoricChart,");// for IO
     buf.append("sysstatHistoricChart,sysstatHistoricBlocksChart");
    return buf.toString();
  }
  /**
   * Only the waits chart reacts to time clicks. Example: non-repository mode below 10.2 gives
   * "true,false,false".
   */
  public String getTimeClick()
  {
	  StringBuffer buf =  new StringBuffer();
	  // Repository mode adds the host chart
	  if(m_isRepositoryMode)
		  buf.append("false,");
      buf.append("true,");
      if (m_connection.isVersionEqualOrHigher("10.2"))
          buf.append("false,");// for IO
     buf.append("false,");  // for sessions
     buf.append("false");  // for sessions
     return buf.toString();

  }
  /**
   * Adds 80 to the 11 height. Example: throughput tab with per-second rates gives 810+100 = 910,
   * so this returns "990".
   */
  public String getFlexWindowHeight112()
  {
	return new Integer(Integer.parseInt(getFlexWindowHeight11())+80).toString();
  }
  /**
   * Heights are summed from a base of 810 plus a tab-dependent amount. Any tab that is not
   * throughput, IO or PQ falls to the services amount. Example: IO tab gives 810+660 = 1470.
   */
  public String getFlexWindowHeight11()
  {
	  // The flex sizer needs to know how big the page would be - so we compute this ourselves
	  int height = 810;
	  if (getOnThroughputTab()) {
		  if (getRateType() == RATE_PER_SEC)
			  height += 100;  // two charts
		  else 
			  height += 20; // single chart
	  } else if (getOnIOTab()) {
		  height += 660;
	  } else if (getOnPQTab()) {
		  height += 350;
	  } else { // 'services' tab
		  height += 170;
	  }
	return Integer.toString(height);
  }
  /**
   * Versions 10.2 and later get 100 more than older ones to fit the IO chart, and the per-second
   * view adds 100 for the second sysstat chart.
   */
  public String getFlexWindowHeightPre11()
  {
	if (getVersion_gte10_2())
      return (getRateType() == RATE_PER_SEC ? "990" : "890");
    else
      return (getRateType() == RATE_PER_SEC ? "890" : "790");
  }
  /**
   * 11-and-later layout: optional host, waits, then the selected tab's charts. Example: repository
   * mode on the PQ tab gives "150,330,100,100,120,150". getStacked11, getTimeClick11,
   * getLegendColumns11, getHideXLabels11 and getDataSrcKey11 must list the same charts in the same
   * order.
   */
  public String getWindowHeight11()
  {
        StringBuffer heightStrBuf = new StringBuffer();
		 // Repository mode adds the host chart
		 if(m_isRepositoryMode)
		 {
		     heightStrBuf.append("150,");
		 }
        heightStrBuf.append("330,");

        
        if (getOnPQTab())
          heightStrBuf.append("100,100,120,150");
        else if (getOnIOTab())
          heightStrBuf.append("100,260,290");
        else if (getOnServicesTab())
          heightStrBuf.append("290"); 
        else if (getRateType() == RATE_PER_SEC) 
          heightStrBuf.append("100,120");
        else
          heightStrBuf.append("150");
        
        return heightStrBuf.toString();
  }  
  /**
   * Sums the heights from getWindowHeight11 and keeps 80 percent, dropping any fraction. Example:
   * "150,330,100,120" sums to 700, giving "560".
   */
  public String getViewportHeight11()
  {
	// The viewport height is 80% of the summed window heights.
	    StringTokenizer tokenizer = 
	      new StringTokenizer(getWindowHeight11(), ",");
	    int total = 0;
	    while (tokenizer.hasMoreTokens()) {
	      String height = tokenizer.nextToken();
	      total += Integer.parseInt(height);
	    }
   
	    return Integer.toString((int)(0.8 * total));
  }
  /**
   * The waits chart is stacked. On the IO tab the latency chart is not stacked but throughput and
   * rate are. Example: repository mode on the IO tab gives "false,true,false,true,true".
   */
  public String getStacked11()
  {
      StringBuffer stackStrBuf = new StringBuffer();
      // Repository mode adds the host chart
	  if(m_isRepositoryMode)
		  stackStrBuf.append("false,");
      stackStrBuf.append("true,");
      if (getOnPQTab())
        stackStrBuf.append("true,true,true,true");
      else if (getOnIOTab())
        stackStrBuf.append("false,true,true");
      else if (getOnServicesTab())
          stackStrBuf.append("true");        
      else if (getRateType() == RATE_PER_SEC) 
        stackStrBuf.append("false,false");
      else
        stackStrBuf.append("false");
      
      return stackStrBuf.toString();
  }
  /**
   * Only the waits chart, the second entry when the host chart is present, reacts to time clicks.
   */
  public String getTimeClick11()
  {
      StringBuffer timeClickStrBuf = new StringBuffer();
      
      // Repository mode adds the host chart
      if(m_isRepositoryMode)
    	  timeClickStrBuf.append("false,");
      timeClickStrBuf.append("true,");
      if (getOnPQTab())
        timeClickStrBuf.append("false,false,false,false");
      else if (getOnIOTab())
        timeClickStrBuf.append("false,false,false");
      else if (getOnServicesTab())
          timeClickStrBuf.append("false");        
      else if (getRateType() == RATE_PER_SEC) 
        timeClickStrBuf.append("false,false");
      else
        timeClickStrBuf.append("false");
      
      return timeClickStrBuf.toString();
  }  
  /**
   * Legend column counts per chart. Example: non-repository mode with per-second throughput gives
   * "5,4,4".
   */
  public String getLegendColumns11()
  {
      StringBuffer legendStrBuf = new StringBuffer();
      // Repository mode adds the host chart
      if(m_isRepositoryMode)  
    	  legendStrBuf.append("1,");
      legendStrBuf.append("5,");

      if (getOnPQTab())
        legendStrBuf.append("2,2,3,3");
      else if (getOnIOTab())
        legendStrBuf.append("1,3,3");
      else if (getOnServicesTab())
          legendStrBuf.append("2"); 
      else if (getRateType() == RATE_PER_SEC) 
        legendStrBuf.append("4,4");
      else
        legendStrBuf.append("4");
      
      return legendStrBuf.toString();
  }
  
  /**
   * Within a tab's group only the bottom chart shows X labels. Example: PQ tab without repository
   * mode gives "false,true,true,true,false".
   */
  public String getHideXLabels11()
  {
      StringBuffer hideXStrBuf = new StringBuffer();
      // Repository mode adds the host chart
      if(m_isRepositoryMode)
    	  hideXStrBuf.append("false,");
      hideXStrBuf.append("false,");
      
      if (getOnPQTab())
        hideXStrBuf.append("true,true,true,false");
      else if (getOnIOTab())
        hideXStrBuf.append("true,true,false");
      else if (getOnServicesTab())
          hideXStrBuf.append("false");        
      else if (getRateType() == RATE_PER_SEC) 
        hideXStrBuf.append("true,false");
      else
        hideXStrBuf.append("false");
      
      return hideXStrBuf.toString();
  }
  /**
   * Chart keys that the client matches to the XML sections. The PQ, IO and services keys come from
   * DBInstanceInitializer constants, and the last two branches name the sysstat chart keys.
   */
  public String getDataSrcKey11()
  {
	  StringBuffer buf = new StringBuffer();
	  // Repository mode adds the run queue chart
      if(m_isRepositoryMode)
    	  buf.append("hostHistoricRunqueueChart,");
	  buf.append("waitsHistoricChart,");

      if (getOnPQTab())
      {
    	  buf.append(DBInstanceInitializer.CHART_NAME_PQ_PAR_SESS).append(",");
    	  buf.append(DBInstanceInitializer.CHART_NAME_PQ_QC_SLAVES).append(",");
    	  buf.append(DBInstanceInitializer.CHART_NAME_PQ_DDL_DML).append(",");
    	  buf.append(DBInstanceInitializer.CHART_NAME_PQ_DOWNGRADES);
      }
      else if (getOnIOTab())
      {
    	  buf.append(DBInstanceInitializer.CHART_NAME_IO_LATENCY).append(",");
    	  buf.append(DBInstanceInitializer.CHART_NAME_IO_THROUGHPUT).append(",");
    	  buf.append(DBInstanceInitializer.CHART_NAME_IO_RATE);
      }
      else if (getOnServicesTab())
      {
          buf.append(DBInstanceInitializer.CHART_NAME_SERVICES); 
      }
      else if (getRateType() == RATE_PER_SEC)  
  	  {
        buf.append("sysstatHistoricChart,sysstatHistoricBlocksChart");
  	  }
      else
  	  {
        buf.append("sysstatHistoricBlocksChart");
  	  }
      return buf.toString();
  }
  /**
   * The key we use to retrieve the flex data item
   */
  public String getFlexKey()
  {
    // Combining a fixed prefix with the target name gives each target its own flex data entry.
    return "historicalBean@@" + getTargetName();
  }

  /**
   * Writes the full chart document: the baseline waits chart as "bwc", slider positions, the time
   * zone offset, the available date range, the host chart, the active sessions chart with ADDM
   * icons, the 10.2 IO chart, then the selected tab's data. m_baseWaitsBean must be set before
   * this is called.
   */
  public String outputXML()
  {	  
    StringBuffer  buf = new StringBuffer();

    buf.append("<data>\n");

    m_baseWaitsBean.getWaitsChart().outputXML("bwc", buf);

    // When no left slider position is set, the x value of point 0 of curve 0 is used instead.
    Object sliderLeft = m_baseWaitsBean.getWaitsChart().getSliderLeft();
    if(sliderLeft==null){
    	sliderLeft = m_baseWaitsBean.getWaitsChart().getCurvePointX(0,0);
    }
    buf.append("<sliderLeft>" + sliderLeft + "</sliderLeft>");
    
    buf.append("<sliderRight>" + m_baseWaitsBean.getWaitsChart().getSliderRight() + "</sliderRight>");

    // add the timezone offset value to be used to construct time to display in X axis of charts.
    int offset = getTimeZoneOffset(getConnection());
    // A result of -1 leaves the offset element out.
    if(offset!=-1){
    	buf.append("<timezoneOffset>"+offset+"</timezoneOffset>");
    }
	// add first and last available date and time of history data/snapshots.
	buf.append("<firstAvailableDate>"+ m_baseWaitsBean.getFirstAvailabelDate() +"</firstAvailableDate>");
	buf.append("<lastAvailableDate>"+ m_baseWaitsBean.getLastAvailabelDate() +"</lastAvailableDate>");

    // RAC pages write the subclass run queue chart plus its coherency chart. Other pages write
    // getHostHistoricChart, which is the 11.2 chart or the run queue chart depending on version.
    if (isRac())
    {
    	((RacHistPerfPageBean)this).m_hostChartRunQueue.outputXML("host", buf);
    	((RacHistPerfPageBean)this).m_coherencySVGChart.outputXML("cohe", buf);
    }
    else
    	getHostHistoricChart().outputXML("host", buf);

	m_waitsChart.outputXML("actSess", buf);

	// Add addm icon
    Object[] addmTimes = m_waitsChart.getIconPositions();
	String[] addmUrls = m_waitsChart.getIconURLs();
	// Icons are written only when there is at least one ADDM time and times and URLs have equal
	// counts, so time i pairs with URL i.
	if (addmTimes != null && addmTimes.length > 0 && addmTimes.length == addmUrls.length)
	{
		// To make sure addm icons are throughout the chart, force the first point & last point to have an icon.
		if (m_waitsChart.getPointCount(0) > 0)
		{
			// First point add icon
			buf.append(" <addmIcon time=\""+((Long)m_waitsChart.getCurvePointX(0, 0)).toString()+"\"/>");
			// Last point add icon
			buf.append(" <addmIcon time=\""+((Long)m_waitsChart.getCurvePointX(0, m_waitsChart.getPointCount(0)-1)).toString()+"\"/>");
		}

		// Other addm point add icon
		for (int i=0 ; i < addmTimes.length; i++)
		{
			buf.append(" <addmIcon time=\""+((Long)addmTimes[i]).toString()+"\" value=\"1\" ");
			// Find task id from urls
			int taskIdIdx = addmUrls[i].indexOf("task_id=");
			int nextIndex = addmUrls[i].indexOf("&", taskIdIdx+8);
			buf.append("task_id=\""+addmUrls[i].substring(taskIdIdx+8, nextIndex)+"\"/>\n");
		}
	}

	// 10.2 IO chart
	if (getVersion_gte10_2() && !getVersion_gte11())
	{
	  m_ioChart.outputXML("iorPoint", buf);
	}
    outputTabXMLData(buf);

    buf.append("</data>\n");


    return buf.toString();
  }
  
  /**
   * Appends XML for the selected tab only. In the per-second throughput view the counts chart
   * comes before the blocks chart. The RAC instances tab adds data through the subclass.
   */
  public void outputTabXMLData(StringBuffer buf)
  {
    if (getOnThroughputTab())
    {
      if (getRateType() == RATE_PER_SEC)
      {
        m_sysstatChart.outputXML("ssPoint", buf);
      }

      m_sysstatBlocksChart.outputXML("sbPoint", buf);
    }

    if (getOnIOTab())
    {
      m_IOLatencyChart.outputXML("latPoint", buf);
      m_IOThroughputChart.outputXML("iotPoint", buf);
      m_IORateChart.outputXML("iorPoint", buf);
    }
    if (getOnServicesTab())
    {
      m_servicesChart.outputXML("servicePoint", buf);
    }

    if (getOnPQTab())
    {
      m_PQParSessChart.outputXML("parSess", buf);
      m_PQQCSlavesChart.outputXML("pqQC", buf);
      m_PQDdlDmlChart.outputXML("ddlDml", buf);
      m_PQDowngradesChart.outputXML("pqDown", buf);
    }
    
    
    if (isRac() && ((RacHistPerfPageBean)this).getOnInstancesTab())
    	((RacHistPerfPageBean)this).appendInstancesChartData(buf);
  }

  /**
   * Tab-only variant of outputXML, used when only the tab's charts change.
   */
  public String outputTabXML()
  {
    StringBuffer  buf = new StringBuffer();

    buf.append("<data>\n");
    outputTabXMLData(buf);
    buf.append("</data>\n");

    return buf.toString();
  }

  /**
   * Writes the page metadata: target, action buttons, labels, tab names, radio buttons and view
   * flags. It also runs DBInstanceInitializer.initializeBaselines as a side effect so that
   * hasBaselineData is current when written.
   */
  public String outputXMLMetadata()
  {
    StringBuffer  buf = new StringBuffer();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());

    buf.append("<data>\n");

    buf.append(" <target>" + this.getTargetName() + "</target>\n");
    buf.append(" <type>" + this.getTargetType() + "</type>\n");
    
    buf.append(" <actionButtons>\n");
    // The ASH report button is offered only from 10.2 on and not for RAC.
    if (getVersion_gte10_2() && !isRac())
    {
      // Create ASH report button
      buf.append("  <button>\n");
      buf.append("   <text>" + rb.getString("ASH_REPORT") + "</text>\n");
      buf.append("   <linkID>ASH_REPORT</linkID>\n");
      buf.append("  </button>\n");
    }
    buf.append(" </actionButtons>\n");

	buf.append("<topActivity>" + this._getResourceBundle().getString("ACTIVITY_DETAILS") + "</topActivity>");


    String[] tabNames = null;
    
    if (this.isRac())
    	tabNames = RacDB.getTabNames(getLocale());
    else
    	tabNames = DBInstance.getTabNames(getLocale());
    
    buf.append(" <tabNames>\n");
    for (int i = 0; i < tabNames.length; i++)
    {
      buf.append("  <n>" + tabNames[i] + "</n>\n");
    }
    buf.append(" </tabNames>\n");

    // The element is named as an index, but it carries the tab selection value exactly as stored.
    buf.append(" <selectedTabIndex>" + getTabSelection() + "</selectedTabIndex>");
//  Show legand links only when Instance Down is False
    if(! isInstDown())
		buf.append(" <showLegandLinks>true</showLegandLinks>");
	else
		buf.append(" <showLegandLinks>false</showLegandLinks>");

    // A null array means the selected tab has no radio buttons. The selected button is the one
    // whose index equals m_rateType.
    String[] radioButtons = DBInstance.getRadioButtonNames(getTabSelection(), getLocale());
    int radioIndex = getRateType();
    boolean showRadioButtons = (radioButtons != null);

    buf.append("<showRadioButtons>" + showRadioButtons + "</showRadioButtons>");
    if (showRadioButtons)
    {
      for (int i = 0; i < radioButtons.length; i++)
      {
        buf.append(" <radioButton>\n");
        buf.append("  <n>" + radioButtons[i] + "</n>\n");
        buf.append("  <selected>" + (radioIndex == i) + "</selected>\n");
        buf.append(" </radioButton>\n");
      }

      buf.append("<radioButtonLabel>" + getRadioButtonLabel(getTabSelection()) + "</radioButtonLabel>\n");
    }

    if (isRac())
    {
    	buf.append("<hostLabel>" + ((RacHistPerfPageBean)this).m_hostChartRunQueue.getCurveLegend(0) + "</hostLabel>");
	    buf.append("<hostHeader>" + ((RacHistPerfPageBean)this).m_hostChartRunQueue.getChartHeader() + "</hostHeader>");
	    buf.append("<coheHeader>" + ((RacHistPerfPageBean)this).m_coherencySVGChart.getChartHeader() + "</coheHeader>");
    }
    else
    {
    	buf.append("<hostLabel>" + this.getHostHistoricChart().getCurveLegend(0) + "</hostLabel>");
	    buf.append("<hostHeader>" + getHostHistoricChart().getChartHeader() + "</hostHeader>");
    }
    
    DBInstanceInitializer.initializeBaselines(this, getConnection());
    buf.append("<hasBaselineData>" + m_hasBaselineData + "</hasBaselineData>");
    // Has CPU Threads property been set?
    buf.append("<hyperThreaded>" + m_hyperThreaded + "</hyperThreaded>");
    // What is the selected baseline?
    buf.append("<showBaselines>" + ((m_baselineName!=null) && (!m_baselineName.equals(""))) + "</showBaselines>\n");
    // The logons chart appears only in the per-second throughput view, which is the only view that
    // keeps the logons series.
    buf.append("<showLogons>" + (radioIndex == RATE_PER_SEC && getOnThroughputTab()) + "</showLogons>\n");
    
    buf.append("<onThroughputTab>" + getOnThroughputTab() + "</onThroughputTab>\n");

    buf.append("<onIOTab>" + getOnIOTab() + "</onIOTab>\n");
    
    // On the IO tab the rate type picks the view: 0 is the function view, 1 the type view and 2
    // the consumer-group view, matching the dispatch in doGetData.
    buf.append("<onIOFunction>" + (radioIndex == RATE_PER_SEC && getOnIOTab()) + "</onIOFunction>\n");    
    buf.append("<onIOTypes>" + (radioIndex == RATE_PER_TRANS && getOnIOTab()) + "</onIOTypes>\n");
    buf.append("<onIOCG>" + (radioIndex == RATE_PER_ACT_USER && getOnIOTab()) + "</onIOCG>\n");
    buf.append("<onPQTab>" + getOnPQTab() + "</onPQTab>\n");
    buf.append("<onServicesTab>" + getOnServicesTab() + "</onServicesTab>\n");
    if (isRac()) 
    	buf.append("<onInstancesTab>" + ((RacHistPerfPageBean)this).getOnInstancesTab() + "</onInstancesTab>\n");
    
    buf.append("<is102>" + (getVersion_gte10_2() && !getVersion_gte11()) + "</is102>");
    buf.append("<is10gOrUp>" + (getVersion_gte10()) + "</is10gOrUp>");

    buf.append("<addmRunText>" + this._getResourceBundle().getString("VIEW_HDM_RUN") + "</addmRunText>");
    buf.append("<nnPercentileText>" + this._getResourceBundle().getString("PERCENTILE_99TH") + "</nnPercentileText>\n");
    buf.append("<activeSessHeader>" + m_waitsChart.getChartHeader() + "</activeSessHeader>");
    
    if (getOnIOTab())
    {
      buf.append("<latencyLabel>" + this._getResourceBundle().getString("LATENCY") + "</latencyLabel>\n");    

      buf.append("<latencyHeader>" + this._getResourceBundle().getString("LATENCY_SINGLE_BLOCK_READS") + "</latencyHeader>\n");
      buf.append("<ioThroughputHeader>" + m_IOThroughputChart.getChartHeader() + "</ioThroughputHeader>\n");
      buf.append("<ioRateHeader>" + m_IORateChart.getChartHeader() + "</ioRateHeader>\n");

      // Index 1 is the IO type view, whose four curve labels are sent here.
      if (radioIndex == 1)
      {
        buf.append("<smallReads>" + this._getResourceBundle().getString("SMALL_READS") + "</smallReads>\n");
        buf.append("<largeReads>" + this._getResourceBundle().getString("LARGE_READS") + "</largeReads>\n");
        buf.append("<smallWrites>" + this._getResourceBundle().getString("SMALL_WRITES") + "</smallWrites>\n");
        buf.append("<largeWrites>" + this._getResourceBundle().getString("LARGE_WRITES") + "</largeWrites>\n");
      }
    }

    buf.append("</data>\n");

    return buf.toString();
  }

  public PQHistoricChart getPQParSessChart()
  {
    return m_PQParSessChart;
  }

  public PQHistoricChart getPQQCSlavesChart()
  {
    return m_PQQCSlavesChart;
  }
  public PQHistoricChart getPQDdlDmlChart()
  {
    return m_PQDdlDmlChart;
  }
  public PQHistoricChart getPQDowngradesChart()
  {
    return m_PQDowngradesChart;
  }
  public PQHistoricChart getIOLatencyChart()
  {
    return m_IOLatencyChart;
  }
  public IO11HistoricChart getIOThroughputChart()
  {
    return m_IOThroughputChart;
  }
  public IO11HistoricChart getIORateChart()
  {
    return m_IORateChart;
  }
  public ServicesHistoricChart getServicesChart()
  {
    return m_servicesChart;
  }

  public String getBaselineName()
  {
    return m_baselineName;
  }
  public void setBaselineName(String baselineName)
  {
    m_baselineName = baselineName;
  }
  /**
   * A null or empty baseline name is shown as the localized "NONE" text.
   */
  public String getBaselineDisplayName()
  {
      if(m_baselineName == null || m_baselineName.equals("")) {
          ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
          return rb.getString("NONE");
      }
      else
      {
        return m_baselineName;
      }
  }

  public BSLNEngine getBaselineEngine()
  {
    return m_bslnEngine;
  }
  public void setBaselineEngine(BSLNEngine engine)
  {
    m_bslnEngine = engine;
  }


  @Override
  public String getHeader()
  {
    // The target name fills the single placeholder of the HOMEPAGE_HEADER pattern.
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
    MessageFormat mf = new MessageFormat(rb.getString("HOMEPAGE_HEADER"));
    String[] s = new String[1];
    s[0] = getTargetName();

    return mf.format(s);
  }


  /**
   * Does nothing until m_isInitialized and m_isIntervalValid both hold. Each throughput block has
   * its own try, so a failure there is logged and the rest still runs. The waits, tab chart, CPU
   * and baseline steps share one try, so a failure in the waits setup skips everything after it.
   */
  @Override
  public void doGetData() throws Exception
  {
    // If we're not initialized yet, we're not yet done creating the page which is ok,
    // but we don't want to get data until we're done with initialization
    if(m_isInitialized && m_isIntervalValid)
    {
      try
      { 
        // The lists are cleared first so that repeated calls replace the series instead of
        // appending to them.
        m_sysstatCounts.clear();
        m_sysstatCountsNames.clear();
        m_sysstatBlocks.clear();
        m_sysstatBlocksNames.clear();
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());

        if (getOnThroughputTab())
        {
          try
          {
            // Logons are added before transactions because the per-transaction views remove the
            // last entry, meaning transactions.
            IntervalDataSeries logons = m_oraInstance.getLogons(m_timeInterval.getInterval());
            m_sysstatCounts.add(logons);
            m_sysstatCounts.add(m_oraInstance.getTransactions(m_timeInterval.getInterval()));

            // One resource key per series, in the same order as the series.
            for (int i = 0; i < SYSSTAT_COUNTS_NAMES.length; i++)
              m_sysstatCountsNames.add(rb.getString(SYSSTAT_COUNTS_NAMES[i]));
          }
          catch(Exception e)
          {
            HistPerfPageBean.logStackTrace(e);
          }

          try
          {
            m_sysstatBlocks.add(m_oraInstance.getPhysicalReads(m_timeInterval.getInterval()));
            IntervalDataSeries rs = m_oraInstance.getRedoSize(m_timeInterval.getInterval());
            // A missing or unparsable block size leaves 1, so redo size stays unscaled. Example: a
            // redo series value of 81920 with an 8192 block size becomes 10.
            String s = m_oraInstance.getParameterData("db_block_size", m_timeInterval.getInterval());
            double blockSize = 1;
            try
            {
              blockSize = Double.parseDouble(s);
            }
            catch (Exception e) {}

            m_sysstatBlocks.add(IntervalDataSeries.divideValues(rs, blockSize));

            for (int i=0; i < SYSSTAT_BLOCKS_NAMES.length; i++)
              m_sysstatBlocksNames.add(rb.getString(SYSSTAT_BLOCKS_NAMES[i]));
          }
          catch(Exception e)
          {
            HistPerfPageBean.logStackTrace(e);
          }
        }
        //Lastly, initialize waits data and other charts 
        try
        {

        	// 11.2 and later reads WAITS112_HIST; older versions build per-wait-class series. Both
        	// paths set m_startTimestamp and m_endTimestamp, which the tab charts below query
        	// with.
        	if (getVersion_gte11_2())
        		setupWaitsData112();
        	else
        		setupWaitsData();

          if (getOnPQTab())
          {
            initPQChart();
          }
          if (getOnIOTab()) 
          {
        	// The per-second view builds the function chart, consumer groups use
        	// RATE_PER_ACT_USER, and any other value builds the type chart. The latency chart
        	// comes after these because its GIF form is inserted at index 0 of the list they
        	// create.
        	if(getRateType() == RATE_PER_SEC)
                initIOFunctionChart();
              else if (getRateType() == RATE_PER_ACT_USER)
                initIOConsumerGroupChart();
              else
                initIOTypeChart();  

            initIOLatencyChart();
          }
          if (getOnServicesTab()) 
          {
           initServicesChart();
          } 
          
          // In GIF mode the sysstat charts are not built here; getSysstatChartGIF and
          // getSysstatChartBlocksGIF read the series when asked.
          if (getOnThroughputTab() && getUseSVG())
          {
            // Now, if there is data, initialize the sysstat charts
            initSysstatChart();
            initSysstatBlocksChart();
          }
          // Now, we need to initialize hostChart values
          initializeMaxCpu();
          if (getUseSVG() && getVersion_gte11()) {
        // initialize baseline data
        	   DBInstanceInitializer.initializeBaselines(this, getConnection());
        }
        }
        catch(Exception e)
        {
          HistPerfPageBean.logStackTrace(e);
        }
      }
      catch (Exception x)
      {
        HistPerfPageBean.logStackTrace(x);
      }
    }
  }
  
  public void setConnectionService(ConnectionService s)
  {
    m_connSvc = s;
  }
  
  /**
   * Reports whether a host LOAD statistic exists, caching the result in m_hasLoad. From 10.2 on it
   * checks v$osstat over the monitored connection. Older versions query the repository's raw
   * metric data for the host's Load/cpuLoad metric. A SQL error is logged at debug level and
   * leaves false, which is cached as well.
   */
  public boolean hasLoad()
  {
    if (m_hasLoad == null)
    {
      Boolean result = Boolean.FALSE;

      if (m_connection.isVersionEqualOrHigher("10.2"))
      {
        Statement stmt = null;
        ResultSet rs = null;
        try
        {
          stmt = m_connection.createStatement();
          rs = stmt.executeQuery("select * from v$osstat where stat_name = 'LOAD'");
          if (rs.next())
          {
            result = Boolean.TRUE;
          }
        }
        catch (SQLException e)
        {
          if (s_log.isDebugEnabled())
          {
            s_log.debug(e, e);
          }
        }
        finally
        {
          JDBCUtil.close(stmt, rs);
        }
      }
      else
      {
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        
        try
        {
          conn = m_connSvc.getPrivateConnection();
          
          // Parameters bind target name, target type, metric name and metric column in that order.
          // Each category_prop must equal the target's or be a single space on the metric side.
          // Only whether a row exists matters, so rownum = 1 keeps one row.
          stmt = conn.prepareStatement("select data.collection_timestamp, data.value from mgmt_targets tgt, mgmt_metrics met, mgmt_metrics_raw data where tgt.target_name = ? and tgt.target_type = ? and tgt.target_type = met.target_type " +
                            "and met.metric_name = ? and met.metric_column = ? and met.metric_guid = data.metric_guid and tgt.target_guid = data.target_guid " +
                              "  AND met.type_meta_ver = tgt.type_meta_ver " +

                              "  AND (met.category_prop_1 = tgt.category_prop_1 OR " +
                              "          met.category_prop_1 = ' ') " +
                              "  AND (met.category_prop_2 = tgt.category_prop_2 OR " +
                              "           met.category_prop_2 = ' ') " +
                              "  AND (met.category_prop_3 = tgt.category_prop_3 OR " +
                              "           met.category_prop_3 = ' ') " +
                              "  AND (met.category_prop_4 = tgt.category_prop_4 OR " +
                              "           met.category_prop_4 = ' ') " + 
                              "  AND (met.category_prop_5 = tgt.category_prop_5 OR " +
                              "           met.category_prop_5 = ' ') " +

                            "  AND rownum = 1");
          int i = 1;
          stmt.setString(i++, m_hostName);
          stmt.setString(i++, "host");
          stmt.setString(i++, "Load");
          stmt.setString(i++, "cpuLoad");

          rs = stmt.executeQuery();
          
          if (rs.next())
          {
            result = Boolean.TRUE;
          }
        }
        catch (SQLException e)
        {
          if (s_log.isDebugEnabled())
          {
            s_log.debug(e, e);
          }
        }
        finally
        {
            // This branch owns the private connection, so it is closed here along with the
            // statement and result.
            JDBCUtil.close(conn, stmt, rs);
        }
      }
      
      m_hasLoad = result;
    }

    return m_hasLoad.booleanValue();
  }
  /**
   * Sets the CPU fields from the cpu_count parameter. From 11 on, fewer cores than cpu_count marks
   * the host hyperthreaded. Example: cpu_count 16 with 8 cores gives m_cpuCount 8 and m_cpuThreads
   * 16. Before 11 only m_cpuCount changes. Any error is logged and the earlier values stay.
   */
  protected void initializeMaxCpu()
  {
    // Get cpu count
    try
    {
      Integer cpuCount = this.m_connection.getDatabaseParameterInt("cpu_count");

      // The core count comes from ValueResolver and is compared with cpu_count only when both
      // values are present.
      if (getVersion_gte11())
      {
        ValueResolver resolver = ValueResolver.getValueResolver(this.m_connection);
        Integer cpuCores = resolver.getCpuCores();

        if (cpuCount != null && cpuCores != null)
        {
          if (cpuCores.intValue() < cpuCount.intValue())
          {
            // More cpu threads than cpu cores means the platform is hyperthreaded
            // Case: In some platforms, such as Niagara, 1 cpu core can be seen as multiple cpu threads from OS
            // Threads are seen as cpu in Oracle
            m_hyperThreaded = true;
            m_cpuCount = cpuCores.intValue();
            m_cpuThreads = cpuCount.intValue();
          }
          else
          {
            m_hyperThreaded = false;
            m_cpuCount = cpuCount.intValue();
            m_cpuThreads = m_cpuCount;           
          }
        }
      }
      else
      {
        // We don't have a better option.
        if (cpuCount != null)
        {
          m_cpuCount = cpuCount.intValue();
        }
      }
    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }
  }

  /**
   * The version helpers compare the monitored database's version through m_connection, so they
   * need a live connection.
   */
  public boolean getVersion_gte11_2(){
  	return m_connection.isVersionEqualOrHigher("11.2");
  }

  public boolean getVersion_gte11(){
	  return m_connection.isVersionEqualOrHigher("11");
  }

  public boolean getVersion_below11(){
	  return !getVersion_gte11();
  }

  public boolean getVersion_gte10_2(){
	  return m_connection.isVersionEqualOrHigher("10.2");
  }

  /**
   * Fetches CPU_HIST for the current range, passing whether a LOAD statistic exists. On failure or
   * no data it returns an empty Vector, never null.
   */
  protected Vector getHistoricalCpu()
  {
	  HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();
	  Vector v = null;
	  try
	  {
	    v = (Vector)ds.getData("CPU_HIST", hasLoad()? Boolean.TRUE : Boolean.FALSE, this.m_oraInstance.getDbId(), this.m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
	  }
	  catch (Exception e)
	  {
	    if (s_log.isDebugEnabled())
	      s_log.debug(e,e);
	  }

	  return (v != null ? v : new Vector());
  }

  public boolean getVersion_gte10()
  {
    return m_connection.isVersionEqualOrHigher("10");
  }

  public void initFromRepository(EMConnection connection)
  {
    // The sub-charts need the timestamp range
    DBInstanceInitializer.initialize(this, connection, new Interval(m_startTimestamp, m_endTimestamp));
  }


  /**
   * Builds the pre-11.2 waits chart. Slot 0 holds CPU used, and slot i+1 holds non-discarded wait
   * class i. A wait class the instance does not know gets an empty series over the interval. If
   * the CPU fetch fails, slot 0 stays null and the timestamps keep their earlier values; the
   * timeline and value helpers skip null slots.
   */
  protected void setupWaitsData()
  {
    Interval ivl = this.m_timeInterval.getInterval();

    String waitClasses[] = WaitsList.getNonDiscardedWaitClasses(m_connection);
    final int _WAIT_CLASS_COUNT = waitClasses.length;
    final IntervalDataSeries waitClassesSeries[] = new IntervalDataSeries[_WAIT_CLASS_COUNT + 1];

    for(int waitClassI = 0; waitClassI < _WAIT_CLASS_COUNT; waitClassI++)
    {
      OraWaitClass wc = this.m_oraInstance.getWaitClass(waitClasses[waitClassI]);
      waitClassesSeries[waitClassI + 1] = wc != null ? wc.getTotalTime(ivl) : new IntervalDataSeries(ivl);
    }
    
    IntervalDataSeries cpuIDS = null;

    try
    {
      cpuIDS = this.m_oraInstance.getCpuUsed(this.m_timeInterval.getInterval());

      // CPU used is divided by 100 before it is charted with the wait classes.
      waitClassesSeries[0] = IntervalDataSeries.divideValues(cpuIDS, 100D);

      Timestamp[] times = cpuIDS.getTimestamps();
      // The range starts at the second timestamp because the first one only opens the first
      // interval. Example: timestamps t0..t5 give start t1 and end t5.
      m_startTimestamp = times[1];
      m_endTimestamp = times[times.length - 1];
    }
    catch (Exception e)
    {
      HistPerfPageBean.logStackTrace(e);
    }

    // That's it for the data extraction.  Set up the waits area chart.
    
    setupWaitsChart(waitClassesSeries);
  }

  /**
   * 11.2-and-later waits path. It takes the snapshot timestamps for the interval, sets the
   * start/end pair from the second and last of them, and fetches WAITS112_HIST. Chart setup and
   * ADDM icons are added only when the fetch raised nothing and returned data.
   */
  protected void setupWaitsData112()
  {
	  Vector v = null;
	  Exception ex = null;

	  try
	  {
		  HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();
		  Timestamp[] times = this.m_oraInstance.getSnapshotTimestamps(this.m_timeInterval.getInterval());
		  m_startTimestamp = times[1];
		  m_endTimestamp = times[times.length - 1];
		  v = (Vector)ds.getData("WAITS112_HIST", null, this.m_oraInstance.getDbId(), this.m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
	  }
	  catch (Exception e)
	  {
		  ex = e;
		  if (s_log.isDebugEnabled())
			  s_log.debug("can't get data",e);
	  }

	  if (ex == null && v != null)
	  {
		  DBInstanceInitializer.initializeWaits(v, m_waitsChart, m_connection, m_includeBackground);
	      DBInstanceInitializer.addHistoricalAddmIcons(this, m_connection);
	  }
  }

  public void setIncludeBackground(boolean includeBackground)
  {
    m_includeBackground = includeBackground;
  }
  /**
   * Loads the waits chart from the per-class series. Names start with "CPU Used" followed by the
   * wait classes in the same order as the slots. Values are curve-major: curve j at point i is
   * entry j*N+i, where N is the timeline length. Example: with 4 points, curve 2 point 1 is entry
   * 9.
   */
  protected void setupWaitsChart(IntervalDataSeries[] waitClassesSeries)
  {
	ArrayList times = new ArrayList();
    ArrayList names = new ArrayList();

    WaitsAreaHistoricChart wahc = m_waitsChart;
    
    final int _CURVE_COUNT = waitClassesSeries.length;
    
    // The timeline merges all series times, so a class missing a sample still lines up with the
    // others.
    List timeLine = _enumerateTimestamps(waitClassesSeries);
    final int _PERCURVEVALUE_COUNT = timeLine.size();
    
    wahc.setCurveCount(_CURVE_COUNT);
    names.add("CPU Used");
    String waitClasses[] = WaitsList.getNonDiscardedWaitClasses(m_connection);
    for (int i = 0; i < waitClasses.length; i++)
      names.add(waitClasses[i]);

    wahc.setNames(names);
    // The result of isFeatureEnabled(0) is stored on the chart and also gates the ADDM icons.
    boolean swrf = m_connection.isFeatureEnabled(0);

    // addm icon
    if (swrf && isAddmSupported())
    {
      DBInstanceInitializer.addHistoricalAddmIcons(this, m_connection);
    }

    // add timestamps to curve, as milliseconds
    for(int i = 0; i < _PERCURVEVALUE_COUNT; i++)
    {
      final Timestamp thisTime = ((Timestamp)timeLine.get(i));
      // Times go to the chart as epoch milliseconds.
      times.add(new Long(thisTime.getTime()));      
    }
    wahc.setSwrf(swrf);
    wahc.setTimes(times);
    
    // set values
    ArrayList values = (ArrayList)_extractValueMatrix(waitClassesSeries, timeLine);
    wahc.setValues(values);

    // set max value
    double maxValue = -1;
    // we need to know the maximum when adding all the cpu wait class and other session components
    for(int i = 0; i < _PERCURVEVALUE_COUNT; i++)
    {
      double summation = 0D;
      for(int j = 0; j < _CURVE_COUNT; j ++)
      {
        summation += ( (Double) values.get(j*_PERCURVEVALUE_COUNT+i)).doubleValue();
      }
      
      if ((maxValue < summation) ) maxValue = summation;
    }
    wahc.setMaxValue(maxValue);

    m_waitsChart = wahc;
  }

  /**
   * One legend link per waits curve, using the curve legend as the wait class. Requests that
   * EMServletUtil.isEm2goApp detects get the em2go URL with "&refreshChoice=HIST_CUST" appended;
   * others get the historical wait details URL for the current interval.
   */
  public EmChartImageMapItem[] getWaitLegendItems()
  {
    EmChartImageMapItem array[] = new EmChartImageMapItem[m_waitsChart.getCurveCount()];
    for (int i = 0; i < m_waitsChart.getCurveCount(); i++)
    {
	String waitClass = m_waitsChart.getCurveLegend(i);
	if(EMServletUtil.isEm2goApp(getBajaContext().getServletRequest())){
			
		array[i] = new EmChartImageMapItem("", LinkingUtil.getWaitingSessionsEm2goURL(getContextPath(), getTargetName(), getTargetType(),waitClass)+"&refreshChoice=HIST_CUST");
	} else {
    	array[i] = new EmChartImageMapItem("", LinkingUtil.getWaitDetailsHistoricURL(getContextPath(), getTargetName(), getTargetType(), waitClass,this.getTimeInterval().getInterval()));
	}
	    
    }
    return array;
  }

  public java.sql.Timestamp getCollectionStartTime()
  {
    return m_startTimestamp;
  }
  
  public java.sql.Timestamp getCollectionEndTime()
  {
    return m_endTimestamp;
  }
  
  public boolean getUseSVG()
  {
    return m_useSVG;
  }

  public void setUseSVG(boolean b)
  {
    m_useSVG = b;
  }

  public boolean getNotUseSVG()
  {
    return !m_useSVG;
  }

  /**
   * GIF data for the 10.2 IO chart: four rows per snapshot, physical and other reads and writes in
   * KB, read from the first value row. Returns null in SVG mode or when no data came back.
   */
  public SimpleChartDataSource getIOChartGIF()
  {
	if (!getUseSVG())
	{
	    HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();
    	    Vector v = null;
    	    try
    	    {
    	      v = (Vector)ds.getData("IO_HIST", null, this.m_oraInstance.getDbId(), this.m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
    	    }
    	    catch (Exception e)
    	    {
    	      if (s_log.isDebugEnabled())
    	        s_log.debug(e,e);
    	    }
    	
    	    if (v == null)
    	    {
    	        return null;
    	    }
    	
    	    ArrayList results = new ArrayList();
    	    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
    	
    	    for (int hist = 0; hist < v.size(); hist++)
    	    {
    	      MetricResult rs = (MetricResult)v.elementAt(hist);
    	      ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);
    	      Date date = new Date(rs.getComputeTime());
    	      
    	      Object histValues[] = new Object[3];
    	      histValues[0] = rb.getString("PHYS_READS_KB");
    	      histValues[1] = date;
              histValues[2] = new Float(row.getNumValue("physReadKB"));
    
    	      results.add(histValues);
    
    	      histValues = new Object[3];
    	      histValues[0] = rb.getString("OTHER_READS_KB");
    	      histValues[1] = date;
              histValues[2] = new Float(row.getNumValue("otherReadKB"));
    
    	      results.add(histValues);
    
    	      histValues = new Object[3];
    	      histValues[0] = rb.getString("PHYS_WRITES_KB");
    	      histValues[1] = date;
              histValues[2] = new Float(row.getNumValue("physWriteKB"));
       
    	      results.add(histValues);
  
    	      histValues = new Object[3];
    	      histValues[0] = rb.getString("OTHER_WRITES_KB");
    	      histValues[1] = date;
              histValues[2] = new Float(row.getNumValue("otherWriteKB"));
    
    	      results.add(histValues);
    	    }
    
          Object[][] dataRows = new Object[results.size()][3];
    
      for (int i = 0; i < results.size(); i++)
    	    {
        dataRows[i] = (Object[])results.get(i);
    	    }

    	    return new SimpleChartDataSource(dataRows);
    	}
    return null;
  }
  
  /**
   * Services exist only from 11 on. GIF mode hands off to initServicesChartGIF. RAC reads
   * RAC_HIST_PERF_SERVICE and others read SERVICES_HIST, and with no data the chart is left as it
   * was.
   */
  public void initServicesChart()
  {
	    // No services before 11g
	    if (!getVersion_gte11()) return;
	    
	    if (!getUseSVG())
	    {
	        initServicesChartGIF();
	        return;
	    }

	    Vector v = null;
	    HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();

	    try
	    {
	      if (isRac()){
            v = (Vector)ds.getData("RAC_HIST_PERF_SERVICE", null, m_oraInstance.getDbId(), m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
	      }
	      else{
            v = (Vector) ds.getData("SERVICES_HIST", null, m_oraInstance.getDbId(), m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
	      }
	    }
	    catch (Exception e)
	    {
	      if (s_log.isDebugEnabled())
	        s_log.debug(e,e);
	    }

	    if (v == null)
	    {
	      return;
	    }

	    DBInstanceInitializer.initializeServicesSVG(v, m_servicesChart, getLocale());
  }
  /**
   * Replaces m_ioData with the service rows built by DBInstanceInitializer.initializeServicesGIF.
   * getServiceChartGIF and getServicesImageMap read that list directly.
   */
  public void initServicesChartGIF()
  {
      // No services before 11g
 if (!getUseSVG() && getVersion_gte11())
      {
        HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();
        Vector v = null;
        try
        {
          v = (Vector) ds.getData("SERVICES_HIST", null, m_oraInstance.getDbId(), m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
        }
        catch (Exception e)
        {
          if (s_log.isDebugEnabled())
            s_log.debug(e,e);
        }
        
        if (v == null)
        {
          return;
        }
   
        m_ioData = DBInstanceInitializer.initializeServicesGIF(v, getLocale());
      }

    }
  /**
   * Builds the IO type charts, with four fixed curves for small and large reads and writes. For
   * each snapshot it sums the byte and request columns over all value rows. Values are
   * point-major: four entries per snapshot. Each maximum is the largest four-curve total. Example:
   * sums of 10, 5, 3 and 2 give a throughput total of 20.
   */
  public void initIOTypeChart()
  {
    // No function chart before 11g
    if (!getVersion_gte11()) return;

      if (!getUseSVG())
	{
	    initIOTypeChartGIF();
	    return;
	}

      MetricResult rs = null;

      Vector v = null;


      IO11HistoricChart throughputChart = m_IOThroughputChart;
      ArrayList throughputValues = new ArrayList();
      float throughputMaxValue = -1;


      IO11HistoricChart rateChart = m_IORateChart;
      ArrayList rateValues = new ArrayList();
      float rateMaxValue = -1;


      ArrayList ioNames = new ArrayList();

      ArrayList ioTimes = new ArrayList();

      rateChart.setCurveCount(4);
      throughputChart.setCurveCount(4);

      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
      HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();

      try
      {
	if (isRac()){
	  v = (Vector)ds.getData("RAC_HIST_PERF_IO_FUNCTION", null, this.m_oraInstance.getDbId(), this.m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
	}
	else{
	  v = (Vector)ds.getData("IO_FUNCTION_HIST", null, this.m_oraInstance.getDbId(), this.m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
	}
        // The names are added only after the fetch succeeds. A failed fetch leaves v null and the
        // method returns before touching the charts.
        ioNames.add(rb.getString("SMALL_READS"));
        ioNames.add(rb.getString("LARGE_READS"));
        ioNames.add(rb.getString("SMALL_WRITES"));
        ioNames.add(rb.getString("LARGE_WRITES"));
      }
      catch (Exception e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug(e,e);
      }

      if (v == null)
      {
          return;
      }

     
      // A failure partway through is logged, and the charts still get whatever snapshots were
      // summed before it.
      try{
	for (int hist = 0; hist < v.size(); hist++)
	{
	  rs = (MetricResult)v.elementAt(hist);
	  Vector rows = rs.getValueRows();

	  ioTimes.add(new Long(rs.getComputeTime()));
        
      

	  float smallReadsMB = 0, largeReadsMB = 0, smallWritesMB = 0, largeWritesMB = 0; //Used for throughput
	  float smallReadsIO = 0, largeReadsIO = 0, smallWritesIO = 0, largeWritesIO = 0; //Used for rate
        
	  ValueRow row = null;

	  for (int rowNum = 0; rowNum < rows.size(); rowNum++)
	  {
	    row = (ValueRow)rows.elementAt(rowNum);

	    smallReadsMB  +=  row.getNumValue(DbIOFunction.COL_SMALL_READ_BYTES);
	    largeReadsMB  +=  row.getNumValue(DbIOFunction.COL_LARGE_READ_BYTES);
	    smallWritesMB += row.getNumValue(DbIOFunction.COL_SMALL_WRITE_BYTES);
	    largeWritesMB += row.getNumValue(DbIOFunction.COL_LARGE_WRITE_BYTES);
          
	    smallReadsIO  +=  row.getNumValue(DbIOFunction.COL_SMALL_READ_REQS);
	    largeReadsIO  +=  row.getNumValue(DbIOFunction.COL_LARGE_READ_REQS);
	    smallWritesIO += row.getNumValue(DbIOFunction.COL_SMALL_WRITE_REQS);
	    largeWritesIO += row.getNumValue(DbIOFunction.COL_LARGE_WRITE_REQS);
	  }
            
	  throughputValues.add(new Float(smallReadsMB));
	  throughputValues.add(new Float(largeReadsMB));
	  throughputValues.add(new Float(smallWritesMB));
	  throughputValues.add(new Float(largeWritesMB));
            
	  float throughputSum = smallReadsMB+smallWritesMB+largeReadsMB+largeWritesMB;
	  throughputMaxValue = (throughputSum > throughputMaxValue) ? throughputSum : throughputMaxValue;
            
	  rateValues.add(new Float(smallReadsIO));
	  rateValues.add(new Float(largeReadsIO));
	  rateValues.add(new Float(smallWritesIO));
	  rateValues.add(new Float(largeWritesIO));

            
	  float rateSum = smallReadsIO+smallWritesIO+largeReadsIO+largeWritesIO;
	  rateMaxValue = (rateSum > rateMaxValue) ? rateSum : rateMaxValue;
	}
      }
      catch(Exception e){
	if (s_log.isDebugEnabled())
	  s_log.debug(e,e);
      }

      throughputChart.setNames(ioNames);	  
      throughputChart.setTimes(ioTimes);
      throughputChart.setValues(throughputValues);
      throughputChart.setChartName(DBInstanceInitializer.CHART_NAME_IO_THROUGHPUT);
      throughputChart.setMaxValue(throughputMaxValue);

      rateChart.setNames(ioNames);	  
      rateChart.setTimes(ioTimes);
      rateChart.setValues(rateValues);
      rateChart.setChartName(DBInstanceInitializer.CHART_NAME_IO_RATE);
      rateChart.setMaxValue(rateMaxValue);
      

  }
  
  /**
   * GIF form of the type view. m_ioData becomes [throughput rows, rate rows], each holding four
   * {label, date, value} rows per snapshot. initIOLatencyChartGIF then inserts latency at index 0,
   * which moves these to the indexes 1 and 2 that getIOThroughputGIF and getIORateGIF read.
   */
  public void initIOTypeChartGIF()
  {
    // No function chart before 11g
 if (!getUseSVG() && getVersion_gte11())
      {
        HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();
        Vector v = null;
        try
        {
          v = (Vector) ds.getData("IO_FUNCTION_HIST", null, m_oraInstance.getDbId(), m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
        }
        catch (Exception e)
        {
          if (s_log.isDebugEnabled())
            s_log.debug(e,e);
        }
        
        if (v == null)
        {
          return;
        }
   
        ArrayList results = new ArrayList();
        ArrayList typeThroughputResults = new ArrayList();
        ArrayList typeRateResults = new ArrayList();
        MetricResult rs = null;
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
        
        for (int hist = 0; hist < v.size(); hist++)
        {
          rs = (MetricResult)v.elementAt(hist);
          Vector rows = rs.getValueRows();
        
          Date date = new Date(rs.getComputeTime());
        


          float smallReadsMB = 0, largeReadsMB = 0, smallWritesMB = 0, largeWritesMB = 0; //Used for throughput
          float smallReadsIO = 0, largeReadsIO = 0, smallWritesIO = 0, largeWritesIO = 0; //Used for rate
        
          ValueRow row = null;

          for (int rowNum = 0; rowNum < rows.size(); rowNum++)
          {
            row = (ValueRow)rows.elementAt(rowNum);

            smallReadsMB  +=  row.getNumValue(DbIOFunction.COL_SMALL_READ_BYTES);
            largeReadsMB  +=  row.getNumValue(DbIOFunction.COL_LARGE_READ_BYTES);
            smallWritesMB += row.getNumValue(DbIOFunction.COL_SMALL_WRITE_BYTES);
            largeWritesMB += row.getNumValue(DbIOFunction.COL_LARGE_WRITE_BYTES);
          
            smallReadsIO  +=  row.getNumValue(DbIOFunction.COL_SMALL_READ_REQS);
            largeReadsIO  +=  row.getNumValue(DbIOFunction.COL_LARGE_READ_REQS);
            smallWritesIO += row.getNumValue(DbIOFunction.COL_SMALL_WRITE_REQS);
            largeWritesIO += row.getNumValue(DbIOFunction.COL_LARGE_WRITE_REQS);
          }
            
          
          Object histValues[] = new Object[3];
          
          histValues[0] = rb.getString("SMALL_READS");
          histValues[1] = date;
          histValues[2] = new Float(smallReadsMB);
          typeThroughputResults.add(histValues);


          histValues = new Object[3];
          histValues[0] = rb.getString("LARGE_READS");
          histValues[1] = date;
          histValues[2] = new Float(largeReadsMB);
          typeThroughputResults.add(histValues);
        
          histValues = new Object[3];
          histValues[0] = rb.getString("SMALL_WRITES");
          histValues[1] = date;
          histValues[2] = new Float(smallWritesMB);
          typeThroughputResults.add(histValues);
        
          histValues = new Object[3];
          histValues[0] = rb.getString("LARGE_WRITES");
          histValues[1] = date;
          histValues[2] = new Float(largeWritesMB);
          typeThroughputResults.add(histValues);
          
          histValues = new Object[3];
          histValues[0] = rb.getString("SMALL_READS");
          histValues[1] = date;
          histValues[2] = new Float(smallReadsIO);
          typeRateResults.add(histValues);


          histValues = new Object[3];
          histValues[0] = rb.getString("LARGE_READS");
          histValues[1] = date;
          histValues[2] = new Float(largeReadsIO);
          typeRateResults.add(histValues);
        
          histValues = new Object[3];
          histValues[0] = rb.getString("SMALL_WRITES");
          histValues[1] = date;
          histValues[2] = new Float(smallWritesIO);
          typeRateResults.add(histValues);
         
          histValues = new Object[3];
          histValues[0] = rb.getString("LARGE_WRITES");
          histValues[1] = date;
          histValues[2] = new Float(largeWritesIO);
          typeRateResults.add(histValues);
        }


        results.add(typeThroughputResults);
        results.add(typeRateResults); 
        
        m_ioData = results;
      }

    }

  /**
   * Sets m_ioData to the two-list result of DBInstanceInitializer.initializeIOConsumerGroupGIF for
   * IO_CONSUMER_GROUP_HIST, in GIF mode on 11 and later.
   */
  public void initIOConsumerGroupChartGIF()
  {
    // No function chart before 11g
    if (!getUseSVG() && getVersion_gte11())
      {
        HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();
        Vector v = null;
        try
        {
          v = (Vector) ds.getData("IO_CONSUMER_GROUP_HIST", null, m_oraInstance.getDbId(), m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
        }
        catch (Exception e)
        {
          if (s_log.isDebugEnabled())
            s_log.debug(e,e);
        }
        
        if (v == null)
        {
          return;
        }
   
        m_ioData = DBInstanceInitializer.initializeIOConsumerGroupGIF(v, getLocale());
      }
  }

  /**
   * Consumer-group view. RAC passes the instance number as the extra argument. The resource
   * manager overview URL is passed along with both IO charts to
   * DBInstanceInitializer.initializeIOConsumerGroupSVG.
   */
  public void initIOConsumerGroupChart()
  {
    // No function chart before 11g
    if (!getVersion_gte11()) return;

    if (!getUseSVG())
      {
        initIOConsumerGroupChartGIF();
        return;
      }

    Vector v = null;
    HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();

    try
    {
      if (isRac()){
          v = (Vector) ds.getData("RAC_HIST_PERF_IO_CONSUMER_GROUP", new Integer(m_oraInstance.getInstanceNumber()), m_oraInstance.getDbId(), m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));	  
      }
      else{
        v = (Vector) ds.getData("IO_CONSUMER_GROUP_HIST", null, m_oraInstance.getDbId(), m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
      }
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug(e,e);
    }
        
    if (v == null)
      {
	return;
      }

      String rsrcMgrUrl = LinkingUtil.getResourceManagerOverviewURL(getContextPath(), this.getTargetName(), this.getTargetType());

      DBInstanceInitializer.initializeIOConsumerGroupSVG(v, m_IOThroughputChart, m_IORateChart, getLocale(), rsrcMgrUrl);
    }

  /**
   * Function view. createMetricAdaptors groups the rows per snapshot by function id and collects
   * the function names in a TreeSet ordered by the IO function comparator, which fixes the curve
   * order. Names are taken on the first snapshot only. Values are point-major, one entry per
   * function per snapshot.
   */
  public void initIOFunctionChart()
  {
	    // No function chart before 11g
	    if (!getVersion_gte11()) return;
    
	      if (!getUseSVG())
		{
		  initIOFunctionChartGIF();
		  return;
		}

	      MetricResult rs = null;

	      Vector v = null;

	      IO11HistoricChart throughputChart = m_IOThroughputChart;
	      ArrayList throughputValues = new ArrayList();
	      float throughputMaxValue = -1;


	      IO11HistoricChart rateChart = m_IORateChart;
	      ArrayList rateValues = new ArrayList();
	      float rateMaxValue = -1;


	      ArrayList ioNames = new ArrayList();

	      ArrayList ioTimes = new ArrayList();


	      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());

	      HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();

	      try
	      {
		if (isRac()){
		  v = (Vector)ds.getData("RAC_HIST_PERF_IO_FUNCTION", null, this.m_oraInstance.getDbId(), this.m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
		}
		else{
		  v = (Vector)ds.getData("IO_FUNCTION_HIST", null, this.m_oraInstance.getDbId(), this.m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
		}

	      }
	      catch (Exception e)
	      {
		if (s_log.isDebugEnabled())
		  s_log.debug(e,e);
	      }

	      if (v == null)
	      {
		return;
	      }



	      try{
	  

		
		// 9*30 is only an initial capacity; the list grows as needed.
		ArrayList adaptors = new ArrayList(9*30);
		TreeSet functionSet = new TreeSet(DBInstanceInitializer.getIOFunctionComparator());

		DBInstanceInitializer.createMetricAdaptors(v, adaptors, DbIOFunction.COL_FUNCTION_ID, functionSet);


		rateChart.setCurveCount(functionSet.size());
		throughputChart.setCurveCount(functionSet.size());
		
		for(int hist = 0; hist < adaptors.size(); hist++){
		  MetricUIAdaptor adaptor = (MetricUIAdaptor)adaptors.get(hist);
		  float throughputSum = 0, rateSum = 0;
		  Iterator iter = functionSet.iterator();
		  String key;
		  while(iter.hasNext()){	
		    key = (String)iter.next();
		    if(hist ==0)
		      ioNames.add(key);

		    // Values are point-major, as in the type chart. As in that chart, the maximum is the
		    // stacked total of one snapshot.
		    float val = adaptor.getValue(key, "COL_BYTES_SUM");
		    throughputValues.add(new Float(val));
		    throughputSum += val;

		    val = adaptor.getValue(key, "COL_REQS_SUM");
		    rateValues.add(new Float(val));
		    rateSum += val;
		  }
		  throughputMaxValue = (throughputSum > throughputMaxValue) ? throughputSum : throughputMaxValue;
		  rateMaxValue = (rateSum > rateMaxValue) ? rateSum : rateMaxValue;

		  ioTimes.add(new Long(adaptor.getComputeTime()));
		  
		}


	      }catch(Exception e){
		if (s_log.isDebugEnabled())
		  s_log.debug(e,e);
	      }

            

	      throughputChart.setNames(ioNames);	  
	      throughputChart.setTimes(ioTimes);
	      throughputChart.setValues(throughputValues);
	      throughputChart.setChartName(DBInstanceInitializer.CHART_NAME_IO_THROUGHPUT);
	      throughputChart.setMaxValue(throughputMaxValue);

	    
	      rateChart.setNames(ioNames);	  
	      rateChart.setTimes(ioTimes);
	      rateChart.setValues(rateValues);
	      rateChart.setChartName(DBInstanceInitializer.CHART_NAME_IO_RATE);
	      rateChart.setMaxValue(rateMaxValue);

	}

	/**
	 * GIF form of the function view. It emits one {function, date, value} row per function per
	 * snapshot into separate throughput and rate lists, then stores [throughput, rate] in
	 * m_ioData.
	 */
	public void initIOFunctionChartGIF()
	{
	    // No function chart before 11g
	 if (!getUseSVG() && getVersion_gte11())
	      {
		HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();
		Vector v = null;
		try
		{
		  v = (Vector) ds.getData("IO_FUNCTION_HIST", null, m_oraInstance.getDbId(), m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
		}
		catch (Exception e)
		{
		  if (s_log.isDebugEnabled())
		    s_log.debug(e,e);
		}
        
		if (v == null)
		{
		  return;
		}
   
		ArrayList results = new ArrayList();
		ArrayList throughputResults = new ArrayList();
		ArrayList rateResults = new ArrayList();
		MetricResult rs = null;
		ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());

		ArrayList adaptors = new ArrayList(9*30);
		TreeSet functionSet = new TreeSet(DBInstanceInitializer.getIOFunctionComparator());

		DBInstanceInitializer.createMetricAdaptors(v, adaptors, DbIOFunction.COL_FUNCTION_ID, functionSet);
		for(int hist = 0; hist < adaptors.size(); hist++){
		  MetricUIAdaptor adaptor = (MetricUIAdaptor)adaptors.get(hist);
		  Iterator iter = functionSet.iterator();
		  String key;
		  while(iter.hasNext()){	
		    key = (String)iter.next();
		    Date date = new Date(adaptor.getComputeTime());
		    Object histValues[] = new Object[3];
		    histValues[0] = key;
		    histValues[1] = date;
		    histValues[2] = new Float(adaptor.getValue(key, "COL_BYTES_SUM"));
		    throughputResults.add(histValues);


		    histValues = new Object[3];
		    histValues[0] = key;
		    histValues[1] = date;
		    histValues[2] = new Float(adaptor.getValue(key, "COL_REQS_SUM"));
		    rateResults.add(histValues);
		  }
		}
   
		results.add(throughputResults);
		results.add(rateResults); 
        
		m_ioData = results;
	      }

	}

  /**
   * Latency comes from the parallel query history (RAC_HIST_PERF_PQ or PQ_HIST), taking the
   * latency metric from the first value row of each snapshot. The maximum starts at 0, so it is
   * never negative.
   */
  public void initIOLatencyChart()
  {
    // No latency chart before 11g
    if (!getVersion_gte11()) return;

      if (!getUseSVG())
	{
	    initIOLatencyChartGIF();
	    return;
	}      
      Vector v = new Vector();	  
      float maxValue = 0;  
      MetricResult rs = null;

      PQHistoricChart latencyChart = m_IOLatencyChart;
      ArrayList latencyNames = new ArrayList();
      ArrayList latencyValues = new ArrayList();
      ArrayList latencyTimes = new ArrayList();

      latencyChart.setCurveCount(1);

      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
      HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();

      try
      {
	if (isRac()){
	  v = (Vector)ds.getData("RAC_HIST_PERF_PQ", null, this.m_oraInstance.getDbId(), this.m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
	}
        else{
           v = (Vector)ds.getData("PQ_HIST", null, this.m_oraInstance.getDbId(), this.m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
        }
	
	latencyNames.add(rb.getString("LATENCY"));
      }
      catch (Exception e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug(e,e);
      }

      if (v == null)
      {
         return;
      }
      
	for (int hist = 0; hist < v.size(); hist++)
	{
	  rs = (MetricResult)v.elementAt(hist);
	  ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);
        
	  latencyTimes.add(new Long(rs.getComputeTime()));

	  float latencyValue = row.getNumValue(DbPQ.LATENCY_METRICID);
	  latencyValues.add(new Float(latencyValue));
	  maxValue = (latencyValue > maxValue) ? latencyValue : maxValue;
      
	}

      latencyChart.setNames(latencyNames);	  
      latencyChart.setTimes(latencyTimes);
      latencyChart.setValues(latencyValues);
      latencyChart.setChartName(DBInstanceInitializer.CHART_NAME_IO_LATENCY);
      latencyChart.setMaxValue(maxValue);
  }

  /**
   * Builds the latency rows and inserts them at index 0 of m_ioData, so one of the IO GIF builders
   * must have run first for the later indexes to hold.
   */
  public void initIOLatencyChartGIF()
  {

      // No latency chart before 11g
      if (!getUseSVG() && getVersion_gte11())
      {
        HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();
        Vector v = null;
        try
        {
          v = (Vector) ds.getData("PQ_HIST", null, m_oraInstance.getDbId(), m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
        }
        catch (Exception e)
        {
          if (s_log.isDebugEnabled())
            s_log.debug(e,e);
        }
        
        
        if (v == null)
        {
          return;
        }
        
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
        
        ArrayList results = new ArrayList();
        
        try
        {
          for (int hist = 0; hist < v.size(); hist++)
          {
            MetricResult rs = (MetricResult)v.elementAt(hist);
            ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);
            Date date = new Date(rs.getComputeTime());
            
            Object histValues[] = new Object[3];
            histValues[0] = rb.getString("LATENCY");
            histValues[1] = date;
            histValues[2] = new Float(row.getNumValue(DbPQ.LATENCY_METRICID));
            results.add(histValues);
          }
        }
        catch (Exception e)
        {
          if (s_log.isDebugEnabled())
            s_log.debug(e,e);
        }
        
        m_ioData.add(0, results);
      }
    }
  /**
   * Index 0 holds latency, 1 throughput and 2 rate once the IO GIF builders have run in the order
   * doGetData uses.
   */
  public SimpleChartDataSource getIOLatencyGIF()
  {
    return convertToChart((ArrayList)m_ioData.get(0));
  }
  public SimpleChartDataSource getIOThroughputGIF()
  {
    return convertToChart((ArrayList)m_ioData.get(1));
  }
  public SimpleChartDataSource getIORateGIF()
  {
    return convertToChart((ArrayList)m_ioData.get(2));
  }

  /**
   * The services builder stores a flat list of rows, so the whole list is converted.
   */
  public SimpleChartDataSource getServiceChartGIF()
{   	
	  return convertToChart(m_ioData);
}
  
  /**
   * Three radio entries for the IO tab, with values 0 to 2. The entry equal to m_rateType is
   * selected, and each onclick resubmits the form with its rateType.
   */
  public ArrayList getIOTypesList()
  {
    ArrayList list = new ArrayList();
    String[] names = DBInstance.getRadioButtonNames(DBInstance.TAB_IO, getLocale());
    int rateType = RATE_PER_SEC;

    for(int i = 0; i < 3; i++)
    {
      HashMap column = new HashMap();
      column.put("text", names[i]);
      column.put("val", Integer.toString(i));
      column.put("selected", new Boolean(this.m_rateType == i));
      column.put("onclick", "submitForm('foo', true, {'event':'doLoad','pageNum':'2','rateType':'"+Integer.toString(i)+"'})");
      list.add(column);
    }

    return list;
  }

 /**
  * Drill-down links exist only in the per-second (function) view. Both image maps read list 1,
  * whose rows carry the function names.
  */
 public EmChartImageMapDataSource getIOThroughputImageMap()
  {
    if(this.getRateType() == RATE_PER_SEC)
      return getIoDrilldownImageMap(1, "THROUGHPUT");
    else
      return null;
  }

  public EmChartImageMapDataSource getIORateImageMap()
  {
    if(this.getRateType() == RATE_PER_SEC)
      return getIoDrilldownImageMap(1, "RATE");
    else
      return null;
  }

  /**
   * Collects the distinct non-null curve names in first-seen order and builds one drill-down link
   * per name over the current start/end range. Curve order therefore follows the order of the
   * rows.
   */
  public EmChartImageMapDataSource getIoDrilldownImageMap(int chartName, String rateType)
  {
    // We need to know the unique series values and what to drill to.
    // Pull them from the array.
    ArrayList chart = (ArrayList)m_ioData.get(chartName);

    ArrayList items = new ArrayList(13);

    // Go through the array, pull out the names as they appear.
    for (int i = 0; i < chart.size(); i++)
    {
      String key = (String)(((Object [])chart.get(i))[0]);

      // Is it valid?
      if (key == null)
        continue;

      if (!items.contains(key))
        items.add(key);
    }

    // Map that to links
    EmChartImageMapItem array[] = new EmChartImageMapItem[items.size()];


    for (int curveIndex = 0; curveIndex < items.size(); curveIndex++)
    {
      String link = LinkingUtil.getIoDrilldownHistoricalURL(getContextPath(), getTargetName(), getTargetType(), (String)items.get(curveIndex), rateType, m_startTimestamp.getTime(), m_endTimestamp.getTime());
       array[curveIndex] = new EmChartImageMapItem("", link);
    }

    // Build the image map
    EmChartImageMapDataSource imageMap = new EmChartImageMapDataSource();
    imageMap.setLegendItems(array);

    return imageMap;
  }

  /**
   * Same name collection as the IO drill-down. Each service links to its activity page, except the
   * REMAINING_SERVICES bucket, which gets an item with no link.
   */
  public EmChartImageMapDataSource getServicesImageMap()
	  {
	    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
	    ArrayList chart = m_ioData;

	    ArrayList items = new ArrayList(13);

	    // Go through the array, pull out the names as they appear.
	    for (int i = 0; i < chart.size(); i++)
	    {
	      String key = (String)(((Object [])chart.get(i))[0]);

	      // Is it valid?
	      if (key == null)
	        continue;

	      if (!items.contains(key))
	        items.add(key);
	    }

	    // Map that to links
	    EmChartImageMapItem array[] = new EmChartImageMapItem[items.size()];


	    for (int curveIndex = 0; curveIndex < items.size(); curveIndex++)
	    {
	      String link = LinkingUtil.getServiceActivityURL(getContextPath(), 
              this.getTargetName(), 
              this.getTargetType(), 
              "Overview", 
              (String)items.get(curveIndex), 
              "Overview", "HIST_CUST", m_startTimestamp.getTime(), m_endTimestamp.getTime());
	      array[curveIndex] = new EmChartImageMapItem("", link);
	      if(((String)items.get(curveIndex)).equals(rb.getString("REMAINING_SERVICES")))
	      {
	    	  array[curveIndex]= new EmChartImageMapItem("",null);
	      }
	    }

	    // Build the image map
	    EmChartImageMapDataSource imageMap = new EmChartImageMapDataSource();
	    imageMap.setLegendItems(array);

	    return imageMap;
	  }
  /**
   * Per-transaction selects the IO type header, RATE_PER_ACT_USER the consumer-group header, and
   * anything else the function header; getIORateChartHeader follows the same rule.
   */
  public String getIOThroughputChartHeader()
  {
	  ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
	  if(getRateType() == RATE_PER_TRANS)
		  return rb.getString("IO_MB_PS_BY_IOTYPE");
	  else if (getRateType() == RATE_PER_ACT_USER)
		  return rb.getString("IO_MB_PS_BY_CG");
	  else 
	      return rb.getString("IO_MB_PS_BY_FUNCTION");
  }
  public String getIORateChartHeader()
  {
	  ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
	  if(getRateType() == RATE_PER_TRANS)
		  return rb.getString("IO_REQS_PS_BY_IOTYPE");
	  else if (getRateType() == RATE_PER_ACT_USER)
		  return rb.getString("IO_REQS_PS_BY_CG");
	  else
		  return rb.getString("IO_REQS_PS_BY_FUNCTION");
  }
  
  /**
   * Loads the 11.2 host chart from HOST112_HIST for the current range, skipping initialization
   * only when the fetch raised an exception.
   */
  public void initializeHost112() 
  {
      Vector v = new Vector();
      Exception ex = null;
      HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();

      try
      {
	  v = (Vector)ds.getData("HOST112_HIST", null, this.m_oraInstance.getDbId(), this.m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp)); 
      }
      catch (Exception e)
      {
	    ex = e;
	    if (s_log.isDebugEnabled())
	      s_log.debug("can't get data",e);
      }

      if (ex == null)
        DBInstanceInitializer.initializeHost112(v, m_host112Chart, getLocale());
  }

  /**
   * Fills the four parallel query charts. Values are curve-major per chart, and the six loops are
   * ordered so that each chart receives its curves in the same order as its names. For example,
   * downgrades gets 0, 25, 50, 75 and 100 percent, then serialized. maxValue covers the values of
   * all four charts and is given to the downgrades chart.
   */
  public void initPQChart()
  {
    if (!getUseSVG())
    {
        initPQChartGIF();
        return;
    }      
      Vector v = new Vector();	  
      float maxValue = 0;  
      MetricResult rs = null;

	  PQHistoricChart parSessChart = m_PQParSessChart;
	  ArrayList parSessNames = new ArrayList();
	  ArrayList parSessValues = new ArrayList();
	  ArrayList parSessTimes = new ArrayList();

	  PQHistoricChart qcSlavesChart = m_PQQCSlavesChart;
	  ArrayList qcSlavesNames = new ArrayList();
	  ArrayList qcSlavesValues = new ArrayList();
	  ArrayList qcSlavesTimes = new ArrayList();

	  PQHistoricChart ddlDmlChart = m_PQDdlDmlChart;
	  ArrayList ddlDmlNames = new ArrayList();
	  ArrayList ddlDmlValues = new ArrayList();
	  ArrayList ddlDmlTimes = new ArrayList();

	  PQHistoricChart downgradesChart = m_PQDowngradesChart;
	  ArrayList downgradesNames = new ArrayList();
	  ArrayList downgradesValues = new ArrayList();
	  ArrayList downgradesTimes = new ArrayList();




      parSessChart.setCurveCount(2);
      qcSlavesChart.setCurveCount(2);
      ddlDmlChart.setCurveCount(3);
      downgradesChart.setCurveCount(6);

      ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
      HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();

      try
      {
	if (isRac()){
          v = (Vector)ds.getData("RAC_HIST_PERF_PQ", null, this.m_oraInstance.getDbId(), this.m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
	}
	else{
           v = (Vector)ds.getData("PQ_HIST", null, this.m_oraInstance.getDbId(), this.m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
        }


	parSessNames.add(rb.getString("ACTIVE_PARALLEL_SESSIONS"));
	parSessNames.add(rb.getString("ACTIVE_SERIAL_SESSIONS"));

	qcSlavesNames.add(rb.getString("PARALLEL_SLAVES"));
	qcSlavesNames.add(rb.getString("PARALLEL_QC"));

	ddlDmlNames.add(rb.getString("QUERIES_PARALLELIZED"));
	ddlDmlNames.add(rb.getString("DML_PARALLELIZED"));
        ddlDmlNames.add(rb.getString("DDL_PARALLELIZED"));

	downgradesNames.add(rb.getString("DOWNGRADED_0"));
	downgradesNames.add(rb.getString("DOWNGRADED_25"));
	downgradesNames.add(rb.getString("DOWNGRADED_50"));
	downgradesNames.add(rb.getString("DOWNGRADED_75"));
	downgradesNames.add(rb.getString("DOWNGRADED_100"));
	downgradesNames.add(rb.getString("SERIALIZED"));


      }
      catch (Exception e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug(e,e);
      }
      if (v == null)
      {
         return;
      }
	
	  try{

	    for (int hist = 0; hist < v.size(); hist++)
	    {

	      rs = (MetricResult)v.elementAt(hist);
	      ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

	      float downgradesValue = row.getNumValue(DbPQ.DOWNGRADED_0_METRICID);
	      downgradesValues.add(new Float(downgradesValue));
	      maxValue = (downgradesValue > maxValue) ? downgradesValue : maxValue;
	    }

	    for (int hist = 0; hist < v.size(); hist++)
	    {

	      rs = (MetricResult)v.elementAt(hist);
	      ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

	      float downgradesValue = row.getNumValue(DbPQ.DOWNGRADED_25_METRICID);
	      downgradesValues.add(new Float(downgradesValue));
	      maxValue = (downgradesValue > maxValue) ? downgradesValue : maxValue;
	    }

	    for (int hist = 0; hist < v.size(); hist++)
	    {

	      rs = (MetricResult)v.elementAt(hist);
	      ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

	      float downgradesValue = row.getNumValue(DbPQ.DOWNGRADED_50_METRICID);
	      downgradesValues.add(new Float(downgradesValue));
	      maxValue = (downgradesValue > maxValue) ? downgradesValue : maxValue;
	    }

	    for (int hist = 0; hist < v.size(); hist++)
	    {

	      rs = (MetricResult)v.elementAt(hist);
	      ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

	      float ddlDmlValue = row.getNumValue(DbPQ.QUERIES_PARALLELIZED_METRICID);
	      ddlDmlValues.add(new Float(ddlDmlValue));

	      float downgradesValue = row.getNumValue(DbPQ.DOWNGRADED_75_METRICID);
	      downgradesValues.add(new Float(downgradesValue));

	      maxValue = (ddlDmlValue > maxValue) ? ddlDmlValue : maxValue;
	      maxValue = (downgradesValue > maxValue) ? downgradesValue : maxValue;
	    }

	    for (int hist = 0; hist < v.size(); hist++)
	    {

	      rs = (MetricResult)v.elementAt(hist);
	      ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

	      float parSessValue = row.getNumValue(DbPQ.ACTIVE_PARALLEL_SESSIONS_METRICID);
	      parSessValues.add(new Float(parSessValue));

	      float qcSlavesValue = row.getNumValue(DbPQ.PARALLEL_SLAVES_METRICID);
	      qcSlavesValues.add(new Float(qcSlavesValue));

	      float ddlDmlValue = row.getNumValue(DbPQ.DML_PARALLELIZED_METRICID);
	      ddlDmlValues.add(new Float(ddlDmlValue));

	      float downgradesValue = row.getNumValue(DbPQ.DOWNGRADED_100_METRICID);
	      downgradesValues.add(new Float(downgradesValue));

	      maxValue = (parSessValue > maxValue) ? parSessValue : maxValue;
	      maxValue = (qcSlavesValue > maxValue) ? qcSlavesValue : maxValue;
	      maxValue = (ddlDmlValue > maxValue) ? ddlDmlValue : maxValue;
	      maxValue = (downgradesValue > maxValue) ? downgradesValue : maxValue;
	    }

	    // The last loop also records the snapshot times, one list per chart.
	    for (int hist = 0; hist < v.size(); hist++)
	    {

	      rs = (MetricResult)v.elementAt(hist);
	      ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);

	      parSessTimes.add(new Long(rs.getComputeTime()));
	      qcSlavesTimes.add(new Long(rs.getComputeTime()));
	      ddlDmlTimes.add(new Long(rs.getComputeTime()));
	      downgradesTimes.add(new Long(rs.getComputeTime()));


	      float parSessValue = row.getNumValue(DbPQ.ACTIVE_SERIAL_SESSIONS_METRICID);
	      parSessValues.add(new Float(parSessValue));

	      float qcSlavesValue = row.getNumValue(DbPQ.PARALLEL_QC_METRICID);
	      qcSlavesValues.add(new Float(qcSlavesValue));

	      float ddlDmlValue = row.getNumValue(DbPQ.DDL_PARALLELIZED_METRICID);
	      ddlDmlValues.add(new Float(ddlDmlValue));

	      float downgradesValue = row.getNumValue(DbPQ.SERIALIZED_METRICID);
	      downgradesValues.add(new Float(downgradesValue));

	      maxValue = (parSessValue > maxValue) ? parSessValue : maxValue;
	      maxValue = (qcSlavesValue > maxValue) ? qcSlavesValue : maxValue;
	      maxValue = (ddlDmlValue > maxValue) ? ddlDmlValue : maxValue;
	      maxValue = (downgradesValue > maxValue) ? downgradesValue : maxValue;  
	    }

	  }catch(Exception e){
	    if (s_log.isDebugEnabled())
	      s_log.debug(e,e);
	  }

        Integer parallelMaxServers = null;
        
        try
        {
          // parallel_max_servers is attached to the QC/slaves chart, and stays null if the lookup
          // fails.
          parallelMaxServers =  m_connection.getDatabaseParameterInt("parallel_max_servers");
        }
        catch (Exception e)
        {
          if (s_log.isDebugEnabled())
            s_log.debug(e,e);
        }


	parSessChart.setNames(parSessNames);	  
	parSessChart.setTimes(parSessTimes);
	parSessChart.setValues(parSessValues);
	parSessChart.setChartName(DBInstanceInitializer.CHART_NAME_PQ_PAR_SESS);
	
	qcSlavesChart.setNames(qcSlavesNames);	  
	qcSlavesChart.setTimes(qcSlavesTimes);
	qcSlavesChart.setValues(qcSlavesValues);
	qcSlavesChart.setChartName(DBInstanceInitializer.CHART_NAME_PQ_QC_SLAVES);
	qcSlavesChart.m_parallelMaxServers = parallelMaxServers;

	ddlDmlChart.setNames(ddlDmlNames);	  
	ddlDmlChart.setTimes(ddlDmlTimes);
	ddlDmlChart.setValues(ddlDmlValues);
	ddlDmlChart.setChartName(DBInstanceInitializer.CHART_NAME_PQ_DDL_DML);
	
	downgradesChart.setNames(downgradesNames);	  
	downgradesChart.setTimes(downgradesTimes);
	downgradesChart.setValues(downgradesValues);
	downgradesChart.setChartName(DBInstanceInitializer.CHART_NAME_PQ_DOWNGRADES);
	downgradesChart.setMaxValue(maxValue);

  }
  /**
   * GIF form of the parallel query charts: per snapshot it adds {label, date, value} rows to four
   * lists, then stores them in m_pqData in the order that getPQ*GIF reads by index.
   */
  public void initPQChartGIF()
  {
      // No PQ chart before 11g
 if (!getUseSVG() && getVersion_gte11())
      {
        HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();
        Vector v = null;
        try
        {
          v = (Vector) ds.getData("PQ_HIST", null, m_oraInstance.getDbId(), m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
        }
        catch (Exception e)
        {
          if (s_log.isDebugEnabled())
            s_log.debug(e,e);
        }
        
        
        if (v == null)
        {
          return;
        }
        
        ArrayList results = new ArrayList();
        ArrayList serialParallelResults = new ArrayList();
        ArrayList qcSlavesResults = new ArrayList();
        ArrayList ddlDmlQueriesResults = new ArrayList();
        ArrayList downgradesResults = new ArrayList();
        ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
        
        for (int hist = 0; hist < v.size(); hist++)
        {
          MetricResult rs = (MetricResult)v.elementAt(hist);
          ValueRow row = (ValueRow)rs.getValueRows().elementAt(0);
          Date date = new Date(rs.getComputeTime());
          
          Object histValues[] = new Object[3];
          histValues[0] = rb.getString("ACTIVE_PARALLEL_SESSIONS");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.ACTIVE_PARALLEL_SESSIONS_METRICID));
          serialParallelResults.add(histValues);
          
          histValues = new Object[3];
          histValues[0] = rb.getString("ACTIVE_SERIAL_SESSIONS");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.ACTIVE_SERIAL_SESSIONS_METRICID));
          serialParallelResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("PARALLEL_SLAVES");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.PARALLEL_SLAVES_METRICID));
          qcSlavesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("PARALLEL_QC");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.PARALLEL_QC_METRICID));
          qcSlavesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DDL_PARALLELIZED");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DDL_PARALLELIZED_METRICID));
          ddlDmlQueriesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DML_PARALLELIZED");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DML_PARALLELIZED_METRICID));
          ddlDmlQueriesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("QUERIES_PARALLELIZED");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.QUERIES_PARALLELIZED_METRICID));
          ddlDmlQueriesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DOWNGRADED_0");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DOWNGRADED_0_METRICID));
          downgradesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DOWNGRADED_25");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DOWNGRADED_25_METRICID));
          downgradesResults.add(histValues);

          histValues = new Object[3];
          histValues[0] = rb.getString("DOWNGRADED_50");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DOWNGRADED_50_METRICID));
          downgradesResults.add(histValues);
          
          histValues = new Object[3];
          histValues[0] = rb.getString("DOWNGRADED_75");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DOWNGRADED_75_METRICID));
          downgradesResults.add(histValues);
          
          histValues = new Object[3];
          histValues[0] = rb.getString("DOWNGRADED_100");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.DOWNGRADED_100_METRICID));
          downgradesResults.add(histValues);
          histValues = new Object[3];
          histValues[0] = rb.getString("SERIALIZED");
          histValues[1] = date;
          histValues[2] = new Float(row.getNumValue(DbPQ.SERIALIZED_METRICID));
          downgradesResults.add(histValues);
        }

        results.add(serialParallelResults);
        results.add(qcSlavesResults); 
        results.add(ddlDmlQueriesResults);
        results.add(downgradesResults);
        
        m_pqData = results;
      }
    }

  public SimpleChartDataSource getPQSerialParallelGIF()
{
	return convertToChart((ArrayList)m_pqData.get(0));
}

  public SimpleChartDataSource getPQ_QC_SlaveGIF()
{
	return convertToChart((ArrayList)m_pqData.get(1));
}

  public SimpleChartDataSource getPQ_Ddl_DmlGIF()
{
	return convertToChart((ArrayList)m_pqData.get(2));
}

  public SimpleChartDataSource getPQDowngradesGIF()
{
	return convertToChart((ArrayList)m_pqData.get(3));
}

  /**
   * Each list element must be an Object[3] of {series name, date, value}.
   */
  protected SimpleChartDataSource convertToChart(ArrayList list)
{

	Object[][] dataRows = new Object[list.size()][3];
	for (int i = 0; i < list.size(); i++)
	    dataRows[i] = (Object[])list.get(i);

	return new SimpleChartDataSource(dataRows);
	
}

  /**
   * GIF counts chart. It copies the lists so that dropping transactions for the per-transaction
   * view leaves the fields intact. Rows are curve-major at i*rates.length+j, and rate j is stamped
   * with timestamp j+1, the end of its interval. Example: two series with 5 timestamps give 4
   * rates each and 8 rows, with series 1 rate 2 at row 6.
   */
  public SimpleChartDataSource getSysstatChartGIF()
  {
	  
    if (!getUseSVG())
    {
        ArrayList wantedStats = new ArrayList(m_sysstatCounts);
        ArrayList wantedStatNames = new ArrayList(m_sysstatCountsNames);
        
      if(m_rateType == RATE_PER_TRANS){
        wantedStats.remove(wantedStats.size()-1);
        wantedStatNames.remove(wantedStatNames.size()-1);
      }

      int pointCount = ((IntervalDataSeries)wantedStats.get(0)).getRates().length;
      Object[][] dataRows = new Object[wantedStats.size() * pointCount][3];
      IntervalDataSeries transData = null;
      for(int i = 0; i < wantedStats.size(); i++){

         IntervalDataSeries ids = (IntervalDataSeries)wantedStats.get(i);
        double[] rates = null;
        
    	  try
        {
          if (m_rateType == RATE_PER_SEC)
          	rates = _replaceNaNs(ids.getRates());
          else if(m_rateType == RATE_PER_TRANS)
          {
            // The transactions series is fetched once and reused as the divisor for every series.
            if (transData == null)          	
              transData = m_oraInstance.getTransactions(this.m_timeInterval.getInterval());
            rates = _replaceNaNs(ids.getRates(transData));
          }
          else
            rates =_replaceNaNs( ids.getRates());
        }
        catch(Exception e)
        {
           HistPerfPageBean.logStackTrace(e);
        }

	      Timestamp[] times = ids.getTimestamps();
	      for(int j = 0; j < rates.length; j++){
	  	Object[] obj = new Object[3];
	  	obj[0] = (String)wantedStatNames.get(i);
	  	obj[1] = times[j+1];
            obj[2] = new Double(rates[j]);

            dataRows[i*rates.length+j] = obj;
      }

    }

    return new SimpleChartDataSource(dataRows);
  }

return null;
  }

  /**
   * GIF blocks chart with the same row layout and rate rules as the counts chart, but nothing is
   * dropped in the per-transaction view.
   */
  public SimpleChartDataSource getSysstatChartBlocksGIF()
{
    if (!getUseSVG())
    {
         int pointCount = ((IntervalDataSeries)m_sysstatBlocks.get(0)).getRates().length;
         Object[][] dataRows = new Object[m_sysstatBlocks.size() * pointCount][3];
        IntervalDataSeries transData = null;
      for(int i=0; i < m_sysstatBlocks.size(); i++){
        IntervalDataSeries ids = (IntervalDataSeries)m_sysstatBlocks.get(i);
        double[] rates = null;

        try
        {

          if (m_rateType == RATE_PER_SEC)
  	      rates = _replaceNaNs(ids.getRates());
  	  else if(m_rateType == RATE_PER_TRANS)
  	  {
          if (transData == null) 
            transData = m_oraInstance.getTransactions(this.m_timeInterval.getInterval());
          rates = _replaceNaNs(ids.getRates(transData));
  	  }
  	  else
              rates = _replaceNaNs(ids.getRates());
        }
        catch(Exception e)
        {
          HistPerfPageBean.logStackTrace(e);
        }

  	  Timestamp[] times = ids.getTimestamps();
  	  for(int j = 0; j < rates.length; j++){
  	    Object[] obj = new Object[3];
            obj[0] = (String)m_sysstatBlocksNames.get(i);
    	    obj[1] = times[j+1];
            obj[2] = new Double(rates[j]);

  	    dataRows[i*rates.length+j] = obj;
        }
      }

    return new SimpleChartDataSource(dataRows);
   }

  return null;
}

  public String getSystatYAxisLabels()
  {
    if(m_rateType == RATE_PER_SEC)
      return this._getResourceBundle().getString("SP_PER_SECOND");
    else
      return this._getResourceBundle().getString("PER_TRANS");
  }




  public boolean getShowIOGifChart()
  {
    return getShowData() && m_connection.isVersionEqualOrHigher("10.2") && !getVersion_gte11() && !getUseSVG();
  }

  public ArrayList getIOColorsBinding()
  {
    return DBInstance.getIOColors();
  }



  /**
   * Rebuilds m_ioChart from IO_HIST on each call with four curves: physical reads, other reads,
   * physical writes and other writes in KB. Values are curve-major. Returns null without data or
   * when getShowData is false.
   */
  public IOHistoricChart getIOChart()
  {
    if (getShowData())
    {
      HistoricalDataService ds = this.m_oraInstance.getHistoricalDataService();
      Vector v = null;
      try
      {
        v = (Vector)ds.getData("IO_HIST", null, this.m_oraInstance.getDbId(), this.m_oraInstance.getInstanceNumber(), new Interval(m_startTimestamp, m_endTimestamp));
      }
      catch (Exception e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug(e,e);
      }

      if (v == null)
      {
        return null;
      }

      IOHistoricChart chart = m_ioChart;
      ArrayList times = new ArrayList();
      ArrayList values = new ArrayList();
      ArrayList names = new ArrayList();

      chart.setChartName(DBInstanceInitializer.CHART_NAME_IO);
      chart.setCurveCount(4);

      ResourceBundle rb = this._getResourceBundle();
      names.add(rb.getString("PHYS_READS_KB"));
      names.add(rb.getString("OTHER_READS_KB"));
      names.add(rb.getString("PHYS_WRITES_KB"));
      names.add(rb.getString("OTHER_WRITES_KB"));

      for (int i=0; i < v.size(); i++)
      {
        MetricResult r = (MetricResult)v.elementAt(i);

        times.add(new Long(r.getComputeTime()));
      }

      for (int i=0; i < v.size(); i++)
      {
        MetricResult r = (MetricResult)v.elementAt(i);

        ValueRow row = (ValueRow)r.getValueRows().elementAt(0);
        float value = row.getNumValue("physReadKB");

        values.add(new Float(value));
      }

      for (int i=0; i < v.size(); i++)
      {
        MetricResult r = (MetricResult)v.elementAt(i);

        ValueRow row = (ValueRow)r.getValueRows().elementAt(0);
        float value = row.getNumValue("otherReadKB");

        values.add(new Float(value));
      }

      for (int i=0; i < v.size(); i++)
      {
        MetricResult r = (MetricResult)v.elementAt(i);

        ValueRow row = (ValueRow)r.getValueRows().elementAt(0);
        float value = row.getNumValue("physWriteKB");

        values.add(new Float(value));
      }

      for (int i=0; i < v.size(); i++)
      {
        MetricResult r = (MetricResult)v.elementAt(i);

        ValueRow row = (ValueRow)r.getValueRows().elementAt(0);
        float value = row.getNumValue("otherWriteKB");

        values.add(new Float(value));
      }

      chart.setNames(names);
      chart.setTimes(times);
      chart.setValues(values);

      return chart;
    }

    return null;
  }

  public SysstatHistoricChart getSysstatChart()
  {
    return m_sysstatChart;
  }

  /**
   * Loads the counts chart. Times come from the first series minus its opening timestamp, so the
   * series are expected to share timestamps. Values are curve-major, and the maximum is the
   * largest single rate.
   */
  public void initSysstatChart()
  {
    if (getShowData())
      {
	SysstatHistoricChart shc = m_sysstatChart;
	ArrayList times = new ArrayList();
	ArrayList values = new ArrayList();
	ArrayList wantedStats = new ArrayList(m_sysstatCounts);
	ArrayList wantedStatNames = new ArrayList(m_sysstatCountsNames);

	shc.setChartName(DBInstanceInitializer.CHART_NAME_COUNTS);

	// Dropping the last entry removes transactions, leaving logons per transaction.
	if(m_rateType == RATE_PER_TRANS){
	  wantedStats.remove(wantedStats.size()-1);
	  wantedStatNames.remove(wantedStatNames.size()-1);
	}
	IntervalDataSeries firstIDS = (IntervalDataSeries)wantedStats.get(0);

	shc.setCurveCount(wantedStats.size());
	shc.setNames(wantedStatNames);
      
	Timestamp[] timestamps = firstIDS.getTimestamps();
	for (int i = 1; i < timestamps.length; i++)
	{
	  times.add(new Long(timestamps[i].getTime()));
	}
	shc.setTimes(times);

	double maxValue = -1;
	IntervalDataSeries transData = null;
	for (int i = 0; i < wantedStats.size(); i++)
	{
	  IntervalDataSeries ids = (IntervalDataSeries)wantedStats.get(i);
	  double[] rates = null;
        
	  try
	  {
	    if (m_rateType == RATE_PER_SEC)
	      rates = _replaceNaNs(ids.getRates());
	    else if(m_rateType == RATE_PER_TRANS)
	    {
	      if (transData == null) 
		transData = m_oraInstance.getTransactions(this.m_timeInterval.getInterval());
	      rates = _replaceNaNs(ids.getRates(transData));
	    }
	    else
	      rates = _replaceNaNs(ids.getRates());
	  }
	  catch(Exception e)
	  {
	    HistPerfPageBean.logStackTrace(e);
	  }

	  for (int j = 0; j < rates.length; j++)
	  {
	    values.add(new Double(rates[j]));

	    if (rates[j] > maxValue)
	      maxValue = rates[j];
	  }
	}

	shc.setValues(values);
	shc.setMaxValue(maxValue);
      }
  }

  public SysstatHistoricChart getSysstatBlocksChart()
  {
    return m_sysstatBlocksChart;
  }

  /**
   * Same as initSysstatChart for physical reads and redo blocks, without dropping any series.
   */
  public void initSysstatBlocksChart()
  {
    if (getShowData())
      {
	SysstatHistoricChart shc = m_sysstatBlocksChart;
	ArrayList times = new ArrayList();
	ArrayList values = new ArrayList();
	ArrayList wantedStats = new ArrayList(m_sysstatBlocks);
	ArrayList wantedStatNames = new ArrayList(m_sysstatBlocksNames);
      
	shc.setChartName(DBInstanceInitializer.CHART_NAME_BLOCKS);
	
	IntervalDataSeries firstIDS = (IntervalDataSeries)wantedStats.get(0);

	shc.setCurveCount(wantedStats.size());
	shc.setNames(wantedStatNames);
      
	Timestamp[] timestamps = firstIDS.getTimestamps();
	for (int i = 1; i < timestamps.length; i++)
	{
	  times.add(new Long(timestamps[i].getTime()));
	}
	shc.setTimes(times);

	double maxValue = -1;
	IntervalDataSeries transData = null;
	for (int i = 0; i < wantedStats.size(); i++)
	{
	  IntervalDataSeries ids = (IntervalDataSeries)wantedStats.get(i);
	  double[] rates = null;
        
	  try
	  {
	    if (m_rateType == RATE_PER_SEC)
	      rates = _replaceNaNs(ids.getRates());
	    else if(m_rateType == RATE_PER_TRANS)
	    {
	      if (transData == null) 
		transData = m_oraInstance.getTransactions(this.m_timeInterval.getInterval());
	      rates = _replaceNaNs(ids.getRates(transData));
	    }
	    else
	      rates = _replaceNaNs(ids.getRates());
	  }
	  catch(Exception e)
	  {
	    HistPerfPageBean.logStackTrace(e);
	  }

	  for (int j = 0; j < rates.length; j++)
	  {
	    values.add(new Double(rates[j]));

	    if (rates[j] > maxValue)
	      maxValue = rates[j];
	  }
	}

	shc.setValues(values);
	shc.setMaxValue(maxValue);
      }
  }

  public WaitsAreaHistoricChart getHistoricWaitsChart()
  {
    return m_waitsChart;
  }

  public SimpleChartDataSource getHistoricHostRunqueueChartGIF()
{
    
    Object[][] dataRows = new Object[m_hostChartRunQueueGIF.size()][3];

    ArrayList wantedChart = m_hostChartRunQueueGIF;


    for(int i = 0; i < wantedChart.size(); i++)
      dataRows[i] = (Object[])wantedChart.get(i);

    return new SimpleChartDataSource(dataRows);
}
  public HostHistoricChart getHostHistoricRunqueueChart()
  {
    return this.m_hostChartRunQueue;
  }

  public HostHistoricChart getHostHistoricPagingChart()
  {
    return this.m_hostChartPaging;
  }	

  /**
   * 11.2 and later uses the 11.2 host chart; older versions use the run queue chart.
   */
  public GenericChart getHostHistoricChart()
  {
	  if(getVersion_gte11_2())
		  return this.m_host112Chart;
	  else 
		  return this.m_hostChartRunQueue;  
  }	
  
  public int getRateType()
  {
    return m_rateType;
  }
  public void setRateType(int t)
  {
    m_rateType = t;
  }

  public Boolean getTransSelected()
  {
    return new Boolean(m_rateType == RATE_PER_TRANS);
  }

  /**
   * Only the per-second and per-transaction choices are offered here; each onclick resubmits with
   * its rateType.
   */
  public ArrayList getRateTypesList()
  {
    ArrayList list = new ArrayList();
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
    HashMap column = new HashMap();
    column.put("text", rb.getString("SP_PER_SECOND"));
    column.put("val", "0");
    column.put("selected", new Boolean(m_rateType == RATE_PER_SEC));
    column.put("onclick", "submitForm('foo', true, {'event':'doLoad','pageNum':'2','rateType':'0'})");
    list.add(column);

    column = new HashMap();
    column.put("text", rb.getString("SP_PER_TRANSACTION"));
    column.put("val", "1");
    column.put("selected", new Boolean(m_rateType == RATE_PER_TRANS));
    column.put("onclick", "submitForm('foo', true, {'event':'doLoad','pageNum':'2','rateType':'1'})");
    list.add(column);

    return list;
  }

  /**
   * Resource keys in the same order as the series in m_sysstatCounts and m_sysstatBlocks.
   */
  public static String[] SYSSTAT_COUNTS_NAMES = { "SP_LP_LOGONS", "SP_LP_TRANSACTIONS" };
  public static String[] SYSSTAT_BLOCKS_NAMES = { "SP_LP_PHYS_READS_KB", "SP_LP_REDO_SIZE_KB" };


  /**
   * Maps a wait class to its index in the non-discarded list; built once by _initWaitIndexHash.
   */
  private HashMap     m_waitIndexHash;



  // These pertain to the Rate radio buttons.
  public static final int RATE_PER_SEC = 0;
  public static final int RATE_PER_TRANS = 1;
  /**
   * On the IO tab this value selects the consumer-group view.
   */
  public static final int RATE_PER_ACT_USER = 2;

  // These denote the main chart on the Throughput page
  public static final int THROUGHPUT_CHART_COUNTS = 0x0;
  public static final int THROUGHPUT_CHART_BLOCKS = 0x1;

  // These describe the host chart options
  public static final int HOST_CHART_RUNQUEUE = 0;
  public static final int HOST_CHART_PAGING = 1;


  /**
   * Looks up the event's wait class and returns that class's position in the non-discarded list,
   * or -1 when the class is not in the map.
   */
  private int _getWaitIndex(String waitEvent, EMConnection conn)
  {
    // Lookup up the event's class, then that class's index
    String waitClass = WaitsList.getWaitClass(waitEvent, conn);
    if (m_waitIndexHash == null)
      _initWaitIndexHash(conn);

    Integer waitIndex = (Integer)m_waitIndexHash.get(waitClass);

    if (waitIndex == null)
      return -1;

    return waitIndex.intValue();
  }

  // Run once, keep it around forever
  private void _initWaitIndexHash(EMConnection conn)
  {
    // Class i maps to index i; if a name appeared twice, the later index would win.
    String waitClasses[] = WaitsList.getNonDiscardedWaitClasses(conn);
    m_waitIndexHash = new HashMap(waitClasses.length);

    // starting at 0, counts
    for (int i = 0; i < waitClasses.length; i++)
    {
      m_waitIndexHash.put(waitClasses[i], new Integer(i));
    }
  }


  // Builds one sorted timeline from the timestamps of all series.
  protected List _enumerateTimestamps(IntervalDataSeries[] waitClassesSeries)
  {
    final int _CURVE_COUNT = waitClassesSeries.length;
    // The TreeSet sorts and removes duplicate times, and null series are skipped. Example:
    // {t0,t1,t2} and {t1,t2,t3} merge to t0..t3, and dropping t0 gives [t1,t2,t3].
    final TreeSet allTimes = new TreeSet();
    for(int waitClassI = 0; waitClassI < _CURVE_COUNT; waitClassI++)
    {
      final Timestamp[] waitClassTimes = (waitClassesSeries[waitClassI] == null) ? 
          null :
          waitClassesSeries[waitClassI].getTimestamps();
      if(waitClassTimes != null)
      {
        final int _TIME_COUNT = waitClassTimes.length;
        for(int timeI = 0; timeI < _TIME_COUNT; timeI++)
        {
          allTimes.add(waitClassTimes[timeI]);
        }
      }
    }
    // Drop the first timestamp; it only opens the first interval.
    if (allTimes != null && allTimes.size() > 0)
    {
      allTimes.remove(allTimes.first());
    }
    return new ArrayList(allTimes);
  }

  /**
   * Lays each series onto the shared timeline, curve by curve, into one list. Rate i covers the
   * interval ending at data time i+1 and goes to the slot with that time. Slots with no match stay
   * NaN until _replaceNaNs. Example: timeline [t1,t2,t3] with times t1,t2,t3 and rates r0,r1 puts
   * r0 at slot 1 and r1 at slot 2.
   */
  protected List _extractValueMatrix(IntervalDataSeries[] waitClassesSeries, List timeLine)
  {   
    final int _CURVE_COUNT = waitClassesSeries.length;
    final int _PERCURVEVALUE_COUNT = timeLine.size();
    final ArrayList values = new ArrayList(_CURVE_COUNT*_PERCURVEVALUE_COUNT);
    
    final double[] waitClassValues = new double[_PERCURVEVALUE_COUNT];
    
    for(int i = 0; i < _CURVE_COUNT; i++)
    {
      for(int valueI = 0; valueI < _PERCURVEVALUE_COUNT; valueI++)
      {
        waitClassValues[valueI] = Double.NaN;  // Ensures no 0's come out at the end
      }
      final IntervalDataSeries ids = waitClassesSeries[i];
      
      if(ids != null && !ids.isEmpty())
      {
        final Timestamp[] dataTimes = ids.getTimestamps();
        final double[] dataRates = ids.getRates();
        
        final int _TIME_COUNT = dataTimes.length;
        // We always throw out the first data point, so timeI starts at 1
        for(int timeI = 1; timeI < _TIME_COUNT; timeI++)
        {
          // Linear search for the matching time on the timeline
          final int rateI = timeI - 1;
          // The search can start at rateI because the timeline holds every series time except the
          // global first, so data time timeI sits at slot timeI-1 or later.
          for(int targetTimeI = rateI; targetTimeI < _PERCURVEVALUE_COUNT; targetTimeI++)
          {
            if(dataTimes[timeI].equals(timeLine.get(targetTimeI)))
            {
              waitClassValues[targetTimeI] = dataRates[rateI];
              break;
            }
          }
        }
      }
      
      final double[] chartedRates = _replaceNaNs(waitClassValues);
      for(int valueI = 0; valueI < _PERCURVEVALUE_COUNT; valueI++)
      {
        values.add(new Double(chartedRates[valueI]));
      }
    }
    
    return values;
  }

  private ResourceBundle _getResourceBundle()
  {
    return ResourceBundle.getBundle(DBMsg.class.getName(), this.getLocale());
  }

  // Expose a logger of our own for throwing these errors.
  private static Category s_log = Category.getInstance("em.db.perf.sitemap");
  /**
   * Writes the whole stack trace as a single error entry.
   */
  private static final void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    PrintWriter writer = new PrintWriter(stack);
    t.printStackTrace(writer);
    s_log.error(stack.toString());
  }

  /**
   * This method returns localized tip message for the date input box
   */
  public String getDateTip()
  {
    Locale locale = getLocale();
    ResourceBundle srb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), locale);

    // Example: the current date in MEDIUM style fills the placeholder of DATE_INPUT_TIP_CUSTOM.
    final String tip = MessageFormat.format(srb.getString("DATE_INPUT_TIP_CUSTOM"),
        new Object[] {getCurrentDate(new Date(), DateFormat.MEDIUM, false)});

    return tip;      
  }

  /**
   * This method returns localized string of the date 
   */
  public String getCurrentDate(Date date, int format, boolean time)
  {
    Locale locale = getLocale();
    DateFormat df = null;
    // With time set, the date style uses the given format and the time uses MEDIUM; otherwise only
    // the date is formatted.
    if (time) 
    {
      df = DateFormat.getDateTimeInstance(format, DateFormat.MEDIUM, locale);
    } else {
      df = DateFormat.getDateInstance(format, locale);
    }

    return df.format(date);
  }

  // Produce the formatted start date.
  public String getSelectedDate()
  {
    // With no start time yet, the pre-11.2 waits setup runs to derive one, which also rebuilds the
    // waits chart.
    if (m_startTimestamp == null)
    {
      setupWaitsData();
    }
    return getCurrentDate(m_startTimestamp, DateFormat.MEDIUM, false);
  }

  /**
   * When true, the metadata turns the legend links off.
   */
  public boolean isInstDown() {
	return m_bInstDown;
  }

  public void setInstDown(boolean bInstDown) {
	m_bInstDown = bInstDown;
  }
  
  // Override the method in subclasses if a feature (e.g. ASH) is not supported.
  protected boolean isAddmSupported()
  {
    return true;
  }
}
