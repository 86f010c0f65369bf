package oracle.sysman.emo.util.workload;

import java.util.Comparator;

/**
 * A comparator for rows of data in the table.
 */
public class RowComparator implements Comparator{

  /**
   * Column for which the comparison is done.
   */
  private int m_columnIndex;

  /**
   * Ascending or descending
   */
  private boolean m_ascending;

  public RowComparator(int inColumnIndex, boolean inAscending) {
    m_columnIndex = inColumnIndex;
    m_ascending = inAscending;
  }

  /**
   * Compares to the sort column.
   * @param o1 first object to be compared
   * @param o2 second object to be compared
   * @return negative, zero or positive
   */
  public int compare(Object o1, Object o2) {

    int val = 0;

    // Null rows compare as equal, as do rows when the column index is outside either array.
    if (o1 == null || o2 == null) {  // if either row is null treat them as equal
      val = 0;
    } else {

      Object[] array1 = (Object [])o1;
      Object[] array2 = (Object [])o2;

      Object obj1 = null;
      Object obj2 = null;

      if (array1 != null &&
          array2 != null &&
          0 <= m_columnIndex &&
          m_columnIndex < array1.length &&
          m_columnIndex  < array2.length) {
        obj1 = array1[m_columnIndex];
        obj2 =  array2[m_columnIndex];
      }

      // null cells sort first in ascending order; two nulls are equal
      if (obj1 == null || obj2 == null) {
        val =  (obj1 == null) ? (obj2 == null ? 0 : (m_ascending ? -1 : 1)) : (m_ascending ? 1 : -1);
      } else  {
        // Values that are not Comparable are compared by their string form.
        if (!(obj1 instanceof Comparable)) {
          obj1 = obj1.toString();
        }
        if (!(obj2 instanceof Comparable)) {
          obj2 = obj2.toString();
        }
        // Descending order swaps the operands rather than negating the result.
        if (m_ascending)
          val = ((Comparable)obj1).compareTo(obj2);
        else
          val = ((Comparable)obj2).compareTo(obj1);
      }
    }

    return val;
  }
}
