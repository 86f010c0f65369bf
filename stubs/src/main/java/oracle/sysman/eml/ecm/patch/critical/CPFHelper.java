/* Stand-in for oracle.sysman.eml.ecm.patch.critical.CPFHelper: helpers of the critical patch advisories pages. */
package oracle.sysman.eml.ecm.patch.critical;

public class CPFHelper
{
  private CPFHelper()
  {
  }
}
