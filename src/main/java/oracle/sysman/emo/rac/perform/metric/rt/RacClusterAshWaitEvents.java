package oracle.sysman.emo.rac.perform.metric.rt;

/**
 * The cluster database's active sessions by wait state and wait event, from the ASH samples of its
 * instances (the cluster collector's CCC_ASH_WAIT_EVENTS, which the cluster's wait charts read).
 */
public class RacClusterAshWaitEvents extends RacAshWaitEvents
{
  public RacClusterAshWaitEvents()
  {
  }
}
