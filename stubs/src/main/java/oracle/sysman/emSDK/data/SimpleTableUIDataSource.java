/*
 * Stand-in for the console framework's table data source over a two-dimensional data source: the
 * rows and columns are those of the wrapped data source; the table shows them from the first
 * visible row (all at once when showAll is "yes").
 */
package oracle.sysman.emSDK.data;

import java.text.DateFormat;

public class SimpleTableUIDataSource implements TableUIDataSource
{
  protected TwoDDataSource twoDDataSource;
  protected int indexOfFirstVisibleRow = 0;
  protected String showAll = "no";

  public SimpleTableUIDataSource()
  {
  }

  public SimpleTableUIDataSource(TwoDDataSource dataSource)
  {
    twoDDataSource = dataSource;
  }

  public TwoDDataSource getTwoDDataSource()
  {
    return twoDDataSource;
  }

  public void setTwoDDataSource(TwoDDataSource dataSource)
  {
    twoDDataSource = dataSource;
  }

  public int getIndexOfFirstVisibleRow()
  {
    return indexOfFirstVisibleRow;
  }

  public void setIndexOfFirstVisibleRow(int index)
  {
    indexOfFirstVisibleRow = index;
  }

  public String getShowAll()
  {
    return showAll;
  }

  public void setShowAll(String showAll)
  {
    this.showAll = showAll;
  }

  public String[] getColumnNames()
  {
    return (twoDDataSource == null) ? new String[0] : twoDDataSource.getColumnNames();
  }

  public int getColumnCount()
  {
    return (twoDDataSource == null) ? 0 : twoDDataSource.getColumnCount();
  }

  public int getColumnType(int columnIndex)
  {
    return twoDDataSource.getColumnType(columnIndex);
  }

  public int getColumnSortingStatus(int columnIndex)
  {
    return twoDDataSource.getColumnSortingStatus(columnIndex);
  }

  public int getRowCount()
  {
    return (twoDDataSource == null) ? 0 : twoDDataSource.getRowCount();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return twoDDataSource.getDataAt(rowIndex, columnIndex);
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    twoDDataSource.setDataAt(rowIndex, columnIndex, value);
  }

  public boolean isReadOnly(int rowIndex, int columnIndex)
  {
    return twoDDataSource.isReadOnly(rowIndex, columnIndex);
  }

  public void addRows(int howMany)
  {
    twoDDataSource.addRows(howMany);
  }

  public void insertRowAt(int index)
  {
    twoDDataSource.insertRowAt(index);
  }

  public void removeRowAt(int index)
  {
    twoDDataSource.removeRowAt(index);
  }

  public void removeAllRows()
  {
    twoDDataSource.removeAllRows();
  }

  public void moveRow(int oldIndex, int newIndex)
  {
    twoDDataSource.moveRow(oldIndex, newIndex);
  }

  public void sort(int columnIndex, boolean ascending)
  {
    twoDDataSource.sort(columnIndex, ascending);
  }

  public int getMaximumLength(int columnIndex)
  {
    return twoDDataSource.getMaximumLength(columnIndex);
  }

  public DateFormat getDateFormat(int columnIndex)
  {
    return twoDDataSource.getDateFormat(columnIndex);
  }

  public String[] getEnumValues(int columnIndex)
  {
    return twoDDataSource.getEnumValues(columnIndex);
  }

  public int getColumnAlignment(int columnIndex)
  {
    return 200;
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getImageAt(int rowIndex, int columnIndex)
  {
    return null;
  }

  public String getShortDescAt(int rowIndex, int columnIndex)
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
    return true;
  }
}
