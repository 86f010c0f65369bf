package oracle.sysman.dbTarget.swb.console.db;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.dbTarget.swb.console.ISwbHomeChart;
import oracle.sysman.dbTarget.swb.console.SwbRequestContext;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.SwbWaitsBean;
import oracle.sysman.dbTarget.swb.console.common.MTWorker;
import oracle.sysman.dbTarget.swb.console.common.TargetTopologyHelper;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.PrbBktCount;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.chart.EmChartTimebandDataSource;
import oracle.sysman.emSDK.chart.EmChartTimebandItem;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Logger;

/**
 * This class controls display of the performance chart in the Supportability Workbench home page.
 * <p> It is assigned a time interval and an incident; prepareDataForRendering then builds the chart
 * and sets the values needed to render it as request attributes.
*/
public class PerfChartView implements ISwbHomeChart
{
  private static Logger s_logger = Logger.getLogger(PerfChartView.class);

  private static final String COLOR_PALETTE_KEY = "colorPalette";
  private static final String DATA_SOURCE_KEY = "chartDataSource";
  private static final String CHART_MIN_X_KEY = "pceChartMinX";
  private static final String CHART_MAX_X_KEY = "pceChartMaxX";
  private static final String MAX_VALUE_KEY = "maxValue";
  private static final String TIMEBANDS_KEY = "incTimebands";
  private static final String CURTIMEBANDS_KEY = "curIncTimebands";
  private static final String ICONLEGEND_KEY = "iconLegends";
  private static final String SHOW_CHARTSECTION_KEY = "showChartSection"; // flag for whether chart section should be shown (not shown when the target is unavailable)
  private static final String SHOW_CHART_KEY = "showChart"; // when showChartSection is true, this indicates whether chart is shown

  private boolean m_showChartSection; // flag for whether chart section should be shown (not shown when the target is unavailable)
  private boolean m_showChart = false; // when showChartSection is true, this indicates whether chart is shown; it is false by default

  private Date m_begin; // start of chart's time range
  private Date m_end; // end of chart's time range
  private Incident m_currentIncident; // current incident for which chart is being drawn
  private HDMChart m_chart;

  public PerfChartView()
  {
    m_showChartSection = false;
  }

  /**
   * Sets whether or not chart should be shown (when showChartSection is true).
   * @param showChart new value for m_showChart
   */
  public void setShowChart(boolean showChart)
  {
    m_showChart = showChart;
  }

  /**
   * Returns whether or not chart should be shown (when showChartSection is true).
   * @return current value of m_showChart
   */
  public Boolean getShowChart()
  {
    return new Boolean(m_showChart);
  }

  public void setCurIncident(Incident currentIncident)
  {
    m_currentIncident = currentIncident;
  }


  public void setTimeInterval(Date start, Date end)
  {
    m_begin = start;
    m_end = end;
  }

  /**
   * This is the main working method of this class.
   * It determines whether the chart section can be shown based upon availability of the target and,
   * if the chart is to be shown, builds it and sets its rendering parameters as request attributes.
   * @param pageInfo PageInfo object for current http session
   * @param targetType type of target
   * @param targetName name of target
   * @exception DiagException thrown if target or diag objects can not be accessed
   */
  public void prepareDataForRendering(PageInfo pageInfo, String targetType, String targetName) throws DiagException
  {
    if (!SwbUrlFactory.JDEV_UI)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      m_showChartSection = DBUtil.isTargetAvailable(request, targetName, targetType);

      // m_chart stays null if no connection could be obtained in getCreateWaitsBean
      m_chart = null;
      // The chart is built only when setShowChart(true) was called. Otherwise only the two flags
      // below are written to the request.
      if (m_showChart){
        m_chart = getCreateWaitsBean(pageInfo, targetType, targetName,m_begin,m_end);
      	if (m_chart == null)
      	{
      		// Without a bean there is nothing to draw, so the flag is cleared. It stays false on
      		// this instance for later calls until setShowChart is called again.
      		m_showChart = false;
      	}
      	else  		// dont create the chart parameters unless needed
      	{
	        request.setAttribute(CHART_MIN_X_KEY, m_begin);
	        request.setAttribute(CHART_MAX_X_KEY, m_end);	
	        request.setAttribute(MAX_VALUE_KEY, m_chart.getMaxValue());
	      
	        request.setAttribute(COLOR_PALETTE_KEY, m_chart.getWaitsChart().getNonStaticPickerColors());
	
	        request.setAttribute(DATA_SOURCE_KEY, m_chart.getChartDataSource());
      	}
      }

      // Both flags go to the request as the strings "true" or "false", not as Boolean objects.
      request.setAttribute(SHOW_CHARTSECTION_KEY, Boolean.toString(m_showChartSection));
      request.setAttribute(SHOW_CHART_KEY, Boolean.toString(m_showChart));
    }
 }

  public HDMChart getChart()
  {
    return m_chart;
  }

  protected HDMChart getCreateWaitsBean(PageInfo pageInfo, String targetType, String targetName, Date begin, Date end)
  {
    boolean failed_default_interval = true;

    //
    // Initiate saving of this object in the session, but take good care in the construction and life of the
    // cache key. It has to be specific to the type of object and its contents (target name and type, time range).
    //
    //      TypeOfObject.targetType.targetName.beginDate.endDate
    //
    //
    StringBuffer buf = new StringBuffer();
    buf.append(PerfChartView.class.getName());
    // The key holds the class name, target type, target name and the toString of both dates. A
    // different target or time range therefore gets its own cache entry.
    buf.append("." + targetType + "." + targetName + begin + "." + end);
    String ckey  = buf.toString();

    //
    // Don't recreate this object on each view&refresh, but cache it in the session instead.
    //
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    ServletContext servletContext = session.getServletContext();

    HDMChart object;
    // With JDEV_UI the bean lives directly in the HttpSession. Otherwise it is kept through the
    // console CacheManager, still scoped to the session.
    if (SwbUrlFactory.JDEV_UI)
    {
      // get the whole object from the user session
      object = (HDMChart) session.getAttribute(ckey);
    }
    else
    {
      // get the object from the console CacheManager
      CacheManager cchMgr = (CacheManager) ServiceUtil.getService(servletContext, CacheManager.class.getName());
      object = (HDMChart) cchMgr.getCachedObject(session, ckey);
    }

    // On a cache miss a new bean is built. A cached bean skips connection, interval and data setup
    // and only has its incidents rebuilt below.
    if (object == null)
    {
      Locale locale = request.getLocale();
      object = new HDMChart();
      EMConnection connection = null;

      object.setLocale(locale);

      //
      // get database connection to frontend database, to get the incidents
      //
      try
      {
        connection = LoginController.getEMConnection(request);
        if(connection==null)
        {
        	// Without a connection nothing is built or cached. The caller then treats the null as
        	// no chart.
        	return null;
        }
        object.init(connection);
        object.setInstance(connection.getDBID(), connection.getInstanceNumber());

      }
      catch (Exception e) // getter's can throw exceptions
      {
          SwbUtil.logStackTrace(s_logger,e);
      }

      // initialize the time interval
      try
      {
        // This first attempt can fail before instance data is loaded. failed_default_interval
        // records that, so the interval is tried again after doGetData.
        object.initDefaultTimeInterval(begin.getTime(), end.getTime());
        failed_default_interval = false;
      }
      catch (InvalidIntervalException iie)
      {
        SwbUtil.logStackTrace(s_logger,iie);
      }
      catch (SQLException e)
      {
        SwbUtil.logStackTrace(s_logger,e);
      }
      catch (NoSuchInstanceException e)
      {
        SwbUtil.logStackTrace(s_logger,e);
      }
      catch (Exception e) // getter's can throw exceptions
      {
        SwbUtil.logStackTrace(s_logger,e);
      }
      // Data loading and the retry run only when a connection was obtained. That holds even if
      // init or setInstance threw after it.
      if (connection != null)
      {
        try
        {
          object.doGetData();
        }
        catch (Exception e) // doGetData can throw exceptions
        {
          SwbUtil.logStackTrace(s_logger,e);
        }

        // now that we have some instance info, try again to initialize the interval
        if (failed_default_interval)
        {
          try
          {
            object.initDefaultTimeInterval(begin.getTime(), end.getTime());
          }
          catch (InvalidIntervalException iie)
          {
            SwbUtil.logStackTrace(s_logger,iie);
          }
          catch (SQLException e)
          {
            SwbUtil.logStackTrace(s_logger,e);
          }
          catch (NoSuchInstanceException e)
          {
            SwbUtil.logStackTrace(s_logger,e);
          }
          catch (Exception e) // getter's can throw exceptions
          {
            SwbUtil.logStackTrace(s_logger,e);
          }
        }
      }

      if (object != null)
      {
        // store the object in the user's session
        if (SwbUrlFactory.JDEV_UI)
        {
          session.setAttribute(ckey, object);
        }
        else
        {
          // store the object in the console CacheManager
          CacheManager cchMgr = (CacheManager) ServiceUtil.getService(servletContext, CacheManager.class.getName());
          cchMgr.setCachedObject(session, ckey, object);
        }
      }
    }

    // Incidents are rebuilt on every call, even for a cached bean. The current incident and the
    // request attributes set there belong to this request.
    if (object != null)
    {
      try
      {
        object.initIncidents(pageInfo,targetType,targetName,begin,end);
      }
      catch (DiagException e)
      {
        // A DiagException here is only logged. The bean is still returned and the chart draws
        // without fresh incident timebands.
        SwbUtil.logStackTrace(s_logger,e);
      }
    }

    return object;
  }


  //
  // SWB Waits bean for the SWB
  // Extends SwbWaitsBean to add incident info (timebands and icon legends)
  //
  public class HDMChart extends SwbWaitsBean
  {
    List<PrbBktCount> m_prbBktCounts = null;
    EmChartTimebandDataSource m_timebandSource;
    EmChartTimebandDataSource m_curTimebandSource;
    ListDataObjectList m_iconLegends;

    // chart start and end times
    Date m_begin, m_end;


    // incident timeband support
    private static final int MAX_PROBLEM = 3 ;
    private static final int MAX_IMPACT = 3;

    /**
     * Maps one problem to a color row in s_icons and hands out impact columns within that row.
     */
    private class ProblemIcon
    {
      int m_iconIndex;           // entry index
      public int m_nextImpact;
      HashMap<String, Integer>m_impacts;  // icon index for each impact in next column

      public ProblemIcon(int index)
      {
           m_iconIndex  = index;
           // Starts at -1 so the first impact asked for gets index 0.
           m_nextImpact   = -1;
           m_impacts = new HashMap<String, Integer>();
      }
      
      public int getProblemIndex()
      {
    	  return m_iconIndex;
      }

      public Set<String> getImpacts()
      {
        return m_impacts.keySet();
      }

      /**
       * Asking again for a known impact string returns its stored index without using a slot. An
       * unseen one takes the next index. Once the counter passes MAX_IMPACT it gets -1 and is not
       * recorded, though the counter still advances.
       */
      public int getImpactIndex(String impactStr)
      {
        Integer impactIndex = m_impacts.get(impactStr);
        if (impactIndex == null)
        {
          m_nextImpact++;
          if( m_nextImpact > MAX_IMPACT)
              return -1;
          impactIndex =   m_nextImpact;
          m_impacts.put(impactStr, impactIndex);
        }
        return impactIndex;
      }
    }

    // icons for blue, green, red rows, columns ordered by impact
    private String[][] s_icons = new String[][]
                                          {
                                                {"blueCircle.gif", "blueSquare.gif", "blueTriangle.gif"},
                                                {"greenCircle.gif", "greenSquare.gif", "greenTriangle.gif"},
                                                {"redCircle.gif", "redSquare.gif", "redTriangle.gif"}
                                          };

    // current incident icon (icon is used for "historical" incidents based upon problem and impact)
    private String  s_icon_current = "currentIncident.gif";

    /**
     * Returns the icon legend entries, one per problem and impact.
     * @return the icon legend entries
     */
    public ListDataObjectList getIconLegends()
    {
        return  m_iconLegends;
    }

    /**
     * Returns the timeband marking the current incident.
     * @return the current incident timeband source
     */
    public EmChartTimebandDataSource getCurIncTimebands()
    {
        return  m_curTimebandSource;
    }

    /**
     * Returns the incident timebands.
     * @return the incident timeband source
     */
    public EmChartTimebandDataSource getIncTimebands()
    {
        return  m_timebandSource;
    }

    public Date getPceChartMinX()
    {
    	return m_begin;
    }
    
    public Date getPceChartMaxX()
    {
    	return m_end;
    }
    
    /**
     * Stores the interval before building the timeline, because the bucket query and timebands
     * read m_begin and m_end.
     */
    public void initIncidents(PageInfo pageInfo,String targetType,String targetName,Date begin,Date end) throws DiagException
    {
      m_begin = begin;
      m_end = end;

      buildIncidentTimeline(pageInfo,targetType,targetName);
    }

    private void buildIncidentTimeline(PageInfo pageInfo,String targetType,String targetName) throws DiagException
    {
      // ensure we start from a clean state
      m_prbBktCounts = null;
      // The bean is reused from the cache across requests, so counts and icon URLs from the last
      // build are cleared first.
      m_waitsChart.setIconURLs(null);

      m_prbBktCounts = getMultiTargetPrbBucketCounts(pageInfo, m_begin, m_end);
      // With no bucket counts this returns before any timeband or legend attribute is set on the
      // request.
      if (m_prbBktCounts == null)
      {
        return;
      }
      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession();
      ServletContext servletContext = session.getServletContext();

      List<Date> times = new ArrayList<Date>();
      Map<Long,ProblemIcon> problems = new HashMap<Long,ProblemIcon>();
      Map<Long,String> problemKeys = new HashMap<Long,String>();
      List<EmChartTimebandItem> timeBandList = new ArrayList<EmChartTimebandItem>(m_prbBktCounts.size());
      // This is a file-system path used for the chart timeband icons. The legend at the end uses a
      // context URL instead.
      String iconPath =  servletContext.getRealPath("/images/database/swb/");

      int nextProblem = -1;
      try
      {
        // add current incident information to the problems and keys and timebands list
        if (PerfChartView.this.m_currentIncident != null)
        {
          String icon = iconPath + s_icons[0][0];
          long pid = PerfChartView.this.m_currentIncident.getProblemID();

          for (PrbBktCount pbc : m_prbBktCounts)
          {
            // Null buckets, empty buckets and buckets of other problems are skipped.
            if ( (pbc == null) || (pbc.getCount() <= 0) || pbc.getProblemID() != pid)
            {
              continue;
            }

            EmChartTimebandItem item =  new EmChartTimebandItem(pbc.getStartTime(), pbc.getEndTime(), icon, false);
            timeBandList.add(item);
            times.add(pbc.getStartTime());
            problemKeys.put(pid, pbc.getProblemKey());
          }

          // The problem takes row 0 only if at least one of its buckets was drawn. Asking for
          // impact "" claims column 0 so the legend lists it.
          if (timeBandList.size() > 0)
          {
            nextProblem++;
            ProblemIcon pidIndex = new ProblemIcon(nextProblem);
            pidIndex.getImpactIndex("");
            problems.put(pid, pidIndex);
          }
        }

        // Each start time yields one timeband; whichever bucket comes first claims it. Buckets of
        // other problems at the same start time are dropped.
        for (PrbBktCount pbc : m_prbBktCounts)
        {
          if (pbc.getCount() <= 0)
            continue;

          Date pbcStartTime = pbc.getStartTime();
          if (!times.contains(pbcStartTime))
          {
            Date pbcEndTime = pbc.getEndTime();
            long problemId  = pbc.getProblemID();
            String problemKey = pbc.getProblemKey();
            ProblemIcon pidIndex = problems.get(problemId);
            if(pidIndex == null)
            {
              // try to add new problem to color bucket;
              if(++nextProblem >= MAX_PROBLEM) // no more colors
                continue;
              pidIndex = new ProblemIcon(nextProblem);
              problems.put(problemId, pidIndex);
              problemKeys.put(problemId,problemKey);
            }
            // The impact is always the empty string, so every problem uses column 0 of its row.
            String impactStr =  "";
            int impactIndex = pidIndex.getImpactIndex(impactStr);
            if(impactIndex < 0)        // no more impact slots in color bucket
              continue;
            String iconname = s_icons[pidIndex.getProblemIndex()][impactIndex];
            String icon = iconPath + iconname;
            EmChartTimebandItem item =  new EmChartTimebandItem(pbcStartTime, pbcEndTime, icon, false);
            timeBandList.add(item);
            times.add(pbcStartTime);
          }
        }
        m_timebandSource = new EmChartTimebandDataSource();

        EmChartTimebandItem timeBands[] = new  EmChartTimebandItem[timeBandList.size()];
        int pos = 0;
        for (EmChartTimebandItem item : timeBandList)
        {
          timeBands[pos++] = item;
        }
        m_timebandSource.setDataItems(timeBands);
        request.setAttribute(TIMEBANDS_KEY, m_timebandSource);

        // Mark the current incident on the timeline
        if (PerfChartView.this.m_currentIncident != null)
        {
          m_curTimebandSource = new EmChartTimebandDataSource();

          timeBands = new  EmChartTimebandItem[1];
          Date  inctime = PerfChartView.this.m_currentIncident.getCreationTime();
          String icon = iconPath + s_icon_current;
          timeBands[0] = new EmChartTimebandItem(inctime, inctime, icon, false);
          m_curTimebandSource.setDataItems(timeBands);
          request.setAttribute(CURTIMEBANDS_KEY, m_curTimebandSource);
        }

        // build legends by problem, impact
        m_iconLegends = new  ListDataObjectList();

        // The legend is rendered by the browser, so it uses the web context path rather than the
        // file path used for timebands.
        String iconUrl = EMServletUtil.getContextPath(servletContext)+"/images/database/swb/";
        Set<Long> pids  = problems.keySet();

        // problems is a HashMap, so the legend order is not tied to row or insertion order.
        for (Long  problemId : pids)
        {
          String problemKey  = problemKeys.get(problemId);
          ProblemIcon  picon  =    problems.get(problemId);
          Set<String> imps = picon.getImpacts();
          int pididx    =     picon.getProblemIndex();
          for (String  imp : imps)
          {
            int impidx = picon.getImpactIndex(imp);
            String iconname = s_icons[pididx][impidx];
            DictionaryData  litem = new DictionaryData();
            litem.put("icon",iconUrl + iconname);
            litem.put("problemKey", problemKey);
            String url = SwbUrlFactory.getUrlID(request, SwbUrlFactory.PROBLEM_DETAIL, problemId);
            litem.put("problemUrl", url);
            litem.put("impact", imp);
            m_iconLegends.addItem(litem);
          }
        }
        request.setAttribute(ICONLEGEND_KEY, m_iconLegends);
      }
      catch (Exception e)
      {
          SwbUtil.logStackTrace(s_logger,e);
      }
    }
  }


  /**
   * One fetcher per member target. Each appends its target's buckets to the list shared by all
   * fetchers.
   */
  private class PrbBucketCountFetcher implements Runnable
  {
    List m_prbBktCounts;
    PageInfo m_pageInfo;
    String m_targetName;
    String m_targetType;
    Date m_startTime;
    Date m_endTime;

    public PrbBucketCountFetcher(List prbBktCounts,PageInfo pageInfo, String targetName, String targetType, Date startTime, Date endTime)
    {
      m_prbBktCounts = prbBktCounts;
      m_pageInfo = pageInfo;
      m_targetName = targetName;
      m_targetType = targetType;
      m_startTime = startTime;
      m_endTime = endTime;
    }

    public void run()
    {
      try
      {
        // Each fetcher sets up the request context from the page before querying.
        SwbRequestContext.initialize(m_pageInfo);
        // The target list is a synchronized list, so each addAll from a fetcher runs as one locked
        // call.
        m_prbBktCounts.addAll(getPrbBucketCounts(m_pageInfo.getServletRequest(), m_targetName, m_targetType, m_startTime, m_endTime));
      }
      catch (DiagException e)
      {
        // A failing target is logged and adds no buckets. The other targets' results are still
        // returned.
        s_logger.error(e.getMessage(),e);
      }
    }

  }

  public List getMultiTargetPrbBucketCounts(PageInfo pageInfo, Date startTime, Date endTime) throws DiagException
  {
    MTWorker workManager = new MTWorker();
    List targets = (new TargetTopologyHelper(pageInfo)).getMemberTargets();

    // With several member targets the fetches go through MTWorker. Buckets of all targets end up
    // mixed in one list, in no fixed order.
    if (targets.size() > 1)
    {
      //multiple targets
      List prbBucketCounts = Collections.synchronizedList(new ArrayList());
      List workList = new ArrayList(targets.size());

      for (int i = 0; i < targets.size(); i++)
      {
        Target target = (Target) targets.get(i);
        String targetName = target.getTargetName();
        String targetType = target.getTargetType();

        PrbBucketCountFetcher pbcFetcher = new PrbBucketCountFetcher(prbBucketCounts,pageInfo, targetName,targetType, startTime, endTime);
        workList.add(pbcFetcher);
      }

      // run the works
      workManager.runWorks(pageInfo, null, workList);
      // return the list
      return prbBucketCounts;
    }
    else
    {
      //single target
      HttpServletRequest request = pageInfo.getServletRequest();
      String targetName = request.getParameter("target");
      String targetType = request.getParameter("type");

      return getPrbBucketCounts(request,targetName, targetType, startTime, endTime);
    }
  }

  public static List getPrbBucketCounts(HttpServletRequest request, String targetName, String targetType, Date startTime, Date endTime) throws DiagException
  {
    // bucket counts for all problems in the selected time interval are fetched here
    ProblemManager problemManager = ProblemManager.getInstance();
    IDiagContext diagContext = problemManager.createSessionContext(request, targetType, targetName);
    IDiagPredicate predicate = problemManager.getPredicate(diagContext);

    // Both interval bounds are passed as strings from DateUtil.toADRString.
    predicate.setRelation(21);
    predicate.set(2, 4, DateUtil.toADRString(startTime));
    predicate.and(3, 5, DateUtil.toADRString(endTime));

    Result result = problemManager.searchDiagObjects(diagContext,
                                                     21,
                                                     -1,
                                                     predicate,
                                                     -1,
                                                     2, false);

    return result.getPrbBktCounts();
  }

}
