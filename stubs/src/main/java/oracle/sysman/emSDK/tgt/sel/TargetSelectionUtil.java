/*
 * Stand-in for oracle.sysman.emSDK.tgt.sel.TargetSelectionUtil: hands the target selector its
 * settings (kept in the user's session) and gives back the selector's bean. The selector page of
 * the console framework is not part of this source: its URL is that of the selector's stand-in,
 * TargetSelectionPageHandler (tgt/targetSelection), which lists the targets and returns the chosen.
 */
package oracle.sysman.emSDK.tgt.sel;

import javax.servlet.http.HttpServletRequest;

public class TargetSelectionUtil
{
  private static final String SESSION_ATTR = TargetSelectionUIBean.class.getName();

  /** Keeps the settings for the selector; returns the URL that runs it. */
  public static String getTargetSelectionURL(HttpServletRequest request, TargetSelectionUIBean bean)
  {
    if (!bean.getKeepPreviousSelection())
      bean.getSelectedTargets().clear();
    request.getSession(true).setAttribute(SESSION_ATTR, bean);
    return request.getContextPath() + "/console/tgt/targetSelection";
  }

  /** The selector's bean of the user's session, with the targets chosen; null if none was kept. */
  public static TargetSelectionUIBean getTargetSelectionUIBean(HttpServletRequest request)
  {
    return (TargetSelectionUIBean) request.getSession(true).getAttribute(SESSION_ATTR);
  }
}
