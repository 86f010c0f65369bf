/*
 * Backs a multi-page wizard that moves one tablespace occupant into another tablespace by
 * scheduling a database job. A caller supplies the occupant's attributes, target identity and
 * source tablespace. The destination page is then checked against a list of tablespace rows and
 * the schema's quota. The schedule page generates a default job name, sets up the schedule,
 * validates host and database credentials and checks that the job name is unique. After that,
 * submitJob schedules a job that runs the occupant's move procedure with SYSDBA credentials and
 * records the returned job ids for the summary URL. The credential bean is created lazily and
 * shared by the credential getters, validation and submission, so getDBComboCredsBean must run
 * before any of them.
 */
package oracle.sysman.emo.adm.storage.tablespace;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.conn.DBMetaConnection;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.DBVerifyMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.creds.DBComboCredsBean;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

// Bean to support the Move Occupant multi-page wizard form
public class TSOccupantMoveBean {  
    
    // The moveable occupant attributes are maintained in OneTSOccupantAttributes
    // object which is a class defined for shuttling a tablespace occupant 
    // across between action subclass (for the occupant) and Move Occupant UI page
    private OneTSOccupantAttributes m_attributes;
    
    /**
     * Starts with empty occupant attributes and a fresh schedule bean, so setAttributes must be
     * called before the occupant getters return real values.
     */
    public TSOccupantMoveBean() {
        m_attributes = new OneTSOccupantAttributes();
        m_scheduleBean = new ScheduleBean();
    }

    /**
     * Stores a clone of the caller's attributes rather than the object itself, and creates its own
     * schedule bean.
     */
    public TSOccupantMoveBean(OneTSOccupantAttributes attribs) {
        m_attributes = (OneTSOccupantAttributes)attribs.clone();
        m_scheduleBean = new ScheduleBean();
    }
    
    /**
     * Replaces the occupant with a clone of the given attributes; source, destination, job fields
     * and credentials are left as they are.
     */
    public void setAttributes(
        OneTSOccupantAttributes attribs) {
        m_attributes = (OneTSOccupantAttributes)attribs.clone();
    }

    public void setTargetName(String s) { m_targetName = s; }
    public void setTargetType(String s) { m_targetType = s; }

    public String getOccupantName() { return m_attributes.m_occupantName; }
    public String getOccupantDescription() { return m_attributes.m_occupantDesc; }
    public String getOccupantSchema() { return m_attributes.m_schemaName; }
    
    /**
     * An occupant counts as movable only when it has a move procedure; submitJob builds its SQL
     * script from that procedure name.
     */
    public boolean getIsMovable() {
        return (m_attributes.m_moveProcedure != null);
    }
    
    public String getSourceTablespace() { return m_sourceTablespace; }
    public void setSourceTablespace(String s) { m_sourceTablespace = s; }
    
    /**
     * The destination is stored in its SQL-prepared form by the setter and converted back for
     * display here; validation and submission both use the stored form.
     */
    public String getDestinationTablespace() 
    { return BeanUtils.prepForDisplay(m_destinationTablespace); }
    public void setDestinationTablespace(String s) 
    { m_destinationTablespace = BeanUtils.prepForSQL(s); }
    
    public double getSpaceUsed() { return m_attributes.m_spaceUsageMB; }
    
    /**
     * Formats the occupant's size in the bean's locale with two to four fraction digits, so in an
     * English locale 12.5 shows as 12.50 and 1.23456 as 1.2346.
     */
    public String getSpaceUsedString()
    {
        NumberFormat _sizeMBNumFormat =
                 DecimalFormat.getInstance(this.getLocale());
        _sizeMBNumFormat.setMaximumFractionDigits(4);
        _sizeMBNumFormat.setMinimumFractionDigits(2);
        return _sizeMBNumFormat.format(m_attributes.m_spaceUsageMB);
    }
    
    /**
     * Returns the locale for the operation.
     */
    private Locale getLocale()
    {
      // Holds the JVM default locale until setLocale is called; only getSpaceUsedString reads it,
      // while validation messages use the request's locale.
      return ts_locale;
    }
    public void setLocale(Locale loc) {
        ts_locale = loc;
    }
    
    public String getJobName() { return BeanUtils.prepForDisplay(m_jobName); }
    public void setJobName(String s) { m_jobName = BeanUtils.prepForSQL(s); }

    public String getJobDescription() { return m_jobDescription; }
    public void setJobDescription(String s) { m_jobDescription = s; }
    
    public ScheduleBean getJobScheduleBean() { return m_scheduleBean; }
    
    private DBComboCredsBean m_dbComboCredsBean = null;

    /**
     * Creates the combined host and database credential bean on first call and returns the same
     * instance afterwards, so pageInfo is only used the first time.
     */
    public DBComboCredsBean getDBComboCredsBean(PageInfo pageInfo)
    {

      // The credential getters below read m_dbComboCredsBean directly, so this method has to run
      // once before they are called.
      if(m_dbComboCredsBean == null)
      {
        HttpServletRequest request = pageInfo.getServletRequest();

        ResourceBundle rb = NLSUtil.getBundle(TablespaceMsg.class.getName(),
                                              request);

        m_dbComboCredsBean = new DBComboCredsBean(pageInfo, m_targetName, m_targetType);

        // Blank user name and password are set before loadCreds so that any saved SYSDBA
        // credential set can fill them in; the role choice is then locked because the job always
        // connects as SYSDBA.
        m_dbComboCredsBean.setDefaultCredSet("DBCredsSYSDBA");
        m_dbComboCredsBean.setUserName("");
        m_dbComboCredsBean.setSecretPassword("");
        m_dbComboCredsBean.setCredSet("DBCredsSYSDBA");
        m_dbComboCredsBean.loadCreds(pageInfo);
        m_dbComboCredsBean.setRoleDisabled(true);

        m_dbComboCredsBean.setConnectMsg(rb.getString("DB_CREDENTIALS_INSTRUCTION"));

      }
     
      return m_dbComboCredsBean;
    }
    // Credential information for accessing host
    public String getHostUserName() { return m_dbComboCredsBean.getHostUserName(); }
    /**
     * These four getters pass straight through to the lazily created credential bean; the values
     * feed both schedule-page validation and the job parameters.
     */
    public String getHostPassword() { return m_dbComboCredsBean.getHostPassword(); }
    public String getDbUserName() { return m_dbComboCredsBean.getUserName(); }
    public String getDbPassword() { return m_dbComboCredsBean.getPassword(); }

    // Validate destination tablespace selection
	public void validateDestinationPage(Hashtable errors,
                                        PageInfo pageInfo,
                                        TSSelectTbspcUIDS     TSds,
                                        EMConnection targetConnection) {
        // Messages come from the tablespace bundle for the request's locale, and every destination
        // error goes under the single key destinationTablespace, so a later put replaces an
        // earlier one.
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(TablespaceMsg.class.getName(),
                                              request);
        // When errors is null a local table is used, so a caller only receives the messages by
        // passing a table of its own.
        if (errors == null)
            errors = new Hashtable();
        // destination tablespace cannot be empty
        if (m_destinationTablespace == null || m_destinationTablespace.trim().equals("")) {
            // The checks run in order: empty, same as source (ignoring case), SYSTEM, then the
            // row-based checks; only the first of these that matches records a message.
            errors.put("destinationTablespace", rb.getString("ERROR_DEST_TABLESPACE_NONE"));
        }
        else {
          // destination cannot be same as source
          if (m_destinationTablespace.equalsIgnoreCase(m_sourceTablespace)) {
            MessageFormat mf =
              new MessageFormat(rb.getString("ERROR_DEST_TABLESPACE_SAME"));
            Object[] args = { m_sourceTablespace} ;
            errors.put("destinationTablespace", mf.format(args));
          }
          // destination cannot be system
          else if (m_destinationTablespace.equalsIgnoreCase("system")) {
            errors.put("destinationTablespace", rb.getString("ERROR_DEST_TABLESPACE_SYSTEM"));
          }
          // Perform further checks based on info from TSSelectTbspcUIDS data
          else if (TSds != null) {
              // bDestinationError is set only by the space and not-found checks, and it decides
              // whether the quota query runs; temporary, undo and number-format errors still let
              // the quota check run.
              boolean bDestinationError = false;
              boolean bFound = false;
              // Check for destination being found in selected keys
              for (int i=0; i < TSds.getRowCount(); i++) {
                  // compare this table space to dest
                  if (m_destinationTablespace.equalsIgnoreCase((String)TSds.getDataAt(i, 0))) {
                      bFound = true;
                      // Check for in-sufficient space in destination
                      boolean bTemp = ((String)TSds.getDataAt(i, 1)).equals("TEMPORARY");
                      boolean bUndo = ((String)TSds.getDataAt(i, 1)).equals("UNDO");
                      String autoextend = (String)TSds.getDataAt(i, 3);
                      String sizeMB = (String)TSds.getDataAt(i, 4);
                      String usedMB = (String)TSds.getDataAt(i, 5);
                      if (bTemp) {
                          errors.put("destinationTablespace", rb.getString("ERROR_DEST_TABLESPACE_TEMP"));
                      }
                      else if (bUndo) {
                          errors.put("destinationTablespace", rb.getString("ERROR_DEST_TABLESPACE_UNDO"));
                      }
                      else
                      {
                          // The autoextend column holds localized text, so it is compared with the
                          // NO string from the object message bundle in the request locale rather
                          // than with a literal.
                          ResourceBundle dbRb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), 
                                                                        request.getLocale());
                          // Free space is checked only when the tablespace cannot autoextend,
                          // since a growing tablespace is not limited by its current size.
                          if (autoextend.equals(dbRb.getString("NO"))) {
                              try {
                                  // Float.valueOf does not use the locale; for example, size "100"
                                  // and used "80" give 20 MB free, and a 25 MB occupant then fails
                                  // the check.
                                  float freeSpace = Float.valueOf(sizeMB).floatValue() -
                                                    Float.valueOf(usedMB).floatValue();
                                  NumberFormat nfmt = DecimalFormat.getInstance(request.getLocale());
                                  nfmt.setMaximumFractionDigits(2);
                                  nfmt.setMinimumFractionDigits(2);
                              
                                  // The message receives six arguments, including the destination
                                  // and description twice, with the free and needed sizes
                                  // formatted to exactly two decimals in the request locale.
                                  if (freeSpace < getSpaceUsed()) {
                                      MessageFormat mf =
                                          new MessageFormat(rb.getString("ERROR_DEST_TABLESPACE_SPACE"));
                                      Object[] args = {
                                          m_destinationTablespace,
                                          getOccupantDescription(),
                                          m_destinationTablespace, nfmt.format(freeSpace),
                                          getOccupantDescription(), nfmt.format(getSpaceUsed())} ;
                                  
                                      errors.put("destinationTablespace", mf.format(args));
                                      bDestinationError = true;
                                  }
                              }
                              catch (java.lang.NumberFormatException nfe) {
                                  // A size or used value that is not a plain number stores the
                                  // parser's message as the destination error.
                                  errors.put("destinationTablespace", nfe.getMessage());
                              }
                          }
                      }  
                      // Only the first row whose name matches, ignoring case, is examined.
                      break;
                  }
              }
              // The destination is checked against selected keys so if not found in
              // that list, then it should be invalid.
              if (bFound == false) {
                  // The destination must appear among the supplied rows; when no row matches, the
                  // tablespace is reported as invalid and the quota check is skipped.
                  MessageFormat mf =
                  new MessageFormat(rb.getString("ERROR_DEST_TABLESPACE_INVALID"));
                  Object[] args = { m_destinationTablespace } ;
                  errors.put("destinationTablespace", mf.format(args));
                  bDestinationError = true;
              }
              if (!bDestinationError) {
                  // Check to ensure that the schema owner of the occupant has sufficient
                  // quota in the destination tablespace
                  float quotaRemaining = getQuotaRemainingMB(m_destinationTablespace,
                                                             getOccupantSchema(),
                                                             targetConnection);
                  // A return of -1 means unlimited or undetermined and skips this check; otherwise
                  // the remaining quota in MB must cover the occupant's size.
                  if ((quotaRemaining != -1) && (quotaRemaining < getSpaceUsed())) {
                    // Both values are rounded half-up to two decimals for the message, so a
                    // remaining quota of 0.5 MB appears as 0.50.
                    BigDecimal bdNeeded = new BigDecimal(getSpaceUsed());
                    BigDecimal bdQuota = new BigDecimal((double)quotaRemaining);
                    MessageFormat mf;
                    mf = new MessageFormat(rb.getString("ERROR_DEST_TABLESPACE_QUOTA"));
                    Object[] args = { getOccupantSchema(),
                                      m_destinationTablespace, getOccupantDescription(),
                                      getOccupantSchema(), bdQuota.setScale(2, BigDecimal.ROUND_HALF_UP),
                                      getOccupantDescription(), bdNeeded.setScale(2, BigDecimal.ROUND_HALF_UP) };
                    errors.put("destinationTablespace", mf.format(args));
                  }   
              }
          }
        }
    }
    
    // Retrieve MB amount of space allowed in tablespace for schema. Return -1 
    // if the quota is unlimited
    private float getQuotaRemainingMB(String tablespaceName, String schemaName,
                                      EMConnection targetConnection) {
        // Answers -1 for no limit, or otherwise the remaining quota, which is converted to MB only
        // when positive, so exhausted or exceeded quotas come back unconverted as zero or negative
        // byte counts.
        PreparedStatement stmt = null;
        ResultSet result = null;
        float quotaRemaining = 0;
        try { 
            // If the schema has the RESOURCE role or UNLIMITED TABLESPACE,
            // then assume that the quota is sufficient
            stmt =
             targetConnection.prepareStatement("SELECT count(*) from dba_role_privs where grantee = ? and granted_role = 'RESOURCE' "
                                               + "UNION SELECT count(*) from sys.dba_sys_privs where grantee = ? and privilege = 'UNLIMITED TABLESPACE'");
            // Both placeholders take the schema name; because of the UNION the result has one row
            // when both counts are equal (for example a single 0) and two rows otherwise, and any
            // positive count means no quota limit applies.
            stmt.setString(1, schemaName);
            stmt.setString(2, schemaName);
            result = stmt.executeQuery();
            while (result.next()) {
              int count = result.getInt(1);
              if (count > 0) {
                quotaRemaining = -1;
                break;
              }
            }
            // no un-limited tablespace, so read quota
            if (quotaRemaining != -1) {
                  // Close previous statement and result
                  JDBCUtil.close(stmt, result);
                  // The first statement is closed before the second query reuses the same
                  // variables, so the finally block only has to close the most recent pair.
                  stmt = null;
                  result = null;
                  // Query user (schema) quota information
                  stmt =
                   targetConnection.prepareStatement("SELECT bytes, max_bytes from dba_ts_quotas "
                                                     + "where tablespace_name = ? and username = ?");
                  stmt.setString(1, tablespaceName);
                  stmt.setString(2, schemaName);
                  result = stmt.executeQuery();
                  // Only the first quota row is read; when the schema has no quota row for the
                  // tablespace, the value stays 0 and any non-zero occupant then fails the
                  // caller's quota check.
                  while (result.next()) {
                      long bytes = result.getLong(1);
                      long maxBytes = result.getLong(2);
                      // -1 means un-limited
                      if (maxBytes == -1)
                          quotaRemaining = -1;
                      else {
                          // For example, a max of 104857600 bytes with 52428800 used leaves
                          // 52428800 bytes, which the division turns into 50 MB.
                          quotaRemaining = maxBytes - bytes;
                          // Convert bytes to megabytes
                          if (quotaRemaining > 0) {
                            // The division is done in float, so fractional megabytes are kept
                            // instead of truncated.
                            quotaRemaining = quotaRemaining / 1024 / 1024;
                          }
                      }
                      break;
                  }
            } 
        } catch (SQLException sqle) {
            // quota could not be determined, so treat it as unlimited
            quotaRemaining = -1;
        } finally { 
            // close statement and result
            JDBCUtil.close(stmt, result);
        }
        // Any SQLException during either query leads to -1, which makes the caller skip the quota
        // check.
        return quotaRemaining;
    }


    // Validate schedule page credentials and job name validation
	public void validateSchedulePage(Hashtable errors,
                                     PageInfo pageInfo,
                                     EMConnection repConn,
                                     DBMetaConnection metaConn) {
        // Checks run in stages: required fields, host credentials through DBVerify, a live SYSDBA
        // database connection, and then saving the credentials and checking that the job name is
        // unique; each credential stage runs only when the earlier ones passed.
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(TablespaceMsg.class.getName(),
                                              request);
        // As with the destination page, a null table is replaced by a local one whose messages the
        // caller cannot see.
        if (errors == null)
            errors = new Hashtable();

        // verify that job name is not blank
        if (getJobName().trim().equals("")) {
            String error = rb.getString("JOB_NAME_ERROR");
            errors.put("jobName", error);
        }

        // verify host credentials for target.
        boolean validCreds = true;

        // Each missing credential is recorded under its own key and also set on the credential
        // bean so the form can show it beside the field.
        if ((getHostUserName() == null) || (getHostUserName().equals(""))) {
            String error = rb.getString("HOST_USER_NAME_ERROR");
            errors.put("HostUserName", error);
            getDBComboCredsBean(pageInfo).setHostUserNameError(error);
            validCreds = false;
        }

        if ((getHostPassword() == null) || (getHostPassword().equals(""))) {
            String error = rb.getString("HOST_PASSWORD_ERROR");
            errors.put("HostPassword", error);
            getDBComboCredsBean(pageInfo).setHostPasswordError(error);
            validCreds = false;
        }

        if ((getDbUserName() == null) || (getDbUserName().equals(""))) {
            String error = rb.getString("DB_USER_NAME_ERROR");
            errors.put("DbUserName", error);
            getDBComboCredsBean(pageInfo).setUserNameError(error);
            validCreds = false;
        }

        if ((getDbPassword() == null) || (getDbPassword().equals(""))) {
            String error = rb.getString("DB_PASSWORD_ERROR");
            errors.put("DbPassword", error);
            getDBComboCredsBean(pageInfo).setPasswordError(error);
            validCreds = false;
        }

        // host credentials check
        if (validCreds) {
            ArrayList params = null;

            // The returned list holds the expected value, a severity code and an error message;
            // only the message is used, and an empty message means the host login succeeded.
            params =
                            DBVerify.verifyCredentials(repConn, getHostUserName(),
                                                      getHostPassword(), m_targetName, m_targetType,
                                                       request.getLocale());

            // Param values:
            // 0 ==> Expected Value
            // 1 ==> Severity Code
            // 2 ==> Error Message
            String exitVal = (String)params.get(0);
            String severity = (String)params.get(1);
            String errMsg = (String)params.get(2);
            if (errMsg.length() != 0) {
                // A bad-password message, matched as text in the request locale, is replaced by
                // the tablespace bundle's own wording; any other message is shown as returned.
                if (errMsg.equals(ResourceBundle.getBundle(DBVerifyMsg.class.getName(), request.getLocale()).getString("ERR_BADPASSWORD")))
                {
                    String error = rb.getString("INCORRECT_PASSWORD_ERROR");
                    errors.put("HostPassword", error);
                    getDBComboCredsBean(pageInfo).setHostPasswordError(error);
                }
                else {
                    String error = errMsg;
                    errors.put("HostPassword", error);
                    getDBComboCredsBean(pageInfo).setHostPasswordError(error);
                }
                validCreds = false;
            }
        }

        // DB credentials check
        if (validCreds) {
                    // The database login is tested by opening and closing a real connection as
                    // SYSDBA, built from the target's repository properties.
                    try {

                        DBMetaConnection tempMetaConn = new DBMetaConnection(metaConn.getTargetName(), metaConn.getTargetType());
                        tempMetaConn.setUsername(getDbUserName());
                        tempMetaConn.setPassword(getDbPassword());
                        // A separate meta connection is built from the target's name and type so
                        // that the given connection is not changed.
                        tempMetaConn.setRole("SYSDBA");

                        // Look up the target's host, port and SID
                        PreparedStatement stmt = null;
                        ResultSet result = null;
                        String host="";
                        String port="";
                        String sid="";
                        try{
                            // Reads the MachineName, Port and SID properties of the target from
                            // the repository; any property not returned stays an empty string.
                            stmt = repConn.prepareStatement("select prop.property_name, prop.property_value from mgmt_target_properties prop, mgmt_targets tgt where  tgt.target_name = ? and tgt.target_type = ? and  "
                                                                    + "tgt.target_guid = prop.target_guid and  prop.property_name in ('MachineName','Port','SID') ");
                            stmt.setString(1, m_targetName);
                            stmt.setString(2, m_targetType);
                            result= stmt.executeQuery();

                            // The property loop ignores names other than these three, and an
                            // SQLException here is swallowed, so the connection attempt still runs
                            // with whatever values were found.
                            while (result.next()) {
                                String prop = result.getString(1);
                                if(prop.equals("MachineName"))
                                    host = result.getString(2);
                                else if(prop.equals("Port"))
                                    port = result.getString(2);
                                else if(prop.equals("SID"))
                                    sid = result.getString(2);
                            }

                        }
                        catch(SQLException sqle){

                        }
                        finally{
                            JDBCUtil.close(stmt, result);

                        }

                        tempMetaConn.addAddressList(host, port, sid);
                        // Opening the connection is the test; it is closed right away, and an
                        // SQLException from either step becomes DB_CREDENTIALS_ERROR.
                        tempMetaConn.getDBConnection().close();

                    }
                    catch (SQLException sqle) {
                        // A failed database login is reported under the DbPassword key and on the
                        // credential bean's password field.
                        String error = rb.getString("DB_CREDENTIALS_ERROR");
                        errors.put("DbPassword", error);
                        getDBComboCredsBean(pageInfo).setPasswordError(error);
                        validCreds = false;
                    }
        }

        // Credentials are saved only after every credential check has passed; the uniqueness check
        // below runs after saving and does not affect it.
        if (!validCreds)
            return;
        // save credentials
        m_dbComboCredsBean.saveCreds(pageInfo);

        try {
            // Validate job name is unique
            if ((getJobName() != null) && !getJobName().trim().equals("")) {
                // A non-unique name is recorded under jobName, and an SQLException during the
                // check leaves the errors unchanged.
                if (!isJobNameUnique(repConn, getJobName())) {
                    ResourceBundle dbRb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), 
                                    request.getLocale());
                    String error;
                
                    error = dbRb.getString("JOB_NAME_NOT_UNIQUE_ERROR");
                    errors.put("jobName", error);
                }
            }
        } catch (SQLException sqle) {
            
        }
    }
    
    /**
     * getJobSummary() returns job summary page URL given
     * a valid execution ID
     *
     **/
    public String getJobSummary() {
        // Builds the job results URL from the execution id, for example execId=ABC; before a job
        // is submitted the id is empty.
        return "/console/jobs/results$ctxType=ctxSummary$execId=" + getExecId();
    }
  
    /** returns execution ID from job id array
    **/
    public String getExecId() {
        // The scheduler returns an id array whose second element is the execution id; a missing or
        // shorter array gives an empty string.
        if (m_jobId == null || m_jobId.length < 2) {
          return "";
        } else {
          return m_jobId[1];
        }
    }    

    // Submit move job
    public void submitJob(PageInfo pageInfo, EMConnection repConn) throws SQLException {
        // Builds one target and six job parameters, schedules a MoveOccupant job from the schedule
        // bean, and stores the returned ids for getExecId.
        HttpServletRequest request = pageInfo.getServletRequest();
        // Auto-commit is turned off so that the scheduling work is committed only after
        // scheduleJob returns.
        repConn.setAutoCommit(false);
        String submitTask = m_jobName;
        Target[] targets = new Target[1];
        targets[0] = new Target(m_targetName, m_targetType);
        Parameter[] params = new Parameter[6];
        
        String moveProc = m_attributes.m_moveProcedure;
        if (moveProc == null) moveProc = "";
        // For example, procedure pkg.move and destination USERS give the script execute
        // pkg.move('USERS'); and a missing procedure leaves only execute before the parenthesis.
        String test_sql = "execute " + moveProc + "('" + m_destinationTablespace + "');";
        params[0] = new Parameter("sql_script", test_sql);
        params[1] = new Parameter("host_username", 
                                   m_dbComboCredsBean.getHostUserName());
        params[2] = new Parameter("host_password", 
                                  m_dbComboCredsBean.getHostPassword());
        params[3] = new Parameter("db_username", 
                                  m_dbComboCredsBean.getUserName());
        params[4] = new Parameter("db_password", 
                                  m_dbComboCredsBean.getPassword());
        // The database parameters always carry the as SYSDBA role suffix, which matches the role
        // fixed on the credential bean.
        params[5] = new Parameter("db_role_suffix", "as SYSDBA");
        try {
            ScheduleData schData = new ScheduleData(m_scheduleBean);
            Schedule schedule = schData.getSchedule();
            // The job name doubles as the submitted task name, and the id array it returns is kept
            // only when scheduling does not throw.
            String[] id = JobManager.instance().scheduleJob(repConn, submitTask, "MoveOccupant", m_jobDescription, targets, params, schedule);
            m_jobId = id; // Save job ID array.
            repConn.commit();
        } catch (SQLException s) {
            // SQLExceptions pass through unchanged, and any other failure is wrapped in an
            // SQLException that keeps only the message.
            throw s;
        } catch (Exception e) {
            throw new SQLException(e.getMessage());
        } finally {
            // The finally block rolls back and closes the repository connection on every path, so
            // repConn cannot be used after this call; errors from rollback or close are ignored.
            try {
                if (repConn != null) {

                  // rollback
                  repConn.rollback();
                  // close the connection
                  repConn.close();

                }
            } catch (Exception e) {
            }
        }
    }
    
    /**
     * Guards initializeSchedulePage so that a repeat visit keeps the user's job name and schedule
     * choices.
     */
    boolean m_bSchedulePageInitialized = false;
    

    /**
     * initialize the schedule page.
     **/
    public void initializeSchedulePage(PageInfo pageInfo, EMConnection repConn, 
                                       String dbUserName, String dbPassword) {
        // The first call generates a default job name and sets up the schedule in the request's
        // locale; later calls return at once.
        if (m_bSchedulePageInitialized) return;
        generateNextJobName(pageInfo, repConn);
        HttpServletRequest request = pageInfo.getServletRequest();
        m_scheduleBean.setLocale(request.getLocale());
        m_scheduleBean.setUseLocaleDateFormat(true);
        // Sets up the schedule with the literal options now, oneTimeOnly and indefinite, then
        // applies five-minute accuracy and shows the time zone in the start date.
        m_scheduleBean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 
                            0, 0, true);
        m_scheduleBean.set5MinuteAccuracy();
        m_scheduleBean.setShowTimeZoneInStartDate(true);
        m_bSchedulePageInitialized = true;
    }
    
    /**
     * Keeps the generated name so the sequence is read at most once per bean after a successful
     * query.
     */
    String m_generatedJobName = "";
    /**
     * Generate next default job name from the next value of the job
     * database sequence, and use it if no job name is set.
     **/
    public void generateNextJobName(PageInfo pageInfo, EMConnection repConn) {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        int nextID = -1;
        String jobType = "MOVE";
        // The sequence is queried only while no name has been generated; a failed query leaves the
        // name empty, so the next call tries again.
        if (m_generatedJobName == null || m_generatedJobName.trim().equals("")) {
            try {
                stmt = repConn.prepareStatement("select db_job_sequence.nextval from dual");  
                rs = stmt.executeQuery();
                if (rs.next()) {
                    nextID = rs.getInt(1);
                    // The name is MOVE, the occupant name and the sequence value joined by
                    // underscores, for example MOVE_EMP_42.
                    m_generatedJobName = jobType + "_" + getOccupantName()
                                           + "_" + nextID;
                }
            } catch (SQLException sqle) {
            
            } finally {
                JDBCUtil.close(stmt, rs);
            }
        
        }
        // A job name the user already set is kept; otherwise the generated name, possibly empty,
        // is stored through setJobName.
        if (getJobName() == null || getJobName().trim().equals("")) {
            setJobName(m_generatedJobName);
        }
    }

    /**
     * Returns true if the specified job name is unique.
     * @param   jobName  Name of job
     **/
    public boolean isJobNameUnique(EMConnection repConn, String jobName) 
      throws SQLException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // Compares upper-cased repository names with the upper-cased argument, so move_emp_42 and
        // MOVE_EMP_42 count as the same name.
        String sql = "SELECT count(*) FROM mgmt_job WHERE " +
                       "upper(job_name) = ?";

        try {
            stmt = repConn.prepareStatement(sql);
            // job names are compared case-insensitively
            stmt.setString(1, jobName == null ? null : jobName.toUpperCase());
            // The count query returns one row; a count of zero means unique, and any other count
            // reaches the false return below.
            rs = stmt.executeQuery();
            while (rs.next()) {
                int count = rs.getInt(1);
                if (count == 0)
                    return true;
            }
        } catch (SQLException s) {
            throw s;
        } finally {
            JDBCUtil.close(stmt, rs);
        }
        // Reached when the count is non-zero or no row came back; SQL errors are rethrown to the
        // caller after the statement is closed.
        return false;
    }
    
    /**
     * The string fields start empty rather than null, so the checks on destination and job name
     * work before any setter is called.
     */
    private String m_sourceTablespace = "";
    private String m_destinationTablespace = "";
    private String m_jobName = "";
    private String m_jobDescription = "";
    /**
     * Created in each constructor and handed out by getJobScheduleBean so the page can bind to it;
     * submitJob turns it into a Schedule.
     */
    private ScheduleBean m_scheduleBean;
    private String m_targetName = "";
    private String m_targetType = "";
    /**
     * Used only for formatting the space figure; it defaults to the JVM locale.
     */
    private Locale ts_locale = Locale.getDefault();
    /**
     * Set by submitJob from the scheduler's result; index 1 holds the execution id read by
     * getExecId.
     */
    String[] m_jobId = null;
}
