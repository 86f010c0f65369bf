/* Stand-in for the cluster management library: the cluster nodes are hosts that are not rebuilt,
 * so whether a path is shared among them cannot be told and the question is refused. */
package oracle.ops.mgmt.cluster;

public class Cluster
{
  public static boolean isSharedPath(String path, String[] nodes, String localNode)
  {
    throw new IllegalStateException("no cluster on this host: cannot tell whether " + path + " is shared");
  }
}
