/*
 * Base controller for multi-page database job wizards. It keeps a per-session wizard bean and the
 * current page index in compartment caches, with keys made distinct per `sname` and `oname`
 * request parameters. `handleEvent` first checks login, then sends the request's `event` parameter
 * to navigation handlers. Those handlers push and pop `DBJobPageInfo` entries on the bean's
 * history list and move the page sequence. Subclasses supply the pages through hooks such as
 * `onNext`, `onEvent`, `getDefaultPage` and `getDataSourceBean`, and the resulting page name is
 * looked up in `DBJobParams.pageNames`.
 */
package oracle.sysman.db.util;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.Compartment;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.adm.security.dv.util.DVRolesCheckUtil;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public abstract class DBJobController extends RootController
{
  /**
   * Shared log4j category for all job controllers; the debug calls below check `isDebugEnabled`
   * before building their messages.
   */
  private static final Category m_logger = Category.getInstance("em.jobs");
  /**
   * Request attribute name under which `setPageForward` stores a pending forward and
   * `getPageForward` reads it back within the same request.
   */
  static final String PAGE_FORWARD_ATTR = "fwdRqd";

  /**
   * Cache key under which `getPrivateRepConnectionLaunch` stores the private repository
   * connection, suffixed by `sname` and `oname` like any other key here.
   */
  protected static final String PRIVATE_REP_CONN = "PRIVATE_REP_CONN";


  protected void setCachedObject(PageInfo pageInfo, String key, Object value)
  {
      String newkey = "";
      if (pageInfo.getServletRequest().getParameter("sname")!=null)
        newkey = key + "@@" + pageInfo.getServletRequest().getParameter("sname");

      if (pageInfo.getServletRequest().getParameter("oname") != null)
      {
          if (newkey.equals(""))
            newkey = key + "@@" + pageInfo.getServletRequest().getParameter("oname");
          else
            newkey = newkey + "@@" + pageInfo.getServletRequest().getParameter("oname");
          super.setCachedObject(pageInfo,newkey,value);
      }
      else
      {
        super.setCachedObject(pageInfo, key, value);
      }
  }

  /**
   * Same key suffixing as `setCachedObject`, but stores into the compartment named by `className`
   * through the static `RootController` method rather than this controller's own compartment.
   */
  protected void setCachedObjectWithClassName(PageInfo pageInfo, String className,
                                              String key, Object value)
  {
    String newkey = "";
    if (pageInfo.getServletRequest().getParameter("sname")!=null)
      newkey = key + "@@" + pageInfo.getServletRequest().getParameter("sname");

    if (pageInfo.getServletRequest().getParameter("oname") != null)
    {
        if (newkey.equals(""))
          newkey = key + "@@" + pageInfo.getServletRequest().getParameter("oname");
        else
          newkey = newkey + "@@" + pageInfo.getServletRequest().getParameter("oname");
        RootController.setCachedObject(pageInfo, className, newkey, value);
    }
    else
    {
      RootController.setCachedObject(pageInfo, className, key, value);
    }
  }

  /**
   * Removes using the inherited default `CACHE_EXPIRATION_TIME`.
   */
  protected void removeCachedObject(PageInfo pageInfo, String key)
  {
      this.removeCachedObject(pageInfo, key, CACHE_EXPIRATION_TIME);

  }

  /**
   * Builds the key the same way as `setCachedObject`: the suffixed key is used only when `oname`
   * is present, otherwise the plain key is removed.
   */
  protected void removeCachedObject(PageInfo pageInfo, String key,int cacheExpirationTime)
  {
      String newkey = "";
      if (pageInfo.getServletRequest().getParameter("sname")!=null)
          newkey = key + "@@" + pageInfo.getServletRequest().getParameter("sname");

      if (pageInfo.getServletRequest().getParameter("oname") != null)
      {
          if (newkey.equals(""))
            newkey = key + "@@" + pageInfo.getServletRequest().getParameter("oname");
          else
            newkey = newkey + "@@" + pageInfo.getServletRequest().getParameter("oname");
          super.removeCachedObject(pageInfo, newkey,cacheExpirationTime);
      }
      else
      {
          super.removeCachedObject(pageInfo, key,cacheExpirationTime);

      }
  }

  protected Object getCachedObject(PageInfo pageInfo, String key)
  {
      String newkey = "";
      if (pageInfo.getServletRequest().getParameter("sname")!=null)
          newkey = key + "@@" + pageInfo.getServletRequest().getParameter("sname");

      if (pageInfo.getServletRequest().getParameter("oname") != null)
      {
          if (newkey.equals(""))
            newkey = key + "@@" + pageInfo.getServletRequest().getParameter("oname");
          else
            newkey = newkey + "@@" + pageInfo.getServletRequest().getParameter("oname");
      }

      Object retval = null;

      if (newkey.equals(""))
        retval = super.getCachedObject(pageInfo,key);
      else
        retval = super.getCachedObject(pageInfo,newkey);

      return retval;
  }


  /**
   * Uses this controller's runtime class name to pick the compartment and applies no
   * `sname`/`oname` suffix to the key.
   */
  protected Object getCachedObject(HttpServletRequest request, String key) {
    return getCachedObject(request,this.getClass().getName(),key);
  }


  /**
   * Resolves the servlet context through the request's session, which `getSession()` creates if
   * the request has none.
   */
  public static Object getCachedObject(HttpServletRequest request, String className,
                                       String key) {

    HttpSession session = request.getSession();
    ServletContext context = session.getServletContext();
    return getCachedObject(context, request, className, key);

  } //end method getCachedObject


  /**
   * The compartment key is derived from the request and class name; `getCompartment` creates the
   * compartment if it is absent, so `compartment.get` is always called on a non-null object.
   */
  public static Object getCachedObject(final ServletContext context,
                                       final HttpServletRequest request,
                                       final String className, final String key)
  {

    String compartmentKey = getCompartmentKey(request,className);
    final Compartment compartment = getCompartment(context,request,compartmentKey);
    return compartment.get(key);

  } //end method getCachedObject



  /**
  * Returns the Compartment corresponding to compartmentKey in the cache store.
  * If a corresponding compartment does not exist in the cache store,
  * then one is created and pushed into the cache.
  *
  */

  public static Compartment getCompartment(final ServletContext context,
          final HttpServletRequest request, final String compartmentKey) {
      // Delegates with the inherited default `CACHE_EXPIRATION_TIME`.
      return getCompartment(context,request,compartmentKey,CACHE_EXPIRATION_TIME);
  }

  /**
   * Looks up the compartment in the `CacheManager` service for this session. On a miss it creates
   * one, caches it with the given expiration, and records the compartment key on the metadata
   * connection for the request's `target` and `type`, when such a connection exists.
   */
  public static Compartment getCompartment(final ServletContext context,
          final HttpServletRequest request, final String compartmentKey,int cacheExpirationTime)
  {
      HttpSession session = request.getSession();
      CacheManager cacheManager = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");
      Compartment compartment;

      compartment = (Compartment)cacheManager.getCachedObject(session,compartmentKey);

      if (compartment == null) {
          compartment = new Compartment(compartmentKey);
          // The new compartment is cached before the key is registered, so a later call in the
          // same session finds it rather than creating a second one.
          cacheManager.setCachedObject(session,compartmentKey,compartment,cacheExpirationTime);

          String target = request.getParameter("target");
          String targetType = request.getParameter("type");
          DBMetaConnection cxn = getMetaConnection(context, request,target,targetType);

          if (cxn != null) {
              cxn.addCacheKey(compartmentKey);
          }
      }
      return compartment;
  }

  /**
   * Hook for events not handled by `handleEvent`'s built-in branches; returning null lets
   * `handleEvent` fall back to `getNewPage`.
   */
  protected String onEvent(String event, PageInfo pageInfo)
                          throws ServletException, IOException
  {
    return null;
  }

  /**
   * Moves the wizard forward. `onNext` chooses the next page index; if it differs from the current
   * one, the current (sequence, index) pair is pushed on the bean's history and the sequence is
   * advanced.
   */
  protected String handleNext(PageInfo pageInfo)
                             throws ServletException,IOException
  {

      DBJobObject bean = (DBJobObject) getBean(pageInfo);
      ArrayList prevPageIndices = bean.prevPageIndices;

      int currPageNameIdx = getPageNameIndex(pageInfo);
      int currPageSeq = getPageSequence(pageInfo);
      int nextPageNameIdx = onNext(pageInfo, currPageNameIdx);

      // When `onNext` returns the current index (for example on a validation failure), nothing is
      // pushed and the same page is shown again.
      if (nextPageNameIdx != currPageNameIdx) {

         prevPageIndices.add(new DBJobPageInfo(currPageSeq,currPageNameIdx));
         // The sequence is read again after `onNext` rather than reusing `currPageSeq`, so a
         // change `onNext` made (such as `jumpToNextNStep`) is the base. Example: sequence 2,
         // `onNext` jumps by 2 to 4, and the new sequence becomes 5 while history records 2.
         int nextPageSeq = getPageSequence(pageInfo);
         nextPageSeq++;
         setPageSequence(pageInfo,nextPageSeq);
         setPageNameIndex(pageInfo,nextPageNameIdx);
      }

      // Requires a valid index into `DBJobParams.pageNames`; the base `onNext` returns 0.
      return DBJobParams.pageNames[nextPageNameIdx];
  }

  /**
   * Moves back by popping the last history entry and restoring both its sequence number and page
   * index.
   */
  protected String handlePrev(PageInfo pageInfo)
                             throws ServletException,IOException
  {

      DBJobObject bean = (DBJobObject) getBean(pageInfo);
      ArrayList prevPageIndices = bean.prevPageIndices;

      int size = prevPageIndices.size();
      // With an empty history the wizard stays on the current page; this needs `pageNameIndex` to
      // be cached, since `getPageNameIndex` returns -1 otherwise.
      if (size == 0)
          return DBJobParams.pageNames[getPageNameIndex(pageInfo)];


      // Removes from the end of the list, so the history behaves as a stack: the most recently
      // pushed page is restored first.
      DBJobPageInfo jobPageInfo = (DBJobPageInfo)prevPageIndices.remove(prevPageIndices.size()-1);


      int prevSeq = jobPageInfo.getPageSeq();
      int prevPageNameIdx = jobPageInfo.getPageIndex();

      setPageSequence(pageInfo,prevSeq);
      setPageNameIndex(pageInfo,prevPageNameIdx);

      return DBJobParams.pageNames[prevPageNameIdx];

  }

  /**
   * Default next-page choice is index 0; subclasses override it to return the index of the page to
   * show after `nextPageNameIdx`.
   */
  protected int onNext(PageInfo pageInfo, int nextPageNameIdx)
                          throws ServletException, IOException
  {
      return 0;
  }


  /**
   * The wizard bean lives under "defaultBean", with the `sname`/`oname` suffix rules of
   * `getCachedObject(PageInfo, String)`.
   */
  protected Object getBean(PageInfo pageInfo)
  {
        Object bean = getCachedObject(pageInfo, "defaultBean");
        return bean;
  } //end method getBean



  /**
   * This variant reads "defaultBean" through the class-name compartment without any
   * `sname`/`oname` suffix.
   */
  protected Object getBean(HttpServletRequest request)
  {
        Object bean = getCachedObject(request, "defaultBean");
        return bean;
  } //end method getBean

  protected Object getScheduleBean(PageInfo pageInfo)
  {
        Object bean = getCachedObject(pageInfo, getScheduleBeanName());
        return bean;
  } //end method getScheduleBean


  /**
   * Subclasses can override the name to keep their schedule bean under a different cache key.
   */
  protected String getScheduleBeanName()
  {
      return "scheduleBean";
  }


  /**
   * Fills a new job bean with the target database connection, the repository connection, the
   * target name and type from the request, the database login credentials and role, the EM user
   * name, and the OMS Perl path.
   */
  protected void initializeBean(DBJobObject bean, PageInfo pageInfo) {
    EMConnection con = getEMConnection(pageInfo);
    EMConnection repConn = getRepositoryConnection(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();

    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    String dbUserName = DBLoginUtil.getUsername(pageInfo);
    String dbPassword = DBLoginUtil.getPassword(pageInfo);
    String  role = DBLoginUtil.getRole(pageInfo);
    // A missing role falls back to "sysdba".
    if (role == null)
        role = "sysdba";

    // `initialize` runs before the credential setters, so the values set below are not overwritten
    // by it.
    bean.initialize(con, repConn, targetName, targetType);

    bean.setTargetUserName(dbUserName);
    bean.setTargetPassword(dbPassword);
    bean.setTargetRole(role);
    bean.setEMUserName(LoginUtil.getUserName(request));

    bean.setOMSPerlPath(pageInfo);
  }  //end method initializeBean



  protected Object getDataSourceBean(PageInfo pageInfo)
  {
    return null;
  }


  /**
   * Puts the bean on the request for the current view and in the cache so later requests of the
   * wizard find it through `getBean`.
   */
  protected void setBean(PageInfo pageInfo, Object bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("defaultBean", bean);
    setCachedObject(pageInfo, "defaultBean", bean);
  } //end method setBean


  /**
   * Reverses `setBean`, clearing both the request attribute and the cached copy.
   */
  protected void resetBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.removeAttribute("defaultBean");
    removeCachedObject(pageInfo, "defaultBean");
  } //end method resetBean






  /**
   * The sequence number is stored on the wizard bean, so a bean must already be cached; a null
   * bean here raises `NullPointerException`.
   */
  protected int getPageSequence(PageInfo pageInfo)
  {
        DBJobObject bean = (DBJobObject) getBean(pageInfo);
        return bean.getPageSequence();
  } //end method getPageSequence




  protected void setPageSequence(PageInfo pageInfo, int pageSeq)
  {
        DBJobObject bean = (DBJobObject) getBean(pageInfo);
        bean.setPageSequence(pageSeq);
  } //end method setPageSequence


  /**
   * The index is cached as a String; -1 means no page has been recorded yet, and a non-numeric
   * value would throw `NumberFormatException`.
   */
  protected int getPageNameIndex(PageInfo pageInfo)
  {
    String pageNameIdx = (String)getCachedObject(pageInfo,"pageNameIndex");

    if (pageNameIdx == null) return -1;

    return Integer.parseInt(pageNameIdx);
  }

  /**
   * Stored as a String so that `getPageNameIndex` can parse it back.
   */
  protected void setPageNameIndex(PageInfo pageInfo, int pageNameIdx)
  {
    setCachedObject(pageInfo,"pageNameIndex",Integer.toString(pageNameIdx));
  }


  /**
   * Sequence numbering starts at 1.
   */
  protected void resetPageSequence(PageInfo pageInfo) {
        setPageSequence(pageInfo, 1);
  } //end method resetPageSequence




  /**
   * Subclasses return the first page name; the base returns null, which `validateFileNameState`
   * then rejects.
   */
  protected String getDefaultPage()
  {
    return null;
  }



  /**
   * Reads the property named by `source` from the subclass's data source bean via `BeanUtils`;
   * returns null when no data source bean is provided.
   */
  protected Object getSourceObject(PageInfo pageInfo, String source)
                          throws IntrospectionException,
                                 InvocationTargetException,
                                 IllegalAccessException
  {
    Object bean = getDataSourceBean(pageInfo);

    if (bean == null)
      return null;

    return BeanUtils.readBeanProperty(bean,source);
  } //end method getSourceObject




  /**
   * Hook run by `handleGoto` after form binding and before any navigation.
   */
  protected void onGoto(PageInfo pageInfo)
                          throws ServletException, IOException {}




  /**
   * Forwards to the `cancelURL` parameter only when it is a local path. Otherwise it forwards to
   * an empty path; the forward is picked up by `handleEvent` through `getPageForward`.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String cancelurl = "";
    if (isLocalPath(request.getParameter("cancelURL")))
      cancelurl = request.getParameter("cancelURL");

    setPageForward(pageInfo, new PageForward(cancelurl, true));

    return null;
  } //end method onCancel

  /**
   * Accepts only paths rooted on this server. Leading "//" or "/\" are refused because browsers
   * can treat them as a reference to another host.
   */
  private static boolean isLocalPath(String url)
  {
    return url != null && url.startsWith("/") && !url.startsWith("//")
           && !url.startsWith("/\\");
  }


  /**
   * Gets the shared repository connection from the `ConnectionService`; a `SQLException` is
   * printed and null is returned.
   */
  protected EMConnection getRepositoryConnection(PageInfo pageInfo)
  {
       ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
       EMConnection conn = null;
       try {
           conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
         }catch (SQLException e) {e.printStackTrace();}
       return conn ;
    }

    /**
     * Same as `getRepositoryConnection` but asks the service for a private connection; failure
     * also yields null.
     */
    protected EMConnection getPrivateRepConnection(PageInfo pageInfo)
    {
       ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
       EMConnection conn = null;
       try {
         conn = (EMConnection)connSrv.getPrivateConnection(pageInfo.getServletRequest());
       }catch (SQLException e) {e.printStackTrace();}
      return conn ;

    }

    /**
     * Opens a private repository connection and, when one is obtained, caches it under
     * `PRIVATE_REP_CONN` so later requests of the wizard can find it.
     */
    protected EMConnection getPrivateRepConnectionLaunch(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        EMConnection conn = null;

        conn = getPrivateRepConnection(pageInfo);
        if (conn != null)
            setCachedObject(pageInfo, PRIVATE_REP_CONN, conn);
        return conn ;

    }


  /**
   * Returns the target database connection held by the login controller for this request; null
   * means the user is not logged in.
   */
  protected EMConnection getEMConnection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return LoginController.getEMConnection(request);
  } // end method





  /**
   * Returns null when a database connection exists. Otherwise it records the current URL for
   * return after login, tries an automatic login in embedded console mode, and builds a forward to
   * the database login page with `target` and `type` carried over.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
                                             throws ServletException, IOException
  {

    EMConnection emConnection = getEMConnection(pageInfo);

    if (emConnection == null) {


      HttpServletRequest request = pageInfo.getServletRequest();

      // The query string is appended so that the post-login redirect returns to the same event and
      // parameters.
      String refererUrl = request.getRequestURI();

      String queryString = request.getQueryString();

      if (queryString != null)
        refererUrl = refererUrl + "?" + queryString;

      String loginURL;

      // Stored before the embedded login attempt, so the redirect target is in place whichever
      // path follows.
      setPostLoginRedirect(pageInfo, refererUrl);

      // In embedded mode, directly attempt to login with the preferred credentials
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext())) {
          ((LoginBean)LoginController.getLoginBean(pageInfo)) .setSavePrefCreds(false);
        // Saving of preferred credentials is switched off only around this login attempt and
        // switched back on afterwards; an empty error table means the login worked and no redirect
        // is needed.
        Hashtable errors = LoginController.doLogin(pageInfo);
        ((LoginBean)LoginController.getLoginBean(pageInfo)) .setSavePrefCreds(true);
        if (errors!=null && errors.size()==0)
          return null;
      }

      String cancelURL;
      // Users limited to database administration cancel back to the database home page; others go
      // to the instance or RAC site map page.
      if(LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request))
      {
        cancelURL = request.getContextPath() +
            "/console/database/home?event=doLoad&pageNum=3";
      }else
      {
          String target="";
          if (request.getParameter("target") != null)
            target = request.getParameter("target");

          String type="";
          if (request.getParameter("type")!= null)
            type = request.getParameter("type");

          // Example: type "rac_database" and target "db1" yields
          // "<context>/console/rac/racSitemap?event=doLoad&target=db1&type=rac_database&pageNum=4"
          // with the default `getSitemapPageNum`.
          cancelURL = request.getContextPath() +
              ("rac_database".equals(type) ? "/console/rac/racSitemap" : "/console/database/instance/sitemap") +
          "?event=doLoad"+"&target="+target+"&type="+type+"&pageNum="+ getSitemapPageNum();

      }


      // A recovery page opened with startup=true, or a subclass that asks for SYSDBA, gets a login
      // URL with `needSYSDBA`=true; this branch adds no `cancelURL`.
      if((refererUrl.indexOf("console/database/rec/recovery") != -1 && refererUrl.indexOf("startup=true") != -1) ||
	  useSYSDBACreds()
	  ) {
        HashMap props = new HashMap();
        props.put("needSYSDBA", "true");
        loginURL = ParamUtil.appendParams(URLUtil.getURL(request.getContextPath() +
                            "/console/database/login", props),
                                          "target,type",
                                          request);

      } else {
        loginURL = ParamUtil.appendParams(request.getContextPath() +
                                          "/console/database/login",
                                          "target,type",
                                          request);
        // In the normal branch the cancel target built above is appended as the `cancelURL`
        // parameter.
        loginURL = ParamUtil.appendParams(loginURL,
                                          Collections.singletonMap("cancelURL", cancelURL));
      }
      return new PageForward(loginURL,true);
    } else
      return null;
  } //end method redirectIfNotLoggedIn






  /**
   * Copies request parameters into the wizard bean, and into the schedule bean when the job bean
   * says it is in use. It returns conversion errors first, then the bean's own validation errors.
   * The result is null only when there is no bean, and an empty table means success.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
        Object bean = getBean(pageInfo);

        if (bean == null) return null;

        HttpServletRequest request = pageInfo.getServletRequest();

        Hashtable errors = new Hashtable();


        // Binding errors are added to `errors` rather than thrown.
        BeanUtils.setPropertiesFromRequest(bean, request, errors);
        // Only `DBJobObject` beans can request schedule binding; the same request parameters and
        // error table are reused.
        if (bean instanceof DBJobObject && (((DBJobObject)bean).isScheduleBeanInUse()))
        {
          ScheduleBean schBean = (ScheduleBean) getScheduleBean(pageInfo);
          if (schBean != null)
          {
             BeanUtils.setPropertiesFromRequest(schBean, request, errors);//set schedule bean properties from request
          }
        }


        if (getCachedObject(pageInfo, "pageNameIndex") != null) {}


        // Runs before the error check, so the check-box hook sees every submit, including one with
        // binding errors.
        setCheckBoxes(pageInfo, getPageNameIndex(pageInfo));



        // Binding errors are returned without running `validate`, so validation only sees a fully
        // bound bean.
        if (errors != null && !errors.isEmpty())
        {
            return errors;
        }




        // When validation adds entries, the fixed title and main text keys are added alongside
        // them for the error display.
        if (bean instanceof Validation)
        {
            ((Validation) bean).validate(errors);

            //If there are validation errors, prepend the common error
            if (errors != null && !errors.isEmpty())
            {
               errors.put("titleText",     "Validation Error");
               errors.put("mainText",      "Examine and correct the following error(s), then retry the operation:");
            }
        }

        return errors;
  } //end method onSubmitForm




  /**
   * Hook called from `onSubmitForm` with the current page index; the base does nothing.
   */
  protected void setCheckBoxes(PageInfo pageInfo, int pageNameIdx) {

    //override if need be
  }



  /**
   * Exposes the database connection and the computed cancel URL to the page being rendered.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("emConnection", getEMConnection(pageInfo));
        request.setAttribute("cancelURL", getCancelURL(pageInfo));
  } //end method setRequestAttributes




/**
 * Reads the forward stored by `setPageForward` earlier in this request; null when none was set.
 */
protected PageForward getPageForward(PageInfo pageInfo)
{
   HttpServletRequest request = pageInfo.getServletRequest();
   PageForward pageFwd = (PageForward)request.getAttribute(PAGE_FORWARD_ATTR);
   return pageFwd;
} //end method getPageForward




/**
 * Request-scoped: the forward affects only the current request and is read by `handleEvent` after
 * the event handler returns.
 */
protected void setPageForward(PageInfo pageInfo, PageForward pageFwd)
{
   HttpServletRequest request = pageInfo.getServletRequest();
   request.setAttribute(PAGE_FORWARD_ATTR, pageFwd);
} //end method setPageForward




/**
 * Fallback used by `handleEvent` when the event handler returned no page name.
 */
protected String getNewPage(PageInfo pageInfo)
{
  return getDefaultPage();
} //end method getNewPage




/**
 * Discards the wizard bean, sets the sequence back to 1 and shows the subclass's default page.
 */
protected String handleStart(PageInfo pageInfo) throws ServletException, IOException
{
  resetBean(pageInfo);
  resetPageSequence(pageInfo);
  return getDefaultPage();
} //end method handleStart




/**
 * Binds the submitted form. If the wizard is not on its last sequence, it runs `handleNext` once
 * so the subclass's `onNext` logic executes, then jumps straight to the maximum sequence. It
 * returns null so `handleEvent` falls back to a page forward or `getNewPage`.
 */
protected String handleFinish(PageInfo pageInfo) throws ServletException, IOException
{

       onSubmitForm(pageInfo);

       //move to the last page to force onNext to be run
       DBJobObject obj = (DBJobObject) getBean(pageInfo);
       // Example: max sequence 4, current 2: `handleNext` moves to 3, then the sequence is forced
       // to 4 without running `onNext` again.
       int maxPageSeq = obj.getMaxPageSequence();
       if (maxPageSeq != this.getPageSequence(pageInfo))
       {
            this.handleNext(pageInfo);
            this.setPageSequence(pageInfo,maxPageSeq);//only handlenext once
       }

       return null;
} // end method handleFinish




/**
 * Handles the "goto" event. With source "tableNav" it moves one wizard step forward or back based
 * on the requested sequence. With any other source it scrolls the named table data source to the
 * requested row. All exceptions become a `ServletException`.
 */
protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
{
        HttpServletRequest request = pageInfo.getServletRequest();

        onSubmitForm(pageInfo);

        onGoto(pageInfo);

        DBJobObject bean = (DBJobObject) getBean(pageInfo);


        if (m_logger.isDebugEnabled())
                m_logger.debug("DBJobController.handleGoto");

        try{

                    // A missing or empty `source` returns null, leaving page choice to
                    // `getNewPage`.
                    String source = request.getParameter("source");

                    if (source == null || source.equals(""))
                        return null;
                    // The requested sequence `value` is compared with both the bean's sequence and
                    // the `pageSeq` the page was rendered with; if `pageSeq` is absent the bean's
                    // value stands in for it.
                    if(source.equals("tableNav")){
                        int currSeqFromBean = this.getPageSequence(pageInfo);
                        String seq = request.getParameter("pageSeq");
                        int currSeqFromRequest = 0;
                         if(seq != null){
                           currSeqFromRequest = Integer.valueOf(request.getParameter("pageSeq")).intValue();
                         }else{
                           currSeqFromRequest = currSeqFromBean;
                         }
                         String newValue = request.getParameter("value");
                         int newIntValue = Integer.parseInt(newValue);

                         // Example: bean 2, request 2, value 3 calls `handleNext`; value 1 calls
                         // `handlePrev`. With bean 3, request 2 and value 3, value equals the
                         // bean, so the current page is redisplayed. Only one step is taken per
                         // request, whatever the distance.
                         if(currSeqFromBean != newIntValue && currSeqFromRequest != newIntValue){

                            // Moving forward requires the value to exceed both sequences, and
                            // moving back requires it to be below both; otherwise the current page
                            // is shown again.
                            if(newIntValue > currSeqFromRequest){
                                if(newIntValue > currSeqFromBean){
                                    return handleNext(pageInfo);
                                }else{
                                    return DBJobParams.pageNames[this.getPageNameIndex(pageInfo)];
                                }
                            }else{
                              if(newIntValue < currSeqFromBean){
                                  return handlePrev(pageInfo);
                              }else{
                                  return DBJobParams.pageNames[this.getPageNameIndex(pageInfo)];
                                }
                              }
                         }else{
                            return DBJobParams.pageNames[this.getPageNameIndex(pageInfo)];
                         }
                   }

                    // `source` names a property of the data source bean; a non-`TableUIDataSource`
                    // value raises `ClassCastException`, which the catch below wraps.
                    Object sourceObject = getSourceObject(pageInfo, source);
                    if (sourceObject == null) return null;
                    TableUIDataSource tableUIDataSource = (TableUIDataSource)sourceObject;




                    String value = request.getParameter("value");
                    if (value != null && !value.equals(""))
                    {
                        // The `value` parameter is a 1-based row number; for example 11 makes row
                        // index 10 the first visible row.
                        int rowIndex = Integer.parseInt(value) - 1;
                        tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
                    }
                    return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }catch(Exception e)
        {
            e.printStackTrace();
            // Only the exception's `toString` is passed on; the stack trace is printed before
            // wrapping.
            throw new ServletException(e.toString());
        }


    } //end method handleGoto



   /**
    * Binds the form, then sorts the `TwoDDataSource` named by `source` on the column in `value`.
    * Missing parameters or a non-`TwoDDataSource` property leave the data untouched, and the
    * current page is redisplayed in every case.
    */
   protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
   {

        onSubmitForm(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        // Computed before the try block, so it needs a cached page index; it is also the result of
        // every early return.
        String defaultPage = DBJobParams.pageNames[this.getPageNameIndex(pageInfo)];

        try{
            String source = request.getParameter("source");
            if (source == null || source.equals("")) return defaultPage;

            Object sourceObject = getSourceObject(pageInfo, source);
            if (sourceObject == null) return defaultPage;
            if (!(sourceObject instanceof TwoDDataSource))
              return defaultPage;
            TwoDDataSource twoDDataSource =
                  (TwoDDataSource)sourceObject;



            String value = request.getParameter("value");
            if (value == null || value.equals("")) return defaultPage;

            int columnIndex = Integer.parseInt(value);
            String state = request.getParameter("state") ;
            // Only the exact state "ascending" sorts ascending; anything else, including a missing
            // state, sorts descending.
            boolean descending = state == null || !state.equals("ascending");

            twoDDataSource.sort(columnIndex, descending);

            // Table views are scrolled back to the first row after sorting, so the user sees the
            // top of the newly ordered data.
            if (twoDDataSource instanceof TableUIDataSource)
                ((TableUIDataSource) twoDDataSource).setIndexOfFirstVisibleRow(0);
        }catch(Exception e)
        {
            e.printStackTrace();
            throw new ServletException(e.toString());
        }

        return defaultPage;

  } //end method handleSort






  /**
   * Hook for the "apply" event; returning null lets `handleEvent` use a page forward or
   * `getNewPage`.
   */
  protected String onApply(PageInfo pageInfo) throws ServletException, IOException
  {
    return null;

  } //end method onApply






  /**
   * Hook checked before event dispatch; a non-null forward is returned at once and skips all event
   * handling.
   */
  protected PageForward getPageForwardForProgressPage(PageInfo pageInfo, String event)
  {

       return null;

  } //end method getPageForwardForProgressPage






/**
 * Builds the `PageInfo` for this request, runs the login check in database console mode when no
 * connection exists, then the Database Vault role check. A non-null forward from the role check
 * ends the request; otherwise processing continues in `RootController`.
 */
@Override
public PageForward handleRequest(final String path, final Map properties,
                                 final Map queryParams,
                                 final ServletContext context,
                                 final HttpServletRequest request,
                                 final HttpServletResponse response) throws IOException,
                                                                            ServletException
{

    PageInfo pageInfo = new PageInfo(path,properties,queryParams, context,request,response);
    PageForward pgFwd = null;

    // in DB CONSOLE MODE, if no EM connection, then LOGIN REDIRECT
    if (DVRolesCheckUtil.isDBConsoleModeAndEMConnectionNull(
          pageInfo,
          getEMConnection(pageInfo)))
      redirectIfNotLoggedIn(pageInfo);

    //Validate DV Roles
    pgFwd = DVRolesCheckUtil.checkDVRoles(pageInfo, getEMConnection(pageInfo));

    // The connection is fetched again for the role check rather than reused from the previous
    // call.
    if(pgFwd != null)
      return pgFwd;

    return super.handleRequest(path,properties,queryParams,context,request,response);

}

/**
 * Central event dispatcher. It checks login, gives a progress-page forward first priority, and
 * routes `event` to the built-in handlers or `onEvent`. Then it resolves the page: a pending
 * forward wins, a missing page name or bean leads to the session timeout page, and otherwise the
 * file name and request attributes are set and null is returned.
 */
protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
{

  if (m_logger.isDebugEnabled())
  {
    m_logger.debug("## ENTERING HANDLEVENT...");
  }

  HttpServletRequest request = pageInfo.getServletRequest();
  String asmParam=request.getParameter("asmParam");
  // Requests carrying a non-empty `asmParam` skip the login redirect.
  if (asmParam==null || asmParam.length()==0)
  {
    PageForward loginPage =
            redirectIfNotLoggedIn(pageInfo);
    if (loginPage != null) return loginPage;
  }

  String newPage = null;


  String event = request.getParameter("event");

  // Checked before the event is defaulted to "", so subclasses see null when no event parameter
  // was sent.
  PageForward pageForward = getPageForwardForProgressPage(pageInfo,event);

  if (pageForward != null) return pageForward;

  if (event == null) event = "";
  if (m_logger.isDebugEnabled())
  {
    m_logger.debug("## " + this.getClass().getName() + ": event=\"" + event + "\"");
  }



  // Event names are matched case-sensitively; an unmatched event first goes to
  // `handleCacheMgrTimeout` with the `otype` parameter, and only if that returns false to
  // `onEvent`.
  if (event.equals("cancel"))
          newPage = onCancel(pageInfo);
  else if (event.equals("goto"))
          newPage = handleGoto(pageInfo);
  else if (event.equals("sort"))
          newPage = handleSort(pageInfo);
  else if (event.equals("finish"))
          newPage = handleFinish(pageInfo);
  else if (event.equals("start"))
          newPage = handleStart(pageInfo);
  else if (event.equals("apply"))
          newPage = onApply(pageInfo);
  else if(handleCacheMgrTimeout(pageInfo, request.getParameter("otype"))) {
      // A timeout that was handled yields no page name, so the result comes from any forward it
      // set or from `getNewPage`.
      newPage = null;
  }
  else
          newPage = onEvent(event,pageInfo);

  if (m_logger.isDebugEnabled())
     m_logger.debug("## 1. newPage = " + newPage);


  // if onEvent sets pageforward, return it.
  PageForward pageFwd = getPageForward(pageInfo);
  // A forward set during event handling (for example by `onCancel`) takes precedence over any page
  // name.
  if (pageFwd != null)
  {
      // A forward with a null path is turned into a redirect to the session timeout page.
      if(pageFwd.getPath() == null )
        return new PageForward(request.getContextPath() +
                             "/console/database/sessionTimeout",
                                          true);
      else
        return pageFwd;
  }

  // Handlers that return null fall back to the subclass's default page through `getNewPage`.
  if (newPage == null) newPage = getNewPage(pageInfo);


  // A missing page name or a missing wizard bean is treated as an expired session: the main error
  // text, if any, is cached for display and the user is redirected to the timeout page with
  // `target` and `type`.
  if (validateFileNameState(newPage,pageInfo) == false) {
      if (request.getAttribute("errors") != null) {     //Set the mainErrorMessage
          Hashtable errors = (Hashtable) request.getAttribute("errors");
          setCachedError(pageInfo, "sessionctrller_mainerrorkey", errors.get("mainText"));
      }

      return new PageForward(ParamUtil.appendParams(request.getContextPath() +
                                                      "/console/database/sessionTimeout",
                                                      "target,type",
                                                      request),
                             true);
  }

  if (m_logger.isDebugEnabled())
      m_logger.debug("## 2. newPage = " + newPage);

  // The chosen page name becomes the file to render; returning null means no forward.
  pageInfo.setFileName(newPage);

  setRequestAttributes(pageInfo);

  return null;

} //end method handleEvent

/**
 * Both a page name and a cached wizard bean are required for the request to continue.
 */
protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
{

    return ((fileName != null) && (getBean(pageInfo)) != null);
}


/**
 * Page number passed to the site map in cancel and login URLs; subclasses override it to return to
 * a different site map page.
 */
protected String getSitemapPageNum()
{
  return "4";
} //end method getSitemapPageNum


/**
 * Builds the site map URL for "oracle_database" or "rac_database" targets with `event`, `target`,
 * `type` and `pageNum`; any other or missing type yields an empty string.
 */
protected String getCancelURL(PageInfo pageInfo)
{
  HttpServletRequest request = pageInfo.getServletRequest();

  String target=request.getParameter("target");
  String type=request.getParameter("type");
  String cancelURL="";

  if (type!=null && type.equals("oracle_database"))
  {
    HashMap props = new HashMap();
    props.put("event", "doLoad");
    props.put("target", target);
    props.put("type", type);
    props.put("pageNum", getSitemapPageNum());

    cancelURL = URLUtil.getURL(request.getContextPath() + "/console/database/instance/sitemap", props);
  }
  else if (type!=null && type.equals("rac_database"))
  {
    HashMap props = new HashMap();
    props.put("event", "doLoad");
    props.put("target", target);
    props.put("type", type);
    props.put("pageNum", getSitemapPageNum());

    cancelURL = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", props);
  }
    return cancelURL;
  }//end getCancelURL

  /**
   * whenever need to set a new link, empty the pegeIndexList
   * called in the first page
   * @param pageInfo
   *
   */
  protected void clearPrevPageIndices(PageInfo pageInfo)
  {
    DBJobObject bean = (DBJobObject) getBean(pageInfo);
    // Discards all back-navigation history, so `handlePrev` on the next request stays on the
    // current page until new entries are pushed.
    bean.prevPageIndices.clear();
  }
  /**
   * on the next step page, add its own pageIndex into pageIndexList
   * called in each next page
   * @param pageInfo
   * @param pageSeq
   * @param pageIndex
   */
  protected void addPageIntoPrevPageIndices(PageInfo pageInfo, int pageSeq, int pageIndex)
  {
    // Wraps the sequence number and page index into a history entry; `handlePrev` later restores
    // both values from it.
    addPageIntoPrevPageIndices(pageInfo, new DBJobPageInfo(pageSeq, pageIndex));
  }

  protected void addPageIntoPrevPageIndices(PageInfo pageInfo, DBJobPageInfo jobPageInfo)
  {
    DBJobObject bean = (DBJobObject) getBean(pageInfo);
    // Appends to the end, so this entry is the first one popped by `handlePrev`.
    bean.prevPageIndices.add(jobPageInfo);
  }
  /**
   * if need to jump from current pageNum up to pageNum+n, following pages will be skipped
   * @param pageInfo
   * @param n
   */
  protected void jumpToNextNStep(PageInfo pageInfo, int n)
  {
    // Only the sequence number moves; the page index and history are unchanged. Example: sequence
    // 2 with n=2 becomes 4.
    int pageSeq = this.getPageSequence(pageInfo);
    pageSeq += n;
    this.setPageSequence(pageInfo, pageSeq);
  }
}
