package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.DuplicationItem;
import oracle.sysman.emo.ob.DuplicationObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Table data source for the volume duplication policies, read through a DuplicationObject that is
 * made once; also offers the media family names read with them.
 */
public class DuplicationDS extends SortableDataSource
{
  public static final int NAME_IDX = 0;
  public static final int TRIGGER_IDX = 1;
  public static final int MIGRATE_IDX = 2;
  public static final int MF_IDX = 3;
  public static final int DEVICE_POOL_IDX = 4;

  private final static int[] s_columnTypes = { 0, 0, 0, 0, 0 };

  private String [] m_columnNames;
  private DuplicationUI m_duplicationUI = null;
  private ArrayList m_items = new ArrayList();
  private DuplicationObject m_obj;
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;
  private int m_selectedIndex = 0;
  private DuplicationItem m_selectedItem = null;

  public DuplicationDS(DuplicationObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    m_obj = obj;
    m_request = req;
    m_bundle = bundle;
    m_columnNames = new String[5];
    m_columnNames[NAME_IDX] = m_bundle.getString("NAME");
    m_columnNames[TRIGGER_IDX] = m_bundle.getString("TRIGGER");
    m_columnNames[MIGRATE_IDX] = m_bundle.getString("MIGRATE");
    m_columnNames[MF_IDX] = m_bundle.getString("MFS");
    m_columnNames[DEVICE_POOL_IDX] = m_bundle.getString("DEVICE_POOL");
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public SimpleTableUIDataSource getDuplicationUI()
  {
    if (m_duplicationUI == null)
    {
      m_duplicationUI = new DuplicationUI(this);
    }
    return m_duplicationUI;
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
    ArrayList items = m_obj.getDuplications();
    m_items = (items == null) ? new ArrayList() : items;
    super.populate();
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
    HttpServletRequest request = pageInfo.getServletRequest();
    int firstVisibleRow = getDuplicationUI().getIndexOfFirstVisibleRow();
    DuplicationItem selected = null;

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
        selected = (DuplicationItem) m_items.get(idx);
        m_selectedIndex = idx;
        m_selectedItem = selected;
      }
    }
    return (selected == null) ? "" : selected.getName();
  }

  public int getSelectedDuplication()
  {
    return m_selectedIndex;
  }

  public DuplicationItem getDuplicationItem()
  {
    return m_selectedItem;
  }

  /**
   * The row of the given name, or null.
   */
  public DuplicationItem getItemFromName(String name)
  {
    for (int i = 0; i < m_items.size(); i++)
    {
      DuplicationItem item = (DuplicationItem) m_items.get(i);
      if (item.getName() != null && item.getName().equals(name))
      {
        return item;
      }
    }
    return null;
  }

  /**
   * The media family names read with the duplications, or null before they are read.
   */
  public ArrayList getMfNames()
  {
    return (m_obj == null) ? null : m_obj.getMfs();
  }

}
