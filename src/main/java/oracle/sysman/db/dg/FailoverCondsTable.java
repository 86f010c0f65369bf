package oracle.sysman.db.dg;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The fast-start failover conditions of the edit page: one row per condition, its name and its
 * status (YES when it triggers a failover, NO otherwise); selecting a row turns it on.
 */
public class FailoverCondsTable extends SimpleTableUIDataSource
{
  public static final int NAME_COLUMN = 0;
  public static final int STATUS_COLUMN = 1;
  private static final String YES = "YES";
  private static final String NO = "NO";

  private ResourceBundle m_bundle;
  private Vector m_names = new Vector();
  private Vector m_status = new Vector();

  public FailoverCondsTable(ResourceBundle bundle, Vector names, Vector status)
  {
    m_bundle = bundle;
    if (names != null)
      m_names = new Vector(names);
    for (int i = 0; i < m_names.size(); i++)
    {
      Object s = (status != null && i < status.size()) ? status.elementAt(i) : null;
      m_status.addElement((s != null && YES.equalsIgnoreCase(s.toString())) ? YES : NO);
    }
  }

  public int getColumnCount()
  {
    return 2;
  }

  public int getRowCount()
  {
    return m_names.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return (columnIndex == NAME_COLUMN) ? m_names.elementAt(rowIndex) : m_status.elementAt(rowIndex);
  }

  /** Turns the condition of the row on. */
  public void setSelectedIndex(int rowIndex)
  {
    if (rowIndex >= 0 && rowIndex < m_status.size())
      m_status.setElementAt(YES, rowIndex);
  }

  /** Turns the condition of the row off. */
  public void unsetSelectedIndex(int rowIndex)
  {
    if (rowIndex >= 0 && rowIndex < m_status.size())
      m_status.setElementAt(NO, rowIndex);
  }

  public Vector getConditionName()
  {
    return m_names;
  }

  public Vector getConditionStatus()
  {
    return m_status;
  }
}
