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

public class DbmsSqlpa
{
  private static final String[] TIME_METRICS = { "ELAPSED_TIME", "CPU_TIME", "PARSE_TIME", "USER_IO_TIME" };

  private DbmsSqlpa()
  {
  }

  public static String reportAnalysisTask(Connection conn, String owner, String task, String type, String level,
                                          String section) throws SQLException
  {
    return report(conn, owner, task, level, -1, null);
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
    String value = "NVL(" + metric + ", 0) / GREATEST(NVL(EXECUTIONS, 1), 1)";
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
    x.append("</statements><errors count=\"0\" order_by=\"sql_id\"/></summary></report>");
    return x.toString();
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
