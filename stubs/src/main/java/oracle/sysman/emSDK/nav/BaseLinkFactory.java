/*
 * Stand-in for the console framework's base link factory: keeps the factory's name; the subclass
 * builds the paths.
 */
package oracle.sysman.emSDK.nav;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public abstract class BaseLinkFactory implements LinkFactory
{
  private String m_name;

  public String getName()
  {
    return m_name;
  }

  protected void setName(String name)
  {
    m_name = name;
  }

  public abstract Link[] getNavigatorPath(ServletContext context, HttpServletRequest request, Link link);
}
