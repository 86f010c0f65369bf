/*
 * Drives the pages that switch a cluster database feature on or off, first collecting SYSDBA and
 * host credentials. A credentials bean is cached per target under "ConfigCredsBean" plus the
 * target name, and a WLMConfigObject is cached under "wlmConfigBean". The config bean is built
 * only after a credentials bean is cached, because it copies the host user and password from it.
 * onLoad validates credentials and shows either the configure page or the login page. onEvent
 * handles the "apply" event (add the user to the wallet, then unlock the user) and the disable,
 * confirm and cancel events (delete the wallet, then lock the user).
 */
package oracle.sysman.wlm.config;

import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.creds.DBComboCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.wlm.WlmbaseController;

import org.apache.log4j.Category;

public class WLMConfigController extends WlmbaseController
{

  /**
   * Shared logger; stack traces from credential saving and from applyDisable are written here.
   */
  protected static final Category m_logger = Category.getInstance("em.wlm");

  private String m_remoteOperation = null;

  /**
   * Read once at class load from the rtctrlcacheexptime system property, defaulting to 900000; a
   * non-numeric value makes Integer.valueOf throw and class initialization fail.
   */
  public static final int CACHE_EXPIRATION_TIME = Integer
      .valueOf(System.getProperty("rtctrlcacheexptime","900000"))
      .intValue();

  public WLMConfigController()
  {
  }

  /*
   * Returns the Database Credentials Bean (DBComboCredsBean)
   */
  public DBComboCredsBean getDBComboCredsBean(PageInfo pageInfo)
  {
    // Built lazily and cached per request target, so every later call for the same target returns
    // the same instance and keeps values set on it; a missing target yields the key
    // "ConfigCredsBeannull".
    HttpServletRequest req = pageInfo.getServletRequest();
    String target = req.getParameter("target");
    String type = req.getParameter("type");
    String key = "ConfigCredsBean" + target;

    DBComboCredsBean credsBean = (DBComboCredsBean) getCachedObject(pageInfo, key);

    if (credsBean == null)
    {
      // The bean is tied to the "rac_database" type and the SYSDBA credential set, and its role is
      // fixed to SYSDBA with the role control disabled.
      credsBean = new DBComboCredsBean(pageInfo, target, "rac_database");
      credsBean.setCredSet("DBCredsSYSDBA");
      credsBean.loadCreds(pageInfo);
      credsBean.initCreds(pageInfo, RacConstants.DBCONTROL_DBTARGET_NAME);
      credsBean.setRole("SYSDBA");
      credsBean.setRoleDisabled(true);
      // repository mode is off when the request says the repository is down
      String isRepDown = pageInfo.getServletRequest().getParameter("isRepDown");
      boolean bIsRepDown;
      // A missing or improper isRepDown counts as "false", so repository mode is on;
      // Boolean.parseBoolean accepts only "true" in any case, so "yes" also leaves repository mode
      // on.
      if(!HASUtil.isProperString(isRepDown))
      {
        isRepDown = "false";
      }
      bIsRepDown = Boolean.parseBoolean(isRepDown);
      credsBean.setRepMode(!bIsRepDown);
      // Cached only on first creation, so setup from the request parameters happens once per
      // target.
      setCachedObject(pageInfo, key, credsBean);
    }

    return credsBean;
  }

  protected boolean validateHostCredentials(PageInfo pageInfo, String target,
      Hashtable errors, boolean reSubmitLogin)
  {
    // The first call for a target always fails validation: it creates and caches the credentials
    // bean and returns false, so the login page is shown and the next submission can be checked.
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean valid = true;

    String key = "ConfigCredsBean" + target;
    DBComboCredsBean credsBean = (DBComboCredsBean) getCachedObject(pageInfo, key);
    if (credsBean == null)
    {
      credsBean = getDBComboCredsBean(pageInfo);
      return false;
    }

    onSubmitForm(pageInfo, credsBean, errors);
    // validateCreds returns null on success or an error text, which becomes the main text of the
    // message box.
    String error = credsBean.validateCreds(pageInfo);
    if (error != null)
    {
      errors.put("mainText", error);
      valid = false;
    }
    else
    {
    	// Credentials are saved only when savePrefCreds is exactly "true". Any exception from
    	// saving is logged and fails validation.
    	try {
    		//Credentials are saved only when requested
    		String savePrefCredsCheck = request.getParameter("savePrefCreds");
    		if(savePrefCredsCheck != null && savePrefCredsCheck.equals("true"))
    			credsBean.saveCreds(pageInfo); // Save the user preferred credentials
    	}
    	catch(Exception e){
    		ClusterUtil.logStackTrace(m_logger, "WLMConfigController validateHostCredentials()\n", e);
    		String saveError = e.getMessage();
    		// Falls back to the exception's toString when its message is null or empty, so the
    		// page never shows a blank error.
    		errors.put("mainText", (saveError != null && saveError.length() > 0) ? saveError : e.toString());
    		valid = false;
    	}

      // Re-caches the bean under the same key after any form values and saving have been applied.
      setCachedObject(pageInfo, key, credsBean);
    }

    // The title and the request attribute are set only when reSubmitLogin is true; otherwise the
    // errors stay local and the login page shows no message box.
    if (!valid && reSubmitLogin)
    {
      ResourceBundle hasBundle = getHASBundle(pageInfo);
      errors.put("titleText", hasBundle.getString("LOGIN_FAILURE"));
      request.setAttribute("errors", errors);
    }

    return valid;
  }

  protected String getLoginPage(PageInfo pageInfo)
  {
    // Drops the cached config bean so the next getBean call rebuilds it from the credentials
    // entered on the login page.
    removeCachedObject(pageInfo, getDefaultBeanName());
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("returnURL", getReturnURL(pageInfo));
    request.setAttribute("credsPageDesc", getLoginDescriptionMsg(pageInfo));
    request.setAttribute("credsBean", getDBComboCredsBean(pageInfo));
    request.setAttribute("destination", getLoginDestination());

    ResourceBundle hasBundle = getHASBundle(pageInfo);
    ResourceBundle wlmBundle = getWLMBundle(pageInfo);
    request.setAttribute("hasBundle", new BundleDataObject(hasBundle));
    request.setAttribute("wlmBundle", new BundleDataObject(wlmBundle));

    // Header for error message displayed on Credentials Page
    Hashtable errors = (Hashtable) request.getAttribute("errors");

    // Only titleText and mainText are copied into the message box; msgUrls is cleared.
    if (errors != null)
    {
      Hashtable msg = new Hashtable();
      msg.put("titleText", errors.get("titleText"));
      msg.put("mainText", errors.get("mainText"));
      request.setAttribute("msgUrls", null);
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", msg);
    }
    return "/wlm/config/credentials.jsp";
  }

  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Lazily created and cached; its host user and password come from the cached credentials bean
    // for the request target.
    WLMConfigObject obj = (WLMConfigObject) getCachedObject(pageInfo, getDefaultBeanName());

    if (obj == null)
    {
      ResourceBundle resourcesBundle = getWLMBundle(pageInfo);

      obj = new WLMConfigObject(pageInfo);

      if (obj != null)
      {
        EMConnection repConnection = getRepConnection(pageInfo);
        obj.initialize(repConnection);

        // Getting the host credential values from the cache and setting them
        // in the config object
        String target = request.getParameter("target");

        DBComboCredsBean credsBean = (DBComboCredsBean) getCachedObject(pageInfo,
            ("ConfigCredsBean" + target));
        // Without cached credentials nothing is cached and null is returned, so callers must treat
        // null as needing login; each call retries.
        if (credsBean == null)
        {
          getClusterHomePage(pageInfo);
          return null;
        }
        else
        {
          obj.setHostUser(credsBean.getHostUserName());
          obj.setHostPassword(credsBean.getHostPassword());
          obj.setTargetName(target);
          obj.setDBCredsBean(credsBean);
        }
        setCachedObject(pageInfo, getDefaultBeanName(), obj);
      }
    }

    return obj;
  }

  public String getDefaultBeanName()
  {
    return "wlmConfigBean";
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
    request.setAttribute("wlmBundle", new BundleDataObject(resourcesBundle));
    ResourceBundle hasBundle = getHASBundle(pageInfo);
    request.setAttribute("hasBundle", new BundleDataObject(hasBundle));

    // Can be null when no credentials are cached; the bean-specific attributes and the status
    // update below are then skipped.
    WLMConfigObject bean = (WLMConfigObject) getBean(pageInfo);
    if (bean != null)
    {
      request.setAttribute(getDefaultBeanName(), bean);
      bean.setPageInfo(pageInfo);
      bean.setEMConn(pageInfo);

      // setting target properties in bean
      String dbTargetName = request.getParameter("dbTargetName");
      String dbTargetType = request.getParameter("dbTargetType");

      // Both parameters must be present; the bean keeps its earlier database target otherwise,
      // which getEntryPoint relies on.
      if (dbTargetName != null && dbTargetType != null)
      {
        bean.setDBTargetName(dbTargetName);
        bean.setDBTargetType(dbTargetType);
      }
    }

    // Header for error message displayed on Configure Page
    Hashtable errors = (Hashtable) request.getAttribute("errors");

    if (errors != null)
    {
      Hashtable msg = new Hashtable();
      msg.put("titleText", errors.get("titleText"));
      msg.put("mainText", errors.get("mainText"));
      request.setAttribute("msgUrls", null);
      request.setAttribute("messageType", "error");
      request.setAttribute("msgBox", msg);
    }

    // The header joins two bundle strings, for example "ENABLE_DISABLE_WLM text: CREDENTIALS_HDR
    // text".
    String credsPageHdr = resourcesBundle.getString("ENABLE_DISABLE_WLM")
        + ": ";
    credsPageHdr += resourcesBundle.getString("CREDENTIALS_HDR");
    request.setAttribute("returnURL", getReturnURL(pageInfo));
    request.setAttribute("credsPageHeader", credsPageHdr);
    request.setAttribute("credsPageDesc",
        resourcesBundle.getString("WLM_CONFIGURE_HDR_DESC"));

    if (bean != null)
    {
      // Status is set after all other attributes, using the page info attached to the bean above.
      bean.setAppQosStatus(pageInfo);
    }

  }

  public String getDefaultPage(PageInfo pageInfo)
  {
    return getDefaultPage();
  }

  public String getDefaultPage()
  {
    return "/wlm/config/configAppQos.jsp";
  }

  protected String getLoginDescriptionMsg(PageInfo pageInfo)
  {
    return "";
  }

  protected String getLoginDestination()
  {
    return ("/console/wlm/wlmConfigure");
  }

  protected String onLoad(PageInfo pageInfo,
                       boolean reSubmitLogin)
  {
    // Attributes are set before validation so the configure page has its bean and bundles
    // whichever page is chosen.
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    setRequestAttributes(pageInfo);
    Hashtable errors = new Hashtable();
    // Instance Credentials Subform validation
    if (validateHostCredentials(pageInfo, target, errors, reSubmitLogin))
      return getDefaultPage(pageInfo);
    else
      return getLoginPage(pageInfo);
  }

  protected String onEvent(PageInfo pageInfo)
  {
        
    DBComboCredsBean credsBean;
    HttpServletRequest req = pageInfo.getServletRequest();
    String event = req.getParameter("event");

    String newPage = null;

    // Without cached credentials for the target there is no config bean: log in first.
    if (!"roleSwitch".equals(event) && getBean(pageInfo) == null)
      return getLoginPage(pageInfo);

    // applyEvent returns null on success, and a page path when it has queued an error message.
    if ("apply".equals(event))
    {

      newPage = applyEvent(pageInfo);

      if (newPage == null)
      {
        String msgBox = getWLMBundle(pageInfo)
            .getString("QOS_ENABLE_SUCCESS");
        String messageType = getWLMBundle(pageInfo)
            .getString("INFORMATION");
        String msgUrls = "";
        String finalUrl = getEntryPoint(pageInfo);
        WLMConfigObject config = (WLMConfigObject) getBean(pageInfo);
        // The success message is added to the redirect only when the cached bean reported the
        // previous status as "DISABLED". The "&" joins assume the entry URL already has a query
        // string. msgUrls is empty here, so it is never appended.
        String appQosPrevStatus = config.getAppQosStatus();
        if ("DISABLED".equals(appQosPrevStatus))
        {
          if (msgBox != null && msgBox.length() > 0)
          {
            finalUrl += ("&msgBox=" + URLUtil.encode(msgBox));
          }
          if (messageType != null && messageType.length() > 0)
          {
            finalUrl += ("&messageType=" + URLUtil.encode(messageType));
          }
          if (msgUrls != null && msgUrls.length() > 0)
          {
            finalUrl += ("&msgUrls=" + msgUrls);
          }
        }
        // A redirect is queued and null is returned, so the framework follows the forward instead
        // of rendering a page.
        PageForward pg = new PageForward(finalUrl, true);
        setPageForward(pageInfo, pg);

        return null;
      }
    }
    else if ("roleSwitch".equals(event))
    {

      // roleSwitch skips the config bean check, copies the submitted form into the credentials
      // bean and redisplays the login page.
      credsBean = getDBComboCredsBean(pageInfo);

      Hashtable errors = new Hashtable();
      onSubmitForm(pageInfo, credsBean, errors);
      newPage = getLoginPage(pageInfo);
    }
    else if ("disable".equals(event))
    {

      setRequestAttributes(pageInfo);
      ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
      // Display Confirmation Pages for Delete Action

      req
          .setAttribute("confirmMsg",
              resourcesBundle.getString("QOS_MGMT_DISABLE_CONFIRM_MSG"));
      // Returns at once, so the common attribute setup at the end is skipped for the confirmation
      // page.
      return "/wlm/config/deleteConfirm.jsp";
    }
    else if ("deleteYES".equals(event))
    {
      setRequestAttributes(pageInfo);
      // The returned page is ignored; any error stored by dispErrorMsg is shown on the default
      // page through the attribute setup below.
      applyDisable(pageInfo);
    }
    else if ("deleteNO".equals(event))
    {
      setRequestAttributes(pageInfo);
      // The result is discarded; this branch only refreshes attributes before falling through to
      // the default page.
      getDefaultPage(pageInfo);
    }

    // Runs again for every branch that falls through, so the page reflects state after the action;
    // roleSwitch keeps its login page because newPage is already set.
    setRequestAttributes(pageInfo);
    if (newPage == null)
      newPage = getDefaultPage();

    return newPage;
  }

  protected String applyEvent(PageInfo pageInfo)
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    String target_name = request.getParameter("target");
    String target_type = request.getParameter("type");
    String password = request.getParameter("secretPassword");
    String confirmPassword = request.getParameter("confirmPassword");

    // Both password fields must be non-null and non-empty before they are compared.
    if (password == null || confirmPassword == null
        || password.length() == 0 || confirmPassword.length() == 0)
    {
      String errorMsg = getWLMBundle(pageInfo).getString("PASSWORD_EMPTY");
      dispErrorMsg(errorMsg, pageInfo);
      return getDefaultPage();
    }

    if (!confirmPassword.equals(password))
    {
      String errorMsg = getWLMBundle(pageInfo).getString("PASSWORD_DOESNOT_MATCH");
      dispErrorMsg(errorMsg, pageInfo);
      return getDefaultPage();
    }

    // Not null-checked because onEvent has already made sure getBean returns a bean.
    WLMConfigObject obj = (WLMConfigObject) getBean(pageInfo);
    obj.resetErrorMessage();

    // Host credentials are taken from the cached credentials bean each time, so changes made on
    // the login page are used.
    DBComboCredsBean credsBean = getDBComboCredsBean(pageInfo);
    String hUser = credsBean.getHostUserName();
    String hPass = credsBean.getHostPassword();
    obj.setTargetName(target_name);
    obj.setTargetType(target_type);
    obj.setHostUser(hUser);
    obj.setHostPassword(hPass);
    obj.setEMConn(pageInfo);

    // add user to the wallet

    try { obj.addUserToWallet(pageInfo);        
    }
    catch (Exception e)
    {
      e.printStackTrace();
      dispErrorMsg(e.getMessage(), pageInfo);
      return getDefaultPage();
    }
    try
    {
      // Unlocking happens only after the user was added to the wallet.
      obj.unLockUser(pageInfo);
    }
    catch (Exception e)
    {
      dispErrorMsg(e.getMessage(), pageInfo);
      return getDefaultPage();
    }
   
    return null; // null signals success
  }

  protected String applyDisable(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target_name = request.getParameter("target");
    String target_type = request.getParameter("type");
    WLMConfigObject obj = (WLMConfigObject) getBean(pageInfo);
    obj.resetErrorMessage();

    DBComboCredsBean credsBean = getDBComboCredsBean(pageInfo);
    String hUser = credsBean.getHostUserName();
    String hPass = credsBean.getHostPassword();
    obj.setTargetName(target_name);
    obj.setTargetType(target_type);
    obj.setHostUser(hUser);
    obj.setHostPassword(hPass);
    obj.setEMConn(pageInfo);

    // Mirror of applyEvent in reverse: the wallet is deleted first, and the user is locked only if
    // that succeeded.
    try {  obj.deleteWallet(); }
    catch (Exception e)
    {
      ClusterUtil.logStackTrace(m_logger, "WLMConfigController applyDisable()\n", e);
      dispErrorMsg(e.getMessage(), pageInfo);
      return getDefaultPage();
    }

    try
    {
       obj.lockUser(pageInfo);
    }
    catch (Exception e)
    {
      ClusterUtil.logStackTrace(m_logger, "WLMConfigController applyDisable()\n", e);
      dispErrorMsg(e.getMessage(), pageInfo);
      return getDefaultPage();
    }
    // The default page is returned on success as well as on error, so callers cannot tell the
    // outcomes apart by the return value.
    setRequestAttributes(pageInfo);
    return getDefaultPage();
  }

  private void dispErrorMsg(String mainTxt, PageInfo pageInfo)
  {
    // A null or empty message records nothing, so an exception without a message leaves the page
    // with no error box. A non-empty message replaces any earlier errors attribute.
    if (mainTxt != null && mainTxt.length() > 0)
    {
      HttpServletRequest req = pageInfo.getServletRequest();
      Hashtable errors = new Hashtable();
      ResourceBundle wlmBundle = getWLMBundle(pageInfo);
      errors.put("mainText", mainTxt);
      errors
      .put("titleText", getWLMBundle(pageInfo).getString("ERROR"));
      req.setAttribute("errors", errors);
    }
  }

  /**
   * Builds the home page URL for the database target, which is also the redirect after a
   * successful apply.
   */
  public String getEntryPoint(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    WLMConfigObject bean = (WLMConfigObject) getBean(pageInfo);

    // falls back to the target stored in the bean
    String target = request.getParameter("dbTargetName");
    String type = request.getParameter("dbTargetType");

    // If either request parameter is missing, both come from the bean, for example when the form
    // posts no dbTargetName. If the bean is null too, nulls are passed on.
    if ((target == null || type == null) && bean != null)
    {
      target = bean.getDBTargetName();
      type = bean.getDBTargetType();
    }
   

    String cancelURL = RacLinkingUtil.getHomepageURL(request.getContextPath(), "doLoad", target,
                           type, SitemapConstants.AVAILABILITY_STR);
    return cancelURL;
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetName = request.getParameter("dbTargetName");
    String targetType = request.getParameter("dbTargetType");

    // The cluster name is looked up from the database target named in the request.
    String clusterName = RacTargetUtil.getPropValue(pageInfo, targetName, targetType, "ClusterName");
    
    Vector links = new Vector();
    RacLinkFactory.addTargetLinks(pageInfo.getServletContext(), request, clusterName, targetName,
                                      3, links);
    // The last breadcrumb has an empty destination and the literal text "Qos", not a bundle
    // string.
    Link tmpLink = new Link();
    tmpLink.setName("Qos");
    tmpLink.setDestination("");
    tmpLink.setText("Qos");
    links.addElement(tmpLink);
    // The Vector is copied into an array of exactly its size, in insertion order.
    Link path[] = new Link[links.size()];
    links.copyInto(path);

    return path;    
  } 
  
}
