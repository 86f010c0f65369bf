package oracle.sysman.emo.util.stats;

import java.util.Comparator;

/**
 * Orders the rows (Object[]) of a StatsUID by the text of one column; rows without a value come
 * first.
 */
public class StatsUIDComparatorString implements Comparator
{
  private final int m_column;

  public StatsUIDComparatorString(int column)
  {
    m_column = column;
  }

  public int compare(Object row1, Object row2)
  {
    Object v1 = ((Object[])row1)[m_column];
    Object v2 = ((Object[])row2)[m_column];
    if (v1 == null)
      return (v2 == null) ? 0 : -1;
    if (v2 == null)
      return 1;
    return v1.toString().compareTo(v2.toString());
  }
}
