/*
 * Stand-in for the console framework's table data proxy: the rows of a table data source in the
 * block shown (blockSize rows from the first row of the range, all rows when showAll is "yes"),
 * each as a data object of its columns' values under the column names.
 */
package oracle.sysman.emSDK.jsp;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.data.TableUIDataSource;

public class TableDataProxy implements DataObjectList
{
  private final int m_rowCount;
  private final int m_blockSize;
  private final int m_first;
  private final TableUIDataSource m_source;
  private final boolean m_showAll;

  public TableDataProxy(int rowCount, int blockSize, int firstRowInRange, TableUIDataSource source,
                        String copyParameters, HttpServletRequest request, String showAll)
  {
    m_rowCount = rowCount;
    m_blockSize = blockSize;
    m_first = Math.max(0, firstRowInRange);
    m_source = source;
    m_showAll = "yes".equalsIgnoreCase(showAll);
  }

  public int getLength()
  {
    int rest = Math.max(0, Math.min(m_rowCount, m_source.getRowCount()) - m_first);
    return m_showAll ? rest : Math.min(m_blockSize, rest);
  }

  public DataObject getItem(int index)
  {
    int row = m_first + index;
    String[] names = m_source.getColumnNames();
    DictionaryData item = new DictionaryData();
    for (int c = 0; c < m_source.getColumnCount(); c++)
    {
      Object v = m_source.getDataAt(row, c);
      if (v != null)
        item.put((names != null && c < names.length) ? names[c] : String.valueOf(c), v);
    }
    return item;
  }
}
