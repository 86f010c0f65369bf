package oracle.sysman.emo.rac.state;

import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.SrvctlDatabaseInfo;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;

/**
 * The instances of the startup/shutdown page: one row per instance of the cluster database as the
 * status command reported them (SrvctlDatabaseInfo): its name, its node and whether it is up
 * (1), down (0) or unknown (-1), shown as the availability icon. A database managed by Oracle
 * Restart (SIHA) has no nodes to show.
 */
public class RacStateDataSource extends SimpleTableUIDataSource
{
  public static final int INSTNAMECOL = 0;
  public static final int NODENAMECOL = 1;
  public static final int STATUSCOL = 2;

  private static final String[] columnNameID = { "INSTANCE_NAME", "NODE_NAME", "STATUS" };

  public RacStateDataSource(ResourceBundle msgBundle)
  {
    m_msgBundle = msgBundle;
    setIndexOfFirstVisibleRow(0);
  }

  public SrvctlDatabaseInfo getDBInfo()
  {
    return m_dbInfo;
  }

  public void setDBInfo(SrvctlDatabaseInfo dbInfo)
  {
    m_dbInfo = dbInfo;
  }

  public void setSihaDB(boolean siha)
  {
    m_siha = siha;
  }

  public String[] getColumnNames()
  {
    String[] names = new String[columnNameID.length];
    for (int i = 0; i < names.length; i++)
      names[i] = m_msgBundle.getString(columnNameID[i]);
    return names;
  }

  public int getColumnCount()
  {
    return columnNameID.length;
  }

  public boolean isColumnHidden(int columnIndex)
  {
    return m_siha && columnIndex == NODENAMECOL;
  }

  public int getRowCount()
  {
    return (m_dbInfo == null) ? 0 : m_dbInfo.getNumInstances();
  }

  /** 1 up, 0 down, -1 unknown. */
  public int getStatus(int rowIndex)
  {
    if (m_dbInfo.isInstUnknown(rowIndex))
      return -1;
    return m_dbInfo.isInstStarted(rowIndex) ? 1 : 0;
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    switch (columnIndex)
    {
      case INSTNAMECOL:
        return m_dbInfo.getInstanceName(rowIndex);
      case NODENAMECOL:
        return m_dbInfo.getNodeName(rowIndex);
      case STATUSCOL:
        return String.valueOf(getStatus(rowIndex));
    }
    return "";
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    if (columnIndex == STATUSCOL)
      return MetricUtil.getAvailShortIconSource(getStatus(rowIndex));
    return null;
  }

  /** The column sorted last: 2 ascending, 3 descending; any other column 1 (sortable, unsorted). */
  public int getColumnSortingStatus(int columnIndex)
  {
    if (columnIndex != m_sortedColumn)
      return 1;
    return m_ascending ? 2 : 3;
  }

  /** Sorts the instances of the status result by name, node or status. */
  public void sort(int columnIndex, boolean ascending)
  {
    m_sortedColumn = columnIndex;
    m_ascending = ascending;
    if (m_dbInfo == null)
      return;
    if (columnIndex == NODENAMECOL)
      m_dbInfo.sortNodeNames(ascending);
    else if (columnIndex == STATUSCOL)
      m_dbInfo.sortStatus(ascending);
    else
      m_dbInfo.sortInstances(ascending);
  }

  private ResourceBundle m_msgBundle;
  private SrvctlDatabaseInfo m_dbInfo;
  private boolean m_siha;
  private int m_sortedColumn = -1;
  private boolean m_ascending = true;
}
