package oracle.sysman.db.adm.osm;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.AdminObjectInfoException;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.conn.DBMetaConnectionMgr;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.license.LicenseUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.msg.MessageUtil;
import oracle.sysman.emSDK.page.msg.PageMsgBoxData;
import oracle.sysman.emSDK.page.msg.PageMsgBoxItem;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.JobObject;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.emo.adm.osm.OsmInstance;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.emo.adm.osm.TableDataSource;
import oracle.sysman.emo.adm.osm.ofs.util;
import oracle.sysman.emo.adm.osm.util.RemoteOperationObject;
import oracle.sysman.emo.adm.security.dv.util.DVRolesCheckUtil;
import oracle.sysman.resources.MntrResourceBundle;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * A Controller for Oracle Automatic Storage Management. Supports common
 * functionality among OSM related controllers
 **/
public abstract class OsmController extends RootController implements
		OsmConst, JspConstants
{
  static final String CLASS_NAME = OsmController.class.getName();

  static final String OSM_LOGIN_REFERER_ATTR = CLASS_NAME + ".loginReferer";

  static final String PAGE_FORWARD_ATTR = "fwdRqd";

  static final String CANCEL_URL = "cancelURL";

  public static final String SHOW_SQL_PAGE = "/database/showSQL";

  public static final String ASM_TARGET_NAME = "asmTargetName";

  private static Category s_log = Category.getInstance(OsmController.class);

  @Override
  protected abstract Object getBean(PageInfo pageInfo);

  /*
   * Prepare data for first time load onto the page.
   * 
   * @param pageInfo information about the Page to be forwarded to.
   */
  @Override
  protected PageForward prepareData(PageInfo pageInfo) throws IOException,
		  ServletException
  {
    setHelpTopic(pageInfo);

    super.prepareData(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);

    NLSUtil.getBundle(SDKUIMsg.class.getName(), request);

    ResourceBundle mntrRb = NLSUtil.getBundle(MntrResourceBundle.class
			.getName(), request);

    // diable all actions related related to alerts if user doesnot have access
    // to Alerts Tab
    String[] excludeLink = { "ALERT_DETAILS" };

    if (LicenseUtil.isLicensed(request, "/monitoring/severityChart",
				new Vector()))
    {
      excludeLink = null;
    }

    addIntegratedRelatedLinks(pageInfo, "osm_homepage", true, excludeLink);

    // add a link for Metric Collection Errors
    HashMap props = new HashMap();

    props.put("target", pageInfo.getProperties().get("target"));
    props.put("type", pageInfo.getProperties().get("type"));

    // Metric Collection Errors
    IntegrationManager im = IntegrationManager.getInstance(pageInfo
			.getServletContext());

    URLGenerator urlG = null;
	urlG = im.getPageURLGenerator("METRIC_ERRORS");

    String metricErrsUrl = urlG
			.getURL(pageInfo.getServletContext(), request, props);

    Link link2 = new Link();

    link2.setText(mntrRb.getString("METRIC_COLLECTION_ERR"));
    link2.setDestination(metricErrsUrl);

    addRelatedLink(pageInfo, link2);

    // add a link for Alert Log
    String ctxType = request.getParameter("ctxType");

    if (ctxType == null)
    {
      ctxType = "Databases";
    }

    props.put("event", "launch");
    props.put("ctxType", ctxType);

    String alertLink = URLUtil.getURL(request.getContextPath()
			+ "/console/database/instance/alertLogContent", props);

    Link link3 = new Link();

    link3.setText(rb.getString("ALERT_LOG_CONTENT"));
    link3.setDestination(alertLink);
    addRelatedLink(pageInfo, link3);

    return null;
  }

  /**
   * Check the page name and assign the proper help topic; otherwise use the
   * help topic of the subclass.
   * 
   * @param pageInfo
   *            the page information
   * @return the help tipic being asigned to current page
   */
  private String _getHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = null;

    HttpServletRequest request = pageInfo.getServletRequest();

    // first check to see if there are extra pages to cover...
    String pageName = pageInfo.getFileName();

    if (pageName == null)
    {
      pageName = request.getParameter("pageName");
    }

    if (pageName != null && pageName.equals(SHOW_SQL_PAGE))
    {
      helpTopic = "oemdba_consens_show_sql_page";
    }

    if (helpTopic == null)
    {
      helpTopic = getHelpTopic(pageInfo);
    }

    return helpTopic;
  }

  protected String getHelpTopic(PageInfo pageInfo)
  {
    return null;
  }

  protected void setHelpTopic(PageInfo pageInfo)
  {
    String helpTopic = _getHelpTopic(pageInfo);

    Help.setHelpTopic(pageInfo.getServletRequest(), helpTopic);
  }

  /**
   * redirect if login is required
   * 
   * @param pageInfo
   * @throws ServletException
   * @throws IOException
   * @return PageForward to redirect, null if no redirect is needed
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
			  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // check to see whether user has been logged in
    String event = request.getParameter("event");
    EMConnection emConnection = null;

    if (event == null)
    {
      event = "";
    }

    emConnection = getTargetConnection(pageInfo);
    String targetType = (String) pageInfo.getProperties().get("type");
    if ( emConnection == null && targetType != null && "oracle_database".equalsIgnoreCase(targetType)
    		 && EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
    	LoginController.getLoginBean(pageInfo);
    	Hashtable errors = LoginController.doLogin(pageInfo);
		//if the controller returns a page forward then no need to do any further processing.
		if ( getPageForward(pageInfo) != null )
		{
			//this would happen incase we get redirected remove the "fwdRqd" attribute
			request.removeAttribute(PAGE_FORWARD_ATTR);		
		}
		if(errors != null && errors.size() == 0)	
			return null;
    }
    if (emConnection == null)
    {
      /**
       * the session has ended, or the user has not login yet. redirect the user
       * to login page.
       */

      String refererUrl = request.getRequestURI();
      String queryString = request.getQueryString();

      if (queryString != null)
      {
        refererUrl += "?" + queryString;
      }

      if (event == null)
      {
        event = "";
      }

      if (event.equals("sort") || event.equals("goto"))
      {
        /**
         * for 'sort/goto' event, using the referer URL does not work, so go
         * to the ASM sitemap instead
         */
        HashMap hmForwardUrl = new HashMap();

        hmForwardUrl.put("event", "doLoad");
        refererUrl = URLUtil.getURL(request.getContextPath() +
        "/console/database/osm/osmSitemap",
					hmForwardUrl);
        refererUrl = ParamUtil.appendParams(refererUrl, "target,type", request);
      }

      setPostLoginRedirect(pageInfo, refererUrl);
      Hashtable params = new Hashtable();
      params.put("event", "doLoad");
      OsmUtil.getURL(request.getContextPath()
      		+ "/console/database/osm/osmSitemap", pageInfo.getProperties(), params);

            String url = request.getContextPath() + "/console/database/login";

      HashMap map = new HashMap();
      String fwdUrl = OsmUtil.getURL(url, pageInfo.getProperties(), null);
      boolean inst11g = isAsmInstanceVersionGte11g(pageInfo);

      // tell the login page whether the target ASM needs SYSASM or SYSDBA
      fwdUrl = OsmUtil.getURL(url, pageInfo.getProperties(), null);

      if (inst11g)
      {
        map.put("needSYSASM", "true");
      }
      else
      {
        map.put("needSYSDBA", "true");
      }
      map.put("is11gAsm", new Boolean(inst11g).toString());



      fwdUrl = ParamUtil.appendParams(fwdUrl, map);


      return new PageForward(fwdUrl, true);
    }
    return null;
  }

  /**
   * Check whether the version of the target ASM instance, as recorded in the
   * repository, is 11g or higher.
   */
  protected boolean isAsmInstanceVersionGte11g(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String asmVersion = null;

    String target = getASMTargetName(pageInfo);
    EMConnection repConn = null;
    ResultSet rset = null;
    PreparedStatement stmt = null;

    if (target == null || target.trim().length() <= 0)
    {
      return false;
    }
    try
    {
      // get connection
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(
					pageInfo.getServletContext(),
					ConnectionService.class.getName());
      repConn = (EMConnection) connSrv.getConnection(request);

      // check to see the version of target ASM
      if (repConn != null)
      {
        // initiate the query string
        String queryStr = "SELECT p.property_value "
					+ " FROM mgmt_target_properties p, mgmt_targets t "
					+ " WHERE t.target_guid=p.target_guid "
					+ "   AND t.target_name=? "
					+ "   AND p.property_name='Version'";

        stmt = repConn.prepareStatement(queryStr);
        stmt.setString(1, target);
        // open result set
        rset = stmt.executeQuery();

        if (rset != null && rset.next())
        {
          asmVersion = rset.getString(1);
        }

        if (asmVersion != null)
        {
          return VersionUtil.compareVersion(asmVersion, "11.0") >= 0;
        }
      }
    }
    catch (SQLException e)
    {
      return false;
    }
    finally
    {
      JDBCUtil.close(repConn, stmt, rset);
    }

    // default
    return false;
  }

  /**
   * The Event handler for OsmController. Specific implementations of
   * OsmController have to implement abstract method onEvent().
   * 
   * @param pageInfo
   *            information about the Page to be forwarded to.
   */
  @Override
  protected PageForward handleEvent(PageInfo pageInfo)
		  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String newPage = null;
    String event = request.getParameter("event");

    if (event == null)
    {
      event = "";
    }

    try
    {
      PageForward pgFwd = null;

      if(DVRolesCheckUtil.isDBConsoleModeAndEMConnectionNull(pageInfo, getEMConnection(pageInfo)))
      {
    	redirectIfNotLoggedIn(pageInfo);
      }
      pgFwd = DVRolesCheckUtil.checkDVRoles(pageInfo, getEMConnection(pageInfo));
      if(pgFwd != null)
        return pgFwd;
      
      PageForward loginPage = redirectIfNotLoggedIn(pageInfo);

      if (loginPage != null)
      {
        return loginPage;
      }

      // check to see if client had requested a page redirect
      PageForward pageFwd = handleFwdEvent(event, pageInfo);

      if (pageFwd != null)
      {
        return pageFwd;
      }

      if (event.equals("goto"))
      {
        newPage = handleGoto(pageInfo);
      }
      else if (event.equals("sort"))
      {
        newPage = handleSort(pageInfo);
      }
      else if (event.equals("showCmd"))
      {
        newPage = handleShowCmd(pageInfo);
      }
      else if (event.equals("finishShowCmd"))
      {
        newPage = handleFinishShowCmd(pageInfo);
      }
      else if (event.equals("submitJob"))
      {
        newPage = handleSubmitJob(pageInfo);
      }
      else if (event.equals("applyJobSubmit"))
      {
        newPage = handleApplyJobSubmit(pageInfo);
      }
      else if (!event.equals(""))
      {
        if (handleCacheMgrTimeout(pageInfo))
        {
          newPage = null;
        }
        else
        {
          newPage = onEvent(event, pageInfo);
        }
      }
      else
      {
        newPage = onEvent("", pageInfo);
      }

      pageFwd = getPageForward(pageInfo);

      if (pageFwd != null)
      {
        return pageFwd;
      }

      pageInfo.setFileName(newPage);

      setRequestAttributes(pageInfo);
    }
    catch (Exception e)
    {
      logException(e);
      addErrorsToRequest(e, pageInfo, request);
    }

    return null;
  }
  
  

  protected Hashtable catchAdminObjectInfoException(AdminObjectInfoException e,
		  PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb = (ResourceBundle) NLSUtil.getBundle(DBObjectMsg.class
				.getName(), request);

    errors.put("titleText", rb.getString("INFORMATION"));
    errors.put("mainText", e.getMessage());
    return errors;
  }

  /**
   * get the EMConnection when connecting to OSM Instance.
   * 
   * @param pageInfo
   * @return the connection, or null if none is available
   */
  protected EMConnection getTargetConnection(PageInfo pageInfo)
  {
	HttpServletRequest request = pageInfo.getServletRequest();
	String event = request.getParameter("event");
	EMConnection emConnection = null;
    if (event == null)
    {
      event = "";
    }
	boolean useDBConnection = false;
	String targetType = (String)pageInfo.getProperties().get("type");
	if (targetType != null && "oracle_database".equalsIgnoreCase(targetType))
	{
		useDBConnection = true;
		}
	if (event.equals("applyJobSubmit"))
	{
		emConnection = getEMConnection(pageInfo);
	}
    
    else if (!useDBConnection &&
			(!event.equals("showDGs")))
	{
		emConnection = getOSMConnection(pageInfo);
	}
	else
	{
		emConnection = getServicedDBConnection(pageInfo);
    }
	return emConnection;
  }

  /**
   * Create a connection to the repository
   */
  protected Connection getRepositoryConnection(PageInfo pageInfo)
  {
	Connection conn = null;

	try
	{
		ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
		conn = connSrv.getConnection(pageInfo.getServletRequest());
    }
	catch (SQLException e)
    {
      s_log.info(e);
    }
	return conn;
  }

  private EMConnection getServicedDBConnection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");

    return LoginController.getEMConnection(request, targetName, targetType);
  }

  /**
   * Event handler. Executes the event by calling the appropriate method, and
   * the derived class' onEvent method and figures out the name of the JSP.
   * 
   * @param pageInfo
   *            PageInfo data from which to determine what to do.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException,
		  IOException
  {
    // return type
    String retPage = null;

    // call onSubmitForm to set objects
    onSubmitForm(pageInfo);

    // call onGoto to do the goto
    onGoto(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    // set the cancelURL so we don't lose it at goto
    request.setAttribute(CANCEL_URL, request.getParameter(CANCEL_URL));

    retPage = request.getParameter("pageName");

    return retPage;
  }

  /**
   * Event handler. Executes the event by calling the appropriate method, and
   * the derived class' onEvent method and figures out the name of the JSP.
   * 
   * @param pageInfo
   *            PageInfo data from which to determine what to do.
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException,
		  IOException
  {
    String retPage = null;

    // call onSubmitForm to set objects
    onSubmitForm(pageInfo);

    // call onSort to do the sort
    onSort(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    // set the cancelURL so we don't lose it during the sort
    request.setAttribute(CANCEL_URL, request.getParameter(CANCEL_URL));

    // set the page we're sorting on again
    retPage = request.getParameter("pageName");
    return retPage;
  }

  protected String handleShowCmd(PageInfo pageInfo) throws ServletException,
		  IOException
  {
    String retPage = null;

    // call onSubmitForm to set objects
    Hashtable errors = onSubmitForm(pageInfo);

    if (errors != null && !errors.isEmpty())
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      if (errors != null && !errors.isEmpty())
      {
        request.setAttribute("errors", errors);
      }

      retPage = request.getParameter("pageName");

      return retPage;
    }

    onShowCmd(pageInfo);

    // check whether there is actual sql generated
    Object bean = getCachedObject(pageInfo, "remoteOperationBean");

    if (bean != null && bean instanceof RemoteOperationObject)
    {
      RemoteOperationObject object = (RemoteOperationObject) bean;
      Vector cmd = object.getCmdList();

      if (cmd == null || cmd.isEmpty()
					|| (cmd.size() == 1 && cmd.elementAt(0).equals("")))
      {
        HttpServletRequest request = pageInfo.getServletRequest();

        // add information message to request
        ResourceBundle rb = (ResourceBundle) NLSUtil.getBundle(
					DBObjectMsg.class.getName(), request);

        if (errors == null)
        {
          errors = new Hashtable();
        }

        errors.put("titleText", rb.getString("INFORMATION"));
        errors.put("mainText", rb.getString("RESTORED_ORIGINAL"));
        request.setAttribute("info", errors);
        retPage = request.getParameter("pageName");

        return retPage;
      }
    }

    retPage = "/database/osm/showCmd";

    return retPage;
  }

  protected void onShowCmd(PageInfo pageInfo) throws ServletException,
		  IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    request
			.setAttribute("remoteOperationBean", getCachedObject(pageInfo,
					"remoteOperationBean"));
    request.setAttribute("backURL", getBackURL(pageInfo));
  }

  protected String getBackURL(PageInfo pageInfo)
  {
    String baseURL = pageInfo.getServletRequest().getContextPath()
        + "/console/" + pageInfo.getPath() + "?event=finishShowCmd" + "&prevPage="
			+ pageInfo.getServletRequest().getParameter("pageName");

    String url = baseURL;
    url += "&" + CANCEL_URL + "=" + baseURL;
    url = ParamUtil.appendParams(url, "target,type,", pageInfo
			.getServletRequest());

    return url;
  }

  protected String handleFinishShowCmd(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter("prevPage");
  }

  /*
   * set the request attributes that is required by all the controllers extended
   * from OsmController.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    setLoggedInUserNameInRequest(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();

    // set the bundle info for other elements
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(
				NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    request.setAttribute("OsmObjectBundle", new BundleDataObject(NLSUtil
        .getBundle(OsmObjectMsg.class.getName(), request)));

    // check whether it is enterprise mode
    request.setAttribute("enterpriseMode", String
			.valueOf(OsmUtil.isEnterpriseMode(pageInfo)));

    if ((pageInfo.getFileName() != null)
      && pageInfo.getFileName().equals(
			  "/database/osm/util/osmJobPage"))
    {
      request.setAttribute("scheduleBean", getEMScheduleBean(pageInfo));
      request.setAttribute("credsBean", getCredsBean(pageInfo));
      request.setAttribute("objectBean", getBean(pageInfo));
    }

    String warningMsg = getAccessingAsmResourceWrningMsg(pageInfo);

    request.setAttribute("showAsmResourceWarningMsg", Boolean
			.valueOf(warningMsg != null));
    request.setAttribute("asmResourceWarningMsg", warningMsg);

    setServicedAsmLinkToRequest(pageInfo);

    // non-SYSASM operations are disabled when accessed from a database, or
    // for 11g when not logged in as SYSASM
    HttpSession session = request.getSession(true);
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    LoginBean loginBean = (LoginBean) session.getAttribute("loginBean"
			+ targetName + targetType);
    String loginRole = null;

    if (loginBean != null)
    {
      loginRole = loginBean.getRole();
    }

    boolean fromDB = false;
    boolean is11gTB = isVersionGte11gTB(pageInfo);

    if ((targetType != null) && targetType.equals("oracle_database"))
    {
      fromDB = true;
    }

    boolean sysAsmLogin = (loginRole == null) ? false : loginRole
      .equalsIgnoreCase("sysasm");
    boolean sysDbaLogin = (loginRole == null) ? false : loginRole
      .equalsIgnoreCase("sysdba");

    request.setAttribute("disableNonSysAsmOp", Boolean
			.valueOf(fromDB || (is11gTB && !sysAsmLogin)));
    request.setAttribute("displayUser", Boolean.valueOf(is11gTB && !fromDB));

    // check whether showing ACL page
    request.setAttribute("displayGroup", Boolean.valueOf(getShowACL(pageInfo)));

    request.setAttribute("showPerformanceTab", Boolean.valueOf(is11gTB && !fromDB));

    request.setAttribute("accessViaAsmConnection", Boolean
			.valueOf(!isAccessingThroughDB(pageInfo)));
    request.setAttribute("showOsmHomePage", Boolean
			.valueOf(getShowOsmHomePage(pageInfo)));
    request.setAttribute("showOsmPerfPage", Boolean
			.valueOf(getShowOsmPerfPage(pageInfo)));
    request.setAttribute("showOsmConfigPage", Boolean
			.valueOf(getShowOsmConfigPage(pageInfo)));
    request.setAttribute("showOsmUsersPage", Boolean
			.valueOf(getShowOsmUsersPage(pageInfo)));

    request.setAttribute("showVolumesTab", new Boolean(getShowOfs(pageInfo)));
    request.setAttribute("showOfs", new Boolean(getShowOfs(pageInfo)));
  }

  @Override
  protected void setLoggedInUserNameInRequest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    super.setLoggedInUserNameInRequest(pageInfo);

    String loggedInUserName = getLoggedInUserName(pageInfo);
    if (loggedInUserName != null && !loggedInUserName.equals(""))
    {
      ResourceBundle bundle = NLSUtil.getBundle(DBObjectMsg.class.getName(),
          request);

      String loggedInAsLabel = bundle.getString("LOGGED_IN_AS");
      String param = loggedInUserName.toUpperCase();
      if ( isVersionGte11g( pageInfo))
      {
        //get the role as well if its gte 11g.
        LoginBean bean = (LoginBean)LoginController.getLoginBean(pageInfo);
        String loggedInRole = bean == null ? null : bean.getRole();
        if (loggedInRole != null)
        {
            param += " / "+loggedInRole.toUpperCase();
        }
      }  
      
      Object args[] = { param };

      request.setAttribute("loggedInAsLabel", MessageFormat.format(
          loggedInAsLabel, args));
      request.setAttribute("loggedInUserNameAvailable", Boolean.TRUE);
    }
  }

  /**
   * Check whether the db version is 11g or not.
   * 
   * @return boolean
   */
  protected abstract boolean isVersionGte11g( PageInfo pageInfo);

  /**
   * Check whether the target ASM version is 11g or not.
   * 
   * @return boolean
   */
  protected abstract boolean isVersionGte11gTB( PageInfo pageInfo);
  
  protected void setServicedAsmLinkToRequest(PageInfo pageInfo)
  {
	HttpServletRequest request = pageInfo.getServletRequest();
	String asmTarget = (String) getCachedObject(pageInfo,"",ASM_TARGET_NAME);

	if (asmTarget == null)
	{
		asmTarget = request.getParameter("osmTarget");
	}
	  
	if (asmTarget != null)
	{
		setCachedObject(pageInfo,"",ASM_TARGET_NAME, asmTarget);

		request.setAttribute("servicedAsmTarget", asmTarget);
		request.setAttribute("servicedAsmDest", getServicedAsmDest(pageInfo));
	}
  }

  /**
   * Builds the URL of the admin page of the serviced ASM instance.
   * 
   * @return String
   */
  protected String getServicedAsmDest(PageInfo pageInfo)
  {
	  HttpServletRequest request = pageInfo.getServletRequest();
	  String asmTarget = (String) getCachedObject(pageInfo,"",ASM_TARGET_NAME);

	  if (asmTarget == null)
	  {
		  asmTarget = request.getParameter("osmTarget");
	  }

	  HashMap props = new HashMap();
	  props.put("target", asmTarget);
	  props.put("type", "osm_instance");

	  return URLUtil.getURL(request.getContextPath() + "/console/database/osm/osmAdmin", props);
  }

  /**
   * Returns a warning when an 11g ASM is accessed from a database with a
   * SYSDBA or NORMAL login, otherwise null.
   * 
   * @return String
   */
  protected String getAccessingAsmResourceWrningMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String wrningMsg = null;
    boolean loginAsSysdba = false;
    boolean loginAsNormal = false;
    boolean isFromDb = false;
    boolean is11g = isAsmInstanceVersionGte11g(pageInfo);
    String targetType = request.getParameter("type");

    if (targetType != null && targetType.equals("oracle_database"))
    {
      isFromDb = true;
    }

    LoginBean loginBean = (LoginBean) LoginController.getLoginBean(pageInfo);
    if (loginBean != null)
    {
      String role = loginBean.getRole();
      if (role.equalsIgnoreCase("sysdba"))
        loginAsSysdba = true;
      else if (role.equalsIgnoreCase("normal"))
        loginAsNormal = true;
    }

    if (is11g && isFromDb)
    {
      if (loginAsSysdba)
      {
        wrningMsg = getString("LOGGED_AS_SYSDBA_FROM_DB_WARNING_MSG", pageInfo);
      }
      else if (loginAsNormal)
      {
        wrningMsg = getString("LOGGED_AS_NORMAL_FROM_DB_WARNING_MSG", pageInfo);
      }
    }

    return wrningMsg;
  }

  
  
  /**
   * Returns the serviced database connection when accessed from a database,
   * otherwise the meta connection of the ASM target.
   */
  protected EMConnection getOSMConnection(PageInfo pageInfo)
  {
    // need to check from the targetType
    String targetType = (String) pageInfo.getProperties().get("type");

    if (targetType != null
			&& "oracle_database".equalsIgnoreCase(targetType))
    {
      return getServicedDBConnection(pageInfo);
    }
    else
    if (targetType != null
			&& "oracle_database".equalsIgnoreCase(targetType))
    {
      return getServicedDBConnection(pageInfo);
    }
    else
    {
      String targetName = (String) pageInfo.getProperties().get("target");

      if (targetName == null)
      {
        targetName = "";
      }

      DBMetaConnectionMgr mgr = DBMetaConnectionMgr
					.getMetaConnectionMgr(pageInfo.getServletRequest().getSession());

      DBMetaConnection metaConn = mgr.getMetaConnection(targetName, targetType);
      EMConnection emConn = null;

      try
      {
        if (metaConn != null)
        {
          // must cast the connection back to EMConnection here
          emConn = (EMConnection) metaConn.getDBConnection();
        }
      }
      catch (SQLException e)
      {
        s_log.info(e);
      }
      return emConn;
    }
  }

  protected abstract String onEvent(String event, PageInfo pageInfo)
		  throws ServletException, IOException;

  protected PageForward handleFwdEvent(String event, PageInfo pageInfo)
		  throws ServletException, IOException
  {
    if (event.equals("cancel"))
    {
      return onCancel(pageInfo);
    }
    return null;
  }

  protected PageForward onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    return new PageForward(getLocalRedirectUrl(request.getParameter(CANCEL_URL),
        request), true);
  }

  /**
   * Returns the given URL if it points into this server, otherwise the URL of
   * the ASM sitemap.
   */
  private String getLocalRedirectUrl(String url, HttpServletRequest request)
  {
    if (url == null)
    {
      return null;
    }
    try
    {
      URI uri = new URI(url);
      String scheme = uri.getScheme();
      String host = uri.getHost();

      if (scheme == null && uri.getRawAuthority() == null)
      {
        return url;
      }
      if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
          && host != null && host.equalsIgnoreCase(request.getServerName()))
      {
        return url;
      }
    }
    catch (URISyntaxException e)
    {
      s_log.info(e);
    }
    HashMap hmForwardUrl = new HashMap();

    hmForwardUrl.put("event", "doLoad");
    String sitemapUrl = URLUtil.getURL(request.getContextPath()
        + "/console/database/osm/osmSitemap", hmForwardUrl);
    return ParamUtil.appendParams(sitemapUrl, "target,type", request);
  }

  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);

    Hashtable errors = null;

    if (bean == null)
    {
      return null;
    }

    String type = (String) pageInfo.getProperties().get("type");

    // tag the SQL issued against an ASM target
    if (bean instanceof DBObject
					&& type.equals("osm_instance"))
    {
      ((DBObject) bean).setTargetSqlTagged(true);
      ((DBObject) bean).setTargetTag("EM");
    }

    HttpServletRequest request = pageInfo.getServletRequest();

    errors = new Hashtable();
    // set the bean params using the request parameters
    BeanUtils.setPropertiesFromRequest(bean, request, errors);

    if ((errors != null) && !errors.isEmpty())
    {
    	return errors;
    }

    return errors;
  }

  /**
   * Reset the bean to the attributes initially.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    session.setAttribute("pageName", null);

    removeCachedObject(pageInfo, "mainEmoBean");
    removeCachedObject(pageInfo, CLASS_NAME, "dbVersion");
    removeCachedObject(pageInfo, CANCEL_URL);
    removeCachedObject(pageInfo, "backURL");
  }

  protected void setOsmInstanceBean(PageInfo pageInfo, OsmInstance osmInstance)
  {
    setCachedObject(pageInfo, "OsmInstanceBean", osmInstance);
  }

  /**
   * Returns the OsmInstance object ( used to get the hostname )
   * 
   * @param pageInfo
   * @return the main OsmInstance object for a page
   */
  protected OsmInstance getOsmInstanceBean(PageInfo pageInfo)
  {
    return (OsmInstance) getCachedObject(pageInfo, "OsmInstanceBean");
  }

  /**
   * Returns the host name of ASM instance from the cached OsmInstance, or
   * from the repository
   * 
   * @param pageInfo
   * @return the host name, empty if not found
   */
  protected String getHostName(PageInfo pageInfo)
  {
    String hostName = "";
    OsmInstance osmInstance = getOsmInstanceBean(pageInfo);

    if (osmInstance != null)
    {
      hostName = osmInstance.getHostDetailsLinkLabel();
    }
    else
    {
      EMConnection emConn;
      if ((emConn = (EMConnection) getRepositoryConnection(pageInfo)) != null)
      {
        PreparedStatement stmt = null;
        ResultSet rset = null;
        try
        {
          String targetName = OsmUtil.getTargetName(pageInfo);
          String targetType = OsmUtil.getTargetType(pageInfo);
          String query = "select property_value from mgmt_target_properties "
							+ " where property_name='MachineName' "
							+ "   and target_guid= "
							+ "   (select target_guid "
							+ "      from mgmt_targets "
							+ "     where target_name=? "
							+ "       and target_type=?)";
          stmt = emConn.prepareStatement(query);
          stmt.setString(1, targetName);
          stmt.setString(2, targetType);
          rset = stmt.executeQuery();
          if (rset.next())
          {
            hostName = rset.getString(1);
          }
        }
        catch (SQLException e)
        {
          s_log.info(e);
        }
        finally
        {
          JDBCUtil.close(emConn, stmt, rset);
        }
      }
    }
    return hostName;
  }

  protected String getString(String MsgID, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String name = OsmObjectMsg.class.getName();
    ResourceBundle rb = NLSUtil.getBundle(name, request);
    return rb.getString(MsgID);
  }

  @Override
  protected Object getSourceObject(PageInfo pageInfo, String source)
		  throws IntrospectionException, InvocationTargetException,
		  IllegalAccessException
  {
    Object bean = getBean(pageInfo);

    if (bean == null)
    {
      return null;
    }

    return BeanUtils.readBeanProperty(bean, source);
  }

  /**
   * General implementation of onGoto. Handles the gotos for all known TWO_DS
   * implementors, if they use the defaults fromPage and toPage.
   */
  @Override
  protected void onGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      // get the source
      String source = request.getParameter("source");

      if (source == null || source.equals(""))
      {
        return;
      }

      Object sourceObject = getSourceObject(pageInfo, source);

      if (sourceObject == null)
      {
        return;
      }

      if (sourceObject instanceof TableUIDataSource)
      {
        TableUIDataSource tableUIDataSource = (TableUIDataSource) sourceObject;

        String value = request.getParameter("value");

        if (value != null && !value.equals(""))
        {
          // convert to 0 based.
          int rowIndex = Integer.parseInt(value) - 1;

          tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
        }
      }

      if (sourceObject instanceof TableDataSource)
      {
        TableDataSource tableDataSource = (TableDataSource) sourceObject;

        String value = request.getParameter("value");

        if (value != null && !value.equals(""))
        {
          int rowIndex = Integer.parseInt(value);

          tableDataSource.setStartIndex(rowIndex);
        }
        else
        {
          tableDataSource.setStartIndex(1);
        }
      }
    }
    catch (Exception e)
    {
      logException(e);
      throw new ServletException(e.toString());
    }
  }

  /**
   * General implementation of onSort. Handles the sorts for all known TWO_DS
   * implementors, if they use the defaults fromPage and toPage.
   */
  @Override
  protected void onSort(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      // get the source
      String source = request.getParameter("source");

      if (source == null || source.equals(""))
      {
        return;
      }

      Object sourceObject = getSourceObject(pageInfo, source);

      if (sourceObject == null)
      {
        return;
      }

      if (sourceObject instanceof TwoDDataSource)
      {
        TwoDDataSource twoDDataSource = (TwoDDataSource) sourceObject;

        String value = request.getParameter("value");

        if (value != null && !value.equals(""))
        {
          int columnIndex = Integer.parseInt(value);

          String state = request.getParameter("state");

          twoDDataSource.sort(columnIndex, (state == null)
							|| (!state.equals("ascending")));

          // all sorting must set the starting visible row to 0 -- the first
          // row. so let us do that here
          if (twoDDataSource instanceof TableUIDataSource)
          {
            TableUIDataSource uiDataSource = (TableUIDataSource) twoDDataSource;

            if (uiDataSource.getIndexOfFirstVisibleRow() != -1)
            {
              uiDataSource.setIndexOfFirstVisibleRow(0);
            }
          }
        }
      }

      else if (sourceObject instanceof TableDataSource)
      {
        TableDataSource tds = (TableDataSource) sourceObject;

        String value = request.getParameter("value");

        if (value != null && !value.equals(""))
        {
          int columnIndex = Integer.parseInt(value);

          String state = request.getParameter("state");

          tds.sort(columnIndex, (state == null)
							|| (!state.equals("ascending")));

            tds.setStartIndex(1);
        }
      }
    }
    catch (Exception e)
    {
      Hashtable errors = new Hashtable(5);

      logException(e);
      addErrorsToRequest(e, pageInfo, request);
    }
  }

  /**
   * Puts the message of the exception into the request as an error.
   * 
   * @param request
   *            the servlet request
   */
  protected void addErrorsToRequest(Exception e, PageInfo pageInfo,
      HttpServletRequest request)
  {
    String msg = e.toString();

    addErrorsToRequest(msg, null, pageInfo, request);
  }

  protected void addErrorsToRequest(String primaryErrMsg, Hashtable errors,
		  PageInfo pageInfo, HttpServletRequest request)
  {
    if (errors == null)
    {
      errors = new Hashtable(5);
    }
    errors.put("mainText", primaryErrMsg);
    errors.put("titleText", getString(request,SDKUIMsg.class.getName(), "ERROR"));

    request.setAttribute("errors", errors);
    request.setAttribute("msgType", "error");
  }

  /**
   * Get a particular string value from a message bundle, based on request
   * param.
   */
  protected String getString(HttpServletRequest request, String messageClass,
			String msgID)
  {
    // load the messages from the resourcebundle
    Locale locale = NLSUtil.getClientLocale(request);

    ResourceBundle msgs = ResourceBundle.getBundle(messageClass, locale);
    return msgs.getString(msgID);
  }

  /**
   * Get a particular string value from a message bundle, based on request
   * param.
   */
  protected String getString(HttpServletRequest request, String msgID)
  {
    return getString(request, OsmObjectMsg.class.getName(), msgID);
  }

  @Override
  protected boolean useSYSDBACreds()
  {
    return true;
  }

  protected boolean handleCacheMgrTimeout(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();

    // check whether havn't accessed for 15 minutes or more
    if (System.currentTimeMillis() - session.getLastAccessedTime() 
        > 900000L)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

      HashMap hmForwardUrl = new HashMap();

      hmForwardUrl.put("event", "doLoad");
      hmForwardUrl.put("fromAsm", "true");
      hmForwardUrl.put("operation_information", rb
          .getString("OBJECT_TIMEOUT_MSG"));
      String url = request.getContextPath() + "/console/database/osm/osmSitemap";

      url = URLUtil.getURL(url, hmForwardUrl);
      setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(url,
					"target,type", request), true));
      return true;
    }
    return false;
  }
  
  /**
   * Returns the cached main bean.
   * 
   * @param pageInfo
   * @return Object
   */
  protected Object getMainBean(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo, "mainEmoBean");
    return bean;
  }

  /**
   * Returns the cached ScheduleBean, creating a new one if none is cached.
   * 
   * @param pageInfo
   * @return ScheduleBean
   */
  protected Object getEMScheduleBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getCachedObject(pageInfo, "scheduleBean");

    if (bean == null)
    {
      ScheduleBean schedBean = new ScheduleBean();

      // set the locale
      schedBean.setLocale(NLSUtil.getClientLocale(request));
      schedBean.setUseLocaleDateFormat(true);
      schedBean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 0, 0,
					true);

      // set the default accuracy to five minutes
      schedBean.set5MinuteAccuracy();

      request.setAttribute("scheduleBean", schedBean);
      setCachedObject(pageInfo, "scheduleBean", schedBean);

      return schedBean;
    }
	ScheduleBean schedBean = (ScheduleBean) bean;
	schedBean.setLocale(NLSUtil.getClientLocale(request));
	return bean;
  }

  protected DBHostCredsBean getCredsBean(PageInfo pageInfo)
  {
    Object bean = getCachedObject(pageInfo, "remoteOperationBean");

    if (bean != null && bean instanceof RemoteOperationObject)
    {
      RemoteOperationObject object = (RemoteOperationObject) bean;

      return (DBHostCredsBean) object.getHostBean();
    }
    return null;
  }

   private Hashtable validateScheduleInformation(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = new Hashtable();

    try
    {
      // Get the main bean
      Object bean = getMainBean(pageInfo);

      // the bean should be instanceof JobObject
      if (!(bean instanceof JobObject))
      {
        return errors;
      }

      // Cast bean to JobObject
      JobObject object = (JobObject) bean;

      // get the credentials and schedule objects
      DBHostCredsBean credsBean = getCredsBean(pageInfo);

      // set the values from the request
      Vector checkboxNames = new Vector();

      checkboxNames.addElement("savePrefCreds");
      BeanUtils.setPropertiesFromRequest(credsBean, request, errors,
					checkboxNames);
      // set the credentials in the object
      object.setHostUserName(credsBean.getUserName());
      object.setHostPassword(credsBean.getPassword());

      // first validate the schedule information
      object.validateScheduleOptions(errors);

      // check if any errors were reported !
      if (!errors.isEmpty())
      {
        return errors;
      }
			
      // Verify the host user name and password
      object.hostCredentialVerified(pageInfo, errors);

      // check if any errors were reported !
      if (errors.isEmpty())
      {
        // save the creds bean
        getCredsBean(pageInfo).saveCreds(pageInfo);

        // Get the schedule bean and set it from request
        ScheduleBean schedBean = (ScheduleBean) getEMScheduleBean(pageInfo);

        BeanUtils.setPropertiesFromRequest(schedBean, request, errors);
      }
			return errors;
    }
    catch (AdminObjectException e)
    {
      errors = new Hashtable();
      logException(e);

      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
					request);

      errors.put("titleText", rb.getString("SQL_ERROR"));
      String errorString = rb.getString("FAILED_TO_INITIALIZE")
				+ e.getMessage();

      errors.put("mainText", errorString);
      request.setAttribute("errors", errors);
			return errors;
    }
  }

  protected Hashtable onJobSubmit(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    Hashtable errors = new Hashtable();
    ResourceBundle rb = (ResourceBundle) NLSUtil.getBundle(
			DBObjectMsg.class.getName(), request);

    try
    {
      // Get the main bean
      Object bean = getMainBean(pageInfo);

      // the bean should be instanceof JobObject
      if (!(bean instanceof JobObject))
      {
        return errors;
      }

      // Cast bean to JobObject
      JobObject object = (JobObject) bean;

      // need to get the schedule information
      ScheduleBean schedBean = (ScheduleBean) getEMScheduleBean(pageInfo);
      // submit the job
      errors = object.submitJob(pageInfo, schedBean);

      // check for errors
      if (errors == null || errors.isEmpty())
      {
        // Job was successfully created, set the cancel url as the page
        // forward url
        // first check request
        String cancelurl = "";

        if ((request.getParameter(CANCEL_URL) != null))
        {
          cancelurl = request.getParameter(CANCEL_URL);
        }
        else
        // then check cache
        {
          cancelurl = (String) getCachedObject(pageInfo, CANCEL_URL);
          // finally check session
          if (cancelurl == null)
            cancelurl = (String) session.getAttribute(CANCEL_URL);
        }

        // Show a message for job creation
        PageMsgBoxData msgData = new PageMsgBoxData();

        msgData.setMessageType("confirmation");
        ResourceBundle osmrb = ResourceBundle.getBundle(
					OsmObjectMsg.class.getName(), NLSUtil
							.getClientLocale(request));
        MessageFormat mf = new MessageFormat(osmrb
					.getString("BLCK_RCVY_JOB_SUBMITTED_W_NAME"));
        Object args[] = { object.getJobName() };

        msgData.setSummaryMessageText(mf.format(args));

        // Add a message box item
        PageMsgBoxItem msgItem = new PageMsgBoxItem();
        msgItem.setLabel(osmrb.getString("VIEW_JOB_DETAILS"));
        msgItem.setDestination(getJobLinkURL(pageInfo, object.getExecId(),
            ((String) args[0])));
        msgData.addItem(msgItem);

        MessageUtil.setDestinationPageMsgBoxData(request, msgData);

        // set the new page forward url
        setPageForward(pageInfo, new PageForward(getLocalRedirectUrl(cancelurl,
            request), true));
      }
    }
    catch (AdminObjectException e)
    {
      errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
    }
    catch (SQLException ex)
    {
      errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", ex.getMessage());
    }
    return errors;
  }

  /**
   * Formats a job link URL from the specified execution id and job name
   * 
   * @param execId
   * @param jobName
   * @return String job link URL
   */
  public static String getJobLinkURL(PageInfo pageInfo, String execId,
		  String jobName)
  {

    HashMap props = new HashMap(3, 1);

    if (execId != null)
      props.put("execId", execId);
    if (jobName != null)
      props.put("jobName", jobName);
    props.put("runsOrExecutionsChoice", "exec");
    return URLUtil.getURL(new StringBuilder().append(EMServletUtil
      .getConsoleServletPath(pageInfo.getServletContext())).append("/")
      .append("jobs/runDetails").toString(), props);
  }

  protected String handleSubmitJob(PageInfo pageInfo) throws ServletException,
		  IOException
  {
    String retPage = null;
    // call onSubmitForm to set objects
    Hashtable errors = onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    if (errors != null && !errors.isEmpty())
    {
    	if (errors != null && !errors.isEmpty())
    	{
    		request.setAttribute("errors", errors);
    		String title = (String)errors.get("titleText");
            ResourceBundle rb = NLSUtil.getBundle(
                    DBObjectMsg.class.getName(), request);
    		if (title != null && title.equals(rb.getString("INFORMATION")))
    		{
    			removeCachedObject(pageInfo,"sqlError");
    			request.setAttribute("errors", null);
    			request.setAttribute("info", errors);    		
    		}
    		else if (title != null && title.equals(rb.getString("SQL_ERROR")))
    		{
    			setCachedObject(pageInfo,"sqlError", errors.get("mainText"));
    		}
    	}
      
    	retPage = request.getParameter("pageName");

      return retPage;
    }

    // Schedule the job
    // First get the db user name and password
    String dbUserName = DBLoginUtil.getUsername(pageInfo);
    String dbPassword = DBLoginUtil.getPassword(pageInfo);

    // Get the main bean
    Object bean = getMainBean(pageInfo);

    if (bean instanceof JobObject)
    {
      // Cast bean to JobObject
      JobObject object = (JobObject) bean;

      object.setTargetUserName(dbUserName);
      object.setTargetPassword(dbPassword);
    }

    // Get the schedulebean and pass it to the request
    request.setAttribute("scheduleBean", getEMScheduleBean(pageInfo));
    request.setAttribute("credsBean", getCredsBean(pageInfo));

    request.setAttribute("backURL", getBackURL(pageInfo));
    setCachedObject(pageInfo, "backURL", getBackURL(pageInfo));

    retPage = "/database/osm/util/osmJobPage";

    return retPage;
  }

  protected String getLoginRole(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);

    String target = (String) pageInfo.getProperties().get("target");
    String type = (String) pageInfo.getProperties().get("type");
    LoginBean loginBean = (LoginBean) session
			.getAttribute("loginBean" + target + type);

    if (loginBean != null)
    {
      return loginBean.getRole();
    }
    else
    {
      // return default role
      return "SYSDBA";
    }
  }

  protected boolean getShowOfs(PageInfo pageInfo)
  {
    EMConnection osmConn = getOSMConnection(pageInfo);
    boolean bResult = false;
	bResult =  (osmConn != null ? osmConn.isVersionEqualOrHigher("11.2") : false);
	if (bResult)
	{
		//user is logged on as sysasm only then can we show the osm volume information.
		LoginBean loginBean = (LoginBean)LoginController.getLoginBean(pageInfo);  
		if(loginBean != null)
		{
			String role = loginBean.getRole();
			bResult = (util.isValidString(role) && role.compareToIgnoreCase("SYSASM") == 0) ;
		}
	}
	// otherwise decide from the cached OsmInstance, if any
    if (bResult || (osmConn == null))
    {
      OsmInstance osmInstance = getOsmInstanceBean(pageInfo);

      if (osmInstance == null)
      {
        osmInstance = (OsmInstance) getCachedObject(pageInfo,
            OsmSitemapController.class.getName(), "osmSitemapBean");
      }

      bResult = (osmInstance != null) ? osmInstance.getShowOfs()
					&& osmInstance.isVersionSupportOfs() : bResult;
    }
    return bResult;
  }

  /**
   * Handles the job submission: validates the form and schedule, submits the
   * job and puts any errors in the request.
   * 
   * @param pageInfo
   *            the page information
   * @return the page to show on errors, otherwise null
   */
  protected String handleApplyJobSubmit(PageInfo pageInfo)
		  throws ServletException, IOException
  {
    String retPage = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    // call onSubmitForm to set objects
    Hashtable errors = onSubmitForm(pageInfo);

    // check for errors
    if (errors != null && !errors.isEmpty())
    {
		request.setAttribute("errors", errors);
		String title = (String)errors.get("titleText");
		ResourceBundle rb = NLSUtil.getBundle(
		                DBObjectMsg.class.getName(), request);
		if (title != null && title.equals(rb.getString("INFORMATION")))
		{
			removeCachedObject(pageInfo,"sqlError");
			request.setAttribute("errors", null);
			request.setAttribute("info", errors);    		
		}
		else if (title != null && title.equals(rb.getString("SQL_ERROR")))
		{
			setCachedObject(pageInfo,"sqlError", errors.get("mainText"));
		}
		String backURL = (String) getCachedObject(pageInfo, "backURL");
		request.setAttribute("backURL", backURL);
		retPage = request.getParameter("pageName");
    
		return retPage;
	}
    errors = validateScheduleInformation(pageInfo);
	if(errors == null || errors.isEmpty())
	{
		errors = onJobSubmit(pageInfo);
	}
	if (errors != null && !errors.isEmpty())
	{
		request.setAttribute("errors", errors);
		String title = (String)errors.get("titleText");
		ResourceBundle rb = NLSUtil.getBundle(
		                DBObjectMsg.class.getName(), request);
		if (title != null && title.equals(rb.getString("INFORMATION")))
		{
			removeCachedObject(pageInfo,"sqlError");
			request.setAttribute("errors", null);
			request.setAttribute("info", errors);    		
		}
		else if (title != null && title.equals(rb.getString("SQL_ERROR")))
		{
			setCachedObject(pageInfo,"sqlError", errors.get("mainText"));
		}
		String backURL = (String) getCachedObject(pageInfo, "backURL");
		request.setAttribute("backURL", backURL);
		
		String otype = (String) request.getAttribute("otype");
		request.setAttribute("otype", otype);
		
		retPage = request.getParameter("pageName");
		
		return retPage;
	}
	
	return null;
  }

  /*
   * The home page is shown only when not accessing through a database.
   */
  public boolean getShowOsmHomePage(PageInfo pageInfo)
  {
    return (!isAccessingThroughDB(pageInfo));
  }

  public boolean getShowOsmPerfPage(PageInfo pageInfo)
  {
    return (!isAccessingThroughDB(pageInfo));
  }


  public boolean getShowOsmConfigPage(PageInfo pageInfo)
  {
    return (!isAccessingThroughDB(pageInfo));
  }


  public boolean getShowOsmUsersPage(PageInfo pageInfo)
  {
    return (!isAccessingThroughDB(pageInfo) && isVersionGte11g(pageInfo));
  }

  /**
   * get whether this page is access through db
   * 
   * @param pageInfo
   * @return true if the target type is a database
   */
  public boolean isAccessingThroughDB(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetType = request.getParameter("type");

    if ((targetType != null)
			&& targetType.equals("oracle_database"))
    {
      return true;
    }
    return false;
  }

  /**
   * Determines whether or not to show the Acl page
   */
  protected boolean getShowACL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String target_os = null;
    String target = getASMTargetName(pageInfo);
    EMConnection repConn = null;

    ResultSet rset = null;
    PreparedStatement stmt = null;

    if (target == null || target.trim().length() <= 0)
    {
      return false;
    }
    try
    {
      // get connection
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(
					pageInfo.getServletContext(),
					ConnectionService.class.getName());
      repConn = (EMConnection) connSrv.getConnection(request);

      // initiate the query string

      String queryStr = "select h.category_prop_1 from mgmt_targets h,mgmt_targets t where t.target_name=? "
					+ "and t.target_type='osm_instance' and h.target_name=t.host_name and h.target_type='host'";

      stmt = repConn.prepareStatement(queryStr);
      stmt.setString(1, target);
      // open result set
      rset = stmt.executeQuery();

      if (rset != null && rset.next())
      {
          target_os = rset.getString(1);
      }
    }
    catch (SQLException e)
    {
      s_log.info(e);
    }
    finally
    {
      JDBCUtil.close(repConn, stmt, rset);
    }

    // default
    return (!"Windows".equals(target_os) && isAsmInstanceVersionGte11g(pageInfo));
  
  }
  /**
   * Returns the name of the ASM target: the serviced ASM when accessed from a
   * database, otherwise the target itself.
   * 
   * @return String
   */
  protected String getASMTargetName(PageInfo pageInfo)
  {
	HttpServletRequest request = pageInfo.getServletRequest();
	String type = (String)pageInfo.getProperties().get("type");

	if(type.equals("oracle_database")){
	  String asmTarget = (String) getCachedObject(pageInfo,"",ASM_TARGET_NAME);
	  if (asmTarget == null){
		  asmTarget = request.getParameter("osmTarget");
	  }
	  return asmTarget;
	}
	else{
	  return request.getParameter("target");
	}
  }
}
