package oracle.sysman.emo.dist.streams;

import java.util.Vector;

import oracle.sysman.emSDK.data.AbstractTwoDDataSource;

/**
 * A one-column table of the Streams setup's review page: the names of the selected or excluded
 * objects, under the header it is given.
 */
public class ParamTableDataSource extends AbstractTwoDDataSource
{
  private final Vector m_rows;
  private String[] m_columnNames = new String[] { "" };

  public ParamTableDataSource(Vector rows)
  {
    m_rows = (rows == null) ? new Vector() : rows;
  }

  public void setColumnNames(String[] columnNames)
  {
    m_columnNames = columnNames;
  }

  public String[] getColumnNames()
  {
    return m_columnNames;
  }

  public int getRowCount()
  {
    return m_rows.size();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    return (rowIndex < 0 || rowIndex >= m_rows.size() || columnIndex != 0) ? null : m_rows.elementAt(rowIndex);
  }
}
