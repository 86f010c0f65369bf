/*
 * Supplies database connections for the current HTTP request. The repository connection comes from
 * the ConnectionService found through the session's servlet context. The target connection comes
 * from LoginController, using the request's "target" and "type" parameters. When no target login
 * exists, getTargetConnection and getTargetLogin throw NotLoggedInException, so callers can
 * redirect to the login page.
 */
package oracle.sysman.dbTarget.db.bsln.ctlr;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.dbTarget.db.bsln.model.ConnectionProvider;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.EMConnection;

public class RequestConnectionProvider
  implements ConnectionProvider
{
  private HttpServletRequest m_request;

  public RequestConnectionProvider(HttpServletRequest request)
  {
    this.m_request = request;
  }

  public EMConnection getRepositoryConnection()
    throws Exception
  {
    ServletContext ctxt = this.m_request.getSession().getServletContext();
    ConnectionService cxnSvc = (ConnectionService)ServiceUtil.getService(ctxt, ConnectionService.class.getName());

    return (EMConnection)cxnSvc.getConnection(this.m_request);
  }

  public EMConnection getTargetConnection()
    throws Exception
  {
    String targetName = this.m_request.getParameter("target");
    String targetType = this.m_request.getParameter("type");
    EMConnection cxn = LoginController.getEMConnection(this.m_request, targetName, targetType);

    if (cxn == null)
    {
      throw new NotLoggedInException(targetName, targetType);
    }

    return cxn;
  }

  public String getTargetLogin()
    throws Exception
  {
    return getTargetConnection().getUsername();
  }

  /**
   * Keeps outside code from creating an instance without passing a request.
   */
  private RequestConnectionProvider()
  {
  }
}
