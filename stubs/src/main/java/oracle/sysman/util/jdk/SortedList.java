/*
 * Stand-in for oracle.sysman.util.jdk.SortedList: a Vector kept in sorted order. A subclass says
 * how two items compare on the fields a mask selects (compareWithMask); the mask given to the
 * constructor selects the key fields that order the list and identify an item.
 */
package oracle.sysman.util.jdk;

import java.util.Vector;

public abstract class SortedList extends Vector
{
  /** Mask of all fields. */
  protected static final int ALL_FIELDS = -1;

  protected int m_keyMask;

  public SortedList(int keyMask)
  {
    super();
    m_keyMask = keyMask;
  }

  /** Compares two items on the fields that the mask selects: negative, 0 or positive. */
  public abstract int compareWithMask(Object item1, Object item2, int mask);

  /** Throws ClassCastException if the item is not of this list's class. */
  public abstract void checkInstanceOf(Object item) throws ClassCastException;

  protected static int compareBool(boolean b1, boolean b2)
  {
    return (b1 == b2) ? 0 : (b1 ? 1 : -1);
  }

  public int getKeyMask()
  {
    return m_keyMask;
  }

  /** Inserts the item at its sorted place (after items with the same key). */
  public synchronized void insertElement(Object item)
  {
    checkInstanceOf(item);
    int lo = 0;
    int hi = elementCount;
    while (lo < hi)
    {
      int mid = (lo + hi) >>> 1;
      if (compareWithMask(elementData[mid], item, m_keyMask) <= 0)
        lo = mid + 1;
      else
        hi = mid;
    }
    insertElementAt(item, lo);
  }

  /** Index of an item with the same key as the given one, or a negative number if there is none. */
  public synchronized int search(Object item)
  {
    return search(item, m_keyMask);
  }

  /** Index of an item equal to the given one on the fields of mask, or a negative number. */
  public synchronized int search(Object item, int mask)
  {
    for (int i = 0; i < elementCount; i++)
    {
      if (compareWithMask(elementData[i], item, mask) == 0)
        return i;
    }
    return -1;
  }

  /**
   * Compares an original and a current list. Items are matched on the fields of mask (a mask
   * below 1 means the lists' key mask): original items with no match go to deleted, current items
   * with no match go to added; matched items that differ in any field go, the original to
   * oldValues and the current to newValues. Any of the result lists may be null.
   */
  public static void diff(SortedList original, SortedList current, SortedList deleted,
                          SortedList added, SortedList oldValues, SortedList newValues, int mask)
  {
    SortedList ref = (original != null) ? original : current;
    if (ref == null)
      return;
    int matchMask = (mask > 0) ? mask : ref.m_keyMask;
    int origSize = (original == null) ? 0 : original.size();
    int curSize = (current == null) ? 0 : current.size();

    for (int i = 0; i < origSize; i++)
    {
      Object o = original.elementAt(i);
      int j = (current == null) ? -1 : current.search(o, matchMask);
      if (j < 0)
      {
        if (deleted != null)
          deleted.insertElement(o);
      }
      else
      {
        Object c = current.elementAt(j);
        if (ref.compareWithMask(o, c, ALL_FIELDS) != 0)
        {
          if (oldValues != null)
            oldValues.insertElement(o);
          if (newValues != null)
            newValues.insertElement(c);
        }
      }
    }
    for (int j = 0; j < curSize; j++)
    {
      Object c = current.elementAt(j);
      if (original == null || original.search(c, matchMask) < 0)
      {
        if (added != null)
          added.insertElement(c);
      }
    }
  }
}
