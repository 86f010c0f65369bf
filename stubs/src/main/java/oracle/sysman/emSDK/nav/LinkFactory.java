/*
 * Stand-in for the console framework's link factory: builds the navigator (bread crumb) path of
 * the pages whose link names start with its name.
 */
package oracle.sysman.emSDK.nav;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public interface LinkFactory
{
  String getName();

  Link[] getNavigatorPath(ServletContext context, HttpServletRequest request, Link link);
}
