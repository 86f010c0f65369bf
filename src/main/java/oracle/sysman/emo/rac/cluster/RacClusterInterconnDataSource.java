package oracle.sysman.emo.rac.cluster;

import java.util.ArrayList;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emo.rac.RacBaseDataSource;

/**
 * The network interfaces of the hosts of a cluster (RacClusterInitializer): host, interface,
 * subnet, public (YES/NO), total I/O rate, total error rate and input rate of the last five
 * minutes. A rate may carry its alert severity after "|" ("12.5|20"); the table shows the value
 * and the severity's icon. The table can be filtered by the public column.
 */
public class RacClusterInterconnDataSource extends RacBaseDataSource
{
  public static final int HOSTCOL = 0;
  public static final int NAMECOL = 1;
  public static final int SUBNETCOL = 2;
  public static final int PUBLICCOL = 3;
  public static final int TOTALRATECOL = 4;
  public static final int TOTALERRORCOL = 5;

  public RacClusterInterconnDataSource(ArrayList objs)
  {
    super(objs == null ? new ArrayList() : objs);
  }

  public String[] myGetColumnNames()
  {
    return columnNames;
  }

  public int[] myGetColumnTypes()
  {
    return columnTypes;
  }

  public int[] myGetSortingStatus()
  {
    return sortingStatus;
  }

  /** The value without its severity. */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object data = super.getDataAt(rowIndex, columnIndex);
    if (data instanceof String && ((String) data).indexOf('|') >= 0)
      return ((String) data).substring(0, ((String) data).indexOf('|'));
    return data;
  }

  /** The icon of the value's alert severity, or null without one. */
  public String getImageAt(int rowIndex, int columnIndex)
  {
    Object[] row = getObjectAt(rowIndex);
    Object data = (row == null || columnIndex >= row.length) ? null : row[columnIndex];
    if (!(data instanceof String) || ((String) data).indexOf('|') < 0)
      return null;
    try
    {
      int severity = Integer.parseInt(((String) data).substring(((String) data).indexOf('|') + 1));
      return RacTargetUtil.getSeveritySource(severity, getContextPath());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  private static final String[] columnNames = { "IC_NODE", "IC_NAME", "IC_SUBNET", "IC_PUBLIC",
                                                "IC_TOTAL_RATE", "IC_TOTAL_ERRORS" };
  private static final int[] columnTypes = { 0, 0, 0, 0, 100, 100 };
  private int[] sortingStatus = { 1, 1, 1, 1, 1, 1 };
}
