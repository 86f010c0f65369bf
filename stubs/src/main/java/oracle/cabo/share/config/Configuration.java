/*
 * Stand-in for the page renderer's oracle.cabo.share.config.Configuration: the renderer's settings.
 * The renderer is not rebuilt; the settings are the servlet's and the web application's init parameters.
 */
package oracle.cabo.share.config;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;

public class Configuration
{
  public Configuration(ServletConfig config)
  {
    _config = config;
  }

  /** The setting of that name: the servlet's init parameter, else the web application's, else null. */
  public String getProperty(String name)
  {
    if (_config == null)
      return null;
    String value = _config.getInitParameter(name);
    ServletContext context = _config.getServletContext();
    if (value == null && context != null)
      value = context.getInitParameter(name);
    return value;
  }

  private final ServletConfig _config;
}
