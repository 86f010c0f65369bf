package oracle.sysman.emo.adm.schema.index;

import java.util.Vector;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The join conditions of a bitmap join index, one row each: inner column (0) and outer column
 * (1), as owner.table.column; set on a row, they are the index's join conditions.
 */
public class JoinIndexColumnsDataSource extends UIXDataSource
{
  private final Index m_index;

  public JoinIndexColumnsDataSource(Index index)
  {
    super(2);
    m_index = index;
  }

  private Vector joins()
  {
    IndexAttributes attrs = (IndexAttributes)m_index.getCurrentAttributes();
    if (attrs.m_indColAttr == null)
      attrs.m_indColAttr = new IndexColumnsAttributes();
    return attrs.m_indColAttr.getBitmapJoinJoiningColumns();
  }

  public String[] getColumnNames()
  {
    return new String[] { "innerColumn", "outerColumn" };
  }

  public int getRowCount()
  {
    setRowCountInteger(joins().size());
    return super.getRowCount();
  }

  public Object getDataAt(int rowIndex, int columnIndex)
  {
    IndexJoiningColumnsInfo join = (IndexJoiningColumnsInfo)joins().elementAt(rowIndex);
    return (columnIndex == 0) ? join.m_innerColumn : join.m_outerColumn;
  }

  public void setDataAt(int rowIndex, int columnIndex, Object value)
  {
    IndexJoiningColumnsInfo join = (IndexJoiningColumnsInfo)joins().elementAt(rowIndex);
    String text = (value == null) ? "" : value.toString().trim();
    if (columnIndex == 0)
      join.m_innerColumn = text;
    else
      join.m_outerColumn = text;
  }

  /** Adds an empty join condition. */
  public void addJoin()
  {
    joins().addElement(new IndexJoiningColumnsInfo("", ""));
    getRowCount();
  }
}
