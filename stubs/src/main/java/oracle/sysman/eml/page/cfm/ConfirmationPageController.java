/* Stand-in for oracle.sysman.eml.page.cfm.ConfirmationPageController: the console's confirmation
   page. It shows the ConfirmationPageData the page before it left (see ConfirmationPageUtils),
   put on the request as "confirmationPageData". */
package oracle.sysman.eml.page.cfm;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.emSDK.page.cfm.ConfirmationPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

public class ConfirmationPageController extends PageHandler
{
  protected PageForward prepareData(PageInfo pageInfo)
    throws IOException, ServletException
  {
    pageInfo.getServletRequest().setAttribute("confirmationPageData",
      ConfirmationPageUtils.getConfirmationPageData(pageInfo.getServletRequest()));
    return super.prepareData(pageInfo);
  }
}
