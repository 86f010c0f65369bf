/*
 * Looks up cluster and RAC details for monitored targets by querying the repository tables with
 * JDBC: target properties, composite membership, agent URLs, SCAN settings and delete markers.
 * Most lookups come in three layers: a PageInfo overload unwraps the servlet context and request;
 * the servlet overload checks a shared CacheManager, obtains a repository connection and stores
 * the result for CACHE_TIME; the Connection overload runs the SQL with no caching. Cache keys join
 * the target name, the target type and one of the suffix constants below. SQL failures are logged
 * and turned into empty, null or default results rather than exceptions. A string-encoding helper
 * closes the file.
 */
package oracle.sysman.db.rac.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.EMServiceUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.xml.XmlPrintWriter;
import oracle.sysman.emo.rac.ScanInfoBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * All members are static and share the one cache and logger, so results cached by one request are
 * served to the next request for the same target.
 */
public class ClusterUtil
{
  // Caching time: 15 minutes
  public static final long CACHE_TIME = 15*60*1000;
  /**
   * Shared logger for every method here; most failures are written at debug level through
   * logStackTrace, while a few Connection overloads log at error level.
   */
  public static Category s_log = Category.getInstance("db.rac");
  // Cache names
  private static final String RAC_PROPS_CACHE             = "propValues";
  /**
   * Suffix for isRacInstanceOrHost results; with the others below it forms keys such as "rac1" +
   * "rac_database" + "IsRacInstanceOrHost".
   */
  private static final String RAC_ISRACINSTANCEORHOST_CACHE     = "IsRacInstanceOrHost";
  /**
   * Suffix for the member-name list cached by getMembers.
   */
  private static final String RAC_COMPS_CACHE             = "Components";
  private static final String RAC_HOSTCOMPS_CACHE         = "HostComponents";
  /**
   * Suffix for the Boolean cached by isClusterHost; the type part of the key is always "host".
   */
  private static final String RAC_ISCLUSTERHOST_CACHE     = "IsClusterHost";
  /**
   * Suffix for the single agent URL cached by getEMDFromRep.
   */
  private static final String RAC_EMDFROMREP_CACHE        = "emdFromRep";
  private static final String RAC_ENDURL_CACHE            = "RACEMDURL";
  /**
   * Suffix for the member agent URL list; getAllEMDs separates the key parts with "@", unlike the
   * other keys.
   */
  private static final String RAC_COMPURLS_CACHE          = "RacCompS";
  private static final String ALL_CLUSTER_TRAGTES_CACHE   = "ALL_CLUSTER_TRAGTES_CACHE";
  /**
   * Prefix for getHostFromNodeName keys, which add "_" and the node name but no target type.
   */
  private static final String HOST_NAME_FROM_NODE         = "HOST_NAME_FROM_NODE";
  /**
   * Suffix for the ScanInfoBean cached by getScanInfo.
   */
  private static final String CLUSTER_SCAN_CACHE          = "ClusterScanInfo";


  // Log a message with the exception's stack trace at debug level
  public static final void logStackTrace(Category s_log, String msg, Throwable t ) {
    // The message and stack trace are only formatted when debug is on, so callers can pass any
    // exception without paying for trace formatting in normal runs.
    if(s_log.isDebugEnabled()) {
        StringBuffer err = new StringBuffer() ;
        err.append(msg + "\n");
        StringWriter stack = new StringWriter();
        // printStackTrace writes into the StringWriter, so the whole trace ends up in one debug
        // entry after the message line.
        t.printStackTrace(new PrintWriter(stack));
        err.append(stack.toString());
        s_log.debug(err.toString());
    }
  }  

  /**
   * Reads one property through the cached table. The result is null when the property is absent or
   * no repository connection was available, and "" when the property exists with a null value.
   */
  public static String getPropValue(PageInfo pageInfo, String target, String type, String propName)
  {
    Hashtable props = getPropValues(pageInfo, target, type);
    // Only the servlet path yields a null table, when no connection could be had.
    if(props == null) return null;
    String value = (String)props.get(propName);
    return value;
  }
  /**
   * Same lookup as the PageInfo form, sharing its 15-minute cache entry for the target and type.
   */
  public static String getPropValue(ServletContext context, HttpServletRequest request, String target, String type, String propName)
  {
    Hashtable props = getPropValues(context, request, target, type);
    if(props == null) return null;
    String value = (String)props.get(propName);
    return value;
  }

  /**
   * Queries the repository directly on every call, with no cache.
   */
  public static String getPropValue(Connection conn, String target, String type, String propName)
  {
    Hashtable props = getPropValues(conn, target, type);
    if(props == null) return null;
    String value = (String)props.get(propName);
    return value;
  }

  /**
   * Decides whether the target named by the request's "target" and "type" parameters carries a
   * non-blank TargetDeleteTimestamp property. The result is false when there is no connection,
   * either parameter is missing, or the query fails.
   */
  public static boolean isMarkedForDelete(PageInfo pageInfo)
  {
    boolean result = false;
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {   
      HttpServletRequest request = pageInfo.getServletRequest();
      conn = getRepConnection(pageInfo.getServletContext(), request);
      if (conn == null) {
        return result;
      }
      String target = request.getParameter("target");
      String type = request.getParameter("type");
      if ((target != null) && (type != null))
      {
        // The nested select turns the name and type into a target GUID before the property row is
        // matched.
        stmt = conn.prepareStatement("SELECT PROPERTY_VALUE FROM MGMT_TARGET_PROPERTIES WHERE TARGET_GUID = (SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?) AND PROPERTY_NAME = 'TargetDeleteTimestamp'");

        stmt.setString(1, target);
        stmt.setString(2, type);
        rs = stmt.executeQuery();
        // Every returned row is checked; one non-blank value is enough, and a value of only spaces
        // does not count.
        while (rs.next())
        {
          String val = rs.getString(1);
          if ((val != null) && (val.trim().length() > 0)) {
            result = true;
          }
        }
      }
    } catch (SQLException e) {
      logStackTrace(s_log, "ClusterUtil:isMarkedForDelete:", e);
      return result;
    } finally {
      // Runs on every exit, including the early return for a missing connection, where both
      // arguments are still null.
      JDBCUtil.close(stmt, rs);
    }
    return result;
  }

  /**
   * Prepares a warning message box as request attributes for the page: the "isMarkedDelete" flag,
   * a "msgBox" table with fixed title text and localized main text, and the message type.
   */
  public static void serMarkedDelMsg(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("isMarkedDelete", "true");
    Hashtable info = new Hashtable();
    info.put("titleText", "Warning");

    // The bundle is looked up by RacCommonMsg's class name together with the request, and key
    // MKD_TGT_DEL supplies the body text.
    ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
    info.put("mainText", racrb.getString("MKD_TGT_DEL"));
    request.setAttribute("msgBox", info);
    request.setAttribute("messageType", "warning");
  }


  // get Hashtable w/prop key/value pairs
  public static Hashtable getPropValues(PageInfo pageInfo, String target, String type)
  {
    // Unwraps PageInfo and goes through the cached servlet overload.
    return getPropValues(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type);
  }


  // get Hashtable w/prop key/value pairs
  public static Hashtable getPropValues(ServletContext context, HttpServletRequest request, String target, String type)
  {
    // The cache service is fetched by class name from the servlet context on each call.
    CacheManager cacheManager = (CacheManager)ServiceUtil.getService( context,
        "oracle.sysman.emSDK.svc.cache.CacheManager");
    // For example, target "crs1" of type "cluster" uses key "crs1clusterpropValues".
    String key = target+type+RAC_PROPS_CACHE;
    Hashtable values = (Hashtable)cacheManager.getCachedObject(key);
    if(values == null)
    {
        Connection conn = getRepConnection(context, request); 
        // No connection (DB-admin-only login or a failed lookup) returns null without caching, so
        // the next call tries the repository again.
        if(conn == null) return values;        
        // The Connection overload never returns null, so its table is always cached, including an
        // empty one from a failed query, for the full 15 minutes.
        values = getPropValues(conn, target, type);

        //Cache resultset for 15 minutes timeout
        if(values != null)
            cacheManager.setCachedObject(key, values, CACHE_TIME);
    }
    return values;
  }

  // get Hashtable w/prop key/value pairs
  public static Hashtable getPropValues(Connection conn, String target, String type)
  {
    // An empty table is the result for a null connection, a target with no properties and a SQL
    // failure alike.
    Hashtable props = new Hashtable();
    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      String sql;
      if (conn == null)
      {
          return props;
      }

      sql = "select prop.property_name, prop.property_value from mgmt_target_properties prop, mgmt_targets tgt where tgt.target_name =? and tgt.target_type=? and tgt.target_guid=prop.target_guid";
      // prepareCall yields a CallableStatement, which is a PreparedStatement, so a plain select
      // with bound parameters works.
      stmt = conn.prepareCall(sql);
      stmt.clearParameters();
      stmt.setString(1, target);
      stmt.setString(2, type);
      result = stmt.executeQuery();
      while(result != null && result.next())
      {
        String val = result.getString(2);
        // Hashtable does not accept null values, so a null property value is stored as "" to keep
        // the put from throwing.
        if(val == null)
        {
          val = "";
        }
        // If a property name appears twice, the later row overwrites the earlier one.
        props.put(result.getString(1), val);
      }
    }
    catch(SQLException e)
    {
        logStackTrace(s_log, "ClusterUtil:getPropValues failed:", e);
        return props;
    }
    finally
    {
        JDBCUtil.close(stmt, result);
    }
    return props;
  }

  // check if target is a Rac Instance or Host
  public static String isRacInstanceOrHost(PageInfo pageInfo, String targetName, String targetType)
  {
    return isRacInstanceOrHost(pageInfo.getServletContext(), pageInfo.getServletRequest(), targetName, targetType);
  }

  /**
   * Returns the name of the composite that contains the target, or "" when there is none.
   * DB-admin-only users get "" at once without any repository access.
   */
  public static String isRacInstanceOrHost(ServletContext context, HttpServletRequest request, String targetName, String targetType)
  {
    if(LoginUtil.isDBAdminOnly(context, request)) return "";
    CacheManager cacheManager = (CacheManager)ServiceUtil.getService(
                                     context,  "oracle.sysman.emSDK.svc.cache.CacheManager");
    String key = targetName+targetType+RAC_ISRACINSTANCEORHOST_CACHE;
    // The cached "" from a target with no parent is not null, so negative answers are also served
    // from the cache until they expire.
    String parent = (String)cacheManager.getCachedObject(key);
    if(parent == null)
    {
      Connection conn = getRepConnection(context, request);
      // A missing connection yields "" and nothing is cached.
      if(conn == null) return "";
      // Only a null composite name coming back from the query is left uncached.
      parent = isRacInstanceOrHost(conn, targetName, targetType);
      if(parent != null)
        cacheManager.setCachedObject(key, parent, CACHE_TIME);
    }
    return parent;
  }

  /**
   * Finds the composite whose type is getParentType(targetType) and which lists the target as a
   * member. For "host" it searches "cluster" composites, and for "oracle_database" it searches
   * "rac_database" ones. Any other type is passed through unchanged, so "rac_database" searches
   * composites of type "rac_database".
   */
  public static String isRacInstanceOrHost(Connection conn, String targetName, String targetType)
  {
    String parent = "";
    PreparedStatement stmt = null;
    Exception ex = null;
    ResultSet resultSet = null;
    try
    {
      // Null inputs or a null connection give "" without running the query.
      if(conn == null || targetName == null || targetType == null || getParentType(targetType)==null) return parent;
      stmt = conn.prepareCall("select composite_target_name, composite_target_type, composite_target_guid, member_target_name, member_target_type, member_target_guid from mgmt_target_memberships where member_target_name=? and member_target_type=? and composite_target_type=?");
      stmt.clearParameters();
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, getParentType(targetType));
      resultSet = stmt.executeQuery();
      // Only the first row is used; with no order by, which composite wins when there are several
      // depends on the database row order.
      if(resultSet!=null && resultSet.next())
          parent = resultSet.getString(1);
    }
    catch(SQLException e)
    {
        logStackTrace(s_log, "ClusterUtil:isRacInstanceOrHost:", e);
        return parent;
    } 
    finally
    {
        JDBCUtil.close(stmt, resultSet);
    }
    return parent;
  }


  //Get Host/Instance Rac Cluster/Rac Database name
  public static String[] getRacOrClusterInfo(Connection conn, String targetName, String targetType)
  {
    // Slot 0 holds the parent name and slot 1 its GUID; both stay null when there is no parent,
    // the inputs are null, or the query fails.
    String[] parentInfo = new String[2];
    parentInfo[0]=null;
    parentInfo[1]=null;
    PreparedStatement stmt = null;
    Exception ex = null;
    ResultSet resultSet = null;
    try
    {
      // The member must be one of Host or Instance and the parent must exist
      if(conn == null || targetName == null || targetType == null || getParentType(targetType)==null) return parentInfo;
      // Same membership query as isRacInstanceOrHost, but the composite GUID is read as well.
      stmt = conn.prepareCall("select composite_target_name, composite_target_type, composite_target_guid, member_target_name, member_target_type, member_target_guid from mgmt_target_memberships where member_target_name=? and member_target_type=? and composite_target_type=?");
      stmt.clearParameters();
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      stmt.setString(3, getParentType(targetType));
      resultSet = stmt.executeQuery();
      if(resultSet!=null && resultSet.next()) 
      {
          // get parent name
          parentInfo[0] = resultSet.getString(1);
          // get parent guid
          parentInfo[1] = resultSet.getString(3);
      }
    }
    catch(SQLException e)
    {
        logStackTrace(s_log, "ClusterUtil:getRacOrClusterInfo:", e);
        return parentInfo;
    } 
    finally
    {
        JDBCUtil.close(stmt, resultSet);
    }
    return parentInfo;
  }


  // get EM connection
  public static EMConnection getRepConnection(PageInfo pageInfo)
  {
    // Unwraps PageInfo; the result may be null and callers treat that as no repository access.
    return getRepConnection(pageInfo.getServletContext(),pageInfo.getServletRequest());
  }

  public static EMConnection getRepConnection(ServletContext context, HttpServletRequest request)
  {
    EMConnection conn = null;
    // DB-admin-only logins get null without the connection service being asked.
    if(LoginUtil.isDBAdminOnly(context, request)) return conn;
    try
    {
        ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(context,ConnectionService.class.getName());
        // The connection comes from ConnectionService for this request; any exception is logged at
        // debug level and null is returned.
        conn = (EMConnection)connSrv.getConnection(request);
    }
    catch(Exception e)
    {
        logStackTrace(s_log, "ClusterUtil:getRepConnection:", e);
    }   
    return conn;
  }

  // get EM private connection
  public static EMConnection getPrivateRepConnection(PageInfo pageInfo)
  {
    return getPrivateRepConnection(pageInfo.getServletContext(),pageInfo.getServletRequest());
  }

  /**
   * Unlike getRepConnection, the DB-admin-only check is skipped here; a null request selects the
   * request-free getPrivateConnection, although the servlet context is still needed to reach the
   * service.
   */
  public static EMConnection getPrivateRepConnection(ServletContext context, HttpServletRequest request)
  {
    EMConnection conn = null;
    try
    {
        ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(context,ConnectionService.class.getName());
        if(request == null)
          conn = (EMConnection)connSrv.getPrivateConnection();
        else
          conn = (EMConnection)connSrv.getPrivateConnection(request);
    }
    catch(Exception e)
    {
        logStackTrace(s_log, "ClusterUtil:getPrivateRepConnection:", e);
    }
    return conn;
  }

  // get all native rac db instances or cluster hosts for a given composite target(realtime connection)
  public static Vector getMembers(PageInfo pageInfo, String target, String type)
  {
    return getMembers(pageInfo.getServletContext(),pageInfo.getServletRequest(),target, type);
  }
  /**
   * Cached list of member target names for a composite; null when no connection is available, in
   * which case nothing is cached.
   */
  public static Vector getMembers(ServletContext context, HttpServletRequest request, String target, String type)
  {
    // Get members from cache
    CacheManager cacheManager = (CacheManager)ServiceUtil.getService( context,
         "oracle.sysman.emSDK.svc.cache.CacheManager");
    String key = target+type+RAC_COMPS_CACHE;
    Vector comps = (Vector)cacheManager.getCachedObject(key);
    if(comps == null)
    {
       Connection conn = getRepConnection(context, request);
       if(conn == null) return comps;
       // The Connection overload always returns a Vector, possibly empty, so the result is always
       // cached.
       comps = getMembers(conn, target, type);

       //Cache resultset
       if(comps != null)
        cacheManager.setCachedObject(key,comps,CACHE_TIME);
    }
    return comps;
  }

  // get all native rac db instances or cluster hosts for a given composite target(repository connection)
  public static Vector getMembers(Connection conn, String target, String type)
  {
      // Holds only member names, ordered by name; member types are not returned.
      Vector comps = new Vector();
      PreparedStatement stmt = null;
      ResultSet result = null;
      String emd = null;
      try
      {
        // A null connection throws here, and the catch below turns that into an empty Vector.
        stmt = conn.prepareStatement("select member_target_name, member_target_type from mgmt_target_memberships where composite_target_name = ? and composite_target_type = ? order by member_target_name");
        stmt.setString(1, target);
        stmt.setString(2, type);
        result = stmt.executeQuery();
        while(result != null && result.next())
        {
          String comp = result.getString(1);
          comps.addElement(comp);
        }
      }
      catch(Exception e)
      {
        s_log.error(e.getMessage(), e);
        return comps;
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }
      return comps;
  }

  // get parent of a member target
  public static String getParent(PageInfo pageInfo, String target, String type)
  {
    // Alias for isRacInstanceOrHost, so it returns the parent name or "".
    return isRacInstanceOrHost(pageInfo, target, type);
  }

  public static String getParent(ServletContext context, HttpServletRequest request, String target, String type)
  {
    return isRacInstanceOrHost(context, request, target, type);
  }

  public static String getParent(Connection conn, String target, String type)
  {
    return isRacInstanceOrHost(conn, target, type);
  }
  
  // for rac_database and cluster target type return corresponding member target
  public static String getMemberType(String type)
    {
        // Maps a composite type to its member type: "rac_database" to "oracle_database" and
        // "cluster" to "host"; other values, including null, come back unchanged.
        if(type!=null && type.equals("rac_database"))
            type = "oracle_database";
        else if(type!=null && type.equals("cluster"))
            type = "host";
        
        return type;
    }

  // for oracle_database and host target type return corresponding parent target
  public static String getParentType(String type)
    {
        // Inverse of getMemberType: "oracle_database" to "rac_database" and "host" to "cluster";
        // other values are returned as they are.
        if( type!=null && type.equals("oracle_database"))
            type = "rac_database";
        else if(type!=null && type.equals("host"))
            type = "cluster";
        
        return type;
    }

  // Check if target is a cluster host
  public static boolean isClusterHost(PageInfo pageInfo, String targetName)
  {
    return isClusterHost(pageInfo.getServletContext(), pageInfo.getServletRequest(), targetName);
  }

  /**
   * A host counts as a cluster host when a "cluster" composite lists it as a member. The Boolean
   * is cached for CACHE_TIME under its own key, apart from the isRacInstanceOrHost cache.
   */
  public static boolean isClusterHost(ServletContext context, HttpServletRequest request, String targetName)
  {
    String targetType = "host";

    // first check cache
    CacheManager cacheManager = (CacheManager)ServiceUtil.getService( context,
                                          "oracle.sysman.emSDK.svc.cache.CacheManager");
    String key = targetName+targetType+RAC_ISCLUSTERHOST_CACHE;
    Boolean isClusterHost = (Boolean)cacheManager.getCachedObject(key);
    if(isClusterHost == null)
    {
       Connection conn = getRepConnection(context, request);
       // No connection gives false, and it is not cached.
       if(conn == null) return false;
       // Calls the Connection overload directly; the DB-admin-only case has already produced a
       // null connection above.
       String parent = isRacInstanceOrHost(conn, targetName, targetType);
       // A null or empty parent name means no cluster membership.
       if(parent == null || parent.equals(""))
            isClusterHost = new Boolean(false);
        else
            isClusterHost = new Boolean(true);

       //Cache resultset
       cacheManager.setCachedObject(key,isClusterHost,CACHE_TIME);
    }
    return isClusterHost.booleanValue();
  }

  /**
   * Same test with no cache, assuming the target type is "host".
   */
  public static boolean isClusterHost(Connection conn, String targetName)
  {
    String targetType = "host";
    String parent = isRacInstanceOrHost(conn, targetName, targetType);
    boolean isClusterHost = false;
    if(parent == null || parent.equals(""))
        isClusterHost = false;
    else
        isClusterHost = true;
    
    return isClusterHost;
  }

  public static String getEMDFromRep(PageInfo pageInfo, String target, String type)
  {
    return getEMDFromRep(pageInfo.getServletContext(),pageInfo.getServletRequest(),target, type);
  }

  /**
   * Cached agent URL for a target. It is stored with the two-argument setCachedObject, without
   * CACHE_TIME, unlike the other lookups here.
   */
  public static String getEMDFromRep(ServletContext context, HttpServletRequest request, String target, String type)
  {
    CacheManager cacheManager = (CacheManager)ServiceUtil.getService( context,
       "oracle.sysman.emSDK.svc.cache.CacheManager");
    String key = target+type+RAC_EMDFROMREP_CACHE;
    String emd_url = (String) cacheManager.getCachedObject(key);
    if(emd_url == null)
    {
      Connection conn = getRepConnection(context, request);
      // Null without caching when there is no connection.
      if(conn == null) return emd_url;
      emd_url = getEMDFromRep(conn, target, type);

      //Cache resultset
      if(emd_url != null)
        cacheManager.setCachedObject(key, emd_url);
    }
    return emd_url;
  }


  /**
   * Returns the emd_url column for the target, or null when no row matches or the query fails,
   * including a null connection.
   */
  public static String getEMDFromRep(Connection conn, String target, String type)
  {
      PreparedStatement stmt = null;
      ResultSet result = null;
      String emd = null;
      try
      {
        stmt = conn.prepareStatement("select emd_url  from mgmt_targets where  target_name= ? and target_type=? ");
        stmt.setString(1, target);
        stmt.setString(2, type);
        result = stmt.executeQuery();
        // If several rows match, the last one read is kept.
        while(result != null && result.next())
          emd = result.getString(1);
      }
      catch(Exception e)
      {
        s_log.error(e.getMessage(), e);
        return emd;
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }
      return emd;
  }


  // get EMD URL of a composite(or non composite) target
  public static String getEMD(PageInfo pageInfo, String target, String type)
  {
    return getEMD(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type);
  }


  // get EMD URL of a composite(or non composite) target 
  public static String getEMD(ServletContext context, HttpServletRequest request, String target, String type)
  {
    // Get emd from cache
    String emd = getEMDFromRep(context, request, target, type);
    // When the repository has no URL, the EMD_URL property from the local configuration is used
    // instead.
    if(emd == null)
    {
      ConfigManager mgr = ConfigManager.getInstance(context);
      if(mgr != null) emd = mgr.getProperty("EMD_URL");
    }
    if(emd != null)
    {
      int status = 0;
      // pingEMDURL returns 0 when the agent answers and -1 otherwise.
      status = pingEMDURL(emd);
      if(status < 0)
      {
        // If primary URL is not available, search secondary URLs
        Vector emds = getAllEMDs(context, request, target, type);
        if(emds != null)
        {
          // Get the first one from EMD list which
          // can be connected(ping)
          for(int i=0; i<emds.size(); i++)
          {
            String lemd = (String)emds.elementAt(i);
            // The primary URL is skipped because it has already failed.
            if(lemd != null && !lemd.equals(emd))
            {
              status = pingEMDURL(lemd);
              // The first member URL that answers is returned; if none answers, the unreachable
              // primary URL is still returned below.
              if(status >= 0) return lemd;
            }
          }
        }
      }
    }
    return emd;
  }


  // get EMD URL of a composite(or non composite) target 
  public static String getEMD(Connection conn, String target, String type)
  {
    // Get emd from repository
    String emd = getEMDFromRep(conn, target, type);
    // Unlike the servlet overload there is no configuration fallback, so a target without a
    // repository URL returns null.
    if(emd != null)
    {
      int status = 0;
      status = pingEMDURL(emd);
      if(status < 0)
      {
        // If primary URL is not available, search secondary URLs
        Vector emds = getAllEMDs(conn, target, type);
        if(emds != null)
        {
          // Get the first one from EMD list which
          // can be connected(ping)
          for(int i=0; i<emds.size(); i++)
          {
            String lemd = (String)emds.elementAt(i);
            if(lemd != null && !lemd.equals(emd))
            {
              status = pingEMDURL(lemd);
              // Example: primary A fails, members give [A, B, C], A is skipped, B fails, C
              // answers, so C is returned.
              if(status >= 0) return lemd;
            }
          }
        }
      }
    }
    return emd;
  }


  // get EMD URLs of all member targets for a composite target
  public static Vector getAllEMDs(PageInfo pageInfo, String target, String type)
  {
     return getAllEMDs(pageInfo.getServletContext(), pageInfo.getServletRequest(), target, type);
  }

  /**
   * Cached list of member agent URLs for a composite, keyed for example as
   * "crs1@cluster@RacCompS".
   */
  public static Vector getAllEMDs(ServletContext servletContext, HttpServletRequest request, String target, String type)
  {
    // Get emd list from cache
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(
                   servletContext, "oracle.sysman.emSDK.svc.cache.CacheManager" );

    String key = (new StringBuilder()).append(target).append("@").append(type).append("@").append(RAC_COMPURLS_CACHE).toString();
    Vector emds = (Vector)cacheMgr.getCachedObject(key);
    if(emds != null) return emds;
    // The connection is not checked here; the Connection overload returns null for a null
    // connection, and that null is not cached.
    Connection conn = getRepConnection(servletContext, request);
    emds = getAllEMDs(conn, target, type);
    if(emds != null)
      cacheMgr.setCachedObject(key, emds, CACHE_TIME);
    return emds;
  }

  public static Vector getAllEMDs(Connection conn, String target, String type)
  {
    // Null comes only from null arguments; after this the result is always a Vector, possibly
    // empty.
    if(target == null || type == null || conn == null) return null;
    Vector emds = new Vector();
    try
    {
      Vector comps = getMembers(conn, target, type);
      // Members are looked up with the member type, for example "cluster" becomes "host", because
      // each member's URL row is stored under its own type.
      type = getMemberType(type);
      if(comps != null && type != null)
      {
        for(int i=0; i<comps.size(); i++)
        {
          // One query per member; URLs are added in member-name order, and repeats are kept.
          String emd = getEMDFromRep(conn, (String)comps.elementAt(i), type);
          if(emd != null) emds.addElement(emd);
        }
      }
    }
    catch(Exception e)
    {
      // A failure partway through returns the URLs collected so far.
      logStackTrace(s_log, e.getMessage(), e);
    }
    return emds;
  }

  // have emd ping the emd url
  public static int pingEMDURL(String emd_url)
  {
    try
    {
      // A new remote client is made for every ping; any exception from creating it or pinging
      // counts as unreachable.
      EMDClient emdClient = EMDClient.createRemoteEMDClient(emd_url);
      if(!emdClient.ping())
        return -1;
      else
        return 0;
    }
    catch(Exception e)
    {
      logStackTrace(s_log, e.getMessage(), e);
      return -1;
    }
  }
  
  
  /**
   * Finds the member of the given composite that runs on the given host and reads one of its
   * properties. It returns [member name, property value], or nulls when nothing matches or the
   * query fails.
   */
  public static  String[] getLocalMemberForTarget(Connection conn, String target, String type, String hostname, String propertyname){
      String[] member = new String[2];
      PreparedStatement stmt = null;
      ResultSet result = null;
      String emd=null;
      try
      {
          // get the database target for a given host
        s_log.debug("SQL to execute="+"select m1.target_name, m3.property_value from mgmt_targets m1, mgmt_target_memberships m2, mgmt_target_properties m3 where m1.target_guid=m2.member_target_guid and m3.target_guid=m1.target_guid " +
            "and m1.target_name=m2.member_target_name and m2.composite_target_name=? and m2.composite_target_type=? and m1.host_name=? and m3.property_name=? ");
        s_log.debug("conn="+conn);
        // Member rows are tied to mgmt_targets by both GUID and name, and the host filter uses the
        // member's host_name column.
        stmt = conn.prepareStatement("select m1.target_name, m3.property_value from mgmt_targets m1, mgmt_target_memberships m2, mgmt_target_properties m3 where m1.target_guid=m2.member_target_guid and m3.target_guid=m1.target_guid " +
          "and m1.target_name=m2.member_target_name and m2.composite_target_name=? and m2.composite_target_type=? and m1.host_name=? and m3.property_name=? ");
        stmt.setString(1, target);
        stmt.setString(2, type);
        stmt.setString(3, hostname);
        stmt.setString(4,propertyname);
        result = stmt.executeQuery();
        // If several rows match, the last one read fills the array.
        while(result != null && result.next())
          {
            member[0] = result.getString(1);
            member[1] = result.getString(2);
          }
      }
      catch(Exception e)
      {
        // A null connection also ends here, through the NullPointerException from
        // prepareStatement.
        s_log.error(e.getMessage(), e);
        return member;
      }
      finally
      {
        JDBCUtil.close(stmt, result);
      }
      return member;
  }
  
  /**
   * Reads the cluster's CRSVersion property through the cached property table, so a changed
   * version is only noticed when the cache entry expires.
   */
  public static boolean isCRSVersion111OrLower(ServletContext context, HttpServletRequest request,
          String targetName, String targetType) 
  {
      // Null here can mean either no such property or no repository connection; both take the
      // "11.1 or lower" branch.
      String crsVersion = getPropValue(context, request, targetName, targetType,
              "CRSVersion");

      // No CRS version known, so treat it as 11.1 or lower
      if (crsVersion == null || crsVersion.equals(""))
        return true;
      
      // If version is 11.1 or lower return true 
      if (crsVersion != null && !crsVersion.equals("") && VersionUtil.compareVersion(crsVersion, "11.1") <= 0)
        return true;

      return false;
  }
  
  
  /**
   * Purpose     : To get the ScanInfo from Cache or if it is not available from Database.
   * @param clsTarget, targetName
   * @param clsType, target Type
   * @return ScanInfoBean
   */
  
  public static ScanInfoBean getScanInfo(PageInfo pageInfo, String clsTarget, String clsType){
            
       // Get the ScanInfoBean from Cache.
      
        CacheManager cacheManager = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(), 
              "oracle.sysman.emSDK.svc.cache.CacheManager");
        // For example, cluster "crs1" uses key "crs1clusterClusterScanInfo".
        String key = clsTarget+clsType+CLUSTER_SCAN_CACHE;
        ScanInfoBean scanInfo =(ScanInfoBean) cacheManager.getCachedObject(key) ;
        
        // A cache hit returns at once without touching the repository.
        if(scanInfo != null){
            return scanInfo;
        }
        
        // This may be null; the Connection overload then returns null, and that result is still
        // passed to the cache below.
        Connection conn   = ClusterUtil.getRepConnection(pageInfo);
        
        // SCAN information is not available in Cache. So get it from the database.
        
        scanInfo =  getScanInfo(conn,clsTarget,clsType);
        
       //save it in the cache.
        
       cacheManager.setCachedObject(key,scanInfo,CACHE_TIME);
       
       return  scanInfo;       
  }
 
/* *
 * This method is used to get  the Deleted Target names of a specified type 
 * 
 * @param pageInfo
 * @param type
 * @return
 * 
 */          
    public static ArrayList<String> getEventBasedDeletedTargetNames(PageInfo pageInfo,String type){
        // Without a connection an empty list is returned.
        Connection conn = ClusterUtil.getRepConnection(pageInfo);
        if(conn == null) return new ArrayList<String>();
        return getEventBasedDeletedTargetNames(conn, type);
    }
    /* *
     * This method is used to get the deleted target names of a specified type from DB 
     * 
     * @param conn
     * @param type
     * @return
     * 
     */    
        public static ArrayList<String> getEventBasedDeletedTargetNames(Connection conn, String type)
        {
      
            // Collects every target of the type that has a TargetDeleteTimestamp row, whatever its
            // value, unlike isMarkedForDelete, which needs a non-blank value.
            ArrayList<String> targetNames=new ArrayList<String>();  
            PreparedStatement stmt = null;
            ResultSet result = null;
            
            try
            {
            stmt = conn.prepareCall("select target_name from mgmt$target_properties where target_type=? and property_name='TargetDeleteTimestamp'");
                
            stmt.clearParameters();
            stmt.setString(1, type);             
            result=stmt.executeQuery();

                // One name per row; a target with several such rows would appear more than once.
                while (result.next())
                {
                    targetNames.add(result.getString(1));
                }
            } 
            catch (SQLException e) {
                // The failure goes to standard error, not the logger, and any names read before it
                // are still returned.
                e.printStackTrace();
                return targetNames;
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }
            return targetNames;
        }
        
        /* *
     * This method is used to get  whether the target of a specified type  markedfor deletion or not  
     * 
     * @param pageInfo
     * @param targetName
     * @param type
     * @return true if target is marked for deletion, false otherwise
     * 
     */              
        public static boolean isEventBasedMarkForDelete(PageInfo pageInfo, String targetName, String type)
        {
            // True when at least one TargetDeleteTimestamp row exists for the target and type,
            // even if its value is blank.
            boolean retVal=false;
            Connection con=null;
            PreparedStatement stmt = null;
            ResultSet result = null;
            con=ClusterUtil.getRepConnection(pageInfo);
            // Without a connection the answer is false.
            if(con == null) return retVal;

            try
            {
                    stmt = con.prepareCall("select count(*) from mgmt$target_properties where target_name=? and target_type=? and property_name='TargetDeleteTimestamp'");
                    stmt.clearParameters();
                    stmt.setString(1, targetName);
                    stmt.setString(2, type);
                    result=stmt.executeQuery(); 
                    // The checks short-circuit, so getInt is only read once a row is present.
                    if (result!=null && result.next() && result.getInt(1)>0)
                        retVal=true;
            } 
            catch (SQLException e) {
                // The SQL failure is printed to standard error and false is returned.
                e.printStackTrace();
                return retVal;
            }
            finally
            {
                JDBCUtil.close(stmt, result);
            }
            return retVal;
        }
        
    /**
     * This method is to fetch Scan Info 
     * @param con, targetName, targetType
     * @return ScanInfoBean
     */
        
     public static ScanInfoBean getScanInfo(Connection conn, String clsTarget, String clsType){
          
         // Stays null only for a null connection, a null result set or a SQL failure; otherwise a
         // bean is always built.
         ScanInfoBean scanInfo = null;
    
         String sql;
        
        // if type is cluster then get SCAN related from Target Property table.
        
        if("cluster".equals(clsType))
        {
         // For a cluster, the scanName and scanPort properties are read from the cluster target
         // itself.
         sql = "select tprop.property_name, tprop.property_value from mgmt_target_properties tprop, " +
                                                                         "mgmt_targets tgt " +
                                                                         "where tgt.target_name = ? and tgt.target_type = ? and " +
                                                                         "tgt.target_guid = tprop.target_guid and " +
                                                                         "tprop.property_name in ('scanName','scanPort')";
        }
        else
        { // If type is host  then find the cluster to which this host belongs to and then get SCAN related info.
              
         // For any other type, the target's host_name is looked up, then the cluster that lists
         // that host as a member, then that cluster's SCAN properties. If a subquery returns more
         // than one row, the database raises an error, which is caught below.
         sql = "select tprop.property_name, tprop.property_value from mgmt_target_properties tprop, " +
                                                                         "mgmt_targets tgt " +
                                                                         "where tgt.target_name = ( select composite_target_name  from mgmt_target_memberships where member_target_name= "+
                                                                         "( select host_name from mgmt_targets where target_name=? and target_type= ? ) and member_target_type='host' and " +
                                                                         "composite_target_type='cluster' ) and tgt.target_type='cluster' and " +
                                                                         "tgt.target_guid=tprop.target_guid and " +
                                                                         "tprop.property_name in ('scanName','scanPort') " ;
                                                                         
        }
         
         PreparedStatement stmt    = null;
         ResultSet         result  = null;
         
        try
        {
            // The SQL text is built first, but a null connection returns null before any statement
            // is made.
            if(conn == null) return scanInfo;
            stmt   = conn.prepareStatement(sql);
            // Both query forms take the name and type in the same two positions, so one binding
            // serves either branch.
            stmt.setString(1, clsTarget);
            stmt.setString(2, clsType);
            result = stmt.executeQuery();

            if(result == null)
                return scanInfo;
            
            String scanName = null;
            String scanPort = null;
            // Rows for other property names are ignored; a repeated name keeps the last value
            // read.
            while (result.next())
            {
                String prop = result.getString(1);
                String val  = result.getString(2);
                
                if(prop.equals("scanName"))
                    scanName = val;
                else if (prop.equals("scanPort"))
                    scanPort = val;
          
            }
            
            // Built even when neither property was found, giving a bean with null name and port.
            scanInfo = new ScanInfoBean(scanName, scanPort, clsTarget);
    }
        catch(SQLException e)
        {
            logStackTrace(s_log, "ClusterUtil:getScanInfo:", e);
            return scanInfo;
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
        
        return scanInfo;
    }
    
    /**
     * Get the target host name from the node name
     * 
     * @param pageInfo
     * @param nodeName
     * @return
     */
    public static String getHostFromNodeName(PageInfo pageInfo, String nodeName)
   {
    
        // first try cache
        CacheManager cacheManager = (CacheManager)EMServiceUtil.getEMService(
        "oracle.sysman.emSDK.svc.cache.CacheManager");
        // The cache comes from EMServiceUtil rather than the page's servlet context, and the key
        // holds only the node name, for example "HOST_NAME_FROM_NODE_node1".
        String key = HOST_NAME_FROM_NODE+"_"+nodeName;
        String host = (String)cacheManager.getCachedObject(key);
        // Only found hosts are cached, so an unknown node name queries the repository on each
        // call.
        if(host != null) return host;
        Connection conn = getRepConnection(pageInfo);
        if(conn == null) return host;
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
       {
                // Matches the host's NodeName property ignoring case, so "NODE1" and "node1"
                // resolve to the same host; only the first row is used.
                stmt = conn.prepareStatement("select target_name from mgmt$target_properties where target_type=? and property_name='NodeName' and upper(property_value) = upper(?)");
                stmt.setString(1, "host");
                stmt.setString(2, nodeName);
                result = stmt.executeQuery();
                if(result == null)
                    return host;
                
                if(result.next())
                {
                    host = result.getString(1);
                    cacheManager.setCachedObject(key, host, ClusterUtil.CACHE_TIME);
                }
        }
        catch(SQLException e)
        {
            logStackTrace(s_log, "ClusterUtil:getHostFromNodeName:", e);
            return host;
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
        return host;
      }
    
    
       /* *
             * To get an encoded string when a user input is processed
             *  
             * @param the input String (inputComments) as parameter. 
             * @return the encoded string. 
             * 
  */
        
        public static String getEncodedString(String inputComments)
        {
            // Null input gives null output.
            if(inputComments ==null) return null;
            
   // Runs before the replacements, so the "&" introduced by "&gt;" below is not encoded again.
   inputComments = XmlPrintWriter.encodeChars(inputComments);
   // Any ">" left after encodeChars becomes "&gt;".
   inputComments = inputComments.replaceAll(">", "&gt;");
   // replaceAll takes a regular expression, so parentheses, brackets and braces are escaped with
   // "\\"; each becomes its percent-encoded hex code, for example "a[1]" turns into "a%5B1%5D" at
   // these steps.
   inputComments = inputComments.replaceAll("\\(", "%28");
   inputComments = inputComments.replaceAll("\\)", "%29");
   inputComments = inputComments.replaceAll("\\[", "%5B");
   inputComments = inputComments.replaceAll("\\]", "%5D");
   inputComments = inputComments.replaceAll("\\{", "%7B");
   inputComments = inputComments.replaceAll("\\}", "%7D");
   // The double quote needs no regex escape and becomes "%22".
   inputComments = inputComments.replaceAll("\"", "%22");
   
  return inputComments;
   }
    
}
