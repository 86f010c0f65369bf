package oracle.sysman.emo.util.stats;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.conf.ConfigManager;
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
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class StatsBean extends DBJobObject implements StatsConstants
{
  private static final Category s_log = 
    Category.getInstance("em.jobs");  

  private String m_launchType = "database";
  private String m_actionType = "gather";
  private boolean m_forceDelete = false;
  private boolean m_lockAfterOp = false;
  private boolean m_restoreForce = false;
  private String m_showOptions = "oracleRecommendedOptions";
  private boolean m_optionsHideShow = false;
  private StatsSchemaObjectsBean m_selectedSchemaObj = null;
  private String m_selectedSchemaObjType = null;
  private boolean m_launchedFromDBObjectsSearch = false;
  private StatsSchemaBean m_selectedSchema = null;

  private String m_searchType;
  private String m_searchSchema;
  private String m_searchObjectName;
  private String m_searchPartitionName;
  private String m_searchSubPartitionName;

  private String m_reportLast = "24";
  private String m_reportLastUnit;
  private String m_objectStatus;
  private String m_publish = "YES"; // YES, NO or All

  private String m_pageHeader;

  private boolean m_drillDown = false;

  private PageInfo m_pageInfo = null;

  private ArrayList m_granularityKeys = new ArrayList();

  private ArrayList m_granularityValues = new ArrayList();

  private int m_granularityChoiceIndex = 0;

  private String m_action = null;

  private String m_exportType = "YES";

  private String m_exportExistSchema = "";

  private String m_exportExistTable = "";

  private String m_exportNewSchema = "";

  private String m_exportNewTable = "";

  public String getScopeOptionsHeader()
  {
    String pageHeader = null;
    MessageFormat mf = new MessageFormat(getMessage("SCOPE_OPTIONS"));

    // For gather, a launch type outside the five listed here, such as "fixedObjects", leaves the
    // header null. Every other action uses the single generic header.
    if (m_actionType.equals("gather") == true)
    {
      if (m_launchType.equals("database"))
      {
        Object[] args = { (String) getMessage("SCOPE_DATABASE") };
        pageHeader = mf.format(args);
      }
      else if (m_launchType.equals("schema"))
      {
        Object[] args = { (String) getMessage("SCOPE_SCHEMA") };
        pageHeader = mf.format(args);
      }
      else if (m_launchType.equals("tables"))
      {
        Object[] args = { (String) getMessage("SCOPE_TABLES") };
        pageHeader = mf.format(args);
      }
      else if (m_launchType.equals("indexes"))
      {
        Object[] args = { (String) getMessage("SCOPE_INDEXES") };
        pageHeader = mf.format(args);
      }
      else if (m_launchType.equals("dictionaryObjects"))
      {
        Object[] args = { (String) getMessage("SCOPE_DICTIONARY_OBJECTS") };
        pageHeader = mf.format(args);
      }
    }
    else
    {
      pageHeader = getMessage("SCOPE_OPTIONS_HDR");
    }

    return pageHeader;
  }

  public String getOptionsTrain()
  {
    // Only gather and restore have an options step in the train, and other actions return null.
    if (m_actionType.equals("gather") == true)
    {
      return getMessage("TRAIN_CUSTOM_OPTIONS");
    }
    else if (m_actionType.equals("restore"))
    {
      return getMessage("TRAIN_TIME_OPTIONS");
    }
    else
      return null;
  }

  /**
   * Lock, unlock and delete have four steps, while gather and restore have five. A step number
   * outside that range, or an unknown action, falls back to the stored header.
   */
  public String getPageHeader()
  {
    String pageHeader = null;

    if (m_actionType.equals("lock") == true)
    {
      pageHeader = getLockHeader();
    }
    else if (m_actionType.equals("unlock") == true)
    {
      pageHeader = getUnlockHeader();
    }
    else if (m_actionType.equals("gather") == true)
    {
      pageHeader = getGatherHeader();
    }
    else if (m_actionType.equals("delete") == true)
    {
      pageHeader = getDeleteHeader();
    }
    else if (m_actionType.equals("restore") == true)
    {
      pageHeader = getRestoreHeader();
    }

    // Fall back to the stored header when no action-specific one applies
    if (pageHeader != null)
      return pageHeader;

    return m_pageHeader;
  }

  /**
   * Returns the stored header directly, without the action-specific lookup.
   */
  public String getBeanPageHeader()
  {
    return m_pageHeader;
  }

  public void setPageHeader(String pageHeader)
  {
    m_pageHeader = pageHeader;
  }

  public String getLockHeader()
  {
    if (getPageSequence() == 1)
    {
      return this.getMessage("LOCK_SCOPE_HDR");
    }
    else if (getPageSequence() == 2)
    {
      return this.getMessage("LOCK_OBJECTS_HDR");
    }
    else if (getPageSequence() == 3)
    {
      return this.getMessage("LOCK_SCHEDULE_HDR");
    }
    else if (getPageSequence() == 4)
    {
      return this.getMessage("LOCK_REVIEW_HDR");
    }
    else
      return null;
  }

  public String getUnlockHeader()
  {
    if (getPageSequence() == 1)
    {
      return this.getMessage("UNLOCK_SCOPE_HDR");
    }
    else if (getPageSequence() == 2)
    {
      return this.getMessage("UNLOCK_OBJECTS_HDR");
    }
    else if (getPageSequence() == 3)
    {
      return this.getMessage("UNLOCK_SCHEDULE_HDR");
    }
    else if (getPageSequence() == 4)
    {
      return this.getMessage("UNLOCK_REVIEW_HDR");
    }
    else
      return null;
  }

  public String getDeleteHeader()
  {
    if (getPageSequence() == 1)
    {
      return this.getMessage("DELETE_SCOPE_HDR");
    }
    else if (getPageSequence() == 2)
    {
      return this.getMessage("DELETE_OBJECTS_HDR");
    }
    else if (getPageSequence() == 3)
    {
      return this.getMessage("DELETE_SCHEDULE_HDR");
    }
    else if (getPageSequence() == 4)
    {
      return this.getMessage("DELETE_REVIEW_HDR");
    }
    else
      return null;
  }

  public String getGatherHeader()
  {
    if (getPageSequence() == 1)
    {
      return this.getMessage("GATHER_SCOPE_HDR");
    }
    else if (getPageSequence() == 2)
    {
      return this.getMessage("GATHER_OBJECTS_HDR");
    }
    else if (getPageSequence() == 3)
    {
      return this.getMessage("GATHER_OPTIONS_HDR");
    }
    else if (getPageSequence() == 4)
    {
      return this.getMessage("GATHER_SCHEDULE_HDR");
    }
    else if (getPageSequence() == 5)
    {
      return this.getMessage("GATHER_REVIEW_HDR");
    }
    else
      return null;
  }

  public String getRestoreHeader()
  {
    if (getPageSequence() == 1)
    {
      return this.getMessage("RESTORE_SCOPE_HDR");
    }
    else if (getPageSequence() == 2)
    {
      return this.getMessage("RESTORE_OBJECTS_HDR");
    }
    else if (getPageSequence() == 3)
    {
      return this.getMessage("RESTORE_OPTIONS_HDR");
    }
    else if (getPageSequence() == 4)
    {
      return this.getMessage("RESTORE_SCHEDULE_HDR");
    }
    else if (getPageSequence() == 5)
    {
      return this.getMessage("RESTORE_REVIEW_HDR");
    }
    else
      return null;
  }

  public boolean getForceDelete()
  {
    return m_forceDelete;
  }

  public String getForceDeleteDisplay()
  {
    if (m_forceDelete == true)
      return this.getMessage("TRUE_LABEL");
    else
      return this.getMessage("FALSE_LABEL");
  }

  public void setForceDelete(boolean forceDelete)
  {
    m_forceDelete = forceDelete;
  }

  public boolean getRestoreForce()
  {
    return m_restoreForce;
  }

  public String getRestoreForceDisplay()
  {
    if (m_restoreForce == true)
      return this.getMessage("TRUE_LABEL");
    else
      return this.getMessage("FALSE_LABEL");
  }

  public void setRestoreForce(boolean restoreForce)
  {
    m_restoreForce = restoreForce;
  }

  public boolean getLockAfterOp()
  {
    return m_lockAfterOp;
  }

  public String getLockAfterOpDisplay()
  {
    if (m_lockAfterOp == true)
      return this.getMessage("TRUE_LABEL");
    else
      return this.getMessage("FALSE_LABEL");
  }

  public void setLockAfterOp(boolean lockAfterOp)
  {
    m_lockAfterOp = lockAfterOp;
  }

  public String getShowOptions()
  {
    return m_showOptions;
  }

  public void setShowOptions(String showOptions)
  {
    m_showOptions = showOptions;
  }

  public boolean getShowOptionsSection()
  {
    // Don't need to show options section if for fixed objects
    if (m_launchType.equals("fixedObjects"))
    {
      return false;
    }
    else if (m_actionType.equals("delete") == true && this.getIfVersion10OrHigher())
    {
      return true;
    }
    else if (m_actionType.equals("delete") == true)
    {
      return false;
    }
    else if (m_actionType.equals("lock") == true)
    {
      return false;
    }
    else if (m_actionType.equals("unlock") == true)
    {
      return false;
    }
    else if (m_actionType.equals("restore") == true)
    {
      return true;
    }
    else
    // for Gather stats and any other action
    {
      return true;
    }
  }

  public String getOptionsDesc()
  {
    if (!(m_launchType.equals("database") || m_launchType.equals("schema") || m_launchType.equals("dictionaryObjects")) ||
        !getIfVersion9OrHigher())
    {
      return getMessage("ACTION_RECOMM_OPTION_SCHEMA_OBJ_TIP");
    }
    else if (getIfVersion10OrHigher())
    {
      return getMessage("ACTION_RECOMM_OPTION_10i_TIP");
    }
    else
    {
      return getMessage("ACTION_RECOMM_OPTION_DB_TIP");
    }
  }

  /**
   * Lock and unlock show no scope tip.
   */
  public boolean getDisplayScopeTip()
  {
    if (m_actionType.equals("gather") || m_actionType.equals("delete") || m_actionType.equals("restore"))
    {
      return true;
    }

    return false;
  }

  // Get the user privilege tip
  public String getUserPrivsTip()
  {
    if (m_actionType.equals("gather"))
      return getMessage("USER_PRIVS_GATHER");
    else if (m_actionType.equals("delete"))
      return getMessage("USER_PRIVS_DELETE");
    else if (m_actionType.equals("restore"))
      return getMessage("USER_PRIVS_RESTORE");
    else
      return getMessage("USER_PRIVS");
  }

  // Get the state of show options ht or hs
  public boolean getOptionsHideShow()
  {
    return m_optionsHideShow;
  }

  // Set the state of show options ht or hs
  public void setOptionsHideShow(boolean hideShow)
  {
    m_optionsHideShow = hideShow;
  }

  public StatsSchemaObjectsBean getSelectedSchemaObj()
  {
    return m_selectedSchemaObj;
  }

  public void setSelectedSchemaObj(StatsSchemaObjectsBean selectedSchema)
  {
    m_selectedSchemaObj = selectedSchema;
  }

  public String getSelectedSchemaObjType()
  {
    return m_selectedSchemaObjType;
  }

  public void setSelectedSchemaObjType(String selectedSchemaObjType)
  {
    m_selectedSchemaObjType = selectedSchemaObjType;
  }

  public StatsSchemaBean getSelectedSchema()
  {
    return m_selectedSchema;
  }

  public void setSelectedSchema(StatsSchemaBean selectedSchema)
  {
    m_selectedSchema = selectedSchema;
  }

  public boolean getDrillDown()
  {
    return m_drillDown;
  }

  public void setDrillDown(boolean drillDown)
  {
    m_drillDown = drillDown;
  }

  public boolean getDisplayOptions()
  {
    // Only gather and restore have an options page.
    if (m_actionType.equals("gather") || m_actionType.equals("restore"))
    {
      return true;
    }

    return false;
  }

  public boolean getDisplayCustomOptions()
  {
    if (m_actionType.equals("gather") || m_actionType.equals("restore"))
    {
      return true;
    }

    return false;
  }

  public ArrayList getGranularityKeys()
  {
    // Fetching the key list resets the shared cursor to 0. Each getGranularityKey call returns the
    // key at the cursor and then advances it, so the list must be fetched before the keys are
    // walked.
    m_granularityChoiceIndex = 0;
    return m_granularityKeys;
  }

  public void setGranularityKeys(ArrayList granularityKeys)
  {
    m_granularityKeys = granularityKeys;
  }

  public String getGranularityKey()
  {
    return (String) m_granularityKeys.get(m_granularityChoiceIndex++);
  }

  public String getGranularityValue()
  {
    // The value is read at the cursor as left by the last getGranularityKey call, and the cursor
    // is not moved.
    return (String) m_granularityValues.get(m_granularityChoiceIndex);
  }

  @Override
  public String getJobType()
  {
    // An unrecognised action still produces the job type "Stats".
    if (getActionType().equals("gather"))
      return "GatherStats";
    else if (getActionType().equals("delete"))
      return "DeleteStats";
    else if (getActionType().equals("lock"))
      return "LockStats";
    else if (getActionType().equals("unlock"))
      return "UnlockStats";
    else if (getActionType().equals("restore"))
      return "RestoreStats";

    return "Stats";
  }

  public String getSearchType()
  {
    return m_searchType;
  }

  public void setSearchType(String searchType)
  {
    m_searchType = searchType;
  }

  public String getSearchSchema()
  {
    return m_searchSchema;
  }

  public void setSearchSchema(String searchSchema)
  {
    // Preserve the input, do not call toUpperCase() here
    m_searchSchema = searchSchema.trim();
  }

  public String getSearchObjectName()
  {
    return m_searchObjectName;
  }

  public void setSearchObjectName(String searchObjectName)
  {
    // Preserve the input, do not call toUpperCase() here
    m_searchObjectName = searchObjectName.trim();
  }

  public String getSearchPartitionName()
  {
    return m_searchPartitionName;
  }

  public void setSearchPartitionName(String searchPartitionName)
  {
    // Preserve the input, do not call toUpperCase() here
    m_searchPartitionName = searchPartitionName.trim();
  }

  public String getSearchSubPartitionName()
  {
    return m_searchSubPartitionName;
  }

  public void setSearchSubPartitionName(String searchSubPartitionName)
  {
    // Preserve the input, do not call toUpperCase() here
    m_searchSubPartitionName = searchSubPartitionName.trim();
  }

  public String getReportLast()
  {
    return m_reportLast;
  }

  public void setReportLast(String reportLast)
  {
    m_reportLast = reportLast;
  }

  public String getReportLastUnit()
  {
    return m_reportLastUnit;
  }

  public void setReportLastUnit(String reportLastUnit)
  {
    m_reportLastUnit = reportLastUnit;
  }

  public String getObjectStatus()
  {
    return m_objectStatus;
  }

  public void setObjectStatus(String objectStatus)
  {
    m_objectStatus = objectStatus;
  }

  public String getPublish()
  {
    return m_publish;
  }

  public void setPublish(String publish)
  {
    m_publish = publish;
  }

  public boolean getIsAll()
  {
    return "All".equals(m_publish);
  }

  public boolean getIsPrivate()
  {
    // When publish is "NO", this is true. When publish is "All", it is true only if the scope
    // attribute is "1". With "YES" it is always false.
    boolean isPrivate = "NO".equals(m_publish);
    if (!isPrivate && getIsPrivateAll() && "1".equals(getScopeAttr()))
      isPrivate = true;
    return isPrivate;
  }

  public boolean getIsPrivateAll()
  {
    return "NO".equals(m_publish) || "All".equals(m_publish);
  }

  public String getExportType()
  {
    return m_exportType;
  }

  public void setExportType(String val)
  {
    m_exportType = val;
  }

  public String getExportExistSchema()
  {
    return m_exportExistSchema;
  }

  public void setExportExistSchema(String val)
  {
    // Values enclosed in double quotes keep their case,
    // all others are stored upper-cased
    m_exportExistSchema = val;
    if (!SearchKeyUtils.isDoubleQuoted(m_exportExistSchema))
    {
      m_exportExistSchema = m_exportExistSchema.toUpperCase();
    }
  }

  public String getExportExistTable()
  {
    return m_exportExistTable;
  }

  public void setExportExistTable(String val)
  {
    // Values enclosed in double quotes keep their case,
    // all others are stored upper-cased
    m_exportExistTable = val;
    if (!SearchKeyUtils.isDoubleQuoted(m_exportExistTable))
    {
      m_exportExistTable = m_exportExistTable.toUpperCase();
    }
  }

  public String getExportNewSchema()
  {
    return m_exportNewSchema;
  }

  public void setExportNewSchema(String val)
  {
    // Values enclosed in double quotes keep their case,
    // all others are stored upper-cased
    m_exportNewSchema = val;
    if (!SearchKeyUtils.isDoubleQuoted(m_exportNewSchema))
    {
      m_exportNewSchema = m_exportNewSchema.toUpperCase();
    }
  }

  public String getExportNewTable()
  {
    return m_exportNewTable;
  }

  public void setExportNewTable(String val)
  {
    // Values enclosed in double quotes keep their case,
    // all others are stored upper-cased
    m_exportNewTable = val;
    if (!SearchKeyUtils.isDoubleQuoted(m_exportNewTable))
    {
      m_exportNewTable = m_exportNewTable.toUpperCase();
    }
  }

  // Reset search criteria for schema objects
  public void resetSchemaObjectsSearchCriteria()
  {
    // Only search criteria are cleared here. The report period, publish choice, export fields and
    // selections keep their values.
    this.m_searchType = null;
    this.m_searchSchema = null;
    this.m_searchObjectName = null;
    this.m_searchPartitionName = null;
    this.m_searchSubPartitionName = null;
    this.m_launchedFromDBObjectsSearch = false;
    this.m_objectStatus = null;
  }

  // Get masked target password
  public String getSecretTargetPassword()
  {
    if ((getTargetPassword() != null) && !(getTargetPassword().equals("")))
    {
      return "******";
    }
    else
    {
      return "";
    }
  }

  // Set the target password
  public void setSecretTargetPassword(String targetPassword)
  {
    // Posting the masked form back leaves the stored password unchanged, and null is ignored as
    // well. An empty string is passed through and replaces the stored value.
    if ((targetPassword != null) && !(targetPassword.equals("******")))
    {
      setTargetPassword(targetPassword);
    }
  }

  /**
   * Compared against the step count so that the final page can be recognised whatever the action's
   * number of steps.
   */
  public Boolean getIsLastStep()
  {
    if (getPageSequence() == getNumSteps())
      return Boolean.TRUE;
    else
      return Boolean.FALSE;
  }

  /**
   * Returns the OracleConnection of the repository
   * 
   * @return OracleConnection connection
   */
  @Override
  public OracleConnection getRepositoryConnection()
  {
    return this.getRepositoryConnection(m_pageInfo);
  }

  private OracleConnection getRepositoryConnection(PageInfo pageInfo)
  {
    // When the connection lookup throws, the error is only logged and null is returned, so callers
    // must expect a null connection.
    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),
                                                                           ConnectionService.class.getName());
    EMConnection conn = null;
    try
    {
      conn = (EMConnection) connSrv.getConnection(pageInfo.getServletRequest());
    }
    catch (Exception e)
    {
      s_log.error(e.getMessage());
    }
    return conn;
  }

  /**
   * This method can be used to submit the job.
   */
  public String submitJob(PageInfo pageInfo)
  {
    // Returns null on success, otherwise the formatted failure message. m_action becomes
    // "jobCreated" only when the parent submit returns without throwing.
    String error = null;
    try
    {
      // The connection is stored in m_repConn for the parent submit to use.
      m_repConn = this.getRepositoryConnection(pageInfo);

      // initialize target info before job submit
      this.getTargetName(pageInfo);
      this.getTargetType(pageInfo);
      this.getUser(pageInfo);

      super.submitJob();
      m_action = "jobCreated";
    }
    catch (Exception e)
    {
      s_log.error(e.getMessage());
      MessageFormat mf = new MessageFormat(getMessage("SUBMIT_JOB_FAILED_EXC"));
      Object[] args = { (String) e.getMessage() };
      error = mf.format(args);

      e.printStackTrace();
    }
    return error;
  }

  /**
   * Creates and submits the SQL script job. Returns an empty table on
   * success, otherwise the error texts under titleText and mainText.
   */
  public Hashtable submitJob(PageInfo pageInfo, ScheduleBean schedBean)
  {
    // An empty table means success. Every failure path replaces it with a new table holding
    // exactly two entries, titleText and mainText. A SQLException from the inner block and any
    // other exception from the outer block produce the same shape.
    Hashtable errors = new Hashtable();
    boolean success = true;

    ServletContext cxt = pageInfo.getServletContext();

    Connection conn = null;
    ConfigManager cm = ConfigManager.getInstance(cxt);

    HttpServletRequest request = pageInfo.getServletRequest();
    String testing_name = null;

    try
    {
      testing_name = getJobName();

      String targetName = getTargetName(pageInfo);
      String targetType = getTargetType(pageInfo);
      String cred_dbuser = getHostUserName();
      String cred_dbpasswd = getHostPassword();
      String targetUserName = getTargetUserName();
      String targetPassword = getTargetPassword();
      String dbrole = getTargetRole();

      String user = LoginUtil.getUserName(request);

      try
      {
        try
        {
          Class.forName("oracle.jdbc.OracleDriver");
        }
        catch (ClassNotFoundException e)
        {
          System.exit(1);
        }

        // Connnect the repository
        m_repConn = this.getRepositoryConnection(pageInfo);
        // With auto-commit off, the scheduling work becomes permanent only through the explicit
        // commit after the job and execution ids are stored. When a SQLException is thrown, that
        // commit is never reached.
        m_repConn.setAutoCommit(false);

        Target[] targets = new Target[1];
        targets[0] = new Target(targetName, targetType);

        // Create a parameter list
        Parameter[] params;
        int param_count = 1;
        // Any role other than null, empty or "normal" adds three parameters: the role suffix, the
        // credential set name and its column list. For example, dbrole "sysdba" gives param_count
        // 4 and a suffix of "as sysdba".
        if ((dbrole != null) && (!dbrole.equals("")) && (!dbrole.equals("normal")))
        {
          param_count = 4;
        }
        params = new Parameter[param_count];
        String submitTask;

        // Two terminators are appended before the length check, "\n." (2 characters) and "\n run"
        // (5 characters). Generated SQL of 3993 characters therefore gives exactly 4000 and is
        // accepted, while 3994 gives 4001 and is rejected.
        String test_sql = generateSQL() + "\n." + "\n run";
        StringBuffer test_sqlStrBuffer = new StringBuffer(test_sql);

        // A script over 4000 characters is never scheduled. Nothing is committed, and the error
        // table is filled instead.
        if (test_sqlStrBuffer.length() <= 4000)
        {
          params[0] = new Parameter("sql_script", test_sql);

          if (param_count == 4)
          {
            String role = "as " + dbrole;
            params[1] = new Parameter("db_role_suffix", role);
            params[2] = new Parameter("credential_set_name", "DBCredsSYSDBA");
            String[] cred_columns = new String[] { "sysDBAUserName", "sysDBAPassword", "sysDBARole" };
            params[3] = new Parameter("credential_columns", cred_columns);
          }

          submitTask = getJobName();

          String jobDescription = getJobDescription();

          // Set the repeative info if not immediate
          ScheduleData schData = new ScheduleData(schedBean);
          Schedule schedule = schData.getSchedule();

          // The override credentials are looked up for the logged-in user of this request, not for
          // the stored target user.
          JobCredRecord[] overridenCreds = getDBJobOverrideCredentials(pageInfo, targetName, targetType, user);
          // Submit the Job
          String[] id = JobManager.instance().scheduleJob(m_repConn, submitTask, "SQLScript", jobDescription, targets,
                                                          params, schedule, overridenCreds);

          // The first element returned by scheduleJob is kept as the job id and the second as the
          // execution id.
          setJobId(id[0]);
          setExecId(id[1]);

          // Commit the repository change
          m_repConn.commit();

        }
        else
        {
          errors = new Hashtable();
          ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
          errors.put("titleText", rb.getString("SQL_ERROR"));
          errors.put("mainText", getMessage("SQL_SCRIPT_LENGTH"));
          success = false;
        }
      }
      catch (SQLException e)
      {
        s_log.error(e.getMessage());

        errors = new Hashtable();
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        success = false;
      }

    }
    catch (Exception e)
    {
      s_log.error(e.getMessage());

      errors = new Hashtable();
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
      success = false;
    }

    return errors;
  }

  /**
   * Collects the host and database override credentials for the target.
   * Returns null when there are none.
   */
  @Override
  protected JobCredRecord[] getJobOverridenCredentials() throws SQLException
  {
    // The array holds only the records that were found, host first and database second. If only
    // database credentials exist, the array has length 1 with them at index 0. If neither exists,
    // null is returned rather than an empty array.
    JobCredRecord[] dbJobRecord = null;
    String targetName = getTargetName();
    String targetType = getTargetType();
    String user = getUser();

    JobCredRecord hostCreds = getDbHostOverrideCredentials(targetName, targetType, user);

    JobCredRecord dbCreds = getDbOverrideCredentials(targetName, targetType, user);

    int numOverrides = 0;

    if (hostCreds != null)
    {
      numOverrides++;
    }

    if (dbCreds != null)
    {
      numOverrides++;
    }

    if (numOverrides > 0)
    {
      int pos = 0;
      dbJobRecord = new JobCredRecord[numOverrides];
      if (hostCreds != null)
      {
        dbJobRecord[pos++] = hostCreds;
      }

      if (dbCreds != null)
      {
        dbJobRecord[pos++] = dbCreds;
      }
    }

    return dbJobRecord;
  }
}
