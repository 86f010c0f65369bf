/*
 * Class-grain row for one SQL statement and plan, built from an event row or copied from another
 * class row, so both the class and system SQL levels can use it. Besides the parent's data it
 * keeps the SQL id, plan hash, opcode, instance id and service hash. isMatching and getKey both
 * identify a row by SQL id and plan hash.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

public class AshSqlClassData extends AshClassData {

  protected String m_sqlId;
  protected long m_sqlPlanHash;
  protected int  m_sqlOpcode;
  protected String m_InstId;
  protected long m_ServiceHash;

  public AshSqlClassData(AshSqlEventData eData) {
    super(eData);

    m_sqlId = eData.getSqlId();
    m_sqlPlanHash = eData.getSqlPlanHash();
    m_sqlOpcode = eData.getSqlOpcode();
    m_InstId = eData.getInstId();
    m_ServiceHash = eData.getServiceHash();

  }

  /*
  ** Create an AshSqlClassData from AshSqlClassData
  **
  */

  public AshSqlClassData(AshSqlClassData cData) {
    super(cData);

    m_sqlId    = cData.getSqlId();
    m_sqlPlanHash = cData.getSqlPlanHash();
    m_sqlOpcode = cData.getSqlOpcode();
    m_InstId        = cData.getInstId();
    m_ServiceHash   = cData.getServiceHash();

  }
  
  public long getServiceHash() {
    return m_ServiceHash;
  }

  public String getSqlId() {
    return m_sqlId;
  }

  public long getSqlPlanHash() {
    return m_sqlPlanHash;
  }

  public int getSqlOpcode() {
    return m_sqlOpcode;
  }

  // two unknown fields are supposed to match if they're both null

  boolean isMatching(AshData iData) {
    // With both ids non-null, the plan hash and the id must both match. With both ids null, the
    // plan hash alone decides, so (null, 7) matches (null, 7). With one id null, as in ("a1", 7)
    // against (null, 7), the result is false. Event rows follow the same rule, and other types
    // give false.
    if (iData instanceof AshSqlClassData) {
      AshSqlClassData eData = (AshSqlClassData)iData;

      if ((m_sqlId != null) && (eData.getSqlId() != null))
        return (m_sqlPlanHash == eData.getSqlPlanHash() &&
                m_sqlId.equals(eData.getSqlId()));
      else if ((m_sqlId == null) && (eData.getSqlId() == null))
        return (m_sqlPlanHash == eData.getSqlPlanHash());
      else
        return false;
    } else if (iData instanceof AshSqlEventData) {
      AshSqlEventData eData = (AshSqlEventData)iData;

      if ((m_sqlId != null) && (eData.getSqlId() != null))
        return (m_sqlPlanHash == eData.getSqlPlanHash() &&
                m_sqlId.equals(eData.getSqlId()));
      else if ((m_sqlId == null) && (eData.getSqlId() == null))
        return (m_sqlPlanHash == eData.getSqlPlanHash());
      else
        return false;
    }

    return false;
  }

  public Object getKey() {  
    // Uses the same two fields as isMatching; AshSqlSystemLevel uses this as its grouping key.
    return new HashKey(new Object[]{getSqlId(), new Long(getSqlPlanHash())});    
  }

    public String getInstId() {
        return m_InstId;
    }
}
