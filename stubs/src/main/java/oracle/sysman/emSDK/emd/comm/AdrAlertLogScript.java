/*
 * Stand-in for the agent's alert log reader: the agent reads a database's alert log in its
 * diagnostic repository (ADR) for the metric adrAlertLogContent, with the console's query in the
 * fetch's parameter ARGS (or, for a long one, in LARGE_ARGS): a version, then "|"-separated
 * KEY=VALUE criteria (emo.log.adr.query.AdrAlertLogQueryConstants). The log is not rebuilt: its
 * entries are the rows of SYSMAN.REPLACEMENT_ALERT_LOG (seed/inst.sql), which this reader filters
 * as the criteria ask: LOG_LOCATION the log (else the target's), TAIL its last n entries,
 * LAST_MILLIS those of the last milliseconds, FROM_TIMESTAMP and TO_TIMESTAMP those between
 * (inclusive), MSG_TYPE those of the listed types, MSG_TEXT those whose text holds the value (case
 * ignored) or, with a leading "*", matches it as a regular expression; any other key names a field
 * of the entry (a column of the table) compared the same way, a field the entries have not being
 * empty; MAX_RECORDS keeps the last n that match. The answer is the metric's one value
 * (logContent): the log's metadata record (time zone, location, size, last modified), then one
 * record an entry, separated by "~"; a log that is not there or a regular expression that does not
 * compile is answered with an error record. Declared in the seed as AGENT_METRICS.ADRALERTLOGCONTENT
 * (see EMDClient.computed).
 */
package oracle.sysman.emSDK.emd.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import oracle.sysman.emo.log.adr.query.AdrAlertLogQueryUtil;

import org.h2.tools.SimpleResultSet;

public class AdrAlertLogScript
{
  /** The fields of an entry's record by position, as the console reads them (null: empty). */
  private static final String[] RECORD = { null, "COMPONENT_ID", null, null, "INCIDENT_ID", null,
    "EXEC_CONTEXT_UNIQUE_ID", null, "HOST_ID", null, "HOST_NWADDR", null, "MSG_GROUP", "MSG_ID",
    "MSG_LEVEL", "MSG_TEXT", "MSG_TYPE", "MODULE_ID", null, null, null, "ENTRY_TIME" };

  /** The metric's row (column logContent) for the fetch's parameters (NAME=value joined by '&'). */
  public static ResultSet fetch(Connection conn, String targetName, String targetType, String params)
    throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("logContent", Types.CLOB, Integer.MAX_VALUE, 0);
    if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rs;
    String p = (params == null) ? "" : params;
    int large = p.indexOf("LARGE_ARGS=");
    String query = (large >= 0) ? p.substring(large + "LARGE_ARGS=".length())
      : p.startsWith("ARGS=") ? p.substring("ARGS=".length()) : "";
    Map<String, String> criteria = new LinkedHashMap<String, String>();
    String[] fields = query.split("\\|");
    for (int i = 1; i < fields.length; i++)
    {
      int eq = fields[i].indexOf('=');
      if (eq > 0)
        criteria.put(fields[i].substring(0, eq), fields[i].substring(eq + 1));
    }
    rs.addRow(read(conn, targetName, targetType, criteria));
    return rs;
  }

  private static String read(Connection conn, String targetName, String targetType, Map<String, String> criteria)
    throws SQLException
  {
    String location = AdrAlertLogQueryUtil.unescape(criteria.remove("LOG_LOCATION"));
    PreparedStatement ps = conn.prepareStatement("SELECT * FROM SYSMAN.REPLACEMENT_ALERT_LOG WHERE TARGET_NAME = ?"
      + " AND TARGET_TYPE = ? AND (LOG_LOCATION = ? OR ? IS NULL) ORDER BY ENTRY_TIME");
    ps.setString(1, targetName);
    ps.setString(2, targetType);
    ps.setString(3, location);
    ps.setString(4, location);
    ResultSet rows = ps.executeQuery();
    ResultSetMetaData md = rows.getMetaData();
    long now = System.currentTimeMillis();
    long size = 0;
    long modified = -1;
    List<String> matches = new ArrayList<String>();
    try
    {
      while (rows.next())
      {
        location = rows.getString("LOG_LOCATION");
        Map<String, String> entry = new LinkedHashMap<String, String>();
        for (int i = 1; i <= md.getColumnCount(); i++)
          entry.put(md.getColumnLabel(i).toUpperCase(), rows.getString(i));
        long time = rows.getTimestamp("ENTRY_TIME").getTime();
        entry.put("ENTRY_TIME", String.valueOf(time));
        StringBuilder record = new StringBuilder("2");
        for (int i = 1; i < RECORD.length; i++)
        {
          String value = (RECORD[i] == null) ? null : entry.get(RECORD[i]);
          record.append('|').append(value == null ? "" : AdrAlertLogQueryUtil.escape(value));
        }
        size += record.length() + 1;
        modified = Math.max(modified, time);
        if (matches(entry, time, now, criteria))
          matches.add(record.toString());
      }
    }
    catch (PatternSyntaxException e)
    {
      return "1|" + AdrAlertLogQueryUtil.escape(e.getDescription() + ": " + e.getPattern());
    }
    finally
    {
      ps.close();
    }
    if (modified < 0)
      return "1|" + AdrAlertLogQueryUtil.escape("No alert log of " + targetName
                                                + (location == null ? "" : " at " + location));
    int keep = matches.size();
    for (String key : new String[] { "TAIL", "MAX_RECORDS" })
      if (criteria.get(key) != null)
        keep = Math.min(keep, Integer.parseInt(criteria.get(key)));
    StringBuilder out = new StringBuilder("0|").append(AdrAlertLogQueryUtil.escape(TimeZone.getDefault().getID()))
      .append('|').append(AdrAlertLogQueryUtil.escape(location)).append('|').append(size).append('|').append(modified);
    for (String record : matches.subList(matches.size() - keep, matches.size()))
      out.append('~').append(record);
    return out.toString();
  }

  /** Whether the entry meets each criterion of the query. */
  private static boolean matches(Map<String, String> entry, long time, long now, Map<String, String> criteria)
  {
    for (Map.Entry<String, String> c : criteria.entrySet())
    {
      String key = c.getKey();
      String value = c.getValue();
      if (key.equals("TAIL") || key.equals("MAX_RECORDS"))
        continue;
      if (key.equals("LAST_MILLIS") || key.equals("FROM_TIMESTAMP") || key.equals("TO_TIMESTAMP"))
      {
        long limit = Long.parseLong(value);
        if (key.equals("LAST_MILLIS") ? time < now - limit : key.equals("FROM_TIMESTAMP") ? time < limit : time > limit)
          return false;
      }
      else if (key.equals("MSG_TYPE"))
      {
        Set<String> types = new HashSet<String>();
        for (String type : value.split(","))
          types.add(AdrAlertLogQueryUtil.unescape(type));
        if (!types.contains(entry.get("MSG_TYPE")))
          return false;
      }
      else
      {
        String field = (entry.get(key) == null) ? "" : entry.get(key);
        if (value.startsWith("*") ? !Pattern.compile(AdrAlertLogQueryUtil.unescape(value.substring(1))).matcher(field).find()
            : !field.toLowerCase().contains(AdrAlertLogQueryUtil.unescape(value).toLowerCase()))
          return false;
      }
    }
    return true;
  }
}
