/* Stand-in for the workload-management XML schema binding (policyset): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.policyset;
import java.util.ArrayList;
import java.util.List;

public class ClassifierType
{
  private String tier;
  private List<ExprType> expression = new ArrayList<ExprType>();

  public String getTier()
  {
    return tier;
  }

  public void setTier(String value)
  {
    tier = value;
  }

  public List<ExprType> getExpression()
  {
    return expression;
  }
}
