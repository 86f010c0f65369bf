package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.osm.OsmHealth;
import oracle.sysman.emo.adm.osm.OsmHistPerfBean;
import oracle.sysman.emo.adm.osm.OsmInstance;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 *
 *  Controller for the OSM health page and cumulative IO page
 *
 */
public class OsmHealthController
  extends OsmController
{
  public static final String S_PAGE_IDX_ATTR = "pageIndex";
  public static final String S_PERF_PAGE_IDX = "1";
  public static final String S_CUMULATIVE_PAGE_IDX = "2";

  /**
   *  Class name of the <CODE>OsmHistPerfBean</CODE>.
   */
  public static final String HIST_PERF_BEAN_CLASS = OsmHistPerfBean.class.getName();
  /**
   *  The logger (standard EM custom)
   */
  private static Category s_log =
    Category.getInstance("db.adm.osm.OsmHealthController");


  /**
   * Returns the default bean name
   * @return   the default bean name
   */
  protected String getDefaultBeanName()
  {
    return "osmHealthBean";
  }

  /**
   *        Utility to determine if target version is gte 11g
   *
   * @param   pageInfo
   * @return value indicating if version is gte 11g
   */
  protected boolean isVersionGte11g(PageInfo pageInfo)
  {
    OsmHealth bean = (OsmHealth)getBean(pageInfo);

    if (bean != null)
    {
      return bean.isVersionGte11g();
    }
    else
      return false;
  }
  
    /**
   *        Utility to determine if target version is gte 11g TB
   *
   * @param   pageInfo
   * @return value indicating if version is gte 11g TB
   */
  protected boolean isVersionGte11gTB(PageInfo pageInfo)
  {
      OsmHealth bean = (OsmHealth)getBean(pageInfo);

      if (bean != null)
      {
          return bean.isVersionGte11gTB();
      }
      else
          return false;
  }

/**
   * Returns the Bean used by this controller.
   *
   * @param   pageInfo  Description of the Parameter
   * @return            The Bean.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HttpSession session = request.getSession(true);
    CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),"oracle.sysman.emSDK.svc.cache.CacheManager");

    OsmHealth object =
      (OsmHealth)cacheMgr.getCachedObject(session, getDefaultBeanName());

    if (object == null)
    {
      try
      {
        object = OsmHealth.class.newInstance();

        setBeanProperties(pageInfo, object);
        object.init(getOSMConnection(pageInfo));

        // Reset rolling migration states if any
        object.resetRollingMigrationStatus(pageInfo, getOSMConnection(pageInfo));
      }
      catch(Exception e)
      {
        s_log.error("Error getting OsmHealth bean", e);
      }

      if (object != null)
      {
         cacheMgr.setCachedObject(session, getDefaultBeanName(), object, Long.MAX_VALUE);
      }
    }
    else
    {
      try
      {
        // Always reset the properties here; otherwise, when this is called from onEvent()
        // method, the target will still reflect the old target.
        setBeanProperties(pageInfo, object);
        // calling init here to make sure that con is not closed
        object.init(getOSMConnection(pageInfo));
       }
      catch(Exception e)
      {
        s_log.error("Error setting OsmHealth properties", e);
      }
    }

    return object;
  }

  /**
   * internal function used to get a OsmHealth bean without the
   * dependency to OsmController
   * @param pageInfo pageinfo for servlet
   * @return current Health bean.
   */
  protected OsmHealth getHealthBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    HttpSession session = request.getSession(true);
    CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),"oracle.sysman.emSDK.svc.cache.CacheManager");

    OsmHealth object =
      (OsmHealth)cacheMgr.getCachedObject(session, getDefaultBeanName());

    if (object == null)
    {
      return (OsmHealth)getBean(pageInfo);
    }

    return object;
  }
  
  /**
   *  Override of method from RootController.  Processes events from the user.
   *
   * @param   event          Description of the Parameter
   * @param   pageInfo       Description of the Parameter
   * @return                 Description of the Return Value
   * @exception   ServletException   Description of the Exception
   * @exception   IOException        Description of the Exception
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();

    OsmHealth bean = null;

    if (event != null &&
        event.trim().length() > 0)
    {
      bean = (OsmHealth)getBean(pageInfo);
    }

    String targetPage = getPageName(pageInfo);

    if (event.equals("refresh"))
    {
      // TTs refresh all data grids on a page refresh.  Reset the bean to
      // make sure we draw a fresh set of data grids
      resetBean(pageInfo);
      // Re-fetch bean as it will have all new data.
      bean = (OsmHealth)getBean(pageInfo);

      bean.setRefreshChoice(request.getParameter("refreshChoice"));
      bean.setViewChoice(request.getParameter("viewChoice"));
    }
    else if (event.equals("refreshviewChoice"))
    {
      // User changed the view choice (from B/KB/MB)
      // reset since we need to refetch all the data grids
      resetBean(pageInfo);

      // set the view choice
      bean.setViewChoice(request.getParameter("viewChoice"));
    }
    else if (event.equals("refreshChoice"))
    {
      handleRefreshChoice(pageInfo);
    }
    else if (event.equals("goCumulative"))
    {
      targetPage = "/database/osm/diskGroupIOCumulative";
    }

    if (errors != null && !errors.isEmpty())
    {
      pageInfo.getServletRequest().setAttribute("errors", errors);
    }

    // Clears out any state associated with grid
    handleGridEvent(request);

    return targetPage;
  }

  /**
   *        Override of method from AdminController.  The session timeout check is
   *        only performed for the "goCumulative" event.
   *
   * @param   pageInfo       Description of the Parameter
   * @exception   ServletException   Description of the Exception
   * @exception   IOException        Description of the Exception
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // Get the request for page information
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the event string, only "goCumulative" performs a timeout check.
    String event = request.getParameter("event");
    if (event == null)
      event = "";

    if (!event.equals("goCumulative"))
    {
      return null;
    }
    else
    {
      return super.redirectIfNotLoggedIn(pageInfo);
    }
  }

  /**
   *  handles the refresh choice parameter.  If the choice is
   *  inconsistent with the prior ones (i.e. RealTime vs Chart)
   *  resets the page
   *
   * @param  pageInfo   Description of the Parameter
   */
  private void handleRefreshChoice(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    OsmHealth bean = (OsmHealth)getBean(pageInfo);
    // Stash the refreshChoice parameter & use it to set the time frame
    bean.setRefreshChoice(request.getParameter("refreshChoice"));

    if(bean.isHistChartOption())
    {
      // grid page requires this part be run..not needed if we reset earlier
      resetBean(pageInfo);
    }
  }

  /**
   *        Retrieve the historical performance bean.  This bean is only used for the historical
   *        performance chart page, so it should only be created when requested.
   *
   * @param   pageInfo  PageInfo object for this request
   * @return            OSM historical performance bean
   */
  public OsmHistPerfBean getOsmHistPerfBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    OsmHistPerfBean perfBean = (OsmHistPerfBean) getCachedObject(pageInfo, "osmHistPerfBean");

    try
    {
      if (perfBean == null)
      {
        try
        {
          perfBean = new OsmHistPerfBean(getHealthBean(pageInfo));
          perfBean.setEMConnection(getRepositoryEMConnection(pageInfo));
          perfBean.initialize();
        }
        catch (java.sql.SQLException e)
        {
          // perfBean just stay as null. In osmHistPerf.jsp
          // will check if the perfBean is null and report 
          // appropriate error message back.
          return null;
        }
      }
      if (perfBean != null)
        setCachedObject(pageInfo, "osmHistPerfBean", perfBean);
    }
    catch (AdminObjectException e)
    {
        Hashtable errors = new Hashtable();

        errors.put("titleText", "SQL_ERROR");
        String errorString = "FAILED_TO_INITIALIZE" +
                             e.getMessage();
        errors.put("mainText", errorString);
        request.setAttribute("errors", errors);
    }
    return perfBean;

  }


  /**
   * Returns the EMConnection to the repository database
   * @return     the repository connection
   */
  protected EMConnection getRepositoryEMConnection(PageInfo pageInfo)
    throws SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
          ConnectionService.class.getName());

    return(EMConnection)connSrv.getConnection(request);
  }

  /**
   *  Builds the HGrid data proxy for the current grid event
   *
   * @param  request  Description of the Parameter
   */
  private void handleGridEvent(HttpServletRequest request)
  {
    String event = request.getParameter("event");
    String state = request.getParameter("state");
    String root = request.getParameter("root");
    String node = request.getParameter("node");

    HGridDataProxy proxy;

    if (root == null)
    {
      root = request.getParameter("_root");
    }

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
    else if ("collapseAll".equals(event))
    {
      proxy = new ClientStateHGridDataProxy(state, root, false);
    }
    else
    {
      proxy = new ClientStateHGridDataProxy();
    }

    ((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);

    request.setAttribute("proxy", proxy);
  }


  /**
   *  Returns the page header
   *
   * @param   pageInfo
   * @return the OsmHealth bean page header
   */
  protected String getPageHeader(PageInfo pageInfo)
  {
    OsmHealth s = getHealthBean(pageInfo);
    ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(),pageInfo.getServletRequest());

    // Special page?  If true, retrieve the IO summary cumulative header.
    if ("/database/osm/diskGroupIOCumulative".equals(pageInfo.getFileName()))
    {
      return osmrb.getString("DG_IO_CUMULATIVE_SUMMARY");
    }
    else
    {
      return s.getHeader();
    }
  }


  /**
   *   Returns the ASM accessing warning message if needed.
   *   For database pages a provision exists to display warnings when ASMConnection
   *   fails to establish due to improper ASM configuration.  Not needed for OSM
   *  @return null since OSM does not support this.
   */
  protected String getAccessingAsmResourceWrningMsg(PageInfo pageInfo)
  {
    return null;
  }
 
  
  /**
   *  Sets the request attributes used by the pages
   *
   * @param   pageInfo       Description of the Parameter
   */  
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    OsmHealth bean = getHealthBean(pageInfo);
    String target = (String)pageInfo.getProperties().get("target");
    String type = (String)pageInfo.getProperties().get("type");

    String pageName = getPageName(pageInfo);
    String event = request.getParameter("event");
    ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(),pageInfo.getServletRequest());

    if (pageName != null && pageName.equals("/database/osm/diskGroupIOCumulative"))
    {
      request.setAttribute("ioCumulativePageHeader",osmrb.getString("DG_IO_CUMULATIVE_SUMMARY"));
    }
   
    if (pageName != null && "/database/osm/osmPerformance".equals(pageName) && bean.isHistChartOption())
    {
      request.setAttribute("histPerfBean", getOsmHistPerfBean(pageInfo));
    }
    if (event != null)
    {
      if (event.equals("refreshviewChoice"))
      {
        request.setAttribute("focusJavaScript", "document.forms[0].viewChoice.focus()");
      }
      else if (event.equals("refreshChoice"))
      {
        request.setAttribute("focusJavaScript", "document.forms[0].refreshChoice.focus()");
      }
    }

    request.setAttribute(getDefaultBeanName(), bean);

    // Since there are different getters for different adf tables, need to set this
    // as an alias for the healthBean
    request.setAttribute("healthBean", bean);

    request.setAttribute("DBMsgBundle", new BundleDataObject(
                           NLSUtil.getBundle(DBMsg.class.getName(),request)));

    // Page refresh rates are stored using the database naming
    // So just need to call setAttribute with the bean's value
    request.setAttribute("pageRefreshRate",bean.getPageRefreshRate());

    Hashtable params = new Hashtable();

    params.put("event", "doLoad");
    params.put("fromAsm", Boolean.TRUE.toString());

    request.setAttribute("sitemapDest",
      OsmUtil.getURL(request.getContextPath() +
                     "/console/database/osm/osmSitemap",
                     pageInfo.getProperties(), params));
    request.setAttribute("configDest",
      OsmUtil.getURL(request.getContextPath() +
                     "/console/database/osm/osmConfig",
                     pageInfo.getProperties(), null));
    request.setAttribute("usersDest",
                         OsmUtil.getURL(request.getContextPath() +
                                        "/console/database/osm/UsersAdmin",
                                        pageInfo.getProperties(), null));
    request.setAttribute("adminDest",
      OsmUtil.getURL(request.getContextPath() +
                     "/console/database/osm/osmAdmin",
                     pageInfo.getProperties(), null));
    request.setAttribute("ioCumulativeDest", getIoCumulativeDest(request,target, type));
    request.setAttribute("ofsDest",
      OsmUtil.getURL(request.getContextPath() +
                     "/console/database/osm/osmOfs",
                     pageInfo.getProperties(), null));
   
    params = new Hashtable(2);
    if ((event != null && event.equals("goCumulative")) || pageName.equals("/database/osm/diskGroupIOCumulative"))
    {
      params.put(S_PAGE_IDX_ATTR, S_CUMULATIVE_PAGE_IDX);
    }
    else
    {
      params.put(S_PAGE_IDX_ATTR, S_PERF_PAGE_IDX);
    }

    request.setAttribute("defaultURL",
                         OsmUtil.getURL(request.getContextPath() +
                                        "/console/database/osm/osmHealth",
                                        pageInfo.getProperties(), params));

    //
    // Label for instance selection, show since time for osm.
    //

    CacheManager cacheMgr = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),"oracle.sysman.emSDK.svc.cache.CacheManager");

    OsmInstance object =
      (OsmInstance)cacheMgr.getCachedObject(session, "osmSitemapBean");
      
    String sinceTime = null;
    
    if (object != null &&
         ((sinceTime = object.getSinceTime()) != null &&
           sinceTime.length() != 0))
    {
      request.setAttribute("showSinceTime", "true");
      request.setAttribute("sinceTime", sinceTime);
    }
    else
      request.setAttribute("showSinceTime", "false");

    // image
    request.setAttribute("criticalImage",request.getContextPath() +
                         "/images" + "/bar_down_frame.gif");
    request.setAttribute("warningImage",request.getContextPath() +
                         "/images" + "/bar_unknown_frame.gif");
    // Index of the page we are setting data for
    if (pageName.equals("/database/osm/diskGroupIOCumulative"))
    {
      request.setAttribute(S_PAGE_IDX_ATTR, S_CUMULATIVE_PAGE_IDX);
    }
    else
    {
      request.setAttribute(S_PAGE_IDX_ATTR, S_PERF_PAGE_IDX);
    }
  }

  /**
   * set bean properties
   *
   * @param dbObject
   */
  protected void setBeanProperties (PageInfo pageInfo, OsmHealth dbObject)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String pageName = getPageName(pageInfo);

    dbObject.setLocale(NLSUtil.getClientLocale(request));

    // Certain pages are launched from ASM, so want to use the ASM target name and set type
    String asmTarget = (String) getCachedObject(pageInfo, "", "asmTargetName");

    if (asmTarget != null)
    {
      dbObject.setTargetName(asmTarget);
      dbObject.setTargetType("osm_instance");
    }
    else
    {
      dbObject.setTargetName((String) pageInfo.getProperties().get("target"));
      dbObject.setTargetType((String) pageInfo.getProperties().get("type"));
    }
    // Timestamp must be reset everytime the page is loaded
    dbObject.setTimestamp(new Timestamp(
                            new java.util.Date().getTime()));

    dbObject.setPageProperties(pageInfo.getProperties());
    dbObject.setContextPath(request.getContextPath());

    // Set chart rendering method.  Special case when this is the cumulative page.  In this
    // case we will be drawing a bar chart which does not require SVG (it uses CSS DIVs).
    if (pageName != null && pageName.equals("/database/osm/diskGroupIOCumulative"))
    {
      dbObject.setUseSVG(false);
    }
    else
    {
      dbObject.setUseSVG(RootController.getUseSVG(pageInfo));
    }
  }


  /**
   *  Returns the link to navigator Path
   *
   * @param   pageInfo            the PageInfo object for this request
   * @return                 navigator path link array
   */
  public Link [] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // NavigationPath for the OSM instance
    Vector links = new Vector();
    OsmLinkFactory.addTargetLinks(pageInfo, links, true); // Including main page

    String pageName = getPageName(pageInfo);
    if (pageName != null && pageName.equals("/database/osm/diskGroupIOCumulative"))
    {
      ResourceBundle msgs = NLSUtil.getBundle(OsmObjectMsg.class.getName(),request);
      // Reset the main page link just added so it points to the performance page
      Link myLink = (Link)links.lastElement();
      String perfPageURL =
        OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmHealth",
                       pageInfo.getProperties(), null);
      myLink.setDestination(perfPageURL);
      DBObjectLinkFactory.addPlainLink(links,
              msgs.getString("DG_IO_CUMULATIVE_SUMMARY"));
    }
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   *  Returns the help topic
   *
   * @param   pageInfo  Description of the Parameter
   * @return            The helpTopic value
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    // Check for special pageName parameter and if it's null use filename from PageInfo.
    String pageName = getPageName(pageInfo);
    if (pageName == null)
    {
      pageName = pageInfo.getFileName();
    }

    if (pageName == null)
    {
      return null;
    }

    if (pageName.equals("/database/osm/osmAdmin"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_disk_groups_page";
    }
    else if (pageName.equals("/database/osm/osmConfig"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_configuration_page";
    }
    else if (pageName.equals("/database/osm/osmSitemap"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_homepage";
    }
    else if (pageName.equals("/database/osm/osmHealth"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_performance_page";
    }
    else if (pageName.equals("/database/osm/osmPerformance") || pageName.equals("/database/osm/diskGroupIOCumulative"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_performance_page";
    }
    else if (pageName.equals("/database/osm/osmLogin"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_login_page";
    }
    else if (pageName.equals("/database/osm/diskGroups"))
    {
      helpTopic = "oemdba_consens_automated_storage_management_disk_groups_page";
    }
    return helpTopic;
  }
  
 public String getIoCumulativeDest(HttpServletRequest request, String target,  String type)
 {
   Hashtable params = new Hashtable(5);
   params.put("event", "goCumulative");
   params.put("target", target);
   params.put("type", type);
  
   params.put("type",
                 type);
   params.put(OsmHealthController.S_PAGE_IDX_ATTR, OsmHealthController.S_CUMULATIVE_PAGE_IDX);

   return URLUtil.getURL(request.getContextPath() +
                         "/console" +
                         "/database/osm/osmHealth",params);
  }
 
    /**
   * Determines whether disk related information is shown.
   * @param pageInfo        PageInfo object for this request
   * @return     true unless the page was launched from an Oracle database target.
   */
  protected boolean getShowDiskRelatedInfo(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean fromDB = false;
    boolean loggedAsSysdba = false;
    boolean is11g = false;

    String targetType = request.getParameter("type");

    // Check if we are being launched from the Oracle database home page
    if(targetType != null && targetType.equals("oracle_database"))
    {
      fromDB = true;
    }

    // Retrieve the login bean from the session and see if
    // we logged in as sysdba
    HttpSession session = request.getSession(true);
    String targetName = request.getParameter("target");
    // Retrive the login component
    LoginBean login = (LoginBean)session.getAttribute("loginBean" +
                      targetName + targetType);

    if(login != null && login.getRole().equalsIgnoreCase("sysdba"))
    {
      loggedAsSysdba = true;
    }

    // Check if the target version is 11g or higher
    OsmHealth bean = (OsmHealth) getBean(pageInfo);
    if((bean != null) && (bean.isVersionGte11g()))
      is11g = true;

    return !fromDB;
  }
  
  private String getPageName(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = request.getParameter("pageName");
    
    if (pageName == null)
    {
      String pageIdx = request.getParameter(OsmHealthController.S_PAGE_IDX_ATTR);
      if (pageIdx != null)
      {
        if (pageIdx.equals(OsmHealthController.S_CUMULATIVE_PAGE_IDX))
          pageName = "/database/osm/diskGroupIOCumulative";
        else
          pageName = "/database/osm/osmPerformance";
      }
    }
    if (pageName == null)
    {
      pageName = "/database/osm/osmPerformance";
    }
    return pageName;
  }
  
  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    
    removeCachedObject(pageInfo, "osmHistPerfBean");
  }
 
}
