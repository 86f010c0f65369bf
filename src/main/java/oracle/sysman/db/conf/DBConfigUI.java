package oracle.sysman.db.conf;

import HTTPClient.ProtocolNotSuppException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.conf.DBConfigMsg;
import oracle.sysman.db.rsc.conf.DBConfigSyncMsg;
import oracle.sysman.db.rsc.inst.AdrAlertLogMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.emd.comm.CommException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.comm.OperationException;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;
import oracle.sysman.emSDK.emd.dtd.Condition;
import oracle.sysman.emSDK.emd.dtd.KeyColumn;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricColl;
import oracle.sysman.emSDK.emd.dtd.TargetCollection;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.check.CheckFailedException;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.resources.eml.creds.PrefCredsMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;
import org.xml.sax.SAXException;

/**
 * The <TT>DBConfigUI</TT> class makes the configuration UI layer work.
 * This class will interact with the data access layer
 * (<TT>DBConfigObject</TT>), and pass result to the presentation layer.
 * */
public class DBConfigUI extends DBCredsBean implements Cloneable
{
  protected final static Category m_log =
    Category.getInstance("em.db.perf.sitemap");
  private final static int ROOT_NODE = 0;
  private final static int METRIC_NODE = 1;

  protected ResourceBundle m_dbconfigBundle;
  protected ResourceBundle m_dbconfigSyncBundle;
  protected ResourceBundle m_prefCredsBundle;
  protected DBConfigObject m_dbconfigObj;

  private TablespaceUI m_tablespaceUI = null;
  private String m_jobURL = "";
  protected DataObject m_metricsData = null;
  private String m_currentHeader = "";
  private String m_returnUrl = "";
  private String m_ctxType = "";

  private Locale m_clientLocale = null;
  private boolean m_isSelected = true;
  protected int m_level = 0;

  private boolean m_isAddJob = false;
  private boolean m_syncEnabled = false;

  private boolean m_hasDbmPasswordError = false;
  private boolean m_hasConfirmDbmPasswordError = false;

  // used for setting the role
  private GenDataObjectList m_roleList = null;

  // same as above, but tailored to the scope of changing the dbsnmp password
  private GenDataObjectList m_userRoleList = null;

  private String m_jobResultPage = null;
  private boolean m_committed = false;
  private Hashtable m_reqAttr = null;
  /**
   * Constructor method.
   */
  public DBConfigUI()
  {
  }

  /**
   * Constructor method.
   * @param target the target name
   * @param emdURL the emd url
   * @param pageInfo the <TT>PageInfo</TT> object
   */
  public DBConfigUI(String target, String emdURL, PageInfo pageInfo)
  {
    // The locale must be set before the bundles are loaded and before the DBConfigObject is built,
    // since both read getClientLocale().
    HttpServletRequest request = pageInfo.getServletRequest();
    setClientLocale(NLSUtil.getClientLocale(request));
    m_dbconfigBundle = getBundle(DBConfigMsg.class.getName());
    m_dbconfigSyncBundle = getBundle(DBConfigSyncMsg.class.getName());
    m_prefCredsBundle = getBundle(PrefCredsMsg.class.getName());

    m_dbconfigObj = new DBConfigObject(target, emdURL, getClientLocale());
    // Must follow creation of m_dbconfigObj, which initialize() uses.
    initialize(pageInfo, target);
  }

  /**
   * Constructor method.
   * @param emdURL the emd url
   * @param tgtInst the <TT>TargetInstance</TT> object
   * @param clientLocale client locale from pageInfo.getServletRequest()
   * @throws Exception when an error happens
   */
  public DBConfigUI(String emdURL, TargetInstance tgtInst,
                    Locale clientLocale)
    throws Exception
  {
    setClientLocale(clientLocale);
    m_dbconfigBundle = getBundle(DBConfigMsg.class.getName());
    m_dbconfigSyncBundle = getBundle(DBConfigSyncMsg.class.getName());
    m_prefCredsBundle = getBundle(PrefCredsMsg.class.getName());

    m_dbconfigObj =
      new DBConfigObject(emdURL, tgtInst, getClientLocale());
  }

  /**
   * Constructor method.
   * @param emdURL the emd url
   * @param tgtInst the <TT>TargetInstance</TT> object
   * @param propVector the RAC property vector
   * @param monLevels the monitoring levels
   * @param clientLocale client locale from pageInfo.getServletRequest()
   * @throws Exception when an error happens
   */
  public DBConfigUI(String emdURL, TargetInstance tgtInst,
                    Vector propVector, ArrayList monLevels,
                    Locale clientLocale)
    throws Exception
  {
    setClientLocale(clientLocale);
    m_dbconfigBundle = getBundle(DBConfigMsg.class.getName());
    m_dbconfigSyncBundle = getBundle(DBConfigSyncMsg.class.getName());
    m_prefCredsBundle = getBundle(PrefCredsMsg.class.getName());

    m_dbconfigObj = new DBConfigObject(emdURL, tgtInst, propVector,
                                       monLevels, getClientLocale());
  }

  /**
   * Constructor method.
   * @param emdURL the emd url
   * @param clientLocale client locale from pageInfo.getServletRequest()
   * @throws Exception when an error happens
   */
  public DBConfigUI(String emdURL, Locale clientLocale)
    throws Exception
  {
    setClientLocale(clientLocale);
    m_dbconfigBundle = getBundle(DBConfigMsg.class.getName());
    m_dbconfigSyncBundle = getBundle(DBConfigSyncMsg.class.getName());
    m_prefCredsBundle = getBundle(PrefCredsMsg.class.getName());

    m_dbconfigObj = new DBConfigObject(emdURL, getClientLocale());
  }

  /**
   * Make a clone of this object.
   * @return a cloned object
   */
  public Object clone()
  {
    DBConfigUI obj = null;
    try
    {
      // Object.clone is shallow, so the config object is swapped for its own clone. The tablespace
      // UI, role lists, metrics tree and m_reqAttr stay shared with the original.
      obj = (DBConfigUI )super.clone();
      obj.setDBConfigObject( (DBConfigObject )m_dbconfigObj.clone());
    }
    catch( CloneNotSupportedException e )
    {
      return null;
    }
    return obj;
  }

  /**
   * Initialize the DBConfigUI object.
   * @param pageInfo the PageInfo object
   * @param target the target name
   * @return a boolean value which indicates whether the method succeeds
   */
  public boolean initialize(PageInfo pageInfo, String target)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Exception ex = null;
    try
    {
      // Every exception type leads to the same user message and a false return. The separate
      // catches differ only in log text.
      ConnectionService connSrv = (ConnectionService)
        ServiceUtil.getService(pageInfo.getServletContext(),
                               ConnectionService.class.getName());
      EMConnection repConn =
        (EMConnection )connSrv.getConnection(request);
      m_dbconfigObj.initialize(repConn, target);
      initCreds(pageInfo, target, getTargetType());
    }
    catch(CommException e)
    {
      m_log.error("CommException: error while getting target info " +
                  "from the repository");
      m_log.error(e, e);
      ex = e;
      logStackTrace(e);
    }
    catch(NoSuchTargetException e)
    {
      m_log.error("NoSuchTargetException: error while getting target info " +
                  "from the repository");
      m_log.error(e, e);
      ex = e;
      logStackTrace(e);
    }
    catch(SQLException e)
    {
      m_log.error("SQLException: error while getting target info " +
                  "from the repository");
      m_log.error(e, e);
      ex = e;
      logStackTrace(e);
    }
    catch(Exception e)
    {
      m_log.error("Exception: error while getting target info " +
                  "from the repository");
      m_log.error(e, e);
      ex = e;
      logStackTrace(e);
    }

    if (ex != null)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_dbconfigBundle.getString("ERROR"));
      errors.put("mainText", getBundle(AdrAlertLogMsg.class.getName()).getString
                 (
                   "ERROR_GET_TARGET_INFO"));
      // Pages read the "errors" request attribute and expect titleText and mainText keys.
      request.setAttribute("errors", errors);
      return false;
    }
    return true;
  }

  /**
   * Get the target name.
   * @return the target name
   */
  public String getTarget()
  {
    return m_dbconfigObj.getTarget();
  }

  /**
   * Set the monitoring state.
   * @param monitorState the monitoring state
   */
  public void setMonitorState(String monitorState)
  {
    m_dbconfigObj.setMonitorState(monitorState);
  }

  /**
   * Get the target monitoring state.
   * @return the target monitoring state
   */
  public String getMonitorState()
  {
    return m_dbconfigObj.getMonitorState();
  }

  /**
   * Get the target monitoring state number. The return values are:
   * <UL>
   * <LI>0: state is not uninstalled
   * <LI>1: state is uninstalled
   * <lI>2: state is instantiated
   * @return the target monitoring state no.
   */
  public int getMonitorStateNo()
  {
    return m_dbconfigObj.getMonitorStateNo();
  }

  /**
   * Get the oem monitor variable installation state. The return values
   * are:
   * <UL>
   * <LI>0: if not installed or in instantiating state
   * <LI>1: if installed
   * <LI>2: if uninstalled
   */
  public String getPkgState()
  {
    return m_dbconfigObj.getPkgState();
  }

  /**
   * Set the package use choice.
   * @param installPkgs the package use choice. The values can be:
   * <UL>
   * <LI>1: use the advanced oem monitor variable package
   * <LI>0: use the default oem monitor variable package
   */
  public void setInstallPkgs(String installPkgs)
  {
    m_dbconfigObj.setInstallPkgs(installPkgs);
  }

  /**
   * Get the package use choice. The values can be:
   * <UL>
   * <LI>1: use the advanced oem monitor variable package
   * <LI>0: use the default oem monitor variable package
   * @return the value of the package use choice
   */
  public String getInstallPkgs()
  {
    return m_dbconfigObj.getInstallPkgs();
  }

  /**
   * Get the installation choice of StatsPack. The values can be:
   * <UL>
   * <LI>1: install STATSPACK
   * <LI>0: no STATSPACK
   * @return the installation choice of STATSPACK
   */
  public String getInstallStatsPack()
  {
    // The install choice is reported only for an advanced install. Otherwise STATSPACK is reported
    // as "0".
    if( m_dbconfigObj.isAdvancedInstall() )
    {
      return m_dbconfigObj.getInstallPkgs();
    }
    return "0";
  }

  /**
   * Get the target name for the main page.
   * @return the target name
   */
  public String getTargetName()
  {
    return m_dbconfigObj.getTargetName();
  }

  /**
   * Set the target name.
   * @param name the target name
   */
  public void setTargetName(String name)
  {
    //Trim the white space of the target name.
    if (name != null)
    {
      name = name.trim();
    }

    m_dbconfigObj.setTargetName(name);
  }

  /**
   * Get the DB Type string value.
   * @return the DB Type string value
   */
  public String getDisplayType()
  {
    return m_dbconfigObj.getDisplayType();
  }

  /**
   * Set the system user name.
   * @param userName the user name
   */
  public void setSysUserName(String userName)
  {
    m_dbconfigObj.setSysUserName(userName);
  }

  /**
   * Get the system user name.
   * @return the system user name
   */
  public String getSysUserName()
  {
    return m_dbconfigObj.getSysUserName();
  }

  /**
   * Set the system user password.
   * @param password the password
   */
  public void setSysUserPassword(String password)
  {
    // "******" is the mask the getters return for a stored value. Ignoring it keeps a form posted
    // back unchanged from overwriting the real password with the mask. As a result, a password
    // that is literally six asterisks is never stored.
    if( !"******".equals(password) )
    {
      m_dbconfigObj.setSysUserPassword(password);
    }
  }

  /**
   * Get the system user password.
   * @return the system user password
   */
  public String getSysUserPassword()
  {
    // A stored non-empty value is never returned to the page; null and "" are returned as they
    // are.
    String pwd = m_dbconfigObj.getSysUserPassword();
    if( pwd != null && !pwd.equals("") )
    {
      return "******";
    }
    return pwd;
  }

  public void initSyncParams( PageInfo pageInfo )
  {
    // Clears the login and both new-password fields along with all error flags, so a restarted
    // change-password flow shows no stale input.
    setUserName("");
    setSecretPassword("");
    setSelectedRole(0);
    m_hasDbmPasswordError = false;
    m_hasConfirmDbmPasswordError = false;
    setUserNameError(null);
    setPasswordError(null);
    setSyncDbmPassword("");
    setConfirmDbmPassword("");
  }

  /**
   * Get the indication of whether OEM_Monitor is installed.
   * @return a boolean value which indicates the installation of OEM_Monitor
   */
  public boolean getInstallDM()
  {
    return m_dbconfigObj.isInstallDM();
  }

  /**
   * Set the indication of whether OEM_Monitor is installed.
   * @param isInstallDM a boolean value which indicates whether OEM_Monitor
   * is installed
   */
  public void setInstallDM(boolean isInstallDM)
  {
    m_dbconfigObj.setInstallDM(isInstallDM);
  }

  /**
   * Get the indication of whether an advanced install is performed.
   * @return a boolean value which indicates whether an advanced install
   * is performed
   */
  public boolean getAdvancedInstall()
  {
    return m_dbconfigObj.isAdvancedInstall();
  }

  /**
   * Set the advanced install flag.
   * @param advancedInstall the flag for doing an advanced install
   */
  public void setAdvancedInstall(boolean advancedInstall)
  {
    m_dbconfigObj.setAdvancedInstall(advancedInstall);
  }

  /**
   * Get the advanced install flag
   * @return a boolean value which indicates whether an advanced install
   * is being performed
   */
  public boolean isAdvancedInstall()
  {
    return m_dbconfigObj.isAdvancedInstall();
  }

  public void setDbmPassword(String dbmPassword)
  {
    if( !"******".equals(dbmPassword) )
    {
      m_dbconfigObj.setDbmPassword(dbmPassword);
    }
  }

  /**
   * Set the dbsnmp passowrd in the target properties.
   * @param dbmPassword the dbsnmp password
   */
  public void setDbmPasswordInProps(String dbmPassword) throws SAXException
  {
    if( !"******".equals(dbmPassword) )
    {
      m_dbconfigObj.setDbmPasswordInProps(dbmPassword);
    }

  }

  /**
   * Get the dbsnmp password.
   * @return the dbsnmp password
   */
  public String getDbmPassword()
  {
    String pwd = m_dbconfigObj.getDbmPassword();
    // Same masking as the other password getters: non-empty values come back as "******".
    if( null != pwd && 0 != pwd.length() )
    {
      pwd = "******";
    }
    return pwd;
  }

  /**
   * Get the monitor user.
   * @return the monitor user
   */
  public String getMonitorUser()
  {
    return m_dbconfigObj.getMonitorUser();
  }

  /**
   * Set the new dbsnmp password.
   * @param password the new dbsnmp password
   */
  public void setSyncDbmPassword(String password)
  {
    m_dbconfigObj.setSyncDbmPassword(password);
  }

  /**
   * Get the dbsnmp password.
   * @return the dbsnmp password
   */
  public String getSyncDbmPassword()
  {
    return m_dbconfigObj.getSyncDbmPassword();
  }

  /**
   * Get the error validation code indicating whether there is an
   * already-thrown error for this text field.
   * @return the error validation code, either <code>none</code> or
   * <code>error</code>
   */
  public String getSyncDbmPasswordErrorType()
  {
    String errorType = "none";

    if( m_hasDbmPasswordError )
    {
      errorType = "error" ;
    }

    return errorType;
  }

  /**
   * Set the confirmation dbsnmp password.
   * @param password the new dbsnmp password
   */
  public void setConfirmDbmPassword(String password)
  {
    m_dbconfigObj.setConfirmDbmPassword(password);
  }


  /**
   * Get the dbsnmp confirmation password.
   * @return the dbsnmp password confirmation
   */
  public String getConfirmDbmPassword()
  {
    String pwd = m_dbconfigObj.getConfirmDbmPassword();

    return pwd;
  }

  /**
   * Get the error validation code indicating whether there is an
   * already-thrown error for this text field.
   * @return the error validation code, either <code>none</code> or
   * <code>error</code>
   */
  public String getConfirmDbmPasswordErrorType()
  {
    String errorType = "none";

    if( m_hasConfirmDbmPasswordError )
    {
      errorType = "error" ;
    }
    return errorType;
  }


 /**
  * Set the STAT SPACK password.
  * @param password the STAT SPACK password
  */
  public void setSpPassword(String password)
  {
    if( !"******".equals(password) )
    {
      m_dbconfigObj.setSpPassword(password);
    }
  }

  public String getSpPassword()
  {
    String pwd = m_dbconfigObj.getSpPassword();
    if( pwd != null && !pwd.equals("") )
    {
      return "******";
    }
    return m_dbconfigObj.getSpPassword();
  }

/**
 * Set the default STAT SPACK tablespace.
 * @param tbsp the default STAT SPACK tablespace
 */
  public void setSpDefTbsp(String tbsp)
  {
    m_dbconfigObj.setSpDefTbsp(tbsp);
  }

/**
 * Get the default STAT SPACK tablespace.
 * @return the default STAT SPACK tablespace
 */
  public String getSpDefTbsp()
  {
    return m_dbconfigObj.getSpDefTbsp();
  }

/**
 * Set the temporary STAT SPACK tablespace.
 * @param tbsp the temporary STAT SPACK tablespace
 */
  public void setSpTmpTbsp(String tbsp)
  {
    m_dbconfigObj.setSpTmpTbsp(tbsp);
  }

/**
 * Get the temporary STAT SPACK tablespace.
 * @return the temporary STAT SPACK tablespace
 */
  public String getSpTmpTbsp()
  {
    return m_dbconfigObj.getSpTmpTbsp();
  }

/**
 * Set the STAT SPACK collection interval.
 * @param interval the STAT SPACK collection interval
 */
  public void setSpColInterval(String interval)
  {
    m_dbconfigObj.setSpColInterval(interval);
  }

/**
 * Get the StatsPack collection interval.
 * @return the StatsPack collection interval
 */
  public String getSpColInterval()
  {
    return m_dbconfigObj.getSpColInterval();
  }

/**
 * Set the STAT SPACK collection level.
 * @param level the STAT SPACK collection level
 */
  public void setSpColLevel(int level)
  {
    m_dbconfigObj.setSpColLevel(level);
  }

/**
 * Get the StatsPack collection level.
 * @return the StatsPack collection level
 */
  public int getSpColLevel()
  {
    return m_dbconfigObj.getSpColLevel();
  }

  /**
   * Set the host user name.
   * @param name the host user name
   */
  public void setHostUserName(String name)
  {
    m_dbconfigObj.setHostUserName(name);
  }

  /**
   * Get the host user name.
   * @return the host user name
   */
  public String getHostUserName()
  {
    return m_dbconfigObj.getHostUserName();
  }

  /**
   * Set the host password.
   * @param password the host password
   */
  public void setHostPassword(String password)
  {
    if( !"******".equals(password) )
    {
      m_dbconfigObj.setHostPassword(password);
    }
  }

  /**
   * Get the host password.
   * @return the host password
   */
  public String getHostPassword()
  {
    String pwd = m_dbconfigObj.getHostPassword();
    if( pwd != null && !pwd.equals("") )
    {
      return "******";
    }
    return m_dbconfigObj.getHostPassword();
  }

  /**
   * Get the isEdit flag value. The value is "1" true and "0" false.
   * @return the isEdit flag
   */
  public String getIsEdit()
  {
    return m_dbconfigObj.isEdit()?"1":"0" ;

  }

  /**
   * Set the parameters for page configuration.
   * @param pageInfo the <TT>PageInfo</TT> object
   */
  public void setParameters(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // Each flag goes to the page as "1" or "0".
    if (m_dbconfigObj.isInstallSP())
    {
      request.setAttribute("installSP", "1");
    }
    else
    {
      request.setAttribute("installSP", "0");
    }

    if (m_dbconfigObj.isGE90())
    {
      request.setAttribute("isGE90", "1");
    }
    else
    {
      request.setAttribute("isGE90", "0");
    }

    // installDMO is the inverse of isInstallDBM: "1" only when the DBM package is not installed.
    if (m_dbconfigObj.isInstallDBM())
    {
      request.setAttribute("installDMO", "0");
    }
    else
    {
      request.setAttribute("installDMO", "1");
    }

  }
  /**
   * Get the install DBM user IDI.
   * 0: dbsnmp and installed custom package
   * 1: dbsnmp and not installed custom package
   * 2: non dbsnmp
   */
  public String getInstallDBMUser()
  {
    if( !"dbsnmp".equalsIgnoreCase(m_dbconfigObj.getMonitorUser() ))
    {
      return "2";
    }
    if( m_dbconfigObj.isInstallDBM() )
    {
      return "0";
    }
    return "1";
  }

  /**
   * @return whether to show the install oracle.sysman.db_datetime
   * and oracle.sysman.db_exceptions.
   * 0: not show
   * 1: show
   */
  public String getInstallMonitorObj()
  {
    // "0" for dbsnmp with the DBM package installed, or for any database below 9.0.
    if( ("dbsnmp".equalsIgnoreCase(m_dbconfigObj.getMonitorUser())
         && m_dbconfigObj.isInstallDBM()) || !m_dbconfigObj.isGE90() )
    {
      return "0";
    }
    return "1";
  }

  /**
   * Get the show STAT SPACK tag.
   * @return the show STAT SPACK tag
   */
  public String getShowSP()
  {
    if( m_dbconfigObj.getShowSP() )
    {
      return "1";
    }
    return "0";
  }

  /**
   * Perform validation on the installation package selection page.
   */
  public void validatePkgs()
  {
    m_dbconfigObj.validatePkgs();
  }

/**
 * Validate the credential data for the login form in the change password
 * workflow.
 *
 * @param pageInfo the <TT>PageInfo</TT> object
 * @param errors a Hashtable containing the errors to be displayed
 * @return a boolean value that indicates whether validation has succeeded
 */
  public boolean validateSyncLogin( PageInfo pageInfo, Hashtable errors )
  {
    // Connection ownership: on success it is handed to m_dbconfigObj as the sync connection; on
    // any validation failure it is closed here.
    boolean isValid = true;

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle dbconfigSyncBundle =
      NLSUtil.getBundle(DBConfigSyncMsg.class.getName(), request);
    if( null == errors )
    {
      errors = new Hashtable();
    }

    String errMsg = null;
    EMConnection connection = null;

    // validate the logins of the credential page if in edit mode
    // differently from the Database creation wizard in the case of the
    // change password workflow
    if( getIsEdit().equals("1") )
    {
      // In edit mode the login comes from the credential page (validateCreds). Otherwise the
      // override user name, password and role entered on the change-password page are checked.
      errMsg = validateCreds(pageInfo, true);
      connection = (EMConnection )getDBConnection();
    }
    // validate the override login of the change password page when in
    // stand-alone mode
    else
    {
      errMsg = m_dbconfigObj.validateSyncLogin(getUserName(),
                                               getPassword(),
                                               getRole());
      connection = m_dbconfigObj.getSyncConnection();
    }

    // if present, set the error so that the message can be displayed
    if( null != errMsg && 0 != errMsg.length() )
    {
      isValid = false;
      String field = dbconfigSyncBundle.getString("CONNECTION_FAILURE");
      // A user-name error takes precedence over a password error. With neither, the error is filed
      // under the generic connection-failure label.
      if( null != getUserNameErrorType() )
      {
        field = m_prefCredsBundle.getString("USERNAME");
      }
      else if( null != getPasswordErrorType() )
      {
        field = m_prefCredsBundle.getString("PASSWORD");
      }

      errors.put( field, errMsg );
    }

    // check the DBSNMP password whether from the credential page or the
    // stand-alone change password workflow.
    String dbmPassword = getSyncDbmPassword();

    // Reset on every call, so a field stays flagged only while it is still failing.
    m_hasDbmPasswordError = false;
    if( null == dbmPassword || 0 == dbmPassword.length() )
    {
      errors.put( dbconfigSyncBundle.getString("NEW_DBSNMP_PASSWD"),
                  dbconfigSyncBundle.getString("PWD_SPECIFIED"));
      isValid = false;
      m_hasDbmPasswordError = true;
    }
    else
    {
      // The confirmation check runs only when a new password was entered, so an empty password
      // reports one error, not two.
      if( !validateConfirmDbmPassword(errors) )
      {
        isValid = false;
      }
    }

    // are there any validation errors?
    if( isValid )
    {
      m_dbconfigObj.setSyncConnection(connection);
    }
    else
    {
      // close the connection
      JDBCUtil.close(connection);
    }

    return isValid;
  }

  public boolean dbmPasswordHasChanged()
  {
    return m_dbconfigObj.dbmPasswordHasChanged();
  }
  /**
   * Validate the login for the targets.
   * @param pageInfo the <TT>PageInfo</TT> object
   * @return flag showing the login validation status
   */
  public boolean validateLogin(PageInfo pageInfo)
  {
    boolean ret = false;
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();

    String sysUserName = m_dbconfigObj.getSysUserName();
    String sysPassword = m_dbconfigObj.getSysUserPassword();

    // Empty user name and password are reported before any database contact is attempted.
    if(sysUserName == null || sysUserName.equals(""))
    {
      errors.put("user", m_dbconfigBundle.getString("USER_SPECIFIED"));
    }

    if(sysPassword == null || sysPassword.equals(""))
    {
      errors.put("Password", m_dbconfigBundle.getString("PWD_SPECIFIED"));
    }

    if (!errors.isEmpty())
    {
      errors.put("titleText", m_dbconfigBundle.getString("VALIDATE_ERROR"));
      errors.put("mainText", m_dbconfigBundle.getString("CORRECT_ERRORS"));
      request.setAttribute("errors", errors);
      return false;
    }

    try
    {
      // A SQLException is reported as a validation error. Other exception types are not caught
      // here.
      ret = m_dbconfigObj.validateLogin();
      return ret;
    }
    catch(SQLException e)
    {
      errors.put("titleText", m_dbconfigBundle.getString("VALIDATE_ERROR"));
      errors.put("mainText", e.getMessage());
      request.setAttribute("errors", errors);
      return false;
    }
  }

  /**
   * Validate the dbsnmp password at the property level.
   * @param pageInfo the <TT>PageInfo</TT> object
   * @param errors a hastable containing the current list of errors
   * @param showErrors indication of whether to display an error or whether
   * just to return the validation state
   * @return true if no validation errors are found
   */
  public boolean validateDbmPassword(PageInfo pageInfo, Hashtable errors,
                                     boolean showErrors)
  {
    // Null and "" both count as missing.
    boolean isValid =  ! isEmpty(m_dbconfigObj.getDbmPassword());

    if( ! isValid && showErrors )
    {
      if( null == errors )
      {
        errors = new Hashtable();
      }
      errors.put(m_dbconfigBundle.getString("MONITOR_PASSWORD"),
                 m_dbconfigBundle.getString("PWD_SPECIFIED"));
      showValidationErrors(pageInfo, errors);
    }
    return isValid;
  }

  /**
   * Validate the parameters from the parameters page.
   * @param pageInfo the <TT>PageInfo</TT> object
   * @return flag showing the validation status
   */
  public boolean validateParams(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();

    // Make sure passwords are specified if not in view-setting mode
    if( ! "2".equals(getInstallPkgs()) )
    {
      // Make sure dbsnmp password is specified
      if(! "dbsnmp".equalsIgnoreCase(m_dbconfigObj.getMonitorUser())
         && (m_dbconfigObj.isInstallDBM() || m_dbconfigObj.isInstallDM())
         && (m_dbconfigObj.getDbmPassword() == null ||
             m_dbconfigObj.getDbmPassword().equals("")))
      {
        errors.put( "dbmPassword",
                    m_dbconfigBundle.getString("PWD_SPECIFIED") );
      }

      // Make sure stats pack password is specified
      if( m_dbconfigObj.isAdvancedInstall() && m_dbconfigObj.needSPPwd() &&
          (m_dbconfigObj.getSpPassword() == null ||
           m_dbconfigObj.getSpPassword().equals("")) )
      {
        errors.put( "spPassword",
                    m_dbconfigBundle.getString("PWD_SPECIFIED") );
      }

      // Make sure default stats pack tablespace is specified
      if( m_dbconfigObj.isAdvancedInstall() && m_dbconfigObj.isInstallSP() )
      {
        if( getSpDefTbsp() == null || getSpDefTbsp().equals("") )
        {
          errors.put( "spDefTbsp",
                      m_dbconfigBundle.getString("DEF_TBSP_SPECIFIED") );
        }

        // Make sure temporary stats pack tablespace is specified
        if( getSpTmpTbsp() == null || getSpTmpTbsp().equals("") )
        {
          errors.put( "spTmpTbsp",
                      m_dbconfigBundle.getString("TMP_TBSP_SPECIFIED") );
        }
      }
    }

    if (getHostCred())
    {
      if(getHostUserName() == null || getHostUserName().equals(""))
      {
        errors.put("hostUserName",
                   m_dbconfigBundle.getString("USER_SPECIFIED"));
      }

      if(m_dbconfigObj.getHostPassword() == null ||
         m_dbconfigObj.getHostPassword().equals(""))
      {
        errors.put("hostPassword",
                   m_dbconfigBundle.getString("PWD_SPECIFIED"));
      }
    }

    // Returns true exactly when nothing was added. An empty table leaves the request untouched.
    showValidationErrors(pageInfo, errors);
    return errors.isEmpty();
  }

  /**
   * Show the validation errors.
   * @param pageInfo the <TT>PageInfo</TT> object
   * @param errors a hastable containing the current list of errors
   */
  public void showValidationErrors(PageInfo pageInfo, Hashtable errors)
  {
    // Mutates the caller's table by adding titleText and mainText, and does nothing for null or
    // empty input.
    if (null != errors && !errors.isEmpty())
    {
      errors.put("titleText", m_dbconfigBundle.getString("VALIDATE_ERROR"));
      errors.put("mainText", m_dbconfigBundle.getString("CORRECT_ERRORS"));
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("errors", errors);
    }
  }

  /**
   * Get the job's details in a message.
   * @param retID the jobName-executionIdentifier string array
   * @return the message
   */
  public String getJobMessage(String[] retID)
  {
    String msg = m_dbconfigBundle.getString("JOB_DETAIL");
    // The job name is HTML-escaped before being wrapped in bold, because the message is rendered
    // as markup.
    String text = "<b>"+ escapeHtml(retID[0]) + "</b>";
    MessageFormat msgFmt = new MessageFormat(msg);
    return msgFmt.format( new String[] {text}) + "<br>";
  }

  /**
   * Set the jobResultPage.
   * @param pageInfo the <TT>PageInfo</TT> object
   */
  public void setJobResultPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    m_jobResultPage = ServletUtil.getServletContextPath(request, "jobs/results");
  }

  /**
   * Submit the config jobs.
   * @param conn the <TT>EMConnection</TT> object
   * @param isAdd whether it is add job
   * @return the result message
   */
  private String submitJob(EMConnection conn, boolean isAdd)
  {
    try
    {
      // CONFIG when an install is needed, otherwise UNCONFIG. retID holds the job name at index 0
      // and the execution id at index 1.
      String operation = "UNCONFIG";
      if( m_dbconfigObj.needInstall() )
      {
        operation = "CONFIG";
      }
      String[] retID = m_dbconfigObj.submitJob(conn, operation);

      // The results URL is recorded for every UNCONFIG job and for a CONFIG job that is not part
      // of an add. An add keeps the previous m_jobURL.
      if( (operation.equals("CONFIG") && !isAdd) ||
          (operation.equals("UNCONFIG")) )
      {
        Hashtable pageParam = new Hashtable();
        pageParam.put("jobName", retID[0]);
        pageParam.put("execId", retID[1]);

        // The URL is built from m_jobResultPage, so setJobResultPage must have been called first.
        String jobURL = URLUtil.getURL(m_jobResultPage, pageParam, null);
        m_jobURL = jobURL;
      }

      return getJobMessage(retID);
    }
    catch(Exception e)
    {
      // Any failure becomes the exception message, or an empty string when there is none, so the
      // caller's progress text never gets a null.
      logStackTrace(e);
      if (e != null && e.getMessage() != null)
      {
        return e.getMessage();
      }
      return "";
    }
  }

  /**
   * Get the jobURL.
   * @return the jobURL
   */
  public String getJobURL()
  {
    return m_jobURL;
  }

  /**
   * Update the hetereogeneous target properties using the properties table.
   * @param list the list of properties
   * @param pageInfo the <TT>PageInfo</TT> object
   * @param errors a hastable containing the current list of errors
   */
  public void updateProps(ArrayList list, PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      m_dbconfigObj.updateProps(list);
    }
    catch(SAXException e)
    {
      m_log.error("SAXException: error while updating target info " );
      m_log.error(e, e);
      errors.put("titleText", m_dbconfigBundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);
      logStackTrace(e);
    }
  }

  /**
   * Update the DBSNMP user's password in the agent.
   * @param pageInfo the <TT>PageInfo</TT> object
   * @param errors Hashtable to contain any errors
   * @return a boolean value indicating whether the method has succeeded
   */
  public boolean AlterDbmPasswordInAgent(PageInfo pageInfo, Hashtable errors)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ServletContext ctx = pageInfo.getServletContext();
    String  serviceName =  ConnectionService.class.getName();
    ConnectionService connSrv = (ConnectionService)
      ServiceUtil.getService(ctx, serviceName);

    Exception ex = null;
    String exType = "";
    String mesg = "";
    boolean succeeded = true;
    String emdDestName = m_dbconfigSyncBundle.getString("EMD");
    String reposDestName = m_dbconfigSyncBundle.getString("REPOSITORY");
    // The failing side defaults to the repository. Only OperationException and CommException
    // switch it to the agent.
    String targetDestination = reposDestName;

    try
    {
      EMConnection repConn =
        (EMConnection)connSrv.getConnection(request);
      m_dbconfigObj.AlterDbmPasswordInAgent(repConn);
    }
    catch(OperationException e)
    {
      targetDestination = emdDestName; // operation exception means emd tgt
      // error
      if (e != null && e.getErrMsg() != null)
      {
        mesg = " - " + e.getErrMsg();
      }
      ex = e;
      exType = OperationException.class.getName();
    }
    catch(CommException e)
    {
      targetDestination = emdDestName; // communication exception means emd
      // error
      if (e != null && e.getMessage() != null)
      {
        mesg = " - " + e.getMessage();
      }
      ex = e;
      exType = CommException.class.getName();
    }
    catch(NoSuchTargetException e)
    {
      if (e != null && e.getErrMsg() != null)
      {
        mesg = " - " + e.getErrMsg();
      }
      ex = e;
      exType = NoSuchTargetException.class.getName();
    }
    catch(SQLException e)
    {
      mesg = e.toString();
      ex = e;
      exType = SQLException.class.getName();
    }
    catch(MalformedURLException e)
    {
      mesg = e.toString();
      ex = e;
      exType = MalformedURLException.class.getName();
    }
    catch(ProtocolNotSuppException e)
    {
      mesg = e.toString();
      ex = e;
      exType = ProtocolNotSuppException.class.getName();
    }
    catch(SAXException e)
    {
      mesg = e.toString();
      ex = e;
      exType = SAXException.class.getName();
    }
    finally
    {
      // The error message is built in finally from whichever catch ran. An unchecked exception
      // leaves ex null, so it propagates without any errors entry.
      if( null != ex )
      {
        succeeded = false;
        String unableToSaveMsg =
          m_dbconfigSyncBundle.getString("UNABLE_TO_SAVE_TGT_MSG");
        MessageFormat msgFmt = new MessageFormat(unableToSaveMsg);
        // The exception class name is prefixed directly to the formatted message, with no
        // separator.
        String errorMsg = exType + msgFmt.format(new String[] {targetDestination});

        m_log.error(errorMsg);
        m_log.error(ex, ex);
        logStackTrace(ex);

        if( null != errorMsg && 0 != errorMsg.length() )
        {
          // mainText is the detail (" - " plus the error text, or the exception string) followed
          // by two spaces and the class-prefixed message.
          errors.put("mainText", mesg + "  " + errorMsg);
          errors.put("titleText", m_dbconfigBundle.getString("ERROR"));
          request.setAttribute("errors", errors);
        }
      }
    }

    return succeeded;
  }


  /**
   * Save the Targets's properties to the repository.
   * @param repConn the <TT>EMConnection</TT> to the repository.
   * @param strMsg the error message created by the method
   * @return a boolean value indicating whether the method has succeeded
   */
  protected boolean saveProperties(EMConnection repConn, StringBuffer strMsg)
  {
    Exception ex = null;
    String mesg = "";

    try
    {
      m_dbconfigObj.saveProperties(repConn);
    }
    catch(OperationException e)
    {
      m_log.error("OperationException: Unable to save target to the emd.");
      m_log.error(e, e);
      // Only OperationException, CommException and NoSuchTargetException add a " - detail" suffix.
      // Other failures contribute just their toString().
      if (e != null && e.getErrMsg() != null)
      {
        mesg = " - " + e.getErrMsg();
      }
      ex = e;
      logStackTrace(e);
    }
    catch(CommException e)
    {
      m_log.error("CommException: Unable to save target to the emd.");
      m_log.error(e, e);
      if (e != null && e.getMessage() != null)
      {
        mesg = " - " + e.getMessage();
      }

      ex = e;
      logStackTrace(e);
    }
    catch(NoSuchTargetException e)
    {
      m_log.error("NoSuchTargetException: Unable to save target to the repository.");
      m_log.error(e, e);

      if (e != null && e.getErrMsg() != null)
      {
        mesg = " - " + e.getErrMsg();
      }
      ex = e;
      logStackTrace(e);
    }
    catch(SQLException e)
    {
      m_log.error("SQLException: Unable to save a target to the repository.");
      m_log.error(e, e);
      ex = e;
      logStackTrace(e);
    }
    catch(MalformedURLException e)
    {
      m_log.error("MalformedURLException: Unable to save a target to the repository.");
      m_log.error(e, e);
      ex = e;
      logStackTrace(e);
    }
    catch(ProtocolNotSuppException e)
    {
      m_log.error("ProtocolNotSuppException: Unable to save a target to the repository.");
      m_log.error(e, e);
      ex = e;
      logStackTrace(e);
    }

    if (ex != null)
    {
      // Appends rather than replaces, so earlier progress text in the buffer is kept.
      strMsg.append(ex.toString() + mesg + "<br>");
      return false;
    }

    return true;
  }

  /**
   * Test the target connection and check the privileges, returning a
   * message for the UI.
   */
  public String testConn()
  {
    String retStr = null;
    boolean ret = false;
    try
    {
      ret = m_dbconfigObj.testConnection();
      if (!ret)
      {
        retStr = getTargetName() + ":" + m_dbconfigBundle.getString("FAIL_MSG");
      }
      else
      {
        StringBuffer privStr = new StringBuffer();
        ret = m_dbconfigObj.checkPrivs( privStr );

        // only check the priv for the login page
        if( ret && m_dbconfigObj.isCredentials() &&
            m_dbconfigObj.isSysConnNull() &&!isMount())
        {
          if( retStr == null )
          {
            retStr = "";
          }

          retStr = retStr + privStr.toString();
          String msg = "";
          MessageFormat msgFmt =
            new MessageFormat(m_dbconfigBundle.getString("GRANT_PRIV"));
          // 9.0 and later need SELECT ANY DICTIONARY; older releases need the OEM_MONITOR role.
          if (m_dbconfigObj.isGE90())
          {
            msg = " " + msgFmt.format( new String[] {"SELECT ANY DICTIONARY"});
          }
          else
          {
            msg = " " + msgFmt.format( new String[] {"OEM_MONITOR role"});
          }

          retStr = retStr + msg;
        }
      }
    }
    catch(Exception e)
    {
      // Exceptions without a message fall back to the same target-prefixed failure text as a plain
      // connection failure.
      if( e != null && e.getMessage() != null )
      {
        retStr = e.getMessage();
      }
      else
      {
        retStr = getTargetName() + ":" + m_dbconfigBundle.getString("FAIL_MSG");
      }
    }
    return retStr;
  }

  /**
   * A procedure to check the privileges of the monitoring user.
   * @param pageInfo the <TT>PageInfo</TT> object
   */
  public void checkPrivs(PageInfo pageInfo)
  {
    pageInfo.getServletRequest();

    try
    {
      StringBuffer strbuf = new StringBuffer();
      m_dbconfigObj.checkPrivs( strbuf );
    }
    catch(Exception e)
    {
      m_log.error("Unable to connect to the database.");
      m_log.error(e, e);
    }
  }

  /**
   * Get the repository connection.
   * @param pageInfo the <TT>PageInfo</TT> object
   * @return the repository connection, or null if it can't be obtained
   */
  private OracleConnection getRepConnection(PageInfo pageInfo)
  {
    OracleConnection repConn = null;
    if (null != pageInfo)
    {
      ConnectionService connSrv = (ConnectionService)
        ServiceUtil.getService(pageInfo.getServletContext(),
                               ConnectionService.class.getName());
      try
      {
        // A SQLException yields null rather than propagating.
        repConn = (OracleConnection)
          connSrv.getConnection(pageInfo.getServletRequest());
      }
      catch(SQLException e)
      {
      }
    }
    return repConn;
  }

  /**
   * Test the target connection. Accessible from UI.
   * @param pageInfo the <TT>PageInfo</TT> object
   * @return a boolean value which indicates whether the method has succeeded
   */
  public boolean testConnection(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean ret = false;

    try
    {
      StringBuffer strbuf = new StringBuffer();
      ret = m_dbconfigObj.checkPrivs( strbuf );

      Hashtable info = new Hashtable();
      // The privilege report is shown only when checkPrivs wrote something into the buffer.
      if (strbuf.length() > 0)
      {
        info.put("Privilege:", strbuf.toString());
      }

      if (ret)
      {
        // connection success
        info.put("titleText", m_dbconfigBundle.getString("SUCCESS"));
        info.put("mainText", m_dbconfigBundle.getString("CONN_SUC"));
        request.setAttribute("info", info);
      }
      else
      {
        // connection fail
        info.put("titleText", m_dbconfigBundle.getString("FAIL"));
        info.put("mainText", m_dbconfigBundle.getString("FAIL_MSG"));
        request.setAttribute("info", info);
      }
      return ret;
    }
    catch(Exception e)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_dbconfigBundle.getString("ERROR"));

      // Without an exception message, mainText is left unset and only the title is shown.
      if( e != null && e.getMessage() != null )
      {
        errors.put("mainText", m_dbconfigBundle.getString("TEST_CONN_ERR_MSG") +
                   e.getMessage());
      }
      request.setAttribute("errors", errors);

      m_log.error("Unable to connect to the database.");
      m_log.error(e, e);
      return false;
    }
  }


  /**
   * Method to get the metric properties
   */
  public ArrayList getPropsReqList()
  {
    return m_dbconfigObj.getPropsReqList();
  }

  /**
   * Method to get the metric properties data
   */
  public ArrayList getPropsNameList()
  {
    return m_dbconfigObj.getPropsNameList();
  }

  public String commitChanges(EMConnection repConn, boolean isAdd)
    throws Exception
  {
    // Each call replaces m_reqAttr with a fresh table, so getReqAttr only reflects the most recent
    // commit made through this overload.
    m_reqAttr = new Hashtable();
    return commitChanges(repConn, m_reqAttr, isAdd);
  }
  /**
   * Builds the commit progress text in order: job-queue output, then the save result, then any job
   * message. When the database is only mounted, the job queue is left alone and no config or
   * unconfig job is submitted. Jobs run only when the save succeeded and the database is below
   * 10.1.
   */
  public String commitChanges(EMConnection repConn, Hashtable reqAttr, boolean isAdd)
    throws Exception
  {
    StringBuffer result = new StringBuffer();
    // The "is mount" test is to preclude trying to alter the database job
    // queue since the database is mounted (and not opened).
    boolean mount = isMount();
    if (!mount)
    {
      result.append( m_dbconfigObj.alterJobQueue() );
    }
    // The save runs whether or not the job queue was altered. Any save error is appended to the
    // same buffer, so the returned text carries both.
    boolean ret = saveProperties(repConn, result);
    if (ret)
    {
      String  msg = m_dbconfigBundle.getString("UPDATE_PROPS_DONE");
      MessageFormat msgFmt = new MessageFormat(msg);
      String text = "<b>" + escapeHtml(m_dbconfigObj.getTargetName()) + "</b>";
      result.append( msgFmt.format( new String[] {text}));
      result.append("<br>");

      // The "is mount" test is to preclude trying to run the config/unconfig
      // script since the database is mounted (and not opened yet).
      if( (!isGE101()) && (!mount) )
      {
        // needInstall is checked before needUninstall, so only one job is submitted per commit.
        if( m_dbconfigObj.needInstall() )
        {
          result.append(submitJob(repConn, isAdd));
          // Set for every install job, not only when isAdd is true; hasAddJob reports it.
          m_isAddJob = true;

          // For an add, "isJob" is left unset, so the install job is not flagged as a job to the
          // request.
          if (!isAdd) reqAttr.put("isJob", "1");

        }
        else if( m_dbconfigObj.needUninstall() )
        {
          result.append(submitJob(repConn, false));
          reqAttr.put("isJob", "1");
        }
      }
    }

    // Progress text goes into reqAttr only when not adding. The string is returned in both cases.
    if (!isAdd)
    {
      reqAttr.put("progress", result.toString());
    }

    return result.toString();
  }

  /**
   * Has an add job been submitted?
   * @return boolean
   */
  public boolean hasAddJob()
  {
    return m_isAddJob;
  }

  /**
   * Returns the formats for the columns in the list.
   * @return the column formats
   */
  public DataObjectList getColumnFormats()
  {
    // Widths 10% + 20% + 20% cover half the table width.
    GenDataObjectList list = new GenDataObjectList(false);

    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "iconButtonFormat");
    column.put("width", "10%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "20%");
    list.addItem(column);

    return list;
  }

  /** Returns the column headers for the list. */
  public DataObjectList getColumnHeaderData()
  {
    GenDataObjectList list = new GenDataObjectList(false);

    DictionaryData column = new DictionaryData();
    column.put("text", m_dbconfigBundle.getString("COMP_OP"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", m_dbconfigBundle.getString("WARN_THRE"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", m_dbconfigBundle.getString("CRIT_THRE"));
    list.addItem(column);

    return list;
  }


  /**
   * Method to set the config and unconfig file names.
   * @param pageInfo the <TT>PageInfo</TT> object
   */
  public void setPutFileName(PageInfo pageInfo)
  {
    String[] path = new String[2];
    path[0] = "db";
    path[1] = "config";
    // Both the config and unconfig names are taken from the same db/config path.
    m_dbconfigObj.setConfigFileName(DBVerify.getOMSPerlPath(pageInfo, path));
    m_dbconfigObj.setUnconfigFileName(DBVerify.getOMSPerlPath(pageInfo,
                                                              path));
  }

  /**
   * Populate the tree structure.
   * @param pageInfo the <TT>PageInfo</TT> object
   * @param level the index of the monitoring level
   */
  public void getMetricsData(PageInfo pageInfo, int level)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Exception ex = null;
    TargetCollection targetCol = null;
    HashMap mdata = null;
    HashMap changeColls = new HashMap();
    int changeVal = -1;
    try
    {
      targetCol = m_dbconfigObj.getTargetCollection(level);
      mdata = m_dbconfigObj.getTargetMetaData();
      if (m_dbconfigObj.isEdit())
      {
        changeVal = m_dbconfigObj.getChangeCollection(level);
        if (changeVal != -1)
        {
          changeColls = m_dbconfigObj.getDiffTargetCollection(level);
        }
      }
    }
    catch(CommException e)
    {
      m_log.error("CommException: error while getting tree data");
      m_log.error(e, e);
      ex = e;
      logStackTrace(e);
    }
    catch(NoSuchTargetException e)
    {
      m_log.error("NoSuchTargetException: error while getting tree data");
      m_log.error(e, e);
      ex = e;
      logStackTrace(e);
    }

    // Errors are reported on the request, but a tree is still built if the collection was already
    // fetched before the failure.
    if (ex != null)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_dbconfigBundle.getString("ERROR"));
      errors.put("mainText", ex.toString());
      request.setAttribute("errors", errors);
    }

    // Without a collection, m_metricsData keeps whatever tree was built before.
    if (targetCol == null)
      return;

    // The root is labelled with the target name and carries no operator or thresholds. Its -1
    // operator renders as an empty string.
    DictionaryData rootNode = createNode(m_dbconfigObj.getTargetName(), -1,
                                         null, null, "expanded");

    // changeVal -1 means no diff was requested or found. With 0, collections present in the diff
    // map are skipped. With 1, every diff collection is appended after the regular ones.
    Enumeration theEnum = targetCol.getCollections();
    while (theEnum.hasMoreElements())
    {
      CollectionItem item = (CollectionItem)theEnum.nextElement();
      String cname = item.getCollName();
      if (changeVal == 0 && changeColls.get(cname) != null)
        continue;
      addCollectionItem(item, mdata, rootNode);
    }

    if (changeVal == 1)
    {
      Iterator iter = changeColls.entrySet().iterator();
      while (iter.hasNext())
      {
        Map.Entry entry = (Map.Entry)iter.next();
        CollectionItem item = (CollectionItem)entry.getValue();
        addCollectionItem(item, mdata, rootNode);
      }
    }

    m_metricsData = rootNode;
  }

  /**
   * Is this metric to be filtered? Derived classes will override.
   * @param metric the excluded metric
   * @return true if the metric can be filtered
   */
  protected boolean filterMetric(Metric metric)
  {
    if (metric == null)
    {
      return true;
    }

    return false;
  }

  // Add the collection item to tree
  private void addCollectionItem(CollectionItem item, HashMap mdata,
                                 DictionaryData rootNode)
  {
    Enumeration mcols = item.getMetricCollsEn();
    while (mcols != null && mcols.hasMoreElements())
    {
      MetricColl coll = (MetricColl)mcols.nextElement();
      String cname = coll.getMetricName();
      if (coll == null || coll.getConditions() == null)
        continue;

      Metric metric = (Metric)mdata.get(cname);
      if( filterMetric(metric) )
      {
        continue;
      }

      String dname = metric.getDisplayLabel();
      if (dname == null)
      {
        dname = cname;
      }

      DictionaryData metricNode =
        createNode(dname, -1, null, null, "expanded");
      addChildToParent(rootNode, metricNode);

      Vector condVector = coll.getConditions();

      // An inefficient, but simple way to display
      // the column name once and the associated
      // rows after the column name.
      String prevColumnLabel = "";
      DictionaryData pColNode = null;
      for (int j = 0; j < condVector.size(); j++)
      {
        Condition cond = (Condition)condVector.elementAt(j);
        String columnLabel = cond.getColumnName();
        if (metric != null)
        {
          // The raw column name is replaced by the metric's display name only when the metric
          // knows the column. A negative id keeps the raw name.
          int cid = metric.findColumnId( columnLabel );
          if( cid >= 0 )
          {
            columnLabel = metric.getColumnDisplayName( cid );
          }
        }

        int op = cond.getOperator();
        String warning = cond.getWarning();
        String critical = cond.getCritical();

        DictionaryData colNode = null;

        // If both are the same, label the row with its key column values
        // and place it under the previous column node.
        if (columnLabel.equals(prevColumnLabel))
        {
          Vector keyCols = cond.getKeyColumns();
          if( keyCols != null )
          {
            int size = keyCols.size();
            String kcols = "";
            // Key values are joined with no separator; for example, "X" and "Y" give "XY".
            for( int k = 0; k < size; k++ )
            {
              KeyColumn kc = (KeyColumn) keyCols.elementAt(k);
              kcols += kc.getValue();
            }

            colNode = createNode(kcols, op, warning, critical, "no");
            addChildToParent(pColNode, colNode);
            // A column node becomes expanded once it has at least one key row.
            pColNode.put("expandable", "expanded");
          }
        }
        // Place at the 2nd level
        else
        {
          colNode = createNode(columnLabel, op, warning, critical, "no");
          pColNode = colNode;
          addChildToParent(metricNode, colNode);
        }

        prevColumnLabel = columnLabel;
      }
    }
  }

  /**
   * Create a node.
   * @param metricLabel the metric label
   * @param op the operator
   * @param warning the warning string
   * @param critical the critical string
   * @param expandKey the expand status string
   */
  protected DictionaryData createNode( String metricLabel, int op,
                                       String warning, String critical,
                                       String expandKey )
  {
    DictionaryData data = new DictionaryData();
    data.put( "text", metricLabel );
    // Operators outside 0..7, including the -1 used for label-only nodes, map to an empty string.
    data.put( "op", getOperator(op) );
    // Null thresholds are stored as "" so every node has all four keys.
    if (warning == null)
    {
      warning = "";
    }
    data.put( "warning", warning );
    if (critical == null)
    {
      critical = "";
    }
    data.put( "critical", critical );
    if (expandKey != null)
    {
      data.put( "expandable", expandKey );

    }
    // Every node starts with its own empty child list; addChildToParent appends to it.
    data.put( "nodes", new GenDataObjectList(false) );

    return data;
  }

  /** Returns the string representation of operator value */
  private String getOperator(int op)
  {
    String uiString = "";
    // Operator codes: 0 >, 1 =, 2 <, 3 <=, 4 >=, 5 localized CONTAINS, 6 !=, 7 localized MATCHES.
    switch(op)
    {
      case 0:
        uiString = ">";
        break;
      case 1:
        uiString = "=";
        break;
      case 2:
        uiString = "<";
        break;
      case 3:
        uiString = "<=";
        break;
      case 4:
        uiString = ">=";
        break;
      case 5:
        uiString = m_dbconfigBundle.getString("CONTAINS");
        break;
      case 6:
        uiString = "!=";
        break;
      case 7:
        uiString = m_dbconfigBundle.getString("MATCHES");
        break;
    default:
      uiString = "";
      break;
    }
    return uiString;
  }

  /**
   * Returns the tree data.
   * @return the tree data
   */
  public DataObject getTreeData()
  {
    return m_metricsData;
  }

  protected void addChildToParent(DictionaryData parentNode,
                                  DictionaryData childNode)
  {
    GenDataObjectList childList = (GenDataObjectList)
      parentNode.selectValue(null, "nodes");

    if (childList == null)
    {
      childList = new GenDataObjectList(false);
    }

    childList.addItem(childNode);
  }
  /**
   * Returns the tablespace list UI.
   * @return the tablespace list UI
   */
  public TablespaceUI getTablespaceUI()
  {
    Vector tablespaces = new Vector();
    try
    {
      // The tablespaces are fetched only while no UI exists. After a SQL failure the UI is built
      // from an empty list and kept for later calls.
      if( m_tablespaceUI == null )
      {
        tablespaces = m_dbconfigObj.getTablespaces();
      }
    }
    catch(SQLException e)
    {
      m_log.error("Exception: error while getting target info " +
                  "from the repository" );
      m_log.error(e, e);
    }

    if (m_tablespaceUI == null)
    {
      TablespaceData tablespaceData = new TablespaceData(tablespaces);
      m_tablespaceUI = new TablespaceUI(tablespaceData);
    }

    return m_tablespaceUI;
  }

  /**
   * Get selected index from the tablespace list UI.
   * @return the selected index
   */
  public int getSelectedIndex()
  {
    if( m_tablespaceUI == null )
    {
      // -1 means no selection, including before the tablespace UI has been created.
      return -1;
    }
    TablespaceData tableData =
      (TablespaceData)m_tablespaceUI.getTwoDDataSource();

    if (tableData != null)
    {
      return tableData.getSelectedIndex();
    }
    return -1;

  }

  /**
   * Set selected index for the tablespace list UI.
   * @param i the selected index
   */
  public void setSelectedIndex(int i)
  {
    if( m_tablespaceUI == null )
    {
      // Selections made before getTablespaceUI() has run are dropped.
      return;
    }
    TablespaceData tableData =
      (TablespaceData)m_tablespaceUI.getTwoDDataSource();

    if (tableData != null)
    {
      tableData.setSelectedIndex(i);
    }
  }


  /**
   * Set the page header.
   * @param header the page header
   */
  public void setHeader(String header)
  {
    m_currentHeader = header;
  }

  /**
   * Get the page header.
   * @return the page header
   */
  public String getHeader()
  {
    return m_currentHeader;
  }

  /**
   * Get the return URL to go back from preferred credentials.
   * @return the return URL
   */
  public String getReturnUrl()
  {
    return m_returnUrl;
  }

  /**
   * Set the return URL to go back from preferred credentials.
   * @param returnUrl the return URL
   */
  public void setReturnUrl(String returnUrl)
  {
    m_returnUrl = returnUrl;
  }

  /**
   * Get the calling context to go back from preferred credentials.
   * @return the calling context
   */
  public String getCtxType()
  {
    return m_ctxType;
  }

  /**
   * Set the calling context to go back from preferred credentials.
   * @param ctxType the calling context
   */
  public void setCtxType(String ctxType)
  {
    m_ctxType = ctxType;
  }

  /**
   * Check whether the configure icon is selected. The configure icon
   * is not selected in case that in the dbsnmp password in properties
   * is not set.
   * @param selected a boolean value which indicates whether is it
   * selected
   */
  public void setSelected(boolean selected)
  {
    m_isSelected = selected;
  }
  /**
   * Check whether the configure icon is selected.
   * @return a boolean value which indicates whether is it selected
   */
  public boolean getSelected()
  {
    return m_isSelected;
  }

  /**
   * Get the configure icon.
   * @return the configure icon
   */
  public String getConfigIcon()
  {
    String pwd = getDbmPassword();
    // A non-default monitor user always gets the normal icon. For dbsnmp the icon depends on
    // whether a password is stored.
    if( !getUsesDefaultMonitorUser() )
    {
      pwd = "dbmPassword";
    }
    return getConfigIcon(pwd);
  }

  /**
   * Set the configure icon according to the input password parameter.
   * @param password the password to control the configure choice
   * @return the configure icon
   */
  public static String getConfigIcon(String password)
  {
    String iconDir = "/em/images/database/config/";
    String icon = iconDir + "configure_required.gif";
    // Null or "" gives configure_required.gif; any other value, including the mask, gives
    // configure.gif.
    if ( !isEmpty(password) )
    {
      icon = iconDir + "configure.gif";
    }
    return icon;
  }

  /**
   * Get the props' formats for the columns.
   * @return the props' format for the column
   */
  public DataObjectList getPropsColFormats()
  {
    GenDataObjectList list = new GenDataObjectList(false);

    // Widths 40% + 60% cover the full table width.
    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "40%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "60%");
    list.addItem(column);

    return list;
  }

  public DataObjectList getPropsColHeaderData()
  {
    GenDataObjectList list = new GenDataObjectList(false);

    DictionaryData column = new DictionaryData();
    column.put("text", m_dbconfigBundle.getString("NAME"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", m_dbconfigBundle.getString("VALUE"));
    list.addItem(column);

    return list;
  }

  /**
   * Get the props table data object.
   * @return the table data object
   */
  public DataObjectList getPropsData()
  {
    return m_dbconfigObj.getPropsList();
  }

  /**
   * Generate the destination of the LOV page for default tablespace.
   * @return the URL of LOV selecting default tablespace
   */
  public String getDefTablespaceDest()
  {
    // The LOV popup opens at 700 by 500. The mode tells the LOV page whether the target is being
    // edited or added.
    String mode = (m_dbconfigObj.isEdit())? "edit":"add";
    String url = "config?event=selectDefTbsp" + "&" +
      "target=" + getTarget() + "&" +
      "mode" + "=" + mode + "&" +
      "emdUrl" + "=" + m_dbconfigObj.getEmdUrl();
    return "javascript:launchLov('" + url + "',700,500)";
  }
  /**
   * Generate the destination of the LOV page for temporary tablespace.
   * @return the URL of LOV selecting temporary tablespace
   */
  public String getTmpTablespaceDest()
  {
    String mode = (m_dbconfigObj.isEdit())? "edit":"add";
    String url = "config?event=selectTmpTbsp" + "&" +
      "target=" + getTarget() + "&" +
      "mode" + "=" + mode + "&" +
      "emdUrl" + "=" + m_dbconfigObj.getEmdUrl();
    return "javascript:launchLov('" + url + "',700,500)";
  }

  /**
   * Set the level for metrics.
   * @param level metric level
   */
  public void setLevel(int level)
  {
    m_level = level;
  }

  /**
   * Get the props page description.
   * @return the props page description
   */
  public String getPropsHeader()
  {
    return m_dbconfigBundle.getString("CONFIGURE_DB") + ": " +
      m_dbconfigBundle.getString("PROPERTIES");
  }

  public String getSyncHeader()
  {
    return
      m_dbconfigBundle.getString("PROPERTIES") + ": " +
      m_dbconfigSyncBundle.getString("CHANGE_DBSNMP_PWD");
  }

  /**
   * Get the monitor page description.
   * @return the monitor page description
   */
  public String getMonitorHeader()
  {
    return m_dbconfigBundle.getString("CONFIGURE_DB") + ": " +
      m_dbconfigBundle.getString("MONITORING");
  }

  /**
   * Get the metrics page description.
   * @return the metrics page description
   */
  public String getMetricsHeader()
  {
    // Level 0 is the minimum set, 1 the recommended set, and any other value the complete set.
    if (m_level == 0)
    {
      return m_dbconfigBundle.getString("CONFIGURE_DB") + ": " +
        m_dbconfigBundle.getString("VIEW_MIN_METRICS");
    }
    else if (m_level == 1)
    {
      return m_dbconfigBundle.getString("CONFIGURE_DB") + ": " +
        m_dbconfigBundle.getString("VIEW_REC_METRICS");
    }
    else
    {
      return m_dbconfigBundle.getString("CONFIGURE_DB") + ": " +
        m_dbconfigBundle.getString("VIEW_COMP_METRICS");
    }
  }

  /**
   * Get the metrics table page description.
   * @return the metrics page description
   */
  public String getMetricsTHeader()
  {
    return getMetricsHeader();
  }

  /**
   * Return the prefix for the header. Intended to be overridden
   * @return the prefix that will be used in the header
   */
  protected String getHeaderPrefixMsgId()
  {
    // RAC database instance properties/packages etc.
    if ("Cluster Database Instance".equals(m_dbconfigObj.getDisplayType()))
    {
      // Subclasses may override this to change the header prefix used by the packages, login,
      // parameters and summary pages.
      return "CLSDBINST_WZD_HD";
    }
    return "CONFIGURE_DB";
  }


  /**
   * Get the package page description.
   * @return the package page description
   */
  public String getPackageHeader()
  {
    return m_dbconfigBundle.getString(getHeaderPrefixMsgId()) + ": " +
      m_dbconfigBundle.getString("PACKAGES");
  }

  /**
   * Get the credential page description.
   * @return the credential page description
   */
  public String getCredentialsHeader()
  {
    return m_dbconfigBundle.getString(getHeaderPrefixMsgId()) + ": " +
      m_dbconfigBundle.getString("LOGIN");
  }

  /**
   * Get the parameter page description.
   * @return the parameter page description
   */
  public String getParamsHeader()
  {
    return m_dbconfigBundle.getString(getHeaderPrefixMsgId()) + ": " +
      m_dbconfigBundle.getString("PARAMETERS");
  }

  /**
   * Get the summary page description.
   * @return the summary page description
   */
  public String getSummaryHeader()
  {
    return m_dbconfigBundle.getString(getHeaderPrefixMsgId()) + ": " +
      m_dbconfigBundle.getString("SUMMARY");
  }

  /**
   * Get the progress page description.
   * @return the progress page description
   */
  public String getProgressHeader()
  {
    return m_dbconfigBundle.getString("PROGRESS");
  }

  /**
   * Get the role.
   * @return the role which can be NORMAL and SYSDBA
   */
  public String getSysRole()
  {
    return m_dbconfigObj.getRole();
  }

  /**
   * Set the role.
   * @param role the role
   */
  public void setSysRole(String role)
  {
    m_dbconfigObj.setRole(role);
  }

/**
 * Get the list of roles.
 * @return the list of roles 
 */
  public DataObjectList getRoles()
  {

    GenDataObjectList roleList = new GenDataObjectList(false);

    DictionaryData oneRow = new DictionaryData();
    oneRow.put("text", m_dbconfigBundle.getString("SYSDBA"));
    oneRow.put("value", "SYSDBA");
    roleList.addItem(oneRow);

    oneRow = new DictionaryData();
    oneRow.put("text", m_dbconfigBundle.getString("NORMAL"));
    oneRow.put("value", "NORMAL");
    roleList.addItem(oneRow);

    return roleList;
  }

  /**
   * Get the package description.
   * @return the package description
   */
  public String getInstallPkgsDesc()
  {
    if ("1".equals(m_dbconfigObj.getInstallPkgs()) &&
        m_dbconfigObj.isAdvancedInstall())
    {
      return m_dbconfigBundle.getString("ADVANCED_INSTALL");
    }
    return m_dbconfigBundle.getString("NOT_INSTALL");
  }

  /**
   * Get the finish button label.
   * @return the finish button label
   */
  public String getFinishLabel()
  {
    if (m_dbconfigObj.isEdit())
    {
      return m_dbconfigBundle.getString("FINISH");
    }
    return m_dbconfigBundle.getString("OK");
  }

  /**
   * Get the review description.
   * @return the review description
   */
  public String getReviewLabel()
  {
    String msg = null;
    if (m_dbconfigObj.isEdit())
    {
      msg = m_dbconfigBundle.getString("REVIEW_DESC_EDIT");
    }
    else
    {
      msg = m_dbconfigBundle.getString("REVIEW_DESC");
    }
    return msg;
  }

  /**
   * Check whether a target already exists in the repository.
   * @param repConn the <TT>EMConnection</TT> object
   * @return a boolean value indicating whether the target exists
   */
  public boolean checkDuplicateTarget(EMConnection repConn)
    throws SQLException
  {
    return m_dbconfigObj.checkDuplicateTarget(repConn);
  }

  /**
   * Update the DBSNMP user's password on the database server.
   * @param pageInfo the <TT>PageInfo</TT> object
   * @param errors a Hashtable containing the errors
   * @return a boolean value indicating whether the method has succeeded
   */
  public boolean AlterDbmPasswordInDatabase(PageInfo pageInfo,
                                            Hashtable errors)
    throws SQLException,
           CheckFailedException
  {
    boolean succeeded = false;
    HttpServletRequest request = pageInfo.getServletRequest();

    try
    {
      // On failure the errors table and request attribute are filled and the exception is then
      // rethrown, so callers get both.
      succeeded = m_dbconfigObj.AlterDbmPasswordInDatabase();
    }
    catch(SQLException e)
    {
      errors.put("titleText",
                 m_dbconfigBundle.getString("ERROR"));

      if( null != e && null != e.toString() )
      {
        errors.put("mainText", e.toString());
      }

      request.setAttribute("errors", errors);
      throw e;
    }
    catch(CheckFailedException e)
    {
      errors.put("titleText",
                 m_dbconfigBundle.getString("ERROR"));
      errors.put("mainText", m_dbconfigBundle.getString(
                   "INVALID_PASSWORD"));
      request.setAttribute("errors", errors);
      throw e;
    }

    return succeeded;
  }

  /**
   * Set the sync enabled flag.
   * @param enabled a boolean value indicating whether sync is enabled
   */
  public void setSyncEnabled(boolean enabled)
  {
    m_syncEnabled = enabled;
  }

  /**
   * Get the sync enabled flag.
   * @return a boolean value indicating whether sync is enabled
   */
  public boolean getSyncEnabled()
  {
    return m_syncEnabled;
  }

  /**
   * Validate the confirmation DBSNMP password to make sure it matches
   * the newly specified one.
   *
   * @param errors a Hashtable containing the errors to be displayed
   * @return true if the two textboxes agree on the password
   */
  public boolean validateConfirmDbmPassword(Hashtable errors)
  {
    boolean isValid = true;
    // With no config object the confirmation counts as valid.
    if( null != m_dbconfigObj )
    {
      if( ! m_dbconfigObj.validateConfirmDbmPassword() )
      {
        isValid = false;
        errors.put(
          m_dbconfigSyncBundle.getString("CONFIRM_DBSNMP_PASSWD"),
          m_dbconfigSyncBundle.getString("CONFIRMATION_ERROR"));
      }
    }

    // The flag always tracks the latest result, so getConfirmDbmPasswordErrorType clears once it
    // passes.
    m_hasConfirmDbmPasswordError = ! isValid;

    return isValid;
  }

  /**
   * Validate the properties page and the credentials related to the
   * target.
   * @param pageInfo the <TT>PageInfo</TT> object
   * @return a boolean flag showing the validation status
   */
  public boolean validatePropsData(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    boolean ret = true;
    Hashtable errors = new Hashtable();

    // The duplicate check applies only to new targets. An edited target already exists in the
    // repository.
    if (!m_dbconfigObj.isEdit())
    {
      try
      {
        ConnectionService connSrv = (ConnectionService)
          ServiceUtil.getService(pageInfo.getServletContext(),
                                 ConnectionService.class.getName());

        EMConnection repConn =
          (EMConnection)connSrv.getConnection(request);

        boolean dup = checkDuplicateTarget(repConn);
        if (dup)
        {
          errors.put("titleText", m_dbconfigBundle.getString("ERROR"));
          errors.put("mainText", m_dbconfigBundle.getString("DUPL_TARGET"));
          request.setAttribute("errors", errors);
          return false;
        }
      }
      catch(Exception e)
      {
        errors.put("titleText", m_dbconfigBundle.getString("ERROR"));

        if( e != null && e.getMessage() != null )
        {
          errors.put("mainText", e.getMessage());
        }

        request.setAttribute("errors", errors);
        return false;
      }
    }


    StringBuffer strbuf = new StringBuffer();
    try
    {
      // The privilege check result becomes the overall validation result.
      ret  = m_dbconfigObj.checkPrivs( strbuf );
    }
    catch (Exception e)
    {
      ret = false;
      errors.put("titleText", m_dbconfigBundle.getString("ERROR"));

      if( e != null && e.toString() != null )
      {
        errors.put("mainText", e.toString());
      }

      request.setAttribute("errors", errors);
    }
    return ret;
  }

  /**
   * Get the metrics description.
   * @return the metrics description
   */
  public String getMetricsDesc()
  {
    String msg = m_dbconfigBundle.getString("METRIC_THRES_DESC");
    MessageFormat msgFmt = new MessageFormat(msg);
    String[] id = {m_dbconfigObj.getMonLevelName(m_level)};
    return msgFmt.format(id);
  }

  /**
   * Is credential required?
   * @return boolean
   */
  public boolean isCredentials()
  {
    return m_dbconfigObj.isCredentials();
  }

  /**
   * Is target mounted?
   * @return boolean
   */
  public boolean isMount()
  {
    return m_dbconfigObj.isMount();
  }

  /**
   * Check whether SYS user login is needed. "0" is false and "1" is true.
   */
  public String getIsSYS()
  {
    // Only install choice "0" skips the SYS login; null and every other value, including "2",
    // require it.
    if ("0".equals(getInstallPkgs()))
    {
      return "0";
    }

    return "1";
  }

  /**
   * Get the priv or login description to be shown on the top of the login
   * page.
   * @return  the description
   */
  public String getCredDesc()
  {
    // Checked in order: privilege check for the monitor user, then the uninstall description when
    // the package state is "2", then the advanced-install login text, else empty.
    if ("0".equals(getIsSYS()))
    {
      String msg = m_dbconfigBundle.getString("PRIV_CHECK");
      MessageFormat msgFmt = new MessageFormat(msg);
      String[] id = {m_dbconfigObj.getMonitorUser()};
      return msgFmt.format(id);
    }

    if ("2".equals(getPkgState()))
    {
      return m_dbconfigBundle.getString("LOGIN_UNINST_DESC");
    }

    if (m_dbconfigObj.isAdvancedInstall())
    {
      return m_dbconfigBundle.getString("LOGIN_DESC");
    }
    return "";
  }

  /**
   * Check whether the db version >= 9.0.
   * @return "1" if the database >= 9.0, or "0" otherwise.
   */
  public String getIsGE90()
  {
    // "1" or "0" so the value can be compared as a string in page expressions.
    if (m_dbconfigObj.isGE90())
    {
      return "1";
    }

    return "0";
  }


  /**
   * Is database version >= 10.1
   * @return boolean
   */
  public boolean isGE101()
  {
    return m_dbconfigObj.isGE101();
  }

  /**
   * Check whether any of the parameters need to be changed.
   * @return a boolean value which indicates whether any of the parameters need
   * to be changed.
   */

  public boolean getParamsChange()
  {
    return m_dbconfigObj.isParamsChange();
  }
  /**
   * Return the the list of parameters that need to be changed.
   * @return the list of parameters that need to be changed
   */
  public GenDataObjectList getParamChangeList()
  {
    return m_dbconfigObj.getParamChangeList();
  }

  /**
   * Returns the formats for the columns in the list.
   * @return the column formats
   */
  public DataObjectList getParamChangeListColFormats()
  {
    GenDataObjectList list = new GenDataObjectList(false);

    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "40%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width", "60%");
    list.addItem(column);

    return list;
  }

  /** Returns the column headers for the list. */
  public DataObjectList getParamChangeListColHeaderData()
  {
    GenDataObjectList list = new GenDataObjectList(false);

    DictionaryData column = new DictionaryData();
    column.put("text", m_dbconfigBundle.getString("NAME"));
    list.addItem(column);

    column = new DictionaryData();
    column.put("text", m_dbconfigBundle.getString("DESCRIPTION"));
    list.addItem(column);

    return list;
  }

  /**
   * Has the host preferred credentials stored?
   * @return boolean
   */
  public boolean getHostCred()
  {
    return m_dbconfigObj.isHostCred();
  }

  /**
   * Clean up the temporary resources used by the configuration.
   */
  public void cleanUp()
  {
    m_dbconfigObj.cleanUp();
  }

  /**
   * Roll back to the original settings when the user clicks cancel.
   */
  public void onCancel()
  {
    m_dbconfigObj.onCancel();
  }

  /**
   * Commit the change when the user clicks OK.
   */
  public void onOK()
  {
    m_dbconfigObj.onOK();
  }

  /**
   * Make a copy of the original states.
   */
  public void makeOriginalCopy()
  {
    m_dbconfigObj.makeOriginalCopy();
  }


  /**
   * Accept the list of trainstops for the page. Intended to be overridden
   * in derived classes
   * @param links the trainstops
   */
  public void setTrainLinks(Link[] links)
  {
  }


  /**
   * @return the array of string used to label the bullets in the train
   * stops
   */
  public String[] getTrainLinks()
  {
    // Order matters: the labels follow the wizard steps properties, packages, login, parameters,
    // summary.
    Vector vect = new Vector();
    String linkName = null;

    linkName = m_dbconfigBundle.getString("PROPERTIES");
    vect.addElement(linkName);

    linkName = m_dbconfigBundle.getString("PACKAGES");
    vect.addElement(linkName);

    linkName = m_dbconfigBundle.getString("LOGIN");
    vect.addElement(linkName);

    linkName = m_dbconfigBundle.getString("PARAMETERS");
    vect.addElement(linkName);

    linkName = m_dbconfigBundle.getString("SUMMARY");
    vect.addElement(linkName);

    // Assign pre-defined links to link array.
    String[] links = new String[ vect.size() ];
    vect.copyInto(links);

    return links;
  }

  /**
   * Return the DB type for the DBType column in the DBType component. Intended
   * to be overridden
   * @return the DB Type for the DBType component
   */
  public String getDbType()
  {
    return "singledb";
  }

  /**
   * Return the DataSource for the component portion. Intended to
   * be overridden
   * @return the DataSource that will appear in the component portion
   */
  public SimpleTableUIDataSource getComponentDS()
  {
    return new SimpleTableUIDataSource();
  }

  /**
   * Return the DataSource for the unclickable component portion. Intended to
   * be overridden
   * @return the DataSource that will appear in unclickable component portion
   */
  public SimpleTableUIDataSource getUnclickableComponentDS()
  {
    return getComponentDS();
  }


  /**
   * Return the DataSource for the clickable component portion. Intended to
   * be overridden
   * @return the DataSource that will appear in clickable component portion
   */
  public SimpleTableUIDataSource getClickableComponentDS()
  {
    return getComponentDS();
  }

  /**
   * Get the db config object.
   * @return the db config object
   */
  public DBConfigObject getDBConfigObject()
  {
    return m_dbconfigObj;
  }

  /**
   * Set the db config object.
   * @param obj the db config object
   */
  public void setDBConfigObject(DBConfigObject obj)
  {
    m_dbconfigObj = obj;
  }

  /**
   * Get the target instance.
   * @return the target instance
   */
  public TargetInstance getTargetInst()
  {
    return m_dbconfigObj.getTargetInst();
  }

  /**
   * Set the decorated host names and URLs.
   * @param hosts the decorated host names
   * @param emdUrls the decorated URLs
   */
  public void setClusterHostsEmdUrls(Vector hosts, Vector emdUrls)
  {
    m_dbconfigObj.setClusterHostsEmdUrls(hosts, emdUrls);
  }
  /**
   * Set the read-only flag of a property.
   * @param propName property name
   * @param readOnly the readonly value
   */
  public void setReadOnlyProp(String propName, boolean readOnly)
  {
    m_dbconfigObj.setReadOnlyProp(propName, readOnly);
  }

  /**
   * Get the RAC instance host names.
   * @return the RAC instance host names
   */
  public Vector getHosts()
  {
    Vector rst = m_dbconfigObj.getHosts();
    // A null or empty host list falls back to a single entry, the target's own host.
    if (rst == null)
    {
      rst = new Vector();
    }
    if (rst.size() == 0)
    {
      rst.addElement(m_dbconfigObj.getHost());
    }
    return rst;
  }

  /**
   * Get the host name.
   * @return the host name
   */
  public String getHostName()
  {
    return m_dbconfigObj.getHostName();
  }

  /**
   * Set the host name.
   * @param hst the host name
   */
  public void setHostName(String hst)
  {
    m_dbconfigObj.setHostName(hst);
  }

  /**
   * Get the value that indicates whether the host name field is read only.
   * @return a boolean value indicating whether the host name field is read only
   */
  public boolean isHostNameReadOnly()
  {
    return m_dbconfigObj.isHostNameReadOnly();
  }

  /**
   * Set a boolean value that indicates whether the host name field is read only.
   * @param b a boolean value indicating whether the host name field is read only.
   */
  public void setHostNameReadOnly(boolean b)
  {
    m_dbconfigObj.setHostNameReadOnly(b);
  }

  /**
   * Get the target type
   * @return the target type
   */
  public String getTargetType()
  {
    return m_dbconfigObj.getTargetType();
  }

  /**
   * Is it from target in cluster?
   * @return whether it is from target in cluster
   */
  public boolean isInCluster()
  {
    return m_dbconfigObj.isInCluster();
  }

/**
 * Get a list of the valid roles.
 *
 * @return a <TT>DataObjectList</TT> object
 */
  public DataObjectList getSyncRoleList()
  {
    // Each row's value is the message key itself, so submitted values are the key strings.
    String[] roleIDList =
      {"CONNECT_NORMAL", "CONNECT_SYSOPER", "CONNECT_SYSDBA"};

    ResourceBundle DBMsgBundle = getBundle(DBMsg.class.getName());
    // Built once and cached, so the labels keep the locale in effect on the first call.
    if( null == m_userRoleList )
    {
      m_userRoleList = new GenDataObjectList(false);

      int numRoles = roleIDList.length;
      for( int i = 0; i < numRoles; i++ )
      {
        String roleID = roleIDList[i];
        DictionaryData row = new DictionaryData();
        row.put("rtext", DBMsgBundle.getString(roleID));
        row.put("rval", roleID);
        m_userRoleList.addItem(row);
      }
    }
    return m_userRoleList;
  }

  /**
   * Get the role list.
   * @return the role list
   */
  public GenDataObjectList getRoleList()
  {
    // Also cached on first use. NORMAL is listed before SYSDBA here, the reverse of getRoles().
    if( m_roleList == null )
    {
      m_roleList = new GenDataObjectList(false);

      DictionaryData row = new DictionaryData();
      row.put("rtext", m_dbconfigBundle.getString("NORMAL"));
      row.put("rval", "NORMAL");
      m_roleList.addItem( row );

      row = new DictionaryData();
      row.put("rtext", m_dbconfigBundle.getString("SYSDBA"));
      row.put("rval", "SYSDBA");
      m_roleList.addItem( row );

    }
    return m_roleList;
  }

  /**
   * Log a stack trace at the error level.
   *
   * @param t a Throwable
   */
  private static final void logStackTrace( Throwable t )
  {
    // The whole trace goes into a single log entry instead of one entry per frame.
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    m_log.error(stack.toString());
  }

  /**
   * Encode a plain text value for inclusion in HTML output.
   *
   * @param s the text value
   * @return the HTML-encoded text
   */
  private static String escapeHtml( String s )
  {
    // Null passes through unchanged. Only & < > " ' are replaced; for example, a<b becomes a&lt;b.
    if( s == null )
    {
      return null;
    }
    StringBuffer buf = new StringBuffer(s.length());
    for( int i = 0; i < s.length(); i++ )
    {
      char c = s.charAt(i);
      switch( c )
      {
        case '&': buf.append("&amp;"); break;
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        case '"': buf.append("&quot;"); break;
        case '\'': buf.append("&#39;"); break;
        default: buf.append(c); break;
      }
    }
    return buf.toString();
  }

  /**
   * @param locale the client's locale
   */
  public void setClientLocale(Locale locale)
  {
    m_clientLocale = locale;
  }

  /**
   * @return the client's locale
   */
  public Locale getClientLocale()
  {
    Locale locale = m_clientLocale;

    // Falls back to the JVM default when no client locale was set, so bundle lookups always get a
    // locale.
    if( null == locale )
    {
      locale = Locale.getDefault();
    }

    return locale;
  }

/**
 * Get a resource bundle.
 * @param className the name of the resource
 * @return a resource bundle
 */
  ResourceBundle getBundle( String className )
  {
    return ResourceBundle.getBundle( className, getClientLocale() );
  }

  /**
   * Do we use the default monitor user?
   */
  public boolean getUsesDefaultMonitorUser()
  {
    boolean usesDbsnmp = getMonitorUser().equalsIgnoreCase( "dbsnmp" );

    return usesDbsnmp;
  }

/**
 * @return the width of the labels in the login details.
 */
  public String getCredsLabelWidth()
  {
    return new String( "38%" );
  }
/**
 * Determine whether a string is empty.
 *
 * @param s a <TT>String</TT> value
 * @return true if the string is empty
 */
  public static boolean isEmpty( String s )
  {
    // Whitespace-only strings are not treated as empty.
    return ( (null == s) || (0 == s.length()) );
  }

  public boolean isCommitted()
  {
    return m_committed;
  }

  public void setCommitted(boolean b)
  {
    m_committed = b;
  }

  public Hashtable getReqAttr()
  {
    return m_reqAttr;
  }
  /**
   * Determines whether the sys user button is disabled
   * return boolean
   */
  public boolean isSysUserReadOnly()
  {
    // The SYS user field is read-only for an advanced install or a pending uninstall.
    return m_dbconfigObj.isAdvancedInstall() || m_dbconfigObj.needUninstall();
  }


}
