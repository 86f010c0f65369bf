package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emo.perf.metric.ash.AshEventData;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.ash.AshSqlEventData;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Context of the details of a session's historical activity between two samples: its samples in
 * DBA_HIST_ACTIVE_SESS_HISTORY summed per SQL (id, plan hash, command), wait event, service,
 * module and action. Each row becomes an {@link AshSqlEventData} whose count is the number of
 * samples.
 */
public class AshHistSessRollupCtx extends AshHistSessCtx
{
  private final long m_beginSampleId;
  private final long m_endSampleId;

  /**
   * @param dbId the database id
   * @param instanceNumber the instance
   * @param sid the session id
   * @param serialNumber the session's serial number
   * @param beginSnapId first snapshot
   * @param endSnapId last snapshot
   * @param beginSampleId first sample
   * @param endSampleId last sample
   */
  public AshHistSessRollupCtx(long dbId, int instanceNumber, long sid, int serialNumber,
                              long beginSnapId, long endSnapId, long beginSampleId,
                              long endSampleId)
  {
    super(dbId, instanceNumber, sid, serialNumber);
    setBeginSnapId(beginSnapId);
    setEndSnapId(endSnapId);
    m_beginSampleId = beginSampleId;
    m_endSampleId = endSampleId;
  }

  public long getBeginSampleId()
  {
    return m_beginSampleId;
  }

  public long getEndSampleId()
  {
    return m_endSampleId;
  }

  protected String getQuery()
  {
    return "SELECT COUNT(*), sql_id, NVL(sql_plan_hash_value, 0), NVL(sql_opcode, 0),"
      + " DECODE(session_state, 'ON CPU', 'C', 'W'), NVL(event_id, 0), NVL(service_hash, 0),"
      + " module, action"
      + " FROM dba_hist_active_sess_history"
      + " WHERE dbid = ? AND snap_id BETWEEN ? AND ? AND instance_number = ?"
      + " AND session_id = ? AND session_serial# = ? AND sample_id BETWEEN ? AND ?"
      + " GROUP BY sql_id, NVL(sql_plan_hash_value, 0), NVL(sql_opcode, 0),"
      + " DECODE(session_state, 'ON CPU', 'C', 'W'), NVL(event_id, 0), NVL(service_hash, 0),"
      + " module, action"
      + " ORDER BY 1 DESC";
  }

  protected int getBindVariableNumber()
  {
    return 8;
  }

  protected Object[] getBindVariables()
  {
    Object[] variables = super.getBindVariables();
    variables[6] = new Long(m_beginSampleId);
    variables[7] = new Long(m_endSampleId);
    return variables;
  }

  protected int setBindVariables(PreparedStatement stmt) throws SQLException
  {
    int idx = super.setBindVariables(stmt);
    stmt.setLong(idx++, m_beginSampleId);
    stmt.setLong(idx++, m_endSampleId);
    return idx;
  }

  protected AshEventData getRollupData(ResultSet rs, EMConnection conn, ValueResolver resolver)
    throws SQLException
  {
    int count = rs.getInt(1);
    String sqlId = rs.getString(2);
    long planHash = rs.getLong(3);
    int opcode = rs.getInt(4);
    String event;
    if ("C".equals(rs.getString(5)))
      event = "CPU";
    else
    {
      long eventId = rs.getLong(6);
      event = (resolver == null) ? null : resolver.getEventNameFromId(m_dbId, eventId);
      if (event == null)
        event = String.valueOf(eventId);
    }
    event = event.intern();
    int waitStateIdx = AshHelper.getWaitStateIndexForEvent(event, conn);
    AshRawData raw = new AshRawData(count, sqlId, planHash, opcode, getSid(), rs.getLong(7),
                                    rs.getString(8), rs.getString(9), null, 0, 0, event,
                                    waitStateIdx, getSerialNumber(), 0, null, 0, 0);
    return new AshSqlEventData(raw);
  }
}
