/* Stand-in for the workload-management XML schema binding (policyset): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.policyset;
import java.util.ArrayList;
import java.util.List;

public class PerfPolicyType
{
  private String name;
  private List<String> description = new ArrayList<String>();
  private List<PerfObjType> perfObjective = new ArrayList<PerfObjType>();
  private List<SPDOverrideType> spdOverride = new ArrayList<SPDOverrideType>();

  public String getName()
  {
    return name;
  }

  public void setName(String value)
  {
    name = value;
  }

  public List<String> getDescription()
  {
    return description;
  }

  public List<PerfObjType> getPerfObjective()
  {
    return perfObjective;
  }

  public List<SPDOverrideType> getSpdOverride()
  {
    return spdOverride;
  }
}
