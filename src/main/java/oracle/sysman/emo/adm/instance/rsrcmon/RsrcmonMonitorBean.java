package oracle.sysman.emo.adm.instance.rsrcmon;

import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.SimpleChartDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.instance.rsrcutil.SQLHelper;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * This class implements a bean model for the monitoring part of the resource
 * manager beans.
 */
public class RsrcmonMonitorBean extends AdminObject
{
  /**
   * Most methods delegate to this bean for the active plan, locale, messages and current
   * statistics, so it must be non-null for them.
   */
  RsrcmonBean                        m_rsrcmonBean                  = null;
  String                             m_selectedPlan                 = null;
  Vector                             m_previousPlanStatistics       = null;
  Timestamp                          m_resetTime                    = null;
  public static String               SNAME                          = "sname";        //$NON-NLS-1$
  public static String               ONAME                          = "oname";        //$NON-NLS-1$
  public static String               OTYPE                          = "otype";        //$NON-NLS-1$
  public static String               EVENT                          = "event";        //$NON-NLS-1$
  public static String               CANCEL_URL                     = "cancelURL";    //$NON-NLS-1$
  private RsrcmonStatisticsTableDataSource  m_statisticsTableDataSource        = null;
  private RsrcmonStatisticsTableUIDataSource m_statisticsTableUIDataSource     = null;

  /**
   * Constructor
   */
  public
    RsrcmonMonitorBean(RsrcmonBean bean)
  {
    m_rsrcmonBean = bean;
    // This reads the bean's locale, so a null bean fails during construction rather than on first
    // use.
    getChartNumberFormat();
  }

  /**
   * Initializes this AdminObject.
   * 
   * @exception AdminObjectException
   */
  public void initialize() throws AdminObjectException
  {
    // Clearing both cached sources makes the next getStatisticsTable call build a fresh pair.
    m_statisticsTableDataSource = null;
    m_statisticsTableUIDataSource = null;
  }

  /**
   * Implements the abstract method. Does nothing.
   * 
   * @return null
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    return null;
  }

  /**
   * Implements the abstract method. Does nothing.
   * 
   * @return null
   */
  public EMObjectInitializer getInitializer()
  {
    return null;
  }

  /**
   * Return the name of the active resource plan.
   */
  public String getActivePlan()
  {
    return m_rsrcmonBean.getActivePlan();
  }

  /**
   * Set the name of the active resource plan.
   */
  public void setActivePlan(String plan)
  {
    m_rsrcmonBean.setActivePlan(plan);
  }

  /**
   * Return the selected resource plan
   */
  public String getSelectedPlan()
  {
    // The selection lazily defaults to the active plan. Setting it to null makes the next call
    // read the active plan again.
    if(null == m_selectedPlan)
      m_selectedPlan = getActivePlan();

    return m_selectedPlan;
  }

  /**
   * Set the selected resource plan to 'plan'
   * 
   * @param plan
   */
  public void setSelectedPlan(String plan)
  {
    m_selectedPlan = plan;
  }

  /**
   * Activate the selected resource plan
   */
  public String activatePlan(EMConnection conn)
  {
    SQLHelper sqlHelper = new SQLHelper(conn);
    String plan = getSelectedPlan();
    
    // A name not in the available list is replaced by an empty one before being quoted into the
    // ALTER SYSTEM statement.
    if(!m_rsrcmonBean.isAvailablePlan(plan))
      plan = new String();

    String sql = RsrcmonSQLList.RsrcmonActivatePlan + "'" + plan + "'"; //$NON-NLS-1$ //$NON-NLS-2$
    sqlHelper.execute(sql, null);
    // The caller receives the helper's error message instead of an exception.
    return sqlHelper.getErrorMessage();
  }

  /**
   * Return all the alternative plans from which the active plan is selected.
   */
  public Vector getAlternativePlans()
  {
    return m_rsrcmonBean.getAlternativePlans();
  }

  /**
   * Reset the group statistics to the current values provided by the resource
   * manager.
   */
  public void resetPlanStatistics(Timestamp resetTime)
  {
    // The current cumulative counters become the baseline. Later getPlanStatistics calls subtract
    // them, so the figures count from resetTime.
    Vector previousPlanStatistics = m_rsrcmonBean.getPlanStatistics();
    setPreviousPlanStatistics(previousPlanStatistics, resetTime);
  }

  /**
   * Return the previous plan statistics.
   */
  public Vector getPreviousPlanStatistics()
  {
    Vector previousPlanStatistics = null;
    // Vector.clone is shallow: callers can't add or remove stored entries, but the entry objects
    // themselves are shared.
    if(null != m_previousPlanStatistics)
      previousPlanStatistics = (Vector)m_previousPlanStatistics.clone();

    return previousPlanStatistics;
  }

  /**
   * Set the previous plan statistics.
   */
  public void setPreviousPlanStatistics(Vector planStatistics, Timestamp resetTime)
  {
    // Both fields are always replaced. A null argument clears that field, and a null reset time
    // makes getResetAt show the NOT_RESET message.
    m_resetTime = null;
    if(null != resetTime)
      m_resetTime = (Timestamp)resetTime.clone();

    m_previousPlanStatistics = null;
    if(null != planStatistics)
      m_previousPlanStatistics = (Vector)planStatistics.clone();
  }

  /**
   * Return the statistics associated to the selected plan.
   */
  public Vector getPlanStatistics()
  {
    // Retrieve the active plan statistics.
    Vector planStatistics = m_rsrcmonBean.getPlanStatistics();

    // A baseline taken for a different set or order of groups no longer applies.
    if(null != m_previousPlanStatistics && null != planStatistics
       && planAltered(planStatistics, m_previousPlanStatistics))
      setPreviousPlanStatistics(null, null);

    // Check if statistics have to be reset.
    if(null != m_previousPlanStatistics)
      planStatistics = getPlanStatisticsDifference(planStatistics, m_previousPlanStatistics);

    // Values are raw cumulative counters until a baseline exists, and differences from it
    // afterwards.
    return planStatistics;
  }

  private boolean planAltered(Vector statsNew, Vector statsOld)
  {
    boolean altered = false;
    
    if(statsNew.size() != statsOld.size())
      altered = true;
    else
    {
      Object[] statsOldArray = statsOld.toArray();
      Object[] statsNewArray = statsNew.toArray();
      
      for(int i = 0; i < statsOldArray.length; i++)
      {
        String groupOld = ((RsrcmonMonitorAttributes)statsOldArray[i]).consumer_group;
        String groupNew = ((RsrcmonMonitorAttributes)statsNewArray[i]).consumer_group;
        if(groupOld == null ? groupNew != null : !groupOld.equals(groupNew))
          altered = true;
      }
    }

    
    return altered;
  }
  /**
   * Return the difference between two vectors of statistics.
   */
  private Vector getPlanStatisticsDifference(Vector statsNew, Vector statsOld)
  {
    // Entries are paired by index, so both vectors must list groups in the same order, and
    // statsNew must be at least as long as statsOld. If either vector is null, the result is
    // empty.
    Vector statsDiff = new Vector();
    if(null != statsOld && null != statsNew)
    {
      Object[] statsOldArray = statsOld.toArray();
      Object[] statsNewArray = statsNew.toArray();
      
      for(int i = 0; i < statsOldArray.length; i++)
      {
        RsrcmonMonitorAttributes groupStatsOld = (RsrcmonMonitorAttributes)statsOldArray[i];
        RsrcmonMonitorAttributes groupStatsNew = (RsrcmonMonitorAttributes)statsNewArray[i];
        RsrcmonMonitorAttributes groupStatsDiff = groupStatsNew.diff(groupStatsOld);
        
        statsDiff.addElement(groupStatsDiff);
      }
    }

    return statsDiff;
  }
  /**
   * Return a format number instance.
   * 
   */
  public NumberFormat getChartNumberFormat()
  {
    // A new integer-only format in the bean's locale is created on every call.
    NumberFormat fmt = NumberFormat.getIntegerInstance(m_rsrcmonBean.getLocale());
    return fmt;
  }

  /**
   * Return a simple chart data source representing resource usage by consumer
   * group
   */
  public SimpleChartDataSource getPieChartDataSource()
  {
    Vector chartData = getChartData();

    SimpleChartDataSource chartDataSource = null;

    // Any failure building the source yields null, so callers must handle null.
    try
    {
      chartDataSource = new SimpleChartDataSource(chartData);
    }
    catch(Exception e)
    { /* invalid chart data, return null */}

    return chartDataSource;
  }

  /**
   * Return a simple chart data source representing the wait time and
   * consumption of consumer groups
   */
  public SimpleChartDataSource getBarChartDataSource()
  {
    Vector chartData = getChartData();
    SimpleChartDataSource chartDataSource = null;

    // getChartData returns a fresh vector, so this reversal does not change the pie chart or the
    // stored statistics.
    Collections.reverse(chartData);

    try
    {
      chartDataSource = new SimpleChartDataSource(chartData);
    }
    catch(Exception e)
    { /* invalid chart data, return null */}

    return chartDataSource;
  }

  /**
   * Retrieve the statistics as a vector of vectors representing the chart data.
   */
  private Vector getChartData()
  {
    // Each row is [group, consumed CPU time, CPU wait time], with the numbers as strings, for
    // example ["G1", "1200", "35"].
    Vector chartData = new Vector();
    Vector planStatistics = getPlanStatistics();
    Enumeration e = planStatistics.elements();
    while(e.hasMoreElements())
    {
      Vector row = new Vector();
      RsrcmonMonitorAttributes groupStats = (RsrcmonMonitorAttributes)e.nextElement();
      row.addElement(groupStats.consumer_group);
      row.addElement(Long.toString(groupStats.consumed_cpu_time));
      row.addElement(Long.toString(groupStats.cpu_wait_time));
      chartData.addElement(row);
    }
    return chartData;
  }

  public RsrcmonStatisticsTableUIDataSource getStatisticsTable()
  {
    // Built once and reused until initialize clears it.
    if(m_statisticsTableUIDataSource == null)
    {
      m_statisticsTableDataSource = new RsrcmonStatisticsTableDataSource(this);
      m_statisticsTableUIDataSource = new RsrcmonStatisticsTableUIDataSource(m_statisticsTableDataSource);
    }
    return m_statisticsTableUIDataSource;
  }
  public String getString(String MsgID)
  {
    return m_rsrcmonBean.getString(MsgID);
  }
  public String getResetAt()
  {
    String output = getString("NOT_RESET"); //$NON-NLS-1$
    // The date is formatted in the bean's locale. Without a reset time, the NOT_RESET message is
    // returned.
    if(null != m_resetTime && null != m_rsrcmonBean)
      output = NLSUtil.getFormattedDate(m_rsrcmonBean.getLocale(), m_resetTime);
    return output;
  }
  public String resolveURLPrefix(String url)
  {
    String resolvedURL = null;
    if(m_rsrcmonBean != null)
    {
      resolvedURL = m_rsrcmonBean.resolveURLPrefix(url);
    }
    return resolvedURL;
  }

  /**
   * ############# Methods for chart data start ##################
   */

  /**
   * Returns RsrcmonAttributes object
   * 
   * @return RsrcmonAttributes
   */
  public RsrcmonAttributes refreshCurrentAttributes()
  {
    // Every call asks the bean again. Each *DS method reaches this twice: once directly and once
    // through its max getter.
    return (RsrcmonAttributes)m_rsrcmonBean.getCurrentAttributes();
  }

  /**
   * Returns the max Relative CPU Time Consumed ,for all data from the chart
   * data series.
   * 
   */
  public String getMaxRelCPUTimeConsumed()
  {
    RsrcmonAttributes rsrcmonAttributes = refreshCurrentAttributes();
    return (rsrcmonAttributes.maxRelCPUTimeConsumed.toString());
  }

  /**
   * Returns the max Total CPU Wait Time ,for all data from the chart data
   * series.
   * 
   */
  public String getMaxTotalCPUWaitTime()
  {
    RsrcmonAttributes rsrcmonAttributes = refreshCurrentAttributes();
    return (rsrcmonAttributes.maxTotalCPUWaitTime.toString());
  }

  /**
   * Returns the max Bytes I/O Issued ,for all data from the chart data series.
   * 
   */
  public String getMaxBytesIoIssued()
  {
    RsrcmonAttributes rsrcmonAttributes = refreshCurrentAttributes();
    return (rsrcmonAttributes.maxBytesIoIssued.toString());
  }

  /**
   * Returns the max I/O Requests ,for all data from the chart data series.
   * 
   */
  public String getMaxIoRequests()
  {
    RsrcmonAttributes rsrcmonAttributes = refreshCurrentAttributes();
    return (rsrcmonAttributes.maxIoRequests.toString());
  }
  
  /**
   * Returns the max I/O Wait Time ,for all data from the chart data series.
   * 
   */
  public String getMaxIoWaitTime()
  {
    RsrcmonAttributes rsrcmonAttributes = refreshCurrentAttributes();
    return (rsrcmonAttributes.maxIoWaitTime.toString());
  }

  /**
   * Uses an empty series when the maximum's text equals "0". Otherwise it uses the list filled by
   * RsrcmonSQLChartDataHelper, whose rows are [group, begin time, value].
   */
  public SimpleChartDataSource getRelCPUTimeConsumedDS() throws Exception
  {
    SimpleChartDataSource sds = null; 
    RsrcmonAttributes rsrcmonAttributes = refreshCurrentAttributes();
    if(getMaxRelCPUTimeConsumed().equals("0"))
      sds = new SimpleChartDataSource(new Vector());
    else  
      sds = new SimpleChartDataSource(rsrcmonAttributes.relCPUTimeConsumedList);
    return sds;
  }

  public SimpleChartDataSource getTotalCPUWaitTimeDS() throws Exception
  {
    SimpleChartDataSource sds = null; 
    RsrcmonAttributes rsrcmonAttributes = refreshCurrentAttributes();
    if(getMaxTotalCPUWaitTime().equals("0"))
      sds = new SimpleChartDataSource(new Vector());
    else
      sds = new SimpleChartDataSource(rsrcmonAttributes.totalCPUWaitTimeList);
    return sds;
  }

  public SimpleChartDataSource getBytesIoIssuedDS() throws Exception
  {
    SimpleChartDataSource sds = null; 
    RsrcmonAttributes rsrcmonAttributes = refreshCurrentAttributes();

    if(getMaxBytesIoIssued().equals("0"))
      sds = new SimpleChartDataSource(new Vector());
    else
      sds = new SimpleChartDataSource(rsrcmonAttributes.bytesIoIssuedList);
    return sds;
  }

  public SimpleChartDataSource getIoRequestsDS() throws Exception
  {
    SimpleChartDataSource sds = null; 
    RsrcmonAttributes rsrcmonAttributes = refreshCurrentAttributes();

    if(getMaxIoRequests().equals("0"))
      sds = new SimpleChartDataSource(new Vector());
    else
      sds  = new SimpleChartDataSource(rsrcmonAttributes.ioRequestsList);
    return sds;
  }

  public SimpleChartDataSource getIoWaitTimeDS() throws Exception
  {
    SimpleChartDataSource sds = null; 
    RsrcmonAttributes rsrcmonAttributes = refreshCurrentAttributes();

    if(getMaxIoWaitTime().equals("0"))
      sds = new SimpleChartDataSource(new Vector());
    else
      sds = new SimpleChartDataSource(rsrcmonAttributes.ioWaitTimeList);
    return sds;
  }
  
  /**
   * ############# Methods for chart data end ##################
   */
  public Object getStatisticsTableData(PageInfo pageInfo, int rowIndex, Object colName)
  {
    RsrcmonAttributes curAttr = refreshCurrentAttributes();

    // "cgURL" is a computed column: a link built from the row's consumerGroup value. Every other
    // name is passed straight to the attributes.
    if("cgURL".equals(colName)) //$NON-NLS-1$
    {
      String str = getConsumerGroupURL(pageInfo,
          curAttr.getStatData(rowIndex, "consumerGroup")); //$NON-NLS-1$
      return str;
    }
    else
    {
      return curAttr.getStatData(rowIndex, colName);
    }
  }
  public int getStatisticsTableSize()
  {
    RsrcmonAttributes curAttr = refreshCurrentAttributes();
    return curAttr.getTableSize();
  }
  public RsrcmonQueuedSessionsDataSource getQueuedSessionsTable(PageInfo pageInfo)
  {
    return new RsrcmonQueuedSessionsDataSource(pageInfo, this);
  }
  public RsrcmonIdleDataSource getIdleSessionsTable(PageInfo pageInfo)
  {
    return new RsrcmonIdleDataSource(pageInfo, this);
  }
  
  public RsrcmonParallelQueuedSessionsDataSource getParallelQueuedSessionsTable(PageInfo pageInfo)
  {
    return new RsrcmonParallelQueuedSessionsDataSource(pageInfo, this);
  }
  public RsrcmonTempDataSource getTempSessionsTable(PageInfo pageInfo)
  {
    return new RsrcmonTempDataSource(pageInfo, this);
  }
  public RsrcmonThresholdDataSource getThresholdsTable(PageInfo pageInfo)
  {
    return new RsrcmonThresholdDataSource(pageInfo, this);
  }
  public EmChartImageMapDataSource getLegendData(PageInfo pageInfo)
  {
    RsrcmonAttributes rsrcmonAttributes = refreshCurrentAttributes();
    // One legend item is made per row of the relative CPU series, named from element 0 of that
    // row.
    EmChartImageMapItem[] mapItems = new EmChartImageMapItem[rsrcmonAttributes.relCPUTimeConsumedList.size()];
    for(int i=0; i<rsrcmonAttributes.relCPUTimeConsumedList.size(); i++)
    {
      Object[] str = (Object[])rsrcmonAttributes.relCPUTimeConsumedList.get(i);
      String name = (String)str[0];
      mapItems[i] = new EmChartImageMapItem(name, getConsumerGroupURL(pageInfo,
                                                                      name));
    }
    return new EmChartImageMapDataSource((EmChartImageMapItem[][])null,
                                         mapItems,
                                         null);
  }
  public String getConsumerGroupURL(PageInfo pageInfo, Object oname)
  {
    // OTHER_GROUPS gets no link; callers receive null for it.
    if("OTHER_GROUPS".equals(oname)) //$NON-NLS-1$
    {
      return null;
    }
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put(ONAME, oname);
    props.put(EVENT, "view"); //$NON-NLS-1$
    props.put(OTYPE, "RESOURCE_GROUP"); //$NON-NLS-1$
    // The cancel URL points back to the monitor page, so the group page can return here.
    props.put(CANCEL_URL, getMonitorURL(pageInfo));
    String url = URLUtil.getURL("/em/console/database/instance/rsrcgrp", //$NON-NLS-1$
        props, null, true);
    // Copies the request's target and type parameters onto the link.
    url = ParamUtil.appendParams(url, "target,type", request); //$NON-NLS-1$
    return url;
  }
  public String getMonitorURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    String url = URLUtil.getURL("/em/console/database/instance/rsrcmon", //$NON-NLS-1$
        props, null, true);
    url = ParamUtil.appendParams(url, "target,type", request); //$NON-NLS-1$
    return url;
  }
  
}
