package oracle.sysman.db.adm;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.DBObjectsTwoDUIDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The controller of the database objects search page (database/databaseObjectsSearch): the
 * object type, schema and name the user searches for are kept in the search bean
 * (objectSearchBean); the search lists the matching objects of the type, and the list page links
 * to each object's page and to the page that creates one.
 * <p>
 * Events: search, redisplay (the list again, with the message of the operation that led back),
 * noSearch (the list page without running the query), create (to the type's create page), delete
 * (the confirmation) and doDelete (the chosen object dropped); sort, goto and cancel are handled by
 * DBController.
 */
public class DatabaseObjectsSearchController extends DBController
{
  /** The page that lists the objects. */
  public static final String DBOBJECT_LIST_PAGE = "/database/dbObjectsList";

  private static final String SEARCH_BEAN = "objectSearchBean";

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return getDefaultURL();
  }

  protected String getDefaultURL()
  {
    return DBOBJECT_LIST_PAGE;
  }

  /**
   * The search bean of the page, made the first time; it searches the object type the request
   * names ("otype", else "objectType"), else the one searched before; a schema object type among
   * the schema object types.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DBObjectsDataSource bean = (DBObjectsDataSource) getCachedObject(pageInfo, SEARCH_BEAN);
    if (bean == null)
    {
      bean = new DBObjectsDataSource();
      bean.setLocale(NLSUtil.getClientLocale(request));
      setCachedObject(pageInfo, SEARCH_BEAN, bean);
    }
    bean.setEMConnection(getEMConnection(pageInfo));
    String otype = request.getParameter("otype");
    if (otype == null)
      otype = request.getParameter("objectType");
    if (otype != null && !otype.equals(bean.getRealObjectType()))
    {
      // a schema type is searched among the schema objects, whose lists bind the status searched
      if (isSchemaObject(otype) && bean.getObjectSet() != DBObjectsDataSource.OBJECT_SET_SCHEMA)
        bean.setObjectSet(DBObjectsDataSource.OBJECT_SET_SCHEMA);
      bean.setRealObjectType(otype);
    }
    bean.setRequest(request);
    bean.setPageInfo(pageInfo);
    return bean;
  }

  /** The search bean is kept per target and page, not per object. */
  public String getCachedKey(PageInfo pageInfo, String name)
  {
    return name;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute(SEARCH_BEAN, getBean(pageInfo));
    request.setAttribute(ParameterNames.CHOICE_BEAN, getOperationsChoiceBean(pageInfo));
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if (event.equals(EventNames.SEARCH))
      return handleSearch(pageInfo);
    if (event.equals(EventNames.REDISPLAY))
      return onRedisplay(pageInfo);
    if (event.equals(EventNames.NO_SEARCH))
    {
      onSubmitForm(pageInfo);
      ((DBObjectsDataSource) getBean(pageInfo)).onNoSearch();
      return getDefaultURL();
    }
    if (event.equals(EventNames.CREATE))
    {
      PageForward forward = onCreate(pageInfo);
      if (forward != null)
      {
        setPageForward(pageInfo, forward);
        return null;
      }
      return getDefaultURL();
    }
    if (event.equals(EventNames.DELETE))
    {
      // the confirmation leads back to this list
      String page = onDelete(pageInfo);
      HttpServletRequest request = pageInfo.getServletRequest();
      if (!isLocalPath(request.getParameter("cancelURL")))
        request.setAttribute(ParameterNames.BACK_URL, ParamUtil.appendParams(request.getContextPath()
          + "/console/database/databaseObjectsSearch?event=" + EventNames.REDISPLAY, "target,type,otype", request));
      return page;
    }
    if (event.equals(EventNames.DO_DELETE))
      return onListDoDelete(pageInfo);
    return null;
  }

  /**
   * The doDelete event of the list's Delete: the chosen object ("sname", "oname") is dropped by
   * its type's command handler; the list again, with the drop's message or the database's error.
   */
  protected String onListDoDelete(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    onDoDelete(pageInfo);
    if (request.getAttribute("errors") == null)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      String name = (getSname(pageInfo) == null) ? getOname(pageInfo) : getSname(pageInfo) + "." + getOname(pageInfo);
      request.setAttribute("operation_successful", MessageFormat.format(rb.getString("SUCCESS_DEL_OBJ_WITH_ARGS"),
                                                                        new Object[] { getRealOType(pageInfo), name }));
    }
    return onRedisplay(pageInfo);
  }

  /**
   * The search event: the form is taken and, without errors, the objects are searched. Errors
   * are shown on the list page.
   */
  protected String handleSearch(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = onSubmitForm(pageInfo);
    if (errors == null || errors.isEmpty())
      errors = onSearch(pageInfo);
    if (errors != null && !errors.isEmpty())
      request.setAttribute("errors", errors);
    return getDefaultURL();
  }

  /**
   * Runs the search on the login connection; the list of the objects found is put on the
   * request and cached for the list page's goto and sort. Returns the errors, or null.
   */
  protected Hashtable onSearch(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DBObjectsDataSource searchBean = (DBObjectsDataSource) getBean(pageInfo);
    searchBean.setOptionChoice("");
    Hashtable errors = searchBean.validate();
    if (errors != null)
      return errors;

    try
    {
      searchBean.populate();
    }
    catch (SQLException ex)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      errors = new Hashtable();
      errors.put("titleText", rb.getString("DB_ERROR"));
      errors.put("mainText", String.valueOf(ex.getMessage()));
      return errors;
    }
    DBObjectsTwoDUIDataSource listUIBean = new DBObjectsTwoDUIDataSource(searchBean);
    request.setAttribute("DBObjectsList", listUIBean);
    setCachedObject(pageInfo, "DBObjectsList@@" + searchBean.getRealObjectType(), listUIBean);
    return null;
  }

  /**
   * The list page again after an operation: the message of the operation ("operation_successful",
   * "operation_failed", "operation_information", or the creation of an object) is shown on it.
   */
  protected String onRedisplay(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    String successMsg = getMessage(request, "operation_successful");
    String errorMsg = getMessage(request, "operation_failed");
    String infoMsg = getMessage(request, "operation_information");
    if (successMsg != null)
      request.setAttribute("info", box(rb.getString("UPDATE_MESSAGE"), successMsg));
    else if (errorMsg != null)
      request.setAttribute("errors", box(rb.getString("UPDATE_MESSAGE"), errorMsg));
    else if (infoMsg != null)
      request.setAttribute("info", box(rb.getString("INFORMATION"), infoMsg));
    else if (request.getParameter(ParameterNames.CREATE_OK) != null)
      request.setAttribute("info", box(rb.getString("UPDATE_MESSAGE"), rb.getString("SUCCESS_CREATE_OBJ")));

    DBObjectsDataSource searchBean = (DBObjectsDataSource) getBean(pageInfo);
    if (searchBean.getRealObjectType() != null)
    {
      Hashtable errors = onSearch(pageInfo);
      if (errors != null && !errors.isEmpty() && request.getAttribute("errors") == null)
        request.setAttribute("errors", errors);
    }
    return getDefaultURL();
  }

  private static String getMessage(HttpServletRequest request, String name)
  {
    String msg = (String) request.getAttribute(name);
    return (msg != null) ? msg : request.getParameter(name);
  }

  private static Hashtable box(String title, String text)
  {
    Hashtable box = new Hashtable();
    box.put("titleText", title);
    box.put("mainText", text);
    return box;
  }

  /**
   * The create event: to the create page of the object type; with no type, or for rollback
   * segments when the database manages undo itself, there is none (null).
   */
  protected PageForward onCreate(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DBObjectsDataSource data = (DBObjectsDataSource) getBean(pageInfo);
    String otype = data.getRealObjectType();
    if (otype == null)
      return null;
    if (otype.equalsIgnoreCase("RB_SEGMENT") && isUndoMgmt(pageInfo))
      return null;

    DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype);
    if (desc == null || desc.getUrl() == null)
      return null;
    HashMap props = new HashMap();
    props.put("cancelURL", getCreateCancelURL(request));
    props.put("event", EventNames.CREATE);
    props.put("otype", otype);
    String url = URLUtil.getURL(request.getContextPath() + desc.getUrl(), props);
    return new PageForward(ParamUtil.appendParams(url, "target,type", request), true);
  }

  /**
   * Where the create page's cancel leads: this page's list again.
   */
  protected String getCreateCancelURL(HttpServletRequest request)
  {
    HashMap props = new HashMap();
    props.put("event", EventNames.REDISPLAY);
    props.put(ParameterNames.LAST_EVENT, EventNames.CREATE);
    String url = URLUtil.getURL(request.getContextPath() + "/console/database/databaseObjectsSearch", props);
    return ParamUtil.appendParams(url, "target,type,objectType,otype", request);
  }

  /**
   * Whether the database manages its undo space itself (undo_management AUTO), so that rollback
   * segments are not created by hand.
   */
  protected boolean isUndoMgmt(PageInfo pageInfo)
  {
    EMConnection conn = getEMConnection(pageInfo);
    if (conn == null)
      return false;
    try
    {
      return "AUTO".equalsIgnoreCase(conn.getDatabaseParameter("undo_management"));
    }
    catch (SQLException e)
    {
      return false;
    }
  }

  /**
   * The operations the list page offers on the selected object of the type: value (operation
   * id) and text.
   */
  protected Object getOperationsChoiceBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ListDataObjectList choices = new ListDataObjectList();
    DBObjectDescriptor desc;
    try
    {
      desc = getObjectDescriptor(pageInfo);
    }
    catch (Exception e)
    {
      logException(e);
      return choices;
    }
    if (desc == null || desc.getOperations() == null)
      return choices;
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    String[] ops = desc.getOperations();
    for (int i = 0; i < ops.length; i++)
    {
      DictionaryData data = new DictionaryData();
      data.put("value", ops[i]);
      data.put("text", rb.getString(ops[i]));
      choices.addItem(data);
    }
    return choices;
  }

  /** The descriptor of the object type searched for. */
  protected DBObjectDescriptor getObjectDescriptor(PageInfo pageInfo) throws ServletException, IOException
  {
    String otype = ((DBObjectsDataSource) getBean(pageInfo)).getRealObjectType();
    return (otype == null) ? null : DBObjectDescriptors.getDescriptor(otype);
  }

  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links);
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    return path;
  }
}
