/*
 * Drives the package activity-log tab: it creates the PkgActLogsView and registers one command,
 * which adds a user comment to the package through PackageModel.addComment.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.Map;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PkgActLogsController
    extends PkgControllerBase
{
  private static Logger s_logger = Logger.getLogger(PkgActLogsController.class);

  public PkgActLogsController()
  {
    super(SwbUrlFactory.PageID.PKG_TAB_ACTLOGS);
    // Registers the add-comment command with the inherited command manager so that an addComment
    // event reaches it.
    m_cm.addCommand(new CmdAddComment());
  }

  public ISwbPageView createView()
  {
    return new PkgActLogsView();
  }

  /**
   * Command to add comment to activity log
   * 
   */
  private class CmdAddComment
      implements ICommand
  {
    /**
     * Matches on the event name alone; path and pageInfo are ignored.
     */
    public boolean match(String path, String event, PageInfo pageInfo)
    {
      return "addComment".equals(event);
    }

    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      Map params = pageInfo.getQueryParams();
      String value = (String) params.get("commenttext");

      // Null or empty text is ignored, but text made only of spaces is still added, because the
      // check compares with "" exactly.
      if( value != null && ! value.equals(""))
      {
        PackageModel model = (PackageModel) getModel(pageInfo);
        model.addComment(pageInfo, value);
      }
      // Returns null whether or not a comment was added.
      return null;
    }
  }
}
