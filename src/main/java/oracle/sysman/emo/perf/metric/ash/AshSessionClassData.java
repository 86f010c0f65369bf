/*
 * Holds the session-identifying values of an ASH class row: session id, serial number, query
 * coordinator ids, user id, program, instance id and service hash. They are copied on top of the
 * superclass state, either from an event row or from another class row. Getters expose them, and
 * isMatching tests an event or class row against a subset of them.
 */
package oracle.sysman.emo.perf.metric.ash;

import java.util.Objects;

public class AshSessionClassData extends AshClassData 
{
	
	/**
	 * These fields are set only by the two constructors, and this class has no setters; being
	 * protected, they can still be written by subclasses and by classes in the same package.
	 */
	protected long   m_sessionId;
	protected long   m_sessionSerialNumber;
	protected long   m_qcSessId;
	protected long   m_qcInstId;
	protected long   m_qcSSNum;
    protected long   m_userId;
    protected String m_program;
    protected String m_InstId;
    protected long   m_ServiceHash;

	
	public AshSessionClassData(AshSessionEventData eData)
    {
		// The superclass constructor runs first, so its state is in place before the session
		// fields are copied from the same event.
		super(eData);
		
		m_sessionId     = eData.getSessionId();
		m_sessionSerialNumber  = eData.getSessionSerialNumber();
		m_qcSessId      = eData.getQCSessId();
		m_qcInstId      = eData.getQCInstId();
		m_qcSSNum       = eData.getQCSSNum();
		m_userId        = eData.getUserId();
		m_program       = eData.getProgram();
		m_InstId        = eData.getInstId();
		m_ServiceHash   = eData.getServiceHash();
	}
    
    /*
    ** Create an AshSessionClassData from AshSessionClassData
    **
    */

    public AshSessionClassData(AshSessionClassData cData)
    {
        // The copy takes every value as is; the two String fields share their references, which is
        // harmless because String is immutable.
        super(cData);

        m_sessionId     = cData.getSessionId();
        m_sessionSerialNumber  = cData.getSessionSerialNumber();
        m_qcSessId      = cData.getQCSessId();
        m_qcInstId      = cData.getQCInstId();
        m_qcSSNum       = cData.getQCSSNum();
        m_userId        = cData.getUserId();
        m_program       = cData.getProgram();
        m_InstId        = cData.getInstId();
        m_ServiceHash   = cData.getServiceHash();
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
        return m_qcSSNum;
    }
	
    public long getUserId()
    {
    	return m_userId;
    }

    public String getProgram()
    {
    	return m_program;
    }

    public long getServiceHash()
    {
        return m_ServiceHash;
    }

	/**
	 * Accepts class or event rows and compares only session id, serial number, user id and
	 * program; QC, instance and service fields are ignored. Two null programs match each other,
	 * but a null program never matches a non-null one.
	 */
	protected boolean isMatching(AshData iData)
    {
    	   	
    	if (iData instanceof AshSessionClassData)
    	{
    		AshSessionClassData eData = (AshSessionClassData)iData;
    		        
        	// For example, two rows with session 42, serial 7, user 0 and a null program match
        	// even if their instance ids or service hashes differ.
        	return ((getSessionId()        == eData.getSessionId()) &&
                    (getSessionSerialNumber() == eData.getSessionSerialNumber()) &&
        			(getUserId()           == eData.getUserId()) &&
        			Objects.equals(getProgram(), eData.getProgram()));
    	
    	}
    	if (iData instanceof AshSessionEventData)
        {
            AshSessionEventData eData = (AshSessionEventData)iData;
                    
            return ((getSessionId()        == eData.getSessionId()) &&
                    (getSessionSerialNumber() == eData.getSessionSerialNumber()) &&
                    (getUserId()           == eData.getUserId()) &&
                    Objects.equals(getProgram(), eData.getProgram()));
        
        }

		// Any other AshData type returns false, and so does null, because instanceof is false for
		// null.
		return false;
    }

    /**
     * The instance id is kept as a String, unlike the numeric query coordinator instance id.
     */
    public String getInstId() {
        return m_InstId;
    }

	

}
