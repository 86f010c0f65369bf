/*
 * Stand-in for the console framework's table data source: a two-dimensional data source plus
 * what the table on the page shows of each cell (links, images, styles, several items per cell),
 * the table's columns and its window of visible rows. Without its own answer a cell has no link,
 * image or style and one item, its value.
 */
package oracle.sysman.emSDK.data;

public interface TableUIDataSource extends TwoDDataSource
{
  /** The column's alignment code (200: the table's default). */
  default int getColumnAlignment(int columnIndex) { return 200; }

  default String getUrlAt(int rowIndex, int columnIndex) { return null; }

  default String getImageAt(int rowIndex, int columnIndex) { return null; }

  default String getImageWidthAt(int rowIndex, int columnIndex) { return null; }

  default String getImageHeightAt(int rowIndex, int columnIndex) { return null; }

  default String getShortDescAt(int rowIndex, int columnIndex) { return null; }

  default String getStyleClassAt(int rowIndex, int columnIndex) { return null; }

  default Object getInlineStyleAt(int rowIndex, int columnIndex) { return null; }

  default String getOnClickAt(int rowIndex, int columnIndex) { return null; }

  /** The form field name under which the column's values are posted; null: not an input. */
  default String getFormValueName(int columnIndex) { return null; }

  default boolean isColumnHidden(int columnIndex) { return false; }

  default boolean isRowSelectable(int rowIndex) { return true; }

  /** The first row shown; -1 shows all rows. */
  int getIndexOfFirstVisibleRow();

  void setIndexOfFirstVisibleRow(int index);

  /** "yes" when all rows are shown at once. */
  String getShowAll();

  void setShowAll(String showAll);

  default int getItemCount(int columnIndex) { return 1; }

  default int getItemLayout(int columnIndex) { return 0; }

  default int getItemSpacing(int columnIndex) { return 0; }

  default int getItemType(int columnIndex, int itemIndex) { return 0; }

  default Object getDataAt(int rowIndex, int columnIndex, int itemIndex)
  {
    return getDataAt(rowIndex, columnIndex);
  }

  default String getImageAt(int rowIndex, int columnIndex, int itemIndex) { return getImageAt(rowIndex, columnIndex); }

  default String getImageWidthAt(int rowIndex, int columnIndex, int itemIndex) { return getImageWidthAt(rowIndex, columnIndex); }

  default String getImageHeightAt(int rowIndex, int columnIndex, int itemIndex) { return getImageHeightAt(rowIndex, columnIndex); }

  default String getShortDescAt(int rowIndex, int columnIndex, int itemIndex) { return getShortDescAt(rowIndex, columnIndex); }

  default String getStyleClassAt(int rowIndex, int columnIndex, int itemIndex) { return getStyleClassAt(rowIndex, columnIndex); }

  default Object getInlineStyleAt(int rowIndex, int columnIndex, int itemIndex) { return getInlineStyleAt(rowIndex, columnIndex); }

  default String getOnClickAt(int rowIndex, int columnIndex, int itemIndex) { return getOnClickAt(rowIndex, columnIndex); }

  default String getUrlAt(int rowIndex, int columnIndex, int itemIndex) { return getUrlAt(rowIndex, columnIndex); }
}
