/*
 * Stand-in for the server's workload capture and replay packages (DBMS_WORKLOAD_CAPTURE,
 * DBMS_WORKLOAD_REPLAY) as aliases of the database replacement (seed/util.sql): loading the
 * information of a capture directory (a directory object) gives the id of the capture recorded
 * there, from DBA_WORKLOAD_CAPTURES, which the seed holds as the directory's files would fill it;
 * a directory that holds no capture is refused with the server's error. Finishing the capture in
 * progress (the agent's capture script starts it) completes it now.
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DbmsWorkloadCapture
{
  /** DBMS_WORKLOAD_CAPTURE.GET_CAPTURE_INFO and DBMS_WORKLOAD_REPLAY.GET_REPLAY_INFO */
  public static BigDecimal getCaptureInfo(Connection conn, String dir) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement(
      "SELECT MAX(ID) FROM PUBLIC.DBA_WORKLOAD_CAPTURES WHERE DIRECTORY = ?");
    try
    {
      ps.setString(1, dir);
      ResultSet rs = ps.executeQuery();
      BigDecimal id = rs.next() ? rs.getBigDecimal(1) : null;
      if (id == null)
        throw new SQLException("ORA-15506: directory " + dir + " does not contain a valid workload capture",
                               "72000", 15506);
      return id;
    }
    finally
    {
      ps.close();
    }
  }

  /** DBMS_WORKLOAD_CAPTURE.FINISH_CAPTURE: the capture in progress is completed now, its duration the time it ran. */
  public static void finishCapture(Connection conn) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("UPDATE PUBLIC.DBA_WORKLOAD_CAPTURES SET STATUS = 'COMPLETED',"
                                                 + " END_TIME = SYSDATE, DURATION_SECS = DATEDIFF('SECOND', START_TIME, SYSDATE)"
                                                 + " WHERE STATUS = 'IN PROGRESS'");
    try
    {
      ps.executeUpdate();
    }
    finally
    {
      ps.close();
    }
  }
}
