/* Stand-in for oracle.sysman.eml.ecm.compliance.util.ComplianceJspUtil: helpers of the compliance pages. */
package oracle.sysman.eml.ecm.compliance.util;

public class ComplianceJspUtil
{
  private ComplianceJspUtil()
  {
  }
}
