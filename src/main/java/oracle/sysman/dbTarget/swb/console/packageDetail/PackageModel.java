/*
 * Model behind a package detail page. It loads one package, chosen by the ID parameter of the
 * request, through ProblemManager and serves that package's incidents, files, problems, history
 * and activity logs to the page's tables. It caches these between requests. Most getters return
 * null, 0 or false until fetchData or fetchPackage has set m_package, and sort must follow a
 * successful fetch. File lists are cached in ten slots, one per file-type filter and increment
 * flag, and each slot pages through its search result. clear and resetData drop the caches.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.db.DBUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.objmanager.ActivityLog;
import oracle.sysman.dbTarget.swb.objmanager.ActivityLogs;
import oracle.sysman.dbTarget.swb.objmanager.PkgFile;
import oracle.sysman.dbTarget.swb.objmanager.PkgFileCopyLog;
import oracle.sysman.dbTarget.swb.objmanager.PkgFileMetadata;
import oracle.sysman.dbTarget.swb.objmanager.PkgHistory;
import oracle.sysman.dbTarget.swb.objmanager.PkgIncident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PackageModel extends SwbModelBase implements ISwbTablePageModel
{
    /**
     * The loaded package. The file, incident and history getters check it for null before use, but
     * sort, addComment and getProblemsNotInPkgs use it without checking.
     */
    private oracle.sysman.dbTarget.swb.objmanager.Package      m_package;
    private List<Long>            m_problemIds;    
    private List<PkgHistory> m_phyPackages;
    /**
     * Ten file-search caches; index with getDumpPos. The constructor, through clear, fills the
     * array, so it is not null afterwards.
     */
    private PkgFileInfo[] m_pkgFileInfos;
    /**
     * Full incident list of the package, read on the first filtered request and kept until
     * resetData(INCIDENT) or clear.
     */
    private List<PkgIncident> m_pkgIncidents;
    protected ActivityLogs m_activityLogs;
    protected int m_filesSortKey;
    protected boolean m_filesSortAsc;
    protected boolean m_filesNeedSort;
    /**
     * Incident sort key and order recorded by sort for incidentTbl. They apply only when
     * m_incidentsNeedSort is set and the caller asks for sorting.
     */
    protected int m_incidentsSortKey;
    protected boolean m_incidentsSortAsc;
    protected boolean m_incidentsNeedSort;
    
    /**
     * Selectors for the which argument of resetData.
     */
    public static final int PACKAGE = 0;
    public static final int INCIDENT = 1;
    public static final int DUMP = 2;
    public static final int PKGHISTORY = 3;
    public static final int DUMP_INCLUDED = 4;
    public static final int DUMP_EXCLUDED_BY_USER = 5;
    public static final int DUMP_EXCLUDED = 6;
    
    
    /**
     * Bit flags; REFRESH_ALL is 0x7, the union of the three bits.
     */
    public static final int REFRESH_INCIDENT = 0x1;
    public static final int REFRESH_DUMP = 0x2;
    public static final int REFRESH_PACKAGE = 0x4;
    public static final int REFRESH_ALL = REFRESH_INCIDENT | REFRESH_DUMP | REFRESH_PACKAGE;
    
    /**
     * Values for the all argument of getIncidents: true keeps every incident, and false drops
     * those excluded by the system or the user.
     */
    public static boolean PKGINCIDENT_ALL = true;
    public static boolean PKGINCIDENT_INCLUDED = false;
    
    /**
     * File-type selectors. Types 0 to 4 map to exclude-flag conditions in PkgFileInfo.fetch and,
     * through getDumpPos, to cache slots 0 to 9.
     */
    public static final int PKGFILES_ALL = 0;
    public static final int PKGFILES_INCLUDED = 1;
    public static final int PKGFILES_EXCLUDED = 2;
    public static final int PKGFILES_EXCLUDED_BY_USER = 3;
    public static final int PKGFILES_EXCLUDED_BY_SYSTEM = 4;
    public static final int NO_PKGFILES = 5;

    /**
     * Values for the pkgedIncrOnly argument. True adds a condition that field 2 equals 0 and
     * selects the odd cache slot of a type.
     */
    public static final boolean PKGFILES_PKGEDINCRONLY = true;
    public static final boolean PKGFILES_PKGEDALL = false;

    private static Logger s_logger = Logger.getLogger(PackageModel.class);

    /**
     * clear(null) builds the file-cache slots, so the model is usable before any fetch. A
     * DiagException is logged here, not thrown.
     */
    public PackageModel()
    {
        super();
        try
        {
            clear(null);
        }
        catch (DiagException e)
        {
            s_logger.error(e);
        }
    }
    
    /**
     * Flushes the current package before dropping it, resets every cache and sort flag, then lets
     * the base class clear its own state.
     */
    public void clear(PageInfo pageInfo) throws DiagException
    {
        if(m_package != null)
            m_package.flush();
        m_package = null;
        m_filesNeedSort = false;
        m_incidentsNeedSort = false;
        m_problemIds = null;
        m_phyPackages = null;
        m_pkgFileInfos = null;    
        m_pkgIncidents = null;
        // DUMP allocates new slot objects rather than resetting the old ones, so references to the
        // previous slots are not shared.
        resetData(null, DUMP);
        super.clear(pageInfo);
    }

    /**
     * Maps a file type and flag to a slot index. For example, PKGFILES_EXCLUDED (2) with true
     * gives 2*2+1 = 5, and PKGFILES_EXCLUDED_BY_SYSTEM (4) with false gives 8.
     */
    private int getDumpPos( int dumpType, boolean pkgedIncrOnly)
    {
        return dumpType * 2 + (pkgedIncrOnly ? 1 : 0);
    }
    
    /**
     * Clears both slots of one type so that the next read reruns that search. Slots of other types
     * keep their results; resetData(DUMP_EXCLUDED), for example, clears slots 4 and 5 but leaves
     * the ALL slots 0 and 1.
     */
    private void resetDump(int dumpType)
    {
        int pos = getDumpPos(dumpType, false);
        m_pkgFileInfos[pos].reset();
        pos = getDumpPos(dumpType, true);
        m_pkgFileInfos[pos].reset();
    }
    
    /**
     * PACKAGE flushes the object held for the request's ID (object kind 2) and then rereads the
     * package, logging any DiagException. INCIDENT and PKGHISTORY only drop their lists. A which
     * value not listed does nothing.
     */
    public void resetData(PageInfo pageInfo, int which)
    {
        switch(which)
        {
        case PACKAGE:
            try
            {
                ProblemManager pm = ProblemManager.getInstance();
                IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
                long id = SwbUrlFactory.getIDParam(pageInfo);
                pm.flushObject(ctx, 2, id);
                fetchPackage(pageInfo);
            }
            catch(DiagException e)
            {
                s_logger.error(e);
            }
            break;
        case INCIDENT:
            m_pkgIncidents = null;
            break;
        case DUMP:
            // Ten slots cover five types times two flags. Slot i gets type i/2 and flag i%2 != 0;
            // for example, i = 7 gives type 3 with true, matching getDumpPos(3, true) = 7.
            m_pkgFileInfos = new PkgFileInfo[10];
            for(int i = 0; i < 10; i++)
                m_pkgFileInfos[i] = new PkgFileInfo( i / 2, (i % 2) != 0);
            break;
        case PKGHISTORY:
            m_phyPackages = null;
            break;
        case DUMP_INCLUDED:
            resetDump(PKGFILES_INCLUDED);
            break;
        case DUMP_EXCLUDED_BY_USER:
            resetDump(PKGFILES_EXCLUDED_BY_USER);
            break;
        case DUMP_EXCLUDED:
            resetDump(PKGFILES_EXCLUDED);
            break;
        }
    }
    
    public boolean fetchData(PageInfo pageInfo, Object viewData)
            throws DiagException
    {
        return fetchData(pageInfo, null, viewData);
    }

    /**
     * Rereads the package on every call, then takes its activity logs. It returns false when no
     * package is found. The table and view data are not used.
     */
    public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData)
            throws DiagException
    {
        fetchPackage(pageInfo);
        if(m_package == null)
            return false;
        m_activityLogs = m_package.getActivityLogs();
        return m_package != null;
    }
    
    /**
     * Gets the context from the session and the ID from the request. It replaces m_package without
     * flushing the previous one.
     */
    public void fetchPackage(PageInfo pageInfo) throws DiagException
    {
        ProblemManager pm = ProblemManager.getInstance();
        IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
        long id = SwbUrlFactory.getIDParam(pageInfo);
        m_package = pm.getPackage(ctx, id);
    }
    
    public ActivityLogs getActivityLogs()
    {
        return m_activityLogs;
    }
    
    /**
     * Dispatches on the table ID. Activity logs and history are sorted at once. For incidents,
     * only the key and order are stored, and they are applied on the next getIncidents. Other
     * table IDs change nothing, and the call always returns true.
     */
    public boolean sort(PageInfo pageInfo, SwbTableBean tbl) throws DiagException 
    {
        if(tbl.getID().equals("actLogTbl"))
        {
            synchronized (this)
            {
                // The logs are reread from the package before sorting, so m_package must be
                // loaded; if it is null this throws NullPointerException.
                m_activityLogs = m_package.getActivityLogs();
                m_activityLogs.sort(ActivityLog.getComparator(tbl.getCurrentSortKey(), tbl.getCurrentAscSort()));
            }
        }
        
        if(tbl.getID().equals("phyFilesTbl"))
        {
            // Sorts the history list and keeps it as the cache.
            List<PkgHistory> phyPackages = getPhyPackages(null);
            SwbUtil.sort(phyPackages, PkgHistory.getComparator(tbl.getCurrentSortKey(), tbl.getCurrentAscSort()));
            m_phyPackages = phyPackages;
        }

        if(tbl.getID().equals("incidentTbl"))
        {
            // Sets the key, order and need-sort flag together under the model's lock.
            synchronized (this)
            {
                m_incidentsSortKey = tbl.getCurrentSortKey();
                m_incidentsSortAsc = tbl.getCurrentAscSort();
                m_incidentsNeedSort = true;
            }
        }
        return true;
    }

    public oracle.sysman.dbTarget.swb.objmanager.Package getPackage()
    {
        return m_package;
    }
    /**
     * Test used by getFilteredIncident. It may throw DiagException, and a null filter keeps every
     * incident.
     */
    public interface Filter<E>
    {
        boolean isIn(E obj) throws DiagException;
    }
    
    /**
     * Copies the matching incidents into a new list. Filtering and sorting therefore never reorder
     * the cached m_pkgIncidents, which all three incident views share. It returns null when there
     * is no package or the package yields no list. pageInfo is not used.
     */
    private List<PkgIncident> getFilteredIncident(PageInfo pageInfo, Filter<PkgIncident> f, boolean sort)
            throws DiagException
    {
        if(m_package == null)
            return null;
        if(m_pkgIncidents == null)
            m_pkgIncidents = m_package.getIncidents(65535);
        List<PkgIncident> incidents = m_pkgIncidents;
        if(incidents == null)
            return null;
        List<PkgIncident> xlist = new ArrayList<PkgIncident>(incidents.size());
        for( PkgIncident i : incidents )
        {
            if(f != null && !f.isIn(i))
                continue;
            xlist.add(i);
        }
        
        // The stored incident sort applies only to callers that pass sort = true, and only after
        // sort has run for incidentTbl.
        if(sort && m_incidentsNeedSort)
        {
            Comparator comp = PkgIncident.getComparator(m_incidentsSortKey, m_incidentsSortAsc);
            SwbUtil.sort(xlist, comp);
        }
        return xlist;
    }
    
    /**
     * all = true applies no filter. Otherwise only incidents excluded by neither the system nor
     * the user are kept. Only this view applies the stored sort order.
     */
    public List<PkgIncident> getIncidents(PageInfo pageInfo, boolean all) throws DiagException
    {
        Filter<PkgIncident> f = null;
        if(!all)
        {
            f = new Filter<PkgIncident>()
            {
                public boolean isIn(PkgIncident inc) throws DiagException
                {
                    return !inc.isExcludedBySystem() && !inc.isExcludedByUser();
                }
            };
        }
        return getFilteredIncident(pageInfo, f, true);
    }
    
    /**
     * Incidents excluded by the system, in cache order. An incident flagged both ways also appears
     * in getExcludedIncidents.
     */
    public List<PkgIncident> getOtherIncidents(PageInfo pageInfo) throws DiagException
    {
        return getFilteredIncident(pageInfo, new Filter<PkgIncident>()
        {
            public boolean isIn(PkgIncident inc) throws DiagException{
                return inc.isExcludedBySystem();
            }
        }, false);
    }
    
    /**
     * Incidents excluded by the user, unsorted.
     */
    public List<PkgIncident> getExcludedIncidents(PageInfo pageInfo) throws DiagException
    {
        return getFilteredIncident(pageInfo, new Filter<PkgIncident>()
        {
            public boolean isIn(PkgIncident inc) throws DiagException{
                return inc.isExcludedByUser();
            }
        }, false);
    }
    
    /**
     * One cached file search. It holds the full list of matching IDs and a window of loaded
     * PkgFile objects that starts at m_startIdx and has m_rows entries. The value -1 in both marks
     * that nothing has been fetched.
     */
    private static class PkgFileInfo
    {
        protected List<Long> m_pkgFileIDs;
        protected List<PkgFile> m_pkgFiles;
        protected int m_pkgFileType;
        protected boolean m_pkgedIncrOnly;
        protected int m_startIdx;
        protected int m_rows;

        public PkgFileInfo(int ftype, boolean pkgedIncrOnly)
        {
            m_pkgFileType = ftype;
            m_pkgedIncrOnly = pkgedIncrOnly;
            reset();
        }
        
        public void reset()
        {
            m_pkgFileIDs = null;
            m_pkgFiles = null;
            m_startIdx = -1;
            m_rows = -1;
        }
        
        /**
         * True until fetch stores an ID list; fetchFiles uses this to decide whether to search.
         */
        public boolean isEmpty()
        {
            return m_pkgFileIDs == null; 
        }
        
        /**
         * Builds the predicate: relation 9, field 0 equal to the package ID, an AND group on the
         * exclude flag (field 3), and, when m_pkgedIncrOnly is set, another AND group with field 2
         * equal to 0. It then searches with the table's block size and sort. The returned files
         * become the window starting at index 0.
         */
        public void fetch(PageInfo pageInfo, long pkgId, int blocksize, int sortKey, boolean ascSort)
            throws DiagException
        {
            ProblemManager pm = ProblemManager.getInstance();
            IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
            IDiagPredicate predicate = pm.getPredicate(ctx);

            // package id
            predicate.setRelation(9);
            predicate.set(0, 0, pkgId);
            
            // exclude flag
            predicate.beginAndCondition();
            // Exclude-flag values per type: ALL matches 0, 1 or 2; INCLUDED matches 0; EXCLUDED
            // matches 1 or 2; BY_USER matches 1; BY_SYSTEM matches 2. Any other type leaves the
            // group empty.
            switch(m_pkgFileType)
            {
            case PKGFILES_ALL:
                predicate.set(3, 0, 0);
                predicate.or(3, 0, 1);
                predicate.or(3, 0, 2);
                break;
            case PKGFILES_INCLUDED:
                predicate.set(3, 0, 0);
                break;
            case PKGFILES_EXCLUDED:
                predicate.set(3, 0, 1);
                predicate.or(3, 0, 2);
                break;
            case PKGFILES_EXCLUDED_BY_USER:
                predicate.set(3, 0, 1);
                break;
            case PKGFILES_EXCLUDED_BY_SYSTEM:
                predicate.set(3, 0, 2);
                break;
            default:
                break;
            }
            predicate.endCondition();
            if(m_pkgedIncrOnly)
            {
                predicate.beginAndCondition();
                predicate.set(2, 0, 0);
                predicate.endCondition();
            }
                
            // retrieve
            Result rs = pm.searchDiagObjects(ctx, 9, 1,
                                       predicate, blocksize, sortKey, ascSort);

            m_pkgFiles = rs.getPkgFiles();
            m_pkgFileIDs = rs.getIDs();
            m_startIdx = 0;
            // m_rows counts only the loaded files, not every matching ID.
            m_rows = m_pkgFiles == null ? 0 : m_pkgFiles.size();
        }
        
        /**
         * Counts every matching ID, not just the loaded window. It returns 0 before a fetch.
         */
        public int getNoFiles() throws DiagException
        {
            if(m_pkgFiles == null || m_pkgFileIDs == null)
                return 0;
            return m_pkgFileIDs.size();
        }
        
        /**
         * rows <= 0, or a range past the end, is clamped to the rest of the list. With 100 IDs,
         * startIdx 90 and rows 30, rows becomes 10. startIdx must lie within the ID list, or rows
         * turns negative and the ArrayList constructor throws.
         */
        public List<PkgFile> getFiles(PageInfo pageInfo, long pkgId, int startIdx, int rows) throws DiagException
        {
            if(m_pkgFiles == null || m_pkgFileIDs == null)
                return null;
            if(rows <= 0 || rows + startIdx > m_pkgFileIDs.size())
                rows = m_pkgFileIDs.size() - startIdx;
            // Served from the window when the range fits. With window 0..29, a request for 30 rows
            // at index 30 needs 60 > 30, so IDs 30 to 59 are fetched and become the new window.
            if(m_startIdx <= startIdx && startIdx + rows <= m_startIdx + m_rows)
                return SwbUtil.getSubObjects(pageInfo, m_pkgFiles, startIdx - m_startIdx, rows);
            List<Long> ids = new ArrayList<Long>(rows);
            for(int i = 0; i < rows; i++)
            {
                Long id = m_pkgFileIDs.get(startIdx + i);
                ids.add(id);
            }
            IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
            ProblemManager pm = ProblemManager.getInstance();
            m_pkgFiles = pm.getPackageFiles(ctx, pkgId, ids);
            m_startIdx = startIdx;
            m_rows = rows;
            return m_pkgFiles;
        }
    }

    /**
     * Returns the slot index for the type and flag, running the search only when the slot is
     * empty; it returns -1 without a package. The table's block size and sort are used only on
     * that first search; without a table they default to 30 rows, sort key -1 and descending. A
     * later sort change has no effect until the slot is reset.
     */
    private int fetchFiles(PageInfo pageInfo, SwbTableBean tbl, int pkgFileType, boolean pkgedIncrOnly)
            throws DiagException
    {
        if(m_package == null)
            return -1;
        long pkgId = m_package.getID();
        
        int pos = getDumpPos(pkgFileType, pkgedIncrOnly);
        
        if(!m_pkgFileInfos[pos].isEmpty())
            return pos;

        int blocksize = 30;
        int sortKey = -1;
        boolean ascSort = false;

        if(tbl != null)
        {
            blocksize = tbl.getBlockSize();
            sortKey = tbl.getCurrentSortKey();
            ascSort = tbl.getCurrentAscSort();
        }
        
        m_pkgFileInfos[pos].fetch(pageInfo, pkgId, blocksize, sortKey, ascSort);
        
        return pos;
    }

    /**
     * Total number of matching files. It triggers the search on first use and returns 0 without a
     * package.
     */
    public int getNoFiles(PageInfo pageInfo, SwbTableBean tbl, int pkgFileType, boolean pkgedIncrOnly)
            throws DiagException
    {
        if(m_package == null)
            return 0;
        
        int pos = fetchFiles(pageInfo, tbl, pkgFileType, pkgedIncrOnly);
        if(pos < 0)
            return 0;
        
        return m_pkgFileInfos[pos].getNoFiles();
    }

    /**
     * One page of files from the slot for the type and flag; the slot is filled first if it is
     * empty.
     */
    public List<PkgFile> getFiles(PageInfo pageInfo, SwbTableBean tbl, int pkgFileType, boolean pkgedIncrOnly, int startIdx, int rows)
        throws DiagException
    {
        if(m_package == null)
            return null;
        
        int pos = fetchFiles(pageInfo, tbl, pkgFileType, pkgedIncrOnly);
        if(pos < 0)
            return null;

        long pkgId = m_package.getID();

        return m_pkgFileInfos[pos].getFiles(pageInfo, pkgId, startIdx, rows);
    }
    
    /**
     * Uses the first element of the logged-in user info as the author name. m_package must be
     * loaded.
     */
    public void addComment(PageInfo pageInfo, String comment) throws DiagException
    {
        String[] logininfo = SwbUIManager.getLoggedInUser(pageInfo);
        String userName = logininfo[0];
        m_package.addComment(userName, comment);
    }

    public List<Problem> getProblems(PageInfo pageInfo, int filter) throws DiagException
    {
        if(m_package == null)
            return null;
        return m_package.getProblems(filter);
    }
    
    /**
     * Pages through getProblems with SwbUtil.getSubObjects, and passes null through.
     */
    public List<Problem> getProblems(PageInfo pageInfo, int filter, int startIdx, int rows) throws DiagException
    {
        List<Problem> problems = getProblems(pageInfo, filter);
        if(problems == null)
            return null;
        return SwbUtil.getSubObjects(pageInfo, problems, startIdx, rows);
    }
    
    /**
     * Looks the IDs up in the session context, independent of the loaded package.
     */
    public List<Problem> getProblems(PageInfo pageInfo, List<Long> ids) throws DiagException
    {
        ProblemManager pm = ProblemManager.getInstance();
        IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
        return pm.getProblems(ctx, ids);
    }

    /**
     * Takes every problem ID in the context and removes those the package returns for argument 1.
     * It returns null, not an empty list, when none remain. m_package must be loaded.
     */
    public List<Problem> getProblemsNotInPkgs(PageInfo pageInfo) throws DiagException
    {
        IDiagContext diagContext = SwbUrlFactory.getSessionContext(pageInfo);
        ProblemManager problemManager = ProblemManager.getInstance();
        List<Long> problemIds = problemManager.getProblemIds( diagContext );
        Collection<Long> problemIdsInPkg = m_package.getProblemIds(1);
        problemIds.removeAll(problemIdsInPkg);
        if (problemIds.size() == 0)
        {
            return null;
        }
        else
        {
            return problemManager.getProblems(diagContext, problemIds);
        }
    }
    
    /**
     * True only means the copy was passed to the package. It returns false when there is no
     * package or the list is null.
     */
    public boolean copyOutFiles(PageInfo pageInfo, List<PkgFile> files, String destPath, boolean overwrite) throws DiagException
    {
        if(m_package == null)
            return false;
        if(files == null)
            return false;
        m_package.copyOutFiles(files, destPath, overwrite);
        return true;
    }
    
    /**
     * Finds each file's incident, either from its copy log or, when DBUtil reports the workaround
     * is needed, from file metadata looked up by file ID. It then copies each file inside one
     * batch. Files whose incident ID is null are skipped without error.
     */
    public boolean copyInFiles(PageInfo pageInfo, List<PkgFileCopyLog> files, boolean overwrite) throws DiagException
    {
        if(m_package == null)
            return false;
        if(files == null)
            return false;
        
        boolean needWorkaround = DBUtil.needIpsCopyInWorkaround(pageInfo);
        HashMap<Long, Long> fileIncMap = null;
        ProblemManager pm = ProblemManager.getInstance();

        if(needWorkaround)
        {
            ArrayList<Long> fileIds = new ArrayList<Long>(files.size());
            for(PkgFileCopyLog fcl : files)
                fileIds.add(fcl.getFileID());
            IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
            List<PkgFileMetadata> metadata = pm.getPkgFileMetadata(ctx, fileIds);
            // Maps a file ID to its incident ID. A file with no metadata row gets null from the
            // map and is skipped below.
            fileIncMap = new HashMap<Long, Long>(metadata.size());
            for(PkgFileMetadata meta : metadata)
                fileIncMap.put(meta.getFileID(), meta.getIncidentID());
        }
        
        m_package.resetSize(-1);
        IDiagContext targetCtx = null;
        try
        {
            targetCtx = SwbUrlFactory.getSessionContext(pageInfo);
            IDiagConnection conn = pm.beginBatch(targetCtx);
            // A missing connection returns false, but the finally block still calls
            // targetCtx.endBatch().
            if (conn == null)
                return false;
            for(PkgFileCopyLog fcl : files)
            {
                long fileId = fcl.getFileID();
                Long incidentId = needWorkaround ? fileIncMap.get(fileId) : (Long) fcl.getIncidentID();
                if(incidentId != null)
                    m_package.copyInFile(incidentId, fcl.getExtFullPath(), overwrite, fileId);
            }
            
            // pm.endBatch runs only when every copy succeeded. targetCtx.endBatch in finally runs
            // on every exit after the context is obtained.
            pm.endBatch(targetCtx);
        }
        catch(DiagException e)
        {
            throw e;
        }
        finally
        {
            if (targetCtx != null)
                targetCtx.endBatch();
        }
        return true;
    }
    
    public List<PkgHistory> getPhyPackages(PageInfo pageInfo) throws DiagException
    {
        if(m_package == null)
            return null;
        // The package caches its history, so this is the list that sort ordered until the package
        // is read again.
        m_phyPackages = m_package.getPkgHistory();
        return m_phyPackages;
    }
    
    /**
     * Keeps only history entries with status 4 or 5. It removes the others in place from the list
     * getPkgHistory returns.
     */
    public List<PkgHistory> getGeneratedPackages(PageInfo pageInfo) throws DiagException
    {
        if(m_package == null)
            return null;
        List<PkgHistory> phyPackages = m_package.getPkgHistory();
        Iterator<PkgHistory> i = phyPackages.iterator();
        while(i.hasNext())
        {
            int status = i.next().getStatus();
            if(status != 4 && status != 5)
                i.remove();
        }
        return phyPackages;
    }

    /**
     * Passes the mode and file extension to the package, and returns null without a package.
     */
    public oracle.sysman.dbTarget.swb.objmanager.Package.Manifest getManifest(int pkgMode, int fileExt) throws DiagException
    {
        if(m_package == null)
            return null;
        return m_package.getManifest(pkgMode, fileExt);
    }
    
    public List<PkgFileCopyLog> getCopyOutFiles() throws DiagException
    {
        if(m_package == null)
            return null;
        return m_package.getCopyOutFiles();
    }
}
