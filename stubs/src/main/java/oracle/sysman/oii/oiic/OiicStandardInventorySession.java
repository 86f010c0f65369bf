/* Stand-in for oracle.sysman.oii.oiic.OiicStandardInventorySession: a session on the installer's
   inventory of the Oracle homes of this machine. The installer is not part of this console: the
   inventory answers from the seeded inventory of the host (the Oracle homes of its current
   configuration snapshot in the repository, each with the cluster nodes of its NODE_LIST property
   and its LOCAL_NODE); a host with no homes has no inventory. */
package oracle.sysman.oii.oiic;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Vector;

import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiii.OiiiOracleHomeInfo;
import oracle.sysman.oii.oiii.OiiiInventoryDoesNotExistException;
import oracle.sysman.oii.oiit.OiitTargetLockNotAvailableException;

public class OiicStandardInventorySession
{
  private OiicInstallAreaControl m_control;

  public OiicStandardInventorySession(String sessionName, String sessionVersion)
  {
  }

  public void initSession(int accessMode)
    throws OiiiInventoryDoesNotExistException, OiitTargetLockNotAvailableException, IOException
  {
    OiiiInstallInventory inventory = new OiiiInstallInventory();
    try
    {
      Connection conn = new ConnectionService().getConnection(null);
      try
      {
        PreparedStatement st = conn.prepareStatement(
          "SELECT c.container_location, n.property_value, l.property_value FROM mgmt_inv_container c "
          + "JOIN mgmt_ecm_snapshot s ON s.snapshot_guid = c.snapshot_guid AND s.snapshot_type = 'host_configuration' "
          + "AND s.is_current = 'Y' LEFT JOIN mgmt_inv_container_property n ON n.container_guid = c.container_guid "
          + "AND n.property_name = 'NODE_LIST' LEFT JOIN mgmt_inv_container_property l "
          + "ON l.container_guid = c.container_guid AND l.property_name = 'LOCAL_NODE' WHERE c.container_type = 'O'");
        ResultSet rs = st.executeQuery();
        boolean any = false;
        while (rs.next())
        {
          Vector nodes = new Vector();
          if (rs.getString(2) != null)
            nodes.addAll(Arrays.asList(rs.getString(2).split(",")));
          inventory.addHome(new OiiiOracleHomeInfo(rs.getString(1), nodes, rs.getString(3)));
          any = true;
        }
        st.close();
        if (!any)
          throw new OiiiInventoryDoesNotExistException("No installer inventory on this host");
      }
      finally
      {
        conn.close();
      }
    }
    catch (SQLException e)
    {
      throw new IOException("The installer inventory cannot be read: " + e.getMessage(), e);
    }
    m_control = new OiicInstallAreaControl(inventory);
  }

  /** The inventory area of an open session, or null before one is open. */
  public OiicInstallAreaControl getInstallAreaControl()
  {
    return m_control;
  }

  public void endSession()
  {
    m_control = null;
  }
}
