/*
 * Carries one session-detail row. Beyond the event data kept by the parent, it copies the SQL id,
 * plan hash, opcode, service, module, action, client id and the three QC values from a raw ASH row
 * at construction, and afterwards exposes them only through getters. getKey groups rows by SQL and
 * client context.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.db.util.HashKey;

public class AshSessDetailData extends AshEventData {

    protected String    m_sqlId;
    protected long      m_sqlPlanHash;
    protected int       m_sqlOpcode;
    protected String    m_module;
    protected String    m_action;
    protected String    m_clientID;
    protected long       m_service ;
    protected long      m_qcSessId;
    protected long      m_qcInstId;
    protected long      m_qcSSNum;
    
    public AshSessDetailData(AshRawData rData)
    {
        super(rData);
        m_sqlId = rData.getSqlId();
        m_sqlOpcode = rData.getSqlOpcode();
        m_sqlPlanHash  = rData.getSqlPlanHash();
        m_service   = rData.getService();
        m_module    = rData.getModule();
        m_action    = rData.getAction();
        m_clientID  = rData.getClientID();
        m_qcSessId = rData.getQCSessId();
        m_qcInstId = rData.getQCInstId();
        m_qcSSNum  = rData.getQCSSNum();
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

    public long getService()
    {
        return m_service;
    }

    public String getModule()
    {
        return m_module;
    }

    public String getAction()
    {
        return m_action;
    }
    
    public String getClientID()
    {
        return m_clientID;
    }
    
    public long getQCSessId()
    {
        return m_qcSessId;
    }

    public long getQCInstId()
    {
        return m_qcInstId;
    }
    public long getQCSSNum() {
    return m_qcSSNum;
  }
    
	@Override
	public String toString() {
		// Space-separated dump of the count, wait event, wait state index and the copied fields;
		// the service value is left out.
		return getCount() + " " + getWaitEvent() + " " + getWaitStateIdx()
				+ " " + m_sqlId + " " + m_sqlPlanHash + " " + m_sqlOpcode
				+ " " + m_module + " " + m_action + " " + m_clientID + " "
				+ m_qcSessId + " " + m_qcInstId + " " + m_qcSSNum;
	}
    
    /**
     * The key leaves out the wait event, unlike AshSessDetailLevel.getKey, so rows with the same
     * SQL id, plan, module, action and client id but different events share one key. The plan hash
     * is boxed as a Long so it can sit in the Object array.
     */
    public Object getKey()
    {
        return new HashKey(new Object[]{getSqlId(), new Long(getSqlPlanHash()), getModule(), getAction(), getClientID()});
    }
}
