/*
 * Stands in for the server package DBMS_BACKUP_RESTORE's device calls that the backup settings and
 * the backup wizard make to learn whether the tape (SBT) media manager is the vendor's secure backup,
 * as aliases of the database replacement (seed/util.sql). The media manager of the database's host
 * is the secure backup of the domain that the repository lists the host as a client of
 * (SYSMAN.MGMT_OB_ADMIN_CLIENT_DB), of that domain's version; a host of no domain has none, and a
 * tape device cannot be allocated there (ORA-27211). It also gives the control file's limits that
 * the clone wizard's template reads.
 */
package oracle.jdbc.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class DbmsBackupRestore
{
  private DbmsBackupRestore()
  {
  }

  /**
   * deviceAllocate(ident, node OUT, type, params, dupcnt): the device type allocated, then the node
   * (the database's host); a tape device needs the host's media manager.
   */
  public static Object[] deviceAllocate(Connection conn, String ident, String node, String type,
                                        String params, BigDecimal dupcnt)
    throws SQLException
  {
    String kind = (type == null) ? "DISK" : type.toUpperCase();
    if (kind.startsWith("SBT") && mediaManagerVersion(conn) == null)
      throw new SQLException("ORA-19554: error allocating device, device type: " + kind + ", device name: \n"
                             + "ORA-27211: Failed to load Media Management Library", "99999", 19554);
    return new Object[] { kind, host(conn) };
  }

  /** OracleSbtVersion(isOracle OUT, version OUT): whether the media manager is secure backup, and its version. */
  public static Object[] oracleSbtVersion(Connection conn, Boolean isOracle, String version)
    throws SQLException
  {
    String v = mediaManagerVersion(conn);
    return new Object[] { Boolean.valueOf(v != null), v };
  }

  /**
   * getMaxInfo(mlogf OUT, mlogm OUT, mdatf OUT, minst OUT, mlogh OUT, chset OUT): the limits the
   * control file of the database was created with (MAXLOGFILES 16, MAXLOGMEMBERS 3, MAXDATAFILES
   * 100, MAXINSTANCES 8, MAXLOGHISTORY 292) and its character set (NLS_DATABASE_PARAMETERS).
   */
  public static Object[] getMaxInfo(Connection conn, BigDecimal mlogf, BigDecimal mlogm, BigDecimal mdatf,
                                    BigDecimal minst, BigDecimal mlogh, String chset)
    throws SQLException
  {
    try (java.sql.Statement st = conn.createStatement())
    {
      ResultSet rs = st.executeQuery("SELECT VALUE FROM PUBLIC.NLS_DATABASE_PARAMETERS WHERE PARAMETER = 'NLS_CHARACTERSET'");
      return new Object[] { Integer.valueOf(16), Integer.valueOf(3), Integer.valueOf(100), Integer.valueOf(8),
                            Integer.valueOf(292), rs.next() ? rs.getString(1) : null };
    }
  }

  /** deviceDeallocate: the device allocated is given back. */
  public static Object[] deviceDeallocate(Connection conn)
  {
    return new Object[0];
  }

  private static String host(Connection conn) throws SQLException
  {
    try (java.sql.Statement st = conn.createStatement())
    {
      ResultSet rs = st.executeQuery("SELECT HOST_NAME FROM PUBLIC.V$INSTANCE");
      return rs.next() ? rs.getString(1) : null;
    }
  }

  /** The version of the secure backup domain whose client the database's host is; null for none. */
  private static String mediaManagerVersion(Connection conn) throws SQLException
  {
    PreparedStatement ps = conn.prepareStatement("SELECT P.PROPERTY_VALUE FROM SYSMAN.MGMT_OB_ADMIN_CLIENT_DB C, "
      + "SYSMAN.MGMT$TARGET_PROPERTIES P WHERE P.TARGET_GUID = C.OB_ADMIN_TARGET_GUID AND P.PROPERTY_NAME = 'version' "
      + "AND C.OB_CLIENT_HOST = ?");
    try
    {
      ps.setString(1, host(conn));
      ResultSet rs = ps.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      ps.close();
    }
  }
}
