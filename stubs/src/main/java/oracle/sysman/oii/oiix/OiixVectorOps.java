/* Stand-in for oracle.sysman.oii.oiix.OiixVectorOps: the installer's vector helpers. */
package oracle.sysman.oii.oiix;

import java.util.HashSet;
import java.util.Vector;

public class OiixVectorOps
{
  private OiixVectorOps()
  {
  }

  public static Vector strArr2Vect(String[] items)
  {
    Vector v = new Vector();
    for (int i = 0; items != null && i < items.length; i++)
      v.addElement(items[i]);
    return v;
  }

  public static String[] vect2StrArr(Vector items)
  {
    String[] a = new String[(items == null) ? 0 : items.size()];
    for (int i = 0; i < a.length; i++)
      a[i] = (String)items.elementAt(i);
    return a;
  }

  /** The elements of a that are not in b, in a's order. */
  public static Vector subtract(Vector a, Vector b)
  {
    Vector v = new Vector();
    for (int i = 0; a != null && i < a.size(); i++)
    {
      if (b == null || !b.contains(a.elementAt(i)))
        v.addElement(a.elementAt(i));
    }
    return v;
  }

  /** Whether every element of a is in b. */
  public static boolean vectorSubset(Vector a, Vector b)
  {
    return subtract(a, b).isEmpty();
  }

  /** Whether a and b hold the same elements, in any order. */
  public static boolean vectorsEqual(Vector a, Vector b)
  {
    return new HashSet(a).equals(new HashSet(b));
  }
}
