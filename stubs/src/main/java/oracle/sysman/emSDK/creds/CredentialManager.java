/*
 * Stand-in for oracle.sysman.emSDK.creds.CredentialManager: the preferred credentials the
 * repository keeps for each console user and target (by credential set, such as "DBCredsNormal"),
 * and the credentials of submitted jobs. This stand-in keeps the credentials it is given
 * (setTargetCredentials, and the credential beans' saveCreds) in memory and hands them back; job
 * credentials are those the job system stand-in (JobManager) keeps with each job. A target's
 * monitoring credentials (DBCredsMonitoring), where none is given, are those the repository keeps.
 */
package oracle.sysman.emSDK.creds;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.job.JobManager;

public class CredentialManager
{
  private static final CredentialManager s_instance = new CredentialManager();

  private final Map<String, TargetCredRecord> m_records = new LinkedHashMap<String, TargetCredRecord>();

  private CredentialManager()
  {
  }

  public static CredentialManager getInstance()
  {
    return s_instance;
  }

  /** The column names of a credential set's values (user name, password and, for a database, role). */
  public static String[] getColumns(String setName)
  {
    if ("DBHostCreds".equals(setName))
      return new String[] { "HostUsername", "HostPassword" };
    if ("OHCreds".equals(setName))
      return new String[] { "OHUsername", "OHPassword" };
    if ("DBCredsSYSDBA".equals(setName))
      return new String[] { "sysDBAUserName", "sysDBAPassword", "sysDBARole" };
    if ("DBCredsMonitoring".equals(setName))
      return new String[] { "UserName", "password", "Role" };
    if (setName != null && setName.startsWith("DBCreds"))
      return new String[] { "username", "password", "role" };
    return new String[] { "username", "password" };
  }

  /** Keeps the credential (replacing the one of the same user, target, location and set). */
  public synchronized void setTargetCredentials(Connection conn, TargetCredRecord record) throws SQLException
  {
    if (record.getSetName() == null)
      throw new SQLException("a credential needs a credential set");
    m_records.put(key(record.getUserName(), record.getTargetName(), record.getTargetType(),
                      record.getContainerLocation(), record.getSetName()), record);
  }

  /** Drops the credential of that user, target, location and set. */
  public synchronized void removeTargetCredentials(Connection conn, String targetName, String targetType,
                                                   String containerLocation, String setName, String user)
  {
    m_records.remove(key(user, targetName, targetType, containerLocation, setName));
  }

  /** The user's credential of the set for the target (any user's when user is null), or null. */
  public TargetCredRecord getTargetCredentials(Connection conn, String targetName, String targetType,
                                               String setName, String user)
    throws SQLException
  {
    TargetCredRecord r = find(targetName, targetType, null, setName, user);
    return (r == null && "DBCredsMonitoring".equals(setName)) ? monitoring(conn, targetName, targetType, user) : r;
  }

  /**
   * The monitoring credentials the agent keeps for the target, as the repository holds them (its
   * properties UserName, password and Role); null where it holds none.
   */
  private static TargetCredRecord monitoring(Connection conn, String targetName, String targetType, String user)
    throws SQLException
  {
    if (conn == null)
      return null;
    String[] columns = getColumns("DBCredsMonitoring");
    CredRowRecord[] values = new CredRowRecord[columns.length];
    try
    {
      PreparedStatement ps = conn.prepareStatement("SELECT p.property_value FROM mgmt_targets t,"
        + " mgmt_target_properties p WHERE t.target_guid = p.target_guid AND t.target_name = ?"
        + " AND t.target_type = ? AND p.property_name = ?");
      for (int i = 0; i < columns.length; i++)
      {
        ps.setString(1, targetName);
        ps.setString(2, targetType);
        ps.setString(3, columns[i]);
        ResultSet rs = ps.executeQuery();
        values[i] = new CredRowRecord(columns[i], rs.next() ? rs.getString(1) : null);
      }
      ps.close();
    }
    catch (SQLException e)
    {
      return null; // a connection that does not see the repository's tables
    }
    if (values[0].getCredentialValue() == null)
      return null;
    return new TargetCredRecord(targetName, targetType, null, user, "DBCredsMonitoring", values);
  }

  /** The same for a container location (such as an Oracle home) on the target. */
  public TargetCredRecord getTargetCredentials(Connection conn, String targetName, String targetType,
                                               String containerLocation, String setName, String user)
    throws SQLException
  {
    return find(targetName, targetType, containerLocation, setName, user);
  }

  /**
   * The user's credential of the set for the target or, if there is none, the user's default for
   * targets of that type (kept with no target name); null if neither is kept.
   */
  public CredRecord getTargetCredentialsDefault(Connection conn, String targetName, String targetType,
                                                String setName, String user)
    throws SQLException
  {
    TargetCredRecord r = find(targetName, targetType, null, setName, user);
    return (r != null) ? r : find(null, targetType, null, setName, user);
  }

  /** The credentials kept with the job of that name and owner, or null. */
  public JobCredRecord[] getJobCredentials(Connection conn, String jobName, String jobOwner, boolean copy)
    throws SQLException
  {
    JobManager.Job job = JobManager.instance().getJob(jobName, jobOwner);
    return (job == null) ? null : job.getCredentials();
  }

  private synchronized TargetCredRecord find(String targetName, String targetType, String containerLocation,
                                             String setName, String user)
  {
    if (user != null)
      return m_records.get(key(user, targetName, targetType, containerLocation, setName));
    List<TargetCredRecord> l = new ArrayList<TargetCredRecord>(m_records.values());
    for (TargetCredRecord r : l)
    {
      if (eq(r.getTargetName(), targetName) && eq(r.getTargetType(), targetType)
          && eq(r.getContainerLocation(), containerLocation) && eq(r.getSetName(), setName))
        return r;
    }
    return null;
  }

  private static boolean eq(String a, String b)
  {
    return (a == null) ? b == null : a.equals(b);
  }

  private static String key(String user, String targetName, String targetType, String location, String set)
  {
    return user + "\u0000" + targetName + "\u0000" + targetType + "\u0000" + location + "\u0000" + set;
  }
}
