package oracle.sysman.db.rprt;

/**
 * Sorts the rows of a report table (String arrays) by the text of one column.
 */
public class StringComparator extends BaseComparator
{
  public StringComparator(int iColIndex)
  {
    super(iColIndex);
  }

  public int compare(Object arg0, Object arg1)
  {
    String s1 = (String)((Object[])arg0)[columnIndex];
    String s2 = (String)((Object[])arg1)[columnIndex];
    int result = String.valueOf(s1).compareTo(String.valueOf(s2));
    return ascending ? result : -result;
  }
}
