/* Stand-in for oracle.sysman.eml.rca.RcaServicesImpactedSegmentHandler: the services impacted by a
   target's problems, found by the management service's root cause analysis, which is not part of
   this console: none is known. */
package oracle.sysman.eml.rca;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

public class RcaServicesImpactedSegmentHandler
{
  private RcaServicesImpactedSegmentHandler()
  {
  }

  /** The impacted services of the target, or null when none is known. */
  public static HashMap getServicesImpacted(HttpServletRequest request, String targetName, String targetType)
  {
    return null;
  }
}
