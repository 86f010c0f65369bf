package oracle.sysman.db.conf.monpwd;

import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;

/**
 * The detail disclosure of one row of the targets table: "disclosed" is the row's Boolean in the
 * details column.
 */
public class MultiMonPwdDisclosedItem implements DataObject
{
  private MultiMonPwdTable m_table;
  private int m_row;
  private int m_column;

  public MultiMonPwdDisclosedItem(MultiMonPwdTable table, int row, int column)
  {
    m_table = table;
    m_row = row;
    m_column = column;
  }

  public Object selectValue(RenderingContext context, Object select)
  {
    if ("disclosed".equals(select) && m_row < m_table.getLength())
      return m_table.getDataAt(m_row, m_column);
    return null;
  }
}
