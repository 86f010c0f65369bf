/*
 * Adds a fourth column, at index 3, to the top-actions table, holding each row's service name. The
 * first three names and values come from the base table. A page can hide the added column.
 */
package oracle.sysman.emo.rac.perform.bean.wait;

import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsActionTable;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.emo.perf.metric.ash.AshSMEventData;

/**
 * Top actions of the cluster wait details page, with the service of each row as a last column
 * (hidden on a page of one service).
 */
public class ClusterWaitDetailsActionTable extends WaitDetailsActionTable
{
  public ClusterWaitDetailsActionTable(DBMonitoringObject parentBean)
  {
    super(parentBean);
  }

  public void setHideServiceColumn(boolean hide)
  {
    m_hideServiceColumn = hide;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    // Only the service column can be hidden, and only after `setHideServiceColumn(true)`.
    return columnIndex == SERVICE_COLUMN && m_hideServiceColumn;
  }

  public String[] getColumnNames()
  {
    if (m_columnNames == null)
    {
      String[] names = super.getColumnNames();
      m_columnNames = new String[SERVICE_COLUMN + 1];
      // The first three names are copied from the base table, which must give at least three.
      System.arraycopy(names, 0, m_columnNames, 0, SERVICE_COLUMN);
      m_columnNames[SERVICE_COLUMN] = getBundle().getString("SERVICE");
    }
    return m_columnNames;
  }

  public int[] getColumnTypes()
  {
    if (m_columnTypes == null)
      m_columnTypes = new int[] { 103, 100, 0, 0 };
    return m_columnTypes;
  }

  public int getColumnCount()
  {
    return SERVICE_COLUMN + 1;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    if (columnIndex != SERVICE_COLUMN)
      return super.getDataAt(rowIndex, columnIndex);
    AshData d = getAshData(rowIndex);
    // Rows of other data kinds have no service value.
    if (!(d instanceof AshSMEventData))
      return null;
    long hash = ((AshSMEventData) d).getService();
    try
    {
      String name = _getValueResolver().getServiceName(hash);
      // If no name is found or the lookup throws, the service's number is shown as text.
      return (name != null) ? name : String.valueOf(hash);
    }
    catch (Exception e)
    {
      return String.valueOf(hash);
    }
  }

  private static final int SERVICE_COLUMN = 3;
  private boolean m_hideServiceColumn = false;
}
