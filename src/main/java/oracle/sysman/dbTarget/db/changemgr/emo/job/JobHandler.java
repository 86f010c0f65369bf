/*
 * Builds and submits scheduled jobs for baseline capture, comparison and synchronization work,
 * using one shared JobHandler obtained from instance(). Each scheduleXxxJob builder checks its
 * required arguments and picks job targets from the source and destination target types. It then
 * assembles a Parameter array through the matching formatXxx method and derives a job name from
 * getNameForJob plus the next sequence from JobUtil. The builder passes all of this to
 * scheduleJob, which submits through JobManager and then commits or rolls back on the caller's
 * connection. The doEditXxx methods open their own repository connection from the page's request,
 * then either edit an existing job found by id through s_getJobInfo or schedule a new one and
 * record its job id with CMCommandHandler, and close that connection before returning.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.job;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCommandHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Holds no per-instance fields, only the static singleton and constants, so the single object
 * returned by instance() can be shared by every caller without carrying state between calls.
 */
public class JobHandler
{

    /**
     * Stays null until the first call to instance(), which creates it once and reuses it
     * afterwards.
     */
    private static JobHandler        s_jobHandler = null;

    /**
     * logging definitions
     */
    private static final Category    s_log        = Category.getInstance(JobHandler.class);

    /**
     * Step names for a synchronization version; each one has the same text as the matching
     * JOB_TYPE_ constant below, so a step and a job type of the same kind compare equal as
     * strings.
     */
    public static final String       JOB_STEP_SYNCH_COMPARISON           = "SynchComparison";

    /**
     * The only step name written in this class: scheduleSynchScriptGenerateJob records it through
     * setSynchVersionInteractiveJobExecID after the generation job is submitted.
     */
    public static final String       JOB_STEP_SYNCH_SCRIPT_GENERATION    = "SynchScriptGeneration";

    public static final String       JOB_STEP_SYNCH_SCRIPT_EXECUTION     = "SynchScriptExecution";

    public static final String       JOB_STEP_NONE                       = "none";

    // Job Paremter Names
    /** the locale parameter name */
    static final String              PARAM_LOCALE                        = "locale";

    /** the credential set name parameter name */
    static final String              PARAM_CREDENTIAL_SET_NAME           = "credential_set_name";

    /**
     * Its value is the column-name array from getCredentialColumns for the set named under
     * PARAM_CREDENTIAL_SET_NAME; the formatters here always add the name and the columns together
     * as a pair.
     */
    static final String              PARAM_CREDENTIAL_COLUMNS            = "credential_columns";

    /** the right credential set name parameter name */
    static final String              PARAM_RIGHT_CREDENTIAL_SET_NAME     = "right_credential_set_name";

    /**
     * Paired with PARAM_RIGHT_CREDENTIAL_SET_NAME; only formatCompareJobParameters sends it, and
     * only when a right set name is given.
     */
    static final String              PARAM_RIGHT_CREDENTIAL_COLUMNS      = "right_credential_columns";

    /** the source credential set name parameter name */
    static final String              PARAM_SOURCE_CREDENTIAL_SET_NAME    = "source_credential_set_name";

    /**
     * Paired with PARAM_SOURCE_CREDENTIAL_SET_NAME in every synchronization formatter; it is
     * written even when the set name is null, and the value is then null too.
     */
    static final String              PARAM_SOURCE_CREDENTIAL_COLUMNS     = "source_credential_columns";

    /** the destination credential set name parameter name */
    static final String              PARAM_DESTINATION_CREDENTIAL_SET_NAME= "destination_credential_set_name";

    /**
     * Paired with PARAM_DESTINATION_CREDENTIAL_SET_NAME in every synchronization formatter, with
     * the same null handling as the source pair.
     */
    static final String              PARAM_DESTINATION_CREDENTIAL_COLUMNS= "destination_credential_columns";

    /**
     * Sent only by the script execution and full synchronization parameter sets, next to the host
     * password.
     */
    static final String              PARAM_DESTINATION_HOST_USERNAME     = "destination_host_username";

    /**
     * Carried as an ordinary string parameter value by the same two formatters that send the host
     * user name.
     */
    static final String              PARAM_DESTINATION_HOST_PASSWORD     = "destination_host_password";

    /**
     * Sent by the script generation, script execution and full synchronization parameter sets; the
     * synchronization comparison set omits it.
     */
    static final String              PARAM_DESTINATION_ORACLE_HOME       = "destination_oracle_home";

    /**
     * Sent only by the script execution and full synchronization parameter sets.
     */
    static final String              PARAM_DESTINATION_ORACLE_SID       = "destination_oracle_sid";
    
    /** name of job */
    static final String              PARAM_JOBNAME                       = "jobName";

    /** job owner */
    static final String              PARAM_JOBOWNER                      = "jobOwner";

    /** synch id */
    static final String              PARAM_SYNCHID                       = "synchID";

    /** synch version */
    static final String              PARAM_SYNCHVERSION                  = "synchVersion";

    /** source kind */
    static final String              PARAM_SOURCEKIND                    = "sourceKind";

    /**
     * Only formatSynchJobParams sends it, rendering the boolean as the text "true" or "false".
     */
    static final String              PARAM_REGENERATE                    = "regenerate";

    // credential column names
    private static final String      DB_CREDS_NORMAL_ROLE                = "role";

    /**
     * Column names that getCredentialColumns returns for the "DBCredsSYSDBA" set; the
     * "DBCredsNormal" set uses the literals "username" and "password" with DB_CREDS_NORMAL_ROLE
     * instead.
     */
    private static final String      DB_CREDS_PRIV_USER                  = "sysDBAUserName";

    private static final String      DB_CREDS_PRIV_PASS                  = "sysDBAPassword";

    private static final String      DB_CREDS_PRIV_ROLE                  = "sysDBARole";

    // comparison flag types
    /** comparison in Oracle DB diff Oracle DB */
    static final String              BOTH_DB                             = "BOTH";

    /**
     * Values of the comparison_flag parameter: LEFT_DB when only the left side has target type
     * "oracle_database", RIGHT_DB when only the right side does, and NONE_DB when neither does.
     * BOTH_DB covers the case where both sides are database targets.
     */
    static final String              LEFT_DB                             = "LEFT";

    static final String              RIGHT_DB                            = "RIGHT";

    static final String              NONE_DB                             = "NONE";

    /**
     * Values of the sourceKind parameter in synchronization jobs. SOURCE_DB means the source is a
     * database and is added as a second job target. SOURCE_BASELINE leaves the destination as the
     * only target.
     */
    static final String              SOURCE_DB                           = "SOURCE_DB";

    static final String              SOURCE_BASELINE                     = "SOURCE_BASELINE";

    /**
     * Job type strings handed to JobManager; each one is used by exactly one of the six
     * scheduleXxxJob builders above scheduleJob.
     */
    public static final String       JOB_TYPE_CAPTUREBASELINE            = "CaptureBaseline";

    public static final String       JOB_TYPE_COMPARISON                 = "Comparison";

    public static final String       JOB_TYPE_SYNCHRONIZATION            = "Synchronization";

    public static final String       JOB_TYPE_SYNCH_COMPARISON           = "SynchComparison";

    public static final String       JOB_TYPE_SYNCH_SCRIPT_GENERATION    = "SynchScriptGeneration";

    public static final String       JOB_TYPE_SYNCH_SCRIPT_EXECUTION     = "SynchScriptExecution";

    // select the job execution info given the job ID
    public static final String       s_getJobInfo                        = "select exec.execution_id as execution_id, " + 
                                                                             "job.job_name as job_name, " + 
                                                                             "job.job_owner as job_owner, " + 
                                                                             "job.job_description as job_description " + 
                                                                             "from mgmt_job_exec_summary exec, mgmt_job job " + 
                                                                             "where job.job_id = hextoraw(?) and exec.job_id = hextoraw(?)";

    /**
     * get the singleton instance
     * 
     * @return the singleton instance
     */
    public static synchronized JobHandler instance()
    {
        // The method is synchronized, so two simultaneous first calls cannot each build an
        // instance; every later call returns the stored one.
        if (s_jobHandler == null)
        {
            s_jobHandler = new JobHandler();
        }

        return s_jobHandler;
    }

    /**
     * Constructor
     */
    private JobHandler()
    {

    }

    /**
     * Schedule a Capture job
     * 
     * @param conn
     * @param locale
     * @param targetName
     * @param targetType
     * @param blGuid
     * @param credentialSetName
     * @param sch
     * @param creds
     * @return String[]: index 0 = job id, index 1 = execution id, index 2 = job name. Never null.
     * @throws IllegalArgumentException
     * @throws SQLException
     * @throws Throwable
     */
    public String[] scheduleCaptureJob(Connection conn, Locale locale, String targetName, String targetType, String blGuid,
            String credentialSetName, Schedule sch, JobCredRecord[] creds) throws IllegalArgumentException, SQLException, Throwable
    {
        // Sanity-check inputs
        if (conn == null || targetName == null || targetType == null || blGuid == null)
        {
            // Only these four arguments are required. A null credentialSetName is allowed and
            // simply leaves the credential pair out of the parameters.
            throw new IllegalArgumentException("One or more invalid params: targetName=" + targetName + ", targetType=" + targetType
                    + ", blGuid=" + blGuid);
        }

        // Declared outside the try so that the name built inside it can become the third element
        // of the returned array.
        String jobName = "";
        String[] id = null;
        try
        {
            // get job parameters
            Target[] targets = { new Target(targetName, targetType) };
            // The empty array is immediately replaced. The real parameters are baseline_id, then
            // the locale when one is given, then the credential set name and its columns when a
            // set name is given.
            Parameter[] parameters = new Parameter[0];

            parameters = this.formatCaptureJobParameters(blGuid, credentialSetName, locale);
            String jobType = JobHandler.JOB_TYPE_CAPTUREBASELINE;
            // The job description is the ChangeMgrCommonMsg bundle text under key
            // CAPTURE_BASELINE_VERSION, in the caller's locale.
            ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), locale);
            String jobDesc = rb.getString("CAPTURE_BASELINE_VERSION");

            // job name: BASELINE_<baseline name>_<job sequence>
            String nextSeq = "";

            // Get the next job sequence
            nextSeq = JobUtil.getNextJobSequence(conn);

            // getNameForJob replaces spaces with underscores, and the result is then upper-cased
            // with the caller's locale. Example: a baseline named "nightly check" with sequence
            // "42" gives BASELINE_NIGHTLY_CHECK_42.
            jobName = "BASELINE_" + this.getNameForJob(conn, SpecType.BASELINES, blGuid).toUpperCase(locale) + "_" + nextSeq;

            // scheduleJob submits and commits on conn. On failure it rolls back before the
            // exception reaches the catch blocks below, which print the trace and rethrow it
            // unchanged.
            id = this.scheduleJob(conn, jobName, jobType, jobDesc, targets, parameters, creds, sch);
        }
        catch (SQLException e)
        {
            // Diagnose/Debug
            e.printStackTrace();

            // Re-throw
            throw e;
        }
        catch (Throwable t)
        {
            // Diagnose/Debug
            t.printStackTrace();

            // Re-throw
            throw t;
        }
        // scheduleJob supplies the job id at index 0 and the execution id at index 1; the name
        // built above is appended as index 2.
        return new String[] { id[0], id[1], jobName };
    }

    /**
     * derive credential field names for specified credential
     * 
     * @param credentialSetName
     * @return String[] field names Could be null if unable to determine attribute names.
     */
    String[] getCredentialColumns(String credentialSetName)
    {
        // Only the two set names below are recognised. Any other name, including null, yields
        // null, and callers then store that null as the columns parameter value.
        String[] res = null;

        if ("DBCredsNormal".equals(credentialSetName))
        {
            // Normal database credentials are described by user name, password and role columns.
            res = new String[] { "username", "password", DB_CREDS_NORMAL_ROLE };
        }
        else if ("DBCredsSYSDBA".equals(credentialSetName))
        {
            // SYSDBA credentials use the privileged user, password and role column names defined
            // at the top of the class.
            res = new String[] { DB_CREDS_PRIV_USER, DB_CREDS_PRIV_PASS, DB_CREDS_PRIV_ROLE };
        }

        return res;
    }
    
    /**
     * Setup parameters for capture job.
     * @param baselineID
     * @param credentialSetName may be null
     * @param locale may be null
     * @return Parameter[]
     */
    public Parameter[] formatCaptureJobParameters(String baselineID, String credentialSetName, Locale locale)
    {
        boolean useCredParam = credentialSetName != null;
        // The size is counted before filling, so the array has no empty slots: 1 for baseline_id,
        // plus 1 for a locale, plus 2 for the credential pair. Example: a locale and a set name
        // give 1 + 1 + 2 = 4 entries; neither gives 1.
        int numParam = 1;
        if (locale != null)
        {
            numParam++;
        }
        if (useCredParam)
        {
            numParam += 2;
        }

        Parameter[] parameters = new Parameter[numParam];

        // The index advances once per entry written, so after the last conditional it equals
        // numParam.
        int i = 0;
        // Fixed order: baseline_id first, then locale, then the credential set name followed by
        // its columns.
        parameters[i++] = new Parameter("baseline_id", baselineID);
        if (locale != null)
        {
            // The locale is sent in its toString form; for example, Locale.US becomes "en_US".
            parameters[i++] = new Parameter(PARAM_LOCALE, locale.toString());
        }
        if (useCredParam)
        {
            parameters[i++] = new Parameter(PARAM_CREDENTIAL_SET_NAME, credentialSetName);
            // The columns are derived from the set name, so an unrecognised set name sends a null
            // value under credential_columns.
            parameters[i++] = new Parameter(PARAM_CREDENTIAL_COLUMNS, this.getCredentialColumns(credentialSetName));
        }

        return parameters;
    }

    /**
     * Schedule a Comparison job
     * 
     * @param conn
     * @param locale
     * @param targetName
     * @param targetType
     * @param rightTargetName
     * @param rightTargetType
     * @param comGuid
     * @param leftCredentialSetName
     * @param rightCredentialSetName
     * @param sch
     * @param creds
     * @return String[]: index 0 = job id, index 1 = execution id, index 2 = job name. Never null.
     * @throws IllegalArgumentException
     * @throws SQLException
     * @throws Throwable
     */
    public String[] scheduleCompareJob(Connection conn, Locale locale, String targetName, String targetType, String rightTargetName,
            String rightTargetType, String comGuid, String leftCredentialSetName, String rightCredentialSetName, Schedule sch,
            JobCredRecord[] creds) throws IllegalArgumentException, SQLException, Throwable
    {
        // Sanity-check inputs
        if (conn == null || targetName == null || targetType == null || comGuid == null)
        {
            // Only these four arguments are checked up front. Null credential set names are
            // allowed and leave their parameter pairs out.
            throw new IllegalArgumentException("One or more invalid params: targetName=" + targetName + ", targetType=" + targetType
                    + ", comGuid=" + comGuid);
        }

        String jobName = "";
        String[] id = null;
        try
        {
            // get job parameters
            Target[] targets = null;
            Parameter[] parameters = null;

            // The target types choose one of four layouts. Both sides "oracle_database" gives two
            // targets and both credential sets. A database only on the left gives the left target
            // and its set. A database only on the right gives the right target, with its set in
            // the left slot. Neither gives no targets and no credentials.
            if (targetType.equals("oracle_database") && rightTargetType.equals("oracle_database"))
            {
                // ok for both oracle databases
                targets = new Target[2];
                targets[0] = new Target(targetName, targetType);
                targets[1] = new Target(rightTargetName, rightTargetType);
                
                parameters = new Parameter[0];
                parameters = this.formatCompareJobParameters(JobHandler.BOTH_DB, comGuid, leftCredentialSetName, rightCredentialSetName,
                        locale);
            }
            else if (targetType.equals("oracle_database") && !rightTargetType.equals("oracle_database"))
            {
                // ok for left EM tgt, right isn't
                targets = new Target[1];
                targets[0] = new Target(targetName, targetType);

                parameters = new Parameter[0];
                // Right-side credentials are left out because the right side is not a database
                // target.
                parameters = this.formatCompareJobParameters(JobHandler.LEFT_DB, comGuid, leftCredentialSetName, null, locale);
            }
            else if (!targetType.equals("oracle_database") && rightTargetType.equals("oracle_database"))
            {
                // snapshot -> OEM comparison
                targets = new Target[1];
                // The right database becomes the only target. Its credential set is passed as the
                // first argument, so the job receives it under the unprefixed credential_set_name
                // rather than the right_ names.
                targets[0] = new Target(rightTargetName, rightTargetType);
                parameters = new Parameter[0];
                parameters = this.formatCompareJobParameters(JobHandler.RIGHT_DB, comGuid, rightCredentialSetName, null, locale);
            }
            else
            {
                // snapshot-to-snapshot comparison
                targets = new Target[0];
                parameters = new Parameter[0];
                // Neither side is a database target, so the job gets an empty target array and
                // only comparison_id, comparison_flag and the optional locale.
                parameters = this.formatCompareJobParameters(JobHandler.NONE_DB, comGuid, null, null, locale);
            }

            String jobType = JobHandler.JOB_TYPE_COMPARISON;
            // Uses the bundle key COMPARISON_VERSION for the description, looked up in the
            // caller's locale.
            ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), locale);
            String jobDesc = rb.getString("COMPARISON_VERSION");

            // job name: COMPARISON_<comparison name>_<job sequence>
            String nextSeq = "";

            // Get the next job sequence
            nextSeq = JobUtil.getNextJobSequence(conn);

            // Example: a comparison named "prod vs test" with sequence "7" gives
            // COMPARISON_PROD_VS_TEST_7.
            jobName = "COMPARISON_" + this.getNameForJob(conn, SpecType.COMPARISONS, comGuid).toUpperCase(locale) + "_" + nextSeq;

            // The empty target array from the snapshot-to-snapshot case is passed on to JobManager
            // as is.
            id = this.scheduleJob(conn, jobName, jobType, jobDesc, targets, parameters, creds, sch);
        }
        catch (SQLException e)
        {
            // Diagnose/Debug
            e.printStackTrace();

            // Re-throw
            throw e;
        }
        catch (Throwable t)
        {
            // Diagnose/Debug
            t.printStackTrace();

            // Re-throw
            throw t;
        }
        // Same result shape as scheduleCaptureJob: job id, execution id and the name built above.
        return new String[] { id[0], id[1], jobName };
    }

    /**
     * schedule synchronization
     * 
     * @param conn
     * @param locale
     * @param soureTargetName
     * @param sourceTargetType
     * @param destinationTargetName
     * @param synchGuid
     * @param credentialSetName
     * @param destinationSetName
     * @param sch
     * @param creds
     * @param jobOwner
     * @param destinationHostUsername
     * @param destinationHostPassword
     * @param destinationOracleHome
     * @param destinationOracleSid
     * @param regenerate
     * @return String[]: index 0 = job id, index 1 = execution id, index 2 = job name. Never null.
     * @throws IllegalArgumentException
     * @throws SQLException
     * @throws Throwable
     */
    public String[] scheduleSynchJob(Connection conn, Locale locale, String soureTargetName, String sourceTargetType,
            String destinationTargetName, String synchGuid, String credentialSetName, String destinationSetName, Schedule sch,
            JobCredRecord[] creds, String jobOwner, String destinationHostUsername, String destinationHostPassword, String destinationOracleHome, String destinationOracleSid, boolean regenerate)
            throws IllegalArgumentException, SQLException, Throwable
    {
        // Sanity-check inputs
        if (conn == null || soureTargetName == null || sourceTargetType == null || synchGuid == null)
        {
            // The source name and type, the synchronization guid and the connection are required;
            // destination details and credentials are not checked here.
            throw new IllegalArgumentException("One or more invalid params: targetName=" + soureTargetName + ", targetType="
                    + sourceTargetType + ", synchGuid=" + synchGuid);
        }

        String jobName = "";
        String[] id = null;
        try
        {
            // get job parameters
            Target[] targets = null;
            Parameter[] parameters = null;

            String nextSeq = "";

            // Get the next job sequence
            nextSeq = JobUtil.getNextJobSequence(conn);
            // The name is built before the parameters because formatSynchJobParams also sends it
            // as the jobName parameter. Example: a synchronization named "app sync" with sequence
            // "12" gives SYNCH_APP_SYNC_12.
            jobName = "SYNCH_" + this.getNameForJob(conn, SpecType.SYNCHRONIZATIONS, synchGuid).toUpperCase(locale) + "_" + nextSeq;

            String sourceKind = null;
            // The destination is always target 0, with type "oracle_database". A database source
            // is added as target 1 with its own type, and otherwise only the destination is
            // targeted.
            if (sourceTargetType.equals("oracle_database"))
            {
                targets = new Target[2];
                targets[0] = new Target(destinationTargetName, "oracle_database");
                targets[1] = new Target(soureTargetName, sourceTargetType);
                sourceKind = JobHandler.SOURCE_DB;
            }
            else
            {
                targets = new Target[1];
                targets[0] = new Target(destinationTargetName, "oracle_database");
                sourceKind = JobHandler.SOURCE_BASELINE;
            }

            parameters = new Parameter[0];
            // The destination host login, home and SID and the regenerate flag travel only as job
            // parameters, never as targets.
            parameters = this.formatSynchJobParams(sourceKind, synchGuid, credentialSetName, destinationSetName, locale, jobName, jobOwner,
                    destinationHostUsername, destinationHostPassword, destinationOracleHome, destinationOracleSid, regenerate);

            String jobType = JobHandler.JOB_TYPE_SYNCHRONIZATION;
            ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), locale);
            // Shares the SYNCHRONIZATION_VERSION description key with scheduleSynchCompareJob.
            String jobDesc = rb.getString("SYNCHRONIZATION_VERSION");

            id = this.scheduleJob(conn, jobName, jobType, jobDesc, targets, parameters, creds, sch);

        }
        catch (SQLException e)
        {
            // Diagnose/Debug
            e.printStackTrace();

            // Re-throw
            throw e;
        }
        catch (Throwable t)
        {
            // Diagnose/Debug
            t.printStackTrace();

            // Re-throw
            throw t;
        }
        // Returns job id, execution id and the SYNCH_ name built earlier.
        return new String[] { id[0], id[1], jobName };
    }

    
    /* ---------------------------------------------------------------------
     * Schedule a synchronization comparison job, which compares the
     * synchronization source with the objects in the destination database.
     */
    public String[] scheduleSynchCompareJob(Connection conn, Locale locale, String soureTargetName, String sourceTargetType,
                                            String destinationTargetName, String synchGuid, 
                                            String credentialSetName, String destinationSetName, Schedule sch,
                                            JobCredRecord[] creds, String jobOwner)
    throws IllegalArgumentException, SQLException, Throwable
    {
        // Sanity-check inputs
        if (conn == null || soureTargetName == null || sourceTargetType == null || synchGuid == null)
        {
            // Same required arguments as scheduleSynchJob.
            throw new IllegalArgumentException("One or more invalid params: targetName=" + soureTargetName + 
                                               ", targetType="
                                               + sourceTargetType + ", synchGuid=" + synchGuid);
        }

        String jobName = "";
        String[] id = null;
        try
        {
            // get job parameters
            Target[] targets = null;
            Parameter[] parameters = null;

            String nextSeq = "";

            // Get the next job sequence
            nextSeq = JobUtil.getNextJobSequence(conn);

            // Example: the synchronization "app sync" with sequence "13" gives
            // SYNCH_COMPARISON_APP_SYNC_13; the sequence keeps repeated runs of the same
            // specification apart.
            jobName = "SYNCH_COMPARISON_" + this.getNameForJob(conn, SpecType.SYNCHRONIZATIONS, synchGuid).toUpperCase(locale) + 
                "_" + nextSeq;
            

            String sourceKind = null;
            // Uses the same target layout as scheduleSynchJob: the destination first, then the
            // database source when there is one.
            if (sourceTargetType.equals("oracle_database"))
            {
                // source and dest
                targets = new Target[2];
                targets[0] = new Target(destinationTargetName, "oracle_database");
                targets[1] = new Target(soureTargetName, sourceTargetType);
                sourceKind = JobHandler.SOURCE_DB;
            }
            else
            {
                // dest only
                targets = new Target[1];
                targets[0] = new Target(destinationTargetName, "oracle_database");
                sourceKind = JobHandler.SOURCE_BASELINE;
            }

            parameters = new Parameter[0];
            // Unlike the full synchronization job, this sends no host login, home, SID or
            // regenerate flag, only the names, ids, source kind and the two credential pairs.
            parameters = this.formatSynchComparisonJobParams(sourceKind, synchGuid, 
                                                             credentialSetName, destinationSetName, locale, jobName, jobOwner);

            String jobType = JobHandler.JOB_TYPE_SYNCH_COMPARISON;
            ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), locale);
            // The description reuses the synchronization key, so it reads the same as a full
            // synchronization job's description.
            String jobDesc = rb.getString("SYNCHRONIZATION_VERSION");

            id = this.scheduleJob(conn, jobName, jobType, jobDesc, targets, parameters, creds, sch);

        }
        catch (SQLException e)
        {
            // Diagnose/Debug
            e.printStackTrace();

            // Re-throw
            throw e;
        }
        catch (Throwable t)
        {
            // Diagnose/Debug
            t.printStackTrace();

            // Re-throw
            throw t;
        }
        // Returns job id, execution id and the SYNCH_COMPARISON_ name.
        return new String[] { id[0], id[1], jobName };

    }
    
    /**
     * Schedules the script generation step of one synchronization version, using a job name and
     * description supplied by the caller instead of a sequence-based name, so no sequence or name
     * lookup is done here. After submission it writes the new job and execution ids back to the
     * synchronization version and specification records, and marks the version's interactive step.
     */
    public String[] scheduleSynchScriptGenerateJob(Connection conn, Locale locale, String soureTargetName, String sourceType,
            String destinationTargetName, String synchGuid, int synchVersion, String credentialSetName, String destinationSetName, Schedule sch,
            JobCredRecord[] creds, String jobOwner, String destinationOracleHome, String jobName, String synchGenerateJobDesc)
            throws IllegalArgumentException, SQLException, Throwable
    {
        // Sanity-check inputs
        if (conn == null || soureTargetName == null || sourceType == null || synchGuid == null)
        {
            // Requires the same four arguments as the other synchronization schedulers.
            throw new IllegalArgumentException("One or more invalid params: targetName=" + soureTargetName + ", targetType="
                    + sourceType + ", synchGuid=" + synchGuid);
        }

        // jobName is an argument here, so the returned array echoes it unchanged at index 2.
        String[] id = null;
        try
        {
            // get job parameters
            Target[] targets = null;
            Parameter[] parameters = null;

            String sourceKind = null;
            // The source kind comes from CMUIUtils.isSourceTypeDatabase rather than a literal
            // comparison. A database source is added with type "oracle_database" whatever the text
            // of sourceType is.
            if (CMUIUtils.isSourceTypeDatabase(sourceType))
            {
                targets = new Target[2];
                targets[0] = new Target(destinationTargetName, "oracle_database");
                targets[1] = new Target(soureTargetName, "oracle_database");
                sourceKind = JobHandler.SOURCE_DB;
            }
            else
            {
                targets = new Target[1];
                targets[0] = new Target(destinationTargetName, "oracle_database");
                sourceKind = JobHandler.SOURCE_BASELINE;
            }

            parameters = new Parameter[0];
            // synchVersion is sent as text, so 3 becomes "3". The destination home is the only
            // host detail this step receives.
            parameters = this.formatSynchScriptGenerationJobParams(sourceKind, synchGuid, synchVersion, credentialSetName, destinationSetName, 
                    locale, jobName, jobOwner, destinationOracleHome);

            String jobType = JobHandler.JOB_TYPE_SYNCH_SCRIPT_GENERATION;

            // The caller's description is used directly instead of a bundle lookup; scheduleJob
            // has already committed the submission when it returns.
            id = this.scheduleJob(conn, jobName, jobType, synchGenerateJobDesc, targets, parameters, creds, sch);

            // update the synchronization version record and specification to reflect the job ids and step name
            if (id != null && id.length > 1)
            {
                CMCommandHandler cmdHandler = CMCommandHandler.instance();
                // These updates run on conn after scheduleJob's commit, so they are not part of
                // that commit.
                cmdHandler.setSynchVersionJobExecutionId(synchGuid, synchVersion, id[1], conn);
                cmdHandler.setSynchJobID(conn, synchGuid, id[0]);
                // Records that this version's interactive execution is at the script generation
                // step, using the JOB_STEP_SYNCH_SCRIPT_GENERATION name.
                cmdHandler.setSynchVersionInteractiveJobExecID(conn, synchGuid, synchVersion, id[1], JobHandler.JOB_STEP_SYNCH_SCRIPT_GENERATION);
            }
        }
        catch (SQLException e)
        {
            // Diagnose/Debug
            e.printStackTrace();

            // Re-throw
            throw e;
        }
        catch (Throwable t)
        {
            // Diagnose/Debug
            t.printStackTrace();

            // Re-throw
            throw t;
        }
        return new String[] { id[0], id[1], jobName };
    }
    
    /**
     * Schedules the script execution step of one synchronization version under a caller-supplied
     * name and description. It sends the destination host login, home and SID as parameters, and
     * records the job and execution ids as the generation scheduler does, but sets no interactive
     * step.
     */
    public String[] scheduleSynchScriptExecuteJob(Connection conn, Locale locale, String soureTargetName, String sourceType,
            String destinationTargetName, String synchGuid, int synchVersion, String credentialSetName, String destinationSetName, Schedule sch,
            JobCredRecord[] creds, String jobOwner, String destinationHostUsername, String destinationHostPassword, String destinationOracleHome, String destinationOracleSID,
            String jobName, String jobDesc)
            throws IllegalArgumentException, SQLException, Throwable
    {
        // Sanity-check inputs
        if (conn == null || destinationTargetName == null || destinationHostUsername == null || synchGuid == null)
        {
            // Here the destination target name and the host user name are required instead of the
            // source name and type; the source name is used only when the source is a database.
            throw new IllegalArgumentException("One or more invalid params: destinationTargetName=" + destinationTargetName + ", destinationHostUsername="
                    + destinationHostUsername + ", synchGuid=" + synchGuid);
        }

        String[] id = null;
        try
        {
            // get job parameters
            Target[] targets = null;
            Parameter[] parameters = null;

            String sourceKind = null;
            // Same source decision and target layout as scheduleSynchScriptGenerateJob.
            if (CMUIUtils.isSourceTypeDatabase(sourceType))
            {
                targets = new Target[2];
                targets[0] = new Target(destinationTargetName, "oracle_database");
                targets[1] = new Target(soureTargetName, "oracle_database");
                sourceKind = JobHandler.SOURCE_DB;
            }
            else
            {
                targets = new Target[1];
                targets[0] = new Target(destinationTargetName, "oracle_database");
                sourceKind = JobHandler.SOURCE_BASELINE;
            }

            parameters = new Parameter[0];
            // Sends 13 parameters, or 14 with a locale; see formatSynchScriptExecutionJobParams
            // for the order.
            parameters = this.formatSynchScriptExecutionJobParams(sourceKind, synchGuid, synchVersion, credentialSetName, destinationSetName, 
                    locale, jobName, jobOwner, destinationHostUsername, destinationHostPassword, destinationOracleHome, destinationOracleSID);

            String jobType = JobHandler.JOB_TYPE_SYNCH_SCRIPT_EXECUTION;

            // jobDesc is used as given, with no bundle lookup.
            id = this.scheduleJob(conn, jobName, jobType, jobDesc, targets, parameters, creds, sch);

            // update the synchronization version record and specification with the job ids
            if (id != null && id.length > 1)
            {
                CMCommandHandler cmdHandler = CMCommandHandler.instance();
                // Execution id goes to the version record and job id to the specification; unlike
                // generation, no interactive step name is written.
                cmdHandler.setSynchVersionJobExecutionId(synchGuid, synchVersion, id[1], conn);
                cmdHandler.setSynchJobID(conn, synchGuid, id[0]);
            }
        }
        catch (SQLException e)
        {
            // Diagnose/Debug
            e.printStackTrace();

            // Re-throw
            throw e;
        }
        catch (Throwable t)
        {
            // Diagnose/Debug
            t.printStackTrace();

            // Re-throw
            throw t;
        }
        // Returns job id, execution id and the caller's job name.
        return new String[] { id[0], id[1], jobName };
    }
    

    /**
     * set compare job paramerters
     * 
     * @param comparisonFlag
     * @param comparisonID
     * @param leftCredentialSetName
     * @param rightCredentialSetName
     * @param locale
     * @return Parameter[]
     */
    public Parameter[] formatCompareJobParameters(String comparisonFlag, String comparisonID, String leftCredentialSetName,
            String rightCredentialSetName, Locale locale)
    {
        boolean useCredParam = leftCredentialSetName != null;
        boolean useRightCredParam = rightCredentialSetName != null;
        // Starts at 2 for comparison_id and comparison_flag, adds 1 for a locale and 2 for each
        // credential set. Example: BOTH_DB with both set names and a locale gives 2 + 1 + 2 + 2 =
        // 7 entries; NONE_DB with no locale gives 2.
        int numParam = 2;
        if (locale != null)
        {
            numParam++;
        }
        if (useCredParam)
        {
            numParam += 2;
        }
        if (useRightCredParam)
        {
            numParam += 2;
        }

        Parameter[] parameters = new Parameter[numParam];

        int i = 0;
        // Fixed order: comparison_id, locale when present, comparison_flag, then the left pair,
        // then the right pair.
        parameters[i++] = new Parameter("comparison_id", comparisonID);
        if (locale != null)
        {
            parameters[i++] = new Parameter(PARAM_LOCALE, locale.toString());
        }
        parameters[i++] = new Parameter("comparison_flag", comparisonFlag);
        if (useCredParam)
        {
            // The left pair uses the unprefixed parameter names; the right-only comparison passes
            // its one set through here as well.
            parameters[i++] = new Parameter(PARAM_CREDENTIAL_SET_NAME, leftCredentialSetName);
            parameters[i++] = new Parameter(PARAM_CREDENTIAL_COLUMNS, this.getCredentialColumns(leftCredentialSetName));
        }
        if (useRightCredParam)
        {
            // Written only when a right set name is given, which among the callers shown happens
            // only in the BOTH_DB case.
            parameters[i++] = new Parameter(PARAM_RIGHT_CREDENTIAL_SET_NAME, rightCredentialSetName);
            parameters[i++] = new Parameter(PARAM_RIGHT_CREDENTIAL_COLUMNS, this.getCredentialColumns(rightCredentialSetName));
        }

        return parameters;
    }


    /** ------------------------------------------------------------
     *  set synchronization comparison job parameters
     */
    public Parameter[] formatSynchComparisonJobParams(String sourceKind, String synchID, String credentialSetName,
                                                      String destinationCredentialSetName, Locale locale, String jobName, String jobOwner)
    {
        // 8 fixed entries: jobName, jobOwner, synchID, sourceKind and the two credential pairs; a
        // locale makes 9.
        int numParam = 8;
        if (locale != null)
        {
            numParam++;
        }

        Parameter[] parameters = new Parameter[numParam];

        int i = 0;

        // job owner and name
        parameters[i++] = new Parameter(JobHandler.PARAM_JOBNAME, jobName);
        parameters[i++] = new Parameter(JobHandler.PARAM_JOBOWNER, jobOwner);

        // The order is job name, owner, synchronization id, then locale when present, source kind
        // and the credential pairs.
        parameters[i++] = new Parameter(JobHandler.PARAM_SYNCHID, synchID);

        if (locale != null)
        {
            parameters[i++] = new Parameter(PARAM_LOCALE, locale.toString());
        }
        parameters[i++] = new Parameter(PARAM_SOURCEKIND, sourceKind);
        // Both credential pairs are always written, even when a set name is null; the columns
        // value is then null, because getCredentialColumns only knows the two named sets.
        parameters[i++] = new Parameter(PARAM_SOURCE_CREDENTIAL_SET_NAME, credentialSetName);
        parameters[i++] = new Parameter(PARAM_SOURCE_CREDENTIAL_COLUMNS, this.getCredentialColumns(credentialSetName));

        parameters[i++] = new Parameter(PARAM_DESTINATION_CREDENTIAL_SET_NAME, destinationCredentialSetName);
        parameters[i++] = new Parameter(PARAM_DESTINATION_CREDENTIAL_COLUMNS, this
                .getCredentialColumns(destinationCredentialSetName));
        return parameters;
    }

    public Parameter[] formatSynchScriptGenerationJobParams(String sourceKind, String synchID, int synchVersion, String credentialSetName,
            String destinationCredentialSetName, Locale locale, String jobName, String jobOwner, String targetOracleHome)
    {
        // 10 fixed entries: the 8 of the synchronization comparison set plus synchVersion and the
        // destination home; a locale makes 11.
        int numParam = 10;
        if (locale != null)
        {
            numParam++;
        }

        Parameter[] parameters = new Parameter[numParam];

        int i = 0;

        // job owner and name
        parameters[i++] = new Parameter(JobHandler.PARAM_JOBNAME, jobName);
        parameters[i++] = new Parameter(JobHandler.PARAM_JOBOWNER, jobOwner);

        parameters[i++] = new Parameter(JobHandler.PARAM_SYNCHID, synchID);
        // The version number goes after synchID and before the locale, as its decimal text.
        parameters[i++] = new Parameter(PARAM_SYNCHVERSION, Integer.toString(synchVersion));

        if (locale != null)
        {
            parameters[i++] = new Parameter(PARAM_LOCALE, locale.toString());
        }
        parameters[i++] = new Parameter(PARAM_SOURCEKIND, sourceKind);
        parameters[i++] = new Parameter(PARAM_SOURCE_CREDENTIAL_SET_NAME, credentialSetName);
        parameters[i++] = new Parameter(PARAM_SOURCE_CREDENTIAL_COLUMNS, this.getCredentialColumns(credentialSetName));

        parameters[i++] = new Parameter(PARAM_DESTINATION_CREDENTIAL_SET_NAME, destinationCredentialSetName);
        parameters[i++] = new Parameter(PARAM_DESTINATION_CREDENTIAL_COLUMNS, this
                .getCredentialColumns(destinationCredentialSetName));
        
        // The last entry; it is counted in the fixed 10, so omitting it would leave a null slot at
        // the end.
        parameters[i++] = new Parameter(PARAM_DESTINATION_ORACLE_HOME, targetOracleHome);
        

        return parameters;
    }
    
    public Parameter[] formatSynchScriptExecutionJobParams(String sourceKind, String synchID, int synchVersion, String credentialSetName,
            String destinationCredentialSetName, Locale locale, String jobName, String jobOwner, String destinationHostUsername, String destinationHostPassword,
            String destinationOracleHome, String destinationOracleSID)
    {
        // 13 fixed entries: jobName, jobOwner, synchID, synchVersion, sourceKind, two credential
        // pairs, host user, host password, home and SID; a locale makes 14.
        int numParam = 13;
        if (locale != null)
        {
            numParam++;
        }

        Parameter[] parameters = new Parameter[numParam];

        int i = 0;

        // job owner and name
        parameters[i++] = new Parameter(JobHandler.PARAM_JOBNAME, jobName);
        parameters[i++] = new Parameter(JobHandler.PARAM_JOBOWNER, jobOwner);

        parameters[i++] = new Parameter(JobHandler.PARAM_SYNCHID, synchID);
        parameters[i++] = new Parameter(PARAM_SYNCHVERSION, Integer.toString(synchVersion));

        if (locale != null)
        {
            parameters[i++] = new Parameter(PARAM_LOCALE, locale.toString());
        }
        parameters[i++] = new Parameter(PARAM_SOURCEKIND, sourceKind);
        parameters[i++] = new Parameter(PARAM_SOURCE_CREDENTIAL_SET_NAME, credentialSetName);
        parameters[i++] = new Parameter(PARAM_SOURCE_CREDENTIAL_COLUMNS, this.getCredentialColumns(credentialSetName));

        parameters[i++] = new Parameter(PARAM_DESTINATION_CREDENTIAL_SET_NAME, destinationCredentialSetName);
        parameters[i++] = new Parameter(PARAM_DESTINATION_CREDENTIAL_COLUMNS, this
                .getCredentialColumns(destinationCredentialSetName));
        
        // Host login details follow the credential pairs and come before the home and SID.
        parameters[i++] = new Parameter(JobHandler.PARAM_DESTINATION_HOST_USERNAME, destinationHostUsername);

        parameters[i++] = new Parameter(JobHandler.PARAM_DESTINATION_HOST_PASSWORD, destinationHostPassword);
        
        parameters[i++] = new Parameter(PARAM_DESTINATION_ORACLE_HOME, destinationOracleHome);
        // The last entry, bringing the fixed count to 13.
        parameters[i++] = new Parameter(PARAM_DESTINATION_ORACLE_SID, destinationOracleSID);
        
        return parameters;
    }

    /**
     * set synchronization job parameters
     * 
     * @param sourceKind
     * @param synchID
     * @param credentialSetName
     * @param destinationCredentialSetName
     * @param locale
     * @param jobName
     * @param jobOwner
     * @param destinationHostUsername
     * @param destinationHostPassword
     * @param destinationOracleHome
     * @param destinationOracleSid
     * @param regenerate
     * @return Parameter[]
     */
    public Parameter[] formatSynchJobParams(String sourceKind, String synchID, String credentialSetName,
            String destinationCredentialSetName, Locale locale, String jobName, String jobOwner, String destinationHostUsername,
            String destinationHostPassword, String destinationOracleHome, String destinationOracleSid, boolean regenerate)
    {
        // 13 fixed entries: jobName, jobOwner, synchID, sourceKind, both credential pairs, host
        // user, host password, home, SID and regenerate, with no synchVersion. A locale makes 14.
        int numParam = 13;
        if (locale != null)
        {
            numParam++;
        }

        Parameter[] parameters = new Parameter[numParam];

        int i = 0;

        // job owner and name
        parameters[i++] = new Parameter(JobHandler.PARAM_JOBNAME, jobName);
        parameters[i++] = new Parameter(JobHandler.PARAM_JOBOWNER, jobOwner);

        parameters[i++] = new Parameter(JobHandler.PARAM_SYNCHID, synchID);

        if (locale != null)
        {
            parameters[i++] = new Parameter(PARAM_LOCALE, locale.toString());
        }
        parameters[i++] = new Parameter(PARAM_SOURCEKIND, sourceKind);
        parameters[i++] = new Parameter(PARAM_SOURCE_CREDENTIAL_SET_NAME, credentialSetName);
        // Like the other synchronization formatters, both pairs are written unconditionally, so a
        // null set name produces null name and columns values.
        parameters[i++] = new Parameter(PARAM_SOURCE_CREDENTIAL_COLUMNS, this.getCredentialColumns(credentialSetName));

        parameters[i++] = new Parameter(PARAM_DESTINATION_CREDENTIAL_SET_NAME, destinationCredentialSetName);
        parameters[i++] = new Parameter(PARAM_DESTINATION_CREDENTIAL_COLUMNS, this
                .getCredentialColumns(destinationCredentialSetName));

        parameters[i++] = new Parameter(JobHandler.PARAM_DESTINATION_HOST_USERNAME, destinationHostUsername);

        parameters[i++] = new Parameter(JobHandler.PARAM_DESTINATION_HOST_PASSWORD, destinationHostPassword);

        parameters[i++] = new Parameter(PARAM_DESTINATION_ORACLE_HOME, destinationOracleHome);
        
        parameters[i++] = new Parameter(PARAM_DESTINATION_ORACLE_SID, destinationOracleSid);

        // Concatenation with "" renders the flag as "true" or "false"; it fills the 13th fixed
        // slot.
        parameters[i++] = new Parameter(JobHandler.PARAM_REGENERATE, "" + regenerate);
        return parameters;
    }

    /**
     * schedule a job
     * 
     * @param conn
     * @param jobName
     * @param jobType
     * @param jobDesc
     * @param targets
     * @param parameters
     * @param overridenCreds
     * @param sch
     * @return String[]: index 0 = job id and index 1 = execution id.
     * @throws SQLException
     */
    public String[] scheduleJob(Connection conn, String jobName, String jobType, String jobDesc, Target[] targets,
            Parameter[] parameters, JobCredRecord[] overridenCreds, Schedule sch) throws SQLException
    {
        JobManager jobManager = JobManager.instance();

        String[] id = null;
        // Tracks whether the commit succeeded. The finally block rolls back on any exit before
        // that point, including a failed submit or a failed commit.
        boolean isCommitted = false;
        try
        {
            if (s_log.isDebugEnabled())
            {
                // Logged only at debug level; the unconditional console print below repeats the
                // same text.
                s_log.debug("Submitting job " + jobName + " with schedule " + sch);
            }

            System.out.println("Submitting job " + jobName + " with schedule " + sch);
            // The fifth argument is passed as null. JobManager returns the job id at index 0 and
            // the execution id at index 1, which the debug lines below read.
            id = jobManager.scheduleJob(conn, jobName, jobType, jobDesc, null, targets, parameters, sch, overridenCreds);
            if (s_log.isDebugEnabled())
            {
                s_log.debug("******* Sumbitted Job  ID: " + id[0]);
                s_log.debug("******* Sumbitted Exec ID: " + id[1]);
            }
            // commit ends the caller's whole transaction on conn, so any earlier uncommitted work
            // on that connection is committed together with the job submission.
            conn.commit();
            isCommitted = true;
            if (s_log.isDebugEnabled())
            {
                s_log.debug("schedule job successfully committed");
            }
        }
        finally
        {
            if (!isCommitted)
            {
                // The rollback likewise discards everything uncommitted on conn, not just the job
                // submission; the exception itself still propagates to the caller.
                JDBCUtil.forceTransactionRollback(conn);
            }
        }

        return id;
    }

    /**
     * edit a capture job and reschedule it
     * 
     * @param pageInfo
     * @param jobId
     * @param target
     * @param targetType
     * @param guid
     * @param credSetName
     * @param sch
     * @param creds
     * @return String[]: index 0 = job ID, index 1 = execution ID, index 2 = job name. An error is thrown to the caller.
     * @throws Throwable
     */
    public String[] doEditJob(PageInfo pageInfo, String jobId, String target, String targetType, String guid, String credSetName,
            Schedule sch, JobCredRecord[] creds) throws Throwable
    {

        // Edits an existing capture job in place instead of creating one, looking up its name,
        // owner, description and execution id by job id first.
        JobManager jobMananger = JobManager.instance();
        HttpServletRequest request = pageInfo.getServletRequest();
        Connection repConn = null;
        PreparedStatement stmt = null;
        ResultSet result = null;
        String[] retvals = null;

        try
        {
            String jobName = null;
            String execId = null;
            String owner = null;
            String description = null;

            // Locale is passed as null, so an edited capture job carries no locale parameter. The
            // parameters are rebuilt in full from guid and credSetName.
            Parameter[] params = this.formatCaptureJobParameters(guid, credSetName, null);
            Target[] targets = { new Target(target, targetType) };

            // get the job name and owner
            repConn = CMDBUtils.getRepConnection(request, pageInfo.getServletContext());

            // The same job id binds both placeholders, and hextoraw turns the hex text into the
            // raw id, matching the job row to its execution summary rows.
            stmt = repConn.prepareStatement(s_getJobInfo);
            stmt.setString(1, jobId);
            stmt.setString(2, jobId);
            result = stmt.executeQuery();
            // Only the first row is read. If none matches, the execution id, name, owner and
            // description stay null and are passed on as such.
            if (result.next())
            {
                execId = result.getString("execution_id");
                jobName = result.getString("job_name");
                owner = result.getString("job_owner");
                description = result.getString("job_description");
            }

            // close
            JDBCUtil.close(stmt, result);

            // The statement and result were closed just before this call while the connection
            // stays open for editJob; the finally block closes them again along with the
            // connection.
            jobMananger.editJob(repConn, jobName, false, owner, description, params, targets, sch, creds);
            // The caller's jobId is echoed back; editing keeps the same job rather than issuing a
            // new id.
            retvals = new String[] { jobId, execId, jobName };

        }
        catch (Throwable e)
        {
            // The stack trace prints only when debug logging is on; the exception is rethrown
            // unchanged either way.
            if (s_log.isDebugEnabled())
            {
                s_log.debug("  Exception editing job.  target=" + target + ", targetType=" + targetType + ", blGuid=" + guid
                        + ", crSetName=" + credSetName + "  >>>  ");
                e.printStackTrace();
            }
            throw e;
        }
        finally
        {
            // Closes the connection opened here, and also the statement and result, which may
            // already be closed.
            JDBCUtil.close(repConn, stmt, result);
        }

        return retvals;
    }

    /**
     * schedule a new CaptureJob.
     * 
     * @param pageInfo
     * @param target
     * @param targetType
     * @param guid
     * @param credSetName
     * @param sch
     * @param creds
     * @return String[] index 0 is Job ID, index 1 is Execution ID and index 2 is job name; an error is thrown to the caller
     */
    public String[] doEditScheduleNewCaptureJob(PageInfo pageInfo, String target, String targetType, String guid, String credSetName,
            Schedule sch, JobCredRecord[] creds) throws Throwable
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        Connection repConn = null;
        String[] retvals = null;
        try
        {
            // The repository connection belongs to this method and is closed in finally after the
            // job has been scheduled and recorded.
            repConn = CMDBUtils.getRepConnection(request, pageInfo.getServletContext());

            // The request locale drives the description text, the upper-casing of the name and the
            // locale parameter.
            retvals = this.scheduleCaptureJob(repConn, request.getLocale(), target, targetType, guid, credSetName, sch, creds);
            // scheduleCaptureJob returns three entries, and the job id at index 0 is recorded
            // against the baseline guid.
            if (retvals != null && retvals.length >= 3)
            {
                // record the job id for the baseline
                CMCommandHandler.instance().setJobID(repConn, guid, retvals[0]);
            }
        }
        catch (Throwable e)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("  Exception submitting new capture job.  target=" + target + ", targetType=" + targetType + ", blGuid="
                        + guid + ", crSetName=" + credSetName + "  >>>  ");
                e.printStackTrace();
            }
            throw e;
        }
        finally
        {
            // Runs on both success and failure, after scheduleJob has already committed or rolled
            // back on this connection.
            JDBCUtil.close(repConn);
        }

        return retvals;
    }

    /**
     * edit the comparison job.
     * 
     * @param pageInfo
     * @param jobId
     * @param leftTarget
     * @param leftTargetType
     * @param rightTarget
     * @param rightTargetType
     * @param guid
     * @param leftSetName
     * @param rightSetName
     * @param sch
     * @param creds
     * @return String[] index 0 is Job ID, index 1 is Execution ID and index 2 is job name. An error is thrown to the caller.
     * @throws Throwable
     */
    public String[] doEditComparisonJob(PageInfo pageInfo, String jobId, String leftTarget, String leftTargetType,
            String rightTarget, String rightTargetType, String guid, String leftSetName, String rightSetName, Schedule sch,
            JobCredRecord[] creds) throws Throwable
    {
        // Edits an existing comparison job, rebuilding its targets and parameters from the current
        // sides before looking up the job by id.
        JobManager jobMananger = JobManager.instance();
        HttpServletRequest request = pageInfo.getServletRequest();
        Connection repConn = null;
        PreparedStatement stmt = null;
        ResultSet result = null;
        String[] retvals = null;

        try
        {
            // get job parameters
            Target[] targets = null;
            Parameter[] parameters = null;

            // Same four-way target layout as scheduleCompareJob, but with a null locale, so no
            // locale parameter is sent.
            if (leftTargetType.equals("oracle_database") && rightTargetType.equals("oracle_database"))
            {
                // ok for both oracle databases
                targets = new Target[2];
                targets[0] = new Target(leftTarget, leftTargetType);
                targets[1] = new Target(rightTarget, rightTargetType);
                
                parameters = new Parameter[0];
                parameters = this.formatCompareJobParameters(JobHandler.BOTH_DB, guid, leftSetName, rightSetName, null);
            }
            else if (leftTargetType.equals("oracle_database") && !rightTargetType.equals("oracle_database"))
            {
                // ok for left EM tgt, right isn't
                targets = new Target[1];
                targets[0] = new Target(leftTarget, leftTargetType);

                parameters = new Parameter[0];
                parameters = this.formatCompareJobParameters(JobHandler.LEFT_DB, guid, leftSetName, null, null);
            }
            else if (!leftTargetType.equals("oracle_database") && rightTargetType.equals("oracle_database"))
            {
                // snapshot -> OEM comparison
                targets = new Target[1];
                targets[0] = new Target(rightTarget, rightTargetType);
                parameters = new Parameter[0];
                // As in scheduleCompareJob, the right set name travels in the left slot when only
                // the right side is a database.
                parameters = this.formatCompareJobParameters(JobHandler.RIGHT_DB, guid, rightSetName, null, null);
            }
            else
            {
                // snapshot-to-snapshot comparison
                targets = new Target[0];
                parameters = new Parameter[0];
                parameters = this.formatCompareJobParameters(JobHandler.NONE_DB, guid, null, null, null);
            }

            String jobName = null;
            String execId = null;
            String owner = null;
            String description = null;

            // get the job name
            repConn = CMDBUtils.getRepConnection(request, pageInfo.getServletContext());

            // The lookup runs after the parameters are built, on a connection opened just before,
            // with the job id bound to both placeholders.
            stmt = repConn.prepareStatement(s_getJobInfo);
            stmt.setString(1, jobId);
            stmt.setString(2, jobId);
            result = stmt.executeQuery();
            // A missing job leaves the name, owner, description and execution id null, and they
            // are passed to editJob unchanged.
            if (result.next())
            {
                execId = result.getString("execution_id");
                jobName = result.getString("job_name");
                owner = result.getString("job_owner");
                description = result.getString("job_description");
            }

            // close
            JDBCUtil.close(stmt, result);

            // Parameters and targets replace the job's previous ones; the job name from the lookup
            // identifies which job is edited.
            jobMananger.editJob(repConn, jobName, false, owner, description, parameters, targets, sch, creds);
            // Returns the caller's jobId with the looked-up execution id and name.
            retvals = new String[] { jobId, execId, jobName };

        }
        catch (Throwable e)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("  Exception editing job.  leftTarget=" + leftTarget + ", leftTargetType=" + leftTargetType
                        + "  rightTarget=" + rightTarget + ", rightTargetType=" + rightTargetType + ", guid=" + guid + ", leftSetName="
                        + leftSetName + ", rightSetName=" + rightSetName + "  >>>  ");
                e.printStackTrace();
            }
            throw e;
        }
        finally
        {
            // Closes the connection and, possibly again, the statement and result.
            JDBCUtil.close(repConn, stmt, result);
        }

        return retvals;
    }

    /**
     * Schedule a new comparison job with the provided scheduling data.
     * 
     * @param pageInfo
     * @param leftTarget
     * @param leftTargetType
     * @param rightTarget
     * @param rightTargetType
     * @param guid
     * @param leftSetName
     * @param rightSetName
     * @param sch
     * @param creds
     * @return String[] index 0 is job ID, index 1 is execution ID and index 2 is job name. An error is thrown to the caller.
     * @throws Throwable
     */
    public String[] doEditScheduleNewComparisonJob(PageInfo pageInfo, String leftTarget, String leftTargetType, String rightTarget,
            String rightTargetType, String guid, String leftSetName, String rightSetName, Schedule sch, JobCredRecord[] creds)
            throws Throwable
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Connection repConn = null;
        String[] retvals = null;
        try
        {
            // The connection is owned here and closed in finally, as in
            // doEditScheduleNewCaptureJob.
            repConn = CMDBUtils.getRepConnection(request, pageInfo.getServletContext());

            // Uses the request locale, so unlike doEditComparisonJob the new job does get a locale
            // parameter.
            retvals = this.scheduleCompareJob(repConn, request.getLocale(), leftTarget, leftTargetType, rightTarget, rightTargetType,
                    guid, leftSetName, rightSetName, sch, creds);
            if (retvals != null && retvals.length >= 3)
            {
                // Records the new job id against the comparison guid, after scheduleJob has
                // committed.
                CMCommandHandler.instance().setComparisonJobID(repConn, guid, retvals[0]);
            }
        }
        catch (Throwable e)
        {
            if (s_log.isDebugEnabled())
            {
                s_log.debug("  Exception submitting new comparison job.  leftTarget=" + leftTarget + ", leftTargetType="
                        + leftTargetType + "  rightTarget=" + rightTarget + ", rightTargetType=" + rightTargetType + ", guid=" + guid
                        + ", leftSetName=" + leftSetName + ", rightSetName=" + rightSetName + "  >>>  ");
                e.printStackTrace();
            }
            throw e;
        }
        finally
        {
            JDBCUtil.close(repConn);
        }

        return retvals;
    }

    /**
     * derive the name of the latest step of the synchronization version's job execution
     * 
     * @param repConn
     * @param synchGuid
     * @param synchVersion
     * @return String the step name, or null if none found
     * @throws SQLException
     */
    public String getSynchStepName(Connection repConn, String synchGuid, int synchVersion) throws SQLException
    {
        PreparedStatement stmt = null;
        ResultSet result = null;
        String name = null;

        try
        {
            // The subquery takes the highest step_id in the job history of the execution recorded
            // on the given version, and the outer query returns that step's name. With no history,
            // max yields null, no row matches, and the method returns null.
            stmt = repConn
                    .prepareStatement("select step_name from mgmt_job_history where step_id = "
                            + "(select max(step_id)  from mgmt_cm_synch_versions v, mgmt_job_history h where v.synch_guid = hextoraw(?) and v.synch_version = ? and h.execution_id = v.job_execution_id) ");
            // The guid is bound as hex text for hextoraw, and the version number as an integer.
            stmt.setString(1, synchGuid);
            stmt.setInt(2, synchVersion);
            result = stmt.executeQuery();

            // Only the first matching row is read.
            if (result != null && result.next())
            {
                name = result.getString("step_name");
            }
        }
        catch (SQLException e)
        {
            // Re-throw
            throw e;
        }
        finally
        {
            // Cleanup
            JDBCUtil.close(stmt, result);
        }

        return name;
    }

    /**
     * derive a name for a job based on data in the database
     * 
     * @param repConn target db connection
     * @param specType the specification type
     * @param guid the job unique entity id
     * @return String name for the job
     * @throws SQLException
     */
    public static String getNameForJob(Connection repConn, SpecType specType, String guid) throws SQLException
    {
        // cleanup
        PreparedStatement stmt = null;
        ResultSet result = null;
        String name = null;
        // Each spec type selects its row by guid, with the name column aliased "name"; the other
        // columns it selects are not read here.
        String sql = null; // no default case

        // sql
        if (SpecType.BASELINES.equals(specType))
        {
            sql = "select baseline_name as name, " + "baseline_owner as owner, " + "source_name as source, "
                    + "description as description, baseline_ss " + "from mgmt_cm_baselines where baseline_guid = hextoraw(?)";
        }
        else if (SpecType.COMPARISONS.equals(specType))
        {
            // The join to the scope spec means a comparison whose scope spec row is missing
            // returns no row.
            sql = "select " + "c.comparison_owner as owner, " + "c.comparison_name as name, " + "c.comparison_ss as ss_guid, "
                    + "c.description as description, " + "c.left_name as left_source, " + "c.left_type as left_source_type, "
                    + "c.left_version as left_version, " + "c.left_id as left_id, " + "c.right_name as right_source, "
                    + "c.right_type as right_source_type, " + "c.right_version as right_version, " + "c.right_id as right_id, "
                    + "ss.flags as flags " + "from mgmt_cm_comparisons c, mgmt_cm_scopespecs ss "
                    + "where comparison_guid = hextoraw(?) and c.comparison_ss = ss.ss_guid ";
        }
        else if (SpecType.SYNCHRONIZATIONS.equals(specType))
        {
            // The synchronization query joins its scope spec the same way, and reads the name from
            // synch_name.
            sql = "select s.synch_owner as owner, " + "s.synch_name as name, " + "s.synch_ss as ss_guid, "
                    + "s.description as description, " + "s.source_name as source_name, " + "s.source_type as source_type, "
                    + "s.source_version as source_version, " + "s.source_id as source_id, " + "s.target_name as destination_name, "
                    + "s.target_id as destination_id, " + "ss.flags as flags " + "from mgmt_cm_synchronizations s, mgmt_cm_scopespecs ss "
                    + "where synch_guid = hextoraw(?) and s.synch_ss = ss.ss_guid ";
        }

        // Any operation to Repository DB will be encapsulated in a try block
        try
        {
            // The query chosen above is run with the guid bound as hex text.
            stmt = repConn.prepareStatement(sql);
            stmt.setString(1, guid);
            result = stmt.executeQuery();
            // Only the first row's name is taken; the space-to-underscore replacement below turns
            // "app sync" into "app_sync".
            if (result != null && result.next())
            {
                name = result.getString("name");
            }
        }
        catch (SQLException e)
        {
            // Re-throw
            throw e;
        }
        finally
        {
            // Cleanup
            JDBCUtil.close(stmt, result);
        }

        // replace spaces with underscores
        name = name.replace(' ', '_');
        return name;
    }
}
