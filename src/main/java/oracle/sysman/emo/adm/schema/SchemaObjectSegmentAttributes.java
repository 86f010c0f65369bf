package oracle.sysman.emo.adm.schema;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * The segment of a schema object (table, index, partition, LOB, ...): its tablespace, block
 * space settings (pct free and used, transactions), logging (1 yes, 0 no, -1 not given),
 * compression (-1 not given, 0 none, 1 basic, 2 for all operations, 3 and 4 for query, 5 for
 * archive) and storage clause; and which of these can be set for it. New segments (isNew) and
 * segments taking their tablespace's defaults (isDefaultInitUsed) are described as such.
 */
public class SchemaObjectSegmentAttributes extends ComponentAttributes
{
  private String m_tblspcName = null;
  private String m_realTblspcName = null;
  private int m_pctFree = -1;
  private int m_pctUsed = -1;
  private int m_initTrans = -1;
  private int m_maxTrans = -1;
  private int m_logging = -1;
  private int m_compress = -1;
  private boolean m_bNew = false;
  private boolean m_bDefaultInitUsed = true;
  private boolean m_bPartitionInstance = false;
  private byte m_extentAllocation = 0;
  private boolean m_bTypeIOT = false;
  private boolean m_bCompressAvailable = false;
  private boolean m_bPctFreeAvailable = true;
  private boolean m_bPctUsedAvailable = true;
  private boolean m_bLoggingAvailable = true;
  private boolean m_bEditTblspcAvailable = false;
  private boolean m_bExtAttrsAvailable = true;
  private boolean m_bCompressMoveTable = false;
  private boolean m_bAdvancedCompressionEnabled = false;
  private boolean m_bHybridColumnarCompressionEnabled = false;
  private boolean m_bShowCompressMoveTable = false;
  private SchemaObjectStorageClauseAttributes m_storageAttr = new SchemaObjectStorageClauseAttributes();

  public String getTblspcName() { return m_tblspcName; }
  public void setTblspcName(String name) { m_tblspcName = name; }
  /** The tablespace the segment is in (the one shown may be a choice not made yet). */
  public String getRealTblspcName() { return m_realTblspcName; }
  public void setRealTblspcName(String name) { m_realTblspcName = name; }
  public int getPctFree() { return m_pctFree; }
  public void setPctFree(int pct) { m_pctFree = pct; }
  public int getPctUsed() { return m_pctUsed; }
  public void setPctUsed(int pct) { m_pctUsed = pct; }
  public int getInitTrans() { return m_initTrans; }
  public void setInitTrans(int trans) { m_initTrans = trans; }
  public int getMaxTrans() { return m_maxTrans; }
  public void setMaxTrans(int trans) { m_maxTrans = trans; }
  public int getLogging() { return m_logging; }
  public void setLogging(int logging) { m_logging = logging; }
  public int getCompress() { return m_compress; }
  public void setCompress(int compress) { m_compress = compress; }
  public boolean getNew() { return m_bNew; }
  public void setNew(boolean isNew) { m_bNew = isNew; }
  public boolean isDefaultInitUsed() { return m_bDefaultInitUsed; }
  public void setDefaultInitUsed(boolean used) { m_bDefaultInitUsed = used; }
  public boolean isPartitionInstance() { return m_bPartitionInstance; }
  public void setPartitionInstance(boolean partition) { m_bPartitionInstance = partition; }
  /** The tablespace's extent allocation: 1 uniform, 2 system, 0 user. */
  public byte getExtentAllocation() { return m_extentAllocation; }
  public void setExtentAllocation(byte allocation) { m_extentAllocation = allocation; }
  public boolean isTypeIOT() { return m_bTypeIOT; }
  /** The segment is the index of an index-organized table: it has no pct used. */
  public void setTypeIOT() { m_bTypeIOT = true; m_bPctUsedAvailable = false; }
  public boolean isCompressAvailable() { return m_bCompressAvailable; }
  public void setCompressAvailable(boolean available) { m_bCompressAvailable = available; }
  public boolean isPctFreeAvailable() { return m_bPctFreeAvailable; }
  public void setPctFreeAvailable(boolean available) { m_bPctFreeAvailable = available; }
  public boolean isPctUsedAvailable() { return m_bPctUsedAvailable; }
  public void setPctUsedAvailable(boolean available) { m_bPctUsedAvailable = available; }
  public boolean isLoggingAvailable() { return m_bLoggingAvailable; }
  public void setLoggingAvailable(boolean available) { m_bLoggingAvailable = available; }
  public boolean isEditTblspcAvailable() { return m_bEditTblspcAvailable; }
  public void setEditTblspcAvailable(boolean available) { m_bEditTblspcAvailable = available; }
  public boolean isExtAttrsAvailable() { return m_bExtAttrsAvailable; }
  public void setExtAttrsAvailable(boolean available) { m_bExtAttrsAvailable = available; }
  /** Changing the compression of an existing table moves (rebuilds) it. */
  public boolean isCompressMoveTable() { return m_bCompressMoveTable; }
  public void setCompressMoveTable(boolean move) { m_bCompressMoveTable = move; }
  /** The database offers advanced compression (OLTP) for the segment. */
  public boolean isAdvancedCompressionEnabled() { return m_bAdvancedCompressionEnabled; }
  public void setAdvancedCompressionEnabled(boolean enabled) { m_bAdvancedCompressionEnabled = enabled; }
  /** The database offers hybrid columnar compression (for query, archive) for the segment. */
  public boolean isHybridColumnarCompressionEnabled() { return m_bHybridColumnarCompressionEnabled; }
  public void setHybridColumnarCompressionEnabled(boolean enabled) { m_bHybridColumnarCompressionEnabled = enabled; }
  /** The page offers to move (rebuild) the table when its compression is changed. */
  public boolean isShowCompressMoveTable() { return m_bShowCompressMoveTable; }
  public void setShowCompressMoveTable(boolean show) { m_bShowCompressMoveTable = show; }
  /** Compressed for query or archive (3, 4, 5): stored by column. */
  public boolean isOrganizationColumnar() { return m_compress >= 3 && m_compress <= 5; }

  public SchemaObjectStorageClauseAttributes getStorageAttributes() { return m_storageAttr; }
  public void setStorageAttributes(SchemaObjectStorageClauseAttributes storage) { m_storageAttr = storage; }

  public int getInitExtentSize() { return m_storageAttr.getInitExtentSize(); }
  public void setInitExtentSize(int size) { m_storageAttr.setInitExtentSize(size); }
  public short getInitExtentSizeUnit() { return m_storageAttr.getInitExtentSizeUnit(); }
  public void setInitExtentSizeUnit(short unit) { m_storageAttr.setInitExtentSizeUnit(unit); }
  public int getNextExtentSize() { return m_storageAttr.getNextExtentSize(); }
  public void setNextExtentSize(int size) { m_storageAttr.setNextExtentSize(size); }
  public short getNextExtentSizeUnit() { return m_storageAttr.getNextExtentSizeUnit(); }
  public void setNextExtentSizeUnit(short unit) { m_storageAttr.setNextExtentSizeUnit(unit); }
  public int getMinExtents() { return m_storageAttr.getMinExtents(); }
  public void setMinExtents(int extents) { m_storageAttr.setMinExtents(extents); }
  public int getMaxExtents() { return m_storageAttr.getMaxExtents(); }
  public void setMaxExtents(int extents) { m_storageAttr.setMaxExtents(extents); }
  public boolean isUnlimitedMaxExtents() { return m_storageAttr.isUnlimitedMaxExtents(); }
  public void setUnlimitedMaxExtents(boolean unlimited) { m_storageAttr.setUnlimitedMaxExtents(unlimited); }
  public int getPctIncrease() { return m_storageAttr.getPctIncrease(); }
  public void setPctIncrease(int pct) { m_storageAttr.setPctIncrease(pct); }
  public int getFreeLists() { return m_storageAttr.getFreeLists(); }
  public void setFreeLists(int freeLists) { m_storageAttr.setFreeLists(freeLists); }
  public int getFreeListGroups() { return m_storageAttr.getFreeListGroups(); }
  public void setFreeListGroups(int groups) { m_storageAttr.setFreeListGroups(groups); }
  public String getBufferPool() { return m_storageAttr.getBufferPool(); }
  public void setBufferPool(String pool) { m_storageAttr.setBufferPool(pool); }

  /** A copy with a copy of the storage clause. */
  public Object clone()
  {
    SchemaObjectSegmentAttributes obj = (SchemaObjectSegmentAttributes)super.clone();
    if (m_storageAttr != null)
      obj.m_storageAttr = (SchemaObjectStorageClauseAttributes)m_storageAttr.clone();
    return obj;
  }
}
