/*
 * Handles OK on the add-files dialog. It gathers the files selected in the view's excluded-files
 * and other-files tables, adds them to the current package, writes one activity-log entry per
 * file, and redirects to the return URL with a refresh target and a confirmation that lists the
 * file paths. An empty selection, or a missing view, model or package, stops before the package
 * changes. A missing return URL returns null after the files are added. Any DiagException is
 * logged and passed to the view's error handler.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ActLogUtil;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgFile;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Controller for add other dump files.
 * 
 */
public class PkgAddFilesController
    extends PkgDialogController
{
  private static Logger s_logger = Logger.getLogger(PkgAddFilesController.class);

  public PkgAddFilesController()
  {
    super(SwbUrlFactory.PageID.PKG_ADD_DUMPS, "PKG_ADD_FILES_SUBTITLE");
  }

  public ISwbPageView createView()
  {
    return new PkgAddFilesView();
  }

  public PageForward onOK(PageInfo pageInfo)
  {
    try
    {
      PkgAddFilesView view = (PkgAddFilesView) getView(pageInfo);
      if (view == null)
      {
        s_logger.error("view is null");
        return null;
      }

      // Selections are read from the Obj column of each table as PkgFile objects; either list may
      // be null.
      List<PkgFile> xdumps = view.getSelectedVals(pageInfo,
          PkgAddFilesView.EXCLUDED_FILESTBL_ID, "Obj");
      List<PkgFile> odumps = view.getSelectedVals(pageInfo,
          PkgAddFilesView.OTHER_FILESTBL_ID, "Obj");

      boolean fromIncidents = false;
      if (xdumps != null)
      {
        // Only excluded-table files are scanned, and before the merge; the first one with source 1
        // sets fromIncidents and ends the scan.
        for (PkgFile file : xdumps)
        {
          if (file.getSource() == 1)
          {
            fromIncidents = true;
            break;
          }
        }

        // merge the other files into xdumps
        if (odumps != null)
        {
          // The other-table files are appended to the excluded list itself, so xdumps becomes the
          // single list used from here on.
          xdumps.addAll(odumps);
        }
      } else
        xdumps = odumps;

      // If both lists are null or empty, the result is an INVALID_PARAMETER error keyed by
      // ERRMSG_NO_FILES_SEL.
      if (xdumps == null || xdumps.size() == 0)
      {
        return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
            "ERRMSG_NO_FILES_SEL", null, null);
      }

      PackageModel model = (PackageModel) view.getModel();
      if (model == null)
      {
        s_logger.error("model is null");
        return null;
      }

      oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
      if (pkg == null)
      {
        s_logger.error("package is null");
        return null;
      }

      // add files to the package.
      pkg.addFiles(xdumps);

      // The collected full paths feed the confirmation message; the per-file log entries are
      // written only after addFiles has returned without throwing.
      ArrayList<String> filePaths = new ArrayList<String>();
      // also add an activity log.
      for (PkgFile f : xdumps)
      {
        ActLogUtil.packageLog(pageInfo, pkg, "ACTLOG_PACKAGE_ADDDMP_DESC",
            f.getFullPath());
        filePaths.add(f.getFullPath());
      }

      // The refresh target always has bit 2, plus bit 1 when any excluded file had source 1, so
      // the value is 2 or 3.
      int rft = 2;
      if (fromIncidents)
        rft |= 1;

      // A null return URL ends with no redirect, although the files were already added.
      String returnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
      if (returnUrl == null)
        return null;

      returnUrl = SwbUrlFactory.appendRefreshTarget(returnUrl, rft);
      returnUrl = SwbUtil.appendConfirmationMsg(pageInfo, returnUrl,
          "PKG_ADDDUMP_CONFIRM", null, filePaths);

      return new PageForward(returnUrl, true);
    } catch (DiagException e)
    {
      // Logs the error, then shows it through the view's handler if a view exists; changes made
      // before the exception are not undone here.
      s_logger.error(e);
      ISwbPageView view = getView(pageInfo);
      if (view != null)
        return view.handleError(pageInfo, e);
      else
        return null;
    }
  }
}
