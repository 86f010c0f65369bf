/* Stand-in for the workload-management XML schema binding (wlmcommon): a plain bean holding the properties
 * its callers read and set; list properties are live lists, as in a JAXB binding. */
package oracle.wlm.schemas.wlmcommon;

import java.util.ArrayList;
import java.util.List;

public class MsgPartType
{
  private String msgID;
  private String text;
  private List<String> param = new ArrayList<String>();

  public String getMsgID()
  {
    return msgID;
  }

  public void setMsgID(String value)
  {
    msgID = value;
  }

  public String getText()
  {
    return text;
  }

  public void setText(String value)
  {
    text = value;
  }

  public List<String> getParam()
  {
    return param;
  }
}
