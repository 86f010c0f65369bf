/*
 * Builds and submits SQL script jobs against a database target, collecting host and database
 * credentials from page input along the way. A job name comes from a user-set name, from a padded
 * repository sequence value, or from a random number, each prefixed with the job type. On
 * submission, the statement list gets an exit-on-error directive first, is joined into one script,
 * and is checked against SQL_SCRIPT_SIZE. Credentials that differ from the user's preferred sets
 * are sent as overrides, and the job is scheduled in a single repository transaction. The job and
 * execution ids returned by the scheduler are stored on the object.
 */
package oracle.sysman.emo.adm;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.DBObjectMsg;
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
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public abstract class JobObject extends DBObject
{

  /**
   * Shared by all instances under the "em.jobs" category; only error messages from id and name
   * generation are written to it.
   */
  private static final Category m_logger = Category.getInstance("em.jobs");

  //Maximum length of SQL script
  public static final int SQL_SCRIPT_SIZE = 4000;
  
  // Credential column names
  private static final String DB_HOST_CREDS_USER     = "HostUsername";
  private static final String DB_HOST_CREDS_PASS     = "HostPassword";
  private static final String DB_CREDS_NORMAL_ROLE   = "role";
  private static final String DB_CREDS_PRIV_USER     = "sysDBAUserName";
  private static final String DB_CREDS_PRIV_PASS     = "sysDBAPassword";
  private static final String DB_CREDS_PRIV_ROLE     = "sysDBARole";

  // Constants used by sub-classes to interact with the job system
  public static final String EXIT_ON_ERROR_SQL = "WHENEVER SQLERROR EXIT FAILURE;";
  
  private String m_jobDesc;
  /**
   * When non-blank, this takes precedence over m_jobUniqueId in getJobName.
   */
  protected String m_jobName;
  /**
   * Used by getJobName only when m_jobName is null or blank.
   */
  protected String m_jobUniqueId;
  /**
   * Falls back in three steps: the set name, then job type plus unique id (type "SQL", id "000042"
   * gives "SQL_000042"), then a random name from generateTaskId. With neither field set, each call
   * returns a different name, so the result is stable only once one of them is set.
   */
  public String getJobName(){
    if(m_jobName != null && m_jobName.trim().length() != 0){
      return this.m_jobName;
    }else{
      if(m_jobUniqueId != null && m_jobUniqueId.trim().length() != 0){
        return this.getJobType() + "_" + m_jobUniqueId;
      }else{
        return (generateTaskId());      
      }    
    }    
  }
  
  /**
   * Each call draws a new value from the repository sequence through getUniqueJobId, so two calls
   * never share an id.
   */
  public String getUniqueJobName(PageInfo pageInfo){
    String jobID = getUniqueJobId(pageInfo);
    return (this.getJobType() + "_" + jobID);
  }
  
  /**
   * Left-pads the sequence value with zeros to six characters: 42 becomes "42", 6 - 2 = 4 zeros
   * are kept, giving "000042". A value of seven or more digits is returned without padding,
   * because Math.max stops the substring length at zero.
   */
  public String getUniqueJobId(PageInfo pageInfo){
    int nextID = getNextID(pageInfo);
    String idStr = nextID + "";
    String jobID = "000000";    
    jobID = jobID.substring(0, Math.max(0, 6 - idStr.length())) + idStr;   
    return jobID;
  }
  
  /**
   * Sets the id used to build the job name when no job name is set.
   *
   */  
  public void setJobUniqueId(String jobId){    
    this.m_jobUniqueId = jobId;   
  }
 
  /**
   * Reads the next value of db_job_sequence on its own repository connection. It returns -1 when
   * no connection is returned, when the query yields no row, or when a connection or SQL error
   * occurs; errors are logged and not thrown. The statement, result set and connection are always
   * closed in the finally block.
   */
  public int getNextID(PageInfo pageInfo){
    PreparedStatement stmt = null;
    ResultSet rs = null;
    String jobType = this.getJobType();
    int nextID = -1;
    Connection conn = null;
    try{
      conn = getRepositoryConnection(pageInfo);
      if (conn != null)
      {
        stmt = conn.prepareStatement("select db_job_sequence.nextval from dual");
        rs = stmt.executeQuery();
        if(rs.next()){
          nextID = rs.getInt(1);
        }      
      } 
    }catch(AdminObjectException ex){
     m_logger.error("JobObject getNextID SQLException: " + ex);
    }catch(SQLException e){
     m_logger.error("JobObject getNextID SQLException: " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);    
      JDBCUtil.close(conn);
    } 
    return nextID;
  }
  
  /**
   * Used for setting the user provided instance name.
   *
   */
  public void setJobName(String jobName){    
    this.m_jobName = jobName;   
  }
  
  /**
   * Prefixes the job type to a SHA1PRNG value in the range 0 to 9999998. If that algorithm is
   * missing, it uses the current millisecond time modulo 10000000, for example 1700000123456 gives
   * 123456.
   */
  protected String generateTaskId()
  {
    SecureRandom rng;
    try
    {
      rng = SecureRandom.getInstance("SHA1PRNG");
      String UID = String.valueOf(rng.nextInt(9999999));      
      return this.getJobType() + "_" + UID;
    }
    catch (NoSuchAlgorithmException e)
    {
      m_logger.error("JobObject getNextID Random Number Exception: " + e);
    }
    return this.getJobType() + "_" + (System.currentTimeMillis()%10000000);
  }

  /**
   * The default type prefix for every generated name. It is public and not final, so subclasses
   * may override it.
   */
  public String getJobType()
  {
   return "SQL";
  }

  public void setJobDescription(String desc)
  {
    m_jobDesc = desc;
  }

  public String getJobDescription()
  {
    return m_jobDesc;
  }

  /**
   * Always true in this class.
   */
  public boolean  getShowDBCreds()
  {
    return true;
  }

  /**
   * These hold the credentials as entered. The "secret" accessors below only mask or filter values
   * for display and form round trips.
   */
  private String m_hostUserName;
  private String m_hostPassword;
  private String m_targetUserName;
  private String m_targetPassword;
  private String m_targetRole;
  public void setTargetUserName(String uName)
  {
    m_targetUserName = uName;
  }
  public String getTargetUserName()
  {
    return m_targetUserName;
  }
  
  public void setTargetPassword(String pwd)
  {
    m_targetPassword = pwd;
  }
  
  public String getTargetPassword()
  {
    return m_targetPassword;
  }
  
  /**
   * Returns a fixed six-asterisk mask whatever the password length, and an empty string when no
   * password is set, so the real value never reaches the page.
   */
  public String getSecretTargetPassword()
  {
    if (m_targetPassword != null &&
        !m_targetPassword.equals(""))
    {
      return "******";
    }
    else
    {
      return "";
    }
  }
  
  /** The setter of the secretTargetPassword property that getSecretTargetPassword reads. */
  public void setSecretTargetPassword(String targetPassword)
  {
    setTargetSecretPassword(targetPassword);
  }

  /**
   * Ignores null and the exact mask string, so posting back the masked value from
   * getSecretTargetPassword leaves the stored password unchanged.
   */
  public void setTargetSecretPassword(String targetPassword)
  {
    if (targetPassword != null &&
        !targetPassword.equals("******"))
    {
      setTargetPassword(targetPassword);
    }
  }
  
  public void setTargetRole(String role)
  {
    m_targetRole = role;
  }
  public String getTargetRole()
  {
    return m_targetRole;
  }
  public void setHostUserName(String userName)
  {
    m_hostUserName = userName;
  }
  public String getHostUserName()
  {
    return m_hostUserName;
  }
  
  public void setHostPassword(String password)
  {
    m_hostPassword = password;
  }
  
  public String getHostPassword()
  {
    return m_hostPassword;
  }
  
  public String getSecretHostPassword()
  {
    if (m_hostPassword != null &&
        !m_hostPassword.equals(""))
    {
      return "******";
    }
    else
    {
      return "";
    }
  }
  
  /**
   * Ignores null and the mask string for the same reason as setTargetSecretPassword, keeping the
   * stored host password when the form returns "******".
   */
  public void setSecretHostPassword(String hostPassword)
  {
    if (hostPassword != null &&
        !hostPassword.equals("******"))
    {
      setHostPassword(hostPassword);
    }
  }
  
  /**
   * Both ids are filled by submitJob from the scheduler's result and stay null until a submission
   * succeeds.
   */
  private String m_jobId;
  private String m_execId;
  public void setJobId(String jobId)
  {
    m_jobId = jobId;
  }
  public String getJobId()
  {
    return (m_jobId);
  }
  public void setExecId(String execId)
  {
    m_execId = execId;
  }
  public String getExecId()
  {
    return (m_execId);
  }
  /**
   * True when the values match the user's preferred credential set; the check runs on a
   * repository connection of its own, which it closes.
   */
  protected boolean matchesPreferredCreds(PageInfo pageInfo, String targetName, String targetType,
                                          String setName, String user, String[] values)
    throws SQLException, AdminObjectException
  {
    OracleConnection credConn = getRepositoryConnection(pageInfo);
    try
    {
      return CredsUtil.matchCreds(credConn, targetName, targetType, setName, user, values);
    }
    finally
    {
      JDBCUtil.close(credConn);
    }
  }

  /**
   * Builds a DBHostCreds override from the host user name and password. A null or empty target
   * type is treated as "oracle_database". Returns null when the values match the user's preferred
   * host set, so the job then runs with the preferred credentials.
   */
  private JobCredRecord getDbHostOverrideCredentials(PageInfo pageInfo, String targetName,
                                                     String targetType, String user) throws SQLException, AdminObjectException
  {
    JobCredRecord jobCredRecord = null;

    if (targetType == null || targetType.equals(""))
    {
      targetType = "oracle_database";
    }
    String setName= "DBHostCreds";
    String[] setColumnNames = new String[2];
    String[] values = new String[2];
    setColumnNames[0] = DB_HOST_CREDS_USER;
    setColumnNames[1] = DB_HOST_CREDS_PASS;
    values[0] = getHostUserName();
    values[1] = getHostPassword();

    if (!matchesPreferredCreds(pageInfo, targetName, targetType, setName, user, values))
    {
      CredRowRecord [] rowRecord = new CredRowRecord[2];
      rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
      rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);

      jobCredRecord = new JobCredRecord(targetName, targetType, user, setName,rowRecord);
    }
    return jobCredRecord;
  }
    
  /**
   * Collects the host and database overrides into an array of length 1 or 2, with the host record
   * first when present. Returns null, not an empty array, when both match the preferred sets.
   */
  private JobCredRecord[] getDBJobOverrideCredentials(PageInfo pageInfo, String targetName,
                                                      String targetType, String user) throws SQLException, AdminObjectException
  {
    JobCredRecord[] dbJobRecord = null;
    int pos = 0;

    JobCredRecord hostCreds = getDbHostOverrideCredentials(pageInfo, targetName,
                                                    targetType, user);
    JobCredRecord dbCreds = getDbOverrideCredentials(pageInfo, targetName,
                                                  targetType, user);
    
    int numOverrides = 0;
    if(hostCreds != null)
      numOverrides++;
    
    if(dbCreds != null)
      numOverrides++;

    if(numOverrides > 0)
    {
      dbJobRecord = new JobCredRecord[numOverrides];

      
      if(hostCreds != null)
      {
        dbJobRecord[pos++]= hostCreds;
      }

      if(dbCreds != null)
      {
        dbJobRecord[pos++]= dbCreds;
      }

    }

    return dbJobRecord;
    
  }
  
  /**
   * Chooses the credential set from the role. Any role other than SYSDBA, in any case, uses
   * DBCredsNormal with the username, password and role columns; SYSDBA uses DBCredsSYSDBA with the
   * privileged columns. Returns null when the values match the preferred set.
   */
  private JobCredRecord getDbOverrideCredentials(PageInfo pageInfo, String targetName,
                                                 String targetType, String user) throws SQLException, AdminObjectException
  {
    JobCredRecord jobCredRecord = null;
    String dbuser = getTargetUserName();
    String dbpass = getTargetPassword();
    String dbrole = getTargetRole();

    if (targetType == null || targetType.equals(""))
    {
      targetType = "oracle_database";
    }

    String setName = "DBCredsNormal";
    String[] setColumnNames = new String[3];
    // Example: a role of "sysdba" upper-cases to "SYSDBA" and selects DBCredsSYSDBA. A null role
    // or "normal" selects DBCredsNormal.
    if (dbrole == null || !dbrole.toUpperCase().equals("SYSDBA"))
    {
      setColumnNames[0] = "username";
      setColumnNames[1] = "password";
      setColumnNames[2] = DB_CREDS_NORMAL_ROLE;
    }
    else
    {
      setName = "DBCredsSYSDBA";
      setColumnNames[0] = DB_CREDS_PRIV_USER;
      setColumnNames[1] = DB_CREDS_PRIV_PASS;
      setColumnNames[2] = DB_CREDS_PRIV_ROLE;
    }
    String[] values = new String[3];
    values[0] = dbuser;
    values[1] = dbpass;
    // The role value is stored upper-cased, and a null role becomes an empty string, so the match
    // and the override record both see a normalized value.
    if (dbrole != null)
      values[2] = dbrole.toUpperCase();
    else
      values[2] = "";

    if (!matchesPreferredCreds(pageInfo, targetName, targetType, setName, user, values))
    {
      CredRowRecord [] rowRecord = new CredRowRecord[3];
      rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
      rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);
      rowRecord[2] = new CredRowRecord(setColumnNames[2], values[2]);
  
      jobCredRecord = new JobCredRecord(targetName, targetType,user, setName,rowRecord);
    }
    return jobCredRecord;
  }

  /**
   * Joins the statements, with the exit-on-error directive first, each on its own line. For
   * example, ["select 1 from dual"] gives "\nWHENEVER SQLERROR EXIT FAILURE;\nselect 1 from
   * dual;".
   */
  private String generateSQL()
  {
	StringBuffer sqlScript = new StringBuffer();
	
    Vector sqlList = getExitOnErrorSQLsList(getSqlList());

    Iterator iter = sqlList.iterator();
    
    while(iter.hasNext())
    {
      String sql = (String)iter.next();
      sqlScript.append("\n" +  sql);
      
      // A semicolon is added only when the trimmed statement lacks one, so "select 1;  " keeps its
      // single terminator.
      if (sql != null && !sql.trim().endsWith(";"))
      {
        sqlScript.append(";"); 
      }
    }
    
    return sqlScript.toString();
  }
    
  /**
   * Returns 1 parameter, or 4 when the role is non-empty and not exactly "normal". Any such role,
   * not only SYSDBA, gets the DBCredsSYSDBA set name and privileged columns. Here the script value
   * is empty; submitJob builds its own array with the real script.
   */
  public Parameter[] getJobParameters()
  {
    int param_count = 1;
    String dbrole = getTargetRole();
    if (dbrole != null && !dbrole.equals("") && !dbrole.equals("normal")) {
      param_count = 4;
    }
    
    Parameter[] params = new Parameter[param_count];
    
    String test_sql = "";
    params[0] = new Parameter("sql_script", test_sql);
  if (param_count == 4) 
  {
   // Example: a role of "SYSDBA" gives the suffix "as SYSDBA".
   String role ="as " + dbrole;
   params[1] = new Parameter("db_role_suffix", role);
   params[2] = new Parameter("credential_set_name", "DBCredsSYSDBA");
   String[] cred_columns = {DB_CREDS_PRIV_USER,
                             DB_CREDS_PRIV_PASS,
                             DB_CREDS_PRIV_ROLE};
   params[3] = new Parameter("credential_columns", cred_columns);
 }    
    return params;
  }      
  
  /**
   * Any failure from the connection service becomes an AdminObjectException with a fixed message.
   * The cast requires the service's connection to be an EMConnection, which is returned as an
   * OracleConnection; the caller must close it.
   */
  protected OracleConnection getRepositoryConnection(PageInfo pageInfo)
  throws AdminObjectException
  {
    ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
    EMConnection conn = null;
    try
    {
      conn = (EMConnection)connSrv.getConnection(pageInfo.getServletRequest());
    }
    catch (Exception e)
    {
      throw new AdminObjectException("Cannot get a repository connection");
    }
    return conn;
  }
  
  /**
   * Each error is keyed by the page property it concerns, for example "secretHostPassword" for a
   * missing host password. Messages come from the SchemaMsg bundle in the current locale.
   */
  public void validateScheduleOptions(Hashtable errors){
    ResourceBundle rb = ResourceBundle.getBundle(SchemaMsg.class.getName(), getLocale());
    if(getJobName() == null || getJobName().equals("")){
      errors.put("jobName", rb.getString("MSG_NO_JOB_NAME"));
    }
    if(getHostUserName() == null || getHostUserName().equals("")){
      errors.put("hostUserName", rb.getString("MSG_NO_HOST_USER_NAME"));
    }
    if(getHostPassword() == null || getHostPassword().equals("")){
      errors.put("secretHostPassword", rb.getString("MSG_NO_HOST_PASSWORD"));  
    }
    if(getTargetUserName() == null || getTargetUserName().equals("")){
      errors.put("targetUserName", rb.getString("MSG_NO_TARGET_USER_NAME"));
    }
    if(getTargetPassword() == null || getTargetPassword().equals("")){
      errors.put("secretTargetPassword", rb.getString("MSG_NO_TARGET_PASSWORD"));
    } 
  }
  
  /**
   * Reads the target name and type from the "target" and "type" request parameters. Of the three
   * strings the verification returns, only the third, the error message, decides the result: if it
   * is non-empty, it is stored under the localized HOST_CRED_HDR key and false is returned.
   */
  public boolean hostCredentialVerified(PageInfo pageInfo, Hashtable errors) throws AdminObjectException{
    Connection repConn = getRepositoryConnection(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");
    String username = getHostUserName();
    String password = getHostPassword();
    ArrayList params = new ArrayList();    
    params = DBVerify.verifyCredentials(repConn, username, password, 
                       targetName, targetType, getLocale());
    
    String exitVal=(String)params.get(0), severity = (String) params.get(1), errMsg = (String) params.get(2);
    
    JDBCUtil.close(repConn); 
    if(errMsg.length() != 0){
      ResourceBundle rb = ResourceBundle.getBundle(SchemaMsg.class.getName(), getLocale());
      errors.put(rb.getString("HOST_CRED_HDR"), errMsg);      
      return false;
    }else{
      return true;
    }
  }
  
  /**
   * Returns an empty table when the job is scheduled and fills in the job and execution ids.
   * Returns titleText and mainText entries when the script is too long. Target name and type come
   * from the "target" and "type" request parameters, and the override credentials are matched
   * against the logged-in user's preferred sets.
   */
  public Hashtable submitJob(PageInfo pageInfo, ScheduleBean schedBean) throws SQLException, AdminObjectException 
  {
    Hashtable errors = new Hashtable();
    boolean success = true;
    ServletContext cxt = pageInfo.getServletContext();
    OracleConnection repConn = null;
    ConfigManager confMgr = ConfigManager.getInstance(cxt);
    HttpServletRequest request = pageInfo.getServletRequest();
    String task_name = getJobName();
    String targetName = request.getParameter("target");
    String username, password;
    String targetType = request.getParameter("type");
    username = getHostUserName();
    password = getHostPassword();
    String dbuser = getTargetUserName();
    String dbpass = getTargetPassword();
    String dbrole = getTargetRole();
    final String user=LoginUtil.getUserName(request);
    
    try {
      // The driver class is loaded before any connection is opened; failure becomes an
      // AdminObjectException.
      Class.forName("oracle.jdbc.OracleDriver");
    } catch (ClassNotFoundException e) {
      throw new AdminObjectException("Cannot load the JDBC driver");
    }  
    
    
    repConn = getRepositoryConnection(pageInfo); 
    try {
    // Auto-commit is turned off so scheduling is one transaction, committed only after scheduleJob
    // returns.
    repConn.setAutoCommit(false);

    Target[] targets = new Target[1];
    targets[0] = new Target(targetName, targetType);

    Parameter[] params = null;
    int param_count = 1;
    // Same rule as in getJobParameters: four parameters for any role that is not empty and not
    // exactly "normal".
    if (dbrole != null && !dbrole.equals("") && !dbrole.equals("normal")) {
          param_count = 4;
    }
    
    params = new Parameter[param_count];
    
    String test_sql = generateSQL();
    if(test_sql != null ){
      String test_sql_trim = test_sql.trim();
      // A script whose last statement ends in END; gets a line with a lone period and a run
      // command, the SQL*Plus way to end and execute a PL/SQL block.
      if(test_sql_trim.endsWith("END;"))
        test_sql = test_sql + "\n.\n run";
    }
    StringBuffer test_sqlStrBuffer = new StringBuffer(test_sql);
    ResourceBundle rb;
    int xmlLength = test_sqlStrBuffer.length();
    // The limit is checked after that suffix is added and counts every character, newlines
    // included; a 4001-character script is rejected. The early return still goes through the
    // finally block, which rolls back and closes.
    if( xmlLength > SQL_SCRIPT_SIZE)
    {
       // Error message is set back to job devision
       errors = new Hashtable();
       rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
       ResourceBundle rbSchm = ResourceBundle.getBundle(SchemaMsg.class.getName(), getLocale());
       errors.put("titleText", rb.getString("SQL_ERROR"));
       errors.put("mainText", rbSchm.getString("SQL_SCRIPT_LENGTH"));
       success = false;
       return errors;
    }

    params[0] = new Parameter("sql_script", test_sql);
    if (param_count == 4) 
    {
      String role ="as " + dbrole;
      params[1] = new Parameter("db_role_suffix", role);
      params[2] = new Parameter("credential_set_name", "DBCredsSYSDBA");
      String[] cred_columns = {DB_CREDS_PRIV_USER,
                                DB_CREDS_PRIV_PASS,
                                DB_CREDS_PRIV_ROLE};
      params[3] = new Parameter("credential_columns", cred_columns);
    }

    String submitTask = getJobName();
    String jobDescription = getJobDescription();

    ScheduleData schData = new ScheduleData( schedBean );
    Schedule schedule = schData.getSchedule();
    
    JobCredRecord[] overridenCreds = getDBJobOverrideCredentials(pageInfo, targetName,
                                                      targetType, user);

    // The scheduler's job type is the fixed "SQLScript", whatever getJobType returns. The first
    // returned element is the job id and the second is the execution id.
    String[] id =
      JobManager.instance().scheduleJob(repConn, submitTask,
                                        "SQLScript", jobDescription,
                                        targets, params, schedule, overridenCreds);
    setJobId(id[0]);
    setExecId(id[1]);
    
    // The commit comes before the finally block's forced rollback, so that rollback discards work
    // only on paths that end in an exception.
    repConn.commit();
    return errors;
    } finally {
      JDBCUtil.forceTransactionRollback(repConn);
      JDBCUtil.close(repConn);
    }

  }    
   /**
    * Returns the same Vector when the directive is already present. Otherwise it returns a new
    * Vector with the directive at index 0, followed by each statement in its original order,
    * shifted by one.
    */
   public Vector getExitOnErrorSQLsList(Vector createSQLs)
   {
       int sqlVecSize = createSQLs.size();
       Vector exitCreateSQLs = new Vector();
       
       //Check if error command exists in the sql list
       if ( createSQLs.contains(EXIT_ON_ERROR_SQL) )
       {
	  return createSQLs;
         
       }
       exitCreateSQLs.add(0, EXIT_ON_ERROR_SQL);
       for (int i = 0; i < sqlVecSize; i++)
       {
          exitCreateSQLs.add(i+1, createSQLs.get(i));
       }

       return exitCreateSQLs;
   }
}
