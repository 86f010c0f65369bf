/*
 * Stand-in for the page renderer's oracle.cabo.ui.ServletRenderingContext: a rendering context over a
 * servlet request.
 * The renderer is not rebuilt; this keeps the request, response and servlet settings it is given.
 */
package oracle.cabo.ui;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.share.config.Configuration;

public class ServletRenderingContext implements RenderingContext
{
  public ServletRenderingContext(HttpServletRequest request, HttpServletResponse response, ServletConfig config)
  {
    _request = request;
    _response = response;
    _config = config;
  }

  /** The renderer's settings: the servlet's and the web application's init parameters. */
  public Configuration getConfiguration()
  {
    if (_configuration == null)
      _configuration = new Configuration(_config);
    return _configuration;
  }

  /** The servlet context of a servlet rendering context, else null. */
  public static ServletContext getServletContext(RenderingContext context)
  {
    if (!(context instanceof ServletRenderingContext))
      return null;
    ServletConfig config = ((ServletRenderingContext) context)._config;
    return (config == null) ? null : config.getServletContext();
  }

  /** The request of a servlet rendering context, else null. */
  public static ServletRequest getServletRequest(RenderingContext context)
  {
    if (!(context instanceof ServletRenderingContext))
      return null;
    return ((ServletRenderingContext) context)._request;
  }

  private final HttpServletRequest _request;
  private final HttpServletResponse _response;
  private final ServletConfig _config;
  private Configuration _configuration;
}
