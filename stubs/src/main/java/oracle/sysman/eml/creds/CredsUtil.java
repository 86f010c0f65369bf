/* Stand-in for oracle.sysman.eml.creds.CredsUtil: the preferred credentials of console users, and
   the connect descriptors of database targets. Preferred credentials are kept by the console's
   credential manager (CredentialManager), by user, target, type and credential set; their values
   are in the order of the set's columns (user name, password and, for a database set, role). A
   target's connect descriptor is built from its MachineName, Port and SID properties in the
   repository. */
package oracle.sysman.eml.creds;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.creds.CredRecord;
import oracle.sysman.emSDK.creds.CredentialManager;
import oracle.sysman.emSDK.creds.CredsBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;

public class CredsUtil
{
  /** The database roles, by the index of the role list of the login pages. */
  public static final String[] ROLES = { "normal", "sysoper", "sysdba" };

  private static final String TARGET_ADDRESS_QUERY =
    "select prop.property_name, prop.property_value from mgmt_target_properties prop, mgmt_targets tgt"
    + " where tgt.target_name = ? and tgt.target_type = ? and tgt.target_guid = prop.target_guid"
    + " and prop.property_name in ('MachineName','Port','SID')";

  private CredsUtil()
  {
  }

  /** The user's preferred credential values of the set for the target, or null. */
  public static String[] getCreds(Connection conn, String targetName, String targetType, String setName,
                                  String user)
    throws SQLException
  {
    CredRecord rec = CredentialManager.getInstance().getTargetCredentials(conn, targetName, targetType, setName, user);
    if (rec == null)
      return null;
    String[] cols = CredentialManager.getColumns(setName);
    String[] values = new String[cols.length];
    for (int i = 0; i < cols.length; i++)
      values[i] = rec.getValue(cols[i]);
    return values;
  }

  /** The same for the console user of the request. */
  public static String[] getCreds(Connection conn, String targetName, String targetType, String setName,
                                  HttpServletRequest request)
    throws SQLException
  {
    return getCreds(conn, targetName, targetType, setName, LoginUtil.getUserName(request));
  }

  /** Whether the values are the user's preferred credentials of the set for the target. */
  public static boolean matchCreds(Connection conn, String targetName, String targetType, String setName,
                                   String user, String[] values)
    throws SQLException
  {
    String[] kept = getCreds(conn, targetName, targetType, setName, user);
    if (kept == null || values == null)
      return false;
    for (int i = 0; i < values.length; i++)
    {
      String k = (i < kept.length) ? kept[i] : null;
      if ((k == null) ? values[i] != null : !k.equals(values[i]))
        return false;
    }
    return true;
  }

  /** The preferred credential of the bean's user, target and set, or null. */
  public static CredRecord getCreds(CredsBean bean)
    throws SQLException
  {
    return CredentialManager.getInstance().getTargetCredentials(null, bean.getCredTarget(), bean.getCredType(),
                                                                bean.getContainerLocation(), bean.getCredSet(),
                                                                bean.getEMUser());
  }

  /** Fills the bean's form with its user's preferred credentials of its set, if any are kept. */
  public static void loadCreds(CredsBean bean)
    throws SQLException
  {
    CredRecord rec = getCreds(bean);
    if (rec == null)
      return;
    String[] cols = CredentialManager.getColumns(bean.getCredSet());
    bean.setUserName(rec.getValue(cols[0]));
    bean.setPassword(rec.getValue(cols[1]));
    if (cols.length > 2)
      bean.setRole(rec.getValue(cols[2]));
  }

  /** Keeps the bean's form as its user's preferred credentials of its set. */
  public static void saveCreds(CredsBean bean)
    throws SQLException
  {
    CredentialManager.getInstance().setTargetCredentials(null, bean.getCredRecordOfForm());
  }

  /** Whether the bean's form holds its user's preferred credentials. */
  public static boolean matchCreds(CredsBean bean)
    throws SQLException
  {
    return bean.getIsPrefCreds(null);
  }

  /**
   * The connect descriptor of the target from its MachineName, Port and SID properties in the
   * repository, or null when one of them is not recorded.
   */
  public static String getTNSAddr(Connection conn, String targetName, String targetType)
    throws SQLException
  {
    String host = null;
    String port = null;
    String sid = null;
    PreparedStatement stmt = conn.prepareStatement(TARGET_ADDRESS_QUERY);
    try
    {
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      ResultSet rs = stmt.executeQuery();
      try
      {
        while (rs.next())
        {
          String name = rs.getString(1);
          if ("MachineName".equals(name))
            host = rs.getString(2);
          else if ("Port".equals(name))
            port = rs.getString(2);
          else if ("SID".equals(name))
            sid = rs.getString(2);
        }
      }
      finally
      {
        rs.close();
      }
    }
    finally
    {
      stmt.close();
    }
    if (host == null || port == null || sid == null)
      return null;
    return "(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=" + host + ")(PORT=" + port + "))(CONNECT_DATA=(SID=" + sid + ")))";
  }

  /** The connect descriptor of a cluster database target (type rac_database). */
  public static String getRacTNSAddr(Connection conn, String targetName)
    throws SQLException
  {
    return getTNSAddr(conn, targetName, "rac_database");
  }

  /** The descriptor as a connection takes it: on one line, without blanks; null stays null. */
  public static String formDescriptor(String tnsAddress)
  {
    return (tnsAddress == null) ? null : tnsAddress.replaceAll("\\s+", "");
  }
}
