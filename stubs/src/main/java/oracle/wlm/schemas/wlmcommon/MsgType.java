/* Stand-in for the workload-management XML schema binding (wlmcommon): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.wlmcommon;

import java.util.ArrayList;
import java.util.List;

public class MsgType
{
  private List<MsgPartType> msgPart = new ArrayList<MsgPartType>();

  public List<MsgPartType> getMsgPart()
  {
    return msgPart;
  }
}
