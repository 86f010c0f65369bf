/* Stand-in for the workload-management XML schema binding (wlmcommon): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.wlmcommon;

import java.math.BigInteger;
import java.util.Calendar;

public class ActionType
{
  private String actionID;
  private BigInteger rank;
  private Calendar compTime;
  private MsgPartType actionLine;
  private MsgType actionDetail;
  private String duration;
  private MsgType rationale;
  private ResultsType results;
  private RcmdAllocationType rcmdAllocation;

  public String getActionID()
  {
    return actionID;
  }

  public BigInteger getRank()
  {
    return rank;
  }

  public Calendar getCompTime()
  {
    return compTime;
  }

  public MsgPartType getActionLine()
  {
    return actionLine;
  }

  public MsgType getActionDetail()
  {
    return actionDetail;
  }

  public String getDuration()
  {
    return duration;
  }

  public MsgType getRationale()
  {
    return rationale;
  }

  public ResultsType getResults()
  {
    return results;
  }

  public RcmdAllocationType getRcmdAllocation()
  {
    return rcmdAllocation;
  }
}
