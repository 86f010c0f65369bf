package oracle.sysman.emo.rac.cluster;

import java.util.ArrayList;

/**
 * The interfaces the cluster databases use (RacClusterInitializer): database, instance (SID),
 * interface, host, IP address, public (with the interface type's alert severity after "|"),
 * source, transfer rate of the last five minutes (with its severity), database and instance
 * targets.
 */
public class RacClusterDBInterconnDataSource extends RacClusterInterconnDataSource
{
  public static final int DBCOL = 0;
  public static final int SIDCOL = 1;

  public RacClusterDBInterconnDataSource(ArrayList objs)
  {
    super(objs);
  }

  /** Whether a cluster database filter names one database ("ALL" or none does not). */
  public static boolean isFilterApplicable(String filter)
  {
    return filter != null && filter.trim().length() > 0 && !"ALL".equals(filter);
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

  private static final String[] columnNames = { "IC_DB_NAME", "IC_INST_NAME", "IC_NAME", "IC_NODE",
                                                "IC_IP", "IC_PUBLIC", "IC_SRC", "IC_TRANS_RATE" };
  private static final int[] columnTypes = { 0, 0, 0, 0, 0, 0, 0, 100 };
  private int[] sortingStatus = { 1, 1, 1, 1, 1, 1, 1, 1 };
}
