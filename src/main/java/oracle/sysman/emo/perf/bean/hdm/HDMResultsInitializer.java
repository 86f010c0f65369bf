package oracle.sysman.emo.perf.bean.hdm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * Reads the latest ADDM task of a database from its advisor views for the home pages: the task,
 * the analysed period (the task's START_TIME and END_TIME parameters), the kind of analysis (11g
 * on) and the findings with their impact on the period's database time and their recommendation
 * types. A database the views cannot be read from leaves the attributes as they were.
 */
public class HDMResultsInitializer
{
  /** True for release 11.1 and later. */
  public static boolean isGte11g(String version)
  {
    return VersionUtil.compareVersion(version, "11.1") >= 0;
  }

  /** True for release 10.1 and later, the releases that run ADDM. */
  public static boolean isGte10iR1(String version)
  {
    return VersionUtil.compareVersion(version, "10.1") >= 0;
  }

  /** The latest task with its period, kind of analysis and findings. */
  public static void initializeHDMFromRepository(HDMTaskCommonAttributes attr, String targetGuid,
                                                 EMConnection conn, String version)
  {
    if (!initializeHDMTaskInfoFromRepository(attr, targetGuid, conn))
      return;
    _findings(attr, conn, version);
  }

  /**
   * The task of the id with its period, kind of analysis and findings; false when the task could
   * not be read.
   */
  public static boolean initializeHDMTaskFromRepository(HDMTaskCommonAttributes attr, String taskId,
                                                        EMConnection conn, String version)
  {
    try
    {
      if (!_taskInfo(attr, taskId, conn))
        return false;
    }
    catch (SQLException e)
    {
      s_log.error("HDMResultsInitializer: ADDM task " + taskId, e);
      return false;
    }
    _findings(attr, conn, version);
    return true;
  }

  /** The kind of analysis and the findings of the task attr names. */
  private static void _findings(HDMTaskCommonAttributes attr, EMConnection conn, String version)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      if (isGte11g(version))
      {
        stmt = conn.prepareStatement(TASK_ANALYSIS_SQL);
        stmt.setLong(1, Long.parseLong(attr.m_taskID));
        rs = stmt.executeQuery();
        if (rs.next())
          attr.m_requestedAnalysis = rs.getString(1);
        JDBCUtil.close(rs, stmt);
      }
      long dbTime = _dbTime(conn, attr.m_taskID);
      attr.m_findingsList = _findings(conn, attr.m_taskID, dbTime, isGte11g(version));
      attr.m_recCount = String.valueOf(attr.m_findingsList.size());
    }
    catch (SQLException e)
    {
      s_log.error("HDMResultsInitializer: findings of ADDM task " + attr.m_taskID, e);
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }

  /**
   * The latest completed task and its period only; false when none could be read. The count of
   * findings is set too, so that a summary can show it without the findings.
   */
  public static boolean initializeHDMTaskInfoFromRepository(HDMTaskCommonAttributes attr,
                                                            String targetGuid, EMConnection conn)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(LATEST_TASK_SQL);
      stmt.setString(1, ADDM);
      stmt.setString(2, COMPLETED);
      rs = stmt.executeQuery();
      if (!rs.next())
        return false;
      String taskId = rs.getString(1);
      JDBCUtil.close(rs, stmt);
      return _taskInfo(attr, taskId, conn);
    }
    catch (SQLException e)
    {
      s_log.error("HDMResultsInitializer: latest ADDM task", e);
      return false;
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }

  /** The task's period and count of findings; false when there is no ADDM task of the id. */
  private static boolean _taskInfo(HDMTaskCommonAttributes attr, String taskId, EMConnection conn)
    throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(TASK_SQL);
    ResultSet rs = null;
    try
    {
      stmt.setLong(1, Long.parseLong(taskId));
      stmt.setString(2, ADDM);
      rs = stmt.executeQuery();
      if (!rs.next())
        return false;
      JDBCUtil.close(rs, stmt);

      attr.m_taskID = taskId;
      attr.m_taskCount = "1";
      stmt = conn.prepareStatement(TASK_PARAMETER_SQL);
      stmt.setLong(1, Long.parseLong(taskId));
      stmt.setString(2, "START_TIME");
      stmt.setString(3, "END_TIME");
      rs = stmt.executeQuery();
      while (rs.next())
      {
        Date d = _parseTime(rs.getString(2));
        if ("START_TIME".equals(rs.getString(1)))
          attr.m_startPeriodDate = d;
        else
          attr.m_endPeriodDate = d;
      }
      JDBCUtil.close(rs, stmt);

      stmt = conn.prepareStatement(FINDING_COUNT_SQL);
      stmt.setLong(1, Long.parseLong(taskId));
      stmt.setString(2, INFORMATION);
      rs = stmt.executeQuery();
      if (rs.next())
        attr.m_recCount = String.valueOf(rs.getInt(1));
      return true;
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }

  /** Database time of the analysed period in microseconds (0 when the task does not say). */
  private static long _dbTime(EMConnection conn, String taskId) throws SQLException
  {
    PreparedStatement stmt = conn.prepareStatement(TASK_PARAMETER_SQL);
    ResultSet rs = null;
    try
    {
      stmt.setLong(1, Long.parseLong(taskId));
      stmt.setString(2, "DB_ELAPSED_TIME");
      stmt.setString(3, "DB_ELAPSED_TIME");
      rs = stmt.executeQuery();
      if (rs.next())
      {
        try
        {
          return Long.parseLong(rs.getString(2).trim());
        }
        catch (RuntimeException e)
        {
          return 0;
        }
      }
      return 0;
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }

  /** Rows of the task's findings in HDMFindingsDataSource's layout. */
  private static ArrayList _findings(EMConnection conn, String taskId, long dbTime, boolean gte11g)
      throws SQLException
  {
    ArrayList rows = new ArrayList();
    PreparedStatement stmt = conn.prepareStatement(gte11g ? FINDINGS_SQL_11 : FINDINGS_SQL);
    ResultSet rs = null;
    try
    {
      stmt.setLong(1, Long.parseLong(taskId));
      stmt.setString(2, INFORMATION);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        Object[] row = new Object[HDMFindingsDataSource.NUM_RESULTS_COLUMNS];
        String findingId = rs.getString(1);
        String name = rs.getString(2);
        String message = rs.getString(3);
        long impact = rs.getLong(4);
        row[HDMFindingsDataSource.FINDING_ID_COLUMN] = findingId;
        row[HDMFindingsDataSource.FINDING_MESSAGE_COLUMN] = name;
        row[HDMFindingsDataSource.IMPACT_COLUMN] =
          new Double(dbTime > 0 ? 100.0 * impact / dbTime : 0.0);
        row[HDMFindingsDataSource.FINDING_COUNT_COLUMN] = "1";
        row[HDMFindingsDataSource.FINDING_MESSAGE_COLUMN_11g] = message;
        row[HDMFindingsDataSource.ACTIVE_SESSION_COLUMN] = "";
        row[HDMFindingsDataSource.FILTERED_COLUMN] = rs.getString(5);
        row[HDMFindingsDataSource.INSTANCE_COUNT_COLUMN] = "";
        row[HDMFindingsDataSource.IMPACT_MIN_COLUMN] = new Long(impact / 60000000L);
        rows.add(row);
      }
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] row = (Object[]) rows.get(i);
      ArrayList recs = _recommendationTypes(conn, taskId, (String) row[0]);
      int total = 0;
      for (int j = 0; j < recs.size(); j++)
        total += Integer.parseInt((String) ((Object[]) recs.get(j))[1]);
      row[HDMFindingsDataSource.REC_TYPE_COLUMN] = recs;
      row[HDMFindingsDataSource.REC_COUNT_COLUMN] = String.valueOf(total);
    }
    return rows;
  }

  /** { type, count } of the finding's recommendations. */
  private static ArrayList _recommendationTypes(EMConnection conn, String taskId, String findingId)
      throws SQLException
  {
    ArrayList recs = new ArrayList();
    PreparedStatement stmt = conn.prepareStatement(RECOMMENDATION_TYPES_SQL);
    ResultSet rs = null;
    try
    {
      stmt.setLong(1, Long.parseLong(taskId));
      stmt.setLong(2, Long.parseLong(findingId));
      rs = stmt.executeQuery();
      while (rs.next())
        recs.add(new Object[] { rs.getString(1), String.valueOf(rs.getInt(2)) });
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    return recs;
  }

  /** A time parameter of a task (MM-DD-YYYY HH24:MI:SS); null for UNUSED or another form. */
  private static Date _parseTime(String value)
  {
    if (value == null)
      return null;
    try
    {
      return new SimpleDateFormat(TIME_FORMAT).parse(value.trim());
    }
    catch (ParseException e)
    {
      return null;
    }
  }

  private static final String ADDM = "ADDM";
  private static final String COMPLETED = "COMPLETED";
  private static final String INFORMATION = "INFORMATION";
  private static final String TIME_FORMAT = "MM-dd-yyyy HH:mm:ss";

  private static final String LATEST_TASK_SQL =
    "SELECT task_id FROM dba_advisor_tasks WHERE advisor_name = ? AND status = ? "
    + "ORDER BY execution_end DESC, task_id DESC";

  private static final String TASK_SQL =
    "SELECT task_id FROM dba_advisor_tasks WHERE task_id = ? AND advisor_name = ?";

  private static final String TASK_PARAMETER_SQL =
    "SELECT parameter_name, parameter_value FROM dba_advisor_parameters "
    + "WHERE task_id = ? AND parameter_name IN (?, ?)";

  private static final String TASK_ANALYSIS_SQL =
    "SELECT requested_analysis FROM dba_addm_tasks WHERE task_id = ?";

  private static final String FINDING_COUNT_SQL =
    "SELECT COUNT(*) FROM dba_advisor_findings WHERE task_id = ? AND type <> ?";

  /** Before 11g findings have no name and no filter: the message stands in both places. */
  private static final String FINDINGS_SQL =
    "SELECT finding_id, message, message, impact, 'N' FROM dba_advisor_findings "
    + "WHERE task_id = ? AND type <> ? ORDER BY impact DESC";

  private static final String FINDINGS_SQL_11 =
    "SELECT finding_id, finding_name, message, impact, filtered FROM dba_advisor_findings "
    + "WHERE task_id = ? AND type <> ? ORDER BY impact DESC";

  private static final String RECOMMENDATION_TYPES_SQL =
    "SELECT type, COUNT(*) FROM dba_advisor_recommendations WHERE task_id = ? AND finding_id = ? "
    + "GROUP BY type ORDER BY type";

  private static Category s_log = Category.getInstance(HDMResultsInitializer.class.getName());
}
