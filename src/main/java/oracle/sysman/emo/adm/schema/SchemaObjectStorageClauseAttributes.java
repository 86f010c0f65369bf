package oracle.sysman.emo.adm.schema;

import oracle.sysman.emo.adm.StorageClauseAttributesNLS;

/**
 * The storage clause of a schema object's segment: besides the extents of a storage clause, the
 * free lists, free list groups and buffer pool, and what can be set in the segment's tablespace
 * (dictionary or locally managed, whether extent sizes and free lists apply, automatic segment
 * space management). -1 means not given.
 */
public class SchemaObjectStorageClauseAttributes extends StorageClauseAttributesNLS
{
  public int m_freeLists = -1;
  public int m_freeListGroups = -1;
  public String m_bufferPool = null;
  public boolean m_bDictionaryManaged = false;
  public boolean m_bExtentsAvailable = true;
  public boolean m_bFreeListsAvailable = true;
  public boolean m_bAutoSegmentMgmt = false;

  public int getInitExtentSize() { return m_initExtentSize; }
  public void setInitExtentSize(int size) { m_initExtentSize = size; }
  public short getInitExtentSizeUnit() { return m_initExtentSizeUnit; }
  public void setInitExtentSizeUnit(short unit) { m_initExtentSizeUnit = unit; }
  public int getNextExtentSize() { return m_nextExtentSize; }
  public void setNextExtentSize(int size) { m_nextExtentSize = size; }
  public short getNextExtentSizeUnit() { return m_nextExtentSizeUnit; }
  public void setNextExtentSizeUnit(short unit) { m_nextExtentSizeUnit = unit; }
  public int getMinExtents() { return m_minExtents; }
  public void setMinExtents(int extents) { m_minExtents = extents; }
  public int getMaxExtents() { return m_maxExtents; }

  /** 2147483645 extents (the dictionary's value for UNLIMITED) is unlimited. */
  public void setMaxExtents(int extents)
  {
    m_maxExtents = extents;
    m_bUnlimitedMaxExtents = (extents >= 2147483645);
  }

  public boolean isUnlimitedMaxExtents() { return m_bUnlimitedMaxExtents; }
  public void setUnlimitedMaxExtents(boolean unlimited) { m_bUnlimitedMaxExtents = unlimited; }
  public int getPctIncrease() { return m_pctIncrease; }
  public void setPctIncrease(int pct) { m_pctIncrease = pct; }
  public int getFreeLists() { return m_freeLists; }
  public void setFreeLists(int freeLists) { m_freeLists = freeLists; }
  public int getFreeListGroups() { return m_freeListGroups; }
  public void setFreeListGroups(int groups) { m_freeListGroups = groups; }
  public String getBufferPool() { return m_bufferPool; }
  public void setBufferPool(String pool) { m_bufferPool = pool; }
  public boolean isDictionaryManaged() { return m_bDictionaryManaged; }
  public void setDictionaryManaged(boolean dictionary) { m_bDictionaryManaged = dictionary; }
  public boolean isExtentsAvailable() { return m_bExtentsAvailable; }
  public void setExtentsAvailable(boolean available) { m_bExtentsAvailable = available; }
  public boolean isFreeListsAvailable() { return m_bFreeListsAvailable; }
  public void setFreeListsAvailable(boolean available) { m_bFreeListsAvailable = available; }
  public boolean isAutoSegmentMgmt() { return m_bAutoSegmentMgmt; }
  public void setAutoSegmentMgmt(boolean auto) { m_bAutoSegmentMgmt = auto; }
}
