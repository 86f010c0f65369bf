package oracle.sysman.db.common.rac.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.db.common.rac.databeans.ProvCommonRACCredsDataBean;
import oracle.sysman.db.common.ui.ProvCommonUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * DAO class for extracting all of the credentials for RAC targets
 */
public class ProvCommonRACCredsDAO
{

  /** Holds the single instance for this DAO object */  
  private static ProvCommonRACCredsDAO instance = null;

  /**
   * Must equal the CREDENTIAL_TYPE_COLUMN literals in the query's IN list. Rows of any other type
   * are already excluded by the query.
   */
  public final static String CREDENTIALS_TYPE_HOST = "HostPassword";
  public final static String CREDENTIALS_TYPE_DB = "DBPassword";


  /** Logger for this class */
  private static final Category LOGGER = Category.getInstance(ProvCommonRACCredsDAO.class);

  /**
   * Creates the single instance of ProvCommonRACCredsDAO
   */

  private ProvCommonRACCredsDAO()
  {
  }


  /**
   * Get single instance of this DAO 
   * @return Instance of this ProvCommonRACCredsDAO 
   */
  public static ProvCommonRACCredsDAO getInstance()
  {
    if (instance == null)
    {
      instance = new ProvCommonRACCredsDAO();
    }
    return instance;
  }

  /**
   * Get a complete list of credentials.
   *
   * @param pageInfo Encapsulates the servlet request from which we extract the connection
   * @return the Map with ProvCommonRACCredsDataBeans representing credentials.
   */
  public Map getCredentials(PageInfo pageInfo)
  {
    LOGGER.info("ProvCommonRACCredsDAO.getCredentials : Method Entry");    
    Map credsMap = new HashMap();
    Connection conn = ProvCommonUtil.getConnection(pageInfo.getServletRequest());
    if (conn == null)
    {
      return credsMap;
    }
    PreparedStatement pSmt = null;
    ResultSet rs = null;
    // UNIQUE drops identical rows. Within one target, the ORDER BY places 'DBPassword' rows before
    // 'HostPassword' rows, but it leaves the order among hosts unfixed.
    String SQL = "SELECT UNIQUE tgt.TARGET_NAME TARGET_NAME, " +
        "tgt.TARGET_TYPE TARGET_TYPE, " +
        "creds.CREDENTIAL_TYPE_COLUMN CREDS_TYPE, " +
        "creds.KEY_VALUE USERNAME, " +
        "DECRYPT(creds.CREDENTIAL_VALUE) PASSWORD, " +
        "tgts2.TARGET_NAME HOST " +
        "FROM MGMT_TARGETS tgt, MGMT_TARGET_CREDENTIALS tgt_creds, MGMT_CREDENTIALS2 creds, (select TARGET_NAME, TARGET_GUID from MGMT_TARGETS) tgts2 " +
        "WHERE tgt.TARGET_GUID=tgt_creds.TARGET_GUID " +
        "AND tgt_creds.CREDENTIAL_GUID=creds.CREDENTIAL_GUID " +
        "AND tgts2.TARGET_GUID=creds.ASSOC_TARGET_GUID " +
        "AND tgt.TARGET_TYPE IN ('host', 'cluster', 'rac_database', 'osm_instance') " +
        "AND creds.CREDENTIAL_TYPE_COLUMN  IN ('HostPassword', 'DBPassword') " +
        "ORDER BY TARGET_TYPE, TARGET_NAME, CREDS_TYPE";

    LOGGER.debug("ClusterIdentificationDAO.getCredentials : Query = \n" + SQL + "\n");
    try
    {
      pSmt = conn.prepareStatement(SQL);
      pSmt.clearParameters();      
      rs = pSmt.executeQuery();
      while (rs.next())
      {    
        addCredentialsToMap(rs, credsMap);        
      }
    }
    catch (SQLException se)
    {
      // SQL errors are printed and the map filled so far is returned. Callers may get fewer
      // targets without seeing an exception.
      se.printStackTrace();
    }
    finally
    {
      // Unlike the connection-taking DAOs, this method obtained the connection itself, so it
      // closes it here too.
      JDBCUtil.close(conn, pSmt, rs);
      pSmt = null;
      rs = null;
    }
    // Only the target names are logged, the beans hold passwords
    LOGGER.debug("Credentials Map Return = "+credsMap.keySet());
    LOGGER.info("ProvCommonRACCredsDAO.getCredentials : Method Exit");
    return credsMap;
  }

  /**
   * Add credentials from ResultSet to Map if no such credentials exist
   * and update list databean otherwise.
   *
   * @param rs Expects the result set which was is positioned at the correct row.
   * @param credsMap Map with credentials where to add data from ResultSet
   * @throws SQLException Throws exception if reading data from ResultSet fails
   */
  private void addCredentialsToMap(ResultSet rs, Map credsMap) throws SQLException
  {
    // A null result set or map makes this a no-op.
    if (!(rs == null || credsMap == null))
    {
      String targetName =  rs.getString("TARGET_NAME");
      String targetType = rs.getString("TARGET_TYPE");
      String credsType =  rs.getString("CREDS_TYPE");
      String userName = rs.getString("USERNAME");
      String passWd = rs.getString("PASSWORD");
      String host = rs.getString("HOST");
      // Nulls become "" so that the equals checks and map keys below never see null. A null HOST
      // therefore stores its bean under the key "".
      targetName = (targetName == null? "" :targetName.trim());
      targetType = (targetType == null? "" :targetType.trim());
      credsType = (credsType == null? "" :credsType.trim());
      userName = (userName == null? "" :userName.trim());
      passWd = (passWd == null? "" :passWd.trim());
      host = (host == null? "" :host.trim());

      // Only cluster, rac_database and osm_instance rows are kept. 'host' rows match none of the
      // branches and add nothing.
      if(targetType.equals("cluster"))
      {
        // credsMap is keyed by target name alone, so a cluster and a RAC or ASM target with the
        // same name share one bean.
        ProvCommonRACCredsDataBean cluster = (ProvCommonRACCredsDataBean)credsMap.get(targetName);
        if (cluster == null)
        {
          cluster = new ProvCommonRACCredsDataBean();
          cluster.setCredsTarget(targetName);
          credsMap.put(targetName, cluster);
        }
        if(credsType.equals(CREDENTIALS_TYPE_HOST))
        { 
          // Add all hosts to a cluster
          ProvCommonRACCredsDataBean hostOfCluster = new ProvCommonRACCredsDataBean();
          // Overwritten on every HostPassword row, so the cluster keeps the last host's
          // credentials. Which host comes last is not fixed by the query.
          cluster.setUsername(userName);
          cluster.setPassword(passWd);
          hostOfCluster.setUsername(userName);
          hostOfCluster.setPassword(passWd);
          hostOfCluster.setCredsTarget(host);
          // Keyed by the associated host. A later row for the same host replaces the earlier bean.
          cluster.getCreds().put(host, hostOfCluster);
        }
      }
      else if(targetType.equals("rac_database"))
      {
        ProvCommonRACCredsDataBean rac = (ProvCommonRACCredsDataBean)credsMap.get(targetName);         
        if (rac == null)
        {
          rac = new ProvCommonRACCredsDataBean();
          rac.setCredsTarget(targetName);
          credsMap.put(targetName, rac);
        }
        if(credsType.equals(CREDENTIALS_TYPE_HOST))
        { 
          //Add all hosts to a RAC 
          ProvCommonRACCredsDataBean hostOfRAC = new ProvCommonRACCredsDataBean();
          rac.setUsername(userName);
          rac.setPassword(passWd);
          hostOfRAC.setUsername(userName);
          hostOfRAC.setPassword(passWd);
          hostOfRAC.setCredsTarget(host);
          rac.getCreds().put(host, hostOfRAC);
        }
        else if(credsType.equals(CREDENTIALS_TYPE_DB))
        { 
          //Add the DB Credentials to a RAC 
          ProvCommonRACCredsDataBean dbCreds = new ProvCommonRACCredsDataBean();
          dbCreds.setUsername(userName);
          dbCreds.setPassword(passWd);
          // DB entries share the creds map with host entries and are keyed by user name. A user
          // name equal to a host name overwrites that host's entry.
          rac.getCreds().put(userName, dbCreds);
        }
      }
      else if(targetType.equals("osm_instance"))
      {
        ProvCommonRACCredsDataBean asm = (ProvCommonRACCredsDataBean)credsMap.get(targetName);         
        if (asm == null)
        {
          asm = new ProvCommonRACCredsDataBean();
          asm.setCredsTarget(targetName);
          credsMap.put(targetName, asm);
        }
        if(credsType.equals(CREDENTIALS_TYPE_HOST))
        { 
          //Add all hosts to a ASM 
          ProvCommonRACCredsDataBean hostOfASM = new ProvCommonRACCredsDataBean();
          // Unlike cluster and RAC, the ASM bean's own username and password are never set. Only
          // its per-host and per-user entries carry credentials.
          hostOfASM.setUsername(userName);
          hostOfASM.setPassword(passWd);
          hostOfASM.setCredsTarget(host);
          asm.getCreds().put(host, hostOfASM);
        }
        else if(credsType.equals(CREDENTIALS_TYPE_DB))
        { 
          //Add the DB Credentials to a ASM 
          ProvCommonRACCredsDataBean dbCreds = new ProvCommonRACCredsDataBean();
          dbCreds.setUsername(userName);
          dbCreds.setPassword(passWd);
          asm.getCreds().put(userName, dbCreds);
        }
      }
    }
  }
}
