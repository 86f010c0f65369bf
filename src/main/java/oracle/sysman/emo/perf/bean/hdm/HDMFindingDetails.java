package oracle.sysman.emo.perf.bean.hdm;

import java.awt.Color;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.ResourceBundle;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.inst.HDMMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.metric.ash.AshData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The details of a finding of the latest ADDM task: the finding (name, message, impact) and the
 * task's analysed period, and the period's active session history broken down by the dimension
 * chosen (session, service, SQL, PL/SQL, module, action or client), each group with its share of
 * the period's activity.
 */
public class HDMFindingDetails extends DBMonitoringObject
{
  /** Color of the impact bars. */
  public static final Color IMPACT_COLOR = new Color(204, 51, 0);

  public HDMFindingDetails()
  {
  }

  public String getHeader()
  {
    return (m_findingInfo == null) ? m_findingId : m_rb.getString("FINDING") + ": " + m_findingId;
  }

  /** Reads the latest task's period and the finding. */
  protected void init(EMConnection conn) throws Exception
  {
    m_rb = ResourceBundle.getBundle(HDMMsg.class.getName(), getLocale());
    m_dummyTable = new HDMFindingDetailsSessionTable(this);
    HDMTaskCommonAttributes attr = new HDMTaskCommonAttributes();
    HDMResultsInitializer.initializeHDMFromRepository(attr, null, conn, conn.getDBVersion());
    m_taskId = attr.m_taskID;
    m_startPeriodDate = attr.m_startPeriodDate;
    m_endPeriodDate = attr.m_endPeriodDate;
    HDMFindingsDataSource findings = new HDMFindingsDataSource(attr.m_findingsList, m_rb, true);
    findings.setVersion(conn.getDBVersion());
    m_findingInfo = (m_findingId == null) ? null : findings.getFindingDetails(m_findingId);
  }

  public String getFindingId() { return m_findingId; }
  public void setFindingId(String findingId) { m_findingId = findingId; }
  public String getTaskId() { return m_taskId; }
  public String getBreakdown() { return m_breakdown; }
  public void setBreakdown(String breakdown) { m_breakdown = breakdown; }

  /** The finding; null when the task has no finding of the id. */
  public FindingInfo getFindingInfo()
  {
    return m_findingInfo;
  }

  /** A cluster database's finding links to the cluster's pages. */
  public boolean isRac()
  {
    return "rac_database".equals(getTargetType());
  }

  /** The ADDM page of the task, where the finding is shown. */
  public String getFindingDetailsPageUrl()
  {
    return LinkingUtil.getAddmDetailsURL(getContextPath(), getTargetName(), getTargetType(), m_taskId, "1");
  }

  /**
   * The period's activity broken down by the chosen dimension: the samples of the instance's active
   * session history in the period grouped by the table's columns, most active first.
   */
  public IBreakdownTable getBreakdownTable() throws Exception
  {
    IBreakdownTable table = HDMFindingDetailsAshHelper.getBreakdownTableBean(this, m_breakdown);
    if (table == m_dummyTable || m_startPeriodDate == null || m_endPeriodDate == null)
      return table;
    String columns = table.getAshColumns();
    PreparedStatement stmt = getConnection().prepareStatement(
      "SELECT COUNT(*), " + columns + " FROM v$active_session_history WHERE sample_time BETWEEN ? AND ?"
      + " GROUP BY " + columns + " ORDER BY 1 DESC");
    ResultSet rs = null;
    ArrayList rows = new ArrayList();
    int total = 0;
    try
    {
      stmt.setTimestamp(1, new Timestamp(m_startPeriodDate.getTime()));
      stmt.setTimestamp(2, new Timestamp(m_endPeriodDate.getTime()));
      rs = stmt.executeQuery();
      while (rs.next())
      {
        AshData row = table.createRow(rs);
        if (row == null)
          continue;
        total += row.getCount();
        rows.add(row);
      }
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    table.setData((AshData[]) rows.toArray(new AshData[rows.size()]), total);
    return table;
  }

  /** The finding pages' messages. */
  public ResourceBundle m_rb;
  /** The analysed period of the task. */
  public Date m_startPeriodDate;
  public Date m_endPeriodDate;
  /** The table shown for no (or an unknown) breakdown: empty. */
  IBreakdownTable m_dummyTable;
  private String m_findingId;
  private String m_taskId;
  private String m_breakdown;
  private FindingInfo m_findingInfo;
}
