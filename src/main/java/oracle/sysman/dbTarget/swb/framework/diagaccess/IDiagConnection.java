package oracle.sysman.dbTarget.swb.framework.diagaccess;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * all query accesses to the back-end are done through this interface. <br>
 * the connection must be closed manually by the object retrieving the connection. Otherwise
 * resource will leak. 
 *
 **/
public interface IDiagConnection
{

    // tables returned by queries
    public static final int R_PROBLEM = 0;

    /**
     * R_ values are the resultType argument of query.
     */
    public static final int R_INCIDENT = 1;
    public static final int R_PACKAGE = 2;
    public static final int R_USER_ACTION = 3;
    public static final int R_FILE = 4;
    public static final int R_CORRKEY = 5;
    public static final int R_USER_ACTION_INFO = 6;
    public static final int R_USER_ACTION_ARG = 7;
    public static final int R_USER_ACTION_ARG_INFO = 8;
    public static final int R_PACKAGE_FILE = 9;
    public static final int R_PACKAGE_FILE_COPYLOG = 10;
    public static final int R_PACKAGE_INCIDENT = 11;
    public static final int R_PACKAGE_PHYFILE = 12;
    public static final int R_ACTIVITY_LOG = 13;
    public static final int R_SUMMARY = 14;
    public static final int R_SETTINGS = 15;
    public static final int R_USER_INC_TYPE = 16;
    public static final int R_INC_METER_SUMMARY = 17;
    public static final int R_INC_METER_INFO = 18;
    public static final int R_TRACE_RECORD = 19;
    public static final int R_REMOTE_PACKAGE = 20;
    public static final int R_PRB_BKT_COUNT = 21;
	public static final int R_PKG_MAIN_PRB = 22;
	public static final int R_IPS_FILE_METADATA = 23;
	
    /**
     * R_ values run from 0 to 23 with no gaps, so R_END equals their count. A new type would take
     * 24, and R_END would move to 25.
     */
    public static final int R_END = 24; // must be the last one

    // sort
    public static final boolean ASC_SORT = true;
    public static final boolean DES_SORT = false;
    /**
     * DONOT_GET_IDS, EMPTY_SORT_KEY, EMPTY_COL_INDEX and FETCH_ALL all share the value -1.
     */
    public static final int DONOT_GET_IDS = -1;

    public static final int EMPTY_SORT_KEY = -1;
    /**
     * NO_SORT and DES_SORT are both false, so as a boolean argument they are the same value.
     */
    public static final boolean NO_SORT = false;
    /**
     * DONOT_PREFETCH is 0, unlike the -1 sentinels around it.
     */
    public static final int DONOT_PREFETCH = 0;
    public static final int EMPTY_COL_INDEX = -1;
    public static final int FETCH_ALL = -1;

    public IDiagPredicate getPredicate();

    // query a column
    public List queryColumn(String columnName, String resultType, int fetchN)
        throws DiagException;

    // query a column with sortKey
    public List queryColumn(String columnName, String resultType,
                            String sortKey, boolean direction, int fetchN)
        throws DiagException;

    /** query objects with a predicate. fetch return objects of list interface.
     * 
     * @param resultType One of the above object type constants
     * @param predicate a predicate produced from a IDiagAccess object
     * @returns the list of objects of a given type
     */
    public List query(int resultType, IDiagPredicate predicate) throws DiagException;

	/**
	 * The paging arguments have sentinels defined above: EMPTY_SORT_KEY for sortKey,
	 * DONOT_PREFETCH for prefetchOffset and FETCH_ALL for numRows.
	 */
	public List query(int resultType, 
				IDiagPredicate predicate, 
				int sortKey, 
				boolean ascending, 
				int prefetchOffset,
				int numRows) throws DiagException;

    /** get problem objects from a set of problem IDs
     * 
     * @param problemIDs
     * @returns a list of problem objects
     */
    public List getProblems(List<Long> problemIDs, int sortKey) throws DiagException;
    
    /** get incident objects for a set of problem IDs
     * 
     * @param problemIDs
     * @returns a list of incident objects
     */
    public List<IDiagIncident> getIncidentsForProblems(List<Long> problemIDs, int sortKey) throws DiagException; 	
    
    /** get incident objects from a set of incident IDs
     * 
     * @param incidentIDs
     * @returns a list of incident objects
     */
    public List<IDiagIncident> getIncidents(List<Long> incidentIDs, int sortKey) throws DiagException;	
    
    /** get package objects from a set of IDs
     * @returns a list of package objects
     */
    public List<IDiagPackage> getPackages(List<Long> problemIDs) throws DiagException;

    // create an activity log
    public IDiagActivityLog addActivityLog(
            int parentType, int actType, long cardID,
            String detail, String curUser, String curTask)
            throws DiagException;

    // create an incident
    public IDiagIncident createManualIncident(String problemKey) throws DiagException;

    // get repository summary (Infobar)
    public IDiagSummary getSummary() throws DiagException;

    // get settings
    public IDiagSettings getSettings(boolean force) throws DiagException;

    // set settings
    public boolean setSettings(String settings) throws DiagException;

    // get package name from problem IDs
    public String getPackageNameFromPid(List<Long> problemIDs)
        throws DiagException;

    // create a new package with incidents
    public IDiagPackage createPackage(List<Long> ids, String description,
                                      String packageName) throws DiagException;
    
    //get the file's information
    public FileInfo getFileInfo(String fileName) throws DiagException;
    
    // get file
    public String readFile(String fileName) throws DiagException;
    // get file remote op
    public String readFileRemoteOp(String fileName, String offset, String length) throws DiagException;    
    
    /**
     * Offset and length in readFileRemoteOp, and fromLine and toLine in the remote trace calls,
     * are passed as strings, not ints.
     */
    public boolean checkFileExist(String fileName) throws DiagException;     
    
    // get trace
    public List<IDiagTrace> getTrace(String traceKey, String traceName,
                                         int fromLine, int toLine,
                                         int sortKey, int numRows) throws DiagException;
    
    // get trace map
    public String getTraceMap(String traceKey, String traceName, int level) throws DiagException;
    // get trace map remote op
    public String getTraceMapRemoteOp(String traceKey, String traceName, int level,
            String fromLine, String toLine) throws DiagException;    
    
    // get trace
    public String getTrace(String traceKey, String traceName) throws DiagException;
    // get trace remote op
    public String getTraceRemoteOp(String traceKey, String traceName, String fromLine, String toLine) throws DiagException;    

    
    // get findings
    public List<IDiagFinding> getFindings() throws DiagException;

    // get findings
    public List<IDiagFinding> getFindings(List<Long> findingIds, int numRows) throws DiagException;

    // get findings
    public List<IDiagFinding> getFindings(String problemKey, String owner, int sortKey, int numRows, 
                                          Timestamp arrivalStartTime, Timestamp arrivalEndTime) throws DiagException;

    // get findings
    public List<IDiagFinding> getFindings(String problemKey, String owner, int sortKey, int numRows, 
                                          Timestamp arrivalStartTime, Timestamp arrivalEndTime,
                                          List<Long> findingIds, int prefetchOff) throws DiagException;
    
    /**
     * Checkers, runs and reports are linked by id. getChecker takes IDiagChecker.getId, and
     * getRunReport takes IDiagCheckerRun.getID.
     */
    public List<IDiagChecker> getCheckerList() throws DiagException;
    
    public IDiagChecker getChecker(long checkerId) throws DiagException;
    
    public List<IDiagCheckerRun> getCheckerRuns() throws DiagException;
    
    public List<IDiagCheckerRun> getCheckerRuns(List<Long> checkerRunIds, int numRows) throws DiagException; 
    
    public List<IDiagCheckerRun> getCheckerRuns(String problemKey, String workspaceName, int sortKey, int numRows,
    		Timestamp arrivalStartTime, Timestamp arrivalEndTime) throws DiagException; 
    
    /**
     * Parameter values here are keyed by string. IDiagCheckerRun.getParameters instead keys its
     * values by IDiagCheckerParam.
     */
    public void runChecker(String problemKey, String workspaceName, int flags, Map<String, String> parameterValueMap) throws DiagException;
    
    // get summary of the findings 
    public Map<String, Integer> getFindingSummary() throws DiagException;

    public String getRunReport(long checkerRunId) throws DiagException;
	
	// calling sweep
    public void sweep();
    
}
