package oracle.sysman.emo.util.workload;

import java.sql.SQLException;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Table adapter around GroupedReplayDivergenceDataSource: the replay's divergences grouped, each
 * group disclosing the table of its diverging statements. Loading, disclosure and URLs are
 * forwarded to the data source.
 */
public class GroupedReplayDivergenceUIDataSource extends SimpleTableUIDataSource
{
  public static final String SOURCE_NAME = "groupedReplayDivergenceUIDataSource";

  private GroupedReplayDivergenceDataSource m_dataSource;

  public GroupedReplayDivergenceUIDataSource(GroupedReplayDivergenceDataSource dataSource)
  {
    super(dataSource);
    m_dataSource = dataSource;
    setIndexOfFirstVisibleRow(0);
  }

  public GroupedReplayDivergenceUIDataSource getGroupedReplayDivergenceUIDataSource()
  {
    return this;
  }

  public GroupedReplayDivergenceDataSource getDataSource()
  {
    return m_dataSource;
  }

  /** Reads the groups of the replay's divergences. */
  public void populate(PageInfo pageInfo) throws SQLException
  {
    m_dataSource.populate(pageInfo);
    setIndexOfFirstVisibleRow(0);
  }

  /** Reads the diverging statements of the group. */
  public void populateDetails(PageInfo pageInfo, int index) throws SQLException
  {
    m_dataSource.populateDetails(pageInfo, index);
  }

  public void disclose(int index, boolean disclosed)
  {
    m_dataSource.disclose(index, disclosed);
  }

  public ReplayDivergingStatementsUIDataSource getDetailTableUIDataSource(int index)
  {
    return m_dataSource.getDetailTableUIDataSource(index);
  }

  public void reset()
  {
    m_dataSource.reset();
    setIndexOfFirstVisibleRow(0);
  }

  public void setContextPath(String contextPath)
  {
    m_dataSource.setContextPath(contextPath);
  }

  public void setDivergingStatementBaseUrl(String url)
  {
    m_dataSource.setDivergingStatementBaseUrl(url);
  }

  public void setLoadVisibleCallsBaseUrl(String url)
  {
    m_dataSource.setLoadVisibleCallsBaseUrl(url);
  }
}
