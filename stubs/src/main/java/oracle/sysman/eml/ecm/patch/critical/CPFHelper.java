/* Stand-in for oracle.sysman.eml.ecm.patch.critical.CPFHelper: helpers of the critical patch
   advisories pages. */
package oracle.sysman.eml.ecm.patch.critical;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.patch.critical.uidata.PatchAdvisoriesBean;

public class CPFHelper
{
  private CPFHelper()
  {
  }

  /** The advisories bean of the page. */
  public static PatchAdvisoriesBean getPatchAdvisoriesBean(PageInfo pageInfo)
  {
    return new PatchAdvisoriesBean();
  }
}
