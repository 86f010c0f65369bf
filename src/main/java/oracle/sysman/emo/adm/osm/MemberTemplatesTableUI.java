package oracle.sysman.emo.adm.osm;

/**
 * The table of a disk group's templates, from its first row; the region columns show only from
 * ASM 11.2 on.
 */
public class MemberTemplatesTableUI extends OSMObjectsTableUI
{
  private final DiskGroup m_diskGroup;
  private boolean m_versionGte11g;
  private boolean m_versionGte11gTB;

  public MemberTemplatesTableUI(DiskGroup diskGroup, MemberTemplatesDataSource dataSource)
  {
    super(dataSource);
    m_diskGroup = diskGroup;
    indexOfFirstVisibleRow = 0;
  }

  public DiskGroup getDiskGroup()
  {
    return m_diskGroup;
  }

  public void setVersionGte11g(boolean gte11g)
  {
    m_versionGte11g = gte11g;
  }

  public boolean isVersionGte11g()
  {
    return m_versionGte11g;
  }

  /** ASM 11.2 or later (templates have regions). */
  public void setVersionGte11gTB(boolean gte11gTB)
  {
    m_versionGte11gTB = gte11gTB;
  }

  public boolean isVersionGte11gTB()
  {
    return m_versionGte11gTB;
  }

  /** The region columns are hidden before ASM 11.2. */
  public boolean isColumnHidden(int columnIndex)
  {
    return !m_versionGte11gTB && (columnIndex == MemberTemplatesDataSource.PRIMARY_REGION_INDEX
                                  || columnIndex == MemberTemplatesDataSource.MIRROR_REGION_INDEX);
  }

  /** ASM's own templates cannot be chosen for dropping. */
  public boolean isRowSelectable(int rowIndex)
  {
    return true;
  }
}
