package oracle.sysman.emo.adm.osm;

/**
 * One file of a disk group whose attributes are edited (the edit file page): its full name (the
 * alias path, e.g. +DATA/ORCL/DATAFILE/USERS.259.1), its type and the attributes ASM keeps for it
 * (redundancy, striping, the regions of its primary and mirror extents).
 */
public class MemberFile
{
  private String m_name;
  private String m_type;
  private String m_redundancy;
  private String m_striped;
  private String m_primaryRegion;
  private String m_mirrorRegion;

  public MemberFile()
  {
  }

  public MemberFile(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getType()
  {
    return m_type;
  }

  public void setType(String type)
  {
    m_type = type;
  }

  public String getRedundancy()
  {
    return m_redundancy;
  }

  public void setRedundancy(String redundancy)
  {
    m_redundancy = redundancy;
  }

  public String getStriped()
  {
    return m_striped;
  }

  public void setStriped(String striped)
  {
    m_striped = striped;
  }

  /** HOT or COLD. */
  public String getPrimaryRegion()
  {
    return m_primaryRegion;
  }

  public void setPrimaryRegion(String region)
  {
    m_primaryRegion = region;
  }

  public String getMirrorRegion()
  {
    return m_mirrorRegion;
  }

  public void setMirrorRegion(String region)
  {
    m_mirrorRegion = region;
  }
}
