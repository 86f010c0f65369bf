/*
 * Stands in for the database server's Streams apply administration package (DBMS_APPLY_ADM), as far
 * as the apply list's start and stop call it (aliases: seed/dist-dg.sql). An apply is the seed's
 * DBA_APPLY row: a start enables it, clears its error (its error queue, DBA_APPLY_ERROR, stays) and
 * starts its processes (a coordinator, a reader dequeuing messages and as many servers as its
 * PARALLELISM parameter, 1 by default, in the GV$STREAMS_APPLY_* views); a stop disables it and
 * ends them. An unknown name gives ORA-26701.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.SQLException;

public class DbmsApplyAdm
{
  private DbmsApplyAdm()
  {
  }

  private static final String[] PROCESSES = { "COORDINATOR", "READER", "SERVER" };

  public static void startApply(Connection conn, String applyName) throws SQLException
  {
    String name = DbmsCaptureAdm.existing(conn, "APPLY", applyName);
    DbmsAqadm.update(conn, "UPDATE PUBLIC.DBA_APPLY SET STATUS = 'ENABLED', STATUS_CHANGE_TIME = SYSDATE, "
                     + "ERROR_NUMBER = NULL, ERROR_MESSAGE = NULL WHERE APPLY_NAME = ?", name);
    if (DbmsAqadm.count(conn, "PUBLIC.GV$STREAMS_APPLY_COORDINATOR WHERE APPLY_NAME = ?", name) > 0)
      return;
    String apply = " FROM PUBLIC.DBA_APPLY A LEFT JOIN SYS.STREAMS$_APPLY_PROCESS P ON P.APPLY_NAME = A.APPLY_NAME";
    String number = "SELECT COALESCE(P.APPLY#, 0) APPLY#, A.APPLY_NAME, ";
    DbmsCaptureAdm.startProcess(conn, "GV$STREAMS_APPLY_COORDINATOR", number + "'IDLE' STATE" + apply
                                + " WHERE A.APPLY_NAME = ?", name);
    DbmsCaptureAdm.startProcess(conn, "GV$STREAMS_APPLY_READER", number + "'DEQUEUE MESSAGES' STATE" + apply
                                + " WHERE A.APPLY_NAME = ?", name);
    DbmsCaptureAdm.startProcess(conn, "GV$STREAMS_APPLY_SERVER", number + "R.X SERVER_ID, 'IDLE' STATE" + apply
                                + ", SYSTEM_RANGE(1, 64) R WHERE A.APPLY_NAME = ? AND R.X <= COALESCE((SELECT "
                                + "MAX(CAST(V.VALUE AS INT)) FROM PUBLIC.DBA_APPLY_PARAMETERS V WHERE V.APPLY_NAME = "
                                + "A.APPLY_NAME AND V.PARAMETER = 'PARALLELISM'), 1)", name);
  }

  public static void stopApply(Connection conn, String applyName) throws SQLException
  {
    String name = DbmsCaptureAdm.existing(conn, "APPLY", applyName);
    DbmsAqadm.update(conn, "UPDATE PUBLIC.DBA_APPLY SET STATUS = 'DISABLED', STATUS_CHANGE_TIME = SYSDATE "
                     + "WHERE APPLY_NAME = ?", name);
    for (String process : PROCESSES)
      DbmsAqadm.update(conn, "DELETE FROM PUBLIC.GV$STREAMS_APPLY_" + process + " WHERE APPLY_NAME = ?", name);
  }
}
