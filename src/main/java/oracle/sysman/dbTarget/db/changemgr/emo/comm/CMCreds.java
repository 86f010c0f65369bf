package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.job.ChangeMgrJob;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * This class encapsulates credential information for the change management
 * job.
 */
public class CMCreds
{
  // key for the CMCreds bean
  public static final String s_beanKey = "cmCredsBean";
  /**
   * Each side starts as a NORMAL-level override until initialization decides otherwise from the
   * repository or a connection.
   */
  private String m_firstCredChoice = "OVERRIDE";
  private String m_firstCredLevel = "NORMAL";
  private String m_firstDbUsername = null;
  private String m_firstDbPassword = null;
  private String m_firstDbRole = null;
  private String m_firstTargetName = null;
  private String m_firstTargetType = "oracle_database";
  // cached source connection
  private Connection m_firstSrcConnection = null;
  private String m_secondCredChoice = "OVERRIDE";
  private String m_secondCredLevel = "NORMAL";
  private String m_secondDbUsername = null;
  private String m_secondDbPassword = null;
  private String m_secondDbRole = null;
  private String m_secondTargetName = null;
  private String m_secondTargetType = "oracle_database";
  /**
   * Both sides start in use, and the initializers narrow them.
   */
  private boolean m_isFirstDatabase = true;
  private boolean m_isSecondDatabase = true;
  private String m_emUser = null;
  private String m_jobId = null;
  /**
   * BASELINES makes the first side the only side; see useFirst.
   */
  private SpecType m_specType = SpecType.BASELINES;
  private HttpServletRequest m_request;
  private ServletContext m_context;
  
  
  
  // column alias for the credential set name
  static final String PARAM_CREDENTIAL_SET_NAME = "credential_set_name";
  private static final String CRED_CHOICE_KEY;
  private static final String CRED_LEVEL_KEY;
  // column names of the SYSDBA credential set
  private static final String DB_CREDS_PRIV_USER;
  private static final String DB_CREDS_PRIV_PASS;
  private static final String DB_CREDS_PRIV_ROLE;

  private static final String s_getReCaptureCredsJobId = "select job_id, source_id, source_name, baseline_owner from mgmt_cm_baselines where baseline_guid = hextoraw(?)";
  private static final String s_getRepeatCompCredsJobId = "select job_id, left_id as first_id, right_id as second_id from mgmt_cm_comparisons where comparison_guid = hextoraw(?)";
  private static final String s_getRepeatSynchCredsJobId = "select job_id, source_id as first_id, target_id as second_id from mgmt_cm_synchronizations where synch_guid = hextoraw(?)";
  private static final String s_getReCaptureOverrideCreds = "SELECT j.credential_set_name as credential_set_name, c.credential_set_column as credential_set_column, DECRYPT(c.credential_value) as credential_value FROM MGMT_JOB_CREDENTIALS j, MGMT_CREDENTIALS2 c WHERE j.credential_guid = c.credential_guid AND j.target_guid = HEXTORAW(?) AND c.credential_value IS NOT NULL AND j.job_id = HEXTORAW( ? ) AND j.user_name = ? ";
  private static final String s_getRepeatOverrideCreds = "SELECT j.credential_set_name as credential_set_name, c.credential_set_column as credential_set_column, DECRYPT(c.credential_value) as credential_value FROM MGMT_JOB_CREDENTIALS j, MGMT_CREDENTIALS2 c WHERE j.credential_guid = c.credential_guid AND c.credential_value IS NOT NULL AND j.job_id = HEXTORAW( ? ) AND j.user_name = ? AND j.target_guid = HEXTORAW(?) ";
  private static final String s_getTargetPrefCreds = "SELECT t.target_name, t.target_type FROM MGMT_TARGETS t, MGMT_TARGET_CREDENTIALS c WHERE c.target_guid = t.target_guid AND t.target_name = ? AND t.target_type = ? AND c.credential_set_name = ? AND c.user_name = ?";
  private static final String s_getEnterprisePrefCreds = "SELECT credential_guid FROM MGMT_ENTERPRISE_CREDENTIALS WHERE target_type = ? AND credential_set_name = ? AND user_name = ?";

  /**
   * Constructor - used when you don't know whether you want the first or
   * second database credentials.  For example, when doing a promote or a
   * baseline where you only have one credential set.
   */
  public CMCreds()
  {
  }

  /**
   * Constructor - when you know whether you want the first or second
   * database credentials.  Useful, for example, when you want to
   * get the target name and type and the database side you are talking
   * about is a comparison or synchronization, and not a baseline.
   * @param specType is the spec type (baseline, comparison, synchronizations)
   */
  public CMCreds(SpecType specType)
  {
    // The spec type is fixed at construction; the no-argument form keeps BASELINES.
    m_specType = specType;
  }


  /**
   * Initializes the object from a request and guid for a baseline spec
   *
   * @param request is HttpServletRequest object
   * @param guid is the guid for a baseline spec
   */
  public void initialize(HttpServletRequest request,
                         ServletContext context,
                         String guid)
    throws SQLException
  {
    // A null request or guid returns without touching any field.
    if (request == null || guid == null)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Invalid request or guid.");

      return;
    }

    m_request = request;
    m_context = context;
    
    // The EM user is taken from the login before delegating, so the baseline owner is used only
    // when no user could be found.
    m_emUser = LoginUtil.getUserName(request);
    Connection repConn = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(request, context);

      initialize(repConn, guid);
    }
    catch (SQLException e)
    {
      throw e;
    }
    finally
    {
      // The repository connection is closed here; the delegate closes only its own statements.
      JDBCUtil.close(repConn);
    }
  }


  /**
   * Initializes the object from a connection and baseline spec guid
   *
   * @param repConn repository connection
   * @param guid is the guid for a baseline
   */
  public void initialize(Connection repConn, String guid)
    throws SQLException
  {
      // Null inputs leave every field unchanged.
      if (repConn == null || guid == null)
      {
          if (s_log.isDebugEnabled())
              s_log.debug("Invalid repConn or guid.");
          
          return;
      }
    
    // get target name, type, and job id
    String targetGuid = null;
    String baselineOwner = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    try 
      {
        // Reads the job, source target and owner of the baseline. With no matching row the job id
        // stays null and no credentials are read.
        stmt = repConn.prepareStatement(s_getReCaptureCredsJobId);
        stmt.setString(1, guid);
        result = stmt.executeQuery();
        
        if (result.next()) 
          {
            m_jobId = result.getString("job_id");
            m_firstTargetName = result.getString("source_name");
            targetGuid = result.getString("source_id");
            baselineOwner = result.getString("baseline_owner");
            // m_emUser should be set whenever possible, when repConn methods are calling
            if (m_emUser == null)
                m_emUser = baselineOwner;
          }
        
        // Closed here because stmt and result are reused; the finally block only closes the last
        // pair.
        JDBCUtil.close(stmt, result);
        
        // locate credentials for target using job id
        if (m_jobId != null) 
          {
            // Override values are matched by target guid, job id and EM user, and the query
            // returns them decrypted.
            stmt = repConn.prepareStatement(s_getReCaptureOverrideCreds);
            stmt.setString(1, targetGuid);
            stmt.setString(2, m_jobId);
            stmt.setString(3, m_emUser);
            result = stmt.executeQuery();
            String setColumn = null;
            String value = null;
            while (result.next())
              {
                setColumn = result.getString("credential_set_column");
                value = result.getString("credential_value");
                // Normal-set and SYSDBA-set column names fill the same fields. Roles are
                // uppercased so getCredSetName can compare them against "NORMAL".
                if ("username".equals(setColumn))
                  m_firstDbUsername = value;
                else if ("password".equals(setColumn))
                  m_firstDbPassword = value;
                else if ("role".equals(setColumn))
                  {
                    m_firstDbRole = value;
                    if (m_firstDbRole != null)
                      m_firstDbRole = m_firstDbRole.toUpperCase();
                  }
                else if (DB_CREDS_PRIV_USER.equals(setColumn))
                  m_firstDbUsername = value;
                else if (DB_CREDS_PRIV_PASS.equals(setColumn))
                  m_firstDbPassword = value;
                else if (DB_CREDS_PRIV_ROLE.equals(setColumn))
                  {
                    m_firstDbRole = value;
                    if (m_firstDbRole != null)
                      m_firstDbRole = m_firstDbRole.toUpperCase();
                  }
              }
            // If user, password or role is still missing, the first side falls back to the
            // preferred sets, which also sets its choice and level.
            if ((m_firstDbUsername == null) || (m_firstDbPassword == null) || (m_firstDbRole == null))
              initPrefCreds(repConn, true);
          }
      }
    catch (SQLException e)
      {
        throw e;
      }
    finally 
      {
        JDBCUtil.close(stmt, result);
      }
  }

  /**
   * Initializes the object from a request and guid - will pick up first or second
   * or both credentials (depending on the flags)
   *
   * @param request is HttpServletRequest object
   * @param guid is the guid for a comp/synch spec
   * @param isFirstDatabase, if true it will pick up the first database credential
   * @param firstTargetName, is the name of the first target
   * @param firstTargetType, is the type of the first target
   * @param isSecondDatabase, if true it will pick up the second database credential
   * @param secondTargetName, is the name of the second target
   * @param secondTargetType, is the type of the second target
   */
  public void initialize(HttpServletRequest request,
                         ServletContext context,
                         String guid,
                         boolean isFirstDatabase,
                         String firstTargetName,
                         String firstTargetType,
                         boolean isSecondDatabase,
                         String secondTargetName,
                         String secondTargetType)
    throws SQLException
  {
    if (request == null || guid == null)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Invalid request or guid.");
        
        return;
      }
    
    m_request = request;
    m_context = context;

    m_isFirstDatabase = isFirstDatabase;
    m_isSecondDatabase = isSecondDatabase;
    m_firstTargetName = firstTargetName;
    m_secondTargetName = secondTargetName;
    // A target type is replaced only for a side in use and only when one is given; otherwise the
    // "oracle_database" default stays.
    if (m_isFirstDatabase)
      if (firstTargetType != null) m_firstTargetType = firstTargetType;
    if (m_isSecondDatabase)
      if (secondTargetType != null) m_secondTargetType = secondTargetType;
    
    // get job id
    m_emUser = LoginUtil.getUserName(request);
    Connection repConn = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    String firstTargetId = null;
    String secondTargetId = null;
    try 
      {
        repConn = CMDBUtils.getRepConnection(request, context);

        // m_specType must be COMPARISONS or SYNCHRONIZATIONS, because no query text is chosen for
        // any other type.
        String jobIdSql = null;
        if (SpecType.COMPARISONS.equals(m_specType))
          jobIdSql = s_getRepeatCompCredsJobId;
        else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
          jobIdSql = s_getRepeatSynchCredsJobId;
        stmt = repConn.prepareStatement(jobIdSql);
        stmt.setString(1, guid);
        result = stmt.executeQuery();
        if (result.next()) 
          {
            m_jobId = result.getString("job_id");
            if (m_isFirstDatabase) 
              firstTargetId = result.getString("first_id");
            if (m_isSecondDatabase) 
              secondTargetId = result.getString("second_id");
          }
        JDBCUtil.close(stmt, result);
        // With neither side requested, only the job id is read. The finally block still closes the
        // connection.
        if (!m_isFirstDatabase && !m_isSecondDatabase)
          return;
        if (m_jobId != null) 
          {
            // One statement serves both sides. Parameters 1 and 2 stay bound, and only the target
            // guid in parameter 3 changes between runs.
            stmt = repConn.prepareStatement(s_getRepeatOverrideCreds);
            stmt.setString(1, m_jobId);
            stmt.setString(2, m_emUser);
            
            // extract first database credential (stmt / results are the same for 2 extracts)
            if (m_isFirstDatabase) 
              {
                stmt.setString(3, firstTargetId);
                result = stmt.executeQuery();
                
                String setColumn = null;
                String value = null;
                while (result.next())
                  {
                    setColumn = result.getString("credential_set_column");
                    value = result.getString("credential_value");
                
                    if ("username".equals(setColumn))
                      m_firstDbUsername = value;
                    else if ("password".equals(setColumn))
                      m_firstDbPassword = value;
                    else if ("role".equals(setColumn))
                      {
                        m_firstDbRole = value;
                        if (m_firstDbRole != null)
                          m_firstDbRole = m_firstDbRole.toUpperCase();
                      }
                    else if (CMCreds.DB_CREDS_PRIV_USER.equals(setColumn))
                      m_firstDbUsername = value;
                    else if (CMCreds.DB_CREDS_PRIV_PASS.equals(setColumn))
                      m_firstDbPassword = value;
                    else if (CMCreds.DB_CREDS_PRIV_ROLE.equals(setColumn))
                      {
                        m_firstDbRole = value;
                        if (m_firstDbRole != null)
                          m_firstDbRole = m_firstDbRole.toUpperCase();
                      }
                  }
                
                // If user, password or role is still missing, the side falls back to the preferred
                // sets, which also decides its choice and level.
                if ((m_firstDbUsername == null) || (m_firstDbPassword == null) || (m_firstDbRole == null))
                  initPrefCreds(repConn, true);
              }
            
            // The first result set is closed before the statement runs again for the second side.
            JDBCUtil.close(result);
            
            // extract second database credential (stmt / results are the same for 2 extracts)
            if (m_isSecondDatabase) 
              {
                stmt.setString(3, secondTargetId);
                result = stmt.executeQuery();
                
                String setColumn = null;
                String value = null;
                while (result.next()) 
                  {
                    setColumn = result.getString("credential_set_column");
                    value = result.getString("credential_value");
                
                    if ("username".equals(setColumn))
                      m_secondDbUsername = value;
                    else if ("password".equals(setColumn))
                      m_secondDbPassword = value;
                    else if ("role".equals(setColumn))
                      {
                        m_secondDbRole = value;
                        if (m_secondDbRole != null)
                          m_secondDbRole = m_secondDbRole.toUpperCase();
                      }
                    else if (CMCreds.DB_CREDS_PRIV_USER.equals(setColumn))
                      m_secondDbUsername = value;
                    else if (CMCreds.DB_CREDS_PRIV_PASS.equals(setColumn))
                      m_secondDbPassword = value;
                    else if (CMCreds.DB_CREDS_PRIV_ROLE.equals(setColumn))
                      {
                        m_secondDbRole = value;
                        if (m_secondDbRole != null)
                          m_secondDbRole = m_secondDbRole.toUpperCase();
                      }
                  }
                
                // Same fallback for the second side, resolved against the second target.
                if ((m_secondDbUsername == null) || (m_secondDbPassword == null) || (m_secondDbRole == null))
                  initPrefCreds(repConn, false);
              }
          }
      }
    catch (SQLException e)
      { 
        throw e; 
      }          
    finally 
      {
        JDBCUtil.close(repConn, stmt, result);
      }
  }

  /**
   * Initializes the object from a request and connection (open with repository connection) of the target
   *
   * @param request is HttpServletRequest object
   * @param tgtConn is oracle.sysman.util.jdbc.EMConnection object 
   */
  public void initialize(HttpServletRequest request, ServletContext context, Connection tgtConn)
  {
    m_request = request;
    m_context = context;
    
    // Only an EMConnection carries a login to copy. Any other connection, or null, leaves the
    // first-side credentials as they were.
    if (tgtConn != null &&
        tgtConn instanceof EMConnection)
    {
      initFirst(tgtConn);
    }

    m_emUser = LoginUtil.getUserName(request);
    
    // default to the first database
    m_isFirstDatabase = true;
  }


  /**
   * Initializes the object from a request and connections (open with repository connection)
   * of the targets for either first, second or both.
   *
   * @param request is HttpServletRequest object
   * @param firstConn is the oracle.sysman.util.jdbc.EMConnection of the first target
   * @param firstTargetName, is the name of the first target
   * @param firstTargetType, is the type of the first target
   * @param secondConn is the oracle.sysman.util.jdbc.EMConnection of the second target
   * @param secondTargetName, is the name of the second target
   * @param secondTargetType, is the type of the second target
   */
  public void initialize(HttpServletRequest request,
                         ServletContext context,
                         Connection firstConn,
                         boolean isFirstDatabase,
                         String firstTargetName,
                         String firstTargetType,
                         Connection secondConn,
                         boolean isSecondDatabase,
                         String secondTargetName,
                         String secondTargetType)
  {
    m_request = request;
    m_context = context;
    
    // Set flags
    m_isFirstDatabase = isFirstDatabase;
    m_isSecondDatabase = isSecondDatabase;

    m_firstTargetName = firstTargetName;
    m_secondTargetName = secondTargetName;
    // Unlike the guid variant, target types are replaced whenever given, regardless of the side
    // flags.
    if (firstTargetType != null) m_firstTargetType = firstTargetType;
    if (secondTargetType != null) m_secondTargetType = secondTargetType;

    // firstConn must be an EMConnection whenever the first side is used, since initFirst casts it
    // without a check.
    if (m_isFirstDatabase)
        initFirst(firstConn);
    
    m_emUser = LoginUtil.getUserName(request);

    // The second connection is read only when it is an EMConnection. Otherwise the second side
    // keeps its earlier values.
    if (m_isSecondDatabase &&
        secondConn != null &&
        secondConn instanceof EMConnection)
    {
      initSecond(secondConn);
    }
  }


  /**
   * Mirror of initFirst for the second side. It writes through the second-side setters directly,
   * so useFirst() plays no part.
   */
  private void initSecond(Connection secondConn)
  {
    m_secondDbUsername = ((EMConnection)secondConn).getUsername();
    m_secondDbPassword = ((EMConnection)secondConn).getPassword();
    m_secondDbRole = ((EMConnection)secondConn).getConnectingRole();
    if (m_secondDbRole != null)
      m_secondDbRole = m_secondDbRole.toUpperCase();

    if (loggedInWithPref(m_request, m_context,
                         m_secondTargetName, m_secondTargetType,
                         m_secondDbUsername, m_secondDbRole))
    {
      setSecondCredChoice("PREFERRED");
      setSecondCredLevel("SYSDBA".equalsIgnoreCase(m_secondDbRole) ? "PRIVILEGED" : "NORMAL");

      m_secondDbUsername = "";
      m_secondDbPassword = "";
      m_secondDbRole = "NORMAL";
    }
    else // Either a once off or PREF and PRIV -> default to once off/normal
    {
      setSecondCredChoice("OVERRIDE");
      setSecondCredLevel("NORMAL");
    }
  }


  /**
   * Copies the login from the target connection and then decides whether it came from the
   * preferred set. firstConn must be an EMConnection, since it is cast without a check.
   */
  private void initFirst(Connection firstConn)
  {
    m_firstDbUsername = ((EMConnection)firstConn).getUsername();
    m_firstDbPassword = ((EMConnection)firstConn).getPassword();
    m_firstDbRole = ((EMConnection)firstConn).getConnectingRole();
    if (m_firstDbRole != null)
      m_firstDbRole = m_firstDbRole.toUpperCase();

    // When the login user equals the preferred user for the role's set, the side becomes PREFERRED
    // and the copied values are cleared, so only the set is carried forward. A SYSDBA role maps to
    // level PRIVILEGED.
    if (loggedInWithPref(m_request, m_context,
                         m_firstTargetName, m_firstTargetType,
                         m_firstDbUsername, m_firstDbRole))
    {
      setCredChoice("PREFERRED");
      setCredLevel("SYSDBA".equalsIgnoreCase(m_firstDbRole) ? "PRIVILEGED" : "NORMAL");

      m_firstDbUsername = "";
      m_firstDbPassword = "";
      // The role is reset to NORMAL so no SYSDBA role remains on a preferred side; the level set
      // above keeps the privilege.
      m_firstDbRole = "NORMAL";
    }
    else // Either a once off or PREF and PRIV -> default to once off/normal
    {
      // Any other login, including a preferred user with a different role, is kept as a once-off
      // credential. For an override, getCredSetName reads the role rather than this level, so a
      // SYSDBA login still maps to DBCredsSYSDBA.
      setCredChoice("OVERRIDE");
      setCredLevel("NORMAL");
    }
  }


  /**
   * Checks whether the login matches the preferred credentials of the target.
   * Returns true if the preferred credential set for the role holds the login user.
   *
   * Note: Connection must be open with repository connection.
   *
   * @param request is HttpServletRequest object
   * @param context is ServletContext object
   * @param targetName is the login target name
   * @param targetType is the login target type
   * @param user is the login user name
   * @param role is the login role
   * @returns true if it is a preferred connection
   */
  private static boolean loggedInWithPref(HttpServletRequest request, ServletContext context,
                                          String targetName, String targetType,
                                          String user, String role)
  {
    // Any missing input means no match, and no repository query is made.
    if (request == null ||
        context== null ||
        targetName == null ||
        targetType == null ||
        user == null ||
        role == null)
    {
      return false;
    }

    // The role picks which preferred set is compared. For example, role SYSDBA checks
    // DBCredsSYSDBA and any other role checks DBCredsNormal.
    String set = "SYSDBA".equalsIgnoreCase(role) ?
                 "DBCredsSYSDBA" :
                 "DBCredsNormal";
    String[] creds = null;
    Connection repConn = null;
    try
    {
      repConn = CMDBUtils.getRepConnection(request, context);
      creds = CredsUtil.getCreds(repConn, targetName, targetType, set, request);
      // Only the user name is compared, case-insensitively; the password is not checked.
      if (validCreds(creds) &&
          user.equalsIgnoreCase(creds[0]))
      {
        return true;
      }
    }
    catch (Throwable e)
    {
      if (s_log.isDebugEnabled())
      {
        e.printStackTrace();
      }
    }
    finally
    {
      JDBCUtil.close(repConn);
    }

    return false;
  }


  /**
   * To edit /update the request of the object from a current request
   * @param request should be the current request when editing / updating
   */
  public void updateRequest(HttpServletRequest request)
  {
    m_request = request;
  }


  /**
   * To edit /update the context of the object from a current context
   * @param context should be the current context when editing / updating
   */
  public void updateContext(ServletContext context)
  {
    m_context = context;
  }


  /**
   * Returns true if this - if we are talking about baseline creds
   *         false if it is about comparison / synchronizations creds (the second
   *               flag is still in play and hence knows whether to use first or second)
   */
  public boolean getBaselineType()
  {
    return SpecType.BASELINES.equals(m_specType);
  }


  /**
   * Returns true if we are dealing with comparison / synchronization creds and we are
   * dealing with both first and second creds, false otherwise.
   */
  public boolean getBoth()
  {
    // Baselines are never "both", whatever the flags say.
    return (m_specType != SpecType.BASELINES && m_isFirstDatabase && m_isSecondDatabase);
  }


  /**
   * Returns true if we are dealing with baseline creds or comparison / synchronization
   * we are dealing with either first or second creds, false otherwise.
   */
  public boolean getSingle()
  {
    // On a comparison or synchronization with both flags false, getSingle and getBoth are both
    // false.
    return (SpecType.BASELINES.equals(m_specType)
      ||
            (m_isFirstDatabase && !m_isSecondDatabase)
      ||
            (!m_isFirstDatabase && m_isSecondDatabase));
  }


  /**
   * Returns true if it is the first database associated with this credential set.
   */
  public boolean isFirstDatabase()
  {
    return m_isFirstDatabase;
  }


  /**
   * Returns true if it is the second database associated with this credential set.
   */
  public boolean isSecondDatabase()
  {
    return m_isSecondDatabase;
  }


  /**
   * Returns true if this is a first credential.
   *   This could be because
   *     1. it is a baseline and has only one db
   *     2. it is a comp / synch  where by m_isFirstDatabase == true (dealing with first)
   * Returns false if this is a second credential.
   *   This could only be because it is a comp / synch where
   *     1. m_isFirstDatabase == false (dealing with second)
   */
  private boolean useFirst()
  {
    // Baselines always use the first side. Otherwise the first-database flag decides, so with both
    // flags set the unqualified getters and setters address the first side.
    return (SpecType.BASELINES.equals(m_specType) || m_isFirstDatabase);
  }


  /**
   * Returns the job id associated with this credential set.
   * @return the job id associated with this credential set.
   */
  public String getJobId()
  {
    // job id is the same for first and second (built in)
    return m_jobId;
  }


  // Getters
  private boolean isNormal()
  {
    return "NORMAL".equals(getCredLevel());
  }


  private boolean isSecondNormal()
  {
    return "NORMAL".equals(getSecondCredLevel());
  }


  private boolean isPrivileged()
  {
    return "PRIVILEGED".equals(getCredLevel());
  }


  private boolean isSecondPrivileged()
  {
    return "PRIVILEGED".equals(getSecondCredLevel());
  }


  /**
   * Returns if the credential is preferred.
   * @return true is preferred
   */
  public boolean isPreferred()
  {
    return "PREFERRED".equals(getCredChoice());
  }


  /**
   * Returns if the second credential is preferred.
   * @return true is preferred
   */
  public boolean isSecondPreferred()
  {
    return "PREFERRED".equals(getSecondCredChoice());
  }


  /**
   * Returns if the credential is an override / once-off credential.
   * @return true is override
   */
  private boolean isOverride()
  {
    // Unlike isPreferred, this also requires the side to be in use, so choice OVERRIDE on an
    // unused first side does not count as an override.
    return (m_isFirstDatabase && "OVERRIDE".equals(getCredChoice()));
  }


  /**
   * Returns if the second credential is an override / once-off credential.
   * @return true is override
   */
  private boolean isSecondOverride()
  {
    // Same rule for the second side: the second-database flag must be set.
    return (m_isSecondDatabase && "OVERRIDE".equals(getSecondCredChoice()));
  }
  

  /**
   * Returns if the password is not a place holder ("******")
   * @return true if it is not "******"
   */
  private static boolean isRealPass(String pass)
  {
    return !"******".equals(pass);
  }
  
  
  /**
   * Returns the user connected to EM
   * @return emUser the user connected to EM
   */
  public String getEmUser()
  {
    return m_emUser;
  }


  /**
   * Sets the target name
   * targetName
   */
  public void setFirstTargetName(String name)
  {
    m_firstTargetName = name;
  }

  /**
   * Sets the target type
   * targetType
   */
  public void setFirstTargetType(String type)
  {
    m_firstTargetType = type;
  }


  /**
   * Returns the target name associated with this credential.
   * @return the target name associated with this credential.
   */
  public String getTargetName()
  {
    return useFirst() ? m_firstTargetName : m_secondTargetName;
  }


  /**
   * Returns the target type associated with this credential.
   * @return the target type associated with this credential.
   */
  public String getTargetType()
  {
    return useFirst() ? m_firstTargetType : m_secondTargetType;
  }


  /**
   * Returns the first database credentials title associated with this credential.
   * @return the first database credentials title associated with this credential.
   */
  public String getFirstDBCredsTitle()
  {
    String id = null;
    if (SpecType.BASELINES.equals(m_specType))
      id = "DATABASE_CREDENTIALS";
    else if (SpecType.COMPARISONS.equals(m_specType))
      id = "LEFT_DB_CREDS";
    else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
      id = "SOURCE_DB_CREDS";

    // m_request must be set, because its locale selects the message bundle.
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_request.getLocale());
    
    return CMUIUtils.getDisplayString(rb, id );
  }

  /**
   * Returns the second database credentials title associated with this credential.
   * @return the second database credentials title associated with this credential.
   */
  public String getSecondDBCredsTitle()
  {
    // Baselines have no second title, so id stays null for them.
    String id = null;
    if (SpecType.COMPARISONS.equals(m_specType))
      id = "RIGHT_DB_CREDS";
    else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
      id = "DESTINATION_DB_CREDS";

    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_request.getLocale());
    
    return CMUIUtils.getDisplayString(rb, id );
  }

  
  /**
   * Returns the first credential set name associated with this credential.
   * @return the first credential set name associated with this credential.
   */
  public String getCredSetName()
  {
    // A preferred side follows its level, while an override side follows its role, and the role
    // match on "NORMAL" is case-sensitive. For example, an override with role SYSDBA or with a
    // null role yields DBCredsSYSDBA, and a preferred side at level PRIVILEGED also yields
    // DBCredsSYSDBA. Roles read from the repository or a connection are uppercased, so they match.
    boolean normal = (isPreferred() && isNormal()) ||
                     (isOverride() && "NORMAL".equals(getJobDbRole()));
    return getSetName(normal);
  }


  /**
   * Returns the second credential set name associated with this second credential.
   * @return the second credential set name associated with this second credential.
   */
  public String getSecondCredSetName()
  {
    // Same rule as getCredSetName, applied to the second side's choice, level and role.
    boolean normal = (isSecondPreferred() && isSecondNormal()) ||
                     (isSecondOverride() && "NORMAL".equals(getSecondJobDbRole()));
    return getSetName(normal);
  }


  private static String getSetName(boolean normal)
  {
    return (normal ? "DBCredsNormal" :
                     "DBCredsSYSDBA");
  }


  /**
   * Returns the column names of the first credentials.
   * @return the column names of the first credentials
   */
  public String[] getCredColumns()
  {
    return getColumns("DBCredsNormal".equals(getCredSetName()));
  }


  /**
   * Returns the column names of the second credentials.
   * @return the column names of the second credentials
   */
  public String[] getSecondCredColumns()
  {
    return getColumns("DBCredsNormal".equals(getSecondCredSetName()));
  }


  /**
   * The column order user, password, role must match the value order built in getCredRecord and
   * getSecondCredRecord. The SYSDBA set uses its own column names.
   */
  private static String[] getColumns(boolean normal)
  {
    if (normal)
    {
      return new String[] {"username",
                           "password",
                           "role"};
    }

    return new String[] {DB_CREDS_PRIV_USER,
                         DB_CREDS_PRIV_PASS,
                         DB_CREDS_PRIV_ROLE};
  }

  /**
   * Returns the first pref or override choice.
   * @return the pref or override choice (as r-values).
   *           Valid r-values are:
   *           "PREFERRED" and
   *           "OVERRIDE".
   */
  public String getCredChoice()
  {
    return useFirst() ? m_firstCredChoice : m_secondCredChoice;
  }


  /**
   * Returns the second pref or override choice.
   * @return the pref or override choice (as r-values).
   *           Valid r-values are:
   *           "PREFERRED" and
   *           "OVERRIDE".
   */
  public String getSecondCredChoice()
  {
    return m_secondCredChoice;
  }


  /**
   * Sets the first pref or override choice to the argument value.
   * @param choice, the new choice (must be valid) (r-values).
   *           Valid r-values are:
   *           "PREFERRED" and
   *           "OVERRIDE".
   */
  public void setCredChoice(String choice)
  {
    // Writes to the side chosen by useFirst(), so on a comparison with the first flag cleared this
    // changes the second side.
    if (useFirst())
      m_firstCredChoice = choice;
    else
      m_secondCredChoice = choice;
  }


  /**
   * Sets the second pref or override choice to the argument value.
   * @param choice, the new choice (must be valid) (r-values).
   *           Valid r-values are:
   *           "PREFERRED" and
   *           "OVERRIDE".
   */
  public void setSecondCredChoice(String choice)
  {
    // The value is stored as given and not checked against PREFERRED or OVERRIDE.
    m_secondCredChoice = choice;
  }


  /**
   * Returns the first normal or sysdba choice.
   * @return the normal or sysdba choice  (as r-values).
   *           Valid r-values are:
   *           "NORMAL" and
   *           "PRIVILEGED".
   */
  public String getCredLevel()
  {
    return useFirst() ? m_firstCredLevel : m_secondCredLevel;
  }


  /**
   * Returns the second normal or sysdba choice.
   * @return the normal or sysdba choice  (as r-values).
   *           Valid r-values are:
   *           "NORMAL" and
   *           "PRIVILEGED".
   */
  public String getSecondCredLevel()
  {
    return m_secondCredLevel;
  }


  /**
   * Sets the first normal or sysdba level to the argument value.
   * @param level, the new level (must be valid) (r-values).
   *           Valid r-values are:
   *           "NORMAL" and
   *           "PRIVILEGED".
   */
  public void setCredLevel(String level)
  {
    if (useFirst())
      m_firstCredLevel = level;
    else
      m_secondCredLevel = level;
  }


  /**
   * Sets the second normal or sysdba level to the argument value.
   * @param level, the new level (must be valid) (r-values).
   *           Valid r-values are:
   *           "NORMAL" and
   *           "PRIVILEGED".
   */
  public void setSecondCredLevel(String level)
  {
    // The value is stored as given and not checked against NORMAL or PRIVILEGED.
    m_secondCredLevel = level;
  }


  // -- Once-off Credential Getters, Setters


  /**
   * Returns the first user name.
   * @return the first user name.
   */
  public String getJobDbLogin()
  {
    return useFirst() ? m_firstDbUsername : m_secondDbUsername;
  }


  /**
   * Returns the second user name.
   * @return the second user name.
   */
  public String getSecondJobDbLogin()
  {
    return m_secondDbUsername;
  }


  /**
   * Sets the first user name value to the input value.
   * @param user the input value.
   */
  public void setJobDbLogin(String user)
  {
    // Side chosen by useFirst(), as for the other unqualified setters.
    if (useFirst())
      m_firstDbUsername = user;
    else
      m_secondDbUsername = user;
  }


  /**
   * Sets the second user name value to the input value.
   * @param user the input value.
   */
  public void setSecondJobDbLogin(String user)
  {
    m_secondDbUsername = user;
  }


  /**
   * Returns the first user password.
   * returns "" if the user name is null or empty
   *         else returns the place holder password (******)
   * The returned value should always be treated as the place holder when displaying.
   * @return the user password.
   */
  public String getJobDbPassword()
  {
    // The first side decides from the login, not the password, whereas the second side decides
    // from the password. The real password is never returned by either getter.
    return((getJobDbLogin() == null) || getJobDbLogin().trim().equals("")) ? "" : "******";
  }

  private String getRealPassword()
  {
    // The real password, for building job records and connection tests; it is not for display.
    return useFirst() ? m_firstDbPassword : m_secondDbPassword;
  }

  private String getSecondRealPassword()
  {
    return m_secondDbPassword;
  }

  /**
   * Returns the second user password.
   * returns "" if the second password is null or empty
   *         else returns the place holder password (******)
   * The returned value should always be treated as the place holder when displaying.
   * @return the user password.
   */
  public String getSecondJobDbPassword()
  {
    return((m_secondDbPassword == null) || m_secondDbPassword.trim().equals("")) ? "" : "******";
  }


  /**
   * Sets the first user password value to the input value.
   * @param password the input value.
   */
  public void setJobDbPassword(String password)
  {
    // make sure that place holder - "******" (which represents a non-entry) was not sent
    if (!"******".equals(password))
      if (useFirst())
        m_firstDbPassword = password;
      else
        m_secondDbPassword = password;
  }


  /**
   * Sets the second user password value to the input value.
   * @param password the input value.
   */
  public void setSecondJobDbPassword(String password)
  {
    // make sure that place holder - "******" (which represents a non-entry) was not sent
    if (!"******".equals(password))
        m_secondDbPassword = password;
  }


  /**
   * Returns the first role.
   * @return the first role.
   */
  public String getJobDbRole()
  {
    return useFirst() ? m_firstDbRole : m_secondDbRole;
  }


  /**
   * Returns the second role.
   * @return the second role.
   */
  public String getSecondJobDbRole()
  {
    return m_secondDbRole;
  }


  /**
   * Sets the first role to the value passed in.
   * @param role the input role value.
   */
  public void setJobDbRole(String role)
  {
    // The role is stored as given, without the uppercasing applied on load. getCredSetName matches
    // "NORMAL" case-sensitively.
    if (useFirst())
      m_firstDbRole = role;
    else
      m_secondDbRole = role;
  }


  /**
   * Sets the second role to the value passed in.
   * @param role the value passed in.
   */
  public void setSecondJobDbRole(String role)
  {
    m_secondDbRole = role;
  }


  // -- CM Job Credentials Getters / Setters

  /**
   * Gets array of CM credentials for job or oracle.sysman.emSDK.creds.JobCredRecord[]
   * @return oracle.sysman.emSDK.creds.JobCredRecord[] if the first credential is an override else null
   */
  public JobCredRecord[] getCMJobCreds()
  {
    if (s_log.isDebugEnabled())
      s_log.debug(" *** CredSetName=" + getCredSetName());

    // Only a first-side override yields a record. A preferred side, or a first side not in use,
    // returns null.
    return isOverride() ? new JobCredRecord[] { getCredRecord() } : null;
  }

  private JobCredRecord getCredRecord()
  {
    String[] cols = getCredColumns();
    // The role must be non-null here. It is lowercased for the job record although it is held
    // uppercase.
    String[] values = new String[] { getJobDbLogin(), getRealPassword(), getJobDbRole().toLowerCase() };
    CredRowRecord[] row = new CredRowRecord[3];
    
    boolean debug = s_log.isDebugEnabled();
    for (int i = 0; i < row.length; i++)
    {
      // the password (index 1) is never written to the log
      if (debug) 
        s_log.debug(" *** Override Creds:  Col Name=" + cols[i] + ", Value=" + (i == 1 ? "******" : values[i]));

      row[i] = new CredRowRecord(cols[i], values[i]);
    }
    
    if (debug) 
      s_log.debug(" *** Override Creds:  target name=" + getTargetName() + ", target type=" + getTargetType());

    return new JobCredRecord(getTargetName(), getTargetType(), m_emUser, getCredSetName(), row);
  }
  
  public JobCredRecord getSecondCredRecord()
  {
    String[] cols = getSecondCredColumns();
    // Same precondition on the role. This path reads the second-side target fields directly, not
    // through useFirst().
    String[] values = new String[] { getSecondJobDbLogin(), getSecondRealPassword(), getSecondJobDbRole().toLowerCase() };
    CredRowRecord[] row = new CredRowRecord[3];
    
    boolean debug = s_log.isDebugEnabled();
    for (int i = 0; i < row.length; i++)
    {
      // the password (index 1) is never written to the log
      if (debug)
        s_log.debug(" *** Second Override Creds:  Col Name=" + cols[i] + ", Value=" + (i == 1 ? "******" : values[i]));

      row[i] = new CredRowRecord(cols[i], values[i]);
    }
    
    if (debug) 
      s_log.debug(" *** Second Override Creds:  target name=" + m_secondTargetName + ", target type=" + m_secondTargetType);

    return new JobCredRecord(m_secondTargetName, m_secondTargetType, m_emUser, getSecondCredSetName(), row);
  }

  /**
   * Gets array of CM credentials for job or oracle.sysman.emSDK.creds.JobCredRecord[]
   * @return oracle.sysman.emSDK.creds.JobCredRecord[] if credentials exist else null
   */
  public JobCredRecord[] getJobCreds()
  {
    if (s_log.isDebugEnabled())
      s_log.debug(" *** CredSetName=" + getCredSetName());

    // Each side contributes a record only when it is an override on a side in use. Null means
    // neither side carries explicit credentials.
    if ((isOverride()) && (isSecondOverride()))
        return new JobCredRecord[] { getCredRecord(), getSecondCredRecord() };
    else if ((isOverride()) && (!isSecondOverride()))
        return new JobCredRecord[] { getCredRecord() };
    else if ((!isOverride()) && (isSecondOverride()))
        return new JobCredRecord[] { getSecondCredRecord() };
    else
        return null;
  }

 
  /**
   * Returns true if the first and second credentials (run now / submit for later) are validated.
   * 1. If first / second is non-preferred credential (once-off), then can connect is attempted
   *    for new credential. If successful (get a true back) then it is valid. If fail (false)
   *    then it is not valid.
   * 2. Else [the first / second credential is pref] then it will check preferred table - if it exists
   *    then it is deemed to be valid else not.
   * @param repConn underlying repository connection
   * @param msgs input / output hashtable which should be displayed to user if any invalid credential
   * is found
   * @param rb input resource bundle - for message generation
   * @return boolean value:  true if valid
   *         else false
   */
  public boolean validated(Connection repConn, Hashtable msgs, ResourceBundle rb)
  {
    String username = "";
    String password = "";
    String role = "";
    boolean validated = true;
    String id = null;
        
    if (SpecType.BASELINES.equals(m_specType))
        id = "DATABASE_CREDENTIALS";
    else if (SpecType.COMPARISONS.equals(m_specType))
      id = "LEFT_DB_CREDS";
    else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
        id = "SOURCE_DB_CREDS";
    
    // Both sides are checked even after one fails, so msgs can end up with one entry per side,
    // keyed by that side's display title. The first side is skipped when useFirst() is false, as
    // for a comparison or synchronization on the second database only.
    if (useFirst() && isOverride())
    {
      username = getJobDbLogin();
      password = getRealPassword();
      role = getJobDbRole();
            
      // An override is proven by a real connection attempt, while a preferred set is proven only
      // by a row existing (see preferredValidated).
      if (!overrideValidated(repConn, getTargetName(), getTargetType(), username, password, role))
        {
          validated = false;
          msgs.put(CMUIUtils.getDisplayString(rb, id ), CMUIUtils.getDisplayString(rb, "ERR_INVALIDCRED"));
        }
    }
    else if (useFirst() && isPreferred())
      {
        if (!preferredValidated(repConn, getTargetName(), getTargetType(), getCredSetName(), m_emUser))
          {
            validated = false;
            msgs.put(CMUIUtils.getDisplayString(rb, id), CMUIUtils.getDisplayString(rb, "ERR_INVALIDPREFCRED"));
          }
      }
    
    // if comp or synch, also check for second if it exists
    if ((m_specType != SpecType.BASELINES) && (m_isSecondDatabase))
      {
        id = null;
        if (SpecType.COMPARISONS.equals(m_specType))
            id = "RIGHT_DB_CREDS";
        else if (SpecType.SYNCHRONIZATIONS.equals(m_specType))
            id = "DESTINATION_DB_CREDS";
        if (isSecondOverride())
          {
            username = getSecondJobDbLogin();
            password = getSecondRealPassword();
            role = getSecondJobDbRole();
            if (!overrideValidated(repConn, m_secondTargetName, m_secondTargetType, username, password, role))
              {
                validated = false;
                msgs.put(CMUIUtils.getDisplayString(rb, id), CMUIUtils.getDisplayString(rb, "ERR_INVALIDCRED")); 
              }
          }
        else if (isSecondPreferred())
          {
            if (!preferredValidated(repConn, m_secondTargetName, m_secondTargetType, getSecondCredSetName(), m_emUser))
              {
                validated = false;
                msgs.put(CMUIUtils.getDisplayString(rb, id), CMUIUtils.getDisplayString(rb, "ERR_INVALIDPREFCRED"));
              }
          }        
      }
          
    return validated;
  }


  /**
   * Returns the user name of the first credential: the override login, or the
   * preferred credential user mapped to the EM user, or null
   * @param repConn the connection to the repository
   * @return the name or null
   */
  public String getFirstDBUser(Connection repConn) throws SQLException
  {
    // An unused first side has no user, so null is returned.
    if (!isFirstDatabase())
      return null;

    // An override returns the stored login without a repository query. A preferred side returns
    // the first column of the preferred set, or null if that set is empty.
    if (isOverride())
    {
      return getJobDbLogin();
    }
    else if (isPreferred())
    {
      // Note: Connection should be open with repository connection
      String[] prefCreds = CredsUtil.getCreds(repConn, getTargetName(), getTargetType(),
                                              getCredSetName(), getEmUser());
      if (prefCreds != null &&
          prefCreds.length > 0)
      {
        return prefCreds[0];
      }
    }

    return null;
  }


  /**
   * Checks if a preferred credential exists for the given target, either
   * at target level or at enterprise level.  If one exists then it is validated.
   * The method does not perform a connection test.
   * @param targetName is the name of the target for which credentials are given
   * @param targetType is the type of the target for which credentials are given
   * @param credSetName is the credential set name using which DB connection is attempted
   * @param emUser is the EM user associated with pref credential
   * @return boolean value:  true if credentials validated
   *                                 (even if the credential is invalid, right now view it as valid)
   *         else false (no records exist for given credential)
   */
  public static boolean preferredValidated(Connection repConn,
                                           String targetName, String targetType,
                                           String credSetName, String emUser)
  {
    if (s_log.isDebugEnabled())
    {
      s_log.debug(" preferredValidated: targetName=" + targetName +
                  ", targetType=" + targetType +
                  ", credSetName=" + credSetName +
                  ", emUser=" + emUser);
    }

    PreparedStatement stmt = null;
    ResultSet rs = null;
    // Only the existence of a row is tested; the stored values are never tried against the target.
    boolean validated = false;
    try
    {
      // A target-level row is looked for first. The enterprise-wide set for the target type is
      // tried only when none exists.
      stmt = repConn.prepareStatement(s_getTargetPrefCreds);
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, credSetName);
      stmt.setString(4, emUser);
      rs = stmt.executeQuery();

      if (rs.next())
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug(" Target credentials found.");
        }

        validated = true;
      }
      JDBCUtil.close(stmt,rs);
      if (!validated)
      {
        stmt = repConn.prepareStatement(s_getEnterprisePrefCreds);
        stmt.setString(1, targetType);
        stmt.setString(2, credSetName);
        stmt.setString(3, emUser);
        rs = stmt.executeQuery();

        if (rs.next())
        {
          if (s_log.isDebugEnabled())
          {
            s_log.debug(" Enterprise credentials found.");
          }

          validated = true;
        }
      }
    }
    catch (SQLException e)
    {
      // A query failure is reported as not validated.
      if (s_log.isDebugEnabled())
      {
        e.printStackTrace();
      }

    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    return validated;
  }
  /**
   * Checks that the given credential is valid by attempting a connection
   * to the target.
   * @param targetName is is the name of the target for which credentials are given
   * @param targetType is the type of the target for which credentials are given
   * @param username is the user name
   * @param password is the password (place holder should not be passed in)
   * @param role is the role (should be NORMAL or SYSDBA)
   * @return boolean value:  true if credentials validated
   *         else false
   */
  private static boolean overrideValidated(Connection repConn,
                                           String targetName, String targetType,
                                           String username, String password, String role)
  {
    return connectionValidated(repConn, targetName, targetType, username, password, role);
  }


  /**
   * Checks current preferred credential set of current CMJob.  If valid, then returns true
   *                                                            if not returns false
   * Note: Connection must be open with the repository connection.
   */
  public boolean preferredConnectionValidated(Connection repConn)
  {
    // Returns false for an unused first side and for an override side; only a preferred set is
    // tried.
    if (!isFirstDatabase())
      return false;

    if (isPreferred())
    {
      String userName = null;
      String password = null;
      String role = null;

      String[] prefCreds = null;
      try
      {
        prefCreds = CredsUtil.getCreds(repConn, getTargetName(), getTargetType(), getCredSetName(), getEmUser());
      }
      catch (SQLException e)
      {
        return false;
      }

      // If the preferred set does not have exactly three columns, the nulls left here make
      // connectionValidated return false.
      if (prefCreds != null &&
          prefCreds.length == 3)
      {
        userName = prefCreds[0];
        password = prefCreds[1];
        role = prefCreds[2];
      }

      return connectionValidated(repConn, getTargetName(), getTargetType(), userName, password, role);
    }

    return false;
  }


  /**
   * Checks current second preferred credential set of current CMJob.  If valid, then returns true
   *                                                                   if not returns false
   * Note: Connection must be open with the repository connection.
   */
  public boolean secondPreferredConnectionValidated(Connection repConn)
  {
    // Returns false for an unused second side and for an override side.
    if (!isSecondDatabase())
      return false;

    if (isSecondPreferred())
    {
      String userName = null;
      String password = null;
      String role = null;

      String[] prefCreds = null;
      try
      {
        prefCreds = CredsUtil.getCreds(repConn, m_secondTargetName, m_secondTargetType, getSecondCredSetName(), getEmUser());
      }
      catch (SQLException e)
      {
        return false;
      }

      // Same rule for the second side: anything but three columns leaves nulls and fails.
      if (prefCreds != null &&
          prefCreds.length == 3)
      {
        userName = prefCreds[0];
        password = prefCreds[1];
        role = prefCreds[2];
      }

      return connectionValidated(repConn, m_secondTargetName, m_secondTargetType, userName, password, role);
    }

    return false;
  }


  /**
   * Checks that the given credential is valid by attempting a connection.
   * The method returns only after a connection attempt is made.
   * @param targetName is is the name of the target for which credentials are given
   * @param targetType is the type of the target for which credentials are given
   * @param username is the user name
   * @param password is the password (place holder should not be passed in)
   * @param role is the role (should be NORMAL or SYSDBA)
   * @return boolean value:  true if credentials validated
   *         else false
   */
  private static boolean connectionValidated(Connection repConn,
                                             String targetName, String targetType,
                                             String username, String password, String role)
  {
    // All three values are trimmed, and a blank one fails without any connection attempt. For
    // example, a password of "  " returns false. The trimmed values are what is passed on.
    if (username == null || (username = username.trim()).equals("") ||
        password == null || (password = password.trim()).equals("") ||
        role == null     || (role = role.trim()).equals(""))
    {
      return false;
    }

    return canConnect(repConn, targetName, targetType, username, password, role);
  }


  /**
   * Checks a connection for given database (target) using given credentials.
   * Note: Connection must be open with the repository connection.
   */
  private static boolean canConnect(Connection repConn,
                                    String targetName, String targetType,
                                    String username, String password, String role)
  {
    try
    {
      // Any error raised during the attempt, not only SQL errors, counts as a failed connection.
      return CMDBUtils.canConnect(repConn, targetName, targetType, username, password, role);
    }
    catch (Throwable e)
    {
      if (s_log.isDebugEnabled())
      {
      }

      return false;
    }
  }


  /**
   * Initialize the preferred credentials
   * Note: Connection must be open with the repository connection.
   */
  private void initPrefCreds(Connection repConn, boolean firstSide)
  {
    if (repConn == null)
      return;

    String[] creds = null;
    // The normal set is tried before the SYSDBA set, so a user holding both gets level NORMAL. A
    // level is written only when a lookup returns three columns.
    String normalSetName = getSetName(true);
    String sysSetName = getSetName(false);

    // On the first side the target comes through getTargetName and getTargetType, which give the
    // first target only while useFirst() holds.
    String targetName = firstSide ?
                        getTargetName() :
                        m_secondTargetName;
    String targetType = firstSide ?
                        getTargetType() :
                        m_secondTargetType;

    try
    {
      // With a request the lookup is keyed by the request. Without one, as on the repConn-only
      // path, it is keyed by the stored EM user.
      if (m_request != null)
      {
        creds = CredsUtil.getCreds(repConn, targetName, targetType, normalSetName, m_request);
      }
      else
      {
        creds = CredsUtil.getCreds(repConn, targetName, targetType, normalSetName, m_emUser);
      }
    }
    catch (Exception e)
    {
      if (s_log.isDebugEnabled())
        s_log.debug(" Exception getting creds: target=" + targetName +
                  ", type=" + targetType +
                  ", trying set=" + normalSetName);

      e.printStackTrace();
    }
    
    if (validCreds(creds))
    {
      if (firstSide)
        m_firstCredLevel = "NORMAL";
      else
        m_secondCredLevel = "NORMAL";
    }
    else
    {
      try
      {
        if (m_request != null)
        {
          creds = CredsUtil.getCreds(repConn, targetName, targetType, sysSetName, m_request);
        }
        else
        {
          creds = CredsUtil.getCreds(repConn, targetName, targetType, sysSetName, m_emUser);
        }
      }
      catch (Exception e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug(" Exception getting sys creds: target=" + targetName +
                    ", type=" + targetType +
                    ", trying set=" + sysSetName);
      }
      
      if (validCreds(creds))
      {
        if (firstSide)
          m_firstCredLevel = "PRIVILEGED";
        else
          m_secondCredLevel = "PRIVILEGED";
      }
    }

    // The choice follows whatever creds holds last. If the SYSDBA lookup throws, creds still holds
    // the failed normal result, so the side falls back to OVERRIDE and its level stays unchanged.
    if (validCreds(creds))
    {
      if (firstSide)
        m_firstCredChoice = "PREFERRED";
      else
        m_secondCredChoice = "PREFERRED";
    }
    else
    {
      if (firstSide)
        m_firstCredChoice = "OVERRIDE";
      else
        m_secondCredChoice = "OVERRIDE";
    }
    
    System.out.println(" init pref creds=" + m_firstCredChoice + ", " + m_secondCredChoice);
  }


  /**
   * A credential row counts only with exactly three columns (user, password and role). A null
   * array or any other length is treated as no credentials.
   */
  private static boolean validCreds(String[] creds)
  {
    return (creds != null) && (creds.length == 3);
  }


  static
  {
    CRED_CHOICE_KEY = "credChoice";
    CRED_LEVEL_KEY = "credLevel";
    DB_CREDS_PRIV_USER = "sysDBAUserName";
    DB_CREDS_PRIV_PASS = "sysDBAPassword";
    DB_CREDS_PRIV_ROLE = "sysDBARole";
  }

  
  /**
   *  Returns the source connection, opening it once and caching it.
   *  For preferred credentials the login, password and role are first read
   *  from the repository; null is returned if any of them is missing.
   *  @param cmJob ChangeMgrJob object to access its method.
   *  @param servletContext the ServletContext
   *  @param repConn RepositoryConnection
   *  @return the db connection, or null
   */
  public Connection getSrcConnection(ChangeMgrJob cmJob, ServletContext servletContext, Connection repConn) throws SQLException {
	  	//  If we already have a connection then don't bother to re-initiate the connection
	  if( m_firstSrcConnection == null ){
		  String [] prefCreds;
	      // The connection is opened once and reused on every later call, even if the credentials
	      // change afterwards. A null return leaves the cache empty, so the next call tries again.
	      if( isPreferred() ){
		    	//  Read the preferred credentials. Note that this will require repository connection
	          prefCreds = CredsUtil.getCreds(repConn, getTargetName(), getTargetType(), getCredSetName(), getEmUser());
	          if( prefCreds == null )
	        	  return null;
	          
	          if( prefCreds.length == 0 )
	        	  return null;
	          
	          if( prefCreds[0] == null || prefCreds[0].length() == 0)
	        	  return null;
	          // Preferred values are written through the setters into the side chosen by
	          // useFirst(), so afterwards the object holds them as its job login. An early return
	          // below can leave the login set without the password or role.
	          setJobDbLogin(prefCreds[0]);
	          if( prefCreds[1] == null || prefCreds[1].length() == 0 )
	        	  return null;
	          setJobDbPassword(prefCreds[1]);
	          if( prefCreds.length != 3 || prefCreds[2] == null || prefCreds[2].length() == 0 )
	        	  return null;
	          setJobDbRole(prefCreds[2]);
	      }
	      // For an override side the stored login, real password and role are used as they stand.
	      m_firstSrcConnection =cmJob.getTargetConnection(repConn, servletContext, getTargetType(), getTargetName(), getJobDbLogin(), getRealPassword(), getJobDbRole());
	  }
      return m_firstSrcConnection;
  }
  
  
  // Logger
  private final static Category s_log = Category.getInstance(CMCreds.class);
}
