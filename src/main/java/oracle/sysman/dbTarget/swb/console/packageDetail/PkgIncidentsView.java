/*
 * Renders the package incidents tab as one paged table of the package's included incidents, plus a
 * localized no-selection warning and a link for adding incidents. The table gets its rows from an
 * inner data provider that reads from the view's own PackageModel. The row count and the page
 * slices both come from the same included-incident list. prepareDataForRendering sets the warning
 * attribute and the link URL before handing over to the base class.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.PkgIncidentTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgIncident;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PkgIncidentsView extends PkgTabViewBase
{

  /*--------------------------------------------------------------------------
   * Constants
   */
  public final static String INCTABLE_ID = "incidentTbl";  

  /*--------------------------------------------------------------------------
   * Members
   */
  private PackageModel m_modelBean = new PackageModel();
  
  /**
   * Stays null until prepareDataForRendering runs, so getAddIncidentsUrl returns null before then.
   */
  private String m_addIncidentsUrl;
  
  private static Logger s_logger = Logger.getLogger(PkgIncidentsView.class);
  
  /*------------------------------------------------------------------------
   * Construction
   */
  public PkgIncidentsView()
  {
    super(SwbUrlFactory.PageID.PKG_TAB_INCIDENTS, "PACKAGE_DETAIL", 0);
    
    // Registers the model with the base class, so base code and the data provider work on the same
    // PackageModel.
    setModelBean(m_modelBean);    

    //  Create incidents table
    addTable(new PkgIncidentTable(INCTABLE_ID, new IncidentsDataProvider(), false));
  }

  /*------------------------------------------------------------------------
   * Interface methods implementation
   */
  @Override
  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle   rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
    // ResourceBundle.getString throws MissingResourceException if the key is missing from the
    // locale's bundle.
    String noSelWarning = rsc.getString("PKG_INCTBL_NO_SELECTION_WARNING");    
    request.setAttribute("noSelWarning", noSelWarning);
    
    // The URL carries a return URL, so the add-incidents page can lead back to this tab.
    m_addIncidentsUrl = getUrlWithReturnUrl(pageInfo, SwbUrlFactory.PageID.PKG_ADD_INCIDENTS, null, null);

    // Called last, after the request attribute and URL are in place for the base class's rendering
    // work.
    super.prepareDataForRendering(pageInfo);
  }

  
  /*-----------------------------------------------------------------------
   * Table data providers
   */
  private class IncidentsDataProvider implements ISwbTableDataProvider {
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl) 
          throws DiagException
    {
      List<PkgIncident> incidents = 
        m_modelBean.getIncidents(pageInfo, PackageModel.PKGINCIDENT_INCLUDED);
      // A null list counts as zero rows, so the table shows as empty.
      int size = (incidents == null) ? 0 : incidents.size();
      return size;
    }

    public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
          throws DiagException
    {
      List<PkgIncident> incidents = 
        m_modelBean.getIncidents(pageInfo, PackageModel.PKGINCIDENT_INCLUDED);
      // SwbUtil.getSubObjects cuts out the current page using the table's start index and row
      // count.
      return SwbUtil.getSubObjects(pageInfo, incidents, startIdx, numRows);
    }
  }
  
  /**
   * @return URL of the page for adding incidents to the package
   */
  public String getAddIncidentsUrl()
  {
    return m_addIncidentsUrl;
  }
}
