/*
 * Base for comparators that order by one column, holding its index and a direction that defaults
 * to ascending and can be changed later.
 */
package oracle.sysman.emo.util.rec;

import java.util.Comparator;

abstract class BaseComparator implements Comparator
{
  protected int columnIndex;

  protected boolean ascending;

  public BaseComparator(int columnIndex, boolean ascending)
  {
    this.columnIndex = columnIndex;
    this.ascending = ascending;
  }

  public BaseComparator(int columnIndex)
  {
    this(columnIndex, true);
  }

  public void setAscending(boolean value)
  {
    this.ascending = value;
  }

  public abstract int compare(Object o1, Object o2);
}
