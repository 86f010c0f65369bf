package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.ScanItem;
import oracle.sysman.emo.ob.ScanObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Table data source for the vaulting scan schedules, read through a ScanObject that is made once.
 */
public class ScanDS extends ObItemsDS
{
  public static final int NAME_IDX = 0;
  public static final int TYPE_IDX = 1;
  public static final int PRIORITY_IDX = 2;
  public static final int LOCATION_IDX = 3;

  private final static int[] s_columnTypes = { 0, 0, 0, 0 };

  private ScanUI m_scanUI = null;
  private ScanObject m_obj;

  public ScanDS(ScanObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    super(bundle, req, new String[] { "NAME", "TYPE", "PRIORITY", "LOCATION" }, s_columnTypes);
    m_obj = obj;
  }

  public SimpleTableUIDataSource getScanUI()
  {
    if (m_scanUI == null)
    {
      m_scanUI = new ScanUI(this);
    }
    return m_scanUI;
  }

  /**
   * Reads the vaulting scan schedules.
   */
  public void populate(EMConnection repConn, String targetName, String targetUsername,
                       String targetPassword, String osbUsername, String osbPassword,
                       String realPath) throws Exception
  {
    if (m_obj == null)
    {
      m_obj = new ScanObject(repConn, m_bundle, targetName, targetUsername, targetPassword,
                        osbUsername, osbPassword, realPath, new EMLogger("em.ob"));
    }
    setItems(m_obj.getScans());
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    ScanItem item = (ScanItem) m_items.get(row_idx);
    switch (column_idx)
    {
      case NAME_IDX: return item.getName();
      case TYPE_IDX: return item.getType();
      case PRIORITY_IDX: return item.getPriority();
      case LOCATION_IDX: return item.getLocation();
      default: return item;
    }
  }

  /**
   * The row checked on the posted page ("source:selected..." parameters, page-relative
   * indexes), or null when none is; its index and item are kept. When several are checked, the
   * last one read.
   */
  public ScanItem getSelectedElements(PageInfo pageInfo, String source)
  {
    ScanItem selected = (ScanItem) selectLastCheckedItem(pageInfo, source, getScanUI());
    return selected;
  }

  public int getSelectedScan()
  {
    return m_selectedIndex;
  }

  public ScanItem getScanItem()
  {
    return (ScanItem) m_selectedItem;
  }

  /**
   * The row of the given name, or null.
   */
  public ScanItem getItemFromName(String name)
  {
    return (ScanItem) findItem(name);
  }

  protected String getItemName(Object item)
  {
    return ((ScanItem) item).getName();
  }


}
