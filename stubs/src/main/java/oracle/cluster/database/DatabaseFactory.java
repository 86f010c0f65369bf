/* Stand-in for the clusterware's database registry: the cluster registry is a host that is not
 * rebuilt, so no database is registered here and a lookup is refused. */
package oracle.cluster.database;

public class DatabaseFactory
{
  private static final DatabaseFactory INSTANCE = new DatabaseFactory();

  public static DatabaseFactory getInstance()
  {
    return INSTANCE;
  }

  /** The registered cluster database of that name. */
  public Database getDatabase(String name)
  {
    throw new IllegalStateException("no cluster registry on this host: database " + name + " is not registered");
  }
}
