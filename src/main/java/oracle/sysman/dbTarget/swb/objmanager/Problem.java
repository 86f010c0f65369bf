/*
 * Wraps one diagnostic problem record and its context, passing simple reads and writes straight to
 * the record while lazily building and caching the problem's incidents, packages and activity logs
 * as Incident, Package and ActivityLogs objects. Lookups of incidents and packages by ID, and
 * flushing this object from its cache, go through the ProblemManager singleton. Comments and
 * activity logs are written to the record and then appended to the cached logs, which are loaded
 * first. Closing a problem closes each incident, records a comment and drops the cached logs. A
 * nested comparator orders problems by target type, target name, SR or a key the record itself
 * compares.
 */
package oracle.sysman.dbTarget.swb.objmanager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagProblem;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;

import org.apache.log4j.Logger;

/**
 *
 * Problem is a facade class to IDiagProblem.
 */
public class Problem
{
    /**
     * Used only by ProblemComp, to log lookup failures while sorting.
     */
    private static Logger s_logger = Logger.getLogger(Problem.class);

    protected IDiagContext m_context;
    /**
     * Null until getIncidents loads it or addIncident first creates it; the linked set keeps
     * insertion order and holds each equal Incident once.
     */
    private LinkedHashSet<Incident> m_incidents = null;
    /**
     * Built once by getPackages and then reused; nothing in this class clears it.
     */
    private List<Package> m_packages = null;
    /**
     * Null means the logs are not loaded; close sets it back to null so the next read reloads them
     * from the record.
     */
    private ActivityLogs m_activityLogs = null;
    private IDiagProblem m_problemBody = null;

    // constants for sorting UI tables
    public final static int F_TARGET_TYPE = 10000;
    /**
     * These keys, with F_TARGET_TYPE, are compared by ProblemComp itself; any other key value is
     * handed to the record's own compare method.
     */
    public final static int F_TARGET_NAME = 10001;
    public final static int F_SR = 10002;


    // constants for filtering incidents
    public final static int ALL = 0;
    /**
     * Filter values for getIncidents(int); includeIncident treats any other value like ALL.
     */
    public final static int CLOSED = 1;
    public final static int OPEN = 2;
    

    public Problem (IDiagContext ctx, IDiagProblem body)
    {
        m_context = ctx;
        m_problemBody = body;
    }

    public IDiagContext getContext ()
    {
        return m_context;
    }

    /** Return the underlying IDiagProblem this facade delegates to.
     */
    public IDiagProblem getBody ()
    {
        return m_problemBody;
    }
    
    public long getID() throws DiagException
    {
        return m_problemBody.getID();
    }

    public String getProblemKey() throws DiagException
    {
        return m_problemBody.getProblemKey();
    }

    public Date getFirstIncidentTime() throws DiagException
    {
        return m_problemBody.getFirstIncidentTime();
    }

    public Date getLastIncidentTime() throws DiagException
    {
        return m_problemBody.getLastIncidentTime();
    }
    
    public String getLastIncidentImpact() throws DiagException
    {
        return m_problemBody.getLastIncidentImpact();
    }

    public boolean isActive() throws DiagException
    {
        return m_problemBody.isActive();
    }

    public int getPackageCount() throws DiagException
    {
        return m_problemBody.getPackageCount();
    }

    /**
     * Creates the cache on the first call, so a later getIncidents finds it non-null and filters
     * only the incidents added here rather than loading them from the record.
     */
    public void addIncident (Incident inc)
    {
        if (m_incidents == null)
            m_incidents = new LinkedHashSet<Incident> ();
        else if (m_incidents.contains (inc))
            return;
        m_incidents.add (inc);
    }

    public int getNoIncidents() throws DiagException
    {
        return m_problemBody.getNoIncidents();
    }

    /**
     * Return the collection of all incidents, unfiltered.
     * @throws DiagException
     */
    public Collection<Incident> getIncidents () throws DiagException
    {
        return getIncidents (ALL);
    }

    /**
     * The record is read only when the cache is null; every later call filters the cache without
     * contacting the record. A new set is returned each time, so callers can change it without
     * affecting the cache.
     */
    public Collection<Incident> getIncidents (int filter) throws DiagException
    {
        LinkedHashSet<Incident> result = new LinkedHashSet<Incident> ();
        if (m_incidents == null)
        {
            // Load and cache all incidents of this problem
            m_incidents = new LinkedHashSet<Incident> ();
            List<IDiagIncident> list = m_problemBody.getIncidents();
            // On a null list the cache stays an empty set, so later calls return nothing and do
            // not ask the record again.
            if (list == null)
                return result;
            for (IDiagIncident diagInc : list)
            {
                Incident inc = new Incident (m_context, diagInc, this);
                // Run through filter before adding
                if (includeIncident(inc, filter))
                {
                    result.add (inc);
                }
                // Cached whether or not it passed the filter, so the cache holds the full list for
                // any later filter.
                m_incidents.add (inc);
            }
        }
        else
        {
            for (Incident inc : m_incidents)
            {
                if (includeIncident(inc, filter))
                {
                    result.add (inc);
                }
            }
        }
        return result;
    }

    /**
     * A new wrapper is built on each call; the result is not added to the incident cache.
     */
    public Incident getLastDumpedIncident () throws DiagException
    {
        IDiagIncident diagInc = m_problemBody.getLastDumpedIncident();
        Incident inc = new Incident (m_context, diagInc, this);
        return inc;
    }

    /** Get the list of the latest incidents, up to rowNum.
     */
    public List<Incident> getLatestIncidents (int rowNum) throws DiagException
    {
        ArrayList<Incident> result = new ArrayList<Incident> ();
        // The record decides which incidents are the latest rowNum; a null reply yields an empty
        // list, and each entry gets a fresh wrapper.
        List <IDiagIncident> list = m_problemBody.getLatestIncidents(rowNum);
        if (list == null)
            return result;
        for (IDiagIncident diagInc : list)
        {
            Incident inc = new Incident (m_context, diagInc, this);
            result.add (inc);
        }
        return result;
    }
    
    /**
     * Gets the last incident source.
     * @return incident source
     */
    public int getLastIncidentSrc() throws DiagException
    {
        return m_problemBody.getLastIncidentSrc();
    }

    /**
     * Return the last comment. If the activity logs are loaded, it is taken
     * from them. Otherwise, load it from server.
     * @throws DiagException
     */
    public String getLastComment() throws DiagException
    {   
        // When the logs are loaded they already include comments appended by addComment, so they
        // are read; otherwise the record is asked for just this value instead of loading every
        // log.
        if (m_activityLogs == null)
            return m_problemBody.getLastComment();
        else
            return getActivityLogs().getLastComment();
    }

    public String getSR () throws DiagException
    {
        return m_problemBody.getSR();
    }

    public String getBugNo () throws DiagException
    {
        return m_problemBody.getBugNo();
    }

    public void setSR (String sr) throws DiagException
    {        
        m_problemBody.setSR(sr);
    }

    public void setBugNo (String bugno) throws DiagException
    {
        m_problemBody.setBugNo(bugno);
    }

    /** Add an activity log for a comment and append it to the activity logs,
     *  loading them first if needed.
     */
    public void addComment (String user, String comment) throws DiagException
    {
        // The logs are loaded before the server write, so the new entry is appended only once.
        ActivityLogs logs = getActivityLogs();
        // The comment is written as an activity log of type 0 with no job id, the same record call
        // that addActivityLog makes with caller-supplied values.
        IDiagActivityLog activityLog = m_problemBody.addActivityLog (0,
                                                comment, user, null);
        logs.add (new ActivityLog (activityLog));
    }

    /** Add an activity log of any type and append it to the activity logs,
     *  loading them first if needed.
     *
     * @param actType
     * @param detail
     * @param user
     * @param jobid
     * @throws DiagException
     */
    public void addActivityLog (int actType, String detail, String user, String jobid) throws DiagException
    {
        ActivityLogs logs = getActivityLogs();
        IDiagActivityLog activityLog = m_problemBody.addActivityLog (actType, detail, user, jobid);
        logs.add(new ActivityLog (activityLog));
    }

    public Incident getLastIncident() throws DiagException
    {
        // Resolved by ID through ProblemManager, not looked up in the cached incident set.
        long incid = m_problemBody.getLastIncidentID();
        ProblemManager pm = ProblemManager.getInstance();
        return pm.getIncident(m_context, incid);
    }

    public long getLastIncidentID() throws DiagException
    {
        long incid = m_problemBody.getLastIncidentID();
        return incid;
    }

    public Incident getFirstIncident() throws DiagException
    {
        long incid = m_problemBody.getFirstIncidentID();
        ProblemManager pm = ProblemManager.getInstance();
        return pm.getIncident(m_context, incid);
    }

    public long getFirstIncidentID() throws DiagException
    {
        long incid = m_problemBody.getFirstIncidentID();
        return incid;
    }

    /** Get the list of activity logs.
     */
    public ActivityLogs getActivityLogs() throws DiagException
    {
        if (m_activityLogs == null) {
            List list = m_problemBody.getActivityLogs();
            // The 0 passed here matches the first argument flush passes to flushObject; getID asks
            // the record for this problem's ID again.
            m_activityLogs = new ActivityLogs (0, getID(), list);
        }
        return m_activityLogs;
    }

    /** Get the list of packages.
     */
    public List<Package> getPackages() throws DiagException
    {
        if (m_packages == null)
        {
            ProblemManager pm = ProblemManager.getInstance();
            String pkgidstr = m_problemBody.getPackageIDs();
            // The ID string is parsed by CSVUtil into a list; each ID is resolved through
            // ProblemManager in list order, and the package list is presized to the ID count.
            List<Long> pkgIds = CSVUtil.parseLong(pkgidstr, true);
            m_packages = new ArrayList<Package> (pkgIds.size());
            for (Long idv : pkgIds)
            {
                Package pkg = pm.getPackage (m_context, idv.longValue());
                m_packages.add (pkg);
            }
        }
        return m_packages;
    }

    /**Returns mapping from UserAction to incident for all the user actions
     * initiated in an incident of this problem.   
    */
    public Map<UserAction, Incident> getUserActions () throws DiagException
    {
        // Calls getIncidents, which loads and caches all incidents if needed; the TreeMap keys
        // them by ID, so ProblemManager receives the IDs in ascending order.
        Collection<Incident> incidents = getIncidents();
        Map<Long, Incident> incidentMap = new TreeMap<Long, Incident> ();          
        for (Incident incident : incidents)
        {
            incidentMap.put (incident.getID(), incident);
        }
                        
        ProblemManager pm = ProblemManager.getInstance();
        List<UserAction> userActions = pm.getUserActions(m_context, incidentMap.keySet());        
          
        Map<UserAction, Incident> userActionMap = new HashMap<UserAction, Incident> ();
        for (UserAction userAction : userActions)
        {
            // A user action whose incident ID is not among this problem's incidents is mapped to
            // null.
            Incident incident = incidentMap.get(userAction.getIncidentID());
            userActionMap.put (userAction, incident);
        }
       
        return userActionMap;
    }

    /**
     * Close this problem
     * @param user current user
     * @param closeComment comment for closing this problem
     * @throws DiagException
     */
    public void close(String user, String closeComment) throws DiagException
    {
        //close all of the incidents
        Collection<Incident> incidents = getIncidents();
        if (incidents == null)
        {
            return;
        }
        // Every incident is closed before the comment is written; afterwards the cached logs are
        // dropped, so the next read reloads them from the record.
        for (Incident incident : incidents)
        {
            incident.close();
        }
       
        //add a comment about the close
        addComment(user, closeComment);
        
        //mark the activity log for refresh
        m_activityLogs = null;
    }
    
    /**
     * Flush this object from the cache
     * @throws DiagException
     */
    public void flush() throws DiagException
    {
        ProblemManager pm = ProblemManager.getInstance();
        // Passes 0 and this problem's ID to ProblemManager, which removes the cached object for
        // that context.
        pm.flushObject(m_context, 0, getID());
    }

    /**
     * Returns a raw Comparator meant for Problem objects; skey picks the field and asc false
     * reverses the order.
     */
    public static Comparator getComparator (int skey, boolean asc)
    {
        return new ProblemComp (skey, asc);
    }

    // Any new incident status (eg: SUPERSEDED, DELETED, etc),
    // should be considered for filter; state 4 is the closed state
    private boolean includeIncident (Incident inc, int filter) throws DiagException
    {
        // Only CLOSED and OPEN test the incident state; each is the exact opposite of the other,
        // so together they split the full set.
        if (filter == ALL)
        {
            return true;
        }
        else if (filter == CLOSED)
        {
            return (inc.getState() == 4);            
        }
        else if (filter == OPEN)
        {
            return (inc.getState() != 4);            
        }
        else
        {
            return true;
        }
    }

    /**
     * Holds the sort key and direction chosen in getComparator; each comparison reads the needed
     * values live from the two problems and their contexts.
     */
    private static class ProblemComp implements Comparator
    {
        private int m_sortKey;
        private boolean m_ascSort;

        public ProblemComp (int skey, boolean asc)
        {
            m_sortKey = skey;
            m_ascSort = asc;
        }

        public int compare(Object o1, Object o2)
        {
            // Null elements sort after every problem, and because this returns before the
            // direction check they stay last even in descending order; two nulls give 1.
            if (o1 == null)
                return 1;
            else if  (o2 == null)
                return -1;

            try {
                Problem p1 = (Problem) o1;
                Problem p2 = (Problem) o2;
                IDiagProblem pb1 = p1.getBody();
                IDiagProblem pb2 = p2.getBody();
                IDiagContext ctx1 = p1.getContext();
                IDiagContext ctx2 = p2.getContext();
                int n;
                switch (m_sortKey)
                {
                    case F_TARGET_TYPE:
                        String t1 = ctx1.getTargetType();
                        String t2 = ctx2.getTargetType();
                        n = t1.compareTo(t2);
                        break;
                    case F_TARGET_NAME:
                        t1 = ctx1.getTargetName();
                        t2 = ctx2.getTargetName();
                        n = t1.compareTo(t2);
                        break;
                    case F_SR:
                        t1 = p1.getSR();
                        t2 = p2.getSR();
                        n = t1.compareTo(t2);
                        break;
                    default:
                        // Any key other than the three local ones is passed unchanged to the
                        // record, which interprets it.
                        n = pb1.compare(pb2, m_sortKey);
                }
                // Descending order negates the result: comparing target names "A" and "B" gives
                // -1, which becomes 1, so "B" sorts first.
                if (!m_ascSort)
                    n = -n;
                return n;
            }
            catch (DiagException e)
            {
                // A failed lookup is logged, and the pair is treated as equal so that sorting can
                // continue.
                s_logger.error (e);
                return 0;
            }
        }
    }
}
