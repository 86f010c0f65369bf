package oracle.sysman.db.ob;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.util.rec.ftb.SortableDataSource;

/**
 * Base of the backup pages' table data sources whose rows are items (read from the backup host
 * or kept while a page edits them): the column names from the bundle and the column types, the
 * rows, and the rows checked on the posted page. A subclass gives the cells of an item.
 */
public abstract class ObItemsDS extends SortableDataSource
{
  protected String [] m_columnNames;
  protected ArrayList m_items = new ArrayList();
  protected HttpServletRequest m_request;
  protected ResourceBundle m_bundle;
  protected int m_selectedIndex = 0;
  protected Object m_selectedItem = null;
  private final int[] m_columnTypes;

  /**
   * The columns are named by the bundle's texts of the keys; their types are those given.
   */
  protected ObItemsDS(ResourceBundle bundle, HttpServletRequest req, String[] columnKeys,
                      int[] columnTypes)
  {
    m_request = req;
    m_bundle = bundle;
    m_columnTypes = columnTypes;
    m_columnNames = new String[columnKeys.length];
    for (int i = 0; i < columnKeys.length; i++)
    {
      m_columnNames[i] = m_bundle.getString(columnKeys[i]);
    }
  }

  public int getColumnType(int columnIndex)
  {
    return m_columnTypes[columnIndex];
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
    return (m_items == null) ? 0 : m_items.size();
  }

  public ArrayList getAllItems()
  {
    return m_items;
  }

  /**
   * The rows read (none when null); the sorting starts again.
   */
  protected void setItems(ArrayList items) throws Exception
  {
    m_items = (items == null) ? new ArrayList() : items;
    super.populate();
  }

  /**
   * The rows checked on the posted page ("source:selected..." parameters, indexes relative to the
   * first row the table's view shows), in the order read; only rows below the row count.
   */
  protected int[] getCheckedRows(PageInfo pageInfo, String source, SimpleTableUIDataSource ui)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    int firstVisibleRow = ui.getIndexOfFirstVisibleRow();
    ArrayList rows = new ArrayList();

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
        rows.add(new Integer(idx));
      }
    }
    int[] result = new int[rows.size()];
    for (int i = 0; i < result.length; i++)
    {
      result[i] = ((Integer) rows.get(i)).intValue();
    }
    return result;
  }

  /**
   * The items of the rows checked on the posted page (see getCheckedRows), each once.
   */
  protected ArrayList getCheckedItems(PageInfo pageInfo, String source, SimpleTableUIDataSource ui)
  {
    int[] rows = getCheckedRows(pageInfo, source, ui);
    ArrayList selected = new ArrayList();
    for (int i = 0; i < rows.length; i++)
    {
      if (!selected.contains(m_items.get(rows[i])))
      {
        selected.add(m_items.get(rows[i]));
      }
    }
    return selected;
  }

  /**
   * The item of the row checked last on the posted page (see getCheckedRows), or null when none is.
   */
  protected Object getLastCheckedItem(PageInfo pageInfo, String source, SimpleTableUIDataSource ui)
  {
    int[] rows = getCheckedRows(pageInfo, source, ui);
    return (rows.length == 0) ? null : m_items.get(rows[rows.length - 1]);
  }

  /**
   * As getLastCheckedItem, and the row and its item are kept as the selected ones
   * (m_selectedIndex, m_selectedItem) when a row is checked.
   */
  protected Object selectLastCheckedItem(PageInfo pageInfo, String source, SimpleTableUIDataSource ui)
  {
    int[] rows = getCheckedRows(pageInfo, source, ui);
    if (rows.length == 0)
    {
      return null;
    }
    int idx = rows[rows.length - 1];
    m_selectedItem = m_items.get(idx);
    m_selectedIndex = idx;
    return m_selectedItem;
  }

  /**
   * The name of an item, for findItem; none by default.
   */
  protected String getItemName(Object item)
  {
    return null;
  }

  /**
   * The row of the given name (getItemName), or null.
   */
  protected Object findItem(String name)
  {
    for (int i = 0; i < m_items.size(); i++)
    {
      Object item = m_items.get(i);
      if (getItemName(item) != null && getItemName(item).equals(name))
      {
        return item;
      }
    }
    return null;
  }
}
