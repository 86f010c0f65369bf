/*
 * Builds the page view that lists incidents not yet in the package, as two paged tables: excluded
 * incidents and other incidents. Both tables read from one PackageModel, which the constructor
 * creates and registers as the model bean. Each data provider fetches the whole incident list from
 * the model on every call and slices out the requested page. reset reloads the model's incident
 * data, using the same argument 1 that the package controller uses for incidents, and sets the
 * page size before the base reset runs. prepareDataForRendering puts a localized no-selection
 * warning into the request before the base class renders.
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
import oracle.sysman.dbTarget.swb.console.common.PkgIncidentTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgIncident;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * A view with tables listing the incidents that are not in the package.
 */
public class PkgAddIncidentsView extends SwbTableViewBase
{
  private static final String VIEW_BEAN = "pkgIncView";

  public static final String EXCLUDED_INCIDENTSTBL_ID = "xincidentsTbl";

  public static final String OTHER_INCIDENTSTBL_ID = "oincidentsTbl";

  /**
   * Rows per page, applied to both tables on every reset.
   */
  private static final int   BLOCK_SIZE                = 10;

  /**
   * The providers read the model through getModel() rather than through this field.
   */
  private PackageModel       m_model;

  static private Logger      s_logger                  = Logger
                                                           .getLogger(PkgAddIncidentsView.class);

  public PkgAddIncidentsView()
  {
    super(SwbUrlFactory.PageID.PKG_ADD_INCIDENTS, VIEW_BEAN,
        "PKG_ADD_INCIDENTS_TITLE");
    m_model = new PackageModel();
    setModelBean(m_model);

    // The two tables differ only in id, provider and the third argument: false here, true for the
    // other table.
    addTable(new PkgIncidentTable(EXCLUDED_INCIDENTSTBL_ID, new XIncProvider(),
        false));
    addTable(new PkgIncidentTable(OTHER_INCIDENTSTBL_ID, new OIncProvider(),
        true));
  }

  public void reset(PageInfo pageInfo)
  {
    // Argument 1 is the same reset kind the package controller pairs with refreshing the incident
    // table.
    if (m_model != null)
      m_model.resetData(pageInfo, 1);
    // The block sizes are set before super.reset, so the base reset runs with them already in
    // place.
    getTable(EXCLUDED_INCIDENTSTBL_ID).setBlockSize(BLOCK_SIZE);
    getTable(OTHER_INCIDENTSTBL_ID).setBlockSize(BLOCK_SIZE);

    super.reset(pageInfo);
  }

  /**
   * Returns the package name for the title, or null when the model has no package; a DiagException
   * is logged and also yields null rather than failing the page.
   */
  protected String getPageDetailStr(PageInfo pageInfo)
  {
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
    return "PKG_ADD_INCIDENTS_SUBTITLE";
  }

  public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
  {
    // Stored as the request attribute noSelWarning before the base rendering runs;
    // ResourceBundle.getString throws MissingResourceException if the key is absent.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(),
        request.getLocale());
    String noSelWarning = rsc.getString("PD_INCTBL_NO_SELECTION_WARNING");
    request.setAttribute("noSelWarning", noSelWarning);

    super.prepareDataForRendering(pageInfo);

  }

  /*
   * ------------------------------------------------- Data Provider
   * -------------------------------------------------
   */
  private class XIncProvider implements ISwbTableDataProvider
  {
    /**
     * Counts excluded incidents, treating a null list from the model as zero rows.
     */
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
        throws DiagException
    {
      PackageModel model = (PackageModel) getModel();
      List<PkgIncident> incidents = model.getExcludedIncidents(pageInfo);
      
      int size= (incidents==null)? 0: incidents.size();
      return size;
    }

    public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx,
        int numRows) throws DiagException
    {
      PackageModel model = (PackageModel) getModel();
      List<PkgIncident> incidents = model.getExcludedIncidents(pageInfo);

      // Fetches the full list again and returns only the window from startIdx of numRows entries.
      return SwbUtil.getSubObjects(pageInfo, incidents, startIdx, numRows);
    }

  }

  private class OIncProvider implements ISwbTableDataProvider
  {
    /**
     * Same counting as the excluded provider, but over getOtherIncidents; a null list gives zero.
     */
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
        throws DiagException
    {
      PackageModel model = (PackageModel) getModel();
      List<PkgIncident> incidents = model.getOtherIncidents(pageInfo);
      int size= (incidents==null)? 0: incidents.size();
      return size;
    }

    public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx,
        int numRows) throws DiagException
    {
      PackageModel model = (PackageModel) getModel();
      List<PkgIncident> incidents = model.getOtherIncidents(pageInfo);

      // The page window is cut from a freshly fetched list on each call.
      return SwbUtil.getSubObjects(pageInfo, incidents, startIdx, numRows);
    }
  }

}
