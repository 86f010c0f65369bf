/*
 * Drives the Streams overview, components, topology, legend and dashboard pages. onEvent maps each
 * request event to a page name, and setRequestAttributes then fills the request attributes for
 * that page. A StreamsOverviewBean, a ComponentsList and a per-user StreamsDashboardChartDS are
 * kept through the inherited cache helpers and rebuilt on demand. When the refresh-thread property
 * allows it, a StrRefreshBean is stored in the session and started, and onDoLoad repopulates the
 * cached beans once both of its completion flags are set. Row actions on the components page are
 * routed by component type to methods that build a target URL, set a page forward and return null.
 */
package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.PerfAdvisorMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.StrRefreshBean;
import oracle.sysman.emo.dist.streams.StreamsDashboardChartDS;
import oracle.sysman.emo.dist.streams.StreamsOverviewBean;
import oracle.sysman.emo.dist.streams.StreamsStatusInfo;
import oracle.sysman.emo.dist.streams.perfadv.ComponentsList;
import oracle.sysman.emo.dist.streams.perfadv.PerfAdvisorSQLUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Cache access, request attributes, page forwards and connections come from inherited helpers, so
 * this class only decides which page to show and what data the page gets.
 */
public class StreamsOverviewController extends StreamsController
{
  /**
   * Default page, help-topic key and branch selector in setRequestAttributes; it is compared
   * against the file name PageInfo reports.
   */
  public static final String OVERVIEW_MAIN_PAGE   = "/database/dist/streams/streamsOverview";
  /**
   * Compared with the pageName parameter and the PageInfo file name to pick the topology branch in
   * refresh and attribute setup.
   */
  protected static final String STREAMS_TOPOLOGY_MAIN_PAGE = "/database/dist/streams/streamsTopology";
  protected static final String STREAMS_TOPOLOGY_EVENT = "showTopology";
  public static final String CHANGE_GRAPHTYPE_EVENT = "changeGraphType";
  public static final String CHANGE_STATTYPE_EVENT = "changeStatType";
  private static final Category s_log = Category.getInstance("eml.streams");
  /**
   * Cache key for the StreamsOverviewBean; setRequestAttributes also uses it as the request
   * attribute name that holds the bean for the overview page.
   */
  private static final String MAIN_OVERVIEW_BEAN = "MAIN_OVERVIEW_BEAN";
  /**
   * Popup page reached through the "legend" event; getLegendDestUrl builds the link to it.
   */
  private static final String TOPO_LEGEND_PAGE = "/database/dist/streams/topoLegend";
  /**
   * Destination for nearly all component-list events; also the pageName value that makes refresh
   * and data-source code act on the ComponentsList.
   */
  private static final String COMPONENTS_DEST_PAGE = "/database/dist/streams/streamsComponents";
  private static final String PATH_DETAILS_PAGE = "/database/dist/streams/perfadv/pathDetails";
  protected static final String STREAMS_COMPONENTS_EVENT = "showComponents";
  /**
   * Cache key and request attribute name for the ComponentsList; many events remove it so the next
   * page load builds a fresh list.
   */
  private static final String COMPONENTS_LIST_BEAN = "componentsListBean";
  /**
   * Event name whose handler drops the cached list and returns the components page.
   */
  private static final String REFRESH_COMPONENTS = "refreshComponents";
  /**
   * Event name handled by onSearch, which replaces the cached list with a newly populated one.
   */
  private static final String SEARCH = "search";

  /**
   * Declared key for a path details bean; the path details branch of setRequestAttributes sets
   * nothing.
   */
  private static final String PATH_DETAILS_BEAN = "pathDetailsBean";

  private static final boolean enquoteCapital = false;
  
  // If this is "yes" then refresh gets handled by a  refresh Thread  
  public static String ENABLE_REFRESH_THREAD = System.getProperty("enableStreamsRefreshThread", "yes");  
  private Hashtable paRanFlagHash     = null;
  /**
   * Session record for one target, type and user triple, stored in the "paRanOnceFlagHash" session
   * table under the key target + type + user; paRan tells whether that triple has already been
   * marked as run once.
   */
  public class StrPARanInfo
  {
    public String  target;
    public String  type;
    public String  user;
    /**
     * Package-private, so only code in this package reads or sets the flag; the refresh methods
     * here set it to true.
     */
    boolean paRan;
  }
  
  /**
   * Builds the breadcrumb path: target links first, then the Streams branch links, kept in the
   * order they were added to the vector and then copied into an array of matching size.
   */
  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {

    if (s_log.isDebugEnabled()) 
      s_log.debug("StreamsOverviewController : getNavigatorPath : IN");
    
    Vector links = new Vector();

    pageInfo.getFileName();
     //Make link for the home page
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 7);

     // Make the streams links from the whole tree branch
    addStreamLink(pageInfo, links); 
    Link[] path = new Link[links.size()];
    links.copyInto(path);

    if (s_log.isDebugEnabled()) 
      s_log.debug("StreamsOverviewController : getNavigatorPath : OUT");

    return path;
  }
  
  /**
   * Maps the three main page names to fixed help topics and leaves every other page to the
   * superclass. The file name must not be null, because equals is called on it.
   */
  @Override
  public String getHelpTopic(PageInfo pageInfo){
    
    String pageName = pageInfo.getFileName();
    String topic = null;
    if (pageName.equals(OVERVIEW_MAIN_PAGE))
      topic = "strms_cs_streams_main";
    else if(pageName.equals(COMPONENTS_DEST_PAGE))
      topic = "strms_cs_streams_page";
    else if (pageName.equals(STREAMS_TOPOLOGY_MAIN_PAGE))
      topic = "strms_cs_streams_topology";
    else{
      topic = super.getHelpTopic(pageInfo);
    }
    return topic;
  }
  
  /**
   * Central dispatcher. Most branches set page and fall through to the exit log, but several
   * return early, so their result skips that log. A null return means a page forward was set
   * instead of a page name.
   */
  @Override
  protected String onEvent(String event, PageInfo pageInfo)
                                    throws ServletException, IOException
  {
      if (s_log.isDebugEnabled()) 
        s_log.debug("StreamsOverviewController : onEvent -> IN. Event ## " + event);
      
      String page = null;

      //Home Overview Page
      if (event == null || event.trim().equals("")) {
          // For the overview page - Setup up the auto refresh drop downs...
          
        if (!ENABLE_REFRESH_THREAD.equals("no")) {
          // Refresh Thread is enabled  
          removeCachedObject(pageInfo, MAIN_OVERVIEW_BEAN);
          setupRefreshChoices(pageInfo, "false");
          return(onRefreshOverview(pageInfo));
        } else {    
          
          // Synchronous mode: the bean is populated now and decides between the overview and the
          // setup prompt.
          StreamsOverviewBean bean = getStreamsOverviewBean(pageInfo);
          if (bean.getIsStreamsSetup())
          {
            setupRefreshChoices(pageInfo, "false");
            page = OVERVIEW_MAIN_PAGE;
          }
          else
          {
            page = "/database/dist/streams/setupOverView";
          }
          
          // Garbage collecting - Removing the component list Bean cached-object
          removeCachedObject(pageInfo,COMPONENTS_LIST_BEAN);
        }
      }
      //Streams Overview page events
      else if (event.equals("refreshStatistics")) {
        // Only "no" chooses the synchronous refresh; any other value uses the thread variant.
        if (ENABLE_REFRESH_THREAD.equals("no"))
          return(onRefreshStatistics(pageInfo));
        else
          return(onRefreshStatisticsThread(pageInfo));
      }        
      else if (event.equals("legend"))
      {
        page = TOPO_LEGEND_PAGE;
      }
      else if (event.equals(STREAMS_TOPOLOGY_EVENT))
      {
        //Check if the streams is setup for the selected target
        StreamsOverviewBean bean = getStreamsOverviewBean(pageInfo);
        if (bean.getIsStreamsSetup())
          page = onStreamsTopologyPage(pageInfo);
        else
          page = "/database/dist/streams/setupOverView";
        
        // Garbage collecting - Removing the component list Bean cached-object
        removeCachedObject(pageInfo,COMPONENTS_LIST_BEAN);
        removeCachedObject(pageInfo,MAIN_OVERVIEW_BEAN);
      }
      else if (event.equals(STREAMS_COMPONENTS_EVENT))
      {
        //Check if the streams is setup for the selected target
        StreamsOverviewBean bean = getStreamsOverviewBean(pageInfo);
        if (bean.getIsStreamsSetup())
          page = COMPONENTS_DEST_PAGE;
        else
          page = "/database/dist/streams/setupOverView";

        //Set the AutoRefresh choices
        setupRefreshChoices(pageInfo, "true");
        
        //Garbage collecting - Removing the component list Bean cached-object
        removeCachedObject(pageInfo,COMPONENTS_LIST_BEAN);
          
        // In "yes" mode the page returned by onRefreshComponentsThread, which is always the
        // components page, replaces the page chosen above.
        if (ENABLE_REFRESH_THREAD.equals("yes")) 
          return(onRefreshComponentsThread(pageInfo));               
      }
      else if (event.equals(REFRESH_COMPONENTS))
      {
        //The table gets refreshed now just set the appropriate destination page
        onRefreshComponents(pageInfo);
        page = COMPONENTS_DEST_PAGE; 
      }
      else if (event.equals(SEARCH))

      {
          return(onSearch(pageInfo));
      }
      //check for tree links  
      else if (event.equals("showPathDetail"))
      {
          return (COMPONENTS_DEST_PAGE);
      
      }       
      else if (event.equalsIgnoreCase("next") ||
               event.equalsIgnoreCase("previous") ||
               event.equalsIgnoreCase("expand") ||
               event.equalsIgnoreCase("expandAll") ||
               event.equalsIgnoreCase("focus") ||
               event.equalsIgnoreCase("collapseAll"))
      {
          ComponentsList compsList = getComponentsList(pageInfo);
          setHGridProxy(pageInfo, event, compsList);
          return (COMPONENTS_DEST_PAGE);
      }
      else if (event.equals("action")){
        onSubmitForm(pageInfo);
        String action = onActionEvent(pageInfo);
        if (action != null && action.equals("/database/dist/streams/noAction")){
          setCachedObject(pageInfo, "/database/dist/streams/noAction", new Integer(1));
          return COMPONENTS_DEST_PAGE;
        }
        else{
          removeCachedObject(pageInfo, "/database/dist/streams/noAction");
          //Garbage collecting - Removing the component list Bean cached-object
          removeCachedObject(pageInfo, COMPONENTS_LIST_BEAN);
          page = action;
        }
      }
      else if (event.equals("showDashboard") || event.equals("changeDataDur")) {
        setupRefreshChoices(pageInfo, "false");
        page = onStreamsDashboardPage(pageInfo);
              }
      else if(event.equals(CHANGE_GRAPHTYPE_EVENT))
      {
        setupRefreshChoices(pageInfo, "false");
        page = onChangePerfGraphType(pageInfo);
      }
      else if(event.equals(CHANGE_STATTYPE_EVENT))
      {
        setupRefreshChoices(pageInfo, "false");
        page = onChangePerfStatType(pageInfo);
      }
      else if(event.equals("addHandler")) {
        page = onAddApplyErrorHandler(pageInfo);
        // Garbage collecting - Removing the component list Bean cached-object
        removeCachedObject(pageInfo,COMPONENTS_LIST_BEAN);
            return (page);
      }
      else if(event.equals("setupPropagation")) {
        page = onSetupPropagation(pageInfo);
        // Garbage collecting - Removing the component list Bean cached-object
        removeCachedObject(pageInfo,COMPONENTS_LIST_BEAN);
        return(page);
      }
      else if (event.equals("onComponentLevel"))
      {
          onSubmitForm(pageInfo);
          // Garbage collecting - Removing the component list Bean cached-object
          removeCachedObject(pageInfo,COMPONENTS_LIST_BEAN);
          setupRefreshChoices(pageInfo, "true");
          if (ENABLE_REFRESH_THREAD.equals("no"))
             return (COMPONENTS_DEST_PAGE);
          else 
             return(onRefreshComponentsThread(pageInfo));
      }
      else if (event.equals("onPathLevel"))
      {
          onSubmitForm(pageInfo);
          // Garbage collecting - Removing the component list Bean cached-object
          removeCachedObject(pageInfo,COMPONENTS_LIST_BEAN);
          setupRefreshChoices(pageInfo, "true");
          if (ENABLE_REFRESH_THREAD.equals("no"))
             return (COMPONENTS_DEST_PAGE);
          else 
             return(onRefreshComponentHgrid(pageInfo));
      }
      else if (event.equals("showPathDetails"))
      {
          return (PATH_DETAILS_PAGE);
      }

      else {
        // gets dispatched to common page events in 
        //the base class
        page = super.onEvent(event, pageInfo);
      }

      if (s_log.isDebugEnabled()) 
        s_log.debug("StreamsOverviewController : onEvent -> OUT, new page : " + page);
    
      return page;
  }
  
/**
 * Sends the user to the apply page's general handlers view for the same target and type. It
 * returns null so onEvent reports no page name and the page forward is used.
 */
private String onAddApplyErrorHandler(PageInfo pageInfo)
  {    
    // This local table is never filled or read; the URL parameters come from the HashMap below.
    Hashtable hash = new Hashtable();
    //Get the necessary fields form the current page
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String baseURL = "";
    
    HashMap h = new HashMap();
    h.put("target",target);
    h.put("type",type);
    h.put("event","generalHandlers");
    // The context path is prepended so the forward is an absolute path inside this web
    // application.
    baseURL = request.getContextPath() +"/console/database/dist/streams/apply";
    baseURL = URLUtil.getURL(baseURL,h); 

    setPageForward(pageInfo, new PageForward(baseURL, true));
      
    return null;
  }
  
  /**
   * Builds and populates a brand-new ComponentsList from the search form and caches it in place of
   * any earlier list. The search type and name are cached as well, so later refreshes can repeat
   * the same filter.
   */
  private String onSearch(PageInfo pageInfo){

    HttpServletRequest request = pageInfo.getServletRequest();
    String displayLevel = request.getParameter("displayLevel");

    String compType = request.getParameter("compType");
    String compName = request.getParameter("compName");
    
    // A new list bound to the target database connection; earlier cached state such as paging is
    // not carried over.
    ComponentsList compsList = new ComponentsList(getEMConnection(pageInfo));
    
    //Default mode for the component list is "Db".
    compsList.setListMode("DB");
    
    // Set the display level (component or path level)

    if (displayLevel != null)
        compsList.setDisplayLevel(displayLevel);
    
   // Set the RB val
    java.util.ResourceBundle rb =
      NLSUtil.getBundle(StreamsMsg.class.getName(), pageInfo.getServletRequest());
    // The list uses the request-locale Streams message bundle for its own texts.
    compsList.setRB(rb);
    
    compsList.setTarget(request.getParameter("target"));
    compsList.setType(request.getParameter("type"));
    // Attach the repository connection to the component list
    try 
    { 
      // The repository connection is attached inside the try block, so a failure there is reported
      // the same way as a population error.
      compsList.setReposConnection(getReposConnection(request));

      // If the display level is Path List, set the name of the stream component or the path id in the list.

      if ((displayLevel != null) && (displayLevel.trim().equalsIgnoreCase("pathLevel")))
      { 
          if ((compType != null) && (compType.trim().equalsIgnoreCase("srcDB")))
          {
              compsList.populatePathList(compName, null, null);
          }
          else if ((compType != null) && (compType.trim().equalsIgnoreCase("destDB")))
          {

              compsList.populatePathList(null, compName, null);
          }
          else if ((compType != null) && (compType.trim().equalsIgnoreCase("pathID")))
          {

              compsList.populatePathList(null, null, compName);
          }
          else
          {
              compsList.populatePathList(null, null, null);
          }
      }
      // For the component list
      else 
        compsList.populate(compType, compName);
    }
    catch (Exception e) 
    {
      if (s_log.isDebugEnabled())
          s_log.debug("Exception:"+e);
        
        java.util.ResourceBundle rdb = 
          NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    
        Hashtable errors = new Hashtable();
        // The SQL error title is used for every exception here, not only SQL failures; mainText is
        // added only when the exception has a message.
        errors.put("titleText", rdb.getString("SQL_ERROR"));      
        if (e.getMessage() != null) 
          errors.put("mainText", e.getMessage());
        
        setReqAttribute(request, "errors", errors);
    }

    // Saved so that onRefreshStatistics, onRefreshStatisticsThread and onDoLoad can repeat this
    // search when the request carries no displayLevel.
    setCachedObject(pageInfo, "currentSearch", compType);
    setCachedObject(pageInfo, "compName", compName);
    setCachedObject(pageInfo, COMPONENTS_LIST_BEAN,compsList);
    return (COMPONENTS_DEST_PAGE);

  }
  /**
   * Redirects to the propagate page with event setupPropagation for the current target and type,
   * and returns null so the forward is used.
   */
  private String onSetupPropagation(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Unused local; the forward parameters come from the HashMap.
    Hashtable hash = new Hashtable();
    //Get the necessary fields form the current page
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String baseURL = "";
    
    HashMap h = new HashMap();
    h.put("target",target);
    h.put("type",type);
    h.put("event","setupPropagation");
    baseURL = request.getContextPath() +"/console/database/dist/streams/propagate";
    baseURL = URLUtil.getURL(baseURL,h); 
    
    setPageForward(pageInfo, new PageForward(baseURL, true));
    
    return null;
  }

  /**
   * The data bean for this controller is the cached or newly built overview bean.
   */
  @Override
  protected Object getBean(PageInfo pageInfo)
  {
    return getStreamsOverviewBean(pageInfo);
  }


  /**
   * Page used when no other page has been chosen.
   */
  @Override
  protected String getDefaultPage()
  {
    return OVERVIEW_MAIN_PAGE;
  }

  /**
   * Always returns the topology page; the Streams setup check is made by the caller in onEvent.
   */
  private String onStreamsTopologyPage(PageInfo pageInfo)
  {
    String page = null;
    page = STREAMS_TOPOLOGY_MAIN_PAGE;
    return (page);
  }
  
  /**
   * Sets the dashboard graph type from the graphType parameter. Because the chart object is cached
   * per user, the new type stays for later requests. The same object is already on the request, so
   * the page sees the change even though it is set after the attribute.
   */
  private String onChangePerfGraphType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String type = request.getParameter("graphType");
    
    try
    {
      StreamsDashboardChartDS streamsDashboardObj = getDashboardChartDS(pageInfo);
      setReqAttribute(request, "streamsDashboardObj", streamsDashboardObj);
      streamsDashboardObj.setGraphType(type);
    }
    catch (Exception ex) {
      java.util.Hashtable errors = new java.util.Hashtable();
          java.util.ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(), pageInfo.getServletRequest());
            if (s_log.isDebugEnabled())  s_log.debug("Exception:"+ex);
      }
    
    return(OVERVIEW_MAIN_PAGE);
  }
  
  /**
   * Same flow as the graph-type handler for the statType parameter, but a failure is also shown
   * through setErrorMessage using the request-locale error title.
   */
  private String onChangePerfStatType(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String type = request.getParameter("statType");
    
    try
    {
      StreamsDashboardChartDS streamsDashboardObj = getDashboardChartDS(pageInfo);
      setReqAttribute(request, "streamsDashboardObj", streamsDashboardObj);
      streamsDashboardObj.setStatType(type);
    }
    catch (Exception ex) {
       java.util.Hashtable errors = new java.util.Hashtable();
       ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(), pageInfo.getServletRequest());
       setErrorMessage(pageInfo.getServletRequest(), 
                              ex.getMessage(), 
                              "error", 
                              rb.getString("ERROR"),
                              errors);
            if (s_log.isDebugEnabled())  s_log.debug("Exception:"+ex);
      }
    
    return(OVERVIEW_MAIN_PAGE);
  }
   
  /**
   * Prepares the dashboard on the overview page. The duration is changed only when the event
   * parameter is "changeDataDur". is11gR1 is true for version 11.1.0 and any higher version. Both
   * the success and the failure path end on the overview page.
   */
  private String onStreamsDashboardPage(PageInfo pageInfo)
  {
    String page = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String event = request.getParameter("event");
    
    boolean is11gR1 = false;
    
    try
    {
      StreamsDashboardChartDS streamsDashboardObj = getDashboardChartDS(pageInfo);
      setReqAttribute(request, "streamsDashboardObj", streamsDashboardObj);
      if("changeDataDur".equals(event))
      {
        String duration = request.getParameter("duration");
        streamsDashboardObj.setDuration(duration);

      }
      // The version flag is set after the chart object is put on the request, so a failure while
      // getting the chart skips it and leaves is11gR1 unset.
      if(getEMConnection(request).isVersionEqualOrHigher("11.1.0"))
        is11gR1 = true;
      
       setReqAttribute(request, "is11gR1", new Boolean(is11gR1));
      
       page = OVERVIEW_MAIN_PAGE;
    }
    catch (Exception ex) {
       java.util.Hashtable errors = new java.util.Hashtable();
       ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(), pageInfo.getServletRequest());
       setErrorMessage(pageInfo.getServletRequest(),ex.getMessage(), "error", rb.getString("ERROR"),errors);
              
       if (s_log.isDebugEnabled())  s_log.debug("Exception:"+ex);
       page = OVERVIEW_MAIN_PAGE;

      }
      
    return(page);
  }
  
  /**
   * Runs after the page is chosen and fills the request for that page name: DB version, run-once
   * flags, refresh-thread flags, and then the attributes for one branch. The superclass attributes
   * are set first, so values set here can build on them, such as isPrivilegedUser.
   */
  @Override
  protected void setRequestAttributes(PageInfo pageInfo) 
  {

    
    super.setRequestAttributes(pageInfo);
    String pagename = "";
    HttpServletRequest request = pageInfo.getServletRequest();
    pagename = pageInfo.getFileName();
    if (s_log.isDebugEnabled()) 
      s_log.debug("Inside setRequestAttribute the pagename is " + pagename);
    
    //For getting version and setting it as a request attribute
    ResourceBundle res = NLSUtil.getBundle(StreamsMsg.class.getName(),
                                           pageInfo.getServletRequest());
    String dbversion = "";
    // "10g" means 10.1.0 or higher, and anything older is "9i"; the overview branch uses this to
    // hide capture and apply error flags on older databases.
    if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
      dbversion = "10g";
    else
    {
      dbversion = "9i";
    }
    setReqAttribute(request, "DBVERSION", dbversion);
    
    // The run-once table is shared through the session with onRefreshOverview and onDoLoad. It is
    // created here on first use so later code can assume it exists.
    HttpSession session = request.getSession();
    Hashtable paRanHash = (Hashtable)
                session.getAttribute("paRanOnceFlagHash");
    
    if(paRanHash == null)
    {
        paRanHash = new Hashtable();
        session.setAttribute("paRanOnceFlagHash", paRanHash);
    }
    
    try
    {
        String tgtname = request.getParameter("target");
        String tgttype = request.getParameter("type");
        String loggedInUser = getEMConnection(pageInfo).getUserName();
        // The key is a plain concatenation with no separator, for example target "db1", type
        // "oracle_database", user "u1" gives "db1oracle_databaseu1"; the refresh methods build the
        // same key.
        String keyStr = tgtname + tgttype + loggedInUser;
        StrPARanInfo paRanRec = (StrPARanInfo) paRanHash.get(keyStr);
        // Found a Record-- check if flag reset is needed
        if(paRanRec != null)
        {
          // When a record exists but its type or user differs, neither attribute is set here, so
          // the session keeps its previous paRanOnceInSession value.
          if( (paRanRec.type != null && paRanRec.type.equals(tgttype)) &&
            (paRanRec.user !=  null && paRanRec.user.equals(loggedInUser)) )
          {
            if(paRanRec.paRan == true)
            {
                session.setAttribute("paRanOnceInSession", "true");
                setReqAttribute(request, "paRanOnceInSession", "true");
            }
            else
            {
                session.setAttribute("paRanOnceInSession", "false");
                setReqAttribute(request, "paRanOnceInSession", "false");
            }                 
          }
        }
        else
        {
            session.setAttribute("paRanOnceInSession", "false");
            setReqAttribute(request, "paRanOnceInSession", "false");
        }
     } 
     catch (Exception e)
     {
         // Failures while reading the run-once state are printed and otherwise ignored, so page
         // setup continues.
         e.printStackTrace();
     }
    
    // Synchronous mode reports no refresh in progress and stores the string "null" under the
    // refresh bean key. It also sets the run-once request flag to true, replacing whatever the
    // lookup above set.
    if (ENABLE_REFRESH_THREAD.equals("no"))
    {
      setReqAttribute(request, "refreshThreadEnabled", "false");  
      session.setAttribute("StreamsRefreshInProgress", "false");
      session.setAttribute("StreamsRefreshBean", "null");  
      
      // ONE-TIME: Set the PA has run once flag in session to true
      setReqAttribute(request, "paRanOnceInSession", "true");
      
    }
    else 
      setReqAttribute(request, "refreshThreadEnabled", "true");
    
    //Setup overview page
    if(pagename.equals("/database/dist/streams/setupOverView"))
    {
      Hashtable info = new Hashtable();
      Hashtable urls = new Hashtable();
      
      String errInfo = res.getString("SET_REPLN_ENV"); 
      java.util.ResourceBundle dbrb = 
        NLSUtil.getBundle(DBObjectMsg.class.getName(), 
                          request);
      info.put("titleText", dbrb.getString("INFORMATION"));      
      info.put("mainText", errInfo);
      String link = res.getString("SETUP_REPLICATION"); 
      String target = request.getParameter("target");
      String type = request.getParameter("type");
      String baseURL = "";
      HashMap h = new HashMap();
      h.put("target",target);
      h.put("type",type);
      h.put("event","showOptions");
      baseURL = request.getContextPath() +"/console/database/dist/streams/setup";
      baseURL = URLUtil.getURL(baseURL,h); 

      urls.put(link, baseURL);
      info.put(link, "");
      setReqAttribute(request, "info", info);  
      setReqAttribute(request, "msgUrls", urls);
      
      // Dropping the cached bean makes the next overview visit check the setup state again.
      removeCachedObject(pageInfo, MAIN_OVERVIEW_BEAN);
    }
    
    //Streams Main Overview page
    else if (pagename.equals(OVERVIEW_MAIN_PAGE)) {
        try {

          StreamsOverviewBean overviewBean = getStreamsOverviewBean(pageInfo);
          
          // Capture and apply error flags are shown only on 10g and later, while the propagation
          // flag is shown on any version.
          if ((overviewBean.getCaptureErrors() != 0) && 
              (!dbversion.equals("9i")))
            setReqAttribute(request, "CaptureErrors", "Y");
          else
            setReqAttribute(request, "CaptureErrors", "N");
          
          if (overviewBean.getPropagationErrors() == 0)
            setReqAttribute(request, "PropErrors", "N");
          else
            setReqAttribute(request, "PropErrors", "Y");
            
          if ((overviewBean.getApplyErrors() != 0) &&
              (!dbversion.equals("9i")))
            setReqAttribute(request, "ApplyErrors", "Y");
          else
            setReqAttribute(request, "ApplyErrors", "N");
          request.setAttribute(MAIN_OVERVIEW_BEAN,overviewBean);
          // Dashboard attributes are produced only for 10.2.0 and later; older versions just get
          // dashBoardRendered set to false.
          boolean isAbove102 = (getEMConnection(pageInfo)).isVersionEqualOrHigher("10.2.0");
          // Streams dashboard is not rendered for version below 10.2
          if (isAbove102) {
            setReqAttribute(request, "dashBoardRendered", new Boolean(true));
            
            boolean bPathChart = false;
            boolean bThruputChart = false;
            // Both chart flags are always false here.
            setReqAttribute(request, "pathChart", new Boolean(bPathChart));
            setReqAttribute(request, "thruputChart", new Boolean(bThruputChart));
            
            // The inner try keeps a dashboard failure from stopping the link, title and status
            // attributes that follow.
            try {
              StreamsDashboardChartDS streamsDashboardObj = getDashboardChartDS(pageInfo);
              // Embedded console mode always forces the component graph, and the cached chart
              // object keeps that choice.
              if (EMServletUtil.isEmbeddedDBConsoleMode(
                      pageInfo.getServletContext()))
                streamsDashboardObj.setGraphType("component");
              request.setAttribute("streamsDashboardObj", streamsDashboardObj);
              String target = request.getParameter("target");
              String type = request.getParameter("type");
              
              // The repository connection comes from the connection service for this request and
              // feeds the chart queries below.
              ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), 
                      ConnectionService.class.getName());
              OracleConnection repConn = (OracleConnection)connSrvc.getConnection(request);
              String ndm = ""; 
              // Path graphs get latency and throughput image maps, and component graphs get the
              // top-five refresh, image maps and the Y-axis maximum. Each branch also picks its
              // own "no data" message pattern.
              if (streamsDashboardObj.getGraphType().equals("path")) {
                streamsDashboardObj.updatePathStmts(repConn, getEMConnection(pageInfo));
                setReqAttribute(request, "imageMapPathLatency", streamsDashboardObj.getPathLatencyImageMap(repConn, getEMConnection(pageInfo), request));
                setReqAttribute(request, "imageMapPathThroughput", streamsDashboardObj.getPathThroughputImageMap(repConn, getEMConnection(pageInfo), request));
                ndm = res.getString("NO_DATA_PATH");
              }
              else {
                streamsDashboardObj.refreshTopFiveProcesses(repConn);
                streamsDashboardObj.resetImageMaps(getEMConnection(pageInfo), repConn,
                              request.getContextPath(), target, type);
                setReqAttribute(request, "maxYAxis", streamsDashboardObj.getMaxYAxis(repConn));
                ndm = res.getString("NO_DATA_COMP");
              }              
              
              String sdur = ""; 
              
              String dur = streamsDashboardObj.getDuration();
              // Known duration codes map to localized labels, and any other code leaves the label
              // empty. The label fills the {0} slot of the no-data pattern, so "DT_12" puts the
              // DT_12 text into that message.
              if("DT_1".equals(dur))
                sdur = res.getString("DT_1");
              else if("DT_12".equals(dur))
                sdur = res.getString("DT_12");
              else if("DT_1D".equals(dur))
                sdur = res.getString("DT_1D");
              
              MessageFormat msgFmt = new MessageFormat(ndm);
              Object[] args = { sdur };
              String nodatamsg = msgFmt.format(args);
              
              setReqAttribute(request, "nodatamsg", nodatamsg);
              
              // equals is called on the isPrivilegedUser attribute directly, so when it is missing
              // the NullPointerException goes to the catch below and showPathOption stays unset.
              if(request.getAttribute("isPrivilegedUser").equals("true") &&
              !EMServletUtil.isEmbeddedDBConsoleMode(
                                    pageInfo.getServletContext()))
                setReqAttribute(request, "showPathOption", "true");
              
            }
            catch (Exception e) {
              if (s_log.isDebugEnabled())  s_log.debug("Exception:"+e);
            }
          }
          else {
            setReqAttribute(request, "dashBoardRendered", new Boolean(false));
          }
          
          //Create LINK's URL for Set-up page
          String target = request.getParameter("target");
          String type = request.getParameter("type");
          String ttsDest = null;
          // The TTS and setup links are built from the same parameters, so both point at the setup
          // options page with previousPage=overviewMain.
          Hashtable hasht = new Hashtable();
            hasht.put("type",type);
            hasht.put("target",target);
            hasht.put("event","showOptions");
            hasht.put("previousPage","overviewMain");
            ttsDest = request.getContextPath() +URLUtil.getURL("/console/database/dist/streams/setup", hasht); 
          setReqAttribute(request, "TTSLINK", ttsDest);
          //Create LINK's URL for Setup Page
          String setupDest = null;
          Hashtable hashs = new Hashtable();
            hashs.put("type",type);
            hashs.put("target",target);
            hashs.put("event","showOptions");
            hashs.put("previousPage","overviewMain");
          setupDest = request.getContextPath() +  URLUtil.getURL("/console/database/dist/streams/setup", hashs);
          setReqAttribute(request, "SETUPLINK", setupDest);
          //Create LINK's URL for Remove Page
          String remDest = null;
          Hashtable hashr = new Hashtable();
            hashr.put("type",type);
            hashr.put("target",target);
            hashr.put("event","removeStreams");
            hashr.put("backURL", "overviewMain");
          // The remove link sends event removeStreams to the Streams root with a backURL of
          // overviewMain.
          remDest = request.getContextPath() +  URLUtil.getURL("/console/database/dist/streams", hashr);
          setReqAttribute(request, "REMOVELINK", remDest);
          //Create LINK's URL for Administration page
          setReqAttribute(request, "AdministrationURL", super.getAdministrationURL(pageInfo) + "&backURL=overviewMain");
          
          //Set up Title
          setReqAttribute(request, "title", super.getWindowTitleText(pageInfo) + res.getString("STREAMS")); 
          String legendDestURL = getLegendDestUrl(pageInfo);
          setReqAttribute(request, "legendDest", "openLegend('" + legendDestURL + "');");
          
          //Set Tab Index
          setReqAttribute(request, "tabIndex", new Integer(0));
          
          ResourceBundle paMsgs = NLSUtil.getBundle(PerfAdvisorMsg.class.getName(), request);
          ResourceBundle strmMsgs = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
          String bottleneckPaths = "";
          String errorPaths = "";
          String unavailPaths = "";
          String totalPaths = "";

          // Path summaries are built only when status info exists. Each string is filled only when
          // its count is above zero, but all four attributes are set, empty strings included.
          StreamsStatusInfo strmStatusInfo = overviewBean.getStreamsStatusInfo();
          if (strmStatusInfo != null)
          {
              if (strmStatusInfo.getPathCount() > 0)
              {
                  totalPaths = paMsgs.getString("PATH_IDS") + ": " + strmStatusInfo.getTotalPaths();
              }
              if (strmStatusInfo.getUnavailPathCount() > 0)
              {
                  unavailPaths = paMsgs.getString("PATH_IDS") + ": " + strmStatusInfo.getUnavailPaths();
              }
              if (strmStatusInfo.getErrorPathCount() > 0)
              {
                  errorPaths = paMsgs.getString("PATH_IDS") + ": " + strmStatusInfo.getErrorPaths();
              }
              if (strmStatusInfo.getBottleneckPathCount() > 0)
              {
                  bottleneckPaths = paMsgs.getString("PATH_IDS") + ": " + strmStatusInfo.getBottleneckPaths();
              }
              setReqAttribute(request, "PATH_ERRORS",errorPaths );
              setReqAttribute(request, "PATH_TOTAL",totalPaths );
              setReqAttribute(request, "PATH_UNAVAIL", unavailPaths);
              setReqAttribute(request, "PATH_BOTTLENECKS", bottleneckPaths);
              
              MessageFormat msgFmt = null;
              
              // A String array used as the argument array, with the EM target name as {0}. The
              // healthy messages are formatted through MessageFormat, while the warning and
              // critical messages have the name appended directly.
              Object[] args = new String[1];              

              String emTargetName = strmStatusInfo.getEmTargetName();
              
              // Name of the target 
              args[0] = emTargetName;

              msgFmt = new MessageFormat(strmMsgs.getString("HEALTHY_CAPTURE_PROCS"));
              setReqAttribute(request, "HEALTHY_CAPTURE_PROCS", msgFmt.format(args));
              setReqAttribute(request, "WARNING_CAPTURE_PROCS", strmMsgs.getString("WARNING_CAPTURE_PROCS") + emTargetName);
              setReqAttribute(request, "CRITICAL_CAPTURE_PROCS", strmMsgs.getString("CRITICAL_CAPTURE_PROCS") + emTargetName);

              msgFmt = new MessageFormat(strmMsgs.getString("HEALTHY_PROPAGATION_PROCS"));
              setReqAttribute(request, "HEALTHY_PROPAGATION_PROCS", msgFmt.format(args));
              setReqAttribute(request, "WARNING_PROPAGATION_PROCS", strmMsgs.getString("WARNING_PROPAGATION_PROCS") + emTargetName);
              setReqAttribute(request, "CRITICAL_PROPAGATION_PROCS", strmMsgs.getString("CRITICAL_PROPAGATION_PROCS") + emTargetName);

              msgFmt = new MessageFormat(strmMsgs.getString("HEALTHY_APPLY_PROCS"));
              setReqAttribute(request, "HEALTHY_APPLY_PROCS", msgFmt.format(args));
              setReqAttribute(request, "WARNING_APPLY_PROCS", strmMsgs.getString("WARNING_APPLY_PROCS") + emTargetName);
              setReqAttribute(request, "CRITICAL_APPLY_PROCS", strmMsgs.getString("CRITICAL_APPLY_PROCS") + emTargetName);
          }
        }
        catch(Exception ex)
        {
            // Printed only; the request goes on with whatever attributes were already set.
            ex.printStackTrace();
        }
    }
    //Legend/Key page
    else if (pagename.equals(TOPO_LEGEND_PAGE))
    {
      setReqAttribute(request, "title", super.getWindowTitleText(pageInfo) + res.getString("STREAMS_TOPO_LEGEND_KEY")); 
      //Set Tab Index
      setReqAttribute(request, "tabIndex", new Integer(2));
    }
    //Streams Topology Main page
    else if (pagename.equals(STREAMS_TOPOLOGY_MAIN_PAGE))
    {
      //Set Tab Index
      setReqAttribute(request, "tabIndex", new Integer(2));
      String legendDestURL = getLegendDestUrl(pageInfo);
      setReqAttribute(request, "legendDest", "openLegend('" + legendDestURL + "');");
    }
    //Streams Components page
    else if (pagename.equals(COMPONENTS_DEST_PAGE))
    {
      getStreamsOverviewBean(pageInfo);
  
      //Create LINK's URL for Administration page
      setReqAttribute(request, "AdministrationURL", super.getAdministrationURL(pageInfo) + "&backURL=overviewMain");
      
      //Set up Title
      setReqAttribute(request, "title", super.getWindowTitleText(pageInfo) + res.getString("STREAMS")); 
      
      String legendDestURL = getLegendDestUrl(pageInfo);
      setReqAttribute(request, "legendDest", "openLegend('" + legendDestURL + "');");
      
      //create a Components List bean & set its value as a request attribute
      ComponentsList clist = getComponentsList(pageInfo);
      setReqAttribute(request, COMPONENTS_LIST_BEAN, clist);
      setReqAttribute(request, "tabIndex", new Integer(1));

      // The display level must not be null, because the level check below calls a method on it.
      setReqAttribute(request, "displayLevel", clist.getDisplayLevel());
      // ONLY to avoid an exception during page rendering we need to do the following
      if (clist.getDisplayLevel().equalsIgnoreCase("componentLevel"))
      {
          setReqAttribute(request, "componentLevel", new Boolean("true"));
          setReqAttribute(request, "pathLevel", new Boolean("false"));
      }
      else
      {
          setReqAttribute(request, "componentLevel", new Boolean("false"));
          setReqAttribute(request, "pathLevel", new Boolean("true"));
      }

      // The one-argument setHGridProxy takes the event from the request, so navigation events keep
      // their tree state across this render.
      setHGridProxy(pageInfo, clist);
      DictionaryData tree = clist.getPathTreeList();
      setReqAttribute(request, "hGridTree", tree);

      // One-shot message. The flag set when an action had no target is shown once and then
      // removed.
      if (getCachedObject(pageInfo, "/database/dist/streams/noAction") != null){
        Hashtable info = new Hashtable();
        String errInfo = res.getString("NO_COMP_ACTION");
        java.util.ResourceBundle dbrb = 
          NLSUtil.getBundle(DBObjectMsg.class.getName(), 
                            request);
        info.put("titleText", dbrb.getString("INFORMATION"));      
        info.put("mainText", errInfo);
        setReqAttribute(request, "info", info);     
        removeCachedObject(pageInfo, "/database/dist/streams/noAction");
      } 
      
      setReqAttribute(request, "currentSearch", (String)getCachedObject(pageInfo, "currentSearch"));
      setReqAttribute(request, "compName", (String)getCachedObject(pageInfo, "compName"));
      // Refresh choices are set only when an earlier step has not already placed both refreshHome
      // and refreshHomeValue on the request, as the thread refresh methods do.
      if ((request.getAttribute("refreshHome")==null) || 
          (request.getAttribute("refreshHomeValue")==null)) 
        setupRefreshChoices(pageInfo, "true");
    }
    else if (pagename.equals(PATH_DETAILS_PAGE))
    {
        
    }
  }
  
  /**
   * Absolute URL back to this controller with event=legend and the current target and type. The
   * callers wrap it in an openLegend('...') script call.
   */
  protected String getLegendDestUrl(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String legendDest= new String();
    Hashtable props = new Hashtable();
    props.put("event", "legend");
    props.put("target", request.getParameter("target"));
    props.put("type", request.getParameter("type"));
    legendDest = URLUtil.getURL(request.getContextPath() + "/console/database/dist/streams/streamsOverview" ,props);
    return legendDest;
  }
  
  /**
   * Synchronous refresh, used when the refresh thread is off. It finds the page from pageName or
   * from the refreshStream flag, repopulates the cached list for the components page, and drops
   * the overview bean otherwise so the next render queries again.
   */
  @Override
  protected String onRefreshStatistics(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

        String compType = request.getParameter("compType");
        String compName = request.getParameter("compName");

        if (s_log.isDebugEnabled()) 
            s_log.debug(" StreamsOverviewController:onRefreshStatistics()");
            
      //Set the AutoRefresh choices
      setupRefreshChoices(pageInfo);
      
        String pageName = pageInfo.getServletRequest().getParameter("pageName");

        // Submits the form before refreshStream and the list parameters are read, so the state
        // posted with the refresh is applied first.
        onSubmitForm(pageInfo);
        String streams = request.getParameter("refreshStream");

        // With no pageName, refreshStream "true" means the components page and "topology" means
        // the topology page, matching the values setupRefreshChoices puts into the auto-refresh
        // URL.
        if (((pageName == null) && (streams != null)) && (streams.equals("true")))
        {
            pageName = COMPONENTS_DEST_PAGE;
        }
        // For "View Topology"
        else if (((pageName == null) && (streams != null)) && (streams.equals("topology")))
        {
           pageName = STREAMS_TOPOLOGY_MAIN_PAGE;
        }

      
       if ((pageName != null) && (pageName.equals(COMPONENTS_DEST_PAGE)))
       {
          String displayLevel = request.getParameter("displayLevel");
         ComponentsList compsList = getComponentsList(pageInfo);

            // Without a displayLevel parameter, the list's own level and the cached search filters
            // are used instead of the request's compType and compName, so the refresh repeats the
            // last search.
            if (displayLevel == null) 
            {
                displayLevel = compsList.getDisplayLevel();
                compType = (String)getCachedObject(pageInfo, "currentSearch");
                compName = (String)getCachedObject(pageInfo, "compName");
            }

            // Same filter routing as onSearch: srcDB, destDB or pathID chooses the
            // populatePathList slot for compName, and other types pass three nulls.
            if ((displayLevel != null) && (displayLevel.trim().equalsIgnoreCase("pathLevel")))
            {
                try {

                    if ((compType != null) && (compType.trim().equalsIgnoreCase("srcDB")))
                    {
                        compsList.populatePathList(compName, null, null);
                    }
                    else if ((compType != null) && (compType.trim().equalsIgnoreCase("destDB")))
                    {

                        compsList.populatePathList(null, compName, null);
                    }
                    else if ((compType != null) && (compType.trim().equalsIgnoreCase("pathID")))
                    {

                        compsList.populatePathList(null, null, compName);
                    }
                    else
                    {
                        compsList.populatePathList(null, null, null);
                    }
                }
                    catch (Exception e) 
                    {

                        java.util.ResourceBundle rb = 
                            NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());

                        Hashtable errors = new Hashtable();
                        errors.put("titleText", rb.getString("SQL_ERROR"));      
                        if (e.getMessage() != null) 
                            errors.put("mainText", e.getMessage());

                        pageInfo.getServletRequest().setAttribute("errors", errors);
                    }
              
            }
            else // componentLevel
            {
                try {
                    compsList.populate(compType, compName);
                }
                catch (Exception e) 
                {

                    java.util.ResourceBundle rb = 
                        NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());

                    Hashtable errors = new Hashtable();
                    errors.put("titleText", rb.getString("SQL_ERROR"));      
                    if (e.getMessage() != null) 
                        errors.put("mainText", e.getMessage());

                    pageInfo.getServletRequest().setAttribute("errors", errors);
                }
            }

            // The filters are cached again so the next refresh without a displayLevel repeats
            // them.
            setCachedObject(pageInfo, "currentSearch", compType);
            setCachedObject(pageInfo, "compName", compName);
           return pageName;
       }
       else if ((pageName != null) && (pageName.equals(STREAMS_TOPOLOGY_MAIN_PAGE)))
       {
          // The topology page needs no data refresh here; it is only rendered again.
          return pageName;
       }
       else
       {
          // Overview or unknown page: the cached bean is dropped so setRequestAttributes
          // repopulates it while rendering.
          removeCachedObject(pageInfo, MAIN_OVERVIEW_BEAN);        
          if ((streams != null) && (streams.equals("true")))
              return (COMPONENTS_DEST_PAGE);
          else
              return OVERVIEW_MAIN_PAGE;
       }

    }

   // For using microflow functionality
    protected String onRefreshStatisticsThread(PageInfo pageInfo)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      // Unused here; the thread methods called below take the session themselves.
      HttpSession session = request.getSession();
      String compType = request.getParameter("compType");
      String compName = request.getParameter("compName");

      if (s_log.isDebugEnabled()) 
          s_log.debug(" StreamsOverviewController:onRefreshStatistics()");

      // Set the AutoRefresh choices
      setupRefreshChoices(pageInfo);
      
      String pageName = pageInfo.getServletRequest().getParameter("pageName");
      onSubmitForm(pageInfo);
      String streams = request.getParameter("refreshStream");
      
      // Both refreshStream checks need pageName to be null, so the second one is not reached once
      // the first has set it.
      if ((pageName == null) && (streams != null) && (streams.equals("true")))
            pageName = COMPONENTS_DEST_PAGE;

      // For "View Topology"
      if ((pageName == null) && (streams != null) && (streams.equals("topology")))
            pageName = STREAMS_TOPOLOGY_MAIN_PAGE;
       
      if ((pageName != null) && (pageName.equals(COMPONENTS_DEST_PAGE))) 
      {
          String displayLevel = request.getParameter("displayLevel");
          ComponentsList compsList = getComponentsList(pageInfo);

          if (displayLevel == null) 
          {
              displayLevel = compsList.getDisplayLevel();
              compType = (String)getCachedObject(pageInfo, "currentSearch");
              compName = (String)getCachedObject(pageInfo, "compName");
          }
          // Path level leaves without caching the filters, unlike the component-level path below.
          if ((displayLevel != null) && (displayLevel.trim().equalsIgnoreCase("pathLevel")))
          {
             return (onRefreshComponentHgrid(pageInfo));
          }
          setCachedObject(pageInfo, "currentSearch", compType);
          setCachedObject(pageInfo, "compName", compName);
          return (onRefreshComponentsThread(pageInfo));

       } 
      else if ((pageName != null) && (pageName.equals(STREAMS_TOPOLOGY_MAIN_PAGE))) 
      {
        return pageName;
      }
      else if((pageName == null) || 
         (pageName != null && pageName.equals(OVERVIEW_MAIN_PAGE)))
      {
          // refresh overview
          return(onRefreshOverview(pageInfo));
      }
      else
      { 
        // Default case
        removeCachedObject(pageInfo, MAIN_OVERVIEW_BEAN);
        
        if ((streams != null) && (streams.equals("true")))
            return (COMPONENTS_DEST_PAGE);
        else
            return OVERVIEW_MAIN_PAGE;
      }
  }
   //
   //     Method to start refresh thread if not in progress, and redirect to the
   //     dest page after doing basic data retrieval to show the page info
   //
   protected String onRefreshOverview(PageInfo pageInfo)
   {
      HttpServletRequest request =pageInfo.getServletRequest();
      HttpSession session =request.getSession();

      if (s_log.isDebugEnabled()) 
            s_log.debug(" StreamsOverviewController:onRefreshOverview()");
            
            // default page
            String page = OVERVIEW_MAIN_PAGE;
          try {
            boolean is11g = false;
            
            // True for 11.1.0 and later. It chooses the second startRefresh argument and whether
            // the run-once record is created here.
            if(getEMConnection(request).isVersionEqualOrHigher("11.1.0"))
               is11g = true;
            StreamsOverviewBean overviewBean = getStreamsOverviewBean(pageInfo);
            StrRefreshBean refreshBean = (StrRefreshBean) session.getAttribute("StreamsRefreshBean");
            String target = request.getParameter("target");
            String type = request.getParameter("type");
            String dbVersion = getEMConnection(pageInfo).getDBVersion();
            String loggedInUser = getEMConnection(pageInfo).getUserName();
            String keyStr = target + type + loggedInUser;

            // Before 11.1.0 the run-once record is created as soon as the refresh starts; on
            // 11.1.0 and later it is created only by onDoLoad when the refresh finishes.
            if (!is11g)
            {
              Hashtable paRanHash = (Hashtable)
                        session.getAttribute("paRanOnceFlagHash");    
              if(paRanHash == null)
              {
                paRanHash = new Hashtable();
                session.setAttribute("paRanOnceFlagHash", paRanHash);
              }
              StrPARanInfo paRanRec = (StrPARanInfo) paRanHash.get(keyStr);
              // The Current record has no PA flag records // Flag is absent in session
              if (paRanRec == null)
              {
                paRanRec = new StrPARanInfo();
                paRanRec.target     = target;
                paRanRec.type       = type;
                paRanRec.user       = loggedInUser;
                paRanRec.paRan = true;
                paRanHash.put(keyStr, paRanRec);
                session.setAttribute("paRanOnceInSession", "true");
                setReqAttribute(request, "paRanOnceInSession", "true");
            
              }
            }
            
            // Read before any change, so the choice the user had is what gets restored after the
            // temporary 10-second setting.
            String prevRefreshChoice = overviewBean.getCurRefreshChoice();
            
            if ((refreshBean == null) || (!refreshBean.refreshInProgress))
            { 
                if (s_log.isDebugEnabled()) 
                    s_log.debug(" onRefreshOverview() - starting refresh Thread --");
                    
                // One refresh bean per session under "StreamsRefreshBean". While any refresh is in
                // progress, whether started here or by the components methods, no new one starts,
                // and the existing bean is handed to onDoLoad.
                refreshBean = new StrRefreshBean("REFRESH_TYPE_OVERVIEW", 
                                     target,                                           
                                     type,
                                     loggedInUser,  
                                     session.getId(),
                                     dbVersion);
                
                // The progress and completion flags are reset on both the overview bean and the
                // refresh bean before the thread starts, so onDoLoad cannot harvest stale
                // completion flags.
                overviewBean.refreshInProgress = true;
                overviewBean.refreshComplete = false;
                overviewBean.metricReevalComplete = false;
                refreshBean.refreshInProgress = true;
                refreshBean.refreshComplete = false;
                refreshBean.metricReevalComplete = false;
                // Set Previous RefreshChoice in both objects, set refresh rate to 10 seconds, and set RefreshBean in both objects
                overviewBean.setPrevRefreshChoice(prevRefreshChoice);
                overviewBean.setRefreshBean(refreshBean);
                overviewBean.setCurRefreshChoice("RT_10"); // TODO: Hard-coded for now
                // These request values tell the page to poll every 10 seconds while the thread
                // works, matching the RT_10 choice set on the bean.
                request.setAttribute("refreshHomeValue","10");
                request.setAttribute("refreshHome","RT_10");
                session.setAttribute("StreamsRefreshBean", refreshBean);
                session.setAttribute("StreamsRefreshInProgress", "true");      
                // The second startRefresh argument is true from 11.1.0 on and false before; the
                // components refreshes always pass true.
                if (is11g)
                  refreshBean.startRefresh(true, true, pageInfo, getEMConnection(pageInfo));
                else
                  refreshBean.startRefresh(true, false, pageInfo, getEMConnection(pageInfo));
            }
                
            if (overviewBean.getIsStreamsSetup())
               page = OVERVIEW_MAIN_PAGE;
            else
               page = "/database/dist/streams/setupOverView";
               
             // The return value is not used; the page was already chosen from the setup state
             // above.
             onDoLoad(pageInfo, refreshBean, "REFRESH_TYPE_OVERVIEW");
         }
         catch (Exception e) 
         {
              if (s_log.isDebugEnabled()) 
                s_log.debug(" StreamsOverviewController:onRefreshOverview has exception" + e);
         }

         return(page);
   }
   
   //
   //
   //    MicroFlow Do Load to populate the newly loaded page with the refreshed stuff in the current page after the refresh thread
   //    has completed its data-retrieval
   //
   protected String onDoLoad(PageInfo pageInfo, StrRefreshBean refreshBean, String refreshType)
   {
         HttpServletRequest request = pageInfo.getServletRequest();
         HttpSession session = request.getSession();
         if (s_log.isDebugEnabled()) 
            s_log.debug(" StreamsOverviewController:onDoLoad()");
        
         //default page
         String page = OVERVIEW_MAIN_PAGE;
     
        try {
         Hashtable errs = null;
         Hashtable errors = new Hashtable();
         if (refreshBean != null)
             errs  =  refreshBean.getErrors();
         
           // Errors are shown while the refresh is still running as well, each value as its own
           // error message under the localized ERROR title.
           if (errs != null) {
           String emsg;
           java.util.ResourceBundle rb = null;
           rb = NLSUtil.getBundle(StreamsMsg.class.getName(), 
                                         pageInfo.getServletRequest());
           
           Enumeration ekeys = errs.keys();
           while(ekeys.hasMoreElements()) {
             String key = (String)ekeys.nextElement();
             emsg = (String)errs.get(key);

             setErrorMessage(pageInfo.getServletRequest(), 
                           emsg, 
                           "error", 
                           rb.getString("ERROR"),
                           errors);
           }
           
         }
         String target = request.getParameter("target");
         String type = request.getParameter("type");
         String dbVersion = getEMConnection(pageInfo).getDBVersion();
            
         // Nothing else is done until the thread has set both its data and its metric
         // re-evaluation flags; until then the page keeps polling with the temporary refresh
         // choice.
         if ((refreshBean != null) && refreshBean.refreshComplete && refreshBean.metricReevalComplete)
         {
            refreshBean.refreshInProgress = false;
            StreamsOverviewBean overviewBean = null;
            ComponentsList compsList = null;
            
            // The refresh type decides which cached object is repopulated. Only the overview and
            // component list types are handled.
            if (refreshType.equals("REFRESH_TYPE_OVERVIEW"))
            {
                overviewBean = getStreamsOverviewBean(pageInfo);
               overviewBean.refreshInProgress = false;
               
                // The choice saved when the thread started is restored, so auto-refresh goes back
                // from 10 seconds to the user's setting.
                overviewBean.setCurRefreshChoice(overviewBean.getPrevRefreshChoice());
                // Populating again on the request thread fills the bean from the database after
                // the thread has finished.
                overviewBean.populate(getEMConnection(pageInfo), 
                                      (EMConnection)getReposConnection(request), target, type, dbVersion);
                overviewBean.setRefreshBean(null);
                request.setAttribute("refreshHome",overviewBean.getPrevRefreshChoice());                 
            }
           
            if (refreshType.equals("REFRESH_TYPE_COMPLIST"))
            {
               compsList = getComponentsList(pageInfo);
               compsList.refreshInProgress = false;
               
                compsList.setCurRefreshChoice(compsList.getPrevRefreshChoice());
               String compType = request.getParameter("compType");
               String compName = request.getParameter("compName");
               String displayLevel = request.getParameter("displayLevel");
               
               // Same fallback as the synchronous refresh: without a displayLevel parameter, the
               // list's level and the cached filters are used.
               if (displayLevel == null) 
               {
                  displayLevel = compsList.getDisplayLevel();
                  compType = (String)getCachedObject(pageInfo, "currentSearch");
                  compName = (String)getCachedObject(pageInfo, "compName");
               }
               
               // This check is case-sensitive. Component level repopulates with type "all" and no
               // name instead of the cached filters.
               if (displayLevel.equals("pathLevel"))
               {
                   if ((compType != null) && (compType.trim().equalsIgnoreCase("srcDB")))
                   {
                       compsList.populatePathList(compName, null, null);
                   } 
                   else if ((compType != null) && 
                            (compType.trim().equalsIgnoreCase("destDB"))) 
                  {
                      compsList.populatePathList(null, compName, null);
                   }
            
                  else if ((compType != null) && 
                           (compType.trim().equalsIgnoreCase("pathID"))) 
                  {
                      compsList.populatePathList(null, null, compName);
                   }
                   else
                   {
                      compsList.populatePathList(null, null, null);
                   }
              }
                  else
                     compsList.populate("all",null);
               
               compsList.setRefreshBean(null);
               request.setAttribute("refreshHome",compsList.getPrevRefreshChoice());              
               
            }
            
            
            // Refresh attributes are rebuilt from the request's refreshHome parameter after the
            // restored choice has been put on the request.
            setupRefreshChoices(pageInfo);
            
            //------ One Time Reset---------------------
            //  Check if the currently logged in user record exists in the hashtable
            //  check if it is set to PA already run once, 
            //  if not, just mark it as true and  ONLY then reset the pa flag
            //---------------------------------
            Hashtable paRanHash = (Hashtable)
                        session.getAttribute("paRanOnceFlagHash");
            
            if(paRanHash == null)
            {
              paRanHash = new Hashtable();
              session.setAttribute("paRanOnceFlagHash", paRanHash);
            }
            String loggedInUser = getEMConnection(pageInfo).getUserName();
            String keyStr = target + type + loggedInUser;            
            StrPARanInfo paRanRec = (StrPARanInfo) paRanHash.get(keyStr);

            // The Current record has no PA flag records
            if (paRanRec == null)
            {
              paRanRec = new StrPARanInfo();
              paRanRec.target     = target;
              paRanRec.type       = type;
              paRanRec.user       = loggedInUser;
              paRanRec.paRan = true;
              paRanHash.put(keyStr, paRanRec);
              session.setAttribute("paRanOnceInSession", "true");
              setReqAttribute(request, "paRanOnceInSession", "true");  
            }
            else
            {
              // If the target, type and user match, mark PA as run once
              // for this target-type-user pair
              if( (paRanRec != null && paRanRec.paRan != true) &&
                (paRanRec.type != null && paRanRec.type.equals(type)) &&
                (paRanRec.user !=  null && paRanRec.user.equals(loggedInUser)) )
              {
                paRanRec.paRan = true;
                session.setAttribute("paRanOnceInSession", "true");
                setReqAttribute(request, "paRanOnceInSession", "true");
              }
            }
            
            
            
            // The bean is reset and removed from the session, and the flag is set to "false", so
            // the next refresh request starts a new thread.
            refreshBean.resetBean();
            
            session.setAttribute("StreamsRefreshBean", null);
            session.setAttribute("StreamsRefreshInProgress", "false");
            refreshBean = null;
            
            if (s_log.isDebugEnabled()) 
                s_log.debug(" StreamsOverviewController:onDoLoad() - refresh complete --");
         }   
               
      }
        catch (Exception e) {
          if (s_log.isDebugEnabled()) 
            s_log.debug(" StreamsOverviewController:onDoLoad() has exception" + e);
        }
        return(page);
   }

  /**
   * Synchronous components refresh. It drops the cached list only when pageName names the
   * components page, and renders that page either way.
   */
  protected String onRefreshComponents(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    if (s_log.isDebugEnabled()) 
      s_log.debug(" StreamsOverviewController:onRefreshComponents()");
     
    String pageName = pageInfo.getServletRequest().getParameter("pageName");
    if ((pageName != null) && (pageName.equals(COMPONENTS_DEST_PAGE)))
       removeCachedObject(pageInfo, COMPONENTS_LIST_BEAN);
        return(COMPONENTS_DEST_PAGE);
  }

   //
   // Method to start refresh thread if not in progress, and redirect to the dest page after doing basic data retrieval to show
   // the page info
   //
  protected String onRefreshComponentsThread(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    if (s_log.isDebugEnabled()) 
      s_log.debug(" StreamsOverviewController:onRefreshComponentsThread()");
     
    try { 
          
            String displayLevel = request.getParameter("displayLevel");
            ComponentsList compsList = getComponentsList(pageInfo);
            StrRefreshBean refreshBean = (StrRefreshBean) session.getAttribute("StreamsRefreshBean");
            // The list's own level is used when the request has no displayLevel, so an
            // auto-refresh keeps the current level.
            if (displayLevel == null) 
            {
               displayLevel = compsList.getDisplayLevel();
            }
            

      if ((displayLevel != null) 
          && (displayLevel.trim().equalsIgnoreCase("componentLevel"))) 
      {
          // Saved before the temporary RT_10 choice so onDoLoad can restore the user's refresh
          // rate.
          String prevRefreshChoice = compsList.getCurRefreshChoice();
          if ((refreshBean == null) || (!refreshBean.refreshInProgress))
          {
             if (s_log.isDebugEnabled()) 
                 s_log.debug(" onRefreshComponentsThread() - starting refresh Thread --");
                 
             String target = request.getParameter("target");
             String type = request.getParameter("type");
             String dbVersion = getEMConnection(pageInfo).getDBVersion();
             String loggedInUser = getEMConnection(pageInfo).getUserName();
           
             refreshBean = new StrRefreshBean("REFRESH_TYPE_COMPLIST", 
                                              target,                                           
                                              type,
                                              loggedInUser, 
                                              session.getId(),
                                              dbVersion);
               
             // Both the refresh bean and the list start as in progress and not complete, which
             // onDoLoad checks before harvesting.
             refreshBean.refreshInProgress = true;
             refreshBean.refreshComplete = false;
             refreshBean.metricReevalComplete = false;
             compsList.refreshInProgress = true;
             compsList.refreshComplete = false;
             compsList.metricReevalComplete = false;
             compsList.setPrevRefreshChoice(prevRefreshChoice);
             compsList.setRefreshBean(refreshBean);
             compsList.setCurRefreshChoice("RT_10"); // TODO: Need to hard code to 10 seconds for now
             request.setAttribute("refreshHomeValue","10"); 
             request.setAttribute("refreshHome","RT_10");
             session.setAttribute("StreamsRefreshBean", refreshBean);
             session.setAttribute("StreamsRefreshInProgress", "true");
             refreshBean.startRefresh(true, true, pageInfo, getEMConnection(pageInfo));
          }
      }
            
         // Called even when no thread was started, so a refresh that has finished is harvested on
         // this request.
         onDoLoad(pageInfo, refreshBean, "REFRESH_TYPE_COMPLIST");
        }
      catch (Exception e) {
          if (s_log.isDebugEnabled()) 
            s_log.debug(" StreamsOverviewController:onRefreshComponentsThread has exception" + e);
        }

    return(COMPONENTS_DEST_PAGE);
  }

  /**
   * Path-level counterpart of onRefreshComponentsThread. The flow is the same, but the thread
   * starts only when the display level is pathLevel, and it also uses the component-list refresh
   * type.
   */
  protected String onRefreshComponentHgrid(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    if (s_log.isDebugEnabled()) 
      s_log.debug(" StreamsOverviewController:onRefreshComponentHgrid()");
     
    try { 
            String displayLevel = request.getParameter("displayLevel");
            ComponentsList compsList = getComponentsList(pageInfo);
            StrRefreshBean refreshBean = (StrRefreshBean) session.getAttribute("StreamsRefreshBean");

            if (displayLevel == null) 
            {
                displayLevel = compsList.getDisplayLevel();
            }

      if ((displayLevel != null) 
          && (displayLevel.trim().equalsIgnoreCase("pathLevel"))) 
      {
          // The list's current choice is saved before it is set to RT_10, so the user's rate comes
          // back when the refresh finishes.
          String prevRefreshChoice = compsList.getCurRefreshChoice();
          if ((refreshBean == null) || (!refreshBean.refreshInProgress))
          {
             if (s_log.isDebugEnabled()) 
                 s_log.debug(" onRefreshComponentHgrid() - starting refresh Thread --");
                 
             String target = request.getParameter("target");
             String type = request.getParameter("type");
             String dbVersion = getEMConnection(pageInfo).getDBVersion();
             String loggedInUser = getEMConnection(pageInfo).getUserName();

             refreshBean = new StrRefreshBean("REFRESH_TYPE_COMPLIST", 
                                         target,                                           
                                         type,
                                         loggedInUser, 
                                         session.getId(),
                                         dbVersion);               
             refreshBean.refreshInProgress = true;
             refreshBean.refreshComplete = false;
             refreshBean.metricReevalComplete = false;
             compsList.refreshInProgress = true;
             compsList.refreshComplete = false;
             compsList.metricReevalComplete = false;
             compsList.setPrevRefreshChoice(prevRefreshChoice);
             compsList.setRefreshBean(refreshBean);
             compsList.setCurRefreshChoice("RT_10"); // TODO: Need to hard code to 10 seconds for now
             request.setAttribute("refreshHomeValue","10");
             request.setAttribute("refreshHome","RT_10");
             session.setAttribute("StreamsRefreshBean", refreshBean);
             session.setAttribute("StreamsRefreshInProgress", "true");
          
             refreshBean.startRefresh(true, true, pageInfo, getEMConnection(pageInfo));
          }
      }
            
         // onDoLoad repopulates the path list with the cached or request filters once the thread
         // has finished.
         onDoLoad(pageInfo, refreshBean, "REFRESH_TYPE_COMPLIST");
        }
      catch (Exception e) {
          if (s_log.isDebugEnabled()) 
            s_log.debug(" StreamsOverviewController:onRefreshComponentHgrid has exception" + e);
        }

    return(COMPONENTS_DEST_PAGE);
  }

/**
 * Lets setupRefreshChoices work out the refreshStream value from pageName or the refreshStream
 * parameter.
 */
protected void setupRefreshChoices(PageInfo pageInfo)
{
  setupRefreshChoices(pageInfo, null);
}

/**
 * Maps the refreshHome parameter to seconds and builds the auto-refresh URL. A missing value or
 * the text "null" becomes RT_60. RT_MAN turns auto-refresh off and clears the PerfAdvisorSQLUtil
 * target map. RT_10 gives 10, and any other code keeps its name with 60 seconds. For example RT_10
 * on the components page gives refreshHomeValue "10" and a URL ending
 * "&_em.coIFR=true&refreshStream=true".
 */
protected void setupRefreshChoices(PageInfo pageInfo, String comp)
{
  HttpServletRequest request = pageInfo.getServletRequest();
  String choice = request.getParameter("refreshHome");
  String choiceVal = "60";
  // Default choice is 60 Seconds
  if (choice == null || choice.equalsIgnoreCase("null"))
          choice = "RT_60";

  // Auto-refresh is off only for the manual choice; every other choice, unknown ones included,
  // leaves it on.
  request.setAttribute("autoHomeRefresh", (choice.equals("RT_MAN") ? "false" : "true"));
  
  if (choice.equals("RT_MAN"))
  {
    if (s_log.isDebugEnabled()) 
      s_log.debug("Manual Refresh case, clear the GlobalName<->Target Map cache");
    // Manual Refresh case, clear the current global Name <-> Target Map cache
    PerfAdvisorSQLUtil.clearTargetMap();
    
    choiceVal = "60";
  }
  else if (choice.equals("RT_60"))
      choiceVal = "60";
  else if (choice.equals("RT_10"))
      choiceVal = "10";
  
  
  setReqAttribute(request, "refreshHomeSelected", choice);
  setReqAttribute(request, "refreshHome", choice);
  setReqAttribute(request, "refreshHomeValue", choiceVal);

  
  String pageName = pageInfo.getServletRequest().getParameter("pageName");

  // An explicit comp argument wins; otherwise pageName decides, and then the refreshStream
  // parameter, so a null from all three ends up as the text "null" in the URL.
  if ((comp == null) && (pageName != null) && (pageName.equals(COMPONENTS_DEST_PAGE)))
      comp = "true";
  else if ((comp == null) && (pageName != null) && (pageName.equals(STREAMS_TOPOLOGY_MAIN_PAGE)))
      comp = "topology"; 
  
  if (comp == null)
    comp = request.getParameter("refreshStream");
    
  // The URL sends refreshStatistics back to this controller with the selected choice and the
  // target link parameters, so onEvent routes the next poll through the refresh handlers.
  String autoRefreshUrl = request.getContextPath() + "/console/database/dist/streams/streamsOverview" +
     "?event=refreshStatistics&refreshHome=" + request.getAttribute("refreshHomeSelected")+
     super.getTargetInfoForLink(pageInfo)+ "&_em.coIFR=true&refreshStream=" + comp;
  setReqAttribute(request, "autoRefreshUrl", autoRefreshUrl);
  
  
}

/**
 * The UIX data source is the component list only when pageName is the components page; other pages
 * get null.
 */
@Override
protected Object getUIXDataSource(PageInfo pageInfo)
{
  
  String pageName = pageInfo.getServletRequest().getParameter("pageName");
  HttpServletRequest request = pageInfo.getServletRequest();
  if ((pageName != null) && (pageName.equals(COMPONENTS_DEST_PAGE)))
     return (getComponentsList(pageInfo));
  return null;
}
  
  //
  // Returns a populated StreamsOverviewBean object
  //
  private StreamsOverviewBean getStreamsOverviewBean(PageInfo pageInfo)
  {
    StreamsOverviewBean bean = 
                (StreamsOverviewBean)getCachedObject(pageInfo, MAIN_OVERVIEW_BEAN);
    
    HttpServletRequest request = pageInfo.getServletRequest();
    
    if (bean == null) 
    {

      bean = new StreamsOverviewBean();

      try {
        String type = request.getParameter("type");
        String target = request.getParameter("target");
        
        // -- take care of RAC instance name.
        boolean isRAC = RacDatabaseUtil.isRac(pageInfo, target, type, false);
        // The instance name is set only for RAC targets whose type is oracle_database.
        if (isRAC && type != null && type.equals("oracle_database"))
        {
          bean.setInstanceName(RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(), request, target, type));
        }
        
        bean.setTargetName(target);
        bean.setTargetType(type);

        bean.setPageInfo(pageInfo);
        String dbVersion = getEMConnection(pageInfo).getDBVersion();
        // The bean shares the per-user cached chart object with the dashboard handlers, so graph
        // type and duration changes reach it.
        bean.setChartBean(getDashboardChartDS(pageInfo));
        bean.populate(getEMConnection(pageInfo), (EMConnection)getReposConnection(request), target, type, dbVersion);     
        setCachedObject(pageInfo, MAIN_OVERVIEW_BEAN, bean);
      } catch (SQLException sqle)
      {
        // SQL failures get an "errors" attribute with the SQL error title, while other failures
        // are logged and shown through setErrorMessage.
        java.util.ResourceBundle rb = 
          NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

        Hashtable errors = new Hashtable();
        errors.put("titleText", rb.getString("SQL_ERROR"));      
        errors.put("mainText", sqle.getMessage());
        setReqAttribute(request, "errors", errors);
      }
      catch (Exception e)
      {
        s_log.error(e);
        java.util.ResourceBundle rb = 
          NLSUtil.getBundle(StreamsMsg.class.getName(), request);
        setErrorMessage(request, e.getMessage(), "error", rb.getString("ERROR"), new Hashtable());
      }
    }
    bean.setPageInfo(pageInfo);

    return bean;
  }

/**
 * Resolves the selected row, reads its name, type, database and path ID, and routes by component
 * type. It returns the components page when nothing is selected or an exception occurs, noAction
 * when the target cannot be resolved or the type is not handled, and otherwise what the type
 * method returns: null after a forward, or noAction.
 */
protected String onActionEvent(PageInfo pageInfo) throws ServletException, IOException
{
    if (s_log.isDebugEnabled()) 
      s_log.debug("StreamsOverviewController.onActionEvent:IN");
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String oper = request.getParameter("operation");
    String dispLevel = request.getParameter("displayLevel");
    String[] targetAndTypeData = new String[2]; 
    
    if (s_log.isDebugEnabled()) 
      s_log.debug("oper: "+ oper);
      
    try{
      if(oper != null)
      {  
        // The operation is kept in the session for pages reached through the forward.
        request.getSession().setAttribute("operation", oper);
      }
      int selectedIndex = -1;

      // The selection comes from the path tree at path level and from the flat table otherwise;
      // both give an absolute row index, or -1 when nothing was selected.
      if ((dispLevel != null) && (dispLevel.trim().equalsIgnoreCase("pathLevel")))
      {
          selectedIndex = getSelectedPathTreeIndex(pageInfo);
      }
      else
      {
          selectedIndex = getSelectedIndex(pageInfo);
      }
      if (s_log.isDebugEnabled()) 
          s_log.debug(" Selected Index: "+ selectedIndex);
      if(selectedIndex == -1)
        return COMPONENTS_DEST_PAGE;
      
      ComponentsList compsList = getComponentsList(pageInfo);
      
      String compName = "";
      String compType = "";
      String compDB = "";
      String pathID = "";
      
      if ((dispLevel != null) && (dispLevel.trim().equalsIgnoreCase("pathLevel")))
      {
        // Row values come from indexed form fields, for example index 3 reads
        // "pathTreeList:compName:3". The component database is then mapped to an EM target name
        // and type.
        compName = request.getParameter("pathTreeList:compName:" + selectedIndex);
        compType = request.getParameter("pathTreeList:compType:" + selectedIndex);
        compDB = request.getParameter("pathTreeList:compDBName:" + selectedIndex);
        pathID = request.getParameter("pathTreeList:pathID:" + selectedIndex);
        targetAndTypeData = compsList.getEMTargetNameAndType(compDB);  
        // Any type containing CAPTURE is treated as plain CAPTURE, so the capture handler serves
        // all of them.
        if (compType != null && compType.trim().indexOf("CAPTURE")!=-1)
          compType = "CAPTURE";
        // Performance analysis always runs against the target being viewed, not the one mapped
        // from the component's database.
        if ((oper != null) && oper.equalsIgnoreCase("perfadvanalysis"))
        {
           targetAndTypeData[0] = request.getParameter("target");
           targetAndTypeData[1] = request.getParameter("type");
        }
        // When the component database has no known EM target, noAction is returned, which onEvent
        // turns into the information message.
        if (targetAndTypeData[0] == null || targetAndTypeData[1] == null)
          return "/database/dist/streams/noAction";
      }
      else
      {
        // At component level the row values come from the cached list at the absolute index, and
        // the target and type come from the request.
        compName = (String)compsList.getDataAt(selectedIndex, compsList.NAME);
        compType = (String)compsList.getDataAt(selectedIndex, compsList.TYPE);
        compDB = (String)compsList.getDataAt(selectedIndex, compsList.COMPONENT_DB);
        targetAndTypeData[0] = request.getParameter("target");
        targetAndTypeData[1] = request.getParameter("type");
      }

      
      if (s_log.isDebugEnabled()) 
            s_log.debug(" YOU HAVE SELECTED => compName: "+compName+ " compType: "+compType+" compDB: "+compDB+" pathID: "+pathID);

      // Type matching ignores case and surrounding spaces. A null operation makes the type method
      // throw, and the catch below then returns the components page.
      if(compType!=null && compType.trim().equalsIgnoreCase("CAPTURE"))
        return getCapturePage(pageInfo, oper, compName, compDB, pathID, targetAndTypeData, selectedIndex);
      else if(compType!=null && (compType.trim().equalsIgnoreCase("PROPAGATION SENDER") || compType.trim().equalsIgnoreCase("PROPAGATION RECEIVER") || compType.trim().equalsIgnoreCase("PROPAGATION")) )
        return getPropagationPage(pageInfo, oper, compName, compType, compDB, pathID, targetAndTypeData, selectedIndex);
      else if(compType!=null && compType.trim().equalsIgnoreCase("APPLY"))
        return getApplyPage(pageInfo, oper, compName, compDB, pathID, targetAndTypeData, selectedIndex);
      else if(compType!=null && compType.trim().equalsIgnoreCase("QUEUE"))
        return getQueuePage(pageInfo, oper, compName, compDB, pathID, targetAndTypeData, selectedIndex);
      else if(compType!=null && compType.trim().equalsIgnoreCase("PATH"))
        return getPathPage(pageInfo, oper, compName, compDB, pathID, targetAndTypeData, selectedIndex);
      else
        return "/database/dist/streams/noAction";

    }
    catch (Exception e)
    {
        java.util.ResourceBundle rb = 
          NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

        Hashtable errors = new Hashtable();
        errors.put("titleText", rb.getString("SQL_ERROR"));      
        if (e.getMessage() != null) 
          errors.put("mainText", e.getMessage());
      
        setReqAttribute(request, "errors", errors);
        return COMPONENTS_DEST_PAGE;
    }

}
 /**
  * Convenience overload that uses the request's event parameter to pick the proxy kind.
  */
 private void setHGridProxy(PageInfo pageInfo, ComponentsList clist)
 {
     HttpServletRequest request = pageInfo.getServletRequest();
     String event = request.getParameter("event");
     
     setHGridProxy(pageInfo, event, clist);
 }
 
 /**
  * Picks the ClientStateHGridDataProxy constructor for the navigation event: expand uses state,
  * root and node, focus uses state and root, expandAll and collapseAll pass true or false, and any
  * other event uses the no-argument form. The proxy is put on the request and also set on the
  * list.
  */
 private void setHGridProxy(PageInfo pageInfo, String event, ComponentsList clist)
 {
     HttpServletRequest request = pageInfo.getServletRequest();
     String state = request.getParameter("state");
     String root  = request.getParameter("root");
     String node  = request.getParameter("node");
     String source = request.getParameter("source");
     ClientStateHGridDataProxy proxy;
     
     // The root can arrive as either "root" or "_root"; the underscore name is used only when the
     // first is absent.
     if (root == null)
       root = request.getParameter("_root");
     
     if ("expand".equals(event)) 
     { 
        proxy = new ClientStateHGridDataProxy(state, root, node);
     } 
     else if ("focus".equals(event)) 
     { 
        proxy = new ClientStateHGridDataProxy(state, root);
     } 
     else if ("expandAll".equals(event)) 
     { 
         proxy = new ClientStateHGridDataProxy(state, root, true);
     }
     else if("collapseAll".equals(event))
     {
         proxy = new ClientStateHGridDataProxy(state, root, false);
     }
     else
     {
        proxy = new ClientStateHGridDataProxy();
     }
    
     proxy.setBreadCrumbsEnabled(false);
     setReqAttribute(request, "hGridProxy", proxy);
     clist.setProxy(proxy); 
 }
 /**
  * Turns the 1-based row number inside the current table page into an absolute index, for example
  * row 2 on a page starting at 11 gives 2 + 11 - 1 = 12. A non-numeric value throws
  * NumberFormatException, which the onActionEvent catch handles.
  */
 private int getSelectedIndex(PageInfo pageInfo)
 {
     HttpServletRequest request = pageInfo.getServletRequest();
     
     int index = -1;
     ComponentsList compList = getComponentsList(pageInfo);

     String selectedIndex = 
          request.getParameter("componentsListTable:selected");
   
     if (selectedIndex != null)
     {
       int relativeIndex = Integer.parseInt(selectedIndex);
       index = relativeIndex + compList.getStartIndex() - 1;
     }
     
     return index;
 }

 /**
  * Same conversion for the path tree selection, also offset by the list's start index.
  */
 private int getSelectedPathTreeIndex(PageInfo pageInfo)
 {
     HttpServletRequest request = pageInfo.getServletRequest();
     
     int index = -1;
     ComponentsList compList = getComponentsList(pageInfo);

     String selectedIndex = 
          request.getParameter("pathTreeList:selected");
   
     if (selectedIndex != null)
     {
       int relativeIndex = Integer.parseInt(selectedIndex);
       index = relativeIndex + compList.getStartIndex() - 1;
     }
     
     return index;
 }

/**
 * Each capture operation forwards to the capture or rules page with its own event. The mapped
 * target and type replace the request values when they are present. Topology and unknown
 * operations return noAction, which shows the information message instead of moving away.
 */
private String getCapturePage(PageInfo pageInfo, String operation, String compName, String compDB, String pathID, String[] targetAndType, int selectedIndex)
{
  if (s_log.isDebugEnabled()) 
           s_log.debug("StreamsOverviewController.getCapturePage:IN");
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    String baseURL = "";
    Hashtable hash = new Hashtable();
    String[] targetAndTypeData = targetAndType;
    if(targetAndTypeData[0]!=null)
      targetName = targetAndTypeData[0];
    if(targetAndTypeData[1]!=null)
      targetType = targetAndTypeData[1];
    if (targetName != null)
      hash.put("target",targetName);
    if (targetType != null)
      hash.put("type",targetType); 
      
    // operation must not be null, because the first comparison calls equalsIgnoreCase on it.
    if(operation.equalsIgnoreCase("details"))
    {
      hash.put("event","viewCaptureDetails");
      hash.put("captureName",compName);      
        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/capture", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
      return null;
    }
    else if(operation.equalsIgnoreCase("start"))
    {
      hash.put("event","startCapture");
      hash.put("captureName",compName);  
        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/capture", hash); 

        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
      return null;
    }
    else if(operation.equalsIgnoreCase("stop"))
    {
      hash.put("event","stopCaptureConfirm");
      hash.put("captureName",compName);    
        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/capture", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
      return null;
    }
    else if(operation.equalsIgnoreCase("edit"))
    {
      hash.put("event","editCaptureParams");
      hash.put("captureName",compName);
        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/capture", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
      return null;
    }
    else if(operation.equalsIgnoreCase("delete"))
    {
      hash.put("event","deleteCaptureConfirm");
      hash.put("captureName",compName);
        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/capture", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
      return null;
    }
    else if(operation.equalsIgnoreCase("errors"))
    {
      hash.put("event","captureError");
      hash.put("captureName",compName);
        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/capture", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
      return null;
    }
    else if(operation.equalsIgnoreCase("statistics"))
    {
      hash.put("event","viewCaptureStats");
      hash.put("captureName",compName);
        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/capture", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: statistics:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
      return null;
    }
    else if(operation.equalsIgnoreCase("topology"))
    {
      return "/database/dist/streams/noAction";
    }
    else if(operation.equalsIgnoreCase("manageRuleSet"))
    {
      hash.put("event","viewRuleSet");
      hash.put("stream_name",compName);
      hash.put("stream_type","capture");
      hash.put("previousPage","streamsMain");
      hash.put("rule_type","all");
      hash.put("ctxType","databases");
        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/rules", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
      return null;
    }
    else if(operation.equalsIgnoreCase("positiveRuleSet")){
      hash.put("event","viewRuleSet");
      hash.put("stream_name",compName);
      hash.put("stream_type","capture");
      hash.put("previousPage","captureMain");
      hash.put("rule_type","positive");
      hash.put("ctxType","databases");
        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/rules", hash); 

        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));

      return null;
    }
    else if(operation.equalsIgnoreCase("negativeRuleSet")){
          hash.put("event","viewRuleSet");
          hash.put("stream_name",compName);
          hash.put("stream_type","capture");
          hash.put("previousPage","captureMain");
          hash.put("rule_type","negative");
          hash.put("ctxType","databases");
            baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/rules", hash); 
            
            if (s_log.isDebugEnabled()) 
                 s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
                 
             setPageForward(pageInfo, new PageForward(baseURL, true));
        
        return null;
        }
    else if(operation.equalsIgnoreCase("perfadvanalysis"))
    {
        // For performance analysis the request's target and type replace the mapped ones. The
        // check is on the mapped values, which the request values then overwrite.
        String curTargetName = request.getParameter("target");
        String curTargetType = request.getParameter("type");

        if (targetName != null)
            hash.put("target",curTargetName);
        if (targetType != null)
            hash.put("type",curTargetType); 

        hash.put("event","viewDetails");
        hash.put("COMP_NAME",compName);
        hash.put("COMP_TYPE", "CAPTURE");

        if (compDB != null)
            hash.put("COMP_DB", compDB);


        if (pathID != null)
            hash.put("pathID",pathID);

        // The previous page tells the advisor page which level of the management page to go back
        // to.
        String dispLevel = request.getParameter("displayLevel");
        
        if ((dispLevel != null) && (dispLevel.trim().equalsIgnoreCase("pathLevel")))
          hash.put("previousPage","manageRepPathLevel");
        else
          hash.put("previousPage","manageRepCompLevel");

        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/perfAdvisor", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: perfadvanalysis:: baseURL => "+baseURL);
        
        setPageForward(pageInfo, new PageForward(baseURL, true));
        
        return null;
    }
    return "/database/dist/streams/noAction";      
}

/**
 * Routes propagation actions. Sender and receiver names are first turned into the real propagation
 * name through PerfAdvisorSQLUtil, except for performance analysis, which keeps the row name.
 * Receiver rows are then addressed at the target mapped from the source database text gathered in
 * propSourceDB.
 */
private String getPropagationPage(PageInfo pageInfo, String operation, String compName, String compType, String compDB, String pathID, String[] targetAndType, int selectedIndex)
{
  if (s_log.isDebugEnabled()) 
         s_log.debug("StreamsOverviewController.getPropagationPage:IN");
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    String baseURL = "";
    
    Hashtable hash = new Hashtable();
    // Passed to the propagation name lookup, and its text is later used as the source database
    // name for receiver rows.
    StringBuffer propSourceDB = new StringBuffer();

    // Parse the compName and compType and set the propagation name to the right one
    // as the name being sent is a combination of component name, component type and component db
    
    if ((compType != null) && 
        ((compType.trim().equalsIgnoreCase("PROPAGATION SENDER")) || 
        (compType.trim().equalsIgnoreCase("PROPAGATION RECEIVER"))))
    {
        String propName = PerfAdvisorSQLUtil.getInstance().getPropNameForPropSenderReceiver(compName, compType, compDB, getEMConnection(pageInfo), propSourceDB);
        // The name is replaced only by a non-blank lookup result, so an empty result keeps the
        // row's name.
        if ((propName!=null) && 
            (!propName.trim().equalsIgnoreCase("")) && 
            (!operation.equalsIgnoreCase("perfadvanalysis")))
            compName = propName; 
    }
       
   // If the receiver lookup throws, this array of three nulls is kept, and the request target and
   // type are used instead.
   String[] targetAndTypeData = new String[3];
   
   try
   {
     // compType must not be null here, or the NullPointerException goes to the catch below and the
     // array of nulls is kept.
     if (compType.trim().equalsIgnoreCase("PROPAGATION RECEIVER"))
     {
         targetAndTypeData = PerfAdvisorSQLUtil.getInstance().getEMTargetNameAndType(propSourceDB.toString(), (EMConnection)getReposConnection(pageInfo.getServletRequest()));
     }
     else
     {
        targetAndTypeData = targetAndType;
     }
     
   }
   catch(Exception ex)
   {
       if (s_log.isDebugEnabled()) 
         s_log.error("+++++$$$$$ Some exception in getPropagationPage ", ex);
   }
    if(targetAndTypeData[0]!=null)
      targetName = targetAndTypeData[0];
    if(targetAndTypeData[1]!=null)
      targetType = targetAndTypeData[1];
      
    if (targetName != null)
      hash.put("target",targetName);
    if (targetType != null)
      hash.put("type",targetType); 
    if(compName != null)
      hash.put("propagateName", compName);
    if(operation.equalsIgnoreCase("start"))
    {
      hash.put("event","startPropagation");
        baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/dist/streams/propagate", hash); 

        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
      return null;
    }
    else if(operation.equalsIgnoreCase("stop"))
    {
      hash.put("event","confStopPropagation");
        baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/dist/streams/propagate", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
      return null;
    }
    else if(operation.equalsIgnoreCase("delete"))
    {
      hash.put("event","dropPropagation");
        baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/dist/streams/propagate", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
      return null;
    }
    else if(operation.equalsIgnoreCase("details"))
    {
      hash.put("event","viewDetails");
        baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/dist/streams/propagate", hash); 

        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
      return null;
    }
    else if(operation.equalsIgnoreCase("errors"))
    {
      hash.put("event","propagateError");
        baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/dist/streams/propagate", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));

      return null;
    }
    else if(operation.equalsIgnoreCase("statistics"))
    {
      // Databases older than 10.1.0 use the plain statistics event; newer ones use the buffered
      // queue statistics view.
      String statevent = "viewStatsBuffQ";
      if(!getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
        statevent = "viewStatistics";
      hash.put("event",statevent);
        baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/dist/streams/propagate", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));

      return null;
    }
    else if(operation.equalsIgnoreCase("schedule"))
    {
      hash.put("event","propagateSchedule");
        baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/dist/streams/propagate", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
      return null;
    }
    else if(operation.equalsIgnoreCase("manageRuleSet"))
    {
      hash.put("event","viewRuleSet");
      hash.put("stream_name",compName);
      hash.put("stream_type","propagation");
      hash.put("previousPage","streamsMain");
      hash.put("rule_type","all");
      hash.put("ctxType","databases");
        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/rules", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
      return null;
    }
    else if(operation.equalsIgnoreCase("positiveRuleSet"))
    {
      hash.put("event","viewRuleSet");
      hash.put("stream_name",compName);
      hash.put("stream_type","propagation");
      hash.put("previousPage","propagateMain");
      hash.put("rule_type","positive");
      hash.put("ctxType","databases");
        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/rules", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
      return null;
    }
    else if(operation.equalsIgnoreCase("negativeRuleSet"))
    {
      hash.put("event","viewRuleSet");
      hash.put("stream_name",compName);
      hash.put("stream_type","propagation");
      hash.put("previousPage","propagateMain");
      hash.put("rule_type","negative");
      hash.put("ctxType","databases");
        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/rules", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
      return null;
    }

    else if(operation.equalsIgnoreCase("perfadvanalysis"))
    {
        String curTargetName = request.getParameter("target");
        String curTargetType = request.getParameter("type");

        if (targetName != null)
            hash.put("target",curTargetName);
        if (targetType != null)
            hash.put("type",curTargetType); 

        hash.put("event","viewDetails");
        hash.put("COMP_NAME",compName);
        String dispLevel = request.getParameter("displayLevel");

        // At path level the advisor gets the real sender or receiver type, while component level
        // sends the combined PROP_SENDER_RECEIVER type.
        if ((dispLevel != null) && (dispLevel.trim().equalsIgnoreCase("pathLevel")))
        {
            hash.put("COMP_TYPE", compType);
            hash.put("previousPage","manageRepPathLevel");
        }
        else
        {
            hash.put("COMP_TYPE", "PROP_SENDER_RECEIVER");
            hash.put("previousPage","manageRepCompLevel");
        }

        if (compDB != null)
            hash.put("COMP_DB", compDB);


        if (pathID != null)
            hash.put("pathID",pathID);


        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/perfAdvisor", hash); 
        
        if (s_log.isDebugEnabled()) 
          s_log.debug("+++++$$$$$ operation: perfadvanalysis:: baseURL => "+baseURL);
          
        setPageForward(pageInfo, new PageForward(baseURL, true));
        
        return null;
    }

    return "/database/dist/streams/noAction";
}

/**
 * Apply actions forward to the apply or rules page with the apply name. Topology and unknown
 * operations return noAction. The mapped target and type replace the request values when present.
 */
private String getApplyPage(PageInfo pageInfo, String operation, String compName, String compDB, String pathID, String[] targetAndType, int selectedIndex)
{
  if (s_log.isDebugEnabled()) 
         s_log.debug("StreamsOverviewController.getApplyPage:IN");
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    String baseURL = "";
    
    Hashtable hash = new Hashtable();
    String[] targetAndTypeData = targetAndType;
    if(targetAndTypeData[0]!=null)
      targetName = targetAndTypeData[0];
    if (targetName != null)
      hash.put("target",targetName);
    if(targetAndTypeData[1]!=null)
      targetType = targetAndTypeData[1];
    if (targetType != null)
      hash.put("type",targetType);

    // operation must not be null, since equalsIgnoreCase is called on it first.
    if(operation.equalsIgnoreCase("details"))
    {
       hash.put("event","applyDetails");
       hash.put("applyName",compName);
        baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/dist/streams/apply", hash); 
        
        if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
       return null;
    }
    else if(operation.equalsIgnoreCase("start"))
    {
      hash.put("event","startApply");
      hash.put("applyName",compName);
        baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/dist/streams/apply", hash); 
        
        if (s_log.isDebugEnabled()) 
         s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
         
     setPageForward(pageInfo, new PageForward(baseURL, true));
    
      return null;
    }
    else if(operation.equalsIgnoreCase("stop"))
    {
      hash.put("event","stopApply");
      hash.put("applyName",compName);
        baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/dist/streams/apply", hash); 
        
        if (s_log.isDebugEnabled()) 
         s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
         
     setPageForward(pageInfo, new PageForward(baseURL, true));
    
       return null;
    }
    else if(operation.equalsIgnoreCase("edit"))
    {
      hash.put("event","applyParams");
      hash.put("applyName",compName);
        baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/dist/streams/apply", hash); 
        
        if (s_log.isDebugEnabled()) 
         s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
         
     setPageForward(pageInfo, new PageForward(baseURL, true));
    
       return null;
    }
    else if(operation.equalsIgnoreCase("delete"))
    {
      hash.put("event","dropApply");
      hash.put("applyName",compName);
        baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/dist/streams/apply", hash); 
        
        if (s_log.isDebugEnabled()) 
         s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
         
     setPageForward(pageInfo, new PageForward(baseURL, true));
    
       return null;
    }
    else if(operation.equalsIgnoreCase("errors"))
    { 
      hash.put("event","applyErrors");
      hash.put("applyName",compName);
        baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/dist/streams/apply", hash); 
        
        if(s_log.isDebugEnabled()) 
         s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
         
     setPageForward(pageInfo, new PageForward(baseURL, true));
    
        return null;
    }
    else if(operation.equalsIgnoreCase("statistics"))
    {
      hash.put("event","readerStats");
      hash.put("applyName",compName);
        baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/dist/streams/apply", hash); 

        if (s_log.isDebugEnabled()) 
         s_log.debug("+++++$$$$$ operation: statistics:: baseURL => "+baseURL);
         
     setPageForward(pageInfo, new PageForward(baseURL, true));
    
        return null;
    }
    else if(operation.equalsIgnoreCase("topology"))
    {
      return "/database/dist/streams/noAction";
    }
    else if(operation.equalsIgnoreCase("manageRuleSet"))
    {
      hash.put("event","viewRuleSet");
      hash.put("stream_name",compName);
      hash.put("stream_type","apply");
      hash.put("previousPage","streamsMain");
      hash.put("rule_type","all");
        hash.put("ctxType","databases");
        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/rules", hash); 
        if (s_log.isDebugEnabled()) 
         s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
         
     setPageForward(pageInfo, new PageForward(baseURL, true));
    
      return null;
    }
    else if(operation.equalsIgnoreCase("positiveRuleSet"))
    {
      hash.put("event","viewRuleSet");
      hash.put("stream_name",compName);
      hash.put("stream_type","apply");
      hash.put("previousPage","applyMain");
      hash.put("rule_type","positive");
        hash.put("ctxType","databases");
        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/rules", hash); 
        
        if (s_log.isDebugEnabled()) 
         s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
         
     setPageForward(pageInfo, new PageForward(baseURL, true));
    
        return null;
    }
    else if(operation.equalsIgnoreCase("negativeRuleSet"))
    {
      hash.put("event","viewRuleSet");
      hash.put("stream_name",compName);
      hash.put("stream_type","apply");
      hash.put("previousPage","applyMain");
      hash.put("rule_type","negative");
        hash.put("ctxType","databases");
        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/rules", hash); 
        if (s_log.isDebugEnabled()) 
         s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
         
     setPageForward(pageInfo, new PageForward(baseURL, true));
    
        return null;
    }
    else if(operation.equalsIgnoreCase("manageHandlers")){
          hash.put("event","applyHandlers");
          hash.put("applyName",compName);
            baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/apply", hash); 
            
            if (s_log.isDebugEnabled()) 
             s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
             
         setPageForward(pageInfo, new PageForward(baseURL, true));
        
          return null;
    }
    else if(operation.equalsIgnoreCase("perfadvanalysis"))
    {
        String curTargetName = request.getParameter("target");
        String curTargetType = request.getParameter("type");

        if (targetName != null)
            hash.put("target",curTargetName);
        if (targetType != null)
            hash.put("type",curTargetType); 

        hash.put("event","viewDetails");
        hash.put("COMP_NAME",compName);
        hash.put("COMP_TYPE", "APPLY");

        if (compDB != null)
            hash.put("COMP_DB", compDB);


        if (pathID != null)
            hash.put("pathID",pathID);

        String dispLevel = request.getParameter("displayLevel");
        
        if ((dispLevel != null) && (dispLevel.trim().equalsIgnoreCase("pathLevel")))
          hash.put("previousPage","manageRepPathLevel");
        else
          hash.put("previousPage","manageRepCompLevel");

         baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/perfAdvisor", hash); 
          
         if (s_log.isDebugEnabled()) 
          s_log.debug("+++++$$$$$ operation: perfadvanalysis:: baseURL => "+baseURL);
          
        setPageForward(pageInfo, new PageForward(baseURL, true));
        
        return null;
    }

    return "/database/dist/streams/noAction";
}

/**
 * Splits a queue name into schema and object at the first dot and strips double quotes from each
 * part, for example "\"S1\".\"Q1\"" gives sname S1 and oname Q1. A name without a dot leaves oname
 * null, and only the first two parts are used.
 */
private String getQueuePage(PageInfo pageInfo, String operation, String compName, String compDB, String pathID, String[] targetAndType, int selectedIndex)
{
  if (s_log.isDebugEnabled()) 
         s_log.debug("StreamsOverviewController.getQueuePage:IN");
    HttpServletRequest request = pageInfo.getServletRequest();
    
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    String baseURL = "";
    
    Hashtable hash = new Hashtable();

    String sname = null;
    String oname = null;

    if ((compName != null) && (!compName.trim().equals("")))
    {
        compName = compName.trim();
        
        StringTokenizer tokenizer = new StringTokenizer(compName, ".");

        if (tokenizer.hasMoreTokens())
        {
            sname = tokenizer.nextToken();
            if (s_log.isDebugEnabled()) 
              s_log.debug("StreamsOverviewController.getQueuePage:sname 1: " + sname);
            if (SearchKeyUtils.isDoubleQuoted(sname))
            {
                sname = SearchKeyUtils.stripDoubleQuotes(sname);
                if (s_log.isDebugEnabled()) 
                  s_log.debug("StreamsOverviewController.getQueuePage:sname 2: " + sname);
            }
        }

        if (tokenizer.hasMoreTokens())
        {
            oname = tokenizer.nextToken();
            if (s_log.isDebugEnabled()) 
              s_log.debug("StreamsOverviewController.getQueuePage:oname 1: " + oname);
            if (SearchKeyUtils.isDoubleQuoted(oname))
            {
                oname = SearchKeyUtils.stripDoubleQuotes(oname);
                if (s_log.isDebugEnabled()) 
                  s_log.debug("StreamsOverviewController.getQueuePage:oname 2: " + oname);
            }
        }
    }

    // Hashtable refuses null values, so an empty or dot-free name makes these puts throw, and the
    // onActionEvent catch then returns the components page.
    hash.put("sname", sname);
    hash.put("oname", oname);

    String[] targetAndTypeData = targetAndType;
    if(targetAndTypeData[0]!=null)
      targetName = targetAndTypeData[0];
    if(targetAndTypeData[1]!=null)
      targetType = targetAndTypeData[1];
    if (targetName != null)
      hash.put("target",targetName);
    if (targetType != null)
      hash.put("type",targetType);
    // Fixed parameters that open the queue page on an ordinary schema queue.
    hash.put("objectType","QUEUE");
    hash.put("otype","schema");
    hash.put("qType","NORMAL_QUEUE_ID");


    if(operation.equalsIgnoreCase("details"))
    {
        hash.put("event","edit");
        baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/dist/streams/queue", hash); 
        
        if (s_log.isDebugEnabled()) 
   s_log.debug("+++++$$$$$ operation: details:: baseURL => "+baseURL);
   
       setPageForward(pageInfo, new PageForward(baseURL, true));
    
       return null;
    }
    else if(operation.equalsIgnoreCase("statistics"))
    {
        // Statistics go to the queue controller's refreshStatistics event, with the page name that
        // shows propagation statistics.
        hash.put("event","refreshStatistics");
        hash.put("pageName","/database/dist/streams/queue/propagationStats");
        baseURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath()+"/console/database/dist/streams/queue", hash); 
        
        if (s_log.isDebugEnabled()) 
         s_log.debug("+++++$$$$$ operation: statistics:: baseURL => "+baseURL);
     
         setPageForward(pageInfo, new PageForward(baseURL, true));
    
        return null;
    }
    else if(operation.equalsIgnoreCase("topology"))
    {
        return "/database/dist/streams/noAction";
    }
    else if(operation.equalsIgnoreCase("perfadvanalysis"))
    {
        String curTargetName = request.getParameter("target");
        String curTargetType = request.getParameter("type");

        if (targetName != null)
            hash.put("target",curTargetName);
        if (targetType != null)
            hash.put("type",curTargetType); 

        hash.put("event","viewDetails");
        hash.put("COMP_NAME",compName);
        hash.put("COMP_TYPE", "QUEUE");

        if (compDB != null)
            hash.put("COMP_DB", compDB);


        if (pathID != null)
            hash.put("pathID",pathID);

        String dispLevel = request.getParameter("displayLevel");
        
        if ((dispLevel != null) && (dispLevel.trim().equalsIgnoreCase("pathLevel")))
          hash.put("previousPage","manageRepPathLevel");
        else
          hash.put("previousPage","manageRepCompLevel");  

        baseURL = URLUtil.getURL(request.getContextPath()+"/console/database/dist/streams/perfAdvisor", hash); 

        if (s_log.isDebugEnabled()) 
         s_log.debug("+++++$$$$$ operation: perfadvanalysis:: baseURL => "+baseURL);
     
         setPageForward(pageInfo, new PageForward(baseURL, true));

        return null;
    }

    return "/database/dist/streams/noAction";
}

/**
 * Only performance analysis applies to a path. It opens the advisor's all-details view for the
 * path ID, with empty component fields, and every other operation gets noAction.
 */
private String getPathPage(PageInfo pageInfo, String operation, String compName, String compDB, String pathID, String[] targetAndType, int selectedIndex)
    {
        if (s_log.isDebugEnabled()) 
           s_log.debug("StreamsOverviewController.getPathPage:IN");

        HttpServletRequest request = pageInfo.getServletRequest();

        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");
        String baseURL = "";

        Hashtable hash = new Hashtable();

        String[] targetAndTypeData = targetAndType;
        if(targetAndTypeData[0]!=null)
            targetName = targetAndTypeData[0];
        if (targetName != null)
            hash.put("target",targetName);
        if(targetAndTypeData[1]!=null)
            targetType = targetAndTypeData[1];
        if (targetType != null)
            hash.put("type",targetType);

        if(operation.equalsIgnoreCase("perfadvanalysis"))
        {
            hash.put("event", "viewAllDetails");
            hash.put("COMP_NAME", "");
            hash.put("COMP_TYPE", "");
            hash.put("COMP_DB", "");


            // A missing path ID is sent as an empty string rather than left out.
            if (pathID != null)
                hash.put("pathID", pathID);
            else
                hash.put("pathID", "");

            hash.put("previousPage","manageRepPathLevel");
            
            baseURL = URLUtil.getURL(request.getContextPath() +
                                "/console/database/dist/streams/perfAdvisor", hash);

            if (s_log.isDebugEnabled()) 
              s_log.debug("+++++$$$$$ operation: perfadvanalysis:: baseURL => "+baseURL);

            setPageForward(pageInfo, new PageForward(baseURL, true));

            return null;
        }


        return "/database/dist/streams/noAction";
    }
  
    /**
     * Returns the dashboard chart object cached under a key made of the class name plus the EM
     * user name, creating it on first use with the repository connection and the 11.1.0 version
     * flag. init runs with the request target and type only at creation, so later requests get the
     * object as first set up, with any graph, stat or duration changes made since.
     */
    public StreamsDashboardChartDS getDashboardChartDS(PageInfo pageInfo) throws SQLException {    
      StreamsDashboardChartDS streamsDashboardObj = (StreamsDashboardChartDS)getCachedObject(pageInfo, "StreamsDashboardChartDS" + "_" + getEMConnection(pageInfo).getUsername());
      HttpServletRequest request = pageInfo.getServletRequest();
      if (streamsDashboardObj == null)
      {
        ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), 
                  ConnectionService.class.getName());
         // The repository connection comes from the connection service for this request and is
         // given to the new chart object.
         OracleConnection repConn = (OracleConnection)connSrvc.getConnection(request);
         streamsDashboardObj = new StreamsDashboardChartDS (repConn, getEMConnection(pageInfo), getEMConnection(pageInfo).isVersionEqualOrHigher("11.1.0"));
         String target = request.getParameter("target");
         String type = request.getParameter("type");
         streamsDashboardObj.init(target, type);
         setCachedObject(pageInfo, "StreamsDashboardChartDS" + "_" + getEMConnection(pageInfo).getUsername(), streamsDashboardObj);
      }
      return streamsDashboardObj;
    }
}
