package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.emSDK.admObj.ComponentAttributes;
import oracle.sysman.emo.adm.StorageClauseAttributesNLS;

/**
 * Storage settings of a tablespace: its extent management, the default storage clause of a
 * dictionary managed tablespace, the block size and minimum extent size (each with its unit: 1
 * bytes, 2 K, 3 M), logging and the default table compression (one of TSStorage's COMPRESS_
 * codes).
 */
public class TSStorageAttributes extends ComponentAttributes
{
  public TSExtentMgmtAttributes m_extentMgmtAttr = new TSExtentMgmtAttributes();
  public StorageClauseAttributesNLS m_storageClauseAttr = null;

  /** -1: no block size given (the database's own). */
  public int m_blockSize = -1;
  public short m_blockSizeUnit = 1;
  /** -1: no minimum extent size given. */
  public int m_minExtentSize = -1;
  public short m_minExtentSizeUnit = 2;
  public boolean m_bUseDefaults = true;
  public boolean m_bLogging = true;
  public int m_compress = 0;

  private boolean m_compressAvailable = false;

  public boolean isCompressAvailable()
  {
    return m_compressAvailable;
  }

  public void setCompressAvailable(boolean available)
  {
    m_compressAvailable = available;
  }

  public int getCompress()
  {
    return m_compress;
  }

  /** A copy whose extent management and storage clause are copies too. */
  public Object clone()
  {
    TSStorageAttributes obj = (TSStorageAttributes)super.clone();
    if (m_extentMgmtAttr != null)
      obj.m_extentMgmtAttr = (TSExtentMgmtAttributes)m_extentMgmtAttr.clone();
    if (m_storageClauseAttr != null)
      obj.m_storageClauseAttr = (StorageClauseAttributesNLS)m_storageClauseAttr.clone();
    return obj;
  }
}
