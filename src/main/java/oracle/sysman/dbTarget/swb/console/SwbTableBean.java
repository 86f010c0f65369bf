package oracle.sysman.dbTarget.swb.console;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * One table of a workbench page. A subclass supplies the rows: getDataSize gives the number of
 * rows, getData one block of them as maps from column id to value. The bean keeps the table's
 * state across requests (the view that holds it is cached in the session): the first row shown,
 * the block size, the sort column and order, the rows whose detail is shown, and the rows of the
 * last prepareTable, which the selection and the posted values refer to.
 * <p>
 * Request parameters of a table named t (the names of the page's form): "t:selected" holds the
 * index of a selected row among the rows shown, once per selected row; "t:KEY:i" holds the value
 * posted for column KEY of the i-th row shown.
 */
public abstract class SwbTableBean
{
  /** Sort states, as the sort event's state parameter gives them. */
  public static final String ASCENDING  = "ascending";
  public static final String DESCENDING = "descending";

  /** Rows in one block unless the page sets another size. */
  public static final int DEFAULT_BLOCK_SIZE = 30;

  private static final int TEXT   = 0;
  private static final int NUMBER = 1;
  private static final int ICON_BUTTON = 2;

  /**
   * One column: its id (the key of the row maps), its sort key (the number the models sort by;
   * -1 when the column does not sort), the resource id of its header and its kind.
   */
  public static class ColumnDesc implements Cloneable
  {
    public String  m_id;
    public int     m_sortKey;
    public String  m_rscId;
    public int     m_type;
    public boolean m_rendered = true;

    ColumnDesc(int sortKey, String id, String rscId, int type)
    {
      m_sortKey = sortKey;
      m_id = id;
      m_rscId = rscId;
      m_type = type;
    }

    public String getId()
    {
      return m_id;
    }

    public int getSortKey()
    {
      return m_sortKey;
    }

    @Override
    public String toString()
    {
      return m_id;
    }

    public void setRendered(boolean rendered)
    {
      m_rendered = rendered;
    }

    @Override
    public ColumnDesc clone()
    {
      try
      {
        return (ColumnDesc) super.clone();
      }
      catch (CloneNotSupportedException e)
      {
        throw new IllegalStateException(e);
      }
    }
  }

  public static ColumnDesc TextColumn(int sortKey, String id, String rscId)
  {
    return new ColumnDesc(sortKey, id, rscId, TEXT);
  }

  public static ColumnDesc NumberColumn(int sortKey, String id, String rscId)
  {
    return new ColumnDesc(sortKey, id, rscId, NUMBER);
  }

  public static ColumnDesc IconButtonColumn(int sortKey, String id, String rscId)
  {
    return new ColumnDesc(sortKey, id, rscId, ICON_BUTTON);
  }

  private String           m_id;
  private List<ColumnDesc> m_columns;
  private String           m_defaultSortColumn;
  private String           m_defaultSortState = DESCENDING;
  private String           m_sortColumn;
  private boolean          m_ascSort;
  private boolean          m_needSort;
  private boolean          m_frontendSort;
  private boolean          m_suppressNonrendered;
  private boolean          m_needRefresh = true;
  private int              m_blockSize = DEFAULT_BLOCK_SIZE;
  private int              m_startIndex;
  private int              m_totalRows;
  private List<Map>        m_rows = new ArrayList<Map>();
  private Set<Integer>     m_shownItems = new HashSet<Integer>();
  private boolean          m_showAll;

  /** The URL of the page that shows the table: where its events go. */
  protected String         m_destination;

  /**
   * @param id             the table's name on the page
   * @param cols           its columns; null when the subclass sets them later (setColumnDescs)
   * @param defaultSortCol the id of the column the rows are sorted by at first
   */
  public SwbTableBean(String id, ColumnDesc[] cols, String defaultSortCol)
  {
    m_id = id;
    m_columns = (cols == null) ? new ArrayList<ColumnDesc>() : new ArrayList<ColumnDesc>(Arrays.asList(cols));
    m_defaultSortColumn = defaultSortCol;
    m_sortColumn = defaultSortCol;
  }

  /** The number of rows the table has in all. */
  public abstract int getDataSize(PageInfo pageInfo, SwbTableBean tbl) throws DiagException;

  /**
   * numRows rows from startIdx on; null when there are none.
   */
  public abstract Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows)
    throws DiagException;

  public String getID()
  {
    return m_id;
  }

  public void setColumnDescs(List<ColumnDesc> cols)
  {
    m_columns = new ArrayList<ColumnDesc>(cols);
  }

  /** Whether the headers of columns that are not rendered are left out too. */
  public void suppressNonrenderedColumnHeaders(boolean suppress)
  {
    m_suppressNonrendered = suppress;
  }

  /** The rows are sorted by the page's model in memory, not by the query that fetches them. */
  public void useFrontendSort()
  {
    m_frontendSort = true;
  }

  public boolean isUseFrontendSort()
  {
    return m_frontendSort;
  }

  /** ASCENDING or DESCENDING: the order of the default sort column. */
  public void setDefaultSortState(String state)
  {
    m_defaultSortState = state;
    if (!m_needSort)
      m_ascSort = ASCENDING.equals(state);
  }

  public int getBlockSize()
  {
    return m_blockSize;
  }

  public void setBlockSize(int blockSize)
  {
    m_blockSize = blockSize;
  }

  public void setDestination(String destination)
  {
    m_destination = destination;
  }

  public String getDestination()
  {
    return m_destination;
  }

  public boolean needRefresh()
  {
    return m_needRefresh;
  }

  public void setNeedRefresh(boolean b)
  {
    m_needRefresh = b;
  }

  /** The sort key of the column the rows are sorted by; -1 when that column does not sort. */
  public int getCurrentSortKey()
  {
    ColumnDesc col = getColumn(m_sortColumn);
    return (col == null) ? -1 : col.m_sortKey;
  }

  public boolean getCurrentAscSort()
  {
    return m_ascSort;
  }

  /** Whether the user chose the sort order, so the rows must be sorted by it. */
  public boolean needSort()
  {
    return m_needSort;
  }

  /**
   * Back to the first rows, sorted by the default column, with no detail shown.
   */
  public void reset()
  {
    m_startIndex = 0;
    m_sortColumn = m_defaultSortColumn;
    m_ascSort = ASCENDING.equals(m_defaultSortState);
    m_needSort = false;
    m_shownItems.clear();
    m_showAll = false;
  }

  /**
   * Fetches the block of rows to show: from the first row chosen (back to the last block when
   * the table has become shorter), at most getBlockSize rows.
   */
  public void prepareTable(PageInfo pageInfo) throws DiagException
  {
    m_totalRows = Math.max(0, getDataSize(pageInfo, this));
    int blockSize = (m_blockSize > 0) ? m_blockSize : DEFAULT_BLOCK_SIZE;
    if (m_startIndex >= m_totalRows)
      m_startIndex = (m_totalRows == 0) ? 0 : ((m_totalRows - 1) / blockSize) * blockSize;
    int numRows = Math.min(blockSize, m_totalRows - m_startIndex);
    Map[] data = (numRows > 0) ? getData(pageInfo, this, m_startIndex, numRows) : null;
    m_rows = (data == null) ? new ArrayList<Map>() : new ArrayList<Map>(Arrays.asList(data));
  }

  /**
   * Goto event: gotoVal is the number (from 1) of the first row to show.
   */
  public PageForward onGoto(PageInfo pageInfo, int gotoVal) throws DiagException
  {
    m_startIndex = Math.max(0, gotoVal - 1);
    m_shownItems.clear();
    return null;
  }

  /**
   * Sort event: sortValue is the id of the column; sortState its order before the click, so the
   * rows are sorted the other way ("ascending" gives descending, anything else ascending). A
   * column that does not sort is ignored. Rows not sorted in memory are fetched again.
   */
  public PageForward onSort(PageInfo pageInfo, String sortValue, String sortState) throws DiagException
  {
    ColumnDesc col = getColumn(sortValue);
    if (col == null || col.m_sortKey < 0)
      return null;
    m_sortColumn = col.m_id;
    m_ascSort = !ASCENDING.equals(sortState);
    m_needSort = true;
    m_startIndex = 0;
    m_shownItems.clear();
    if (!m_frontendSort)
      m_needRefresh = true;
    return null;
  }

  /** Whether the detail of the row-th row shown is disclosed. */
  public boolean isItemShown(int row)
  {
    return m_showAll || m_shownItems.contains(Integer.valueOf(row));
  }

  public void hideShow(int row, boolean state)
  {
    if (state)
    {
      m_shownItems.add(Integer.valueOf(row));
    }
    else
    {
      if (m_showAll)
      {
        for (int i = 0; i < m_rows.size(); i++)
          m_shownItems.add(Integer.valueOf(i));
        m_showAll = false;
      }
      m_shownItems.remove(Integer.valueOf(row));
    }
  }

  public void hideShowAll(boolean state)
  {
    m_showAll = state;
    m_shownItems.clear();
  }

  /**
   * The value in column key of the selected row; null when no row is selected.
   */
  public Object getSelectedVal(PageInfo pageInfo, Object key)
  {
    String sel = pageInfo.getServletRequest().getParameter(m_id + ":selected");
    Map row = getRow(sel);
    return (row == null) ? null : row.get(key);
  }

  /**
   * The values in column key of the selected rows, in the order selected; null when no row is
   * selected.
   */
  public <T> List<T> getSelectedVals(PageInfo pageInfo, Object key)
  {
    String[] sels = pageInfo.getServletRequest().getParameterValues(m_id + ":selected");
    if (sels == null)
      return null;
    List<T> vals = new ArrayList<T>();
    for (String sel : sels)
    {
      Map row = getRow(sel);
      if (row != null)
        vals.add((T) row.get(key));
    }
    return vals.isEmpty() ? null : vals;
  }

  /**
   * The values posted for column key, one for each row shown (null where the row posted none);
   * null when the table shows no rows.
   */
  public <T> List<T> getTableItems(PageInfo pageInfo, Object key)
  {
    if (m_rows.isEmpty())
      return null;
    HttpServletRequest request = pageInfo.getServletRequest();
    List<T> vals = new ArrayList<T>(m_rows.size());
    for (int i = 0; i < m_rows.size(); i++)
      vals.add((T) request.getParameter(m_id + ":" + key + ":" + i));
    return vals;
  }

  /** The rows shown, as getData gave them. */
  public List<Map> getTableData()
  {
    return m_rows;
  }

  /** The columns shown: those rendered, or all of them unless their headers are suppressed. */
  public List<ColumnDesc> getColumnHeaderData()
  {
    List<ColumnDesc> cols = new ArrayList<ColumnDesc>();
    for (ColumnDesc col : m_columns)
      if (col.m_rendered || !m_suppressNonrendered)
        cols.add(col);
    return cols;
  }

  /** The number (from 1) of the first row shown. */
  public int getValue()
  {
    return m_startIndex + 1;
  }

  /** The number of rows in all. */
  public int getMaxValue()
  {
    return m_totalRows;
  }

  private ColumnDesc getColumn(String id)
  {
    if (id == null)
      return null;
    for (ColumnDesc col : m_columns)
      if (id.equals(col.m_id))
        return col;
    return null;
  }

  private Map getRow(String index)
  {
    if (index == null)
      return null;
    try
    {
      int i = Integer.parseInt(index.trim());
      return (i >= 0 && i < m_rows.size()) ? m_rows.get(i) : null;
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
