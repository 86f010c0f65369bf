package oracle.sysman.db.rac.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.STRUCT;
import oracle.sysman.db.dg.util.StandbyUtil;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.creds.CredsUtil;
import oracle.sysman.emo.rac.perform.metric.rt.RacSubMetric;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * This class provides some general utility methods
 */

public class RacDatabaseUtil
{
  // Dynamic properties defined for RAC targets
  public static final String RAC_PROP_CLUSTERNAME = "ClusterName";
  public static final String RAC_PROP_MACHINENAME = "MachineName";
  public static final String RAC_PROP_ORACLEHOME = "OracleHome";
  public static final String RAC_PROP_PORT = "Port";
  public static final String RAC_PROP_SID = "SID";
  public static final String RAC_PROP_SERVICENAME = "ServiceName";
  public static final String DPROP_INSTANCENAME = "InstanceName";
  public static final String RAC_DPROP_DBNAME = "DBName";
  public static final String RAC_DPROP_DBDOMAIN = "DBDomain";
  public static final String RAC_DPROP_DBVERSION = "Version";
  public static final String RAC_DPROP_ARCHIVEMODE = "log_archive_mode";

  //contants for target names
  public static final String RAC_INST_PATTERN = "_[INST]";
  /**
   * Target names can carry these markers in the form "<rac name>_[CONN]<connect
   * string>_[INST]<instance>". getRacTargetName, getRacInstName and getConnectionString all split
   * names on them, so both values must stay in step with how those names are built.
   */
  public static final String RAC_CONN_PATTERN = "_[CONN]";

  /**
   * returns a hashtable which stores all the dynamic property names as keys
   * and their string values as the value. The hashtable values can be retrieved
   * as convenient.
   * @param PageInfo pageInfo page info object passed in to the page
   * @param String target target name for which hashtable values need to be populated.
   * @param String type target type
   * @return Hashtable containing the dyn properties.
   */
  public static Hashtable getDynPropValues(PageInfo pageInfo, String target, String type)
  {
    CacheManager cacheManager = (CacheManager)
      ServiceUtil.getService(pageInfo.getServletContext(), CacheManager.class.getName());
    // Cache keys are target + type + a per-lookup suffix, e.g. "db1" + "rac_database" + "isRAC"
    // gives "db1rac_databaseisRAC". The suffix keeps different lookups on the same target from
    // sharing an entry.
    String key = target + type + RAC_DYNPROPS_CACHE;
    Hashtable values = (Hashtable)cacheManager.getCachedObject(key);
    if (values == null)
    {
      Connection conn = ClusterUtil.getRepConnection(pageInfo);
      if (conn == null)
      {
        return values;
      }
      values = getDynPropValues(conn, target, type);
      // A null result is not cached, so the next call queries the repository again.
      if (values != null)
      {
        cacheManager.setCachedObject(key, values, 900000L);
      }
    }

    return values;
  }


  /**
   * returns a hashtable which stores all the dynamic property names as keys
   * and their string values as the value.
   * @param Connection conn DB connection to repository
   * @param String target name for which hashtable values need to be populated.
   * @param String type target type
   * @return Hashtable containing the dynamic properties.
   */
  public static Hashtable getDynPropValues(Connection conn, String target, String type)
  {
    return (ClusterUtil.getPropValues(conn, target, type));
  }


  /**
   * returns a string which stores the dynamic property value for a given key,
   * and their string values as the value.
   * @param PageInfo pageInfo page info object passed in to the page
   * @param String target target name for which hashtable values need to be populated.
   * @param String type target type
   * @param String dynamic property key to access it's value.
   * @return Value from dynamic properties stored in the DB.
   */
  public static String getDynPropValue(PageInfo pageInfo, String target, String type, String propName)
  {
    CacheManager cacheManager = (CacheManager)
      ServiceUtil.getService(pageInfo.getServletContext(), CacheManager.class.getName());
    // propName is appended after the suffix so that each property gets its own entry, separate
    // from the whole-table entry above.
    String key = target + type + RAC_DYNPROPS_CACHE + propName;
    String value = (String)cacheManager.getCachedObject(key);
    if (value == null)
    {
      value = "";
      Connection conn = ClusterUtil.getRepConnection(pageInfo);
      if (conn == null)
      {
        // With no repository connection the caller gets "" rather than null, and nothing is
        // cached.
        return value;
      }
      value = getDynPropValue(conn, target, type, propName);
      if (value != null)
      {
        cacheManager.setCachedObject(key, value, 900000L);
      }
    }

    return value;
  }


  public static String getDynPropValue(Connection conn, String target, String type, String propName)
  {
    String value = "";

    // DBName and DBDomain come from the emd_rac.get_dbname procedure. Every other property is read
    // from the target's property table.
    if (propName != null && (propName.equals(RAC_DPROP_DBNAME) || propName.equals(RAC_DPROP_DBDOMAIN)))
    {
      HashMap nameNDomain = getNameNDomain(conn, target, type);
      if (nameNDomain != null && nameNDomain.get(propName) != null)
      {
        value = (String)nameNDomain.get(propName);
      }
      if (propName.equals(RAC_DPROP_DBDOMAIN) && value.equals(""))
      {
        String metaVersion = RacTargetUtil.getDBMetadataVersion((EMConnection)conn, target, type);
        // get services from the properties table
        if (VersionUtil.compareVersion(metaVersion, "3.0") <= 0)
        {
          String serviceName = ClusterUtil.getPropValue(conn, target, type, RAC_PROP_SERVICENAME);
          int ind = (serviceName != null) ? serviceName.indexOf(".") : -1;
          if (serviceName != null && ind != -1)
          {
            value = serviceName.substring(ind + 1);
          }
        }
      }
    }
    else
    {

      Hashtable props = getDynPropValues(conn, target, type);
      value = (String)props.get(propName);

    }

    // Whichever source is used, the returned value is trimmed; null passes through unchanged.
    if (value != null)
    {
      value = value.trim();
    }
    return value;
  }

  public static HashMap getNameNDomain(PageInfo pageInfo, String targetName, String targetType)
  {
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();

    // get cache manager
    CacheManager cacheManager = (CacheManager)
      ServiceUtil.getService(context, CacheManager.class.getName());
    String key = targetName + targetType + RAC_DBNAMEDOMAIN_CACHE;
    HashMap nameNDomain = (HashMap)cacheManager.getCachedObject(key);
    if (nameNDomain == null)
    {
      OracleConnection conn = ClusterUtil.getRepConnection(context, request);
      nameNDomain = getNameNDomain(conn, targetName, targetType);
    }

    // This also runs on a cache hit, so every read stores the entry again with a fresh lifetime.
    if (nameNDomain != null)
    {
      cacheManager.setCachedObject(key, nameNDomain, 900000L);
    }

    return nameNDomain;

  }


  public static HashMap getNameNDomain(Connection conn, String targetName, String targetType)
  {
    // The map is empty when conn is null or the call fails. Otherwise it holds both keys, and
    // either value may be null if the procedure returns no value for it.
    HashMap nameNDomain = new HashMap();

    // get the database name and domain
    String sql = "begin emd_rac.get_dbname(?,?,?,?); end;";
    OracleCallableStatement stmt = null;
    ResultSet result = null;
    try
    {
      if (conn != null)
      {
        stmt = (OracleCallableStatement)conn.prepareCall(sql);
        stmt.clearParameters();
        stmt.setString(1, targetName);
        stmt.setString(2, targetType);
        // To store the dbname and db domain
        stmt.registerOutParameter(3, oracle.jdbc.driver.OracleTypes.VARCHAR);
        stmt.registerOutParameter(4, oracle.jdbc.driver.OracleTypes.VARCHAR);
        // executeStatement
        result = stmt.executeQuery();
        nameNDomain.put(RAC_DPROP_DBNAME, stmt.getString(3));
        nameNDomain.put(RAC_DPROP_DBDOMAIN, stmt.getString(4));
      }
    }
    catch (SQLException e)
    {
      ClusterUtil.logStackTrace(s_log, "RacDatabaseUtil:getNameNDomaine:", e);
      return nameNDomain;
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return nameNDomain;
  }


  /**
   * Returns service name. The service is taken from the servicename property
   * of the target, or from its database name if that property is empty.
   * @param PageInfo page info object.
   * @param String target name of the target type rac_database.
   * @param String type target type.
   * @return String service name.
   */
  public static final String getServiceName(PageInfo pageInfo, String target, String type)
  {
    String serviceName = null;
    Connection conn = ClusterUtil.getRepConnection(pageInfo);
    if (conn == null)
    {
      return (serviceName);
    }
    return getServiceName(conn, target, type);
  }


  /**
   * Returns service name. The service is taken from the servicename property
   * of the target, or from its database name if that property is empty.
   * @param Connection conn the connection to the repository.
   * @param String target name of the target type rac_database.
   * @param String type target type.
   * @return String service name.
   */
  public static final String getServiceName(Connection conn, String target, String type)
  {
    // The service property wins. The database name is used only when that property is null or "".
    String serviceName = ClusterUtil.getPropValue(conn, target, type, RAC_PROP_SERVICENAME);
    if (serviceName == null || serviceName.equals(""))
    {
      serviceName = getDynPropValue(conn, target, type, RAC_DPROP_DBNAME);
    }

    // take the first only, if there is a list of services
    int ind = serviceName.indexOf(",");
    // A list such as "svc1,svc2" is cut to "svc1" before the domain is added.
    if (ind != -1) {serviceName = serviceName.substring(0, ind);}
    serviceName = appendDomainToService(conn, target, type, serviceName);
    s_log.info("RacDatabaseUtil:getServiceName:Servicename for target " + target + "(" + type + ") is:"
               + serviceName);
    return serviceName;
  }


  /**
   * Adds the database domain unless the name already ends with it: "svc1" with domain "dom" gives
   * "svc1.dom", while "svc1.dom" stays as it is.
   */
  public static String appendDomainToService(Connection conn, String target, String type, String serviceName)
  {
    String dbDomain = getDynPropValue(conn, target, type, RAC_DPROP_DBDOMAIN);
    if (serviceName != null && dbDomain != null)
    {
      // An empty domain is a suffix of every string, so "" leaves the name unchanged.
      if (!serviceName.endsWith(dbDomain))
      {
        serviceName = serviceName + "." + dbDomain;
      }
    }
    return serviceName;
  }

  /**
   * Method to check if the affected target is running on RAC or not.
   * @param PageInfo pageInfo page info to get the target name and type
   * from request
   * @param boolean login should this method login or not
   * @return boolean <code>true</code> if the target is on RAC, <code>false</code>
   * if not.
   */
  public static boolean isRac(PageInfo pageInfo, boolean login)
  {
    pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();

    // Target and type come only from request parameters here. If either is missing, the answer is
    // false without any lookup.
    String target = request.getParameter("target");
    String type = request.getParameter("type");

    if (target != null && type != null)
    {
      return isRac(pageInfo, target, type, login);
    }
    else
    {
      return false;
    }
  }


  /**
   * Method to check if the affected target is running on RAC or not.
   * @param PageInfo pageInfo page info to get the target name and type
   * from request
   * @return boolean <code>true</code> if the target is on RAC, <code>false</code>
   * if not.
   */
  public static boolean isRac(PageInfo pageInfo)
  {
    return (isRac(pageInfo, true));
  }

  /**
   * Method to check if the specified target is running on RAC or not.
   * @param PageInfo pageInfo page info to get the context and request
   * @param String target target name
   * @param String targatype target type
   * @param boolean login should this method login or not
   * @return boolean <code>true</code> if the target is on RAC, <code>false</code>
   * if not.
   */
  public static boolean isRac(PageInfo pageInfo, String targetName, String targetType, boolean login)
  {
    return (isRac(pageInfo.getServletContext(), pageInfo.getServletRequest(), targetName, targetType, login));
  }


  /**
   * Method to check if the specified target is running on RAC or not.
   * The type has to be known for this to work.
   * @param PageInfo pageInfo page info to get the context and request
   * @param String target target name
   * @param String targatype target type
   * @return boolean <code>true</code> if the target is on RAC, <code>false</code>
   * if not.
   */
  public static boolean isRac(PageInfo pageInfo, String targetName, String targetType)
  {
    return (isRac(pageInfo.getServletContext(), pageInfo.getServletRequest(), targetName, targetType, true));
  }

  /**  Method to check if the specified target is running on RAC or not.
   * @param ServletContext context of the calling oc4j
   * @param HttpServletRequest servlet request
   * @param String target target name
   * @param String targatype target type
   * @return boolean <code>true</code> if the target is on RAC, <code>false</code>
   * if not.
   */
  public static boolean isRac(ServletContext context, HttpServletRequest request, String targetName, String targetType)
  {
    return isRac(context, request, targetName, targetType, true);
  }


  /**  Method to check if the specified target is running on RAC or not. The
   * target type and name are checked first, then the logged in database
   * connection or the repository.
   * @param ServletContext context of the calling oc4j
   * @param HttpServletRequest servlet request
   * @param String target target name
   * @param String targatype target type
   * @param boolean login should this method login or not
   * @return boolean <code>true</code> if the target is on RAC, <code>false</code>
   * if not.
   */
  public static boolean isRac(ServletContext context, HttpServletRequest request,
                              String targetName, String targetType, boolean login)
  {
    boolean isRAC = false;
    if (context == null || targetName == null || targetType == null)
    {
      return (isRAC);
    }
    CacheManager cacheManager = (CacheManager) ServiceUtil.getService(context, CacheManager.class.getName());
    String key = targetName + targetType + RAC_ISRAC_CACHE;
    // A cached answer skips all checks below, including any database lookup.
    Boolean racBool = (Boolean)cacheManager.getCachedObject(key);
    if (racBool != null)
    {
      return (racBool.booleanValue());
    }
    // if target type is rac_database
    if (targetType.equals("rac_database"))
    {
      isRAC = true;
    }
    // if the target name contains _[INST]
    else if (targetName.indexOf(RAC_INST_PATTERN) != -1)
    {
      isRAC = true;
    }
    // if the target name contains _[CONN]
    else if (targetName.indexOf(RAC_CONN_PATTERN) != -1)
    {
      isRAC = true;
    }
    else if (LoginUtil.isDBAdminOnly(context, request) && login)
    {
      EMConnection conn = oracle.sysman.db.adm.LoginController.getEMConnection(request);
      if (conn != null)
      {
        // option 2 is the RAC option
        isRAC = conn.isOptionSupported((short) 2);
      }
    }
    else
    {
      Connection conn = ClusterUtil.getRepConnection(context, request);
      // query for the parent Id
      if (conn != null)
      {
        // A non-empty parent from the repository marks the target as a RAC member.
        String parent = ClusterUtil.isRacInstanceOrHost(conn, targetName, targetType);
        if (!parent.equals(""))
        {
          isRAC = true;
        }
      }
    }

    // Unlike most lookups here, false is also cached, so a target found not to be RAC answers from
    // the cache until the entry expires.
    cacheManager.setCachedObject(key, new Boolean(isRAC), 900000L);

    return isRAC;

  }


  /**
   * Returns the connect string for the target. For a _[CONN] target name it is
   * taken from the name, in embedded DB console mode it is the repository's,
   * otherwise it is queried from the repository.
   * @param PageInfo pageInfo page info to get the context and request.
   * @param String targetName target name
   * @param String targetType target type
   * @return String connectstring
   */
  public static String getConnectionString(PageInfo pageInfo, String targetName, String targetType)
  {
    String desp = null;
    int ind = targetName.indexOf(RacDatabaseUtil.RAC_INST_PATTERN);
    int ind1 = targetName.indexOf(RacDatabaseUtil.RAC_CONN_PATTERN);
    if (ind1 != -1)
    {
      if (ind == -1)
      {
        // With no _[INST] marker, everything after _[CONN] is the connect string:
        // "racdb_[CONN]host:1521:orcl" gives "host:1521:orcl".
        desp = targetName.substring(ind1 + RacDatabaseUtil.RAC_CONN_PATTERN.length(), targetName.length());
      }
      else if (ind != -1 && ind > ind1)
      {
        // When _[INST] follows _[CONN], only the text between the two markers is used:
        // "racdb_[CONN]desc_[INST]racdb1" gives "desc". If _[INST] comes before _[CONN], neither
        // branch runs and null is returned.
        desp = targetName.substring(ind1 + RacDatabaseUtil.RAC_CONN_PATTERN.length(), ind);
      }
     }
    else
    {
      if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
      {
        ServletContext context = pageInfo.getServletContext();
        ConfigManager mgr = ConfigManager.getInstance(context);
        desp = mgr.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor");
        if (desp == null || desp.equals(""))
        {
          String repHost = mgr.getProperty("oracle.sysman.eml.mntr.emdRepServer");
          String repPort = mgr.getProperty("oracle.sysman.eml.mntr.emdRepPort");
          String repSid = mgr.getProperty("oracle.sysman.eml.mntr.emdRepSID");
          // The fallback is host, port and SID joined by colons, e.g. "dbhost:1521:orcl"; a
          // missing property shows up as the text "null" in its slot.
          desp = repHost + ":" + repPort + ":" + repSid;
        }
      }
      else
      {
        Connection conn = ClusterUtil.getRepConnection(pageInfo);
        desp = getConnectionString(conn, targetName, targetType);
      }
    }
    return desp;
  }


  /**
   * Returns the load-balanced connect descriptor for the target, using its
   * service name.
   * @param Connection conn the connection to the repository.
   * @param String target target name
   * @param String type target type
   * @param boolean dedicated whether to use a dedicated server
   * @return String connectstring
   */
  public static final String getConnectionString(Connection conn, String target, String type, boolean dedicated)
  {
    // Every descriptor built here is load balanced. dedicated only adds the dedicated-server
    // setting.
    RACDBConnection inst = RACDBConnection.getInstance(target, type, conn);
    DBConnectDescriptorBuilder builder = inst.getConnectStringBuilder();
    builder.addServiceName();
    if (dedicated)
    {
      builder.useDedicatedServer();
    }
    builder.useLoadBalance(true);
    String tnsAddress = builder.getConnectDescriptor();
    return (tnsAddress);
  }


  public static final String getConnectionString(Connection conn, String target, String type,
      boolean dedicated, String serviceName)
  {
    RACDBConnection inst = RACDBConnection.getInstance(target, type, conn);
    DBConnectDescriptorBuilder builder = inst.getConnectStringBuilder();
    // Uses the given service name instead of the target's own.
    builder.useThisServiceName(serviceName);
    if (dedicated)
    {
      builder.useDedicatedServer();
    }
    builder.useLoadBalance(true);
    String tnsAddress = builder.getConnectDescriptor();
    return (tnsAddress);
  }

  /**
   * Returns the load-balanced connect descriptor for the target, using a
   * dedicated server.
   * @param Connection conn the connection to the repository.
   * @param String target target name
   * @param String type target type
   * @return String connectstring
   */
  public static final String getDedicatedConnectionString(Connection conn, String target, String type)
  {
    return (getConnectionString(conn, target, type, true));
  }


  /**
   * Returns the default connect string for the target.
   * @param Connection conn the connection to the repository.
   * @param String target target name
   * @param String type target type
   * @return String connectstring
   */
  public static final String getConnectionString(Connection conn, String target, String type)
  {
    RACDBConnection inst = RACDBConnection.getInstance(target, type, conn);
    // Unlike the builders above, this returns the connection's default connect string, with no
    // load-balance or service settings.
    String tnsAddress = inst.getDefaultConnectString();
    return (tnsAddress);
  }


  /**
   * Returns the listener host, listener VIP host name and port for each
   * member of the target.
   * @param PageInfo pageInfo page info to get the repository connection
   * @param String target target name
   * @param String type target type
   * @return HashMap of member names to maps of listener information.
   */
  public final static HashMap getDBInstsListenerInfoMap(PageInfo pageInfo, String target, String type)
  {
    // Hashtable Keys
    final String lsnrHostKey = "LSNR_HOST";
    final String lsnrHostVIPKey = "LSNR_HOST_VIP_NAME";
    final String lsnrPortKey = "LSNR_PORT";

    // Query Constants
    final String lsnrInfoSql =
      "select prop.property_name, " +
      "prop.property_value, " +
      "tgt.host_name " +
      "from mgmt_target_properties prop, " +
      "mgmt_targets tgt " +
      "where  tgt.target_name = ? and " +
      "tgt.target_type = ? and  " +
      "tgt.target_guid = prop.target_guid and  " +
      "prop.property_name in ('MachineName','Port')";

    Connection conn = ClusterUtil.getRepConnection(pageInfo);
    HashMap instMap = new HashMap();

    PreparedStatement stmt = null;
    ResultSet result = null;
    try
    {
      if (conn == null)
      {
        return (instMap);
      }
      Vector comps = ClusterUtil.getMembers(conn, target, type);
      String compType = ClusterUtil.getMemberType(type);
      HashMap lsnrMap = null;
      for (int i = 0; i < comps.size(); i++)
      {
        lsnrMap = new HashMap();
        String memeberName = (String)comps.elementAt(i);
        // One statement per member. It is closed at the end of each pass so that it is not left
        // open when the next one is prepared; the finally block then covers the last pass or a
        // failure part-way.
        stmt = conn.prepareStatement(lsnrInfoSql);
        stmt.setString(1, memeberName);
        stmt.setString(2, compType);

        result = stmt.executeQuery();
        while ((result != null) && result.next())
        {
          String propName = result.getString(1);
          String propVal = result.getString(2).trim();
          // host_name is the same on every row of a member, so writing it per row leaves one
          // value. MachineName is stored under the VIP key, not the host key.
          lsnrMap.put(lsnrHostKey, ((result.getString(3)).trim()));
          // Store the string in hashtable
          if (propName.equals(RAC_PROP_MACHINENAME))
          {
            lsnrMap.put(lsnrHostVIPKey, propVal);
          }
          else if (propName.equals(RAC_PROP_PORT))
          {
            lsnrMap.put(lsnrPortKey, propVal);
          }
        }
        // A member with no matching rows still gets an entry, with an empty map.
        instMap.put(memeberName, lsnrMap);
        JDBCUtil.close(stmt, result);
      }
    }
    catch (SQLException e)
    {
      ClusterUtil.logStackTrace(s_log, "RacDatabaseUtil:getDBInstsListenerInfoMap:", e);
      // On a SQL error, members read before the failure are kept in the returned map.
      return (instMap);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return instMap;
  }

  /**
   * Get the name of the RAC target..
   * @param PageInfo pageInfo page info to get the context and request.
   * @return String RAC target name
   */
  public static String getRacTargetName(PageInfo pageInfo, String targetName, String targetType)
  {
    return (getRacTargetName(pageInfo.getServletContext(), pageInfo.getServletRequest(), targetName, targetType));
  }

  /**
   * Get the name of the RAC target..
   * @param PageInfo pageInfo page info to get the context and request.
   * @param boolean login should this method login or not
   * @return String RAC target name
   */
  public static String getRacTargetName(PageInfo pageInfo, String targetName, String targetType, boolean login)
  {
    return (getRacTargetName(pageInfo.getServletContext(), pageInfo.getServletRequest(), targetName, targetType, login));
  }

  /**
   * Get the name of the RAC target..
   * @param ServletContext context of the calling oc4j
   * @param HttpServletRequest servlet request
   * @param String target target name
   * @param String targatype target type
   * @return String RAC target name
   */
  public static String getRacTargetName(ServletContext context, HttpServletRequest request, String targetName, String targetType)
  {
    return getRacTargetName(context, request, targetName, targetType, true);
  }


  /**
   * Get the name of the RAC target..
   * @param ServletContext context of the calling oc4j
   * @param HttpServletRequest servlet request
   * @param String target target name
   * @param String targatype target type
   * @param boolean login should this method login or not
   * @return String RAC target name
   */
  public static String getRacTargetName(ServletContext context, HttpServletRequest request,
                                        String targetName, String targetType, boolean login)
  {
    CacheManager cacheManager = (CacheManager) ServiceUtil.getService(context, CacheManager.class.getName());
    String key = targetName + targetType + RAC_RACTARGETNAME_CACHE;
    String racTarget = (String)cacheManager.getCachedObject(key);
    if (racTarget == null)
    {
      // Text before _[INST] is the RAC target name: "racdb_[INST]racdb1" gives "racdb". A name
      // with _[CONN] and no _[INST] is kept whole.
      int ind = targetName.indexOf(RAC_INST_PATTERN);
      int ind1 = targetName.indexOf(RAC_CONN_PATTERN);

      // a _[CONN] target name without _[INST] is used as it is
      if (ind1 != -1 && ind == -1)
        racTarget = targetName;
      else if (ind != -1)
      {
        racTarget = targetName.substring(0, ind);
      }
      // if the target type is rac_database, just pass the same..
      else if (targetType.equals("rac_database"))
      {
        racTarget = targetName;
      }
      // when launched stand alone, ask the database itself.
      else if (LoginUtil.isDBAdminOnly(context, request) && login)
      {
        // The RAC name is read from the logged-in database only when login is true. With login
        // false, the repository is used.
        EMConnection conn = oracle.sysman.db.adm.LoginController.getEMConnection(request);
        if (conn != null)
        {
          racTarget = getRACDBName(conn);
        }
      }
      else
      {
        Connection conn = ClusterUtil.getRepConnection(context, request);
        if (conn != null)
        {
          // For a target with no markers that is not rac_database, the parent found in the
          // repository is the RAC target name.
          racTarget = ClusterUtil.isRacInstanceOrHost(conn, targetName, targetType);
        }
      }
      if (racTarget != null)
      {
        cacheManager.setCachedObject(key, racTarget, 900000L);
      }
    }
    return racTarget;
  }


  /**
   * Get the instance that this request is targeted at.
   * @param ServletContext context of the calling oc4j
   * @param HttpServletRequest servlet request
   * @param String target target name
   * @param String targatype target type
   * @return String RAC Instance name
   */
  public static String getRacInstName(ServletContext context, HttpServletRequest request, String targetName, String targetType)
  {
    return getRacInstName(context, request, targetName, targetType, true);

  }


  /**
   * Get the instance that this request is targeted at.
   * @param ServletContext context of the calling oc4j
   * @param HttpServletRequest servlet request
   * @param String target target name
   * @param String targatype target type
   * @param boolean login should this method login or not
   * @return String RAC Instance name
   */
  public static String getRacInstName(ServletContext context, HttpServletRequest request, String targetName, String targetType, boolean login)
  {
    CacheManager cacheManager = (CacheManager) ServiceUtil.getService(context, CacheManager.class.getName());
    String key = targetName + targetType + RAC_RACINSTNAME_CACHE;
    String instName = (String)cacheManager.getCachedObject(key);
    if (instName == null)
    {
      int ind = targetName.indexOf(RAC_INST_PATTERN);

      if (ind != -1)
      {
        // The instance is everything after the 7-character marker: "racdb_[INST]racdb1" gives
        // "racdb1".
        instName = targetName.substring(ind + RAC_INST_PATTERN.length(), targetName.length());
      }
      else if (LoginUtil.isDBAdminOnly(context, request) && login)
      {
        EMConnection conn = oracle.sysman.db.adm.LoginController.getEMConnection(request);
        if (conn != null)
        {
          instName = getRACInstName(conn);
        }
      }
      else
      {
        Connection conn = ClusterUtil.getRepConnection(context, request);
        if (conn != null)
        {
          // Without the _[INST] marker, the instance name comes from the target's InstanceName
          // property.
          instName = ClusterUtil.getPropValue(conn, targetName, targetType,
                                              RacDatabaseUtil.DPROP_INSTANCENAME);
        }
      }
      if (instName != null && !instName.equals(""))
      {
        cacheManager.setCachedObject(key, instName, 900000L);
      }
    }
    return (instName);
  }



  /**
   * Get the instance target that this request is targeted at.
   * @param PageInfo pageInfo page info to get the context and request.
   * @return String RAC Instance target name
   */
  public static String getRacInstTargetName(PageInfo pageInfo, String targetName, String targetType)
  {
    return (getRacInstTargetName(pageInfo.getServletContext(), pageInfo.getServletRequest(), targetName, targetType));
  }


  /**
   * Get the instance target that this request is targeted at.
   * @param ServletContext context of the calling oc4j
   * @param HttpServletRequest servlet request
   * @param String targetName target name
   * @param String targetType target type
   * @return String RAC Instance target name
   */

  public static String getRacInstTargetName(ServletContext context, HttpServletRequest request, String targetName, String targetType)
  {
    CacheManager cacheManager = (CacheManager) ServiceUtil.getService(context, CacheManager.class.getName());
    String key = targetName + targetType + RAC_RACINSTTARGETNAME_CACHE;
    String instName = (String)cacheManager.getCachedObject(key);
    if (instName == null)
    {
      String racTargetName = getRacTargetName(context, request, targetName, targetType);
      instName = getRacInstName(context, request, targetName, targetType);
      if (instName != null && !instName.equals(""))
      {
        // Looks up the member instance target whose SID property equals the resolved instance name
        // inside the given rac_database composite.
        String sql = "SELECT m.member_target_name, m.member_target_type, m.member_target_guid" +
            " FROM mgmt_target_properties p, mgmt_target_memberships m" +
            " WHERE m.member_target_guid=p.target_guid" +
            " AND p.property_name ='" + RAC_PROP_SID + "'" +
            " AND p.property_value=?" +
            " AND m.member_target_type='oracle_database'" +
            " AND m.composite_target_name=?" +
            " AND m.composite_target_type='rac_database'";

        OracleConnection conn = null;
        PreparedStatement stmt = null;
        ResultSet result = null;
        try
        {
          conn = ClusterUtil.getRepConnection(context, request);
          if (conn != null)
          {
            stmt = conn.prepareCall(sql);
            stmt.clearParameters();
            stmt.setString(1, instName);
            stmt.setString(2, racTargetName);
            result = stmt.executeQuery();
            while (result != null && result.next())
            {
              String name = result.getString(1);
              String type = result.getString(2);
              if (name != null)
              {
                // If several members match, the last row wins.
                instName = name;
              }
            }
          }
          else
          {
            // With no repository connection the instance target name is built from the naming
            // scheme, e.g. "racdb" and "racdb1" give "racdb_[INST]racdb1".
            instName = racTargetName + RAC_INST_PATTERN + instName;
          }

        }
        catch (SQLException e)
        {
          ClusterUtil.logStackTrace(s_log, "RacDatabaseUtil:getRacInstTargetName:", e);
        }
        finally
        {
          JDBCUtil.close(conn, stmt, result);
        }
      }
      if (instName != null)
      {
        cacheManager.setCachedObject(key, instName, 900000L);
      }
      if ((instName == null || instName.equals("")) && targetType.equals("oracle_database"))
      {
        instName = targetName;
      }
    }
    return (instName);
  }


  /**
   * Utility method to check if we should launch RAC UI
   * @param PageInfo pageinfo the page info object
   * @return boolean true if the jsp is accessed from a rac target
   */
  public static boolean isLaunchedFromRac(PageInfo pageInfo)
  {
    return (isLaunchedFromRac(pageInfo.getServletContext(), pageInfo.getServletRequest()));
  }


  /**
   * Utility method to check if we should launch RAC UI
   * @param ServletContext context of the calling oc4j
   * @param HttpServletRequest servlet request
   * @return boolean true if the jsp is accessed from a rac target
   */
  public static boolean isLaunchedFromRac(ServletContext context, HttpServletRequest request)
  {
    boolean isRac = false;
    // getSession() creates a session if there is none, so this call never leaves the request
    // without one.
    HttpSession session = request.getSession();
    String target = request.getParameter("target");
    if (target == null)
    {
      target = (String)session.getAttribute("target");
    }
    String type = request.getParameter("type");
    if (type == null)
    {
      type = (String)session.getAttribute("type");
    }
    if (target == null || type == null)
    {
      return (isRac);
    }
    if (type.equals("rac_database"))
    {
      isRac = true;
    }
    return (isRac);
  }


  public static boolean isLaunchedFromRacInstance(PageInfo pageInfo)
  {
    return (isLaunchedFromRacInstance(pageInfo.getServletContext(), pageInfo.getServletRequest()));
  }


  /**
   * Returns true when RAC Component is launched from a RAC instance; the
   * target detail is taken from the request or the session.
   * @param ServletContext context of the calling oc4j
   * @param HttpServletRequest servlet request
   * @return boolean true if the rac subcomponent is launched from instance..
   */
  public static boolean isLaunchedFromRacInstance(ServletContext context, HttpServletRequest request)
  {
    boolean isRac = false;
    HttpSession session = request.getSession(true);
    String target = request.getParameter("target");
    if (target == null)
    {
      target = (String)session.getAttribute("target");
    }
    String type = request.getParameter("type");
    if (type == null)
    {
      type = (String)session.getAttribute("type");
    }
    if (target == null || type == null)
    {
      return (isRac);
    }
    // Only oracle_database targets are checked, and the RAC check is cached per target.
    if (type.equals("oracle_database"))
    {
      isRac = isRac(context, request, target, type);
    }
    return (isRac);
  }


  /**
   * Returns true when the given target is a RAC instance.
   * @param ServletContext context of the calling oc4j
   * @param HttpServletRequest servlet request
   * @param String target target name
   * @param String type target type
   * @return boolean true if the rac subcomponent is launched from instance..
   */
  public static boolean isLaunchedFromRacInstance(ServletContext context, HttpServletRequest request,
      String target, String type)
  {
    boolean isRac = false;
    if (target == null || type == null)
    {
      return (isRac);
    }
    if (type.equals("oracle_database"))
    {
      isRac = isRac(context, request, target, type);
    }
    return (isRac);

  }

  public static boolean isRacInstance(PageInfo pageInfo, String targetName)
  {
    Connection conn = ClusterUtil.getRepConnection(pageInfo);
    boolean isRacInstance = isRacInstance(conn, targetName);
    return (isRacInstance);
  }


  public static boolean isRacInstance(Connection conn, String targetName)
  {
    String targetType = "oracle_database";
    boolean isRacInstance = false;
    // The type is fixed to oracle_database. A non-empty parent name means the instance belongs to
    // a RAC database.
    String parent = ClusterUtil.isRacInstanceOrHost(conn, targetName, targetType);
    if (parent != null && !parent.equals(""))
    {
      isRacInstance = true;

    }
    return (isRacInstance);
  }


  /**
   * Return the hashtable containing Instance names in a cluster. This is
   * key/value pair is of thype sid=targetName;
   * @param PageInfo pageInfo the page info object
   * @return Hashtable instance names
   */
  public static Hashtable getInstNamesMap(PageInfo pageInfo, String target, String type)
  {
    CacheManager cacheManager = (CacheManager)
      ServiceUtil.getService(pageInfo.getServletContext(), CacheManager.class.getName());
    String key = target + type + RAC_INSTNAMESMAP_CACHE;
    Hashtable maps = (Hashtable)cacheManager.getCachedObject(key);
    if (maps == null)
    {
      Connection conn = ClusterUtil.getRepConnection(pageInfo);
      if (conn == null)
      {
        return (maps);
      }
      maps = getInstNamesMap(conn, target, type);
      if (maps != null)
      {
        cacheManager.setCachedObject(key, maps, 900000L);
      }
    }
    return (maps);
  }


  /**
   * Return the hashtable containing Instance names in a cluster. This is
   * key/value pair is of thype sid=targetName;
   * @param Connection conn the connection to the repository
   * @param String target the rac database target name
   * @return Hashtable instance names
   */
  public static Hashtable getInstNamesMap(Connection conn, String target, String type)
  {
    // Returns an empty table when the target has no members.
    Hashtable instNames = new Hashtable();
    Vector comps = ClusterUtil.getMembers(conn, target, type);
    if (comps == null || comps.size() == 0)
    {
      return instNames;
    }

    for (int i = 0; i < comps.size(); i++)
    {
      String inst = (String)comps.elementAt(i);
      // The map is keyed by SID, so two members with the same SID keep only the later one.
      // Hashtable rejects null keys and values, so every member needs a SID property.
      String sid = ClusterUtil.getPropValue(conn, inst, "oracle_database", RAC_PROP_SID);
      instNames.put(sid, inst);
    }
    return (instNames);
  }


  /**
   * This method saves the RAC properties onto the agent
   * @param EMConnection repConn the connection to the repository
   * @param String targetName the target name
   * @param String targetType targetType type
   * @param Hashtable properties the properties in the hashtable to be set in Agent..
   * @param int updateMember indicated whether the property needs to be updated.
   * @return boolean true or false based on success or failure.
   */
  public static boolean saveRACProperties2Agent
      (EMConnection repConn, String targetName, String targetType, Hashtable properties, int updateMember)
  {
    s_log.info("RAcTargetUtil: saveRACProperties2Agent: IN");
    boolean success = true;
    String sql = null;
    OracleCallableStatement stmt = null;
    try
    {
      sql = "begin emd_rac.update_rac_target(?, ?, ?, ?); end;";
      stmt = (OracleCallableStatement)repConn.prepareCall(sql);
      stmt.clearParameters();

      Vector params = new Vector();
      Enumeration e = properties.keys();
      while (e.hasMoreElements())
      {
        String[] values = new String[2];
        values[0] = (String)e.nextElement();
        // MachineName, Port and SID are never sent, whatever their case. All other entries become
        // name/value structs.
        if (values[0].equalsIgnoreCase(RAC_PROP_MACHINENAME) ||
            values[0].equalsIgnoreCase(RAC_PROP_PORT) ||
            values[0].equalsIgnoreCase(RAC_PROP_SID))
        {
          continue;
        }
        values[1] = (String)properties.get(values[0]);
        params.addElement(JDBCUtil.getStruct(repConn,"SMP_EMD_NVPAIR",values));
      }
      // The array is sized after filtering, so it holds exactly the pairs kept above.
      STRUCT[] pParams = new STRUCT[params.size()];
      for (int i = 0; i < params.size(); i++)
      {
        pParams[i] = (STRUCT)params.elementAt(i);
      }
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      JDBCUtil.setArray(repConn, stmt, 3, "SMP_EMD_NVPAIR_ARRAY", pParams);
      stmt.setInt(4, updateMember);
      stmt.execute();
    }
    catch (SQLException e)
    {
      // The result is true unless a SQLException is raised. Errors outside SQLException are not
      // caught here.
      success = false;
      ClusterUtil.logStackTrace(s_log, "RacDatabaseUtil:saveRACproperties2Agent:", e);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
    s_log.info("RAcTargetUtil: saveRACProperties2Agent: OUT");
    return success;
  }

  /**
   * returns a list of RAC targets that belong to the cluster target specified
   * @param pageInfo the page info object
   * @param clusterName name of the cluster
   * @return Vector contains the names of the RAC targets that belong to the cluster
   * returns an empty vector if no targets found or an error occurred
   */
  public static Vector getRacDBList(PageInfo pageInfo, String clusterName)
  {
    // A null connection yields an empty list, not null.
    Connection conn = ClusterUtil.getRepConnection(pageInfo);
    return (getRacDBList(conn, clusterName));
  }

  /**
   * returns a list of RAC targets that belong to the cluster target specified
   * @param conn the connection to the repository, if NULL, returns empty list
   * @param clusterName name of the cluster
   * @return Vector contains the names of the RAC targets that belong to the cluster
   * returns an empty vector if no targets found or an error occurred
   */
  public static Vector getRacDBList(Connection conn, String clusterName)
  {
    Vector dbList = new Vector();

    OracleCallableStatement stmt = null;
    Exception ex = null;
    boolean transDone = false;
    ResultSet resultSet = null;
    try
    {
      if (conn == null)
      {
        return (dbList);
      }

      // call the procedure to get the RAC databases of the cluster
      stmt = (OracleCallableStatement)
             conn.prepareCall("begin emd_rac.get_cluster_db_list(?,?,?,?); end;");
      stmt.clearParameters();
      stmt.setString(1, clusterName);
      // The cluster type and member type are fixed, so only rac_database members of a cluster
      // target are listed.
      stmt.setString(2, "cluster");
      stmt.setString(3, "rac_database");
      stmt.registerOutParameter(4, oracle.jdbc.OracleTypes.CURSOR);
      stmt.execute();

      // Out parameter 4 is a cursor; only the target name column is collected.
      resultSet = stmt.getCursor(4);
      while ((resultSet != null) && resultSet.next())
      {
        String targetName = resultSet.getString(1);
        String targetType = resultSet.getString(2);
        dbList.addElement(targetName);
      }
    }
    catch (SQLException e)
    {
      ClusterUtil.logStackTrace(s_log, "RacDatabaseUtil:getRacDBList", e);
      return (dbList);
    }
    finally
    {
      JDBCUtil.close(stmt, resultSet);
    }

    return dbList;
  }

  /**
   * get the hosts of the clustered targets components.
   * @param PageInfo pageInfo the pageinfo object
   * @param String target the target for which the hosts need to be queried.
   * @param String type the type for the given target.
   * @return Vector containing the host names of the member targets.
   */
  public static Vector getHosts4Comp(PageInfo pageInfo, String target, String type)
  {
    CacheManager cacheManager = (CacheManager)
      ServiceUtil.getService(pageInfo.getServletContext(), CacheManager.class.getName());
    String key = target + type + RAC_HOSTCOMPONENTS_CACHE;
    Vector comps = (Vector)cacheManager.getCachedObject(key);
    if (comps == null)
    {
      Connection conn = ClusterUtil.getRepConnection(pageInfo);
      if (conn == null)
      {
        return comps;
      }

      comps = getHosts4Comp(conn, target, type);
      if (comps != null)
      {
        cacheManager.setCachedObject(key, comps, 900000L);
      }
    }

    return comps;

  }


  /**
   * get the hosts of the clustered targets components.
   * @param Connection conn the connection to the repository.
   * @param String target the target for which the hosts need to be queried.
   * @param String type the type for the given target.
   * @return Vector containing the host names of the member targets.
   */
  public static Vector getHosts4Comp(Connection conn, String target, String type)
  {
    Vector comps = new Vector();

    // Query
    PreparedStatement stmt = null;
    ResultSet result = null;
    String emd = null;
    try
    {
      // Only host_name is collected, although emd_url is also selected. A host with several
      // members appears once per member.
      stmt = conn.prepareStatement("select t.host_name, t.emd_url " +
                                   "from mgmt_targets t, " +
                                   "mgmt_target_memberships m " +
                                   "where m.member_target_name = t.target_name " +
                                   "and m.member_target_type= t.target_type " +
                                   "and m.composite_target_name = ? " +
                                   "and m.composite_target_type = ?");
      stmt.setString(1, target);
      stmt.setString(2, type);

      result = stmt.executeQuery();
      while ((result != null) && result.next())
      {
        String comp = result.getString(1);
        comps.addElement(comp);
      }
    }
    catch (Exception e)
    {
      // Any exception ends the loop, and the hosts read so far are returned.
      s_log.error(e.getMessage(), e);
      return (comps);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return (comps);
  }


  /**
   * gets the instance on the master agent
   * @param PageInfo pageInfo pageinfo object
   * @param String targetName target name of rac cluster db
   * @return String instance name on the master agent
   */
  public static String getInstOnMasterAgent(PageInfo pageInfo, String target)
  {
    Connection conn = ClusterUtil.getRepConnection(pageInfo);
    return (getInstOnMasterAgent(conn, target));
  }

  /**
   * gets the instance on the master agent
   * @param Connection conn the connection to the repository
   * @param String targetName target name of rac cluster db
   * @return String instance name on the master agent
   */
  public static String getInstOnMasterAgent(Connection conn, String target)
  {
    PreparedStatement stmt = null;
    Exception ex = null;
    ResultSet result = null;
    String instTarget = null;
    try
    {
      if (conn == null)
      {
        return instTarget;
      }
      //get the members of the parent target monitored by the same agent
      stmt = conn.prepareCall(
        "select t.target_name, t.target_type, t.target_guid " +
        "from mgmt_targets t, mgmt_target_memberships m " +
        "where t.emd_url = ( " +
        "select emd_url from mgmt_targets where target_name=? and target_type='rac_database') " +
        "and t.target_name = m.member_target_name " +
        "and t.target_type=m.member_target_type " +
        "and m.composite_target_name=? " +
        "and m.composite_target_type='rac_database'");
      stmt.clearParameters();
      stmt.setString(1, target);
      stmt.setString(2, target);

      result = stmt.executeQuery();
      while ((result != null) && result.next())
      {
        // If more than one member shares that agent, the last row read is returned. If none does,
        // the result is null.
        instTarget = result.getString(1);
      }
    }
    catch (Exception e)
    {
      ex = e;
      s_log.info(e.getMessage(), e);
      return (instTarget);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return (instTarget);
  }


  public static Hashtable getInstPropsOnMasterAgent(PageInfo pageInfo, String target)
  {
    // The instance name may be null here; it is passed on to the property lookup as is.
    String instTarget = getInstOnMasterAgent(pageInfo, target);
    Hashtable props = ClusterUtil.getPropValues(pageInfo, instTarget, "oracle_database");
    return (props);
  }


  public static Hashtable getInstPropsOnMasterAgent(Connection conn, String target)
  {
    String instTarget = getInstOnMasterAgent(conn, target);
    Hashtable props = ClusterUtil.getPropValues(conn, instTarget, "oracle_database");
    return (props);
  }


  public static boolean isAgentUpOnInst(PageInfo pageInfo, String target, String host, String sid)
  {
    boolean isUp = false;
    return (isUp);
  }

  public static boolean isAgentUpOnInst(Connection repConn, String target, String host, String sid)
  {
    boolean isUp = false;
    return (isUp);
  }

  public static boolean isAgentUpOnConn(PageInfo pageInfo, String target, Connection conn)
  {
    boolean isUp = false;
    return (isUp);
  }

  public static boolean isAgentUpOnConn(Connection repCon, String target, Connection conn)
  {
    boolean isUp = false;
    return (isUp);
  }


  /**
   * get information about the RAC database name from v$parameter table.
   * @param EMConnection con the connection
   * @return String dbname.dbdomain
   */

  public static String getRACDBName(EMConnection con)
  {
    PreparedStatement stmt = null;

    ResultSet result = null;
    // Returns "" when there is no connection or the query fails, never null.
    String dbName = "";
    if (con == null)
    {
      return (dbName);
    }
    String sql = "";
    try
    {
      sql =
        "select name, value from v$parameter where " +
        "name='db_name' or name='db_domain'";
      stmt = con.prepareStatement(sql);
      result = stmt.executeQuery();
      String dbDomain = "";
      while ((result != null) && result.next())
      {
        String col = result.getString(1);
        // The query returns only db_name and db_domain rows, so any row that is not db_name is
        // taken as the domain.
        if (col != null && col.equals("db_name"))
        {
          dbName = result.getString(2);
        }
        else
        {
          dbDomain = result.getString(2);
        }
      }
      if (dbName == null)
      {
        dbName = "";
      }
      // As with services, the domain is appended only when it is not already a suffix: "orcl" and
      // "dom" give "orcl.dom". An empty domain leaves the name as it is.
      if (dbName != null && dbDomain != null)
      {
        if (!dbName.endsWith(dbDomain))
        {
          dbName = dbName + "." + dbDomain;
        }
      }


    }
    catch (SQLException e)
    {
      ClusterUtil.logStackTrace(s_log, "RacDatabaseUtil:getRACDBName:", e);
      return (dbName);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return (dbName);
  }

  /**
   * get the RAC instance name from v$instance table.
   * @param EMConnection con the connection
   * @return String instance name
   */

  public static String getRACInstName(EMConnection con)
  {
    PreparedStatement stmt = null;

    ResultSet result = null;
    // Returns "" when there is no connection or the query fails. If several rows come back, the
    // last one wins.
    String instName = "";
    if (con == null)
    {
      return (instName);
    }
    String sql = "";
    try
    {
      sql = "select instance_name from v$instance";
      stmt = con.prepareStatement(sql);
      result = stmt.executeQuery();
      while ((result != null) && result.next())
      {
        instName = result.getString(1);
      }
    }
    catch (SQLException e)
    {
      ClusterUtil.logStackTrace(s_log, "RacDatabaseUtil:getRACInstName:", e);
      return (instName);
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return (instName);
  }


  /**
   * Returns the total number of instances running the RAC DB.
   * @param conn is the JDBC connection object
   * @return total number of instances running the RAC database
   */
  public static int getTotalInsts(Connection connection)
      throws Exception
  {
    // Stays 1 when there is no connection or no rows; otherwise the last row's first column is
    // used. SQL errors propagate to the caller.
    int totalInsts = 1;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      if (connection == null)
      {
        return (totalInsts);
      }
      String sql = RacSubMetric.instNumQuery;
      stmt = connection.prepareStatement(sql);
      rs = stmt.executeQuery();
      while ((rs != null) && rs.next())
      {
        totalInsts = rs.getInt(1);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return (totalInsts);
  }


  /**
   * This method poulates a hashtable with RAC DB Instances & corresponding number
   * @param Connection connection to DB.
   * @return Hashtable containing InstNames, Numbers.
   */
  public static Hashtable populateInstTable(Connection connection)
      throws Exception
  {
    Hashtable instsNameTable = new Hashtable();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      if (connection == null)
      {
        return (instsNameTable);
      }

      // Maps instance name to an Integer instance number. The ORDER BY is lost once the rows go
      // into the Hashtable.
      String sql = "select instance_number, instance_name from gv$instance order by inst_id";
      stmt = connection.prepareStatement(sql);
      rs = stmt.executeQuery();
      while ((rs != null) && rs.next())
      {
        instsNameTable.put(rs.getString(2), new Integer(rs.getInt(1)));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return (instsNameTable);
  }


  /**
   * This method poulates a hashtable with RAC DB Instances & corresponding name
   * @param Connection connection to DB.
   * @return Hashtable containing Inst numbers as keys and names as values
   */
  public static Hashtable populateInstNumToNameTable(Connection connection)
      throws Exception
  {
    Hashtable instsNameTable = new Hashtable();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      if (connection == null)
      {
        return (instsNameTable);
      }

      String sql = "select instance_number, instance_name from gv$instance order by inst_id";
      stmt = connection.prepareStatement(sql);
      rs = stmt.executeQuery();
      while ((rs != null) && rs.next())
      {
        // Here the key is the instance number as a String, e.g. "1", mapped to the instance name;
        // callers must look it up with a String, not an Integer.
        instsNameTable.put(rs.getString(1), rs.getString(2));
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return (instsNameTable);
  }


  /**
   * Returns an image to be used by the dataset for the database status.
   * @param status the current database status.
   * @param contextPath context path.
   * @return image to be used by the dataset.
   */
  public static String getDBImage(String status, String contextPath)
  {
    // A trailing slash is added only if missing: "/em" and "/em/" both give "/em/images/...".
    String imageName = contextPath;
    if (!imageName.endsWith("/"))
    {
      imageName = imageName + "/";
    }

    if (status.equals("OPEN"))
    {
      imageName = imageName + "images/trafficGreen.gif";
    }
    else if (status.equals("MOUNTED"))
    {
      imageName = imageName + "images/trafficYellow.gif";
    }
    else if (status.equals("STARTED"))
    {
      imageName = imageName + "images/trafficYellow.gif";
    }
    else
    {
      imageName = imageName + "images/trafficRed.gif";
    }

    return (imageName);
  }


  /**
   * returns another member of the target whose agent responds, skipping
   * the excluded target.
   * @param PageInfo pageInfo the page info object
   * @param String target name of the target
   * @param String type type of the target
   * @param String excludeTarget the target to be skipped.
   * @param String excludeType the type of the target to be skipped.
   * @return String the alternate rac target
   * returns NULL if no target found or an error occurred
   */
  public static String getAltTarget(PageInfo pageInfo, String target, String type,
                                    String excludeTarget, String excludeType)
  {
    return (getAltTarget(pageInfo.getServletContext(), pageInfo.getServletRequest(),
                         target, type, excludeTarget, excludeType));
  }


  /**
   * returns another member of the target whose agent responds, skipping
   * the excluded target.
   * @param ServletContext context of the calling oc4j
   * @param HttpServletRequest servlet request
   * @param String target name of the target
   * @param String type type of the target
   * @param String excludeTarget the target to be skipped.
   * @param String excludeType the type of the target to be skipped.
   * @return String the alternate rac target
   * returns NULL if no target found or an error occurred
   */
  public static String getAltTarget(ServletContext context, HttpServletRequest request,
                                    String target, String type, String excludeTarget, String excludeType)
  {
    CacheManager cacheManager = (CacheManager)
      ServiceUtil.getService(context, CacheManager.class.getName());
    // Both exclude values are part of the key, so each excluded member gets its own cached answer.
    String key = target + type + excludeTarget + excludeType + RAC_ALT_EMD_CACHE;
    String member = (String)cacheManager.getCachedObject(key);
    if (member == null)
    {
      Connection conn = ClusterUtil.getRepConnection(context, request);
      if (conn == null)
      {
        return (member);
      }

      member = getAltTarget(conn, target, type, excludeTarget, excludeType);
      if (member != null)
      {
        cacheManager.setCachedObject(key, member, 900000L);
      }
    }
    return (member);
  }

  /**
   * returns another member of the target whose agent responds, skipping
   * the excluded target.
   * @param Connection conn the connection to repository.
   * @param String target name of the target
   * @param String type type of the target
   * @param String excludeTarget the target to be skipped.
   * @param String excludeType the type of the target to be skipped.
   * @return String the alternate rac target
   * returns NULL if no target found or an error occurred
   */
  public static String getAltTarget(Connection conn, String target, String type,
                                    String excludeTarget, String excludeType)
  {
    String member = null;
    if (conn == null || target == null || type == null || excludeTarget == null ||
        excludeType == null)
    {
      return (member);
    }
    Vector members = ClusterUtil.getMembers(conn, target, type);
    s_log.debug("members in " + target + " target=" + members.toString());
    return (getAltTarget(conn, members, type, excludeTarget, excludeType));
  }

  /**
   * returns another member of the target whose agent responds, skipping
   * the excluded target.
   * @param Connection conn the connection to repository.
   * @param Vector members vector of members of the paernt target
   * @param String type type of the parent target
   * @param String excludeTarget the target to be skipped.
   * @param String excludeType the type of the target to be skipped.
   * @return String the alternate rac target
   * returns NULL if no target found or an error occurred
   */
  public static String getAltTarget(Connection conn, Vector members, String type,
                                    String excludeTarget, String excludeType)
  {
    String member = null;
    if (conn == null || members == null || type == null || excludeTarget == null ||
        excludeType == null)
    {
      return (member);
    }

    String memberType = ClusterUtil.getMemberType(type);
    // The scan runs only when excludeType is the member type of the parent type. For any other
    // excludeType, null is returned.
    if (members != null && memberType != null && excludeType.equals(memberType))
    {
      for (int i = 0; i < members.size(); i++)
      {
        member = (String)members.elementAt(i);
        if (member != null && !member.equals(excludeTarget))
        {
          String emdUrl = ClusterUtil.getEMDFromRep(conn, member, memberType);
          // A member counts as reachable when its agent URL is known and the ping result is zero
          // or more. The first such member is returned at once.
          if (emdUrl != null && ClusterUtil.pingEMDURL(emdUrl) >= 0)
          {
            return (member);
          }
        }
      }
      member = null;
    }
    s_log.debug("altTarget elected is " + member);
    return (member);
  }

  /**
   * returns an EMConnection to DB after opening one and using the username and password
   * passed as argument
   * @param PageInfo pageInfo page info pagInfo of the calling JSP
   * @param String dbUserName the name of the dbuser to connect with
   * @param String dbPassWord the password of the dbuser
   * @param String role the role, usually normal, sysdba or sysoper
   * @param String targetName the target name
   * @param String targetType the target type
   * @return EMConnection EM connection to the DB
   */
  public static EMConnection getDBConnection(PageInfo pageInfo,
                                             String dbUserName,
                                             String dbPassWord,
                                             String role,
                                             String targetName,
                                             String targetType)
  {
    EMConnection dbConn = null;
    Connection repConn = null;
    String connectString = null;

    try
    {
      ConnectionService connSrv =
        (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
            ConnectionService.class.getName());

      // This private repository connection is used only to find the connect string and is closed
      // in finally. The returned database connection is not closed here and belongs to the caller.
      repConn = connSrv.getPrivateConnection();

      String[] credentials =
        DBUtil.getCredential(pageInfo.getServletRequest(),
                             targetName,
                             targetType);

      if (credentials != null)
      {
        // When stored credentials exist, element 3 is the connect string. Otherwise the TNS
        // address is read from the repository.
        connectString = credentials[3];
      }
      else
      {
        connectString = CredsUtil.getTNSAddr(repConn, targetName, targetType);
      }

      dbConn = connectDB(connectString, dbUserName, dbPassWord, role);
    }

    catch (SQLException exp)
    {
      s_log.debug(exp.getMessage());
      exp.printStackTrace();
      // Returns null when any SQLException is raised while connecting.
      return dbConn;
    }
    finally
    {
      JDBCUtil.close(repConn);
    }
    return dbConn;
  }



  /**
   * Connect to the database using the service, username and password passed in,
   * Returns connection object
   *
   * @param String service the service to connect to
   * @param String username String username
   * @param String password String password
   * @param String role the role to connect as
   * @return EMConnection connection object
   * @exception SQLException see exception details
   */

  public static EMConnection connectDB(String service,
                                       String username,
                                       String password,
                                       String role) throws SQLException
  {
    // The service string is passed through StandbyUtil.formDescriptor before the connection is
    // opened.
    return (EMConnection)s_connFactory.createConnection(
      StandbyUtil.formDescriptor(service), username, password, role, false);
  }


  // Private members

  private static ConnectionFactory s_connFactory = new ConnectionFactory();

  // to debug ...
  public static Category s_log = Category.getInstance("db.rac");


  //cache constants
  private static final String RAC_DYNPROPS_CACHE = "DynPropValues";
  /**
   * Each suffix must stay distinct from the others so that cache keys built from the same target
   * and type never collide.
   */
  private static final String RAC_ISRAC_CACHE = "isRAC";
  private static final String RAC_RACTARGETNAME_CACHE = "racTargetName";
  private static final String RAC_RACINSTNAME_CACHE = "racInstName";
  private static final String RAC_RACINSTTARGETNAME_CACHE = "racInstTargetname";
  private static final String RAC_INSTNAMESMAP_CACHE = "instNamesMap";
  private static final String RAC_HOSTCOMPONENTS_CACHE = "HostComponents";
  private static final String RAC_ALT_EMD_CACHE = "altEmd";
  private static final String RAC_DBNAMEDOMAIN_CACHE = "dbNameNDomain";

}
