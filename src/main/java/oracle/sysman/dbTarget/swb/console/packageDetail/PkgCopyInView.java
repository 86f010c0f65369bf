/*
 * Builds the copy-in dialog view: one sortable table of PkgFileCopyLog entries taken from the
 * model's getCopyOutFiles. The provider slices the entries into pages, and PkgCOFileTable turns
 * each entry into a row map. Each row holds the entry itself under COL_OBJ, which the controller
 * reads back as the selection, plus the name, path, and source and external sizes and times. Rows
 * whose external size is zero get the disabled flag set to "true".
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgFileCopyLog;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/** The view of the page to copy in files. 
 *  The view contains a table with checkbox selection of the files to copy in.
 */
public class PkgCopyInView extends SwbTableViewBase
{
  private final static String VIEW_BEAN      = "pkgCIView";
  public static final String FILESTBL_ID = "filesTbl";
  
  /**
   * These keys are shared by the row maps built in getData and the column descriptors in
   * s_columnDescTbl.
   */
  private final static String COL_FILENAME = "Filename";
  private final static String COL_PATH= "Path";
  private final static String COL_OLDSIZE = "OldSize";
  private final static String COL_NEWSIZE = "NewSize";
  private final static String COL_OLDDATE = "OldDate";
  private final static String COL_NEWDATE = "NewDate";
  // Object 
  public final static String COL_OBJ      = "Obj";
  
  /**
   * Row key whose value is the string "true" or "false", not a Boolean.
   */
  private final static String DISABLED = "disabled";
  
  private PackageModel       m_model;

  static private Logger      s_logger   = Logger
                                            .getLogger(PkgCopyInView.class);

  public PkgCopyInView()
  {
    super(SwbUrlFactory.PageID.PKG_COPYIN, VIEW_BEAN, "PKG_COPYIN_TITLE");
    m_model = new PackageModel();
    setModelBean(m_model);

    addTable(new PkgCOFileTable(FILESTBL_ID, new COFileProvider()));
  }

  public void reset(PageInfo pageInfo)
  {
    super.reset(pageInfo);
  }

  /**
   * Obtain the package name for the title.
   * 
   * @param pageInfo
   *              PageInfo object.
   * @return The name of the package
   */
  protected String getPageDetailStr(PageInfo pageInfo)
  {
    // Returns null when there is no package, or when the model throws; the error is logged.
    try
    {
      PackageModel model = (PackageModel) getModel();
      oracle.sysman.dbTarget.swb.objmanager.Package p = model.getPackage();

      if (p == null)
        return null;
      return p.getName();
    }
    catch (DiagException e)
    {
      s_logger.error(e);
    }

    return null;
  }

  protected String getPageActionTitleRscID(PageInfo pageInfo)
  {
    return "PKG_COPYIN_SUBTITLE";
  }

  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
        request.getLocale());
    // Uses the file-selection warning key rather than the incident one, under the same request
    // attribute name.
    String noSelWarning = rsc.getString("PKG_ADD_FILES_NO_SELECTION_WARNING");
    request.setAttribute("noSelWarning", noSelWarning);

    super.prepareDataForRendering(pageInfo);
  }

  /*
   * ------------------------------------------------------------ Data Tables
   * ------------------------------------------------------------
   */
  /**
   * The table containing the files to be copied into the package.
   */
  public class PkgCOFileTable extends SwbTableBean
  {
    private ISwbTableDataProvider m_dataProvider;

    public PkgCOFileTable(String id, ISwbTableDataProvider provider)
    {
      // The static s_columnDescTbl is initialized at class load, before any table is constructed;
      // rows sort by file name ascending by default.
      super(id, s_columnDescTbl, COL_FILENAME);
      setDefaultSortState(ASCENDING);
      m_dataProvider = provider;
    }

    public int getDataSize(PageInfo pageInfo, SwbTableBean tbl)
        throws DiagException
    {
      int size = m_dataProvider.getNoTotalRows(pageInfo, tbl);
      return size;
    }

    public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx,
        int numRows) throws DiagException
    {
      List<?> files = m_dataProvider.getRows(pageInfo, tbl, startIdx, numRows);
      // An empty or missing page yields null rather than an empty array.
      if (files == null || files.size() == 0)
        return null;

      PackageModel model = (PackageModel) PkgCopyInView.this.getModel();
      if (model == null)
        return null;

      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
          request.getLocale());
      rsc.getString("FILE_SIZE_FORMAT");

      Map[] tblArray = new HashMap[numRows];
      for (int i = 0; i < numRows; i++)
      {
        // Entries come from getCopyOutFiles through the provider, so each is a PkgFileCopyLog.
        PkgFileCopyLog p = (PkgFileCopyLog) files.get(i);
        HashMap<String, Object> tmpData = new HashMap<String, Object>();
        // If a getter throws, the error is logged and the row is still stored with whatever keys
        // were already put.
        try
        {
          tmpData.put(COL_OBJ, p);
          tmpData.put(COL_FILENAME, p.getSrcName());
          tmpData.put(COL_PATH, p.getExtPath());

          // Source values fill the Old columns and external values fill the New columns; sizes are
          // stored as formatted strings even in the number columns.
          long size = p.getSrcSize();
          String sizeStr = SwbUtil.getSizeStr(pageInfo, size);
          tmpData.put(COL_OLDSIZE, sizeStr);
          tmpData.put(COL_OLDDATE, p.getSrcTime());
          size = p.getExtSize();
          sizeStr = SwbUtil.getSizeStr(pageInfo, size);
          tmpData.put(COL_NEWSIZE, sizeStr);
          tmpData.put(COL_NEWDATE, p.getExtTime());
          // By this point size holds the external size, so an external size of 0 disables the row,
          // while a nonzero one gives "false".
          tmpData.put(DISABLED, (size==0)? "true": "false" );
        }
        catch (DiagException e)
        {
          s_logger.error(e);
        }

        tblArray[i] = tmpData;
      }

      return tblArray;
    }
  }

  /**
   * Each descriptor's key must match a key put into the row maps by getData.
   */
  private static SwbTableBean.ColumnDesc[] s_columnDescTbl =
  {

    SwbTableBean.TextColumn(3,  COL_FILENAME, "PKG_DTBL_COL_FILE_NAME"),
    SwbTableBean.TextColumn(3, COL_PATH, "PKG_DTBL_COL_FILE_PATH"),
    SwbTableBean.NumberColumn(-1, COL_OLDSIZE, "PKG_DTBL_COL_OLDFILE_SIZE"),
    SwbTableBean.TextColumn(-1, COL_OLDDATE, "PKG_DTBL_COL_OLDFILE_DATE"),
    SwbTableBean.NumberColumn(-1, COL_NEWSIZE, "PKG_DTBL_COL_NEWFILE_SIZE"),
    SwbTableBean.TextColumn(-1, COL_NEWDATE, "PKG_DTBL_COL_NEWFILE_DATE")
  };

  
  /**
   *  A provider to supply data to the files table. 
   */
  private class COFileProvider implements ISwbTableDataProvider
  {
    /**
     * Counts entries from getCopyOutFiles, treating null as zero rows.
     */
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
        throws DiagException
    {
      PackageModel model = (PackageModel)getModel();
      List<PkgFileCopyLog> files = model.getCopyOutFiles();
      int size= (files==null)? 0: files.size();
      return size;
    }

    public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int rows)
        throws DiagException
    {
      PackageModel model = (PackageModel)getModel();
      List<PkgFileCopyLog> files = model.getCopyOutFiles();
      // The full list is fetched again, and only the startIdx window of rows entries is returned.
      return SwbUtil.getSubObjects( pageInfo, files, startIdx, rows);
    }

  }
}
