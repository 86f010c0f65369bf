package oracle.sysman.db.adm;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Base of the controllers of the database pages that work on the target database through the
 * login connection.
 * <p>
 * handleEvent first sends a user who is not logged in to the target to the login page, then
 * dispatches the request's "event": cancel, goto, sort, apply, revert, showSql, finishShowSql
 * and launchExecuteSQL are handled here, any other event by onEvent. The handler returns the name
 * of the page to show, or null when it set a PageForward (setPageForward) or when the page of
 * getNewPage is to be shown. A page that does not fit the state of the session (for example its
 * bean has expired) sends the user to the session timeout page. The request attributes of the
 * page are set by setRequestAttributes.
 * <p>
 * Beans are cached per target, type and controller, under keys that carry the schema and object
 * names of the request (getCachedKey).
 */
public abstract class DBController extends RootController
{
  /**
   * Key of the URL the login page returns to: a request parameter of the login page, and an entry
   * cached for the DBController class.
   */
  public static final String LOGIN_REFERER_ATTR = "loginReferer";

  /** The page that shows the SQL of the main bean. */
  private static final String SHOW_SQL_PAGE = "/database/showSQL";

  private static final String SESSION_TIMEOUT_PATH = "/console/database/sessionTimeout";

  private static final Category s_log = Category.getInstance("em.db.adm.DBController");

  /** The cache key of the object bean of an object page. */
  private static final String OBJECT_BEAN = "objectBean";

  /**
   * The controller page of each schema object type, below /console/database/schema/.
   */
  private static final Map s_schemaObjectDest = new HashMap();
  static
  {
    s_schemaObjectDest.put("TABLE", "table");
    s_schemaObjectDest.put("INDEX", "index");
    s_schemaObjectDest.put("VIEW", "view");
    s_schemaObjectDest.put("PACKAGE", "package");
    s_schemaObjectDest.put("PACKAGE_BODY", "packagebody");
    s_schemaObjectDest.put("PROCEDURE", "procedure");
    s_schemaObjectDest.put("FUNCTION", "function");
    s_schemaObjectDest.put("TRIGGER", "trigger");
    s_schemaObjectDest.put("SYNONYM", "synonym");
    s_schemaObjectDest.put("SEQUENCE", "sequence");
    s_schemaObjectDest.put("ARRAYTYPE", "arraytype");
    s_schemaObjectDest.put("OBJECTTYPE", "objecttype");
    s_schemaObjectDest.put("TABLETYPE", "tabletype");
    s_schemaObjectDest.put("JAVASOURCE", "javaSource");
    s_schemaObjectDest.put("JAVACLASS", "javaClass");
    s_schemaObjectDest.put("DATABASE_LINK", "dbLink");
    s_schemaObjectDest.put("MATERIALIZED_VIEW", "mView");
    s_schemaObjectDest.put("MATERIALIZED_VIEW_LOG", "mViewLog");
    s_schemaObjectDest.put("REFRESH_GROUP", "refGroup");
  }

  //------------------------------------------------------------------
  // Object types
  //------------------------------------------------------------------

  /**
   * Whether the object type (as in PACKAGE_BODY) is a schema object with its own page.
   */
  public static boolean isSchemaObject(String otype)
  {
    return otype != null && s_schemaObjectDest.containsKey(otype.toUpperCase());
  }

  /**
   * The page of a schema object type below /console/database/schema/, for example "packagebody"
   * for PACKAGE_BODY; null for other types.
   */
  public static String getSchemaObjectDest(String otype)
  {
    return (otype == null) ? null : (String) s_schemaObjectDest.get(otype.toUpperCase());
  }

  /**
   * The name of the object the main bean edits.
   */
  public static String getMainBeanName(AdminObject bean)
  {
    return (bean == null) ? null : bean.getName();
  }

  //------------------------------------------------------------------
  // The event cycle
  //------------------------------------------------------------------

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
    if (loginPage != null)
      return loginPage;

    String event = request.getParameter("event");
    if (event == null)
      event = "";
    if (s_log.isDebugEnabled())
      s_log.debug(getClass().getName() + ": event=\"" + event + "\"");

    String newPage;
    if (event.equals("cancel"))
      newPage = onCancel(pageInfo);
    else if (event.equals("goto"))
      newPage = handleGoto(pageInfo);
    else if (event.equals("sort"))
      newPage = handleSort(pageInfo);
    else if (event.equals("apply"))
      newPage = handleApply(pageInfo);
    else if (event.equals("revert"))
      newPage = handleRevert(pageInfo);
    else if (event.equals("showSql"))
      newPage = handleShowSql(pageInfo);
    else if (event.equals("finishShowSql"))
      newPage = handleFinishShowSql(pageInfo);
    else if (event.equals("launchExecuteSQL"))
      newPage = handleLaunchExecuteSQL(pageInfo);
    else if (handleCacheMgrTimeout(pageInfo, request.getParameter("otype")))
      newPage = null;
    else
      newPage = onEvent(event, pageInfo);

    // A forward set by a handler wins over the page it returned.
    PageForward pageFwd = getPageForward(pageInfo);
    if (pageFwd != null)
    {
      if (pageFwd.getPath() == null)
        return new PageForward(request.getContextPath() + SESSION_TIMEOUT_PATH, true);
      return pageFwd;
    }

    if (newPage == null)
      newPage = getNewPage(pageInfo);

    if (!validateFileNameState(newPage, pageInfo))
    {
      Hashtable errors = (Hashtable) request.getAttribute("errors");
      if (errors != null)
        setCachedError(pageInfo, "sessionctrller_mainerrorkey", errors.get("mainText"));
      return new PageForward(ParamUtil.appendParams(request.getContextPath() + SESSION_TIMEOUT_PATH,
                                                    "target,type", request),
                             true);
    }

    pageInfo.setFileName(newPage);
    setRequestAttributes(pageInfo);
    return null;
  }

  /**
   * Handles an event that this class does not handle; returns the page to show, or null.
   */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    return null;
  }

  /**
   * The page shown when the handler of the event named none: the default page.
   */
  protected String getNewPage(PageInfo pageInfo)
  {
    return getDefaultPage(pageInfo);
  }

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return getDefaultPage();
  }

  protected String getDefaultPage()
  {
    return null;
  }

  /**
   * Whether the page can be shown in the state of the session: a page is named and the bean of
   * the controller is (still) there.
   */
  protected boolean validateFileNameState(String fileName, PageInfo pageInfo)
  {
    return (fileName != null) && (getBean(pageInfo) != null);
  }

  /**
   * The page that is shown again: the one named by the request's "pageName", else the new page.
   */
  protected String getCurrentPage(PageInfo pageInfo)
  {
    String pageName = pageInfo.getServletRequest().getParameter("pageName");
    if (pageName != null && pageName.length() > 0)
      return pageName;
    return getNewPage(pageInfo);
  }

  //------------------------------------------------------------------
  // Login
  //------------------------------------------------------------------

  /**
   * Sends a user who has no connection to the target to the login page, which returns to this
   * page after the login. Returns null when the user is logged in.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException
  {
    EMConnection emConnection = getEMConnection(pageInfo);
    if (emConnection != null)
      return null;

    HttpServletRequest request = pageInfo.getServletRequest();
    String refererUrl = request.getRequestURI();
    String queryString = request.getQueryString();
    if (queryString != null)
      refererUrl = refererUrl + "?" + queryString;
    setPostLoginRedirect(pageInfo, refererUrl);

    // In embedded mode the login is first tried with the preferred credentials.
    if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
    {
      ((LoginBean) LoginController.getLoginBean(pageInfo)).setSavePrefCreds(false);
      Hashtable errors = LoginController.doLogin(pageInfo);
      ((LoginBean) LoginController.getLoginBean(pageInfo)).setSavePrefCreds(true);
      if (errors != null && errors.size() == 0)
        return null;
    }

    String loginURL;
    if (useSYSDBACreds())
    {
      HashMap props = new HashMap();
      props.put("needSYSDBA", "true");
      loginURL = ParamUtil.appendParams(URLUtil.getURL(request.getContextPath() + "/console/database/login",
                                                       props),
                                        "target,type", request);
    }
    else
    {
      loginURL = ParamUtil.appendParams(request.getContextPath() + "/console/database/login",
                                        "target,type,cancelURL", request);
    }
    return new PageForward(loginURL, true);
  }

  //------------------------------------------------------------------
  // Beans
  //------------------------------------------------------------------

  /**
   * The bean of the page: the object bean cached for the page ("objectBean"), else the object of
   * the request's type ("otype") made for its event (instantiateBean) and cached; none when the
   * request names no event or no type with a descriptor. An object that cannot be made is an
   * error on the request.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    Object bean = getCachedObject(pageInfo, OBJECT_BEAN);
    if (bean != null)
      return bean;
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = request.getParameter("event");
    if (event == null)
      return null;
    try
    {
      bean = instantiateBean(pageInfo, event);
    }
    catch (AdminObjectException e)
    {
      logException(e);
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", rb.getString("FAILED_TO_INITIALIZE") + e.getMessage());
      request.setAttribute("errors", errors);
      return null;
    }
    if (bean != null)
      setCachedObject(pageInfo, OBJECT_BEAN, bean);
    return bean;
  }

  /**
   * The object of the request's type ("otype") for the event: a new one for create, one with the
   * attributes of the request's object for createLike, else the request's object read from the
   * database, shown only for view. Null when the type has no descriptor.
   */
  protected AdminObject instantiateBean(PageInfo pageInfo, String event) throws AdminObjectException
  {
    String otype = getRealOType(pageInfo);
    DBObjectDescriptor desc = (otype == null) ? null : DBObjectDescriptors.getDescriptor(otype);
    if (desc == null)
      return null;
    String className = desc.getEMOClassName();
    if ("create".equals(event))
    {
      AdminObject object = getBeanForInstantiation(pageInfo, className, true, DBObject.DB_INITIALIZATION);
      object.initialize();
      return object;
    }
    AdminObject existing = getBeanForInstantiation(pageInfo, className, false, DBObject.DB_INITIALIZATION);
    existing.initialize();
    if ("createLike".equals(event))
    {
      // the new object is made on the same connection, in the same locale and under the same path
      // as the one it is like
      AdminObject like = AdminObjectFactory.getObjectForCreateLike(className, existing.getContext(), existing);
      like.setLocale(existing.getLocale());
      if (like instanceof DBObject && existing instanceof DBObject)
      {
        ((DBObject) like).setEMConnection(((DBObject) existing).getEMConnection());
        ((DBObject) like).setURLPrefix(((DBObject) existing).getURLPrefix());
      }
      return like;
    }
    if ("view".equals(event) && existing instanceof DBObject)
      ((DBObject) existing).setViewMode();
    return existing;
  }

  /**
   * Makes the object of the class, new or the request's existing one (by its name, "oname"), in
   * the context of the operation, on the login connection and in the client's locale, its links
   * under the console's path; it is not initialized yet.
   */
  protected AdminObject getBeanForInstantiation(PageInfo pageInfo, String objectClassName,
                                                boolean isCreating, int initializeType)
    throws AdminObjectException
  {
    AdminObjectContext context = getContextForOperation(pageInfo);
    AdminObject object = isCreating ? AdminObjectFactory.getObjectForCreate(objectClassName, context)
                                    : AdminObjectFactory.getExistingObject(objectClassName, getOname(pageInfo),
                                                                           context, false);
    object.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
    if (object instanceof DBObject)
    {
      DBObject dbObject = (DBObject) object;
      dbObject.setEMConnection(getEMConnection(pageInfo));
      dbObject.setInitializationType(initializeType);
      HttpServletRequest request = pageInfo.getServletRequest();
      dbObject.setURLPrefix(request.getContextPath() + request.getServletPath());
    }
    return object;
  }

  /**
   * The context of an operation on the request's object: its schema ("sname"), name ("oname")
   * and type ("otype"), those that the request names.
   */
  protected AdminObjectContext getContextForOperation(PageInfo pageInfo)
  {
    AdminObjectContext context = new AdminObjectContext();
    if (getSname(pageInfo) != null)
      context.setContextAttribute("sname", getSname(pageInfo));
    if (getOname(pageInfo) != null)
      context.setContextAttribute("oname", getOname(pageInfo));
    if (getRealOType(pageInfo) != null)
      context.setContextAttribute("otype", getRealOType(pageInfo));
    return context;
  }

  /**
   * The bean that apply, revert and show SQL work on: the page's bean.
   */
  protected Object getMainBean(PageInfo pageInfo)
  {
    return getBean(pageInfo);
  }

  /**
   * Drops the cached bean state of the page; nothing is cached by default.
   */
  protected void resetBean(PageInfo pageInfo)
  {
  }

  /**
   * The key under which a bean is cached for the page: the key, then the schema ("sname") and
   * object ("oname") names of the request, so that each edited object has its own beans.
   */
  public String getCachedKey(PageInfo pageInfo, String name)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String key = name;
    String sname = request.getParameter("sname");
    String oname = request.getParameter("oname");
    if (sname != null)
      key = key + "@@" + sname;
    if (oname != null)
      key = key + "@@" + oname;
    return key;
  }

  public Object getCachedObject(PageInfo pageInfo, String key)
  {
    return super.getCachedObject(pageInfo, getCachedKey(pageInfo, key));
  }

  public void setCachedObject(PageInfo pageInfo, String key, Object value)
  {
    super.setCachedObject(pageInfo, getCachedKey(pageInfo, key), value);
  }

  public void removeCachedObject(PageInfo pageInfo, String key)
  {
    super.removeCachedObject(pageInfo, getCachedKey(pageInfo, key));
  }

  /** The command handler of the request's object type ("otype"), in the client's locale; null for none. */
  public DBObjectCommandHandler getCommandHandler(PageInfo pageInfo)
  {
    String otype = getRealOType(pageInfo);
    DBObjectDescriptor desc = (otype == null) ? null : DBObjectDescriptors.getDescriptor(otype);
    DBObjectCommandHandler handler = (desc == null) ? null : desc.getCommandHandler();
    if (handler != null)
      handler.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
    return handler;
  }

  /** The schema name of the request ("sname"). */
  protected String getSname(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter("sname");
  }

  /** The object name of the request ("oname"). */
  protected String getOname(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter("oname");
  }

  /** The object type of the request ("otype"). */
  protected String getRealOType(PageInfo pageInfo)
  {
    return pageInfo.getServletRequest().getParameter("otype");
  }

  /**
   * The URL of a console page (below /console) for the request's context.
   */
  public String resolveURLPrefix(PageInfo pageInfo, String url)
  {
    return EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + url;
  }

  //------------------------------------------------------------------
  // Form, apply, revert
  //------------------------------------------------------------------

  /**
   * Sets the properties of the page's bean from the request; a bean that validates itself is
   * validated. Returns the errors, or null when there is no bean.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    return onSubmitForm(pageInfo, (Vector) null);
  }

  /**
   * As onSubmitForm; the named checkbox properties, which the browser leaves out of the request
   * when they are not checked, are set false when absent.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo, Vector checkboxNames)
  {
    Object bean = getBean(pageInfo);
    if (bean == null)
      return null;

    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
    if (!errors.isEmpty())
      return errors;

    if (bean instanceof Validation)
    {
      ((Validation) bean).validate(errors);
      if (!errors.isEmpty())
      {
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        errors.put("titleText", rb.getString("VALIDATION_ERROR"));
        errors.put("mainText", rb.getString("CORRECT_ERROR"));
      }
    }
    return errors;
  }

  /**
   * The apply event: the form is submitted and, when it has no errors, applied (onApply). The
   * errors are shown on the page; without errors the page shows the confirmation.
   */
  protected String handleApply(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = onSubmitForm(pageInfo);
    if (errors == null || errors.isEmpty())
      errors = onApply(pageInfo);
    if (errors != null && !errors.isEmpty())
      request.setAttribute("errors", errors);
    return getCurrentPage(pageInfo);
  }

  /**
   * Commits the changes of the main bean. Returns the errors; a committed change puts its
   * confirmation in the request attribute "info".
   */
  protected Hashtable onApply(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();
    Object bean = getMainBean(pageInfo);
    if (!(bean instanceof AdminObject))
      return errors;

    AdminObject obj = (AdminObject) bean;
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    try
    {
      obj.commit();
    }
    catch (AdminObjectInfoException e)
    {
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("INFORMATION"));
      info.put("mainText", e.getMessage());
      request.setAttribute("info", info);
      return errors;
    }
    catch (AdminObjectException e)
    {
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", String.valueOf(e.getMessage()));
      return errors;
    }

    Object[] args = { getRealOType(pageInfo) == null ? "" : getRealOType(pageInfo),
                      obj.getName() == null ? "" : obj.getName() };
    Hashtable info = new Hashtable();
    info.put("titleText", rb.getString("CONFIRMATION"));
    info.put("mainText", new MessageFormat(getModifyMessage(pageInfo)).format(args));
    request.setAttribute("info", info);
    return errors;
  }

  /**
   * The confirmation text of a committed change; {0} is the object type, {1} the name.
   */
  protected String getModifyMessage(PageInfo pageInfo)
  {
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
    return rb.getString("SUCCESS_MOD_OBJ_WITH_ARGS");
  }

  /**
   * The revert event: the changes of the main bean are dropped.
   */
  protected String handleRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    onRevert(pageInfo);
    return getCurrentPage(pageInfo);
  }

  protected void onRevert(PageInfo pageInfo) throws ServletException, IOException
  {
    Object bean = getMainBean(pageInfo);
    if (bean instanceof AdminObject)
      ((AdminObject) bean).revert();
  }

  /**
   * The cancel event: back to the request's cancelURL (a path on this server).
   */
  protected String onCancel(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    resetBean(pageInfo);
    String cancelUrl = request.getParameter("cancelURL");
    if (!isLocalPath(cancelUrl))
      cancelUrl = getHomeURL(request);
    setPageForward(pageInfo, new PageForward(cancelUrl, true));
    return null;
  }

  /** The home page of the request's target, where a page that has no way back goes. */
  protected static String getHomeURL(HttpServletRequest request)
  {
    return ParamUtil.appendParams(request.getContextPath() + "/console/database/home", "target,type", request);
  }

  protected static boolean isLocalPath(String url)
  {
    return url != null && url.startsWith("/") && !url.startsWith("//") && !url.startsWith("/\\");
  }

  //------------------------------------------------------------------
  // Objects
  //------------------------------------------------------------------

  /**
   * The header of an object's page: "create" with the type for a new object, "view" with type
   * and name on the view event, else "edit" with type and name. The object is the one cached for
   * the page (the pages' bean getters ask for the header while they make their bean, so the main
   * bean is not asked for again); before one is made, the create event makes a new one.
   */
  protected String getHeader(PageInfo pageInfo, String otype, String oname)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    Object bean = getCachedObject(pageInfo, OBJECT_BEAN);
    String key;
    if ((bean == null) ? EventNames.CREATE.equals(request.getParameter("event"))
                       : (bean instanceof AdminObject && ((AdminObject) bean).isCreating()))
      key = "CREATE_OBJ_HDR";
    else if (EventNames.VIEW.equals(request.getParameter("event")))
      key = "VIEW_OBJ_HDR";
    else
      key = "EDIT_OBJ_HDR";
    return new MessageFormat(rb.getString(key)).format(new Object[] { otype, oname });
  }

  /**
   * The delete event: asks the user to confirm the delete of the request's object. The
   * confirmation page gets its message (msgTable), the URL that deletes (event doDelete) and the
   * URL back.
   */
  protected String onDelete(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    String otype = getRealOType(pageInfo);
    String oname = getOname(pageInfo);
    String sname = getSname(pageInfo);
    String name = (sname == null) ? oname : sname + "." + oname;

    Hashtable msgTable = new Hashtable();
    msgTable.put("titleText", rb.getString("CONFIRMATION"));
    msgTable.put("msgText", new MessageFormat(rb.getString("SURE_DELETE"))
                              .format(new Object[] { BeanUtils.prepForDisplay(otype), BeanUtils.prepForDisplay(name) }));
    request.setAttribute("msgTable", msgTable);

    HashMap props = new HashMap();
    props.put("event", EventNames.DO_DELETE);
    String deleteURL = URLUtil.getURL(request.getRequestURI(), props);
    request.setAttribute(ParameterNames.DELETE_URL,
                         ParamUtil.appendParams(deleteURL, "target,type,sname,oname,otype,cancelURL", request));
    String backURL = request.getParameter("cancelURL");
    if (!isLocalPath(backURL))
      backURL = getHomeURL(request);
    request.setAttribute(ParameterNames.BACK_URL, backURL);
    return "/database/confirmation";
  }

  /**
   * The doDelete event: deletes the request's object of its type ("otype").
   */
  protected String onDoDelete(PageInfo pageInfo) throws ServletException, IOException
  {
    return onDoDelete(pageInfo, getRealOType(pageInfo));
  }

  /**
   * Deletes the request's object ("sname", "oname") of the type by the command handler of the
   * type. A failure is put on the request as "errors"; the page that follows the delete is the
   * new page.
   */
  protected String onDoDelete(PageInfo pageInfo, String objectType) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    DBObjectDescriptor desc = (objectType == null) ? null : DBObjectDescriptors.getDescriptor(objectType);
    try
    {
      if (desc == null || desc.getCommandHandler() == null)
        throw new AdminObjectException(objectType);
      AdminObjectContext context = getContextForOperation(pageInfo);
      context.setContextAttribute("otype", objectType);
      DBObjectCommandHandler handler = desc.getCommandHandler();
      handler.setLocale(NLSUtil.getClientLocale(request));
      handler.commandIssued("DELETE", getEMConnection(pageInfo), context);
    }
    catch (Exception e)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", errors);
    }
    return getNewPage(pageInfo);
  }

  /**
   * The events of an object page as the object list and the page's buttons send them: view shows
   * the view page, edit, create and createLike the edit page, delete asks to confirm the delete,
   * doDelete deletes the object and goes back to the page the object was opened from (cancelURL),
   * or shows the database's error on the view page. Null for other events.
   */
  protected String onObjectEvent(String event, PageInfo pageInfo, String viewPage, String editPage)
    throws ServletException, IOException
  {
    if (EventNames.VIEW.equals(event) || EventNames.EDIT.equals(event) || EventNames.CREATE.equals(event)
        || EventNames.CREATE_LIKE.equals(event))
    {
      // the object as the list opens it: read anew, or a new one (not one that an earlier create,
      // or a create like this object, in the session made)
      removeCachedObject(pageInfo, OBJECT_BEAN);
      return EventNames.VIEW.equals(event) ? viewPage : editPage;
    }
    if (EventNames.DELETE.equals(event))
      return onDelete(pageInfo);
    if (EventNames.DO_DELETE.equals(event))
    {
      // the object as it stood, cached, so that the page that follows the delete is not read
      // from the deleted object; one whose page cannot be read is deleted all the same
      HttpServletRequest request = pageInfo.getServletRequest();
      if (getBean(pageInfo) == null)
        setCachedObject(pageInfo, OBJECT_BEAN, event);
      request.removeAttribute("errors");
      onDoDelete(pageInfo);
      if (request.getAttribute("errors") != null)
      {
        removeCachedObject(pageInfo, OBJECT_BEAN);
        return viewPage;
      }
      resetBean(pageInfo);
      removeCachedObject(pageInfo, OBJECT_BEAN);
      String backUrl = request.getParameter("cancelURL");
      setPageForward(pageInfo, new PageForward(isLocalPath(backUrl) ? backUrl : getHomeURL(request), true));
    }
    return null;
  }

  /** The page of the object as it is shown: the view page in view mode, else the edit page. */
  protected String getObjectPage(PageInfo pageInfo, String viewPage, String editPage)
  {
    Object bean = getBean(pageInfo);
    return (bean instanceof DBObject && ((DBObject) bean).getMode() == DBObject.VIEW_MODE) ? viewPage : editPage;
  }

  /** The header of the object page: the type's name (DBObjectMsg) and the object's name. */
  protected String getObjectPageHeader(PageInfo pageInfo)
  {
    String otype = getRealOType(pageInfo);
    if (otype == null)
      return null;
    Object bean = getBean(pageInfo);
    String oname = (bean instanceof AdminObject) ? ((AdminObject) bean).getName() : getOname(pageInfo);
    return getHeader(pageInfo, getString(otype, pageInfo), oname);
  }

  /**
   * An AdminObjectInfoException tells the user something instead of an error: it becomes an
   * information box.
   */
  protected Hashtable catchAdminObjectInfoException(AdminObjectInfoException e, PageInfo pageInfo)
  {
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
    Hashtable info = new Hashtable();
    info.put("titleText", rb.getString("INFORMATION"));
    info.put("mainText", String.valueOf(e.getMessage()));
    return info;
  }

  //------------------------------------------------------------------
  // Tables
  //------------------------------------------------------------------

  /**
   * The goto event of a table: the form is submitted and the table named by "source" shows the
   * rows from "value" on.
   */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    onGoto(pageInfo);
    return getCurrentPage(pageInfo);
  }

  /**
   * The sort event of a table: the form is submitted and the table named by "source" is sorted
   * by the column "value".
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    onSort(pageInfo);
    return getCurrentPage(pageInfo);
  }

  //------------------------------------------------------------------
  // SQL
  //------------------------------------------------------------------

  /**
   * The showSql event: the form is submitted and the SQL of the main bean is shown; with errors
   * the page is shown again with them.
   */
  protected String handleShowSql(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = onSubmitForm(pageInfo);
    if (errors != null && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
      return getCurrentPage(pageInfo);
    }
    onShowSql(pageInfo);
    return SHOW_SQL_PAGE;
  }

  /**
   * Puts the main bean, whose SQL the page shows, and the URL back to the edited page on the
   * request. For an object that is neither created nor modified there is no SQL: the request
   * gets an "info" box.
   */
  protected void onShowSql(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getMainBean(pageInfo);
    request.setAttribute("mainEmoBean", bean);
    request.setAttribute("backURL", getBackURL(pageInfo));
    request.setAttribute("prevPage", getCurrentPage(pageInfo));
    if (bean instanceof AdminObject && !((AdminObject) bean).isCreating()
        && !((AdminObject) bean).isModified())
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("INFORMATION"));
      request.setAttribute("info", info);
    }
  }

  /**
   * The URL of the page the SQL was shown for.
   */
  protected String getBackURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = request.getRequestURI();
    String pageName = getCurrentPage(pageInfo);
    HashMap props = new HashMap();
    props.put("event", "finishShowSql");
    if (pageName != null)
      props.put("prevPage", pageName);
    return ParamUtil.appendParams(URLUtil.getURL(url, props), "target,type,sname,oname,otype", request);
  }

  /**
   * Back from the SQL page: with "launchExecuteSQL" clicked the SQL is executed, else the page
   * named by "prevPage" is shown again.
   */
  protected String handleFinishShowSql(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if ("clicked".equals(request.getParameter("launchExecuteSQL")))
    {
      try
      {
        return handleLaunchExecuteSQL(pageInfo);
      }
      catch (Exception e)
      {
        logException(e);
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        Hashtable errors = new Hashtable();
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", String.valueOf(e.getMessage()));
        request.setAttribute("errors", errors);
      }
    }
    String prevPage = request.getParameter("prevPage");
    return (prevPage == null || prevPage.length() == 0) ? getNewPage(pageInfo) : prevPage;
  }

  /**
   * Executes the changes of the main bean (as apply) and shows the page it was edited on.
   */
  protected String handleLaunchExecuteSQL(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = onApply(pageInfo);
    if (errors != null && !errors.isEmpty())
      request.setAttribute("errors", errors);
    String prevPage = request.getParameter("prevPage");
    return (prevPage == null || prevPage.length() == 0) ? getNewPage(pageInfo) : prevPage;
  }

  //------------------------------------------------------------------
  // Page attributes
  //------------------------------------------------------------------

  /**
   * Sets the attributes every database page shows: the page's bean, header and help topic, and
   * the logged in user.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object bean = getBean(pageInfo);
    if (bean != null)
      request.setAttribute("bean", bean);
    String header = getPageHeader(pageInfo);
    if (header != null)
      request.setAttribute("pageHeader", header);
    String helpTopic = getHelpTopic(pageInfo);
    if (helpTopic != null)
      Help.setHelpTopic(request, helpTopic);
    setLoggedInUserNameInRequest(pageInfo);
  }

  /** The header of the page; none by default. */
  protected String getPageHeader(PageInfo pageInfo)
  {
    return null;
  }

  /** The help topic of the page; none by default. */
  protected String getHelpTopic(PageInfo pageInfo)
  {
    return null;
  }

  /** The text of the message in the client's locale (DBObjectMsg). */
  protected String getString(String msgID, PageInfo pageInfo)
  {
    return NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest()).getString(msgID);
  }

  /**
   * Whether the object of the page is to be read from a repository XML document (a baseline of
   * the change management pages, named by its "guid" and "version") instead of the database.
   */
  protected boolean isXmlInitRequested(PageInfo pageInfo)
  {
    return isXmlInitRequested(pageInfo.getServletRequest());
  }

  protected boolean isXmlInitRequested(HttpServletRequest request)
  {
    String guid = request.getParameter("guid");
    String version = request.getParameter("version");
    return guid != null && guid.length() > 0 && version != null && version.length() > 0;
  }

  //------------------------------------------------------------------
  // Lists of values
  //------------------------------------------------------------------

  /**
   * Sets the request attribute to the URL of a list of values page: the controller page (below
   * /console) with the event, the page that receives the value ("pageName") and the extra
   * parameters ("&name=value..."), and the request's target.
   */
  protected void setNonModalLOVDest(PageInfo pageInfo, String attrName, String baseUrl, String event,
                                    String destPageName, String uniqueParams)
  {
    pageInfo.getServletRequest().setAttribute(attrName,
      getLOVDestUrl(pageInfo, baseUrl, event, destPageName, uniqueParams));
  }

  /**
   * As setNonModalLOVDest, for a list of values opened in a modal window that hands the chosen
   * value to the page's script function (callback).
   */
  protected void setModalLOVDest(PageInfo pageInfo, String attrName, String baseUrl, String event,
                                 String destPageName, String uniqueParams, String callback)
  {
    String url = getLOVDestUrl(pageInfo, baseUrl, event, destPageName, uniqueParams);
    pageInfo.getServletRequest().setAttribute(attrName,
      "javascript:launchModalLov('" + url + "','" + callback + "')");
  }

  /**
   * As setModalLOVDest, for a list of values whose chosen value goes into the page's field
   * (fieldName): the script names the field, then opens the list in a dialog window.
   */
  protected void setModalLOVDest(PageInfo pageInfo, String attrName, String fieldName, String baseUrl, String event,
                                 String destPageName, String uniqueParams, String callback)
  {
    StringBuffer script = new StringBuffer();
    if (fieldName != null && fieldName.length() > 0)
      script.append("destField='").append(fieldName).append("';");
    script.append("javascript:openWindow(window, '")
          .append(getLOVDestUrl(pageInfo, baseUrl, event, destPageName, uniqueParams))
          .append("','lovWindow',{width:600, height:500},true,'dialog',").append(callback).append(");return false;");
    pageInfo.getServletRequest().setAttribute(attrName, script.toString());
  }

  protected String getLOVDestUrl(PageInfo pageInfo, String baseUrl, String event, String destPageName,
                                 String uniqueParams)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("event", event);
    if (destPageName != null)
      props.put("pageName", destPageName);
    String url = URLUtil.getURL(request.getContextPath() + "/console" + baseUrl, props);
    url = ParamUtil.appendParams(url, "target,type", request);
    return (uniqueParams == null) ? url : url + uniqueParams;
  }
}
