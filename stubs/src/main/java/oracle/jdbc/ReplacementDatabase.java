/*
 * Stand-in for the database server the console manages (it cannot be had): the database
 * replacement, an in-memory H2 database in Oracle mode. It is created on first use by the seed
 * script replacement-seed.sql (stubs/src/main/resources), which creates the dictionary tables and
 * views the console's pages read, the console's repository tables and the database's users. A
 * connection logs on as one of these users:
 * H2 checks the user name and password; a SYSDBA or SYSOPER logon also needs the user's
 * privilege in v$pwfile_users; a holder of SELECT ANY DICTIONARY reads the dictionary's views.
 */
package oracle.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.UUID;

public class ReplacementDatabase
{
  public static final String SEED_RESOURCE = "replacement-seed.sql";
  /** The owner creates the database; its settings hold for every later session. */
  private static final String OWNER_URL =
    "jdbc:h2:mem:replacement;MODE=Oracle;DB_CLOSE_DELAY=-1;NON_KEYWORDS=VALUE,KEY,TOP,LIMIT,YEAR,MONTH,DAY";
  /** Column names of the replaced database that H2 reads as keywords are names here. */
  private static final String URL = "jdbc:h2:mem:replacement;NON_KEYWORDS=VALUE,KEY,TOP,LIMIT,YEAR,MONTH,DAY";

  /** The owner of the H2 database; not a user of the replaced database. */
  private static final String OWNER = "REPLACEMENT_OWNER";
  private static final String OWNER_PASSWORD = UUID.randomUUID().toString();

  private static boolean s_started;
  /** The role of H2 that stands for the system privilege SELECT ANY DICTIONARY. */
  private static final String DICTIONARY_READER = "SELECT_ANY_DICTIONARY";

  static
  {
    // A wrong password holds up no other logon: H2 would wait after each one, longer each time
    // (up to 4 s) and under one lock for all its sessions, so that a logon queued behind the
    // wrong ones of earlier pages and tests could outlast the console's 30 s connection wait.
    if (System.getProperty("h2.delayWrongPasswordMin") == null)
      System.setProperty("h2.delayWrongPasswordMin", "0");
  }

  /** Creates and seeds the replacement, once. */
  public static synchronized void start() throws SQLException
  {
    if (s_started)
      return;
    Connection c = DriverManager.getConnection(OWNER_URL, OWNER, OWNER_PASSWORD);
    try
    {
      Statement s = c.createStatement();
      s.execute("RUNSCRIPT FROM 'classpath:/" + SEED_RESOURCE + "'");
      // the system privilege SELECT ANY DICTIONARY (connect): reads the dictionary's views, dynamic
      // views and workload repository views, as the seed places them in the public schema and SYS's
      s.execute("CREATE ROLE " + DICTIONARY_READER);
      ResultSet views = c.createStatement().executeQuery("SELECT TABLE_SCHEMA, TABLE_NAME FROM INFORMATION_SCHEMA.TABLES"
        + " WHERE TABLE_SCHEMA IN ('PUBLIC', 'SYS') AND REGEXP_LIKE(TABLE_NAME, '^(DBA_|G?V_?[$])')");
      while (views.next())
        s.execute("GRANT SELECT ON \"" + views.getString(1) + "\".\"" + views.getString(2) + "\" TO " + DICTIONARY_READER);
      s.close();
    }
    finally
    {
      c.close();
    }
    s_started = true;
  }

  /**
   * A session of the owner, for what holds for every session at once, outside a session's
   * transaction, and for a package of the repository, which runs with its owner's rights, not its caller's.
   */
  public static Connection ownerConnection() throws SQLException
  {
    return DriverManager.getConnection(URL, OWNER, OWNER_PASSWORD);
  }

  /** A user's new password (ALTER USER ... IDENTIFIED BY): the one a logon checks, where the user logs on. */
  static void setPassword(String user, String password) throws SQLException
  {
    Connection c = ownerConnection();
    try
    {
      PreparedStatement ps = c.prepareStatement("SELECT COUNT(*) FROM INFORMATION_SCHEMA.USERS WHERE USER_NAME = ?");
      ps.setString(1, user);
      ResultSet rs = ps.executeQuery();
      if (rs.next() && rs.getInt(1) > 0)
      {
        ps = c.prepareStatement("ALTER USER \"" + user.replace("\"", "") + "\" SET PASSWORD ?");
        ps.setString(1, password);
        ps.execute();
      }
    }
    finally
    {
      c.close();
    }
  }

  /**
   * Logs on as a user of the replacement. role is null, "NORMAL", "SYSDBA" or "SYSOPER".
   * A wrong user name or password gives ORA-01017, a missing SYSDBA/SYSOPER privilege ORA-01031.
   */
  public static OracleConnection connect(String user, String password, String role)
    throws SQLException
  {
    start();
    if (user == null || user.length() == 0)
      throw new SQLException("ORA-01005: null password given; logon denied", "72000", 1005);
    String name = user.startsWith("\"") && user.endsWith("\"") && user.length() > 1
      ? user.substring(1, user.length() - 1) : user.toUpperCase();
    Properties props = new Properties();
    props.setProperty("user", name);
    props.setProperty("password", password == null ? "" : password);
    Connection c;
    try
    {
      c = DriverManager.getConnection(URL, props);
    }
    catch (SQLException e)
    {
      throw new SQLException("ORA-01017: invalid username/password; logon denied", "72000", 1017, e);
    }
    // a holder of SELECT ANY DICTIONARY, granted directly or by a role (as SESSION_PRIVS counts it),
    // reads the dictionary from his logon on; one who no longer holds it does not
    Connection rights = ownerConnection();
    try
    {
      PreparedStatement held = rights.prepareStatement("SELECT COUNT(*) FROM DBA_SYS_PRIVS WHERE PRIVILEGE = "
        + "'SELECT ANY DICTIONARY' AND (GRANTEE = ? OR GRANTEE IN (SELECT GRANTED_ROLE FROM DBA_ROLE_PRIVS WHERE GRANTEE = ?))");
      held.setString(1, name);
      held.setString(2, name);
      ResultSet rs = held.executeQuery();
      String grantee = "\"" + name.replace("\"", "") + "\"";
      rights.createStatement().execute(rs.next() && rs.getInt(1) > 0 ? "GRANT " + DICTIONARY_READER + " TO " + grantee
                                       : "REVOKE " + DICTIONARY_READER + " FROM " + grantee);
    }
    finally
    {
      rights.close();
    }
    // as in the replaced database, a user's own schema comes first, then the public one
    String path = "PUBLIC";
    PreparedStatement own = c.prepareStatement(
      "select count(*) from information_schema.schemata where schema_name = ?");
    try
    {
      own.setString(1, name);
      ResultSet rs = own.executeQuery();
      if (rs.next() && rs.getInt(1) > 0)
      {
        Statement st = c.createStatement();
        String schema = "\"" + name.replace("\"", "") + "\"";
        st.execute("SET SCHEMA " + schema);
        path = schema + ", PUBLIC";
        st.execute("SET SCHEMA_SEARCH_PATH " + path);
        st.close();
      }
      rs.close();
    }
    finally
    {
      own.close();
    }
    // a user of a virtual private catalog reads its catalog (RCVER, ...) as his own, after the schemas above
    PreparedStatement vpc = c.prepareStatement("SELECT TABLE_SCHEMA FROM INFORMATION_SCHEMA.TABLES"
      + " WHERE TABLE_NAME = 'VPC_USERS' AND TABLE_SCHEMA <> ?");
    try
    {
      vpc.setString(1, name);
      ResultSet rs = vpc.executeQuery();
      Statement st = c.createStatement();
      while (rs.next())
      {
        String owner = "\"" + rs.getString(1).replace("\"", "") + "\"";
        ResultSet v = st.executeQuery("SELECT COUNT(*) FROM " + owner + ".VPC_USERS WHERE FILTER_USER = CURRENT_USER"
                                      + " AND VERSION IS NOT NULL");
        if (v.next() && v.getInt(1) > 0)
          st.execute("SET SCHEMA_SEARCH_PATH " + (path = path + ", " + owner));
      }
      st.close();
    }
    finally
    {
      vpc.close();
    }
    if (role != null && (role.equalsIgnoreCase("SYSDBA") || role.equalsIgnoreCase("SYSOPER")))
    {
      boolean granted = false;
      PreparedStatement ps = c.prepareStatement(
        "select " + (role.equalsIgnoreCase("SYSDBA") ? "sysdba" : "sysoper")
        + " from v$pwfile_users where username = ?");
      try
      {
        ps.setString(1, name);
        ResultSet rs = ps.executeQuery();
        granted = rs.next() && "TRUE".equalsIgnoreCase(rs.getString(1));
        rs.close();
      }
      finally
      {
        ps.close();
      }
      if (!granted)
      {
        c.close();
        throw new SQLException("ORA-01031: insufficient privileges", "42000", 1031);
      }
    }
    return ReplacementWrappers.wrapConnection(c);
  }
}
