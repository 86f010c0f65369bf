package oracle.sysman.emo.util;

/**
 * A row of a UIXDataSource: the value of each column, and whether the user selected the row. A
 * subclass may hold the values in its own fields (getColumnData, setColumnData).
 */
public class UIXDataSourceRow
{
  private final Object[] m_columns;
  private boolean m_selected;

  public UIXDataSourceRow(int numCols)
  {
    m_columns = new Object[numCols];
  }

  public Object getColumnData(int columnIndex)
  {
    return m_columns[columnIndex];
  }

  public void setColumnData(int columnIndex, Object value)
  {
    m_columns[columnIndex] = value;
  }

  public boolean getSelected()
  {
    return m_selected;
  }

  public void setSelected(boolean selected)
  {
    m_selected = selected;
  }
}
