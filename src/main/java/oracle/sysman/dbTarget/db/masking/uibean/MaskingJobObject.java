/*
 * Turns the settings held in a MaskingBean into an Enterprise Manager job of type DataMasking: it
 * checks host credentials and the script directory on the target host, backs up the generated
 * script, and then submits or schedules the job. Most values are copied from the bean when the
 * object is built, while host credentials, script name and directory, job name, locale and PDP
 * runtime are read from the bean each time they are needed. A page validates first, optionally
 * calls setScheduleBean, then calls one of the submitMaskingJob overloads. Each remote check
 * returns a list whose first three entries are exit value, severity and message, and a non-empty
 * message means failure.
 */
package oracle.sysman.dbTarget.db.masking.uibean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.dm.DataMaskingMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.emd.comm.RemoteOperationResult;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBVerify;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Holds one masking job request; it keeps a reference to the bean it was built from, so methods
 * that read through it need a non-null bean.
 */
public class MaskingJobObject
{

  /***
   * ***** CONSTANTS ***
   ****/

  public static final String BEAN_NAME = "maskingJobBean";



  /**
   * Job type name passed to JobManager for both immediate and scheduled submission.
   */
  public static final String JOBTYPE_DATAMASKING       = "DataMasking";

  public static final int    READ_FILE_BUFFERSIZE      = 32768;


  /**
   * Perl line placed ahead of the copy commands in backupScriptFiles, so the helper script is
   * loaded before copyFile is called on the target host.
   */
  public static final String DB_COMMON_PL = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_common.pl\";\n";
  public static final String DB_REORG_PL   = "require \"$ENV{EMDROOT}/sysman/admin/scripts/db/reorg/reorganize.pl\";\n";

  /*****
   * ***** LOGGING **
   *****/
  private static final Category m_logger = Category.getInstance("dbTarget.db.masking.uibean");

  /*****
   * ***** PROPERTIES ***
   ****/


  private String           m_targetDBName     = "";
  private String           m_targetType       = "";

  private String           m_DBUsername       = "";
  private String           m_DBPassword       = "";
  private String           m_oracleHome       = "";
  private String           m_oracleSid        = "";

  /**
   * Role and TNS default to "0" and keep that value only when the constructor gets a null bean.
   */
  private String           m_role             = "0";
  private String           m_TNS              = "0";

  /**
   * Source of the values read live by the private getters below; a null bean makes those getters
   * throw NullPointerException.
   */
  private MaskingBean    m_maskingBean   = null;
  /**
   * Set only through setScheduleBean; while it stays null the job is submitted to run at once
   * rather than scheduled.
   */
  private ScheduleBean     m_scheduleBean     = null;

  /**
   * Copies target, database login, Oracle home, SID, role and TNS once, so later changes to those
   * bean fields do not reach this object.
   */
  public MaskingJobObject(MaskingBean maskingBean)
  {
    if (maskingBean != null)
    {
      m_maskingBean = maskingBean;
      m_targetDBName = maskingBean.getTarget();
      m_targetType = maskingBean.getTargetType();
      m_DBUsername = maskingBean.getDbUsername();
      m_DBPassword = maskingBean.getDbPassword();
      m_oracleHome = maskingBean.getOracleHome();
      m_oracleSid = maskingBean.getOracleSid();
      m_role = maskingBean.getRole();
      m_TNS = maskingBean.getTNS();
    }
  }


  /**************
   * public setter for schedule
   *************/
  public void setScheduleBean(ScheduleBean sch)
  {
    m_scheduleBean = sch;
  }
  
  /**************
   * public getter for schedule
   *************/
  public ScheduleBean getScheduleBean()
  {
    return m_scheduleBean;
  }

  /**************
   * private Getters for the properties
   *************/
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
    return m_maskingBean.getHostUsername();
  }

  private String getFormattedHostUsername()
  {
    return m_maskingBean.getFormattedHostUsername();
  }
  
  private PDPRuntime getPDPRuntime()
  {
    return m_maskingBean.getPDPRuntime();
  }

  private String getHostPassword()
  {
    return m_maskingBean.getHostPassword();
  }

  /**
   * Builds the full script path from the bean's directory and name, adding ".sql" unless the name
   * already ends with it in any case. For example, directory "/tmp" and name "mask1" give
   * "/tmp/mask1.sql", while "MASK.SQL" gives "/tmp/MASK.SQL" unchanged.
   */
  private String getScriptName()
  {
    String name = m_maskingBean.getScriptNameOnly();
    
    if (!name.toLowerCase().endsWith(".sql"))
    {
    	name = name + ".sql";
    }
    return m_maskingBean.getScriptDirectory() + "/" + name;
  }

  /**
   * A spool path set by submitMaskingJob(PageInfo, String) takes precedence over the bean's spool
   * name; until that call the bean's value is used.
   */
  private String getSpoolName()
  {
    if (m_spoolFilePath != null)
    {
      return m_spoolFilePath;
    }

    return m_maskingBean.getSpoolName();
  }

  private String getJobName()
  {
    return m_maskingBean.getJobName();
  }

  private String getJobDescription()
  {
    return m_maskingBean.getJobDescription();
  }

  private String getRole()
  {
    return m_role;
  }

  private String getTNS()
  {
    return m_TNS;
  }
  /*****
   * Copies the script file to a backup file on the target host.
   *
   * @param  Connection repConn: Connection to the repository DB.
   *                    targetName, targetType: The target whose host runs the copy.
   *                    username, password: Host credentials.
   *                    scriptFile: The file to back up.
   *                    scriptBk: The backup file name.
   *                    locale: Locale for the remote operation.
   *                    pdpRuntime: The PDP runtime reference, may be null.
   * @return  ArrayList containing 3 items, in order: exitVal, severity, errMsg.
   * @exception  SQLException.
   *****/
  private static ArrayList backupScriptFiles(Connection repConn,
                                            String targetName, String targetType,
                                            String username, String password,
                                            String scriptFile, String scriptBk,
                                            Locale locale, PDPRuntime pdpRuntime) throws SQLException
  {
    // Runs a Perl copy on the target host through the management agent and reports the outcome as
    // three strings: exit value, severity and message.
    ArrayList params = new ArrayList();

    EMDClient client = null;
    RemoteOperationResult result = null;

    String command = null;
    String[] args = null;
    String errMsg = null;
    String severity = null;

    int exitVal = 0;

    // Both precondition checks run, so when both fail exitVal is 2 and the message is the later
    // ERR_NOTARGET; no remote call is made in either case.
    if (repConn == null)
    {
      errMsg = "ERR_NOREPCONNECT"; //Must set valid connection to repository
      exitVal = 2;
    }
    if (targetName == null || targetType == null)
    {
      errMsg = "ERR_NOTARGET"; //Must provide valid targetName and targetType
      exitVal = 2;
    }

	//Copy the script file to the backup file given as second argument
    String stdin = DB_COMMON_PL
                   + "$scriptFile = $ARGV[0]; \n" 
                   + "$scriptBk = $ARGV[1]; \n" 
                   + "copyFile($scriptFile, $scriptBk);\n"
                   + "`$exit`;\n"; 

    // The script is fed through stdin, so the "-" argument tells perl to read it from there and
    // the next two arguments become $ARGV[0] and $ARGV[1], the source and backup paths.
    if (exitVal == 0)
    {
      client = DBVerify.createRemoteEMDClient(repConn,
                                             targetName,
                                             targetType);
      command = "%perlbin%/perl";
      args = new String[]
               {"-",scriptFile, scriptBk};
      

      // The PDP overload is used only when a PDP runtime is supplied; otherwise the plain user
      // name and password overload runs.
      if (pdpRuntime == null)
      {
        result = DBVerify.remoteOp(client, username, password, command,
                                  args, stdin, locale);
      }
      else
      {
        result = DBVerify.remoteOp(client, username, password, command,
                                  args, stdin, locale, pdpRuntime);
      }

      // A zero exit value leaves errMsg null, so callers see an empty message; any other value
      // puts the command's full output in the message.
      exitVal = result.getExitVal();

      //Report the output as error only for non 0 exit value
      if (exitVal != 0)
      {
        errMsg = result.getOutput();
      }

    }


    // Severity is never assigned in this method, so the second entry is always the empty string.
    params.add(new Integer(exitVal).toString());
    params.add(severity == null ? "" : severity);
    params.add(errMsg == null ? "" : errMsg);

    return params;
  }

  /**
   * Verifies host credentials for the target through DBVerify and returns false with the message
   * stored under "VerifyError" when the check reports one.
   */
  public boolean hostCredentialVerified(Connection repConn, Hashtable errors)
  {
    String targetName = getTargetDBName();
    String targetType = getTargetType();
    String username = getHostUsername();
    String password = getHostPassword();

    if (m_logger.isDebugEnabled())
    {
      String usePDP;
      if (getPDPRuntime() == null)
        usePDP = "not using PDP";
      else
        usePDP = "using PDP";
      m_logger.debug("MaskingJobObject.hostCredentialVerified() verify creds for: "
                     + username + "/" + targetName + "/" + usePDP);
    }

    ArrayList params = new ArrayList();
    // Picks the PDP overload when the bean carries a PDP runtime, the same rule used by every
    // remote call in this class.
    if (getPDPRuntime() == null)
    {
      params = DBVerify.verifyCredentials(repConn, username, password,
                                         targetName, targetType, m_maskingBean.getLocale());
    }
    else
    {
      params = DBVerify.verifyCredentials(repConn, username, password,
                                         targetName, targetType,
                                         m_maskingBean.getLocale(),
                                         getPDPRuntime());
    }
    
    String exitVal = (String)params.get(0);
    String severity = (String)params.get(1);
    String errMsg = (String)params.get(2); 

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("MaskingJobObject.hostCredentialVerified() exitvalue/severity/message: "
                     + exitVal + "/" + severity + "/" + errMsg);
    }
    // Success is decided by whether the message is empty, not by the exit value: a non-zero exit
    // with an empty message still counts as valid.
    if (errMsg.length() != 0)
    {
      if (m_logger.isEnabledFor(Priority.ERROR))
        m_logger.error("MaskingJobObject.hostCredentialVerified() error message: "
                       + errMsg);
      errors.put("VerifyError", errMsg);
      return false;
    }

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("MaskingJobObject.hostCredentialVerified() credentials valid");
    }

    return true;
  }

  public boolean isFileExists(Hashtable errors)
  {
    return true;
  }
  
  public boolean isDirExists(Hashtable errors)
  {
    return true;
  }
  
  public boolean isDirCreated(Hashtable errors)
  {
    return true;
  }

  /**
   * The job always runs against exactly one target, the one taken from the bean at construction.
   */
  public Target[] getTargets()
  {
    Target[] targets = new Target[1];
    targets[0] = new Target(getTargetDBName(), getTargetType());
    return targets;
  }

  /**
   * Builds the job's named parameters; the array size of 11 must match the number of Parameter
   * entries added below, or the index goes out of bounds or leaves a null slot.
   */
  public Parameter[] getParameters()
  {
    Parameter[] params = new Parameter[11];
    int index = 0;
    params[index++] = new Parameter("host_username", getFormattedHostUsername());
    
    params[index++] = new Parameter("host_password", getHostPassword());

    params[index++] = new Parameter("db_username", getDbUsername());

    params[index++] = new Parameter("db_password", getDbPassword());
 
    params[index++] = new Parameter("role", getRole());

    params[index++] = new Parameter("tns", getTNS());

    params[index++] = new Parameter("oracle_home", getOracleHome());

    params[index++] = new Parameter("oracle_sid", getOracleSid());

    params[index++] = new Parameter("script_name", getScriptName());

    params[index++] = new Parameter("spool_name", getSpoolName());

    params[index++] = new Parameter("ss_guid", m_maskingBean.getJobSSGuid());
    
    // The debug output lists every parameter except the two passwords.
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug(" Masking Job Params: host_username" + getFormattedHostUsername()); 
      m_logger.debug(" Masking Job Params: db_username" + getDbUsername());
      m_logger.debug(" Masking Job Params: role" + getRole());
      m_logger.debug(" Masking Job Params: tns" + getTNS());
      m_logger.debug(" Masking Job Params: oracle_home" + getOracleHome());
      m_logger.debug(" Masking Job Params: oracle_sid" + getOracleSid());
      m_logger.debug(" Masking Job Params: script_name" + getScriptName());
      m_logger.debug(" Masking Job Params: spool_name" + getSpoolName() );
      m_logger.debug(" Masking Job Params: ss_guid" + m_maskingBean.getJobSSGuid());
    }

    return params;
  }

  /**
   * Backs up the script file on the target host before submission. A failed backup is only logged
   * at INFO level and does not stop the job, while an exception is logged and rethrown to
   * submitMaskingJob.
   */
  private void submitJobPreparation(Connection s_repConn) throws Exception
  {
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("MaskingJobObject.submitJobPreparation(): *** START ***.");
    }

    String s_targetName = getTargetDBName();
    String s_targetType = getTargetType();

    try
    {
      ArrayList params = null;
      String exitVal = null;
      String severity = null;
      String errMsg = null;
      int errcode = 0;
      String hostUsername = getHostUsername();
      String hostPassword = getHostPassword();
      
                            
      String scriptFile = getScriptName();
      // The backup keeps the script's full path and appends the ".orginal" suffix, so it lands in
      // the same directory as the script.
      String scriptBk = scriptFile + ".orginal";
      if (m_logger.isDebugEnabled())
      {
    	 m_logger.debug("MaskingJobObject.submitJobPreparation(): backupScriptFiles:" + scriptFile + " as: " + scriptBk);
      }
      
      params = backupScriptFiles(s_repConn, s_targetName, s_targetType,
                                      hostUsername, hostPassword,
                                      scriptFile, scriptBk,
                                      m_maskingBean.getLocale(),
                                      getPDPRuntime());


      exitVal = (String)params.get(0);
      severity = (String)params.get(1);
      errMsg = (String)params.get(2);

      // Only the message decides whether a warning is logged; the exit value and severity read
      // above are not checked.
      if (!errMsg.equals(""))
      {
        if (m_logger.isEnabledFor(Priority.INFO)) {
          m_logger.info("MaskingJobObject.submitJobPreparation(): backupScriptFiles: " + scriptFile + " not backed up!");
        }
      }
    }
    catch (Exception e)
    {
      m_logger.error(
          "MaskingJobObject.submitJobPreparation(): Exception: " + e.toString());
      throw e;
    }

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("MaskingJobObject.submitJobPreparation(): *** END ***.");
    }
  }

  /*********
   *
   * @return  - scheduleObject or null
   * @comments: Creates the schedule object from the schedule bean, if one
   *            is set.
   *
   **********/
  private Schedule getScheduleObject()
  {
    // A null result makes submitMaskingJob call submitJob instead of scheduleJob.
    if (m_scheduleBean == null)
    {
      return null;
    }
    else
    {
      ScheduleData schData = new ScheduleData(m_scheduleBean);
      return schData.getSchedule();
    }
  }


  /*********
   *
   * @param   - request, context to get the connection to DB
   *            createScriptOnly: if true, no job is submitted
   * @return  - Execution id of the job, or null
   * @comments: Submits the job to Job Manager
   *
   **********/
  public String submitMaskingJob(HttpServletRequest request, ServletContext context, boolean createScriptOnly ) throws Exception
  {
    // Returns the execution id, or null when createScriptOnly is true, because then only the
    // backup runs and no job is created. The connection is opened with auto-commit off, so the job
    // rows and the masking-job link are committed in two separate steps.
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("MaskingJobObject.submitMaskingJob(): *** START ***.");
    }

    String jobId = null;
    String execId = null;
    String[] jobExecIds = null;
    Connection repConn = null;
    String jobName = getJobName();
    OracleCallableStatement call = null;

    try
    {
      // The repository connection comes from the request and context, and this method closes it
      // before returning.
      repConn = CMDBUtils.getRepConnection(request, context);
      repConn.setAutoCommit(false);
      
      if (m_logger.isDebugEnabled())
      {
    	  m_logger.debug("MaskingJobObject.submitMaskingJob(): submitJobPreparation.");
      }
      
      //Backs up the script file before the job is submitted
      submitJobPreparation(repConn);
      
       // With createScriptOnly true, targets, parameters and schedule are never built and
       // jobExecIds stays null.
       if(!createScriptOnly )
	      {
	          if (m_logger.isDebugEnabled())
	          {
	        	  m_logger.debug("MaskingJobObject.submitMaskingJob(): getTargets, getParameters.");
	          }
	          Target[] targets = getTargets();
	          
	          Parameter[] params = getParameters();
	          
	          String description = getJobDescription();
	          
	          Schedule schedule = getScheduleObject();
	          
	          // JobManager returns the job id at index 0 and the execution id at index 1, which
	          // the code after the commit relies on.
	          if (schedule == null)
	          {
	            jobExecIds = JobManager.instance().submitJob(repConn, jobName, JOBTYPE_DATAMASKING, description, targets, params);
	          }
	          else
	          {
	            jobExecIds = JobManager.instance().scheduleJob(repConn, jobName, JOBTYPE_DATAMASKING, description, targets, params, schedule);
	          }
	      }
      // Commits the job submission before the masking-job link is written, so a later failure in
      // the link call does not undo the submitted job.
      repConn.commit();
      
      if(!createScriptOnly )
      {
	      jobId = jobExecIds[0];
	      execId = jobExecIds[1];
	      if (m_logger.isEnabledFor(Priority.INFO))
	      {
	        m_logger.info("MaskingJobObject.submitMaskingJob(): Got the Job Id: " + jobId +
	                      " for the job:" + jobName);
	        m_logger.info("MaskingJobObject.submitMaskingJob(): Got the Exec Id: " + execId +
	                      " for the job:" + jobName);
	      }
      }

      // execId is non-null only after a job was actually submitted, so the link row is written
      // only in that case.
      if (execId != null)
      {
        // Links the masking definition's GUID to the new execution; both values are passed as hex
        // strings and turned into raw values by hextoraw.
        call = (OracleCallableStatement) repConn.prepareCall("begin mgmt_dm.add_masking_job(hextoraw(?),hextoraw(?)); end;");
        call.setString(1, m_maskingBean.getJobSSGuid());
        call.setString(2, execId);
        call.execute();
        repConn.commit();
        if (m_logger.isDebugEnabled())
        {
          m_logger.debug(" creating an entry to masking job table.");
        }
      }
    }
    catch (Exception e)
    {
      m_logger.error("MaskingJobObject.submitMaskingJob(): Exception: " + e.toString());
      e.printStackTrace();
      throw e;
    }
    catch (Throwable t)
    {
      // A Throwable that is not an Exception is printed and not rethrown, so the method goes on to
      // return whatever execId it holds at that point, possibly null.
      t.printStackTrace();
    }
    finally
    {
      // The rollback always runs, but after a successful path both commits are done and nothing
      // remains to undo; it discards uncommitted work only when an exception stopped the method
      // early. The nested finally blocks make sure the connection is closed even if the rollback
      // throws, and the statement is closed after that.
      try
      {
        if (repConn != null)
        {
          try
          {
            repConn.rollback();
          }
          finally
          {
            repConn.close();
          }
        }
      }
      finally
      {
        if (call != null)
        {
          call.close();
        }
      }
    }
    

    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("MaskingJobObject.submitMaskingJob(): *** END ***.");
    }
    return execId;
  }

  /**
   * Checks that a script directory and file name were entered, then asks the target host whether
   * the directory exists and can be accessed. Each failure stores one localized message under
   * "VerifyError" and returns false at once.
   */
  public boolean validateScriptFileInfo(PageInfo pageInfo, Connection repConn, Hashtable errors)
  {
    String directory = m_maskingBean.getScriptDirectory();
    // The empty-field checks come before any remote call, so a missing directory or name never
    // reaches the host.
    if (directory.equals(""))
    {
      ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(),
          pageInfo.getServletRequest().getLocale());
      errors.put("VerifyError",CMUIUtils.getDisplayString(rb, "ERRMSG_NO_SCRIPT_FILE_LOCATION"));
      return false;
    }

    String name = m_maskingBean.getScriptNameOnly();
    if (name.equals(""))
    {
      ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(),
          pageInfo.getServletRequest().getLocale());
      errors.put("VerifyError",CMUIUtils.getDisplayString(rb, "ERRMSG_NO_SCRIPT_FILE_NAME"));
      return false;
    }
    
    if (m_logger.isDebugEnabled())
    {
      String usePDP;
      if (getPDPRuntime() == null)
        usePDP = "not using PDP";
      else
        usePDP = "using PDP";
      
      m_logger.debug("MaskingJobObject.validateScriptFileInfo() for directory: " + directory + "/" + usePDP);
    }

    ArrayList results;
    
    // Same PDP choice as the credential check; the host credentials are passed in plain form, not
    // the formatted user name.
    if (getPDPRuntime() == null)
    {
      results = DBVerify.dirExists(repConn, getTargetDBName(),
    		  getTargetType(),
    		  getHostUsername(),
    		  getHostPassword(),
    		                 directory, m_maskingBean.getLocale());
    }
    else
    {
      results = DBVerify.dirExists(repConn,
    		                       getTargetDBName(),
    		                       getTargetType(),
    		                       getHostUsername(),
    		                       getHostPassword(),
                                 directory, m_maskingBean.getLocale(), getPDPRuntime());
    }
    String exitVal = (String)results.get(0);
    String severity = (String)results.get(1);
    String errMsg = (String)results.get(2);
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("MaskingJobObject.validateScriptFileInfo() exitvalue/severity/message: "
                     + exitVal + "/" + severity + "/" + errMsg);
    }
    // An error message from the remote check wins over the existence and permission flags that
    // follow it.
    if (errMsg.length() != 0)
    {
      errors.put("VerifyError", errMsg);
      return false;
    }
    // Entries 3 and 4 are optional; they are read only when the list is long enough, and only the
    // exact value "NOK" counts as a failure, so a missing entry passes.
    if( results.size() > 3)
    {
      String dirExists = (String)results.get(3);
      if(dirExists.equals("NOK"))
      {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(),
            pageInfo.getServletRequest().getLocale());
        errors.put("VerifyError",CMUIUtils.getDisplayString(rb, "ERRMSG_LOCATION_DOES_NOT_EXIST"));
        return false;
      }
    }
    if( results.size() > 4)
    {
      String dirPermission = (String)results.get(4);
      if(dirPermission.equals("NOK"))
      {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(),
            pageInfo.getServletRequest().getLocale());
        errors.put("VerifyError",CMUIUtils.getDisplayString(rb, "ERRMSG_LOCATION_NOT_ACCESSIBLE"));
        return false;
      }
    }
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("MaskingJobObject.validateScriptFileInfo() directory valid");
    }
    return true;
  }
  
  /**
   * Like validateScriptFileInfo but with no file name check and no existence check: it asks only
   * about directory permission, which comes back at index 3 of the result list.
   */
  public boolean validateDirPermissions(PageInfo pageInfo, Connection repConn, Hashtable errors)
  {
    String directory = m_maskingBean.getScriptDirectory();
    if (directory.equals(""))
    {
      ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(),
          pageInfo.getServletRequest().getLocale());
      errors.put("VerifyError",CMUIUtils.getDisplayString(rb, "ERRMSG_NO_SCRIPT_FILE_LOCATION"));
      return false;
    }

    if (m_logger.isDebugEnabled())
    {
      String usePDP;
      if (getPDPRuntime() == null)
        usePDP = "not using PDP";
      else
        usePDP = "using PDP";
      
      m_logger.debug("MaskingJobObject.validateDirPermissions() for directory: " + directory + "/" + usePDP);
    }

    ArrayList results;
    
    // Uses DBVerify.dirPermission, whose result puts the permission flag at index 3, unlike
    // dirExists, where it sits at index 4.
    if (getPDPRuntime() == null)
    {
      results = DBVerify.dirPermission(repConn, getTargetDBName(),
    		  getTargetType(),
    		  getHostUsername(),
    		  getHostPassword(),
    		                 directory, m_maskingBean.getLocale());
    }
    else
    {
      results = DBVerify.dirPermission(repConn,
    		                       getTargetDBName(),
    		                       getTargetType(),
    		                       getHostUsername(),
    		                       getHostPassword(),
                                 directory, m_maskingBean.getLocale(), getPDPRuntime());
    }
    String exitVal = (String)results.get(0);
    String severity = (String)results.get(1);
    String errMsg = (String)results.get(2);
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("MaskingJobObject.validateDirPermissions() exitvalue/severity/message: "
                     + exitVal + "/" + severity + "/" + errMsg);
    }
    if (errMsg.length() != 0)
    {
      errors.put("VerifyError", errMsg);
      return false;
    }
    // Only an exact "NOK" in the fourth entry fails; a shorter list or any other value passes.
    if( results.size() > 3)
    {
      String dirPermission = (String)results.get(3);
      if(dirPermission.equals("NOK"))
      {
        ResourceBundle rb = ResourceBundle.getBundle(DataMaskingMsg.class.getName(),
            pageInfo.getServletRequest().getLocale());
        errors.put("VerifyError",CMUIUtils.getDisplayString(rb, "ERRMSG_LOCATION_NOT_ACCESSIBLE"));
        return false;
      }
    }
    if (m_logger.isDebugEnabled())
    {
      m_logger.debug("MaskingJobObject.validateDirPermissions() directory valid");
    }
    return true;
  }
   
   /**
    * Set only by the PageInfo overload of submitMaskingJob and then read by getSpoolName, so it
    * changes the spool_name parameter of that job and of every later job built by this object.
    */
   private String m_spoolFilePath=null; 

  /*********
   *
   * @param   - pageInfo, spoolFileName
   * @return  - Execution id of the job, or null
   * @comments: Submits the job to Job Manager
   *
   **********/
  public String submitMaskingJob(PageInfo pageInfo, String spoolFileName) throws Exception
  {
    // The spool path has to be stored before delegating, because getParameters reads it while the
    // job is being built.
    m_spoolFilePath = spoolFileName;
    // Always submits a real job (createScriptOnly is false), so the result is the execution id
    // unless submission fails.
    return submitMaskingJob(pageInfo.getServletRequest(), pageInfo.getServletContext(), false);
  }
    
   
}
