package oracle.sysman.emo.rac;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.style.CSSStyle;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.intg.IntegrationManager;

/**
 * Table data source over a list of Object[] rows. Sorting always acts on the full list, while
 * display and row counts go through the optional single-column filter.
 */
public abstract class RacBaseDataSource extends SimpleTableUIDataSource
{
  private int[]      columnTypes = null;
  private int[]      sortingStatus = null;
  private String[]   columnNames = null;
  private int m_filterIndex = -1;
  private String m_filter = null;
  private ArrayList m_objects;

  public RacBaseDataSource(ArrayList objs)
  {
    m_objects = objs;
    // -1 in the inherited field indexOfFirstVisibleRow.
    indexOfFirstVisibleRow = -1;
  }
  /**
   * sets column types.
   * @param types
   */
  public void setColumnTypes(int[] types) { this.columnTypes = types; }

  public abstract int[] myGetColumnTypes();
  /**
   * sets column names.
   * @param names
   */
  public void setColumnNames(String[] names) { this.columnNames = names; }
  
  public abstract String[] myGetColumnNames();

  /**
   * sets filter.
   * @param colIndx col index
   * @param filter string
   */
  public void setFilter (int colIndx, String filter)
  {
    m_filterIndex = colIndx;
    m_filter = filter;
  }

  /**
   * sets sorting status.
   * @param status
   */
  public void setSortingStatus(int[] status) { this.sortingStatus= status; }

  public abstract int[] myGetSortingStatus();

  /**
   * sets the table data
   * @param objs the data object
   */
  public void setObjects(ArrayList objs) { this.m_objects = objs; }

  /**
   * gets the table data
   * @return the data object
   */
  public ArrayList getObjects() { return this.m_objects; }

  /**
   * The filter applies only when a value is set, a column is chosen and the value is not "ALL". In
   * that case a new list of the rows whose cell equals the filter is built; otherwise the backing
   * list itself is returned. A null cell never matches. The list is rebuilt on every call, so each
   * getRowCount, getDataAt or getObjectAt pays a full pass over the rows while a filter is set.
   */
  public ArrayList getFilteredObjects() 
  {
    ArrayList objs = new ArrayList();
    if (m_filter != null && m_filterIndex != -1 && !"ALL".equals(m_filter))
    {
      for (int i = 0; i < m_objects.size(); i++)
      {
        Object[] row = (Object[])m_objects.get(i);
        if (m_filter.equals (row[m_filterIndex]))
          objs.add (row);
      }

      return objs;
    }
    else
    {
      return this.m_objects;
    }
  }
  /**
   * Returns the number of columns in this data source.
   * @return the column count
   */
  public int getColumnCount() { return myGetColumnTypes().length; }

  /**
   * Returns the type of the column at index <code>columnIndex</code>.
   * The type of the column is that of a data value in that column
   * and can be one of the types defined in oracle.sysman.emSDK.data.APPConstants.
   * @param columnIndex the index of the column type to retieve
   * @return the column type, one of the types defined in
   * oracle.sysman.emSDK.data.APPConstants.
   */
  public int getColumnType(int columnIndex) { return myGetColumnTypes()[columnIndex]; }

  /**
   * Returns the column names.
   * @return
   */
  public String[] getColumnNames()
  {
    // Each name is looked up in RacCommonMsg first, then in DBMsg. A key missing from both throws
    // MissingResourceException.
    ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), getLocale());
    ResourceBundle dbrb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());

    String[] newcol = new String[myGetColumnNames().length];

    for (int i = 0; i<myGetColumnNames().length; i++)
    {
      // An empty key gives an empty header and skips the bundle lookup.
      if (myGetColumnNames()[i].equals(""))
        newcol[i] = "";
      else
      {
        try
        {
          newcol[i] = rb.getString(myGetColumnNames()[i]);
        }
        catch (MissingResourceException e)
        {
          newcol[i] = dbrb.getString(myGetColumnNames()[i]);
        }
      }
    }
    return newcol;
  }

  /**
   * Returns the sorting status of the specified column.
   * @param columnIndex int
   * @return a sorted status constant defined in <code>APPConstants</code>
   */
  public int getColumnSortingStatus(int columnIndex)
  {
    return myGetSortingStatus()[columnIndex];
  }

  /**
   * Returns the number of rows in this data source.
   * @return the row count
   */
  public int getRowCount()
  {
    if (getFilteredObjects () != null) return getFilteredObjects ().size();
    else return 0;
  }

  /**
   * Returns the data for the column at the specified index and
   * the row at a value either equivalent to the index defined (by
   * indexOfFirstVisibleRow) or the row value passed. Each implementing class
   * may override this method and implement their own calculation of row offsets.
   * @param rowIndex the row index of the column item whose data
   *  value is to be returned
   * @param columnIndex the index of the column whose data
   * value is to be returned
   * @return object the data value at rowIndex, columnIndex
   */
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    Object data = null;
    // rowIndex counts rows of the filtered list, not of getObjects().
    if (getFilteredObjects () != null) data = ((Object[])getFilteredObjects ().get(rowIndex))[columnIndex];
    // Timestamps are Dates too, so they display as formatted text while the comparator still sees
    // the raw value.
    if (data != null && data instanceof Date) 
      data = getDateFormat(columnIndex).format((Date)data);
    return data;
  }

  /**
   * Sets the data for the column at the specified index and
   * the row at a value either equivalent to the index defined (by
   * indexOfFirstVisibleRow) or the row value passed. Each implementing class
   * may override this method and implement their own calculation of row offsets.
   * @param rowIndex the row index of the column item whose data
   *  value is to be returned
   * @param columnIndex the index of the column whose data
   * value is to be returned
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
  {
  }

  /**
   * Returns the Object at the row index passed.
   * @param row the row index
   */
  public Object[] getObjectAt(int row)
  {
    if (getFilteredObjects () != null) return (Object[])getFilteredObjects ().get(row);
    else return null;
  }

  /**
   * Returns the data value at rowIndex, columnIndex
   * as a String value.
   * @param rowIndex the row index of the column item whose data
   *  value is to be returned
   * @param columnIndex the index of the column whose data
   * value is to be returned
   * @return a String representation of the data value, if there is one,
   * otherwise ""
   */
  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    if (getDataAt(rowIndex, columnIndex) != null)
      return getDataAt(rowIndex, columnIndex).toString();

    return "";
  }

  /**
   * Returns the data value at rowIndex, columnIndex
   * as a String value.
   * @param rowIndex the row index of the column item whose data
   *  value is to be returned
   * @param columnIndex the index of the column whose data
   * value is to be returned
   * @return a String representation of the data value, if there is one,
   * otherwise ""
   */
  public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex)
  {
    if (getDataAt(rowIndex, columnIndex, itemIndex) != null)
      return getDataAt(rowIndex, columnIndex, itemIndex).toString();

    return "";
  }

  /**
   * Check to see if the table item for a given row, column data is editable or not.
   * Typically only simple text table items are edited by a text field, while most other
   * items are readonly
   * @return true if read-only and false if editable
   */
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    // by default, everything is read only
    return true;
  }

  /**
   * This allows the concrete classes to override this method to retrieve column
   * data for sorting. Default implementation ignores column index and uses plain
   * object from the row array
   * @param row Object[] row object
   * @param colInd Column index
   * @return
   */
  protected Object getColDataForSort(Object row[], int colInd)
  {
    // Subclasses may override this to sort on a value other than the displayed one.
    return row[colInd];
  }

  class RowComparator implements Comparator
  {
    private int columnIndex;
    private boolean ascending;

    public RowComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }

    public boolean equals(Object obj)
    {
      if (!(obj instanceof RowComparator))
      {
        return false;
      }

      RowComparator c = (RowComparator)obj;

      return c.columnIndex == columnIndex && c.ascending == ascending;
    }

    public int compare(Object o1, Object o2)
    {
      Object[] col1 = (Object[])o1;
      Object[] col2 = (Object[])o2;
      Object s1 = getColDataForSort(col1, columnIndex);
      Object s2 = getColDataForSort(col2, columnIndex);

      // Null cells sort as the empty string.
      if (s1 == null)
      {
        s1 = "";
      }
      if (s2 == null)
      {
        s2 = "";
      }

      // Remove category information
      if (RacBaseDataSource.this.getColumnType(columnIndex) == 100 || RacBaseDataSource.this.getColumnType(columnIndex) == 103)
      {
        // Columns of type 100 or 103 must hold Strings or null here, or the cast throws. For
        // example, "12|x" against "9|x" compares 12 with 9 numerically.
        int ind;
        ind = ((String)s1).indexOf("|");
        if (ind != -1)
        {
          s1 = ((String)s1).substring(0, ind);
        }
        ind = ((String)s2).indexOf("|");
        if (ind != -1)
        {
          s2 = ((String)s2).substring(0, ind);
        }
        double d1 = 0;
        double d2 = 0;
        // If either side is not a number, the stripped texts are compared as strings instead.
        try
        {
          d1 = Double.parseDouble((String)s1);
          d2 = Double.parseDouble((String)s2);
          if (ascending)
            return ((d1 > d2) ? 1 : ((d1 < d2) ? -1 : 0));
        }
        catch (NumberFormatException e)
        {
          if (ascending)
            return ((String)s1).compareTo((String)s2);
          else
            return ((String)s2).compareTo((String)s1);
        }
        // Reached only for a descending numeric compare.
        return (d2 > d1) ? 1 : ((d2 < d1) ? -1 : 0);
      }
      else if (RacBaseDataSource.this.getColumnType(columnIndex) == 2)
      {
        try
        {
          // Two Timestamps compare by time; any other mix falls back to comparing toString text.
          if (s1 instanceof Timestamp && s2 instanceof Timestamp)
          {
            Timestamp d1 = (Timestamp)s1;
            Timestamp d2 = (Timestamp)s2;
            if (ascending)
              return d1.compareTo(d2);
            else
              return d2.compareTo(d1);
          }
        }
        catch (Exception e)
        {}
        try
        {
          if (ascending)
            return (s1.toString()).compareTo(s2.toString());
          else
            return (s2.toString()).compareTo(s1.toString());
        }
        catch (Exception ee)
        {}
      }
      else
      {
        try
        {
          double d1 = 0;
          double d2 = 0;
          // Strings are parsed with Float, so precision is that of float. "10" sorts after "9"
          // here rather than before it as text would. Values that are neither numeric strings nor
          // Numbers fall back to a string compare.
          if (s1 instanceof String)
            d1 = (Float.valueOf((String)s1)).doubleValue();
          else
            d1 = ((Number)s1).doubleValue();
          if (s2 instanceof String)
            d2 = (Float.valueOf((String)s2)).doubleValue();
          else
            d2 = ((Number)s2).doubleValue();
          if (ascending)
            return (d1 > d2) ? 1 : (d1 < d2) ? -1 : 0;
          else
            return (d2 > d1) ? 1 : (d2 < d1) ? -1 : 0;
        }
        catch (Exception e)
        {
          try
          {
            if (ascending)
              return (s1.toString()).compareTo(s2.toString());
            else
              return (s2.toString()).compareTo(s1.toString());
          }
          catch (Exception ee)
          {}
        }
      }
      // Reached only if the string fallback itself threw.
      return 0; // this really shouldn't ever get this far
    }
  }

  class RowsComparator implements Comparator
  {
    private int columnIndex;
    private int secondIndex;
    private boolean ascending;

    public RowsComparator(int columnIndex, int secondIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.secondIndex = secondIndex;
      this.ascending = ascending;
    }

    public boolean equals(Object obj)
    {
      if (!(obj instanceof RowsComparator))
      {
        return false;
      }

      RowsComparator c = (RowsComparator)obj;

      return (c.columnIndex == columnIndex && c.secondIndex == secondIndex && c.ascending == ascending);
    }

    public int compare(Object o1, Object o2)
    {
      // A tie on the first column is broken by secondIndex in the same direction.
      RowComparator comp = new RowComparator(columnIndex, ascending);
      int res = comp.compare(o1, o2);
      if (res == 0)
      {
        comp = new RowComparator(secondIndex, ascending);
        return comp.compare(o1, o2);
      }
      else
      {
        return res;
      }
    }
  }

  /**
   * sorts the table data by a given column.
   * @param columnIndex Column index in the table
   * @param ascending boolean order
   */
  public void sort(int columnIndex, boolean ascending)
  {
    if (m_objects == null)
    {
      return;
    }

    // Sorts the backing list in place. Collections.sort is stable, so equal rows keep their order.
    // A filtered view follows the new order because it is rebuilt on each call.
    Collections.sort(m_objects, new RowComparator(columnIndex, ascending));

    if (myGetSortingStatus() == null)
      return;

    // Entries of 0 stay 0. Every other column is reset to 1, and the sorted column gets 2 for
    // ascending or 3 for descending. myGetSortingStatus must return the live array, or this has no
    // effect.
    for (int i = 0; i < myGetSortingStatus().length; i++)
    {
      if (myGetSortingStatus()[i] != 0)
        myGetSortingStatus()[i] = 1;
    }
    myGetSortingStatus()[columnIndex] = (ascending) ? 2 : 3;

  }

  public void sort(int columnIndex, int secondIndex, boolean ascending)
  {
    if (m_objects == null)
    {
      return;
    }

    Collections.sort(m_objects, new RowsComparator(columnIndex, secondIndex, ascending));

    if (myGetSortingStatus() == null)
      return;

    for (int i = 0; i < myGetSortingStatus().length; i++)
    {
      if (myGetSortingStatus()[i] != 0)
        myGetSortingStatus()[i] = 1;
    }
    myGetSortingStatus()[columnIndex] = (ascending) ? 2 : 3;
    // Both sort keys are marked with the same direction.
    myGetSortingStatus()[secondIndex] = (ascending) ? 2 : 3;

  }

  /**
   * Returns the locale
   * @return locale
   */
  protected Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(java.util.Locale l)
  {
    m_locale = l;
  }

  public String getContextPath()
  {
    return m_contextPath;
  }

  public void setContextPath(String s)
  {
    m_contextPath = s;
  }

  public String addContextPath(String s)
  {
    // With the default "/em", "x.jsp" becomes "/em/x.jsp". With a null or empty path, s is
    // returned unchanged.
    if (m_contextPath != null && !m_contextPath.equals(""))
    {
      return (m_contextPath + "/" + s);
    }
    else
    {
      return s;
    }
  }
  public String addContextPathWithConsole(String s)
  {
    // With the default "/em", "x.jsp" becomes "/em/console/x.jsp"; without a path it becomes
    // "console/x.jsp".
    if (m_contextPath != null && !m_contextPath.equals(""))
    {
      return (m_contextPath + "/" + "console/" + s);
    }
    else
    {
      return "console/" + s;
    }
  }

  public void setServletContext(javax.servlet.ServletContext context) { m_servContext = context; }

  public javax.servlet.ServletContext getServletContext() { return m_servContext; }

  public void setServletRequest(HttpServletRequest request) { m_servRequest = request; }

  public HttpServletRequest getServletRequest() { return m_servRequest; }

  private Locale m_locale = Locale.getDefault();
  private String m_contextPath = "/em";
  private javax.servlet.ServletContext m_servContext = null;
  private HttpServletRequest m_servRequest = null;
  private static oracle.cabo.style.CSSStyle s_informationalStyle = null;
  private static oracle.cabo.style.CSSStyle s_warningStyle = null;
  private static oracle.cabo.style.CSSStyle s_criticalStyle = null;
  
  /**
   * Created on first call and then shared by all instances.
   */
  public static CSSStyle getInformationalStyle()
  {
    if(s_informationalStyle == null)
    {
      CSSStyle style = new CSSStyle();
      style.setProperty("color","#6699cc");
      s_informationalStyle = style;
    }
    return s_informationalStyle;
  }
  
  public static CSSStyle getWarningStyle()
  {
    if(s_warningStyle == null)
    {
      CSSStyle style = new CSSStyle();
      style.setProperty("color","#ff9900");
      s_warningStyle = style;
    }
    return s_warningStyle;
  }
  
  public static CSSStyle getCriticalStyle()
  {
    if(s_criticalStyle == null)
    {
      CSSStyle style = new CSSStyle();
      style.setProperty("color","#ff0000");
      s_criticalStyle = style;
    }
    return s_criticalStyle;
  }

  public DateFormat getDateFormat(int columnIndex)
  {
    // A new formatter is built on each call. columnIndex is ignored, so every Date column uses the
    // medium date and time style of the current locale.
    return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, getLocale());
  }

  public String getObjectType(int rowIndex, int columnIndex)
  {
    return null;
  }
  
 /**
   * Returns the URL to the policy violations search page for the given target.
   */

  protected String getPolicyViolationsUrl (String target, String type, String severityLevel)
  {
    return getPolicyViolationsUrl(target, type, severityLevel, false);
  }
  
  protected String getPolicyViolationsUrl (String target, String type, String severityLevel, boolean isGroup)
  {
   

    HashMap urlMap = new HashMap();
    // A group is passed by name only; a single target needs both its name and type.
    if (isGroup)
    {
      urlMap.put("groupName", target);
    }
    else
    {
      urlMap.put("target", target);
      urlMap.put("type", type);
    }
    urlMap.put("severityType", severityLevel);
    // The doSearch event is appended to the page URL.
    final String policyViolationsUrl = IntegrationManager.getPageURL(getServletContext(), getServletRequest(), "POLICY_VIOLATIONS",  urlMap) + "&event=" + "doSearch";   

    return policyViolationsUrl;

  }
  
}
