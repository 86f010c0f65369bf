/*
 * Copies the SQL id, plan hash, opcode and service hash of a raw sample, plus its instance id when
 * the sample is a RacAshRawData; otherwise the instance id stays null.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;

/**
 * Per-event, per-SQL row copied from one raw sample.
 */
public class AshSqlEventData extends AshEventData
{
  protected String m_sqlId;
  protected long m_sqlPlanHash;
  protected int m_sqlOpcode;
  protected String m_InstId;
  protected long m_serviceHash;

  public AshSqlEventData(AshRawData rData)
  {
    super(rData);
    m_sqlId = rData.getSqlId();
    m_sqlPlanHash = rData.getSqlPlanHash();
    m_sqlOpcode = rData.getSqlOpcode();
    m_serviceHash = rData.getService();
    if (rData instanceof RacAshRawData)
      m_InstId = ((RacAshRawData) rData).getInstID();
  }

  public String getSqlId()
  {
    return m_sqlId;
  }

  public long getSqlPlanHash()
  {
    return m_sqlPlanHash;
  }

  public int getSqlOpcode()
  {
    return m_sqlOpcode;
  }

  public String getInstId()
  {
    return m_InstId;
  }

  public long getServiceHash()
  {
    return m_serviceHash;
  }

  /** The statement: SQL id and plan hash. */
  public Object getKey()
  {
    // Two samples with the same SQL id and plan hash give equal keys even when their opcode,
    // service or instance differ.
    return new HashKey(new Object[]{getSqlId(), new Long(getSqlPlanHash())});
  }
}
