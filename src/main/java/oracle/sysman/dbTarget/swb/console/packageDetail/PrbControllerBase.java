/*
 * Handles the OK action of a dialog that either removes problems from a package or adds them,
 * depending on the page the controller was built for. It reads the selected problem IDs from the
 * view and changes the package through the view's model. It then writes one activity-log entry per
 * problem key and forwards to the return URL with a refresh flag and a confirmation message
 * listing the keys. A DiagException is logged and passed to the view's error handler.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.List;

import oracle.sysman.dbTarget.swb.console.ActLogUtil;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

abstract public class PrbControllerBase extends PkgDialogController
{

  private static Logger s_logger = Logger.getLogger(PrbControllerBase.class);

  public PrbControllerBase(SwbUrlFactory.PageID pageId, String curLinkRscId)
  {
    super(pageId, curLinkRscId);
  }

  public PageForward onOK(PageInfo pageInfo)
  {
    try
    {
      // The view is cast to PrbViewBase, so subclasses must supply such a view. A null view, an
      // empty selection, a null model or a null package each end the action with a null forward.
      PrbViewBase view = (PrbViewBase)getView(pageInfo);
      if(view == null)
      {
        s_logger.error("view is null");
        return null;
      }

      List<Long> problemIds = view.getSelectedIDs(pageInfo, null,
        "ID");
      
      if(problemIds == null || problemIds.size() == 0) return null;

      PackageModel model = view.getModel();
      if(model == null)
      {
        s_logger.error("model is null");
        return null;
      }

      oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
      if(pkg == null)
      {
        s_logger.error("package is null"); 
        return null;
      }
    
      String confirmMsgID;
      // Only PKG_REMOVE_PROBLEMS removes problems; any other page ID adds them, with true as the
      // second argument.
      if(getPageID() == SwbUrlFactory.PageID.PKG_REMOVE_PROBLEMS)
      {
        pkg.removeProblems(problemIds);
        confirmMsgID = "PKG_REMPROBLEM_CONFIRM";
      }
      else
      {
        pkg.addProblems(problemIds, true);
        confirmMsgID = "PKG_ADDPROBLEM_CONFIRM";
      }
      List<Problem> problems = model.getProblems(
        pageInfo, problemIds);
      StringBuffer strIDs = new StringBuffer();
      for(Problem p: problems)
      {
        String key = p.getProblemKey();
        ActLogUtil.packageLog(pageInfo, pkg, 
          (getPageID() == SwbUrlFactory.PageID.PKG_REMOVE_PROBLEMS) ? 
            "ACTLOG_PACKAGE_REMPRB_DESC" : "ACTLOG_PACKAGE_ADDPRB_DESC", key);
        // The keys are comma-joined, so keys A and B give "A,B" for the confirmation text.
        if(strIDs.length() > 0) strIDs.append(",");
        strIDs.append(key);
      }

      String returnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
      // Without a return URL the package has already been changed and logged, but no forward is
      // made.
      if (returnUrl == null)
        return null;

      // refresh the targets after the dialog is closed.
      returnUrl = SwbUrlFactory.appendRefreshTarget(returnUrl, 7);
      String confirmMsg = SwbUtil.getFormattedStr(pageInfo, confirmMsgID, strIDs);
      returnUrl = SwbUtil.appendConfirmationMsg(
        pageInfo, returnUrl, SwbUtil.toRscID(confirmMsg), null, null);
      
      return new PageForward(returnUrl, true);
    }
    catch(DiagException e)
    {
      s_logger.error(e);
      ISwbPageView view = getView(pageInfo);
      if (view != null)
        return view.handleError(pageInfo, e);
      return null;
    }
  }
}
