package oracle.sysman.emo.adm.osm;

import java.util.List;
import java.util.Locale;

/**
 * The templates of a disk group (V$ASM_TEMPLATE): name, redundancy (MIRROR, HIGH, UNPROT),
 * striping (COARSE, FINE), whether ASM made it (Y/N), and the regions of its primary and mirror
 * extents (HOT, COLD; '0' before ASM 11.2).
 */
public class MemberTemplatesDataSource extends OSMObjectsDataSource
{
  public static final String[] columnIDs =
  { "NAME", "REDUNDANCY", "STRIPED", "SYSTEM", "PRIMARY_REGION", "MIRROR_REGION" };

  public static final int NAME_INDEX = 0;
  public static final int REDUNDANCY_INDEX = 1;
  public static final int STRIPED_INDEX = 2;
  public static final int SYSTEM_INDEX = 3;
  public static final int PRIMARY_REGION_INDEX = 4;
  public static final int MIRROR_REGION_INDEX = 5;

  private String m_contextPath = "";

  public MemberTemplatesDataSource(List rows, Locale locale)
  {
    super(rows == null ? new java.util.ArrayList() : rows, columnIDs, locale);
    setColumnComparators();
    initializeColumnSortStatus();
  }

  public int getColumnType(int columnIndex)
  {
    return TYPE_STRING;
  }

  /** The console's context path, for the images and links of the table. */
  public void setContextPath(String contextPath)
  {
    m_contextPath = (contextPath == null) ? "" : contextPath;
  }

  public String getContextPath()
  {
    return m_contextPath;
  }

  /** True for a template ASM made itself (those cannot be dropped). */
  public boolean isSystemTemplate(int rowIndex)
  {
    return "Y".equals(getDataAt(rowIndex, SYSTEM_INDEX));
  }
}
