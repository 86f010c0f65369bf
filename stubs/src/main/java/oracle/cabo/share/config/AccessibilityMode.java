/*
 * Stand-in for the page renderer's oracle.cabo.share.config.AccessibilityMode: the renderer's accessibility
 * mode, the setting "accessibility-mode" ("default", "screenReader" or "inaccessible"; "default" when unset).
 */
package oracle.cabo.share.config;

public class AccessibilityMode
{
  public static boolean isInaccessibleMode(Configuration config)
  {
    String mode = (config == null) ? null : config.getProperty(SETTING);
    return "inaccessible".equals(mode);
  }

  private static final String SETTING = "accessibility-mode";

  private AccessibilityMode()
  {
  }
}
