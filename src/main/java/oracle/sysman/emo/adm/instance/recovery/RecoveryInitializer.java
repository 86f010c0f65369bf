/*
 * Fills a RecoveryAttributes from the database through one shared initializer. initialize starts
 * with empty parameter lists, reads the archive version and the numbered destination parameter
 * names, then runs each reading step in a fixed order. Later steps need earlier ones: the
 * destination array is sized by those names, and the destination indexes are looked up only after
 * every parameter has been added. Parameters are gathered by addParameters, which keeps the
 * running and SPFILE lists the same length. Required queries turn SQL failures into
 * AdminObjectException, while optional ones leave their fields at their defaults.
 */
package oracle.sysman.emo.adm.instance.recovery;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.Attributes;
import oracle.sysman.emo.adm.instance.initparam.BaseInitParametersInitializer;
import oracle.sysman.emo.adm.instance.initparam.InitParametersAttributesList;
import oracle.sysman.emo.adm.instance.initparam.OneInitParameterAttribute;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads the recovery settings of a database into RecoveryAttributes: the initialization
 * parameters they are kept in (and, with an SPFILE, their SPFILE entries, one per running entry,
 * for all instances), the archiving state, the destinations (v$archive_dest), the current
 * estimated MTTR, and from 10g the recovery area (its parameters and usage) and flashback. A
 * cluster database's initializer reads some of these across its instances instead.
 */
public class RecoveryInitializer extends BaseInitParametersInitializer
{
  private static RecoveryInitializer s_instance = null;

  /**
   * Hands out one instance, created on the first call and shared by every later caller.
   */
  public static RecoveryInitializer getInstance()
  {
    if (s_instance == null)
      s_instance = new RecoveryInitializer();
    return s_instance;
  }

  /**
   * Protected so that subclasses can extend it, while other callers go through getInstance.
   */
  protected RecoveryInitializer()
  {
  }

  public void initialize(Attributes attributes, EMConnection con) throws AdminObjectException
  {
    RecoveryAttributes current = (RecoveryAttributes) attributes;
    // Fresh lists, so initializing the same attributes again does not append to the entries of an
    // earlier read.
    current.allParameterList = new InitParametersAttributesList();
    current.allSPParameterList = new InitParametersAttributesList();
    // The version and names must be set first: initRecoveryInitParameters, initLogArchiveDestArray
    // and initParamIndexes all read them.
    current.m_oracleVersionForArchive = getOracleVersionForArchive(con);
    current.logArchiveDestParamNames = getLogArchiveDestParamNames(con);

    initRecoveryInitParameters(current, con);
    initAutoArchiveMode(con, current);
    initLogArchiveStart(current, con);
    current.currentMTTR = getCurrentEstimatedMTTR(con);
    // Relies on fast_start_mttr_target having been added by initRecoveryInitParameters above;
    // otherwise it sees "".
    current.initDesiredMTTR();
    initDatabaseModes(current, con);
    initLogArchiveDestArray(current, con);
    initRecoveryArea(current, con);
    initFlashback(current, con);
    // Runs last, after every addParameters call, so each destination parameter read is in the
    // list; a name not found gets a negative index, which setParamValueAt skips.
    initParamIndexes(current);
  }

  /** The names of the log_archive_dest_n parameters, by their number. */
  protected String[] getLogArchiveDestParamNames(EMConnection con) throws AdminObjectException
  {
    List names = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      // In LIKE the underscore matches any one character, so the loop below keeps only names whose
      // rest after the 17-character prefix is all digits.
      stmt = con.prepareStatement("SELECT name FROM v$parameter WHERE name LIKE 'log_archive_dest_%' "
                                  + "AND name NOT LIKE 'log_archive_dest_state%'");
      result = stmt.executeQuery();
      while (result.next())
      {
        String name = result.getString(1);
        // LIKE guarantees at least 17 characters, so substring cannot fail; an empty rest fails
        // the regex.
        if (name.substring("log_archive_dest_".length()).matches("[0-9]+"))
          names.add(name);
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    // Numeric order, not string order: log_archive_dest_2 comes before log_archive_dest_10, so
    // array index i is the i-th destination, matching the slots of initLogArchiveDestArray.
    Collections.sort(names, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        return number((String) a) - number((String) b);
      }
    });
    return (String[]) names.toArray(new String[names.size()]);
  }

  private static int number(String name)
  {
    // Only digit-suffixed names reach this, so parseInt gets digits only.
    return Integer.parseInt(name.substring("log_archive_dest_".length()));
  }

  /** " name IN ('a', 'b', ...)" of the given parameter names (names of the console's, not input). */
  private static String nameList(String column, List names)
  {
    // Builds, for example, "name IN ('log_archive_format', 'fast_start_mttr_target')"; names are
    // quoted but not escaped, and each caller passes at least one name.
    StringBuffer clause = new StringBuffer(column).append(" IN (");
    for (int i = 0; i < names.size(); i++)
      clause.append(i == 0 ? "'" : ", '").append(names.get(i)).append('\'');
    return clause.append(')').toString();
  }

  /**
   * Reads the named running parameters into the running list and, with an SPFILE, puts a copy of
   * each (for all instances, "*") into the SPFILE list.
   */
  protected void addParameters(RecoveryAttributes current, EMConnection con, List names)
    throws AdminObjectException
  {
    // The base query fills current.allParameterList, so it is swapped for an empty list and
    // restored afterwards: earlier entries survive and only the new ones are appended.
    InitParametersAttributesList before = current.allParameterList;
    current.allParameterList = new InitParametersAttributesList();
    initializeParametersByWhereClause(current, con, ALLPARAMETER, nameList("name", names));
    InitParametersAttributesList read = current.allParameterList;
    current.allParameterList = before;
    for (int i = 0; i < read.size(); i++)
    {
      OneInitParameterAttribute p = (OneInitParameterAttribute) read.elementAt(i);
      current.allParameterList.addElement(p);
      if (current.useSPFile)
      {
        // One SPFILE copy per running entry keeps both lists the same length, so an index from the
        // running list is valid in the SPFILE list, as populateLogArchiveDests relies on.
        OneInitParameterAttribute sp = (OneInitParameterAttribute) p.clone();
        sp.sid = "*";
        // Marked as specified only when the running value is not the default.
        sp.isSpecified = !p.isDefault;
        current.allSPParameterList.addElement(sp);
      }
    }
  }

  /** log_archive_format, fast_start_mttr_target, the destinations and, from 8.1, the older ones. */
  protected void initRecoveryInitParameters(RecoveryAttributes current, EMConnection con)
    throws AdminObjectException
  {
    List names = new ArrayList();
    names.add("log_archive_format");
    names.add("fast_start_mttr_target");
    for (int i = 0; i < current.logArchiveDestParamNames.length; i++)
      names.add(current.logArchiveDestParamNames[i]);
    if (current.m_oracleVersionForArchive >= 81)
    {
      names.add("log_archive_dest");
      names.add("log_archive_duplex_dest");
    }
    addParameters(current, con, names);
  }

  /** Automatic archiving is on when the instance's archiver is started. */
  protected void initAutoArchiveMode(EMConnection con, RecoveryAttributes current)
    throws AdminObjectException
  {
    // Required: a failure aborts initialize.
    String archiver = queryValue(con, "SELECT archiver FROM v$instance", true);
    current.autoArchiveMode = "STARTED".equalsIgnoreCase(archiver);
  }

  /** Before 10g automatic archiving is also the log_archive_start parameter. */
  protected void initLogArchiveStart(RecoveryAttributes current, EMConnection con)
    throws AdminObjectException
  {
    // From 10g the parameter is never read, so param returns null for it and setLogArchiveStart
    // does nothing.
    if (!con.isVersionEqualOrHigher("10.0.0"))
    {
      List names = new ArrayList();
      names.add(RecoveryAttributes.LOG_ARCHIVE_START);
      addParameters(current, con, names);
    }
  }

  protected String getCurrentEstimatedMTTR(EMConnection con) throws AdminObjectException
  {
    return queryValue(con, "SELECT estimated_mttr FROM v$instance_recovery", true);
  }

  /** Archive log mode, and where the version has them, minimal supplemental logging and compression. */
  protected void initDatabaseModes(RecoveryAttributes current, EMConnection con) throws AdminObjectException
  {
    current.archiveLogMode = "ARCHIVELOG".equalsIgnoreCase(queryValue(con, "SELECT log_mode FROM v$database", true));
    // These version-dependent columns are optional: a failed query gives null and the mode stays
    // false.
    if (con.isVersionEqualOrHigher("9.2.0"))
      current.minSuppLogging = "YES".equalsIgnoreCase(queryValue(con, "SELECT supplemental_log_data_min FROM v$database", false));
    if (con.isVersionEqualOrHigher("10.0.0"))
      current.archiveLogCompression = "ENABLED".equalsIgnoreCase(queryValue(con, "SELECT archivelog_compression FROM v$database", false));
  }

  /** The destinations of v$archive_dest, one slot per log_archive_dest_n; unused slots are empty. */
  public void initLogArchiveDestArray(RecoveryAttributes current, EMConnection con) throws AdminObjectException
  {
    // Every slot gets an empty struct, so table rows are never null; at version 80 or lower the
    // slots stay empty.
    int slots = current.logArchiveDestParamNames.length;
    current.logArchiveDestArray = new LogArchiveDestStruct[slots];
    for (int i = 0; i < slots; i++)
      current.logArchiveDestArray[i] = new LogArchiveDestStruct();
    if (current.m_oracleVersionForArchive <= 80)
      return;
    boolean quota = current.m_oracleVersionForArchive >= 90;
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      // quota_size exists only from 9i, and column 7 is read only then.
      stmt = con.prepareStatement("SELECT dest_id, destination, status, binding, target, reopen_secs"
                                  + (quota ? ", quota_size" : "") + " FROM v$archive_dest ORDER BY dest_id");
      result = stmt.executeQuery();
      int index = 0;
      // Rows fill slots by position in dest_id order; rows beyond the number of parameter names
      // are ignored.
      while (result.next() && index < slots)
      {
        LogArchiveDestStruct dest = current.logArchiveDestArray[index++];
        dest.destination = nvl(result.getString(2));
        // Status is blanked for a slot without a destination, so an unused slot shows as an empty
        // row.
        dest.status = dest.destination.length() == 0 ? "" : nvl(result.getString(3));
        dest.binding = nvl(result.getString(4));
        dest.target = nvl(result.getString(5));
        dest.reopen_secs = nvl(result.getString(6));
        dest.quota = (quota && dest.destination.length() > 0) ? nvl(result.getString(7)) : "";
      }
    }
    catch (SQLException e)
    {
      throw new AdminObjectException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    // Run after the read so a quota of "0" shows as "", which validate skips and
    // populateLogArchiveDests leaves out.
    if (quota)
      adjustQuotaUnit(current.logArchiveDestArray);
  }

  /** A quota of 0 means none, shown empty. */
  protected void adjustQuotaUnit(LogArchiveDestStruct[] dests)
  {
    for (int i = 0; i < dests.length; i++)
      if (dests[i] != null && "0".equals(dests[i].quota))
        dests[i].quota = "";
  }

  /** From 10g: the recovery area's parameters and how much of it is used and reclaimable. */
  protected void initRecoveryArea(RecoveryAttributes current, EMConnection con) throws AdminObjectException
  {
    // Before 10g every recovery-area field keeps its default.
    if (!con.isVersionEqualOrHigher("10.0.0"))
      return;
    List names = new ArrayList();
    names.add("db_recovery_file_dest_size");
    names.add("db_recovery_file_dest");
    addParameters(current, con, names);
    // Both read the parameters just added, so they must follow addParameters.
    current.initDBRecoveryFileDest();
    current.initDBRecoveryFileDestSize();

    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = con.prepareStatement("SELECT space_limit, space_used, space_reclaimable FROM v$recovery_file_dest");
      result = stmt.executeQuery();
      if (result.next())
      {
        // Unused is limit minus used and non-reclaimable is used minus reclaimable; for example, a
        // limit of 2147483648 with 1073741824 used gives 1073741824 unused, shown as "1024.0".
        long limit = result.getLong(1);
        long used = result.getLong(2);
        long reclaimable = result.getLong(3);
        current.dbRecoveryFileDestSizeLimitLong = limit;
        current.dbRecoveryFileDestSizeLimitUnit = "MB";
        current.dbRecoveryFileDestSizeUsed = megabytes(used);
        current.dbRecoveryFileDestSizeUsedUnit = "MB";
        current.dbRecoveryFileDestSizeUnusedLong = limit - used;
        current.dbRecoveryFileDestSizeUnused = megabytes(limit - used);
        current.dbRecoveryFileDestSizeUnusedUnit = "MB";
        current.dbRecoveryFileDestSizeReclaimLong = reclaimable;
        current.dbRecoveryFileDestSizeReclaim = megabytes(reclaimable);
        current.dbRecoveryFileDestSizeReclaimUnit = "MB";
        current.dbRecoveryFileDestSizeNonReclaimLong = used - reclaimable;
        current.dbRecoveryFileDestSizeNonReclaim = megabytes(used - reclaimable);
        current.dbRecoveryFileDestSizeNonReclaimUnit = "MB";
      }
    }
    catch (SQLException e)
    {
      // a database without a recovery area shows none
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /** From 10g: whether flashback is on, its retention target and the oldest point it reaches. */
  protected void initFlashback(RecoveryAttributes current, EMConnection con) throws AdminObjectException
  {
    if (!con.isVersionEqualOrHigher("10.0.0"))
      return;
    // YES sets flashbackOn, "RESTORE POINT ONLY" sets restorePointOnly, and any other value leaves
    // both false.
    String flashbackOn = queryValue(con, "SELECT flashback_on FROM v$database", false);
    current.flashbackOn = "YES".equalsIgnoreCase(flashbackOn);
    current.restorePointOnly = "RESTORE POINT ONLY".equalsIgnoreCase(flashbackOn);
    List names = new ArrayList();
    names.add("db_flashback_retention_target");
    addParameters(current, con, names);
    // Needs db_flashback_retention_target, added just above.
    current.initRetentionTime();

    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = con.prepareStatement("SELECT oldest_flashback_scn, oldest_flashback_time, flashback_size FROM v$flashback_database_log");
      result = stmt.executeQuery();
      if (result.next())
      {
        current.flashbackSCN = result.getString(1);
        current.flashbackTime = result.getString(2);
        // Only the first row is read; the SCN and time are kept as the driver's strings.
        current.flashbackSize = megabytes(result.getLong(3));
        current.flashbackSizeUnit = "MB";
      }
    }
    catch (SQLException e)
    {
      // flashback off: no log
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }

  /** Where the destination parameters stand in the running list (the SPFILE list is kept in step). */
  protected void initParamIndexes(RecoveryAttributes current)
  {
    // Indexes are into the running list only; the SPFILE list has the same length, so
    // setParamValueAt uses them there as well.
    current.logArchiveDestParamIndexes = new int[current.logArchiveDestParamNames.length];
    for (int i = 0; i < current.logArchiveDestParamNames.length; i++)
      current.logArchiveDestParamIndexes[i] = current.allParameterList.findParameter(current.logArchiveDestParamNames[i]);
    current.logArchiveDestIndex = current.allParameterList.findParameter("log_archive_dest");
    current.logArchiveDuplexDestIndex = current.allParameterList.findParameter("log_archive_duplex_dest");
  }

  private static String megabytes(long bytes)
  {
    // Bytes to megabytes rounded to two decimals: 1572864 gives 1.5, then 150 after rounding, then
    // "1.5"; a whole value prints as "1024.0".
    return String.valueOf(Math.round(bytes / 1048576.0 * 100) / 100.0);
  }

  private static String nvl(String s)
  {
    return (s == null) ? "" : s;
  }

  /** The first column of the first row; a failure throws when required, else gives null. */
  private static String queryValue(EMConnection con, String sql, boolean required) throws AdminObjectException
  {
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      stmt = con.prepareStatement(sql);
      result = stmt.executeQuery();
      // No row gives null, and any columns after the first are ignored.
      return result.next() ? result.getString(1) : null;
    }
    catch (SQLException e)
    {
      // Optional queries return null on failure, so callers' comparisons such as
      // "YES".equalsIgnoreCase(...) come out false.
      if (required)
        throw new AdminObjectException(e.getMessage());
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
  }
}
