package oracle.sysman.dbTarget.db.emlOverride.mntr.metrics;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Helpers of the metric detail pages.
 */
public class MetricDetailUtil
{
  private static Category s_log = Category.getInstance("em.db.metrics");

  /**
   * The repository's metadata of a column of a metric of the target's type, with the metric's key
   * columns (key_order 1, 2, ...); null when the repository does not know the column or cannot be
   * read.
   */
  public static MetricColumnMetadata getMetricColumnMetadata(ServletContext context, HttpServletRequest request,
                                                             String targetName, String targetType,
                                                             String metricName, String metricColumn)
  {
    ConnectionService connSrv =
      (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = connSrv.getConnection(request);
      stmt = conn.prepareStatement(
        "select metric_column, column_label, column_label_nlsid, key_order, unit_nlsid from mgmt_metrics"
        + " where target_type = ? and metric_name = ? and (metric_column = ? or key_order > 0)"
        + " order by key_order");
      stmt.setString(1, targetType);
      stmt.setString(2, metricName);
      stmt.setString(3, metricColumn);
      rs = stmt.executeQuery();
      MetricColumnMetadata column = null;
      List keyList = new ArrayList();
      while (rs.next())
      {
        MetricColumnMetadata md = new MetricColumnMetadata(rs.getString(2), rs.getString(3));
        if (rs.getInt(4) > 0)
          keyList.add(md);
        if (rs.getString(1).equals(metricColumn))
        {
          column = md;
          md.setUnitNLSId(rs.getString(5));
        }
      }
      if (column != null)
        for (int i = 0; i < keyList.size(); i++)
          column.addKeyColumnMetadata((MetricColumnMetadata)keyList.get(i));
      return column;
    }
    catch (SQLException e)
    {
      s_log.error("metric metadata of " + metricName + "/" + metricColumn + ": " + e.getMessage());
      return null;
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
  }

  /**
   * The text with the characters the properties name encoded as HTML character references:
   * "encodeBasicSecTags" &lt; &gt; and &amp;, "encodeBrackets" ( ) [ ] { }, "encodeQuotes" " and '.
   * null stays null.
   */
  public static String encodeChars(String text, Map props)
  {
    if (text == null || props == null)
      return text;
    boolean tags = "true".equals(props.get("encodeBasicSecTags"));
    boolean brackets = "true".equals(props.get("encodeBrackets"));
    boolean quotes = "true".equals(props.get("encodeQuotes"));
    StringBuffer sb = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (tags && (c == '<' || c == '>' || c == '&'))
        sb.append(c == '<' ? "&lt;" : (c == '>' ? "&gt;" : "&amp;"));
      else if ((brackets && "()[]{}".indexOf(c) >= 0) || (quotes && (c == '"' || c == '\'')))
        sb.append("&#").append((int)c).append(';');
      else
        sb.append(c);
    }
    return sb.toString();
  }

  /** A comment of an alert made safe to show in a page: its markup characters encoded. */
  public static String getEncodedComment(String comment)
  {
    if (comment == null)
      return null;
    Map props = new java.util.HashMap();
    props.put("encodeBasicSecTags", "true");
    props.put("encodeQuotes", "true");
    return encodeChars(comment, props);
  }

  /**
   * The date and time in the locale's format (the DateFormat style, 0 being FULL) in the time zone
   * region, followed by the zone's short name; the JVM's zone when the region is null or unknown.
   */
  public static String getFormattedTimestampWithTZ(Locale locale, Date date, String region, int style)
  {
    if (date == null)
      return null;
    TimeZone tz = (region == null) ? TimeZone.getDefault() : TimeZone.getTimeZone(region);
    if (region != null && "GMT".equals(tz.getID()) && !"GMT".equals(region))
      tz = TimeZone.getDefault();
    DateFormat fmt = DateFormat.getDateTimeInstance(style == DateFormat.FULL ? DateFormat.MEDIUM : style,
                                                    style == DateFormat.FULL ? DateFormat.MEDIUM : style,
                                                    locale);
    fmt.setTimeZone(tz);
    return fmt.format(date) + " " + tz.getDisplayName(tz.inDaylightTime(date), TimeZone.SHORT, locale);
  }
}
