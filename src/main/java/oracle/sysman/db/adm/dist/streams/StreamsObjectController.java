package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DatabaseObjectsSearchController;
import oracle.sysman.db.adm.EventNames;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObjectsDataSource;
import oracle.sysman.emo.adm.DBObjectsTwoDUIDataSource;

/**
 * Base of the Streams administration's object pages (queues, queue tables, transformations: the
 * pages that DBObjectDescriptors names for these object types). Their links name the kind as
 * "objectType" under the object category "otype=schema", so the page's object type is its own
 * kind. Opened without an event, or with redisplay, the page lists the objects of its kind (the
 * object search's list, with the message of the operation that led back); the object list's and
 * the Streams pages' view, edit, create, createLike, delete and doDelete open one object, made
 * and read by DBController through the type's model.
 */
public abstract class StreamsObjectController extends StreamsController
{
  private static final String SEARCH_BEAN = "objectSearchBean";

  /** The object type of the page, as DBObjectDescriptors names it. */
  private final String m_objectType;

  /** The folder of the page's views below /database/dist/streams/. */
  private final String m_folder;

  protected StreamsObjectController(String objectType, String folder)
  {
    m_objectType = objectType;
    m_folder = folder;
  }

  /** The page that shows the object. */
  protected String getViewPage()
  {
    return "/database/dist/streams/" + m_folder + "/viewPage";
  }

  /** The page that edits or creates the object. */
  protected String getEditPage()
  {
    return "/database/dist/streams/" + m_folder + "/generalPage";
  }

  protected String getRealOType(PageInfo pageInfo)
  {
    return m_objectType;
  }

  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    if (event.length() == 0 || EventNames.REDISPLAY.equals(event))
    {
      processOnRedisplay(pageInfo);
      return onList(pageInfo);
    }
    String page = onObjectEvent(event, pageInfo, getViewPage(), getEditPage());
    if (page != null || getPageForward(pageInfo) != null)
      return page;
    return super.onEvent(event, pageInfo);
  }

  /** The objects of the page's kind, as the object search lists them. */
  protected String onList(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    DBObjectsDataSource list = new DBObjectsDataSource();
    list.setLocale(NLSUtil.getClientLocale(request));
    list.setEMConnection(getEMConnection(pageInfo));
    list.setRealObjectType(m_objectType);
    list.setRequest(request);
    list.setPageInfo(pageInfo);
    try
    {
      list.populate();
      request.setAttribute("DBObjectsList", new DBObjectsTwoDUIDataSource(list));
    }
    catch (SQLException e)
    {
      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb.getString("DB_ERROR"));
      errors.put("mainText", String.valueOf(e.getMessage()));
      request.setAttribute("errors", errors);
    }
    request.setAttribute(SEARCH_BEAN, list);
    return DatabaseObjectsSearchController.DBOBJECT_LIST_PAGE;
  }

  /** The list of the page's kind when the page lists, else the object of the request. */
  protected Object getBean(PageInfo pageInfo)
  {
    Object list = pageInfo.getServletRequest().getAttribute(SEARCH_BEAN);
    return (list != null) ? list : super.getBean(pageInfo);
  }

  /**
   * The Streams pages' attributes; an error of the page's own (a change the database refused)
   * stays shown before their warning that the login is no Streams administrator.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object errors = request.getAttribute("errors");
    super.setRequestAttributes(pageInfo);
    if (errors != null)
      request.setAttribute("errors", errors);
  }

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return getObjectPage(pageInfo, getViewPage(), getEditPage());
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    return (pageInfo.getServletRequest().getAttribute(SEARCH_BEAN) != null) ? null : getObjectPageHeader(pageInfo);
  }
}
