package oracle.sysman.db.util;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Base of the controllers of the recovery catalog pages, which keep their own beans and page
 * flow. The cache compartment of a controller is named by getClassName, so that one controller
 * can leave messages for another (setCachedObjectWithClassName). Goto, sort and cancel are handled
 * here; every other event, "start" included, goes to onEvent. A page reports a message box with
 * setRequestType: the type of message (messsageType), its texts (msgBox) and their links
 * (msgUrls) are put on the request.
 */
public abstract class DBBaseController extends DBJobController
{
  private static final Category s_log = Category.getInstance("em.jobs");

  /** The name of the controller's cache compartment. */
  protected String getClassName()
  {
    return getClass().getName();
  }

  protected String getCompartmentKey(PageInfo pageInfo)
  {
    return getCompartmentKey(pageInfo, getClassName());
  }

  /** Drops an object that the named controller cached (see setCachedObjectWithClassName). */
  protected void removeCachedObjectWithClassName(PageInfo pageInfo, String className, String key)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String newkey = key;
    if (request.getParameter("oname") != null)
    {
      if (request.getParameter("sname") != null)
        newkey = newkey + "@@" + request.getParameter("sname");
      newkey = newkey + "@@" + request.getParameter("oname");
    }
    RootController.removeCachedObject(pageInfo, className, newkey);
  }

  /** Puts a message box on the request: its type, its texts by title and their links. */
  protected void setRequestType(PageInfo pageInfo, String messageType, Hashtable msgBox,
                                Hashtable msgUrls)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("messsageType", messageType);
    if (msgBox != null)
      request.setAttribute("msgBox", msgBox);
    if (msgUrls != null)
      request.setAttribute("msgUrls", msgUrls);
  }

  /** Puts an information message on the request: its title and its text. */
  protected void setRequestInfo(PageInfo pageInfo, String title, String message)
  {
    Hashtable msgBox = new Hashtable();
    msgBox.put(title, (message == null) ? "" : message);
    setRequestType(pageInfo, "infomation", msgBox, null);
  }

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
    else
      newPage = onEvent(event, pageInfo);

    PageForward pageFwd = getPageForward(pageInfo);
    if (pageFwd != null)
    {
      if (pageFwd.getPath() == null)
        return new PageForward(request.getContextPath() + "/console/database/sessionTimeout", true);
      return pageFwd;
    }

    if (newPage == null)
      newPage = getDefaultPage(pageInfo);

    if (!validateFileNameState(newPage, pageInfo))
      return new PageForward(ParamUtil.appendParams(request.getContextPath()
                                                    + "/console/database/sessionTimeout",
                                                    "target,type", request),
                             true);

    pageInfo.setFileName(newPage);
    setRequestAttributes(pageInfo);
    return null;
  }

  /** The page shown when an event names none. */
  protected String getDefaultPage(PageInfo pageInfo)
  {
    return getDefaultPage();
  }

  /** Goto of a table: the form is saved and the table named by "source" moves to the row. */
  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    onGoto(pageInfo);
    return getDefaultPage(pageInfo);
  }

  /** Sort of a table: the form is saved and the table named by "source" is sorted. */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
    onSubmitForm(pageInfo);
    onSort(pageInfo);
    return getDefaultPage(pageInfo);
  }

  /** The bean of the page holds the tables the page names as sources. */
  protected Object getDataSourceBean(PageInfo pageInfo)
  {
    return getBean(pageInfo);
  }
}
