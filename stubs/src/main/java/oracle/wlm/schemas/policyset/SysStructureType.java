/* Stand-in for the workload-management XML schema binding (policyset): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.policyset;
import java.util.ArrayList;
import java.util.List;

public class SysStructureType
{
  private List<ClusterType> cluster = new ArrayList<ClusterType>();

  public List<ClusterType> getCluster()
  {
    return cluster;
  }
}
