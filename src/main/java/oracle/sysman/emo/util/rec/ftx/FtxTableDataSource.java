/*
 * Serves a table of named columns over rows of Object arrays and keeps the index of the row the
 * user picked; null columns or rows become empty, so counts are then 0.
 */
package oracle.sysman.emo.util.rec.ftx;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * A table of the flashback transaction pages: named columns over rows of values, with the row
 * the user selected.
 */
public class FtxTableDataSource extends SimpleTableUIDataSource
{
  protected String[] m_columnNames;
  protected List m_rows;
  /**
   * Starts at 0 and is never checked against the row count.
   */
  private int m_selectedIndex = 0;

  public FtxTableDataSource(String[] columnNames, List rows)
  {
    m_columnNames = (columnNames == null) ? new String[0] : columnNames;
    m_rows = (rows == null) ? new ArrayList() : rows;
  }

  public String[] getColumnNames() { return m_columnNames; }
  public int getColumnCount() { return m_columnNames.length; }
  public int getRowCount() { return m_rows.size(); }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    // Each row must be an Object[]; a row index outside the list throws.
    Object[] row = (Object[]) m_rows.get(rowIndex);
    // A row shorter than the columns gives null, e.g. a 3-value row read at column 4.
    return (columnIndex < row.length) ? row[columnIndex] : null;
  }

  public int getSelectedIndex() { return m_selectedIndex; }
  public void setSelectedIndex(int index) { m_selectedIndex = index; }
}
