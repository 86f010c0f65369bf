package oracle.sysman.emo.adm;

import javax.servlet.Servlet;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.servlet.BajaContext;

/**
 * The page flow context of one console request, made by the console itself from the servlet
 * objects of the request, for the beans that read the request through a BajaContext.
 */
public class OurBajaContext implements BajaContext
{
  private final ServletContext m_context;
  private final Servlet m_servlet;
  private final HttpServletRequest m_request;
  private final HttpServletResponse m_response;

  public OurBajaContext(ServletContext context, Servlet servlet, HttpServletRequest request,
                        HttpServletResponse response)
  {
    m_context = context;
    m_servlet = servlet;
    m_request = request;
    m_response = response;
  }

  /**
   * The servlet context, the servlet, the request or the response, by their type; null for any
   * other type.
   */
  public Object getService(Class type, Object key)
  {
    if (type == null)
      return null;
    if (type.isInstance(m_context))
      return m_context;
    if (type.isInstance(m_request))
      return m_request;
    if (type.isInstance(m_response))
      return m_response;
    if (type.isInstance(m_servlet))
      return m_servlet;
    return null;
  }

  public ServletContext getServletContext()
  {
    return m_context;
  }

  public HttpServletRequest getServletRequest()
  {
    return m_request;
  }

  public HttpServletResponse getServletResponse()
  {
    return m_response;
  }
}
