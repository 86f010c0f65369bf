/*
 * Holds the per-session state shared by RAC pages: target details (database name, Oracle home,
 * agent URL, local SID, TNS descriptor, block size), message-box text, a refresh time, lazily
 * loaded message bundles, and a wrapped credentials bean. setPageInfo must run before initCreds,
 * because initCreds does nothing without page info, and most credential accessors then fail on a
 * null bean. The credential setters copy the last values the user entered into fallback fields.
 * The getOs* and getDb* getters prefer the bean's preferred credentials and use those copies only
 * when the preferred value is null or empty. connectDB joins the TNS descriptor with the SYSDBA
 * database credentials.
 */
package oracle.sysman.emo.rac;

import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;

import oracle.sysman.db.rac.util.RacSrvctlUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.rsc.rac.RacServicesMsg;
import oracle.sysman.emSDK.creds.DBComboCredsBean;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Credential accessors delegate to m_credsBean, which is either a host-only bean or a combined
 * database and host bean, depending on the hostOnly flag given to initCreds.
 */
public class RacCommonFlowBean extends RacDB
{
  /** Path in OMS server for executables used by services task */
  protected String m_servicesPerlPath = null;

  /** Path in OMS server for executables used by dbstate task */
  protected String m_dbstatePerlPath = null;

  /** Database name */
  protected String m_dbName;

  /** Oracle home in db target */
  protected String m_oracleHome;

  /** URL to agent/dbconsole */
  protected String m_emdUrl;

  /** Local SID */
  protected String m_localSID;

  /** True if the common cred page is for an operation rather than for status. */
  protected boolean m_isOp;

  /** Operation type. */
  protected int m_opType;

  /** Tns descriptor */
  protected String m_tnsDescriptor;

  /** Saved tns descriptor */
  protected String m_savedTns;

  /** Database block size */
  protected int m_blocksize = 8;

  /** Service message bundle */
  protected ResourceBundle m_servMsgBundle;

  /** Common message bundle */
  protected ResourceBundle m_comMsgBundle;

  /** pageInfo */
  protected PageInfo m_pageInfo;

  /** Locale */
  protected Locale m_locale = Locale.getDefault();

  /** msg to be displayed in msg box */
  protected String m_msg = "";

  /** Msg box title */
  protected String m_msgTitle = "";

  /** Msg box type */
  protected String m_msgType = "";

  /** Time of refresh */
  protected String m_refreshTime;

  /** true if rep is down */
  private boolean m_isRepDown = false;
  private String m_cancelURL  = null;

  //**************************************************************************************
  // Credential bean
  protected DBCredsBean m_credsBean;
  /**
   * Rendered as a percentage by getCredsLabelWidth, so 10 becomes "10%".
   */
  public static final int CREDS_LABEL_WIDTH = 10;

  /** True if host only creds */
  boolean m_hostOnly = false;

  //*************************************************************************************
  // Credentials data and accessor methods

  // Last user supplied data for host and db user/password.
  // These can be used as backup in case external repository is down.
  protected String m_osUserName  = "";
  /**
   * Fallback copies filled by the credential setters; they stay empty strings until the user
   * enters a value.
   */
  protected String m_osUserPass  = "";
  protected String m_dbUserName  = "";
  protected String m_dbUserPass  = "";

  public DBCredsBean getDBCredsBean()
  {
    return m_credsBean;
  }

  /**
   * Returns null before initCreds; afterwards the cast assumes initCreds created a bean of this
   * type.
   */
  public DBHostCredsBean getDBHostCredsBean()
  {
    return (DBHostCredsBean) m_credsBean;
  }

  /**
   * Reports false instead of throwing when initCreds has not yet created a bean.
   */
  public boolean isPdpSupportEnabled()
  {
    boolean res = false;
    if (m_credsBean != null)
    {
      res = m_credsBean.isPdpSupportEnabled();
    }
    return res;
  }

  public DBComboCredsBean getDBComboCredsBean()
  {
    return (DBComboCredsBean) m_credsBean;
  }

  // Hides creds details from servlet and creds name programming model.
  public void initCreds(String target, boolean hostOnly)
  {
    // Uses the target type "rac_database" for callers that do not pass one.
    initCreds(target, "rac_database", hostOnly);
  }

  public void initCreds(String target, String type, boolean hostOnly)
  {
    // Initialize creds bean
    if (m_pageInfo != null)
    {
      // Without page info this whole block is skipped, so m_credsBean keeps its previous value,
      // which may be null.
      m_hostOnly = hostOnly;
      if (hostOnly)
      {
        log(s_log, "RacCommonFlowBean: initialized host creds only");
        m_credsBean = new DBHostCredsBean(m_pageInfo, target, type);
      }
      else
      {
        // Combined db+host creds
        log(s_log,"RacCommonFlowBean: initialized db+host creds");
        m_credsBean = new DBComboCredsBean(m_pageInfo, target, type);
        // The SYSDBA cred set is selected before loadCreds runs, and the role is then fixed to
        // SYSDBA.
        m_credsBean.setCredSet("DBCredsSYSDBA");
        m_credsBean.loadCreds(m_pageInfo);
        m_credsBean.setRole("SYSDBA");
      }

      // Check if rep down
      EMConnection repConn = DBVerify.getRepConnection(m_pageInfo, false);
      ServletContext context = m_pageInfo.getServletContext();
      // The repository counts as down only when no repository connection is returned and the
      // servlet context is in embedded DB console mode; a null connection in any other mode leaves
      // repository mode on.
      m_isRepDown = repConn == null && context != null && EMServletUtil.isEmbeddedDBConsoleMode(context);
      // Repository mode is the inverse of the down flag, so the bean works without the repository
      // when it is unreachable in console mode.
      m_credsBean.setRepMode(!m_isRepDown);
    }
  }

  // See if creds check box is checked.
  // Call before we use accessor methods directly.
  public void saveCreds()
  {
    // A no-op until both initCreds and setPageInfo have run.
    if (m_credsBean != null && m_pageInfo != null)
      m_credsBean.saveCreds(m_pageInfo);
  }

  // Creds accesor methods for RAC usage
  public boolean getDBLogin()      { return m_credsBean.getDBLogin(); }
  /**
   * These one-line getters call m_credsBean directly and throw NullPointerException if initCreds
   * has not created it.
   */
  public boolean getRepMode()      { return m_credsBean.getRepMode(); }
  public boolean getSavePrefCreds()               { return m_credsBean.getSavePrefCreds(); }
  public String getUserNameError()                { return m_credsBean.getUserNameError(); }
  public String getUserNameErrorType()            { return m_credsBean.getUserNameErrorType(); }
  public String getPasswordError()                { return m_credsBean.getPasswordError(); }
  public String getPasswordErrorType()            { return m_credsBean.getPasswordErrorType(); }
  /**
   * In host-only mode these host error getters return null without casting, since the host fields
   * exist only on the combined bean.
   */
  public String getHostUserNameError()
  {
    String str = null;
    if (!m_hostOnly)
      str = ((DBComboCredsBean) m_credsBean).getHostUserNameError();
    return str;
  }
  public String getHostUserNameErrorType()
  {
    String str = null;
    if (!m_hostOnly)
      str = ((DBComboCredsBean) m_credsBean).getHostUserNameErrorType();
    return str;
  }
  public String getHostPasswordError()
  {
    String str = null;
    if (!m_hostOnly)
      str = ((DBComboCredsBean) m_credsBean).getHostPasswordError();
    return str;
  }
  public String getHostPasswordErrorType()
  {
    String str = null;
    if (!m_hostOnly)
      str = ((DBComboCredsBean) m_credsBean).getHostPasswordErrorType();
    return str;
  }
  public boolean getUserNameDisabled()            { return m_credsBean.getUserNameDisabled(); }
  public String getConnectMsg()                   { return m_credsBean.getConnectMsg(); }
  public boolean getShowConnMsg()                 { return m_credsBean.getShowConnMsg(); }
  public boolean getShowSysDba()                  { return m_credsBean.getShowSysDba(); }
  public boolean getShowSysAsm()                  { return m_credsBean.getShowSysAsm(); }
  public boolean getSavePrefCredsDisabled()       { return m_credsBean.getSavePrefCredsDisabled(); }
  public String getCredTarget() throws SQLException   { return m_credsBean.getCredTarget(); }
  public String getCredsLabelWidth()
  {
    return Integer.toString(CREDS_LABEL_WIDTH) + "%";
  }
  public String getCredsCheckboxWidth()
  {
    // Checkbox column width is a fixed "25%".
    return Integer.toString(25) + "%";
  }

  public String getUserName()           { return m_credsBean.getUserName(); }
  /**
   * Besides updating the bean, records the name as the OS fallback in host-only mode and as the
   * database fallback otherwise.
   */
  public void setUserName(String user)
  {
    m_credsBean.setUserName(user);
    if (m_hostOnly)
      m_osUserName = user;
    else
      m_dbUserName = user;
  }
  public String getSecretPassword()
  {
    return m_credsBean.getSecretPassword();
  }
  public void setSecretPassword(String pw)
  {
    // Save password in case external repository down
    m_credsBean.setSecretPassword(pw);
    // Null and the masked "******" value are not stored, so a redisplayed mask never replaces a
    // real saved password.
    if (pw != null && !pw.equals("******"))
    {
      if (m_hostOnly)
        m_osUserPass = pw;
      else
        m_dbUserPass = pw;
    }
  }
  public String getHostUserName()        { return ((DBComboCredsBean) m_credsBean).getHostUserName(); }
  public String getHostSecretPassword()  { return ((DBComboCredsBean) m_credsBean).getHostSecretPassword(); }
  /**
   * Always records the OS fallback name, because host fields exist only for the combined bean.
   */
  public void setHostUserName(String un)
  {
    ((DBComboCredsBean) m_credsBean).setHostUserName(un);
    // Save username in case external repository down
    m_osUserName = un;
  }
  public void setHostSecretPassword(String pw)
  {
    ((DBComboCredsBean) m_credsBean).setHostSecretPassword(pw);
    // Save password in case external repository down
    if (pw != null && !pw.equals("******"))
      m_osUserPass = pw;
  }
  public boolean getRoleDisabled() { return true; }
  /**
   * The role index is fixed at 2, whatever role the bean holds.
   */
  public int getSelectedRole()
  {
    return 2;
  }

  /**
   * Switches the bean to the DBHostCreds set as a side effect; getDbUserName and getDbUserPassword
   * switch it back to DBCredsSYSDBA before reading.
   */
  public String getOsUserName()
  {
    m_credsBean.setCredSet("DBHostCreds");
    String prefUser = m_credsBean.getUserName();
    if (prefUser != null && !prefUser.equals(""))
      return prefUser;
    else
      return m_osUserName;
  }

  public String getOsUserPassword()
  {
    m_credsBean.setCredSet("DBHostCreds");
    String prefPass = m_credsBean.getPassword();
    if (prefPass != null && !prefPass.equals(""))
    {
      // When an OS user name was typed but no OS password was saved, the preferred password is
      // cached as the fallback for later calls.
      if (!"".equals(m_osUserName) && "".equals(m_osUserPass))
        m_osUserPass = prefPass;
      return prefPass;
    }
    else
      return m_osUserPass;
  }

  public String getDbUserName()
  {
    // Reselects the SYSDBA set because an earlier getOsUserName or getOsUserPassword call may have
    // left the host set active.
    m_credsBean.setCredSet("DBCredsSYSDBA");
    String prefUser = m_credsBean.getUserName();

    if (prefUser != null && !prefUser.equals(""))
      return prefUser;
    else
      return m_dbUserName;
  }

  public String getDbUserPassword()
  {
    m_credsBean.setCredSet("DBCredsSYSDBA");

    String prefPass = m_credsBean.getPassword();
    if (prefPass != null && !prefPass.equals(""))
      return prefPass;
    else
      return m_dbUserPass;
  }

  public String getDbUserRole()
  {
    return m_credsBean.getRole();
  }

  /**
   * Opens a thin JDBC connection, because useThickJDBC is false, to m_tnsDescriptor with the
   * SYSDBA database credentials and the bean's role. The descriptor must already be set.
   */
  public EMConnection connectDB() throws SQLException
  {
    ConnectionFactory connFactory = new ConnectionFactory();
    boolean useThickJDBC = false;
    log(s_log, "RacCommonFlowBean.connectDB: tns descriptor = " + m_tnsDescriptor);

    return (EMConnection) connFactory.createConnection(m_tnsDescriptor, getDbUserName(), getDbUserPassword(),
                                                       getDbUserRole(), useThickJDBC);
  }

  public String getHostName()
  {
    String hostStr = m_emdUrl;
    int startIdx = 0;
    if (hostStr == null)
      return null;

    if (hostStr.startsWith("http://"))
      startIdx = 7;
    else if (hostStr.startsWith("https://"))
      startIdx = 8;

    // Cut off scheme and ending
    int slashIdx = hostStr.indexOf('/', startIdx);
    // indexOf starts at startIdx, so this test only separates found from not found (-1); with no
    // slash the rest of the string is kept.
    if (slashIdx >= startIdx)
      hostStr = hostStr.substring(startIdx, slashIdx);
    else
      hostStr = hostStr.substring(startIdx);

    // Cut off port number
    int colonIdx = hostStr.indexOf(':');
    // Drops everything from the first colon on, removing the port.
    if (colonIdx >= 0)
      hostStr = hostStr.substring(0, colonIdx);
    return hostStr;
  }

  /**
   * Writes only at debug level, and each message gets the fixed prefix.
   */
  public void log(Category log, String msg)
  {
    String prefix = "logProperties: ";
    if (log.isDebugEnabled())
      log.debug(prefix + msg);
  }

  public String getDBStatePerlPath()
  {
    return m_dbstatePerlPath;
  }

  public void setDBStatePerlPath(PageInfo pageInfo)
  {
    m_dbstatePerlPath = DBStateUtil.getDBStatePerlPath(pageInfo);
  }

  public String getServicesPerlPath()
  {
    return m_servicesPerlPath;
  }

  public void setServicesPerlPath(PageInfo pageInfo)
  {
    m_servicesPerlPath = RacSrvctlUtil.getServicesPerlPath(pageInfo);
  }

  @Override
  public String getDbName()
  {
    return m_dbName;
  }

  @Override
  public void setDbName(String dbName)
  {
    m_dbName = dbName;
  }

  @Override
  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public void setOracleHome(String oracleHome)
  {
    m_oracleHome = oracleHome;
  }

  public void setEmdURL(String emdUrl)
  {
    m_emdUrl = emdUrl;
  }

  public String getEmdURL()
  {
    return m_emdUrl;
  }

  public void setLocalSID(String localSID)
  {
    m_localSID = localSID;
  }

  public String getLocalSID()
  {
    return m_localSID;
  }

  public void setIsOp(boolean isOp)
  {
    m_isOp = isOp;
  }

  public void setOpType(int opType)
  {
    m_opType = opType;
  }

  public int getOpType()
  {
    return m_opType;
  }

  /**
   * Loaded once with the locale current at first use and then cached, so a later setLocale does
   * not change a bundle that is already loaded. The same holds for getComMsgBundle.
   */
  public ResourceBundle getServMsgBundle()
  {
    if (m_servMsgBundle == null)
      m_servMsgBundle = ResourceBundle.getBundle(RacServicesMsg.class.getName(), getLocale());
    return m_servMsgBundle;
  }

  public ResourceBundle getComMsgBundle()
  {
    if (m_comMsgBundle == null)
      m_comMsgBundle = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
    return m_comMsgBundle;
  }

  public void setPageInfo(PageInfo pi)
  {
    m_pageInfo = pi;
  }

  /** Returns the pageInfo set through setPageInfo(PageInfo). */
  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  @Override
  public Locale getLocale()
  {
    return m_locale;
  }

  @Override
  public void setLocale(Locale l)
  {
    m_locale = l;
  }

  public void setMsg(String msg)
  {
    m_msg = msg;
  }

  public String getMsg()
  {
    return m_msg;
  }

  public void setMsgTitle(String msgTitle)
  {
    m_msgTitle = msgTitle;
  }

  public String getMsgTitle()
  {
    return m_msgTitle;
  }

  public void setMsgType(String msgType)
  {
    m_msgType = msgType;
  }

  public String getMsgType()
  {
    return m_msgType;
  }

  /**
   * Empties the message, title and type together, so the message box has nothing left to show.
   */
  public void resetMsgBox()
  {
    m_msg = "";
    m_msgTitle = "";
    m_msgType = "";
  }

  public boolean getIsRepDown()
  {
    return m_isRepDown;
  }

  /**
   * Stamps the current time as a short date and short time in the bean's locale.
   */
  public void setRefreshTime()
  {
    Calendar cal = Calendar.getInstance(getLocale());
    Date curTime = cal.getTime();
    m_refreshTime = DateFormat.getDateTimeInstance(DateFormat.SHORT,DateFormat.SHORT, getLocale()).format(curTime);

    if (s_log.isDebugEnabled())
      s_log.debug("RacCommonFlowBean.setRefreshTime: time = " + m_refreshTime);
  }

  public String getRefreshTime()
  {
    return m_refreshTime;
  }

  /**
   * Paired with revertTns, which restores this copy; a revert before any save sets the descriptor
   * to null.
   */
  public void saveTns()
  {
    m_savedTns = m_tnsDescriptor;
  }

  public void revertTns()
  {
    m_tnsDescriptor = m_savedTns;
  }

  public String getTnsDescriptor()
  {
    return m_tnsDescriptor;
  }

  public void setTnsDescriptor(String tns)
  {
    m_tnsDescriptor = tns;
  }

  public void setBlocksize(int b)
  {
    m_blocksize = b;
  }

  public int getBlocksize()
  {
    return m_blocksize;
  }

  // Cancel URL
  public String getCancelURL()
  {
    return m_cancelURL;
  }

  // Set cancel URL
  public void setCancelURL(String cURL)
  {
    m_cancelURL = cURL;
  }

  /**
   * Static logger for the "em.rac" category, shared by all instances and used through log().
   */
  private static Category s_log = Category.getInstance("em.rac");
}
