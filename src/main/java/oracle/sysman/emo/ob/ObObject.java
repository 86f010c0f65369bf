package oracle.sysman.emo.ob;

import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.CLOB;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emSDK.schl.ScheduleSegmentBean;
import oracle.sysman.emo.hamanager.HALogger;
import oracle.sysman.util.crypt.Crypt;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
* ObObject is a wrapper class for remote calls from the jsp's to the Ob remote utility. It allows for storing
* connections and data so a second request does not need to be made to the repository.
*/
public class ObObject extends OsbBaseObject
{
  private              HALogger m_logger;
  
  public static final     int READ_FILE_BUFFERSIZE     = 32768;
  private             Locale m_locale                 = Locale.getDefault();

	/*-----------------------------------------------------------------------*/
	/* Property variables for the ObObject object.                           */
	/*-----------------------------------------------------------------------*/
  /** 
   * The current repository connection.
   */
  protected       Connection repConn           = null;

  /**
   * The current Ob object's resource bundle object for getting 
   * localized strings.
   */
   protected ResourceBundle obBundle         = null;

  /**
   * The current Ob object's object that holds error information.
   */
  protected      Hashtable errors           = new Hashtable();

  /**
   * The current Ob object's object that holds warning information.
   */
  protected      Hashtable warnings         = new Hashtable();

  /**
   * The current Ob object's object that holds info information.
   */
  protected      Hashtable info        	    = new Hashtable();

  /**
   * The crypt object.
   */
  private        Crypt crypt        	    = null;

  /**
   * The current Ob object's target name.
   */
  protected      String targetName         = null;

  /**
   * The current Ob object's target username.
   */
  protected      String targetUsername     = null;

  /**
   * The current Ob object's target password.
   */
  protected      String targetPassword     = null;

  /**
   * The cached operating system of the target's host.
   */
  protected      String m_targetOS             = null;

  /**
   * Indicates whether or not the NLS character set has been checked yet.
   */
  protected      static boolean m_checkedNLS   = false;
  
  /**
   * The job id reported by the generated poll script.
   */
  protected String m_jobId = null;

    ScheduleBean m_scheduleBean;    
  private ScheduleSegmentBean m_scheduleSegmentBean = null;

  public  int nFrequency;
  public  int nInterval;
  public  Timestamp startTS;
  public  Timestamp endTS;
  public  int[] days;
  public  int[] months;
  public  int gracePeriod;
  public  TimeZoneInfo tzInfo;
  
  /**
   * This class's constructor.
   */
	public ObObject(Connection repconn, ResourceBundle bundle,
			String target, String username, String password, String obu,
			String obp, String abPath, HALogger logger) 
	{
    super(logger);
    m_logger = logger;
		
    /*-------------------------------------------------------------------------*/
    /* The parameters are saved off into ObObject properties and the           */
    /* getAdminHostInfo method is called to get the path to the ob binaries    */
    /* on the admin server.                                                    */
    /*-------------------------------------------------------------------------*/
    repConn                   = repconn;
    obBundle                  = bundle;
    targetName                = target;
    targetUsername            = username;
    targetPassword            = password;
    obUsername                = obu;
    obPassword                = obp;
		setAbPath(abPath);
    
    getAdminHostInfo(targetName);

    
    if ((target != null) && (obPath != null)){
      obCLIPath = getFullCLIPath(obPath);
    }
  }
  
  /**
   * This class's constructor, taking the path to the ob binaries directly.
   */
  public  ObObject(Connection repconn        , ResourceBundle bundle      , 
                   String username           , String password            , 
                   String path               , 
                   String obu, String obp, String target, String abPath, 
  		  HALogger logger) 
  {
    super(logger);
    m_logger = logger;
    
    /*-------------------------------------------------------------------------*/
    /* The parameters are saved off into ObObject properties.                  */
    /*-------------------------------------------------------------------------*/
    repConn                   = repconn;
    obBundle                    = bundle;
    targetName                  = target; 
    targetUsername            = username;
    targetPassword            = password;
    obPath                  = path;
    obUsername                = obu;
    obPassword                = obp;
    setAbPath(abPath);

     if (obPath != null){
       obCLIPath = getFullCLIPath(obPath);
     }
  }
  /**
   * This class's constructor.
   */
  public ObObject(String OSBUsername, String OSBPassword, String realPath, HALogger logger) 
  {
    super(OSBUsername, OSBPassword, realPath, logger);
    m_logger = logger;
  }
  
  
  public  ObObject(HALogger logger)
  {
	  super(logger);
          m_logger = logger;
	  
  }

  /**
   * Sets as the current Ob object's object's repository connection.
   * 
   * @param  conn      The repository connection object to make 
   *                   as the current object's connection.
   */
  public void setRepositoryConnection(
    Connection conn        // The oracle database connection object.
  )
  {
    repConn = conn;
  }

  
  
  /**
   * Gets a the current repository connection object.
   * 
   * @return      The repository connection object.
   */
  public Connection getRepositoryConnection() // The oracle database connection object.
  {
    return repConn;
  }

  /**
   * Sets the resource bundle for this object to be the passed bundle
   * for getting localized strings.
   * 
   * @param  bundle     The bundle to be set as the current object's.
   */
  public void setBundle(
    ResourceBundle bundle  // The bundle to be set as the current object's.
  )
  {
    obBundle = bundle;
  }

  /**
   * Sets the target's name for the current object.
   * 
   * @param  name      The name of the target to set for the current object.
   */
  public void setTargetName(
    String name       // The name of the target to set for the current object.
  )
  {
    targetName = name;
  }

  /**
   * Gets the target's name from the current object.
   * 
   * @return      The target's name for the current object.
   */
  public String getTargetName()
  {
    return targetName;
  }

  /**
   * Gets the target's username from the current object.
   * 
   * @return      The target's username for the current object.
   */
  protected String getTargetUsername()
  {
    return targetUsername;
  }

  /**
   * Sets the username for the current target.
   * 
   * @param username	The username to use for the target machine.
   */
  public void setTargetUsername(
    String username	// The username to use for the target machine.
  )
  {
    targetUsername = username;
  }

  /**
   * Gets the target password from the current object.
   * 
   * @return      The target's password for the current object
   *              on the target.
   */
  protected String getTargetPassword()
  {
    return targetPassword;
  }

  /**
   * Sets the password for the current target.
   * 
   * @param password    The password to use for the target machine.
   */

  public void setTargetPassword(
    String password  // The password to use for the target machine.
  )
  {
    targetPassword = password;
  }
  
  /**
   * Gets the Errors data structure.
   *
   * @return Hashtable which contains error messages.
   */
  public Hashtable getErrors()
  {
    return errors;
  }

  /**
   * Sets the Errors data structure with new errors.
   *
   * @param  newErrors
   *           Hashtable containing errors.
   */
  public void setErrors(Hashtable newErrors)
  {
    errors = newErrors;
  }

  /**
   * Gets the Warnings data structure.
   *
   * @return Hashtable which contains warning messages.
   */
  public Hashtable getWarnings()
  {
    return warnings;
  }
  
  /**
   * Gets the Info data structure, which contains informational messages.
   *
   * @return Hashtable which contains informational messages.
   */
  public Hashtable getInfo()
  {
    return info;
  }

  
  /**
   * Pings the specified host through obtool.
   * 
   * @param    ms          The host to ping.
   * @return   results     The command output, or an empty list if the remote operation failed.
   */
  public ArrayList msActions(String ms)
  {
    StringBuffer obCommand = new StringBuffer(obCLIPath); 
    obCommand.append(" ");
    obCommand.append("--gui");
    obCommand.append(" ");
    obCommand.append("--user");
    obCommand.append(" ");
    obCommand.append(obUsername);
    obCommand.append(" ");

    obCommand.append("ping");
    obCommand.append("host");
    obCommand.append(" ");
    obCommand.append(quoteObArgument(ms));
    obCommand.append(" ");
    
    ArrayList results = runObCommand(obCommand.toString());
    String errorCode = (String) results.get(0);
    if (!errorCode.equals("0"))
      results = handleRemoteOpError(results);
    else{
      handleOBError(results);
    }
    return results;
  }
  
  /**
   * Quotes a single argument of an ob command line for the shell of the target host.
   *
   * @param    value       The argument to quote.
   * @return   The argument as one quoted word.
   */
  protected String quoteObArgument(String value)
  {
    String arg = String.valueOf(value);
    StringBuffer quoted = new StringBuffer();
    String os = getTargetOS();
    if (os != null && os.equals("Windows")) {
      quoted.append('"');
      for (int i = 0; i < arg.length(); i++) {
        char c = arg.charAt(i);
        if (c != '"')
          quoted.append(c);
      }
      quoted.append('"');
    } else {
      quoted.append('\'');
      for (int i = 0; i < arg.length(); i++) {
        char c = arg.charAt(i);
        if (c == '\'')
          quoted.append("'\\''");
        else
          quoted.append(c);
      }
      quoted.append('\'');
    }
    return quoted.toString();
  }

  /**
   * Runs an arbitrary Ob command line on the target through the ob_o.pl wrapper script.
   * 
   * @param    Jcommand    The ob command line to run.
   * @return   results     The output of the remote operation.
   */
  public ArrayList runObCommand(String Jcommand)
  {
    String[] args = {""};
    RemoteOp remoteOp = new RemoteOp(obBundle);
    String targetType = "osb_server";
    ArrayList results = new ArrayList();
    String ob_o_pl = "";
    String[] comps = null;
    comps = new String[]{"db", "ob"};
    String perlpath = getOMSPerlPath(comps);
    
    _disallow4MBCS = false;  
    m_logger.debug("ObObject: runObCommand: Jcommand: " + Jcommand);
    
    if (obPassword == null || obPassword.length() == 0)
      obPassword = "\n";
    if (stdinPassword == null)
      stdinPassword = "";
    
    try {
      ob_o_pl      = ObObject.getFileContent(perlpath + System.getProperty("file.separator") + "ob_o.pl");
    } catch (IOException e) {
      m_logger.error("ObObject.runObCommand() SQLException: " + e);
    }

    
    StringBuffer stdin = new StringBuffer(ob_o_pl);
    if (stdinPassword == null) {
      stdin.append("$ob_command = \"");
      stdin.append(getEscapedOutputForPerl(Jcommand));
      stdin.append("\";\n");
      stdin.append("$ob_password = \"");
      stdin.append(getEscapedOutputForPerl(obPassword));
      stdin.append("\";\n");
      if ((m_poll_command != null) && (m_poll_command.length() > 0)) {
        stdin.append("$fpoll = \"yes\";\n");
        stdin.append("$results     = OBrunOb();\n");
        stdin.append("$poll_command = \"");
        stdin.append(getEscapedOutputForPerl(m_poll_command));
        stdin.append("\";\n");
        stdin.append("$trans_command = \"");
        stdin.append(getEscapedOutputForPerl(m_trans_command));
        stdin.append("\";\n");
        stdin.append("$results     = OBpollJob();\n");
      } else {
        stdin.append("$results     = OBrunOb();\n");
      }
      stdin.append("exit($results);\n");
    } else {
      stdin.append("$ob_command = \"");
      stdin.append(getEscapedOutputForPerl(Jcommand));
      stdin.append("\";\n");
      stdin.append("$ob_password = \"");
      stdin.append(getEscapedOutputForPerl(obPassword));
      stdin.append("\";\n");
      stdin.append("$sd_password = \"");
      stdin.append(getEscapedOutputForPerl(stdinPassword));
      stdin.append("\";\n");
      if ((m_poll_command != null) && (m_poll_command.length() > 0)) {
        stdin.append("$fpoll = \"yes\";\n");
        stdin.append("$results     = OBrunOb();\n");
        stdin.append("$poll_command = \"");
        stdin.append(getEscapedOutputForPerl(m_poll_command));
        stdin.append("\";\n");
        stdin.append("$trans_command = \"");
        stdin.append(getEscapedOutputForPerl(m_trans_command));
        stdin.append("\";\n");
        stdin.append("$results     = OBpollJob();\n");
      } else {
        stdin.append("$results     = OBrunOb();\n");
      }
      stdin.append("exit($results);\n");
    }
    if (_disallow4MBCS) return getMBCSErrorResults();
    
    results = remoteOp.runPerlScript(repConn, targetName, targetType, targetUsername, targetPassword, stdin.toString(), args, "\n\n", obBundle, m_locale, m_logger);    
    return results;
  }
  
  /**
   * Schedules a job that runs the given ob command.
   * 
   * @param    jobName       The name of the job to be scheduled.
   * @param    command       The ob command to be run by the job.
   * @param    jobDesc       The description of the job to be scheduled.
   * @param    schedule      The schedule of the job.
   * @param    map           Further job parameters and optional dataset scripts.
   *                
   * @return    An array containg the job name and single job id
   * @throws    SQLException    Thrown if there is error in job submission
         */
  public ArrayList submitJob(String jobName, 
                             String command,
                             String jobDesc, 
                             Schedule schedule,
                             HashMap map)
    throws SQLException
  {
    String[] args = {""};
    String targetType = "osb_server";
    String ob_o_pl = "";
    String[] comps = null;
    comps = new String[]{"db", "ob"};
    String perlpath = getOMSPerlPath(comps);
    ArrayList retVal = new ArrayList();

    _disallow4MBCS = false;  
    m_logger.debug("ObObject: submitJob() command: " + command);
    
    if (repConn == null) return null;
    if (obPassword == null || obPassword.length() == 0)
      obPassword = "\n";
    if (stdinPassword == null)
      stdinPassword = "";
    
    try {
      ob_o_pl = ObObject.getFileContent(perlpath + System.getProperty("file.separator") + "ob_o.pl");
    }
    catch (IOException e) {
      m_logger.error("ObObject.submitJob() SQLException: " + e);
    }

    StringBuffer stdin = new StringBuffer(ob_o_pl);
    if (stdinPassword == null) {
      stdin.append("$ob_command = \"");
      stdin.append(getEscapedOutputForPerl(command));
      stdin.append("\";\n");
      stdin.append("$ob_password = \"");
      stdin.append(getEscapedOutputForPerl(obPassword));
      stdin.append("\";\n");
      if ((m_poll_command != null) && (m_poll_command.length() > 0)) {
        stdin.append("$fpoll = \"yes\";\n");
        stdin.append("$results     = OBrunOb();\n");
        stdin.append("$poll_command = \"");
        stdin.append(getEscapedOutputForPerl(m_poll_command));
        stdin.append("\";\n");
        stdin.append("$trans_command = \"");
        stdin.append(getEscapedOutputForPerl(m_trans_command));
        stdin.append("\";\n");
        stdin.append("$results     = OBpollJob();\n");
      } else {
        stdin.append("$results     = OBrunOb();\n");
      }
      stdin.append("exit($results);\n");
    } else {
      stdin.append("$ob_command = \"");
      stdin.append(getEscapedOutputForPerl(command));
      stdin.append("\";\n");
      stdin.append("$ob_password = \"");
      stdin.append(getEscapedOutputForPerl(obPassword));
      stdin.append("\";\n");
      stdin.append("$sd_password = \"");
      stdin.append(getEscapedOutputForPerl(stdinPassword));
      stdin.append("\";\n");
      if ((m_poll_command != null) && (m_poll_command.length() > 0)) {
        stdin.append("$fpoll = \"yes\";\n");
        stdin.append("$results     = OBrunOb();\n");
        stdin.append("$poll_command = \"");
        stdin.append(getEscapedOutputForPerl(m_poll_command));
        stdin.append("\";\n");
        stdin.append("$trans_command = \"");
        stdin.append(getEscapedOutputForPerl(m_trans_command));
        stdin.append("\";\n");
        stdin.append("$results     = OBpollJob();\n");
      } else {
        stdin.append("$results     = OBrunOb();\n");
      }
      stdin.append("exit($results);\n");
    }
    if (_disallow4MBCS) return getMBCSErrorResults();
    Target[] targets    = new Target[1];
    targets[0]          = new Target(targetName, targetType);
    String[] arrTargetUsers = new String[1];
    String[] arrTargetPass  = new String[1];
    arrTargetUsers[0]     = targetUsername;
    arrTargetPass[0]   = targetPassword;
    
    Parameter[] params  = null;
    if (map.get("createDSPerlScript") != null)
      params = new Parameter[14];
    else
      params = new Parameter[12];
      
    params[0]          = new Parameter("command", "%perlbin%/perl");
    params[1]          = new Parameter("large_os_script");
    params[2]          = new Parameter("poll_job_script");
    params[3]          = new Parameter("username", arrTargetUsers);
    params[4]          = new Parameter("password", arrTargetPass);
    params[5]          = new Parameter("obUserName", (String)map.get("obUserName"));
    params[6]          = new Parameter("obPassword", (String)map.get("obPassword"));
    params[7]          = new Parameter("targetName", (String)map.get("targetName"));
    params[8]          = new Parameter("dsName", (String)map.get("dsName"));
    params[9]          = new Parameter("dsText", (String)map.get("dsText"));
    params[10]         = new Parameter("realpath", getAbPath());
    if (map.get("createDSPerlScript") != null)
    {
      params[11]         = new Parameter("temp_dataset", "true");
      params[12]         = new Parameter("create_ds_script");
      params[13]         = new Parameter("remove_ds_script");
    }
    else
      params[11]         = new Parameter("temp_dataset", "false");
      
    try {
      String[] ids = null;
      jobName = jobName + "_" + getDate();
      ids = JobManager.instance().scheduleJob(repConn, jobName, getJobType(),
           jobDesc, targetType, targets, params, schedule, getJobOverridenCredentials());
      if (ids.length > 0 ) 
        retVal.add(jobName);
      for (int i = 0; i < ids.length; i++)
        retVal.add(ids[i]);
        

      if (map.get("createDSPerlScript") != null)
      {
        CLOB largeParamCreateDS = JobManager.instance().getLargeParameter(repConn, ids[0], ids[1], "create_ds_script");
        largeParamCreateDS.putString(1, (String)map.get("createDSPerlScript"));
        CLOB largeParamRemoveDS = JobManager.instance().getLargeParameter(repConn, ids[0], ids[1], "remove_ds_script");
        largeParamRemoveDS.putString(1, (String)map.get("removeDSPerlScript"));
      }
        
      CLOB largeParam = JobManager.instance().getLargeParameter(repConn, ids[0], ids[1], "large_os_script");
      largeParam.putString(1, stdin.toString());
      repConn.commit();
    }
    catch (SQLException e) {
      m_logger.error("ObObject.submitJob() SQLException: " + e);
      throw (e);
    }
    return(retVal);
  }
  
  /**
   * Submits a job that runs the given ob commands.
   * 
   * @param    jobName       The name of the job to be scheduled.
   * @param    jobDescription The description of the job to be scheduled. 
   * @param    commands      An array of the ob commands to be scheduled.
   *                
   * @return    An array containing the jobName and job ids
   * @throws    SQLException    Thrown if there is error in job submission
         */
  public ArrayList submitJob(String jobName, String jobDescription, 
                             String[] commands) throws SQLException
  {
    HashMap mapCommands = new HashMap();

    mapCommands.put("counter", new Integer(commands.length));
    for (int i = 0; i < commands.length; i++)
      mapCommands.put("--command" + i, commands[i]);
    return submitRestoreJob(jobName, jobDescription, null, mapCommands);
  }
  
  /**
   * Submits a more complex job which can handle more then one command.
   * 
   * @param    jobName         The name of the job to be scheduled.
   * @param    jobDescription  The description of the job to be scheduled. 
   * @param    objSchedule     The schedule of the job, or null to submit it right away.
   * @param    mapCommands     Command to run, password info, platform info...
   *                
   * @return    An array containing the jobName and job ids
   * @throws    SQLException    Thrown if there is error in job submission
         */
  public ArrayList submitRestoreJob(String jobName, String jobDescription, Schedule objSchedule,
                             HashMap mapCommands)
    throws SQLException
  {
    String[] args = {""};
    String targetType = "osb_server";
    String ob_o_pl = "";
    String[] comps = null;
    comps = new String[]{"db", "ob"};
    String perlpath = getOMSPerlPath(comps);
    ArrayList retVal = new ArrayList();
    int i = 0;
    int commandCount = ((Integer)mapCommands.get("counter")).intValue();
    String[] perlScripts = new String[commandCount];
    String command = null;

    _disallow4MBCS = false;  
    
    if (repConn == null) return null;
    if (obPassword == null || obPassword.length() == 0)
      obPassword = "\n";
    if (stdinPassword == null)
      stdinPassword = "";
    
    try {
      ob_o_pl = ObObject.getFileContent(perlpath + System.getProperty("file.separator") + "ob_o.pl");
    }
    catch (IOException e) {
      m_logger.error("ObObject.submitJob() IOException: " + e);
    }

    for (i = 0; i < commandCount; i++)
    {
       StringBuffer stdin = new StringBuffer(ob_o_pl);
       command = (String)mapCommands.get("--command" + i);
       stdinPassword = (String)mapCommands.get("--passphrase" + i);
       if (stdinPassword == null)
         stdinPassword = "";

       m_logger.debug("ObObject: submitRestoreJob() command" + i + ": " + command);

       if (stdinPassword == null) {
         stdin.append("$ob_command = \"");
         stdin.append(getEscapedOutputForPerl(command));
         stdin.append("\";\n");
         stdin.append("$ob_password = \"");
         stdin.append(getEscapedOutputForPerl(obPassword));
         stdin.append("\";\n");
         if ((m_poll_command != null) && (m_poll_command.length() > 0)) {
           stdin.append("$fpoll = \"yes\";\n");
           stdin.append("$results     = OBrunOb();\n");
           stdin.append("$poll_command = \"");
           stdin.append(getEscapedOutputForPerl(m_poll_command));
           stdin.append("\";\n");
           stdin.append("$trans_command = \"");
           stdin.append(getEscapedOutputForPerl(m_trans_command));
           stdin.append("\";\n");
           stdin.append("$results     = OBpollJob();\n");
         } else {
           stdin.append("$results     = OBrunOb();\n");
         }
         stdin.append("exit($results);\n");
       } else {
         stdin.append("$ob_command = \"");
         stdin.append(getEscapedOutputForPerl(command));
         stdin.append("\";\n");
         stdin.append("$ob_password = \"");
         stdin.append(getEscapedOutputForPerl(obPassword));
         stdin.append("\";\n");
         stdin.append("$sd_password = \"");
         stdin.append(getEscapedOutputForPerl(stdinPassword));
         stdin.append("\";\n");
         if ((m_poll_command != null) && (m_poll_command.length() > 0)) {
           stdin.append("$fpoll = \"yes\";\n");
           stdin.append("$results     = OBrunOb();\n");
           stdin.append("$poll_command = \"");
           stdin.append(getEscapedOutputForPerl(m_poll_command));
           stdin.append("\";\n");
           stdin.append("$trans_command = \"");
           stdin.append(getEscapedOutputForPerl(m_trans_command));
           stdin.append("\";\n");
           stdin.append("$results     = OBpollJob();\n");
         } else {
           stdin.append("$results     = OBrunOb();\n");
         }
         stdin.append("exit($results);\n");
       }
       perlScripts[i] = stdin.toString();
    }

    if (_disallow4MBCS) return getMBCSErrorResults();
    Target[] targets    = new Target[1];
    targets[0]          = new Target(targetName, targetType);
    String[] arrTargetUsers = new String[1];
    String[] arrTargetPass  = new String[1];
    arrTargetUsers[0]     = targetUsername;
    arrTargetPass[0]   = targetPassword;

    /*-------------------------------------------------------------------------*/
    /* Each backup or restore script is peiced together from the .pl file above*/
    /* with that param created from it, the name of that param stored in that  */
    /* specific index of the largeParamNames parameter, and a dynamic parameter*/
    /* of that same name is created for each script.                           */
    /*-------------------------------------------------------------------------*/
    Parameter[] params  = new Parameter[(perlScripts.length*2) + 8];
    String[] largeParamNames    = new String[perlScripts.length];
    String[] pollParamNames     = new String[perlScripts.length];
    for (i = 0; i < perlScripts.length; i++) {
      largeParamNames[i]    = "jobScript_" + i;
      pollParamNames[i]     = "pollScript_" + i; 
      params[i]          = new Parameter(largeParamNames[i]);
      params[perlScripts.length + i] = new Parameter(pollParamNames[i]);
    }
      
    params[perlScripts.length * 2]       = new Parameter("clob_names", largeParamNames);
    params[(perlScripts.length * 2) + 1] = new Parameter("pollscript_names", pollParamNames);
    params[(perlScripts.length * 2) + 2] = new Parameter("username", arrTargetUsers);
    params[(perlScripts.length * 2) + 3] = new Parameter("password", arrTargetPass);
    params[(perlScripts.length * 2) + 4] = new Parameter("obUserName", obUsername);
    params[(perlScripts.length * 2) + 5] = new Parameter("obPassword", obPassword);
    params[(perlScripts.length * 2) + 6] = new Parameter("realpath", getAbPath());
    params[(perlScripts.length * 2) + 7] = new Parameter("command", "%perlbin%/perl");

    
    try {
      String[] ids = null;

      jobName = jobName + "_" + getDate();
      
      if (objSchedule == null)
        ids = JobManager.instance().submitJob( repConn, jobName, "FileSystemRestore",
                                               jobDescription, targets, params);
      else
        ids = JobManager.instance().scheduleJob( repConn, jobName, "FileSystemRestore",
               jobDescription, targetType, targets, params, objSchedule, getJobOverridenCredentials());
        
      if (ids.length > 0 ) 
        retVal.add(jobName);
      for (i = 0; i < ids.length; i++)
        retVal.add(ids[i]);

      for (i = 0; i < perlScripts.length; i++) {
        CLOB largeParam = JobManager.instance().getLargeParameter(repConn, ids[0], ids[1], largeParamNames[i]);
        largeParam.putString(1, perlScripts[i]);
      }
      repConn.commit();
    }
    catch (SQLException e) {
      m_logger.error("ObObject.submitJob() SQLException: " + e);
      throw e;
    }
    catch (Exception e){
      m_logger.error("ObObject.submitJob() Exception: " + e);
    }
    return retVal;
  }
  
  
  
  /**
   * Returns the Perl script that can be staged for a single command;  
   * The retourned "command" is not passwd via ssh but is a part of "ob_o.pl"
   * 
   * @param   command         Command to run, again not passed via ssh but included into ob_o.pl;
   *                          can be empty string, in which case only the polling part is run.
   * @return  String Perl script
   */
  public String getOBPerlScript(String command)
  {
    String[] args = {""};
    String targetType = "host";
    String ob_o_pl = "";
    String[] comps = null;
    comps = new String[]{"db", "ob"};
    String perlpath = getOMSPerlPath(comps);
    StringBuffer stdin = null;
    _disallow4MBCS = false;  
    m_logger.debug("ObObject: getOBPerlScript() command: " + command);
    
    if (obPassword == null || obPassword.length() == 0)
      obPassword = "\n";
    if (stdinPassword == null)
      stdinPassword = "";
    
    try {
      ob_o_pl = ObObject.getFileContent(perlpath + System.getProperty("file.separator") + "ob_o.pl");
      stdin = new StringBuffer(ob_o_pl);
      if ((command != null) && (command.length() > 0)) {
        stdin.append("$ob_command = \"");
        stdin.append(getEscapedOutputForPerl(command));
        stdin.append("\";\n");
      }
      stdin.append("$ob_password = \"");
      stdin.append(getEscapedOutputForPerl(obPassword));
      stdin.append("\";\n");
      
      if (stdinPassword != null) {
        stdin.append("$sd_password = \"");
        stdin.append(getEscapedOutputForPerl(stdinPassword));
        stdin.append("\";\n");
      }
      if ((m_poll_command != null) && (m_poll_command.length() > 0)) {
        stdin.append("$fpoll = \"yes\";\n");
        if ((command != null) && (command.length() > 0))
          stdin.append("$results     = OBrunOb();\n");
        stdin.append("$poll_command = \"");
        stdin.append(getEscapedOutputForPerl(m_poll_command));
        stdin.append("\";\n");
        stdin.append("$trans_command = \"");
        stdin.append(getEscapedOutputForPerl(m_trans_command));
        stdin.append("\";\n");
        if ((m_jobId != null) && (m_jobId.length() > 0)) {
          stdin.append("$rbug = \"Info: job id is " + m_jobId + ".\";\n");
        }
        stdin.append("$results     = OBpollJob();\n");
      } else {
        stdin.append("$results     = OBrunOb();\n");
        stdin.append("printStepOutput($rbug, $ob_command) ;\n");
      }
      stdin.append("exit($results);\n");
    }catch (IOException e)
    {
      m_logger.error("ObObject.getOBPerlScript() IEException: " + e);
    }
    if (stdin == null) 
      return "";
    else
      return stdin.toString();
  }

  
  
  
  /**
   * Formats Error handling for Ob output. 
   * 
   * @param	 commandOutput  The output of the ob command run on the target.
   * @return ArrayList the messages stored in an Array list Error for the target.
   */
  protected ArrayList handleOBError(ArrayList commandOutput)
  {
     return this.handleOBError(commandOutput, false);
  }
  
  /**
   * Formats Ob output responds to errors, warnings, and regular output.
   * 
   * @param  commandOutput  The output of the ob command run on the target.
   * @param  firstError if true, every output line from the fifth on is added to the results as it is
   * @return ArrayList the messages stored in an Array list Error for the target.
   */
  protected ArrayList handleOBError(ArrayList commandOutput, boolean firstError)
  {
    ArrayList results = new ArrayList();
    String sName = "";
    String sValue = "";
    String sTmp = "";
    
    // commands output starts off with an error code and a new line.
    // since we're running a wrapper PERL script we get STDOUT from
    // there as our ArrayList, a new line with the PERL operaion first,
    // the thrown errors from OB, and finally the response from OB.
    // we walk through the array and take out the oepration, errors
    // throw and tag that RemoteOp threw from the operation response.
    
    for (int i = 2; i < commandOutput.size(); i++) {
      sTmp = (String) commandOutput.get(i);
      // we need to kick out the "/}" i/o that randomly get inserted into the results.
      if ("}".equals(sTmp) || "{".equals(sTmp) || (sTmp != null && sTmp.length() > 1)) {
      // ob error or response is expected to come back as
      // $ErrorType: $message\n
      if (sTmp.indexOf(":") == -1) {
        // some known harmless messages are only logged as warnings
        // instead of being returned.
        if (sTmp.indexOf("can't determine whether this machine supports huge files") != -1 || sTmp.indexOf("decode mm data length skewed") != -1 || sTmp.indexOf("No child processes") != -1) {
          StringBuffer warn = new StringBuffer("Warning");
          warn.append(":");
          warn.append(' ');
          warn.append(sTmp);
          m_logger.debug(warn.toString());
        }
        // some ob errors come with out titles, and just the trace info
        else
          results.add(sTmp);
      } else {
        sName = (sTmp.substring(0, sTmp.indexOf(":"))).trim();
        sValue = (sTmp.substring(sTmp.indexOf(":")+1)).trim();
        if (sName != null && sValue != null) {
          if (firstError && i > 3) 
            results.add(sTmp);
          else if (sName.equals("Error") || sName.indexOf("Obtar") != -1 || sName.indexOf("Obtool") != -1 || sName.indexOf("obtar") != -1 || sName.indexOf("obtool") != -1) {
            errors.put("titleText", sName);
            errors.put("mainText", sValue); 
          } else if (sName.equals("Warning")) { 
            warnings.put("titleText", sName);
            warnings.put("mainText", sValue);
          } else if (sName.equals("Success") || sName.equals("Note") || sName.equals("Info")) {
            info.put("titleText", sName);
            info.put("mainText", sValue);
          } else {
            // if we haven't identifed an error type that we expect yet then just
            // return it in the stdout results so that a new error type can be
            // detected somewhere upward in the stack.
            results.add(sTmp);
          }
        }
      }
      } 
    }
    return results;
  }
  
  
  /**
  * Called if a single remote operation fails.
  *
  * @param  commandOutput     the error array from the RemoteOperation
  */
  protected ArrayList handleRemoteOpError(ArrayList commandOutput)
  {
   if ("0".equals(commandOutput.get(0)))
     return commandOutput;
   else {
     errors.put("titleText", commandOutput.get(1));
     errors.put("mainText", commandOutput.get(2));
     // clear the rest of the commandOutput data since no roll-up was done on it    
     ArrayList empty = new ArrayList();
     return empty;
   }
  }
  
  
  /**
   * Gets the OSB install home of the target from its instance properties and
   * stores it as the ob path.
   * 
   * @param  target  The name of the target to get the admin host from.
   * @return boolean Always false.
   */
  public boolean getAdminHostInfo(String target)
  {
    boolean results = false;
    if (repConn == null) return results;
        
        obPath = TargetObject.getTargetInstanceProperty(repConn, target, "osb_server", "InstallHome", m_logger);
    return results;
  }
  
  /**
   * Gets the first column of every row of a sql query.
   * 
   * @param   query  The sql string to use in getting the results.
   * 
   * @return String[]  Results taken from the database.
   */
 
  public String[] getStringListSQLQuery(String query) 
  {
    String[] results = null;
    PreparedStatement stmt   = null;
    Vector   vector = null;
    ResultSet rs      = null;
    String      name      = null;
    
    if (query == null || query.length() == 0)
      return null;
    
    vector = new Vector();
    try {
      stmt = repConn.prepareStatement(query);
      rs = stmt.executeQuery();
      while (rs.next()) {
        name = rs.getString (1);
        vector.add(name);
      }

      results = new String[vector.size()];
      vector.copyInto(results);
      vector.removeAllElements();
    } catch (SQLException e) {
      m_logger.error("ObObject.getStringListSQLQuery() SQLException: " + e);
    } finally {
      JDBCUtil.close(stmt, rs);
    }
    return results;
  }
  
 /**
   * Gets the single value results of a sql query.
   * 
   * @param   query  The sql string to use in getting the results.
   * 
   * @return String  Results taken from the database.
   */
 
  public String getStringSQLQuery(String query) 
  {
    String results = null;
    PreparedStatement stmt   = null;
    ResultSet rs      = null;
    
    if (query == null || query.length() == 0)
      return null;
    
    try {
      stmt = repConn.prepareStatement(query);
      rs = stmt.executeQuery();
      if (rs.next()) {
          results = rs.getString (1);
      }
    } catch (SQLException e) {
      m_logger.error("ObObject.getStringSQLQuery) SQLException: " + e);
    } finally {
      JDBCUtil.close(stmt, rs);
    }
    return results;
  }
 
  /**
   * Closes the repository connection.
   */
  public void closeRepConnection()
  {
    try {
      repConn.close();
    } catch (SQLException e) {
      m_logger.error("ObObject.closeRepConnection() SQLException: " + e);
    } catch (Exception e) {
      m_logger.error("ObObject.closeRepConnection() Exception: " + e);
    }

  }
  
  /**
   * Add an informational message to the warning data structure.
   * 
   * @param titleText
   *           String containing the message title.
   * @param mainText
   *           String containing the main message.
   */
  protected void addWarning(String titleText, String mainText)
  {
    warnings.put("titleText", titleText);
    warnings.put("mainText", mainText);
  }
  
  /**
   * Add an error message to the errors data structure.
   * 
   * @param  titleText
   *           String containing the error title.
   * @param  mainText
   *           String containing the main error message.
   */
  protected void addError(String titleText, String mainText)
  {
    errors.put("titleText", titleText);
    errors.put("mainText", mainText);
  }
  
  /**
   * Formates a common MBCS error message in an array
   * @return the error code "1", the error title and the error message
   */
  private ArrayList getMBCSErrorResults()
  {
    ArrayList result = new ArrayList();
    result.add("1");
    result.add(obBundle.getString("MBCS_ERROR_TITLE"));
    result.add(obBundle.getString("MBCS_ERROR"));
    return result;
  }
 
  public String getOMSPerlPath(String[] comps)
  {
    StringBuffer fullPath;

    String sep = System.getProperty("file.separator");
    StringBuffer path = new StringBuffer(sep);
       path.append("WEB-INF");
       path.append(sep);
       path.append("perl");
       if (comps != null && comps.length > 0) {
         for (int i = 0; i < comps.length; i++) {
           path.append(sep);
    	   path.append(comps[i]);
         }
       }
       fullPath = new StringBuffer(m_ab_path);
       fullPath.append(path);
       return fullPath.toString();
  }
  
  protected void setRepConn(Connection conn) { repConn = conn; }
  
  /**
   * The default overrides no credentials, so the target host's credentials are used.
   */

   protected JobCredRecord[] getJobOverridenCredentials() throws SQLException
   { return null;}

   public String getJobType() 
   { return obBundle.getString("BKP_JOB_TYPE"); }


  
  protected  void  setFrequency(int frequency)
  { nFrequency = frequency; }
  
  public  void  setInterval(int interval)
  { nInterval = interval; }
  
  public  void  setSts(Timestamp sts)
  { startTS = sts; }

  public  void  setTs(Timestamp ts)
  { endTS = ts; }

  public  void  setDays(int[] d)
  { days = d; }
  
  public  void  setMonths(int[] m)
  { months = m; }

  public  void  setGp(int gp)
  { gracePeriod = gp; }

  public  void  setTzi(TimeZoneInfo tzi)
  { tzInfo = tzi; }

   public String getTargetSep()
   {     
    StringBuffer sep = new StringBuffer();
    String os = getTargetOS();
    if (os != null && os.equals("Windows"))
      sep.append('\\');
    else
      sep.append('/');

    return sep.toString();
  }
   
  public String getObCommandSep()
  {     
   StringBuffer sep = new StringBuffer();
   String os = getTargetOS();
   if (os != null && os.equals("Windows"))
     sep.append(";");
   else
     sep.append("';'");

   return sep.toString();
 }
   
  /**
   * Gets the operating system for the target from the properties of its host.
   * It is cached in the object and re-used.
   * 
   * @return String Platform results taken from the database.
   */
  public String getTargetOS()
  {
    if (m_targetOS !=  null)
      return m_targetOS;

    String hostname = TargetObject.getTargetHostName(repConn, targetName, "osb_server", m_logger);
    
    String results = null;
    PreparedStatement stmt   = null;
    ResultSet rs      = null;
    
    try {
      /*---------------------------------------------------------------------*/
      /* The OS property belongs to the host target the OSB server runs on.  */
      /*---------------------------------------------------------------------*/
      stmt = repConn.prepareStatement("SELECT property_value "
                + " FROM mgmt_targets, mgmt_target_properties "
                + "WHERE mgmt_targets.TARGET_GUID=mgmt_target_properties.TARGET_GUID "
                + "AND target_name = ? AND target_type = ? "
                + "AND property_name = ?");
      stmt.setString(1, hostname);
      stmt.setString(2, "host");
      stmt.setString(3, "OS");
      rs = stmt.executeQuery();
      if (rs.next()) {
          results = rs.getString (1);
      }
    } catch (SQLException e) {
      m_logger.error("ObObject.getTargetOS) SQLException: " + e);
    } finally {
      JDBCUtil.close(stmt, rs);
    }
    m_targetOS = results; // cache the OS
    return m_targetOS;
  }
  
  /**
   * Static method for reading a file.
   *
   * @param  fileName  The full path to the file to be read.
   * 
   * @return The contents of the file that is read in, followed by a new line.
   * 
   * @throws IOException  Thrown if there is error reading the file.
   */
  public static String getFileContent(String fileName)
    throws IOException
  {
    StringBuffer buffer       = new StringBuffer();
    FileReader fileReader = new FileReader(fileName);
    char[] array              = new char[READ_FILE_BUFFERSIZE];
    int len                   = 0;
    int total                 = 0;
  
    try {
      while ((len = fileReader.read(array, 0, READ_FILE_BUFFERSIZE)) >= 0) {
        buffer.append(array, 0, len);
        total += len;
      }
    } finally {
      fileReader.close();
    }
    buffer.setLength(total);
      return buffer.toString() + "\n";
   }

   /**
   * This method formats the current date and time to be included in the job 
   * name within the target job system.
   *         
   * @return    String containing a date time stamp of month, day, year, hours, minutes and seconds.
   */
  protected String getDate() 
  {
    Date             now;
    SimpleDateFormat dformat  = null;
    now             = new Date();

    dformat = new SimpleDateFormat("MMddyyHHmmss");
    return dformat.format(now);
  }
  
  protected String getUniqueJobName(String prefix, int id)
  {
    String idStr = "" + id;
    String jobID = "000000";
    jobID = jobID.substring(0, Math.max(0, 6-idStr.length())) + idStr;
    String jobName = prefix + "_" + jobID;
    return jobName;
  }
  
  public String getJobName(String prefix)
  {
    int nextID = getNextID();
    
    return getUniqueJobName(prefix, nextID).toUpperCase();
  }

  private int getNextID()
  {
    OraclePreparedStatement stmt = null;
    ResultSet rs = null;
    int nextID = -1;
    
    
    try {
      if (repConn != null) {
        stmt = (OraclePreparedStatement)repConn.prepareStatement("select db_job_sequence.nextval from dual");
        rs = stmt.executeQuery();

        if (rs.next()) {
          nextID = rs.getInt(1);
        } 
      }
    } catch (SQLException e) {
      m_logger.error("ObObject getNextID SQLException: " + e);
    } finally {
      JDBCUtil.close(stmt, rs);
    }

    return nextID;
  }
  
  public String getFullCLIPath(String path)
  {
    StringBuffer cli = new StringBuffer(path);
    String sep = getTargetSep();
    if (path.endsWith(sep)) {
      cli.append("bin");
      cli.append(sep);
      cli.append("obtool");
    } else {
      cli.append(sep);
      cli.append("bin");
      cli.append(sep);
      cli.append("obtool");
    }
    return cli.toString();
  }
  
  public void setJobId(String jobId)
  {
    m_jobId = jobId;
  }
}
