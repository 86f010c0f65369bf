/* Stand-in for the clusterware's server group: says whether it is a server pool. */
package oracle.cluster.server;

public class ServerGroup
{
  private boolean serverPool;

  public boolean isServerPool()
  {
    return serverPool;
  }
}
