package oracle.sysman.db.util.dbclone;

import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.rsc.clone.DBCloneCommonMsg;
import oracle.sysman.db.util.convert.ConvertBean;
import oracle.sysman.db.util.convert.ConvertUIUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.emo.util.dbclone.DBCloneAttributes;
import oracle.sysman.emo.util.dbclone.DBCloneJobObject;
import oracle.sysman.emo.util.dbclone.DatabaseFileItem;
import oracle.sysman.emo.util.dbclone.TempFileAttributes;
import oracle.sysman.emo.util.dbclone.xml.TemplateAttributes;
import oracle.sysman.emo.util.dbclone.xml.TemplateManager;

import org.apache.log4j.Category;

/**
 * Holds the choices and derived values of the clone database wizard (source, backup, destination
 * host and Oracle home, database files and their locations, network configuration, schedule),
 * and of the wizards built on it (standby database creation). The destination storage and ASM
 * choices are those of the convert wizard, which this bean extends.
 */
public class DBCloneBean extends ConvertBean implements DBCloneConstants
{
  private final static Category m_logger = Category.getInstance("em.jobs.dbclone");

  /** The connection to the repository that the wizard's pages and checks use. */
  private OracleConnection m_cloneRepConn;

  /** The RAC database target of the source, if the source is a cluster database. */
  protected String m_racTarget = null;
  protected boolean m_isDefaultSrcPropSet = false;
  protected boolean m_showNetConfig = false;
  /** Set when the database and recovery locations are to be checked on the next validation. */
  public boolean m_isDBRecoveryLocsValidationRequired = true;
  /** File names whose warnings the user has already seen (name = ""). */
  public Hashtable m_warnedFileNames = new Hashtable();

  private TemplateAttributes m_templateAttributes;
  /** Set by the wizards built on this bean that are not the clone wizard itself. */
  protected boolean m_cloneContext = true;
  protected String m_jobName = "";
  protected DBHostCredsBean m_destHostCredsBean;
  protected String m_backupType = "";
  protected String m_newCloneType = "";
  protected String m_fileTransferOrShare = "";
  /** The common directory of the files when the file tables were last set up. */
  protected String m_oldAllDir = null;
  /** The source's redo log files (rows of the log file table). */
  protected ArrayList m_logfileList = null;
  private String[] m_oldDatabaseFileNames;
  /** The destination page's hosts and Oracle homes, and the row chosen (-1: none). */
  protected DBCloneUIDataSource m_selectDestTable;
  protected int m_selectedDest = -1;

  protected String m_allDir = "";
  protected String m_archDir = "";
  protected String m_archMode = "";
  protected DBCloneUIDataSource m_archivedLogsTable;
  protected String m_backupArchivingMode = "";
  protected String[] m_backupPieces;
  protected String m_bsDelete = "";
  protected String m_bsLocationDestSubDir = "";
  protected String m_bsLocationNewSrcSubDir = "";
  protected String m_bsUsage = "";
  protected ResourceBundle m_cloneBundle;
  protected String m_clonePurpose = "";
  protected boolean m_cloneTest;
  protected DBCloneDataSource m_combinedExternalFileListTable;
  protected String m_compatibleDbVersion = "";
  protected String m_compatibleOS = "";
  protected String m_compatibleOSType = "";
  protected String m_compatibleOSVersion = "";
  protected boolean m_configureDatabase;
  protected String m_controlfileBackupPiece = "";
  protected DBCloneUIDataSource m_controlfileListTable;
  protected boolean m_convertASM;
  protected boolean m_convertASMFlag;
  protected String m_customerSqlScript = "";
  protected String m_customerSqlScriptFile = "";
  protected String m_databaseArea = "";
  protected String m_databaseName = "";
  protected String m_databaseSearchCriteria = "";
  protected String[] m_datafileBackupPiece;
  protected DBCloneUIDataSource m_datafileListTable;
  protected String m_dbsnmppassword = "";
  protected boolean m_defaultRecoveryAreaSizeSetOmf;
  protected String m_destBsLocation = "";
  protected String m_destBsLocationNfs = "";
  protected String m_destBsLocationNotExistWarn = "";
  protected String m_destDBLocation = "";
  protected String m_destDBPassword = "";
  protected String m_destDBRepeatPassword = "";
  protected String m_destDBUsername = "";
  protected String m_destExistingParentWorkingDir = "";
  protected String m_destGlobalDbName = "";
  protected String m_destHomeVersion = "";
  protected String m_destHostName = "";
  protected String m_destHostPassword = "";
  protected String m_destHostUserName = "";
  protected String m_destOracleHome = "";
  protected PDPRuntime m_destPDPRuntime;
  protected String m_destSid = "";
  protected String m_destTmpDiskSpace = "";
  protected String m_existingBuHost = "";
  protected String m_existingBuPassword = "";
  protected String m_existingBuUser = "";
  protected String m_existingSrcBsLocation = "";
  protected boolean m_fileSystemFlag;
  protected String m_ftpSetupErrorMesg = "";
  protected boolean m_ftpUsed;
  protected String m_hostSearchCriteria = "";
  protected String m_httpport = "";
  protected boolean m_isCustomerScriptFromFile;
  protected boolean m_isCustomerScriptUserEntered;
  protected boolean m_isExistingRMANBackup;
  protected boolean m_isNewBackupDuplicate;
  protected boolean m_isOriginalNoArchMode;
  protected boolean m_isSameHost;
  protected boolean m_isSpfileUsed;
  protected String m_jobDate = "";
  protected String m_levelOneBackupFlag = "";
  protected String m_listenerOracleHome = "";
  protected String m_locationOmf_1 = "";
  protected String m_locationOmf_2 = "";
  protected String m_locationOmf_3 = "";
  protected String m_locationOmf_4 = "";
  protected String m_locationOmf_5 = "";
  protected DBCloneUIDataSource m_logfileListTable;
  protected String m_lovDatabaseVersion = "";
  protected String m_memoryWarningMessage = "";
  protected String m_netConfigFileLocation = "";
  protected String m_newSrcBsLocation = "";
  protected boolean m_nfsMounted;
  protected String m_noOfAllocatedChannels = "";
  protected String m_oracleBase = "";
  protected String m_overrideCfDir = "";
  protected String m_overrideDfDir = "";
  protected String m_overrideLfDir = "";
  protected boolean m_recSizeCheckedOmf;
  protected String m_recoveryArea = "";
  protected String m_recoveryAreaSizeOmf = "";
  protected String m_redologBackupPiece = "";
  protected String m_registerDBName = "";
  protected boolean m_registerDatabase;
  protected String m_repeatDbsnmppassword = "";
  protected String m_repeatSysmanpassword = "";
  protected String m_repeatSyspassword = "";
  protected String m_rmanWorkingLoc = "";
  protected boolean m_runPostCloneScripts;
  protected String m_searchName = "";
  protected String m_sharedMemorySize = "";
  protected boolean m_showDGOMF;
  protected boolean m_showExBkpLocOnSrc;
  protected boolean m_showListenerOracleHome;
  protected String m_sidExistInInitWarn = "";
  protected String m_sidExistInOratabWarn = "";
  protected String m_srcBsLocation = "";
  protected String m_srcBsLocationNotExistWarn = "";
  protected String m_srcDbMode = "";
  protected String m_srcDbName = "";
  protected String m_srcExistingParentWorkingDir = "";
  protected DBHostCredsBean m_srcHostCredsBean;
  protected String m_srcHostName = "";
  protected String m_srcHostPassword = "";
  protected String m_srcHostUserName = "";
  protected String m_srcOracleHome = "";
  protected PDPRuntime m_srcPDPRuntime;
  protected String m_srcPfile = "";
  protected String m_srcSID = "";
  protected String m_srcTmpDiskSpace = "";
  protected String m_srcTmpTotDiskSpace = "";
  protected String m_sysmanpassword = "";
  protected String m_syspassword = "";
  protected String m_tempInstanceInitParameters = "";
  protected DBCloneUIDataSource m_tempfileListTable;
  protected String m_tnsAdmin = "";
  protected String m_uniqueDestSubDir = "";
  protected String m_uniqueDestSubDirSuffix = "";
  protected String m_uniqueSrcSubDirSuffix = "";
  protected boolean m_useOMFFlag;
  protected boolean m_useOMFRecArea;
  protected String m_useOmfString = "";
  protected boolean m_useRawDeviceFlag;
  protected ResourceBundle m_validationBundle;

  public DBCloneBean()
  {
  }

  /** Removes the clone wizard's bean from the session, so the next visit starts afresh. */
  public static void clearDBCloneBeanCache(HttpSession session)
  {
    if (session != null)
      session.removeAttribute(DBCLONE_BEAN);
  }

  /** A file or location in an ASM disk group is written "+DISKGROUP/...". */
  public static boolean isASMFile(String fileName)
  {
    return fileName != null && fileName.trim().startsWith("+");
  }

  public void setRepConnection(OracleConnection repConn)
  {
    super.setRepConnection(repConn);
    if (repConn != null)
      m_cloneRepConn = repConn;
  }

  protected OracleConnection getRepConnection()
  {
    return m_cloneRepConn;
  }

  public OracleConnection getFreshRepConnection()
    throws SQLException
  {
    return ConvertUIUtil.getRepConnection(getPageInfo());
  }

  /**
   * A repository connection of its own for a background task; on failure null, and errors gets
   * the title and text of the failure.
   */
  public OracleConnection getPrivateRepConn(PageInfo pageInfo, Hashtable errors, Locale locale)
  {
    return getConnection(pageInfo, errors, locale);
  }

  /** The warning that the given location does not exist and will be created. */
  public String getLocationNotExistWarn(String location)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), getBeanLocale());
    return MessageFormat.format(rb.getString("BS_LOCATION_NOT_EXIST_WARN"), new Object[] { location });
  }

  /**
   * The clone job's attributes from the wizard's choices: purpose, working directories, network
   * and listener locations, destination database user, storage (file system, database and
   * recovery areas), the hosts' runtimes, the template, the job's name, description and
   * schedule, and the repository and source connections.
   */
  public DBCloneAttributes getCloneAttributes()
    throws SQLException
  {
    return setCloneAttributes(new DBCloneAttributes());
  }

  /**
   * Fills the given clone job attributes (those of a wizard built on this bean may be of a
   * subclass) from the wizard's choices, as getCloneAttributes; returns them.
   */
  public DBCloneAttributes setCloneAttributes(DBCloneAttributes attr)
    throws SQLException
  {
    attr.setLocale(getBeanLocale());
    attr.setRepConnection(getRepConnection());
    attr.setEMConnection(getBeanEMConnection());
    attr.setClonePurpose(getClonePurpose());
    attr.setUniqueSrcSubDir(getUniqueSrcSubDir());
    attr.setUniqueDestSubDir(getUniqueDestSubDir());
    attr.setNetConfigFileLocation(getNetConfigFileLocation());
    attr.setDirToken(getDirToken());
    attr.setRegisterDBName(getRegisterDBName());
    attr.setDestDBUsername(getDestDBUsername());
    attr.setDestDBPassword(getDestDBPassword());
    attr.setTemplateAttributes(getTemplateAttributes());
    attr.setUseFileSystem(getUseFileSystem());
    attr.setDatabaseArea(getDatabaseArea());
    attr.setUseOMFRecArea(getUseOMFRecArea());
    attr.setRecoveryArea(getRecoveryArea());
    attr.setRecoveryAreaSize(getRecoveryAreaSize());
    attr.setMultiplexLocs(getMultiplexLocs());
    attr.setSrcPDPRuntime(getSrcPDPRuntime());
    attr.setDestPDPRuntime(getDestPDPRuntime());
    attr.setListenerOracleHome(getListenerOracleHome());
    attr.setNoOfAllocatedChannels(getNoOfAllocatedChannels());
    attr.setSrcDBPfile(getSrcPfile());
    attr.setJobAttributes(getJobName(), getJobDescription(), getScheduleBean());
    attr.setSrcAttributes(getSrcHostName(), getSrcDbName(), getSrcSID(), getSrcOracleHome(),
        getSrcHostUserName(), getSrcHostPassword(), getSrcPDPRuntime(), null, getSrcBsLocation(),
        null, null, null);
    attr.setDestAttributes(getDestHostName(), getDestGlobalDbName(), getDestSid(), getDestOracleHome(),
        getDestHostUserName(), getDestHostPassword(), getDestPDPRuntime(), null, getDestBsLocation());
    setDefaultAdminLocation(); // the destination's admin folders under its Oracle base
    String admin = (m_oracleBase == null || m_oracleBase.length() == 0 || getDestSid() == null) ? null
      : DBCloneUtil.addSubdir(DBCloneUtil.addSubdir(m_oracleBase, "admin"), getDestSid());
    if (admin != null)
      attr.setAdminDumpDirs(new String[] { DBCloneUtil.addSubdir(admin, "bdump"),
          DBCloneUtil.addSubdir(admin, "cdump"), DBCloneUtil.addSubdir(admin, "udump"),
          DBCloneUtil.addSubdir(admin, "pfile") });
    TemplateAttributes t = getTemplateAttributes();
    if (t != null) // the source's files, with the new names that the file tables hold in its rows
      attr.setDatabaseFiles(fileItems(t.datafileList, 0, 4, 5, 2), fileItems(t.controlFileList, 0, 1, -1, 2),
          fileItems(t.logFileList, 1, 3, 0, 4), fileItems(t.tempFileList, 0, 4, 5, 2),
          tempFileAttrs(t.tempFileList), column(t.logFileList, 2), null, null, null);
    if (getPageInfo() != null) // the console's scripts that the job's host operations run
      attr.setOmsPerlPath(getPageInfo().getServletContext().getRealPath("/WEB-INF/perl"));
    return attr;
  }

  /** The rows (from index 3) of a template's file list as files: their name, new name, number, status. */
  private static DatabaseFileItem[] fileItems(ArrayList list, int name, int newName, int id, int status)
  {
    int n = (list == null) ? 0 : Math.max(0, list.size() - 3);
    DatabaseFileItem[] items = new DatabaseFileItem[n];
    for (int i = 0; i < n; i++)
    {
      String[] row = (String[]) list.get(i + 3);
      items[i] = new DatabaseFileItem();
      items[i].name = row[name];
      items[i].newName = row[newName];
      items[i].fileID = (id < 0) ? String.valueOf(i + 1) : row[id];
      items[i].status = row[status];
    }
    return items;
  }

  /** The temp files' number, tablespace, size and growth (columns 5, 1, 3, 6, 7, 8). */
  private static TempFileAttributes[] tempFileAttrs(ArrayList list)
  {
    DatabaseFileItem[] files = fileItems(list, 0, 4, 5, 2);
    TempFileAttributes[] attrs = new TempFileAttributes[files.length];
    for (int i = 0; i < files.length; i++)
    {
      String[] row = (String[]) list.get(i + 3);
      attrs[i] = new TempFileAttributes();
      attrs[i].fileID = row[5];
      attrs[i].tableSpace = row[1];
      attrs[i].size = row[3];
      attrs[i].autoExtend = row[6];
      attrs[i].nextSize = row[7];
      attrs[i].maxSize = row[8];
    }
    return attrs;
  }

  /** One column of a template's file list rows. */
  private static String[] column(ArrayList list, int col)
  {
    DatabaseFileItem[] rows = fileItems(list, col, col, col, col);
    String[] values = new String[rows.length];
    for (int i = 0; i < rows.length; i++)
      values[i] = rows[i].name;
    return values;
  }

  /** Submits the clone job built from the wizard's choices; its execution id (null when refused). */
  public String submitDBCloneJob()
    throws SQLException
  {
    DBCloneJobObject job = new DBCloneJobObject(getCloneAttributes());
    job.initialize((EMConnection)getBeanEMConnection());
    return job.submitDBCloneJob();
  }

  /** Whether the clone uses an existing backup rather than a new one. */
  public boolean useExistingBackup()
  {
    return EXISTING_BS.equals(getBsUsage());
  }

  /**
   * Connects to the source database as SYS with the SYSDBA role and the SYS password entered in
   * the wizard; null if that works, else the reason.
   */
  public String testSysConnection()
  {
    Hashtable errors = new Hashtable();
    try
    {
      OracleConnection conn = ConvertUIUtil.getASMConnection(getPageInfo(), getSrcDbName(),
          "oracle_database", "SYS", getSyspassword(), "SYSDBA", false, errors);
      if (conn == null)
      {
        Object text = errors.get("mainText");
        return (text != null) ? text.toString() : getCloneBundle().getString("EXCEPTION");
      }
      conn.close();
      return null;
    }
    catch (SQLException e)
    {
      m_logger.error("DBCloneBean.testSysConnection(): SQLException: " + e.getMessage());
      return e.getMessage();
    }
  }

  /** The recovery area size proposed for the clone: that of the source database. */
  public String getDefaultRecoveryAreaSize(Hashtable errors)
  {
    return getOriginalRecoveryAreaSize(errors);
  }

  /**
   * Whether the destination host's shared memory (as the host check reported it, in bytes) holds
   * the source's memory_target, which the clone drops; if not, the memory warning (shown by the
   * destination page) names the required and the available size.
   */
  public boolean isSharedMemorySizeOK(Hashtable errors, Locale locale)
  {
    if (m_sharedMemorySize == null || m_sharedMemorySize.trim().length() == 0)
      return true;
    try
    {
      EMConnection sourceConn = (EMConnection)getBeanEMConnection();
      if (sourceConn == null)
        return true;
      String required = sourceConn.getDatabaseParameter("memory_target");
      if (required == null || required.trim().length() == 0 || "0".equals(required.trim()))
        return true;
      if (Long.parseLong(required.trim()) <= Long.parseLong(m_sharedMemorySize.trim()))
        return true;
      ResourceBundle rb = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), locale);
      m_memoryWarningMessage = MessageFormat.format(rb.getString("FILTER_MEMORY_TARGET"),
          new Object[] { getDestSid(), required.trim(), m_sharedMemorySize.trim(), "" });
      return false;
    }
    catch (SQLException e)
    {
      m_logger.error("DBCloneBean.isSharedMemorySizeOK(): SQLException: " + e.getMessage());
      errors.put("titleText", getCloneBundle().getString("SQL_EXCEPTION_ERR"));
      errors.put("mainText", e.getMessage());
      return false;
    }
    catch (NumberFormatException e)
    {
      return true;
    }
  }

  /**
   * Puts the size the host check found for an external file into the combined external file
   * table: in the row whose id column holds fileId, else in the given row.
   */
  public void updateExternalFileSizes(int row, int sizeColumn, String size, int idColumn, int fileId)
  {
    DBCloneDataSource table = m_combinedExternalFileListTable;
    if (table == null)
      return;
    int target = row;
    for (int i = 0; i < table.getRowCount(); i++)
    {
      if (String.valueOf(fileId).equals(table.getDataAt(i, idColumn)))
      {
        target = i;
        break;
      }
    }
    if (target >= 0 && target < table.getRowCount())
      table.setDataAt(target, sizeColumn, size);
  }

  public TemplateAttributes getTemplateAttributes()
  {
    return m_templateAttributes;
  }

  public void setTemplateAttributes(TemplateAttributes templateAttributes)
  {
    m_templateAttributes = templateAttributes;
  }

  public String[] getOldDatabaseFileNames()
  {
    return m_oldDatabaseFileNames;
  }

  public void setOldDatabaseFileNames(String[] names)
  {
    m_oldDatabaseFileNames = names;
  }

  public String getAllDir()
  {
    return m_allDir;
  }
  /** KEEP_SOURCE_DIR or CONVERT_OFA_DIR: where the destination's files go. */
  public void setAllDir(String value)
  {
    m_allDir = value;
  }
  public String getArchDir()
  {
    return m_archDir;
  }
  public String getArchMode()
  {
    return m_archMode;
  }
  public DBCloneUIDataSource getArchivedLogsTable()
  {
    return m_archivedLogsTable;
  }
  public void setBackupArchivingMode(String value)
  {
    m_backupArchivingMode = value;
  }
  public void setBackupPieces(String[] value)
  {
    m_backupPieces = value;
  }
  public String getBsDelete()
  {
    return m_bsDelete;
  }
  public String getBsLocationDestSubDir()
  {
    return m_bsLocationDestSubDir;
  }
  public String getBsLocationNewSrcSubDir()
  {
    return m_bsLocationNewSrcSubDir;
  }
  public String getBsUsage()
  {
    return m_bsUsage;
  }
  public ResourceBundle getCloneBundle()
  {
    return m_cloneBundle;
  }
  public String getClonePurpose()
  {
    return m_clonePurpose;
  }
  public boolean getCloneTest()
  {
    return m_cloneTest;
  }
  public DBCloneDataSource getCombinedExternalFileListTable()
  {
    return m_combinedExternalFileListTable;
  }
  public String getCompatibleDbVersion()
  {
    return m_compatibleDbVersion;
  }
  public String getCompatibleOS()
  {
    return m_compatibleOS;
  }
  public String getCompatibleOSType()
  {
    return m_compatibleOSType;
  }
  public String getCompatibleOSVersion()
  {
    return m_compatibleOSVersion;
  }
  public boolean getConfigureDatabase()
  {
    return m_configureDatabase;
  }
  public String getControlfileBackupPiece()
  {
    return m_controlfileBackupPiece;
  }
  public void setControlfileBackupPiece(String value)
  {
    m_controlfileBackupPiece = value;
  }
  public DBCloneUIDataSource getControlfileListTable()
  {
    return m_controlfileListTable;
  }
  public boolean isConvertASM()
  {
    return m_convertASM;
  }
  public boolean getConvertASMFlag()
  {
    return m_convertASMFlag;
  }
  public String getCustomerSqlScript()
  {
    return m_customerSqlScript;
  }
  public String getCustomerSqlScriptFile()
  {
    return m_customerSqlScriptFile;
  }
  public String getDatabaseArea()
  {
    return m_databaseArea;
  }
  public String getDatabaseName()
  {
    return m_databaseName;
  }
  public String getDatabaseSearchCriteria()
  {
    return m_databaseSearchCriteria;
  }
  public void setDatafileBackupPiece(String[] value)
  {
    m_datafileBackupPiece = value;
  }
  public DBCloneUIDataSource getDatafileListTable()
  {
    return m_datafileListTable;
  }
  public String getDbsnmppassword()
  {
    return m_dbsnmppassword;
  }
  public boolean getDefaultRecoveryAreaSizeSetOmf()
  {
    return m_defaultRecoveryAreaSizeSetOmf;
  }
  public void setDefaultRecoveryAreaSizeSetOmf(boolean value)
  {
    m_defaultRecoveryAreaSizeSetOmf = value;
  }
  public String getDestBsLocation()
  {
    return m_destBsLocation;
  }
  public String getDestBsLocationNfs()
  {
    return m_destBsLocationNfs;
  }
  public String getDestBsLocationNotExistWarn()
  {
    return m_destBsLocationNotExistWarn;
  }
  public String getDestDBLocation()
  {
    return m_destDBLocation;
  }
  public String getDestDBPassword()
  {
    return m_destDBPassword;
  }
  public String getDestDBRepeatPassword()
  {
    return m_destDBRepeatPassword;
  }
  public String getDestDBUsername()
  {
    return m_destDBUsername;
  }
  public String getDestExistingParentWorkingDir()
  {
    return m_destExistingParentWorkingDir;
  }
  public void setDestExistingParentWorkingDir(String value)
  {
    m_destExistingParentWorkingDir = value;
  }
  public String getDestGlobalDbName()
  {
    return m_destGlobalDbName;
  }
  public void setDestHomeVersion(String value)
  {
    m_destHomeVersion = value;
  }
  public String getDestHostName()
  {
    return m_destHostName;
  }
  /** The destination host's login: that of its credentials form (getDestHostCredsBean) once posted. */
  public String getDestHostPassword()
  {
    return (m_destHostCredsBean != null && m_destHostCredsBean.getPassword() != null)
      ? m_destHostCredsBean.getPassword() : m_destHostPassword;
  }
  public String getDestHostUserName()
  {
    return (m_destHostCredsBean != null && m_destHostCredsBean.getUserName() != null)
      ? m_destHostCredsBean.getUserName() : m_destHostUserName;
  }
  public String getDestOracleHome()
  {
    return m_destOracleHome;
  }
  public PDPRuntime getDestPDPRuntime()
  {
    return m_destPDPRuntime;
  }
  public String getDestSid()
  {
    return m_destSid;
  }
  public String getDestTmpDiskSpace()
  {
    return m_destTmpDiskSpace;
  }
  protected String getExistingBuHost()
  {
    return m_existingBuHost;
  }
  protected String getExistingBuPassword()
  {
    return m_existingBuPassword;
  }
  protected String getExistingBuUser()
  {
    return m_existingBuUser;
  }
  public String getExistingSrcBsLocation()
  {
    return m_existingSrcBsLocation;
  }
  public boolean getFileSystemFlag()
  {
    return m_fileSystemFlag;
  }
  public String getFtpSetupErrorMesg()
  {
    return m_ftpSetupErrorMesg;
  }
  public boolean isFtpUsed()
  {
    return m_ftpUsed;
  }
  public String getHostSearchCriteria()
  {
    return m_hostSearchCriteria;
  }
  public String getHttpport()
  {
    return m_httpport;
  }
  public boolean getIsCustomerScriptFromFile()
  {
    return m_isCustomerScriptFromFile;
  }
  public boolean getIsCustomerScriptUserEntered()
  {
    return m_isCustomerScriptUserEntered;
  }
  public boolean getIsExistingRMANBackup()
  {
    return m_isExistingRMANBackup;
  }
  public boolean getIsNewBackupDuplicate()
  {
    return m_isNewBackupDuplicate;
  }
  public boolean getIsOriginalNoArchMode()
  {
    return m_isOriginalNoArchMode;
  }
  public boolean getIsSameHost()
  {
    return m_isSameHost;
  }
  public boolean getIsSpfileUsed()
  {
    return m_isSpfileUsed;
  }
  public String getJobDate()
  {
    return m_jobDate;
  }
  public void setLevelOneBackupFlag(String value)
  {
    m_levelOneBackupFlag = value;
  }
  public String getListenerOracleHome()
  {
    return m_listenerOracleHome;
  }
  public void setListenerOracleHome(String home)
  {
    m_listenerOracleHome = ConvertUIUtil.trimReqParam(home);
  }
  public String getLocationOmf_1()
  {
    return m_locationOmf_1;
  }
  public String getLocationOmf_2()
  {
    return m_locationOmf_2;
  }
  public String getLocationOmf_3()
  {
    return m_locationOmf_3;
  }
  public String getLocationOmf_4()
  {
    return m_locationOmf_4;
  }
  public String getLocationOmf_5()
  {
    return m_locationOmf_5;
  }
  public DBCloneUIDataSource getLogfileListTable()
  {
    return m_logfileListTable;
  }
  public String getLovDatabaseVersion()
  {
    return m_lovDatabaseVersion;
  }
  public String getMemoryWarningMessage()
  {
    return m_memoryWarningMessage;
  }
  public String getNetConfigFileLocation()
  {
    return m_netConfigFileLocation;
  }
  public String getNewSrcBsLocation()
  {
    return m_newSrcBsLocation;
  }
  public boolean isNfsMounted()
  {
    return m_nfsMounted;
  }
  public String getNoOfAllocatedChannels()
  {
    return m_noOfAllocatedChannels;
  }
  public void setOracleBase(String value)
  {
    m_oracleBase = value;
  }
  public String getOverrideCfDir()
  {
    return m_overrideCfDir;
  }
  public String getOverrideDfDir()
  {
    return m_overrideDfDir;
  }
  public String getOverrideLfDir()
  {
    return m_overrideLfDir;
  }
  public boolean getRecSizeCheckedOmf()
  {
    return m_recSizeCheckedOmf;
  }
  public void setRecSizeCheckedOmf(boolean value)
  {
    m_recSizeCheckedOmf = value;
  }
  public String getRecoveryArea()
  {
    return m_recoveryArea;
  }
  public String getRecoveryAreaSizeOmf()
  {
    return m_recoveryAreaSizeOmf;
  }
  public void setRecoveryAreaSizeOmf(String value)
  {
    m_recoveryAreaSizeOmf = value;
  }
  public void setRedologBackupPiece(String value)
  {
    m_redologBackupPiece = value;
  }
  public String getRegisterDBName()
  {
    return m_registerDBName;
  }
  public boolean isRegisterDatabase()
  {
    return m_registerDatabase;
  }
  public String getRepeatDbsnmppassword()
  {
    return m_repeatDbsnmppassword;
  }
  public String getRepeatSysmanpassword()
  {
    return m_repeatSysmanpassword;
  }
  public String getRepeatSyspassword()
  {
    return m_repeatSyspassword;
  }
  public String getRmanWorkingLoc()
  {
    return m_rmanWorkingLoc;
  }
  public boolean getRunPostCloneScripts()
  {
    return m_runPostCloneScripts;
  }
  public String getSearchName()
  {
    return m_searchName;
  }
  public void setSharedMemorySize(String value)
  {
    m_sharedMemorySize = value;
  }
  public boolean getShowDGOMF()
  {
    return m_showDGOMF;
  }
  public boolean getShowExBkpLocOnSrc()
  {
    return m_showExBkpLocOnSrc;
  }
  public boolean getShowListenerOracleHome()
  {
    return m_showListenerOracleHome;
  }
  public String getSidExistInInitWarn()
  {
    return m_sidExistInInitWarn;
  }
  public String getSidExistInOratabWarn()
  {
    return m_sidExistInOratabWarn;
  }
  public String getSrcBsLocation()
  {
    return m_srcBsLocation;
  }
  public void setSrcBsLocation(String location)
  {
    m_srcBsLocation = ConvertUIUtil.trimReqParam(location);
  }
  public String getSrcBsLocationNotExistWarn()
  {
    return m_srcBsLocationNotExistWarn;
  }
  public String getSrcDbMode()
  {
    return m_srcDbMode;
  }
  public String getSrcDbName()
  {
    return m_srcDbName;
  }
  public String getSrcExistingParentWorkingDir()
  {
    return m_srcExistingParentWorkingDir;
  }
  public void setSrcExistingParentWorkingDir(String value)
  {
    m_srcExistingParentWorkingDir = value;
  }
  public DBHostCredsBean getSrcHostCredsBean()
  {
    return m_srcHostCredsBean;
  }
  public String getSrcHostName()
  {
    return m_srcHostName;
  }
  /** The source host's login: that of its credentials form (getSrcHostCredsBean) once posted. */
  public String getSrcHostPassword()
  {
    return (m_srcHostCredsBean != null && m_srcHostCredsBean.getPassword() != null)
      ? m_srcHostCredsBean.getPassword() : m_srcHostPassword;
  }
  public String getSrcHostUserName()
  {
    return (m_srcHostCredsBean != null && m_srcHostCredsBean.getUserName() != null)
      ? m_srcHostCredsBean.getUserName() : m_srcHostUserName;
  }
  public String getSrcOracleHome()
  {
    return m_srcOracleHome;
  }
  public PDPRuntime getSrcPDPRuntime()
  {
    return m_srcPDPRuntime;
  }
  public String getSrcPfile()
  {
    return m_srcPfile;
  }
  /** The source's init parameter file (archiving mode page), where it uses no server parameter file. */
  public void setSrcPfile(String pfile)
  {
    m_srcPfile = ConvertUIUtil.trimReqParam(pfile);
  }
  public String getSrcSID()
  {
    return m_srcSID;
  }
  /** The space (MB) the backup needs in the source's staging area: that of the source's data files. */
  public String getSrcTmpDiskSpace()
  {
    if ((m_srcTmpDiskSpace == null || m_srcTmpDiskSpace.length() == 0) && m_templateAttributes != null
        && m_templateAttributes.datafileList != null)
    {
      double kb = 0;
      for (int i = 3; i < m_templateAttributes.datafileList.size(); i++) // after the list's 3 heading rows
        kb += Double.parseDouble(((String[]) m_templateAttributes.datafileList.get(i))[DATAFILE_SIZE_INDEX]);
      m_srcTmpDiskSpace = String.valueOf((long) Math.ceil(kb / 1024));
    }
    return m_srcTmpDiskSpace;
  }
  /** The space (MB) a retained staging area keeps: the backup's, as getSrcTmpDiskSpace. */
  public String getSrcTmpTotDiskSpace()
  {
    if (m_srcTmpTotDiskSpace == null || m_srcTmpTotDiskSpace.length() == 0)
      m_srcTmpTotDiskSpace = getSrcTmpDiskSpace();
    return m_srcTmpTotDiskSpace;
  }
  public String getSysmanpassword()
  {
    return m_sysmanpassword;
  }
  public String getSyspassword()
  {
    return m_syspassword;
  }
  public String getTempInstanceInitParameters()
  {
    return m_tempInstanceInitParameters;
  }
  public DBCloneUIDataSource getTempfileListTable()
  {
    return m_tempfileListTable;
  }
  public void setTnsAdmin(String value)
  {
    m_tnsAdmin = value;
  }
  public String getUniqueDestSubDir()
  {
    return m_uniqueDestSubDir;
  }
  public String getUniqueDestSubDirSuffix()
  {
    return m_uniqueDestSubDirSuffix;
  }
  public void setUniqueDestSubDirSuffix(String value)
  {
    m_uniqueDestSubDirSuffix = value;
  }
  public String getUniqueSrcSubDirSuffix()
  {
    return m_uniqueSrcSubDirSuffix;
  }
  public void setUniqueSrcSubDirSuffix(String value)
  {
    m_uniqueSrcSubDirSuffix = value;
  }
  public boolean getUseOMFFlag()
  {
    return m_useOMFFlag;
  }
  public boolean getUseOMFRecArea()
  {
    return m_useOMFRecArea;
  }
  protected String getUseOmfString()
  {
    return m_useOmfString;
  }
  public boolean getUseRawDeviceFlag()
  {
    return m_useRawDeviceFlag;
  }
  public ResourceBundle getValidationBundle()
  {
    return m_validationBundle;
  }

  public boolean getCloneContext()
  {
    return m_cloneContext;
  }

  public String getJobName()
  {
    return m_jobName;
  }

  public void setJobName(String jobName)
  {
    super.setJobName(jobName);
    m_jobName = ConvertUIUtil.trimReqParam(jobName);
  }

  /** The source host's credentials, for the given target of the given type. */
  public void initSrcHostCredsBean(PageInfo pageInfo, String target, String type)
  {
    m_srcHostCredsBean = new DBHostCredsBean(pageInfo, target, type);
  }

  public DBHostCredsBean getDestHostCredsBean()
  {
    return m_destHostCredsBean;
  }

  public String getSourceDBName()
  {
    return m_srcDbName;
  }

  protected void _setSrcSID(String sid)
  {
    m_srcSID = sid;
  }

  public void setSrcDbName(String name)
  {
    m_srcDbName = name;
  }

  public void setDestSid(String sid)
  {
    m_destSid = sid;
  }

  public void setDestGlobalDbName(String name)
  {
    m_destGlobalDbName = name;
  }

  public void setDestBsLocationNfs(String location)
  {
    m_destBsLocationNfs = location;
  }

  public void setNetConfigFileLocation(String location)
  {
    m_netConfigFileLocation = location;
  }

  public void setBsUsage(String usage)
  {
    m_bsUsage = usage;
  }

  public void setBsDelete(String delete)
  {
    m_bsDelete = delete;
  }

  public void setRegisterDatabase(boolean register)
  {
    m_registerDatabase = register;
  }

  /** How the backup is taken (e.g. BS_RMAN). */
  public void setBackupType(String type)
  {
    m_backupType = type;
  }

  public String getBackupType()
  {
    return m_backupType;
  }

  /** How the clone is made (e.g. STAGING). */
  public void setNewCloneType(String type)
  {
    m_newCloneType = type;
  }

  public String getNewCloneType()
  {
    return m_newCloneType;
  }

  /** How the backup reaches the destination host (e.g. NFS). */
  public void setFileTransferOrShare(String how)
  {
    m_fileTransferOrShare = how;
    m_nfsMounted = "NFS".equals(how);
  }

  public String getFileTransferOrShare()
  {
    return m_fileTransferOrShare;
  }

  /** Whether a new backup is taken for the clone. */
  public boolean getIsNewBackupSet()
  {
    return NEW_BS.equals(getBsUsage());
  }

  /** Whether an existing backup that was saved by an earlier clone (not an RMAN backup) is used. */
  public boolean getIsExistingSavedBackup()
  {
    return useExistingBackup() && !getIsExistingRMANBackup();
  }

  /** Whether the source is a cluster database. */
  public boolean getIsRac()
  {
    return m_racTarget != null && m_racTarget.length() > 0;
  }

  /** Whether the source database is release 10g or higher. */
  public boolean getIs10gOrHigher()
  {
    EMConnection conn = (EMConnection)getBeanEMConnection();
    return conn != null && conn.isVersionEqualOrHigher("10.0.0");
  }

  public String getOldAllDir()
  {
    return m_oldAllDir;
  }

  /** Remembers the current common directory as the one the file tables were set up with. */
  public void resetOldAllDir()
  {
    m_oldAllDir = getAllDir();
  }

  protected ArrayList getLogfileList()
  {
    return m_logfileList;
  }

  /** The log file table of the given log files. */
  protected DBCloneUIDataSource getLogFileListTable(ArrayList list, Hashtable errors)
  {
    return new DBCloneUIDataSource(new DBCloneDataSource(this, LF_TABLE, list, errors));
  }

  protected void _initLogfileListTable(ArrayList list, Hashtable errors)
  {
    m_logfileList = list;
    m_logfileListTable = getLogFileListTable(list, errors);
  }

  // ------------------------------------------------------------------ bundles

  /** The convert wizard's bundle, and the clone bundle that the pages and checks read. */
  public void initBundle()
  {
    super.initBundle();
    Locale locale = (getBeanLocale() != null) ? getBeanLocale() : Locale.getDefault();
    m_cloneBundle = ResourceBundle.getBundle(DBCloneCommonMsg.class.getName(), locale);
    m_validationBundle = m_cloneBundle;
  }

  // ------------------------------------------------------------------ checks of a page

  /** Checks the values of the current page (getPageName) into the given tables. */
  public void validate(Hashtable errors, Hashtable warnings, Hashtable infos, Hashtable messageTypes)
  {
    if (m_cloneBundle == null)
      initBundle();
    new DBCloneBeanValidator(this).validate(errors, warnings, infos, messageTypes);
  }

  // ------------------------------------------------------------------ destination host and home

  /** The destination page's table of hosts and their Oracle homes; null until set up. */
  public DBCloneUIDataSource getSelectDestTable()
  {
    return m_selectDestTable;
  }

  /** Reads the hosts and Oracle homes the destination can be (repository) into the table. */
  public void initSelectDestTable(Hashtable errors)
  {
    m_selectDestTable = new DBCloneUIDataSource(new DBCloneDataSource(this, "selectDestTable", errors));
    m_selectedDest = -1;
  }

  /** The row of the destination table chosen; -1 for none. */
  public int getSelectedDest()
  {
    return m_selectedDest;
  }

  public void setSelectedDest(int row)
  {
    m_selectedDest = row;
  }

  /** The chosen row's host and Oracle home (columns 0, 1); null when no row is chosen. */
  private String[] getSelectedHostOracleHome()
  {
    int row = getSelectedDest();
    if (m_selectDestTable == null || row < 0 || row >= m_selectDestTable.getRowCount())
      return null;
    Object version = m_selectDestTable.getDataAt(row, 2);
    return new String[] { (String) m_selectDestTable.getDataAt(row, 0),
                          (String) m_selectDestTable.getDataAt(row, 1),
                          (version == null) ? "" : version.toString() };
  }

  /** Whether the row chosen names another host or Oracle home than the destination set. */
  public boolean isReselectHostOracleHome()
  {
    String[] chosen = getSelectedHostOracleHome();
    if (chosen == null)
      return false;
    return !chosen[0].equalsIgnoreCase(m_destHostName) || !chosen[1].equals(m_destOracleHome);
  }

  /** Makes the chosen row's host and Oracle home (and its version) the destination. */
  public void setSelectedHostOracleHome()
  {
    String[] chosen = getSelectedHostOracleHome();
    if (chosen == null)
      return;
    m_destHostName = chosen[0];
    m_destOracleHome = chosen[1];
    m_destHomeVersion = chosen[2];
    m_isSameHost = m_destHostName.equalsIgnoreCase(m_srcHostName);
  }

  /**
   * Proposes the source's host and Oracle home as the destination when none is set (always when
   * override), and chooses that row of the destination table.
   */
  public void prefillDestHostOracleHome(boolean override)
  {
    if (!override && m_destHostName != null && m_destHostName.length() > 0)
      return;
    m_destHostName = m_srcHostName;
    m_destOracleHome = m_srcOracleHome;
    m_isSameHost = true;
    if (m_selectDestTable == null)
      return;
    for (int i = 0; i < m_selectDestTable.getRowCount(); i++)
    {
      if (m_srcHostName != null && m_srcHostName.equalsIgnoreCase((String) m_selectDestTable.getDataAt(i, 0))
          && m_srcOracleHome != null && m_srcOracleHome.equals(m_selectDestTable.getDataAt(i, 1)))
      {
        setSelectedDest(i);
        return;
      }
    }
  }

  /** On the source's host, the destination host login is the source host login until one is given. */
  public void prefillDestHostUsernamePassword()
  {
    if (m_destHostName == null || !m_destHostName.equalsIgnoreCase(m_srcHostName))
      return;
    if (m_destHostUserName == null || m_destHostUserName.length() == 0)
    {
      m_destHostUserName = getSrcHostUserName();
      m_destHostPassword = getSrcHostPassword();
    }
  }

  /**
   * Defaults that follow the chosen host and home: for "destination", whether it is the source's
   * host and the ASM instance expected on it; for "source", the source database's template (its
   * files and settings) read over the source connection. Problems go into errors.
   */
  public void setDefaultBeanProperties(Hashtable errors, String type)
  {
    if ("destination".equals(type))
    {
      m_isSameHost = (m_destHostName != null) && m_destHostName.equalsIgnoreCase(m_srcHostName);
      setDefaultASMTargetProp(m_destHostName, m_destOracleHome, getSrcDBPort());
      return;
    }
    if ("source".equals(type))
    {
      OracleConnection repConn = null;
      try
      {
        repConn = getFreshRepConnection();
        TemplateAttributes template = TemplateManager.getTemplateAttributes(repConn,
            getBeanEMConnection(), getSrcDbName());
        if (template != null)
          setTemplateAttributes(template);
      }
      catch (Exception e)
      {
        m_logger.error("DBCloneBean.setDefaultBeanProperties(): " + e);
        errors.put("titleText", getConvertBundle().getString("EXCEPTION"));
        errors.put("mainText", (e.getMessage() != null) ? e.getMessage() : e.toString());
      }
      finally
      {
        JDBCUtil.close(repConn);
      }
    }
  }

  /** Sets up the file tables from the source's template (datafiles, control, log and temp files). */
  public void setUpTableInitialSettings(Hashtable errors)
  {
    TemplateAttributes template = getTemplateAttributes();
    if (template == null)
      return;
    m_datafileListTable = getFileListTable(DF_TABLE, template.datafileList, errors);
    m_controlfileListTable = getFileListTable(CF_TABLE, template.controlFileList, errors);
    _initLogfileListTable(template.logFileList, errors);
    m_tempfileListTable = getFileListTable(TF_TABLE, template.tempFileList, errors);
    resetOldAllDir();
  }

  private DBCloneUIDataSource getFileListTable(String type, ArrayList list, Hashtable errors)
  {
    return new DBCloneUIDataSource(new DBCloneDataSource(this, type, list, errors));
  }

  /**
   * The network configuration files go to the destination home's network/admin folder, given with
   * its closing separator, as the clone job appends the files' names to it.
   */
  public void setDefaultNetConfigFileLocation()
  {
    if (m_destOracleHome == null || m_destOracleHome.length() == 0)
      return;
    String admin = DBCloneUtil.addSubdir(DBCloneUtil.addSubdir(m_destOracleHome, "network"), "admin");
    m_netConfigFileLocation = (admin == null) ? null : admin + admin.charAt(admin.length() - 6);
  }

  /** The Oracle base of the destination when none is given: the folder two above its home. */
  public void setDefaultAdminLocation()
  {
    if ((m_oracleBase != null && m_oracleBase.length() > 0) || m_destOracleHome == null)
      return;
    String parent = DBCloneUtil.getDirAboveLeaf(DBCloneUtil.getDirAboveLeaf(m_destOracleHome));
    if (parent != null)
      m_oracleBase = parent;
  }

  /** The destination storage: ASM, raw devices or the file system. */
  public String getStorageType()
  {
    if (getConvertASMFlag())
      return ASM_STORAGE;
    if (getUseRawDeviceFlag())
      return RAW_DEVICES;
    return FILE_SYSTEM;
  }

  /** The recovery area as the review page shows it: "not specified" when none is used. */
  public String getRecoveryAreaForReview()
  {
    if (getUseOMFRecArea() && m_recoveryArea != null && m_recoveryArea.length() > 0)
      return m_recoveryArea;
    if (m_cloneBundle == null)
      initBundle();
    return m_cloneBundle.getString("NOT_SPECIFIED");
  }
}
