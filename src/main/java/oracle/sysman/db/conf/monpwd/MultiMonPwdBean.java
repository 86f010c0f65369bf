package oracle.sysman.db.conf.monpwd;

import HTTPClient.ProtocolNotSuppException;

import java.net.MalformedURLException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.conf.DBConfigSyncMsg;
import oracle.sysman.db.rsc.stor.TablespaceMsg;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.resources.eml.jobs.JobsResource;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;

public class MultiMonPwdBean
{
  private static final Category s_log = Category.getInstance("target.multiMonPwd");

  // Property: jobSystem
  // Flag telling whether the Job System is used.
  private boolean useJobSystem = true;

  public void setJobSystemFlag(boolean flag)
  {
    useJobSystem = flag;
  }

  public boolean isUsingJobSystem()
  {
    return useJobSystem;
  }

  // Property: locale
  // Locale used for the resource bundles.
  private Locale m_locale = Locale.getDefault();

  public Locale getLocale()
  {
    return m_locale;
  }
  public void setLocale(Locale value)
  {
    m_locale = value;
  }

  // servletContext
  private ServletContext m_servletContext = null;
  public ServletContext getServletContext()
  {
    return m_servletContext;
  }
  public void setServletContext(ServletContext value)
  {
    m_servletContext = value;
  }

  // executeApp
  // Application that executes the script; decides between SQL and host command texts.
  private String m_executeApp = "executeSQL";

  public String getExecuteApp()
  {
    if (m_executeApp == null)
    {
      return "";
    }
    else
    {
      return m_executeApp;
    }
  }

  public void setExecuteApp(String value)
  {
    m_executeApp = value;
  }

  // ctxType
  private String m_ctxType = "";
  public String getCtxType()
  {
    return m_ctxType;
  }
  public void setCtxType(String value)
  {
    m_ctxType = value;
  }

  // targetName
  private String m_targetName = "";
  public String getTargetName()
  {
    return m_targetName;
  }
  public void setTargetName(String value)
  {
    m_targetName = value;
  }

  // targetType
  private String m_targetType = "";
  public String getTargetType()
  {
    return m_targetType;
  }
  public void setTargetType(String value)
  {
    m_targetType = value;
  }

  // title
  private String m_title = "";
  public String getTitle()
  {
    return m_title;
  }
  public void setTitle(String value)
  {
    m_title = value;
  }

  public String getMainPageTitle()
  {
    ResourceBundle bundle = this.getBundle(DBConfigSyncMsg.class);
    return bundle.getString("CHNG_MONITORING_PWD_TITLE");
  }

  // historyTable
  private MultiMonPwdHistoryTable m_multiMonPwdHistoryTable = null;
  public MultiMonPwdHistoryTable getMultiMonPwdHistoryTable()
  {
    return m_multiMonPwdHistoryTable;
  }
  public void setMultiMonPwdHistoryTable(MultiMonPwdHistoryTable value)
  {
    m_multiMonPwdHistoryTable = value;
  }

  // historyTitle (used in the history popup)
  public String getHistoryTitle()
  {
    return this.getHistoryButtonText();
  }

  // historyTip (used in the history popup)
  public String getHistoryTip()
  {
    ResourceBundle mtrb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(), m_locale);
    if (m_executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
    {
      return mtrb.getString("HISTORY_TIP_SQL");
    }
    return mtrb.getString("HISTORY_TIP_CMD");
  }

  // historyButtonText (text on the history button)
  public String getHistoryButtonText()
  {
    ResourceBundle mtrb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(), m_locale);
    if (m_executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
    {
      return mtrb.getString("SQL_HISTORY");
    }
    return mtrb.getString("COMMAND_HISTORY");
  }

  // loadTitle
  public String getLoadTitle()
  {
    return this.getLoadButtonText();
  }

  // loadButtonText (text on the load button)
  public String getLoadButtonText()
  {
    ResourceBundle mtrb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(), m_locale);
    if (m_executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
    {
      return mtrb.getString("LOAD_FROM_FILE");
    }
    return mtrb.getString("LOAD_OS_SCRIPT");
  }

  // showMoreExeStatusImage
  private String m_showMoreExeStatusImage = "";
  public String getShowMoreExeStatusImage()
  {
    return m_showMoreExeStatusImage;
  }
  public void setShowMoreExeStatusImage(String value)
  {
    m_showMoreExeStatusImage = value;
  }

  // showMoreExeStatusText
  private String m_showMoreExeStatusText = "";
  public String getShowMoreExeStatusText()
  {
    return m_showMoreExeStatusText;
  }
  public void setShowMoreExeStatusText(String value)
  {
    m_showMoreExeStatusText = value;
  }

  // showMoreExecuteDateStart
  private String m_showMoreExecuteDateStart = "";
  public String getShowMoreExecuteDateStart()
  {
    return m_showMoreExecuteDateStart;
  }
  public void setShowMoreExecuteDateStart(String value)
  {
    m_showMoreExecuteDateStart = value;
  }

  // showMoreExecuteDateEnd
  private String m_showMoreExecuteDateEnd = "";
  public String getShowMoreExecuteDateEnd()
  {
    return m_showMoreExecuteDateEnd;
  }
  public void setShowMoreExecuteDateEnd(String value)
  {
    m_showMoreExecuteDateEnd = value;
  }

  // showMoreExecuteElapsedTime
  private String m_showMoreExecuteElapsedTime = "";
  public String getShowMoreExecuteElapsedTime()
  {
    return m_showMoreExecuteElapsedTime;
  }
  public void setShowMoreExecuteElapsedTime(String value)
  {
    m_showMoreExecuteElapsedTime = value;
  }

  // showMoreText - a "per target" text of the execute result
  private StringBuffer m_showMoreText = null;
  public StringBuffer getShowMoreText()
  {
    return m_showMoreText;
  }
  public void setShowMoreText(StringBuffer value)
  {
    m_showMoreText = value;
  }

  // executeResultsAvailable
  public boolean isExecutionResultsAvailable()
  {
    return this.getMultiMonPwdTable().isExecutionResultsAvailable();
  }

  // showCredentials
  // Flag telling whether the credential fields are shown.
  private boolean m_showCredentials = false;
  public boolean isShowCredentials()
  {
    return m_showCredentials;
  }
  public void setShowCredentials(boolean value)
  {
    m_showCredentials = value;
  }

  // credHeader
  public String getCredHeader()
  {
    ResourceBundle mtrb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(), m_locale);
    ResourceBundle tsrb = ResourceBundle.getBundle(TablespaceMsg.class.getName(), m_locale);

    if (m_executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
    {
      return tsrb.getString("DB_CREDENTIALS");
    }

    if (m_targetTypeSelectedValue.equals("oracle_database"))
    {
      return mtrb.getString("DATABASE_HOST_CREDS");
    }
    else
    {
      return mtrb.getString("HOST_CREDS");
    }
  }

  // Property: prefCredOption controlled by option buttons that contain values "use preferred" or "override"
  // It may have following values:
  // USE_PREF_CRED - use preferred credentials (default and initial value)
  // OVERRIDE_PREF_CRED - override preferred credentials
  private String m_prefCredOption = "USE_PREF_CRED";

  public String getPrefCredOption()
  {
    return m_prefCredOption;
  }

  public void setPrefCredOption(String value)
  {
    m_prefCredOption = value;
  }

  // Property: prefCredType
  // Role (normal, sysdba, or sysoper) used to access the database.
  private boolean m_renderPrefCredType = true;

  public boolean isRenderPrefCredType()
  {
    if (this.isPrefCredClicked())
    {
      // render pref cred section such as Run metric as option buttons NORMAL, SYSDBA
      if (m_executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
      {
        return true;
      }
      else if (m_targetTypeSelectedValue.equals("oracle_database"))
      {
        return false;
      }
      return true;
    }
    else
    {
      return false;
    }
  }

  private String m_prefCredType = "NORMAL";

  public String getPrefCredType()
  {
    return m_prefCredType;
  }

  public void setPrefCredType(String value)
  {
    m_prefCredType = value;
  }

  // prefCredPrivText
  public String getPrefCredPrivText()
  {
    if (m_executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
    {
      return "SYSDBA";
    }
    else
    {
      ResourceBundle jrb = ResourceBundle.getBundle(JobsResource.class.getName(), m_locale);
      return jrb.getString("PREF_CRED_LEVEL_PRIV");
    }
  }

  public boolean isPrefCredClicked()
  {
    if (m_prefCredOption.equals("USE_PREF_CRED"))
    {
      return true;
    }
    return false;
  }

  public boolean isOverrideCredClicked()
  {
    if (m_prefCredOption.equals("OVERRIDE_PREF_CRED"))
    {
      return true;
    }
    return false;
  }

  // hostUsername
  private String m_hostUsername = "";
  public String getHostUsername()
  {
    return m_hostUsername;
  }
  public void setHostUsername(String value)
  {
    if (value == null)
    {
      m_hostUsername = "";
    }
    else
    {
      m_hostUsername = value.trim();
    }
  }

  // hostPassword
  private String m_hostPassword = "";
  public String getHostPassword()
  {
    return m_hostPassword;
  }

  // secret methods
  public String getHostPasswordSecret()
  {
    if (m_hostPassword.equals(""))
    {
      return m_hostPassword;
    }
    return "******";
  }
  public void setHostPasswordSecret(String value)
  {
    if (value != null)
    {
      if (!value.equals("******"))
      {
        m_hostPassword = value;
      }
    }
  }

  // databaseUsername
  private String m_databaseUsername = "";
  public String getDatabaseUsername()
  {
    return m_databaseUsername;
  }
  public void setDatabaseUsername(String value)
  {
    if (value == null)
    {
      m_databaseUsername = "";
    }
    else
    {
      m_databaseUsername = value.trim();
    }
  }

  // databasePassword
  private String m_databasePassword = "";
  public String getDatabasePassword()
  {
    return m_databasePassword;
  }

  // secret methods
  public String getDatabasePasswordSecret()
  {
    if (m_databasePassword.equals(""))
    {
      return m_databasePassword;
    }
    return "******";
  }
  public void setDatabasePasswordSecret(String value)
  {
    if (value != null)
    {
      if (!value.equals("******"))
      {
        m_databasePassword = value;
      }
    }
  }

  // databaseRole
  private String m_databaseRole = "NORMAL";
  public String getDatabaseRole()
  {
    return m_databaseRole;
  }
  public void setDatabaseRole(String value)
  {
    m_databaseRole = value;
  }

  // Property: databaseCredsRendered can have following values:
  // rendered == false - database credentials are disabled
  // rendered == true - database credentials are enabled and user can type password (default value)
  private boolean m_databaseCredsRendered = true;

  public boolean isDatabaseCredsRendered()
  {
    if (m_prefCredOption.equals("OVERRIDE_PREF_CRED"))
    {
      if (m_databaseCredsRendered)
      {
        return true;
      }
    }
    return false;
  }

  public void setDatabaseCredsRendered(boolean value)
  {
    m_databaseCredsRendered = value;
  }

  // Property: newDbsnmpPassword
  // The dbsnmp password provided by the user on the page for executing change monitoring password
  // utility.
  private String m_newDbsnmpPassword = "";

  public void setNewDbsnmpPassword(String password)
  {
    // Set the new dbsnmp password only if it displays something different than 6 stars.
    if (!"******".equals(password))
    {
      m_newDbsnmpPassword = password;
    }
    return;
  }

  public String getNewDbsnmpPassword()
  {
    return m_newDbsnmpPassword;
  }

  // new dbsnmp password field error type.
  // If an invalid value is entered for the field (like null value) it will be set to "error"
  private String m_newDbsnmpPasswordErrorType = "none";

  public void setNewDbsnmpPasswordErrorType(String errorType)
  {
    m_newDbsnmpPasswordErrorType = errorType;
  }

  public String getNewDbsnmpPasswordErrorType()
  {
    return m_newDbsnmpPasswordErrorType;
  }

  // Property: confirmNewDbsnmpPassword
  // The new dbsnmp password provided by the user on the page for executing change monitoring
  // password utility, for confirming the new dbsnmp password field.
  private String m_confirmNewDbsnmpPassword = "";

  public void setConfirmNewDbsnmpPassword(String password)
  {
    // Set the confirm new dbsnmp password only if it displays something different than 6 stars.
    if (!"******".equals(password))
    {
      m_confirmNewDbsnmpPassword = password;
    }
    return;
  }

  public String getConfirmNewDbsnmpPassword()
  {
    return m_confirmNewDbsnmpPassword;
  }

  // confirm new dbsnmp password field error type.
  // If an invalid value is entered for the field (like null value) it will be set to "error"
  // The default value is set to "none".
  private String m_confirmNewDbsnmpPasswordErrorType = "none";

  public void setConfirmNewDbsnmpPasswordErrorType(String errorType)
  {
    m_confirmNewDbsnmpPasswordErrorType = errorType;
  }

  public String getConfirmNewDbsnmpPasswordErrorType()
  {
    return m_confirmNewDbsnmpPasswordErrorType;
  }

  public boolean validateConfirmNewDbsnmpPassword()
  {
    // Confirm that the confirm value entered matches the new dbsnmp password value.
    return this.getConfirmNewDbsnmpPassword().equals(this.getNewDbsnmpPassword());
  }

  // Property: sqlControlsRendered, hostControlsRendered
  private boolean m_sqlControlsRendered = true;

  public boolean isSqlControlsRendered()
  {
    return m_sqlControlsRendered;
  }
  public void setSqlControlsRendered(boolean value)
  {
    m_sqlControlsRendered = value;
  }

  private boolean m_maxRowsTipRendered = true;
  public boolean isMaxRowsTipRendered()
  {
    return m_maxRowsTipRendered;
  }
  public void setMaxRowsTipRendered(boolean value)
  {
    m_maxRowsTipRendered = value;
  }

  private boolean m_hostControlsRendered = true;

  public boolean isHostControlsRendered()
  {
    return m_hostControlsRendered;
  }
  public void setHostControlsRendered(boolean value)
  {
    m_hostControlsRendered = value;
  }

  // Property: executeDate
  private Date m_executeDate = null;

  public Date getExecuteDate()
  {
    return m_executeDate;
  }
  public void setExecuteDate(Date value)
  {
    m_executeDate = value;
  }
  public String getFormattedExecuteDate()
  {
    return NLSUtil.getFormattedDateWithTZ(m_locale, m_executeDate, TimeZone.getDefault().getID());
  }

  public String getExecuteTextHeader()
  {
    ResourceBundle mtrb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(), m_locale);
    if (m_executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
    {
      return mtrb.getString("SQL");
    }
    return mtrb.getString("HOST_COMMAND");
  }

  public String getWillBeExecutedInfo()
  {
    ResourceBundle mtrb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(), m_locale);
    if (m_executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
    {
      return mtrb.getString("WILL_BE_EXECUTED_DB");
    }
    if (m_targetTypeSelectedValue.equals("oracle_database"))
    {
      return mtrb.getString("WILL_BE_EXECUTED_DB_HOST");
    }
    return mtrb.getString("WILL_BE_EXECUTED_HOST");
  }

  // Property: schema
  private String m_schema = "";

  public String getSchema()
  {
    return m_schema;
  }
  public void setSchema(String value)
  {
    m_schema = value.trim();
  }

  // Property: tableName
  private String m_tableName = "";

  public String getTableName()
  {
    return m_tableName;
  }
  public void setTableName(String value)
  {
    m_tableName = value.trim();
  }

  // Property: file
  private String m_file = "";

  public String getFile()
  {
    return m_file;
  }
  public void setFile(String value)
  {
    m_file = value.trim();
  }

  // Property: multiMonPwdTable
  private MultiMonPwdTable m_multiMonPwdTable = null;

  public MultiMonPwdTable getMultiMonPwdTable()
  {
    return m_multiMonPwdTable;
  }
  public void setMultiMonPwdTable(MultiMonPwdTable value)
  {
    m_multiMonPwdTable = value;
  }

  // Property: multiMonPwdPropsTable
  private MultiMonPwdPropsTable m_multiMonPwdPropsTable = null;

  public MultiMonPwdPropsTable getMultiMonPwdPropsTable()
  {
    return m_multiMonPwdPropsTable;
  }
  public void setMultiMonPwdPropsTable(MultiMonPwdPropsTable value)
  {
    m_multiMonPwdPropsTable = value;
  }

  // Property: multiMonPwdJobsTable
  private MultiMonPwdJobsTable m_multiMonPwdJobsTable = null;
  public MultiMonPwdJobsTable getMultiMonPwdJobsTable()
  {
    return m_multiMonPwdJobsTable;
  }
  public void setMultiMonPwdJobsTable(MultiMonPwdJobsTable value)
  {
    m_multiMonPwdJobsTable = value;
  }

  // Get the loadFromJobLibraryTip (to explain what can be loaded from the job library)
  public String getLoadFromJobLibraryTip()
  {
    ResourceBundle mtrb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(), m_locale);
    if (m_executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
    {
      return mtrb.getString("LOAD_FROM_JOB_LIBRARY_TIP_SQL");
    }
    return mtrb.getString("LOAD_FROM_JOB_LIBRARY_TIP_CMD");
  }

  // Property: saveResultsInTable
  // {false} or {true} depending on whether user clicked Save results in table or not
  private boolean m_saveResultsInTable = false; // Default is false

  public boolean isSaveResultsInTable()
  {
    return m_saveResultsInTable;
  }
  public void setSaveResultsInTable(boolean value)
  {
    m_saveResultsInTable = value;
  }

  // Property: saveResultsInOMSFile
  // {false} or {true} depending on whether user clicked Save results in OMS file or not
  private boolean m_saveResultsInOMSFile = false; // Default is false

  public boolean isSaveResultsInOMSFile()
  {
    return m_saveResultsInOMSFile;
  }
  public void setSaveResultsInOMSFile(boolean value)
  {
    m_saveResultsInOMSFile = value;
  }

  // sqlText
  private String m_sqlText = "";

  public String getSqlText()
  {
    return m_sqlText;
  }

  public void setSqlText(String value)
  {
    if (value == null)
    {
      m_sqlText = "";
    }
    else
    {
      m_sqlText = value.trim();
    }
  }

  // sqlTextPassword
  private String m_sqlTextPassword = "";

  public void setSqlTextPassword(String value)
  {
    if (value == null)
    {
      m_sqlTextPassword = "";
    }
    else
    {
      m_sqlTextPassword = value.trim();
    }
  }

  // sqlForExecute - the masked password in the SQL text is replaced by the real one
  private static String m_identifiedBy = " IDENTIFIED BY \"*******\"";

  public String getSqlForExecute()
  {
    if (!m_sqlTextPassword.equals(""))
    {
      int idx = m_sqlText.indexOf(m_identifiedBy);
      if (idx != -1)
      {
        String firstPart = m_sqlText.substring(0, idx);
        String lastPart = m_sqlText.substring(idx + m_identifiedBy.length());
        return firstPart + " IDENTIFIED BY \"" + m_sqlTextPassword + "\"" + lastPart;
      }
    }
    return m_sqlText;
  }

  // hostCommandText
  private String m_hostCommandText = "";
  public String getHostCommandText()
  {
    return m_hostCommandText;
  }
  public void setHostCommandText(String value)
  {
    if (value == null)
    {
      m_hostCommandText = "";
    }
    else
    {
      m_hostCommandText = value.trim();
    }
  }

  // hostScriptText
  private String m_hostScriptText = "";
  public String getHostScriptText()
  {
    return m_hostScriptText;
  }
  public void setHostScriptText(String value)
  {
    if (value == null)
    {
      m_hostScriptText = "";
    }
    else
    {
      m_hostScriptText = value.trim();
    }
  }

  // propsDisclosed
  private boolean m_propsDisclosed = false;
  public boolean isPropsDisclosed()
  {
    return m_propsDisclosed;
  }
  public void setPropsDisclosed(boolean value)
  {
    m_propsDisclosed = value;
  }

  // Message "Processing ... Please wait."
  public String getProcPageHeader()
  {
    ResourceBundle dbsyncBundle = ResourceBundle.getBundle(DBConfigSyncMsg.class.getName(),
                                                           m_locale);
    String msg = new String(dbsyncBundle.getString("CHNG_MONITORING_PROCESSING"));
    return msg;
  }

  // Message under "Processing ... Please wait."
  public String getProcPageInstrWait()
  {
    ResourceBundle dbsyncBundle = ResourceBundle.getBundle(DBConfigSyncMsg.class.getName(),
                                                           m_locale);
    String msg = new String(dbsyncBundle.getString("CHNG_MONITORING_PROCESSING_EXPL"));
    return msg;
  }

  // Message during "Processing ... Please wait."
  public String getProcPageInstrCancel()
  {
    ResourceBundle dbsyncBundle = ResourceBundle.getBundle(DBConfigSyncMsg.class.getName(),
                                                           m_locale);
    String msg = new String(dbsyncBundle.getString("CHNG_MONITORING_CANCEL_INSTR"));
    return msg;
  }

  // Method incrementNumCompleted
  public synchronized void incrementNumCompleted(boolean succeeded)
  {
    int numSucceeded = getNumSucceeded();
    int numFailed = getNumFailed();
    int numRemaining = getNumRemaining();

    if (succeeded)
    {
      numSucceeded++;
      setNumSucceeded(numSucceeded);
    }
    else
    {
      numFailed++;
      setNumFailed(numFailed);
    }

    numRemaining--;
    setNumRemaining(numRemaining);
  }

  // Preset number of targets counted as succeeded or failed
  private int presetnum_suc_failed = 0;

  public synchronized int getPresetNum()
  {
    return this.presetnum_suc_failed;
  }

  public synchronized void decrementPresetNum()
  {
    presetnum_suc_failed--;
  }

  public synchronized void setPresetNum(int presetnum)
  {
    presetnum_suc_failed = presetnum;
  }

  // Property: numSucceeded
  private int m_numSucceeded = 0;

  public synchronized int getNumSucceeded()
  {
    return m_numSucceeded;
  }
  public synchronized void setNumSucceeded(int value)
  {
    m_numSucceeded = value;
  }

  // Property: numFailed
  private int m_numFailed = 0;

  public synchronized int getNumFailed()
  {
    return m_numFailed;
  }
  public synchronized void setNumFailed(int value)
  {
    m_numFailed = value;
  }

  // Property: numRemaining
  private int m_numRemaining = 0;

  public synchronized int getNumRemaining()
  {
    return m_numRemaining;
  }
  public synchronized void setNumRemaining(int value)
  {
    m_numRemaining = value;
  }

  public synchronized String getNumRemainingForDisplay()
  {
    ResourceBundle mtrb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(), m_locale);
    MessageFormat messageFormat = new MessageFormat(mtrb.getString("M_OF_N"));
    Object[] args = { new Integer(m_numRemaining), new Integer(m_multiMonPwdTable.getLength()) };
    return messageFormat.format(args);
  }

  // Property: executingList
  private ArrayList m_executingList = new ArrayList();
  private boolean m_executingCanceled = false;

  public synchronized boolean getExecutingCanceled()
  {
    return m_executingCanceled;
  }
  public synchronized void setExecutingCanceled(boolean executingCanceled)
  {
    m_executingCanceled = executingCanceled;
  }

  public void resetExecutingList()
  {
    synchronized (m_executingList)
    {
      m_executingList.clear();
    }
    setNumRemaining(0);
  }
  public void addTargetToExecutingList(String targetName)
  {
    synchronized (m_executingList)
    {
      if (m_executingList != null)
      {
        if (!m_executingList.contains(targetName))
        {
          if (s_log.isDebugEnabled())
            s_log.debug(Thread.currentThread().getName() + " Adding target " + targetName + " to the executingList");
          m_executingList.add(targetName);
        }
      }
    }
  }
  public void removeTargetFromExecutingList(String targetName)
  {
    synchronized (m_executingList)
    {
      if (m_executingList != null)
      {
        if (s_log.isDebugEnabled())
          s_log.debug(Thread.currentThread().getName() + " Removing target " + targetName + " from the executingList");
        m_executingList.remove(targetName);
      }
    }
  }
  // This method will return targetName which is at the specified index in the m_executingList
  public String getTargetFromExecutingListAt(int index)
  {
    synchronized (m_executingList)
    {
      String target_name = null;
      if (index >= m_executingList.size())
      {
        target_name = "";
      }
      else if (m_executingList.get(index) == null)
      {
        target_name = "";
      }
      else
      {
        target_name = (String) m_executingList.get(index);
      }
      return target_name;
    }
  }

  public String[] getExecutingTargetsList()
  {
    synchronized (m_executingList)
    {
      String[] tglist = new String[Math.min(this.m_executingList.size(), 5)];
      for (int k = 0; k < this.m_executingList.size(); k++)
      {
        if (k == 5)
        { // 5 targets are displayed
          break;
        }
        tglist[k] = (String) m_executingList.get(k);
      }
      return tglist;
    }
  }
  // These getters are used in the alternative section where the running executions are showed individually
  public String getExecutionItem0()
  {
    return this.getTargetFromExecutingListAt(0);
  }
  public String getExecutionItem1()
  {
    return this.getTargetFromExecutingListAt(1);
  }
  public String getExecutionItem2()
  {
    return this.getTargetFromExecutingListAt(2);
  }
  public String getExecutionItem3()
  {
    return this.getTargetFromExecutingListAt(3);
  }
  public String getExecutionItem4()
  {
    return this.getTargetFromExecutingListAt(4);
  }
  public boolean getExecutionItem1Rendered()
  {
    if (this.getExecutionItem1() != null && this.getExecutionItem1().length() > 0)
    {
      return true;
    }
    else
    {
      return false;
    }
  }
  public boolean getExecutionItem2Rendered()
  {
    if (this.getExecutionItem2() != null && this.getExecutionItem2().length() > 0)
    {
      return true;
    }
    else
    {
      return false;
    }
  }
  public boolean getExecutionItem3Rendered()
  {
    if (this.getExecutionItem3() != null && this.getExecutionItem3().length() > 0)
    {
      return true;
    }
    else
    {
      return false;
    }
  }
  public boolean getExecutionItem4Rendered()
  {
    if (this.getExecutionItem4() != null && this.getExecutionItem4().length() > 0)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  public String getCurrentlyExecutingPrompt()
  {
    ResourceBundle mtrb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(), m_locale);
    if (m_executeApp.equals(MultiMonPwdUtil.EXECUTE_APP_SQL))
    {
      return mtrb.getString("DATABASES_CURR_EXECUTING");
    }
    if (m_targetTypeSelectedValue.equals("oracle_database"))
    {
      return mtrb.getString("DB_HOSTS_CURR_EXECUTING");
    }
    return mtrb.getString("HOSTS_CURR_EXECUTING");
  }

  // Property: wpb
  private WorkProcessingBean wpb = null;
  public void setWorkProcessingBean(WorkProcessingBean wpb)
  {
    this.wpb = wpb;
  }
  public WorkProcessingBean getWorkProcessingBean()
  {
    return this.wpb;
  }

  // Target type selection properties
  // targetTypeSelectedValue
  private String m_targetTypeSelectedValue = "";

  public void setTargetTypeSelectedValue(String value)
  {
    this.m_targetTypeSelectedValue = value;
  }

  public String getTargetTypeSelectedValue()
  {
    return this.m_targetTypeSelectedValue;
  }

  // targetTypeSelectedText
  private String m_targetTypeSelectedText = "";

  public void setTargetTypeSelectedText(String value)
  {
    this.m_targetTypeSelectedText = value;
  }
  public String getTargetTypeSelectedText()
  {
    return this.m_targetTypeSelectedText;
  }

  // targetTypeSelectedChoice
  private String m_targetTypeSelectedChoice = "";

  public void setTargetTypeSelectedChoice(String value)
  {
    this.m_targetTypeSelectedChoice = value;
  }
  public String getTargetTypeSelectedChoice()
  {
    return this.m_targetTypeSelectedChoice;
  }

  // targetTypeRendered
  private boolean m_targetTypeRendered = false;
  public void setTargetTypeRendered(boolean value)
  {
    this.m_targetTypeRendered = value;
  }
  public boolean getTargetTypeRendered()
  {
    return this.m_targetTypeRendered;
  }

  // targetTypeList
  // Populates the Target Type list.
  public Vector getTargetTypeList()
  {
    Vector list = new Vector();
    DictionaryData item;
    item = this.getTargetTypeListItem("oracle_database");
    list.add(item);
    return list;
  }

  // getTargetTypeListItem
  // Builds one entry of the list returned by getTargetTypeList.
  private DictionaryData getTargetTypeListItem(String targetType)
  {
    String label = TargetMetricUtil.getLocalizedTargetTypeLabel(m_servletContext,
                                                                m_locale,
                                                                targetType);
    DictionaryData item = new DictionaryData();
    item.put("targetTypeText", label);
    item.put("targetTypeValue", targetType);
    return item;
  }

  // Support items for the detail tab

  // switchToSimpleRendered
  public boolean isSwitchToSimpleRendered()
  {
    if (this.isHostControlsRendered())
    {
      if (m_multiMonPwdTable != null && m_multiMonPwdTable.getLength() > 0)
      {
        return true;
      }
    }
    return false;
  }

  // switchToSimpleURL
  private String m_switchToSimpleURL = "";
  public String getSwitchToSimpleURL()
  {
    return m_switchToSimpleURL;
  }
  public void setSwitchToSimpleURL(String value)
  {
    m_switchToSimpleURL = value;
  }

  // remoteFileSelectorURL
  private String m_remoteFileSelectorURL = "";
  public String getRemoteFileSelectorURL()
  {
    return m_remoteFileSelectorURL;
  }
  public void setRemoteFileSelectorURL(String value)
  {
    m_remoteFileSelectorURL = value;
  }

  // fileOnBrowser
  private String m_fileOnBrowser = "";
  public String getFileOnBrowser()
  {
    return m_fileOnBrowser;
  }
  public void setFileOnBrowser(String value)
  {
    if (value == null)
    {
      m_fileOnBrowser = "";
    }
    else
    {
      m_fileOnBrowser = value.trim();
    }
  }

  // fileOnHost
  private String m_fileOnHost = "";
  public String getFileOnHost()
  {
    return m_fileOnHost;
  }
  public void setFileOnHost(String value)
  {
    if (value == null)
    {
      m_fileOnHost = "";
    }
    else
    {
      m_fileOnHost = value.trim();
    }
  }

  // loadFromFileOption
  private String m_loadFromFileOption = "LOAD_FROM_BROWSER";
  public String getLoadFromFileOption()
  {
    return m_loadFromFileOption;
  }
  public void setLoadFromFileOption(String value)
  {
    m_loadFromFileOption = value;
  }

  // loadFromFileHost
  private String m_loadFromFileHost = "";
  public String getLoadFromFileHost()
  {
    return m_loadFromFileHost;
  }
  public void setLoadFromFileHost(String value)
  {
    if (value == null)
    {
      m_loadFromFileHost = "";
    }
    else
    {
      m_loadFromFileHost = value.trim();
    }
  }

  // loadFromFileHostLOVDest
  private String m_loadFromFileHostLOVDest = "";
  public String getLoadFromFileHostLOVDest()
  {
    return m_loadFromFileHostLOVDest;
  }
  public void setLoadFromFileHostLOVDest(String value)
  {
    m_loadFromFileHostLOVDest = value;
  }

  // loginUser
  private String m_loginUser = "";
  public String getLoginUser()
  {
    return m_loginUser;
  }
  public void setLoginUser(String value)
  {
    m_loginUser = value;
  }

  // selectedHost
  private String m_selectedHost = "";
  public String getSelectedHost()
  {
    return m_selectedHost;
  }
  public void setSelectedHost(String value)
  {
    m_selectedHost = value;
  }

  public String getSelectHostTitle()
  {
    ResourceBundle mtrb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(), m_locale);
    String title = mtrb.getString("SEARCH_AND_SELECT_HOST");

    ResourceBundle sdkrb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), m_locale);

    MessageFormat messageFormat = new MessageFormat(sdkrb.getString("TITLE_WITH_USER"));
    Object[] args = { m_loginUser, title };
    return messageFormat.format(args);
  }

  // selectHostSearchCriteria
  private String m_selectHostSearchCriteria = "";
  public String getSelectHostSearchCriteria()
  {
    return m_selectHostSearchCriteria;
  }
  public void setSelectHostSearchCriteria(String value)
  {
    if (value == null)
    {
      m_selectHostSearchCriteria = "";
    }
    else
    {
      m_selectHostSearchCriteria = value.trim();
    }
  }

  // multiMonPwdHostsTable - table of hosts available for selection, created on first use.
  private MultiMonPwdHostsTable m_multiMonPwdHostsTable = null;
  public MultiMonPwdHostsTable getMultiMonPwdHostsTable()
  {
    if (m_multiMonPwdHostsTable == null)
    {
      m_multiMonPwdHostsTable = new MultiMonPwdHostsTable(this);
    }
    return m_multiMonPwdHostsTable;
  }

  // disableLoadFromHostControls
  public boolean isDisableLoadFromHostControls()
  {
    if (m_multiMonPwdTable.getLength() == 0)
    {
      return true;
    }
    return false;
  }

  // lovUpdateActive
  private boolean m_lovUpdateActive = false;
  public boolean isLOVUpdateActive()
  {
    return m_lovUpdateActive;
  }
  public void setLOVUpdateActive(boolean value)
  {
    m_lovUpdateActive = value;
  }

  // getHostsTable - hosts of the table joined by semicolons
  public String getHostsTable()
  {
    String hosts = ";";
    if (m_multiMonPwdTable != null)
    {
      for (int i = 0; i < m_multiMonPwdTable.getLength(); i++)
      {
        hosts += (String) m_multiMonPwdTable.getDataAt(i, 2);
        hosts += ";";
      }
    }
    return hosts;
  }

  // unknownHostErrorMsg
  public String getUnknownHostErrorMsg()
  {
    ResourceBundle mtrb = ResourceBundle.getBundle(MultiTargetMsg.class.getName(), m_locale);
    return mtrb.getString("UNKNOWN_HOST");
  }

  // resultsPersistentOption used to determine whether the execution results should be saved
  private boolean m_resultsPersistentOption = false;
  public boolean getResultsPersistentOption()
  {
    return m_resultsPersistentOption;
  }
  public void setResultsPersistentOption(boolean value)
  {
    m_resultsPersistentOption = value;
  }

  // refreshRate MT support
  private String m_refreshRate = "2000";
  public String getRefreshRate()
  {
    return m_refreshRate;
  }

  public void setRefreshRate(String value)
  {
    m_refreshRate = value;
  }

  // refreshCount MT support
  private int m_refreshCount = 0;
  public int getRefreshCount()
  {
    return m_refreshCount;
  }

  public void setRefreshCount(int value)
  {
    m_refreshCount = value;
  }

  // ADAMode
  private boolean m_ADAMode = false;
  public boolean isADAMode()
  {
    return m_ADAMode;
  }
  public void setADAMode(boolean value)
  {
    m_ADAMode = value;
  }
  
  public String getFilterName()
  {
  	return m_multiMonPwdJobsTable.getFilterName();
  }

  public void clearPwdErrors()
  {
    String errorType = "none";
    this.setNewDbsnmpPasswordErrorType(errorType);
    this.setConfirmNewDbsnmpPasswordErrorType(errorType);
  }

  public void clearPwdValues()
  {
    String pwd = new String();
    this.setNewDbsnmpPassword(pwd);
    this.setConfirmNewDbsnmpPassword(pwd);
    this.clearPwdErrors();
    return;
  }

  /**
   * Method to validate and determine whether all the new DBSNMP password values are valid.
   * 
   * @param pageInfo
   * @param errors
   * @return true if the new password is set and matches its confirmation
   */
  public boolean validateNewDbmPwd(PageInfo pageInfo, Hashtable errors)
  {
    boolean isValid = true;
    ResourceBundle bundle = this.getBundle(pageInfo, DBConfigSyncMsg.class);

    // Create error container hashtable if it's not provided.
    if (null == errors)
    {
      errors = new Hashtable();
    }

    // reset the error types to the default - "none"
    this.clearPwdErrors();

    String errMsg = null;
    String errorType = "none";

    // 1. validate the new dbsnmp password value.
    // This section of code validates that you didn't leave the new dbsnmp password empty
    String dbmPassword = this.getNewDbsnmpPassword();
    if ((null != dbmPassword) && (0 != dbmPassword.length()))
    {
      // 1b. if the new dbsnmp and confirm new dbsnmp password are not equal then set this as an
      // error and display error message.
      if (!this.validateConfirmNewDbsnmpPassword(pageInfo, errors))
      {
        isValid = false;
      }
    }
    else
    {
      // Set a message indicating that a password must be provided.
      isValid = false;
      errors.put(bundle.getString("NEW_DBSNMP_PASSWD"), bundle.getString("PWD_SPECIFIED"));
      errorType = "error";
    }
    // Set the error type of the new dbsnmp password field.
    this.setNewDbsnmpPasswordErrorType(errorType);

    return isValid;
  }

  /**
   * Validates that the confirmation matches the new dbsnmp password.
   * 
   * @param pageInfo
   * @param errors
   * @return true if the values match
   */
  private boolean validateConfirmNewDbsnmpPassword(PageInfo pageInfo, Hashtable errors)
  {
    boolean isValid = true;
    ResourceBundle bundle = this.getBundle(pageInfo, DBConfigSyncMsg.class);

    String errorType = "none";

    // validate the new dbsnmp password value
    if (!this.validateConfirmNewDbsnmpPassword())
    {
      isValid = false; // set to false so you fail validation and can show error messgage.
      errors.put(bundle.getString("CONFIRM_DBSNMP_PASSWD"), bundle.getString("CONFIRMATION_ERROR"));
      errorType = "error";
    }
    this.setConfirmNewDbsnmpPasswordErrorType(errorType);
    return isValid;
  }

  private ResourceBundle getBundle(Class bundleClass)
  {
    ResourceBundle bundle = ResourceBundle.getBundle(bundleClass.getName(), this.getLocale());
    return bundle;
  }

  private ResourceBundle getBundle(PageInfo pageInfo, Class bundleClass)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = NLSUtil.getBundle(bundleClass.getName(), request);
    return bundle;
  }

  /**
   * MultiMonPwdBean.AlterPassword<br>
   * This method will change the db password in database and then in the agent.
   * 
   * @param bean
   * @param emdURL
   * @param tgtIdx
   * @param target_name
   * @param target_type
   * @throws SQLException 
   * @return boolean - true if the password was changed in the database and in the agent.
   */
  public boolean AlterPassword(WorkProcessingBean bean,
                               String emdURL,
                               int tgtIdx,
                               String target_name,
                               String target_type) throws SQLException, CommException
  {
    Hashtable errors = new Hashtable();
    boolean succeeded = false;

    if (null != bean)
    {
      // Setup of the reference holder variables.
      EMDClient emdClient = null;
      TargetInstance tgtInst = null;

      // get emd client for 1 of the target selected
      emdClient = bean.getEMDClient(emdURL, target_name, target_type);
      succeeded = null != emdClient;

      // get target instance in emd target table
      if (succeeded)
      {
        tgtInst = this.getTargetInstance(emdClient, target_name, target_type);
        succeeded = null != tgtInst;
      }
      
      if (succeeded)
      {
        succeeded = this.AlterPasswordInDatabase(bean, emdClient, tgtIdx, tgtInst, errors);
      }
      if (succeeded)
      {
        succeeded = this.AlterPasswordInAgent(bean, emdClient, tgtInst, errors);
      }
    }
    return succeeded;
  }

  /**
   * Gets target instance from emd.
   * 
   * @param emdClient
   * @param target_name
   * @param target_type
   * @return TargetInstance
   * @throws CommException
   */
  private TargetInstance getTargetInstance(EMDClient emdClient,
                                           String target_name,
                                           String target_type) throws CommException
  {
    TargetInstance tgtInst = null;
    if (null != emdClient && !isEmpty(target_name) && !isEmpty(target_type))
    {
      try
      {
        tgtInst = emdClient.getTarget(target_type, target_name);
      }
      catch (NoSuchTargetException e)
      {
      }
    }
    return tgtInst;
  }

  private boolean isEmpty(String s)
  {
    boolean result = false;
    if (null == s || 0 == s.length())
    {
      result = true;
    }
    return result;
  }

  private boolean AlterPasswordInDatabase(WorkProcessingBean bean,
                                          EMDClient emdClient,
                                          int tgtIdx,
                                          TargetInstance tgtInst,
                                          Hashtable errors) throws SQLException, CommException
  {
    boolean succeeded = false;
    try
    {
      succeeded = bean.AlterPasswordInDatabase(emdClient, tgtIdx, tgtInst);
    }
    catch (SQLException e)
    {
      throw e;
    }
    return succeeded;
  }

  /**
   * Writes the new password to the agent.
   * 
   * @param emdClient
   * @param tgtInst
   * @param errors
   * @return boolean - TRUE if success, FALSE if error.
   */
  private boolean AlterPasswordInAgent(WorkProcessingBean bean,
                                       EMDClient emdClient,
                                       TargetInstance tgtInst,
                                       Hashtable errors)
  {
    Exception ex = null;
    String exType = "";
    String mesg = "";
    boolean succeeded = true;

    try
    {
      bean.AlterPasswordInAgent(emdClient, tgtInst);
    }
    catch (OperationException e)
    {
      ex = e;
      exType = OperationException.class.getName();
    }
    catch (CommException e)
    {
      ex = e;
      exType = CommException.class.getName();
    }
    catch (NoSuchTargetException e)
    {
      if (e != null && e.getErrMsg() != null)
      {
        mesg = " - " + e.getErrMsg();
      }
      ex = e;
      exType = NoSuchTargetException.class.getName();
    }
    catch (SQLException e)
    {
      ex = e;
      mesg = e.toString();
      exType = SQLException.class.getName();
    }
    catch (MalformedURLException e)
    {
      ex = e;
      mesg = e.toString();
      exType = MalformedURLException.class.getName();
    }
    catch (ProtocolNotSuppException e)
    {
      ex = e;
      mesg = e.toString();
      exType = ProtocolNotSuppException.class.getName();
    }
    catch (SAXException e)
    {
      ex = e;
      mesg = e.toString();
      exType = SAXException.class.getName();
    }
    finally
    {
      if (null != ex)
      {
        succeeded = false;
        s_log.error("Updating the monitoring password in the agent failed: " + exType + " " + mesg, ex);
        errors.put(exType, mesg);
      }
    }
    return succeeded;
  }

} // end public class MultiMonPwdBean
