/*
 * Stands in for the database server's built-in SQL functions that the database replacement (H2)
 * lacks: their aliases in the replacement's seed (replacement-seed.sql: CREATE ALIAS SYS_EXTRACT_UTC,
 * NLS_INITCAP, FROM_TZ; seed/dbtarget.sql: TO_NUMBER, OBJECT_ATTRIBUTE; seed/util.sql: DBTIMEZONE,
 * SESSIONTIMEZONE, ASCIISTR),
 * computing the server's value.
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

  /** DBTIMEZONE: the database's time zone, as DATABASE_PROPERTIES gives it. */
  public static String dbTimeZone(java.sql.Connection conn) throws java.sql.SQLException
  {
    java.sql.PreparedStatement ps = conn.prepareStatement(
      "SELECT PROPERTY_VALUE FROM PUBLIC.DATABASE_PROPERTIES WHERE PROPERTY_NAME = 'DBTIMEZONE'");
    try
    {
      java.sql.ResultSet rs = ps.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      ps.close();
    }
  }

  /**
   * SESSIONTIMEZONE: the session's time zone, as the session keeps it: a region name (UTC,
   * Europe/Paris) or an offset (+05:00, where H2 writes GMT+05:00).
   */
  public static String sessionTimeZone(java.sql.Connection conn) throws java.sql.SQLException
  {
    java.sql.PreparedStatement ps = conn.prepareStatement(
      "SELECT SETTING_VALUE FROM INFORMATION_SCHEMA.SETTINGS WHERE SETTING_NAME = 'TIME ZONE'");
    try
    {
      java.sql.ResultSet rs = ps.executeQuery();
      String zone = rs.next() ? rs.getString(1) : java.util.TimeZone.getDefault().getID();
      return zone.matches("GMT[+-]\\d\\d:\\d\\d") ? zone.substring(3) : zone;
    }
    finally
    {
      ps.close();
    }
  }

  /** ASCIISTR: the text with each character that is not ASCII, and the backslash, as \xxxx (UTF-16, hex). */
  public static String asciistr(String text)
  {
    if (text == null)
      return null;
    StringBuilder sb = new StringBuilder(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c < 128 && c != '\\')
        sb.append(c);
      else
        sb.append(String.format("\\%04X", (int) c));
    }
    return sb.toString();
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

  /**
   * OBJECT_ATTRIBUTE (ReplacementDialect's TABLE(?) of bound objects): the attribute of an object
   * by its name, as text; its place is the one its type's attributes have in DBA_TYPE_ATTRS.
   */
  public static String objectAttribute(java.sql.Connection conn, Object object, String name)
    throws java.sql.SQLException
  {
    if (!(object instanceof java.sql.Struct) || ((java.sql.Struct) object).getSQLTypeName() == null)
      return null;
    java.sql.Struct struct = (java.sql.Struct) object;
    String type = struct.getSQLTypeName();
    java.sql.PreparedStatement ps = conn.prepareStatement(
      "SELECT ATTR_NO FROM DBA_TYPE_ATTRS WHERE OWNER || '.' || TYPE_NAME = ? AND ATTR_NAME = ?");
    try
    {
      ps.setString(1, type.indexOf('.') < 0 ? conn.getSchema() + "." + type : type);
      ps.setString(2, name);
      java.sql.ResultSet rs = ps.executeQuery();
      if (!rs.next())
        throw new java.sql.SQLException("ORA-00904: \"" + name + "\": invalid identifier", "42000", 904);
      Object value = struct.getAttributes()[rs.getInt(1) - 1];
      return (value == null) ? null : value.toString();
    }
    finally
    {
      ps.close();
    }
  }

  /**
   * EXTRACT(TIMEZONE_REGION FROM t): the time zone region of a time, which the replacement keeps as
   * an offset only, so UNKNOWN, as the server gives for a time with an offset; null for none.
   */
  public static String timezoneRegionOf(OffsetDateTime time)
  {
    return (time == null) ? null : "UNKNOWN";
  }
}
