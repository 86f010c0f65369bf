/*
 * Stand-in for the console framework's page message utilities: the message box the next page
 * shows, kept in the session until that page's request (as its request attribute pageMsgBoxData).
 */
package oracle.sysman.emSDK.page.msg;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class MessageUtil
{
  public static final String MSG_BOX_ATTR = "pageMsgBoxData";
  private static final String SESSION_ATTR = MessageUtil.class.getName() + ".destination";

  public static void setDestinationPageMsgBoxData(HttpServletRequest request, PageMsgBoxData data)
  {
    request.getSession(true).setAttribute(SESSION_ATTR, data);
  }

  /** Moves the message box kept for this page into the request; the front controller calls it. */
  public static void takeDestinationPageMsgBoxData(HttpServletRequest request)
  {
    HttpSession s = request.getSession(false);
    Object data = (s == null) ? null : s.getAttribute(SESSION_ATTR);
    if (data != null)
    {
      s.removeAttribute(SESSION_ATTR);
      request.setAttribute(MSG_BOX_ATTR, data);
    }
  }
}
