/*
 * Holds every setting a database clone job needs: source and destination hosts, homes, database
 * names, credentials, backup locations, job schedule, connections, file layouts, RMAN backup
 * pieces and ASM and configuration options. Values arrive through setters and are read back by
 * getters, many of them package-private for the rest of the clone code. The grouped setters skip
 * null arguments, so a later call can update only some values. The unique sub directories must be
 * set before the backup locations and the RMAN working location, because those setters append the
 * sub directory when they are called. Init parameter and database file attribute objects are
 * created lazily and are handed this object.
 */
package oracle.sysman.emo.util.dbclone;

import java.util.Locale;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.emd.comm.PDPRuntime;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.emo.util.dbclone.xml.TemplateAttributes;
import oracle.sysman.emo.util.dbclone.xml.TemplateManager;

import org.apache.log4j.Category;

/*
 *  This class contains the attributes or the names used the cloning
 *  process.
 */
public class DBCloneAttributes
{
    /**
     * Used only by getDatabaseFileAttr and getTemplateAttributes, to log an error when they are
     * read before being set.
     */
    private static final Category m_logger = Category.getInstance("em.jobs.dbclone");
    ///////////////////////////////////////////////////////////////////////
    //// These members are for the class itself ////
    ///////////////////////////////////////////////////////////////////////
    // source host
    protected String m_srcHostName = "";
    // username to login the source host machine
    protected String m_srcUserName = "";
    /**
     * Login password for the source host; stored by setSrcAttributes and, unlike the user name,
     * not printed by _printCloneAttributes.
     */
    protected String m_srcPassWord = "";
    // source ORACLE_HOME
    protected String m_srcOracleHome = "";
    // source database sid
    protected String m_srcDbName = "";
    /**
     * Kept apart from m_srcDbName: setSrcAttributes stores its databaseName argument here and its
     * sid argument in m_srcDbName, and getSrcPfileName builds the file name from the sid.
     */
    protected String m_srcDatabaseName = "";
    // database username with sysdba privilege to login the source database
    protected String m_srcDbUserName = "";
    /**
     * Pairs with m_srcDbUserName; setSrcAttributes assigns both directly, with no private helper.
     */
    protected String m_srcDbPassWord = "";
    // temporary backup set location on source host
    protected String m_srcBsLocation = "";
    // source database version
    protected String m_srcDbVersion = "";
    // source database password file usage
    protected String m_passwordFileUsage = "";

    // number of allocated channels if user have chosen to duplicate
    // from a backup set.
    protected String m_noOfAllocatedChannels = "";
    // source TNS Address
    protected String m_srcTNSAddr = "0";
    // destination TNS Address
    protected String m_destTNSAddr = "0";
    // destination host
    protected String m_destHostName = "";
    // username to login the destination host machine
    protected String m_destUserName = "";
    /**
     * Login password for the destination host, set only through setDestAttributes.
     */
    protected String m_destPassWord = "";
    // destination ORACLE_HOME
    protected String m_destOracleHome = "";
    // destination database global name
    protected String m_globalName = "";
    // destination database name
    protected String m_destDbName = "";
    // destination database sid
    protected String m_destSid = "";
    // temporary backup set location on destination host
    protected String m_destBsLocation = "";
    // optional preferred destination directories to override the source
    protected String m_overrideDfDir = "";
    /**
     * Control file override directory; the empty string stays unless setDestDirAttributes gets a
     * non-null value.
     */
    protected String m_overrideCfDir = "";
    /**
     * Log file override directory, with the same null-skipping rule as the datafile and control
     * file overrides.
     */
    protected String m_overrideLfDir = "";
    // destination database domain, taken from the global name
    protected String m_destDbDomain = null;
    // optional init.ora file name to override the default init<sid>.ora
    protected String m_pfileName = null;
    /**
     * Source-side standby control file name; getStandbyCtlFileName turns null into the empty
     * string.
     */
    protected String m_standbyCtlFile = null;
    /**
     * Destination standby control file name; getDestStandbyCtlFileName turns null into the empty
     * string.
     */
    protected String m_destStandbyCtlFile = null;
    // the job name and description
    protected String m_jobName = "";
    /**
     * Free-text job description, reported by _printCloneAttributes.
     */
    protected String m_jobDescription = "";
    // the scheduler for creating job
    protected ScheduleBean m_scheduleBean = null;
    // OracleConnection to the repository
    private OracleConnection m_repConn = null;
    /**
     * Kept separately from m_repConn. setEMConnection ignores null, so once this is set it cannot
     * be cleared, whereas setRepConnection accepts null.
     */
    private OracleConnection m_emConn = null;
    // InitParamAttributes
    protected InitParamAttributes m_initParam = null;
    // DatabaseFileAttributes
    protected DatabaseFileAttributes m_dbFileAttr = null;
    // logfile sizes
    protected String[] m_logfileSizes = null;

    // cloning purpose, default is NORMAL
    protected String m_clonePurpose = "NORMAL";

    // cold clone or not
    private String m_coldCloneFlag = "N";

    // archive dest directory location
    private String m_archDir = null;
    /**
     * Recorded only together with a non-empty archive directory. It becomes the log_archive_start
     * value in getInitParamsToRebounceSrcDB for sources older than 10.0.0.0.0.
     */
    private boolean m_autoArchiving = false;
    /**
     * Stays null unless setSrcDBPfile is given a non-empty path.
     */
    private String m_srcDBPfile = null; // source db pfile to modify

    // if same host cloning;  default is false
    protected boolean m_sameHost = false;

    // Use FTP for file transfer
    protected boolean m_ftp = false;

    // retain backup set for future use
    protected boolean m_retainBackupSet = false;

    // use existing backup set
    protected boolean m_useExistingBackupSet = false;

    /**
     * Template attributes; getTemplateAttributes logs an error and returns null until this is set.
     */
    protected TemplateAttributes m_tempAttr = null;

    // unique sub dirs appended to backup locations
    private String m_uniqueSrcSubDir = "";
    /**
     * Appended to the destination backup location by setDestBsLocation, and at read time by
     * getSubDirForSameHostExistingBS.
     */
    private String m_uniqueDestSubDir = "";

    // listener name that the user has changed
    protected String m_listenerName;
    // listener file that the user has changed
    protected String m_listenerFile;

    // Location of the network configuration files
    protected String m_netConfigFileLocation = null;

    // ORACLE_BASE
    protected String m_oracleBase = null;

    // Array of admin dump directories
    // Index 3 stores the pfile location
    protected String[] m_adminDumpDirs = null;

    // DB name by which to register with listener on destination host
    private String m_registerDBName = null;

    // destination Db username and password
    private String m_destDbUsername = null;
    /**
     * Destination database password; its setter ignores null and empty values, so it stays null
     * until a real value arrives.
     */
    private String m_destDbPassword = null;

    /**
     * Locale passed in by the caller and returned unchanged by the package-private getLocale.
     */
    protected Locale m_locale = null;

    /**
     * Directory token kept as given; nothing in this class reads or changes its content.
     */
    private String m_dirToken = null;

    /**
     * Whether the backup location is NFS-mounted; a plain holder read through getNFSMount.
     */
    private boolean m_isNFSMounted = false;
    /**
     * Reported as "Y" or "N" by getCompressBackupFilesFlag rather than as a boolean.
     */
    private boolean m_compressBackupFiles = false;
    /**
     * Starts true; getUseFileSystem reports it as "Y" or "N".
     */
    private boolean m_useFileSystem = true;     // true if file system, false if ASM
    /**
     * Reported as "Y" or "N" by getUseOmf.
     */
    private boolean m_useOmf = false;           // true if UseOMF
    /**
     * Set by setUseAsm and reported as "Y" or "N" by getUseAsm.
     */
    private boolean m_convertToAsm = false;     // true if converting to ASM
    /**
     * Keeps the initial ":::" string until setDatabaseArea is called; the getter returns whatever
     * is stored.
     */
    private String m_databaseArea = ":::";      // destination area
    /**
     * Same initial ":::" value until setRecoveryArea replaces it.
     */
    private String m_recoveryArea = ":::";      // destination area
    /**
     * Stored as a string, not a number; it keeps ":::" until setRecoveryAreaSize is called.
     */
    private String m_recoveryAreaSize = ":::";  // recovery area size
    /**
     * Keeps ":::" until setMultiplexLocs replaces it.
     */
    private String m_multiplexLocs = ":::";
    /**
     * No initializer, so it takes the boolean default false.
     */
    private boolean m_useOMFRecArea;

    /**
     * getSpfileName turns null into the empty string.
     */
    private String m_spfileName = null;
    /**
     * Plain holder; getLogArchiveDest returns null until it is set.
     */
    private String m_logArchiveDest = null;

    /**
     * Base directory for getOmsPerlClonePath, getOmsPerlUtilPath and getOmsPerlDGPath, which each
     * add the platform file separator and a script name.
     */
    private String m_oms_perl_clone = ""; //Location on OMS for db_clone_10_2.pl
    private String m_oms_perl_util  = ""; //Location on OMS for clone_util_10_2.pl
    private String m_oms_perl_dg    = ""; //Location on OMS for dgcreate_o.pl

    /**
     * Whether to configure the cloned database; set together with the passwords, port and ASM
     * values below by setConfigureDatabase.
     */
    private boolean m_configDB = false;
    private String m_sys_password = "";
    private String m_dbsnmp_password = "";
    private String m_sysman_password = "";
    private String m_http_port = "";

    /**
     * The ASM fields below are filled only by setConfigureDatabase, which assigns every argument
     * as given, including null.
     */
    private String m_asmOracleHome = "";
    private String m_asmSID = "";
    private String m_asmPort = "";
    private String m_asmRole = "";
    private String m_asmUsername = "";
    private String m_sysPassword = "";

    /**
     * Read by setUseExistingBackupSet to decide the retain flag, so setUseRMANBackup should run
     * before it.
     */
    protected boolean m_useRMANBackup = false;

    /**
     * True only when setUseRMANBackup receives exactly "Y" as its level-one flag.
     */
    private boolean m_levelOneBackup = false;

    /**
     * Stored with the unique source sub directory appended, by setRMANBackup.
     */
    private String m_workingLocation;   // RMAN working location
    private String m_cfBackupPiece;
    private String[] m_dfBackupPieces;
    private String m_logBackupPiece;
    /**
     * All backup pieces. getBackupPiece, getBackupPiecesArraySize and getBackupPiecesIDArray read
     * its length, so setRMANBackup must have run with a non-null array first.
     */
    private String[] m_backupPieces;

    /**
     * Besides its getter, it decides whether _printCloneAttributes reports the allocated channel
     * count.
     */
    protected boolean m_useRMANDuplicate = false;

    // whether the source database has a recovery area set
    private boolean m_srcRecoveryAreaSet = false;

    /**
     * Post-clone masking settings; plain holders for the mask and customer script paths.
     */
    private boolean m_runPostCloneMask = false;
    private String m_maskScript = null;
    private String m_customerScript = null;

    /**
     * The filtered parameter names and the modified names and values are set independently;
     * nothing here checks that the last two match in length.
     */
    private String[] m_filteredParams;
    private String[] m_modifiedParams;
    private String[] m_modifiedValues;

    // selected target credentials for source and destination
    private PDPRuntime m_srcPDPRuntime = null;
    /**
     * Destination credential runtime, mirroring m_srcPDPRuntime; setDestAttributes sets it only
     * when its argument is non-null.
     */
    private PDPRuntime m_destPDPRuntime = null;
    private CredRowRecord[] m_srcPDPValues = null;
    private CredRowRecord[] m_destPDPValues = null;
    /**
     * setListenerOracleHome ignores null and empty values, so this stays null until a real path is
     * given.
     */
    private String m_listenerOracleHome = null;

    /**
     * Stores the purpose in upper case using the default locale, so "normal" becomes "NORMAL". The
     * argument must not be null.
     */
    public void setClonePurpose(String purpose)
    {
        m_clonePurpose = purpose.toUpperCase();
    }

    public String getClonePurpose()
    {
        return m_clonePurpose;
    }

    /**
     * Returns "N" here; a subclass can override it.
     */
    protected String getIsDG()
    {
        return "N";
    }

    /**
     * Always false in this class; protected and public methods like this one are the points where
     * subclasses change behaviour.
     */
    public boolean getIsBkupStandby()
    {
        return false;
    }

    /**
     * Null and empty values are ignored. The sub directory is appended only when setSrcAttributes,
     * setSameHostCloning or setRMANBackup run, so changing it afterwards does not alter locations
     * already stored.
     */
    public void setUniqueSrcSubDir(String srcSubDir)
    {
        if (srcSubDir != null && !srcSubDir.equals(""))
        {
            m_uniqueSrcSubDir = srcSubDir;
        }
    }

    /**
     * Ignores null and empty values. setDestBsLocation uses it when called, and
     * getSubDirForSameHostExistingBS reads it each time.
     */
    public void setUniqueDestSubDir(String destSubDir)
    {
        if (destSubDir != null && !destSubDir.equals(""))
        {
            m_uniqueDestSubDir = destSubDir;
        }
    }

    /**
     * Each non-null argument overwrites its field and each null argument leaves the earlier value,
     * so a second call can change only some values. The backup location gets the unique source sub
     * directory appended.
     */
    public void setSrcAttributes(String hostName, String databaseName, String sid,
                                 String oracleHome, String userName,
                                 String passWord, PDPRuntime pdpRuntime, CredRowRecord[] pdpValues,
                                 String bsLocation, String dbUsername, String dbPassword,
                                 String dbVersion)
    {
        if (hostName != null)
        {
            setSrcHostName(hostName);
        }
        if (databaseName != null)
        {
            setSrcDatabaseName(databaseName);
        }
        if (sid != null)
        {
            setSrcDbName(sid);
        }
        if (oracleHome != null)
        {
            setSrcOracleHome(oracleHome);
        }
        if (userName != null)
        {
            setSrcUserName(userName);
        }
        if (passWord != null)
        {
            setSrcPassWord(passWord);
        }
        if (pdpRuntime != null)
        {
            setSrcPDPRuntime(pdpRuntime);
        }
        if (pdpValues != null)
        {
            setSrcPDPValues(pdpValues);
        }
        if (bsLocation != null)
        {
            setSrcBsLocation(bsLocation);
        }
        if (dbUsername != null)
        {
            // The database user name, password and version are assigned directly, without private
            // helpers, but follow the same null-skipping rule.
            m_srcDbUserName = dbUsername;
        }
        if (dbPassword != null)
        {
            m_srcDbPassWord = dbPassword;
        }
        if (dbVersion != null)
        {
            m_srcDbVersion = dbVersion;
        }
    }

    // private members of setSrcAttributes
    private void setSrcHostName(String hostName)
    {
        m_srcHostName = hostName;
    }

    private void setSrcUserName(String userName)
    {
        m_srcUserName = userName;
    }

    private void setSrcPassWord(String passWord)
    {
        m_srcPassWord = passWord;
    }

    /**
     * The stored location is DBCloneUtil.addSubdir applied to the given path and the current
     * m_uniqueSrcSubDir, so setUniqueSrcSubDir has to come first.
     */
    private void setSrcBsLocation(String bsLocation)
    {
        m_srcBsLocation = bsLocation;

        // append the unique sub dir
        m_srcBsLocation = DBCloneUtil.addSubdir(m_srcBsLocation, m_uniqueSrcSubDir);
    }

    private void setSrcDatabaseName(String dbName)
    {
        m_srcDatabaseName = dbName;
    }

    private void setSrcDbName(String dbName)
    {
        m_srcDbName = dbName;
    }

    protected void setSrcOracleHome(String oracleHome)
    {
        m_srcOracleHome = oracleHome;
    }

    public void setPasswordFileUsage(String passwordFileUsage)
    {
        m_passwordFileUsage = passwordFileUsage;
    }

    /**
     * Same null-skipping pattern as setSrcAttributes. The global name is also split into database
     * name and domain, and the backup location gets the unique destination sub directory.
     */
    public void setDestAttributes(String hostName, String globalName, String sid,
                                  String oracleHome, String userName,
                                  String passWord, PDPRuntime pdpRuntime, CredRowRecord[] pdpValues, String bsLocation)
    {
        if (hostName != null)
        {
            setDestHostName(hostName);
        }
        if (globalName != null)
        {
            setDestGlobalName(globalName);
        }
        if (sid != null)
        {
            setDestSid(sid);
        }
        if (oracleHome != null)
        {
            setDestOracleHome(oracleHome);
        }
        if (userName != null)
        {
            setDestUserName(userName);
        }
        if (passWord != null)
        {
            setDestPassWord(passWord);
        }
        if (pdpRuntime != null)
        {
            setDestPDPRuntime(pdpRuntime);
        }
        if (pdpValues != null)
        {
            setDestPDPValues(pdpValues);
        }
        if (bsLocation != null)
        {
            setDestBsLocation(bsLocation);
        }
    }

    /**
     * Each directory is stored only when non-null, so passing null keeps an earlier override.
     */
    public void setDestDirAttributes(String dfDir, String cfDir, String lfDir)
    {
        if (dfDir != null)
        {
            setOverrideDfDir(dfDir);
        }
        if (cfDir != null)
        {
            setOverrideCfDir(cfDir);
        }
        if (lfDir != null)
        {
            setOverrideLfDir(lfDir);
        }
    }

    // private members of setDestAttributes
    private void setDestHostName(String hostName)
    {
        m_destHostName = hostName;
    }

    private void setDestUserName(String userName)
    {
        m_destUserName = userName;
    }

    private void setDestPassWord(String passWord)
    {
        m_destPassWord = passWord;
    }

    /**
     * Uses the destination sub directory. setSameHostCloning, which also writes m_destBsLocation,
     * uses the source sub directory instead.
     */
    private void setDestBsLocation(String bsLocation)
    {
        m_destBsLocation = bsLocation;

        // append the unique sub dir
        m_destBsLocation = DBCloneUtil.addSubdir(m_destBsLocation, m_uniqueDestSubDir);
    }

    /**
     * Splits at the first dot: "sales.corp.net" gives the name "sales" and the domain "corp.net".
     * Without a dot, or with a leading dot (index 0), the whole string becomes the name and any
     * earlier domain is kept.
     */
    private void setDestGlobalName(String globalName)
    {
        m_globalName = globalName;
        int datIndex = m_globalName.indexOf('.');
        if (datIndex > 0)
        {
            m_destDbName = m_globalName.substring(0, datIndex);
            m_destDbDomain = m_globalName.substring(datIndex+1);
        }
        else
            m_destDbName = m_globalName;
    }

    private void setDestSid(String sid)
    {
        m_destSid = sid;
    }

    protected void setDestOracleHome(String oracleHome)
    {
        m_destOracleHome = oracleHome;
    }

    private void setOverrideDfDir(String dir)
    {
        m_overrideDfDir = dir;
    }
    private void setOverrideCfDir(String dir)
    {
        m_overrideCfDir = dir;
    }
    private void setOverrideLfDir(String dir)
    {
        m_overrideLfDir = dir;
    }

    /**
     * Stores only the non-null arguments, so the job name, description and schedule can be set in
     * separate calls.
     */
    public void setJobAttributes(String jobName, String description, ScheduleBean scheduleBean)
    {
        if (jobName != null)
        {
            setJobName(jobName);
        }
        if (description != null)
        {
            setJobDescription(description);
        }
        if (scheduleBean != null)
        {
            setScheduleBean(scheduleBean);
        }
    }

    // private members of setJobAttributes
    private void setJobName(String jobName)
    {
        m_jobName = jobName;
    }

    private void setJobDescription(String description)
    {
        m_jobDescription = description;
    }

    private void setScheduleBean(ScheduleBean scheduleBean)
    {
        m_scheduleBean = scheduleBean;
    }

    /**
     * Unlike setEMConnection, this accepts null and so can clear the repository connection.
     */
    public void setRepConnection(OracleConnection repConn)
    {
        m_repConn = repConn;
    }

    public void setEMConnection(OracleConnection emConn)
    {
        if (emConn != null)
        {
            m_emConn = emConn;
        }
    }

    /**
     * A non-null directory marks the clone as same-host and replaces the destination backup
     * location, with the source sub directory appended. A null directory changes nothing. Nothing
     * in this class sets m_sameHost back to false.
     */
    public void setSameHostCloning(String tempBackupDir)
    {
        if (tempBackupDir != null)
        {
            m_sameHost = true;
            m_destBsLocation = tempBackupDir;

            // append the unique sub dir
            m_destBsLocation = DBCloneUtil.addSubdir(m_destBsLocation, m_uniqueSrcSubDir);
        }
    }

    public void setFtpForFileTransfer(boolean ftp)
    {
        m_ftp = ftp;
    }

    public void setRetainBackupSet(boolean retain)
    {
        m_retainBackupSet = retain;
    }

    /**
     * For a non-null directory the source backup location is replaced as given, with no sub
     * directory appended. The backup set is kept unless RMAN backup is on, which depends on
     * setUseRMANBackup having run earlier.
     */
    public void setUseExistingBackupSet(String existingBackupDir)
    {
        if (existingBackupDir != null)
        {
            m_useExistingBackupSet = true;
            if (m_useRMANBackup)
                m_retainBackupSet = false;
            else
                m_retainBackupSet = true;
            m_srcBsLocation = existingBackupDir;
        }
    }

    /**
     * Acts only after setSameHostCloning has marked the clone as same-host; the path is stored as
     * given, with no sub directory.
     */
    public void setDestLocationForExistingBS(String tempBackupDir)
    {
        if (! m_sameHost) return;

        if (tempBackupDir != null)
        {
            m_destBsLocation = tempBackupDir;
        }
    }

    /**
     * setUseRMANBackup also writes this flag, so whichever of the two runs last decides it.
     */
    public void setColdCloneMode(boolean cold)
    {
        if (cold)
            m_coldCloneFlag = "Y";
        else m_coldCloneFlag = "N";
    }

    /**
     * The directory and the auto-archiving choice are stored together only for a non-empty
     * directory; otherwise both keep their earlier values.
     */
    public void setArchDestProperties(String archDir, boolean autoArchiving)
    {
        if (archDir != null && !archDir.equals(""))
        {
            m_archDir = archDir;
            m_autoArchiving = autoArchiving;
        }
    }

    public void setSrcDBPfile(String pfile)
    {
        if (pfile != null && !pfile.equals(""))
        {
            m_srcDBPfile = pfile;
        }
    }

    public void setNetConfigFileLocation(String location)
    {
        if (location != null && !location.equals(""))
            m_netConfigFileLocation = location;
    }

    public void setAdminDumpDirs(String[] locations)
    {
        m_adminDumpDirs = locations;
    }

    public String[] getAdminDumpDirs()
    {
        return m_adminDumpDirs;
    }

    /**
     * Reads index 3 directly, so the array given to setAdminDumpDirs must be non-null and hold at
     * least four entries.
     */
    public String getAdminPfileLocation()
    {
        return m_adminDumpDirs[3];
    }

    public void setDirToken(String dirToken)
    {
        m_dirToken = dirToken;
    }

    public String getDirToken()
    {
        return m_dirToken;
    }

    public void setRegisterDBName(String registerDBName)
    {
        if (registerDBName != null && !registerDBName.equals(""))
        {
            m_registerDBName = registerDBName;
        }
    }

    public void setDestDBUsername(String username)
    {
        if (username != null && !username.equals(""))
        {
            m_destDbUsername = username;
        }
    }

    public void setDestDBPassword(String password)
    {
        if (password != null && !password.equals(""))
        {
            m_destDbPassword = password;
        }
    }

    // getX functions
    public String getSrcHostName()
    {
        return m_srcHostName;
    }

    public String getSrcUserName()
    {
        return m_srcUserName;
    }

    public String getSrcPassWord()
    {
        return m_srcPassWord;
    }

    public String getSrcOracleHome()
    {
        return m_srcOracleHome;
    }

    public String getSrcDatabaseName()
    {
        return m_srcDatabaseName;
    }

    public String getSrcDbName()
    {
        return m_srcDbName;
    }

    public String getSrcDbUserName()
    {
        return m_srcDbUserName;
    }

    public String getSrcDbPassWord()
    {
        return m_srcDbPassWord;
    }

    public String getSrcBsLocation()
    {
        return m_srcBsLocation;
    }

    String getSrcDbVersion()
    {
        return m_srcDbVersion;
    }

    public String getPasswordFileUsage()
    {
        return m_passwordFileUsage;
    }

    public String getDestHostName()
    {
        return m_destHostName;
    }

    public String getDestUserName()
    {
        return m_destUserName;
    }

    public String getDestPassWord()
    {
        return m_destPassWord;
    }

    public String getDestOracleHome()
    {
        return m_destOracleHome;
    }

    protected String getDestGlobalName()
    {
        return m_globalName;
    }

    public String getDestDbName()
    {
        return m_destDbName;
    }

    public String getDestSid()
    {
        return m_destSid;
    }

    String getDestDbDomain()
    {
        return m_destDbDomain;
    }

    String getDestBsLocation()
    {
        return m_destBsLocation;
    }

    String getDfDir()
    {
        return m_overrideDfDir;
    }
    String getCfDir()
    {
        return m_overrideCfDir;
    }
    String getLfDir()
    {
        return m_overrideLfDir;
    }

    protected String getJobName()
    {
        return m_jobName;
    }

    String getJobDescription()
    {
        return m_jobDescription;
    }

    ScheduleBean getScheduleBean()
    {
        return m_scheduleBean;
    }

    OracleConnection getRepConnection()
    {
        return m_repConn;
    }

    OracleConnection getEMConnection()
    {
        return m_emConn;
    }

    public boolean getSameHostCloning()
    {
        return m_sameHost;
    }

    public boolean isFtpForFileTransfer()
    {
        return m_ftp;
    }

    boolean getRetainBackupSet()
    {
        return m_retainBackupSet;
    }

    boolean getUseExistingBackupSet()
    {
        return m_useExistingBackupSet;
    }

    String getSubDirForSameHostExistingBS(String dir)
    {
        return DBCloneUtil.addSubdir(dir, m_uniqueDestSubDir);
    }

    String getColdCloneFlag()
    {
        return m_coldCloneFlag;
    }

    /**
     * Returns null when no archive directory is set. Otherwise it builds a new InitParamAttributes
     * on each call that sets log_archive_dest to the quoted directory, for example arch becomes
     * 'arch'. For sources below 10.0.0.0.0 it also sets log_archive_start to "true" or "false"
     * from m_autoArchiving.
     */
    protected InitParamAttributes getInitParamsToRebounceSrcDB()
    {
        InitParamAttributes initParam = null;

        if (m_archDir != null && !m_archDir.equals(""))
        {
            // A negative compareVersion result means the source version is older; for example, a
            // 9.2 source takes this two-parameter branch.
            if (TemplateManager.compareVersion(m_srcDbVersion, "10.0.0.0.0")<0)

            {
                String paramNames[] = new String[2];
                String paramValues[] = new String[2];

                paramNames[0] = "log_archive_dest";
                paramNames[1] = "log_archive_start";

                paramValues[0] = "'" + m_archDir + "'";
                if (m_autoArchiving)
                    paramValues[1] = "true";
                else paramValues[1] = "false";

                initParam = new InitParamAttributes();
                initParam.modifyInitParameters(paramNames, paramValues);
            }
            else
            {
                String paramNames[] = new String[1];
                String paramValues[] = new String[1];

                paramNames[0] = "log_archive_dest";

                paramValues[0] = "'" + m_archDir + "'";

                initParam = new InitParamAttributes();
                initParam.modifyInitParameters(paramNames, paramValues);

            }

        }

        return initParam;
    }

    public String getSourceDBPfile()
    {
        return m_srcDBPfile;
    }

    protected String getNetConfigFileLocation()
    {
        return m_netConfigFileLocation;
    }

    protected String getRegisterDBName()
    {
        return m_registerDBName;
    }

    String getDestDBUsername()
    {
        return m_destDbUsername;
    }

    String getDestDBPassword()
    {
        return m_destDbPassword;
    }

    /**
     * Returns the fixed string ":::" here; a subclass can override it along with
     * getSourceTargetName.
     */
    protected String getSourceTargetType()
    {
        return ":::";
    }

    protected String getSourceTargetName()
    {
        return ":::";
    }

    // set the init parameters to be filtered and modified for the destination
    public void setInitParametersAttr(String filterParams[],
                                      String modifyParamNames[], String modifyParamValues[],
                                      String pfileName)
    {
        if (m_initParam == null)
        {
            m_initParam = new InitParamAttributes(this);
        }
        m_initParam.filterInitParameters(filterParams);
        m_initParam.modifyInitParameters(modifyParamNames, modifyParamValues);

        m_pfileName = pfileName;
    }

    /**
     * Uses the same lazy creation as setInitParametersAttr, so it works even if that method has
     * not been called.
     */
    public void filterMoreInitParameters(String[] paramNames)
    {
        if (m_initParam == null)
        {
            m_initParam = new InitParamAttributes(this);
        }
        m_initParam.filterMoreInitParameters(paramNames);
    }

    /**
     * Lazily creates the init parameter object and passes both arrays on unchanged.
     */
    public void modifyMoreInitParameters(String[] paramNames,
                                         String[] paramValues)
    {
        if (m_initParam == null)
        {
            m_initParam = new InitParamAttributes(this);
        }
        m_initParam.modifyMoreInitParameters(paramNames, paramValues);
    }

    public void setStandbyCtlFileName(String standbyCtlFileName)
    {
        m_standbyCtlFile = standbyCtlFileName;
    }

    public void setDestStandbyCtlFileName(String destStandbyCtlFileName)
    {
        m_destStandbyCtlFile = destStandbyCtlFileName;
    }

    // get the init parameter attribute object
    protected InitParamAttributes getInitParametersAttr()
    {
        if (m_initParam == null)
        {
            m_initParam = new InitParamAttributes(this);
        }

        return m_initParam;
    }

    /**
     * Built from the source sid on every call: sid "orcl" gives "initorcl.ora".
     */
    public String getSrcPfileName()
    {
        return "init"+getSrcDbName()+".ora";
    }

    /**
     * When no name is set, it builds one from the destination sid and caches it: sid "clone1"
     * gives "initclone1.ora". A later change of sid does not change the cached name.
     */
    public String getPfileName()
    {
        if (m_pfileName == null)
        {
            m_pfileName = "init" + getDestSid() + ".ora";
        }

        return m_pfileName;
    }

    public String getStandbyCtlFileName()
    {
        if (m_standbyCtlFile == null) return "";
        else return m_standbyCtlFile;
    }

    public String getDestStandbyCtlFileName()
    {
        if (m_destStandbyCtlFile == null) return "";
        else return m_destStandbyCtlFile;
    }

    /**
     * Starts as "0" until setSrcTNSAddr replaces it.
     */
    public String getSrcTNSAddr()
    {
        return m_srcTNSAddr;
    }

    public void setSrcTNSAddr(String val)
    {
        m_srcTNSAddr = val;
    }

    public String getDestTNSAddr()
    {
        return m_destTNSAddr;
    }

    /**
     * Delegates to getDestTNSAddr here; it exists so a subclass can return a different address.
     */
    public String getDestTNSAddrForDG()
    {
        return getDestTNSAddr();
    }

    public void setDestTNSAddr(String val)
    {
        m_destTNSAddr = val;
    }

    public String getListenerName()
    {
        return m_listenerName;
    }

    public void setListenerName(String val)
    {
        m_listenerName = val;
    }

    public String getListenerFile()
    {
        return m_listenerFile;
    }

    public void setListenerFile(String val)
    {
        m_listenerFile = val;
    }

    // set the database file attributes
    public void setDatabaseFiles(DatabaseFileItem[] datafiles,
                                 DatabaseFileItem[] controlFiles,
                                 DatabaseFileItem[] logFiles,
                                 DatabaseFileItem[] tempFiles,
                                 TempFileAttributes[] tempAttrs,
                                 String[] logfileSizes,
                                 DirObjAttributes[] dirObjAttrs,
                                 DirObjAttributes[] externalFileAttrs,
                                 DirObjAttributes[] archivedLogLocAttrs)
    {
        if (m_dbFileAttr == null)
        {
            m_dbFileAttr = new DatabaseFileAttributes(this);
        }
        m_dbFileAttr.setDatafiles(datafiles);
        m_dbFileAttr.setControlfiles(controlFiles);
        m_dbFileAttr.setLogfiles(postProcessLogfiles(logFiles));
        m_dbFileAttr.setTempfiles(tempFiles);
        m_dbFileAttr.setTempfileAttributes(tempAttrs);
        m_logfileSizes = logfileSizes;
        m_dbFileAttr.setDirObjAttributes(dirObjAttrs);
        m_dbFileAttr.setExternalFileAttributes(externalFileAttrs);
        m_dbFileAttr.setArchivedLogLocationAttributes(archivedLogLocAttrs);
    }

    /**
     * Hook that subclasses can override; here the array is returned as passed.
     */
    protected DatabaseFileItem[] postProcessLogfiles(DatabaseFileItem[] logFiles)
    {
        // no post-processing done by default
        return logFiles;
    }

    /**
     * Logs an error and returns null until setDatabaseFiles has run.
     */
    public DatabaseFileAttributes getDatabaseFileAttr()
    {
        if (m_dbFileAttr == null)
        {
            m_logger.error("DBCloneAttributes.getDatabaseFileAttr(): Database file attributes not set!");
            return null;
        }
        return m_dbFileAttr;
    }

    /**
     * Converts the sizes array given to setDatabaseFiles into a single string through DBCloneUtil.
     */
    public String getLogfileSizes()
    {
        return DBCloneUtil.convertStringArrayToString(m_logfileSizes);
    }

    public void setTemplateAttributes(TemplateAttributes tempAttr)
    {
        m_tempAttr = tempAttr;
    }

    public TemplateAttributes getTemplateAttributes()
    {
        if (m_tempAttr == null)
        {
            m_logger.error("DBCloneAttributes.getTemplateAttributes(): Template attributes not set!");
            return null;
        }
        return m_tempAttr;
    }

    public void setLocale(Locale locale)
    {
        m_locale = locale;
    }

    Locale getLocale()
    {
        return m_locale;
    }

    public void setNFSMount(boolean mounted)
    {
        m_isNFSMounted = mounted;
    }

    boolean getNFSMount()
    {
        return m_isNFSMounted;
    }

    public void setCompressBackupFiles(boolean flag)
    {
        m_compressBackupFiles = flag;
    }

    /**
     * Returns "Y" or "N"; the same string form is used by getUseFileSystem, getUseOmf and
     * getUseAsm.
     */
    public String getCompressBackupFilesFlag()
    {
        if (m_compressBackupFiles)
            return "Y";
        else return "N";
    }

    public void setUseFileSystem(boolean flag)
    {
        m_useFileSystem = flag;
    }

    String getUseFileSystem()
    {
        if (m_useFileSystem)
            return "Y";
        else return "N";
    }

    public void setUseOmf(boolean flag)
    {
        m_useOmf = flag;
    }

    public String getUseOmf()
    {
        if (m_useOmf)
            return "Y";
        else return "N";
    }

    public void setUseAsm(boolean flag)
    {
        m_convertToAsm = flag;
    }

    public String getUseAsm()
    {
        if (m_convertToAsm)
            return "Y";
        else return "N";
    }

    public void setDatabaseArea(String loc)
    {
        m_databaseArea = loc;
    }

    String getDatabaseArea()
    {
        return m_databaseArea;
    }

    public boolean getUseOMFRecArea()
    {
        return m_useOMFRecArea;
    }

    public void setUseOMFRecArea(boolean val)
    {
        m_useOMFRecArea = val;
    }

    public void setRecoveryArea(String loc)
    {
        m_recoveryArea = loc;
    }
    public String getRecoveryArea()
    {
        return m_recoveryArea;
    }

    public void setRecoveryAreaSize(String loc)
    {
        m_recoveryAreaSize = loc;
    }

    public String getRecoveryAreaSize()
    {
        return m_recoveryAreaSize;
    }

    public void setMultiplexLocs(String loc)
    {
        m_multiplexLocs = loc;
    }

    String getMultiplexLocs()
    {
        return m_multiplexLocs;
    }

    public void setOmsPerlPath(String loc)
    {
        m_oms_perl_clone = loc;
    }

    String getOmsPerlPath()
    {
        return m_oms_perl_clone;
    }

    /**
     * Joins the base directory and the script name with the platform separator: with "/" and base
     * "/oms/perl", the result is "/oms/perl/db_clone_10_2.pl".
     */
    public String getOmsPerlClonePath()
    {
        return m_oms_perl_clone+System.getProperty("file.separator")+"db_clone_10_2.pl";
    }

    /**
     * Uses the same base directory as getOmsPerlClonePath, with a different script name.
     */
    public String getOmsPerlUtilPath()
    {
        return m_oms_perl_clone+System.getProperty("file.separator")+"clone_util_10_2.pl";
    }

    /**
     * Adds the db and dg sub directories between the base directory and the script name, joined
     * with the platform separator.
     */
    String getOmsPerlDGPath()
    {
        return m_oms_perl_clone+System.getProperty("file.separator")+ "db"+System.getProperty("file.separator") + "dg"+System.getProperty("file.separator")+"dgcreate_o.pl";
    }

    /**
     * True when the source version compares equal to or above 10.0.0.0.0, using the version stored
     * by setSrcAttributes.
     */
    boolean is10gOrHigher()
    {
        if (TemplateManager.compareVersion(m_srcDbVersion, "10.0.0.0.0")>=0) {
            return true;
        }
        return false;
    }

    /**
     * Same comparison as is10gOrHigher, against 11.0.0.0.0.
     */
    public boolean is11gOrHigher()
    {
        if (TemplateManager.compareVersion(m_srcDbVersion, "11.0.0.0.0")>=0) {
            return true;
        }
        return false;
    }


    /**
     * For a same-host clone the file sits under the destination home's database path plus the
     * unique destination sub directory; otherwise it sits directly under the destination backup
     * location.
     */
    String getDestinationBackupControlName(String filename)
    {
        if (m_sameHost)
        {
            return DBCloneUtil.addSubdir(getSubDirForSameHostExistingBS(DBCloneObject.getDBPath(getDestOracleHome())), filename);
        }
        return DBCloneUtil.addSubdir(getDestBsLocation(),filename);
    }

    /**
     * Same path choice as getDestinationBackupControlName, with the fixed file name
     * RESTORED_CONTROL_FILE.
     */
    protected String getRestoredControlFileName()
    {
        if(m_sameHost)
        {
            return DBCloneUtil.addSubdir(getSubDirForSameHostExistingBS(DBCloneObject.getDBPath(getDestOracleHome())), "RESTORED_CONTROL_FILE");
        }
        return DBCloneUtil.addSubdir(getDestBsLocation(),"RESTORED_CONTROL_FILE");
    }

    /**
     * Assigns every argument as given, with no null checks, so nulls overwrite earlier values.
     */
    public void setConfigureDatabase(boolean flag, String syspassword, String dbsnmppassword,
                                     String sysmanpassword, String httpport, String asmOracleHome,
                                     String asmSID, String asmPort, String asmRole,
                                     String asmUsername, String sysPassword)
    {
        m_configDB=flag;
        m_sys_password = syspassword;
        m_dbsnmp_password = dbsnmppassword;
        m_sysman_password = sysmanpassword;
        m_http_port = httpport;
        m_asmOracleHome = asmOracleHome;
        m_asmSID = asmSID;
        m_asmPort = asmPort;
        m_asmRole = asmRole;
        m_asmUsername = asmUsername;
        m_sysPassword = sysPassword;
    }

    boolean getConfigDb()
    {
        return m_configDB;
    }

    String getSyspassword()
    {
        return m_sys_password;
    }

    String getDbsnmppassword()
    {
        return m_dbsnmp_password;
    }

    String getsysmanpassword()
    {
        return m_sysman_password;
    }

    String getHttpport()
    {
        return m_http_port;
    }

    String getAsmOracleHome()
    {
        return m_asmOracleHome;
    }

    String getAsmSID()
    {
        return m_asmSID;
    }

    String getAsmPort()
    {
        return m_asmPort;
    }

    String getAsmRole()
    {
        return m_asmRole;
    }

    String getAsmUsername()
    {
        return m_asmUsername;
    }

    String getSysPassword()
    {
        return m_sysPassword;
    }

    public void setSpfileName(String spfile)
    {
        m_spfileName = spfile;
    }

    String getSpfileName()
    {
        if (m_spfileName == null) return "";
        else return m_spfileName;
    }

    public void setLogArchiveDest(String dest)
    {
        m_logArchiveDest = dest;
    }

    String getLogArchiveDest()
    {
        return m_logArchiveDest;
    }

    /**
     * Also rewrites the cold clone flag: backing up archive logs gives "N" and otherwise "Y",
     * overriding setColdCloneMode. The level-one choice is true only for exactly "Y", so "y" or
     * null gives false.
     */
    public void setUseRMANBackup(boolean flag, boolean backupArchivingMode, String levelOneFlag)
    {
        m_useRMANBackup = flag;
        if (backupArchivingMode)
        {
            // backup archivelogs
            m_coldCloneFlag = "N";
        }
        else m_coldCloneFlag = "Y";

        if (levelOneFlag != null && levelOneFlag.equals("Y"))
        {
            m_levelOneBackup = true;
        }
        else m_levelOneBackup = false;
    }

    boolean getUseRMANBackup()
    {
        return m_useRMANBackup;
    }

    boolean getLevelOneBackup()
    {
        return m_levelOneBackup;
    }

    /**
     * Only the working location gets the unique source sub directory appended; the piece names and
     * arrays are stored as given.
     */
    public void setRMANBackup(String workLoc, String cfBackup, String[] dfBackup, String logBackup, String[] backupPieces)
    {
        m_workingLocation = workLoc;

        m_workingLocation = DBCloneUtil.addSubdir(m_workingLocation, m_uniqueSrcSubDir);
        m_cfBackupPiece = cfBackup;
        m_dfBackupPieces = dfBackup;
        m_logBackupPiece = logBackup;
        m_backupPieces = backupPieces;
    }

    String getRMANWorkLoc()
    {
        return m_workingLocation;
    }

    String getCfBackupPiece()
    {
        return m_cfBackupPiece;
    }

    String[] getDfBackupPiece()
    {
        return m_dfBackupPieces;
    }

    String getLogBackupPiece()
    {
        return m_logBackupPiece;
    }

    public void setUseRMANDuplicate(boolean flag)
    {
        m_useRMANDuplicate = flag;
    }

    boolean getUseRMANDuplicate()
    {
        return m_useRMANDuplicate;
    }

    /**
     * An index outside the array gives the empty string: with three pieces, index 3 or -1 returns
     * "".
     */
    String getBackupPiece(int index)
    {
        if (index >= 0 && index < m_backupPieces.length)
            return m_backupPieces[index];
        else
            return "";
    }

    int getBackupPiecesArraySize()
    {
        return m_backupPieces.length;
    }

    /**
     * Returns position numbers as strings, one per backup piece: three pieces give {"0","1","2"}.
     */
    String[] getBackupPiecesIDArray()
    {
        String[] ids = new String[m_backupPieces.length];
        for (int i=0; i<m_backupPieces.length; i++)
        {
            ids[i] = String.valueOf(i);
        }
        return ids;
    }

    public boolean getRunPostCloneMask()
    {
        return m_runPostCloneMask;
    }

    public void setRunPostCloneMask(boolean runPostCloneMask)
    {
        m_runPostCloneMask = runPostCloneMask;
    }

    public void setMaskScript(String script)
    {
        m_maskScript = script;
    }

    public String getMaskScript()
    {
        return m_maskScript;
    }

    public void setCustomerScript(String script)
    {
        m_customerScript = script;
    }

    String getCustomerScript()
    {
        return m_customerScript;
    }

    public void setOracleBase(String base)
    {
        m_oracleBase = base;
    }

    /**
     * Treats an empty base the same as an unset one and returns null for both.
     */
    public String getOracleBase()
    {
        if (m_oracleBase != null && !m_oracleBase.equals(""))
            return m_oracleBase;
        else return null;
    }

    public void setSrcRecoveryAreaSet(boolean flag)
    {
        m_srcRecoveryAreaSet = flag;
    }

    boolean getSrcRecoveryAreaSet()
    {
        return m_srcRecoveryAreaSet;
    }

    public void setFilteredParams(String[] params)
    {
        m_filteredParams = params;
    }

    String[] getFilteredParams()
    {
        return m_filteredParams;
    }

    public void setModifiedParams(String[] params)
    {
        m_modifiedParams = params;
    }

    String[] getModifiedParams()
    {
        return m_modifiedParams;
    }

    public void setModifiedValues(String[] values)
    {
        m_modifiedValues = values;
    }

    String[] getModifiedValues()
    {
        return m_modifiedValues;
    }


    public void setSrcPDPRuntime(PDPRuntime pdpRuntime)
    {
        m_srcPDPRuntime = pdpRuntime;
    }

    public PDPRuntime getSrcPDPRuntime()
    {
        return m_srcPDPRuntime;
    }

    public void setDestPDPRuntime(PDPRuntime pdpRuntime)
    {
        m_destPDPRuntime = pdpRuntime;
    }

    public PDPRuntime getDestPDPRuntime()
    {
        return m_destPDPRuntime;
    }

    public void setSrcPDPValues(CredRowRecord[] pdpValues)
    {
        m_srcPDPValues = pdpValues;
    }

    public CredRowRecord[] getSrcPDPValues()
    {
        return m_srcPDPValues;
    }

    public void setDestPDPValues(CredRowRecord[] pdpValues)
    {
        m_destPDPValues = pdpValues;
    }

    public CredRowRecord[] getDestPDPValues()
    {
        return m_destPDPValues;
    }

    public String getListenerOracleHome()
    {
        return m_listenerOracleHome;
    }

    /**
     * Ignores null and empty values, so an earlier listener home is kept.
     */
    public void setListenerOracleHome(String location)
    {
        if (location != null && !location.equals(""))
        {
            m_listenerOracleHome = location;
        }
    }

    public String getNoOfAllocatedChannels()
    {
        return m_noOfAllocatedChannels;
    }

    public void setNoOfAllocatedChannels(String noOfAllocatedChannels)
    {
        m_noOfAllocatedChannels = noOfAllocatedChannels;
    }

    /**
     * Prints the settings through DBVerify and leaves out every password. m_scheduleBean must be
     * set first, because its start date is read without a null check. File lists are printed only
     * when the file attributes exist, and each list only when it is non-null.
     */
    public void _printCloneAttributes()
    {
        DBVerify._printMesg("DBClone: source host: " + m_srcHostName);
        DBVerify._printMesg("DBClone: source username: " + m_srcUserName);
        DBVerify._printMesg("DBClone: source ORACLE_HOME: " + m_srcOracleHome);
        DBVerify._printMesg("DBClone: source Database name: " + m_srcDatabaseName);
        DBVerify._printMesg("DBClone: source DB sid: " + m_srcDbName);
        DBVerify._printMesg("DBClone: source DB username: " + m_srcDbUserName);
        DBVerify._printMesg("DBClone: source temp backup location: " + m_srcBsLocation);
        DBVerify._printMesg("DBClone: source DB version: " + m_srcDbVersion);
        if (m_useRMANDuplicate)
        {
            DBVerify._printMesg("DBClone: number of channels allocated: " + m_noOfAllocatedChannels);
        }
        DBVerify._printMesg("DBClone: destination host: " + m_destHostName);
        DBVerify._printMesg("DBClone: destination username: " + m_destUserName);
        DBVerify._printMesg("DBClone: destination ORACLE_HOME: " + m_destOracleHome);
        DBVerify._printMesg("DBClone: destination DB name: " + m_destDbName);
        DBVerify._printMesg("DBClone: destination DB global name: " + m_globalName);
        DBVerify._printMesg("DBClone: destination temp backup location: " + m_destBsLocation);
        DBVerify._printMesg("DBClone: destination grouped datafile directory: " + m_overrideDfDir);
        DBVerify._printMesg("DBClone: ddestination grouped control file directory: " + m_overrideCfDir);
        DBVerify._printMesg("DBClone: destination grouped log file directory: " + m_overrideLfDir);
        DBVerify._printMesg("DBClone: source TNS Addr: " + m_srcTNSAddr);
        DBVerify._printMesg("DBClone: destination TNS Addr: " + m_destTNSAddr);
        DBVerify._printMesg("DBClone: destination username: " + m_destUserName);

        if (m_dbFileAttr == null)
        {
            DBVerify._printMesg("DBClone: Database file attributes not set!");
        }
        else
        {
            String databaseFiles;
            databaseFiles = m_dbFileAttr.getDatafileNames();
            if (databaseFiles != null)
            {
                DBVerify._printMesg("DBClone: Datafiles: " + databaseFiles);
            }
            databaseFiles = m_dbFileAttr.getDatafileIDs();
            if (databaseFiles != null)
            {
                DBVerify._printMesg("DBClone: Datafile IDs: " + databaseFiles);
            }
            databaseFiles = m_dbFileAttr.getControlFileNames();
            if (databaseFiles != null)
            {
                DBVerify._printMesg("DBClone: Control files: " + databaseFiles);
            }

            databaseFiles = m_dbFileAttr.getLogFileNames();
            if (databaseFiles != null)
            {
                DBVerify._printMesg("DBClone: Log files: " + databaseFiles);
            }
            databaseFiles = m_dbFileAttr.getLogGroupNums();
            if (databaseFiles != null)
            {
                DBVerify._printMesg("DBClone: Log file IDs: " + databaseFiles);
            }
            databaseFiles = m_dbFileAttr.getTempFileNames();
            if (databaseFiles != null)
            {
                DBVerify._printMesg("DBClone: Temp files: " + databaseFiles);
            }
            databaseFiles = m_dbFileAttr.getTempFileIDs();
            if (databaseFiles != null)
            {
                DBVerify._printMesg("DBClone: Temp file IDs: " + databaseFiles);
            }
        }

        // The domain stays null when the global name has no dot, which gives the "not set"
        // message.
        if (m_destDbDomain != null)
        {
            DBVerify._printMesg("DBClone: destination DB domain: " + m_destDbDomain);
        }
        else
        {
            DBVerify._printMesg("DBClone: destination DB domain: name not set.");
        }
        if (m_pfileName != null)
        {
            DBVerify._printMesg("DBClone: destination init parameter file: " + m_pfileName);
        }
        else
        {
            DBVerify._printMesg("DBClone: destination init parameter file: name not set.");
        }
        if (m_standbyCtlFile != null)
        {
            DBVerify._printMesg("DBClone: destination standby control file: " + m_standbyCtlFile);
        }
        else
        {
            DBVerify._printMesg("DBClone: destination standby control file: not backed up.");
        }
        DBVerify._printMesg("DBClone: job name: " + m_jobName);
        DBVerify._printMesg("DBClone: job describtion: " + m_jobDescription);
        DBVerify._printMesg("DBClone: job start date: " + m_scheduleBean.getStartDateSB());

        if (m_repConn != null)
        {
            DBVerify._printMesg("DBClone: repository connection is OK.");
        }
        else
        {
            DBVerify._printMesg("DBClone: repository is not connected!");
        }

        if (m_emConn != null)
        {
            DBVerify._printMesg("DBClone: EM connection is OK.");
        }
        else
        {
            DBVerify._printMesg("DBClone: EM is not connected!");
        }

        if (m_sameHost)
        {
            DBVerify._printMesg("DBClone: same-host cloning.");
        }
        else
        {
            DBVerify._printMesg("DBClone: different-host cloning.");
        }

        // Reports the retain flag, which setUseExistingBackupSet may have changed according to the
        // RMAN backup choice.
        if (m_retainBackupSet)
            DBVerify._printMesg("DBClone: retain backup set for future use.");
        else
            DBVerify._printMesg("DBClone: delete backup set after restoring.");

        if (m_useExistingBackupSet)
            DBVerify._printMesg("DBClone: use existing backup set.");
        else
            DBVerify._printMesg("DBClone: create new backup set.");
    }

}
