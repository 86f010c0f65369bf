/*
 * Handles the OK submission of the dialog that copies selected package files out to a host
 * directory. The constructor binds the page to PkgCopyOutView and registers two CmdRfsLaunch
 * commands. onOK reads the destination from the query parameters and takes the rows checked in the
 * view's file table. It asks the PackageModel to copy them with overwrite on, writes one
 * action-log entry per file, and forwards back to the calling page with a confirmation listing the
 * copied paths. A DiagException at any step is logged and handed to the view's error handler.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.console.ActLogUtil;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.CmdRfsLaunch;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgFile;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * The main controller of "copy problem file/dump out to the host" page.
 * 
 */

public class PkgCopyOutController extends PkgDialogController
{
  /**
   * Same key that PkgCopyOutView reads from the request into its rfsBean field, so the browsed
   * path and the submitted destination share one parameter.
   */
  private static final String   DEST_PATH_PARAM = "fileName";

  private static Logger         s_logger        = Logger.getLogger(PkgCopyOutController.class);

  /**
   * The one and only constructor.
   */
  public PkgCopyOutController()
  {
    // The resource ID is what PkgDialogController returns as the current breadcrumb entry after
    // the package link.
    super(SwbUrlFactory.PageID.PKG_COPYOUT, "PKG_COPYOUT_TITLE");

    addCommand(new CmdRfsLaunch.CmdLaunch());
    addCommand(new CmdRfsLaunch());
  }

  /**
   * @see oracle.sysman.dbTarget.swb.console.common.SwbDialogController#createView()
   */
  public ISwbPageView createView()
  {
    return new PkgCopyOutView();
  }

  /**
   * @see oracle.sysman.dbTarget.swb.console.common.SwbControllerBase#onOK(PageInfo)
   */
  public PageForward onOK(PageInfo pageInfo)
  {
    try
    {
      PkgCopyOutView view = (PkgCopyOutView) getView(pageInfo);
      // Returning null keeps the user on the same page, as the other commands in this package do.
      if (view == null)
        return null;

      Map params = pageInfo.getQueryParams();
      String destpath = (String) params.get(DEST_PATH_PARAM);
      // An absent or empty destination is rejected before any file is read; for example
      // fileName="" shows ERRMSG_EMPTY_DESTPATH and nothing is copied.
      if (destpath == null || destpath.length() == 0)
      {
        view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_EMPTY_DESTPATH", null,
                         null);
        return null;
      }

      // The "Obj" column yields the PkgFile objects behind the checked rows; a null result ends
      // the request without copying.
      List<PkgFile> files = view.getSelectedVals(pageInfo,
                                                                 PkgCopyOutView.FILESTBL_ID,
                                                                 "Obj");
      if (files == null)
        return null;

      PackageModel model = (PackageModel) view.getModel();
      
      oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
      
      // Overwrite is requested on every copy; no request parameter controls it.
      boolean overwrite = true;
      model.copyOutFiles(pageInfo, files, destpath, overwrite);

      // write action log
      ArrayList<String> filePaths = new ArrayList<String>();
      // Logging runs only after copyOutFiles returns, so a DiagException from the copy skips both
      // the log entries and the confirmation.
      for (PkgFile f : files)
      {
        // log each copied file
        ActLogUtil.packageLog(pageInfo, pkg, "ACTLOG_PACKAGE_COPYOUTDMP_DESC", f.getFullPath());
        
        filePaths.add(f.getFullPath());
      }
      
      // return to the calling page with a confirmation message
      String returnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
      // Without a return URL the request ends on the current page even though the files were
      // already copied and logged.
      if (returnUrl == null)
        return null;
      
      returnUrl = SwbUtil.appendConfirmationMsg(pageInfo, returnUrl, "PKG_COPYOUT_CONFIRM", null, filePaths);

      return new PageForward(returnUrl, true);
    }
    catch (DiagException e)
    {
      // The view is looked up again here because the one from the try block is out of scope; its
      // handleError result replaces the normal forward.
      s_logger.error(e);
      ISwbPageView view = getView(pageInfo);
      if (view != null)
        return view.handleError(pageInfo, e);
    }

    return null;
  }
}
