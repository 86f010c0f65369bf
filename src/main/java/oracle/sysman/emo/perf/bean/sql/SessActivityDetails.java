package oracle.sysman.emo.perf.bean.sql;

import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emo.perf.bean.ActivityDetails;

/**
 * The activity tab of the SQL details page (real-time or historical): the statement's active
 * sessions over time and the table of its activity in the chosen window.
 */
public interface SessActivityDetails extends ActivityDetails
{
  /** The statement's activity in the window, by session and wait. */
  public TableUIDataSource getAggregatedDetailsTable();
}
