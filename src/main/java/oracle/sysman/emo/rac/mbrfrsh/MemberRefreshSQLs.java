/*
 * Holds the SQL text that MemberRefreshREPUtil runs against the repository tables mgmt_targets,
 * mgmt_target_properties and mgmt_target_memberships. Each query's '?' placeholders and selected
 * column order match the setString indexes and getString positions used there.
 */
package oracle.sysman.emo.rac.mbrfrsh;

public class MemberRefreshSQLs
{
  public MemberRefreshSQLs()
  {
  }

  public static final String getTarget = "SELECT target_guid, display_name, type_display_name FROM " +
      "mgmt_targets WHERE target_type = ? AND target_name = ?";

  public static final String getTargetPropertiesByGUID = "SELECT property_name, property_value FROM " +
      "mgmt_target_properties WHERE target_guid = ?";

  /**
   * Used when no GUID is known. It joins targets to their properties so that type and name pick
   * the rows instead of target_guid.
   */
  public static final String getTargetPropertiesByTypeName = "SELECT property_name, property_value FROM " +
      "mgmt_targets t, mgmt_target_properties p WHERE t.target_guid = p.target_guid AND " +
      "target_type = ? AND target_name = ?";

  public static final String getParents = "SELECT composite_target_type, composite_target_name, " +
      "association FROM mgmt_target_memberships WHERE member_target_type = ? AND member_target_name = ?";

  public static final String getChildren = "SELECT member_target_type, member_target_name, association " +
      "FROM mgmt_target_memberships WHERE composite_target_type = ? AND composite_target_name = ?";

  /**
   * The inner query finds rac_database targets whose ClusterName property equals the bound value.
   * The outer query returns each one's OracleHome, with no DISTINCT, so a shared home can appear
   * more than once.
   */
  public static final String getRACOracleHomeForCluster = "SELECT property_value FROM" +
      " mgmt_target_properties  WHERE property_name = 'OracleHome' AND target_guid IN " +
      " (SELECT t.target_guid FROM mgmt_targets t, mgmt_target_properties p " +
      "    WHERE t.target_guid = p.target_guid AND target_type = 'rac_database' AND " +
      "    property_name = 'ClusterName' AND property_value = ?)";


  public static final String getSihaHostName = "SELECT host_name FROM mgmt_targets WHERE target_name = ?";


}
