/*
 * View for a problem's package selection page. It binds a ProblemModel bean and a single
 * PackagesTable whose rows come from the inner data provider. On each call the provider reads the
 * problem from that model, reports the package count for paging, and returns one slice of packages
 * chosen by start index and row count. prepareDataForRendering puts the localized no-selection
 * warning into the request before the base class renders.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.PackagesTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PrbPackagesView extends SwbTableViewBase 
{
  private static Logger s_logger = Logger.getLogger(PrbPackagesView.class );

  private final static String  VIEW_BEAN = "prbSelPkgsView";
  /**
   * ID under which the packages table is registered with the base table view.
   */
  public static final String         PKGSTBL_ID              = "pkgsTbl";
  
  /**
   * Registered as the model bean in the constructor.
   */
  private ProblemModel m_model = new ProblemModel();


  public PrbPackagesView()
  {
    super(SwbUrlFactory.PageID.PRB_SEL_PACKAGE, VIEW_BEAN, "PD_PACKAGES_HEADER");

    setModelBean(m_model);
    
    addTable(new PackagesTable(PKGSTBL_ID, new PackagesDataProvider()));
  }


  //----------------------------------------------------------------------------
  //
  //             PACKAGES DATA PROVIDER FOR PACKAGE SELECTION PAGE 
  //
  //------------------------------------------------------------------------------
  private class PackagesDataProvider implements ISwbTableDataProvider
  {
    /**
     * Gives the total row count used for paging, which is the number of packages on the current
     * problem.
     */
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
                                                            throws DiagException
    {
      
      ProblemModel model = (ProblemModel) getModel(); 
    
      Problem p = model.getProblem();
 
      List<oracle.sysman.dbTarget.swb.objmanager.Package> packages = p.getPackages();
      
      // A null package list counts as zero rows, so the table renders empty instead of failing.
      int size = (packages == null) ? 0 : packages.size(); 
      
      return size;
    }

    /**
     * Passes the full package list, together with startIdx and rows, to SwbUtil.getSubObjects,
     * which selects the page of rows to display.
     */
    public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx,
                           int rows) throws DiagException
    {
      ProblemModel model = (ProblemModel) getModel();
      
      Problem p = model.getProblem();
 
      List<oracle.sysman.dbTarget.swb.objmanager.Package> packages = p.getPackages();
      
      return SwbUtil.getSubObjects(pageInfo, packages, startIdx, rows);
    }
  }
  
  //----------------------------------------------------------------------------
  //             END OF PACKAGES DATA PROVIDER FOR PACKAGE SELECTION PAGE
  //------------------------------------------------------------------------------

  protected String getPageDetailStr(PageInfo pageInfo)
  {
    // This page supplies no detail string of its own.
    return null;
  }

  /* (non-Javadoc)
   * @see oracle.sysman.dbTarget.swb.console.ISwbPageView#prepareDataForRendering(oracle.sysman.emSDK.svlt.PageInfo)
   */
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {  
    //
    // Prepare Text Resource
    //
    HttpServletRequest request = pageInfo.getServletRequest();
    // The bundle is looked up for the request's locale, so the warning text follows the browser's
    // language.
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
                                                  request.getLocale());
    
    String noSelWarning = rsc.getString("PD_NO_PKGSEL");
    // Uses the same attribute name that PDTabViewBase uses for its incident-table warning, here
    // holding package-specific text.
    request.setAttribute("noSelWarning", noSelWarning);

    // The base rendering runs only after the warning attribute is in place.
    super.prepareDataForRendering(pageInfo);
  }
 
}
