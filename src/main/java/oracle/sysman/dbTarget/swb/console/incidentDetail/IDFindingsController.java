package oracle.sysman.dbTarget.swb.console.incidentDetail;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * This class is the controller for the first tab
 */
public class IDFindingsController extends PageHandler
{
  /** @overridden */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException,
      ServletException
  {
    // This is the same JSP that every incident detail tab renders, so switching tabs always lands
    // on one page.
    pageInfo.setFileName("swb/incidentDetail");    // specify the JSP file
    return null;
  }
}
