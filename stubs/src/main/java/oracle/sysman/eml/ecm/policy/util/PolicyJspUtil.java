/* Stand-in for oracle.sysman.eml.ecm.policy.util.PolicyJspUtil: helpers of the policy pages. */
package oracle.sysman.eml.ecm.policy.util;

public class PolicyJspUtil
{
  private PolicyJspUtil()
  {
  }
}
