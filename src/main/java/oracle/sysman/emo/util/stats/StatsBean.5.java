package oracle.sysman.emo.util.stats;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.stats.StatsMsg;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Decides which statistics actions and options the UI offers for a launch type, action type and
 * target database version. It also holds the editable gather options and a separate
 * Oracle-recommended copy.
 */
public class StatsBean extends DBJobObject implements StatsConstants {
    private final static Category s_log = Category.getInstance("em.jobs");

    private StatsGatherOptions m_defaultParams;
    // The kind of target the action was launched for, e.g. "database", "schema",
    // "dictionaryObjects", "fixedObjects", "tables" or "indexes".
    private String m_launchType = "database";
    // This variable can be "delete", "restore", "gather", "lock" and "unlock".
    private String m_actionType = "gather";

    private StatsGatherOptions m_gatherStatsOptions;
    private StatsGatherOptions m_oraRecGatherStatsOptions;

    // This variable stores the launch context object type.
    private String m_objType = null;
    private ResourceBundle m_resources;
    /**
     * Empty until initializeGranularityKeys runs, which replaces both lists rather than appending
     * to them.
     */
    private ArrayList m_granularityKeys = new ArrayList();
    private ArrayList m_granularityValues = new ArrayList();

    /**
     * Both option sets take the same values from m_defaultParams, so m_defaultParams and both
     * option objects must already exist. GatherSys is left as it was, and the sampling method is
     * fixed to row sampling rather than taken from the defaults.
     */
    public void setOracleRecommendedDefaults10g() {
        m_gatherStatsOptions.setGatherObjects("gatherObjectsDefault");
        m_gatherStatsOptions.setPercentageMethod(m_defaultParams.getPercentageMethod());
        m_gatherStatsOptions.setCurrentEstimate(m_defaultParams.getCurrentEstimate());
        m_gatherStatsOptions.setParallelDegree(m_defaultParams.getParallelDegree());
        m_gatherStatsOptions.setDegreeValue(m_defaultParams.getDegreeValue());
        m_gatherStatsOptions.setCurrentGranularity(m_defaultParams.getCurrentGranularity());
        m_gatherStatsOptions.setCascade(m_defaultParams.getCascade());
        m_gatherStatsOptions.setCreateHist(m_defaultParams.getCreateHist());
        m_gatherStatsOptions.setInvalidateCur(m_defaultParams.getInvalidateCur());
        m_gatherStatsOptions.setSamplingMethod("rowSample");        

        m_oraRecGatherStatsOptions.setGatherObjects("gatherObjectsDefault");
        m_oraRecGatherStatsOptions.setPercentageMethod(m_defaultParams.getPercentageMethod());
        m_oraRecGatherStatsOptions.setCurrentEstimate(m_defaultParams.getCurrentEstimate());
        m_oraRecGatherStatsOptions.setParallelDegree(m_defaultParams.getParallelDegree());
        m_oraRecGatherStatsOptions.setDegreeValue(m_defaultParams.getDegreeValue());
        m_oraRecGatherStatsOptions.setCurrentGranularity(m_defaultParams.getCurrentGranularity());
        m_oraRecGatherStatsOptions.setCascade(m_defaultParams.getCascade());
        m_oraRecGatherStatsOptions.setCreateHist(m_defaultParams.getCreateHist());
        m_oraRecGatherStatsOptions.setInvalidateCur(m_defaultParams.getInvalidateCur());
        m_oraRecGatherStatsOptions.setSamplingMethod("rowSample");      
    }
    
    /**
     * The recommended copy is filled from m_gatherStatsOptions only after that object has been
     * set, so these steps must come first. CurrentEstimate and DegreeValue are not set here, so
     * whatever m_gatherStatsOptions already holds is copied. GatherSys is set on
     * m_gatherStatsOptions only, never on the recommended copy.
     */
    public void setOracleRecommendedDefaultsNot10gOrHigher() {
        if (getIfVersion9OrHigher()) {
            m_gatherStatsOptions.setPercentageMethod("defaultPercentage");
        } else {
           m_gatherStatsOptions.setPercentageMethod("allRows");
        }
        
        m_gatherStatsOptions.setSamplingMethod("rowSample");
        m_gatherStatsOptions.setCascade("TRUE");
        m_gatherStatsOptions.setGatherSys(false);
        m_gatherStatsOptions.setParallelDegree("nullDegree");
        m_gatherStatsOptions.setCurrentGranularity("DEFAULT");
        m_gatherStatsOptions.setInvalidateCur("TRUE");

        m_gatherStatsOptions.setCreateHist("FOR ALL COLUMNS SIZE 1");

        if (getIfVersion9OrHigher()) {
            m_gatherStatsOptions.setGatherObjects("gatherObjectsDefault");
        } else {
            m_gatherStatsOptions.setGatherObjects("gatherObjectsAll");
        }
        // From here m_oraRecGatherStatsOptions mirrors the values just chosen, so both the
        // editable and the recommended views start out identical.
        m_oraRecGatherStatsOptions.setGatherObjects(m_gatherStatsOptions.getGatherObjects());
        m_oraRecGatherStatsOptions.setPercentageMethod(m_gatherStatsOptions.getPercentageMethod());
        m_oraRecGatherStatsOptions.setCurrentEstimate(m_gatherStatsOptions.getCurrentEstimate());
        m_oraRecGatherStatsOptions.setParallelDegree(m_gatherStatsOptions.getParallelDegree());
        m_oraRecGatherStatsOptions.setDegreeValue(m_gatherStatsOptions.getDegreeValue());
        m_oraRecGatherStatsOptions.setCurrentGranularity(m_gatherStatsOptions.getCurrentGranularity());
        m_oraRecGatherStatsOptions.setCascade(m_gatherStatsOptions.getCascade());
        m_oraRecGatherStatsOptions.setCreateHist(m_gatherStatsOptions.getCreateHist());
        m_oraRecGatherStatsOptions.setInvalidateCur(m_gatherStatsOptions.getInvalidateCur());

        m_oraRecGatherStatsOptions.setSamplingMethod(m_gatherStatsOptions.getSamplingMethod());        
    }
    
    /**
     * The checks run newest first, so an 11 or higher target never reaches the 10g branch. Because
     * the version checks return true on failure, an unreachable target lands in the 11g branch.
     */
    public void setOracleRecommendedDefaults() {
        if (getIfVersion11OrHigher()) {
            setOracleRecommendedDefaults11g();
        } else if (getIfVersion10OrHigher()) {
            setOracleRecommendedDefaults10g();
        } else {
            setOracleRecommendedDefaultsNot10gOrHigher();
        }
    }
    
    /**
     * Keys and values are parallel lists: the label at index i is shown for the value at index i,
     * so both branches must add entries in the same order. Below 10 the first choice is DEFAULT,
     * matching the granularity set by setOracleRecommendedDefaultsNot10gOrHigher. From 10 on the
     * first choice is AUTO instead. The message key uses underscores, while the value passed on
     * keeps the spaces.
     */
    public void initializeGranularityKeys() {
        if (getIfVersion10OrHigher()) {
            m_granularityKeys = new ArrayList(6); // only display 6 choices
            m_granularityKeys.add(getMessage("AUTO"));
            m_granularityKeys.add(getMessage("GLOBAL_AND_PARTITION"));
            m_granularityKeys.add(getMessage("ALL"));
            m_granularityKeys.add(getMessage("GLOBAL"));
            m_granularityKeys.add(getMessage("PARTITION"));
            m_granularityKeys.add(getMessage("SUBPARTITION"));

            m_granularityValues = new ArrayList(6); // only display 6 choices
            m_granularityValues.add("AUTO");
            m_granularityValues.add("GLOBAL AND PARTITION");
            m_granularityValues.add("ALL");
            m_granularityValues.add("GLOBAL");
            m_granularityValues.add("PARTITION");
            m_granularityValues.add("SUBPARTITION");
        } else {
            m_granularityKeys = new ArrayList(5); // only display 5 choices
            m_granularityKeys.add(getMessage("DEFAULT"));
            m_granularityKeys.add(getMessage("ALL"));
            m_granularityKeys.add(getMessage("GLOBAL"));
            m_granularityKeys.add(getMessage("PARTITION"));
            m_granularityKeys.add(getMessage("SUBPARTITION"));

            m_granularityValues = new ArrayList(5); // only display 5 choices
            m_granularityValues.add("DEFAULT");
            m_granularityValues.add("ALL");
            m_granularityValues.add("GLOBAL");
            m_granularityValues.add("PARTITION");
            m_granularityValues.add("SUBPARTITION");
        }
    }

    /**
     * Each version check asks the target connection again on every call. Any exception, including
     * failing to get the connection, is logged and answered with true. The caller then takes the
     * newer-version path.
     */
    public boolean getIfVersion11OrHigher() {
        try {
            EMConnection conn = getTargetConnection();
            if (!(conn.isVersionEqualOrHigher("11.0"))) {
                return false;
            }
            else {
                return true;
            }
        }
        catch (Exception e) {
            s_log.error(e.getMessage());
            return true;
        }
    }

    public boolean getIfVersionNot11OrHigher() {
        return !getIfVersion11OrHigher();
    }
    
    public boolean getIfVersion10OrHigher() {
        try {
            EMConnection conn = getTargetConnection();
            if (!(conn.isVersionEqualOrHigher("10.0"))) {
                return false;
            }
            else {
                return true;
            }
        }
        catch (Exception e) {
            s_log.error(e.getMessage());
            return true;
        }
    }

    /**
     * Compares against a four-part version, so 10.1 targets answer false here but true in
     * getIfVersion10OrHigher.
     */
    public boolean getIfVersion10GR2OrHigher() {
        try {
            EMConnection conn = getTargetConnection();
            if (!(conn.isVersionEqualOrHigher("10.2.0.0"))) {
                return false;
            }
            else {
                return true;
            }
        }
        catch (Exception e) {
            s_log.error(e.getMessage());
            return true;
        }
    }
    
    public boolean getIfVersion9OrHigher() {
        try {
            EMConnection conn = getTargetConnection();
            if (!(conn.isVersionEqualOrHigher("9.0"))) {
                return false;
            }
            else {
                return true;
            }
        }
        catch (Exception e) {
            s_log.error(e.getMessage());
            return true;
        }
    }
    
    public boolean getIfVersion92OrHigher() {
        try {
            EMConnection conn = getTargetConnection();
            if (!(conn.isVersionEqualOrHigher("9.2"))) {
                return false;
            }
            else {
                return true;
            }
        }
        catch (Exception e) {
            s_log.error(e.getMessage());
            return true;
        }
    }

    /**
     * Uses m_resources when set; otherwise the StatsMsg bundle is looked up for the current locale
     * on every call. An unknown id throws MissingResourceException rather than returning null.
     */
    public String getMessage(String id) {
        if (m_resources != null){
            return m_resources.getString(id);
        }
        ResourceBundle rb = ResourceBundle.getBundle(StatsMsg.class.getName(), getLocale());
        return rb.getString(id);
    }

    public String getDBObjectMessage(String id) {
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        return rb.getString(id);
    }

    public String getRecommendedOptionsTip() {
        if ((m_launchType.equals("database")) || (m_launchType.equals("schema")) ||
            (m_launchType.equals("dictionaryObjects"))) {
            return getMessage("ACTION_RECOMM_OPTION_DB_TIP");
        } else {
            return getMessage("ACTION_RECOMM_OPTION_SCHEMA_OBJ_TIP");
        }
    }
    
    /**
     * Restore is offered only for these launch types on 10 or higher; index launches never support
     * it.
     */
    public boolean getSupportsRestore() {
        if (m_launchType.equals("database") || m_launchType.equals("schema") ||
            m_launchType.equals("dictionaryObjects") || m_launchType.equals("tables") ||
            m_launchType.equals("fixedObjects")) {
            
            if (getIfVersion10OrHigher()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Lock and unlock are never offered at database level.
     */
    public boolean getIfOpSupportedByDatabase() {
        if (m_actionType.equals("gather") || m_actionType.equals("delete")) {
            return true;
        } else if (getIfVersion10OrHigher() && (m_actionType.equals("restore"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Besides needing 10 or higher and a gather, delete or restore action, the user needs ANALYZE
     * ANY DICTIONARY or must be connected as SYSDBA. The role comparison ignores case.
     */
    public boolean getIfOpSupportedByFixedObjects() {
        if (getIfVersion10OrHigher() &&
            (m_actionType.equals("gather") || m_actionType.equals("delete") || m_actionType.equals("restore")) &&
            (getHasAnalyzeAnyDictPrivs() || (getTargetRole().equalsIgnoreCase("SYSDBA")))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Stricter than fixed objects: without SYSDBA, both the ANALYZE ANY DICTIONARY and the ANALYZE
     * ANY privilege checks must pass.
     */
    public boolean getIfOpSupportedByDictionaryObjects() {
        if (getIfVersion10OrHigher() &&
            (m_actionType.equals("gather") || m_actionType.equals("delete") || m_actionType.equals("restore")) &&
            ((getHasAnalyzeAnyDictPrivs() && getHasAnalyzeAnyPrivs()) || (getTargetRole().equalsIgnoreCase("SYSDBA")))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gather and delete need no version check; restore, lock and unlock need 10 or higher.
     */
    public boolean getIfOpSupportedBySchema() {
        if (m_actionType.equals("gather") || m_actionType.equals("delete")) {
            return true;
        } else if (getIfVersion10OrHigher()&& 
                  (m_actionType.equals("restore") || 
                   m_actionType.equals("lock") ||
                   m_actionType.equals("unlock") )) { 
            return true;
        } else {
            return false;
        } 
    }

    public boolean getIfOpSupportedByTables() {
        if (m_actionType.equals("gather") || m_actionType.equals("delete")) {
            return true;
        } else if (getIfVersion10OrHigher()&& 
                  (m_actionType.equals("restore") || 
                   m_actionType.equals("lock") ||
                   m_actionType.equals("unlock") )) { 
            return true;
        } else {
            return false;
        }        
    }

    public boolean getIfOpSupportedByIndexes() {
        if (m_actionType.equals("gather") || m_actionType.equals("delete")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getSupportsCascade() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects") || getLaunchType().equals("tables")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getSupportsSampleMethod() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects") || getLaunchType().equals("tables")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getSupportsGatherOptions() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects")) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * Gathering SYS objects is offered only for a database launch on 9.2 or higher.
     */
    public boolean getSupportsGatherSysOptions() {
        if (getLaunchType().equals("database") && (getIfVersion92OrHigher())) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getDisplaySelectedObjects() {
        if (getLaunchType().equals("schema") || getLaunchType().equals("tables") ||
            getLaunchType().equals("indexes")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getDisplayAutoTaskStatus() {
        if (getActionType().equals("gather") && getIfVersion10OrHigher()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getSupportsCreateHistOptions() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects") || getLaunchType().equals("tables")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Index launches need 9.2 for a degree; every other launch type always supports it.
     */
    public boolean getSupportsDegree() {
        if (getLaunchType().equals("indexes")) {
            if (getIfVersion92OrHigher()) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public boolean getSupportsInvalidateCur() {
        if (getIfVersion92OrHigher()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same rule as getSupportsDegree: index launches need 9.2, all others are supported.
     */
    public boolean getSupportsGranularity() {
        if (getLaunchType().equals("indexes")) {
            if (getIfVersion92OrHigher()) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * A null m_objType counts as supported; only an "indexes" context turns the action off.
     */
    public boolean getSupportsActionInContext() {
        if (m_objType != null && (m_objType.equals("indexes"))) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * Returns whether the session holds CREATE JOB or CREATE ANY JOB. sign(count(*)) yields 0 or
     * 1, so any positive value means at least one of them. On failure the error text is put into
     * errors, but since hasJobPrivs stays false, mainText is then replaced by the
     * INSUFFICIENT_PRIVS message. The caller's errors table is always filled when the result is
     * false.
     */
    public boolean getHasCreateJobPrivs(Hashtable errors) {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        boolean hasJobPrivs = false;
        EMConnection conn = getTargetConnection();

        try {
            stmt = conn.prepareStatement("SELECT sign(count(*)) from session_privs WHERE privilege IN ('CREATE JOB', 'CREATE ANY JOB')");
            rs = stmt.executeQuery();
            if (rs.next()) {
                if (rs.getInt(1) > 0)
                    hasJobPrivs = true;
            }
        } catch (SQLException e) {
            s_log.error(e.getMessage());
            ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
            errors.put("titleText", rb.getString("ERRORS"));
            errors.put("mainText", e.getMessage());
        } catch (Exception ex) {
            s_log.error(ex.getMessage());
            ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
            errors.put("titleText", rb.getString("ERRORS"));
            errors.put("mainText", ex.getMessage());
        } finally {
            JDBCUtil.close(stmt, rs);
        }
        if (!hasJobPrivs) {
            ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
            errors.put("titleText", rb.getString("ERRORS"));
            errors.put("mainText", getMessage("INSUFFICIENT_PRIVS"));
        }
        return hasJobPrivs;
    }
    
    /**
     * Counts only ALTER grants on SYS.GATHER_STATS_JOB whose grantee equals the target user name.
     * Any failure is logged only and yields false, with nothing reported to the caller.
     */
    public boolean getHasAlterJobPrivs () {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        boolean hasAlterPrivs = false;
        EMConnection conn = getTargetConnection();

        try {
            stmt = conn.prepareStatement("SELECT sign(count(*)) from  dba_tab_privs WHERE privilege = 'ALTER' and owner = 'SYS' and table_name='GATHER_STATS_JOB' and grantee = ? ");
            stmt.setString(1,getTargetUserName());
            rs = stmt.executeQuery();
            if (rs.next()) {
                if (rs.getInt(1) > 0)
                    hasAlterPrivs = true;
            }
        } catch (SQLException e) {
            s_log.error(e.getMessage());
        } catch (Exception ex) {
            s_log.error(ex.getMessage());
        } finally {
            JDBCUtil.close(stmt, rs);
        }

        return hasAlterPrivs;
    }
    /**
     * For database, schema and dictionary launches these options are hidden whenever the
     * recommended set gathers the default objects. The "OracleRecommended" display checks read
     * m_oraRecGatherStatsOptions, not the editable set.
     */
    public boolean getDisplayOracleRecommendedDegree() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects")) {
            if (m_oraRecGatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                return false;
            } else {
                return true;
            }
        } else {
            if (getLaunchType().equals("indexes")) {
                if (getIfVersion92OrHigher()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }
    
    /**
     * Unlike the recommended variant, this reads the editable m_gatherStatsOptions and is false
     * for every action other than gather.
     */
    public boolean getDisplayDegree() {
        if (getActionType().equals("gather")) {
            if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
                getLaunchType().equals("dictionaryObjects")) {
                if (m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                    return false;
                } else {
                    return true;
                }
            } else {
                if (getLaunchType().equals("indexes")) {
                    if (getIfVersion92OrHigher()) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }
    
    public boolean getDisplayOracleRecommendedEstimatePercentage() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects")) {
            if (m_oraRecGatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                return false;
            } else {
                return true;
            }
        } else {
                return true;
        }
    }
    
    /**
     * Reads the editable options and, like getDisplayDegree, shows nothing outside the gather
     * action.
     */
    public boolean getDisplayEstimatePercentage() {
        if (getActionType().equals("gather")) {
            if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
                getLaunchType().equals("dictionaryObjects")) {
                if (m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                    return false;
                } else {
                return true;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }        
    }
    
    /**
     * The version bar differs by launch type: database, schema and dictionary launches need 9.2,
     * while the others need only 9.
     */
    public boolean getDisplayInvalidateCur() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects")) {
            if (m_oraRecGatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                return false;
            } else {
                if (getIfVersion92OrHigher()) {
                    return true;
                } else {
                    return false;
                }
            }
                
        } else {
            if (getIfVersion9OrHigher()) {
                return true;
            } else {
                return false;
            }
        }
    }
    public boolean getDisplayGranularity() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects")) {
            if (m_oraRecGatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                return false;
            } else {
                return true;
            }
        } else {
            if (getLaunchType().equals("indexes")) {
                if (getIfVersion92OrHigher()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }
    
    /**
     * Index launches never show cascade, since getSupportsCascade excludes them.
     */
    public boolean getDisplayCascade() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects")) {
            if (m_oraRecGatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                return false;
            } else {
                return true;
            }
        } else { 
            if (getLaunchType().equals("indexes")) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    public boolean getDisplayCreateHist() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects")) {
            if (m_oraRecGatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                return false;
            } else {
                return true;
            }
        } else { 
            if (getLaunchType().equals("indexes")) {
                return false;
            } else {
                return true;
            }
        }
        
    }

    public boolean getDisplayGatherObjects() {
        if (getActionType().equals("gather")) {
            if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
                getLaunchType().equals("dictionaryObjects")) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean getDisplayBlockSample() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects")) {
            if (m_oraRecGatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                return false;
            } else {
                return true;
            }
        } else { 
            if (getLaunchType().equals("indexes")) {
                return false;
            } else {
                return true;
            }
        }        
    }
    
    /**
     * Every launch type except fixed objects supports AUTO on 9 or higher.
     */
    public boolean getSupportsAuto() {
        if (getIfVersion9OrHigher() && (!getLaunchType().equals("fixedObjects")) ) {
            return true;
        } else {
            return false;
        }        
    }

    public boolean getSupportsLock () {
        if (m_launchType.equals("tables") || m_launchType.equals("schema")) {
            if (getIfVersion10OrHigher()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    
    public boolean getSupportsForce () {
        if (m_actionType.equals("delete")) {
            if (getIfVersion10OrHigher()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }        
    }

    public boolean getSupportsRestoreForce () {
        if (m_actionType.equals("restore")) {
            if (getIfVersion10OrHigher()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }        
    }

    /**
     * Lock handling applies only to delete, restore and gather, and only where getSupportsLock
     * holds: a table or schema launch on 10 or higher.
     */
    public boolean getSupportsLockOperation () {
        if ( (m_actionType.equals("delete")) ||
             (m_actionType.equals("restore")) ||
             (m_actionType.equals("gather")) ) {
            
            if (getSupportsLock()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }        
    }    

    /**
     * Returns null for any other action, including lock and unlock, so callers must handle null.
     */
    public String getLockOperationText() {
        if (m_actionType.equals("delete")) 
            return getMessage("DELETE_LOCK");
        else if (m_actionType.equals("gather")) 
            return getMessage("GATHER_LOCK");
        else if (m_actionType.equals("restore")) 
            return getMessage("RESTORE_LOCK"); 
        else
            return null;
    }    

    /**
     * True below 10 regardless of role; from 10 on, only a SYSDBA connection clears it. The role
     * comparison ignores case.
     */
    public boolean getNotSupportsFixedStats() {
        if (getIfVersion10OrHigher()) {
            if (getTargetRole().equalsIgnoreCase("SYSDBA")) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }    
    
}
