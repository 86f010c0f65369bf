package oracle.sysman.db.net.listener;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
import oracle.sysman.eml.target.MultiTargetUtil;
import oracle.sysman.emo.net.common.BaseWebConfigContext;
import oracle.sysman.emo.net.common.Host;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.common.WebIOHandler;
import oracle.sysman.emo.net.config.listener.ListenerBean;
import oracle.sysman.emo.net.config.listener.Listeners;
import oracle.sysman.emo.net.manager.ActionResult;
import oracle.sysman.emo.net.manager.ListenerManager;
import oracle.sysman.util.jdbc.EMConnection;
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
  private static final String LISTENERS_ATTR = "netListenerEditListeners";
  private static final String EDIT_ATTR = "netListenerEdit";

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    String event = request.getParameter(ParameterNames.EVENT);
    if ("save".equals(event))
      return onSave(pageInfo);
    String host = request.getParameter(ParameterNames.LSN_TARGET_HOST);
    String oracleHome = request.getParameter(ParameterNames.LSN_TARGET_ORACLE_HOME);
    String tnsAdmin = request.getParameter(ParameterNames.LSN_TARGET_TNS_ADMIN);
    String name = request.getParameter(ParameterNames.LSN_NAME);
    String target = request.getParameter(ParameterNames.LSN_TARGET_NAME);
    String type = request.getParameter(ParameterNames.LSN_TARGET_TYPE);
    WebConfigContext context = (WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);
    if ("viewDetail".equals(event))
    {
      // the listener target that the home page kept in the session, its host and files as the
      // repository knows them
      target = (String) session.getAttribute(ParameterNames.LSN_TARGET_NAME);
      type = (String) session.getAttribute(ParameterNames.LSN_TARGET_TYPE);
      EMConnection conn = MultiTargetUtil.getRepositoryConnection(pageInfo);
      try
      {
        host = getTargetHost(conn, target, type);
      }
      catch (SQLException e)
      {
        host = null;
      }
      oracleHome = LsnrHomePageModel.getTargetProperty("OracleHome", conn, target, type);
      tnsAdmin = LsnrHomePageModel.getTargetProperty("ListenerOraDir", conn, target, type);
      name = LsnrHomePageModel.getTargetProperty("LsnrName", conn, target, type);
    }
    else if ("edit".equals(event))
    {
      // a listener of the listeners page, in the home that page works on
      if (context == null)
        return new PageForward(ServletUtil.getServletContextPath(request, "net/sessionTimeout"), true);
      name = request.getParameter(ParameterNames.ID);
      host = context.getHost().getHostName();
      oracleHome = context.getOracleHome();
      tnsAdmin = context.getTNSAdmin();
      target = null;
    }
    else if (!"lsnTStateChange".equals(event) && !"lsnTAdmin".equals(event))
    {
      pageInfo.setFileName(PAGE);
      return null;
    }
    if (host == null || tnsAdmin == null || name == null)
    {
      ResourceBundle rb = NLSUtil.getBundle(ListenerMsg.class.getName(), request);
      NetController.setErrorMessage(request, rb.getString("ERROR_TITLE"), rb.getString("LSNR_DETAILS_NOT_AVAILABLE"));
      pageInfo.setFileName(PAGE);
      return null;
    }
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
    WebIOHandler ioHandler = IOHandlerFactory.getWebIOHandler(context.getHost(), pageInfo.getServletContext(), request);
    ListenerManager manager = new ListenerManager(context, ioHandler);
    if (!"lsnTStateChange".equals(event))
      return showListener(pageInfo, context, ioHandler, manager, name, target, type, "viewDetail".equals(event));
    boolean started = ParameterNames.LSN_TARGET_STATUS_STARTED.equals(request.getParameter(ParameterNames.LSN_TARGET_STATUS));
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
    params.put("target", target);
    params.put("type", type);
    params.put(ParameterNames.ONAME, name);
    params.put(ParameterNames.ACTION_MESSAGE, started ? "LISTENER_STATUS_STOPPED" : "LISTENER_STATUS_STARTED");
    return new PageForward(URLUtil.getURL(
      ServletUtil.getServletContextPath(request, LsnrHomePageHandler.LISTENER_HOME_PAGE), params), true);
  }

  /**
   * The listener's page: its addresses, logging and trace level as the home's listener.ora holds
   * them (the edit page of the home's edit button and of the listeners page's name link), and for
   * the details also what the listener control utility's status tells of it. The listeners model
   * is kept in the session for the save.
   */
  private PageForward showListener(PageInfo pageInfo, WebConfigContext context, WebIOHandler ioHandler, ListenerManager manager,
                                   String name, String target, String type, boolean details)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    try
    {
      context.loadContext(ioHandler, 0);
      Listeners listeners = new Listeners();
      listeners.reinitialize(name, context, pageInfo.getServletContext(), request);
      ListenerBean listener = listeners.getListener(name);
      manager.setListeners(listeners);
      session.setAttribute(LISTENERS_ATTR, listeners);
      session.setAttribute(EDIT_ATTR, new String[] { name, target, type });
      request.setAttribute("listenerBean", listener);
      if (details)
      {
        ActionResult status = manager.doStateAction(ListenerManager.LSNRCTRL_STATUS, name);
        request.setAttribute("lsnrctlStatus", (status == null) ? "" : status.getOutput());
      }
    }
    catch (Exception e)
    {
      ResourceBundle rb = NLSUtil.getBundle(ListenerMsg.class.getName(), request);
      NetController.setErrorMessage(request, rb.getString("ERROR_TITLE"), e.getMessage());
    }
    pageInfo.setFileName(PAGE);
    return null;
  }

  /**
   * Saves the listener's logging (logging ON or OFF) and trace level (traceLevel, the level's text)
   * into the home's listener.ora on its host, then returns to the listener's home page (its update
   * message) or, opened from the listeners page, to that page.
   */
  private PageForward onSave(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    WebConfigContext context = (WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);
    Listeners listeners = (Listeners) session.getAttribute(LISTENERS_ATTR);
    String[] edited = (String[]) session.getAttribute(EDIT_ATTR);
    if (context == null || listeners == null || edited == null)
      return new PageForward(ServletUtil.getServletContextPath(request, "net/sessionTimeout"), true);
    String name = edited[0];
    try
    {
      listeners.setLogEnabled(name, "ON".equalsIgnoreCase(request.getParameter("logging")));
      String traceLevel = request.getParameter("traceLevel");
      if (traceLevel != null)
        listeners.setTraceLevel(name, traceLevel, request);
      context.saveConfig(IOHandlerFactory.getWebIOHandler(context.getHost(), pageInfo.getServletContext(), request));
    }
    catch (Exception e)
    {
      ResourceBundle rb = NLSUtil.getBundle(ListenerMsg.class.getName(), request);
      NetController.setErrorMessage(request, rb.getString("ERROR_TITLE"), e.getMessage());
      pageInfo.setFileName(PAGE);
      return null;
    }
    session.removeAttribute(EDIT_ATTR);
    if (edited[1] == null)
      return new PageForward(ServletUtil.getServletContextPath(request, "net/listener"), true);
    Hashtable params = new Hashtable();
    params.put("target", edited[1]);
    params.put("type", edited[2]);
    params.put(ParameterNames.ONAME, name);
    params.put(ParameterNames.UPDATE_OK, "true");
    return new PageForward(URLUtil.getURL(
      ServletUtil.getServletContextPath(request, LsnrHomePageHandler.LISTENER_HOME_PAGE), params), true);
  }

  private static String getTargetHost(Connection conn, String target, String type) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(
      "SELECT host_name FROM mgmt_targets WHERE target_name = ? AND target_type = ?");
    try
    {
      stmt.setString(1, target);
      stmt.setString(2, type);
      ResultSet rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      stmt.close();
    }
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
