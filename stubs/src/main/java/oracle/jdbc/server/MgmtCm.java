/*
 * Stands in for the repository's server package MGMT_CM (change management): its aliases in the
 * database replacement (seed/dbtarget.sql: CREATE ALIAS MGMT_CM.<NAME>). The rollups list the
 * baselines, comparisons and synchronizations of the repository's change management tables with
 * their versions.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MgmtCm
{
  private MgmtCm()
  {
  }

  /**
   * get_baselines_rollup(database, marker, owner, name, exact, cursor): the baselines (temporary
   * ones left out) that match each search value given: name, source database, description,
   * number of versions, capture time of the latest version, owner, guid, scope spec guid, latest
   * version number, time zone region, source target guid.
   */
  public static ResultSet getBaselinesRollup(Connection conn, String database, String marker,
                                             String owner, String name, int exact, Object cursor)
    throws SQLException
  {
    return rollup(conn,
        "SELECT b.baseline_name, b.source_name, b.description, "
      + "(SELECT COUNT(*) FROM mgmt_cm_baseline_versions v WHERE v.baseline_guid = b.baseline_guid), "
      + "(SELECT MAX(v.capture_time) FROM mgmt_cm_baseline_versions v WHERE v.baseline_guid = b.baseline_guid "
      + "AND v.baseline_version = (SELECT MAX(w.baseline_version) FROM mgmt_cm_baseline_versions w "
      + "WHERE w.baseline_guid = b.baseline_guid)), "
      + "b.baseline_owner, UPPER(RAWTOHEX(b.baseline_guid)), UPPER(RAWTOHEX(b.baseline_ss)), "
      + "(SELECT MAX(v.baseline_version) FROM mgmt_cm_baseline_versions v WHERE v.baseline_guid = b.baseline_guid), "
      + "t.timezone_region, UPPER(RAWTOHEX(t.target_guid)) "
      + "FROM mgmt_cm_baselines b LEFT JOIN mgmt_targets t ON t.target_name = b.source_name "
      + "AND t.target_type = 'oracle_database' WHERE NVL(b.temp_bl, 0) = 0 ",
      "b.source_name", "b.baseline_owner", "b.baseline_name", database, owner, name, exact);
  }

  /**
   * get_comparisons_rollup(database, marker, owner, name, exact, cursor): the comparisons whose
   * left or right source (a baseline's: the database it captured), owner and name match: name,
   * left name and type, right name and type, number of versions, time of the latest version,
   * owner, guid, scope spec guid, latest version number, left id and version, right id and
   * version, time zone region.
   */
  public static ResultSet getComparisonsRollup(Connection conn, String database, String marker,
                                               String owner, String name, int exact, Object cursor)
    throws SQLException
  {
    return rollup(conn,
        "SELECT c.comparison_name, c.left_name, c.left_type, c.right_name, c.right_type, "
      + "(SELECT COUNT(*) FROM mgmt_cm_comparison_versions v WHERE v.comparison_guid = c.comparison_guid), "
      + "(SELECT MAX(v.comparison_time) FROM mgmt_cm_comparison_versions v WHERE v.comparison_guid = c.comparison_guid "
      + "AND v.comparison_version = (SELECT MAX(w.comparison_version) FROM mgmt_cm_comparison_versions w "
      + "WHERE w.comparison_guid = c.comparison_guid)), "
      + "c.comparison_owner, UPPER(RAWTOHEX(c.comparison_guid)), UPPER(RAWTOHEX(c.comparison_ss)), "
      + "(SELECT MAX(v.comparison_version) FROM mgmt_cm_comparison_versions v WHERE v.comparison_guid = c.comparison_guid), "
      + "c.left_id, c.left_version, c.right_id, c.right_version, "
      + "(SELECT MAX(v.timezone_region) FROM mgmt_cm_comparison_versions v WHERE v.comparison_guid = c.comparison_guid) "
      + "FROM mgmt_cm_comparisons c WHERE 1 = 1 ",
      side("left") + " || ' ' || " + side("right"), "c.comparison_owner", "c.comparison_name",
      database, owner, name, exact);
  }

  /** The database of a comparison's side: the database itself, or the one a baseline captured. */
  private static String side(String side)
  {
    return "(CASE WHEN c." + side + "_type = 'B' THEN (SELECT MAX(b.source_name) FROM mgmt_cm_baselines b "
      + "WHERE b.baseline_guid = HEXTORAW(c." + side + "_id)) ELSE c." + side + "_name END)";
  }

  /**
   * get_synchronizations_rollup(database, marker, owner, name, exact, cursor): the
   * synchronizations whose source or destination, owner and name match: name, source,
   * destination, number of versions, owner, time of the latest version, two status columns the
   * list computes, guid, scope spec guid, latest version number, source id and version,
   * destination id, time zone region; then the latest version's source type, job step name,
   * status bucket, status code, job execution id, version state, processing mode and most severe
   * impact report message.
   */
  public static ResultSet getSynchronizationsRollup(Connection conn, String database, String marker,
                                                    String owner, String name, int exact, Object cursor)
    throws SQLException
  {
    return rollup(conn,
        "SELECT s.synch_name, COALESCE(b.baseline_name, src.target_name), dst.target_name, "
      + "(SELECT COUNT(*) FROM mgmt_cm_synch_versions v WHERE v.synch_guid = s.synch_guid), "
      + "s.synch_owner, lv.generation_time, NULL, NULL, UPPER(RAWTOHEX(s.synch_guid)), UPPER(RAWTOHEX(s.synch_ss)), "
      + "lv.synch_version, s.source_id, s.source_version, s.target_id, lv.timezone_region, "
      + "s.source_type, (SELECT MAX(h.step_name) FROM mgmt_job_history h WHERE h.execution_id = lv.job_execution_id), "
      + "e.status_bucket, e.status, UPPER(RAWTOHEX(lv.job_execution_id)), lv.version_state, lv.processing_mode, "
      + "lv.max_ir_severity "
      + "FROM mgmt_cm_synchronizations s "
      + "LEFT JOIN mgmt_cm_synch_versions lv ON lv.synch_guid = s.synch_guid AND lv.synch_version = "
      + "(SELECT MAX(w.synch_version) FROM mgmt_cm_synch_versions w WHERE w.synch_guid = s.synch_guid) "
      + "LEFT JOIN mgmt_job_exec_summary e ON e.execution_id = lv.job_execution_id "
      + "LEFT JOIN mgmt_cm_baselines b ON s.source_type = 'B' AND b.baseline_guid = HEXTORAW(s.source_id) "
      + "LEFT JOIN mgmt_targets src ON src.target_guid = HEXTORAW(s.source_id) "
      + "LEFT JOIN mgmt_targets dst ON dst.target_guid = HEXTORAW(s.target_id) WHERE 1 = 1 ",
      "COALESCE(b.baseline_name, src.target_name) || ' ' || dst.target_name", "s.synch_owner",
      "s.synch_name", database, owner, name, exact);
  }

  /** remove_baseline(guid): the baseline and its versions. */
  public static void removeBaseline(Connection conn, byte[] guid) throws SQLException
  {
    remove(conn, guid, "mgmt_cm_baseline_versions", "mgmt_cm_baselines", "baseline_guid");
  }

  /** remove_comparison(guid): the comparison and its versions. */
  public static void removeComparison(Connection conn, byte[] guid) throws SQLException
  {
    remove(conn, guid, "mgmt_cm_comparison_versions", "mgmt_cm_comparisons", "comparison_guid");
  }

  /** remove_synchronization(guid): the synchronization and its versions. */
  public static void removeSynchronization(Connection conn, byte[] guid) throws SQLException
  {
    remove(conn, guid, "mgmt_cm_synch_versions", "mgmt_cm_synchronizations", "synch_guid");
  }

  private static void remove(Connection conn, byte[] guid, String versions, String table,
                             String column) throws SQLException
  {
    for (String t : new String[] { versions, table })
    {
      PreparedStatement st = conn.prepareStatement("DELETE FROM " + t + " WHERE " + column + " = ?");
      st.setBytes(1, guid);
      st.executeUpdate();
      st.close();
    }
  }

  /**
   * The query with each search value given: an exact value (exact 1) is the whole name (for the
   * database, one of the names), else a name that starts with it, in any case ('%' allowed).
   */
  private static ResultSet rollup(Connection conn, String query, String dbCol, String ownerCol,
                                  String nameCol, String database, String owner, String name,
                                  int exact) throws SQLException
  {
    String[] cols = { dbCol, ownerCol, nameCol };
    String[] values = { database, owner, name };
    StringBuilder sql = new StringBuilder(query);
    java.util.List<String> binds = new java.util.ArrayList<String>();
    for (int i = 0; i < 3; i++)
    {
      if (values[i] == null || values[i].length() == 0)
        continue;
      if (i == 0)
        sql.append(exact == 1 ? "AND ' ' || UPPER(" + cols[0] + ") || ' ' LIKE '% ' || UPPER(?) || ' %' "
                              : "AND ' ' || UPPER(" + cols[0] + ") LIKE '% ' || UPPER(?) || '%' ");
      else
        sql.append(exact == 1 ? "AND UPPER(" + cols[i] + ") = UPPER(?) "
                              : "AND UPPER(" + cols[i] + ") LIKE UPPER(?) || '%' ");
      binds.add(values[i]);
    }
    sql.append("ORDER BY 1");
    PreparedStatement st = conn.prepareStatement(sql.toString());
    for (int i = 0; i < binds.size(); i++)
      st.setString(i + 1, binds.get(i));
    return st.executeQuery();
  }
}
