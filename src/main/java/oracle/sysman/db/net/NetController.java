package oracle.sysman.db.net;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.servlet.ServletUtil;

/**
 * Base of the Net Services controllers (login to a host's network configuration, net service
 * wizard, listener pages): the network configuration context kept in the session, the page
 * messages, and the reset of the page's cached data on each request.
 */
public abstract class NetController extends DBController
{
  /** Session attribute of the network configuration context (WebConfigContext) worked on. */
  public static final String CONTEXT_ATTR = "netWebConfigContext";

  /** Session attribute (with "_host_oracleHome") asking for the host login again. */
  public static final String LOGIN_AGAIN = "netLoginAgain";

  /** Shows an error on the page: its title and text in the message table. */
  public static void setErrorMessage(HttpServletRequest request, String title, String message)
  {
    Hashtable msgTable = new Hashtable();
    msgTable.put(ParameterNames.TITLE_TEXT, (title == null) ? "" : title);
    msgTable.put(ParameterNames.MSG_TEXT, (message == null) ? "" : message);
    request.setAttribute(ParameterNames.MSG_TABLE, msgTable);
    request.setAttribute(ParameterNames.MSG_TYPE, "error");
  }

  /** The path of the console page under the request's servlet. */
  protected String getServletContextPath(HttpServletRequest request, String path)
  {
    return ServletUtil.getServletContextPath(request, path);
  }

  /** The page path of the controller (without a leading slash). */
  public abstract String getDefaultControllerPath();

  /**
   * The Net Services pages work on a host's network files through its agent, behind the host
   * login (net/login), and read no database: they ask for no database login.
   */
  protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo)
  {
    return null;
  }

  /** On cancel, the page's cached bean is dropped. */
  protected void resetCache(PageInfo pageInfo)
  {
    if ("cancel".equals(pageInfo.getServletRequest().getParameter(ParameterNames.EVENT)))
      resetBean(pageInfo);
  }

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    resetCache(pageInfo);
    return super.handleEvent(pageInfo);
  }
}
