package oracle.sysman.emo.adm.instance.recovery;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.RecoveryMsg;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributes;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;

/**
 * The recovery settings of a database: the initialization parameters they are kept in (the
 * running values and, with an SPFILE, the SPFILE entries: fast_start_mttr_target, the log archive
 * parameters, db_recovery_file_dest(_size), db_flashback_retention_target), the values the page
 * edits (each with its unit), and what the database reports (archive log mode, flashback, the
 * recovery area's usage, the archive destinations). The populate methods write the edited
 * values into the parameters, from which the statements are built.
 */
public class RecoveryAttributes extends InitParametersAttributes
{
  public static final String LOG_ARCHIVE_START = "log_archive_start";

  /** Time units of the desired MTTR and retention time. */
  public static final short UNIT_SECONDS = 0;
  public static final short UNIT_MINUTES = 1;
  public static final short UNIT_HOURS = 2;
  /** Size units: bytes, K, M, G. */
  public static final short UNIT_BYTES = 0;
  public static final short UNIT_KB = 1;
  public static final short UNIT_MB = 2;
  public static final short UNIT_GB = 3;
  private static final String[] SIZE_SUFFIX = { "", "K", "M", "G" };

  public Locale m_locale = Locale.getDefault();
  /** The database version as the archive settings need it (81 for 8.1, 90, 92, 100, ...); -1 unknown. */
  public int m_oracleVersionForArchive = -1;

  public String desiredMTTR = null;
  public short desiredMTTRUnit = UNIT_SECONDS;
  public String currentMTTR = null;

  public boolean archiveLogMode = false;
  public boolean autoArchiveMode = false;
  public boolean minSuppLogging = false;
  public boolean archiveLogCompression = false;

  /** The names of the log_archive_dest_n parameters the database has, and their list indexes. */
  public String[] logArchiveDestParamNames = new String[0];
  public int[] logArchiveDestParamIndexes = null;
  public int logArchiveDestIndex = -1;
  public int logArchiveDuplexDestIndex = -1;
  public LogArchiveDestStruct[] logArchiveDestArray = null;

  public String dbRecoveryFileDestSize = null;
  public short dbRecoveryFileDestSizeUnit = UNIT_GB;
  public String dbRecoveryFileDestSizeUsed = null;
  public String dbRecoveryFileDestSizeUsedUnit = null;
  public String dbRecoveryFileDestSizeUnused = null;
  public long dbRecoveryFileDestSizeUnusedLong = 0;
  public String dbRecoveryFileDestSizeUnusedUnit = null;
  public String dbRecoveryFileDestSizeReclaim = null;
  public long dbRecoveryFileDestSizeReclaimLong = 0;
  public String dbRecoveryFileDestSizeReclaimUnit = null;
  public String dbRecoveryFileDestSizeNonReclaim = null;
  public long dbRecoveryFileDestSizeNonReclaimLong = 0;
  public String dbRecoveryFileDestSizeNonReclaimUnit = null;
  public long dbRecoveryFileDestSizeLimitLong = 0;
  public String dbRecoveryFileDestSizeLimitUnit = null;

  public boolean flashbackOn = false;
  public boolean restorePointOnly = false;
  public String retentionTime = null;
  public short retentionTimeUnit = UNIT_MINUTES;
  public String flashbackSize = null;
  public String flashbackSizeUnit = null;
  public String flashbackSCN = null;
  public String flashbackTime = null;

  // the parameters

  /** The running entry of the parameter, or null. */
  protected OneInitParameterAttribute param(String name)
  {
    int i = allParameterList.findParameter(name);
    return (i < 0) ? null : (OneInitParameterAttribute) allParameterList.elementAt(i);
  }

  protected String paramValue(String name)
  {
    OneInitParameterAttribute p = param(name);
    return (p == null || p.value == null) ? "" : p.value;
  }

  /** Sets the running entry and, with an SPFILE, the SPFILE entry of the parameter. */
  protected void setParamValue(String name, String value)
  {
    OneInitParameterAttribute p = param(name);
    if (p != null)
      p.value = value;
    if (useSPFile)
    {
      int i = allSPParameterList.findParameter(name);
      if (i >= 0)
      {
        OneInitParameterAttribute sp = (OneInitParameterAttribute) allSPParameterList.elementAt(i);
        sp.value = value;
        sp.isSpecified = true;
      }
    }
  }

  private static void setParamValueAt(InitParametersAttributesList list, int index, String value)
  {
    if (list != null && index >= 0 && index < list.size())
      ((OneInitParameterAttribute) list.elementAt(index)).value = value;
  }

  /** Read only when the database does not have the parameter or it cannot be changed. */
  protected boolean isParamReadOnly(String name)
  {
    OneInitParameterAttribute p = param(name);
    return p == null || p.isReadOnly;
  }

  /** Static when a change takes a restart. */
  protected boolean isParamStatic(String name)
  {
    OneInitParameterAttribute p = param(name);
    return p != null && p.isDynamic <= 0;
  }

  public String getLogArchiveFormat()
  {
    return paramValue("log_archive_format");
  }

  public void setLogArchiveFormat(String format)
  {
    setParamValue("log_archive_format", format == null ? "" : format.trim());
  }

  public boolean isLogArchiveFormatReadOnly()
  {
    return isParamReadOnly("log_archive_format");
  }

  public boolean isLogArchiveFormatStatic()
  {
    return isParamStatic("log_archive_format");
  }

  public boolean getLogArchiveStart()
  {
    return "TRUE".equalsIgnoreCase(paramValue(LOG_ARCHIVE_START));
  }

  public void setLogArchiveStart(boolean start)
  {
    if (param(LOG_ARCHIVE_START) != null)
      setParamValue(LOG_ARCHIVE_START, start ? "TRUE" : "FALSE");
  }

  public String getLogArchiveDest()
  {
    return paramValue("log_archive_dest");
  }

  public String getLogArchiveDuplexDest()
  {
    return paramValue("log_archive_duplex_dest");
  }

  public boolean isDesiredMTTRReadOnly()
  {
    return isParamReadOnly("fast_start_mttr_target");
  }

  public boolean isDesiredMTTRStatic()
  {
    return isParamStatic("fast_start_mttr_target");
  }

  public String getDBRecoveryFileDest()
  {
    return paramValue("db_recovery_file_dest");
  }

  public void setDBRecoveryFileDest(String dest)
  {
    setParamValue("db_recovery_file_dest", dest == null ? "" : dest.trim());
  }

  public boolean isDBRecoveryFileDestReadOnly()
  {
    return isParamReadOnly("db_recovery_file_dest");
  }

  public boolean isDBRecoveryFileDestStatic()
  {
    return isParamStatic("db_recovery_file_dest");
  }

  public boolean isDBRecoveryFileDestSizeReadOnly()
  {
    return isParamReadOnly("db_recovery_file_dest_size");
  }

  public boolean isDBRecoveryFileDestSizeStatic()
  {
    return isParamStatic("db_recovery_file_dest_size");
  }

  public boolean isRetentionTimeReadOnly()
  {
    return isParamReadOnly("db_flashback_retention_target");
  }

  public boolean isRetentionTimeStatic()
  {
    return isParamStatic("db_flashback_retention_target");
  }

  // from the parameters to the edited values

  /** The recovery area location as read (nothing to derive: it is the parameter itself). */
  public void initDBRecoveryFileDest()
  {
  }

  /** The recovery area size in the largest unit that holds it whole (bytes in the parameter). */
  public void initDBRecoveryFileDestSize()
  {
    String value = paramValue("db_recovery_file_dest_size").trim();
    if (value.length() == 0)
    {
      dbRecoveryFileDestSize = "";
      return;
    }
    try
    {
      long bytes = Long.parseLong(value);
      short unit = UNIT_BYTES;
      while (unit < UNIT_GB && bytes != 0 && bytes % 1024 == 0)
      {
        bytes /= 1024;
        unit++;
      }
      dbRecoveryFileDestSize = String.valueOf(bytes);
      dbRecoveryFileDestSizeUnit = unit;
    }
    catch (NumberFormatException e)
    {
      dbRecoveryFileDestSize = value;
    }
  }

  /** The desired MTTR in minutes when it is a whole number of them, else in seconds. */
  public void initDesiredMTTR()
  {
    String value = paramValue("fast_start_mttr_target").trim();
    desiredMTTR = value;
    desiredMTTRUnit = UNIT_SECONDS;
    try
    {
      int seconds = Integer.parseInt(value);
      if (seconds != 0 && seconds % 60 == 0)
      {
        desiredMTTR = String.valueOf(seconds / 60);
        desiredMTTRUnit = UNIT_MINUTES;
      }
    }
    catch (NumberFormatException e)
    {
    }
  }

  /** The retention time in hours when it is a whole number of them, else in minutes. */
  public void initRetentionTime()
  {
    String value = paramValue("db_flashback_retention_target").trim();
    retentionTime = value;
    retentionTimeUnit = UNIT_MINUTES;
    try
    {
      int minutes = Integer.parseInt(value);
      if (minutes != 0 && minutes % 60 == 0)
      {
        retentionTime = String.valueOf(minutes / 60);
        retentionTimeUnit = UNIT_HOURS;
      }
    }
    catch (NumberFormatException e)
    {
    }
  }

  // from the edited values to the parameters

  private static long toLong(String value)
  {
    return Long.parseLong(value.trim());
  }

  public void populateDesiredMTTR()
  {
    if (desiredMTTR == null || desiredMTTR.trim().length() == 0 || param("fast_start_mttr_target") == null)
      return;
    long seconds = toLong(desiredMTTR) * (desiredMTTRUnit == UNIT_MINUTES ? 60 : 1);
    setParamValue("fast_start_mttr_target", String.valueOf(seconds));
  }

  public void populateDBRecoveryFileDestSize()
  {
    if (dbRecoveryFileDestSize == null || dbRecoveryFileDestSize.trim().length() == 0
        || param("db_recovery_file_dest_size") == null)
      return;
    short unit = (dbRecoveryFileDestSizeUnit < 0 || dbRecoveryFileDestSizeUnit > UNIT_GB) ? UNIT_BYTES : dbRecoveryFileDestSizeUnit;
    long bytes = toLong(dbRecoveryFileDestSize);
    for (int i = 0; i < unit; i++)
      bytes *= 1024;
    if (!String.valueOf(bytes).equals(paramValue("db_recovery_file_dest_size").trim()))
      setParamValue("db_recovery_file_dest_size", toLong(dbRecoveryFileDestSize) + SIZE_SUFFIX[unit]);
  }

  public void populateRetentionTime()
  {
    if (retentionTime == null || retentionTime.trim().length() == 0 || param("db_flashback_retention_target") == null)
      return;
    long minutes = toLong(retentionTime) * (retentionTimeUnit == UNIT_HOURS ? 60 : 1);
    setParamValue("db_flashback_retention_target", String.valueOf(minutes));
  }

  /**
   * Writes the destinations into the log_archive_dest_n parameters (LOCATION=..., with the quota
   * when one is given; an empty destination empties the parameter), and empties the older
   * log_archive_dest and log_archive_duplex_dest, which cannot be used with them.
   */
  public void populateLogArchiveDests()
  {
    if (logArchiveDestArray == null || logArchiveDestParamIndexes == null)
      return;
    for (int i = 0; i < logArchiveDestArray.length && i < logArchiveDestParamIndexes.length; i++)
    {
      LogArchiveDestStruct dest = logArchiveDestArray[i];
      String value = "";
      if (dest != null && dest.destination != null && dest.destination.trim().length() > 0)
      {
        String location = dest.destination.trim();
        value = (location.indexOf('=') >= 0) ? location : "LOCATION=" + location;
        if (dest.quota != null && dest.quota.trim().length() > 0)
          value = value + " QUOTA_SIZE=" + dest.quota.trim();
      }
      setParamValueAt(allParameterList, logArchiveDestParamIndexes[i], value);
      if (useSPFile)
        setParamValueAt(allSPParameterList, logArchiveDestParamIndexes[i], value);
    }
    setParamValueAt(allParameterList, logArchiveDestIndex, "");
    setParamValueAt(allParameterList, logArchiveDuplexDestIndex, "");
    if (useSPFile)
    {
      setParamValueAt(allSPParameterList, logArchiveDestIndex, "");
      setParamValueAt(allSPParameterList, logArchiveDuplexDestIndex, "");
    }
  }

  /**
   * The desired MTTR, recovery area size, retention time and destination quotas must be
   * non-negative integers; each wrong one is put into errors under its field.
   */
  public void validate(Hashtable errors)
  {
    String message = ResourceBundle.getBundle(RecoveryMsg.class.getName(), m_locale).getString("ERRORMSGNO2");
    check(errors, RecoveryPageBean.desiredMTTRLabelName, desiredMTTR, message);
    check(errors, RecoveryPageBean.dbRecoveryFileDestSizeName, dbRecoveryFileDestSize, message);
    check(errors, RecoveryPageBean.retentionTimeName, retentionTime, message);
    if (logArchiveDestArray != null)
      for (int i = 0; i < logArchiveDestArray.length; i++)
        if (logArchiveDestArray[i] != null)
          check(errors, RecoveryPageBean.logArchiveDestDSTableName, logArchiveDestArray[i].quota, message);
  }

  private static void check(Hashtable errors, String field, String value, String message)
  {
    if (value == null || value.trim().length() == 0)
      return;
    try
    {
      if (toLong(value) >= 0)
        return;
    }
    catch (NumberFormatException e)
    {
    }
    errors.put(field, message);
  }

  public Object clone()
  {
    RecoveryAttributes copy = (RecoveryAttributes) super.clone();
    if (logArchiveDestArray != null)
    {
      copy.logArchiveDestArray = new LogArchiveDestStruct[logArchiveDestArray.length];
      for (int i = 0; i < logArchiveDestArray.length; i++)
        copy.logArchiveDestArray[i] = (logArchiveDestArray[i] == null) ? null : (LogArchiveDestStruct) logArchiveDestArray[i].clone();
    }
    return copy;
  }
}
