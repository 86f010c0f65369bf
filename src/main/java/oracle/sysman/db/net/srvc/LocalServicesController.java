package oracle.sysman.db.net.srvc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.net.NetController;
import oracle.sysman.db.net.ParameterNames;
import oracle.sysman.db.rsc.net.NetMsg;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.net.common.IOHandlerFactory;
import oracle.sysman.emo.net.common.WebConfigContext;
import oracle.sysman.emo.net.config.srvc.NetServices;
import oracle.sysman.util.servlet.ServletUtil;

/**
 * The local naming page of a host's Oracle home (net/srvc/localServices, the Net Services
 * administration page's Local Naming operation): the net services of the home's tnsnames.ora,
 * loaded from the host through the session's network configuration context and kept in the session
 * ("netServices") for the net service wizard, which adds its service there and saves the file.
 * "create" opens the wizard, which comes back here (netCreateOK) once the service is saved.
 */
public class LocalServicesController extends PageHandler
{
  private static final String PAGE = "/net/srvc/localServices";

  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession(true);
    WebConfigContext context = (WebConfigContext) session.getAttribute(NetController.CONTEXT_ATTR);
    if (context == null)
      return new PageForward(ServletUtil.getServletContextPath(request, "net/sessionTimeout"), true);
    String self = ServletUtil.getServletContextPath(request, "net/srvc/localServices");
    if (context.getCredentials() == null)
    {
      session.setAttribute(DBController.LOGIN_REFERER_ATTR, self);
      return new PageForward(ServletUtil.getServletContextPath(request, "net/login"), true);
    }
    if ("create".equals(request.getParameter(ParameterNames.EVENT)))
    {
      session.setAttribute(ParameterNames.CREATE_OK, self);
      return new PageForward(ServletUtil.getServletContextPath(request, "net/srvc/netServiceWizard") + "?event=create",
                             true);
    }
    ResourceBundle rb = NLSUtil.getBundle(NetMsg.class.getName(), request);
    try
    {
      context.loadContext(IOHandlerFactory.getWebIOHandler(context.getHost(), pageInfo.getServletContext(), request), 2);
      NetServices services = new NetServices(context, rb.getString("LOCAL_NAMING"));
      session.setAttribute("netServices", services);
      List names = new ArrayList();
      for (int i = 0; i < services.getCount(); i++)
        names.add(services.getNameAt(i));
      request.setAttribute("netServiceNames", names);
    }
    catch (Exception e)
    {
      NetController.setErrorMessage(request, rb.getString("ERROR_TITLE"), e.getMessage());
    }
    request.setAttribute("host", context.getHost().getHostName());
    request.setAttribute("oracleHome", context.getOracleHome());
    pageInfo.setFileName(PAGE);
    return null;
  }
}
