package oracle.sysman.db.dg;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.db.dg.util.TableInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The redo logs a standby database has not received or not applied yet (Log File Details page),
 * from the standby's log entries (TableInfo.convertToLogSummary): each row the log, its status
 * (Not Received for logs still in the primary's send queue, Not Applied for logs the standby holds),
 * the primary thread when the primary has several, then the broker's further cells.
 */
public class LogSummaryTable extends SimpleTableUIDataSource
{
  private DBInfo m_dbInfo;
  private boolean m_multiThreaded;
  private ResourceBundle m_bundle;

  public LogSummaryTable(DBInfo dbInfo, boolean multiThreadedPrimary, ResourceBundle bundle)
  {
    m_dbInfo = dbInfo;
    m_multiThreaded = multiThreadedPrimary;
    m_bundle = bundle;
  }

  private Vector entries()
  {
    Vector v = (m_dbInfo == null) ? null : m_dbInfo.getLogEntries();
    return (v == null) ? new Vector() : v;
  }

  /** The cells of an entry after its source and database. */
  private static int firstCell()
  {
    return 2;
  }

  public boolean getIsEmpty()
  {
    return entries().isEmpty();
  }

  public String getEmptyText()
  {
    return m_bundle.getString("LFD_TABLE_EMPTY");
  }

  public int getColumnCount()
  {
    int max = 0;
    Vector v = entries();
    for (int i = 0; i < v.size(); i++)
      max = Math.max(max, ((String[]) v.elementAt(i)).length - firstCell());
    // log, status and (multi-threaded) thread, then the remaining cells
    return max + 1;
  }

  public int getRowCount()
  {
    return entries().size();
  }

  /**
   * Column 0 the log, 1 its status, then (with a multi-threaded primary) 2 the thread, then the
   * entry's remaining cells.
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    String[] e = (String[]) entries().elementAt(rowIndex);
    int base = firstCell();
    int seqCell = m_multiThreaded ? base + 1 : base;
    if (columnIndex == 0)
      return (seqCell < e.length) ? e[seqCell] : "";
    if (columnIndex == 1)
      return TableInfo.LOG_SOURCE_PRIMARY.equals(e[0]) ? m_bundle.getString("LFD_STATUS_NOT_RECEIVED")
                                                        : m_bundle.getString("LFD_STATUS_NOT_APPLIED");
    int cell;
    if (m_multiThreaded)
      cell = (columnIndex == 2) ? base : seqCell + (columnIndex - 2);
    else
      cell = seqCell + (columnIndex - 1);
    return (cell < e.length) ? e[cell] : "";
  }
}
