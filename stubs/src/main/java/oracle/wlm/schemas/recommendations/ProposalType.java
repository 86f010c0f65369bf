/* Stand-in for the workload-management XML schema binding (recommendations): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.recommendations;

import java.util.ArrayList;
import java.util.List;
import oracle.wlm.schemas.wlmcommon.ActionType;
import oracle.wlm.schemas.wlmcommon.MsgType;

public class ProposalType
{
  private List<ActionType> rcmdAction = new ArrayList<ActionType>();
  private List<AltActionType> altAction = new ArrayList<AltActionType>();
  private MsgType noRcmdAction;

  public List<ActionType> getRcmdAction()
  {
    return rcmdAction;
  }

  public List<AltActionType> getAltAction()
  {
    return altAction;
  }

  public MsgType getNoRcmdAction()
  {
    return noRcmdAction;
  }

  public void setNoRcmdAction(MsgType value)
  {
    noRcmdAction = value;
  }
}
