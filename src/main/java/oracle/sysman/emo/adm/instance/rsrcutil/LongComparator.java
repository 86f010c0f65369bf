package oracle.sysman.emo.adm.instance.rsrcutil;

/**
 * Sorts table rows by the whole number of one column (the row's value at the object index: a
 * ColumnComparison row's column object, or an element of an array row). Missing values come
 * first.
 */
public class LongComparator extends BaseComparator
{
  public LongComparator(int columnIndex)
  {
    super(columnIndex);
  }

  public LongComparator(int columnIndex, boolean ascending)
  {
    super(columnIndex, ascending);
  }

  public int compare(Object o1, Object o2)
  {
    Object v1 = ColumnValues.valueOf(o1, objectIndex);
    Object v2 = ColumnValues.valueOf(o2, objectIndex);
    int result;
    if (v1 == null || v2 == null)
      result = (v1 == null ? 0 : 1) - (v2 == null ? 0 : 1);
    else
      result = Long.compare(ColumnValues.longOf(v1), ColumnValues.longOf(v2));
    return ascending ? result : -result;
  }
}
