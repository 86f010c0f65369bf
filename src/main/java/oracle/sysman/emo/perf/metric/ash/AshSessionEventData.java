/*
 * Event-level row for one session. It copies the session id, serial number, QC values, user id and
 * program from a raw ASH row, and also the instance id and service hash when that row is RAC data.
 */
package oracle.sysman.emo.perf.metric.ash;

import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;

public class AshSessionEventData extends AshEventData 
{
	
	protected long   m_sessionId;
	protected long   m_sessionSerialNumber;
	protected long   m_qcSessId;
	protected long   m_qcInstId;
	protected long   m_qcSSNum;
    protected long   m_userId;
    protected String m_program;
    protected String m_InstId;
    protected AshRawData m_AshRawData;
    protected long m_sericeHash;
	
	public AshSessionEventData(AshRawData rData)
    {
		super(rData);
		
		m_sessionId     = rData.getSessionId();
		m_sessionSerialNumber  = rData.getSessionSerialNumber();
		m_qcSessId      = rData.getQCSessId();
		m_qcInstId      = rData.getQCInstId();
		m_qcSSNum       =  rData.getQCSSNum();
		m_userId        = rData.getUserId();
		m_program       = rData.getProgram();
		// Only RacAshRawData supplies these values; for plain raw rows m_InstId stays null and
		// m_sericeHash stays 0, and AshSessionClassData copies those defaults.
		if(rData instanceof RacAshRawData)
		{
		    m_InstId    = ((RacAshRawData)rData).getInstID();
		    m_sericeHash = ((RacAshRawData)rData).getService();
		}
	}
	
    public long getSessionId()
    {
    	return m_sessionId;
    }
    
    public long getSessionSerialNumber()
    {
    	return m_sessionSerialNumber;
    }
    
	public long getQCSessId()
    {
        return m_qcSessId;
    }

    public long getQCInstId()
    {
  	    return m_qcInstId;
    }

    public long getQCSSNum()
    {
        return m_qcSSNum ;
    }

    public long getUserId()
    {
    	return m_userId;
    }

    public String getProgram()
    {
    	return m_program;
    }

    public String getInstId() {
        return m_InstId;
    }
    /**
     * Returns the value taken from RacAshRawData.getService, or 0 for non-RAC rows.
     */
    public long getServiceHash(){
        return m_sericeHash;
    }
}
