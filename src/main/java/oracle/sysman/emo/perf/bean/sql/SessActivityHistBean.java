/*
 * Shows the active sessions that ran the page's statement over a snapshot range. The data comes
 * from the active session history through the historical data service. The chart and the activity
 * table are built in the constructor with this bean as their parent. getHistAshCtx builds a
 * context that narrows the history query to one SQL id. getActivityChartMetric caches the result
 * for the current range. Scrolling records a localized message whenever the range could not move.
 */
package oracle.sysman.emo.perf.bean.sql;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.BaseHistActivityBean;
import oracle.sysman.emo.perf.bean.wait.ActivityDetailsAreaChart;
import oracle.sysman.emo.perf.hist.HistoricalDataService;
import oracle.sysman.emo.perf.hist.InvalidIntervalException;
import oracle.sysman.emo.perf.hist.NoSuchInstanceException;
import oracle.sysman.emo.perf.metric.hist.AshHistCtx;
import oracle.sysman.emo.perf.metric.hist.AshHistSessCtx;

/**
 * The historical activity tab of the SQL details page: the active sessions running the statement
 * over the chosen range, read from the snapshots' active session history, moved left or right
 * with a message when it cannot move.
 */
public class SessActivityHistBean extends BaseHistActivityBean implements SessActivityDetails
{
  public SessActivityHistBean(DBMonitoringObject parent)
  {
    m_parent = parent;
    m_waitAreaChart = new ActivityDetailsAreaChart(this);
    ((ActivityDetailsAreaChart) m_waitAreaChart).setIsSqlDetailsPage(true);
    // The table gets this bean as its parent so that its column names are read in this bean's
    // locale.
    m_aggregateDetailsTable = new SessActivityDetailsTableUIDS(this);
  }

  public String getHeader()
  {
    return ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("ACTIVITY");
  }

  protected String getChartName()
  {
    return "sqlDetails.hist.waitEventAreaChart";
  }

  public String getDetailIntervalHeader()
  {
    return ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("SPOT_SQL_DETAIL_HEADER");
  }

  public String getSqlId()
  {
    return ((SQLDetailUI) m_parent).getSQLDetail().getSqlId();
  }

  /** The statement's samples of the instance's active session history. */
  public AshHistCtx getHistAshCtx() throws SQLException
  {
    // The context is built once and then kept, so the SQL id, DBID and instance number stay those
    // of the first call for the life of the bean.
    if (m_histCtx == null)
      m_histCtx = new SqlCtx(getConnection().getDBID(), m_oraInstance.getInstanceNumber(), getSqlId());
    return m_histCtx;
  }

  public Vector getActivityChartMetric(ServletContext sc, HttpServletRequest request) throws Exception
  {
    TimeInterval range = getTimeInterval();
    // The cache check compares the interval by object identity, not equality. A new TimeInterval
    // with the same bounds reruns the query, while the same object returns the stored vector.
    if (m_lastTimeInterval == range && m_metricHist != null)
      return m_metricHist;
    HistoricalDataService ds = getInstance().getHistoricalDataService();
    m_metricHist = (Vector) ds.getData("ASH_HIST_ACTIVITY", getHistAshCtx(), getConnection().getDBID(),
                                       m_oraInstance.getInstanceNumber(), range.getInterval());
    m_lastTimeInterval = range;
    return m_metricHist;
  }

  /** The table of the window is emptied; the snapshots keep no per-session rollup of a statement. */
  protected void setupDetailsTable(Vector metricHist)
  {
    // Rows from an earlier window are dropped here, so the table is always empty on this tab.
    m_aggregateDetailsTable.reset();
  }

  public TableUIDataSource getAggregatedDetailsTable()
  {
    return m_aggregateDetailsTable;
  }

  public boolean scrollLeft() throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    boolean moved = super.scrollLeft();
    // When the parent class reports no move, the NO_SCROLL_LEFT text is stored in the bean's
    // locale. A successful scroll clears any earlier message, so getScrollInfoMsg reflects only
    // the last scroll.
    m_scrollInfoMsg = moved ? null : _message("NO_SCROLL_LEFT");
    return moved;
  }

  public boolean scrollRight() throws InvalidIntervalException, SQLException, NoSuchInstanceException
  {
    boolean moved = super.scrollRight();
    m_scrollInfoMsg = moved ? null : _message("NO_SCROLL_RIGHT");
    return moved;
  }

  /** Why the last scroll did not move the range; null when it moved. */
  public String getScrollInfoMsg()
  {
    return m_scrollInfoMsg;
  }

  private String _message(String key)
  {
    return ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString(key);
  }

  /** The samples of one statement (sql_id) of the snapshot range. */
  private static class SqlCtx extends AshHistCtx
  {
    SqlCtx(long dbId, int instanceNumber, String sqlId)
    {
      super(dbId, instanceNumber);
      m_sqlId = sqlId;
    }

    protected String getQuery()
    {
      // The added placeholder sits between the select and the group by, making it the fifth bind
      // variable. The count of 5 and slot 4 in getBindVariables must stay in step with it.
      return AshHistSessCtx.ACTIVITY_SELECT + " AND sql_id = ?" + AshHistSessCtx.ACTIVITY_GROUP_BY;
    }

    protected int getBindVariableNumber()
    {
      return 5;
    }

    protected Object[] getBindVariables()
    {
      Object[] variables = super.getBindVariables();
      variables[4] = m_sqlId;
      return variables;
    }

    protected int setBindVariables(PreparedStatement stmt) throws SQLException
    {
      // The parent class returns the next free index after binding its own variables. The SQL id
      // is bound at that index, and the following index is returned for any further binds.
      int idx = super.setBindVariables(stmt);
      stmt.setString(idx++, m_sqlId);
      return idx;
    }

    private final String m_sqlId;
  }

  private final DBMonitoringObject m_parent;
  private final SessActivityDetailsTableUIDS m_aggregateDetailsTable;
  private AshHistCtx m_histCtx;
  private TimeInterval m_lastTimeInterval;
  private String m_scrollInfoMsg;
}
