/* Stand-in for oracle.sysman.eml.ecm.util.table.UIXDataSourceComparatorDate: orders the rows of a
   UIXDataSource by the date in one column; rows without a date come first. */
package oracle.sysman.eml.ecm.util.table;

import java.util.Comparator;
import java.util.Date;

public class UIXDataSourceComparatorDate implements Comparator
{
  private final int m_column;

  public UIXDataSourceComparatorDate(int column)
  {
    m_column = column;
  }

  public int compare(Object r1, Object r2)
  {
    Object v1 = ((Object[])r1)[m_column];
    Object v2 = ((Object[])r2)[m_column];
    boolean d1 = v1 instanceof Date;
    boolean d2 = v2 instanceof Date;
    if (!d1)
      return d2 ? -1 : 0;
    if (!d2)
      return 1;
    return ((Date)v1).compareTo((Date)v2);
  }
}
