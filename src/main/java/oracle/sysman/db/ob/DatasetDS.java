package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.ob.DatasetItem;
import oracle.sysman.emo.ob.DatasetObject;
import oracle.sysman.emo.util.EMLogger;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Table data source for the datasets of the backup domain (name and folder), read through a
 * DatasetObject that is made once; the backup wizard chooses the dataset to back up from it.
 */
public class DatasetDS extends SortableDataSource
{
  public static final int NAME_IDX = 0;
  public static final int DIR_IDX = 1;

  private final static int[] s_columnTypes = { 0, 0 };

  private String [] m_columnNames;
  private DatasetUI m_datasetUI = null;
  private ArrayList m_items = new ArrayList();
  private DatasetObject m_obj;
  private HttpServletRequest m_request;
  private ResourceBundle m_bundle;
  private DatasetItem m_selectedItem = null;

  public DatasetDS(DatasetObject obj, ResourceBundle bundle, HttpServletRequest req)
  {
    m_obj = obj;
    m_request = req;
    m_bundle = bundle;
    m_columnNames = new String[2];
    m_columnNames[NAME_IDX] = m_bundle.getString("DS_NAME");
    m_columnNames[DIR_IDX] = m_bundle.getString("CATEGORY");
  }

  public int getColumnType(int columnIndex)
  {
    return s_columnTypes[columnIndex];
  }

  public SimpleTableUIDataSource getDatasetUI()
  {
    if (m_datasetUI == null)
    {
      m_datasetUI = new DatasetUI(this);
    }
    return m_datasetUI;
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
   * Reads the datasets.
   */
  public void populate(EMConnection repConn, String targetName, String targetUsername,
                       String targetPassword, String osbUsername, String osbPassword,
                       String realPath) throws Exception
  {
    if (m_obj == null)
    {
      m_obj = new DatasetObject(repConn, m_bundle, targetName, targetUsername, targetPassword,
                        osbUsername, osbPassword, realPath, new EMLogger("em.ob"));
    }
    ArrayList items = m_obj.getSelectedDatasets(false);
    m_items = (items == null) ? new ArrayList() : items;
    super.populate();
  }

  public Object getDataAt(int row_idx, int column_idx)
  {
    DatasetItem item = (DatasetItem) m_items.get(row_idx);
    switch (column_idx)
    {
      case NAME_IDX: return item.getName();
      case DIR_IDX: return item.getDisplayDir();
      default: return item;
    }
  }

  /**
   * The name of the row checked on the posted page ("source:selected..." parameters, page-relative
   * indexes), or "" when none is; its item is kept. When several are checked, the
   * last one read.
   */
  public String getSelectedElements(PageInfo pageInfo, String source)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int firstVisibleRow = getDatasetUI().getIndexOfFirstVisibleRow();
    DatasetItem selected = null;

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
        selected = (DatasetItem) m_items.get(idx);
        m_selectedItem = selected;
      }
    }
    return (selected == null) ? "" : selected.getName();
  }

  public DatasetItem getDatasetItem()
  {
    return m_selectedItem;
  }

  /**
   * The row of the given name, or null.
   */
  public DatasetItem getItemFromName(String name)
  {
    for (int i = 0; i < m_items.size(); i++)
    {
      DatasetItem item = (DatasetItem) m_items.get(i);
      if (item.getName() != null && item.getName().equals(name))
      {
        return item;
      }
    }
    return null;
  }

  /**
   * Whether a dataset of this name is in the folder (the root when none is given).
   */
  public boolean ifExists(String name, String folder)
  {
    String dir = (folder == null || folder.length() == 0) ? "/" : folder;
    while (dir.length() > 1 && dir.endsWith("/"))
    {
      dir = dir.substring(0, dir.length() - 1);
    }
    for (int i = 0; i < m_items.size(); i++)
    {
      DatasetItem item = (DatasetItem) m_items.get(i);
      String itemDir = item.getDisplayDir().length() == 0 ? "/" : item.getDisplayDir();
      if (name.equals(item.getName()) && dir.equals(itemDir))
      {
        return true;
      }
    }
    return false;
  }

}
