package oracle.sysman.db.util.rconfig;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emo.util.rconfig.HostListItem;
import oracle.sysman.emo.util.rconfig.RconfigObject;

/**
 * The hosts of the cluster for the host selection page of the instance and conversion wizards:
 * one row per host of the bean's host list, with the host's name, the instance on it and whether
 * the database software is installed there. The page's table (getHostListUI) shows it; the rows
 * the user selects are marked on the bean's hosts.
 */
public class HostListDS extends AbstractTwoDDataSource
{
  public static final int HOST_COL = 0;
  public static final int INSTANCE_COL = 1;
  public static final int SOFTWARE_COL = 2;

  private final RconfigObject m_bean;
  private final String[] m_columnNames;
  private ArrayList m_hosts = new ArrayList();
  private HostListUI m_hostListUI;

  public HostListDS(RconfigObject bean, ResourceBundle rconfigBundle)
  {
    m_bean = bean;
    m_columnNames = new String[] { rconfigBundle.getString("SINGLE_HOST_SELECTION"),
                                   rconfigBundle.getString("INSTANCE_NAME"), null };
    populate();
  }

  /** Takes the hosts of the bean again. */
  public void populate()
  {
    ArrayList hosts = m_bean.getHostList();
    m_hosts = (hosts == null) ? new ArrayList() : hosts;
  }

  public HostListUI getHostListUI()
  {
    if (m_hostListUI == null)
      m_hostListUI = new HostListUI(this);
    return m_hostListUI;
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getRowCount()
  {
    return m_hosts.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    HostListItem item = (HostListItem)m_hosts.get(rowIndex);
    switch (columnIndex)
    {
      case HOST_COL:
        return item.getName();
      case INSTANCE_COL:
        return item.getInstanceName();
      case SOFTWARE_COL:
        return Boolean.valueOf(item.getIsSoftwareInstalled());
      default:
        return null;
    }
  }

  /** Selects the host of the row alone. */
  public void setSelectedIndex(int rowIndex)
  {
    for (int i = 0; i < m_hosts.size(); i++)
      m_bean.setHostListItemSelection((HostListItem)m_hosts.get(i), i == rowIndex);
  }

  /**
   * Selects the hosts of the rows the page posted for the table ("table:selected", counted from the
   * first row shown); the other hosts are no longer selected.
   */
  public void setSelectedRows(HttpServletRequest request, String tableName)
  {
    String[] selected = request.getParameterValues(tableName + ":selected");
    int first = getHostListUI().getIndexOfFirstVisibleRow();
    boolean[] marks = new boolean[m_hosts.size()];
    for (int i = 0; selected != null && i < selected.length; i++)
    {
      try
      {
        int row = first + Integer.parseInt(selected[i].trim());
        if (row >= 0 && row < marks.length)
          marks[row] = true;
      }
      catch (NumberFormatException e)
      {
        // not a row index
      }
    }
    for (int i = 0; i < m_hosts.size(); i++)
      m_bean.setHostListItemSelection((HostListItem)m_hosts.get(i), marks[i]);
  }
}
