package oracle.sysman.emo.rac;

import java.util.ArrayList;

/**
 * The instances of a cluster drill-down chart (cluster wait or top activity by instance): rows of
 * the instance name and its last, average, largest and smallest active sessions over the chart's
 * times.
 */
public class RacCCCTopInstDS extends RacTopNInstsDS
{
  public RacCCCTopInstDS(ArrayList objs)
  {
    super(objs);
  }
}
