/*
 * Base view for the package problem dialogs. It owns one PackageModel, which is both the model
 * bean and what getModel returns, so controllers can read the package and problems without a cast.
 * Subclasses plug in the table's data provider through setTableDataProvider and set a header
 * through setHeaderID before rendering. Rendering also puts a localized no-selection warning on
 * the request.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.ProblemsTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PrbViewBase extends SwbTableViewBase
{
  private static final String VIEW_BEAN = "pkgPrbView";
  private static final String PROBLEMTABLE_ID = "problemTbl";

  // this object also acts as the model for the dialog.
  private PackageModel m_model = new PackageModel();
  private String m_header;
  
  private static Logger s_logger = Logger.getLogger(PrbViewBase.class);

  public PrbViewBase(SwbUrlFactory.PageID id, String titleId)
  {
    super(id, VIEW_BEAN, titleId);
    setModelBean(m_model);
  }

  //derivative may want to use a different provider
  public void setTableDataProvider(ISwbTableDataProvider dataProvider)
  {
    // Each call adds another table, so a subclass should call this once, as RemPrbView does in its
    // constructor.
    addTable(new ProblemsTable(PROBLEMTABLE_ID, dataProvider));
  }
  
  @Override
  public String getPageDetailStr(PageInfo pageInfo)
  {
    try
    {
      // getPackage can throw DiagException. That is logged, and the detail string comes back null.
      PackageModel model = getModel();
      oracle.sysman.dbTarget.swb.objmanager.Package p = model.getPackage();
      if(p == null) return null;
      return p.getName();
    }
    catch(DiagException e)
    {
      s_logger.error(e);
      return null;
    }
  }
  @Override
  public PackageModel getModel()
  {
    // The narrower return type is what lets PrbControllerBase use the model without casting.
    return m_model;
  }
  protected void setHeaderID(PageInfo pageInfo, String rscId)
  {
    // Stores the resolved text, not the resource ID, so this needs the current PageInfo.
    m_header = SwbUtil.getRscString(pageInfo, rscId);
  }

  public String getJSPPage()
  {
    // All subclasses use this JSP unless they override it.
    return "swb/pkgRemoveProblems";
  }

  @Override
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The bundle follows the request's locale. ResourceBundle.getString throws
    // MissingResourceException if the key is absent.
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), 
      request.getLocale());
    String noSelWarning = rsc.getString("PKG_PTBL_NO_SELECTION_WARNING");
    request.setAttribute("noSelWarning", noSelWarning);

    super.prepareDataForRendering(pageInfo);
  }

  public String getHeader() { return m_header; }
}
