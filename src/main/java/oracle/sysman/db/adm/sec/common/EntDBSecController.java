package oracle.sysman.db.adm.sec.common;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.AuthenticationException;
import javax.naming.CommunicationException;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.security.ols.policy.LbacException;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.sec.olsoid.PolicyController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.sec.OLSOIDMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.EMException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.security.common.EntDBSecException;
import oracle.sysman.emo.adm.security.common.EntDBSecOIDManager;
import oracle.sysman.emo.adm.security.olsoid.PolicyManager;
import oracle.sysman.emo.adm.security.olsoid.UserTableList;
import oracle.sysman.emo.util.UIXDataSource;

import org.apache.log4j.Category;

/**
 * This page controller is the entry page to OEM security screens.
 * It dispatches the request events to the handler methods and forwards to the resulting page.
 */
public class EntDBSecController extends PageHandler implements EntDBSecConstants
{
  private static final Category s_log = Category.getInstance("olsoid.EntDBSecController");

  public EntDBSecController()
  {
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    if (s_log.isDebugEnabled()) s_log.debug("Entered handleEvent()");

    HttpServletRequest request = pageInfo.getServletRequest();

    // print out parameter and attributes
    if (s_log.isDebugEnabled()) {
      // dump the request parameters
      String aKey = null;
      String[] val_arr = null;
      String aVal = null;
        
      String paramKeyValues = new String();
        
      Enumeration pNames = request.getParameterNames();
      paramKeyValues = paramKeyValues.concat("\n Parameter Values");
      paramKeyValues = paramKeyValues.concat("\n Key \t\t Values");
        
      while (pNames.hasMoreElements()) {
        aKey = (String) pNames.nextElement();
        val_arr = request.getParameterValues(aKey);
        for (int ndx = 0; ndx < val_arr.length; ndx++) {
          aVal = val_arr[ndx];
          if ("OID_PASSWORD".equals(aKey)) aVal = "******";
          paramKeyValues = paramKeyValues.concat("\n " + aKey + " \t " + aVal);
          s_log.debug(aKey + "    " + aVal);
        }
      }
      s_log.debug(paramKeyValues.toString());
        
      Enumeration attrs = request.getAttributeNames();
      while (attrs.hasMoreElements())  {
           
        Object key = attrs.nextElement();
        if (key instanceof String) {
          String strKey = (String)key;
          Object value = request.getAttribute(strKey);
          if (value instanceof String) {
            String strValue = (String)value;
            s_log.debug ("Attr: " + strKey + " - " + strValue);
          }
          else {
            s_log.debug ("Attr: " + strKey + " - " + value);
          }
                
        }  
      }
    }
    String event = null;

        event = request.getParameter("event");
        event = (event == null) ? "" : event.trim();
    
    PageForward pageForward = null;
    
    String forwardUrl = null;
    
    if(getOIDConnection(pageInfo) != null)
    {
      // setting the 'target' and 'type' request attribute to maintain the 
      // object selection after login to the OID for RAC target type
      request.setAttribute("target", getOIDConnection(pageInfo).getTargetName());
      request.setAttribute("type", getOIDConnection(pageInfo).getTargetType());
        
      if(event.equals("load")) {
        forwardUrl = loadDefaultPage(pageInfo);
      } else if(event.equals("create")) {
        forwardUrl =  onCreate(pageInfo);
      } else if(event.equals("apply")) {
        forwardUrl =  onApply(pageInfo);
      } else if(event.equals("cancel")) {
        forwardUrl =  onCancel(pageInfo);
      } else if(event.equals("delete")) {
        forwardUrl =  onDelete(pageInfo);
      } else if(event.equals("revert")) {
        forwardUrl =  onRevert(pageInfo);
      } else if(event.equals("ok")) {
        forwardUrl =  onOk(pageInfo);
      } else if(event.equals("view")) {
        forwardUrl =  onView(pageInfo);
      } else if(event.equals("add")) {
        forwardUrl =  onAdd(pageInfo);
      } else if(event.equals("remove")) {
        forwardUrl =  onRemove(pageInfo);
      } else if(event.equals("edit")) {
        forwardUrl = onEdit(pageInfo);
      } else if(event.equalsIgnoreCase("LOGIN")) {
        forwardUrl = onLogin(pageInfo);
      } else if (event.equalsIgnoreCase("LOGOUT")) {
        forwardUrl = onLogout(pageInfo);
      } else if (event.equalsIgnoreCase("LAUNCHMODULE")) {
        pageForward = doLaunchModule(pageInfo);
        return pageForward;
      } else if (event.equalsIgnoreCase("go")) {
        forwardUrl = onGO(pageInfo);
      } else if (event.equalsIgnoreCase("REALM")) {
        forwardUrl = onRealm(pageInfo);
      }  else if (event.equalsIgnoreCase("show")) {
        forwardUrl = onShow(pageInfo);
      }else  if(event.equalsIgnoreCase("hide")) {
        forwardUrl = onHide(pageInfo);
      } else if (event.equalsIgnoreCase("confirm")) {
        forwardUrl = onConfirm(pageInfo);
      } else if (event.equalsIgnoreCase("goto")) {
        forwardUrl = onGoto(pageInfo);
      } else if (event.equalsIgnoreCase("sort")) {
        forwardUrl = onSort(pageInfo);
      } else if (event.equalsIgnoreCase("enter")) {
        forwardUrl = enterDefaultPage(pageInfo);
      } else if (event.equalsIgnoreCase("refresh")) {
        forwardUrl = onRefresh(pageInfo);
      } else if (event.equalsIgnoreCase("dbLogin")) {
        forwardUrl = onDbLogin(pageInfo);
      } else if (event.equalsIgnoreCase("doDbLogin")) {
        pageForward = onDoDbLogin(pageInfo);
        return pageForward;
      } else if (event.equalsIgnoreCase("dbLogout")) {
        forwardUrl = onDbLogout(pageInfo);
      } else if (event.equalsIgnoreCase("onContinue")) {
        pageForward = onContinue(pageInfo);
        return pageForward;
      } else {
        forwardUrl =  onEvent(pageInfo);
      }
    
      setOIDConnectionCredentialsToRequest(pageInfo);
    
      pageForward = new PageForward(forwardUrl);

      if(forwardUrl == null)
      {
        forwardUrl = getDefaultPage();
      }
    
      if(forwardUrl != null && forwardUrl.indexOf("/EUS/EUSComponents")!=-1)
      {
        pageForward = new PageForward(forwardUrl);
       return pageForward;
      }
      
      pageInfo.setFileName(forwardUrl);

      setRequestAttributes(pageInfo);
    }
    else
    {
      if(event != null && event.length() != 0 && (event.equalsIgnoreCase("dbLogin") || event.equalsIgnoreCase("LOGIN")))
      {
        if(event.equalsIgnoreCase("dbLogin"))
        {
          s_log.debug("The request is from SA, redirecting to SA login page.");
          forwardUrl = onDbLogin(pageInfo);                    
        } 
        else if(event.equalsIgnoreCase("LOGIN"))
        {
          forwardUrl = onLogin(pageInfo);
        }
      }
      else
      {    
        forwardUrl = onDbLogin(pageInfo);
      }
        
      //Setting the default page forward only in case forwardURL is null
      if(forwardUrl == null)
      {
        forwardUrl = getDefaultPage();
      }
       
      setOIDConnectionCredentialsToRequest(pageInfo);
      
      pageForward = new PageForward(forwardUrl);

      pageInfo.setFileName(forwardUrl);

      setRequestAttributes(pageInfo);
    }
    setHelpTopic(pageInfo);

    return null;
  }

  /**
   * Redirects to the configured module, taking the module from the request
   * when the module selection is enabled.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method
   * @return The redirect to the configured module
   */
  protected PageForward onContinue(PageInfo pageInfo) throws ServletException, IOException 
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    OIDConnection oidConn = getOIDConnection(pageInfo);
    String sConfigureModule = oidConn.getConfigure();

    if(!oidConn.getDisableModule())
    {
      String requestedModule = request.getParameter("configuremodule");
      if (isKnownModule(requestedModule))
      {
        sConfigureModule = requestedModule;
        oidConn.setConfigure(sConfigureModule);
      }
    }

    String sURL = request.getContextPath() + request.getServletPath() + sConfigureModule;

    Map properties = new HashMap();
    properties.put("event","load");
    properties.put("reset","true");
    properties.put("target", oidConn.getTargetName());
    properties.put("type", oidConn.getTargetType());

    PageForward pageForward = new  PageForward(URLUtil.getURL(sURL,properties, properties));
    pageForward.setRedirect(true);

    return pageForward;
  }

  protected String onDbLogout(PageInfo pageInfo)
  {
    OIDConnection oidConn = getOIDConnection(pageInfo);
    destroyDirContext(oidConn);
    
    if (oidConn.getDisableModule())
    {
      // 1st scenario came from SA (OIDManagerRegistration Page) and SA Tab
      // clicked by the user
      // set the enterModule request attribute to send the user to
      // appropriate landing page after successful login
      pageInfo.getServletRequest().setAttribute("enterModule",
                                                oidConn.getConfigure());
    }
    //2nd target and type needed the scenario came from rac

    pageInfo.getServletRequest().setAttribute("target", oidConn.getTargetName());
    pageInfo.getServletRequest().setAttribute("type", oidConn.getTargetType());
    
    removeCachedObject(pageInfo, "oidConnection");
    
    return onDbLogin(pageInfo);
  }

  /**
   * This method returns the default page to which DBA Security page controller
   * forwards when user click's the back button on navigator path.
   * This method returns null, sub classes can implement this method and return the 
   * default page name.
   *
   * @return The default page name
   */
  protected String getDefaultPage()
  {
    return null;
  }

  /**
   * This method returns the page header of the OID login pages, built from the
   * login label and the display label of the configured module.
   *
   * @return The page header, empty for other pages.
   */

  private String getHeader(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    HttpServletRequest request = pageInfo.getServletRequest();
    OIDConnection conn = (OIDConnection)getCachedObject(pageInfo, "oidConnection");

    StringBuffer header = new StringBuffer();

    if (pageName != null &&
        (pageName.equals("/database/security/common/dbLogin") ||
         pageName.equals("/database/security/common/dbLoggedIn")))
    {
      header.append(oracle.sysman.db.adm.sec.olsoid.Util.getMsgFromResourceBundle(getClientLocale(pageInfo), "C_ORACLE_INTERNET_DIRECTORY_LOGIN"));
      header.append(":");
      header.append(" ");
      header.append(oracle.sysman.db.adm.sec.olsoid.Util.getMsgFromResourceBundle(getClientLocale(pageInfo), conn.getConfigureDislayLabel()));
    }
    
    return header.toString();
  }
  /**
   * This method could be over written by the sub classes so that the sub classes can set the attributes 
   * that will be needed by the pages.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = pageInfo.getFileName();

    if(s_log.isDebugEnabled()) s_log.debug("Page Name: " + pageName);

    if(pageName != null)
    {
      if(pageName.equals("/database/security/olsoid/userListPage"))
      {
        request.setAttribute("userList", this.getCachedObject(pageInfo,"userList"));
        request.setAttribute("eventName", this.getCachedObject(pageInfo, "eventName"));
        request.setAttribute("selection","true");
      }
      else if(pageName.equals("/database/security/olsoid/closeLov"))
      {
        // Set parent's default target

        String parentDestURL = getLOVDestUrl(pageInfo, "/console/database/EntDBSec", "refresh", null, null);
        request.setAttribute("parentDestUrl",parentDestURL);
      }
      else if(pageName.equals("/database/security/common/dbLogin")||pageName.equals("/database/security/common/dbLoggedIn"))
      {
         OIDConnection conn = (OIDConnection)getCachedObject(pageInfo, "oidConnection");
         request.setAttribute("oidConnection", conn);
         String header = getHeader(pageInfo);
         request.setAttribute("header", header);
         request.setAttribute("title",getWindowTitleText(pageInfo)+header);
         
         if(pageName.equals("/database/security/common/dbLoggedIn"))
         {
           request.setAttribute("configureModule",oracle.sysman.db.adm.sec.olsoid.Util.getMsgFromResourceBundle(getClientLocale(pageInfo),conn.getConfigureDislayLabel()));
         }
         else
         {
           if (conn.getDisableModule())
           {
             request.setAttribute("configureModule", oracle.sysman.db.adm.sec.olsoid.Util.getMsgFromResourceBundle(getClientLocale(pageInfo),  conn.getConfigureDislayLabel()));
           }
           
           ResourceBundle rb = ResourceBundle.getBundle(WorkloadMsg.class.getName() ,  NLSUtil.getClientLocale(pageInfo.getServletRequest()));
           String  exampleUserDn = rb.getString("EXAMPLE_COLON") + "  cn=orcladmin,cn=Users,dc=us,dc=oracle,dc=com";
           
           request.setAttribute("exampleUserDn", exampleUserDn);
           
           String lovDestURL = getLOVDestUrl(pageInfo, "/console/database/EntDBSec", "showUserLov", 
                                             request.getParameter("pageName"), null);    
           
           lovDestURL = "showLov('" +  lovDestURL + "')";

           request.setAttribute("lovDestForUsers", lovDestURL);


           String cancelUrl = null;

           if ("/database/EntDBSec/OLSOID/PolicyController".equals(conn.getConfigure()))
           {
             cancelUrl = "/em/" +
                         "console/database/security/ols/policy" +
                         "?event=doLoad" +
                         "&objectType=LSPOLICY" + 
                         "&otype=LSPOLICY" +
                         "&target=" + conn.getTargetName() +
                         "&type=" + conn.getTargetType();
           }
           else if ("rac_database".equals(conn.getTargetType()))
           {
             cancelUrl = "/em/" +
                         "console/rac/racSitemap" + 
                         "?event=doLoad" +
                         "&target=" + conn.getTargetName() +
                         "&type=" + conn.getTargetType() +
                         "&pageNum=4";
           }
           else
           {
             cancelUrl = "/em/" +
                         "console/database/instance/sitemap" + 
                         "?event=doLoad" +
                         "&target=" + conn.getTargetName() +
                         "&type=" + conn.getTargetType() +
                         "&pageNum=4";
           }

           if(s_log.isDebugEnabled()) s_log.debug("Cancel URL: " + cancelUrl);

           request.setAttribute("cancelUrl",cancelUrl);
         }
      }
    }

    if(!"/database/security/olsoid/closeLov".equals(pageName))
    {
      Hashtable errors = (Hashtable)this.getCachedObject(pageInfo, "errors");
      if (errors != null)
      {
        if(!errors.isEmpty()) {
          request.setAttribute("errors", errors);
          this.removeCachedObject(pageInfo, "errors");
        }
      }

      Hashtable info = (Hashtable)this.getCachedObject(pageInfo, "info");
      if (info != null)
      {
        if (!info.isEmpty()) {
          request.setAttribute("info", info);
          this.removeCachedObject(pageInfo, "info");
        }
      }
    }
  }

  protected PageForward doLaunchModule(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String sConfigureModule = request.getParameter("configuremodule");
    OIDConnection oidConn = (OIDConnection)getCachedObject(pageInfo, "oidConnection");

    if (!isKnownModule(sConfigureModule))
    {
      sConfigureModule = oidConn.getConfigure();
    }
    
    if(request.getParameter("REALM_TABLE_LIST:selected") != null)
    {
      String selectedIndex = request.getParameter("REALM_TABLE_LIST:selected");
      if(s_log.isDebugEnabled()) s_log.debug("Selected Index: " + selectedIndex);
      RealmTableList realmTableList = (RealmTableList)getCachedObject(pageInfo, "REALM_TABLE_LIST");
      String realmDn = (String)realmTableList.getDataAt(new Integer(selectedIndex), 3);
      oidConn.setRealmDn(realmDn);
      oidConn.setRealm(realmDn);
    }    

    String sURL = request.getContextPath() + request.getServletPath() + sConfigureModule;

    Map properties = new HashMap();
    properties.put("event","load");
    properties.put("reset","true");
    properties.put("target", oidConn.getTargetName());
    properties.put("type", oidConn.getTargetType());

    PageForward pageForward = new PageForward(URLUtil.getURL(sURL, properties, properties));
    pageForward.setRedirect(true);
    
    return pageForward;
  }

  private static void destroyDirContext(OIDConnection oidConn)
  {
    if (oidConn != null)
      destroyDirContext(oidConn.getDirContext());
  }

  private static void destroyDirContext(DirContext dirCtx)
  {
    if (dirCtx != null)
    {
      try
      {
        EntDBSecOIDManager.destroyOIDContext(dirCtx);
      }
      catch (NamingException ne)
      {
        s_log.error("Unable to close OID connection", ne);
      }
    }
  }

  private static boolean isKnownModule(String module)
  {
    return module != null &&
           (module.equalsIgnoreCase("/database/EntDBSec/OLSOID/PolicyController") ||
            module.equalsIgnoreCase("/database/EntDBSec/EUS/EUSComponents") ||
            module.equalsIgnoreCase("/database/EntDBSec/AppCtxt"));
  }

  protected void setOIDConnectionCredentialsToRequest(PageInfo pageInfo)
  {
    OIDConnection oidConn = (OIDConnection)getCachedObject(pageInfo,"oidConnection");
    if((oidConn != null) && (oidConn.getDirContext() != null))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      
       ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName() , NLSUtil.getClientLocale(pageInfo.getServletRequest()));
       String loggedInAs = rb.getString("LOGGED_IN_AS_LABEL") + " ";
      request.setAttribute("OID_LOGGEDINUSER",loggedInAs+oidConn.getCommonName());
    }
  }

  /**
   * This method is called if the event is 'enter'.
   * This method can be implemented by the sub classes.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method
   */
  protected String enterDefaultPage(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * This method needs to be implemented by the sub class.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   */
  protected String loadDefaultPage(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * This method is called if the event is 'view'
   * This method needs to be implemented by the sub class.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   */
  protected String onView(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * This method is called if the event is 'create'
   * This method need to be implemented by the sub class.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   */
  protected String onCreate(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * This method is called if the event is 'edit'
   * This method need to be implemented by the sub class.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   */
  protected String onEdit(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * This method is called if the event is 'delete'
   * This method need to be implemented by the sub class.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   */
  protected String onDelete(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * This method is called if the event is 'apply'
   * This method need to be implemented by the sub class.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   */
  protected String onApply(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * This method is called if the event is 'revert'
   * It reverts the cached EMO, or loads the default page when there is none.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   */
  protected String onRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    Object bean = getEMO(pageInfo);
    if(!(bean instanceof AdminObject))
      return loadDefaultPage(pageInfo);
    AdminObject object = (AdminObject)bean;
    object.revert();

    HttpServletRequest request = pageInfo.getServletRequest();

    // Remove errors from the cache
    removeCachedObject(pageInfo,"errors");

    return request.getParameter("pageName");
  }

  /**
   * This method is called if the event is 'ok'
   * This method need to be implemented by the sub class.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   */
  protected String onOk(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * This method is called if the event is 'cancel'
   * This method need to be implemented by the sub class.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   */
  protected String onCancel(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * This method is called if the event is 'add'
   * This method need to be implemented by the sub class.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   */
  protected String onAdd(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * This method is called if the event is 'remove'
   * This method need to be implemented by the sub class.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   */
  protected String onRemove(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * This method is called if the event is 'confirm'
   * This method need to be implemented by the sub class.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   */
  protected String onConfirm(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * This method is called if the event is other than look for in handleEvent
   * This method can be implemented by sub classes.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method
   */
  protected String onEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    if(s_log.isDebugEnabled()) s_log.debug("Entered onEvent()");

    HttpServletRequest request = pageInfo.getServletRequest();

    String event = pageInfo.getServletRequest().getParameter("event");
    String forwardUrl = null;

    if(event != null && event.trim().length() != 0)
    {
      if(event.equals("showUserLov"))
      {
        forwardUrl = onShowUsersLov(pageInfo);
      }
      else if(event.equals("searchUser"))
      {
        forwardUrl = onSearchUser(pageInfo);
      }
      else if(event.equals("addUser"))
      {
        forwardUrl = onAddUsers(pageInfo);
      }
    }
    return forwardUrl;
  }

  protected String onRefresh(PageInfo pageInfo) throws ServletException, IOException
  {
    if(s_log.isDebugEnabled()) s_log.debug("Entered onRefresh()");

    Hashtable errors = this.onSubmitForm(pageInfo, null);

    HttpServletRequest request = pageInfo.getServletRequest();

    if((errors != null) && (!errors.isEmpty()))
    {
      if(s_log.isDebugEnabled()) s_log.debug("onSubmitForm returned errors, putting them into cache.");

      this.setCachedObject(pageInfo, "errors", errors);
    }

    return pageInfo.getServletRequest().getParameter("pageName");
  }

  /**
   * This method returns the object from the cache which is stored with the
   * key supplied by the caller.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   * @param key The key of the object
   * @return Returns the object associated with the supplied key
   */
  protected Object getCachedObject(PageInfo pageInfo, String key)
  {
    CacheManager cacheManager = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
    return cacheManager.getCachedObject(pageInfo.getServletRequest().getSession(), key);
  }

  /**
   * This method sets the object as cache in cache manager for the DBA Sec related screens.
   * This method sets underneath cache manager with a specified expiration time. The cache manager will scan and remove the objects periodically.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   * @param key, key for the entry we are going to put into the session
   * @param value, the value to be put into the cache
   */
  protected void setCachedObject(PageInfo pageInfo, String key, Object value)
  {
    CacheManager cacheManager = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
    cacheManager.setCachedObject(pageInfo.getServletRequest().getSession(), key, value, CACHE_EXPIRATION_TIME);
  }

  /**
   * This method removes the object from the cache which is stored with the
   * key supplied by the caller.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   * @param key The key of the object
   */
  protected void removeCachedObject(PageInfo pageInfo, String key)
  {
    CacheManager cacheManager = (CacheManager)ServiceUtil.getService(pageInfo.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
    cacheManager.removeCachedObject(pageInfo.getServletRequest().getSession(), key);
  }

  protected void handleSort(PageInfo pageInfo) throws ServletException, IOException 
  {
    if(s_log.isDebugEnabled()) s_log.debug("Entered handleSort()");

    HttpServletRequest request = pageInfo.getServletRequest();
    try {
      String source = request.getParameter("source");
      if (source != null && !source.equals("")) {
        UIXDataSource uixDS = getUIXDataSource(pageInfo);
        if (uixDS != null) {
          String value = request.getParameter("value"); 
          if (value != null && value.length() > 0) {
            int colIndex = Integer.parseInt(value);
            String state = uixDS.getColumnSortingStatusString(colIndex);
            uixDS.sort(colIndex, (state == null || !state.equals("ascending")));
          }
        }
      }
    }
    catch (Exception e) {
      EntDBSecException edbse = new EntDBSecException(e.toString(), "An error occured while trying to sort.", e);
      handleException(pageInfo, edbse);
    }

    if(s_log.isDebugEnabled()) s_log.debug("Exiting handleSort");
  }

  protected String onSort(PageInfo pageInfo) throws ServletException, IOException
  {
    if(s_log.isDebugEnabled()) s_log.debug("Entered onSort");

    HttpServletRequest request = pageInfo.getServletRequest();

    onSubmitForm(pageInfo);
    handleSort(pageInfo);

    if(s_log.isDebugEnabled()) s_log.debug("Exiting onSort");

    return request.getParameter("pageName");
  }

  protected String onShow(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  protected String onHide(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  protected DirContext getDirContext(PageInfo pageInfo)
  {
    return null;
  }
  
  /**
   * Handles onLogout event. Destroys Directory context.
   *
   * @param pageInfo The PageInfo object passed by EM Servlet FW
   */

  protected String onLogout(PageInfo pageInfo)
  {
    if(s_log.isDebugEnabled()) s_log.debug("Entered onLogout()");
    
    OIDConnection oidConn = (OIDConnection)getCachedObject(pageInfo, "oidConnection");
    try
    {
      EntDBSecOIDManager.destroyOIDContext(oidConn.getDirContext());
    }
    catch(NamingException e)
    {
      e.printStackTrace();
    }
    removeCachedObject(pageInfo, "oidConnection");
    
    // Every time onLogout executes, we should do some cleanup that we would nor-
    // mally expect to occur in a session listener destroy method.
    //
    PolicyController pc = new PolicyController();
    pc.onLogout(pageInfo);
    
    invalidateCache(pageInfo);
    
    if(s_log.isDebugEnabled()) s_log.debug("Exiting onLogout() ");

    return "/database/security/common/entdbseclogin";

  }

  /**
   * This call back method gets called on logout
   * It can be implemented by sub classes to invalidate the cache

   * @param pageInfo The PageInfo object passed by EM Servlet FW
   */

  protected void invalidateCache(PageInfo pageInfo) 
  {
  }
    
  protected String onGO(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * This method would validate, if the login details(like username, password) are complete.
   */
  private Hashtable validateLoginDetails(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    
    OIDConnection oidConn = (OIDConnection)getCachedObject(pageInfo,"oidConnection");

    if (oidConn == null)
    {
      //Some internal error
      errors.put("titleText", getBundle(pageInfo).getString("ERROR"));    
      errors.put("mainText", getBundle(pageInfo).getString("UNABLE_TO_CONNECT_TO_OID"));
      return errors;
    }

    String bindDn = request.getParameter("OID_BIND_DN");
    String password = request.getParameter("OID_PASSWORD");
    String configure = request.getParameter("configuremodule");
    
    Util.checkAndSetErrorForNullOrEmptyString(pageInfo, errors, "OID_HOST", "HOST", oidConn.getHost());
    Util.checkAndSetErrorForNullOrEmptyString(pageInfo, errors, "OID_PORT", "PORT", oidConn.getPort());
    Util.checkAndSetErrorForNullOrEmptyString(pageInfo, errors, "realm", "REALM", oidConn.getRealmDn());
    Util.checkAndSetErrorForNullOrEmptyString(pageInfo, errors, "OID_BIND_DN", "USER", bindDn);
    Util.checkAndSetErrorForNullOrEmptyString(pageInfo, errors, "OID_PASSWORD", "PASSWORD", password);
    if (!oidConn.getDisableModule())
    {
      Util.checkAndSetErrorForNullOrEmptyString(pageInfo, errors, "configuremodule", "CONFIGURE", configure);
    }

    if(!errors.isEmpty())
    {
      errors.put("titleText", getBundle(pageInfo).getString("VALIDATION_ERROR"));    
      errors.put("mainText", getBundle(pageInfo).getString("EXAMINE_AND_CORRECT"));
    }
    
    return errors;
  }
  
  protected String onDbLogin(PageInfo pageInfo)
  {
    String returnUrl = "/database/security/common/dbLogin";
    
    OIDConnection conn = null;
    if (Util.isOIDConnectionAvailable(pageInfo))
    {
      conn  = getOIDConnection(pageInfo);
      returnUrl = "/database/security/common/dbLoggedIn" ;
    }
    else
    {
      conn = Util.discoverRegisteredOID();
      if (conn != null)
      {
        s_log.debug("Dyna Host: " + conn.getHost());
        s_log.debug("Dyna Port: " + conn.getPort());
        s_log.debug("Dyna Realm: " + conn.getRealmDn());
      }
      
      if (conn == null        || conn.getHost() == null    || 
          conn.getPort() == null || conn.getRealmDn() == null )
      {
        s_log.debug("Unable to find the ldap.ora file");
        
        handleException(pageInfo,"Unable to find the ldap.ora file");
        //Page will be displayed w/o any host, port, realm info, user can enter only username & password

        if (conn == null)
        {
          conn = new OIDConnection();
        }
      }
      
      // target and type need to store the scenario came from RAC 
      String targetName = (String)Util.getParamOrAttr(pageInfo.getServletRequest(), "target");
      String targetType = (String)Util.getParamOrAttr(pageInfo.getServletRequest(), "type");
      conn.setTargetName(targetName);
      conn.setTargetType(targetType);
      
      setCachedObject(pageInfo, "oidConnection" , conn);
    }

    boolean isConfigureSet = false;

    String configure = pageInfo.getServletRequest().getParameter("enterModule");
   
    if(configure == null)
    {
      configure = (String)pageInfo.getServletRequest().getAttribute("enterModule");
    }
    
    if (configure != null)
    {
      configure = configure.trim();
      
      if( (configure.length() != 0) && 
          (configure.equalsIgnoreCase("/database/EntDBSec/OLSOID/PolicyController") ||
           configure.equalsIgnoreCase("/database/EntDBSec/EUS/EUSComponents") ||
           configure.equalsIgnoreCase("/database/EntDBSec/AppCtxt")))
      {
        conn.setConfigure(configure);
        conn.setDisableModule(true);
        isConfigureSet = true;
      }
    }
    
    if(!isConfigureSet)
    {
      //In case the enterModule is not set , we are force to the policy controller on entering into the 
      //OID login page
      
      conn.setConfigure("/database/EntDBSec/OLSOID/PolicyController");
      conn.setDisableModule(true);
    }

    s_log.debug(new StringBuffer().append("returnUrl: ").append(returnUrl).toString());
    
    return returnUrl;
  }

  /**
   * Do the oid login when "Connect" button is pressed from the login page.
   *
   * @param pageInfo The PageInfo object passed by EM Servlet FW
   */
  protected PageForward onDoDbLogin(PageInfo pageInfo)
  {
    String returnUrl = "/database/security/common/dbLogin";
    Hashtable errors = new Hashtable();

    s_log.debug("------------- onDoDbLogin -------------");
    
    HttpServletRequest request = pageInfo.getServletRequest();

    OIDConnection oidConn = (OIDConnection)getCachedObject(pageInfo,"oidConnection");

    String host =  oidConn.getHost();
    String port =  oidConn.getPort();
    String bindDn =  request.getParameter("OID_BIND_DN");
    String password =  request.getParameter("OID_PASSWORD");

    String realmDn =  oidConn.getRealmDn();
    
    // The module is taken from the request only when the module selection is enabled,
    // otherwise the one of the oid connection is used

    String configure =  request.getParameter("configuremodule");
    
    oidConn.setBindDn(bindDn);
    oidConn.setPassword(password);

    if(!oidConn.getDisableModule() && isKnownModule(configure)) 
    {
      oidConn.setConfigure(configure);
    }
    else
    {
      configure = oidConn.getConfigure();
    }

    s_log.debug("Host: " + host);
    s_log.debug("Port: " + port);
    s_log.debug("User: " + bindDn);
    s_log.debug("Password: ******");
    s_log.debug("RealmDn: " + realmDn);
    s_log.debug("Configure: " + configure);

    errors = validateLoginDetails(pageInfo);
    
    boolean errorOccured = false;
    
    // Attempt to login to OID
    if (errors.isEmpty()) 
    {
      try
      {
        DirContext dirCtx = null;
        
        dirCtx = EntDBSecOIDManager.initOIDContext(host, port, bindDn, password);
        if(dirCtx != null)
        {
          // Store oid connection with all oid credential information
          destroyDirContext(oidConn);
          oidConn.setDirContext(dirCtx);

          // redirect to the configured module
          
          String sURL = request.getContextPath() + request.getServletPath() + configure;

          Map properties = new HashMap();
          properties.put("event","load");
          properties.put("reset","true");
          properties.put("target", oidConn.getTargetName());
          properties.put("type", oidConn.getTargetType());

          PageForward pageForward = new PageForward(URLUtil.getURL(sURL, properties, properties));
          pageForward.setRedirect(true);

          return pageForward;
        }
        else
        {
          s_log.debug("DirContext returned from Server api is null.");
          handleException(pageInfo, "UNABLE_TO_CONNECT_TO_OID", errors);
          errorOccured = true;
        }
      }
      catch (AuthenticationException ae)
      {
        handleException(pageInfo, ae,  "V_INVALID_CREDENTIALS", errors);
        errorOccured = true;
      }
      catch (CommunicationException ce)
      {
        handleException(pageInfo, ce, "UNABLE_TO_CONNECT_TO_OID", errors);
        errorOccured = true;
      }
      catch (NamingException e) 
      {
        handleException(pageInfo, e, "UNABLE_TO_CONNECT_TO_OID", errors);
        errorOccured = true;
      }
      catch (LbacException e) 
      {
        handleException(pageInfo, e, "UNABLE_TO_CONNECT_TO_OID", errors);
        errorOccured = true;
      }
      catch (Exception e) 
      {
        handleException(pageInfo, e, "UNABLE_TO_CONNECT_TO_OID", errors);
        errorOccured = true;
      }
    }
    else
    {
      errorOccured = true;
    }

    if (errorOccured)
    {
      pageInfo.setFileName("/database/security/common/dbLogin");
      
      this.setCachedObject(pageInfo, "errors", errors);
      setRequestAttributes(pageInfo);
    }
    s_log.debug("Return URL - " + returnUrl);
    return null;
  }

  public String onShowUsersLov(PageInfo pageInfo)
  {
    if(s_log.isDebugEnabled()) s_log.debug("Entered onShowUsersLov()");

    HttpServletRequest request = pageInfo.getServletRequest();
    String destinationTable = request.getParameter("pageName");

    UserTableList  userTableList = new UserTableList(getClientLocale(pageInfo));
    this.setCachedObject(pageInfo, "userList", userTableList);

    this.setCachedObject(pageInfo, "eventName", "addUser");
    
    if(s_log.isDebugEnabled()) s_log.debug("Exiting onShowUsersLov()");

    return "/database/security/olsoid/userListPage";
  }

  protected String getLOVDestUrl(PageInfo pageInfo, String baseUrl, String event, String destPageName, String uniqueParams)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
        
    String lovDest = new String();
        
    // Generate the LOV destination URL
        
    Hashtable props = new Hashtable();
    props.put("event", event);
        
    if(destPageName != null)
    {
      props.put("pageName", destPageName);
    }        
        
    if(uniqueParams != null)
    {                                        // <url>&<param>=<value>
      props.put(uniqueParams.substring(1, uniqueParams.indexOf("=")), uniqueParams.substring(uniqueParams.indexOf("=")+1));
    }        
        
    lovDest = URLUtil.getURL(request.getContextPath() + baseUrl, props);
    return lovDest;
  }

  protected String onAddUsers(PageInfo pageInfo) throws ServletException, IOException  
  {
    if(s_log.isDebugEnabled()) s_log.debug("Entered onAddUsers()");

    HttpServletRequest request = pageInfo.getServletRequest();

    String selectedIndex = request.getParameter("userList:selected");
    if(s_log.isDebugEnabled()) s_log.debug("Selected Index: " + selectedIndex);

    if(selectedIndex != null && selectedIndex.trim().length() != 0)
    {
      UserTableList userTableList = (UserTableList)this.getCachedObject(pageInfo, "userList");
      OIDConnection  conn = (OIDConnection) this.getCachedObject(pageInfo, "oidConnection");

      int intSelectedIndex = Integer.parseInt(selectedIndex);
            
      // Use the selected user as the bind DN
      String dn =(String)userTableList.getRelativeDataAt(intSelectedIndex, 2); 
      if(s_log.isInfoEnabled()) s_log.info("Selected user '" + dn + "' from Users table list.");
      conn.setBindDn(dn);
      
    }
    
    if(s_log.isDebugEnabled()) s_log.debug("Exiting onAddUsers()");

    return "/database/security/olsoid/closeLov";
  }  

  /**
   * This method handles the search the user list when user enter the search string in the 
   * LOV and hits the Go button in the table tool bar.
   *
   * @param pageInfo The PageInfo object passed by EM Servlet FW
   */
  public String onSearchUser(PageInfo pageInfo) 
  {
    if(s_log.isDebugEnabled()) s_log.debug("Entered onSearchUser()");

    HttpServletRequest request = pageInfo.getServletRequest();

    OIDConnection conn = getOIDConnection(pageInfo);

    String host =  conn.getHost();
    String port =  conn.getPort();
    String bindDn =  "";
    String password =  "";
    
    String realmDn =  conn.getRealmDn();

    s_log.debug("Host: " + conn.getHost());
    s_log.debug("Port: " + conn.getPort());
    s_log.debug("Realm: " + conn.getRealmDn());
    
    DirContext oidCtx  = null;
    
    try
    {
      oidCtx = EntDBSecOIDManager.initOIDContext(host, port, bindDn, password);
    }
    catch(NamingException ne)
    {
      s_log.error("Unable to do anonymus login into oid.",  ne);
    }
    catch(LbacException lbace)
    {
      s_log.error("Unable to do anonymus login into oid.",  lbace);
    }

    try 
    {
      // Recreate a new instance of the clean Users table
      UserTableList userTableList = new UserTableList(getClientLocale(pageInfo));

      String destinationTable = (String)getCachedObject(pageInfo, "destinationTable");
            
      String searchText = request.getParameter("searchText");
      if(searchText == null || searchText.trim().length() == 0) {
        searchText = "*";
      }
      else {
        searchText = searchText.trim() + "*";
      }

      if(searchText != null) 
      {
        searchText = searchText.trim();              
                
        if (searchText.length() != 0) {
          // Perform search
                    
          List users = PolicyManager.searchUsersInARealm(oidCtx, realmDn, searchText);
          userTableList.populate(users);
        }
        else {
          if(s_log.isDebugEnabled()) s_log.debug("User entered space in the search text field and hit the Go button. Will go back to the Select User screen without doing anything.");
        }           
            
      }        
      else {
        if(s_log.isDebugEnabled()) s_log.debug("User hit the Go button without entering any value in the search text field. Will go back to the Select User screen without doing anything."); 
      }      

      this.setCachedObject(pageInfo, "userList", userTableList);          
      request.setAttribute("destinationTable", destinationTable); 
      request.setAttribute("userList", userTableList);
      request.setAttribute("action", "/console/database/EntDBSec");
    }      
    catch (EntDBSecException edbse) 
    {
      handleException(pageInfo, edbse);
    }
    catch (Exception e)
    {
      handleException(pageInfo, e);
    }
    finally
    {
      destroyDirContext(oidCtx);
    }

    if(s_log.isDebugEnabled()) 
      s_log.debug("Exiting onSearchUser()");

    return request.getParameter("pageName");
    }

  protected String onLogin(PageInfo pageInfo)
  {
    String returnUrl = "/database/security/common/realmselection";
    Hashtable errors = new Hashtable();

    s_log.debug("------------- onLogin -------------");
    
    HttpServletRequest request  = pageInfo.getServletRequest();
  
    Map paramMap = request.getParameterMap();
    Iterator i=  paramMap.entrySet().iterator();
    
    while(i.hasNext())
    {
      Map.Entry entry = (Map.Entry)i.next();
      Object key = entry.getKey();
      Object value = entry.getValue();
    }

    String host =  request.getParameter("OID_HOST");
    String port =  request.getParameter("OID_PORT");
    String bindDn =  request.getParameter("OID_BIND_DN");
    String password =  request.getParameter("OID_PASSWORD");
    
    s_log.debug("Host: " + host);
    s_log.debug("Port: " + port);
    s_log.debug("User: " + bindDn);
    s_log.debug("Password: ******");
    if(host== null || port == null ||
      bindDn == null|| password == null)
    {
      s_log.debug("Input values are null, returning back to login page.");
      return "/database/security/common/entdbseclogin";
    }
    
    destroyDirContext(getOIDConnection(pageInfo));
    OIDConnection oidConn = new OIDConnection();
    oidConn.setHost(host);
    oidConn.setPort(port);
    oidConn.setBindDn(bindDn);
    oidConn.setPassword(password);


    
    DirContext dirCtx = null;
    try
    {
      dirCtx = EntDBSecOIDManager.initOIDContext(host, port, bindDn, password);
      if(dirCtx != null)
      {
        oidConn.setDirContext(dirCtx);
        
        RealmTableList realmsTableList = new RealmTableList(getClientLocale(pageInfo)); 
        realmsTableList.populate(dirCtx);
        request.setAttribute("REALM_TABLE_LIST", realmsTableList);
        this.setCachedObject(pageInfo, "REALM_TABLE_LIST",  realmsTableList);
      }
      else
      {
        s_log.debug("DirContext returned from Server api is null.");
        handleException(pageInfo, "UNABLE_TO_CONNECT_TO_OID", errors);
        returnUrl = "/database/security/common/entdbseclogin" ;
       }
    }
    catch (NamingException e) 
    {
      returnUrl = "/database/security/common/entdbseclogin" ;
      handleException(pageInfo, e, "UNABLE_TO_CONNECT_TO_OID", errors);
    }
    catch (LbacException e) 
    {
      returnUrl = "/database/security/common/entdbseclogin" ;
      handleException(pageInfo, e, "UNABLE_TO_CONNECT_TO_OID", errors);
    }
    catch (Exception e) 
    {
      returnUrl = "/database/security/common/entdbseclogin" ;
      handleException(pageInfo, e, "UNABLE_TO_CONNECT_TO_OID", errors);
    }

    this.setCachedObject(pageInfo, "oidConnection", oidConn);    
    s_log.debug("Return URL - " + returnUrl);
    return returnUrl;
    
  }

  protected String onRealm(PageInfo pageInfo) throws ServletException, IOException
  {
    String returnUrl = "/database/security/common/realmselection";
    OIDConnection conn = getOIDConnection(pageInfo);
    DirContext oidCtx = conn.getDirContext();
    String realmDn =  conn.getRealmDn();

    getClientLocale(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
        
    RealmTableList realmsTableList = new RealmTableList(getClientLocale(pageInfo)); 
    realmsTableList.populate(oidCtx);
    request.setAttribute("REALM_TABLE_LIST", realmsTableList);
    this.setCachedObject(pageInfo, "REALM_TABLE_LIST",  realmsTableList);

    return returnUrl;
  }

  /**
   * This method sets the supplied message text as the main error text in the 'errors'
   * request attribute, so that the page can display it in the message placeholder.
   * Nothing is set for a null or blank message.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   * @param msg The message text
   */

  protected void handleException(PageInfo pageInfo, String msg)
  {
    if (msg != null && msg.trim().length() != 0)
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      Hashtable errors = new Hashtable();
    
      errors.put("titleText", getBundle(pageInfo).getString("ERROR"));    
      errors.put("mainText", msg);
    
      request.setAttribute("errors", errors);
    }
    
  }
  
  /**
   * This method takes the msgid names and the Hashtable and loads the messages to the Hashtable and
   * sets the object in the request. 
   * The page can retrive the errors hashtable the message text from the attribute request 
   * object and displays in the message placeholder.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   * @param msgId 
   * @param errors hashTable
   */
  protected void handleException(PageInfo pageInfo, String msgId, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if( errors == null )
    {
      errors = new Hashtable();
    }
    if(errors.isEmpty())
    {
      errors.put("titleText", getBundle(pageInfo).getString("ERROR"));
      errors.put("mainText", getBundle(pageInfo).getString(msgId));
    }
    else
    {
      errors.put("", getBundle(pageInfo).getString(msgId));
    }

    if(!errors.isEmpty()) request.setAttribute("errors", errors);
  }  
  
  /**
   * This method takes the exception object, msgid names and the Hashtable and loads the messages
   * to the Hashtable and sets the object in the request. 
   * The page can retrive the errors hashtable the message text from the attribute request 
   * object and displays in the message placeholder.
   *
   * @param pageInfo The PageInfo passed to the handleEvent() method 
   * @param e Exception object.
   * @param msgId 
   * @param errors hashTable
   */
  protected void handleException(PageInfo pageInfo, Exception e, String msgId, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if( errors == null )
    {
      errors = new Hashtable();
    }
    if(errors.isEmpty())
    {
      errors.put("titleText", getBundle(pageInfo).getString("ERROR"));
      errors.put("mainText", getBundle(pageInfo).getString(msgId));
    }
    else
    {
      errors.put("", getBundle(pageInfo).getString(msgId));
    }
    
    logException(e);
    if(!errors.isEmpty()) request.setAttribute("errors", errors);
  }

  protected void handleException(PageInfo pageInfo, EMException e, Hashtable errors)
  {
    if (e != null) {
      showError(pageInfo, e, errors);
      logException(e);
    }
  }

  protected void handleException(PageInfo pageInfo, Exception e, Hashtable errors)
  {
    if (e != null) {
      EntDBSecException ex = new EntDBSecException(e.toString(), e);
      showError(pageInfo, ex, errors);
      logException(e);
    }
  }

  protected void handleException(PageInfo pageInfo, Exception e)
  {
    if (e != null) {
      EntDBSecException ex = new EntDBSecException(e.toString(), e);
      showError(pageInfo, ex);
      logException(e);
    }
  }

  protected void handleException(PageInfo pageInfo, EMException eme)
  {
    if (eme != null) {
      showError(pageInfo, eme);
      logException(eme);
    }
  }

  private ResourceBundle getBundle(PageInfo pageInfo) {
    ResourceBundle rb = NLSUtil.getBundle(OLSOIDMsg.class.getName(),  pageInfo.getServletRequest());
    return rb;
  }
          
  protected void showError(PageInfo pageInfo, EMException edbse, Hashtable errors) {
    HttpServletRequest request = pageInfo.getServletRequest();

    if( errors == null )
    {
      errors = new Hashtable();
    }    

    if(edbse != null) {

      if(errors.isEmpty())
      {
        errors.put("titleText", getBundle(pageInfo).getString("ERROR"));
        
        if(edbse.getMessage() != null){
         errors.put("mainText", edbse.getMessage());
        }
        else
        {
        errors.put("mainText", edbse.toString());
        }
      }
      else
      {      
        if(edbse.getMessage() != null){
         errors.put(edbse.toString(), edbse.getMessage());
        }

      }
    }
      
    if(!errors.isEmpty()) request.setAttribute("errors", errors);
  }           

  protected void showError(PageInfo pageInfo, EMException edbse) {
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = new Hashtable();
    
    if(edbse != null) {
      s_log.debug("e.toString() : " + edbse.toString());
      s_log.debug("e.getMessage() : " + edbse.getMessage());
      s_log.debug("e.getCustomerString() : " + edbse.getCustomerString());

      errors.put("titleText", getBundle(pageInfo).getString("ERROR"));
      if(edbse.getMessage() != null){
       errors.put("mainText", edbse.getMessage());
      }
      else
      {
       errors.put("mainText", edbse.toString());
      }
      
      request.setAttribute("errors", errors);
    }
  }           

  protected void showError(PageInfo pageInfo, Exception e, String msgClassName, String msgId) {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();

    ResourceBundle rb = NLSUtil.getBundle(msgClassName , pageInfo.getServletRequest());

    errors.put("titleText", rb.getString(msgId));    
    errors.put("mainText", e.getMessage());

    request.setAttribute("errors", errors);
  }

  protected OIDConnection getOIDConnection(PageInfo pageInfo){
    
    OIDConnection oidConn = (OIDConnection)getCachedObject(pageInfo,"oidConnection");
    return oidConn;
    
  }  
  
  protected AdminObject getEMO(PageInfo pageInfo)
  {
    Object bean = null;
    
    Object emo = getCachedObject(pageInfo, getDefaultEMOName());
    
    return (AdminObject)emo;
  }

  protected Attributes getBean(PageInfo pageInfo, String pageName)
  {
    Object bean = null;

    Object emo = getCachedObject(pageInfo, getDefaultEMOName());

    if(emo!=null)
      bean = ((AdminObject)emo).getCurrentAttributes();

    return (Attributes)bean;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    Object bean = null;

    Object emo = getCachedObject(pageInfo, getDefaultEMOName());

    if(emo!=null)
      bean = ((AdminObject)emo).getCurrentAttributes();

    return bean;
  }

  /**
   * This method needs to be implemented by the sub classes
   *
   * @return Returns the name of the EMO associated with the page handler
   */
  protected String getDefaultEMOName()
  {
    return null;
  }

  protected Locale getClientLocale(PageInfo pageInfo)
  {
    return NLSUtil.getClientLocale(pageInfo.getServletRequest());
  }

  /**
   * Returns the Data Source(UIXDataSource) depending on the Source (i.e table name) supplied from the
   * Source parameter. The Source parameter is retrived from the servlet Request object.
   * 
   * @param pageInfo The PageInfo object passed by EM Servlet FW
   */
                                  
  protected UIXDataSource getUIXDataSource(PageInfo pageInfo) 
  {
    if(s_log.isDebugEnabled()) s_log.debug("Entered getUIXDataSource()");

    UIXDataSource uixDataSouce = null;            
    String source = pageInfo.getServletRequest().getParameter("source");
    
    try {  
      
      if(source.equals("userList")) {
                
        uixDataSouce = oracle.sysman.db.adm.sec.olsoid.Util.getUIXDataSource(pageInfo, "userList", null, false);
      }
    }
    catch (EntDBSecException e) 
    {
      handleException(pageInfo, e);
    }
    
    if(s_log.isDebugEnabled()) s_log.debug("Exiting getUIXDataSource()");
  
    return uixDataSouce;
  }
  
  protected String onGoto(PageInfo pageInfo) throws ServletException, IOException
  {    
    if(s_log.isDebugEnabled()) s_log.debug("Entered onGoto");

    HttpServletRequest request = pageInfo.getServletRequest();
    
    onSubmitForm(pageInfo);
    handleGoto(pageInfo);
    
    if(s_log.isDebugEnabled()) s_log.debug("Exiting onGoto");

    return request.getParameter("pageName");
  }

  protected void handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    if(s_log.isDebugEnabled()) s_log.debug("Entered handleGoto");

    HttpServletRequest request = pageInfo.getServletRequest();
    
    try {
      String source = request.getParameter("source");
      if(s_log.isDebugEnabled()) s_log.debug("Source: " + source);
      
      // On EM2GO the source parameter is read through Em2goUtil.
      if(EMServletUtil.isEm2goApp(request)) {
        source = Em2goUtil.getParameterFromRequest(request, "source");
      }

      if (source != null && !source.equals("")) {
        UIXDataSource uiDS = getUIXDataSource(pageInfo);
        
        if (uiDS != null) {
          String value = request.getParameter("value");
          if(s_log.isDebugEnabled()) s_log.debug("Value: " + value);

          if(request.getAttribute("mulitipleselectionUIDS")==null ||
              ((String)request.getAttribute("mulitipleselectionUIDS")).trim().equals(""))
          {
          if (value != null) {
            uiDS.setStartIndex(Integer.parseInt(value));
          } else {
            uiDS.setStartIndex(1);
          }
        }
          else
        {
                String datasourceName=(String)request.getAttribute("uixDSName");

                if(datasourceName != null && !datasourceName.trim().equals(""))
          {
            ServletRequestDataSet dset = new ServletRequestDataSet(request, datasourceName.trim());
            int[] selIndices = MultipleSelectionBean.getSelectedIndices(dset);

            Vector data = new Vector();
            for (int i =0; i < selIndices.length; i++) {
              data.addElement((String)uiDS.getDataAt(uiDS.getStartIndex()-1+selIndices[i], 0));                    
            }

            uiDS.setSelected(selIndices);
            uiDS.setSelectedItems(data);

            //Handling the  Paging through Goto scenario
            if (value != null && value.length() > 0) {
              uiDS.setStartIndex(Integer.parseInt(value));
            } else {
              uiDS.setStartIndex(1);
            }
          }
              }
        }
      }
      }
    catch(Exception e) 
    {
      logException(e);
      throw new ServletException(e.toString());
    }

    if(s_log.isDebugEnabled()) s_log.debug("Exiting handleGoto()");    
  }



  /**
   * Process the submit form data. This method needs to implemented by all sub classes.
   *
   * @param pageInfo The PageInfo object passed by EM Servlet FW
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    return onSubmitForm(pageInfo, null);
  }
  
  /**
   * Process the submit form data and other form chekcboxes (not associated with data tables) 
   * in a page.
   *
   * @param pageInfo The PageInfo object passed by EM Servlet FW
   * @param checkboxNames The list of other checkboxes in a page
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo, Vector checkboxNames) 
  {
    return null;
  }
  
  protected static final void logException(Throwable t)
  {
    if (t != null)
    {
      StringWriter stack = new StringWriter(1000);
      t.printStackTrace(new PrintWriter(stack));

      if ((s_log != null) & (stack != null)) 
        s_log.error(stack.toString());
    }
  }

  protected String getWindowTitleText(PageInfo pageInfo) 
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    OIDConnection oidConn = (OIDConnection)getCachedObject(pageInfo, "oidConnection");
              
    ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName() , request);
              
    MessageFormat msgFmt = new MessageFormat(rb.getString("OEM"));
    Object[] args = new Object[]{ oidConn.getHost() };
    String msg = msgFmt.format(args);

    return msg;
  }

    //*****************************************************************************
    //* Implementation for Link[] getNavigatorPath(PageInfo pageInfo)
    //*      , utilizing 'static helper' method 'addTargetLinks(...)' on
    //*        class 'DBObjectLinkFactory'.
    //****************************************************************************
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        if(s_log.isDebugEnabled())  s_log.debug("PolicyController : getNavigatorPath : IN");

        HttpServletRequest clientRequest = pageInfo.getServletRequest();
        String pageName = pageInfo.getFileName();

       Vector links = new Vector();

       DBObjectLinkFactory.addTargetLinks(pageInfo, links, 3);

       Link[] path = new Link[links.size()];
       links.copyInto(path);

       if(s_log.isDebugEnabled()) s_log.debug("PolicyController : getNavigatorPath : OUT");
        
        return path;
    }

    
    protected String getUrl(PageInfo pageInfo, String event)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
            
        String lovDest = new String();
            
        // Generate the LOV destination URL
            
        Hashtable props = new Hashtable();
        props.put("event", event);
            
        lovDest = URLUtil.getURL(request.getContextPath() + getControllerUrl(), props);
        return lovDest;
    }

    protected String getControllerUrl()
    {
        return "/console/database/EntDBSec";
    }

   private String _getHelpTopic(PageInfo pageInfo)
    {
      String helpTopic = null;

      HttpServletRequest request = pageInfo.getServletRequest();
      HttpSession session = request.getSession(true);

      String pageName = (String)getCachedObject(pageInfo, "pageName");

      if (pageName == null)
        pageName = (String)session.getAttribute("pageName");

      // Ask the Page Controllers for the Help Topic.
      if (helpTopic == null)
        helpTopic = getHelpTopic(pageInfo);

      return helpTopic;
    }

    protected String getHelpTopic(PageInfo pageInfo)
    {
       String pageName = pageInfo.getFileName();
       String helpTopic = null;
       
       if(pageName == null || 
           (pageName.equals("/database/security/common/dbLogin") ||
                 pageName.equals("/database/security/common/dbLoggedIn")))  
       {
         helpTopic="oemsecurity_cs_oid_login";
       }

       return helpTopic;
    }

    protected void setHelpTopic(PageInfo pageInfo) 
    {
        String helpTopic = _getHelpTopic(pageInfo);
        Help.setHelpTopic(pageInfo.getServletRequest(), helpTopic);
    }
}
