/*
 * Serves historical rows to a read-only UI table. Subclasses fill the arrays for column names,
 * types and sorting status and the row count, and supply each cell through getDataAt. This class
 * answers the remaining table questions with fixed defaults. Edits are ignored: setDataAt and
 * every row-changing method do nothing, and every cell reports read-only. It also holds view
 * settings: the first visible row index, a showAll string, and start and end timestamps, each
 * simply stored and returned.
 */
package oracle.sysman.emo.adm;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

import oracle.sysman.emSDK.data.TableUIDataSource;

public abstract class DBHistoricalTwoDDataSource extends DBHistoricalObject
  implements TableUIDataSource
{
  /**
   * Starts at -1 until setIndexOfFirstVisibleRow is called.
   */
  protected int m_indexOfFirstVisibleRow = -1;
  /**
   * Indexed by column, parallel to m_columnNames; subclasses must size these arrays to match,
   * since the getters below index them without checks.
   */
  protected int[] m_columnTypes;
  protected String m_columnNames[];
  protected int[] m_sortingStatus;
  protected int m_rowNum;
  protected Timestamp m_startTimestamp = null;

  protected Timestamp m_endTimestamp = null;

  /**
   * Holds "no" until setShowAll changes it; this class never reads the value.
   */
  protected String showAll = "no";

  public String[] getColumnNames()
  {
    return this.m_columnNames;
  }

  public int getColumnCount()
  {
    // With no names yet, the source reads as having zero columns rather than failing.
    if (this.m_columnNames == null) {
      return 0;
    }
    return this.m_columnNames.length;
  }

  /**
   * An index outside the array, or an array left null, throws at run time instead of returning a
   * default.
   */
  public int getColumnType(int col_index)
  {
    return this.m_columnTypes[col_index];
  }

  public int getColumnSortingStatus(int col_index) {
    return this.m_sortingStatus[col_index];
  }

  public int getRowCount() {
    return this.m_rowNum;
  }

  public abstract Object getDataAt(int paramInt1, int paramInt2);

  /**
   * Ignored, so cells keep what getDataAt supplies.
   */
  public void setDataAt(int row_index, int col_index, Object obj)
  {
  }

  public boolean isReadOnly(int row_index, int col_index)
  {
    return true;
  }

  public void addRows(int rows)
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

  public void moveRow(int from_index, int to_index)
  {
  }

  /**
   * This getter and the item and alignment getters below give every column the same fixed values;
   * a subclass overrides them to vary values per column.
   */
  public int getMaximumLength(int colIndex) {
    return 10;
  }

  /**
   * A new SimpleDateFormat with the default pattern and locale is built on each call.
   */
  public DateFormat getDateFormat(int colIndex)
  {
    return new SimpleDateFormat();
  }

  public String[] getEnumValues(int colIndex)
  {
    return null;
  }

  public int getColumnAlignment(int cIndex)
  {
    return 200;
  }

  public String getUrlAt(int rIndex, int cIndex)
  {
    return "";
  }

  public String getImageAt(int row_index, int col_index)
  {
    return null;
  }

  public String getImageWidthAt(int row_index, int col_index)
  {
    return null;
  }

  public String getShortDescAt(int row_index, int col_index)
  {
    return null;
  }

  public void setStyleClassAt(String styleClass, int row_index, int col_index, int item_index)
  {
  }

  public void setStyleClassAt(String styleClass, int row_index, int col_index)
  {
  }

  public String getStyleClassAt(int row_index, int col_index)
  {
    return null;
  }

  public String getStyleClassAt(int row_index, int col_index, int item_index)
  {
    return null;
  }

  public Object getInlineStyleAt(int row_index, int col_index, int item_index)
  {
    return null;
  }

  public Object getInlineStyleAt(int row_index, int col_index)
  {
    return null;
  }

  public void setOnClickAt(String onClick, int row_index, int col_index, int item_index)
  {
  }

  public String getOnClickAt(int row_index, int col_index, int item_index)
  {
    return null;
  }

  public String getOnClickAt(int row_index, int col_index)
  {
    return null;
  }

  public String getImageHeightAt(int row_index, int col_index)
  {
    return null;
  }

  public String getFormValueName(int colIndex)
  {
    return null;
  }

  public boolean isColumnHidden(int colIndex)
  {
    return false;
  }

  public boolean isRowSelectable(int rowindex)
  {
    return false;
  }

  public int getIndexOfFirstVisibleRow()
  {
    return this.m_indexOfFirstVisibleRow;
  }

  public void setIndexOfFirstVisibleRow(int indexOfFirstVisibleRow)
  {
    this.m_indexOfFirstVisibleRow = indexOfFirstVisibleRow;
  }

  public String getShowAll()
  {
    return showAll;
  }

  public void setShowAll(String showAll)
  {
    this.showAll = showAll;
  }

  public int getItemCount(int colIndex)
  {
    return 2;
  }

  public int getItemLayout(int colIndex)
  {
    return 500;
  }

  public int getItemSpacing(int colIndex)
  {
    return 5;
  }

  public int getItemType(int col_index, int item_index)
  {
    return 0;
  }

  /**
   * Item-level getters return null, so cells have no item content unless a subclass overrides
   * them.
   */
  public Object getDataAt(int row_index, int col_index, int item_index)
  {
    return null;
  }

  public String getImageAt(int row_index, int col_index, int item_index)
  {
    return null;
  }

  public String getImageWidthAt(int row_index, int col_index, int item_index)
  {
    return null;
  }

  public String getImageHeightAt(int row_index, int col_index, int item_index)
  {
    return null;
  }

  public String getShortDescAt(int row_index, int col_index, int item_index)
  {
    return null;
  }

  public String getUrlAt(int row_index, int col_index, int item_index)
  {
    return null;
  }

  /**
   * Both timestamps stay null until set; this class stores them without checking that start comes
   * before end.
   */
  public Timestamp getStartTimestamp()
  {
    return this.m_startTimestamp;
  }

  public void setStartTimestamp(Timestamp t)
  {
    this.m_startTimestamp = t;
  }

  public Timestamp getEndTimestamp()
  {
    return this.m_endTimestamp;
  }

  public void setEndTimestamp(Timestamp t)
  {
    this.m_endTimestamp = t;
  }
}
