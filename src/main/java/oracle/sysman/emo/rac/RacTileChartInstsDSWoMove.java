package oracle.sysman.emo.rac;

import java.util.ArrayList;

/**
 * The instances (or hosts) of the tile charts of a drill down whose order the user does not
 * change: the order follows the table's sorting.
 */
public class RacTileChartInstsDSWoMove extends RacTileChartInstsDS
{
  public RacTileChartInstsDSWoMove(ArrayList objs)
  {
    super(objs);
  }

  public RacTileChartInstsDSWoMove(ArrayList objs, boolean hosts)
  {
    super(objs, hosts);
  }
}
