package oracle.sysman.emo.adm.schema.utilities;

import oracle.sysman.emo.adm.schema.SchemaObjectSegmentAttributes;

/**
 * The storage of one LOB column (its LOB item): segment name ("" when system assigned), chunk,
 * pct version (-1 unset), cache (1 CACHE, 2 NOCACHE, 3 CACHE READS), storage in row, SecureFile,
 * retention (0 none, 1 auto, 2 min, 3 max; for a basic LOB 2 RETENTION and 3 PCTVERSION),
 * minimum and maximum retention with its unit (2 K, 3 M, 4 G), deduplication and compression
 * (1 low, 2 medium, 3 high), over the segment attributes of the column's tablespace.
 */
public class LobSegmentAttributes extends SchemaObjectSegmentAttributes
{
  private String m_lobItem = "";
  private String m_segmentName = "";
  private int m_chunk = -1;
  private short m_chunkUnit = 0;
  private int m_pctVersion = -1;
  private byte m_cache = 0;
  private boolean m_storageInRow = true;
  private boolean m_secureLob = false;
  private byte m_retention = 0;
  private int m_minRetention = -1;
  private int m_maxRetention = -1;
  private short m_maxUnit = 0;
  private boolean m_deduplicate = false;
  private byte m_compression = 0;
  private boolean m_includeSegmentName = true;
  private boolean m_attrsInitialized = false;
  private boolean m_useAllCreateAttr = true;

  public LobSegmentAttributes()
  {
  }

  /** The attributes of the LOB column (or attribute) named lobItem. */
  public LobSegmentAttributes(String lobItem)
  {
    m_lobItem = lobItem;
  }

  public String getLobItem() { return m_lobItem; }
  public void setLobItem(String lobItem) { m_lobItem = lobItem; }
  public String getSegmentName() { return m_segmentName; }
  public void setSegmentName(String name) { m_segmentName = name; }
  public int getChunk() { return m_chunk; }
  public void setChunk(int chunk) { m_chunk = chunk; }
  public short getChunkUnit() { return m_chunkUnit; }
  public void setChunkUnit(short unit) { m_chunkUnit = unit; }
  public int getPctVersion() { return m_pctVersion; }
  public void setPctVersion(int pct) { m_pctVersion = pct; }
  public byte getCache() { return m_cache; }
  public void setCache(byte cache) { m_cache = cache; }
  public boolean getStorageInRow() { return m_storageInRow; }
  public void setStorageInRow(boolean inRow) { m_storageInRow = inRow; }
  public boolean getSecureLob() { return m_secureLob; }
  public void setSecureLob(boolean secure) { m_secureLob = secure; }
  public byte getRetention() { return m_retention; }
  public void setRetention(byte retention) { m_retention = retention; }
  public int getMinRetention() { return m_minRetention; }
  public void setMinRetention(int min) { m_minRetention = min; }
  public int getMaxRetention() { return m_maxRetention; }
  public void setMaxRetention(int max) { m_maxRetention = max; }
  public short getMaxUnit() { return m_maxUnit; }
  public void setMaxUnit(short unit) { m_maxUnit = unit; }
  public boolean getDeduplicate() { return m_deduplicate; }
  public void setDeduplicate(boolean dedup) { m_deduplicate = dedup; }
  public byte getCompression() { return m_compression; }
  public void setCompression(byte compression) { m_compression = compression; }
  /** The segment name is written in the create clause (not for segments named by the system). */
  public boolean getIncludeSegmentName() { return m_includeSegmentName; }
  public void setIncludeSegmentName(boolean include) { m_includeSegmentName = include; }
  /** The storage defaults of the tablespace have been read into these attributes. */
  public boolean getAttrsInitialized() { return m_attrsInitialized; }
  public void setAttrsInitialized(boolean done) { m_attrsInitialized = done; }
  /** All storage attributes are written; otherwise the LOB clause carries only its header. */
  public boolean getUseAllCreateAttr() { return m_useAllCreateAttr; }
  public void setUseAllCreateAttr(boolean all) { m_useAllCreateAttr = all; }
}
