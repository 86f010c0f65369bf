package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.AdminhostItem;
import oracle.sysman.emo.ob.AdminhostObject;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

/**
 * Table data source for the administrative servers an AdminhostObject holds; without one the
 * table has no rows.
 */
public class AdminhostDS extends SortableDataSource
{
  public static final int ADMINHOST_IDX = 0;

  private final static int[] s_columnTypes = { 0 };

  private String [] m_columnNames;
  private ArrayList m_adminhosts = new ArrayList();
  private AdminhostObject m_obj;
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;

  public AdminhostDS(AdminhostObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    m_obj = obj;
    m_request = req;
    m_bundle = bundle;
    m_columnNames = new String[1];
    m_columnNames[ADMINHOST_IDX] = m_bundle.getString("ADMINHOST");
    if (m_obj != null)
    {
      m_adminhosts = m_obj.getSelectedAdminhosts();
    }
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public int getRowCount()
  {
    return m_adminhosts.size();
  }

  public ArrayList getAllItems()
  {
    return m_adminhosts;
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    return (AdminhostItem) m_adminhosts.get(row_idx);
  }
}
