package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Context of the historical activity of one session: the samples of
 * DBA_HIST_ACTIVE_SESS_HISTORY of the session (SID and serial number) in the snapshot range,
 * summed per bucket of {@link AshHistActivity#TIME_IN_SEC_BET_TWO_DATA_POINTS} seconds, wait
 * class and event.
 *
 * <p>The columns are the ones AshHistActivity reads: snapshot, bucket, a sample id and its time,
 * average active sessions (a historical sample stands for 10 seconds), "C" for CPU or "W", and
 * the event id.
 */
public class AshHistSessCtx extends AshHistCtx
{
  /** Seconds of activity one row of DBA_HIST_ACTIVE_SESS_HISTORY stands for. */
  public static final int SECONDS_PER_HIST_SAMPLE = 10;

  public static final String ACTIVITY_SELECT =
    "SELECT MIN(snap_id), TRUNC(sample_id / " + AshHistActivity.TIME_IN_SEC_BET_TWO_DATA_POINTS
    + "), MIN(sample_id), MIN(sample_time), COUNT(*) * " + SECONDS_PER_HIST_SAMPLE + " / "
    + AshHistActivity.TIME_IN_SEC_BET_TWO_DATA_POINTS + ".0,"
    + " DECODE(session_state, 'ON CPU', 'C', 'W'), NVL(event_id, 0)"
    + " FROM dba_hist_active_sess_history"
    + " WHERE dbid = ? AND snap_id BETWEEN ? AND ? AND instance_number = ?";

  public static final String ACTIVITY_GROUP_BY =
    " GROUP BY TRUNC(sample_id / " + AshHistActivity.TIME_IN_SEC_BET_TWO_DATA_POINTS + "),"
    + " DECODE(session_state, 'ON CPU', 'C', 'W'), NVL(event_id, 0)"
    + " ORDER BY 2";

  private final long m_sid;
  private final int m_serialNumber;

  /**
   * @param dbId the database id
   * @param instanceNumber the instance
   * @param sid the session id
   * @param serialNumber the session's serial number
   */
  public AshHistSessCtx(long dbId, int instanceNumber, long sid, int serialNumber)
  {
    super(dbId, instanceNumber);
    m_sid = sid;
    m_serialNumber = serialNumber;
  }

  public long getSid()
  {
    return m_sid;
  }

  public int getSerialNumber()
  {
    return m_serialNumber;
  }

  protected String getQuery()
  {
    return ACTIVITY_SELECT + " AND session_id = ? AND session_serial# = ?" + ACTIVITY_GROUP_BY;
  }

  protected int getBindVariableNumber()
  {
    return 6;
  }

  protected Object[] getBindVariables()
  {
    Object[] variables = super.getBindVariables();
    variables[4] = new Long(m_sid);
    variables[5] = new Integer(m_serialNumber);
    return variables;
  }

  protected int setBindVariables(PreparedStatement stmt) throws SQLException
  {
    int idx = super.setBindVariables(stmt);
    stmt.setLong(idx++, m_sid);
    stmt.setInt(idx++, m_serialNumber);
    return idx;
  }
}
