/*
 * Stands in for the repository's server package EMD_OSM (the ASM pages' data): its aliases in the
 * database replacement (seed file seed/admin.sql: CREATE ALIAS EMD_OSM.<NAME>). A file system's
 * figures are the repository's current metric rows of the ASM instances that serve it
 * (Single_Instance_OFS_Summary of osm_instance targets, keyed by the volume device).
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.sql.STRUCT;

public class EmdOsm
{
  private static final String METRIC = "Single_Instance_OFS_Summary";

  private EmdOsm()
  {
  }

  /**
   * The current values of the file system's metric columns, by ASM instance (its target name, then
   * host name, collection time and column values by column name): the instances on the host given,
   * else those of the cluster's hosts, else all, whose row of the volume device has the mount point.
   */
  private static Map<String, Map<String, Object>> instances(Connection conn, String device, String mountPoint,
                                                            String host, String cluster) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement("SELECT C.TARGET_NAME, T.HOST_NAME, C.COLLECTION_TIMESTAMP, "
      + "C.METRIC_COLUMN, C.VALUE, C.STRING_VALUE FROM SYSMAN.MGMT$METRIC_CURRENT C, SYSMAN.MGMT_TARGETS T "
      + "WHERE T.TARGET_GUID = C.TARGET_GUID AND C.TARGET_TYPE = 'osm_instance' AND C.METRIC_NAME = ? "
      + "AND C.KEY_VALUE = ? AND (? IS NULL OR T.HOST_NAME = ?) AND (? IS NULL OR ? IS NOT NULL OR T.HOST_NAME IN "
      + "(SELECT M.MEMBER_TARGET_NAME FROM SYSMAN.MGMT_TARGET_MEMBERSHIPS M WHERE M.COMPOSITE_TARGET_NAME = ? "
      + "AND M.MEMBER_TARGET_TYPE = 'host')) ORDER BY C.TARGET_NAME, C.METRIC_COLUMN");
    Map<String, Map<String, Object>> found = new LinkedHashMap<String, Map<String, Object>>();
    try
    {
      st.setString(1, METRIC);
      st.setString(2, device);
      st.setString(3, host);
      st.setString(4, host);
      st.setString(5, cluster);
      st.setString(6, host);
      st.setString(7, cluster);
      ResultSet rs = st.executeQuery();
      while (rs.next())
      {
        Map<String, Object> columns = found.get(rs.getString(1));
        if (columns == null)
        {
          columns = new LinkedHashMap<String, Object>();
          columns.put("#host", rs.getString(2));
          found.put(rs.getString(1), columns);
        }
        Timestamp at = rs.getTimestamp(3);
        if (at != null && (columns.get("#time") == null || at.after((Timestamp) columns.get("#time"))))
          columns.put("#time", at);
        columns.put(rs.getString(4), rs.getString(6) != null ? rs.getString(6) : rs.getBigDecimal(5));
      }
    }
    finally
    {
      st.close();
    }
    for (String target : new ArrayList<String>(found.keySet()))
      if (mountPoint != null && !mountPoint.equals(found.get(target).get("mount_path")))
        found.remove(target);
    return found;
  }

  private static String text(Map<String, Object> columns, String name)
  {
    Object v = columns.get(name);
    return (v == null) ? null : v.toString();
  }

  private static BigDecimal number(Map<String, Object> columns, String name)
  {
    Object v = columns.get(name);
    return (v == null) ? null : new BigDecimal(v.toString());
  }

  /**
   * getOfsSummary(volume device, mount point, host, cluster, OUT last update, OUT status, OUT hosts
   * where it is available, OUT hosts where it is not, OUT corrupt, OUT volume name, OUT the serving
   * hosts (SMP_EMD_OFSHOSTS_INFO: host, mount path, availability, available since, state, ASM
   * target), OUT cursor of its space history (date MM/dd/yy, total GB, used GB)). The status is 1
   * where an instance has it available, 0 where none has, -1 where no instance reports it.
   */
  public static Object[] getOfsSummary(Connection conn, String device, String mountPoint, String host,
                                       String cluster, Object lastUpdate, Object status, Object available,
                                       Object notAvailable, Object corrupt, Object volumeName, Object hosts,
                                       Object history) throws SQLException
  {
    Map<String, Map<String, Object>> found = instances(conn, device, mountPoint, host, cluster);
    Timestamp last = null;
    int up = 0;
    String corruptValue = null;
    String volume = null;
    List<STRUCT> rows = new ArrayList<STRUCT>();
    StringBuilder points = new StringBuilder();
    List<Object> binds = new ArrayList<Object>();
    for (Map.Entry<String, Map<String, Object>> e : found.entrySet())
    {
      Map<String, Object> c = e.getValue();
      Timestamp at = (Timestamp) c.get("#time");
      if (at != null && (last == null || at.after(last)))
        last = at;
      if ("AVAILABLE".equalsIgnoreCase(text(c, "availability")))
        up++;
      corruptValue = (corruptValue == null) ? text(c, "corrupt") : corruptValue;
      volume = (volume == null) ? text(c, "volume_name") : volume;
      rows.add(new STRUCT(null, conn, new Object[] { c.get("#host"), text(c, "mount_path"),
        text(c, "availability"), text(c, "available_since"), text(c, "state"), e.getKey() }));
      if (points.length() == 0 && at != null)
      {
        points.append("SELECT ?, ?, ? FROM DUAL");
        binds.add(new SimpleDateFormat("MM/dd/yy").format(at));
        binds.add(number(c, "total_gb"));
        binds.add(number(c, "used_gb"));
      }
    }
    PreparedStatement h = conn.prepareStatement(points.length() > 0 ? points.toString()
                                                : "SELECT NULL, NULL, NULL FROM DUAL WHERE 1 = 0");
    for (int i = 0; i < binds.size(); i++)
      h.setObject(i + 1, binds.get(i));
    return new Object[] { last == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(last),
      Integer.valueOf(found.isEmpty() ? -1 : (up > 0 ? 1 : 0)), Integer.valueOf(up),
      Integer.valueOf(found.size() - up), corruptValue, volume, rows.toArray(), h.executeQuery() };
  }

  /**
   * getOFSSpaceInfo(host, cluster, volume device, mount point, OUT space allocated in the disk
   * group (GB), OUT size (GB), OUT used (GB), OUT free (GB), OUT used (%), OUT snapshots' space (MB)),
   * as the first instance serving it reports them; all null where none does.
   */
  public static Object[] getOFSSpaceInfo(Connection conn, String host, String cluster, String device,
                                         String mountPoint, Object allocated, Object size, Object used,
                                         Object free, Object usedPct, Object snapshots) throws SQLException
  {
    Map<String, Map<String, Object>> found = instances(conn, device, mountPoint, host, cluster);
    if (found.isEmpty())
      return new Object[6];
    Map<String, Object> c = found.values().iterator().next();
    BigDecimal total = number(c, "total_gb");
    BigDecimal usedGb = number(c, "used_gb");
    BigDecimal pct = (total == null || usedGb == null || total.signum() == 0) ? null
      : usedGb.multiply(BigDecimal.valueOf(100)).divide(total, 2, BigDecimal.ROUND_HALF_UP);
    return new Object[] { number(c, "allocated_gb"), total, usedGb,
      (total == null || usedGb == null) ? null : total.subtract(usedGb), pct, number(c, "snapshot_space_mb") };
  }
}
