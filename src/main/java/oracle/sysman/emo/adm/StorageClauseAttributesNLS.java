package oracle.sysman.emo.adm;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * The storage clause of a segment or of a dictionary managed tablespace's default storage: the
 * initial and next extent sizes with their units (1 bytes, 2 K, 3 M, 4 G, 5 T), the minimum and
 * maximum numbers of extents and the percent increase. -1 means not given.
 */
public class StorageClauseAttributesNLS extends ComponentAttributes
{
  public int m_initExtentSize = -1;
  public short m_initExtentSizeUnit = 2;
  public int m_nextExtentSize = -1;
  public short m_nextExtentSizeUnit = 2;
  public int m_minExtents = -1;
  public int m_maxExtents = -1;
  public boolean m_bUnlimitedMaxExtents = false;
  public int m_pctIncrease = -1;
}
