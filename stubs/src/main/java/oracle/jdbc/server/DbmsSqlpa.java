/*
 * Stands in for the server package DBMS_SQLPA (SQL Performance Analyzer): its aliases in the
 * database replacement (seed/inst.sql: CREATE ALIAS DBMS_SQLPA.<NAME>). report_analysis_task
 * computes the XML report of a comparison from the seed's rows: the task (dba_advisor_tasks), its
 * executions (dba_advisor_executions), the comparison's trials and metric (dba_advisor_exec_parameters
 * EXECUTION_NAME1, EXECUTION_NAME2, COMPARISON_METRIC), its tuning set (dba_advisor_objects type
 * SQLSET) with the statements' executions (dba_sqlset_statements; once for a statement the set does
 * not hold) and each trial's statistics of each statement (dba_advisor_sqlstats). A statement has
 * improved or regressed where its change passes both of the task's thresholds (percent of the
 * workload and of the statement, WORKLOAD_IMPACT_THRESHOLD and SQL_IMPACT_THRESHOLD, 1 by default).
 * create_analysis_task makes a task over a tuning set (its statements the task's SQL objects),
 * drop_analysis_task drops it; set_analysis_task_parameter keeps a task parameter;
 * execute_analysis_task runs a trial or a comparison at once: a trial's statistics of each
 * statement are the cursor's (V$SQL) for a test execute or an explain plan (its cost alone), the
 * tuning set's for a converted set, the optimizer's cost that of the cursor's plan (V$SQL_PLAN) or
 * else of the set's (DBA_SQLSET_PLANS); a comparison names its two trials (the last two by default)
 * and its metric; each run writes its progress (V$ADVISOR_PROGRESS: the statements it processed).
 * The report of one object gives the statement's details in the comparison.
 * DBMS_ADVISOR.ARGLIST gives its arguments as an array.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Imitates DBMS_SQLPA over the seed's advisor and tuning-set tables. Creating a task records its
 * tuning set and that set's statements as the task's objects. Each execute writes a trial's
 * statistics, or a comparison's chosen trials and metric, along with one execution row and one
 * progress row. The report reads the latest comparison back from those rows and builds it as XML.
 */
public class DbmsSqlpa
{
  private static final String[] TIME_METRICS = { "ELAPSED_TIME", "CPU_TIME", "PARSE_TIME", "USER_IO_TIME" };

  private DbmsSqlpa()
  {
  }

  /** (task_owner, task_name, type, level, section), or (task_owner, task_name, type, object_id, execution_name). */
  public static String reportAnalysisTask(Connection conn, String owner, String task, String type, String level,
                                          String section) throws SQLException
  {
    // The type argument is never read in any overload, so the report is always this XML; Oracle
    // instead renders the format that type names: text (its default), HTML, XML or active.
    if (level != null && level.trim().matches("\\d+"))
      return report(conn, owner, task, "ALL", -1, section, Long.parseLong(level.trim()));
    // Here the section argument is dropped, and a top of -1 lists every statement at the level.
    // Oracle's section chooses between the summary and all details, and its top_sql defaults to
    // 100 statements.
    return report(conn, owner, task, level, -1, null);
  }

  /** (task_owner, task_name, type, object_id): one statement's details in the latest comparison. */
  public static String reportAnalysisTask(Connection conn, String owner, String task, String type, String objectId)
    throws SQLException
  {
    return report(conn, owner, task, "ALL", -1, null, Long.parseLong(objectId.trim()));
  }

  /** The sixth argument is top_sql for the typical level, else execution_name. */
  public static String reportAnalysisTask(Connection conn, String owner, String task, String type, String level,
                                          String section, String sixth) throws SQLException
  {
    if ("TYPICAL".equalsIgnoreCase(level))
      return report(conn, owner, task, level, Integer.parseInt(sixth.trim()), null);
    return report(conn, owner, task, level, -1, sixth);
  }

  public static String reportAnalysisTask(Connection conn, String owner, String task, String type, String level,
                                          String section, String topSql, String execution) throws SQLException
  {
    return report(conn, owner, task, level, Integer.parseInt(topSql.trim()), execution);
  }

  /** create_analysis_task(sqlset_name, sqlset_owner, task_name, description): the task's name. */
  public static String createAnalysisTask(Connection conn, String sqlset, String sqlsetOwner, String name, String desc)
    throws SQLException
  {
    String owner = (String) query(conn, "SELECT USER FROM DUAL").get(0)[0];
    long id = ((Number) query(conn, "SELECT NVL(MAX(TASK_ID), 0) + 1 FROM DBA_ADVISOR_TASKS").get(0)[0]).longValue();
    if (name == null || name.trim().length() == 0)
      name = "TASK_" + id;
    if (query(conn, "SELECT 1 FROM DBA_ADVISOR_TASKS WHERE TASK_NAME = ? AND OWNER = ?", name, owner).size() > 0)
      throw new SQLException("ORA-13607: The specified task or object " + name + " already exists", "72000", 13607);
    List<Object[]> sets = query(conn, "SELECT ID, OWNER FROM DBA_SQLSET WHERE NAME = ? AND OWNER = NVL(?, USER)",
                                sqlset, sqlsetOwner);
    if (sets.isEmpty())
      throw new SQLException("ORA-13754: \"SQL Tuning Set\" \"" + sqlset + "\" does not exist for user \""
                             + (sqlsetOwner == null ? owner : sqlsetOwner) + "\".", "72000", 13754);
    update(conn, "INSERT INTO DBA_ADVISOR_TASKS (TASK_ID, OWNER, TASK_NAME, DESCRIPTION, ADVISOR_NAME, CREATED, STATUS, "
           + "ADVISOR_ID, LAST_MODIFIED) VALUES (?, ?, ?, ?, 'SQL Performance Analyzer', SYSDATE, 'INITIAL', 8, SYSDATE)",
           id, owner, name, desc);
    update(conn, "INSERT INTO DBA_ADVISOR_OBJECTS (OWNER, TASK_ID, TASK_NAME, OBJECT_ID, TYPE, ATTR1, ATTR3) VALUES "
           + "(?, ?, ?, 1, 'SQLSET', ?, ?)", owner, id, name, sqlset, sets.get(0)[1]);
    update(conn, "INSERT INTO DBA_ADVISOR_OBJECTS (OWNER, TASK_ID, TASK_NAME, OBJECT_ID, TYPE, ATTR1, ATTR4) SELECT ?, ?, ?, "
           + "1 + ROW_NUMBER() OVER (ORDER BY SQL_ID), 'SQL', SQL_ID, SQL_TEXT FROM DBA_SQLSET_STATEMENTS WHERE SQLSET_ID = ?",
           owner, id, name, sets.get(0)[0]);
    return name;
  }

  /** set_analysis_task_parameter(task_name, parameter, value) of the user's task. */
  public static void setAnalysisTaskParameter(Connection conn, String name, String parameter, String value)
    throws SQLException
  {
    long id = taskId(conn, name);
    update(conn, "DELETE FROM DBA_ADVISOR_PARAMETERS WHERE TASK_ID = ? AND PARAMETER_NAME = ?", id, parameter.toUpperCase());
    update(conn, "INSERT INTO DBA_ADVISOR_PARAMETERS (TASK_ID, PARAMETER_NAME, PARAMETER_VALUE, TASK_NAME, OWNER) "
           + "SELECT TASK_ID, ?, ?, TASK_NAME, OWNER FROM DBA_ADVISOR_TASKS WHERE TASK_ID = ?",
           parameter.toUpperCase(), value == null ? "UNUSED" : value, id);
  }

  /** drop_analysis_task(task_name): the user's task with its parameters, objects, runs and their statistics. */
  public static void dropAnalysisTask(Connection conn, String name) throws SQLException
  {
    long id = taskId(conn, name);
    for (String view : new String[] { "DBA_ADVISOR_SQLSTATS", "DBA_ADVISOR_EXEC_PARAMETERS", "DBA_ADVISOR_EXECUTIONS",
                                      "DBA_ADVISOR_OBJECTS", "DBA_ADVISOR_PARAMETERS", "V$ADVISOR_PROGRESS",
                                      "DBA_ADVISOR_TASKS" })
      update(conn, "DELETE FROM " + view + " WHERE TASK_ID = ?", id);
  }

  /** The optimizer's cost of a statement (O) in its tuning set's plan (Q the set, S its statement). */
  private static final String SET_PLAN_COST = "(SELECT MAX(P.COST) FROM DBA_SQLSET_PLANS P WHERE P.SQLSET_ID = Q.ID AND "
    + "P.SQL_ID = O.ATTR1 AND P.PLAN_HASH_VALUE = S.PLAN_HASH_VALUE AND P.ID = 0)";

  /** execute_analysis_task's arguments as a call names them. */
  public static final String[] EXECUTE_ANALYSIS_TASK_ARGUMENTS = { "TASK_NAME", "EXECUTION_TYPE", "EXECUTION_NAME",
    "EXECUTION_PARAMS", "EXECUTION_DESC" };

  /**
   * execute_analysis_task(task_name, execution_type, execution_name, execution_params,
   * execution_desc): the execution's name.
   */
  public static String executeAnalysisTask(Connection conn, String name, String type, String exec, String[] params,
                                           String desc) throws SQLException
  {
    long id = taskId(conn, name);
    type = (type == null) ? "TEST EXECUTE" : type.toUpperCase();
    long execId = ((Number) query(conn, "SELECT NVL(MAX(EXECUTION_ID), 0) + 1 FROM DBA_ADVISOR_EXECUTIONS")
                   .get(0)[0]).longValue();
    if (exec == null || exec.length() == 0)
      exec = "EXEC_" + execId;
    if (query(conn, "SELECT 1 FROM DBA_ADVISOR_EXECUTIONS WHERE TASK_ID = ? AND EXECUTION_NAME = ?", id, exec).size() > 0)
      throw new SQLException("ORA-13630: The task " + name + " contains execution results.", "72000", 13630);
    Map<String, String> p = new TreeMap<String, String>();
    for (Object[] row : query(conn, "SELECT PARAMETER_NAME, PARAMETER_VALUE FROM DBA_ADVISOR_PARAMETERS WHERE TASK_ID = ? "
                              + "AND PARAMETER_NAME IN ('LOCAL_TIME_LIMIT', 'TIME_LIMIT')", id))
      p.put((String) row[0], (String) row[1]);
    for (int i = 0; params != null && i + 1 < params.length; i += 2)
      p.put(String.valueOf(params[i]).toUpperCase(), params[i + 1] == null ? "" : String.valueOf(params[i + 1]));
    // LOCAL_TIME_LIMIT and TIME_LIMIT are only stored with the execution's parameters and
    // reported; no run here is bounded by them. Oracle stops a trial's statements when these
    // limits are reached.
    if (p.get("LOCAL_TIME_LIMIT") == null || "UNUSED".equals(p.get("LOCAL_TIME_LIMIT")))
      p.put("LOCAL_TIME_LIMIT", "UNLIMITED");
    int processed;
    if (type.equals("COMPARE PERFORMANCE"))
    {
      List<Object[]> trials = query(conn, "SELECT EXECUTION_NAME FROM DBA_ADVISOR_EXECUTIONS WHERE TASK_ID = ? AND "
                                    + "EXECUTION_TYPE <> 'COMPARE PERFORMANCE' ORDER BY EXECUTION_ID DESC", id);
      if (p.get("EXECUTION_NAME1") == null || p.get("EXECUTION_NAME2") == null)
      {
        if (trials.size() < 2)
          throw new SQLException("ORA-13791: cannot compare, the task has fewer than two trials.", "72000", 13791);
        p.put("EXECUTION_NAME1", (String) trials.get(1)[0]);
        p.put("EXECUTION_NAME2", (String) trials.get(0)[0]);
      }
      for (String t : new String[] { p.get("EXECUTION_NAME1"), p.get("EXECUTION_NAME2") })
      {
        if (query(conn, "SELECT 1 FROM DBA_ADVISOR_EXECUTIONS WHERE TASK_ID = ? AND EXECUTION_NAME = ?", id, t).isEmpty())
          throw new SQLException("ORA-13632: The user cannot access the specified execution " + t + ".", "72000", 13632);
      }
      p.put("COMPARISON_METRIC", p.get("COMPARISON_METRIC") == null ? "ELAPSED_TIME" : p.get("COMPARISON_METRIC").toUpperCase());
      processed = ((Number) query(conn, "SELECT COUNT(*) FROM DBA_ADVISOR_SQLSTATS B JOIN DBA_ADVISOR_SQLSTATS A ON "
        + "A.TASK_ID = B.TASK_ID AND A.OBJECT_ID = B.OBJECT_ID WHERE B.TASK_ID = ? AND B.EXECUTION_NAME = ? AND "
        + "A.EXECUTION_NAME = ?", id, p.get("EXECUTION_NAME1"), p.get("EXECUTION_NAME2")).get(0)[0]).intValue();
    }
    else if (type.equals("CONVERT SQLSET"))
      processed = update(conn, "INSERT INTO DBA_ADVISOR_SQLSTATS (TASK_ID, TASK_NAME, EXECUTION_NAME, OBJECT_ID, SQL_ID, "
             + "PLAN_HASH_VALUE, OPTIMIZER_COST, ELAPSED_TIME, CPU_TIME, BUFFER_GETS, DISK_READS, EXECUTIONS) SELECT "
             + "O.TASK_ID, O.TASK_NAME, ?, O.OBJECT_ID, O.ATTR1, S.PLAN_HASH_VALUE, " + SET_PLAN_COST + ", S.ELAPSED_TIME, "
             + "S.CPU_TIME, S.BUFFER_GETS, S.DISK_READS, S.EXECUTIONS FROM "
             + "DBA_ADVISOR_OBJECTS O, DBA_ADVISOR_OBJECTS T, DBA_SQLSET Q, DBA_SQLSET_STATEMENTS S WHERE O.TASK_ID = ? AND "
             + "O.TYPE = 'SQL' AND T.TASK_ID = O.TASK_ID AND T.TYPE = 'SQLSET' AND Q.NAME = T.ATTR1 AND Q.OWNER = T.ATTR3 "
             + "AND S.SQLSET_ID = Q.ID AND S.SQL_ID = O.ATTR1", exec, id);
    else
    {
      // the cursor's figures of each statement (the tuning set's where it is not cached); an
      // explain plan gives the plan and its cost alone (the cursor's plan, else the set's)
      boolean plan = type.equals("EXPLAIN PLAN");
      // A test execute here runs none of the task's statements: each statement's figures are
      // copied from its cached cursor in V$SQL, or from the tuning set where no cursor is cached.
      // Oracle's test execute runs every statement to measure it.
      StringBuilder figures = new StringBuilder();
      for (String c : new String[] { "ELAPSED_TIME", "CPU_TIME", "BUFFER_GETS", "DISK_READS", "EXECUTIONS" })
        figures.append(", ").append(plan ? "NULL" : "NVL(V." + c + ", S." + c + ")");
      // the bytes its reads moved between storage and the database (no storage cells here)
      figures.append(", ").append(plan ? "NULL" : "NVL(V.DISK_READS, S.DISK_READS) * (SELECT TO_NUMBER(VALUE) FROM "
                                                  + "V$PARAMETER WHERE NAME = 'db_block_size')");
      processed = update(conn, "INSERT INTO DBA_ADVISOR_SQLSTATS (TASK_ID, TASK_NAME, EXECUTION_NAME, OBJECT_ID, SQL_ID, "
             + "PLAN_HASH_VALUE, OPTIMIZER_COST, ELAPSED_TIME, CPU_TIME, BUFFER_GETS, DISK_READS, EXECUTIONS, "
             + "IO_INTERCONNECT_BYTES) SELECT O.TASK_ID, O.TASK_NAME, ?, O.OBJECT_ID, O.ATTR1, NVL(V.PLAN_HASH_VALUE, "
             + "S.PLAN_HASH_VALUE), NVL((SELECT MAX(P.COST) FROM V$SQL_PLAN P WHERE P.SQL_ID = O.ATTR1 AND P.ID = 0), "
             + SET_PLAN_COST + ")" + figures + " FROM DBA_ADVISOR_OBJECTS O "
             + "JOIN DBA_ADVISOR_OBJECTS T ON T.TASK_ID = O.TASK_ID AND T.TYPE = 'SQLSET' JOIN DBA_SQLSET Q ON Q.NAME = T.ATTR1 "
             + "AND Q.OWNER = T.ATTR3 LEFT JOIN DBA_SQLSET_STATEMENTS S ON S.SQLSET_ID = Q.ID AND S.SQL_ID = O.ATTR1 "
             + "LEFT JOIN V$SQL V ON V.SQL_ID = O.ATTR1 AND V.CHILD_NUMBER = 0 WHERE O.TASK_ID = ? AND O.TYPE = 'SQL'",
             exec, id);
    }
    for (Map.Entry<String, String> e : p.entrySet())
      update(conn, "INSERT INTO DBA_ADVISOR_EXEC_PARAMETERS (TASK_ID, TASK_NAME, OWNER, EXECUTION_NAME, PARAMETER_NAME, "
             + "PARAMETER_VALUE) SELECT TASK_ID, TASK_NAME, OWNER, ?, ?, ? FROM DBA_ADVISOR_TASKS WHERE TASK_ID = ?",
             exec, e.getKey(), e.getValue(), id);
    // the run's time, a second after the task's last run where that is later, so that the task's
    // runs keep the order they ran in
    Object now = query(conn, "SELECT GREATEST(SYSDATE, NVL(MAX(EXECUTION_START) + 1.0 / 86400, SYSDATE)) FROM "
                       + "DBA_ADVISOR_EXECUTIONS WHERE TASK_ID = ?", id).get(0)[0];
    update(conn, "INSERT INTO DBA_ADVISOR_EXECUTIONS (OWNER, TASK_ID, TASK_NAME, EXECUTION_NAME, EXECUTION_ID, DESCRIPTION, "
           + "EXECUTION_TYPE, EXECUTION_START, EXECUTION_LAST_MODIFIED, EXECUTION_END, ADVISOR_NAME, ADVISOR_ID, STATUS) "
           + "SELECT OWNER, TASK_ID, TASK_NAME, ?, ?, ?, ?, ?, ?, ?, ADVISOR_NAME, ADVISOR_ID, 'COMPLETED' "
           + "FROM DBA_ADVISOR_TASKS WHERE TASK_ID = ?", exec, execId, desc, type, now, now, now, id);
    update(conn, "UPDATE DBA_ADVISOR_TASKS SET STATUS = 'COMPLETED', EXECUTION_START = ?, EXECUTION_END = ?, "
           + "LAST_MODIFIED = ?, LAST_EXECUTION = ?, EXECUTION_TYPE = ? WHERE TASK_ID = ?", now, now, now, exec, type, id);
    // the run's progress: the statements it processed of the task's
    update(conn, "INSERT INTO V$ADVISOR_PROGRESS (SID, USERNAME, TASK_ID, EXECUTION_ID, SOFAR, TOTALWORK, UNITS, "
           + "START_TIME, LAST_UPDATE_TIME, ADVISOR_NAME, TIME_REMAINING, ELAPSED_SECONDS) SELECT SESSION_ID(), USER, TASK_ID, "
           + "?, ?, (SELECT COUNT(*) FROM DBA_ADVISOR_OBJECTS O WHERE O.TASK_ID = T.TASK_ID AND O.TYPE = 'SQL'), "
           + "'SQL statements', ?, ?, ADVISOR_NAME, 0, 0 FROM DBA_ADVISOR_TASKS T WHERE TASK_ID = ?",
           execId, processed, now, now, id);
    return exec;
  }

  /** The function's call by name (its arguments by position): (task_name, execution_type, execution_params). */
  public static String executeAnalysisTask(Connection conn, String name, String type, String[] params)
    throws SQLException
  {
    return executeAnalysisTask(conn, name, type, null, params, null);
  }

  /** (task_name, execution_type, execution_name, execution_desc), the function's call by name. */
  public static String executeAnalysisTask(Connection conn, String name, String type, String exec, String desc)
    throws SQLException
  {
    return executeAnalysisTask(conn, name, type, exec, null, desc);
  }

  /** DBMS_ADVISOR.ARGLIST(name, value, ...): its arguments. */
  public static String[] arglist(String... args)
  {
    return args;
  }

  private static long taskId(Connection conn, String name) throws SQLException
  {
    List<Object[]> tasks = query(conn, "SELECT TASK_ID FROM DBA_ADVISOR_TASKS WHERE TASK_NAME = ? AND OWNER = USER", name);
    if (tasks.isEmpty())
      throw new SQLException("ORA-13605: The specified task or object " + name
                             + " does not exist for the current user.", "72000", 13605);
    return ((Number) tasks.get(0)[0]).longValue();
  }

  private static List<Object[]> query(Connection conn, String sql, Object... args) throws SQLException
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

  private static int update(Connection conn, String sql, Object... args) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      return ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }

  /** One statement of the comparison: its before and after values per execution. */
  private static class Stmt implements Comparable<Stmt>
  {
    long objectId;
    String sqlId;
    double before;
    double after;
    long executions;
    boolean planChange;
    double workloadImpact;
    double sqlImpact;

    public int compareTo(Stmt o)
    {
      return Double.compare(Math.abs(o.workloadImpact), Math.abs(workloadImpact));
    }
  }

  private static String report(Connection conn, String owner, String taskName, String level, int top,
                               String execName) throws SQLException
  {
    return report(conn, owner, taskName, level, top, execName, -1);
  }

  /** The comparison's report; for an object id, the head and that statement's details in the body. */
  private static String report(Connection conn, String owner, String taskName, String level, int top,
                               String execName, long objectId) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(
      "SELECT TASK_ID, DESCRIPTION, STATUS FROM DBA_ADVISOR_TASKS WHERE TASK_NAME = ? AND OWNER = NVL(?, USER)");
    ps.setString(1, taskName);
    ps.setString(2, owner);
    ResultSet rs = ps.executeQuery();
    if (!rs.next())
      throw new SQLException("ORA-13605: The specified task or object " + taskName
                             + " does not exist for the current user.", "72000", 13605);
    long taskId = rs.getLong(1);
    String desc = rs.getString(2);
    String status = rs.getString(3);
    ps.close();

    ps = conn.prepareStatement("SELECT EXECUTION_NAME, EXECUTION_START, EXECUTION_END FROM DBA_ADVISOR_EXECUTIONS "
                               + "WHERE TASK_ID = ? AND EXECUTION_TYPE = 'COMPARE PERFORMANCE' "
                               + "AND (? IS NULL OR EXECUTION_NAME = ?) ORDER BY EXECUTION_START DESC");
    ps.setLong(1, taskId);
    ps.setString(2, execName);
    ps.setString(3, execName);
    rs = ps.executeQuery();
    if (!rs.next())
      throw new SQLException("ORA-13631: The most recent execution of task " + taskName
                             + " contains no results.", "72000", 13631);
    String compare = rs.getString(1);
    Timestamp start = rs.getTimestamp(2);
    Timestamp end = rs.getTimestamp(3);
    ps.close();

    String trial1 = execParameter(conn, taskId, compare, "EXECUTION_NAME1");
    String trial2 = execParameter(conn, taskId, compare, "EXECUTION_NAME2");
    String metric = execParameter(conn, taskId, compare, "COMPARISON_METRIC");
    metric = (metric == null) ? "ELAPSED_TIME" : metric.toUpperCase();
    String timeLimit = execParameter(conn, taskId, compare, "LOCAL_TIME_LIMIT");
    double workloadThreshold = threshold(conn, taskId, "WORKLOAD_IMPACT_THRESHOLD");
    double sqlThreshold = threshold(conn, taskId, "SQL_IMPACT_THRESHOLD");

    ps = conn.prepareStatement("SELECT S.ID, S.NAME, S.OWNER FROM DBA_ADVISOR_OBJECTS O, DBA_SQLSET S WHERE "
                               + "O.TASK_ID = ? AND O.TYPE = 'SQLSET' AND S.NAME = O.ATTR1 AND S.OWNER = O.ATTR3");
    ps.setLong(1, taskId);
    rs = ps.executeQuery();
    long stsId = rs.next() ? rs.getLong(1) : 0;
    String stsName = stsId == 0 ? null : rs.getString(2);
    String stsOwner = stsId == 0 ? null : rs.getString(3);
    ps.close();

    // the statements of both trials, their value of the metric per execution, weighted by the
    // tuning set's executions of the statement
    String value = perExecution(metric);
    ps = conn.prepareStatement(
      "SELECT B.OBJECT_ID, B.SQL_ID, " + value.replace(metric, "B." + metric).replace("EXECUTIONS", "B.EXECUTIONS")
      + ", " + value.replace(metric, "A." + metric).replace("EXECUTIONS", "A.EXECUTIONS")
      + ", NVL(S.EXECUTIONS, 1), CASE WHEN B.PLAN_HASH_VALUE = A.PLAN_HASH_VALUE THEN 0 ELSE 1 END "
      + "FROM DBA_ADVISOR_SQLSTATS B JOIN DBA_ADVISOR_SQLSTATS A ON A.TASK_ID = B.TASK_ID AND A.OBJECT_ID = B.OBJECT_ID "
      + "LEFT JOIN DBA_SQLSET_STATEMENTS S ON S.SQLSET_ID = ? AND S.SQL_ID = B.SQL_ID "
      + "WHERE B.TASK_ID = ? AND B.EXECUTION_NAME = ? AND A.EXECUTION_NAME = ? ORDER BY B.OBJECT_ID");
    ps.setLong(1, stsId);
    ps.setLong(2, taskId);
    ps.setString(3, trial1);
    ps.setString(4, trial2);
    rs = ps.executeQuery();
    List<Stmt> stmts = new ArrayList<Stmt>();
    double totalBefore = 0;
    double totalAfter = 0;
    while (rs.next())
    {
      Stmt s = new Stmt();
      s.objectId = rs.getLong(1);
      s.sqlId = rs.getString(2);
      s.before = rs.getDouble(3);
      s.after = rs.getDouble(4);
      s.executions = rs.getLong(5);
      s.planChange = rs.getInt(6) == 1;
      totalBefore += s.before * s.executions;
      totalAfter += s.after * s.executions;
      stmts.add(s);
    }
    ps.close();

    // impacts: positive for an improvement, in percent of the workload and of the statement
    double[] impact = new double[3];
    int[] count = new int[3];
    int[] planChanges = new int[3];
    for (Stmt s : stmts)
    {
      s.workloadImpact = totalBefore == 0 ? 0 : (s.before - s.after) * s.executions * 100 / totalBefore;
      s.sqlImpact = s.before == 0 ? 0 : (s.before - s.after) * 100 / s.before;
      int kind = kind(s, workloadThreshold, sqlThreshold);
      impact[kind] += s.workloadImpact;
      count[kind]++;
      planChanges[kind] += s.planChange ? 1 : 0;
    }
    Collections.sort(stmts);

    boolean time = false;
    for (String m : TIME_METRICS)
      time |= m.equals(metric);
    long[] ranges = new long[6];
    for (int i = 0; i < ranges.length; i++)
      ranges[i] = (long) Math.pow(10, i + (time ? 3 : 1));

    StringBuilder x = new StringBuilder("<report><head>");
    x.append("<task id=\"").append(taskId).append("\">").append(prop("name", taskName)).append(prop("owner", owner))
     .append(prop("desc", desc)).append(prop("status", status)).append("<execution label=\"compare\">")
     .append(prop("name", compare)).append(prop("start", date(start))).append(prop("end", date(end)))
     .append(prop("time_limit", timeLimit == null ? "UNLIMITED" : timeLimit)).append("</execution></task>");
    x.append("<sqlset id=\"").append(stsId).append("\">").append(prop("name", stsName)).append(prop("owner", stsOwner))
     .append(prop("sql_count", String.valueOf(stmts.size()))).append("</sqlset>");
    x.append("<compare><metric>").append(metric.toLowerCase()).append("</metric>");
    x.append(trial(conn, taskId, trial1, "before")).append(trial(conn, taskId, trial2, "after")).append("</compare>");
    if (objectId >= 0)
      return x.append("</head><body>").append(object(conn, taskId, trial1, trial2, objectId, stmts, totalBefore,
                                                     workloadThreshold, sqlThreshold)).append("</body></report>").toString();
    x.append("</head><summary>");
    x.append("<workload><b>").append(Math.round(totalBefore)).append("</b><a>").append(Math.round(totalAfter))
     .append("</a></workload>");
    x.append("<impacts><impact type=\"overall\">")
     .append(fmt(totalBefore == 0 ? 0 : (totalBefore - totalAfter) * 100 / totalBefore)).append("</impact>");
    String[] kinds = { "improve", "regress", "unchange" };
    for (int k = 0; k < 3; k++)
      x.append("<impact type=\"").append(kinds[k]).append("\" sql_count=\"").append(count[k])
       .append("\" plan_change_count=\"").append(planChanges[k]).append("\">").append(fmt(impact[k])).append("</impact>");
    x.append("</impacts><histograms>");
    for (String h : new String[] { "performance", "sql_count" })
    {
      x.append("<histogram type=\"").append(h).append("\">");
      for (int i = 0; i < ranges.length; i++)
      {
        double b = 0;
        double a = 0;
        for (Stmt s : stmts)
        {
          if (bucket(s.before, ranges) == i)
            b += h.equals("sql_count") ? 1 : s.before * s.executions;
          if (bucket(s.after, ranges) == i)
            a += h.equals("sql_count") ? 1 : s.after * s.executions;
        }
        x.append("<bucket range=\"").append(ranges[i]).append("\"><b>").append(Math.round(b)).append("</b><a>")
         .append(Math.round(a)).append("</a></bucket>");
      }
      x.append("</histogram>");
    }
    x.append("</histograms><statements type=\"").append(level.toLowerCase()).append("\" order_by=\"impact\">");
    int shown = 0;
    for (Stmt s : stmts)
    {
      if (!shows(level, s, workloadThreshold, sqlThreshold) || (top >= 0 && shown >= top))
        continue;
      shown++;
      x.append("<object id=\"").append(s.objectId).append("\" sql_id=\"").append(s.sqlId).append("\" plan_change=\"")
       .append(s.planChange ? "y" : "n").append("\"><stat name=\"").append(metric.toLowerCase()).append("\" sImp=\"")
       .append(fmt(s.sqlImpact)).append("\" wImp=\"").append(fmt(s.workloadImpact)).append("\"><b>")
       .append(Math.round(s.before)).append("</b><a>").append(Math.round(s.after)).append("</a></stat></object>");
    }
    // The errors element is always empty with a count of 0, even when a trial's err_count counts
    // statements that have an error code. Oracle's report lists the statements that failed in a
    // trial.
    x.append("</statements><errors count=\"0\" order_by=\"sql_id\"/></summary></report>");
    return x.toString();
  }

  private static final String[] STATS = { "ELAPSED_TIME", "PARSE_TIME", "CPU_TIME", "USER_IO_TIME", "BUFFER_GETS",
    "DISK_READS", "DIRECT_WRITES", "OPTIMIZER_COST", "ROWS_PROCESSED" };

  /**
   * A statement of the comparison: its text, parsing schema and executions in the tuning set, its
   * finding (improved, regressed or unchanged by the compared metric), each statistic before and
   * after an execution with its change in percent of the statement and of the workload, and the
   * plans of the two trials.
   */
  private static String object(Connection conn, long taskId, String trial1, String trial2, long objectId,
                               List<Stmt> stmts, double totalBefore, double workloadThreshold, double sqlThreshold)
    throws SQLException
  {
    List<Object[]> o = query(conn, "SELECT O.ATTR1, CAST(O.ATTR4 AS VARCHAR2(4000)), NVL((SELECT MAX(U.USERNAME) FROM "
      + "DBA_SQLSET_STATEMENTS S, DBA_ADVISOR_OBJECTS T, DBA_SQLSET Q, DBA_USERS U WHERE T.TASK_ID = O.TASK_ID AND "
      + "T.TYPE = 'SQLSET' AND Q.NAME = T.ATTR1 AND Q.OWNER = T.ATTR3 AND S.SQLSET_ID = Q.ID AND S.SQL_ID = O.ATTR1 "
      + "AND U.USER_ID = S.PARSING_SCHEMA_ID), (SELECT MAX(U.USERNAME) FROM V$SQL V, DBA_USERS U WHERE V.SQL_ID = "
      + "O.ATTR1 AND U.USER_ID = V.PARSING_SCHEMA_ID)) FROM DBA_ADVISOR_OBJECTS O WHERE O.TASK_ID = ? AND O.OBJECT_ID = ? "
      + "AND O.TYPE = 'SQL'", taskId, objectId);
    if (o.isEmpty())
      throw new SQLException("ORA-13605: The specified task or object " + objectId
                             + " does not exist for the current user.", "72000", 13605);
    Stmt stmt = null;
    for (Stmt s : stmts)
      stmt = (s.objectId == objectId) ? s : stmt;
    StringBuilder x = new StringBuilder("<object id=\"").append(objectId).append("\" sql_id=\"").append(o.get(0)[0])
      .append("\" plan_change=\"").append(stmt != null && stmt.planChange ? "y" : "n").append("\"><sql id=\"")
      .append(o.get(0)[0]).append("\">").append(prop("schema", (String) o.get(0)[2]))
      .append(prop("frequency", stmt == null ? null : String.valueOf(stmt.executions)))
      .append(prop("text", (String) o.get(0)[1])).append("</sql>");
    if (stmt != null)
    {
      String[] kinds = { "improved", "regressed", "unchanged" };
      x.append("<findings count=\"1\"><fnd id=\"1\" type=\"INFORMATION\">The performance of this SQL has ")
       .append(kinds[kind(stmt, workloadThreshold, sqlThreshold)]).append(".</fnd></findings>");
    }
    x.append("<stats type=\"single\">");
    for (String m : STATS)
    {
      String value = perExecution(m);
      List<Object[]> v = query(conn, "SELECT EXECUTION_NAME, " + value + ", " + m + " FROM DBA_ADVISOR_SQLSTATS WHERE "
        + "TASK_ID = ? AND OBJECT_ID = ? AND EXECUTION_NAME IN (?, ?)", taskId, objectId, trial1, trial2);
      Double b = null;
      Double a = null;
      for (Object[] r : v)
      {
        Double d = r[2] == null ? null : Double.valueOf(((Number) r[1]).doubleValue());
        if (trial1.equals(r[0]))
          b = d;
        else
          a = d;
      }
      if (b == null && a == null)
        continue;
      // the workload's total before: each statement's value an execution times its executions
      double total = 0;
      for (Object[] r : query(conn, "SELECT OBJECT_ID, " + value + " FROM DBA_ADVISOR_SQLSTATS WHERE TASK_ID = ? AND "
                              + "EXECUTION_NAME = ?", taskId, trial1))
      {
        long n = 1;
        for (Stmt s : stmts)
          n = (s.objectId == ((Number) r[0]).longValue()) ? s.executions : n;
        total += ((Number) r[1]).doubleValue() * n;
      }
      long execs = stmt == null ? 1 : stmt.executions;
      x.append("<stat name=\"").append(m.toLowerCase()).append("\"");
      if (b != null && a != null)
      {
        x.append(" sImp=\"").append(fmt(b == 0 ? 0 : (b - a) * 100 / b)).append("\"");
        if (total != 0)
          x.append(" wImp=\"").append(fmt((b - a) * execs * 100 / total)).append("\"");
      }
      x.append("><b>").append(b == null ? "" : String.valueOf(Math.round(b))).append("</b><a>")
       .append(a == null ? "" : String.valueOf(Math.round(a))).append("</a></stat>");
    }
    x.append("</stats><plans type=\"trials\">");
    for (String[] t : new String[][] { { trial1, "before" }, { trial2, "after" } })
    {
      List<Object[]> h = query(conn, "SELECT PLAN_HASH_VALUE FROM DBA_ADVISOR_SQLSTATS WHERE TASK_ID = ? AND OBJECT_ID = ? "
                               + "AND EXECUTION_NAME = ? AND PLAN_HASH_VALUE IS NOT NULL", taskId, objectId, t[0]);
      if (!h.isEmpty())
        x.append("<plan type=\"").append(t[1]).append("\" hash=\"").append(h.get(0)[0]).append("\"/>");
    }
    return x.append("</plans></object>").toString();
  }

  /** A statistic's value an execution; the optimizer's cost is its plan's, whatever the executions. */
  private static String perExecution(String metric)
  {
    return "OPTIMIZER_COST".equals(metric) ? "NVL(OPTIMIZER_COST, 0)"
      : "NVL(" + metric + ", 0) / GREATEST(NVL(EXECUTIONS, 1), 1)";
  }

  /** 0 improved, 1 regressed, 2 unchanged, by the task's thresholds (percent). */
  private static int kind(Stmt s, double workloadThreshold, double sqlThreshold)
  {
    if (s.workloadImpact >= workloadThreshold && s.sqlImpact >= sqlThreshold)
      return 0;
    if (s.workloadImpact <= -workloadThreshold && s.sqlImpact <= -sqlThreshold)
      return 1;
    return 2;
  }

  private static boolean shows(String level, Stmt s, double workloadThreshold, double sqlThreshold)
  {
    String l = level.toUpperCase();
    int kind = kind(s, workloadThreshold, sqlThreshold);
    return l.equals("TYPICAL") || l.equals("ALL") || (l.equals("IMPROVED") && kind == 0)
      || (l.equals("REGRESSED") && kind == 1) || (l.equals("UNCHANGED") && kind == 2)
      || (l.equals("CHANGED_PLANS") && s.planChange) || (l.equals("UNCHANGED_PLANS") && !s.planChange);
  }

  private static int bucket(double v, long[] ranges)
  {
    for (int i = 0; i < ranges.length - 1; i++)
    {
      if (v < ranges[i])
        return i;
    }
    return ranges.length - 1;
  }

  private static String trial(Connection conn, long taskId, String name, String label) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT DESCRIPTION, EXECUTION_START, EXECUTION_LAST_MODIFIED, "
      + "(SELECT COUNT(*) FROM DBA_ADVISOR_SQLSTATS S WHERE S.TASK_ID = E.TASK_ID AND S.EXECUTION_NAME = "
      + "E.EXECUTION_NAME AND S.ERROR_CODE IS NOT NULL) FROM DBA_ADVISOR_EXECUTIONS E WHERE TASK_ID = ? AND EXECUTION_NAME = ?");
    ps.setLong(1, taskId);
    ps.setString(2, name);
    ResultSet rs = ps.executeQuery();
    if (!rs.next())
      throw new SQLException("ORA-13632: The user cannot access the specified execution " + name + ".", "72000", 13632);
    String s = "<execution label=\"" + label + "\">" + prop("name", name) + prop("desc", rs.getString(1))
      + prop("err_count", rs.getString(4)) + prop("start", date(rs.getTimestamp(2)))
      + prop("modif", date(rs.getTimestamp(3))) + "</execution>";
    ps.close();
    return s;
  }

  private static String execParameter(Connection conn, long taskId, String exec, String name) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT PARAMETER_VALUE FROM DBA_ADVISOR_EXEC_PARAMETERS WHERE "
                                                 + "TASK_ID = ? AND EXECUTION_NAME = ? AND PARAMETER_NAME = ?");
    ps.setLong(1, taskId);
    ps.setString(2, exec);
    ps.setString(3, name);
    ResultSet rs = ps.executeQuery();
    String v = rs.next() ? rs.getString(1) : null;
    ps.close();
    return v;
  }

  private static double threshold(Connection conn, long taskId, String name) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT PARAMETER_VALUE FROM DBA_ADVISOR_PARAMETERS WHERE "
                                                 + "TASK_ID = ? AND PARAMETER_NAME = ?");
    ps.setLong(1, taskId);
    ps.setString(2, name);
    ResultSet rs = ps.executeQuery();
    double v = rs.next() ? Double.parseDouble(rs.getString(1)) : 1;
    ps.close();
    return v;
  }

  private static String prop(String name, String value)
  {
    return "<property name=\"" + name + "\">" + (value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;"))
      + "</property>";
  }

  private static String date(Timestamp t)
  {
    return t == null ? "" : new SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(t);
  }

  private static String fmt(double v)
  {
    return String.valueOf(Math.round(v * 100) / 100.0);
  }
}
