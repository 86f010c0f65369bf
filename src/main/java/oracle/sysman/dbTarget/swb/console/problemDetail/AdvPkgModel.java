/*
 * Supplies the package list for the advanced package dialog's table. fetchData runs one package
 * search with the table's block size and sort settings, and caches both the returned IDs and the
 * Package objects. The data provider in AdvPkgView counts rows from the cached IDs and pages
 * through getPackages. getPackages returns the cached list when the whole range is requested and
 * otherwise loads the requested slice by ID. clear drops only the cached packages.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class AdvPkgModel extends SwbModelBase implements
                                             ISwbTablePageModel
{
    /**
     * IDs from the last search, in result order; row counts and paging are based on this list.
     */
    protected List<Long> m_packageIDs = null;
    
    protected List<Package> m_packages = null;

    private static Logger s_logger = Logger.getLogger(AdvPkgModel.class);

    @Override
    public void clear(PageInfo pageInfo) throws DiagException
    {
        // Only the packages are cleared; m_packageIDs keeps the IDs from the previous search.
        m_packages = null;
        super.clear(pageInfo);
    }

    public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl,
                             Object viewData) throws DiagException
    {
        // Without a table there are no paging or sort settings, so nothing is fetched and false is
        // returned.
        if (tbl == null) { return false; }

        // Get data related to the table
        int blocksize = tbl.getBlockSize();
        int sortKey = tbl.getCurrentSortKey();
        boolean ascSort = tbl.getCurrentAscSort();
        
        // Get information about the Package Manager and our context
        ProblemManager pm = ProblemManager.getInstance();
        IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);

        pageInfo.getServletRequest();

        // No predicate is built here; the search receives null.
        IDiagPredicate predicate = null;
        Result resultset = pm.searchPackages(ctx, predicate, blocksize,
                                          sortKey, ascSort);
        // A null ID list makes fetchData return false, even if packages were returned.
        m_packageIDs = resultset.getIDs();
        m_packages = resultset.getPackages();

        // Return TRUE indicating the fetch was done.
        return (m_packageIDs == null) ? false : true;
    }

    public boolean sort(PageInfo pageInfo, SwbTableBean tbl)
                 throws DiagException
    {
        // Always reports success without reordering; the order comes from the sort key passed to
        // the search in fetchData.
        return true;
    }

    /**
     * getPackages
     * 
     * Returns the packages cached by the last fetch.
     * 
     * @return                  a List of package objects.
     */
    public List<Package> getPackages()
    {
        return m_packages;
    }

    public List<Package> getPackages(PageInfo pageInfo, int startIdx, int rows)
                   throws DiagException
    {
        // e.g. with 10 cached packages, startIdx 0 and rows 10 returns the cache as is, while
        // startIdx 5 and rows 3 loads the IDs at indexes 5, 6 and 7.
        if (startIdx == 0 && rows == m_packages.size())
        {
            // all entries requested: return the cached packages
            return m_packages;
        }

        IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
        ProblemManager pm = ProblemManager.getInstance();

        //get subset of packageIds and then get packages
        List<Long> ids = new ArrayList<Long>();
        // startIdx + rows must not exceed the number of cached IDs.
        for (int i = 0; i < rows; i++)
        {
            int index = startIdx + i;
            Long id = m_packageIDs.get(index);
            ids.add(id);
        }
        return pm.getPackages(ctx, ids);
    }

    public List<Long> getPackageIDs()
    {
        return m_packageIDs;
    }
}
