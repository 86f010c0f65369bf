package oracle.sysman.emo.perf.bean.activity;

import oracle.sysman.emo.perf.bean.ActivityDetails;

/**
 * An activity page of one service: its chart's legend links to the service's activity by wait
 * class.
 */
public interface ServiceActivityDetails extends ActivityDetails
{
  /** The service shown. */
  public String getService();
}
