package oracle.sysman.emo.util.reorg;

import java.util.Comparator;

/**
 * Orders the rows (Object[]) of a ReorgUIDS by the text of one column; rows without a value come
 * first.
 */
public class ReorgUIDSComparatorString implements Comparator
{
  private final int m_columnIndex;

  public ReorgUIDSComparatorString(int columnIndex)
  {
    m_columnIndex = columnIndex;
  }

  public int compare(Object row1, Object row2)
  {
    Object v1 = ((Object[])row1)[m_columnIndex];
    Object v2 = ((Object[])row2)[m_columnIndex];
    if (v1 == null)
      return (v2 == null) ? 0 : -1;
    if (v2 == null)
      return 1;
    return v1.toString().compareTo(v2.toString());
  }
}
