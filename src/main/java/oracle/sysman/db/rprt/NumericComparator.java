package oracle.sysman.db.rprt;

/**
 * Sorts the rows of a report table (String arrays) by the number in one column; a cell that holds
 * no number sorts before all numbers.
 */
public class NumericComparator extends BaseComparator
{
  public NumericComparator(int iColIndex)
  {
    super(iColIndex);
  }

  public int compare(Object arg0, Object arg1)
  {
    Double d1 = toNumber(((Object[])arg0)[columnIndex]);
    Double d2 = toNumber(((Object[])arg1)[columnIndex]);
    int result;
    if (d1 == null || d2 == null)
      result = (d1 == null ? 0 : 1) - (d2 == null ? 0 : 1);
    else
      result = d1.compareTo(d2);
    return ascending ? result : -result;
  }

  private static Double toNumber(Object cell)
  {
    try
    {
      return Double.valueOf(String.valueOf(cell).trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
