package oracle.sysman.emo.adm.osm;

import java.util.ArrayList;

/**
 * The failure groups of the disk groups a database uses (the ASM home page's popup of a served
 * database): failure group, disk group, availability icon, number of disks and the link to the
 * failure group's page, one String[5] row each as OsmInstanceInitializer builds them. A null list
 * gives an empty table.
 */
public class FailgroupsDataSource extends OSMObjectsDataSource
{
  public static final String[] columnIDs = { "FAILGROUP", "DISKGROUP", "AVAILABILITY", "DISK_COUNT", "FG_LINK" };

  public static final int FAILGROUP_INDEX = 0;
  public static final int DISKGROUP_INDEX = 1;
  public static final int AVAILABILITY_INDEX = 2;
  public static final int DISK_COUNT_INDEX = 3;
  public static final int FG_LINK_INDEX = 4;

  private static final int[] columnTypes = { 0, 0, 0, 1, 0 };

  public FailgroupsDataSource(ArrayList rows)
  {
    super(rows == null ? new ArrayList() : rows, columnIDs, null);
    setColumnComparators();
    initializeColumnSortStatus();
  }

  public int getColumnType(int columnIndex)
  {
    return columnTypes[columnIndex];
  }

  /** The failure group page's link of a row (its last column). */
  public String getUrlAt(int rowIndex)
  {
    Object link = getDataAt(rowIndex, FG_LINK_INDEX);
    return (link == null) ? null : link.toString();
  }
}
