/*
 * Backs the page shown while the management repository database is down: it reads repository
 * settings from ConfigManager and the agent, and turns them into URLs, flags and texts stored as
 * request attributes for the page to render. setRequestAttributes does nearly all the work and
 * sets m_isRac and m_databaseName, which getPageHeader then reads, so the header is built only
 * after those fields are assigned. Every event returns the same default page. getBean supplies a
 * TargetDownBean initialized with the agent URL, and the static isRepDown helpers let other code
 * check the request parameter and the configuration switch.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DatabaseHomeController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.eml.mntr.util.EMDLocator;
import oracle.sysman.emo.smap.TargetDownBean;

import org.apache.log4j.Category;

public class RepDownController extends BaseController{
  public static final String NEW_REPDOWN_LINKS = "oracle.sysman.db.adm.inst.newRepDownLinks";
  public static final String IS_REP_DOWN = "isRepDown";
  private static final Category m_logger = Category.getInstance("em.db.adm.startup");
  /**
   * Instance state written by setRequestAttributes and read by getPageHeader; before the first
   * setRequestAttributes call the header uses the single-instance branch.
   */
  private boolean m_isRac = false;
  private String m_databaseName = null;

  protected String getDefaultPage(PageInfo pageinfo){

    return getRepDownPage();
  }

  public String getRepDownPage(){
    return "/database/instance/repDown/home";
  }

  protected String getPageHeader(PageInfo pageinfo){

    HttpServletRequest request = pageinfo.getServletRequest();
    Locale locale = NLSUtil.getClientLocale(request);
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), locale);
        
    // Picks the header form from the RAC flag set during setRequestAttributes, not from the
    // request itself.
    if (!m_isRac){
        // The bundle pattern's first placeholder is filled with the repository database name, for
        // example a pattern "Database: {0}" gives "Database: orcl".
        MessageFormat mf = new MessageFormat(rb.getString("HOMEPAGE_HEADER"));

        String dbName = DatabaseHomeController.getRepositoryDatabaseName(pageinfo);
        String s[] = { dbName };

        return mf.format(s);
    }
    else {
        // Simple concatenation, for example label "Cluster Database" and name "racdb" give
        // "Cluster Database: racdb".
        String racHeader = rb.getString("CLUSTER_DATABASE") + ": " + m_databaseName; 
        return racHeader;
    }
  }

  protected void setRequestAttributes(PageInfo pageinfo){
    super.setRequestAttributes(pageinfo);

    HttpServletRequest request = pageinfo.getServletRequest();
    // Ensures a session exists before the page is rendered.
    request.getSession(true);
    
    try {
        // Any failure loading either bundle is swallowed, leaving those bundle attributes unset
        // while the rest of the page setup continues.
        request.setAttribute("DBMsgBundle",
                  new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
        request.setAttribute("RacMsgBundle",
                  new BundleDataObject(NLSUtil.getBundle(RacCommonMsg.class.getName(), request)));
    } catch (Exception ignore) {
    }

    // Get the cluster name from the agent
    ConfigManager mgr = ConfigManager.getInstance(pageinfo.getServletContext());
    String hostName = mgr.getProperty("oracle.sysman.eml.mntr.emdRepServer");
    String emdUrl = mgr.getProperty("EMD_URL");
    EMDClient clnt = EMDClient.createRemoteEMDClient(emdUrl); 
    String oracleSid = mgr.getProperty("oracle.sysman.eml.mntr.emdRepSID");

    TargetInstance[] tgts = null;
    // Falls back to the repository host name when the agent returns no cluster target or the
    // lookup fails.
    String clusterName = hostName;
   
    try {
      tgts = clnt.getTargetInstances("cluster");
      if ( tgts !=  null ) {
        // Only the first cluster target is used; an empty array throws inside the try and ends in
        // the logged fallback.
        clusterName = tgts[0].getName();
      }
    } catch (Exception ex) {
      m_logger.error("Could not get cluster target name. Using host target name", ex);
    }

    // getTargetInfoForLink returns text starting with "&", so with context "/em" and cluster "c1"
    // this gives
    // "/em/console/has/stateChange?event=doload&target=c1&type=cluster&isRepDown=true&returnURL=/console/database/home?tabType=database".
    String crsChangeStateUrl = request.getContextPath()+"/console/has/stateChange?event=doload"
        + getTargetInfoForLink(clusterName,"cluster") + "&isRepDown=true"
        +"&returnURL=/console/database/home?tabType=database";

    request.setAttribute("crsChangeStateUrl", crsChangeStateUrl);
    
    String manageResources = request.getContextPath()+"/console/has/resources?event=doload"
        + getTargetInfoForLink(clusterName,"cluster") + "&isRepDown=true";    
    request.setAttribute("manageResourcesUrl", manageResources);

    String manageServerGroupsUrl = request.getContextPath()+"/console/has/serverGroups?event=doload"
        + getTargetInfoForLink(clusterName,"cluster") + "&isRepDown=true";    
    request.setAttribute("manageServerGroupsUrl", manageServerGroupsUrl);

    m_databaseName = mgr.getProperty("oracle.sysman.eml.mntr.emdRepDBName");
    // Single-instance default; unlike the other links it is relative, with no context path.
    String changeStateUrl = "changeState?event=changeState"
              + getTargetInfoForLink(m_databaseName,
                    "oracle_database") + "&isRepDown=true";

    // Reset on every call so a prior RAC result does not carry over on this controller instance.
    m_isRac = false;
    String targetType = "oracle_database";
    
    String isRepRac = mgr.getProperty("oracle.sysman.eml.mntr.emdRepRAC");   
    // The repository counts as RAC only when this property equals "true" ignoring case; targetType
    // then drives the recovery, support workbench, backups and recovery configuration links.
    if(isRepRac !=null && isRepRac.equalsIgnoreCase("true")){
       changeStateUrl   = request.getContextPath()+"/console/rac/racState?"
              + "isRepDown=true"
              + getTargetInfoForLink(m_databaseName,
                      "rac_database");
       m_isRac = true;
       targetType = "rac_database";        
    }
    
    // Two complementary flags, so the page can test either one.
    request.setAttribute("singleInstance", (m_isRac ? Boolean.FALSE : Boolean.TRUE));
    request.setAttribute("isRac", (m_isRac ? Boolean.TRUE : Boolean.FALSE));

    /* Check if the repository is a policy managed database */
    if (m_isRac && "%EM_REPOS_SID%".equals(oracleSid))
    {
      // Policy managed means RAC plus a SID property still holding the literal "%EM_REPOS_SID%"
      // placeholder.
      request.setAttribute("isPolicyManagedDB", Boolean.TRUE);
    }
    else
    {
      request.setAttribute("isPolicyManagedDB", Boolean.FALSE);
    }
    
    request.setAttribute("changeStateUrl", changeStateUrl);
    
    // recovery url
     String recoveryUrl=request.getContextPath()+
      "/console/database/rec/recovery?event=start&ignoreRelogin=true"
      + getTargetInfoForLink(m_databaseName,targetType);
    request.setAttribute("recoveryUrl", recoveryUrl);

    //server pool url
   String  srvpoolChangeUrl = request.getContextPath()+
   "/console/rac/racDBServerPools?event=doLoad"
   + getTargetInfoForLink(m_databaseName,"rac_database")
   + "&isRepDown=true&returnUrl="+request.getContextPath()+"/console/database/home?tabType=database";
   // Built with the rac_database type even for a single-instance repository.
   request.setAttribute("srvpoolChangeUrl", srvpoolChangeUrl);

    //sgaURL
    String lwUrl = request.getContextPath()+ 
      "/console/database/instance/sitemap"+
      "?event=doLoad&pageNum=2&datasource=SGA"
      + getTargetInfoForLink(m_databaseName,
      "oracle_database");

    // Always uses oracle_database regardless of the RAC flag.
    request.setAttribute("lwUrl", lwUrl);
    
    request.setAttribute("showMemModeLink", new Boolean(true));

    // SWB
    ResourceBundle swbrb = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
    //--default swb text
    request.setAttribute("swbText", swbrb.getString("SUPPORTWORKBENCH"));
    String swbUrl = request.getContextPath()+ 
    "/console/swb/homeProblems?"+getTargetInfoForLink(m_databaseName,
                         targetType);    
    request.setAttribute("swbUrl", swbUrl);
    request.setAttribute("showSWBLink", Boolean.TRUE);
    // SWB - ASM specific link, for an RDBMS target
    Boolean showAsmSWBLink = Boolean.FALSE;
    // The ASM-specific link is considered only for a single-instance repository.
    if ("oracle_database".equals(targetType))
    {
      try 
      {
          TargetManager tgtMgr = TargetManager.getInstance();              
          Target[] deps = tgtMgr.getTopologyManager()
              .getEssentialsByDependentName(
                  tgtMgr.getTargetAccess(request),
                  m_databaseName, "oracle_database");
          // Only the first returned target is used; its name and type form swbAsmUrl and the
          // database link text is renamed to tell the two links apart.
          if (deps.length > 0)
          {
            request.setAttribute("swbAsmText", MessageFormat.format(
                        swbrb.getString("SUPPORTWORKBENCH_TARGETNAME"), deps[0].getTargetName()));
            //modify the swb url
            swbUrl = request.getContextPath()+ 
                "/console/swb/homeProblems?"+getTargetInfoForLink(deps[0].getTargetName(),
                                     deps[0].getTargetType());    
            request.setAttribute("swbAsmUrl", swbUrl);
            //set the flag, showing the link
            showAsmSWBLink = Boolean.TRUE;
            //Modify the text in the RDBMS link
            request.setAttribute("swbText", MessageFormat.format( 
                        swbrb.getString("SUPPORTWORKBENCH_TARGETNAME"), m_databaseName));                            
          }                     
      }
      catch (Throwable ignore) 
      {
          // Any Throwable is logged, with a stack trace only at debug level; the page still
          // renders with the default workbench link.
          if (s_log.isDebugEnabled())
              s_log.error(ignore.getMessage(), ignore);
          else
              s_log.error(ignore.getMessage());
      }              
    }
    // SWB - ASM specific link, for an RDBMS target - END
    request.setAttribute("showAsmSWBLink", showAsmSWBLink);
    
    // getImagePath prefixes the context path onto the icon source returned for this value.
    request.setAttribute("trafficImage", 
      getImagePath(pageinfo,MetricUtil.getAvailTrafficIconSource(
      6)));


    // Set up the request to view the results of a change of state
    ChangeStateController.setupRequestToViewChangeStateResults(pageinfo, m_databaseName, "oracle_database");

    // If the repDownLink property is enabled, then we are requesting
    // to use the new repdown page
    boolean newRepDownLinks = isRepDownProperty(pageinfo);
    // Backups and recovery configuration links are added only when the configuration switch is on,
    // which is its default.
    if ( newRepDownLinks )
    {
      String manageBackupsUrl = request.getContextPath()+
        "/console/database/rec/mnt?event=start&"+IS_REP_DOWN+"=true"
        + getTargetInfoForLink(m_databaseName, targetType);
      request.setAttribute("manageBackupsUrl", manageBackupsUrl);

      String configureRecoveryUrl;
      // Single-instance and RAC use different recovery configuration pages.
      if( targetType.equals("oracle_database"))
        configureRecoveryUrl = request.getContextPath()+
	    "/console/database/instance/recovery?"+IS_REP_DOWN+"=true"
	    + getTargetInfoForLink(m_databaseName, targetType);
      else
        configureRecoveryUrl = request.getContextPath()+
	    "/console/rac/racRecovery?"+IS_REP_DOWN+"=true"
	    + getTargetInfoForLink(m_databaseName, targetType);
      request.setAttribute("configureRecoveryUrl", configureRecoveryUrl);
    }

    // Stored as the string "true" or "false", unlike the Boolean attributes above.
    request.setAttribute("newRepDownLinks", new Boolean(newRepDownLinks).toString());
        
    ResourceBundle rb =
          ResourceBundle.getBundle(DBMsg.class.getName(),request.getLocale());
    // Must run after m_isRac and m_databaseName are assigned above, because getPageHeader reads
    // them.
    request.setAttribute("header", this.getPageHeader(pageinfo));
    request.setAttribute("instrText", (m_isRac ? rb.getString("REPDOWN_INTRO_TEXT_RAC") : rb.getString("REPDOWN_INTRO_TEXT")));

    Help.setHelpTopic(request, "oemdba_consens_dbdown_page");
  }

  public Class getBeanClass(PageInfo pageinfo)
  {
    // The bean type that getBean instantiates reflectively.
    return TargetDownBean.class;
  }

  protected String getDefaultBeanName(PageInfo pageinfo)
  {
    return "targetDownBean";
  }

  protected Object getBean(PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    TargetDownBean object = null;

    try
    {
      // Reflective creation; any class returned by getBeanClass must be a TargetDownBean or the
      // cast fails into the catch.
      object = (TargetDownBean)
      this.getBeanClass(pageinfo).newInstance();
      this.setBeanProperties(pageinfo, object);
      ServletContext context = pageinfo.getServletContext();
      ConfigManager mgr = ConfigManager.getInstance(context);
      String emdUrl = mgr.getProperty("EMD_URL");
      // Without a configured EMD_URL the agent is located from the request's target and type
      // parameters.
      if ( emdUrl == null )
        emdUrl = EMDLocator.locateEMD(pageinfo.getServletContext(), request,
                  request.getParameter("target"), request.getParameter("type"));

        object.initialize(emdUrl);
    }
    catch(Exception e)
    {
      // On failure the error is logged and the caller receives null or a bean whose initialization
      // did not complete.
      s_log.error(e,e);
    }
    return object;
  }


  protected String onEvent(String event, PageInfo pageinfo)
                 throws ServletException,
                    IOException
  {
    // The event name is ignored; every event renders the default page.
    return this.getDefaultPage(pageinfo);
  }

  private static String getTargetInfoForLink(String targetName,String targetType)
  {
    // Result starts with "&" so it can be appended after other parameters; for name "orcl" and
    // type oracle_database it gives "&target=orcl&type=oracle_database"; only the name is encoded.
    return "&target="+URLUtil.encode(targetName) + "&type="+targetType;
  }


  protected boolean validateFileNameState(String fileName, PageInfo pageInfo) {
    return true;
  }

  protected PageForward redirectIfNotLoggedIn(PageInfo pageinfo) throws ServletException,
                                                   IOException
  {
      return null;
  }
  
  protected String getImagePath(PageInfo pageinfo,String image) {
    HttpServletRequest request = pageinfo.getServletRequest();
    // For context "/em" and image "images/x.gif" the result is "/em/images/x.gif".
    return request.getContextPath() + '/' + image;
  }

  public static boolean isRepDownLinksFeature(PageInfo pageinfo)  {
    // True only when both the request parameter and the configuration switch are on.
    return isRepDownParameter(pageinfo) && isRepDownProperty(pageinfo);
  }

  public static boolean isRepDownParameter(PageInfo pageinfo)  {
    return isRepDownParameter(pageinfo.getServletRequest() );    
  }

  public static boolean isRepDownParameter(HttpServletRequest request)  {
    // If the isRepDown request parameter exists
    String isRepDown = request.getParameter(IS_REP_DOWN);
    // Only the exact, case-sensitive value "true" counts; a missing or other value yields false.
    if ( isRepDown != null )
    {
      // and it is specified to equal true
      if ( isRepDown.equals("true") )
        return true;
    }
    return false;
  }

  public static boolean isRepDownProperty(PageInfo pageinfo)  {
    // the repdown links is enabled by default
    boolean newRepDownLinks = true;
    ConfigManager mgr = ConfigManager.getInstance(pageinfo.getServletContext());
    // However it is overridden if the property exists, and doesn't equal true
    if( mgr != null )
    {
      // A missing property keeps the default true; when no ConfigManager is available the feature
      // also stays on.
      newRepDownLinks = mgr.getBooleanProperty(NEW_REPDOWN_LINKS, new Boolean("true"));
    }
    return newRepDownLinks;
  }

  /**
   * Separate log category from m_logger, used by getBean and the support workbench lookup.
   */
  private static Category s_log = Category.getInstance("em.db.perf.sitemap");
}
