/*
 * Stands in for the server package DBMS_DATAPUMP: its aliases in the database replacement
 * (seed/util.sql: CREATE ALIAS DBMS_DATAPUMP.<NAME>). A job is its row in the seed's
 * REPLACEMENT_DATAPUMP_JOBS with its master table in its owner's schema (DBA_DATAPUMP_JOBS lists a
 * job while that table stands); a handle is a row of REPLACEMENT_DATAPUMP_HANDLES; the job's files,
 * parameters, filters and remaps are rows of REPLACEMENT_DATAPUMP_SETTINGS. Starting a job with an
 * abort step only checks it and ends it; a job that runs runs at once to its end. A dump file is
 * the rows of REPLACEMENT_DATAPUMP_DUMPFILES under its directory object (or the host directory that
 * a directory object names) and name (the objects an export wrote to it): an import reads only
 * files that stand there, and its master table (with
 * MASTER_ONLY) is loaded from them as the job starts. An import over a database link (open's
 * remote_link, kept as a REMOTE_LINK setting) reads the database that the link reaches, as an export.
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DbmsDatapump
{
  private static final List<String> OPERATIONS = Arrays.asList("EXPORT", "IMPORT", "SQL_FILE");
  private static final List<String> MODES = Arrays.asList("FULL", "SCHEMA", "TABLE", "TABLESPACE", "TRANSPORTABLE");

  private DbmsDatapump()
  {
  }

  /** has_privs(oper): whether the user holds EXP_FULL_DATABASE (EXPORT) or IMP_FULL_DATABASE, itself or through a role. */
  public static Boolean hasPrivs(Connection conn, String oper) throws SQLException
  {
    String role = "EXPORT".equalsIgnoreCase(oper) ? "EXP_FULL_DATABASE" : "IMP_FULL_DATABASE";
    return Boolean.valueOf(count(conn, "SELECT COUNT(*) FROM PUBLIC.DBA_ROLE_PRIVS WHERE GRANTED_ROLE = ? AND"
      + " (GRANTEE = USER OR GRANTEE IN (SELECT GRANTED_ROLE FROM PUBLIC.DBA_ROLE_PRIVS WHERE GRANTEE = USER))",
      role) > 0);
  }

  /** open(operation, job_mode, remote_link, job_name, version): the handle of a new job of the user's, in its defining state. */
  public static BigDecimal open(Connection conn, String operation, String jobMode, String remoteLink,
                                String jobName, String version) throws SQLException
  {
    String op = operation == null ? "" : operation.toUpperCase();
    String mode = jobMode == null ? "" : jobMode.toUpperCase();
    if (!OPERATIONS.contains(op) || !MODES.contains(mode))
      throw error(39001, "invalid argument value");
    String owner = user(conn);
    String name = jobName;
    for (int n = 1; name == null || name.length() == 0; n++)
    {
      String next = "SYS_" + op + "_" + mode + "_" + (n < 10 ? "0" : "") + n;
      if (count(conn, "SELECT COUNT(*) FROM PUBLIC.DBA_DATAPUMP_JOBS WHERE OWNER_NAME = ? AND JOB_NAME = ?", owner, next) == 0)
        name = next;
    }
    if (count(conn, "SELECT COUNT(*) FROM PUBLIC.DBA_DATAPUMP_JOBS WHERE OWNER_NAME = ? AND JOB_NAME = ?", owner, name) > 0)
      throw error(31634, "job already exists");
    update(conn, "DELETE FROM PUBLIC.REPLACEMENT_DATAPUMP_JOBS WHERE OWNER_NAME = ? AND JOB_NAME = ?", owner, name);
    update(conn, "DELETE FROM PUBLIC.REPLACEMENT_DATAPUMP_SETTINGS WHERE OWNER_NAME = ? AND JOB_NAME = ?", owner, name);
    update(conn, "CREATE SCHEMA IF NOT EXISTS " + quote(owner));
    if (!owner.equals(text(conn, "SELECT SCHEMA()")))
    {
      // the user's own schema now stands: it comes first, then the public one, as at a login
      update(conn, "SET SCHEMA " + quote(owner));
      update(conn, "SET SCHEMA_SEARCH_PATH " + quote(owner) + ", PUBLIC");
    }
    update(conn, "CREATE TABLE " + quote(owner) + "." + quote(name) + " (PROCESS_ORDER NUMBER,"
      + " OBJECT_TYPE VARCHAR2(30), OBJECT_SCHEMA VARCHAR2(128), OBJECT_NAME VARCHAR2(128),"
      + " OBJECT_LONG_NAME VARCHAR2(4000), PROCESSING_STATE CHAR(1), JOB_MODE VARCHAR2(30),"
      + " OBJECT_TABLESPACE VARCHAR2(30), DB_VERSION VARCHAR2(60))");
    update(conn, "INSERT INTO PUBLIC.REPLACEMENT_DATAPUMP_JOBS VALUES (?, ?, ?, ?, 'DEFINING', 1, 1, 0)",
           owner, name, op, mode);
    BigDecimal handle = new BigDecimal(count(conn, "SELECT NEXT VALUE FOR PUBLIC.REPLACEMENT_DATAPUMP_HANDLE_SEQ"));
    update(conn, "INSERT INTO PUBLIC.REPLACEMENT_DATAPUMP_HANDLES VALUES (?, ?, ?)", handle, owner, name);
    if (remoteLink != null && remoteLink.length() > 0)
      keep(conn, handle, "REMOTE_LINK", remoteLink, null, null);
    return handle;
  }

  /** set_parallel(handle, degree) */
  public static void setParallel(Connection conn, BigDecimal handle, BigDecimal degree) throws SQLException
  {
    String[] job = job(conn, handle);
    if (degree == null || degree.intValue() < 1)
      throw error(39001, "invalid argument value");
    update(conn, "UPDATE PUBLIC.REPLACEMENT_DATAPUMP_JOBS SET DEGREE = ? WHERE OWNER_NAME = ? AND JOB_NAME = ?",
           degree, job[0], job[1]);
  }

  /** set_parameter(handle, name, value) */
  public static void setParameter(Connection conn, BigDecimal handle, String name, String value) throws SQLException
  {
    keep(conn, handle, "PARAMETER", name, value, null);
  }

  /** metadata_filter(handle, name, value, object_type) */
  public static void metadataFilter(Connection conn, BigDecimal handle, String name, String value,
                                    String objectType) throws SQLException
  {
    keep(conn, handle, "FILTER", name, value, objectType);
  }

  /** data_filter(handle, name, value, table_name, schema_name) */
  public static void dataFilter(Connection conn, BigDecimal handle, String name, String value, String tableName,
                                String schemaName) throws SQLException
  {
    keep(conn, handle, "DATA_FILTER", name, value, schemaName == null ? tableName : schemaName + "." + tableName);
  }

  /** metadata_remap(handle, name, old_value, value, object_type) */
  public static void metadataRemap(Connection conn, BigDecimal handle, String name, String oldValue, String value,
                                   String objectType) throws SQLException
  {
    keep(conn, handle, "REMAP", name, oldValue + "=" + value, objectType);
  }

  /** A dump file row (D) of the directory object (?), under its name or the host directory it names. */
  private static final String IN_DIRECTORY = "(D.DIRECTORY_NAME = ? OR D.DIRECTORY_NAME = (SELECT"
    + " RTRIM(DIRECTORY_PATH, '/') FROM PUBLIC.DBA_DIRECTORIES WHERE DIRECTORY_NAME = ?))";

  /** add_file(handle, filename, directory, filesize, filetype): a directory object of the database's. */
  public static void addFile(Connection conn, BigDecimal handle, String fileName, String directory, String fileSize,
                             BigDecimal fileType) throws SQLException
  {
    job(conn, handle);
    if (fileName == null || fileName.length() == 0)
      throw error(39001, "invalid argument value");
    if (count(conn, "SELECT COUNT(*) FROM PUBLIC.DBA_DIRECTORIES WHERE DIRECTORY_NAME = ?", directory) == 0)
      throw error(39087, "directory name " + directory + " is invalid");
    int type = fileType == null ? 1 : fileType.intValue();
    if (type == 1 && "IMPORT".equals(text(conn, "SELECT J.OPERATION FROM PUBLIC.REPLACEMENT_DATAPUMP_JOBS J,"
        + " PUBLIC.REPLACEMENT_DATAPUMP_HANDLES H WHERE H.HANDLE = ? AND J.OWNER_NAME = H.OWNER_NAME"
        + " AND J.JOB_NAME = H.JOB_NAME", handle))
        && count(conn, "SELECT COUNT(*) FROM PUBLIC.REPLACEMENT_DATAPUMP_DUMPFILES D WHERE " + IN_DIRECTORY
                 + " AND FILE_NAME LIKE ?", directory, directory, fileName.replace("_", "\\_").replace("%U", "__")) == 0)
      throw error(31640, "unable to open dump file \"" + fileName + "\" for read");
    keep(conn, handle, "FILE", String.valueOf(type), fileName, directory);
  }

  /**
   * create_job_view(job_schema, job_name, view_name[, view_type]): a view of the job's master
   * table in the user's schema; of the tables with encrypted columns (view type 2), named after
   * the job with _EV, as its callers read and drop it (the dump files hold no encrypted column).
   * The view reads the table when it is queried (jobViewRows), so that the table can be dropped
   * while its views stand, as the server drops it (its views then invalid) before they are dropped.
   */
  public static void createJobView(Connection conn, String jobSchema, String jobName, String viewName,
                                   BigDecimal viewType) throws SQLException
  {
    if (count(conn, "SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = ? AND TABLE_NAME = ?",
              jobSchema, jobName) == 0)
      throw error(31626, "job does not exist");
    String master = quote(jobSchema) + "." + quote(jobName);
    if (viewType != null && viewType.intValue() == 2)
      update(conn, "CREATE OR REPLACE VIEW " + quote(jobName + "_EV") + " AS SELECT * FROM PUBLIC.REPLACEMENT_JOB_VIEW_ROWS('"
             + ("SELECT OBJECT_SCHEMA, OBJECT_LONG_NAME FROM " + master + " WHERE 1 = 0").replace("'", "''") + "')");
    else
      update(conn, "CREATE OR REPLACE VIEW " + quote(viewName) + " AS SELECT * FROM PUBLIC.REPLACEMENT_JOB_VIEW_ROWS('"
             + ("SELECT * FROM " + master + " WHERE PROCESS_ORDER > 0").replace("'", "''") + "')");
  }

  /** The rows of a job's view, its query on the master table; its columns alone while H2 compiles the view. */
  public static ResultSet jobViewRows(Connection conn, String query) throws SQLException
  {
    if (!"jdbc:columnlist:connection".equals(conn.getMetaData().getURL()))
      return conn.createStatement().executeQuery(query);
    // the statement stays open: closed here, a later read of the view failed in H2 ("this.index" is null)
    java.sql.ResultSetMetaData md = conn.prepareStatement(query).getMetaData();
    org.h2.tools.SimpleResultSet columns = new org.h2.tools.SimpleResultSet();
    for (int i = 1; i <= md.getColumnCount(); i++)
      columns.addColumn(md.getColumnLabel(i), md.getColumnType(i), md.getPrecision(i), md.getScale(i));
    return columns;
  }

  public static void createJobView(Connection conn, String jobSchema, String jobName, String viewName)
    throws SQLException
  {
    createJobView(conn, jobSchema, jobName, viewName, null);
  }

  /**
   * start_job(handle, skip_current, abort_step): the job's schema and tablespace filters must name
   * some schema or tablespace of the database; a job started with an abort step is checked and
   * ends there, any other runs to its end. An ended job is gone unless it keeps its master table.
   */
  public static void startJob(Connection conn, BigDecimal handle, BigDecimal skipCurrent, BigDecimal abortStep)
    throws SQLException
  {
    String[] job = job(conn, handle);
    // a MASTER_ONLY job stops once its master table is loaded, and may be started again
    boolean masterOnly = count(conn, "SELECT COUNT(*) FROM PUBLIC.REPLACEMENT_DATAPUMP_SETTINGS WHERE OWNER_NAME = ?"
      + " AND JOB_NAME = ? AND KIND = 'PARAMETER' AND NAME = 'MASTER_ONLY' AND VALUE = '1'", job[0], job[1]) > 0;
    if (count(conn, "SELECT COUNT(*) FROM PUBLIC.REPLACEMENT_DATAPUMP_JOBS WHERE OWNER_NAME = ? AND JOB_NAME = ?"
              + " AND STATE IN ('DEFINING', 'NOT RUNNING', 'STOPPED'" + (masterOnly ? ", 'COMPLETED'" : "") + ")",
              job[0], job[1]) == 0)
      throw error(39004, "invalid state");
    String files = " FROM PUBLIC.REPLACEMENT_DATAPUMP_DUMPFILES D, PUBLIC.REPLACEMENT_DATAPUMP_SETTINGS S"
      + " WHERE S.OWNER_NAME = ? AND S.JOB_NAME = ? AND S.KIND = 'FILE' AND S.NAME = '1'"
      + " AND " + IN_DIRECTORY.replace("?", "S.OBJECT_TYPE") + " AND D.FILE_NAME LIKE REPLACE(REPLACE(S.VALUE, '_', '\\_'), '%U', '__')";
    // an import over a database link reads the database that the link reaches, as an export does
    boolean network = count(conn, "SELECT COUNT(*) FROM PUBLIC.REPLACEMENT_DATAPUMP_SETTINGS WHERE OWNER_NAME = ?"
      + " AND JOB_NAME = ? AND KIND = 'REMOTE_LINK'", job[0], job[1]) > 0;
    if (!network && "IMPORT".equals(text(conn, "SELECT OPERATION FROM PUBLIC.REPLACEMENT_DATAPUMP_JOBS WHERE OWNER_NAME = ?"
                             + " AND JOB_NAME = ?", job[0], job[1])))
    {
      // an import takes what its dump files hold
      String held = "SELECT COUNT(*)" + files + " AND D.OBJECT_TYPE = ";
      checkNames(conn, job, "SCHEMA_EXPR", held + "'USER' AND D.OBJECT_NAME = ?");
      checkNames(conn, job, "TABLESPACE_EXPR", held + "'TABLESPACE' AND D.OBJECT_NAME = ?");
    }
    else
    {
      checkNames(conn, job, "SCHEMA_EXPR", "SELECT COUNT(*) FROM SYS.USER$ WHERE TYPE# = 1 AND NAME = ?");
      checkNames(conn, job, "TABLESPACE_EXPR", "SELECT COUNT(*) FROM PUBLIC.DBA_TABLESPACES WHERE TABLESPACE_NAME = ?");
    }
    if (masterOnly)
    {
      // the master table as the dump files hold it: the job's mode, then their objects, each with
      // the version of the database that wrote them; a transportable set's tablespaces (order -75)
      String master = quote(job[0]) + "." + quote(job[1]);
      update(conn, "DELETE FROM " + master);
      update(conn, "INSERT INTO " + master + " (PROCESS_ORDER, JOB_MODE, DB_VERSION) SELECT DISTINCT -1, D.JOB_MODE,"
             + " D.VERSION" + files, job[0], job[1]);
      update(conn, "INSERT INTO " + master + " (PROCESS_ORDER, OBJECT_TYPE, OBJECT_SCHEMA, OBJECT_NAME, OBJECT_LONG_NAME,"
             + " PROCESSING_STATE, DB_VERSION) SELECT ROWNUM, OBJECT_TYPE, OBJECT_SCHEMA, OBJECT_NAME, OBJECT_NAME, 'R',"
             + " VERSION FROM (SELECT DISTINCT D.OBJECT_TYPE, D.OBJECT_SCHEMA, D.OBJECT_NAME, D.VERSION" + files + ")",
             job[0], job[1]);
      update(conn, "INSERT INTO " + master + " (PROCESS_ORDER, OBJECT_TYPE, OBJECT_NAME, OBJECT_TABLESPACE, DB_VERSION)"
             + " SELECT DISTINCT -75, D.OBJECT_TYPE, D.OBJECT_NAME, D.OBJECT_NAME, D.VERSION" + files
             + " AND D.JOB_MODE = 'TRANSPORTABLE' AND D.OBJECT_TYPE = 'TABLESPACE'", job[0], job[1]);
    }
    update(conn, "UPDATE PUBLIC.REPLACEMENT_DATAPUMP_JOBS SET STATE = 'COMPLETED', DATAPUMP_SESSIONS = 0"
           + " WHERE OWNER_NAME = ? AND JOB_NAME = ?", job[0], job[1]);
    end(conn, job);
  }

  /**
   * get_status(handle, mask, timeout, job_state, status): the job's state (OUT), COMPLETED once an
   * ended job is gone; no status details (the second OUT value is null).
   */
  public static Object[] getStatus(Connection conn, BigDecimal handle, BigDecimal mask, BigDecimal timeout,
                                   String jobState, Object status) throws SQLException
  {
    String[] job = job(conn, handle);
    String state = text(conn, "SELECT STATE FROM PUBLIC.REPLACEMENT_DATAPUMP_JOBS WHERE OWNER_NAME = ? AND JOB_NAME = ?",
                        job[0], job[1]);
    return new Object[] { state == null ? "COMPLETED" : state, null };
  }

  /** stop_job(handle, immediate, keep_master, delay): the job stops; it stays only where its master table is kept. */
  public static void stopJob(Connection conn, BigDecimal handle, BigDecimal immediate, BigDecimal keepMaster,
                             BigDecimal delay) throws SQLException
  {
    String[] job = job(conn, handle);
    if (keepMaster != null)
    {
      update(conn, "DELETE FROM PUBLIC.REPLACEMENT_DATAPUMP_SETTINGS WHERE OWNER_NAME = ? AND JOB_NAME = ?"
             + " AND KIND = 'PARAMETER' AND NAME = 'KEEP_MASTER'", job[0], job[1]);
      keep(conn, handle, "PARAMETER", "KEEP_MASTER", keepMaster.toString(), null);
    }
    update(conn, "UPDATE PUBLIC.REPLACEMENT_DATAPUMP_JOBS SET STATE = 'NOT RUNNING', ATTACHED_SESSIONS = 0,"
           + " DATAPUMP_SESSIONS = 0 WHERE OWNER_NAME = ? AND JOB_NAME = ?", job[0], job[1]);
    end(conn, job);
    update(conn, "DELETE FROM PUBLIC.REPLACEMENT_DATAPUMP_HANDLES WHERE HANDLE = ?", handle);
  }

  /** detach(handle): the session lets the job go; the job goes on (or stays as it ended). */
  public static void detach(Connection conn, BigDecimal handle) throws SQLException
  {
    String[] job = job(conn, handle);
    update(conn, "DELETE FROM PUBLIC.REPLACEMENT_DATAPUMP_HANDLES WHERE HANDLE = ?", handle);
    update(conn, "UPDATE PUBLIC.REPLACEMENT_DATAPUMP_JOBS SET ATTACHED_SESSIONS = GREATEST(ATTACHED_SESSIONS - 1, 0)"
           + " WHERE OWNER_NAME = ? AND JOB_NAME = ?", job[0], job[1]);
  }

  /**
   * An ended job: its master table dropped unless KEEP_MASTER is 1, and then the job is gone; a
   * MASTER_ONLY job stops with its master table loaded, for its caller to read.
   */
  private static void end(Connection conn, String[] job) throws SQLException
  {
    if (count(conn, "SELECT COUNT(*) FROM PUBLIC.REPLACEMENT_DATAPUMP_SETTINGS WHERE OWNER_NAME = ? AND JOB_NAME = ?"
              + " AND KIND = 'PARAMETER' AND NAME IN ('KEEP_MASTER', 'MASTER_ONLY') AND VALUE = '1'", job[0], job[1]) > 0)
      return;
    update(conn, "DROP TABLE IF EXISTS " + quote(job[0]) + "." + quote(job[1]));
    update(conn, "DELETE FROM PUBLIC.REPLACEMENT_DATAPUMP_JOBS WHERE OWNER_NAME = ? AND JOB_NAME = ?", job[0], job[1]);
  }

  /**
   * A name filter (a list of names, or a condition such as IN ('A','B')) must name at least one
   * object that the query counts; else nothing is selected for the job.
   */
  private static void checkNames(Connection conn, String[] job, String filter, String query) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT VALUE FROM PUBLIC.REPLACEMENT_DATAPUMP_SETTINGS"
      + " WHERE OWNER_NAME = ? AND JOB_NAME = ? AND KIND = 'FILTER' AND NAME = ?");
    ps.setString(1, job[0]);
    ps.setString(2, job[1]);
    ps.setString(3, filter);
    ResultSet rs = ps.executeQuery();
    List<String> values = new ArrayList<String>();
    while (rs.next())
      values.add(rs.getString(1));
    ps.close();
    for (String value : values)
    {
      if (value == null)
        throw error(39001, "invalid argument value");
      boolean found = false;
      String list = value.trim().replaceFirst("(?is)^(IN\\s*\\(|=)(.*?)\\)?$", "$2");
      for (String name : list.split(","))
      {
        String n = name.trim().replaceAll("^'|'$", "");
        found |= (query.contains(" FROM PUBLIC.REPLACEMENT_DATAPUMP_DUMPFILES ")
                  ? count(conn, query, job[0], job[1], n) : count(conn, query, n)) > 0;
      }
      if (!found)
        throw error(31655, "no data or metadata objects selected for job");
    }
  }

  private static void keep(Connection conn, BigDecimal handle, String kind, String name, String value,
                           String objectType) throws SQLException
  {
    String[] job = job(conn, handle);
    if (name == null || name.length() == 0)
      throw error(39001, "invalid argument value");
    update(conn, "INSERT INTO PUBLIC.REPLACEMENT_DATAPUMP_SETTINGS VALUES (?, ?, ?, ?, ?, ?)",
           job[0], job[1], kind, name.toUpperCase(), value, objectType);
  }

  /** The owner and name of the job of a handle the session holds. */
  private static String[] job(Connection conn, BigDecimal handle) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(
      "SELECT OWNER_NAME, JOB_NAME FROM PUBLIC.REPLACEMENT_DATAPUMP_HANDLES WHERE HANDLE = ?");
    try
    {
      ps.setBigDecimal(1, handle);
      ResultSet rs = ps.executeQuery();
      if (!rs.next())
        throw error(31623, "a job is not attached to this session via the specified handle");
      return new String[] { rs.getString(1), rs.getString(2) };
    }
    finally
    {
      ps.close();
    }
  }

  private static String user(Connection conn) throws SQLException
  {
    ResultSet rs = conn.createStatement().executeQuery("SELECT USER FROM DUAL");
    rs.next();
    return rs.getString(1);
  }

  private static String text(Connection conn, String sql, Object... args) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      ResultSet rs = ps.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      ps.close();
    }
  }

  private static String quote(String name)
  {
    return "\"" + name.replace("\"", "\"\"") + "\"";
  }

  private static long count(Connection conn, String sql, Object... args) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(sql);
    try
    {
      for (int i = 0; i < args.length; i++)
        ps.setObject(i + 1, args[i]);
      ResultSet rs = ps.executeQuery();
      rs.next();
      return rs.getLong(1);
    }
    finally
    {
      ps.close();
    }
  }

  private static void update(Connection conn, String sql, Object... args) throws SQLException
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

  private static SQLException error(int code, String text)
  {
    return new SQLException("ORA-" + code + ": " + text, "72000", code);
  }
}
