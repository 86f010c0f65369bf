/* Stand-in for oracle.sysman.eml.ecm.patch.repaccess.TargetsSql: the support account of the
   patching pages and the host credentials they save. The support account is the one the
   repository keeps (mgmt_aru_credentials). Saved Oracle home credentials are kept in memory, by repository user, host and home. */
package oracle.sysman.eml.ecm.patch.repaccess;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class TargetsSql
{
  private static final Map s_credentials = new HashMap();

  private TargetsSql()
  {
  }

  /** The support account: user name and password, each null when not set. */
  public static String[] getMetalinkCredentials(Connection conn)
  {
    String[] cred = { null, null };
    try
    {
      PreparedStatement st = conn.prepareStatement("SELECT aru_username, aru_password FROM mgmt_aru_credentials");
      try
      {
        ResultSet rs = st.executeQuery();
        if (rs.next())
          cred = new String[] { rs.getString(1), rs.getString(2) };
      }
      finally
      {
        st.close();
      }
    }
    catch (Exception e)
    {
    }
    return cred;
  }

  /** Saves the user name and password for each host and home at the same index. */
  public static void setTargetCredentials(Connection conn, Vector hosts, String targetType, String repUser,
                                          Vector userNames, Vector passwords, Vector homes)
    throws SQLException
  {
    synchronized (s_credentials)
    {
      for (int i = 0; i < hosts.size(); i++)
      {
        String key = repUser + "\n" + targetType + "\n" + hosts.get(i) + "\n" + homes.get(i);
        s_credentials.put(key, new String[] { (String)userNames.get(i), (String)passwords.get(i) });
      }
    }
  }
}
