package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.RotationItem;
import oracle.sysman.emo.ob.RotationObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Table data source for the rotation policies (which locations a volume moves through and when),
 * read through a RotationObject that is made once; also offers the media family names read with
 * them.
 */
public class RotationDS extends SortableDataSource
{
  public static final int NAME_IDX = 0;
  public static final int MF_IDX = 1;

  private final static int[] s_columnTypes = { 0, 0 };

  private String [] m_columnNames;
  private RotationUI m_rotationUI = null;
  private ArrayList m_items = new ArrayList();
  private RotationObject m_obj;
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;
  private int m_selectedIndex = 0;
  private RotationItem m_selectedItem = null;

  public RotationDS(RotationObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    m_obj = obj;
    m_request = req;
    m_bundle = bundle;
    m_columnNames = new String[2];
    m_columnNames[NAME_IDX] = m_bundle.getString("NAME");
    m_columnNames[MF_IDX] = m_bundle.getString("MFS");
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public SimpleTableUIDataSource getRotationUI()
  {
    if (m_rotationUI == null)
    {
      m_rotationUI = new RotationUI(this);
    }
    return m_rotationUI;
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
   * Reads the rotation policies.
   */
  public void populate(EMConnection repConn, String targetName, String targetUsername,
                       String targetPassword, String osbUsername, String osbPassword,
                       String realPath) throws Exception
  {
    if (m_obj == null)
    {
      m_obj = new RotationObject(repConn, m_bundle, targetName, targetUsername, targetPassword,
                        osbUsername, osbPassword, realPath, new EMLogger("em.ob"));
    }
    ArrayList items = m_obj.getRotations();
    m_items = (items == null) ? new ArrayList() : items;
    super.populate();
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    RotationItem item = (RotationItem) m_items.get(row_idx);
    switch (column_idx)
    {
      case NAME_IDX: return item.getName();
      case MF_IDX: return item.getMediafamilyList();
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
    int firstVisibleRow = getRotationUI().getIndexOfFirstVisibleRow();
    RotationItem selected = null;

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
        selected = (RotationItem) m_items.get(idx);
        m_selectedIndex = idx;
        m_selectedItem = selected;
      }
    }
    return (selected == null) ? "" : selected.getName();
  }

  public int getSelectedRotation()
  {
    return m_selectedIndex;
  }

  public RotationItem getRotationItem()
  {
    return m_selectedItem;
  }

  /**
   * The row of the given name, or null.
   */
  public RotationItem getItemFromName(String name)
  {
    for (int i = 0; i < m_items.size(); i++)
    {
      RotationItem item = (RotationItem) m_items.get(i);
      if (item.getName() != null && item.getName().equals(name))
      {
        return item;
      }
    }
    return null;
  }

  /**
   * The media family names read with the rotations, or null before they are read.
   */
  public ArrayList getMfNames()
  {
    return (m_obj == null) ? null : m_obj.getMFNames();
  }

}
