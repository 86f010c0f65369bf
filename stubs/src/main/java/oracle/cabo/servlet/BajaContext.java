/*
 * Stand-in for the page flow engine's oracle.cabo.servlet.BajaContext: the context of one request handled by
 * the page flow engine.
 * The engine is not rebuilt; its event handlers only read the request, the response and services from it.
 */
package oracle.cabo.servlet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface BajaContext
{
  /** The service of that type (such as the ServletContext), or null. */
  public Object getService(Class type, Object key);

  public HttpServletRequest getServletRequest();

  public HttpServletResponse getServletResponse();
}
