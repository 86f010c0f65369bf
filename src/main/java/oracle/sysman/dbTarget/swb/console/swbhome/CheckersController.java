/*
 * Handles its page by setting the page file name to swb/home and returning null instead of a
 * forward.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.io.IOException;

import javax.servlet.ServletException;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;

public class CheckersController extends PageHandler
{
  public CheckersController()
  {
  }

  protected PageForward prepareData(PageInfo pageInfo)
        throws IOException, ServletException
  {
     pageInfo.setFileName("swb/home");
     return null;
  }
}
