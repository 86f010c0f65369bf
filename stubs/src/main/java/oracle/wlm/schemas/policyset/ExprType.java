/* Stand-in for the workload-management XML schema binding (policyset): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.policyset;
import java.util.ArrayList;
import java.util.List;

public class ExprType
{
  private String name;
  private String operator;
  private List<String> value = new ArrayList<String>();

  public String getName()
  {
    return name;
  }

  public void setName(String value)
  {
    name = value;
  }

  public String getOperator()
  {
    return operator;
  }

  public void setOperator(String value)
  {
    operator = value;
  }

  public List<String> getValue()
  {
    return value;
  }
}
