/*
 * Runs database failure diagnosis and repair for one target. It reads failures from v$ir_failure
 * into a parent/child tree, asks the database to advise repairs for a chosen set, reads back that
 * advise's failure sets, manual checks and repair options, and runs the chosen repair as an RMAN
 * command through remoteOp. Advise, change-priority, close and error reads go through PL/SQL
 * statements from IdrPLSQLGenerator, and their OUT parameters carry an advise id or an error id.
 * The usual order is initialize, listFailures, adviseRepairOptions, and then the getFailures*,
 * getManualChecks and getRepairOptions readers. Those readers cache their results in the bean
 * until reinit or the next advise. The repair and open-database flag stored here feed both a
 * direct repair and a job submitted through the parent class.
 */
package oracle.sysman.emo.util.rec.idr;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.rec.BackupConfig;
import oracle.sysman.emo.util.rec.RecUtils;
import oracle.sysman.emo.util.rec.RecoverObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Relies on RecoverObject for the target and repository connections, role, version, database
 * status and remote operations. It overrides getDbid and getAutoBackupLocation so that both take
 * effect only when useBackupDbidAndLocation accepts the current state.
 */
public class IdrBean extends RecoverObject
{
    /**
     * Shared by all instances. Debug messages are guarded by isDebugEnabled so their strings are
     * built only when debug logging is on.
     */
    private static final Category m_logger = Category.getInstance("em.jobs");

    /**
     * Elements are IdrFilter objects; listFailures casts each element and joins their filter texts
     * into a WHERE clause.
     */
    public static class FilterList extends Vector
    {
    }

    /**
     * Elements are IdrFailure objects. The copy constructor copies the element references, so
     * setFailureList keeps its own list while sharing the failure objects with the caller.
     */
    public static class FailureList extends Vector
    {
        public FailureList()
        {
        }

        public FailureList(FailureList failureList)
        {
            super(failureList);
        }
    }

    /**
     * Elements are IdrRepair objects built by getRepairOptions.
     */
    public static class RepairList extends Vector
    {
    }

    /**
     * Elements are IdrManualCheck objects built by initManualChecks.
     */
    public static class ManualCheckList extends Vector
    {
    }

    /**
     * Equality compares the stored name. changePriority compares by reference against
     * PRIORITY_HIGH and PRIORITY_LOW, and any other instance maps to priority 0.
     */
    public final static class Priority
    {
        protected final String m_priority;

        private Priority(String priority)
        {
            m_priority = priority;
        }
        public boolean equals(Object obj)
        {
            Priority priority = (Priority) obj;
            return m_priority.equals(priority.m_priority);

        }
    }

    public static final Priority PRIORITY_HIGH = new Priority("PRIORITY_HIGH");
    public static final Priority PRIORITY_LOW = new Priority("PRIORITY_LOW");
    /**
     * These strings are bound as the priority parameter in getFailureInfo's count and description
     * queries, and the chosen one is bound again to pick a description.
     */
    public static final String IDR_PRIORITY_CRITICAL_STR = "CRITICAL";
    public static final String IDR_PRIORITY_HIGH_STR = "HIGH";
    public static final String IDR_PRIORITY_LOW_STR = "LOW";
    /**
     * Compared against the manual_repairs_only and required columns. Any other value, including
     * null, counts as no.
     */
    public static final String DRA_YES = "YES";

    private static final String EMD_REP_DBID = "oracle.sysman.eml.mntr.emdRepDBID";
    private String m_agentUrl = null;

    public IdrBean()
    {
        if (m_logger.isDebugEnabled())
            m_logger.debug("IdrBean: construct new IdrBean");
    }

    /**
     * Calls the parent initializer with true, then refreshes the target connection. If the refresh
     * throws, the method returns at once and skips mode, dbid, backup configuration, catalog and
     * standby setup. Mode and dbid setup run only with a target connection, and backup
     * configuration runs only with a repository connection.
     */
    public void initialize(EMConnection conn, EMConnection repConn, String targetName, String targetType)
    {
        super.initialize(conn, repConn, targetName, targetType, true);

        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("IdrBean: initialize()");
        }
        try
        {
            if (conn != null)
                conn.refresh();
        }
        catch (SQLException e)
        {
            if (m_logger.isDebugEnabled())
            {
                m_logger.debug("IdrBean: initialize(): conn.refresh() failed");
            }
            return;
        }
        if (conn != null)
        {
            initDBMode();
            // A zero dbid is not stored, so whatever the parent already holds stays in place.
            if (m_dbid != 0)
                setDbid(m_dbid);
        }

        if (repConn != null)
        {
            initBackupConfiguration(repConn);
        }
        initFromRC();
        // This runs even when conn is null. The call to prepareStatement then throws inside
        // initPhysicalStandby's try, and the standby flag ends up false.
        initPhysicalStandby(conn);
    }

    /**
     * rmanRemoteOp compares this value with equals("true"); any other value sends $use_rcvcat =
     * 'NO'.
     */
    private String m_fromRC = "false";

    public String getFromRC()
    {
        return m_fromRC;
    }

    public void setFromRC(String fromRC)
    {
        m_fromRC = fromRC;
    }

    private boolean m_physicalStandby = false;

    public boolean isPhysicalStandby()
    {
        return m_physicalStandby;
    }

    public void setPhysicalStandby(boolean physicalStandby)
    {
        m_physicalStandby = physicalStandby;
    }

    /**
     * Reads database_role from v$database. Only the exact text PHYSICAL STANDBY sets the flag. No
     * row, a null role or any exception leaves it false, and the result is always written through
     * setPhysicalStandby.
     */
    private void initPhysicalStandby(EMConnection conn)
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        boolean physicalStandby = false; // default no Physical Standby in db

        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("IdrBean: initPhysicalStandby()");
        }

        try
        {
            String sql = "SELECT database_role FROM v$database";
            stmt = conn.prepareStatement(sql);
            result = stmt.executeQuery();

            if (result.next())
            {
                String standby = result.getString(1);

                if (standby != null)
                    physicalStandby = standby.equals("PHYSICAL STANDBY");
            }
        }
        catch (Exception e)
        {
            physicalStandby = false;
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        //Write out the PhysicalStandbyMode
        setPhysicalStandby(physicalStandby);

        return;

    }

    /**
     * Throws code 1 before any SQL when the role is not SYSDBA. It re-evaluates failures first,
     * with that statement closed right after it runs, so the view reflects current state. It
     * returns the top-level failures, each carrying its children.
     */
    public FailureList listFailures(FilterList filterList) throws IdrException
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        EMConnection conn = getTargetConnection();

        String role = getTargetRole();

        if (!"SYSDBA".equalsIgnoreCase(role))
            throw new IdrException(1, "SYSDBA role is required to perform a Data Recovery");

        // list of parents withing their children
        FailureList parents = new FailureList();

        try
        {

            // re-evaluate the failures
            executePLSQLStatement(IdrPLSQLGenerator.reevaluateStmt(conn));

            // append the filter on failure list (priority, time_detected, ...)
            String filterTotal = null;

            // Filters whose text is null are skipped. The rest are joined after WHERE with AND, so
            // texts a and b give WHERE a AND b. If every text is null, the unfiltered query is
            // used.
            if (filterList != null)
                for (int i = 0; i < filterList.size(); ++i)
                {
                    IdrFilter idrFilter = (IdrFilter) filterList.get(i);

                    String filter = idrFilter.getFilter();

                    if (filter != null)
                    {
                        if (filterTotal == null)
                            filterTotal = "WHERE ";
                        else
                            filterTotal += " AND ";

                        filterTotal += filter;
                    }
                }

            String sql = "SELECT failure_id, parent_id, child_count, class_name, time_detected, " + "modified, description, impacts, priority, status " + "FROM v$ir_failure " + "ORDER BY priority, status, parent_id, " + "time_detected";

            // Both queries select the same columns in the same order; the filter text is placed
            // between FROM and ORDER BY.
            if (filterTotal != null)
            {
                sql = "SELECT failure_id, parent_id, child_count, class_name, time_detected, " + "modified, description, impacts, priority, status " + "FROM v$ir_failure ";

                sql += filterTotal;

                sql += " ORDER BY priority, status, parent_id, " + "time_detected";
            }

            stmt = conn.prepareStatement(sql);

            result = stmt.executeQuery();

            // A null or empty numeric column leaves that field at its initial value. Non-numeric
            // text makes parseInt throw, and the generic catch wraps that in an IdrException.
            while (result.next())
            {
                IdrFailure failure = new IdrFailure();

                String res = result.getString(1);

                if (!(res == null) && !res.equals(""))
                    failure.failure_id = Integer.parseInt(res);

                res = result.getString(2);

                if (!(res == null) && !res.equals(""))
                    failure.parent_id = Integer.parseInt(res);

                res = result.getString(3);

                if (!(res == null) && !res.equals(""))
                    failure.child_count = Integer.parseInt(res);

                res = result.getString(4);

                if (res != null)
                    failure.class_name = res;

                res = result.getString(5);

                if (res != null)
                    failure.created = res;

                res = result.getString(6);

                if (res != null)
                    failure.modified = res;

                res = result.getString(7);

                if (res != null)
                    failure.description = res;

                res = result.getString(8);

                if (res != null)
                    failure.impacts = res;

                res = result.getString(9);

                if (res != null)
                    failure.priority = res;

                res = result.getString(10);

                if (res != null)
                    failure.status = res;

                // failure is a top level failure
                if (failure.parent_id == 0)
                {
                    // Uses IdrFailure's equals to find a placeholder that an earlier child row
                    // created for this failure. The placeholder's children are moved onto the real
                    // row before the real row is appended.
                    int index = parents.indexOf(failure);

                    // failure is already inside parents, was added the child_id (it was a child)
                    if ((0 <= index) && (index < parents.size()))
                    {
                        IdrFailure parent = (IdrFailure) parents.get(index);

                        // remove the placeholder from the List of parents
                        parents.remove(parent);

                        // add the children on the failure and add it again in parents List
                        failure.setChildren(parent.getChildren());
                    }

                    parents.add(failure);
                    // the failure is a child and we need to add it to it's parent.
                    // in case the parent IdrFailure had to be created first
                }
                else
                {
                    // getFailure searches the whole tree recursively, so a parent nested under
                    // another failure is also found.
                    IdrFailure parent = getFailure(parents, failure.parent_id);

                    // the parent could be null if the list contains the children
                    // but not yet the parent
                    if (parent == null)
                    {
                        parent = new IdrFailure();
                        parent.failure_id = failure.parent_id;
                        parents.add(parent);
                    }
                    parent.addChild(failure);
                }
            }
            // the parents list still can contain some children that asn't the parent
            // and they should be deleted.
            for (int i = 0; i < parents.size(); i++)
            {
                IdrFailure failure = (IdrFailure) parents.get(i);

                // this failure is incomplete and should be deleted from the list
                if (failure.created == null || failure.created.equals(""))
                {
                    parents.remove(failure);
                    // Stepping i back makes the element that shifted into position i get visited.
                    i--;
                    
                    // get his children and move them on 'parents' List. 
                    // only the children that have detected_date !!
                    FailureList children = failure.getChildren();
                    if (children != null)
                    {
                        for (int j = 0; j < children.size(); j++)
                        {
                            IdrFailure childFailure = (IdrFailure)children.get(j);
                            if (childFailure.created != null && !childFailure.created.equals(""))
                            {
                                // Promoted children are appended at the end, so this same loop
                                // visits them later. They have a created value, so they stay.
                                parents.add(childFailure);
                            }
                        }
                    }                    
                }
            }
        }
        catch (SQLException se)
        {
            // SQL errors map to code 5. Other exceptions, such as a parse error, are wrapped with
            // their message only.
            throw new IdrException(5, se.getMessage());
        }
        catch (Exception e)
        {
            throw new IdrException("Exception: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("IdrBean: listFailures(): parents: " + parents);
        }

        return parents;
    }

    private FailureList m_repairFailures = null;

    public FailureList getFailureList()
    {
        return m_repairFailures;
    }

    public void setFailureList(FailureList repairFailures)
    {
        m_repairFailures = new FailureList(repairFailures);
    }

    private List m_selectedFailures = null;

    public List getSelectedFailures()
    {
        return m_selectedFailures;
    }

    /**
     * Copies into a new Vector, so later changes to the caller's list do not affect the stored
     * selection.
     */
    public void setSelectedFailures(List selectedFailures)
    {
        m_selectedFailures = new Vector(selectedFailures);
    }

    /**
     * Holds the failure ids, as strings, that v$ir_failure_set lists for the current advise. The
     * mma set holds the subset marked as manual repairs only.
     */
    private Vector m_failureSet = null;
    private Vector m_mmaFailureSet = null;
    /**
     * Holds the output text returned by the RMAN ADVISE run in adviseRepairOptions.
     */
    private String m_adviseOutput = null;

    public String getAdviseOutput() // get RMAN Output resulted from rman ADVISE failure
    {
        return m_adviseOutput;
    }

    /**
     * Clears all advise-related state and both lazy-load flags, so the next readers query again.
     * It leaves the repair to submit, the open-database flag, the job result, the exit value and
     * the Data Guard, standby and catalog flags unchanged.
     */
    public void reinit()
    {
        m_repairFailures = null;
        m_failureSet = null;
        m_mmaFailureSet = null;
        m_adviseOutput = null;
        m_repairOptions = null;
        m_selectedFailures = null;
        m_filterList = null;
        m_manualChecks = null;
        m_mmaManualChecks = null;
        m_failureSetsInited = false;
        m_manualChecksInited = false;
    }

    /**
     * The failures are copied in before the role and version checks, so they are stored even when
     * a check throws. The sets, checks and repairs of an earlier advise are dropped. OUT parameter
     * 2 of the advise call is the advise id. RMAN ADVISE runs only after both statements are closed.
     */
    public String adviseRepairOptions(FailureList failures) throws IdrException
    {
        String adviseID = "";

        setFailureList(failures);
        // a new advise reads its own failure sets, checks and repairs
        m_failureSet = null;
        m_failureSetsInited = false;
        m_manualChecksInited = false;
        m_repairOptions = null;

        EMConnection conn = getTargetConnection();
        PreparedStatement stmt = null;
        ResultSet result = null;

        OracleCallableStatement ocStmt = null;

        String role = getTargetRole();

        if (!"SYSDBA".equalsIgnoreCase(role))
            throw new IdrException(1, "SYSDBA role required");

        if (!this.isDB11orHigher())
            throw new IdrException(3, "Data Recovery is only supported in Oracle 11g and later versions of the database");

        try
        {
            // check if the database is in DataGuard  
            String sql = "SELECT count(*) FROM v$archive_dest WHERE target='STANDBY' AND status IN ('VALID', 'ERROR', 'FULL')";
            stmt = conn.prepareStatement(sql);

            result = stmt.executeQuery();

            if (result.next())
            {
                String num = result.getString(1);

                if (num == null)
                    m_dataGuardEnabled = false;
                else
                    m_dataGuardEnabled = !num.equals("0");
            }

            String failuresStr = getFailuresStr(failures);

            // Passing false keeps the statement open so OUT parameter 2 can still be read; the
            // finally block closes it.
            ocStmt = executePLSQLStatement(IdrPLSQLGenerator.adviseRepairOptionsStmt(conn, failuresStr), false);

            adviseID = ocStmt.getString(2);
        }
        catch (SQLException se)
        {
            throw new IdrException(5, se.getMessage());
        }
        catch (Exception e)
        {
            throw new IdrException("Exception: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, result);
            JDBCUtil.close(ocStmt);
        }

        // This call sits outside the try, so an IdrException from rmanAdvise reaches the caller
        // unwrapped. It also sets m_exitVal from the RMAN run.
        m_adviseOutput = rmanAdvise(adviseID);

        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("IdrBean: adviseRepairOptions(): adviseID: " + adviseID);
        }

        return adviseID;
    }

    /**
     * Written only by adviseRepairOptions; it stays false until an advise runs the standby
     * destination count.
     */
    private boolean m_dataGuardEnabled = false;

    public boolean getDataGuardEnabled()
    {
        return m_dataGuardEnabled;
    }

    /**
     * Needs setRepairToSubmit to have been called first. Any exception, including one from the
     * repair, is logged at debug level only; m_jobResult keeps its previous value and the status
     * refresh is skipped.
     */
    public void repairProcess()
    {
        try
        {
            m_jobResult = repair(m_repairToSubmit, m_openDatabase);

            // refresh the database status after the repair
            getDbStatusRemoteOp();
        }
        catch (Exception e)
        {
            m_logger.debug("IdrBean: submitJob(): exception: " + e.getMessage());
        }
    }

    /**
     * Defaults openDatabase to true, so the NO OPEN DATABASE clause is never added.
     */
    public String repair(IdrRepair repair) throws IdrException
    {
        return this.repair(repair, true);
    }

    /**
     * Returns the output text of the remote RMAN run; its normalized exit code is available from
     * getExitVal.
     */
    public String repair(IdrRepair repair, boolean openDatabase) throws IdrException
    {
        String repairID = Integer.toString(repair.repair_id);

        String output = rmanRepair(repairID, openDatabase);

        return output;
    }

    public FailureList getFailuresBeingRepaired(String adviseID) throws IdrException
    {
        return getFailuresRepaired(adviseID, true, false);
    }

    public FailureList getFailuresNotBeingRepaired(String adviseID) throws IdrException
    {
        return getFailuresRepaired(adviseID, false, false);
    }

    public FailureList getFailuresMma(String adviseID) throws IdrException
    {
    	return this.getFailuresRepaired(adviseID, true, true);
    }
    
    /**
     * Needs the failure list stored by adviseRepairOptions or setFailureList. Failure sets load
     * once for the first advise id seen. In mandatory mode a failure must pass the being-repaired
     * test against the full set and again against the manual-only set. For example, failure 5 in
     * the full set but not in the manual-only set is dropped.
     */
    private FailureList getFailuresRepaired(String adviseID, boolean isBeingRepaired, boolean isMandatory) throws IdrException
    {
        FailureList failures = new FailureList();

        // test to see if failures are being repaired
        initFailureSets(adviseID);
        Vector failureSet = getFailureSet();
        Vector mmaFailureSet = null;
        
        if (isMandatory)
        	mmaFailureSet = getMmaFailureSet();

        FailureList repairFailures = getFailureList();

        for (int i = 0; i < repairFailures.size(); i++)
        {
            IdrFailure failure = (IdrFailure) repairFailures.get(i);

            boolean match = beingRepaired(failure, failureSet, isBeingRepaired);

            if (match)
            {
            	if (isMandatory)
            	{
            		boolean mandatory = beingRepaired(failure, mmaFailureSet, true);
                
            		if (!mandatory)
            			continue;
            	}
                 
                failures.add(failure);
            }
        }

        return failures;
    }

    // test if the failure is (beingRepaired == true) or not being repaired (beingRepaired == false)
    private boolean beingRepaired(IdrFailure failure, Vector failureSet, boolean isBeingRepaired)
    {
        String failureID = Integer.toString(failure.failure_id);

        // Closed failures return false in both modes, so they appear in neither the repaired nor
        // the not-repaired list.
        if (failure.status.equals("CLOSED"))
            return false; // a closed failure cannot be repaired / CANNOT be seen as "NOT being repaired"

        boolean repaired = failureSet.contains(failureID);

        if (repaired)
            return isBeingRepaired; // then I can test if the failure is repaired or not & return a positive result
        else if (!failure.hasChildren())
            return !isBeingRepaired; // the failure is NOT repaired; test if the needed result is for not-repaired failures
        else
        { // if the failure has children then I need to check if the if ANY
            // (as long as the children's status is different of 'CLOSED') of them is repaired / not repaired; return positive
            FailureList failureList = failure.getChildren();

            for (int i = 0; i < failureList.size(); i++)
            {
                IdrFailure childFailure = (IdrFailure) failureList.get(i);

                if (childFailure.status.equals("CLOSED"))
                    continue;

                String childFailureID = Integer.toString(childFailure.failure_id);

                repaired = failureSet.contains(childFailureID);

                if (repaired == isBeingRepaired)
                    return true;
            }

            return false;
        }
    }

    private boolean m_failureSetsInited = false;

    /**
     * This runs once per bean until reinit(). The flag is set only after the query succeeds, so a
     * later call with another adviseID does not query again, while a retry after a failed query does.
     */
    private void initFailureSets(String adviseID) throws IdrException
    {
        if (m_failureSetsInited)
            return;

        PreparedStatement stmt = null;
        ResultSet result = null;
        EMConnection conn = getTargetConnection();

        // Results are built in local vectors and assigned only after the query succeeds, so a
        // failed query leaves the stored sets untouched.
        Vector failureSet = new Vector();
        Vector mmaFailureSet = new Vector();
        
        try
        {
            String sql = "SELECT failure_id, manual_repairs_only FROM v$ir_failure_set WHERE advise_id = ?";
            stmt = conn.prepareStatement(sql);

            stmt.setString(1, adviseID);
            result = stmt.executeQuery();

            while (result.next())
            {
                String failureID = result.getString(1);
                String manualRepairsOnly = result.getString(2);

                if ( (failureID == null) || failureID.equals(""))
                    continue;

                // Manual-only ids are added to both vectors, so the mma set is always a subset of
                // the full set.
                if (DRA_YES.equals(manualRepairsOnly))
                	mmaFailureSet.add(failureID);

                failureSet.add(failureID);
            }
        }
        catch (SQLException se)
        {
            throw new IdrException(5, se.getMessage());
        }
        catch (Exception e)
        {
            throw new IdrException("Exception: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        m_failureSet = failureSet;
        m_mmaFailureSet = mmaFailureSet;
        m_failureSetsInited = true;
    }

    private Vector getFailureSet()
    {
        return m_failureSet;
    }

    private Vector getMmaFailureSet()
    {
        return m_mmaFailureSet;
    }

    /**
     * Searches depth first, checking each failure before its children, and returns the first
     * match. A null list, including a leaf's missing children, yields null.
     */
    public static IdrFailure getFailure(FailureList failures, int failure_id)
    {
        if (failures == null)
            return null;

        for (int i = 0; i < failures.size(); i++)
        {
            IdrFailure failure = (IdrFailure) failures.get(i);

            if (failure_id == failure.failure_id)
                return failure;

            FailureList children = failure.getChildren();

            failure = getFailure(children, failure_id);

            if (failure != null)
                return failure;
        }

        return null;
    }

    /**
     * Text that does not parse as an int yields null instead of an exception.
     */
    public static IdrFailure getFailure(FailureList failures, String failureID)
    {
        int failure_id = 0;

        try
        {
            failure_id = Integer.parseInt(failureID);
        }
        catch (Exception e)
        {
            return null;
        }
        return getFailure(failures, failure_id);
    }

    private ManualCheckList m_manualChecks = null;
    private ManualCheckList m_mmaManualChecks = null;

    /**
     * Both manual-check getters share one query through initManualChecks, which sorts rows into
     * the required and the other list. The cache is reset by adviseRepairOptions and reinit.
     */
    public ManualCheckList getManualChecks(String adviseID) throws IdrException
    {
        initManualChecks(adviseID);

        return m_manualChecks;
    }

    public ManualCheckList getMmaManualChecks(String adviseID) throws IdrException
    {
        initManualChecks(adviseID);

        return m_mmaManualChecks;
    }

    private boolean m_manualChecksInited = false;

    private void initManualChecks(String adviseID) throws IdrException
    {
        if (m_manualChecksInited)
            return;

        m_manualChecksInited = true;

        PreparedStatement stmt = null;
        ResultSet result = null;
        EMConnection conn = getTargetConnection();

        ManualCheckList checkList = new ManualCheckList();
        ManualCheckList mmaCheckList = new ManualCheckList();
        
        try
        {
            // ORDER BY rank carries over into each list, because rows are appended in query order.
            String sql = "SELECT advise_id, rank, message, required FROM v$ir_manual_checklist " + "WHERE advise_id = ? ORDER BY rank";

            stmt = conn.prepareStatement(sql);
            stmt.setString(1, adviseID);

            result = stmt.executeQuery();

            while (result.next())
            {
                IdrManualCheck manualCheck = new IdrManualCheck();

                String res = result.getString(1);

                if (!(res == null) && !res.equals(""))
                    manualCheck.advise_id = Integer.parseInt(res);

                res = result.getString(2);

                if (!(res == null) && !res.equals(""))
                    manualCheck.rank = Integer.parseInt(res);

                manualCheck.message = result.getString(3);

                String required = result.getString(4);
                // A required value of YES goes to the mma list; anything else, including null,
                // goes to the regular list.
                if (DRA_YES.equals(required))
                	mmaCheckList.add(manualCheck);
                else
                	checkList.add(manualCheck);
            }
        }
        catch (SQLException se)
        {
            throw new IdrException(5, se.getMessage());
        }
        catch (Exception e)
        {
            throw new IdrException("Exception: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("IdrBean: getManualChecks(): checkList: " + checkList);
        }

        // Assigned only after the loop completes, so a failure partway through leaves the earlier
        // lists in place.
        m_manualChecks = checkList;
        m_mmaManualChecks = mmaCheckList;
    }

    /**
     * Cached repair options for the last advise read; the no-argument getter returns this value or
     * null.
     */
    private RepairList m_repairOptions = null;

    public RepairList getRepairOptions()
    {
        return m_repairOptions;
    }

    /**
     * Once filled, the cache is returned for any adviseID until adviseRepairOptions or reinit
     * clears it.
     */
    public RepairList getRepairOptions(String adviseID) throws IdrException
    {
        if (m_repairOptions != null)
            return m_repairOptions;

        PreparedStatement stmt = null;
        ResultSet result = null;
        EMConnection conn = getTargetConnection();

        RepairList parents = new RepairList();

        try
        {
            String sql = "SELECT repair_id, advise_id, detailed_description, rank, time_detected, executed, " + "estimated_data_loss, estimated_repair_time, actual_repair_time, status " + "FROM v$ir_repair " + "WHERE advise_id = ? ORDER BY repair_id";

            stmt = conn.prepareStatement(sql);
            stmt.setString(1, adviseID);

            result = stmt.executeQuery();
            while (result.next())
            {
                IdrRepair repair = new IdrRepair();

                String res = result.getString(1);

                if (!(res == null) && !res.equals(""))
                    repair.repair_id = Integer.parseInt(res);

                res = result.getString(2);
                if (!(res == null) && !res.equals(""))
                    repair.advise_id = Integer.parseInt(res);

                repair.summary = result.getString(3);

                res = result.getString(4);
                if (!(res == null) && !res.equals(""))
                    repair.rank = Integer.parseInt(res);

                repair.created = result.getString(5);

                repair.executed = result.getString(6);

                repair.estimated_data_loss = result.getString(7);

                res = result.getString(8);
                if (!(res == null) && !res.equals(""))
                    repair.estimated_repair_time = Integer.parseInt(res);

                res = result.getString(9);
                if (!(res == null) && !res.equals(""))
                    repair.actual_repair_time = Integer.parseInt(res);

                repair.status = result.getString(10);


                // get the RMAN Script for the repair
                try
                {
                    repair.rman_script = getRMANScript(repair, true);
                    repair.rman_script_initialized = true;
                }
                catch (IdrException ie)
                {
                    repair.rman_script_initialized = false;
                }

                parents.add(repair);
            }
        }
        catch (SQLException se)
        {
            throw new IdrException(5, se.getMessage());
        }
        catch (Exception e)
        {
            throw new IdrException("Exception: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("IdrBean: getRepairOptions(): parents: " + parents);
        }

        m_repairOptions = parents;
        return m_repairOptions;
    }

    /**
     * Joins only the ids of the listed failures, not their children. For example, failures 3, 5
     * and 9 give "3,5,9", and an empty list gives an empty string.
     */
    private String getFailuresStr(FailureList failures)
    {
        StringBuffer failuresStr = new StringBuffer();

        for (int i = 0; i < failures.size(); i++)
        {
            IdrFailure failure = (IdrFailure) failures.get(i);

            failuresStr.append(Integer.toString(failure.failure_id));

            if (i < failures.size() - 1)
                failuresStr.append(",");
        }

        return failuresStr.toString();
    }

    /**
     * Returns OUT parameter 3 as an error id, where 0 means no error text; a nonzero id can be
     * expanded with getErrors.
     */
    public int changePriority(FailureList failures, Priority priority) throws IdrException
    {

        EMConnection conn = getTargetConnection();

        OracleCallableStatement stmt = null;
        int errorID = 0;

        try
        {
            String failuresStr = getFailuresStr(failures);

            int newPriority = 0; // unknown priority

            if (priority == PRIORITY_HIGH)
                newPriority = 2; // HIGH priority
            else if (priority == PRIORITY_LOW)
                newPriority = 3; // LOW priority

            stmt = executePLSQLStatement(IdrPLSQLGenerator.changePriorityStmt(conn, failuresStr, newPriority), false);

            errorID = stmt.getInt(3);
        }
        catch (SQLException se)
        {
            throw new IdrException(5, se.getMessage());
        }
        catch (Exception e)
        {
            throw new IdrException("Exception: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt);
        }

        return errorID;
    }

    // this function receives a List of top level failures
    public int closeFailures(FailureList failures) throws IdrException
    {
        EMConnection conn = getTargetConnection();
        OracleCallableStatement stmt = null;
        int errorID = 0;

        try
        {
            String failuresStr = getFailuresStr(failures);

            stmt = executePLSQLStatement(IdrPLSQLGenerator.closeFailuresStmt(conn, failuresStr), false);

            errorID = stmt.getInt(2);
        }
        catch (SQLException se)
        {
            throw new IdrException(5, se.getMessage());
        }
        catch (Exception e)
        {
            throw new IdrException("Exception: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt);
        }

        return errorID;
    }

    // reads the error text for errorID part by part
    public String getErrors(int errorID) throws IdrException
    {
        // An id of 0 returns at once, without using the connection.
        if (errorID == 0)
            return "";

        StringBuffer errors = new StringBuffer();
        OracleCallableStatement stmt = null;
        EMConnection conn = getTargetConnection();

        try
        {
            stmt = IdrPLSQLGenerator.getErrorStmt(conn, errorID);

            boolean done = false;

            // Runs the same statement repeatedly, appending each part from OUT 3, until OUT 4
            // equals 1. OUT 2 is read and discarded, and null parts are skipped.
            while (!done)
            {
                stmt.execute();
                stmt.getString(2);
                String error = stmt.getString(3);
                int doneInt = stmt.getInt(4);

                done = (doneInt == 1 ? true : false);

                if (error != null)
                    errors.append(error);
            }
        }
        catch (SQLException se)
        {
            throw new IdrException(5, se.getMessage());
        }
        catch (Exception e)
        {
            throw new IdrException("Exception: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt);
        }

        return errors.toString();
    }
    
    /**
     * Builds the RMAN REPAIR command text for the stored repair and open flag rather than fetching
     * the database script. It returns null when no repair is stored.
     */
    public String getRmanScript()
    {
        IdrRepair repair = getRepairToSubmit();

        if (repair == null)
            return null;

        String repairID = Integer.toString(repair.repair_id);
        boolean openDatabase = m_openDatabase;

        String script = getRepairParameters(repairID, openDatabase);
        return script;
    }

    public String getRMANScript(IdrRepair repair) throws IdrException
    {
        return getRMANScript(repair, false);
    }

    /**
     * Reads the script text from OUT parameter 2. SQL errors map to code 5 and other errors to
     * code 7. getRepairOptions calls this for each repair it reads.
     */
    private String getRMANScript(IdrRepair repair, boolean shortVersion) throws IdrException
    {
        String script = "";
        OracleCallableStatement stmt = null;
        EMConnection conn = getTargetConnection();

        try
        {
            stmt = IdrPLSQLGenerator.getEntireScriptFileStmt(conn, repair.repair_id);
            stmt.execute();
            script = stmt.getString(2);
        }
        catch (SQLException se)
        {
            throw new IdrException(5, se.getMessage());
        }
        catch (Exception e)
        {
            throw new IdrException(7, e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt);
        }

        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("IdrBean: getRMANScript(): script: " + script);
        }

        return script;
    }
    private static OracleCallableStatement executePLSQLStatement(OracleCallableStatement stmt) throws SQLException
    {
        return executePLSQLStatement(stmt, true);
    }

    /**
     * A null statement returns null. With closeStmt true, the statement is closed in finally even
     * after a successful execute, so callers that read OUT parameters pass false and close it
     * themselves. It is static so the static getFailureInfo can use it.
     */
    private static OracleCallableStatement executePLSQLStatement(OracleCallableStatement stmt, boolean closeStmt) throws SQLException
    {
        try
        {
            if (stmt == null)
                return null;

            stmt.execute();

            return stmt;
        }
        finally
        {
            if (closeStmt)
                JDBCUtil.close(stmt);
        }
    }

    /**
     * When an autobackup location applies, a disk autobackup format line built with %F comes
     * before the command. For example, advise id 12 with no location gives only ADVISE FAILURE
     * USING ADVISEID 12;.
     */
    private String rmanAdvise(String adviseID) throws IdrException
    {
        String parameters = "";

        String autoBackupLocation = getAutoBackupLocation();

        if (autoBackupLocation != null && !autoBackupLocation.equals(""))
        {
            String fmt = BackupConfig.getDiskBackupFormat(autoBackupLocation, "%F");

            parameters += "set controlfile autobackup format for device type disk to '" + fmt + "';\n";
        }

        parameters += "ADVISE FAILURE USING ADVISEID " + adviseID + ";\n";

        ArrayList result = rmanRemoteOp(parameters);

        // Element 0 of the remote result is the exit code as text and element 1 is the output; the
        // parsed code is kept in m_exitVal.
        String exitVal = (String) result.get(0);
        String errMsg = (String) result.get(1);

        m_exitVal = Integer.parseInt(exitVal);

        return errMsg;
    }

    private String rmanRepair(String repairID, boolean openDatabase) throws IdrException
    {
        String parameters = getRepairParameters(repairID, openDatabase);

        ArrayList result = rmanRemoteOp(parameters);

        String exitVal = (String) result.get(0);
        String errMsg = (String) result.get(1);

        m_exitVal = Integer.parseInt(exitVal);

        return errMsg;
    }

    /**
     * Builds a Perl script for stdin: the common header, catalog flag, dbid, target version and
     * optional encryption, then catalog credentials and the escaped RMAN text. The script calls
     * br_rman with the catalog flag and connect string and exits with its code.
     */
    private ArrayList rmanRemoteOp(String rmanScript)
    {
        StringBuffer stdin = new StringBuffer(getRemoteOpCommonStdin());

        if (getFromRC().equals("true"))
            stdin.append("$use_rcvcat = 'YES';\n");
        else
            stdin.append("$use_rcvcat = 'NO';\n");
        // pass the dbid and the target version down
        if (getDbid() > 0)
            stdin.append("$dbid = ").append(getDbid()).append("; \n");

        stdin.append("$target_version = q'").append(getDbVersion()).append("'; \n");
        if (getEncryptedPassword() != null && getEncryptedPassword().length() > 0)
            stdin.append("$encrypt_passwords = q'").append(getRmanEncryption().getEncryptedPasswordWithQuotes()).append("'; \n");


        // The password is run through escapeSingleQuotes because it sits inside a Perl q'...'
        // literal.
        stdin
                .append("$rcvcat_username = q'").append(getRcUsername()).append("'; \n")
                .append("$rcvcat_password = q'").append(DBVerify.escapeSingleQuotes(getRcPassword())).append("'; \n")
                .append("$rcvcat_connect_string = q'").append(getRcConnStr()).append("'; \n");

        // The RMAN text is escaped for a Perl double-quoted string, so its newlines and quotes
        // survive the assignment.
        stdin.append("$rman_script=\"").append(RecUtils.getEscapedOutputForPerl(rmanScript)).append("\";\n").append("my $code = &br_rman($use_rcvcat, $db_connect_string);\n");
        stdin.append("exit($code);\n");

        ArrayList result = remoteOp(stdin.toString());
        String exitVal = (String)result.get(0);
        int errCode = Integer.parseInt(exitVal);
        
        // map return code 4 to success and 5 to failure
        if (errCode == 4)
        	result.set(0, (new Integer(0)).toString());        	
        if (errCode == 5)
            result.set(0, (new Integer(-1)).toString());
            
        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("IdrBean: rmanRemoteOp(): result: " + result);
        }

        return result;
    }

    private IdrRepair m_repairToSubmit = null;

    /**
     * Rejects a null repair or one with repair_id 0 with code 8, leaving the stored repair
     * unchanged.
     */
    public void setRepairToSubmit(IdrRepair repairToSubmit) throws IdrException
    {
        if ((repairToSubmit == null) || (repairToSubmit.repair_id == 0))
        {
            throw new IdrException(8, "A valid Data Recovery object is required to submit a job.");
        }

        m_repairToSubmit = repairToSubmit;
    }

    public IdrRepair getRepairToSubmit()
    {
        return m_repairToSubmit;
    }

    /**
     * Default true means repairs open the database afterwards unless a caller sets this to false.
     */
    private boolean m_openDatabase = true;

    public void setOpenDatabase(boolean openDatabase)
    {
        m_openDatabase = openDatabase;
    }

    public boolean getOpenDatabase()
    {
        return m_openDatabase;
    }

    private String m_jobResult = null;
    
    public void setJobResult(String jobResult)
    {
        m_jobResult = jobResult;
    }

    public String getJobResult()
    {
        return m_jobResult;
    }

    /**
     * Uses the stored repair and open flag. Any exception is logged at error level, and
     * m_jobResult keeps its previous value.
     */
    public void submitJobProcess()
    {
        try
        {
            m_jobResult = submitJob(m_repairToSubmit, m_openDatabase);
        }
        catch (Exception e)
        {
            m_logger.error("IdrBean: submitJob(): exception: " + e.getMessage());
        }
    }

    /**
     * Stores the repair and open flag before calling the parent submitJob, so that job runs with
     * these values. A parent failure is wrapped without an error code.
     */
    public String submitJob(IdrRepair repair, boolean openDatabase) throws IdrException
    {
        if ((repair == null) || (repair.repair_id == 0))
        {
            throw new IdrException(8, "A valid Data Recovery object is required to submit a job.");
        }

        setRepairToSubmit(repair);
        m_openDatabase = openDatabase;

        String jobResult = "";

        try
        {
            jobResult = super.submitJob();
        }
        catch (Exception e)
        {
            throw new IdrException("Exception: " + e.getMessage());
        }

        return jobResult;
    }

    /**
     * NO OPEN DATABASE is added only when openDatabase is false and the status is not OPEN. For
     * example, repair 42 with status STARTED gives REPAIR FAILURE USING REPAIRID 42 NO OPEN
     * DATABASE NOPROMPT;.
     */
    private String getRepairParameters(String repairID, boolean openDatabase)
    {
        String parameters = "";

        String autoBackupLocation = getAutoBackupLocation();

        if (autoBackupLocation != null && !autoBackupLocation.equals(""))
        {
            String fmt = BackupConfig.getDiskBackupFormat(autoBackupLocation, "%F");

            parameters += "set controlfile autobackup format for device type disk to '" + fmt + "';\n";
        }

        parameters += "REPAIR FAILURE USING REPAIRID " + repairID;

        if (!openDatabase)
        {
            String status = getDbStatus();
            boolean open = "OPEN".equals(status);
            
            if (!open)
                parameters += " NO OPEN DATABASE";
        }

        parameters += " NOPROMPT;\n";

        return parameters;
    }

    /**
     * Holds the normalized exit code of the last RMAN advise or repair, starting at 0.
     */
    private int m_exitVal = 0;

    public int getExitVal()
    {
        return m_exitVal;
    }

    public String getJobType()
    {
        return "Recovery";
    }

    public boolean isDataRecovery()
    {
        return true;
    }

    private static String getConfigDir(String oh)
    {
        return oh + File.separator + "sysman" + File.separator + "config" + File.separator;
    }

    /**
     * Reads the EMSTATE system property first and falls back to ORACLE_HOME when EMSTATE is
     * missing or empty. For example, home H gives H/sysman/config/ with the platform separator. A
     * null ORACLE_HOME throws IllegalStateException.
     */
    private static String getConfigDir() throws IllegalStateException
    {
        String oh = System.getProperty("EMSTATE", null);

        if (oh == null || oh.length() <= 0)
        {
            oh = System.getProperty("ORACLE_HOME");
        }
        if (oh == null)
        {
            throw new IllegalStateException("Environment vairable ORACLE_HOME is null.");
        }
        return getConfigDir(oh);
    }

    /**
     * Counts are kept as text from count(*) queries and default to "0". The has methods treat null
     * or "0" as none.
     */
    public static class IdrFailureInfo
    {
        public String criticalFailures = "0";
        public String highFailures = "0";
        public String lowFailures = "0";
        public String failureDescription = null;

        public boolean hasCriticalFailures()
        {
            return (criticalFailures != null) && !criticalFailures.equals("0");
        }

        public boolean hasHighFailures()
        {
            return (highFailures != null) && !highFailures.equals("0");
        }

        public boolean hasLowFailures()
        {
            return (lowFailures != null) && !lowFailures.equals("0");
        }

        /**
         * Skips null or empty counts. For example, "1", "2" and "" sum to 3, while non-numeric
         * text throws NumberFormatException.
         */
        public int getFailureCount()
        {
            int count = 0;

            if ((criticalFailures != null) && !criticalFailures.equals(""))
                count += Integer.parseInt(criticalFailures);
            if ((highFailures != null) && !highFailures.equals(""))
                count += Integer.parseInt(highFailures);
            if ((lowFailures != null) && !lowFailures.equals(""))
                count += Integer.parseInt(lowFailures);

            return count;
        }
    }

    /**
     * Static, so it runs on any connection with the role passed in. It checks the role before
     * re-evaluating failures, then counts open top-level failures at each of the three priorities
     * with one reused query.
     */
    public static IdrFailureInfo getFailureInfo(EMConnection conn, String role) throws IdrException
    {
        if (!"SYSDBA".equalsIgnoreCase(role))
            throw new IdrException(1, "SYSDBA role is required to perform a Data Recovery");

        PreparedStatement stmt = null;
        ResultSet result = null;

        IdrFailureInfo failureInfo = new IdrFailureInfo();

        try
        {
            // re-evaluate the failures
            executePLSQLStatement(IdrPLSQLGenerator.reevaluateStmt(conn));

            String sql = "SELECT count(*) FROM v$ir_failure WHERE priority = ? AND " + "status != 'CLOSED' AND parent_id = '0'";

            stmt = conn.prepareStatement(sql);
            stmt.setString(1, IDR_PRIORITY_CRITICAL_STR);

            result = stmt.executeQuery();

            if (result.next())
            {
                failureInfo.criticalFailures = result.getString(1);

                if (failureInfo.criticalFailures == null)
                    failureInfo.criticalFailures = "0";
            }

            // Each statement and result set is closed before the next prepare; the finally block
            // closes the last pair.
            JDBCUtil.close(stmt, result);

            stmt = conn.prepareStatement(sql);
            stmt.setString(1, IDR_PRIORITY_HIGH_STR);

            result = stmt.executeQuery();

            if (result.next())
            {
                failureInfo.highFailures = result.getString(1);

                if (failureInfo.highFailures == null)
                    failureInfo.highFailures = "0";
            }

            JDBCUtil.close(stmt, result);

            stmt = conn.prepareStatement(sql);
            stmt.setString(1, IDR_PRIORITY_LOW_STR);

            result = stmt.executeQuery();

            if (result.next())
            {
                failureInfo.lowFailures = result.getString(1);

                if (failureInfo.lowFailures == null)
                    failureInfo.lowFailures = "0";
            }

            String impactType = null;

            // A description is read only when there is exactly one critical failure, or no
            // critical and exactly one high. For example, critical "0" and high "1" bind HIGH, and
            // the first matching row's non-empty description is kept.
            if ("1".equals(failureInfo.criticalFailures))
                impactType = IDR_PRIORITY_CRITICAL_STR;
            else if ("0".equals(failureInfo.criticalFailures) && "1".equals(failureInfo.highFailures))
                impactType = IDR_PRIORITY_HIGH_STR;

            if (impactType != null)
            {
                JDBCUtil.close(stmt, result);

                sql = "SELECT description FROM v$ir_failure WHERE priority = ? AND " + "status != 'CLOSED' AND parent_id = '0'";

                stmt = conn.prepareStatement(sql);
                stmt.setString(1, impactType);

                result = stmt.executeQuery();

                if (result.next())
                {
                    String failureDescription = result.getString(1);

                    if (!(failureDescription == null) && !failureDescription.equals(""))
                        failureInfo.failureDescription = failureDescription;
                }
            }
        }
        catch (SQLException se)
        {
            throw new IdrException(5, se.getMessage());
        }
        catch (Exception e)
        {
            throw new IdrException("Exception: " + e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        if (m_logger.isDebugEnabled())
        {
            m_logger.debug("IdrBean: getFailureInfo(): failureInfo: " + failureInfo);
        }

        return failureInfo;
    }

    /**
     * Returns true when any open top-level failure exists. Any error, including one from
     * re-evaluation, yields false.
     */
    public boolean getShowFailures()
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        EMConnection conn = getTargetConnection();

        boolean showFailures = false;

        try
        {
            // re-evaluate the failures
            executePLSQLStatement(IdrPLSQLGenerator.reevaluateStmt(conn));

            String sql = "SELECT count(*) FROM v$ir_failure WHERE " + "status != 'CLOSED' AND parent_id = '0'";

            stmt = conn.prepareStatement(sql);

            result = stmt.executeQuery();

            if (result.next())
            {
                String failureCount = result.getString(1);

                if ( (failureCount == null) || failureCount.equals("") || failureCount.equals("0"))
                    showFailures = false;
                else
                    showFailures = true;
            }
        }
        catch (Exception e)
        {
            showFailures = false;
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }

        return showFailures;
    }

    private FilterList m_filterList = null;

    public void setFilterList(FilterList filterList)
    {
        m_filterList = filterList;
    }

    public FilterList getFilterList()
    {
        return m_filterList;
    }
    
    /**
     * Returns 0 unless useBackupDbidAndLocation holds. It then tries the parent's value, the
     * repository's mgmt$ha_info row for this target GUID, and finally the emoms.properties entry.
     * A repository SQL error is swallowed and the search moves on to the file.
     */
    public long getDbid() 
    {
        if (!this.useBackupDbidAndLocation()) {
            return 0;
        }
        
        long dbid = super.getDbid();
        
        if ((dbid != 0))
            return dbid;
        
        // get the DBID from mgmt$ha_info
        Connection repConn = getRepConnection();
        
        if (repConn != null) {
            PreparedStatement stmt = null;
            ResultSet rs = null;
            
            try {
                stmt = repConn.prepareStatement("select dbid from mgmt$ha_info where target_guid=?");
                stmt.setString(1, getTargetGUID());
                
                rs = stmt.executeQuery();
                if (rs.next())
                {
                    dbid = rs.getLong(1);
                    
                    setDbid(dbid);
                }
                
            } catch (SQLException e) {
                dbid = 0;
            } finally {
                JDBCUtil.close(stmt, rs);
            }
        }
        
        if (dbid != 0)
            return dbid;
        
        // fall back to the DBID in emoms.properties
        String configFile = getConfigDir() + "emoms.properties";

        Properties properties = ConfigManager.processProperties(configFile);

        String dbidStr = properties.getProperty("oracle.sysman.eml.mntr.emdRepDBID");;

        if (dbidStr != null && !dbidStr.equals(""))
        {
            try
            {
                dbid = Long.parseLong(dbidStr);
            }
            catch (Exception e)
            {
                dbid = 0;
            }
        }
        
        // The result is stored even when it is zero, such as after an unparseable property value.
        setDbid(dbid);
        return dbid;
    }
    
    public void setAutoBackupLocation(String autoBackupLocation)
    {
        super.setAutoBackupLocation(autoBackupLocation);
    }
    
    /**
     * Returns null unless useBackupDbidAndLocation holds, so rmanAdvise and getRepairParameters
     * then omit the autobackup format line.
     */
    public String getAutoBackupLocation()
    {
        if (!this.useBackupDbidAndLocation()) {
            return null;
        }
        
        return super.getAutoBackupLocation();
    }
    
    /**
     * True only when no recovery catalog is in use and the database status is exactly STARTED.
     */
    public boolean useBackupDbidAndLocation() {
        if (this.getUseRC())
            return false;
        
        String dbStatus = this.getDbStatus();
        
        if (!dbStatus.equals("STARTED"))
            return false;
        
        return true;
    }
    
    private boolean m_showIdr = true;
    
    public boolean getShowIdr()
    {
        return m_showIdr;
    }
    
    public void setShowIdr(boolean showIdr)
    {
        m_showIdr = showIdr;
    }
}
