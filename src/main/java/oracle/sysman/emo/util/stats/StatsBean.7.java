package oracle.sysman.emo.util.stats;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Random;
import java.util.ResourceBundle;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.instance.scheduler.Job;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class stores state information about statistics.
 */

/*
** Bean that handles statistics requests.
*/
public class StatsBean extends DBJobObject implements StatsConstants {

    static private final Category s_log = Category.getInstance("em.jobs");
    private StatsGatherOptions m_defaultParams;
    private String m_editDefaultsSQL;
    private String m_launchType = "database";
    private String m_actionType = "gather";
    private Timestamp m_historyAvailability = null;
    private StatsRestoreTimestamp m_statsRestoreTimestamp = null;

    /*
    ** create SQL to update database defaults
    */
    public String createEditDefaultsSql11gOrHigher(StatsGatherOptions editDefaultsBean) {

        StringBuffer sql = new StringBuffer();

        // the BEGIN statement is only added when an update is needed;
        // only make updates that are necessary

        // percentage method
        if (! editDefaultsBean.getPercentageMethod().equals(m_defaultParams.getPercentageMethod())) {
            sql.append("\n BEGIN");
            if (editDefaultsBean.getPercentageMethod() != null &&
                  editDefaultsBean.getPercentageMethod().equals("defaultPercentage")) {
                if (sql.length() == 0)
                    sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_global_prefs('estimate_percent', '");
                sql.append("DBMS_STATS.AUTO_SAMPLE_SIZE");
                sql.append("');");
            } else if (editDefaultsBean.getPercentageMethod() != null  &&
                         editDefaultsBean.getPercentageMethod().equals("allRows")) {
                if (sql.length() == 0)
                    sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_global_prefs('estimate_percent', 'NULL');");
            } else {
                if (sql.length() == 0)
                    sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_global_prefs('estimate_percent', '");
                sql.append(toSqlLiteralText(editDefaultsBean.getCurrentEstimate()));
                sql.append("');");
            }
        } else {
            if (editDefaultsBean.getPercentageMethod() != null  &&
                  editDefaultsBean.getPercentageMethod().equals("estimatePercentage") &&
                    ! editDefaultsBean.getCurrentEstimate().equals(m_defaultParams.getCurrentEstimate())) {
                if (sql.length() == 0)
                    sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_global_prefs('estimate_percent', '");
                sql.append(toSqlLiteralText(editDefaultsBean.getCurrentEstimate()));
                sql.append("');");
            }
        }

        // parallelism
        if (! editDefaultsBean.getParallelDegree().equals(m_defaultParams.getParallelDegree())) {
            if (sql.length() == 0)
                sql.append("\n BEGIN");
            if (editDefaultsBean.getParallelDegree() != null  &&
                editDefaultsBean.getParallelDegree().equals("defaultParallelDegree")) {
                sql.append("\n dbms_stats.set_global_prefs('degree', '");
                sql.append("DBMS_STATS.DEFAULT_DEGREE");
                sql.append("');");
            } else if (editDefaultsBean.getParallelDegree() != null  &&
                         editDefaultsBean.getParallelDegree().equals("autoParallelDegree")) {
                sql.append("\n dbms_stats.set_global_prefs('degree', '");
                sql.append("DBMS_STATS.AUTO_DEGREE");
                sql.append("');");
            } else if (editDefaultsBean.getParallelDegree() != null  &&
                         editDefaultsBean.getParallelDegree().equals("nullDegree")) {
                sql.append("\n dbms_stats.set_global_prefs('degree', 'NULL');");
            } else {
                sql.append("\n dbms_stats.set_global_prefs('degree', '");
                sql.append(toSqlLiteralText(editDefaultsBean.getDegreeValue()));
                sql.append("');");
            }
        } else {
            if (editDefaultsBean.getParallelDegree() != null  &&
                  editDefaultsBean.getParallelDegree().equals("definedParallelDegree") &&
                    ! editDefaultsBean.getDegreeValue().equals(m_defaultParams.getDegreeValue())) {
                if (sql.length() == 0)
                    sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_global_prefs('degree', '");
                sql.append(toSqlLiteralText(editDefaultsBean.getDegreeValue()));
                sql.append("');");
            }
        }

        // granularity
        if (! editDefaultsBean.getCurrentGranularity().equals(m_defaultParams.getCurrentGranularity())) {
            if (sql.length() == 0)
                sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_global_prefs('granularity', '");
            sql.append(toSqlLiteralText(editDefaultsBean.getCurrentGranularity()));
            sql.append("');");
        }

        // target object class
        if (editDefaultsBean.getTargetObjectClass() != null) {
            if (!editDefaultsBean.getTargetObjectClass().equals(m_defaultParams.getTargetObjectClass())) {
                if (sql.length() == 0)
                    sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_global_prefs('autostats_target', '");
                sql.append(toSqlLiteralText(editDefaultsBean.getTargetObjectClass()));
                sql.append("');");
            }
        }

        // cascade
        if (! editDefaultsBean.getCascade().equals(m_defaultParams.getCascade())) {
            if (sql.length() == 0)
                sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_global_prefs('cascade', '");
            sql.append(editDefaultsBean.getCascade());
            sql.append("');");
        }

        // invalidate current cursors
        if (! editDefaultsBean.getInvalidateCur().equals(m_defaultParams.getInvalidateCur())) {
            if (sql.length() == 0)
                sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_global_prefs('no_invalidate', '");
            // the UI value is the inverse of the no_invalidate preference
            if (editDefaultsBean.getInvalidateCur().equals("TRUE"))
                sql.append("FALSE");
            else if (editDefaultsBean.getInvalidateCur().equals("FALSE"))
                sql.append("TRUE");
            else
                sql.append(toSqlLiteralText(editDefaultsBean.getInvalidateCur()));
            sql.append("');");
        }

        // create histograms
        if (! editDefaultsBean.getCreateHist().equals(m_defaultParams.getCreateHist())) {
            if (sql.length() == 0)
                sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_global_prefs('method_opt', '");
            sql.append(toSqlLiteralText(editDefaultsBean.getCreateHist().toString()));
            sql.append("');");
        }

        if (editDefaultsBean.getRetentionPeriod() != null) {
            if (! editDefaultsBean.getRetentionPeriod().equals(m_defaultParams.getRetentionPeriod())) {
                if (sql.length() == 0)
                    sql.append("\n BEGIN");
                sql.append("\n dbms_stats.alter_stats_history_retention('");
                sql.append(toSqlLiteralText(editDefaultsBean.getRetentionPeriod()));
                sql.append("');");
            }
        }

        if (! editDefaultsBean.getCurrentStalePercentage().equals(m_defaultParams.getCurrentStalePercentage())) {
            if (sql.length() == 0)
                sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_global_prefs('stale_percent', '");
            sql.append(toSqlLiteralText(editDefaultsBean.getCurrentStalePercentage()));
            sql.append("');");
        }


        if (! editDefaultsBean.getIncremental().equals(m_defaultParams.getIncremental())) {
            if (sql.length() == 0)
                sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_global_prefs('incremental', '");
            sql.append(toSqlLiteralText(editDefaultsBean.getIncremental()));
            sql.append("');");
        }

        if (! editDefaultsBean.getPublish().equals(m_defaultParams.getPublish())) {
            if (sql.length() == 0)
                sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_global_prefs('publish', '");
            sql.append(toSqlLiteralText(editDefaultsBean.getPublish()));
            sql.append("');");
        }

        if (sql.length() != 0)
            sql.append("\n END;");

        m_editDefaultsSQL = sql.toString();

        return sql.toString();
    }

    /*
    ** text of a value for use inside a quoted SQL literal
    */
    private static String toSqlLiteralText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    public String getScopeIntro() {
        MessageFormat mf = new MessageFormat(getMessage("SCOPE_INTRO"));
        String message = null;
        if (m_actionType.equals("gather")) {
            Object[] args = {getMessage("ACTION_GATHER_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("restore")) {
            Object[] args = {getMessage("ACTION_RESTORE_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("delete")) {
            Object[] args = {getMessage("ACTION_DELETE_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("lock")) {
            Object[] args = {getMessage("ACTION_LOCK_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("unlock")) {
            Object[] args = {getMessage("ACTION_UNLOCK_OP")};
            message = mf.format(args);
        }
        return message;
    }

    public String getSchemaAddInstr() {
        String message = null;
        if (m_actionType.equals("gather")) {
            message = getMessage("SCHEMA_ADD_INSTR_GATHER");
        } else if (m_actionType.equals("restore")) {
            message = getMessage("SCHEMA_ADD_INSTR_RESTORE");
        } else if (m_actionType.equals("delete")) {
            message = getMessage("SCHEMA_ADD_INSTR_DELETE");
        } else if (m_actionType.equals("lock")) {
            message = getMessage("SCHEMA_ADD_INSTR_LOCK");
        } else if (m_actionType.equals("unlock")) {
            message = getMessage("SCHEMA_ADD_INSTR_UNLOCK");
        }
        return message;
    }

    public String getSchemaObjectsAddInstr() {
        String message = null;
        if (m_launchType.equals("tables")) {
            if (m_actionType.equals("gather")) {
                message = getMessage("SCHEMA_OBJECTS_INSTR_TABLES_GATHER");
            } else if (m_actionType.equals("restore")) {
                message = getMessage("SCHEMA_OBJECTS_INSTR_TABLES_RESTORE");
            } else if (m_actionType.equals("delete")) {
                message = getMessage("SCHEMA_OBJECTS_INSTR_TABLES_DELETE");
            } else if (m_actionType.equals("lock")) {
                message = getMessage("SCHEMA_OBJECTS_INSTR_TABLES_LOCK");
            } else if (m_actionType.equals("unlock")) {
                message = getMessage("SCHEMA_OBJECTS_INSTR_TABLES_UNLOCK");
            }
        } else {
            if (m_actionType.equals("gather")) {
                message = getMessage("SCHEMA_OBJECTS_INSTR_INDEXES_GATHER");
            } else if (m_actionType.equals("delete")) {
                message = getMessage("SCHEMA_OBJECTS_INSTR_INDEXES_DELETE");
            }
        }
        return message;
    }

    public String getReviewInstr() {
        MessageFormat mf = new MessageFormat(getMessage("REVIEW_INSTR"));
        String message = null;
        if (m_actionType.equals("gather")) {
            Object[] args = {getMessage("ACTION_GATHER_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("restore")) {
            Object[] args = {getMessage("ACTION_RESTORE_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("delete")) {
            Object[] args = {getMessage("ACTION_DELETE_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("lock")) {
            Object[] args = {getMessage("ACTION_LOCK_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("unlock")) {
            Object[] args = {getMessage("ACTION_UNLOCK_OP")};
            message = mf.format(args);
        }
        return message;
    }

    private String getFormattedMessage(MessageFormat mf) {
        String message = null;
        if (m_actionType.equals("gather")) {
            Object[] args = {getMessage("ACTION_GATHER_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("restore")) {
            Object[] args = {getMessage("ACTION_RESTORE_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("delete")) {
            Object[] args = {getMessage("ACTION_DELETE_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("lock")) {
            Object[] args = {getMessage("ACTION_LOCK_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("unlock")) {
            Object[] args = {getMessage("ACTION_UNLOCK_OP")};
            message = mf.format(args);
        }
        return message;
    }

    public void validateScheduleOptions(Hashtable errors) {
        if (getJobName() == null || getJobName().equals("")) {
            errors.put("jobName", getMessage("MSG_NO_JOB_NAME"));
        }
        if (getHostUserName() == null || getHostUserName().equals("")) {
            errors.put("hostUserName", getMessage("MSG_NO_HOST_USER_NAME"));
        }
        if (getHostPassword() == null || getHostPassword().equals("")) {
            errors.put("secretHostPassword", getMessage("MSG_NO_HOST_PASSWORD"));
        }
        if (getTargetUserName() == null || getTargetUserName().equals("")) {
            errors.put("targetUserName", getMessage("MSG_NO_TARGET_USER_NAME"));
        }
        if (getTargetPassword() == null || getTargetPassword().equals("")) {
            errors.put("secretTargetPassword", getMessage("MSG_NO_TARGET_PASSWORD"));
        }
    }


    public void validateDBScheduleOptions(Hashtable errors, Job jobBean) {
        if (getJobName() != null && !getJobName().equals("")) {
            ResourceBundle bundle = ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());
            PreparedStatement stmt = null;
            EMConnection conn = getTargetConnection();
            ResultSet result = null;
            getJobName();
            String dbuser = getTargetUserName().toUpperCase();
            try {
                // check if jobName is already used
                stmt = conn.prepareStatement("SELECT count(*) from dba_scheduler_jobs  where job_name = :1 and owner = :2 ");
                stmt.setString(1, getJobName());
                stmt.setString(2, dbuser);

                result = stmt.executeQuery();
                boolean taskExists = false;
                if ( result.next() && result.getInt(1) > 0)
                    taskExists = true;

                if ( taskExists )
                    errors.put("jobName", getMessage("JOB_EXISTS"));
            } catch (SQLException e) { s_log.error(e.getMessage());}
              catch (Exception e1) { s_log.error(e1.getMessage());}
              finally {
                JDBCUtil.close(stmt, result);
            }


            if (!errors.isEmpty())
                return;
            try {
                String scheduleType = jobBean.getScheduleTypeBean().getUiScheduleType();
                if (scheduleType != null && scheduleType.equals("3")) {
                    // user enters the name, hence we need to check that schedule exists in DB
                    String scheduleName = jobBean.getScheduleTypeBean().getScheduleName();
                    int firstDot = scheduleName.indexOf(".");
                    scheduleName =  scheduleName.substring(firstDot + 1);

                    stmt = conn.prepareStatement("select schedule_name from dba_scheduler_schedules where schedule_name = ?");
                    stmt.setString(1, scheduleName);
                    result = stmt.executeQuery();
                    boolean scheduleExists = false;
                    if ( result.next() )
                       scheduleExists = true;
                    if ( !scheduleExists )
                       errors.put("scheduleName", bundle.getString("SCHE_NAME"));

                } else if (scheduleType != null && scheduleType.equals("4")) {
                    // user enters the name, hence we need to check that it exists in DB as a window group or a window
                    String windowName = jobBean.getScheduleTypeBean().getWindowName();
                    int firstDot = windowName.indexOf(".");
                    windowName =  windowName.substring(firstDot + 1);

                    stmt = conn.prepareStatement("select window_group_name from dba_scheduler_window_groups where window_group_name = ?");
                    stmt.setString(1, windowName.trim());
                    result = stmt.executeQuery();
                    boolean windowExists = false;
                    if ( result.next() )
                       windowExists = true;
                    if ( !windowExists ) {
                       JDBCUtil.close(stmt, result);
                       stmt = conn.prepareStatement("select window_name from dba_scheduler_windows where window_name = ?");
                       stmt.setString(1, windowName.trim());
                       result = stmt.executeQuery();
                       if ( result.next() )
                          windowExists = true;
                    }
                    if ( !windowExists )
                       errors.put("windowName", bundle.getString("SCHE_WINDOW"));
                }
            } catch (SQLException e) {s_log.error(e.getMessage()); }
             catch (Exception e) {s_log.error(e.getMessage()); }
             finally {
                JDBCUtil.close(stmt, result);
            }
        } else {
            errors.put("jobName", getMessage("MSG_NO_JOB_NAME"));
        }

    }

    public boolean hostCredentialVerified(PageInfo pageInfo, Hashtable errors) {
        Connection repConn = getRepositoryConnection(pageInfo);
        String targetName = getTargetName();
        String targetType = getTargetType();
        String username = getHostUserName();
        String password = getHostPassword();
        ArrayList params = new ArrayList();
        params = DBVerify.verifyCredentials(repConn, username, password, targetName, targetType, getLocale());
        String exitVal = (String)params.get(0);
        String severity = (String)params.get(1);
        String errMsg = (String)params.get(2);
        JDBCUtil.close(repConn);

        if (errMsg.length() != 0) {
            errors.put(getMessage("SCHED_HOST_CRED_HDR"), errMsg);
            return false;
        }
        return true;
    }

    public boolean dbCredentialVerified(PageInfo pageInfo, Hashtable errors) {
        String errMsg = "";
        try {
            ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
            connSrv.validateCredential(getTargetUserName(), getTargetPassword());
        } catch (SQLException e) {
            errMsg = e.getMessage();
        }
        if (errMsg.length() != 0) {
            errors.put(getMessage("SCHED_DB_CRED_HDR"), errMsg);
            return false;
        } else {
           return true;
        }
    }


    /*
    ** override getJobName.
    ** if job name not yet set, generate it.
    */
    @Override
    public String getJobName() {
        String jobName = super.getDBJobName();
        if (jobName == null || jobName.trim().length() == 0) {
            jobName = generateTaskId();
            setDBJobName(jobName);
        }
        return jobName;
    }

    /*
    ** generate task ID
    */
    protected String generateTaskId() {
        Random rng = new Random();
        String UID = String.valueOf(rng.nextInt(9999999));
        return getJobType() + "_" + UID;
    }

    /*
    ** get job description.
    ** if not yet set, generate default job description
    */
    @Override
    public String getJobDescription() {
        String jobDesc = super.getJobDescription();
        if (jobDesc == null  || jobDesc.equals(""))
            jobDesc =  generateDefaultJobDescription();
        return jobDesc;
    }

    private String generateDefaultJobDescription() {
        MessageFormat mf = new MessageFormat(getMessage("SCHED_JOB_DEFAULT_DESC"));
        Object[] arg = new Object[2];
        String message = null;
        if (m_actionType.equals("gather")) {
            arg[0] = getMessage("ACTION_GATHER_DESC");
        } else if (m_actionType.equals("restore")) {
            arg[0] = getMessage("ACTION_RESTORE_DESC");
        } else if (m_actionType.equals("delete")) {
            arg[0] = getMessage("ACTION_DELETE_DESC");
        } else if (m_actionType.equals("lock")) {
            arg[0] = getMessage("ACTION_LOCK_DESC");
        } else if (m_actionType.equals("unlock")) {
            arg[0] = getMessage("ACTION_UNLOCK_DESC");
        }
        if (m_launchType.equals("database")) {
            arg[1] = getMessage("SCHED_DATABASE");
        } else if (m_launchType.equals("schema")) {
            arg[1] = getMessage("SCHED_SCHEMA");
        } else if (m_launchType.equals("tables")) {
            arg[1] = getMessage("SCHED_TABLES");
        } else if (m_launchType.equals("indexes")) {
            arg[1] = getMessage("SCHED_INDEXES");
        } else if (m_launchType.equals("fixedObjects")) {
            arg[1] = getMessage("SCHED_FIXED_OBJECTS");
        } else if (m_launchType.equals("dictionaryObjects")) {
            arg[1] = getMessage("SCHED_DICTIONARY_OBJECTS");
        }
        message = mf.format(arg);

        return message;
    }

    public void validateSearchCriteria(Hashtable errors) {

        if (getObjectStatus() != null && getObjectStatus().equals("analyzed")) {
            if (getReportLast() != null && !getReportLast().equals("")) {
                try {
                    int reportLast = Integer.parseInt(getReportLast());
                    if (reportLast <= 0)
                        errors.put("reportLast", getMessage("MSG_REPORT_LAST_NAN"));
                } catch (NumberFormatException ne) {
                    errors.put("reportLast", getMessage("MSG_REPORT_LAST_NAN"));
                }
            } else
                errors.put("reportLast", getMessage("MSG_NO_REPORT_LAST"));
        }

    }


    public void validateRestoreTimestamp(Hashtable errors) {
        // Start date should be before current date
        Date curDate = new Date();
        if (m_statsRestoreTimestamp == null)
            return;
        Calendar restoreDate = m_statsRestoreTimestamp.getStartDate();
        if (restoreDate.getTime().after(curDate))
            errors.put("startDateSB", getMessage("RESTORE_DATE_FUTURE"));
        // Start date can't be before the history availability date
        if (restoreDate.getTime().before(m_historyAvailability)) {
            errors.put("startDateSB", getMessage("RESTORE_DATE_BEFORE_AVAIL"));
        }
    }

}
