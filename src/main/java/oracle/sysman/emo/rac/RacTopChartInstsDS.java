package oracle.sysman.emo.rac;

import java.util.ArrayList;

/**
 * The instances (or, for a cluster, hosts) of a top chart: rows of the name and the value that
 * ranks them, the largest first.
 */
public class RacTopChartInstsDS extends RacBaseDataSource
{
  public RacTopChartInstsDS(ArrayList objs)
  {
    this(objs, false);
  }

  /** hosts: the rows are the hosts of a cluster. */
  public RacTopChartInstsDS(ArrayList objs, boolean hosts)
  {
    super(objs);
    m_hosts = hosts;
  }

  public String[] myGetColumnNames()
  {
    return m_hosts ? hostColumnNames : columnNames;
  }

  public int[] myGetColumnTypes()
  {
    return columnTypes;
  }

  public int[] myGetSortingStatus()
  {
    return sortingStatus;
  }

  private static final String[] columnNames = { "INST_COLUMN_NAME", "ALERTS_LAST_VALUE" };
  private static final String[] hostColumnNames = { "HOST", "ALERTS_LAST_VALUE" };
  private static final int[] columnTypes = { 0, 1 };
  private int[] sortingStatus = { 1, 1 };
  private boolean m_hosts;
}
