/*
 * Keeps one shared record of how the RAC database is placed in server pools, read from the
 * repository's mgmt_rac_services data, and builds server-pool console URLs from it. initialize
 * creates the single instance on the first call. It fills in the pool type, pool names,
 * active-server counts and cluster name, starts config metric collection for the cluster, and
 * stores the base URL parameters. Later getInstance calls refresh the data, but no more than once
 * per five seconds after a query that returned a row. The URL getters copy the shared parameter
 * map and add their own event and return URL.
 */
package oracle.sysman.db.rac.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/*
 * Singleton class which dynamically updates the server pool naming convention (policy-managed or admin-managed) and subsequent URL path generators.
 */
public class DatabaseNServerPools 
{
  
  private static Category            s_log                  =  Category.getInstance("em.rac.services");
  
  private static final String        SRVGRP_CONTR_PATH      =  RacConstants.CONSOLE_SERVELET_PATH + "/has/serverGroups";

  private static final String        CLUSTER_TARGET_TYPE    =  "cluster";
  
  private static final String        SEPERATOR              =  ", ";
  
  private static final String        OPENING_BRACKET        =  "(";
  
  private static final String        CLOSING_BRACKET        =  ")";
 
  private static final String        EMPTY_STRING            =   "";
  
  private static final String        UNIFORM                 =  "UNIFORM";
  
  private static final String        ADMIN_MANAGED          =  "ADMIN_MANAGED";
  
  private static final String        POLICY_MANAGED          =  "POLICY_MANAGED";
  
  /**
   * Column positions in the mgmt_rac_services result: 1 is server_group, 2 is service_centric_type
   * and 3 is cluster_name.
   */
  private static final int           SERVER_POOL            =  1;
  
  private static final int           CARDINALITY_TYPE       =  2;
  
  private static final int           CLUSTER_NAME           =  3;
  
  private static final int           FIVE_SECONDS           =  5000;
  
  private String                     clsTargetName          =  null;
  
  /**
   * Base parameters shared by every URL getter; they are built once in initialize, with the
   * cluster name known at that time.
   */
  private static HashMap<String, String> srvPoolUrlParams;
  
  /**
   * Written only inside the synchronized initialize; volatile lets the unsynchronized no-argument
   * getInstance see the finished reference.
   */
  private static volatile DatabaseNServerPools instance     =  null;
  
  private String                     dbTypeVal; // POLICY_MANAGED or ADMIN_MANAGED
  
  private String[]                   poolNames; // names of the server pools associated with database
  
  private String[]                   activeServers; // number of active servers in each pool
  
  /**
   * Zero until a query returns a row, so the first refresh always runs the query.
   */
  private long                       queryTime;
  
  /*
   * Initialize the Singeton instance. Updates the server pool type 
   */
  public static synchronized void initialize(Connection conn, String clusterName)
  {
    // A repeat call only refreshes the existing instance; the new clusterName is ignored and the
    // URL parameters are not rebuilt.
    if(instance != null ) {
      instance.updateServerPoolsInfo(conn);
      return;
    }
    if (clusterName != null)
      collectServerPoolConfigMetric(conn,clusterName);
    instance = new DatabaseNServerPools();
    instance.updateServerPoolsInfo(conn);
    // The cluster name passed in is used only when the query did not supply one.
    if(instance.getClsTargetName() == null && clusterName != null) {
      instance.setClsTargetName(clusterName);
    }
    // Without a caller-supplied cluster, metric collection runs only if the query found a
    // non-empty cluster name.
    if(clusterName == null) {
	if(instance.getClsTargetName() != null && !instance.getClsTargetName().equals(EMPTY_STRING))
	  collectServerPoolConfigMetric(conn,instance.getClsTargetName());
    }
    
    // Must run after the cluster name is settled, because the "target" parameter is copied from
    // clsTargetName here.
    instance.initServerPoolUrlDataHash();
    
    if (s_log.isDebugEnabled())
      s_log.debug("Singleton created and initialized.");
  }
  
  public static synchronized DatabaseNServerPools getInstance(Connection conn)
  {
    // The first call starts with no cluster name, so the name can come only from the query. Later
    // calls refresh, subject to the five-second window.
    if (instance == null) {
      initialize (conn, null);
    }
    else
      instance.updateServerPoolsInfo(conn);
    return instance;
  }
  
  /**
   * Never creates or refreshes the instance; callers must have gone through initialize or a
   * connection-taking getInstance first.
   */
  public static DatabaseNServerPools getInstance() throws Exception
  {
    if(instance == null ) {
    	throw new Exception("Server Pool data not available.");
    }
    return instance;
  }
  
  public static DatabaseNServerPools getInstance(PageInfo pageInfo) 
  {
    Connection conn = ClusterUtil.getRepConnection(pageInfo);
    return getInstance(conn);
  }
  
  public static boolean isOracleResourcesHostingPool(String poolResName) {
    return (poolResName != null && poolResName.startsWith("ora."));
  }
  
  private DatabaseNServerPools ()
  {  
    initObject();
  }
  
  // Skips a new query if the last successful one was less than five seconds ago.
  private boolean optimize()
  {
    // Example: a row was read at 10000 ms and this call comes at 13000 ms; 3000 < 5000, so the
    // refresh is skipped.
    if((System.currentTimeMillis() - queryTime) < FIVE_SECONDS)
      return true;
    return false;
  }

  /*
   * Update information about the server pool associated with specified Oracle RAC database
   */
  private void updateServerPoolsInfo(Connection conn)
  {
    if(optimize())
      return;
    
    DbServiceInfo infoObj = null;
    // If the query fails, it is logged and every field keeps its previous value, including
    // queryTime, so the next call retries.
    try {
      infoObj = queryMgmtRacServices (conn, instance.getDataBaseName());
    } catch (Exception e) {
      s_log.error("Cannot update server pool information due exception :" + e.getMessage());
      return;
    }
    
    if(infoObj != null) {
      // The UNIFORM cardinality type marks the database as policy-managed. Any other value,
      // including null, makes it admin-managed, and the pool arrays keep whatever they held.
      if(infoObj.getCardinalityType() != null && infoObj.getCardinalityType().equalsIgnoreCase(UNIFORM))  {
        instance.setDbTypeVal(POLICY_MANAGED);
        String srvPoolInfo = infoObj.getServerPool();
        // srvPoolInfo should be like SRVPOOL1,SRVPOOL2:2,2
        String[] tokens = srvPoolInfo.split(":");
        String[] poolNames = tokens[0].split(",");
        activeServers = tokens[1].split(",");
        // A count mismatch is only logged; both arrays are still stored, and
        // getServerPoolsWithActiveServers tolerates a shorter count array.
        if(poolNames.length != activeServers.length) {
          s_log.error("Server pool information is invalid. Number of pool names and active server counts are unequal.");
        }
        instance.setPoolNames(poolNames);
      }
      else {
        instance.setDbTypeVal(ADMIN_MANAGED);
      }
      // The cluster name is overwritten with whatever the query returned, on both the
      // policy-managed and admin-managed branches.
      instance.setClsTargetName(infoObj.getClusterName());
    }
    else {
      String errMsg =  "Server pool information could not be updated. Existing pool information maybe inaccurate.";
      if (s_log.isDebugEnabled())
        s_log.debug("mgmt_rac_services query returned 0 records. " + errMsg);
      s_log.error(errMsg);
    }
  }

  /*
   * Query mgmt_rac_services for determining server pool information
   */
  private DbServiceInfo queryMgmtRacServices(Connection conn, String dbName) throws Exception 
  {
    DbServiceInfo svcInfo = null;
    PreparedStatement stmt = null;
    ResultSet result = null;
    try {  
      // The database's unique name is looked up through the target's DBName property. Only
      // 'internal' services are read, and only the first matching row is used.
      stmt = conn.prepareStatement("select server_group, service_centric_type, cluster_name from mgmt$ecm_current_snapshots s, mgmt_rac_services r where s.ecm_snapshot_id = r.ecm_snapshot_id and service_type = 'internal' and database_unique_name = (select p.property_value from mgmt_targets t, mgmt_target_properties p where t.target_guid = p.target_guid and t.target_name = ? and t.target_type = 'rac_database' and p.property_name = 'DBName')");
      stmt.setString(1, dbName);
      result = stmt.executeQuery();
      if (result ==  null) {
        throw new Exception("Invalid result returned by mgmt_rac_services query.");
      }
      if(result.next()) {
        svcInfo = new DbServiceInfo(result.getString(CARDINALITY_TYPE), result.getString(SERVER_POOL), result.getString(CLUSTER_NAME));
        // The timestamp is set only when a row is found, so an empty result does not start the
        // five-second skip window.
        setQueryTime(System.currentTimeMillis());
      }  
    } catch (Exception e) {
      // Any failure, including a SQL error, is rethrown as a plain Exception with the cause's
      // message appended; the statement and result set are closed in finally either way.
      throw new Exception("Unexepected exception while querying mgmt_rac_services" + e.getMessage());
    } finally { 	JDBCUtil.close(stmt, result);  }
    return svcInfo;
  }
  
  /*
   * Initialize the URL param set
   */
  private void initServerPoolUrlDataHash() {
    srvPoolUrlParams = new HashMap<String, String>();
    srvPoolUrlParams.put("target", clsTargetName);
    srvPoolUrlParams.put("type", "cluster");
    srvPoolUrlParams.put("return2dbPage", Boolean.toString(true));
    srvPoolUrlParams.put("isRepDown", Boolean.toString(false));
  }

  /*
   * Get the names of all server pools for the current database separated by commas. Returns an empty string if there are none.
   */
  public String getServerPools() {
    // The array is never null: initObject sets it to an empty array, and later values come from
    // split, which returns arrays.
    if(poolNames.length == 0)
      return EMPTY_STRING;
    StringBuilder buf = new StringBuilder();
    // Example: {"A","B"} becomes "A, B".
    for(int i = 0; i < poolNames.length; i++) {
      buf.append(poolNames[i]);
      if(i != poolNames.length-1) {
        buf.append(SEPERATOR);
      }
    }
    return buf.toString();
  }
  
  /**
   * Get a list of the names of all server pools for the current database,
   * each followed by its number of active servers in brackets.
   * @return String containing all server pool names and number of active servers separated by commas, or an empty string if there are no pools
   */
  public String getServerPoolsWithActiveServers() {
    if(poolNames.length == 0)
      return EMPTY_STRING;
    StringBuilder buf = new StringBuilder();
    for(int i = 0; i < poolNames.length; i++) {
      buf.append(poolNames[i]);
      buf.append(OPENING_BRACKET);
      // Example: pools {"A","B"} with counts {"2"} give "A(2), B()".
      if(i < activeServers.length) {
        buf.append(activeServers[i]);
      }
      buf.append(CLOSING_BRACKET);
      if(i != poolNames.length-1) {
        buf.append(SEPERATOR);
      }
    }
    return buf.toString();
  }
  
  /*
   * Get URL for editing the specified server pool.
   */
  public String getEditServerPoolUrl(String srvPoolName, String returnUrl)
  {
    // A copy, so the per-call keys never go into the shared base map.
    HashMap<String, String> params = new HashMap<String, String>(srvPoolUrlParams);
    params.put("sgName", srvPoolName);    
    params.put("event", "editSG");
    if(returnUrl != null)
      params.put("returnURL", returnUrl);
    return URLUtil.getURL(SRVGRP_CONTR_PATH, params);
  }
  
  /*
   * Get URL for editing the specific server pool. 
   * For database on multiple pools this will return managed server pool url.
   */
  public String getEditServerPoolUrl(String returnUrl)
  {
    String url;
    // With more than one pool the general manage page is returned; otherwise the edit page for the
    // first pool is returned.
    if(isDBOnMultipleSrvPools())
    {
      url = getManagedServerPoolUrl(returnUrl);
    }
    else{
      url = getEditServerPoolUrl(poolNames[0], returnUrl);
    }
    return url;
  }

  /*
   * Get URL for managing the server pools.
   */
  public String getManagedServerPoolUrl(String returnUrl)
  {
	HashMap<String, String> params = new HashMap<String, String>(srvPoolUrlParams);
	params.put("event", "doLoad");
    if(returnUrl != null)
      params.put("returnURL", returnUrl);
    return URLUtil.getURL(SRVGRP_CONTR_PATH, params);
  }
  
  /*
   * Get URL for adding a server pool. 
   */
  public String getAddServerPoolUrl(String returnUrl)
  {
    HashMap<String, String> params = new HashMap<String, String>(srvPoolUrlParams);
    params.put("event", "addSP");
    if(returnUrl != null)
      params.put("returnURL", returnUrl);
    return URLUtil.getURL(SRVGRP_CONTR_PATH, params);
  }
  
  public boolean isPolicyManagedDB()
  {
    return POLICY_MANAGED.equals(dbTypeVal);
  }
  
  public boolean isAdminManagedDB()
  {
    // Anything but POLICY_MANAGED counts as admin-managed, including the empty initial value
    // before any query has returned a row.
    return !POLICY_MANAGED.equals(dbTypeVal);
  }
  
  public boolean isDBOnMultipleSrvPools()
  {
    return poolNames.length > 1;
  }
  
  public String getDataBaseName()
  {
    // The same constant name is returned for every instance, whatever the connection.
    return RacConstants.DBCONTROL_DBTARGET_NAME;
  }
  
  public String getClsTargetName()
  {
    return clsTargetName;
  }
  
  public String[] getPoolNames()
  {
    return poolNames;
  }
  
  /*
   * Format server pool names list string for display
   */
  public String getServerPoolsDisplayStr() 
  {
    return getServerPools();
  }
  
  public void setDbTypeVal(String val)
  {
    dbTypeVal = val;
  }
  
  public void setPoolNames(String[] names)
  {
    poolNames = names;
  }
  
  public void collectServerPoolConfigMetricOnRefresh(Connection conn, String clusterName) {
    collectServerPoolConfigMetric(conn,clusterName);
  }
  
  private static void collectServerPoolConfigMetric(Connection conn,String clusterName) {
    String emdUrl = null; 
    try {
    // A failed lookup is logged and the collector is still created and started, with a null EMD
    // URL.
    emdUrl = getEmdUrl(conn,clusterName);
    } catch (Exception e) {
      s_log.error("Failed to retrieve emd url. Reason: "+e.getMessage());
    }
    RacServicesMetricCollector configMetricTrigger = new RacServicesMetricCollector(clusterName, emdUrl);
    configMetricTrigger.start();
  }
  
  private static String getEmdUrl (Connection conn, String clusterName) throws Exception {
	    PreparedStatement stmt = null;
	    ResultSet result = null;
	    String emdUrl = null;
	    try {  
	      stmt = conn.prepareStatement("select emd_url  from mgmt_targets where  target_name= ? and target_type=? ");
	      stmt.setString(1, clusterName);
	      stmt.setString(2, CLUSTER_TARGET_TYPE);
	      result = stmt.executeQuery();
	      if (result ==  null) {
	        throw new Exception("Invalid result returned by mgmt_targets query.");
	      }
	      // No matching cluster target counts as an error; it goes through the catch below and
	      // reaches the caller with the wrapped message.
	      if(result.next()) {
	        emdUrl = result.getString(1);
	      }  
	      else {
	        throw new Exception("mgmt_targets query returned 0 records.");
	      }
	    } 
	    catch (Exception e) {
	      throw new Exception("Unexepected exception while querying mgmt_targets" + e.getMessage());
	    } 
	    finally { 	JDBCUtil.close(stmt, result);  } 
	    return emdUrl;

  }

  private void setClsTargetName(String cluster) {
    clsTargetName = cluster;    
  }
  
  private void setQueryTime(long time) {
    queryTime = time;
  }

  /**
   * @return true if total number of instances for database is known
   */
  public boolean isTotalInstanceCountAvailable ()
  {
    // True only after a policy-managed refresh has parsed the counts; admin-managed data leaves
    // the array empty.
    return (activeServers.length > 0);
  }
  
  public int getTotalActiveServers() {
    int totalActiveServers = 0;
    for(int i=0; i < activeServers.length; i++) {
      // Example: {"2","3"} gives 5; a count that is not a number makes Integer.parseInt throw
      // NumberFormatException.
      totalActiveServers += Integer.parseInt(activeServers[i]);
    }
    return totalActiveServers ;
    
  }
  
  /**
   * Empty arrays let the length checks in the getters work before any query has filled the fields.
   */
  private void initObject() {
    dbTypeVal = EMPTY_STRING;
    poolNames = new String[0];
    activeServers = new String[0];
  }
}
