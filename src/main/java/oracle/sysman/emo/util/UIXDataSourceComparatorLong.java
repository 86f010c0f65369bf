package oracle.sysman.emo.util;

/**
 * Orders the rows of a UIXDataSource by the whole number in one column; a column that holds the
 * number as text is read as a number, and text that is no number comes first.
 */
public class UIXDataSourceComparatorLong extends UIXDataSourceComparator
{
  public UIXDataSourceComparatorLong(int colIndex)
  {
    super(colIndex);
  }

  protected int compareValues(Object v1, Object v2)
  {
    Long l1 = toLong(v1);
    Long l2 = toLong(v2);
    if (l1 == null)
      return (l2 == null) ? 0 : -1;
    if (l2 == null)
      return 1;
    return l1.compareTo(l2);
  }

  private static Long toLong(Object v)
  {
    if (v instanceof Number)
      return Long.valueOf(((Number)v).longValue());
    try
    {
      return Long.valueOf(v.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
