/*
 * Handles the "run" event on the incident user-actions tab. The constructor registers a command
 * that matches only that event. When it runs, the command resets the view and clears its model,
 * then reads the selected user action. It returns an error page when nothing is selected, or when
 * the action needs a database and the target repository is down. Otherwise it forwards to the
 * run-user-action page with the incident, invocation, action name and a return URL.
 */
package oracle.sysman.dbTarget.swb.console.incidentDetail;

import java.util.HashMap;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.UserAction;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class UserActionsController extends IDControllerBase
{
  public static final String EV_RUN = "run";
  public static final String RUN_USER_ACTION_ARGS = "incident={0}&action={1}";
  public static final String PARAM_INCIDENT       = "incident";
 
  private static Logger s_logger = Logger.getLogger(UserActionsController.class);

  public UserActionsController()
  {
    super(SwbUrlFactory.PageID.INC_TAB_USERACT);
    // Registering the command here is what lets a "run" event posted to this page reach
    // CmdRunUserAction.execute.
    m_cm.addCommand(new CmdRunUserAction());
  }

  public ISwbPageView createView()
  {
    return new UserActionsView();
  }
  
  private class CmdRunUserAction implements ICommand
  {
    public boolean match(String path, String event, PageInfo pageInfo)
    {
      return EV_RUN.equals(event);
    }
    
    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      UserActionsView view = (UserActionsView)getView(pageInfo);
      //start new request mode to clear up messages from past request.
      view.reset(pageInfo);
      view.getModel().clear(pageInfo);
      UserAction u = view.getSelectedUserAction(pageInfo);

      // A null comes back when no row is selected, or when a class entry has no incident in the
      // model to instantiate against.
      if (u == null)
        return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_NO_UACT_SEL", null, null);

      boolean targetUp = SwbUIManager.isTargetRepUp(pageInfo);
      if (u.needDatabase() && !targetUp)
      {
        return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, 
                                        "ERRMSG_UACT_NOTARGETUP", null, null);
      }

      HashMap<String, String> argmap = new HashMap<String,String>();
      argmap.put("incident", Long.toString(u.getIncidentID()));
      argmap.put("invoke", Integer.toString(u.getInvocationID()));
      argmap.put("id", u.getActionName());
      // The return URL points at the incident detail page, so the run page can send the user back
      // there.
      argmap.put("returnurl", SwbUrlFactory.getUrl(pageInfo.getServletRequest(), 
                                                   SwbUrlFactory.INCIDENT_DETAIL, 
                                                   null));
 
      String url = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PageID.RUN_USER_ACTION, argmap);
     
      // Status 3 is the index whose icon in UserActionsView.s_icons is USERACTION_SUCCESS.
      // Rerunning an action shown with that status forwards with event=confirm appended, rather
      // than straight to the run.
      if (u.getStatus() == 3)
      {
        HashMap<String, String> params = new HashMap<String,String>();
        params.put("event", "confirm");
        url = SwbUrlFactory.appendParams(url, params);
      }

      return new PageForward(url, true);
    }
    
  }

  
}
