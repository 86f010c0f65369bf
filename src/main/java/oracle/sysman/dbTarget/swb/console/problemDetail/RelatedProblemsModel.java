package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbRequestContext;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.MTWorker;
import oracle.sysman.dbTarget.swb.console.common.TargetTopologyHelper;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagProblem;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class RelatedProblemsModel extends SwbModelBase implements ISwbTablePageModel
{
    // problem object; which is only fetched once for the view
    protected Problem               m_problem = null;

    // what was found with problem key
    protected boolean               m_hasProblemsPK;

    // the list of problems with the same problem key
    protected List<Problem>         m_problemsPK;
    // the list of problems from the incidents which have the same time
    // proximity
    protected List<Problem>         m_problemsTime;
    // the list of problems from incidents which have the same correlation key (ECID)
    protected List<Problem>         m_problemsECID;

    protected List<Incident> m_incidents;

    // the time proximity basis. 
    // if the m_problemsTime if for the Problem's last incident, then it is just
    // the problem's last incident creation time. If not, then it is the user-selected
    // incident's create time
    protected int                m_corrTimeRange;
    protected Date               m_corrBaseTime;

    // if the m_problemsECID is for the problem's last incident, then it is just
    // the problem's last incident ECID. If not, then it is the user-specified
    // incident's ECID
    protected String               m_corrECID;  

    // the worker managers
    private MTWorker       m_workerManager = new MTWorker();

    private static Logger s_logger = Logger.getLogger(RelatedProblemsModel.class);
    
    public RelatedProblemsModel()
    {
    }

    /**
     * Clear the intermediate data; also, do a flush on the problem
     * to save the memory
     * 
     * @param pageInfo The page information
     * @throws DiagException 
     */
    public void clear(PageInfo pageInfo) throws DiagException
    {
        if(m_problem != null)
        {
            // The problem is flushed before the reference is dropped, so its held data is released
            // even if other references remain.
            m_problem.flush();
        }
        m_problem = null;
        
        super.clear(pageInfo);
    }
        
    /**
     * Fetch the data required for this view
     */
    public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData) throws DiagException
    {
        ProblemManager pm = ProblemManager.getInstance();
        IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
        long id = SwbUrlFactory.getIDParam(pageInfo);

        m_problem = pm.getProblem(ctx, id);
        if(m_problem == null)
        {
            return false;
        }
        
        RelatedProblemsView.ViewInfo viewInfo = (RelatedProblemsView.ViewInfo)viewData;
        long incidentSel = viewInfo.getIncidentSel();

        Incident incident = null;
        // A negative selection means no incident was chosen, and the problem's last incident is
        // used instead.
        if(incidentSel < 0)
        {
            incident = m_problem.getLastIncident();
        }
        else
        {
            incident = pm.getIncident(ctx, incidentSel);
        }

        // All three tables need an incident, even the same-key table, which does not use it.
        if(incident == null)
        {
            // no incident; we should not search problems
            return false;
        }

        String tblID = tbl.getID();

        if(tblID.equals("sameKeyTbl"))
        {
            return fetchSameKey(pageInfo, tbl);
        }
        if(tblID.equals("timeProximityTbl"))
        {
            Date basetime = incident.getCreationTime();
            int timeInMin = viewInfo.getProximityMinutes();

            return fetchProximity(pageInfo, tbl, basetime, timeInMin);
        }
        if(tblID.equals("sameECIDTbl"))
        {
            String ecid = incident.getECID();

            return fetchECID(pageInfo, tbl, ecid);
        }

        // An unknown table ID fetches nothing.
        return false;
    }

    /**
     * Sort the data
     */
    public boolean sort(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
    {
        // The comparator is built once and used for whichever table matches. Each list is sorted
        // under its own lock so that it does not change while running workers add to it.
        Comparator comp = Problem.getComparator(tbl.getCurrentSortKey(), tbl.getCurrentAscSort());

        if(tbl.getID().equals("sameKeyTbl") && (m_problemsPK != null))
        {
            synchronized(m_problemsPK)
            {
                SwbUtil.sort(m_problemsPK, comp);
            }
        }
        if(tbl.getID().equals("timeProximityTbl") && (m_problemsTime != null))
        {
            synchronized(m_problemsTime)
            {
                SwbUtil.sort(m_problemsTime, comp);
            }
        }
        if(tbl.getID().equals("sameECIDTbl") && (m_problemsECID != null))
        {
            synchronized(m_problemsECID)
            {
                SwbUtil.sort(m_problemsECID, comp);
            }
        }
        
        return true;
    }
    
    /**
     * Return the reference of the problem object
     */
    public Problem getProblem()
    {
        return m_problem;
    }
    
    /**
     * Get the list of incidents of a problem
     * 
     * @return The list of incidents
     * @throws DiagException
     */
    public List<Incident> getIncidents(PageInfo pageInfo) throws DiagException
    {
        // The incident list is searched once and kept for later calls. Without a problem, null is
        // returned and nothing is cached.
        if(m_incidents == null)
        {
            if(m_problem == null)
            {
                return null;
            }
            
            ProblemManager pm = ProblemManager.getInstance();
            IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
            IDiagPredicate predicate = pm.getPredicate(ctx);
            predicate.setRelation(1);
            predicate.set(1,
                            0,
                            m_problem.getID());
            Result resultset = pm.searchIncidents(ctx, predicate, -1,
                                            2,
                                            true);
            m_incidents = resultset.getIncidents();
        }

        return m_incidents;
    }

    /**
     * Fetch problems which have the same problem key
     * 
     * @throws DiagException
     */
    public boolean fetchSameKey(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
    {
        // the problems search is only for target itself and topologically related targets
        List<Target> targets = new TargetTopologyHelper(pageInfo).getRelatedTargets();
        
        // if only 1 target is found, no related problem would be found
        if((targets != null) && (targets.size() != 1))
        {
            // The list is created before the workers are built because each PKFetcher appends
            // straight into m_problemsPK. The workers share it and lock on it while adding.
            m_problemsPK = new LinkedList<Problem>();
            String problemKey = m_problem.getProblemKey();

            List<Runnable> workList = new ArrayList<Runnable>(targets.size());
            for(Target t: targets)
            {
                if(t != null)
                {
                    PKFetcher pf = new PKFetcher(t);
                    pf.setProblemKey(pageInfo, problemKey);
                    workList.add(pf);
                }
            }

            boolean b = m_workerManager.runWorks(pageInfo, null, workList);
            if(b)
            {
                // sort in the table's current sort order
                Comparator comp = Problem.getComparator(tbl.getCurrentSortKey(), tbl.getCurrentAscSort());
                SwbUtil.sort(m_problemsPK, comp);
                // The flag is set only when every worker succeeds. On failure it keeps its earlier
                // value.
                m_hasProblemsPK = true;
            }

            return b;
        }
        else
        {
            // no related problem
            m_hasProblemsPK = false;
            
            return true;
        }
    }

    /**
     * Fetch problems from incidents which have the same time
     * proximity
     */
    public boolean fetchProximity(PageInfo pageInfo, SwbTableBean tbl, Date basetime, int timeInMin) throws DiagException
    {
        // has this been fetched previously
        if( (m_problemsTime != null) &&
            (m_corrTimeRange == timeInMin) &&
                ((m_corrBaseTime != null) && (m_corrBaseTime.equals(basetime))))
        {
            // m_problemsTime is known to be non-null here, so this always returns true and reuses
            // the earlier result.
            return (m_problemsTime != null);
        }

        // A new list replaces the cached one before the workers start, because each
        // ProximityFetcher appends into m_problemsTime directly. A failed run therefore leaves a
        // partial list behind.
        m_problemsTime = new LinkedList<Problem>();
        m_corrBaseTime = null;

        // the problems search is only for target itself and topologically related targets
        List<Target> targets = new TargetTopologyHelper(pageInfo).getRelatedTargets();

        List<Runnable> workList = new ArrayList<Runnable>(targets.size());
        for(Target t: targets)
        {
            if(t != null)
            {
                ProximityFetcher pf = new ProximityFetcher(t);
                pf.setTimeProximity(pageInfo, basetime, timeInMin);
                workList.add(pf);
            }
        }

        boolean b = m_workerManager.runWorks(pageInfo, null, workList);
        if(b)
        {
            ProblemComp comp = new ProblemComp(tbl.getCurrentSortKey(),
                                                tbl.getCurrentAscSort());
            SwbUtil.sort(m_problemsTime, comp);

            // The base time and range are recorded only after all workers succeed. Later calls
            // reuse the list only while both stay the same.
            m_corrBaseTime = basetime;
            m_corrTimeRange = timeInMin;
        }

        return b;
    }
    
    /**
     * Fetch problems from incidents which have the same ecid
     */
    public boolean fetchECID(PageInfo pageInfo, SwbTableBean tbl, String ecid) throws DiagException
    {
        // has this been fetched previously
        if((m_problemsECID != null) &&
                ((m_corrECID != null) && (m_corrECID.equals(ecid))))
        {
            // m_problemsECID is known to be non-null here, so this always returns true and reuses
            // the earlier result.
            return (m_problemsECID != null);
        }
        
        // A new list replaces the cached one before the workers start, because each ECIDFetcher
        // appends into m_problemsECID directly.
        m_problemsECID = new LinkedList<Problem>();
        m_corrECID = null;

        // the problems search is only for target itself and topologically related targets
        List<Target> targets = new TargetTopologyHelper(pageInfo).getRelatedTargets();
        
        List<Runnable> workList = new ArrayList<Runnable>(targets.size());
        for(Target t: targets)
        {
            if(t != null)
            {
                ECIDFetcher pf = new ECIDFetcher(t);
                pf.setECID(pageInfo, ecid);
                workList.add(pf);
            }
        }

        boolean b = m_workerManager.runWorks(pageInfo, null, workList);
        if(b)
        {
            ProblemComp comp = new ProblemComp(tbl.getCurrentSortKey(),
                                                tbl.getCurrentAscSort());
            SwbUtil.sort(m_problemsECID, comp);
            // The ECID is recorded only after all workers succeed. A null ecid never equals the
            // recorded one, so it is fetched again each time.
            m_corrECID = ecid;
        }
        
        return b;
    }
    
    /**
     * For JSP access: flag informs whether or not anything was found
     * with problem key search
     */
    public boolean hasProblemsPK()
    {
        return m_hasProblemsPK;
    }
    
    /**
     * Return the list of problems with same problem key as the original problem
     */
    public List<Problem> getProblemsPK()
    {
        return m_problemsPK;
    }

    /**
     * Return the list of problems with have incidents created within the given
     * time proximity
     */
    public List<Problem> getProblemsTime()
    {
        return m_problemsTime;
    }

    /**
     * Return the list of problems with have incidents with the same correlation key (ecid)
     */
    public List<Problem> getProblemsECID()
    {
        return m_problemsECID;
    }
    
    /**
     * The kind of search a problems fetcher performs
     */
    protected enum FetchMode
    {
        PROBLEM_KEY,
        ECID,
        TIME_PROXIMITY
    }

    /**
     * The problem comparator
     */
    private class ProblemComp implements Comparator
    {
        private int m_sortKey;
        private boolean m_ascSort;
        
        public ProblemComp(int skey, boolean asc)
        {
            m_sortKey = skey;
            m_ascSort = asc;
        }
        
        public int compare(Object o1, Object o2)
        {
            // A null sorts after any problem. This check comes before the descending flip, so
            // nulls stay last in both directions.
            if(o1 == null)
            {
                return 1;
            }
            if(o2 == null)
            {
                return -1;
            }
            
            int n;
            try
            {
                Problem p1 = (Problem)o1;
                Problem p2 = (Problem)o2;
                IDiagProblem pb1 = p1.getBody();
                IDiagProblem pb2 = p2.getBody();

                n = pb1.compare(pb2, m_sortKey);

                if(!m_ascSort)
                {
                    n = -n;
                }
            }
            catch(DiagException e)
            {
                s_logger.error(e);
                return 0;
            }

            return n;
        }
    }
    
    /**
     * The problems fetcher class for the data retrieval in 
     * Multi-threaded way
     */
    protected abstract class ProblemsFetcher implements Runnable
    {
        protected FetchMode                 m_mode;
        protected PageInfo                  m_pageInfo;
        protected String                    m_targetName;
        protected String                    m_targetType;
        protected List<Problem>             m_problems;
        protected DiagException             m_exception;
        protected IDiagContext              m_targetCtx = null; 
        
        public ProblemsFetcher(Target t)
        {
            m_targetName = t.getTargetName();
            m_targetType = t.getTargetType();
            m_problems = null;
        }
        
        public IDiagContext getTargetContext(PageInfo pageInfo)
        {
            // The context is created once per fetcher. If creation fails, the error is logged,
            // null is returned, and the next call tries again.
            if(m_targetCtx == null)
            {
                try
                {
                    ProblemManager pm = ProblemManager.getInstance();
                    m_targetCtx = pm.createSessionContext(pageInfo.getServletRequest(), m_targetType, m_targetName);
                }
                catch (DiagException e)
                {
                    s_logger.error(e);
                }
            }
            return m_targetCtx;
        }
        
        public String getTargetName()
        {
            return m_targetName;
        }

        public String getTargetType()
        {
            return m_targetType;
        }

        public List<Problem> getProblems()
        {
            return m_problems;
        }
        
        public DiagException getException()
        {
            return m_exception;
        }

        public abstract void fetch() throws DiagException;
        
        /**
         * Runnable cannot throw checked exceptions, so a DiagException is kept in m_exception for
         * the caller to read. Runtime exceptions are not caught.
         */
        public void run()
        {
            try
            {
                fetch();
            }
            catch (DiagException e)
            {
                m_exception = e;
            }
        }        
    }
    
    protected class PKFetcher extends ProblemsFetcher
    {
        protected String m_problemKey;
        
        public PKFetcher(Target t)
        {
            super(t);
        }
        
        public void setProblemKey(PageInfo pageInfo, String pk)
        {
            m_mode = FetchMode.PROBLEM_KEY;
            m_pageInfo = pageInfo;
            m_problemKey = pk;
        }

        public void fetch() throws DiagException
        {
            // fetch() runs on a worker thread, so the request context must be set up for that
            // thread before any search.
            SwbRequestContext.initialize(m_pageInfo);
            
            ProblemManager pm = ProblemManager.getInstance();
            IDiagContext ctx = getTargetContext(m_pageInfo);
            IDiagPredicate predicate;
            
            predicate = pm.getPredicate(ctx);
            predicate.setRelation(0);
            predicate.set(1,
                        0,
                        m_problemKey);
            
            Result rs = pm.searchProblems(ctx, predicate, -1,
                                          3,
                                          false);
            if(rs != null)
            {
                List<Problem> problems = rs.getProblems();
                
                // Several workers add to this shared LinkedList at the same time. The list itself
                // is the lock, the same one sort() takes.
                synchronized(m_problemsPK)
                {
                    Iterator<Problem> it = problems.iterator();
                    while(it.hasNext())
                    {
                        m_problemsPK.add(it.next());
                    }
                }
            }
        }
    }

    protected class ECIDFetcher extends ProblemsFetcher
    {
        protected String            m_ecid;
        
        public ECIDFetcher(Target t)
        {
            super(t);
        }
        
        public void setECID(PageInfo pageInfo, String ecid)
        {
            m_mode = FetchMode.ECID;
            m_pageInfo = pageInfo;
            m_ecid = ecid;
        }

        /*
         * We search for incidents with the same ecid, and then
         * convert them to problems.
         */
        public void fetch() throws DiagException
        {
            // fetch() runs on a worker thread, so the request context must be set up for that
            // thread before any search.
            SwbRequestContext.initialize(m_pageInfo);
            
            ProblemManager pm = ProblemManager.getInstance();
            // This search uses the per-target context, as the other fetchers do.
            IDiagContext ctx = getTargetContext(m_pageInfo);

            IDiagPredicate predicate = pm.getPredicate(ctx);
            predicate.setRelation(1);
            predicate.set(21,
                        0,
                        m_ecid);
            Result resultset = pm.searchIncidents(ctx, predicate, -1,
                                            2,
                                            false);
            
            List<Incident> incidents = resultset.getIncidents();
            if(incidents == null)
            {
                return;
            }

            // This takes the same lock on the shared list that sort() and the other ECID workers
            // use. The map removes duplicate problems only within this worker's incidents.
            synchronized(m_problemsECID)
            {
                HashMap<Long, Problem> map = new HashMap<Long, Problem>();
                
                for(Incident inc: incidents)
                {
                    Long pid = inc.getProblemID();
                    Problem p = map.get(pid);
                    if(p == null)
                    {
                        p = pm.getProblem(ctx, pid);
                        m_problemsECID.add(p);
                        map.put(pid, p);
                    }
                }
            }            
        }
    }
    
    /**
     * This worker searches for the problems from the incidents
     * which have the same creation time proximities
     * 
     * It is run in multi-threaded manner.
     */
    protected class ProximityFetcher extends ProblemsFetcher
    {
        protected Date                  m_baseTime;
        protected int                   m_timeProximityMin;
        
        public ProximityFetcher(Target t)
        {
            super(t);
        }
        
        public void setTimeProximity(PageInfo pageInfo, Date basetime, int timeInMin)
        {
            m_mode = FetchMode.TIME_PROXIMITY;
            m_pageInfo = pageInfo;
            m_baseTime = basetime;
            m_timeProximityMin = timeInMin;
        }

        /*
         * We search for incidents in the given time proximity. and then
         * we convert them to problems.
         */
        public void fetch() throws DiagException
        {
            // initialize the thread's context
            SwbRequestContext.initialize(m_pageInfo);
            
            // search the incidents within the given time proximity and
            // collect their problems without duplicates
            ProblemManager pm = ProblemManager.getInstance();
            IDiagContext ctx = getTargetContext(m_pageInfo);

            long baseTimeMs = m_baseTime.getTime();
            // Minutes are turned into milliseconds for a window on both sides of the base time.
            // For example, 15 minutes gives 900000 ms, so incidents from base-900000 to
            // base+900000 are searched, 30 minutes in all.
            long timeProximityMs = m_timeProximityMin * 60 * 1000;
            String lowerBound = DateUtil.toADRString(baseTimeMs - timeProximityMs);
            String upperBound = DateUtil.toADRString(baseTimeMs + timeProximityMs);

            IDiagPredicate predicate = pm.getPredicate(ctx);
            predicate.setRelation(1);
            predicate.set(2,
                        4,
                        lowerBound);
            predicate.and(2,
                        5,
                        upperBound);

            Result rs = pm.searchIncidents(ctx, predicate, -1, -1, false);
            
            // if nothing returned, exit
            if(rs == null)
            {
                return;
            }
            
            List<Incident> incidents = rs.getIncidents();
            if(incidents.size() > 0)
            {
                Set<Long> problemIds = new HashSet<Long>();
                
                for(Incident incident: incidents)
                {
                    problemIds.add(incident.getProblemID());
                }

                List<Problem> problems = pm.getProblems(ctx, new ArrayList(problemIds));
                
                // create the problem Id -> Problem map for deferred setting
                Map<Long, Problem> problemMap = new HashMap<Long, Problem>();
                // Each fetched problem is mapped by ID to a copy, and the incidents in the window
                // are attached to the copies only.
                for (Problem problem : problems) {
                    // clone the problem so the related incidents can be attached to it
                    Problem clonedProblem = new Problem(problem.getContext(), problem.getBody());
                    
                    problemMap.put(problem.getID(), clonedProblem);
                }
                for (Incident incident : incidents) {
                    Problem problem = problemMap.get(incident.getProblemID());
                    problem.addIncident(incident);
                }
                
                // set the returned instances
                synchronized(m_problemsTime)
                {
                    m_problemsTime.addAll(problemMap.values());
                }
            }
        }
    }

}
