package oracle.sysman.db.pa;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * This class is intended to be used as a collection of commonly used utility functions
 * when implementing Deployment Procedures
 * 
 *
 */
public class PAUtils 
{
    // Patch IDs of OPatch Upgrade patches for 10.1.0.x and 10.2.0.x
    private static final String PATCH_ID_OPATCH_UPGRADE_101 = "2617419";
    private static final String PATCH_ID_OPATCH_UPGRADE_102 = "4898608";
    
    // Product ID for OUI patches
    private static final String PRODUCT_ID_UNIVERSAL_INSTALLER = "10060";

    /**
     * Joins properties to targets by GUID. The target name and the property name are both bound,
     * so one query serves any version property.
     */
    private static final String TARGET_VERSION_QUERY = "SELECT property_value "
                        + "from MGMT_TARGET_PROPERTIES PROP,MGMT_TARGETS TGT "
                        + "WHERE  PROP.TARGET_GUID=TGT.TARGET_GUID "
                        + "AND TGT.TARGET_NAME=? and PROP.PROPERTY_NAME=?";
    
    /**
     * Follows TGT.HOST_NAME to the host target and reads the OS property of that host, not of the
     * named target itself.
     */
    private static final String HOST_OS_QUERY = "SELECT property_value "
                        + "from MGMT_TARGET_PROPERTIES prop,MGMT_TARGETS tgt,MGMT_TARGETS host_tgt "
                        + "WHERE TGT.TARGET_NAME=? "
                        + "AND TGT.HOST_NAME=HOST_TGT.TARGET_NAME "
                        + "AND HOST_TGT.TARGET_GUID=PROP.TARGET_GUID "
                        + "AND PROP.PROPERTY_NAME='OS'";
    
    /**
     * Reads HOME_GUID of an Oracle Home container from the host's current host_configuration
     * snapshot. The home is matched on its exact location string.
     */
    private static final String GET_ORACLE_HOME_GUID_QUERY =
        "select p.property_value from mgmt_inv_container h, mgmt_inv_container_property p, mgmt_ecm_snapshot s " +
        "where s.TARGET_NAME=? And s.SNAPSHOT_TYPE = 'host_configuration' and s.IS_CURRENT = 'Y' and s.TARGET_TYPE = 'host' " +
        "and s.snapshot_guid = h.SNAPSHOT_GUID and h.CONTAINER_LOCATION=? " +
        "and h.CONTAINER_TYPE = 'O' " +
        "and h.container_guid = p.container_guid and p.property_name = 'HOME_GUID'";

    /**
     * Get the version of given target from repository
     * 
     * @param conn Database connection object
     * @param targetName Name of the target
     * @param verPropName Property name of the version
     * @return The database version string of the target
     */
    protected static String getTargetVersion (
                        Connection conn,
                        String targetName,
                        String verPropName)
                    throws SQLException
    {
        // Stays null when no row matches. When several rows match, only the first row read is
        // returned, in no set order.
        String targetVersion = null;

        PreparedStatement pStmt = null;
        ResultSet rs = null;

        try
        {
            // Get the database version from repository
            pStmt = conn.prepareStatement( TARGET_VERSION_QUERY );

            pStmt.setString(1, targetName);
            pStmt.setString(2, verPropName);

            rs = pStmt.executeQuery();
            if (rs.next())
            {
                targetVersion = rs.getString(1);
            }
        }
        finally
        {
            // Releases the statement and result set only; the connection stays open for the
            // caller.
            JDBCUtil.close(pStmt,rs);
        }

        return targetVersion;
    }
    
    /**
     * Query the "OS" property for the database host from the
     * repository
     * 
     * @param conn Database connection object to the OMS repository
     * @param targetName  Name of the target
     *
     * @return OS property value of the host, or null if not found
     */
    public static String getHostOSName (
                            Connection conn,
                            String targetName) throws SQLException
    {
        String targetOS = null;
        PreparedStatement pStmt = null;
        ResultSet rs = null;

        try
        {
            pStmt = conn.prepareStatement (HOST_OS_QUERY);
            pStmt.setString (1, targetName);

            rs = pStmt.executeQuery();
            // A host without an OS property yields null.
            if (rs.next())
                targetOS = rs.getString(1);
        }
        finally
        {
            JDBCUtil.close(pStmt, rs);
        }
        return targetOS;
    }
    
    /**
     * Returns the HOME_GUID for the home at location oh on host, or null if the current snapshot
     * has no such home. RACPreProcessor compares these values to detect homes used by more than
     * one node.
     */
    public static String getOHGuid(Connection conn, String host, String oh) throws SQLException
    {
      String ohGuid = null;
      PreparedStatement pStmt = null;
      ResultSet rs = null;

      try
      {
          pStmt = conn.prepareStatement(GET_ORACLE_HOME_GUID_QUERY);
          pStmt.setString (1, host);
          pStmt.setString (2, oh);

          rs = pStmt.executeQuery();
          if (rs.next())
              ohGuid = rs.getString(1);
      }
      finally
      {
          JDBCUtil.close(pStmt, rs);
      }
      return ohGuid;

    }
}
