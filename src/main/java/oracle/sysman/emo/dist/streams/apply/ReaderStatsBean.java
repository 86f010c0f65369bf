/*
 * Holds the reader statistics for one apply process, named at construction, as ready-made strings
 * plus a chart statement and a list of spilled transactions. It does no conversion or checking:
 * each value is null until its setter runs and is returned exactly as set. Every property is a
 * plain getter and setter pair over one field, and the SID and proxy SID each have a separate URL
 * field, so a caller that changes one must set the other itself.
 */
package oracle.sysman.emo.dist.streams.apply;

import java.util.Locale;

import oracle.sysman.emSDK.chart.EmChartPreparedStatement;

public class ReaderStatsBean implements Cloneable
{
	/**
	 * Chart statement set by the caller; the bean only stores and returns it.
	 */
	private EmChartPreparedStatement readerChartDataSource = null;

	/**
	 * Set only by the constructor and with no setter, so the bean stays tied to one apply process.
	 */
	private String applyName;

	/**
	 * Like every statistic below, kept as a string rather than a number, so any formatting happens
	 * outside this bean and no arithmetic is done here.
	 */
	private String stateReader;
	private String totMsgsDeqd;
	private String totMsgsSpilled;
	private String deqTime;
	private String deqMsgNo;
	private String deqMsgCrtTime;
	private String sgaUsed;
	private String elapDeqTime;
	private String elapSchTime;
	private String lastBrwSCN;
	private String oldestSCN;
	private String lastBrwSeqNo;
	private String lastDeqSeqNo;
    /**
     * Stored for callers only; nothing in this bean reads it.
     */
    private Locale locale = null;
    // Instance name 
    private String instanceName = null;
    // Proxy LRBS sid
    private String proxySID;
    /**
     * Kept apart from proxySID; setting one does not update the other.
     */
    private String proxySIDUrl;
    private String proxySerial;
    private String proxySPID;
    private String captureBytesRecd;
    private String SID;
    /**
     * Kept apart from SID; setSID leaves this URL unchanged.
     */
    private String SIDUrl;
    private String oldestTxnid;
    private String elapsedSpillTime;
    private String spillLwmSCN;
    /**
     * Stored by reference, so changes made to the list after setSpillTxnList are seen through
     * getSpillTxnList.
     */
    private SpillTxnList spillTxnList;

    /**
     * Constructor
     */
    public ReaderStatsBean( String sn )
    {
		// Only the apply name is set here; every other field starts null.
		this.applyName = sn;
    }

	public String getApplyName()
	{
		return applyName;
	}

	public void setReaderChartDataSource( EmChartPreparedStatement ec)
	{
		readerChartDataSource = ec;
	}
	
	public EmChartPreparedStatement getReaderChartDataSource()
	{
		return readerChartDataSource;
	}

    /**
     * @return	String : instance Name
     */
    public String getInstanceName()
    {
    	return instanceName;
    }

    /**
     * @param	instanceName : name of the instance
     */
    public void setInstanceName( String instanceName )
    {
        this.instanceName = instanceName;
    }
    
    /**
     * @param locale The locale to set.
     */
    public void setLocale(Locale locale) 
    {
        this.locale = locale;
    }
    
    /**
     * @return Returns the locale.
     */
    public Locale getLocale() 
    {
        return locale;
    }

	public String getStateReader()
	{
		return stateReader;
	}

	public void setStateReader( String s )
	{
		stateReader = s;
	}

	public String getTotMsgsDeqd()
	{
		return totMsgsDeqd;
	}

	public void setTotMsgsDeqd( String s )
	{
		totMsgsDeqd = s;
	}

	public String getDeqTime()
	{
		return deqTime;
	}

	public void setDeqTime( String s )
	{
		deqTime = s;
	}

	public String getDeqMsgNo()
	{
		return deqMsgNo;
	}

	public void setDeqMsgNo( String s )
	{
		deqMsgNo = s;
	}

	public String getDeqMsgCrtTime()
	{
		return deqMsgCrtTime;
	}

	public void setDeqMsgCrtTime( String s )
	{
		deqMsgCrtTime = s;
	}

	public String getSgaUsed()
	{
		return sgaUsed;
	}

	public void setSgaUsed( String s )
	{
		sgaUsed = s;
	}

	public String getElapDeqTime()
	{
		return elapDeqTime;
	}

	public void setElapDeqTime( String s )
	{
		elapDeqTime = s;
	}

	public String getElapSchTime()
	{
		return elapSchTime;
	}

	public void setElapSchTime( String s )
	{
		elapSchTime = s;
	}

	public String getLastBrwSCN()
	{
		return lastBrwSCN;
	}

	public void setLastBrwSCN( String s )
	{
		lastBrwSCN = s;
	}

	public String getOldestSCN()
	{
		return oldestSCN;
	}

	public void setOldestSCN( String s )
	{
		oldestSCN = s;
	}

	public String getLastBrwSeqNo()
	{
		return lastBrwSeqNo;
	}

	public void setLastBrwSeqNo( String s )
	{
		lastBrwSeqNo = s;
	}

	public String getLastDeqSeqNo()
	{
		return lastDeqSeqNo;
	}

	public void setLastDeqSeqNo( String s )
	{
		lastDeqSeqNo = s;
	}

	public String getSID()
	{
		return this.SID;
	}
	public void setSID(String sid)
	{
		this.SID = sid;
	}

	public String getSIDUrl()
	{
		return this.SIDUrl;
	}
	public void setSIDUrl(String sidUrl)
	{
		this.SIDUrl = sidUrl;
	}
	
	public String getProxySID()
	{
		return this.proxySID;
	}
	public void setProxySID(String sid)
	{
		this.proxySID = sid;
	}
	
	public String getProxySIDUrl()
	{
		return this.proxySIDUrl;
	}
	public void setProxySIDUrl(String sidUrl)
	{
		this.proxySIDUrl = sidUrl;
	}
	
	public String getProxySerial()
	{
		return this.proxySerial;
	}
	public void setProxySerial(String proxyserial)
	{
		this.proxySerial = proxyserial;
	}

	public String getProxySPID(){
		return this.proxySPID;
	}
	public void setProxySPID(String proxySPID){
		this.proxySPID = proxySPID;
	}
	
	public String getCaptureBytesRecd(){
		return this.captureBytesRecd;	
	}
	public void setCaptureBytesRecd(String captureBytesRecd){
		this.captureBytesRecd = captureBytesRecd;	
	}
	
	public String getTotMsgsSpilled()
	{
		return totMsgsSpilled;
	}
	
	public void setTotMsgsSpilled(String s)
	{
		this.totMsgsSpilled = s;
	}
	
	public String getOldestTxnid()
	{
		return oldestTxnid;
	}
	
	public void setOldestTxnid(String s)
	{
		this.oldestTxnid = s;
	}
	
	public String getSpillLwmSCN()
	{
		return spillLwmSCN;
	}
	
	public void setSpillLwmSCN(String s)
	{
		this.spillLwmSCN = s;
	}
	
	public String getElapsedSpillTime()
	{
		return elapsedSpillTime;
	}
	
	public void setElapsedSpillTime(String s)
	{
		this.elapsedSpillTime = s;
	}	
	
	public SpillTxnList getSpillTxnList(){
		return this.spillTxnList;
	}
	
	public void setSpillTxnList(SpillTxnList stl){
		this.spillTxnList = stl;
	}
}
