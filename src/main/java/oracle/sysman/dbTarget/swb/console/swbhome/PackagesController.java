/*
 * Handles the packages tab of the home page: a search command, a selection command for the delete
 * event, and a command for the confirmed delete. Deleting takes two requests. handleSelected
 * gathers the chosen rows into TargetID items and shows a yes/no confirmation page. Its Yes event
 * then reaches CmdDeletePackages, which reads those items back, deletes any registered correlated
 * remote packages and then each local package, and refreshes the tab data afterwards.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.CmdSelection;
import oracle.sysman.dbTarget.swb.console.common.ConfirmationModel;
import oracle.sysman.dbTarget.swb.console.common.TargetID;
import oracle.sysman.dbTarget.swb.console.common.TargetTopologyHelper;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.RemotePackage;
import oracle.sysman.emSDK.page.cfm.ConfirmationPageData;
import oracle.sysman.emSDK.page.cfm.ConfirmationPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Controller for the packages tab of the home page.
 */
public class PackagesController extends HomeControllerBase
{
  /* Events */
  private static final String EV_DELETE_PACKAGES = "deletePackages";    //$NON-NLS-1$

  /**
   * This is the Yes event of the confirmation page, formed by appending "Yes" to the plain delete
   * event. CmdDeletePackages matches only this name, so the first delete click never deletes
   * anything by itself.
   */
  private static final String EV_DELETE_PACKAGES_CONF = EV_DELETE_PACKAGES
                                                        + "Yes";        //$NON-NLS-1$

  private static Logger       s_logger           = Logger
                                                   .getLogger(PackagesController.class);

  /**
   * Constructor. Will register commands for the recurring events.
   */
  public PackagesController()
  {
    super(SwbUrlFactory.PageID.HOME_TAB_PACKAGES);

    addCommand(new CmdSearch());
    // The plain delete event is bound to the selection command with the "ID" column. The
    // confirmed-delete command below is reached only through the Yes event named in the
    // confirmation model built by handleSelected.
    addCommand(new CmdSelection(this, EV_DELETE_PACKAGES,
      SwbUrlFactory.PageID.HOME_TAB_PACKAGES, null, "ID", //$NON-NLS-1$
      "id", null)); //$NON-NLS-1$
    addCommand(new CmdDeletePackages());
  }

  /**
   * @see oracle.sysman.dbTarget.swb.console.ControllerBase#createView()
   */
  @Override
  public ISwbPageView createView()
  {
    return new PackagesView();
  }

  /**
   * Asks for confirmation before deleting the selected packages.
   */
  @Override
  public PageForward handleSelected(PageInfo pageInfo, String tableId,
    SwbUrlFactory.PageID page, String col_id, String argname,
    HashMap<String, String> args)
    throws DiagException
  {
    // collect the selected packages together with their targets
    List<TargetID> targetIDs = new ArrayList<TargetID>();
    // Maps each selected item to its package name, so the confirmation text can list names while
    // the model itself carries only TargetID items.
    Map<TargetID, String> targetIDtoName = new HashMap<TargetID, String>();

    PackagesView viewBean = (PackagesView) getView(pageInfo);
    boolean hasMain = false;

    if (viewBean != null)
    {
      // Each call returns one list per column for the selected rows. The same index across the
      // lists is taken to be the same table row.
      List<Object> pkgIDs = viewBean.getSelectedVals(pageInfo, tableId, col_id);
      List<Object> pkgNames = viewBean.getSelectedVals(pageInfo, tableId,
        "Name"); //$NON-NLS-1$
      List<Object> tgtNames = viewBean.getSelectedVals(pageInfo, tableId,
        "Instance"); //$NON-NLS-1$
      List<Object> tgtTypes = viewBean
          .getSelectedVals(pageInfo, tableId,
            "TargetType_hidden"); //$NON-NLS-1$
      List<Object> pkgIsMains = viewBean.getSelectedVals(pageInfo, tableId,
        "IsMain_hidden"); //$NON-NLS-1$

      // A null multi-value id list is treated as a single selection, so each column is read again
      // as one value.
      if (pkgIDs == null)// single selection
      {
        Object pkgID = viewBean.getSelectedVal(pageInfo, tableId, col_id);
        Object pkgName = viewBean.getSelectedVal(pageInfo, tableId,
          "Name"); //$NON-NLS-1$
        Object tgtName = viewBean.getSelectedVal(pageInfo, tableId,
          "Instance"); //$NON-NLS-1$
        Object tgtType = viewBean
            .getSelectedVal(pageInfo, tableId,
              "TargetType_hidden"); //$NON-NLS-1$
        Object isMain = viewBean.getSelectedVal(pageInfo, tableId,
          "IsMain_hidden"); //$NON-NLS-1$

        // A row is kept only if its id is a Long and its name, target name and target type are
        // Strings; otherwise it is logged and skipped. A missing or non-Boolean main flag counts
        // as false.
        if ((pkgID instanceof Long) && (pkgName instanceof String)
            && (tgtName instanceof String) && (tgtType instanceof String))
        {
          TargetID tgtId = new TargetID((String) tgtName, (String) tgtType,
            (Long) pkgID);

          targetIDs.add(tgtId);
          targetIDtoName.put(tgtId, (String) pkgName);
          hasMain = isMain instanceof Boolean && ((Boolean) isMain).booleanValue();
        }
        else
        {
          s_logger.error("disregarding package " + pkgID + " on target "
            + tgtType + " " + tgtName);
        }
      }
      else if (tgtNames != null && tgtTypes != null)
      {
        // The loop runs to the shortest of the id, target-name and target-type lists, so a shorter
        // list does not cause an index overrun. For example, 3 ids and names with only 2 target
        // types gives 2 rows.
        int _PKG_C = Math.min(pkgIDs.size(),
          Math.min(tgtNames.size(), tgtTypes.size()));

        for (int pkgI = 0; pkgI < _PKG_C; pkgI++)
        {
          Object pkgID = pkgIDs.get(pkgI);
          Object pkgName = pkgNames.get(pkgI);
          Object tgtName = tgtNames.get(pkgI);
          Object tgtType = tgtTypes.get(pkgI);
          Object isMain = pkgIsMains.get(pkgI);

          if ((pkgID instanceof Long) && (pkgName instanceof String)
              && (tgtName instanceof String) && (tgtType instanceof String))
          {
            TargetID tgtId = new TargetID((String) tgtName, (String) tgtType,
              (Long) pkgID);

            targetIDs.add(tgtId);
            targetIDtoName.put(tgtId, (String) pkgName);
            // The flags are OR-ed, so a single main package anywhere in the selection is enough to
            // add the extra tip to the confirmation page.
            hasMain |= isMain instanceof Boolean
                && ((Boolean) isMain).booleanValue();
          }
          else
          {
            s_logger.error("disregarding package " + pkgID + " on target "
              + tgtType + " " + tgtName);
          }
        }
      }
      else
        s_logger.error("packages table has selected ids, but no target ids");
    }

    // If no row survived validation, returning null shows no confirmation page and deletes
    // nothing.
    if (targetIDs.isEmpty())
      return null;

    // Build the string for displaying the names of the packages selected
    StringBuffer pkgNamesVal = new StringBuffer();
    // Names are joined with commas in selection order, with no spaces; packages "a" and "b" give
    // "a,b".
    for (TargetID tgtID : targetIDs)
    {
      if (pkgNamesVal.length() > 0)
        pkgNamesVal.append(',');
      pkgNamesVal.append(targetIDtoName.get(tgtID));
    }

    ConfirmationModel model = new ConfirmationModel();
    model.setPageType(ConfirmationModel.PageType.YESNO);
    model.setYesEventName(EV_DELETE_PACKAGES_CONF);
    model.setNoEventName("doLoad"); //$NON-NLS-1$
    model.setHelpTopic(SwbUrlFactory.getHelpTopic(SwbUrlFactory.PageID.HOME_TAB_PACKAGES));

    HttpServletRequest req = pageInfo.getServletRequest();
    ResourceBundle msgs = ResourceBundle.getBundle(SwbMsg.class.getName(),
      req.getLocale());
    // MessageFormat fills the message's {0} argument with the joined package names.
    model.setQuestionText(MessageFormat.format(
      msgs.getString("DELETE_PACKAGES_MSG"), pkgNamesVal.toString())); //$NON-NLS-1$
    // The extra tip from RPKGS_DELETEMAIN_TIP is shown only when a main package is among the
    // items.
    if (hasMain)
      model.setPostQuestionText(msgs.getString("RPKGS_DELETEMAIN_TIP")); //$NON-NLS-1$
    model.setReturnURL(SwbUrlFactory.getUrl(req,
      SwbUrlFactory.PageID.HOME_TAB_PACKAGES, null));
    // CmdDeletePackages reads these TargetID items back from the confirmation data on the Yes
    // event, so they define exactly what gets deleted.
    model.setItems(targetIDs);

    return SwbUtil.showConfirmation(pageInfo, model);
  }

  /**
   * This class can handle search commands for Packages page.
   */
  private class CmdSearch implements ICommand
  {
    /**
     * Returns true if this command can handle the passed-in eventName.
     * 
     * @param path
     * @param eventName
     *          the eventName event name
     * @param pageInfo
     * @return true if this command can handle the passed-in event name, false
     *         otherwise
     */
    public boolean match(String path, String eventName, PageInfo pageInfo)
    {
      return "search".equals(eventName); //$NON-NLS-1$
    }

    /**
     * Execute this command.
     * 
     * @param pageInfo
     * @return a PageForward, or null
     */
    public PageForward execute(PageInfo pageInfo)
      throws DiagException
    {
      PackagesView view = (PackagesView) getView(pageInfo);
      Map params = pageInfo.getQueryParams();
      String searchtext = (String) params.get("searchtext"); //$NON-NLS-1$

      // Return error
      if (view == null)
        return null;
      // A missing or empty search text returns the error page and leaves the view's previous
      // search text unchanged.
      if ((searchtext == null) || (searchtext.length() == 0))
        return view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER,
          "ERRMSG_EMPTY_SRCHTEXT", null, null); //$NON-NLS-1$

      // Search with non empty text
      view.setSearchText(searchtext);
      // Only this flag makes the new search text take effect; the search itself is not run here.
      view.setNeedRefresh(null, true);

      return null;
    }
  }

  /**
   * This class can handle deleting press commands for packages page.
   */
  private class CmdDeletePackages
    implements ICommand
  {
    /**
     * Returns true if this command can handle the passed-in eventName.
     * 
     * @param path
     * @param eventName
     *          the eventName event name
     * @param pageInfo
     * @return true if this command can handle the passed-in event name, false
     *         otherwise
     */
    public boolean match(String path, String eventName, PageInfo pageInfo)
    {
      return EV_DELETE_PACKAGES_CONF.equals(eventName);
    }

    /**
     * Execute this command.
     * 
     * @param pageInfo
     * @return a PageForward, or null
     */
    public PageForward execute(PageInfo pageInfo)
      throws DiagException
    {
      ConfirmationPageData cpd = ConfirmationPageUtils
          .getConfirmationPageData(pageInfo.getServletRequest());

      // Any other kind of confirmation data is ignored, and the method falls through to return
      // null without deleting or refreshing.
      if (cpd instanceof ConfirmationModel)
      {
        // Declared outside the try so the catch can put the id of the item being processed into
        // the failure message.
        TargetID tgtID = null;
        try 
        {
          ProblemManager pm = ProblemManager.getInstance();
          IDiagContext ctx = null;
  
          // iterate through all selected items
          List targetIDs = ((ConfirmationModel) cpd).getItems();
          for (Object tgtIDObj : targetIDs)
          {
            if (tgtIDObj instanceof TargetID)
            {
              tgtID = (TargetID) tgtIDObj;
              
              String tgtName = tgtID.getTargetName();
              String tgtType = tgtID.getTargetType();
              
              // (re-)create the diag context, if applicable
              if (ctx == null || !tgtName.equals(ctx.getTargetName())
                  || !tgtType.equals(ctx.getTargetType()))
              {
                ctx = pm.createSessionContext(pageInfo.getServletRequest(), tgtType, tgtName);
              }
              oracle.sysman.dbTarget.swb.objmanager.Package pkg = 
                pm.getPackage(ctx, tgtID.getID());
              if (pkg != null)
              {
                try
                {
                  // Correlated remote packages are removed before the local one. Only registered
                  // remote packages whose fetchRemote returns true are deleted, and each remote
                  // failure is logged so the other remotes are still tried.
                  if (pkg.hasCorrelatedPackages())
                  {
                    List<RemotePackage> remotePkgs = pm.getRemotePackages(ctx,
                      pkg, new TargetTopologyHelper(pageInfo).getRemoteTargets());
                    
                    for (RemotePackage remotePkg : remotePkgs)
                    {
                      try
                      {
                        if (remotePkg.isRegistered())
                        {
                          if (remotePkg.fetchRemote(pageInfo))
                            remotePkg.getPackage().delete();
                        }
                      }
                      catch (DiagException dx)
                      {
                        s_logger.error(dx.getMessage(), dx);
                      }
                    }
                  }
                }
                catch (DiagException dx)
                {
                  s_logger.error(dx.getMessage(), dx);
                }
  
                // A DiagException from this call goes to the outer catch and stops the loop. Items
                // already deleted stay deleted, and the remaining items are not tried.
                pkg.delete();
              }
            }
          }
        }
        catch (DiagException dx)
        {
          // The "@" prefix on the message passed to handleError is kept as the existing code
          // builds it, around the formatted PACKAGE_FAILURE text.
          PackagesView view = (PackagesView) getView(pageInfo);
          HttpServletRequest req = pageInfo.getServletRequest();
          ResourceBundle msgs = ResourceBundle.getBundle(
              SwbMsg.class.getName(), req.getLocale());
          String msg = MessageFormat.format(msgs
              .getString("PACKAGE_FAILURE"), tgtID.getID()); //$NON-NLS-1$        

          return view.handleError(pageInfo, dx.getErrCode(), "@" + msg, null,
              null);
        }
        finally
        {
          // Runs after success and after failure, including when the catch has already chosen to
          // return the error page, so the tab shows what was actually deleted.
          refreshData(pageInfo);
        }
      }
      return null;
    }
  }
}
