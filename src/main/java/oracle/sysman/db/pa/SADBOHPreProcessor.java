/*
 * Prepares per-target variables before a patch step. It rewrites the stage directory with the
 * target's Oracle Home and stores it on the target. It then asks the repository for the SIDs of
 * databases on this host that use that home. Last, it builds a timestamped log path from the
 * rewritten stage directory, so that directory must be computed first.
 */
package oracle.sysman.db.pa;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Level;

import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.util.jdbc.JDBCUtil;

public class SADBOHPreProcessor implements Function {

  /**
   * Returns the distinct SID values of database targets that are both hosted by the host bound to
   * the first parameter and have an OracleHome equal to the second; a database must meet both
   * conditions.
   */
  private final static String GET_ALL_INSTANCES
  = "select "
      + " distinct property_value "
      + "from "
      + " mgmt$target_properties "
      + " where "
      + " target_type='oracle_database' and "
      + " property_name='SID' and "
      + " target_name IN "
      + " ( "
      + " SELECT source_target_name "
      + " FROM mgmt$target_associations "
      + " WHERE assoc_def_name='hosted_by' "
      + " AND assoc_target_name=? "
      + " AND source_target_type='oracle_database' "
      + " ) "
      + " AND target_name IN "
      + " ( "
      + " SELECT target_name "
      + " FROM mgmt$target_properties "
      + " WHERE property_name='OracleHome' "
      + " AND property_value=? "
      + " AND target_type='oracle_database' "
      + " ) ";

  /**
   * Always returns null and does not read args; any failure, including a null repository
   * connection, is rethrown as a ProcedureException carrying the original exception's text.
   */
  public Object execute(ExecutionContext ctx, Object[] args)
      throws ProcedureException {
    Connection conn = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try {
      RuntimeData rd = ctx.getRuntimeData();
      Target tgt = ctx.getCurrentTarget();

      String oraHome = (String) tgt.get("oraHome");
      String repoOraHome = oraHome;
      // Use Unix style path separator characters
      oraHome = oraHome.replace('\\', '/');
      String stageDir = (String) rd.get("stageDir");
      if (stageDir == null)
        stageDir = "";
      // For example, stageDir "%oracle_home%/patches" with home "C:\ora" becomes "C:/ora/patches";
      // a missing stageDir stays empty, so the log path later starts with "/".
      String replacedStageDir = stageDir.replaceAll("%oracle_home%", oraHome);
      tgt.set("replacedStageDir", replacedStageDir);
      String host = tgt.getName();

      conn = ctx.getRepositoryConnection();
      if (conn == null)
        throw new Exception("Connection was null");
      ps = conn.prepareStatement(GET_ALL_INSTANCES);
      ps.setString(1, host);
      // The path bound here is the Oracle Home as given by the target, before slash normalization,
      // so it matches the repository OracleHome as stored.
      ps.setString(2, repoOraHome);
      rs = ps.executeQuery();
      // When no database matches, an empty vector is still stored on the target.
      Vector instancesOfHome = new Vector();
      if (rs != null) {
        while (rs.next())
          instancesOfHome.add(rs.getString(1));
      }

      ctx.log(Level.INFO,
          "Setting variable all_instances_home to : " + instancesOfHome);
      tgt.set("all_instances_home", instancesOfHome);

      // Time Stamp
      String timestamp = getTimeStamp();
      rd.set("timestamp", timestamp);

      // Timestamped log string
      String timestampLogStr = replacedStageDir + "/" + logFile + timestamp
          + logExt;
      PatchAdvisorUtil.logError("The log file name is " + timestampLogStr, null);
      rd.set("timestampLogStr", timestampLogStr);
    } catch (Exception e) {
      e.printStackTrace();
      throw new ProcedureException(e.toString());
    } finally {
      // Closes the statement and result set on both the success and the failure path.
      JDBCUtil.close(ps, rs);
    }
    return (null);
  }

  private String getTimeStamp() {
    String timestamp = null;

    // The pattern has minute resolution, so two runs in the same minute produce the same timestamp
    // and the same log file name.
    Format formatter = new SimpleDateFormat("dd_MM_yyyy_HH_mm");
    Date date = new Date();
    timestamp = formatter.format(date);

    return (timestamp);
  }

  // Log file name prefix and extension
  private final String logFile = "APPLY_PATCH_";
  private final String logExt = ".log";
};
