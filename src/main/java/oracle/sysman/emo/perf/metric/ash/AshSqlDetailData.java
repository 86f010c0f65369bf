/*
 * Keeps the SQL id, plan hash, session id and serial number of the raw sample it is built from, on
 * top of what AshEventData takes; AshSqlDetailLevel creates one for each new key.
 */
package oracle.sysman.emo.perf.metric.ash;

/**
 * Per-event row of one SQL statement's samples, by session, copied from one raw sample.
 */
public class AshSqlDetailData extends AshEventData
{
  public AshSqlDetailData(AshRawData rData)
  {
    super(rData);
    m_sqlId = rData.getSqlId();
    m_sqlPlanHash = rData.getSqlPlanHash();
    m_sessionId = rData.getSessionId();
    m_sessionSerialNumber = rData.getSessionSerialNumber();
  }

  public String getSqlId()
  {
    return m_sqlId;
  }

  public long getSqlPlanHash()
  {
    return m_sqlPlanHash;
  }

  public long getSessionId()
  {
    return m_sessionId;
  }

  public long getSessionSerialNumber()
  {
    return m_sessionSerialNumber;
  }

  protected String m_sqlId;
  protected long m_sqlPlanHash;
  protected long m_sessionId;
  protected long m_sessionSerialNumber;
}
