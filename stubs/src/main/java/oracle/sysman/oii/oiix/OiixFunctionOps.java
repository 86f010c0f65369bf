/* Stand-in for oracle.sysman.oii.oiix.OiixFunctionOps: the installer's string and list helpers. */
package oracle.sysman.oii.oiix;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public class OiixFunctionOps
{
  private OiixFunctionOps()
  {
  }

  /** The non-empty pieces of the text between any of the delimiter characters. */
  public static String[] explodeString(String text, String delimiters)
  {
    List pieces = new ArrayList();
    if (text != null)
    {
      StringTokenizer st = new StringTokenizer(text, delimiters);
      while (st.hasMoreTokens())
        pieces.add(st.nextToken());
    }
    return (String[])pieces.toArray(new String[pieces.size()]);
  }

  /** The items joined by the separator. */
  public static String implodeList(String[] items, String separator)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; items != null && i < items.length; i++)
    {
      if (i > 0)
        sb.append(separator);
      sb.append(items[i]);
    }
    return sb.toString();
  }

  /** The items of both arrays, each once, in the order first seen. */
  public static String[] union(String[] a, String[] b)
  {
    Set all = new LinkedHashSet();
    for (int i = 0; a != null && i < a.length; i++)
      all.add(a[i]);
    for (int i = 0; b != null && i < b.length; i++)
      all.add(b[i]);
    return (String[])all.toArray(new String[all.size()]);
  }
}
