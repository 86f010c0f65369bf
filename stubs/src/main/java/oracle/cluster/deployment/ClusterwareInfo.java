/* Stand-in for the clusterware's configuration query: the clusterware is a host that is not
 * rebuilt, so the question is refused. */
package oracle.cluster.deployment;

public class ClusterwareInfo
{
  public boolean isDHCPServerConfigured(String clusterwareHome)
  {
    throw new IllegalStateException("no clusterware on this host: cannot tell the DHCP configuration of "
                                    + clusterwareHome);
  }
}
