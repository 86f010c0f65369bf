/*
 * Dispatches the events of the Dumps tab on the package detail page. The constructor registers
 * four commands on the command manager. Two forward to the add-incident-files and
 * add-external-files pages, CmdRemoveDumps deletes the checked files from the package, and
 * CmdChangeView switches the table between full and incremental content. Both inner commands work
 * on the PkgDumpsView and PackageModel bound to the request. Each flags the file table for refresh
 * and returns null, so the user stays on the tab.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.console.ActLogUtil;
import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.CmdPageForward;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgFile;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PkgDumpsController extends PkgControllerBase
{
  // event
  private static final String   EV_ADD_INCIDENT_FILES = "addIncidentFiles";
  /**
   * Each event name is matched against the submitted event by exactly one command registered in
   * the constructor.
   */
  private static final String   EV_ADD_EXTERNAL_FILES = "addExternalFiles";
  private static final String   EV_REMOVE_FILES    = "removeFiles";
  
  // package detail Dumps tab, full/incremental content view change event
  private static final String   EV_CHANGE_VIEW  = "changeView";
  /**
   * Its value is compared with VIEW_FULL only; any other value selects incremental content.
   */
  private static final String   PARAM_VIEW      = "view";
  /**
   * Public because PkgDumpsView stores these strings as its current mode and tests them to choose
   * which files its table lists.
   */
  public static final String    VIEW_FULL       = "full";
  public static final String    VIEW_INCREMENTAL   = "incremental";

  private static Logger         s_logger        = Logger.getLogger(PkgDumpsController.class);

  /**
   * The one and only constructor.
   */
  public PkgDumpsController()
  {
    super(SwbUrlFactory.PageID.PKG_TAB_DUMPS);

    m_cm.addCommand(new CmdPageForward(EV_ADD_INCIDENT_FILES,
                                                       SwbUrlFactory.PageID.PKG_ADD_DUMPS));
    m_cm.addCommand(new CmdPageForward(EV_ADD_EXTERNAL_FILES,
                                                       SwbUrlFactory.PageID.PKG_ADD_EXTFILE));

    m_cm.addCommand(new CmdRemoveDumps());
    m_cm.addCommand(new CmdChangeView());
  }

  /**
   * @see oracle.sysman.dbTarget.swb.console.common.SwbControllerBase#createView()
   */
  public ISwbPageView createView()
  {
    return new PkgDumpsView();
  }

  // remove dumps
  private class CmdRemoveDumps implements ICommand
  {
    /**
     * @see ICommand#match(String, String, PageInfo)
     */
    public boolean match(String path, String event, PageInfo pageInfo)
    {
      // Matching uses the event alone; path and pageInfo are ignored.
      return EV_REMOVE_FILES.equals(event);
    }

    /**
     * @see ICommand#execute(PageInfo)
     */
    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      PkgDumpsView view = (PkgDumpsView) getView(pageInfo);
      if (view == null)
        return null;

      PackageModel model = (PackageModel) getModel(pageInfo);
      if (model == null)
        return null;

      // A missing package is logged and the page is left unchanged, so nothing is removed.
      oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
      if (pkg == null)
      {
        s_logger.error("package is null.");
        return null;
      }
        
      // A null selection from the dumps table ends the command before the package is touched.
      List<PkgFile> sels = view.getSelectedVals(pageInfo, PkgDumpsView.FILETABLE_ID, "Obj");
      if (sels == null)
          return null;

      // Files are removed first and logged afterwards, so if removal throws, no log entries are
      // written.
      pkg.removeFiles(sels);

      // One log entry per removed file, keyed by getPath, whereas the copy-out page logs
      // getFullPath.
      for (PkgFile f : sels)
        // log each removed file
        ActLogUtil.packageLog(pageInfo, pkg, "ACTLOG_PACKAGE_REMDMP_DESC", f.getPath());
      
      // The model data is reset and then the table is flagged, so both are rebuilt on the next
      // rendering after the removal.
      model.resetData(pageInfo, 2);
      
      // set refresh
      view.setNeedRefresh(PkgDumpsView.FILETABLE_ID, true);

      // stay at the same page
      return null;
    }
  }

  // change view content from full/incremental dumps
  private class CmdChangeView implements ICommand
  {
    /**
     * @see ICommand#match(String, String, PageInfo)
     */
    public boolean match(String path, String event, PageInfo pageInfo)
    {
      return EV_CHANGE_VIEW.equals(event);
    }

    /**
     * @see ICommand#execute(PageInfo)
     */
    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      PkgDumpsView view = (PkgDumpsView) getView(pageInfo);
      PackageModel model = (PackageModel) getModel(pageInfo);
      // If either object is missing, the command ends without changing the view's mode.
      if (view == null || model == null)
        return null;

      Map params = pageInfo.getQueryParams();
      // For example view=full selects full content, while view=incremental or any other string
      // selects incremental.
      String viewstr = (String) params.get(PARAM_VIEW);

      // refresh the table after changing view
      view.setViewContent(viewstr.equals(VIEW_FULL));
      view.setNeedRefresh(PkgDumpsView.FILETABLE_ID, true);
      
      // stay at the same page
      return null;
    }
  }
}
