package oracle.sysman.emo.perf.bean.spia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * Table of SQL statements that raised errors; each row of report.getErrors() is an Object[]
 * indexed by the column constants.
 */
public class ErrorTwoDDataSource extends AbstractTwoDDataSource
{
  /**
   * Column index constants.
   */

  static final int SQL_ID_COL     = 0;
  static final int ERROR_MSG_COL  = 1;
  static final int OBJECT_ID_COL  = 2;


  /**
   * Column titles and column types.
   */
  private static String[] m_colNames =
  {
    "SQL_ID", "ERROR_MSG", "SQL_ID"
  };

  // 100 = link column, 0 = text column
  private static int[] m_colTypes =
  {
    100, 0, 0,
  };

  /**
   * Current sorting status for each column. The status is either
   * not sorted (1), ascending (2) or descending (3).
   * All columns are initially not sorted.
   */
  private int[] m_sortingStatus =
  {
    1, 1, 1
  };

  private SPIAReport m_report;

  public  ErrorTwoDDataSource(SPIAReport report)
  {
    super();
    m_report = report;
  }

  public SPIAReport getSPIAReport()
  {
    return m_report;
  }


  /**
   * For table data source interface.
   */
  public int getColumnCount()
  {
    return m_colNames.length;
  }

  public int getColumnType(int columnIndex)
  {
    return m_colTypes[columnIndex];
  }


  public String[] getColumnNames()
  {
    // Unlike getRowCount, this needs a non-null report.
    ResourceBundle rb = ResourceBundle.getBundle(SPIAMsg.class.getName(),m_report.getLocale());
    int columnCount = getColumnCount();
    String [] colNames = new String[columnCount];
    for (int i = 0; i < columnCount; i++)
    {
      // Each m_colNames entry is a resource key, not display text.
      colNames[i] = rb.getString(m_colNames[i]);
    }
    return colNames;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return m_sortingStatus[columnIndex];
  }

  public int getRowCount()
  {
    if(m_report == null)
    {
      return 0;
    }

    ArrayList errors = m_report.getErrors();
    return (errors == null) ? 0 : errors.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    int rowCount = getRowCount();

    // Rows past the end yield null; a negative rowIndex is not guarded.
    if ((rowCount <= 0) || (rowCount <= rowIndex))
    {
      return (null);
    }

    Object[] errorMetaData = (Object[])m_report.getErrors().get(rowIndex);
    return errorMetaData[columnIndex];
  }

  /**
   * For table sorting facility.
   */
  public void sort(int columnIndex, boolean ascending)
  {
    if(m_report == null)
    {
      return;
    }

    ArrayList errors = m_report.getErrors();
    if(errors == null)
    {
      return;
    }

    // Sorts the report's own list in place, so the new order is seen by everyone holding that
    // list.
    Collections.sort(errors, new RowComparator(columnIndex, ascending));
    // Only the sorted column keeps a status; every other column goes back to not sorted (1).
    for(int i = 0; i < m_sortingStatus.length; i++)
    {
      m_sortingStatus[i] = 1;
    }
    m_sortingStatus[columnIndex] = ascending ? 2 : 3;
  }

  /**
   * Inner class used to compare rows. Define a column that is used
   * as key as well as a comparison algorithm (ascending/descending).
   */
  class RowComparator implements Comparator
  {
    private int m_columnIndex;
    private boolean m_ascending;

     /**
     * Defines a comparator that compares rows based on the values
     * in one column.
     * @param columnIndex  index of column used as key for comparison
     * @param ascending  flag that is true for ascending order and false
     *   for descending order
     */
    public RowComparator(int columnIndex, boolean ascending)
    {
      m_columnIndex = columnIndex;
      m_ascending = ascending;
    }

    /**
     * Two comparators are equal when they key on the same column in the same direction.
     */
    public boolean equals(Object obj)
    {
      if(!(obj instanceof RowComparator))
      {
        return false;
      }
      RowComparator c = (RowComparator)obj;
      return c.m_columnIndex == m_columnIndex && c.m_ascending == m_ascending;
  }

  /**
   * Values in the key column must be non-null Strings; descending order swaps the operands rather
   * than negating the result.
   */
  public int compare(Object o1, Object o2)
  {
    Object v1 = ((Object[])o1)[m_columnIndex];
    Object v2 = ((Object[])o2)[m_columnIndex];
    if (m_ascending)
    {
       return ((String)v1).compareTo((String)v2);
    }
    else
    {
        return ((String)v2).compareTo((String)v1);
      }
    }
  }

}
