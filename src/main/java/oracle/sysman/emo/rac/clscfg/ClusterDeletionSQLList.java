/*
 * SQL used when a host leaves a cluster: finding a target's agent URL, testing for remaining
 * members, and removing either the member link or the whole cluster target.
 */
package oracle.sysman.emo.rac.clscfg;

public class ClusterDeletionSQLList
{
  public static final String getMasterAgent =
                          "select emd_url, target_guid from mgmt_targets where target_name=? and target_type=?";
  /**
   * Yields a row only while the composite still has a member, so callers test just for a first
   * row.
   */
  public static final String getMemberTargets = 
                          "SELECT 1 FROM mgmt_target_memberships WHERE composite_target_name = ? AND " +
                          "composite_target_type = ?";
  public static final String removeClusterTarget =
                          "begin mgmt_admin.delete_target(?, 'cluster', 0, 0, 1); end;";
  public static final String removeClusterMember = 
                          "begin mgmt_target.remove_cluster_member(?, 'cluster', ?, 'host'); end;";

}
