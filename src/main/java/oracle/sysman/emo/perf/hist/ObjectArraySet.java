package oracle.sysman.emo.perf.hist;

/**
 * Ordering of keys (arrays of strings).
 */
public class ObjectArraySet
{
  /**
   * Compares two keys element by element (null first), then by length: negative, zero or
   * positive as the first sorts before, with or after the second.
   */
  public static int contrast(String[] a, String[] b)
  {
    if (a == b)
      return 0;
    if (a == null)
      return -1;
    if (b == null)
      return 1;
    for (int i = 0; i < a.length && i < b.length; i++)
    {
      int c;
      if (a[i] == null)
        c = (b[i] == null) ? 0 : -1;
      else
        c = (b[i] == null) ? 1 : a[i].compareTo(b[i]);
      if (c != 0)
        return c;
    }
    return a.length - b.length;
  }
}
