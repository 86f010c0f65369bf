package oracle.sysman.emo.util;

/**
 * Orders the rows of a UIXDataSource by the decimal number in one column; a column that holds the
 * number as text is read as a number, and text that is no number comes first.
 */
public class UIXDataSourceComparatorFloat extends UIXDataSourceComparator
{
  public UIXDataSourceComparatorFloat(int colIndex)
  {
    super(colIndex);
  }

  protected int compareValues(Object v1, Object v2)
  {
    Double d1 = toDouble(v1);
    Double d2 = toDouble(v2);
    if (d1 == null)
      return (d2 == null) ? 0 : -1;
    if (d2 == null)
      return 1;
    return d1.compareTo(d2);
  }

  private static Double toDouble(Object v)
  {
    if (v instanceof Number)
      return Double.valueOf(((Number)v).doubleValue());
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
