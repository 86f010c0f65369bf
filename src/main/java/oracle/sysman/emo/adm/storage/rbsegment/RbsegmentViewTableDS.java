/*
 * Presents a fixed array of string rows and a matching array of column names as a read-only table
 * data source.
 */
package oracle.sysman.emo.adm.storage.rbsegment;

import java.text.DateFormat;

import oracle.sysman.emSDK.data.TwoDDataSource;

public class RbsegmentViewTableDS implements TwoDDataSource
{
  private String[] m_columnNames;
  private String[][] m_tableData;

  /**
   * Both arrays are stored as given, with no copy.
   */
  public RbsegmentViewTableDS(String[] columnNames, String[][] tableData)
  {
    m_columnNames = columnNames;
    m_tableData = tableData;
  }
  
  public int getColumnCount()
  {
    return m_columnNames.length;
  }
  
  public int getColumnType(int columnIndex)
  {
    return 0;
  }

  public String [] getColumnNames()
  {
    return m_columnNames;
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return 0;
  }

  public int getRowCount()
  {
    // The row count is the outer array length, and getDataAt indexes into it directly.
    return m_tableData.length;
  }
  
  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return m_tableData[rowIndex][columnIndex];
  }

  /**
   * This method and every row-changing or sorting method do nothing, which is consistent with
   * isReadOnly always returning true.
   */
  public void setDataAt(int rowIndex, int columnIndex, Object obj)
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

  public void sort(int columnIndex, boolean ascending)
  {
  }

  public int getMaximumLength(int columnIndex)
  {
    return 0;
  }
   
  public DateFormat getDateFormat(int columnIndex) 
  {
    return null;
  }

  public String[] getEnumValues(int columnIndex)
  {
    return null;
  }
}
