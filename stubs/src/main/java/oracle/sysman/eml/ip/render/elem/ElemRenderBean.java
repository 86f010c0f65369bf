/* Stand-in for the common part of the report element beans of the report renderer
   (oracle.sysman.eml.ip.render.elem): the element's name, the targets it was prepared for, its
   error message, and the repository connection its queries use by default. */
package oracle.sysman.eml.ip.render.elem;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.eml.ip.render.reg.IPTarget;

public abstract class ElemRenderBean
{
  private final String m_name;
  private IPTarget[] m_targets;
  private String m_error;
  private String m_errorType;

  protected ElemRenderBean(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public IPTarget[] getTargets()
  {
    return m_targets;
  }

  protected void setTargets(IPTarget[] targets)
  {
    m_targets = targets;
  }

  /** Whether the element is shown for the targets and parameters; by default it is. */
  public boolean renderElement(ServletContext context, HttpServletRequest request, IPTarget[] targets,
                               HashMap params)
  {
    return true;
  }

  /** Whether the parameters allow the element to be prepared; by default they do. */
  protected boolean validateParameters(ServletContext context, HttpServletRequest request, HashMap params,
                                    IPTarget[] targets)
  {
    return true;
  }

  protected Connection getRepositoryConnection(ServletContext context, HttpServletRequest request)
    throws SQLException
  {
    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    return connSrv.getConnection(request);
  }

  /** The connection the element's query runs on: the repository's unless a subclass says otherwise. */
  protected Connection getConnection(ServletContext context, HttpServletRequest request)
    throws SQLException
  {
    return getRepositoryConnection(context, request);
  }

  /** Shows the message on the element, as an "error", "warning" or "info". */
  public void setErrorWithString(HttpServletRequest request, String message, String type)
  {
    m_error = message;
    m_errorType = type;
  }

  public void setErrorWithException(HttpServletRequest request, Exception e, String type)
  {
    setErrorWithString(request, e.getMessage(), type);
  }

  public String getError()
  {
    return m_error;
  }

  public String getErrorType()
  {
    return m_errorType;
  }
}
