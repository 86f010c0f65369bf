/*
 * Stands in for the database server's Streams capture administration package (DBMS_CAPTURE_ADM), as
 * far as the capture list's start and stop call it (aliases: seed/dist-dg.sql). A capture is the
 * seed's DBA_CAPTURE row: a start enables it, clears its error and starts its process (a row of
 * GV$STREAMS_CAPTURE, capturing changes, its counters from zero); a stop disables it and ends its
 * process. A name is a plain (upper-cased) or quoted name; an unknown one gives ORA-26701.
 */
package oracle.jdbc.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;

public class DbmsCaptureAdm
{
  private DbmsCaptureAdm()
  {
  }

  public static void startCapture(Connection conn, String captureName) throws SQLException
  {
    String name = existing(conn, "CAPTURE", captureName);
    DbmsAqadm.update(conn, "UPDATE PUBLIC.DBA_CAPTURE SET STATUS = 'ENABLED', STATUS_CHANGE_TIME = SYSDATE, "
                     + "ERROR_NUMBER = NULL, ERROR_MESSAGE = NULL WHERE CAPTURE_NAME = ?", name);
    if (DbmsAqadm.count(conn, "PUBLIC.GV$STREAMS_CAPTURE WHERE CAPTURE_NAME = ?", name) == 0)
      startProcess(conn, "GV$STREAMS_CAPTURE", "SELECT LOGMINER_ID CAPTURE#, CAPTURE_NAME, LOGMINER_ID, "
                   + "'CAPTURING CHANGES' STATE FROM PUBLIC.DBA_CAPTURE WHERE CAPTURE_NAME = ?", name);
  }

  public static void stopCapture(Connection conn, String captureName) throws SQLException
  {
    String name = existing(conn, "CAPTURE", captureName);
    DbmsAqadm.update(conn, "UPDATE PUBLIC.DBA_CAPTURE SET STATUS = 'DISABLED', STATUS_CHANGE_TIME = SYSDATE "
                     + "WHERE CAPTURE_NAME = ?", name);
    DbmsAqadm.update(conn, "DELETE FROM PUBLIC.GV$STREAMS_CAPTURE WHERE CAPTURE_NAME = ?", name);
  }

  /** The name of the Streams process of that kind (CAPTURE, APPLY, PROPAGATION) that the call names. */
  static String existing(Connection conn, String kind, String name) throws SQLException
  {
    String n = DbmsScheduler.unquote((name == null) ? "" : name);
    if (DbmsAqadm.count(conn, "PUBLIC.DBA_" + kind + " WHERE " + kind + "_NAME = ?", n) == 0)
      throw new SQLException("ORA-26701: STREAMS process " + n + " does not exist", "72000", 26701);
    return n;
  }

  /**
   * A new process row in the run-time view: the columns the select gives (from the process's
   * definition, bound to its name), on instance 1 with sessions of its own, started now; its other
   * numbers zero, its other times now.
   */
  static void startProcess(Connection conn, String view, String select, String name) throws SQLException
  {
    int sid;
    try (PreparedStatement ps = conn.prepareStatement("SELECT COALESCE(MAX(SID), 0) + 2 FROM (SELECT SID FROM "
      + "PUBLIC.GV$STREAMS_CAPTURE UNION ALL SELECT SID FROM PUBLIC.GV$STREAMS_APPLY_COORDINATOR UNION ALL SELECT SID "
      + "FROM PUBLIC.GV$STREAMS_APPLY_READER UNION ALL SELECT SID FROM PUBLIC.GV$STREAMS_APPLY_SERVER)"))
    {
      ResultSet rs = ps.executeQuery();
      rs.next();
      sid = Math.max(rs.getInt(1), 60);
    }
    try (PreparedStatement q = conn.prepareStatement(select))
    {
      q.setString(1, name);
      ResultSet given = q.executeQuery();
      ResultSetMetaData gm = given.getMetaData();
      try (PreparedStatement cols = conn.prepareStatement("SELECT * FROM PUBLIC." + view + " WHERE 1 = 0"))
      {
        ResultSetMetaData m = cols.executeQuery().getMetaData();
        StringBuilder names = new StringBuilder(), marks = new StringBuilder();
        for (int c = 1; c <= m.getColumnCount(); c++)
        {
          names.append(c > 1 ? ", " : "").append('"').append(m.getColumnName(c)).append('"');
          marks.append(c > 1 ? ", ?" : "?");
        }
        try (PreparedStatement ins = conn.prepareStatement("INSERT INTO PUBLIC." + view + " (" + names + ") VALUES ("
                                                           + marks + ")"))
        {
          while (given.next())
          {
            for (int c = 1; c <= m.getColumnCount(); c++)
            {
              String col = m.getColumnName(c);
              Object value = null;
              for (int g = 1; g <= gm.getColumnCount(); g++)
                if (gm.getColumnLabel(g).equalsIgnoreCase(col))
                  value = given.getObject(g);
              if (value == null)
              {
                if (col.equals("INST_ID"))
                  value = 1;
                else if (col.equals("SID"))
                  value = sid;
                else if (m.getColumnType(c) == Types.TIMESTAMP || m.getColumnType(c) == Types.DATE)
                  value = new java.sql.Timestamp(System.currentTimeMillis());
                else if (m.getColumnType(c) == Types.NUMERIC || m.getColumnType(c) == Types.DECIMAL
                         || m.getColumnType(c) == Types.INTEGER || m.getColumnType(c) == Types.BIGINT)
                  value = 0;
              }
              ins.setObject(c, value);
            }
            ins.executeUpdate();
            sid += 2;
          }
        }
      }
    }
  }
}
