/* Stand-in for oracle.sysman.eml.ecm.policy.TargetPolicyBean: the policy violation summary of a target. */
package oracle.sysman.eml.ecm.policy;

public class TargetPolicyBean
{
}
