/*
 * Backs the copy-out dialog: it owns a PackageModel, shows the package's files in a selectable
 * table, and serves as the "rfsBean" request attribute whose getters return remote file browse
 * settings. prepareDataForRendering copies the browse parameters of the current request and the
 * current target's host name into fields, publishes this object, then lets the base class render.
 * The nested FileProvider feeds the table from the model. PkgCopyOutController later reads the
 * checked rows of FILESTBL_ID through getSelectedVals. The page detail text is the package name.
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
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.PkgFileTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * The main view of "copy problem file/dump to host" page.
 * 
 */

public class PkgCopyOutView extends SwbTableViewBase
{
  private static final String VIEW_BEAN      = "pkgCOView";

  /**
   * Shared with PkgCopyOutController, which reads the user's selection by this ID; renaming it
   * here changes which table the controller reads.
   */
  public static final String FILESTBL_ID = "filesTbl";
  
  // model bean
  private PackageModel        m_model;
  
  // inject vars for rfs bean
  private String m_hostName = null;
  /**
   * These fields and m_hostName stay null until prepareDataForRendering runs, then hold the raw
   * request parameter of the same name, or null if the request lacks it; no value is checked.
   */
  private String m_fileName = null;
  private String m_credChoice = null;
  private String m_hostUserName = null;
  private String m_browseCriterion = null;
  private String m_curDir = null;
  private String m_header = null;
  private String m_instruction = null;
  private String m_retEvent = null;

  private static Logger s_logger = Logger.getLogger(PkgCopyOutView.class);

  /**
   * The one and only constructor.
   */
  public PkgCopyOutView()
  {
    super(SwbUrlFactory.PageID.PKG_COPYOUT, VIEW_BEAN, "PKG_COPYOUT_TITLE");

    // PkgCopyOutController casts view.getModel() to PackageModel, so the bean registered here must
    // stay a PackageModel.
    m_model = new PackageModel();
    setModelBean(m_model);

    // Rows are not held here; FileProvider asks the model for them each time the table needs a
    // count or a page.
    addTable(new PkgFileTable(FILESTBL_ID, new FileProvider(), 3));
  }

  /**
   * @see oracle.sysman.dbTarget.swb.console.SwbViewBase#getPageDetailStr(PageInfo)
   */
  protected String getPageDetailStr(PageInfo pageInfo)
  {
    try
    {
      PackageModel model = (PackageModel) getModel();
      oracle.sysman.dbTarget.swb.objmanager.Package p = model.getPackage();

      // A package that is not loaded gives a null detail string rather than an error.
      return p == null ? null : p.getName();
    }
    catch (DiagException e)
    {
      // A failure to load the package is only logged; the page then renders without the package
      // name.
      s_logger.error(e);
    }

    return null;
  }

  @Override
  protected String getPageActionTitleRscID(PageInfo pageInfo)
  {
    return null;
  }
  
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    // The no-selection warning is localized with the request's locale and set as a request
    // attribute, so page script can warn when OK is pressed with no file checked.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());    
    String noSelWarning = rsc.getString("PKG_ADD_FILES_NO_SELECTION_WARNING");
    request.setAttribute("noSelWarning", noSelWarning);
    
    // The host comes from the target in the URL, not from a request parameter, so the browse bean
    // points at the current target's host.
    String targetName = SwbUrlFactory.getTargetName(pageInfo);
    String targetHostName = SwbUtil.getHostTargetName(pageInfo, targetName); 
    
    // fileName is the same key PkgCopyOutController later reads as the destination path.
    String fileName = request.getParameter("fileName");
    String credChoice = request.getParameter("credChoice");
    String hostUserName = request.getParameter("hostUserName");
    String browseCriterion = request.getParameter("browseCriterion");
    String curDir = request.getParameter("curDir");
    String header = request.getParameter("header");
    String instruction = request.getParameter("instruction");
    String retEvent = request.getParameter("retEvent");
    
    m_hostName = targetHostName;
    m_fileName = fileName;
    m_credChoice = credChoice;
    m_hostUserName = hostUserName;
    m_browseCriterion = browseCriterion;
    m_curDir = curDir;
    m_header = header;
    m_instruction = instruction;
    m_retEvent = retEvent; 
    
    // The fields are filled before this object is published and before the base class renders, so
    // the rfsBean getters return this request's values.
    request.setAttribute("rfsBean", this);
    
    super.prepareDataForRendering(pageInfo);
  }

  // table data provider
  private class FileProvider implements ISwbTableDataProvider
  {
    /**
     * @see oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider#getNoTotalRows(PageInfo,
     *      SwbTableBean)
     */
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
    {
      // With no model the table reports zero rows; getRows returns null in the same case.
      PackageModel model = (PackageModel) getModel();
      if (model == null)
        return 0;

      // The false flag matches PkgDumpsView's full mode, where showIncrOnly is false, so all of
      // the package's files are counted rather than only incremental ones.
      return model.getNoFiles(pageInfo, tbl, 1, false);
    }

    /**
     * @see oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider#getRows(PageInfo, SwbTableBean,
     *      int, int)
     */
    public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
        throws DiagException
    {
      PackageModel model = (PackageModel) getModel();
      if (model == null)
        return null;

      // Uses the same arguments as getNoTotalRows, so the total and the paged rows describe the
      // same list.
      return model.getFiles(pageInfo, tbl, 1, false, startIdx, numRows);
    }
  }
  
  /**
   * These getters are read through the rfsBean request attribute; each returns null until
   * prepareDataForRendering has run.
   */
  public String getHostName()
  {
    return m_hostName;
  }
  
  public String getFileName()
  {
    return m_fileName;
  }
  
  public String getCredChoice()
  {
    return m_credChoice;
  }
  
  public String getHostUserName()
  {
    return m_hostUserName;
  }
  
  public String getBrowseCriterion()
  {
    return m_browseCriterion;
  }
  
  public String getCurDir()
  {
    return m_curDir;
  }
  
  public String getHeader()
  {
    return m_header;
  }
  
  public String getInstruction()
  {
    return m_instruction;
  }
  
  public String getRetEvent()
  {
    return m_retEvent;
  }

}
