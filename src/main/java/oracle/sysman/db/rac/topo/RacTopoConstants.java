/*
 * Collects constants for the cluster topology pages: keys for the cluster, cluster hosts and
 * cluster database page types, an ASM key, three interconnect scopes (all, database and host), and
 * a truncation length of 12.
 */
package oracle.sysman.db.rac.topo;

public final class RacTopoConstants 
{
  public static final String CLUSTER_TOPO_PAGE_TYPE = "clusterTopoPageType";
  public static final String CLUSTER_HOSTS_TOPO_PAGE_TYPE = "clusterHostsTopoPageType";
  public static final String CLUSTER_DB_TOPO_PAGE_TYPE = "clusterDBTopoPageType";

   public static final String CLUSTER_ASM = "cluster_asm";

  public static final String ALL_INTERCONNECTS = "all_interconnects";
  public static final String DB_INTERCONNECTS = "db_interconnects";
  public static final String HOST_INTERCONNECTS = "host_interconnects";

  public static final int RAC_TRUNCATION_LENGTH = 12;
}
