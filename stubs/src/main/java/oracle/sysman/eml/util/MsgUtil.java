/* Stand-in for oracle.sysman.eml.util.MsgUtil: turns errors into the message data of a page: the
   errors given (list under "errors", each its ErrorData), whether there are any (under
   "errorOccurred"), and, when given, the title and text of the message. */
package oracle.sysman.eml.util;

import java.util.ArrayList;
import java.util.List;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.util.error.ErrorData;

public class MsgUtil
{
  private MsgUtil()
  {
  }

  public static DictionaryData getErrorData(ErrorData[] errors, String title, String text)
  {
    DictionaryData data = new DictionaryData();
    List occurred = new ArrayList();
    for (int i = 0; errors != null && i < errors.length; i++)
    {
      if (errors[i] != null)
        occurred.add(errors[i]);
    }
    data.put("errors", occurred);
    data.put("errorOccurred", Boolean.valueOf(!occurred.isEmpty()));
    if (title != null)
      data.put("title", title);
    if (text != null)
      data.put("text", text);
    return data;
  }
}
