/*
 * Builds the table of consumer group figures from the bean's statistics list, which is read once
 * in the constructor and never reloaded. Column headers are message IDs resolved through the bean,
 * and each cell is taken from an RsrcmonMonitorAttributes row by column position.
 */
package oracle.sysman.emo.adm.instance.rsrcmon;

import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * The consumer group statistics table of the resource monitor: each group's figures now or since
 * the last reset (RsrcmonMonitorBean.getPlanStatistics), read when the data source is made.
 */
public class RsrcmonStatisticsTableDataSource extends AbstractTwoDDataSource
{
  /**
   * Message IDs of the headers, in the order that getDataAt maps columns; a new entry needs a
   * matching case there.
   */
  private static final String[] COLUMNS = {
    "CONSUMER_GROUP", "ACTIVE_SESSIONS", "SESSIONS_WAITING", "REQUESTS", "CPU_WAIT_TIME",
    "CPU_WAITS", "CONSUMED_CPU_TIME", "YIELDS"
  };

  private final RsrcmonMonitorBean m_bean;
  private final Vector m_rows;

  public RsrcmonStatisticsTableDataSource(RsrcmonMonitorBean bean)
  {
    m_bean = bean;
    Vector rows = bean.getPlanStatistics();
    // A null list becomes an empty one, so getRowCount gives 0 instead of failing.
    m_rows = (null == rows) ? new Vector() : rows;
  }

  public String[] getColumnNames()
  {
    String[] names = new String[COLUMNS.length];
    for (int i = 0; i < COLUMNS.length; i++)
      names[i] = m_bean.getString(COLUMNS[i]);
    return names;
  }

  public int getColumnCount()
  {
    return COLUMNS.length;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // The list must hold RsrcmonMonitorAttributes, and rowIndex must be below getRowCount.
    RsrcmonMonitorAttributes row = (RsrcmonMonitorAttributes) m_rows.get(rowIndex);
    switch (columnIndex)
    {
      case 0: return row.consumer_group;
      case 1: return Long.valueOf(row.active_sessions);
      case 2: return Long.valueOf(row.sessions_waiting);
      case 3: return Long.valueOf(row.requests);
      case 4: return Long.valueOf(row.cpu_wait_time);
      case 5: return Long.valueOf(row.cpu_waits);
      case 6: return Long.valueOf(row.consumed_cpu_time);
      // Column 7, and any index past it, gives yields.
      default: return Long.valueOf(row.yields);
    }
  }
}
