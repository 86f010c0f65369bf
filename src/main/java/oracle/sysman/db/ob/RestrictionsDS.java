package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emo.ob.DevicesItem;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

/**
 * The table of device restrictions, named "restrictionsDS" on the pages: either the devices an
 * operation is restricted to (the add and override pages of a storage selector, populated with
 * showRestrictions true), or every device that can be chosen, filtered by the devices bean's search
 * filter (the restrictions page and the backup wizard's devices page, populated with false).
 * The restrictions themselves are kept in the DevicesBean; this table keeps the rows and which of
 * them the user checked.
 */
public class RestrictionsDS extends SortableDataSource implements TableUIDataSource
{
  public static final int NAME_IDX = 0;

  private final static int[] s_columnTypes = { 0 };

  private DevicesBean m_devicesBean;
  private String [] m_columnNames;
  private ArrayList m_rows = new ArrayList();
  /**
   * Names of the checked devices, kept across pages of the table.
   */
  private ArrayList m_selected = new ArrayList();
  private int m_indexOfFirstVisibleRow = 0;
  private String m_showAll = "no";

  public RestrictionsDS(DevicesBean devicesBean, ResourceBundle bundle)
  {
    m_devicesBean = devicesBean;
    m_columnNames = new String[1];
    m_columnNames[NAME_IDX] = bundle.getString("NAME");
  }

  /**
   * Fills the rows: the current restrictions when showRestrictions is true, else every device that
   * can be chosen whose name contains the search filter (ignoring case). In the second case the
   * devices already restricted start checked.
   */
  public void populateForRestrictions(boolean showRestrictions) throws Exception
  {
    m_rows = new ArrayList();
    m_selected = new ArrayList();

    if (showRestrictions)
    {
      ArrayList restricted = m_devicesBean.getRestrictedDevices();
      for (int i = 0; i < restricted.size(); i++)
      {
        m_rows.add(newItem((String) restricted.get(i)));
      }
    }
    else
    {
      String filter = m_devicesBean.getSearchFilter();
      if (filter != null)
      {
        filter = filter.trim().toLowerCase();
      }
      ArrayList devices = m_devicesBean.getObResDev();
      for (int i = 0; devices != null && i < devices.size(); i++)
      {
        String name = deviceName(devices.get(i));
        if (name == null)
        {
          continue;
        }
        if (filter != null && filter.length() > 0 && name.toLowerCase().indexOf(filter) == -1)
        {
          continue;
        }
        m_rows.add(newItem(name));
        if (m_devicesBean.getRestrictedDevices().contains(name))
        {
          m_selected.add(name);
        }
      }
    }
    super.populate();
  }

  /**
   * Reads the rows checked on the posted page ("source:selected..." parameters, page-relative
   * indexes). The visible rows are unchecked first so that cleared boxes drop out; checks on other
   * pages of the table stay.
   */
  public void saveSelectedRows(HttpServletRequest request, String source)
  {
    int firstVisibleRow = getIndexOfFirstVisibleRow();
    int length = 0;
    String lengthParam = request.getParameter(source + ":length");
    if (lengthParam != null)
    {
      length = Integer.parseInt(lengthParam);
    }

    for (int i = 0; i < length; i++)
    {
      int idx = i + firstVisibleRow;
      if (idx >= m_rows.size())
      {
        break;
      }
      m_selected.remove(((DevicesItem) m_rows.get(idx)).getName());
    }

    Enumeration names = request.getParameterNames();
    while (names.hasMoreElements())
    {
      String name = (String) names.nextElement();
      StringTokenizer tokenizer = new StringTokenizer(name, ":");
      if (source.equals(tokenizer.nextToken()) && tokenizer.hasMoreTokens()
          && "selected".equals(tokenizer.nextToken()))
      {
        int idx = Integer.parseInt(request.getParameter(name)) + firstVisibleRow;
        if (idx < m_rows.size())
        {
          String device = ((DevicesItem) m_rows.get(idx)).getName();
          if (!m_selected.contains(device))
          {
            m_selected.add(device);
          }
        }
      }
    }
  }

  /**
   * With restrict true the checked devices become the restrictions; with false the checked
   * devices are taken out of them.
   */
  public void setRestrictedDevices(boolean restrict)
  {
    ArrayList restricted = m_devicesBean.getRestrictedDevices();
    if (restrict)
    {
      restricted.clear();
      restricted.addAll(m_selected);
    }
    else
    {
      restricted.removeAll(m_selected);
    }
    m_selected = new ArrayList();
  }

  /**
   * The table as the pages name it ("restrictionsDS"): this data source is its own table.
   */
  public RestrictionsDS getRestrictionsDS()
  {
    return this;
  }

  private static DevicesItem newItem(String name)
  {
    DevicesItem item = new DevicesItem();
    item.setName(name);
    return item;
  }

  /**
   * The devices that can be chosen come as names or as DevicesItem rows of the device listing.
   */
  private static String deviceName(Object device)
  {
    if (device instanceof DevicesItem)
    {
      return ((DevicesItem) device).getName();
    }
    return (device == null) ? null : device.toString();
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnCount()
  {
    return m_columnNames.length;
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    DevicesItem item = (DevicesItem) m_rows.get(rowIndex);
    if (columnIndex == NAME_IDX)
    {
      return item.getName();
    }
    return item;
  }

  public ArrayList getAllItems()
  {
    return m_rows;
  }

  public int getIndexOfFirstVisibleRow()
  {
    return m_indexOfFirstVisibleRow;
  }

  public void setIndexOfFirstVisibleRow(int index)
  {
    m_indexOfFirstVisibleRow = index;
  }

  public String getShowAll()
  {
    return m_showAll;
  }

  public void setShowAll(String showAll)
  {
    m_showAll = showAll;
  }
}
