/* Stand-in for the workload-management XML schema binding (recommendations): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.recommendations;

import java.util.ArrayList;
import oracle.wlm.schemas.wlmcommon.MsgType;
import java.util.List;

public class SitAnalysisType
{
  private List<MsgType> donorPC = new ArrayList<MsgType>();
  private List<MsgType> donorSP = new ArrayList<MsgType>();

  public List<MsgType> getDonorPC()
  {
    return donorPC;
  }

  public List<MsgType> getDonorSP()
  {
    return donorSP;
  }
}
