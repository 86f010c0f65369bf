/*
 * Stand-in for the console framework's error utilities: puts the errors that occurred into a
 * page's data. Error i occurred when it says so or when the request carries "true" under
 * errorKeys[i] (attribute or parameter); then its inline message and type ("error") go into the
 * data under its keys, and the list of occurred errors and whether any occurred go under
 * errorDataKey and errorOccurredKey.
 */
package oracle.sysman.emSDK.util.error;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;

public class ErrorUtil
{
  public static void getErrorData(DictionaryData data, HttpServletRequest request, String[] errorKeys,
                                  ErrorData[] errors, String errorDataKey, String errorOccurredKey)
  {
    List occurred = new ArrayList();
    for (int i = 0; i < errors.length; i++)
    {
      if (errors[i] == null)
        continue;
      Object flag = (i < errorKeys.length) ? request.getAttribute(errorKeys[i]) : null;
      if (flag == null && i < errorKeys.length)
        flag = request.getParameter(errorKeys[i]);
      if (errors[i].isOccurred() || "true".equalsIgnoreCase(String.valueOf(flag)))
      {
        occurred.add(errors[i]);
        if (errors[i].getInlineMessageKey() != null)
          data.put(errors[i].getInlineMessageKey(), errors[i].getInlineMessage());
        if (errors[i].getMessageTypeKey() != null)
          data.put(errors[i].getMessageTypeKey(), "error");
      }
    }
    data.put(errorDataKey, occurred);
    data.put(errorOccurredKey, Boolean.valueOf(!occurred.isEmpty()));
  }
}
