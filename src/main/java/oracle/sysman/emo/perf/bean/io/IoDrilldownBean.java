/*
 * Builds the chart data for a page that drills into database I/O by function, in real-time or
 * historical mode. init runs the base setup, seeds m_ioData with empty charts, then loads either
 * real-time metric history or historical rows and passes them to initializeCharts.
 * initializeCharts turns the rows into four lists: a master series for every function, plus
 * throughput, request-rate and wait-time series for the function chosen by setFunction. The chart
 * getters wrap those lists as chart data sources, and getIoImageMap builds one legend link per
 * function found in the master list. initializeCharts reads the rate type and the function when it
 * runs, so setTimeContext, setRateType and setFunction must be called before init.
 */
package oracle.sysman.emo.perf.bean.io;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.metric.rt.DbIOFunction;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;
import oracle.sysman.emo.smap.DBInstanceInitializer;
import oracle.sysman.emo.smap.MetricUIAdaptor;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class IoDrilldownBean extends BaseWaitsBean
{
   //for time context
  public String m_timeContext = REAL_TIME;
  /**
   * Null until setFunction runs. initializeCharts uses it as the key for every detail series, and
   * the three detail headers insert it into their messages.
   */
  public String m_function = null;
  /**
   * Picks the master-chart column: RATE reads request sums, anything else reads byte sums. It also
   * picks the header and the y-axis label.
   */
  public String m_rateType = RATE;
  /**
   * The CHART_* constants index into this list. Until initializeCharts has run, it is empty and
   * the chart getters cannot index into it; init gives it empty charts before it reads data.
   */
  public ArrayList m_ioData = new ArrayList();
  /**
   * setTimeContext stores only these two values, so anything other than HISTORICAL counts as real
   * time.
   */
  public static final String REAL_TIME = "RT";
  public static final String HISTORICAL = "HIST_CUST";
  public static final String RATE = "RATE";
  public static final String THROUGHPUT = "THROUGHPUT";
  /**
   * These indices must match the order in which initializeCharts adds its four lists to m_ioData.
   */
  protected static final int CHART_MASTER = 0;
  protected static final int CHART_THROUGHPUT = 1;
  protected static final int CHART_RATE = 2;
  protected static final int CHART_LATENCY = 3;


  public String getHeader()
  {
    if (THROUGHPUT.equals(getRateType()))
    {
      return _getResourceBundle().getString("IO_THROUGHPUT_BY_FUNCTION");
    }
    return _getResourceBundle().getString("IO_RATES_BY_FUNCTION");
  }

  public void doGetData() throws Exception
  {
    // does nothing for this page
  }

  public boolean getVersion_gte11()
  {
    return m_connection.isVersionEqualOrHigher("11");
  }

  public void init(EMConnection connection) throws SQLException
  {
    super.init(connection);
    if (m_ioData.isEmpty()) initializeCharts(new Vector()); // empty charts until data is read
    // The data source depends on m_timeContext, so the time context must already be set when init
    // runs.
    if (getRealTime())
    {
      initializeRealTime();
    }
    else
    {
      initializeHistorical();
    }
  }

  public void initializeHistorical()
  {
    // If any of these checks fails, nothing is loaded and m_ioData keeps the empty charts that
    // init put in place.
    if (m_isInitialized && m_isIntervalValid && getVersion_gte11())
    {
      HistoricalDataService ds = m_oraInstance.getHistoricalDataService();
      Vector v = null;
      try
      {
        // A failure is only logged at debug level and leaves v null.
        v = (Vector)ds.getData("IO_FUNCTION_HIST", null, m_oraInstance.getDbId(), m_oraInstance.getInstanceNumber(), m_timeInterval.getInterval());
      }
      catch (Exception e)
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug(e,e);
        }
      }
      // Returning here keeps the charts already in m_ioData instead of clearing them.
      if (v == null) return;
      initializeCharts(v);
    }
  }

  public void setTimeContext(String timecontext)
  {
    // Exact match only, so null or any other string selects real time.
    if (HISTORICAL.equals(timecontext))
    {
        m_timeContext = HISTORICAL;
    }
    else
    {
      m_timeContext = REAL_TIME;
    }
  }

  public void setFunction(String function)
  {
    m_function = function;
  }

  public String getFunction()
  {
    return m_function;
  }
  public void setRateType(String ratetype)
  {
    // Exact match only, so null or any other string selects RATE.
    if (THROUGHPUT.equals(ratetype))
    {
      m_rateType = THROUGHPUT;
    }
    else
    {
      m_rateType = RATE;
    }
  }

  public String getRateType()
  {
    return m_rateType;
  }

  public boolean getRealTime()
  {
    return REAL_TIME.equals(m_timeContext);
  }

  public boolean getHistorical()
  {
    // Because setTimeContext stores only REAL_TIME or HISTORICAL, this is true exactly when the
    // context is HISTORICAL.
    return !getRealTime();
  }

  public void initializeCharts(Vector v)
  {
    ArrayList results = new ArrayList();
    ArrayList masterResults = new ArrayList();
    ArrayList throughputResults = new ArrayList();
    ArrayList rateResults = new ArrayList();
    ArrayList latencyResults = new ArrayList();
    try
    {
      // The capacity is only a sizing hint and sets no limit.
      ArrayList adaptors = new ArrayList(30*9); // initial capacity for the expected adaptors
      TreeSet functionSet = new TreeSet(DBInstanceInitializer.getIOFunctionComparator());
      // adaptors and functionSet go in empty and are read afterwards, so everything below depends
      // on what this call puts in them. The TreeSet keeps the function keys unique and sorted by
      // the I/O function comparator.
      DBInstanceInitializer.createMetricAdaptors(v, adaptors, DbIOFunction.COL_FUNCTION_ID, functionSet);
      for (int i = 0; i < adaptors.size(); i++)
      {
        MetricUIAdaptor adaptor = (MetricUIAdaptor)adaptors.get(i);
        Date date = new Date(adaptor.getComputeTime());
        // The date range comes from the first and last adaptor, so a single adaptor gives equal
        // dates. With no adaptors, neither date is assigned and the earlier values stay.
        if (i == 0)  m_beginDate = date;
        if (i == adaptors.size()-1) m_endDate = date;
        //calculate master values
        Iterator iter = functionSet.iterator();
        while (iter.hasNext())
        {
          String key = (String)iter.next();
          // Each row is [series label, date, value], the three-column layout that convertToChart
          // passes to SimpleChartDataSource.
          Object[] histValues = new Object[3];
          histValues[0] = key;
          histValues[1] = date;
          // Master rows use column names written as strings, while the detail rows below use
          // DbIOFunction constants.
          if (RATE.equals(getRateType()))
          {
            histValues[2] = new Float(adaptor.getValue(key, "COL_REQS_SUM"));
          }
          else
          {
            histValues[2] = new Float(adaptor.getValue(key, "COL_BYTES_SUM"));
          }
          masterResults.add(histValues);
        }
        //calculate values for a grid
        String key = getFunction();
        //do throughput array
        Object[] histValues = new Object[3]; histValues[0] = _getResourceBundle().getString("SMALL_READS"); histValues[1] = date;
        // Each adaptor adds four throughput rows, four rate rows and one latency row, all keyed by
        // the selected function. For example, 10 adaptors and 3 functions give 30 master rows, 40
        // throughput rows, 40 rate rows and 10 latency rows.
        histValues[2] = new Float(adaptor.getValue(key, DbIOFunction.COL_SMALL_READ_BYTES)); throughputResults.add(histValues);
        histValues = new Object[3]; histValues[0] = _getResourceBundle().getString("SMALL_WRITES"); histValues[1] = date;
        histValues[2] = new Float(adaptor.getValue(key, DbIOFunction.COL_SMALL_WRITE_BYTES)); throughputResults.add(histValues);
        histValues = new Object[3]; histValues[0] = _getResourceBundle().getString("LARGE_READS"); histValues[1] = date;
        histValues[2] = new Float(adaptor.getValue(key, DbIOFunction.COL_LARGE_READ_BYTES)); throughputResults.add(histValues);
        histValues = new Object[3]; histValues[0] = _getResourceBundle().getString("LARGE_WRITES"); histValues[1] = date;
        histValues[2] = new Float(adaptor.getValue(key, DbIOFunction.COL_LARGE_WRITE_BYTES)); throughputResults.add(histValues);

        //do rate array
        histValues = new Object[3]; histValues[0] = _getResourceBundle().getString("SMALL_READS"); histValues[1] = date;
        histValues[2] = new Float(adaptor.getValue(key, DbIOFunction.COL_SMALL_READ_REQS)); rateResults.add(histValues);
        histValues = new Object[3]; histValues[0] = _getResourceBundle().getString("SMALL_WRITES"); histValues[1] = date;
        histValues[2] = new Float(adaptor.getValue(key, DbIOFunction.COL_SMALL_WRITE_REQS)); rateResults.add(histValues);
        histValues = new Object[3]; histValues[0] = _getResourceBundle().getString("LARGE_READS"); histValues[1] = date;
        histValues[2] = new Float(adaptor.getValue(key, DbIOFunction.COL_LARGE_READ_REQS)); rateResults.add(histValues);
        histValues = new Object[3]; histValues[0] = _getResourceBundle().getString("LARGE_WRITES"); histValues[1] = date;
        histValues[2] = new Float(adaptor.getValue(key, DbIOFunction.COL_LARGE_WRITE_REQS)); rateResults.add(histValues);
        //do latency array
        histValues = new Object[3]; histValues[0] = _getResourceBundle().getString("IO_WAIT_TIME"); histValues[1] = date;
        histValues[2] = new Float(adaptor.getValue(key, DbIOFunction.COL_WAIT_TIME)); latencyResults.add(histValues);
      }
    }
    catch (Exception ex)
    {
      // An exception stops the loop partway through. The rows added so far are kept, and the four
      // lists are still installed below.
      if (s_log.isDebugEnabled())
      {
        s_log.debug(ex, ex);
      }
    }
    // This order must match CHART_MASTER through CHART_LATENCY, or the getters will return the
    // wrong chart.
    results.add(masterResults); // 0
    results.add(throughputResults); // 1
    results.add(rateResults); // 2
    results.add(latencyResults);
    // The whole list is replaced, so the getters see either the old charts or the complete new
    // set.
    m_ioData = results;
  }

  public void initializeRealTime()
  {
    Exception ex = null;
    Vector v = new Vector();
    try
    {
      // The metric history is fetched for this request's target.
      v = DBUtil.getMetricHistory(getServletRequest(), getTargetName(), getTargetType(), "DB_IO_FUNCTION");
    }
    catch (Exception e)
    {
      ex = e;
      if (s_log.isDebugEnabled())
      {
        s_log.debug("can't get EMD data", e);
      }
    }
    // Charts are rebuilt only on success. On failure, m_ioData keeps the empty charts that init
    // created.
    if (ex == null) initializeCharts(v);
  }

  public SimpleChartDataSource getLatencyGIF()
  {
    // Works only after init or initializeCharts has filled m_ioData. Before that, the list is
    // empty and get throws.
    return convertToChart((ArrayList)m_ioData.get(CHART_LATENCY));
  }

  public SimpleChartDataSource getThroughputGIF()
  {
    return convertToChart((ArrayList)m_ioData.get(CHART_THROUGHPUT));
  }

  public SimpleChartDataSource getRateGIF()
  {
    return convertToChart((ArrayList)m_ioData.get(CHART_RATE));
  }

  public SimpleChartDataSource getMasterGIF()
  {
    return convertToChart((ArrayList)m_ioData.get(CHART_MASTER));
  }

  public String getMasterHeader()
  {
    if (RATE.equals(m_rateType))
    {
      return _getResourceBundle().getString("RATES_BY_FUNCTION");
    }
    return _getResourceBundle().getString("THROUGHPUT_BY_FUNCTION");
  }

  public String getThroughputHeader()
  {
    // The function fills placeholder {0}. If no function was set, MessageFormat prints "null".
    MessageFormat mf = new MessageFormat(_getResourceBundle().getString("IO_FUNCTION_THROUGHPUT_DETAILS"));
    String[] s = {getFunction()};
    return mf.format(s);
  }

  public String getRateHeader()
  {
    MessageFormat mf = new MessageFormat(_getResourceBundle().getString("IO_FUNCTION_RATE_DETAILS"));
    String[] s = {getFunction()};
    return mf.format(s);
  }

  public String getLatencyHeader()
  {
    MessageFormat mf = new MessageFormat(_getResourceBundle().getString("IO_FUNCTION_WAIT_TIME"));
    String[] s = {getFunction()};
    return mf.format(s);
  }

  protected SimpleChartDataSource convertToChart(ArrayList list)
  {
    // The inner arrays allocated here are replaced by the stored row arrays, so the chart shares
    // those arrays with m_ioData.
    Object[][] dataRows = new Object[list.size()][3];
    for (int i = 0; i < list.size(); i++)
    {
      dataRows[i] = (Object[])list.get(i);
    }
    return new SimpleChartDataSource(dataRows);
  }

  public String getMasterYAxisLabel()
  {
    if (RATE.equals(m_rateType))
    {
      return _getResourceBundle().getString("IO_PER_SECOND");
    }
    return _getResourceBundle().getString("MB_PER_SECOND");
  }

  public EmChartImageMapDataSource getIoImageMap()
  {
    ArrayList master = (ArrayList)m_ioData.get(CHART_MASTER);
    // The capacity is only a hint.
    ArrayList items = new ArrayList(13);
    for (int i = 0; i < master.size(); i++)
    {
      Object[] histObj = (Object[])master.get(i);
      String key = (String)histObj[0];
      if (key != null)
      {
        // The linear contains check removes duplicates and keeps first-seen order. That order
        // follows functionSet, because the master rows are added per adaptor in set order.
        if (!items.contains(key))
        {
          items.add(key);
        }
      }
    }
    EmChartImageMapItem[] array = new EmChartImageMapItem[items.size()];
    for (int curveIndex = 0; curveIndex < items.size(); curveIndex++)
    {
      String link = null;
      // Real-time links carry only the target, function and rate type. Historical links also carry
      // the interval's start and end in milliseconds.
      if (getRealTime())
      {
        link = LinkingUtil.getIoDrilldownRealtimeURL(getContextPath(), getTargetName(), getTargetType(),
            (String)items.get(curveIndex), getRateType());
      }
      else
      {
        link = LinkingUtil.getIoDrilldownHistoricalURL(getContextPath(), getTargetName(), getTargetType(),
            (String)items.get(curveIndex), getRateType(), m_timeInterval.getInterval().getStartTime().getTime(),
            m_timeInterval.getInterval().getEndTime().getTime());
      }
      // The legend item at each index links to the function at the same index in items, and its
      // label is empty.
      array[curveIndex] = new EmChartImageMapItem("", link);
    }
    EmChartImageMapDataSource imageMap = new EmChartImageMapDataSource();
    imageMap.setLegendItems(array);
    return imageMap;
  }

  private ResourceBundle _getResourceBundle()
  {
    // The bundle is looked up on every call, using the locale of the current bean.
    return
      ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
  }

  //get charts colors
  public ArrayList getColors()
  {
    return PerfColorUtil.getIoFunctionColors();
  }


  /**
   * This is a shared static logger, and this class only writes debug messages to it, guarded by
   * isDebugEnabled.
   */
  private static Category s_log = Category.getInstance("em.db.perf.io");
}
