package oracle.sysman.emo.adm.storage.tablespace;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * Extent management of a tablespace: locally or dictionary managed, how extents are allocated
 * (0 automatically, 1 uniform, 2 by the dictionary's storage clause, as for a tablespace converted
 * to local management), the uniform extent size with its unit (1 bytes, 2 K, 3 M) and whether
 * segment space is managed automatically.
 */
public class TSExtentMgmtAttributes extends ComponentAttributes
{
  public boolean m_bLocal = false;
  public int m_allocation = 0;
  /** -1: no size given. */
  public int m_uniAllocSize = -1;
  public short m_uniAllocSizeUnit = 2;
  public boolean m_bAutoSegmentMgmt = false;
}
