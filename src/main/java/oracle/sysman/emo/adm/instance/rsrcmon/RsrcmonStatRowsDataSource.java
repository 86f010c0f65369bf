package oracle.sysman.emo.adm.instance.rsrcmon;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Base of the resource monitor's tables over the consumer groups' statistics against their
 * directives (RsrcmonAttributes' rows): the group, linked to its page, then the figures named.
 */
abstract class RsrcmonStatRowsDataSource extends AbstractTwoDDataSource
{
  private final PageInfo m_pageInfo;
  private final RsrcmonMonitorBean m_bean;
  private final String[] m_keys;
  private final String[] m_msgIDs;

  /**
   * @param keys the figures' names in the statistics rows, after "consumerGroup"
   * @param msgIDs the message IDs of the figures' column names
   */
  RsrcmonStatRowsDataSource(PageInfo pageInfo, RsrcmonMonitorBean bean, String[] keys, String[] msgIDs)
  {
    m_pageInfo = pageInfo;
    m_bean = bean;
    m_keys = keys;
    m_msgIDs = msgIDs;
  }

  public String[] getColumnNames()
  {
    String[] names = new String[m_keys.length + 1];
    names[0] = m_bean.getString("CONSUMER_GROUP");
    for (int i = 0; i < m_msgIDs.length; i++)
      names[i + 1] = m_bean.getString(m_msgIDs[i]);
    return names;
  }

  public int getColumnCount()
  {
    return m_keys.length + 1;
  }

  public int getRowCount()
  {
    return m_bean.getStatisticsTableSize();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    String key = (0 == columnIndex) ? "consumerGroup" : m_keys[columnIndex - 1];
    return m_bean.getStatisticsTableData(m_pageInfo, rowIndex, key);
  }

  /** The consumer group's page. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    if (0 != columnIndex)
      return null;
    return (String) m_bean.getStatisticsTableData(m_pageInfo, rowIndex, "cgURL");
  }
}
