/*
 * Wraps a ReplayStatisticsComparisonDataSource for table display: the constructor hands the same
 * object to the superclass and keeps it here for forwarding. initialize and populate pass straight
 * through to the data source, and populate also moves the first visible row back to 0.
 */
package oracle.sysman.emo.util.workload;

import java.sql.SQLException;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Table adapter around ReplayStatisticsComparisonDataSource: the statistics of a replay next to
 * those of its capture. Loading is forwarded to the data source.
 */
public class ReplayStatisticsComparisonUIDataSource extends SimpleTableUIDataSource
{
  public static final String SOURCE_NAME = "replayStatisticsComparisonUIDataSource";

  private ReplayStatisticsComparisonDataSource m_dataSource;

  public ReplayStatisticsComparisonUIDataSource(ReplayStatisticsComparisonDataSource dataSource)
  {
    super(dataSource);
    m_dataSource = dataSource;
  }

  public ReplayStatisticsComparisonUIDataSource getReplayStatisticsComparisonUIDataSource()
  {
    return this;
  }

  public ReplayStatisticsComparisonDataSource getDataSource()
  {
    return m_dataSource;
  }

  public void initialize(PageInfo pageInfo, CapturedWorkloadBean capturedWorkloadBean,
                         ReplayedWorkloadBean replayedWorkloadBean)
  {
    m_dataSource.initialize(pageInfo, capturedWorkloadBean, replayedWorkloadBean);
  }

  public void populate(PageInfo pageInfo) throws SQLException
  {
    m_dataSource.populate(pageInfo);
    // Returning to row 0 keeps an earlier scroll position from being applied to the newly read
    // rows.
    setIndexOfFirstVisibleRow(0);
  }
}
