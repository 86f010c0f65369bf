package oracle.sysman.emo.perf.bean;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Locale;

import oracle.sysman.emo.model.OraInstance;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Where a SQL search (or a SQL tuning set load) looks for statements: the cursor cache, AWR
 * snapshots of a time period, AWR baselines, SQL tuning sets or a user's workload table; and what
 * a load does with statements already in the set.
 *
 * <p>The AWR time period is one of LAST_24_HOURS, LAST_7_DAYS, LAST_31_DAYS, ALL_TIME_PERIOD and
 * CUSTOMIZE_TIME_PERIOD (a snapshot range). The baseline is one baseline's name or
 * {@link #ALL_BASELINES} for all of them.
 */
public class BaseSQLSearchSource
{
  public static final String LAST_24_HOURS = "LAST_24_HOURS";
  public static final String LAST_7_DAYS = "LAST_7_DAYS";
  public static final String LAST_31_DAYS = "LAST_31_DAYS";
  public static final String ALL_TIME_PERIOD = "ALL_TIME_PERIOD";
  public static final String CUSTOMIZE_TIME_PERIOD = "CUSTOMIZE_TIME_PERIOD";
  /** Time periods, in the order the page offers them. */
  public static final String[] TIME_PERIOD_OPTIONS = {
    LAST_24_HOURS, LAST_7_DAYS, LAST_31_DAYS, ALL_TIME_PERIOD, CUSTOMIZE_TIME_PERIOD
  };
  /** Baseline option of all baselines. */
  public static final String ALL_BASELINES = "ALL_BASELINES";

  private final Locale m_locale;
  private final String m_targetName;
  private final String m_targetType;
  private EMConnection m_conn;
  private final OraInstance m_oraInstance;

  private boolean m_searchCursorCache = true;
  private boolean m_searchAWRSnapshots = false;
  private boolean m_searchAWRBaseline = false;
  private boolean m_searchSTS = false;
  private boolean m_searchUserWorkload = false;

  private String m_awrTimePeriodOptionID = LAST_24_HOURS;
  private long m_awrStartSnapID = -1;
  private long m_awrEndSnapID = -1;
  private String m_baselineOption = ALL_BASELINES;
  private ArrayList m_allBaselines = new ArrayList();
  private String m_stsOwner = "%";
  private String m_stsName = "%";
  private String m_userWorkloadTable = "";

  private boolean m_addNewSql = true;
  private boolean m_updateExistingSql = true;

  /**
   * @param locale the locale of the page
   * @param targetName the database
   * @param targetType its type
   * @param conn connection to it
   * @param oraInst its instance model
   */
  public BaseSQLSearchSource(Locale locale, String targetName, String targetType,
                             EMConnection conn, OraInstance oraInst)
  {
    m_locale = (locale == null) ? Locale.getDefault() : locale;
    m_targetName = targetName;
    m_targetType = targetType;
    m_conn = conn;
    m_oraInstance = oraInst;
  }

  /**
   * Reads the names of the database's AWR baselines.
   * @throws SQLException when they cannot be read
   */
  public void initialize() throws SQLException
  {
    ArrayList names = new ArrayList();
    if (m_conn != null)
    {
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = m_conn.prepareStatement(
          "SELECT BASELINE_NAME FROM DBA_HIST_BASELINE WHERE DBID = ? ORDER BY BASELINE_NAME");
        stmt.setLong(1, m_conn.getDBID());
        rs = stmt.executeQuery();
        while (rs.next())
          names.add(rs.getString(1));
      }
      finally
      {
        JDBCUtil.close(stmt, rs);
      }
    }
    m_allBaselines = names;
  }

  public Locale getLocale() { return m_locale; }
  public String getTargetName() { return m_targetName; }
  public String getTargetType() { return m_targetType; }
  public EMConnection getConnection() { return m_conn; }
  public void setConnection(EMConnection conn) { m_conn = conn; }
  public OraInstance getOraInstance() { return m_oraInstance; }

  public boolean getSearchCursorCache() { return m_searchCursorCache; }
  public void setSearchCursorCache(boolean b) { m_searchCursorCache = b; }
  public boolean getSearchAWRSnapshots() { return m_searchAWRSnapshots; }
  public void setSearchAWRSnapshots(boolean b) { m_searchAWRSnapshots = b; }
  public boolean getSearchAWRBaseline() { return m_searchAWRBaseline; }
  public void setSearchAWRBaseline(boolean b) { m_searchAWRBaseline = b; }
  public boolean getSearchSTS() { return m_searchSTS; }
  public void setSearchSTS(boolean b) { m_searchSTS = b; }
  public boolean getSearchUserWorkload() { return m_searchUserWorkload; }
  public void setSearchUserWorkload(boolean b) { m_searchUserWorkload = b; }

  /** @return the AWR time period, one of TIME_PERIOD_OPTIONS */
  public String getAWRTimePeriodOptionID()
  {
    return m_awrTimePeriodOptionID;
  }

  /** @param id the AWR time period; an unknown one is taken as LAST_24_HOURS */
  public void setAWRTimePeriodOptionID(String id)
  {
    m_awrTimePeriodOptionID = java.util.Arrays.asList(TIME_PERIOD_OPTIONS).contains(id)
      ? id : LAST_24_HOURS;
  }

  /** @return whether the AWR time period is a snapshot range */
  public boolean isCustomized()
  {
    return CUSTOMIZE_TIME_PERIOD.equals(m_awrTimePeriodOptionID);
  }

  public long getAWRStartSnapID() { return m_awrStartSnapID; }
  public void setAWRStartSnapID(long id) { m_awrStartSnapID = id; }
  public long getAWREndSnapID() { return m_awrEndSnapID; }
  public void setAWREndSnapID(long id) { m_awrEndSnapID = id; }

  /**
   * @param id the first snapshot, as text; text that is not a number clears it (-1)
   */
  public void setAWRStartSnapID(String id)
  {
    m_awrStartSnapID = parse(id);
  }

  /**
   * @param id the last snapshot, as text; text that is not a number clears it (-1)
   */
  public void setAWREndSnapID(String id)
  {
    m_awrEndSnapID = parse(id);
  }

  private static long parse(String s)
  {
    try
    {
      return Long.parseLong(s.trim());
    }
    catch (RuntimeException e)
    {
      return -1;
    }
  }

  /**
   * @return whether a snapshot range is chosen and is not a valid one: both ends are needed and
   *         the first may not come after the last
   */
  public boolean isInvalidTimePeriod()
  {
    return isCustomized()
      && (m_awrStartSnapID < 0 || m_awrEndSnapID < 0 || m_awrStartSnapID > m_awrEndSnapID);
  }

  /**
   * The snapshot range of the AWR time period: the chosen one for a customized period, otherwise
   * the first and last snapshots of the database's instance that began in the period.
   * @return first and last snapshot; -1 for both when there is none
   * @throws SQLException when the snapshots cannot be read
   */
  public long[] getAWRSnapshotRange() throws SQLException
  {
    if (isCustomized())
      return new long[] { m_awrStartSnapID, m_awrEndSnapID };
    long[] range = { -1, -1 };
    if (m_conn == null)
      return range;
    String period = "";
    if (LAST_24_HOURS.equals(m_awrTimePeriodOptionID))
      period = " AND BEGIN_INTERVAL_TIME >= SYSDATE - 1";
    else if (LAST_7_DAYS.equals(m_awrTimePeriodOptionID))
      period = " AND BEGIN_INTERVAL_TIME >= SYSDATE - 7";
    else if (LAST_31_DAYS.equals(m_awrTimePeriodOptionID))
      period = " AND BEGIN_INTERVAL_TIME >= SYSDATE - 31";
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_conn.prepareStatement(
        "SELECT MIN(SNAP_ID), MAX(SNAP_ID) FROM DBA_HIST_SNAPSHOT WHERE DBID = ?"
        + " AND INSTANCE_NUMBER = ?" + period);
      stmt.setLong(1, m_conn.getDBID());
      stmt.setInt(2, m_conn.getInstanceNumber());
      rs = stmt.executeQuery();
      if (rs.next() && rs.getObject(1) != null)
      {
        range[0] = rs.getLong(1);
        range[1] = rs.getLong(2);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return range;
  }

  /** @return the chosen baseline's name, or ALL_BASELINES */
  public String getBaselineOption()
  {
    return m_baselineOption;
  }

  /** @param option a baseline's name, or ALL_BASELINES; null or empty is ALL_BASELINES */
  public void setBaselineOption(String option)
  {
    m_baselineOption = (option == null || option.length() == 0) ? ALL_BASELINES : option;
  }

  /** @return whether all baselines are searched */
  public boolean isAllBaselineOption()
  {
    return ALL_BASELINES.equals(m_baselineOption);
  }

  /** @return the names of the database's baselines, read by initialize() */
  public ArrayList getAllBaselines()
  {
    return m_allBaselines;
  }

  /** @return the names of the baselines searched: all of them, or the chosen one */
  public ArrayList getSearchedBaselines()
  {
    if (isAllBaselineOption())
      return m_allBaselines;
    ArrayList one = new ArrayList(1);
    one.add(m_baselineOption);
    return one;
  }

  /** @return pattern (LIKE) of the owners of the SQL tuning sets searched */
  public String getStsOwner() { return m_stsOwner; }
  public void setStsOwner(String s) { m_stsOwner = blankIsAll(s); }
  /** @return pattern (LIKE) of the names of the SQL tuning sets searched */
  public String getStsName() { return m_stsName; }
  public void setStsName(String s) { m_stsName = blankIsAll(s); }

  private static String blankIsAll(String s)
  {
    return (s == null || s.trim().length() == 0) ? "%" : s.trim();
  }

  /** @return the table (optionally schema.table) of the user's workload */
  public String getUserWorkloadTable() { return m_userWorkloadTable; }
  public void setUserWorkloadTable(String t) { m_userWorkloadTable = (t == null) ? "" : t.trim(); }

  /** @return whether a load adds statements not yet in the set */
  public boolean getAddNewSql() { return m_addNewSql; }
  public void setAddNewSql(boolean b) { m_addNewSql = b; }
  /** @return whether a load updates statements already in the set */
  public boolean getUpdateExistingSql() { return m_updateExistingSql; }
  public void setUpdateExistingSql(boolean b) { m_updateExistingSql = b; }

  /**
   * @return the load option of DBMS_SQLTUNE.LOAD_SQLSET: MERGE (add and update), INSERT (add
   *         only) or UPDATE (update only)
   */
  public String getLoadOption()
  {
    if (m_addNewSql && m_updateExistingSql)
      return "MERGE";
    return m_updateExistingSql ? "UPDATE" : "INSERT";
  }
}
