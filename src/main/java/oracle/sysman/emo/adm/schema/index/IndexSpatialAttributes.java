package oracle.sysman.emo.adm.schema.index;

import oracle.sysman.emSDK.admObj.ComponentAttributes;

/**
 * The parameters of a spatial index: number of dimensions, geometry type of its layer, pct of
 * free slots in the index tree and the tablespace of its work tables; and whether its column
 * holds geodetic data.
 */
public class IndexSpatialAttributes extends ComponentAttributes
{
  private String m_noOfDimensions = "2";
  private String m_sdoGeometryType = "COLLECTION";
  private String m_pctFreeSlotsinIndex = "10";
  private String m_workTableSpace = "";
  private boolean m_geodetic = false;

  public String getNoOfDimensions() { return m_noOfDimensions; }
  public void setNoOfDimensions(String dims) { m_noOfDimensions = trim(dims); }
  public String getSdoGeometryType() { return m_sdoGeometryType; }
  public void setSdoGeometryType(String type) { m_sdoGeometryType = trim(type); }
  public String getpctFreeSlotsinIndex() { return m_pctFreeSlotsinIndex; }
  public void setpctFreeSlotsinIndex(String pct) { m_pctFreeSlotsinIndex = trim(pct); }
  public String getWorkTableSpace() { return m_workTableSpace; }
  public void setWorkTableSpace(String tablespace) { m_workTableSpace = trim(tablespace); }
  public boolean isGeodetic() { return m_geodetic; }
  public void setGeodetic(boolean geodetic) { m_geodetic = geodetic; }

  private static String trim(String text)
  {
    return (text == null) ? "" : text.trim();
  }

  public boolean equals(Object obj)
  {
    if (!(obj instanceof IndexSpatialAttributes))
      return false;
    IndexSpatialAttributes o = (IndexSpatialAttributes)obj;
    return m_noOfDimensions.equals(o.m_noOfDimensions) && m_sdoGeometryType.equals(o.m_sdoGeometryType)
      && m_pctFreeSlotsinIndex.equals(o.m_pctFreeSlotsinIndex) && m_workTableSpace.equals(o.m_workTableSpace);
  }

  public int hashCode()
  {
    return m_noOfDimensions.hashCode() * 31 + m_sdoGeometryType.hashCode();
  }
}
