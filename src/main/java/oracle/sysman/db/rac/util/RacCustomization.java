/*
 * Keeps one user's chart-page customization in the HTTP session and hands it out per request.
 * getObject takes the instance stored under CACHE_NAME, or builds a new one, then points it at the
 * target named by the request's "target" and "type" parameters. Most settings are then read and
 * written through per-target Hashtables, keyed by target type alone or by "name:type", and the
 * getters fall back to fixed defaults when nothing is stored. A new instance persists only after
 * saveObject puts it in the session. initBCInfoFromRequest copies a set of request parameters into
 * the BC fields and saves them in one step.
 */
package oracle.sysman.db.rac.util;

import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.emSDK.svlt.PageInfo;

 public class RacCustomization
 {
  /**
   * Chart-type values; setChartType keeps TILE_CHART only on an exact match and stores TOP_CHART
   * for anything else.
   */
  public static String  TILE_CHART        = "tileChart";
  public static String  TOP_CHART         = "topChart";
  /**
   * Session attribute name under which saveObject stores the instance and getObject looks it up.
   */
  public static String  CACHE_NAME        = "RacCustomization";
  public static String  CACHE_KEY         = "CustomizationObject";
  /**
   * Selection values, with SELECTION_AUTOMATIC as the default in both the setter and the getter.
   */
  public static String  SELECTION_AUTOMATIC  = "selectionAutomatic";
  public static String  SELECTION_MANUAL     = "selectionManual";
  /**
   * Order values, with ORDER_BY_AVG_VALUE as the default whenever a value is unknown or unset.
   */
  public static String  ORDER_BY_NAME        = "orderByInstanceName";
  public static String  ORDER_BY_AVG_VALUE   = "orderByAverageValue";
  public static String  ORDER_BY_MAX_VALUE   = "orderByMaximumValue";
  public static String  ORDER_USING_TABLE    = "orderUsingTable";  
  /**
   * Aggregation values; AGGREGATION_BY_WAITS is used for unknown input and when nothing was set.
   */
  public static String  AGGREGATION_BY_INSTANCES = "Instances";
  public static String  AGGREGATION_BY_SERVICES   = "Services";
  public static String  AGGREGATION_BY_WAITS      = "Waits";
  /**
   * Positions of the start and end values in the two-element arrays built by
   * setHistoricalTimeInterval.
   */
  public static int     START_INDEX              = 0;
  public static int     END_INDEX                = 1;


 
  /**
   * Current target, replaced by getObject on each request that carries non-empty parameters; it
   * selects which entry of each per-target table the accessors use.
   */
  private String      m_targetName  =  null; 
  private String      m_targetType  =  null; 
  private RacChartDataSource m_racChartDS = null;
  /**
   * Chart type, charts per row and items per chart are keyed by target type alone, so all targets
   * of one type share them.
   */
  private Hashtable   m_chartTypeList = null;
  private Hashtable   m_numChartsPerRowList = null;
  private Hashtable   m_numItemsInChartList = null;
  /**
   * Selection, order, selected items and time interval are keyed by "name:type", e.g. target
   * "orcl" of type "t1" uses key "orcl:t1"; a null name still yields a usable key such as
   * "null:t1".
   */
  private Hashtable   m_selectionOptionList = null;
  private Hashtable   m_orderOptionList = null;
  private Hashtable   m_selectedItemsList = null;
  private Hashtable   m_historicalTimeIntervalList = null;
  private String      m_aggregationChoice = null;
  private String      m_cancelUrl         = null;
  /**
   * The start and end dates are stored as given and are not keyed by target, unlike the interval
   * table.
   */
  private String      m_historicalStartDate = null;
  private String      m_historicalEndDate = null;
 
  public void setHistoricalStartDate(String date)
  {
    m_historicalStartDate = date;
  }

  public String getHistoricalStartDate() 
  {
    return m_historicalStartDate;
  }


  public void setHistoricalEndDate(String date)
  {
    m_historicalEndDate = date;
  }

  public String getHistoricalEndDate() 
  {
    return m_historicalEndDate;
  }

  public void setChartType(String value)
  {
    String chartType = TOP_CHART;
    if (TILE_CHART.equals(value))
    {
      chartType = TILE_CHART;
    }

    if (m_chartTypeList == null)
    { 
        m_chartTypeList = new Hashtable();
    }
    
    // Hashtable rejects a null key, so a target type must already be set through getObject before
    // this call.
    m_chartTypeList.put(m_targetType, chartType);
  }

  
  public String getChartType ()    
  {
    String chartType = TOP_CHART;
    
    if (m_chartTypeList != null) 
    {
      chartType = (String) m_chartTypeList.get(m_targetType);
      if (chartType == null) 
      {
          chartType = TOP_CHART;
      }
    }

    return chartType;
  }

  public void setNumChartsPerRow(int value)
  {
    // Zero or negative values fall back to 4 charts per row, the same default the getter returns.
    int numChartsPerRow = 4;
    if (value > 0)
    {
      numChartsPerRow = value;
    }

    if (m_numChartsPerRowList == null)
    {
        m_numChartsPerRowList = new Hashtable();
    }

    m_numChartsPerRowList.put(m_targetType, new Integer(numChartsPerRow));
  }


  public int getNumChartsPerRow ()
  {
    Integer numChartsPerRow = new Integer(4);

    if (m_numChartsPerRowList != null) 
    {
      numChartsPerRow = (Integer) m_numChartsPerRowList.get(m_targetType);
      if (numChartsPerRow == null) 
      {
          numChartsPerRow = new Integer(4);
      }
    }

    return numChartsPerRow;

  }

  public void setNumItemsInChart(int value)
  {
    // Non-positive values fall back to RacConstants.DEFAULT_NUM, matching the getter's default.
    int numItemsInChart = RacConstants.DEFAULT_NUM;
    if (value > 0)
    {
      numItemsInChart = value;
    }

    if (m_numItemsInChartList == null)
    {
        m_numItemsInChartList = new Hashtable();
    }

    m_numItemsInChartList.put(m_targetType, new Integer(numItemsInChart));
  }


  public int getNumItemsInChart  ()
  {
    Integer numItemsInChart = new Integer(RacConstants.DEFAULT_NUM);
    if (m_numItemsInChartList != null) 
    {
      numItemsInChart= (Integer) m_numItemsInChartList.get(m_targetType);
      if (numItemsInChart == null) 
      {
          numItemsInChart = new Integer(RacConstants.DEFAULT_NUM);
      }
    }

    return numItemsInChart;
  }


  public void setSelectionOption(String value)
  {
    // Only SELECTION_MANUAL is kept as given; any other value, null included, stores
    // SELECTION_AUTOMATIC.
    String selectionOption = SELECTION_AUTOMATIC;
    
    if (SELECTION_MANUAL.equals(value))
    {
        selectionOption = value;
    }

    if (m_selectionOptionList == null)
    {
        m_selectionOptionList = new Hashtable();
    }

    m_selectionOptionList.put(m_targetName + ":" + m_targetType, selectionOption);
  }


  public String getSelectionOption ()
  {
    String selectionOption = SELECTION_AUTOMATIC;
    if (m_selectionOptionList != null) 
    {
      selectionOption = (String) m_selectionOptionList.get(m_targetName + ":" +   m_targetType);
      if (selectionOption == null) 
      {
          selectionOption = SELECTION_AUTOMATIC;
      }
    }

    return selectionOption;
  }

  public void setOrderOption(String value)
  {
    // Name, maximum and table ordering are kept as given; anything else, null included, becomes
    // ORDER_BY_AVG_VALUE.
    String orderOption = ORDER_BY_AVG_VALUE;
    
    if (ORDER_BY_NAME.equals(value) || ORDER_BY_MAX_VALUE.equals(value) || ORDER_USING_TABLE.equals(value))
    {
        orderOption = value;
    }

    if (m_orderOptionList == null)
    {
        m_orderOptionList = new Hashtable();
    }

    m_orderOptionList.put(m_targetName + ":" + m_targetType, orderOption);
  }


  public String getOrderOption ()
  {
    String orderOption = ORDER_BY_AVG_VALUE;
    if (m_orderOptionList != null) 
    {
      orderOption = (String) m_orderOptionList.get(m_targetName + ":" + m_targetType);
      if (orderOption == null) 
      {
          orderOption = ORDER_BY_AVG_VALUE;
      }
    }

    return orderOption;
  }

  public void setSelectedItems(Vector value)
  {
    // A null list is ignored rather than stored, so an earlier selection for this target stays in
    // place.
    if (value == null)
    {
      return;
    }
    
    if (m_selectedItemsList == null)
    {
        m_selectedItemsList = new Hashtable();
    }

    // The Vector itself is stored, so later changes by the caller show up in getSelectedItems.
    m_selectedItemsList.put(m_targetName + ":" + m_targetType, value);
  }


  public Vector getSelectedItems ()
  {
    Vector selectedItems = null;
    if (m_selectedItemsList != null) 
    {
      // Returns null when nothing was stored for this target; no default list is built.
      selectedItems = (Vector) m_selectedItemsList.get(m_targetName + ":" + m_targetType);
    }

    return selectedItems;
  }

  /**
   * Turns selected items into plain instance names. An entry such as "host1(inst1)" yields the
   * text between its first "(" and first ")", here "inst1", and an entry without "(" is copied
   * unchanged. It returns null, not an empty list, when nothing is selected, and the entries must
   * be Strings.
   */
  public Vector getSelectedInstancesWithoutHosts ()
  {
    Vector selectedItems = getSelectedItems();
    if ((selectedItems == null) || (selectedItems.size() == 0))
    {
      return null;
    }
    Vector instancesWithoutHosts = new Vector();


    for (int i = 0; i < selectedItems.size(); i++)
    {
      String item = (String) selectedItems.get(i);
      if (item.indexOf("(") > -1)
      {
        String itemWithoutHost = item.substring(item.indexOf("(") + 1, item.indexOf(")"));
        instancesWithoutHosts.add(itemWithoutHost);
      }
      else {
        instancesWithoutHosts.add(item);
      }
    }

    return instancesWithoutHosts;
  }

  public void setHistoricalTimeInterval(String startLong, String endLong)
  {
    // Both bounds are needed; if either is null, the previous interval for this target is kept.
    if ((startLong == null) || (endLong == null))
    {
      return;
    }

    if (m_historicalTimeIntervalList == null)
    {
        m_historicalTimeIntervalList = new Hashtable();
    }

    String [] timeInterval = new String [2];
    timeInterval[START_INDEX] = startLong;
    timeInterval[END_INDEX] = endLong;
    
    m_historicalTimeIntervalList.put(m_targetName + ":" + m_targetType, timeInterval);
  }

  public String [] getHistoricalTimeInterval ()
  {
    String [] timeInterval = null;

    if (m_historicalTimeIntervalList != null)
     {
       // The stored array is returned directly, indexed by START_INDEX and END_INDEX, or null if
       // no interval was set.
       timeInterval = (String []) m_historicalTimeIntervalList.get(m_targetName + ":" + m_targetType);
     }

     return timeInterval;
  }

  public void setRacChartDS(RacChartDataSource value)
  {
      m_racChartDS = value;
  }

  public RacChartDataSource getRacChartDS()
  {
      return m_racChartDS;
  }

  public void setAggregationChoice(String value)
  {
    // Unknown values, null included, reset the choice to AGGREGATION_BY_WAITS, which is also what
    // the getter reports before any set.
    if ((AGGREGATION_BY_INSTANCES.equals(value)) ||
        (AGGREGATION_BY_SERVICES.equals(value)) ||
        (AGGREGATION_BY_WAITS.equals(value)))
    {
      m_aggregationChoice = value;
    }
    else {
      m_aggregationChoice = AGGREGATION_BY_WAITS;
    }

  }

  public String getAggregationChoice()
  {
    if (m_aggregationChoice == null)
    {
      return AGGREGATION_BY_WAITS;
    }
    return m_aggregationChoice;
  }


  public void setCancelUrl(String value)
  {
      m_cancelUrl = value;
  }

  public String getCancelUrl()
  {
      return m_cancelUrl;
  }

  /**
   * The target accessors are private; only getObject changes the target, from request parameters.
   */
  private String getTargetName()
  {
      return m_targetName;
  }

  private void setTargetName(String value)
  {
      m_targetName = value;
  }

  private String getTargetType()
  {
      return m_targetType;
  }

  private void setTargetType(String value)
  {
      m_targetType = value;
  }

  /**
   * Saves the object in the session
   */
  public static void saveObject(PageInfo pageInfo, RacCustomization obj)
  {
      // getSession() creates a session if none exists, so there is always a session to store the
      // object in.
      HttpSession session = pageInfo.getServletRequest().getSession();
      session.setAttribute(CACHE_NAME, obj);
  }

  /**
   * Gets the RacCustomization Object from the session
   */
  public static RacCustomization getObject(HttpServletRequest request)
  {
    // Anything under CACHE_NAME that is not a RacCustomization is ignored and a new instance is
    // used.
    Object obj = request.getSession().getAttribute(CACHE_NAME);
    RacCustomization racobj = null;
    if ( obj != null && obj instanceof RacCustomization )
      {
	racobj = (RacCustomization) obj;
      }
    else
      {
	// A new instance is not put into the session here; its settings are lost unless saveObject is
	// called.
	racobj = new RacCustomization();
      }
    
    // Always update the target related information
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");

    // Missing or empty parameters leave the previous target in place, so the accessors keep
    // reading that target's entries.
    if (targetName != null && targetName.length() > 0)
	racobj.setTargetName(targetName);

    if (targetType != null && targetType.length() > 0)
	racobj.setTargetType(targetType);

    return racobj;
  }
  
  /**
   * Gets the RacCustomization Object from the session
   */
  public static RacCustomization getObject(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return getObject(request);
  }

  // Code added for holding the BC information. If something is added here, make
  // sure you add it in the initBCInfoFromRequest() method.
  // store/restore information here
  private String m_bcDrillDown = null;
  private String m_bcWait = null;
  private String m_bcWaitClass = null;
  private String m_bcWaitEvent = null;
  private String m_bcThroughput = null;
  private String m_bcRateType = null;
  private String m_bcIOMetric = null;
  private String m_bcIORateType = null;
  private String m_bcPQ = null;
  private String m_bcService = null;
  private String m_bcModule = null;
  private String m_bcAction = null;
  private String m_bcClient = null;
  private String m_bcRefreshChoice = null;
  // don't store/restore information here
  private boolean m_bcCustomizeDetails = false;

  /**
   * Fetches the session object for the current target and overwrites every BC field with the
   * matching request parameter, storing null for an absent one. It then clears the
   * customize-details flag and saves the object back. Any new BC field must be copied here too.
   */
  public static void initBCInfoFromRequest(PageInfo pageInfo)
  {
    RacCustomization customizationObj = getObject(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    customizationObj.setBCDrillDown(request.getParameter("drillDown"));
    customizationObj.setBCWait(request.getParameter("wait"));
    customizationObj.setBCWaitClass(request.getParameter("waitClass"));
    customizationObj.setBCWaitEvent(request.getParameter("waitEvent"));
    customizationObj.setBCThroughput(request.getParameter("throughPut"));
    customizationObj.setBCRateType(request.getParameter("rateType"));
    customizationObj.setBCIOMetric(request.getParameter("ioMetric"));
    customizationObj.setBCIORateType(request.getParameter("ioRateType"));
    customizationObj.setBCPQ(request.getParameter("pq"));
    customizationObj.setBCService(request.getParameter("service"));
    customizationObj.setBCModule(request.getParameter("module"));
    customizationObj.setBCAction(request.getParameter("action"));
    customizationObj.setBCClient(request.getParameter("client"));
    customizationObj.setBCRefreshChoice(request.getParameter("refreshChoice"));
    
    // The flag is not taken from the request; each call resets it to false.
    customizationObj.setBCCustomizeDetails(false);

    saveObject(pageInfo, customizationObj);
  }

  /**
   * Perf type and drill-down share m_bcDrillDown, so setting either one changes what both getters
   * return.
   */
  public void setBCPerfType(String bcPerfType)
  {
    m_bcDrillDown = bcPerfType;
  }

  public String getBCPerfType()
  {
    return m_bcDrillDown;
  }

  public void setBCDrillDown(String bcDrillDown)
  {
    m_bcDrillDown = bcDrillDown;
  }

  public String getBCDrillDown()
  {
    return m_bcDrillDown;
  }

  public void setBCWait(String bcWait)
  {
    m_bcWait = bcWait;
  }

  public String getBCWait()
  {
    return m_bcWait;
  }

  public void setBCWaitClass(String bcWaitClass)
  {
    m_bcWaitClass = bcWaitClass;
  }

  public String getBCWaitClass()
  {
    return m_bcWaitClass;
  }

  public void setBCWaitEvent(String bcWaitEvent)
  {
    m_bcWaitEvent = bcWaitEvent;
  }

  public String getBCWaitEvent()
  {
    return m_bcWaitEvent;
  }

  public void setBCThroughput(String bcThroughput)
  {
    m_bcThroughput = bcThroughput;
  }

  public String getBCThroughput()
  {
    return m_bcThroughput;
  }

  public void setBCRateType(String bcRateType)
  {
    m_bcRateType = bcRateType;
  }

  public String getBCRateType()
  {
    return m_bcRateType;
  }

  public void setBCIOMetric(String bcIOMetric)
  {
    m_bcIOMetric = bcIOMetric;
  }

  public String getBCIOMetric()
  {
    return m_bcIOMetric;
  }

  public void setBCIORateType(String bcIORateType)
  {
    m_bcIORateType = bcIORateType;
  }

  public String getBCIORateType()
  {
    return m_bcIORateType;
  }

  public void setBCPQ(String bcPQ)
  {
    m_bcPQ = bcPQ;
  }

  public String getBCPQ()
  {
    return m_bcPQ;
  }

  public void setBCService(String bcService)
  {
    m_bcService = bcService;
  }

  public String getBCService()
  {
    return m_bcService;
  }

  public void setBCModule(String bcModule)
  {
    m_bcModule = bcModule;
  }

  public String getBCModule()
  {
    return m_bcModule;
  }

  public void setBCAction(String bcAction)
  {
    m_bcAction = bcAction;
  }

  public String getBCAction()
  {
    return m_bcAction;
  }

  public void setBCClient(String bcClient)
  {
    m_bcClient = bcClient;
  }

  public String getBCClient()
  {
    return m_bcClient;
  }

  public void setBCRefreshChoice(String bcRefreshChoice)
  {
    m_bcRefreshChoice = bcRefreshChoice;
  }

  public String getBCRefreshChoice()
  {
    return m_bcRefreshChoice;
  }

  /**
   * Unlike the other BC values, this flag is never read from the request and is reset to false by
   * every initBCInfoFromRequest call.
   */
  public void setBCCustomizeDetails(boolean bcCustomizeDetails)
  {
    m_bcCustomizeDetails = bcCustomizeDetails;
  }

  public boolean isBCCustomizeDetails()
  {
    return m_bcCustomizeDetails;
  }

}
