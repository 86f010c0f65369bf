/* Stand-in for oracle.sysman.eml.page.hcr.HcrPageController: the console's "host credentials
   required" page: a page handler whose subclass sets the help topic; the page asks for host
   credentials through its view. The page that sends the user here hands it a remote file request
   (RfsMsgBean, the inter-page message of the address); the page shows it (rfsMsgBean). Its form
   posts event=continue with hostUserName and hostPassword: the host's one login (see
   CredsBean.isHostLogin) goes into the request, which goes back to the page's return address; any
   other login stays here with the credentials page's message (errors, mainText). event=cancel
   goes to the cancel address. A return or cancel address that is a console path gets this page's
   properties (the target that the sending page gave it). */
package oracle.sysman.eml.page.hcr;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.creds.CredsBean;
import oracle.sysman.emSDK.creds.CredsMsg;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.page.rfs.RfsMsgBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.host.admin.HostAdminUtils;

public class HcrPageController extends PageHandler
{
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    InterPageMessage msg = MessageManager.peekMessage(request);
    if (msg == null || !(msg.getBody() instanceof RfsMsgBean))
      return null;
    RfsMsgBean rfs = (RfsMsgBean)msg.getBody();
    String event = request.getParameter("event");
    if ("cancel".equals(event) && rfs.getCancelUrl() != null)
      return new PageForward(address(pageInfo, rfs.getCancelUrl()), true);
    if (!"continue".equals(event))
      return null;
    String user = request.getParameter("hostUserName");
    String password = request.getParameter("hostPassword");
    if (!CredsBean.isHostLogin(user, password))
    {
      ResourceBundle rb = NLSUtil.getBundle(CredsMsg.class.getName(), request);
      Hashtable errors = new Hashtable();
      errors.put("mainText", rb.getString("hostCredsInvalid"));
      request.setAttribute("errors", errors);
      return null;
    }
    rfs.setHostUserName(user);
    rfs.setHostPassword(password);
    return new PageForward(HostAdminUtils.setIpmData(pageInfo, rfs, true, address(pageInfo, rfs.getReturnUrl())),
                           true);
  }

  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    InterPageMessage msg = MessageManager.peekMessage(pageInfo.getServletRequest());
    if (msg != null && msg.getBody() instanceof RfsMsgBean)
      pageInfo.getServletRequest().setAttribute("rfsMsgBean", msg.getBody());
    return null;
  }

  /**
   * A console page's address as the page that sent the user here names it: a full address as it
   * is, a console path with this page's properties (its target).
   */
  private static String address(PageInfo pageInfo, String page)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (page.startsWith(request.getContextPath() + "/") || page.startsWith("http"))
      return page;
    return HostAdminUtils.getUrl(pageInfo, page);
  }
}
