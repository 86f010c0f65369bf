package oracle.sysman.emo.rac;

import java.util.ArrayList;

/**
 * The instances (or hosts) a chart can show, for the chart customization page: rows of the name
 * and the chart's last, average, largest and smallest value. The page's selection picks the ones
 * the chart shows.
 */
public class RacTopNInstsDS extends RacBaseDataSource
{
  public RacTopNInstsDS(ArrayList objs)
  {
    super(objs);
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

  private static final String[] columnNames = { "INST_COLUMN_NAME", "ALERTS_LAST_VALUE", "AVG_HOSTS",
                                                "MAX_HOSTS", "MIN_HOSTS" };
  private static final int[] columnTypes = { 0, 1, 1, 1, 1 };
  private int[] sortingStatus = { 1, 1, 1, 1, 1 };
}
