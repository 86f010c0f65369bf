/*
 * Stand-in for the agent's ADR script (adrviewer.pl in the agent's scripts folder): the agent runs
 * it for the metric adr_viewer of a database target, with the support workbench's command in the
 * fetch's parameter ARG (its arguments joined by commas, the characters ' " , = written &#039
 * &#034 &#044 &#061) or, for long commands and batches, in ARGLIST (one command a line; for the
 * commands of correlation keys, their last argument as it is). The
 * diagnostic repository (ADR) of the target is not rebuilt: its relations are the tables and views
 * of schema ADR in the replacement (seed/swb.sql), which the commands read and change, so that a
 * comment, a closed incident, a new package or its upload file shows in the next list. A target
 * whose own ADR the seed holds (schema ADR_<target name>, made by newHome: the cluster database's
 * instances) is answered from it; any other target from schema ADR.
 * The answer is the metric's one value: a line a record (the relation's name, then its fields,
 * quoted where they hold a comma, quote or line break; times as yyyy-MM-dd HH:mm:ss and zone), a
 * plain value for a command that answers one, the answers of a batch separated by RESP lines, and
 * a command the ADR refuses answered ERROR,"DIA-<code>: <message>".
 * Declared in the seed as AGENT_METRICS.ADR_VIEWER (see EMDClient.computed).
 */
package oracle.sysman.emSDK.emd.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.SimpleResultSet;

public class AdrViewerScript
{
  private final Connection m_conn;
  /** The schema of the target's ADR. */
  private String m_adr = "ADR";

  private AdrViewerScript(Connection conn)
  {
    m_conn = conn;
  }

  /** The schema of a target's own ADR (which newHome makes). */
  private static String schemaOf(String targetName)
  {
    return "ADR_" + targetName.toUpperCase().replaceAll("[^A-Z0-9]", "_");
  }

  /**
   * Seed: an ADR of the target's own, empty (schema ADR_<target name>): the relations of schema
   * ADR, made alike.
   */
  public static void newHome(Connection conn, String targetName) throws SQLException
  {
    String schema = schemaOf(targetName);
    java.sql.Statement st = conn.createStatement();
    List<String> ddl = new ArrayList<String>();
    ResultSet rs = st.executeQuery("SCRIPT NODATA NOSETTINGS SCHEMA ADR");
    while (rs.next())
    {
      String s = rs.getString(1);
      if (s.matches("(?s)(CREATE (CACHED |MEMORY )?TABLE|CREATE (FORCE )?VIEW|ALTER TABLE|CREATE (UNIQUE )?INDEX) .*"))
        ddl.add(s.replace("\"ADR\".", "\"" + schema + "\"."));
    }
    rs.close();
    st.execute("CREATE SCHEMA IF NOT EXISTS \"" + schema + "\"");
    for (String s : ddl)
      st.execute(s);
    st.execute("GRANT SELECT, INSERT, UPDATE, DELETE ON SCHEMA \"" + schema + "\" TO PUBLIC");
    st.close();
  }

  /** The metric's row (column OUTPUT) for the fetch's parameters (NAME=value joined by '&'). */
  public static ResultSet fetch(Connection conn, String targetName, String targetType, String params)
    throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("OUTPUT", Types.CLOB, Integer.MAX_VALUE, 0);
    if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rs;
    String p = (params == null) ? "" : params;
    if (p.endsWith("&SWEEP=all"))
      p = p.substring(0, p.length() - "&SWEEP=all".length());
    List<String> commands = new ArrayList<String>();
    if (p.startsWith("ARG=ARGLIST&ARGLIST="))
      commands.addAll(lines(decode(p.substring("ARG=ARGLIST&ARGLIST=".length()))));
    else if (p.startsWith("ARG=") && p.indexOf("&ARGLIST=") > 0)
    {
      // a command whose last argument (correlation keys) the workbench gives as it is, in ARGLIST
      int list = p.indexOf("&ARGLIST=");
      commands.add(decode(p.substring(4, list)) + ",\"" + p.substring(list + 9).replace("\"", "\"\"") + "\"");
    }
    else if (p.startsWith("ARG="))
      commands.add(decode(p.substring(4)));
    AdrViewerScript script = new AdrViewerScript(conn);
    if (targetName != null && script.count("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME = ?",
                                           schemaOf(targetName)) > 0)
      script.m_adr = schemaOf(targetName);
    StringBuilder out = new StringBuilder();
    for (String command : commands)
    {
      if (out.length() > 0)
        out.append("\nRESP\n");
      out.append(script.run(parse(command)));
    }
    rs.addRow(out.toString());
    return rs;
  }

  /**
   * The agent's perl running the ADR script on the host (AGENT_COMMANDS.PERL): the program on the
   * standard input sets the target's environment and runs adrviewer.pl with one argument, the
   * command, written in hex (pack('H*', ...)). Answers its exit value and output; a perl program
   * that runs another script gets no row (the agent answers it from the seed), after the instance
   * script's stand-in (DbInstanceScript) has run the statements of a state change; the clone
   * utility's file check is answered by its stand-in (CloneUtilScript).
   */
  public static ResultSet perl(Connection conn, String host, String input) throws SQLException
  {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("my \\$adrarg = pack\\('H\\*','([0-9a-f]*)'\\);")
      .matcher(input == null ? "" : input);
    boolean adrviewer = input != null && input.contains("/adrviewer.pl") && m.find();
    if (!adrviewer && CloneUtilScript.isFilesChecking(input))
      return CloneUtilScript.filesChecking(conn, host, input);
    if (!adrviewer)
      return DbInstanceScript.perl(conn, host, input);
    return answer(conn, adrviewer ? new String(hex(m.group(1)), java.nio.charset.StandardCharsets.UTF_8) : null);
  }

  /**
   * The workbench's job (job type SupportWorkbench, AGENT_COMMANDS.SUPPORTWORKBENCH): its step
   * runs the ADR script with the job's args, the command with its commas written &#044.
   */
  public static ResultSet supportWorkbench(Connection conn, String host, String input) throws SQLException
  {
    String args = (input == null || input.indexOf('\n') < 0) ? "" : input.substring(0, input.indexOf('\n'));
    return answer(conn, args.length() == 0 ? null : decode(args));
  }

  private static ResultSet answer(Connection conn, String command) throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("EXIT_VALUE", Types.INTEGER, 10, 0);
    rs.addColumn("OUTPUT", Types.CLOB, Integer.MAX_VALUE, 0);
    if (command == null || conn.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rs;
    String out = new AdrViewerScript(conn).run(parse(command));
    rs.addRow(out.startsWith("ERROR") ? 1 : 0, out);
    return rs;
  }

  private static byte[] hex(String h)
  {
    byte[] b = new byte[h.length() / 2];
    for (int i = 0; i < b.length; i++)
      b[i] = (byte) Integer.parseInt(h.substring(2 * i, 2 * i + 2), 16);
    return b;
  }

  /** The answer to one command: its output, or the ADR's error. */
  private String run(List<String> a)
  {
    try
    {
      return command(a);
    }
    catch (SQLException e)
    {
      return error(48001, "internal error code, arguments: [" + e.getMessage().replace('"', '\'').replace('\n', ' ') + "]");
    }
    catch (RuntimeException e)
    {
      return error(48001, "internal error code, arguments: [" + a.get(0) + "], [" + e + "]");
    }
  }

  private String command(List<String> a) throws SQLException
  {
    String cmd = a.get(0);
    if (cmd.equals("getDefaultADRHome") || cmd.equals("getADRHome"))
    {
      String[] s = settings(0);
      return s[1].substring(s[0].length() + 1);
    }
    if (cmd.equals("isADRShared"))
      return settings(0)[3];
    if (cmd.equals("getSummary"))
      return records("diag_summary", "SELECT"
        + " (SELECT COUNT(*) FROM ADR.VPROBLEM WHERE FIRSTINC_TIME >= DATEADD('DAY', -1, LOCALTIMESTAMP)),"
        + " (SELECT COUNT(*) FROM ADR.VINCIDENT WHERE CREATE_TIME >= DATEADD('DAY', -1, LOCALTIMESTAMP)),"
        + " (SELECT COUNT(*) FROM ADR.PROBLEM), (SELECT COUNT(*) FROM ADR.VINCIDENT),"
        + " (SELECT COUNT(*) FROM ADR.VPROBLEM WHERE ACTIVE_STATUS = 1),"
        + " (SELECT COUNT(*) FROM ADR.VINCIDENT WHERE ACTIVE_STATUS = 1),"
        + " (SELECT COUNT(*) FROM ADR.IPS_PACKAGE WHERE STATUS < 2),"
        + " (SELECT COUNT(*) FROM ADR.IPS_PACKAGE WHERE STATUS IN (2, 3)),"
        + " (SELECT COUNT(*) FROM ADR.IPS_PACKAGE WHERE STATUS IN (4, 5)),"
        + " (SELECT COUNT(*) FROM ADR.IPS_PACKAGE WHERE STATUS = 6), (SELECT COUNT(*) FROM ADR.IPS_PACKAGE)");
    if (cmd.equals("getSettings"))
      return records("diag_settings", "SELECT ADR_BASE, ADR_HOME, ALERT_LOG_PATH, IS_ADR_SHARED, INCMETA_RETENTION,"
        + " INCDATA_RETENTION, IPS_CUTOFF_AGE, IPS_LEADING_INC_COUNT, IPS_TRAILING_INC_COUNT, IPS_CORR_TIMEPROXIMITY,"
        + " IPS_PKG_TIMEPROXIMITY, UIDRV_VERSION FROM ADR.SETTINGS WHERE IS_DEFAULT = ?", num(a, 2));
    if (cmd.equals("setSettings"))
      return setSettings(parse(a.get(2)));
    if (cmd.equals("query"))
      return query(a.get(2), a.get(3), a.get(4), "1".equals(a.get(5)), (int) num(a, 6), (int) num(a, 7));
    if (cmd.equals("addActivityLog"))
    {
      long id = next("ACTIVITY_ID", "EM_USER_ACTIVITY");
      update("INSERT INTO ADR.EM_USER_ACTIVITY VALUES (?, ?, ?, ?, ?, ?, ?, LOCALTIMESTAMP)", id, num(a, 2), num(a, 3),
             num(a, 4), a.get(5), a.get(6), empty(a.get(7)) ? null : a.get(7));
      return records("em_user_activity", "SELECT * FROM ADR.EM_USER_ACTIVITY WHERE ACTIVITY_ID = ?", id);
    }
    if (cmd.equals("createIncident"))
      return createIncident(a.get(2));
    if (cmd.equals("closeIncident"))
    {
      if (update("UPDATE ADR.VINCIDENT SET STATUS = 4, STATUS_STR = 'closed', ACTIVE_STATUS = 0,"
                 + " CLOSE_TIME = LOCALTIMESTAMP WHERE INCIDENT_ID = ? AND STATUS <> 4", num(a, 2)) == 0
          && count("SELECT COUNT(*) FROM ADR.VINCIDENT WHERE INCIDENT_ID = ?", num(a, 2)) == 0)
        return error(48458, "incident " + a.get(2) + " does not exist");
      return "1";
    }
    if (cmd.equals("updateSR") || cmd.equals("updateBugNo"))
    {
      if (update("UPDATE ADR.PROBLEM SET " + (cmd.equals("updateSR") ? "SERVICE_REQUEST" : "BUG_NUMBER")
                 + " = ? WHERE PROBLEM_ID = ?", empty(a.get(3)) ? null : a.get(3), num(a, 2)) == 0)
        return error(48462, "problem " + a.get(2) + " does not exist");
      return "1";
    }
    if (cmd.equals("getPackageNameFromPid"))
      return packageName(ids(a.get(3)));
    if (cmd.equals("createPackage"))
      return createPackage(ids(a.get(3)), a.get(4), a.get(5));
    if (cmd.equals("deletePackage"))
    {
      long pkg = num(a, 2);
      for (String t : new String[] { "IPS_PACKAGE_PROBLEM", "IPS_PACKAGE_INCIDENT", "IPS_PACKAGE_FILE", "VIPS_PACKAGE_HISTORY" })
        update("DELETE FROM ADR." + t + " WHERE PACKAGE_ID = ?", pkg);
      return (update("DELETE FROM ADR.IPS_PACKAGE WHERE PACKAGE_ID = ?", pkg) == 0)
        ? error(49400, "package " + pkg + " does not exist") : "1";
    }
    if (cmd.equals("addProblemsToPackage") || cmd.equals("removeProblemsFromPackage")
        || cmd.equals("addIncidentsToPackage") || cmd.equals("removeIncidentsFromPackage"))
      return changePackage(cmd, num(a, 2), ids(a.get(4)), a.size() > 5 && "1".equals(a.get(5)));
    if (cmd.equals("finalizePackage"))
      return updatePackage(num(a, 2), "UPDATE ADR.IPS_PACKAGE SET STATUS = GREATEST(STATUS, 2), UPDATE_TIME = LOCALTIMESTAMP"
                     + " WHERE PACKAGE_ID = ?") ? "1" : error(49400, "package " + a.get(2) + " does not exist");
    if (cmd.equals("getPackageSize"))
      return String.valueOf(count("SELECT COALESCE(SUM(FULL_SIZE), 0) * 1024 FROM ADR.VIPS_PACKAGE_INCIDENT_DETAIL"
                                  + " WHERE PACKAGE_ID = ? AND EXCLUDE = 0", num(a, 2)));
    if (cmd.equals("generatePhysicalPackage"))
      return generate(num(a, 2), (int) num(a, 3));
    if (cmd.equals("uploadPhysicalPackage"))
      return upload(num(a, 2), a.get(3), a.get(6));
    if (cmd.equals("quickPackage"))
    {
      String g = generate(num(a, 2), (int) num(a, 3));
      return g.startsWith("ERROR") || empty(a.get(6)) ? g : upload(num(a, 2), a.get(5), a.get(6));
    }
    if (cmd.equals("addDiagJob") || cmd.equals("updateDiagJobStatus") || cmd.equals("addTargetInfo")
        || cmd.equals("setIncidentTracking"))
      return "1";
    if (cmd.equals("getRemoteCorrKeysFromPackage"))
    {
      // the correlation keys of the package's incidents, name=value each, separated by ';'
      StringBuilder keys = new StringBuilder();
      for (List<String> k : rows("SELECT DISTINCT C.KEY_NAME, C.KEY_VALUE FROM ADR.INCCKEY C, ADR.IPS_PACKAGE_INCIDENT K"
                                 + " WHERE K.PACKAGE_ID = ? AND K.INCIDENT_ID = C.INCIDENT_ID ORDER BY 1, 2", num(a, 2)))
        keys.append(keys.length() == 0 ? "" : ";").append(k.get(0)).append('=').append(k.get(1));
      return keys.toString();
    }
    if (cmd.equals("checkRemoteCorrKeysFromPackage"))
    {
      // whether an incident of this ADR has one of the keys
      for (String key : a.get(2).split(";"))
        if (key.indexOf('=') > 0 && count("SELECT COUNT(*) FROM ADR.INCCKEY WHERE KEY_NAME = ? AND KEY_VALUE = ?",
                                          key.substring(0, key.indexOf('=')), key.substring(key.indexOf('=') + 1)) > 0)
          return "1";
      return "0";
    }
    if (cmd.equals("getPackageManifest"))
      return manifest(num(a, 2));
    if (cmd.equals("readFile"))
    {
      List<List<String>> f = rows("SELECT CONTENT FROM ADR.HOST_FILE WHERE PATH = ?", a.get(2));
      return f.isEmpty() ? error(48180, "OS open system call failure: no such file " + a.get(2)) : f.get(0).get(0);
    }
    if (cmd.equals("addFilesToPackage") || cmd.equals("removeFilesFromPackage"))
      return excludeFiles(num(a, 2), parse(a.get(4)), cmd.startsWith("remove"));
    if (cmd.equals("addExternalFileToPackage"))
      return addExternalFile(num(a, 2), num(a, 3), a.get(4));
    if (cmd.equals("copyOutFilesFromPackage"))
      return copyOut(num(a, 2), parse(a.get(4)), "1".equals(a.get(5)));
    if (cmd.equals("copyInFilesToPackage"))
      return copyIn(num(a, 2), num(a, 3), parse(a.get(5)).get(0), num(a, 7));
    if (cmd.equals("executeAction"))
      return executeAction(num(a, 2), num(a, 3), a.get(4), a.get(7), a.get(8), (int) num(a, 9));
    if (cmd.equals("showXMLTraceMap"))
      return traceMap(a.get(2) + "/" + a.get(3), (int) num(a, 5));
    if (cmd.equals("showTraceSection"))
    {
      List<List<String>> n = rows("SELECT CONTENT FROM ADR.TRACE_NODE WHERE BFILE = ? AND POS = ?", a.get(2), a.get(3));
      return n.isEmpty() ? error(48126, "no section at position " + a.get(3) + " of " + a.get(2)) : n.get(0).get(0);
    }
    if (cmd.equals("checkFileExist"))
      return hostFile(a.get(2)) ? "1" : "0";
    if (cmd.equals("getFileInfo"))
      return records("file_info", "SELECT FILE_SIZE, FILE_TIMESTAMP FROM ADR.VINCIDENT_FILE WHERE BFILE = ?"
                     + " UNION ALL SELECT FILE_SIZE, ARCHIVE_TIME FROM ADR.VIPS_PACKAGE_HISTORY WHERE PHYSICAL_FILE = ?",
                     a.get(2), a.get(2));
    return error(48001, "internal error code, arguments: [adrviewer], [" + cmd + "] is not a command of this ADR");
  }

  // ---------------------------------------------------------------- queries

  /**
   * query: the records of the relation that satisfy the predicate (the ADR's predicate language:
   * field op value joined by AND/OR, SYSTIMESTAMP - days, rownum), in the sort key's order; with a
   * column index, first the array of that field's values, then the first prefetch records (all
   * where prefetch is negative).
   */
  private String query(String relation, String predicate, String sortKey, boolean ascending, int colIndex,
                       int prefetch) throws SQLException
  {
    if (!relation.matches("[a-z_]+") || !sortKey.matches("[a-z_0-9]*") || predicate.indexOf(';') >= 0)
      return error(48001, "internal error code, arguments: [query], [" + relation + "]");
    // a time of the ADR's predicates: 'yyyy-mm-dd hh:mm:ss.ffffff hh:mm', the zone's offset last
    String time = "'(\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d(?:\\.\\d+)?) ";
    predicate = predicate.replaceAll(time + "([+-]\\d\\d:\\d\\d)'", "TIMESTAMP WITH TIME ZONE '$1$2'")
      .replaceAll(time + "(\\d\\d:\\d\\d)'", "TIMESTAMP WITH TIME ZONE '$1+$2'");
    String sql = "SELECT * FROM ADR." + relation + (empty(predicate) ? "" : " WHERE " + predicate)
      + (empty(sortKey) ? "" : " ORDER BY " + sortKey + (ascending ? "" : " DESC"));
    List<List<String>> rows = rows(sql);
    StringBuilder out = new StringBuilder();
    if (colIndex >= 0)
    {
      out.append("array,0");
      for (List<String> r : rows)
        out.append(',').append(r.get(colIndex));
    }
    for (int i = 0; i < rows.size() && (colIndex < 0 || prefetch < 0 || i < prefetch); i++)
      out.append(out.length() > 0 ? "\n" : "").append(line(relation, rows.get(i)));
    return out.toString();
  }

  private String[] settings(int isDefault) throws SQLException
  {
    List<String> r = rows("SELECT ADR_BASE, ADR_HOME, ALERT_LOG_PATH, IS_ADR_SHARED FROM ADR.SETTINGS WHERE IS_DEFAULT = ?",
                          isDefault).get(0);
    return r.toArray(new String[r.size()]);
  }

  // ---------------------------------------------------------------- changes

  /** setSettings: the retention and packaging settings given (empty: unchanged). */
  private String setSettings(List<String> v) throws SQLException
  {
    String[] cols = { "INCMETA_RETENTION", "INCDATA_RETENTION", "IPS_CUTOFF_AGE", "IPS_LEADING_INC_COUNT",
                      "IPS_TRAILING_INC_COUNT", "IPS_CORR_TIMEPROXIMITY", "IPS_PKG_TIMEPROXIMITY" };
    for (int i = 0; i < cols.length; i++)
    {
      String val = (i + 4 < v.size()) ? v.get(i + 4) : "";
      if (empty(val))
        continue;
      if (!val.matches("\\d+"))
        return error(48001, "internal error code, arguments: [setSettings], [" + val + "]");
      update("UPDATE ADR.SETTINGS SET " + cols[i] + " = ? WHERE IS_DEFAULT = 0", Long.parseLong(val));
    }
    return "1";
  }

  /** createIncident: a user-reported problem of that issue type, with its first incident. */
  private String createIncident(String type) throws SQLException
  {
    List<List<String>> t = rows("SELECT TYPE_NAME FROM ADR.DDE_USER_INCIDENT_TYPE WHERE UPPER(TYPE_NAME) = UPPER(?)", type);
    if (t.isEmpty())
      return error(48600, "incident type " + type + " does not exist");
    type = t.get(0).get(0);
    List<List<String>> p = rows("SELECT PROBLEM_ID FROM ADR.PROBLEM WHERE PROBLEM_KEY = ?", type);
    long problem = p.isEmpty() ? next("PROBLEM_ID", "PROBLEM") : Long.parseLong(p.get(0).get(0));
    if (p.isEmpty())
      update("INSERT INTO ADR.PROBLEM (PROBLEM_ID, PROBLEM_KEY, SOURCE) VALUES (?, ?, 1)", problem, type);
    long incident = next("INCIDENT_ID", "VINCIDENT");
    update("INSERT INTO ADR.VINCIDENT (INCIDENT_ID, PROBLEM_ID, CREATE_TIME, STATUS, ERROR_FACILITY, ERROR_ARG1,"
           + " STATUS_STR, ACTIVE_STATUS) VALUES (?, ?, LOCALTIMESTAMP, 2, 'USR', ?, 'ready', 1)", incident, problem, type);
    return records("vincident", "SELECT * FROM ADR.VINCIDENT WHERE INCIDENT_ID = ?", incident);
  }

  /** The name of a new package of those problems: the first problem's key and the time. */
  private String packageName(List<Long> problems) throws SQLException
  {
    List<List<String>> p = rows("SELECT PROBLEM_KEY FROM ADR.PROBLEM WHERE PROBLEM_ID = ?", problems.get(0));
    String key = p.isEmpty() ? "PKG" : p.get(0).get(0).replaceAll("[^A-Za-z0-9_ ]", "").trim().replaceAll(" +", "_");
    String name = key + "_" + new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date());
    int n = 1;
    String unique = name;
    while (count("SELECT COUNT(*) FROM ADR.IPS_PACKAGE WHERE NAME = ?", unique) > 0)
      unique = name + "_" + (++n);
    return unique;
  }

  /** createPackage: a package of those problems (main problems) with their incidents. */
  private String createPackage(List<Long> problems, String name, String desc) throws SQLException
  {
    if (empty(name))
      name = packageName(problems);
    if (count("SELECT COUNT(*) FROM ADR.IPS_PACKAGE WHERE NAME = ?", name) > 0)
      return error(49404, "package " + name + " already exists");
    long pkg = next("PACKAGE_ID", "IPS_PACKAGE");
    update("INSERT INTO ADR.IPS_PACKAGE (PACKAGE_ID, STATUS, CREATION_TIME, PROBLEM_ID, NAME, DESCRIPTION,"
           + " DRIVING_INCIDENT, BEGIN_TIME, END_TIME, UPDATE_TIME) SELECT ?, 0, LOCALTIMESTAMP, ?, ?, ?,"
           + " MAX(INCIDENT_ID), MIN(CREATE_TIME), MAX(CREATE_TIME), LOCALTIMESTAMP FROM ADR.VINCIDENT WHERE PROBLEM_ID = ?",
           pkg, problems.get(0), name, desc, problems.get(0));
    changePackage("addProblemsToPackage", pkg, problems, true);
    return records("ips_package", "SELECT * FROM ADR.IPS_PACKAGE WHERE PACKAGE_ID = ?", pkg);
  }

  /**
   * Adds or removes problems (with their incidents) or incidents of a package; main ones are of
   * type 0. A removed incident stays in the package, excluded by the user (EXCLUDE 1), so that Add
   * Incidents offers it again; adding it includes it again.
   */
  private String changePackage(String cmd, long pkg, List<Long> ids, boolean main) throws SQLException
  {
    if (count("SELECT COUNT(*) FROM ADR.IPS_PACKAGE WHERE PACKAGE_ID = ?", pkg) == 0)
      return error(49400, "package " + pkg + " does not exist");
    boolean problems = cmd.indexOf("Problems") > 0;
    boolean add = cmd.startsWith("add");
    for (Long id : ids)
    {
      if (problems && add)
      {
        if (count("SELECT COUNT(*) FROM ADR.PROBLEM WHERE PROBLEM_ID = ?", id) == 0)
          return error(48462, "problem " + id + " does not exist");
        update("DELETE FROM ADR.IPS_PACKAGE_PROBLEM WHERE PACKAGE_ID = ? AND PROBLEM_ID = ?", pkg, id);
        update("INSERT INTO ADR.IPS_PACKAGE_PROBLEM VALUES (?, ?, ?)", pkg, id, main ? 1 : 0);
        update("INSERT INTO ADR.IPS_PACKAGE_INCIDENT (PACKAGE_ID, PROBLEM_ID, INCIDENT_ID, TYPE) SELECT ?, PROBLEM_ID, INCIDENT_ID, ?"
               + " FROM ADR.VINCIDENT I WHERE PROBLEM_ID = ? AND NOT EXISTS (SELECT 1 FROM ADR.IPS_PACKAGE_INCIDENT K"
               + " WHERE K.PACKAGE_ID = ? AND K.INCIDENT_ID = I.INCIDENT_ID)", pkg, main ? 0 : 1, id, pkg);
      }
      else if (problems)
      {
        update("DELETE FROM ADR.IPS_PACKAGE_PROBLEM WHERE PACKAGE_ID = ? AND PROBLEM_ID = ?", pkg, id);
        update("DELETE FROM ADR.IPS_PACKAGE_INCIDENT WHERE PACKAGE_ID = ? AND INCIDENT_ID IN"
               + " (SELECT INCIDENT_ID FROM ADR.VINCIDENT WHERE PROBLEM_ID = ?)", pkg, id);
      }
      else if (add)
      {
        if (count("SELECT COUNT(*) FROM ADR.VINCIDENT WHERE INCIDENT_ID = ?", id) == 0)
          return error(48458, "incident " + id + " does not exist");
        update("DELETE FROM ADR.IPS_PACKAGE_INCIDENT WHERE PACKAGE_ID = ? AND INCIDENT_ID = ?", pkg, id);
        update("INSERT INTO ADR.IPS_PACKAGE_INCIDENT (PACKAGE_ID, PROBLEM_ID, INCIDENT_ID, TYPE) SELECT ?, PROBLEM_ID,"
               + " INCIDENT_ID, ? FROM ADR.VINCIDENT WHERE INCIDENT_ID = ?", pkg, main ? 0 : 1, id);
      }
      else
        update("UPDATE ADR.IPS_PACKAGE_INCIDENT SET EXCLUDE = 1 WHERE PACKAGE_ID = ? AND INCIDENT_ID = ?", pkg, id);
    }
    updatePackage(pkg, "UPDATE ADR.IPS_PACKAGE SET UPDATE_TIME = LOCALTIMESTAMP WHERE PACKAGE_ID = ?");
    return String.valueOf(pkg);
  }

  /**
   * generatePhysicalPackage: the package's next upload file (mode 0 complete, 1 incremental) in
   * the ADR home, its size the package's, recorded in the package's history as generated (4).
   */
  private String generate(long pkg, int mode) throws SQLException
  {
    List<List<String>> p = rows("SELECT NAME, LAST_SEQUENCE FROM ADR.IPS_PACKAGE WHERE PACKAGE_ID = ?", pkg);
    if (p.isEmpty())
      return error(49400, "package " + pkg + " does not exist");
    if (count("SELECT COUNT(*) FROM ADR.IPS_PACKAGE_INCIDENT WHERE PACKAGE_ID = ? AND EXCLUDE = 0", pkg) == 0)
      return error(49443, "package " + p.get(0).get(0) + " has no incidents");
    int seq = Integer.parseInt(p.get(0).get(1)) + 1;
    String file = settings(0)[1] + "/" + p.get(0).get(0).replace("_", "") + "_" + (mode == 0 ? "COM" : "INC") + "_"
      + seq + ".zip";
    update("INSERT INTO ADR.VIPS_PACKAGE_HISTORY SELECT PACKAGE_ID, ?, ?, 4, LOCALTIMESTAMP, NULL, ?,"
           + " (SELECT COALESCE(SUM(FULL_SIZE), 0) * 1024 FROM ADR.VIPS_PACKAGE_INCIDENT_DETAIL D"
           + " WHERE D.PACKAGE_ID = P.PACKAGE_ID AND D.EXCLUDE = 0) FROM ADR.IPS_PACKAGE P WHERE PACKAGE_ID = ?",
           seq, mode, file, pkg);
    updatePackage(pkg, "UPDATE ADR.IPS_PACKAGE SET STATUS = 4, LAST_SEQUENCE = " + seq + ", LAST_COMPLETE_SEQUENCE = "
            + (mode == 0 ? String.valueOf(seq) : "LAST_COMPLETE_SEQUENCE") + ", UPDATE_TIME = LOCALTIMESTAMP WHERE PACKAGE_ID = ?");
    return "1";
  }

  /**
   * addExternalFileToPackage: a file of the host (one the ADR knows) joins the package, under
   * the package's incident; answers its file id.
   */
  private String addExternalFile(long pkg, long incident, String path) throws SQLException
  {
    if (!hostFile(path))
      return error(48180, "OS open system call failure: no such file " + path);
    long id = next("FILE_ID", "IPS_FILE_METADATA");
    update("INSERT INTO ADR.IPS_FILE_METADATA VALUES (?, ?, 2, 0, ?)", id, path, incident);
    update("INSERT INTO ADR.IPS_PACKAGE_FILE VALUES (?, ?, 0)", pkg, id);
    return String.valueOf(id);
  }

  /** addFilesToPackage, removeFilesFromPackage: includes or excludes those files of the package; answers its size. */
  private String excludeFiles(long pkg, List<String> paths, boolean exclude) throws SQLException
  {
    for (String path : paths)
    {
      List<List<String>> m = rows("SELECT FILE_ID FROM ADR.VIPS_PACKAGE_FILE WHERE PACKAGE_ID = ? AND BFILE = ?", pkg, path);
      if (m.isEmpty())
        return error(49420, "file " + path + " is not in package " + pkg);
      update("MERGE INTO ADR.IPS_PACKAGE_FILE (PACKAGE_ID, FILE_ID, EXCLUDE) KEY (PACKAGE_ID, FILE_ID) VALUES (?, ?, ?)",
             pkg, m.get(0).get(0), exclude ? 1 : 0);
    }
    return String.valueOf(count("SELECT COALESCE(SUM(FILE_SIZE), 0) FROM ADR.VIPS_PACKAGE_FILE WHERE PACKAGE_ID = ?"
                                + " AND EXCLUDE = 0", pkg));
  }

  /**
   * copyOutFilesFromPackage: copies the package's files (source and destination path pairs) to
   * the host's folder, recorded in the package's copy log (operation 1); a destination that
   * exists is refused unless overwrite.
   */
  private String copyOut(long pkg, List<String> pairs, boolean overwrite) throws SQLException
  {
    for (int i = 0; i + 1 < pairs.size(); i += 2)
    {
      if (!overwrite && hostFile(pairs.get(i + 1)))
        return error(48191, "file " + pairs.get(i + 1) + " exists");
      List<List<String>> m = rows("SELECT FILE_ID, INCIDENT_ID, SOURCE, FLAGS FROM ADR.IPS_FILE_METADATA WHERE BFILE = ?",
                                  pairs.get(i));
      if (m.isEmpty())
        return error(48180, "OS open system call failure: no such file " + pairs.get(i));
      update("MERGE INTO ADR.HOST_FILE (PATH, CONTENT) KEY (PATH) VALUES (?, COALESCE((SELECT CONTENT FROM ADR.HOST_FILE"
             + " WHERE PATH = ?), ''))", pairs.get(i + 1), pairs.get(i));
      update("INSERT INTO ADR.VIPS_FILE_COPY_LOG VALUES (?, 1, LOCALTIMESTAMP, ?, ?, ?, ?, ?, ?, NULL, NULL, NULL, NULL)",
             m.get(0).get(0), pairs.get(i + 1), pkg, m.get(0).get(1), pairs.get(i), m.get(0).get(2), m.get(0).get(3));
    }
    return "1";
  }

  /**
   * copyInFilesToPackage: copies a host file back over the package's file of that id, recorded
   * in the copy log (operation 2); answers the file id.
   */
  private String copyIn(long pkg, long incident, String path, long fileId) throws SQLException
  {
    if (!hostFile(path))
      return error(48180, "OS open system call failure: no such file " + path);
    List<List<String>> m = rows("SELECT BFILE, SOURCE, FLAGS FROM ADR.IPS_FILE_METADATA WHERE FILE_ID = ?", fileId);
    if (m.isEmpty())
      return error(49420, "file " + fileId + " is not in package " + pkg);
    update("INSERT INTO ADR.VIPS_FILE_COPY_LOG VALUES (?, 2, LOCALTIMESTAMP, ?, ?, ?, ?, ?, ?, NULL, NULL, NULL, NULL)",
           fileId, path, pkg, incident, m.get(0).get(0), m.get(0).get(1), m.get(0).get(2));
    return String.valueOf(fileId);
  }

  /** Whether the host holds the file: one the ADR wrote or holds (incident files, upload files). */
  private boolean hostFile(String path) throws SQLException
  {
    return count("SELECT (SELECT COUNT(*) FROM ADR.VINCIDENT_FILE WHERE BFILE = ?)"
                 + " + (SELECT COUNT(*) FROM ADR.VIPS_PACKAGE_HISTORY WHERE PHYSICAL_FILE = ?)"
                 + " + (SELECT COUNT(*) FROM ADR.HOST_FILE WHERE PATH = ?)", path, path, path) > 0;
  }

  /**
   * executeAction: runs an incident's user action (a diagnostic dump of the database) as the
   * given database user, who must log on to the database (role 2: as SYSDBA, 4: as SYSOPER); the
   * action is recorded as succeeded (status 3) and its dump joins the incident's files. Answers 1.
   */
  private String executeAction(long incident, long invocation, String action, String user, String password, int role)
    throws SQLException
  {
    if (count("SELECT COUNT(*) FROM ADR.DDE_USER_ACTION WHERE INCIDENT_ID = ? AND ACTION_NAME = ? AND INVOCATION_ID = ?",
              incident, action, invocation) == 0)
      return error(48701, "user action " + action + " (" + invocation + ") of incident " + incident + " does not exist");
    try
    {
      oracle.jdbc.ReplacementDatabase.connect(user, password, role == 2 ? "SYSDBA" : role == 4 ? "SYSOPER" : null).close();
    }
    catch (SQLException e)
    {
      return error(48702, e.getMessage());
    }
    update("UPDATE ADR.DDE_USER_ACTION SET STATUS = 3, INVOCATION_TIME = LOCALTIMESTAMP, FINISH_TIME = LOCALTIMESTAMP"
           + " WHERE INCIDENT_ID = ? AND ACTION_NAME = ? AND INVOCATION_ID = ?", incident, action, invocation);
    String file = settings(0)[1] + "/incident/incdir_" + incident + "/orcl_" + action.toLowerCase() + "_" + invocation + ".trc";
    if (count("SELECT COUNT(*) FROM ADR.VINCIDENT_FILE WHERE BFILE = ?", file) == 0)
    {
      update("INSERT INTO ADR.VINCIDENT_FILE VALUES (?, 1, ?, 0, 4096, LOCALTIMESTAMP)", incident, file);
      update("INSERT INTO ADR.IPS_FILE_METADATA VALUES (?, ?, 1, 0, ?)", next("FILE_ID", "IPS_FILE_METADATA"), file, incident);
    }
    return "1";
  }

  /**
   * showXMLTraceMap: the map of the trace file's sections (dumps, bucket dumps, trace elements) as
   * the ADR indexes them, to the given depth (negative: all), as XML under the file's element.
   */
  private String traceMap(String bfile, int depth) throws SQLException
  {
    List<List<String>> nodes = rows("SELECT POS, PARENT_POS, KIND, LEVEL_NO, NM, FCT, PAYLOAD FROM ADR.TRACE_NODE"
                                    + " WHERE BFILE = ? ORDER BY POS", bfile);
    if (nodes.isEmpty())
      return error(48127, "trace file " + bfile + " has no sections");
    StringBuilder x = new StringBuilder("<FILE fname=\"" + xml(bfile.substring(bfile.lastIndexOf('/') + 1)) + "\">");
    traceNodes(x, nodes, "", 1, depth);
    return x.append("</FILE>").toString();
  }

  private static void traceNodes(StringBuilder x, List<List<String>> nodes, String parent, int depth, int max)
  {
    if (max >= 0 && depth > max)
      return;
    for (List<String> n : nodes)
    {
      if (!n.get(1).equals(parent))
        continue;
      x.append('<').append(n.get(2)).append(" level=\"").append(n.get(3)).append("\" pos=\"").append(xml(n.get(0)))
       .append("\" nm=\"").append(xml(n.get(4))).append("\" fct=\"").append(xml(n.get(5))).append("\">");
      if (n.get(6).length() > 0)
        x.append("<PAYLOAD>").append(xml(n.get(6))).append("</PAYLOAD>");
      traceNodes(x, nodes, n.get(0), depth + 1, max);
      x.append("</").append(n.get(2)).append('>');
    }
  }

  private static String xml(String s)
  {
    return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
  }

  /**
   * getPackageManifest: writes the package's manifest (its name, main problems, incidents and
   * files as the ADR holds them now) in the package's folder of the ADR home; answers its path.
   */
  private String manifest(long pkg) throws SQLException
  {
    List<List<String>> p = rows("SELECT NAME, DESCRIPTION, LAST_SEQUENCE, STATUS FROM ADR.IPS_PACKAGE WHERE PACKAGE_ID = ?", pkg);
    if (p.isEmpty())
      return error(49400, "package " + pkg + " does not exist");
    StringBuilder m = new StringBuilder("Package: " + p.get(0).get(0) + " (" + pkg + ")\nDescription: " + p.get(0).get(1)
                                        + "\nSequence: " + p.get(0).get(2) + "\nMain problems:");
    for (List<String> r : rows("SELECT PROBLEM_ID, PROBLEM_KEY FROM ADR.VIPS_PACKAGE_MAIN_PROBLEM WHERE PACKAGE_ID = ?", pkg))
      m.append("\n  ").append(r.get(0)).append(' ').append(r.get(1));
    m.append("\nIncidents:");
    for (List<String> r : rows("SELECT INCIDENT_ID, PROBLEM_ID, CREATE_TIME, EXCLUDE FROM ADR.VIPS_PACKAGE_INCIDENT_DETAIL"
                               + " WHERE PACKAGE_ID = ? ORDER BY INCIDENT_ID", pkg))
      m.append("\n  ").append(r.get(0)).append(" of problem ").append(r.get(1)).append(", ").append(r.get(2))
       .append("1".equals(r.get(3)) ? " (excluded)" : "");
    m.append("\nFiles:");
    for (List<String> r : rows("SELECT BFILE, FILE_SIZE FROM ADR.VIPS_PACKAGE_FILE WHERE PACKAGE_ID = ? AND EXCLUDE = 0", pkg))
      m.append("\n  ").append(r.get(0)).append(empty(r.get(1)) ? "" : " (" + r.get(1) + " bytes)");
    String path = settings(0)[1] + "/incpkg/pkg_" + pkg + "/seq_" + p.get(0).get(2) + "/manifest_" + pkg + "_"
      + p.get(0).get(2) + ".txt";
    update("MERGE INTO ADR.HOST_FILE (PATH, CONTENT) KEY (PATH) VALUES (?, ?)", path, m.toString());
    return path;
  }

  /**
   * uploadPhysicalPackage: sends the package's generated files to the support site under the
   * service request. The support site is not rebuilt: it takes a service request of the form
   * n-n, refuses one of another form (51) and a send without a user (73); a sent file is
   * recorded as uploaded (5), the package as sent (6), the request on its main problems.
   * Answers the support site's code, 0 for success.
   */
  private String upload(long pkg, String sr, String user) throws SQLException
  {
    if (count("SELECT COUNT(*) FROM ADR.VIPS_PACKAGE_HISTORY WHERE PACKAGE_ID = ? AND STATUS = 4", pkg) == 0)
      return error(49444, "package " + pkg + " has no generated upload file");
    if (empty(user))
      return "73";
    if (!empty(sr) && !sr.matches("\\d+-\\d+"))
      return "51";
    update("UPDATE ADR.VIPS_PACKAGE_HISTORY SET STATUS = 5, UPLOAD_TIME = LOCALTIMESTAMP WHERE PACKAGE_ID = ? AND STATUS = 4", pkg);
    updatePackage(pkg, "UPDATE ADR.IPS_PACKAGE SET STATUS = 6, UPDATE_TIME = LOCALTIMESTAMP WHERE PACKAGE_ID = ?");
    if (!empty(sr))
      update("UPDATE ADR.PROBLEM SET SERVICE_REQUEST = ? WHERE PROBLEM_ID IN"
             + " (SELECT PROBLEM_ID FROM ADR.IPS_PACKAGE_PROBLEM WHERE PACKAGE_ID = ? AND MAIN = 1)", sr, pkg);
    return "0";
  }

  private boolean updatePackage(long pkg, String sql) throws SQLException
  {
    return update(sql, pkg) > 0;
  }

  // ---------------------------------------------------------------- helpers

  private String records(String relation, String sql, Object... binds) throws SQLException
  {
    StringBuilder out = new StringBuilder();
    for (List<String> r : rows(sql, binds))
      out.append(out.length() > 0 ? "\n" : "").append(line(relation, r));
    return out.toString();
  }

  private List<List<String>> rows(String sql, Object... binds) throws SQLException
  {
    PreparedStatement ps = m_conn.prepareStatement(sql.replace("ADR.", m_adr + "."));
    try
    {
      for (int i = 0; i < binds.length; i++)
        ps.setObject(i + 1, binds[i]);
      ResultSet rs = ps.executeQuery();
      ResultSetMetaData md = rs.getMetaData();
      SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
      List<List<String>> out = new ArrayList<List<String>>();
      while (rs.next())
      {
        List<String> r = new ArrayList<String>();
        for (int i = 1; i <= md.getColumnCount(); i++)
        {
          if (md.getColumnType(i) == Types.TIMESTAMP)
          {
            Timestamp t = rs.getTimestamp(i);
            r.add(t == null ? "" : time.format(t));
          }
          else
            r.add(rs.getString(i) == null ? "" : rs.getString(i));
        }
        out.add(r);
      }
      return out;
    }
    finally
    {
      ps.close();
    }
  }

  private long count(String sql, Object... binds) throws SQLException
  {
    return Long.parseLong(rows(sql, binds).get(0).get(0));
  }

  private int update(String sql, Object... binds) throws SQLException
  {
    PreparedStatement ps = m_conn.prepareStatement(sql.replace("ADR.", m_adr + "."));
    try
    {
      for (int i = 0; i < binds.length; i++)
        ps.setObject(i + 1, binds[i]);
      return ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }

  private long next(String column, String table) throws SQLException
  {
    return count("SELECT COALESCE(MAX(" + column + "), 0) + 1 FROM ADR." + table);
  }

  private static String line(String relation, List<String> fields)
  {
    StringBuilder b = new StringBuilder(relation);
    for (String f : fields)
    {
      b.append(',');
      if (f.indexOf(',') >= 0 || f.indexOf('"') >= 0 || f.indexOf('\n') >= 0)
        b.append('"').append(f.replace("\"", "\"\"")).append('"');
      else
        b.append(f);
    }
    return b.toString();
  }

  private static String error(int code, String message)
  {
    return "ERROR,\"DIA-" + code + ": " + message.replace('"', '\'') + "\"";
  }

  private static boolean empty(String s)
  {
    return s == null || s.length() == 0;
  }

  private static long num(List<String> a, int i)
  {
    return Long.parseLong(a.get(i).trim());
  }

  private static List<Long> ids(String csv)
  {
    List<Long> out = new ArrayList<Long>();
    for (String s : parse(csv))
      if (!empty(s.trim()))
        out.add(Long.valueOf(s.trim()));
    return out;
  }

  private static String decode(String s)
  {
    return s.replace("&#039", "'").replace("&#034", "\"").replace("&#044", ",").replace("&#061", "=");
  }

  /** The lines of a batch; a line break inside quotes stays in its line. */
  private static List<String> lines(String s)
  {
    List<String> out = new ArrayList<String>();
    boolean quoted = false;
    int start = 0;
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c == '"')
        quoted = !quoted;
      else if (c == '\n' && !quoted)
      {
        if (i > start)
          out.add(s.substring(start, i));
        start = i + 1;
      }
    }
    if (start < s.length())
      out.add(s.substring(start));
    return out;
  }

  /** The fields of a comma-separated line; a field in quotes keeps its commas ("" a quote). */
  private static List<String> parse(String line)
  {
    List<String> out = new ArrayList<String>();
    StringBuilder f = new StringBuilder();
    boolean quoted = false;
    for (int i = 0; i < line.length(); i++)
    {
      char c = line.charAt(i);
      if (quoted && c == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"')
      {
        f.append('"');
        i++;
      }
      else if (c == '"')
        quoted = !quoted;
      else if (c == ',' && !quoted)
      {
        out.add(f.toString());
        f.setLength(0);
      }
      else
        f.append(c);
    }
    out.add(f.toString());
    return out;
  }
}
