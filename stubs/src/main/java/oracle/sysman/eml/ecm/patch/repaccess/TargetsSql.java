/* Stand-in for oracle.sysman.eml.ecm.patch.repaccess.TargetsSql: the support account of the
   patching pages and the host credentials they save. The support account is set on the
   management service's setup pages, which are not part of this console, so none is set here.
   Saved Oracle home credentials are kept in memory, by repository user, host and home. */
package oracle.sysman.eml.ecm.patch.repaccess;

import java.sql.Connection;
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
    return new String[] { null, null };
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
