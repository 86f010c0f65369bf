package oracle.sysman.emo.perf.bean.sql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.emSDK.chart.EmChartImageMapDataSource;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.data.TableUIDataSourceImpl;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.adm.TimeInterval;
import oracle.sysman.emo.perf.bean.SnapshotInfo;
import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlanUI;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The SQL details page of one statement: the statement (SQLDetail) with the page's view of it (real
 * time or a historical range, the statistics chart chosen, the tabs' states), its activity tab, its
 * plan, its SQL profiles, outlines, plan baselines and tuning history (read with flag 128), its
 * ADDM findings, and the links to tune or repair it.
 */
public class SQLDetailUI extends DBMonitoringObject
{
  /** Flag of init: the statement's SQL profiles, outlines and plan baselines. */
  public static final int INIT_PROFILES_OUTLINES = 128;

  public SQLDetailUI()
  {
    m_sqlDetail = createSQLDetail();
  }

  /** The statement of the page (the worksheet's statement on the SQL worksheet page). */
  protected SQLDetail createSQLDetail()
  {
    return new SQLDetail();
  }

  public SQLDetail getSQLDetail()
  {
    return m_sqlDetail;
  }

  /** The statement shown, given by a page that reads it elsewhere (a trial's statement). */
  protected void setSQLDetail(SQLDetail sqlDetail)
  {
    m_sqlDetail = sqlDetail;
  }

  /** The schema the statement was parsed in (its user). */
  public String getParsingSchema()
  {
    return m_sqlDetail.getDbUser();
  }

  /** A count as the page shows numbers: grouped in the bean's locale. */
  protected String formatLongValue(long value)
  {
    return NumberFormat.getNumberInstance(getLocale()).format(value);
  }

  public void initVersion(EMConnection conn)
  {
    m_isVer10Higher = conn.isVersionEqualOrHigher("10.0");
  }

  public boolean getIsVer10Higher()
  {
    return m_isVer10Higher;
  }

  public String getHeader()
  {
    return m_sqlDetail.getHeader();
  }

  protected void init(EMConnection conn) throws Exception
  {
    init(conn, SQLDetail.INIT_SQL_TEXT | SQLDetail.INIT_EXPLAIN_PLAN);
  }

  /**
   * Reads the parts of the flags; 128 reads the statement's profiles, outlines and baselines and
   * the tasks that tuned it.
   */
  public void init(EMConnection conn, int flag) throws Exception
  {
    _shareContext();
    int detailFlags = flag & ~INIT_PROFILES_OUTLINES;
    if (detailFlags != 0)
      m_sqlDetail.init(conn, detailFlags);
    if ((flag & INIT_PROFILES_OUTLINES) != 0)
    {
      if ((m_sqlDetail.getSignatureForSqlProfile() == null) && !m_sqlDetail.isInitialized(SQLDetail.INIT_SQL_TEXT))
        m_sqlDetail.init(conn, SQLDetail.INIT_SQL_TEXT);
      m_profilesOutlines = SQLProfile.initSQLProfilesForSQL(m_sqlDetail.getSignatureForSqlProfile(),
                                                             m_sqlDetail.getSignatureForSqlProfileForce(), conn);
      m_planBaselines = SQLPlanBaseline.initSQLPlanBaselineForSQL(m_sqlDetail, conn);
      m_tunedSqlList = _readTunedSqls(conn);
      m_sqlPOtnsTableUIDS = null;
      m_sqlPlanBaselineUIDS = null;
    }
    m_initialized |= flag;
  }

  public boolean isInitialized(int flag)
  {
    return (m_initialized & flag) == flag;
  }

  /** The statement shares the page's target, locale and credentials. */
  private void _shareContext()
  {
    m_sqlDetail.setTargetName(getTargetName());
    m_sqlDetail.setTargetType(getTargetType());
    m_sqlDetail.setLocale(getLocale());
    m_sqlDetail.setCredentials(getCredentials());
  }

  public String getRefreshChoice() { return m_refreshChoice; }
  public void setRefreshChoice(String refreshChoice) { m_refreshChoice = refreshChoice; }
  public boolean isRealtime() { return m_sqlDetail.isRealtime(); }

  public TimeInterval getMasterTimeInterval() { return m_sqlDetail.getMasterTimeInterval(); }
  public void setMasterTimeInterval(TimeInterval ti) { m_sqlDetail.setMasterTimeInterval(ti); }
  public Timestamp getMasterBeginTimestamp() { return m_sqlDetail.getMasterBeginTimestamp(); }
  public Timestamp getMasterEndTimestamp() { return m_sqlDetail.getMasterEndTimestamp(); }
  public TimeInterval getDetailTimeInterval() { return m_sqlDetail.getDetailTimeInterval(); }
  public void setDetailTimeInterval(TimeInterval ti) { m_sqlDetail.setDetailTimeInterval(ti); }
  public Timestamp getDetailBeginTimestamp() { return m_sqlDetail.getDetailBeginTimestamp(); }
  public Timestamp getDetailEndTimestamp() { return m_sqlDetail.getDetailEndTimestamp(); }

  public String getSqlId() { return m_sqlDetail.getSqlId(); }
  public String getHashValue() { return m_sqlDetail.getHashValue(); }
  public String getAddress() { return m_sqlDetail.getAddress(); }
  public String getPlanHashValue() { return m_sqlDetail.getPlanHashValue(); }
  public void setPlanHashValue(String planHashValue) { m_sqlDetail.setPlanHashValue(planHashValue); }

  /** Whether the statement's text is known (read, or given by the worksheet). */
  public boolean isSQLTextAvailable()
  {
    String text = m_sqlDetail.getSqlText();
    return text != null && text.trim().length() > 0;
  }

  public String getCurrentUrl() { return m_currentUrl; }
  public void setCurrentUrl(String currentUrl) { m_currentUrl = currentUrl; }
  public boolean getUseSVG() { return m_useSVG; }
  public void setUseSVG(boolean useSVG) { m_useSVG = useSVG; }
  public boolean getStatsDBErr() { return m_statsDBErr; }
  public void setStatsDBErr(boolean statsDBErr) { m_statsDBErr = statsDBErr; }
  public String getViewChart() { return m_viewChart; }
  public void setViewChart(String viewChart) { m_viewChart = viewChart; }
  public boolean getShowTextState() { return m_showTextState; }
  public void setShowTextState(boolean showTextState) { m_showTextState = showTextState; }
  public boolean getHideStats() { return m_hideStats; }
  public void setHideStats(boolean hideStats) { m_hideStats = hideStats; }
  public boolean getDiscloseExplainRewrite() { return m_discloseExplainRewrite; }
  public void setDiscloseExplainRewrite(boolean disclose) { m_discloseExplainRewrite = disclose; }

  /** Closes the explain rewrite region again. */
  public void resetExplainRewrite()
  {
    m_discloseExplainRewrite = false;
  }

  /** Keys of the pages the user came through (shown as breadcrumbs). */
  public HashMap getBreadCrumbs() { return m_breadCrumbs; }
  public void setBreadCrumbs(HashMap breadCrumbs) { m_breadCrumbs = breadCrumbs; }

  /** The activity tab: real time over the cursor cache, or historical over the snapshots. */
  public SessActivityDetails getSessionActivity(EMConnection conn)
  {
    boolean realtime = isRealtime();
    if (m_sessionActivity == null || (m_sessionActivity instanceof SessActivityRTBean) != realtime)
    {
      m_sessionActivity = realtime ? (SessActivityDetails) new SessActivityRTBean(this)
                                   : new SessActivityHistBean(this);
      DBMonitoringObject bean = (DBMonitoringObject) m_sessionActivity;
      bean.setTargetName(getTargetName());
      bean.setTargetType(getTargetType());
      bean.setLocale(getLocale());
      bean.setCredentials(getCredentials());
      if (!realtime)
        ((SessActivityHistBean) bean).setTimeInterval(getMasterTimeInterval());
    }
    return m_sessionActivity;
  }

  public ExecActivityBean getExecActivityBean()
  {
    return m_sqlDetail.getExecActivityBean();
  }

  /** Tooltips of the statistics chart's snapshot icons. */
  public EmChartImageMapDataSource getExecActivityImageMap(PageInfo pageInfo)
  {
    SnapshotInfo[] snapshots = getExecActivityBean().getSnapshots();
    EmChartImageMapItem[][] items = new EmChartImageMapItem[1][snapshots.length];
    for (int i = 0; i < snapshots.length; i++)
      items[0][i] = new EmChartImageMapItem(String.valueOf(snapshots[i].date), snapshots[i].url);
    return new EmChartImageMapDataSource(items);
  }

  /** The plan of the selected plan hash value, shown as a table unless chosen otherwise. */
  public ExecutionPlanUI getExecutionPlanUI()
  {
    if (m_executionPlanUI == null)
      m_executionPlanUI = new ExecutionPlanUI(m_sqlDetail.getExecutionPlan(), getLocale());
    else
      m_executionPlanUI.setExecutionPlan(m_sqlDetail.getExecutionPlan());
    return m_executionPlanUI;
  }

  public SQLPOtnsTableUIDS getSQLPOtnsTableUIDS()
  {
    if (m_sqlPOtnsTableUIDS == null)
      m_sqlPOtnsTableUIDS = new SQLPOtnsTableUIDS(new SQLPOtnsTwoDDS(m_profilesOutlines));
    return m_sqlPOtnsTableUIDS;
  }

  public SQLPlanBaselineUIDS getSqlPlanBaselineUIDS()
  {
    if (m_sqlPlanBaselineUIDS == null)
      m_sqlPlanBaselineUIDS = new SQLPlanBaselineUIDS(m_planBaselines);
    return m_sqlPlanBaselineUIDS;
  }

  /**
   * The tuning tasks that tuned the statement, completed or interrupted (from 11g with the
   * automatic tuning task's execution): the task's results of it, with its execution's times.
   */
  private ArrayList _readTunedSqls(EMConnection conn) throws Exception
  {
    ArrayList list = new ArrayList();
    boolean withAutoTask = conn.isVersionEqualOrHigher("11.0");
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(withAutoTask ? SqlSQLList.getSQLTuningRecomms11 : SqlSQLList.getSQLTuningRecomms);
      stmt.setString(1, getSqlId());
      if (withAutoTask)
        stmt.setString(2, getSqlId());
      rs = stmt.executeQuery();
      while (rs.next())
      {
        StatementResults results = new StatementResults();
        results.setTaskName(rs.getString(1));
        results.setTaskOwner(rs.getString(2));
        results.setTaskId(rs.getInt(3));
        results.setAdvisorObjectId(rs.getInt(6));
        results.setPlanHashValue(rs.getString(7));
        results.initialize(conn);
        results.reload();
        list.add(results);
      }
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    return list;
  }

  /** The statement's tuning history (tasks that tuned it, read with flag 128). */
  public TuningRecommsTableUIDS getTuningRecommsTableUIDS()
  {
    TuningRecommsTableUIDS ds = new TuningRecommsTableUIDS(new SqlRecomHistTwoDDS(m_tunedSqlList));
    ds.setSQLDetailUI(this);
    return ds;
  }

  /** ADDM findings of the last day naming the statement, with how many tasks found each. */
  public TableUIDataSourceImpl getADDMFindingUIDS() throws Exception
  {
    TableUIDataSourceImpl ds = new TableUIDataSourceImpl(new int[] { 0, 1 });
    EMConnection conn = getConnection();
    if (conn == null || getSqlId() == null)
      return ds;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SqlSQLList.ADDMFindingSql);
      stmt.setInt(1, conn.getInstanceNumber());
      stmt.setString(2, getSqlId());
      rs = stmt.executeQuery();
      while (rs.next())
      {
        ds.addRows(1);
        ds.setDataAt(ds.getRowCount() - 1, 0, rs.getString(1));
        ds.setDataAt(ds.getRowCount() - 1, 1, new Long(rs.getLong(2)));
      }
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    return ds;
  }

  /** Whether the statement can be given to the SQL Tuning Advisor (10g on, with an id). */
  public boolean getSqlTunable(EMConnection conn)
  {
    return conn != null && conn.isVersionEqualOrHigher("10.0") && getSqlId() != null;
  }

  /** The tuning page for the statement (over the range's snapshots when historical). */
  public String getSqlTuningUrl(String backURL)
  {
    if (isRealtime())
      return getOneStepSqlTuningUrl(backURL);
    ExecActivityBean exec = getExecActivityBean();
    return LinkingUtil.getSqlTuningOneStmtURLHist(getContextPath(), getTargetName(), getTargetType(),
                                                  getSqlId(), getPlanHashValue(), backURL,
                                                  String.valueOf(exec.getStartSnapId()),
                                                  String.valueOf(exec.getEndSnapId()));
  }

  /** The tuning page for the statement of the cursor cache. */
  public String getOneStepSqlTuningUrl(String backURL)
  {
    return LinkingUtil.getSqlTuningOneStmtURL(getContextPath(), getTargetName(), getTargetType(),
                                              getSqlId(), getPlanHashValue(), backURL);
  }

  /** The SQL repair page for the statement. */
  public String getSqlDiagUrl(String backURL)
  {
    return LinkingUtil.getSqlDiagOneStmtURL(getContextPath(), getTargetName(), getTargetType(),
                                            getSqlId(), getPlanHashValue(), backURL, "doLoad");
  }

  /** Session key the page is kept under for the SQL monitoring view. */
  public String getSqlMonitorKey()
  {
    return "sqlMonitor@@" + getTargetName() + "@@" + getTargetType() + "@@" + getSqlId();
  }

  /** Address the activity chart fetches its next points from; sent once, then cleared. */
  public String m_dynamicUpdateUrl = null;

  /**
   * The activity tab's chart as the chart page reads it: the chart's points, the slider's edges,
   * the target's time zone offset (left out when unknown) and the update address once.
   */
  public String outputXML()
  {
    WaitEventAreaChart chart = getSessionActivity(getConnection()).getWaitAreaChart();
    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");
    chart.outputXML("sd", buf);
    buf.append("<sliderLeft>" + chart.getSliderLeft() + "</sliderLeft>");
    buf.append("<sliderRight>" + chart.getSliderRight() + "</sliderRight>");
    if (getTimeZoneOffset() != -1)
      buf.append("<timezoneOffset>" + getTimeZoneOffset() + "</timezoneOffset>");
    if (m_dynamicUpdateUrl != null)
    {
      buf.append("<updateUrl>" + m_dynamicUpdateUrl + "</updateUrl>");
      m_dynamicUpdateUrl = null;
    }
    buf.append("</data>\n");
    return buf.toString();
  }

  protected SQLDetail m_sqlDetail;
  private boolean m_isVer10Higher = false;
  private int m_initialized = 0;
  private String m_refreshChoice;
  private String m_currentUrl;
  private boolean m_useSVG = true;
  private boolean m_statsDBErr = false;
  private String m_viewChart;
  private boolean m_showTextState = true;
  private boolean m_hideStats = false;
  private boolean m_discloseExplainRewrite = false;
  private HashMap m_breadCrumbs = new HashMap();
  private SessActivityDetails m_sessionActivity;
  private ExecutionPlanUI m_executionPlanUI;
  private ArrayList m_profilesOutlines = new ArrayList();
  private ArrayList m_planBaselines = new ArrayList();
  private ArrayList m_tunedSqlList = new ArrayList();
  private SQLPOtnsTableUIDS m_sqlPOtnsTableUIDS;
  private SQLPlanBaselineUIDS m_sqlPlanBaselineUIDS;
}
