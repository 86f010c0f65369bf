/* Stand-in for oracle.sysman.eml.mntr.util.MntrUtil: helpers of the monitoring pages. */
package oracle.sysman.eml.mntr.util;

import javax.servlet.http.HttpServletRequest;

public class MntrUtil
{
  private MntrUtil()
  {
  }

  /** The page title, with the target of the request in front when the request names one. */
  public static String getFormattedPageTitle(HttpServletRequest request, String title)
  {
    String target = request.getParameter("target");
    return (target == null || target.length() == 0) ? title : target + ": " + title;
  }
}
