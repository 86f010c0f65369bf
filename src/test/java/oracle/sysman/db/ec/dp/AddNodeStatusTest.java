/*
 * Checks how the add-node status step judges a failed add-node run. A helper fills fresh runtime
 * data with one non-shared reference target, a home location and a comma-separated list of new
 * nodes. It runs the step through a proxy context and returns the flag the step writes back. The
 * inventory test hides the host's current configuration snapshots in the repository database and
 * marks them current again in a finally block.
 */
package oracle.sysman.db.ec.dp;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;

import oracle.jdbc.ReplacementDatabase;

import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.ProcedureManager;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;

import org.junit.Test;

/**
 * The cluster extension's check of a failed add-node step against the installer inventory of the
 * host (the seed's grid home, installed on localhost and node2).
 */
public class AddNodeStatusTest
{
  /**
   * Passes the status "Failed" and "CRS" as the step's arguments and returns what the step stored
   * under CRS_ADDNODE_SUCCESSFUL; each call builds its own runtime data.
   */
  private static Boolean checkFailedAddNode(String nodes) throws Exception
  {
    final RuntimeData rd = ProcedureManager.instance().createRuntimeData();
    TargetList crs = ProcedureManager.instance().createTargetList(null);
    Target ref = ProcedureManager.instance().createTarget();
    ref.setName("localhost");
    ref.set("SHARED_CRS_HOME", Boolean.FALSE);
    crs.add(ref);
    rd.set("CRS_REF_TGT", crs);
    rd.set("CLUSTERWARE_ORACLE_HOME_LOC", "/u01/app/grid");
    rd.set("PUB_NODELIST_CRS_NODES", nodes);
    // The proxy answers every context method with the same runtime data, so whichever getter the
    // step calls reaches rd.
    ExecutionContext ctx = (ExecutionContext) Proxy.newProxyInstance(ExecutionContext.class.getClassLoader(),
      new Class[] { ExecutionContext.class }, (proxy, method, args) -> rd);
    new ExtendClusterCheckAddNodeStatus().execute(ctx, new Object[] { "Failed", "CRS" });
    return (Boolean) rd.get("CRS_ADDNODE_SUCCESSFUL");
  }

  @Test
  public void aFailedAddNodeSucceededOnlyWhereTheInventoryListsEveryNewNode() throws Exception
  {
    assertEquals(Boolean.TRUE, checkFailedAddNode("node2"));
    // node3 is not in the inventory, so one missing node out of two turns the answer to false.
    assertEquals(Boolean.FALSE, checkFailedAddNode("node2,node3"));
  }

  @Test
  public void aFailedAddNodeStaysFailedWhereTheHostHasNoInventory() throws Exception
  {
    // no current host configuration: the installer inventory does not exist
    Connection c = ReplacementDatabase.connect("SYSMAN", "welcome1", null);
    try
    {
      // Current markers Y become X for host configuration snapshots only, so the host has no
      // current configuration; the finally block turns X back to Y.
      markCurrentSnapshots(c, "Y", "X");
      assertEquals(Boolean.FALSE, checkFailedAddNode("node2"));
    }
    finally
    {
      markCurrentSnapshots(c, "X", "Y");
      c.close();
    }
  }

  private static void markCurrentSnapshots(Connection c, String from, String to) throws Exception
  {
    PreparedStatement st = c.prepareStatement("UPDATE SYSMAN.MGMT_ECM_SNAPSHOT SET IS_CURRENT = ?"
                                              + " WHERE SNAPSHOT_TYPE = 'host_configuration' AND IS_CURRENT = ?");
    st.setString(1, to);
    st.setString(2, from);
    st.executeUpdate();
    st.close();
  }
}
