/* Stand-in for oracle.sysman.eml.ecm.compliance.util.ComplianceJspUtil: helpers of the compliance
   (configuration standards) pages. */
package oracle.sysman.eml.ecm.compliance.util;

import javax.servlet.http.HttpServletRequest;

public class ComplianceJspUtil
{
  private ComplianceJspUtil()
  {
  }

  /** The address of the compliance library tab. */
  public static String getTabLibraryDest(HttpServletRequest request)
  {
    return request.getContextPath() + "/console/ecm/compliance/library";
  }
}
