package oracle.sysman.db.net.listener;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.net.NetController;
import oracle.sysman.db.net.ParameterNames;
import oracle.sysman.db.rsc.net.lsnr.ListenerMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.net.common.BaseWebConfigContext;
import oracle.sysman.emo.net.common.Host;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.manager.ActionResult;
import oracle.sysman.emo.net.manager.ListenerManager;
import oracle.sysman.util.servlet.ServletUtil;

/**
 * The listener page (net/listener/listener) as the listener home's start/stop button opens it
 * (lsnTStateChange with the listener's host, listener.ora directory, Oracle home, name, target and
 * state): behind the host login (net/login) of the listener's home, the listener is stopped when
 * it runs and started when it does not, through the listener control utility on its host, and the
 * home page shows the result; an operation that fails stays on this page with its output. Also
 * the listener pages' confirmations after a listener was created or changed, or an operation on it
 * was run; the listener home page shows them.
 */
public class ListenerController extends PageHandler
{
  private static final String PAGE = "/net/listener/listener";

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (!"lsnTStateChange".equals(request.getParameter(ParameterNames.EVENT)))
    {
      pageInfo.setFileName(PAGE);
      return null;
    }
    HttpSession session = request.getSession(true);
    String host = request.getParameter(ParameterNames.LSN_TARGET_HOST);
    String oracleHome = request.getParameter(ParameterNames.LSN_TARGET_ORACLE_HOME);
    String tnsAdmin = request.getParameter(ParameterNames.LSN_TARGET_TNS_ADMIN);
    String name = request.getParameter(ParameterNames.LSN_NAME);
    WebConfigContext context = (WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);
    if (context == null || !context.getHost().getHostName().equals(host) || !tnsAdmin.equals(context.getTNSAdmin()))
    {
      context = new BaseWebConfigContext(new Host(host, false));
      context.setOracleHome(oracleHome);
      context.setTNSAdmin(tnsAdmin);
      session.setAttribute(NetController.CONTEXT_ATTR, context);
    }
    if (context.getCredentials() == null)
    {
      session.setAttribute(DBController.LOGIN_REFERER_ATTR, request.getRequestURI() + "?" + request.getQueryString());
      session.removeAttribute(ParameterNames.LOGIN_BEAN);
      return new PageForward(ServletUtil.getServletContextPath(request, "net/login"), true);
    }
    boolean started = ParameterNames.LSN_TARGET_STATUS_STARTED.equals(request.getParameter(ParameterNames.LSN_TARGET_STATUS));
    ListenerManager manager =
      new ListenerManager(context, IOHandlerFactory.getWebIOHandler(context.getHost(), pageInfo.getServletContext(), request));
    ActionResult result = manager.doStateAction(started ? ListenerManager.STOP : ListenerManager.START, name);
    if (result == null || !result.wasSuccessful())
    {
      ResourceBundle rb = NLSUtil.getBundle(ListenerMsg.class.getName(), request);
      NetController.setErrorMessage(request, rb.getString("LSN_STATUS_CHANGE_ERROR_TITLE"),
                                    (result == null) ? "" : result.getOutput());
      pageInfo.setFileName(PAGE);
      return null;
    }
    Hashtable params = new Hashtable();
    params.put("target", request.getParameter(ParameterNames.LSN_TARGET_NAME));
    params.put("type", request.getParameter(ParameterNames.LSN_TARGET_TYPE));
    params.put(ParameterNames.ONAME, name);
    params.put(ParameterNames.ACTION_MESSAGE, started ? "LISTENER_STATUS_STOPPED" : "LISTENER_STATUS_STARTED");
    return new PageForward(URLUtil.getURL(
      ServletUtil.getServletContextPath(request, LsnrHomePageHandler.LISTENER_HOME_PAGE), params), true);
  }

  /** "Listener created" (netCreateOK) or "listener updated" (netUpdateOK) for the listener. */
  public static void setCreateMessage(String listenerName, HttpServletRequest request)
  {
    String key = (request.getParameter(ParameterNames.CREATE_OK) != null)
                 ? "LSN_SUC_CREATION_MSG" : "LSN_SUC_UPDATE_MSG";
    setMessage(key, listenerName, request);
  }

  /** The result of the operation: the message the actionMsg parameter names, for the listener. */
  public static void setActionMessage(String listenerName, HttpServletRequest request)
  {
    setMessage(request.getParameter(ParameterNames.ACTION_MESSAGE), listenerName, request);
  }

  private static void setMessage(String key, String listenerName, HttpServletRequest request)
  {
    ResourceBundle rb = NLSUtil.getBundle(ListenerMsg.class.getName(), request);
    Hashtable msgTable = new Hashtable();
    msgTable.put(ParameterNames.MSG_TEXT,
                 MessageFormat.format(rb.getString(key), new Object[] { listenerName }));
    request.setAttribute(ParameterNames.MSG_TABLE, msgTable);
    request.setAttribute(ParameterNames.MSG_TYPE, "confirmation");
  }
}
