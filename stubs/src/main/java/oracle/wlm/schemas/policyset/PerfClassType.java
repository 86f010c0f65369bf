/* Stand-in for the workload-management XML schema binding (policyset): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.policyset;
import java.util.ArrayList;
import java.util.List;

public class PerfClassType
{
  private String name;
  private List<WRCType> wrc = new ArrayList<WRCType>();

  public String getName()
  {
    return name;
  }

  public void setName(String value)
  {
    name = value;
  }

  public List<WRCType> getWrc()
  {
    return wrc;
  }
}
