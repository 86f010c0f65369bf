/*
 * Dialog controller for the page that creates a user-reported problem. It registers two commands,
 * each matched only by the request's event name. The first forwards to the advisor URL of the
 * selected issue type. The second creates a manual incident for the selected issue type and
 * forwards to that incident's problem detail page. Both commands read the selection from the view
 * under the key "obj". On any failure they report the error on the view and return no forward.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SwbDialogController;
import oracle.sysman.dbTarget.swb.console.common.UrpIssueType;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * create user reported problem
 */
public class CreateURPController extends SwbDialogController
{
  private static Logger s_logger = Logger.getLogger(CreateURPController.class);

  /**
   * The match methods compare the request event against these exact strings. The two values
   * differ, so no event matches both commands.
   */
  private final static String EV_RUN_REC_ADVISOR = "runAdvisor";
  private final static String EV_CREATE_URP = "createUrp";

  public CreateURPController ()
  {
    super (SwbUrlFactory.PageID.CREATE_USER_REPORTED_PROBLEM);
    addCommand(new CmdRunAdvisor());
    addCommand(new CmdCreateURP());
  }

  @Override
  public ISwbPageView createView ()
  {
    return new CreateURPView ();
  }

  @Override
  public String getCurrentLinkRscID (PageInfo pageInfo, Vector<Link> links)
  {
    return "CREATE_URP_TITLE";
  }

  private class CmdRunAdvisor implements ICommand
  {
    public boolean match (String path, String event, PageInfo pi)
    {
      return EV_RUN_REC_ADVISOR.equals (event);
    }

    public PageForward execute (PageInfo pageInfo) throws DiagException
    {
      SwbTableViewBase view = (SwbTableViewBase) getView (pageInfo);
      // A null table id with key "obj" is the case CreateURPView intercepts: when no predefined
      // issue types exist, it returns the stored none-of-above issue instead of the table
      // selection.
      UrpIssueType issueType = (UrpIssueType) view.getSelectedVal (pageInfo, null, "obj");
      if (issueType == null)
      {
        view.handleError (pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_URP_NOSEL", null, null);
        return null;
      }
      String url = issueType.getAdvisorUrl();
      // Both a null and an empty advisor URL mean the issue type has no advisor, and the user gets
      // an error instead of a forward.
      if (url == null || url.equals (""))
      {
        view.handleError (pageInfo, DiagErrCode.I_INVALID_OP, "CREATE_URP_TBL_NO_ADVISOR", null, null);
        return null;
      }
      return new PageForward (url, true);
    }
  }

  private class CmdCreateURP implements ICommand
  {
    public boolean match (String path, String event, PageInfo pi)
    {
      return EV_CREATE_URP.equals (event);
    }

    public PageForward execute (PageInfo pageInfo) throws DiagException
    {
      SwbTableViewBase view = (SwbTableViewBase) getView (pageInfo);
      // The selection rule is the same as in CmdRunAdvisor, so a missing selection gives the same
      // "ERRMSG_URP_NOSEL" error.
      UrpIssueType issueType = (UrpIssueType) view.getSelectedVal (pageInfo, null, "obj");
      if (issueType == null)
      {
        view.handleError (pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_URP_NOSEL", null, null);
        return null;
      }
      ProblemManager pm = ProblemManager.getInstance();
      IDiagContext ctx = SwbUrlFactory.getSessionContext (pageInfo);
      Incident inc = null;
      
      // A DiagException from incident creation is logged and shown on the view rather than
      // propagated from execute.
      try
      {
        inc = pm.createManualIncident (ctx, issueType.getIssueTypeId());
      }
      catch (DiagException e)
      {
        s_logger.error(e);
        view.handleError (pageInfo, e);
        return null;
      }

      // A null incident without an exception is treated as a creation failure with its own
      // message.
      if (inc == null)
      {
        view.handleError (pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_URP_FAILTOCREATE", null, null);
        return null;
      }

      HashMap<String, String> args = new HashMap<String, String>();
      // The detail page is keyed by the incident's problem id; for example, problem id 42 gives
      // args {id=42}.
      args.put ("id", Long.toString (inc.getProblemID()));
      String url = SwbUrlFactory.getUrl (pageInfo.getServletRequest(), SwbUrlFactory.PROBLEM_DETAIL, args);
      return new PageForward(url, true);
    }
  }
}
