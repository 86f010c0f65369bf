/* Stand-in for oracle.sysman.eml.ecm.policy.util.PolicyJspUtil: helpers of the policy pages.
   Policies are evaluated by the configuration management framework of the management service,
   which is not part of this console, so no violation is known. */
package oracle.sysman.eml.ecm.policy.util;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PolicyJspUtil
{
  private PolicyJspUtil()
  {
  }

  /**
   * The policy violations of the target in the category, rolled up: {count, highest priority,
   * short description}. With no violation known the count is "0" and the others are empty.
   */
  public static String[] getRollupViolationInfo(HttpServletRequest request, ServletContext context,
                                                String targetName, String targetType, String category)
  {
    return new String[] { "0", "", "" };
  }
}
