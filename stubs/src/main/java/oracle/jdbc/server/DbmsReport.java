/*
 * Stands in for the server package DBMS_REPORT: its aliases in the database replacement
 * (seed/inst.sql: CREATE ALIAS DBMS_REPORT.<NAME>). A report reference is the component, report and
 * parameters as a path (/orarep/sqltune/summary?task_id=5); get_report computes the XML report of
 * the reference from the seed's advisor views. The reports here are the SQL tuning summary of a
 * task (summary by task_id; auto_summary of the automatic task by begin_exec_id and end_exec_id):
 * its executions, statements tuned and with findings, the count of each kind of finding, the
 * objects of its statistics findings, the tables and columns of its index findings, and the task's
 * attributes; and the statements of a tuning task (sql_table by task_id, begin_exec_id and end_exec_id,
 * narrowed by finding_filter, stats_hash_filter or index_hash_filter, ordered by order_by and order,
 * result_limit rows from starting_with): each statement's ids, text, parsing schema, execution date
 * (in the session's nls_date_format, DBMS_SESSION stand-in), kinds of finding and benefits.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

public class DbmsReport
{
  private DbmsReport()
  {
  }

  /** build_report_reference_varg(component, report, name1, value1, ...). */
  public static String buildReportReferenceVarg(Connection conn, String component, String report, String... params)
  {
    StringBuilder ref = new StringBuilder("/orarep/" + component + "/" + report);
    for (int i = 0; i + 1 < params.length; i += 2)
      ref.append(i == 0 ? '?' : '&').append(params[i]).append('=').append(params[i + 1] == null ? "" : params[i + 1]);
    return ref.toString();
  }

  /** get_report(reference): the report's XML. */
  public static String getReport(Connection conn, String ref) throws SQLException
  {
    Map<String, String> params = new HashMap<String, String>();
    int q = ref.indexOf('?');
    String path = q < 0 ? ref : ref.substring(0, q);
    if (q >= 0)
    {
      for (String p : ref.substring(q + 1).split("&"))
      {
        int e = p.indexOf('=');
        if (e > 0)
          params.put(p.substring(0, e), p.substring(e + 1));
      }
    }
    if (path.equals("/orarep/sqltune/summary") && params.get("task_id") != null)
      return tuningSummary(conn, ref, Long.parseLong(params.get("task_id")), 0, Long.MAX_VALUE);
    if (path.equals("/orarep/sqltune/auto_summary") && params.get("begin_exec_id") != null)
    {
      long begin = Long.parseLong(params.get("begin_exec_id"));
      long end = params.get("end_exec_id") == null ? begin : Long.parseLong(params.get("end_exec_id"));
      String[] task = row(conn, "SELECT TASK_ID FROM DBA_ADVISOR_EXECUTIONS WHERE TASK_NAME = 'SYS_AUTO_SQL_TUNING_TASK' "
                          + "AND OWNER = 'SYS' AND EXECUTION_ID = ?", begin);
      if (task != null)
        return tuningSummary(conn, ref, Long.parseLong(task[0]), begin, end);
    }
    if (path.equals("/orarep/sqltune/sql_table") && params.get("task_id") != null)
      return sqlTable(conn, ref, params);
    throw new SQLException("ORA-13716: Diagnosability framework: the report " + ref + " is not known", "72000", 13716);
  }

  /** The summary of the task over its executions of ids between begin and end. */
  private static String tuningSummary(Connection conn, String ref, long taskId, long begin, long end)
    throws SQLException
  {
    String[] task = row(conn, "SELECT TASK_NAME, OWNER, DESCRIPTION, STATUS, TO_CHAR(CREATED, 'MM/DD/YYYY HH24:MI:SS'), "
      + "TO_CHAR(EXECUTION_START, 'MM/DD/YYYY HH24:MI:SS'), TO_CHAR(EXECUTION_END, 'MM/DD/YYYY HH24:MI:SS') FROM "
      + "DBA_ADVISOR_TASKS WHERE TASK_ID = ?", taskId);
    if (task == null)
      throw new SQLException("ORA-13605: The specified task or object " + taskId + " does not exist for the current user.",
                             "72000", 13605);
    String executions = row(conn, "SELECT COUNT(*) FROM DBA_ADVISOR_EXECUTIONS WHERE TASK_ID = ? AND EXECUTION_ID "
                            + "BETWEEN ? AND ?", taskId, begin, end)[0];
    String[] stmts = row(conn, "SELECT COUNT(*), COUNT(DISTINCT ATTR1), (SELECT COUNT(DISTINCT F.OBJECT_ID) FROM "
      + "DBA_ADVISOR_FINDINGS F WHERE F.TASK_ID = O.TASK_ID AND F.TYPE <> 'ERROR'), (SELECT COUNT(DISTINCT F.OBJECT_ID) "
      + "FROM DBA_ADVISOR_FINDINGS F WHERE F.TASK_ID = O.TASK_ID AND F.TYPE = 'ERROR') FROM DBA_ADVISOR_OBJECTS O "
      + "WHERE O.TASK_ID = ? AND O.TYPE = 'SQL' GROUP BY O.TASK_ID", taskId);
    if (stmts == null)
      stmts = new String[] { "0", "0", "0", "0" };
    StringBuilder x = new StringBuilder("<report><report_id><![CDATA[" + ref + "]]></report_id><summary><statistics>");
    x.append("<task_stats><counts>").append(stat("executions", executions)).append("</counts></task_stats>");
    x.append("<statement_stats><counts><stat_group name=\"tuned\">").append(stat("distinct_sql", stmts[1]))
     .append(stat("total_sql", stmts[0])).append(stat("with_findings", stmts[2])).append(stat("with_errors", stmts[3]))
     .append("</stat_group><stat_group name=\"candidates\">").append(stat("total_sql", stmts[0]))
     .append("</stat_group></counts></statement_stats>");
    x.append("<finding_stats><counts><stat_group name=\"sql_profile\">")
     .append(stat("not_implemented", count(conn, taskId, "SQL PROFILE"))).append(stat("beneficial", count(conn, taskId,
     "SQL PROFILE"))).append("</stat_group>").append(stat("index", count(conn, taskId, "INDEX")))
     .append(stat("restructure", count(conn, taskId, "RESTRUCTURE SQL")))
     .append(stat("statistics", count(conn, taskId, "STATISTICS"))).append("</counts></finding_stats></statistics>");

    x.append("<stat_finding_summary>");
    PreparedStatement ps = conn.prepareStatement("SELECT MIN(A.OBJECT_ID), A.ATTR1, A.ATTR2, COUNT(DISTINCT A.OBJECT_ID) "
      + "FROM DBA_ADVISOR_ACTIONS A WHERE A.TASK_ID = ? AND A.COMMAND = 'GATHER TABLE STATISTICS' GROUP BY A.ATTR1, A.ATTR2 "
      + "ORDER BY 2, 3");
    ps.setLong(1, taskId);
    ResultSet rs = ps.executeQuery();
    while (rs.next())
      x.append("<object>").append(el("hash", rs.getString(1))).append(el("object_schema", rs.getString(2)))
       .append(el("object_name", rs.getString(3))).append(el("sql_count", rs.getString(4))).append("</object>");
    ps.close();
    x.append("</stat_finding_summary><index_finding_summary>");
    ps = conn.prepareStatement("SELECT MIN(A.OBJECT_ID), A.ATTR3, A.ATTR5, COUNT(DISTINCT A.OBJECT_ID), MAX(R.BENEFIT) "
      + "FROM DBA_ADVISOR_ACTIONS A JOIN DBA_ADVISOR_RECOMMENDATIONS R ON R.TASK_ID = A.TASK_ID AND R.REC_ID = A.REC_ID "
      + "WHERE A.TASK_ID = ? AND A.COMMAND = 'CREATE INDEX' GROUP BY A.ATTR3, A.ATTR5 ORDER BY 2, 3");
    ps.setLong(1, taskId);
    rs = ps.executeQuery();
    while (rs.next())
    {
      String table = rs.getString(2);
      int dot = table.indexOf("\".\"");
      x.append("<index>").append(el("hash", rs.getString(1)))
       .append(el("table_schema", dot < 0 ? "" : table.substring(1, dot)))
       .append(el("table_name", dot < 0 ? table : table.substring(dot + 3, table.length() - 1)))
       .append(el("columns", rs.getString(3).replaceAll("[()\"]", ""))).append(el("sql_count", rs.getString(4)))
       .append(el("benefit", rs.getString(5))).append("</index>");
    }
    ps.close();
    x.append("</index_finding_summary><task_attributes>").append(el("name", task[0])).append(el("owner", task[1]))
     .append(el("description", task[2])).append(el("status", task[3])).append(el("created", task[4]))
     .append(el("started", task[5])).append(el("ended", task[6]));
    ps = conn.prepareStatement("SELECT PARAMETER_NAME, PARAMETER_VALUE FROM DBA_ADVISOR_PARAMETERS WHERE TASK_ID = ? "
                               + "AND PARAMETER_NAME IN ('MODE', 'TIME_LIMIT') ORDER BY 1");
    ps.setLong(1, taskId);
    rs = ps.executeQuery();
    while (rs.next())
      x.append(el(rs.getString(1).toLowerCase(), rs.getString(2)));
    ps.close();
    return x.append("</task_attributes></summary></report>").toString();
  }

  /** Kinds of finding of the report's statement table and the recommendation types they stand for. */
  private static final String[][] FINDING_KINDS = { { "statistics", "STATISTICS", "STATS" },
    { "index", "INDEX", "INDICES" }, { "restructure", "RESTRUCTURE SQL", "RESTRUCTURE" },
    { "alt_plans", "ALTERNATIVE PLAN", "ALTERNATIVE" }, { "profile", "SQL PROFILE", "PROFILES" } };

  /** The statements of the task's executions between begin_exec_id and end_exec_id. */
  private static String sqlTable(Connection conn, String ref, Map<String, String> params) throws SQLException
  {
    long taskId = Long.parseLong(params.get("task_id"));
    String begin = params.get("begin_exec_id"), end = params.get("end_exec_id");
    String filter = params.get("finding_filter") == null ? "" : params.get("finding_filter").toUpperCase();
    String format = row(conn, "SELECT COALESCE(@NLS_DATE_FORMAT, 'MM/DD/YYYY HH24:MI:SS')")[0];
    String quote = format.startsWith("'") ? "'" : "";
    StringBuilder sql = new StringBuilder("SELECT O.OBJECT_ID, O.ATTR1, CAST(O.ATTR4 AS VARCHAR2(4000)), COALESCE((SELECT "
      + "MAX(U.USERNAME) FROM V$SQL S JOIN DBA_USERS U ON U.USER_ID = S.PARSING_SCHEMA_ID WHERE S.SQL_ID = O.ATTR1), "
      + "O.OWNER), E.EXECUTION_ID, TO_CHAR("
      + "E.EXECUTION_START, ?), (SELECT COUNT(*) FROM DBA_ADVISOR_FINDINGS F WHERE F.TASK_ID = O.TASK_ID AND "
      + "F.OBJECT_ID = O.OBJECT_ID AND F.TYPE = 'ERROR')");
    for (String[] kind : FINDING_KINDS)
      sql.append(", (SELECT ROUND(MAX(R.BENEFIT)) FROM DBA_ADVISOR_FINDINGS F JOIN DBA_ADVISOR_RECOMMENDATIONS R ON "
        + "R.TASK_ID = F.TASK_ID AND R.FINDING_ID = F.FINDING_ID WHERE F.TASK_ID = O.TASK_ID AND F.OBJECT_ID = O.OBJECT_ID "
        + "AND R.TYPE = '").append(kind[1]).append("')");
    sql.append(" FROM DBA_ADVISOR_OBJECTS O JOIN DBA_ADVISOR_EXECUTIONS E ON E.TASK_ID = O.TASK_ID WHERE O.TASK_ID = ? "
      + "AND O.TYPE = 'SQL' AND E.EXECUTION_ID BETWEEN COALESCE(?, 0) AND COALESCE(?, E.EXECUTION_ID)");
    String hash = params.get("index_hash_filter") != null && !params.get("index_hash_filter").isEmpty()
      ? params.get("index_hash_filter") : params.get("stats_hash_filter");
    boolean byIndex = hash == params.get("index_hash_filter");
    String[] object = null;
    if (hash != null && !hash.isEmpty())
    {
      String command = byIndex ? "CREATE INDEX" : "GATHER TABLE STATISTICS";
      object = row(conn, "SELECT " + (byIndex ? "ATTR3, ATTR5" : "ATTR1, ATTR2") + " FROM DBA_ADVISOR_ACTIONS WHERE TASK_ID = ? "
                   + "AND OBJECT_ID = ? AND COMMAND = ?", taskId, Long.parseLong(hash), command);
      if (object == null)
        object = new String[] { "", "" };
      sql.append(" AND EXISTS (SELECT 1 FROM DBA_ADVISOR_ACTIONS A WHERE A.TASK_ID = O.TASK_ID AND A.OBJECT_ID = "
        + "O.OBJECT_ID AND A.COMMAND = '" + command + "' AND A." + (byIndex ? "ATTR3" : "ATTR1") + " = '"
        + object[0].replace("'", "''") + "' AND A." + (byIndex ? "ATTR5" : "ATTR2") + " = '"
        + object[1].replace("'", "''") + "')");
    }
    String findings = "(SELECT COUNT(*) FROM DBA_ADVISOR_FINDINGS F WHERE F.TASK_ID = O.TASK_ID AND F.OBJECT_ID = O.OBJECT_ID"
      + " AND F.TYPE <> 'ERROR')";
    if (filter.equals("FINDINGS"))
      sql.append(" AND ").append(findings).append(" > 0");
    else if (filter.equals("NOFINDINGS"))
      sql.append(" AND ").append(findings).append(" = 0");
    else if (filter.equals("ERRORS"))
      sql.append(" AND EXISTS (SELECT 1 FROM DBA_ADVISOR_FINDINGS F WHERE F.TASK_ID = O.TASK_ID AND F.OBJECT_ID = "
        + "O.OBJECT_ID AND F.TYPE = 'ERROR')");
    for (int i = 0; i < FINDING_KINDS.length; i++)
      if (filter.endsWith(FINDING_KINDS[i][2]))
        sql.append(" AND COL").append(i).append(" IS NOT NULL");
    String orderBy = params.get("order_by");
    String[] columns = { "PARSING_SCHEMA", "4", "SQL_ID", "2", "STATS", "8", "INDICES", "9", "RESTRUCTURE", "10",
                         "ALTERNATIVE", "11", "PROFILES", "12" };
    String order = "9";
    for (int i = 0; i < columns.length; i += 2)
      if (columns[i].equals(orderBy))
        order = columns[i + 1];
    String text = sql.toString();
    for (int i = 0; i < FINDING_KINDS.length; i++)
      text = text.replace("COL" + i, "(SELECT ROUND(MAX(R.BENEFIT)) FROM DBA_ADVISOR_FINDINGS F JOIN "
        + "DBA_ADVISOR_RECOMMENDATIONS R ON R.TASK_ID = F.TASK_ID AND R.FINDING_ID = F.FINDING_ID WHERE F.TASK_ID = "
        + "O.TASK_ID AND F.OBJECT_ID = O.OBJECT_ID AND R.TYPE = '" + FINDING_KINDS[i][1] + "')");
    text += " ORDER BY " + order + ("ASC".equalsIgnoreCase(params.get("order")) ? " ASC" : " DESC") + ", 1";
    long start = params.get("starting_with") == null ? 1 : Long.parseLong(params.get("starting_with"));
    long limit = params.get("result_limit") == null ? Long.MAX_VALUE : Long.parseLong(params.get("result_limit"));
    StringBuilder x = new StringBuilder("<report><report_id><![CDATA[" + ref + "]]></report_id>");
    if (object != null)
    {
      int dot = object[0].indexOf("\".\"");
      String schema = dot < 0 ? object[0] : object[0].substring(1, dot);
      String name = dot < 0 ? object[1] : object[0].substring(dot + 3, object[0].length() - 1);
      x.append("<filter>").append(byIndex ? el("table_schema", schema) + el("table_name", name)
        + el("index_columns", object[1].replaceAll("[()\"]", "")) : el("object_schema", schema)
        + el("object_name", name)).append("</filter>");
    }
    x.append("<sql_table>");
    PreparedStatement ps = conn.prepareStatement(text);
    ps.setString(1, format.replace("'", ""));
    ps.setLong(2, taskId);
    ps.setObject(3, begin == null || begin.isEmpty() ? null : Long.valueOf(begin));
    ps.setObject(4, end == null || end.isEmpty() ? null : Long.valueOf(end));
    ResultSet rs = ps.executeQuery();
    for (long n = 1; rs.next() && n < start + limit; n++)
    {
      if (n < start)
        continue;
      x.append("<statement><sql_simple_info>").append(el("sql_id", rs.getString(2))).append(el("sql_text", rs.getString(3)))
       .append(el("parsing_schema", rs.getString(4))).append("</sql_simple_info><advfmwk_ids>")
       .append(el("object_id", rs.getString(1))).append(el("exec_id", rs.getString(5)))
       .append(el("exec_date", quote + rs.getString(6) + quote)).append("</advfmwk_ids><findings>");
      for (int i = 0; i < FINDING_KINDS.length; i++)
        x.append(el(FINDING_KINDS[i][0], rs.getString(8 + i) == null ? "n" : "y"));
      x.append(el("error", rs.getInt(7) > 0 ? "y" : "n")).append("</findings><benefits>");
      x.append(el("index", rs.getString(9))).append(el("profile", rs.getString(12))).append(el("perexec_percentage",
        rs.getString(9) != null ? rs.getString(9) : rs.getString(12))).append("</benefits></statement>");
    }
    ps.close();
    return x.append("</sql_table></report>").toString();
  }

  private static String count(Connection conn, long taskId, String type) throws SQLException
  {
    return row(conn, "SELECT COUNT(*) FROM DBA_ADVISOR_RECOMMENDATIONS WHERE TASK_ID = ? AND TYPE = ?", taskId, type)[0];
  }

  private static String[] row(Connection conn, String sql, Object... args) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
        return null;
      String[] row = new String[rs.getMetaData().getColumnCount()];
      for (int i = 0; i < row.length; i++)
        row[i] = rs.getString(i + 1);
      return row;
    }
    finally
    {
      ps.close();
    }
  }

  private static String stat(String name, String value)
  {
    return "<stat name=\"" + name + "\">" + value + "</stat>";
  }

  private static String el(String name, String value)
  {
    return "<" + name + ">" + (value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;")) + "</" + name + ">";
  }
}
