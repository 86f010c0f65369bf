/*
 * Provides the shared logic for pages that show historical activity details across several tabs.
 * It configures an area chart driven by historical ASH data and caches the chart's metric history
 * for each time interval object. It turns the detail interval into bounding snapshot ids and
 * refreshes the sample count and wait time whenever the slider moves. Each tab's table is filled
 * through a final _setXxxDimension guard that checks the version or mode, then calls an abstract
 * _setXxxTable hook that subclasses implement. init dereferences m_sqlTable and m_sessionTable, so
 * the tables must already exist when init runs.
 */
package oracle.sysman.emo.perf.bean.activity;

import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.model.OraActCtx;
import oracle.sysman.emo.model.OraActionable;
import oracle.sysman.emo.model.OraResource;
import oracle.sysman.emo.model.OraWaitClass;
import oracle.sysman.emo.perf.bean.BaseHistActivityBean;
import oracle.sysman.emo.perf.bean.activity.chart.ActivityDetailsAreaChart;
import oracle.sysman.emo.perf.bean.activity.chart.AshHistChartUpdater;
import oracle.sysman.emo.perf.bean.activity.table.BaseActivityDetailsTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityActionTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityClientTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityFileTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityModuleTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityObjTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityPlsqlTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityServiceTable;
import oracle.sysman.emo.perf.bean.activity.table.HistMultiTabActivityTable;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.metric.Measurable;
import oracle.sysman.emo.perf.metric.hist.AshHistCtx;
import oracle.sysman.emo.perf.metric.impl.OraWaitMeasurables;
import oracle.sysman.util.jdbc.EMConnection;

public abstract class HistMultiTabActivityBean extends BaseHistActivityBean implements MultiTabActivityDetails
{
  public static final String      _LOG_CATEGORY = "em.database.HistoricalWaitDetails";

  static final String             _SESSION_TAB = "session";
  /**
   * Sample count summed over the detail interval; it stays -1 until updateSlider runs with a
   * non-null wait class.
   */
  protected long                  m_samples;
  protected long                  m_waitTime;

  public HistMultiTabActivityBean()
  {
    // Subclass constructors run after this one and may replace the chart with a more specific
    // type.
    m_waitAreaChart = new ActivityDetailsAreaChart(this);
  }

  /**
   * Subclasses create the table objects here, and the tables receive the current
   * _DETAIL_TOP_COUNT.
   */
  public abstract void initTables();

  public void init(EMConnection conn) throws SQLException
  {
    super.init(conn);

    m_waitAreaChart.getWaitAreaChart().setHideMaxLevel(false);


    // -1 marks that no samples have been computed yet; getDetailSampleCount returns it unchanged
    // until then.
    m_samples = -1;
    /* no samples for now*/
    m_waitAreaChart.setChartUpdater(new AshHistChartUpdater());
    // 1800000 ms is a 30-minute window, the same length that getDetailIntervalLength returns and
    // that getDetailStartLong uses as its default offset.
    m_waitAreaChart.setDetailWindowMilli(1800000L);
    m_waitAreaChart.setDisplayActivityPct(false);
    // This throws a NullPointerException if the tables were not created before init.
    m_sqlTable.setActionableType(OraTypeId.SQL);
    m_sessionTable.setActionableType(OraTypeId.SESSION);
  }

  /** The history of the page's samples over its interval (ASH_HIST_ACTIVITY of getHistAshCtx). */
  public Vector getActivityChartMetric(ServletContext ctx, HttpServletRequest req) throws Exception
  {
    // The cache test compares references, so a different TimeInterval object with the same bounds
    // still triggers a fresh fetch.
    if(m_lastTimeInterval == getTimeInterval())
      return m_metricHist;

    EMConnection conn = getConnection();
    long         dbId = conn.getDBID();
    int instanceNumber = conn.getInstanceNumber();

    HistoricalDataService ds = getInstance().getHistoricalDataService();
    // Data is fetched for this connection's database id and instance number over the page's
    // current interval.
    m_metricHist = (Vector) ds.getData("ASH_HIST_ACTIVITY", getHistAshCtx(), dbId, instanceNumber, getTimeInterval().getInterval());

    // The key is recorded only after getData succeeds, so a failed fetch is retried on the next
    // call.
    m_lastTimeInterval = getTimeInterval();
    return m_metricHist;
  }

  public boolean getShowTopFiles()
  {
    return true;
  }

  public boolean getShowTopObj()
  {
    return m_isSvrMan;
  }

  public boolean getShowDroplist()
  {
    return true;
  }

  public boolean getIsVersion10gR2orHigher()
  {
    return (getConnection().isVersionEqualOrHigher("10.2.0.2"));
  }

  /**
   * Returns the start and end snapshot ids of the snapshot interval that bounds the detail
   * interval, or null when there is no detail interval, no bounding interval, or an id lookup
   * fails.
   */
  public long[] getSnapIdsForDetailInterval()
  {
    long[] ids = null;
    Interval interval = getDetailInterval();

    if(interval != null)
    {
      Interval snapInterval = null;

      try
      {
        // A failed lookup is treated the same as having no bounding interval.
        snapInterval = m_oraInstance.getBoundingInterval(interval);
      } catch(Exception e) {}

      // We don't resort to using the interval directly if a bounding snapshot interval exists.
      if(snapInterval != null)
      {
        // Both ids are looked up before the array is returned; if either lookup throws, the whole
        // result becomes null instead of a half-filled array.
        ids = new long[2];
        try
        {
          ids[0] = m_oraInstance.getSnapIdForTimestamp(snapInterval.getStartTime());
          ids[1] = m_oraInstance.getSnapIdForTimestamp(snapInterval.getEndTime());
        } catch(Exception e)
          { ids = null; }
      }
    }
    return ids;
  }

  public void setDetailInterval(Interval detailInterval)
  {
    m_detailInterval = detailInterval;
  }

  public long getDetailSampleCount()
  {
    return m_samples;
  }

  public long getDetailWaitTime()
  {
    return m_waitTime;
  }

  public void updateSlider(Long leftEdge, Long rightEdge) throws Exception
  {
    super.updateSlider(leftEdge, rightEdge);

    if(m_waitClass != null)
    {
      // The sums are cast to long, which drops any fractional part; with no wait class, both
      // values keep their earlier values.
      m_samples = (long)m_waitClass.getActionableWaitCount(m_detailInterval).getSum();
      m_waitTime = (long)m_waitClass.getActionableWaitTime(m_detailInterval).getSum();
    }
  }

  /**
   * An actionable is valid only when its key array is non-empty and its first element is non-null
   * and not empty; a null key array gives false.
   */
  public static boolean isValidActionable(OraActionable actionable)
  {
    boolean valid = false;
    String waiterKey[] = actionable.getKey();
    if(waiterKey != null && waiterKey.length > 0)
    {
      String id = waiterKey[0];
      valid = ((id != null) && !"".equals(id));
    }
    return valid;
  }

  public static boolean isValidResource(OraResource resource)
  {
    return true;
  }

  /**
   * Each _setXxxDimension method is final, so its guard cannot be bypassed; subclasses only supply
   * the table hook.
   */
  protected final void _setSqlDimension()
  {
    _setSqlTable();
  }

  protected abstract void _setSqlTable();

  protected final void _setSessionDimension()
  {
    _setSessionTable();
  }

  protected abstract void _setSessionTable();

  protected final void _setPlsqlDimension()
  {
    // Skip if version not 10gR2 or higher.
    if(!getIsVersion10gR2orHigher())
      return;

    _setPlsqlTable();
  }

  protected abstract void _setPlsqlTable();

  protected final void _setObjDimension()
  {
    // Skip if top objects are not shown.
    if(!getShowTopObj())
      return;

    // Top objects are shown only in SVRMAN mode in this class, but subclasses may override
    // getShowTopObj.
    _setObjTable();
  }

  protected abstract void _setObjTable();

  protected final void _setFileDimension()
  {
    _setFileTable();
  }

  protected abstract void _setFileTable();

  protected final void _setServiceDimension()
  {
    // The service table is filled only in SVRMAN mode.
    if(!getIsSvrMan())
      return;

    _setServiceTable();
  }

  protected abstract void _setServiceTable();

  protected final void _setModuleDimension()
  {
    // Get out if we're not in SVRMAN mode (so we're not in a bucket that supports process perspective).
    if(!getIsSvrMan())
      return;
    _setModuleTable();
  }

  protected abstract void _setModuleTable();

  protected final void _setActionDimension()
  {
    // Get out if we're not in SVRMAN mode (so we're not in a bucket that supports process perspective).
    if(!getIsSvrMan())
      return;

    _setActionTable();
  }

  protected abstract void _setActionTable();

  protected final void _setClientDimension()
  {
    // Get out if we're not in SVRMAN mode (so we're not in a bucket that supports process perspective).
    if(!getIsSvrMan())
      return;

    _setClientTable();
  }

  protected abstract void _setClientTable();

  /**
   * With no slider left edge, the start is 30 minutes before getDate; for example, a date of 10:00
   * gives 09:30. Otherwise the slider value must be a Long.
   */
  public long getDetailStartLong()
  {
    if(getWaitAreaChart().getSliderLeft() == null)
      return getDate().getTime() - 1800000L;
    else
      return ((Long)getWaitAreaChart().getSliderLeft()).longValue();
  }

  public long getDetailIntervalLength()
  {
    return 1800000L;
  }

  public boolean getIsSvrMan()
  {
    return isSvrMan();
  }

  public abstract OraActCtx getOraActCtx();

  /**
   * Never returns null; an unset tab name is returned as an empty string.
   */
  public String getTabName()
  {
    if(m_tabName == null)
      return "";

    return m_tabName;
  }

  public void setTabName(String tabName)
  {
    m_tabName = tabName;
  }

  public boolean isCpu()
  {
    return false;
  }

  public boolean isOverview()
  {
    return false;
  }

  public String getWaitClass()
  {
    return "";
  }

  public void setSelectedAction(String selectedAction)
  {
    m_selectedAction = selectedAction;
  }

  public String getSelectedAction()
  {
    // m_selectedAction is used as a resource key, so a null key throws a NullPointerException and
    // an unknown key throws a MissingResourceException.
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    return rb.getString(m_selectedAction);
  }

  /**
   * Returns the raw key, not the localized text.
   */
  public String getActionEventName()
  {
    return m_selectedAction;
  }

  public void setTopCount(int count)
  {
    // Tables copy this count when they are constructed, so the new value applies only to tables
    // built afterwards.
    _DETAIL_TOP_COUNT = count;
  }

  public BaseActivityDetailsTable getSqlTable()
  {
    return m_sqlTable;
  }

  public BaseActivityDetailsTable getSessionTable()
  {
    return m_sessionTable;
  }

  public BaseActivityDetailsTable getPlsqlTable()
  {
    return m_plsqlTable;
  }

  public BaseActivityDetailsTable getObjTable()
  {
    return m_objTable;
  }

  public BaseActivityDetailsTable getFileTable()
  {
    return m_fileTable;
  }

  public BaseActivityDetailsTable getServiceTable()
  {
    return m_serviceTable;
  }

  public BaseActivityDetailsTable getModuleTable()
  {
    return m_moduleTable;
  }

  public BaseActivityDetailsTable getActionTable()
  {
    return m_actionTable;
  }

  public BaseActivityDetailsTable getClientTable()
  {
    return m_clientTable;
  }

  protected static final Measurable   _DETAIL_METRIC_SESSION = OraWaitMeasurables.ASH_WAIT_SESSION_FREQ;
  protected static final Measurable   _DETAIL_METRIC_SQL = OraWaitMeasurables.ASH_WAIT_SQL_FREQ;
  protected static final Measurable   _DETAIL_METRIC_FILE = OraWaitMeasurables.ASH_WAIT_FILE_FREQ;
  protected static final Measurable   _DETAIL_METRIC_OBJECT = OraWaitMeasurables.ASH_WAIT_OBJECT_FREQ;
  protected static final Measurable   _DETAIL_METRIC_SERVICE = OraWaitMeasurables.ASH_WAIT_SERVICE_FREQ;

  protected int                       _DETAIL_TOP_COUNT = 10;

  static final String                 _DEFAULT_MISSING_HEADERVALUE = "";
  /**
   * These placeholders appear in the place of missing keys, columns and values.
   */
  static final String                 _DEFAULT_MISSING_KEYVALUE = "---";
  public static final String          _DEFAULT_MISSING_COLUMNVALUE = "---";
  static final String                 _DEFAULT_MISSING_VALUE = "---";

  protected String                    m_tabName = null;
  protected String                    m_selectedAction;

  protected HistMultiTabActivityTable m_sqlTable;
  protected HistMultiTabActivityTable m_sessionTable;
  protected HistMultiTabActivityFileTable m_fileTable;
  protected HistMultiTabActivityObjTable  m_objTable;
  protected HistMultiTabActivityModuleTable m_moduleTable;
  protected HistMultiTabActivityActionTable m_actionTable;
  protected HistMultiTabActivityClientTable m_clientTable;
  protected HistMultiTabActivityPlsqlTable  m_plsqlTable;
  protected HistMultiTabActivityServiceTable m_serviceTable;

  protected OraWaitClass m_waitClass;
  protected OraActCtx   m_oraActCtx;
  protected AshHistCtx  m_histCtx;

  /**
   * The cache key for m_metricHist, compared by reference in getActivityChartMetric.
   */
  protected TimeInterval m_lastTimeInterval;
}
