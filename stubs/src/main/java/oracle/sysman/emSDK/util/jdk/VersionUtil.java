/*
 * Stand-in for the console framework's version utilities: comparing dotted versions, and the
 * version of an installed component as set in the console's settings.
 */
package oracle.sysman.emSDK.util.jdk;

import oracle.sysman.emSDK.conf.ConfigManager;

public class VersionUtil
{
  /** Negative, zero or positive as v1 is lower, equal or higher; unknown (null) is lowest. */
  public static int compareVersions(String v1, String v2)
  {
    if (v1 == null)
      return (v2 == null) ? 0 : -1;
    if (v2 == null)
      return 1;
    String[] a = v1.trim().split("\\.");
    String[] b = v2.trim().split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++)
    {
      int x = (i < a.length) ? lead(a[i]) : 0;
      int y = (i < b.length) ? lead(b[i]) : 0;
      if (x != y)
        return (x < y) ? -1 : 1;
    }
    return 0;
  }

  private static int lead(String s)
  {
    int n = 0;
    for (int i = 0; i < s.length() && Character.isDigit(s.charAt(i)); i++)
      n = n * 10 + (s.charAt(i) - '0');
    return n;
  }

  /**
   * The version of the installed component (e.g. "oracle.sysman.eml.app"): the console setting
   * "component.version"; null when it is not set.
   */
  public static String getVersion(String component)
  {
    return ConfigManager.getInstance().getProperty(component + ".version");
  }
}
