/* Stand-in for oracle.sysman.eml.ecm.patch.critical.CPFHelper: helpers of the critical patch
   advisories pages. The advisories come from the vendor's support service through the management
   service, neither of which this console reaches: none is known. */
package oracle.sysman.eml.ecm.patch.critical;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.ecm.patch.critical.db.CPFData;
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

  /** The critical patch data of the page; no advisory is known, so its advisory map is empty. */
  public static CPFData getCPFData(PageInfo pageInfo, Connection conn)
  {
    List all = new ArrayList();
    all.add(new HashMap());
    return new CPFData(all);
  }
}
