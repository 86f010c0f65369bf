/*
 * Stand-in for the page renderer's oracle.cabo.share.config.AccessibilityMode: the renderer's accessibility
 * mode, the setting "accessibility-mode" ("default", "screenReader" or "inaccessible"). Unset, it follows the
 * console's accessibility setting (oracle.sysman.emSDK.svlt.AccessibilityMode): off is "inaccessible".
 */
package oracle.cabo.share.config;

import oracle.sysman.emSDK.svlt.EMServletUtil;

public class AccessibilityMode
{
  public static boolean isInaccessibleMode(Configuration config)
  {
    String mode = (config == null) ? null : config.getProperty(SETTING);
    if (mode == null)
      return !EMServletUtil.isAccessibilityOn(null);
    return "inaccessible".equals(mode);
  }

  private static final String SETTING = "accessibility-mode";

  private AccessibilityMode()
  {
  }
}
