/*
 * Stand-in for the console framework's connection wrapper: the console connection (EMConnection)
 * over a driver connection. java.sql calls go to the driver connection; statements are recorded
 * in the SQL history; the console's questions about the database are answered by querying it
 * (v$instance, v$database, v$parameter, v$option, v$version, session_privs, session_roles, ...).
 * Closing tells the connection's listeners and its manager (the factory that made it). A request's
 * repository connection (reopenAfterClose) that is closed and then given a statement again is
 * opened again: the console's code closes it with its statement and goes on with it.
 */
package oracle.sysman.util.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLClientInfoException;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.concurrent.Executor;

import oracle.jdbc.OracleConnection;
import oracle.sysman.util.jdk.RingBuffer;

public class ConnectionWrapper implements EMConnection
{
  /** Statements kept in the SQL history. */
  private static final int HISTORY_SIZE = 100;

  /** Option codes of isOptionSupported and the option (v$option parameter) each stands for. */
  private static final Map OPTIONS = new HashMap();
  static
  {
    OPTIONS.put(Short.valueOf((short) 1), "Objects");
    OPTIONS.put(Short.valueOf((short) 2), "Real Application Clusters");
    OPTIONS.put(Short.valueOf((short) 8), "Incremental backup and recovery");
    OPTIONS.put(Short.valueOf((short) 10), "Parallel backup and recovery");
    OPTIONS.put(Short.valueOf((short) 19), "Java");
    OPTIONS.put(Short.valueOf((short) 21), "OLAP");
    OPTIONS.put(Short.valueOf((short) 22), "XML DB");
    OPTIONS.put(Short.valueOf((short) 24), "Real Application Testing");
    OPTIONS.put(Short.valueOf((short) 26), "Oracle Database Vault");
  }

  private OracleConnection m_conn;
  private final ConnectionListenerManager m_manager;
  private final List m_listeners = new ArrayList();
  private RingBuffer m_history = new RingBuffer(HISTORY_SIZE);
  private String m_descriptor;
  private String m_user;
  private String m_password;
  private String m_role;
  private String m_currentURL;
  private Locale m_locale = Locale.getDefault();
  private String[] m_e2eMetrics = new String[4];
  private int m_stmtCacheSize;
  private String m_version;
  private boolean m_closed;
  private boolean m_reopen;

  public ConnectionWrapper(OracleConnection conn, ConnectionListenerManager manager)
  {
    m_conn = conn;
    m_manager = manager;
  }

  /** Set by the factory that opened the connection. */
  void setCredentials(String descriptor, String user, String password, String role)
  {
    m_descriptor = descriptor;
    m_user = user;
    m_password = password;
    m_role = role;
  }

  // ---------------------------------------------------------------- queries

  private String queryString(String sql, String bind) throws SQLException
  {
    PreparedStatement ps = m_conn.prepareStatement(sql);
    try
    {
      if (bind != null)
        ps.setString(1, bind);
      ResultSet rs = ps.executeQuery();
      try
      {
        return rs.next() ? rs.getString(1) : null;
      }
      finally
      {
        rs.close();
      }
    }
    finally
    {
      ps.close();
    }
  }

  private String queryOrNull(String sql, String bind)
  {
    try
    {
      return queryString(sql, bind);
    }
    catch (SQLException e)
    {
      return null;
    }
  }

  private boolean exists(String sql, String bind)
  {
    String n = queryOrNull(sql, bind);
    return n != null && !n.equals("0");
  }

  public String getDBVersion()
  {
    if (m_version == null)
      m_version = queryOrNull("select version from v$instance", null);
    return m_version;
  }

  public boolean isVersionEqualOrHigher(String version)
  {
    return compareVersions(getDBVersion(), version) >= 0;
  }

  public boolean isCompatibleVersionEqualOrHigher(String version)
  {
    return compareVersions(queryOrNull("select value from v$parameter where name = ?", "compatible"),
                           version) >= 0;
  }

  /** Compares dotted versions number by number; an unknown version is lower than any other. */
  static int compareVersions(String a, String b)
  {
    if (a == null)
      return (b == null) ? 0 : -1;
    if (b == null)
      return 1;
    String[] x = a.trim().split("\\.");
    String[] y = b.trim().split("\\.");
    for (int i = 0; i < Math.max(x.length, y.length); i++)
    {
      int xi = (i < x.length) ? parse(x[i]) : 0;
      int yi = (i < y.length) ? parse(y[i]) : 0;
      if (xi != yi)
        return (xi < yi) ? -1 : 1;
    }
    return 0;
  }

  private static int parse(String s)
  {
    int n = 0;
    for (int i = 0; i < s.length() && Character.isDigit(s.charAt(i)); i++)
      n = n * 10 + (s.charAt(i) - '0');
    return n;
  }

  public boolean isOptionSupported(short option)
  {
    String name = (String) OPTIONS.get(Short.valueOf(option));
    return name != null
        && "TRUE".equalsIgnoreCase(queryOrNull("select value from v$option where parameter = ?", name));
  }

  /** Feature 0 is the workload repository, which needs statistics_level above BASIC. */
  public boolean isFeatureEnabled(int feature)
  {
    if (feature != 0)
      return false;
    String level = queryOrNull("select value from v$parameter where name = ?", "statistics_level");
    return level != null && !level.equalsIgnoreCase("BASIC");
  }

  public boolean isEnterpriseEdition()
  {
    return exists("select count(*) from v$version where banner like ?", "%Enterprise Edition%");
  }

  public boolean isStandardEdition()
  {
    return !isEnterpriseEdition();
  }

  public boolean isDatabaseVaultInstalled()
  {
    return isOptionSupported((short) 26);
  }

  public String getDatabaseParameter(String name) throws SQLException
  {
    return queryString("select value from v$parameter where name = ?", name);
  }

  public String getSqlType(int commandType) throws SQLException
  {
    String name = queryString("select command_name from v$sqlcommand where command_type = ?",
                              String.valueOf(commandType));
    return (name == null) ? String.valueOf(commandType) : name;
  }

  public Integer getDatabaseParameterInt(String name) throws SQLException
  {
    String v = getDatabaseParameter(name);
    try
    {
      return (v == null) ? null : Integer.valueOf(v.trim());
    }
    catch (NumberFormatException e)
    {
      throw new SQLException("parameter " + name + " is not a number: " + v);
    }
  }

  public boolean getDatabaseParameterBoolean(String name) throws SQLException
  {
    return "TRUE".equalsIgnoreCase(getDatabaseParameter(name));
  }

  public void setSessionParameter(String name, String value) throws SQLException
  {
    Statement s = m_conn.createStatement();
    try
    {
      s.execute("alter session set " + name + " = " + value);
    }
    finally
    {
      s.close();
    }
  }

  public int getDBBlockSize()
  {
    String v = queryOrNull("select value from v$parameter where name = ?", "db_block_size");
    return (v == null) ? 0 : parse(v);
  }

  public long getDBID()
  {
    String v = queryOrNull("select dbid from v$database", null);
    return (v == null) ? 0L : Long.parseLong(v.trim());
  }

  public String getInstanceName()
  {
    return queryOrNull("select instance_name from v$instance", null);
  }

  public int getInstanceNumber()
  {
    String v = queryOrNull("select instance_number from v$instance", null);
    return (v == null) ? 0 : parse(v);
  }

  public String getDBTimeZone()
  {
    return queryOrNull("select property_value from database_properties where property_name = ?",
                       "DBTIMEZONE");
  }

  public TimeZone getInstanceTimeZone() throws SQLException
  {
    String tz = queryString("select property_value from database_properties where property_name = ?",
                            "DBTIMEZONE");
    if (tz == null)
      throw new SQLException("the database has no time zone");
    return TimeZone.getTimeZone(tz.startsWith("+") || tz.startsWith("-") ? "GMT" + tz : tz);
  }

  public long getDeltaTime()
  {
    try
    {
      Statement s = m_conn.createStatement();
      try
      {
        ResultSet rs = s.executeQuery("select sysdate from dual");
        rs.next();
        return System.currentTimeMillis() - rs.getTimestamp(1).getTime();
      }
      finally
      {
        s.close();
      }
    }
    catch (SQLException e)
    {
      return 0L;
    }
  }

  public int getSID()
  {
    String v = queryOrNull("select sid from v$mystat", null);
    return (v == null) ? 0 : parse(v);
  }

  public int getSessionSerialNumber()
  {
    String v = queryOrNull("select s.serial# from v$session s, v$mystat m where s.sid = m.sid", null);
    return (v == null) ? 0 : parse(v);
  }

  public String getUserName()
  {
    return m_user;
  }

  public String getUsername()
  {
    return m_user;
  }

  public String getPassword()
  {
    return m_password;
  }

  public String getConnectingRole()
  {
    return (m_role == null || m_role.length() == 0) ? "normal" : m_role.toLowerCase();
  }

  public boolean checkSysPrivs() throws SQLException
  {
    String n = queryString("select count(*) from session_privs where privilege = ?",
                           "SELECT ANY DICTIONARY");
    return n != null && !n.equals("0");
  }

  public boolean hasAdditionalDbappsPrivs()
  {
    return exists("select count(*) from session_privs where privilege = ?", "SELECT ANY DICTIONARY");
  }

  public boolean hasOEMMonitorRole()
  {
    return hasRole(new String[] { "OEM_MONITOR" }, 0);
  }

  public boolean hasRole(String[] roles, int mode)
  {
    int found = 0;
    for (int i = 0; roles != null && i < roles.length; i++)
      if (exists("select count(*) from session_roles where role = ?", roles[i].toUpperCase()))
        found++;
    return (mode == 0) ? found > 0 : (roles != null && found == roles.length);
  }

  public boolean hasDVRoleGrantedAccess()
  {
    return exists("select count(*) from session_roles where role like ?", "DV%");
  }

  // ---------------------------------------------------------------- statements

  public void executeDDL(String sql) throws SQLException
  {
    Statement s = createStatement();
    try
    {
      s.execute(sql);
    }
    finally
    {
      s.close();
    }
  }

  public List executeQuery(String sql, int columnCount) throws SQLException
  {
    return executeQuery(sql, null, columnCount, -1);
  }

  public List executeQuery(String sql, int columnCount, int maxRows) throws SQLException
  {
    return executeQuery(sql, null, columnCount, maxRows);
  }

  public List executeQuery(String sql, String[] bindings, int columnCount) throws SQLException
  {
    return executeQuery(sql, bindings, columnCount, -1);
  }

  public List executeQuery(String sql, String[] bindings, short columnCount) throws SQLException
  {
    return executeQuery(sql, bindings, (int) columnCount, -1);
  }

  public List executeQuery(String sql, String[] bindings, int columnCount, int maxRows)
    throws SQLException
  {
    List rows = new ArrayList();
    PreparedStatement ps = prepareStatement(sql);
    try
    {
      for (int i = 0; bindings != null && i < bindings.length; i++)
        ps.setString(i + 1, bindings[i]);
      ResultSet rs = ps.executeQuery();
      try
      {
        while (rs.next() && (maxRows < 0 || rows.size() < maxRows))
        {
          String[] row = new String[columnCount];
          for (int c = 0; c < columnCount; c++)
            row[c] = rs.getString(c + 1);
          rows.add(row);
        }
      }
      finally
      {
        rs.close();
      }
    }
    finally
    {
      ps.close();
    }
    return rows;
  }

  public RingBuffer getSqlHistory()
  {
    return m_history;
  }

  public void setSqlHistory(RingBuffer history)
  {
    m_history = history;
  }

  public void clearSqlHistory()
  {
    m_history = new RingBuffer(HISTORY_SIZE);
  }

  /** Records the statement in the history when it runs, with its bind values and duration. */
  private Object recording(final Object stmt, final String sql)
  {
    Class[] ifaces = stmt.getClass().getInterfaces();
    if (ifaces.length == 0)
      ifaces = new Class[] { (stmt instanceof CallableStatement) ? CallableStatement.class
                           : (stmt instanceof PreparedStatement) ? PreparedStatement.class
                           : Statement.class };
    final HashMap binds = new HashMap();
    return Proxy.newProxyInstance(ConnectionWrapper.class.getClassLoader(), ifaces,
      new InvocationHandler()
      {
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
        {
          String name = m.getName();
          if (name.startsWith("set") && args != null && args.length >= 2
              && (args[0] instanceof Integer || args[0] instanceof String))
            binds.put(args[0], args[1]);
          if (name.equals("clearParameters"))
            binds.clear();
          if (name.equals("getConnection") && (args == null || args.length == 0))
            return ConnectionWrapper.this;
          boolean run = name.startsWith("execute");
          long start = System.currentTimeMillis();
          try
          {
            return m.invoke(stmt, args);
          }
          catch (InvocationTargetException e)
          {
            throw e.getTargetException();
          }
          finally
          {
            if (run)
            {
              String text = (sql != null) ? sql
                : (args != null && args.length > 0 && args[0] instanceof String) ? (String) args[0] : null;
              m_history.add(new StatementInfo(text, binds.isEmpty() ? null : new HashMap(binds),
                                              new Date(start), System.currentTimeMillis() - start,
                                              m_currentURL));
            }
          }
        }
      });
  }

  // ---------------------------------------------------------------- the connection itself

  public String getConnectionDescriptor()
  {
    return m_descriptor;
  }

  public OracleConnection getUnWrappedConnection()
  {
    return m_conn;
  }

  public void refresh() throws SQLException
  {
    m_version = null;
    if (m_conn.isClosed() || !m_conn.isValid(5))
    {
      if (!(m_manager instanceof ConnectionFactory))
        throw new SQLException("the connection is lost and cannot be opened again");
      m_conn = ((ConnectionFactory) m_manager).openDriverConnection(m_descriptor, m_user,
                                                                     m_password, m_role);
    }
  }

  public void setCurrentURL(String url)
  {
    m_currentURL = url;
  }

  public String getCurrentURL()
  {
    return m_currentURL;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  public void setE2EMetrics(String[] metrics)
  {
    for (int i = 0; metrics != null && i < metrics.length && i < m_e2eMetrics.length; i++)
      if (!E2E_METRIC_NOCHANGE.equals(metrics[i]))
        m_e2eMetrics[i] = metrics[i];
  }

  public String[] getE2EMetrics()
  {
    return m_e2eMetrics.clone();
  }

  public void setStmtCacheSize(int size, boolean clearMetaData) throws SQLException
  {
    m_stmtCacheSize = size;
  }

  public int getStmtCacheSize()
  {
    return m_stmtCacheSize;
  }

  public void addConnectionListener(ConnectionListener listener)
  {
    synchronized (m_listeners)
    {
      m_listeners.add(listener);
    }
  }

  public void removeConnectionListener(ConnectionListener listener)
  {
    synchronized (m_listeners)
    {
      m_listeners.remove(listener);
    }
  }

  public void close() throws SQLException
  {
    ConnectionEvent event = new ConnectionEvent(this);
    List listeners;
    synchronized (m_listeners)
    {
      listeners = new ArrayList(m_listeners);
    }
    for (int i = 0; i < listeners.size(); i++)
      ((ConnectionListener) listeners.get(i)).connectionClosing(event);
    if (m_manager != null)
      m_manager.fireConnectionClosing(event);
    m_conn.close();
    m_closed = true;
  }

  /** A statement given after close() opens this connection again (a request's repository one). */
  public void reopenAfterClose()
  {
    m_reopen = true;
  }

  /** The driver connection, opened again from the factory after close() if reopenAfterClose was asked. */
  private OracleConnection open() throws SQLException
  {
    if (m_closed && m_reopen && m_manager instanceof ConnectionFactory)
    {
      m_conn = ((ConnectionFactory) m_manager).openDriverConnection(m_descriptor, m_user, m_password, m_role);
      m_closed = false;
    }
    return m_conn;
  }

  // ---------------------------------------------------------------- java.sql.Connection

  public Statement createStatement() throws SQLException
  {
    return (Statement) recording(open().createStatement(), null);
  }

  public PreparedStatement prepareStatement(String sql) throws SQLException
  {
    return (PreparedStatement) recording(open().prepareStatement(sql), sql);
  }

  public CallableStatement prepareCall(String sql) throws SQLException
  {
    return (CallableStatement) recording(open().prepareCall(sql), sql);
  }

  public Statement createStatement(int a, int b) throws SQLException
  {
    return (Statement) recording(m_conn.createStatement(a, b), null);
  }

  public PreparedStatement prepareStatement(String sql, int a, int b) throws SQLException
  {
    return (PreparedStatement) recording(m_conn.prepareStatement(sql, a, b), sql);
  }

  public CallableStatement prepareCall(String sql, int a, int b) throws SQLException
  {
    return (CallableStatement) recording(m_conn.prepareCall(sql, a, b), sql);
  }

  public Statement createStatement(int a, int b, int c) throws SQLException
  {
    return (Statement) recording(m_conn.createStatement(a, b, c), null);
  }

  public PreparedStatement prepareStatement(String sql, int a, int b, int c) throws SQLException
  {
    return (PreparedStatement) recording(m_conn.prepareStatement(sql, a, b, c), sql);
  }

  public CallableStatement prepareCall(String sql, int a, int b, int c) throws SQLException
  {
    return (CallableStatement) recording(m_conn.prepareCall(sql, a, b, c), sql);
  }

  public PreparedStatement prepareStatement(String sql, int keys) throws SQLException
  {
    return (PreparedStatement) recording(m_conn.prepareStatement(sql, keys), sql);
  }

  public PreparedStatement prepareStatement(String sql, int[] keys) throws SQLException
  {
    return (PreparedStatement) recording(m_conn.prepareStatement(sql, keys), sql);
  }

  public PreparedStatement prepareStatement(String sql, String[] keys) throws SQLException
  {
    return (PreparedStatement) recording(m_conn.prepareStatement(sql, keys), sql);
  }

  public String nativeSQL(String sql) throws SQLException { return m_conn.nativeSQL(sql); }
  public void setAutoCommit(boolean b) throws SQLException { m_conn.setAutoCommit(b); }
  public boolean getAutoCommit() throws SQLException { return m_conn.getAutoCommit(); }
  public void commit() throws SQLException { m_conn.commit(); }
  public void rollback() throws SQLException { m_conn.rollback(); }
  public boolean isClosed() throws SQLException { return m_conn.isClosed(); }
  public DatabaseMetaData getMetaData() throws SQLException { return m_conn.getMetaData(); }
  public void setReadOnly(boolean b) throws SQLException { m_conn.setReadOnly(b); }
  public boolean isReadOnly() throws SQLException { return m_conn.isReadOnly(); }
  public void setCatalog(String c) throws SQLException { m_conn.setCatalog(c); }
  public String getCatalog() throws SQLException { return m_conn.getCatalog(); }
  public void setTransactionIsolation(int l) throws SQLException { m_conn.setTransactionIsolation(l); }
  public int getTransactionIsolation() throws SQLException { return m_conn.getTransactionIsolation(); }
  public SQLWarning getWarnings() throws SQLException { return m_conn.getWarnings(); }
  public void clearWarnings() throws SQLException { m_conn.clearWarnings(); }
  public Map getTypeMap() throws SQLException { return m_conn.getTypeMap(); }
  public void setTypeMap(Map map) throws SQLException { m_conn.setTypeMap(map); }
  public void setHoldability(int h) throws SQLException { m_conn.setHoldability(h); }
  public int getHoldability() throws SQLException { return m_conn.getHoldability(); }
  public Savepoint setSavepoint() throws SQLException { return m_conn.setSavepoint(); }
  public Savepoint setSavepoint(String n) throws SQLException { return m_conn.setSavepoint(n); }
  public void rollback(Savepoint s) throws SQLException { m_conn.rollback(s); }
  public void releaseSavepoint(Savepoint s) throws SQLException { m_conn.releaseSavepoint(s); }
  public Clob createClob() throws SQLException { return m_conn.createClob(); }
  public Blob createBlob() throws SQLException { return m_conn.createBlob(); }
  public NClob createNClob() throws SQLException { return m_conn.createNClob(); }
  public SQLXML createSQLXML() throws SQLException { return m_conn.createSQLXML(); }
  public boolean isValid(int t) throws SQLException { return m_conn.isValid(t); }
  public void setClientInfo(String n, String v) throws SQLClientInfoException { m_conn.setClientInfo(n, v); }
  public void setClientInfo(Properties p) throws SQLClientInfoException { m_conn.setClientInfo(p); }
  public String getClientInfo(String n) throws SQLException { return m_conn.getClientInfo(n); }
  public Properties getClientInfo() throws SQLException { return m_conn.getClientInfo(); }
  public Array createArrayOf(String t, Object[] e) throws SQLException { return m_conn.createArrayOf(t, e); }
  public Struct createStruct(String t, Object[] a) throws SQLException { return m_conn.createStruct(t, a); }
  public void setSchema(String s) throws SQLException { m_conn.setSchema(s); }
  public String getSchema() throws SQLException { return m_conn.getSchema(); }
  public void abort(Executor e) throws SQLException { m_conn.abort(e); }
  public void setNetworkTimeout(Executor e, int ms) throws SQLException { m_conn.setNetworkTimeout(e, ms); }
  public int getNetworkTimeout() throws SQLException { return m_conn.getNetworkTimeout(); }

  public Object unwrap(Class iface) throws SQLException
  {
    if (iface.isInstance(this))
      return this;
    return m_conn.unwrap(iface);
  }

  public boolean isWrapperFor(Class iface) throws SQLException
  {
    return iface.isInstance(this) || m_conn.isWrapperFor(iface);
  }

  public String toString()
  {
    return "console connection of " + m_user + " to " + m_descriptor;
  }
}
