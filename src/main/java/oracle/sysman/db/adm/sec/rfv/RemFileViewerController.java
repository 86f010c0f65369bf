/*
 * Serves a page for reading operating-system audit trail files on a remote host through the host's
 * management agent. handleEvent checks the target and type page properties, maps a database target
 * to its host with a repository query, and picks the command shell. It then gets or reuses an
 * agent client kept in the session and obtains host credentials from an inter-page RfsMsgBean,
 * from preferred credentials, or by redirecting to the host credentials page. Only after that does
 * it dispatch the open, rfsReturn or switchUser event. _doOpen runs a remote Perl pre-check script
 * and then streams the file, caching its contents and host in the page cache. prepareData later
 * builds the RemFileEditorBean from that cache, the session and the inter-page bean. The session
 * attributes "command", "emdClient" and "supportedEditPrefixes", plus the page-cache entries,
 * carry state between requests, and a launch or refresh event clears the page cache first.
 */
package oracle.sysman.db.adm.sec.rfv;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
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
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.sec.AuditMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.host.admin.HostAdminUtils;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.eml.rsc.host.admin.HostAdminMsg;
import oracle.sysman.resources.CommonResourceBundle;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * Utility class to control the output contents of a specified file  
 */

public class RemFileViewerController extends DBController
{
  /**
   * Request parameter name that is also a page-cache key. handleEvent caches the value with a
   * trailing "/", and _setRfsMsgBeanDefaults uses it as the file selector's starting directory.
   */
  public final static String    AUDIT_FILE_DEST    = "auditFileDest";
  /**
   * Request parameter and page-cache key for the database target. Navigation links and the
   * credentials redirect read it in place of the page properties, because prepareData rewrites
   * those properties to name the host.
   */
  public final static String    TARGET_DB          = "targetDB";
  public final static String    TARGET_DB_TYPE     = "targetDBType";
  private static final Category s_log              = Category.getInstance(RemFileViewerController.class);
  /**
   * prepareData puts this into the page properties as "searchPattern" before building the remote
   * file selector URL.
   */
  private static final String   AUDIT_FILE_SEARCH_PATTERN = "*.aud";
  /**
   * _processPrefCreds redirects to this page when no complete preferred user/password pair exists.
   */
  private static final String   HOST_CREDENTIALS_PAGE = "/database/security/rfv/hcr/hostCreds";

  /**
   * Keeps "ipMsgID" from the candidate properties on top of whatever the base class keeps, so that
   * the inter-page message id carried on the URL survives into the page properties that
   * handleEvent and the HostAdminUtils calls read.
   */
  public Map filterPageProperties(String path, Map candidates)
    throws IllegalArgumentException
  {

    Map newProps = super.filterPageProperties(path, candidates);
    Object[] keepKeys = { "ipMsgID" };
    keepSpecificPageProperties(candidates, newProps, keepKeys, false);
    return newProps;
  }

  /**
   * Builds the breadcrumb trail in this order: the targets selection link, the host links from
   * TargetUtil, the database home link, an Audit Settings link, and finally this page, labelled as
   * OS audit trails.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("RemFileViewerController.getNavigatorPath: IN");
    }

    Link tmpLink = null;
    Vector linkVec = new Vector();
    String linkName = pageInfo.getFileName();

    HashMap properties = (HashMap) pageInfo.getProperties();
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();

    // Get the bundles
    NLSUtil.getBundle(HostAdminMsg.class.getName(), request);
    NLSUtil.getBundle(AuditMsg.class.getName(), request);

    String ctxType = (String) properties.get("ctxType");
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");

    linkVec.addElement(new SelectionLink("targets"));
    // first host link
    tmpLink = new Link();
    tmpLink.setName(linkName);

    // For any type other than "host" the link is re-pointed at the machine running the target. For
    // example, type "oracle_database" with target "orcl" becomes the host row found by
    // getHostTargetName, with type "host". If no row matches, the name can come back null, and the
    // "target" property is then left off.
    if (targetType != null && !targetType.equals("host"))
    {
      targetName = getHostTargetName(pageInfo, targetName, targetType);

      targetType = "host";
    }

    if (targetName != null)
    {
      tmpLink.setProperty("target", targetName);
    }

    if (targetType != null)
    {
      tmpLink.setProperty("type", targetType);
    }

    if (ctxType != null)
    {
      tmpLink.setProperty("ctxType", ctxType);
    }

    // Host-level links are added only when both a name and a type are known after the host lookup.
    if (targetName != null && targetType != null)
    {
      TargetUtil.addTargetLinks(context, request, tmpLink, linkVec);
    }
    // The database link carries pageNum 5 in its destination URL.
    addTargetDBLink(pageInfo, linkVec, 5);

    // Audit Settings - link
    tmpLink = new Link();

    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), request
        .getLocale());
    ResourceBundle audRb = ResourceBundle.getBundle(AuditMsg.class.getName(), request
        .getLocale());

    tmpLink.setName(rb.getString("AUDIT_SETTINGS"));
    tmpLink.setText(rb.getString("AUDIT_SETTINGS"));

    String dest = request.getContextPath() + "/console/database/security/auditHome";
    // The cached database target is tried first; the request "type" parameter and the "target"
    // page property are the fallbacks. This keeps the Audit Settings link pointing at the database
    // even after prepareData has switched the page properties to the host.
    targetName = (String) getCachedObject(pageInfo, TARGET_DB);
    targetType = (String) getCachedObject(pageInfo, TARGET_DB_TYPE);

    if (targetType == null)
    {
      targetType = request.getParameter("type");
    }
    if (targetName == null)
    {
      targetName = (String) properties.get("target");
    }

    HashMap hm = new HashMap();
    hm.put("target", targetName);
    hm.put("type", targetType);
    dest = ParamUtil.appendParams(dest, hm);

    tmpLink.setDestination(dest);
    linkVec.addElement(tmpLink);

    // The final link has no destination because it stands for the current page.
    tmpLink = new Link();
    tmpLink.setName(linkName);
    tmpLink.setText(audRb.getString("OS_AUDIT_TRAILS"));
    linkVec.addElement(tmpLink);

    Link path[] = new Link[linkVec.size()];
    linkVec.copyInto(path);

    return path;
  }

  /**
   * Method to add a link to the target home page
   * 
   * @param pageInfo
   *          The PageInfo object to obtain request and other information.
   * @param vect
   *          Vector to which link is added.
   * @param pageNum
   *          Page number passed on in the link.
   */
  private void addTargetDBLink(PageInfo pageInfo, Vector vect, int pageNum)
  {
    // Retrieve servlet request and servlet context
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext context = pageInfo.getServletContext();
    HashMap properties = (HashMap) pageInfo.getProperties();
    // Uses the same lookup order as getNavigatorPath: the cached database target and type first,
    // then the page property or request parameter.
    String targetName = (String) getCachedObject(pageInfo, TARGET_DB);

    if (targetName == null)
    {
      targetName = (String) properties.get("target");
    }

    String targetType = (String) getCachedObject(pageInfo, TARGET_DB_TYPE);

    if (targetType == null)
    {
      targetType = request.getParameter("type");
    }

    String nlsTargetType = TargetMetricUtil.getLocalizedTargetTypeLabel(request,
        targetType);

    // Create the link page <Target type>: <Target name>
    Link tmpLink = new Link();
    tmpLink.setName("");

    // Set appropriate destination according to user role
    if (LoginUtil.isDBAdminOnly(context, request))
    {
      tmpLink.setDestination(request.getContextPath() + "/console/database/home?"
          + "event" + "=" + "doLoad"
          + "&" + "pageNum" + "=" + pageNum);
    }
    else
    {
      String path = "database/instance/sitemap?" + "event" + "="
          + "doLoad" + "&" + "target" + "="
          + targetName + "&" + "type" + "=" + targetType + "&"
          + "pageNum" + "=" + pageNum;

      tmpLink.setDestination(request.getContextPath() + "/console/" + path);
    }

    // The link text has the form "<localized type label>: <target name>".
    tmpLink.setText(nlsTargetType + ": " + targetName);
    vect.addElement(tmpLink);
  }

  /**
   * Returns a PageForward redirect when a URL to load was computed, and null otherwise. In the
   * null case any message box data stays on the request for prepareData to show. The order of
   * steps matters: the shell and agent client must exist before credentials are resolved, and
   * events run only when credentials resolution produced no redirect.
   */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException,
      IOException
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("RemFileViewerController.handleEvent: IN");
    }

    String hostName = null;
    RfsMsgBean rfsMsgData = null;
    String pageToLoad = null;
    EMDClient emdClient = null;
    Hashtable msgBoxData = null;
    String[] prefCredArr = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    ResourceBundle hostAdminUIBundle = NLSUtil.getBundle(HostAdminMsg.class.getName(),
        request);
    ResourceBundle mntrResBundle = NLSUtil.getBundle(
        MntrResourceBundle.class.getName(), request);
    NLSUtil.getBundle(CommonResourceBundle.class.getName(), request);

    HashMap pageProps = (HashMap) pageInfo.getProperties();
    HashMap queryParams = new HashMap();
    String targetName = (String) pageProps.get("target");
    String targetType = (String) pageProps.get("type");

    // Each missing property adds its own error entry. populateMsgBoxData receives the existing
    // "msgBoxData" attribute, so if both target and type are missing, both messages accumulate.
    // showRfePage FALSE hides the viewer.
    if (targetName == null || targetName.equals("") || targetType == null
        || targetType.equals(""))
    {
      if (targetName == null || targetName.equals(""))
      {
        msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
            .getAttribute("msgBoxData"), null, "error", mntrResBundle
          .getString("CORRECT_ERRORS_MSG"), hostAdminUIBundle.getString("TARGET"), null, hostAdminUIBundle
                                                                                          .getString("TARGET")
                                                                                         + hostAdminUIBundle
                                                                                           .getString("PAGE_PROP_EXPECTED"));
        request.setAttribute("msgBoxData", msgBoxData);
        request.setAttribute("showRfePage", Boolean.FALSE);
      }

      if (targetType == null || targetType.equals(""))
      {
        msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
            .getAttribute("msgBoxData"), null, "error", mntrResBundle
          .getString("CORRECT_ERRORS_MSG"), hostAdminUIBundle.getString("TYPE"), null, hostAdminUIBundle
                                                                                          .getString("TYPE")
                                                                                         + hostAdminUIBundle
                                                                                           .getString("PAGE_PROP_EXPECTED"));
        request.setAttribute("msgBoxData", msgBoxData);
        request.setAttribute("showRfePage", Boolean.FALSE);
      }
      return null;
    }
    else
    {
      String eventName = request.getParameter("event");
      // A missing event becomes "" so that the string comparisons below treat it as "no event".
      eventName = (eventName == null) ? "" : eventName;

      String fileName = request.getParameter("fileName");
      // The entered file name is cached so that prepareData can still show it on a later request
      // that does not carry the parameter.
      if (fileName != null)
      {
        setCachedObject(pageInfo, "fileName", fileName);
      }

      // Only these two database types are mapped to their host through the repository; for any
      // other type the target name itself is used as the host name.
      if (targetType.equals("oracle_database")
          || targetType.equals("rac_database"))
      {
        hostName = getHostTargetName(pageInfo, targetName, targetType);
      }
      else
      {
        hostName = targetName;
      }

      String cmdShell = null;

      // A launch, or a return from the host credentials page with refresh, starts over: the page
      // cache is cleared and the shell is determined again from the host.
      if (("launch".equals(eventName))
          || "refresh".equals(eventName))
      {
        // either first time launch or returning from HCR after refreshing the
        // page.

        resetCachedObject(pageInfo);

        cmdShell = HostAdminUtils.getCommandShell(hostName, pageInfo);

        // An empty or missing shell means the host OS could not be determined. The error names the
        // host, and the method stops before any agent work.
        if (cmdShell == null || cmdShell.equals(""))
        {
          msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
              .getAttribute("msgBoxData"), null, "error", MessageFormat.format(
            hostAdminUIBundle.getString("OS_CHK_FAILED"), hostName), null, null,
            null);
          request.setAttribute("msgBoxData", msgBoxData);
          return null;
        }

        // normalize command shell.
        if (!cmdShell.equals("cmd") && !cmdShell.equals("/bin/sh"))
        {
          cmdShell = "/bin/sh";
        }
        session.setAttribute("command", cmdShell);

        // create list of supported edit prefixes
        Vector supportedEditPrefixes = new Vector();
        supportedEditPrefixes.add("oraedit ");
        if ("cmd".equals(cmdShell))
        {
          supportedEditPrefixes.add("edit ");
        }
        else if ("/bin/sh".equals(cmdShell))
        {
          supportedEditPrefixes.add("vi ");
          supportedEditPrefixes.add("emacs ");
        }
        session.setAttribute("supportedEditPrefixes", supportedEditPrefixes);
      }
      else
      {
        // Non-launch events take the shell from the "command" request parameter first and fall
        // back to the session value stored at launch.
        cmdShell = request.getParameter("command");

        if (cmdShell == null)
        {
          cmdShell = (String) session.getAttribute("command");
        }
      }

      // On launch a new client is always created. On other events the session client is reused
      // only if it points at the same host; otherwise it is dropped from the session and rebuilt
      // below.
      if (!"launch".equals(eventName))
      {
        // get emdClient
        emdClient = (EMDClient) session.getAttribute("emdClient");

        if (emdClient != null && !hostName.equals(emdClient.getHost()))
        {
          emdClient = null;
          session.setAttribute("emdClient", null);
        }
      }

      // A new client gets the OMS seed only when getExecutionID returns something other than -1.
      // It is stored in the session for later requests. Both failure paths show the agent-down
      // message, but only an IllegalAccessException passes its own message as detail.
      if (emdClient == null)
      {
        try
        {
          emdClient = HostAdminUtils.getEMDClient(hostName, pageInfo);
          int executionID = -1;

          if ((executionID = HostAdminUtils.getExecutionID(pageInfo)) != -1)
          {
            emdClient.setOMSSeed(executionID);
          }
          session.setAttribute("emdClient", emdClient);
        }
        catch (IllegalAccessException illAccEx)
        {
          s_log.error(illAccEx.getMessage(), illAccEx);
          msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
              .getAttribute("msgBoxData"), illAccEx.getMessage(), "error", hostAdminUIBundle
            .getString("EM_AGENT_DOWN"), null, null, null);
          request.setAttribute("msgBoxData", msgBoxData);
          return null;
        }
        catch (Exception e)
        {
          s_log.error(e.getMessage(), e);
          msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
              .getAttribute("msgBoxData"), null, "error", hostAdminUIBundle
            .getString("EM_AGENT_DOWN"), null, null, null);
          request.setAttribute("msgBoxData", msgBoxData);
          return null;
        }
      }

      // Events other than launch are passed to getUrl as query parameters, so that a redirect
      // built below carries the event to the reloaded page.
      if (eventName != null && !"launch".equals(eventName))
      {
        queryParams.put("event", eventName);
      }

      // Adding some of the request params to the session
      String cancelUrl = (String) getCachedObject(pageInfo, "cancelURL");
      if (cancelUrl == null)
      {
        cancelUrl = request.getParameter("cancelURL");
        setCachedObject(pageInfo, "cancelURL", cancelUrl);
      }

      String auditFileDest = request.getParameter(AUDIT_FILE_DEST);
      if (auditFileDest != null)
      {
        // For example, "/u01/adump" is cached as "/u01/adump/".
        setCachedObject(pageInfo, AUDIT_FILE_DEST, auditFileDest + "/");
      }

      String targetDB = request.getParameter(TARGET_DB);
      if (targetDB != null)
      {
        setCachedObject(pageInfo, TARGET_DB, targetDB);
      }

      String targetDbType = request.getParameter(TARGET_DB_TYPE);
      if (targetDbType != null)
      {
        setCachedObject(pageInfo, TARGET_DB_TYPE, targetDbType);
      }

      // See if we just came back from the host credenials page and
      // therefore have some ipm data on the url (see if there
      // is an ipmKey in the links of the HCR page) Look for ipm
      // data for the key set by the HCR page.
      Object obj = HostAdminUtils.getIpmData(pageInfo);

      // There is an inter-page bean. If it belongs to the current host, pageToLoad stays null and
      // the event is dispatched further down. If it belongs to another host, a bean saved under
      // this class's cache key is reused, or else a fresh bean is filled from preferred
      // credentials. Either way a redirect is built.
      if (obj != null && obj instanceof RfsMsgBean)
      {
        rfsMsgData = (RfsMsgBean) obj;

        if (hostName != null && !hostName.equals(rfsMsgData.getHostName()))
        {
          obj = HostAdminUtils.getIpmData(pageInfo, this.getClass().getName());
          if (obj != null && obj instanceof RfsMsgBean)
          {
            rfsMsgData = (RfsMsgBean) obj;
            _setRfsMsgBeanDefaults(pageInfo, hostName, rfsMsgData);

            pageToLoad = HostAdminUtils.getUrl(pageInfo, new Hashtable(pageProps),
                new Hashtable(queryParams));
            pageToLoad = HostAdminUtils.setIpmData(pageInfo, rfsMsgData, false,
                pageToLoad, hostName);
          }
          else
          {
            rfsMsgData = new RfsMsgBean();
            _setRfsMsgBeanDefaults(pageInfo, hostName, rfsMsgData);
            prefCredArr = HostAdminUtils.getPrefCreds(hostName, pageInfo);

            pageToLoad = _processPrefCreds(pageInfo, pageProps, queryParams, prefCredArr,
                rfsMsgData, false, hostName);
          }
        }
      }
      else
      {
        // There is no inter-page bean, as on a first launch. A stale "ipMsgID" is removed so the
        // redirect URL does not carry it. Both sub-branches set pageToLoad, so this request only
        // redirects, and events are handled after the reload.
        if (pageProps.containsKey("ipMsgID"))
        {
          pageProps.remove("ipMsgID");
        }
        // was just a launch from audit home page main page, create a new ipm.
        obj = HostAdminUtils.getIpmData(pageInfo, this.getClass().getName());

        if (obj != null && obj instanceof RfsMsgBean)
        {
          rfsMsgData = (RfsMsgBean) obj;
          _setRfsMsgBeanDefaults(pageInfo, hostName, rfsMsgData);

          pageToLoad = HostAdminUtils.getUrl(pageInfo, new Hashtable(pageProps),
              new Hashtable(queryParams));
          // This call passes true instead of false, as used in the branch for a different host.
          pageToLoad = HostAdminUtils.setIpmData(pageInfo, rfsMsgData, true, pageToLoad,
              rfsMsgData.getHostName());
        }
        else
        {
          rfsMsgData = new RfsMsgBean();
          _setRfsMsgBeanDefaults(pageInfo, hostName, rfsMsgData);

          // fetch the preferred credentials if any
          prefCredArr = HostAdminUtils.getPrefCreds(rfsMsgData.getHostName(), pageInfo);

          pageToLoad = _processPrefCreds(pageInfo, pageProps, queryParams, prefCredArr,
              rfsMsgData, true, rfsMsgData.getHostName());
        }
      }

      // If the cached contents came from another host, they are discarded and the page reloads for
      // the current host. This prevents showing one machine's file under another host's name.
      String fileOpenHost = (String) getCachedObject(pageInfo, "fileOpenHost");

      if (fileOpenHost != null && !fileOpenHost.equals(hostName))
      {
        resetCachedObject(pageInfo);
        pageToLoad = HostAdminUtils.getUrl(pageInfo, new Hashtable(pageProps),
            new Hashtable(queryParams));
      }

      // Events run only when no redirect was set. "rfsReturn" is the return event that
      // _setRfsMsgBeanDefaults gives the file selector, so picking a file there opens it just like
      // "open". _doOpen returns null on every path, so after an open this method returns null.
      if (pageToLoad == null)
      {
        if ("switchUser".equals(eventName))
        {
          pageToLoad = _doSwitchUser(pageInfo, rfsMsgData);
        }
        else if ("open".equals(eventName))
        {
          pageToLoad = _doOpen(pageInfo, rfsMsgData, cmdShell, emdClient, hostAdminUIBundle);
        }
        else if ("rfsReturn".equals(eventName))
        {
          pageToLoad = _doOpen(pageInfo, rfsMsgData, cmdShell, emdClient, hostAdminUIBundle);
        }
      }
    }

    if (s_log.isDebugEnabled())
      s_log.debug("RemFileViewerController.handleEvent: OUT");

    if (pageToLoad == null)
    {
      return null;
    }
    
    // The message data is removed before redirecting, since the new page load would not see this
    // request's attributes.
    _clearRequestVariables(request);
    return new PageForward(pageToLoad, true);
  }

  /**
   * Runs the base class preparation first, then assembles the RemFileEditorBean under "rfeBean"
   * and the "fileContentsHeader" string. It reads cached contents, the file name, the shell, and
   * the host and user from the inter-page bean.
   */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException,
      ServletException
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug("RemFileViewerController.prepareData: IN");
    }

    // Call the previous version of prepare data here to ensure that any
    // data set by the base class is also available.
    super.prepareData(pageInfo);

    Hashtable msgBoxData = null;
    String hostName = null;
    String fileName = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    ResourceBundle hostAdminUIBundle = NLSUtil.getBundle(HostAdminMsg.class.getName(),
        request);
    ResourceBundle auditUIBundle = NLSUtil
      .getBundle(AuditMsg.class.getName(), request);

    HashMap pageProps = (HashMap) pageInfo.getProperties();
    String targetName = (String) pageProps.get("target");
    String targetType = (String) pageProps.get("type");
    String eventName = request.getParameter("event");

    String cmdShell = request.getParameter("command");
    if (cmdShell == null)
    {
      cmdShell = (String) session.getAttribute("command");
    }

    // On "close" the request file name is ignored, so the cached name is shown.
    if (!"close".equals(eventName))
    {
      fileName = request.getParameter("fileName");
    }

    // Fall back to the cached file name
    if (fileName == null || fileName.equals(""))
    {
      fileName = (String) getCachedObject(pageInfo, "fileName");
    }

    String fileContents = (String) getCachedObject(pageInfo, "fileContents");
    Boolean isfileContentsReadOnly = (Boolean) getCachedObject(pageInfo,
        "isFileContentsReadOnly");

    RfsMsgBean rfsMsgData = null;

    RemFileEditorBean pageData = new RemFileEditorBean();
    // The title combines the login user name with the localized OS audit trails label.
    pageData.setPageTitle(MessageFormat.format(hostAdminUIBundle
      .getString("TITLE_WITH_USER"), LoginUtil.getUserName(request),
      auditUIBundle.getString("OS_AUDIT_TRAILS")));

    if (cmdShell != null && !cmdShell.equals(""))
    {
      pageData.setCmdShell(cmdShell);
    }

    // The host name and host user come only from the inter-page bean. Without it, hostName stays
    // null and the page properties below name no host.
    rfsMsgData = (RfsMsgBean) HostAdminUtils.getIpmData(pageInfo);

    if (rfsMsgData != null)
    {
      hostName = rfsMsgData.getHostName();
      String hostUserName = rfsMsgData.getHostUserName();
      msgBoxData = rfsMsgData.getMsgBoxData();
      // Messages stored in the bean by an earlier step are moved onto the request so that they
      // show on this render.
      if (msgBoxData != null)
      {
        request.setAttribute("msgBoxData", msgBoxData);
      }

      pageData.setHostUser(hostUserName);
    }

    // These properties are set before getUrl builds the remote file selector URL. They point the
    // selector at the host, with the "*.aud" search pattern and the frame flags.
    pageProps.put("target", hostName);
    pageProps.put("type", "host");
    pageProps.put("searchPattern",
        AUDIT_FILE_SEARCH_PATTERN);
    pageProps.put("_em.coIFR", "true");
    pageProps.put("no_frame", "/faces/sdk/nonFacesWrapper");

    pageData.setRfsPageUrl(HostAdminUtils.getUrl(pageInfo,
        "page/rfs/remoteFileSelector"));

    // lets prepare the pageData
    if (fileContents != null)
    {
      pageData.setFileContents(fileContents);
    }

    // Whenever there is a message, the contents are blanked so that an error never appears next to
    // stale file text.
    msgBoxData = (Hashtable) request.getAttribute("msgBoxData");
    if (msgBoxData != null)
    {
      pageData.setMsgBoxHashtable(msgBoxData);
      pageData.setFileContents(null);
    }

    pageData.setHostName(hostName);
    if (fileName != null)
    {
      // The editor prefix is stripped for display only; the cached name may still hold it.
      pageData.setFileName(_removeEditPrefix(session, cmdShell, fileName));
    }
    pageData.setFileNameShortDesc(hostAdminUIBundle.getString("FILE_NAME_SHORT_DESC"));

    Boolean showRfePage = (Boolean) request.getAttribute("showRfePage");
    if (showRfePage != null)
    {
      pageData.setShowRfePage(showRfePage);
    }

    request.setAttribute("rfeBean", pageData);

    // The messages are cleared from the bean and the bean is stored again, so each message shows
    // on one render only.
    if (rfsMsgData != null)
    {
      rfsMsgData.setMsgBoxData(null);
      HostAdminUtils.setIpmData(pageInfo, rfsMsgData, hostName);
    }

    // The header is formatted with the displayed file name, or with "" when there is none.
    MessageFormat fmt = new MessageFormat(auditUIBundle
      .getString("AUDIT_TRAIL_CONTENTS"));
    String fname;
    fname = pageData.getFileName() == null ? "" : pageData.getFileName();
    request.setAttribute("fileContentsHeader", fmt.format(new Object[]
    { fname+"" }));

    // The request messages are removed once they have been copied into the bean.
    _clearRequestVariables(request);
    if (s_log.isDebugEnabled())
    {
      s_log.debug("RemFileViewerController.prepareData: OUT");
    }

    return null;
  }

  /**
   * Private method to handle the Switch User tasks
   * 
   * @param pageInfo
   * @param rfsMsgData
   */
  private String _doSwitchUser(PageInfo pageInfo, RfsMsgBean rfsMsgData)
  {
    rfsMsgData.setCancelUrl(pageInfo.getFileName());
    rfsMsgData.setReturnUrl(pageInfo.getFileName());

    // Store the bean under its cache key so the host credentials page
    // can hand the credentials back to this page.
    HostAdminUtils.setIpmData(pageInfo, rfsMsgData, rfsMsgData.getCacheKey());

    if (_checkIpmData(pageInfo))
    { // from HCR page
      return HostAdminUtils.getUrl(pageInfo, "page/hcr/hostCreds");
    }
    else
    { // first time on HCR page
      String hcrPageUrl = null;
    
      HttpServletRequest request = pageInfo.getServletRequest();
      HashMap pageProps = (HashMap)pageInfo.getProperties();
      
      // get rid of any msgID, we don't need it as the ipm is set above.
      if (pageProps.containsKey("ipMsgID"))
      {
        pageProps.remove("ipMsgID");
      }
      
      // get the url
      hcrPageUrl = URLUtil.getURL(
        ServletUtil.getServletContextPath(request, "page/hcr/hostCreds"), pageProps);
      
      // put ipm in for the url
      hcrPageUrl = HostAdminUtils.setIpmData(pageInfo, 
        rfsMsgData, true, hcrPageUrl);
      
      return hcrPageUrl;
    }
  }

  /**
   * This method determines if we have just come back from the host credentials
   * page by looking for an inter-page message carrying an RfsMsgBean.
   * 
   * @param pageInfo
   */
  private boolean _checkIpmData(PageInfo pageInfo)
  {
    // peekMessage looks at the pending message. Only a body of type RfsMsgBean counts as returning
    // from the host credentials page.
    HttpServletRequest request = pageInfo.getServletRequest();
    InterPageMessage interPageMessage = MessageManager.peekMessage(request);

    if (interPageMessage == null)
    {
      return false;
    }
    else
    {
      if (interPageMessage.getBody() instanceof RfsMsgBean)
      {
        return true;
      }
      else
      { // was another hcr request being processed, not this one
        return false;
      }
    }
  }

  /**
   * Private method to handle the Open tasks: checks the requested file on the
   * remote host and caches its contents.
   * 
   * @param pageInfo
   * @param rfsMsgData
   * @param cmdShell - shell in use.
   * @param emdClient
   * @param hostAdminUIBundle
   */
  private String _doOpen(PageInfo pageInfo, RfsMsgBean rfsMsgData, String cmdShell,
      EMDClient emdClient, ResourceBundle hostAdminUIBundle)
  {

    // Opens the file named in the "fileName" parameter. It validates the path, runs the remote
    // pre-checks, then streams the file through the agent. Errors go into the request
    // "msgBoxData"; a success caches "fileContents" and "fileOpenHost".
    Exception ex = null;
    Hashtable msgBoxData = null;
    DictionaryData data = null;
    String commandToExecute = null;
    String fileName = null;
    String fileContents = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    ResourceBundle mntrResBundle = NLSUtil.getBundle(
        MntrResourceBundle.class.getName(), request);
    HashMap pageProps = (HashMap) pageInfo.getProperties();
    long startT = System.currentTimeMillis();

    String hostName = null;
    String targetType = (String) pageProps.get("type");
    hostName = rfsMsgData.getHostName();
    // The parameter is the raw entered text and may still start with an editor prefix such as "vi
    // ".
    commandToExecute = request.getParameter("fileName");

    // The error link anchors the page URL to the "fileName" field, for example "...#fileName".
    if (commandToExecute == null || commandToExecute.equals(""))
    {
      // No file name was given: report it as an error on the file name field.
      String linkDestUrl = HostAdminUtils.getUrl(pageInfo) + "#"
          + "fileName";
      msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
          .getAttribute("msgBoxData"), null, "error", mntrResBundle
        .getString("CORRECT_ERRORS_MSG"), hostAdminUIBundle.getString("FILE_NAME"), linkDestUrl, hostAdminUIBundle
                                                                                                   .getString("FILE_NAME_EMPTY"));
      request.setAttribute("msgBoxData", msgBoxData);
    }
    else
    {
      fileName = _removeEditPrefix(session, cmdShell, commandToExecute);

      // Only absolute paths are accepted. Under "/bin/sh" the path must start with "/". Under
      // "cmd" it needs a drive letter followed by a slash or backslash, so "C:\audit\a.aud" passes
      // and "audit\a.aud" fails.
      if ("/bin/sh".equals(cmdShell) && !fileName.startsWith("/")
          || "cmd".equals(cmdShell) && !fileName.matches("[a-zA-Z]:[\\\\/].*"))
      {
        msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
            .getAttribute("msgBoxData"), null, "error", hostAdminUIBundle
          .getString("FILE_NAME_NOT_ABSOLUTE"), null, null, null);
        request.setAttribute("msgBoxData", msgBoxData);

        // cache the fileName the user entered before returning.
        setCachedObject(pageInfo, "fileName", commandToExecute);
        return null;
      }

      // creates a result int value
      // 0 = error, do not allow editing
      // 1 = warning, allow reading, not saving.
      // 2 = ok, allow reading and saving.
      int preEditChkResult = 0;

      // A result of 0 means the pre-checks already put an error on the request, or could not run,
      // so nothing is read. Results 1 (the write-permission warning) and 2 both go on to read the
      // file.
      setCachedObject(pageInfo, "currentOperation", "edit");
      preEditChkResult = _performPreOpenChecks(pageInfo, cmdShell, emdClient, fileName,
          rfsMsgData, hostName, hostAdminUIBundle);

      if (preEditChkResult == 0)
      {
        return null;
      }

      // If all is well, perform the call to Agent.
      try
      {
        // The file is read with the host credentials from the bean. readLine drops each line
        // terminator and lines are joined with "\n" without a trailing one; for example, lines "a"
        // and "b" become "a\nb".
        RemoteOperationInputStream ripStream = emdClient.remoteGet(rfsMsgData
            .getHostUserName(), rfsMsgData.getHostPassword(), fileName);

        BufferedReader bufReader = new BufferedReader(new InputStreamReader(ripStream));
        try
        {
          StringBuffer sbuf = new StringBuffer();
          String line = null;
          boolean firstLine = true;

          while ((line = bufReader.readLine()) != null)
          {
            if (!firstLine)
            {
              sbuf.append("\n");
            }
            sbuf.append(line);
            firstLine = false;
          }

          fileContents = sbuf.toString();
        }
        finally
        {
          bufReader.close();
        }
        if (s_log.isDebugEnabled())
        {
          s_log.debug("** Time to open the file " + fileName + " = "
              + (System.currentTimeMillis() - startT) / (1000.0) + " seconds");
        }
      }
      catch (RemoteOperationException remOpEx)
      {
        // Agent operation failures show the host and user followed by the exception text, then
        // stop without caching anything.
        s_log.error(remOpEx.getMessage(), remOpEx);
        msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
            .getAttribute("msgBoxData"), null, "error", MessageFormat.format(
          hostAdminUIBundle.getString("CONNECTION_TO_HOST_FAILED"), hostName, rfsMsgData
                                                                               .getHostUserName())
            + remOpEx.getMessage(), null, null, null);
        request.setAttribute("msgBoxData", msgBoxData);

        return null;
      }
      catch (CommException commEx)
      {
        ex = commEx;
        s_log.error("Error Code: (" + commEx.getErrorCode() + ")\n"
            + commEx.getMessage(), commEx);
        msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
            .getAttribute("msgBoxData"), null, "error", MessageFormat.format(
          hostAdminUIBundle.getString("CONNECTION_TO_HOST_FAILED"), hostName, rfsMsgData
                                                                               .getHostUserName())
            + hostAdminUIBundle.getString("EM_AGENT_DOWN"), null, null, null);
        request.setAttribute("msgBoxData", msgBoxData);

        return null;
      }
      catch (IOException ioEx)
      {
        // When the message contains either of these two texts, flow continues with no error.
        // fileContents stays null and ex stays null, so null contents are cached together with the
        // host.
        s_log.error(ioEx.getMessage(), ioEx);

        // check for two EM specific ioexceptions
        if (ioEx.getMessage().indexOf("File does not exist") != -1
            || ioEx.getMessage().indexOf("Cannot get file length") != -1)
        {
          // continue without an error message.
        }
        else
        {
          msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
              .getAttribute("msgBoxData"), ioEx.getMessage(), "error", MessageFormat
            .format(hostAdminUIBundle.getString("CONNECTION_TO_HOST_FAILED"), hostName, rfsMsgData
                                                                                                 .getHostUserName())
              + ioEx.getMessage(), null, null, null);
          request.setAttribute("msgBoxData", msgBoxData);
          return null;
        }
      }
      catch (Exception e)
      {
        // Any other exception shows no message. ex is set, so the cached host is removed below
        // while any earlier cached contents stay.
        ex = e;
        s_log.error(e.getMessage(), e);
      }

      // The host is cached together with the contents so that handleEvent can detect a later
      // switch to another host.
      if (ex == null)
      {
        setCachedObject(pageInfo, "fileContents", fileContents);
        setCachedObject(pageInfo, "fileOpenHost", hostName);
      }
      else
      {
        removeCachedObject(pageInfo, "fileOpenHost");
      }

    } // end of else block for case where fileName was supplied

    return null;
  }

  /**
   * Process Preferred Credentials if any.
   * 
   * @param pageInfo
   * @param pageProps
   * @param queryParams
   * @param prefCredArr
   * @param rfsMsgData
   * @param createIpm
   * @param hostName
   */
  private String _processPrefCreds(PageInfo pageInfo, HashMap pageProps, HashMap queryParams,
      String[] prefCredArr, RfsMsgBean rfsMsgData, boolean createIpm, String hostName)
  {
    // prefCredArr is read as four user/password pairs at indexes 0–1, 2–3, 4–5 and 6–7, and the
    // first complete pair wins. For example, [null,null,"u","p",...] sets user "u" and password
    // "p". When no pair is complete, the target and type page properties are replaced with the
    // cached database target. The redirect then goes to the host credentials page, which returns
    // here and cancels to the audit home.
    String pageToLoad = null;

    // If no preferred cedentials are found then go to
    // Host Credentials Retreival Page.
    if ((prefCredArr[0] == null || prefCredArr[1] == null)
        && (prefCredArr[2] == null || prefCredArr[3] == null)
        && (prefCredArr[4] == null || prefCredArr[5] == null)
        && (prefCredArr[6] == null || prefCredArr[7] == null))
    {
      pageProps.put("target", getCachedObject(pageInfo, TARGET_DB));
      pageProps.put("type", getCachedObject(pageInfo, TARGET_DB_TYPE));
      pageToLoad = HostAdminUtils.getUrl(pageInfo, HOST_CREDENTIALS_PAGE);
      rfsMsgData.setReturnUrl(pageInfo.getFileName());
      rfsMsgData.setCancelUrl(URLUtil.getURL("database/security/auditHome", null));
      pageToLoad = HostAdminUtils.setIpmData(pageInfo, rfsMsgData, createIpm, pageToLoad);
    }
    else
    {
      if (prefCredArr[0] != null && prefCredArr[1] != null)
      {
        rfsMsgData.setHostUserName(prefCredArr[0]);
        rfsMsgData.setHostPassword(prefCredArr[1]);
      }
      else if (prefCredArr[2] != null && prefCredArr[3] != null)
      {
        rfsMsgData.setHostUserName(prefCredArr[2]);
        rfsMsgData.setHostPassword(prefCredArr[3]);
      }
      else if (prefCredArr[4] != null && prefCredArr[5] != null)
      {
        rfsMsgData.setHostUserName(prefCredArr[4]);
        rfsMsgData.setHostPassword(prefCredArr[5]);
      }
      else if (prefCredArr[6] != null && prefCredArr[7] != null)
      {
        rfsMsgData.setHostUserName(prefCredArr[6]);
        rfsMsgData.setHostPassword(prefCredArr[7]);
      }

      // With credentials set, the page reloads itself carrying the bean, so the next request finds
      // it as inter-page data.
      pageToLoad = HostAdminUtils.getUrl(pageInfo, new Hashtable(pageProps), new Hashtable(
          queryParams));
      pageToLoad = HostAdminUtils.setIpmData(pageInfo, rfsMsgData, createIpm,
          pageToLoad, hostName);
    }

    return pageToLoad;
  }

  /**
   * Runs a Perl snippet on the host through the agent. The "-" argument makes perl read the
   * program from standard input, followed by the shell, the file name and the size limit in KB.
   * Returns 0 for an error or an incomplete run, 1 when the file can be read but not written, and
   * 2 when all checks pass.
   */
  private int _performPreOpenChecks(PageInfo pageInfo, String cmdShell, EMDClient emdClient,
      String fileName, RfsMsgBean rfsMsgData, String hostName,
      ResourceBundle hostAdminUIBundle)
  {

    HttpServletRequest request = pageInfo.getServletRequest();

    // creates a result int value
    // 0 = error, do not allow editing
    // 1 = warning, allow reading, not saving.
    // 2 = ok, allow reading and saving.
    int preEditChkResult = 0;
    String isFileDirectory = "false";
    String dirWrite = "false";
    String fileExists = "false";
    String fileRead = "false";
    String isTextFile = "false";
    String fileWrite = "false";
    String fileTooBig = "false";
    String editString = hostAdminUIBundle.getString("RFE_EDITING");
    String rfeFileSizeLimit = _getFileSizeLimit(pageInfo);
    ResourceBundle auditMsgBundle = NLSUtil.getBundle(AuditMsg.class.getName(), request);

    String commandToExecute = "require \"$ENV{EMDROOT}/sysman/admin/scripts/nshPreFileOpenChk.pl\";\n"
        + "my $preFileOpenChkOut = performPreFileOpenChk(@ARGV);\n"
        + "print  $preFileOpenChkOut;\n"
        + "exit (0);\n";
    String command = "%perlbin%/perl";
    // The argument order is shell, file name, then size limit, and the remote script receives them
    // in that order as @ARGV.
    String[] commandParamsArr =
    { "-", cmdShell, fileName, rfeFileSizeLimit };
    String[] output = new String[1];
    Exception ex = null;
    int remOpExitVal = 0;
    Hashtable msgBoxData = null;
    HttpSession session = request.getSession();

    try
    {
      remOpExitVal = HostAdminUtils.executeRemoteCommand(emdClient, rfsMsgData
          .getHostUserName(), rfsMsgData.getHostPassword(), command, commandParamsArr,
          commandToExecute, output);
    }
    catch (RemoteOperationException remOpEx)
    {
      ex = remOpEx;
      s_log.error(remOpEx.getErrMsg() + " (" + remOpEx.getErrorId() + ")\n"
          + remOpEx.getMessage(), remOpEx);
      msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
          .getAttribute("msgBoxData"), null, "error", MessageFormat.format(
        hostAdminUIBundle.getString("CONNECTION_TO_HOST_FAILED"), hostName, rfsMsgData
                                                                           .getHostUserName())
          + remOpEx.getMessage(), null, null, null);
      request.setAttribute("msgBoxData", msgBoxData);
    }
    catch (CommException commEx)
    {
      ex = commEx;
      s_log.error("Error Code: (" + commEx.getErrorCode() + ")\n" + commEx.getMessage(),
          commEx);
      msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
          .getAttribute("msgBoxData"), null, "error", MessageFormat.format(
        hostAdminUIBundle.getString("CONNECTION_TO_HOST_FAILED"), hostName, rfsMsgData
                                                                           .getHostUserName())
          + hostAdminUIBundle.getString("EM_AGENT_DOWN"), null, null, null);
      request.setAttribute("msgBoxData", msgBoxData);
    }
    catch (Exception e)
    {
      ex = e;
      s_log.error(e.getMessage(), e);
    }

    // The output is parsed only when the call threw nothing, produced output and exited with 0.
    // Otherwise the result stays 0, and only the exception branches add a message.
    if (ex == null && output[0] != null && remOpExitVal == 0)
    {
      int start = 0;
      int end = output[0].length();
      int counter = 0;
      String token = null;
      // The output is a "|"-separated line whose first six fields set the flags in order:
      // directory, directory writable, exists, readable, text file, file writable. Tokens past the
      // sixth are ignored. The text after the last "|" is the too-big flag.
      while ((end = output[0].indexOf("|", start)) >= 0)
      {
        token = output[0].substring(start, end);
        end++;
        start = end;
        switch (++counter)
        {
          case 1:
            isFileDirectory = token;
            break;
          case 2:
            dirWrite = token;
            break;
          case 3:
            fileExists = token;
            break;
          case 4:
            fileRead = token;
            break;
          case 5:
            isTextFile = token;
            break;
          case 6:
            fileWrite = token;
            break;
        }
      }
      if ((fileTooBig = output[0].substring(start)) != null)
      {
        // The line ending is trimmed by shell: 1 character for "/bin/sh" and 2 for "cmd". For
        // example, "false\n" and "false\r\n" both become "false".
        if ("/bin/sh".equals(cmdShell))
        {
          fileTooBig = fileTooBig.substring(0, fileTooBig.length() - 1);
        }
        else if ("cmd".equals(cmdShell))
        {
          fileTooBig = fileTooBig.substring(0, fileTooBig.length() - 2);
        }
      }

      // show msg box - can not edit a directory.
      if (isFileDirectory.equals("true"))
      {
        msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
            .getAttribute("msgBoxData"), null, "error", MessageFormat.format(
          auditMsgBundle.getString("FILE_IS_DIRECTORY"), fileName, editString), null, null, null);
        request.setAttribute("msgBoxData", msgBoxData);
      }
      // file does not exist.
      else if (fileExists.equals("false"))
      {
        msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
            .getAttribute("msgBoxData"), null, "error", MessageFormat.format(
          auditMsgBundle.getString("NO_CREATE_PERMISSIONS"), fileName, editString), null, null, null);
        request.setAttribute("msgBoxData", msgBoxData);
      }
      // no file read permissions.
      else if (fileRead.equals("false"))
      {
        msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
            .getAttribute("msgBoxData"), null, "error", MessageFormat.format(
          auditMsgBundle.getString("CANT_ACCESS_FILE"), fileName, editString), null, null, null);
        request.setAttribute("msgBoxData", msgBoxData);
      }
      // check for non-text file.
      else if (isTextFile.equals("false"))
      {
        msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
            .getAttribute("msgBoxData"), null, "error", MessageFormat.format(
          auditMsgBundle.getString("NON_VIEWABLE_FILE_CONTENTS"), fileName, editString), null, null, null);
        request.setAttribute("msgBoxData", msgBoxData);
      }
      else if (fileTooBig.equals("true"))
      {
        msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
            .getAttribute("msgBoxData"), null, "error", MessageFormat.format(
          auditMsgBundle.getString("FILE_TOO_BIG"), fileName, editString), null, null, null);
        request.setAttribute("msgBoxData", msgBoxData);
      }
      // no write permissions - warning.
      else if (fileWrite.equals("false"))
      {
        preEditChkResult = 1;
        msgBoxData = HostAdminUtils.populateMsgBoxData((Hashtable) request
            .getAttribute("msgBoxData"), null, "warning", MessageFormat.format(
          hostAdminUIBundle.getString("NO_WRITE_PERMISSIONS"), fileName, editString), null, null, null);
        request.setAttribute("msgBoxData", msgBoxData);
      }
      // all's ok, can edit away.
      else
      {
        preEditChkResult = 2;
      }
    }
    return preEditChkResult;
  }

  /**
   * Strips a supported editor prefix (such as "oraedit ") from the entered
   * text and remembers the stripped prefix in the session.
   * 
   * @param session
   * @param cmdShell
   * @param commandToExecute
   */
  private String _removeEditPrefix(HttpSession session, String cmdShell,
      String commandToExecute)
  {
    // Null or empty input is returned unchanged.
    if (commandToExecute == null || commandToExecute.equals(""))
    {
      return commandToExecute;
    }

    String fileName = null;
    String editPrefix = null;
    // The prefixes are tried in the order stored at launch, and the first match is stripped and
    // saved in the session as "strippedPrefix". With no stored list, or no match, the text is
    // returned as entered. For example, under "cmd", "edit C:\a.aud" becomes "C:\a.aud".
    Vector supportedEditPrefixes = (Vector) session.getAttribute("supportedEditPrefixes");

    if (supportedEditPrefixes != null)
    {
      for (int i = 0; i < supportedEditPrefixes.size(); i++)
      {
        editPrefix = (String) supportedEditPrefixes.elementAt(i);
        if (commandToExecute.startsWith(editPrefix))
        {
          fileName = commandToExecute.substring(editPrefix.length());
          session.setAttribute("strippedPrefix", editPrefix);
          break;
        }
      }
    }
    if (fileName == null)
    {
      fileName = commandToExecute;
    }
    return fileName;
  }

  private void _clearRequestVariables(HttpServletRequest request)
  {
    request.removeAttribute("msgBoxData");
  }

  /**
   * @param pageInfo
   * @param hostName
   * @param rfsMsgData
   */
  private void _setRfsMsgBeanDefaults(PageInfo pageInfo, String hostName,
      RfsMsgBean rfsMsgData)
  {
    // The return event "rfsReturn" is one of the events handleEvent dispatches to _doOpen. The
    // cache key is this class name, which handleEvent passes to getIpmData to find a saved bean.
    // The current directory is the cached audit destination with its trailing "/", or null if none
    // was given.
    rfsMsgData.setFetchFileType("RFS_ALL");
    rfsMsgData.setUseHostPrefCredsOfHostTgt(true);
    rfsMsgData.setLovName("fileName");
    rfsMsgData.setRetEvent("rfsReturn");
    rfsMsgData.setHostName(hostName);
    rfsMsgData.setCacheKey(this.getClass().getName());
    rfsMsgData.setCurDir((String) getCachedObject(pageInfo, AUDIT_FILE_DEST));
  }

  /**
   * Removes every page-cache entry this controller writes except "currentOperation". This lets a
   * launch, a refresh or a host change start without old contents, file name, cancel URL or
   * database target.
   */
  protected void resetCachedObject(PageInfo pageInfo)
  {
    removeCachedObject(pageInfo, "fileContents");
    removeCachedObject(pageInfo, "isFileContentsReadOnly");
    removeCachedObject(pageInfo, "fileOpenHost");
    removeCachedObject(pageInfo, "fileName");
    removeCachedObject(pageInfo, "cancelURL");
    removeCachedObject(pageInfo, RemFileViewerController.AUDIT_FILE_DEST);
    removeCachedObject(pageInfo, RemFileViewerController.TARGET_DB);
    removeCachedObject(pageInfo, RemFileViewerController.TARGET_DB_TYPE);

    return;
  }

  /**
   * Finds the host target on the same machine as the given target by matching host_name in the
   * repository, and uses the first row. It returns "" when no connection is available, and null
   * when the query returns no row. For example, dbName "orcl" with type "oracle_database" yields
   * the host row's target_name.
   */
  private String getHostTargetName(PageInfo pageInfo, String dbName, String dbType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String hostName = "";
    PreparedStatement stmt = null;
    ResultSet result = null;
    EMConnection conn = null;

    /*
     * Host details: hostDetails[0] - host name, hostDetails[1] - target type,
     * hostDetails[2] - emd url
     */
    String hostDetails[] = null;

    ServletContext context = pageInfo.getServletContext();

    try
    {
      ConnectionService connSrv;
      connSrv = (ConnectionService) ServiceUtil.getService(context,
          ConnectionService.class.getName());
      conn = (EMConnection) connSrv.getConnection(request);

      if (conn == null)
        return hostName;

      // Fetch the host name from database
      String queryText = "select target_name, target_type, emd_url from mgmt$target where "
          + " host_name = (select host_name from mgmt$target where "
          + " target_name = ? and target_type = ? ) and target_type='host' ";

      stmt = conn.prepareStatement(queryText);
      // The parameters are bound by position: the target name first, then its type, matching the
      // two placeholders in the subquery.
      int n = 1;
      stmt.setString(n++, dbName);
      stmt.setString(n++, dbType);

      result = stmt.executeQuery();

      // store the host info in hostDetails array
      hostDetails = new String[3];
      if (result.next())
      {
        hostDetails[0] = result.getString(1);
        hostDetails[1] = result.getString(2);
        hostDetails[2] = result.getString(3);
      }
    }
    catch (SQLException e)
    {
      s_log.error(e.getMessage(), e);
      // the host name is taken from whatever was fetched before the failure
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }

    // hostDetails is created only after the query runs. An SQLException thrown before that point
    // therefore leaves the initial "".
    if (hostDetails != null)
    {
      hostName = hostDetails[0];
    }
    return hostName;
  }  

  private String _getFileSizeLimit(PageInfo pageInfo)
  {
    // The limit is in KB and defaults to 200. A configured value outside 0–200, or one that is not
    // a number, also gives 200. For example, "500" → "200", "50" → "50", "abc" → "200". The result
    // is returned as a string because it becomes a command-line argument of the remote check.
    int retValue = 200;
    String rfeFileSizeLimit = ConfigManager.getInstance(pageInfo.getServletContext())
        .getProperty("oracle.sysman.eml.host.admin.rfe.rfeFileSizeLimitKB");

    if (rfeFileSizeLimit != null && !rfeFileSizeLimit.equals(""))
    {
      try
      {
        retValue = Integer.parseInt(rfeFileSizeLimit);

        // enforce upper bounds as well as lower.
        if (retValue < 0 || retValue > 200)
        {
          retValue = 200;
        }
      }
      catch (NumberFormatException ne)
      {
        retValue = 200;
      }
    }
    return retValue + "";
  }
  

  @Override
  protected String getHelpTopic(PageInfo pageInfo) {
    return "oemdba_consens_audit_os_audit_trails_page";
  }

}
