/*
 * Handles the web pages for managing a Data Guard configuration: the overview, editing database
 * properties, protection and fast-start failover modes, switchover, failover, convert, reinstate,
 * reset, verify, removal and performance charts. Each request finds or builds a session-cached
 * ConfigBean through getBean, which in turn uses initConfigBean and getTargetName, and the onEvent
 * dispatcher routes the posted "event" parameter to a handler. Long operations run in a state bean
 * (role change, remove, edit, reset, convert, verify) that the config bean holds; the browser
 * polls with "refresh" events until the bean reports processingDone or errors. Results cross
 * redirects as cached objects such as "DGCreateError", "DGCreateCancel", CONFIRMATION and
 * "infoMsg", which the doLoad path and setRequestAttributes move onto the request and then remove.
 */
package oracle.sysman.db.dg;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.LovController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectBean;
import oracle.sysman.db.dg.util.ConnectException;
import oracle.sysman.db.dg.util.ConnectionUtil;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.LsbySkipTxn;
import oracle.sysman.db.dg.util.StandbyInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.StatusReport;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.dg.xml.ConfigImpl;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

public class DataguardController extends BaseController
{

  // Standby Database admin urls...
  public static final String dgRedirectPage               = "/console/database/dataguard";
  /**
   * View names like this one are passed through StandbyUtil.mapHelpPage before being returned;
   * dgRedirectPage just above is a console path that callers prefix with "/em" when they set
   * "redirectDest" for the redirect page.
   */
  public static final String overviewPage                 = "database/dataguard/dataguardConfig";
  public static final String confirmPage                  = "database/dataguard/dataguardConfirm";
  public static final String confirmRemovePage            = "database/dataguard/removeObject";

  public static final String editDatabasePage             = "database/dataguard/editDatabase";
  public static final String editPrimaryPage              = "database/dataguard/editPrimaryProps";
  public static final String editStandbyPage              = "database/dataguard/editStandbyProps";
  public static final String editCommonPage               = "database/dataguard/editCommonProps";


  public static final String editProtModePage             = "database/dataguard/editProtMode";
  public static final String editProtSRLPage              = "database/dataguard/editProtSRL";
  public static final String editProtConfirmUpgradePage   = "database/dataguard/editProtConfirmUpgrade";
  public static final String editProtConfirmDowngradePage = "database/dataguard/editProtConfirmDowngrade";
  public static final String editAfoModePage              = "database/dataguard/editAfoMode";

  public static final String afoSelectHostPage            = "database/dataguard/afoSelectHost";
  public static final String afoFlashbackPage             = "database/dataguard/afoFlashback";
  public static final String afoObserverPage              = "database/dataguard/afoObserver";
  public static final String afoFSFOThresholdTuningAdvisorPage = "database/dataguard/fsfoThresholdTuningAdvisor";
  public static final String afoEditFailoverConditionsPage = "database/dataguard/editFailoverConditions";

  public static final String addLsbySkip                  = "database/dataguard/addLsbySkip";
  public static final String confirmVerifyPage             = "database/dataguard/confirmVerify";

  public static final String perfOverview                 = "database/dataguard/dataguardPerf";
  public static final String perfOverviewR2               = "database/dataguard/dataguardPerfR2";
  public static final String logSummaryPage               = "database/dataguard/logSummary";

  public static final String failoverPage                 = "database/dataguard/failover";
  public static final String failoverRedirectPage         = "database/dataguard/failoverRedirect";
  public static final String switchoverPage               = "database/dataguard/switchover";

  public static final String dgConnectPage                = "database/dataguard/dglogin";
  public static final String processingPage               = "database/dataguard/processing";
  public static final String redirectPage                 = "database/dataguard/dgRedirect";

  public static final String confirmReinstatePage         = "database/dataguard/confirmReinstate";
  public static final String confirmConvertPage           = "database/dataguard/confirmConvert";
  public static final String confirmRTQPage               = "database/dataguard/confirmRTQ";

  // response to confirmation input...
  public static final String CONFIRMATION                 = "confirmation";
  /**
   * Request attribute key for a table of informational text ("titleText", "mainText");
   * handleCompletedEvent reads the same "info" key to carry such messages across the redirect to
   * doLoad.
   */
  public static final String INFORMATION                  = "info";
  /**
   * Cache flag set with the CONFIRMATION table after a configuration removal, so that
   * setRequestAttributes keeps the confirmation for one extra page display before removing it.
   */
  public static final String REMOVE_CONFIG                = "remove_config";

  // posted events...
  public static final String SO_EVENT                     = "switchover";
  public static final String FO_EVENT                     = "failover";
  public static final String CO_EVENT                     = "convert";

  /**
   * Convert and real-time query sub-events; onEvent compares all of them case-insensitively except
   * CANCELLED_CO_EVENT, which is matched with equals, so only the exact lowercase spelling cancels
   * a convert.
   */
  public static final String CONFIRMED_RTQ_EVENT          = "agreeRTQ";
  public static final String CONFIRMED_CO_EVENT           = "agreeConvert";
  public static final String PROCEED_TO_CO_EVENT          = "proceedToConvert";
  public static final String FINAL_CO_EVENT               = "finalConvert";
  public static final String CHECK_FLASH_REC_CO_EVENT     = "checkFlashRecArea";
  public static final String CANCELLED_CO_EVENT           = "cancelConvert";
  public static final String CANCELLED_RTQ_EVENT          = "cancelRTQ";
  public static final String FO_EVENT_STANDBY             = "failoverFromStandby";

  // processing page names...
  public static final String REINSTATE_PROC_PAGE          = "reinstateProcPage";
  /**
   * Page names posted back with "refresh" while a processing page polls; onEvent and
   * handleEditProt compare the posted pageName against these to decide which state bean should
   * answer the poll.
   */
  public static final String FAILOVER_PROC_PAGE           = "failoverProcPage";
  public static final String SWITCHOVER_PROC_PAGE         = "switchoverProcPage";
  public static final String EDIT_PROT_PROC_PAGE          = "editProtPage";
  public static final String EDIT_AFO_PROC_PAGE           = "editAfoPage";


  /**
   * AFO_FORCE_DISABLE routes to handleAfoForceDisable and REINSTATE to handleReinstate, which
   * expects handleReset to have stored a ReinstateBean first.
   */
  public static final String AFO_FORCE_DISABLE            = "afoForceDisable";
  public static final String REINSTATE                    = "reinstate";


  // Misc...
  public static final String ERROR_URLS                   = "DG_ERROR_URLS";

  /**
   * Resource bundles loaded by initBundle from the request's client locale; most handlers read
   * m_DGBundle for messages and assume initBundle already ran for the current request, which
   * getBean and setRequestAttributes ensure.
   */
  public ResourceBundle      m_DGBundle                   = null;
  public ResourceBundle      m_DBBundle                   = null;
  /**
   * Prefix of the session attribute under which refreshSession stores a connection, built as this
   * class name followed by target name and target type.
   */
  private static final String EMCONNECTION_ATTR           = EMConnection.class.getName();

  /**
   * Skips recording the current URL when the posted event is "refresh", so the repeated polls from
   * processing pages never become the page a user is returned to; every other event, including a
   * missing one, is recorded by the base class.
   */
  protected void saveCurrentURL(PageInfo pageInfo)
  { 
      // suppress the saving of "refresh" as an old page
      HttpServletRequest request = pageInfo.getServletRequest();
      // get event 
      String event = request.getParameter("event");
      // checkEmpty lets a null or empty event fall straight through to the normal save.
      if( !StandbyUtil.checkEmpty(event)) 
      {
	  if(event.equals("refresh"))
	      return;
      }
      super.saveCurrentURL(pageInfo);
  }


  /**
   * Returns the session's ConfigBean for the resolved target, or null when no target name can be
   * found in the request or session; a cached bean is reused only when its bundle check passes,
   * otherwise a new bean is built, cached, initialized and returned.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest   request    = pageInfo.getServletRequest();
    HttpSession          session    = request.getSession(true);
    String targetName = getTargetName(pageInfo);
    if (targetName == null)
      return null;


    // Target type is taken from the "type" parameter first, then the session "type", then the
    // session "ConsoleType", the same precedence getTargetName uses for the target.
    String type  = request.getParameter("type");
    if (type == null)
      type = (String) session.getAttribute("type");
                                                                                
    if (type == null)
      type = (String) session.getAttribute("ConsoleType");

    // A reused bean still gets the current PageInfo and bundle, because both are request-scoped
    // while the bean lives in the cache across requests.
    ConfigBean configBean = (ConfigBean) getCachedObject(pageInfo, "configBean");
    if (configBean != null && configBean.checkBundle(m_DGBundle))
    {
      // need to reset pageinfo..
      configBean.setPageInfo(pageInfo);
      configBean._setDGBundle(m_DGBundle);
      return configBean;
    }

    // Fresh bean path: the target name is set before anything else because later steps, such as
    // handleEvent's timeout guard, test getTargetName on the cached bean.
    configBean = new ConfigBean(pageInfo);
    configBean.setTargetName(targetName);

    // set refresh network icon display indicator
    String refreshChoice = (String) getCachedObject(pageInfo, "refreshChoice");
    if (refreshChoice != null)
      configBean.setRefreshChoice(refreshChoice);

    if (StandbyUtil.logger.isInfoEnabled())
      StandbyUtil.logger.info("DataguardController:getBean() targetName ="+targetName);

    // Bundles must be loaded before setDGBundle, since the bean would otherwise receive whatever
    // bundle an earlier call left in m_DGBundle.
    initBundle(request);
    configBean.setDGBundle(m_DGBundle);

    if(NLSUtil.getClientLocale(request) != null)
       configBean.setLocale(NLSUtil.getClientLocale(request));
                                                                                
    // The bean is cached before initConfigBean runs, so initConfigBean's failure path can remove
    // it again with removeCachedObject and force the next request to rebuild.
    setCachedObject(pageInfo, "configBean", configBean);
    configBean.setTargetType(type);
    configBean.setEMConnection(getEMConnection(pageInfo));
    initConfigBean(configBean, pageInfo);
    // When no schedule bean is cached yet, one held by a pending role change bean is cached under
    // "scheduleBean"; the cast assumes any state bean present at this point is a RoleChangeBean.
    Object schBean = getScheduleBean(pageInfo);
    if(schBean == null)
    {
      RoleChangeBean rcbean = (RoleChangeBean)configBean.getStateBean();
      if(rcbean != null) 
      {
         schBean = rcbean.getJobScheduleBean();
         if(schBean != null)
             setCachedObject(pageInfo, "scheduleBean", schBean);
      }
    }
    return configBean;
  }

  /**
   * Plain lookup of the cached "scheduleBean"; returns null when none was stored, and
   * resetConfigBean sets it to null.
   */
  private Object getScheduleBean(PageInfo pageInfo) {
       
      Object bean = getCachedObject(pageInfo, "scheduleBean");

      return bean;
  }

  /**
   * Loads the configuration into the bean and marks the request with validConfig "true"; on
   * failure it tries, in order, the non-broker message, the no-configuration offer, one session
   * refresh and retry, and finally error reporting.
   */
  public void initConfigBean(ConfigBean bean, PageInfo pageInfo)
  {
    try
    {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("DataguardController.initConfigBean()");

      bean.initialize();
      HttpServletRequest request = pageInfo.getServletRequest();
      // Only reached when initialize succeeds; the failure branches below set validConfig to
      // "false" or leave it unset.
      request.setAttribute("validConfig", "true");

    }
    catch (VxxStandbyException e)
    {
      StandbyUtil.logError("DataguardController.initConfigBean: Standby Exception: " + e.getMessage());

      // dg manager interface used, but retrieved broker results
      // indicate not a broker configuration.  must use "advanced" links.
      if(StandbyUtil.isNoBrokerMsg(e) && bean.isNonBrokerPrimary())
      {
          setCachedObject(pageInfo, "DGCreateCancel", 
               m_DGBundle.getString("NO_BROKER") + " " +
               m_DGBundle.getString("ADV_BROKER"));
          return;
      }


      // maybe no target/dg broker not even configured
      String target = getTargetName(pageInfo);

      if(target != null)
      {
        // When handleInfo recognizes the exception, the half-built bean is dropped from the cache
        // and the configuration is marked invalid so the pages show the disabled state.
        if( StandbyUtil.handleInfo( bean.getEMConnection(), pageInfo, e, target) )
        {
           HttpServletRequest request = pageInfo.getServletRequest();
           removeCachedObject(pageInfo, "configBean");
           request.setAttribute("validConfig", "false");

           // only display broker-related errors if version and SYSDBA are
           // correct.  Otherwise, display noauth error.
           if((! StandbyUtil.isValidVersion(bean.getEMConnection())) || 
              (! StandbyUtil.isValidUser(e.getMessage())))
               return;

           // otherwise, offer to create new configuration..
           Hashtable msgUrls = new Hashtable();
           String link = m_DGBundle.getString("ADD_STBY_DB");
           String url = ParamUtil.appendParams( "/em/console/database/dataguard/create", "target,type",request );
           msgUrls.put(link, url);
           request.setAttribute("msgUrls", msgUrls);
           Hashtable infoHash = (Hashtable)request.getAttribute("info");
           infoHash.put(link, "");
           return;
        }
      }

      // Refreshing the session covers a broken connection; one more initialize is attempted and a
      // success returns without reporting the first exception.
      EMConnection  sess = getEMConnection(pageInfo);
      // broken connection??
      try
      {
        sess.refresh();
        if ( StandbyUtil.logger.isInfoEnabled() )
          StandbyUtil.logger.info("DataguardController:initConfigBean: SESSION REFRESHED!");

        try
        {
          bean.initialize();
          return;
        }
        catch( VxxStandbyException ex )
        {
          StandbyUtil.logger.error("DataguardController:initConfigBean: bean failed to init."); 
        }
      }
      catch (SQLException ex)
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        // must be no targets or dg not configured...
        request.setAttribute("validConfig", "false");
      }


      // Errors cached by an earlier step take priority and are cleaned up and shown once;
      // otherwise the original exception is reported only when no "errors" table is already on the
      // request, so an earlier, more specific message is not overwritten.
      Hashtable chash = (Hashtable) getCachedObject(pageInfo, "DGCreateError");
      if (chash != null)
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("errors", StandbyUtil.cleanUpErrors(chash, m_DGBundle));
        removeCachedObject(pageInfo, "DGCreateError");
      }
      else
      {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = (Hashtable)request.getAttribute("errors");
        if(errors == null)
            StandbyUtil.handleError(pageInfo, e, m_DGBundle); 
      }
    }
  }

   /**
    * Resolves the target name from the "target" request parameter, then the session "target"
    * attribute, then the session "ConsoleTarget" attribute; returns null when all three are
    * absent.
    */
   private String getTargetName( PageInfo pageInfo )
   {
      HttpServletRequest request    = pageInfo.getServletRequest();
      HttpSession        session    = request.getSession(true);                                                  
      String target     = request.getParameter("target");
      if (target == null)
        target    = (String) session.getAttribute("target");
                                                                                
      if (target == null)
        target    = (String) session.getAttribute("ConsoleTarget");
      return target;
    } 
 
    /**
     * Finds the database whose object ID is the suffix of a "logSummaryTable" source name,
     * scanning the configuration's database list in order; returns null when the config bean is
     * missing or no ID matches.
     */
    private DBInfo getDBInfoBean( PageInfo pageInfo, String source )
    {
       String             staticStr  = "logSummaryTable";
       // The prefix length is stripped, so a source of "logSummaryTable7" yields the object ID
       // "7".
       String             objectID   = source.substring(staticStr.length());
       ConfigBean         bean       = (ConfigBean) getBean(pageInfo);
                                                                                
       if (bean == null)
          return null;

       ConfigInfo configInfo = bean.getConfig();
       Vector     allDBList  = configInfo.getDBList();
       DBInfo     dbInfo = null;
       boolean    found = false;                                                                                
       for( int i = 0; i < allDBList.size(); i++ )
       { 
          dbInfo = (DBInfo) allDBList.elementAt(i);
          if( dbInfo.getObjectID().equals(objectID) )
          {
             found = true;
             break;
          }
       }
                                                                                
       // Without the found flag the loop would leave dbInfo pointing at the last element of the
       // list after a failed search.
       if( ! found )
          dbInfo = null;
       return dbInfo;
    } 
    
    /**
     * Supplies data for UI table sources: each source name is mapped to a bean, then the property
     * named by the source is read from that bean; returns null when the chosen bean is null.
     */
    protected Object getSourceObject(PageInfo pageInfo, String source) throws IntrospectionException,
      InvocationTargetException, IllegalAccessException {

    Object bean        = null;
    String localSource = source;

    // Per-database log tables have the object ID appended to the name, so the property read is
    // always "logSummaryTable" on the matching DBInfo.
    if (source.startsWith("logSummaryTable"))
    {
       localSource = "logSummaryTable";
       bean        = getDBInfoBean(pageInfo, source);
    }
    else if (source.equals("selectDestTable")) {
      bean = getCachedObject(pageInfo, "selectBean");
    } else {
      bean = getBean(pageInfo);
    }

    if (bean == null)
      return null;

    // Property names are resolved by BeanUtils, so a source with no matching property on the bean
    // surfaces as one of the declared reflection exceptions.
    return BeanUtils.readBeanProperty(bean, localSource);
  }
  
  /**
   * Handles paging in tables: posted form values are bound into the bean before the base paging
   * runs, then the "pageEvent" parameter chooses which page to redisplay, defaulting to the
   * overview.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException {
    HttpServletRequest request = pageInfo.getServletRequest();
       
    // Binding first keeps user edits on the current page from being lost when the table moves to
    // another range of rows.
    onSubmitForm(pageInfo); // save off paging data
    onGoto(pageInfo);

    String event = request.getParameter("pageEvent");

    if(event != null) {

      if (event.equalsIgnoreCase("logSummary"))
        return StandbyUtil.mapHelpPage(request, logSummaryPage);

      else if (event.equalsIgnoreCase("editConfig"))
         return StandbyUtil.mapHelpPage(request, editProtSRLPage);

      else if (event.equalsIgnoreCase("confirmVerifySRL"))
      {
         ConfigBean configBean = (ConfigBean) getBean(pageInfo);
         // The verify page reads its data from "processBean", so the stored VerifyBean is exposed
         // under that name before the confirm page is shown.
         request.setAttribute("processBean", configBean.getVerifyBean());
         return StandbyUtil.mapHelpPage(request, confirmVerifyPage);
      }
      else if (event.equalsIgnoreCase("soJobSwap"))
      {
         // Paging through the job table on a switchover page redisplays the role change page built
         // from the current state bean.
         return showRoleChange( pageInfo );
      }

   }

    return getDefaultPage(pageInfo);
  }
  
  /**
   * Same page choice as handleGoto, applied after the base sort instead of after paging;
   * "soJobSwap" is not handled here and falls to the overview.
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException {
      
    onSubmitForm(pageInfo); // save off paging data
    onSort(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("pageEvent");

    if(event != null) {

      if (event.equalsIgnoreCase("logSummary"))
        return StandbyUtil.mapHelpPage(request, logSummaryPage);

      else if (event.equalsIgnoreCase("editConfig"))
         return StandbyUtil.mapHelpPage(request, editProtSRLPage);

      else if (event.equalsIgnoreCase("confirmVerifySRL"))
      {
         ConfigBean configBean = (ConfigBean) getBean(pageInfo);
         request.setAttribute("processBean", configBean.getVerifyBean());
         return StandbyUtil.mapHelpPage(request, confirmVerifyPage);
      }
    }

    return getDefaultPage(pageInfo);
  }
   

  /**
   * Builds the breadcrumb: the database target links, then a link named after the configuration,
   * then, on a recognised sub-page, a text-only entry for that function; returns null when there
   * is no config bean or no page file name.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ConfigBean bean = (ConfigBean) getBean(pageInfo);
    if (bean == null)
      return null;


    String page = pageInfo.getFileName();
    if(page == null) 
    {
       // should never get here..
       StandbyUtil.logger.error("DataguardController.getNavigatorPath: null page");
       return null;
    }

    Vector links = new Vector();
    // Target links come from the shared factory with the depth argument 3 as passed here.
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 3);
    Link dgLink = new Link();

    // On the overview page this link keeps an empty destination, so the configuration name is
    // shown as the current location rather than a link.
    String dgName = bean.getConfigHeader();
    dgLink.setName(dgName);
    dgLink.setDestination("");
    dgLink.setText(dgName);

    Link funcLink = null;
    // Any page whose name does not contain the overview path is matched by substring against the
    // known sub-pages to pick the function header.
    if (page.indexOf(overviewPage) == -1)
    {
      String funcName = "";
      if( page.indexOf(editProtModePage) != -1 ||
          page.indexOf(editAfoModePage) != -1 )
      {
         // overview-edit protection mode
         EditProtBean pbean = bean.getEditProtBean();
         if(pbean != null)
            funcName = pbean.getModeHeader();
         else
            funcName = "";
      }
      else if ( page.indexOf(editProtSRLPage) != -1)
      {
         // overview-edit protection
         EditProtBean pbean = bean.getEditProtBean();
         if(pbean != null)
            funcName = pbean.getConfigHeader();
         else
            funcName = "";
      }
      else if ( page.indexOf(afoFlashbackPage) != -1)
      {
         // overview - fast-start failover flashback
         EditAfoBean pbean = (EditAfoBean)bean.getEditProtBean();
         if(pbean != null)
            funcName = pbean.getFlashHeader();
         else
            funcName = "";
      }
      else if ( page.indexOf(editDatabasePage) != -1 ||
                page.indexOf(editPrimaryPage) != -1 ||
                page.indexOf(editStandbyPage) != -1 ||
                page.indexOf(editCommonPage) != -1 )
      {
         // overview - edit database
         DBInfo dbBean = (DBInfo) request.getAttribute("dbBean");
         if (dbBean != null)
            funcName = dbBean.getNameHeader();
      }
      else if ( page.indexOf(perfOverview) != -1)
      {

        // For a non-broker configuration funcName stays empty, so the breadcrumb ends at the
        // configuration link without a performance entry.
        if(!bean.isNonBrokerConfig())
            funcName = StandbyUtil.getMessage("PERF_OVER", m_DGBundle);
      }
      else if ( page.indexOf(logSummaryPage) != -1)
      {
         // overview - log information
         funcName = bean.getLogSummaryHeader();
      }
      else
      {
        // Unrecognised pages get only the tab information and none of the target or configuration
        // links built above.
        Vector emptyLinks = new Vector();
        DBObjectLinkFactory.addTabsInfo(pageInfo, emptyLinks);
        Link[] emptyPath = new Link[emptyLinks.size()];
        emptyLinks.copyInto(emptyPath);
        return emptyPath;
      }


      // On a recognised sub-page the configuration link returns to the overview through the doLoad
      // event.
      String dgPath = StandbyUtil.buildURL(request, "doLoad");
      dgLink.setDestination(dgPath);

      // A blank header, for example when the edit bean or dbBean is missing, adds no function
      // entry.
      if (!funcName.equals(""))
      {
        funcLink = new Link();
        funcLink.setName("");
        funcLink.setDestination("");
        funcLink.setText(funcName);

      }

    }

    links.addElement(dgLink);
    if (funcLink != null)
      links.addElement(funcLink);

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }

  /**
   * Loads both bundles for the request's client locale into the instance fields that every message
   * lookup in this controller reads.
   */
  public void initBundle(HttpServletRequest request)
  {
    m_DGBundle = NLSUtil.getBundle(DGMsg.class.getName(), request);
    m_DBBundle = NLSUtil.getBundle(DBMsg.class.getName(), request);
 }

 /**
  * Always answers true; the removal confirmations still check the connecting role of the actual
  * connection and refuse anything other than SYSDBA.
  */
 protected boolean useSYSDBACreds()
 {
     return true;
 }
 
  /**
   * Publishes to the request what every page template needs: the config bean, both bundles, mode
   * flags, the current state bean's extras, the menu links, and any one-time information or
   * confirmation messages cached by earlier requests.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    ConfigBean configBean = null;
    initBundle(request);

    try
    {
      // The second getBean call returns the bean cached by the first, provided the bundle check
      // passes.
      request.setAttribute("configBean", (ConfigBean) getBean(pageInfo));
      configBean = (ConfigBean) getBean(pageInfo);
      request.setAttribute("DBMsgBundle", new BundleDataObject(m_DBBundle));
      request.setAttribute("DGMsgBundle", new BundleDataObject(m_DGBundle));
      request.setAttribute("overviewWidth", "32%");
      // Outside dev mode the enterprise and standalone flags are set and the overview column
      // shrinks from "32%" to "15%" in standalone mode.
      if(!StandbyUtil.getDevMode())
      {
           request.setAttribute("isEnterpriseMode", 
                                new Boolean(
                                EMServletUtil.isEnterpriseMode(
                                    pageInfo.getServletContext())));
           request.setAttribute("isSAMode", 
                                new Boolean(
                                !EMServletUtil.isEnterpriseMode(
                                    pageInfo.getServletContext())));
           if(!EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
               request.setAttribute("overviewWidth", "15%");
      }

      // hack in case of refresh in swapped JobPage...
      StateBean sbean = configBean.getStateBean();
      if(sbean == null)
         sbean = configBean.getEditProtBean();
      if(sbean != null)
      {
        if(sbean instanceof SwitchoverBean)
        {
          // if job swapped table, the following statement insures
          // a scheduler value is created (thereby switching the UI)
          RoleChangeBean rcbean = (RoleChangeBean)sbean;
          ScheduleBean schBean = rcbean.getJobScheduleBean();
  
          if(schBean != null)
          {
             // The schedule bean is set to the client locale's date format each time, since it can
             // outlive a request in which the locale differed.
             schBean.setUseLocaleDateFormat(true);
             schBean.setLocale(NLSUtil.getClientLocale(request));
             request.setAttribute("scheduleBean",schBean);
          }
  
        } 
        else if(sbean instanceof EditAfoBean)
        {
           request.setAttribute("editAfoBean", (EditAfoBean)sbean);
        }
      }
    }
    catch (Exception e)
    {
      StandbyUtil.logger.error("DataguardController.setRequestAttributes: Can't set request attributes");
    }

    if (configBean == null)
      return;

    StandbyInfo primary = null;
    ConfigInfo config = configBean.getConfig();
    if (config != null)
      primary = config.getPrimary();

      // Refresh choice is handled before the links so the page always gets a "refreshChoice"
      // attribute when a config bean exists.
      setRefreshAttributes(pageInfo, configBean);

      // An uninitialised configuration sets configDisabled true and points all four menu links at
      // the plain controller URL built with a null event.
      boolean valid = configBean.isInitialized();
      request.setAttribute("configDisabled", new Boolean(!valid));

      if (valid)
      {
        request.setAttribute("perfLink", configBean.getPerformanceDest());
        request.setAttribute("logFileLink", configBean.getLogSummaryDest());
        request.setAttribute("verifyLink", StandbyUtil.buildURL(request, "verify"));
        request.setAttribute("removeLink", StandbyUtil.buildURL(request, "confirmRemoveConfig"));
      }
      else
      {
        String url = StandbyUtil.buildURL(request, null);
        request.setAttribute("perfLink", url);
        request.setAttribute("logFileLink", url);
        request.setAttribute("verifyLink", url);
        request.setAttribute("removeLink", url);
      }


    // DGCreateCancel is either a plain message string, which is wrapped in a new table with a
    // title, or an already built table, which only receives the title; in both cases it is shown
    // once and removed from the cache.
    Object create_cancel = getCachedObject(pageInfo, "DGCreateCancel");

    if (create_cancel != null && (create_cancel instanceof String))
    {
      Hashtable info = new Hashtable();
      info.put("titleText", m_DGBundle.getString("INFORMATION"));
      info.put("mainText", create_cancel);
      request.setAttribute(INFORMATION, info);
      removeCachedObject(pageInfo, "DGCreateCancel");
    }
    else if ( create_cancel != null && (create_cancel instanceof Hashtable) )
    {
      Hashtable info = (Hashtable) create_cancel;
      info.put("titleText", m_DGBundle.getString("INFORMATION"));
      request.setAttribute(INFORMATION, info);
      removeCachedObject(pageInfo, "DGCreateCancel");
    }

    // A cached confirmation is shown and normally removed; when the REMOVE_CONFIG flag is present
    // only the flag is removed, so the confirmation is shown on this page and once more on the
    // next before it is removed.
    Hashtable confirmHash = (Hashtable) getCachedObject(pageInfo, CONFIRMATION);
    if (confirmHash != null)
    {
      request.setAttribute(CONFIRMATION, confirmHash);
      String isRemoveConfig = (String) getCachedObject(pageInfo, REMOVE_CONFIG);
      if (isRemoveConfig != null)
      {
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("DataguardController.setRequestAttributes: is remove config");

        removeCachedObject(pageInfo, REMOVE_CONFIG);
      }
      else
        removeCachedObject(pageInfo, CONFIRMATION);
    }
  }


  /**
   * A posted refresh choice is remembered in the cache and on the bean; the request attribute is
   * then read back from the bean, so an earlier remembered choice is shown when none is posted.
   */
  private void setRefreshAttributes(PageInfo pageInfo, ConfigBean configBean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String refreshChoice = request.getParameter("refreshChoice");
    if (refreshChoice != null)
    {
      setCachedObject(pageInfo,"refreshChoice", refreshChoice);
      configBean.setRefreshChoice(refreshChoice);
    }

    refreshChoice = configBean.getRefreshChoice();
    request.setAttribute("refreshChoice", refreshChoice);
  }

  /**
   * The overview page passed through help mapping; most handlers return this when they have
   * nothing more specific to show.
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    return StandbyUtil.mapHelpPage(pageInfo.getServletRequest(),overviewPage);
  }

  public Class getBeanClass(PageInfo pageInfo)
  {
    return ConfigBean.class;
  }

  /**
   * Binds the posted request parameters onto the config bean, or onto the cached "selectBean" when
   * the posted pageName contains the AFO host selection page; returns null when that bean is
   * missing, otherwise the binding errors table, which is empty on success.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Object bean = (ConfigBean) getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = new Hashtable();

    String pagename = request.getParameter("pageName");
    if(pagename != null && pagename.indexOf( afoSelectHostPage ) >= 0)
       bean = getCachedObject(pageInfo, "selectBean");
    if (bean == null)
      return null;

    BeanUtils.setPropertiesFromRequest(bean, request, errors);
    if (errors != null && !errors.isEmpty())
    {
      return errors;
    }

    return errors;
  }
  
  /**
   * Handles the doLoad view: errors cached before a redirect are shown once, the non-broker case
   * is diverted to the performance page, and any leftover state bean is cleaned before the
   * overview is shown.
   */
  protected String onDoLoad(PageInfo pageInfo)
  {
    Hashtable chash = (Hashtable) getCachedObject(pageInfo, "DGCreateError");
    Hashtable uhash = (Hashtable) getCachedObject(pageInfo, ERROR_URLS);
    HttpServletRequest request = pageInfo.getServletRequest();

    // Errors cached without URLs are passed through cleanUpErrors; errors cached with ERROR_URLS
    // are shown as they are, together with the URLs, and both entries are removed.
    if (chash != null && uhash == null)
    {
      request.setAttribute("errors", StandbyUtil.cleanUpErrors(chash, m_DGBundle));
      removeCachedObject(pageInfo, "DGCreateError");
    }
    else if (chash != null && uhash != null)
    {
      request.setAttribute("errors", chash);
      removeCachedObject(pageInfo, "DGCreateError");
      request.setAttribute("errorUrls", uhash);
      removeCachedObject(pageInfo, ERROR_URLS);
    }

    ConfigBean bean = (ConfigBean) getBean(pageInfo);

    // A non-null forward means setPageForward has already redirected a non-broker configuration to
    // the performance page, so null is returned instead of a page.
    PageForward page = checkNonBroker(pageInfo,bean, request);
    if(page != null)
       return null;

    // Cleaning the state bean, or the edit protection bean when there is none, resets
    // per-operation properties so a fresh overview does not inherit a finished operation's state.
    if(bean != null)
    {
      // re-init some bean properties
      StateBean sbean = bean.getStateBean();
      if(sbean == null)
         sbean = bean.getEditProtBean();
      if(sbean != null)
         sbean.cleanup();
    }
    return getDefaultPage(pageInfo);
  }
  
  /**
   * Guards every event before base dispatch: a missing or stale cached bean, a missing target or a
   * missing connection after a session timeout is sent to a timeout confirmation unless the event
   * can safely rebuild, and doLoad always re-initializes the configuration.
   */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event    = request.getParameter("event");
    // Null parameters become empty strings so the comparisons and the log line below never need
    // null checks.
    if(event == null)
       event = "";

    String target     = request.getParameter("target");
    if(target == null)
       target = "";

    String type     = request.getParameter("type");
    if(type == null)
       type = "";

    if (StandbyUtil.logger.isInfoEnabled() && !event.equals("refresh"))
      StandbyUtil.logger.info("DataguardController.handleEvent: event="+event+", target="+target+", type="+type);

     // may get here due to session timeout
     ConfigBean bean = (ConfigBean)getCachedObject(pageInfo, "configBean");

     // The stale-session test applies only to non-empty events other than failoverFromStandby,
     // since that event arrives after a session was re-established and rebuilds its bean itself.
     if((bean == null || bean.getTargetName() == null || 
         bean.getEMConnection() == null || 
         bean.getEMConnection().getUnWrappedConnection() == null) &&
        ! event.equalsIgnoreCase("") &&
        ! event.equalsIgnoreCase("failoverFromStandby"))
     {
        // after session timeout:
        //   may either have a null bean or mixed up target/conn
        //   force user to navigate back to db nav tab and reselect
        //   target/host.
        if(! event.equalsIgnoreCase("setDGMode") &&
           ! event.equalsIgnoreCase("removeDBTarget") &&
           ! event.equalsIgnoreCase("perfOverview") &&
           ! event.equalsIgnoreCase("verify")
          )
        {
            if(event.equalsIgnoreCase("doLoad"))
            {
                // uncache stale bean
                resetConfigBean(pageInfo);
                if (bean == null)
                {
                  bean = (ConfigBean) getBean(pageInfo);
                }
                PageForward page = checkNonBroker(pageInfo,bean, request);
                if(page != null)
                   return page;

                return super.handleEvent(pageInfo);
            }
            else
            {
                StandbyUtil.logger.error("DataguardController.handleEvent: invalid target or null connection for : "+event);
                // redirect to session timeout confirmation
                String newPage = confirmRedirect(pageInfo);
                pageInfo.setFileName(newPage);
                return null;
            }
        }
        return super.handleEvent(pageInfo);
     }

     if (event.equalsIgnoreCase("doLoad"))
     {
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("DataguardController.handleEvent(): doLoad");

        // Re-initializing on every doLoad makes the overview reflect the current broker state
        // rather than the cached bean's last load.
        reinitConfigBean(pageInfo);
        PageForward page = checkNonBroker(pageInfo,bean, request);
        if(page != null)
           return page;

        StandbyUtil.mapHelpPage(request, overviewPage);
        return super.handleEvent(pageInfo);
     }
     
     // A post with no event while a state bean is still processing means the processing page was
     // reached without its poll event, so the timeout confirmation is shown instead of the
     // overview.
     if (bean != null && event.equalsIgnoreCase(""))
     {
      StateBean sbean = bean.getStateBean();
      if (sbean == null)
         sbean = bean.getEditProtBean();
      if ((sbean != null) && (sbean.processingInProg()))
      {
         // error out
         StandbyUtil.logger.error("DataguardController.handleEvent: no event specified during processing page.");
         String newPage = confirmRedirect(pageInfo);
         pageInfo.setFileName(newPage);        
         return null;
      }
     }
    return super.handleEvent(pageInfo);
  }

  /**
   * Returns the forward to the performance overview, after preparing its chart bean, when the bean
   * holds a non-broker configuration; returns null otherwise, including for a null bean.
   */
  public PageForward checkNonBroker(PageInfo pageInfo, ConfigBean bean, 
                                    HttpServletRequest request)
  {
        if(bean != null && bean.isNonBrokerConfig())
        {
            // set perf bean and redirect to that page...
            setChartBean( pageInfo, "perfOverview" );
            String newPage = StandbyUtil.buildRedirectURL(request, "perfOverview");
            PageForward page = new PageForward( newPage, true);
            setPageForward(pageInfo, page);
            return page;
        }
        return null;
  }

  // can be canceling...
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    // Dispatches each posted event to its handler and returns the page to show; the first matching
    // branch wins, so the "refresh" branches keyed on pageName must stay ahead of more general
    // ones, and each checked exception type maps to its own recovery page.
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    String pageName = request.getParameter("pageName");
    try
    {

      // Editing a database is refused while the selected row is still being created; otherwise the
      // selected database is reloaded and any error or completion message cached by a previous
      // step is shown once.
      if (event.equalsIgnoreCase("editDatabase"))
      {
        if(isCreatingStandby(pageInfo))
          return getDefaultPage(pageInfo);
          
        setSelectedDatabase(pageInfo, true);

        // need error msg (from previous page processing) forwarded here..
        Hashtable chash = (Hashtable) getCachedObject(pageInfo, "DGCreateError");
        if (chash != null)
        {
          request.setAttribute("errors", StandbyUtil.cleanUpErrors(chash, m_DGBundle));
          removeCachedObject(pageInfo, "DGCreateError");
        }

        // print completion message after database edited
        String infoMsg = (String) getCachedObject(pageInfo, "infoMsg");
        if (infoMsg != null)
        {
          Hashtable info = new Hashtable();
          info.put("titleText", m_DGBundle.getString("INFORMATION"));
          info.put("mainText", infoMsg);
          request.setAttribute(INFORMATION, info);
          removeCachedObject(pageInfo, "infoMsg");
        }

        return StandbyUtil.mapHelpPage(request, editDatabasePage);
      }
      else if (event.equalsIgnoreCase("editDBGeneral") ||
               event.equalsIgnoreCase("editDBStandby") ||
               event.equalsIgnoreCase("editDBCommon") )
      {
         // Tab changes go through handleTab, which saves the current tab's values before
         // switching.
         return handleTab(pageInfo, event);
      }
      else if (event.equalsIgnoreCase("perfOverview"))
      {
         return setChartBean(pageInfo, event);
      }
      else if (event.equalsIgnoreCase("logSummary"))
      {
         // The log summary is re-read on each request; refresh choice is applied only when a
         // config bean exists.
         ConfigBean configBean = (ConfigBean) getBean(pageInfo);

         if (configBean != null)
         {
            initConfigBean(configBean, pageInfo);
            configBean.initLogSummary();
         }

         // set refresh network icon display indicator
         String refreshChoice = request.getParameter("refreshChoice");
         if (refreshChoice != null && configBean != null)
            configBean.setRefreshChoice(refreshChoice);

         return StandbyUtil.mapHelpPage(request, logSummaryPage);
      }
      else if ( event.equalsIgnoreCase("confirmRemoveDatabase"))
      {
         return confirmRemoveDatabase( pageInfo );
      }
      else if ( event.equalsIgnoreCase("removeDatabase") ||
               (event.equalsIgnoreCase("refresh") && pageName.equalsIgnoreCase("removeDBorConfig")))
      {
         StandbyUtil.setStaticRegMode( pageInfo );
         return doRemoveDBOrConfig( pageInfo, event );
      }

      else if ( event.equalsIgnoreCase("confirmRemoveConfig"))
      {
         return confirmRemoveConfig( pageInfo );
      }
      else if ( event.equalsIgnoreCase("removeConfig") ||
               (event.equalsIgnoreCase("refresh") && pageName.equalsIgnoreCase("removeDBorConfig")))
      {
         return doRemoveDBOrConfig( pageInfo, event );
      }
      else if (event.equalsIgnoreCase("switchover"))
      { 
          checkIfSnapshot( pageInfo );
          return handleRoleChangeEvent( pageInfo, event );
      }
      else if (event.equalsIgnoreCase("failover"))
      {
         return handleRoleChangeEvent( pageInfo, event );
      }
      else if(event.equalsIgnoreCase("failoverFromStandby"))
      {
         // may get here if session was lost and re-established
         // during during confirm-failover and confirm-SRL steps...
         resetConfigBean(pageInfo);
         return handleRoleChangeEvent( pageInfo, event );
      }
      else if ( event.equalsIgnoreCase("revert") )
      {
         return handleRevert(pageInfo, pageName);
      }
      else if (event.equalsIgnoreCase("apply") ||
              event.equalsIgnoreCase("agreeRTQ") ||
              event.equalsIgnoreCase("cancelRTQ") ||
              (event.equalsIgnoreCase("refresh")
               && pageName.equalsIgnoreCase("editDB"))
              )
      {
        // Database property edits, real-time query confirmation and their processing polls all go
        // to handleEditDB.
        return handleEditDB(pageInfo, event);
      }
      else if ( event.equalsIgnoreCase("skipTxn")  )
      {
          return handleSkipTxn(pageInfo, pageName);
      }
      else if ( (event.equalsIgnoreCase("reset") ||
                 (event.equalsIgnoreCase("refresh")
                  && pageName.equalsIgnoreCase("resetProc") ))
              )
      {
        // Reset and its polls go to handleReset, which first checks for error numbers needing
        // special handling.
        return handleReset(pageInfo, event);
      }
      else if ( (event.equalsIgnoreCase("verify") ||
                 (event.equalsIgnoreCase("refresh") 
                  && pageName != null
                  && pageName.equals("verifyPage") ) ||
                 (event.equalsIgnoreCase("cancelProcess")
                  && pageName != null
                  && pageName.equals("verifyPage") ) ||
                  event.equalsIgnoreCase("confirmVerify") ||
                  event.equalsIgnoreCase("cancelConfirmVerify") ) 
               )
      {
        // Verify covers the start, processing polls, cancelling and the final confirm or cancel,
        // all decided inside handleVerify.
        return handleVerify(pageInfo, event);
      }
      else if ( event.equals("show") || event.equals("hide") )
      {
        // On switchover and failover pages show or hide toggles the job table display and redraws
        // the role change page; on other pages it toggles a database's advanced options.
        if( (pageName.equals(switchoverPage)) ||
            (pageName.equals(failoverPage)) )
        {
            ConfigBean configBean = (ConfigBean) getBean(pageInfo);
            RoleChangeBean rcbean = (RoleChangeBean) configBean.getStateBean();
            rcbean.setJobTablesDisplay( event.equals("show") );
            return showRoleChange( pageInfo );
        }
        else
        {
            return handleOptions(pageInfo, event, pageName);
        }
      }
      else if ( event.equalsIgnoreCase("changeJobsTableStatus") )
      {
            ConfigBean configBean = (ConfigBean) getBean(pageInfo);
      }
      else if (event.equalsIgnoreCase("dgConnect"))
      {
        // connect to master dg broker instance...
        return displayConnectPage( pageInfo );
      }
      else if (event.equalsIgnoreCase("startTest") ||
               event.equalsIgnoreCase("pauseTest") ||
               event.equalsIgnoreCase("resetTest") ||
               event.equalsIgnoreCase("stopTest"))
      {
          // Performance test controls require the current connection to have the SYSDBA role
          // before the test runs.
          StandbyUtil.checkSysdbaRole(getEMConnection(pageInfo), m_DGBundle);
          return runTest( pageInfo, event);
      }
      else if (event.equalsIgnoreCase("switchLogDG") ||
               event.equalsIgnoreCase("proceedSwitchLog")
              )
      {
          // switchLogDG first asks for primary credentials with proceedSwitchLog as the
          // continuation event; proceedSwitchLog then performs the switch.
          return switchLog(pageInfo, event);                               
      }
      else if (event.equalsIgnoreCase("applyConnect"))
      {
        // Connection details entered during a switchover are not saved, while other logins are
        // saved.
        boolean save = true;

        StateBean roleBean = ((ConfigBean)getBean(pageInfo)).getStateBean();
        if(roleBean != null && roleBean instanceof SwitchoverBean )
            save = false;
 
        handleDBLoginConnect(pageInfo, save);
        return "";
      }
      else if (event.equalsIgnoreCase("skipConnect"))
      {
        // Skipping a login forwards back to the referer; binding errors, for example from an
        // expired password, redisplay the connect page instead.
        Hashtable errors = handleDBLoginSkip( pageInfo );
        if(errors != null && ! errors.isEmpty())
        {
            // oracle password expired..?
            request.setAttribute("errors", errors);
            return displayConnectPage(pageInfo);
        }
        return "";
      }
      else if (event.equalsIgnoreCase("applyCreds"))
      {
         // Host credentials are applied and then the connect page is shown again with "applyCreds"
         // as its help ID.
         handleHostCredentials(pageInfo);
         return StandbyUtil.mapHelpPage(request, dgConnectPage, event);
      }
      else if (event.equalsIgnoreCase("cancelConnect"))
      {
         RoleChangeBean rcbean = (RoleChangeBean) ((ConfigBean)getBean(pageInfo)).getStateBean();
         // Cancelling the login abandons the role change: its state is cleared and the user
         // returns to the overview through a redirect to doLoad.
         sofoCleanup( pageInfo );
         return handleCompletedEvent( pageInfo );
      }
      else if ( event.equalsIgnoreCase("doSwitchover") ||
               event.equalsIgnoreCase("doFailover")
              )
      { 
         // Starts the confirmed switchover or failover; without a role change bean, for example
         // after its state was cleared, only the overview can be shown.
         StandbyUtil.setStaticRegMode(pageInfo);
         RoleChangeBean rcbean = null;            
         ConfigBean s = (ConfigBean) getBean(pageInfo);
         if(s != null)
             rcbean = (RoleChangeBean) s.getStateBean();
         if(rcbean == null) 
         {


            if(StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("DataguardController.onEvent: null config bean.. Need refresh..");
            return getDefaultPage(pageInfo);
         }
         // if not in progress, then we have work to do...
         // otherwise, something must have gone wrong
         // with refresh.  That or the page was double posted
         if(! rcbean.inProgress() )
         {

            rcbean.processRequestParams( pageInfo ); // gets job info, if any


              // The role change needs the host, database and connection managers gathered by the
              // config bean during earlier login steps.
              rcbean.setHostCredMgr( ((ConfigBean)getBean(pageInfo)).getHostCredMgr() );
              rcbean.setDBCredMgr( ((ConfigBean)getBean(pageInfo)).getDBCredMgr() );
              rcbean.setConnMgr( ((ConfigBean) getBean(pageInfo)).getConnMgr() );

              // The flag is set before reconnecting through the apply instance so a repeated post
              // arriving meanwhile already sees the operation as started.
              rcbean.setInProgress( true ); // ensure only once...
              rcbean.reConnectThruApplyInst();

              if(rcbean instanceof SwitchoverBean)
              {
                  SwitchoverBean sobean = (SwitchoverBean)rcbean;
                  Hashtable errors = new Hashtable();
                  // The schedule fields of the switchover page are bound into the job schedule
                  // bean before the schedule type is checked; binding errors collected here are
                  // replaced by the job outcome table.
                  BeanUtils.setPropertiesFromRequest(sobean.getJobScheduleBean(),request, errors);
                  // A scheduled (non-immediate) switchover, or any switchover in dev mode, is
                  // submitted as a job and reported at once; only an immediate one uses the
                  // processing page.
                  if(!sobean.isImmediateSchedule() || StandbyUtil.getDevMode())
                  {
                     // no 'processing' required
                     String jobName = null;
                     try
                     {
                        jobName = sobean.submitSwitchoverJob();
                        Object[] args = { jobName };
                        String info = StandbyUtil.getMessage("SO_JOB_SUBMITTED", args, m_DGBundle);
                        errors = new Hashtable();
                        errors.put("mainText", info);
                        request.setAttribute(CONFIRMATION, errors);
                                                                      
                     }
                     catch (Exception e)
                     {
                        // Message text shown inside the submit failure message: a null-pointer
                        // message becomes " : ", any other becomes the message in parentheses, for
                        // example "timeout" becomes " (timeout) : ".
                        String msg = e.getMessage();
                        if(msg == null)
                            msg = e.toString();
                        if(msg.indexOf("java.lang.NullPointerException") != -1)
                            msg=" : ";
                        else
                            msg=" ("+msg+") : ";
                        Object[] args = { msg };
                        String err = StandbyUtil.getMessage("SO_JOB_SUBMIT_FAILED", args, m_DGBundle);
                                                                                
                        errors = new Hashtable();
                        errors.put("mainText", err);
                        request.setAttribute("errors", errors);
                      }
                      sofoCleanup(pageInfo);
                      return handleCompletedEvent( pageInfo );
                }
                else
                {
                    // start polling of submit time...
                    rcbean.startProcessing();
                }        

              }
              else
                rcbean.startProcessing();

         }
         else
         {
            // handle browser refresh...
            if(StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("Refresh: handling browser refresh..");
         }  
         // Both the new and the refreshed case end on the processing page, which reads the role
         // change bean from "processBean".
         rcbean.setPageInfo( pageInfo );
         request.setAttribute("processBean", rcbean);

         return StandbyUtil.mapHelpPage(request, processingPage, rcbean.getPageName() ); 
      }
      else if ( event.equalsIgnoreCase("cancelSwitchover") ||
                event.equalsIgnoreCase("cancelFailover")
              )
      {
         RoleChangeBean rcbean = (RoleChangeBean) ((ConfigBean)getBean(pageInfo)).getStateBean();
         sofoCleanup( pageInfo );
         return handleCompletedEvent( pageInfo );
      }
      else if (event.equalsIgnoreCase("redirectFailover"))
      {
         return handleFailoverRedirect(pageInfo);
      }
      else if ( (event.equalsIgnoreCase("refresh") && 
                  pageName != null &&
                  (pageName.equals(SWITCHOVER_PROC_PAGE) ||
                   pageName.equals(FAILOVER_PROC_PAGE) ||
                   pageName.equals(REINSTATE_PROC_PAGE) )) ||
                (event.equals("SkipProcPage") && 
                  pageName != null &&
                  (pageName.equals(SWITCHOVER_PROC_PAGE) ||
                   pageName.equals(FAILOVER_PROC_PAGE)) )
              )
      {
         // Polls from the switchover, failover and reinstate processing pages, and a skip of the
         // switchover or failover processing page, are passed to the current state bean, which
         // decides whether the page keeps polling, fails or is finished.
         ConfigBean configBean = (ConfigBean) getBean(pageInfo);
         StateBean rcbean = configBean.getStateBean();
         request.setAttribute("processBean", rcbean);

         // Skipping the processing page only flags the bean; the poll handling below still runs.
         if(event.equals("SkipProcPage"))
            rcbean.setSkipProcPage(true);

         // now double dispatch to processing bean
         rcbean.setPageInfo( pageInfo );
         // Any error is cached as "DGCreateError" so the overview reached through dgRedirectPage
         // shows it after the redirect.
         Hashtable errors = rcbean.checkForErrors();
         if(errors != null && !errors.isEmpty())
         {
           // forward to error page
           setCachedObject(pageInfo, "DGCreateError", errors);
           String err = "";
           if(errors.get("mainText") != null)
              err = (String)errors.get("mainText");
                                                                      
           StandbyUtil.logger.error("Data Guard: found errors during role change: "+err);
           request.setAttribute("redirectDest", "/em" + dgRedirectPage);
           return redirectPage;
         }

         // A finished role change may have left the bean with a different session, which
         // refreshSession stores back into the HTTP session and the connection manager before
         // redirecting.
         if(rcbean.processingDone())
         {
            // will refresh/re-init session if applicable
            refreshSession(rcbean.getSession(), configBean, pageInfo);
            request.setAttribute("redirectDest", "/em" + dgRedirectPage);
            return redirectPage;
         }
         return StandbyUtil.mapHelpPage(request, processingPage, pageName);
      }
      else if ( event.equals("RefreshDone") )
      {

         // Final step of a role change: the outcome is cached for the overview, either the errors
         // or the bean's info table with the completion message added, and the state is cleared.
         ConfigBean configBean = (ConfigBean) getBean(pageInfo);
         StateBean rcbean = configBean.getStateBean();

         if(rcbean != null)
         {
           Hashtable errors = rcbean.checkForErrors();

           if(errors != null && !errors.isEmpty())
           {
              if(StandbyUtil.logger.isInfoEnabled())
                 StandbyUtil.logger.info("RefreshDone: setting error msg");
              setCachedObject(pageInfo, "DGCreateError", errors);
            }
            else
            {
               if(StandbyUtil.logger.isInfoEnabled())
                  StandbyUtil.logger.info("RefreshDone: setting completion msg : "+rcbean.getCompletionMsg());

               Hashtable info = rcbean.info;
               info.put("mainText", rcbean.getCompletionMsg());
               setCachedObject(pageInfo, "DGCreateCancel", info);
            }
          }

          // cleanup & clear out cached bean
          sofoCleanup( pageInfo );

          // skipProtMode is set true before the redirect to the overview.
          configBean.skipProtMode = true;
          if(StandbyUtil.logger.isInfoEnabled())
             StandbyUtil.logger.info("RefreshDone: forwarding to DG overview page");

          return handleCompletedEvent( pageInfo );
       }
       else if ( event.equalsIgnoreCase( "editObserver" ) ||
                 event.equalsIgnoreCase( "cancelObserver" ) ||
                 event.equalsIgnoreCase( "setObserver" ) ||
                 event.equalsIgnoreCase( "changeAFOMode" ) ||
                 event.equalsIgnoreCase( "afoWarningNo" ) ||
                 event.equalsIgnoreCase( "setCA" ) ||
                 event.equalsIgnoreCase( "editFailoverConditions" ) ||
                 event.equalsIgnoreCase( "cancelEditFailoverConditions" ) ||
                 event.equalsIgnoreCase( "setEditFailoverConditions" ) ||
                 event.equalsIgnoreCase( "deleteOraErrCond" ) ||
                 event.equalsIgnoreCase( "addOraErrCond" ) ||
                 event.equalsIgnoreCase( "editAfoMode" ) ||
                 event.equalsIgnoreCase( "editAfoModeBack" ) ||
                 event.equalsIgnoreCase( "editProtMode" ) ||
                 event.equalsIgnoreCase( "editOK" ) ||
                 event.equalsIgnoreCase( "editConfig" ) ||
                 event.equalsIgnoreCase( "editConfirmUpgrade" ) ||
                 event.equalsIgnoreCase( "editUpgrade" ) ||
                 event.equalsIgnoreCase( "editDowngrade" ) ||
                 event.equalsIgnoreCase( "thresholdTuningAdvisor" ) ||
                 event.equalsIgnoreCase( "recalculate" ) ||
                 (event.equalsIgnoreCase( "refresh" ) && 
                  pageName != null &&
                  (pageName.equals( EDIT_PROT_PROC_PAGE ) ||
                   pageName.equals( EDIT_AFO_PROC_PAGE ))) ||
                 event.equals("EditProtDone" ) )
       {
          // Protection mode and fast-start failover events, including observer, failover condition
          // and threshold editing and their processing polls, are handled by handleEditProt.
          StandbyUtil.setStaticRegMode(pageInfo);
          return handleEditProt(pageInfo, event);
       }

      else if (event.equalsIgnoreCase(AFO_FORCE_DISABLE))
      {
         // Handled by building a new AFO bean, not through the edit protection pages.
         return handleAfoForceDisable(pageInfo, event);
      }
      else if (event.equalsIgnoreCase(REINSTATE))
      {
         // Valid only after handleReset stored a ReinstateBean; otherwise handleReinstate throws
         // an internal error.
         return handleReinstate(pageInfo);
      }
      else if (event.equalsIgnoreCase("removeLsbySkipEntry") ||
               event.equalsIgnoreCase("confirmAddLsbySkipEntry") ||
               event.equalsIgnoreCase("cancelAddLsbySkipEntry") ||
               event.equalsIgnoreCase("addLsbySkipEntry") )
      {
         // Logical standby skip entries are added, removed or edited through the selected database
         // bean.
         return handleAddRemoveLsbySkipEntry(pageInfo, pageName, event);
      }
      else if (event.equalsIgnoreCase("dgRedirect"))
      {
         // The host or database redirect returns either the confirmation page shown in place or a
         // URL that is followed as a redirect.
         String page = handleHostDBRedirect(pageInfo);
         if(page.equals(confirmPage))
            return StandbyUtil.mapHelpPage(request, page);
         setPageForward( pageInfo, new PageForward(page, true) );
         return "";
      }

      else if (event.equalsIgnoreCase("switchLog"))
      {
         // The log switch runs on the current connection; the cached bean is dropped afterwards so
         // the overview's switch counter is reloaded.
         StandbyUtil.checkSysdbaRole(getEMConnection(pageInfo), m_DGBundle);
         switchLog( pageInfo );
         // refresh to pick up switch log counter..
         resetConfigBean(pageInfo);
         return getDefaultPage(pageInfo);
      }
      else if (event.equalsIgnoreCase("setDGMode"))
      {
         // Developer mode toggle: the named mode flag is inverted, "RAC" and "9iCreate" also
         // update the bean, and "dgRedirect" only redirects to the overview.
         StandbyUtil.checkSysdbaRole(getEMConnection(pageInfo), m_DGBundle);
         String mode = request.getParameter("mode");
         if (mode != null)
         {
            if (mode.equals("dgRedirect"))
            {
               request.setAttribute("redirectDest", "/em" + dgRedirectPage);
               return redirectPage;
            }
            // getDGMode returns the current flag, so the value written is its negation; for
            // example a mode that was false becomes true.
            boolean currMode = StandbyUtil.getDGMode(mode);
            if ( StandbyUtil.logger.isInfoEnabled() )
               StandbyUtil.logger.info("DataguardController:onEvent() setting "+mode+" "+(!currMode));
            StandbyUtil.setDGMode(mode, !currMode);
            if (mode.equals("RAC"))
            {
               ConfigBean configBean = (ConfigBean)getBean(pageInfo);
               if (configBean != null)
               {
                  configBean.setRACMode(!currMode);
               }
            }
            if (mode.equals("9iCreate"))
            {
               ConfigBean configBean = (ConfigBean)getBean(pageInfo);
               if (configBean != null)
               {
                  configBean.testAddDB();
               }
            }
         }
         resetConfigBean(pageInfo);
         StandbyUtil.dumpDGModes();
         return getDefaultPage(pageInfo);
      }
      else if (event.equalsIgnoreCase("removeDBTarget"))
      {
         // Removes the named database target from the repository; a failure is only logged and the
         // event then falls through to the end of onEvent.
         StandbyUtil.checkSysdbaRole(getEMConnection(pageInfo), m_DGBundle);
         String dbName = request.getParameter("dbName");
         try
         {
            OracleConnection repsess = StandbyUtil.getRepConnection(pageInfo);
            StandbyTargetService.removeTarget(repsess, dbName, "oracle_database");
            if (StandbyUtil.logger.isInfoEnabled())
               StandbyUtil.logger.info("DataguardController:onEvent() successfully removed target "+dbName);
         }
         catch (Exception e)
         {
            StandbyUtil.logger.error("DataguardController:onEvent() cannot remove target "+dbName);
         }
      }
      else if (event.equals("useOMFSRL"))
      {
          // Use of managed standby redo log files, toggled on the SRL table of the verify or edit
          // protection page.
          return onUseOMFSRL( pageInfo );
      }
      else if (event.equals("createSRLs"))
      {
         // display createSRLs dialog
         return onDisableSRLTable( pageInfo );
      }
      else if (event.equalsIgnoreCase(CO_EVENT) ||
               event.equalsIgnoreCase(CHECK_FLASH_REC_CO_EVENT) ||
               event.equalsIgnoreCase(CONFIRMED_CO_EVENT) ||
               event.equalsIgnoreCase(PROCEED_TO_CO_EVENT) ||
               event.equalsIgnoreCase(FINAL_CO_EVENT) ||
               (event.equalsIgnoreCase("refresh") && pageName.equalsIgnoreCase("convertPage")) 
               )
      {
         // Convert and its confirmation, flash recovery check and processing polls share
         // handleConvert, with failover disabled and no failover target.
         StandbyUtil.setStaticRegMode(pageInfo);
         return handleConvert(pageInfo, event,false, null);
      }
      else if (event.equals(CANCELLED_CO_EVENT) )
      {
        // Cancelling a convert drops the state bean and returns the raw overview page name without
        // help mapping.
        ConfigBean configBean = (ConfigBean) getBean(pageInfo);
        configBean.setStateBean(null);
        return overviewPage;
      }
    }
    catch ( ConnectException e )
    {
       // Connection failures are shown on the login page so the user can supply credentials and
       // retry.
       StandbyUtil.processException( pageInfo, e, m_DGBundle);
       return displayConnectPage( pageInfo );
    }
    catch ( VxxStandbyException e )
    {
       // Broker and SQL failures clear the role change state so a later request does not resume a
       // failed operation.
       StandbyUtil.processException( pageInfo, e, m_DGBundle);
       sofoCleanup( pageInfo );
       return getDefaultPage(pageInfo);
    }
    catch ( SQLException e )
    {
       StandbyUtil.processException( pageInfo, e, m_DGBundle);
       sofoCleanup( pageInfo );
       return getDefaultPage(pageInfo);
    }
    catch (Throwable e)
    {
      // unexpected
      String msg = e.getMessage();
      // Same message formatting as a failed job submit: a null-pointer message becomes " : " and
      // any other is wrapped in parentheses between the two internal error texts.
      if(msg == null)
         msg = e.toString();
      if(msg.indexOf("java.lang.NullPointerException") != -1)
          msg=" : ";
      else
          msg=" ("+msg+") : ";
      String err = m_DGBundle.getString("INTERNAL_ERROR") +
                    msg + m_DGBundle.getString("INTERNAL_ERROR_DETAILS");

      Hashtable errors = new Hashtable();
      errors.put("mainText", err);
      request.setAttribute("errors", errors);

      // log stack trace
      StringWriter stack = new StringWriter(1000);
      // The full stack trace goes to the log, since the page only shows the formatted message.
      e.printStackTrace( new PrintWriter(stack) );
      StandbyUtil.logger.error(stack.toString());
    }
    // fall through to default page
    if(pageName == null)
    {
        // prepare to return to default page...
        resetConfigBean( pageInfo );
        // Branches that do not return, and the unexpected-error path, end here: without a posted
        // pageName the bean is reset and the user is redirected to the overview; with one, null is
        // returned and the page choice is left to the caller.
        return handleCompletedEvent(pageInfo);
    }
    return null;
  }

   /**
    * Re-runs initConfigBean on the cached bean, or builds a new one through getBean, without
    * dropping it from the cache; does nothing when no target can be resolved.
    */
   private void reinitConfigBean(PageInfo pageInfo)
   {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("DataguardController.reinitConfigBean()");

      ConfigBean bean = (ConfigBean) getBean(pageInfo);
      if(bean != null)
         initConfigBean( bean, pageInfo );
    }

   /**
    * Stores a role change's session back where later requests look it up: the HTTP session under
    * the prefix plus target name plus target type, the config bean, and the connection manager;
    * returns early when the context database is unknown.
    */
   public void refreshSession( EMConnection sess, 
                               ConfigBean configBean,
                               PageInfo pageInfo )
   {
        DBInfo dbInfo = configBean.getContextDBInfo();
        if(dbInfo == null) 
        {
           if ( StandbyUtil.logger.isInfoEnabled() )
              StandbyUtil.logger.info("DataguardController:refreshSession() cannot determine target");
            return;
        }
        String target = dbInfo.getName();
        String type = dbInfo.getTargetType();

        // re-add the connection to the Session object
        // and to the connection manager cache
        HttpServletRequest request    = pageInfo.getServletRequest();
        HttpSession        session    = request.getSession(true);
        // For example, target "db1" of type "oracle_database" is stored under the class name of
        // EMConnection followed by "db1oracle_database".
        session.setAttribute(EMCONNECTION_ATTR+target+type,sess);
        
        configBean.setEMConnection( sess );
        // The connection manager entry is replaced only when one already exists for the target, so
        // a target that never had a connection there gets none added.
        EMConnection oldSess = configBean.getConnMgr().getConnection(target);
        if(oldSess != null)
            configBean.getConnMgr().addConnection( target, sess );

   } 


   /**
    * Clears the connection bean, referer and state bean after a role change or other operation
    * ends, and refreshes the bundle; each getBean call here returns the same cached bean.
    */
   private void sofoCleanup( PageInfo pageInfo )
   {
      // uncache stale bean & clean up collection beans
      if ( StandbyUtil.logger.isInfoEnabled() )
         StandbyUtil.logger.info("DataguardController:sofoCleanup()");


      ((ConfigBean) getBean(pageInfo)).setConnBean(null);
      ((ConfigBean) getBean(pageInfo)).setReferer(null);
      ((ConfigBean) getBean(pageInfo)).setStateBean(null);
      ((ConfigBean) getBean(pageInfo)).setDGBundle( m_DGBundle );
    }


   /**
    * Prepares the performance chart bean, built once per config bean and reused; returns the R2
    * page when the 10.2 flag is set and either RAC dev mode is on or the agent is 10.2 or higher,
    * else the broker chart page; returns "" without a config bean.
    */
   private String setChartBean(PageInfo pageInfo, String event)
   {
     HttpServletRequest request = pageInfo.getServletRequest();
     request.getSession(true);

     ConfigBean configBean = (ConfigBean) getBean(pageInfo);
     if(configBean == null)
        return "";

     // chart bean is already initialized..
     ChartBean chartBean = configBean.getChartBean();
     if(chartBean == null)
     {
       // Agent-based metrics are chosen under the same condition that picks perfOverviewR2 at the
       // end of this method.
       if(configBean.getIs102() &&
          (StandbyUtil.getDGMode("RAC") || StandbyUtil.is102OrHigherAgent(configBean, pageInfo)))
       {
          // use agent chart display
          chartBean = new ChartMetrics((ConfigBean)getBean(pageInfo));
       }
       else
       {
          // A 10.2 database whose agent is older still gets broker charts, with an information
          // message explaining why; the agent's own reason is preferred when the bean recorded
          // one.
          if(configBean.getIs102() && ! StandbyUtil.is102OrHigherAgent(configBean, pageInfo))
          {
             // 10.2 database without a 10.2 or higher agent
             Hashtable errors = new Hashtable();
             if(!configBean.agentValid && configBean.agentReason != null)
             {
                errors.put("mainText", configBean.agentReason);
             }
             else {

                 errors.put("mainText", m_DGBundle.getString("CHECK_AGENT_102_ERROR"));
             }
             request.setAttribute( INFORMATION, errors );

          }
          // fall back to broker chart display
          chartBean = new ChartBroker((ConfigBean)getBean(pageInfo));
       }
       // Only a newly created chart bean gets the connection; a reused one keeps the connection it
       // was given at creation.
       chartBean.setEMConnection(getEMConnection(pageInfo));
       configBean.setChartBean(chartBean);

     }

     // Bundle and PageInfo are request-scoped, so they are refreshed on every call and initialize
     // runs again to reload the chart data.
     initBundle(request);
     chartBean.setDGBundle(m_DGBundle);
     chartBean.setPageInfo(pageInfo);

     request.setAttribute("chartBean", chartBean);
     chartBean.initialize();

     if(configBean.getIs102() && 
          (StandbyUtil.getDGMode("RAC") || StandbyUtil.is102OrHigherAgent(configBean, pageInfo)))
     {
          return StandbyUtil.mapHelpPage(request, perfOverviewR2);
      }
      return StandbyUtil.mapHelpPage(request, perfOverview);
   }



   /**
    * Maps the selected row index posted as "dbList:selected" to the database name in column 0 of
    * the config bean's database list; a non-numeric index throws NumberFormatException, and null
    * is returned when nothing is selected.
    */
   private String getDBName(PageInfo pageInfo)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      String             rowIndexStr = request.getParameter("dbList:selected");
      if (rowIndexStr != null)
      {
        int rowIndex    = Integer.parseInt(rowIndexStr);
        DBList dbList   = getDatabaseList(pageInfo);
        return (String)dbList.getDataAt(rowIndex, 0);
      }
      return null;
   }
    
    /**
     * Makes one database current on the config bean and publishes it as "dbBean"; the name comes
     * from the "dbName" parameter, then the selected row, then the bean's current name, and with
     * refreshBean true its properties and target status are reloaded first.
     */
    private void setSelectedDatabase(PageInfo pageInfo, boolean refreshBean)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      String dbName = request.getParameter("dbName");

      if( dbName == null || dbName.equals(""))
         dbName = getDBName(pageInfo);

      if (dbName != null)
      {
        if (StandbyUtil.logger.isInfoEnabled())
           StandbyUtil.logger.info("Dataguard:selected = "+dbName);
      }

        ConfigBean configBean = (ConfigBean) getBean(pageInfo);
        if (configBean != null)
        {
          DBInfo dbBean = null;

          
          // Without any posted or selected name the bean's current database is kept, unless the
          // configuration is not loaded yet.
          if (dbName == null)
          {
            if (configBean.getConfig() == null)
              return;
            dbName = configBean.getDBName();
          }

          configBean.setDBName(dbName);
          dbBean = configBean.getCurrentDB();

          if(dbBean == null)
          {
            StandbyUtil.logger.error("DataguardController.setSelectedDatabase: no dbBean..");
            return;
          }


          try
          {
             if (refreshBean)
             {
               // has the effect of refreshing a bean
               // when a db is inaccessible, prevents
               // a failure in on the db page
               dbBean.initProperties();
               dbBean.getDBTargetInfo(pageInfo);
               dbBean.setDatabaseUp(pageInfo);
             }
          }
          catch (VxxStandbyException e)
          {
             // Load errors are reported but the database bean is still put on the request, so the
             // page can render whatever was loaded.
             StandbyUtil.handleError(pageInfo, e, m_DGBundle);
          }
          catch (SQLException e)
          {
             StandbyUtil.handleError(pageInfo, e, m_DGBundle);
          }
            

          request.setAttribute("dbBean", dbBean);
          request.setAttribute("detailsImage", StandbyUtil.getImagePath(pageInfo, "images/infoicon_active.gif"));

        }

    }

   /**
    * Drops the cached config bean, when a target can be resolved, and clears the cached schedule
    * bean, so the next getBean reloads the configuration from scratch.
    */
   protected void resetConfigBean(PageInfo pageInfo)
   {
      String target = getTargetName(pageInfo);
      if(target != null)
         removeCachedObject(pageInfo, "configBean");

      setCachedObject(pageInfo, "scheduleBean", null );
   }


   /**
    * Checks whether the whole configuration may be removed and, if so, shows the removal
    * confirmation page; requires a SYSDBA connection and returns the overview with an information
    * message when fast-start failover has a target or the protection mode forbids removal.
    */
   private String confirmRemoveConfig(PageInfo pageInfo) throws VxxStandbyException
   {
      // must be at preferred credentials, connected as SYSDBA
      EMConnection conn = getEMConnection(pageInfo);
      if(!conn.getConnectingRole().equalsIgnoreCase("SYSDBA"))
      {
         throw new VxxStandbyException(m_DGBundle.getString("SYSDBA_REQUIRED_ERROR"));
      }

      HttpServletRequest request = pageInfo.getServletRequest();
      ConfigBean configBean = (ConfigBean) getBean(pageInfo);
      if (configBean == null)
         return getDefaultPage(pageInfo);
      Hashtable info = null;
      // refuse while a fast-start failover target is set
      ConfigInfo configInfo = configBean.getConfig();

      // The failover target is a database unique name; in enterprise mode it is mapped to the
      // console target name, the second element of the returned pair, and in standalone mode it is
      // used as it is.
      String afoTarget = configInfo.getAfoTarget();
      String afoTargetEMName = null;
      boolean isEnterpriseMode = EMServletUtil.isEnterpriseMode(pageInfo.getServletContext());
      if ( isEnterpriseMode )
      {
           // enterprise mode
           String emname[] = StandbyTargetService.getTargetFromDBUniqueName( pageInfo, afoTarget );
           if ( emname != null )
              afoTargetEMName = emname[1];
      }
      else
      {
           // SA mode
           afoTargetEMName = afoTarget;
       }
      // Any non-empty failover target blocks removal of the configuration.
      if (afoTargetEMName != null && !afoTargetEMName.equals(""))
      {
            info = new Hashtable();
            Object[] args = { afoTarget };
            info.put("mainText", StandbyUtil.getMessage("REMOVE_AFO_DISABLE_ERROR", args, m_DGBundle));
            request.setAttribute(INFORMATION, info);
            return getDefaultPage(pageInfo);
      }

      // Only the protection mode string "3" allows removal; a null mode is not checked here and
      // also passes.
      String mode = configInfo.getCurProtectionMode();
      if(mode != null && !mode.equals("3"))
      {
              info = new Hashtable();
              info.put("mainText", m_DGBundle.getString("REMOVE_PROT_MODE_SUPPORT_ERROR"));
              request.setAttribute(INFORMATION, info);
              return getDefaultPage(pageInfo);
      }
                                                                                
      request.setAttribute("removeHeader", m_DGBundle.getString("REMOVE_CONFIG_HEADER") );
      request.setAttribute("removeConfirm", m_DGBundle.getString("REMOVE_CONFIG_CONFIRM") );

      request.setAttribute("removeInfo", m_DGBundle.getString("REMOVE_CONFIG_TIP"));
      request.setAttribute("removeCheck", m_DGBundle.getString("REMOVE_CONFIG_CHECK"));

      // OK posts removeConfig to doRemoveDBOrConfig and cancel returns to the overview through
      // doLoad.
      request.setAttribute("okEvent","removeConfig");
      request.setAttribute("cancelEvent","doLoad");
      return StandbyUtil.mapHelpPage(request, confirmRemovePage, "removeConfig");
   }

   /**
    * Checks whether one database may be removed and shows its confirmation page; requires SYSDBA
    * and a connection to the primary, and refuses the fast-start failover target or a removal that
    * would break the protection mode.
    */
   private String confirmRemoveDatabase(PageInfo pageInfo) throws VxxStandbyException
   {
      // must be at preferred credentials, connected as SYSDBA
      EMConnection conn = getEMConnection(pageInfo);
      if(!conn.getConnectingRole().equalsIgnoreCase("SYSDBA"))
      {
         throw new VxxStandbyException(m_DGBundle.getString("SYSDBA_REQUIRED_ERROR"));
      }

      HttpServletRequest request = pageInfo.getServletRequest();
      ConfigBean configBean = (ConfigBean) getBean(pageInfo);
      if (configBean == null)
         return getDefaultPage(pageInfo);

      if( ! StandbyUtil.isConnectedToPrimary( configBean ))
                throw new VxxStandbyException(m_DGBundle.getString("MUST_BE_PRIMARY"));

      // The database name is resolved like setSelectedDatabase does, and stored on the bean so
      // removeDatabase later finds it as the current database.
      String dbName = request.getParameter("dbName");
      if( dbName == null || dbName.equals(""))
         dbName = getDBName(pageInfo);

        configBean.setDBName( dbName );
                                                                                
        Hashtable info = null;

        // refuse removing the fast-start failover target
        ConfigInfo configInfo = configBean.getConfig();
        String afoTarget = configInfo.getAfoTarget();
        // this (afoTarget) will contain a dbunique name; check if corresponding target
        // is the database being removed; if yes, do not allow this operation 
        String afoTargetEMName = null;
        boolean isEnterpriseMode = EMServletUtil.isEnterpriseMode(pageInfo.getServletContext());
        if(isEnterpriseMode)
        {
             // enterprise mode
             String emname[] = StandbyTargetService.getTargetFromDBUniqueName( pageInfo, afoTarget );
             if ( emname != null )
                 afoTargetEMName = emname[1];
        }
        else
        {
             // SA mode
             afoTargetEMName = afoTarget;
         }
        // Only the database matching the failover target is refused here; removing another
        // database while fast-start failover is set continues to the protection mode check.
        if(afoTargetEMName != null && afoTargetEMName.equals( dbName ))
        {
  	    info = new Hashtable();
  	    Object[] args = { afoTarget };
  	    info.put( "mainText",
  	        StandbyUtil.getMessage( "REMOVE_AFO_DISABLE_ERROR", args,
  	            m_DGBundle ) );
  	    request.setAttribute( INFORMATION, info );
  	    return getDefaultPage(pageInfo);
         }

        // check protection mode constraints
        info = checksForProtMode(configBean, configInfo, configInfo.getDB(dbName), true);
        // checksForProtMode returns a message table when the removal would leave the protection
        // mode unsupported, and null when it is allowed.
        if(info != null)
        {
            request.setAttribute( INFORMATION, info );
            return getDefaultPage(pageInfo);
        }

                                                                                
      request.setAttribute("removeHeader", m_DGBundle.getString("REMOVE_DB_HEADER") );
      Object[] confirmArg = { dbName };
      String confirm = StandbyUtil.getMessage("REMOVE_DB_CONFIRM", confirmArg, m_DGBundle);
      request.setAttribute("removeConfirm",confirm);
      request.setAttribute("removeInfo", m_DGBundle.getString("REMOVE_DB_TIP"));
      request.setAttribute("removeCheck", m_DGBundle.getString("REMOVE_DB_CHECK"));
                                                                                
      // OK posts removeDatabase, which doRemoveDBOrConfig handles, and cancel returns to the
      // overview.
      request.setAttribute("okEvent","removeDatabase");
      request.setAttribute("cancelEvent","doLoad");
      return StandbyUtil.mapHelpPage(request, confirmRemovePage);
   }


   /**
    * Runs a database or configuration removal through a RemoveBean kept as the config bean's state
    * bean; the first event sets up and starts it, and later "refresh" polls check for errors or
    * completion.
    */
   private String doRemoveDBOrConfig(PageInfo pageInfo, String event) throws VxxStandbyException, SQLException    
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      ConfigBean configBean = (ConfigBean) getBean(pageInfo);
      if (configBean == null)
         return getDefaultPage(pageInfo);
                                                                                
      // if remove config,make sure config is initialized....
      if(event.equalsIgnoreCase("removeConfig") && ! configBean.isInitialized())
      {
         StandbyUtil.logger.error("DataguardController.doRemoveConfig: attempting to remove an unitialized Config..");
         return getDefaultPage(pageInfo);
      }
                                                                      
      DBInfo dbBean = null;
      // removeDatabase needs the current database chosen by confirmRemoveDatabase; without it only
      // the overview can be shown.
      if( event.equalsIgnoreCase("removeDatabase") )
      {
            dbBean = configBean.getCurrentDB();
            if ( dbBean == null )
               return getDefaultPage(pageInfo);
      }

      // An existing RemoveBean receives the posted form values; any binding error aborts the
      // removal as a VxxStandbyException.
      RemoveBean removeBean = (RemoveBean) configBean.getStateBean();
      if (removeBean != null)
      {
         Hashtable errors = new Hashtable();
         BeanUtils.setPropertiesFromRequest(removeBean, request, errors);
         if (errors != null && !errors.isEmpty())
            throw new VxxStandbyException(errors);
      }
      else
      {
         configBean.setPageInfo( pageInfo );
         removeBean = new RemoveBean(m_DGBundle, pageInfo, configBean, null );
         configBean.setStateBean( removeBean );
      }


      // While polling, errors reset the cached bean and redirect to the overview; a finished
      // removal reconnects first because the broker state changed.
      if ( event.equalsIgnoreCase("refresh" ))
      {
         request.setAttribute("processBean", removeBean);
         Hashtable errors = removeBean.checkForErrors();
         if(errors != null && !errors.isEmpty())
         {
           // forward to error page
           request.setAttribute("errors", errors);
           String err = "";
           if(errors.get("mainText") != null)
              err = (String)errors.get("mainText");
                                                                                
           StandbyUtil.logger.error("Data Guard: Remove DB or Config found errors: "+err);
           request.setAttribute("redirectDest", "/em" + dgRedirectPage);
           resetConfigBean(pageInfo);
           return StandbyUtil.mapHelpPage(request, redirectPage);
         }

         if(removeBean.processingDone())
         {
            // refresh bean...
            reconnect(pageInfo, request.getSession(true), false);
            // A removed database returns to the overview; a removed configuration also drops the
            // cached bean and caches the confirmation with the REMOVE_CONFIG flag so the message
            // survives the doLoad redirect.
            if( removeBean.getEvent().equals("removeDatabase"))
            {
                request.setAttribute("redirectDest", "/em" + dgRedirectPage);
                return redirectPage;
            }
            // remove config
            resetConfigBean( pageInfo );

            Hashtable confirmation = new Hashtable();
            confirmation.put("mainText", removeBean.getCompletionMsg() );
            setCachedObject(pageInfo, CONFIRMATION, confirmation);
            setCachedObject(pageInfo, REMOVE_CONFIG, "TRUE");
            String  url = StandbyUtil.buildRedirectURL(request, "doLoad");
            request.setAttribute("redirectDest",url);
            return redirectPage;
         }
         return StandbyUtil.mapHelpPage(request, processingPage, removeBean.getPageName() );
      }


      String removeDestStr = request.getParameter("removeDest");
      if(removeDestStr != null && removeDestStr.equalsIgnoreCase("true"))
              removeBean.removeDest = false;
      else
              removeBean.removeDest = true;




      // Database removal passes the database, its target information and the primary's target
      // information to the bean.
      if ( event.equalsIgnoreCase("removeDatabase"))
      {
         removeBean.setOtherParameters( dbBean,
           dbBean.getDBTargetInfo(pageInfo), 
           configBean.getConfig().getPrimary().getDBTargetInfo(pageInfo) );
      }
      else if ( event.equalsIgnoreCase("removeConfig"))
      {     
           // Configuration removal collects target information for every database; a failure stops
           // the collection at that database and is only logged, so the bean receives the entries
           // gathered so far.
           Vector allDBList = configBean.getDBs(); 
           List stbyTargetInfoList = new ArrayList();
           try
           {
             for(int i = 0; i < allDBList.size(); i++)
                 stbyTargetInfoList.add(((DBInfo)allDBList.elementAt(i)).getDBTargetInfo(pageInfo));
           }
           catch( SQLException e )
            {
              StandbyUtil.logger.error("DataguardController.doRemoveConfig: DG status reset failed: "+e.getMessage());
           }
           catch ( VxxStandbyException e)
           {
              StandbyUtil.logger.error("DataguardController.doRemoveConfig: DG status reset failed: "+e.getMessage());
           }
           removeBean.setOtherParameters( stbyTargetInfoList );

      }
      // The RemoveBean performs the removal and chooses the page to show.
      return removeBean.handleDoRemoveDBorConfig( event );
   }


   /**
    * Runs database property edits through an EditDBBean held as the state bean; "refresh" polls
    * report errors or completion back on the editDatabase page, and the remaining events are
    * handled by the bean itself.
    */
   private String handleEditDB(PageInfo pageInfo, String event)
   throws VxxStandbyException, SQLException
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      ConfigBean configBean = (ConfigBean) getBean(pageInfo);
      if (configBean == null)
         return getDefaultPage(pageInfo);
                                                                                
      // The cast assumes any state bean present while editing a database is an EditDBBean; an
      // existing bean gets the current page and the posted values.
      EditDBBean editDBBean = (EditDBBean) configBean.getStateBean();
      if (editDBBean != null)
      {
         editDBBean.setPageInfo(pageInfo);
         Hashtable errors = new Hashtable();
         BeanUtils.setPropertiesFromRequest(editDBBean, request, errors);
         if (errors != null && !errors.isEmpty())
            throw new VxxStandbyException(errors);
      }
      else
      {
         configBean.setPageInfo(pageInfo);
         editDBBean   = new EditDBBean(m_DGBundle, pageInfo, configBean,null);
         configBean.setStateBean(editDBBean);
      }
      // Errors are cached as "DGCreateError" so the editDatabase event shows them after the
      // redirect; completion caches "infoMsg" and clears the state through handleRefreshDone.
      if ( event.equalsIgnoreCase("refresh" ))
      {
         request.setAttribute("processBean", editDBBean);
         StandbyUtil.logger.debug("DataguardController.handleEditDB: refresh event");

         Hashtable errors = editDBBean.checkForErrors();
         if(errors != null && !errors.isEmpty())
         {
           // forward to error page
           setCachedObject(pageInfo, "DGCreateError", errors);
           String err = "";
           if(errors.get("mainText") != null)
              err = (String)errors.get("mainText");
           StandbyUtil.logger.error("Data Guard: found errors during changing database properties: "+err);
           String url = StandbyUtil.buildRedirectURL(request, "editDatabase");
           request.setAttribute("redirectDest", url);
           return redirectPage;
         }

         if(editDBBean.processingDone())
         {
            setSelectedDatabase(pageInfo, true);
            setCachedObject(pageInfo, "infoMsg", editDBBean.getCompletionMsg());
            handleRefreshDone(pageInfo, StandbyUtil.buildRedirectURL(request, "editDatabase"));
            return redirectPage;
         }
         return StandbyUtil.mapHelpPage(request, processingPage, editDBBean.getPageName() );
      }

      // Cancelling real-time query redirects back to the database edit page and discards the edit
      // state.
      if (event.equalsIgnoreCase(CANCELLED_RTQ_EVENT))
      {
           String url = StandbyUtil.buildRedirectURL(request, "editDatabase");
           setPageForward(pageInfo, new PageForward(url, true));
           sofoCleanup( pageInfo );
           return "";
      }

      return editDBBean.handleEditDB(pageInfo, event);
   }

   /**
    * Switches the log file on the current connection and reports the outcome in the "info" table:
    * the success text, or the exception message on any failure.
    */
   private void switchLog(PageInfo pageInfo)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      Hashtable info = new Hashtable();
      initBundle(request);
      info.put("titleText", m_DGBundle.getString("SWITCH_LOG_FILE"));
      PreparedStatement stmt = null;
      try
      {
        EMConnection con = getEMConnection(pageInfo);
        stmt = con.prepareStatement( "alter system switch logfile" );
        stmt.executeUpdate();
        info.put("mainText", m_DGBundle.getString("SUCCESS"));
      }
      catch (Exception e)
      {
        info.put("mainText", e.getMessage());
      }
      finally
      {
        // The statement is closed in every case, including when prepareStatement itself failed and
        // stmt is still null.
        JDBCUtil.close(stmt);
      }

      request.setAttribute(INFORMATION, info);
    }

   /**
    * Returns the config bean's database list; the caller must be sure a config bean exists, since
    * a null bean is not checked here.
    */
   protected DBList getDatabaseList(PageInfo pageInfo)
    {
       ConfigBean configBean = (ConfigBean) getBean(pageInfo);
       DBList     dbList     = configBean.getDBList();
       return dbList;
    }

   /**
    * Returns the config bean's current database, or null when there is no config bean.
    */
   private DBInfo getDBBean(PageInfo pageInfo)
   {
      ConfigBean configBean = (ConfigBean) getBean(pageInfo);
      DBInfo dbBean = null;
      if (configBean != null)     
         dbBean = configBean.getCurrentDB();
      return dbBean;
   }
   /**
    * Reverting discards unsaved edits by reloading the selected database from the broker and
    * redisplaying the posted page.
    */
   protected String handleRevert(PageInfo pageInfo, String pageName)  
       throws ServletException, IOException
   {
      setSelectedDatabase(pageInfo, true);
      return StandbyUtil.mapHelpPage(pageInfo.getServletRequest(), pageName);
   }

   /**
    * Skips the failed logical standby transaction only when the bean is showing one, then reloads
    * the database and redisplays the posted page; returns "" without a current database.
    */
   protected String handleSkipTxn(PageInfo pageInfo, String pageName)  
       throws ServletException, IOException
   {
      HttpServletRequest request = pageInfo.getServletRequest();

      DBInfo dbBean = getDBBean(pageInfo);
      if (dbBean == null)
          return "";

      // skip the failed transaction, then forward back to the page
      LsbySkipTxn skipTxn = dbBean.getSkipTxn();
      if (skipTxn != null)
      {
         if (skipTxn.getShowFailedTxn())
           skipTxn.skipTransaction();
      }

      setSelectedDatabase(pageInfo, true);
      return StandbyUtil.mapHelpPage(request, pageName);
   }

    
   /**
    * Continues a reinstate started by handleReset: connection details posted on the confirmation
    * page are bound into the bean's connection bean, binding errors are ignored, and the bean
    * handles the event.
    */
   protected String handleReinstate(PageInfo pageInfo)
     throws VxxStandbyException, SQLException
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      ConfigBean bean = (ConfigBean)getBean(pageInfo);
      
      // should already been created
      ReinstateBean rbean = (ReinstateBean)bean.getStateBean();
      if(rbean == null)
          throw new VxxStandbyException(m_DGBundle.getString("INTERNAL_ERROR"));
    
      if(rbean.getConnBean() != null)                                                                      
        BeanUtils.setPropertiesFromRequest( rbean.getConnBean(), request, 
                                              new Hashtable() );
     

      bean.setStateBean(rbean);
      request.setAttribute("processBean", rbean);

      return rbean.handleEvent( pageInfo );
   }
 
   /**
    * Resets a database's status; for 10.2 databases some error numbers get special handling first
    * (reinstate confirmation, an SRL check or observer reconfiguration), and otherwise a ResetBean
    * does the reset and is polled with "refresh" like other operations.
    */
   protected String handleReset(PageInfo pageInfo, String event)
     throws ServletException, IOException, SQLException, VxxStandbyException
   {
      HttpServletRequest request = pageInfo.getServletRequest();

      DBInfo dbBean = getDBBean(pageInfo);
      ConfigBean bean = (ConfigBean)getBean(pageInfo);
      if(dbBean == null)
        return "";

      // Special cases apply only to the initial reset post, never to polls.
      if (! event.equalsIgnoreCase("refresh") )
      {
          // Error number "16661" leads to the reinstate confirmation page, with a new
          // ReinstateBean stored as the state bean for handleReinstate.
          if(dbBean.is102() &&
                    dbBean.getErrorNum().equals("16661"))
          {
              ReinstateBean rbean = new ReinstateBean( m_DGBundle, pageInfo, bean, getEMConnection(pageInfo), dbBean );
              bean.setStateBean(rbean);

              request.setAttribute("processBean", rbean);
              request.setAttribute("credsBean", rbean.getConnBean());

              return StandbyUtil.mapHelpPage(request, confirmReinstatePage);
           }
           // if logical inconsistency, display SRL table so user can verify...
           else if(dbBean.is102() &&
                    dbBean.getErrorNum().equals("16789"))
           {
               // get creds if not already available
               if( ! ConnectionUtil.getAllDBCreds(bean, pageInfo, "reset", true, false))
                   return "";

               // The verify bean is built only to display the SRL table: its output buffer exists
               // during the check and is set back to null afterwards; the method returns "" when
               // credentials must be requested first.
               VerifyBean vbean = new VerifyBean(m_DGBundle, pageInfo, bean, "");
               vbean.initializeFlags();
               vbean.setIsDisplayOnlySRLTable(true);
               vbean.m_output = new StringBuffer();
               bean.setVerifyBean( vbean );
               vbean.checkSRLs( vbean.checkProtectionModeSettings() );
               vbean.m_output = null;
               request.setAttribute("processBean", vbean);
                                                                                
               return StandbyUtil.mapHelpPage(request, confirmVerifyPage);
           } 

           // Error numbers "16819" and "16820" are treated alike, either as the database's own
           // error or found in column 4 of any row of its status report.
           boolean observer_error = false;
           if ( dbBean.is102() &&
                ( dbBean.getErrorNum().equals( "16819" ) || dbBean.getErrorNum().equals( "16820" ) ) )
           {
               observer_error = true;
           }

           StatusReport rpt = null;
           if(dbBean.is102() &&
              !observer_error && (rpt=dbBean.getStatusReport()) != null)
           {
               // errors 16819 and 16820 are both handled by
               // reconfiguring the observer.
               for( int i = 0; i < rpt.getRowCount(); i++)
               {
                   String err = (String)rpt.getDataAt(i ,4);
                   if(err.indexOf("16819") != -1 ||
                      err.indexOf("16820") != -1)
                       observer_error = true;
               }
           }

           if(observer_error)
           {
               ConfigInfo configInfo = bean.getConfig();
               String mode = configInfo.getCurProtectionMode();
               EditAfoBean afobean =  null;
               // An EditAfoPerfBean is used when the configuration is 11.0 and the protection mode
               // string is "3", otherwise an EditAfoBean, the same choice made in
               // handleAfoForceDisable and handleEditProt.
               if(mode != null &&
                    configInfo.is110() &&
                    mode.equalsIgnoreCase("3"))
                    afobean = new EditAfoPerfBean( m_DGBundle, pageInfo, bean, getEMConnection(pageInfo));
               else
                    afobean = new EditAfoBean( m_DGBundle, pageInfo, bean,getEMConnection(pageInfo));
               // hack
               LovController.setSpecialEMConnection( pageInfo, (EMConnection)afobean.getRepSess() );
               // The observer page is opened with the AFO mode set to "ENABLED" and observer reset
               // requested, and cancelling it returns to the database edit page.
               bean.setEditProtBean( afobean );
               afobean.setAfoMode("ENABLED");
               afobean.setResetObserver( true );
               afobean.setCancelConfigureObserverURL( editDatabasePage );
               return StandbyUtil.mapHelpPage(request, afoObserverPage);
           }
       }

       // Normal reset path: the cast assumes any state bean present during a reset is a ResetBean;
       // an existing one gets the posted values, otherwise a new one is stored.
       ResetBean resetBean =  (ResetBean)bean.getStateBean();

       if(resetBean != null)
       {
            resetBean.setPageInfo( pageInfo );
            Hashtable errors = new Hashtable();
            BeanUtils.setPropertiesFromRequest(resetBean, request, errors);
            if (errors != null && !errors.isEmpty())
                throw new VxxStandbyException(errors);
       }  
       else
       {
            bean.setPageInfo( pageInfo );
            resetBean   = new ResetBean(m_DGBundle, pageInfo, bean,null);
            bean.setStateBean(resetBean);
       }

       // Poll results return to editDatabase: errors through the redirect page, completion with an
       // "infoMsg" for that page.
       if ( event.equalsIgnoreCase("refresh" ))
       {
            request.setAttribute("processBean", resetBean);
            StandbyUtil.logger.debug("DataguardController.handleReset: refresh event");
            Hashtable errors = resetBean.checkForErrors();
            if(errors != null && !errors.isEmpty())
            {
              // forward to error page
              String err = "";
              if(errors.get("mainText") != null)
                err = (String)errors.get("mainText");
              StandbyUtil.logger.error("Data Guard: found errors during reset: "+err);
              String url = StandbyUtil.buildRedirectURL(request, "editDatabase");
              request.setAttribute("redirectDest", url);
              return redirectPage;
            }

            if(resetBean.processingDone())
            {
                setSelectedDatabase(pageInfo, true);
                setCachedObject(pageInfo, "infoMsg", resetBean.getCompletionMsg());
                handleRefreshDone(pageInfo, StandbyUtil.buildRedirectURL(request, "editDatabase"));
                return redirectPage;
            }
            return StandbyUtil.mapHelpPage(request, processingPage, resetBean.getPageName() );
        }
        // The first post starts the reset through the bean, which chooses the next page.
        return resetBean.handleReset();

   }
    /**
     * Force-disables fast-start failover and stops the observer.
     * @param pageInfo
     * @param event
     */
     protected String handleAfoForceDisable( PageInfo pageInfo, String event )
         throws SQLException, VxxStandbyException
     {
         
         // The AFO bean is built fresh for this call and never stored; the downgrade runs at once
         // and the user is returned to the overview, with messages carried by
         // handleCompletedEvent.
         ConfigBean bean = (ConfigBean) getBean( pageInfo );
         ConfigInfo configInfo = bean.getConfig();
         String mode = configInfo.getCurProtectionMode();
         EditAfoBean afobean = null;
         if(mode != null &&
                  configInfo.is110() &&
                  mode.equalsIgnoreCase("3"))
                  afobean = new EditAfoPerfBean( m_DGBundle, pageInfo, bean, getEMConnection(pageInfo));
         else
                  afobean = new EditAfoBean( m_DGBundle, pageInfo, bean,getEMConnection(pageInfo));
         afobean.setStopObserver(true);
         afobean.setAfoMode( "FORCE_DISABLED" );

         afobean.editDowngrade( pageInfo );
         return handleCompletedEvent( pageInfo );
     }

     /**
      * Handles protection mode and fast-start failover editing through the config bean's edit
      * protection bean; polls and the done event are handled first, the mode-entry events build a
      * new bean, and every other event is passed to the bean's handleEvent.
      */
     protected String handleEditProt(PageInfo pageInfo, String event)
       throws ServletException, IOException, VxxStandbyException, SQLException
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      ConfigBean bean = (ConfigBean) getBean(pageInfo);
      EditProtBean protBean = bean.getEditProtBean();

      // Posted values are bound into an existing bean except on the two cancel events, so
      // cancelled edits are not applied.
      if (protBean != null && !event.equals("cancelObserver")
                       && !event.equals("cancelEditFailoverConditions"))
      {
          protBean.setPageInfo(pageInfo);

          Hashtable errors = new Hashtable();
          BeanUtils.setPropertiesFromRequest(protBean, request, errors);
          if (errors != null && !errors.isEmpty())
            throw new VxxStandbyException(errors);
      }
         
      // While polling, errors and completion both redirect to the overview with editProtProcess
      // set; completion reconnects first because the operation may have changed the session
      // credentials.
      if ( event.equalsIgnoreCase("refresh" ))
      {
            request.setAttribute("processBean", protBean);
            Hashtable errors = protBean.checkForErrors();
            if(errors != null && !errors.isEmpty())
            {
              // forward to error page
              request.setAttribute("errors", errors);
              String err = "";
              if(errors.get("mainText") != null)
                err = (String)errors.get("mainText");
              StandbyUtil.logger.error("PM Refresh: found errors during protmode: "+err);

              request.setAttribute("editProtProcess", "true");
              request.setAttribute("redirectDest", "/em" + dgRedirectPage);
              return StandbyUtil.mapHelpPage(request, redirectPage);
            }

            if(protBean.processingDone())
            {
                // might be credentials set in the session..
                // which will be bad...
                reconnect(pageInfo, request.getSession(true), false);
                request.setAttribute("editProtProcess", "true");
                handleRefreshDone(pageInfo, "/em" + dgRedirectPage);
                return StandbyUtil.mapHelpPage(request, redirectPage);
            }
            return StandbyUtil.mapHelpPage(request, processingPage, protBean.getPageName() );
        }

      // The outcome is cached for the overview, errors as "DGCreateError" and success as the
      // completion text in "DGCreateCancel", and the config bean is dropped so the new mode is
      // reloaded.
      if ( event.equals("EditProtDone") )
      {
            Hashtable errors = protBean.checkForErrors();

            if(errors != null && !errors.isEmpty())
            {
                setCachedObject(pageInfo, "DGCreateError", errors);
            }
            else
            {
               if(StandbyUtil.logger.isInfoEnabled())
               StandbyUtil.logger.info("EditProtDone: setting completion msg : "+protBean.getCompletionMsg());
               setCachedObject(pageInfo, "DGCreateCancel", protBean.getCompletionMsg());
            }

            // must recreate bean..
            resetConfigBean(pageInfo);

            if(StandbyUtil.logger.isInfoEnabled())
              StandbyUtil.logger.info("EditProtDone: forwarding to DG overview page");
          
            return handleCompletedEvent( pageInfo );
      }
      else if (event.equalsIgnoreCase("editProtMode"))
      {
         // force the load the protection mode info 
         bean.getConfig().setLogXptModeList(null);
         // Entering protection mode editing clears the log transport mode list first so the bean
         // reads current values.
         protBean = new EditProtBean( m_DGBundle, pageInfo, bean,getEMConnection(pageInfo));
         bean.setEditProtBean( protBean );
         return StandbyUtil.mapHelpPage(request, editProtModePage);
      }
      else if (event.equalsIgnoreCase("editAfoMode") )
      {
         // force the load the protection mode info
         ConfigInfo configInfo = bean.getConfig();
         configInfo.setLogXptModeList(null);
         String mode = configInfo.getCurProtectionMode();
         if(mode != null &&
            configInfo.is110() &&
            mode.equalsIgnoreCase("3"))
             protBean = new EditAfoPerfBean( m_DGBundle, pageInfo, bean, getEMConnection(pageInfo));
         else
             protBean = new EditAfoBean( m_DGBundle, pageInfo, bean, getEMConnection(pageInfo));
  
         bean.setEditProtBean( protBean );
         // The AFO mode page is shown directly only when fast-start failover is enabled; otherwise
         // the event continues to the bean's handleEvent below.
         if( protBean.getIsAfoEnabled())
             return StandbyUtil.mapHelpPage(request, editAfoModePage);
      }
      else if (event.equalsIgnoreCase("editAfoModeBack") )
      {
            return StandbyUtil.mapHelpPage(request, editAfoModePage);
      }

      // Form values are bound into the config bean before the protection bean handles the event.
      onSubmitForm( pageInfo );

      // The bean returns the next page name; the checks after it depend on that name and on the
      // bean's page name.
      String page = protBean.handleEvent( pageInfo, event );

      // always return here to dg status overview...
      if (event.equalsIgnoreCase("editDowngrade") &&
          page.equals(overviewPage))
      {
           // A downgrade that lands on the overview reconnects and reloads the configuration
           // before redirecting, so the overview shows the new mode.
           reconnect(pageInfo, request.getSession(true), false);
           reinitConfigBean(pageInfo);

           return handleCompletedEvent( pageInfo );

      }

      // When the bean's page is the reinstate processing page, or a cancelled observer edit
      // returns to the database edit page, the selected database is reloaded so that page shows
      // current values.
      String pageName = protBean.getPageName();

      // pm done page (REINSTATE)...redisplay database edit category 
      if(pageName.equals(REINSTATE_PROC_PAGE) ||
         (event.equalsIgnoreCase("cancelObserver")
                 && page.equals(editDatabasePage)) )
      {
         setSelectedDatabase(pageInfo, true);
      }


      return StandbyUtil.mapHelpPage(request, page, pageName); 

    }

   /**
    * Refreshes the current session after an operation; if that fails it retries once with the
    * connection of the bean's configuration, and if that also fails it reports the error and
    * clears the bean's connection; refreshSession then runs in every case and true is returned.
    */
   private boolean reconnect(PageInfo pageInfo, HttpSession session, boolean wait)
   {
                                                                      
     ConfigBean configBean = (ConfigBean) getBean(pageInfo);
     EMConnection  sess = getEMConnection(pageInfo);
     try
     {
         // The wait flag makes the call block until Data Guard is running; all callers shown pass
         // false.
         sess.refresh();

         // be sure data guard is running without error...
         if ( wait && (sess != null))
         {
            StandbyUtil.waitForDR( sess );
         }
     }
     catch (SQLException ee)
     {
         StandbyUtil.logger.error("DataguardController.reconnect: SQLException: "+ee.getMessage());
         try
         {
            if(StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("DataguardController.reconnect attempting one more reconnect..");

            StandbyUtil.logger.error("DataguardController.reconnect: SQLException: "+ee.getMessage());
            // The second attempt replaces sess with the configuration's connection, so
            // refreshSession stores that connection instead of the failed one.
            sess = (EMConnection)configBean.getConfigImpl().getConnection();
            sess.refresh();
         }
         catch (SQLException e)
         {
            StandbyUtil.logger.error("DataguardController.reconnect1: SQLException: "+e.getMessage());

            StandbyUtil.handleError(pageInfo, e, m_DGBundle);
            // The last session tried is cached under EMCONNECTION_ATTR while the bean's connection
            // is cleared.
            setCachedObject(pageInfo, EMCONNECTION_ATTR, sess );
            configBean.setEMConnection(null);
         }
     }
     refreshSession(sess, configBean, pageInfo);
     return true;
   }

   /**
     * Handles user interaction for Convert and Failover (through Convert).
     * @param pageInfo
     * @param event
     * @param isFailover
     * @param failoverTarget
     * @throws SQLException
     * @throws VxxStandbyException
     */
    private String handleConvert(PageInfo pageInfo, String event,
                                 boolean isFailover, String failoverTarget) 
                 throws SQLException, VxxStandbyException 
    {
      // Refused while the selected standby is still being created; otherwise the ConvertBean is
      // reused from the state bean, or created with the failover flag when none is present.
      if(isCreatingStandby(pageInfo))
          return getDefaultPage(pageInfo);

      HttpServletRequest request = pageInfo.getServletRequest();


      ConfigBean objBean = (ConfigBean) getBean(pageInfo);
      ConfigInfo configInfo = objBean.getConfig();
      objBean.setPageInfo(pageInfo);

      // Any state bean that is not a ConvertBean, such as a role change bean during failover, is
      // ignored and a new ConvertBean is made.
      Object obj = objBean.getStateBean();
      ConvertBean convertBean = null;

      if (obj instanceof ConvertBean)
      {
         convertBean = (ConvertBean)obj;
      }

      if(convertBean != null)
      {
            convertBean.setPageInfo(pageInfo);

            Hashtable errors = new Hashtable();
            BeanUtils.setPropertiesFromRequest(convertBean, request, errors);

            if (errors != null && !errors.isEmpty())
              throw new VxxStandbyException(errors);
       }
       else
       {
             // The new bean is stored as the state bean only after the selection and protection
             // checks below pass.
             convertBean = new ConvertBean(m_DGBundle,pageInfo, objBean,getEMConnection(pageInfo));
             if(isFailover)
                convertBean.setIsFailover( true );
       }

      // While polling, both errors and completion redirect to the overview with convertDBProcess
      // set; completion reconnects first.
      if ( event.equalsIgnoreCase("refresh" ))
      {
            request.setAttribute("processBean", convertBean );
            Hashtable errors = convertBean.checkForErrors();
            if(errors != null && !errors.isEmpty())
            {
              // forward to error page
              request.setAttribute("errors", errors);
              String err = "";
              if(errors.get("mainText") != null)
                err = (String)errors.get("mainText");
              StandbyUtil.logger.error("Convert DB Refresh: found errors during protmode: "+err);

              request.setAttribute("convertDBProcess", "true");
              request.setAttribute("redirectDest", "/em" + dgRedirectPage);
              return StandbyUtil.mapHelpPage(request, redirectPage);
            }

            if(convertBean.processingDone())
            {
                reconnect(pageInfo, request.getSession(true), false);
                request.setAttribute("convertDBProcess", "true");

                request.setAttribute("redirectDest", "/em" + dgRedirectPage );
                return StandbyUtil.mapHelpPage(request, redirectPage);
            }
            return StandbyUtil.mapHelpPage(request, processingPage, 
                                            convertBean.getPageName() );
        }

      // Confirmation steps go straight to the existing bean without repeating the selection and
      // checks.
      if ( event.equalsIgnoreCase(CONFIRMED_CO_EVENT) ||
           event.equalsIgnoreCase(PROCEED_TO_CO_EVENT) ||
           event.equalsIgnoreCase(CHECK_FLASH_REC_CO_EVENT)
         )
      {
         // already there..
         return convertBean.handleConvert(pageInfo, event);
      }


      DBInfo dbInfo = null;

      // failover ?
      if(isFailover)
      {
         // A failover is converting the named failover target; a plain convert takes the standby
         // at the selected row index of the standby list, which must be posted.
         dbInfo = configInfo.getDB( failoverTarget );
      }
      else
      {
         // pre-checks...
         int iSelectedDBIndex =  Integer.parseInt
         (request.getParameter("dbList:selected"));
         Vector objDBList = objBean.getStandbyDBList();
         dbInfo = (DBInfo) objDBList.elementAt( iSelectedDBIndex );
      }

      // Logical standbys cannot be converted, so the request is refused with an error.
      if (dbInfo.isLogicalStandby())
      {
            throw new VxxStandbyException(m_DGBundle.getString("CO_LOGICAL_SELECTION_ERROR"));
      }
                                                                                
      // A protection mode conflict is shown as information on the overview instead of starting the
      // convert.
      Hashtable errors = checksForProtMode(objBean, configInfo, dbInfo, false);
      if(errors != null)
      {
            request.setAttribute("info", errors);
            return getDefaultPage(pageInfo);
      }


      // The chosen database is recorded on the bean before preChecks, which the bean runs with it.
      convertBean.afoTargetInfo = dbInfo;
      convertBean.preChecks( pageInfo );
      objBean.setStateBean( convertBean );

      return  convertBean.handleConvert( pageInfo, event );
    }


   /**
    * Runs configuration verification through a VerifyBean on the config bean: a "verify" event
    * starts it after collecting credentials, "refresh" polls until done, and cancel and confirm
    * events finish it; non-broker configurations return to the overview at once.
    */
   protected String handleVerify(PageInfo pageInfo, String event)
     throws ServletException, IOException, VxxStandbyException, SQLException
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      ConfigBean bean = (ConfigBean) getBean(pageInfo);

      if ( bean.isNonBrokerConfig() )
      {
         if ( StandbyUtil.logger.isInfoEnabled() )
         {
           StandbyUtil.logger.info("DataguardController.handleVerify: non-broker config..");
         }
         // exit 
         return handleCompletedEvent( pageInfo );
      }

      // The log summary is reloaded, called with false, before verification.
      bean.initLogSummary(false);

      VerifyBean vBean = bean.getVerifyBean();
      // Without an existing VerifyBean only events beginning with "verify" can continue, so
      // refresh, cancel and confirm events always find a bean below.
      if(vBean != null)
      {
           vBean.setPageInfo( pageInfo );
      }
      else if(!event.startsWith("verify"))
      {
         if ( StandbyUtil.logger.isInfoEnabled() )
           StandbyUtil.logger.info("DataguardController.handleVerify: null verifyBean.");
         return getDefaultPage( pageInfo );
      }

      // A poll on a cancelled verification is handled as "cancelProcess"; otherwise it shows the
      // processing page until done and then the confirm page.
      if ( event.equalsIgnoreCase("refresh" ) )
      {
            if ( !vBean.processingCancelled() )
            {
               request.setAttribute("processBean", vBean);
               if( vBean.processingDone())
               {
                  if( StandbyUtil.logger.isInfoEnabled() )
                    StandbyUtil.logger.info("DataguardController.handleVerify: verify Completed.");
                  request.setAttribute("processBean", vBean);
                  return StandbyUtil.mapHelpPage(request, confirmVerifyPage);
               }
               else
                  return StandbyUtil.mapHelpPage(request, processingPage, vBean.getPageName());
            }
            else
                // process cancelled...reset event
                event = "cancelProcess";
      }
      // A cancelled verification caches a "processing cancelled" message for the overview and
      // reloads the configuration.
      if ( event.equalsIgnoreCase("cancelProcess") )
      {
         // clean up, prepare to leave
         vBean.cancelProcessing();
         setCachedObject(pageInfo, "DGCreateCancel", m_DGBundle.getString("PROCESSING_CANCELLED"));
         reinitConfigBean(pageInfo);
         return handleCompletedEvent(pageInfo); 
      }
      if ( event.equalsIgnoreCase("cancelConfirmVerify") )
      {
         reinitConfigBean(pageInfo);
         return handleCompletedEvent(pageInfo); 
      }
     // Confirming binds the SRL choices first; when confirmVerify returns false the confirm page
     // is shown again, otherwise the bean is dropped so the overview reloads.
     if ( event.equalsIgnoreCase("confirmVerify") )
      {
         onSubmitForm(pageInfo);

         if ( !vBean.confirmVerify() )
         {
            request.setAttribute("processBean", vBean);
            return StandbyUtil.mapHelpPage(request, confirmVerifyPage);
         }
         resetConfigBean(pageInfo);
         return handleCompletedEvent(pageInfo); 
      }

      // Without all database credentials the method returns "" after the credential prompt has
      // been set up, and the verification starts on a later request.
      if(! ConnectionUtil.getAllDBCreds(bean, pageInfo, event, true, false))
           return "";

      // Each start makes a new VerifyBean, replacing any earlier one on the config bean.
      vBean = new VerifyBean(m_DGBundle, pageInfo, bean, event);
      bean.setVerifyBean( vBean );
      vBean.startProcessing();
      request.setAttribute("processBean", vBean);

      return StandbyUtil.mapHelpPage(request, processingPage, "verifyPage");
   }
 
   /**
    * Sets the page the redirect page goes to next and clears the finished operation's state.
    */
   private void handleRefreshDone(PageInfo pageInfo, String redirectDest)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("redirectDest", redirectDest);
  
      // cleanup cached state bean
      sofoCleanup( pageInfo );
    }

   /**
    * Copies this request's errors, information, error URLs, message types and confirmation into
    * the cache and redirects to doLoad, so the overview shown after the redirect can display them;
    * the returned page name is only the fallback view.
    */
   private String handleCompletedEvent( PageInfo pageInfo )
   { 
     HttpServletRequest request = pageInfo.getServletRequest();
     Hashtable errors = (Hashtable)request.getAttribute("errors");
     Hashtable info =  (Hashtable)request.getAttribute("info");
     Hashtable errorUrls = (Hashtable)request.getAttribute("errorUrls");
     Hashtable messageTypes = (Hashtable)request.getAttribute("messageTypes");

     // Errors are cached both as "DGCreateError", which onDoLoad shows, and as "messages"; when
     // information is also present it replaces "messages".
     if(errors != null && !errors.isEmpty())
     {
         setCachedObject(pageInfo, "DGCreateError", errors);
         setCachedObject(pageInfo, "messages", errors);
         request.setAttribute("messages", errors);
     }

     if(info != null && !info.isEmpty())
     {         
         setCachedObject(pageInfo, "messages", info);
         request.setAttribute("messages", info);
     } 

     if(errorUrls != null && !errorUrls.isEmpty())
         setCachedObject(pageInfo,ERROR_URLS, errorUrls);

     if(messageTypes != null && !messageTypes.isEmpty())
     {
         setCachedObject(pageInfo,"messageTypes", messageTypes);
     }

     Hashtable confirm = (Hashtable)request.getAttribute(CONFIRMATION);
     if(confirm != null && !confirm.isEmpty())
         setCachedObject(pageInfo,CONFIRMATION, confirm);
               

     String page = StandbyUtil.buildRedirectURL(request, "doLoad");
     setPageForward( pageInfo, new PageForward(page,true) );
     return StandbyUtil.mapHelpPage(request, getDefaultPage(pageInfo) );
    }
   

  /**
   * Switches among the general, standby and common property tabs of the selected database: current
   * edits are saved into the bean first, then the database is published without reloading so the
   * edits survive; returns "" without a current database.
   */
  protected String handleTab(PageInfo pageInfo, String event)
           throws ServletException, IOException 
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      DBInfo dbBean = getDBBean(pageInfo);
      if(dbBean == null)
        return "";

      dbBean.addProps( pageInfo );


   
      setSelectedDatabase(pageInfo, false);

      if (event.equalsIgnoreCase("editDBGeneral") )
          return StandbyUtil.mapHelpPage(request, editDatabasePage);
      else if (event.equalsIgnoreCase("editDBStandby") )
          return StandbyUtil.mapHelpPage(request, editStandbyPage);
      else if (event.equalsIgnoreCase("editDBCommon") )
          return StandbyUtil.mapHelpPage(request, editCommonPage);

      return StandbyUtil.mapHelpPage(request, editDatabasePage);
   }
   
   /**
    * Shows the login page for the pending connection: posted values are bound into the connection
    * bean, and a skip button is added when skipping is allowed and an error message contains
    * "ORA-01034".
    */
   private String displayConnectPage(PageInfo pageInfo)
   {
        ConnectBean connbean = ((ConfigBean)getBean(pageInfo)).getConnBean();
        HttpServletRequest   request    = pageInfo.getServletRequest();
                                                                                
        Hashtable errors = new Hashtable();
        BeanUtils.setPropertiesFromRequest(connbean, request, errors);

        // When binding produced no errors, the errors already on the request are used for the skip
        // button check.
        if(errors != null && errors.isEmpty())
           errors = (Hashtable)request.getAttribute("errors");

        if(connbean != null &&
           connbean.getHandleSkipOnErrors() &&
           errors != null && !errors.isEmpty())
        {
            // add "skip" button when the database is not available
            Enumeration keys = errors.keys();
            while( keys.hasMoreElements() )
            {
                String key = (String)keys.nextElement();
                String msg = (String)errors.get(key);
                
    
                if(msg.indexOf("ORA-01034") != -1)
                {
                   request.setAttribute("addSkipButton", "true");
                   break;
                }
            }
        }
        // A database login uses the "applyConnect" help ID; any other connection, such as host
        // credentials, uses "applyCreds".
        String helperID = "applyCreds";
        if(connbean.getDBLogin())
           helperID = "applyConnect";
        return StandbyUtil.mapHelpPage(request, dgConnectPage, helperID);
    }

   /**
    * Lets ConnectionUtil apply the login, saving it when save is true, and redirects to the URL it
    * returns.
    */
   protected void handleDBLoginConnect( PageInfo pageInfo, boolean save )
     throws VxxStandbyException, ConnectException 
   {
      String url = ConnectionUtil.handleDBLoginConnect( pageInfo, (ConfigBean)getBean(pageInfo), save );
      // signal page change.
      setPageForward(pageInfo, new PageForward(url,true));
   }

   /**
    * Abandons the pending login: the posted values are bound, the user is redirected to the
    * referer, the connection bean is cleared and its target is recorded through addDBLogin; the
    * returned table holds only binding errors.
    */
   protected Hashtable handleDBLoginSkip( PageInfo pageInfo )
                                           throws ServletException, IOException
   {
      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("DataguardController.handleDBLoginSkip");
                                                                                
      HttpServletRequest request = pageInfo.getServletRequest();
      Hashtable errors = new Hashtable();
      request.getSession(true);  


      // reset the credentials on the mgr
      ConnectBean connbean = ((ConfigBean)getBean(pageInfo)).getConnBean();

      BeanUtils.setPropertiesFromRequest(connbean, request, errors);

      // The target is read before the connection bean is cleared, because addDBLogin needs it
      // afterwards.
      String target = ((ConfigBean)getBean(pageInfo)).getConnBean().getConnectTarget();
        
      String referer = ConnectionUtil.getReferer( (ConfigBean)getBean(pageInfo) );

      if ( StandbyUtil.logger.isInfoEnabled() )
        StandbyUtil.logger.info("DataguardController:handleDBLoginSkip() referer="+referer);
         setPageForward(pageInfo, new PageForward(referer,true));

      ((ConfigBean) getBean(pageInfo)).setConnBean(null);
      ((ConfigBean)getBean(pageInfo)).addDBLogin(target);

      return errors;
    }



    /**
     * Applies host credentials through ConnectionUtil and redirects to the URL it returns.
     */
    protected void handleHostCredentials( PageInfo pageInfo )
              throws VxxStandbyException, ConnectException, SQLException
    {
        String url = ConnectionUtil.handleHostCredentials( pageInfo,
                                              (ConfigBean)getBean(pageInfo));
        setPageForward(pageInfo, new PageForward(url,true));
    }

    /**
     * Moves a failover to the standby's own page: when the role change bean knows the standby
     * target and database, the request gets that target and type and is redirected with the
     * failoverFromStandby event and the database name; otherwise a no-selection error is thrown.
     */
    private String handleFailoverRedirect(PageInfo pageInfo) 
        throws VxxStandbyException, SQLException
    {
         StandbyTargetInfo info = null;
         DBInfo dbinfo = null;


         RoleChangeBean rcbean = (RoleChangeBean) ((ConfigBean)getBean(pageInfo)).getStateBean();
         if(rcbean != null)
         {
             info = rcbean.getStbyInfo( pageInfo );
             dbinfo = rcbean.getStbyDBInfo();
         }
         // The role change state is cleared before the redirect, because failoverFromStandby
         // starts the role change again under the standby target.
         if ( info != null && dbinfo != null)
         {
             HttpServletRequest request    = pageInfo.getServletRequest();
             request.setAttribute("target", info.targetName);
             request.setAttribute("type",info.targetType );
                                                                                
             String page = StandbyUtil.buildRedirectURL(request, FO_EVENT_STANDBY, "dbName", dbinfo.getName() );
             setPageForward( pageInfo, new PageForward(page,true));
             
             sofoCleanup( pageInfo );
             return "";
         }
                                                                                
         if (StandbyUtil.logger.isInfoEnabled())
             StandbyUtil.logger.info("DataguardController.handleRoleChangeEvent: error: no stbytarget selected");
                                                                                
         throw new VxxStandbyException(m_DGBundle.getString("NO_SELECTION_ERROR"));
    }


   /**
    * Drives a switchover or failover through its login and check steps; any step that needs user
    * input sets a redirect and returns "", and the next request resumes with the standby target
    * kept in the existing role change bean.
    */
   private String handleRoleChangeEvent(PageInfo pageInfo, String event)
     throws VxxStandbyException, SQLException
   {

      HttpServletRequest request = pageInfo.getServletRequest();
                                                                      
      if(isCreatingStandby(pageInfo))
          return getDefaultPage(pageInfo);

      if (StandbyUtil.logger.isInfoEnabled())
        StandbyUtil.logger.info("DataguardController.handleRoleChangeEvent: switchover/failover");

      ConfigBean s = (ConfigBean) getBean(pageInfo);
      String currtarget = s.getTargetName();
      if (StandbyUtil.logger.isInfoEnabled())
       StandbyUtil.logger.info("\tcurrent target: "+currtarget);

      // On re-entry the standby comes from the existing role change bean; on first entry from
      // "dbName" or the selected row, and missing both is an error.
      RoleChangeBean rcbean =  (RoleChangeBean)s.getStateBean();
      String stbytarget = null;
      if(rcbean != null)
         stbytarget = rcbean.getStandbyTarget();
      else 
      {
         stbytarget     = request.getParameter("dbName");
         if(stbytarget == null || stbytarget.equals(""))
              stbytarget = getDBName(pageInfo);
                                                                                
        if (stbytarget == null)
        {
           if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("DataguardController.handleRoleChangeEvent: error: no stbytarget selected");
           throw new VxxStandbyException(m_DGBundle.getString("NO_SELECTION_ERROR"));
        }
      }


      if(StandbyUtil.logger.isInfoEnabled())
                        StandbyUtil.logger.info("Dataguard:selected = "+stbytarget);

      // now have selection and current target

      initBundle( request );

      // preChecks either reuses the bean on a redirect or builds and checks a new one for the
      // chosen standby.
      rcbean = preChecks(pageInfo, stbytarget, event);

      rcbean.setPageInfo( pageInfo );

      String url = null;
      // check login info; will prompt if required unless previous creds exist
      if((url = rcbean.setupRequiredDBLogin()) != null)
      {
          // A URL starting with the failover redirect page is shown as a page; any other URL is
          // followed as a redirect.
          if(url.startsWith( failoverRedirectPage ))
          {
              return StandbyUtil.mapHelpPage(request, url);
          }
          setPageForward( pageInfo, new PageForward(url, true));
          return "";
      }

      // logical standby (non-RAC): no further checks needed
      DBInfo stby = s.getConfig().getDB(stbytarget);
      DBInfo prmy = s.getConfig().getPrimary();
      // A logical standby where neither database is RAC needs no bounce, instance or node login,
      // so the role change page is shown at once.
      if(stby.isLogicalStandby() && 
                ! stby.isRAC() && 
                ! prmy.isRAC())
      {
         if (StandbyUtil.logger.isInfoEnabled())
            StandbyUtil.logger.info("DataguardController.handleRoleChangeEvent: logical switchover");

         return showRoleChange(pageInfo);
      }

      // login will be set up to prompt unless bounce URL not required 
      if((url = rcbean.setupBounceDBLogin()) != null)
      {
          setPageForward( pageInfo, new PageForward(url, true));
          return "";
      }

      // The bounce login is set up before the master instance check, and the node login after it.
      rcbean.checkMasterEMDInstance();

      // node login, if required
      if((url = rcbean.setupNodeLogin()) != null)
      {
          setPageForward( pageInfo, new PageForward(url, true));
          return "";
      }

      // failover to a snapshot standby goes through convert
      if((rcbean.isFailover()) &&
           stby.isSnapshotStandby())
      {
          // Failover to a snapshot standby is handed to handleConvert as a failover, so it is
          // converted first.
          return handleConvert(pageInfo, CO_EVENT, true, stbytarget);
      }
      return showRoleChange(pageInfo);
   }


   /**
    * Returns the role change bean to use: on a "redirect" post that finds an existing bean it is
    * reused, or null is returned if it is in progress; otherwise a new bean for the target and
    * event is stored as the state bean and its pre-checks run on the current connection.
    */
   private RoleChangeBean preChecks(PageInfo pageInfo, String target, String event)
     throws VxxStandbyException, SQLException
   {
      ConfigBean s = (ConfigBean) getBean(pageInfo);
      RoleChangeBean rcbean =  (RoleChangeBean)s.getStateBean();
      HttpServletRequest request = pageInfo.getServletRequest();


      String redirect = request.getParameter("redirect");
      if(redirect != null && rcbean != null && redirect.equals("true"))
      {
          if ( rcbean.inProgress() )
              return null;
          return rcbean;
      }

      if (StandbyUtil.logger.isInfoEnabled())
       StandbyUtil.logger.info("DataguardController::preChecks: "+target);

      rcbean = RoleChangeBean.getRoleChangeBean( m_DGBundle, 
                                                 pageInfo, 
                                                 target, 
                                                 getEMConnection(pageInfo), 
                                                 s, event);
      s.setStateBean(rcbean);
      rcbean.preChecks(getEMConnection(pageInfo));
      request.setAttribute("roleChangeBean", rcbean);
      return rcbean;

    }

   /**
    * Shows the page chosen by the current role change bean, with its warning table when it has
    * one; refused while the selected standby is still being created.
    */
   private String showRoleChange(PageInfo pageInfo)
   {

      if(isCreatingStandby(pageInfo))
          return getDefaultPage(pageInfo);

      HttpServletRequest request = pageInfo.getServletRequest();
      ConfigBean s = (ConfigBean) getBean(pageInfo);
      RoleChangeBean rcbean =  (RoleChangeBean)s.getStateBean();
      initBundle( request );

      Hashtable warning = rcbean.getWarning();
      if(warning != null)
         request.setAttribute("warning", warning);

      String event = request.getParameter("event");
      if (event.equals("hide"))
      {
      }

      request.setAttribute("roleChangeBean", rcbean);
      return StandbyUtil.mapHelpPage(request,rcbean.getPage());
   }


   /**
    * Toggles a database's advanced options on "show" or "hide", saving the edits first, and
    * redisplays the posted page; returns "" without a current database.
    */
   protected String handleOptions( PageInfo pageInfo, String event, String pageName)
      throws ServletException, IOException
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      DBInfo dbBean = getDBBean(pageInfo);
      
      if (dbBean == null)
         return "";
 
      // save off values
      dbBean.addProps( pageInfo );

      dbBean.setAdvancedOptions( event.equals("show")); 
      setSelectedDatabase(pageInfo, false);
      return StandbyUtil.mapHelpPage(request, pageName);
   }



   /**
    * Builds the session timeout confirmation: title and text come from the database object bundle,
    * tip and cancel buttons are hidden, and OK goes to the console home page.
    */
   private String confirmRedirect( PageInfo pageInfo )
   {
       HttpServletRequest request = pageInfo.getServletRequest();
       ResourceBundle bundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
       String header = bundle.getString("SESSION_TIMEOUT_TITLE");
       request.setAttribute("confirmHeader", header);
       String title = StandbyUtil.formatOEMTitle(request,header);
       request.setAttribute("confirmTitle", title);
                                                                             
       String confirm = "";
       request.setAttribute("prefaceText",  confirm);
                                                                                
       String main = bundle.getString("SESSION_TIMEOUT");
       request.setAttribute("mainText", main);
                                                                                
       request.getSession(true);
                                                                                
       request.setAttribute("showTip","false");
       request.setAttribute("showCancelNo","false");
                                                                                
       request.setAttribute("OKYesBinding", "OK");
       String okURL = request.getContextPath() + "/console/home";
       request.setAttribute("okURL", okURL );
      
       return StandbyUtil.mapHelpPage(request, confirmPage);
    }



 /**
  * Returns where a host or database link in the configuration goes: a console URL for hosts,
  * clusters, RAC databases and databases, the confirmation page when the target is not discovered,
  * or "" when a lookup fails after its error is reported.
  */
 private String handleHostDBRedirect( PageInfo pageInfo )
  {
      String newPage = "";
      HttpServletRequest request = pageInfo.getServletRequest();
      String header = "Confirmation";
      request.setAttribute("confirmHeader", header);
      String title = StandbyUtil.formatOEMTitle(request,header);
      request.setAttribute("confirmTitle", title);

      ConfigBean configBean = (ConfigBean) getBean(pageInfo);

      String target    = request.getParameter("dgTarget");
      String type      = request.getParameter("dgType");

      try
      {
         OracleConnection repsess = StandbyUtil.getRepConnection(pageInfo);
         // A host must be discovered in the repository, and its discovered target name is used in
         // the URL.
         if (type.equalsIgnoreCase("host"))
         {
             StandbyTargetInfo sinfo = StandbyTargetService.getHostTargetInfo(repsess, target);
             if(sinfo == null)
             {
                 Object[] args = new Object[1];
                 args[0] = target;
                 String error = MessageFormat.format(m_DGBundle.getString("HOST_NOT_DISCOVERED"), args);
                 return handleNoTarget(error, pageInfo);
             }
             newPage =  request.getContextPath() +
                      "/console/monitoring/hostOverview$type=host$target=" +
                      URLUtil.encode(sinfo.targetName );
             return newPage;
         }
         else if (type.equalsIgnoreCase("cluster"))
         {
             // Cluster and RAC database links use the posted target name directly, without a
             // repository check.
             newPage =  request.getContextPath() +
                      "/console/rac/cluster/racClusterSitemap?type=cluster&target=" +
                      URLUtil.encode(target);   
             return newPage;
         }
         else if (type.equalsIgnoreCase("rac_database"))
         {
             newPage =  request.getContextPath() +
                       "/console/rac/racSitemap?type=rac_database&target="+
                      URLUtil.encode(target);
             return newPage;
         }
          
         // Any other type is looked up as a database of the configuration, and its target
         // information supplies the console name used in the sitemap link.
         DBInfo dbInfo = configBean.getConfig().getDB(target);
         StandbyTargetInfo sinfo = null;
         if(dbInfo != null)
         {
             sinfo = dbInfo.getDBTargetInfo(pageInfo);
         }
         if(sinfo != null)
         {
             // db redirect
             newPage = request.getContextPath() +
                    "/console/database/instance/sitemap?target=" +
                    URLUtil.encode(sinfo.targetName )+"&type="+
                    URLUtil.encode(dbInfo.getTargetType()) +
                    "&event=doLoad";
             return newPage;
         }

         Object[] args = new Object[1];
         args[0] = target;
         String error = MessageFormat.format(m_DGBundle.getString("DB_NOT_DISCOVERED"), args);
         return handleNoTarget(error, pageInfo);
      }
      catch (SQLException e)
      {
         // On failure the error is reported and "" is returned.
         StandbyUtil.handleError(pageInfo, e, m_DGBundle); 
         return newPage;
      }
      catch (VxxStandbyException e)
      {
         StandbyUtil.handleError(pageInfo, e, m_DGBundle); 
         return newPage;
      }
  }

  /**
   * Shows the confirmation page for a link whose target was not found: the given text becomes the
   * preface, the main text is the no-link message, and OK returns to the overview.
   */
  private String handleNoTarget( String confirm, PageInfo pageInfo )
  {
      HttpServletRequest request = pageInfo.getServletRequest();
      String type = request.getParameter("dgType");
      request.setAttribute("prefaceText",  confirm);
                                                                                
      Object[] args = {type};
      String main = StandbyUtil.getMessage("NO_LINK_ERROR", m_DGBundle);
      request.setAttribute("mainText", main);
                                                                                
      request.getSession(true);
                                                                                
      request.setAttribute("showTip","false");
      request.setAttribute("showCancelNo","false");
                                                                                
      request.setAttribute("OKYesBinding", "OK");
      String okURL = StandbyUtil.buildRedirectURL(request, "doLoad");
      request.setAttribute("okURL", okURL );
      return StandbyUtil.mapHelpPage(request, confirmPage);
  }


  /**
   * Adds or removes logical standby skip entries on the current database: removal returns the
   * posted page name without help mapping, cancel and add return to the standby properties page,
   * and an unmatched event returns "".
   */
  protected String handleAddRemoveLsbySkipEntry(PageInfo pageInfo, String pageName, String event)
        throws ServletException, IOException
 {
      HttpServletRequest request = pageInfo.getServletRequest(); 
      DBInfo dbBean = getDBBean(pageInfo);      
      if (dbBean == null)
         return "";

       if (event.equalsIgnoreCase("removeLsbySkipEntry") )
       {
           dbBean.handleRemoveLsbySkip( pageInfo );
           setSelectedDatabase(pageInfo, false);
           return  pageName;
       }
       if (event.equalsIgnoreCase("cancelAddLsbySkipEntry"))
       {
          // forward back to editStandbyProps
          setSelectedDatabase(pageInfo, false);
          return  StandbyUtil.mapHelpPage(request, editStandbyPage);
       }
       else if (event.equalsIgnoreCase("confirmAddLsbySkipEntry"))
       {
           return StandbyUtil.mapHelpPage(request, addLsbySkip);
       }
       else if (event.equalsIgnoreCase("addLsbySkipEntry"))
       {
           dbBean.handleAddLsbySkip( pageInfo );
           setSelectedDatabase(pageInfo, false);
           return StandbyUtil.mapHelpPage(request, editStandbyPage);
       }
       return "";
  }


  /**
   * Returns true, with a "still creating" message in the info table, when the posted selected row
   * is marked as being created; column 2 of the database list is compared with the bundle's
   * creation-in-progress text, and false is returned when no row is selected.
   */
  public boolean isCreatingStandby( PageInfo pageInfo )
  {
      HttpServletRequest request = pageInfo.getServletRequest();
                                                                                
      String rowIndexStr = request.getParameter("dbList:selected");
      if (rowIndexStr != null)
      {
         int rowIndex    = Integer.parseInt(rowIndexStr);
         DBList dbList   = getDatabaseList(pageInfo);
         String creating = (String)dbList.getDataAt(rowIndex, 2);
         if ( creating.equals(m_DGBundle.getString("CREATION_IN_PROGRESS")) )
         {
             if (StandbyUtil.logger.isInfoEnabled())
                StandbyUtil.logger.info("DataguardController.isCreatingStandby: true");
 
             Hashtable errors = new Hashtable();
             errors.put("mainText", m_DGBundle.getString("STILL_CREATING"));
             request.setAttribute(INFORMATION, errors);
             return true;
         }
      }
      return false;
   }

  /**
   * Starts, stops, pauses or resets the performance test and redirects to the performance
   * overview; the returned message is cached as "DGCreateCancel" and shown there.
   */
  private String runTest( PageInfo pageInfo, String event)
  {
       ConfigBean configBean = (ConfigBean) getBean(pageInfo);
       String msg = "";

       if (event.equalsIgnoreCase("startTest"))
          msg = configBean.startTest(pageInfo);
       else if (event.equalsIgnoreCase("stopTest"))
          msg = configBean.stopTest();
       else if (event.equalsIgnoreCase("pauseTest"))
          msg = configBean.pauseTest();
       else if (event.equalsIgnoreCase("resetTest"))
       {
           // Reset discards the chart bean so setChartBean builds and initializes a new one.
           msg = m_DGBundle.getString("PERF_RESET");
           configBean.setChartBean(null);
           setChartBean(pageInfo, "perfOverview");
       }
       HttpServletRequest request = pageInfo.getServletRequest();
       String page = StandbyUtil.buildRedirectURL(request, "perfOverview");
       setPageForward( pageInfo, new PageForward(page,true));

       setCachedObject(pageInfo, "DGCreateCancel", msg);
       return StandbyUtil.mapHelpPage(request, perfOverview);
  }
 
 /**
  * Reads "createSRLs": "true" enables the SRL table for creation, any other value disables it, and
  * the verify confirm page is shown again with the stored VerifyBean.
  */
 private String onDisableSRLTable(PageInfo pageInfo)
  throws VxxStandbyException, SQLException
 {
         HttpServletRequest request = pageInfo.getServletRequest();

         String val = request.getParameter("createSRLs");
         if(val != null && val.equals("true"))
         {
             request.setAttribute("disableSRLTable", new Boolean(false));
             request.setAttribute("createSRLs", new Boolean(true));
         }
         else
         {
             request.setAttribute("disableSRLTable", new Boolean(true));
             request.setAttribute("createSRLs", new Boolean(false));
         }

         ConfigBean bean = (ConfigBean) getBean(pageInfo);
         if (bean != null)
           request.setAttribute("processBean", bean.getVerifyBean());

         return StandbyUtil.mapHelpPage(request, confirmVerifyPage);
 }

 /**
  * Applies the "useOMF" choice to the standby redo log table and redisplays the page it came from:
  * the protection SRL page when posted from editConfig with an edit protection bean, else the
  * verify confirm page, else null.
  */
 private String onUseOMFSRL(PageInfo pageInfo)
      throws VxxStandbyException, SQLException
 {
        HttpServletRequest request = pageInfo.getServletRequest();
        boolean useomf = false;

        String val = request.getParameter("useOMF");
        if(val != null && val.equalsIgnoreCase("true"))
            useomf = true;

        ConfigBean bean = (ConfigBean)getBean(pageInfo);
        String event = request.getParameter("pageEvent");
        
        // this is a second usage when in editProtSRL page.  Restore selected row..
        EditProtBean protbean = bean.getEditProtBean();
 
        // Redisplaying the protection SRL page for fast-start failover first restores the row
        // selected in the data protection table.
        if( event != null &&
            event.equals("editConfig") &&
            protbean != null &&
            protbean.getIsAfo()) 
            {
                // restore selected protectiontableitem...
                DataProtectionTable dptable = bean.getDataProtectionTable();
                String sel =  request.getParameter("dataProtectionTable:selected");
                if( sel != null && dptable != null)
                {
                  int index = Integer.parseInt( sel );
                  dptable.setSelectedIndex( index );
                }
            }

            // The verify bean's SRL table, when there is one, takes precedence over the config
            // bean's table, and the count of needed logs is recalculated after the change.
            StandbyRedoLogsTable tbl = bean.getStandbyRedoLogsTable();
            if(bean.getVerifyBean() != null)
              tbl = bean.getVerifyBean().getStandbyRedoLogsTable();
            if (tbl != null)
            {
                StandbyUtil.logger.info("setting table to "+useomf);
                tbl.setUseOMF( useomf );
                tbl.getSRLsNeeded();
            }
 
        if(event != null && event.equals("editConfig") && protbean != null )
        {
              protbean.setPageInfo(pageInfo); 
              return StandbyUtil.mapHelpPage(request, editProtSRLPage);
        }
        else if(bean.getVerifyBean() != null)
        { 

              request.setAttribute("processBean", bean.getVerifyBean()); 
              return StandbyUtil.mapHelpPage(request, confirmVerifyPage);
              
        }
        return null;
 }


 /**
  * Rejects a switchover whose selected row in the standby list is a snapshot standby; nothing is
  * checked when no row is selected.
  */
 private void checkIfSnapshot( PageInfo pageInfo)
      throws VxxStandbyException
 {
                HttpServletRequest request = pageInfo.getServletRequest();
                                                                                
                ConfigBean objBean =  (ConfigBean) getBean(pageInfo);
                // in case of a selection, reject a snapshot standby
                if(request.getParameter("dbList:selected")  != null)
                {
                        int iSelectedDBIndex =
                       Integer.parseInt(request.getParameter("dbList:selected"));
                       DBInfo dbInfo = (DBInfo) objBean.getStandbyDBList()
                                                       .elementAt( iSelectedDBIndex );
                        if (dbInfo.isSnapshotStandby())
                        {
                                throw new VxxStandbyException(
                                                              m_DGBundle.getString("FO_SO_SNAPSHOT_SELECTION_ERROR"));
                        }
                }
 }
 /**
  * Switches logs through the config bean; for "switchLog" the primary's credentials are requested
  * first with "proceedSwitchLog" as the next event, returning "" until they are given; the result
  * is cached as "DGCreateCancel" for the performance overview.
  */
 private String switchLog(PageInfo pageInfo, String event) 
   throws VxxStandbyException, SQLException
 { 
       ConfigBean configBean = (ConfigBean) getBean(pageInfo);

       // must supply creds up front...
       if(event.equalsIgnoreCase("switchLog"))
       {
             if (!ConnectionUtil.getDBCreds(
                   configBean,
                   pageInfo,
                   configBean.getConfig().getPrimary(),
                   "proceedSwitchLog", false ))
                    return "";
       }

       String msg = configBean.switchLog(pageInfo);


       HttpServletRequest request = pageInfo.getServletRequest();
       String page = StandbyUtil.buildRedirectURL(request, "perfOverview");
       setPageForward( pageInfo, new PageForward(page,true));

       setCachedObject(pageInfo, "DGCreateCancel", msg);
       return StandbyUtil.mapHelpPage(request, perfOverview);
 }

/**
 * Returns a message table when a database removal or convert would conflict with the protection
 * mode, or null when it may go ahead; broker properties are read by the database's object ID.
 */
private Hashtable checksForProtMode(ConfigBean objBean, ConfigInfo configInfo, 
                          DBInfo dbInfo, boolean isRemoveDatabase) throws VxxStandbyException
{
        Hashtable errors = null;

        ConfigImpl configImpl = objBean.getConfigImpl();
        String iscrit = configImpl.getPropertyUsingID("DbIsCritical", 
                                   dbInfo.getDBObjectID(), 
                                   configImpl.getConnection());
        String mode = configInfo.getCurProtectionMode();
        // Protection mode "1" with a database whose DbIsCritical property is "TRUE" is refused,
        // with a removal message or a convert message depending on isRemoveDatabase.
        if(mode != null && 
            mode.equals("1") && 
            "TRUE".equals(iscrit))
        {
                     errors = new Hashtable();
                     if(isRemoveDatabase)
		               errors.put("mainText", 
		                          m_DGBundle.getString("REMOVE_PROT_MODE_SUPPORT_ERROR"));
                     else
		               errors.put("mainText", 
		                          m_DGBundle.getString("STBY_PHY_IN_MAX_PROT_MODE"));
             
             
        }
        else if(isRemoveDatabase && mode != null && mode.equals( "2" ))
        {
        	 // removing a SYNC database is only allowed
                 // if another SYNC database remains
                 String prop = configImpl.getPropertyUsingID("LogXptMode", 
                                            dbInfo.getDBObjectID(), configImpl.getConnection());
                 // Only a removal in mode "2" of a database whose LogXptMode is "SYNC" is checked
                 // further; without a data protection table no message is returned.
                 if(prop != null && prop.equals("SYNC"))
                 {
                     boolean allow = false;

                     // check for additional
                     DataProtectionTable dpTable = objBean.getDataProtectionTable();
                     if(dpTable != null)
                     {
                        for(int i = 0; i < dpTable.getRowCount(); i++)
                        {
                            // compare brokername
                            String dbInfoRecord = (String)dpTable.getDataAt(i,0);
                            // Rows are compared by broker name in column 0, so the database being
                            // removed is skipped and any other row with a "SYNC" transport mode
                            // allows the removal.
                            if(!dbInfoRecord.equals(dbInfo.getBrokerName()))
                            {
                               String sprop = 
                                  configImpl.getPropertyUsingID("LogXptMode", 
                                                 configInfo.getDB(dbInfoRecord).getDBObjectID(), 
                                                 configImpl.getConnection());

                               if(sprop != null && sprop.equals( "SYNC" ))
                               {
                                  allow = true;
                                  break;
                               }
                             }
                        }
                        if(! allow)
                        {
		               errors = new Hashtable();
		               errors.put("mainText", 
		                            m_DGBundle.getString("REMOVE_PROT_MODE_SUPPORT_ERROR"));
                              return errors;
		        }
		     }
                 }
        }
        // Reached with null when no rule matched, or with the table built for the
        // critical-database case.
        return errors;
 }
}
