package oracle.sysman.emo.txt;

/**
 * Settings of an operation on a Text index that is not partitioned: parallel degree, memory, online mode, and the synchronization's time out and lock mode.
 */
public class TextIndexOpNonPartitionBean
{
  /** the index */
  private String m_indexName;
  /** parallel degree; null for the default */
  private Long m_parallelDegree;
  /** memory; null for the default */
  private Long m_memory;
  /** online mode of the rebuild or resume, null for offline */
  private String m_onlineSelected;
  /** time out of a synchronization (minutes); null for none */
  private Integer m_timeOut;
  /** lock mode of a synchronization; null for the default */
  private Integer m_lock;
  /** optimization level: FAST, FULL, REBUILD, TOKEN or TOKEN_TYPE */
  private String m_optimizeLevel;
  /** token of a TOKEN optimization */
  private String m_token;
  /** token type of a TOKEN_TYPE optimization */
  private String m_tokenType;
  /** maximum time of a FULL optimization (minutes); null for unlimited */
  private Integer m_maxTime;

  public TextIndexOpNonPartitionBean()
  {
  }

  public String getIndexName()
  {
    return m_indexName;
  }

  public void setIndexName(String indexName)
  {
    m_indexName = indexName;
  }

  public Long getParallelDegree()
  {
    return m_parallelDegree;
  }

  public void setParallelDegree(Long parallelDegree)
  {
    m_parallelDegree = parallelDegree;
  }

  public Long getMemory()
  {
    return m_memory;
  }

  public void setMemory(Long memory)
  {
    m_memory = memory;
  }

  public String getOnlineSelected()
  {
    return m_onlineSelected;
  }

  public void setOnlineSelected(String onlineSelected)
  {
    m_onlineSelected = onlineSelected;
  }

  public Integer getTimeOut()
  {
    return m_timeOut;
  }

  public void setTimeOut(Integer timeOut)
  {
    m_timeOut = timeOut;
  }

  public Integer getLock()
  {
    return m_lock;
  }

  public void setLock(Integer lock)
  {
    m_lock = lock;
  }

  public String getOptimizeLevel()
  {
    return m_optimizeLevel;
  }

  public void setOptimizeLevel(String optimizeLevel)
  {
    m_optimizeLevel = optimizeLevel;
  }

  public String getToken()
  {
    return m_token;
  }

  public void setToken(String token)
  {
    m_token = token;
  }

  public String getTokenType()
  {
    return m_tokenType;
  }

  public void setTokenType(String tokenType)
  {
    m_tokenType = tokenType;
  }

  public Integer getMaxTime()
  {
    return m_maxTime;
  }

  public void setMaxTime(Integer maxTime)
  {
    m_maxTime = maxTime;
  }


}
