/*
 * Reads the growth trend of one segment from the database and keeps it as chart points, optionally
 * cut to a range of days. The caller sets the start and end dates as yyyy-MM-dd text and can check
 * them with isDateInvalid, then calls initChartData, which replaces the segment fields and the
 * points; getChartData returns what was read. resetChartData empties the points and hides the
 * chart. The schema object passed in supplies the connection, and each initChartData call
 * overwrites the segment fields given to the constructor.
 */
package oracle.sysman.emo.adm.schema.spaceusage;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The space usage of one segment of a schema object over time, for its chart: the segment's
 * growth as the database's growth trend (DBMS_SPACE.OBJECT_GROWTH_TREND) gives it, one point
 * (time, space used, space allocated) per row, between a start and an end date
 * (yyyy-MM-dd).
 */
public class SpaceUsage
{
  /**
   * Binds schema, segment name, segment type and dependent name in that order; timepoint is
   * formatted so that its first ten characters are the day, in the same form as DATE_PATTERN.
   */
  static final String GROWTH_TREND =
    "SELECT TO_CHAR(timepoint, 'YYYY-MM-DD HH24:MI:SS'), space_usage, space_alloc "
    + "FROM TABLE(DBMS_SPACE.OBJECT_GROWTH_TREND(?, ?, ?, ?)) ORDER BY timepoint";

  private static final String DATE_PATTERN = "yyyy-MM-dd";

  private final SchemaObject m_object;
  private String m_segSchema;
  private String m_segName;
  private String m_segType;
  private String m_segDependName;
  private Locale m_locale = Locale.getDefault();
  private String m_startDate = "";
  private String m_endDate = "";
  private boolean m_showChart = false;
  private Vector m_chartData = new Vector();

  public SpaceUsage(SchemaObject object, String segSchema, String segName, String segType, String segDependName)
  {
    m_object = object;
    m_segSchema = segSchema;
    m_segName = segName;
    m_segType = segType;
    m_segDependName = segDependName;
  }

  public Locale getLocale() { return m_locale; }
  public void setLocale(Locale locale) { m_locale = (locale == null) ? Locale.getDefault() : locale; }
  public String getStartDate() { return m_startDate; }
  /**
   * Null becomes empty and text is trimmed, so an empty date means no bound on that side.
   */
  public void setStartDate(String date) { m_startDate = (date == null) ? "" : date.trim(); }
  public String getEndDate() { return m_endDate; }
  public void setEndDate(String date) { m_endDate = (date == null) ? "" : date.trim(); }
  public boolean isShowChart() { return m_showChart; }
  public void setShowChart(boolean show) { m_showChart = show; }
  public String getSegmentName() { return m_segName; }
  public String getSegmentType() { return m_segType; }

  /** The points of the chart: String[3] (time, used bytes, allocated bytes). */
  public Vector getChartData() { return m_chartData; }

  /** The dates given are not dates, or the start is after the end. */
  public boolean isDateInvalid()
  {
    Date start = parse(m_startDate);
    Date end = parse(m_endDate);
    // A date that is given but does not parse counts as invalid, while an empty date is never
    // invalid.
    if ((m_startDate.length() > 0 && start == null) || (m_endDate.length() > 0 && end == null))
      return true;
    return start != null && end != null && start.after(end);
  }

  private static Date parse(String text)
  {
    if (text == null || text.length() == 0)
      return null;
    SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
    // Strict parsing rejects values such as month 13 instead of rolling them over into a later
    // date.
    format.setLenient(false);
    try
    {
      return format.parse(text);
    }
    catch (ParseException e)
    {
      return null;
    }
  }

  public void resetChartData()
  {
    m_chartData = new Vector();
    m_showChart = false;
  }

  /** Reads the growth of the segment (of the date range, when given). */
  public void initChartData(String segSchema, String segName, String segType, String segDependName)
    throws SQLException
  {
    m_segSchema = segSchema;
    m_segName = segName;
    m_segType = segType;
    m_segDependName = segDependName;
    // The points are cleared before the null check, so a null segment name leaves an empty chart.
    m_chartData = new Vector();
    if (segName == null)
      return;
    EMConnection conn = m_object.getEMConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(GROWTH_TREND);
      stmt.setString(1, segSchema);
      stmt.setString(2, segName);
      stmt.setString(3, segType);
      stmt.setString(4, segDependName);
      rs = stmt.executeQuery();
      Date start = parse(m_startDate);
      Date end = parse(m_endDate);
      while (rs.next())
      {
        String time = rs.getString(1);
        Date day = parse(time.substring(0, Math.min(10, time.length())));
        // Both bounds are inclusive: a row on the start or end day parses to the same midnight as
        // the bound, so neither before nor after holds. A row whose day does not parse is kept.
        if ((start != null && day != null && day.before(start)) || (end != null && day != null && day.after(end)))
          continue;
        m_chartData.addElement(new String[] { time, rs.getString(2), rs.getString(3) });
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
