/*
 * Stand-in for the console framework's licence checks: they stay in force and always refuse -
 * no page, target or pack is licensed.
 */
package oracle.sysman.emSDK.license;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class LicenseUtil
{
  /** Whether the user may use the page: no. */
  public static boolean isLicensed(HttpServletRequest request, String page, Vector missingPacks)
  {
    return false;
  }

  /** Whether the target is licensed for the packs: no; each pack is reported in errors. */
  public static boolean isTargetLicensedForPacks(String targetType, String targetName, List packs,
                                                 HttpServletRequest request, Map errors)
  {
    for (int i = 0; packs != null && errors != null && i < packs.size(); i++)
      errors.put(packs.get(i), targetName + " (" + targetType + ") is not licensed for " + packs.get(i));
    return false;
  }
}
