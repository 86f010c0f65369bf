/* Stand-in for oracle.sysman.pp.paf.ui.util.PAUtil: helpers of the deployment procedure pages
 * (a redirect to another console page; a message of a resource bundle in the client's locale). */
package oracle.sysman.pp.paf.ui.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

public class PAUtil
{
  /**
   * Sends the browser to a console page, given by its path under the console (it may carry a
   * query string).
   */
  public static PageForward redirectPage(HttpServletRequest request, String page)
  {
    return new PageForward(request.getContextPath() + request.getServletPath() + "/" + page, true);
  }

  /**
   * Returns a message of the bundle the class names, in the client's locale; a key the bundle
   * does not hold is returned as it is.
   */
  public static String getResourceString(HttpServletRequest request, Class bundleClass, String key)
  {
    ResourceBundle rb = NLSUtil.getBundle(bundleClass.getName(), request);
    try
    {
      return rb.getString(key);
    }
    catch (MissingResourceException mre)
    {
      return key;
    }
  }
}
