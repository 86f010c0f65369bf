package oracle.sysman.emo.util;

import java.util.Comparator;

/**
 * Orders the rows (UIXDataSourceRow) of a UIXDataSource by the values of one column; a subclass
 * compares two values of the column's type. Rows without a value come first.
 */
public abstract class UIXDataSourceComparator implements Comparator
{
  private final int m_colIndex;

  public UIXDataSourceComparator(int colIndex)
  {
    m_colIndex = colIndex;
  }

  public int compare(Object row1, Object row2)
  {
    Object v1 = ((UIXDataSourceRow)row1).getColumnData(m_colIndex);
    Object v2 = ((UIXDataSourceRow)row2).getColumnData(m_colIndex);
    if (v1 == null)
      return (v2 == null) ? 0 : -1;
    if (v2 == null)
      return 1;
    return compareValues(v1, v2);
  }

  /** Compares two values of the column, neither of them null. */
  protected abstract int compareValues(Object v1, Object v2);
}
