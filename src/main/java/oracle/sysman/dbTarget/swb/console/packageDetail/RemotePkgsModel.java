package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbRequestContext;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.MTWorker;
import oracle.sysman.dbTarget.swb.console.common.TargetTopologyHelper;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.RemotePackage;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 *  Page model object for the remote packages associated with a package.
 */
public class RemotePkgsModel extends SwbModelBase implements ISwbTablePageModel {
    
    /**
     * Each model owns its worker manager, which runs the remote fetches.
     */
    public RemotePkgsModel() {
        m_workerMgr = new MTWorker();
    }
    
    /**
     * Flushes the main package and every remote package, then drops them so the next fetch reloads
     * from scratch.
     */
    public void clear(PageInfo pageInfo) throws DiagException {
        if (m_package != null)
        {
            m_package.flush();
            m_package = null;
        }
        
        if (m_remotePkgs != null)
        {
            for (RemotePackage remotePkg:m_remotePkgs)
            {
                remotePkg.flush();
            }
            m_remotePkgs = null;
        }
        super.clear(pageInfo);
    }
    
    /**
     * Get the Main Package for this set of Remote Packages.
     * @return the Package object
     */
    public Package getPackage()
    {
        return(m_package);
    }
    
    /**
     * Get the set of Remote Packages associated with the Main Package.
     * @return The set of Remote Package objects
     */
    public List<RemotePackage> getRemotePackages()
    {
        // Returns a copy so callers can iterate while sort() reorders the model's list. Returns
        // null before a fetch.
        return(m_remotePkgs == null ? null : new ArrayList<RemotePackage>(m_remotePkgs));
    }
    
    /**
     * Get the service request number for the main package (the SR is taken from
     * the first problem of the main package that has one).
     * @return The SR (null if the main package has not been fetched)
     * @throws DiagException if none of the main package's problems has an SR
     */
    public String getMainPackageSR() throws DiagException
    {
        // The first problem with a non-empty SR wins. Throws when the package is loaded but no
        // problem has one, including when there are no problems. Returns null without throwing
        // when no package was fetched.
        String    SR = null;
        
        if (m_package != null)
        {
            List<Problem>         mainProblems = m_package.getProblems(17);
            
            for (Problem prb:mainProblems)
            {
                SR = prb.getSR();
                
                // An empty SR counts as none; this test is also safe when getSR() returns null.
                if ("".equals(SR))
                {
                    SR = null;
                }
                
                if (SR != null)
                {
                    break;
                }
            }
            
            if (SR == null)
            {
                throw new DiagException(DiagErrCode.MAIN_PACKAGE_NOT_READY);
            }
        } else
        {
            s_logger.error("main package not fetched");
        }
        return(SR);
    }
    
    /**
     * Fetch data associated with this page
     * @param pageInfo The HTTP request context
     * @param tbl The associated SwbTableBean which has the table sorting attributes
     * @param viewData An object used to communicate custom view data down to the model
     * @return True if and only if the full data was fetched
     */
    public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData)
        throws DiagException {
        boolean             fullyFetched = false;
        ProblemManager      pm = ProblemManager.getInstance();
        IDiagContext        ctx = SwbUrlFactory.getSessionContext(pageInfo);
        
        long                id = SwbUrlFactory.getIDParam(pageInfo);
        // An unknown ID gives null here, and the method then returns false without fetching remote
        // packages.
        m_package = pm.getPackage(ctx, id);
        
        if (m_package != null)
        {
            // Only remote packages on the targets reported by the topology helper are loaded.
            m_remotePkgs = pm.getRemotePackages( ctx, m_package,
                new TargetTopologyHelper(pageInfo).getRemoteTargets());
            
            fullyFetched = _fetchRemotePackages(pageInfo, tbl);
        } else
        {
            
            s_logger.debug("Package " + id + " not found");
        }
        
        return(fullyFetched);
    }
    
    /**
     * Sort data associated with this page.
     * @param pageInfo The HTTP request context
     * @param tbl The associated SwbTableBean which should have the potentially
     *            new sorting attributes
     * @return Always true
     */
    public boolean sort(PageInfo pageInfo, SwbTableBean tbl)
        throws DiagException
    {
        // Locks the list, the same monitor _fetchRemotePackages sorts under.
        boolean            sorted = true;
        Comparator         comp = 
            RemotePackage.getComparator(tbl.getCurrentSortKey(), tbl.getCurrentAscSort(),
                pageInfo.getServletRequest().getLocale());
        
        List<RemotePackage> remotePkgs = m_remotePkgs;
        if (remotePkgs != null)
        {
            synchronized(remotePkgs)
            {
                SwbUtil.sort(remotePkgs, comp);
            }
        }
        
        return(sorted);
    }
    
    
    
    /**
     * Fetch the remote data of the remote packages associated with the current main
     * package, skipping the unregistered ones and the ones which use the same
     * target as the main package, then sort them.
     * 
     * @param pageInfo The HTTP request context
     * @param tbl The associated SwbTableBean which should have the sort attributes
     * @return True if and only if the data was fetched in its entirety
     */
    private boolean _fetchRemotePackages(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
    {
        // Stays true when there is nothing to fetch.
        boolean                          fullyFetched   = true;
        IDiagContext                     ctxt           = m_package.getContext();
        String                           mainTargetName = ctxt.getTargetName();
        String                           mainTargetType = ctxt.getTargetType();
        
        String                           remoteTargetName;
        String                           remoteTargetType;
        List<Runnable>                   workList       = new ArrayList<Runnable>(m_remotePkgs.size());
        List<DiagException>              dxList         = new ArrayList<DiagException>(1);
        
        for (RemotePackage remotePkg:m_remotePkgs)
        {
            remoteTargetType = remotePkg.getRemoteTargetType();
            remoteTargetName = remotePkg.getRemoteTargetName();
            
            // don't fetch if either package has not been created yet or
            // the package's target has the same name and type as the main 
            // package's target
            if ((mainTargetType.equals(remoteTargetType) &&
                mainTargetName.equals(remoteTargetName)) || !remotePkg.isRegistered())
            {
                s_logger.debug("skipping " + (remotePkg.isRegistered() ? "registered" : "unregistered")
                    + " target " + remoteTargetName);
                continue;
            }
            
            // All fetchers share dxList, because run() cannot throw checked exceptions back to
            // this thread.
            RemotePkgFetcher    rpf = new RemotePkgFetcher(remotePkg, pageInfo, dxList);
            
            workList.add(rpf);
        }
        
        if (!workList.isEmpty())
        {
            // A false result skips sorting and is returned to the caller.
            fullyFetched = m_workerMgr.runWorks(pageInfo, null, workList);
            
            if (!dxList.isEmpty())
            {
                // Only the first recorded exception is thrown, and it is thrown before any sort.
                // Which one comes first depends on the order the fetches finish.
                throw dxList.get(0);
            }
            
            // Sorting uses the table's current sort key and direction, and only after every fetch
            // completed.
            if (fullyFetched)
            {
                Comparator         comp = 
                    RemotePackage.getComparator(tbl.getCurrentSortKey(), tbl.getCurrentAscSort(),
                        pageInfo.getServletRequest().getLocale());
                
                synchronized(m_remotePkgs)
                {
                    Collections.sort(m_remotePkgs, comp);
                }
            }
        } else
        {
            s_logger.debug("no RemotePackages to fetch");
        }
        
        return(fullyFetched);
    }
    
    /*
     *  Runnable used by _fetchRemotePackages
     */
    private static class RemotePkgFetcher implements Runnable {
        private RemotePackage        m_remotePkg;
        private PageInfo             m_pageInfo;
        private List<DiagException>  m_dxList;
        
        /**
         * dxList may be shared by several fetchers. When it is null, failures are only logged.
         */
        public RemotePkgFetcher(RemotePackage    remotePkg, PageInfo pageInfo,
            List<DiagException>    dxList) {
            m_remotePkg = remotePkg;
            m_pageInfo  = pageInfo;
            m_dxList    = dxList;
        }
        
        ///////////////////////////////////////////////////////////////////////////////
        //
        // Runnable Implementation Methods
        //
        ///////////////////////////////////////////////////////////////////////////////
        
        public void run() {
            try {
                // Sets up the request context for whatever thread runs this fetch before the
                // remote package is touched.
                SwbRequestContext.initialize(m_pageInfo);
                
                // The boolean result is ignored; only an exception counts as a failure.
                m_remotePkg.fetchRemote(m_pageInfo);
                
            } catch (DiagException dx) {
                if (m_dxList != null)
                {
                    // Several fetchers may add to this plain ArrayList at once.
                    synchronized(m_dxList)
                    {
                        m_dxList.add(dx);
                    }
                }
                s_logger.error(dx);
                
            }
        }
        
    }
    
    
    //////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Data Members
    //
    //////////////////////////////////////////////////////////////////////////////////////////
    
    private Package                   m_package     = null;
    private List<RemotePackage>       m_remotePkgs  = null; 
    
    private MTWorker                  m_workerMgr   = null;
    
    private static Logger             s_logger = Logger.getLogger(RemotePkgsModel.class);
}
