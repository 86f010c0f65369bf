package oracle.sysman.db.dg;

import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The ORA- error conditions that trigger a fast-start failover, on the edit page: one row per
 * error, its number and its text. Rows are added empty for the user to fill and can be removed;
 * the selected row is the one the page marks.
 */
public class OraErrCondsTable extends SimpleTableUIDataSource
{
  public static final int NAME_COLUMN = 0;
  public static final int DESC_COLUMN = 1;

  private ResourceBundle m_bundle;
  private Vector m_rows = new Vector();
  private int m_selectedIndex = 0;

  public OraErrCondsTable(ResourceBundle bundle, Vector names, Vector descs)
  {
    m_bundle = bundle;
    for (int i = 0; names != null && i < names.size(); i++)
    {
      Object desc = (descs != null && i < descs.size()) ? descs.elementAt(i) : null;
      m_rows.addElement(new String[] { (String) names.elementAt(i),
                                       (desc == null) ? "" : desc.toString() });
    }
  }

  public int getColumnCount()
  {
    return 2;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return ((String[]) m_rows.elementAt(rowIndex))[columnIndex];
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    ((String[]) m_rows.elementAt(rowIndex))[columnIndex] = (value == null) ? "" : value.toString();
  }

  /** Adds an empty row at the end. */
  public void addRow()
  {
    m_rows.addElement(new String[] { "", "" });
  }

  public void removeRowAt(int rowIndex)
  {
    if (rowIndex >= 0 && rowIndex < m_rows.size())
      m_rows.removeElementAt(rowIndex);
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public void setSelectedIndex(int rowIndex)
  {
    m_selectedIndex = Math.max(0, rowIndex);
  }

  /** The error numbers of all rows, without an "ORA-" or "ORA" before them; empty rows left out. */
  public Vector getAllConds()
  {
    Vector conds = new Vector();
    for (int i = 0; i < m_rows.size(); i++)
    {
      String cond = ((String[]) m_rows.elementAt(i))[NAME_COLUMN];
      if (cond == null || cond.trim().length() == 0)
        continue;
      cond = cond.trim();
      String upper = cond.toUpperCase();
      if (upper.startsWith("ORA-"))
        cond = cond.substring(4);
      else if (upper.startsWith("ORA"))
        cond = cond.substring(3);
      conds.addElement(cond);
    }
    return conds;
  }
}
