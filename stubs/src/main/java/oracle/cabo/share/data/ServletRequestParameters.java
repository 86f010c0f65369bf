/*
 * Stand-in for the page renderer's oracle.cabo.share.data.ServletRequestParameters: the parameters of a
 * servlet request.
 */
package oracle.cabo.share.data;

import javax.servlet.ServletRequest;

public class ServletRequestParameters
{
  public ServletRequestParameters(ServletRequest request)
  {
    _request = request;
  }

  public String getParameter(String name)
  {
    return _request.getParameter(name);
  }

  private final ServletRequest _request;
}
