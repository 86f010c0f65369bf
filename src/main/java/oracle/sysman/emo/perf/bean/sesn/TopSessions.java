/*
 * Lists the instance's user sessions with the value of one session statistic, largest first, for
 * the top sessions page, and acts on a chosen session. collectMetricResult runs the query with the
 * current sort statistic and row limit into a MetricResult whose value names follow s_header.
 * getColumns, getUrlAt, getSids and the selected-session getters read those rows back through
 * getRow. Kill and trace act by SID and serial number, and the kill statement is kept so
 * getSqlList can show it.
 */
package oracle.sysman.emo.perf.bean.sesn;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.emd.dtd.ColType;
import oracle.sysman.emSDK.emd.dtd.Metric;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TypeHeader;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBMonitoringTwoDDataSource;
import oracle.sysman.emo.perf.bean.cnsmr.ConsumerActionHandler;
import oracle.sysman.emo.perf.bean.cnsmr.SessionEnableInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The top sessions page: the instance's user sessions ordered by one session statistic (the
 * statistic viewed by, by default the CPU used), all of them or the top N; the selected row is
 * the session to kill, trace or drill into.
 */
public class TopSessions extends DBMonitoringTwoDDataSource
{
  private static final Category s_log = Category.getInstance("em.db.perf.session");

  /** The statistic the table is ordered by when none is chosen. */
  public static final String DEFAULT_STAT = "CPU used by this session";

  /**
   * Requiring a user name leaves background sessions out. Equal statistic values are ordered by
   * SID, so they keep one order.
   */
  private static final String SESSIONS_SQL =
    "SELECT s.sid, s.serial#, s.username, s.status, s.machine, s.program, st.value " +
    "  FROM v$session s, v$sesstat st, v$statname n " +
    " WHERE st.sid = s.sid AND st.statistic# = n.statistic# AND n.name = ? " +
    "   AND s.username IS NOT NULL " +
    " ORDER BY st.value DESC, s.sid";

  /**
   * These column names must match the names that collectMetricResult sets and that getColumns and
   * the row readers ask for.
   */
  private static final TypeHeader s_header = new TypeHeader();
  static
  {
    s_header.addColType(new ColType("sid", Metric.TYPES[0]));
    s_header.addColType(new ColType("serial", Metric.TYPES[0]));
    s_header.addColType(new ColType("username", Metric.TYPES[1]));
    s_header.addColType(new ColType("status", Metric.TYPES[1]));
    s_header.addColType(new ColType("machine", Metric.TYPES[1]));
    s_header.addColType(new ColType("program", Metric.TYPES[1]));
    s_header.addColType(new ColType("value", Metric.TYPES[0]));
  }

  private boolean m_is10iOrHigher = false;
  private boolean m_manualRefresh = false;
  /**
   * The selected row, counted from the first visible row rather than from the top of the table.
   */
  private int m_selectedIndex = 0;
  private String m_selectedStatCategory = "1";
  private String m_selectedSortStat = DEFAULT_STAT;
  /**
   * The value "topN" limits the table to m_rows rows; any other value shows every session.
   */
  private String m_topNChoice = "topN";
  private int m_rows = 10;
  private String m_killSessMode = "immediate";
  private String m_killSessionSQL = "";
  private long m_lastUpdatedTime = 0;
  private Date m_startDate;
  private Date m_endDate;

  public String getHeader()
  {
    return getBundle().getString("TOP_SESSIONS_HEADER");
  }

  protected void init(EMConnection conn) throws Exception
  {
    m_is10iOrHigher = conn.isVersionEqualOrHigher("10.0");
    super.init(conn);
    // If now() gives null, the local clock is used. The window then starts and ends at that one
    // moment.
    m_endDate = now();
    if (m_endDate == null)
      m_endDate = new Date();
    m_startDate = m_endDate;
    m_lastUpdatedTime = m_endDate.getTime();
  }

  /** Reads the sessions with the chosen statistic, largest first, cut to the top N. */
  protected MetricResult collectMetricResult() throws Exception
  {
    MetricResult result = new MetricResult();
    result.setTypeHdr(s_header);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getConnection().prepareStatement(SESSIONS_SQL);
      stmt.setString(1, m_selectedSortStat);
      rs = stmt.executeQuery();
      boolean topN = "topN".equals(m_topNChoice);
      // With the limit 10 and 25 sessions, 10 rows are kept; a limit of 0 or less keeps none.
      while (rs.next() && (!topN || result.getValueRows().size() < m_rows))
      {
        ValueRow row = result.addValueRow(7);
        // Every column, numbers included, is stored as the driver's string form.
        row.setValue("sid", rs.getString(1));
        row.setValue("serial", rs.getString(2));
        row.setValue("username", rs.getString(3));
        row.setValue("status", rs.getString(4));
        row.setValue("machine", rs.getString(5));
        row.setValue("program", rs.getString(6));
        row.setValue("value", rs.getString(7));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return result;
  }

  protected String[][] getColumns()
  {
    ResourceBundle rb = getBundle();
    // The last column's title is the statistic's own name, not a bundle text.
    return new String[][] {
      {"sid",      rb.getString("TS_SID")},
      {"serial",   rb.getString("SERIAL")},
      {"username", rb.getString("USER_NAME")},
      {"status",   rb.getString("STATUS")},
      {"machine",  rb.getString("MACHINE")},
      {"program",  rb.getString("TS_PROGRAM")},
      {"value",    m_selectedSortStat},
    };
  }

  /** The session column leads to the session's details. */
  public String getUrlAt(int rowIndex, int columnIndex)
  {
    ValueRow row = getRow(rowIndex);
    // Only the SID column links. Other columns, and rows out of range, get an empty string.
    if (row == null || columnIndex != 0)
      return "";
    return LinkingUtil.getSessionDetailsURL(getContextPath(), row.getValue("sid"),
                                            row.getValue("serial"), getTargetName(),
                                            getTargetType());
  }

  /** The SIDs of the sessions shown, in table order. */
  public String[] getSids()
  {
    String[] sids = new String[getRowCount()];
    for (int i = 0; i < sids.length; i++)
      sids[i] = getRow(i).getValue("sid");
    return sids;
  }

  // the selected session: the selection counts from the first visible row

  private String getSelectedValue(String column)
  {
    // Example: with the first visible row at 20 and the selection at 3, row 23 is read. A negative
    // first-visible index counts as 0, and a row out of range gives null.
    ValueRow row = getRow(m_selectedIndex + Math.max(getIndexOfFirstVisibleRow(), 0));
    return (row == null) ? null : row.getValue(column);
  }

  public String getSelectedSID()
  {
    return getSelectedValue("sid");
  }

  public String getSelectedSerialNumber()
  {
    return getSelectedValue("serial");
  }

  public String getSelectedDBUser()
  {
    return getSelectedValue("username");
  }

  public String getSelectedProgram()
  {
    return getSelectedValue("program");
  }

  // kill session

  /**
   * Kills a session; "immediate" kills it at once, any other mode disconnects it after its
   * transaction. SID and serial number must be numbers.
   */
  public void killSession(String immediate, String sid, String serialNum) throws Exception
  {
    m_killSessMode = immediate;
    // The statement is built, and the SID and serial number parsed, before the connection is used.
    // A non-number therefore throws NumberFormatException and nothing is run.
    updateKillSessionSQL(sid, serialNum, immediate);
    Statement stmt = null;
    try
    {
      stmt = getConnection().createStatement();
      stmt.execute(m_killSessionSQL);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }

  /** The statement that kills the session, as the show SQL page lists it. */
  public void updateKillSessionSQL(String sid, String serialNum, String immediate)
  {
    // the session is named by two numbers: parsing them keeps anything else out of the statement
    String session = Long.parseLong(sid.trim()) + "," + Long.parseLong(serialNum.trim());
    // For SID " 12" and serial "345", the mode "immediate" gives ALTER SYSTEM KILL SESSION
    // '12,345' IMMEDIATE. Any other mode, null included, gives the DISCONNECT ... POST_TRANSACTION
    // form.
    if ("immediate".equals(immediate))
      m_killSessionSQL = "ALTER SYSTEM KILL SESSION '" + session + "' IMMEDIATE";
    else
      m_killSessionSQL = "ALTER SYSTEM DISCONNECT SESSION '" + session + "' POST_TRANSACTION";
  }

  public Vector getSqlList()
  {
    // A one-element list holding the last statement built, or an empty string before any was
    // built.
    Vector list = new Vector(1);
    list.addElement(m_killSessionSQL);
    return list;
  }

  public String getKillSessMode()
  {
    return m_killSessMode;
  }

  public String getKillSessionCancelURL()
  {
    // Leads back to the top sessions page with a reload event for the same target.
    return getContextPath() + "/console/database/instance/topSessions?event=reload" +
           "&target=" + URLUtil.encode(getTargetName()) + "&type=" + getTargetType();
  }

  // SQL trace

  public void enableSQLTrace(String sid, String serialNum, String waits, String binds)
    throws Exception
  {
    ConsumerActionHandler.enableSQLTrace(getConnection(),
                                         new SessionEnableInfo(sid, serialNum, null, waits, binds),
                                         s_log);
  }

  public void disableSQLTrace(String sid, String serialNum) throws Exception
  {
    ConsumerActionHandler.disableSQLTrace(getConnection(),
                                          new SessionEnableInfo(sid, serialNum, null, null, null),
                                          s_log);
  }

  // page settings

  public boolean isVersion10iOrHigher()
  {
    return m_is10iOrHigher;
  }

  public boolean getManualRefresh()
  {
    return m_manualRefresh;
  }

  public void setManualRefresh(boolean manual)
  {
    m_manualRefresh = manual;
  }

  public int getSelectedIndex()
  {
    return m_selectedIndex;
  }

  public void setSelectedIndex(int index)
  {
    m_selectedIndex = index;
  }

  public String getSelectedStatCategory()
  {
    return m_selectedStatCategory;
  }

  public void setSelectedStatCategory(String category)
  {
    m_selectedStatCategory = category;
  }

  public String getSelectedSortStat()
  {
    return m_selectedSortStat;
  }

  public void setSelectedSortStat(String stat)
  {
    // Null or empty keeps the previous statistic, so the query always has a name to bind.
    if (stat != null && stat.length() > 0)
      m_selectedSortStat = stat;
  }

  /** Viewing by a statistic orders the table by it. */
  public void setSelectedView(String viewBy)
  {
    setSelectedSortStat(viewBy);
  }

  public String getTopNChoice()
  {
    return m_topNChoice;
  }

  public void setTopNChoice(String choice)
  {
    m_topNChoice = choice;
  }

  public int getRows()
  {
    return m_rows;
  }

  public void setRows(int rows)
  {
    m_rows = rows;
  }

  public long getLastUpdatedTime()
  {
    return m_lastUpdatedTime;
  }

  public Date getStartDate()
  {
    return m_startDate;
  }

  public Date getEndDate()
  {
    return m_endDate;
  }

  private ValueRow getRow(int rowIndex)
  {
    // Out-of-range indexes give null, which the callers turn into an empty link or a null value.
    // Rows come from the last collected result.
    if (rowIndex < 0 || rowIndex >= getRowCount())
      return null;
    return (ValueRow) m_metricResult.getValueRows().elementAt(rowIndex);
  }

  private ResourceBundle getBundle()
  {
    return ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
  }
}
