/*
 * Handles OK on the add-incidents dialog. It merges the incidents selected in the excluded and
 * other incident tables and adds them to the current package, split into main and correlated
 * groups. It then logs one activity entry per incident, marks model data and the incident table
 * for refresh, and redirects to the return URL with a confirmation naming the added IDs. An empty
 * selection returns an error page; a missing view, model or package returns null before any
 * change. Any DiagException goes to the view's error handler.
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
import oracle.sysman.dbTarget.swb.objmanager.PkgIncident;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PkgAddIncidentsController
    extends PkgDialogController
{
  private static Logger s_logger = Logger.getLogger(PkgAddIncidentsController.class);

  public PkgAddIncidentsController()
  {
    super(SwbUrlFactory.PageID.PKG_ADD_INCIDENTS, "PKG_ADD_INCIDENTS_SUBTITLE");
  }

  public ISwbPageView createView()
  {
    return new PkgAddIncidentsView();
  }

  public PageForward onOK(PageInfo pageInfo)
  {
    try
    {
      PkgAddIncidentsView view = (PkgAddIncidentsView) getView(pageInfo);
      if (view == null)
        return null;

      // The table IDs are written literally here and must match the IDs the incidents view gives
      // its tables.
      List<PkgIncident> xiids = view.getSelectedVals(pageInfo, "xincidentsTbl", "Obj");
      List<PkgIncident> oiids = view.getSelectedVals(pageInfo, "oincidentsTbl", "Obj");
      // If only one list exists, it is used as is; otherwise the other-table list is appended into
      // the excluded list.
      if (xiids == null)
        xiids = oiids;
      else if (oiids != null)
        xiids.addAll(oiids);

      if (xiids == null || xiids.size() == 0)
      {
        return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
                                "ERRMSG_NO_INCIDENT_SEL", null, null);
      }

      PackageModel model = (PackageModel) view.getModel();
      if (model == null)
        return null;

      oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
      if (pkg == null)
      {
        s_logger.error("package is null.");
        return null;
      }

      // Both lists are sized for the case where every incident lands in one group.
      List<Long> mainIncidents = new ArrayList<Long> (xiids.size());
      List<Long> corrIncidents = new ArrayList<Long> (xiids.size());
      StringBuffer incidentIDs = new StringBuffer();
      for (PkgIncident p : xiids)
      {
        long id = p.getIncidentID();
        // isMainIncident decides the group, and so the flag addIncidents receives.
        if (p.isMainIncident())
          mainIncidents.add(id);
        else
          corrIncidents.add(id);

        // Builds a comma-separated list for the confirmation; for example, IDs 101 then 205 give
        // "101,205".
        if (incidentIDs.length() > 0)
          incidentIDs.append(",");
        incidentIDs.append(Long.toString(id));
      }

      // Each group is sent in one call, and only when it is non-empty: main incidents first with
      // true, then correlated ones with false.
      if (mainIncidents.size() > 0)
        pkg.addIncidents(mainIncidents, true);
      if (corrIncidents.size() > 0)
        pkg.addIncidents(corrIncidents, false);

      // add an activity log for each added incident
      for (PkgIncident p : xiids)
      {
        // Log entries are written after both adds return, one per incident in selection order.
        ActLogUtil.packageLog(pageInfo, pkg, "ACTLOG_PACKAGE_ADDINC_DESC",
                              p.getIncidentID());
      }

      // set refresh flag on default tab.
      model.resetData(pageInfo, 1);
      // Model data is reset with 1 and then with 2, and the view flags incidentTbl as needing
      // refresh.
      model.resetData(pageInfo, 2);
      view.setNeedRefresh("incidentTbl", true);
      // A null return URL ends with no redirect, although the incidents were already added.
      String returnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
      if (returnUrl == null)
        return null;

      // The refresh target here is always 3, while the add-files flow computes its own.
      returnUrl = SwbUrlFactory.appendRefreshTarget(returnUrl,
                                                    3);
      // The confirmation text is formatted here with the ID list and passed through
      // SwbUtil.toRscID, whereas the add-files flow passes a resource key and a path list.
      String confirmMsg = SwbUtil.getFormattedStr(pageInfo,
          "PKG_ADDINCIDENT_CONFIRM", incidentIDs);
      returnUrl = SwbUtil.appendConfirmationMsg(pageInfo, returnUrl,
          SwbUtil.toRscID(confirmMsg), null, null);

      return new PageForward(returnUrl, true);
    } catch (DiagException e)
    {
      // Logs the error, then shows it through the view's handler when a view exists; incidents
      // added before the exception stay in the package.
      s_logger.error(e);
      ISwbPageView view = getView(pageInfo);
      if (view != null)
        return view.handleError(pageInfo, e);
      else
        return null;
    }
  }
}
