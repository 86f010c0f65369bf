package oracle.sysman.dbTarget.swb.coreDriver;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.adr.IADRViewer;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagProblem;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;

/**
 * Implements IDiagProblem interface.
 * <p>
 */
public class CoreProblem extends CoreRecord
    implements IDiagProblem 
{
    private static final float schema_version = 1.0f;
    public static final String RELATION_NAME  = "vproblem";
    /**
     * Getters index this array by position. The second argument matches the getter type: 0 long, 1
     * int, 2 string, 3 timestamp.
     */
    public static final FieldDef[] SCHEMA = { 
      new FieldDef("problem_id", 0),            // 0
      new FieldDef("problem_key", 2),           // 1
      new FieldDef("first_incident", 0),        // 2
      new FieldDef("firstinc_time", 3),         // 3
      new FieldDef("last_incident", 0),         // 4
      new FieldDef("lastinc_time", 3),          // 5
      new FieldDef("impact1", 1),               // 6
      new FieldDef("impact2", 1),               // 7
      new FieldDef("impact3", 1),               // 8
      new FieldDef("impact4", 1),               // 9
      new FieldDef("service_request", 2),       // 10
      new FieldDef("bug_number", 2),            // 11
      new FieldDef("impact_str1", 2),           // 12
      new FieldDef("impact_str2", 2),           // 13
      new FieldDef("impact_str3", 2),           // 14
      new FieldDef("impact_str4", 2),           // 15
      new FieldDef("source", 1),                // 16
      new FieldDef("last_incident_impact", 2),  // 17
      new FieldDef("advisor", 2),               // 18
      new FieldDef("flood_controlled", 1),      // 19
      new FieldDef("incident_cnt", 1),          // 20
      new FieldDef("detail", 2),                // 21
      new FieldDef("package_cnt", 1),           // 22
      new FieldDef("active_status", 1),         // 23
    };
    /** default constructor */
    public CoreProblem()
    {
        super(schema_version, RELATION_NAME, SCHEMA);
    }
    /** for derived classes */
    public CoreProblem(float v, String relation, FieldDef[] schema)
    {
        super(v, relation, schema);
    }
    /** get problem ID */
    public long getID() throws DiagException
    { return getLongProperty(0); }
    /** get problem key */
    public String getProblemKey() throws DiagException
    { return getStrProperty(1); }
    /** get first incident ID */
    public long getFirstIncidentID() throws DiagException
    { return getLongProperty(2); }
    /** get creation time of first incident */
    public Date  getFirstIncidentTime() throws DiagException
    { return getTimestampProperty(3); }
    /** get last incident ID */
    public long getLastIncidentID() throws DiagException
    { return getLongProperty(4); }
    /** get creation time of last incident */
    public Date getLastIncidentTime() throws DiagException
    { return getTimestampProperty(5); }
    /** Get last incident source type. */
    public int getLastIncidentSrc() throws DiagException
    { return getIntProperty(16); }

    /** Get the impact strings. */
    public String getImpact1() throws DiagException 
    { return getStrProperty(12); }
    public String getImpact2() throws DiagException 
    { return getStrProperty(13); }
    public String getImpact3() throws DiagException 
    { return getStrProperty(14); }
    public String getImpact4() throws DiagException 
    { return getStrProperty(15); }
    /**
     *  Get the impact of the last incident
     */
    public String getLastIncidentImpact() throws DiagException
    { return getStrProperty(17); }
    /** Get advisor output of last incident */
    public String getLastIncidentAdvisorOutput() throws DiagException
    { return getStrProperty(18); }
    /** Does this problem has latest incident data? */
    public boolean hasLastIncidentData() throws DiagException
    { 
        // True only when flood_controlled is exactly 1.
        return getLongProperty(19) == 1L;
    }

    /**
     * Returns number of incidents in the problem
     * 
     * @throws DiagException
     */
    public int getNoIncidents() throws DiagException {
    	return getIntProperty(20);
    }

    /** get last comment */
    public String getLastComment() throws DiagException
    { return getStrProperty(21); }
    /** get package count */
    public int getPackageCount() throws DiagException
    { return getIntProperty(22); }
    /** 
     * Returns the latest incident of this problem whose flags are not 1.
     */
    public IDiagIncident getLastDumpedIncident() throws DiagException
    {
        // incidents where problem_id = XXX and flags != 1,
        // newest first
        IDiagPredicate predicate = new CorePredicate();
        // Filters field 1 equal to this problem's ID and field 6 not equal to 1. Only the first
        // returned row is used, so the sort order passed to query decides which incident comes
        // back.
        predicate.setRelation(1);
        predicate.set(1, 0, getID());
        predicate.and(6, 1, 1);
        List<IDiagIncident> incs = 
        m_connection.query(1, predicate, 2, false, -1, 1);
        if (incs == null || incs.size() < 1)
            return null;
        IDiagIncident inc = incs.get(0);
        return inc;
    }
    /**
     * Get all package IDs of this problem.
     * 
     * @return package IDs in CSV format or null if this problem is not
     *         referenced by any package
     * @throws DiagException in case of error
     */
    public String getPackageIDs() throws DiagException
    {
        // package incidents belonging to this problem
        IDiagPredicate predicate = new CorePredicate();
        predicate.setRelation(11);
        predicate.set(1, 0, getID());
        // Also requires field 3 to equal 0. A package can appear once per matching incident, hence
        // the de-duplication below.
        predicate.and(3, 0, 0);
        List<IDiagPkgIncident> incs = 
        m_connection.query(11, predicate, 
                           -1, false, -1, -1);
        if (incs == null || incs.size() < 1)
            return null;
        // From the package incident list, build a list of unique package IDs
        List<Long> pkgIds = new ArrayList<Long>();
        // contains() is a linear scan, so this loop is quadratic in the number of rows. It keeps
        // first-seen order, but that order is replaced below.
        for (IDiagPkgIncident inc : incs)
        {
            long pkgId = inc.getPkgID();
            if (!pkgIds.contains(pkgId))
                pkgIds.add(pkgId);
        }
        // select the packages, sorted
        predicate = CorePredicate.getValsPredicate(2, 0, pkgIds);
        List<IDiagPackage> orderedPkgs = 
            m_connection.query(
                        2, predicate, 
                        3, true, -1, -1);
        if (orderedPkgs == null || orderedPkgs.size() < 1)
            return null;
        // The list is reused so the CSV follows the sorted package query. IDs that query did not
        // return are dropped.
        pkgIds.clear();
        for (IDiagPackage pkg : orderedPkgs)
            pkgIds.add(pkg.getID());
        return CSVUtil.fromList(pkgIds);
    }
    /** is the problem active? return true if active */
    public boolean isActive() throws DiagException
    {
        // Active only when active_status is exactly 1.
        int active = getIntProperty(23);
        return active == 1;
    }

    /** Get service request number */
    public String getSR() throws DiagException
    { return getStrProperty(10); }
    /** Get bug number */
    public String getBugNo() throws DiagException
    { return getStrProperty(11); }
    /** Set service request number */
    public void setSR(String sr) throws DiagException
    { 
        // The local field is updated before the ADR call. If updateSR throws, this record already
        // holds the new value.
        setStrProperty(10, sr);
        IADRViewer adrviewer = m_connection.getADRViewer();
        adrviewer.updateSR(getID(), sr);
    }
    /** Set bug number */
    public void setBugNo(String bugno) throws DiagException
    { 
        // Same order as setSR: the local value changes even if updateBugNo throws.
        setStrProperty(11, bugno); 
        IADRViewer adrviewer = m_connection.getADRViewer();
        adrviewer.updateBugNo(getID(), bugno);
    }
    /** Get incidents associated with this problem. */
    public List<IDiagIncident> getIncidents() 
        throws DiagException 
    { return m_connection.queryForVal(1, 
                                      1, getID()); }
    /**
     * Get at most rowNum incidents of this problem.
     * @param rowNum max number of incidents
     * @return full IDiagIncident objects
     */ 
    public List<IDiagIncident> getLatestIncidents(int rowNum) throws DiagException
    { 
        // Returns at most rowNum incidents of this problem.
        return m_connection.queryWithRowNum(1, 1, getID(), rowNum,
                                            2, 
                                            false);
    }
    /** Get all activity logs associated with this problem */
    public List<IDiagActivityLog> getActivityLogs()
        throws DiagException
    {
        // logs whose parent is this problem
        CorePredicate predicate = new CorePredicate();
        predicate.setRelation(13);
        // Parent type 0 with this problem's ID matches what addActivityLog writes, so logs added
        // there are found here.
        predicate.set(2, 0, 0);
        predicate.and(3, 0, getID());
        return m_connection.query(13, predicate, 
                                  -1, false, -1, -1);
    }
    public IDiagActivityLog addActivityLog(int actType, 
                        String detail, String user, String jobid)
        throws DiagException
    {
        // Parent type 0 marks a problem as the parent. getActivityLogs filters on the same value.
        int parentType = 0;
        long parentId = getID();
        return m_connection.addActivityLog(actType, 
                        parentType, parentId, detail, user, jobid);
    }
}
