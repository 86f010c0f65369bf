package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.ScanItem;
import oracle.sysman.emo.ob.ScanObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Table data source for the vaulting scan schedules, read through a ScanObject that is made once.
 */
public class ScanDS extends SortableDataSource
{
  public static final int NAME_IDX = 0;
  public static final int TYPE_IDX = 1;
  public static final int PRIORITY_IDX = 2;
  public static final int LOCATION_IDX = 3;

  private final static int[] s_columnTypes = { 0, 0, 0, 0 };

  private String [] m_columnNames;
  private ScanUI m_scanUI = null;
  private ArrayList m_items = new ArrayList();
  private ScanObject m_obj;
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;
  private int m_selectedIndex = 0;
  private ScanItem m_selectedItem = null;

  public ScanDS(ScanObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    m_obj = obj;
    m_request = req;
    m_bundle = bundle;
    m_columnNames = new String[4];
    m_columnNames[NAME_IDX] = m_bundle.getString("NAME");
    m_columnNames[TYPE_IDX] = m_bundle.getString("TYPE");
    m_columnNames[PRIORITY_IDX] = m_bundle.getString("PRIORITY");
    m_columnNames[LOCATION_IDX] = m_bundle.getString("LOCATION");
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public SimpleTableUIDataSource getScanUI()
  {
    if (m_scanUI == null)
    {
      m_scanUI = new ScanUI(this);
    }
    return m_scanUI;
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
    return m_items.size();
  }

  public ArrayList getAllItems()
  {
    return m_items;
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
    ArrayList items = m_obj.getScans();
    m_items = (items == null) ? new ArrayList() : items;
    super.populate();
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
    HttpServletRequest request = pageInfo.getServletRequest();
    int firstVisibleRow = getScanUI().getIndexOfFirstVisibleRow();
    ScanItem selected = null;

    Enumeration names = request.getParameterNames();
    while (names.hasMoreElements())
    {
      String name = (String) names.nextElement();
      StringTokenizer tokenizer = new StringTokenizer(name, ":");
      if (!source.equals(tokenizer.nextToken()) || !tokenizer.hasMoreTokens()) continue;
      if (!"selected".equals(tokenizer.nextToken())) continue;
      int idx = Integer.parseInt(request.getParameter(name)) + firstVisibleRow;
      if (idx < m_items.size())
      {
        selected = (ScanItem) m_items.get(idx);
        m_selectedIndex = idx;
        m_selectedItem = selected;
      }
    }
    return selected;
  }

  public int getSelectedScan()
  {
    return m_selectedIndex;
  }

  public ScanItem getScanItem()
  {
    return m_selectedItem;
  }

  /**
   * The row of the given name, or null.
   */
  public ScanItem getItemFromName(String name)
  {
    for (int i = 0; i < m_items.size(); i++)
    {
      ScanItem item = (ScanItem) m_items.get(i);
      if (item.getName() != null && item.getName().equals(name))
      {
        return item;
      }
    }
    return null;
  }


}
