/* Stand-in for oracle.sysman.eml.ecm.patch.critical.PatchAdvisories: the critical patch advisories
   of Oracle homes. They come from the vendor's support service through the management service,
   neither of which this console reaches: no home has one. */
package oracle.sysman.eml.ecm.patch.critical;

import oracle.sysman.emSDK.svlt.PageInfo;

public class PatchAdvisories
{
  private PatchAdvisories()
  {
  }

  public static boolean hasCriticalPatchAdvisory(PageInfo pageInfo, String hostName, String oracleHome)
  {
    return false;
  }
}
