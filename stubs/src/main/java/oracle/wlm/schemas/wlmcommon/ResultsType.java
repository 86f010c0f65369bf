/* Stand-in for the workload-management XML schema binding (wlmcommon): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.wlmcommon;

import java.util.ArrayList;
import java.util.List;

public class ResultsType
{
  private MsgType evaluation;
  private List<ProjectionType> pcProjection = new ArrayList<ProjectionType>();

  public MsgType getEvaluation()
  {
    return evaluation;
  }

  public void setEvaluation(MsgType value)
  {
    evaluation = value;
  }

  public List<ProjectionType> getPcProjection()
  {
    return pcProjection;
  }
}
