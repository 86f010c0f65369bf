/*
 * Holds the state of a multi-page wizard that creates a standby database for a primary, adds an
 * existing one, or only takes a backup. setCreateTypeStr fixes the page count. initAddBean then
 * picks a delegate (addBean) from the create type and from version flags that setEMConnection
 * reads off the context session. Most getters and setters forward to that delegate, so
 * setEMConnection and initAddBean must run before them. The primary target comes from
 * setPrmyTarget or setConfigInfo. needLogin and needPrimaryLogin try an existing session or saved
 * credentials before preparing connBean for a login form. validate checks each submitted page,
 * throwing errors as a VxxStandbyException and returning warnings.
 */
package oracle.sysman.db.dg.crt;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.dg.rsc.DGCloneMsg;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.ConnectException;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.DGConnectionMgr;
import oracle.sysman.db.dg.util.DGCredentialsMgr;
import oracle.sysman.db.dg.util.RemoteCtrl;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.db.rsc.convert.ConvertMsg;
import oracle.sysman.db.uix.DBCredentialsManager;
import oracle.sysman.db.util.dbclone.DBCloneBean;
import oracle.sysman.db.util.dbclone.DBCloneConstants;
import oracle.sysman.db.util.dbclone.DBCloneUIDataSource;
import oracle.sysman.db.util.dbclone.DBCloneUtil;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.DBStateUtil;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.xml.TemplateManager;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

// Description: Bean class for creating a new standby DB

public class CreateBean extends DBCloneBean implements DBCloneConstants
{
  private static ConnectionFactory s_connFactory = new ConnectionFactory();

  public static final String NAME = "dataguardCreateBean";
  /**
   * Create-type codes. setCreateTypeStr parses a request value into one of these, and getSelected
   * compares an option value against the current one.
   */
  public static final int EXISTING = 0;
  public static final int PHYSICAL = 1;
  public static final int LOGICAL  = 2;
  public static final int BU_ONLY  = 3;
  public static final int SNAPSHOT = 4;
  public static final String REG_DEST = "REG_DEST";
  public static final String REC_AREA = "REC_AREA";
  public static final String PRIMARY = "PRIMARY";
  public static final String STANDBY = "STANDBY";
  /**
   * Job name prefixes. _setJobName appends a sequence to one of them, unless the test mode name is
   * used instead.
   */
  public static final String CLONE_JOB_NAME = "DataGuardCreateStandby";
  public static final String CLONE_JOB_NAME_BU_ONLY = "DataGuardBackup";

  /**
   * Page counts per create type. isLastPage treats page NUM_PAGES+1 as the last, so a new standby
   * with 6 pages ends on page 7.
   */
  private static int NUM_PAGES_NEW = 6;
  private static int NUM_PAGES_EXISTING = 3;
  private static int NUM_PAGES_BU_ONLY = 3;

  /**
   * Per-instance page count. It starts at the new-standby count and only setCreateTypeStr changes
   * it.
   */
  private int NUM_PAGES = NUM_PAGES_NEW;

  /**
   * Pages are counted from 1. getDisplayPage reports page-1 and getIndex reports page-2, so page 3
   * shows as 2 with index 1.
   */
  private int page = 1;
  private int createType = PHYSICAL;

  private String configName;
  private String clusterName;
  private String contextTarget;
  private String origContextTarget;
  private String contextType;
  private boolean needPrimaryLogin;

  /**
   * Version flags, all false until setEMConnection reads them from the context session; the page
   * flags and delegate choice in initAddBean depend on them.
   */
  private boolean is10i,is102,is11g,is11107,is112;

  private ConfigInfo configInfo;
  private int numSites;
  private String refererURL;
  private DBCredsBean connBean = new DBCredsBean();

  private DBTableUI dbTable;
  private LogDestTable logTable;

  private CreateConfigBean addBean;
  private StandbyTargetInfo prmyInfo;
  private StandbyTargetInfo prmyRACInfo;

  /**
   * stbySess comes from loginStandby; prmySess comes from needPrimaryLogin or loginPrimary;
   * contextSess is handed in by the caller. cleanup closes the first two unless they are the
   * context session object itself.
   */
  private EMConnection stbySess;
  private EMConnection prmySess;
  private EMConnection contextSess;

  public ResourceBundle m_DGBundle;

  /**
   * An absolute row index into dbTable, not a position on the visible table page; see
   * setSelectedExisting and getSelectedExisting.
   */
  private int selectedExisting = 0;
  private int selectedHome = 0;

  /**
   * Sessions keyed by connect string, so needLogin can reuse a connection that loginPrimary or
   * loginStandby opened earlier.
   */
  private DGConnectionMgr connMgr = new DGConnectionMgr();
  private DGCredentialsMgr dgCredMgr;

  private String destSidOrig;

  /**
   * Either REC_AREA or REG_DEST. getUseOMFRecArea overwrites it with REG_DEST whenever the
   * inherited OMF recovery area setting is false.
   */
  private String destType = REC_AREA;
  private String buLoc  = PRIMARY;
  private String sizeUnits = "M";
  private boolean alreadyWarned;

  /**
   * autoSet and destSet form a per-request handshake read by getAutoDelete: setAutoDelete raises
   * autoSet and setSpName raises destSet.
   */
  private boolean autoDelete = true;
  private boolean autoSet;

  /**
   * destSet2 is raised by setSpName and cleared by getUseBroker; brokerSet is raised by
   * setUseBroker and by getUseBroker when the broker option is hidden.
   */
  private boolean destSet;
  private boolean destSet2;
  private boolean brokerSet;

  private String oldDestSid;

  private String origDestOracleHome;

  private String origDestHostName;

  private String spName;


  private boolean overrideShowLogDestTable = false;

  private boolean metadataFilesWarn = false;

  private String dGAddress = "";

  private boolean advancedOptions;

  private boolean m_createSnapshot;

  private boolean m_usingBroker;
  private boolean m_useBroker;

  private String m_mntrUserName = null;
  private String m_mntrPassword = null;
  private String m_mntrConfirmPassword = null;
  private String m_mntrCreds = "NORMAL_CREDS";
  private String m_pmryDGAddressSelection = "EM_CONNECT_IDENTIFIER";
  private String m_stbyDGAddressSelection = "EM_CONNECT_IDENTIFIER";
  private String m_defaultPmryDGAddress = null;

  /**
   * The broker starts out in use, the new database is not registered, the backup type is BS_RMAN,
   * and the inherited schedule bean is prepared here.
   */
  public CreateBean(PageInfo pageInfo)
  {
    m_usingBroker = true;
    m_useBroker = true;

    m_pageInfo = pageInfo;

    m_cloneContext = false;
    setRegisterDatabase(false);
    setBackupType("BS_RMAN");
    initScheduleBean();
  }

  /**
   * Must be called before any version-dependent getter or initAddBean. Each flag is the session's
   * isVersionEqualOrHigher answer for its threshold, and they are not refreshed if the session
   * changes later.
   */
  public void setEMConnection(EMConnection conn)
  {
    contextSess = conn;

    is10i = contextSess.isVersionEqualOrHigher("10.0.0");
    is102 = contextSess.isVersionEqualOrHigher("10.2.0");
    is11g = contextSess.isVersionEqualOrHigher("11.0.0");
    is11107 = contextSess.isVersionEqualOrHigher("11.1.0.7");
    is112 = contextSess.isVersionEqualOrHigher("11.2.0");
  }

  /**
   * Returns null after logging when the repository connection fails, so callers must be ready for
   * a null connection.
   */
  protected OracleConnection getRepConnection()
  {
    try
    {
      return StandbyUtil.getRepConnection(m_pageInfo);
    }
    catch(SQLException e)
    {
      StandbyUtil.logger.error("CreateBean.getRepConnection: "+e.getMessage());
      return null;
    }
  }

  /**
   * Loads the Data Guard messages for the bean locale before the inherited bundles, and creates
   * the credential manager once with that bundle.
   */
  public void initBundle()
  {
    m_DGBundle = ResourceBundle.getBundle(DGMsg.class.getName(), getBeanLocale());
    super.initBundle();

    if (dgCredMgr == null)
    {
      dgCredMgr = new DGCredentialsMgr(m_DGBundle);
    }
  }

  /**
   * Builds the clone bundle in layers on a DGCloneMsg instance for the bean locale. English clone
   * and convert contents are pushed into it first, then the locale-specific clone and convert
   * contents. Only the last push marks it initialized, so any key missing from the localized
   * bundles can still come from the English ones pushed earlier, provided the child's setContents
   * keeps earlier entries.
   */
  protected ResourceBundle initConvertBundle()
  {
    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("CreateBean.initConvertBundle()");

    ResourceBundle dgbundle = ResourceBundle.getBundle(DGCloneMsg.class.getName(),getBeanLocale());

    ResourceBundle clonebundle_US =
      ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), Locale.ENGLISH);
    ResourceBundle convbundle_US =
      ResourceBundle.getBundle(ConvertMsg.class.getName(), Locale.ENGLISH);

    setContents(dgbundle, clonebundle_US, false);
    setContents(dgbundle, convbundle_US, false);

    ResourceBundle clonebundle =
      ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), getBeanLocale());

    ResourceBundle convbundle =
    ResourceBundle.getBundle(ConvertMsg.class.getName(), getBeanLocale());

    setContents(dgbundle, clonebundle, false);
    setContents(dgbundle, convbundle, true);

    return dgbundle;
  }

  /**
   * Copies the parent's contents into the child by reflection: getContents on the parent, then
   * setContents(Object[][]) and, when done is true, setInitialized(Boolean) on the child.
   * setInitialized is looked up even when done is false, so a child lacking it receives no
   * contents. Any exception is logged at debug level and swallowed.
   */
  private void setContents(ResourceBundle child, ResourceBundle parent, boolean done)
  {
    try
    {
      Method mget = parent.getClass().getMethod("getContents", null);
      Method iset = child.getClass().getMethod("setInitialized", Boolean.class);
      Method mset = child.getClass().getMethod("setContents", Object[][].class);
      if (mget != null && mset != null)
      {
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("CreateBean.getContents(): preparing content");

        Object content = mget.invoke(parent, null);
        Object[] arg = {(Object[][])content};
        mset.invoke(child, arg);

        if (done)
        {
          Object[] arg2 = {new Boolean(true)};
          iset.invoke(child, arg2);
        }

        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("CreateBean.getContents(): returning content");
      }
      else if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("CreateBean.getContents(): returning null");
    }
    catch (Exception e)
    {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("CreateBean.getContents(): Exception: "+e.getMessage());
    }
  }

  public ResourceBundle getCloneBundle()
  {
    return getConvertBundle();
  }

  public ResourceBundle getBundle()
  {
    if (m_DGBundle == null)
      initBundle();
    return m_DGBundle;
  }

  public String getConfigName()
  {
    return configName;
  }

  public void setConfigName(String _name)
  {
    configName = _name;
  }

  public String getStbyArchDest()
  {
    return addBean.getStbyArchDest();
  }

  public String getStbyArchDestDisplay()
  {
    // Drops everything up to and including the first '+', so "+DATA" becomes "DATA". A value with
    // no '+' is returned whole, because indexOf gives -1 and the substring starts at 0.
    String val = getStbyArchDest();
    return val.substring(val.indexOf("+") + 1);
  }

  /**
   * Returns a JavaScript snippet for the page. When converting to ASM it opens a disk group list;
   * otherwise it opens a directory browser dialog that posts back into the stbyArchDest field.
   */
  public String getStbyArchLOV()
  {
    if (getConvertASMFlag())
      return "startLov(\'stbyArchDest\', \'ListDiskGroup\')";

    return "setLovName(document.forms[0].stbyArchDest.name); setFetchType(\'dir\'); "
         + "openWindow(top, \'../../page/rfs/postBackWithEvent\', \'lovWindow\', "
         + "{width:750, height:550}, true, \'dialog\', myCallBack);";
  }

  public void setStbyArchDest(String _name)
  {
    addBean.setStbyArchDest(_name);
  }

  public String getDestType()
  {
    return destType;
  }

  public void setDestType(String val)
  {
    destType = val;
  }

  public String getBuLoc()
  {
    return buLoc;
  }

  public void setBuLoc(String val)
  {
    buLoc = val;
  }

  public boolean getShowBackupSetLocation()
  {
     return !getIsExBkpOnStby();
  }

  /**
   * True only when an existing backup is reused and it sits on the standby side;
   * getShowBackupSetLocation is its negation.
   */
  public boolean getIsExBkpOnStby()
  {
    return useExistingBackup() && buLoc.equals(STANDBY);
  }

  public boolean getShowExBkpLocOnSrc()
  {
    // Hidden only for an existing backup that is not an RMAN backup; getShowExBkpLocOnDest covers
    // exactly that case.
    return !useExistingBackup() || (useExistingBackup() && getIsExistingRMANBackup());
  }

  public boolean getShowExBkpLocOnDest()
  {
    return useExistingBackup() && !getIsExistingRMANBackup();
  }

  /**
   * The three getters below choose by buLoc. PRIMARY gives the source host's name and login; any
   * other value, including STANDBY, gives the destination host's.
   */
  protected String getExistingBuUser()
  {
    if (buLoc.equals(PRIMARY))
      return getSrcHostUserName();

    return getDestHostUserName();
  }

  protected String getExistingBuPassword()
  {
    if (buLoc.equals(PRIMARY))
      return getSrcHostPassword();

    return getDestHostPassword();
  }

  protected String getExistingBuHost()
  {
    if (buLoc.equals(PRIMARY))
      return getSrcHostName();

    return getDestHostName();
  }

  /**
   * True when the delegate shows a recovery area and REC_AREA is chosen, or for a new standby
   * using OMF or ASM conversion with the OMF recovery area. getUseOMFRecArea is only reached on
   * the second branch, and it can reset destType as a side effect.
   */
  public boolean getUseRecArea()
  {
    if ( (addBean.getShowRecArea() && destType != null && destType.equals(REC_AREA)) ||
         (createType != EXISTING && (getUseOMFFlag() || getConvertASMFlag()) &&
          getUseOMFRecArea()))
       return true;

    return false;
  }

  public boolean getUseRegDest()
  {
    return !getUseRecArea();
  }

  public String getDestSize()
  {
    return addBean.getDestSize();
  }

  public String getRecoveryAreaSizeOmf()
  {
    return getDestSize();
  }

  public String getRecoveryAreaSize()
  {
    return getDestSize();
  }

  public void setDestSize(String val)
  {
    addBean.setDestSize(val);
  }

  /**
   * If setSpName ran since the last read but setAutoDelete did not, autoDelete turns false. Both
   * flags are cleared on every read, so the check covers only the setter calls made since the
   * previous read.
   */
  public boolean getAutoDelete()
  {
    if (destSet && !autoSet)
      autoDelete = false;

    autoSet = false;
    destSet = false;

    return autoDelete;
  }

  public void setAutoDelete(boolean val)
  {
    autoSet = true;

    autoDelete = val;
  }

  public String getSizeUnits()
  {
    return sizeUnits;
  }

  public void setSizeUnits(String val)
  {
    sizeUnits = val;
  }

  /**
   * Joins the delegate's size and the unit with no separator, so "500" and "M" give "500M".
   */
  public String getRecAreaSize()
  {
    return addBean.getDestSize() + sizeUnits;
  }

  public String getStbyTargetNameMsg()
  {
    String ret = null;

    // From version 10 on, a second sentence is added to the name message after a space.
    if (is10i)
      ret = m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG") + " " +
            m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG2");
    else
      ret = m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_NAME_MSG");

    return ret;
  }

  /**
   * Checks run in order: a shown recovery area, then one already in use, then the 10.2 logical
   * case, then the plain description.
   */
  public String getStbyArchDestMsg()
  {
    if (getShowRecArea())
      return m_DGBundle.getString("STANDBYARCHDEST_DESC_REC");

    if (getUsingRecArea())
      return m_DGBundle.getString("STANDBYARCHDEST_DESC_REC_IN_USE");

    if (is102 && getIsLogical())
      return m_DGBundle.getString("STANDBYARCHDEST_DESC_LOGICAL_102");

    return m_DGBundle.getString("STANDBYARCHDEST_DESC");
  }

  public boolean getUsingRecArea()
  {
    // A logical standby never reports a recovery area in use, whatever the delegate says.
    return !getIsLogical() && addBean.getUsingRecArea();
  }

  /**
   * Falls back to the delegate's site name until setSpName stores a value.
   */
  public String getSpName()
  {
    if (spName == null)
      return addBean.getSiteName();

    return spName;
  }

  protected String getDbNameForSpfile()
  {
    return getSpName();
  }

  /**
   * Raises the flags that getAutoDelete and getUseBroker read, so those two defaults depend on
   * whether their own setters also ran.
   */
  public void setSpName(String _name)
  {
    spName = _name;
    destSet = true;
    destSet2 = true;
  }

  public boolean getShowDBName()
  {
    return addBean.getShowDBName();
  }

  public boolean getShowRecArea()
  {
    // The recovery area field is hidden whenever OMF or ASM conversion applies, even if the
    // delegate would show it.
    return !getUseOMFFlag() && !getConvertASMFlag() && addBean.getShowRecArea();
  }

  public boolean getIsDiffHost()
  {
    return !m_isSameHost;
  }

  public boolean getShowSPName()
  {
    return addBean.getShowSPName();
  }

  public String getBackupTypeStr()
  {
    if (useExistingBackup())
      return m_DGBundle.getString("ADD_DRWIZ_SUMMARY_EXIST_BU");

    return m_DGBundle.getString("ADD_DRWIZ_SUMMARY_NEW_BU");
  }

  public boolean getShowHost()
  {
    // Hidden only when adding an existing standby to a RAC primary.
    if (m_racTarget == null || createType != EXISTING)
      return true;

    return false;
  }

  public boolean getShowStbyHost()
  {
    return addBean.getShowStbyHost();
  }

  public boolean getShowStbyCluster()
  {
    return !getShowStbyHost();
  }

  public void setStbyTargetName(String _name)
  {
    addBean.setStbyTargetName(_name);
  }

  public String getStbyTargetName()
  {
    return addBean.getStbyTargetName();
  }

  public int getPage()
  {
    return page;
  }

  public boolean getIs10i()
  {
    return is10i;
  }

  public boolean getIs101OrLower()
  {
    // True when compareVersion does not rank the context database above "10.1.0.0.0".
    if (TemplateManager.compareVersion(contextSess.getDBVersion(),"10.1.0.0.0") <= 0)
      return true;
    else
      return false;
  }

  public boolean getIs102()
  {
    return is102;
  }

  public boolean getIs11g()
  {
    return is11g;
  }

  public boolean getIs112()
  {
    return is112;
  }

  public boolean getIs11107()
  {
    return is11107;
  }

  public boolean getIsPre11g()
  {
    return !is11g;
  }

  public boolean getIsLogical()
  {
    return(createType == LOGICAL);
  }

  public boolean getIsPhysical()
  {
    return(createType == PHYSICAL);
  }

  public boolean getIsSnapshot()
  {
    return(createType == SNAPSHOT);
  }

  public int getDisplayPage()
  {
    return page-1;
  }

  public void setPage(int _page)
  {
    page = _page;
  }

  public int getIndex()
  {
    return page-2;
  }

  public String getCreateTypeStr()
  {
    return Integer.toString(createType);
  }

  public int getCreateType()
  {
    return createType;
  }


  /**
   * Throws NumberFormatException for a non-numeric value. "0" (EXISTING) gives 3 pages and "3"
   * (BU_ONLY) gives 3; every other code, SNAPSHOT ("4") included, gives 6.
   */
  public void setCreateTypeStr(String val)
  {
    createType = Integer.parseInt(val);

    if (createType == EXISTING)
      NUM_PAGES = NUM_PAGES_EXISTING;
    else if (createType == BU_ONLY)
      NUM_PAGES = NUM_PAGES_BU_ONLY;
    else
      NUM_PAGES = NUM_PAGES_NEW;
  }

  public void setAlreadyWarned(boolean val)
  {
    alreadyWarned = val;
  }

  public boolean getAlreadyWarned()
  {
    return alreadyWarned;
  }

  /**
   * A null info only clears configInfo, so getIsAddSite turns false, and returns true. Otherwise
   * the primary's repository target sets either the RAC fields or the single-instance fields.
   * needPrimaryLogin then runs, possibly opening the primary session. For a RAC primary that needs
   * no login, a reachable instance target replaces m_srcDbName and prmyInfo.
   */
  public boolean setConfigInfo(ConfigInfo info)
    throws SQLException, VxxStandbyException
  {
    configInfo = info;
    if (configInfo != null)
    {
      DBInfo primary = configInfo.getPrimary();

      StandbyTargetInfo sti = StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(m_pageInfo), primary);
      if (sti == null)
      {
        StandbyUtil.logger.error("CreateBean.setConfigInfo: Cannot find target information for "+primary.getName());
        throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NO_TARGET_ERR"));
      }
      if (primary.isRAC())
      {
        m_racTarget = sti.targetName;
        prmyRACInfo = sti;
      }
      else
      {
        m_srcDbName = sti.targetName;
        this.prmyInfo = sti;
      }

      // One of the two fields was just set to the target name, so this throws only when that name
      // is null and the other field was never set.
      if (m_srcDbName == null && m_racTarget == null)
        throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NO_TARGET_ERR"));

      boolean needlogin = needPrimaryLogin();
      if (primary.isRAC() && !needlogin)
      {
        m_srcDbName = getDBTargetFromRAC(m_racTarget);

        this.prmyInfo = StandbyTargetService.getDBTargetInfo(
          StandbyUtil.getRepConnection(m_pageInfo), m_srcDbName, "oracle_database");
      }

      numSites = configInfo.getDBSize();

      // Before 11.2 a configuration holding exactly 10 databases is refused: the error goes into
      // the request's "errors" attribute and false is returned instead of throwing.
      if (!is112 && numSites == 10)
      {
        Hashtable errors = new Hashtable();
        errors.put(m_DGBundle.getString("ERROR"), m_DGBundle.getString("ADD_DRWIZ_MAXSITES_ERROR"));
        HttpServletRequest request = m_pageInfo.getServletRequest();
        request.setAttribute("errors",errors);
        return false;
      }
    }

    return true;
  }

  /**
   * With no type given, the type follows the context session's cluster_database parameter: "TRUE"
   * in any case means rac_database. The configuration name defaults to the primary target name,
   * and a RAC primary also supplies the cluster name.
   */
  public void setPrmyTarget(String val, String type)
    throws SQLException, VxxStandbyException
  {
    if (type == null)
    {
      type = "oracle_database";
      String rac = contextSess.getDatabaseParameter("cluster_database");
      if (rac != null && rac.equalsIgnoreCase("TRUE"))
        type = "rac_database";
    }

    if (type.equals("rac_database"))
    {
      m_racTarget = val;
      configName = m_racTarget;

      prmyRACInfo = StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(m_pageInfo),
                      m_racTarget, "rac_database");

      clusterName = prmyRACInfo.ClusterName;
    }
    else
    {
      m_srcDbName = val;

      this.prmyInfo = StandbyTargetService.getDBTargetInfo(
        StandbyUtil.getRepConnection(m_pageInfo), m_srcDbName, "oracle_database");

      configName = m_srcDbName;
    }

    boolean needlogin = needPrimaryLogin();
    // A RAC primary with working credentials is narrowed to one reachable instance target, which
    // also supplies prmyInfo.
    if (type.equals("rac_database") && !needlogin)
    {
      this.m_srcDbName = getDBTargetFromRAC(m_racTarget);

      this.prmyInfo = StandbyTargetService.getDBTargetInfo(
        StandbyUtil.getRepConnection(m_pageInfo), m_srcDbName, "oracle_database");
    }
  }

  public void setContextTarget(String val, String type)
    throws VxxStandbyException, SQLException
  {
    // The type is inferred from cluster_database the same way as in setPrmyTarget. needLogin uses
    // the stored target and type to decide whether the context session already is the requested
    // database.
    contextTarget = val;

    if (type == null)
    {
      type = "oracle_database";
      String rac = contextSess.getDatabaseParameter("cluster_database");
      if (rac != null && rac.equalsIgnoreCase("TRUE"))
        type = "rac_database";
    }

    this.contextType = type;
  }

  /**
   * Tries each instance of the RAC target in repository order, using the primary SYSDBA
   * credentials with that instance's connect string. The first instance that connects has its
   * session closed at once, and its target name is returned. Connection failures skip to the next
   * instance. Instances missing from the repository are passed over, and exhausting the list
   * throws.
   */
  private String getDBTargetFromRAC(String ractarget)
    throws VxxStandbyException, SQLException
  {
    Vector instlist = RacTargetUtil.getComps(m_pageInfo, ractarget, "rac_database");

    String[] prmycreds = getPrmyCreds();
    if (prmycreds == null)
      throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_PRMY_CREDS_ERROR"));

    for (int i=0; i<instlist.size(); i++)
    {
      String dbtarget = (String)instlist.elementAt(i);
      StandbyTargetInfo info = StandbyTargetService.getDBTargetInfo(
         StandbyUtil.getRepConnection(m_pageInfo), dbtarget, "oracle_database");

      if (info != null)
      {
        // Slot 3 of the credential array holds the connect string; it is overwritten for each
        // instance tried.
        prmycreds[3] = StandbyUtil.getConnectString(info.TNSAddress);

        EMConnection conn = null;
        try
        {
          conn = StandbyUtil.connectDB(prmycreds);
        }
        catch (SQLException e)
        {
          if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("CreateBean.getDBTargetFromRAC(): SQLException: " + 
              e.getMessage());
          if (StandbyUtil.logger.isDebugEnabled())
            StandbyUtil.logger.debug("CreateBean.getDBTargetFromRAC(): Connect to RAC inst " + 
              info.targetName + " unsuccessful; trying a different instance");

          continue;
        }

        conn.close();
        return info.targetName;
      }
    }

    throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NO_TARGET_ERR"));
  }

  public String getPrmyDBName()
  {
    return getPrmyTarget();
  }

  public String getSrcDbDisplayName()
  {
    return getPrmyDBName();
  }

  /**
   * A RAC target takes precedence over the single-instance name; getPrmyType follows the same
   * rule.
   */
  public String getPrmyTarget()
  {
    if (m_racTarget != null)
      return m_racTarget;

    return m_srcDbName;
  }

  public String getRACTarget()
  {
    return m_racTarget;
  }

  public String getClusterName()
  {
    return clusterName;
  }

  public String getPrmyType()
  {
    if (m_racTarget != null)
      return "rac_database";

    return "oracle_database";
  }

  /** The source host's login form, and the destination host's (the home page's form). */
  public void initCreds()
  {
    initSrcHostCredsBean(m_pageInfo, getPrmyTarget(), getPrmyType());
    m_destHostCredsBean = new DBHostCredsBean(m_pageInfo, getPrmyTarget(), getPrmyType());
  }

  public String getContextTarget()
  {
    return contextTarget;
  }

  public String getCreateTitle()
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    return StandbyUtil.formatOEMTitle(request,m_DGBundle.getString("ADD_DRWIZ_TITLE"));
  }

  public boolean getArchModeWarn()
  {
    // Warns about archive log mode only for a new backup, since reusing a backup does not need the
    // primary's archive mode here.
    if (addBean == null)
      return false;
    else
    {
      if (!useExistingBackup() && addBean.needArchLogMode())
        return true;

      return false;
    }
  }

  public boolean getForceLogWarn()
  {
    // The forced logging warning applies only when creating a new configuration.
    return !getIsAddSite() && addBean.needForceLog();
  }

  public DBCredsBean getConnBean()
  {
    return connBean;
  }

  public String getReferer()
  {
    return refererURL;
  }

  public void setReferer(String val)
  {
    refererURL = val;
  }

  public String getHeader()
  {
    if (m_DGBundle == null)
      initBundle();

    return m_DGBundle.getString("ADD_DRWIZ_TITLE");
  }
  public String getConfigHeader()
  {
    return m_DGBundle.getString("DATA_GUARD");
  }


  /**
   * Turns the absolute selection back into a position on the visible table page, assuming 10 rows
   * per page. With the first visible row at 20, a selection of 23 gives 3 and a selection of 5
   * gives -1. While the first visible row is below 10, the absolute index is returned as it is.
   * dbTable must already be set by getDbTable.
   */
  public int getSelectedExisting()
  {
    if (dbTable.getIndexOfFirstVisibleRow() >= 10)
    {
      if (selectedExisting < 10 ||
          selectedExisting < dbTable.getIndexOfFirstVisibleRow())
        return -1;
      else if (selectedExisting >= dbTable.getIndexOfFirstVisibleRow() &&
               selectedExisting <
               (dbTable.getIndexOfFirstVisibleRow()+10))
        return (selectedExisting - dbTable.getIndexOfFirstVisibleRow());
    }

    return selectedExisting;
  }


  /**
   * Stores the row as an absolute index by adding the first visible row, so row 3 on a page
   * starting at 20 becomes 23. Negative input leaves the selection unchanged.
   */
  public void setSelectedExisting(int selected)
  {
    if (selected >= 0)
    {
      selectedExisting = selected;
      if (dbTable.getIndexOfFirstVisibleRow() >= 0)
        selectedExisting += dbTable.getIndexOfFirstVisibleRow();
    }
  }

  public int getSelectedHome()
  {
    return selectedHome;
  }

  public int getSelectedDest()
  {
    return addBean.getSelectedDest();
  }

  public void clearSelectedDest()
  {
    addBean.clearSelectedDest();
  }

  public int getNumPages()
  {
    return NUM_PAGES;
  }

  public boolean isLastPage()
  {
    if (page == NUM_PAGES+1)
      return true;

    return false;
  }

  public boolean getIsExisting()
  {
    return addBean.getIsExisting();
  }

  public boolean getIsCreateNew()
  {
    return !addBean.getIsExisting();
  }

  public ConfigInfo getConfigInfo()
  {
    return configInfo;
  }

  /**
   * A non-null configInfo means a site is being added to an existing configuration;
   * getIsCreateConfig is the opposite.
   */
  public boolean getIsAddSite()
  {
    if (configInfo == null)
      return false;

    return true;
  }

  public boolean getIsCreateConfig()
  {
    if (configInfo == null)
      return true;

    return false;
  }

  public CreateConfigBean getAddBean()
  {
    return addBean;
  }

  public boolean getSelected(int val)
  {
    if (val == createType)
      return true;
    else
      return false;
  }

  /**
   * Chooses the tip by which of the primary's version and OS are known: both, only one, or
   * neither, which gives an empty string.
   */
  public String getFilterMsg()
  {
    if (prmyInfo.Version == null && prmyInfo.OS == null)
      return "";
    else if (prmyInfo.Version == null)
    {
      Object[] args = { prmyInfo.OS };
      return StandbyUtil.getMessage("ADD_DRWIZ_CONNECT_STBY_TIP_OS", args,m_DGBundle);
    }
    else if (prmyInfo.OS == null)
    {
      Object[] args = { prmyInfo.Version };
      return StandbyUtil.getMessage("ADD_DRWIZ_CONNECT_STBY_TIP_VERSION", args,m_DGBundle);
    }
    else
    {
      Object[] args = { prmyInfo.Version, prmyInfo.OS };
      return StandbyUtil.getMessage("ADD_DRWIZ_CONNECT_STBY_TIP", args,m_DGBundle);
    }
  }

  /**
   * Refreshes the cached table from the delegate on each call. The selection and
   * getStandbyTargetInfo read that cache.
   */
  public DBTableUI getDbTable()
  {
    dbTable = addBean.getDbTable();
    return dbTable;
  }

  public void setLogicalTableChoice(String val)
  {
    addBean.setLogicalTableChoice(val);
  }

  public String getLogicalTableChoice()
  {
    return addBean.getLogicalTableChoice();
  }

  public LogicalTableUI getLogicalTable()
  {
    return addBean.getLogicalTable();
  }

  /**
   * Validates the fields of the current request in two passes. The first pass reports required
   * fields left empty, using every bean property that has a bundle key of its name plus "Error".
   * The second pass, from page 4 on for new standbys, checks values against the repository, the
   * hosts and each other. Errors are thrown from the finally block as a VxxStandbyException;
   * warnings are returned, or null when there are none.
   */
  public Hashtable validate()
    throws VxxStandbyException, SQLException
  {
    Hashtable errors = new Hashtable();
    Hashtable warnings = new Hashtable();

    setMesgType("error");

    HttpServletRequest request = m_pageInfo.getServletRequest();
    String value = request.getParameter("value");

    // A "value" parameter below the current page skips validation entirely; a non-numeric value
    // throws NumberFormatException.
    if (value != null && Integer.parseInt(value) < page)
      return null;


    BeanInfo info = null;
    try
    {
      info = Introspector.getBeanInfo(Class.forName(
        "oracle.sysman.db.dg.crt.CreateBean"));

      if (info != null)
      {
        PropertyDescriptor[] props = info.getPropertyDescriptors();
        for (int i=0; i<props.length; i++)
        {
          String name = props[i].getName();
          Method method = props[i].getReadMethod();

          String errmsg = null;
          try
          {
            // Properties without an error message key are not validated at all.
            errmsg = m_DGBundle.getString(name+"Error");
          }
          catch (MissingResourceException e)
          {
            continue;
          }

          // An empty value counts only when the field was submitted in this request. Fields on
          // other pages are not reported, nor read: their getters may need a later page's state.
          String val = (request.getParameter(name) == null) ? null : (String)method.invoke(this, null);
          // A null value can also come from a submitted field whose getter returns null, so the
          // loop below confirms the field really came with this request.
          if (val == null || val.equals(""))
          {
            boolean iscurrent = false;
            Enumeration req_params = request.getParameterNames();
            while (req_params.hasMoreElements())
            {
              String reqparam = (String) req_params.nextElement();
              if (reqparam.equals(name))
              {
                iscurrent = true;
                break;
              }
            }
            if (iscurrent)
            {
              // An empty size is an error only when no destination type was submitted or the type
              // is the recovery area. Empty user name and password are judged from the raw request
              // parameters rather than from the getters.
              if (name.equals("destSize"))
              {
                String type = request.getParameter("destType");
                if (type == null || type.equals(REC_AREA))
                  errors.put(m_DGBundle.getString(name+"Error"), errmsg);
              }
              else if (name.equals("userName"))
              {
                if (StandbyUtil.checkEmpty(request.getParameter("userName")))
                  errors.put(m_DGBundle.getString(name+"Error"), errmsg);
              }
              else if (name.equals("secretPassword"))
              {
                if (StandbyUtil.checkEmpty(request.getParameter("secretPassword")))
                  errors.put(m_DGBundle.getString(name+"Error"), errmsg);
              }
              else
                errors.put(m_DGBundle.getString(name+"Error"), errmsg);
            }
          }
        }

        // The finally block below turns this non-empty table into a VxxStandbyException, so this
        // return ends in that exception.
        if (!errors.isEmpty())
          return null;

        // The checks below run only for the parameters submitted with this request.
        if (createType != EXISTING && page >= 4)
        {
            Enumeration req_params = request.getParameterNames();
            while (req_params.hasMoreElements())
            {
              String reqparam = (String) req_params.nextElement();
              if (reqparam.equals("stbyTargetName"))
              {
                String target = request.getParameter(reqparam);
                if (target != null && target.length() != 0)
                {
                  // A standby name that already exists as a database target in the repository is
                  // rejected.
                  StandbyTargetInfo tmp = StandbyTargetService.getDBTargetInfo(StandbyUtil.getRepConnection(m_pageInfo), 
                    target,"oracle_database");

                  if (tmp != null)
                    errors.put(m_DGBundle.getString(reqparam),
                      m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_NAME_ERROR"));
                }
              }
              else if (reqparam.equals("spName"))
              {
                if (addBean != null)
                {
                  String name = request.getParameter(reqparam);
                  if (name != null && name.length() != 0)
                  {
                    // A site name must be unique within an existing configuration. Otherwise it
                    // must pass the database name and byte-length checks.
                    if (addBean.getConfigInfo() != null && 
                        !StandbyUtil.isSiteNameUnique(addBean.getConfigInfo(),name))
                      errors.put(m_DGBundle.getString(reqparam),
                        m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_SPNAME_ERROR"));
                    else if (!StandbyUtil.isDbnameValid(name)
                     || !StandbyUtil.isValidNumBytes(name))
                      errors.put(m_DGBundle.getString(reqparam),
                        m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_SPNAME_ERROR2"));
                  }
                }
              }
              else if (reqparam.equals("destGlobalDbName"))
              {
                String name = request.getParameter(reqparam);
                // More than 8 characters is rejected, so "standby01" fails. For a logical standby,
                // a name equal to the primary's db_name, ignoring case, is also rejected; failures
                // reading the primary's parameter are ignored.
                if (name.length() > 8)
                  errors.put(m_DGBundle.getString(reqparam),
                    m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_DBNAME_ERROR"));

                if (prmySess != null && createType == LOGICAL)
                {
                  try
                  {
                    String dbname = 
                      prmySess.getDatabaseParameter("db_name");

                    if (dbname.equalsIgnoreCase(name))
                      errors.put(m_DGBundle.getString(reqparam),
                        m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_DBNAME_ERROR"));
                  }
                  catch (Exception ex)
                  {
                  }
                }
              }
              else if (reqparam.equals("destSid"))
              {
                String name = request.getParameter(reqparam);
                // An instance name over 15 characters or containing '$' or '_' is rejected, so
                // "orcl_stby" fails.
                if (name.length() > 15 || name.indexOf('$') != -1 || name.indexOf('_') != -1)
                  errors.put(m_DGBundle.getString(reqparam),
                    m_DGBundle.getString("ADD_DRWIZ_OPTIONS_PAGE_INSTNAME_ERROR"));
              }
              else if (reqparam.equals("stbyArchDest") && (!getConvertASMFlag() ||
                       !getUseOMFRecArea() || getIsLogical()))
              {
                String name = request.getParameter(reqparam);
                // For a file system destination the directory is checked on the destination host.
                // Its warning is shown only when the user changed the value from the original
                // default, compared without case when isArchNT holds for the primary's OS. For ASM
                // the disk group space check runs instead, and its result is not used here.
                if (!getConvertASMFlag())
                {
                  String warn = null;
                  if ((warn = DGVerify.validateDir(m_pageInfo, name, 
                                                   getDestHostName(),getDestHostUserName(),getDestHostPassword(), 
                                                   getBeanLocale(),m_DGBundle, getDestPDPRuntime())) != null)
                  {
                    boolean def = true;
                    if (StandbyUtil.isArchNT(prmyInfo.OS))
                      def = ((addBean.getStbyArchDest()).equalsIgnoreCase(addBean.getStbyArchDestOrig()));
                    else
                      def = addBean.getStbyArchDest().equals(addBean.getStbyArchDestOrig());

                    if (!def)
                      warnings.put(m_DGBundle.getString("stbyArchDest"), warn);
                  }
                }
                else
                {
                  DGVerify.checkDiskgroupSpace(name, 
                                               getStbyTargetName(), "0", null, null,
                                               getBeanASMConnection(), true, m_DGBundle);
                }

                // SHOW error if both same for a logical
                if (!is11g && getIsLogical() && getUseRecArea() && getRecoveryArea() != null)
                {
                  // Both paths are compared after their first '+', so "+FRA" and "FRA" count as
                  // the same location.
                  if (name.substring(name.indexOf("+")+1).equals(
                        getRecoveryArea().substring(getRecoveryArea().indexOf("+")+1)))
                    errors.put(m_DGBundle.getString(reqparam),
                      m_DGBundle.getString("STANDBYARCHDEST_DESC_LOGICAL_ERROR"));
                }
              }
              else if (reqparam.equals("destSize") && !getConvertASMFlag())
              {
                String val = request.getParameter(reqparam);
                // The size must parse as an integer. The space check then runs against the
                // recovery area when OMF applies, or else against the standby archive destination,
                // with the chosen units.
                if ((getUseOMFFlag() && getUseOMFRecArea()) || destType.equals(REC_AREA))
                {
                  try
                  {
                    Integer.parseInt(val);
                    String dir = addBean.getStbyArchDest();

                    if (getUseOMFFlag())
                      dir = getRecoveryArea();

                    String warn = null;
                    if ((warn = DGVerify.checkSpace(m_pageInfo, dir, val, 
                      getDestHostName(),getDestHostUserName(),getDestHostPassword(),
                      getBeanLocale(), m_DGBundle,sizeUnits, getDestPDPRuntime())) != null)
                    {
                      warnings.put(m_DGBundle.getString("destSize2"), warn);
                    }
                  }
                  catch (NumberFormatException ex)
                  {
                    errors.put(m_DGBundle.getString(reqparam),
                      m_DGBundle.getString("destSizeError"));
                  }
                }
              }
              else if (reqparam.equals("pmryDGAddress"))
              {
                String selectedPmryDGAddress = null;
                String userPmryDGAddressSelection = request.getParameter("pmryDGAddressSelection");
                // The default choice uses the delegate's primary connect descriptor, read once and
                // kept in m_defaultPmryDGAddress for later requests.
                if(userPmryDGAddressSelection.equals("EM_CONNECT_IDENTIFIER"))
                {               
                  if(m_defaultPmryDGAddress == null)
                    m_defaultPmryDGAddress = getPmryDGAddress(); 
                   
                  selectedPmryDGAddress = m_defaultPmryDGAddress;
                }
                else
                  selectedPmryDGAddress = request.getParameter(reqparam);
                
                String warn = checkPrmyDGAddressValidity(selectedPmryDGAddress);
                if (warn != null)
                  warnings.put(m_DGBundle.getString("PrimaryDGConnectIdentifier"), warn);
              }
              else if (reqparam.equals("DGAddress"))
              {
                String selectedStbyDGAddress = null;
                String userStbyDGAddressSelection = request.getParameter("stbyDGAddressSelection");
                if(userStbyDGAddressSelection.equals("EM_CONNECT_IDENTIFIER"))
                {               
                  // The default choice passes "<default>", which checkStbyDGAddressValidity warns
                  // about only when the stored selection field is CUSTOM_CONNECT_IDENTIFIER.
                  selectedStbyDGAddress = "<default>";
                }
                else
                  selectedStbyDGAddress = request.getParameter(reqparam);
                
                String warn = checkStbyDGAddressValidity(selectedStbyDGAddress);
                if (warn != null)
                  warnings.put(m_DGBundle.getString("StandbyDGConnectIdentifier"), warn);
              }
              else if (reqparam.equals("mntrCreds") && getIsCreateNew())
              {
                // Monitoring credentials are checked only for a new standby and only when normal
                // credentials are chosen. The returned table replaces errors, so its entries reach
                // the exception thrown in the finally block.
                boolean isUsingSysdbaCreds = request.getParameter(reqparam).equals("SYSDBA_CREDS");
                if(!isUsingSysdbaCreds)
                  errors = checkMonitoringCreds(request.getParameter("mntrUserName"), request.getParameter("mntrPassword"), request.getParameter("mntrConfirmPassword"), errors);
              }
            }
        }
      }
    }
    catch (IntrospectionException ex)
    {
       // The reflection failures are logged only; any errors already gathered are still thrown
       // from the finally block.
       StandbyUtil.logger.error("CreateBean: IntrospectionException: "+ex.getMessage());
    }
    catch (ClassNotFoundException ex2)
    {
       StandbyUtil.logger.error("CreateBean: ClassNotFoundException: "+ex2.getMessage());
    }
    catch (IllegalAccessException ex3)
    {
       StandbyUtil.logger.error("CreateBean: ClassNotFoundException: "+ex3.getMessage());
    }
    catch (IllegalArgumentException ex4)
    {
       StandbyUtil.logger.error("CreateBean: ClassNotFoundException: "+ex4.getMessage());
    }
    catch (InvocationTargetException ex5)
    {
       StandbyUtil.logger.error("CreateBean: ClassNotFoundException: "+ex5.getMessage());
    }
    finally
    {
      if (errors != null && !errors.isEmpty())
        throw new VxxStandbyException(errors);
    }

    if (!warnings.isEmpty())
      return warnings;

    return null;
  }

  /**
   * Returns a usable session for the target, or null after preparing connBean as a login form. The
   * primary needs SYS/SYSDBA credentials; without them, force skips both the context match and the
   * saved-credential attempt, and the login form fixes the user name to sys. Otherwise the order
   * is the context session, a session cached in connMgr, then a connection made from credentials
   * found in dgCredMgr or the HTTP session. A SQLException from that connection attempt
   * propagates.
   */
  public EMConnection needLogin(StandbyTargetInfo info)
    throws VxxStandbyException, SQLException
  {
    if (connBean != null)
      connBean = new DBCredsBean();

    if (info == null)
    {
      throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NO_TARGET_ERR"));
    }

    boolean force = false;
    String[] args = {info.targetName};
    String connmsg = StandbyUtil.getMessage("ADD_DRWIZ_STBY_LOGIN_MSG",args,getBundle());
    String connstring = StandbyUtil.getConnectString(info.TNSAddress);
    // For the RAC primary, the cluster-wide TNS address replaces the single target address.
    if (info == prmyRACInfo && m_racTarget != null)
      connstring = RacTargetUtil.getRacTNSAddress(m_pageInfo, m_racTarget,"rac_database");

    connBean.initCreds(m_pageInfo, info.targetName, info.targetType, "DBCredsSYSDBA");


    String[] creds = null;
    if (info == prmyInfo || info == prmyRACInfo)
    {
      connmsg = StandbyUtil.getMessage("ADD_DRWIZ_PRMY_LOGIN_MSG",args,m_DGBundle);
      if ((creds = getPrmyCreds()) == null)
      {
        force = true;
        if (m_racTarget != null)
          connmsg = StandbyUtil.getMessage("ADD_DRWIZ_RAC_LOGIN_MSG",args,m_DGBundle);

        connBean.setUserName("sys");
        connBean.setUserNameDisabled(true);
      }
    }

    if (!force && StandbyUtil.targetMatch(contextTarget, contextType, info, m_pageInfo, m_DGBundle))
    {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("CreateBean.needLogin(): login not needed; context session is "+connstring);

      return contextSess;
    }

    // This check runs even when force is set, so an earlier login to the same connect string is
    // reused.
    if (connMgr.getConnection(connstring) != null)
    {
      if (StandbyUtil.logger.isDebugEnabled())
        StandbyUtil.logger.debug("CreateBean.needLogin(): login not needed; already connected to "+connstring+" previously");

      return connMgr.getConnection(connstring);
    }
    else if (creds == null)
      creds = dgCredMgr.getCredentials(info.targetName,info.targetType,m_pageInfo);

    if (creds == null)
      creds = DBCredentialsManager.getCredentials(m_pageInfo.getServletRequest().getSession(true),
                  info.targetName, info.targetType);

    if (!force && creds != null)
    {
      // Three-element credentials are widened to four so that slot 3 can carry the connect string.
      if (creds.length == 3)
      {
        String[] tcreds = new String[4];
        for (int i=0; i<creds.length; i++)
          tcreds[i] = creds[i];
        creds = tcreds;
      }

      creds[3] = connstring;
      EMConnection conn =
        StandbyUtil.connectDB(creds);

      if (conn != null)
      {
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("CreateBean.needLogin(): login not needed; successfully connected with cached credentials");
        return conn;
      }
    }

    connBean.setRoleDisabled(true);
    connBean.setConnectString(connstring);

    connBean.setConnectMsg(connmsg);
    connBean.setCredsLabelWidth("20");

    return null;
  }

  public boolean getShowLogDestTable()
  {
    if(!overrideShowLogDestTable)
      return addBean.getShowLogDestTable();
    else
      return false;
  }

  public boolean getMaxSites()
  {
    // Nine or more log destination rows count as the site limit.
    if (logTable != null && logTable.getRowCount() >= 9)
      return true;

    return false;
  }

  /**
   * Built once from the primary session. On a SQL error null is returned, but logTable keeps the
   * instance, so a later call returns it without the check.
   */
  public LogDestTable getLogDestTable()
  {
    if (logTable == null)
    {
      logTable = new LogDestTable(prmySess, m_DGBundle, this);
      String sqlError = logTable.getSQLError();
      if (sqlError != null)
      {
        if (StandbyUtil.logger.isDebugEnabled())
          StandbyUtil.logger.debug("CreateBean.getDBTable(): SQLException: "+sqlError);
        return null;
      }
    }

    return logTable;
  }
  public boolean getNeedPrimaryLogin()
  {
    return needPrimaryLogin;
  }

  public String getDestSidOrig()
  {
    return destSidOrig;
  }

  public void setDestSid(String sid)
  {
    // Keeps the previous non-empty SID in destSidOrig before the inherited setter replaces it.
    if (getDestSid() != null && !getDestSid().equals(""))
      destSidOrig = getDestSid();

    super.setDestSid(sid);
  }

  public String getSummaryIntro()
  {
    return addBean.getSummaryIntro();
  }

  public String getJobMsg()
  {
    return addBean.getJobMsg();
  }

  public EMConnection getPrmySess()
  {
    return prmySess;
  }

  public StandbyTargetInfo getPrmyInfo()
  {
    return prmyInfo;
  }

  public boolean needStandbyLogin()
    throws VxxStandbyException, SQLException
  {

    return addBean.needStandbyLogin();
  }

  /**
   * The RAC primary info wins over the single-instance info when both are set.
   */
  public StandbyTargetInfo getTruePrmyInfo()
  {
    if (prmyRACInfo != null)
      return prmyRACInfo;

    return prmyInfo;
  }

  public String getClonePurpose()
  {
    return addBean.getClonePurpose();
  }

  /**
   * Once true, the flag is returned at once without another attempt; only a session returned by
   * needLogin sets it false and stores prmySess.
   */
  public boolean needPrimaryLogin()
    throws VxxStandbyException, SQLException
  {
    if (needPrimaryLogin)
      return needPrimaryLogin;

    StandbyTargetInfo info = getTruePrmyInfo();

    EMConnection sess = needLogin(info);
    if (sess != null)
    {
      prmySess = sess;
      needPrimaryLogin = false;
      return false;
    }

    needPrimaryLogin = true;
    return needPrimaryLogin;
  }

  /**
   * Looks up credentials for the primary: first the wizard's own manager, then the HTTP session
   * for the database name, then for the RAC name. They are widened to four entries with the
   * primary connect string in slot 3. Only SYS with the SYSDBA role, in any case, is returned, so
   * {"system", password, "NORMAL"} yields null.
   */
  public String[] getPrmyCreds()
  {
    String connstring = null;
    String type = "oracle_database";

    if (m_racTarget != null)
    {
      type = "rac_database";
      connstring = RacTargetUtil.getRacTNSAddress(m_pageInfo, m_racTarget, type);
    }
    else
      connstring = StandbyUtil.getConnectString(prmyInfo.TNSAddress);

    String[] creds = null;
    // dgCredMgr is consulted only when a connect string was found, and always under m_srcDbName,
    // which is where loginPrimary stores its credentials.
    if (connstring != null)
      creds = dgCredMgr.getCredentials(m_srcDbName,
                type,m_pageInfo);

    if (creds == null)
    {
      creds = DBCredentialsManager.getCredentials(m_pageInfo.getServletRequest().getSession(true),
                  m_srcDbName, "oracle_database");

      if (creds == null && m_racTarget != null)
      {
        creds = DBCredentialsManager.getCredentials(m_pageInfo.getServletRequest().getSession(true),
                    m_racTarget, "rac_database");
      }
    }

    if (creds != null)
    {
      if (creds.length == 3)
      {
        String[] tcreds = new String[4];
        for (int i=0; i<creds.length; i++)
          tcreds[i] = creds[i];
        creds = tcreds;
      }

      creds[3] = connstring;
    }

    if (creds != null && (!creds[0].equalsIgnoreCase("SYS") || !creds[2].equalsIgnoreCase("SYSDBA")))
      creds = null;

    return creds;
  }

  public StandbyTargetInfo getStandbyTargetInfo()
    throws VxxStandbyException
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();

    if (dbTable == null)
      throw new VxxStandbyException(m_DGBundle.getString("NO_SELECTION_ERROR"));

    StandbyTargetInfo dbinfo = null;
    // Uses the absolute selection, not the visible position, and copies the row's SID and Oracle
    // home into the destination fields.
    dbinfo = dbTable.getDbInfo(selectedExisting);

    if (dbinfo == null)
      throw new VxxStandbyException(m_DGBundle.getString("NO_SELECTION_ERROR"));

    m_destSid = dbinfo.SID;
    m_destOracleHome = dbinfo.oHome;

    return dbinfo;
  }

  /**
   * Takes the submitted login, validates it, saves it and opens the primary session, which is
   * registered in connMgr for needLogin to reuse. The credentials go into dgCredMgr under the
   * current m_srcDbName before the RAC instance lookup, because getDBTargetFromRAC reads them back
   * through getPrmyCreds.
   */
  public void loginPrimary()
    throws VxxStandbyException, ConnectException, SQLException
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    StandbyUtil.setPropertiesFromRequest(connBean, request);

    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("CreateBean.loginPrimary(): connecting");

    String err = connBean.validateCreds(m_pageInfo,true);
    if (err != null)
      throw new ConnectException(err);
  
    connBean.saveCreds(m_pageInfo);
    prmySess = (EMConnection)connBean.getDBConnection();
  
    connMgr.addConnection(connBean.getConnectString(), prmySess);

    String[] creds = new String[4];
    creds[0] = connBean.getUserName();
    creds[1] = connBean.getPassword();
    creds[2] = connBean.getRole();

    creds[3] = connBean.getConnectString();

    dgCredMgr.addCredentials(m_srcDbName, creds);

    if (m_racTarget != null)
    {
      m_srcDbName = getDBTargetFromRAC(m_racTarget);

      this.prmyInfo = StandbyTargetService.getDBTargetInfo(
        StandbyUtil.getRepConnection(m_pageInfo), m_srcDbName, "oracle_database");
    }
  }

  /**
   * Like loginPrimary, but for the standby; the new session is also handed to the delegate when
   * one exists.
   */
  public void loginStandby()
    throws VxxStandbyException, ConnectException
  {
    HttpServletRequest request = m_pageInfo.getServletRequest();
    StandbyUtil.setPropertiesFromRequest(connBean, request);

    if (StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("CreateBean.loginStandby(): connecting");

    String err = connBean.validateCreds(m_pageInfo,true);
    if (err != null)
      throw new ConnectException(err);
  
    connBean.saveCreds(m_pageInfo);
    stbySess = (EMConnection)connBean.getDBConnection();
  
    connMgr.addConnection(connBean.getConnectString(), stbySess);

    if (addBean != null)
      addBean.setStbySess(stbySess);
  }

  public String validatePage(int page)
    throws VxxStandbyException, SQLException
  {
    return addBean.validatePage(page);
  }

  public void populateStbyArchDest()
  {
    addBean.populateStbyArchDest();
  }

  public boolean creationInProgress()
  {
    return addBean.getCreationInProgress();
  }

  public void doAdd()
    throws VxxStandbyException, SQLException, Exception
  {
    addBean.doAdd();
  }

  public void cancelProcess()
  {
    addBean.cancelProcess();
  }

  public String refreshProcess()
    throws VxxStandbyException
  {
    return addBean.refreshProcess();
  }

  public void handleFailure()
    throws VxxStandbyException, SQLException
  {
    addBean.handleFailure();
  }


  /**
   * The context session is never closed here. An exception from the delegate's cleanup is logged
   * and does not stop the sessions from being closed; other exceptions are discarded.
   */
  public void cleanup()
  {
    try
    {
      if (addBean != null)
        addBean.cleanup();
    }
    catch (Exception e)
    {
      StandbyUtil.logger.error("CreateBean.cleanup(): "+e.getMessage());
    }

    try
    {
      if (prmySess != null && prmySess != contextSess)
        JDBCUtil.close(prmySess);

      if (stbySess != null && stbySess != contextSess)
        JDBCUtil.close(stbySess);
    }
    catch (Exception e) {}
  }

  /**
   * Only when creating a new configuration with an open primary session, and only if the query
   * returns one row: any protection mode other than MAXIMUM PERFORMANCE stops the wizard with an
   * error.
   */
  private void checkProtMode()
    throws VxxStandbyException, SQLException
  {
    if (!getIsAddSite())
    {
      if (prmySess != null)
      {
        String sql = "select protection_mode from v$database";

        String[] res = StandbyUtil.executeQuery(prmySess, 
          sql, 1);

        if (res != null && res.length == 1)
        {
          if (!res[0].equalsIgnoreCase("MAXIMUM PERFORMANCE"))
            throw new VxxStandbyException(
              m_DGBundle.getString("ADD_DRWIZ_MAX_PROT_ERROR"));
        }
      }
    }
  }

  /**
   * Picks the delegate from the create type and the highest version flag that is set. Physical and
   * logical creation first check the primary's protection mode. A backup-only run keeps its backup
   * sets. A type with no branch here, such as SNAPSHOT, leaves addBean as it was.
   */
  public void initAddBean()
    throws VxxStandbyException, SQLException
  {
    if (createType == EXISTING)
    {
      if (is11g)
        addBean = new AddExistingBean11g(this);
      else if (is10i)
        addBean = new AddExistingBean10g(this);
      else
        addBean = new AddExistingBean9i(this);
    }
    else if (createType == PHYSICAL)
    {
      checkProtMode();

      if (is11g)
        addBean = new CreateJob11g(this);
      else if (is102)
        addBean = new CreateJob102(this);
      else if (is10i)
        addBean = new CreateJob10g(this);
      else
        addBean = new CreateJob9i(this);
    }
    else if (createType == LOGICAL)
    {
      checkProtMode();

      if (is11g)
        addBean = new CreateJobLogical11g(this);
      else if (is102)
        addBean = new CreateJobLogical102(this);
      else if (is10i)
        addBean = new CreateJobLogical10g(this);
      else
        addBean = new CreateJobLogical9i(this);
    }
    else if (createType == BU_ONLY)
    {
      addBean = new CreateJobBackup(this);
      setBsDelete("RETAIN_BS");
    }
  }

  private boolean dirExists(String dir)
    throws VxxStandbyException, SQLException
  {
    ArrayList params = new ArrayList();
    Connection repconn = StandbyUtil.getRepConnection(m_pageInfo);

    // The result list holds the exit value, severity, error message and result at positions 0 to
    // 3. A non-empty message throws, and only a result of "OK" counts as existing.
    params = DBVerify.dirExists(repconn, getDestHostName(), "host",
        getDestHostUserName(),getDestHostPassword(),
        dir, getBeanLocale(), getDestPDPRuntime());

    String exitVal  = (String)params.get(0);
    String severity = (String)params.get(1);
    String errMsg   = (String)params.get(2);

    if (errMsg.length() != 0)
    {
      StandbyUtil.logger.error("CreateBean.dirExists(): Error: "+errMsg);
      throw new VxxStandbyException(errMsg);
    }

    String retVal  = (String)params.get(3);
    if (retVal.equals("OK"))
      return true;

    return false;
  }

  /**
   * Joins home, "oradata" and SID with the directory token, so "/u01/db" and "orcl" give
   * "/u01/db/oradata/orcl" when the token is "/". Null when either part is unknown.
   */
  public String getOFABase()
  {
    if (m_destOracleHome != null && m_destSid != null)
      return m_destOracleHome+getDirToken()+"oradata"+
          getDirToken()+m_destSid;

    return null;
  }

  /**
   * Ignores its argument; _setSrcDbName is the path that reaches the inherited setter.
   */
  public void setSrcDbName(String dbName)
  {
  }

  public void _setSrcDbName(String val)
  {
    super.setSrcDbName(val);
  }

  /**
   * Acts only while the destination SID is empty. It then copies the source SID into it, replaced
   * for RAC by the primary's db_name; a SQLException keeps the copied SID.
   */
  protected void _setSrcSID(String sid)
  {
    if (!StandbyUtil.checkEmpty(m_destSid))
      return;

    super._setSrcSID(sid);

    m_destSid=sid;

    try
    {
      if (getIsRac() && prmySess != null)
        m_destSid = prmySess.getDatabaseParameter("db_name");
    }
    catch (SQLException e)
    {
    }
  }

  protected DBCloneUIDataSource getLogFileListTable(ArrayList list, Hashtable errors)
  {
    return new DBCloneUIDataSource(
      new DGCloneDataSource(this, "logfileListTable", list, errors));
  }

  protected void _setJobName(String sequence)
  {
    // With "DGTestMode" on, the name is a fixed test name with no sequence; otherwise sequence
    // "12" gives "DataGuardCreateStandby12", or "DataGuardBackup12" for backup only.
    if (StandbyUtil.getDGMode("DGTestMode"))
      m_jobName = "DataGuardCreateStandby_REGTEST";
    else if (createType == BU_ONLY)
      m_jobName = CLONE_JOB_NAME_BU_ONLY+sequence;
    else
      m_jobName = CLONE_JOB_NAME+sequence;
  }

  public String getBuType()
  {
    String msg = null;
    // Joins the new or existing backup label with the same host or different host label, separated
    // by a comma.
    if (useExistingBackup())
    {
      msg = StandbyUtil.getMessage("EXIST_BACKUP",m_DGBundle);
      if (getIsSameHost())
        msg = msg+", "+StandbyUtil.getMessage("SAME_HOST",m_DGBundle);
      else
        msg = msg+", "+StandbyUtil.getMessage("DIFF_HOST",m_DGBundle);
    }
    else
    {
      msg = StandbyUtil.getMessage("NEW_BACKUP",m_DGBundle);
      if (getIsSameHost())
        msg = msg+", "+StandbyUtil.getMessage("SAME_HOST",m_DGBundle);
      else
        msg = msg+", "+StandbyUtil.getMessage("DIFF_HOST",m_DGBundle);
    }

    return msg;
  }

  public String getBuRetain()
  {
    // Only "DELETE_BS" reports No; any other value, including null, reports Yes.
    if ("DELETE_BS".equals(getBsDelete()))
      return StandbyUtil.getMessage("NO",m_DGBundle);
    return StandbyUtil.getMessage("YES",m_DGBundle);
  }

  public String getFormDestination()
  {
    return "/console/database/dataguard/create";
  }

  protected void resetOldDestDbName()
  {
    oldDestSid = m_destSid;
  }

  protected String getOldDestDbName()
  {
    return oldDestSid;
  }

  public String getCustomizeCompString()
  {
    return getDestSid();
  }

  public String getSourceDBName()
  {
    // Lower-cases the inherited name, which must not be null.
    return super.getSourceDBName().toLowerCase();
  }

  public String getReviewOverviewNewBS()
  {
    return addBean.getSummaryIntro();
  }

  public void setDefaultBeanProperties(Hashtable errors, String type)
  {
    super.setDefaultBeanProperties(errors, type);
    // Records the destination home and host the first time, and again whenever either changes,
    // comparing host names without case.
    if ((origDestOracleHome == null) || (origDestHostName == null) ||
        (!getDestHostName().equalsIgnoreCase(origDestHostName)) || 
        (!m_destOracleHome.equals(origDestOracleHome)))
    {
      origDestOracleHome = m_destOracleHome;
      origDestHostName = getDestHostName();
    }
  }

  public void setDefaultNetConfigFileLocation()
  {
    // In dev mode on a primary for which isArchNT is false, network files go under the destination
    // home's "work" directory.
    if (StandbyUtil.getDevMode() && !StandbyUtil.isArchNT(prmyInfo.OS))
    {
      String location = m_destOracleHome+"/work";
      setNetConfigFileLocation(location);
    }
    else
      super.setDefaultNetConfigFileLocation();
  }
  public void resetSrcDefault()
  {
    m_isDefaultSrcPropSet = false;
  }

  public void setBsUsage(String bsUsage)
  {
    // A different backup set usage clears m_isDefaultSrcPropSet; repeating the same value keeps
    // it.
    if (bsUsage != null && !bsUsage.equals(getBsUsage()))
    {
      resetSrcDefault();
    }

    super.setBsUsage(bsUsage);
  }

  public boolean getUseOMFFlag()
  {
    // The OMF and ASM flags below are always false before version 10. ASM conversion also holds
    // when the primary itself uses ASM.
    return is10i && addBean.getIsPrmyOMF();
  }

  public boolean getConvertASMFlag()
  {
    if ((is10i && addBean.getIsPrmyASM()))
      return true;

    return (is10i && super.getConvertASMFlag());
  }

  public boolean getShowStorageOptions()
  {
    return super.getIs10gOrHigher() && !addBean.getIsPrmyASM();
  }

  public boolean getFileSystemFlag()
  {
    return (!getConvertASMFlag() && super.getFileSystemFlag());
  }

  public String getAllDir()
  {
    if (addBean != null && addBean.getIsPrmyOMF())
      return "CONVERT_OMF";
    return super.getAllDir();
  }

  public boolean getShowDGOMF()
  {
    return (createType != EXISTING && (getUseOMFFlag() || getConvertASMFlag()));
  }

  public boolean getShowCustomize()
  {
    if (!getUseOMFFlag() && !getConvertASMFlag())
      return true;

    return false;
  }

  public boolean getShow10gFeatures()
  {
    return (is10i && !getUseOMFFlag() && !getConvertASMFlag());
  }

  public boolean getShowFileSysChoiceDiffHost10g()
  {
    return (!getUseOMFFlag());
  }

  public String getStorageType()
  {
    if (getConvertASMFlag())
      return "ASM_STORAGE";

    return super.getStorageType();
  }

  /**
   * ASM conversion uses the backend recovery disk group, OMF uses the inherited area, and
   * otherwise the standby archive destination doubles as the recovery area.
   */
  public String getRecoveryArea()
  {
    if (getConvertASMFlag())
      return getDiskGroupForRFForBackend();

    if (getUseOMFFlag())
      return super.getRecoveryArea();

    return getStbyArchDest();
  }

  public String getRecoveryAreaForReview()
  {
    if (getShowRecArea())
      return getStbyArchDest();

    return super.getRecoveryAreaForReview();
  }

  public String getDatabaseArea()
  {
    if (getConvertASMFlag())
      return getDiskGroupForDFForBackend();

    return super.getDatabaseArea();
  }

  public String getRecAreaHint()
  {
    if (getIsLogical())
      return StandbyUtil.getMessage("LOGICAL_REC_AREA_HINT",m_DGBundle);
    else
      return StandbyUtil.getMessage("PHYSICAL_REC_AREA_HINT",m_DGBundle);
  }

  public boolean getShowSAL()
  {
    // A logical standby without a shown recovery area always shows the choice. New standbys using
    // OMF or ASM with the OMF recovery area hide it.
    if (createType == LOGICAL && !addBean.getShowRecArea())
      return true;

    if (createType != EXISTING && (getUseOMFFlag() || getConvertASMFlag())
        && getUseOMFRecArea())
      return false;

    return true;
  }

  public boolean getDisableSALChoice()
  {
    return addBean.getDisableSALChoice();
  }

  public boolean getShowStbyArchDest()
  {
    // Shown for existing standbys, when a regular destination is used, or for logical standbys
    // before 11g.
    return (createType == EXISTING || getUseRegDest() || (getIsLogical() && !is11g));
  }

  public OracleConnection getBeanEMConnection()
  {
    // Prefers the primary session so inherited code queries the primary once it is connected.
    if (prmySess != null)
      return prmySess;
    else
      return super.getBeanEMConnection();
  }

  protected void setOverrideShowLogDestTable(boolean value)
  {
    if(prmySess.isVersionEqualOrHigher("10.1.0.3"))
    {
      overrideShowLogDestTable = value;
    }
  }

  protected boolean getOverrideShowLogDestTable()
  {
    return overrideShowLogDestTable;
  }

  /**
   * Side effect: a false result also sets destType to REG_DEST, which later getUseRecArea and
   * validate checks read.
   */
  public boolean getUseOMFRecArea()
  {
    boolean ret = super.getUseOMFRecArea();
    if (!ret)
      destType = REG_DEST;

    return ret;
  }

  public String getFormName()
  {
    return "createForm";
  }

  public void setMetadataFilesWarn(boolean value)
  {
    metadataFilesWarn = value;
  }

  public boolean getMetadataFilesWarn()
  {
    return metadataFilesWarn;
  }

  public boolean getIsStandbyCreation()
  {
    return createType != BU_ONLY;
  }

  public boolean getShowBuOptions()
  {
    return getIsStandbyCreation();
  }

  public String getSourcePageTitle()
  {
   if (getIsStandbyCreation())
     return StandbyUtil.getMessage("ADD_DRWIZ_BACKUP_PAGE_TITLE", m_DGBundle);
   else
     return StandbyUtil.getMessage("ADD_DRWIZ_BACKUP_PAGE_TITLE_BU_ONLY", m_DGBundle);
  }

  public String getSummaryPageTitle()
  {
   if (getIsStandbyCreation())
     return StandbyUtil.getMessage("ADD_DRWIZ_SUMMARY_PAGE_PAGE_TITLE", m_DGBundle);
   else
     return StandbyUtil.getMessage("ADD_DRWIZ_SUMMARY_PAGE_PAGE_TITLE_BU_ONLY", m_DGBundle);
  }

  /**
   * Also passes the value to the delegate's standby site, so the delegate must exist.
   */
  public void setDGAddress(String dGAddress)
  {
    this.dGAddress = dGAddress;
    addBean.getStbySite().setConnectDescriptor(dGAddress);
  }

  public String getDGAddress()
  {
    return this.dGAddress;
  }

  public void setPmryDGAddress(String pmryDGAddress)
  {
    // The primary address can only change when a new configuration is created; for an added site
    // the call is ignored.
    if (!getIsAddSite())
      addBean.getPrmySite().setConnectDescriptor(pmryDGAddress);
  }

  public String getPmryDGAddress()
  {
    return addBean.getPrmySite().getConnectDescriptor();
  }

  public boolean getShowPmryDGAddress()
  {
    return (is11g && !getIsAddSite());
  }

  public CreateStandbyRedoLogsTable getStandbyRedoLogsTable()
  {
    return addBean.getStandbyRedoLogsTable();
  }

  public DBCloneUIDataSource getArchivedLogsTableForBackend()
  {
      return(null);
  }

  /**
   * An empty address gets the error message without a connection attempt. Otherwise a connection
   * is tried from the destination host through the given address, with the source database's
   * login, running only "exit"; success returns null.
   */
  public String checkPrmyDGAddressValidity(String prmyDGAddress)
    throws VxxStandbyException, SQLException
  {
    String perlPath = 
      DBStateUtil.getDBStatePerlPath(m_pageInfo);

    String[] sqlCommands = {"exit"};

    if (!(prmyDGAddress == null || prmyDGAddress.equals("")) &&
        RemoteCtrl.attemptDBConnectWithConnectStr(getRepConnection(),
         perlPath, getDestHostName(), "host", getDestOracleHome(),
         getSrcSID(), getSrcDBUsrname(), getSrcDBPassword(), getSrcDBRole(),
         prmyDGAddress, getDestHostUserName(),
         getDestHostPassword(),getIs10i(), sqlCommands, m_DGBundle, getDestPDPRuntime()))
    {
      return null;
    }

    return m_DGBundle.getString("prmyDGAddressError");
  }

  public String checkStbyDGAddressValidity(String stbyDGAddress)
    throws VxxStandbyException, SQLException
  {
    boolean showWarning = false;

    String[] sqlCommands = {"exit"};
    OracleConnection repconn = StandbyUtil.getRepConnection(m_pageInfo);

    // An empty address always warns. With the stored custom selection, "<default>" (any case)
    // warns, and for a new standby a failed TNS ping from the source host warns too.
    if (StandbyUtil.checkEmpty(stbyDGAddress))
    {
      showWarning = true;
    }
    else if (m_stbyDGAddressSelection.equals("CUSTOM_CONNECT_IDENTIFIER"))
    {
      if(stbyDGAddress.equalsIgnoreCase("<default>"))
      {
          showWarning = true;
      }
      else if (getIsCreateNew() &&
               !RemoteCtrl.attemptTNSPingWithConnectStr(repconn, getSrcHostName(), "host", 
                                                        getSrcHostUserName(), getSrcHostPassword(), 
                                                        stbyDGAddress, m_DGBundle, getSrcPDPRuntime()))
      {
        showWarning = true;
      }
    }

    if (showWarning)
    {
      return m_DGBundle.getString("stbyDGAddressError");
    }

    return null;
  }

  /**
   * Adds to and returns the given table. Each empty field adds its own error, and a password
   * mismatch is reported only when all three are present. When every check passes, a normal-role
   * connection to the primary's service address is tried and closed; failure adds one error.
   */
  public Hashtable checkMonitoringCreds(String mntrUserName, String mntrPassword, String mntrConfirmPassword, Hashtable errors)
    throws VxxStandbyException, SQLException
  {
    boolean proceedToOtherChecks = true;

    if (StandbyUtil.checkEmpty(mntrUserName))
    {
      errors.put(m_DGBundle.getString("DGMntrUserName"), m_DGBundle.getString("DG_MNTR_USERNAME_BLANK_ERROR"));
      proceedToOtherChecks = false;
    }
    if (StandbyUtil.checkEmpty(mntrPassword))
    {
      errors.put(m_DGBundle.getString("DGMntrPassword"), m_DGBundle.getString("DG_MNTR_PASSWORD_BLANK_ERROR"));
      proceedToOtherChecks = false;
    }
    if (StandbyUtil.checkEmpty(mntrConfirmPassword))
    {
      errors.put(m_DGBundle.getString("DGMntrConfirmPassword"), m_DGBundle.getString("DG_MNTR_CONFIRM_PASSWORD_BLANK_ERROR"));
      proceedToOtherChecks = false;
    }
    if (proceedToOtherChecks && !mntrPassword.equals(mntrConfirmPassword))
    {
      errors.put(m_DGBundle.getString("DG_MNTR_PASSWORD_AND_CONFIRM_PASSWORD"), m_DGBundle.getString("DG_MNTR_PASSWORD_MISMATCH_ERROR"));
      proceedToOtherChecks = false;
    }

    String perlPath = DBStateUtil.getDBStatePerlPath(m_pageInfo);
    String[] sqlCommands = {"exit"};

    if(proceedToOtherChecks)
    {
      EMConnection conn = null; 
      try
      {
        conn = StandbyUtil.connectDB(getTruePrmyInfo().TNSAddressWithService, 
                                     mntrUserName, 
                                     mntrPassword, 
                                     "normal");
      }
      catch (SQLException sqle)
      {
        errors.put(m_DGBundle.getString("DGMonitoringCreds"), m_DGBundle.getString("DG_MNTR_CREDS_ERROR"));
      }
      finally
      {   
        JDBCUtil.close(conn);
      }
    }

    return errors;
  }

  protected String getUseOmfString()
  {
    return addBean.getUseOmfString();
  }

  protected boolean getConvertLogical()
  {
    // Requires addBean to be a CreateJob; setUpTableInitialSettings uses the same cast.
    return ((CreateJob)addBean).getConvertLogical();
  }

  public boolean getShowNetConfig()
  {
    // Also stores the result in the inherited field, which then follows whether a new standby is
    // being created.
    this.m_showNetConfig = getIsCreateNew();

    return this.m_showNetConfig;
  }

  protected ArrayList getLogfileList()
  {
    if (addBean.getLogfileList() != null)
      return addBean.getLogfileList();

    return super.getLogfileList();
  }

  public void setAdvancedOptions(boolean option)
  {
    advancedOptions = option;
  }

  public boolean getAdvancedOptions()
  {
    return advancedOptions;
  }

  public boolean getShowRacConversionWarning()
  {
    return getIsRac() && getIsPhysical();
  }

  public void setUpTableInitialSettings(Hashtable errors)
  {
    // After the inherited setup, the log file table is rebuilt from the delegate's list when the
    // delegate asks for it; any failure goes to the page error handler.
    super.setUpTableInitialSettings(errors);

    try
    {
      if (((CreateJob)addBean).getReinitTables())
      {
        super._initLogfileListTable(addBean.getLogfileList(), errors);
      }
    }
    catch (Exception e)
    {
      StandbyUtil.handleError(m_pageInfo, e, m_DGBundle);
    }
  }

  public String getMntrUserName()
  {
    return m_mntrUserName;
  }

  public void setMntrUserName(String mntrUserName)
  {
    m_mntrUserName = mntrUserName;
  }

  public String getMntrPassword()
  {
    return m_mntrPassword;
  }

  public void setMntrPassword(String mntrPassword)
  {
    // The value is trimmed first. A submitted value of six asterisks leaves the stored password
    // unchanged; setMntrConfirmPassword follows the same rule.
    mntrPassword = DBCloneUtil.trimReqParam(mntrPassword);

    if(mntrPassword.equals("******"))
      return;

    m_mntrPassword = mntrPassword;
  }

  public String getMntrConfirmPassword()
  {
    return m_mntrConfirmPassword;
  }

  public void setMntrConfirmPassword(String mntrConfirmPassword)
  {
    mntrConfirmPassword = DBCloneUtil.trimReqParam(mntrConfirmPassword);

    if(mntrConfirmPassword.equals("******"))
      return;
    
    m_mntrConfirmPassword = mntrConfirmPassword;
  }

  public String getMntrCreds()
  {
    return m_mntrCreds;
  }

  public void setMntrCreds(String mntrCreds)
  {
    m_mntrCreds = mntrCreds;
  }

  public String getPmryDGAddressSelection()
  {
    return m_pmryDGAddressSelection;
  }

  public void setPmryDGAddressSelection(String pmryDGAddressSelection)
  {
    m_pmryDGAddressSelection = pmryDGAddressSelection;
  }

  public String getStbyDGAddressSelection()
  {
    return m_stbyDGAddressSelection;
  }

  public void setStbyDGAddressSelection(String stbyDGAddressSelection)
  {
    m_stbyDGAddressSelection = stbyDGAddressSelection;
  }

  public void setUsingBroker(boolean val)
  {
    m_usingBroker = val;
  }

  public boolean getUsingBroker()
  {
    return m_usingBroker;
  }

  public boolean getShowBrokerOption()
  {
    // Offered only for new standbys from 10.2 on when the broker is not already in use.
    return getIsCreateNew() && is102 && !m_usingBroker;
  }

  public void setUseBroker(boolean val)
  {
    brokerSet = true;

    m_useBroker = val;
  }

  public boolean getUseBroker()
  {
    // When the option is hidden the broker is always used. Otherwise, if setSpName ran since the
    // last read but setUseBroker did not, the broker is turned off; both flags clear on each read.
    if (!getShowBrokerOption())
    {
      m_useBroker = true;
      brokerSet = true;
    }
    else
    {
      if (destSet2 && !brokerSet)
        m_useBroker = false;

      brokerSet = false;
      destSet2 = false;
    }

    return m_useBroker;
  }

  public void setCreateSnapshot(boolean val)
  {
    m_createSnapshot = val;
  }

  public boolean getCreateSnapshot()
  {
    return m_createSnapshot;
  }

  public String getCreateSnapshotMsg()
  {
    // Uses the single-instance primary info, so prmyInfo must be set.
    String[] args = {prmyInfo.targetName};

    return StandbyUtil.getMessage("ADD_STBY_CREATE_SNAPSHOT_INFO", args, m_DGBundle);
  }

  public String getTypeString()
  {
    // A requested snapshot overrides the type that the delegate's standby site reports.
    if (m_createSnapshot)
      return m_DGBundle.getString("SNAPSHOT_STANDBY");

    return addBean.getStbySite().getTypeString();
  }

  public String getNormalCredsMsg()
  {

    // The monitoring credentials tip is shown only for physical standbys.
    if(getIsPhysical())
      return StandbyUtil.getMessage("DGMntrNormalCredsTip", m_DGBundle);
    else
      return "";
  }

}
