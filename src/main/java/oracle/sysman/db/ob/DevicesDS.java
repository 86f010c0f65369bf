package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.DeviceObject;
import oracle.sysman.emo.ob.DevicesItem;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Table data source for the devices of the backup domain (libraries and tape drives): all of
 * them, the problem or the active ones, read through a DeviceObject that is made once and then
 * reused. The table shows the devices as a tree: each library is followed by its drives, in the
 * order of the last sort.
 */
public class DevicesDS extends SortableDataSource
{
  private static final Category m_logger = Category.getInstance("em.ob");

  public static final int NAME_IDX = 0;
  public static final int TYPE_IDX = 1;
  public static final int DTE_IDX = 2;
  public static final int STATUS_IDX = 3;
  public static final int STATE_IDX = 4;
  public static final int CLEAN_IDX = 5;

  private final static int[] s_columnTypes = { 0, 0, 0, 0, 0, 0 };

  private String [] m_columnNames;
  private DevicesUI m_devicesUI = null;
  private ArrayList m_devices = new ArrayList();
  /**
   * The rows in tree order, built from m_devices when first read after a change.
   */
  private ArrayList m_treeData = null;
  private DeviceObject m_obj;
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;
  private String m_sortColumn = null;
  private boolean m_sortDescending = false;

  public DevicesDS(DeviceObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    m_obj = obj;
    m_request = req;
    m_bundle = bundle;
    m_columnNames = new String[6];
    m_columnNames[NAME_IDX] = m_bundle.getString("NAME");
    m_columnNames[TYPE_IDX] = m_bundle.getString("TYPE");
    m_columnNames[DTE_IDX] = m_bundle.getString("DTE");
    m_columnNames[STATUS_IDX] = m_bundle.getString("STATUS");
    m_columnNames[STATE_IDX] = m_bundle.getString("STATE");
    m_columnNames[CLEAN_IDX] = m_bundle.getString("CLEAN");
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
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
    return getTreeData().size();
  }

  public ArrayList getAllItems()
  {
    return m_devices;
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
    m_devices = (devices == null) ? new ArrayList() : devices;
    m_treeData = null;
    super.populate();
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
      for (int i = 0; i < m_devices.size(); i++)
      {
        DevicesItem item = (DevicesItem) m_devices.get(i);
        if (item.getLibrary() != null && findDevice(item.getLibrary()) != null)
        {
          continue;
        }
        tree.add(item);
        for (int j = 0; j < m_devices.size(); j++)
        {
          DevicesItem drive = (DevicesItem) m_devices.get(j);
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
    for (int i = 0; i < m_devices.size(); i++)
    {
      DevicesItem item = (DevicesItem) m_devices.get(i);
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
    HttpServletRequest request = pageInfo.getServletRequest();
    int firstVisibleRow = getDevicesUI().getIndexOfFirstVisibleRow();
    String result = "";

    Enumeration names = request.getParameterNames();
    while (names.hasMoreElements())
    {
      String name = (String) names.nextElement();
      StringTokenizer tokenizer = new StringTokenizer(name, ":");
      if (!source.equals(tokenizer.nextToken()) || !tokenizer.hasMoreTokens()) continue;
      if (!"selected".equals(tokenizer.nextToken())) continue;
      int idx = Integer.parseInt(request.getParameter(name)) + firstVisibleRow;
      if (idx < getRowCount())
      {
        result = ((DevicesItem) getTreeData().get(idx)).getName();
      }
    }
    return result;
  }
}
