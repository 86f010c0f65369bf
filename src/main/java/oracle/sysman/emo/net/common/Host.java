package oracle.sysman.emo.net.common;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A host whose network configuration the pages administer: its name and path separator, its
 * Oracle homes with their configuration locations (TNS_ADMIN), the host credentials given per
 * home, and the listener targets of the repository on it.
 */
public class Host
{
  /** The listener target on a host whose listener name and listener.ora directory are given. */
  private static final String LISTENER_TARGET_SQL =
    "SELECT t.target_guid, t.target_name, t.target_type, t.display_name, ty.type_display_name " +
    "FROM mgmt_targets t " +
    "LEFT OUTER JOIN mgmt_target_types ty ON ty.target_type = t.target_type " +
    "JOIN mgmt_target_properties n ON n.target_guid = t.target_guid AND n.property_name = 'LsnrName' " +
    "JOIN mgmt_target_properties d ON d.target_guid = t.target_guid AND d.property_name = 'ListenerOraDir' " +
    "WHERE t.target_type = 'oracle_listener' AND UPPER(t.host_name) = UPPER(?) " +
    "AND UPPER(n.property_value) = UPPER(?) AND d.property_value = ?";

  private final String m_hostName;
  private final boolean m_windows;
  /** Oracle home -> configuration location, in the order given. */
  private final Map m_oracleHomes = new LinkedHashMap();
  private final Map m_credentials = new HashMap();

  public Host(String hostName, boolean windows)
  {
    m_hostName = hostName;
    m_windows = windows;
  }

  public String getHostName()
  {
    return m_hostName;
  }

  public String getFileSeparator()
  {
    return m_windows ? "\\" : "/";
  }

  /** Adds an Oracle home of the host with its configuration location (TNS_ADMIN). */
  public void addOracleHome(String oracleHome, String configLocation)
  {
    m_oracleHomes.put(oracleHome, configLocation);
  }

  /** The Oracle homes (String) of the host. */
  public Iterator getOracleHomes()
  {
    return m_oracleHomes.keySet().iterator();
  }

  /** The configuration location of the home: the one given, else its network/admin directory. */
  public String getConfigLocation(String oracleHome)
  {
    String loc = (String) m_oracleHomes.get(oracleHome);
    if (loc == null || loc.length() == 0)
      loc = oracleHome + getFileSeparator() + "network" + getFileSeparator() + "admin";
    return loc;
  }

  /** The host credentials given for the home (user, password), or null. */
  public String[] getCredentials(String oracleHome)
  {
    return (String[]) m_credentials.get(oracleHome);
  }

  public void setCredentials(String oracleHome, String[] creds)
  {
    m_credentials.put(oracleHome, creds);
  }

  public TargetInfo getListenerTargetInfo(ServletContext servletContext, HttpServletRequest request,
                                          String listenerName, String tnsAdmin)
    throws ContextException
  {
    return getListenerTargetInfo(servletContext, request, listenerName, tnsAdmin, m_hostName);
  }

  /**
   * The repository's listener target on the host with that listener name and listener.ora
   * directory, or null when the listener is not a target.
   */
  public static TargetInfo getListenerTargetInfo(ServletContext servletContext,
                                                 HttpServletRequest request, String listenerName,
                                                 String tnsAdmin, String hostName)
    throws ContextException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(servletContext,
                                      ConnectionService.class.getName());
      Connection conn = connSrv.getConnection(request);
      stmt = conn.prepareStatement(LISTENER_TARGET_SQL);
      stmt.setString(1, hostName);
      stmt.setString(2, listenerName);
      stmt.setString(3, tnsAdmin);
      rs = stmt.executeQuery();
      if (!rs.next())
        return null;
      return new TargetInfo(rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4),
                            rs.getString(5));
    }
    catch (SQLException e)
    {
      throw new ContextException(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(rs);
      JDBCUtil.close(stmt);
    }
  }
}
