/* Stand-in for the workload-management XML schema binding (status): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.status;

import java.util.ArrayList;
import java.util.List;

public class CurSysStructureType
{
  private List<CurCRSClusterType> CRSCluster = new ArrayList<CurCRSClusterType>();

  public List<CurCRSClusterType> getCRSCluster()
  {
    return CRSCluster;
  }
}
