/*
 * Stands in for the repository's server package EMD_OSM (the ASM pages' data): its aliases in the
 * database replacement (seed file seed/admin.sql: CREATE ALIAS EMD_OSM.<NAME>). A file system's
 * figures are the repository's current metric rows of the ASM instances that serve it
 * (Single_Instance_OFS_Summary of osm_instance targets, keyed by the volume device). The site map
 * of an ASM instance reads the repository's target, and the disk groups, their clients, files,
 * disks and volumes from the instance's own views (V$ASM_*), which stand for the agent's collection
 * of them.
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
import java.util.HashMap;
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

  /**
   * getOsmSiteMapInfo(target name, type, OUT SMP_EMD_OSMSITEMAP_OBJ): the site map's object of 19
   * attributes, of which the repository gives the type display name (0), the availability status
   * (2), the instance name (its SID, 5), version (8), host (11), target guid (12), type meta version
   * (13) and category properties (14-18); the others stay null (the page keeps its own defaults). A
   * target the repository does not hold is refused, as the server refuses it.
   */
  public static Object[] getOsmSiteMapInfo(Connection conn, String name, String type, Object info)
    throws SQLException
  {
    Object[] attrs = new Object[19];
    PreparedStatement st = conn.prepareStatement("SELECT T.TYPE_DISPLAY_NAME, A.CURRENT_STATUS, "
      + "(SELECT MAX(P.PROPERTY_VALUE) FROM SYSMAN.MGMT_TARGET_PROPERTIES P WHERE P.TARGET_GUID = T.TARGET_GUID "
      + "AND P.PROPERTY_NAME = 'SID'), (SELECT MAX(P.PROPERTY_VALUE) FROM SYSMAN.MGMT_TARGET_PROPERTIES P "
      + "WHERE P.TARGET_GUID = T.TARGET_GUID AND P.PROPERTY_NAME = 'Version'), T.HOST_NAME, RAWTOHEX(T.TARGET_GUID), "
      + "T.TYPE_META_VER, T.CATEGORY_PROP_1, T.CATEGORY_PROP_2, T.CATEGORY_PROP_3, T.CATEGORY_PROP_4, "
      + "T.CATEGORY_PROP_5 FROM SYSMAN.MGMT_TARGETS T LEFT JOIN SYSMAN.MGMT_CURRENT_AVAILABILITY A "
      + "ON A.TARGET_GUID = T.TARGET_GUID WHERE T.TARGET_NAME = ? AND T.TARGET_TYPE = ?");
    try
    {
      st.setString(1, name);
      st.setString(2, type);
      ResultSet rs = st.executeQuery();
      if (!rs.next())
        throw new SQLException("ORA-20206: Target does not exist: " + name + " (" + type + ")", "72000", 20206);
      int[] at = { 0, 2, 5, 8, 11, 12, 13, 14, 15, 16, 17, 18 };
      for (int i = 0; i < at.length; i++)
        attrs[at[i]] = rs.getObject(i + 1);
    }
    finally
    {
      st.close();
    }
    return new Object[] { new STRUCT(null, conn, attrs) };
  }

  /**
   * getDatabasesFGInfo(target guid, type meta version, category properties 1-5, OUT cursors): of the
   * ASM instance, the databases whose storage it serves (the repository's targets on its host whose
   * OSMInstance is its SID: name, type, availability twice, warning and critical alerts, database name);
   * its disk groups (name, total MB, free MB); each client database's use of a disk group (disk
   * group, database name, MB of the files under the database's directory); the ACFS volumes' and
   * the other volumes' size by disk group (disk group, GB); the failure groups of each client's disk
   * groups (database name, disk group, failure group, disks, disks online). A guid the repository
   * does not hold is refused.
   */
  public static Object[] getDatabasesFGInfo(Connection conn, String guid, String metaVer, String prop1,
                                            String prop2, String prop3, String prop4, String prop5,
                                            Object databases, Object diskGroups, Object usage, Object ofs,
                                            Object volumes, Object failGroups) throws SQLException
  {
    PreparedStatement st = conn.prepareStatement("SELECT TARGET_NAME FROM SYSMAN.MGMT_TARGETS WHERE TARGET_GUID = HEXTORAW(?)");
    String asm;
    try
    {
      st.setString(1, guid);
      ResultSet rs = st.executeQuery();
      if (!rs.next())
        throw new SQLException("ORA-20206: Target does not exist: " + guid, "72000", 20206);
      asm = rs.getString(1);
    }
    finally
    {
      st.close();
    }
    PreparedStatement dbs = conn.prepareStatement("SELECT T.TARGET_NAME, T.TARGET_TYPE, A.CURRENT_STATUS, "
      + "A.CURRENT_STATUS, (SELECT COUNT(*) FROM SYSMAN.MGMT_CURRENT_SEVERITY S WHERE S.TARGET_GUID = T.TARGET_GUID "
      + "AND S.SEVERITY_CODE = 20), (SELECT COUNT(*) FROM SYSMAN.MGMT_CURRENT_SEVERITY S WHERE S.TARGET_GUID = "
      + "T.TARGET_GUID AND S.SEVERITY_CODE = 25), (SELECT MAX(N.PROPERTY_VALUE) FROM SYSMAN.MGMT_TARGET_PROPERTIES N "
      + "WHERE N.TARGET_GUID = T.TARGET_GUID AND N.PROPERTY_NAME = 'DBName') FROM SYSMAN.MGMT_TARGETS T "
      + "JOIN SYSMAN.MGMT_TARGET_PROPERTIES O ON O.TARGET_GUID = T.TARGET_GUID AND O.PROPERTY_NAME = 'OSMInstance' "
      + "LEFT JOIN SYSMAN.MGMT_CURRENT_AVAILABILITY A ON A.TARGET_GUID = T.TARGET_GUID WHERE UPPER(O.PROPERTY_VALUE) IN "
      + "(SELECT UPPER(S.PROPERTY_VALUE) FROM SYSMAN.MGMT_TARGETS M JOIN SYSMAN.MGMT_TARGET_PROPERTIES S ON S.TARGET_GUID = "
      + "M.TARGET_GUID AND S.PROPERTY_NAME = 'SID' WHERE M.TARGET_NAME = ? AND M.HOST_NAME = T.HOST_NAME) "
      + "ORDER BY T.TARGET_NAME");
    dbs.setString(1, asm);
    // the space of each file counted to the top directory of its alias (the database's name)
    Map<String, Long> bytes = new HashMap<String, Long>();
    Map<String, Object[]> dirs = new HashMap<String, Object[]>();
    List<Object[]> files = new ArrayList<Object[]>();
    ResultSet a = conn.createStatement().executeQuery("SELECT A.GROUP_NUMBER, A.NAME, A.PARENT_INDEX, "
      + "A.REFERENCE_INDEX, A.ALIAS_DIRECTORY, F.SPACE FROM V$ASM_ALIAS A LEFT JOIN V$ASM_FILE F "
      + "ON F.GROUP_NUMBER = A.GROUP_NUMBER AND F.FILE_NUMBER = A.FILE_NUMBER");
    while (a.next())
    {
      Object[] row = { a.getString(1), a.getString(2), a.getString(3), a.getString(4), Long.valueOf(a.getLong(6)) };
      if ("Y".equals(a.getString(5)))
        dirs.put(row[0] + "/" + row[3], row);
      else
        files.add(row);
    }
    for (Object[] f : files)
    {
      Object[] top = null;
      for (Object[] d = dirs.get(f[0] + "/" + f[2]); d != null; d = dirs.get(d[0] + "/" + d[2]))
        top = d;
      if (top != null)
        bytes.merge(f[0] + "/" + top[1].toString().toUpperCase(), (Long) f[4], Long::sum);
    }
    List<Object[]> use = new ArrayList<Object[]>();
    ResultSet c = conn.createStatement().executeQuery("SELECT DISTINCT G.NAME, C.DB_NAME, G.GROUP_NUMBER "
      + "FROM V$ASM_CLIENT C JOIN V$ASM_DISKGROUP G ON G.GROUP_NUMBER = C.GROUP_NUMBER ORDER BY 1, 2");
    while (c.next())
    {
      Long b = bytes.get(c.getString(3) + "/" + c.getString(2).toUpperCase());
      use.add(new Object[] { c.getString(1), c.getString(2), Long.valueOf(b == null ? 0 : b.longValue() / 1048576) });
    }
    String volume = "SELECT G.NAME, CAST(SUM(V.SIZE_MB) / 1024 AS VARCHAR) FROM V$ASM_VOLUME V JOIN V$ASM_DISKGROUP G "
      + "ON G.GROUP_NUMBER = V.GROUP_NUMBER WHERE %s GROUP BY G.NAME ORDER BY 1";
    return new Object[] { dbs.executeQuery(),
      conn.createStatement().executeQuery("SELECT NAME, TOTAL_MB, FREE_MB FROM V$ASM_DISKGROUP ORDER BY NAME"),
      rows(conn, 3, use),
      conn.createStatement().executeQuery(String.format(volume, "V.USAGE = 'ACFS'")),
      conn.createStatement().executeQuery(String.format(volume, "COALESCE(V.USAGE, ' ') <> 'ACFS'")),
      conn.createStatement().executeQuery("SELECT C.DB_NAME, G.NAME, D.FAILGROUP, COUNT(*), "
        + "SUM(CASE WHEN D.MODE_STATUS = 'ONLINE' THEN 1 ELSE 0 END) FROM (SELECT DISTINCT GROUP_NUMBER, DB_NAME "
        + "FROM V$ASM_CLIENT) C JOIN V$ASM_DISKGROUP G ON G.GROUP_NUMBER = C.GROUP_NUMBER JOIN V$ASM_DISK D "
        + "ON D.GROUP_NUMBER = G.GROUP_NUMBER GROUP BY C.DB_NAME, G.NAME, D.FAILGROUP ORDER BY 1, 2, 3") };
  }

  /** The rows as a result set of that many columns. */
  private static ResultSet rows(Connection conn, int width, List<Object[]> rows) throws SQLException
  {
    StringBuilder sql = new StringBuilder();
    for (int i = 0; i < rows.size(); i++)
      sql.append(i == 0 ? "SELECT * FROM (VALUES " : ", ").append("(?").append(", ?".repeat(width - 1)).append(')');
    PreparedStatement st = conn.prepareStatement(rows.isEmpty()
      ? "SELECT NULL" + ", NULL".repeat(width - 1) + " FROM DUAL WHERE 1 = 0" : sql.append(")").toString());
    for (int i = 0; i < rows.size(); i++)
      for (int j = 0; j < width; j++)
        st.setObject(i * width + j + 1, rows.get(i)[j]);
    return st.executeQuery();
  }
}
