/*
 * Collects the choices made for a restore or recovery run (object type, operation, point-in-time
 * range, backup source, datafile renames, control file locations) and turns them into an RMAN
 * command script and a Perl driver script. generateRmanScript picks a builder from operationType
 * and objectType. The builders share the range fields through getPITRCommand, and the result is
 * wrapped in a run block and stored in m_rmanScript. getPerlScriptForRecovery embeds that stored
 * script, so generateRmanScript must run first. Tablespace and datafile lists come from the
 * ScopeObject and are loaded on first use, and the selection flags on those items decide which
 * files appear in the commands.
 */
package oracle.sysman.emo.util.rec;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.StringTokenizer;

import oracle.sysman.emo.hamanager.HALogger;
import oracle.sysman.emo.util.DBParamsObject;

/**
 * class to hold recover options and related methods
 */
public class RecoverOptions implements RmanConstants{

  // variables
  private HALogger      m_logger        = null;

  /**
   * Values that getOpenDbOption can return; getPerlScriptForRecovery writes the chosen one as
   * $open_db_option.
   */
  public final static String STARTUP_OPEN_RESETLOGS = "open resetlogs";
  public final static String STARTUP_OPEN_R         = "open read only";
  public final static String STARTUP_OPEN           = "open";

  /**
   * Compared against "database", "tablespaces", "datafiles", "archivelogs", "controlfile" and
   * "tables" throughout the script builders.
   */
  private String  objectType       = "database";
  /**
   * generateRmanScript builds commands for "restore_recover", "restore_only", "recover_only" and
   * "bmr"; setObjectType may also set "flashback_table", which produces no command here.
   */
  private String  operationType    = "restore_recover";
  private String  dbOperationType  = "restore_recover";
  /**
   * "point_in_time" adds an until clause, "tag" adds a from tag clause, and any other value such
   * as the default "recent" adds neither.
   */
  private String  pitrType         = "recent";
  /**
   * Chooses which until value getPITRCommand, getFlashbackCommand and isWithinFlashbackRange read:
   * "time", "scn", "logseq" or "restore_point".
   */
  private String  rangeType        = "time";
  /**
   * Both calendars start at the moment of construction; the date and time-of-day setters change
   * single fields in place, so unset fields keep that moment's values.
   */
  private GregorianCalendar fromTime  = new GregorianCalendar();
  private GregorianCalendar untilTime = new GregorianCalendar();
  private String  restorePointName = "";
  private long    restorePointSCN  = 0L;
  /**
   * The value "YES" alone makes isWithinFlashbackRange return true for the restore point range.
   */
  private String  restorePointType = "NO";

  private long    fromSCN;
  private long    untilSCN;
  private int     fromLogSeq;
  private int     untilLogSeq;
  /**
   * Redo thread number written with every log sequence clause; defaults to 1.
   */
  private int     thread           = 1;
  /**
   * Set by isWithinFlashbackRange or setUseFlashback; generateRmanScript reads it to choose
   * flashback database for a database point-in-time run.
   */
  private boolean useFlashback     = false;

  /**
   * Lower bounds that isWithinFlashbackRange compares against; the time must be set before a
   * "time" range is checked, because the comparison dereferences it.
   */
  protected Date   oldestFlashbackTime = null;
  protected int    oldestFlashbackSCN  = 0;

  private boolean openReadOnly            = false;
  private String  backupTag;
  private String  recoverBackupTag;
  private boolean m_restoreValidate = false;
  private String  auxLocation       = "";
  /**
   * When true, a TSPITR script ends with a backup of the recovered tablespaces followed by the
   * online commands; m_onlineTSPITR is consulted only when this is false.
   */
  private boolean m_backupTSPITR    = true;
  private boolean m_onlineTSPITR    = false;
  /**
   * For restore_only runs this decides whether switch datafile all is emitted and whether
   * offline/online commands are generated at all.
   */
  private boolean bUpdateControlfile = true;
  /**
   * "NO" means no set newname commands; "OMF" renames every selected datafile to NEW; any other
   * value uses each file's own new name.
   */
  private String  renameType         = "NO";
  private String  commonDir          = "";
  /**
   * Radio-button values kept as strings; the matching getUseUntil* methods return true only for
   * the exact text "true".
   */
  private String  sUntilTime         = "false";
  private String  sUntilScn          = "false";
  private String  sUntilSeq          = "false";
  private String  bmrType            = "corruption_list";
  private boolean bValidateDatabase = false;
  private boolean bValidateBMR      = true;
  /**
   * Consulted by getRestoreControlfileCommand only when getFromRC is not "true".
   */
  private String  fromAutoBackup    = "true";
  private String  backupHandle      = "";
  private String  backupType        = "recent";
  private String  deviceType        = "disk";
  private boolean bFromRecoveryArea = true;

  private String mmvParms = "";

  private String fileSrc   = "disk";

  private String spfileName        = "";
  private String spfileName_orig   = "";
  private String cfNames           = "";
  /**
   * Parallel arrays of equal length: getRestoreControlfileNamesCommand compares them slot by slot
   * to find changed control file locations.
   */
  private String[] controlfiles    = null;
  private String[] controlfiles_orig= null;


  /**
   * Captured by saveOrigOracleHome; getSYSPasswordRequired compares it with the current home.
   */
  private String origOracleHome    = "";
  private boolean bNewHomeRequired  = false;
  private String sysPassword       = "";
  private String sysPassword2      = "";
  private boolean m_fromRC         = false;
  private String newOmfLocation    = "";

  // configuration information
  private String m_rmanScript;
  /**
   * Cached channel allocation text; null means getChannelCommand builds it from the backup
   * configuration on its next call.
   */
  private String  m_channelCommand;
  private boolean m_isRestoreCtrlFile = false;
  /**
   * Zero means no reset database to incarnation command is generated.
   */
  private int     m_incarnNumber  = 0;

  private BackupConfig             m_backupConfig;   // backup configuration
  private DBParamsObject           m_dbParamsObject;
  private CatalogInfo              m_catalogInfo;
  private RmanEncryption           m_rmanEncryption;
  private ScopeObject              m_scopeObject;

  /**
   * constructor
   */
  public RecoverOptions(BackupConfig backupConfig,
                        DBParamsObject    dbParamsObject,
                        CatalogInfo catalogInfo,
                        RmanEncryption    rmanEncryption,
                        ScopeObject       scopeObject,
                        HALogger logger)
  {
    // Each collaborator is stored as given and later methods dereference it directly, so none may
    // be null when those methods run.
    m_logger = logger;
    setBackupConfig(backupConfig);
    setDBParamsObject(dbParamsObject);
    setCatalogInfo(catalogInfo);
    setRmanEncryption(rmanEncryption);
    setScopeObject(scopeObject);
  }

  //----------------------------------------------------------------
  // private members and methods
  //----------------------------------------------------------------

  private BackupConfig getBackupConfig()
  {
    return m_backupConfig;
  }
  private void setBackupConfig(BackupConfig backupConfig)
  {
    m_backupConfig = backupConfig;
  }

  private DBParamsObject getDBParamsObject()
  {
    return m_dbParamsObject;
  }
  private void setDBParamsObject(DBParamsObject dbParamsObject)
  {
    m_dbParamsObject = dbParamsObject;
  }

  private CatalogInfo getCatalogInfo()
  {
    return m_catalogInfo;
  }
  private void setCatalogInfo(CatalogInfo catalogInfo)
  {
    m_catalogInfo = catalogInfo;
  }

  private RmanEncryption getRmanEncryption()
  {
    return m_rmanEncryption;
  }
  private void setRmanEncryption(RmanEncryption rmanEncryption)
  {
    m_rmanEncryption = rmanEncryption;
  }

  private ScopeObject getScopeObject()
  {
    return m_scopeObject;
  }
  private void setScopeObject(ScopeObject scopeObject)
  {
    m_scopeObject = scopeObject;
  }
  private void initializeTablespaces()
  {
    // Loading is delegated to the scope object, which receives the database parameters; the result
    // is read back through getScopeObject().getTablespaces().
    getScopeObject().initializeTablespaces(getDBParamsObject());
  }

  /**
  * - return array of TablespaceItem objects.
  * - if tablespaces are not loaded yet, load them first
  */
  private TablespaceItem[] getTablespaces()
  {
    // A null array means not yet loaded; an empty array counts as loaded and is not reloaded.
    if (getScopeObject().getTablespaces() == null)
    {
      initializeTablespaces();
    }
    return getScopeObject().getTablespaces();
  }

  private void initializeDatafiles()
  {
    getScopeObject().initializeDatafiles(getDBParamsObject());
  }

  /**
   * - return array of DatafileItem objects.
   * - if data files are not loaded yet, load them first
   */
  private DatafileItem[] getDatafiles()
  {
    // Same lazy load as getTablespaces: null triggers loading once, and the scope object keeps the
    // array for later calls.
    if (getScopeObject().getDatafiles() == null)
    {
      initializeDatafiles();
    }
    return getScopeObject().getDatafiles();
  }

  //----------------------------------------------------------------
  // Public members and methods
  //----------------------------------------------------------------

  public String getRmanScript()
  {
    return m_rmanScript;
  }

  public void setRmanScript(String rmanScript)
  {
    m_rmanScript = rmanScript;
  }

  public String getObjectType() { return objectType; }
  /**
   * Keeps operationType consistent with the new object type; the rules apply in order, so with
   * "tables" and a prior "bmr" the first rule resets to restore_recover and the tables rule then
   * sets flashback_table.
   */
  public void   setObjectType(String type)
  {
	  m_logger.debug("type="+type);
    objectType = type;

    // Block media recovery is kept only for datafiles; any other object type falls back to
    // restore_recover.
    if (!objectType.equals("datafiles") &&
        operationType.equals("bmr")) {
      operationType = "restore_recover";
    }
    // Archived logs are always restore_only, whatever operation was chosen before.
    if(objectType.equals("archivelogs")) {
      operationType = "restore_only";
    }
    // For tables, flashback_txn and undrop_table are kept, and every other operation becomes
    // flashback_table.
    if(objectType.equals("tables")) 
    {
    	if("flashback_txn".equals(operationType)) {
    		m_logger.debug("flashbacktransaction: objectType="+objectType);
    	}
    	else if("undrop_table".equals(operationType)){
    		m_logger.debug("undroptable: objectType="+objectType); 
    	}
    	else {
    		m_logger.debug("else: objectType="+objectType);
    		operationType = "flashback_table";
    	}
    }
    // flashback_table is only kept for tables, so leaving that object type resets the operation.
    if (!objectType.equals("tables") &&
        operationType.equals("flashback_table")) {
      operationType = "restore_recover";
    }
    m_logger.debug("objectType="+objectType + ", opeartionType="+operationType);
  }

  public String getOperationType() { return operationType; }
  /**
   * Every operation change clears the restore-validate flag, so setRestoreValidate(true) must be
   * called after setOperationType.
   */
  public void   setOperationType(String type) { operationType = type; setRestoreValidate(false); }

  public String getDBOperationType() { return dbOperationType; }
  public void   setDBOperationType(String type) { dbOperationType = type; }

  public String getPitrType() { return pitrType; }
  public void   setPitrType(String type)
  {
    pitrType = type;
    // Tablespace point-in-time restore_recover is built by getTSPITRCommand, and forcing
    // renameType to "NO" keeps set newname commands out of it; the check reads objectType and
    // operationType, so those must be set first.
    if(getObjectType().equals("tablespaces") &&
       getOperationType().equals("restore_recover") &&
       pitrType.equals("point_in_time")) {
      setRenameType("NO");
    }
  }

  public String getRangeType() { return rangeType; }
  public void   setRangeType(String type) { rangeType = type; }

  public String getFromDate()
  {
    return getDate(fromTime);
  }

  public void setFromDate(String value)
  {
    setDate(value, fromTime);
  }

  public void setFromTimeHour(String value)
  {
    // The UI uses a 12-hour clock where "12" stands for Calendar.HOUR 0; together with AM_PM, "12"
    // am is midnight and "12" pm is noon.
    String hour = value.equals("12") ? "00" : value;
    fromTime.set(Calendar.HOUR, Integer.parseInt(hour));
  }

  public String getFromTimeHour()
  {
    // Pads to two digits and shows HOUR 0 as "12": HOUR 0 gives "0", then "00", then "12", while
    // HOUR 7 gives "07".
    String value = Integer.toString(fromTime.get(Calendar.HOUR));
    if(value.length() == 1) {
      value = "0"+value;
    }
    value = value.equals("00") ? "12" : value;
    return value;
  }

  public void setFromTimeMinute(String value)
  {
    fromTime.set(Calendar.MINUTE, Integer.parseInt(value));
  }

  public String getFromTimeMinute()
  {
    String value = Integer.toString(fromTime.get(Calendar.MINUTE));
    if(value.length() == 1) {
      value = "0"+value;
    }
    return value;
  }

  public void setFromTimeSecond(String value)
  {
    fromTime.set(Calendar.SECOND, Integer.parseInt(value));
  }

  public String getFromTimeSecond()
  {
    String value = Integer.toString(fromTime.get(Calendar.SECOND));
    if(value.length() == 1) {
      value = "0"+value;
    }
    return value;
  }

  /**
   * Any value other than "pm" selects AM.
   */
  public void setFromTimeAmPm(String value)
  {
    if(value.equals("pm")) {
      fromTime.set(Calendar.AM_PM, Calendar.PM);
    }
    else {
      fromTime.set(Calendar.AM_PM, Calendar.AM);
    }
  }

  public String getFromTimeAmPm()
  {
    if(fromTime.get(Calendar.AM_PM) == Calendar.PM) {
      return "pm";
    }
    else {
      return "am";
    }
  }

  /**
   * - set the value to fromTime
   */
  public void setFromTime(GregorianCalendar st)
  {
     fromTime = st;
  }


  public GregorianCalendar getFromTime()
  {
    // Seconds are zeroed on the stored calendar itself, so this getter changes fromTime before
    // returning it.
    setFromTimeSecond("0");
    return fromTime;
  }


  public boolean getUseUntilTime()
  {
    // Only the exact string "true" enables the until time; "TRUE" or "yes" count as false.
    if (sUntilTime.equals("true"))  {
      return true;
    }
    else {
      return false;
    }
  }


  public String getUseUntilTimeRadio()
  {
    return sUntilTime;
  }

  public void setUseUntilTimeRadio(String use)
  {
    sUntilTime = use;
  }


  public String getUntilDate()
  {
    return getDate(untilTime);
  }

  public void setUntilDate(String value)
  {
    setDate(value, untilTime);
  }

  /**
   * Same 12-hour mapping as setFromTimeHour, applied to untilTime.
   */
  public void setUntilTimeHour(String value)
  {
    String hour = value.equals("12") ? "00" : value;
    untilTime.set(Calendar.HOUR, Integer.parseInt(hour));
  }

  public String getUntilTimeHour()
  {
    String value = Integer.toString(untilTime.get(Calendar.HOUR));
    if(value.length() == 1) {
      value = "0"+value;
    }
    value = value.equals("00") ? "12" : value;
    return value;
  }

  public void setUntilTimeMinute(String value)
  {
    untilTime.set(Calendar.MINUTE, Integer.parseInt(value));
  }

  public String getUntilTimeMinute()
  {
    String value = Integer.toString(untilTime.get(Calendar.MINUTE));
    if(value.length() == 1) {
      value = "0"+value;
    }
    return value;
  }

  public void setUntilTimeSecond(String value)
  {
    untilTime.set(Calendar.SECOND, Integer.parseInt(value));
  }

  public String getUntilTimeSecond()
  {
    String value =  Integer.toString(untilTime.get(Calendar.SECOND));
    if(value.length() == 1) {
      value = "0"+value;
    }
    return value;
  }

  public void setUntilTimeAmPm(String value)
  {
    if(value.equals("pm")) {
      untilTime.set(Calendar.AM_PM, Calendar.PM);
    }
    else {
      untilTime.set(Calendar.AM_PM, Calendar.AM);
    }
  }

  public String getUntilTimeAmPm()
  {
    if(untilTime.get(Calendar.AM_PM) == Calendar.PM) {
      return "pm";
    }
    else {
      return "am";
    }
  }

  /**
   * Formats with a 24-hour pattern that matches HH24 in the to_date mask, so 2:05:09 pm becomes
   * 14:05:09 inside the quoted expression; the calendar's instant is formatted in the JVM's
   * default time zone.
   */
  public String getDateTimeStr(GregorianCalendar cal)
  {
    StringBuffer dtStr = new StringBuffer();

    SimpleDateFormat formatter
     = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    Date date = cal.getTime();

    // the to_date part is enclosed in escaped double quotes so the
    // date is protected in quotes
    dtStr.append("\"to_date('").append(formatter.format(date)).append("', 'YYYY-MM-DD HH24:MI:SS')\"");

    return dtStr.toString();
  }

  /**
   * Date-only variant of getDateTimeStr: the time of day is dropped and the mask is 'YYYY-MM-DD'.
   */
  public String getDateStr(GregorianCalendar cal)
  {
    StringBuffer dtStr = new StringBuffer();

    SimpleDateFormat formatter
     = new SimpleDateFormat("yyyy-MM-dd");

    Date date = cal.getTime();
    dtStr.append("\"to_date('").append(formatter.format(date)).append("', 'YYYY-MM-DD')\"");
    return dtStr.toString();
  }


  public void setUntilTime(GregorianCalendar st)
  {
     untilTime = st;
  }


  /**
   * Like getFromTime, this zeroes the seconds of untilTime before returning it; getUntilTimeAsIs
   * returns it untouched.
   */
  public GregorianCalendar getUntilTime()
  {
    setUntilTimeSecond("0");
    return untilTime;
  }

  public GregorianCalendar getUntilTimeAsIs()
  {
    return untilTime;
  }

  /**
   * Replaces the whole until time, seconds included, from twelve digits in
   * month-day-year-hour-minute-second order; a ParseException is logged and rethrown.
   */
  public void setUntilDateTime(String userDateTime) throws ParseException {
    setDateTime(userDateTime, untilTime);
  }


  private void setDate(String value, GregorianCalendar calendar)
  {
    // Parsing uses the database locale's MEDIUM date style, the same style getDate writes, so a
    // value from getFromDate can be passed back to setFromDate.
    DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, getDBParamsObject().getLocale());

    try {
      Date date = df.parse(value);
      GregorianCalendar c = new GregorianCalendar();
      c.setTime(date);
      // Only year, month and day are copied, so the hour, minute, second and AM/PM already set on
      // the calendar are kept.
      calendar.set(Calendar.YEAR, c.get(Calendar.YEAR));
      calendar.set(Calendar.MONTH, c.get(Calendar.MONTH));
      calendar.set(Calendar.DATE, c.get(Calendar.DATE));
      m_logger.debug("RecoverOptions:setDate() date finished setStartDate");

    } catch(ParseException e) {
      // A value that does not parse leaves the calendar unchanged; the error is only logged and
      // not passed to the caller.
      m_logger.error("Parse exception in DBJobObject: "+e);
    }
  }

  private String getDate(GregorianCalendar calendar)
  {
    Date date = calendar.getTime();
    DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, getDBParamsObject().getLocale());
    return df.format(date);
  }

  private void setDateTime(String  userDateTime, GregorianCalendar calendar) throws ParseException
  {
    // The two-digit year is resolved by SimpleDateFormat relative to the current date, and HH
    // makes the hour 24-hour based.
    SimpleDateFormat df = new SimpleDateFormat("MMddyyHHmmss");
    try {
      Date tmpDate = df.parse(userDateTime);
      calendar.setTime(tmpDate);
    } catch (ParseException ex) {
      m_logger.error("RecoverOptions:setDateTime() parse exception" + ex);
      // The exception is rethrown after logging, so the caller sees the failure and untilTime is
      // left unchanged.
      throw ex;
    }
  }

  public long getFromSCN()
  {
    return fromSCN;
  }

  public void setFromSCN(long scn)
  {
    fromSCN = scn;
  }

  public boolean getUseUntilSCN()
  {
    if (sUntilScn.equals("true"))  {
      return true;
    }
    else {
      return false;
    }
  }

  public String getUseUntilScnRadio()
  {
    return sUntilScn;
  }

  public void setUseUntilScnRadio(String use)
  {
    sUntilScn = use;
  }

  public long getUntilSCN()
  {
    return untilSCN;
  }

  public void setUntilSCN(long scn)
  {
    untilSCN = scn;
  }

  public int getFromLogSeq()
  {
    return fromLogSeq;
  }

  public void setFromLogSeq(int logseq)
  {
    fromLogSeq = logseq;
  }

  public boolean getUseUntilLogSeq()
  {
    if (sUntilSeq.equals("true"))  {
      return true;
    }
    else {
      return false;
    }
  }

  public String getUseUntilSeqRadio()
  {
    return sUntilSeq;
  }

  public void setUseUntilSeqRadio(String use)
  {
    sUntilSeq = use;
  }

  public int getUntilLogSeq()
  {
    return untilLogSeq;
  }

  public void setUntilLogSeq(int logseq)
  {
    untilLogSeq = logseq;
  }

  public int getThread()
  {
    return thread;
  }

  public void setThread(int th)
  {
    thread = th;
  }

  public String getBackupTag()
  {
    return backupTag;
  }

  public void setBackupTag(String tag)
  {
    backupTag = tag;
  }

  public String getRecoverBackupTag()
  {
    return recoverBackupTag;
  }

  public void setRecoverBackupTag(String tag)
  {
    recoverBackupTag = tag;
  }

  public boolean getRestoreValidate()
  {
    return m_restoreValidate;
  }

  public void setRestoreValidate(boolean validate)
  {
    m_restoreValidate = validate;
  }

  /**
   * - check if the until time/scn is within flashback retention range
   * - if yes, then return true; if not, return false
   * - also set the global variable 'useFlashback' to true or false
   */
  public boolean isWithinFlashbackRange()
  {
    // Reset first, so a "logseq" range or any unknown range type always yields false.
    useFlashback = false;

    if (getRangeType().equals("time")) {
      // Flashback applies only when it is on and the until time is not before the oldest flashback
      // time; an equal time counts as in range.
      useFlashback = getDBParamsObject().getFlashbackOn() &&
                        (untilTime.getTime().compareTo(oldestFlashbackTime) >= 0) ;
    }
    else if (getRangeType().equals("scn")) {
      // The until SCN must be at or above the oldest flashback SCN; the int value is widened to
      // long for the comparison.
      useFlashback = getDBParamsObject().getFlashbackOn() && (getUntilSCN() >= oldestFlashbackSCN) ;
    }
    else if (getRangeType().equals("restore_point")) {
      // && binds tighter than ||, so a restore point of type "YES" is enough on its own; otherwise
      // flashback must be on and the point's SCN must be at or above the oldest flashback SCN.
      useFlashback = "YES".equals(restorePointType) ||  getDBParamsObject().getFlashbackOn() && (getRestorePointSCN() >= oldestFlashbackSCN) ;
    }

    return useFlashback;
  }

  public String getUseFlashback()
  {
    if(useFlashback) {
      return "true";
    }
    else {
      return "false";
    }
  }

  public void setUseFlashback(String use)
  {
    // Any text other than "true" turns flashback off.
    useFlashback = use.equals("true");
  }

  public void setOldestFlashbackSCN(int scn)
  {
    oldestFlashbackSCN = scn;
  }

  public int getOldestFlashbackSCN()
  {
    return oldestFlashbackSCN;
  }

  public void setOldestFlashbackTime(Date time)
  {
    oldestFlashbackTime = time;
  }

  public Date getOldestFlashbackTimeByDate()
  {
    return oldestFlashbackTime;
  }

  public String getOldestFlashbackTime()
  {
    // Formats date and time in MEDIUM style for the database locale; oldestFlashbackTime must have
    // been set.
    DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getDBParamsObject().getLocale());
    return df.format(oldestFlashbackTime) ;
  }

  public boolean getOpenReadOnly()
  {
    return openReadOnly;
  }

  public void setOpenReadOnly(boolean readonly)
  {
    openReadOnly = readonly;
  }

  public String getAuxLocation()
  {
    return auxLocation;
  }

  public void setAuxLocation(String loc)
  {
    auxLocation = loc;
  }

  public boolean getBackupTSPITR()
  {
    return m_backupTSPITR;
  }

  public void setBackupTSPITR(boolean doBackup)
  {
    m_backupTSPITR = doBackup;
  }

  public boolean getOnlineTSPITR()
  {
    return m_onlineTSPITR;
  }

  public void setOnlineTSPITR(boolean doOnline)
  {
    m_onlineTSPITR = doOnline;
  }

  public String getRenameType()
  {
    return renameType;
  }

  public void setRenameType(String type)
  {
    renameType = type;
  }

  public String getCommonDir()
  {
    return commonDir;
  }

  public void setCommonDir(String dir)
  {
    commonDir = dir;
  }

  /**
   * Points every selected datafile's new name at dir, keeping the file's own base name; unselected
   * files keep whatever new name they had.
   */
  public void renameFilesWithDir(String dir)
  {
    // no common directory given: the new names stay as they are
    if (dir == null || dir.length() == 0) {
      return;
    }

    // make sure dir ends with path separator
    // check the last one
    String newDir;
    // The last '/', '\\' or ']' is taken as the separator style of dir; for "/u02/data" the last
    // '/' is at index 4, not at the end, so "/" is appended to give "/u02/data/".
    int slash = dir.lastIndexOf('/');
    int backslash = dir.lastIndexOf('\\');
    int bracket = dir.lastIndexOf(']');
    int index = Math.max(Math.max(slash, backslash), bracket);

    // A dir already ending in a separator is used as is; a dir with no separator at all, such as
    // "data", becomes "data/".
    if(index == dir.length()-1) {
      // already the correct char
      newDir = dir;
    }
    else if(index >= 0) {
      // use existed separator
      newDir = dir + dir.charAt(index);
    }
    else {
      // default to /
      newDir = dir + "/";
    }

    // Loading datafiles here means a rename can run before anything else has touched the scope
    // object.
    DatafileItem[] datafiles = getDatafiles();
    for(int i=0; i<datafiles.length; i++) {
      if(datafiles[i].getSelected()) {
        datafiles[i].setNewName(newDir +
            RecUtils.getFileNameFromPath(datafiles[i].getName()));
      }
    }
  }

  public boolean getUpdateControlfile()
  {
    return bUpdateControlfile;
  }

  public void setUpdateControlfile(boolean update)
  {
    bUpdateControlfile = update;
  }

  public void setOmfLocation(String loc)
  {
    newOmfLocation = loc;
  }


  public String getBmrType()
  {
    return bmrType;
  }

  public void setBmrType(String type)
  {
    bmrType = type;
  }

  public boolean getValidateDatabase()
  {
    return bValidateDatabase;
  }

  public void setValidateDatabase(boolean validate)
  {
    bValidateDatabase = validate;
  }

  public boolean getValidateBMR()
  {
    // validate is only used for 9.2 or higher
    return bValidateBMR && getDBParamsObject().isDB92orHigher();
  }

  public void setValidateBMR(boolean validate)
  {
    bValidateBMR = validate;
  }


  public String getFileSrc()
  {
    return fileSrc;
  }

  public void setFileSrc(String src)
  {
    fileSrc = src;
  }

  public String getFromAutoBackup()
  {
    return fromAutoBackup;
  }

  public void setFromAutoBackup(String from)
  {
    fromAutoBackup = from;
  }


  // overwrite FromAutoBackup
  public String getFromRC()
  {
    if(m_fromRC) {
      return "true";
    } else {
      return "false";
    }
  }

  // overwrite FromAutoBackup
  public void setFromRC(String from)
  {
    // Each call resets backupType to "recent", so a tag, handle or time backup type must be set
    // after this.
    m_fromRC = "true".equals(from);
    setBackupType("recent");
  }

  public String getBackupType()
  {
    return backupType;
  }

  public void setBackupType(String type)
  {
    backupType = type;
  }

  public String getBackupHandle()
  {
    return backupHandle;
  }

  public void setBackupHandle(String handle)
  {
    backupHandle = handle;
  }

  public String getDeviceType()
  {
    return deviceType;
  }

  public void setDeviceType(String type)
  {
    deviceType = type;
  }


  public boolean getFromRecoveryArea()
  {
    return bFromRecoveryArea;
  }

  public void setFromRecoveryArea(boolean fromRecoveryArea)
  {
    bFromRecoveryArea = fromRecoveryArea;
  }

  public boolean getNewHomeRequired()
  {
    return bNewHomeRequired;
  }

  public void setNewHomeRequired(boolean req)
  {
    bNewHomeRequired = req;
  }

  public boolean getSYSPasswordRequired()
  {
    // True when the home saved by saveOrigOracleHome differs from the current one; the comparison
    // is case sensitive.
    return !origOracleHome.equals(getDBParamsObject().getOracleHome());
  }

  public void setSysPassword(String pwd)
  {
    sysPassword = pwd;
  }

  public String getSysPassword()
  {
    return sysPassword;
  }

  public void setSysPassword2(String pwd)
  {
    sysPassword2 = pwd;
  }

  public String getSysPassword2()
  {
    return sysPassword2;
  }

  public boolean isSysPasswordMatch()
  {
    // Both password entries must match exactly, including case.
    return sysPassword.equals(sysPassword2);
  }



  public String getSpfileName()
  {
    return spfileName;
  }

  public void setSpfileName(String name)
  {
    spfileName = name;
  }

  /**
   * Snapshot used later by getSYSPasswordRequired; it must be taken before the home in the
   * database parameters changes.
   */
  public void saveOrigOracleHome()
  {
    origOracleHome = getDBParamsObject().getOracleHome();
  }

  public void saveOrigSpfileName()
  {
    spfileName_orig = spfileName;
  }

  /**
   * - append dir to the oracle home path, using the home's separator
   */
  protected String getDirInOracleHome(String dir)
  {
    // Appends dir using the home's own separator: "/opt/home" gives "/opt/home/dbs", while
    // "C:\\home\\" already ends with one and gives "C:\\home\\database".
    String oracleHome = getDBParamsObject().getOracleHome();
    String newOracleHome = null;

    if (!oracleHome.endsWith("/") &&
        !oracleHome.endsWith("\\") &&
        !oracleHome.endsWith("]")) {
      // Separator character found by RecUtils.findLastSeparator; when none is found the bare dir
      // is returned without the home.
      int index = RecUtils.findLastSeparator(oracleHome);
      if(index >= 0) {
        newOracleHome = oracleHome + oracleHome.charAt(index) + dir;
      }
      else {
        newOracleHome = dir;
      }
    }
    else {
      newOracleHome = oracleHome + dir;
    }

    return newOracleHome;
  }

  protected String getDefaultSpfileDirWithDelimiter()
  {
    String dir = "";
    String oracleHome = getDBParamsObject().getOracleHome();

    // The separator character decides the layout: a backslash selects the "database" directory,
    // anything else "dbs"; the result ends with that separator.
    int index = RecUtils.findLastSeparator(oracleHome);
    if(index >= 0) {
      char delimiter = oracleHome.charAt(index);
      if(delimiter == '\\') {
        // this is windows, the spfile dir is /database
        dir = getDirInOracleHome("database") + delimiter;
      }
      else {
        // this is unix, the spfile dir is /dbs
        dir = getDirInOracleHome("dbs") + delimiter;
      }
    }
    // Without any separator in the home an empty string is returned, and getDefaultSpfileName then
    // returns an empty name too.
    return dir;
  }

  public void initSpfileName()
  {
    spfileName = getDefaultSpfileName();
  }

  private String getDefaultSpfileName()
  {
    String defaultName = "";
    String dir = getDefaultSpfileDirWithDelimiter();
    if(dir.length() > 0) {
      // For a directory "/opt/home/dbs/" and sid "orcl" this gives "/opt/home/dbs/spfileorcl.ora".
      defaultName = dir +
                    "spfile"+
                    getDBParamsObject().getSid() +
                    ".ora";
    }
    return defaultName;
  }

  public boolean isSpfileNameDefault()
  {
    String defaultName = getDefaultSpfileName();
    // Compared case-insensitively, so a name that differs from the default only in case still
    // counts as default.
    return getSpfileName().equalsIgnoreCase(defaultName);
  }
  public String[] getControlfiles()
  {
    return controlfiles;
  }

  public String[] getOrigCFs()
  {
    return controlfiles_orig;
  }

  public String getCfNames()
  {
    return cfNames;
  }

  public void setCfNames(String filenames)
  {
    cfNames = filenames;
  }

  public void initControlfiles()
  {
    // Three empty slots in both arrays compare equal, so getRestoreControlfileNamesCommand sees no
    // change until a new location is stored.
    controlfiles = new String[3];
    controlfiles_orig = new String[3];
    controlfiles_orig[0] = controlfiles[0] = cfNames = "";
    controlfiles_orig[1] = controlfiles[1] = "";
    controlfiles_orig[2] = controlfiles[2] = "";
  }

  public void setControlfiles(String filenames)
  {
    // cfNames takes the argument first; null or empty input leaves both arrays as they were.
    cfNames = filenames;
    if(cfNames != null && cfNames.length() > 0) {
      // Single quotes, commas and spaces all delimit tokens, so "'/a/c1.ctl', '/b/c2.ctl'" yields
      // two entries, and each is copied into the original array too.
      StringTokenizer st = new StringTokenizer(cfNames, "', ");
      controlfiles = new String[st.countTokens()];
      controlfiles_orig = new String[st.countTokens()];
      int i = 0;
      while(st.hasMoreTokens()) {
        controlfiles[i] = st.nextToken();
        controlfiles_orig[i] = controlfiles[i];
        i++;
      }
      // cfNames is cleared once the names are held in the arrays;
      // getRestoreControlfileNamesCommand rebuilds it from the new locations.
      cfNames="";
    }
  }




  private boolean isStandbyControlfile()
  {
    // Case-insensitive test used by getOpenDbOption to leave standby control files out of
    // resetlogs and plain open.
    return getDBParamsObject().getControlfileType().equalsIgnoreCase("standby");
  }

  //----------------------------------------------------------------
  // Public methods that generate perl script and RMAN script
  //----------------------------------------------------------------

  /**
  * generate RMAN script based on user choices
  */
  public void generateRmanScript()
  {
    // Builds the full RMAN text from the current options and stores it with setRmanScript;
    // getPerlScriptForRecovery reads that stored text.
    String script = "";

    // The control file script already carries its own decryption line and run block, so it is
    // stored without further wrapping.
    if(getObjectType().equals("controlfile")) {
      // overwrite everything else
      script = getRestoreControlfileCommand();
      setRmanScript(script);
      return;
    }

    String resCtrlFileScript = null;
    // When the control file is restored along with another object, its script is built now and
    // placed before the object's run block.
    if (getRestoreCtrlFileWithObject())
      resCtrlFileScript = getRestoreControlfileCommand();

    String resetIncarnScript = null;
    if(operationType.equals("restore_recover")) {
      // Database point-in-time uses flashback only when useFlashback is set, so
      // isWithinFlashbackRange or setUseFlashback must run before this.
      if(objectType.equals("database") &&
         getPitrType().equals("point_in_time") &&
         useFlashback) {
        script = getFlashbackCommand();
      }
      else if(objectType.equals("tablespaces") &&
              getPitrType().equals("point_in_time")) {
        // TSPITR
        script = getTSPITRCommand();
        // reset incarnation will appear in TSPITR
        resetIncarnScript = getResetIncarnationCommand(true);
      }
      else {
        // NORMAL PITR and recent
        script = getRestoreCommand() + getRecoverCommand(false); // don't recover only
        // the PITR may need the reset
        resetIncarnScript = getResetIncarnationCommand(false);
      }
    }
    else if(operationType.equals("restore_only")) {
      script = getRestoreCommand();
    }
    else if(operationType.equals("recover_only")) {
      script = getRecoverCommand(true); // recover only
    }
    else if(operationType.equals("bmr")) {
      script = getBMRCommand();
    }

    // Operation types not handled above leave script empty, which still produces an empty run
    // block.
    script = getRunBlock(script);
    // Only one prefix is added: the control file restore wins, and the reset incarnation text is
    // dropped when both exist; with incarnation 3 on TSPITR the prefix is "reset database to
    // incarnation 3;\nalter database open;\n".
    if (null != resCtrlFileScript && resCtrlFileScript.length() > 0)
       script = resCtrlFileScript + script;
    else if (null != resetIncarnScript && resetIncarnScript.length() > 0)
       script = resetIncarnScript + script;

    setRmanScript(script);
  }



  /**
   * Restore text per object type; any other type returns an empty string.
   */
  private String getRestoreCommand()
  {
    if(objectType.equals("database")) {
      return getRestoreDatabaseCommand();
    }
    else if(objectType.equals("tablespaces")) {
      return getRestoreTablespaceCommand();
    }
    else if(objectType.equals("datafiles")) {
      return getRestoreDatafileCommand();
    }
    else if(objectType.equals("archivelogs")) {
      return getRestoreArchivelogCommand();
    }

    return "";
  }


  /**
   * Archived logs have no recover step, so they and any other type return an empty string.
   */
  private String getRecoverCommand(boolean recoverOnly)
  {
    if(objectType.equals("database")) {
      return getRecoverDatabaseCommand(recoverOnly);
    }
    else if(objectType.equals("tablespaces")) {
      return getRecoverTablespaceCommand(recoverOnly);
    }
    else if(objectType.equals("datafiles")) {
      return getRecoverDatafileCommand(recoverOnly);
    }
    return "";
  }


  /**
   * - get the FLASHBACK command script based on user opitons
   */
  private String getFlashbackCommand()
  {
    // Any range type other than time or restore point, including "logseq", falls to the SCN form,
    // e.g. "flashback database to scn 12345;\n".
    StringBuffer script = new StringBuffer();

    script.append("flashback database to");

    if(getRangeType().equals("time")) {
      script.append(" time ")
            .append(getDateTimeStr(untilTime))
            .append(";\n");
    }  
    else if(getRangeType().equals("restore_point")) {
      script.append(" restore point ")
            .append("'")
            .append(getRestorePointName())
            .append("'")
            .append(";\n");
    } 
    else { // (getRangeType().equals("scn"))
      script.append(" scn ")
            .append(getUntilSCN())
            .append(";\n");
    }

    return script.toString();
  }

  /**
   * - get the TSPITR command script based on user options
   */
  private String getTSPITRCommand()
  {
    // Builds one tablespace point-in-time recovery: archive current log, optional renames, recover
    // with until clause and auxiliary destination, then optional backup and online steps.
    StringBuffer script = new StringBuffer();

    // archive the current log
    script.append("sql 'alter system archive log current';\n");

    // rename files if requested
    if(!renameType.equals("NO")) {
      script.append(getRenameCommand());
    }

    script.append("recover tablespace ");
    // add list of TS's that are selected by user
    script.append(getTSForRestoreRecover());

    // with time, scn, sequence number
    if(getPitrType().equals("point_in_time")) {
      // generateRmanScript only calls this for point_in_time, so the until clause is always added
      // on that path.
      script.append(getPITRCommand());
    }

    // add auxiliary destination
    script.append(" auxiliary destination = '")
          .append(auxLocation)
          .append("'\n");

    // The auxiliary destination and its newline come before the terminating semicolon, giving e.g.
    // "recover tablespace 'USERS' until scn 100 auxiliary destination = '/aux'\n;\n".
    script.append(";\n");


    // Backup takes precedence and always adds the online commands after it; the online-only flag
    // is consulted only when backup is off, and getOnlineCommand may still return nothing.
    if(getBackupTSPITR()) {
      // backup tablespace command
      script.append("backup tablespace ")
            .append(getTSForRestoreRecover())
            .append(";\n");

      // online command
      script.append(getOnlineCommand());
    }
    else if(getOnlineTSPITR()) {
      // online command
      script.append(getOnlineCommand());
    }

    return script.toString();
  }

  private String getRestoreDatabaseCommand()
  {
    StringBuffer script = new StringBuffer();

    // Renames are emitted before the restore so the restored files go to the new names; switch
    // datafile all follows the restore.
    if(!renameType.equals("NO")) {
      script.append(getRenameCommand());
    }


    script.append("restore database");

    // point_in_time adds the until clause from the range fields; tag restores from backupTag.
    if(pitrType.equals("point_in_time")) {
      script.append(getPITRCommand());
    }
    else if (pitrType.equals("tag")) {
      script.append(" from tag '")
            .append(backupTag)
            .append("'");
    }

    if(getRestoreValidate()) {
      script.append(" validate");
    }

    script.append(";\n");

    // Switching to the renamed copies happens for restore_recover, or for restore_only when the
    // control file is to be updated.
    if (!renameType.equals("NO") &&
        (operationType.equals("restore_recover") ||
         (operationType.equals("restore_only") &&
          getUpdateControlfile()))){
      script.append("switch datafile all;\n");
    }

    // do extra recover for no archivelog
    if(getDBParamsObject().getAlMode().equals("NOARCHIVELOG")) {
      script.append("recover database noredo;\n");
    }

    return script.toString();
  }


  private String getRestoreTablespaceCommand()
  {
    StringBuffer script = new StringBuffer();

    // Validation runs get no offline command.
    if(!getRestoreValidate()) {
      // offline command
      script.append(getOfflineCommand());
    }

    // rename command
    if(!renameType.equals("NO")) {
      script.append(getRenameCommand());
    }

    script.append("restore tablespace ")
          .append(getTSForRestoreRecover());

    // Only restore_only gets the until clause here; a point-in-time restore_recover of tablespaces
    // is routed to getTSPITRCommand by generateRmanScript instead.
    if(operationType.equals("restore_only") &&
       pitrType.equals("point_in_time")) {
      script.append(getPITRCommand());
    }
    else if (pitrType.equals("tag")) {
      script.append(" from tag '")
            .append(backupTag)
            .append("'");
    }

    if(getRestoreValidate()) {
      script.append(" validate");
    }

    script.append(";\n");


    if (!renameType.equals("NO") &&
        (operationType.equals("restore_recover") ||
         (operationType.equals("restore_only") &&
          getUpdateControlfile()))){
      script.append("switch datafile all;\n");
    }

    return script.toString();
  }


  private String getRestoreDatafileCommand()
  {
    StringBuffer script = new StringBuffer();

    if(!getRestoreValidate()) {
      // offline command
      script.append(getOfflineCommand());
    }

    // rename command
    if(!renameType.equals("NO")) {
      script.append(getRenameCommand());
    }

    script.append("restore datafile ")
          .append(getDFForRestoreRecover());

    // Same rule as for tablespaces: only restore_only restores datafiles to a point in time;
    // restore_recover restores without an until clause.
    if(operationType.equals("restore_only") &&
       pitrType.equals("point_in_time")) {
      script.append(getPITRCommand());
    }
    else if (pitrType.equals("tag")) {
      script.append(" from tag '")
            .append(backupTag)
            .append("'");
    }

    if(getRestoreValidate()) {
      script.append(" validate");
    }

    script.append(";\n");

    if (!renameType.equals("NO") &&
        (operationType.equals("restore_recover") ||
         (operationType.equals("restore_only") &&
          getUpdateControlfile()))){
      script.append("switch datafile all;\n");
    }

    return script.toString();
  }

  private String getRestoreArchivelogCommand()
  {
    StringBuffer script = new StringBuffer();

    // The from value and the optional until value follow rangeType; e.g. "restore archivelog from
    // sequence 10 until sequence 20 thread 1;\n".
    script.append("restore archivelog ");

    if(rangeType.equals("time")) {
      script.append("from time ")
            .append(getDateTimeStr(fromTime));

      if(getUseUntilTime()) {
        script.append(" until time ")
              .append(getDateTimeStr(untilTime))
              .append(";\n");
      }
      else {
        script.append(";\n");
      }
    }
    else if(rangeType.equals("scn")) {
      script.append("from scn ")
            .append(getFromSCN());

      if(getUseUntilSCN()) {
        script.append(" until scn ")
              .append(getUntilSCN())
              .append(";\n");
      }
      else {
        script.append(";\n");
      }
    }
    else if(rangeType.equals("logseq")) {
      // The thread clause is written whether or not an until sequence is used.
      script.append("from sequence ")
            .append(getFromLogSeq());

      if(getUseUntilLogSeq()) {
        script.append(" until sequence ")
              .append(getUntilLogSeq())
              .append(" thread ")
              .append(getThread())
              .append(";\n");
      }
      else {
        script.append(" thread ")
              .append(getThread())
              .append(";\n");
      }
    }

    return script.toString();
  }

  private String getRecoverDatabaseCommand(boolean recoverOnly)
  {
    StringBuffer script = new StringBuffer();

    script.append("recover database");

    // The tag clause uses recoverBackupTag and is added only when it is non-null; otherwise the
    // recover has no from clause.
    if(pitrType.equals("point_in_time")) {
      script.append(getPITRCommand())
            .append(";\n");
    }
    else if (pitrType.equals("tag") &&
             getRecoverBackupTag() != null) {
      script.append(" from tag '")
            .append(getRecoverBackupTag())
            .append("';\n");
    }
    else {
      script.append(";\n");
    }

    return script.toString();
  }


  private String getRecoverTablespaceCommand(boolean recoverOnly)
  {
    StringBuffer script = new StringBuffer();

    // Offline is emitted only for recover_only, because in restore_recover the restore builder has
    // already taken the tablespaces offline; online always follows the recover.
    if(recoverOnly) {
      // offline command
      script.append(getOfflineCommand());
    }

    script.append("recover tablespace ");
    // add list of TS's that are selected by user
    script.append(getTSForRestoreRecover());

    if (pitrType.equals("tag") &&
        getRecoverBackupTag() != null) {
      script.append(" from tag '")
            .append(getRecoverBackupTag())
            .append("'");
    }
    script.append(";\n");

    script.append(getOnlineCommand());

    return script.toString();
  }


  private String getRecoverDatafileCommand(boolean recoverOnly)
  {
    StringBuffer script = new StringBuffer();

    // As with tablespaces, only recover_only takes the files offline here; the online commands
    // follow the recover in both cases.
    if(recoverOnly) {
      // offline command
      script.append(getOfflineCommand());
    }

    script.append("recover datafile ");

    // add list of DF's that are selected by user
    script.append(getDFForRestoreRecover())
          .append(";\n");

    script.append(getOnlineCommand());

    return script.toString();
  }


  private String  getBMRCommand()
  {
    StringBuffer script = new StringBuffer();
    int i;


    // Builds block media recovery from bmrType: "corruption_list", "block_id" or "block_address";
    // any other value yields an empty string.
    if(bmrType.compareTo("corruption_list") == 0) {
      // The database version selects the command word: "recover" from 11.1, "blockrecover" before
      // it.
      if(getDBParamsObject().isDB111orHigher()) {
        script.append("recover corruption list;\n");
      }
      else {
        script.append("blockrecover corruption list;\n");
      }

      if(getValidateBMR()) {
        // backup validate for all dfs with corruption list
        DatafileItem[] datafiles = getDatafiles();
        String fileNums = "";
        // Only datafiles with a non-empty block list are collected, their numbers joined by commas
        // and the last comma cut, so files 4 and 7 give "backup validate datafile 4,7;\n".
        for(i=0; i<datafiles.length; i++) {
          if (datafiles[i].getBlockNums() != null &&
              datafiles[i].getBlockNums().length() > 0) {
            // with corruption list, format is just file numbers
            fileNums += (datafiles[i].getFileNum() + ",");
          }
        }
        script.append("backup validate datafile ")
              .append(fileNums.substring(0, fileNums.length()-1))
              .append(";\n");
      }
    }
    else if(bmrType.compareTo("block_id") == 0) {

      DatafileItem[] datafiles = getDatafiles();

      // With validation, each affected file gets its own recover and a backup validate right after
      // it.
      if(getValidateBMR()) {
        // with validate, fileID, blockID are used
        for(i=0; i<datafiles.length; i++) {
          if (datafiles[i].getBlockNums() != null &&
              datafiles[i].getBlockNums().length() > 0) {
            if(getDBParamsObject().isDB111orHigher()) {
              script.append("recover datafile ")
                    .append(datafiles[i].getFileNum());
            }
            else {
              script.append("blockrecover datafile ")
                  .append(datafiles[i].getFileNum());
            }
            script.append(" block ")
                  .append(datafiles[i].getBlockNums())
                  .append(";\n");
            script.append("backup validate datafile ")
                  .append(datafiles[i].getFileNum())
                  .append(";\n");
          }
        }
      }
      else {
        // without validate, treat the whole as one line
        if(getDBParamsObject().isDB111orHigher()) {
          script.append("recover");
        }
        else {
          script.append("blockrecover");
        }
        // Without validation all affected files go into one command, e.g. "recover datafile 4
        // block 10,11 datafile 7 block 3;\n".
        for(i=0; i<datafiles.length; i++) {
          if (datafiles[i].getBlockNums() != null &&
              datafiles[i].getBlockNums().length() > 0) {
            script.append(" datafile ")
                  .append(datafiles[i].getFileNum());
            script.append(" block ")
                  .append(datafiles[i].getBlockNums());
          }
        }
        script.append(";\n");
      }
    }
    else if(bmrType.compareTo("block_address") == 0) {

      // Same pattern as block_id, but per tablespace with its dba list instead of per datafile
      // with block numbers.
      TablespaceItem[] tablespaces = getTablespaces();
      if(getValidateBMR()) {
        // with validate
        for(i=0; i<tablespaces.length; i++) {
          if (tablespaces[i].getDBAs() != null &&
              tablespaces[i].getDBAs().length() > 0) {
            if(getDBParamsObject().isDB111orHigher()) {
              script.append("recover tablespace ")
                    .append(tablespaces[i].getName());
            }
            else {
              script.append("blockrecover tablespace ")
                    .append(tablespaces[i].getName());
            }
            script.append(" dba ")
                  .append(tablespaces[i].getDBAs())
                  .append(";\n");
            script.append("backup validate tablespace ")
                  .append(tablespaces[i].getName())
                  .append(";\n");
          }
        }
      }
      else {
        // no validate
        if(getDBParamsObject().isDB111orHigher()) {
          script.append("recover");
        }
        else {
          script.append("blockrecover");
        }
        // One combined command such as "recover tablespace USERS dba 123 tablespace TOOLS dba
        // 456;\n".
        for(i=0; i<tablespaces.length; i++) {
          if (tablespaces[i].getDBAs() != null &&
              tablespaces[i].getDBAs().length() > 0) {
            script.append(" tablespace ")
                  .append(tablespaces[i].getName());
            script.append(" dba ")
                  .append(tablespaces[i].getDBAs());
          }
        }
        script.append(";\n");
      }
    }
    return script.toString();
  }

  private String getRenameCommand()
  {
    // First rewrites the datafile selection flags, which stay changed for later calls: a database
    // run selects every file, and a tablespace run selects exactly the files of selected
    // tablespaces.
    DatafileItem[] datafiles = getDatafiles();

    if(getObjectType().equals("database")) {
      // set all to selected
      for(int i=0; i<datafiles.length; i++) {
        datafiles[i].setSelected(true);
      }
    }
    else if(getObjectType().equals("tablespaces")) {
      // set selected column
      TablespaceItem[] tablespaces = getTablespaces();
      // Tablespace numbers are held as strings, so datafile numbers are converted the same way
      // before contains is checked.
      ArrayList selectedTSNums = new ArrayList();
      int j;
      for(j=0; j<tablespaces.length; j++) {
        if(tablespaces[j].getSelected()) {
          selectedTSNums.add(""+tablespaces[j].getTSNum());
        }
      }
      for(int i=0; i<datafiles.length; i++) {
        datafiles[i].setSelected(false);
        if(selectedTSNums.contains(""+datafiles[i].getTSNum())) {
          datafiles[i].setSelected(true);
        }
      }
    }

    int i;
    StringBuffer script = new StringBuffer();

    if(renameType.equals("OMF")) {
      // need to check if the new OMF location is different from previous one
      if(newOmfLocation != null &&
         newOmfLocation.length() > 0 &&
         !newOmfLocation.equals(getBackupConfig().getOmfLocation())) {

        // The OMF destination is changed only when a non-empty new location differs from the
        // configured one, and it is set with scope=both.
        script.append("sql 'alter system set db_create_file_dest=\"")
              .append(newOmfLocation).append("\" scope=both';\n");
      }

      // Each selected file is renamed by file number to NEW.
      for(i=0; i<datafiles.length; i++) {
        if(datafiles[i].getSelected()) {
          script.append("set newname for datafile ")
                .append(datafiles[i].getFileNum())
                .append(" to NEW;\n");
        }
      }
    }
    else {
      // apply the dir change if it is a common dir
      renameFilesWithDir(getCommonDir());

      // getCommonDir has just been applied to the selected files, and files whose new name is null
      // or empty get no set newname command.
      for(i=0; i<datafiles.length; i++) {
        if (datafiles[i].getSelected() &&
            datafiles[i].getNewName() != null &&
            datafiles[i].getNewName().length() > 0) {
          script.append("set newname for datafile '")
                .append(datafiles[i].getName())
                .append("' to '")
                .append(datafiles[i].getNewName())
                .append("';\n");
        }
      }
    }
    return script.toString();
  }


  public String getPITRCommand()
  {
    // Every clause starts with a space so it can follow a command word directly, e.g. " until
    // logseq 42 thread 1".
    if(rangeType.equals("time")) {
      return " until time " + getDateTimeStr(untilTime);
    }
    else if(rangeType.equals("restore_point")) {
      return " until restore point " + "'" + getRestorePointName() + "'";
    }  
    else if(rangeType.equals("scn")){
      return " until scn " + getUntilSCN();
    }
    else if(rangeType.equals("logseq")){
      return " until logseq " + getUntilLogSeq() + " thread " + getThread();
    }

    // An unknown range type gives an empty clause, so the command is built with no until limit.
    return "";
  }


  private String getOfflineCommand()
  {
    // Offline and online commands share this gate, so they are always generated in matching pairs.
    if(!isOfflineNeeded()) {
      return "";
    }

    StringBuffer script = new StringBuffer();
    int i;
    if(objectType.equals("tablespaces")) {
      TablespaceItem[] tablespaces = getTablespaces();
      for(i=0; i<tablespaces.length; i++) {
        // Only selected tablespaces whose status is ONLINE are taken offline; the name sits in
        // double quotes inside the single-quoted sql text.
        if (tablespaces[i].getSelected() &&
            tablespaces[i].getStatus().equals("ONLINE") ) {
          script.append("sql 'alter tablespace \"")
                .append(tablespaces[i].getName())
                .append("\" offline immediate';\n");
        }
      }
    }
    else if(objectType.equals("datafiles")) {
      DatafileItem[] datafiles = getDatafiles();
      for(i=0; i<datafiles.length; i++) {
        if (datafiles[i].getSelected() &&
            datafiles[i].getStatus().equals("ONLINE")) {
          // Datafiles are addressed by file number and are taken offline only when their status is
          // ONLINE.
          script.append("sql 'alter database datafile ")
                .append(datafiles[i].getFileNum())
                .append(" offline';\n");
        }
      }
    }

    return script.toString();
  }


  private String getOnlineCommand()
  {
    // Same gate as getOfflineCommand.
    if(!isOfflineNeeded()) {
      return "";
    }

    StringBuffer script = new StringBuffer();
    int i;
    if(objectType.equals("tablespaces")) {
      TablespaceItem[] tablespaces = getTablespaces();
      for(i=0; i<tablespaces.length; i++) {
        // Every selected tablespace is brought online, whatever its status was before the offline
        // step.
        if (tablespaces[i].getSelected()) {
          script.append("sql 'alter tablespace \"")
                .append(tablespaces[i].getName())
                .append("\" online';\n");
        }
      }
    }
    else if(objectType.equals("datafiles") &&
            (operationType.equals("restore_recover") ||
             operationType.equals("recover_only"))) {
      // datafiles are brought online only when they are recovered
      DatafileItem[] datafiles = getDatafiles();
      // Each selected datafile is addressed by number, as in the offline step.
      for(i=0; i<datafiles.length; i++) {
        if (datafiles[i].getSelected()) {
          script.append("sql 'alter database datafile ")
                .append(datafiles[i].getFileNum())
                .append(" online';\n");
        }
      }
    }

    return script.toString();
  }


  /**
   * - check to see whether we need to generate OFFLINE/ONLINE command
   * - returns true if offline/online are needed
   * - returns false if not, and then no offline/online command should be generated
   * - return false in the following cases
   * - DB not in OPEN state
   * - archivelogs, always restore only
   * - restore only, do not update control file
   */
  private boolean isOfflineNeeded()
  {
    // Checks run in order: database not OPEN, archived logs, then restore_only without a control
    // file update; any of them suppresses offline and online commands.
    if(!getDBParamsObject().getDbStatus().equals("OPEN")) {
      return false;
    }

    if(objectType.equals("archivelogs")) {
      return false;
    }

    if(operationType.equals("restore_only") &&
        !getUpdateControlfile()) {
      return false;
    }
    return true;
  }

  /**
   * - get the tablespaces that are selected
   */
  private String getTSForRestoreRecover()
  {
    // Quoted names of selected tablespaces joined by ", ", e.g. "'USERS', 'TOOLS'"; an empty
    // string when none is selected.
    StringBuffer script = new StringBuffer();
    int i;
    boolean needComma = false;

    TablespaceItem[] tablespaces = getTablespaces();
    for(i=0; i<tablespaces.length; i++) {
      if (tablespaces[i].getSelected()) {
        if(needComma) {
          script.append(", ");
        }
        else {
          needComma = true;
        }
        script.append("'")
              .append(tablespaces[i].getName())
              .append("'");
      }
    }
    return script.toString();
  }

  /**
   * - get the data files that are selected for restore/recover
   */
  private String getDFForRestoreRecover()
  {
    // File numbers of selected datafiles joined by commas, e.g. "3,5"; the last character is
    // always cut, so at least one datafile must be selected.
    StringBuffer script = new StringBuffer();
    DatafileItem[] datafiles = getDatafiles();

    for(int j=0; j<datafiles.length; j++) {
      if (datafiles[j].getSelected()) {
        script.append(datafiles[j].getFileNum()).append(",");
      }
    }
    return (script.substring(0, script.length()-1));
  }

  /**
   * wrap the command in a run block, preceded by the decryption command if needed
   */
  private String getRunBlock(String command)
  {
    StringBuffer script = new StringBuffer();

    // The decryption line is written before and outside the run block.
    getCmdForDecryption(script);

    // add run block
    script.append("run {\n");


    // add actual recovery command
    script.append(command);

    script.append("}\n");

    return script.toString();
  }


  /**
   * - return open database option based on object type and recovery type
   */
  protected String getOpenDbOption()
  {
    // Only database runs get an open option; an empty string means the Perl script writes none.
    String option = "";
    if(getObjectType().equals("database")) {
      // resetlogs is chosen for a NOARCHIVELOG restore_only, or whenever the control file is
      // restored along with the database.
      if ( (getDBParamsObject().getAlMode().equals("NOARCHIVELOG") &&
            getOperationType().equals("restore_only")) ||
            getRestoreCtrlFileWithObject() ) {
        option = STARTUP_OPEN_RESETLOGS;
      }
      else if ( getDBParamsObject().getAlMode().equals("ARCHIVELOG") &&
                (getOperationType().equals("restore_recover") ||
                 getOperationType().equals("recover_only")) ) {
        // In ARCHIVELOG mode a restored control file, or a point-in-time run with a non-standby
        // control file, opens with resetlogs, or read only when requested.
        if (getDBParamsObject().getControlfileRestored() ||
            (getPitrType().equals("point_in_time") && !isStandbyControlfile()) )
          if (getOpenReadOnly()) {
            option = STARTUP_OPEN_R;
          } else {
            option = STARTUP_OPEN_RESETLOGS;
          }
        else {
          // Otherwise a plain open, except with a standby control file, which leaves the option
          // empty; e.g. ARCHIVELOG, recent restore_recover, primary control file gives "open".
          if(!isStandbyControlfile()) {
            option = STARTUP_OPEN;
          }
        }
      }
    }
    return option;
  }

  /**
   * set restorePointName
   */
  public void setRestorePointName(String name)
  {
    restorePointName = name;
  }

  /**
   * get restorePointName;
   */
  public String getRestorePointName()
  {
    return restorePointName;
  }

  /**
   * set the restorePointSCN
   */
  public void setRestorePointSCN(long scn)
  {
    restorePointSCN = scn;
  }

  /**
   * get the restorePointSCN
   */
  public long getRestorePointSCN()
  {
    return restorePointSCN;
  }


  /**
   * set the restorePointType
   */
  public void setRestorePointType(String guaranteed)
  {
    restorePointType = guaranteed;
  }


  /**
   * get the restorePointType
   */
  public String getRestorePointType()
  {
    return restorePointType;
  }
  /**
     * get the SET DECRYPTION command if needed
     */
    public void getCmdForDecryption(StringBuffer script)
    {
      // if DB version >= 10.2 and the encrypted password is not empty, add SET DECRYPTION command
      if(getDBParamsObject().isDB102orHigher() && getRmanEncryption().getEncryptedPassword() != null &&
         getRmanEncryption().getEncryptedPassword().length() > 0) {
        // Appended to the caller's buffer only for database 10.2 or higher with a non-empty
        // encrypted password; %PASSWORD is written as literal text.
        script.append("set decryption identified by '%PASSWORD';\n");
      }
    }
  /**
   * get perl script to do recovery with auto blackout.
   * note: the rman script must be generated before calling this function
   */
  public String getPerlScriptForRecovery() throws IOException
  {
    StringBuffer perlScript = new StringBuffer();
    // Every value is wrapped in Perl q'...' quoting; the role is upper-cased first.
    perlScript.append("$db_name = q'").append(getDBParamsObject().getDbName()).append("'; \n")
              .append("$target_home = q'").append(getDBParamsObject().getOracleHome()).append("'; \n")
              .append("$target_sid = q'").append(getDBParamsObject().getSid()).append("'; \n")
              .append("$target_version = q'").append(getDBParamsObject().getDbVersion()).append("'; \n")
              .append("$db_username = q'").append(getDBParamsObject().getTargetUserName()).append("'; \n")
              .append("$db_password = q'").append(getDBParamsObject().getTargetPassword()).append("'; \n")
              // role string is converted to upper case
              .append("$db_role = q'").append(getDBParamsObject().getTargetRole().toUpperCase()).append("'; \n")
    ;

        // Three cases: no descriptor and missing host or port gives an empty string; a descriptor
        // containing "DESCRIPTION" in any case is used verbatim; otherwise a descriptor is built
        // from host, port and sid.
        if(getDBParamsObject().getConnectDescriptor() == null &&
       (getDBParamsObject().getHost() == null || getDBParamsObject().getPort() == null)) {
      // no connect descriptor and no host and port info, empty connect string
      perlScript.append("$db_connect_string = '';\n");
    }
    else if(getDBParamsObject().getConnectDescriptor() != null &&
       getDBParamsObject().getConnectDescriptor().toUpperCase().indexOf("DESCRIPTION") != -1) {
      // user specifies the connect descriptor
      perlScript.append("$db_connect_string = q'").append(getDBParamsObject().getConnectDescriptor()).append("'; \n");
    }
    else {
      // no full connect strings, need to construct connect strings using host, port, sid
      if (getDBParamsObject().getTargetType().equals("rac_database")) {
        // Cluster databases use the RAC descriptor builder; every other target type uses the
        // single-instance one.
        perlScript.append("$db_connect_string = q'").append(DBParamsObject.getTNSDescriptorForRac(getDBParamsObject().getHost(),
                        getDBParamsObject().getPort(),
                        getDBParamsObject().getSid())).append("'; \n");
      } else {
        perlScript.append("$db_connect_string = q'").append(DBParamsObject.getTNSDescriptor(getDBParamsObject().getHost(),
                        getDBParamsObject().getPort(),
                        getDBParamsObject().getSid())).append("'; \n");
      }
    }

        // The recovery catalog credentials and connect string are written only when a catalog is
        // used; otherwise only $use_rcvcat = 'NO'.
        if(getCatalogInfo().getUseRC()) {
          perlScript.append("$use_rcvcat = 'YES';\n")
              .append("$rcvcat_username = q'").append(getCatalogInfo().getRcUsername()).append("'; \n")
              .append("$rcvcat_password = q'").append(getCatalogInfo().getRcPassword()).append("'; \n")
              .append("$rcvcat_connect_string = q'").append(getCatalogInfo().getRcConnStr()).append("'; \n");
        }
        else {
          perlScript.append("$use_rcvcat = 'NO';\n");
        }

    // Database runs need a shutdown with abort, a run state, a blackout target type and possibly
    // an open option; NOMOUNT is used when the control file is restored along with the database,
    // MOUNTED otherwise.
    if(getObjectType().equals("database")) {
      // NOMOUNT state when the controlfile is restored along, MOUNTED otherwise
      if (getRestoreCtrlFileWithObject())
        perlScript.append("$run_state = q'").append("NOMOUNT").append("'; \n");
      else
        perlScript.append("$run_state = q'").append("MOUNTED").append("'; \n");

      // shut down the DB with abort
      perlScript.append("$shutdown_option = q'").append("abort").append("'; \n");

      if ( getDBParamsObject().getTargetType().equals("rac_database") ) {
        perlScript.append("$blackout_target_type = q'").append("rac_database").append("'; \n");
      } else {
        perlScript.append("$blackout_target_type = q'").append(getDBParamsObject().getTargetType()).append("'; \n");
      }

      // if AL is OFF and no option was chosen for restore and recover, open normally
      String openDbOption = getOpenDbOption();
      // A NOARCHIVELOG database restore_recover that got no option from getOpenDbOption falls back
      // to a plain open.
      if ( openDbOption != null && openDbOption.length() == 0 && objectType.equals("database") &&
                 getDBParamsObject().getAlMode().equals("NOARCHIVELOG") && operationType.equals("restore_recover")) {
        openDbOption = STARTUP_OPEN;
      }

      // An empty option is left out of the script entirely.
      if (openDbOption.length() > 0) {
        perlScript.append("$open_db_option = q'").append(openDbOption).append("'; \n");
      }
    }
    else if(getObjectType().equals("tablespaces") && getResetIncarnationNumber()) {
      // reset needs DB be in mount state
             perlScript.append("$run_state = q'").append("MOUNT").append("'; \n");

      // Tablespace runs with a reset incarnation get MOUNT and a blackout target type; all other
      // tablespace, datafile and archived log runs get no run state.
      if ( getDBParamsObject().getTargetType().equals("rac_database") ) {
        perlScript.append("$blackout_target_type = q'").append("rac_database").append("'; \n");
      } else {
        perlScript.append("$blackout_target_type = q'").append(getDBParamsObject().getTargetType()).append("'; \n");
      }
    }

    // The quoted encrypted password list is written only when an encrypted password exists.
    if (getRmanEncryption().getEncryptedPassword() != null &&
        getRmanEncryption().getEncryptedPassword().length() > 0){
          perlScript.append("$encrypt_passwords = q'")
              .append(getRmanEncryption().getEncryptedPasswordWithQuotes()).append("'; \n");
    }
    // Reads the script stored by generateRmanScript and escapes it for a double-quoted Perl
    // string; nothing is written if no script was generated.
    String rmanScript = getRmanScript();
    if(rmanScript != null && rmanScript.length() > 0) {
      perlScript.append("$rman_script=\"")
                .append(RecUtils.getEscapedOutputForPerl(rmanScript))
                .append("\";\n");
    }

    // The script ends by calling br_recovery and exiting with its result.
    perlScript.append("my $result = &br_recovery();\n")
              .append("exit($result);\n");

    return perlScript.toString();
  }



  //----------------------------------------------------------------
  //
  // -- Methods to get/set 'backupConfig' --
  // pass through to project config object
  //----------------------------------------------------------------


  public String getAutoBackupLocation()
  {
    // These pass-throughs read and change the shared BackupConfig object directly, so changes are
    // visible to everything else holding it.
    return getBackupConfig().getDiskAutoBackupLoc();
  }

  public void setAutoBackupLocation(String loc)
  {
      getBackupConfig().setDiskAutoBackupLoc(loc);
  }


  public String getTapeParms()
  {
    return getBackupConfig().getTapeParms();
  }

  public void setTapeParms(String parms)
  {
      getBackupConfig().setTapeParms(parms);
  }


  public String getRecoveryArea()
  {
    return getBackupConfig().getRecoveryArea();
  }

  public void setRecoveryArea(String ra)
  {
      getBackupConfig().setRecoveryArea(ra);
  }


  public void setChannelCommand(String channelCommand)
  {
    m_channelCommand = channelCommand;
  }

  /**
   * Built once and cached; later configuration changes take effect only after
   * setChannelCommand(null).
   */
  public String getChannelCommand()
  {
    // do the channel allocation
    if(m_channelCommand == null) {

      StringBuffer script = new StringBuffer();
      BackupConfig currentConfig = getBackupConfig();
      // allocate a tape channel if a tape device is configured
      if( currentConfig.getTapeDeviceConfigured() ){
        // A tape channel is allocated first, with parms only when the tape parameters are
        // non-empty.
        String tapeParms = currentConfig.getTapeParms();
        String sbtChannel;
        if (tapeParms.length() > 0)
            sbtChannel = "allocate channel oem_restore_tape_parms type sbt parms '"+tapeParms +"';\n";
        else
            sbtChannel = "allocate channel oem_restore_tape type sbt;\n";
        script.append(sbtChannel);
      }

            // A disk channel is always allocated, after any tape channel.
            script.append("allocate channel oem_restore_disk type disk;\n");
    // cache the channel command
      m_channelCommand = script.toString();
    }

    return  m_channelCommand;
  }

  /**
   * Read by generateRmanScript, getOpenDbOption, getPerlScriptForRecovery and the control file
   * builder to treat the control file as part of the same run.
   */
  public boolean getRestoreCtrlFileWithObject() {
    return m_isRestoreCtrlFile;
  }
  public void setRestoreCtrlFileWithObject(boolean flag ) {
    m_isRestoreCtrlFile = flag;
  }

  private String getRestoreControlfileNamesCommand(String fromClause)
  {
    StringBuffer script = new StringBuffer();
    // Set when any new location differs from its original; with no differences the plain restore
    // form is used.
    boolean diff = false;

    // cfNames is rebuilt on every call from the non-empty new locations.
    setCfNames("");
    String[] controlfilesNew = getControlfiles();
    String[] controlfilesOrig = getOrigCFs();
    int i;
    // No original array means nothing to compare, so the plain restore controlfile form is used.
    if (controlfilesOrig != null) {
      String controlfileNames = "";
      for (i = 0; i < controlfilesOrig.length; i++) {
        // Compares slot by slot, so the new array must be at least as long as the original.
        if (!controlfilesOrig[i].equals(controlfilesNew[i]))
          diff = true;
        if (controlfilesNew[i].length() > 0)
          controlfileNames += ("'"+controlfilesNew[i] + "',");
      }
      // Cuts the trailing comma, e.g. "'/a/c1.ctl','/b/c2.ctl'," becomes
      // "'/a/c1.ctl','/b/c2.ctl'".
      if (controlfileNames.length() > 2)
        controlfileNames = controlfileNames.substring(0, controlfileNames.length() - 1);
      setCfNames(controlfileNames);
    }
    // Unchanged locations restore to the default places and cfNames is cleared again.
    if (!diff) {
      setCfNames("");
      script.append("restore controlfile").append(fromClause);

    }
    else
      for (i = 0; i < controlfilesOrig.length; i++) {
        // One restore command per non-empty new location; empty slots are skipped, so new names
        // "/a/c1.ctl", "" and "/b/c2.ctl" give two commands.
        if (controlfilesNew[i].length() > 0) {
          // restore controlfile to each new location
          script.append("restore controlfile to '").append(controlfilesNew[i]).append("' ")
                .append(fromClause);
        }
      }
    return script.toString();
  }

  private String getRestoreControlfileCommand()
  {
    // Builds a self-contained script: optional decryption line, then a run block with channels and
    // restore commands, ending with a mount when the control file comes along with another object.
    StringBuffer script = new StringBuffer();

    // add the set decryption command if needed
    getCmdForDecryption(script);

    // add run block
    if ("true".equals(getFromRC())) {
      // Catalog source: backupType picks a tag, a handle, an until time, or with any other value
      // the most recent backup.
      script.append("run {\n");
      script.append(getChannelCommand());

      StringBuffer fromClause = new StringBuffer();

      if(getBackupType().equals("tag")) {
        fromClause.append(" from tag '")
                  .append(getBackupTag())
                  .append("';\n");
      }
      else if(getBackupType().equals("handle")) {
        fromClause.append(" from '")
                  .append(getBackupHandle())
                  .append("';\n");
      }
      else if(getBackupType().equals("time")){
        fromClause.append(" until time ").append(getDateTimeStr(getUntilTime())).append(";\n");
     }
     else {
        // most recent backup
        fromClause.append(";\n");
      }
      script.append(getRestoreControlfileNamesCommand(fromClause.toString()));
      if (getRestoreCtrlFileWithObject()) {
         // mount the database when the controlfile is restored along with other objects
         script.append ("alter database mount;\n");
      }
      script.append("}\n");
    }
    else if(getFromAutoBackup().equals("true")) {

        // A null autobackup location is stored back into the configuration as an empty string, so
        // the length check below works.
        if (getAutoBackupLocation() == null) setAutoBackupLocation("");

        // The autobackup format line is written before the run block, and only when a location is
        // given.
        if(getAutoBackupLocation().length() > 0) {
          // the AUTOBACKUP format is only set when a location is given;
          // if blank, the parameter is skipped
          script.append("set controlfile autobackup format for device type disk to '")
                .append(getBackupConfig().getDiskAutoBackupFormat())
                .append("';\n");
        }

        script.append("run {\n");
        // add channel command
        script.append(getChannelCommand());

        StringBuffer fromClause = new StringBuffer();
        // With a recovery area configured, the autobackup is looked up there under the database
        // unique name; otherwise a plain from autobackup is used.
        if(getRecoveryArea().length() > 0) {
          fromClause.append(" from autobackup recovery area='")
                .append(getRecoveryArea())
                .append("' db_name='")
                .append(getDBParamsObject().getDbUniqueName())
                .append("'");
        }
        else {
          fromClause.append(" from autobackup");
        }

        // A "time" backup type limits the autobackup search with an until time whose seconds are
        // zeroed by getUntilTime.
        if(getBackupType().equals("time")) {
          fromClause.append(" until time ").append(getDateTimeStr(getUntilTime()));
        }
        fromClause.append(";\n");

        script.append(getRestoreControlfileNamesCommand(fromClause.toString()));
        if (getRestoreCtrlFileWithObject()) {
           // mount the database when the controlfile is restored along with other objects
           script.append ("alter database mount;\n");
        }
        script.append("}\n");
    }
    else {
      // restore from backup handle
      script.append("run {\n");
      script.append(getChannelCommand());

      // must have from clause
      StringBuffer fromClause = new StringBuffer();
      // Handle source: the from clause always names backupHandle.
      fromClause.append(" from '")
                .append(getBackupHandle())
                .append("';\n");
      script.append(getRestoreControlfileNamesCommand(fromClause.toString()));
      if (getRestoreCtrlFileWithObject()) {
         // mount the database when the controlfile is restored along with other objects
         script.append ("alter database mount;\n");
      }
      script.append("}\n");
    }
    return script.toString();
  }


  public int getIncarnationNumber()
  {
  return m_incarnNumber;
  }

  public void setIncarnationNumber(int incarnNumber)
  {
    m_incarnNumber = incarnNumber;
  }

  public boolean getResetIncarnationNumber()
  {
    // just need to check the whether the reset incarnation number exist
    boolean doReset = false;
    // Any non-zero incarnation number asks for a reset.
    if ( getIncarnationNumber() != 0 ) doReset = true;

    return doReset;
  }

  private String getResetIncarnationCommand(boolean changeDBState)
  {
    // With changeDBState true, as on the TSPITR path, the reset is followed by opening the
    // database.
    if (getResetIncarnationNumber()) {
      StringBuffer script = new StringBuffer();
      script.append("reset database to incarnation ").append(getIncarnationNumber()).append(";\n");

      // open the database afterwards if requested
      if (changeDBState) script.append("alter database open;\n");
      return script.toString();
    } else {
      // Null means no reset; generateRmanScript then adds no incarnation prefix.
      return null;
    }
  }

}
