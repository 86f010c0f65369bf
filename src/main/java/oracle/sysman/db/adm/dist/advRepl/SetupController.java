/*
 * Runs the advanced replication setup pages: it turns each request's event into a page to render,
 * a redirect, a job submission or a file download. onEvent is the entry point. A chosen setup
 * option is turned into a redirect in onContinue, and a finished setup is submitted as a job in
 * onFinish. Four instance flags record which option sections are expanded; showOptions resets
 * them, show and hide change one of them, and setRequestAttributes copies them to the request.
 * Lists and beans are built on first use under the key constants, reused from the cache
 * afterwards, and cleared only after a job is submitted.
 */
package oracle.sysman.db.adm.dist.advRepl;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.advRepl.ARSetupMsg;
import oracle.sysman.db.rsc.advRepl.MasterGroupMsg;
import oracle.sysman.db.rsc.advRepl.TemplateMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.advRepl.masterGrp.MasterGroupCommandUtil;
import oracle.sysman.emo.dist.advRepl.setup.MasterSiteList;
import oracle.sysman.emo.dist.advRepl.setup.ReplicationSetupBean;
import oracle.sysman.emo.dist.advRepl.setup.ReplicationSetupCommandHandler;
import oracle.sysman.emo.dist.advRepl.setup.ScheduleList;
import oracle.sysman.emo.dist.advRepl.setup.SchemaList;
import oracle.sysman.emo.dist.advRepl.setup.SetupSQLGenerator;
import oracle.sysman.emo.dist.advRepl.setup.UserList;

import org.apache.log4j.Category;

public class SetupController extends AdvReplicationController
{
  /**
   * Used only for debug tracing in getNavigatorPath and in the exception path of
   * _handleSaveOptions.
   */
  private static final Category s_log = Category.getInstance(SetupController.class);
  
  /**
   * onEvent returns this path for showOptions, getHelpTopic matches it to choose a dedicated help
   * topic, and onFinish falls back to it.
   */
  private static final String SHOW_SETUP_OPTION_PAGE = "/database/dist/advRepl/setup/showSetupOptions";
  private static final String CONFIRMATION_PAGE      = "/database/dist/advRepl/setup/confirmation";

  /**
   * Expanded or collapsed state of four sections on the options page. They are controller fields,
   * so their values persist between requests until showOptions resets them to false.
   */
  private boolean mmHideShow    ;
  private boolean umvHideShow   ;
  private boolean rmvHideShow   ;
  private boolean tempHideShow  ;

  /**
   * Keys for getCachedObject and setCachedObject. After a successful job submission onFinish
   * removes seven of them; SETUP_CREDS_BEAN is the one it keeps.
   */
  protected static final String REP_SETUP_BEAN     = "repSetupBean";
  protected static final String MASTER_SITE_LIST_BEAN     = "msTableList";
  protected static final String USER_LIST_BEAN            = "userTableList";
  protected static final String SCHEMA_LIST_BEAN          = "schemaListTable";
  protected static final String PURGE_SCH_LIST_BEAN 	     = "purgeSchListBean";
  protected static final String DEF_LINK_SCHEDULE 	     = "defLinkSchedule"; 
  protected static final String SCHEDULE_BEAN     = "scheduleBean"; 
  protected static final String SETUP_CREDS_BEAN   = "setupCredsBean";

  public String getHelpTopic(PageInfo pageInfo)
  {
    // Only the options page gets its own topic; every other page takes whatever the superclass
    // chooses.
    String pageName   = pageInfo.getFileName(),
            topic      = null;

    if(pageName.equals(SHOW_SETUP_OPTION_PAGE)) topic = "advrp_cs_advanced_replication_setup";
    else                                        topic = super.getHelpTopic(pageInfo);

    return topic;
  }
  /** Constructor.
   */
  public SetupController()
  {super();}

  /**
   * The returned name is the page to render. A null from onContinue means a PageForward was set
   * instead, and events not handled here are passed to the superclass.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = "";
    
    if (event.equals("showOptions")) 
    { 
      //Initialize the booleans..
      mmHideShow    = false;
      umvHideShow   = false;
      rmvHideShow   = false;
      tempHideShow  = false;

      // createOK is present only when control returns from a materialized view or log creation
      // page; it then turns the outcome into an info or error banner.
      String createOK = request.getParameter("createOK");
      if (createOK != null) 
        updateInfoErrorMsg(pageInfo);
      
      pageName = SHOW_SETUP_OPTION_PAGE;
    }
    else if (event.equals("continue"))
    {
      pageName = onContinue(pageInfo);
    }
    else if (event.equals("finish"))
    {
      pageName = onFinish(pageInfo);
    }
    else if (event.equals("show")) 
    { 
      // show and hide first change the flag named by the source parameter, then re-render the page
      // named by the pageName parameter.
      setHideShow(pageInfo, true);
      pageName = request.getParameter("pageName");
    }
    else if (event.equals("hide")) 
    { 
      setHideShow(pageInfo, false);
      pageName = request.getParameter("pageName");
    } 
    else
    {
      pageName = super.onEvent(event, pageInfo);
    }

    return pageName;
  }

  /** Sets up the informational or error message to be displayed 
   *  on the setup page, when returning from an object creation.
   *
   *  @param pageInfo
   */
  private void updateInfoErrorMsg(PageInfo pageInfo)
  {
    // Needs the createOK, otype, sname and oname parameters. A missing otype or createOK throws
    // NullPointerException at the equalsIgnoreCase calls.
    HttpServletRequest  request = pageInfo.getServletRequest();
    String createOK = request.getParameter("createOK");
    
    ResourceBundle dbRB = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ResourceBundle arRB = NLSUtil.getBundle(ARSetupMsg.class.getName(), request);

    MessageFormat msgFmt = null;
    String[] args = new String[3];
    
    String otype  = request.getParameter("otype");
    String oname  = request.getParameter("oname");
    String sname  = request.getParameter("sname");
    
    // Any otype other than MATERIALIZED_VIEW, compared case-insensitively, is labelled a log. For
    // example, otype=materialized_view, sname=SCOTT, oname=EMP_MV gives args {"Materialized
    // View","SCOTT","EMP_MV"} for the message pattern.
    if(otype.equalsIgnoreCase("MATERIALIZED_VIEW"))
      args[0] = "Materialized View";
    else
      args[0] = "Materialized View Log";
    args[1] = sname;
    args[2] = oname;
    
    // Only "true", in any case, gives the info banner; "false" or any other value gives the errors
    // banner. Both banners are Hashtables with titleText and mainText keys.
    if(createOK.equalsIgnoreCase("true"))
    {
      msgFmt = new MessageFormat(arRB.getString("SUCCESS_MSG"));
      String infoMsg = msgFmt.format(args);

      Hashtable info = new Hashtable();
      info.put("titleText", dbRB.getString("INFORMATION"));
      info.put("mainText", infoMsg);
      request.setAttribute("info", info);
    }
    else
    {
      Hashtable errors = new Hashtable();

      msgFmt = new MessageFormat(arRB.getString("ERROR_MSG"));
      String errorMsg = msgFmt.format(args);
      
      errors.put("titleText", dbRB.getString("ERRORS"));
      errors.put("mainText", errorMsg);
      request.setAttribute("errors", errors);
    }
  }
  
  private void setHideShow(PageInfo pageInfo, boolean show)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The source value names the flag to change. An unknown name leaves all four flags as they
    // are, and a missing source throws NullPointerException.
    String source= request.getParameter("source");


    if (show)
    {
      if (source.equals("mmHideShow")) 
        mmHideShow    =true;
      else if (source.equals("umvHideShow")) 
        umvHideShow   =true;
      else if (source.equals("rmvHideShow"))
        rmvHideShow   =true;
      else if (source.equals("tempHideShow")) 
        tempHideShow  =true;    
    }
    else
    {
      if (source.equals("mmHideShow")) 
        mmHideShow    =false;
      else if (source.equals("umvHideShow")) 
        umvHideShow   =false;
      else if (source.equals("rmvHideShow")) 
        rmvHideShow   =false;
      else if (source.equals("tempHideShow")) 
        tempHideShow  =false;   
    }
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // Call super so all common stuff gets done.
    super.setRequestAttributes(pageInfo);
    // Each flag is published as a Boolean attribute with the same name as its field, so the page
    // can decide which sections to draw expanded.
    HttpServletRequest  request = pageInfo.getServletRequest();

    // Show/Hide options
    request.setAttribute("mmHideShow"       , new Boolean(mmHideShow));
    request.setAttribute("umvHideShow"      , new Boolean(umvHideShow));
    request.setAttribute("rmvHideShow"      , new Boolean(rmvHideShow));
    request.setAttribute("tempHideShow"     , new Boolean(tempHideShow));
  }

  /**
   * Builds the URL used when the setup is cancelled.
   * 
   * @param  pageInfo - the current page
   * @return The cancel URL string.
   */
  protected String getCancelURL(PageInfo pageInfo)
  {
    // Construct the URL to get back to the site map page.
    Map props = new HashMap();
    // Cancel returns to the instance site map with pageNum 7, the same level getNavigatorPath
    // passes to addTargetLinks.
    props.put("event",   "doLoad");
    props.put("pageNum", "7");

    HttpServletRequest request = pageInfo.getServletRequest();
    String baseURL = URLUtil.getURL(request.getContextPath() +
        "/console/database/instance/sitemap",
        props);
    // The current target and type are copied onto the URL so the site map opens for the same
    // database.
    baseURL = ParamUtil.appendParams(baseURL, "target,type", request);

    return baseURL;
  }
  
  protected String onContinue(PageInfo pageInfo)
  throws IOException, ServletException
  {
    String   option;
    HttpServletRequest request = pageInfo.getServletRequest();
    // On a validation failure, errors is stored as the request attribute errors and the pageName
    // parameter is returned, so the current page is shown again with the message.
    Hashtable errors = new Hashtable();

    option = pageInfo.getServletRequest().getParameter("setupOptions");

    // When no radio option was chosen, only mainText is set, with no titleText.
    if (option == null)
    {
      ResourceBundle rb = NLSUtil.getBundle(
                                            ARSetupMsg.class.getName(), request);
      errors.put("mainText", rb.getString("NO_SETUP_OPTION"));
      request.setAttribute("errors", errors);
      return request.getParameter("pageName");
    }
    String baseURL = null;
    // Every branch shares this map. It starts with event=configure and the caller's pageName, and
    // some branches overwrite event or add keys before building their URL.
    HashMap props = new HashMap();
    props.put("event", "configure");
    props.put("pageName", request.getParameter("pageName"));
    
    // setupMS, configureMV and createMVG forward straight to their pages with event=configure.
    if (option.equals("setupMS"))
    {
      baseURL = URLUtil.getURL(request.getContextPath() +
                                   "/console/database/dist/advRepl/configureMS",
                                props);
    }
    else if (option.equals("configureMV")) 
    {
      baseURL = URLUtil.getURL(request.getContextPath() +
          "/console/database/dist/advRepl/configureMV",
          props);
    }
    else if (option.equals("createTemplate"))
    {
      //check if the current loggedInUser has been granted repadmin privileges or not..
      String loggedInUser = getLoggedInUserName(pageInfo);
      boolean validUser = MasterGroupCommandUtil.getInstance().isRepadminLoggedIn(
                                                getEMConnection(pageInfo),
                                                loggedInUser);
      if (!validUser)
      {
        ResourceBundle rb = NLSUtil.getBundle( TemplateMsg.class.getName(),
                                               pageInfo.getServletRequest());
        ResourceBundle rb1 = NLSUtil.getBundle( MasterGroupMsg.class.getName(),
                                               request);
        errors.put("titleText", rb1.getString("ERRORS"));
        errors.put("mainText", rb.getString("INVALID_LOGIN"));
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      }
      baseURL = URLUtil.getURL(request.getContextPath() +
                             "/console/database/dist/advRepl/createTemplate",
                             props);
    }
    else if (option.equals("createMVG"))
    {
      baseURL = URLUtil.getURL(request.getContextPath() +
                             "/console/database/dist/advRepl/createMVG",
                             props);
    }
    else if (option.equals("createMG"))
    {
      //check if the current loggedInUser has been granted repadmin privileges or not..
      String loggedInUser = getLoggedInUserName(pageInfo);
      boolean validUser = MasterGroupCommandUtil.getInstance().isRepadminLoggedIn(
                                                getEMConnection(pageInfo),
                                                loggedInUser);
      if (!validUser)
      {
        ResourceBundle rb = NLSUtil.getBundle( MasterGroupMsg.class.getName(),
                                               request);
        errors.put("titleText", rb.getString("ERRORS"));
        errors.put("mainText", rb.getString("INVALID_USER_CREATEMG"));
        
        request.setAttribute("errors", errors);
        return request.getParameter("pageName");
      } 
      // createMG changes the event to create and adds otype and from=setup for the master group
      // page.
      props.put("event", "create");
      props.put("otype", "MGRP_TYPE");
      props.put("from", "setup");

      baseURL = URLUtil.getURL(request.getContextPath() +
                             "/console/database/dist/advRepl/masterGroup",
                             props);
    } 
    else if(option.equals("createMV"))
    {
      //pass on control to the MView page in create mode
      props.put("otype", "MATERIALIZED_VIEW");
      props.put("event", "showOptions");
      String previousPage = "dbAdmin";
      props.put("previousPage", previousPage);
      
      String cancelURL = URLUtil.getURL(request.getContextPath() +
                               "/console/database/dist/advRepl/setup",
                               props);
      // Target and type are added to the cancel URL too, so that returning after a cancel keeps
      // the same database.
      cancelURL = ParamUtil.appendParams(cancelURL, "target,type", request);
      
      //pass cancelURL in event of cancel from MVEL 
      props.put("cancelURL", cancelURL);
      props.put("event", "create");
      props.put("otype", "MATERIALIZED_VIEW");
      
      baseURL = URLUtil.getURL(request.getContextPath() +
      "/console/database/schema/mView",
      props);
    }
    else if(option.equals("createMVL"))
    {
      // Same two-step build as createMV, but with otype MATERIALIZED_VIEW_LOG and the materialized
      // view log page as the destination.
      props.put("otype", "MATERIALIZED_VIEW_LOG");
      props.put("event", "showOptions");
      String previousPage = "dbAdmin";
      props.put("previousPage", previousPage);
      
      String cancelURL = URLUtil.getURL(request.getContextPath() +
                               "/console/database/dist/advRepl/setup",
                               props);
      cancelURL = ParamUtil.appendParams(cancelURL, "target,type", request);
      
      //pass cancelURL in event of cancel from MVEL 
      props.put("cancelURL", cancelURL);
      props.put("event", "create");
      props.put("otype", "MATERIALIZED_VIEW_LOG");
      
      baseURL = URLUtil.getURL(request.getContextPath() +
                               "/console/database/schema/mViewLog",
                                props);
    } 
    
    // Every destination gets target and type appended. Returning null tells onEvent that the
    // PageForward just set takes over from a page name.
    baseURL = ParamUtil.appendParams(baseURL, "target,type", request);
    setPageForward(pageInfo, new PageForward(baseURL, true));
    return null;
  }


  protected String onFinish(PageInfo pageInfo)
  throws ServletException, IOException
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    // What this method does depends on getBean. The instanceof check below decides whether any job
    // work happens at all.
    Object bean = getBean(pageInfo);
    String option = "";
    String [] jobID = null;
    HashMap map = new HashMap();
    Hashtable errors = new Hashtable();

    // Only a ReplicationSetupBean carries a submit option. Any other bean, such as the plain
    // Object getBean returns here, goes straight to the options page.
    if (bean instanceof ReplicationSetupBean)
    {
      option = ((ReplicationSetupBean) bean).getSubmitJobOption();

      // The comparison is with the exact string NEVER. Any other value submits the setup as a job.
      if (!option.equals("NEVER"))
      {
        try
        {
          // Elements of the returned array are used by index: element 1 is the execution id in the
          // run-details link, and element 2 is the banner text and the EXEC_ID attribute.
          jobID = ReplicationSetupCommandHandler.getInstance().submitAsJob(bean, pageInfo);
          Hashtable info = new Hashtable();
          info.put("titleText", "Job Submitted Successfully");
          info.put("mainText", jobID[2]);
          request.setAttribute("info", info);

          if (jobID != null)
          {
            // The link opens the job's run details page for this execution and is stored as the
            // destJob attribute.
            map.put("runsOrExecutionsChoice", "run");
            map.put("execId", jobID[1]);

            String ctxPath = request.getContextPath();
            String destURL =URLUtil.getURL(ctxPath+"/console/jobs/runDetails", map);
            request.setAttribute("EXEC_ID", jobID[2]);
            request.setAttribute("destJob", destURL);
          }
          
        }
        catch (Exception sqe)
        {
          ResourceBundle.getBundle(
                                   ARSetupMsg.class.getName(),
                                   NLSUtil.getClientLocale(request));

          // Any exception is shown through its toString under the key error, and the pageName
          // parameter is returned to stay on the same page.
          errors.put("error", sqe.toString());
          request.setAttribute("errors", errors);
          return request.getParameter("pageName");
        }
      
        // The cache is cleared only after a successful submission. A failed one returns early and
        // keeps the entered setup data for a retry, while the next setup after success starts from
        // fresh lists.
        removeCachedObject(pageInfo, REP_SETUP_BEAN);
        removeCachedObject(pageInfo, MASTER_SITE_LIST_BEAN);
        removeCachedObject(pageInfo, USER_LIST_BEAN);
        removeCachedObject(pageInfo, DEF_LINK_SCHEDULE);
        removeCachedObject(pageInfo, SCHEDULE_BEAN);
        removeCachedObject(pageInfo, PURGE_SCH_LIST_BEAN);
        removeCachedObject(pageInfo, SCHEMA_LIST_BEAN);
        
        return CONFIRMATION_PAGE;
      }
    }
  
    return SHOW_SETUP_OPTION_PAGE;

  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    // The event parameter must be present; a missing one throws NullPointerException.
    String  event = pageInfo.getServletRequest().getParameter("event");
    ResourceBundle rb = NLSUtil.getBundle(ARSetupMsg.class.getName(), pageInfo.getServletRequest());
    
    // Only the options-page events get the setup header; every other event returns null and leaves
    // the header to the page.
    if ((event.equals("showOptions")) ||(event.equals("show")) || (event.equals("hide")))
    {
      return rb.getString("ADV_REPL_SETUP");
    }

    return null;
  }

  /**
   * Gets a bean to carry data for the selected event.
   * Currently always a plain placeholder object.
   * @param pageInfo Contains info on the current page
   * @return a bean to carry data for the selected event
   */
  protected Object getBean(PageInfo pageInfo)
  {
    pageInfo.getServletRequest().getParameter("event");

    return new Object();
  }

  //=====================================================================
  // Navigator methods
  //=====================================================================
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Builds the breadcrumb trail: database target links first, then the setup link. copyInto
    // keeps that order in the array.
    if (s_log.isDebugEnabled())
      s_log.debug("SetupController : getNavigatorPath : IN");

    Vector links = new Vector();
    pageInfo.getFileName();

    // The level 7 matches the pageNum used in getCancelURL.
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 7);
    addARSetupLink(pageInfo, links);

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    if (s_log.isDebugEnabled())
      s_log.debug("SetupController : getNavigatorPath : OUT");
    return path;
  }

  private void addARSetupLink(PageInfo pageInfo, Vector links)
  {
    // The breadcrumb leads back to this controller's setup page, keeping only target and type from
    // the current request.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(ARSetupMsg.class.getName(), request);
    Map map = new HashMap();
    map.put("target", request.getParameter("target"));
    map.put("type", request.getParameter("type"));
    String destination = URLUtil.getURL(request.getContextPath() + "/console/database/dist/advRepl/setup", map);
    Link link = new Link();
    link.setText(rb.getString("ADV_REPL_SETUP"));
    link.setDestination(destination);
    links.add(link);
  }

  protected MasterSiteList getReplicationSiteList(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The list is built once and cached even when population throws SQLException. A failed load
    // therefore stays cached, possibly empty, until onFinish removes it; the error is shown as the
    // errors banner.
    MasterSiteList list = (MasterSiteList)getCachedObject(pageInfo,
                                                          MASTER_SITE_LIST_BEAN);
    if (list == null)
    {
      list = new MasterSiteList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
      try
      {
        // The replication connection comes from the ConnectionService for this request, and
        // isGridControl changes how populateMasterSiteList fills the list.
        ConnectionService connSrvc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());

        OracleConnection repConn = (OracleConnection)connSrvc.getConnection(request);

        ReplicationSetupCommandHandler.getInstance().populateMasterSiteList(
            repConn, list, isGridControl(pageInfo));
      }
      catch (SQLException e)
      {
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        Hashtable errors = new Hashtable();
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        request.setAttribute("errors", errors);
      }
      setCachedObject(pageInfo, MASTER_SITE_LIST_BEAN, list);
    }

    return list;
  }

  protected UserList getUserList(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The list is cached before it is populated, so it stays cached even if population fails. The
    // bean's reload flag forces a refill of the cached list.
    UserList list = (UserList)getCachedObject(pageInfo, USER_LIST_BEAN);
    ReplicationSetupBean setupBean = (ReplicationSetupBean)getBean(pageInfo);

    try
    {
      if (list == null)
      {
        list = new UserList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
        setCachedObject(pageInfo, USER_LIST_BEAN, list);
        
        ReplicationSetupCommandHandler.getInstance().populateUserList(setupBean,
                                                                      list);
        // The reload flag is cleared only after a successful populate. If populateUserList throws,
        // the flag stays true and the next call tries again.
        setupBean.setReloadUserList(false);
      }
      else if (setupBean.isReloadUserList())
      {
        ReplicationSetupCommandHandler.getInstance().populateUserList(setupBean,
                                                                      list);
        setupBean.setReloadUserList(false);
      }
    }
    catch (SQLException e)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                            request);
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors", errors);
    }

    return list;
  }

  protected ScheduleList getPurgeScheduleList(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Follows the same pattern as getUserList: cache first, populate, and refill the cached list
    // while the bean's reload flag is set.
    ScheduleList list = (ScheduleList)getCachedObject(pageInfo, PURGE_SCH_LIST_BEAN);

    try
    {
      ReplicationSetupBean setupBean = (ReplicationSetupBean)getBean(pageInfo);

      if (list == null)
      {
        list = new ScheduleList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
        setCachedObject(pageInfo, PURGE_SCH_LIST_BEAN, list);

        ReplicationSetupCommandHandler.getInstance().populatePurgeScheduleList(setupBean,
                                                                               list);
        setupBean.setReloadPurgeScheduleList(false);
      }
      else if (setupBean.isReloadPurgeScheduleList())
      {
        ReplicationSetupCommandHandler.getInstance().populatePurgeScheduleList(setupBean,
                                                                               list);
        // As with the user list, the flag is reset only when population succeeds, so a failed load
        // is retried on the next call.
        setupBean.setReloadPurgeScheduleList(false);
      }
    }
    catch (SQLException e)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                            request);
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors", errors);
    }

    return list;
  }

  protected SchemaList getSchemaList(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    // Unlike the other lists, the schema list is cached only after populateSchemaList returns, and
    // no SQLException is caught here.
    SchemaList list = (SchemaList)getCachedObject(pageInfo, SCHEMA_LIST_BEAN);

    if (list == null)
    {
      list = new SchemaList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
      ReplicationSetupCommandHandler.getInstance().populateSchemaList(list);
      setCachedObject(pageInfo, SCHEMA_LIST_BEAN, list);
    }

    return list;
  }

  protected DBHostCredsBean getCredsBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Built once from the target and type of the first request and then reused. onFinish does not
    // remove it, so it outlives a completed setup.
    DBHostCredsBean credsBean = (DBHostCredsBean)getCachedObject(pageInfo, SETUP_CREDS_BEAN);

    if (credsBean == null)
    {
      credsBean = new DBHostCredsBean(pageInfo,
                                      request.getParameter("target"),
                                      request.getParameter("type"));
      setCachedObject(pageInfo, SETUP_CREDS_BEAN, credsBean);
    }

    return credsBean;
  }
  
  /**
   * Sends the master site setup SQL to the client as a file download.
   */
  protected PageForward _handleSaveOptions(String path, Map properties, Map queryParams, ServletContext ctx, HttpServletRequest request, HttpServletResponse response)
  throws IOException, ServletException
  {
    // A PageInfo is built by hand from the raw handler arguments so that getBean can be called.
    PageInfo     pageInfo = new PageInfo(path, properties, queryParams, ctx, request, response);
    ResourceBundle arb = NLSUtil.getBundle(ARSetupMsg.class.getName(), request);
    try
    {
      String content = "";
      String fileName = null;

      Object  bean    = getBean(pageInfo);
      Vector sqls = new Vector();

      // Only a master-site setup produces SQL. Otherwise sqls stays empty and fileName stays null,
      // so the headers are written with an empty body.
      if (bean instanceof ReplicationSetupBean)
      {
        boolean isMasterSiteSetup = ((ReplicationSetupBean)bean).isMasterSiteSetup();
        if (isMasterSiteSetup)
        {
          sqls = SetupSQLGenerator.getMasterSiteSetupSQLs_ForShowSQL((ReplicationSetupBean)bean);
          // The note is inserted at index 0 so it opens the downloaded script, ahead of the
          // generated statements.
          sqls.add(0, "/*     NOTE: Please replace the passwords appropriately    */\n\n"); //TODO: needs nls
          fileName = arb.getString("MS_SETUP_FILE");
        }
      }

      // Statements are concatenated in list order with no separator added, so any line breaks must
      // come from the generator's strings.
      for (int i = 0; i < sqls.size(); i++)
      {
        content += (String)sqls.get(i);
      }

      response.setContentType("application/text/plain; charset=UTF-8");
      // The attachment disposition makes the browser save the body as a file named by the
      // MS_SETUP_FILE message.
      response.setHeader("Content-Disposition", "attachment; filename=" + fileName);

      // Writing through an explicit UTF-8 writer makes the bytes match the charset in the content
      // type.
      OutputStreamWriter osw = new OutputStreamWriter(response.getOutputStream(),"UTF-8");
      PrintWriter out = new PrintWriter(osw);
      out.write(content);
      out.flush();
      out.close();
      // Returning null means the response has already been written and no forward should follow.
      return null;
    }
    catch (Exception ex)
    {
      // Exceptions are logged only at debug level; control then falls through to the superclass
      // handler for the same request.
      if (s_log.isDebugEnabled())
      {
        s_log.debug("###### Exception : " + ex.toString());
      }
    }
    return super.handleRequest(path, properties, queryParams, ctx, request, response);
  }

}
