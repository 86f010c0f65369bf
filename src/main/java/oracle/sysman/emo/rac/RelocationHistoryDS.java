package oracle.sysman.emo.rac;

import java.util.ArrayList;

/**
 * The relocations of a target in the last days (RelocationHistoryBean): rows of source host,
 * destination host and event time, the newest first.
 */
public class RelocationHistoryDS extends RacBaseDataSource
{
  public RelocationHistoryDS(ArrayList objs)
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

  private static final String[] columnNames = { "SOURCE_HOST", "DESTINATION_HOST", "EVENT_TIME" };
  private static final int[] columnTypes = { 0, 0, 2 };
  private int[] sortingStatus = { 1, 1, 1 };
}
