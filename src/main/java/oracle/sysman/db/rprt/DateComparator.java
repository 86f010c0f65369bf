package oracle.sysman.db.rprt;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Sorts the rows of a report table (String arrays) by the date in one column, written as the data
 * sources write it (long date, medium time); a cell that holds no date sorts before all dates.
 */
public class DateComparator extends BaseComparator
{
  public DateComparator(int iColIndex)
  {
    super(iColIndex);
  }

  public int compare(Object arg0, Object arg1)
  {
    Date d1 = toDate(((Object[])arg0)[columnIndex]);
    Date d2 = toDate(((Object[])arg1)[columnIndex]);
    int result;
    if (d1 == null || d2 == null)
      result = (d1 == null ? 0 : 1) - (d2 == null ? 0 : 1);
    else
      result = d1.compareTo(d2);
    return ascending ? result : -result;
  }

  private static Date toDate(Object cell)
  {
    try
    {
      return DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.MEDIUM).parse(String.valueOf(cell));
    }
    catch (ParseException e)
    {
      return null;
    }
  }
}
