/*
 * Controller for the problem's user-activity-log tab. It creates a PrbActLogsView and registers
 * one command that adds a comment to the problem. On an "addComment" event the command reads the
 * comment text from the query parameters, stores it through the ProblemModel, and marks the view's
 * log table for reload so the new entry appears the next time the table is shown.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.Map;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PrbActLogsController extends PDControllerBase  
{
  private static Logger s_logger = Logger.getLogger(PrbActLogsController.class );

  public PrbActLogsController()
  {
    // The page ID ties this controller to the activity-log tab; the comment command is then added
    // to the inherited command manager m_cm.
    super(SwbUrlFactory.PageID.PRB_TAB_ACTLOGS);
    
    //
    // Add commands for this controller
    //
    m_cm.addCommand(new CmdAddComment());
  }

  public ISwbPageView createView()
  {
    return new PrbActLogsView();
  }

  /*-----------------------------------------------------------------------------
   * 
   *                 COMMANDS SUPPORTED BY THE PROBLEM DETAILS PAGE
   *
   *----------------------------------------------------------------------------*/

  /*
   * Add a comment to the user-activity log
   */
  private class CmdAddComment implements ICommand
  {
    public boolean match(String path, String event, PageInfo pageInfo)
    {
      // Matches on the event name alone; the path and page info are not consulted.
      return "addComment".equals(event);
    }

    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      pageInfo.getServletRequest();
      PrbActLogsView view = (PrbActLogsView) getView(pageInfo);
      if (view == null)
        return null;
      Map params = pageInfo.getQueryParams();
      String value = (String) params.get("commenttext");
      // Missing or empty text produces an error page through the view, and nothing is stored.
      if (value == null || value.equals(""))
        return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, 
                                "ERRMSG_EMPTY_COMMENT", null, null);
      ProblemModel model = (ProblemModel) getModel(pageInfo);
      if (model == null)
        return null;
      model.addComment(pageInfo, value);

      // param (comment) has been processed; force reload of history table next 
      // time it's displayed
      view.setNeedRefresh(PrbActLogsView.ACTLOGTABLE_ID, true);

      return null;
    }

  }
}
