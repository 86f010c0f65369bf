package oracle.sysman.emo.util.stats;

import java.util.Comparator;

/**
 * Orders the rows (Object[]) of a StatsUID by the number in one column; a value held as text is
 * read as a number. Rows without a number come first.
 */
public class StatsUIDComparatorNumeric implements Comparator
{
  private final int m_column;

  public StatsUIDComparatorNumeric(int column)
  {
    m_column = column;
  }

  public int compare(Object row1, Object row2)
  {
    Double d1 = toNumber(((Object[])row1)[m_column]);
    Double d2 = toNumber(((Object[])row2)[m_column]);
    if (d1 == null)
      return (d2 == null) ? 0 : -1;
    if (d2 == null)
      return 1;
    return d1.compareTo(d2);
  }

  private static Double toNumber(Object v)
  {
    if (v instanceof Number)
      return Double.valueOf(((Number)v).doubleValue());
    if (v == null)
      return null;
    try
    {
      return Double.valueOf(v.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
