package oracle.sysman.emo.txt;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Health of one Text index: what CTXSYS.CTX_INDEXES and ALL_INDEXES say of it, its document
 * counts (total, not yet synchronized, failed), its status as the console shows it, and, for a
 * partitioned index, its partitions (PartitionIndexHealthDetails) keyed by owner_index_partition
 * of the index partition and of the table partition.
 */
public class TextIndexHealthDetails
{
  private String m_indexName;
  private String m_indexOwner;
  private String m_indexType;
  private String m_tableOwner;
  private String m_tableName;
  private String m_indexTextName;
  private String m_domIdxOpStatus;
  private String m_indexStatus;
  private String m_degree;
  private boolean m_partitioned = false;
  private Long m_totalDocCount = new Long(0);
  private Long m_unSyncDocCount = new Long(0);
  private Long m_failedDocCount = new Long(0);
  private Long m_fragmentPercent = new Long(0);
  private Long m_syncMemorySize;
  private Long m_syncParallelDegree;
  private int m_noOfInProgressPartitions = 0;
  private int m_noOfInvalidPartitions = 0;
  private final LinkedHashMap m_partitionDetails = new LinkedHashMap();
  private final LinkedHashMap m_partitionDetailsByPartitionName = new LinkedHashMap();
  private HashMap m_indexAttributes = new HashMap();
  private boolean m_lazyAttributesInitialized = false;

  public TextIndexHealthDetails()
  {
  }

  public String getIndexName() { return m_indexName; }
  public void setIndexName(String s) { m_indexName = s; }
  public String getIndexOwner() { return m_indexOwner; }
  public void setIndexOwner(String s) { m_indexOwner = s; }
  public String getIndexType() { return m_indexType; }
  public void setIndexType(String s) { m_indexType = s; }
  public String getTableOwner() { return m_tableOwner; }
  public void setTableOwner(String s) { m_tableOwner = s; }
  public String getTableName() { return m_tableName; }
  public void setTableName(String s) { m_tableName = s; }
  /** @return the indexed column */
  public String getIndexTextName() { return m_indexTextName; }
  public void setIndexTextName(String s) { m_indexTextName = s; }
  /** @return status of the last domain index operation (ALL_INDEXES.DOMIDX_OPSTATUS) */
  public String getDomIdxOpStatus() { return m_domIdxOpStatus; }
  public void setDomIdxOpStatus(String s) { m_domIdxOpStatus = s; }
  /** @return the index's status: the dictionary's, then the console's once worked out */
  public String getIndexStatus() { return m_indexStatus; }
  public void setIndexStatus(String s) { m_indexStatus = s; }
  /** @return parallel degree of the index (ALL_INDEXES.DEGREE) */
  public String getDegree() { return m_degree; }
  public void setDegree(String s) { m_degree = s; }

  public boolean isPartitioned() { return m_partitioned; }
  public void setPartitioned(boolean b) { m_partitioned = b; }

  /**
   * @param partitioned "1" (or "YES", "TRUE") for a partitioned index
   */
  public void setPartitioned(String partitioned)
  {
    m_partitioned = partitioned != null
      && ("1".equals(partitioned.trim()) || "YES".equalsIgnoreCase(partitioned.trim())
          || "TRUE".equalsIgnoreCase(partitioned.trim()));
  }

  public Long getTotalDocCount() { return m_totalDocCount; }
  public void setTotalDocCount(Long l) { m_totalDocCount = l; }
  public Long getUnSyncDocCount() { return m_unSyncDocCount; }
  public void setUnSyncDocCount(Long l) { m_unSyncDocCount = l; }
  public Long getFailedDocCount() { return m_failedDocCount; }
  public void setFailedDocCount(Long l) { m_failedDocCount = l; }
  /** @return estimated fragmentation (0 to 100) */
  public Long getFragmentPercent() { return m_fragmentPercent; }
  public void setFragmentPercent(Long l) { m_fragmentPercent = l; }
  public Long getSyncMemorySize() { return m_syncMemorySize; }
  public void setSyncMemorySize(Long l) { m_syncMemorySize = l; }
  public Long getSyncParallelDegree() { return m_syncParallelDegree; }
  public void setSyncParallelDegree(Long l) { m_syncParallelDegree = l; }

  public int getNoOfInProgressPartitions() { return m_noOfInProgressPartitions; }
  public void setNoOfInProgressPartitions(int n) { m_noOfInProgressPartitions = n; }
  public int getNoOfInvalidPartitions() { return m_noOfInvalidPartitions; }
  public void setNoOfInvalidPartitions(int n) { m_noOfInvalidPartitions = n; }

  /** @return the partitions, keyed by owner_index_indexPartition */
  public LinkedHashMap getPartitionDetails() { return m_partitionDetails; }
  /** @return the same partitions, keyed by owner_index_tablePartition */
  public LinkedHashMap getPartitionDetailsByPartitionName() { return m_partitionDetailsByPartitionName; }

  /** @return the index's attributes (CTX_INDEX_VALUES), attribute to value */
  public HashMap getIndexAttributes() { return m_indexAttributes; }
  public void setIndexAttributes(HashMap m) { m_indexAttributes = (m == null) ? new HashMap() : m; }

  /** @return whether the attributes and failed counts of the partitions were read */
  public boolean isLazyAttributesInitialized() { return m_lazyAttributesInitialized; }
  public void setLazyAttributesInitialized(boolean b) { m_lazyAttributesInitialized = b; }
}
