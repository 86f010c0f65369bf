/*
 * Stand-in for the console framework's licence manager: there are no licences; no target is
 * licensed for any pack.
 */
package oracle.sysman.emSDK.license;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class LicenseManager
{
  private static final LicenseManager s_instance = new LicenseManager();

  public static LicenseManager getInstance(ServletContext context)
  {
    return s_instance;
  }

  /** The packs each target of the user is licensed for: none. */
  public Map getMyTargetLicenses(HttpServletRequest request)
  {
    return new HashMap();
  }
}
