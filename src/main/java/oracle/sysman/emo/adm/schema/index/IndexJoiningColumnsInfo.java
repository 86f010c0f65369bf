package oracle.sysman.emo.adm.schema.index;

/**
 * One join condition of a bitmap join index: the inner and outer table columns
 * (owner.table.column) that are equal.
 */
public class IndexJoiningColumnsInfo implements Cloneable
{
  public String m_innerColumn;
  public String m_outerColumn;

  public IndexJoiningColumnsInfo(String innerColumn, String outerColumn)
  {
    m_innerColumn = innerColumn;
    m_outerColumn = outerColumn;
  }

  public Object clone()
  {
    return new IndexJoiningColumnsInfo(m_innerColumn, m_outerColumn);
  }
}
