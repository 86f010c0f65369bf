/*
 * Serves the file-system sitemap page and its snapshot tab, using one OfsSitemap bean that is
 * cached under OFS_SITEMAP_BEAN. getBean builds that bean only on a doLoad request, from the
 * volDevice, mountPoint, hostName and clusterName parameters and a repository connection. Every
 * other method reaches it through getInstanceBean, which can therefore return null. onEvent
 * switches tabs and hands snapshot create and delete requests to the oFS console path.
 * setRequestAttributes then fills the request with data sources, bundles, policy data, navigation
 * URLs and visibility flags. Link visibility depends on a per-target LoginBean kept in the
 * session, on the SYSASM role and on the mounted state read over a database connection.
 */
package oracle.sysman.db.adm.osm.ofs;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.osm.JspConstants;
import oracle.sysman.db.adm.osm.OsmLinkFactory;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.license.LicenseUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.ecm.policy.TargetPolicyBean;
import oracle.sysman.eml.ecm.policy.util.PolicyJspUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.emo.adm.osm.ofs.DataSourceOFS;
import oracle.sysman.emo.adm.osm.ofs.Message;
import oracle.sysman.emo.adm.osm.ofs.OfsSitemap;
import oracle.sysman.emo.adm.osm.ofs.OracleFileSystem;
import oracle.sysman.emo.adm.osm.ofs.util;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Page controller that needs no login, because isLoginRequired returns false and
 * redirectIfNotLoggedIn returns null, so every method must cope with a missing LoginBean.
 */
public class OfsSitemapController extends BaseController implements JspConstants, Constant 
{

  @Override
  public Class getBeanClass(PageInfo pageInfo)
  {
    return OfsSitemap.class;
  }

  @Override
  public String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/osm/ofs/ofsSitemap";
  }

  @Override
  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return OFS_SITEMAP_BEAN;
  }

  @Override
  public boolean isLoginRequired(PageInfo pageInfo)
  {
    return false;
  }

  /**
   * Returns the cached bean when there is one and otherwise asks getBean to build it; getBean only
   * builds on a doLoad event, so callers can receive null.
   */
  protected OfsSitemap getInstanceBean(PageInfo pageInfo)
  {
    //bean will be cached under bean name
    HttpServletRequest  request      = pageInfo.getServletRequest();
    HttpSession         session      = request.getSession(true);
    CacheManager        cacheMgr= (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),
                                                                       "oracle.sysman.emSDK.svc.cache.CacheManager");

    OfsSitemap        object       = (OfsSitemap) this.getCachedObject(pageInfo, this.getDefaultBeanName(pageInfo));

    if(object == null)
      return (OfsSitemap) getBean(pageInfo);
    else
      return object;
  }

  @Override
  protected String getPageHeader(PageInfo pageInfo)
  {
    // A null header is returned when no bean is cached and the current event is not doLoad.
    OfsSitemap bean = getInstanceBean(pageInfo);
    if (bean == null)
      return null;
    return bean.getHeader();
  }

  @Override
  protected String onEvent(String event, PageInfo pageInfo)
                  throws ServletException, IOException
  {
    HttpServletRequest          request              = pageInfo.getServletRequest();
    // The pageName request parameter is the fallback result; each branch below either overwrites
    // it or returns early.
    String                      pageName             = request.getParameter("pageName");
    Hashtable                   errors               = new Hashtable();

    if("EVENT_OFS_GENERAL_TAB".equals(event))
    {
      pageName = "/database/osm/ofs/ofsSitemap";
    }
    else if ("EVENT_OFS_SNAPSHOT_TAB".equals(event))
    {
      // onDoLoad runs first so the bean's showLast flag and the session CALLER are reset before
      // the snapshot page is shown.
      onDoLoad(pageInfo);
      pageName = "/database/osm/ofs/ofsSnapshot";
    }
    else if ( "CREATE_SNAPSHOT".equals(event) || "DELETE_SNAPSHOT".equals(event)  )
    {

      // A delete needs at least one row chosen in the snapshotData table; with no selection an
      // error is set and the snapshot page is shown again, with no forward.
      if ( "DELETE_SNAPSHOT".equals(event))
      {
        // set the selection value.
          ArrayList alSelection =  util.getSelectedValue(request, "snapshotData", "selectValue");
          // empty selection throw an error
          if ( alSelection == null || alSelection.isEmpty())
          {
            Message.setErrorMessage(pageInfo, Message.getString(pageInfo,"MSG_NO_OBJECT_SELECTED"));
            return "/database/osm/ofs/ofsSnapshot";
          }
          // The selection is handed to util.setSelectedValue with the request before the request
          // is forwarded below.
          util.setSelectedValue(request, alSelection);
      }

      OfsSitemap bean= (OfsSitemap)this.getBean(pageInfo);
      String sMountPoint = request.getParameter("mountPoint");
      Hashtable               params               = new Hashtable();
      params.put("event", event);
      params.put("mountPoint", sMountPoint);
      params.put("hostName", request.getParameter("hostName"));

      // Builds the forward URL from the page properties plus event, mountPoint and hostName, so
      // the oFS path receives the same mount point and host that this request carried.
      String                                         fwdURL              = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/ofs/oFS", pageInfo.getProperties(), params);
      PageForward pageForward = new PageForward(fwdURL, true);
      setPageForward(pageInfo, pageForward);
      // Returning null here leaves the PageForward set above as the response for create and
      // delete.
      return null;
    } // Create and delete snapshot
    else
      pageName = super.onEvent(event, pageInfo);


    if(!util.isEmpty(errors))
       Message.setValidationErrorMessage(pageInfo, Message.getString(pageInfo, "MSG_CORRECT_FOLLOWING"), errors);
    return pageName;
  }

  @Override
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    // The base attributes and the logged-in role label are set before anything here reads the
    // bean.
    super.setRequestAttributes(pageInfo);
    setLoggedInUserRoleInRequest(pageInfo);

    HttpServletRequest  request       = pageInfo.getServletRequest();

    HttpSession         session       = request.getSession(true);

    String              caller        = request.getParameter("CALLER");

    // A CALLER parameter is stored in the session so later requests without it still know the page
    // was opened from the volume tab; onDoLoad clears it again.
    if(util.isValidString(caller))
    {
      session.setAttribute("CALLER", caller);
    }
    else
      caller = (String)session.getAttribute("CALLER");

    OfsSitemap bean = getInstanceBean(pageInfo);
    // defaultBean is set even when null, and the early return then skips every attribute that
    // depends on the bean.
    request.setAttribute("defaultBean", bean);
    if (bean == null)
      return;


    // Serviced hosts information

    request.setAttribute("servicedHostsInfoDS", getInstanceBean(pageInfo).getServicedHostsInfoDS()); 
    
    // Whether the policies page is licensed

    Vector vMissingPack = new Vector();
    // The attribute is "true" when the /ecm/policy pack is licensed; vMissingPack is also passed
    // to each later isLicensed call.
    boolean bLicensed = LicenseUtil.isLicensed(request, "/ecm/policy", vMissingPack);
    String licensePolicyViolation = bLicensed ? "true" : "false";
    request.setAttribute("licensePolicyViolation", licensePolicyViolation);

    // Three localized bundles are exposed to the page as DBMsgBundle, SDKBundle and
    // OsmObjectBundle, each chosen through the request.
    BundleDataObject bundle = new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(),request));
    request.setAttribute("DBMsgBundle", bundle);
    bundle = new BundleDataObject(NLSUtil.getBundle(SDKUIMsg.class.getName(), request));
    request.setAttribute("SDKBundle",bundle);

    bundle = new BundleDataObject(NLSUtil.getBundle(OsmObjectMsg.class.getName(),request));
    request.setAttribute("OsmObjectBundle", bundle);

    String osmDestURL = request.getContextPath() + "/console/database/osm/osmAdmin";
    request.setAttribute("defaultURL", OsmUtil.getURL(osmDestURL, pageInfo.getProperties(), null));

    // Set up necessary req. attrs. related to Policies

    OfsSitemap s           = this.getInstanceBean(pageInfo);
    // Policy data is fetched for the bean's target under the "Databases" category and placed on
    // the request as a UI node.
    TargetPolicyBean        tpb            = new TargetPolicyBean(s.getTargetName(), s.getTargetType(), "Databases");

    UINode                  policyNode = tpb.getPolicyData(request, pageInfo.getServletContext());
 
    request.setAttribute("policyNode", policyNode);
    
    // The traffic image and alert log image are only set when m_currentStatus differs from -1.
    if (s.m_currentStatus != -1)
    {
      request.setAttribute("trafficImage", getImagePath(pageInfo, s.getTrafficImage()));
      // The alert log severity image is used only when no alert log count is available.
      if(!s.getAlertLogCountIsAvail())
        request.setAttribute("alertLogFlag",getImagePath(pageInfo, s.getAlertLogSeverity()));
    }
    
    // The bean reports its average response state as a string, so only the exact value "false"
    // adds the severity image.
    if( s.getAvgRespIsStr().equals("false"))
      request.setAttribute("avgRespFlag",getImagePath(pageInfo, s.getAveRespSeverity()));

    Map parameters = pageInfo.getProperties();

    // Health, admin and config URLs all carry the same page properties, so each page opens for the
    // same target.
    String destURL = request.getContextPath() + "/console/database/osm/osmHealth";
    request.setAttribute("healthDest", URLUtil.getURL(destURL,parameters));
    
    destURL = request.getContextPath() + "/console/database/osm/osmAdmin";
    request.setAttribute("adminDest", URLUtil.getURL(destURL,parameters));
    
    destURL = request.getContextPath() + "/console/database/osm/osmConfig";
    request.setAttribute("configDest", URLUtil.getURL(destURL,parameters));


    String category = "Storage";

    // The rollup array holds the violation count at index 0 and the priority at index 1, and both
    // are copied to the request; the lookup uses the "Storage" category.
    String[] rollupViolationInfo =
    PolicyJspUtil.getRollupViolationInfo(request,
                               pageInfo.getServletContext(),
                               s.getTargetName(),
                               s.getTargetType(),
                               category);
    String osmViolationCount = rollupViolationInfo[0];
    String osmViolationPriority = rollupViolationInfo[1];
    String osmViolationShortDesc = rollupViolationInfo[2];
    request.setAttribute("osmViolationCount", osmViolationCount);
    request.setAttribute("osmViolationPriorityFlag", osmViolationPriority);

    
    
    HashMap hostProps = new HashMap();

    // The host homepage URL is looked up by using the bean's host details label as the target name
    // of type host.
    hostProps.put("target", s.getHostDetailsLinkLabel());
    hostProps.put("type", "host");
    destURL = IntegrationManager.getTargetHomepageURL(pageInfo.getServletContext(), request, "host",
                                                      hostProps);
    
    request.setAttribute("hostDest", destURL);
    
    /**
     * Calculate the URL for the various destination pages
     */
    Hashtable uixprops = new Hashtable();
    // uixprops is shared by both links: alertLogLink gets only type and target, and pageType=byDay
    // is added afterwards, so only availDest carries it.
    Hashtable eventName = new Hashtable();
    uixprops.put("type", s.getTargetType());
    uixprops.put("target", s.getTargetName());
    eventName.put("event", "doLoad");
    request.setAttribute("alertLogLink", URLUtil.getUixURL(request, pageInfo.getServletResponse(),
        pageInfo.getServletContext(), request.getContextPath() + "/console/database/monitoring/alertLogEntries", uixprops, eventName));
    uixprops.put("pageType", "byDay");

    request.setAttribute("availDest", URLUtil.getUixURL(request, pageInfo.getServletResponse(),
        pageInfo.getServletContext(), request.getContextPath() + "/console/monitoring/availOverview", uixprops, eventName));

    String         instanceName = s.getTargetName();
    String         instanceType = s.getTargetType();

    if(s != null)
    {
      // bLicensed is overwritten by each call, so only the /monitoring/metricDetail result reaches
      // the alerts data source below.
      bLicensed = LicenseUtil.isLicensed(request, "/monitoring/availOverview", vMissingPack);
      bLicensed = LicenseUtil.isLicensed(request, "/monitoring/metricDetail", vMissingPack);
    }

    if(s != null)
    {
      bLicensed = LicenseUtil.isLicensed(request, "/monitoring/metricDetail", vMissingPack);
  
      Hashtable paramHash2  = new Hashtable();
      // target and type are copied from the page properties, not from the bean.
      paramHash2.put("target", pageInfo.getProperties().get("target"));
      paramHash2.put("type", pageInfo.getProperties().get("type"));

      String str3 = request.getContextPath() + "/console/database/osm/ofs/volume";
      String volumeURL = URLUtil.getURL(str3, paramHash2);
      str3 = request.getContextPath() + "/console/database/osm/ofs/ofsSitemap";
      String ofsNavURL = URLUtil.getURL(str3, null);
      str3 = request.getContextPath() + "/console/database/osm/diskGroup";
      String diskgroupURL = URLUtil.getURL(str3, paramHash2);
      // The alerts data source receives the license result, servlet context and request before the
      // page renders it.
      s.getAlertsUIDataSource().setLicensed(bLicensed);
      s.getAlertsUIDataSource().setServletContext(pageInfo.getServletContext());
      s.getAlertsUIDataSource().setServletRequest(request);
      
      // Check if any confirmation message to be shown.
      String confirmID = request.getParameter( "confirmation" );
      if ( util.isValidString( confirmID ) )
      {
        // MSG_SUCCESS_EDIT_VOLUME is formatted with the request's Parameter value as argument 0;
        // any other confirmation id is looked up with no arguments.
        if ("MSG_SUCCESS_EDIT_VOLUME".equals(confirmID))
        {
          Object [] args = new Object[]{
              request.getParameter( "Parameter" )
          };
          Message.setConfirmationMessage( pageInfo, Message.getString( pageInfo,
                                                                       confirmID,
                                                                       args ) );
        }
        else
         Message.setConfirmationMessage( pageInfo, Message.getString( pageInfo, confirmID )); 
      }
      // Pending messages are sent whether or not a confirmation was set above.
      Message.sendMessage(pageInfo);

    }
    // When doload is invoked url will not have host name param.
    // So set it for making use of sitemap tab.
    String hostname  = request.getParameter("hostName");

    // With no hostName parameter, as on doLoad links, the host is taken from the bean's mounted
    // file system.
    if(!util.isValidString(hostname))
    {
      hostname = s.getHostNameOnMountedOFS();
    }
    // This one map is reused for three URLs, each adding to what the previous one put in.
    HashMap                                         params               = new HashMap();
    params.put("event", "doLoad");
    params.put("mountPoint", s.getMountPoint());
    params.put("volDevice", s.getVolumeDevice());
    params.put("hostName", hostname);
    params.put("clusterName", request.getParameter("clusterName"));
    // oname is only carried when the page was reached from the volume tab, so the sitemap link can
    // return to that disk group.
    if(util.isValidString(caller) && caller.equals("/database/osm/ofs/volumeTab"))
    params.put("oname", request.getParameter("oname"));

    String sitemapPath               = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/ofs/ofsSitemap", pageInfo.getProperties(), params);
    
    request.setAttribute(OFS_SITEMAP_TAB, sitemapPath);

    // The event is overwritten and pageName is added, so the snapshot tab goes to the oFS path
    // with the same mount point, device, host and cluster.
    params.put("event", "EVENT_OFS_SNAPSHOT_TAB");
    params.put("pageName", "/database/osm/ofs/ofsSitemap");         
    String snapshotPath  = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/ofs/oFS", pageInfo.getProperties(), params);

    request.setAttribute(SNAPSHOT_TAB, snapshotPath);

    //Add the 'Show Last' url.
    params.put("showLast", "true");
    // params still holds the snapshot entries, so this URL targets ofsSitemap with event
    // EVENT_OFS_SNAPSHOT_TAB, pageName and showLast=true.
    String showLastDestURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/ofs/ofsSitemap", pageInfo.getProperties(), params);
    request.setAttribute("showLastDest", showLastDestURL);

    // A message set as a request attribute takes precedence over one passed as a parameter.
    String infoMsg = (String) request.getAttribute("operation_information");
    if ( infoMsg == null )
    {
      infoMsg = request.getParameter("operation_information");
    }
    if ( infoMsg != null )
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      Hashtable      info     = new Hashtable();
      // The title comes from the DBObjectMsg bundle's INFORMATION key, and the text is shown
      // exactly as received.
      info.put("titleText", rb.getString("INFORMATION"));
      info.put("mainText", infoMsg);
      request.setAttribute("info", info);
    }
    
    HashMap param = new HashMap();
    param.put("event", "doLoad");
    param.put("volDevice", s.getVolumeDevice());
    // The cancel URL uses the bean's own mount point, host and cluster fields, not the hostname
    // resolved above.
    param.put("mountPoint", s.m_mountPoint);
    param.put("hostName", s.m_hostName);
    param.put("clusterName", s.m_clusterName);
    String cancelUrl = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/ofs/ofsSitemap", pageInfo.getProperties(),param);
    // The cancel URL is stored both in the page properties and in the session, so later pages can
    // return here.
    pageInfo.getProperties().put("cancelURL",cancelUrl);  /* Used for back(cancel) URL */
    session.setAttribute("cancelURL",cancelUrl);
    
    // Check if the OFS link should be shown in the navigation tree.
    request.setAttribute("showOfs", isShowOfs(pageInfo));
    request.setAttribute("showSnapshot", isShowSnapshot(pageInfo));
    
    String sMessageID = request.getParameter("MESSAGE_ID");
    if ( util.isValidString( sMessageID ) )
    {
      // Only the REQUIRE_SYSASM_PRIV message id is shown, as an error; any other id is ignored.
      if (sMessageID.equals("REQUIRE_SYSASM_PRIV"))
      {
        Message.setErrorMessage(pageInfo, Message.getString(pageInfo, sMessageID));
        Message.sendMessage(pageInfo);
      }
    }
    
  }

  /**
   * This method will give the information whether the Snapshot has to be show
   * under the OFS navigate tree, it does this by doing some checks with the db.
   */
  protected boolean isShowSnapshot(PageInfo pageInfo)
  {
    HttpServletRequest  request      = pageInfo.getServletRequest();
    HttpSession         session      = request.getSession(true);

    OfsSitemap s = this.getInstanceBean(pageInfo);
    // The login lookup always uses type osm_instance, whatever the bean's own target type is.
    String targetType = "osm_instance";
    String targetName = s.getTargetName();

    // When the bean has no valid target name, the target of the mounted file system is used for
    // the session key and the connection.
    if (!util.isValidString(targetName))
      targetName = s.getTargetOnMountedOFS();

    // Login beans are keyed by prefix, name and type; for a target named asm1 the key is
    // loginBeanasm1osm_instance.
    LoginBean loginBean = (LoginBean) session.getAttribute("loginBean"+ targetName+targetType);

    //If the loginBean is null return true.
    boolean bShowSnapshot = true;
    if ( loginBean != null )
    {
      // True when the login bean has no user name, or when its role equals SYSASM ignoring case;
      // for example role "sysasm" qualifies and "sysdba" does not.
      bShowSnapshot = (   loginBean.getUserName() == null
                         || (  loginBean.getRole() != null &&
                               loginBean.getRole().equalsIgnoreCase("SYSASM")));
      // if already turned to false;then no further checks for it.
      //
      // only if it is true; further checks are done.
      if ( bShowSnapshot )
      {
        // When a file system is found for the bean's volume device, its mounted state decides the
        // result; any exception keeps the earlier true.
        try
        {
          DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr(pageInfo.getServletRequest().getSession());
          DBMetaConnection metaConn = mgr.getMetaConnection(targetName, targetType);
          if (metaConn != null)
          {
            EMConnection conn = (EMConnection)metaConn.getDBConnection();

            if (conn != null)
            {
              DataSourceOFS dsOFS = new DataSourceOFS(conn);
              OracleFileSystem ofs = dsOFS.getOFS(s.getVolumeDevice());
              if ( ofs != null )
              {
                bShowSnapshot = ofs.isStateMounted();
              }
            }
          }
        }
        catch ( Exception e)
        {
          // do nothing
        }
      }
    }
    return bShowSnapshot;
  }

  /**
   * This method gives the information whether the ofs link should display in the navigation tree
   */
  protected boolean isShowOfs(PageInfo pageInfo)
  {
    HttpServletRequest  request      = pageInfo.getServletRequest();
    HttpSession         session      = request.getSession(true);

    OfsSitemap bean       = this.getInstanceBean(pageInfo);

    String         instanceName = bean.getTargetName();
    String         instanceType = "osm_instance";
    LoginBean      loginBean         = (LoginBean) session.getAttribute("loginBean" + instanceName+instanceType);
    
    // Without a login bean for the target, visibility follows the bean's up status.
    boolean bShowOfs = bean.getIsStatusUp();
    if ( loginBean != null )
    {
      // Unlike isShowSnapshot, a login bean with a null user name hides the link here; a user name
      // and the SYSASM role are both required.
      bShowOfs = (loginBean.getUserName() != null && 
          (loginBean.getRole() != null && 
              loginBean.getRole().equalsIgnoreCase("SYSASM")));
      
      if ( bShowOfs )
      {
        // As in isShowSnapshot, a found file system's mounted state replaces the result, and an
        // exception keeps the role-based value.
        try
        {
          DBMetaConnectionMgr mgr = DBMetaConnectionMgr.getMetaConnectionMgr(pageInfo.getServletRequest().getSession());
          DBMetaConnection metaConn = mgr.getMetaConnection(instanceName, instanceType);
          if (metaConn != null)
          {
            EMConnection conn = (EMConnection)metaConn.getDBConnection();

            if (conn != null)
            {
              DataSourceOFS dsOFS = new DataSourceOFS(conn);
              OracleFileSystem ofs = dsOFS.getOFS(bean.getVolumeDevice());
              if ( ofs != null )
              {
                bShowOfs = ofs.isStateMounted();
              }
            }
          }
        }
        catch ( Exception e)
        {
          // do nothing
        }
      }
    }
    return bShowOfs;
  
  }

  /**
   * Decides whether getNavigatorPath adds the file-system list link: true with no login bean for
   * the bean's own target name and type, or when a user name is present with the SYSASM role.
   */
  protected boolean isShowOfsLink(PageInfo pageInfo)
  {
    HttpServletRequest  request      = pageInfo.getServletRequest();
    HttpSession         session      = request.getSession(true);

    OfsSitemap bean       = this.getInstanceBean(pageInfo);

    LoginBean loginBean         = (LoginBean) session.getAttribute("loginBean" + bean.getTargetName()+bean.getTargetType());
    return
      loginBean == null ||
        (loginBean.getUserName() != null && 
            (loginBean.getRole() != null &&
             loginBean.getRole().equalsIgnoreCase("SYSASM")));
  }



  /**
   * Extends a non-blank loggedInAsLabel with the upper-cased login role, for example "sys" with
   * role sysasm becomes "sys / SYSASM", and marks the user name as available.
   */
  protected void setLoggedInUserRoleInRequest(PageInfo pageInfo)
  {
    HttpServletRequest  request      = pageInfo.getServletRequest();

    String loggedInAsLabel  =  (String) request.getAttribute("loggedInAsLabel");

    if((loggedInAsLabel != null) && (loggedInAsLabel.trim().length() != 0) )
    {
      LoginBean loginBean   = (LoginBean) LoginController.getLoginBean(pageInfo);
      String loggedInRole = null;
      if(loginBean == null)
      {
        loggedInRole = null;
      }
      else
      {
        loggedInRole = loginBean.getRole();
      }
      if(loggedInRole != null)
      {
        loggedInAsLabel += " / " + loggedInRole.toUpperCase();
      }
      request.setAttribute("loggedInAsLabel", loggedInAsLabel);
      request.setAttribute("loggedInUserNameAvailable",Boolean.TRUE);
    }
  }

  /**
   * Returns null when no bean can be obtained and otherwise an empty error table.
   */
  @Override
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Object  s              = this.getBean(pageInfo);
    if(s == null)
      return null;

    HttpServletRequest          request          = pageInfo.getServletRequest();
    Hashtable                   errors           = new Hashtable();

    return  errors;
  }

  /**
   * Clears the session CALLER and stores the bean's showLast flag; Boolean.valueOf makes "TRUE" or
   * "true" true, and any other value or a missing parameter false.
   */
  @Override
  protected String onDoLoad(PageInfo pageInfo)
  {
    HttpServletRequest          request          = pageInfo.getServletRequest();
    boolean showLastB = false;
    String showLast = request.getParameter("showLast");
    if (showLast != null)
      showLastB = Boolean.valueOf(showLast).booleanValue();
    OfsSitemap s  = this.getInstanceBean(pageInfo);
    s.setShowLast(showLastB);
    HttpSession session           = request.getSession(true);
    session.setAttribute("CALLER", null);
    
    return getDefaultPage(pageInfo);
  }

  /**
   * Pages a UIX data source chosen by the source parameter; value "all" shows every row from row
   * 1, and a number sets the first row shown.
   */
  @Override
  protected void onGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      // Get the data source controlling the table
      String  source  = request.getParameter("source");
      if (source == null || source.equals(""))
        return;

      Object       sourceObject = getSourceObject(pageInfo, source);
      if (sourceObject != null)
      {
        if (sourceObject instanceof UIXDataSource)
        {
          // Get the needed parameter values
          UIXDataSource uixDataSource = (UIXDataSource) sourceObject;
          String        value         = request.getParameter("value");
          if (value == null || value.equals(""))
            return;
          int           rowIndex      = 1;
          try
          {
            if (value.equals("all"))
            {
              uixDataSource.setShowAll(true);
              uixDataSource.setStartIndex(rowIndex);
              return;
            }
            // A non-numeric value throws here before the start index changes, so the data source
            // keeps its paging and only a log line is written.
            rowIndex = Integer.parseInt(value);

            // Set the starting row index
            uixDataSource.setStartIndex(rowIndex);
            uixDataSource.setShowAll(false);
          }
          catch (Exception e)
          {
            s_log.error("Unable to get hosts rows"+e.getMessage());
          }
        }
      }
    }
    catch (Exception e)
    {
    s_log.error("Unable to get hosts rows"+e.getMessage());
    }
  } // onGoto

  /**
   * Sorts a UIX data source by the column number in value after the base sort has run.
   */
  @Override
  protected void onSort(PageInfo pageInfo) throws ServletException, IOException
  {
    super.onSort(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      // Get the data source controlling the table
      String  source  = request.getParameter("source");
      if (source == null || source.equals(""))
        return;

      Object       sourceObject = getSourceObject(pageInfo, source);

      if (sourceObject != null)
      {
        if (sourceObject instanceof UIXDataSource)
        {
          // Get the needed parameter values
          UIXDataSource uixDataSource = (UIXDataSource) sourceObject;
          String        value         = request.getParameter("value");
          if (value == null || value.equals(""))
            return;
          int           columnIndex   = Integer.parseInt(value);

          String state = uixDataSource.getColumnSortingStatusString(columnIndex);
          uixDataSource.sort(columnIndex,
                             (state == null || !state.equals("ascending")));
                             // Sorting restarts the display at row 1.
                             uixDataSource.setStartIndex(1);
        }
      }
    }
    catch (Exception e)
    {
      // Unlike onGoto, failures here are logged and rethrown as ServletException.
      logException(e);
      throw new ServletException(e.toString());
    }
  }

  /**
   * Returns the cached bean, or builds, initializes and caches one on a doLoad event; otherwise it
   * returns null.
   */
  @Override
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request          = pageInfo.getServletRequest();
    HttpSession        session          = request.getSession(true);
    CacheManager       cacheMgr  = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),   "oracle.sysman.emSDK.svc.cache.CacheManager");

    OfsSitemap            object        = (OfsSitemap) this.getCachedObject(pageInfo,
                                                                        this.getDefaultBeanName(pageInfo));


    
    EMConnection conn = null;
    try
    {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),
        ConnectionService.class.getName());
      // The repository connection is requested even when a cached bean exists; on failure it stays
      // null and is still passed to init.
      conn =(EMConnection) connSrv.getConnection(request); //gets the repository connection
    }
    catch(Exception e)
    {
      s_log.error("Unable to get Repository Connection");
    }

    if(object == null)
    {
      // Messages are reset only when a new bean is about to be built.
      Message.resetMessage(pageInfo);
      String              event               = request.getParameter("event");

      try
      {
        // A missing event parameter throws a NullPointerException here, which the catch logs, so
        // the result stays null and nothing is cached.
        if (event.equals("doLoad"))
        {
          String volumeDevice = request.getParameter("volDevice");
          String mountPoint = request.getParameter("mountPoint");
          String hostName = request.getParameter("hostName");
          String clusterName = request.getParameter("clusterName");

          object = new OfsSitemap(volumeDevice,mountPoint,hostName,clusterName);
          // Properties, including the servlet context set by the override below, and the page info
          // are applied before init runs on the connection.
          this.setBeanProperties(pageInfo, object);
          object.setPageInfo(pageInfo);
          object.init(conn);
        } 
      }
      catch(Exception e)
      {
        s_log.error( "Error getting bean", e);
      }
      // Only a successfully created bean is cached, so a failed request lets the next one try
      // again.
      if(object != null)
         this.setCachedObject(pageInfo, this.getDefaultBeanName(pageInfo), object);
    }

    return  object;
  }

  /**
   * Accepts relative URLs with no scheme and no authority, such as /console/x, but rejects
   * //other/x. Absolute URLs pass only with http or https and a host equal, ignoring case, to the
   * server name; unparsable input returns false.
   */
  private boolean isApplicationURL(HttpServletRequest request, String url)
  {
    try
    {
      URI uri = new URI(url);
      String scheme = uri.getScheme();
      if (scheme == null)
        return uri.getRawAuthority() == null;
      scheme = scheme.toLowerCase();
      return ("http".equals(scheme) || "https".equals(scheme))
             && uri.getHost() != null
             && uri.getHost().equalsIgnoreCase(request.getServerName());
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }

  private String getTargetInfoForLink(PageInfo pageInfo)
  {
    OfsSitemap bean = getInstanceBean(pageInfo);
    // Both values are URL-encoded and the result begins with "&", ready to append to an existing
    // query string.
    return "&target=" + URLUtil.encode(bean.getTargetName()) + "&type="
    + URLUtil.encode(bean.getTargetType());
  }

  /**
   * Builds the breadcrumb as target links, an optional backURL link labeled with oname, then
   * either the disk group volume-tab link or the file-system list link, and finally a blank link
   * for the current page.
   */
  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest          request              = pageInfo.getServletRequest();
    HttpSession                 session              = request.getSession(true);
    String                      pfFileName           = pageInfo.getFileName();

    Vector                      links                = new Vector();
    Link                        link                 = null;

    
    // Add the links specifying the current database e.g. Home > Targets > ZZZZZ >
    // If there needs to be a back URL check for it

    OsmLinkFactory.addTargetLinks(pageInfo, links);
    
    String backURL = request.getParameter("backURL");
    // backURL is only used when isApplicationURL accepts it, which keeps the link on this server
    // or relative.
    if(backURL != null && isApplicationURL(request, backURL)){
      Link tmpLink = new Link();
      String oname = request.getParameter("oname");
      tmpLink.setDestination(backURL);
      tmpLink.setText(oname);
      links.addElement(tmpLink);
    }
    String caller = (String)session.getAttribute("CALLER");
    
    // A volume-tab caller gets a disk group link whose text is the EDIT_DG message formatted with
    // oname as argument 0.
    if(util.isValidString(caller) && caller.equals("/database/osm/ofs/volumeTab"))
    {
      String oname = request.getParameter("oname");
      HashMap  params               = new HashMap();
      params.put("event", "volumesTab");  
      params.put("oname", oname);  
      String                      volTabUrl            = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/diskGroup", pageInfo.getProperties(), params);
      Link tmpLink = new Link();
      ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), pageInfo.getServletRequest());
      MessageFormat msgFmt = new MessageFormat(osmrb.getString("EDIT_DG"));
      Object []     args = new Object[]{
        oname
      };
    
      tmpLink.setText(msgFmt.format(args));
      tmpLink.setDestination(volTabUrl);
      links.addElement(tmpLink);
    }
    else if (isShowOfsLink(pageInfo))
    {
      // add the Oracle File System navigation link.
      
      Link tmpLink = new Link();
      tmpLink.setText(Message.getString(pageInfo,"ORACLE_FILE_SYSTEM"));
      String                      cancelUrl            = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/osmOfs", pageInfo.getProperties(), null);
      tmpLink.setDestination(cancelUrl);
      links.addElement(tmpLink);

    }

    // The trailing link has an empty name and empty text and is always added as the last element.
    link = new Link();
    link.setName("");
    link.setText("");
    
    links.add(link);

    link = null;

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  } // getNavigatorPath

  @Override
  protected PageForward prepareData(PageInfo pageInfo) throws IOException,ServletException
  {
    // The help topic is set before the base prepareData runs; null is returned so no forward is
    // requested.
    setHelpTopic(pageInfo);
    super.prepareData(pageInfo);
    return null;
  }

  private String _getHelpTopic(PageInfo pageInfo)
  {
    String                      helpTopic            = null;
    HttpServletRequest          request              = pageInfo.getServletRequest();
    HttpSession                 session              = request.getSession(true);
    String                      pageName             = (String)session.getAttribute("pageName");

    // helpTopic starts null, so the result is always whatever getHelpTopic returns.
    if (helpTopic == null)
      helpTopic = getHelpTopic(pageInfo);
    return(helpTopic);
  }

  @Override
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
  {
    super.setBeanProperties(pageInfo, dbObject);
    // Only OfsSitemap beans get the servlet context; other monitoring objects receive just the
    // base properties.
    if ( dbObject instanceof OfsSitemap )
      ((OfsSitemap)dbObject).setContext(pageInfo.getServletContext());

  }

  protected void setHelpTopic(PageInfo pageInfo)
  {
    String                      helpTopic            = _getHelpTopic(pageInfo);

    Help.setHelpTopic(pageInfo.getServletRequest(), helpTopic);
  }

  @Override
  protected String getImagePath(PageInfo pageInfo, String image)
  {
    HttpServletRequest          request              = pageInfo.getServletRequest();
    // Joins the context path and the image with a slash; for context /em and images/up.gif the
    // path is /em/images/up.gif.
    return (request.getContextPath() + "/" + image);
  }

  /* Overriding this method so it will not check for logged in user
   */
  @Override
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
          throws ServletException, IOException
  {
    return  null;
  }

  @Override
  protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
  {
    // Every file name is accepted as valid state.
    boolean result= true;
    return  result;
  }

  protected String getHelpTopic(PageInfo pageInfo)
  {
    String                      helpTopic            = null;
    HttpServletRequest          request              = pageInfo.getServletRequest();
    // The pageName parameter takes precedence over the page's file name.
    String                      pageName             = request.getParameter("pageName");
    if (pageName == null)
      pageName = pageInfo.getFileName();

    if (pageName == null)
      return null;

    // Only the sitemap page has a help topic; every other page, including the snapshot page, gets
    // null.
    if ("/database/osm/ofs/ofsSitemap".equals(pageName))
    {
      helpTopic = "oemdba_consens_automated_storage_management_oracle_file_system_general_page";
    }
    
    return  helpTopic;
  }
  /**
   * Request attribute key that holds the sitemap tab URL.
   */
  public static final String OFS_SITEMAP_TAB   = "sitemapDest";
  /**
   * Request attribute key that holds the snapshot tab URL.
   */
  public static final String SNAPSHOT_TAB   = "snapshotPath";
  /**
   * Cache key under which the OfsSitemap bean is stored and looked up.
   */
  public static final String       OFS_SITEMAP_BEAN     = "ofsSitemapBean";
  private static Category             s_log                = Category.getInstance("osm.ofs.ofsSitemap");
  public static final int UIX_PAGE = 0;
  public static final int JSP_PAGE = 1;
}
