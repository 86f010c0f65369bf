package oracle.sysman.emo.txt;

/**
 * Size of one internal table or index of a Text index, as CTX_REPORT.INDEX_SIZE reports it. Byte counts are the report's rounded figures (for example "160K" gives "160").
 */
public class TextIndexSizeDetails
{
  /** the internal index, for example "(R)" */
  private String m_internalIndexName;
  /** its table */
  private String m_internalIndexTableName;
  /** its tablespace */
  private String m_indexTableSpaceName;
  /** blocks allocated */
  private String m_indexBlocksAllocated;
  /** blocks used */
  private String m_indexBlocksUsed;
  /** bytes allocated, in the report's unit */
  private String m_indexBytesAllocated;
  /** bytes used, in the report's unit */
  private String m_indexBytesUsed;

  public TextIndexSizeDetails()
  {
  }

  public String getInternalIndexName()
  {
    return m_internalIndexName;
  }

  public void setInternalIndexName(String internalIndexName)
  {
    m_internalIndexName = internalIndexName;
  }

  public String getInternalIndexTableName()
  {
    return m_internalIndexTableName;
  }

  public void setInternalIndexTableName(String internalIndexTableName)
  {
    m_internalIndexTableName = internalIndexTableName;
  }

  public String getIndexTableSpaceName()
  {
    return m_indexTableSpaceName;
  }

  public void setIndexTableSpaceName(String indexTableSpaceName)
  {
    m_indexTableSpaceName = indexTableSpaceName;
  }

  public String getIndexBlocksAllocated()
  {
    return m_indexBlocksAllocated;
  }

  public void setIndexBlocksAllocated(String indexBlocksAllocated)
  {
    m_indexBlocksAllocated = indexBlocksAllocated;
  }

  public String getIndexBlocksUsed()
  {
    return m_indexBlocksUsed;
  }

  public void setIndexBlocksUsed(String indexBlocksUsed)
  {
    m_indexBlocksUsed = indexBlocksUsed;
  }

  public String getIndexBytesAllocated()
  {
    return m_indexBytesAllocated;
  }

  public void setIndexBytesAllocated(String indexBytesAllocated)
  {
    m_indexBytesAllocated = indexBytesAllocated;
  }

  public String getIndexBytesUsed()
  {
    return m_indexBytesUsed;
  }

  public void setIndexBytesUsed(String indexBytesUsed)
  {
    m_indexBytesUsed = indexBytesUsed;
  }


}
