package oracle.sysman.emo.dist.streams.apply;

/**
 * ApplyErrorObject is a bean used to store information about a single apply error
 */

public class ApplyErrorObject implements Cloneable
{
    /**
     * No field has an initializer, so every getter returns null until its setter is called.
     * ApplyErrorList.populate turns null into a null cell.
     */
    private String localTxnID;

    /**
     * ApplyErrorList.populate parses msgNo, msgCnt and errorNo with new Long. When set, they must
     * hold decimal long text, for example "42".
     */
    private String msgNo;

    private String msgCnt;

    /**
     * commitSCN and errorMsg are stored in the error list as given, without parsing.
     */
    private String commitSCN;

    private String sourceDB;

    private String errorNo;

    private String errorMsg;

    /**
     * Returns local txn id
     * 
     * @return local txn id
     */

    public java.lang.String getLocalTxnID()
    {
        return localTxnID;
    }

    /**
     * Sets the local txn id as specified
     * 
     * @param value - the new local txn id
     */

    public void setLocalTxnID(java.lang.String value)
    {
        localTxnID = value;
    }

    /**
     * Returns message no
     * 
     * @return message no
     */

    public java.lang.String getMsgNo()
    {
        return msgNo;
    }

    /**
     * Sets the message no to the one specified
     * 
     * @param value - the new message no
     */

    public void setMsgNo(java.lang.String value)
    {
        msgNo = value;
    }

    /**
     * Returns message count
     * 
     * @return message count
     */

    public java.lang.String getMsgCnt()
    {
        return msgCnt;
    }

    /**
     * Sets the message count as specified
     * 
     * @param value - the new message count
     */

    public void setMsgCnt(java.lang.String value)
    {
        msgCnt = value;
    }

    /**
     * Returns the commit SCN
     * 
     * @return commit SCN
     */
    
    public java.lang.String getCommitSCN()
    {
        return commitSCN;
    }

    /**
     * Sets the Commit SCN to the one specified
     * 
     * @param value - the new Commit SCN
     */

    public void setCommitSCN(java.lang.String value)
    {
        commitSCN = value;
    }

    /**
     * Returns the Source DB
     * 
     * @return Source DB
     */

    public java.lang.String getSourceDB()
    {
        return sourceDB;
    }

    /**
     * Sets the Source DB to the one specified
     * 
     * @param value - the new Source DB
     */

    public void setSourceDB(java.lang.String value)
    {
        sourceDB = value;
    }

    /**
     * Returns the Error No
     * 
     * @return Error No
     */

    public java.lang.String getErrorNo()
    {
        return errorNo;
    }

    /**
     * Sets the Error No to the one specified
     * 
     * @param value - the new Error No
     */

    public void setErrorNo(java.lang.String value)
    {
        errorNo = value;
    }

    /**
     * Returns the Error Message
     * 
     * @return Error Message
     */

    public java.lang.String getErrorMsg()
    {
        return errorMsg;
    }

    /**
     * Sets the Error Message to the one specified
     * 
     * @param value - the new Error Message
     */

    public void setErrorMsg(java.lang.String value)
    {
        errorMsg = value;
    }
}
