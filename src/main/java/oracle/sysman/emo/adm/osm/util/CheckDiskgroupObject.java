/*
 * Builds and schedules an Enterprise Manager "SQLScript" job that checks an ASM disk group. The
 * SQL text comes from getSqlList(), which generateSQL joins into one script. submitJob checks that
 * script's length, builds the job parameters and any credential overrides, and schedules the job
 * on the repository connection. It keeps the returned job and execution ids on this object.
 * Credential overrides are built only where the entered host or database values differ from the
 * user's preferred credentials.
 */
package oracle.sysman.emo.adm.osm.util;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.db.rsc.schm.SchemaMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.JobObject;
import oracle.sysman.emo.adm.osm.CheckDGAttributes;
import oracle.sysman.emo.adm.osm.CheckDGSQLGenerator;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.util.jdbc.JDBCUtil;

public class CheckDiskgroupObject extends JobObject implements OsmConst {

    private String m_dgName;
    private String m_repairOption = "NOREPAIR";
    private String m_header;
    private Locale m_locale;

    private static final String DB_HOST_CREDS_USER = "HostUsername";
    private static final String DB_HOST_CREDS_PASS = "HostPassword";
    private static final String DB_CREDS_NORMAL_ROLE = "role";
    private static final String DB_CREDS_PRIV_USER = "sysDBAUserName";
    private static final String DB_CREDS_PRIV_PASS = "sysDBAPassword";
    private static final String DB_CREDS_PRIV_ROLE = "sysDBARole";

    private CheckDGSQLGenerator m_checkDGSQLGenerator = null;

    /**
     * Both the current and the original attributes start as fresh CheckDGAttributes, but the disk
     * group name is set only on the current copy.
     */
    public CheckDiskgroupObject(HttpServletRequest req, Locale locale,
            String dgName) {
        m_locale = locale;
        setCurrentAttributes(new CheckDGAttributes());
        setOriginalAttributes(new CheckDGAttributes());
        ((CheckDGAttributes) getCurrentAttributes()).dgName = dgName;
    }

    public void setCreatingFalse() {
        this.setCreating(false);
    }

    public String getJobType() {
        return "CHECK_DISKGROUP";
    }

    /**
     * Returns an empty table on success, or one with "titleText" and "mainText" messages when the
     * script is too long. Job and execution ids are set only after scheduling succeeds.
     */
    public Hashtable submitJob(PageInfo pageInfo, ScheduleBean schedBean)
            throws java.sql.SQLException, AdminObjectException {
        Hashtable errors = new Hashtable();
        boolean success = true;
        ServletContext cxt = pageInfo.getServletContext();
        OracleConnection repConn = null;
        ConfigManager.getInstance(cxt);
        HttpServletRequest request = pageInfo.getServletRequest();
        getJobName();
        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");
        getHostUserName();
        getHostPassword();
        getTargetUserName();
        getTargetPassword();
        String dbrole = getTargetRole();
        String user = LoginUtil.getUserName(request);
        try {
            Class.forName("oracle.jdbc.OracleDriver");
        } catch (ClassNotFoundException e) {
            throw new AdminObjectException("Cannot load the JDBC driver");
        }
        repConn = getRepositoryConnection(pageInfo);
        try {
        // With auto-commit off, the job is kept only by the commit after scheduleJob returns.
        repConn.setAutoCommit(false);
        int length = 1;
        Target[] targets = new Target[length];
        targets[0] = new Target(targetName, targetType);
        // The seven slots, 0 to 6, are all filled below before scheduling.
        int param_count = 7;
        Parameter[] params = new Parameter[param_count];
        String test_sql = generateSQL();
        // A script ending in a PL/SQL block gets a line holding only a period and then a "run"
        // line, so SQL*Plus closes the block buffer and executes it.
        if (test_sql != null && test_sql.trim().endsWith("END;")) {
            test_sql = test_sql + "\n.";
            test_sql = test_sql + "\n run";
        }
        StringBuffer test_sqlStrBuffer;
        test_sqlStrBuffer = new StringBuffer(test_sql);
        // Scripts over 4000 characters are refused before anything is scheduled; the finally block
        // still runs on this early return.
        if (test_sqlStrBuffer.length() > 4000) {
            errors = new Hashtable();
            ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class
                    .getName(), getLocale());
            ResourceBundle rbSchm = ResourceBundle.getBundle(SchemaMsg.class
                    .getName(), getLocale());
            errors.put("titleText", rb.getString("SQL_ERROR"));
            errors.put("mainText", rbSchm.getString("SQL_SCRIPT_LENGTH"));
            success = false;
            return errors;
        }

        params[0] = new Parameter("sql_script", test_sql);
        params[1] = new Parameter("host_credential_set_name", "DBHostCreds");
        params[2] = new Parameter("host_credential_set_target_type", targetType);
        // For example, a target role of SYSASM gives the suffix "as SYSASM".
        String role = "as " + dbrole;
        params[3] = new Parameter("db_role_suffix", role);
        // Slots 4 and 5 use the same role test as getDbOverrideCredentials, so the parameter set
        // name and columns agree with any override record.
        params[4] = new Parameter("credential_set_name", dbCredSetName(dbrole));
        Parameter cred_cols = new Parameter("credential_columns", dbCredColumns(dbrole));
        params[5] = cred_cols;
        Parameter tgttype = new Parameter("credential_set_target_type",
                targetType);
        params[6] = tgttype;
        String submitTask = getJobName();
        String jobDescription = getJobDescription();
        ScheduleData schData = new ScheduleData(schedBean);
        Schedule schedule = schData.getSchedule();
        // May be null when neither the host nor the database credentials need an override.
        JobCredRecord[] overridenCreds = getDBJobOverrideCredentials(pageInfo,
                targetName, targetType, user);
        String[] id = JobManager
                .instance().scheduleJob(repConn, submitTask,
                        "SQLScript",
                        jobDescription, targetType, targets, params, schedule,
                        overridenCreds);
        setJobId(id[0]);
        setExecId(id[1]);
        repConn.commit();

        return errors;
        } finally {
            JDBCUtil.forceTransactionRollback(repConn);
            JDBCUtil.close(repConn);
        }
    }

    /**
     * Host record first, then database record; the array length equals the number of non-null
     * records. For example, if only the database values differ from the preferred ones, the result
     * has length 1. If both match, it returns null rather than an empty array.
     */
    private JobCredRecord[] getDBJobOverrideCredentials(PageInfo pageInfo,
            String targetName, String targetType, String user)
            throws java.sql.SQLException, AdminObjectException {
        JobCredRecord[] dbJobRecord = null;

        JobCredRecord hostCreds = getDbHostOverrideCredentials(pageInfo,
                targetName, targetType, user);
        JobCredRecord dbCreds = getDbOverrideCredentials(pageInfo, targetName,
                targetType, user);

        int numOverrides = 0;
        if (hostCreds != null)
            numOverrides++;
        if (dbCreds != null)
            numOverrides++;

        if (numOverrides > 0) {
            int pos = 0;

            dbJobRecord = new JobCredRecord[numOverrides];

            if (hostCreds != null)
                dbJobRecord[pos++] = hostCreds;
            if (dbCreds != null)
                dbJobRecord[pos++] = dbCreds;
        }

        return dbJobRecord;
    }

    private JobCredRecord getDbHostOverrideCredentials(PageInfo pageInfo,
            String targetName, String targetType, String user)
            throws java.sql.SQLException, AdminObjectException {
        String credSetName = null;
        String[] credSetColNames = null;
        String[] credSetValues = null;

        // A null or empty target type falls back to oracle_database for both the preference lookup
        // and the override record.
        if (targetType == null || targetType.equals(""))
            targetType = "oracle_database";
        credSetName = "DBHostCreds";
        credSetColNames = new String[2];
        credSetValues = new String[2];

        credSetColNames[0] = DB_HOST_CREDS_USER;
        credSetColNames[1] = DB_HOST_CREDS_PASS;

        credSetValues[0] = getHostUserName();
        credSetValues[1] = getHostPassword();

        // When the entered host user and password equal the stored preferred host credentials, no
        // override is built.
        if (matchesPreferredCreds(pageInfo, targetName, targetType,
                credSetName, user, credSetValues))
            return null;

        CredRowRecord[] rowRecord = new CredRowRecord[2];
        rowRecord[0] = new CredRowRecord(credSetColNames[0], credSetValues[0]);
        rowRecord[1] = new CredRowRecord(credSetColNames[1], credSetValues[1]);
        return new JobCredRecord(targetName, targetType, user, credSetName,
                rowRecord);
    }

    private JobCredRecord getDbOverrideCredentials(PageInfo pageInfo,
            String targetName, String targetType, String user)
            throws java.sql.SQLException, AdminObjectException {
        String dbuser = getTargetUserName();
        String dbpass = getTargetPassword();
        String dbrole = getTargetRole();
        String credSetName = null;
        String[] credSetColNames = null;
        String[] credSetValues = null;

        if (targetType == null || targetType.equals(""))
            targetType = "oracle_database";
        credSetName = dbCredSetName(dbrole);
        credSetColNames = dbCredColumns(dbrole);

        credSetValues = new String[3];
        credSetValues[0] = dbuser;
        credSetValues[1] = dbpass;
        // The role is compared and stored in upper case, and a null role becomes an empty string.
        credSetValues[2] = (dbrole != null ? dbrole.toUpperCase() : "");

        // if there are preferred creds, and they match what's set, then there
        // is no need to save an override
        if (matchesPreferredCreds(pageInfo, targetName, targetType,
                credSetName, user, credSetValues))
            return null;

        // Column i is paired with value i, so the user, password and role order of dbCredColumns
        // must match credSetValues.
        CredRowRecord[] rowRecord = new CredRowRecord[3];
        rowRecord[0] = new CredRowRecord(credSetColNames[0], credSetValues[0]);
        rowRecord[1] = new CredRowRecord(credSetColNames[1], credSetValues[1]);
        rowRecord[2] = new CredRowRecord(credSetColNames[2], credSetValues[2]);
        return new JobCredRecord(targetName, targetType, user, credSetName,
                rowRecord);
    }

    /** SYSDBA or SYSASM, in any letter case: the role of the privileged credential set. */
    private static boolean isPrivilegedRole(String dbrole) {
        return (dbrole != null)
                && (dbrole.toUpperCase().equals("SYSDBA") || dbrole
                        .toUpperCase().equals("SYSASM"));
    }

    /**
     * SYSDBA or SYSASM, in any letter case, selects the privileged credential set. Any other
     * role, including null, uses DBCredsNormal.
     */
    private static String dbCredSetName(String dbrole) {
        return isPrivilegedRole(dbrole) ? "DBCredsSYSDBA" : "DBCredsNormal";
    }

    /** The user, password and role columns of dbCredSetName(dbrole). */
    private static String[] dbCredColumns(String dbrole) {
        return isPrivilegedRole(dbrole)
                ? new String[] { DB_CREDS_PRIV_USER, DB_CREDS_PRIV_PASS, DB_CREDS_PRIV_ROLE }
                : new String[] { "username", "password", DB_CREDS_NORMAL_ROLE };
    }

    /**
     * Each statement starts on a new line and gets a semicolon if it lacks one. For example,
     * "SELECT 1" and "BEGIN x; END;" give "\nSELECT 1;\nBEGIN x; END;".
     */
    private String generateSQL() {
        String newline = "\n";
        Vector sqlList = getSqlList();
        StringBuffer sqlScript = new StringBuffer();
        for (Iterator iter = sqlList.iterator(); iter.hasNext();) {
            String sql = (String) iter.next();
            sqlScript.append(newline + sql);
            if (sql != null && !(sql.trim().endsWith(";"))) {
                sqlScript.append(";");
            }
        }
        return sqlScript.toString();
    }

    public EMObjectSQLGenerator getSQLGenerator() {
        // Created on first call and reused for the life of this object.
        if (m_checkDGSQLGenerator == null) {
            m_checkDGSQLGenerator = new CheckDGSQLGenerator();
        }
        return m_checkDGSQLGenerator;
    }

    public EMObjectInitializer getInitializer() {
        return null;
    }

    public void initializeAll() throws AdminObjectException {
    }

    public String getDiskgroupName() {
        return ((CheckDGAttributes) getCurrentAttributes()).dgName;
    }
    
    public void setDiskgroupName(String dgName) {
        ((CheckDGAttributes) getCurrentAttributes()).dgName = dgName;
    }

    public void setOption(String option) {
        ((CheckDGAttributes) getCurrentAttributes()).repairOption = option;
    }

    public String getOption() {
        return ((CheckDGAttributes) getCurrentAttributes()).repairOption;
    }

    public void setHeader(String header) {
        this.m_header = header;
    }

    public String getHeader() {
        return m_header;
    }

    /**
     * Reads the message in the locale passed to the constructor.
     */
    public String getJobInstructions() {
        ResourceBundle osmrb = ResourceBundle.getBundle(
                OsmObjectMsg.class.getName(), m_locale);
        return osmrb.getString("CHECK_JOB_INSTR");
    }
    
    /**
     * Always false for this job type.
     */
    public boolean getShowDBCreds() {
        return false;
    }
}
