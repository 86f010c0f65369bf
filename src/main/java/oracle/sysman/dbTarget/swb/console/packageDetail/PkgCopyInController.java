/*
 * Handles OK on the copy-in dialog. It reads the selected copy-log entries from the view's files
 * table and has the model copy them into the package, overwriting existing dumps. It then records
 * one activity-log entry per file and forwards back to the return URL, with refresh target 2 and a
 * confirmation listing the copied external paths. A DiagException is logged and handed to the
 * view's error handling.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ActLogUtil;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgFileCopyLog;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PkgCopyInController extends PkgDialogController
{
  private final static String DEST_PATH_PARAM     = "destFolder";
  // Logger
  private static Logger      s_logger        = Logger
                                                 .getLogger(PkgCopyInController.class);

  public PkgCopyInController()
  {
    super(SwbUrlFactory.PageID.PKG_COPYIN, "PKG_COPYIN_TITLE");
  }

  public ISwbPageView createView()
  {
    // The view's FILESTBL_ID and COL_OBJ constants are what onOK uses to read the selection back.
    return new PkgCopyInView();
  }

  public PageForward onOK(PageInfo pageInfo)
  {
    try
    {
      PkgCopyInView view = (PkgCopyInView)getView(pageInfo);
      if (view == null)
        return null;
      // Get the selected names
      List<PkgFileCopyLog> files = 
        view.getSelectedVals(pageInfo, PkgCopyInView.FILESTBL_ID, PkgCopyInView.COL_OBJ);
      // With no selection read back, nothing is copied and no forward is returned.
      if (files == null)
        return null;

      // Call the model to copy the files into the package
      PackageModel model = (PackageModel) view.getModel();
      oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();

      // overwrite dumps in the package.
      boolean overwrite = true;
      model.copyInFiles(pageInfo, files, overwrite);
      ArrayList<String> filePaths = new ArrayList<String>();
      Iterator<PkgFileCopyLog> files_it = files.iterator();
      while (files_it.hasNext())
      {
        PkgFileCopyLog f = files_it.next();
        // Logged per file only after copyInFiles returned without throwing; each entry uses the
        // file's external full path.
        ActLogUtil.packageLog(pageInfo, pkg, "ACTLOG_PACKAGE_COPYINDMP_DESC", f.getExtFullPath());
        filePaths.add(f.getExtFullPath());
      }

      // Return to the calling page
      String returnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
      // Without a return URL the copy has still happened, but no forward is produced.
      if (returnUrl == null)
        return null;

      // Refresh value 2 is the bit that PkgControllerBase.refreshData maps to resetting kind 2 and
      // refreshing the dump table.
      returnUrl = SwbUrlFactory.appendRefreshTarget(returnUrl, 2);
      returnUrl = SwbUtil.appendConfirmationMsg(pageInfo, returnUrl, "PKG_COPYIN_CONFIRM", null, filePaths);

      return new PageForward(returnUrl, true);
    }
    catch (DiagException e)
    {
      s_logger.error(e);

      // There was some error, so re-display the view
      ISwbPageView view = getView(pageInfo);
      if (view != null)
        return view.handleError(pageInfo, e);
      return null;
    }
  }

}
