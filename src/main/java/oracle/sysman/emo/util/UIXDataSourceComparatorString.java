package oracle.sysman.emo.util;

/**
 * Orders the rows of a UIXDataSource by the text of one column.
 */
public class UIXDataSourceComparatorString extends UIXDataSourceComparator
{
  public UIXDataSourceComparatorString(int colIndex)
  {
    super(colIndex);
  }

  protected int compareValues(Object v1, Object v2)
  {
    return v1.toString().compareTo(v2.toString());
  }
}
