/* Stand-in for the workload-management XML schema binding (recommendations): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.recommendations;

import java.util.ArrayList;
import java.util.List;
import oracle.wlm.schemas.wlmcommon.ActionType;

public class AltActionType
{
  private List<ActionType> rejAction = new ArrayList<ActionType>();

  public List<ActionType> getRejAction()
  {
    return rejAction;
  }
}
