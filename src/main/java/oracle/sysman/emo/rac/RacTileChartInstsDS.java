package oracle.sysman.emo.rac;

import java.util.ArrayList;

/**
 * The instances (or, for a cluster, hosts) of the tile charts of a drill down, one chart each:
 * rows of the name. The page's selection picks the tiles, which the user can also move up and
 * down.
 */
public class RacTileChartInstsDS extends RacBaseDataSource
{
  public RacTileChartInstsDS(ArrayList objs)
  {
    this(objs, false);
  }

  /** hosts: the rows are the hosts of a cluster. */
  public RacTileChartInstsDS(ArrayList objs, boolean hosts)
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

  private static final String[] columnNames = { "INST_COLUMN_NAME" };
  private static final String[] hostColumnNames = { "HOST" };
  private static final int[] columnTypes = { 0 };
  private int[] sortingStatus = { 1 };
  private boolean m_hosts;
}
