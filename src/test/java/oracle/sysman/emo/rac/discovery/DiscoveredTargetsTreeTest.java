package oracle.sysman.emo.rac.discovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.TargetInstance;

import org.junit.Test;

/**
 * The tree of discovered cluster databases that the discovery page shows in a hierarchical grid:
 * the grid's selected rows select the nodes shown at those rows (members of a collapsed database
 * are not rows), and collapse/expand events find their node by id.
 */
public class DiscoveredTargetsTreeTest
{
  private static DiscoveredCompositeTarget racdb(String name, String... insts)
  {
    DiscoveredCompositeTarget t = new DiscoveredCompositeTarget(new TargetInstance("rac_database", name));
    Vector members = new Vector();
    for (String i : insts)
      members.addElement(new TargetInstance("oracle_database", i));
    t.addExistingChildTargets(members);
    return t;
  }

  private static RootInTreeProxy tree(boolean expandMembers)
  {
    Vector dbs = new Vector();
    dbs.addElement(racdb("db1", "db1_1", "db1_2"));
    dbs.addElement(racdb("db2", "db2_1"));
    Hashtable root = new Hashtable();
    root.put("name", "cluster");
    root.put("compositeTargetNodes", dbs);
    return new RootInTreeProxy(root, Boolean.FALSE, true, expandMembers);
  }

  @Test
  public void gridRowsSkipMembersOfCollapsedNodes()
  {
    RootInTreeProxy root = tree(false);
    // rows: db1, db2 (their members are collapsed)
    root.setNodesSelected(new int[] { 1 });
    Vector sel = new Vector();
    root.getSelectedNodes(sel);
    assertEquals(1, sel.size());
    assertEquals("db2", ((BaseNodeInTree) sel.get(0)).getName());
  }

  @Test
  public void gridRowsCountMembersOfExpandedNodes()
  {
    RootInTreeProxy root = tree(true);
    // rows: db1, db1_1, db1_2, db2, db2_1
    root.setNodesSelected(new int[] { 3 });
    Vector sel = new Vector();
    root.getSelectedNodes(sel);
    assertEquals(1, sel.size());
    assertEquals("db2", ((BaseNodeInTree) sel.get(0)).getName());
  }

  @Test
  public void collapseFindsNodeById()
  {
    RootInTreeProxy root = tree(true);
    BaseNodeInTree db1 = (BaseNodeInTree) root.getChildren().getItem(0);
    assertSame(db1, root.getNodeByUniqueID(db1.getUniqueID()));
    root.collapseNode(db1.getUniqueID());
    assertEquals("collapsed", db1.getExpandable());
    assertTrue(root.getNodeByUniqueID("no such id") == null);
  }
}
