package oracle.sysman.db.adm.osm.ofs;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.emo.adm.osm.ofs.AsmInstance;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The ASM instances on which the volume and file system operations run.
 */
public class OFSController
{
  private static final Category s_log = Category.getInstance("em.db.adm.osm.ofs.OFSController");

  private static final String ASM_INSTANCE_TYPE = "osm_instance";

  private static final String INSTANCES_SQL =
    "SELECT instance_name, host_name FROM gv$instance ORDER BY inst_id";

  private static final String TARGET_SQL =
    "SELECT target_name FROM mgmt_targets WHERE target_type = ? AND host_name = ?";

  /**
   * The instances of the ASM cluster the connection is on (gv$instance), one AsmInstance each
   * with its SID and host. Its target name is the ASM instance target the repository knows on
   * that host, else the instance name. An error is logged and gives the instances read so far.
   */
  public static Vector getAsmInstances(EMConnection asmConn, EMConnection repConn)
  {
    Vector instances = new Vector();
    if (asmConn == null)
      return instances;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = asmConn.prepareStatement(INSTANCES_SQL);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        String sid = rs.getString(1);
        String host = rs.getString(2);
        instances.add(new AsmInstance(getTargetName(repConn, host, sid), host, sid));
      }
    }
    catch (SQLException e)
    {
      s_log.error(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    return instances;
  }

  private static String getTargetName(EMConnection repConn, String host, String sid)
  {
    if (repConn == null)
      return sid;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(TARGET_SQL);
      stmt.setString(1, ASM_INSTANCE_TYPE);
      stmt.setString(2, host);
      rs = stmt.executeQuery();
      if (rs.next())
        return rs.getString(1);
    }
    catch (SQLException e)
    {
      s_log.error(e.getMessage(), e);
    }
    finally
    {
      JDBCUtil.close(rs, stmt);
    }
    return sid;
  }
}
