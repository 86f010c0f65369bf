/*
 * Handles the two user actions on a package's incidents tab: adding the package's recent incidents
 * and removing the incidents selected in the incident table. The constructor registers one command
 * object per action, and each command's match picks it by the request's event name. Both commands
 * get the view, model and package for the request and change the package. They then reset model
 * data sets 1 and 2 and flag the incident and dump tables for refresh, so the next render reloads
 * them. Adding also works out which incidents are new by comparing incident IDs before and after.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ActLogUtil;
import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.PkgIncident;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PkgIncidentsController extends PkgControllerBase
{
  private static Logger s_logger = Logger.getLogger(PkgIncidentsController.class);

  /*--------------------------------------------------------------------------
   * Command names
   */
  private final static String EV_ADD_RECENT_INCIDENTS = "addRecentIncident"; 
  /**
   * Each command's match compares these with equals, so they must be exactly the event names the
   * page sends.
   */
  private final static String EV_REMOVE_INCIDENTS     = "removeIncidents"; 
  
  public PkgIncidentsController()
  {
    super(SwbUrlFactory.PageID.PKG_TAB_INCIDENTS);
    // Each command answers only to its own event name, so the two never match the same request.
    m_cm.addCommand(new CmdAddRecentIncidents());
    m_cm.addCommand(new CmdRemoveIncidents());
  }
  
  /*--------------------------------------------------------------------------
   * Abstract methods implementation
   */
  @Override
  public ISwbPageView createView()
  {
    return new PkgIncidentsView();
  }
  
  /*--------------------------------------------------------------------------
   * Commands
   */

  /**
   * Add Recent Incidents
   */
  private class CmdAddRecentIncidents implements ICommand {
    public boolean match(String path, String event, PageInfo pageInfo) {
      return EV_ADD_RECENT_INCIDENTS.equals(event);      
    }
    
    /**
     * Returns null with no message when the view, model or package is missing. A DiagException is
     * logged and turned into the view's error forward, which skips the refresh of all tabs at the
     * end.
     */
    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      PkgIncidentsView view = (PkgIncidentsView)getView(pageInfo);
      PackageModel     model = (PackageModel)getModel(pageInfo);
      if (view == null || model == null) return null;
      
      oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
      if (pkg == null) return null;
      
      try
      {
        // Save current included incidents IDs for future use
        List<PkgIncident> incidents = model.getIncidents(pageInfo, true);
        // Only the IDs are kept, because the comparison below runs against a list that is read
        // again after the model is reset.
        List<Long> incidentIds = new LinkedList<Long>();
        for (PkgIncident f: incidents)
        {
          incidentIds.add(f.getIncidentID());
        }
        
        pkg.addRecentIncidents();
        
        // The model data is reset before incidents are read again, so the second getIncidents call
        // can see the package's changed incident list.
        model.resetData(pageInfo, 1);
        model.resetData(pageInfo, 2);

        view.setNeedRefresh(PkgIncidentsView.INCTABLE_ID, true);
        view.setNeedRefresh("dumpTbl", true);
        
        // get new incidents
        List<PkgIncident> newincidents = model.getIncidents(pageInfo, true);
        
        // Remove all incidents included before the command was executed.
        // The result is the list of new incidents
        for (long incId: incidentIds)
        {
          // Each old ID is searched for in the new list and at most one match is removed. For
          // example, old IDs {5, 7} and new IDs {5, 7, 9} leave {9}, the incidents that were
          // added.
          PkgIncident oldInc = null;
          for (PkgIncident f: newincidents)
          {
            if (f.getIncidentID() == incId)
            {
              oldInc = f;
              break;
            }
          }
          if (oldInc != null) newincidents.remove(oldInc);
        }
        
        ArrayList<String> addedIncs = new ArrayList<String>();
        for (PkgIncident f: newincidents)
        {
          Incident inc = f.getIncident();
          // Each added incident becomes one line of the form "ID : details , creationTime" in the
          // confirmation message.
          String incinfo = inc.getID() + " : " + inc.getDetails() + " , " + 
                           inc.getCreationTime(); 
          addedIncs.add(incinfo);
        }
        
        String msgId = "PKG_ADDRECENT_INFO";
        // An empty result picks the message for when no incidents were added.
        if (addedIncs.size() == 0) msgId = "PKG_ADDRECENT_INFO_NOINCIDENTS";
        
        setConfirmationMsg(pageInfo, msgId, null, addedIncs);
      }
      catch (DiagException e)
      {
        s_logger.error(e);
        return view.handleError(pageInfo, e);
      }
      // A null table ID flags every tab, not just the two tables above.
      view.setNeedRefresh(null, true);     // data change, need to refresh all tabs
      
      return null;
    }
  }

  /**
   * Remove selected incidents
   */
  private class CmdRemoveIncidents implements ICommand {
    public boolean match(String path, String event, PageInfo pageInfo) {
      return EV_REMOVE_INCIDENTS.equals(event);      
    }
    
    /**
     * Each missing object is logged and null is returned. Unlike adding, a DiagException from the
     * package or model is not caught here and leaves execute.
     */
    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      PkgIncidentsView view = (PkgIncidentsView)getView(pageInfo);
      if (view == null)
      {
        s_logger.error("view is null");
        return null;
      }
      
      PackageModel model = (PackageModel)getModel(pageInfo);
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
      
      // Reads the "Id" column of the selected rows in the incident table. A null result ends the
      // command with nothing removed.
      List<String> sels = view.getSelectedVals(pageInfo, PkgIncidentsView.INCTABLE_ID, "Id");
      if (sels == null) return null;
      List<Long> incidentIds = new ArrayList<Long>(sels.size());
      for (String idstr: sels)
      {
        // Values that do not parse are logged and skipped, and the rest are still removed. For
        // example, selections "12", "x", "15" remove [12, 15].
        try
        {
          long id = Long.parseLong(idstr);
          incidentIds.add(id);
        }
        catch (NumberFormatException e)
        {
          s_logger.error(e);
        }
      }
      // This call is made even when the list is empty, for example when every selection failed to
      // parse.
      pkg.removeIncidents(incidentIds);

      for (Long iid: incidentIds)
      {
        // Writes one activity-log entry per removed ID, after the removal call has returned.
        ActLogUtil.packageLog(pageInfo, pkg, "ACTLOG_PACKAGE_REMINC_DESC", iid);
      }
      
      model.resetData(pageInfo, 1);
      model.resetData(pageInfo, 2);

      view.setNeedRefresh(PkgIncidentsView.INCTABLE_ID, true);
      view.setNeedRefresh("dumpTbl", true);

      return null;
    }
  }
}
