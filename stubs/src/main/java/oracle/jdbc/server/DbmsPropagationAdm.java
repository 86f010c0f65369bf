/*
 * Stands in for the database server's Streams propagation administration package
 * (DBMS_PROPAGATION_ADM), as far as the propagation list's start and stop call it (aliases:
 * seed/dist-dg.sql). A propagation is the seed's DBA_PROPAGATION row and its schedule, the
 * DBA_QUEUE_SCHEDULES row of its source queue and destination (queue@link for a queue-to-queue
 * propagation, else the link): a start enables both, clears the propagation's error and the
 * schedule's failure count; a stop disables both and ends the schedule's job process, a forced one
 * also clearing the schedule's statistics. An unknown name gives ORA-26701.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.SQLException;

public class DbmsPropagationAdm
{
  private DbmsPropagationAdm()
  {
  }

  /** The schedule of the propagation whose name is bound. */
  private static final String SCHEDULE = " WHERE EXISTS (SELECT 1 FROM PUBLIC.DBA_PROPAGATION P WHERE "
    + "P.PROPAGATION_NAME = ? AND S.SCHEMA = P.SOURCE_QUEUE_OWNER AND S.QNAME = P.SOURCE_QUEUE_NAME AND "
    + "S.DESTINATION = CASE WHEN P.QUEUE_TO_QUEUE = 'TRUE' THEN '\"' || P.DESTINATION_QUEUE_OWNER || '\".\"' || "
    + "P.DESTINATION_QUEUE_NAME || '\"@' || P.DESTINATION_DBLINK ELSE P.DESTINATION_DBLINK END)";

  public static void startPropagation(Connection conn, String propagationName) throws SQLException
  {
    String name = DbmsCaptureAdm.existing(conn, "PROPAGATION", propagationName);
    DbmsAqadm.update(conn, "UPDATE PUBLIC.DBA_PROPAGATION SET STATUS = 'ENABLED', ERROR_MESSAGE = NULL, "
                     + "ERROR_DATE = NULL WHERE PROPAGATION_NAME = ?", name);
    DbmsAqadm.update(conn, "UPDATE PUBLIC.DBA_QUEUE_SCHEDULES S SET SCHEDULE_DISABLED = 'N', FAILURES = 0"
                     + SCHEDULE, name);
  }

  public static void stopPropagation(Connection conn, String propagationName, Boolean force) throws SQLException
  {
    String name = DbmsCaptureAdm.existing(conn, "PROPAGATION", propagationName);
    DbmsAqadm.update(conn, "UPDATE PUBLIC.DBA_PROPAGATION SET STATUS = 'DISABLED' WHERE PROPAGATION_NAME = ?",
                     name);
    DbmsAqadm.update(conn, "UPDATE PUBLIC.DBA_QUEUE_SCHEDULES S SET SCHEDULE_DISABLED = 'Y', PROCESS_NAME = NULL, "
                     + "SESSION_ID = NULL, CURRENT_START_DATE = NULL, CURRENT_START_TIME = NULL"
                     + (Boolean.TRUE.equals(force) ? ", TOTAL_TIME = 0, TOTAL_NUMBER = 0, TOTAL_BYTES = 0, "
                        + "MAX_NUMBER = 0, MAX_BYTES = 0, AVG_NUMBER = 0, AVG_SIZE = 0, AVG_TIME = 0" : "")
                     + SCHEDULE, name);
  }
}
