/*
 * Backs a JSP-rendered page for historical wait analysis of a database instance: a master area
 * chart over a long time range, plus pies, bars and tables for a shorter detail window that a
 * slider picks inside it. The master and detail intervals each sit in a one-element array that is
 * also the lock guarding it, and code that needs both takes the master lock first.
 * _doGetMasterData loads the chart and recomputes the detail interval when it falls outside the
 * master range. updateSlider then refreshes the detail components in a fixed order, because the
 * tables reuse what the pies and file bar just fetched. initTables must run before init, which
 * configures two of the tables it creates, and the wait class is resolved from its name against
 * the instance when first needed.
 */
package oracle.sysman.emo.perf.bean.wait;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.StatspackMsg;
import oracle.sysman.emo.adm.MasterDetail;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.model.OraAction;
import oracle.sysman.emo.model.OraActionable;
import oracle.sysman.emo.model.OraActionableWait;
import oracle.sysman.emo.model.OraClient;
import oracle.sysman.emo.model.OraFile;
import oracle.sysman.emo.model.OraModule;
import oracle.sysman.emo.model.OraPlsql;
import oracle.sysman.emo.model.OraResource;
import oracle.sysman.emo.model.OraSQL;
import oracle.sysman.emo.model.OraSegment;
import oracle.sysman.emo.model.OraService;
import oracle.sysman.emo.model.OraSession;
import oracle.sysman.emo.model.OraWaitClass;
import oracle.sysman.emo.model.OraWaitProfile;
import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.OrderingSpecification;
import oracle.sysman.emo.perf.metric.impl.OraWaitMeasurables;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;

public class HistoricalWaitDetails
  extends BaseWaitsBean
  implements WaitDetailsJspBean, MasterDetail
{
  static final String _LOG_CATEGORY = "em.database.HistoricalWaitDetails";
  static final String _SESSION_TAB  = "session";


  /**
   * Starts true; getUseSVG and getNotUseSVG expose this flag and its negation so a page can test
   * either way.
   */
  private boolean m_useSVG = true;

  //
  protected final Interval[]                     m_masterInterval;
  /**
   * Built in the constructor, unlike the detail components, so init, outputXML and the master
   * fetch can rely on it existing before initTables runs.
   */
  protected HistoricalWaitDetailsAreaChart       m_waitAreaChart;
  //
  protected final Interval[]                     m_detailInterval;
  //
  protected HistoricalWaitDetailsPie             m_sqlPie;
  /**
   * The pies hold the top actionables that the matching tables later expand, so each pie must be
   * refreshed before its table.
   */
  protected HistoricalWaitDetailsTable           m_sqlTable;
  //
  protected HistoricalWaitDetailsPie             m_sessionPie;
  protected HistoricalWaitDetailsTable           m_sessionTable;
  //
  protected HistoricalWaitDetailsFileBar         m_fileBar;
  /**
   * The file table is filled from the files the file bar fetched, so _updateBars must run before
   * _updateTables.
   */
  protected HistoricalWaitDetailsFileTable       m_fileTable;
  //
  protected HistoricalWaitDetailsPie             m_objPie;
  protected HistoricalWaitDetailsTable           m_objTable;
  // Service
  protected HistoricalWaitDetailsServiceTable    m_serviceTable;
  // Module
  protected HistoricalWaitDetailsModuleTable     m_moduleTable;
  // Action
  protected HistoricalWaitDetailsActionTable     m_actionTable;
  // Client
  protected HistoricalWaitDetailsClientTable     m_clientTable;
  // Plsql
  protected HistoricalWaitDetailsPlsqlTable     m_plsqlTable;

  /**
   * Null means no tab was set; getTabName turns that into an empty string.
   */
  protected String   m_tabName = null;

  /**
   * Holds the raw requested name only until _initWaitClass resolves it, at which point it is set
   * to null and m_waitClass supplies the name instead.
   */
  protected String m_waitClassName;
  protected OraWaitClass m_waitClass;
  /**
   * -1 until updateSlider first sums the sample count for a resolved wait class;
   * getSampleCountMessage clamps it to 0 for display.
   */
  protected long m_samples;
  protected long m_waitTime;
  protected String m_selectedAction;

  /**
   * Used when the slider has no left edge, as now minus this width, and reported by
   * getDetailIntervalLength; the detail interval itself is sized from the chart's
   * getDetailWindowMilli.
   */
  static final long HIST_DETAIL_WINDOW_MILLI = 1800000L; // 30 minutes
  /**
   * Width of the master interval used only when no master interval is set and the default cannot
   * be initialized, giving the 24 hours ending now.
   */
  static final long HIST_MASTER_WINDOW_MILLI = 86400000L; // One day

  protected static final Measurable _DETAIL_METRIC_SESSION =
    OraWaitMeasurables.ASH_WAIT_SESSION_FREQ;
  protected static final Measurable _DETAIL_METRIC_SQL =
    OraWaitMeasurables.ASH_WAIT_SQL_FREQ;
  protected static final Measurable _DETAIL_METRIC_FILE =
    OraWaitMeasurables.ASH_WAIT_FILE_FREQ;
  protected static final Measurable _DETAIL_METRIC_OBJECT =
    OraWaitMeasurables.ASH_WAIT_OBJECT_FREQ;
  protected static final Measurable _DETAIL_METRIC_SERVICE =
    OraWaitMeasurables.ASH_WAIT_SERVICE_FREQ;
  /**
   * Not final, so setTopCount can change it, but it is read only when initTables builds the
   * components.
   */
  protected int _DETAIL_TOP_COUNT = 10;

  static final String _DEFAULT_MISSING_HEADERVALUE = "";
  static final String _DEFAULT_MISSING_KEYVALUE    = "---";
  static final String _DEFAULT_MISSING_COLUMNVALUE = "---";
  static final String _DEFAULT_MISSING_VALUE       =  "---";

/*****************************************************************************/
  /** Constructor
   */
  public HistoricalWaitDetails()
  {
    super();
    m_masterInterval = new Interval[1];
    // The chart wrapper receives this bean at construction, so it exists even before init supplies
    // a connection.
    m_waitAreaChart = new HistoricalWaitDetailsAreaChart(this);
    m_detailInterval = new Interval[1];
    // Marks the sample count as not yet computed.
    m_samples = -1;
    m_waitClassName = null;
    m_waitClass = null;
  }

/*****************************************************************************/
  /** Initializes the table objects
   */
  public void initTables()
  {
    // Every component gets this bean and the current top count; a later setTopCount has effect
    // only if initTables is called again afterwards.
    m_sqlPie = new HistoricalWaitDetailsPie(this, _DETAIL_TOP_COUNT);
    m_sqlTable = new HistoricalWaitDetailsTable(this, _DETAIL_TOP_COUNT);
    m_sessionPie = new HistoricalWaitDetailsPie(this, _DETAIL_TOP_COUNT);
    m_sessionTable = new HistoricalWaitDetailsTable(this, _DETAIL_TOP_COUNT);
    m_fileBar = new HistoricalWaitDetailsFileBar(this, _DETAIL_TOP_COUNT);
    m_fileTable = new HistoricalWaitDetailsFileTable(this, _DETAIL_TOP_COUNT);
    m_objPie = new HistoricalWaitDetailsPie(this, _DETAIL_TOP_COUNT);
    m_objTable = new HistoricalWaitDetailsObjTable(this, _DETAIL_TOP_COUNT);
    m_serviceTable = new HistoricalWaitDetailsServiceTable(this, _DETAIL_TOP_COUNT);
    m_moduleTable = new HistoricalWaitDetailsModuleTable(this, _DETAIL_TOP_COUNT);
    m_actionTable = new HistoricalWaitDetailsActionTable(this, _DETAIL_TOP_COUNT);
    m_clientTable = new HistoricalWaitDetailsClientTable(this, _DETAIL_TOP_COUNT);
    m_plsqlTable = new HistoricalWaitDetailsPlsqlTable(this, _DETAIL_TOP_COUNT);

  }

/*****************************************************************************/
  /** Initializes the database connection and creation of derived components.
   * It is NOT initialized by the constructor.
   */
  public void init(EMConnection conn) throws SQLException {
    // The superclass must run first so that the connection and instance used below and by later
    // fetches are set up.
    super.init(conn);
    // Keeps the chart's maximum-level line visible for the historical view.
    m_waitAreaChart.getWaitAreaChart().setHideMaxLevel(false);
    // These two calls need initTables to have run already, since the table fields are null until
    // then.
    m_sqlTable._setActionableType(OraTypeId.SQL);
    m_sessionTable._setActionableType(OraTypeId.SESSION);
    //Determine whether the system is hyperthreaded or not.
    try
    {
      // The CPU setup runs inside a try so that a failed parameter lookup only leaves the chart's
      // CPU settings unchanged instead of failing init.
      Integer cpuCount = conn.getDatabaseParameterInt("cpu_count");
      // Core counts are looked up only for release 11 and later; older releases use cpu_count
      // alone, when it is known.
      if(conn.isVersionEqualOrHigher("11"))
      {
         ValueResolver resolver = ValueResolver.getValueResolver(conn);
         Integer cpuCores = resolver.getCpuCores();
       // If either count is unknown the chart's CPU settings are left as they were.
       if(cpuCount != null && cpuCores != null)
        {
               // Fewer cores than cpu_count is taken as hyperthreading, and the chart then uses
               // the core count; for example cpu_count 16 with 8 cores marks the chart
               // hyperthreaded with a count of 8, while 8 and 8 leaves it unmarked with 8.
               if( cpuCores < cpuCount )
               {
                  //In this case it means it is hyperthreaded processor else hardware does not support hyperthreading.
                   m_waitAreaChart.m_hyperThreaded = true;
                   m_waitAreaChart.setCpuCount(cpuCores);
               }
               else
               {
                   m_waitAreaChart.m_hyperThreaded = false;
                   m_waitAreaChart.setCpuCount(cpuCount);
               }
        }
      }
      else if(cpuCount != null )
      {
        m_waitAreaChart.setCpuCount(cpuCount);
      }
    }
    catch (Exception e)
    {
       // Any failure in the CPU lookup is only logged, and only when error logging is enabled.
       ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
      if(log.isErrorEnabled())
       {
          log.logStackTrace(e);
       }
    }
  }

/*****************************************************************************/
  /** Obtains the hash table of &lt;key, value&gt; pairs mapping wait event names to
   * color indices.
   */
   public HashMap getMasterChartColors()
   {
     // Maps each curve's legend text to its curve index, so three curves give indices 0, 1 and 2;
     // if two curves share a legend, the later index replaces the earlier one.
     int count = m_waitAreaChart.getWaitAreaChart().getCurveCount();
     HashMap colors = new HashMap();
     for(int legendIndex=0; legendIndex<count; ++legendIndex)
     {
       String eventName = m_waitAreaChart.getWaitAreaChart().getCurveLegend(legendIndex);
       colors.put(eventName, new Integer(legendIndex));
     }
     return colors;
   }

/*****************************************************************************/
  /** Obtains the current date.
   */
  public Date getDate()
  { return new Date(); }

/*****************************************************************************/
  public String getWaitClass()
  {
    // Resolves the class lazily the first time an instance is available, since setWaitClass may
    // have been called before init.
    if (m_waitClass == null && m_oraInstance!=null)
       {
         _initWaitClass(m_waitClassName);
       }
       // Falls back to the raw name when resolution failed or no instance exists yet, so callers
       // always get the name that was requested.
       return (m_waitClass==null) ? m_waitClassName : m_waitClass.getName();
  }
/*****************************************************************************/
    /** Sets the name of the wait class to be presenting time details for.
     */
    public void setWaitClass(String waitClass)  {
      // Names that WaitDetails.isCpuClass accepts are stored as "CPU Used", the exact string isCpu
      // compares against.
      if (WaitDetails.isCpuClass(waitClass))
        waitClass = "CPU Used";

        // Without an instance only the name is kept; getWaitClass resolves it later.
        if (m_oraInstance == null)
        {
             m_waitClassName = waitClass;
        }
        else
        {
             m_waitClassName = waitClass;
             _initWaitClass(waitClass);
        }

    }

 /*****************************************************************************/
   public boolean getIsUserIOWaitClass()
   { return "User I/O".equals(getWaitClass()); }

   /*****************************************************************************/
   public boolean getShowTopFiles()
   { return getIsUserIOWaitClass() || isOverview(); }
   /*****************************************************************************/
   public boolean getShowTopObj()
   { return (getIsUserIOWaitClass() || isOverview())
     && getConnection().isVersionEqualOrHigher("10"); }

   /*****************************************************************************/
   public boolean getShowDroplist()
   { return getIsUserIOWaitClass() || isOverview() ||
             getConnection().isVersionEqualOrHigher("10"); }

   /*****************************************************************************/
   public boolean getIsVersion10gR2orHigher()
   {  return getConnection().isVersionEqualOrHigher("10.2.0.2"); }

   /*****************************************************************************/
   // DETAIL PRESENTATION

   /*****************************************************************************/
     /** Obtains a JavaBean annoted with scriptlet code for showing the time
      * graph of the master interval of time.
      */
     public WaitEventAreaChart getWaitAreaChart()  {
       WaitEventAreaChart chart = null;
       if (m_waitAreaChart!=null)  {
         chart = m_waitAreaChart.getWaitAreaChart();
         chart.setChartName("historical.waitEventAreaChart");
       }
       return chart;
     }
   /*****************************************************************************/
     public WaitDetailsPieJspBean getSqlPie()  { return m_sqlPie; }
   /*****************************************************************************/
     public WaitDetailsTableJspBean getSqlTable()  { return m_sqlTable; }

   /*****************************************************************************/
     public WaitDetailsPieJspBean getSessionPie()  { return m_sessionPie; }
   /*****************************************************************************/
     public WaitDetailsTableJspBean getSessionTable()  { return m_sessionTable; }

   /*****************************************************************************/
     public WaitDetailsFileBarJspBean getFileBar()  { return m_fileBar; }
   /*****************************************************************************/
     public WaitDetailsTableJspBean getFileTable()  { return m_fileTable; }

   /*****************************************************************************/
     public WaitDetailsPieJspBean getObjPie()  { return m_objPie; }
   /*****************************************************************************/
     public WaitDetailsTableJspBean getObjTable()  { return m_objTable; }
   /*****************************************************************************/
     public WaitDetailsTableJspBean getServiceTable()  { return m_serviceTable; }
    public WaitDetailsTableJspBean getModuleTable()  { return m_moduleTable; }
    public WaitDetailsTableJspBean getActionTable()  { return m_actionTable; }
    public WaitDetailsTableJspBean getClientTable()  { return m_clientTable; }
    public WaitDetailsTableJspBean getPlsqlTable()  { return m_plsqlTable; }

   /*****************************************************************************/
     public String getHeader()  {
       // Message keys are looked up in the DBMsg bundle for the page locale; a missing key raises
       // MissingResourceException.
       ResourceBundle msgs = ResourceBundle.getBundle(
           DBMsg.class.getName(),
         getLocale());
       // CPU is checked before Overview, and any other class gets the waiting-sessions message
       // with its name filled in.
       return isCpu()
         ? msgs.getString("ACTIVE_SESSIONS_WORKING_CPU")
         : isOverview()
           ? msgs.getString("ACTIVITY_DETAILS")
           : MessageFormat.format(
               msgs.getString("ACTIVE_SESSIONS_WAITING"), getWaitClass());
     }

   /*****************************************************************************/
     public String getSampleCountMessage()  {
       // Triggers the detail fetch, which happens only when the detail interval is still unset or
       // has been recomputed, so repeated calls don't refetch.
       _initializeDetail();  // Makes sure the detail data has been fetched
       ResourceBundle msgs = ResourceBundle.getBundle(
           StatspackMsg.class.getName(),
         getLocale());
       return MessageFormat.format(
         msgs.getString("WAITCLASS_SAMPLECOUNT_LABEL"),
         new Long(Math.max(m_samples,0)));
     }

  /*****************************************************************************/
    public String getRefreshChoice()
    {  return "HIST_CUST"; }

    public void setRefreshChoice(String refreshChoice)
    {}

   //  Master

/*****************************************************************************/
  /** Obtains the interval of time used for the master graphical presentation
    * of time details.
    */
   public Interval getMasterInterval()  {
     // The array is the monitor as well as the holder, so replacing its element never changes
     // which object is locked.
     synchronized(_getMasterLock())  {
       return m_masterInterval[0];
     }
   }
   /*****************************************************************************/
     /** Sets the interval of time to be used for the master graphical
       * presentation of time details.
       */
     public void setMasterInterval(Interval masterInterval)  {
       synchronized (_getMasterLock())  {
         m_masterInterval[0] = masterInterval;
       }
     }
  /**
   * Builds the XML answer for the chart client: the chart's own series written under the "sd"
   * name, the slider edges, and the master range and available-data bounds as values.
   */
  public String outputXML()
  {
    StringBuffer buf = new StringBuffer();

    buf.append("<data>\n");

    // getWaitAreaChart also resets the chart name each time it is called.
    getWaitAreaChart().outputXML("sd", buf);

    buf.append("<sliderLeft>" + getWaitAreaChart().getSliderLeft() + "</sliderLeft>");
    buf.append("<sliderRight>" + getWaitAreaChart().getSliderRight() + "</sliderRight>");
    // The timezone element is left out when the offset is -1.
    if (getTimeZoneOffset() != -1)
    buf.append("<timezoneOffset>" + getTimeZoneOffset() + "</timezoneOffset>");
    // getTimeInterval may initialize a default master interval, so calling outputXML before any
    // master is set still yields bounds.
    buf.append("<intervalLeft>" + getTimeInterval().getInterval().getStartTime().getTime() + "</intervalLeft>");
    buf.append("<intervalRight>" + getTimeInterval().getInterval().getEndTime().getTime() + "</intervalRight>");
    buf.append("<firstAvailableDate>" + getFirstAvailabelDate() + "</firstAvailableDate>");
    buf.append("<lastAvailableDate>" + getLastAvailabelDate() + "</lastAvailableDate>");

    buf.append("</data>\n");
    return buf.toString();
   }

/*****************************************************************************/
    /** Returns the snapshot IDs for the lower and upper bounds of the current snapshot interval.
    */
    public long[] getSnapIdsForDetailInterval()
    {
      // Returns null if there is no detail interval, if the bounding snapshot interval cannot be
      // found, or if either snapshot id lookup fails; otherwise the start and end snapshot ids, in
      // that order.
      long[] ids = null;
      Interval interval = getDetailInterval();
      if(interval != null)
      {
        Interval snapInterval = null;
        try
        {
          // A failing bounding lookup is ignored and treated the same as finding no bounding
          // interval.
          snapInterval = m_oraInstance.getBoundingInterval(interval);
        }
        catch (Exception e)
        {
        }
        if(snapInterval != null)
        {
          ids = new long[2];
          try
          {
            ids[0] =  m_oraInstance.getSnapIdForTimestamp(snapInterval.getStartTime());
            ids[1] =  m_oraInstance.getSnapIdForTimestamp(snapInterval.getEndTime());
          }
          catch (Exception e)
          {
            // Discards a half-filled array so callers never see only one valid id.
            ids = null;
          }
        }
      }
      return ids;
    }

    // Detail

    /** Obtains the JavaBean representation of the timestamped interval used for
      * the detail presentation of time details.
      */
    public Interval getDetailInterval()  {
      synchronized(_getDetailLock())  {
        return m_detailInterval[0];
      }
    }

/*****************************************************************************/
    /** Sets the interval of timestamped time for the details presented by
      * this wait event JavaBean.
      */
    public void setDetailInterval(Interval detailInterval)  {
      synchronized (_getDetailLock())  {
        m_detailInterval[0] = detailInterval;
        // The debug message is written while still holding the detail lock, so it records the
        // value that was stored.
        ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
        if (log.isDebugEnabled())  {
          log.debug("New detail interval selection is [" + detailInterval + "]");
        }
      }
    }

/*****************************************************************************/
    /** Returns the number of wait event samples occurring during the current
      * detail interval for the selected wait class.
      */
    public long getDetailSampleCount()  {
      // Read under the detail lock because updateSlider writes it under the same lock.
      synchronized (_getDetailLock())  {
        return m_samples;
      }
    }

/*****************************************************************************/
    public long getDetailWaitTime()
    {
      synchronized(_getDetailLock())
      {
        return m_waitTime;
      }
    }

/*****************************************************************************/
    public void updateSlider(Long leftEdge, Long rightEdge) throws
        Exception
    {
      // When the connection reports feature 0 enabled, the slider is moved to the given edges and
      // all detail components are refreshed; otherwise the slider is set with all edges null and
      // no detail data changes.
      if (getConnection().isFeatureEnabled(0))
      {
        // The chart returns the right edge it settled on, and the detail interval is rebuilt from
        // that edge rather than from the requested one.
        Long newRightEdge = m_waitAreaChart.setSlider(
            true,
            (Long) null,
            (Long) null,
            leftEdge,
            rightEdge);

        synchronized (_getDetailLock())
        {
          // With a chart window of 1,800,000 ms and a right edge of 10,000,000 the new detail
          // interval spans 8,200,000 to 10,000,000.
          m_detailInterval[0] = _computeDetailInterval(newRightEdge.longValue());
          // Pies are skipped in Overview because the overview tables query on their own and do not
          // read the pies.
          if(!isOverview())
            _updatePies();
          // Bars and pies come before tables because the non-overview tables expand the files,
          // sessions, SQL and segments the bars and pies just fetched.
          _updateBars();
          _updateTables();
          // Counts are updated only for a resolved class; otherwise the previous sample count and
          // wait time remain.
          if(m_waitClass != null)
          {
            m_samples = (long) m_waitClass.getActionableWaitCount(m_detailInterval[0]).getSum();
            m_waitTime = (long) m_waitClass.getActionableWaitTime(m_detailInterval[0]).getSum();
          }
        }
      }
      else
        m_waitAreaChart.setSlider(true, (Long) null, (Long) null,
            (Long) null, (Long) null);
    }

    public boolean isStuckRight()
    {
      return false;
    }

/*****************************************************************************/
    //MasterDetail interface methods
    public TimeInterval getTimeInterval()
    {
      // If a master interval is set its bounds are used; otherwise the default is initialized, and
      // if that throws, the range becomes the 24 hours ending now.
      long beginTime, endTime;
      synchronized(_getMasterLock())
      {
        Interval s = getMasterInterval();

        if(s != null)
        {
          endTime = s.getEndTime().getTime();
          beginTime = s.getStartTime().getTime();
        }
        else
        {
          try
          {
            initDefaultTimeInterval();
            s = getMasterInterval();
            endTime = s.getEndTime().getTime();
            beginTime = s.getStartTime().getTime();
          }
          catch (Exception e)
          {
            // For example, at now = 90,000,000 ms the fallback range is 3,600,000 to 90,000,000.
            endTime = System.currentTimeMillis();
            beginTime = endTime - HIST_MASTER_WINDOW_MILLI;
          }
        }
      }
      // A new TimeInterval is built on each call, in the page locale, so changing it does not
      // change the stored master interval.
      TimeInterval timeInterval = new TimeInterval(
        getLocale(),
        new Timestamp(beginTime),
        new Timestamp(endTime)
      );

      return timeInterval;
    }

    public void setTimeInterval(TimeInterval timeInterval)
    {
      // Only the master interval is stored; the detail interval is checked against it and
      // recomputed on the next master fetch.
      Interval masterInterval = timeInterval.getInterval();
      setMasterInterval(masterInterval);
    }

    /**
     * fetch the master data whenever it is requested and the master is dirty
     */
    public void doGetData() throws Exception
    {
        // Passing false fetches only when no master interval is set or the chart has no interval
        // yet, so repeated page calls don't re-query.
        _doGetMasterData(false);
    }


    /*****************************************************************************/
    public boolean scrollRight(double percent)
       throws InvalidIntervalException, SQLException, NoSuchInstanceException
    {
       // The result is false when rolling or fetching threw, in which case the error was logged.
       boolean scrollSuccess = roll(percent);
       return scrollSuccess;
    }


    /*****************************************************************************/
    public boolean scrollLeft(double percent)
       throws InvalidIntervalException, SQLException, NoSuchInstanceException
    {
       // Scrolling left is a roll by the negated percent, so 10 becomes -10.
       percent = -1.0*percent;
       boolean scrollSuccess = roll(percent);

       return scrollSuccess;
    }
    /*****************************************************************************/
    /**
     * Return the length in milliseconds between two date objects
     */
    public static long getIntervalLengthInMilliSec(Date date1, Date date2)
    {
      long date1InMilliSec = date1.getTime();
      long date2InMilliSec = date2.getTime();

      // The result is the absolute difference, so dates at 5000 and 2000 ms give 3000 in either
      // order.
      return (date1InMilliSec > date2InMilliSec) ?
           date1InMilliSec - date2InMilliSec : date2InMilliSec - date1InMilliSec;
    }


    /*****************************************************************************/
    /**
     * Roll forward the specified number of milli seconds and return the
     * result in a new Date object
     */
    public static Date roll(Date oldDate, long milliSec)
    {
      // A negative amount moves the date back.
      return new Date(oldDate.getTime() + milliSec);
    }

    /*****************************************************************************/
    protected boolean roll(double percent)
    {
      boolean dataFetched = true;
      try
      {
         // After the superclass moves the range, master data is forced to reload, and the detail
         // components are refreshed only when that reload moved the detail interval outside or
         // into a new position.
         super.roll(percent);
         // The detail data is only refetched when the detail interval has changed.
         if(_doGetMasterData(true))
             _doGetDetailData(true);

      }catch(Exception e)
      {
        // Any failure in rolling or fetching is logged and turned into a false result instead of
        // being thrown.
        dataFetched = false;
        ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
        log.logStackTrace(e);
      }
      return dataFetched;
    }
    /*****************************************************************************/
    protected void roll(int unit, long amount)
      throws InvalidIntervalException, SQLException, NoSuchInstanceException
    {
      // Exceptions from the superclass roll propagate to the caller, while failures while
      // refetching data afterwards are only logged.
      super.roll(unit, amount);
      try
      {
        // The detail data is only refetched when the detail interval has changed.
        if(_doGetMasterData(true))
              _doGetDetailData(true);
      }catch(Exception e)
      {
        ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
        log.logStackTrace(e);
      }
    }
    /*****************************************************************************/

    void _initializeDetail()  {
      // Both locks are taken in master-then-detail order, the same order _doGetMasterData and
      // _doGetDetailData use.
      synchronized(_getMasterLock())  {
        synchronized(_getDetailLock())  {
          try
          {
            _doGetDetailData(false);
          }
          catch(Exception x)
          {
            ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
            if(log.isErrorEnabled())
              log.logStackTrace(x);
          }
        }
      }
    }
/*****************************************************************************/
    Object _getMasterLock()
    { return m_masterInterval; }
/*****************************************************************************/
    Object _getDetailLock()
    { return m_detailInterval; }
/*****************************************************************************/
    /** Obtains and sets the data for the master graphical presentation of time
      * details, and computes the detail interval.
      */
    boolean _doGetMasterData(boolean updateData) throws Exception {
      // Returns true only when the detail interval was set or replaced by this call, which callers
      // use to decide whether to refresh the detail components.
      boolean changedDetailInterval = false;
      synchronized (_getMasterLock()) {
        Interval masterInterval = getMasterInterval();
        // Master data is reloaded when no master interval is set, when a reload is forced, or when
        // the chart has never received an interval.
        if (masterInterval==null || updateData ||
            m_waitAreaChart.getInterval()==null) {
          // getTimeInterval supplies the stored master interval or a default one, so a missing
          // master still gives the chart a range.
          masterInterval = getTimeInterval().getInterval();
          m_waitAreaChart.setInterval(masterInterval);
          // Overview checks that data is available for the range and charts every wait class
          // including CPU; a single class instead charts the waits classified under it.
          if (isOverview())  {
            // For CPU the chart receives the class itself as its only profile, since it is not
            // queried for classified waits.
            m_oraInstance.validateAvailable(masterInterval, true);
            OraWaitClass[] allClasses =
              m_oraInstance.getWaitClassificationWithCPU();
            m_waitAreaChart.setWaitClasses(allClasses);
          }
          else {
            // if it's cpu, set it as a fake OraWaitClass.
            m_waitAreaChart.setClassifiedWaits(isCpu() ?
            new OraWaitProfile[] { m_waitClass } :
            (OraWaitProfile[]) m_oraInstance.getClassifiedWaits(m_waitClass,masterInterval));
          }
          // Re-read because getTimeInterval may have stored a default master interval while
          // loading.
          masterInterval = getMasterInterval();
        }
        synchronized (_getDetailLock()) {
          // The detail interval is kept as long as the master range still includes it, so rolling
          // the master without leaving the detail window keeps the selection.
          if (m_detailInterval[0]==null ||
              !masterInterval.includes(m_detailInterval[0]))
          {
            // A new detail interval is anchored at the master's end, so a master ending at 10:00
            // gives a detail window ending at 10:00.
            m_detailInterval[0] =
                        _computeDetailInterval(masterInterval.getEndTime().getTime());
            changedDetailInterval = true;
          }
        }
      }
      return changedDetailInterval;
    }

/*****************************************************************************/
    /** Forces the detail presentations to be recreated.
      */
    void _doGetDetailData(boolean forceUpdate) throws Exception {
      synchronized (_getMasterLock()) {
        synchronized (_getDetailLock()) {
          // The master check runs first so the detail interval exists before its bounds are read,
          // and the slider is then reapplied to exactly that interval.
          if ( _doGetMasterData(false) || forceUpdate)  {
            updateSlider(new Long(m_detailInterval[0].getStartTime().getTime()),
                         new Long(m_detailInterval[0].getEndTime().getTime()));
          }
        }
      }
    }

/*****************************************************************************/
    static boolean _isValidActionable(OraActionable actionable) {
      // True only when the first key element is a non-empty string: a null or empty key array
      // gives false, and a key of "" and "x" gives false as well.
      boolean valid = false;
      String[] waiterKey = actionable.getKey();
      if (waiterKey!=null && waiterKey.length>0) {
        String id = waiterKey[0];
        valid = (id!=null && !"".equals(id));
      }
      return valid;
    }
/*****************************************************************************/
    static boolean _isValidResource(OraResource resource) {
      return true;
    }

/*****************************************************************************/
    private Interval _computeDetailInterval(long endTime)
    {
      // The width comes from the chart wrapper, so an end time of 10,000,000 with a 1,800,000 ms
      // window gives 8,200,000 to 10,000,000.
      return new Interval(new Timestamp(endTime - m_waitAreaChart.getDetailWindowMilli()),
                          new Timestamp(endTime));
    }

  /*****************************************************************************/
   private void _initWaitClass(String waitClass) {
      // When the instance has no such class, m_waitClass stays null and the name is kept, so
      // getWaitClass still returns the requested text.
      m_waitClass = m_oraInstance.getWaitClass(waitClass);
      if (m_waitClass!=null)
         m_waitClassName = null;
   }

  /*****************************************************************************/
   private void _updatePies()  {
      // Each pie is fetched in its own try so that one failing query records its exception on that
      // pie and the other pies are still filled.
      OrderingSpecification ordering = new OrderingSpecification(_DETAIL_METRIC_SESSION, m_detailInterval[0]);
      m_sessionPie.setInterval(m_detailInterval[0]);
      OraActionable[] waiters;
      try  {
        waiters = OraSession.getWaitingSessions(m_oraInstance,
            m_detailInterval[0], m_waitClass, ordering);
            m_sessionPie.setActionables(waiters);
        // The session pie's sample count is computed here and later reused by the object pie.
        m_sessionPie._countSamples(m_waitClass,ordering);
      }
      catch (Exception x)
      {
         m_sessionPie.setException(x);
         ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
         if(log.isErrorEnabled())
           log.logStackTrace(x);
      }
      // SQL waiters are ordered by the SQL metric over the same detail interval as the session
      // pie.
      ordering = new OrderingSpecification(_DETAIL_METRIC_SQL, m_detailInterval[0]);
      m_sqlPie.setInterval(m_detailInterval[0]);

      try  {
        waiters = OraSQL.getWaitingSQL(
            m_oraInstance,
            m_detailInterval[0],
            m_waitClass, ordering);
        m_sqlPie.setActionables(waiters);
        m_sqlPie._countSamples(m_waitClass,ordering);
      }
      catch (Exception x)  {
        m_sqlPie.setException(x);
        ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
         if(log.isErrorEnabled())
           log.logStackTrace(x);
      }
      // OraSegment:
      ordering = new OrderingSpecification(
        _DETAIL_METRIC_OBJECT,
        m_detailInterval[0],
        m_objPie.getTopCount()+1);
      // The segment ordering asks for one more than the pie's top count.
      m_objPie.setInterval(m_detailInterval[0]);
      try {
        // Segments are queried only for the User I/O class; other classes get an empty array so
        // the object pie shows nothing.
        m_objPie.setResources(
          getIsUserIOWaitClass() ? OraSegment.getWaitedOnSegments(
            m_oraInstance,
            m_detailInterval[0],
            m_waitClass, ordering) : new OraSegment[0]);
        // The object pie shares the session pie's sample count, so the session pie must be counted
        // first.
        m_objPie.setSampleCount(m_sessionPie.getSampleCount());
      }
      catch (Exception x)  {
        m_objPie.setException(x);
        ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
         if(log.isErrorEnabled())
           log.logStackTrace(x);
      }
   }

  /*****************************************************************************/
   private void _updateTables()  {
      OraActionableWait[] waiters = null;
      // The overview and single-class branches each run in one try, so the first failing table
      // stops the tables after it from being refreshed and the error is only printed.
      if(isOverview())
      {
         try {
          m_sessionTable.setInterval(m_detailInterval[0]);
          // Here isOverview is always true, so every table is switched to class-level display.
          m_sessionTable.setClassLevel(isOverview());
          m_sessionTable.setActionableWaits(OraActionable.getActionableWaitsOverview(m_oraInstance, OraSession.class,
                   m_detailInterval[0]));
          m_sqlTable.setInterval(m_detailInterval[0]);
          m_sqlTable.setClassLevel(isOverview());
          m_sqlTable.setActionableWaits(OraActionable.getActionableWaitsOverview(m_oraInstance, OraSQL.class,
                 m_detailInterval[0]));
          m_objTable.setInterval(m_detailInterval[0]);
          m_objTable.setClassLevel(isOverview());
          m_objTable.setActionableWaits(OraActionable.getActionableWaitsOverview(m_oraInstance, OraSegment.class,
                  m_detailInterval[0]));
          m_fileTable.setInterval(m_detailInterval[0]);
          m_fileTable.setClassLevel(isOverview());
          m_fileTable.setActionableWaits(OraActionable.getActionableWaitsOverview(m_oraInstance, OraFile.class,
                 m_detailInterval[0]));
          m_serviceTable.setInterval(m_detailInterval[0]);
          m_serviceTable.setClassLevel(isOverview());
          m_serviceTable.setActionableWaits(OraActionable.getActionableWaitsOverview(m_oraInstance, OraService.class,
                 m_detailInterval[0]));
          m_moduleTable.setInterval(m_detailInterval[0]);
          m_moduleTable.setClassLevel(isOverview());
          m_moduleTable.setActionableWaits(OraActionable.getActionableWaitsOverview(m_oraInstance, OraModule.class,
                 m_detailInterval[0]));
          m_actionTable.setInterval(m_detailInterval[0]);
          m_actionTable.setClassLevel(isOverview());
          m_actionTable.setActionableWaits(OraActionable.getActionableWaitsOverview(m_oraInstance, OraAction.class,
                 m_detailInterval[0]));
          m_clientTable.setInterval(m_detailInterval[0]);
          m_clientTable.setClassLevel(isOverview());
          m_clientTable.setActionableWaits(OraActionable.getActionableWaitsOverview(m_oraInstance, OraClient.class,
                 m_detailInterval[0]));
          m_plsqlTable.setInterval(m_detailInterval[0]);
          m_plsqlTable.setClassLevel(isOverview());
          m_plsqlTable.setActionableWaits(OraActionable.getActionableWaitsOverview(m_oraInstance, OraPlsql.class,
                 m_detailInterval[0]));
         }
         catch (Exception x) { x.printStackTrace(); }
      }
      else
      {
        try  {
          OrderingSpecification ordering = new OrderingSpecification(
              _DETAIL_METRIC_SESSION,
              m_detailInterval[0]);
          // ---- Session
          m_sessionTable.setInterval(m_detailInterval[0]);
          // Session rows are expanded from the sessions the pie holds, so this table reflects the
          // pie's last fetch even if that fetch failed.
          m_sessionTable.setActionableWaits(
              OraActionable.getActionableWaits(
                  m_sessionPie.getActionables(),
                  m_detailInterval[0],
                  m_waitClass, ordering));
          // ---- SQL
          ordering = new OrderingSpecification(_DETAIL_METRIC_SQL,
                                                  m_detailInterval[0]);
          m_sqlTable.setInterval(m_detailInterval[0]);
          m_sqlTable.setActionableWaits(OraActionable.getActionableWaits(m_sqlPie.getActionables(),
                  m_detailInterval[0],
                  m_waitClass, ordering));
          // ---- Object
          ordering = new OrderingSpecification(
              _DETAIL_METRIC_OBJECT,
              m_detailInterval[0]);
          m_objTable.setInterval(m_detailInterval[0]);
          // Object and file rows are filled only for User I/O; other classes get empty arrays.
          m_objTable.setActionableWaits(getIsUserIOWaitClass() ?
              OraResource.getActionableWaits(
                m_objPie.getResources(), m_detailInterval[0],
                m_waitClass, ordering) : new OraActionableWait[0]);
          // ---- File
          ordering = new OrderingSpecification(_DETAIL_METRIC_FILE,
                                                    m_detailInterval[0]);
          m_fileTable.setInterval(m_detailInterval[0]);
          // File waits are requested with no wait class, over the files the file bar fetched.
          m_fileTable.setActionableWaits(getIsUserIOWaitClass() ?
            OraResource.getActionableWaits(
              m_fileBar.getFiles(), m_detailInterval[0],
                null, ordering) : new OraActionableWait[0]);
           //Service
          m_serviceTable.setInterval(m_detailInterval[0]);
          // Service, module, action, client and PL/SQL rows are queried directly for the class and
          // interval, without using the pies.
          m_serviceTable.setActionableWaits(OraService.getServiceWaits(m_oraInstance,
                  m_waitClass, m_detailInterval[0]));
          //Module
          m_moduleTable.setInterval(m_detailInterval[0]);
          m_moduleTable.setActionableWaits(OraModule.getModuleWaits(m_oraInstance,
                  m_waitClass, m_detailInterval[0]));
          //Action
          m_actionTable.setInterval(m_detailInterval[0]);
          m_actionTable.setActionableWaits(OraAction.getActionWaits(m_oraInstance,
                  m_waitClass, m_detailInterval[0]));
          //Client
          m_clientTable.setInterval(m_detailInterval[0]);
          m_clientTable.setActionableWaits(OraClient.getClientWaits(m_oraInstance,
                  m_waitClass, m_detailInterval[0]));
          //plsql
          m_plsqlTable.setInterval(m_detailInterval[0]);
          m_plsqlTable.setActionableWaits(OraPlsql.getPlsqlWaits(m_oraInstance,
                  m_waitClass, m_detailInterval[0]));
         }
        catch (Exception e) { e.printStackTrace(); }
      }
   }

  /*****************************************************************************/
   private void _updateBars()  {
      // The ordering asks for one more file than the bar's top count.
      OrderingSpecification ordering = new OrderingSpecification(_DETAIL_METRIC_FILE,
          m_detailInterval[0],
          m_fileBar.getTopCount()+1);
      m_fileBar.setInterval(m_detailInterval[0]);
      try  {
        // Files are fetched only for User I/O; other classes set an empty array.
        m_fileBar.setFiles(
            getIsUserIOWaitClass() ? 
              OraFile.getWaitedOnFiles(m_oraInstance, m_detailInterval[0], m_waitClass, ordering) : new OraFile[0]);
      }
      catch (Exception x)  {
        // A failure is recorded on the bar so it can show the error, and logged only when error
        // logging is enabled.
        m_fileBar._setException(x);
        ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
         if(log.isErrorEnabled())
           log.logStackTrace(x);
      }
   }

/*****************************************************************************/
    /** Return the detail interval header
     */
    public String getDetailIntervalHeader()
    {
      ResourceBundle rb =
        ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
      // The header key is fixed and does not follow the chart's detail window width.
      return rb.getString("HIST_30MIN_DETAIL_HDR");
    }

/*****************************************************************************/
    /** Return the detail start time as a string
     */
    public String getDetailStartTime()
    {
      // Medium date style with full time style in the page locale.
      DateFormat formatter = DateFormat.getDateTimeInstance(
          DateFormat.MEDIUM, DateFormat.FULL, getLocale());
      // Without a slider left edge the start is shown as now minus 30 minutes.
      if(getWaitAreaChart().getSliderLeft() == null)
         return formatter.format(new Date(getDate().getTime() - HIST_DETAIL_WINDOW_MILLI));
      else
         return formatter.format(new Date(((Long) getWaitAreaChart().getSliderLeft()).longValue()));
    }

    public long getDetailStartLong()
    {
      // Gives the same start as getDetailStartTime, as epoch milliseconds.
      if(getWaitAreaChart().getSliderLeft() == null)
        return getDate().getTime() - HIST_DETAIL_WINDOW_MILLI;
      else
        return ((Long) getWaitAreaChart().getSliderLeft()).longValue();
    }

/*****************************************************************************/
    /**
     * Returns the detail interval length in milliseconds.
     */
    public long getDetailIntervalLength()
    {
      // Always the fixed 30-minute width, whatever the chart's own detail window is.
      return  HIST_DETAIL_WINDOW_MILLI;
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
/*****************************************************************************/
    /** Obtains the indication of whether or not an area chart should be shown,
      * fetching the necessary data if it has not been done yet.
      */
    public boolean getShowChart()  {
      // Fetches master data first if it is still missing, so the page can ask this before anything
      // else.
      boolean dataPresent = false;
      try  {
        doGetData();
        dataPresent = m_waitAreaChart.getShowChart();
      }
      catch (Exception x)  {
        ExceptionLogger log = new ExceptionLogger(_LOG_CATEGORY);
        if (log.isDebugEnabled())  {
          log.debug(x + ": " + x.getMessage());
        }
        // Any failure hides the chart and is logged only at debug level.
        dataPresent = false;
      }
      return dataPresent;
    }

  /*****************************************************************************/
   // SPECIAL
   public boolean isCpu() { return "CPU Used".equals(getWaitClass()); }
   /**
    * Reads the raw name field, so it holds only while the name has not been replaced by a resolved
    * wait class; isCpu, by contrast, uses the resolved name.
    */
   public boolean isOverview() { return "Overview".equals(m_waitClassName); }
   public boolean getIsSvrMan() { return getConnection().isVersionEqualOrHigher("10"); }

   //TabName
   public String getTabName() {
     if (m_tabName == null)
       return  "";
     else
       return  m_tabName;
  }
   public void setTabName(String tabName) {
     m_tabName = tabName;
  }
   public void setSelectedAction(String s) {
     m_selectedAction = s;
  }
  public String getSelectedAction() {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), 
                                                 getLocale());
    // m_selectedAction must be set to a key present in the DBMsg bundle, since getString throws
    // for a missing key and for null.
    return rb.getString(m_selectedAction);
  }
  public String getActionEventName() {
    return m_selectedAction;
  }

  /**
   * Takes effect only for components built by a later initTables call.
   */
  public void setTopCount(int count) { _DETAIL_TOP_COUNT  = count;}

  // Indicates that the instance is down.
  private boolean m_bInstDown = false;
 
  /**
   * A plain flag: this bean only stores it for callers and does not read it itself.
   */
  public void setInstDown(boolean val) { m_bInstDown  = val;}
  public boolean isInstDown() { return m_bInstDown;}
}
