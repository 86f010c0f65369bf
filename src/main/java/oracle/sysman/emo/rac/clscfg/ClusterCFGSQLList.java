/*
 * Holds SQL text for reading hosts, clusters and RAC databases from the repository target tables
 * and for linking a host into a cluster. Each string is used as statement text, and the caller
 * binds its ? placeholders.
 */
package oracle.sysman.emo.rac.clscfg;

public class ClusterCFGSQLList
{
  public static final String getAllHostNEmd = 
                          "SELECT target_name, emd_url FROM mgmt_targets WHERE target_type = 'host' order by target_name";

  public static final String getHostInCluster = 
                          "SELECT member_target_name, composite_target_name FROM mgmt_target_memberships  WHERE member_target_type = 'host' AND composite_target_type = 'cluster'";

  /**
   * One bind, the host name. Returns each oracle_database target on that host with the
   * rac_database composite it belongs to.
   */
  public static final String getRacInstancesOnHost =
                          "SELECT target_name, composite_target_name FROM mgmt_targets t1, mgmt_target_memberships t2 WHERE host_name=? AND t2.member_target_guid = t1.target_guid AND t2.composite_target_type = 'rac_database' AND member_target_type='oracle_database'";

  /**
   * One bind, the cluster name. Lists rac_database targets whose host is a member of that cluster.
   */
  public static final String getRacDBsOnCluster =
                          "select target_name from mgmt_targets where target_type='rac_database' and host_name in (select member_target_name from mgmt_target_memberships where composite_target_name=? and composite_target_type='cluster')";

  /**
   * PL/SQL block with two binds in order: the cluster name, then the host name. It records that
   * the cluster contains the host.
   */
  public static final String createAssociation =
                          "begin mgmt_assoc.create_target_assoc( " +
                          "   p_assoc_def_name      => mgmt_assoc.ASSOC_DEF_CONTAINS,  " +
                          "   p_source_target_name  => ?,  " +
                          "   p_source_target_type  => 'cluster',  " +
                          "   p_assoc_target_name   => ?,  " +
                          "   p_assoc_target_type   => 'host' ); " +
                          "end;";

  public static final String getHostNameForSihaTargets =
                          "select host_name, target_name from mgmt_targets where target_type='has'";
}
