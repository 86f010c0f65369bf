/*
 * Home packages tab view that owns a PackagesModel and registers a paged packages table whose data
 * provider reads the row count and rows from that model. It holds the search text between the
 * search request and the next fetch. getViewData returns the view itself, which the model casts
 * back to read that text. Before rendering it stores a localized no-selection warning on the
 * request and the URL for creating an empty package.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.PackagesTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PackagesView extends HomeTabViewBase
{
    private static final String PKGTABLE_ID ="packageTbl";

    private PackagesModel m_modelBean;

    private String m_createEmptyPackageUrl;

    /**
     * Pending search text; getSearchText consumes it so each value drives one fetch only.
     */
    private String m_searchText = null;
    
    private static Logger s_logger = Logger.getLogger(PackagesView.class);

    public PackagesView() {
        super(SwbUrlFactory.PageID.HOME_TAB_PACKAGES, "SUPPORTWORKBENCH", 2);
        // create model
        m_modelBean = new PackagesModel();
        setModelBean(m_modelBean);
        // create data provider for paged table
        addTable(new PackagesTable(PKGTABLE_ID, new PackagesDataProvider(), false));
    }

    private class PackagesDataProvider implements ISwbTableDataProvider {

        /**
         * The total row count is the number of fetched IDs, or 0 when the last fetch found none.
         */
        public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl) throws DiagException {
            List ids = m_modelBean.getPackageIDs();
            int size = (ids == null) ? 0 : ids.size();
            return size;
        }

        public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) throws DiagException {
            return m_modelBean.getPackages(pageInfo, startIdx, numRows);
        }
    }

    public void setSearchText(String search) {
        m_searchText = search;
    }

    /**
     * Clearing on read means a later fetch without newly set text searches with no filter.
     */
    public String getSearchText() {
        String srchText = m_searchText;
        m_searchText = null;
        return srchText;
    }
    
    public IDiagSummary getSummary() {
        return m_modelBean.getSummary();
    }
    
    @Override
    protected Object getViewData(PageInfo pageInfo) {
        // PackagesModel.fetchData casts this object to PackagesView to read the search text.
        return this;
    }
    
    public void prepareDataForRendering(PageInfo pageInfo) throws DiagException {
        //generate message for no selection case
        HttpServletRequest request = pageInfo.getServletRequest();
        // The bundle follows the request locale; getString throws MissingResourceException if the
        // key is absent.
        ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
        String noSelWarning = rsc.getString("PTBL_NO_SELECTION_WARNING");
        request.setAttribute("noSelWarning", noSelWarning);
        
        // url for creating an empty package
        m_createEmptyPackageUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PageID.CREATE_EMPTY_PACKAGE, null);
        super.prepareDataForRendering(pageInfo);
    }
    public String getCreateEmptyPackageurl(){
        return m_createEmptyPackageUrl;
    }

}
