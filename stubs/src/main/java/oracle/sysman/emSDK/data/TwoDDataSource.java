/*
 * Stand-in for the console framework's two-dimensional data source: the rows and columns of a
 * table that a page shows, which the page handlers sort and edit.
 */
package oracle.sysman.emSDK.data;

import java.text.DateFormat;

public interface TwoDDataSource
{
  String[] getColumnNames();

  int getColumnCount();

  /** The type of the column's values (the data sources use 0 for text, 1 for numbers). */
  int getColumnType(int columnIndex);

  /** How the column is sorted now. */
  int getColumnSortingStatus(int columnIndex);

  int getRowCount();

  Object getDataAt(int rowIndex, int columnIndex);

  void setDataAt(int rowIndex, int columnIndex, Object value);

  boolean isReadOnly(int rowIndex, int columnIndex);

  void addRows(int howMany);

  void insertRowAt(int index);

  void removeRowAt(int index);

  void removeAllRows();

  void moveRow(int oldIndex, int newIndex);

  void sort(int columnIndex, boolean ascending);

  int getMaximumLength(int columnIndex);

  DateFormat getDateFormat(int columnIndex);

  String[] getEnumValues(int columnIndex);
}
