package oracle.sysman.emo.txt;

/**
 * Settings of an operation on one partition of a Text index: the partition, parallel degree, memory and the online (resume) mode.
 */
public class TextIndexOpPartitionBean
{
  /** the index partition */
  private String m_partitionName;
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

  public TextIndexOpPartitionBean()
  {
  }

  public String getPartitionName()
  {
    return m_partitionName;
  }

  public void setPartitionName(String partitionName)
  {
    m_partitionName = partitionName;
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


}
