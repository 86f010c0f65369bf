package oracle.sysman.emo.rac.advfrwk;

import java.util.ArrayList;

import oracle.sysman.emo.rac.RacBaseDataSource;

/**
 * The instances of a cluster database to choose from on Advisor Central (RacAdvisorTasksObject):
 * rows of the instance name, its number and its host, as gv$instance gives them.
 */
public class RacInstsDS extends RacBaseDataSource
{
  public RacInstsDS(ArrayList objs)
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

  private static final String[] columnNames = { "INSTANCE_NAME", "INSTANCE_NUM", "HOST" };
  private static final int[] columnTypes = { 0, 0, 0 };
  private int[] sortingStatus = { 1, 1, 1 };
}
