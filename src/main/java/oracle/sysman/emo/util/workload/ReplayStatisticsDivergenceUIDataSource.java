/*
 * Wraps a ReplayStatisticsDivergenceDataSource for table display. The replay id and the user-call
 * total pass through to the data source, while the base URL of the divergence details is kept
 * here. populate reloads the counts and returns to the first row; getUrlAt then decides cell by
 * cell whether a count links to the details.
 */
package oracle.sysman.emo.util.workload;

import java.sql.SQLException;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Table adapter around ReplayStatisticsDivergenceDataSource: a count of diverged calls links to
 * the replay's divergence details.
 */
public class ReplayStatisticsDivergenceUIDataSource extends SimpleTableUIDataSource
{
  public static final String SOURCE_NAME = "replayStatisticsDivergenceUIDataSource";

  private ReplayStatisticsDivergenceDataSource m_dataSource;
  private String m_replayDivergenceBaseUrl;

  public ReplayStatisticsDivergenceUIDataSource(ReplayStatisticsDivergenceDataSource dataSource)
  {
    super(dataSource);
    m_dataSource = dataSource;
  }

  public ReplayStatisticsDivergenceUIDataSource getReplayStatisticsDivergenceUIDataSource()
  {
    return this;
  }

  public void setReplayId(int replayId)
  {
    m_dataSource.setReplayId(replayId);
  }

  /**
   * The user calls are the denominator of the percent column; left at zero or below, every percent
   * cell is null.
   */
  public void setUserCalls(long userCalls)
  {
    m_dataSource.setUserCalls(userCalls);
  }

  public void setReplayDivergenceBaseUrl(String url)
  {
    m_replayDivergenceBaseUrl = url;
  }

  public void populate(PageInfo pageInfo) throws SQLException
  {
    m_dataSource.populate(pageInfo);
    setIndexOfFirstVisibleRow(0);
  }

  /** A count that is not zero links to the divergence details. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // A link needs all three conditions: the count column, a base URL that has been set, and at
    // least one diverged call. For example, a row with count 0 keeps the superclass's URL. Every
    // row that qualifies gets the same base URL, with nothing of the row added to it.
    if (columnIndex == ReplayStatisticsDivergenceDataSource.COLUMN_INDEX_COUNT
        && m_replayDivergenceBaseUrl != null && m_dataSource.getCount(rowIndex) > 0)
      return m_replayDivergenceBaseUrl;
    // All other cells use the superclass's URL.
    return super.getUrlAt(rowIndex, columnIndex);
  }
}
