/*
 * Holds the shown details of one apply server as plain strings, with no parsing or checks. The
 * apply name and server ID are fixed by the constructor and have only getters. Every other field
 * has a getter and setter and stays null until it is set. The fields are independent: txnId and
 * depTxnId are stored apart from the xidusn, xidslt and xidsqn parts and their dep counterparts,
 * and sessionIDUrl apart from sessionID. A caller that fills one must fill the related field
 * itself.
 */
package oracle.sysman.emo.dist.streams.apply;

/**
 * Declares Cloneable without overriding clone, so Object's field-by-field copy applies. Since
 * every field is a String, a copy shares only immutable values.
 */
public class ApplyServerDetailsBean implements Cloneable 
{
	private String applyName;
	private String serverID;
	private String xidusn;
	private String xidslt;
	private String xidsqn;
	private String commitSCN;
	private String depXidusn;
	private String depXidslt;
	private String depXidsqn;
	private String state;
	private String msgNo;
	private String txnAssg;
	private String admJobsDone;
	private String msgApplied;
	private String applyTime;
	private String appliedMsgNo;
	private String appliedMsgCrtTime;
	private String elapDqTime;
	private String elapApplyTime;
	private String sessionID;
	private String sessionIDUrl;
	private	String serialNo;
	private	String txnRollbacks;
	private	String txnId;
	private	String depTxnId;
	private String instanceName;

	public ApplyServerDetailsBean(String name, String id)
	{
		applyName = name;
		serverID = id;
	}
	
	public String getApplyName()
	{
		return applyName;
	}
	
	public String getServerID()
	{
		return serverID;
	}
	
	public String getXidusn()
	{
		return xidusn;
	}
	
	public void setXidusn(String s)
	{
		xidusn = s;
	}
	
	public String getXidslt()
	{
		return xidslt;
	}
	
	public void setXidslt(String s)
	{
		xidslt = s;
	}
	
	public String getXidsqn()
	{
		return xidsqn;
	}
	
	public void setXidsqn(String s)
	{
		xidsqn = s;
	}
	
	public String getCommitSCN()
	{
		return commitSCN;
	}
	
	public void setCommitSCN(String s)
	{
		commitSCN = s;
	}
	
	public String getDepXidusn()
	{
		return depXidusn;
	}
	
	public void setDepXidusn(String s)
	{
		depXidusn = s;
	}
	
	public String getDepXidslt()
	{
		return depXidslt;
	}
	
	public void setDepXidslt(String s)
	{
		depXidslt = s;
	}
	
	public String getDepXidsqn()
	{
		return depXidsqn;
	}
	
	public void setDepXidsqn(String s)
	{
		depXidsqn = s;
	}
	
	public String getState()
	{
		return state;
	}
	
	public void setState(String s)
	{
		state = s;
	}
	
	public String getMsgNo()
	{
		return msgNo;
	}
	
	public void setMsgNo(String s)
	{
		msgNo = s;
	}
	
	public String getTxnAssg()
	{
		return txnAssg;
	}
	
	public void setTxnAssg(String s)
	{
		txnAssg = s;
	}
	
	public String getAdmJobsDone()
	{
		return admJobsDone;
	}
	
	public void setAdmJobsDone(String s)
	{
		admJobsDone = s;
	}
	
	public String getMsgApplied()
	{
		return msgApplied;
	}
	
	public void setMsgApplied(String s)
	{
		msgApplied = s;
	}
	
	public String getApplyTime()
	{
		return applyTime;
	}
	
	public void setApplyTime(String s)
	{
		applyTime = s;
	}
	
	public String getAppliedMsgNo()
	{
		return appliedMsgNo;
	}
	
	public void setAppliedMsgNo(String s)
	{
		appliedMsgNo = s;
	}
	
	public String getAppliedMsgCrtTime()
	{
		return appliedMsgCrtTime;
	}
	
	public void setAppliedMsgCrtTime(String s)
	{
		appliedMsgCrtTime = s;
	}
	
	public String getElapDqTime()
	{
		return elapDqTime;
	}
	
	public void setElapDqTime(String s)
	{
		elapDqTime = s;
	}
	
	public String getElapApplyTime()
	{
		return elapApplyTime;
	}
	
	public void setElapApplyTime(String s)
	{
		elapApplyTime = s;
	}

	public String getSessionID()
	{
		return sessionID;
	}

	public void setSessionID(String s)
	{
		sessionID = s;
	}

	public String getSessionIDUrl()
	{
		return sessionIDUrl;
	}

	public void setSessionIDUrl(String s)
	{
		sessionIDUrl = s;
	}

	
	public String getSerialNo()
	{
		return serialNo;
	}
	
	public void setSerialNo(String s)
	{
		serialNo = s;
	}

	public String getTxnRollbacks()
	{
		return txnRollbacks;
	}
	
	public void setTxnRollbacks(String s)
	{
		txnRollbacks = s;
	}

	public String getTxnId()
	{
		return txnId;
	}
	
	public void setTxnId(String s)
	{
		txnId = s;
	}
	
	public String getDepTxnId()
	{
		return depTxnId;
	}
	
	public void setDepTxnId(String s)
	{
		depTxnId = s;
	}

	public String getInstanceName()
	{
		return instanceName;
	}
	
	public void setInstanceName(String s)
	{
		instanceName = s;
	}

}
