/*
 * Stands in for the database server's built-in SQL functions that the database replacement (H2)
 * lacks: their aliases in the replacement's seed (replacement-seed.sql: CREATE ALIAS SYS_EXTRACT_UTC,
 * NLS_INITCAP, FROM_TZ; seed/dbtarget.sql: TO_NUMBER), computing the server's value.
 */
package oracle.jdbc.server;

import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

public class SqlFunctions
{
  private SqlFunctions()
  {
  }

  /** SYS_EXTRACT_UTC: the UTC time of a time with its zone (H2 gives a plain time the session's zone). */
  public static Timestamp sysExtractUtc(OffsetDateTime time)
  {
    if (time == null)
      return null;
    return Timestamp.valueOf(time.withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime());
  }

  /** FROM_TZ: the time in the zone given by its offset ('+05:00') or region name. */
  public static OffsetDateTime fromTz(Timestamp time, String zone)
  {
    if (time == null || zone == null)
      return null;
    LocalDateTime t = time.toLocalDateTime();
    return t.atZone(ZoneId.of(zone.trim())).toOffsetDateTime();
  }

  /** NLS_INITCAP: each word with its first letter in capitals and the others in small letters. */
  public static String nlsInitcap(String text)
  {
    return nlsInitcap(text, null);
  }

  public static String nlsInitcap(String text, String nlsParam)
  {
    if (text == null)
      return null;
    StringBuilder sb = new StringBuilder(text.length());
    boolean start = true;
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      sb.append(start ? Character.toUpperCase(c) : Character.toLowerCase(c));
      start = !Character.isLetterOrDigit(c);
    }
    return sb.toString();
  }

  /** TO_NUMBER: the number a text stands for (null for null); ORA-01722 for a text that is none. */
  public static java.math.BigDecimal toNumber(String text) throws java.sql.SQLException
  {
    if (text == null || text.trim().isEmpty())
      return null;
    try
    {
      return new java.math.BigDecimal(text.trim());
    }
    catch (NumberFormatException e)
    {
      throw new java.sql.SQLException("ORA-01722: invalid number", "42000", 1722);
    }
  }
}
