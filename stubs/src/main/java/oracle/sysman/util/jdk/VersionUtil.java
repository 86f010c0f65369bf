/* Stand-in for oracle.sysman.util.jdk.VersionUtil: compares dotted version strings ("10.2.0.1") part by part. */
package oracle.sysman.util.jdk;

public class VersionUtil
{
  /**
   * Compares two dotted versions numerically, part by part; a missing part counts as 0.
   * A null or empty version is lower than any other. Returns -1, 0 or 1.
   */
  public static int compareVersion(String v1, String v2)
  {
    boolean e1 = (v1 == null || v1.trim().length() == 0);
    boolean e2 = (v2 == null || v2.trim().length() == 0);
    if (e1 || e2)
      return (e1 && e2) ? 0 : (e1 ? -1 : 1);

    String[] p1 = v1.trim().split("\\.");
    String[] p2 = v2.trim().split("\\.");
    int n = Math.max(p1.length, p2.length);
    for (int i = 0; i < n; i++)
    {
      String a = i < p1.length ? p1[i].trim() : "0";
      String b = i < p2.length ? p2[i].trim() : "0";
      int c = comparePart(a, b);
      if (c != 0)
        return c;
    }
    return 0;
  }

  /** Same as compareVersion. */
  public static int compareVersions(String v1, String v2)
  {
    return compareVersion(v1, v2);
  }

  private static int comparePart(String a, String b)
  {
    String da = leadingDigits(a);
    String db = leadingDigits(b);
    if (da.length() > 0 && db.length() > 0)
    {
      int c = new java.math.BigInteger(da).compareTo(new java.math.BigInteger(db));
      if (c != 0)
        return c < 0 ? -1 : 1;
      a = a.substring(da.length());
      b = b.substring(db.length());
    }
    int c = a.compareTo(b);
    return c < 0 ? -1 : (c > 0 ? 1 : 0);
  }

  private static String leadingDigits(String s)
  {
    int i = 0;
    while (i < s.length() && Character.isDigit(s.charAt(i)))
      i++;
    return s.substring(0, i);
  }
}
