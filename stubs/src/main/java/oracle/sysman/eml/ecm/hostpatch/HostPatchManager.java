/* Stand-in for oracle.sysman.eml.ecm.hostpatch.HostPatchManager: the host patching service. Only
   the check of preferred host credentials is used; it asks the console's credential manager. */
package oracle.sysman.eml.ecm.hostpatch;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.creds.CredentialManager;

public class HostPatchManager
{
  private static final HostPatchManager s_instance = new HostPatchManager();

  private HostPatchManager()
  {
  }

  public static HostPatchManager getInstance()
  {
    return s_instance;
  }

  /**
   * The hosts for which no preferred credentials of the set ("HostCredsNormal", "HostCredsPriv")
   * are kept, or null when all have them.
   */
  public String[] getHostsCredsNotSet(Connection conn, String[] hostNames, String setName)
    throws SQLException
  {
    List missing = new ArrayList();
    for (int i = 0; i < hostNames.length; i++)
    {
      if (CredentialManager.getInstance().getTargetCredentials(conn, hostNames[i], "host", setName, null) == null)
        missing.add(hostNames[i]);
    }
    return missing.isEmpty() ? null : (String[])missing.toArray(new String[missing.size()]);
  }
}
