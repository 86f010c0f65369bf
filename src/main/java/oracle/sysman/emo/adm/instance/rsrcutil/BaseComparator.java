package oracle.sysman.emo.adm.instance.rsrcutil;

import java.util.Comparator;

/**
 * The BaseComparator class is an abstract class, used in the support for sorting a table column.  The
 *  BaseComparator implements the Comparator interface.
 *
 */
public abstract class BaseComparator implements Comparator
{

  //-------------------------------------------------------
  // Member variable declarations
  //-------------------------------------------------------

  /**
   * The column being sorted
   */
  protected int columnIndex;

  /**
   * The reference index to use to get a specific object in the column.
   * Defaults to the column index.
   */
  protected int objectIndex;

  /**
   * Ascending or descending sort indicator.
   */
  protected boolean ascending;


  //-------------------------------------------------------
  // Constructors
  //-------------------------------------------------------

  /**
   * Creates a Comparator for sorting. The objectIndex is set to the column index by default
   * but can be changed as needed.
   *
   * @param columnIndex Index of the column being sorted
   * @param ascending Ascending (true) or descending (false)
   */
  public BaseComparator(int columnIndex, boolean ascending)
  {
    // objectIndex starts equal to columnIndex. setObjectIndex lets a subclass read a different
    // value than the column being sorted.
    this.columnIndex = columnIndex;
    objectIndex = columnIndex;
    // The flag is only stored here. Because compare is abstract, each subclass must apply
    // ascending itself, or descending sorts will come out ascending.
    this.ascending   = ascending;
  }

  /**
   * Creates a default Comparator for sorting.  The objectIndex is set to the column index
   * but can be changed as needed.
   *
   * Note: The ascending flag is set to true
   *
   * @param columnIndex Index of the column being sorted
   */
  public BaseComparator(int columnIndex)
  { this(columnIndex, true); }


  //-------------------------------------------------------
  // Public methods
  //-------------------------------------------------------

  /**
   * Set the sort order.
   *
   * @param value Ascending sort order if true
   */
  public void setAscending(boolean value)
  { ascending = value; }

  /**
   * Set the object index.
   *
   * @param index the object index
   */
   public void setObjectIndex(int index)
   { objectIndex = index; }

  /**
   * Compares two instances of the same class and returns an integer
   * indicating which object has the higher sort order.
   *
   * @param o1 First object to compare
   * @param o2 Second object to compare
   * @return Returns 0 when the column values are equal,
   *         a positive value when o1 has a higher sort value than o2,
   *         a negative value when o1 has a lower sort value than o2.
   */
  public abstract int compare(Object o1, Object o2);
}
