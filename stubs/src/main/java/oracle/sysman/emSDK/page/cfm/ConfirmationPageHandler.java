/*
 * Stand-in for the console framework's confirmation page (/console/confirmation): shows the
 * question handed to it (request attribute confirmationPageData) in the view "confirmation".
 */
package oracle.sysman.emSDK.page.cfm;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

public class ConfirmationPageHandler extends PageHandler
{
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {
    pageInfo.getServletRequest().setAttribute("confirmationPageData",
      ConfirmationPageUtils.getConfirmationPageData(pageInfo.getServletRequest()));
    pageInfo.setFileName("confirmation");
    return null;
  }
}
