package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.DevicesItem;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Table data source for the devices of the backup domain (libraries and tape drives): all of
 * them, the problem or the active ones, read through a DeviceObject that is made once and then
 * reused. The table shows the devices as a tree: each library is followed by its drives, in the
 * order of the last sort.
 */
public class DevicesDS extends ObItemsDS
{
  private static final Category m_logger = Category.getInstance("em.ob");

  public static final int NAME_IDX = 0;
  public static final int TYPE_IDX = 1;
  public static final int DTE_IDX = 2;
  public static final int STATUS_IDX = 3;
  public static final int STATE_IDX = 4;
  public static final int CLEAN_IDX = 5;

  private final static int[] s_columnTypes = { 0, 0, 0, 0, 0, 0 };

  private DevicesUI m_devicesUI = null;
  /**
   * The rows in tree order, built from m_items (the devices) when first read after a change.
   */
  private ArrayList m_treeData = null;
  private DeviceObject m_obj;
  private String m_sortColumn = null;
  private boolean m_sortDescending = false;

  public DevicesDS(DeviceObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    super(bundle, req, new String[] { "NAME", "TYPE", "DTE", "STATUS", "STATE", "CLEAN" }, s_columnTypes);
    m_obj = obj;
  }

  public SimpleTableUIDataSource getDevicesUI()
  {
    if (m_devicesUI == null)
    {
      m_devicesUI = new DevicesUI(this);
    }
    return m_devicesUI;
  }

  public DeviceObject getDeviceObject()
  {
    return m_obj;
  }

  public int getRowCount()
  {
    return getTreeData().size();
  }

  /**
   * All devices of the domain.
   */
  public void populate(EMConnection repConn, String targetName, String targetUsername,
                       String targetPassword, String osbUsername, String osbPassword,
                       String realPath) throws Exception
  {
    if (m_obj == null)
    {
      m_obj = new DeviceObject(repConn, m_bundle, targetName, targetUsername, targetPassword,
                               osbUsername, osbPassword, realPath, new EMLogger("em.ob"));
    }
    else
    {
      m_obj.setPDQueryStatus(false);
      m_obj.setActiveQueryStatus(false);
    }
    setDevices(m_obj.getSelectedDevices());
  }

  /**
   * The problem devices (pd true) or the active ones (pd false).
   */
  public void populate(EMConnection repConn, String targetName, String targetUsername,
                       String targetPassword, boolean pd, String osbUsername,
                       String osbPassword, String realPath) throws Exception
  {
    if (m_obj == null)
    {
      m_obj = new DeviceObject(repConn, m_bundle, targetName, targetUsername, targetPassword,
                               osbUsername, osbPassword, pd, realPath, new EMLogger("em.ob"));
    }
    else
    {
      m_obj.setPDQueryStatus(pd);
      m_obj.setActiveQueryStatus(!pd);
    }
    setDevices(m_obj.getSelectedDevices());
  }

  /**
   * The devices of a target as the repository holds them: "problem", "active" or all, by the
   * filter.
   */
  public void populate(EMConnection repConn, String targetName, String targetType,
                       String deviceFilterType) throws Exception
  {
    if (m_obj == null)
    {
      m_obj = new DeviceObject(repConn, m_bundle, targetName, null, null, null, null, null,
                               new EMLogger("em.ob"));
    }
    setDevices(m_obj.getSelectedDevices(targetName, targetType, deviceFilterType));
  }

  private void setDevices(ArrayList devices) throws Exception
  {
    m_treeData = null;
    setItems(devices);
  }

  /**
   * Drops the tree order, so that it is built again from the devices in their current order.
   */
  public void resetTreeData()
  {
    m_treeData = null;
  }

  /**
   * Keeps the column the table was last sorted on and its direction.
   */
  public void setSortState(String column, boolean descending)
  {
    m_sortColumn = column;
    m_sortDescending = descending;
  }

  /**
   * Libraries and stand-alone drives in the devices' order, each library followed by its drives.
   */
  private ArrayList getTreeData()
  {
    if (m_treeData == null)
    {
      ArrayList tree = new ArrayList();
      for (int i = 0; i < m_items.size(); i++)
      {
        DevicesItem item = (DevicesItem) m_items.get(i);
        if (item.getLibrary() != null && findDevice(item.getLibrary()) != null)
        {
          continue;
        }
        tree.add(item);
        for (int j = 0; j < m_items.size(); j++)
        {
          DevicesItem drive = (DevicesItem) m_items.get(j);
          if (drive != item && item.getName() != null && item.getName().equals(drive.getLibrary()))
          {
            tree.add(drive);
          }
        }
      }
      m_treeData = tree;
    }
    return m_treeData;
  }

  private DevicesItem findDevice(String name)
  {
    for (int i = 0; i < m_items.size(); i++)
    {
      DevicesItem item = (DevicesItem) m_items.get(i);
      if (name.equals(item.getName()))
      {
        return item;
      }
    }
    return null;
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    DevicesItem item = (DevicesItem) getTreeData().get(row_idx);
    switch (column_idx)
    {
      case NAME_IDX: return item.getName();
      case TYPE_IDX: return item.getType();
      case DTE_IDX: return item.getDTE();
      case STATUS_IDX: return item.getStatus();
      case STATE_IDX: return item.getState();
      case CLEAN_IDX: return item.getClean();
      default: return item;
    }
  }

  /**
   * The name of the device checked on the posted page, or "" when none is; when several are, the
   * last one read.
   */
  public String getSelectedElements(PageInfo pageInfo, String source)
  {
    int[] rows = getCheckedRows(pageInfo, source, getDevicesUI());
    return (rows.length == 0) ? "" : ((DevicesItem) getTreeData().get(rows[rows.length - 1])).getName();
  }
}
