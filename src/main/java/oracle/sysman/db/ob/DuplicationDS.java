package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.DuplicationItem;
import oracle.sysman.emo.ob.DuplicationObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Table data source for the volume duplication policies, read through a DuplicationObject that is
 * made once; also offers the media family names read with them.
 */
public class DuplicationDS extends ObItemsDS
{
  public static final int NAME_IDX = 0;
  public static final int TRIGGER_IDX = 1;
  public static final int MIGRATE_IDX = 2;
  public static final int MF_IDX = 3;
  public static final int DEVICE_POOL_IDX = 4;

  private final static int[] s_columnTypes = { 0, 0, 0, 0, 0 };

  private DuplicationUI m_duplicationUI = null;
  private DuplicationObject m_obj;

  public DuplicationDS(DuplicationObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    super(bundle, req, new String[] { "NAME", "TRIGGER", "MIGRATE", "MFS", "DEVICE_POOL" }, s_columnTypes);
    m_obj = obj;
  }

  public SimpleTableUIDataSource getDuplicationUI()
  {
    if (m_duplicationUI == null)
    {
      m_duplicationUI = new DuplicationUI(this);
    }
    return m_duplicationUI;
  }

  /**
   * Reads the duplication policies.
   */
  public void populate(EMConnection repConn, String targetName, String targetUsername,
                       String targetPassword, String osbUsername, String osbPassword,
                       String realPath) throws Exception
  {
    if (m_obj == null)
    {
      m_obj = new DuplicationObject(repConn, m_bundle, targetName, targetUsername, targetPassword,
                        osbUsername, osbPassword, realPath, new EMLogger("em.ob"));
    }
    setItems(m_obj.getDuplications());
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    DuplicationItem item = (DuplicationItem) m_items.get(row_idx);
    switch (column_idx)
    {
      case NAME_IDX: return item.getName();
      case TRIGGER_IDX: return item.getTrigger();
      case MIGRATE_IDX: return item.getMigrateText();
      case MF_IDX: return item.getMediafamilies();
      case DEVICE_POOL_IDX: return item.getDevicePoolText();
      default: return item;
    }
  }

  /**
   * The name of the row checked on the posted page ("source:selected..." parameters, page-relative
   * indexes), or "" when none is; its index and item are kept. When several are checked, the
   * last one read.
   */
  public String getSelectedElements(PageInfo pageInfo, String source)
  {
    DuplicationItem selected = (DuplicationItem) selectLastCheckedItem(pageInfo, source, getDuplicationUI());
    return (selected == null) ? "" : selected.getName();
  }

  public int getSelectedDuplication()
  {
    return m_selectedIndex;
  }

  public DuplicationItem getDuplicationItem()
  {
    return (DuplicationItem) m_selectedItem;
  }

  /**
   * The row of the given name, or null.
   */
  public DuplicationItem getItemFromName(String name)
  {
    return (DuplicationItem) findItem(name);
  }

  protected String getItemName(Object item)
  {
    return ((DuplicationItem) item).getName();
  }

  /**
   * The media family names read with the duplications, or null before they are read.
   */
  public ArrayList getMfNames()
  {
    return (m_obj == null) ? null : m_obj.getMfs();
  }

}
