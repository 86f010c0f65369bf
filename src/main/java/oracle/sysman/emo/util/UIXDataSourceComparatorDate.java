package oracle.sysman.emo.util;

import java.util.Date;

/**
 * Orders the rows of a UIXDataSource by the date in one column.
 */
public class UIXDataSourceComparatorDate extends UIXDataSourceComparator
{
  public UIXDataSourceComparatorDate(int colIndex)
  {
    super(colIndex);
  }

  protected int compareValues(Object v1, Object v2)
  {
    return ((Date)v1).compareTo((Date)v2);
  }
}
