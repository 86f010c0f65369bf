package oracle.sysman.emo.perf.metric.rt;

import org.apache.log4j.Category;

/**
 * A session node of a hang analysis chain and its blocker.
 */

public class HangAnalyzeRecord 
{
 
  /**
   * Public, global constant for String value "none"
   */
  public final static String BLOCKERNUM_NONE = "none";
  
  /**
   * Logging
   */
  private static Category s_log = Category.getInstance("em.db.perf.session");


  private String m_chainSign;

  private String m_chainId;
  
  private boolean m_isChainCycle;

  private String m_nodeNum;
  
  private String m_sid;

  private String m_serialNo;

  private String m_session;

  private String m_instNum;

  private String m_ospid;
  
  /**
   * Null until getBlockerNum builds it, or the interned "none" when the record has no blocker.
   */
  private String m_blockerNum;

  private String m_blockerSid;
  
  private String m_blockerSerialNo;

  private String m_blockerInstNum;
  
  private long  m_computeTime;
  /**
   * Parameterized constructor.
   * 
   * @param sid - fixed width, not null
   * @param serialNo - fixed width, not null
   * @param instNum - not null
   * @param ospid - fixed width, not null
   * @param blockerSid - must be 0 if context record is leaf
   * @param blockerSerialNo - must be non-null if context record is leaf
   * @param blockerInstNum - must be non-null if context record is leaf
   * @param chainId - not null
   * @param chainSign - not null
   * @param isChainCycle
   * @param computeTime - context record has unique timestamp
   */
  public HangAnalyzeRecord(
      String sid, 
      String serialNo,
      String instNum, 
      String ospid, 
      String blockerSid,
      String blockerSerialNo, 
      String blockerInstNum, 
      String chainId,
      String chainSign, 
      boolean isChainCycle,
      long computeTime )
  {
    // Check for null values in non-null fields
    if( sid == null )
      throw new IllegalArgumentException("sid == null");

    if( serialNo == null )
      throw new IllegalArgumentException("serialNo == null");

    if( instNum == null )
      throw new IllegalArgumentException("instNum == null");

    if( ospid == null )
      throw new IllegalArgumentException("ospid == null");

    if( blockerSid == null )
      throw new IllegalArgumentException("blockerSid == null");

    if( blockerSerialNo == null )
      throw new IllegalArgumentException("blockerSerialNo == null");

    if( blockerInstNum == null )
      throw new IllegalArgumentException("blockerInstNum == null");

    if( chainId == null )
      throw new IllegalArgumentException("chainId == null");

    if( chainSign == null )
      throw new IllegalArgumentException("chainSign == null");
    
    // Set up members
    
    m_sid = sid.trim();
    m_serialNo = serialNo.trim();
    m_instNum = instNum.trim();
    m_ospid = ospid.trim();
    
    // Null here, so getNodeNum builds the node number from sid, serial, instance and chain id.
    m_nodeNum = null;
    m_session = null;

    m_blockerSid = blockerSid.trim();
    m_blockerSerialNo = blockerSerialNo.trim();
    m_blockerInstNum = blockerInstNum.trim();
    m_blockerNum = null;
    
    // All three blocker ids being "0" means no blocker, so "none" is stored and getBlockerNum
    // never builds "0.0@0~chain".
    if( "0".equals(m_blockerSid)
        &&
        "0".equals(m_blockerSerialNo)
        &&
        "0".equals(m_blockerInstNum) )
    {
      // Interning keeps one shared "none" instance for all records.
      m_blockerNum = BLOCKERNUM_NONE.intern();
    }
    
    m_chainSign = chainSign.trim();
    m_chainId = chainId.trim();
    m_isChainCycle = isChainCycle;
    
    m_computeTime = computeTime;
    
  }
  
  /**
   * Parameterized constructor.
   * 
   * @param nodeNum - not null
   * @param sid
   * @param serialNo
   * @param session - not null
   * @param ospid
   * @param blockerNum - not null
   * @param instNum
   * @param computeTime
   */
  public HangAnalyzeRecord(
      String nodeNum, 
      String sid, 
      String serialNo,
      String session, 
      String ospid, 
      String blockerNum, 
      String instNum,
      long computeTime )
  {
    // Check for null values in non-null fields
    if( nodeNum == null )
      throw new IllegalArgumentException("nodeNum == null");

    if( instNum == null )
      throw new IllegalArgumentException("instNum == null");

    if( sid == null )
      throw new IllegalArgumentException("sid == null");

    if( serialNo == null )
      throw new IllegalArgumentException("serialNo == null");

    if( session == null )
      throw new IllegalArgumentException("session == null");

    if( ospid == null )
      throw new IllegalArgumentException("ospid == null");

    if( blockerNum == null )
      throw new IllegalArgumentException("blockerNum == null");
    
    // Set up members
    
    m_sid = sid.trim();
    m_serialNo = serialNo.trim();
    m_instNum = instNum.trim();
    m_ospid = ospid.trim();
    
    m_nodeNum = nodeNum.trim();
    m_session = session.trim();

    // In this form the blocker number is given directly, so the blocker serial and instance are
    // left null and never used to build it.
    m_blockerSid = "0";
    m_blockerSerialNo = null;
    m_blockerInstNum = null;
    m_blockerNum = blockerNum.trim();
    
    // An incoming "none" is replaced by the shared constant.
    if( BLOCKERNUM_NONE.equals(m_blockerNum) )
    {
      m_blockerNum = BLOCKERNUM_NONE.intern();
    }

    m_chainSign = null;
    m_chainId = null;
    m_isChainCycle = false;
    
    m_computeTime = computeTime;
    
  }

  public String getNodeNum()
  {
    // We lazy construct SID.SERIAL#@INSTNUM~CHAIN#
    
    if( m_nodeNum == null )
    {
      // For example sid "12", serial "345", instance "1" and chain "2" give "12.345@1~2".
      m_nodeNum = _constructNodeNum(
                      m_sid, 
                      m_serialNo,  
                      m_instNum, 
                      m_chainId );
    }
    
    return m_nodeNum;
  }
  
  public String getOSPid()
  {
    return m_ospid;
  }

  public String getSid()
  {
    return m_sid;
  }

  public String getSerialNo()
  {
    return m_serialNo;
  }

  public String getInstNum()
  {
    return m_instNum;
  }

  public String getSession()
  {
    return m_session;
  }

  public String getBlockerNum()
  {
    // We lazy construct BLOCKERSID.BLOCKERSERIAL@BLOCKERINSTNUM~CHAIN#
    
    if( m_blockerNum == null )
    {
      m_blockerNum = _constructNodeNum(
                          m_blockerSid, 
                          m_blockerSerialNo, 
                          m_blockerInstNum, 
                          m_chainId );
    }
    
    return m_blockerNum;
  }

  public String getBlockerSid()
  {
    return m_blockerSid;
  }

  public void setBlockerSid(String blockerSid)
  {
    // An already built blocker number is not rebuilt after this change.
    m_blockerSid = blockerSid;
  }

  public String getBlockerSerialNo()
  {
    return m_blockerSerialNo;
  }

  public String getBlockerInstNum()
  {
    return m_blockerInstNum;
  }
  
  public long getComputeTime()
  {
    return m_computeTime;
  }
  
  public String getChainSignature()
  {
    return m_chainSign;
  }

  public boolean isInCycle()
  {
    return m_isChainCycle;
  }

  
  public String toString()
  {
    return new StringBuffer()
                 .append("sid: ")
                 .append(m_sid)
                 .append(" nodenum: ")
                 .append(getNodeNum())
                 .append(" blocker: ")
                 .append(getBlockerNum())
                 .toString();
  }
  
  /**
   * The hash code is derived from the String representation
   * built by toString().
   */
  public int hashCode()
  {
    // Calling toString builds the node and blocker numbers if they are not built yet.
    return toString().hashCode();
  }
  
  /**
   * equals
   */
  public boolean equals(Object o)
  {
    if( o == null )
    {
      return false;
    }
    
    if( !( o instanceof HangAnalyzeRecord ) )
    {
      return false;
    }
    
    // Records are equal when their toString text (sid, node number, blocker number)
    // matches; compute time, chain signature and cycle flag take no part.
    return o.toString().equals( toString() );
  }
  
  /**
   * Helper routine to create SID.SERIAL#@INSTNUM~CHAIN#
   *   
   * @param sid
   * @param serialNo
   * @param instNum
   * @param chainId
   * @return the node number string
   */
  private static String _constructNodeNum(
                          String sid, 
                          String serialNo,
                          String instNum, 
                          String chainId )
  {
    return new StringBuffer(sid)
                 .append('.')
                 .append(serialNo)
                 .append('@')
                 .append(instNum)
                 .append('~')
                 .append(chainId)
                 .toString();
  }
  
}
