/*
 * Base controller for the package tab pages. It registers forward commands for the incidents,
 * dumps and activity-log tabs, plus a command that finalizes the package. The cache-session key
 * carries the custom query parameter, so customize and read-only requests get separate cache
 * entries. refreshData decodes a numeric bitmask to choose which model data to reset and which
 * tables to mark for refresh. The finalize command lists the package files, finalizes, reloads the
 * list, and reports newly added files by full path, listing at most five.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.SwbTableControllerBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.CmdPageForward;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgFile;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * The base class for controllers to display package tabs.
 */
public abstract class PkgControllerBase extends SwbTableControllerBase
{

  // Logger
  private static Logger s_logger              = Logger
                                                  .getLogger(PkgControllerBase.class);

  public static final String   PARAM_CUSTOM        = "custom";
  /**
   * isCustomizePage accepts only this exact value; "0", any other value, or a missing parameter
   * all count as read-only.
   */
  public static final String   VAL_CUSTOMIZE_PAGE    = "1";
  public static final String   VAL_READONLY_PAGE      = "0";

  private static final String EV_FINALIZE            = "finalize";

  /**
   * Caps how many new file paths the finalize confirmation lists by name.
   */
  private final static int MAX_FILES_CONFIRMATION = 5;
  
  public PkgControllerBase(SwbUrlFactory.PageID pageId)
  {
    super(pageId);

    // Tab-switch events are mapped to page forwards here, so every subclass gets the same tab
    // navigation.
    m_cm.addCommand(new CmdPageForward("incidentsTab", 
        SwbUrlFactory.PageID.PKG_TAB_INCIDENTS));
    m_cm.addCommand(new CmdPageForward("dumpsTab", 
        SwbUrlFactory.PageID.PKG_TAB_DUMPS));
    m_cm.addCommand(new CmdPageForward("activityLogTab", 
        SwbUrlFactory.PageID.PKG_TAB_ACTLOGS));

    m_cm.addCommand(new CmdFinalizeContent());
  }

  protected String getCacheSession(PageInfo pageInfo)
  {
    String cacheSession = super.getCacheSession(pageInfo);
    Map params = pageInfo.getQueryParams();
    String name = PARAM_CUSTOM;
    String val = (String) params.get(name);

    // A missing parameter concatenates as the text null, for example "base$custom=null", while a
    // customize request gives "base$custom=1".
    cacheSession += ("$" + name + "=" + val);
    return cacheSession;
  }

  public static boolean isCustomizePage(PageInfo pageInfo)
  {
    Map params = pageInfo.getQueryParams();
    String name = PARAM_CUSTOM;
    String val = (String)params.get(name);

    return (val != null && val.equals(VAL_CUSTOMIZE_PAGE))? true: false;
  }

  public static String appendUrlCustomizePage(String url)
  {
    return SwbUrlFactory.appendParam( url, PARAM_CUSTOM, VAL_CUSTOMIZE_PAGE);
  }
 
  /**
   * Resolves the current link from the package name converted by SwbUtil.toRscID; returns null
   * when there is no package or when the model throws.
   */
  public String getCurrentLinkRscID(PageInfo pageInfo,
      Vector<Link> links)
  {
    try
    {
      PackageModel model = (PackageModel)getModel(pageInfo);
      oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
      if (pkg==null)
        return null;
      return SwbUtil.toRscID(pkg.getName());
    }
    catch (DiagException e)
    {
      s_logger.error(e);
    }
    return null;
  }  

  protected void refreshData(PageInfo pageInfo, String rft)
  {
    // No refresh target means nothing is reset.
    if (rft == null)
      return;

    try
    {
      PkgTabViewBase view = (PkgTabViewBase) getView(pageInfo);
      PackageModel model = (PackageModel) getModel(pageInfo);
      if (view == null || model == null)
        return;
      // A non-numeric value is ignored and leaves 0, so no bit matches.
      int rftval = 0;
      try
      {
        rftval = Integer.parseInt(rft);
      }
      catch (NumberFormatException e)
      {
      }
      // Each bit is tested on its own: 4 resets kind 0, 2 resets kind 2 and the dump table, and 1
      // resets kind 1 and the incident table. For example, "3" resets kinds 2 and 1 and refreshes
      // both tables.
      if ((rftval & 4) != 0)
      {
        model.resetData(pageInfo, 0);
      }      

      if ((rftval & 2) != 0)
      {
        model.resetData(pageInfo, 2);
        view.setNeedRefresh("dumpTbl", true);
      }

      if ((rftval & 1) != 0)
      {
        model.resetData(pageInfo, 1);
        view.setNeedRefresh("incidentTbl", true);
      }
    }
    catch (DiagException e)
    {
      s_logger.error(e);
    }
  }

  
  /**
   *  Finalize the package
   */
  private class CmdFinalizeContent implements ICommand
  {
    public boolean match(String path, String event, PageInfo pageInfo)
    {
      return EV_FINALIZE.equals(event);
    }

    /**
     * Returns null without finalizing when the view, model or package is absent.
     */
    public PageForward execute(PageInfo pageInfo) throws DiagException
    {
      PkgTabViewBase view = (PkgTabViewBase) getView(pageInfo);
      PackageModel model = (PackageModel) getModel(pageInfo);
      if (view == null || model == null)
        return null;
      oracle.sysman.dbTarget.swb.objmanager.Package pkg = model.getPackage();
      if (pkg == null)
        return null;

      try
      {
        // Get the files currently in the package.
        List<PkgFile> files0 = model.getFiles(pageInfo, 
            null, 0,false, 0, -1);
        // Keyed by full path; if two files share a path, the later one replaces the earlier.
        Hashtable<String, PkgFile> fileTable = new Hashtable<String, PkgFile>();
        if (files0 != null)
        {
          Iterator<PkgFile> files0It = files0.iterator();
          while (files0It.hasNext())
          {
            PkgFile f = files0It.next();
            String path = f.getFullPath();
            fileTable.put(path, f);
          }
        }

        // Call model to finalize the package
        pkg.finalizePackage(0);
        
        // Get new list of files to check how many dumps added.
        model.resetData(pageInfo, 2);      
        // The kind-2 reset comes first, so this listing is loaded again after finalizing rather
        // than reusing the earlier one.
        List<PkgFile> files1 = model.getFiles(pageInfo, 
            null, 0,false, 0, -1);
        if ( files1 == null)
          files1 = new ArrayList<PkgFile>();
        // Starts from the new list and removes every file whose path existed before, leaving only
        // the added files; before {a,b} and after {a,b,c,d} leaves {c,d}.
        List<PkgFile> remfiles = new ArrayList<PkgFile>(files1);
        Iterator<PkgFile> files1It = files1.iterator();
        while (files1It.hasNext())
        {
          PkgFile f = files1It.next();
          String path = f.getFullPath();
          PkgFile f0 = fileTable.get(path);
          if (f0 != null)
            remfiles.remove(f);
        }

        // Construct the files moved to the package
        List<String> filepaths = new ArrayList<String>(remfiles.size());
        int i=0;
        Iterator<PkgFile> remfilesIt = remfiles.iterator();
        while (remfilesIt.hasNext())
        {
          PkgFile f = remfilesIt.next();
          // Stops after five paths; with 8 new files, five are listed and i ends at 5.
          if ( i >= MAX_FILES_CONFIRMATION)
            break;
          String path = f.getFullPath();
          filepaths.add(path);
          i += 1; 
        }

        // Show the message about no.of more/old dumps
        if (i < remfiles.size())
        {
          String msgfmt = SwbUtil.getRscString(pageInfo, "PKG_FINALIZE_INFO_MOREDUMPS");
          filepaths.add (MessageFormat.format(msgfmt, new Object[]{Integer.valueOf(remfiles.size()-i)}));
        }

        // Set the message
        String msgId = "PKG_FINALIZE_INFO";
        // An empty list means finalizing added no files, so the no-dumps message is used instead.
        if (filepaths.size()==0)
          msgId = "PKG_FINALIZE_INFO_NODUMPS";
        setConfirmationMsg(pageInfo,
            msgId, null, filepaths);
      }
      catch (DiagException e)
      {
        s_logger.error(e);
        // On failure, the view's error forward is returned and the refresh marking below is
        // skipped.
        return view.handleError(pageInfo, e);
      }
      // Mark all objects that depend on this as dirty
      view.setNeedRefresh(null, true);
      model.resetData(pageInfo, 2);      
      model.resetData(pageInfo, 0);      
      model.resetData(pageInfo, 1);      

      return null;
    }
  }

  
  
}
