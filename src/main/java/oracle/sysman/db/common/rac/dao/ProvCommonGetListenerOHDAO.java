package oracle.sysman.db.common.rac.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Generic DAO for rac target association to find listener oracle home
 * for a given rac target
 */
public class ProvCommonGetListenerOHDAO
{

  /** Holds the single instance for this DAO object */  
  private static ProvCommonGetListenerOHDAO instance = null;

  /** Creates the single instance of ProvCommonGetListenerOHDAO */
  private ProvCommonGetListenerOHDAO()
  {
  }

/**
   * Get single instance of this DAO 
   * @return Instance of this ProvCommonGetListenerOHDAO 
   */
  public static ProvCommonGetListenerOHDAO getInstance()
  {
    if (instance == null)
    {
      instance = new ProvCommonGetListenerOHDAO();
    }
    return instance;
  }

/**
   * Retun listener oracle home for a given rac database and host
   *
   * @param conn: The database connection to use
   * @param racTargetName (Name of the rac target)
   * @param hostName (Name of the host)
   * @return Listener oracle home for the given rac on given host
   * @throws SQLException
   */
  public String getListenerOHForRACDatabase(Connection conn, String racTargetName, String hostName) throws SQLException
  {

    System.out.println("ProvCommonGetListenerOHDAO.getListenerOHForRACDatabase : Method Entry");
    // Pairs a listener with the RAC database when their 'Port' property values are equal. It then
    // returns that listener's 'OracleHome' property, joined on listener target name.
    String SQL = "select listener_oh.PROPERTY_VALUE ORACLE_HOME from ( select MGMT_TARGETS.TARGET_NAME, MGMT_TARGETS.HOST_NAME, MGMT_TARGET_PROPERTIES.PROPERTY_VALUE from MGMT_TARGET_PROPERTIES, MGMT_TARGETS where MGMT_TARGETS.TARGET_GUID=MGMT_TARGET_PROPERTIES.TARGET_GUID and MGMT_TARGETS.TARGET_TYPE='oracle_listener' and MGMT_TARGET_PROPERTIES.PROPERTY_NAME='Port' ) listener_port, ( select MGMT_TARGETS.TARGET_NAME, MGMT_TARGET_PROPERTIES.PROPERTY_VALUE from MGMT_TARGET_PROPERTIES, MGMT_TARGETS where MGMT_TARGETS.TARGET_GUID=MGMT_TARGET_PROPERTIES.TARGET_GUID and MGMT_TARGETS.TARGET_TYPE='oracle_listener' and MGMT_TARGET_PROPERTIES.PROPERTY_NAME='OracleHome' ) listener_oh, ( select MGMT_TARGETS.TARGET_NAME, MGMT_TARGET_PROPERTIES.PROPERTY_VALUE from MGMT_TARGET_PROPERTIES, MGMT_TARGETS where MGMT_TARGETS.TARGET_GUID=MGMT_TARGET_PROPERTIES.TARGET_GUID and MGMT_TARGETS.TARGET_TYPE='rac_database' and MGMT_TARGET_PROPERTIES.PROPERTY_NAME='Port' ) rac_port where listener_port.TARGET_NAME=listener_oh.TARGET_NAME and listener_port.PROPERTY_VALUE=rac_port.PROPERTY_VALUE and LOWER(listener_port.HOST_NAME) like ? and LOWER(rac_port.TARGET_NAME) like ?";

    // define output
    String listenerOH = null;
    PreparedStatement pSmt = null;
    ResultSet rs = null;
    System.out.println("ProvCommonGetListenerOHDAO.getListenerOHForRACDatabase : Query = \n" + SQL + "\n");
    try
    {
      // Prepare the sql statement
      pSmt = conn.prepareStatement(SQL);
      pSmt.clearParameters();
      // Both binds are prefix matches against lowercased columns, so the input is lowercased too.
      // For example, "node1" and "Node1" both match host "node1.corp". Any
      // "%" or "_" in the names also acts as a wildcard.
      pSmt.setString(1, (hostName+"%").toLowerCase(Locale.ROOT));
      pSmt.setString(2, (racTargetName+"%").toLowerCase(Locale.ROOT));
      rs = pSmt.executeQuery();
      // Only the first row is used. If several listeners share the port, the query does not fix
      // which one is returned. Null means no row matched.
      if (rs.next())
      {
        listenerOH = rs.getString("ORACLE_HOME");       
      }
    }
    catch (SQLException se)
    {
      System.out.println("SQL Exception has occured : " + se.toString());
      throw se;
    }
    finally
    {
      // Runs on success and on SQLException, so the statement and result set are always released.
      // The caller still owns and closes conn.
      JDBCUtil.close(pSmt, rs);
      pSmt = null;
      rs = null;
    }
    System.out.println("Listener oracle home for rac : "+racTargetName+" on host : "+hostName+" is : "+listenerOH); 
    System.out.println("ProvCommonGetListenerOHDAO.getListenerOHForRACDatabase : Method Exit");
    return listenerOH;
  }
  
}
