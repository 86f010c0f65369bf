/*
 * Carries one apply server row as strings for ServerDataSource, which shows ten of its fields and
 * builds a session link from sessionId, serialNo and instanceName. Values are stored and returned
 * unchanged, null until set, with no checking.
 */
package oracle.sysman.emo.dist.streams.apply;

public class ServerData implements Cloneable
{
	private String serverID;
	private String xidusn;
	private String xidslt;
	private String xidsqn;
	private String txnAssg;
	private String txnApplied;
	private String state;
	private String appliedMsgNo;
	/**
	 * Shown in the session ID column, the only column ServerDataSource links.
	 */
	private String sessionId;
	/**
	 * Sent as serialNum in the session link beside the session ID; it is not a display column.
	 */
	private String serialNo;
	private String applyTime;
	private String applyMsgCreateTime;
	private String commitSCN;
	/**
	 * Stored separately from xidusn, xidslt and xidsqn; setting those does not change it.
	 */
	private String txnId;
	/**
	 * Key into the instance table given to ServerDataSource.populateData; its mapped value becomes
	 * the target of the session link.
	 */
	private String instanceName;

    public String getServerID()
    {
    	return serverID;
    }

    public void setServerID( String s )
    {
    	serverID = s;
    }

    public String getXidusn()
    {
    	return xidusn;
    }

    public void setXidusn( String s )
    {
    	xidusn = s;
    }

    public String getXidslt()
    {
    	return xidslt;
    }

    public void setXidslt( String s )
    {
    	xidslt = s;
    }

    public String getXidsqn()
    {
    	return xidsqn;
    }

    public void setXidsqn( String s )
    {
    	xidsqn = s;
    }

    public String getTxnAssg()
    {
    	return txnAssg;
    }

    public void setTxnAssg( String s )
    {
    	txnAssg = s;
    }

    public String getTxnApplied()
    {
    	return txnApplied;
    }

    public void setTxnApplied( String s )
    {
    	txnApplied = s;
    }

    public String getState()
    {
    	return state;
    }

    public void setState( String s )
    {
    	state = s;
    }

    public String getAppliedMsgNo()
    {
    	return appliedMsgNo;
    }

    public void setAppliedMsgNo( String s )
    {
    	appliedMsgNo = s;
    }

    public String getSessionId()
    {
    	return sessionId;
    }

    public void setSessionId( String s )
    {
    	sessionId = s;
    }

    public String getApplyTime()
    {
    	return applyTime;
    }

    public void setApplyTime( String s )
    {
    	applyTime = s;
    }

    public String getApplyMsgCreateTime()
    {
    	return applyMsgCreateTime;
    }

    public void setApplyMsgCreateTime( String s )
    {
    	applyMsgCreateTime = s;
    }

    public String getCommitSCN()
    {
    	return commitSCN;
    }

    public void setCommitSCN( String s )
    {
    	commitSCN = s;
    }

    public String getTxnId()
    {
    	return txnId;
    }

    public void setTxnId( String s )
    {
    	txnId = s;
    }

	/**
	 * @return Returns the instanceName.
	 */
	public String getInstanceName() {
		return instanceName;
	}
	/**
	 * @param instanceName The instanceName to set.
	 */
	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

    public void setSerialNo( String s )
    {
    	this.serialNo = s;
    }
    
	public String getSerialNo()
	{
		return serialNo;
	}
}
