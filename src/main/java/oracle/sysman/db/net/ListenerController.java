package oracle.sysman.db.net;

import java.io.IOException;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.config.listener.Listeners;
import oracle.sysman.emo.net.config.listener.ListenersTableUI;
import oracle.sysman.util.servlet.ServletUtil;

/**
 * The listeners page of a host's Oracle home (net/listener, the Net Services administration page's
 * Listeners operation): the listeners of the home's listener.ora, loaded from the host through the
 * session's network configuration context (Listeners, shown by ListenersTableUI: name, addresses,
 * status, whether the repository knows it as a target), behind the host login; a listener's name
 * leads to its edit page (net/listener/listener, event edit).
 */
public class ListenerController extends PageHandler
{
  private static final String PAGE = "/net/listener";

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    WebConfigContext context = (WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);
    if (context == null)
      return new PageForward(ServletUtil.getServletContextPath(request, "net/sessionTimeout"), true);
    if (context.getCredentials() == null)
    {
      session.setAttribute(DBController.LOGIN_REFERER_ATTR, ServletUtil.getServletContextPath(request, "net/listener"));
      return new PageForward(ServletUtil.getServletContextPath(request, "net/login"), true);
    }
    try
    {
      context.loadContext(IOHandlerFactory.getWebIOHandler(context.getHost(), pageInfo.getServletContext(), request), 0);
      Listeners listeners = new Listeners();
      listeners.reinitialize(context, pageInfo.getServletContext(), request);
      ListenersTableUI table = new ListenersTableUI();
      table.setDefaultControllerURL(ServletUtil.getServletContextPath(request, "net/listener/listener"));
      table.setListeners(listeners, NLSUtil.getClientLocale(request));
      request.setAttribute("listenersTableUI", table);
    }
    catch (Exception e)
    {
      ResourceBundle rb = NLSUtil.getBundle(NetMsg.class.getName(), request);
      NetController.setErrorMessage(request, rb.getString("ERROR_TITLE"), e.getMessage());
    }
    pageInfo.setFileName(PAGE);
    return null;
  }
}
