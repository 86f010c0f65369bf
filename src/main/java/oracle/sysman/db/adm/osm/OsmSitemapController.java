/*
 * Drives the storage-instance home page. One OsmInstance bean is cached under "osmSitemapBean";
 * getBean builds it and initializes it with a repository connection only on a "doLoad" event, and
 * later requests reuse it after its credentials are reset. onEvent turns a selected file-system
 * row into a redirect to the ofs page for mount or dismount, or opens the failgroup status page;
 * onGoto and onSort page and sort the bean's table data sources. setRequestAttributes and
 * prepareData then fill the request with bundles, navigation URLs, policy and license flags, chart
 * data, messages and related links for the view, reading the cached bean each time. A cached
 * "asmTargetName" entry marks that the page was reached through a database: it retargets the bean,
 * adds "fromAsm" to links, and is kept by resetBean only when a request carries fromAsm=true.
 */
package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.license.LicenseUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.policy.TargetPolicyBean;
import oracle.sysman.eml.ecm.policy.util.PolicyJspUtil;
import oracle.sysman.eml.jobs.hpage.JobStatusBean;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.osm.OsmInstance;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.emo.adm.osm.ServicedOFSsDataSource;
import oracle.sysman.emo.adm.osm.ofs.Message;
import oracle.sysman.emo.adm.osm.ofs.OracleFileSystem;
import oracle.sysman.emo.adm.osm.ofs.util;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class OsmSitemapController extends BaseController
{
  /**
   * getBean creates the bean from this class through Class.newInstance, so the class must have an
   * accessible no-argument constructor.
   */
  public Class getBeanClass(PageInfo pageInfo)
  {
    return OsmInstance.class;
  }

  /**
   * onDoLoad returns this page, and it has the same value as OSM_SITE_MAP.
   */
  public String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/osm/osmSitemap";
  }
  
  /**
   * This is the key for every getCachedObject, setCachedObject and removeCachedObject call on the
   * bean in this controller, and it has the same value as OSM_SITEMAP_BEAN.
   */
  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "osmSitemapBean";
  }

  /**
   * Together with redirectIfNotLoggedIn returning null, this lets the page render without a login
   * step.
   */
  public boolean isLoginRequired(PageInfo pageInfo)
  {
     return false;
  }


  /**
   * Returns the cached bean if there is one. Otherwise it falls back to getBean, which builds a
   * bean only when the event is "doLoad", so with an empty cache on any other event the result is
   * null. Callers that dereference the result depend on an earlier doLoad having cached the bean.
   */
  protected OsmInstance getInstanceBean(PageInfo pageInfo) 
  {
    HttpSession session;
    HttpServletRequest request;
    OsmInstance object;
      
    request = pageInfo.getServletRequest();
    session = request.getSession(true);
    
      
    object = (OsmInstance) this.getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    if (object == null)
    {
      object = (OsmInstance) getBean(pageInfo);
      return object; 
    }
    else
      return object;
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    // The header text comes from the cached bean, so this needs the same non-null bean as
    // getInstanceBean's other callers.
    OsmInstance s = getInstanceBean(pageInfo);
    return s.getHeader();
  }

  /**
   * MOUNT_OFS and DISMOUNT_OFS share one row check. When it passes they set a redirect and return
   * null; when it fails they set an error message and fall through to the page-name return.
   * "showFG" is handed to onShowFG, and every other event returns the "pageName" parameter
   * unchanged, which is null when the request has none.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The return value used for unhandled events and for a failed mount or dismount, so the user
    // stays on the named page.
    String newPage = request.getParameter("pageName");
    
    java.util.Hashtable params; //table of parameters for the OFS node
    java.lang.String fwdURL;    //for forwarding to URL 
    
    String messageID;
    if ("MOUNT_OFS".equals(event) || "DISMOUNT_OFS".equals(event))
    {
        OracleFileSystem ofs = null;
        messageID = null;
        
        String mountPoint = "";
        // The code below treats a negative index as no selected row in the serviced file-system
        // table.
        int iSelectedRow = util.stringToInt(request.getParameter("servicedOfsTableUI:selected"));
        
        // get the data object for the serviced file systems
        OsmInstance osm = getInstanceBean(pageInfo);
        // Guarded against a null bean, because getInstanceBean returns null on a non-doLoad
        // request with nothing cached.
        ServicedOFSsDataSource ofsUI = osm != null ? osm.getServicedOfsTableUI() : null;
        
        // Set the selected row 
        if (osm != null && ofsUI != null && iSelectedRow >= 0)
        {
            // Marks the row on the data source, so the selection still shows if the page is drawn
            // again after an error.
            ofsUI.setSelected(iSelectedRow);
        }
        
        // A missing bean, a missing table or no selection each give the same message id, and a
        // non-null id skips the redirect below.
        if (ofsUI == null || osm == null || iSelectedRow < 0) // no table or no selected row
            messageID = "MSG_OFS_NOT_AVAILABLE";
        
        
        if (messageID == null)
        {
                // keep track of the event we processed
                params = new java.util.Hashtable();
                // The ofs page receives the event name as a parameter alongside the row value, so
                // it can tell a mount request from a dismount request.
                params.put("event", event);
                if ("MOUNT_OFS".equals(event)) 
                {
                    // volume device column
                    params.put("volDevice", (String) ofsUI.getDataAt(iSelectedRow, 5)); 
                    
                }  
                else if ("DISMOUNT_OFS".equals(event)) 
                { 
                    // mount point column
                    params.put("mountPoint", (String) ofsUI.getDataAt(iSelectedRow, 0)); 
                    
                }
                // The target URL joins the context path with the ofs page path. The current page
                // properties are passed along with params, so the target and type travel with the
                // request.
                fwdURL = OsmUtil.getURL(request.getContextPath() +"/console/database/osm/ofs/oFS", pageInfo.getProperties(), params);
                 // redirect
                setPageForward(pageInfo, new PageForward(fwdURL, true));
                
                    // Returns null so that no page name is chosen here and the forward set just
                    // above decides where the request goes.
                    return null;                                                                           
        }
        else 
        {
            // The message text is looked up from the id. Control then reaches the final return,
            // which keeps the current page.
            Message.setErrorMessage(pageInfo, Message.getString(pageInfo,messageID));
        }
        
        // stay on this page
      
    }
    else
    if (event.equals("showFG"))
    {
      return onShowFG(pageInfo);
    }
      
    // Also reached after a failed mount or dismount, so the error message set above shows on the
    // page named by the request.
    return newPage;
  }

  /**
   * Runs on each render after the superclass has set its attributes. It reads the cached bean many
   * times, so it needs one to exist. Several maps are reused for more than one URL, which makes
   * the order of puts and URL builds matter.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);


    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    ResourceBundle bundle;
    ResourceBundle sdkBundle;
    java.util.Vector vMissingPack = new java.util.Vector();
    // The outcome is written as the string "true" when the policy pages are licensed and "false"
    // otherwise. The same vector is passed to every later license check in this method.
    boolean bLicensed = LicenseUtil.isLicensed(request,
                                       "/ecm/policy",
                                       vMissingPack
                                      );
    request.setAttribute("licensePolicyViolation", bLicensed ? "true" : "false");

    // get the resource bundles
    bundle=NLSUtil.getBundle(DBMsg.class.getName(), request);
    // get the bundle for SDK strings
    sdkBundle = NLSUtil.getBundle(SDKUIMsg.class.getName(),
                                  request);
    
    // add each to the request  
    request.setAttribute("DBMsgBundle", new BundleDataObject(bundle));
    // add each to the request  
    request.setAttribute("SDKBundle", new BundleDataObject(sdkBundle));
    
    // A third bundle, for the storage-object messages, is exposed the same way as the two above.
    request.setAttribute("OsmObjectBundle", new BundleDataObject(NLSUtil.getBundle(OsmObjectMsg.class.getName(), request)));
    
    // set default URL 
    request.setAttribute("defaultURL", OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmAdmin", pageInfo.getProperties(), null));
       
    // set up the bean for the view 
    OsmInstance s = getInstanceBean(pageInfo);
    // The bean lives across requests, so it is given the current PageInfo before any getter below
    // reads request-dependent data from it.
    s.setPageInfo(pageInfo);

    
    // ECM stuff 
    TargetPolicyBean bean = new TargetPolicyBean(s.getTargetName(), 
                                                 s.getTargetType(), "Databases");
    // The policy node is built for the bean's target with the context "Databases".
    UINode policyNode = bean.getPolicyData(request, 
                                             pageInfo.getServletContext());
    request.setAttribute("policyNode", policyNode);

  
    // set up the traffic image and status  
    request.setAttribute("trafficImage", getImagePath(pageInfo, s.getTrafficImage()));
    
    // put the alert logs 
    if (!s.getAlertLogCountIsAvail())
    {
        // The flag image is set only when the alert-log count is not available. getImagePath turns
        // the severity image into a path under the context root.
        request.setAttribute("alertLogFlag", getImagePath(pageInfo, s.getAlertLogSeverity()));
    } 
    
    // put the Avg Response time  
    if (s.getAvgRespIsStr().equals(Boolean.valueOf(false).toString()))
    {
        // Boolean.valueOf(false).toString() is "false", so the flag is set only when
        // getAvgRespIsStr returns exactly that string.
        request.setAttribute("avgRespFlag", getImagePath(pageInfo, s.getAveRespSeverity()));
    }
    
    // These page properties carry the target and type into the health, admin, config and ofs
    // destinations below.
    Map parameters = pageInfo.getProperties();

    // healthDest
    request.setAttribute("healthDest", URLUtil.getURL(request.getContextPath()+"/console/database/osm/osmHealth", parameters));
    //adminDest
    request.setAttribute("adminDest", URLUtil.getURL(request.getContextPath()+"/console/database/osm/osmAdmin", parameters));
    
    //usersDest
    request.setAttribute("usersDest", OsmUtil.getURL(request.getContextPath()+"/console/database/osm/UsersAdmin", pageInfo.getProperties(), null));
    
    //configDest
    request.setAttribute("configDest", URLUtil.getURL(request.getContextPath()+"/console/database/osm/osmConfig", parameters));
   
    //ofsDest
    request.setAttribute("ofsDest", URLUtil.getURL(request.getContextPath()+"/console/database/osm/osmOfs", parameters));
    
    // put the Policy violation flag
    String serverCategory = "Storage";
    
    // The returned array is read by position: index 0 holds the violation count, 1 the priority
    // and 2 the short description.
    String[] rollupViolationInfo  = PolicyJspUtil.getRollupViolationInfo(request, 
                                                                         pageInfo.getServletContext(), 
                                                                         s.getTargetName(), 
                                                                         s.getTargetType(), 
                                                                         serverCategory); 
 
   String osmViolationCount      = rollupViolationInfo[0];
   String osmViolationPriority   = rollupViolationInfo[1];
   String osmViolationShortDesc  = rollupViolationInfo[2];


    
      request.setAttribute("osmViolationCount", osmViolationCount); 

      request.setAttribute("osmViolationPriorityFlag", osmViolationPriority);
      // The link is added only for a non-null count other than "0". A count of "3" adds it, while
      // "0" or null leaves it out.
      if (osmViolationCount != null && !osmViolationCount.equals("0"))            
                request.setAttribute("osmViolationLink",
                                     getPolicyViolationUrl(s.getTargetName(), 
                                                          s.getTargetType(), 
                                                          serverCategory,  
                                                          pageInfo.getServletContext(),
                                                          request
                                                         )
                                    );    

    // The host's homepage URL is built from the bean's host label and the fixed type "host".
    HashMap hostProps = new HashMap();
    hostProps.put("target", s.getHostDetailsLinkLabel());
    hostProps.put("type", "host");
    
    // get the dest for the host
    request.setAttribute("hostDest", IntegrationManager.getTargetHomepageURL(pageInfo.getServletContext(),request, "host", hostProps));


    // This map has the same host entries plus the bean's Oracle home as "location", which the
    // ORACLE_HOME page URL needs.
    HashMap props = new HashMap();
    // add the host and oracle home location to the properties bag
    props.put("target", s.getHostDetailsLinkLabel());
    props.put("type", "host");
    props.put("location", s.getOracleHome());
    request.setAttribute("oracleHomeDest", IntegrationManager.getPageURL(pageInfo.getServletContext(),request, "ORACLE_HOME", props));

    // uixprops is shared by the alert-log, support-workbench and availability links. "pageType" is
    // only added afterwards, so the first two URLs do not carry it.
    Hashtable uixprops = new Hashtable();
    Hashtable eventName = new Hashtable();
    uixprops.put("type", s.getTargetType());
    uixprops.put("target", s.getTargetName());
    eventName.put("event", "doLoad");
    request.setAttribute("alertLogLink",
                    URLUtil.getUixURL(request,
                                      pageInfo.getServletResponse(),
                                      pageInfo.getServletContext(),
                                      request.getContextPath() + "/console/" +
                                      "database" + "/monitoring/alertLogEntries",
                                      uixprops,
                                      eventName));

    // Two opposite flags are set, so the view can show or hide the workbench link without negating
    // the value itself.
    request.setAttribute("swbHomeLinkRendered",
                         new Boolean(s.isSupportWorkbenchAvailable()));
    request.setAttribute("swbHomeLinkNotRendered",
                         new Boolean(!s.isSupportWorkbenchAvailable()));
    request.setAttribute("swbHomeLink",
                         URLUtil.getURL(request.getContextPath() +
                                        "/console/swb/homeProblems",
                                        uixprops));


    // Put only after the alert-log and workbench URLs are built, so that only the availability URL
    // gets "pageType=byDay".
    uixprops.put("pageType", "byDay");
    request.setAttribute("availDest",
                         URLUtil.getUixURL(request,
                                           pageInfo.getServletResponse(),
                                           pageInfo.getServletContext(),
                                           request.getContextPath() +
                                           "/console/monitoring/availOverview",
                                           uixprops,
                                           eventName));

    // The disk group usage chart takes its headers, column indexes, data source, legend format and
    // image map from the bean.
    request.setAttribute("sizeCol", s.getDGUsageColumnHeaders());
    request.setAttribute("colIndexes", s.getDGUsageIndexesForChart());
    request.setAttribute("chartDS", s.getDGUsageDataSource());
    request.setAttribute("pieChartLegendFormat", s.getPieChartLegendFormat());
    request.setAttribute("imgMapItems", s.getImageMapItems());

    String targetName = s.getTargetName() ;
    String targetType = s.getTargetType() ;
    String osmVersion = s.getInstanceVersion();
 
    // added to call osm change state handler
    HashMap parameter1 = new HashMap();
    // These parameters build the change-state URL for the bean's own target, not for the target in
    // the request.
    parameter1.put("target", targetName);
    parameter1.put("type", targetType);
    String targetReq = request.getParameter("target");
    String typeReq = request.getParameter("type");
    // The database target is passed on only when the request came from an "oracle_database" page.
    if(typeReq!= null && typeReq.equals("oracle_database")){
        parameter1.put("dbTarget", targetReq);
    }
    parameter1.put("osmVersion",osmVersion);    
    parameter1.put("event", "changeState");     
    // The bean's short status code is sent as its decimal string, for example 1 becomes "1".
    parameter1.put("currentStatus", Short.toString(s.m_currentStatus));    
    String changeStateUrl = URLUtil.getURL(request.getContextPath() + "/console/database/osm/osmChangeState", parameter1);
    request.setAttribute("changeStateUrl", changeStateUrl);
     // for Cancel link
     String cancelUrl = "";    
     // for the select database navigation
    HashMap parameter2 = new HashMap();
    // Without both request parameters the cancel link points at the bean's target. Otherwise it
    // points at the requested target and type, and adds fromAsm=true when an ASM target is cached,
    // so that resetBean keeps that cache entry when the user comes back.
    if(targetReq == null || typeReq == null){
        parameter2.put("target", targetName);
        parameter2.put("type", targetType);        
    }
    else{
        parameter2.put("target", targetReq);
        parameter2.put("type", typeReq);
        String asmTarget = (String) getCachedObject(pageInfo, "", "asmTargetName");
        if (asmTarget != null)
        {
           parameter2.put("fromAsm", "true"); 
        }
    }    
    parameter2.put("event", "doLoad");  
    // showLast is copied so that cancelling returns to the same time-range view.
    String showLast = request.getParameter("showLast");
    if (showLast!=null){
        parameter2.put("showLast", showLast);
    }
    
    cancelUrl = URLUtil.getURL(request.getContextPath() + "/console/database/osm/osmSitemap",parameter2);
    // Stored in the session rather than the request, so the change-state pages served on later
    // requests can read it.
    session.setAttribute("cancelURL", cancelUrl);    
    
    //for change state details
    HashMap parameter3 = new HashMap();
    parameter3.put("target", targetName);
    parameter3.put("type", targetType);    
    parameter3.put("event", "viewOperationDetails");  
    // This URL asks the change-state page for operation details on the bean's target.
    String changeStateDetailsUrl = URLUtil.getURL(request.getContextPath() + "/console/database/osm/osmChangeState", parameter3);
    request.setAttribute("changeStateDetailsUrl", changeStateDetailsUrl);
 
    // OSM change state decision logic 
    OsmChangeStateController.setupRequestToViewChangeStateResults(pageInfo, s.getTargetName(), s.getTargetType());

    
    if (s != null)
    {
        // set the link if the databases are licensed
        bLicensed = LicenseUtil.isLicensed(request, "/monitoring/availOverview", vMissingPack);
        
        // The serviced-databases table is told whether the availability overview page is licensed.
        s.getServicedDBsTableUI().setLicensed(bLicensed);
        
        // bLicensed now holds the metric-detail license, and that value is what both alert data
        // sources receive below.
        bLicensed = LicenseUtil.isLicensed(request, "/monitoring/metricDetail", vMissingPack);

    
        // The target and type come from the page properties, not from the bean.
        Hashtable params = new Hashtable();
          params.put("target", pageInfo.getProperties().get("target"));
          params.put("type", pageInfo.getProperties().get("type"));

        
        // OFS
        URLUtil.getURL(request.getContextPath() +"/console/database/osm/ofs/volume", params);
        URLUtil.getURL(request.getContextPath()+"/console/database/osm/ofs/ofsSitemap", null);
        // DG
        URLUtil.getURL(request.getContextPath()+"/console/database/osm/diskGroup", params);
       
        // if we licensed for this query
        s.getAlertsUIDataSource().setLicensed(bLicensed);
        s.getRelatedAlertsUIDataSource().setLicensed(bLicensed);
        // Both alert sources get the servlet context and request again on each render, because the
        // bean and its sources outlive a single request.
        s.getAlertsUIDataSource().setServletContext(pageInfo.getServletContext());
        s.getAlertsUIDataSource().setServletRequest(request);
    
        s.getRelatedAlertsUIDataSource().setServletContext(pageInfo.getServletContext());
        s.getRelatedAlertsUIDataSource().setServletRequest(request);
    
        
        String confirmID = request.getParameter("confirmation");
        // For MSG_SUCCESS_EDIT_VOLUME the "Parameter" request value fills the message's argument.
        // Any other valid id is shown as a plain confirmation.
        if (util.isValidString(confirmID))
        {
            // see if it MSG_SUCCESS_EDIT_VOLUME Message 
            if ("MSG_SUCCESS_EDIT_VOLUME".equals(confirmID))
            {
                // add the "volume Name" as a parameter, so the MSG has volume name in it
                Object[] args = {request.getParameter("Parameter")};
                Message.setConfirmationMessage(pageInfo, Message.getString(pageInfo,confirmID, args));
            }
            else
            {
                Message.setConfirmationMessage(pageInfo, Message.getString(pageInfo, confirmID));
            }
        }
       
        // send any message we have
        Message.sendMessage(pageInfo);    
    }
    
    // Only REQUIRE_SYSASM_PRIV is acted on; any other MESSAGE_ID value is ignored.
    String sMessageID = request.getParameter("MESSAGE_ID");
    if (util.isValidString(sMessageID))
    {
        if (sMessageID.equals("REQUIRE_SYSASM_PRIV"))
        {
            Message.setErrorMessage(pageInfo, Message.getString(pageInfo, sMessageID));
            Message.sendMessage(pageInfo);
         }                
    }          
    
    
      // add the sitemap DEST
      Hashtable params = new Hashtable();
      // This table serves both sitemap links below. It is changed between the two URL builds.
      params.put("event", "doLoad");
      
      String sitemapPath = "";
      
        // if we have been here before, go there 
        String asmTarget = (String) getCachedObject(pageInfo, "", "asmTargetName");
        // Carrying fromAsm=true keeps the cached ASM target when the link is followed, because
        // resetBean checks that parameter.
        if (asmTarget != null)
        {
          params.put("fromAsm", "true"); 
        }
          
      sitemapPath =  OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmSitemap", pageInfo.getProperties(), params);
      request.setAttribute("sitemapDest", sitemapPath);
      
      // show 1 day Link
      params.put("showLast", "true");
      // showLast is put after sitemapDest has been built, so only this second URL asks for the
      // one-day view.
      request.setAttribute("showLastDest", OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmSitemap", pageInfo.getProperties(), params));
                                          
    // get the information message
    String infoMsg = (String)request.getAttribute("operation_information");
    // A value already set as a request attribute by earlier handling takes precedence over the
    // request parameter of the same name.
    if (infoMsg == null)
        infoMsg = request.getParameter("operation_information");
    
    if (infoMsg != null)
    {
      // add it to the request
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      // The info box takes its title from the INFORMATION string and its body from the message
      // text.
      Hashtable info = new Hashtable();

      info.put("titleText", rb.getString("INFORMATION"));      
      info.put("mainText", infoMsg);        

      request.setAttribute("info", info);
    }
                                       
     
    // setup edit link 
      Map configProps = pageInfo.getProperties();

    /////////////////////////////////////////////////////
    // Return Homepage to Same State - begin
    /////////////////////////////////////////////////////
    configProps.put("returnUrl", "database/osm/osmSitemap?event=doLoad" + getTargetInfoForLink(pageInfo));
    /////////////////////////////////////////////////////
    // Return Homepage to Same State - end
    /////////////////////////////////////////////////////

    OsmTargetConfigHandler configHandler = new OsmTargetConfigHandler();
    // The modify URL receives the page properties, including the returnUrl that
    // getTargetInfoForLink built from the bean's target.
    String modifyUrl = configHandler.getModifyURL(pageInfo.getServletContext(), request, configProps);
    request.setAttribute("monConfigLink", modifyUrl);

    // Check if the target database version is 11g or greater
    boolean isVer11g = s.isVersionGte11g();

    
    // Try from saved connection information
    if (!isVer11g)
    {
      // When the bean does not report 11g or later, the saved connection's database version is
      // compared with "11.0" as a second check. No connection leaves the flag false.
      EMConnection conn = getEMConnection(pageInfo);
      if (conn != null)
      {
        // compare the version of the DB with 11.0
        if (VersionUtil.compareVersion(conn.getDBVersion(), "11.0") >= 0)
          isVer11g = true;
      }
    }

    // The primitive is autoboxed to a Boolean for the request attribute.
    request.setAttribute("versionGte11g", isVer11g);
    

    // Set the links to the ASM instances being serviced by this OSM, when we are connecting by DB.
    setServicedAsmLinkToRequest(pageInfo);
    
    OsmInstance osmInstance = getInstanceBean(pageInfo);
    osmInstance.getServicedOfsTableUI();
    
    // hiding OFS menu item for a user without the SYSASM role  -- begin
    String loginKey = "loginBean" + targetReq + typeReq; //for login validation
    // The key is built from the raw request parameters. Java string concatenation turns a missing
    // parameter into "null", so the key then ends in "nullnull".
    LoginBean lBean = (LoginBean)session.getAttribute(loginKey);
    // The OFS menu needs both bean flags. When a login bean exists, its role must also be SYSASM,
    // compared ignoring case. Without a login bean the flags alone decide.
    boolean bShowOfs = osmInstance != null ? osmInstance.getShowOfs() && osmInstance.isVersionSupportOfs() : false;
    if ( bShowOfs && lBean != null )
    {   
       String _role = lBean.getRole();
       bShowOfs =  util.isValidString(_role) && _role.compareToIgnoreCase("SYSASM") == 0;
    }
    request.setAttribute("showOfs", bShowOfs);
    // hiding OFS menu item for a user without the SYSASM role -- end      
  }
    
    
  /**
   * The name is upper-cased. When a connection reports version 11.0 or later and the login bean
   * has a role, the role is appended, so "admin" with role "sysasm" shows as "ADMIN / SYSASM".
   * Nothing is set for a null or empty name.
   */
  protected void setLoggedInUserNameInRequest(PageInfo pageInfo)
  {
    super.setLoggedInUserNameInRequest(pageInfo);

    javax.servlet.http.HttpServletRequest request  = pageInfo.getServletRequest();
    String                                loggedInUserName = getLoggedInUserName(pageInfo);

    if(loggedInUserName != null && !loggedInUserName.equals(""))
    {
      ResourceBundle resBundle = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                   request);
      String loggedInAsLabel = resBundle.getString("LOGGED_IN_AS");
      loggedInUserName = loggedInUserName.toUpperCase();
      // begin add role info
      LoginBean bean = (LoginBean)LoginController.getLoginBean(pageInfo);      
      EMConnection conn = getEMConnection(pageInfo);
      if (conn != null)
      {
         if (VersionUtil.compareVersion(conn.getDBVersion(), "11.0") >= 0 && bean != null )
         {
              String loggedInRole = bean.getRole();
              if (loggedInRole != null)
                    loggedInUserName = loggedInUserName + " / " + loggedInRole.toUpperCase();
         }
      }
      //end

      Object[] arg = {loggedInUserName};
      // MessageFormat puts the composed name into the label's first placeholder.
      request.setAttribute("loggedInAsLabel", MessageFormat.format(loggedInAsLabel, arg));
      request.setAttribute("loggedInUserNameAvailable", Boolean.TRUE);
    }
  }

  /**
   * Does nothing unless an ASM target is cached. If one is, it exposes that target's name and a
   * doLoad link to this sitemap with the type "osm_instance".
   */
  protected void setServicedAsmLinkToRequest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String asmTarget = (String) getCachedObject(pageInfo, "", "asmTargetName");
    if (asmTarget != null)
    {
      request.setAttribute("servicedAsmTarget", asmTarget);
      HashMap props = new HashMap();
      props.put("event", "doLoad");
      props.put("target", asmTarget);
      props.put("type", "osm_instance");
      request.setAttribute("servicedAsmDest",
                           URLUtil.getURL(request.getContextPath() + "/console/database/osm/osmSitemap", props));
    }
  }

  /**
   * Returns a warning for an 11g ASM reached from a database while logged in
   * as SYSDBA or NORMAL, otherwise null.
   */
  protected String getAccessingAsmResourceWrningMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String wrningMsg = null;
    boolean loginAsSysdba = false;
    boolean loginAsNormal = false;
    boolean isFromDb = false;
    OsmInstance s = getInstanceBean(pageInfo);
    boolean is11g = s.isVersionGte11g();
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    if (targetType != null && targetType.equals("oracle_database"))
    {
      isFromDb = true;
    }
    HttpSession session = request.getSession(true);
    // The login bean is looked up under the same "loginBean" + target + type key pattern that
    // setRequestAttributes uses.
    LoginBean loginBean = (LoginBean)session.getAttribute("loginBean" + targetName + targetType);
    if (loginBean != null)
    {
      String role = loginBean.getRole();
      // A role other than sysdba or normal sets neither flag, so no warning is returned.
      if (role.equalsIgnoreCase("sysdba"))
      {
        loginAsSysdba = true;
      }
      else if (role.equalsIgnoreCase("normal"))
      {
        loginAsNormal = true;
      }
    }
    // A warning needs both a version of 11g or later and a request whose type is
    // "oracle_database".
    if (is11g && isFromDb)
    {
      ResourceBundle rb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
      if (loginAsSysdba)
      {
        wrningMsg = rb.getString("LOGGED_AS_SYSDBA_FROM_DB_WARNING_MSG");
      }
      else if (loginAsNormal)
      {
        wrningMsg = rb.getString("LOGGED_AS_NORMAL_FROM_DB_WARNING_MSG");
      }
    }
    return wrningMsg;
  }
  
 
  /**
   * The result starts with "&", because it is appended after "?event=doLoad" to form the returnUrl
   * query. Each value is passed through URLUtil.encode.
   */
  private String getTargetInfoForLink(PageInfo pageInfo)
  {
    OsmInstance s = getInstanceBean(pageInfo);
    // return as a string, use Utils for encoding
    return "&target=" + URLUtil.encode(s.getTargetName()) + "&type=" + URLUtil.encode(s.getTargetType());
  }
      
  /**
   * Returns a set of links for display in the upper right corner of the page.
   *
   * @param pageInfo Contains information about the page being displayed.
   * @return         An array of links.  Sometimes the array will have none (not null) entries.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    // Outside enterprise mode no links are added, and the method returns an empty array rather
    // than null.
    Vector links = new Vector();
    if (EMServletUtil.isEnterpriseMode(pageInfo.getServletContext()))
      OsmLinkFactory.addTargetLinks(pageInfo, links, true);
    Link path[] = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
    
  /**
   * Accepts any file name, so the page name in a request is never rejected here.
   */
  protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
  {
    // always allow page name to be passed in later on
    return true;
  }    
    
  
  /**
   * getBean may build and cache a new bean as a side effect when the event is "doLoad". The method
   * returns null when no bean is available, and otherwise an empty Hashtable.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    // Get the bean and request
    Object bean = getBean(pageInfo);
    if (bean == null)
      return null;
    pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    return errors;
  }
    
  /**
   * new Boolean(String) is true only for "true", ignoring case, so "yes" or a missing parameter
   * means false. The flag is stored on the cached bean, and the default page is returned.
   */
  protected String onDoLoad(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    
    boolean showLastB = false;
    String showLast = request.getParameter("showLast");
    if (showLast !=null )
    {
        showLastB = new Boolean(showLast).booleanValue(); 
    }
    
    // cached osmInstance
    OsmInstance bean = getInstanceBean(pageInfo);
    bean.setShowLast(showLastB);
    return getDefaultPage(pageInfo);
  }
  
  /**
   * Pages a table named by "source". For a UIXDataSource, the value "all" shows every row starting
   * at index 1, and a number becomes the start index as given. Other sources are matched by name
   * and take the value minus one, so "11" makes row index 10 the first one visible. A missing
   * source or value returns without changes.
   */
  protected void onGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      String source = request.getParameter("source");
      if ((source == null) || (source.equals("")))
      {
        return;
      }

      Object sourceObject = this.getSourceObject(pageInfo, source);
      if (sourceObject != null)
      {
        String value = request.getParameter("value");
        if (sourceObject instanceof UIXDataSource)
        {
          UIXDataSource uixDataSource = (UIXDataSource) sourceObject;
          if ((value == null) || (value.equals("")))
          { // something went wrong
            return;
          }
          else if (value.equals("all"))
          {
            uixDataSource.setShowAll(true);
            uixDataSource.setStartIndex(1);
            return;
          }

          int rowIndex = Integer.parseInt(value);
          uixDataSource.setStartIndex(rowIndex);
          uixDataSource.setShowAll(false);
          return;
        }

        if ((value == null) || (value.equals("")))
        {
          return;
        }
        // Integer.parseInt throws on a non-numeric value, and the catch below handles that by
        // logging.
        int rowIndex = Integer.parseInt(value) -1;
        if ((source.equals("alertsUIDataSource")))
        {
          getInstanceBean(pageInfo).getAlertsUIDataSource().setIndexOfFirstVisibleRow(rowIndex);
        }
        else if ((source.equals("relatedAlertsUIDataSource")))
        {
          getInstanceBean(pageInfo).getRelatedAlertsUIDataSource().setIndexOfFirstVisibleRow(rowIndex);
        }
        else if ((source.equals("servicedDBsTableUI")))
        {
          getInstanceBean(pageInfo).getServicedDBsTableUI().setIndexOfFirstVisibleRow(rowIndex);
        }   
      }
    }
    catch (Exception e)
    {
      // Any failure here is logged with its message only, and the request carries on without an
      // exception.
      s_log.error("Unable to get alert rows" + e.getMessage());
    }
  }

  /**
   * Stores the "name" and "dispName" parameters on the bean and opens the failgroup status page.
   * Without a bean it returns the "pageName" parameter instead.
   */
  private String onShowFG(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    OsmInstance bean = (OsmInstance) getBean(pageInfo);
    if (bean == null)
      return request.getParameter("pageName");
    bean.setSelectedDatabase(request.getParameter("name"));
    bean.setSelectedDatabaseName(request.getParameter("dispName"));
    return "/database/osm/failgroupsStatus";
  }

  protected void onSort(PageInfo pageInfo)
    throws ServletException, IOException
  {
    // The superclass sort handling runs first, and then this method applies its own column sort to
    // the named data source.
    super.onSort(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      String source = request.getParameter("source");
      if ((source == null) || (source.equals("")))
      {
        return;
      }
      Object sourceObject = this.getSourceObject(pageInfo, source);
      if (sourceObject != null)
      {
        if (sourceObject instanceof UIXDataSource)
        {
          UIXDataSource uixDataSource = (UIXDataSource) sourceObject;

          String value = request.getParameter("value");
          if ((value != null) && !value.equals(""))
          {
            int columnIndex = Integer.parseInt(value);
            if (sourceObject instanceof ServicedOFSsDataSource)
              columnIndex = ServicedOFSsDataSource.mapOfsTableColumn(columnIndex);
            String state = uixDataSource.getColumnSortingStatusString(columnIndex);
            // Passes true unless the column's current status is "ascending", so repeated sorts on
            // one column alternate the flag. Paging is then reset to the first row.
            uixDataSource.sort(columnIndex, (state == null || !state.equals("ascending")));
            uixDataSource.setStartIndex(1);
          }
        }
      }
    }
    catch (Exception e)
    {
      this.logException(e);
      // Unlike onGoto, a failure here is logged and then rethrown as a ServletException that
      // carries only the exception text.
      throw new ServletException(e.toString());
    }
  }
  
  /**
   * Returns the cached OsmInstance with its credentials reset, or builds, caches and initializes a
   * new one, but only when the event parameter is "doLoad"; otherwise, with nothing cached, it
   * returns null. Any Throwable is logged and swallowed, and a bean whose init failed is dropped
   * from the cache.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean bNeedsInit = false;
    String event ;
    OsmInstance object = null;
    try
    {
      event = request.getParameter("event");

      object = (OsmInstance) this.getCachedObject(pageInfo, getDefaultBeanName(pageInfo));
      if (object != null)
      {
        // reset the credentials on the cached bean
        setCredentials(pageInfo, object);
      }
      else if (event != null && event.equals("doLoad"))
      {
        // Built through reflection from getBeanClass, so this needs an accessible no-argument
        // constructor.
        object = (OsmInstance) this.getBeanClass(pageInfo).newInstance();
        setBeanProperties(pageInfo, object);    
        // The bean is cached before init runs, so later requests take the cached branch above and
        // init is not repeated for it; a failed init removes it from the cache again.
        this.setCachedObject(pageInfo, getDefaultBeanName(pageInfo), object);
        bNeedsInit = true;
      }

      // if we need to perform page init
      if (bNeedsInit)
      {
        ConnectionService connSvc = null;
        EMConnection conn = null;

        // get the repository connection
        try
        {
          connSvc = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                              ConnectionService.class.getName());
          // The connection comes from the servlet context's ConnectionService for this request.
          // init below is its only user in this method.
          conn = (EMConnection)connSvc.getConnection(request);
        
        }
        catch (Exception e)
        {
          // A failed repository lookup is logged and passed to the outer handler, so init below
          // does not run.
          s_log.error("Unable to get Repository Connection" + e.getMessage());
          throw e;
        }
        
        object.init(conn);
      }
    }
    catch (Throwable e)
    {
      // log the exception
      s_log.error("Error getting bean", e);
      // Only a bean created in this call is removed. A bean that was already cached stays cached
      // even if resetting its credentials threw.
      if (bNeedsInit)
        this.removeCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    }
    return object;
  }

  /**
   * Initializes the current PageInfo with the appropriate data objects.
   */
  protected PageForward prepareData(PageInfo pageInfo)
    throws IOException, ServletException
  {
    // set help topic
    setHelpTopic(pageInfo);
    
    // Do the default prepare data
    super.prepareData(pageInfo);
    
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // get the resource bundles
    ResourceBundle bundle = NLSUtil.getBundle(DBMsg.class.getName(), request);
    ResourceBundle bundle2 = NLSUtil.getBundle(SDKUIMsg.class.getName(), request); 
    ResourceBundle metricResources = NLSUtil.getBundle(MntrResourceBundle.class.getName(), request);

    // Set the related links - hiding alert details link based on the license
    java.util.Vector   vMissingPack = new java.util.Vector();
    String[]           linksToExclude = { "ALERT_DETAILS" };

    // This is license check.
    boolean bHasSeverityChartLicense = LicenseUtil.isLicensed(request, "/monitoring/severityChart", vMissingPack);
    
    // With the license no link is excluded.
    if (bHasSeverityChartLicense)
    {
       // With the severity-chart license nothing is excluded. Without it the ALERT_DETAILS related
       // link is dropped.
       linksToExclude= null;
    }

    // set related
    addIntegratedRelatedLinks(pageInfo, "osm_homepage", true, linksToExclude);
    
    OsmInstance s = getInstanceBean(pageInfo);
    HashMap props = new HashMap();
    String metricErrsUrl = "";
    props.put("target", s.getTargetName());
    props.put("type", s.getTargetType());
    IntegrationManager im = IntegrationManager.getInstance
                                           (pageInfo.getServletContext());
    URLGenerator urlG = null;
                                 
    urlG = im.getPageURLGenerator("METRIC_ERRORS");
    // The metric-errors URL comes from the integration manager's METRIC_ERRORS generator, with the
    // bean's target and type.
    metricErrsUrl = urlG.getURL(pageInfo.getServletContext(), request, props);

    // add the related link Metric Collection Errors
    Link link2 = new Link();    
    link2.setText(metricResources.getString("METRIC_COLLECTION_ERR"));
    link2.setDestination(metricErrsUrl);    
    addRelatedLink(pageInfo, link2);

    String ctxType =  request.getParameter("ctxType");
    // Defaults to "Databases" when the request has no ctxType.
    if (ctxType == null)
        ctxType = "Databases";
    
    // props is reused, so the alert-log content link carries the target, the type, event=launch
    // and the context type.
    props.put("event", "launch");
    props.put("ctxType", ctxType);
    String alertLink = URLUtil.getURL(request.getContextPath() +
                                          "/console/database/instance/alertLogContent",
                                          props);
    // add the related link for Alert Log Contents
    Link link3 = new Link();  
    link3.setText(bundle.getString("ALERT_LOG_CONTENT"));  
    link3.setDestination(alertLink);    
    addRelatedLink(pageInfo, link3);
    

    // get the refresh params
    String strTmp = request.getParameter("pageNum");
    String strTmp2 = request.getParameter("refreshChoice");
    
      
    // add the jobs related link
    Link jobsLink = new Link();  
    jobsLink.setText(bundle2.getString("JOBS"));  
    // The jobs link uses the bean's target name, type and target GUID.
    jobsLink.setDestination(JobStatusBean.getDefaultTargetJobDest(pageInfo.getServletContext(),
                                                                  s.getTargetName(), 
                                                                  s.getTargetType(), 
                                                                  s.m_targetGuid, 
                                                                  false));    
      addRelatedLink(pageInfo, jobsLink); 
    
    
    // Returning null sets no page forward from this method.
    return null;
  }



  /**
   * helpTopic starts as null, so the result is always what getHelpTopic returns.
   */
  private String _getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    // get the filename
    String pageName = (String)session.getAttribute("pageName");
    // get the default help topic
    if (helpTopic == null)
    {
      helpTopic = getHelpTopic(pageInfo);
    }
    return helpTopic;
  }

  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
  {
    // After the superclass fills in the properties, a cached ASM target replaces the bean's target
    // name and sets its type to "osm_instance".
    super.setBeanProperties(pageInfo, dbObject);
    
      String asmTarget = (String) getCachedObject(pageInfo, "", "asmTargetName");
      if(asmTarget != null){
        dbObject.setTargetName(asmTarget);
        dbObject.setTargetType("osm_instance");
      }
      if (dbObject instanceof OsmInstance)
      {
             ((OsmInstance)dbObject).setContext( pageInfo.getServletContext());
                   
            // Only an OsmInstance gets the servlet context. The connecting-through-database flag
            // is set only when an ASM target is cached.
            if(asmTarget != null)
                ((OsmInstance)dbObject).setIsConnectingThroughDB(true);
     }
  }
  
  /**
   * Sets the Help topic.
   *
   * @param pageInfo Contains information about the page we are currently displaying.
   */
  protected void setHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = _getHelpTopic(pageInfo);
    // Registers the resolved topic, which may be null, on the request for the help system.
    Help.setHelpTopic(pageInfo.getServletRequest(), helpTopic);
  }

  protected String getImagePath(PageInfo pageInfo, String image)
  {
     HttpServletRequest request = pageInfo.getServletRequest();
     // Joins the context path and the image with a slash, so "/em" and "images/x.gif" give
     // "/em/images/x.gif".
     return request.getContextPath() + "/" + image;
  }
  

  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
     throws ServletException, IOException
  {
    // no login required to view the data
    return null;
  }

  /**
   * Returns the help topic for the requested page, or null if there is none.
   *
   * @param pageInfo Contains information about the page we are currently displaying.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    // The "pageName" request parameter takes precedence over the page's file name. Null is
    // returned when neither is present.
    String pageName = request.getParameter("pageName");
    if (pageName == null)
      pageName = pageInfo.getFileName();
    if (pageName == null)
      return null;

    // osmAdmin and diskGroups map to the same disk-groups topic. Any page not listed leaves the
    // topic null.
    if (pageName.equals("/database/osm/osmAdmin"))
      helpTopic = "oemdba_consens_automated_storage_management_disk_groups_page";
    else if (pageName.equals("/database/osm/osmConfig"))
      helpTopic = "oemdba_consens_automated_storage_management_configuration_page";
    else if (pageName.equals("/database/osm/osmSitemap"))
      helpTopic = "oemdba_consens_automated_storage_management_homepage";
    else if (pageName.equals("/database/osm/osmHealth"))
      helpTopic = "oemdba_consens_automated_storage_management_performance_page";
    else if (pageName.equals("/database/osm/osmLogin"))
      helpTopic = "oemdba_consens_automated_storage_management_login_page";
    else if (pageName.equals("/database/osm/diskGroups"))
      helpTopic = "oemdba_consens_automated_storage_management_disk_groups_page";
    return helpTopic;
  }


  /**
   * This method returns the URL for policy violations.
   *
   * @param targetName Name of the target.
   * @param targetType Type of the target.
   * @param categoryName Name of category 
   * @param context Servlet Context (context).
   * @param request The HTTPServletRequest
   */
  private static String getPolicyViolationUrl(String targetName, String targetType, String categoryName, ServletContext context, HttpServletRequest request)
  {
    HashMap props = new HashMap();
    props.put("target", targetName);
    props.put("type", targetType);
    // The category is added only when it is non-null.
    if (categoryName != null)
      props.put("category", categoryName); 
    IntegrationManager im = IntegrationManager.getInstance(context);
    URLGenerator ug = im.getPageURLGenerator("POLICY_VIOLATIONS");
    String url = ug.getURL(context, request, props);
  
    // The event is appended with "&" as an extra query parameter on the generated URL.
    url = url + "&event=" + "doSearch";
    return url;
  }

  protected void resetBean(PageInfo pageInfo)
  {
    // The cached bean is dropped, so the next doLoad builds and initializes a fresh one.
    super.resetBean(pageInfo);
    this.removeCachedObject(pageInfo, getDefaultBeanName(pageInfo));
    HttpServletRequest request = pageInfo.getServletRequest();

    // are we staying within the asm pages
    boolean isWithinAsmPages = Boolean.valueOf(request.getParameter("fromAsm"));
    
    // all exit points for asm 
    if (!isWithinAsmPages)
    {
      // Leaving the ASM pages clears the cached ASM target, so later beans use the target from the
      // request again.
      this.removeCachedObject(pageInfo, "", "asmTargetName");
    }
  }
  
  /**
   * These two constants have the same values as getDefaultBeanName and getDefaultPage.
   */
  public static final String OSM_SITEMAP_BEAN = "osmSitemapBean";
  public static final String OSM_SITE_MAP = "/database/osm/osmSitemap";
 
  /**
   * Page constants for uixPage
   */
  public static final int UIX_PAGE = 0;
  public static final int JSP_PAGE = 1;

  // logging support
  private static Category s_log = Category.getInstance("osm.osmSitemap");
}
