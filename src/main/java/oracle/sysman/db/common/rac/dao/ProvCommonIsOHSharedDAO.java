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
 *  This class is used to test if the same oracle home is shared by a given set of hosts.
 *  <p>
 *  Uses the following tables:
 *  <br>   MGMT_TARGETS
 *  <br>   MGMT_ECM_SNAPSHOT
 *  <br>   MGMT_INV_CONTAINER
 *  <br>   MGMT_INV_CONTAINER_PROPERTY
 *  <p>
 */
public class ProvCommonIsOHSharedDAO
{
  /** Holds the single instance for this DAO object */  
  private static ProvCommonIsOHSharedDAO instance = null;

  /**
   * Creates the single instance of this DAO object.
   */
  private ProvCommonIsOHSharedDAO()
  {
  }

   /**
   * Gets the single instance of this DAO object.
   * Used to test whether any object with the give oracle home is
   * shared across the given hosts.
   */
  public static ProvCommonIsOHSharedDAO getInstance()
  {
    if (instance == null)
    {
      instance = new ProvCommonIsOHSharedDAO();
    }
    return instance;
  }

  /**
   * Searches the database to find if all the given hosts have
   * an object which use the same home.
   * 
   * @param pageInfo PageInfo object which encapsulates DCD info like database connection
   * @param OH Oracle home we are testing for.
   * @param hostList list of hosts which we are checking that they share the same oracle home.
   * 
   * @return true or false  
   */
  public boolean isOHSharedBetweenHosts(PageInfo pageInfo, String OH, List hostList)
  {
    return isOHSharedBetweenHosts(pageInfo.getServletRequest(), OH, hostList);
  }

  /**
   * Searches the database to find if all the given hosts have
   * an object which use the same home.
   * 
   * @param psc PageSegmentContext object which encapsulates PageSegment info like database connection
   * @param OH Oracle home we are testing for.
   * @param hostList list of hosts which we are checking that they share the same oracle home.
   * 
   * @return true or false  
   */
  public boolean isOHSharedBetweenHosts(PageSegmentContext psc, String OH, List hostList)
  {
    return isOHSharedBetweenHosts(psc.getHttpServletRequest(), OH, hostList);
  }

  /**
   * Searches the database to find if all the given hosts have
   * an object which use the same home.
   * 
   * @param request The HttpServletRequest
   * @param OH Oracle home we are testing for.
   * @param hostList list of hosts which we are checking that they share the same oracle home.
   * 
   * @return true or false  
   */
  public boolean isOHSharedBetweenHosts(HttpServletRequest request, String OH, List hostList)
  {
    Connection conn = ProvCommonUtil.getConnection(request);
    boolean isShared = false;
    try
    { 
     // This overload owns the connection and always closes it. SQL errors are printed and reported
     // as false, the same as "not shared".
     isShared = isOHSharedBetweenHosts(conn, OH, hostList);
    }
    catch(SQLException se)
    {
      se.printStackTrace();
    }
    finally 
    {
      JDBCUtil.close(conn);
    }
    return isShared;
  }

  /**
   * Searches the database to find if all the given hosts have
   * an object which use the same home.
   * 
   * @param conn The database connection to use.
   * @param OH Oracle home we are testing for.
   * @param hostList list of hosts which we are checking that they share the same oracle home.
   * @return true or false 
   * @throws SQLException
   */
  public boolean isOHSharedBetweenHosts(Connection conn, String OH, List hostList) throws SQLException
  {
    System.out.println("ProvCommonIsOHSharedDAO.isOHSharedBetweenHosts : Method Entry");
    boolean isShared = false;
    PreparedStatement pSmt = null;
    ResultSet rs = null;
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
    
   List sharedHostList = new ArrayList();
   String firstOHGUID = null;
   String queryHostName = null;
   String queryOH = null;
   String queryOHGUID = null;

    System.out.println("ProvCommonIsOHSharedDAO.isOHSharedBetweenHosts : Query = \n" + SQL + "\n");
    try
    {
      // Prepare the sql statement
      pSmt = conn.prepareStatement(SQL);
      pSmt.clearParameters();
      // With HOME_GUID bound, ORACLE_HOME_PROPERTY holds each container's home GUID.
      pSmt.setString(1, "HOME_GUID");

      rs = pSmt.executeQuery();

      // Collect the hosts having the given oracle home with the same home GUID as the first match
      while (rs.next())
      {
        queryOH = rs.getString("ORACLE_HOME_LOCATION");
        // Same rule as the location check: the stored location is trimmed, OH is compared as
        // given.
        if(queryOH != null && queryOH.trim().equals(OH))
        {
          queryHostName = rs.getString("FIELD_TGT_HOST");  
          queryOHGUID = rs.getString("ORACLE_HOME_PROPERTY"); 
          // Rows lacking a host name or GUID are skipped and can never set the reference GUID.
          if(queryHostName != null && queryOHGUID != null)
          {
            queryHostName = queryHostName.trim();
            queryOHGUID = queryOHGUID.trim();
            // The first qualifying row fixes the reference GUID. Later rows at the same location
            // with another GUID are dropped, so the result depends on row order, which the query
            // does not fix.
            if (firstOHGUID == null)
            {
              firstOHGUID = queryOHGUID;  
              sharedHostList.add(queryHostName);
            }
            else if (queryOHGUID.equals(firstOHGUID))
            {
              sharedHostList.add(queryHostName);
            }
          }
        }
      }
      //Remove the hosts in the given host list
      if (!sharedHostList.isEmpty()) 
      {
        // removeAll compares with equals against the trimmed names, so hostList entries must be
        // exact, trimmed host names. For example, [a, b, c] minus [a, b] leaves [c]. A null
        // hostList throws NullPointerException here, but only when at least one host matched.
        sharedHostList.removeAll(hostList);
        if (sharedHostList.isEmpty())
          isShared = true;          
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
    System.out.println("ProvCommonIsOHSharedDAO.isOHSharedBetweenHosts : Method Exit");
    return isShared;
  } 
}
