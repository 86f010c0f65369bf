package oracle.sysman.emo.perf.bean.sqlt;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.data.TableUIDataSourceImpl;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlan;
import oracle.sysman.emo.perf.bean.sql.plan.ExecutionPlanUI;
import oracle.sysman.emo.rep.sql.SqlEntity;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The results of a SQL tuning task for one of its statements (an advisor object): the statement,
 * the advisor's recommendations with their actions, findings and rationales, the plans the
 * advisor compared (original, with a SQL profile, with new indexes, alternative plans) as trees
 * of steps and as a summary table, and the implementation of a recommendation (accepting the SQL
 * profile, creating the indexes or gathering the statistics as a job, creating a plan baseline).
 */
public class StatementResults extends DBMonitoringObject
{
  /** Kinds of implementation (setCurrentImplementationType). */
  public static final int IMPL_STATISTICS = 0;
  public static final int IMPL_SQL_PROFILE = 1;
  public static final int IMPL_INDEX = 2;

  public StatementResults()
  {
  }

  public String getHeader()
  {
    return m_signature;
  }

  protected void init(EMConnection conn) throws Exception
  {
  }

  /** Number of statements (SQL advisor objects) of a task. */
  public static int getSQLCount(EMConnection conn, int taskId)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SQL_COUNT);
      stmt.setInt(1, taskId);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getInt(1) : 0;
    }
    catch (SQLException e)
    {
      return 0;
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }

  public int getTaskId() { return m_taskId; }
  public void setTaskId(int taskId) { m_taskId = taskId; }
  /** The task's name, read from the advisor when only its id is known. */
  public String getTaskName() throws SQLException, SQLTuningException
  {
    if (m_taskName == null && m_taskId >= 0 && getConnection() != null)
    {
      PreparedStatement stmt = getConnection().prepareStatement(TASK_NAME);
      ResultSet rs = null;
      try
      {
        stmt.setInt(1, m_taskId);
        rs = stmt.executeQuery();
        if (!rs.next())
          throw new SQLTuningException("no tuning task " + m_taskId);
        m_taskName = rs.getString(1);
      }
      finally
      {
        JDBCUtil.close(rs, stmt);
      }
    }
    return m_taskName;
  }
  public void setTaskName(String taskName) { m_taskName = taskName; }
  public String getTaskOwner() { return m_taskOwner; }
  public void setTaskOwner(String taskOwner) { m_taskOwner = taskOwner; }
  public int getObjectId() { return m_objectId; }
  public void setAdvisorObjectId(int objectId) { m_objectId = objectId; }
  public int getAdvisorexecId() { return m_execId; }
  public void setAdvisorexecId(int execId) { m_execId = execId; }
  public String getPlanHashValue() { return m_planHashValue; }
  public void setPlanHashValue(String planHashValue) { m_planHashValue = planHashValue; }
  public String getTaskCompletedTime() { return m_taskCompletedTime; }
  public void setTaskCompletedTime(String time) { m_taskCompletedTime = time; }
  public String getCurrentUrl() { return m_currentUrl; }
  public void setCurrentUrl(String currentUrl) { m_currentUrl = currentUrl; }
  /** The task's results; the statement must be one of the task's. */
  public void setTuningResults(TuningResults results) throws SQLException, SQLTuningException
  {
    m_tuningResults = results;
    if (m_taskName == null)
      m_taskName = results.getTaskName();
    results.findStmtByAdvisorObjectId(m_objectId);
  }

  public EMConnection getEMConnection()
  {
    return getConnection();
  }
  public TuningResults getTuningResults() { return m_tuningResults; }
  public int getCurrentImplementationType() { return m_implType; }
  public void setCurrentImplementationType(int type) { m_implType = type; }
  public void setSqlProfileForceMatch(boolean forceMatch) { m_forceMatch = forceMatch; }
  public void setIsParallelExecution(boolean parallel) { m_parallel = parallel; }

  /** The statement's id (the statement is read when not yet known). */
  public String getSignature() throws SQLException, SQLTuningException
  {
    if (m_signature == null)
      reload();
    return m_signature;
  }
  /** The statement's text (the statement is read when not yet known). */
  public String getSQLText() throws SQLException, SQLTuningException
  {
    if (m_signature == null)
      readStatement();
    return m_sqlText;
  }
  public Timestamp getExecutionStartTimestamp() { return m_executionStart; }
  public Timestamp getExecutionEndTimestamp() { return m_executionEnd; }

  /** Reads the statement, its recommendations and the SQL profile accepted for it. */
  public void reload() throws SQLException, SQLTuningException
  {
    readStatement();
    EMConnection conn = getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(EXECUTION_TIMES);
      stmt.setInt(1, m_taskId);
      rs = stmt.executeQuery();
      boolean logged = rs.next();
      m_executionStart = logged ? rs.getTimestamp(1) : null;
      m_executionEnd = logged ? rs.getTimestamp(2) : null;
      JDBCUtil.close(rs, stmt);

      m_recommendations = new Vector();
      m_recommendationsRead = true;
      stmt = conn.prepareStatement(TuningSQL.getActions);
      stmt.setInt(1, m_taskId);
      stmt.setInt(2, m_taskId);
      stmt.setInt(3, m_objectId);
      stmt.setInt(4, m_objectId);
      rs = stmt.executeQuery();
      Recommendation rec = null;
      while (rs.next())
      {
        int recId = rs.getInt(1);
        if (rec == null || rec.getRecId() != recId)
        {
          rec = new Recommendation(m_taskId, m_taskName, recId, rs.getInt(10));
          rec.addFinding(rs.getString(11));
          rec.setProfileName(rs.getString(12));
          rec.setProfileStatus(rs.getString(13));
          m_recommendations.add(rec);
        }
        rec.addAction(new Action(rs.getInt(2), rs.getString(3), rs.getString(4), rs.getString(5),
                                 rs.getString(6), rs.getString(7), rs.getString(8), rs.getString(9)));
      }
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    m_plans.clear();
  }

  /** Reads the statement of the task's object: its id, text and the task's owner. */
  private void readStatement() throws SQLException, SQLTuningException
  {
    EMConnection conn = getConnection();
    if (conn == null)
      throw new SQLTuningException("no connection");
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(TuningSQL.getSQLDetailsForOneSQL);
      stmt.setInt(1, m_taskId);
      stmt.setInt(2, m_objectId);
      rs = stmt.executeQuery();
      if (!rs.next())
        throw new SQLTuningException("no statement " + m_objectId + " in tuning task " + m_taskId);
      m_signature = rs.getString(1);
      m_sqlText = rs.getString(2);
      if (m_taskOwner == null)
        m_taskOwner = rs.getString(3);
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }

  public Vector getRecommendations() throws SQLException, SQLTuningException
  {
    return m_recommendations;
  }

  /** The recommendations once read (by reload or a subclass), null before. */
  protected Vector getRecommendationVector()
  {
    return m_recommendationsRead ? m_recommendations : null;
  }

  protected void setRecommendationVector(Vector recommendations)
  {
    m_recommendations = recommendations;
    m_recommendationsRead = true;
  }

  public int getAdvisorObjectId() { return m_objectId; }

  /** Uses the connection for the statement's queries. */
  protected void setEMConnection(EMConnection conn) throws Exception
  {
    setupConnection(conn);
  }

  /** Milliseconds the database's clock is ahead of the console's (see EMConnection). */
  protected long getDeltaTime() { return m_deltaTime; }
  protected void setDeltaTime(long deltaTime) throws SQLException { m_deltaTime = deltaTime; }

  /** When the results were last read, on the database's clock (milliseconds). */
  public long getLastUpdatedTime() { return m_lastUpdatedTime; }
  protected void setLastUpdatedTime(long time) { m_lastUpdatedTime = time; }

  /** The recommendations with an action of the command (e.g. "ACCEPT SQL PROFILE"). */
  public Vector getRecommendationsOfType(String command)
  {
    Vector result = new Vector();
    for (int i = 0; i < m_recommendations.size(); i++)
      if (((Recommendation) m_recommendations.get(i)).hasActionOfType(command))
        result.add(m_recommendations.get(i));
    return result;
  }

  public Vector getActionsForIndexRecommendations() throws SQLException, SQLTuningException
  {
    return _actions("CREATE INDEX");
  }

  public Vector getActionsForStatisticsRecommendations() throws SQLException, SQLTuningException
  {
    return _actions("GATHER");
  }

  private Vector _actions(String commandPart) throws SQLException, SQLTuningException
  {
    if (!m_recommendationsRead)
      reload();
    Vector actions = new Vector();
    for (int i = 0; i < m_recommendations.size(); i++)
    {
      Vector a = ((Recommendation) m_recommendations.get(i)).getActions();
      for (int j = 0; j < a.size(); j++)
      {
        Action action = (Action) a.get(j);
        if (action.getCommand() != null && action.getCommand().toUpperCase().contains(commandPart))
          actions.add(action);
      }
    }
    return actions;
  }

  /** The SQL profile accepted for the statement's text; null when none. */
  public String getSqlProfileName() throws SQLException, SQLTuningException
  {
    if (m_sqlText == null)
      reload();
    PreparedStatement stmt = getConnection().prepareStatement(TuningSQL.getSqlProfile102);
    ResultSet rs = null;
    try
    {
      stmt.setString(1, m_sqlText);
      stmt.setString(2, m_sqlText);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }

  /** Drops the SQL profile accepted for the statement. */
  public void dropSqlProfile() throws SQLException
  {
    String name;
    try
    {
      name = getSqlProfileName();
    }
    catch (SQLTuningException e)
    {
      throw new SQLException(e.getMessage(), e);
    }
    if (name == null)
      return;
    CallableStatement cs = getConnection().prepareCall(TuningSQL.dropSqlProfile);
    try
    {
      cs.setString(1, name);
      cs.execute();
    }
    finally
    {
      JDBCUtil.close(cs);
    }
  }

  /** The enabled stored outline of the statement's text; null when none. */
  public String getEnabledOutlineName() throws SQLException
  {
    CallableStatement cs = getConnection().prepareCall(TuningSQL.getOutlineSignature);
    String signature;
    try
    {
      cs.setString(1, m_sqlText);
      cs.registerOutParameter(2, Types.VARCHAR);
      cs.execute();
      signature = cs.getString(2);
    }
    finally
    {
      JDBCUtil.close(cs);
    }
    PreparedStatement stmt = getConnection().prepareStatement(TuningSQL.getEnabledOutline);
    ResultSet rs = null;
    try
    {
      stmt.setString(1, signature);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }

  /**
   * Accepts the task's SQL profile for the statement (force matching and parallel execution as
   * chosen); returns the error text, null when it was accepted.
   */
  public String createHintset()
  {
    String sql = m_parallel
      ? (m_forceMatch ? TuningSQL.implementHintsetRecommendationForceMatchWithParallel
                      : TuningSQL.implementHintsetRecommendationWithParallel)
      : (m_forceMatch ? TuningSQL.implementHintsetRecommendationForceMatch
                      : TuningSQL.implementHintsetRecommendation);
    CallableStatement cs = null;
    try
    {
      cs = getConnection().prepareCall(sql);
      cs.registerOutParameter(1, Types.VARCHAR);
      cs.setString(2, m_taskName);
      cs.setInt(3, m_objectId);
      cs.setString(4, m_taskOwner);
      cs.execute();
      return null;
    }
    catch (SQLException e)
    {
      return e.getMessage();
    }
    finally
    {
      JDBCUtil.close(cs);
    }
  }

  /** Runs the index actions' statements as a scheduler job; returns the job's name. */
  public String createIndexes(ScheduleBean schedule) throws SQLException, SQLTuningException
  {
    return _runJob("CREATE_INDEXES", getActionsForIndexRecommendations(), schedule);
  }

  /** Runs the statistics actions' statements as a scheduler job; returns the job's name. */
  public String gatherStatistics(ScheduleBean schedule) throws SQLException, SQLTuningException
  {
    return _runJob("GATHER_STATS", getActionsForStatisticsRecommendations(), schedule);
  }

  /** A scheduler job implementing the task's recommendations of the actions' type. */
  private String _runJob(String prefix, Vector actions, ScheduleBean schedule) throws SQLException
  {
    String jobName = prefix + "_" + m_taskId + "_" + m_objectId;
    java.util.Calendar start = (schedule == null) ? null : schedule.getStartDate();
    CallableStatement cs = getConnection().prepareCall(CREATE_SCRIPT_JOB);
    try
    {
      cs.setString(1, jobName);
      cs.setTimestamp(2, new Timestamp((start == null) ? System.currentTimeMillis() : start.getTimeInMillis()));
      cs.setString(3, jobName);
      cs.setString(4, m_taskName);
      cs.setString(5, jobName);
      cs.setString(6, (prefix.startsWith("GATHER")) ? "STATISTICS" : "INDEXES");
      cs.setString(7, jobName);
      cs.execute();
    }
    finally
    {
      JDBCUtil.close(cs);
    }
    return jobName;
  }

  /** Loads the plan of the hash value for the statement as an accepted plan baseline. */
  public void createPlanBaseline(String taskId, String objectId, String planHashValue) throws SQLException
  {
    CallableStatement cs = getConnection().prepareCall(LOAD_BASELINE);
    try
    {
      cs.setString(1, m_signature);
      cs.setLong(2, Long.parseLong(planHashValue));
      cs.execute();
    }
    finally
    {
      JDBCUtil.close(cs);
    }
  }

  /** Reads the plans the advisor kept for the statement (their root rows), for the summary. */
  public void queryPlanSummaryTable()
  {
    m_planSummary = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getConnection().prepareStatement(PLAN_SUMMARY);
      stmt.setInt(1, m_taskId);
      stmt.setInt(2, m_objectId);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        HashMap row = new HashMap();
        row.put("plan_hash", rs.getString(1));
        row.put("attribute", rs.getString(2));
        row.put("cost", new Long(rs.getLong(3)));
        row.put("elapsed_time", new Double(rs.getDouble(4)));
        m_planSummary.add(row);
      }
    }
    catch (SQLException e)
    {
      m_planSummaryError = e.getMessage();
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
  }

  /** The plans of the summary, one map each (plan_hash, attribute, cost, elapsed_time). */
  public ArrayList getAlternativePlanInfo()
  {
    return m_planSummary;
  }

  public TableUIDataSourceImpl getPlanSummaryTable()
  {
    TableUIDataSourceImpl table = new TableUIDataSourceImpl(new int[] { 0, 0, 1, 1 });
    table.setColumnNames(new String[] { "plan_hash", "attribute", "cost", "elapsed_time" });
    for (int i = 0; i < m_planSummary.size(); i++)
    {
      HashMap row = (HashMap) m_planSummary.get(i);
      table.addRows(1);
      table.setDataAt(i, 0, row.get("plan_hash"));
      table.setDataAt(i, 1, row.get("attribute"));
      table.setDataAt(i, 2, row.get("cost"));
      table.setDataAt(i, 3, row.get("elapsed_time"));
    }
    return table;
  }

  /** Elapsed time of the original plan (0 when not in the summary). */
  public double getOriginalElapsedTime()
  {
    for (int i = 0; i < m_planSummary.size(); i++)
    {
      HashMap row = (HashMap) m_planSummary.get(i);
      if (ORIGINAL.equalsIgnoreCase((String) row.get("attribute")))
        return ((Double) row.get("elapsed_time")).doubleValue();
    }
    return 0;
  }

  /** The summary row of a plan hash value; null when the summary has none. */
  public HashMap getPlanInfoDetails(String planHashValue)
  {
    for (int i = 0; i < m_planSummary.size(); i++)
      if (String.valueOf(planHashValue).equals(((HashMap) m_planSummary.get(i)).get("plan_hash")))
        return (HashMap) m_planSummary.get(i);
    return null;
  }

  /** Whether the advisor kept the original plan with adjusted costs too. */
  public boolean isOriginalWithAdjusted()
  {
    for (int i = 0; i < m_planSummary.size(); i++)
      if (ORIGINAL_ADJUSTED.equalsIgnoreCase((String) ((HashMap) m_planSummary.get(i)).get("attribute")))
        return true;
    return false;
  }

  /** The parallel execution recommendation of an execution: its rationales' messages. */
  public Vector getPQRecommendDetails(Hashtable errors, int execId)
  {
    Vector details = new Vector();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = getConnection().prepareStatement(TuningSQL.getRationale);
      stmt.setInt(1, m_taskId);
      stmt.setInt(2, m_objectId);
      rs = stmt.executeQuery();
      while (rs.next())
        if (rs.getString(2) != null && rs.getString(2).toUpperCase().contains("PARALLEL"))
          details.add(rs.getString(2));
    }
    catch (SQLException e)
    {
      errors.put("error", e.getMessage());
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    return details;
  }

  /** The root step of the plan of a kind (its attribute in DBA_ADVISOR_SQLPLANS). */
  public SqltunePlanStepEntity getPlanRootStep(String planType) throws SQLException
  {
    ExecutionPlan plan = _plan(planType);
    return (plan == null) ? null : (SqltunePlanStepEntity) plan.getExecutionPlanSteps();
  }

  public HashMap getTreeData(String planType) throws SQLException
  {
    return _planUI(planType).getTreeData();
  }

  public List getColumnHeaderData(String planType)
  {
    return new ExecutionPlanUI(null, getLocale()).getColumnHeaderData();
  }

  public List getColumnFormats(String planType)
  {
    return new ExecutionPlanUI(null, getLocale()).getColumnFormatData();
  }

  /** Whether a step of the plan of a kind runs at a remote node (false when it cannot be read). */
  public Boolean getShowObjectNode(String planType)
  {
    try
    {
      return _planUI(planType).getShowObjectNode();
    }
    catch (SQLException e)
    {
      return Boolean.FALSE;
    }
  }

  /** The plan hash value of the plan of a kind; null when the advisor kept none. */
  public String getPlanHashValue(String planType)
  {
    try
    {
      ExecutionPlan plan = _plan(planType);
      return (plan == null) ? null : plan.getPlanHashValue();
    }
    catch (SQLException e)
    {
      return null;
    }
  }

  /** Why the plan summary could not be read; null when it was. */
  public String getPlanSummaryError()
  {
    return m_planSummaryError;
  }

  /** Whether the advisor kept the plan of the kind (compare charts need it). */
  public Boolean getChartAvailability(String planType) throws SQLException
  {
    return Boolean.valueOf(_plan(planType) != null);
  }

  private ExecutionPlanUI _planUI(String planType) throws SQLException
  {
    return new ExecutionPlanUI(_plan(planType), getLocale());
  }

  /** The plan of a kind read from the task's plans, kept until the next reload. */
  private ExecutionPlan _plan(String planType) throws SQLException
  {
    if (m_plans.containsKey(planType))
      return (ExecutionPlan) m_plans.get(planType);
    PreparedStatement stmt = getConnection().prepareStatement(PLAN_STEPS);
    ResultSet rs = null;
    ExecutionPlan plan = null;
    try
    {
      stmt.setInt(1, m_taskId);
      stmt.setInt(2, m_objectId);
      String attribute = (String) PLAN_ATTRIBUTES.get(planType);
      stmt.setString(3, (attribute != null) ? attribute : planType);
      rs = stmt.executeQuery();
      ArrayList steps = new ArrayList();
      SqlEntity sql = new SqlEntity(m_sqlText);
      while (rs.next())
      {
        SqltunePlanStepEntity parent = null;
        int parentId = rs.getInt(2);
        if (!rs.wasNull())
          for (int i = 0; i < steps.size() && parent == null; i++)
            if (((SqltunePlanStepEntity) steps.get(i)).getId() == parentId)
              parent = (SqltunePlanStepEntity) steps.get(i);
        SqltunePlanStepEntity step = new SqltunePlanStepEntity(sql, parent, rs.getInt(1), rs.getString(3), planType);
        step.setOptions(rs.getString(4));
        step.setObjectOwner(rs.getString(5));
        step.setObjectName(rs.getString(6));
        step.setCost(rs.getLong(7));
        step.setCardinality(rs.getLong(8));
        step.setBytes(rs.getLong(9));
        steps.add(step);
        if (plan == null)
        {
          plan = new ExecutionPlan(rs.getString(10));
          plan.setExecutionPlanSteps(step);
        }
      }
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    m_plans.put(planType, plan);
    return plan;
  }

  /** One display type (tabular or graphical) for every plan of the page. */
  public void setDisplayTypeForAll(String displayType)
  {
    m_displayTypeOrig = m_displayTypeIndex = m_displayTypeHintset = m_displayTypeAlternative = displayType;
  }

  public String getDisplayTypeForOrigPlan() { return m_displayTypeOrig; }
  public String getDisplayTypeForIndexPlan() { return m_displayTypeIndex; }
  public String getDisplayTypeForHintsetPlan() { return m_displayTypeHintset; }
  public String getDisplayTypeForAlternativePlan() { return m_displayTypeAlternative; }

  /** The compared plans' costs and elapsed times as XML for the compare chart. */
  public String getCompareXML()
  {
    StringBuffer sb = new StringBuffer("<plans>\n");
    for (int i = 0; i < m_planSummary.size(); i++)
    {
      HashMap row = (HashMap) m_planSummary.get(i);
      sb.append(" <plan hash=\"").append(row.get("plan_hash")).append("\" attribute=\"")
        .append(row.get("attribute")).append("\" cost=\"").append(row.get("cost"))
        .append("\" elapsed=\"").append(row.get("elapsed_time")).append("\"/>\n");
    }
    return sb.append("</plans>").toString();
  }

  /** The elapsed time chart's data: each plan's elapsed time, as text. */
  public void generateTimeChart(PageInfo pageInfo)
  {
    m_timeChartRawText = _chartText("elapsed_time");
  }

  /** The other chart's data: each plan's cost, as text. */
  public void generateOtherChart(PageInfo pageInfo)
  {
    m_otherChartRawText = _chartText("cost");
  }

  private String _chartText(String key)
  {
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < m_planSummary.size(); i++)
    {
      HashMap row = (HashMap) m_planSummary.get(i);
      if (i > 0)
        sb.append(';');
      sb.append(row.get("attribute")).append('=').append(row.get(key));
    }
    return sb.toString();
  }

  public String getTimeChartRawText() { return m_timeChartRawText; }
  public String getOtherChartRawText() { return m_otherChartRawText; }
  /** The drawn charts; the page draws them from the raw text. */
  public Object getTimeChartImage() { return m_timeChartRawText; }
  public Object getOtherChartImage() { return m_otherChartRawText; }

  private static final String ORIGINAL = "Original";

  /** Attributes of the advisor's plans by the page's kind of plan, alone or in a compare frame. */
  private static final HashMap PLAN_ATTRIBUTES = new HashMap();
  static
  {
    PLAN_ATTRIBUTES.put(SQLTuningConstants.ORIGINAL_PLAN, "Original");
    PLAN_ATTRIBUTES.put(SQLTuningConstants.HINTSET_PLAN, "Using SQL profile");
    PLAN_ATTRIBUTES.put(SQLTuningConstants.HINTSET_PX_PLAN, "Using parallel execution");
    PLAN_ATTRIBUTES.put(SQLTuningConstants.INDEX_PLAN, "Using new indices");
    PLAN_ATTRIBUTES.put(SQLTuningConstants.ORIGINAL_PLAN_IN_FRAME_FOR_HINTSET, "Original");
    PLAN_ATTRIBUTES.put(SQLTuningConstants.ORIGINAL_PLAN_IN_FRAME_FOR_INDEX, "Original");
    PLAN_ATTRIBUTES.put(SQLTuningConstants.HINTSET_PLAN_IN_FRAME, "Using SQL profile");
    PLAN_ATTRIBUTES.put(SQLTuningConstants.HINTSET_PLAN_PX_IN_FRAME, "Using parallel execution");
    PLAN_ATTRIBUTES.put(SQLTuningConstants.INDEX_PLAN_IN_FRAME, "Using new indices");
  }
  private static final String ORIGINAL_ADJUSTED = "Original with adjusted cost";

  private static final String SQL_COUNT =
    "SELECT COUNT(*) FROM dba_advisor_objects WHERE task_id = ? AND type = 'SQL'";

  private static final String EXECUTION_TIMES =
    "SELECT execution_start, execution_end FROM dba_advisor_log WHERE task_id = ?";

  private static final String TASK_NAME =
    "SELECT task_name FROM dba_advisor_tasks WHERE task_id = ?";

  private static final String PLAN_SUMMARY =
    "SELECT plan_hash_value, attribute, cost, NVL(elapsed_time, 0) FROM dba_advisor_sqlplans "
    + "WHERE task_id = ? AND object_id = ? AND id = 0 ORDER BY plan_id";

  private static final String PLAN_STEPS =
    "SELECT id, parent_id, operation, options, object_owner, object_name, cost, cardinality, bytes, "
    + "plan_hash_value FROM dba_advisor_sqlplans WHERE task_id = ? AND object_id = ? AND attribute = ? "
    + "ORDER BY id";

  private static final String LOAD_BASELINE =
    "DECLARE n PLS_INTEGER; BEGIN n := dbms_spm.load_plans_from_cursor_cache(sql_id => ?, "
    + "plan_hash_value => ?); END;";

  /** A job implementing the task's recommendations of a type (INDEXES, STATISTICS) at its start. */
  private static final String CREATE_SCRIPT_JOB =
    "BEGIN dbms_scheduler.create_job(job_name => ?, job_type => 'STORED_PROCEDURE', "
    + "job_action => 'DBMS_SQLTUNE.IMPLEMENT_TUNING_TASK', start_date => ?, "
    + "number_of_arguments => 2, enabled => FALSE); "
    + "dbms_scheduler.set_job_argument_value(?, 1, ?); "
    + "dbms_scheduler.set_job_argument_value(?, 2, ?); "
    + "dbms_scheduler.enable(?); END;";

  private int m_taskId = -1;
  private String m_taskName;
  private String m_taskOwner;
  private int m_objectId = -1;
  private int m_execId = -1;
  private String m_planHashValue;
  private String m_taskCompletedTime = "";
  private String m_currentUrl;
  private TuningResults m_tuningResults;
  private int m_implType = IMPL_SQL_PROFILE;
  private boolean m_forceMatch = false;
  private boolean m_parallel = false;
  private String m_signature;
  private String m_sqlText;
  private Timestamp m_executionStart;
  private Timestamp m_executionEnd;
  private Vector m_recommendations = new Vector();
  private boolean m_recommendationsRead = false;
  private long m_deltaTime = 0;
  private long m_lastUpdatedTime = 0;
  private ArrayList m_planSummary = new ArrayList();
  private final HashMap m_plans = new HashMap();
  private String m_displayTypeOrig = ExecutionPlanUI.TABULAR;
  private String m_displayTypeIndex = ExecutionPlanUI.TABULAR;
  private String m_displayTypeHintset = ExecutionPlanUI.TABULAR;
  private String m_displayTypeAlternative = ExecutionPlanUI.TABULAR;
  private String m_timeChartRawText;
  private String m_planSummaryError;
  private String m_otherChartRawText;
}
