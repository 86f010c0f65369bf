/*
 * Stand-in for the console framework's confirmation page utilities: the way to the confirmation
 * page, and on that page its data.
 */
package oracle.sysman.emSDK.page.cfm;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.svlt.PageForward;

public class ConfirmationPageUtils
{
  public static PageForward getPageForward(HttpServletRequest request, ConfirmationPageData data)
  {
    if (data.getAppendedURL() == null)
      data.storeData(request);
    return new PageForward(data.getAppendedURL(), true);
  }

  public static ConfirmationPageData getConfirmationPageData(HttpServletRequest request)
  {
    InterPageMessage ipm = MessageManager.peekMessage(request);
    Object body = (ipm == null) ? null : ipm.getBody();
    return (body instanceof ConfirmationPageData) ? (ConfirmationPageData) body : null;
  }
}
