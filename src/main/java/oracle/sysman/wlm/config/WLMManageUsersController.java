/*
 * Drives the WLM manage-users pages. onLoad checks host credentials for the requested target and
 * returns either the credentials page or the users list. onEvent passes the add, edit and delete
 * events to the cached WLMManageUsersObject and picks the next JSP. getBean builds that object
 * once per target and caches it, taking the host user and password from a credentials bean cached
 * for that target. Errors travel in the request attribute "errors", which dispErrorMsg sets and
 * which setRequestAttributes and getLoginPage turn into a message box.
 */
package oracle.sysman.wlm.config;

import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.NLSUtil;
import oracle.sysman.has.HASBaseController;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.wlm.WLMMsg;

import org.apache.log4j.Category;

/**
 * Event and data handler for the WLM manage users pages.
 */
public class WLMManageUsersController extends HASBaseController
{
 
  /**
   * Attribute name for the host credentials bean; getBean appends the target to it to form the
   * cache key, so target "rac1" gives "credsBeanrac1".
   */
  protected String getCredsBeanName()
  {
    return CREDS_BEAN_NAME;
  }
  
  @Override
  protected String getLoginPage(PageInfo pageInfo)
  {
    // Drops the cached users bean so that after login getBean builds a fresh one from the newly
    // cached credentials.
    removeCachedObject(pageInfo, getDefaultBeanName());
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("returnURL", getReturnURL(pageInfo));
    request.setAttribute("credsPageDesc", getLoginDescriptionMsg(pageInfo));
    request.setAttribute(getCredsBeanName(), getHostCredsBean(pageInfo));
    request.setAttribute("destination", getLoginDestination());
    ResourceBundle hasBundle = getHASBundle(pageInfo);
    ResourceBundle wlmBundle = getWLMBundle(pageInfo);
    request.setAttribute("hasBundle", new BundleDataObject(hasBundle));
    request.setAttribute("wlmBundle", new BundleDataObject(wlmBundle));  

    // An "errors" table is reshaped into the msgBox attribute with message type "error"; the URL
    // list is cleared.
    Hashtable errors = (Hashtable)request.getAttribute("errors");

    if(errors != null)
    {
      Hashtable msg= new Hashtable();
      msg.put("titleText", errors.get("titleText"));
      msg.put("mainText", errors.get("mainText"));
      request.setAttribute("msgUrls", null);
      request.setAttribute("messageType","error");
      request.setAttribute("msgBox",msg);

    } 

    return "/wlm/config/clustCredentials.jsp";
  }
  
  @Override
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // The bean is built once and then reused from the cache while the requested target stays the
    // same. It needs host credentials cached for the requested target; without them, the cluster
    // home page is set up and null is returned, so callers must allow for null.
    WLMManageUsersObject obj = (WLMManageUsersObject) getCachedObject(pageInfo, getDefaultBeanName());
    String reqTarget = request.getParameter("target");
    // A request without a target parameter keeps the cached bean, whatever target it was built
    // for.
    if (obj != null && reqTarget != null && !reqTarget.equals(obj.getTargetName()))
    {
      obj = null;
    }
    if (obj == null)
    {
      
      // Loads and caches the message bundle; the return value is not used here.
      getWLMBundle(pageInfo);
      obj = new WLMManageUsersObject(pageInfo);
      if (obj != null)
      {
        EMConnection repConnection = getRepConnection(pageInfo);
        obj.initialize(repConnection);
        String target = request.getParameter("target");
        
        // The lookup key is the credentials bean name joined to the target; a null target gives a
        // key ending in "null".
        HostCredsBean credsBean = (HostCredsBean) getCachedObject(pageInfo, getCredsBeanName() + target);
        if (credsBean==null)
        {
          getClusterHomePage(pageInfo);
          return null;
        }
        
        obj.setHostUser(credsBean.getUserName());
        obj.setHostPassword(credsBean.getPassword());
        obj.setTargetName(target);
        
        // Cached only after the host user, password and target are applied, so a bean reused from
        // the cache carries credentials.
        setCachedObject(pageInfo, getDefaultBeanName(), obj);
      }
      return obj;
    }
    return obj;
  }
  
  @Override
  public String getDefaultBeanName()
  {
    return USER_BEAN_NAME;
  }
  
  @Override
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle resourcesBundle = getWLMBundle(pageInfo);  
    request.setAttribute("wlmBundle", new BundleDataObject(resourcesBundle));  
    ResourceBundle hasBundle = getHASBundle(pageInfo);
    request.setAttribute("hasBundle", new BundleDataObject(hasBundle));
    
    // Null when no credentials are cached; the bean attributes are then skipped, but the bundles,
    // error box and return URLs are still set.
    WLMManageUsersObject bean = (WLMManageUsersObject) getBean(pageInfo);
    if (bean != null)
    {
      request.setAttribute(getDefaultBeanName(), bean);
      bean.setPageInfo(pageInfo);
      bean.setEMConn(pageInfo);

      // The DB target changes only when both name and type arrive; otherwise the cached bean keeps
      // the values from an earlier request.
      String dbTargetName = request.getParameter("dbTargetName");
      String dbTargetType= request.getParameter("dbTargetType");
      if(dbTargetName != null && dbTargetType != null)
      {
        bean.setDBTargetName(dbTargetName);
        bean.setDBTargetType(dbTargetType);
      }
    }
 
    Hashtable errors = (Hashtable)request.getAttribute("errors");

    if(errors != null)
    {
      Hashtable msg= new Hashtable();
      msg.put("titleText", errors.get("titleText"));
      msg.put("mainText", errors.get("mainText"));
      request.setAttribute("msgUrls", null);
      request.setAttribute("messageType","error");
      request.setAttribute("msgBox",msg);

    } 

    // getString throws MissingResourceException if CREDENTIALS_HDR is absent from the bundle.
    String credsPageHdr = "";
    credsPageHdr += resourcesBundle.getString("CREDENTIALS_HDR");
    request.setAttribute("returnURL", getReturnURL(pageInfo));
    request.setAttribute("returnURLEdit", getReturnURLForEdit(pageInfo));
    request.setAttribute("credsPageHeader", credsPageHdr);
    request.setAttribute("credsPageDesc", "");
  }
  
 /**
  * Ignores pageInfo; the list page is the same for every request.
  */
 @Override
 public String getDefaultPage(PageInfo pageInfo)
  {
    return getDefaultPage();
  }

  
  /**
   * Return the default resource that this object will use
   */
  @Override
  public String getDefaultPage()
  {
    return "/wlm/config/wlmManageUsers.jsp";
  }

  @Override
  protected String getLoginDescriptionMsg(PageInfo pageInfo)
  {
    // The credentials page gets no extra description text.
    return "";
  }
  
  @Override
  protected String getLoginDestination()
  {
    return "/console/wlm/wlmManageUsers";
  }
  
  @Override
  protected String onLoad(PageInfo pageInfo, boolean reSubmitLogin)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    // Runs before validation, so the bundles, and the bean when credentials exist, are on the
    // request even if the login page is returned.
    setRequestAttributes(pageInfo);
    Hashtable errors = new Hashtable();
    // A false result sends the user to the credentials page; otherwise processEvents returns the
    // users list page.
    if (!validateHostCredentials(pageInfo, target, errors, reSubmitLogin)) {
      return getLoginPage(pageInfo);
    }
    else {
      return processEvents(pageInfo);
    }
  }
  
  @Override
  protected String onEvent(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    // A missing or unmatched event falls through every branch, only refreshing the attributes and
    // returning the list page.
    String event = req.getParameter("event");
    String newPage = null;
    ResourceBundle wlmBundle = getWLMBundle(pageInfo);  
    WLMManageUsersObject bean = (WLMManageUsersObject)getBean(pageInfo);
    // A null bean means no credentials are cached for the target, so the credentials page is shown
    // instead.
    if (bean == null)
      return getLoginPage(pageInfo);
	       
    if(ADD_USER_EVENT.equals(event))
    {
      bean.loadUserInfo(pageInfo, WLMManageUsersObject.UserMode.ADD);
      newPage = "/wlm/config/addEditUser.jsp";
    }
    else if(EDIT_USER_EVENT.equals(event))
    {
      // With no selection the SELECT_USER error is recorded, but the edit page still follows;
      // loadUserInfo then returns early and keeps the earlier selection.
      String selRow = req.getParameter("manageUsersTable:selected");
      if(selRow == null || selRow.length() == 0) 
      {
        String errorMsg = wlmBundle.getString("SELECT_USER");
    	dispErrorMsg(errorMsg, pageInfo);
      } 
      bean.loadUserInfo(pageInfo, WLMManageUsersObject.UserMode.EDIT);
      newPage = "/wlm/config/addEditUser.jsp";
    }
    else if(DELETE_USER_EVENT.equals(event))
    {
      String selRow = req.getParameter("manageUsersTable:selected");
      if(selRow == null || selRow.length() == 0) 
      {
        String errorMsg = wlmBundle.getString("SELECT_USER");
    	dispErrorMsg(errorMsg, pageInfo);
      }
       else
       {   
    	 // parseInt throws NumberFormatException on a non-numeric row. The row picks the name
    	 // cell, so "2" reads parameter "manageUsersTable:APPQOS_USER_NAME:2".
    	 int selRowInt = Integer.parseInt(selRow);
         newPage = "/wlm/config/deleteConfirm.jsp";
         String selUserName = req.getParameter("manageUsersTable:APPQOS_USER_NAME" + ":" + selRowInt);
         bean.setSelUserObj(new AppQosUser(selUserName));
       }
    }
    else if(DELETE_YES.equals(event))
    {
      // Removes the user stored by the earlier delUser event; newPage stays null, so the list page
      // follows.
      String errorId = bean.deleteUser();
      if(errorId != null && errorId.length() > 0)
      {
    	String errorMsg = wlmBundle.getString(errorId);
        dispErrorMsg(errorMsg, pageInfo);
      }
    }
    else if(DELETE_NO.equals(event))
    {
       // Answering no clears the selection without changing the list.
       bean.setSelUserObj(null);
    }
    else if(USER_OK_EVENT.equals(event))
    {
      // The mode was set by loadUserInfo during the preceding addUser or editUser event.
      WLMManageUsersObject.UserMode userMode = bean.getCurrMode();
      // Returns "" on success or a bundle key, which is then looked up to build the shown message.
      String errorId = validateInput(pageInfo);
      String passWord = req.getParameter("secretPassword");
      String userName = req.getParameter("userName");
      // The selection is replaced by a user built from the submitted name before checking, so the
      // add/edit page can show that name again on error.
      bean.setSelUserObj(new AppQosUser(userName));
      
      // Any error returns the add/edit page; on success newPage stays null and the list page
      // follows.
      if (errorId != null && errorId.length() > 0)
      {
    	String errorMsg = wlmBundle.getString(errorId);
    	dispErrorMsg(errorMsg, pageInfo);
        newPage = "/wlm/config/addEditUser.jsp";
      }     
      else if(WLMManageUsersObject.UserMode.ADD.equals(userMode))
      {
        errorId = bean.addUser(userName, passWord);
        if (errorId != null && errorId.length()>0)
        {
    	  String errorMsg = wlmBundle.getString(errorId);
          dispErrorMsg(errorMsg, pageInfo);
          newPage = "/wlm/config/addEditUser.jsp";
        }
      }
      else if(WLMManageUsersObject.UserMode.EDIT.equals(userMode))
      { 
        errorId = bean.editUser(userName, passWord);
        if (errorId != null && errorId.length()>0)
        {
          String errorMsg = wlmBundle.getString(errorId);
          dispErrorMsg(errorMsg, pageInfo);
          newPage = "/wlm/config/addEditUser.jsp";
        }
      } 
    } 
    
    // Runs after the event so that an error recorded by dispErrorMsg is copied into the message
    // box.
    setRequestAttributes(pageInfo);
    if(newPage == null)
      return getDefaultPage();
    else
      return newPage;
  } 

  private void dispErrorMsg(String mainTxt, PageInfo pageInfo)
  {
	  // Empty text records nothing; otherwise an "errors" table with the text and a localized
	  // ERROR title replaces any earlier one.
	  if(mainTxt != null && mainTxt.length() > 0)
	  {
		  HttpServletRequest req = pageInfo.getServletRequest();
		  Hashtable errors = new Hashtable();  
		      
		  ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
		  errors.put("mainText", mainTxt);
		  errors.put("titleText", resourcesBundle.getString("ERROR"));
		  req.setAttribute("errors", errors);   
	  }
  }
   
  protected ResourceBundle getWLMBundle(PageInfo pageInfo)
  {
	// After the first lookup the bundle is reused from the cache, keeping the locale of the
	// request that loaded it.
	ResourceBundle wlmBundle = (ResourceBundle)getCachedObject(pageInfo, "wlmmsgbundle");
	if(wlmBundle == null)
	{
	  wlmBundle = NLSUtil.getBundle(WLMMsg.class.getName(),
		pageInfo.getServletRequest());	
      setCachedObject(pageInfo, "wlmmsgbundle", wlmBundle);
	}
				
	return wlmBundle;
  }
  
  protected String processEvents(PageInfo pageInfo)
  {
    // Returns the users list page for every request.
    String nextPage = getDefaultPage();
    return nextPage;
  }
 
  
  /**
   * Validates the values in the fields of Manage User page.
   * @param pageInfo
   * @return String representing message key
   */
  private String validateInput(PageInfo pageInfo)
  {
	HttpServletRequest req = pageInfo.getServletRequest();
	WLMManageUsersObject bean = (WLMManageUsersObject)getBean(pageInfo);
	String userName = "";
	// ADD takes the name from the form, EDIT from the selected user; EDIT with no selection leaves
	// "" and yields USER_NAME_EMPTY.
	if(bean.getCurrMode().equals(WLMManageUsersObject.UserMode.ADD)) {
	  userName = req.getParameter("userName");
	} 
	else if (bean.getSelUserObj() != null) {
	  userName = bean.getSelUserObj().getAppQosUserName();
	}
	  
	req.getParameter("currentPassword");
	String secretPassword = req.getParameter("secretPassword");
	String confirmPassword = req.getParameter("confirmPassword"); 

	// Checks run in order and the first failure wins: name "u", password "a", confirm "b" gives
	// PASSWORD_DOESNOT_MATCH, and an empty field gives PASSWORD_EMPTY.
	if (userName == null || userName.length() == 0) {
	  return "USER_NAME_EMPTY";
	}
	else if (secretPassword == null || secretPassword.length() == 0) {
	  return "PASSWORD_EMPTY";
	}
	else if (confirmPassword == null || confirmPassword.length() == 0) {
	  return "PASSWORD_EMPTY";
	}
	else if(!secretPassword.equals(confirmPassword)) {  
	  return "PASSWORD_DOESNOT_MATCH";
	}
	else {  
	  return "";
	}   	
  }
  /**
   * Link back to the users page that keeps the target and type parameters of the current request.
   */
  public String getReturnURLForEdit(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable params = new Hashtable();
    params.put("target", request.getParameter("target"));
    params.put("type", request.getParameter("type"));
    return URLUtil.getURL(request.getContextPath() + "/console/wlm/wlmManageUsers", params);
  }
  static final String CREDS_BEAN_NAME = "credsBean";
  static final String USER_BEAN_NAME = "wlmManageUsersBean";
  /**
   * These values must match the "event" parameter the pages send; onEvent compares them exactly.
   */
  static final String ADD_USER_EVENT = "addUser";
  static final String EDIT_USER_EVENT = "editUser";
  static final String DELETE_USER_EVENT = "delUser";
  static final String USER_OK_EVENT = "userOk";
  static final String USER_CANCEL_EVENT = "userCancel";
  static final String DELETE_YES = "deleteYES";
  static final String DELETE_NO = "deleteNO";
 
  
  /**
   * Log all debug and error messages to this logging category.
   */
  protected static final Category m_logger = Category.getInstance("em.wlm");
  

}
