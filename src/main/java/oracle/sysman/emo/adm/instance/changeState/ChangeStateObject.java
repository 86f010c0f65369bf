/*
 * Holds the choices and results for moving a database instance between the shutdown, started,
 * mounted and open states, and carries out the change by generating Perl scripts that the agent at
 * m_EMDUrl runs through EMDClient.remoteOperation under the OS credentials. A typical caller sets
 * the target, the credentials and the home directory and SID, calls getDBState to read the current
 * status, lets initializeToState pick a default destination, and then uses the localized getters
 * to describe the operation. getSqlDS turns the current status, the destination and the option
 * flags into four SQL lists, which generateChangeStateScript writes into the script and getSqlList
 * reuses for display. handleChangeState runs the change on a background thread that writes
 * m_resultStr and m_bError and then sets m_processingDone, which callers poll. Almost all state
 * lives in mutable fields shared by these methods, so the current status must be read before any
 * method that tests it.
 */
package oracle.sysman.emo.adm.instance.changeState;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.sql.ResultSet;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.jdbc.OraclePreparedStatement;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.emSDK.creds.DBComboCredsBean;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.MetricResultSet;
import oracle.sysman.emSDK.emd.comm.RemoteOperationException;
import oracle.sysman.emSDK.emd.comm.RemoteOperationInputStream;
import oracle.sysman.emSDK.util.jdk.VersionUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Extending DBComboCredsBean lets the inherited credential setters also fill the OS and database
 * credential fields that the generated scripts use; the overrides near the end of the class do
 * that copying.
 */
public class ChangeStateObject extends DBComboCredsBean
{
  /**
   * The destination state is one of "", "shutdown", "start", "mount" or "open". The to* methods
   * compare it case-sensitively, and the empty string means no destination has been chosen yet,
   * which is the case initializeToState fills in.
   */
  private String   m_toState                                          = "";
  /**
   * This text is appended verbatim after "SHUTDOWN " in every generated shutdown statement, and
   * getShutdownModeStr maps it to a display label.
   */
  private String   m_shutdownMode                                     = "immediate";
  private String   m_defaultStartupMode                               = "";
  private boolean  m_bUseDefaultConfiguration                         = true;
  private String   m_pfile                                            = "";
  /**
   * Holds m_pfile with every backslash doubled; setPfile keeps the two copies in step.
   */
  private String   m_convertedPfile                                   = "";
  private boolean  m_bRestricted;
  private boolean  m_bForce;
  private boolean  m_bReadOnly;
  private String   m_osUserName                                       = "";
  private String   m_osUserPassword                                   = "";
  private String   m_dbUserName                                       = "";
  private String   m_dbUserPassword                                   = "";
  private String   m_dbUserRole                                       = "";
  /**
   * A null value means the archive log mode is left unchanged. Any other value is appended after
   * "ALTER DATABASE " and makes the operation a restart.
   */
  private String   m_newArchiveLogMode                                = null;
  private String   m_oracleHome;
  private String   m_sid;
  private String   m_EMDUrl                                           = null;
  /**
   * It is volatile because the worker thread started by handleChangeState writes it while request
   * threads read it through getResult.
   */
  private volatile String m_resultStr                                 = "";
  /**
   * getDBState sets this to lowercase text such as "open". The is*State methods dereference it, so
   * it must be set before they are called, while getCurrentStatusStr returns null while it is
   * unset.
   */
  private String   m_currentStatus;
  private String   m_currentStateStr;
  private String   m_targetName;
  private String   m_targetType;
  /**
   * This is a numeric string that only isSameStateAsInRepository reads. The empty string means no
   * repository status is known.
   */
  private String   m_currStatusInRepository                           = "";
  /**
   * getDBOpenResetlogsOption sets this to one of the four constants below. It stays empty until
   * that call, and isOpenResetlogsRequired treats the empty value as false.
   */
  private String   m_openResetlogsOption                              = "";
  private Locale   m_locale                                           = Locale.getDefault();
  /**
   * Marks a restart into the current state. After a successful read, getDBState turns the current
   * status into m_startupMode and m_toState, and isBounceNeeded returns this flag.
   */
  private boolean  m_bToSameState;
  private boolean  m_bRestartDBWithInitParameters;
  /**
   * Holds the init parameter text after path conversion and Perl escaping, ready to be placed
   * inside a double-quoted Perl string. The unescaped text is kept in the next field for display
   * and for isUsingTempInitOra.
   */
  private String   m_initParametersForStartup                         = null;
  private String   m_initParametersForStartupOrig                     = null;
  private boolean  m_bRestartDB;
  /**
   * Lists the statements to run while the database is mounted. When this is non-null it takes
   * precedence over every other mode in createSQLPlusScript, getSqlDS and getSqlList.
   */
  private String[] m_mountStateSqls;
  /**
   * getDBState sets this for a same-state restart: "nomount", "mount", or "" when the database is
   * open. It is appended after "STARTUP ".
   */
  private String   m_startupMode;
  private boolean  m_bIsRepDown;
  private boolean  m_startWholeStack                                  = false;
    private static final String startupSql = "STARTUP nomount ";
    private static final String startupMountSql = "STARTUP mount ";
    private static final String startupDefaultSql= "STARTUP ";
    private static final String mountSql="ALTER DATABASE mount ";
    private static final String openSql="ALTER DATABASE open ";

    private static final String alterDBSql="ALTER DATABASE ";
    
  /**
   * resetAttributes restores m_shutdownMode to this value.
   */
  private static final String m_defaultShutdownMode                   = "immediate";
  /**
   * These are the tokens searched for in the agent output by getDBOpenResetlogsOption. NOT_ALLOWED
   * contains ALLOWED as a substring.
   */
  private static final String REQUIRED                                = "REQUIRED";
  private static final String ALLOWED                                 = "ALLOWED";
  private static final String NOT_ALLOWED                             = "NOT ALLOWED";
  private static final String UNKNOWN                                 = "UNKNOWN";

  private String   m_cancelUrl                                        = "";
  private String   m_currentHeader                                    = "";

  /**
   * Decides whether the mount-state SQL path ends with an open statement. It defaults to true.
   */
  private boolean   m_bToOpen                                         = true;
  /**
   * When this is null, the default "ALTER DATABASE open " ends the mount-state path instead.
   */
  private String    m_openSql                                         = null;
  /**
   * When set, this replaces m_startupMode as the startup mode in the init-parameter restart script
   * and in its displayed SQL.
   */
  private String    m_startupFlag                                     = null;

    private static final Category m_logger = Category.getInstance("em.db.adm.startup");
    protected boolean m_bIsOsmInstance = false;
    /**
     * Records that setIsOsmInstance has been called at least once, whatever value it was given.
     */
    protected boolean m_bIsOsmSet = false;

    /**
     * The worker thread writes these two flags and polling threads read them. Both are volatile so
     * a poller sees the final values without extra locking.
     */
    private volatile boolean m_processingDone = false;
    private volatile boolean m_bError         = false;
    private Thread    m_activityThread       = null;
    /**
     * Set once in the constructor from the current time in milliseconds, so two objects created in
     * the same millisecond get the same id.
     */
    private String    m_processId            = null;
    private String   m_repConnectionError                               = null;
    /**
     * The agent version is fetched once by getSqlDS and then cached. m_b102 becomes true when that
     * version compares at or above "10.2".
     */
    private String   m_agentVersion                                     = null;
    private boolean  m_b102                                             = false;

    private boolean  m_isEnterpriseMode                                 = false;

    private boolean  m_isPromptSid                                      = false;

    private String sidNameError;
  /**
   * Setting the process id here ties it to this object for its whole life; resetAttributes does
   * not change it.
   */
  public ChangeStateObject()
  {
    super();
    m_processId            = String.valueOf(System.currentTimeMillis());
  }

  public String getToState()
  {
    return m_toState;
  }

  public void setToState(String toState)
  {
    m_toState = toState;
  }

  public boolean isUseDefaultConfiguration()
  {
    return m_bUseDefaultConfiguration;
  }

  public void setUseDefaultConfiguration(boolean useDefaultConfiguration)
  {
    m_bUseDefaultConfiguration = useDefaultConfiguration;
  }

  /**
   * These two methods are an inverted view of m_bUseDefaultConfiguration. Both setters write the
   * same field, so the last call wins.
   */
  public boolean isDonotUseDefaultConfiguration()
  {
    return !m_bUseDefaultConfiguration;
  }

  public void setDonotUseDefaultConfiguration(boolean donotUseDefaultConfiguration)
  {
    m_bUseDefaultConfiguration = !donotUseDefaultConfiguration;
  }

  public String getPfile()
  {
    return m_pfile;
  }

  /**
   * Keeps both the raw path and a copy with doubled backslashes. For example, C:\a\b is stored as
   * C:\\a\\b in m_convertedPfile.
   */
  public void setPfile(String pfile)
  {
    m_pfile = pfile;
    m_convertedPfile = convertFullPathName(pfile);
  }

  public boolean isRestricted()
  {
    return m_bRestricted;
  }

  public void setRestricted(boolean restricted)
  {
    m_bRestricted = restricted;
  }

  public boolean isForce()
  {
    return m_bForce;
  }

  public void setForce(boolean force)
  {
    m_bForce = force;
  }

  /**
   * Read-only is reported only when the destination is open, so a flag left over from an earlier
   * choice does not show for other destinations.
   */
  public boolean isReadOnly()
  {
    return m_bReadOnly && toOpen();
  }

  public void setReadOnly(boolean readOnly)
  {
    m_bReadOnly = readOnly;
  }

  public String getOsUserName()
  {
    return m_osUserName;
  }

  public void setOsUserName(String osUserName)
  {
    m_osUserName = osUserName;
  }

  /**
   * Returns a fixed mask instead of the stored password whenever one is set; an empty or null
   * password is returned as it is.
   */
  public String getOsUserPassword()
  {
    if (m_osUserPassword != null && !m_osUserPassword.equals(""))
      return "******";
    else
      return m_osUserPassword;
  }

  /**
   * Ignoring the mask means a form that posts back the masked value from the getter keeps the
   * stored password instead of replacing it with asterisks.
   */
  public void setOsUserPassword(String osUserPassword)
  {
    if (!osUserPassword.equals("******"))
      m_osUserPassword = osUserPassword;
  }

  public String getDbUserName()
  {
    return m_dbUserName;
  }

  public void setDbUserName(String dbUserName)
  {
    m_dbUserName = dbUserName;
  }

  /**
   * Masks the stored password in the same way as getOsUserPassword.
   */
  public String getDbUserPassword()
  {
    if (m_dbUserPassword != null && !m_dbUserPassword.equals(""))
      return "******";
    else
      return m_dbUserPassword;
  }

  /**
   * As with the OS password, posting the mask back leaves the real password unchanged.
   */
  public void setDbUserPassword(String dbUserPassword)
  {
    if (!dbUserPassword.equals("******"))
    {
      m_dbUserPassword = dbUserPassword;
    }
  }

  public String getDbUserRole()
  {
    return m_dbUserRole;
  }

  public void setDbUserRole(String dbUserRole)
  {
    m_dbUserRole = dbUserRole;
  }

  public String getShutdownMode()
  {
    return m_shutdownMode;
  }

  public void setShutdownMode(String mode)
  {
    m_shutdownMode = mode;
  }

  public String getDefaultStartupMode()
  {
    return m_defaultStartupMode;
  }

  public void setDefaultStartupMode(String defaultStartupMode)
  {
    m_defaultStartupMode = defaultStartupMode;
  }

  public void setIsRepDown(boolean isRepDown)
  {
    m_bIsRepDown = isRepDown;
  }

  public boolean isRepDown()
  {
    return m_bIsRepDown;
  }

  public String getCurrStatusInRepository()
  {
    return m_currStatusInRepository;
  }

  public void setCurrStatusInRepository(String currStatusInRepository)
  {
    m_currStatusInRepository = currStatusInRepository;
  }

  public void setLocale(Locale l)
  {
    m_locale = l;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setCurrentStatus(String currentStatus)
  {
    m_currentStatus = currentStatus;
  }

  public String getCurrentStatus()
  {
    return m_currentStatus;
  }

  /**
   * The open check comes first, and any status that matches no known state maps to the unknown
   * label. For example, "MOUNTED" matches because the is*State methods ignore case.
   */
  public String getCurrentStatusStr()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    if (m_currentStatus == null)
      return m_currentStatus;
    if (isOpenState())
      return rb.getString("OPEN_STATE_STR");
    else if (isShutdownState())
      return rb.getString("SHUTDOWN_STATE_STR");
    else if (isStartedState())
      return rb.getString("STARTED_STATE_STR");
    else if (isMountedState())
      return rb.getString("MOUNTED_STATE_STR");
    else
      return rb.getString("UNKNOWN_STATE_STR");
  }

  public String getCancelUrl()
  {
    return m_cancelUrl;
  }

  public void setCancelUrl(String cancelUrl)
  {
    m_cancelUrl = cancelUrl;
  }

  /**
   * SYSOPER users get a fixed description, because getDBState always records their status as
   * unknown.
   */
  public String getCurrentStateStr()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    if (isSYSOPER())
    {
      return rb.getString("SYSOPER_OPERATION_DESC");
    }
    Object[] args = null;
    args = new Object[1];
    args[0] = m_currentStatus;
    MessageFormat msgFmt = new MessageFormat(rb.getString("CURRENT_STATE_INFO"));
    return msgFmt.format(args);
  }

  public void setTargetName(String targetName)
  {
    m_targetName = targetName;
  }

  public String getTargetName()
  {
    return m_targetName;
  }

  public void setTargetType(String targetType)
  {
    m_targetType = targetType;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public boolean isToSameState()
  {
    return m_bToSameState;
  }

  public void setToSameState(boolean bToSameState)
  {
    m_bToSameState = bToSameState;
  }

  /**
   * Turns the verb into a past-tense word for messages, so "start" becomes "started" and "mount"
   * becomes "mounted". Any other value, such as "open", passes through unchanged.
   */
  public String getToStateStr()
  {
    if (m_toState.equalsIgnoreCase("start"))
    {
      return "started";
    }
    else if (m_toState.equalsIgnoreCase("mount"))
    {
      return "mounted";
    }
    else
    {
      return m_toState;
    }
  }

  public void setRestartDBWithInitParameters(boolean bRestartDBWithInitParameters)
  {
    m_bRestartDBWithInitParameters = bRestartDBWithInitParameters;
  }

  public boolean isRestartDBWithInitParameters()
  {
    return m_bRestartDBWithInitParameters;
  }

  /**
   * The original text is kept for display. The stored copy first has its backslashes doubled, then
   * its double quotes, $ and @ escaped. For example, a="C:\x" becomes a=\"C:\\x\".
   */
  public void setInitParametersForStartup(String initParameters)
  {
    m_initParametersForStartupOrig = initParameters;
    // A null argument clears both copies, so isUsingTempInitOra turns false and
    // getNewInitOraContents returns null.
    if (initParameters == null)
    {
      m_initParametersForStartup = initParameters;
      return;
    }
    initParameters = convertFullPathName(initParameters);
    // escape double quotes, '$' and '@' so the text can sit inside a double-quoted perl string
    int indexOfDoubleQuote = -2;
    String constructedStr = "";
    // The loop starts at -2 so it runs at least once. Each pass moves the text before the next
    // quote into the result and appends an escaped quote. When no quote is left, it appends the
    // remainder and the loop ends on -1.
    while (indexOfDoubleQuote != -1)
    {
      indexOfDoubleQuote = initParameters.indexOf("\"");
      if (indexOfDoubleQuote == -1)
      {
        constructedStr = constructedStr + initParameters;
        continue;
      }
      constructedStr += initParameters.substring(0, indexOfDoubleQuote);
      initParameters = initParameters.substring(indexOfDoubleQuote + 1);
      constructedStr = constructedStr + "\\\"";
    }
    // The $ and @ signs are escaped only after the quote pass, so the backslashes added for quotes
    // are not touched again.
    m_initParametersForStartup = constructedStr.replace("$", "\\$").replace("@", "\\@");
  }

  public String getNewInitOraContents() {
      return m_initParametersForStartupOrig;
   }
  
  /**
   * This is true whenever init parameter text was supplied, even an empty string.
   */
  public boolean isUsingTempInitOra()
  {
    return m_initParametersForStartupOrig != null;
  }

  public void setRestartDB(boolean bRestartDB)
  {
    m_bRestartDB = bRestartDB;
  }

  public boolean isRestartDB()
  {
    return m_bRestartDB;
  }

  public void setNewArchiveLogMode(String archivelogMode)
  {
    m_newArchiveLogMode = archivelogMode;
  }

  public String getNewArchiveLogMode()
  {
    return m_newArchiveLogMode;
  }

  public void setMountStateSqls(String[] sqls)
  {
    m_mountStateSqls = sqls;
  }

  public String[] getMountStateSqls()
  {
    return m_mountStateSqls;
  }

  public String getResult()
  {
    return m_resultStr;
  }

  /**
   * The state tests ignore case, while the to* destination tests below compare exactly against
   * lowercase words.
   */
  public boolean isShutdownState()
  {
    return m_currentStatus.equalsIgnoreCase("Shutdown");
  }

  public boolean isStartedState()
  {
    return m_currentStatus.equalsIgnoreCase("Started");
  }

  public boolean isMountedState()
  {
    return m_currentStatus.equalsIgnoreCase("Mounted");
  }

  public boolean isOpenState()
  {
    return m_currentStatus.equalsIgnoreCase("Open");
  }

  public boolean isUnknownState()
  {
    return m_currentStatus.equalsIgnoreCase("Unknown");
  }

  /**
   * These require the exact lowercase words, so a destination of "Open" would match none of them,
   * although getToStateStr compares ignoring case.
   */
  public boolean toShutdown()
  {
    return m_toState.equals("shutdown");
  }

  public boolean toStart()
  {
    return m_toState.equals("start");
  }

  public boolean toMount()
  {
    return m_toState.equals("mount");
  }

  public boolean toOpen()
  {
    return m_toState.equals("open");
  }

  /**
   * Picks a default destination only when the status is known and no destination has been chosen.
   * An open database defaults to shutdown; any other state uses the default startup mode, or
   * "open" when that is empty. For example, mounted with no default gives "open".
   */
  public void initializeToState()
  {
    if (isUnknownState())
      return;
    if (!m_toState.equals(""))
      return;
    if (!isOpenState())
    {
      String defaultStartupMode = getDefaultStartupMode();
      if (defaultStartupMode != null && !defaultStartupMode.equals(""))
      {
        m_toState = defaultStartupMode;
      }
      else
      {
        m_toState = "open";
      }
    }
    else
    {
      m_toState = "shutdown";
    }
  }

  /**
   * A shutdown before the startup is needed only for a same-state restart; both methods return
   * m_bToSameState.
   */
  public boolean isBounceNeeded()
  {
    return isImplicitShutdown();
  }

  public boolean isImplicitShutdown()
  {
    if (m_bToSameState) { return true; }
    return false;
  }

  /**
   * SYSOPER counts like a shut-down database here, because its status is always recorded as
   * unknown. A full STARTUP is therefore chosen rather than an ALTER DATABASE step.
   */
  public boolean isToStartupNomount()
  {
    if (toStart() && (isShutdownState() || isSYSOPER())) { return true; }
    return false;
  }

  public boolean isToStartupMount()
  {
    if (toMount() && (isShutdownState() || isSYSOPER())) { return true; }
    return false;
  }

  public boolean isToStartupOpen()
  {
    if (toOpen() && (isShutdownState() || isSYSOPER())) { return true; }
    return false;
  }

  /**
   * The "simply" tests cover moves from an already started or mounted instance that need no
   * STARTUP: started to mounted, mounted to open, and started to open.
   */
  public boolean isToSimplyMount()
  {
    if (toMount() && isStartedState()) { return true; }
    return false;
  }

  public boolean isToSimplyOpen()
  {
    if (toOpen() && isMountedState()) { return true; }
    return false;
  }

  public boolean isToSimplyMountAndOpen()
  {
    if (toOpen() && isStartedState()) { return true; }
    return false;
  }

  public boolean isToStartup()
  {
    return isToStartupNomount() || isToStartupMount() || isToStartupOpen();
  }

  public boolean isSYSOPER()
  {
    return m_dbUserRole != null && m_dbUserRole.equalsIgnoreCase("SYSOPER");
  }

  /**
   * This is false only for a plain mount from the started state, unless the operation is a
   * same-state restart.
   */
  public boolean isAdvancedOptionsAvailable()
  {
    return !isToSimplyMount() || isToSameState();
  }

  /**
   * This is true when the instance is already partly up, or when the user is SYSOPER.
   */
  public boolean isTwoStep()
  {
    return isStartedState() || isMountedState() || isSYSOPER();
  }

  /**
   * Compares the live status with the repository's numeric status, where 1 must pair with open and
   * 0 with shutdown. An empty or null repository value counts as a match. For example, "1" while
   * mounted gives false, and a non-numeric value makes Integer.valueOf throw
   * NumberFormatException.
   */
  public boolean isSameStateAsInRepository()
  {
    if (m_currStatusInRepository != null && !m_currStatusInRepository.equals(""))
    {
      int stateInRepository = Integer.valueOf(m_currStatusInRepository).intValue();
      if (stateInRepository == 1 && isOpenState()) { return true; }
      if (stateInRepository == 0 && isShutdownState()) { return true; }
      return false;
    }
    return true;
  }

  /**
   * Any restart-style request (restart, init parameters, archive log mode or mount-state SQL)
   * takes precedence over the destination-based descriptions. If no case matches, the result is an
   * empty string.
   */
  public String getCurrentOperationStr()
  {
    String currentOperationStr = "";
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    if (isRestartDB() || isRestartDBWithInitParameters() || getNewArchiveLogMode() != null || getMountStateSqls() != null)
      return getToRestartDBStr(rb);
    if (isToStartupNomount() || isToStartupMount() || isToStartupOpen())
    {
      currentOperationStr += getToStartupStr(rb);
    }
    else if (toShutdown())
    {
      currentOperationStr += getToShutdownStateStr(rb);
    }
    else if (isToSimplyMountAndOpen())
    {
      currentOperationStr += rb.getString("MOUNT_AND_OPEN_DESC");
    }
    else if (isToSimplyMount())
    {
      currentOperationStr += rb.getString("MOUNT_ONLY_DESC");
    }
    else if (isToSimplyOpen())
    {
      currentOperationStr += getToOpenStateStr(rb);
    }
    return currentOperationStr;
  }

  /**
   * Chooses the activity word with the same precedence as getCurrentOperationStr and wraps it in
   * the LONG_OPERATION_DESC pattern. The result is empty when no case applies.
   */
  public String getProgressDescription()
  {
    String currentOperationStr = "";
    Object[] args = null;
    args = new Object[1];
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    MessageFormat msgFmt = new MessageFormat(rb.getString("LONG_OPERATION_DESC"));
    if (isRestartDB() || isRestartDBWithInitParameters() || getNewArchiveLogMode() != null
       || getMountStateSqls() != null)
    {
      args[0] = rb.getString("BOUNCING_ACTIVITY");
      return msgFmt.format(args);
    }
    
    if (isToStartupNomount() || isToStartupMount() || isToStartupOpen())
    {
      args[0] = rb.getString("STARTUP_ACTIVITY");
      return msgFmt.format(args);
    }
    
    if (toShutdown())
    {
      args[0] = rb.getString("SHUTDOWN_ACTIVITY");
      return msgFmt.format(args);
    }
    if (isToSimplyMountAndOpen())
    {
      args[0] = rb.getString("MOUNT_OPEN_ACTIVITY");
      return msgFmt.format(args);
    }
    if (isToSimplyMount())
    {
      args[0] = rb.getString("MOUNT_ACTIVITY");
      return msgFmt.format(args);
    }
    if (isToSimplyOpen())
    {
      args[0] = rb.getString("OPEN_ACTIVITY");
      return msgFmt.format(args);
    }
    return currentOperationStr;
  }

  /**
   * Restart descriptions name only the shutdown mode, because the startup side follows from the
   * current or chosen state.
   */
  private String getToRestartDBStr(ResourceBundle rb)
  {
    Object[] args = null;
    args = new Object[1];
    args[0] = getShutdownModeStr(rb, m_shutdownMode);
    MessageFormat msgFmt = new MessageFormat(rb.getString("RESTART_DESC"));
    return msgFmt.format(args);
  }

  private String getToShutdownStateStr(ResourceBundle rb)
  {
    Object[] args = null;
    args = new Object[1];
    args[0] = getShutdownModeStr(rb, m_shutdownMode);
    MessageFormat msgFmt = new MessageFormat(rb.getString("SHUTDOWN_DESC"));
    return msgFmt.format(args);
  }

  /**
   * Matching ignores case. A null or unrecognized mode falls back to the immediate label, which
   * matches the default in m_shutdownMode.
   */
  private String getShutdownModeStr(ResourceBundle rb, String shutdownMode)
  {
    if (shutdownMode == null || shutdownMode.equalsIgnoreCase("Immediate"))
    {
      return rb.getString("SHUTDOWN_MODE_IMMEDIATE");
    }
    else if (shutdownMode.equalsIgnoreCase("Abort"))
    {
      return rb.getString("SHUTDOWN_MODE_ABORT");
    }
    else if (shutdownMode.equalsIgnoreCase("Transactional"))
    {
      return rb.getString("SHUTDOWN_MODE_TRANSACTIONAL");
    }
    else if (shutdownMode.equalsIgnoreCase("Normal"))
    {
      return rb.getString("SHUTDOWN_MODE_NORMAL");
    }
    else
    {
      return rb.getString("SHUTDOWN_MODE_IMMEDIATE");
    }
  }

  private String getToStartupStr(ResourceBundle rb)
  {
    String currentOperationStr = "";
    Object[] args = null;
    args = new Object[1];
    args[0] = getToStateStr();
    MessageFormat msgFmt = new MessageFormat(rb.getString("STARTUP_DESC"));
    currentOperationStr += msgFmt.format(args);
    return currentOperationStr;
  }

  private String getToOpenStateStr(ResourceBundle rb)
  {
    String currentOperationStr = "";
    currentOperationStr += rb.getString("OPEN_ONLY_DESC");
    return currentOperationStr;
  }

  /**
   * When the default configuration is off, any non-null pfile, including the empty string set by
   * resetAttributes, is formatted into the PFILE_SPECIFIED_DESC message.
   */
  public String getInitializationParameterOption()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    if (isUseDefaultConfiguration())
    {
      return rb.getString("DEFAULT_INITPARAM_DESC");
    }
    if (getPfile() != null)
    {
      Object[] args = null;
      args = new Object[1];
      args[0] = getPfile();
      MessageFormat msgFmt = new MessageFormat(rb.getString("PFILE_SPECIFIED_DESC"));
      return msgFmt.format(args);
    }
    return "";
  }
    
    /**
     * Clears both flags before starting a new thread and returns true at once. The outcome arrives
     * later through processingDone, isError and getResult. A second call replaces the stored
     * thread reference but does not stop a thread already running.
     */
    public boolean handleChangeState() {
        m_processingDone        = false;
        m_bError                = false;
        m_activityThread        = new Thread(new ActivityThread());
        m_activityThread.start();
        return true;

    }
        
  /**
   * Read this only after processingDone() returns true; before that it still holds false from
   * handleChangeState.
   */
  public boolean isError() {
        return m_bError;
    }
    
    public boolean processingDone() {
        return m_processingDone;
    }
    
    public String getProcessId() {
        return m_processId;
    }
    
   
  /**
   * This is the synchronous form of handleChangeStateInternal. It runs the same remote script and
   * metric refresh, but returns success as a boolean instead of setting m_bError.
   */
  public boolean handleEm2GoChangeState()
  {
    String remoteOperRetStr = "";
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    String[] msgArgs = new String[1];
    m_resultStr = "";

    EMDClient emdClient = EMDClient.createRemoteEMDClient(m_EMDUrl);

    if (emdClient == null)
    {
      msgArgs[0] = m_EMDUrl;
      MessageFormat msgFmt = new MessageFormat(rb.getString("EMDCLIENT_NA"));
      m_resultStr = msgFmt.format(msgArgs);
      return false;
    }

    // The generated script text goes to this command on standard input, and args stays empty.
    String command = "%perlbin%/perl";
    String input = "";
    int exitCode = -1;
    String[] args = new String[0];
    // The logged script is built with bOutput true, so the password appears as asterisks in the
    // log.
    if (m_logger.isEnabledFor(Priority.DEBUG))
      m_logger.debug("ChangeStateObject.handleChangeState createSQLPlusScript:" + createSQLPlusScript(true));
    try
    {
      ByteArrayInputStream istream = new ByteArrayInputStream(createSQLPlusScript().getBytes());
      RemoteOperationInputStream resultStream = emdClient.remoteOperation(m_osUserName, m_osUserPassword, command, args, istream);
      String output = "";
      // If the agent returns no stream, exitCode stays at -1 and the method reports failure with
      // an empty result.
      if (resultStream != null)
      {
        output = new String(resultStream.readAllBytes());
        exitCode = resultStream.getExitVal();
      }
      m_resultStr = output;
    } catch (RemoteOperationException e)
    {
      String errMsg = e.getErrMsg().trim();
      exitCode = 1;
      m_resultStr = errMsg;
    } catch (CommException e)
    {
      exitCode = 1;
      m_resultStr = e.getMessage();
    } catch (IOException e)
    {
      exitCode = 1;
      m_resultStr = e.getMessage();
    } catch (Exception e)
    {
      exitCode = 1;
      m_resultStr = e.getMessage();
    }catch (IllegalAccessError e)
    {
      exitCode = 1;
      m_resultStr = e.getMessage();
      m_resultStr += " " + rb.getString("CHECK_AGENT_RUNNING");
    }
    if (m_logger.isEnabledFor(Priority.DEBUG))
      m_logger.debug("ChangeStateObject.handleChangeState exitCode =" + exitCode);
    // The metric collection runs after the operation whether it succeeded or not. Its failures are
    // only logged and never change the returned result.
    try
    {
      MetricQuery responseMetric = new MetricQuery(getTargetType(), getTargetName(), "Response");
      Vector mQueries = new Vector();
      mQueries.addElement(responseMetric);
      MetricResultSet metricResultSet = emdClient.collectDefinedColls(mQueries);
      if (m_logger.isEnabledFor(Priority.DEBUG) && metricResultSet == null)
        m_logger.debug("ChangeStateObject.handleChangeState metricResultSet is NULL");
    } catch (CommException e)
    {
      if (m_logger.isEnabledFor(Priority.DEBUG))
        m_logger.debug("ChangeStateObject.handleChangeState CommException:" + e.getMessage());
    } catch (Exception e)
    {
      if (m_logger.isEnabledFor(Priority.DEBUG))
        m_logger.debug("ChangeStateObject.handleChangeState Exception:" + e.getMessage());
    }
    return exitCode == 0 ? true : false;
  }

    
    
    /**
     * Runs on the ActivityThread. It reports through m_resultStr and m_bError, and ActivityThread
     * sets m_processingDone after this method returns.
     */
    public void handleChangeStateInternal()
    {
        String remoteOperRetStr = "";
        ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
        String[] msgArgs = new String[1];
        m_resultStr = "";

        EMDClient emdClient = EMDClient.createRemoteEMDClient(m_EMDUrl);

        if (emdClient == null)
        {
            msgArgs[0] = m_EMDUrl;
            MessageFormat msgFmt = new MessageFormat(rb.getString("EMDCLIENT_NA"));
            m_resultStr = msgFmt.format(msgArgs);
            // The error flag is set before the early return, so pollers see a failure once
            // processingDone turns true.
            m_bError    = true;
            return;
        }

        String command = "%perlbin%/perl";
        String input = "";
        int exitCode = -1;
        String[] args = new String[0];
        if (m_logger.isEnabledFor(Priority.DEBUG))
            m_logger.debug("ChangeStateObject.handleChangeState createSQLPlusScript:" + createSQLPlusScript(true));
        try {
            ByteArrayInputStream istream = new ByteArrayInputStream(createSQLPlusScript().getBytes());
            RemoteOperationInputStream resultStream = emdClient.remoteOperation(m_osUserName, m_osUserPassword, command, args, istream);
            String output = "";
            if (resultStream != null)
            {
              output = new String(resultStream.readAllBytes());
              exitCode = resultStream.getExitVal();
            }
            m_resultStr = output;
        } catch (RemoteOperationException e)
        {
            String errMsg = e.getErrMsg().trim();
            exitCode = 1;
            m_resultStr = errMsg;
        } catch (CommException e)
        {
            exitCode = 1;
            m_resultStr = e.getMessage();
        } catch (IOException e)
        {
            exitCode = 1;
            m_resultStr = e.getMessage();
        } catch (Exception e)
        {
            exitCode = 1;
            m_resultStr = e.getMessage();
        }catch (IllegalAccessError e)
        {
            exitCode = 1;
            m_resultStr = e.getMessage();
          m_resultStr += " " + rb.getString("CHECK_AGENT_RUNNING");
        }
        if (m_logger.isEnabledFor(Priority.DEBUG))
            m_logger.debug("ChangeStateObject.handleChangeState exitCode =" + exitCode);
      // collect the Response metric so the agent picks up the new state
      try
      {
        MetricQuery responseMetric = new MetricQuery(getTargetType(), getTargetName(), "Response");
        Vector mQueries = new Vector();
        mQueries.addElement(responseMetric);
        MetricResultSet metricResultSet = emdClient.collectDefinedColls(mQueries);
        if (m_logger.isEnabledFor(Priority.DEBUG) && metricResultSet == null)
          m_logger.debug("ChangeStateObject.handleChangeState metricResultSet is NULL");
      } catch (CommException e)
      {
        if (m_logger.isEnabledFor(Priority.DEBUG))
          m_logger.debug("ChangeStateObject.handleChangeState CommException:" + e.getMessage());
      } catch (Exception e)
      {
        if (m_logger.isEnabledFor(Priority.DEBUG))
          m_logger.debug("ChangeStateObject.handleChangeState Exception:" + e.getMessage());
      }
      // Any exit code other than 0 counts as an error, including -1 when no result stream came
      // back.
      m_bError = (exitCode != 0);
    }

  public void setEMDUrl(String emdUrl)
  {
    m_EMDUrl = emdUrl;
  }

  public String getEMDUrl()
  {
    return m_EMDUrl;
  }

  /**
   * Every header getter below prefixes this text, so they all switch to the restart wording when
   * isToSameState() is true.
   */
  public String getCommonHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    if (!isToSameState())
    {
      return rb.getString("COMMON_HEADER_CHANGE_STATE");
    }
    return rb.getString("COMMON_HEADER_RESTART_DB");
  }

  public String getSpecifyCredentialsHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    return getCommonHeader() + rb.getString("CREDENTIALS_HEADER");
  }

  public String getSpecifyOperationHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    return getCommonHeader() + rb.getString("OPERATION_HEADER");
  }

  public String getStartupTypeHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    return getCommonHeader() + rb.getString("SELECT_STARTUP_TYPE");
  }

  public String getCurrentOperationHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    return getCommonHeader() + rb.getString("CURRENT_OPERATION_HEADER");
  }

  public String getShutdownOptionsHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    return getCommonHeader() + rb.getString("SHUTDOWN_DATABASE_OPTIONS");
  }

  public String getStartupOptionsHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    return getCommonHeader() + rb.getString("STARTUP_DATABASE_OPTIONS");
  }

  public String getOpenOptionsHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    return getCommonHeader() + rb.getString("OPEN_OPTIONS_DESC");
  }

  /**
   * This header is the only one whose suffix comes from the DBObjectMsg bundle instead of
   * ChangeStateMsg.
   */
  public String getSQLHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
    return getCommonHeader() + rb.getString("SQL");
  }

  public String getActivityHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    return getCommonHeader() + rb.getString("ACTIVITY_HEADER");
  }

  public void setCurrentHeader(String header)
  {
    m_currentHeader = header;
  }

  public String getCurrentHeader()
  {
    return m_currentHeader;
  }

  /**
   * Unlike the other headers, this one has no common prefix.
   */
  public String getSpecifyInstanceCredentialsHeader()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    return rb.getString("SPECIFY_DATABASE_CREDENTIALS");
  }

  public String getSysdbaInstanceCredentialsLabel()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    if (!isToSameState())
    {
      return rb.getString("SYSDBA_DATABASE_CREDENTIALS_LABEL");
    }
    return rb.getString("SYSDBA_DATABASE_CREDENTIALS_RESTART_LABEL");
  }

  public String getSpecifyCredentialsDescription()
  {
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    if (!isToSameState())
    {
      return rb.getString("SPECIFY_CREDENTIALS_DESC");
    }
    return rb.getString("SPECIFY_CREDENTIALS_RESTART_DESC");
  }

  public StringBuffer createCommonSQLPlusScript()
  {
    return createCommonSQLPlusScript(false);
  }

  /**
   * Builds the Perl preamble shared by every operation script: the required db_instance.pl, then
   * the home, SID, credentials and target values. With bOutput true the password becomes
   * asterisks, for logging. The role line is left out when the role is empty or "normal".
   */
  public StringBuffer createCommonSQLPlusScript(boolean bOutput)
  {
    StringBuffer script = new StringBuffer();
    script.append("require \"$ENV{EMDROOT}/sysman/admin/scripts/db/db_instance.pl\";\n");
    script.append("\n");
    // The home directory goes in single quotes with only its quotes escaped. Its backslashes were
    // already doubled by convertFullPathName in setOracleHomeAndSID.
    script.append("$oracle_home = '" + escapePerlSingleQuotes(m_oracleHome) + "';\n");
    script.append("$oracle_sid = \"" + escapePerlDoubleQuoted(m_sid) + "\";\n");
    script.append("# main procedure\n");
    script.append("$username = \"" + escapePerlDoubleQuoted(m_dbUserName) + "\";\n");
    if (!bOutput)
    {
      // The password is single-quoted, so only its backslashes and single quotes need escaping; $
      // and @ stay literal in Perl single quotes.
      script.append("$password = '" + escapePerlSingleQuoted(m_dbUserPassword) + "';\n");
    }
    else
    {
      script.append("$password = '******';\n");
    }
    if (m_dbUserRole != null && !m_dbUserRole.equals("") && !m_dbUserRole.equalsIgnoreCase("normal"))
    {
      script.append("$role = \"" + escapePerlDoubleQuoted(m_dbUserRole) + "\";\n");
    }
    script.append("$target_name = \"" + escapePerlDoubleQuoted(getTargetName()) + "\";\n");
    script.append("$target_type = \"" + escapePerlDoubleQuoted(getTargetType()) + "\";\n");
    return script;
  }

  /**
   * Escapes only single quotes, so O'Home becomes O\'Home and any backslashes are left alone.
   */
  private static String escapePerlSingleQuotes(String value)
  {
    return value == null ? null : value.replace("'", "\\'");
  }

  /**
   * Backslashes are doubled before the quotes are escaped. Doing it the other way round would also
   * double the backslash added for each quote. For example, a\b'c becomes a\\b\'c.
   */
  private static String escapePerlSingleQuoted(String value)
  {
    return value == null ? null : escapePerlSingleQuotes(value.replace("\\", "\\\\"));
  }

  /**
   * The backslash replacement runs first for the same reason as above. The $ and @ signs are
   * escaped so Perl does not interpolate them inside double quotes. For example, p$w"d becomes
   * p\$w\"d.
   */
  private static String escapePerlDoubleQuoted(String value)
  {
    if (value == null)
      return null;
    return value.replace("\\", "\\\\").replace("\"", "\\\"").replace("$", "\\$").replace("@", "\\@");
  }

  public String createSQLPlusScript()
  {
    return createSQLPlusScript(false);
  }

  /**
   * Mount-state SQL takes precedence. Next comes a plain state change, then a restart with init
   * parameters alone, and finally a restart with init parameters plus an archive log mode change.
   */
  public String createSQLPlusScript(boolean bOutput)
  {
    StringBuffer script = createCommonSQLPlusScript(bOutput);
    if (m_mountStateSqls != null)
    {
      script = generateStartupWithMountSql(script);
    }
    else if (!isRestartDBWithInitParameters())
    {
      script = generateChangeStateScript(script);
    }
    else if (getNewArchiveLogMode() == null)
    {
      script = generateStartupWithInitParametersScript(script);
    }
    else
    {
      script = generateStartupWithInitParametersAndChangeArchiveLogModeScript(script);
    }
    return script.toString();
  }

  /**
   * Writes each of the four lists from getSqlDS as a Perl array of the same name. It skips null
   * lists and then calls change_db_state(). Each element is the statement followed by ";" and a
   * newline, so "SHUTDOWN immediate" becomes the element SHUTDOWN immediate; plus a line break.
   */
  private StringBuffer generateChangeStateScript(StringBuffer script)
  {
    SqlListClass sqlListClass = getSqlDS();
    String[] shutdownSqlList = sqlListClass.getShutdownSqlList();
    String[] sqlListParseError = sqlListClass.getSqlListParseError();
    String[] sqlList = sqlListClass.getSqlList();
    String[] sqlListNoError = sqlListClass.getSqlListNoError();

    if (shutdownSqlList != null)
    {
      for (int i = 0; i < shutdownSqlList.length; i++)
      {
        // The Java "\n" puts a real newline inside the Perl double-quoted string, so each array
        // element ends in a newline.
        script.append("$arrayElem = \"" + escapePerlDoubleQuoted(shutdownSqlList[i]) + ";\n" + "\";\n");
        script.append("@shutdownSqlList = (@shutdownSqlList,$arrayElem);\n");
      }
    }

    if (sqlListParseError != null)
    {
      for (int i = 0; i < sqlListParseError.length; i++)
      {
        script.append("$arrayElem = \"" + escapePerlDoubleQuoted(sqlListParseError[i]) + ";\n" + "\";\n");
        script.append("@sqlListParseError = (@sqlListParseError,$arrayElem);\n");
      }
    }

    if ( sqlList != null )
    {
      for ( int i = 0; i < sqlList.length; i++ )
      {
        script.append( "$arrayElem = \"" + escapePerlDoubleQuoted(sqlList[ i ]) + ";\n" + "\";\n" );
        script.append( "@sqlList = (@sqlList,$arrayElem);\n" );
      }
    }

    if (sqlListNoError != null)
    {
      for (int i = 0; i < sqlListNoError.length; i++)
      {
        script.append("$arrayElem = \"" + escapePerlDoubleQuoted(sqlListNoError[i]) + ";\n" + "\";\n");
        script.append("@sqlListNoError = (@sqlListNoError,$arrayElem);\n");
      }
    }
    script.append("change_db_state();\n");
    return script;
  }

  /**
   * Turns the current status, the destination and the flags into shutdown, parse-error, plain and
   * no-error statement lists. Branch precedence is mount-state SQL, then the archive log mode
   * change, then the destination. Lists that are not needed stay null.
   */
  private SqlListClass getSqlDS()
  {
    String[] shutdownSqlList = null;
    String[] sqlListParseError = null;
    String[] sqlList = null;
    String[] sqlListNoError = null;
    // The agent version is fetched at most once per success. A CommException leaves m_agentVersion
    // null, so the next call tries again, and m_b102 stays false in the meantime.
    if (!m_b102 && m_agentVersion == null)
    {
      try
      {
        EMDClient emdClient = EMDClient.createRemoteEMDClient(m_EMDUrl);
        m_agentVersion = emdClient.getAgentVersion();
        m_b102 = (VersionUtil.compareVersions(m_agentVersion, "10.2") >= 0);
      } catch (CommException e)
      {
      }
    }
    if (m_mountStateSqls != null)
    {
      // With an agent at or above "10.2", the shutdown and STARTUP mount go into separate lists.
      // The mount-state SQL goes into the no-error list. For example, two statements with
      // m_bToOpen true give a no-error list of three: both statements, then the open statement.
      if (m_b102)
      {
        // For an init-parameter restart, the shutdown and startup come from
        // startupWithInitParameters in generateStartupWithMountSql, so they are left out here.
        if (!isRestartDBWithInitParameters())
        {
          shutdownSqlList = new String[1];
          shutdownSqlList[0] = "SHUTDOWN " + m_shutdownMode;
          sqlListParseError = new String[1];
          sqlListParseError[0] = "STARTUP mount ";
        }
        int numSqls = m_mountStateSqls.length;
        if (m_bToOpen)
        {
          numSqls += 1;
        }
        sqlListNoError = new String[numSqls];
        for (int i = 0; i < m_mountStateSqls.length; i++)
        {
          sqlListNoError[i] = m_mountStateSqls[i];
        }
        if (m_bToOpen)
        {
          if (m_openSql != null)
            sqlListNoError[numSqls - 1] = m_openSql;
          else
            sqlListNoError[numSqls - 1] = "ALTER DATABASE open ";
        }
      }
      else
      {
        // With an older or unknown agent, everything goes into the parse-error list. For example,
        // two mount statements with open and no init parameters give 2+1+1=4 entries: STARTUP
        // mount, both statements, then open. With init parameters the list has 3 entries and
        // starts at index 0.
        int numSqls = m_mountStateSqls.length;
        if (m_bToOpen)
        {
          numSqls += 1;
        }

        int startIndex = 0;
        if(!isRestartDBWithInitParameters())
           numSqls+=1;
        sqlListParseError = new String[numSqls];
        if(!isRestartDBWithInitParameters())
        {
          shutdownSqlList = new String[1];
          shutdownSqlList[0] = "SHUTDOWN " + m_shutdownMode;
          sqlListParseError[0] = "STARTUP mount ";
          startIndex = 1;
        }
        for (int i = 0; i < m_mountStateSqls.length; i++)
        {
          sqlListParseError[startIndex+i] = m_mountStateSqls[i];
        }
        if (m_bToOpen)
        {
          if (m_openSql != null)
            sqlListParseError[numSqls - 1] = m_openSql;
          else
            sqlListParseError[numSqls - 1] = "ALTER DATABASE open ";
        }
      }
    }
    else if (m_newArchiveLogMode != null)
    {
      // An archive log mode change needs a shutdown, a STARTUP mount and the ALTER. The database
      // is reopened only if it was open before. For example, "ARCHIVELOG" on an open database
      // gives ALTER DATABASE ARCHIVELOG, then ALTER DATABASE open.
      shutdownSqlList = new String[1];
      shutdownSqlList[0] = "SHUTDOWN " + m_shutdownMode;
      sqlListParseError = new String[1];
      sqlListParseError[0] = "STARTUP mount ";
      if (isOpenState())
      {
        sqlList = new String[2];
      }
      else
      {
        sqlList = new String[1];
      }
      sqlList[0] = "ALTER DATABASE " + m_newArchiveLogMode;
      if (isOpenState())
      {
        sqlList[1] = "ALTER DATABASE open ";
      }
    }
    else if (toShutdown())
    {
      shutdownSqlList = new String[1];
      shutdownSqlList[0] = "SHUTDOWN " + m_shutdownMode;
    }
    else if (toStart())
    {
      // The same-state restart path applies only the pfile option; restricted and force are used
      // only on a plain startup.
      if (isBounceNeeded())
      {
        shutdownSqlList = new String[1];
        shutdownSqlList[0] = "SHUTDOWN " + m_shutdownMode;
        sqlListParseError = new String[1];
        sqlListParseError[0] = "STARTUP nomount ";
        if(!m_bUseDefaultConfiguration && m_pfile !=null)
              sqlListParseError[0] = sqlListParseError[0] + " PFILE=" + m_pfile;
      }
      else
      {
        sqlListParseError = new String[1];
        sqlListParseError[0] = "STARTUP nomount ";
        // Options are appended with spaces on both sides, so restricted plus force gives "STARTUP
        // nomount  RESTRICT  FORCE ".
        if (m_bRestricted)
        {
          sqlListParseError[0] += " RESTRICT ";
        }
        if (m_bForce)
        {
          sqlListParseError[0] += " FORCE ";
        }
        if(!m_bUseDefaultConfiguration && m_pfile !=null)
        {
          sqlListParseError[0] += " PFILE=" + m_pfile;
        }
      }
    }
    else if (toMount())
    {
      if (isBounceNeeded())
      {
        shutdownSqlList = new String[1];
        shutdownSqlList[0] = "SHUTDOWN " + m_shutdownMode;
        sqlListParseError = new String[1];
        sqlListParseError[0] = "STARTUP mount ";
        if(!m_bUseDefaultConfiguration && m_pfile !=null)
          sqlListParseError[0] = sqlListParseError[0] + " PFILE=" + m_pfile;
      }
      else if (isShutdownState() || isSYSOPER())
      {
        sqlListParseError = new String[1];
        sqlListParseError[0] = "STARTUP mount ";
        if (m_bRestricted)
        {
          sqlListParseError[0] += " RESTRICT ";
        }
        if (m_bForce)
        {
          sqlListParseError[0] += " FORCE ";
        }
        if(!m_bUseDefaultConfiguration && m_pfile !=null)
              sqlListParseError[0] += " PFILE=" + m_pfile;
      }
      else if (isStartedState())
      {
        // From the started state only an ALTER is needed. An instance flagged through
        // setIsOsmInstance mounts its disk groups instead of a database.
        sqlList = new String[1];
        if (getIsOsmInstance())
          sqlList[ 0 ] = " ALTER DISKGROUP ALL MOUNT  /* EM */";
        else
          sqlList[ 0 ] = "ALTER DATABASE mount ";
      }
    }
    else if (toOpen())
    {
      // A restart into the open state uses m_startupMode, which getDBState sets to "" for an open
      // database, giving "STARTUP ".
      if (isRestartDB())
      {
        shutdownSqlList = new String[1];
        shutdownSqlList[0] = "SHUTDOWN " + m_shutdownMode;
        sqlListParseError = new String[1];
        sqlListParseError[0] = "STARTUP " + m_startupMode;
      }
      else if (isShutdownState() || isSYSOPER())
      {
        sqlListParseError = new String[1];
        sqlListParseError[0] = "STARTUP ";
        if (m_bRestricted)
        {
          sqlListParseError[0] += " RESTRICT ";
        }
        if (m_bForce)
        {
          sqlListParseError[0] += " FORCE ";
        }
        if (m_bReadOnly)
        {
          sqlListParseError[0] += " OPEN READ ONLY ";
        }
        if(!m_bUseDefaultConfiguration && m_pfile !=null)
              sqlListParseError[0] += " PFILE=" + m_pfile;
      }
      else if (isStartedState())
      {
        // From started, reaching open takes a mount and then an open. Read-only applies only to
        // the open step.
        sqlList = new String[2];
        sqlList[0] = "ALTER DATABASE mount ";
        sqlList[1] = "ALTER DATABASE open ";
        if (m_bReadOnly)
        {
          sqlList[1] += " READ ONLY ";
        }
      }
      else if (isMountedState())
      {
        sqlList = new String[1];
        sqlList[0] = "ALTER DATABASE open ";
        if (m_bReadOnly)
        {
          sqlList[0] += " READ ONLY ";
        }
        else
        {
          // RESETLOGS depends on m_openResetlogsOption, which only getDBOpenResetlogsOption fills
          // in. Read-only mode skips it.
          if(isOpenResetlogsRequired())
          {
            sqlList[0] += " RESETLOGS ";
          }
        }
      }
    }
    // If no branch matches, for example mount as the destination while already mounted without a
    // restart, all four lists are null and the script just calls change_db_state().
    return new SqlListClass(shutdownSqlList, sqlListParseError, sqlList, sqlListNoError);
  }

  /**
   * m_initParametersForStartup is inserted as it is because setInitParametersForStartup has
   * already escaped it. A non-null m_startupFlag replaces m_startupMode.
   */
  private StringBuffer generateStartupWithInitParametersScript(StringBuffer script)
  {
    script.append("$initParameters=\"" + m_initParametersForStartup + "\";\n");
    script.append("$shutdownMode=\"" + escapePerlDoubleQuoted(m_shutdownMode) + "\";\n");
    if(m_startupFlag != null)
         script.append("$startupMode=\"" + escapePerlDoubleQuoted(m_startupFlag) + "\";\n");
    else
        script.append("$startupMode=\"" + escapePerlDoubleQuoted(m_startupMode) + "\";\n");
    script.append("startupWithInitParameters();\n");
    return script;
  }

  private StringBuffer generateStartupWithInitParametersAndChangeArchiveLogModeScript(StringBuffer script)
  {
    script.append("$initParameters=\"" + m_initParametersForStartup + "\";\n");
    script.append("$shutdownMode=\"" + escapePerlDoubleQuoted(m_shutdownMode) + "\";\n");
    script.append("$archiveLogMode=\"" + escapePerlDoubleQuoted(m_newArchiveLogMode) + "\";\n");
    script.append("startupWithInitParametersAndChangeArchiveLogMode();\n");
    return script;
  }

  private StringBuffer generateStartupWithMountSql(StringBuffer script)
  {
    if (isRestartDBWithInitParameters())
    {
      script.append("$initParameters=\"" + m_initParametersForStartup + "\";\n");
      script.append("$shutdownMode=\"" + escapePerlDoubleQuoted(m_shutdownMode) + "\";\n");
      script.append("$startupMode=\"mount\";\n");
      script.append("startupWithInitParameters();\n");
      script.append("@sqlListParseError = ();\n");
    }
    script = generateChangeStateScript(script);
    return script;
  }

  /**
   * Runs get_db_status on the agent and derives m_currentStatus from its output. On success with
   * m_bToSameState set, it also sets the startup mode and destination. It returns true only on
   * exit code 0, and failures leave the status unchanged.
   */
  public boolean getDBState()
  {
    String remoteOperRetStr = "";
    m_resultStr = "";
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    String[] msgArgs = new String[1];

    EMDClient emdClient = null;
    if (m_EMDUrl != null) emdClient = EMDClient.createRemoteEMDClient(m_EMDUrl);

    if (emdClient == null)
    {
      msgArgs[0] = m_EMDUrl;
      MessageFormat msgFmt = new MessageFormat(rb.getString("EMDCLIENT_NA"));
      m_resultStr = msgFmt.format(msgArgs);
      return false;
    }

    String command = "%perlbin%/perl";
    String input = "";
    String[] args = new String[0];
    int exitCode = -1;
    try
    {
      if (m_logger.isEnabledFor(Priority.DEBUG))
        m_logger.debug("ChangeStateObject.getDBState script:" + createSQLPlusScriptForGetDBState(true));
      ByteArrayInputStream istream = new ByteArrayInputStream(createSQLPlusScriptForGetDBState().getBytes());
      RemoteOperationInputStream resultStream = emdClient.remoteOperation(m_osUserName, m_osUserPassword, command, args, istream);
      String output = "";
      if (resultStream != null)
      {
        output = new String(resultStream.readAllBytes());
        exitCode = resultStream.getExitVal();
      }
      m_resultStr = output;
      if (m_logger.isEnabledFor(Priority.DEBUG))
        m_logger.debug("ChangeStateObject.getDBState current state:" + m_resultStr);
      // The first token found in this order wins and matching is case-sensitive, so output that
      // mentions both OPEN and MOUNTED gives "open". Output with none of the tokens gives
      // "unknown".
      if (m_resultStr.indexOf("OPEN") != -1)
        m_currentStatus = "open";
      else if (m_resultStr.indexOf("SHUTDOWN") != -1)
        m_currentStatus = "shutdown";
      else if (m_resultStr.indexOf("STARTED") != -1)
        m_currentStatus = "started";
      else if (m_resultStr.indexOf("MOUNTED") != -1)
        m_currentStatus = "mounted";
      else
        m_currentStatus = "unknown";
      // SYSOPER always ends up unknown, whatever the output says; the startup checks rely on this.
      if (isSYSOPER())
        m_currentStatus = "unknown";
    } catch (RemoteOperationException e)
    {
      String errMsg = e.getErrMsg().trim();
      exitCode = 1;
      m_resultStr = errMsg;
    } catch (CommException e)
    {
      exitCode = 1;
      m_resultStr = e.getMessage();
    } catch (IOException e)
    {
      exitCode = 1;
      m_resultStr = e.getMessage();
    } catch (Exception e)
    {
      exitCode = 1;
      m_resultStr = e.getMessage();
    }catch (IllegalAccessError e)
    {
      exitCode = 1;
      m_resultStr = e.getMessage();
      m_resultStr += " " + rb.getString("CHECK_AGENT_RUNNING");
    }
    // when restarting into the same state, start up again in the state just read
    if (exitCode == 0 && m_bToSameState)
    {   
        // A shutdown or unknown status matches none of these branches, so m_toState and
        // m_startupMode keep their earlier values.
        if (isStartedState())
        {
            m_startupMode = "nomount";
            m_toState = "start";
        }
        else if (isMountedState())
        {
            m_startupMode = "mount";
            m_toState = "mount";
        }
        else if (isOpenState())
        {
            m_startupMode = "";
            m_toState = "open";
        }
    }
    if (m_logger.isEnabledFor(Priority.DEBUG))
      m_logger.debug("ChangeStateObject.getDBState exitCode =" + exitCode);
    return exitCode == 0 ? true : false;
  }

    /**
     * Runs the script from createHasadmScript and returns true only when the last em_result line
     * carries "yes", in any case. Failures put a message in m_resultStr but leave the local
     * resultStr empty, so they return false.
     */
    public boolean isManagedByHas() {
        String remoteOperRetStr = "";
        String resultStr = "";
        ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
        String[] msgArgs = new String[1];

        EMDClient emdClient = null;
        if (m_EMDUrl != null) emdClient = EMDClient.createRemoteEMDClient(m_EMDUrl);

        if (emdClient == null)
        {
            msgArgs[0] = m_EMDUrl;
            MessageFormat msgFmt = new MessageFormat(rb.getString("EMDCLIENT_NA"));
            m_resultStr = msgFmt.format(msgArgs);
            return false;
        }

        String command = "%perlbin%/perl";
        String input = "";
        String[] args = new String[0];
        int exitCode = -1;
        try
        {
            String perlScript = createHasadmScript();
            if (m_logger.isEnabledFor(Priority.DEBUG))
                m_logger.debug("ChangeStateObject.isManagedByHas:" + perlScript);
            ByteArrayInputStream istream = new ByteArrayInputStream(perlScript.getBytes());
            RemoteOperationInputStream resultStream = emdClient.remoteOperation(m_osUserName, m_osUserPassword, command, args, istream);
            String output = "";
            if (resultStream != null)
            {
                output = new String(resultStream.readAllBytes());
                exitCode = resultStream.getExitVal();
            }
            resultStr = output;
            if (m_logger.isEnabledFor(Priority.DEBUG))
                m_logger.debug("ChangeStateObject.isManagedByHas:" + resultStr);
        } catch (RemoteOperationException e)
        {
            String errMsg = e.getErrMsg().trim();
            exitCode = 1;
            m_resultStr = errMsg;
        } catch (CommException e)
        {
            exitCode = 1;
            m_resultStr = e.getMessage();
        } catch (IOException e)
        {
            exitCode = 1;
            m_resultStr = e.getMessage();
        } catch (Exception e)
        {
            exitCode = 1;
            m_resultStr = e.getMessage();
        }catch (IllegalAccessError e)
        {
            exitCode = 1;
            m_resultStr = e.getMessage();
          m_resultStr += " " + rb.getString("CHECK_AGENT_RUNNING");
        }

        // the script prints a line "em_result=<value>"
        String rLines[] = resultStr.split("\n");
        // The last matching line wins. substring(10) skips the ten characters of "em_result=", so
        // "em_result=yes" gives "yes".
        for (int i=0; i<rLines.length; i++) {
            String rLine = rLines[i];
            if (rLine.startsWith("em_result")) {
                resultStr = rLine.substring(10, rLine.length());
            }
        }

        return "yes".equalsIgnoreCase(resultStr);
    }

    /**
     * The script takes credentials from standard-input variables and the environment rather than
     * from this object. Only the home directory and SID are embedded, single-quoted. It prints
     * em_result= followed by the value from hasIsDBManagedByHas, or N/A.
     */
    public String createHasadmScript()
    {
        StringBuffer script = new StringBuffer();
        script.append("#!/usr/local/bin/perl\n");
        script.append("use has::Common;\n");
        script.append("my $oh = '").append(escapePerlSingleQuotes(m_oracleHome)).append("';\n");
        script.append("my $sid = '").append(escapePerlSingleQuoted(m_sid)).append("';\n");
        script.append("my %stdinArgs;\n");
        script.append("my $password ;\n");
        script.append("my $username ;\n");
        script.append("my $dbOcrType;\n");
        script.append("my $address;\n");
        script.append("my $role;\n");
        script.append("my $dbOracleHome;\n");
        script.append("%stdinArgs = has::Common::get_stdinvars();\n");
        script.append("$password = $stdinArgs{EM_TARGET_PASSWORD} if $stdinArgs{EM_TARGET_PASSWORD};\n");
        script.append("$username = $stdinArgs{EM_TARGET_USERNAME} if $stdinArgs{EM_TARGET_USERNAME};\n");
        script.append("$address = $ENV{EM_TARGET_ADDRESS} if $ENV{EM_TARGET_ADDRESS};\n");
        script.append("$role = $ENV{EM_TARGET_ROLE} if $ENV{EM_TARGET_ROLE};\n");
        script.append("$dbOracleHome = $ENV{EM_TARGET_ORACLE_HOME} if $ENV{EM_TARGET_ORACLE_HOME};\n");
        script.append("$dbOracleHome = $oh if $oh and not $dbOracleHome;\n");
        script.append("$dbOcrType = has::Common::hasIsDBManagedByHas($username,$password,$address,$role,$dbOracleHome,$sid);\n");
        script.append("$dbOcrType = 'N/A' unless $dbOcrType;\n");
        script.append("print \"em_result=$dbOcrType\n\";\n");
        return script.toString();
    }

    public String createSQLPlusScriptForGetDBState()
    {
        return createSQLPlusScriptForGetDBState(false);
    }

    /**
     * Adds only the status call to the common preamble. With bOutput true, the password is masked
     * for logging.
     */
    public String createSQLPlusScriptForGetDBState(boolean bOutput)
    {
        StringBuffer script = createCommonSQLPlusScript(bOutput);
        script.append("get_db_status();\n");
        return script.toString();
    }
    /**
     * Reads the OracleHome and SID properties of the target named by getTargetName() and
     * getTargetType() from the repository; rows for other properties are ignored. Any exception is
     * logged at error level, and the finally block closes the statement and result set.
     */
    public void setOracleHomeAndSID(String targetName, EMConnection repositoryConn)
    {
        OraclePreparedStatement stmt = null;
        ResultSet rs = null;
        int nextID = 0;

        try
        {
            stmt = (OraclePreparedStatement)
                   repositoryConn.prepareStatement("select p.property_name, p.property_value,t.target_guid,t.timezone_region from mgmt_targets t, mgmt_target_properties p " + "where t." + "target_guid = p.target_guid and t.target_name = ? and t.target_type = ?  and p.property_name " +
                                                   "IN ('OracleHome', 'MachineName', 'SID', 'Port', 'DBVersion','DBName', 'VersionBanner', 'InstanceName')");
            stmt.setString (1,getTargetName());
            stmt.setString (2,getTargetType());

            rs = stmt.executeQuery();
            while (rs.next())
            {
                String propName = rs.getString(1);
                if (propName.equals("OracleHome"))
                {
                    m_oracleHome = rs.getString(2);                    
                }
                else
                    if (propName.equals("SID"))
                    {
                        m_sid = rs.getString(2);                        
                    }
            }
            // One trailing separator is dropped, then backslashes are doubled, so C:\ora\ becomes
            // C:\ora and then C:\\ora.
            m_oracleHome = convertFullPathName(preprocessDirName(m_oracleHome));
        }catch(Exception e)
        {

            if (m_logger.isEnabledFor(Priority.ERROR))
                m_logger.error("ChangeStateObject.setOracleHomeAndSID Exception getting OracleHome and " +
                               "SID:"+ e);
        }
        finally
        {
            JDBCUtil.close(stmt, rs);
        }
    }

    /**
     * Normalizes the home directory the same way as the repository form; the SID is stored as
     * given.
     */
    public void setOracleHomeAndSID(String oracleHome, String oracleSID)
    {
        m_oracleHome = convertFullPathName(preprocessDirName(oracleHome));
        m_sid = oracleSID;
    }

    /**
     * Only one trailing slash or backslash is removed, so /u01/home// becomes /u01/home/.
     */
    private String preprocessDirName(String dirName)
    {
        if (dirName.endsWith("\\") || dirName.endsWith("/"))
            dirName = dirName.substring(0, dirName.length() - 1);
        return dirName;
    }

    /**
     * Doubles every backslash so the path can sit inside a Perl string. For example, C:\a\b
     * becomes C:\\a\\b, and a path with no backslash comes back unchanged.
     */
    public static String convertFullPathName(String pathName)
    {
        String convertedPathName = "";
        for (int index = pathName.indexOf("\\"); index != -1; index = pathName.indexOf("\\"))
        {
            convertedPathName += pathName.substring(0, index);
            convertedPathName += "\\\\";
            pathName = pathName.substring(index + 1);
        }
        convertedPathName += pathName;
        return convertedPathName;
    }

    /**
     * Restores the per-operation choices to their defaults before a new run. Credentials, target,
     * current status, home directory, SID and the resetlogs option are left as they are.
     */
    public void resetAttributes()
    {
        setToSameState(false);
        setRestartDBWithInitParameters(false);
        setRestartDB(false);
        setNewArchiveLogMode(null);
        setEMDUrl(null);
        setShutdownMode(ChangeStateObject.m_defaultShutdownMode);
        setToState("");
        setUseDefaultConfiguration(true);
        setPfile("");
        setRestricted(false);
        setReadOnly(false);
        setInitParametersForStartup(null);
        setForce(false);
        setDefaultStartupMode("");
        setIsRepDown(false);
        setMountStateSqls(null);
      setToOpen(true);
      setOpenSql(null);
      setStartupFlag(null);
    }

    private String m_defaultControllerURL = null;
    /**
     * getCredsLabelWidth turns this into a percentage string, "10%".
     */
    public static final int CREDS_LABEL_WIDTH = 10;
    public void setDefaultControllerURL(String defaultControllerURL)
    {
        m_defaultControllerURL = defaultControllerURL;
    }

    public String getDefaultControllerURL()
    {
        return m_defaultControllerURL;
    }
    /**
     * The database user name follows the inherited one except when the credential set is
     * "DBHostCreds".
     */
    @Override
    public void setUserName(String user) 
    {
        super.setUserName(user);
        if (!getCredSet().equals("DBHostCreds"))
           setDbUserName(user);
    }

    /**
     * The database password follows the same rule as the user name. setDbUserPassword still
     * ignores the mask value.
     */
    @Override
    public void setSecretPassword(String pw) 
    {
        super.setSecretPassword(pw);
        if (!getCredSet().equals("DBHostCreds"))
           setDbUserPassword(pw);
    }

    /**
     * The role is always copied. isSYSOPER and the script preamble read the copied value.
     */
    @Override
    public void setRole (String role)
    {
        super.setRole (role);
        setDbUserRole (role);
    }
    
    /**
     * The host credentials always feed the OS user that remoteOperation runs the scripts as.
     */
    @Override
    public void setHostUserName(String user) {
        super.setHostUserName(user);
        setOsUserName(user);
    }

    @Override
    public void setHostSecretPassword(String pw) {
        super.setHostSecretPassword(pw);
        setOsUserPassword(pw);
    }
    public String getCredsLabelWidth() {
      return Integer.toString(CREDS_LABEL_WIDTH)+ '%';
  }
    /**
     * The width is fixed at "25%".
     */
    public String getCredsCheckboxWidth() {
      return Integer.toString(25) + '%';
  }

  public void setIsPromptSid(boolean isPromptSid) 
  {
    m_isPromptSid = isPromptSid;
  }

  public boolean getIsPromptSid() 
  {
    return m_isPromptSid;
  }

  public void setSid(String sid) {
      m_sid = sid;
  }

  public String getSid() {
      return m_sid;
  }

  public void setSidNameError(String sidNameError)
  {
    this.sidNameError = sidNameError;
  }

  public String getSidNameError()
  {
    return sidNameError;
  }

  /**
   * Returns "error" when a SID error message is present, and null otherwise.
   */
  public String getSidNameErrorType()
  {
    if(sidNameError != null)
      return "error";
    return null;
  }

    /**
     * A value holder for the four statement lists produced by getSqlDS. Any of them may be null;
     * the three-argument constructor leaves the no-error list null.
     */
    private class SqlListClass
  {
    private String[] m_shutdownSqlList;
    private String[] m_sqlListParseError;
    private String[] m_sqlList;
    private String[] m_sqlListNoError;

    public SqlListClass(String[] shutdownSqlList, String[] sqlListParseError, String[] sqlList)
    {
      this(shutdownSqlList, sqlListParseError, sqlList, null);
    }

    public SqlListClass(String[] shutdownSqlList, String[] sqlListParseError, String[] sqlList, String[] sqlListNoError)
    {
      m_shutdownSqlList = shutdownSqlList;
      m_sqlListParseError = sqlListParseError;
      m_sqlList = sqlList;
      m_sqlListNoError = sqlListNoError;
    }

    public String[] getShutdownSqlList()
    {
      return m_shutdownSqlList;
    }

    public String[] getSqlListParseError()
    {
      return m_sqlListParseError;
    }

    public String[] getSqlList()
    {
      return m_sqlList;
    }

    public String[] getSqlListNoError()
    {
      return m_sqlListNoError;
    }

  }

  /**
   * Builds the SQL shown to the user. The mount-state path gives one multi-line entry, and the
   * init-parameter path lists its own statements followed by the description and the original init
   * text. Otherwise the entries come from getSqlDS, with the parse-error list first and then the
   * plain list.
   */
  public Vector getSqlList()
  {
    Vector sqlVector = new Vector();
    String explanation = "";
    ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());

    if (m_mountStateSqls != null) //startup with sqls
    {
       explanation = "SHUTDOWN " + m_shutdownMode;
       explanation += "\n";
       explanation += "STARTUP mount ";
       explanation += "\n";
       for (int i = 0; i < m_mountStateSqls.length; i++)
       {
       explanation += m_mountStateSqls[i];
       explanation += "\n";
       }
       if(m_bToOpen)
    {
            if (m_openSql != null)
              explanation += m_openSql;
            else
              explanation += "ALTER DATABASE open ";
    }
    explanation += "\n";
    sqlVector.addElement(explanation);
    // The original, unescaped init text is shown here, not the escaped copy used in the script.
    if (isRestartDBWithInitParameters()) 
    {
      explanation = rb.getString("RESTARTDBWITHINITPARAMETERS_SQL_DESC");
      explanation += "\n";
      sqlVector.addElement(explanation);
      explanation = m_initParametersForStartupOrig;
      explanation += "\n";
      sqlVector.addElement(explanation);
    }
       return sqlVector;
    }
    if (isRestartDBWithInitParameters())
    {

      explanation = "SHUTDOWN " + m_shutdownMode;
      explanation += "\n";
      sqlVector.addElement(explanation);
      if (getNewArchiveLogMode() == null)
    {
      // As in generateStartupWithInitParametersScript, a non-null m_startupFlag replaces
      // m_startupMode.
      if (m_startupFlag != null)
        explanation = "STARTUP " + m_startupFlag;
      else
        explanation = "STARTUP " + m_startupMode;
        explanation += "\n";
        sqlVector.addElement(explanation);
      }
      else
      {
        explanation = "STARTUP mount ";
        explanation += "\n";
        sqlVector.addElement(explanation);
        explanation = "ALTER DATABASE " + m_newArchiveLogMode;
        explanation += "\n";
        sqlVector.addElement(explanation);
        explanation = "ALTER DATABASE open ";
        explanation += "\n";
        sqlVector.addElement(explanation);
      }
      explanation = rb.getString("RESTARTDBWITHINITPARAMETERS_SQL_DESC");
      explanation += "\n";
      sqlVector.addElement(explanation);
      explanation = m_initParametersForStartupOrig;
      explanation += "\n";
      sqlVector.addElement(explanation);
      return sqlVector;
    }

    // The shutdown list from getSqlDS is not added in this path, so a plain shutdown shows only
    // the placeholder row added below.
    SqlListClass sqlListClass = getSqlDS();
    String[] sqlListParseError = sqlListClass.getSqlListParseError();
    String[] sqlList = sqlListClass.getSqlList();

    if (sqlListParseError != null)
    {
      for (int i = 0; i < sqlListParseError.length; i++)
      {
        sqlVector.addElement(sqlListParseError[i]);
    }

    }

    if (sqlList != null)
    {
      for (int i = 0; i < sqlList.length; i++)
    {
        sqlVector.addElement(sqlList[i]);
      }
    }

    // Always returns at least one element; an empty string stands for no statements.
    if (sqlVector.size() == 0) {
        sqlVector = new Vector(1);
        sqlVector.addElement("");
    }
    return sqlVector;
  }
  public boolean getIsOsmInstance()
  {
    return m_bIsOsmInstance;
  }

  /**
   * Any call, even with false, marks the flag as set for getIsOsmSet.
   */
  public void setIsOsmInstance(boolean isOsmInstance)
  {
    m_bIsOsmInstance = isOsmInstance;
    m_bIsOsmSet = true;
  }
  
  public boolean getIsOsmSet()
  {
      return m_bIsOsmSet;        
  }
    
    /**
     * m_processingDone is set only after handleChangeStateInternal returns, so a poller that sees
     * it true also sees the final m_bError and m_resultStr.
     */
    private class ActivityThread implements Runnable {
        public void run() {
            handleChangeStateInternal();
            m_processingDone = true;
        }
    }
  public void setRepConnectError(String errorString)
  {
    m_repConnectionError = errorString;
  }
  public String getRepConnectError()
  {
    return m_repConnectionError;
  }
  public void setToOpen(boolean val)
  {
    m_bToOpen = val;
  }
  /**
   * A null or empty argument is ignored, so the previous value stays in place.
   */
  public void setOpenSql(String openSql)
  {
        if (openSql != null && !openSql.equals(""))
      m_openSql = openSql;
  }
  /**
   * A null or empty flag is ignored, so the previous value stays in place.
   */
  public void setStartupFlag(String startupFlag)
  {
        if (startupFlag != null && !startupFlag.equals(""))
     m_startupFlag=startupFlag;
  }
  
  /**
   * Runs get_db_open_resetlogs_option on the agent and sets m_openResetlogsOption from tokens in
   * the output. It returns true only on exit code 0; any failure leaves the previous option in
   * place.
   */
  public boolean getDBOpenResetlogsOption()
  {
    String  remoteOperRetStr = ""; 
    m_resultStr= "";
    ResourceBundle rb        = ResourceBundle.getBundle(ChangeStateMsg.class.getName(), getLocale());
    String  msgArgs[]        = new String[1];
    
    EMDClient emdClient      = null; 
    
    if(m_EMDUrl != null) emdClient = EMDClient.createRemoteEMDClient(m_EMDUrl);
    
    if(emdClient == null)
    {
      msgArgs[0] = m_EMDUrl; 
      MessageFormat msgFmt = 
        new MessageFormat(rb.getString("EMDCLIENT_NA"));
      m_resultStr = msgFmt.format(msgArgs);
      return false;
    }
    
    String command = "%perlbin%/perl";
    String input = "";
    String[] args = new String[0];
    int exitCode = -1;
    try
    {
      if(m_logger.isEnabledFor(Priority.DEBUG))
        m_logger.debug("ChangeStateObject.getDBOpenResetlogsOption script:" + createSQLPlusScriptForGetDBOpenResetlogsOption(true));
      ByteArrayInputStream istream = new ByteArrayInputStream(createSQLPlusScriptForGetDBOpenResetlogsOption().getBytes());
      RemoteOperationInputStream resultStream = emdClient.remoteOperation(m_osUserName, m_osUserPassword, command, args, istream);
      String output = "";
      if (resultStream != null)
      {
        output = new String(resultStream.readAllBytes());
        exitCode = resultStream.getExitVal();
      }
      m_resultStr = output;
      // NOT ALLOWED is checked before ALLOWED since it contains it
      if (m_resultStr.indexOf(REQUIRED) != -1)
      {
        m_openResetlogsOption = REQUIRED;  
      }
      else if(m_resultStr.indexOf(NOT_ALLOWED) != -1)
      {
        m_openResetlogsOption = NOT_ALLOWED;
      }
      else if(m_resultStr.indexOf(ALLOWED) != -1)
      {
        m_openResetlogsOption = ALLOWED;
      }
      else
      {
        // Output with no known token counts as UNKNOWN, which isOpenResetlogsRequired treats as
        // false.
        m_openResetlogsOption = UNKNOWN;          
      }         
      if(m_logger.isEnabledFor(Priority.DEBUG)) 
        m_logger.debug("ChangeStateObject.getDBOpenResetlogsOption current option:" + 
                          m_openResetlogsOption); 
    }
    catch(RemoteOperationException e)
    {
      String errMsg = e.getErrMsg().trim();
      exitCode = 1;
      m_resultStr = errMsg;
    }
    catch(CommException e)
    {
      exitCode = 1;
      m_resultStr = e.getMessage();
    }
    catch(IOException e)
    {
      exitCode = 1;
      m_resultStr = e.getMessage();
    }
    catch(Exception e)
    {
      exitCode = 1; 
      m_resultStr = e.getMessage();
    }         
    if(m_logger.isEnabledFor(Priority.DEBUG)) 
      m_logger.debug("ChangeStateObject.getDBOpenResetlogsOption exitCode =" + exitCode);
    return exitCode == 0 ? true : false;
  }
  
  public String createSQLPlusScriptForGetDBOpenResetlogsOption()
  {
    return createSQLPlusScriptForGetDBOpenResetlogsOption(false);
  }

  public String createSQLPlusScriptForGetDBOpenResetlogsOption( boolean bOutput )
  {
    StringBuffer script = createCommonSQLPlusScript( bOutput );
    script.append( "get_db_open_resetlogs_option();\n" );
    return script.toString();
  }
  
  /**
   * This is true for REQUIRED or ALLOWED, and false for NOT_ALLOWED, UNKNOWN, or the empty value
   * before the option has been read.
   */
  public boolean isOpenResetlogsRequired()
  {
    if(m_logger.isEnabledFor(Priority.DEBUG))
      m_logger.debug("ChangeStateObject.isOpenResetlogsRequired returns " + 
                        (REQUIRED.equals(m_openResetlogsOption) || ALLOWED.equals(m_openResetlogsOption)));
    return REQUIRED.equals(m_openResetlogsOption) || ALLOWED.equals(m_openResetlogsOption);
  }

  /**
   * The exact-case check means only the lowercase "open" destination shows the resetlogs choice.
   */
  public boolean getShowOpenResetlogs()
  {
    return m_toState.equals("open") && isOpenResetlogsRequired();
  }
  public void setIsEnterpriseMode(boolean isEnterpriseMode)
  {
    m_isEnterpriseMode = isEnterpriseMode;
  }
  public boolean isLaunchExecuteSQLRendered()
  {
      return m_isEnterpriseMode ;
  }

  /**
   * Only the exact string "wholeStack" turns the flag on; null or any other value turns it off.
   */
  public void setStartupType(String str) {
    m_startWholeStack = "wholeStack".equals(str);
  }
  public boolean isStartWholeStack() {
    return m_startWholeStack;
  }
}
