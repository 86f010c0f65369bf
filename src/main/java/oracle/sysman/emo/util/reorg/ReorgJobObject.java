package oracle.sysman.emo.util.reorg;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 *  Object used to interact with job system.
 *
 * DESCRIPTION
 *
 * The oracle.sysman.emo.util.reorg.ReorgJobObject class provides the methods that serves as the API for interacting with the Job System.
 *
 * @see ReorgBean
 *
 */

public class ReorgJobObject {


    /**
     * Job type name handed to JobManager for both immediate and scheduled submission.
     */
    public static final String JOBTYPE_REORG        = "Reorganize";
    public static final int    READ_FILE_BUFFERSIZE = 32768;

    // Perl lib providing copyFile on the EMD
    public static final String DB_COMMON_PL =
        "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";

    // Perl lib to run remote reorg script
    public static final String DB_REORG_PL = 
        "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/reorg/reorganize.pl\";\n";
    

    private static final Category m_logger =
        Category.getInstance("emo.util.reorg");

    private String m_targetDBName = "";
    private String m_targetType   = "";
    private String m_DBUsername   = "";
    private String m_DBPassword   = "";
    private String m_oracleHome   = "";
    private String m_oracleSid    = "";
    private String m_role         = "0";
    private String m_TNS          = "0";
    private ReorgBean m_reorgBean = null;

    /**
     *  Constructor of this Object.
     *
     *  @param      reorgBean   bean holding the reorg job settings
     */
    public ReorgJobObject(ReorgBean reorgBean)
    {
        // With a null bean, the string fields keep their defaults, and role and TNS stay "0". The
        // getters that read through m_reorgBean then throw NullPointerException, so a bean is
        // required for any remote or job call.
        if (reorgBean != null)
        {
            m_reorgBean = reorgBean;
            m_targetDBName = reorgBean.getTargetDBName();
            m_targetType = reorgBean.getTargetType();
            m_DBUsername = reorgBean.getDbUsername();
            // Single quotes in the database password are escaped once, here. The escaped form is
            // what getParameters later sends as db_password. The host password is read raw from
            // the bean.
            m_DBPassword = DBVerify.escapeSingleQuotes(reorgBean.getDbPassword());
            m_oracleHome = reorgBean.getOracleHome();
            m_oracleSid = reorgBean.getOracleSid();
            m_role = reorgBean.getRole();
            m_TNS = reorgBean.getTNS();
        }
    }

    private String getTargetDBName()
    {
        return m_targetDBName;
    }

    private String getTargetType()
    {
        return m_targetType;
    }

    private String getDbUsername()
    {
        return m_DBUsername;
    }

    private String getDbPassword()
    {
        return m_DBPassword;
    }

    private String getOracleHome()
    {
        return m_oracleHome;
    }

    private String getOracleSid()
    {
        return m_oracleSid;
    }

    private String getHostUsername()
    {
        return m_reorgBean.getHostUsername();
    }

    private String getHostPassword()
    {
        return m_reorgBean.getHostPassword();
    }

    private String getScriptName()
    {
        return m_reorgBean.getScriptName();
    }

    private String getSpoolName()
    {
        return m_reorgBean.getSpoolName();
    }

    private Connection getRepConnection()
    {
        return m_reorgBean.getRepConnection();
    }

    private String getJobName()
    {
        return m_reorgBean.getJobName();
    }

    private String getJobDescription()
    {
        return m_reorgBean.getJobDescription();
    }

    private String getRole()
    {
        return m_role;
    }

    private String getTNS()
    {
        return m_TNS;
    }

    /*
     * Using ReorgJobObject get the script from its workspace path, store it in a temp file on local host, 
     * and return the temp file path. 
     * 
     * If any error occurs, throw it.
     */
    private String getReorgScript(String EMFileName, String EMFileType)
         throws Exception 
    {
        File file = null;
        String filePath = null;
        try 
        {
            // The prefix and suffix become part of a uniquely named file in the default temp
            // directory. createTempFile needs a prefix of at least three characters, which "reorg"
            // meets.
            file = File.createTempFile(EMFileName, EMFileType);
            filePath = file.getAbsolutePath();
            if (m_logger.isDebugEnabled())
                m_logger.debug("ReorgJobObject.getReorgScript(): "  + 
                    filePath + " created.");
            // The bean writes the script text into the new temp file, which the caller must later
            // remove with deleteFile.
            m_reorgBean.saveScript(filePath);
        }
        catch (Exception e)
        {
            m_logger.error("ReorgJobObject.getReorgScript(): Exception: " + e.toString());
            if (file != null)
                file.delete();
            throw e;
        }

        return filePath;
     }


    /*
     * Using Dbverify util, transfer the local file on the host
     * to the given path on the target.
     * 
     * If any error occurs, throw it.
    */
    public static void putFileToEMD(
        Connection repConn,
        String targetName,
        String targetType,
        String hostUsername,
        String hostPassword,
        String file,
        String EMDFilePath)
        throws Exception
    {
        // A missing connection or target is only logged. The method returns normally, so the
        // caller gets no exception and the file is not sent.
        if (repConn == null) {
            m_logger.error("ReorgOject.putFileToEMD(): No repository connection!");
            return;
        }
        if ((targetName == null) || (targetType == null)) 
        {
            m_logger.error("ReorgOject.putFileToEMD(): No target specified!");
            return;
        }
        InputStream inputStream = null;
        BufferedReader inputStreamReader = null;
        try 
        {
            if (m_logger.isDebugEnabled())
                m_logger.debug("ReorgOject.putFileToEMD(): EMDFilePath on Destination: "  + 
                    EMDFilePath);
            EMDClient client = DBVerify.createRemoteEMDClient(
               repConn, targetName, targetType);
            inputStream = client.remotePut(
               hostUsername, hostPassword, file, EMDFilePath);
            inputStreamReader = new BufferedReader(new InputStreamReader(inputStream));

            // trash the information about remote put operation
            String line;
            // The reply from the remote put is read to its end and discarded. Failure is signalled
            // only by an exception from remotePut or from reading.
            while ((line = inputStreamReader.readLine()) != null)
            {
                //do nothing
            }
        }
        catch (Exception e)
        {
            m_logger.error("ReorgJobObject.putFileToEMD(): Exception: " + e.toString());
            throw e;
        }
        finally
        {
            try
            {
                // Closing the underlying stream is enough to release the reader wrapped around it.
                // A close failure is only logged, so it does not replace an exception already
                // being thrown.
                if (inputStream != null) 
                    inputStream.close();
            }
            catch (Exception e)
            {
                m_logger.error("ReorgJobObject.putFileToEMD(): Exception: " + e.toString());
            }
        }
    } 

    /* 
   * Delete the file on local host
   * Call it iff private method get*Script is called
   */ 
    public static boolean deleteFile(
        String filename)
    {
        File f = new File(filename);
        // Returns false both when the file is missing and when the delete fails.
        if (f.exists())
            return f.delete();
        return false;
    }

    /*
     * Backup the specified script to the given backup path on the target
     * by running copyFile from db_common.pl through remote perl.
    */

    private static ArrayList backupScriptFiles(
        Connection repConn,
        String targetName,
        String targetType,
        String username,
        String password,
        String scriptFile,
        String scriptBk,
        Locale locale)
        throws SQLException
   {
        ArrayList params = new ArrayList();
        EMDClient client  = null;
        RemoteOperationResult result = null;
        String command  = null;
        String[] args    = null;
        String errMsg  = null;
        String severity = null;
        int exitVal  = 0;

        // Both checks only record an error key, not localized text, with exit value 2. If the
        // connection and the target are both missing, the target error wins.
        if (repConn == null)
        {
            errMsg = "ERR_NOREPCONNECT";
            exitVal = 2;
        } 
        if ((targetName == null) || (targetType == null)) 
        {
            errMsg = "ERR_NOTARGET";
            exitVal = 2;
        }
        // Perl reads this program from standard input because of the "-" argument. The two Java
        // arguments that follow become $ARGV[0] and $ARGV[1]. The dollar signs are Perl variables,
        // and $ENV{EMDROOT} is resolved on the target host.
        String stdin = DB_COMMON_PL  + 
                       "$scriptFile = $ARGV[0]; \n" + 
                       "$scriptBk = $ARGV[1]; \n" + 
                       "copyFile($scriptFile, $scriptBk);\n" + 
                       "`$exit`;\n";
        if (exitVal == 0) 
        {
            //create the client object
            client = DBVerify.createRemoteEMDClient(repConn, targetName, targetType);

            //the command to run...the one that's executed using the path
            command = "%perlbin%/perl";

            //the arguments to perl: the stdin operator, then the source and backup files
            args = new String[] { "-", scriptFile, scriptBk };

            //invoke the operator
            result = DBVerify.remoteOp(client, username, password, command, args, stdin, locale);

            // A nonzero exit value makes the remote output the error message.
            exitVal = result.getExitVal();

            if (exitVal != 0)
                errMsg = result.getOutput();
        }
        // The result always has exactly three strings, in order: exit value, severity and error
        // message. Severity is always empty here.
        params.add(new Integer(exitVal).toString());
        params.add(severity == null ? "" : severity);
        params.add(errMsg == null ? "" : errMsg);

        return params;
    }

    /*
     * Verify the username, password are correct on the target
     * Any error occurs, store it in the Hashtable errors.
    */
    public boolean hostCredentialVerified(Hashtable errors)
    {
        Connection repConn = getRepConnection();
        String targetName = getTargetDBName();
        String targetType = getTargetType();
        String username = getHostUsername();
        String password = getHostPassword();
        ArrayList params = new ArrayList();

        params = DBVerify.verifyCredentials(repConn, username, password, targetName, targetType, m_reorgBean.getLocale());
        String exitVal = (String) params.get(0);
        String severity = (String) params.get(1);
        String errMsg = (String) params.get(2);

        // Only the error message decides the outcome. The exit value and severity are read but
        // never used. Each check in this class stores its error under the same "VerifyError" key,
        // so a later failure overwrites an earlier one.
        if (errMsg.length() != 0)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ReorgJobObject.verifyHostCredential(): Error: " + errMsg);
            errors.put("VerifyError", errMsg);
            return false;
        }
        if (m_logger.isDebugEnabled())
            m_logger.debug("ReorgJobObject.verifyHostCredential(): Credential verified!");
        return true;
    }

    /*
     * Check whether the script file exists on the remote target
     * If any error occurs, store it in the Hashtable errors.
    */
    public boolean isFileExists(Hashtable errors)
    {
        // Get the Script file name from the getScriptName method.
        Connection repConn = getRepConnection();
        String targetName = getTargetDBName();
        String targetType = getTargetType();
        String username = getHostUsername();
        String password = getHostPassword();
        String fileName = getScriptName();

        // assign the params, exitVal, severity, errMsg
        ArrayList params = new ArrayList();
        params = DBVerify.fileExists(repConn, targetName, targetType, username, password, fileName, m_reorgBean.getLocale());
        String exitVal = (String) params.get(0);
        String severity = (String) params.get(1);
        String errMsg = (String) params.get(2);

        if (errMsg.length() != 0)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ReorgJobObject.isFileExists(): Error: " + errMsg);

            errors.put("VerifyError", errMsg);
            return false;
        }

        // If errMsg is empty, then check whether the params size is greater than 3
        if (params.size() > 3)
        {
            String retVal = (String) params.get(3);
            if (retVal.equals("OK"))
            {
                if (m_logger.isDebugEnabled())
                    m_logger.debug("ReorgJobObject.isFileExists(): " + fileName + " exists ");

                return true;
            } else {
                if (m_logger.isDebugEnabled())
                    m_logger.debug("ReorgJobObject.isFileExists(): " + fileName + " does Not exist ");

                return false;
            }
        } else {
       // No result returned: report the target as unreachable.
            ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), m_reorgBean.getLocale());
            errors.put("VerifyError", rb.getString("AVAIL_UNREACHABLE"));
            return false;
        }
    }

    /*
     * Check whether the supplied input directory exists on the target
     * If any error occurs, store it in the Hashtable errors.
    */
    public boolean isDirExists(Hashtable errors)
    {
        Connection repConn = getRepConnection();
        String targetName = getTargetDBName();
        String targetType = getTargetType();
        String username = getHostUsername();
        String password = getHostPassword();
        // The directory checked is the one ReorgUtil.getDirAboveLeaf derives from the script path,
        // not the script path itself.
        String dirName = ReorgUtil.getDirAboveLeaf(getScriptName());

        ArrayList params = new ArrayList();
        params = DBVerify.dirExists(repConn, targetName, targetType, username, password, dirName, m_reorgBean.getLocale());
        String exitVal = (String) params.get(0);
        String severity = (String) params.get(1);
        String errMsg = (String) params.get(2);

        if (errMsg.length() != 0)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ReorgJobObject.isDirExists(): Error: " + errMsg);

            errors.put("VerifyError", errMsg);
            return false;
        }

        if (params.size() > 3)
        {
            String retVal = (String) params.get(3);
            if (retVal.equals("OK"))
            {
                if (m_logger.isDebugEnabled())
                    m_logger.debug("ReorgJobObject.isDirExists(): " + dirName + " exists ");
                return true;
            } else {
                if (m_logger.isDebugEnabled())
                    m_logger.debug("ReorgJobObject.isDirExists(): " + dirName + " does not exist ");

                return false;
            }
        } else {
       // No result returned: report the target as unreachable.
            ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), m_reorgBean.getLocale());
            errors.put("VerifyError", rb.getString("AVAIL_UNREACHABLE"));
            return false;
        }
    }

    /*
     * Create the supplied input directory on the target
     * If any error occurs, store it in the Hashtable errors.
    */
    public boolean isDirCreated(Hashtable errors)
    {
        Connection repConn = getRepConnection();
        String targetName = getTargetDBName();
        String targetType = getTargetType();
        String username = getHostUsername();
        String password = getHostPassword();
        // Creates the same directory that isDirExists checks. "OK" in the fourth element means it
        // was created.
        String dirName = ReorgUtil.getDirAboveLeaf(getScriptName());

        ArrayList params = new ArrayList();
        params = DBVerify.mkDir(repConn, targetName, targetType, username, password, dirName, m_reorgBean.getLocale());
        String exitVal = (String) params.get(0);
        String severity = (String) params.get(1);
        String errMsg = (String) params.get(2);

        if (errMsg.length() != 0)
        {
            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ReorgJobObject.isDirCreated(): Error: " + errMsg);

            errors.put("VerifyError", errMsg);
            return false;
        }

        if (params.size() > 3)
        {
            String retVal = (String) params.get(3);
            if (retVal.equals("OK"))
            {
                if (m_logger.isDebugEnabled())
                    m_logger.debug("ReorgJobObject.isDirCreated(): " + dirName + " created ");
                return true;
            } else {
                if (m_logger.isDebugEnabled())
                    m_logger.debug("ReorgJobObject.isDirCreated(): " + dirName + " not created ");

                return false;
            }
        } else {
       // No result returned: report the target as unreachable.
            ResourceBundle rb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), m_reorgBean.getLocale());
            errors.put("VerifyError", rb.getString("AVAIL_UNREACHABLE"));
            return false;
        }
    }

    /**
     *  Method to return a target Object.
     *
     *  @return     a Target Object.
     */
    public Target[] getTargets()
    {
        // A reorg job always runs against exactly one target, the bean's database.
        Target[] targets = new Target[1];
        targets[0] = new Target(getTargetDBName(), getTargetType());
        return targets;
    }

    /**
     *  Method to return an Array of Parameter Objects.
     *
     *  @return     an Array of Parameter Objects.
     */
    public Parameter[] getParameters()
    {
        // The array size must match the number of entries below. Adding an eleventh parameter
        // without growing the array throws ArrayIndexOutOfBoundsException.
        Parameter[] params = new Parameter[10];
        int index = 0;
        params[index++] = new Parameter("host_username", getHostUsername());
        params[index++] = new Parameter("host_password", getHostPassword());
        params[index++] = new Parameter("db_username", getDbUsername());
        params[index++] = new Parameter("db_password", getDbPassword());
        params[index++] = new Parameter("role", getRole());
        params[index++] = new Parameter("tns", getTNS());
        params[index++] = new Parameter("oracle_home", getOracleHome());
        params[index++] = new Parameter("oracle_sid", getOracleSid());
        params[index++] = new Parameter("script_name", getScriptName());
        params[index++] = new Parameter("spool_name", getSpoolName());

        return params;
    }


    /*
     * Submit a Job prep including backup remote script, put temp script to target
     */
    private void submitJobPreparation(
         Connection s_repConn)
         throws Exception
     {
        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ReorgJobObject.submitJobPreparation(): *** START ***.");
        }
        String  s_targetName = getTargetDBName();
        String  s_targetType = getTargetType();

        String tempScriptFilePath = null;
        try 
        {
            ArrayList params = null;
            String exitVal = null;
            String  severity = null;
            String  errMsg = null;
            int errcode = 0;
            String hostUsername = getHostUsername();
            String hostPassword = getHostPassword();

            String scriptFile = getScriptName();
            // The backup name is the script path plus this suffix, spelled exactly as written.
            // Anything that restores the backup must use the same spelling.
            String scriptBk = scriptFile + ".orginal";

            if (m_logger.isDebugEnabled()) {
                m_logger.debug("ReorgJobObject.submitJobPreparation(): backupScriptFiles:" 
                    + scriptFile + " as: " +  scriptBk);
            }
            // backup the existing on target
            params = backupScriptFiles(s_repConn, s_targetName, s_targetType, hostUsername, hostPassword, scriptFile, scriptBk, m_reorgBean.getLocale());
            exitVal = (String) params.get(0);
            severity = (String) params.get(1);
            errMsg = (String) params.get(2);
            if (!errMsg.equals("") && m_logger.isEnabledFor(Priority.INFO)) {
                m_logger.info("ReorgJobObject.submitJobPreparation(): backupScriptFiles: " + scriptFile + " not backed up!");
            }
            // load the script into a temp file
            tempScriptFilePath = getReorgScript("reorg", ".sql");

            // put temp script to the target
            putFileToEMD(s_repConn, s_targetName, s_targetType, hostUsername, hostPassword, tempScriptFilePath, scriptFile);
        }
        catch (Exception e) 
        {
            m_logger.error("ReorgJobObject.submitJobPreparation(): Exception: " + e.toString());
            // The connection passed in by the caller is closed here before the exception is
            // rethrown.
            if (s_repConn != null) 
            {
                JDBCUtil.close(s_repConn);
            }
            throw(e);
        }
        finally
        {
            // The local temp copy is removed whether or not the put succeeded. It stays null if
            // the failure happened before getReorgScript returned.
            if (tempScriptFilePath != null)
                deleteFile(tempScriptFilePath);
        }

        if (m_logger.isDebugEnabled()) {
            m_logger.debug("ReorgJobObject.submitJobPreparation(): *** END ***.");
        }
    }


    /*
     * Check the job schedule, if it is run immediately, return null.
     * Or else return a Schedule object contains the scheduled time.
     */
    private Schedule getScheduleObject()
    {
        // get the schedule type
        String scheduleType = m_reorgBean.getScheduleType();

        // if type is immediate, then return null
        if (scheduleType.equals("i"))
            return null;

        Calendar caldate = m_reorgBean.getStartDate();
        // A missing start date also gives null, so the job is then submitted to run at once
        // instead of failing.
        if (caldate == null)
            return null;

        // Convert the date to JAVA Date format
        Date date = caldate.getTime();
        if (caldate == null)
            return null;

        // Convert JAVA DATE to TIMESTAMP
        Timestamp timestamp = new Timestamp(date.getTime());
        if (timestamp == null)
            return null;

        // create a new schedule for this job at the given start time
        return new Schedule(timestamp, new TimeZoneInfo());
    }

    /**
     *  Submit a reorg job with the specified name, description, and parameters.
     *
     *  @param      createScriptOnly   if true, only put the script on the target without submitting a job
     *  @return     a job execution id
     */
    public String submitReorgJob(
        boolean createScriptOnly)
        throws Exception
    {
        if (m_logger.isDebugEnabled())
            m_logger.debug("ReorgJobObject.submitReorgJob(): *** START ***.");

        String jobId = null;
        String execId = null;
        String[] jobExecIds = null;
        Connection repConn = getRepConnection();
        String jobName = getJobName();

        try {
            // Auto-commit is turned off so the job rows written by submitJob or scheduleJob become
            // visible only at the commit below. Any failure before that commit leaves them to the
            // rollback in the finally block.
            repConn.setAutoCommit(false);

            // back up the remote script and put the new one on the target
            if (m_logger.isDebugEnabled())
                m_logger.debug("ReorgJobObject.submitReorgJob(): submitJobPreparation.");
            // The script is backed up and copied to the target before any job row is written. The
            // rollback cannot undo these remote file changes, so a later failure still leaves the
            // new script on the target.
            submitJobPreparation(repConn);

            if (!createScriptOnly) 
            {
                if (m_logger.isDebugEnabled())
                    m_logger.debug("ReorgJobObject.submitReorgJob(): getTargets, getParameters.");
                Target[] targets = getTargets();
                Parameter[] params = getParameters();
    
                // get the job description
                String description = getJobDescription();
    
                // get the schedule, null means run immediately
                Schedule schedule = getScheduleObject();
                if (schedule == null)
                {
                    // submit and run the reorg job now                    
                    jobExecIds = JobManager.instance().submitJob(
                        repConn, jobName, 
                        JOBTYPE_REORG, description, targets, params);
                }
                else
                {
                    // schedule the job to run later
                    jobExecIds = JobManager.instance().scheduleJob(
                        repConn, 
                        jobName, 
                        JOBTYPE_REORG, 
                        description, 
                        targets, 
                        params,
                        schedule);
                }
            }
            // The commit also runs when createScriptOnly is true, though no job rows were written
            // in that case.
            repConn.commit();
            // extract the jobIds and execIds for book keeping
            if (!createScriptOnly) 
            {
                // The submit and schedule calls return an array whose first element is taken as
                // the job id and whose second as the execution id.
                jobId = jobExecIds[0];
                execId = jobExecIds[1];
                // Log the jobId, execId
                if (m_logger.isEnabledFor(Priority.INFO)) 
                {
                    m_logger.info("ReorgJobObject.submitReorgJob(): Got the Job Id: " + jobId + " for the job:" + jobName);
                    m_logger.info("ReorgJobObject.submitReorgJob(): Got the Exec Id: " + execId + " for the job:" + jobName);
                }
            }
        }
        catch(Exception e)
        {
            m_logger.error("ReorgJobObject.submitReorgJob(): Exception: " + e.toString());
            throw e;
        }
        finally
        {
            if (repConn != null) 
            {
                // On success this rollback follows the commit and has nothing left to undo. On
                // failure it discards the uncommitted job rows. The connection is closed in both
                // cases, so the bean's connection cannot serve a second submission.
                try
                {
                    repConn.rollback();
                }
                catch (SQLException se)
                {
                    m_logger.error("ReorgJobObject.submitReorgJob(): Exception: " + se.toString());
                }
                finally
                {
                    repConn.close();
                }
            }
        }

        if (m_logger.isDebugEnabled())
            m_logger.debug("ReorgJobObject.submitReorgJob(): *** END ***.");

        // Returns null when createScriptOnly is true, because no job was submitted.
        return execId;
    }
}
