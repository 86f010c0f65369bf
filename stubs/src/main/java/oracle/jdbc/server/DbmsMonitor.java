/*
 * Stands in for the server package DBMS_MONITOR (end-to-end tracing) and the boolean of
 * SYS.DIUTIL.INT_TO_BOOL its callers pass: their aliases in the database replacement (seed file
 * seed/net-conf.sql). The traces enabled are the dictionary's DBA_ENABLED_TRACES.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class DbmsMonitor
{
  private DbmsMonitor()
  {
  }

  /** diutil.int_to_bool(n): true for 1, false for 0, null for null. */
  public static Boolean intToBool(Connection c, Integer n)
  {
    return (n == null) ? null : Boolean.valueOf(n.intValue() == 1);
  }

  /**
   * session_trace_enable(sid, serial#, waits, binds): traces the session's SQL (with its waits and
   * binds as asked); ORA-00030 for a session that V$SESSION does not hold.
   */
  public static void sessionTraceEnable(Connection c, Long sid, Long serial, Boolean waits, Boolean binds)
    throws SQLException
  {
    if (!MgmtDbnet.query(c, "SELECT 1 FROM V$SESSION WHERE SID = ? AND SERIAL# = ?", sid, serial).next())
      throw new SQLException("ORA-00030: User session ID does not exist.", "72000", 30);
    PreparedStatement st = c.prepareStatement("MERGE INTO PUBLIC.DBA_ENABLED_TRACES (TRACE_TYPE, PRIMARY_ID, "
      + "QUALIFIER_ID1, WAITS, BINDS, INSTANCE_NAME) KEY (TRACE_TYPE, PRIMARY_ID, QUALIFIER_ID1) "
      + "VALUES ('SESSION', ?, ?, ?, ?, (SELECT MAX(INSTANCE_NAME) FROM V$INSTANCE))");
    st.setString(1, sid.toString());
    st.setString(2, serial.toString());
    // the server's defaults: waits traced, binds not
    st.setString(3, (waits == null || waits.booleanValue()) ? "TRUE" : "FALSE");
    st.setString(4, (binds != null && binds.booleanValue()) ? "TRUE" : "FALSE");
    st.executeUpdate();
    st.close();
  }
}
