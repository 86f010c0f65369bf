/*
 * Stands in for the server package DBMS_SQLTUNE (SQL Tuning Advisor): its aliases in the database
 * replacement (seed/inst.sql: CREATE ALIAS DBMS_SQLTUNE.<NAME>). A task is its rows in the seed's
 * advisor views: dba_advisor_tasks, its parameters (MODE, TIME_LIMIT), its objects (a tuning set,
 * and each statement with its text and plan hash value); its execution analyses each statement's plan in the cursor
 * cache (v$sql_plan): a full scan of a table filtered on a column that no index of the table leads
 * with gives an index finding (an index access reads one block where the scan read the whole
 * table), a table of the plan with no statistics a statistics finding; each with its
 * recommendation, action and rationale, and the execution in dba_advisor_executions and its
 * progress in v$advisor_progress; the plans it compared in dba_advisor_sqlplans (the original plan,
 * and with the recommended indexes). The automatic tuning task's parameters are its rows in
 * dba_advisor_parameters. The SQL monitor's report of an execution is made from its rows in
 * gv$sql_monitor and gv$sql_plan_monitor.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DbmsSqltune
{
  private static final Pattern FILTER_COLUMN = Pattern.compile("\"(\\w+)\"\\s*(=|<|>|LIKE)");

  private DbmsSqltune()
  {
  }

  /** (sql_id | sqlset_name, scope, time_limit, task_name, description). */
  public static String createTuningTask(Connection conn, String a1, String a2, String a3, String a4, String a5)
    throws SQLException
  {
    if (isSqlset(conn, a1, null))
      return create(conn, null, null, null, a1, null, a2, a3, a4, a5);
    return create(conn, null, null, a1, null, null, a2, a3, a4, a5);
  }

  /**
   * (sql_id, plan_hash_value, scope, time_limit, task_name, description) or (sqlset_name, scope,
   * time_limit, task_name, description, sqlset_owner).
   */
  public static String createTuningTask(Connection conn, String a1, String a2, String a3, String a4, String a5,
                                        String a6) throws SQLException
  {
    if (isScope(a2))
      return create(conn, null, null, null, a1, a6, a2, a3, a4, a5);
    // The plan hash value passed in a2 is not used here: the task takes every cached child of the
    // sql_id, whereas the server's create_tuning_task limits the task to the plan with that hash
    // value.
    return create(conn, null, null, a1, null, null, a3, a4, a5, a6);
  }

  /** (begin_snap, end_snap, sql_id, scope, time_limit, task_name, description). */
  public static String createTuningTask(Connection conn, String begin, String end, String sqlId, String scope,
                                        String timeLimit, String name, String desc) throws SQLException
  {
    return create(conn, begin, end, sqlId, null, null, scope, timeLimit, name, desc);
  }

  /** (begin_snap, end_snap, sql_id, plan_hash_value, scope, time_limit, task_name, description). */
  public static String createTuningTask(Connection conn, String begin, String end, String sqlId, String plan,
                                        String scope, String timeLimit, String name, String desc) throws SQLException
  {
    // The plan argument is ignored in this stub, unlike the server, which tunes only the named
    // plan of the statement from the workload repository snapshots.
    return create(conn, begin, end, sqlId, null, null, scope, timeLimit, name, desc);
  }

  private static boolean isScope(String s)
  {
    return "COMPREHENSIVE".equalsIgnoreCase(s) || "LIMITED".equalsIgnoreCase(s);
  }

  private static boolean isSqlset(Connection conn, String name, String owner) throws SQLException
  {
    return query(conn, "SELECT ID FROM DBA_SQLSET WHERE NAME = ? AND OWNER = NVL(?, USER)", name, owner).size() > 0;
  }

  private static String create(Connection conn, String begin, String end, String sqlId, String sqlset,
                               String sqlsetOwner, String scope, String timeLimit, String name, String desc)
    throws SQLException
  {
    String owner = (String) query(conn, "SELECT USER FROM DUAL").get(0)[0];
    long id = ((Number) query(conn, "SELECT NVL(MAX(TASK_ID), 0) + 1 FROM DBA_ADVISOR_TASKS").get(0)[0]).longValue();
    if (name == null || name.trim().length() == 0)
      name = "TASK_" + id;
    if (query(conn, "SELECT 1 FROM DBA_ADVISOR_TASKS WHERE TASK_NAME = ? AND OWNER = ?", name, owner).size() > 0)
      throw new SQLException("ORA-13607: The specified task or object " + name + " already exists", "72000", 13607);

    // the statements the task tunes: the cached or captured statement, or the tuning set's
    List<Object[]> stmts;
    if (sqlset != null)
    {
      List<Object[]> sets = query(conn, "SELECT ID, OWNER FROM DBA_SQLSET WHERE NAME = ? AND OWNER = NVL(?, USER)",
                                  sqlset, sqlsetOwner);
      if (sets.isEmpty())
        throw new SQLException("ORA-13754: \"SQL Tuning Set\" \"" + sqlset + "\" does not exist for user \""
                               + (sqlsetOwner == null ? owner : sqlsetOwner) + "\".", "72000", 13754);
      sqlsetOwner = (String) sets.get(0)[1];
      stmts = query(conn, "SELECT SQL_ID, CAST(SQL_TEXT AS VARCHAR2(4000)), PLAN_HASH_VALUE FROM DBA_SQLSET_STATEMENTS "
                    + "WHERE SQLSET_ID = ? ORDER BY SQL_ID", sets.get(0)[0]);
    }
    else if (begin != null)
      stmts = query(conn, "SELECT SQL_ID, CAST(SQL_TEXT AS VARCHAR2(4000)), (SELECT MAX(S.PLAN_HASH_VALUE) FROM "
                    + "DBA_HIST_SQLSTAT S WHERE S.SQL_ID = T.SQL_ID) FROM DBA_HIST_SQLTEXT T WHERE SQL_ID = ?", sqlId);
    else
      stmts = query(conn, "SELECT SQL_ID, CAST(SQL_FULLTEXT AS VARCHAR2(4000)), PLAN_HASH_VALUE FROM V$SQL WHERE SQL_ID = ? "
                    + "ORDER BY CHILD_NUMBER", sqlId);
    if (sqlset == null && stmts.isEmpty())
      throw new SQLException("ORA-13780: SQL statement does not exist.", "72000", 13780);

    update(conn, "INSERT INTO DBA_ADVISOR_TASKS (TASK_ID, OWNER, TASK_NAME, DESCRIPTION, ADVISOR_NAME, CREATED, STATUS, "
           + "ADVISOR_ID, LAST_MODIFIED, EXECUTION_TYPE) VALUES (?, ?, ?, ?, 'SQL Tuning Advisor', SYSDATE, 'INITIAL', 4, "
           + "SYSDATE, 'TUNE SQL')", id, owner, name, desc);
    String[][] params = { { "MODE", scope == null ? "COMPREHENSIVE" : scope.toUpperCase() },
                          { "TIME_LIMIT", timeLimit == null ? "1800" : timeLimit }, { "DAYS_TO_EXPIRE", "30" },
                          { "BEGIN_SNAP", begin }, { "END_SNAP", end } };
    for (String[] p : params)
    {
      if (p[1] != null)
        update(conn, "INSERT INTO DBA_ADVISOR_PARAMETERS (TASK_ID, PARAMETER_NAME, PARAMETER_VALUE, TASK_NAME, OWNER) "
               + "VALUES (?, ?, ?, ?, ?)", id, p[0], p[1], name, owner);
    }
    int objectId = 0;
    if (sqlset != null)
      update(conn, "INSERT INTO DBA_ADVISOR_OBJECTS (OWNER, TASK_ID, TASK_NAME, OBJECT_ID, TYPE, ATTR1, ATTR3) VALUES "
             + "(?, ?, ?, ?, 'SQLSET', ?, ?)", owner, id, name, ++objectId, sqlset, sqlsetOwner);
    String last = null;
    for (Object[] s : stmts)
    {
      if (!s[0].equals(last))
        update(conn, "INSERT INTO DBA_ADVISOR_OBJECTS (OWNER, TASK_ID, TASK_NAME, OBJECT_ID, TYPE, ATTR1, ATTR4, ATTR2) "
               + "VALUES (?, ?, ?, ?, 'SQL', ?, ?, ?)", owner, id, name, ++objectId, s[0], s[1], s[2]);
      last = (String) s[0];
    }
    return name;
  }

  /** execute_tuning_task(task_name): the user's task analysed, its findings written, COMPLETED. */
  public static void executeTuningTask(Connection conn, String name) throws SQLException
  {
    List<Object[]> tasks = query(conn, "SELECT TASK_ID, OWNER FROM DBA_ADVISOR_TASKS WHERE TASK_NAME = ? AND OWNER = USER",
                                 name);
    if (tasks.isEmpty())
      throw new SQLException("ORA-13605: The specified task or object " + name + " does not exist for the current user.",
                             "72000", 13605);
    long id = ((Number) tasks.get(0)[0]).longValue();
    String owner = (String) tasks.get(0)[1];
    String exec = "EXEC_" + id;
    update(conn, "UPDATE DBA_ADVISOR_TASKS SET STATUS = 'EXECUTING', EXECUTION_START = SYSDATE, LAST_EXECUTION = ? "
           + "WHERE TASK_ID = ?", exec, id);
    for (String table : new String[] { "DBA_ADVISOR_FINDINGS", "DBA_ADVISOR_RECOMMENDATIONS", "DBA_ADVISOR_ACTIONS",
                                       "DBA_ADVISOR_RATIONALE", "DBA_ADVISOR_EXECUTIONS", "DBA_ADVISOR_SQLPLANS" })
      update(conn, "DELETE FROM " + table + " WHERE TASK_ID = ?", id);

    int finding = 0;
    List<Object[]> objects = query(conn, "SELECT OBJECT_ID, ATTR1 FROM DBA_ADVISOR_OBJECTS WHERE TASK_ID = ? AND "
                                   + "TYPE = 'SQL' ORDER BY OBJECT_ID", id);
    for (Object[] o : objects)
    {
      long objectId = ((Number) o[0]).longValue();
      List<Object[]> steps = query(conn, "SELECT P.OPERATION, P.OPTIONS, P.OBJECT_OWNER, P.OBJECT_NAME, P.COST, "
        + "P.FILTER_PREDICATES, (SELECT MAX(R.COST) FROM V$SQL_PLAN R WHERE R.SQL_ID = P.SQL_ID AND R.PLAN_HASH_VALUE = "
        + "P.PLAN_HASH_VALUE AND R.ID = 0), P.ID, P.PARENT_ID, P.CARDINALITY, P.BYTES, P.ACCESS_PREDICATES, "
        + "P.PLAN_HASH_VALUE, (SELECT S.ELAPSED_TIME / NULLIF(S.EXECUTIONS, 0) FROM V$SQL S WHERE S.SQL_ID = P.SQL_ID "
        + "AND S.CHILD_NUMBER = P.CHILD_NUMBER) FROM V$SQL_PLAN P WHERE P.SQL_ID = ? AND P.CHILD_NUMBER = (SELECT MIN("
        + "CHILD_NUMBER) FROM V$SQL_PLAN Q WHERE Q.SQL_ID = P.SQL_ID) ORDER BY P.ID", o[1]);
      List<String> analysed = new ArrayList<String>();
      Map<Long, String> indexes = new HashMap<Long, String>();
      for (Object[] step : steps)
      {
        // Only two kinds of finding come out of this stub: missing table statistics and a missing
        // index for a full scan's filter column. The server's SQL Tuning Advisor can also
        // recommend SQL profiles, statement restructuring and alternative plans, and none of those
        // are produced here.
        if (!"TABLE ACCESS".equals(step[0]) || step[3] == null)
          continue;
        String table = step[2] + "." + step[3];
        if (!analysed.contains(table)
            && query(conn, "SELECT 1 FROM DBA_TABLES WHERE OWNER = ? AND TABLE_NAME = ? AND LAST_ANALYZED IS NOT NULL",
                     step[2], step[3]).isEmpty())
        {
          analysed.add(table);
          finding++;
          String msg = "Table \"" + step[2] + "\".\"" + step[3] + "\" was not analyzed.";
          advise(conn, id, owner, objectId, finding, "STATISTICS", 0, msg,
                 "Consider collecting optimizer statistics for this table.", "GATHER TABLE STATISTICS", step[2],
                 step[3], null, null, "The optimizer requires up-to-date statistics for the table in order to select "
                 + "a good execution plan.");
        }
        if (!"FULL".equals(step[1]) || step[5] == null)
          continue;
        Matcher m = FILTER_COLUMN.matcher((String) step[5]);
        if (!m.find())
          continue;
        String column = m.group(1);
        if (!query(conn, "SELECT 1 FROM DBA_IND_COLUMNS WHERE TABLE_OWNER = ? AND TABLE_NAME = ? AND COLUMN_NAME = ? "
                   + "AND COLUMN_POSITION = 1", step[2], step[3], column).isEmpty())
          continue;
        double cost = step[4] == null ? 0 : ((Number) step[4]).doubleValue();
        double total = step[6] == null ? cost : ((Number) step[6]).doubleValue();
        double benefit = (total <= 0 || cost <= 1) ? 0 : Math.round((cost - 1) * 10000 / total) / 100.0;
        finding++;
        indexes.put(number(step[7]), "IDX$$_" + String.format("%04d%04d", id, finding));
        String index = "\"" + step[2] + "\".\"" + indexes.get(number(step[7])) + "\"";
        advise(conn, id, owner, objectId, finding, "INDEX", benefit,
               "The execution plan of this statement can be improved by creating one or more indices.",
               "Consider running the Access Advisor to improve the physical schema design or creating the recommended "
               + "index.", "CREATE INDEX", index, null, "\"" + step[2] + "\".\"" + step[3] + "\"", "(\"" + column + "\")",
               "Creating the recommended indices significantly improves the execution plan of this statement.");
      }
      keepPlan(conn, id, exec, objectId, 1, "Original", steps, new HashMap<Long, String>());
      if (!indexes.isEmpty())
        keepPlan(conn, id, exec, objectId, 2, "Using new indices", steps, indexes);
    }
    update(conn, "UPDATE DBA_ADVISOR_TASKS SET STATUS = 'COMPLETED', EXECUTION_END = SYSDATE, LAST_MODIFIED = SYSDATE "
           + "WHERE TASK_ID = ?", id);
    update(conn, "DELETE FROM V$ADVISOR_PROGRESS WHERE TASK_ID = ?", id);
    update(conn, "INSERT INTO V$ADVISOR_PROGRESS (SID, USERNAME, TASK_ID, EXECUTION_ID, SOFAR, TOTALWORK, UNITS, START_TIME, "
           + "LAST_UPDATE_TIME, ADVISOR_NAME, BENEFIT_SOFAR, TIME_REMAINING, ELAPSED_SECONDS) SELECT SESSION_ID(), OWNER, "
           + "TASK_ID, TASK_ID, ?, ?, 'SQL statements', EXECUTION_START, EXECUTION_END, ADVISOR_NAME, (SELECT NVL(MAX("
           + "BENEFIT), 0) FROM DBA_ADVISOR_RECOMMENDATIONS R WHERE R.TASK_ID = T.TASK_ID), 0, DATEDIFF('SECOND', "
           + "EXECUTION_START, EXECUTION_END) FROM DBA_ADVISOR_TASKS T WHERE TASK_ID = ?", objects.size(), objects.size(), id);
    update(conn, "INSERT INTO DBA_ADVISOR_EXECUTIONS (OWNER, TASK_ID, TASK_NAME, EXECUTION_NAME, EXECUTION_ID, "
           + "EXECUTION_TYPE, EXECUTION_START, EXECUTION_LAST_MODIFIED, EXECUTION_END, ADVISOR_NAME, ADVISOR_ID, STATUS) "
           + "SELECT OWNER, TASK_ID, TASK_NAME, ?, TASK_ID, 'TUNE SQL', EXECUTION_START, EXECUTION_END, EXECUTION_END, "
           + "ADVISOR_NAME, ADVISOR_ID, STATUS FROM DBA_ADVISOR_TASKS WHERE TASK_ID = ?", exec, id);
  }

  /**
   * Keeps a plan of the statement in dba_advisor_sqlplans under its attribute: the cursor's plan
   * (the steps as executeTuningTask reads them), where each full scan of a step the indexes name
   * becomes an access by rowid over a range scan of its index that reads one block (the ids after
   * it one higher, each step above it as much cheaper), its hash value computed from its steps; the
   * root's elapsed time is the cursor's time an execution, in proportion to the plan's cost.
   */
  private static void keepPlan(Connection conn, long id, String exec, long objectId, int planId, String attribute,
                               List<Object[]> steps, Map<Long, String> indexes) throws SQLException
  {
    if (steps.isEmpty())
      return;
    Map<Long, Long> parents = new HashMap<Long, Long>();
    Map<Long, Double> costs = new HashMap<Long, Double>();
    for (Object[] s : steps)
    {
      parents.put(number(s[7]), number(s[8]));
      costs.put(number(s[7]), s[4] == null ? null : ((Number) s[4]).doubleValue());
    }
    for (Long k : indexes.keySet())
    {
      double saved = costs.get(k) == null ? 0 : costs.get(k) - 1;
      for (Long p = k; p != null; p = parents.get(p))
        if (costs.get(p) != null)
          costs.put(p, costs.get(p) - saved);
    }
    List<Object[]> plan = new ArrayList<Object[]>();
    for (Object[] s : steps)
    {
      Long stepId = number(s[7]);
      Long parent = number(s[8]);
      long shift = 0;
      long parentShift = 0;
      for (Long k : indexes.keySet())
      {
        shift += k < stepId ? 1 : 0;
        parentShift += parent != null && k < parent ? 1 : 0;
      }
      stepId += shift;
      parent = parent == null ? null : parent + parentShift;
      String index = indexes.get(number(s[7]));
      if (index == null)
        plan.add(new Object[] { stepId, parent, s[0], s[1], s[2], s[3], costs.get(number(s[7])), s[9], s[10], s[11], s[5] });
      else
      {
        plan.add(new Object[] { stepId, parent, s[0], "BY INDEX ROWID", s[2], s[3], 1, s[9], s[10], null, null });
        plan.add(new Object[] { stepId + 1, stepId, "INDEX", "RANGE SCAN", s[2], index, 1, s[9], null, s[5], null });
      }
    }
    StringBuilder text = new StringBuilder();
    for (Object[] step : plan)
      text.append(step[2]).append(' ').append(step[3]).append(' ').append(step[5]).append(';');
    Object[] root = steps.get(0);
    Object hash = indexes.isEmpty() ? root[12] : Long.valueOf(text.toString().hashCode() & 0xffffffffL);
    Object elapsed = (root[13] == null || root[4] == null || ((Number) root[4]).doubleValue() == 0) ? root[13]
      : Math.round(((Number) root[13]).doubleValue() * costs.get(number(root[7])) / ((Number) root[4]).doubleValue());
    for (Object[] step : plan)
      update(conn, "INSERT INTO DBA_ADVISOR_SQLPLANS (TASK_ID, EXECUTION_NAME, OBJECT_ID, ATTRIBUTE, PLAN_HASH_VALUE, "
             + "PLAN_ID, ID, PARENT_ID, OPERATION, OPTIONS, OBJECT_OWNER, OBJECT_NAME, COST, CARDINALITY, BYTES, "
             + "ACCESS_PREDICATES, FILTER_PREDICATES, ELAPSED_TIME) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, "
             + "?, ?, ?)", id, exec, objectId, attribute, hash, planId, step[0], step[1], step[2], step[3], step[4],
             step[5], step[6], step[7], step[8], step[9], step[10], step[1] == null ? elapsed : null);
  }

  private static Long number(Object o)
  {
    return o == null ? null : Long.valueOf(((Number) o).longValue());
  }

  /** A finding of the statement with its one recommendation, action and rationale. */
  static void advise(Connection conn, long id, String owner, long objectId, int finding, String type,
                             double benefit, String problem, String advice, String command, Object attr1,
                             Object attr2, Object attr3, Object attr5, String rationale) throws SQLException
  {
    update(conn, "INSERT INTO DBA_ADVISOR_FINDINGS (TASK_ID, FINDING_ID, FINDING_NAME, TYPE, OBJECT_ID, IMPACT, MESSAGE, "
           + "FILTERED) VALUES (?, ?, ?, 'PROBLEM', ?, ?, ?, 'N')", id, finding, type, objectId, benefit, problem);
    update(conn, "INSERT INTO DBA_ADVISOR_RECOMMENDATIONS (TASK_ID, REC_ID, FINDING_ID, TYPE, BENEFIT) VALUES "
           + "(?, ?, ?, ?, ?)", id, finding, finding, type, benefit);
    update(conn, "INSERT INTO DBA_ADVISOR_ACTIONS (TASK_ID, REC_ID, ACTION_ID, COMMAND, ATTR1, ATTR2, ATTR3, ATTR5, "
           + "OBJECT_ID, MESSAGE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id, finding, finding, command, attr1, attr2,
           attr3, attr5, objectId, advice);
    update(conn, "INSERT INTO DBA_ADVISOR_RATIONALE (TASK_ID, REC_ID, RATIONALE_ID, OBJECT_ID, TYPE, MESSAGE) VALUES "
           + "(?, ?, ?, ?, ?, ?)", id, finding, finding, objectId, type, rationale);
  }

  static List<Object[]> query(Connection conn, String sql, Object... args) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      ResultSet rs = ps.executeQuery();
      List<Object[]> rows = new ArrayList<Object[]>();
      int n = rs.getMetaData().getColumnCount();
      while (rs.next())
      {
        Object[] row = new Object[n];
        for (int i = 0; i < n; i++)
          row[i] = rs.getObject(i + 1);
        rows.add(row);
      }
      return rows;
    }
    finally
    {
      ps.close();
    }
  }

  static void update(Connection conn, String sql, Object... args) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }

  /**
   * report_sql_monitor(sql_id, sql_exec_start, sql_exec_id, type, report_level), as the SQL monitor's
   * detail page binds them (by position; a null one matches any): the report of the last refreshed
   * matching execution in gv$sql_monitor. Of the types, TEXT and HTML_TEXT are made, as text: the
   * statement's text (levels with sql_text or sql_fulltext), the execution's status, session, ids,
   * times and statistics, then (levels with plan) its plan lines in gv$sql_plan_monitor, indented by
   * depth, with their estimates and the rows and starts counted. No such execution, or another type:
   * no report (null).
   */
  public static String reportSqlMonitor(Connection conn, String sqlId, Timestamp start, String execId, String type,
                                        String level) throws SQLException
  {
    return reportSqlMonitor(conn, sqlId, start, execId, type, level, null);
  }

  /** report_sql_monitor(sql_id, sql_exec_start, sql_exec_id, type, report_level, inst_id): the instance's. */
  public static String reportSqlMonitor(Connection conn, String sqlId, Timestamp start, String execId, String type,
                                        String level, String instId) throws SQLException
  {
    // Only TEXT and HTML_TEXT give a report here. HTML, XML, ACTIVE and a null type give null in
    // this stub, whereas the server's report_sql_monitor produces those report types.
    if (!"TEXT".equalsIgnoreCase(type) && !"HTML_TEXT".equalsIgnoreCase(type))
      return null;
    List<Object> args = new ArrayList<Object>();
    StringBuilder where = new StringBuilder(" WHERE 1 = 1");
    String[] columns = { "SQL_ID", "SQL_EXEC_START", "SQL_EXEC_ID", "INST_ID" };
    Object[] values = { sqlId, start, execId, instId };
    for (int i = 0; i < columns.length; i++)
    {
      if (values[i] != null)
      {
        where.append(" AND ").append(columns[i]).append(" = ?");
        args.add(values[i]);
      }
    }
    List<Object[]> rows = query(conn, "SELECT STATUS, INST_ID, USERNAME, SID, SESSION_SERIAL#, SQL_ID, SQL_EXEC_ID, "
      + "SQL_EXEC_START, FIRST_REFRESH_TIME, LAST_REFRESH_TIME, CASE WHEN STATUS LIKE 'EXECUTING%' THEN SYSDATE ELSE "
      + "LAST_REFRESH_TIME END, MODULE, ACTION, SQL_PLAN_HASH_VALUE, ELAPSED_TIME, CPU_TIME, USER_IO_WAIT_TIME, "
      + "APPLICATION_WAIT_TIME, CONCURRENCY_WAIT_TIME, CLUSTER_WAIT_TIME, PLSQL_EXEC_TIME, FETCHES, BUFFER_GETS, "
      + "DISK_READS, SQL_TEXT, KEY FROM GV$SQL_MONITOR" + where + " AND PX_QCSID IS NULL ORDER BY LAST_REFRESH_TIME "
      + "DESC, SQL_EXEC_START DESC, SQL_EXEC_ID DESC", args.toArray());
    if (rows.isEmpty())
      return null;
    Object[] m = rows.get(0);
    String lvl = level == null ? "all" : level.toLowerCase();
    java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
    StringBuilder r = new StringBuilder("SQL Monitoring Report\n\n");
    if (lvl.matches("(.*\\+)?(all|sql_text|sql_fulltext)(\\+.*)?"))
      r.append("SQL Text\n--------\n").append(m[24]).append("\n\n");
    r.append("Global Information\n------------------\n");
    String[][] info = { { "Status", String.valueOf(m[0]) }, { "Instance ID", String.valueOf(m[1]) },
                        { "Session", m[2] + " (" + m[3] + ":" + m[4] + ")" }, { "SQL ID", String.valueOf(m[5]) },
                        { "SQL Execution ID", String.valueOf(m[6]) },
                        { "Execution Started", time.format((java.util.Date) m[7]) },
                        { "First Refresh Time", time.format((java.util.Date) m[8]) },
                        { "Last Refresh Time", time.format((java.util.Date) m[9]) },
                        { "Duration", (((java.util.Date) m[10]).getTime() - ((java.util.Date) m[7]).getTime()) / 1000 + "s" },
                        { "Module/Action", (m[11] == null ? "-" : m[11]) + "/" + (m[12] == null ? "-" : m[12]) },
                        { "Plan Hash Value", String.valueOf(m[13]) } };
    for (String[] i : info)
      r.append(String.format(" %-20s: %s%n", i[0], i[1]));
    r.append("\nGlobal Statistics\n-----------------\n");
    String[] stats = { "Elapsed Time(s)", "Cpu Time(s)", "IO Waits(s)", "Application Waits(s)", "Concurrency Waits(s)",
                       "Cluster Waits(s)", "PL/SQL Time(s)" };
    for (int i = 0; i < stats.length; i++)
      r.append(String.format(" %-20s: %.2f%n", stats[i], m[14 + i] == null ? 0 : ((Number) m[14 + i]).doubleValue() / 1e6));
    r.append(String.format(" %-20s: %s%n %-20s: %s%n %-20s: %s%n", "Fetch Calls", m[21], "Buffer Gets", m[22],
                           "Disk Reads", m[23]));
    List<Object[]> lines = !lvl.matches("(.*\\+)?(all|plan)(\\+.*)?") ? new ArrayList<Object[]>()
      : query(conn, "SELECT PLAN_LINE_ID, PLAN_DEPTH, PLAN_OPERATION, PLAN_OPTIONS, PLAN_OBJECT_NAME, "
      + "PLAN_CARDINALITY, PLAN_COST, STARTS, OUTPUT_ROWS, PHYSICAL_READ_REQUESTS FROM GV$SQL_PLAN_MONITOR WHERE KEY = ? "
      + "AND INST_ID = ? ORDER BY PLAN_LINE_ID", m[25], m[1]);
    if (!lines.isEmpty())
    {
      r.append("\nSQL Plan Monitoring Details (Plan Hash Value=").append(m[13]).append(")\n");
      String row = "| %4s | %-40s | %-20s | %10s | %6s | %6s | %10s | %9s |%n";
      r.append(String.format(row, "Id", "Operation", "Name", "Rows Estim", "Cost", "Execs", "Rows", "Read Reqs"));
      for (Object[] l : lines)
      {
        String op = " ".repeat(l[1] == null ? 0 : ((Number) l[1]).intValue()) + l[2] + (l[3] == null ? "" : " " + l[3]);
        r.append(String.format(row, l[0], op, l[4] == null ? "" : l[4], l[5] == null ? "" : l[5],
                               l[6] == null ? "" : l[6], l[7] == null ? "" : l[7], l[8] == null ? "" : l[8],
                               l[9] == null ? "" : l[9]));
      }
    }
    return r.toString();
  }

  /**
   * set_auto_tuning_task_parameter(parameter, value): the automatic SQL tuning task's parameter
   * takes the value; a parameter the task does not have is refused (ORA-13600).
   */
  public static void setAutoTuningTaskParameter(Connection conn, String parameter, String value)
    throws SQLException
  {
    PreparedStatement st = conn.prepareStatement("UPDATE DBA_ADVISOR_PARAMETERS SET PARAMETER_VALUE = ? "
      + "WHERE TASK_NAME = 'SYS_AUTO_SQL_TUNING_TASK' AND PARAMETER_NAME = UPPER(?)");
    try
    {
      st.setString(1, value);
      st.setString(2, parameter);
      if (st.executeUpdate() == 0)
        throw new SQLException("ORA-13600: error encountered in Advisor: parameter " + parameter
          + " is not a parameter of task SYS_AUTO_SQL_TUNING_TASK", "72000", 13600);
    }
    finally
    {
      st.close();
    }
  }
}
