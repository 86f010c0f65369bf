package oracle.sysman.db.dg.crt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.dg.util.ConfigInfo;
import oracle.sysman.db.dg.util.CreateStandbyConfig;
import oracle.sysman.db.dg.util.CreateStandbyConfig10i;
import oracle.sysman.db.dg.util.CreateStandbyConfig9i;
import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.InstanceInfo;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.dg.util.VxxStandbyException;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The way a standby database joins the Data Guard configuration, chosen by the creation wizard
 * (CreateBean.initAddBean): an existing database is added (AddExistingBean and its versions), a
 * new physical or logical standby is created by a cloning job (CreateJob and its versions), or
 * only the primary's backup is taken (CreateJobBackup). This base holds what they share: the
 * wizard's bean, the primary's and standby's sessions and Data Guard objects, the standby's
 * archive destination and target name, the checks of the primary, the wizard's page checks
 * (validatePage), the broker's configuration of the two databases (configBroker, through
 * CreateStandbyConfig) and the background process that adds the standby (doAdd, CreateProcBean).
 */
public abstract class CreateConfigBean
{
  /** The primary's state: open mode, log mode, force logging, role, protection mode. */
  private static final String PRIMARY_STATE_SQL =
    "select open_mode, log_mode, force_logging, database_role, protection_mode, dbid from v$database";
  private static final String PARAMETER_SQL = "select value from v$parameter where name = ?";
  private static final String INSTANCE_NAME_SQL = "select instance_name from v$instance";
  private static final String ARCHIVELOG = "ARCHIVELOG";
  private static final String PRIMARY_ROLE = "PRIMARY";
  private static final String SUPPLEMENTAL_LOG_DDL =
    "ALTER DATABASE ADD SUPPLEMENTAL LOG DATA (PRIMARY KEY, UNIQUE INDEX) COLUMNS";

  protected CreateBean createBean;
  protected ResourceBundle m_DGBundle;
  protected EMConnection prmySess;
  protected EMConnection stbySess;
  /** The repository connection of the background process (it outlives the request). */
  protected EMConnection privRepConn;
  protected ConfigInfo configInfo;
  protected DBInfo primarySite;
  protected DBInfo standbySite;
  protected CreateStandbyConfig createConfig;
  protected CreateProcBean processBean;
  /** Whether the process's steps advance (and may be cancelled) now. */
  protected boolean updateSteps = true;
  protected boolean jobSubmitted = false;

  protected String stbyArchDest;
  protected String stbyArchDestOrig;
  protected String stbyTargetName;
  protected String destSize;
  protected boolean isPrmyRecArea = false;
  protected String m_prmyRecArea;
  protected int logicalTableType = 0;

  private String m_logicalTableChoice = "0";
  private int m_selectedDest = -1;
  private String m_prmyOpenMode;
  private String m_prmyLogMode;
  private String m_prmyForceLogging;
  private String m_prmyDBID;
  private boolean m_isPrmyOMF = false;
  private boolean m_isPrmyASM = false;
  private boolean m_primaryChecked = false;

  public CreateConfigBean(CreateBean bean)
  {
    createBean = bean;
    m_DGBundle = bean.getBundle();
    prmySess = bean.getPrmySess();
    configInfo = bean.getConfigInfo();
    primarySite = (configInfo != null && configInfo.getPrimary() != null) ? configInfo.getPrimary()
                                                                          : newSite(true);
    standbySite = newSite(false);
  }

  /** A database of the configuration-to-be with its one instance. */
  private DBInfo newSite(boolean primary)
  {
    DBInfo site = new DBInfo(m_DGBundle);
    site.setPrimary(primary);
    if (!primary)
      site.setStandbyType(getStbyType()); // the kind of standby the wizard creates
    site.set10iVer(createBean.getIs10i());
    site.setIs102(createBean.getIs102());
    site.setIs110(createBean.getIs11g());
    InstanceInfo inst = new InstanceInfo();
    StandbyTargetInfo info = primary ? createBean.getPrmyInfo() : null;
    if (info != null)
    {
      site.setName(createBean.getPrmyDBName());
      inst.setHostName(info.hostName);
      inst.setSid(info.SID);
      inst.setInstanceName(info.SID);
      site.setConnectDescriptor(info.TNSAddress);
    }
    site.addInstance(inst);
    return site;
  }

  // ------------------------------------------------------------------ the broker's start switch

  /** Starts ("TRUE") or stops ("FALSE") the broker of the session's database. */
  public static void setDrsStart(EMConnection sess, String value) throws SQLException
  {
    if (sess == null)
      return;
    String v = "TRUE".equalsIgnoreCase(value) ? "TRUE" : "FALSE";
    StandbyUtil.setParameterBoth(sess, "dg_broker_start", v);
  }

  // ------------------------------------------------------------------ the wizard's pages

  /** Checks the wizard's page (1 to 6); gives a warning to show, or null. */
  public String validatePage(int page) throws VxxStandbyException, SQLException
  {
    switch (page)
    {
      case 1: return validatePage1();
      case 2: return validatePage2();
      case 3: return validatePage3();
      case 4: return validatePage4();
      case 5: return validatePage5();
      case 6: return validatePage6();
      default: return null;
    }
  }

  /** The first page: the primary can have a standby. */
  public String validatePage1() throws VxxStandbyException, SQLException
  {
    return validatePrimary();
  }

  public String validatePage2() throws VxxStandbyException, SQLException
  {
    return null;
  }

  public String validatePage3() throws VxxStandbyException, SQLException
  {
    return null;
  }

  public String validatePage4() throws VxxStandbyException, SQLException
  {
    return null;
  }

  public String validatePage5() throws VxxStandbyException, SQLException
  {
    return null;
  }

  public String validatePage6() throws VxxStandbyException, SQLException
  {
    return null;
  }

  // ------------------------------------------------------------------ the primary

  /**
   * Reads the primary's state once: it must be of a version Data Guard supports, in the primary
   * role, in ARCHIVELOG mode and open as checkOpen wants; notes its recovery area, OMF and ASM
   * use.
   */
  private void checkPrimary() throws VxxStandbyException, SQLException
  {
    if (prmySess == null)
      throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_PRMY_CREDS_ERROR"));
    if (!StandbyUtil.isValidVersion(prmySess))
      throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_PRMY_VERSION_ERROR"));
    Statement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = prmySess.createStatement();
      rs = stmt.executeQuery(PRIMARY_STATE_SQL);
      if (!rs.next())
        throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_PRMY_CONTROLFILE_ERROR"));
      m_prmyOpenMode = rs.getString(1);
      m_prmyLogMode = rs.getString(2);
      m_prmyForceLogging = rs.getString(3);
      String role = rs.getString(4);
      m_prmyDBID = rs.getString(6);
      if (role != null && !role.toUpperCase().startsWith(PRIMARY_ROLE))
        throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_PRMY_ROLE_ERROR"));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    if (!ARCHIVELOG.equalsIgnoreCase(m_prmyLogMode) && !isBackupOnly())
      throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_PRMY_NOARCHIVELOG_ERROR"));
    checkOpen((m_prmyOpenMode == null) ? "" : m_prmyOpenMode);
    m_prmyRecArea = parameter(prmySess, "db_recovery_file_dest");
    isPrmyRecArea = !StandbyUtil.checkEmpty(m_prmyRecArea);
    String omfDest = parameter(prmySess, "db_create_file_dest");
    m_isPrmyOMF = !StandbyUtil.checkEmpty(omfDest);
    m_isPrmyASM = (omfDest != null && omfDest.startsWith("+"))
                  || (m_prmyRecArea != null && m_prmyRecArea.startsWith("+"));
    m_primaryChecked = true;
  }

  /** The open mode the primary must be in; an existing standby needs none. */
  protected void checkOpen(String prmyOpenMode) throws SQLException, VxxStandbyException
  {
  }

  /** Checks the primary (9i): see checkPrimary. */
  protected String validatePrimary() throws SQLException, VxxStandbyException
  {
    checkPrimary();
    return null;
  }

  /** Checks the primary (10g and later): as validatePrimary, and it must have a unique name. */
  protected String _validatePrimary10g() throws SQLException, VxxStandbyException
  {
    checkPrimary();
    checkSpName(prmySess);
    return null;
  }

  /** The checks of a database's unique name; the 10g versions check it (_checkSpName). */
  protected void checkSpName(EMConnection sess) throws SQLException, VxxStandbyException
  {
  }

  /** The database must have its DB_UNIQUE_NAME set. */
  protected void _checkSpName(EMConnection sess) throws SQLException, VxxStandbyException
  {
    if (StandbyUtil.checkEmpty(parameter(sess, "db_unique_name")))
      throw new VxxStandbyException(m_DGBundle.getString("ADD_DRWIZ_NOSPNAME_ERROR"));
  }

  protected static String parameter(EMConnection sess, String name) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = sess.prepareStatement(PARAMETER_SQL);
      stmt.setString(1, name);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private void ensurePrimaryChecked()
  {
    if (m_primaryChecked)
      return;
    try
    {
      checkPrimary();
    }
    catch (Exception e)
    {
      StandbyUtil.logger.error("CreateConfigBean: primary not checked: " + e.getMessage());
    }
  }

  /** Whether the primary still has to be put in ARCHIVELOG mode. */
  public boolean needArchLogMode()
  {
    ensurePrimaryChecked();
    return m_prmyLogMode != null && !ARCHIVELOG.equalsIgnoreCase(m_prmyLogMode);
  }

  /** Whether the primary still has to log all changes (FORCE LOGGING). */
  public boolean needForceLog()
  {
    ensurePrimaryChecked();
    return m_prmyForceLogging != null && !"YES".equalsIgnoreCase(m_prmyForceLogging);
  }

  public String getPrmyDBID()
  {
    ensurePrimaryChecked();
    return m_prmyDBID;
  }

  public StandbyTargetInfo getPrmyInfo()
  {
    return createBean.getPrmyInfo();
  }

  public boolean getIsPrmyOMF()
  {
    ensurePrimaryChecked();
    return m_isPrmyOMF;
  }

  public boolean getIsPrmyASM()
  {
    ensurePrimaryChecked();
    return m_isPrmyASM;
  }

  protected boolean is10i()
  {
    return createBean.getIs10i();
  }

  /** Whether only the primary's backup is taken (no standby). */
  protected boolean isBackupOnly()
  {
    return false;
  }

  /** Whether the broker runs on the primary. */
  protected boolean isBrokerOn() throws SQLException
  {
    return "TRUE".equalsIgnoreCase(parameter(prmySess, "dg_broker_start"));
  }

  // ------------------------------------------------------------------ the standby

  public DBInfo getPrmySite()
  {
    return primarySite;
  }

  public DBInfo getStbySite()
  {
    return standbySite;
  }

  public ConfigInfo getConfigInfo()
  {
    return configInfo;
  }

  public void setStbySess(EMConnection sess)
  {
    stbySess = sess;
  }

  /** Whether a session to the standby database is still needed. */
  public boolean needStandbyLogin()
  {
    return false;
  }

  public boolean getIsExisting()
  {
    return false;
  }

  /** The standby's type: physical or logical. */
  protected String getStbyType()
  {
    return createBean.getIsLogical() ? DBInfo.LOGICAL : DBInfo.PHYSICAL;
  }

  public String getStbyArchDest()
  {
    return stbyArchDest;
  }

  public void setStbyArchDest(String dest)
  {
    stbyArchDest = dest;
  }

  public String getStbyArchDestOrig()
  {
    return stbyArchDestOrig;
  }

  /** Sets the standby's archive destination to its default, where the versions have one. */
  public void populateStbyArchDest()
  {
  }

  public String getDestSize()
  {
    return destSize;
  }

  public void setDestSize(String size)
  {
    destSize = size;
  }

  public boolean getUsingRecArea()
  {
    return createBean.getUseRecArea();
  }

  public boolean getShowRecArea()
  {
    return false;
  }

  public boolean getShowDBName()
  {
    return false;
  }

  public boolean getShowSPName()
  {
    return false;
  }

  public boolean getShowStbyHost()
  {
    return false;
  }

  public boolean getDisableSALChoice()
  {
    return false;
  }

  public String getStbyTargetName()
  {
    return stbyTargetName;
  }

  public void setStbyTargetName(String name)
  {
    stbyTargetName = name;
  }

  /** The standby's name in the configuration. */
  public String getSiteName()
  {
    if (standbySite != null && !StandbyUtil.checkEmpty(standbySite.getName()))
      return standbySite.getName();
    if (stbySess != null)
    {
      try
      {
        String name = _getSiteName(stbySess, stbyTargetName);
        if (!StandbyUtil.checkEmpty(name))
          return name;
      }
      catch (SQLException e)
      {
        StandbyUtil.logger.error("CreateConfigBean.getSiteName: " + e.getMessage());
      }
    }
    return createBean.getSpName();
  }

  /** The database's name in the configuration, as its version names it. */
  protected String _getSiteName(EMConnection sess, String target) throws SQLException
  {
    return _getSiteName10g(sess, target);
  }

  /** 9i: the database is named after its instance. */
  protected String _getSiteName9i(EMConnection sess, String target) throws SQLException
  {
    String[] res = StandbyUtil.executeQuery(sess, INSTANCE_NAME_SQL, 1);
    return (res == null) ? StandbyUtil.validateName(target) : StandbyUtil.validateName(res[0]);
  }

  /** 10g and later: the database is named by its DB_UNIQUE_NAME. */
  protected String _getSiteName10g(EMConnection sess, String target) throws SQLException
  {
    String name = parameter(sess, "db_unique_name");
    return StandbyUtil.checkEmpty(name) ? target : name;
  }

  /** The connect descriptor the broker reaches the database by. */
  protected String getConnectDescriptor(StandbyTargetInfo info)
  {
    return info.TNSAddress;
  }

  /** 11g: the descriptor names the database's service rather than its SID. */
  protected String getConnectDescriptor11g(StandbyTargetInfo info)
  {
    return StandbyUtil.checkEmpty(info.TNSAddressWithService) ? info.TNSAddress
                                                               : info.TNSAddressWithService;
  }

  public int getSelectedDest()
  {
    return m_selectedDest;
  }

  /** Marks the primary's existing standby destination (its row) for reuse. */
  public void setSelectedDest(int row)
  {
    m_selectedDest = row;
  }

  public void clearSelectedDest()
  {
    m_selectedDest = -1;
  }

  public boolean getShowLogDestTable()
  {
    return false;
  }

  public DBTableUI getDbTable()
  {
    return null;
  }

  /** "1" shows the unsupported tables' columns and data types, anything else the tables only. */
  public void setLogicalTableChoice(String choice)
  {
    m_logicalTableChoice = (choice == null) ? "0" : choice;
    logicalTableType = "1".equals(m_logicalTableChoice) ? 1 : 0;
  }

  public String getLogicalTableChoice()
  {
    return m_logicalTableChoice;
  }

  public LogicalTableUI getLogicalTable()
  {
    return null;
  }

  public CreateStandbyRedoLogsTable getStandbyRedoLogsTable()
  {
    return null;
  }

  protected String getUseOmfString()
  {
    return createBean.getUseOMFFlag() ? "Y" : "N";
  }

  protected ArrayList getLogfileList()
  {
    return null;
  }

  public String getSummaryIntro()
  {
    Object[] args = { "<b>" + getStbyTargetName() + "</b>" };
    return StandbyUtil.getMessage("ADD_DRWIZ_SUMMARY_PAGE_INTRO_EXISTING", args, m_DGBundle);
  }

  public String getJobMsg()
  {
    return "";
  }

  public String getClonePurpose()
  {
    return null;
  }

  // ------------------------------------------------------------------ the broker

  /** The broker configuration object of the primary's version. */
  protected CreateStandbyConfig getConfigObj()
  {
    return is10i() ? getConfigObj10g() : getConfigObj9i();
  }

  private String removeDestId()
  {
    int row = getSelectedDest();
    LogDestTable table = (row < 0) ? null : createBean.getLogDestTable();
    if (table == null || row >= table.getRowCount())
      return null;
    return Integer.toString(table.getDestId(row));
  }

  protected CreateStandbyConfig getConfigObj9i()
  {
    return new CreateStandbyConfig9i(prmySess, createBean.getCreateType(), removeDestId(), m_DGBundle);
  }

  protected CreateStandbyConfig getConfigObj10g()
  {
    return new CreateStandbyConfig10i(prmySess, createBean.getCreateType(), removeDestId(), m_DGBundle);
  }

  /**
   * Adds the standby (and, for a new configuration, the primary) to the broker's configuration;
   * createConfig then knows the standby's site and database ids.
   */
  public void configBroker() throws VxxStandbyException, SQLException
  {
    createConfig = getConfigObj();
    standbySite.setStandbyType(getStbyType());
    if (configInfo != null)
      createConfig.addSite(configInfo, primarySite, standbySite);
    else
    {
      ConfigInfo config = new ConfigInfo();
      config.setName(createBean.getConfigName());
      createConfig.addDRConfiguration(config, primarySite, standbySite);
      configInfo = config;
    }
  }

  /** Sets the standby's file management (automatic) through the broker. */
  protected void setStbyFileMgmt() throws VxxStandbyException, SQLException
  {
  }

  /** Creates the standby redo log files the new standby needs; the 10.2 versions do. */
  protected void createSRLs() throws VxxStandbyException, SQLException
  {
  }

  /** The database user the agent monitors the standby as; 10g uses the primary's. */
  public void setupMonitoringUser()
  {
  }

  /** 9i: the standby is monitored as the user the wizard was given. */
  public void setupMonitoringUser9i()
  {
    String creds = createBean.getMntrCreds();
    if (!StandbyUtil.checkEmpty(creds) && StandbyUtil.logger.isDebugEnabled())
      StandbyUtil.logger.debug("CreateConfigBean: monitoring user " + createBean.getMntrUserName());
  }

  /**
   * Has the agent read the standby target's dynamic properties again (its Data Guard role and
   * status among them).
   */
  protected void setDGStatusProperty()
  {
    if (privRepConn == null || StandbyUtil.checkEmpty(stbyTargetName))
      return;
    try
    {
      StandbyTargetService.updateDynamicProperties(privRepConn, stbyTargetName,
                                                   StandbyTargetService.DATABASE, m_DGBundle);
    }
    catch (Exception e)
    {
      StandbyUtil.logger.error("CreateConfigBean.setDGStatusProperty: " + e.getMessage());
    }
  }

  /**
   * Turns on the primary's supplemental logging of primary key and unique index columns, which a
   * logical standby needs to apply its changes.
   */
  protected void suppLog(EMConnection sess) throws SQLException
  {
    sess.executeDDL(SUPPLEMENTAL_LOG_DDL);
  }

  /** Imports the standby's destinations from the primary; the creation jobs do it. */
  protected void setImportDest()
  {
  }

  // ------------------------------------------------------------------ the background process

  protected CreateProcBean getProcBean()
  {
    return new CreateProcBean(m_DGBundle, createBean.getPageInfo(), this);
  }

  /** Starts the background process that adds the standby (addConfig). */
  public void doAdd() throws VxxStandbyException, SQLException, Exception
  {
    privRepConn = StandbyUtil.getPrivateRepConnection(createBean.getPageInfo());
    if (processBean == null)
      processBean = getProcBean();
    jobSubmitted = false;
    processBean.startProcessing();
  }

  /** The work of the background process: adds the standby to the configuration. */
  public void addConfig() throws VxxStandbyException, SQLException, Exception
  {
    configBroker();
    incrProcess();
    setDGStatusProperty();
    doneProcess();
  }

  public boolean getCreationInProgress()
  {
    return processBean != null && processBean.processingInProg();
  }

  /**
   * The processing page while the process runs; once it ended, the redirect to the Data Guard
   * page, or its error (which the controller keeps for that page).
   */
  public String refreshProcess() throws VxxStandbyException
  {
    if (processBean == null || !processBean.processingDone())
      return CreateConfigController.procPage;
    if (processBean.processingError())
      throw new VxxStandbyException(processBean.getError());
    return CreateConfigController.redirectPage;
  }

  public void cancelProcess()
  {
    if (processBean != null)
      processBean.cancelProcessing();
  }

  protected boolean isCancelled()
  {
    return processBean != null && processBean.processingCancelled();
  }

  /** Moves the process to its next step. */
  protected void incrProcess()
  {
    if (processBean != null && updateSteps)
      processBean.nextStep();
  }

  /** Ends the process. */
  protected void doneProcess()
  {
    if (processBean != null)
      processBean.setProcessingDone();
  }

  /** Undoes what a failed process left: the standby's target. */
  public void handleFailure()
  {
    removeStbyTarget();
  }

  protected void removeStbyTarget()
  {
  }

  /** Closes the process's repository connection. */
  public void cleanup()
  {
    JDBCUtil.close(privRepConn);
  }
}
