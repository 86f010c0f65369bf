/*
 * Renders the Dumps tab of the package detail page: a file table backed by a PackageModel, two
 * button URLs for adding incident and external files, and a switch between full and incremental
 * content. The mode lives in m_currentMode and m_fullContent. reset returns the mode to full, and
 * setViewContent, called by PkgDumpsController, changes it and installs a new primary table.
 * DumpsProvider reads m_currentMode on every count and page fetch, to ask the model for all files
 * or only incremental ones. prepareDataForRendering scans the package history to decide whether
 * the mode switch is offered.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.PkgFileTable;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgHistory;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * Package Detail Page -- [Dumps] tab view
 * 
 */

public class PkgDumpsView extends PkgTabViewBase
{
  private static final String   VIEW_BEAN        = "dumpsView";

  // Dumps table
  public static final String    FILETABLE_ID = "dumpTbl";

  /**
   * Replaced by a fresh PackageModel on every reset.
   */
  private PackageModel          m_modelBean;

  // "add files", "add external file" button url
  private String                m_addIncFilesUrl;
  private String                m_addExtFilesUrl;

  // show the full/incremental view selections
  private boolean               m_showModeChange;
  private boolean               m_fullContent;
  /**
   * Holds VIEW_FULL or VIEW_INCREMENTAL and is what DumpsProvider consults; m_fullContent is the
   * flag handed to the page.
   */
  private String                m_currentMode;

  private static Logger         s_logger      = Logger.getLogger(PkgDumpsView.class);

  /**
   * The one and only constructor.
   */
  public PkgDumpsView()
  {
    super(SwbUrlFactory.PageID.PKG_TAB_DUMPS, "PACKAGE_DETAIL", 1);

    // This initial table is later replaced by setViewContent, which adds one under the same ID.
    addTable(new PkgFileTable(FILETABLE_ID, new DumpsProvider(), 0));
    // reset runs with a null PageInfo, so fields are set the same way as on a later reset, and the
    // base reset receives that null too.
    reset(null);
  }

  public void reset(PageInfo pageInfo)
  {
    m_showModeChange = false;
    m_fullContent = false;

    // A new model is created and registered through setModelBean on each reset.
    m_modelBean = new PackageModel();
    // After a reset DumpsProvider lists all files, because the mode is full again.
    m_currentMode = PkgDumpsController.VIEW_FULL;
    setModelBean(m_modelBean);

    // The base reset runs last, after this view's own state is reinitialized.
    super.reset(pageInfo);
  }

  public void setViewContent(boolean full)
  {    
    m_fullContent = full;
    // For example setViewContent(false) sets VIEW_INCREMENTAL, and DumpsProvider then passes
    // showIncrOnly=true to the model.
    m_currentMode = full ? PkgDumpsController.VIEW_FULL: PkgDumpsController.VIEW_INCREMENTAL;
    
    // The new table keeps FILETABLE_ID, so PkgDumpsController's refresh and selection calls by
    // that ID still reach it.
    SwbTableBean tbl = new PkgFileTable(FILETABLE_ID, new DumpsProvider(),
                                        full ? 1 : 0);
    addTable(tbl);
    setPrimarayTable(tbl);
  }

  /**
   * @see ISwbPageView#prepareDataForRendering(PageInfo)
   */
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());

    // set the string for jscript
    String noSelWarning = rsc.getString("PKG_DTBL_NO_SELECTION_WARNING");
    request.setAttribute("noSelWarning", noSelWarning);

    // Both add-file URLs carry a return URL so the add pages can lead back to this tab.
    m_addIncFilesUrl = getUrlWithReturnUrl(pageInfo, SwbUrlFactory.PageID.PKG_ADD_DUMPS, null, null);
    m_addExtFilesUrl = getUrlWithReturnUrl(pageInfo, SwbUrlFactory.PageID.PKG_ADD_EXTFILE, null, null);

    PackageModel model = (PackageModel) getModel();
    if (model != null)
    {
      oracle.sysman.dbTarget.swb.objmanager.Package p = model.getPackage();
      // A null package reports ERRMSG_NO_PACKAGE, but rendering still continues to the base class
      // below.
      if (p != null)
      {
        List<PkgHistory> history = p.getPkgHistory();
        // The switch is hidden for a package with no history; it becomes visible at the first
        // entry with status 4, where the loop stops.
        if (history == null || history.size() == 0)
          m_showModeChange = false;
        else
        {
          Iterator historyIter = history.iterator();
          for (; historyIter.hasNext();)
          {
            PkgHistory h = (PkgHistory) historyIter.next();
            // incremental dumps were added to this package
            if (h.getStatus() == 4)
            {
              m_showModeChange = true;
              break;
            }
          }
        }
      }
      else
        handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_NO_PACKAGE", null, null);
    }

    // page headers ( tabs )
    super.prepareDataForRendering(pageInfo);
  }

  // table data provider
  private class DumpsProvider implements ISwbTableDataProvider
  {
    /**
     * @see oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider#getNoTotalRows(PageInfo,
     *      SwbTableBean)
     */
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
    {
      PackageModel model = (PackageModel) getModel();
      if (model == null)
        return 0;

      // The count and getRows derive this flag identically, so the paged rows agree with the
      // total.
      boolean showIncrOnly = !m_currentMode.equals(PkgDumpsController.VIEW_FULL);

      return model.getNoFiles(pageInfo, tbl, 1, showIncrOnly);
    }

    /**
     * @see oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider#getRows(PageInfo, SwbTableBean,
     *      int, int)
     */
    public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
        throws DiagException
    {
      // With no model, rows are null while the count above is 0.
      PackageModel model = (PackageModel) getModel();
      if (model == null)
        return null;

      boolean showIncrOnly = !m_currentMode.equals(PkgDumpsController.VIEW_FULL);

      return model.getFiles(pageInfo, tbl, 1, showIncrOnly, startIdx, numRows);
    }
  }

  public String getAddIncFilesURL()
  {
    return m_addIncFilesUrl;
  }

  public String getAddExtFilesURL()
  {
    return m_addExtFilesUrl;
  }

  public Boolean getViewFullContent()
  {
    return m_fullContent;
  }

  /**
   * True only if a rendering since the last reset found a history entry with status 4.
   */
  public Boolean getShowModeChange()
  {
    return m_showModeChange;
  }
  
  /**
   * Returns VIEW_FULL or VIEW_INCREMENTAL, the only two values ever assigned to the field.
   */
  public String getCurrentMode()
  {
    return m_currentMode;
  }
}
