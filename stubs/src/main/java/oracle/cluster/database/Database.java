/* Stand-in for the clusterware's database resource: the server groups (pools) it runs in. */
package oracle.cluster.database;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.server.ServerGroup;

public class Database
{
  private final List<ServerGroup> serverGroups = new ArrayList<ServerGroup>();

  public List<ServerGroup> serverGroups()
  {
    return serverGroups;
  }
}
