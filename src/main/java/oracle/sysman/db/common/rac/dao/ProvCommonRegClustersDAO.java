/*
 * Gathers the clusters registered in the management repository, with their RAC databases,
 * instances and member hosts, into nested bean maps for a servlet request. getRegisteredClusters
 * first asks the clusterware API whether the current database runs in a server pool. It then
 * either returns canned test maps or runs a chain of repository queries in a fixed order:
 * clusters, then their RAC databases, then instances, then host associations, then host beans.
 * Each later step finds beans made by an earlier step through the helper, so rows that arrive
 * before their parent bean exists are dropped. The single shared instance keeps the policy-managed
 * flag and the last cluster name and home in fields that each call overwrites.
 */
package oracle.sysman.db.common.rac.dao;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.server.ServerGroup;
import oracle.sysman.db.common.rac.databeans.ProvCommonClusterDataBean;
import oracle.sysman.db.common.rac.databeans.ProvCommonDBInstanceDataBean;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACDatabaseDataBean;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.db.common.rac.helper.ProvCommonRegClustersHelper;
import oracle.sysman.db.common.ui.ProvCommonUtil;
import oracle.sysman.db.ec.ui.test.ExtendClusterTestHelper;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.JDBCUtil;

public class ProvCommonRegClustersDAO
{
  /**
  *  Static variables
  */
  private static ProvCommonRegClustersDAO instance = null;
  /**
   * Key of the returned entry holding the map from cluster target name to its cluster bean.
   */
  public static final String KEY_CLUSTER_MAP = "KEY_CLUSTER_MAP";
  /**
   * Key of the returned entry holding the map from host name to host bean, built by
   * getHostBeanMap.
   */
  public static final String KEY_HOSTS_MAP   = "KEY_HOSTS_MAP";
  private boolean  isGPnPCluster = false;
  /**
   * Set once per getRegisteredClusters call and later copied onto every RAC database bean by
   * addDatabaseType. Because all callers share one DAO, it holds the value from the most recent
   * call.
   */
  private boolean  policyManagedDB = false;

  /**
  * Private constructor
  */
  private ProvCommonRegClustersDAO()
  {

  }

  /**
  * This static method provides access to the instance of the ProvCommonRegClustersDAO
  */
  public static ProvCommonRegClustersDAO getInstance()
  {
    // The object is created on the first call, and every later call returns that same object
    // together with its instance fields.
    if(instance == null)
    {
      instance = new ProvCommonRegClustersDAO();
    }
    return instance;
  }

  public Map getRegisteredClusters(PageInfo pageInfo)
  {
    // Delegates using the servlet request carried by the page info.
    return getRegisteredClusters(pageInfo.getServletRequest());
  }
  
  private static final String DB_PRODUCT_NAME = "oracle.server";
  private static final String DB_PRODUCT_VERSION = "11.1.0.0.0";
  
  /**
   * addClusterToMap overwrites this and mClusterHome for each valid cluster row, so after loading
   * they hold the last cluster row read.
   */
  private String mClusterName = null;
  private String mClusterHome = null;

  /**
   * Platform path separator taken from the JVM system property.
   */
  public static final String FILE_SEPARATOR = System.getProperty("file.separator");

  /** @param conn The connection used to read the database name and domain.
   */
  private String getRACDBName(Connection conn )
  {	  
	  PreparedStatement stmt = null;
	  ResultSet result = null;
	  // Stays the empty string when there is no connection, and a failed query returns whatever
	  // was read before the failure.
	  String dbName ="";
	  if (conn == null)
		  return dbName;
	  String sql ="";
	  try {
		  // v$parameter yields one row per parameter, so at most the two rows db_name and
		  // db_domain come back, in no fixed order.
		  sql ="select name, value from v$parameter where name='db_name' or name='db_domain'";
		  stmt = conn.prepareStatement(sql);   
		  
		  result = stmt.executeQuery();		  
		  String dbDomain="";
		  while (result!=null && result.next())
		  { 
			  String col = result.getString(1);
			  // Any row that is not db_name is taken as the domain value.
			  if (col!=null && col.equals("db_name"))
				  dbName = result.getString(2);
			  else
				  dbDomain = result.getString(2);
		  }
		  if (dbName==null) dbName="";
		  // The domain is appended unless the name already ends with it: db_name "orcl" and
		  // db_domain "dom" give "orcl.dom". An empty domain appends nothing, because every string
		  // ends with "".
		  if (dbName!=null&&dbDomain!=null&& !dbName.endsWith(dbDomain))
		    dbName =dbName+"."+dbDomain;
	  } catch (SQLException e)
	  {
		  e.printStackTrace();
		  return dbName;
	  } 
	  finally{
		  // Only the statement and result set are closed; the connection stays with the caller.
		  JDBCUtil.close(stmt,result); 
	  }
	  return dbName;
  }
  /**
   * Returns a map with KEY_CLUSTER_MAP and KEY_HOSTS_MAP entries, plus KEY_CREDS_MAP when test
   * data is used. Before building it, the method sets the shared policy-managed flag for the
   * database named by the request's connection.
   */
  public Map getRegisteredClusters(HttpServletRequest request)
  {
    System.out.println("ClusterIdentificationDAO.getRegisteredClusters : Method Entry");

    // Reset on every call because the DAO instance is shared between requests.
    this.isGPnPCluster = false;

    //get database type		
	String racTarget = getRACDBName(ProvCommonUtil.getConnection(request));
    System.out.println("Rac Target :  "+ racTarget);
    // The connection is fetched from the request again for the type lookup, which uses the name
    // built by getRACDBName.
    String sDatabaseType = getDatabaseType(ProvCommonUtil.getConnection(request), racTarget);
  
    // Only the exact type string POLICY_MANAGED, compared without case, sets the flag; DB_CENTRIC
    // and everything else clear it.
    if(sDatabaseType.equalsIgnoreCase("POLICY_MANAGED"))
    {
      System.out.println("this is a policy managed database");
      this.setPolicyManagedDB(true);
    }
    else
	{
      System.out.println("this is a Admin managed database");
      this.setPolicyManagedDB(false);
    }
	
	
	
  
    Map returnMap = new HashMap();
  	
	// Test path: a readable test property file, or the system property setFakeData set to "true"
	// in any case, returns canned cluster, host and credential maps and skips all repository
	// queries.
	File propertyFile = new File(ExtendClusterTestHelper.getInstance().TEST_RAC_PROV_PROPERTIES_LOC);
  	
    if(propertyFile.exists() && propertyFile.isFile() && propertyFile.canRead()
			|| 
		(System.getProperty("oracle.sysman.db.console.racprov.setFakeData","false").equalsIgnoreCase("true")))
  	{
		  returnMap.put(KEY_CLUSTER_MAP,ExtendClusterTestHelper.getInstance().getTestClusterDataStructure());
          returnMap.put(KEY_HOSTS_MAP,ExtendClusterTestHelper.getInstance().getTestHostDataMap());    
      returnMap.put("KEY_CREDS_MAP",ExtendClusterTestHelper.getInstance().getTestCredentialsDataMap());    

  		return returnMap;			
      	
  	}
  	
    // This connection is used by every step below and is closed in the finally block.
    Connection      conn 		= ProvCommonUtil.getConnection(request);
    PreparedStatement 	pSmt 	= null;
    ResultSet 		rs			= null;
    String			sql			= null;

	// Yields one row per cluster target whose OracleHome property matches the location of a
	// current host-configuration inventory container. The (+) outer join keeps clusters that lack
	// a CRSVersion property, with a null version.
	sql = "select mgmt_tgt.TARGET_NAME CRS_NAME, "
			   + "crs_oh.PROPERTY_VALUE CRS_ORACLE_HOME, "
			   + "inv.CONTAINER_NAME CRS_OH_NAME, "
			   + "crs_ver.PROPERTY_VALUE CRS_VERSION, "
			   + "inv.OUI_PLATFORM CRS_ARU_ID "
			   + "from MGMT_TARGETS mgmt_tgt, "
			   + "(select unique CONTAINER_NAME, "
			   + " CONTAINER_LOCATION, "
			   + " OUI_PLATFORM "
			   + " from MGMT_INV_CONTAINER mgmt_inv, MGMT_ECM_SNAPSHOT snap "
			   + " where mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID and snap.SNAPSHOT_TYPE = 'host_configuration' "
			   + " and snap.target_type = 'host' and snap.is_current = 'Y') inv, "
			   + "(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES " 
			   + "where PROPERTY_NAME='CRSVersion' and TARGET_TYPE='cluster') crs_ver, "
			   + "(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES " 
			   + "where PROPERTY_NAME='OracleHome' and TARGET_TYPE='cluster') crs_oh "
			   + "where mgmt_tgt.TARGET_TYPE = 'cluster' and inv.CONTAINER_LOCATION=crs_oh.PROPERTY_VALUE "
			   + "and mgmt_tgt.TARGET_NAME=crs_ver.TARGET_NAME (+) "
			   + "and mgmt_tgt.TARGET_NAME=crs_oh.TARGET_NAME";			   


    Map clustersMap = new HashMap();
    Map hostMap = null;

	try
	{
	  System.out.println("SQL : \n" + sql);

      pSmt = conn.prepareStatement(sql);
      pSmt.clearParameters();

      rs = pSmt.executeQuery();
      while(rs.next())
      {
        // Each row becomes a cluster bean keyed by name. These beans must exist before
        // getClusterDatabases runs, because database rows attach only to known clusters.
        addClusterToMap(rs, clustersMap);
      }

	  // Order matters: databases need clusters, instances need databases, host associations use
	  // instance names, and the host map uses the member nodes filled just before it.
	  getClusterDatabases(conn, clustersMap);

      getDBInstances(conn, clustersMap);

      populateMemberHostsInfo(conn, clustersMap);

      hostMap = getHostBeanMap(conn, clustersMap);
	}
	catch(SQLException se)
	{
	  se.printStackTrace();
	}
	finally
	{
      // Closes the connection as well as the statement and result set, so nothing after this point
      // may query through conn.
      JDBCUtil.close(conn, pSmt, rs);
		pSmt 		= null;
		rs			= null;
	}
    System.out.println("ClusterIdentificationDAO.getRegisteredClusters : Method Exit");
	System.out.println(" return map key = "+KEY_CLUSTER_MAP+" value = "+clustersMap);
    returnMap.put(KEY_CLUSTER_MAP,clustersMap);
    ProvCommonRegClustersHelper.getInstance().print(clustersMap);
	System.out.println(" return map key = "+KEY_HOSTS_MAP+" value = "+hostMap);
    returnMap.put(KEY_HOSTS_MAP,hostMap);
    
    // Works only on the in-memory beans, stamping each RAC database bean with the type decided at
    // the start of this call.
    addDatabaseType(conn, clustersMap);
    
	return returnMap;
  }

  
  /**
   * Runs one query for all associations and passes each row to addHostInfo, which attaches hosts
   * to the cluster and instance beans already in the map.
   */
  private void populateMemberHostsInfo(Connection conn, Map clusters)
  {
    System.out.println("ClusterIdentificationDAO.getHostInformation : Method Entry");

    PreparedStatement pSmt 	= null;
    ResultSet 		  rs	= null;
    String 			sql		= null;
    ProvCommonRegClustersHelper helper = ProvCommonRegClustersHelper.getInstance();
    // Instance target names from the helper become a quoted, comma-separated list that fills the
    // IN clause of the last branch.
    String dbTargets = getListAsString(helper.getDBInstanceTargetNames(clusters));
    
	// In MessageFormat, doubled quotes produce single SQL quotes and {0} receives the target list.
	// The three UNION ALL branches return: hosts a cluster contains that have a current host
	// snapshot, hosts of RAC databases, and hosts of the listed instances. ORDER BY TYPE puts
	// cluster rows before oracle_database rows and those before rac_database rows.
	MessageFormat form = new MessageFormat ( "SELECT unique mta.SOURCE_TARGET_TYPE TYPE, mta.SOURCE_TARGET_NAME TGT_NAME, "+
	  "mta.ASSOC_TARGET_NAME TGT_HOST FROM MGMT$TARGET_ASSOCIATIONS mta, "+ 
	  "(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES where PROPERTY_NAME=''OracleHome'' and TARGET_TYPE=''cluster'') crs_oh, "+
	  "MGMT_INV_CONTAINER mgmt_inv, "+ 
	  "MGMT_ECM_SNAPSHOT snap "+ 
	  "WHERE mta.SOURCE_TARGET_TYPE=''cluster'' AND mta.ASSOC_TARGET_TYPE=''host'' AND mta.ASSOC_DEF_NAME=''contains'' AND "+
      "mta.SOURCE_TARGET_NAME=crs_oh.TARGET_NAME AND mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID AND snap.SNAPSHOT_TYPE=''host_configuration'' "+
      "AND snap.target_type=''host'' AND snap.is_current = ''Y'' AND snap.TARGET_NAME=mta.ASSOC_TARGET_NAME "+ 
      "UNION ALL SELECT SOURCE_TARGET_TYPE TYPE, SOURCE_TARGET_NAME TGT_NAME, ASSOC_TARGET_NAME TGT_HOST "+
      "FROM MGMT$TARGET_ASSOCIATIONS WHERE SOURCE_TARGET_TYPE=''rac_database'' AND ASSOC_TARGET_TYPE=''host'' "+
      "AND ASSOC_DEF_NAME=''hosted_by'' "+ 	  
      "UNION ALL SELECT SOURCE_TARGET_TYPE TYPE, SOURCE_TARGET_NAME TGT_NAME, ASSOC_TARGET_NAME TGT_HOST "+ 
      "FROM MGMT$TARGET_ASSOCIATIONS WHERE SOURCE_TARGET_TYPE=''oracle_database'' AND ASSOC_TARGET_TYPE=''host'' "+
      "AND ASSOC_DEF_NAME=''hosted_by'' "+
      "AND SOURCE_TARGET_NAME IN ({0}) "+
      " ORDER BY TYPE, TGT_NAME, TGT_HOST" );
      
      
      // Formatting happens once, so the name list is part of the SQL text rather than bound as
      // parameters.
      sql = form.format(new Object[]{dbTargets});
		
    System.out.println("ClusterIdentificationDAO.getHostInformation : Query = \n" + sql + "\n");
		
	try
	{
      pSmt = conn.prepareStatement(sql);
      pSmt.clearParameters();

      rs = pSmt.executeQuery();
      while(rs.next())
      {
        // Rows are handled one at a time and may name targets missing from the map; addHostInfo
        // ignores those.
        addHostInfo(rs,  clusters);
      }
	}
	catch(SQLException se)
	{
	  se.printStackTrace();
	}
	finally
	{
      JDBCUtil.close(pSmt, rs);
	  pSmt 		= null;
	  rs		= null;
	}
    System.out.println("ClusterIdentificationDAO.getHostInformation : Method Exit");
  }

  /**
   * Turns null columns into empty strings and trims values before matching, so an unknown target
   * or type simply finds no bean.
   */
  private void addHostInfo(ResultSet rs, Map clusters)
                                  throws SQLException
  {
     ProvCommonRegClustersHelper helper = ProvCommonRegClustersHelper.getInstance();
    String type = rs.getString("TYPE");
    String target = rs.getString("TGT_NAME");
    String host = rs.getString("TGT_HOST");

    type = ((type == null) ? "" : type.trim());
    target = ((target == null) ? "" : target.trim());
    host = ((host == null) ? "" : host.trim());

    System.out.println(" addHostInfo : target = "+target+" host = "+host+" type = "+type);

    // A cluster row adds the host to that cluster's member nodes.
    if("cluster".equals(type))
    {
      ProvCommonClusterDataBean cBean = helper.getProvCommonClusterDataBean(clusters,target);
	  if(cBean != null)
      {
        cBean.getMemberNodes().add(host);
		System.out.println(" add to Cluster Target Member Hosts ");
	  }
	}
	else if("rac_database".equals(type))
    {
	  ProvCommonRACDatabaseDataBean rBean = null;
      rBean = helper.getRACDBDataBean(clusters, target);
	  if(rBean != null)
      {
		System.out.println(" add to RAC Target Member Hosts ");
      }
    }
    else if("oracle_database".equals(type))
    {
      // An instance row records its host on the instance bean and also adds the host to the member
      // nodes of the RAC database that owns the instance.
      ProvCommonDBInstanceDataBean dBean = helper.getProvCommonDBInstanceDataBean(clusters, target);
      ProvCommonRACDatabaseDataBean rBean = helper.getRACDBDataBeanFromInstanceName(clusters, target);
      if(dBean != null)
      {
        dBean.setHostName(host);
		System.out.println(" add to INSTANCE  Target Member Hosts ");
      }
	  if(rBean != null)
      {
        rBean.getMemberNodes().add(host);
      }
    }
  }


  /**
   * Loads RAC databases and hangs each one under its cluster bean. The query needs to see clusters
   * already placed in the map by addClusterToMap.
   */
  private  void getClusterDatabases(Connection conn, Map clusters)
  {
    System.out.println("ClusterIdentificationDAO.getClusterDatabases : Method Entry");

    PreparedStatement pSmt 	= null;
    ResultSet 		  rs	= null;

    // A RAC database appears only if it has DBVersion, OracleHome, SID and ServiceName properties,
    // a ClusterName naming a cluster target, a current inventory container at its home, and a data
    // file in tablespace TEMP. Several TEMP files give several rows for one database.
    String 			sql	= "select unique tgt_prop.PROPERTY_VALUE RAC_CRS_NAME, "
			+ "tgt_prop.TARGET_NAME RAC_TGT_NAME, "
			+ "rac_dbversion.PROPERTY_VALUE RAC_DB_VER, "
			+ "rac_oh.PROPERTY_VALUE RAC_ORACLE_HOME, "
			+ "rac_sid.PROPERTY_VALUE RAC_SID, "
			+ "rac_sName.PROPERTY_VALUE RAC_SERVICE_NAME, "
			+ "inv.CONTAINER_NAME RAC_HOME_NAME, "
			+ "inv.OUI_PLATFORM RAC_ARU_ID, "
			+ "df.FILE_NAME TEMP_DATA_FILE "
			+ "from MGMT$TARGET_PROPERTIES tgt_prop, "
			+ "(select unique CONTAINER_NAME, CONTAINER_LOCATION, OUI_PLATFORM "
			+ "from MGMT_INV_CONTAINER mgmt_inv, "
			+ "MGMT_ECM_SNAPSHOT snap where mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID "
			+ "and snap.SNAPSHOT_TYPE='host_configuration' "
			+ "and snap.target_type='host' and snap.is_current='Y') inv, "
			+ "(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES "
			+ "where PROPERTY_NAME='DBVersion' and TARGET_TYPE='rac_database') rac_dbversion, "
			+ "(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES "
			+ "where PROPERTY_NAME='OracleHome' and TARGET_TYPE='rac_database') rac_oh, "
			+ "(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES "
			+ "where PROPERTY_NAME='SID' and TARGET_TYPE='rac_database') rac_sid, "
			+ "(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES "
			+ "where PROPERTY_NAME='ServiceName' and TARGET_TYPE='rac_database') rac_sName, "
			+ "MGMT$DB_DATAFILES df, MGMT_TARGETS tgts "
			+ "where tgt_prop.TARGET_NAME=rac_dbversion.TARGET_NAME and "
			+ "tgt_prop.TARGET_NAME=rac_oh.TARGET_NAME and "
			+ "tgt_prop.TARGET_NAME=rac_sid.TARGET_NAME  and "
			+ "tgt_prop.TARGET_NAME=rac_sName.TARGET_NAME and "
			+ "tgt_prop.TARGET_TYPE='rac_database' and "
			+ "tgt_prop.PROPERTY_NAME='ClusterName' and "
			+ "inv.CONTAINER_LOCATION=rac_oh.PROPERTY_VALUE and "
			+ "tgt_prop.PROPERTY_VALUE IN (select TARGET_NAME from MGMT_TARGETS "
			+ "where TARGET_TYPE = 'cluster') and "
			+ "df.target_guid=tgts.TARGET_GUID and "
			+ "tgts.TARGET_NAME=tgt_prop.TARGET_NAME and "
			+ "df.TABLESPACE_NAME='TEMP'";


	System.out.println("ClusterIdentificationDAO.getClusterDatabases : Query = \n" + sql + "\n");

	try
	{
      pSmt = conn.prepareStatement(sql);
      pSmt.clearParameters();

      rs = pSmt.executeQuery();
      while(rs.next())
      {
        addClusterDatabase(rs, clusters);
      }
	}
	catch(SQLException se)
	{
	  se.printStackTrace();
	}
	finally
	{
      JDBCUtil.close(pSmt, rs);
		pSmt 		= null;
		rs			= null;
	}

	System.out.println("ClusterIdentificationDAO.getClusterDatabases : Method Exit");
  }

  /**
   * Rows with an empty cluster or RAC name, or with a cluster not present in the map, are logged
   * and skipped.
   */
  private void addClusterDatabase(ResultSet rs, Map map)
                          throws SQLException
  {
    String clusterName  = rs.getString("RAC_CRS_NAME"),
		   oH		    = rs.getString("RAC_ORACLE_HOME"),
		   ohName		= rs.getString("RAC_HOME_NAME"),
           ptForm		= rs.getString("RAC_ARU_ID"),
           sName		= rs.getString("RAC_SERVICE_NAME"),
		   sid			= rs.getString("RAC_SID"),
		   version		= rs.getString("RAC_DB_VER"),
		   racName		= rs.getString("RAC_TGT_NAME"),		   
		   tempFile	    = rs.getString("TEMP_DATA_FILE");
  
    
    if(clusterName != null && !clusterName.equals("") && racName != null && !racName.equals("") )
    {
      if(map.containsKey(clusterName))
      {
        ProvCommonClusterDataBean clusterBean = (ProvCommonClusterDataBean)map.get(clusterName);
 		ProvCommonRACDatabaseDataBean racDBean = new ProvCommonRACDatabaseDataBean();
 		racDBean.setAttributes(clusterName, oH, ohName, ptForm, sName, sid,version,racName,tempFile);
		// Keyed by RAC target name, so when a database has two TEMP files the second row's bean
		// replaces the first.
		clusterBean.getClusterDatabases().put(racName,racDBean);
      }
      else
      {
        System.out.println("ClusterIdentificationDAO.addClusterDatabase : Cluster Bean not found for  : "+clusterName);
      }
	}
    else
	{
      System.out.println("ClusterIdentificationDAO.addClusterDatabase : Cluster name INVALID");
	}	
  }
  
  
  /**
   * Every RAC database bean of every cluster receives the same type string, derived from the
   * single shared flag. Null cluster beans and empty database maps are passed over.
   */
  private void addDatabaseType(Connection conn
          , Map clusters)
  {
      
      if (!clusters.isEmpty())
      {
          Iterator itrClusterNames = clusters.keySet().iterator();
          while(itrClusterNames.hasNext())
          {
              String sClusterName = (String) itrClusterNames.next();
              ProvCommonClusterDataBean clusterBean = (ProvCommonClusterDataBean) clusters.get(sClusterName);
              if (null != clusterBean)
              {
                  Map dbMap = clusterBean.getClusterDatabases();
                  if (null != dbMap && !dbMap.isEmpty())
                  {
                      Iterator itrRacDBNames = dbMap.keySet().iterator();
                      while(itrRacDBNames.hasNext())
                      {
                          String racName = (String) itrRacDBNames.next();
                          ProvCommonRACDatabaseDataBean racBean = (ProvCommonRACDatabaseDataBean) dbMap.get(racName);
                          String sDatabaseType = this.isPolicyManagedDB() ? "POLICY_MANAGED" : "DB_CENTRIC"; 
                          racBean.setDBType(sDatabaseType);
                      }
                  }
              }
          }
      }
}
  
  
  /**
   * Looks the database up by name through the clusterware DatabaseFactory and scans its server
   * groups, stopping at the first one that is a server pool. For example, groups [non-pool, pool]
   * set the flag on the second group and give POLICY_MANAGED. Any exception is printed and leaves
   * the result DB_CENTRIC.
   */
  private String getDatabaseType(Connection conn, String racName)
  {
	
	  boolean isCardinal = false;
	  String sDatabaseType = "DB_CENTRIC";
	  try{
	  DatabaseFactory df = DatabaseFactory.getInstance();
	  Database d = df.getDatabase(racName);
 		
	  List<ServerGroup> swg = d.serverGroups();
	  if(swg != null)
	  {
		  Iterator it = swg.iterator();
		  while(it.hasNext())
		  {
			  isCardinal = ((ServerGroup) it.next()).isServerPool();
	 		  System.out.println("isCardinal: "+isCardinal);
			  if(isCardinal)
				  break;
		  } 

	  }
	  }catch(Exception e){e.printStackTrace(System.out);}
	  if(isCardinal)
		  sDatabaseType = "POLICY_MANAGED";
	  return sDatabaseType;	
  }
  
  
  /**
   * Builds one cluster bean per row with a non-empty name; rows with an empty name are logged and
   * skipped.
   */
  private void addClusterToMap(ResultSet rs, Map map)
                          throws SQLException
  {
    String clusterName  = rs.getString("CRS_NAME"),
           platForm		= rs.getString("CRS_ARU_ID"),
           version		= rs.getString("CRS_VERSION"),
		   oracleHome   = rs.getString("CRS_ORACLE_HOME"),
    	   ohName = rs.getString("CRS_OH_NAME");


    if(clusterName != null && !clusterName.equals(""))
    {
	  mClusterName = clusterName;
	  mClusterHome = oracleHome;
      ProvCommonClusterDataBean cDBean = new ProvCommonClusterDataBean();

	  cDBean.setAttributes(clusterName, platForm, version, oracleHome,ohName);
      
      try{
      // The DHCP check reads the clusterware configuration at the cluster's Oracle home. If it
      // throws, the error is printed and the bean keeps its default setting.
      cDBean.setDhcpConfiguredCluster(new ClusterwareInfo().isDHCPServerConfigured(oracleHome));
      }catch(Exception e){e.printStackTrace(System.out);}

      // Keyed by cluster name, so a later row for the same cluster replaces the earlier bean.
      map.put(clusterName, cDBean);
	}
    else
	{
      System.out.println("ClusterIdentificationDAO.addClusterToList : Cluster name INVALID");
	}

  }

  /**
   * Loads each instance that the rac_instance association links to a RAC database. Instances whose
   * RAC database was not loaded by getClusterDatabases are logged and dropped.
   */
  private void getDBInstances(Connection conn, Map clusters)
  {
    System.out.println("ClusterIdentificationDAO.getDBInstances : Method Entry");

    PreparedStatement pSmt 	= null;
    ResultSet 		  rs	= null;

    // The ASM columns come from outer joins and may be null. The instance itself needs
    // OracleHome and SID properties and a current inventory container at that home.
    String 			sql	= "SELECT rac_parent.SOURCE_TARGET_NAME DB_RAC_PARENT, "
			+ "db_oh.TARGET_NAME DB_TARGET, "
			+ "db_oh.PROPERTY_VALUE DB_ORACLE_HOME, "
			+ "db_sid.TARGET_NAME  DB_SID, "
			+ "db_osm.PROPERTY_VALUE DB_ASM, "
			+ "osm_oh.TARGET_NAME as ASM_TARGET_NAME, "
			+ "osm_oh.PROPERTY_VALUE ASM_ORACLE_HOME, "
			+ "osm_sid.PROPERTY_VALUE ASM_SID, "
			+ "inv_asm.CONTAINER_NAME ASM_HOME_NAME, " 
			+ "inv_asm.OUI_PLATFORM ASM_ARU_ID, "
			+ "inv.CONTAINER_NAME DB_HOME_NAME, "
			+ "inv.OUI_PLATFORM DB_ARU_ID " 
			+ " FROM  (select SOURCE_TARGET_NAME, ASSOC_TARGET_NAME "
			+ "from MGMT$TARGET_ASSOCIATIONS "
			+ "where SOURCE_TARGET_TYPE='rac_database' and "
			+ "ASSOC_TARGET_TYPE='oracle_database' and ASSOC_DEF_NAME='rac_instance') rac_parent, "
			+ "(select unique CONTAINER_NAME, CONTAINER_LOCATION, OUI_PLATFORM "
			+ "from MGMT_INV_CONTAINER mgmt_inv, MGMT_ECM_SNAPSHOT snap "
			+ "where mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID and snap.SNAPSHOT_TYPE='host_configuration' "
			+ "and snap.target_type='host' and snap.is_current='Y') inv, "			
			+ "(select unique CONTAINER_NAME, CONTAINER_LOCATION, OUI_PLATFORM "
			+ "from MGMT_INV_CONTAINER mgmt_inv, MGMT_ECM_SNAPSHOT snap "
			+ "where mgmt_inv.SNAPSHOT_GUID=snap.SNAPSHOT_GUID and snap.SNAPSHOT_TYPE='host_configuration' "
			+ "and snap.target_type='host' and snap.is_current='Y') inv_asm, "
			+ "(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES "
			+ "where PROPERTY_NAME='OracleHome' and TARGET_TYPE='oracle_database') db_oh, "
			+ "(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES "
			+ "where PROPERTY_NAME='SID' and TARGET_TYPE='oracle_database') db_sid, "
			+ "(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES "
			+ "where PROPERTY_NAME='OSMInstance' and TARGET_TYPE='oracle_database') db_osm, "
			+ "(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES "
			+ "where PROPERTY_NAME='OracleHome' and TARGET_TYPE='osm_instance') osm_oh, "
			+ "(select TARGET_NAME, PROPERTY_VALUE from MGMT$TARGET_PROPERTIES "
            + "where PROPERTY_NAME='SID' and TARGET_TYPE='osm_instance') osm_sid "
			+ "WHERE db_oh.TARGET_NAME=rac_parent.ASSOC_TARGET_NAME "
			+ "and db_sid.TARGET_NAME=db_oh.TARGET_NAME "
			+ "and db_oh.TARGET_NAME=db_osm.TARGET_NAME (+) "
			+ "and osm_sid.TARGET_NAME=osm_oh.TARGET_NAME (+) "
			+ "and db_osm.PROPERTY_VALUE=osm_sid.PROPERTY_VALUE (+)"
			+ "and osm_oh.PROPERTY_VALUE=inv_asm.CONTAINER_LOCATION (+) "
			+ "and inv.CONTAINER_LOCATION=db_oh.PROPERTY_VALUE";


	System.out.println("ClusterIdentificationDAO.getDBInstances : Query = \n" + sql + "\n");

	try
	{
      pSmt = conn.prepareStatement(sql);
      pSmt.clearParameters();

      rs = pSmt.executeQuery();
      while(rs.next())
      {
        // Each row finds its parent RAC bean through the helper, so getClusterDatabases must
        // already have run on this map.
        addDBInstance(rs, clusters);
      }
	}
	catch(SQLException se)
	{
	  se.printStackTrace();
	}
	finally
	{
      JDBCUtil.close(pSmt, rs);
		pSmt        = null;
		rs          = null;
	}

	System.out.println("ClusterIdentificationDAO.getDBInstances : Method Exit");
  }

  /**
   * An instance is stored only when its target name and RAC parent name are non-empty and the
   * parent bean exists.
   */
  private void addDBInstance(ResultSet rs, Map map)
                          throws SQLException
  {
    System.out.println("ClusterIdentificationDAO.addDBInstance : Method Entry");

    String
           dbTargetName = rs.getString("DB_TARGET"),
           racDBName	= rs.getString("DB_RAC_PARENT"),
           dbSID		= rs.getString("DB_SID"),
           dbOracleHomeName			= rs.getString("DB_HOME_NAME"),
           dbOracleHome = rs.getString("DB_ORACLE_HOME"),
           dbASMInstance = rs.getString("DB_ASM"),
		   asmTargetName = rs.getString("ASM_TARGET_NAME"),
           asmOracleHome = rs.getString("ASM_ORACLE_HOME"),
           asmOracleHomeName = rs.getString("ASM_HOME_NAME"),
           asmSID = rs.getString("ASM_SID"),
           asmPlatform = rs.getString("ASM_ARU_ID"),
           dbPlatform = rs.getString("DB_ARU_ID");

      System.out.println(" dbTargetName= "+dbTargetName+" racDBName = "+racDBName+" dbSID "+dbSID+" dbOracleHome "+dbOracleHome);

	  ProvCommonRegClustersHelper helper = ProvCommonRegClustersHelper.getInstance();
      ProvCommonRACDatabaseDataBean racBean = null;

	  if(dbTargetName != null && !dbTargetName.equals(""))
	  {
		if(racDBName != null && !racDBName.equals(""))
	    {               
          racBean = helper.getRACDBDataBean(map, racDBName);
		  if(racBean != null)
          {
            ProvCommonDBInstanceDataBean dbDBean = new ProvCommonDBInstanceDataBean();	
            dbDBean.setAttributes(dbTargetName, racDBName, dbSID, dbOracleHomeName, dbOracleHome, dbASMInstance, asmTargetName, asmOracleHome, asmOracleHomeName, asmSID, asmPlatform, dbPlatform);
            System.out.println(" MAJOR CHANGE:****** Since for DBConsole, the Target name is the same as the <global_db_name>_<first_sid>, we are adding it to the map based on SID values ");

            // Keyed by SID rather than by target name, so two rows with the same SID under one RAC
            // database leave only the later bean.
            racBean.getDbInstances().put(dbSID, dbDBean);
		  }
		  else
		  {
			System.out.println("ClusterIdentificationDAO.addDBInstance : RAC Databean not found");
		  }
		}
		else
		{
          System.out.println("ClusterIdentificationDAO.addDBInstance : RAC Name name INVALID");
		}
	  }
	  else
	  {
        System.out.println("ClusterIdentificationDAO.addDBInstance : DB Name name INVALID");
      }
    System.out.println("ClusterIdentificationDAO.addDBInstance : Method Exit");
  }


  /**
   * Builds a SQL IN list: ["db1","o'x"] gives "'db1','o''x'". A null element becomes the text null
   * through String.valueOf.
   */
  private String getListAsString(List targetNames)
  {
    String retStr = "";
    if(targetNames != null && !targetNames.isEmpty())
    {
      for(int i=0; i<targetNames.size(); i++)
      {
        // quotes inside a name are doubled so it stays a single SQL literal
        String targetName = String.valueOf((String)targetNames.get(i)).replace("'", "''");
        if(retStr.equals(""))
        retStr += ("'"+targetName+"'");
        else
        retStr += (",'"+targetName+"'");
      }
    }
	else
	{
      // A null or empty list gives "'%'", which keeps the IN list non-empty so the formatted query
      // is still valid SQL.
      retStr = "'%'";
	}
    System.out.println("getDBTargetsForQuery = "+retStr);
	return retStr;
  }

  /**
  * This method collects the hosts of all clusters in the given cluster map, builds a host bean for each
  * and fills in the host details through the RAC host DAO.
  */
  private Map getHostBeanMap(Connection repsConn, Map clusters)
                                          throws SQLException
  {
    System.out.println("ClusterIdentificationDAO.getHostBeanMap : Method Entry");

	ProvCommonRegClustersHelper helper = ProvCommonRegClustersHelper.getInstance();
    ProvCommonRACHostDAO racDAO = ProvCommonRACHostDAO.getInstance();

	// The helper supplies the host names gathered from the beans, after populateMemberHostsInfo
	// has filled in member nodes.
	List clusterHostsList = helper.getHostsOfAllClusters(clusters);
	System.out.println("List of hosts of all clusters = "+clusterHostsList);

	Map allHostsMap = createClusterHostBeanMap(clusterHostsList);
	System.out.println("Map of hostBeans before RAC DAO call = "+allHostsMap);

	//call the method that gets the host info
	racDAO.getRACHostInfo(allHostsMap, repsConn);

    System.out.println("Map of hostBeans after RAC DAO call = "+allHostsMap);


    System.out.println("ClusterIdentificationDAO.getHostBeanMap : Method Exit");

    // The map is keyed by host name. Any SQLException propagates, and getRegisteredClusters
    // catches it and leaves its host map null.
    return allHostsMap;
  }

  /*
  * This method takes the defined arrayList and creates a Map of ProvCommonRACHostDataBeans with hostName as the key.
  */
  private Map createClusterHostBeanMap(List hostNameList)
  {
    Map retMap = new HashMap();
	// A null or empty list gives an empty map. Null names are skipped, and a repeated name keeps
	// only the last bean made for it.
	if(hostNameList != null && !hostNameList.isEmpty())
    {
      Iterator ite = hostNameList.iterator();
      while(ite.hasNext())
      {
        String hostName = (String)ite.next();

		if(hostName != null)
		{
          ProvCommonRACHostDataBean hostBean = new ProvCommonRACHostDataBean();
		  hostBean.setHostName(hostName);
		  // The private and VIP fields start as empty strings instead of null.
		  hostBean.setPrivateNodeName("");
		  hostBean.setPrivateInetAddress("");
		  hostBean.setVipNodeName("");
		  hostBean.setVipInetAddress("");

          retMap.put(hostName, hostBean);
		}
	  }
	}
    return retMap;
  }
  
  
  /**
   * getRegisteredClusters overwrites this flag on every call, so a value set from outside lasts
   * only until the next call.
   */
  public void setPolicyManagedDB(boolean pmDB)
  {
      this.policyManagedDB = pmDB;
  }
  
  public boolean isPolicyManagedDB()
  {
      return policyManagedDB;
  }
}
