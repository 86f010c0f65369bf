/*
 * Serves the dialog that attaches an external file to a package. The constructor binds the page ID
 * and registers two launch commands plus CmdOK. getCurrentLinkRscID builds the package breadcrumb
 * and returns the title key, and filterPageProperties carries "ipMsgID" into the page properties.
 * On "ok", CmdOK checks the package ID and file path, confirms that the file exists, and attaches
 * it under one of the package's incidents. It then writes an activity-log entry, resets the model
 * and forwards to the return URL with a confirmation message, reporting each failure through the
 * view's handleError.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.dbTarget.swb.console.ActLogUtil;
import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.CmdRfsLaunch;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.PkgIncident;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Controller for "Add External File" dialog.
 */
public class AddExtFileController extends PkgControllerBase
{
  /**
   * Shared by all instances; both getCurrentLinkRscID and CmdOK log caught DiagExceptions here.
   */
  private static Logger s_logger = Logger.getLogger(AddExtFileController.class);

  //request URL parameters
  private static final String PARAM_FILENAME = "fileName";

  public AddExtFileController()
  {
    // Of the registered commands, only CmdOK's code is shown; it matches the "ok" event alone.
    super(SwbUrlFactory.PageID.PKG_ADD_EXTFILE);
    addCommand(new CmdRfsLaunch.CmdLaunch()); 
    addCommand(new CmdRfsLaunch());
    addCommand(new CmdOK());
  }

  @Override
  public ISwbPageView createView()
  {
    return new AddExtFileView();
  }

  @Override
  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links)
  {
    try
    {
      // Only DiagException is caught below, so a model that is not a PackageModel would raise an
      // uncaught ClassCastException.
      PackageModel model = (PackageModel)getModel(pageInfo);
      oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
      PkgDialogController.addPackgeBreadCrumb(pageInfo, links, pkg);
      return "PKG_ADD_EXTFILE_TITLE";
    }
    catch (DiagException e)
    {
      s_logger.error(e);
      // On failure the error is logged and no title key is returned.
      return null;
    }
  }
  
  @Override
  public Map filterPageProperties(String path, Map candidates) throws IllegalArgumentException 
  {
    // Starts from the base class result, then copies "ipMsgID" over from the candidates.
    Map newProps = super.filterPageProperties(path,candidates);   
    Object[] keepKeys = 
      {
        "ipMsgID",
      };
    keepSpecificPageProperties(candidates, newProps, keepKeys, false);
    return newProps;
  }
  
  /**
   * Class : CmdOK.
   */
  private class CmdOK implements ICommand
  {
    public boolean match(String path, String event, PageInfo pageInfo)
    {
      return "ok".equals(event);
    }

    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      try
      {
        //get view
        ISwbPageView view = getView(pageInfo);
        
        //check parameters
        long id = SwbUrlFactory.getIDParam(pageInfo);
        // Zero or negative IDs are rejected before any lookup takes place.
        if (id <= 0)
        {
          if (view != null)
            view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, 
                             "ERRMSG_ID_REQUIRED", null, null);
          return null;
        }
        Map params = pageInfo.getQueryParams();
        String filePath = (String)params.get(PARAM_FILENAME);
        // A missing or empty fileName query parameter is rejected.
        if (filePath == null || filePath.length() == 0)
        {
          view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, 
                           "ERRMSG_FILEPATH_REQUIRED", null, null);
          return null;
        }
        
        //check if the file exists
        ProblemManager pm = ProblemManager.getInstance();
        IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
        // Existence is checked before the package lookup, so a bad path is reported even when the
        // ID is also invalid.
        if (!pm.checkFileExist(ctx, filePath))
        {
          String errmsg = SwbUtil.getRscString(pageInfo, "ERRMSG_NO_FILE");
          // The file path fills the resource pattern, and the resulting text is passed through
          // SwbUtil.toRscID instead of a fixed key.
          String err = MessageFormat.format(errmsg, new Object[]{filePath});
          view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, 
                           SwbUtil.toRscID(err),
                           null, null);
          return null;
        }
        
        //get package
        oracle.sysman.dbTarget.swb.objmanager.Package pkg = pm.getPackage(ctx, id);
        if (pkg == null)
        {
          if (view != null)
            view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, 
                             "ERRMSG_INVALID_PKG_ID", null, null);
          return null;
        }
        
        //get an arbitrary incident in the package
        List<PkgIncident> incs = pkg.getIncidents(1);
        if (incs == null || incs.size() == 0)
        {
          //should not happen.
          view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, 
                           "ERRMSG_NO_INCIDENTS_IN_PKG", null, null);
          return null;
        }
        PkgIncident inc = incs.get(0);
        
        //add external file to package.
        pkg.addExternalFile(inc.getIncidentID(), filePath);
      
        //activity log
        ActLogUtil.packageLog(pageInfo, pkg, "ACTLOG_PACKAGE_ADDEXTFILE_DESC",
                              filePath);
        
        //reset data of model
        PackageModel model = (PackageModel)view.getModel();
        if (model == null)
          return null;
        // A null model or a null return URL ends the command with a null forward, even though the
        // file has already been added.
        model.resetData(pageInfo, 2);

        String returnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
        if (returnUrl == null)
          return null;
        // The same value 2 is passed here as to resetData above.
        returnUrl = SwbUrlFactory.appendRefreshTarget(returnUrl, 2);
        
        //message
        String confirmMsg = SwbUtil.getFormattedStr(pageInfo, "PKG_ADD_EXTFILE_CONFIRM", 
                                                    filePath);
        // The confirmation names the added file, for example "PKG_ADD_EXTFILE_CONFIRM" formatted
        // with the given path.
        returnUrl = SwbUtil.appendConfirmationMsg(pageInfo, returnUrl, 
                                                  SwbUtil.toRscID(confirmMsg),
                                                  null, null);
        return new PageForward(returnUrl, true);
      }
      catch (DiagException e)
      {
        // The view is fetched again because the one from the try block is out of scope here.
        s_logger.error(e);
        ISwbPageView view = getView(pageInfo);
        if (view != null)
          return view.handleError(pageInfo, e);
        else 
          return null;
      }
    }
  }
}
