/* Stand-in for oracle.sysman.util.jdk.SortVector: sorts items by their collation keys. */
package oracle.sysman.util.jdk;

import java.text.CollationKey;

public class SortVector
{
  /**
   * Sorts keys in place and reorders items the same way (items[i] belongs to keys[i]).
   */
  public static void quickSortItemsByCollKey(CollationKey[] keys, Object[] items)
  {
    if (keys == null || keys.length < 2)
      return;
    quickSort(keys, items, 0, keys.length - 1);
  }

  private static void quickSort(CollationKey[] keys, Object[] items, int lo, int hi)
  {
    if (lo >= hi)
      return;
    CollationKey pivot = keys[(lo + hi) >>> 1];
    int i = lo;
    int j = hi;
    while (i <= j)
    {
      while (keys[i].compareTo(pivot) < 0)
        i++;
      while (keys[j].compareTo(pivot) > 0)
        j--;
      if (i <= j)
      {
        CollationKey k = keys[i];
        keys[i] = keys[j];
        keys[j] = k;
        if (items != null)
        {
          Object o = items[i];
          items[i] = items[j];
          items[j] = o;
        }
        i++;
        j--;
      }
    }
    quickSort(keys, items, lo, j);
    quickSort(keys, items, i, hi);
  }
}
