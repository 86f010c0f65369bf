/*
 * Stand-in for the agent's host load script (osLoad), which the cluster's load metric (RAC_HOSTS of
 * a cluster, fetched with PERL_FILENAME=osLoad and HOSTNAME_LIST=<host>,<host>...) has the agent
 * run: one row a host of the list, with the host's counters as the operating system keeps them
 * (centiseconds its CPUs spent idle, in user mode, in system mode and waiting for I/O, its disks'
 * transfers, all since the host's start) and its real and active memory (KB). The hosts are not
 * rebuilt: each does, each second, what SYSMAN.REPLACEMENT_HOST_LOAD (seed/rac.sql) says, and the
 * counters are those figures times the seconds the host has run since the replacement started;
 * a run samples the host for a second at least, so that a run reads counters that grew since the
 * last one. A host of the list that the table has not gets no row. Declared in the seed as
 * AGENT_METRICS.RAC_HOSTS (see EMDClient.computed).
 */
package oracle.sysman.emSDK.emd.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.h2.tools.SimpleResultSet;

public class OsLoadScript
{
  private static final long START = System.currentTimeMillis();
  /** The seconds each host has run at its last sample. */
  private static final Map<String, Long> s_seconds = new HashMap<String, Long>();

  /** The rows of the hosts of the fetch's HOSTNAME_LIST (parameters NAME=value joined by '&'). */
  public static ResultSet fetch(Connection conn, String targetName, String targetType, String params)
    throws SQLException
  {
    SimpleResultSet rs = new SimpleResultSet();
    rs.addColumn("hostName", Types.VARCHAR, 256, 0);
    for (String c : new String[] { "idleTimeRaw", "userTimeRaw", "systemTimeRaw", "waitTimeRaw", "activeMem",
                                   "realMem", "transfers" })
      rs.addColumn(c, Types.BIGINT, 19, 0);
    if (conn.getMetaData().getURL().startsWith("jdbc:columnlist:"))
      return rs;
    String list = "";
    for (String p : ((params == null) ? "" : params).split("&"))
      list = p.startsWith("HOSTNAME_LIST=") ? p.substring("HOSTNAME_LIST=".length()) : list;
    PreparedStatement ps = conn.prepareStatement("SELECT IDLE_CS, USER_CS, SYSTEM_CS, WAIT_CS, ACTIVE_MEM, REAL_MEM,"
                                                 + " TRANSFERS FROM SYSMAN.REPLACEMENT_HOST_LOAD WHERE HOST_NAME = ?");
    for (String host : list.split(","))
    {
      ps.setString(1, host.trim());
      ResultSet r = ps.executeQuery();
      if (r.next())
      {
        long s = seconds(host.trim());
        rs.addRow(host.trim(), r.getLong(1) * s, r.getLong(2) * s, r.getLong(3) * s, r.getLong(4) * s, r.getLong(5),
                  r.getLong(6), r.getLong(7) * s);
      }
      r.close();
    }
    ps.close();
    return rs;
  }

  /** The seconds the host has run at this sample: since the start, and one more than at its last sample at least. */
  private static synchronized long seconds(String host)
  {
    Long last = s_seconds.get(host);
    long s = Math.max((System.currentTimeMillis() - START) / 1000, (last == null) ? 1 : last + 1);
    s_seconds.put(host, s);
    return s;
  }
}
