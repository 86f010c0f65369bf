/*
 * Holds a database's backup settings as the pages show and edit them. The init methods fill the
 * fields from the repository row, the RMAN configuration rows, the recovery area parameters, block
 * change tracking, the standby checks and the compression views. The save and script methods
 * compare this object with an original BackupConfig, such as a clone taken before editing.
 * getRmanDiffScript turns each difference into a CONFIGURE command, saveBackupConfiguration writes
 * the repository row, and saveBlockChangeTracking switches tracking. Clauses that depend on the
 * version follow m_databaseVersion, which counts as new enough when it is unknown.
 */
package oracle.sysman.emo.util.rec;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.emo.hamanager.HALogger;
import oracle.sysman.emo.util.convert.ConvertUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The backup settings of a database: its disk and tape devices, backup sets,
 * policies (autobackup, optimization, excluded tablespaces, block change
 * tracking, retention, archived log deletion) and compression. They are read
 * from the database's RMAN configuration (v$rman_configuration) and from the
 * repository (mgmt_backup_configuration); saving writes the changed settings
 * back as RMAN CONFIGURE commands, the repository row and the block change
 * tracking state. Results of saves and checks are lists whose element 0 is
 * the exit code ("0" for success) and element 1 the message.
 */
public class BackupConfig implements Cloneable
{
  /** The format of backup pieces on tape: a unique name RMAN generates. */
  public static final String FORMAT = "%U";

  /**
   * Backup type names written after BACKUP TYPE TO; the test backups leave out the "as" clause for
   * COPY.
   */
  public static final String BACKUPSET = "BACKUPSET";
  public static final String COMPRESSED_BACKUPSET = "COMPRESSED BACKUPSET";
  public static final String COPY = "COPY";

  /**
   * The device name used in every tape command and matched in the configuration rows read back.
   */
  private static final String SBT = "SBT_TAPE";

  /**
   * Transient, so it is not part of the serialized state; clones share the same logger.
   */
  private transient HALogger m_logger;

  /**
   * 0 until the repository row is read.
   */
  private long m_dbid = 0;
  /**
   * null makes isVersionAtLeast true for every version, so all version-gated clauses are written.
   */
  private String m_databaseVersion = null;
  /**
   * null skips the compatible check for compressed backup sets.
   */
  private String m_compatible = null;

  // disk device
  private boolean m_useDisk = true;
  /**
   * The repository read clamps this to at least 1.
   */
  private int m_diskParallelism = 1;
  /**
   * Trimmed, never null; "" means no location, so disk backups use the recovery area or the bare
   * default format.
   */
  private String m_diskLocation = "";
  private String m_diskBackupType = BACKUPSET;

  // tape device
  private boolean m_useTape = false;
  /**
   * Kept as text; "" or anything that is not a positive number gives getTapeParallelismCount 0,
   * which the diff script treats as tape being off.
   */
  private String m_tapeParallelism = "";
  private String m_tapeParms = "";
  private String m_tapeBackupType = BACKUPSET;
  /**
   * Tape copy counts; the reads clamp them to at least 1, and validateBackupSetSettings allows 1
   * to 4.
   */
  private int m_tapeDFCopies = 1;
  private int m_tapeALCopies = 1;
  /**
   * Set by initRmanConfiguration from a count query.
   */
  private boolean m_tapeDeviceConfigured = false;
  /**
   * Read from the database by initOracleBackup; getOracleBackup also counts the flag set by the
   * page.
   */
  private boolean m_oracleBackup = false;
  private boolean m_usingOracleBackup = false;
  private String m_mediaFamilyName = null;
  /**
   * May be null; clone copies it only when it is set.
   */
  private ArrayList m_restrictedDevices = null;

  // backup sets
  private String m_maxPieceSize = "";
  private String m_pieceSizeUnit = "M";

  // policies
  private boolean m_autoBackup = false;
  /**
   * A location, not a format; getDiskAutoBackupFormat() adds the %F pattern when writing the
   * command.
   */
  private String m_diskAutoBackupLoc = "";
  private boolean m_optimize = false;
  private String m_excludedTSList = "";
  private boolean m_blockChangeTracking = false;
  private String m_blockChangeTrackingFile = "";
  /**
   * Kept in step with m_recoveryWindow: setRetentionPolicy updates the window from a recovery
   * window policy, and setRecoveryWindow rewrites the policy. The window keeps its last value (31
   * at first) while the policy is a redundancy.
   */
  private String m_retentionPolicy = "TO REDUNDANCY 1";
  private int m_recoveryWindow = 31;

  // archived log deletion policy
  private String m_archiveLogPolicyType = "none";
  private boolean m_archiveLogPolicyForNone = true;
  private boolean m_archiveLogPolicyForLocalStandby = false;
  private boolean m_archiveLogPolicyDisable = false;
  private boolean m_archiveLogPolicyForStandbyall = false;
  private boolean m_archiveLogPolicyForEnoughBackups = false;

  // per backup overrides
  private String m_keepType = "none";
  private String m_untilDays = "";
  private boolean m_force = false;
  private boolean m_noExclude = false;

  // recovery area and managed files
  private String m_recoveryArea = "";
  private String m_omfLocation = "";

  // compression
  private ArrayList m_compressionAlgorithms = new ArrayList();
  /**
   * Defaults that the diff script compares against until the configured algorithm is read.
   */
  private String m_defaultCompressionAlgorithm = "BZIP2";
  private String m_defaultCompressionRelease = "DEFAULT";
  private boolean m_compressionOptimizeForLoad = true;

  public BackupConfig(HALogger logger)
  {
    m_logger = logger;
  }

  /** A copy with its own restricted device and algorithm lists. */
  public Object clone()
  {
    try
    {
      // super.clone copies fields shallowly; the two lists are copied next so that editing a
      // clone's lists leaves the original's alone. The String[] rows inside the algorithm list are
      // still shared.
      BackupConfig copy = (BackupConfig)super.clone();
      if (m_restrictedDevices != null)
        copy.m_restrictedDevices = new ArrayList(m_restrictedDevices);
      copy.m_compressionAlgorithms = new ArrayList(m_compressionAlgorithms);
      return copy;
    }
    catch (CloneNotSupportedException e)
    {
      // Unreachable in practice, since the class implements Cloneable.
      throw new IllegalStateException(e.toString());
    }
  }

  // ---------------------------------------------------------------------
  // Formats
  // ---------------------------------------------------------------------

  /**
   * The format of backup files in the location: the location joined with the
   * pattern by the location's separator; a disk group ("+DATA") is its own
   * format; no location gives the pattern alone.
   */
  public static String getDiskBackupFormat(String location, String pattern)
  {
    // No location gives the pattern alone, e.g. "%U". A disk group without a separator, e.g.
    // "+DATA", is returned as is and the pattern is dropped; anything else goes to
    // RecUtils.getFullPath.
    if (location == null || location.trim().length() == 0)
      return pattern;
    location = location.trim();
    if (location.startsWith("+") && RecUtils.findLastSeparator(location) == -1)
      return location;
    return RecUtils.getFullPath(location, pattern);
  }

  /**
   * The autobackup location of an autobackup format setting ("DISK TO
   * '/u01/bkp/%F'" gives "/u01/bkp"): the quoted format without its file
   * pattern; "" when the value has no quoted format.
   */
  public static String getDiskAutoBackupFormat(String value)
  {
    if (value == null)
      return "";
    // Takes the text between the first and last quote. When RecUtils finds no separator in it, a
    // disk group such as "+FRA" is kept and any other text gives "".
    int start = value.indexOf('\'');
    int end = value.lastIndexOf('\'');
    if (start == -1 || end <= start)
      return "";
    String format = value.substring(start + 1, end);
    int sep = RecUtils.findLastSeparator(format);
    if (sep == -1)
      return format.startsWith("+") ? format : "";
    return format.substring(0, sep);
  }

  /** The autobackup format for the autobackup location. */
  public String getDiskAutoBackupFormat()
  {
    // "" location gives "%F" alone.
    return getDiskBackupFormat(m_diskAutoBackupLoc, "%F");
  }

  /** The format of disk backups: in the disk backup location, else the default. */
  public String getDiskFormat()
  {
    // "" location gives FORMAT ("%U") alone.
    return getDiskBackupFormat(m_diskLocation, FORMAT);
  }

  // ---------------------------------------------------------------------
  // Properties
  // ---------------------------------------------------------------------

  public long getdbid() { return m_dbid; }
  public void setdbid(long dbid) { m_dbid = dbid; }

  public String getDatabaseVersion() { return m_databaseVersion; }
  public void setDatabaseVersion(String version) { m_databaseVersion = version; }

  public String getCompatible() { return m_compatible; }
  public void setCompatible(String compatible) { m_compatible = compatible; }

  public boolean getUseDisk() { return m_useDisk; }
  public void setUseDisk(boolean useDisk) { m_useDisk = useDisk; }

  public int getDiskParallelism() { return m_diskParallelism; }
  public void setDiskParallelism(int parallelism) { m_diskParallelism = parallelism; }

  public String getDiskLocation() { return m_diskLocation; }
  public void setDiskLocation(String location) { m_diskLocation = (location == null) ? "" : location.trim(); }

  public String getDiskBackupType() { return m_diskBackupType; }
  public void setDiskBackupType(String type) { m_diskBackupType = type; }

  public boolean getUseTape() { return m_useTape; }
  public void setUseTape(boolean useTape) { m_useTape = useTape; }

  public String getTapeParallelism() { return m_tapeParallelism; }
  public void setTapeParallelism(String parallelism) { m_tapeParallelism = (parallelism == null) ? "" : parallelism.trim(); }

  /** The number of tape channels; 0 when none is given or it is not a number. */
  public int getTapeParallelismCount()
  {
    try
    {
      // Examples: " 2 " gives 2, "-3" gives 0 through Math.max, and "" or "abc" gives 0 through
      // the exception.
      return Math.max(0, Integer.parseInt(m_tapeParallelism.trim()));
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  public String getTapeParms() { return m_tapeParms; }
  public void setTapeParms(String parms) { m_tapeParms = (parms == null) ? "" : parms; }

  public String getTapeBackupType() { return m_tapeBackupType; }
  public void setTapeBackupType(String type) { m_tapeBackupType = type; }

  public int getTapeDFCopies() { return m_tapeDFCopies; }
  public void setTapeDFCopies(int copies) { m_tapeDFCopies = copies; }

  public int getTapeALCopies() { return m_tapeALCopies; }
  public void setTapeALCopies(int copies) { m_tapeALCopies = copies; }

  /** Whether the database has a tape device or channel configured. */
  public boolean getTapeDeviceConfigured() { return m_tapeDeviceConfigured; }

  /** Whether the tape media manager is the vendor's own backup software. */
  public boolean getOracleBackup() { return m_oracleBackup || m_usingOracleBackup; }

  public void setUsingOracleBackup(boolean using) { m_usingOracleBackup = using; }

  public String getMediaFamilyName() { return m_mediaFamilyName; }
  public void setMediaFamilyName(String name) { m_mediaFamilyName = name; }

  public ArrayList getRestrictedDevices() { return m_restrictedDevices; }
  public void setRestrictedDevices(ArrayList devices) { m_restrictedDevices = devices; }

  public String getMaxPieceSize() { return m_maxPieceSize; }
  public void setMaxPieceSize(String size) { m_maxPieceSize = (size == null) ? "" : size.trim(); }

  public String getPieceSizeUnit() { return m_pieceSizeUnit; }
  public void setPieceSizeUnit(String unit) { m_pieceSizeUnit = (unit == null) ? "" : unit; }

  public boolean getAutoBackup() { return m_autoBackup; }
  public void setAutoBackup(boolean autoBackup) { m_autoBackup = autoBackup; }

  public String getDiskAutoBackupLoc() { return m_diskAutoBackupLoc; }
  public void setDiskAutoBackupLoc(String loc) { m_diskAutoBackupLoc = (loc == null) ? "" : loc.trim(); }

  public boolean getOptimize() { return m_optimize; }
  public void setOptimize(boolean optimize) { m_optimize = optimize; }

  /** The tablespaces excluded from whole database backups, as "USERS, TOOLS". */
  public String getExcludedTSList() { return m_excludedTSList; }
  public void setExcludedTSList(String list) { m_excludedTSList = (list == null) ? "" : list; }

  public boolean getBlockChangeTracking() { return m_blockChangeTracking; }
  public void setBlockChangeTracking(boolean tracking) { m_blockChangeTracking = tracking; }

  public String getBlockChangeTrackingFile() { return m_blockChangeTrackingFile; }
  public void setBlockChangeTrackingFile(String file) { m_blockChangeTrackingFile = (file == null) ? "" : file.trim(); }

  /** The retention policy as RMAN writes it: "TO RECOVERY WINDOW OF 7 DAYS", "TO REDUNDANCY 1", "TO NONE". */
  public String getRetentionPolicy() { return m_retentionPolicy; }

  public void setRetentionPolicy(String policy)
  {
    // null becomes "TO NONE". "TO RECOVERY WINDOW OF 7 DAYS" also sets the window to 7, while "TO
    // REDUNDANCY 2" leaves the window as it was.
    m_retentionPolicy = (policy == null) ? "TO NONE" : policy.trim();
    int days = parseNumberAfter(m_retentionPolicy, "RECOVERY WINDOW OF");
    if (days > 0)
      m_recoveryWindow = days;
  }

  public int getRecoveryWindow() { return m_recoveryWindow; }

  /** Sets the window and makes the retention policy a recovery window of that many days. */
  public void setRecoveryWindow(int days)
  {
    m_recoveryWindow = days;
    // The policy text is rebuilt, e.g. 14 gives "TO RECOVERY WINDOW OF 14 DAYS"; a 0 or negative
    // value is not checked here but in validatePolicySettings.
    m_retentionPolicy = "TO RECOVERY WINDOW OF " + days + " DAYS";
  }

  public String getArchiveLogPolicyType() { return m_archiveLogPolicyType; }
  public void setArchiveLogPolicyType(String type) { m_archiveLogPolicyType = type; }

  public boolean getArchiveLogPolicyForNone() { return m_archiveLogPolicyForNone; }
  public void setArchiveLogPolicyForNone(boolean none) { m_archiveLogPolicyForNone = none; }

  /** Whether the database is a standby, so its own archived logs decide the policy. */
  public boolean getArchiveLogPolicyForLocalStandby() { return m_archiveLogPolicyForLocalStandby; }

  public boolean getArchiveLogPolicyDisable() { return m_archiveLogPolicyDisable; }
  public void setArchiveLogPolicyDisable(boolean disable) { m_archiveLogPolicyDisable = disable; }

  public boolean getArchiveLogPolicyForStandbyall() { return m_archiveLogPolicyForStandbyall; }
  public void setArchiveLogPolicyForStandbyall(boolean all) { m_archiveLogPolicyForStandbyall = all; }

  public boolean getArchiveLogPolicyForEnoughBackups() { return m_archiveLogPolicyForEnoughBackups; }
  public void setArchiveLogPolicyForEnoughBackups(boolean enough) { m_archiveLogPolicyForEnoughBackups = enough; }

  /** How backups are kept beyond the retention policy: "none", "until" (untilDays) or "forever". */
  public String getKeepType() { return m_keepType; }
  public void setKeepType(String keepType) { m_keepType = (keepType == null) ? "none" : keepType; }

  public String getUntilDays() { return m_untilDays; }
  public void setUntilDays(String days) { m_untilDays = (days == null) ? "" : days.trim(); }

  public boolean getForce() { return m_force; }
  public void setForce(boolean force) { m_force = force; }

  public boolean getNoExclude() { return m_noExclude; }
  public void setNoExclude(boolean noExclude) { m_noExclude = noExclude; }

  public String getRecoveryArea() { return m_recoveryArea; }
  public void setRecoveryArea(String area) { m_recoveryArea = (area == null) ? "" : area.trim(); }

  /** Disk backups go to the recovery area: there is one and no disk backup location is set. */
  public boolean getUseRecoveryArea()
  {
    // Used by the disk test script to leave out the format clause.
    return m_recoveryArea.length() > 0 && m_diskLocation.length() == 0;
  }

  /** The location of database managed files (db_create_file_dest). */
  public String getOmfLocation() { return m_omfLocation; }

  public boolean getUseOmf() { return m_omfLocation.length() > 0; }

  /** The compression algorithms of the database, as [name, initial release, terminal release]. */
  public ArrayList getCompressionAlgorithms() { return m_compressionAlgorithms; }

  public String getDefaultCompressionAlgorithm() { return m_defaultCompressionAlgorithm; }
  public void setDefaultCompressionAlgorithm(String algorithm) { m_defaultCompressionAlgorithm = algorithm; }

  public String getDefaultCompressionRelease() { return m_defaultCompressionRelease; }
  public void setDefaultCompressionRelease(String release) { m_defaultCompressionRelease = release; }

  public boolean getCompressionOptimizeForLoad() { return m_compressionOptimizeForLoad; }
  public void setCompressionOptimizeForLoad(boolean optimize) { m_compressionOptimizeForLoad = optimize; }

  // ---------------------------------------------------------------------
  // Reading
  // ---------------------------------------------------------------------

  /**
   * Reads the settings kept in the repository for the target. Returns true
   * when there are none yet (a new configuration), false when they were read
   * or could not be read.
   */
  public boolean initBackupConfiguration(EMConnection repConn, String targetGUID)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(BackupSQLList.initBackupConfiguration);
      stmt.setString(1, targetGUID);
      rs = stmt.executeQuery();
      // No row for the target means a new configuration; the caller then saves with newConfig
      // true.
      if (!rs.next())
        return true;
      // The columns come in the same order as the binds 1 to 12 of saveBackupConfiguration.
      m_dbid = rs.getLong(1);
      setDiskAutoBackupLoc(rs.getString(2));
      m_useDisk = isYes(rs.getString(3));
      // getInt gives 0 for SQL NULL, so a missing or 0 parallelism becomes 1.
      m_diskParallelism = Math.max(1, rs.getInt(4));
      setDiskLocation(rs.getString(5));
      m_useTape = isYes(rs.getString(6));
      setTapeParallelism(rs.getString(7));
      setTapeParms(rs.getString(8));
      setPieceSizeUnit(rs.getString(9));
      setMaxPieceSize(rs.getString(10));
      m_tapeDFCopies = Math.max(1, rs.getInt(11));
      m_tapeALCopies = Math.max(1, rs.getInt(12));
      return false;
    }
    catch (SQLException e)
    {
      // Fields set before the failing column keep their new values.
      m_logger.error("BackupConfig.initBackupConfiguration(): " + e);
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Reads the RMAN configuration of the database and whether a tape device is configured. */
  public void initRmanConfiguration(EMConnection conn)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(BackupSQLList.initRmanConfiguration);
      rs = stmt.executeQuery();
      // Rows are applied in query order, so a later row for the same setting overrides an earlier
      // one.
      while (rs.next())
        applyRmanSetting(rs.getString(1), rs.getString(2));
      // Closed here before the variables are reused; the finally closes only the second statement.
      JDBCUtil.close(stmt, rs);

      stmt = conn.prepareStatement(BackupSQLList.getTapeDeviceConfigured);
      rs = stmt.executeQuery();
      // A tape device counts as configured when the count query returns a number above 0.
      m_tapeDeviceConfigured = rs.next() && rs.getInt(1) > 0;
    }
    catch (SQLException e)
    {
      m_logger.error("BackupConfig.initRmanConfiguration(): " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Takes one row of v$rman_configuration. */
  void applyRmanSetting(String name, String value)
  {
    // Names are matched trimmed and uppercased. The uppercased value is used for matching, while
    // paths and parameters are cut from the original value so their case is kept.
    if (name == null || value == null)
      return;
    name = name.trim().toUpperCase();
    String upper = value.trim().toUpperCase();
    if (name.equals("RETENTION POLICY"))
    {
      setRetentionPolicy(value.trim());
    }
    else if (name.equals("BACKUP OPTIMIZATION"))
    {
      m_optimize = upper.equals("ON");
    }
    else if (name.equals("CONTROLFILE AUTOBACKUP"))
    {
      m_autoBackup = upper.equals("ON");
    }
    else if (name.startsWith("CONTROLFILE AUTOBACKUP FORMAT"))
    {
      // Only disk formats are taken; autobackup formats for other devices are ignored.
      if (upper.startsWith("DISK"))
        m_diskAutoBackupLoc = getDiskAutoBackupFormat(value);
    }
    else if (name.equals("DEVICE TYPE"))
    {
      // "DISK PARALLELISM 2 BACKUP TYPE TO COMPRESSED BACKUPSET" gives parallelism 2 and type
      // "COMPRESSED BACKUPSET". Without a BACKUP TYPE clause the type stays unchanged, and a
      // missing parallelism (0) changes nothing.
      int parallelism = parseNumberAfter(upper, "PARALLELISM");
      String type = textAfter(upper, "BACKUP TYPE TO");
      if (upper.startsWith("DISK"))
      {
        if (parallelism > 0)
          m_diskParallelism = parallelism;
        if (type != null)
          m_diskBackupType = type;
      }
      else if (upper.indexOf(SBT) != -1)
      {
        if (parallelism > 0)
          m_tapeParallelism = String.valueOf(parallelism);
        if (type != null)
          m_tapeBackupType = type;
      }
    }
    else if (name.startsWith("DATAFILE BACKUP COPIES"))
    {
      // A missing or 0 count after " TO" becomes 1; copies of other devices are ignored.
      if (upper.indexOf(SBT) != -1)
        m_tapeDFCopies = Math.max(1, parseNumberAfter(upper, " TO"));
    }
    else if (name.startsWith("ARCHIVELOG BACKUP COPIES"))
    {
      if (upper.indexOf(SBT) != -1)
        m_tapeALCopies = Math.max(1, parseNumberAfter(upper, " TO"));
    }
    else if (name.equals("CHANNEL"))
    {
      // Taken from any channel row, disk or tape, so the last one read wins. "MAXPIECESIZE 2 G"
      // gives size "2" and unit "G"; "MAXPIECESIZE 2G" gives "2G" and unit "".
      String pieceSize = textAfter(upper, "MAXPIECESIZE");
      if (pieceSize != null)
      {
        StringTokenizer st = new StringTokenizer(pieceSize);
        m_maxPieceSize = st.hasMoreTokens() ? st.nextToken() : "";
        m_pieceSizeUnit = st.hasMoreTokens() ? st.nextToken() : "";
      }
      if (upper.startsWith("DEVICE TYPE DISK"))
      {
        // FORMAT '/u01/bkp/%U' gives location "/u01/bkp". A format without a separator is kept
        // only when it is a disk group, else the location becomes "".
        String format = quotedAfter(value, "FORMAT");
        if (format != null)
        {
          int sep = RecUtils.findLastSeparator(format);
          m_diskLocation = (sep == -1) ? (format.startsWith("+") ? format : "") : format.substring(0, sep);
        }
      }
      else if (upper.indexOf(SBT) != -1)
      {
        String parms = quotedAfter(value, "PARMS");
        if (parms != null)
          m_tapeParms = parms;
        // Any tape channel row turns tape use on, with or without PARMS.
        m_useTape = true;
      }
    }
  }

  /**
   * Reads the recovery area (db_recovery_file_dest) and the location of
   * managed files (db_create_file_dest) from the database, or when there is no
   * database connection from the repository's copy of its parameters.
   */
  public void initRecoveryArea(EMConnection conn, EMConnection repConn, String targetGUID)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // The database connection is preferred; the repository copy needs the target's GUID as bind
      // 1.
      if (conn != null)
      {
        stmt = conn.prepareStatement(BackupSQLList.initRecoveryArea);
      }
      else if (repConn != null)
      {
        stmt = repConn.prepareStatement(BackupSQLList.initRecoveryAreaFromRep);
        stmt.setString(1, targetGUID);
      }
      else
      {
        // With neither connection the fields stay unchanged.
        return;
      }
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String name = rs.getString(1);
        String value = rs.getString(2);
        // Parameter names are compared without case; other rows are ignored.
        if ("db_recovery_file_dest".equalsIgnoreCase(name))
          setRecoveryArea(value);
        else if ("db_create_file_dest".equalsIgnoreCase(name))
          m_omfLocation = (value == null) ? "" : value.trim();
      }
    }
    catch (SQLException e)
    {
      m_logger.error("BackupConfig.initRecoveryArea(): " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Reads whether block change tracking is enabled, and its file. */
  public void initBlockChangeTracking(EMConnection conn)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(BackupSQLList.getBlockChangeTracking);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        // Only the status "ENABLED", in any case, counts as on; the file is trimmed and null
        // becomes "".
        m_blockChangeTracking = "ENABLED".equalsIgnoreCase(rs.getString(1));
        setBlockChangeTrackingFile(rs.getString(2));
      }
    }
    catch (SQLException e)
    {
      m_logger.error("BackupConfig.initBlockChangeTracking(): " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Asks the database whether its tape media manager is the vendor's backup software. */
  public void initOracleBackup(EMConnection conn)
  {
    OracleCallableStatement stmt = null;
    try
    {
      stmt = (OracleCallableStatement)conn.prepareCall(BackupSQLList.getOracleBackup);
      // Out parameter 1 is registered but not read; 2 is 1 when the media manager is the vendor's
      // software.
      stmt.registerOutParameter(1, Types.VARCHAR);
      stmt.registerOutParameter(2, Types.INTEGER);
      stmt.execute();
      m_oracleBackup = stmt.getInt(2) == 1;
    }
    catch (SQLException e)
    {
      m_oracleBackup = false;
      m_logger.error("BackupConfig.initOracleBackup(): " + e);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Reads the archived log deletion policy of a 10g database: it applies only
   * when the database ships logs to a standby, or is a standby ("NA" otherwise).
   */
  public void setALPolicyConfig(EMConnection conn)
  {
    // On "NA" the deletion policy is not read, so the previous policy fields remain.
    if (!readStandbyDestinations(conn, BackupSQLList.archiveLogConfigValid))
      return;
    readDeletionPolicy(conn);
  }

  /** As setALPolicyConfig, for 11g and later databases. */
  public void setALPolicyConfigFor11orHigher(EMConnection conn)
  {
    // Differs from setALPolicyConfig only in the block that checks the standby destinations.
    if (!readStandbyDestinations(conn, BackupSQLList.archiveLogConfigValid11g))
      return;
    readDeletionPolicy(conn);
  }

  /** Runs the standby destination check; false (and policy "NA") when there are none. */
  private boolean readStandbyDestinations(EMConnection conn, String block)
  {
    OracleCallableStatement stmt = null;
    try
    {
      stmt = (OracleCallableStatement)conn.prepareCall(block);
      stmt.registerOutParameter(1, Types.INTEGER);
      stmt.registerOutParameter(2, Types.INTEGER);
      stmt.execute();
      // Out 1 says whether logs are shipped to remote destinations, out 2 whether this database is
      // a standby; the standby flag keeps its value even when the result is "NA".
      boolean remoteDests = stmt.getInt(1) == 1;
      m_archiveLogPolicyForLocalStandby = stmt.getInt(2) == 1;
      if (!remoteDests && !m_archiveLogPolicyForLocalStandby)
      {
        m_archiveLogPolicyType = "NA";
        m_archiveLogPolicyDisable = true;
        return false;
      }
      m_archiveLogPolicyDisable = false;
      return true;
    }
    catch (SQLException e)
    {
      m_logger.error("BackupConfig.readStandbyDestinations(): " + e);
      // A failed check is handled like having no standby: "NA" and disabled.
      m_archiveLogPolicyType = "NA";
      m_archiveLogPolicyDisable = true;
      return false;
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  private void readDeletionPolicy(EMConnection conn)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(BackupSQLList.initRmanConfiguration);
      rs = stmt.executeQuery();
      // The whole configuration is read again; the last deletion policy row wins, and none gives
      // null, which applyDeletionPolicy treats as "TO NONE".
      String policy = null;
      while (rs.next())
        if ("ARCHIVELOG DELETION POLICY".equalsIgnoreCase(rs.getString(1)))
          policy = rs.getString(2);
      applyDeletionPolicy(policy);
    }
    catch (SQLException e)
    {
      m_logger.error("BackupConfig.readDeletionPolicy(): " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Takes the configured deletion policy text (null for none). */
  void applyDeletionPolicy(String policy)
  {
    // null gives type "none" with both flags false. "TO APPLIED ON ALL STANDBY BACKED UP 1 TIMES
    // TO DEVICE TYPE DISK" gives "applied_all_standby" with both flags true; "TO APPLIED ON
    // STANDBY" sets neither flag.
    String upper = (policy == null) ? "TO NONE" : policy.toUpperCase();
    if (upper.indexOf("STANDBY") == -1)
    {
      m_archiveLogPolicyType = "none";
      m_archiveLogPolicyForNone = true;
    }
    else
    {
      m_archiveLogPolicyType = "applied_all_standby";
      m_archiveLogPolicyForNone = false;
    }
    m_archiveLogPolicyForStandbyall = upper.indexOf("ALL STANDBY") != -1;
    m_archiveLogPolicyForEnoughBackups = upper.indexOf("BACKED UP") != -1;
  }

  /** Reads the compression algorithms of the database and the configured one. */
  public void initializeCompressionAlgorithms(EMConnection conn)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // Cleared first, so a failed query leaves the list empty or partly filled.
      m_compressionAlgorithms = new ArrayList();
      stmt = conn.prepareStatement(BackupSQLList.getCompressionAlgorithms);
      rs = stmt.executeQuery();
      while (rs.next())
        m_compressionAlgorithms.add(new String[] { rs.getString(1), rs.getString(2), rs.getString(3) });
      JDBCUtil.close(stmt, rs);

      stmt = conn.prepareStatement(BackupSQLList.initRmanConfiguration);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        if (!"COMPRESSION ALGORITHM".equalsIgnoreCase(rs.getString(1)) || rs.getString(2) == null)
          continue;
        String value = rs.getString(2);
        // The algorithm is the first quoted text of the value. For "'BZIP2' AS OF RELEASE
        // 'DEFAULT' OPTIMIZE FOR LOAD TRUE" this gives BZIP2, release DEFAULT and optimize true. A
        // value without the OPTIMIZE clause keeps the earlier flag.
        int start = value.indexOf('\'');
        int end = (start == -1) ? -1 : value.indexOf('\'', start + 1);
        if (end > start)
          m_defaultCompressionAlgorithm = value.substring(start + 1, end);
        String release = quotedAfter(value, "AS OF RELEASE");
        if (release != null)
          m_defaultCompressionRelease = release;
        String upper = value.toUpperCase();
        if (upper.indexOf("OPTIMIZE FOR LOAD") != -1)
          m_compressionOptimizeForLoad = upper.indexOf("OPTIMIZE FOR LOAD FALSE") == -1;
      }
    }
    catch (SQLException e)
    {
      m_logger.error("BackupConfig.initializeCompressionAlgorithms(): " + e);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  // ---------------------------------------------------------------------
  // Saving
  // ---------------------------------------------------------------------

  /**
   * Writes the repository row of the target's settings: a new row for a new
   * configuration, else an update of its row.
   */
  public ArrayList saveBackupConfiguration(EMConnection repConn, boolean newConfig,
                                           BackupConfig origConfig, String targetGUID)
  {
    PreparedStatement stmt = null;
    try
    {
      // Insert and update bind the same 13 values in the same order, with the target GUID last, so
      // both statements must list their columns that way.
      stmt = repConn.prepareStatement(newConfig ? BackupSQLList.createBackupConfiguration
                                                : BackupSQLList.updateBackupConfiguration);
      stmt.setLong(1, m_dbid);
      stmt.setString(2, m_diskAutoBackupLoc);
      stmt.setString(3, m_useDisk ? "Y" : "N");
      stmt.setInt(4, m_diskParallelism);
      stmt.setString(5, m_diskLocation);
      stmt.setString(6, m_useTape ? "Y" : "N");
      stmt.setString(7, m_tapeParallelism);
      stmt.setString(8, m_tapeParms);
      stmt.setString(9, m_pieceSizeUnit);
      stmt.setString(10, m_maxPieceSize);
      stmt.setInt(11, m_tapeDFCopies);
      stmt.setInt(12, m_tapeALCopies);
      stmt.setString(13, targetGUID);
      stmt.executeUpdate();
      // Committed here only when the connection does not commit by itself.
      if (!repConn.getAutoCommit())
        repConn.commit();
      return result("0", "");
    }
    catch (SQLException e)
    {
      m_logger.error("BackupConfig.saveBackupConfiguration(): " + e);
      // The message may be null when the driver gives none.
      return result("-1", e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /**
   * Enables or disables block change tracking when the setting changed since
   * the original; enabling uses the tracking file when one is given.
   */
  public ArrayList saveBlockChangeTracking(EMConnection conn, BackupConfig origConfig)
  {
    // An unchanged setting returns success without running SQL; a null original runs the statement
    // in every case.
    if (origConfig != null && origConfig.getBlockChangeTracking() == m_blockChangeTracking)
      return result("0", "");
    Statement stmt = null;
    try
    {
      String sql;
      if (!m_blockChangeTracking)
        sql = BackupSQLList.disableBlockChangeTracking;
      else if (m_blockChangeTrackingFile.length() > 0)
        sql = BackupSQLList.enableBlockChangeTrackingWithFile + "'" + m_blockChangeTrackingFile.replace("'", "''") + "'";
      else
        sql = BackupSQLList.enableBlockChangeTracking;
      stmt = conn.createStatement();
      stmt.execute(sql);
      return result("0", "");
    }
    catch (SQLException e)
    {
      m_logger.error("BackupConfig.saveBlockChangeTracking(): " + e);
      return result("-1", e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /** The CONFIGURE commands that make the database's RMAN configuration this one; "" when none changed. */
  public String getRmanDiffScript(BackupConfig orig)
  {
    // Without an original, the comparison is against the constructor defaults, so only settings
    // that differ from them are written.
    if (orig == null)
      orig = new BackupConfig(m_logger);
    StringBuffer script = new StringBuffer();
    // Only gates the BACKUP TYPE clause; an unknown version counts as 10 or later.
    boolean db10 = isVersionAtLeast("10.0");

    // disk device
    if (m_diskParallelism != orig.m_diskParallelism || !same(m_diskBackupType, orig.m_diskBackupType))
    {
      // Parallelism 3 with COMPRESSED BACKUPSET on 10g or later gives "CONFIGURE DEVICE TYPE DISK
      // PARALLELISM 3 BACKUP TYPE TO COMPRESSED BACKUPSET;".
      script.append("CONFIGURE DEVICE TYPE DISK PARALLELISM ").append(m_diskParallelism);
      if (db10)
        script.append(" BACKUP TYPE TO ").append(m_diskBackupType);
      script.append(";\n");
    }
    if (!same(m_diskLocation, orig.m_diskLocation) || !same(m_maxPieceSize, orig.m_maxPieceSize)
        || !same(m_pieceSizeUnit, orig.m_pieceSizeUnit))
    {
      // The piece size belongs to both channels, so a changed size rewrites the disk channel too.
      // With neither location nor size the channel is cleared.
      if (m_diskLocation.length() == 0 && m_maxPieceSize.length() == 0)
        script.append("CONFIGURE CHANNEL DEVICE TYPE DISK CLEAR;\n");
      else
      {
        script.append("CONFIGURE CHANNEL DEVICE TYPE DISK");
        if (m_diskLocation.length() > 0)
          script.append(" FORMAT '").append(getDiskFormat()).append("'");
        // A location with size 2 G gives "CONFIGURE CHANNEL DEVICE TYPE DISK FORMAT '<location
        // joined with %U>' MAXPIECESIZE 2 G;".
        script.append(getPieceSizeClause()).append(";\n");
      }
    }

    // tape device
    int tapeCount = getTapeParallelismCount();
    // A tape count of 0 means tape is off. Only a change from on to off clears the tape settings;
    // staying off writes nothing.
    if (tapeCount > 0)
    {
      if (tapeCount != orig.getTapeParallelismCount() || !same(m_tapeBackupType, orig.m_tapeBackupType))
      {
        script.append("CONFIGURE DEVICE TYPE ").append(SBT).append(" PARALLELISM ").append(tapeCount);
        if (db10)
          script.append(" BACKUP TYPE TO ").append(m_tapeBackupType);
        script.append(";\n");
      }
      if (!same(m_tapeParms, orig.m_tapeParms) || !same(m_maxPieceSize, orig.m_maxPieceSize)
          || !same(m_pieceSizeUnit, orig.m_pieceSizeUnit) || orig.getTapeParallelismCount() == 0)
      {
        script.append("CONFIGURE CHANNEL DEVICE TYPE ").append(SBT);
        if (m_tapeParms.length() > 0)
          script.append(" PARMS '").append(m_tapeParms).append("'");
        script.append(getPieceSizeClause()).append(";\n");
      }
      // Copy counts are compared as plain numbers; the clamps applied on reading keep both sides
      // at 1 or more.
      if (m_tapeDFCopies != orig.m_tapeDFCopies)
        script.append("CONFIGURE DATAFILE BACKUP COPIES FOR DEVICE TYPE ").append(SBT)
              .append(" TO ").append(m_tapeDFCopies).append(";\n");
      if (m_tapeALCopies != orig.m_tapeALCopies)
        script.append("CONFIGURE ARCHIVELOG BACKUP COPIES FOR DEVICE TYPE ").append(SBT)
              .append(" TO ").append(m_tapeALCopies).append(";\n");
    }
    else if (orig.getTapeParallelismCount() > 0)
    {
      // Turning tape off clears the device, the channel and both copy counts.
      script.append("CONFIGURE DEVICE TYPE ").append(SBT).append(" CLEAR;\n");
      script.append("CONFIGURE CHANNEL DEVICE TYPE ").append(SBT).append(" CLEAR;\n");
      script.append("CONFIGURE DATAFILE BACKUP COPIES FOR DEVICE TYPE ").append(SBT).append(" CLEAR;\n");
      script.append("CONFIGURE ARCHIVELOG BACKUP COPIES FOR DEVICE TYPE ").append(SBT).append(" CLEAR;\n");
    }

    // policies
    if (m_autoBackup != orig.m_autoBackup)
      script.append("CONFIGURE CONTROLFILE AUTOBACKUP ").append(m_autoBackup ? "ON" : "OFF").append(";\n");
    // An empty location clears the autobackup format; otherwise the location is written with %F.
    if (!same(m_diskAutoBackupLoc, orig.m_diskAutoBackupLoc))
    {
      if (m_diskAutoBackupLoc.length() > 0)
        script.append("CONFIGURE CONTROLFILE AUTOBACKUP FORMAT FOR DEVICE TYPE DISK TO '")
              .append(getDiskAutoBackupFormat()).append("';\n");
      else
        script.append("CONFIGURE CONTROLFILE AUTOBACKUP FORMAT FOR DEVICE TYPE DISK CLEAR;\n");
    }
    if (m_optimize != orig.m_optimize)
      script.append("CONFIGURE BACKUP OPTIMIZATION ").append(m_optimize ? "ON" : "OFF").append(";\n");
    // Written as the text stands, e.g. "CONFIGURE RETENTION POLICY TO REDUNDANCY 2;".
    if (!same(m_retentionPolicy, orig.m_retentionPolicy))
      script.append("CONFIGURE RETENTION POLICY ").append(m_retentionPolicy).append(";\n");

    // excluded tablespaces
    ArrayList now = splitList(m_excludedTSList);
    ArrayList before = splitList(orig.m_excludedTSList);
    for (int i = 0; i < now.size(); i++)
      if (!before.contains(now.get(i)))
        script.append("CONFIGURE EXCLUDE FOR TABLESPACE '").append(now.get(i)).append("';\n");
    for (int i = 0; i < before.size(); i++)
      if (!now.contains(before.get(i)))
        script.append("CONFIGURE EXCLUDE FOR TABLESPACE '").append(before.get(i)).append("' CLEAR;\n");

    // archived log deletion policy
    if (!m_archiveLogPolicyDisable && !"NA".equalsIgnoreCase(m_archiveLogPolicyType)
        && (!same(m_archiveLogPolicyType, orig.m_archiveLogPolicyType)
            || m_archiveLogPolicyForStandbyall != orig.m_archiveLogPolicyForStandbyall
            || m_archiveLogPolicyForEnoughBackups != orig.m_archiveLogPolicyForEnoughBackups))
      script.append("CONFIGURE ARCHIVELOG DELETION POLICY ").append(getDeletionPolicy()).append(";\n");

    // compression
    if (isVersionAtLeast("11.1")
        && (!same(m_defaultCompressionAlgorithm, orig.m_defaultCompressionAlgorithm)
            || !same(m_defaultCompressionRelease, orig.m_defaultCompressionRelease)
            || m_compressionOptimizeForLoad != orig.m_compressionOptimizeForLoad))
    {
      // Written from 11.1 on; the release and OPTIMIZE FOR LOAD clauses only from 11.2 on.
      script.append("CONFIGURE COMPRESSION ALGORITHM '").append(m_defaultCompressionAlgorithm).append("'");
      if (isVersionAtLeast("11.2"))
        script.append(" AS OF RELEASE '").append(m_defaultCompressionRelease).append("' OPTIMIZE FOR LOAD ")
              .append(m_compressionOptimizeForLoad ? "TRUE" : "FALSE");
      script.append(";\n");
    }
    // "" when nothing changed; callers can test for that to skip running RMAN.
    return script.toString();
  }

  /** The deletion policy clause of the archived log policy settings. */
  String getDeletionPolicy()
  {
    // The diff script writes this clause only when the policy is not disabled or "NA" and its type
    // or a flag changed. The none flag wins over the type. Type applied, both flags, tape count 2
    // and 11.1 or later give "TO APPLIED ON ALL STANDBY BACKED UP 1 TIMES TO DEVICE TYPE
    // SBT_TAPE"; before 11.1 ALL is left out.
    if ("none".equalsIgnoreCase(m_archiveLogPolicyType) || m_archiveLogPolicyForNone)
      return "TO NONE";
    StringBuffer policy = new StringBuffer("TO APPLIED ON ");
    if (m_archiveLogPolicyForStandbyall && isVersionAtLeast("11.1"))
      policy.append("ALL ");
    policy.append("STANDBY");
    if (m_archiveLogPolicyForEnoughBackups)
      policy.append(" BACKED UP 1 TIMES TO DEVICE TYPE ").append(getTapeParallelismCount() > 0 ? SBT : "DISK");
    return policy.toString();
  }

  /** The command that stores changed tape parameters in the tape channel; "" when unchanged. */
  public String getRmanSaveMMVScript(BackupConfig orig)
  {
    // A null original writes the command in every case; empty parameters clear the tape channel.
    if (orig != null && same(m_tapeParms, orig.m_tapeParms))
      return "";
    if (m_tapeParms.length() == 0)
      return "CONFIGURE CHANNEL DEVICE TYPE " + SBT + " CLEAR;\n";
    return "CONFIGURE CHANNEL DEVICE TYPE " + SBT + " PARMS '" + m_tapeParms + "';\n";
  }

  /**
   * A test backup to disk with the disk settings: the control file (the spfile
   * of a standby, whose control file is not current) is backed up with the
   * test tag, and the test backup is deleted again.
   */
  public String getDiskTestScript(boolean isDB10orHigher, boolean isDB901orHigher, boolean standbyControlfile)
  {
    StringBuffer script = new StringBuffer("run {\n");
    script.append("allocate channel oem_disk_test type disk");
    // With the recovery area in use the channel gets no format clause; otherwise it uses the disk
    // location with %U.
    if (!getUseRecoveryArea())
      script.append(" format '").append(getDiskFormat()).append("'");
    script.append(";\n");
    script.append(getTestBackupCommand(isDB10orHigher, isDB901orHigher, standbyControlfile, m_diskBackupType));
    script.append("release channel oem_disk_test;\n}\n");
    script.append(getTestDeleteCommand("disk", isDB901orHigher));
    return script.toString();
  }

  /** As getDiskTestScript, on one tape channel with the tape parameters. */
  public String getTapeTestScript(boolean isDB10orHigher, boolean isDB901orHigher, boolean standbyControlfile)
  {
    StringBuffer script = new StringBuffer("run {\n");
    // The tape test channel uses the default %U format and the tape parameters when there are any.
    script.append("allocate channel oem_sbt_test type '").append(SBT).append("' format '").append(FORMAT).append("'");
    if (m_tapeParms.length() > 0)
      script.append(" parms '").append(m_tapeParms).append("'");
    script.append(";\n");
    script.append(getTestBackupCommand(isDB10orHigher, isDB901orHigher, standbyControlfile, m_tapeBackupType));
    script.append("release channel oem_sbt_test;\n}\n");
    script.append(getTestDeleteCommand(SBT, isDB901orHigher));
    return script.toString();
  }

  private String getTestBackupCommand(boolean isDB10orHigher, boolean isDB901orHigher,
                                      boolean standbyControlfile, String backupType)
  {
    StringBuffer command = new StringBuffer("backup");
    // The "as" clause needs 10 or later and is left out for COPY. This gives e.g. "backup as
    // COMPRESSED BACKUPSET tag 'OEM_BACKUP_TEST' current controlfile;".
    if (isDB10orHigher && !COPY.equals(backupType))
      command.append(" as ").append(backupType);
    command.append(" tag 'OEM_BACKUP_TEST'");
    // The spfile is used only for a standby on 9.0.1 or later; older standbys back up the current
    // control file.
    command.append((standbyControlfile && isDB901orHigher) ? " spfile" : " current controlfile");
    return command.append(";\n").toString();
  }

  private String getTestDeleteCommand(String device, boolean isDB901orHigher)
  {
    // Before 9.0.1 no delete command is added, so the test backup is left in place.
    if (!isDB901orHigher)
      return "";
    // The tape maintenance channel carries the tape parameters so it can reach the test backup.
    return "allocate channel for maintenance type " + ("disk".equals(device) ? "disk" : "'" + SBT + "'"
      + (m_tapeParms.length() > 0 ? " parms '" + m_tapeParms + "'" : "")) + ";\n"
      + "delete noprompt backup tag 'OEM_BACKUP_TEST';\n";
  }

  // ---------------------------------------------------------------------
  // Checks
  // ---------------------------------------------------------------------

  /** Checks the disk and/or tape settings ("disk", "sbt" or "both"). */
  public ArrayList validateDeviceSettings(EMConnection conn, ResourceBundle commonBundle, String deviceType)
  {
    // "disk" checks only the disk, "sbt" only the tape, and any other value, such as "both",
    // checks both.
    boolean disk = !"sbt".equals(deviceType);
    boolean tape = !"disk".equals(deviceType);
    if (disk && m_diskParallelism < 1)
      return result("-1", commonBundle.getString("ERROR_VALIDATION_TEXT"));
    // An empty tape parallelism passes; a non-number or a value below 1 fails.
    if (tape && m_tapeParallelism.length() > 0)
    {
      try
      {
        if (Integer.parseInt(m_tapeParallelism) < 1)
          return result("-1", commonBundle.getString("ERROR_VALIDATION_TEXT"));
      }
      catch (NumberFormatException e)
      {
        return result("-1", commonBundle.getString("ERROR_VALIDATION_TEXT"));
      }
    }
    // The strings are compared exactly, so paths that differ only by a trailing separator pass.
    if (disk && m_recoveryArea.length() > 0 && m_diskLocation.length() > 0
        && m_recoveryArea.equals(m_diskLocation))
      return result("-1", commonBundle.getString("RA_NOT_SAME_AS_DISK_BKP_LOC"));
    return result("0", "");
  }

  /**
   * Checks the backup set settings: the piece size is a positive number, the
   * copies 1 to 4, and compressed backup sets need compatible 10.0 or later.
   */
  public ArrayList validateBackupSetSettings(ResourceBundle commonBundle, BackupConfig origConfig)
  {
    // "0", "-5" and "2G" fail; an empty size passes.
    if (m_maxPieceSize.length() > 0)
    {
      try
      {
        if (Long.parseLong(m_maxPieceSize) <= 0)
          return result("-1", commonBundle.getString("ERROR_VALIDATION_TEXT"));
      }
      catch (NumberFormatException e)
      {
        return result("-1", commonBundle.getString("ERROR_VALIDATION_TEXT"));
      }
    }
    if (m_tapeDFCopies < 1 || m_tapeDFCopies > 4 || m_tapeALCopies < 1 || m_tapeALCopies > 4)
      return result("-1", commonBundle.getString("ERROR_VALIDATION_TEXT"));
    // An unparsable version compares as equal (compare returns 0), so it passes.
    if ((COMPRESSED_BACKUPSET.equals(m_diskBackupType) || COMPRESSED_BACKUPSET.equals(m_tapeBackupType))
        && m_compatible != null && compare(m_compatible, "10.0") < 0)
      return result("-1", commonBundle.getString("COMPRESSED_COMPATIBLE_ERROR"));
    return result("0", "");
  }

  /**
   * Checks the policies: a positive recovery window or redundancy, and a
   * tracking file (or managed files location) for block change tracking that
   * is being enabled.
   */
  public ArrayList validatePolicySettings(ResourceBundle commonBundle, BackupConfig origConfig)
  {
    // "TO RECOVERY WINDOW OF 0 DAYS" and "TO REDUNDANCY 0" fail; "TO NONE" passes.
    String policy = m_retentionPolicy.toUpperCase();
    if ((policy.indexOf("RECOVERY WINDOW") != -1 && parseNumberAfter(policy, "RECOVERY WINDOW OF") < 1)
        || (policy.indexOf("REDUNDANCY") != -1 && parseNumberAfter(policy, "REDUNDANCY") < 1))
      return result("-1", commonBundle.getString("ERROR_VALIDATION_TEXT"));
    // Only a newly enabled tracking needs a file, or a managed files location to create it in;
    // tracking already on passes without one.
    boolean enabling = m_blockChangeTracking
      && (origConfig == null || !origConfig.getBlockChangeTracking());
    if (enabling && m_blockChangeTrackingFile.length() == 0 && !getUseOmf())
      return result("-1", commonBundle.getString("TRACKING_FILE_NOT_SET_ERR"));
    return result("0", "");
  }

  // ---------------------------------------------------------------------
  // Helpers
  // ---------------------------------------------------------------------

  private String getPieceSizeClause()
  {
    // "" when no size is set, so commands carry no MAXPIECESIZE clause.
    if (m_maxPieceSize.length() == 0)
      return "";
    return " MAXPIECESIZE " + m_maxPieceSize + " " + m_pieceSizeUnit;
  }

  private boolean isVersionAtLeast(String version)
  {
    // Unknown version counts as at least any version.
    return m_databaseVersion == null || compare(m_databaseVersion, version) >= 0;
  }

  private static int compare(String v1, String v2)
  {
    try
    {
      // Unparsable versions count as equal, so gated features are allowed.
      return ConvertUtil.compareVersion(v1, v2);
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  private static boolean isYes(String value)
  {
    // Repository flags may be Y, YES, TRUE (any case) or 1; anything else, null included, is
    // false.
    return value != null && (value.equalsIgnoreCase("Y") || value.equalsIgnoreCase("YES")
                             || value.equalsIgnoreCase("TRUE") || value.equals("1"));
  }

  private static boolean same(String a, String b)
  {
    // null and "" count as the same value, so same(null, "") and same("", null) are both true.
    return (a == null) ? (b == null || b.length() == 0) : a.equals(b == null ? "" : b);
  }

  private static ArrayList splitList(String list)
  {
    ArrayList names = new ArrayList();
    if (list == null)
      return names;
    // Commas and spaces both separate, so "USERS, TOOLS" and "USERS,TOOLS" both give [USERS,
    // TOOLS].
    StringTokenizer st = new StringTokenizer(list, ", ");
    while (st.hasMoreTokens())
      names.add(st.nextToken());
    return names;
  }

  /** The number that follows the words in the text, 0 when there is none. */
  static int parseNumberAfter(String text, String words)
  {
    // Reads the first token after the words. "TO REDUNDANCY 2" with "REDUNDANCY" gives 2, "OF 7
    // DAYS;" gives 7, and a non-number or missing words give 0.
    String rest = textAfter(text, words);
    if (rest == null)
      return 0;
    StringTokenizer st = new StringTokenizer(rest, " ;'");
    try
    {
      return st.hasMoreTokens() ? Integer.parseInt(st.nextToken()) : 0;
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  /** The text after the words (compared without case), trimmed; null when they are not in it. */
  private static String textAfter(String text, String words)
  {
    // The index found in the uppercased text is used on the original, which keeps the original
    // case of the rest.
    int index = text.toUpperCase().indexOf(words.toUpperCase());
    if (index == -1)
      return null;
    return text.substring(index + words.length()).trim();
  }

  /** The first quoted text after the words, without its quotes; null when there is none. */
  private static String quotedAfter(String text, String words)
  {
    String rest = textAfter(text, words);
    // The quote must follow the words right after the spaces: "FORMAT  '/x/%U' MAXPIECESIZE 2 G"
    // gives "/x/%U". An unclosed quote gives null.
    if (rest == null || !rest.startsWith("'"))
      return null;
    int end = rest.indexOf('\'', 1);
    return (end == -1) ? null : rest.substring(1, end);
  }

  /**
   * Element 0 holds the exit code and element 1 the message, the form all save and validate
   * methods return.
   */
  private static ArrayList result(String code, String message)
  {
    ArrayList result = new ArrayList();
    result.add(code);
    result.add(message);
    return result;
  }

  public String toString()
  {
    // Shows only the disk, tape, retention and exclusion settings.
    return MessageFormat.format("BackupConfig(disk {0} at {1}, tape {2}, retention {3}, excluded {4})",
      new Object[] { String.valueOf(m_diskParallelism), m_diskLocation, m_tapeParallelism,
                     m_retentionPolicy, m_excludedTSList });
  }
}
