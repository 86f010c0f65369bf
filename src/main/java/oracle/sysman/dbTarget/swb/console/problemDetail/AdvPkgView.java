/*
 * Implements the advanced package dialog's view on top of AdvPkgViewBase. The constructor installs
 * an AdvPkgModel and a packages table whose data provider reads row counts and row pages from that
 * model. prepareDataForRendering requires at least one problem and fills in a default package
 * name, unless the controller has already cached one through setPkgInfo. The static
 * makeDefaultPkgName helpers get that default from the problem manager using the problems' IDs.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.PackagesTable;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * AdvPkgView
 * 
 * Implements a view for the advanced package dialog.
 */
public class AdvPkgView extends AdvPkgViewBase
{
    private static final String PKGTABLE_ID = "packageTbl";
    
    private static Logger s_logger = Logger.getLogger(AdvPkgView.class);
    
    /**
     * Name and description as last submitted, so the form can be shown again after a validation
     * error; a null name is replaced by the default at render time.
     */
    private String m_pkgName;
    private String m_pkgDesc;

    /**
     * Constructor
     */
    public AdvPkgView()
    {
        super(SwbUrlFactory.PageID.PRB_ADV_PACKAGE, "PD_TITLE_PACKAGE_ADVPKG");
        setModelBean(new AdvPkgModel());
        addTable(new PackagesTable(PKGTABLE_ID, 
                                     new PackagesDataProvider(),
                                     false));
    }
    
    public void setPkgInfo(String pkg_name, String pkg_desc)
    {
        m_pkgName = pkg_name;
        m_pkgDesc = pkg_desc;
    }
    
    
    /**
     * Returns null for a null or empty problem list; otherwise the name comes from
     * getPackageNameFromPid, called with the problems' IDs in list order.
     */
    public static String makeDefaultPkgName(PageInfo pageInfo, List<Problem> problems) throws DiagException
    {
        String defaultPackageName = null;
        
        // Make up a default package name
        if (problems != null && problems.size()> 0)
        {
            List<Long> problemIds = new ArrayList<Long>(problems.size());
            for (Problem p : problems)
            {
                problemIds.add(p.getID());
            }        
            
            ProblemManager pm = ProblemManager.getInstance();
            IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
            defaultPackageName = pm.getPackageNameFromPid(ctx, problemIds); 
        }
        
        return defaultPackageName;
        
    }

    /**
     * Single-problem shortcut that wraps p in a one-element list.
     */
    public static String makeDefaultPkgName(PageInfo pageInfo, Problem p) throws DiagException
    {
        List<Problem> problems = new ArrayList<Problem>(1);
        problems.add(p);
        return makeDefaultPkgName(pageInfo, problems);
    }
    
    public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
    {
     // Get the problems
        List<Problem> problems = getProblems(pageInfo);
        // Rendering needs at least one problem; with none, it throws INVALID_PARAMETER.
        if (problems == null || problems.size() == 0)
        {
            throw new DiagException(DiagErrCode.INVALID_PARAMETER);
        }
        
        // Default the package name
        if (m_pkgName == null)
        {
            // Filled only when no name is cached, so a name the user entered survives an error
            // redisplay.
            m_pkgName = makeDefaultPkgName(pageInfo, problems);
        }

        super.prepareDataForRendering(pageInfo);
    }

    /**
     * PackagesDataProvider
     * 
     * Table data provider for displaying the packages table
     */
    private class PackagesDataProvider implements ISwbTableDataProvider
    {
        public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl)
                        throws DiagException
        {
            // Get total number of packages.
            AdvPkgModel model = (AdvPkgModel)getModel();
            List ids = model.getPackageIDs();
            // The row count comes from the cached IDs, not the packages, so it matches the indexes
            // that getPackages pages through.
            int size = (ids == null) ? 0 : ids.size();
            
            return size;
        }

        public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl,
                               int startIdx, int numRows) throws DiagException
        {
            AdvPkgModel model = (AdvPkgModel)getModel();
            // Paging is delegated to the model, which serves a full-range request from its cache
            // and loads any other slice by ID.
            return model.getPackages(pageInfo, startIdx, numRows);
        }

    }


    public String getPkgName()
    {
        return m_pkgName;
    }
    
    public String getPkgDesc()
    {
        return m_pkgDesc;
    }

}
