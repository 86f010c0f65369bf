package oracle.sysman.db.ob;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emo.ob.AdminhostItem;
import oracle.sysman.emo.ob.AdminhostObject;

/**
 * Table data source for the administrative servers an AdminhostObject holds; without one the
 * table has no rows.
 */
public class AdminhostDS extends ObItemsDS
{
  public static final int ADMINHOST_IDX = 0;

  private final static int[] s_columnTypes = { 0 };

  private AdminhostObject m_obj;

  public AdminhostDS(AdminhostObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    super(bundle, req, new String[] { "ADMINHOST" }, s_columnTypes);
    m_obj = obj;
    if (m_obj != null)
    {
      m_items = m_obj.getSelectedAdminhosts();
    }
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    return (AdminhostItem) m_items.get(row_idx);
  }
}
