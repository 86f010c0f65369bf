/*
 * Searches problem-diagnostic packages for the home packages tab and keeps the results for a paged
 * table. With more than one member target, fetchData queries each target separately, concatenates
 * their IDs and packages, and combines their summaries; otherwise it queries the session context
 * once. fetchData fills the summary, ID and package fields that sort, getPackages, getPackageIDs
 * and getSummary later read, so it must run first. A page request that exactly matches the cached
 * package list reuses it; any other page loads packages by sliced IDs.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.TargetTopologyHelper;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PackagesModel extends SwbModelBase implements ISwbTablePageModel
{
    /**
     * IDs from the last fetchData; null when the search found nothing, including when every target
     * in multi-target mode returned none.
     */
    protected List<Long> m_packageIDs = null;
    protected List<Package> m_packages = null;
    protected IDiagSummary m_summary;

    private static Logger s_logger = Logger.getLogger(PackagesModel.class);
    
    /**
     * Drops only the cached packages; the ID list and summary stay until the next fetchData.
     */
    public void clear(PageInfo pageInfo) throws DiagException {
        m_packages = null;
        super.clear(pageInfo);
    }

    /**
     * Returns true only when an ID list was obtained. The single-target path also returns false
     * when no summary exists, leaving the previous IDs and packages in place.
     */
    public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData) throws DiagException {
        PackagesView view = (PackagesView)viewData;
        String searchtext = view.getSearchText();
        // Defaults used when no table bean is passed; otherwise the table's block size and sort
        // settings win.
        int blocksize = 30;
        int sortKey = 3;
        boolean ascSort = false;
        if ( null != tbl ) {
            blocksize = tbl.getBlockSize();
            sortKey = tbl.getCurrentSortKey();
            ascSort = tbl.getCurrentAscSort();
        }
        
        ProblemManager pm = ProblemManager.getInstance();
        IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);

        // An empty search becomes null so no predicate is built; non-empty text is wrapped in
        // percent signs, e.g. "disk" becomes "%disk%".
        if ( searchtext != null ) {
            if ( searchtext.length() == 0 ) {
                searchtext = null;
            } else {
                searchtext = "%" + searchtext + "%";
            }
        }
        // multiple targets: getting targets from TargetTopologyHelper class
        List<Target> targets = new TargetTopologyHelper(pageInfo).getMemberTargets();

        // Only two or more member targets take the aggregated path; null, zero or one target falls
        // through to the session context.
        if(targets != null && targets.size() > 1){

           AggregateDiagSummary summary = new AggregateDiagSummary();
           List<Long> tgtPackageIDs = new ArrayList<Long>();
           List<Package> tgtPackages = new ArrayList<Package>();
           HttpServletRequest req = pageInfo.getServletRequest();
           for(Target t : targets){

              // Each target gets its own context built from the current request, so its summary
              // and search are scoped to that target.
              IDiagContext perTgtCtx = pm.createSessionContext(req, t.getTargetType(), t.getTargetName());
              summary.add(pm.getSummary(perTgtCtx));
              IDiagPredicate predicate = null;
              if ( searchtext != null ) {
                  predicate = pm.getPredicate(perTgtCtx);
                  predicate.setRelation(2);
                  predicate.set(7, 6, searchtext);
                  predicate.or(8, 6, searchtext);
              }
              Result resultset = pm.searchPackages(perTgtCtx, predicate, blocksize, sortKey, ascSort);
              List<Long> packageIDs = resultset.getIDs();
              List<Package> packages = resultset.getPackages();
              // Results are appended in target order and are not re-sorted here; sort() orders the
              // combined list afterwards.
              if ( packageIDs != null ) {
                 tgtPackageIDs.addAll(packageIDs);
              }
              if ( packages != null ) {
                 tgtPackages.addAll(packages);
              }
           }

           m_summary = summary;

           // Empty combined lists become null so fetchData reports no data, as it does in the
           // single-target path.
           m_packageIDs = tgtPackageIDs.isEmpty()?null:tgtPackageIDs;
           m_packages = tgtPackages.isEmpty()?null:tgtPackages;
       }
       else {
           m_summary = pm.getSummary(ctx);
           if ( m_summary == null ) {
               return false;
           }
           IDiagPredicate predicate = null;
           if ( searchtext != null ) {
               predicate = pm.getPredicate(ctx);
               predicate.setRelation(2);
               predicate.set(7, 6, searchtext);
               predicate.or(8, 6, searchtext);
           }
           Result resultset = pm.searchPackages(ctx, predicate, blocksize, sortKey, ascSort);
           m_packageIDs = resultset.getIDs();
           m_packages = resultset.getPackages();
        }

        return (m_packageIDs != null);
    }

    public boolean sort(PageInfo pageInfo, SwbTableBean tbl) throws DiagException {

       /* table sorting for multiple targets is done using m_packages member object */
        if(m_packages != null && new IsMultiTarget().isSatisfied(pageInfo, null)){
           // Only the multi-target combined list is sorted in memory; single-target order comes
           // from the sort key passed to searchPackages.
           SwbUtil.sort(m_packages, Package.getComparator(tbl.getCurrentSortKey(), tbl.getCurrentAscSort()));
        }
        return true;
    }

    public List<oracle.sysman.dbTarget.swb.objmanager.Package> getPackages() {
       return m_packages;
    }
    
    public List<Package> getPackages(PageInfo pageInfo, int startIdx, int rows) throws DiagException {
        // Reuses the cached list when the page starts at 0 and covers it exactly, e.g. 12 cached
        // packages and rows = 12.
        if ( startIdx == 0 && m_packages != null && rows == m_packages.size() ) {
            return m_packages;
        }

        if ( m_packageIDs == null ) {
            return null;
        }

        // Other pages are loaded through the session context from the IDs in [startIdx, startIdx +
        // rows).
        IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
        ProblemManager pm = ProblemManager.getInstance();
        List<Long> ids = new ArrayList<Long>();
        // startIdx + rows must not exceed the ID count, or get throws IndexOutOfBoundsException.
        for (int i= 0; i<rows; i++){
            Long id = m_packageIDs.get(startIdx+i);
            ids.add(id);
        }
        return pm.getPackages(ctx, ids);
    }
    
    public List<Long> getPackageIDs() {
        return m_packageIDs;
    }

    public IDiagSummary getSummary() {
        return m_summary;
    }
}
