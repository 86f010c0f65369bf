/*
 * Loads monitoring data for a cluster target from the management repository into a RacCluster
 * bean, and builds the tree nodes, links, styles and XML that present it. initialize is the entry
 * point: it optionally loads component status, then runs a fixed list of loaders chosen by page
 * number, each running a PL/SQL call or query on the EMConnection and writing m_ fields of the
 * bean. Some loaders read what others wrote: initAllTargets needs m_comps, and
 * initTopoClusterTargets needs m_allTargets and m_allAlerts, so the order in initialize matters.
 * The static context path, bundle, servlet context and per-thread request must be set through
 * their setters before nodes or URLs are built.
 */
package oracle.sysman.emo.rac.cluster;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.STRUCT;
import oracle.sysman.db.rac.topo.RacTarget;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacHostsSVGChart;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emSDK.util.mtrx.MetricUtil;
import oracle.sysman.emo.rac.RacDBInitializer;
import oracle.sysman.emo.rac.mbrfrsh.MemberRefreshREPUtil;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.cabo.PageUtil;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * All members are static. contextPath, locale, rb and the servlet context are shared by every
 * caller, while the request is held per thread.
 */
public class RacClusterInitializer
{
    /**
     * Property names looked up on the cluster TargetInstance in initConfiguration and
     * getTargetVersion; HWInfoPropKey is read from the first child host instead. They are public
     * and not final, so reassigning one changes the lookup for every caller.
     */
    public  static String OSInfoPropKey = "OSInfo";
    public  static String CWVersionPropKey = "Version";
    public  static String HWInfoPropKey = "Platform";
    public  static String CRSVersionPropKey = "CRSVersion";
    public  static String CRSHomePropKey = "OracleHome";
    public  static String IsVendorCWKey = "isVendorCW";
    public  static String ClusterNameKey = "ClusterName";
    /**
     * Prefixed to the icon paths built by getStatusIcon and getServiceStatusIcon, so
     * setContextPath has to run before any tree is built.
     */
    public  static String contextPath;
    /**
     * locale and rb are always replaced together by setLocale; until it has run, getRacBundle
     * returns null and the label lookups in the tree builders cannot succeed.
     */
    public  static Locale locale;
    public  static ResourceBundle rb;

    private static Category s_log = Category.getInstance("db.rac");

    /**
     * Loads page 1 with component status included by delegating to the four-argument overload with
     * page 1 and true.
     */
    public static void initialize(RacCluster attribute, EMConnection con, boolean incComp)
    {
      initialize(attribute, con, 1, true);
    }

    /* Initialize cluster data for the given page */
    public static void initialize(RacCluster attribute, EMConnection conn, int pagenum, boolean incComp)
    {
        //----- comps data --------//
        if ( incComp )
          initComps(attribute, conn);

        // Each page number runs its own loader list. A value matching none of the branches, such
        // as 2, loads only the components (when incComp is true) and nothing else.
        if ( pagenum == 1 )
        {
            //----- overview data --------//
            initOverview(attribute, conn);
            //----- configuration data --------//
            initConfiguration(attribute, conn);
            //----- resource summary data --------//
            initResourceSummary(attribute, conn);
            //----- database list ---------//
            initRacDBList(attribute, conn);
            // The clustered file system list is loaded only for page 1.
            initRacOFSList(attribute, conn);
            //---- load current alerts for cluster
            initAlerts(attribute, conn);
            initRelatedAlerts(attribute, conn);

            // Interconnect severity is loaded only for page 1; on other pages m_intrconnSeverity
            // and m_intrconnAlerts keep whatever they held before.
            initIntrconnectServerity(attribute, conn);
        }
        else if ( pagenum == 5 )
        {
            // On page 5 both alert lists are loaded. initAllAlerts and initAllTargets have to run
            // before initTopoClusterTargets, because that step reads the m_allTargets rows and
            // hands m_allAlerts to every topology target.
            initOverview(attribute, conn);
            initAlerts(attribute, conn);

            //----- load all alerts ---//
            initAllAlerts(attribute, conn);

            //----- resource summary data --------//
            initResourceSummary(attribute, conn);
            //----- database list ---------//
            initRacDBList(attribute, conn);
            //----- all targets ---------//
            initAllTargets(attribute, conn);
            //----- filter the topology targets ---------//
            initTopoClusterTargets(attribute, conn);
            //----- interconnects data --------//
            initInterconnects(attribute, conn);
            //----- configuration data -----------//
            initConfiguration(attribute, conn);

        }
        else if ( pagenum == 3 )
        {
            initOverview(attribute, conn);
            // initAllTargets returns an empty list when m_comps is null, so with incComp false and
            // no earlier component load this page shows no member targets.
            initAllTargets(attribute, conn);
        }
        else if ( pagenum == 4 )
        {
            initOverview(attribute, conn);
            initConfiguration(attribute, conn);
            // The interconnect loader runs after the configuration loader on this page, so the
            // bean's configuration fields are already set when it starts.
            initInterconnects(attribute, conn);
        }
        else if ( pagenum == 6 )
        {
            initOverview(attribute, conn);
            initConfiguration(attribute, conn);
        }


    }

    /**
     * init the overview data
     */
    private static void initOverview(RacCluster attribute, EMConnection conn)
    {
        // Set before the call so that a failed call leaves "-1" instead of a stale value; only the
        // success path below overwrites it.
        attribute.m_availPct = "-1";
        OracleCallableStatement stmt = null;
        Exception                  ex       = null;
        String                     errMsg   = "";
        long                       startTime = 0;
        long                       endTime   = 0;
        try
        {
            String query = "";
	    startTime = System.currentTimeMillis();
            // Parameters 1 and 2 are the target name and the fixed type "cluster"; parameters 3 to
            // 8 are outputs, of which only 4 to 7 are read below.
            query = "begin emd_rac.get_overview_info(?,?,?,?,?,?,?,?); end;";
            stmt = (OracleCallableStatement)conn.prepareCall(query);
            s_log.info("Query: " + query);
            stmt.clearParameters();
            stmt.setString(1, attribute.getTargetName());
            stmt.setString(2, "cluster");
            stmt.registerOutParameter(3, Types.VARCHAR);
            stmt.registerOutParameter(4, Types.DATE);
            stmt.registerOutParameter(5,Types.INTEGER);
            stmt.registerOutParameter(6, Types.NUMERIC);
            stmt.registerOutParameter(7, Types.VARCHAR);
	    stmt.registerOutParameter(8, Types.VARCHAR);
            stmt.execute();
            // The load time from RacDBInitializer takes precedence; the DATE out parameter 4 is
            // only a fallback when that lookup returns null.
            attribute.m_lastUpdatedTime = RacDBInitializer.getLatestLoadTime(conn, "cluster", attribute.getTargetName());
            if (attribute.m_lastUpdatedTime == null)
              attribute.m_lastUpdatedTime = stmt.getTimestamp(4);
            // JDBC getInt returns 0 for SQL NULL, so a missing status becomes "0" rather than
            // null.
            attribute.m_currentStatus = String.valueOf(stmt.getInt(5));
            // getDouble returns 0 for SQL NULL, so a missing availability becomes "0.0"; a value
            // of 99.5 becomes "99.5".
            attribute.m_availPct = String.valueOf(stmt.getDouble(6));
            attribute.m_targetGuid = stmt.getString(7);
        }
        catch (Exception e)
        {
            // Fields assigned before the failure keep their new values; the rest keep their
            // previous ones, and m_availPct stays "-1".
            ex = e;
            RacTargetUtil.logStackTrace(s_log, "ERROR in RacDBInitializer.initOverview(): " + e.toString(), e);
        }
        finally
        {
            // The agent version below is fetched on its own statement and runs whether or not the
            // call above succeeded.
            JDBCUtil.close(stmt);
        }

        // get the agent version
        attribute.m_agentVersion = getAgentVersionFromRep(conn, attribute.getTargetName(), attribute.getTargetType());
    }

    /**
     * Gets the version of the agent running on the host of the given target
     */
    public static String getAgentVersionFromRep(EMConnection conn, String target, String type)
    {
        // Returns the Version property of an agent target ('oracle_emd') on the same host as the
        // given target, or null when there is none or the query fails.
        PreparedStatement stmt1 = null;
        ResultSet result = null;
        String ver = null;

        try {
           // t1 is the given target, t2 is any agent target sharing its host_name, and p holds
           // t2's Version property.
           stmt1 = conn.prepareStatement("select property_value from mgmt_targets t1, mgmt_targets t2, mgmt_target_properties p where t1.target_name=? and t1.target_type=? and t1.host_name = t2.host_name and t2.target_type='oracle_emd' and t2.target_guid = p.target_guid and p.property_name='Version' ");
           stmt1.setString(1, target);
           stmt1.setString(2, type);

           result = stmt1.executeQuery();
           // Only the first row is used; with several agents on the host, which one is returned is
           // not fixed, since the query has no ORDER BY.
           if (result.next())
           {
               ver = result.getString(1);
           }
        }
        catch(Exception e)
        {
           // Errors are logged and null is returned, the same result as when no agent matches.
           s_log.error(e, e);
        }
        finally
        {
           JDBCUtil.close(stmt1, result);
        }
        return ver;
    }


    /** Loads the alerts list of the cluster target. */
    private static void initAlerts(RacCluster attribute, EMConnection conn)
    {
    	// A fresh list on every call, so a reload replaces earlier alerts instead of appending to
    	// them; the request comes from the bean's Baja context.
    	attribute.m_alerts = new ArrayList();
    	HttpServletRequest request = attribute.getBajaContext().getServletRequest();
    	RacDBInitializer.initAlertsList(attribute.m_alerts, attribute.getTargetName(), attribute.getTargetType(), conn,request);
    }

    private static void initRelatedAlerts(RacCluster attribute, EMConnection conn)
    {
    }

    /* init the database list  */
    private static void initRacDBList(RacCluster attribute, EMConnection conn)
    {
        // The root node is set on the bean before it is filled, so the bean holds the same object
        // that the call below populates.
        attribute.m_racDBs = new ArrayList();
        DictionaryData rootNode = createRootNode("expanded", true);
        attribute.setRacDBsTree(rootNode);

        // Passing the cluster target name as clusterName turns on per-database service loading and
        // attaches database nodes to the tree; the focus database and GC mode decide which nodes
        // start expanded.
        initRacDBList(attribute.m_racDBs, rootNode, attribute.getTargetName(), attribute.getTargetType(), conn, attribute.getTargetName(), attribute.getFocusRacDB(), attribute.isGCMode());
    }

    /**
     * Builds only the rows: the tree root is a throwaway, and the null clusterName skips the
     * service queries, so no nodes are attached anywhere.
     */
    public static void initRacDBList(ArrayList racDBs, String target, String type, EMConnection conn)
    {
        initRacDBList(racDBs, new DictionaryData(), target, type, conn, null, null, false);
    }


    /**
     * Fills racDBs with one Object[6] per cluster database: name, status Integer,
     * "critical:warning" alerts, "critical:warning:informational" policy violations, compliance
     * string and version. For each database it also builds a DictionaryData node holding status
     * icon, link and UI beans. When clusterName is a proper value other than "unavailable", it
     * queries that database's services, adds one child node per distinct service, and attaches the
     * database node to treeRootNode; otherwise no node is attached.
     */
    public static void initRacDBList(ArrayList racDBs, DictionaryData treeRootNode, String target, String type,
                                     EMConnection conn, String clusterName, String focusDB, boolean isGC)
    {
        ResultSet resultSet = null;
        OracleCallableStatement stmt = null;
        CallableStatement cServicesStmt = null;
        CallableStatement cServicesStmt2 = null;
        ResultSet servicesResult = null;
        ResultSet servicesResult2 = null;
        Exception ex = null;
        String errMsg = "";
        long startT = 0;
        long endT = 0;
        // Used for the NOT_AVALIABLE label on service nodes; it is the shared bundle set by
        // setLocale.
        ResourceBundle rb = getRacBundle();

        try
        {
            String query = "";
            startT = System.currentTimeMillis();
            query = "begin emd_rac.get_cluster_db_list(?,?,?,?); end;";
            stmt = (OracleCallableStatement)conn.prepareCall(query);
            stmt.clearParameters();
             stmt.setString(1, target);
            stmt.setString(2, type);
            stmt.setString(3, "rac_database");
            stmt.registerOutParameter(4, oracle.jdbc.OracleTypes.CURSOR);
            stmt.execute();
            resultSet = stmt.getCursor(4);

            int iOuter = 0;
            // A null cursor is treated the same as an empty one: no rows and no nodes.
            while (resultSet != null && resultSet.next())
            {
                Object[] row = new Object[6];
                String targetName = "";
                String targetType = "";
                String typeDisplayName = "";
                int targetAvail = 0;
                int targetStatus = 2;
                int warningAlert = 0;
                int criticalAlert = 0;
                String targetOracleHome = "";
                String lastLoadTime = "";
                String hostName = "";
                int policyViolationInformational = 0;
                int policyViolationWarning = 0;
                int policyViolationCritical = 0;
                int policyComplianceScore = -1;

                targetName = resultSet.getString(1);
                row[0] = targetName;

                // get the dbnode
                DictionaryData dbNode = null;
                // Outside GC mode every database node starts expanded. In GC mode only the node
                // whose name equals focusDB is expanded, e.g. focusDB "orcl" expands "orcl" and
                // collapses "prod", and with no proper focusDB every node is collapsed.
                String expandedKey = "collapsed";
                if ( !isGC )
                  expandedKey = "expanded";
                else if ( HASUtil.isProperString(focusDB) )
                {
                   if ( targetName.equals(focusDB) )
                     expandedKey = "expanded";
                }

                // checking the focus
                dbNode = createParentNode(targetName, expandedKey, true);

                targetType = resultSet.getString(2);
                typeDisplayName = resultSet.getString(3);
                hostName = resultSet.getString(4);
                targetAvail = resultSet.getInt(5);
                targetStatus = resultSet.getInt(6);
                row[1] = new Integer(targetStatus);
                dbNode.put("status", new Integer(targetStatus));
                // The icon comes from the status through the context path, and its link always
                // opens the availability page with type rac_database.
                dbNode.put("statusIconUri", getStatusIcon(targetStatus));
                dbNode.put("statusIconUrl", getStatusIconDest(targetName));

                warningAlert = resultSet.getInt(7);
                lastLoadTime = resultSet.getString(8);

                // Column 8 is read as a string only to test for null; when present it is read
                // again as a Timestamp and formatted, medium date and time, in the JVM default
                // locale rather than the bean's locale.
                if (lastLoadTime == null)
                    lastLoadTime = "Not available";
                else
                    lastLoadTime = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, Locale.getDefault()).format( resultSet.getTimestamp(8) );

                criticalAlert = resultSet.getInt(9);

                // The row keeps plain counts while the node gets clickable beans; 2 critical and 5
                // warning alerts give "2:5".
                row[2] = criticalAlert + ":" + warningAlert ;
                dbNode.put("alerts", getDBAlertsNode(criticalAlert, warningAlert, targetName, targetType));

                targetOracleHome = resultSet.getString(10);

                if (targetOracleHome == null)
                    targetOracleHome = "";

                policyViolationInformational = resultSet.getInt(11);
                policyViolationWarning = resultSet.getInt(12);
                policyViolationCritical = resultSet.getInt(13);
                // Columns 11 to 13 are read as informational, warning, critical, but joined
                // critical first: critical 1, warning 0, informational 3 give "1:0:3".
                row[3] = policyViolationCritical + ":" + policyViolationWarning + ":" + policyViolationInformational ;
                dbNode.put("policy_violations", getDBPolicyViolationBean(policyViolationCritical, policyViolationWarning, policyViolationInformational,
                                                                  targetName, targetType));

                policyComplianceScore = resultSet.getInt(14);
                // Scores of 0 or less, including SQL NULL read as 0, show as an empty string; a
                // score of 87 shows as "87".
                String policyComplianceString = policyComplianceScore > 0 ? String.valueOf(policyComplianceScore) : "";
                row[4] = policyComplianceString;

                dbNode.put("compliance", policyComplianceString);

                String version = resultSet.getString(15);
                if ( (version == null) || (version.length() == 0) )
                   version = "";
                row[5] = version;
                dbNode.put("version", version);

                // The row is added before the service queries run. An exception in those queries
                // leaves the loop through the catch below, so later databases get neither rows nor
                // nodes.
                racDBs.add(row);

                // add a list of services for this db to bean
                // if there is no services, ignore it
                if ( HASUtil.isProperString(clusterName) && !"unavailable".equalsIgnoreCase(clusterName) )
                {
                   // All three maps are keyed by service name: critical and warning row counts
                   // stored as decimal strings, and the first non-null preferred-instance list.
                   Hashtable criticalHT = new Hashtable();
                   Hashtable warningHT = new Hashtable();
                   Hashtable preflistHT = new Hashtable();

                   // first get avaialble and preflist information
                   cServicesStmt = conn.prepareCall("begin emd_rac.get_problemsrv_srvperf_for_db(?,?,?,?); end;");
                   cServicesStmt.setString(1, targetName);
                   cServicesStmt.setString(2, clusterName);
                   cServicesStmt.registerOutParameter(3, oracle.jdbc.OracleTypes.CURSOR);
                   cServicesStmt.registerOutParameter(4, oracle.jdbc.OracleTypes.CURSOR);
                   cServicesStmt.execute();
                   servicesResult = ((OracleCallableStatement)cServicesStmt).getCursor(3);
                   servicesResult2 = ((OracleCallableStatement)cServicesStmt).getCursor(4);

                   // add to  hashmap
                   while ((servicesResult != null) && servicesResult.next())
                   {
                      String serviceName  = servicesResult.getString(1);
                      String serviceStatus = servicesResult.getString(5);

                      String prefLists = servicesResult.getString(3);

                      // The first non-null preferred list for a service wins; later rows never
                      // overwrite it.
                      if ( prefLists != null && !preflistHT.containsKey(serviceName))
                         preflistHT.put(serviceName, prefLists);

                      int existing = 0;
                      // Each row with status "critical", in any case, adds one to that service's
                      // count: three such rows for one service store "3". The count is parsed back
                      // from its string on each increment and again in getServiceAlertsNode.
                      if ("critical".equalsIgnoreCase(serviceStatus))
                      {
                         if (criticalHT.containsKey(serviceName))
                         {
                           existing = Integer.parseInt(((String)criticalHT.get(serviceName)));
                         }

                         existing++;
                         criticalHT.put(serviceName, String.valueOf(existing));
                      }

                      existing = 0;
                      if ("warning".equalsIgnoreCase(serviceStatus))
                      {
                         if (warningHT.containsKey(serviceName))
                         {
                           existing = Integer.parseInt(((String)warningHT.get(serviceName)));
                         }

                         existing++;
                         warningHT.put(serviceName, String.valueOf(existing));
                      }
                   }
                   // Records services already turned into nodes, so duplicate rows in the second
                   // cursor yield one child and only the first row's status and running list are
                   // used.
                   Hashtable addedServices = new Hashtable();

                   while ((servicesResult2 != null) && servicesResult2.next())
                   {
                      String serviceName  = servicesResult2.getString(2);
                      if ( !addedServices.containsKey(serviceName))
                      {
                        String serviceStatus = servicesResult2.getString(6);
                        String runningLists = servicesResult2.getString(7);

                        String prefLists = (String)preflistHT.get(serviceName);
                        // Both lists are split on commas into Vectors for the up versus partially
                        // up test in getServiceStatusIcon; prefLists is null when no first-cursor
                        // row gave that service a list.
                        Vector vPrefList = HASUtil.constructVectorFromString(prefLists, ",");
                        Vector vRunningLists = HASUtil.constructVectorFromString(runningLists, ",");


                        // a new child
                        DictionaryData serviceNode = createChildNode(targetName,
                                                          serviceName,
                                                          "no", true, clusterName);
                        // get the status information
                        serviceNode.put("statusIconUri", getServiceStatusIcon(serviceStatus, vPrefList, vRunningLists));

                        // alerts
                        serviceNode.put("alerts", getServiceAlertsNode((String)criticalHT.get(serviceName),
                                                                       (String)warningHT.get(serviceName),
                                                                       targetName, serviceName, clusterName));

                        // Services have no policy data, so placeholders fill the same keys the
                        // database nodes use, keeping every tree column populated.
                        serviceNode.put("policy_violations", getNAUINode());
                        serviceNode.put("compliance", rb.getString("NOT_AVALIABLE"));
                        serviceNode.put("version", "");
                        // A node is built for every new service name but only attached when the
                        // name is a proper string.
                        if ( HASUtil.isProperString(serviceName))
                           addChildToParent(dbNode, serviceNode);

                        addedServices.put(serviceName, "dummy");
                      }
                   }
                   // The database node is attached to the tree only inside this branch, so without
                   // a usable clusterName the tree keeps only its root.
                   addChildToParent(treeRootNode, dbNode);
                }

                // Closed after each database because the next iteration prepares a new call into
                // these same variables; the finally block covers the exception path.
                JDBCUtil.close(servicesResult);
                JDBCUtil.close(servicesResult2);
                JDBCUtil.close(cServicesStmt);
            }

        }
        catch (Exception e)
        {
            // The failure is both printed and logged; rows and nodes added before it stay in
            // place.
            e.printStackTrace();
            ex = e;
            RacTargetUtil.logStackTrace(s_log, "ERROR in RacClusterInitializer.initRacDBList(): " + e.toString(), e);
        }
        finally
        {
          JDBCUtil.close(resultSet);
          JDBCUtil.close(servicesResult);
          JDBCUtil.close(servicesResult2);
          JDBCUtil.close(cServicesStmt);
          JDBCUtil.close(stmt);
        }
    }

    /**
     * Loads clustered file system rows through emd_osm.getClusteredOFSInfo, whose output is an
     * Oracle ARRAY of type SMP_EMD_CLUSTER_OFS_OBJ_ARRAY. Every failure, a null connection
     * included, is only logged at debug level, and m_racOFSs is then left as it was before the
     * call.
     */
    private static void initRacOFSList(RacCluster attribute, EMConnection conn)
    {
       OracleCallableStatement stmt = null;
       try {
          // A missing connection is turned into an SQLException so it goes to the same quiet
          // handler as a database failure.
          if (conn == null)
             throw new SQLException();

          String plSql = "begin emd_osm.getClusteredOFSInfo(?,?); end;";
          stmt = (OracleCallableStatement)conn.prepareCall(plSql);
          stmt.setString(1,attribute.getTargetName());
          stmt.registerOutParameter(2, OracleTypes.ARRAY, "SMP_EMD_CLUSTER_OFS_OBJ_ARRAY");

          stmt.execute();

          ARRAY ofsList = stmt.getARRAY(2);
          // Each element of the array is expected to be a STRUCT, which
          // initializeClusterOFSAttributes casts element by element.
          Object[] ofsListAttributes = (Object[]) ofsList.getArray();

          initializeClusterOFSAttributes(ofsListAttributes, attribute);

        } catch (SQLException e) {
          if(s_log.isDebugEnabled()) {
            s_log.debug("Failed general initialize of object: " + e.getMessage());
          }
        } catch (Exception e) {
          if(s_log.isDebugEnabled()) {
            s_log.debug("Failed general initialize of object: " + e.getMessage());
          }
        } finally {
          // Errors while closing are ignored so they cannot replace the outcome of the call.
          try {if (stmt != null) stmt.close();
        } catch (SQLException e) {}
        }
     }


    /**
     * Turns each STRUCT into a String[] holding the toString of every attribute, with null
     * attributes as "": attributes ("/u01", null, 42) give {"/u01", "", "42"}. A STRUCT whose
     * attributes cannot be read is skipped and the rest are still converted.
     */
    private static void initializeClusterOFSAttributes(Object[] ofsListAttributes, RacCluster attribute) {
      // Replaced before the loop, so an empty array leaves an empty list rather than old rows.
      attribute.m_racOFSs = new ArrayList();
      for(int i=0; i<ofsListAttributes.length; i++) {
         try {
           STRUCT attrStruct = (STRUCT)ofsListAttributes[i];
           Object[] ofsAttr = attrStruct.getAttributes();

           String[] oneRow = new String[ofsAttr.length];

           for(int j=0; j<ofsAttr.length; j++) {
            if(ofsAttr[j] != null)
              oneRow[j] = ofsAttr[j].toString();
            else
              oneRow[j] =  "";
           }

           attribute.m_racOFSs.add(oneRow);
         }
        catch (SQLException e) {}
      }
    }


    /**
     * Builds the component list and its column vector through RacDBInitializer, passing the cached
     * clusterware status map, and stores the count it returns over the list size in m_upNodes.
     */
    private static void initComps(RacCluster attribute, EMConnection conn)
    {
       attribute.m_comps = new ArrayList();
       attribute.m_compCols = new Vector();
       // initCRSStatus returns the existing map when one is already cached, so repeated loads on
       // the same bean reuse the first status map.
       attribute.m_crsStatusMap = initCRSStatus(attribute, attribute.getTargetName(), conn);

       int count = RacDBInitializer.initComps(attribute.m_comps, attribute.getTargetName(), attribute.getTargetType(), attribute.getLocale(),
                                              attribute.m_compCols, conn, false, attribute.getBajaContext(), null, true, attribute.m_crsStatusMap);

       // For example, a returned count of 3 with 4 components gives "3/4".
       attribute.m_upNodes = (new Integer(count)).toString() + "/" + attribute.m_comps.size();
    }


    /**
     * init the configuration data
     */
    public static void initConfiguration(RacCluster attribute, EMConnection conn)
    {
         // Reads the cluster's properties into a TargetInstance and copies them into bean fields
         // by the static keys; an exception stops at that point, and fields copied before it keep
         // their new values.
         try {

         TargetInstance tgt = new TargetInstance(attribute.getTargetType(), attribute.getTargetName());
         // Fills the properties of tgt in place; the third argument is null.
         MemberRefreshREPUtil.getPropertiesOfTarget(conn, tgt, null);

         // The child targets are used below only to read the hardware platform of the first one.
         Vector hosts = MemberRefreshREPUtil.getChildTargetsFromRep(conn, tgt.getType(), tgt.getName());

         attribute.m_OSInfo = tgt.getProperty(OSInfoPropKey);
         attribute.m_CWVersion = tgt.getProperty(CWVersionPropKey);
         attribute.m_CRSVersion = tgt.getProperty(CRSVersionPropKey);

         // crs earlier than 10gR2: show all targets
         if ( !attribute.isCRSVersion102OrHigher() )
             attribute.m_filterType = "ALL";


         attribute.m_CRSHome = tgt.getProperty(CRSHomePropKey);
         attribute.m_clusterName = (String)tgt.getProperty(ClusterNameKey);

         // m_isVendorCW takes three states: TRUE for "1", FALSE for any other value, and unchanged
         // when the property is missing.
         String v = (String) tgt.getProperty(IsVendorCWKey);
         if ( v != null )
         {
            if ("1".equals(v))
                attribute.m_isVendorCW = Boolean.TRUE;
            else
                attribute.m_isVendorCW = Boolean.FALSE;
         }

         // get hardware platform from the first host of this cluster
         if ( hosts.size() > 0 )
         {
            TargetInstance hst = (TargetInstance)hosts.elementAt(0);
            attribute.m_HWInfo = hst.getProperty(HWInfoPropKey);
         }

         // SCAN name and port
         if(attribute.getCrsVersion11gTBOrHigher())
         {
            String scanName = tgt.getProperty("scanName");
            String scanPort = tgt.getProperty("scanPort");
            attribute.setScanName(scanName);
            attribute.setScanPort(scanPort);
         }

       }
       catch(Exception e)
       {
           RacTargetUtil.logStackTrace(s_log, "ERROR in RacDBInitializer.initConfiguration(): " + e.toString(), e);
       }
    }

    /**
     * Returns before preparing anything unless getCrsVersion11gTBOrHigher is true, so on other
     * clusterware the resource counts keep their earlier values.
     */
    private static void initResourceSummary(RacCluster attribute, EMConnection conn)
    {
        OracleCallableStatement stmt = null;
        ResultSet resourceSummaryCursor = null;

        try
        {
            if (!attribute.getCrsVersion11gTBOrHigher())
                 return;

            String query = "";
            query = "begin emd_rac.get_cluster_resources_summary(?,?); end;";
            stmt = (OracleCallableStatement)conn.prepareCall(query);

            s_log.debug("Query: " + query);

            stmt.clearParameters();
            stmt.setString(1, attribute.getTargetName());
            stmt.registerOutParameter(2, OracleTypes.CURSOR);

            boolean ignore = stmt.execute();
            s_log.debug("ignore: " + ignore);
            resourceSummaryCursor = stmt.getCursor(2);

            // Every row overwrites all seven counts, so with several rows the last one wins, and
            // with none the counts are unchanged.
            while(resourceSummaryCursor != null && resourceSummaryCursor.next())
            {
               attribute.m_resource_total_count = resourceSummaryCursor.getInt(1);
               attribute.m_resource_online_count = resourceSummaryCursor.getInt(2);
               attribute.m_resource_offline_count = resourceSummaryCursor.getInt(3);
               attribute.m_resource_unknown_count = resourceSummaryCursor.getInt(4);
               attribute.m_resource_intermediate_count = resourceSummaryCursor.getInt(5);
               attribute.m_resource_critical_count = resourceSummaryCursor.getInt(6);
               attribute.m_resource_warning_count = resourceSummaryCursor.getInt(7);
            }

        }
        catch(Exception e)
        {
            RacTargetUtil.logStackTrace(s_log, "ERROR in RacDBInitializer.initResourceSummary(): " + e.toString(), e);
        }
       finally
       {
         JDBCUtil.close(resourceSummaryCursor);
         JDBCUtil.close(stmt);
       }
   }

    /**
     * Returns the CRSVersion property of the given target, or null when it is absent or the lookup
     * fails; the child-target result is not used.
     */
    public static String getTargetVersion(EMConnection conn, String targetName, String targetType)
    {
          String version = null;
          try
          {
              TargetInstance tgt = new TargetInstance(targetType, targetName);
              MemberRefreshREPUtil.getPropertiesOfTarget(conn, tgt, null);
              MemberRefreshREPUtil.getChildTargetsFromRep(conn, tgt.getType(), tgt.getName());
              version = tgt.getProperty(CRSVersionPropKey);
          }
          catch(Exception e)
          {
              RacTargetUtil.logStackTrace(s_log, "ERROR in RacDBInitializer.getTargetVersion(): " + e.toString(), e);
          }
          return version;
    }

    /* Loads all member targets of the cluster */
    private static void initAllTargets(RacCluster attribute, EMConnection conn)
    {
        // Reset first, so even when m_comps is null callers get an empty list instead of null, and
        // initTopoClusterTargets then loops over nothing.
        attribute.m_allTargets = new ArrayList();
        if ( attribute.m_comps == null )
           return;

        OracleCallableStatement stmt = null;
        ResultSet memberDetailsResult = null;
        Exception ex = null;
        String errMsg = "";

        try
        {
            String query = "";
            query = "begin emd_rac.getAllTargetsInCluster(?,?,?,?); end;";

            stmt = (OracleCallableStatement)conn.prepareCall(query);
            s_log.debug("Query: " + query);

            stmt.clearParameters();
            stmt.setString(1, attribute.getTargetName());
            stmt.setString(2, "cluster");
            stmt.registerOutParameter(3, Types.VARCHAR);
            stmt.registerOutParameter(4, OracleTypes.CURSOR);

            boolean ignore = stmt.execute();
            s_log.debug("ignore: " + ignore);
            memberDetailsResult = stmt.getCursor(4);

            // Each row is an Object[10] in a fixed order: name, host, Oracle home, status Integer,
            // "critical|warning", "critical|warning|informational", compliance, type display name,
            // load time, type. initTopoClusterTargets reads these by index, so reordering breaks
            // it.
            while(memberDetailsResult != null && memberDetailsResult.next())
            {
                Vector oneRow = new Vector();
                String targetName = "";
                String targetType = "";
                String typeDisplayName = "";
                String hostName = "";
                int targetAvail = 0;
                int targetStatus = 2;
                int warningAlert = 0;
                int criticalAlert = 0;
                String targetOracleHome = "";
                int policyViolationInformational = 0;
                int policyViolationWarning = 0;
                int policyViolationCritical = 0;
                int policyComplianceScore = -1;
                String lastLoadTime = "";
                String lastLoadTimeSort = "";

                targetName = memberDetailsResult.getString(1);
                targetType = memberDetailsResult.getString(2);
                typeDisplayName = memberDetailsResult.getString(3);
                hostName = memberDetailsResult.getString(4);
                targetAvail = memberDetailsResult.getInt(5);
                targetStatus = memberDetailsResult.getInt(6);
                warningAlert = memberDetailsResult.getInt(7);
                lastLoadTime = memberDetailsResult.getString(8);

                // Formatted in the bean's locale, unlike initRacDBList, which uses the JVM
                // default; a null load time stays null in the row.
                if ( lastLoadTime != null )
                   lastLoadTime = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, attribute.getLocale()).format(memberDetailsResult.getTimestamp(8));

                criticalAlert = memberDetailsResult.getInt(9);
                targetOracleHome = memberDetailsResult.getString(10);

                policyViolationInformational = memberDetailsResult.getInt(11);
                policyViolationWarning = memberDetailsResult.getInt(12);
                policyViolationCritical = memberDetailsResult.getInt(13);

                policyComplianceScore = memberDetailsResult.getInt(14);
                String policyComplianceString =  policyComplianceScore > 0 ? String.valueOf(policyComplianceScore) : "";

                oneRow.addElement(targetName);
                oneRow.addElement(hostName);
                oneRow.addElement(targetOracleHome);
                oneRow.addElement(new Integer(targetStatus));
                // The "|" separator is parsed back in initTopoClusterTargets: 2 critical and 5
                // warning alerts give "2|5".
                oneRow.addElement(criticalAlert + "|" + warningAlert);
                oneRow.addElement(policyViolationCritical + "|" + policyViolationWarning + "|" + policyViolationInformational);
                oneRow.addElement(policyComplianceString);
                oneRow.addElement(typeDisplayName);
                oneRow.addElement(lastLoadTime);
                oneRow.addElement(targetType);

                Object[] row = oneRow.toArray();
                attribute.m_allTargets.add(row);
            }
        }
        catch(Exception e)
        {
           s_log.error(e, e);
        }
        finally
        {
           JDBCUtil.close(memberDetailsResult);
           JDBCUtil.close(stmt);
        }
    }


   /*
    * get specified cluster targets to show in topology
    *
    */

   private static void initTopoClusterTargets(RacCluster attribute, EMConnection conn)
   {
        // Host targets go to m_topoHostList, topology members to m_topoTargetList, and
        // m_topoHostTargetList maps a host name to the databases, listeners and ASM instances on
        // it.
        attribute.m_topoTargetList = new ArrayList();
        attribute.m_topoHostList = new ArrayList();
        attribute.m_topoHostTargetList = new HashMap();

        // This never returns when initAllTargets has run, since it always leaves a list; an empty
        // list just makes the loop below do nothing.
        if ( attribute.m_allTargets == null )
            return;

        /* cluster properties */
        Hashtable props = ClusterUtil.getPropValues(conn, attribute.getTargetName(), attribute.getTargetType());
        attribute.setProperties(props);

        // The ASM map is fetched once for the whole cluster instead of once per database.
        HashMap asmDBMap = getASMDBTargetMap(conn, attribute.getTargetName());
        for ( int i = 0; i < attribute.m_allTargets.size(); i++ )
        {
          Object[] row = (Object[])attribute.m_allTargets.get(i);

          String targetName = (String)row[0];
          String targetType = (String)row[9];
          String hostName = (String)row[1];
          String typeDisplayName = (String)row[7];
          Integer targetStatus = (Integer)row[3];
          int iTargetStatus = targetStatus.intValue();

          // alerts
          String alerts = (String)row[4];
          // Splits "critical|warning": "2|5" gives critical 2 and warning 5.
          int ind = alerts.indexOf("|");
          String criticalAlerts = alerts.substring(0, ind);
          String warningAlerts = alerts.substring(ind+1);
          int iWarningAlerts = Integer.parseInt(warningAlerts);
          int iCriticalAlerts = Integer.parseInt(criticalAlerts);

          // create a target
          RacTarget target = new RacTarget();
          target.setName(targetName);
          target.setDisplayName(targetName);
          target.setType(targetType);
          target.setHostName(hostName);
          target.setTypeDisplayName(typeDisplayName);
          // The guid is name plus type, e.g. "db1" and "oracle_database" give
          // "db1oracle_database", not a repository guid.
          target.setGuid(targetName+ targetType);
          target.setCurrentStatus(iTargetStatus);
          target.setWarningCount(iWarningAlerts);
          target.setCriticalCount(iCriticalAlerts);
          // Every target gets the same m_allAlerts list object, so initAllAlerts has to run first
          // for these targets to carry alerts.
          target.setAlerts(attribute.m_allAlerts);

          // get properties from rep
          props = ClusterUtil.getPropValues(conn, targetName, targetType);
          target.setProperties(props);

          // Hosts go only to the host list; databases, listeners and ASM instances go under their
          // host in the map; other types go to neither.
          if ( targetType.equals("host") )
          {
            // add host to hosts list
            attribute.m_topoHostList.add(target);
          }
          else if ( targetType.equals("oracle_database") ||
                    targetType.equals("oracle_listener") ||
                    targetType.equals("osm_instance") )
          {
              if ( targetType.equals("oracle_database") )
              {
                 String parent = ClusterUtil.isRacInstanceOrHost(conn, targetName, targetType);
                 if ( (parent != null) && !parent.equals(""))
                 {
                     target.setParent(parent);
                 }

                 // ASM instance used by this database
                 if ( (asmDBMap != null) && (asmDBMap.get(targetName)) != null )
                 {
                   target.setASMTarget((String)asmDBMap.get(targetName));
                 }
              }

              // listener or instance add to map to go under host
              // add to hash with host for quick look up
              ArrayList hostTargetList = (ArrayList)attribute.m_topoHostTargetList.get(hostName);
              if ( hostTargetList == null )
              {
                  hostTargetList = new ArrayList();
              }
              hostTargetList.add(target);
              attribute.m_topoHostTargetList.put(hostName, hostTargetList);
          }

           // now check if it is a streams
           if ( targetType.equals("oracle_database") ||
                targetType.equals("rac_database") ||
                targetType.equals("osm_instance") ||
                targetType.equals("oracle_listener") )
           {
              if (targetType.equals("oracle_database"))
              {
                 // check if instance
                 String parent = ClusterUtil.isRacInstanceOrHost(conn, targetName, targetType);
                 if ( (parent != null) && !parent.equals(""))
                     target.setParent(parent);
              }

              if( targetType.equals("oracle_database")
                  || targetType.equals("rac_database") )
              {
                 // The streams flag is checked only for the two database types, one repository
                 // query each.
                 boolean isStreams = RacTargetUtil.isStreamsSetup(conn, targetName , targetType);
                 target.setIsStreams(isStreams);
              }

              // add to the topology target list
              attribute.m_topoTargetList.add(target);
          }
        }

   }

   /**
     * init the Interconnect data
     */
    private static void initInterconnects(RacCluster attribute, EMConnection conn)
    {
        // Fills two lists of String[]: cluster network interfaces from EMD_RAC.CLS_INTERCONNECTS,
        // then database interconnects from EMD_RAC.RACDB_INTERCONNECTS. In each, rates from stale
        // collections are blanked for down hosts or instances and marked " *" otherwise, and any
        // current severity code is appended after a "|". m_privateTraffic sums the inbound rates
        // of private interfaces.
        PreparedStatement stmt = null;
        ResultSet result = null;
        boolean hasOldData = false;

        //Cluster Interconnects
        attribute.m_clsInterconns = new ArrayList();
        try
        {
            stmt = conn.prepareStatement( "select host_name, if_name, if_subnet, if_public, totrate_5min, toterr_5min, inrate_5min, "
                                         + "latest_collection_timestamp, host_status from TABLE ( EMD_RAC.CLS_INTERCONNECTS(?) ) "
                                         + "order by host_name, if_name");
            stmt.setString(1, attribute.getTargetName());
            result = stmt.executeQuery();
            // The cutoff is now minus 600000 ms: a reading collected 11 minutes ago is stale, one
            // from 9 minutes ago is not.
            long TEN_MIN_AGO_MILLISEC = System.currentTimeMillis() - 10*60*1000;

            while(result.next())
            {
                // Columns 1 to 7 as strings: host, interface, subnet, public flag, total rate,
                // total error rate, inbound rate; the timestamp and host status are read
                // separately.
                String[] s = new String[7];
                for (int i=0; i<7; i++)
                   s[i] = result.getString(i+1);

                Timestamp colTime = result.getTimestamp(8);
                int status = result.getInt(9);

              // For a missing or stale timestamp, a down host has all three rates blanked;
              // otherwise the total and error rates get " *" (the inbound rate is left as is) and
              // hasOldData is set.
              if (colTime == null || colTime.getTime() < TEN_MIN_AGO_MILLISEC)
              {
                   if (s_log.isDebugEnabled())
                   {
                       s_log.debug("Collection of " + s[0] + " " + s[1] + " is too old: " + colTime);
                   }
                   if (status == 0) //host status is DOWN
                   {
                       if (s_log.isDebugEnabled())
                       {
                           s_log.debug("The status of host "+ s[0] + " is DOWN. Don't display the data.");
                       }
                       s[4] = "";
                       s[5] = "";
                       s[6] = "";
                   }
                   else
                   {
                       if (s_log.isDebugEnabled())
                       {
                           s_log.debug("The status of host: "+ status + ". Append * to totalrate and total error rate if they are not empty");
                       }
                       if (s[4] != null && !s[4].equals(""))
                       {
                            s[4] = s[4] + " *";
                            hasOldData = true;
                       }
                       if (s[5] != null && !s[5].equals(""))
                       {
                            s[5] = s[5] + " *";
                            hasOldData = true;
                       }
                   }
                }

               attribute.m_clsInterconns.add(s);
            }

            // Sums the inbound rate of interfaces whose public flag is exactly "NO", skipping
            // blank or unparseable values: "1.5" and "2.25" give 3.75.
            double privRate = 0;
            for (int i=0; i<attribute.m_clsInterconns.size(); i++)
            {
                String[] r = (String[])attribute.m_clsInterconns.get(i);
                if ("NO".equals(r[3]) && r[6] != null && !r[6].equals(""))
                {
                    try
                    {
                      double d = Double.parseDouble(r[6]);
                      privRate += d;
                    }
                    catch (Exception e1) {}
                }
            }
            // Formatted in the bean's locale with at most 8 fraction digits, so 3.75 shows as
            // "3.75" and a zero sum as "0".
            NumberFormat doubleFormat = DecimalFormat.getInstance(attribute.getLocale());
            doubleFormat.setMaximumFractionDigits(8);
            try
            {
                attribute.m_privateTraffic = doubleFormat.format(privRate);
            }
            catch (Exception e) {}

            // The stale marker goes on the total only when some reading was stale and the total is
            // not empty or "0".
            if (hasOldData && attribute.m_privateTraffic != null && !attribute.m_privateTraffic.equals("") && !attribute.m_privateTraffic.equals("0"))
                    attribute.m_privateTraffic = attribute.m_privateTraffic + " *";

            attribute.m_hasOldData = hasOldData;

            // Seven string columns per row: target guid, member name, metric guid, metric name,
            // metric column, key value and severity code, with 0 for a null code.
            List sevRows = conn.executeQuery("SELECT thr.target_guid, " +
                "t2.member_target_name target_name, " +
                "thr.metric_guid, metric_name, metric_column, sev.key_value, NVL(sev.severity_code,0) severity_code " +
                "FROM mgmt_metric_thresholds thr, mgmt_current_severity sev, " +
                "( select metric_guid, metric_name, metric_column from mgmt_metrics where (metric_name, metric_column) in ( ('Network', 'totalRate'), ('Network', 'totalErrorRate') ) ) t1, " +
                "mgmt_target_memberships t2 " +
                "where thr.target_guid = sev.target_guid AND thr.metric_guid = sev.metric_guid AND thr.metric_guid = t1.metric_guid AND thr.target_guid = t2.member_target_guid " +
                "AND t2.composite_target_type = 'cluster' " +
                "AND t2.composite_target_name = ? ", new String[] {attribute.getTargetName()}, 7);


            Hashtable sevTable = new Hashtable();
            for (int i=0; i<sevRows.size(); i++)
            {
                String[] r = (String[])sevRows.get(i);
                // The key joins member name, metric name, column and key value, e.g. "node1",
                // "Network", "totalRate", "eth0" give "node1NetworktotalRateeth0"; a later row
                // with the same key overwrites the earlier one.
                String k = r[1] + r[3] + r[4] + r[5];
                sevTable.put(k, r[6]);
            }
            for (int i=0; i<attribute.m_clsInterconns.size(); i++)
            {
                String[] r = (String[])attribute.m_clsInterconns.get(i);
                // Looked up by host and interface name; on a match the code follows a "|", so
                // "12.5 *" becomes "12.5 *|" plus the code, and a null rate becomes "|" plus the
                // code.
                String k = r[0] + "NetworktotalRate" + r[1];
                String v = (String)sevTable.get(k);
                if (v != null)
                    r[4] = r[4] == null ? "|" + v : r[4] + "|" + v;
                k = r[0] + "NetworktotalErrorRate" + r[1];
                v = (String)sevTable.get(k);
                if (v != null)
                    r[5] = r[5] == null ? "|" + v : r[5] + "|" + v;
            }

        } catch (SQLException e) {
             s_log.error(e, e);
        } finally
        {
             // Closed here because stmt and result are reused for the database query below.
             JDBCUtil.close(stmt, result);
        }

        //DB Interconnects
        attribute.m_clsDBInterconns = new ArrayList();
        try
        {
             // Columns 1 to 10 as strings: database name, SID, interface, host, IP, public flag,
             // source, transfer rate, database target and instance target; the timestamp and
             // instance status are read separately.
             stmt = conn.prepareStatement( "select db_name, sid, if_name, host_name, if_ip, if_public, if_source, xferrate_5min,"
                                          + " db_target, instance_target, latest_collection_timestamp, instance_status from TABLE ( EMD_RAC.RACDB_INTERCONNECTS(?) ) "
                                          + "order by db_name, sid");
            stmt.setString(1, attribute.getTargetName());
            result = stmt.executeQuery();
            long TEN_MIN_AGO_MILLISEC = System.currentTimeMillis() - 10*60*1000;
            while(result.next())
            {
                String[] s = new String[10];
                for (int i=0; i<10; i++)
                   s[i] = result.getString(i+1);

                Timestamp colTime = result.getTimestamp(11);
                int status = result.getInt(12);

                //Check the latest collection time
                if (colTime == null || colTime.getTime() < TEN_MIN_AGO_MILLISEC)
                {
                    if (s_log.isDebugEnabled())
                    {
                      s_log.debug("Transfer rate of instance " + s[9] + " " + s[7] + " is too old: " + colTime);
                    }
                    if (status == 0) //instance status is DOWN
                    {
                      if (s_log.isDebugEnabled())
                      {
                      s_log.debug("The status of instance "+ s[9] + " is DOWN. Don't show the transfer rate. ");
                      }
                      s[7] = "";
                    }
                    else
                    {
                       if (s_log.isDebugEnabled())
                       {
                         s_log.debug("The status of instance: "+ status + ". Append * to transfer rate if it's not empty");
                       }
                       if (s[7] != null && !s[7].equals(""))
                       {
                            s[7] = s[7] + " *";
                            hasOldData = true;
                       }
                    }
                }

                attribute.m_clsDBInterconns.add(s);
            }

            // Severity rows here come from members of rac_database targets whose host is a host
            // member of this cluster.
            List sevRows = conn.executeQuery("SELECT thr.target_guid, " +
                "t2.member_target_name target_name, " +
                "thr.metric_guid, metric_name, metric_column, sev.key_value, NVL(sev.severity_code,0) severity_code " +
                "FROM mgmt_metric_thresholds thr, mgmt_current_severity sev, " +
                "( select metric_guid, metric_name, metric_column from mgmt_metrics where (metric_name, metric_column) in ( ('ha_rac_intrconn_traffic', 'interconnect_rate'), ('ha_rac_intrconn_type', 'if_type') ) ) t1, " +
                "mgmt_target_memberships t2 " +
                "where thr.target_guid = sev.target_guid AND thr.metric_guid = sev.metric_guid AND thr.metric_guid = t1.metric_guid AND thr.target_guid = t2.member_target_guid " +
                "AND composite_target_guid in ( select target_guid from mgmt_targets where target_type = 'rac_database' and host_name in (select member_target_name from mgmt_target_memberships where member_target_type = 'host' and composite_target_type = 'cluster' and composite_target_name=? ))" , new String[] {attribute.getTargetName()}, 7);


            Hashtable sevTable = new Hashtable();
            for (int i=0; i<sevRows.size(); i++)
            {
                String[] r = (String[])sevRows.get(i);
                String k = r[1] + r[3] + r[4] + r[5];
                sevTable.put(k, r[6]);
            }
            for (int i=0; i<attribute.m_clsDBInterconns.size(); i++)
            {
                String[] r = (String[])attribute.m_clsDBInterconns.get(i);
                // The interface type severity is keyed by instance target and interface name and
                // appended to the public flag; the traffic severity is keyed by instance target
                // and SID and appended to the transfer rate.
                String k = r[9] + "ha_rac_intrconn_typeif_type" + r[2];
                String v = (String)sevTable.get(k);
                if (v != null)
                    r[5] = r[5] == null ? "|" + v : r[5] + "|" + v;
                k = r[9] + "ha_rac_intrconn_trafficinterconnect_rate" + r[1];
                v = (String)sevTable.get(k);
                if (v != null)
                    r[7] = r[7] == null ? "|" + v : r[7] + "|" + v;
            }



        } catch (SQLException e) {
             s_log.error(e, e);
        } finally
        {
             JDBCUtil.close(stmt, result);
        }
    }

    /* For topology map */
    private static void initAllAlerts(RacCluster attribute, EMConnection conn)
    {

        // Uses a separate PL/SQL call for alerts on all members of the cluster;
        // initTopoClusterTargets hands this list to every topology target.
        attribute.m_allAlerts = new ArrayList();
        HttpServletRequest request = attribute.getBajaContext().getServletRequest();
        RacDBInitializer.initAlertsList(attribute.m_allAlerts, attribute.getTargetName(), attribute.getTargetType(), conn, "begin emd_rac.get_all_alerts_in_cluster(?,?,?); end;", request);
   }

    /** Loads the highest severity and the count of current interconnect alerts (severity 20 and above)
    * for the cluster's network interfaces and the interconnects of its cluster databases.
    */
    public static void initIntrconnectServerity(RacCluster attribute, EMConnection conn)
    {
        // The query always yields one row, MAX and COUNT over the union of both branches; with no
        // matching alert, COUNT is 0 and the NULL MAX is read by getShort as 0.
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            // A missing connection is turned into an SQLException so it is logged and the fields
            // stay unchanged.
            if ( conn == null )
                throw new SQLException();

            // The first placeholder matches the ClusterName property of cluster databases and the
            // second the cluster target's name; both get the target name, so the database branch
            // matches only when that property equals it.
            stmt = (PreparedStatement)conn.prepareCall(
                " SELECT MAX(NVL(severity_code,0)) severity_code, count (*) "
      	      + " FROM "
  	      + " ( "
              + "  SELECT sev.severity_code severity_code "
              + "  from "
              + "  mgmt_current_severity sev, "
              + "  ( "
              + "  select m.metric_guid, m.metric_name, m.metric_column, t.target_guid "
              + "  from mgmt_metrics m, mgmt_targets t "
              + "  where (metric_name, metric_column) in "
              + "  ( ('ha_rac_intrconn_traffic', 'interconnect_rate'), ('ha_rac_intrconn_type', 'if_type') ) "
              + "  AND m.type_meta_ver = t.type_meta_ver AND "
              + "  (m.category_prop_1 = t.category_prop_1 OR "
	      + " m.category_prop_1 = ' ') AND "
	      + "  (m.category_prop_2 = t.category_prop_2 OR "
	      + " m.category_prop_2 = ' ') AND "
	      + "  (m.category_prop_3 = t.category_prop_3 OR "
	      + " m.category_prop_3 = ' ') AND "
	      + "  (m.category_prop_4 = t.category_prop_4 OR "
	      + " m.category_prop_4 = ' ') AND "
	      + "  (m.category_prop_5 = t.category_prop_5 OR "
	      + " m.category_prop_5 = ' ') "

              + " AND t.target_guid in ( "
              + " select member_target_guid "
  	      + " from mgmt_target_memberships, mgmt_target_properties "
              + " where composite_target_type = 'rac_database' "
              + " AND composite_target_guid=target_guid "
	      + " AND property_name='ClusterName' "
              + " AND property_value= ? "
              + " ) "

              + "  ) t1 "
              + "  where "
              + "  sev.metric_guid = t1.metric_guid "
              + "   AND sev.target_guid = t1.target_guid "
              + "   AND sev.severity_code >= 20 "

              + "   UNION ALL "
              + "  SELECT sev.severity_code severity_code "
              + "  FROM "
              + "  ( "
              + "  select metric_guid from mgmt_metrics "
              + "  where (metric_name, metric_column) in "
              + "  ( ('Network', 'totalRate'), ('Network', 'totalErrorRate') ) "
              + "  ) t1, "
              + "  mgmt_current_severity sev "
              + " where "
              + " t1.metric_guid = sev.metric_guid "
	      + " AND sev.target_guid in "
	      + " ( "
	      + " select member_target_guid from mgmt_target_memberships "
	      + " where composite_target_type = 'cluster' "
	      + " and composite_target_name = ? "
	      + " ) "
	      + " and sev.severity_code >= 20 "
      	      + " ) ");

            // Both placeholders take the same value, so the order of these two calls does not
            // matter.
            stmt.setString(2, attribute.getTargetName());
            stmt.setString(1, attribute.getTargetName());

            result = stmt.executeQuery();
            if ( result != null && result.next() )
            {
                attribute.m_intrconnSeverity = result.getShort(1);
                attribute.m_intrconnAlerts = result.getInt(2);
            }
        }
        catch(SQLException e)
        {
            s_log.error("Failed to initialize rac interconnect: " +e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
    }

    // initialize crs state to be cached in bean for later use
    public static HashMap initCRSStatus(RacCluster crs, String target, EMConnection conn)
    {
        // Acts as a cache: once the bean has a map, it is returned without querying, so refreshed
        // status needs m_crsStatusMap to be cleared first. A null connection returns null without
        // creating a map.
        if ( crs.m_crsStatusMap != null )
            return(crs.m_crsStatusMap);

        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            if ( conn == null )
                return null;

            // Created before the query, so a failed query still leaves a non-null, possibly
            // partial, map cached on the bean.
            if ( crs.m_crsStatusMap == null )
               crs.m_crsStatusMap = new HashMap();
            stmt = (PreparedStatement)conn.prepareCall(
                "SELECT a.target_name, "
                + "      a.target_type, "
                + "      a.status "
                + "       FROM TABLE( EMD_RAC.CLUSTERWARE_STATUS(?)) a ");

            stmt.setString(1, target);

            result = stmt.executeQuery();
            while ( (result != null) && result.next() )
            {
                String host = result.getString(1);
                String type = result.getString(2);
                // Rows missing a name or type are skipped; the rest are keyed "name|type", e.g.
                // "node1|host", with an Integer status.
                if ( (host == null) || (type == null) )
                   continue;
                int status = result.getInt(3);
                crs.m_crsStatusMap.put(host + "|" + type, new Integer(status));

                // The row for the bean's own name and type also sets m_crsStatus; with no such row
                // it keeps its old value.
                if ( crs.getTargetType().equals(type) && target.equals(host) )
                {
                    crs.m_crsStatus = new Integer(status);
                }
            }
        }
        catch(SQLException e)
        {
            s_log.error("Failed to initialize crs status: " +e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
        return crs.m_crsStatusMap;
    }


    // map of database instance name to the ASM instance it uses, for the hosts of the cluster
    private static HashMap getASMDBTargetMap(EMConnection conn, String clusterTarget)
    {
        // Matches each oracle_database's OSMInstance property to an osm_instance SID, ignoring
        // case, for databases on hosts the cluster contains. A database listed twice keeps its
        // last ASM name. The result is empty, never null, on a null connection or a failure.
        HashMap asmDBMap = new HashMap();
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            if ( conn == null )
                return(asmDBMap);

            stmt = (PreparedStatement)conn.prepareCall(
                "select db.target_name, osm.target_name, upper(db.property_value) from mgmt$target_properties db, mgmt$target_properties osm, mgmt_targets t "
                + "where db.property_name = 'OSMInstance' and db.target_type = 'oracle_database' and upper(db.property_value) = upper(osm.property_value) and osm.property_name='SID' "
                + " and osm.target_type='osm_instance' "
                + " and db.property_value != ' ' and t.target_guid=db.target_guid "
                + "and      (t.host_name IN "
                + "     (SELECT mt.host_name host_name "
                + "      FROM mgmt_target_assocs a, mgmt_target_assoc_defs d, "
                + "         mgmt_targets ct, mgmt_targets mt "
                + "         WHERE d.assoc_def_name = 'contains' "
                + "         AND d.scope_target_type = ' ' "
                + "         AND a.assoc_guid = d.assoc_guid "
                + "         AND ct.target_guid = a.source_target_guid "
                + "         AND mt.target_guid = a.assoc_target_guid "
                + "         AND ct.target_name = ? and ct.target_type='cluster'))");

            stmt.setString(1, clusterTarget);
            result = stmt.executeQuery();

            String db = null;
            String asm = null;
            while ( (result != null) && result.next() )
            {
                db = result.getString(1);
                asm = result.getString(2);

                // Rows with a null database or ASM name are left out of the map.
                if ( (db == null) || (asm == null) )
                   continue;

                asmDBMap.put(db,asm);
            }
        }
        catch(SQLException e)
        {
            s_log.error("Failed to get the db asm map list: " +e.getMessage());
        }
        finally
        {
            JDBCUtil.close(stmt, result);
        }
        return asmDBMap;
    }


   /**
    * The clickable short availability icon for the status, prefixed with the shared context path.
    */
   private static String getStatusIcon(int state)
   {
        return getContextPath()+MetricUtil.getAvailClickableShortIconSource(state);
   }

   /**
    * Always links to the daily availability page with type rac_database, whatever the target's
    * real type.
    */
   private static String getStatusIconDest(String target)
   {
      Hashtable props = new Hashtable();
      props.put("pageType", "byDay");
      props.put("type", "rac_database");
      props.put("target", target);

      Hashtable events = new Hashtable();
      events.put("event", "doLoad");

      return PageUtil.getDestination("/console/monitoring/availOverview",
                                     props, events);
   }


    /**
     * Appends the child to the "nodes" list that createParentNode and createChildNode put on every
     * node they build.
     */
    private static void addChildToParent(DictionaryData parentNode, DictionaryData childNode)
    {
        GenDataObjectList childList = (GenDataObjectList)parentNode.selectValue(null, "nodes");
        if (childList == null)
            childList = new GenDataObjectList(false);
        childList.addItem(childNode);
    }


    /*  ************* Helper Methods  ************* */
    private static DictionaryData createRootNode(String expandKey, boolean disabled)
    {
        // The root is labelled from the shared bundle, has no link, and gets empty link beans so
        // its alert and policy cells render blank.
        ResourceBundle rb = getRacBundle();
        DictionaryData rootNode = createParentNode(rb.getString("CLUSTER_DATABASE_LIST"), expandKey, disabled, false);
        rootNode.put("policy_violations", getEmptyNode());
        rootNode.put("alerts", getEmptyNode());
        return rootNode;
    }

    /**
     * Same as the four-argument form with a link to the database's sitemap page.
     */
    private static DictionaryData createParentNode(String parentName, String expandKey, boolean disabled)
    {
        return createParentNode(parentName, expandKey, disabled, true);
    }


    /**
     * The uid is the display name itself, and "nodes" starts as an empty list for
     * addChildToParent.
     */
    private static DictionaryData createParentNode(String parentName, String expandKey, boolean disabled, boolean addURL)
    {
        DictionaryData data = new DictionaryData();
        data.put("name", parentName);
        data.put("uid", parentName);
        if ( addURL )
          data.put("name_url", createDBLink(parentName));

        if ( expandKey != null )
        {
          data.put("expandable", expandKey);
        }

        data.put("nodes", new GenDataObjectList(false));
        data.put("disabled", new Boolean(disabled));
        return data;
    }

    /**
     * Like createParentNode, except the link opens the services page for this service of the
     * parent database.
     */
    private static DictionaryData createChildNode(String parentName, String childName, String expandKey, boolean disabled, String clusterName)
    {
         // create a new child list
         DictionaryData data = new DictionaryData();
         data.put("name", childName);
         data.put("uid", childName);
         data.put("name_url", createServiceLink(parentName, childName, clusterName));

         if ( expandKey != null )
           data.put("expandable", expandKey);

         data.put("nodes", new GenDataObjectList(false));
         data.put("disabled", new Boolean(disabled));
         return data;
    }


    /**
     * Link to the cluster database sitemap, type always rac_database.
     */
    private static String createDBLink(String db)
    {
        Hashtable params = new Hashtable();
        params.put("target", db);
        params.put("type", "rac_database");
        params.put("event", "doLoad");

        return URLUtil.getURL("/console/rac/racSitemap", params);
    }

    /**
     * Services detail link; service alert counts reuse it as their destination too.
     */
    private static String createServiceLink(String db, String service, String clusterName)
    {
        Hashtable params = new Hashtable();
        params.put("target", db);
        params.put("type", "rac_database");
        params.put("event", "loadDetails");
        params.put("service", service);
        params.put("detailCallPage", "main");
        params.put("clusterName", clusterName);

        return URLUtil.getURL("/console/rac/racServices", params);
    }


   /**
    * Class-wide: a later call replaces the path for every caller.
    */
   public static void setContextPath(String cp)
   {
      contextPath=cp;
   }



   public static String getContextPath()
   {
      return contextPath;
   }



   /**
    * Loads the RacCommonMsg bundle for the locale; being static, the last caller's locale applies
    * to every thread.
    */
   public static void setLocale(Locale l)
   {
      locale=l;

      rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), locale);
   }


   /**
   * Get "rac" resource bundle
   */
   public static ResourceBundle getRacBundle()
   {
      return rb;
   }


   /**
    * "up", in any case, with every preferred instance running gives the up icon; "up" with some
    * missing gives the fixed partially up image, with no context path; any other status gives the
    * down icon. Preferred [i1, i2] with running [i1] is partially up, and an empty preferred list
    * counts as up.
    */
   public static String getServiceStatusIcon(String serviceStatus, Vector vPrefList, Vector vRunningLists)
   {
      if ("up".equalsIgnoreCase(serviceStatus))
      {
          //contains
          if ( vRunningLists.containsAll(vPrefList) )
          {
            return getContextPath()+MetricUtil.getAvailShortIconSource(1);
          }
          else
          {
             return "/em/images/partially_up.gif";
          }
      }
      else
      {
         return getContextPath()+MetricUtil.getAvailShortIconSource(0);
      }

   }

   /**
    * Created on first use by their getters and reused by every bean these helpers build.
    */
   private static CSSStyle s_informationalStyle = null;
   private static CSSStyle s_warningStyle = null;
   private static CSSStyle s_criticalStyle = null;

   public static CSSStyle getWarningStyle() {
       if( s_warningStyle == null ) {
           CSSStyle style = new CSSStyle();
           style.setProperty("color", "#ff9900");
           s_warningStyle = style;
       }
       return s_warningStyle;
   }

   public static CSSStyle getCriticalStyle() {
       if( s_criticalStyle == null ) {
           CSSStyle style = new CSSStyle();
           style.setProperty("color", "#ff0000");
           s_criticalStyle = style;
       }
       return s_criticalStyle;
   }

   public static CSSStyle getInformationalStyle()
   {
       if( s_informationalStyle == null ) {
           CSSStyle style = new CSSStyle();
           style.setProperty("color", "#6699cc");
           s_informationalStyle = style;
       }
       return s_informationalStyle;
   }

   /**
    * An empty link used as a blank cell, e.g. on the tree root.
    */
   public static UINode getEmptyNode()
   {
      return new oracle.cabo.ui.beans.nav.LinkBean();
   }

   /**
    * A link showing only the bundle's NOT_AVALIABLE text, used for service policy cells.
    */
   public static UINode getNAUINode()
   {
      oracle.cabo.ui.beans.nav.LinkBean lb = new oracle.cabo.ui.beans.nav.LinkBean();
      lb.setText(getRacBundle().getString("NOT_AVALIABLE"));
      return lb;
   }

   /**
    * Three counts, critical then warning then informational, with the same spacer between them.
    * Only a count above zero gets a destination, so a zero shows as text with nowhere to go.
    */
   public static UINode getDBPolicyViolationBean(int critical, int warning, int info,
                                                    String target, String type)
   {
       oracle.cabo.ui.beans.layout.SpacerBean sb = new oracle.cabo.ui.beans.layout.SpacerBean();
       sb.setWidth("5");
       FlowLayoutBean fb = new FlowLayoutBean();

       LinkBean criticalPV = new LinkBean();
       criticalPV.setText(String.valueOf(critical));
       criticalPV.setInlineStyle(getCriticalStyle());
       if ( critical > 0 )
        criticalPV.setDestination(getPolicyViolationsUrl(target, type, "critical"));

       LinkBean warningPV = new LinkBean();
       warningPV.setText(String.valueOf(warning));
       warningPV.setInlineStyle(getWarningStyle());
       if ( warning > 0 )
          warningPV.setDestination(getPolicyViolationsUrl(target, type, "warning"));

       LinkBean informationalPV = new LinkBean();
       informationalPV.setText(String.valueOf(info));
       informationalPV.setInlineStyle(getInformationalStyle());
       if ( info > 0 )
        informationalPV.setDestination(getPolicyViolationsUrl(target, type, "information"));

       fb.addIndexedChild(criticalPV);
       fb.addIndexedChild(sb);
       fb.addIndexedChild(warningPV);
       fb.addIndexedChild(sb);
       fb.addIndexedChild(informationalPV);
       return fb;
   }

    /**
     * Class-wide servlet context, and the request of the calling thread, used only to build
     * integration page URLs.
     */
    private static ServletContext m_sc = null;
    /**
     * Holds the request per thread, so setServletRequest must run on the same thread before any
     * alert or policy URL is built.
     */
    private static final ThreadLocal m_req = new ThreadLocal();

    /**
     * The integration page URL for POLICY_VIOLATIONS with "&event=doSearch" appended.
     */
    protected static String getPolicyViolationsUrl(String target, String type, String severityLevel) {
        HashMap urlMap = new HashMap();
        urlMap.put("target", target);
        urlMap.put("type", type);
        urlMap.put("severityType", severityLevel);

        String url = IntegrationManager.getPageURL(getServletContext(), getServletRequest(), "POLICY_VIOLATIONS", urlMap) +
                    "&event=" + "doSearch";

        return url;
    }

   public static void setServletContext(ServletContext sContext)
   {
        m_sc = sContext;
   }

   public static ServletContext getServletContext()
   {
        return m_sc;
   }

   public static void setServletRequest(HttpServletRequest request)
   {
        m_req.set(request);
   }

   public static HttpServletRequest getServletRequest()
   {
        return (HttpServletRequest) m_req.get();
   }

  /**
   * Two counts, critical then warning; only a count above zero links to the alert details page.
   */
  public static UINode getDBAlertsNode(int critical, int warning,
                                        String target, String type)
   {
      // first get critical and warning alerts
      oracle.cabo.ui.beans.layout.SpacerBean sb = new oracle.cabo.ui.beans.layout.SpacerBean();
      sb.setWidth("5");

      FlowLayoutBean fb = new FlowLayoutBean();

      LinkBean criticalAlerts = new LinkBean();
      criticalAlerts.setText(String.valueOf(critical));
      criticalAlerts.setInlineStyle(getCriticalStyle());
      if ( critical > 0 )
        criticalAlerts.setDestination(getDBAlertsUrl(target, type, "critical"));

      LinkBean warningAlerts = new LinkBean();
      warningAlerts.setText(String.valueOf(warning));
      warningAlerts.setInlineStyle(getWarningStyle());
      if ( warning > 0 )
        warningAlerts.setDestination(getDBAlertsUrl(target, type, "warning"));

      fb.addIndexedChild(criticalAlerts);
      fb.addIndexedChild(sb);
      fb.addIndexedChild(warningAlerts);

      return fb;
   }


   /**
    * Asks the integration manager for the ALERT_DETAILS page on current alerts with memberStatus
    * "true".
    */
   public static String getDBAlertsUrl(String target, String type, String alertType)
   {
        HashMap props = new HashMap();
        props.put("target", target);
        props.put("type", type);
        props.put("memberStatus", "true");
        props.put("timePeriod", "current");
        props.put("alertType", alertType);

        return IntegrationManager.getPageURL(getServletContext(), getServletRequest(),
                                      "ALERT_DETAILS", props);
   }

   /**
    * Counts arrive as strings from the service maps; null becomes "0", and a non-numeric value
    * makes Integer.parseInt throw. Both links lead to the same service page.
    */
   public static UINode getServiceAlertsNode(String critical, String warning,
                                        String target, String serviceName, String clusterName)
   {
      // first get critical and warning alerts
       if ( critical == null )
          critical = "0";

       if ( warning == null )
          warning = "0";

      oracle.cabo.ui.beans.layout.SpacerBean sb = new oracle.cabo.ui.beans.layout.SpacerBean();
      sb.setWidth("5");

      FlowLayoutBean fb = new FlowLayoutBean();

      LinkBean criticalAlerts = new LinkBean();
      criticalAlerts.setText(critical);
      criticalAlerts.setInlineStyle(getCriticalStyle());
      int icritical = Integer.parseInt(critical);
      if ( icritical > 0 )
        criticalAlerts.setDestination(createServiceLink(target, serviceName, clusterName));

      LinkBean warningAlerts = new LinkBean();
      warningAlerts.setText(warning);
      warningAlerts.setInlineStyle(getWarningStyle());
      int iwarning = Integer.parseInt(warning);
      if ( iwarning > 0 )
        warningAlerts.setDestination(createServiceLink(target, serviceName, clusterName));

      fb.addIndexedChild(criticalAlerts);
      fb.addIndexedChild(sb);
      fb.addIndexedChild(warningAlerts);

      return fb;
   }

    /**
     * Builds CPU, memory and I/O charts from the bean's chart source. The memory chart is tried up
     * to five times on collector timeouts; any other exception stops the remaining charts and is
     * only logged.
     */
    public static void initializeMetricCharts(RacCluster bean, HttpServletRequest request, ServletContext context)
    {
        try {
            ResourceBundle racrb = getRacBundle();
            RacHostsSVGChart chart = bean.getRacChartDataSource().getHostsSVGChartByMetric(context, request, "cpuUtil");
            chart.setChartName("cpuChart");
            chart.setChartHeader(racrb.getString("CPU_UTIL_HEADER"));
            chart.setYAxisTitle(racrb.getString("CPU_UTIL_UNIT"));
            bean.setCpuUtilChart(chart);

            // retry the memory chart on collector timeouts
            int x = 0;
            // If the first two attempts time out and the third succeeds, x is 2 and the chart is
            // set; after five timeouts x is 5 and no memory chart is set.
            while (x < 5)
            {
                try {
                    chart = bean.getRacChartDataSource().getHostsSVGChartByMetric(context, request, "memUsedPct");
                    break;
                    }
                catch (oracle.sysman.emo.perf.metric.eng.MetricCollectorTimeoutException e)
                {
                    x++;
                }
            }
            if (x < 5)
            {
                chart.setChartName("memoryChart");
                chart.setChartHeader(racrb.getString("MEM_UTIL_HEADER"));
                chart.setYAxisTitle(racrb.getString("MEM_UTIL_UNIT"));
                bean.setMemUtilChart(chart);
            }


            chart = bean.getRacChartDataSource().getHostsSVGChartByMetric(context, request, "totIO");
            chart.setChartName("ioChart");
            chart.setChartHeader(racrb.getString("IO_UTIL_HEADER"));
            chart.setYAxisTitle(racrb.getString("IO_UTIL_UNIT"));
            bean.setDiskUtilChart(chart);
        }
        catch(Exception e) {
            s_log.error("Failed to initialize cluster metric charts " + e.getMessage());
        }
    }

    /**
     * The headers come from a bundle picked by the request's locale, not from the shared bundle
     * set by setLocale.
     */
    public static void outputXMLMetadata(StringBuffer buf, HttpServletRequest request)
    {
        try
        {
           ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
           buf.append("<cpuH>"+racrb.getString("CPU_UTIL_HEADER")+"</cpuH>\n");
           buf.append("<memH>"+racrb.getString("MEM_UTIL_HEADER")+"</memH>\n");
           buf.append("<diskH>"+racrb.getString("IO_UTIL_HEADER")+"</diskH>\n");
        }
        catch(Exception e) {
            s_log.error("Failed to initialize  metric charts header" + e.getMessage());
        }
    }

    /**
     * The chart XML goes inside <data>. If one chart fails, the charts after it are skipped, but
     * repDown, the headers and the closing tag are still added.
     */
    public static String outputXML(RacCluster bean, HttpServletRequest request)
    {
        StringBuffer buf = new StringBuffer();
        buf.append("<data>\n");

        try {
            bean.getCpuUtilChart().outputXML("cpu", buf);
            bean.getMemUtilChart().outputXML("mem", buf);
            bean.getDiskUtilChart().outputXML("disk", buf);

            // An offset of -1 leaves the timezoneOffset element out.
            int tzOffSet = bean.getTimeZoneOffset();
            if ( tzOffSet != -1 )
                buf.append("<timezoneOffset>" + tzOffSet + "</timezoneOffset>");
        }
        catch (Exception e)
        {
        }
        //--- add the rep down message ---------//
        buf.append("<repDown>" + bean.getRepDown () + "</repDown>\n");

        //--- add charts metadata ---------//
        outputXMLMetadata(buf, request);
        buf.append("</data>\n");
        return buf.toString();
    }

    /**
     * The first chart in the list writes XML for the whole list; on failure the error is logged
     * and the closing tag is still added.
     */
    public static String outputXMLForTilechart(RacCluster bean)
    {
        StringBuffer buf = new StringBuffer();
        try {
            buf.append("<data>\n");
            ArrayList tileChartList = bean.getTileChartList();
            if ( (tileChartList != null) && tileChartList.size() > 0  )
            {
                RacHostsSVGChart chart = (RacHostsSVGChart)tileChartList.get(0);
                chart.outputXMLForTilechart("tile", buf, tileChartList, bean.getFlexTileChartYAxisMaxValue());
            }

            int tzOffSet = bean.getTimeZoneOffset();
            if ( tzOffSet != -1 )
                buf.append("<timezoneOffset>" + tzOffSet + "</timezoneOffset>");
        }
        catch (Exception e)
        {
            s_log.error("Failed to output tile chart data " + e.getMessage());
        }
        buf.append("</data>\n");
        return buf.toString();
    }


    /**
     * Target, type and repDown are written inside <data>.
     */
    public static String outputXMLMetadataForTilechart(RacCluster bean)
    {
        StringBuffer buf = new StringBuffer();
        try
        {
            buf.append("<data>\n");
            buf.append(" <target>" + bean.getTargetName() + "</target>\n");
            buf.append(" <type>" + bean.getTargetType() + "</type>\n");
            buf.append(" <repDown>" + bean.getRepDown() + "</repDown>\n");
            buf.append("</data>\n");
        }
        catch(Exception e)
        {
        }
        return buf.toString();
    }
}
