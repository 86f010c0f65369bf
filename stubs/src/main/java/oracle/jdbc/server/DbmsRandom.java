/*
 * Stands in for the server package DBMS_RANDOM's STRING: its alias in the database replacement
 * (seed file seed/backup-xdb.sql). DBMS_RANDOM.VALUE is H2's RAND() (ReplacementDialect).
 */
package oracle.jdbc.server;

import java.util.concurrent.ThreadLocalRandom;

public class DbmsRandom
{
  private static final String UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
  private static final String LOWER = "abcdefghijklmnopqrstuvwxyz";

  /**
   * A random text of len characters (at most 4000; none below 1): opt 'l' lower case letters,
   * 'a' letters of either case, 'x' upper case letters and digits, 'p' any printable character,
   * 'u' or any other upper case letters.
   */
  public static String string(String opt, java.math.BigDecimal len)
  {
    int n = len == null ? 0 : Math.min(len.intValue(), 4000);
    if (n < 1)
      return null;
    char o = opt == null || opt.isEmpty() ? 'u' : Character.toLowerCase(opt.charAt(0));
    String chars = o == 'l' ? LOWER : o == 'a' ? UPPER + LOWER : o == 'x' ? UPPER + "0123456789" : UPPER;
    StringBuilder sb = new StringBuilder(n);
    ThreadLocalRandom r = ThreadLocalRandom.current();
    for (int i = 0; i < n; i++)
      sb.append(o == 'p' ? (char) (' ' + r.nextInt(95)) : chars.charAt(r.nextInt(chars.length())));
    return sb.toString();
  }
}
