package oracle.sysman.db.rprt;

import java.util.Comparator;

/**
 * Holds the column to sort on and the direction; subclasses read both in compare, and setAscending
 * lets one instance serve later sorts on the same column.
 */
public abstract class BaseComparator implements Comparator
{
  protected int columnIndex;
  protected boolean ascending;
  /**
   * The 2nd argument is required if the comparator is used on PageListTable column that has drop-down list.
   * If there is no drop-down list in the column, set ascending to true.
   */
  public BaseComparator(int iColIndex, boolean bAscending)
  {
    columnIndex = iColIndex;
    ascending = bAscending;
  }
  /**
   * The constructor doesn't specify a sort order, so it assumes ascending.
   */
  public BaseComparator(int iColIndex)
  {
    this(iColIndex, true);
  }

  /**
   * Subclasses must implement this function to define what
   * method to use to compare two objects.
   */
  public abstract int compare(Object arg0, Object arg1);
  /**
   * Set the flag after sorting so that the compare function
   * is reusable for sorting on the same column.
   */
  public void setAscending(boolean bAsc)
  {
    ascending = bAsc;
  }
}
