package oracle.sysman.db.common.rac.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.common.ui.ProvCommonUtil;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 *  This class is used to return a list of hostnames which
 *  use the same oracle home.
 *  <p>
 *  Uses the following tables:
 *  <br>   MGMT_TARGETS
 *  <br>   MGMT_ECM_SNAPSHOT
 *  <br>   MGMT_INV_CONTAINER
 *  <br>   MGMT_INV_CONTAINER_PROPERTY
 *  <p>
 */
public class ProvCommonHostsForOHDAO
{
  /** Holds the single instance for this DAO object */  
  private static ProvCommonHostsForOHDAO instance = null;

/**
   * Creates the single instance of this DAO object.
   */
  private ProvCommonHostsForOHDAO()
  {
  }

/**
   * Gets the single instance of this DAO object.
   */
  public static ProvCommonHostsForOHDAO getInstance()
  {
    if (instance == null)
    {
      instance = new ProvCommonHostsForOHDAO();
    }
    return instance;
  }

  /**
   * Searches the database for the hosts which have
   * the given oracle home.
   * 
   * @param pageInfo PageInfo object which encapsulates DCD info like database connection
   * @param OH Oracle home we are testing for.
   * 
   * @return list of hostnames (strings) which use the given oracle home.  
   */
  public List getHostsWithOracleHome(PageInfo pageInfo, String OH)
  {
    return getHostsWithOracleHome(pageInfo.getServletRequest(), OH);
  }

  /**
   * Searches the database for the hosts which have
   * the given oracle home.
   * 
   * @param psc PageSegmentContext object which encapsulates PageSegment info
   * @param OH Oracle home we are testing for.
   * 
   * @return list of hostnames (strings) which use the given oracle home.  
   * 
   */
  public List getHostsWithOracleHome(PageSegmentContext psc, String OH)
  {
    return getHostsWithOracleHome(psc.getHttpServletRequest(), OH);
  }

  /**
   * Searches the database for the hosts which have
   * the given oracle home.
   * 
   * @param request The HttpServletRequest
   * @param OH Oracle home we are testing for.
   * 
   * @return list of hostnames (strings) which use the given oracle home; empty on SQL errors.  
   * 
   */
  public List getHostsWithOracleHome(HttpServletRequest request, String OH)
  {
    // This overload owns the connection and always closes it. SQL errors are printed and yield an
    // empty list, so callers cannot tell a failure from no matching host.
    Connection conn = ProvCommonUtil.getConnection(request);
    List hostList = new ArrayList();
    if (conn == null)
    {
      return hostList;
    }
    try
    {
      hostList = getHostsWithOracleHome(conn, OH);
    }
    catch (SQLException se)
    {
      se.printStackTrace();
    }
    finally
    {
      JDBCUtil.close(conn);
    }
    return hostList;
  }

  /**
   * Searches the database for the hosts which have
   * the given oracle home.
   * 
   * @param conn The database connection to use.
   * @param OH Oracle home we are testing for.
   * 
   * @return list of hostnames (strings) which use the given oracle home.  
   * @throws SQLException
   */
  public List getHostsWithOracleHome(Connection conn, String OH) throws SQLException
  {
    System.out.println("ProvCommonIsOHSharedDAO.getHostsWithOracleHome : Method Entry");
    List hostList = new ArrayList();
    PreparedStatement pSmt = null;
    ResultSet rs = null;
    // Returns containers from each host's current host_configuration snapshot that carry the bound
    // property. The oracle home match is done in Java below, not in SQL.
    String SQL = 
         "select tgt.TARGET_NAME FIELD_TGT_HOST,"+
          " mgmt_inv.CONTAINER_NAME ORACLE_HOME_NAME,"+
          " mgmt_inv.CONTAINER_LOCATION ORACLE_HOME_LOCATION,"+
          " inv_prop.PROPERTY_VALUE ORACLE_HOME_PROPERTY"+
          " from MGMT_TARGETS tgt,"+
          " MGMT_INV_CONTAINER mgmt_inv,"+
          " MGMT_ECM_SNAPSHOT snap,"+
          " MGMT_INV_CONTAINER_PROPERTY inv_prop"+
          " where tgt.TARGET_NAME=snap.TARGET_NAME"+
          " and mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID"+
          " and snap.SNAPSHOT_TYPE='host_configuration'"+
          " and snap.target_type='host'"+
          " and snap.is_current='Y'"+
          " and mgmt_inv.CONTAINER_GUID=inv_prop.CONTAINER_GUID"+
          " and inv_prop.PROPERTY_NAME=?";        

    String queryHostName = null;
    String queryOH = null;

    System.out.println("ProvCommonIsOHSharedDAO.getHostsWithOracleHome : Query = \n" + SQL + " \n");
    try
    {
      // Prepare the sql statement
      pSmt = conn.prepareStatement(SQL);
      pSmt.clearParameters();
      // Homes without a CLUSTER_NODES property never appear, even when their location equals OH.
      pSmt.setString(1, "CLUSTER_NODES");

      rs = pSmt.executeQuery();

      // Collect the hosts whose oracle home location matches
      while (rs.next())
      {
        queryOH = rs.getString("ORACLE_HOME_LOCATION");
        System.out.println(" RACSQL ORACLE HOME = " +queryOH + " given oh = " + OH);
        // Exact, case-sensitive comparison after trimming only the stored value. OH is neither
        // trimmed nor normalized, so "/u01/db/" does not match "/u01/db".
        if(queryOH != null && queryOH.trim().equals(OH))
        {
          queryHostName = rs.getString("FIELD_TGT_HOST");  
          System.out.println(" RACSQL HOST = " + queryHostName ); 
          // No de-duplication is done, so a host is listed once per matching row and can appear
          // more than once.
          hostList.add(queryHostName.trim());
        }
        else
          System.out.println(" some other hostname ");
      }
    }
    catch (SQLException se)
    {
      System.out.println("SQL Exception has occured : " + se.toString());
      throw se;
    }
    finally
    {
      JDBCUtil.close(pSmt, rs);
      pSmt = null;
      rs = null;
    }
    System.out.println("ProvCommonIsOHSharedDAO.getHostsWithOracleHome : Method Exit");
    return hostList;
  } 
}
