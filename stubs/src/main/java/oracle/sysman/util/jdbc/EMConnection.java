/*
 * Stand-in for the console framework's database connection: a driver connection (java.sql) to a
 * managed database plus the console's questions about that database (version, parameters,
 * options, privileges, instance), answered by querying it, the credentials it was opened with,
 * and the history of the statements it ran. ConnectionWrapper implements it.
 */
package oracle.sysman.util.jdbc;

import java.sql.SQLException;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import oracle.jdbc.OracleConnection;
import oracle.sysman.util.jdk.RingBuffer;

public interface EMConnection extends OracleConnection
{
  /** In setE2EMetrics: leave this metric as it is. */
  String E2E_METRIC_NOCHANGE = "E2E_METRIC_NOCHANGE";

  // the database's version, edition, options and features

  /** The version of the database, e.g. "11.2.0.1.0" (v$instance). */
  String getDBVersion();

  /** Whether the database version is at least the given one ("10.1", "11.1.0.6", ...). */
  boolean isVersionEqualOrHigher(String version);

  /** Whether the compatible parameter is at least the given version. */
  boolean isCompatibleVersionEqualOrHigher(String version);

  /** Whether the database option with the given code is installed (v$option). */
  boolean isOptionSupported(short option);

  /** Whether the console feature with the given code is available in the database. */
  boolean isFeatureEnabled(int feature);

  boolean isEnterpriseEdition();

  boolean isStandardEdition();

  boolean isDatabaseVaultInstalled();

  // parameters

  String getDatabaseParameter(String name) throws SQLException;

  Integer getDatabaseParameterInt(String name) throws SQLException;

  boolean getDatabaseParameterBoolean(String name) throws SQLException;

  void setSessionParameter(String name, String value) throws SQLException;

  int getDBBlockSize() throws SQLException;

  /** The name of a SQL command type (v$sqlcommand), e.g. 3 gives "SELECT"; the number when unknown. */
  String getSqlType(int commandType) throws SQLException;

  // instance and session

  long getDBID() throws SQLException;

  String getInstanceName();

  int getInstanceNumber();

  TimeZone getInstanceTimeZone() throws SQLException;

  /** The database time zone, e.g. "+00:00". */
  String getDBTimeZone();

  /** Milliseconds the console's clock is ahead of the database's. */
  long getDeltaTime();

  int getSID();

  int getSessionSerialNumber();

  // the user and its privileges

  String getUserName() throws SQLException;

  String getUsername();

  String getPassword();

  /** The role the user connected with: "NORMAL", "SYSDBA" or "SYSOPER", lower or upper case. */
  String getConnectingRole();

  /** Whether the user has the system privileges the console's administration pages need. */
  boolean checkSysPrivs() throws SQLException;

  /** Whether the user may read the dictionary's base tables. */
  boolean hasAdditionalDbappsPrivs();

  boolean hasOEMMonitorRole();

  /** Whether the user has one of the roles (mode 0) or all of them (mode 1). */
  boolean hasRole(String[] roles, int mode) throws SQLException;

  boolean hasDVRoleGrantedAccess() throws SQLException;

  // statements

  void executeDDL(String sql) throws SQLException;

  /** Runs the query; each row is a String[] of its first columnCount columns. */
  List executeQuery(String sql, int columnCount) throws SQLException;

  List executeQuery(String sql, int columnCount, int maxRows) throws SQLException;

  List executeQuery(String sql, String[] bindings, int columnCount) throws SQLException;

  List executeQuery(String sql, String[] bindings, short columnCount) throws SQLException;

  List executeQuery(String sql, String[] bindings, int columnCount, int maxRows) throws SQLException;

  RingBuffer getSqlHistory();

  void setSqlHistory(RingBuffer history);

  void clearSqlHistory();

  // the connection itself

  /** The descriptor (connect string) the connection was opened with. */
  String getConnectionDescriptor();

  /** The driver connection below the console's. */
  OracleConnection getUnWrappedConnection();

  /** Checks the connection and opens it again when it was lost. */
  void refresh() throws SQLException;

  void setCurrentURL(String url);

  Locale getLocale();

  void setLocale(Locale locale);

  /** Module, action, client info and client id of the session (end-to-end metrics). */
  void setE2EMetrics(String[] metrics);

  void setStmtCacheSize(int size, boolean clearMetaData) throws SQLException;

  int getStmtCacheSize();

  void addConnectionListener(ConnectionListener listener);

  void removeConnectionListener(ConnectionListener listener);
}
