/* Stand-in for the workload-management XML schema binding (policyset): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.policyset;
import java.util.ArrayList;
import java.util.List;

@javax.xml.bind.annotation.XmlRootElement(name = "PolicySet")
public class PolicySet
{
  private List<PerfClassType> perfClass = new ArrayList<PerfClassType>();
  private List<PerfPolicyType> perfPolicy = new ArrayList<PerfPolicyType>();
  private SysStructureType sysStructure;

  public List<PerfClassType> getPerfClass()
  {
    return perfClass;
  }

  public List<PerfPolicyType> getPerfPolicy()
  {
    return perfPolicy;
  }

  public SysStructureType getSysStructure()
  {
    return sysStructure;
  }

  public void setSysStructure(SysStructureType value)
  {
    sysStructure = value;
  }
}
