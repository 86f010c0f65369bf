package oracle.sysman.emo.txt;

/**
 * Statistics of a Text index, as CTX_REPORT.INDEX_STATS reports them (values as the report's text).
 */
public class TextIndexStatistics
{
  /** indexed documents */
  private String m_indexedDocCount;
  /** allocated docids */
  private String m_allocatedDocIds;
  /** $I rows */
  private String m_noOf$IRows;
  /** unique tokens */
  private String m_uniqueTokens;
  /** average $I rows per token */
  private String m_avg$IRowsPerToken;
  /** average size per token */
  private String m_avgSizePerToken;
  /** average frequency per token */
  private String m_avgFrequenceyPerToken;
  /** the token type reported in detail */
  private String m_tokenType;
  /** unique tokens of the token type */
  private String m_tokentypeUniqueTokens;
  /** total rows of the token type */
  private String m_totalRows;
  /** average rows of the token type */
  private String m_avgRows;
  /** total size of the token type */
  private String m_totalSize;
  /** average size of the token type */
  private String m_avgSize;
  /** average frequency of the token type */
  private String m_avgFrequency;
  /** total size of $I data */
  private String m_totalSizeOf$IData;
  /** estimated row fragmentation */
  private String m_estimatedRowFragmentPercent;
  /** garbage docids */
  private String m_garbageDocIds;
  /** estimated garbage size */
  private String m_estimatedGarbageSize;

  public TextIndexStatistics()
  {
  }

  public String getIndexedDocCount()
  {
    return m_indexedDocCount;
  }

  public void setIndexedDocCount(String indexedDocCount)
  {
    m_indexedDocCount = indexedDocCount;
  }

  public String getAllocatedDocIds()
  {
    return m_allocatedDocIds;
  }

  public void setAllocatedDocIds(String allocatedDocIds)
  {
    m_allocatedDocIds = allocatedDocIds;
  }

  public String getNoOf$IRows()
  {
    return m_noOf$IRows;
  }

  public void setNoOf$IRows(String noOf$IRows)
  {
    m_noOf$IRows = noOf$IRows;
  }

  public String getUniqueTokens()
  {
    return m_uniqueTokens;
  }

  public void setUniqueTokens(String uniqueTokens)
  {
    m_uniqueTokens = uniqueTokens;
  }

  public String getAvg$IRowsPerToken()
  {
    return m_avg$IRowsPerToken;
  }

  public void setAvg$IRowsPerToken(String avg$IRowsPerToken)
  {
    m_avg$IRowsPerToken = avg$IRowsPerToken;
  }

  public String getAvgSizePerToken()
  {
    return m_avgSizePerToken;
  }

  public void setAvgSizePerToken(String avgSizePerToken)
  {
    m_avgSizePerToken = avgSizePerToken;
  }

  public String getAvgFrequenceyPerToken()
  {
    return m_avgFrequenceyPerToken;
  }

  public void setAvgFrequenceyPerToken(String avgFrequenceyPerToken)
  {
    m_avgFrequenceyPerToken = avgFrequenceyPerToken;
  }

  public String getTokenType()
  {
    return m_tokenType;
  }

  public void setTokenType(String tokenType)
  {
    m_tokenType = tokenType;
  }

  public String getTokentypeUniqueTokens()
  {
    return m_tokentypeUniqueTokens;
  }

  public void setTokentypeUniqueTokens(String tokentypeUniqueTokens)
  {
    m_tokentypeUniqueTokens = tokentypeUniqueTokens;
  }

  public String getTotalRows()
  {
    return m_totalRows;
  }

  public void setTotalRows(String totalRows)
  {
    m_totalRows = totalRows;
  }

  public String getAvgRows()
  {
    return m_avgRows;
  }

  public void setAvgRows(String avgRows)
  {
    m_avgRows = avgRows;
  }

  public String getTotalSize()
  {
    return m_totalSize;
  }

  public void setTotalSize(String totalSize)
  {
    m_totalSize = totalSize;
  }

  public String getAvgSize()
  {
    return m_avgSize;
  }

  public void setAvgSize(String avgSize)
  {
    m_avgSize = avgSize;
  }

  public String getAvgFrequency()
  {
    return m_avgFrequency;
  }

  public void setAvgFrequency(String avgFrequency)
  {
    m_avgFrequency = avgFrequency;
  }

  public String getTotalSizeOf$IData()
  {
    return m_totalSizeOf$IData;
  }

  public void setTotalSizeOf$IData(String totalSizeOf$IData)
  {
    m_totalSizeOf$IData = totalSizeOf$IData;
  }

  public String getEstimatedRowFragmentPercent()
  {
    return m_estimatedRowFragmentPercent;
  }

  public void setEstimatedRowFragmentPercent(String estimatedRowFragmentPercent)
  {
    m_estimatedRowFragmentPercent = estimatedRowFragmentPercent;
  }

  public String getGarbageDocIds()
  {
    return m_garbageDocIds;
  }

  public void setGarbageDocIds(String garbageDocIds)
  {
    m_garbageDocIds = garbageDocIds;
  }

  public String getEstimatedGarbageSize()
  {
    return m_estimatedGarbageSize;
  }

  public void setEstimatedGarbageSize(String estimatedGarbageSize)
  {
    m_estimatedGarbageSize = estimatedGarbageSize;
  }


}
