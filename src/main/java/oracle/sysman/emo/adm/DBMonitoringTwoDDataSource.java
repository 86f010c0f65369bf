/*
 * Turns a MetricResult gathered by a subclass into a read-only table model. init, which
 * DBMonitoringObject.initialize calls, stores the result and sets the node to "emptyNode" or
 * "okNode"; only when a result exists does initTwoDDataSource build the per-column names, type
 * codes and sorting status from getColumns and the result's type header. getDataAt and
 * RowComparator find cell values by metric column name, and sort reorders the result's value rows
 * in place. The indexed getters for column type and sorting status need that setup to have run
 * first, because the arrays are built there.
 */
package oracle.sysman.emo.adm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.util.jdbc.EMConnection;

public abstract class DBMonitoringTwoDDataSource extends DBMonitoringObject implements TableUIDataSource
{

  protected String showAll = "no";

  protected int m_indexOfFirstVisibleRow = -1;


  protected MetricResult m_metricResult;
  /**
   * Each row holds the metric column name at element 0, which is used for value lookups, and the
   * display title at element 1.
   */
  protected String[][]   m_cols = null; //{columnName, columnTitle, ...}
  /**
   * Type codes per column: 100 for link columns, 1 for numeric columns and 0 for text columns.
   */
  protected int[]        m_columnTypes;
  protected String[]     m_columnNames;
  /**
   * Set to 1 for every column by initTwoDDataSource; sort marks the chosen column 2 for ascending
   * or 3 for descending.
   */
  protected int[]        m_sortingStatus;
  protected String       m_node;

  public DBMonitoringTwoDDataSource getTwoDUIDataSource()
  {
    return this;

  }
  
 /*
  * Collect MetricResult from sub class
  * initialize TwoDDataSource here
  */
  @Override
  protected void init(EMConnection conn) throws Exception
  {
    // With a null result, initTwoDDataSource is skipped, so the column arrays are not built by
    // this call.
    m_metricResult = collectMetricResult();
    
    if (m_metricResult == null)
      m_node = "emptyNode";
    else
    {
      m_node = "okNode";
      initTwoDDataSource();  
    }
  }


  protected abstract MetricResult collectMetricResult() throws Exception;
  
  
  
  public String getNode()
  {
    return m_node;
  }
  


 /*
  * initialize cols settings
  */
  protected void initTwoDDataSource()
  {
    m_cols = getColumns();

    // getColumns must return a non-null array, since its length sizes all three per-column arrays.
    int colCount = m_cols.length;

    m_columnNames  = new String[colCount];
    m_columnTypes  = new int[colCount];
    m_sortingStatus = new int[colCount];
    
    TypeHeader typeHeader = null;
    // Starts as an empty Vector so colTypes is never null, even when the result carries no type
    // header.
    Vector       colTypes = new Vector();
    if (m_metricResult != null)
    {   
      typeHeader = m_metricResult.getTypeHdr();
      if (typeHeader != null)
        colTypes     = typeHeader.getColTypes();
    } 
    
    // Link columns take code 100 before any type lookup, so their metric type is never consulted.
    for (int i = 0; i < colCount; i++)
    {
      //columnNames
      m_columnNames[i] = m_cols[i][1];

      //columnTypes
      if (isLinkColIndex(i))
        m_columnTypes[i] = 100;
      else
      {
        if (typeHeader != null)
        {
          // The header gives the position of this metric column, and that position indexes the
          // ColType list. A typeID of 0 gives code 1 (numeric), 1 gives code 0 (text), and any
          // other ID keeps the array default of 0.
          int typePos = typeHeader.getColTypePos(m_cols[i][0]);
          int    typeID = ((ColType)colTypes.elementAt(typePos)).getTypeID();
          if (typeID == 0)
            m_columnTypes[i] = 1;
          else if (typeID == 1)
            m_columnTypes[i] = 0;
        }
        else
          m_columnTypes[i] = 0;
      }

      //sortingStatus
      m_sortingStatus[i] = 1;
    }
  }



 /*
  * default is the first column, override the method in your subclass if not;
  * use index array to indicate, e.g. return new int[]{0, 1}
  */
  protected int[] getLinkColIndex()
  {
    // A new array is built on each call, so a subclass override is free to return a different set
    // each time.
    int[] cols = {0};
    return cols;
  }
  
  
  protected boolean isLinkColIndex(int i)
  {
    boolean rs = false;       
    // getLinkColIndex is called again on every pass of the loop; the result is true as soon as i
    // matches a listed index.
    for (int j = 0; j < getLinkColIndex().length; j++)
    {
      if (i == getLinkColIndex()[j])
      {
        rs = true;
        break;
      }
    }
    return rs;
  }



 /*
  * Column definitions: element 0 of each row is the metric column name,
  * element 1 is the column title.
  */
  protected abstract String[][] getColumns();

  
  
        public String[] getColumnNames()
  {
    return m_columnNames;
  }
  public int getColumnCount()
  {
    // Returns 0 before column setup, so callers that loop over columns do nothing at that point.
    if (m_cols == null) return 0;
    return m_cols.length;
  }

  public int getColumnType(int columnIndex)
  { 

    return m_columnTypes[columnIndex];
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }

  public int getRowCount()
  {
    // An empty node or a result without rows counts as zero rows.
    if ((m_metricResult == null) || (m_metricResult.getValueRows() == null))
      return 0;
   
    return m_metricResult.getValueRows().size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    ValueRow valueRow = (ValueRow)m_metricResult.getValueRows().elementAt(rowIndex);
    // Cell values are looked up by the metric column name, not by position in the row.
    String value  = valueRow.getValue(m_cols[columnIndex][0]);
    // For a numeric column, a null value becomes -1. Otherwise getNumValue is cast to long, which
    // drops the fraction, so 12.7 becomes 12.
    if (getColumnType(columnIndex) == 1)
    {
      long iVal = -1; 
      if (value != null)
        iVal = (long)valueRow.getNumValue(m_cols[columnIndex][0]);
      return new Long(iVal);
    }
    else
      return value;
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {

  }
  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return true;
  }
  public void addRows(int howMany)
  {

  }
  public void insertRowAt(int index)
  {

  }
  public void removeRowAt(int index)
  {

  }
  public void removeAllRows()
  {

  }
  public void moveRow(int oldIndex, int newIndex)
  {

  }
  

  /**
   * Compares two ValueRows on one column. Rows whose value is null go last whatever the direction.
   * Numeric columns compare by parsed value and all other columns by String.compareTo.
   */
  protected class RowComparator implements Comparator
  {
    private int columnIndex;
    private boolean ascending;
    // Constructor for comparator class. Tells the comparator which
    // column index is to be used for comparisons, and if the column
    // value should be sorted in ascending or descending order.
    public RowComparator(int columnIndex, boolean ascending)
    {
      this.columnIndex = columnIndex;
      this.ascending = ascending;
    }
    // Must define this method since this class implements the Comparator
    // interface. This method is called by util.Collections.sort()
    // during sorting. We get two data rows as input and are required
    // to return a value indicating which row should appear before the other
    // in a sorted list.
    public int compare(Object o1, Object o2)
    {
      String s1 = ((ValueRow)o1).getValue(m_cols[columnIndex][0]);
      String s2 = ((ValueRow)o2).getValue(m_cols[columnIndex][0]);
      
      // Returning 1 when only s1 is null puts rows with missing values after those with values, in
      // both ascending and descending order.
      if ((s1 == null) && (s2 == null))
        return 0;
      else if ((s1 == null) && (s2 != null))
        return 1;
      else if ((s1 != null) && (s2 == null))
        return -1;
      
      if (getColumnType(columnIndex) == 1)
      {
        // Parsing goes through Float, so "3.5" sorts before "12" in numeric columns. A value that
        // cannot be parsed throws NumberFormatException out of sort.
        double d1 = (Float.valueOf(s1)).doubleValue();
        double d2 = (Float.valueOf(s2)).doubleValue();
        if (ascending)
          return (d1 > d2 ? 1 : (d1 < d2 ? -1 : 0));
        else
          return (d2 > d1 ? 1 : (d2 < d1 ? -1 : 0));
      }
      
      // Compare the values using String.compareTo() method.
      if (ascending)
        return s1.compareTo(s2);
      else
        return s2.compareTo(s1);
    }

    /**
     * Two comparators are equal when they use the same column and the same direction.
     */
    @Override
    public boolean equals(Object obj)
    {
      if (!(obj instanceof RowComparator))
        return false;
      RowComparator c = (RowComparator) obj;
      return (c.columnIndex == this.columnIndex) &&
             (c.ascending == this.ascending);
    }
  }
  /**
   * Sorting reorders the Vector that the MetricResult holds, so getDataAt then sees the new row
   * order.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    if ((m_metricResult == null) || (m_metricResult.getValueRows() == null))
      return;
      
    // Sort the value rows using the comparator
    Collections.sort(m_metricResult.getValueRows(),
                       new RowComparator(columnIndex, ascending));

    // Every status that is not 0 is reset to 1 first, so that only the newly sorted column shows a
    // direction.
    for (int i = 0; i < m_sortingStatus.length; i++)
    {
      if (m_sortingStatus[i] != 0)
        m_sortingStatus[i] = 1;
    }
    // For example, sort(2, false) sets status 3 on column 2 and leaves every other nonzero column
    // at 1.
    m_sortingStatus[columnIndex] = ascending ? 2 : 3;
    
  }
  /**
   * The formatting and styling hooks from here on return fixed defaults or null, and their setters
   * store nothing.
   */
  public int getMaximumLength(int columnIndex)
  {
    return 10;
  }
  public DateFormat getDateFormat(int columnIndex)
  {
    return new SimpleDateFormat();
  }
  public String[] getEnumValues(int columnIndex)
  {
    return null;
  }

  public int getColumnAlignment(int columnIndex)
  {
    return 200;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return "";
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    return null;
  }
  public String getImageWidthAt(int rowIndex, int columnIndex)
  {
    return null;
  }
  public String getShortDescAt(int rowIndex, int columnIndex)
  {
    return null;
  }
  public void setStyleClassAt(String styleClass, int rowIndex, int columnIndex, int itemIndex)
  {
  }
  public void setStyleClassAt(String styleClass, int rowIndex, int columnIndex)
  {
  }
  public String getStyleClassAt(int rowIndex, int columnIndex)
  {
    return null;
  }
  public String getStyleClassAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }
  public Object getInlineStyleAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }
  public Object getInlineStyleAt(int rowIndex, int columnIndex)
  {
    return null;
  }
  public void setOnClickAt(String onClick, int rowIndex, int columnIndex, int itemIndex)
  {
  }
  public String getOnClickAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }
  public String getOnClickAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getImageHeightAt(int rowIndex, int columnIndex)
  {
    return null;
  }
  public String getFormValueName(int columnIndex)
  {
    return null;
  }
  public boolean isColumnHidden(int columnIndex)
  {
    return false;
  }
  public boolean isRowSelectable(int rowIndex)
  {
    return false;
  }
          
  /**
   * Holds -1 until a caller sets it, and is only stored and returned here.
   */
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
    return showAll;
  }
          
  public void setShowAll(String showAll)
  {
    this.showAll = showAll;
  }
          
  /**
   * The multi-item layout settings are constants, and the per-item data, image and URL getters
   * below all return null.
   */
  public int getItemCount(int columnIndex)
  {
    return 2;
  }
          
  public int getItemLayout(int columnIndex)
  {
    return 500;
  }
          
  public int getItemSpacing(int columnIndex)
  {
    return 5;
  }
          
  public int getItemType(int columnIndex, int itemIndex)
  {
    return 0;
  }
          
  public Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }
          
  public String getImageAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }
          
  public String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }
          
  public String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }
          
  public String getShortDescAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }
          
  public String getUrlAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return null;
  }
}
