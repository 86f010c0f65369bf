package oracle.sysman.emo.txt;

// Value object storing the health details for a partition
public class PartitionIndexHealthDetails
{
	// index name
	String  indexName;         
	// Index owner name
	String  indexOwner;
	// partition name
	String  partitionName;      
	// sync mode of a partition
	String  syncMode;           
	// current status of partition index
	String  status;             
	// document count in a Text partition index
	Long    totalDocCount       = new Long(0);
	// document count in a Text partition that are not yet synchronized
	Long    unSyncDocCount      = new Long(0);
	// failed document count in a Text partition index
	Long    failedDocCount      = new Long(0);
	// percentage of fragmenation in an index (0- 100)
	Long    fragmentPercent     = new Long(0);
	// Status of last domain index operation
	String  domIdxOpStatus;
	// partition index name
	String  partitionIndexName; 
	// parallelism degree to be used for SYNC
	Long    syncParallelDegree;
	// memory for SYNC
	Long    syncMemory;           
	/**
	 * Starts false and changes only through setInitialized.
	 */
	boolean initialized = false;

	/**
	 * Sets the index name.
	 * @param indexName the index name to set
	 */
	public void setIndexName(String indexName)
	{
		// The caller's reference is stored directly. Since String and Long are immutable, the
		// caller cannot change the stored value later.
		this.indexName = indexName;
	}

	/**
	 * Gets the index name
	 * @return the indexName
	 */
	public String getIndexName()
	{
		return this.indexName;
	}

	/**
	 * Sets the partition name.
	 * @param partitionName the partition name to set
	 */
	public void setPartitionName(String partitionName)
	{
		this.partitionName = partitionName;
	}

	/**
	 * Gets the partition name
	 * @return the partitionName
	 */
	public String getPartitionName()
	{
		return this.partitionName;
	}

	/**
	 * Sets the sync mode.
	 * @param syncMode the sync mode to set
	 */
	public void setSyncMode(String syncMode)
	{
		this.syncMode = syncMode;
	}

	/**
	 * Gets the sync mode
	 * @return the syncMode
	 */
	public String getSyncMode()
	{
		return this.syncMode;
	}

	/**
	 * Sets the Status.
	 * @param status the status to set
	 */
	public void setStatus(String status)
	{
		this.status = status;
	}

	/**
	 * Gets the status
	 * @return the status
	 */
	public String getStatus()
	{
		return this.status;
	}

	/**
	 * Sets the total doc count.
	 * @param totalDocCount the total doc count to set
	 */
	public void setTotalDocCount(Long totalDocCount)
	{
		// A null argument replaces the default zero, so the getter can then return null. The other
		// count and fragment setters behave the same way.
		this.totalDocCount = totalDocCount;
	}

	/**
	 * Gets the total doc count
	 * @return the totalDocCount
	 */
	public Long getTotalDocCount()
	{
		return this.totalDocCount;
	}

	/**
	 * Sets the unsynced doc count.
	 * @param unsyncedDocCount the unsyncedDocCount to set
	 */
	public void setUnSyncDocCount(Long unsyncedDocCount)
	{
		this.unSyncDocCount = unsyncedDocCount;
	}

	/**
	 * Gets the unsynced doc count
	 * @return the unsyncedDocCount
	 */
	public Long getUnSyncDocCount()
	{
		return this.unSyncDocCount;
	}

	/**
	 * Sets the failed doc count.
	 * @param failedDocCount the failedDocCount to set
	 */
	public void setFailedDocCount(Long failedDocCount)
	{
		this.failedDocCount = failedDocCount;
	}

	/**
	 * Gets the failed doc count
	 * @return the failedDocCount
	 */
	public Long getFailedDocCount()
	{
		return this.failedDocCount;
	}

	/**
	 * Sets the fragment percent.
	 * @param parentFragmentPercent the fragment percent to set
	 */
	public void setFragmentPercent(Long parentFragmentPercent)
	{
		// No range check is made here. Values outside 0 to 100 are stored as given.
		this.fragmentPercent = parentFragmentPercent;
	}

	/**
	 * Gets the fragment percent
	 * @return the fragmentPercent
	 */
	public Long getFragmentPercent()
	{
		return this.fragmentPercent;
	}

	/**
	 * Sets the domIdxOpStatus.
	 * @param domIdxOpStatus the domIdxOpStatus to set
	 */
	public void setDomIdxOpStatus(String domIdxOpStatus)
	{
		this.domIdxOpStatus = domIdxOpStatus;
	}

	/**
	 * Gets the domIdxOpStatus
	 * @return the domIdxOpStatus
	 */
	public String getDomIdxOpStatus()
	{
		return this.domIdxOpStatus;
	}

	/**
	 * Sets the partition state.
	 * @param initialized the boolean to set
	 */
	public void setInitialized(boolean initialized)
	{
		this.initialized = initialized;
	}

	/**
	 * Gets the partition state
	 * @return the initialized
	 */
	public boolean isInitialized()
	{
		return this.initialized;
	}

	/**
	 * Sets the partition index name.
	 * @param partitionIndexName the partition index name to set
	 */
	public void setPartitionIndexName(String partitionIndexName)
	{
		this.partitionIndexName = partitionIndexName;
	}

	/**
	 * Gets the partition index name
	 * @return the partitionIndexName
	 */
	public String getPartitionIndexName()
	{
		return this.partitionIndexName;
	}
	/**
	 * Sets the parallel degree for SYNC.
	 * @param syncParallelDegree the parallel degree to set
	 */
	public void setSyncParallelDegree(Long syncParallelDegree)
	{
		// No default is set, so getSyncParallelDegree returns null until this is called.
		this.syncParallelDegree = syncParallelDegree;
	}

	/**
	 * Gets parallelism degree for SYNC operation
	 * @return the syncParallelDegree
	 */
	public Long getSyncParallelDegree()
	{
		return this.syncParallelDegree;
	}

	/**
	 * Sets the memory for SYNC.
	 * @param syncMemory the memory to set
	 */
	public void setSyncMemory(Long syncMemory)
	{
		// Like the parallel degree, sync memory has no default and stays null until set.
		this.syncMemory = syncMemory;
	}

	/**
	 * Gets memory for sync
	 * @return the syncMemory
	 */
	public Long getSyncMemory()
	{
		return this.syncMemory;
	}

	public String getIndexOwner()
	{
		// Null until setIndexOwner is called. The same holds for every String field.
		return indexOwner;
	}

	public void setIndexOwner(String owner)
	{
		this.indexOwner = owner;
	}
}
