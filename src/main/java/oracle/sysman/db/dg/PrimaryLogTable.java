package oracle.sysman.db.dg;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.dg.util.DBInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The primary database's current redo logs (Log File Details page): one row per redo thread, with
 * the thread, its current log and how much of it is written, as the primary's DBInfo holds them.
 */
public class PrimaryLogTable extends SimpleTableUIDataSource
{
  public static final int THREAD_COLUMN = 0;
  public static final int LOG_COLUMN = 1;
  public static final int PERCENT_COLUMN = 2;

  private DBInfo m_primary;
  private ResourceBundle m_bundle;

  public PrimaryLogTable(DBInfo primary, ResourceBundle bundle)
  {
    m_primary = primary;
    m_bundle = bundle;
  }

  private Vector rows()
  {
    if (m_primary == null || m_primary.getCurrentLogs() == null)
      return new Vector();
    return m_primary.getCurrentLogs();
  }

  public String[] getColumnNames()
  {
    return new String[] { m_bundle.getString("LFD_THREAD_COL"), m_bundle.getString("LFD_LOG_COL"),
                          "%" };
  }

  public int getColumnCount()
  {
    return 3;
  }

  public int getRowCount()
  {
    return rows().size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((String[]) rows().elementAt(rowIndex))[columnIndex];
  }
}
