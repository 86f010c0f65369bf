/*
 * Backs the add-files dialog with two paged PkgFileTable tables, excluded files and other files.
 * Their providers query the view's model with different selector values: 3 for excluded, 4 for
 * other. The controller reads selections from these tables through the public ID constants. Before
 * rendering, a localized no-selection warning is placed on the request, and reset clears the
 * model's data before the base reset.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.PkgFileTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgFile;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PkgAddFilesView
    extends SwbTableViewBase
{
  private static final String VIEW_BEAN          = "pkgFileView";
  /**
   * These IDs are public because PkgAddFilesController reads the selected rows by the same
   * constants, so a change here carries over to the controller.
   */
  public static final String  EXCLUDED_FILESTBL_ID = "xfilesTbl";
  public static final String  OTHER_FILESTBL_ID = "ofilesTbl";

  private PackageModel        m_model            = new PackageModel();
  private static Logger       s_logger           = Logger
                                                     .getLogger(PkgAddFilesView.class);

  public PkgAddFilesView()
  {
    super(SwbUrlFactory.PageID.PKG_ADD_DUMPS, VIEW_BEAN,
        "PKG_ADD_FILES_TITLE");
    setModelBean(m_model);
    // Both tables get 2 as their third constructor argument; the two providers differ in the
    // values they pass to the model.
    addTable(new PkgFileTable(EXCLUDED_FILESTBL_ID , new XFileProvider(),
                            2));
    addTable(new PkgFileTable(OTHER_FILESTBL_ID, new OFileProvider(),
                           2));
  }

  public void reset(PageInfo pageInfo)
  {
    // Model data is reset first, so the base reset runs after the model has been cleared.
    if (m_model != null)
      m_model.resetData(pageInfo, 2);
    super.reset(pageInfo);
  }

  protected String getPageDetailStr(PageInfo pageInfo)
  {
    return null;
  }

  /**
   * Same resource key the controller passes as its subtitle, so the dialog subtitle and the action
   * title match.
   */
  protected String getPageActionTitleRscID(PageInfo pageInfo)
  {
    return "PKG_ADD_FILES_SUBTITLE";
  }

  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The bundle is looked up in the request locale; a missing warning key throws
    // MissingResourceException before base rendering runs.
    java.util.ResourceBundle rsc = java.util.ResourceBundle.getBundle(
        SwbMsg.class.getName(), request.getLocale());
    String noSelWarning = rsc.getString("PKG_ADD_FILES_NO_SELECTION_WARNING");
    request.setAttribute("noSelWarning", noSelWarning);
    super.prepareDataForRendering(pageInfo);
  }

  /**
   * Implementation of query table data provider.
   * 
   */
  private class XFileProvider
      implements ISwbTableDataProvider
  {
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
        throws DiagException
    {
      PackageModel model = (PackageModel) getModel();
      // With no model, the table shows zero rows and gets a null row list.
      if (model == null)
        return 0;
      // Counts through getNoFiles with 3 and false, the same values getRows passes, so the count
      // and the pages describe one set.
      return model.getNoFiles(pageInfo, tbl, 3,
          false);
    }

    public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx,
        int numRows) throws DiagException
    {
      PackageModel model = (PackageModel) getModel();
      if (model == null)
        return null;
      return model.getFiles(pageInfo, tbl, 3, false,
          startIdx, numRows);
    }
  }

  private class OFileProvider
      implements ISwbTableDataProvider
  {
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
        throws DiagException
    { 
      PackageModel model = (PackageModel) getModel();
      if (model == null)
        return 0;
      // Counts by fetching with start 0 and row count -1 and taking the list size; a null list
      // counts as zero.
      List<PkgFile> files = model.getFiles(pageInfo, tbl, 4,
                                           false, 0, -1);
      return files == null ? 0 : files.size();
    }

    public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
        throws DiagException
    {
      PackageModel model = (PackageModel) getModel();
      if (model == null)
        return null;
      // Pages with the same 4 and false as the count, so both describe one set.
      return model.getFiles(pageInfo, tbl, 4,
                             false, startIdx, numRows);
    }
  }
}
