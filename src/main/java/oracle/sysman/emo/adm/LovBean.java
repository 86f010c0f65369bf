package oracle.sysman.emo.adm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.LovMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The list of values (LOV) page: the items of the list its request names ("lovID", see
 * LovCollection) that match the search fields ("filter0", "filter1", ...) and the values the
 * launching page fixes ("preFilter0", ...), shown a block of rows at a time or all of them,
 * sorted by any column. The list is read once per search, up to MAX_ROW_COUNT items. The request
 * also names the field the selection goes to ("targetFieldName") and a time stamp that tells one
 * opening of the page from the next ("timeStamp").
 */
public class LovBean
{
  private static final Category s_log = Category.getInstance(LovBean.class.getName());

  public static final int BLOCK_SIZE = 25;
  public static final int MAX_ROW_COUNT = 2000;

  private EMConnection m_conn;
  private final Locale m_locale;
  private final String m_lovID;
  private final LovDescriptor m_desc;
  private final String m_timeStamp;
  private final String m_targetFieldName;
  private final String[] m_filterValues;
  private final String[] m_preFilterValues;

  private List m_rows = null;
  private boolean m_exceedMaxRowCount = false;
  private String m_error = null;
  private int m_startIndex = 1;
  private boolean m_showAll = false;
  private int m_sortColumn = -1;
  private boolean m_sortAscending = true;
  private int m_selectedIndex = -1;

  public LovBean(HttpServletRequest request, EMConnection conn)
  {
    m_conn = conn;
    m_locale = request.getLocale();
    m_lovID = request.getParameter("lovID");
    m_desc = LovCollection.getLovDescriptor(m_lovID);
    m_timeStamp = request.getParameter("timeStamp");
    m_targetFieldName = request.getParameter("targetFieldName");
    int filters = (m_desc == null) ? 0 : m_desc.getFilterColumn().length;
    int preFilters = (m_desc == null) ? 0 : m_desc.getPreFilterLabel().length;
    m_filterValues = new String[filters];
    m_preFilterValues = new String[preFilters];
    for (int i = 0; i < preFilters; i++)
      m_preFilterValues[i] = request.getParameter("preFilter" + i);
    setProperty(request);
  }

  public void setEMConnection(EMConnection conn)
  {
    m_conn = conn;
  }

  /** Whether the list is read on the launching page's special connection. */
  public boolean isSpecialEMConnection()
  {
    return m_desc != null && m_desc.isSpecialEMConnection();
  }

  /** Whether the request comes from the same opening of the page as this bean. */
  public boolean isSameTimeStamp(HttpServletRequest request)
  {
    String timeStamp = request.getParameter("timeStamp");
    return (timeStamp == null) ? m_timeStamp == null : timeStamp.equals(m_timeStamp);
  }

  /** Takes the search field values the LOV page posted. */
  public void setProperty(HttpServletRequest request)
  {
    for (int i = 0; i < m_filterValues.length; i++)
    {
      String value = request.getParameter("filter" + i);
      if (value != null)
        m_filterValues[i] = value;
    }
  }

  /** Searches again with the posted search field values, from the first row on. */
  public void setNewSearchCriteria(HttpServletRequest request)
  {
    setProperty(request);
    m_rows = null;
    m_selectedIndex = -1;
    getBlockData(1);
  }

  /** Keeps the row the user selected ("selectedItem", its index in the list). */
  public void saveSelectionItem(HttpServletRequest request)
  {
    String selected = request.getParameter("selectedItem");
    if (selected == null)
      return;
    try
    {
      m_selectedIndex = Integer.parseInt(selected.trim());
    }
    catch (NumberFormatException e)
    {
      m_selectedIndex = -1;
    }
  }

  public void setShowAll(boolean showAll)
  {
    m_showAll = showAll;
  }

  public boolean isShowAll()
  {
    return m_showAll;
  }

  /** The first row shown, counted from 1. */
  public void setStartIndex(int startIndex)
  {
    m_startIndex = Math.max(1, startIndex);
  }

  public int getStartIndex()
  {
    return m_startIndex;
  }

  /** Sorts the list by the column, as text. */
  public void setOrderBy(int column, boolean ascending)
  {
    m_sortColumn = column;
    m_sortAscending = ascending;
    sortRows();
  }

  /**
   * The block of BLOCK_SIZE rows that begins with the given row (counted from 1; a row past the
   * end shows the first block), or all rows when all are shown. The list is read first when
   * there is none yet.
   */
  public List getBlockData(int startRow)
  {
    if (m_rows == null)
      readRows();
    if (m_showAll)
    {
      m_startIndex = 1;
      return m_rows;
    }
    int first = Math.max(0, startRow - 1);
    if (first >= m_rows.size())
      first = 0;
    m_startIndex = first + 1;
    return m_rows.subList(first, Math.min(m_rows.size(), first + BLOCK_SIZE));
  }

  /** The rows shown now. */
  public List getRows()
  {
    if (m_rows == null)
      return new ArrayList();
    if (m_showAll)
      return m_rows;
    int first = Math.min(m_startIndex - 1, m_rows.size());
    return m_rows.subList(first, Math.min(m_rows.size(), first + BLOCK_SIZE));
  }

  public int getRowCount()
  {
    return (m_rows == null) ? 0 : m_rows.size();
  }

  public boolean isExceedMaxRowCount()
  {
    return m_exceedMaxRowCount;
  }

  public int getMaxRowCount()
  {
    return MAX_ROW_COUNT;
  }

  /** The database error of the last search, if it failed. */
  public String getError()
  {
    return m_error;
  }

  /** The values the selected row hands back (its select columns), or null without a selection. */
  public String[] getSelectedValues()
  {
    if (m_rows == null || m_selectedIndex < 0 || m_selectedIndex >= m_rows.size())
      return null;
    String[] row = (String[]) m_rows.get(m_selectedIndex);
    String[] headers = m_desc.getColumnHeader();
    String[] select = m_desc.getSelectColumn();
    String[] values = new String[select.length];
    for (int s = 0; s < select.length; s++)
      for (int c = 0; c < headers.length; c++)
        if (headers[c].equals(select[s]))
          values[s] = row[c];
    return values;
  }

  public String getLovID()
  {
    return m_lovID;
  }

  public String getTargetFieldName()
  {
    return m_targetFieldName;
  }

  public String[] getFilterValues()
  {
    return m_filterValues;
  }

  public String[] getPreFilterValues()
  {
    return m_preFilterValues;
  }

  // texts of the page, in the request's locale

  private String text(String key)
  {
    if (key == null)
      return null;
    try
    {
      return ResourceBundle.getBundle(LovMsg.class.getName(), m_locale).getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }

  private String[] texts(String[] keys)
  {
    String[] result = new String[keys.length];
    for (int i = 0; i < keys.length; i++)
      result[i] = text(keys[i]);
    return result;
  }

  public String getTitle()
  {
    return (m_desc == null) ? null : text(m_desc.getTitleKey());
  }

  public String getHeader()
  {
    return (m_desc == null) ? null : text(m_desc.getHeaderKey());
  }

  public String getInstruction()
  {
    return (m_desc == null) ? null : text(m_desc.getInstructionKey());
  }

  public String[] getColumnHeaders()
  {
    return (m_desc == null) ? new String[0] : texts(m_desc.getColumnHeader());
  }

  public String[] getFilterLabels()
  {
    return (m_desc == null) ? new String[0] : texts(m_desc.getFilterColumn());
  }

  public String[] getPreFilterLabels()
  {
    return (m_desc == null) ? new String[0] : texts(m_desc.getPreFilterLabel());
  }

  public String getSearchTip()
  {
    return (m_desc == null) ? null : text(m_desc.getSearchTip());
  }

  public String getBottomTip()
  {
    return (m_desc == null) ? null : text(m_desc.getBottomTip());
  }

  /** The text shown instead of an empty list, if the list has one. */
  public String getAlternateText()
  {
    return (m_desc == null || getRowCount() != 0) ? null : text(m_desc.getAlternateTextKey());
  }

  // reading the list

  /** The value bound to a '?' of the query, by its binding code (see LovCollection). */
  private String bindingValue(int code)
  {
    int index = LovCollection.getBindingValue(code);
    String value;
    if (LovCollection.isPreFilterBinding(code))
      value = (index < m_preFilterValues.length) ? m_preFilterValues[index] : null;
    else
      value = (index < m_filterValues.length) ? m_filterValues[index] : null;
    if (LovCollection.isEqualBinding(code))
      return (value == null) ? "" : value;
    return SearchKeyUtils.convertSearchKey(value);
  }

  private void readRows()
  {
    m_rows = new ArrayList();
    m_exceedMaxRowCount = false;
    m_error = null;
    if (m_desc == null || m_conn == null)
      return;
    String query = m_desc.getQuery(m_conn.isVersionEqualOrHigher("11.2"), m_conn.isEnterpriseEdition(),
                                   m_conn.isVersionEqualOrHigher("10.1"),
                                   m_conn.isVersionEqualOrHigher("8.1.6"));
    int columns = m_desc.getColumnHeader().length;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = m_conn.prepareStatement(query);
      int[] binding = m_desc.getBinding();
      for (int i = 0; binding != null && i < binding.length; i++)
        stmt.setString(i + 1, LovCollection.isValidBindingValue(binding[i]) ? bindingValue(binding[i]) : null);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        if (m_rows.size() >= MAX_ROW_COUNT)
        {
          m_exceedMaxRowCount = true;
          break;
        }
        String[] row = new String[columns];
        for (int c = 0; c < columns; c++)
          row[c] = rs.getString(c + 1);
        m_rows.add(row);
      }
    }
    catch (SQLException e)
    {
      m_error = e.getMessage();
      s_log.error("LovBean " + m_lovID + ": " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    sortRows();
  }

  private void sortRows()
  {
    if (m_rows == null || m_sortColumn < 0)
      return;
    final int column = m_sortColumn;
    final boolean ascending = m_sortAscending;
    Collections.sort(m_rows, new Comparator()
    {
      public int compare(Object o1, Object o2)
      {
        String[] r1 = (String[]) o1;
        String[] r2 = (String[]) o2;
        String v1 = (column < r1.length && r1[column] != null) ? r1[column] : "";
        String v2 = (column < r2.length && r2[column] != null) ? r2[column] : "";
        return ascending ? v1.compareTo(v2) : v2.compareTo(v1);
      }
    });
  }
}
