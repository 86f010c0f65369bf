package oracle.sysman.emo.perf.bean.sesn;

import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emo.perf.bean.ActivityDetails;

/**
 * The activity page of one session (SID and serial number): its chart and the table of its
 * activity in the chosen window, summed, or sample by sample where the page shows raw details.
 */
public interface SessionActivityDetails extends ActivityDetails
{
  public String getSid();

  public String getSerialNumber();

  /** The session's activity in the window, by SQL statement and wait. */
  public TableUIDataSource getAggregatedDetailsTable();

  /** Whether the page shows the raw details table rather than the summed one. */
  public boolean isShowRawDetails();

  public RawActivityDetailsTable getRawDetailsTable();
}
