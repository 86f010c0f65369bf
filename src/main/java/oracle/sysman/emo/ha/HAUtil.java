/*
 * Static helpers for the high-availability console pages. They build console link URLs, read
 * target rows and properties from the repository tables through JDBC, and reach a target's agent
 * for metrics and target properties. They also cache per-target values in the CacheManager service
 * and interpret database roles and version strings. Every URL builder funnels into the
 * four-argument buildGenericURL: the target-specific overloads first put target and type in front
 * and may add an event parameter. The class holds no mutable state of its own; the only shared
 * state is the CacheManager entries, which expire after CACHE_EXPIRATION_TIME milliseconds.
 */
package oracle.sysman.emo.ha;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.adm.Compartment;
import oracle.sysman.db.dg.util.StandbyTargetInfo;
import oracle.sysman.db.dg.util.StandbyTargetService;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.emd.dtd.TargetProperties;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.target.TargetUtil;
import oracle.sysman.eml.mntr.util.EMDLocator;
import oracle.sysman.emo.util.DBVerify;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/** Utility routines used by the Data Guard requests*/

public class HAUtil implements HAPageConstants{
    
/**
 * Looks up the target type and name of the database whose DBName property
 * matches the given name (case-insensitive). For a RAC member instance the
 * owning rac_database type and name are returned instead.
 */
public static final String GET_TARGET_FROM_DBNAME_SQL = 
	"select case when target_guid IN (select member_target_guid from mgmt_target_memberships ms " +
		"where composite_target_type = 'rac_database') " +
			"then (select composite_target_type from mgmt_target_memberships " +
			"where composite_target_type = 'rac_database' " +
			"and member_target_guid = " +
				"(select target_guid from mgmt_target_properties " +
				"where property_name = 'DBName' " +
				"and upper(property_value) = upper(?) and rownum = 1)) " +
		"else target_type end, " +
	"case when target_guid IN (select member_target_guid from mgmt_target_memberships ms " +
		"where composite_target_type = 'rac_database') " +
		"then (select composite_target_name from mgmt_target_memberships " +
		"where composite_target_type = 'rac_database' " +
		"and member_target_guid = " +
			"(select target_guid from mgmt_target_properties " +
			"where property_name = 'DBName' " +
			"and upper(property_value) = upper(?) and rownum = 1)) " +
		"else target_name end " +
		"from mgmt_targets " +
		"where target_guid = " +
			"(select target_guid from mgmt_target_properties " +
			"where property_name = 'DBName' and " +
			"upper(property_value) = upper(?) and rownum = 1)";
    
/**
 * Converts a column value to text. An empty value (see checkEmpty) yields defval, so filterNull("
 * ", "n/a") returns "n/a". A Timestamp or BigDecimal yields its toString form, and a String is
 * returned as is. Any other non-empty object type returns null, not defval.
 */
public static String filterNull(Object val, String defval){    
    if (checkEmpty(val)) return defval;
    if (val instanceof Timestamp) return ((Timestamp) val).toString();
    if (val instanceof BigDecimal) return ((BigDecimal) val).toString();
    if (val instanceof String) return (String) val;
    return null;
}

/**
 * Only null and Strings that are empty after trim() count as empty, so "   " is empty. Any
 * non-String object, even one whose text form is blank, is treated as a value.
 */
public static boolean checkEmpty(Object val){
    if ((val ==null)
    || ((val instanceof String) && ((String) val).trim().length()==0)){
        return true;    
    }    
    return false;
}


public static final Category m_log = Category.getInstance ( "em.db.ha" );

/** 
* Expiration time for cached data (cache manager), 30 seconds by default,
* so that the same query is not invoked over and over 
* again in a same session/page. 
*/
public static final int CACHE_EXPIRATION_TIME = 
  java.lang.Integer.valueOf(System.getProperty("rtctrlcacheexptime","30000")).intValue();

/**
 * Console page paths, relative to the console root, meant to be passed as the url argument of the
 * URL builders below.
 */
public static final String HACONSOLE_URL = "/console/database/haConsole";
public static final String ASM_URL = "/console/database/osm/osmSitemap";
public static final String BLACKOUT_URL = "/console/admin/rep/blackout/blackoutsMain";
public static final String CHANGESTATE_URL = "/console/database/instance/changeState";
public static final String DG_URL = "/console/database/dataguard";
public static final String HOME_PAGE_URL = "/console/database/instance/sitemap";
public static final String BKP_MGMT_URL = "/console/database/rec/bkpMgmt";
public static final String BKP_SETTINGS_URL = "/console/database/rec/config";
public static final String REC_SETTINGS_URL = "/console/database/instance/recovery";
public static final String RAC_REC_SETTINGS_URL = "/console/rac/racRecovery";
public static final String TOP_ACTIVITY_URL = "/console/rac/racTopActivity";
public static final String REC_CAT_SETTINGS_URL = "/console/database/rec/catalog";
public static final String SCHEDULE_BACKUP_URL = "/console/database/rec/backup";
public static final String PERFORM_RECOVERY_URL = "/console/database/rec/recovery";
public static final String SERVICES_URL = "/console/rac/racConsumerDetails";
public static final String LOGMINER_URL = "/console/database/lm/logminer";
public static final String MANAGE_BACKUPS_URL = "/console/database/rec/mnt";
public static final String MANAGE_RESTORE_POINTS_URL = "/console/database/rec/restorePoint";
public static final String AVAIL_URL = "/console/monitoring/availOverview";
/**
 * Values for the pageType parameter of availability and metric pages; buildMetricURL passes the
 * day value to TargetUtil.
 */
public static final String AVAIL_INTERVAL_DAY = "byDay";
public static final String AVAIL_INTERVAL_WEEK = "byWeek";
public static final String AVAIL_INTERVAL_MONTH = "byMonth";
public static final String DG_ADMIN_URL = "/console/database/dataguard";
public static final String DG_ADD_STANDBY_URL = "/console/database/dataguard/create";
public static final String RAC_HOME_URL = "/console/rac/racSitemap";
public static final String CLUSTER_URL = "/console/rac/cluster/racClusterSitemap";
public static final String STREAMS_URL = "/console/database/dist/streams";
public static final String RCONFIG_RCONVERT_URL = "/console/database/rconfig/rconvert";
public static final String ASMCONVERT_URL = "/console/database/convert/convert";
public static final String ALL_METRICS = "/console/events";
public static final String EVENTS_URL = "/console/monitoring/metricDetail";
public static final String METRIC_DATA_URL = "/console/metrics/metricData";
public static final String JOBS_URL = "/console/jobs/jobsTable";
public static final String HOST_URL = "/console/monitoring/hostOverview";
public static final String SERVICE_PERF_METRIC = "service_performance";
public static final String SERVICE_PERF_CPU_COL = "cpuload";
public static final String SERVICE_PERF_AVG_RESP_COL = "avg_response_time";
public static final String DG_PRMY_PERF_METRIC = "dataguard_pperf";
public static final String DG_PRMY_PERF_REDO_RATE = "dg_redo_rate_KB";
public static final String DG_STBY_PERF_METRIC = "dataguard_sperf";
public static final String DG_STBY_PERF_ALAG = "dg_lag";
public static final String DG_STBY_PERF_TLAG = "dg_pdl";
public static final String FRA_METRIC = "ha_flashrecovery";
public static final String FRA_USABLE_AREA = "usable_area";
public static final int DEFAULT_MAX_PRECISION = 3;
public static final int DEFAULT_MIN_PRECISION = 0;

public static String buildGenericURL(String url, String target, String type){
    return buildGenericURL(url, target, type, null, null);
}

/**
 * Availability page link in UIX form. Because the extra params include "event", buildGenericURL
 * does not add its own doLoad event a second time.
 */
public static String buildAvailURL(String target, String type, String interval){
    String[] params = {"pageType", "event"};
    String[] values = {interval, "doLoad"};
    return buildGenericURL(AVAIL_URL, target, type, params, values, true);
}

public static String buildOptionsURL(String target, String type){
    String[] params = {"event"};
    String[] values = {"options"};
    return buildGenericURL(HACONSOLE_URL, target, type, params, values, false);
}

/**
 * Maps the severity code to the ctxType value the metrics page filters on, and also uses the
 * target name as the search text.
 */
public static String buildAllMetricsURL(String target, String type, int sev){
    String ctx = "";
    if (sev == SEV_CRITICAL)
        ctx = "critical";
    else if (sev == SEV_WARNING)
            ctx = "warning";
        else return ""; // no other severities are supported in the UIX link
    String[] params = {"ctxType", "search", "event"};
    String[] values = {ctx, target, "doLoad"};
    return buildGenericURL(ALL_METRICS, target, type, params, values, true); 
}

public static String buildAsmURL(String target){
    return buildGenericURL(ASM_URL, target, "osm_instance");
}

public static String buildTopActivityURL(String target, String type){
    String[] params = {"aggregationChoice", "waitClass", "refreshChoice"};
    String[] values = {"Services", "Overview", "RT_15"};
    return buildGenericURL(TOP_ACTIVITY_URL, target, type, params, values, false);
}

/**
 * Same cluster page as buildClusterURL, but the type value carries an "#instances" suffix. Unlike
 * most builders here, it passes null params and false for UIX.
 */
public static String buildClusterStatusURL(String host){
    return buildGenericURL(CLUSTER_URL, host, "cluster#instances", null, null, false);
}

public static String buildHostURL(String target, String type, String host){
    String[] params = {"type", "target"};
    String[] values = {"host", host};
    return buildGenericURL(HOST_URL, target, type, params, values, true);
}

public static String buildClusterURL(String host){
    return buildGenericURL(CLUSTER_URL, host, "cluster", null, null, false);
}

public static String buildServiceMetricURL(String target, String type, String metric){
    String[] params = {"metric"};
    String[] values = {metric};
    return buildGenericURL(METRIC_DATA_URL, target, type, params, values, true);
}

public static String buildEventURL(String target, String type, String metric, String col ){
    String[] params = {"pageType","metric", "metricColumn"};
    String[] values = {"byDay", metric, col};    
    return buildGenericURL(EVENTS_URL, target, type, params, values, true);
}

public static String buildBRMetricURL(String target, String type, String metric){
    String[] params = {"metric"};
    String[] values = {metric};
    return buildGenericURL(METRIC_DATA_URL, target, type, params, values, true);
}

public static String buildMetricURL(String target, String type, String metric, String col, String key){
    return TargetUtil.getMetricDetailDest(EVENTS_URL,null,target,type, null, metric, col, AVAIL_INTERVAL_DAY, key,false,false);
}

public static String buildServicesURL(String target, String type, String service, String cluster){
    // Only service and cluster go through URLUtil.encode; target and type are appended exactly as
    // given, and no default event is added beyond loadDetails.
    return (new StringBuilder()).append("/console/rac/racServices?event=loadDetails&target=").append(target).append("&type=").append(type).append("&service=").append(URLUtil.encode(service)).append("&clusterName=").append(URLUtil.encode(cluster)).append("&detailCallPage=").append("main").toString();
}

public static String buildServiceNameURL(String target, String type, String service){
    return RacLinkingUtil.getConsumerDetailsActivityURL(4, "", "doLoad", target, type, "2", "15", service, "", "", "");
}

/**
 * Uses addDoLoad=false, so the link carries target, type and clusterName only, with no event
 * parameter.
 */
public static String buildRacServicesURL(String target, String type, String cluster){
    String[] params = {"clusterName"};
    String[] values = {cluster};
    return buildGenericURL("/console/rac/racServices", target, type, params, values, false, false);
}

/**
 * type must be non-null because equals is called on it. A rac_database target opens the RAC home
 * page; any other type opens the database home page, in both cases at pageNum 3.
 */
public static String buildAvailTabURL(String target, String type){
    String[] params = {"event","pageNum"};
    String[] values = {"doLoad","3"};
    String page = HOME_PAGE_URL;
    if (type.equals("rac_database"))
        page = RAC_HOME_URL;
    return buildGenericURL(page, target, type, params, values, false);
}

public static String buildRacHomeURL(String target, String type){
    String[] params = {"event","pageNum"};
    String[] values = {"doLoad","1"};
    return buildGenericURL(RAC_HOME_URL, target, type, params, values, false);
}

public static String buildGenericURL(String url, String target, String type, String[] params, String[] values){
   return buildGenericURL(url, target,type, params, values, false);
}

public static String buildGenericURL(String url, String target, String type, String[] params, String[] values, boolean isuix){
   return buildGenericURL(url, target,type, params, values, isuix, true);
}

/**
 * Puts target and type first, then the caller's pairs in order. The caller's pairs are used only
 * when both arrays are non-null, non-empty and the same length; otherwise they are dropped without
 * notice. When no caller param is named "event" and addDoLoad is true, event=doLoad is appended.
 * For example, url "/p", target "db1", type "t" and no extras give params target, type, event. The
 * Vectors are then copied into arrays for the four-argument overload.
 */
public static String buildGenericURL(String url, String target, String type, String[] params, String[] values, boolean isuix,boolean addDoLoad){    
    java.util.Vector vparams = new java.util.Vector();
    vparams.addElement("target");
    vparams.addElement("type");
    java.util.Vector vvalues = new java.util.Vector();
    vvalues.addElement(target);
    vvalues.addElement(type);
    boolean has_event = false;
    if ((params != null) && (params.length != 0) && (values!= null) && (values.length == params.length)){
        for(int i=0; i<params.length;i++){
            // Each param name must be non-null here, since equals is called on it.
            if (params[i].equals("event"))
                has_event = true;
            vparams.addElement(params[i]);
            vvalues.addElement(values[i]);    
        }
    }
    if (!has_event){
        // add the default doLoad event only when requested
        if (addDoLoad){
          vparams.addElement("event");
          vvalues.addElement("doLoad");
        }
    }
    String[] rparams = new String[vparams.size()];
    String[] rvalues = new String[vvalues.size()];
    vparams.copyInto(rparams);
    vvalues.copyInto(rvalues);
    return buildGenericURL(url, rparams, rvalues, isuix);
}   
    
public static String buildGenericURL(String url, String[] params, String[] values){
    return buildGenericURL(url, params, values, false);
}

/**
 * Returns null when the arrays differ in length, and both arrays must be non-null. A pair whose
 * name or value is null is skipped. In non-UIX mode the first kept pair starts with "?" and later
 * ones with "&", e.g. "/p?target=db1&type=t&event=doLoad" before value encoding. In UIX mode every
 * pair starts with "$" instead, so the same input gives "/p$target=db1$type=t$event=doLoad".
 */
public static String buildGenericURL(String url, String[] params, String[] values, boolean isuix){
    boolean hasParams = false;
    StringBuffer urlBuf = new StringBuffer(url);

    if (params.length != values.length)
        return null;
    
    for (int i = 0; i < params.length; i++){
        String param = params[i];
        String val = values[i];
  
        if (param != null && val != null) {
        	if (isuix){
                urlBuf.append("$");
                // In UIX mode each underscore in a value gets a "*" in front before encoding, so
                // "db_1" becomes "db*_1". Names are left unchanged.
                if (val.indexOf('_') !=-1){
                    val = val.replaceAll("_","*_");
                }
            }
        	else {
        	    if (hasParams) {
        		    urlBuf.append("&");
        	    } else {
        		    urlBuf.append("?");
        		    hasParams = true;
        	    }
            }
            urlBuf.append(param).append("=").append(URLUtil.encode(val));
        }  
    }
    return urlBuf.toString();
}

/**
 * @param conn JDBC connection
 * @param dbname DBName of the database
 * @return An Array of String whose 1st element is the target type and 2nd 
 * 			the target name, or null if no target is found
 */
public static String[] getTargetFromDBUniqueName(OracleConnection conn, String dbname){
        // All three placeholders get the same dbname because the query matches DBName in three
        // separate subqueries. Each subquery takes rownum = 1, so when several targets share a
        // DBName only one of them is used.
        if (dbname == null) return null;
        OraclePreparedStatement stmt = null;
        OracleResultSet result = null;
        try{
             stmt =
     	        (OracleCallableStatement) conn.prepareCall
     	           (HAUtil.GET_TARGET_FROM_DBNAME_SQL);
             stmt.setString(1,dbname);
             stmt.setString(2,dbname);
             stmt.setString(3,dbname);
     	        result = (OracleResultSet)stmt.executeQuery();
         
         // No matching row, an empty type or name, or any exception (which is logged) all give
         // null. Callers only have to check for null.
         if (!result.next()) return null;
             String targetType = result.getString(1);
             String targetName = result.getString(2);    
             if (checkEmpty(targetName) ||
                checkEmpty(targetType)){
     		    return null;
             }
             String[] target = new String[2];
             target[0] = targetType;
             target[1] = targetName;
             
             return target;            
     
        }catch(Exception ex) {
             m_log.error ("HAUtil.getTargetFromDBUniqueName(): " + "Exception "+ex);
     		return null;            
        }finally{
    		JDBCUtil.close( stmt, result);
        }
}

    /**
     * broken_reason is read as a number and broken_str as the text shown to the user.
     */
    public static final String GET_BROKEN_REASON = (
		"SELECT broken_reason,broken_str " + 
        " FROM mgmt_targets t WHERE t.target_name=? AND t.target_type=? "+
		" ");

    /**
     * Returns broken_str only when broken_reason is above zero. A SQL NULL reason is read as 0 by
     * getInt, so it counts as not broken. Returns null when target is null, when no row matches,
     * or after any logged exception.
     */
    public static String getIsTargetBroken(OracleConnection conn,  String target, String type){
        if (target == null) return null;
	    OraclePreparedStatement stmt = null;
        OracleResultSet result = null;
        try{
             stmt =
     	        (OracleCallableStatement) conn.prepareCall
     	           (GET_BROKEN_REASON);
             stmt.setString(1,target);
             stmt.setString(2,type);
     	     result = (OracleResultSet)stmt.executeQuery();
     	    
             if (!result.next()) return null;
             int reasonNum = result.getInt(1);
             
             String reason = result.getString(2);
            
             if (reasonNum <= 0) return null;
           
             return reason;
        }catch(Exception ex) {
             m_log.error ("HAUtil.getIsTargetBroken(): " + "Exception "+ex);
             return null;
	    }finally {
            JDBCUtil.close( stmt, result);
        }
    }
    
    /**
     * Creates the most generic type of EMD Client
     */
    public static EMDClient getEmdClient(HttpServletRequest req, ServletContext ctx, String targetName, String targetType){
        String emd = EMDLocator.locateEMD(ctx, req, targetName, targetType);        
        return EMDClient.createRemoteEMDClient(emd);
    }

    /**
     * Finds the agent through the emd_url column in mgmt_targets rather than through EMDLocator.
     * Returns null when target name or type is null, when no row matches, or when the query fails.
     * Query failures are logged here and not passed on to the caller.
     */
    public static EMDClient createRemoteEMDClient(OracleConnection conn, String targetname, String targettype) throws SQLException {
        if ((targetname == null) || (targettype == null)){
            m_log.error("null target or type");
            return null;
        }
        EMDClient emdClient = null;
        OraclePreparedStatement stmt = null;
        OracleResultSet result = null;
        String emd= null;
        try{
            stmt = (OraclePreparedStatement)conn.prepareStatement("select emd_url from mgmt_targets where target_name = ? and target_type = ? ");                                                 
             stmt.setString(1, targetname);                    
             stmt.setString(2, targettype);                    
             result = (OracleResultSet)stmt.executeQuery();                    
    
             if (result.next()){                                    
                 emd = result.getString(1);
                 if (m_log.isDebugEnabled())
                     m_log.debug("target "+ targettype + ":" + targetname + " emd url : " + emd);
                                        
                }
             
        }catch(Exception e) {
      	            m_log.error( "HAUtil: " + "Exception " +e.getMessage());
        }finally{
            JDBCUtil.close( stmt, result);
        }
        
        // A client is created only after the statement and result set are closed in the finally
        // block, and only when a URL was found.
        if (emd != null)
             emdClient = EMDClient.createRemoteEMDClient(emd);
        
        return emdClient;
    }

    /**
     * Asks the agent located by getEmdClient for the metric's current values and returns its rows
     * as a Vector. Returns null when there is no client, no result, no rows, or the call throws
     * (the error is logged).
     */
    public static java.util.Vector getMetricResult(HttpServletRequest req, ServletContext ctx, String target, String type, String metric){        
        EMDClient pemd = getEmdClient(req, ctx, target, type);
        
        if (pemd == null)
            return null;
        try {
            if (m_log.isDebugEnabled())
                m_log.debug("getMetricResult getting metric: " + metric);
            MetricQuery metricQuery = new MetricQuery(type, target, metric);                    
            MetricResult res = pemd.getMetric(metricQuery, false);
            if ((res == null) || (res.getValueRows() == null)) return null;
            
            return res.getValueRows();
        }catch(Exception e){
            m_log.error( "getMetricResult " + "(metric: "+metric +") : exception:" +e.getMessage());
        }
        return null;
    }    
    
    /**
     * The patterns require the unit letter to be the last character. For "512M", replaceFirst
     * replaces the first "M" and gives "512 MB". The checks run in the order M, G, K, and a string
     * with none of these endings, such as "512", is returned unchanged.
     */
    public static String getSizeUnits(String size){
        if (size == null) return null;        
        String ret = size;
        
        if (size.matches(".*M")) ret = size.replaceFirst("M"," MB");
        else if (size.matches(".*G")) ret = size.replaceFirst("G"," GB");
            else if (size.matches(".*K")) ret = size.replaceFirst("K", " KB");
        
        return ret;
    }


    /* Returns the two Strings passed by parameters, separated by a blank,
       or null if either of them is null.
@param val1 value to be appended in front (left)
@param val2 value to be appended to back (right)
*/
    public static String appendString(String val1, String val2) {
      if (val1 == null || val2 == null) return null;
      return new StringBuffer(val1).append(" ").append(val2).toString();
    }
    
    /**
     * Gets the agent from the repository's emd_url through createRemoteEMDClient and returns null
     * when that gives none. Any exception from the agent call is logged together with the agent
     * URL, when one is known, and then rethrown to the caller.
     */
    public static TargetProperties getTargetProperties(OracleConnection conn, String target, String type)
        throws Exception{
        if (m_log.isDebugEnabled())
            m_log.debug("getTargetProperties returning properties for " + target);
        EMDClient client = null;
        try{
            client = createRemoteEMDClient(conn, target, type);
            
            if (client == null){
                m_log.error("HAUtil.getTargetProperties: null EMD client for " + target + ":" + type);
                return null;
            }
            
            TargetInstance targetinst = client.getTarget(type, target);
            TargetProperties props = targetinst.getProperties();            
            return props;
            
        }catch(Exception e){
            String emd = "";
            if (client != null && client.getEMDUrl() != null) emd = client.getEMDUrl();    
            m_log.error("HAUtil.getTargetProperties exception:" + e.getMessage() + " on agent: " + emd + " for target: " + target + ":" + type);
            throw e;            
        }
    }

    /**
     * Any role that is not null, empty, a single space or "Primary" (case ignored) counts as a
     * standby, so "Logical Standby" and "Physical Standby" both give true.
     */
    public static boolean isStandby(String role){
	if ((role != null) && (!role.equals("")) && (!role.equals(" ")) && 
	    (!role.equalsIgnoreCase("Primary"))) return true;

	return false;
    }

    /**
     * True only for "Physical Standby", with case ignored.
     */
    public static boolean isPhysicalStandby(String role){
	if ((role != null) && (!role.equals("")) && (!role.equals(" ")) && 
	    (role.equalsIgnoreCase("Physical Standby"))) return true;

	return false;
    }

    //checks if the current db is a Data Guard Database
    public static boolean isDGDatabase(PageInfo pageInfo, String targetType, String targetName){
    // The property comes through getTargetProperty, whose query turns a null value into a single
    // space. checkEmpty treats that space as empty, so a target whose DataGuardStatus is null
    // counts as not a Data Guard database.
    String primary = getTargetProperty(pageInfo, targetType, targetName, "DataGuardStatus");

    if (!checkEmpty(primary)) return true;   

      return false;
    }

    //RAC databases are read from the DBVersion property,
    //all other targets from the Version property
    public static String getDBVersion(PageInfo pageInfo, 
				      String targetType, 
				      String targetName){
    // The result is whatever getTargetProperty returns, possibly from its cache, and is null when
    // the property is not found.
    String dbVersion = null;
    
    if ((targetType != null) && targetType.equals("rac_database")) {
	dbVersion = HAUtil.getTargetProperty(pageInfo, targetType, targetName, "DBVersion");
    }
    else {
	dbVersion = HAUtil.getTargetProperty(pageInfo, targetType, targetName, "Version");
    }

    return dbVersion;
}

  /**
   * A null or empty version is false without calling VersionUtil. Otherwise a compareVersion
   * result of zero or more against "10.1" counts as that release or later. The two methods below
   * follow the same rule with "10.2" and "11.1".
   */
  public static boolean IsDB10gOrHigher(String dbVersion){
   if ((dbVersion != null) && 
	(!dbVersion.equals("")) &&
	(VersionUtil.compareVersion(dbVersion, "10.1") >= 0))  
      return true;      
    
    return false;
  }


  public static boolean IsDB10gR2OrHigher(String dbVersion){
   if ((dbVersion != null) && 
           (!dbVersion.equals("")) &&
           (VersionUtil.compareVersion(dbVersion, "10.2") >= 0)) 
      return true;      
    
    return false;
  }


  public static boolean IsDB11gOrHigher(String dbVersion){
   if ((dbVersion != null) && 
           (!dbVersion.equals("")) &&
           (VersionUtil.compareVersion(dbVersion, "11.1") >= 0)) 
      return true;      
    
    return false;
  }

 // this method is used to get Secondary 9i R2 target name from host_sid
 public static String get9iR2TargetName(OracleConnection conn, String name, String prmyTargetType){
     // Falls back to the name as given whenever it cannot be resolved.
     String emName = name;
     // StringTokenizer skips empty tokens, so "host__sid" still splits into two. A host or SID
     // that itself contains an underscore gives more than two tokens and is not looked up.
     StringTokenizer hostSidToken = new StringTokenizer(name, "_");
     // this check is to make sure host name and sid are passed in the form of host_sid
     if (hostSidToken.countTokens() == 2) {
	try{
	    String host = hostSidToken.nextToken();
	    String sid = hostSidToken.nextToken();
	    StandbyTargetInfo sinfo = null;
	    // For example "myhost_orcl" is looked up as host "myhost" and SID "orcl", and the matching
	    // target's name is returned when one is found. Lookup errors are logged at debug level
	    // only.
	    sinfo = StandbyTargetService.getDBTargetInfo(conn,host, sid, prmyTargetType);
	    if (sinfo != null) {
		emName = sinfo.targetName;
	    }
	}catch(Exception e) {
	    if(m_log.isDebugEnabled())
		m_log.debug("invalid 9.2 host_sid : " + e);
	}
    } else if(m_log.isDebugEnabled())
	m_log.debug("invalid 9.2 host_sid : " + name);
    
     return emName;
 }

    
/**
* Gets the Object previously stored in the session compartment or by setCachedTableData
* @param pageInfo PageInfo object giving the servlet context and request
* @param targetName Name of the target
* @param targetType Type of target
* @param prop Name of the property
* @return the stored Object, null if nothing is found 
* */
public static Object getCachedTableData(PageInfo pageInfo ,
					String targetName,
					String targetType,
					String prop){    

     /* Get the session entry based on the compartment key.
         * If the session entry has been invalidated
         * we will get null from cacheManager.getCachedObject(session, 
         * key)
         */
    ServletContext servletContext = pageInfo.getServletContext();
    // The session compartment is read first, so a value there wins over a setCachedTableData entry
    // stored under the same name, type and property.
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();    
    CacheManager cacheManager = (CacheManager)
            ServiceUtil.getService(servletContext, "oracle.sysman.emSDK.svc.cache.CacheManager");
    // The key includes "@@" separators, and the entry is looked up in the session. Because
    // getSession() creates a session when none exists, this never sees a null session. An absent
    // or expired compartment, or a missing property, falls back to the setCachedTableData entry.
    String key = "compartment@@" + targetName + "@@" + 
                      targetType + "@@" + "oracle.sysman.db.ha.HAController";
    

    Compartment compartment =
               (Compartment) cacheManager.getCachedObject(session, key);
    
    Object propVal = (compartment == null) ? null : compartment.get(prop);
    if (propVal != null){
      return propVal;
    } 
    // The key must match the one setCachedTableData stores under; both come from tableDataKey.
    return cacheManager.getCachedObject(tableDataKey(targetName, targetType, prop));
}

private static String tableDataKey(String targetName, String targetType, String prop){
  return "tabledata@@" + targetName + "@@" + targetType + "@@" + prop;
}

/**
 * Stores through the CacheManager call that takes no session, unlike the compartment read in
 * getCachedTableData.
 */
public static void setCachedTableData(PageInfo pageInfo ,
				      String targetName,
				      String targetType,
				      String prop, Object obj){    
  ServletContext servletContext = pageInfo.getServletContext();     
  CacheManager cacheManager = (CacheManager)
	ServiceUtil.getService(servletContext, "oracle.sysman.emSDK.svc.cache.CacheManager");
  // The key joins name, type and property under a table data prefix. A null obj is not stored, so
  // any existing entry under the key stays until it expires after CACHE_EXPIRATION_TIME.
  String key = tableDataKey(targetName, targetType, prop);
    
   if (obj != null){
     cacheManager.setCachedObject(key, obj, CACHE_EXPIRATION_TIME);                
    } 
}

   /**
    * Only INSTANCE and DYNAMICINSTANCE properties are returned. NVL turns a missing value into a
    * single space, so a matched property never yields a null string.
    */
   public static final String GET_TARGET_PROPERTY_SQL =
     "SELECT property_name,  NVL(property_value, ' ') FROM mgmt_target_properties p, mgmt_targets t "+
     " WHERE p.target_guid = t.target_guid AND "+
     " t.target_name=? AND t.target_type=? "+
     "  AND property_type IN ('INSTANCE', 'DYNAMICINSTANCE') "+
     " AND property_name = ?";


public static String getTargetProperty(PageInfo pageInfo,
				       String targetType,
				       String targetName,
				       String propName){
    ServletContext servletContext = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();    
  CacheManager cacheManager = (CacheManager) ServiceUtil.getService(servletContext, 
	   "oracle.sysman.emSDK.svc.cache.CacheManager");
  // The parts are joined with no separator, so "db1", "oracle_database", "Version" give the key
  // "db1oracle_databaseVersion".
  String key = targetName+targetType+propName;
  String propVal = (String)cacheManager.getCachedObject(key);
  if (propVal != null){
      return propVal;
  }

    PreparedStatement stmt = null;
    ResultSet result = null;
    EMConnection con = null;
    try {
	ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(
	    servletContext, ConnectionService.class.getName());
	if(connSrv != null)
	    con = (EMConnection)connSrv.getConnection(request);
	
	// Throwing here sends a missing connection service or connection to the same catch as a query
	// failure, so the method returns null.
	if (con == null) throw new SQLException();
	stmt = con.prepareCall(GET_TARGET_PROPERTY_SQL);            
	stmt.setString(1,targetName);
	stmt.setString(2,targetType);
	stmt.setString(3,propName);
	result = stmt.executeQuery();
	// If several rows match, the last one read wins.
	while (result != null && result.next()){
	    propVal = result.getString(2);
	}
    }catch(SQLException e){
    }finally{	    
	JDBCUtil.close( stmt, result);
    }
    // Only found values are cached, for CACHE_EXPIRATION_TIME milliseconds. After a miss or an
    // error, the next call queries the repository again.
    if (propVal != null){
	cacheManager.setCachedObject(key, propVal, CACHE_EXPIRATION_TIME);
    }

    return propVal;
}


/**
 * Returns null for a null ts or when the reparse fails.
 */
public static Date getConvertedTimestamp(Date ts, String origTZ, String newTZ){
    if (ts == null) return null;
  TimeZone zone1 = TimeZone.getTimeZone(formatTZ(origTZ));
  DateFormat df1 = DateFormat.getDateTimeInstance();
  df1.setTimeZone(zone1);
  TimeZone zone2 = TimeZone.getTimeZone(formatTZ(newTZ));
  DateFormat df2 = DateFormat.getDateTimeInstance();
  df2.setTimeZone(zone2);
  Date newTS = null;

  try {
    // Formats ts as wall-clock text in newTZ and then parses that text as if it were in origTZ,
    // which shifts the instant by the difference between the two zones. For example, with origTZ
    // "+00:00" and newTZ "+05:00", 12:00 GMT is written as 17:00 and read back as 17:00 GMT.
    newTS =  df1.parse(df2.format(ts));
  } catch(Exception e){ 
    newTS = null;
  }

  return newTS; 
}

    // TimeZone only understands numeric offsets in the GMT+hh:mm form,
    // so GMT is prepended to offsets starting with + or -.
    public static final String formatTZ(String TZ){
	// TZ must be non-null and non-empty, or substring(0,1) throws. For example "+05:30" becomes
	// "GMT+05:30", while a named zone such as "PST" is passed through unchanged.
	if ((TZ.substring(0,1).equals("+")) ||
	    (TZ.substring(0,1).equals("-")))
	    return "GMT"+TZ;
	
	return TZ;
    }

    /**
     * Fetches the agent version through getAgentVer only when haBean has none yet. If that fetch
     * also leaves it null, the method returns false, and the next call tries again.
     */
    public static boolean is10205OrHigherAgent(HABean haBean){
        if (haBean.agentVersion == null){
            getAgentVer(haBean);
        }
        if ((haBean.agentVersion != null) &&
           (VersionUtil.compareVersion(haBean.agentVersion, "10.2.0.5") >= 0)){
            return true;                
        }
        return false;
    }
    
    public static void getAgentVer(HABean haBean){
        if (m_log.isDebugEnabled())
            m_log.debug("HAUtil:getAgentVer " + haBean.getTargetName());
        // The reason and validity flags are cleared first, so they describe only this attempt. If
        // the target name or type is null, nothing else happens.
        haBean.agentReason = null;
        haBean.agentValid = false;        
        Locale locale = haBean.getLocale();
        ArrayList params = new ArrayList();
        String targName = haBean.getTargetName();
        String targType = haBean.getTargetType();        
        if ((targName != null) && (targType != null)){
            try {
                params = DBVerify.getAgentVersion((OracleConnection)haBean.getConnection(), targName, targType, locale);                    
            } catch(Exception e){
                // When the lookup throws, its message becomes the reason and agentVersion is left
                // as it was.
                haBean.agentReason = e.getMessage();
                m_log.error("HAUtil.getAgentVer exception : cannot determine agent version for " + targName + " : " + targType+ " REASON: " + haBean.agentReason );
                return;
            }

            // The list from DBVerify must have at least three entries with a non-null message in
            // the third, since its length is read. Entries 0 and 1 are read into exitVal and
            // severity.
            String exitVal = (String)params.get(0);                
            String severity = (String)params.get(1);
            String errMsg = (String)params.get(2);                
            if (errMsg.length() != 0){
                haBean.agentReason = errMsg;
                m_log.error("HAUtil.getAgentVer: cannot determine agent version for " + targName + " : " + targType + " REASON: " + haBean.agentReason );
            }   
            
            // A fourth entry, when present, is taken as the version and marks the agent valid,
            // even if an error message was also recorded above.
            if (params.size() > 3){                    
                haBean.agentVersion = (String)params.get(3);   
                haBean.agentValid = true;                
                if (m_log.isDebugEnabled())
                    m_log.debug("HAUtil:getAgentVer " + haBean.agentVersion);
            }                
            return;
        }        
    }

}
