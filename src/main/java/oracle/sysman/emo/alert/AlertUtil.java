package oracle.sysman.emo.alert;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.mntr.util.MntrUtil;

/**
 * Helpers of the alert pages.
 */
public final class AlertUtil
{
  private AlertUtil()
  {
  }

  /**
   * @param request the request of the page
   * @param title the title of the page
   * @return the title as the monitoring pages show it: with the request's target in front when it
   *         names one
   */
  public static String getFormattedPageTitle(HttpServletRequest request, String title)
  {
    return MntrUtil.getFormattedPageTitle(request, title);
  }
}
