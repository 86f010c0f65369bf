/*
 * Stands in for the repository's server package MGMT_DBTS_PKG (the patching target search): its
 * aliases in the database replacement (seed/prov.sql: CREATE ALIAS MGMT_DBTS_PKG.<NAME>).
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MgmtDbtsPkg
{
  private MgmtDbtsPkg()
  {
  }

  /**
   * get_dbtargets(type, name, host, version, platform): the targets that match each criterion
   * given (an empty one matches all): the type exactly, the name and host as a part of theirs (any
   * case, % allowed), the version as a prefix and the platform (the ARU platform of the target's
   * host in its inventory; -1 for any) as patterns. Columns: guid, type, type display name, name,
   * display name, host, agent URL, time zone region, status (6, unknown, when the repository has
   * none), version.
   */
  public static ResultSet getDbtargets(Connection conn, String type, String name, String host,
                                       String version, String platform) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement(
        "SELECT t.target_guid, t.target_type, t.type_display_name, t.target_name, t.display_name, "
      + "t.host_name, t.emd_url, t.timezone_region, NVL(a.current_status, 6) status, v.property_value "
      + "FROM mgmt_targets t LEFT JOIN mgmt_current_availability a ON a.target_guid = t.target_guid "
      + "LEFT JOIN mgmt_target_properties v ON v.target_guid = t.target_guid AND v.property_name = 'Version' "
      + "WHERE t.is_group = 0 AND (NULLIF(?, '') IS NULL OR t.target_type = ?) "
      + "AND UPPER(t.target_name) LIKE UPPER(?) AND UPPER(t.host_name) LIKE UPPER(?) "
      + "AND (NULLIF(?, '') IS NULL OR v.property_value LIKE ? || '%') "
      + "AND (NULLIF(?, '') IS NULL OR EXISTS (SELECT 1 FROM mgmt_ecm_snapshot s, "
      + "mgmt_inv_container c, mgmt_inv_container_property p WHERE s.target_name = t.host_name "
      + "AND s.target_type = 'host' AND s.is_current = 'Y' AND c.snapshot_guid = s.snapshot_guid "
      + "AND p.container_guid = c.container_guid AND p.property_name = 'ARU_PLATFORM_ID' AND p.property_value LIKE ?)) "
      + "ORDER BY t.target_type, t.target_name");
    platform = "-1".equals(platform) ? null : platform;
    st.setString(1, type);
    st.setString(2, type);
    st.setString(3, part(name));
    st.setString(4, part(host));
    st.setString(5, version);
    st.setString(6, version);
    st.setString(7, platform);
    st.setString(8, platform);
    return st.executeQuery();
  }

  private static String part(String text)
  {
    return "%" + ((text == null) ? "" : text) + "%";
  }
}
