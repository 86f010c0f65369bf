/*
 * Represents a SQL statement, identified by the SQL id held in m_hashValue, as an actionable of an
 * instance. The statement text and per-snapshot statistics are read from the workload repository
 * tables over the instance's connection. The text is cached after the first successful read. Each
 * statistic is summed per snapshot end time within the interval. Plan, generic statistic and wait
 * event lookups return null.
 */
package oracle.sysman.emo.model;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalData;
import oracle.sysman.emo.perf.hist.OraTypeId;
import oracle.sysman.emo.perf.metric.OrderingSpecification;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A SQL statement (by SQL id) as an actionable.
 */
public class OraSQL extends OraActionable
{
  public static OraSQL[] getWaitingSQL(OraInstance instance, Interval interval,
    OraWaitClass waitClass, OrderingSpecification ordering) throws Exception
  {
    // The cast succeeds only if the helper returns an array created as OraSQL[]. An Object[]
    // holding OraSQL elements would throw ClassCastException.
    return (OraSQL[]) getWaitingActionables(instance, OraSQL.class, interval, waitClass, ordering);
  }

  OraSQL(OraInstance instance, String hashValue)
  {
    super(OraTypeId.SQL, instance, null);
    m_hashValue = hashValue;
  }

  public String[] getKey()
  {
    return new String[] { m_hashValue };
  }

  /** The SQL id. */
  public String getHashValue()
  {
    return m_hashValue;
  }

  /** The plan of the statement: none, the historical samples do not name it. */
  public String getPlanHashValue()
  {
    return null;
  }

  public String getSqlOpcode()
  {
    return m_sqlOpcode;
  }

  void setSqlOpcode(String sqlOpcode)
  {
    m_sqlOpcode = sqlOpcode;
  }

  /** The statement's text from the workload repository, read once (null when it has none). */
  public String getText() throws Exception
  {
    // When the repository has no row for the id, m_text stays null and every later call queries
    // again.
    if (m_text == null && m_instance != null)
    {
      EMConnection conn = m_instance._getConnection();
      PreparedStatement stmt = null;
      ResultSet rs = null;
      try
      {
        stmt = conn.prepareStatement("select sql_text from dba_hist_sqltext where sql_id = ? and dbid = ?");
        stmt.setString(1, m_hashValue);
        stmt.setLong(2, m_instance.getDbId());
        rs = stmt.executeQuery();
        if (rs.next())
          m_text = rs.getString(1);
      }
      finally
      {
        // Statement and result set are closed even when preparing or executing fails.
        JDBCUtil.close(stmt, rs);
      }
    }
    return m_text;
  }

  /** The statement's disk reads in each snapshot period of the interval. */
  public IntervalData getDiskReads(Interval interval) throws Exception
  {
    return _getStatistic("disk_reads_delta", interval);
  }

  /** The statement's executions in each snapshot period of the interval. */
  public IntervalData getExecutions(Interval interval) throws Exception
  {
    return _getStatistic("executions_delta", interval);
  }

  private IntervalData _getStatistic(String column, Interval interval) throws Exception
  {
    IntervalData data = new IntervalData(interval);
    EMConnection conn = m_instance._getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      // The column name is concatenated into the SQL, and only the two fixed names from
      // getDiskReads and getExecutions reach it. Rows of the statement that share a snapshot are
      // added into one value. The start bound is exclusive and the end inclusive, so a snapshot
      // ending exactly at the interval start is left out.
      stmt = conn.prepareStatement("select s.end_interval_time, sum(q." + column + ") " +
        "from dba_hist_sqlstat q, dba_hist_snapshot s " +
        "where q.dbid = ? and q.instance_number = ? and q.sql_id = ? " +
        "and s.snap_id = q.snap_id and s.dbid = q.dbid and s.instance_number = q.instance_number " +
        "and s.end_interval_time > ? and s.end_interval_time <= ? " +
        "group by s.end_interval_time order by s.end_interval_time");
      stmt.setLong(1, m_instance.getDbId());
      stmt.setInt(2, m_instance.getInstanceNumber());
      stmt.setString(3, m_hashValue);
      stmt.setTimestamp(4, interval.getStartTime());
      stmt.setTimestamp(5, interval.getEndTime());
      rs = stmt.executeQuery();
      // getDouble returns 0 for a SQL NULL sum, so such a period is recorded as 0.
      while (rs.next())
        data.addValue(rs.getTimestamp(1), new Double(rs.getDouble(2)));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return data;
  }

  public IntervalData getStatistic(String statName, Interval interval) throws Exception
  {
    // Returns null for every statistic name; only the two delta columns above are available.
    return null;
  }

  public OraActionableWait getWaitEvent(Timestamp timestamp) throws Exception
  {
    return null;
  }

  private final String m_hashValue;
  private String m_sqlOpcode;
  private String m_text;
}
