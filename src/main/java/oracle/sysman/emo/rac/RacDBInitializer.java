/*
 * Builds the state of a RacDB page bean for a cluster database from the management repository, the
 * monitoring agent and, in some modes, the database's own dynamic views, then renders chart data
 * from that bean as XML for client charts. initialize is the entry point: it picks a set of init
 * steps by admin-only mode and page number. Every step writes fields of the same RacDB object, so
 * later steps can read what earlier ones stored, such as the cluster name, the server pool info
 * and the instance rows. The output methods read charts and name lists that must already be on the
 * bean: initTabFlexCharts fills the tab charts, and the legend-mapping helpers refill the instance
 * name lists just before they are written. Most steps log and swallow their own failures, leaving
 * the affected fields at their previous values rather than aborting the page.
 */
package oracle.sysman.emo.rac;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.DatabaseNServerPools;
import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacGenericChart;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.dbTarget.db.console.databeans.DBRacHomeBaseDB;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DatabeanBase;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.GetDataException;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricGetException;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.comm.NoSuchMetricException;
import oracle.sysman.emSDK.emd.comm.NoSuchTargetException;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.mtrx.TargetMetricUtil;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.adm.security.ols.PolicySQLUtil;
import oracle.sysman.emo.perf.bean.hdm.HDMResultsInitializer;
import oracle.sysman.emo.perf.bean.hdm.HDMTaskCommonAttributes;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTimeoutException;
import oracle.sysman.emo.rac.cluster.RacClusterInitializer;
import oracle.sysman.emo.smap.BaseSVGChart;
import oracle.sysman.emo.smap.DBInstance;
import oracle.sysman.emo.smap.DBInstanceInitializer;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * Holds only static methods and two static fields, so every call works on the RacDB passed in; the
 * logger and the shared date formatter are the only class-level state.
 */
public class RacDBInitializer {


    /**
     * Defaults the page number to 1, so callers of this overload get the full first-page set of
     * steps.
     */
    public static void initialize(RacDB attribute, EMConnection con, boolean incComp) {
        initialize(attribute, con, 1, incComp);
    }
    
    /**
        * Initializes a RacDB bean for the given page.
        */
    public static void initialize(RacDB attribute, EMConnection conn, int pagenum, boolean incComp) {
        // Admin-only mode is a static flag on RacDB, so it switches every bean at once; that path
        // reads only the database's own views (v$instance, v$parameter, gv$instance) and skips the
        // repository, agent and alert steps entirely.
        if (RacDB.m_isDBAdminOnly) {
            initDBAdminMode(attribute, conn);

            if (incComp) {
                initInsts(attribute, conn);
            }
        } else {
            // Overview runs first because later steps depend on it: initRacDBList reuses
            // m_clusterName when it is set, and the alert and service steps read the cluster name
            // through getClusterName. initDatabaseServerPool must run before initComps, which asks
            // the stored pool info whether the database is policy managed.
            initOverview(attribute, conn);
            initDatabaseServerPool(attribute, conn);

            // Page numbers select fixed step sets: 1 gathers load availability, agent metrics,
            // storage, alerts, interconnect, problem services and vault status; 6 rebuilds the
            // database alerts and the related cluster, listener and cell alerts; 4 gathers vault
            // status and the label security flag; any other number runs only the overview, pool
            // and shared steps.
            if (pagenum == 1) {
                initHasLoad(attribute, conn);
                initializeFromAgent(attribute, conn);

                // Job status is checked only in embedded console mode, the same switch this class
                // uses elsewhere to read live dynamic views instead of repository data.
                if (EMServletUtil.isEmbeddedDBConsoleMode(attribute.getBajaContext().getServletContext())) {
                    initJobStatus(attribute, conn);
                }

                initStorageInfo(attribute, conn);
                initAlerts(attribute, conn);
                initIntrconnectServerity(attribute, conn);
                initProblemServices(attribute, conn);
                initializeDVStatus(attribute, conn);
            } else if (pagenum == 6) {
                // Order matters on page 6: initRelatedAlerts replaces m_relatedAlerts with a new
                // list, and the listener and cell steps then append to it, so calling them before
                // it would drop their rows.
                initAlerts(attribute, conn);
                initRelatedAlerts(attribute, conn);
                initListenerAlerts(attribute, conn);
                initCellAlerts(attribute, conn);
            }else if (pagenum == 4){
                initializeDVStatus(attribute, conn);
                // A SQL failure here is logged and leaves the label security flag as the bean
                // already had it.
                try {
                    attribute.setIsOLSEnabled( PolicySQLUtil.getInstance().isOLSEnabled( conn ) );
                } catch( SQLException e ) {
                    s_log.error( "Exception in isOLSEnabled: " + e.getMessage() );
                }
            }

            // These steps run for every page in normal mode; incComp controls whether the
            // per-instance table is built, which costs one stored procedure call plus per-instance
            // queries.
            initRacDBList( attribute, conn );
            if (incComp) {
                initComps(attribute, conn);
            }

            attribute.setSvrMan(conn.isFeatureEnabled(0));
        }
    }

    /**
     * Returns the newest last_load_time across the composite target and all of its member targets,
     * because the join accepts a target row that is either the composite or one of its members.
     * Returns null when conn is null, when no load time exists, or on any error, which is logged.
     */
    public static Timestamp getLatestLoadTime(EMConnection conn, String type, String name) {
        PreparedStatement stmt = null;
        ResultSet result = null;
        Timestamp t = null;

        try {
            if (conn == null) {
                return null;
            }

            stmt = conn.prepareCall("select max(last_load_time) from mgmt_targets a, mgmt_target_memberships b "
                                    + "where composite_target_type=? and composite_target_name=? "+
                "and (a.target_guid = b.composite_target_guid or a.target_guid = b.member_target_guid) ");

            stmt.setString(1, type);
            stmt.setString(2, name);
            result = stmt.executeQuery();

            if (result.next()) {
                t = result.getTimestamp(1);
            }
        } catch (Exception e) {
            s_log.error(e, e);
            return t;
        } finally {
            JDBCUtil.close(stmt, result);
        } 
        return t;
    }

    public static void initOverview(RacDB attribute, EMConnection conn) {
        // Init flag 1 guards this step so repeated initialize calls on the same bean skip the
        // procedure; the flag is set after the try block, so a call that failed is not retried
        // either.
        if (attribute.initialized(1)) {
            return;
        }
        OracleCallableStatement stmt = null;
        Exception ex = null;
        String errMsg = "";
        long startTime = 0, endTime = 0;

        try {
            String query = "";

            startTime = System.currentTimeMillis();

            // The procedure takes 19 parameters: two inputs (target name and the fixed type
            // rac_database) and 17 outputs registered below; each output index must match the
            // procedure's signature, and every index read later must have been registered here.
            query =
                "begin emd_rac.get_db_overview_info(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?); " +
                "end;";

            stmt = (OracleCallableStatement)conn.prepareCall(query);
            s_log.info("Query: " + query);

            stmt.clearParameters();
            stmt.setString(1, attribute.getTargetName());
            stmt.setString(2, "rac_database");
            stmt.registerOutParameter(3, Types.VARCHAR);
            stmt.registerOutParameter(4, Types.DATE);
            stmt.registerOutParameter(5, Types.INTEGER);
            stmt.registerOutParameter(6, Types.NUMERIC);
            stmt.registerOutParameter(7, Types.VARCHAR);
            stmt.registerOutParameter(8, Types.VARCHAR);
            stmt.registerOutParameter(9, Types.VARCHAR);
            stmt.registerOutParameter(10, Types.VARCHAR);
            stmt.registerOutParameter(11, Types.VARCHAR);
            stmt.registerOutParameter(12, Types.VARCHAR);
            stmt.registerOutParameter(13, Types.NUMERIC);
            stmt.registerOutParameter(14, Types.NUMERIC);
            stmt.registerOutParameter(15, Types.VARCHAR);
            stmt.registerOutParameter(16, Types.VARCHAR);
            stmt.registerOutParameter(17, Types.VARCHAR);
            stmt.registerOutParameter(18, Types.VARCHAR);
            stmt.registerOutParameter(19, Types.NUMERIC);

            stmt.execute();

            attribute.m_displayType         = stmt.getString(3);

            // In embedded mode the last-updated time is simply now; otherwise it is the newest
            // load time across the database and its members from getLatestLoadTime, falling back
            // to the date out parameter 4 only when that returns null.
            if (EMServletUtil.isEmbeddedDBConsoleMode(attribute.getBajaContext().getServletContext())) {
                attribute.m_lastUpdatedTime = new Timestamp(System.currentTimeMillis());
            } else {
                attribute.m_lastUpdatedTime = getLatestLoadTime(conn, "rac_database", attribute.getTargetName());
                if ( attribute.m_lastUpdatedTime == null )
                    attribute.m_lastUpdatedTime = stmt.getTimestamp(4);
            }


            // Out parameter 5 is registered as INTEGER but read as a short, so status codes must
            // fit in a short.
            attribute.m_currentStatus       = stmt.getShort(5);
            attribute.m_availPct            = stmt.getDouble(6);
            attribute.m_oracleHome          = stmt.getString(7);
            attribute.m_clusterName         = stmt.getString(8);
            attribute.m_dbVersion           = stmt.getString(9);
            attribute.m_dbName              = stmt.getString(10);
            attribute.m_serviceName         = stmt.getString(11);
            attribute.m_tbspSeverity        = stmt.getShort(13);
            attribute.m_tbspCount           = stmt.getInt(14);
            attribute.m_timezone            = stmt.getString(15);
            attribute.m_targetGuid          = stmt.getString(16);
            attribute.m_racAutoImplEnable   = stmt.getString(17);
            attribute.m_racKeyProfileEnable = stmt.getString(18);
            attribute.m_racKeyProfileCount  = stmt.getInt(19);

        } catch (Exception e) {
            ex = e;
            // A failure is logged with its stack trace; fields assigned before the exception keep
            // their new values and the rest keep whatever the bean held.
            RacTargetUtil.logStackTrace(s_log,  "ERROR in RacDBInitializer.initOverview(): " + e.toString(), e);
        } finally {
            JDBCUtil.close(conn, stmt);
        }
        attribute.setInitFlag(1);
    }

    /**
     * Overwrites m_tbspCount and m_tbspSeverity, already set by initOverview, with values from
     * emd_rac.getStorageInfo and adds storage performance count and severity; on page 1 it runs
     * after initOverview, so these values win unless this call fails, in which case the overview
     * values remain.
     */
    private static void initStorageInfo(RacDB attribute, EMConnection conn) {
        OracleCallableStatement stmt = null;
        Exception ex = null;

        long startTime = 0;
        long endTime = 0;

        try {
            String query;

            query =
                "begin emd_rac.getStorageInfo(?, ?, ?, ?, ?, ? ); " +
                "end;";

            startTime = System.currentTimeMillis();

            stmt = (OracleCallableStatement)conn.prepareCall(query);

            stmt.clearParameters();
            stmt.setString(1, attribute.getTargetName());
            stmt.setString(2, attribute.getTargetType());

            stmt.registerOutParameter(3, Types.NUMERIC);
            stmt.registerOutParameter(4, Types.NUMERIC);
            stmt.registerOutParameter(5, Types.NUMERIC);
            stmt.registerOutParameter(6, Types.NUMERIC);

            stmt.execute();

            attribute.m_tbspCount           = stmt.getInt(3);
            attribute.m_tbspSeverity        = stmt.getShort(4);
            attribute.m_stgPerfCount        = stmt.getInt(5);
            attribute.m_stgPerfSeverity     = stmt.getShort(6);

            endTime = System.currentTimeMillis();
        } catch (Exception e) {
            ex = e;
            if (s_log.isDebugEnabled())
                s_log.debug("RacInstanceInitializer.initStorageInfo: failed to initialize: " + e.getMessage());
            return;
        } finally {
            JDBCUtil.close(conn, stmt);
        } 
    }


    /**
     * Replaces m_alerts with a fresh list on every call, so alerts never accumulate across page
     * loads, and fills it through the databean path in initDBAlertsList rather than through a
     * stored procedure.
     */
    private static void initAlerts(RacDB attribute, EMConnection conn) {
        attribute.m_alerts = new ArrayList();

        ServletContext context = attribute.getBajaContext().getServletContext();
        HttpServletRequest request = attribute.getBajaContext().getServletRequest();
        initDBAlertsList(attribute.m_alerts, attribute.getTargetName(), attribute.getTargetType(), 
                         context, request);
    }

    /**
     * Related alerts are the cluster's own alerts, fetched by cluster name with target type
     * "cluster"; the list is recreated first so repeated calls do not duplicate rows.
     */
    private static void initRelatedAlerts(RacDB attribute, EMConnection conn) {
        attribute.m_relatedAlerts = new ArrayList();

        HttpServletRequest request = attribute.getBajaContext().getServletRequest();
        initAlertsList(attribute.m_relatedAlerts, attribute.getClusterName(), "cluster", conn, request);
    }

    /**
        * Retrieve the RAC listener alerts for a given RAC cluster
        */
    public static void initListenerAlerts(RacDB attribute, EMConnection conn) {
        // Uses the same three-parameter cursor contract as the default alerts procedure (name,
        // type, out cursor), so initAlertsList can read its rows by the same column positions;
        // rows are appended to m_relatedAlerts, which is created only if absent.
        String query = "begin emd_rac.get_listener_alerts_info(?,?,?); end;";
        if ( attribute.m_relatedAlerts == null )
            attribute.m_relatedAlerts = new ArrayList();

        HttpServletRequest request = attribute.getBajaContext().getServletRequest();
        initAlertsList(attribute.m_relatedAlerts, attribute.getClusterName(), "cluster", conn, query, request);
    }

    /**
        * Retrieve the RAC ASM cluster alerts for a given RAC cluster
        */
    public static void initASMAlerts(RacDB attribute, EMConnection conn) {
        // getASMNames reads m_comps when the version check passes, so the instance table must have
        // been built by initComps before this method is called.
        Vector asmNames = getASMNames(attribute);

        // one bind placeholder per ASM instance name
        String nameList = "";
        // Example: three names give "?, ?, ?", which replaces the quoted marker in the SQL below
        // so each name is bound as its own parameter in the loop that follows.
        if (asmNames.size() > 0) {
            nameList = new String ("?");
            for (int i=1; i< asmNames.size(); i++) {
                nameList = nameList + ", ?";
            }
        }

        HttpServletRequest request = attribute.getBajaContext().getServletRequest();
        ArrayList alerts = new ArrayList();
        PreparedStatement sqlStmt = null;
        ResultSet resultSet = null;
        try {
            if (conn == null)
                throw new SQLException("conn is null");

            // The query joins current severities to metric metadata with a matching type version
            // and category properties (a blank category matches any target), outer-joins current
            // metric values so alerts without a value still appear, restricts to the listed
            // osm_instance targets and orders by severity code, highest first.
            String sqlString = "select severity_code, message, b.collection_timestamp, d.value, d.collection_timestamp, metric_name, metric_column, b.key_value, c.metric_label, c.column_label, a.target_name, b.message_nlsid, b.message_params, '' impact, c.metric_label_nlsid, c.column_label_nlsid from mgmt_targets a, mgmt_current_severity b, mgmt_metrics c, mgmt_current_metrics d where a.target_guid = b.target_guid and b.metric_guid = c.metric_guid and b.metric_guid = d.metric_guid(+) and b.target_guid = d.target_guid(+) and b.key_value = d.key_value(+) and a.target_name in ('ASM_INST_LIST')  and a.target_type = 'osm_instance' AND c.type_meta_ver = a.type_meta_ver AND (c.category_prop_1 = a.category_prop_1 OR           c.category_prop_1 = ' ')      AND (c.category_prop_2 = a.category_prop_2 OR            c.category_prop_2 = ' ')      AND (c.category_prop_3 = a.category_prop_3 OR            c.category_prop_3 = ' ')      AND (c.category_prop_4 = a.category_prop_4 OR            c.category_prop_4 = ' ')      AND (c.category_prop_5 = a.category_prop_5 OR            c.category_prop_5 = ' ') ORDER BY 1 desc"
                .replaceFirst("'ASM_INST_LIST'", nameList);

            sqlStmt = conn.prepareStatement(sqlString);
            // Bind positions start at 1 and follow the Vector order, matching the placeholders
            // built above one for one.
            for (int i = 0; i < asmNames.size(); i++) {
                sqlStmt.setString(i + 1, (String) asmNames.elementAt(i));
            }
            resultSet = sqlStmt.executeQuery();
            while (resultSet.next()) {
                // Each result row is converted by DBInstanceInitializer into its own alert array
                // in the alerts list; the loop below reads those arrays by fixed index.
                DBInstanceInitializer.initializeAlerts(resultSet, alerts, "osm_instance",
                                                       attribute.getLocale(), attribute.getBajaContext().getServletRequest() );
            }
        } catch (SQLException e) {
            if (s_log.isDebugEnabled())
                s_log.debug("Failed to initialize osm alerts: " + e.getMessage());
        } finally {
            JDBCUtil.close(sqlStmt, resultSet);
        }

        // Remaps each alert into the 14-slot layout that initAlertsList produces (0 severity, 1
        // target, 2 type label, 3 and 4 metric and column labels, 6 message, 7 time, 8 value, 9
        // value time, 10 type, 11 to 13 metric, column and key), so the page can render both
        // sources alike; slot 5, the impact, stays null.
        for (int i = 0; i< alerts.size(); i++) {
            Object[] alert = (Object[]) alerts.get(i);
            Object[] row = new Object[14];

            row[0] = alert[0];
            row[1] = alert[10];

            String dType = null;
            // The localized type label is looked up per alert; when the lookup throws or returns
            // null, the raw type name osm_instance is shown instead.
            try {
                dType = 
                    TargetMetricUtil.getLocalizedTargetTypeLabel(attribute.getBajaContext().getServletRequest(),
                                                                 "osm_instance");
            } catch (Exception e) {
                if (s_log.isDebugEnabled())
                    s_log.debug("Failed to get localized name for osm_instance: " + e.getMessage());
                dType = "osm_instance"; 

            }
            row[2] = (dType==null)?"osm_instance":dType;

            row[3] = alert[8];
            row[4] = alert[9];
            row[6] = alert[1];
            row[7] = alert[2];
            // A missing value is shown as 0 rounded to 2 places; a present value must be a Float,
            // or the cast throws.
            Float value = new Float(0.0);
            if (alert[3] != null) {
                value = (Float)alert[3];
            }
            row[8]  = RacTargetUtil.formatDouble(value.doubleValue(), 2);
            row[9]  = alert[4];
            row[10] = "osm_instance";
            row[11] = alert[5];
            row[12] = alert[6];
            row[13] = alert[7];

            // m_relatedAlerts is created lazily here, so this method works whether or not
            // initRelatedAlerts ran first.
            if (attribute.m_relatedAlerts == null) {
                attribute.m_relatedAlerts = new ArrayList();
            }

            attribute.m_relatedAlerts.add(row);
        }
    }

    /**
        * Retrieve the RAC CELL alerts for a given RAC cluster
        */
    public static void initCellAlerts(RacDB attribute, EMConnection conn) {
        // Appends cell alerts with the same cursor layout as the listener alerts; on page 6 it
        // runs after initListenerAlerts, so cell rows follow listener rows in the list.
        String query = "begin emd_rac.get_cell_alerts_info(?,?,?); end;";
        if ( attribute.m_relatedAlerts == null )
            attribute.m_relatedAlerts = new ArrayList();

        HttpServletRequest request = attribute.getBajaContext().getServletRequest();
        initAlertsList(attribute.m_relatedAlerts, attribute.getClusterName(), "cluster", conn, query, request);
    }
    

    /**
     * Collects ASM names from the OSM column of each instance row, keeping only the text before
     * the first "|": "+ASM1|1|0|2" becomes "+ASM1". Empty cells are skipped, and below 10i R1 the
     * result is empty. The version check matches the initOSM flag that initComps(RacDB) passes, so
     * the column is read only on beans where it was built.
     */
    private static Vector getASMNames(RacDB attribute) {
        Vector asms = new Vector();

        if (attribute.getInstanceVersion_gte10iR1()) {
            for (int i=0; i<attribute.m_comps.size(); i++) {
                Object[] row = (Object[])attribute.m_comps.get(i);
                String asm = (String) row[RacCompDataSource.OSM_COL];
                if (!asm.equals("")) {
                    int index = asm.indexOf ("|");
                    if (index != -1)
                        asm = asm.substring(0, index);

                    asms.addElement(asm);
                }
            }
        }

        return asms;
    }
    
    /**
        * Retrieve the RAC alerts for a given RAC target
        */
    public static void initAlertsList(ArrayList list, String target, String type, EMConnection conn,
                                      HttpServletRequest request) {
        // Delegates with the default procedure emd_rac.get_alerts_info, which takes any target
        // name and type pair; the overload below does the actual work.
        initAlertsList(list, target, type, conn, "begin emd_rac.get_alerts_info(?,?,?); end;", request);
    }

   /**
    * Retrieve the RAC alerts for a given RAC database target using
    * new databeans.
    */
   public static void initDBAlertsList(ArrayList list, String target, String type, 
                                       ServletContext context, HttpServletRequest request) {
       if (s_log.isDebugEnabled())
           s_log.debug("retrieving alert list using new databeans for RAC");

       ResultSet alertsResult = null;
       Exception ex = null;
       String errMsg = "";
       long startTime = 0, endTime = 0;
       DBRacHomeBaseDB databean = null;
       ArrayList alertData = new ArrayList ();

       try {
           startTime = System.currentTimeMillis();
           // The databean is built with fixed "NONE" arguments and the mode read from the servlet
           // context; init binds the target, populate runs the fetch, and a null bean or a false
           // populate result is turned into GetDataException so the catch below logs it.
           databean = (DBRacHomeBaseDB)DBRacHomeBaseDB.construct(context, request, "NONE", "NONE", "NONE", "NONE",
                                                                 32, DatabeanBase.getMode(context));
           if (databean == null) {
               throw new GetDataException();
           }
           databean.init(context,request, target, type);
           if (!databean.populate()) {
               databean.close();
               throw new GetDataException();
           }
           DBRacHomeBaseDB.AlertData alert = databean.getAlertData();
           // Rows use the same 14-slot layout as initAlertsList, but slots 8 and 9 (value and
           // value time) stay null because the databean supplies neither.
           while (alert != null && alert.next()) {
               Object[] row = new Object[14];
               row[0] = new Integer(alert.getSeverity());
               row[1] = alert.getTargetName();
               row[2] =  alert.getTargetDisplayType();
               row[3] = alert.getMetLabel();
               row[4] = alert.getColLabel();
               row[5] = alert.getImpact();
               row[6] = alert.getMessage();
               row[7] = alert.getTimestamp();
               row[10] = alert.getTargetType();
               row[11] = alert.getMetricName();
               row[12] = alert.getMetricCol();
               row[13] = alert.getKeyVal();

               // get the localize form of the alert message
               String messageId = alert.getMessageId();
               String messageParams = alert.getMessageParams();

               try {
                  // The message in slot 6 is replaced by the localized form built from the message
                  // id and parameters; any failure keeps the raw databean text and is logged only
                  // at debug level.
                  row[6] = 
                    TargetMetricUtil.getLocalizedSeverityMessage(request, (String)row[10], 
                                                    (String)row[6], messageId, messageParams);
               } catch (Throwable _t) {
                  if (s_log.isDebugEnabled()) 
                     s_log.debug(_t, _t);
               }

               list.add(row);
           }
       } catch (GetDataException e) {
           ex = e;
           RacTargetUtil.logStackTrace(s_log, "ERROR in RacDBInitializer.initDBAlerts(): " + e.toString(), e);
           if (s_log.isDebugEnabled()) {
               s_log.debug(e, e);
           }
       } catch (Exception e) {
           ex = e;
           RacTargetUtil.logStackTrace(s_log, "ERROR in RacDBInitializer.initDBAlerts(): " + e.toString(), e);
           if (s_log.isDebugEnabled()) {
               s_log.debug(e, e);
           }
       } finally {
           // Once constructed, the databean is closed in every path, including after a failed
           // populate.
           if (databean != null) {
               databean.close();
           }
       }
       // Elapsed time is logged at info level even after a failure, covering bean construction
       // through row building.
       endTime = System.currentTimeMillis();
       s_log.info("No.of milliseconds for executing [RAC GET ALERTS] : " + (endTime - startTime));
   }
  
    /**
     * Calls any procedure of shape (name, type, out cursor) and maps cursor columns by fixed
     * position into a 14-slot row, so every procedure passed in must return its columns in the
     * same order. Rows are appended to the caller's list, which is never cleared here.
     */
    public static void initAlertsList(ArrayList list, String target, String type, EMConnection conn, String query,
                                      HttpServletRequest request) {
        OracleCallableStatement stmt = null;
        ResultSet alertsResult = null;
        Exception ex = null;
        String errMsg = "";
        long startTime = 0, endTime = 0;

        try {
            startTime = System.currentTimeMillis();
            stmt = (OracleCallableStatement)conn.prepareCall(query);
            stmt.clearParameters();
            stmt.setString(1, target);
            stmt.setString(2, type);
            stmt.registerOutParameter(3, OracleTypes.CURSOR);
            stmt.setFetchSize(100);
            stmt.execute();

            alertsResult = (ResultSet)stmt.getCursor(3);

            while (alertsResult != null && alertsResult.next()) {
                Object[] row = new Object[14];
                // Cursor column positions: 1 target name, 2 target type, 3 display type, 4
                // severity, 5 message, 6 time, 7 value, 8 value time, 9 to 11 metric, column and
                // key, 12 and 13 labels, 14 and 15 message id and parameters, 16 impact.
                row[0] = new Integer(alertsResult.getInt(4));
                row[1] = alertsResult.getString(1);
                row[2] =  alertsResult.getString(3);
                row[3] = alertsResult.getString(12);
                row[4] = alertsResult.getString(13);
                row[5] = alertsResult.getString(16);
                row[6] = alertsResult.getString(5);
                row[7] = alertsResult.getTimestamp(6);
                // The value is rounded to 2 decimals by RacTargetUtil.formatDouble; a SQL NULL
                // reads as 0 through getFloat.
                row[8] = RacTargetUtil.formatDouble(alertsResult.getFloat(7), 2);
                row[9] = alertsResult.getString(8);
                row[10] = alertsResult.getString(2);
                row[11] = alertsResult.getString(9);
                row[12] = alertsResult.getString(10);
                row[13] = alertsResult.getString(11);

                // get the localize form of the alert message
                String messageId = alertsResult.getString(14);
                String messageParams = alertsResult.getString(15);

                try {
                    // Localization failures keep the raw message and are logged at error level,
                    // unlike the databean path, which logs them at debug.
                    row[6] = TargetMetricUtil.getLocalizedSeverityMessage(request, (String)row[10], (String)row[6], messageId, messageParams);
                } catch (Throwable _t) {
                    s_log.error(_t, _t);
                }

                list.add(row);
            }

            endTime = System.currentTimeMillis();

        } catch (Exception e) {
            // On failure, rows already appended stay in the list, so callers may receive a partial
            // result.
            ex = e;
            RacTargetUtil.logStackTrace(s_log, "ERROR in RacDBInitializer.initAlertsList(): " + e.toString(), e);
        } finally {
            JDBCUtil.close(alertsResult);
            JDBCUtil.close(stmt);
        }
        s_log.info("No.of milliseconds for executing " + query + " : " + (endTime - startTime));
    }

    /**
     * Looks up the SID property of an oracle_database target by name; returns null when the target
     * or property is missing or the query fails.
     */
    private static String getSIDProperty(String targetName, EMConnection conn) {
      PreparedStatement stmt = null;
      ResultSet resultSet = null;
      String sid = null;
      try {
        stmt = conn.prepareStatement("SELECT property_value FROM mgmt_targets t, mgmt_target_properties p WHERE t.target_guid = p.target_guid AND target_type = 'oracle_database' AND target_name = ? AND property_name = 'SID'");
        stmt.setString(1, targetName);
        resultSet = stmt.executeQuery();
        if (resultSet.next()) {
          sid = resultSet.getString(1);
        }
      } catch (Exception _e) {
        s_log.error(_e, _e);
        sid = null;
        return sid;
      } finally {
          JDBCUtil.close(stmt, resultSet);
      } 
      return sid;
    }

    /**
     * Takes a DBInstance, so a RacDB is passed here as that supertype. Reads the vault status code
     * from the current configuration snapshot of the target; only the first row counts, and
     * m_DVStatus changes only when it holds a non-null value, otherwise the previous value stays.
     */
    private static void initializeDVStatus(DBInstance attribute, EMConnection conn) {
        PreparedStatement stmt = null;
        ResultSet resultSet = null;
        try {
            if (conn == null) {
                throw new SQLException();
            }

            String targetName = attribute.getTargetName();
            String targetType = attribute.getTargetType();

            stmt = conn.prepareStatement("SELECT DV_STATUS_CODE FROM MGMT_DB_DBNINSTANCEINFO_ECM where ecm_snapshot_id "+
                                         "in ( select ecm_snapshot_id from mgmt$ecm_current_snapshots where "+
                                         "target_name = ? and target_type = ? )");
            stmt.setString(1, targetName);
            stmt.setString(2, targetType);
            resultSet = stmt.executeQuery();

            if (resultSet.next()) {
                String status = resultSet.getString(1);
                if ( status != null ) {
                    attribute.m_DVStatus = status;
                }
            }

        } catch (Exception e) {
            if ( s_log.isDebugEnabled() )
                s_log.debug("Failed to initialize DV status: "+e.getMessage() );
        } finally {
            JDBCUtil.close(stmt, resultSet);

        }
    }

    /**
        * Retrieves the instances of the RAC database and their up/total counts.
        */
    private static void initComps(RacDB attribute, EMConnection conn) {
        // Rebuilds m_comps and m_compCols on every call, then fills them with one row per instance
        // through the full initComps overload; instStatusList gathers each row's repository status
        // in the same order, so index i there matches row i in m_comps.
        attribute.m_comps = new ArrayList();
        attribute.m_compCols = new Vector();

        Vector instStatusList = new Vector();
            
        // The 10i R1 check is passed twice: once as initHDM, adding an HDM attribute column, and
        // once as initOSM, adding the ASM info column that getASMNames reads later.
        int count = initComps(attribute.m_comps, attribute.getTargetName(), attribute.getTargetType(), 
                              attribute.getLocale(), attribute.m_compCols, conn, 
                              attribute.getInstanceVersion_gte10iR1(), attribute.getBajaContext(), instStatusList,
			      attribute.getInstanceVersion_gte10iR1() );

        // In embedded mode the up counts and row statuses come live from gv$instance instead of
        // the repository, and every instance listed there counts as up regardless of its status
        // text.
        if ( EMServletUtil.isEmbeddedDBConsoleMode(attribute.getBajaContext().getServletContext()) ) {
          PreparedStatement stmt = null;
          ResultSet resultSet = null;
          HashMap<String, String> upInstanceNames = new HashMap<String, String>();        
          try {
            stmt = conn.prepareStatement("SELECT instance_name, status FROM gv$instance");
            resultSet = stmt.executeQuery();
            // Each gv$instance row adds its uppercased name and status to the map and raises the
            // up count; two rows give m_upInstCount 2.
            attribute.m_upInstCount = 0;
            while (resultSet.next()) {
              upInstanceNames.put(resultSet.getString(1).toUpperCase(), resultSet.getString(2));
              attribute.m_upInstCount++;
            }

            attribute.m_totalInstCount = RacTargetUtil.getTotalInsts(conn);

            /** For a policy managed database the total number of instances is unknown,
                so only the number of instances that are up (GV$INSTANCE) is displayed **/
            if(attribute.getDbNPoolInfo().isPolicyManagedDB()){
              attribute.m_upInsts = String.valueOf(attribute.m_upInstCount);
            }else{
              // Example: 2 instances up out of 3 configured gives "2/3", while a policy managed
              // database would show just "2".
              attribute.m_upInsts = String.valueOf(attribute.m_upInstCount) + "/" + String.valueOf(attribute.m_totalInstCount);
            }
          } catch (Exception _e) {
            s_log.error(_e, _e);
            // A failure sets m_upInsts to null and leaves the counts wherever they had reached.
            attribute.m_upInsts = null;
          } finally {
            JDBCUtil.close(stmt, resultSet);
          }

          // Overwrites slot 1 (status) and slot 7 (the "OPEN" placeholder) of each row from the
          // live map; rows whose repository status is 5, or whose SID cannot be read, keep their
          // repository values. The SID is uppercased and cut at the first ")" after position 0, so
          // "ORCL1)" becomes "ORCL1"; a SID missing from the map gets status 0 and a null slot 7.
          for (int i = 0; i < attribute.m_comps.size(); i++) {
            int instStatus = ((Integer)instStatusList.elementAt(i)).intValue();
            if (5 != instStatus) {
              Object[] aRow = (Object[])attribute.m_comps.get(i);
              String instTgtName = (String)aRow[0];
              String instName = getSIDProperty(instTgtName, conn);
              if (instName != null) {
                Integer status = new Integer(0);
                instName = instName.toUpperCase();
                int index = instName.indexOf(")");
                if (index > 0) {
                  instName = instName.substring(0, index);
                }
                if (upInstanceNames.containsKey(instName)) {
                  status = new Integer(1);
                }
                aRow[1] = status;
                aRow[7] = 
                  upInstanceNames.get(instName);
              }
            }
          }
        } else {
          // Outside embedded mode the repository figures are used: count is the number of rows
          // with status 1 and the total is the number of rows kept, e.g. "2/3".
          attribute.m_upInsts = (new Integer(count)).toString() + "/" + attribute.m_comps.size();
          attribute.m_upInstCount = count;
          attribute.m_totalInstCount = attribute.m_comps.size();
        }
    }

    /**
        * Retrieves a list of database target names associated to a given cluster.
        */
    public static int initComps(ArrayList comps, String target, String type, Locale locale, Vector compCols,
                                EMConnection conn) {
        // Convenience overloads: each fills defaults (no HDM, no context, no status list, no OSM,
        // no CRS map) and delegates down the chain to the full version.
        return initComps(comps, target, type, locale, compCols, conn, false, null);
    }

    public static int initComps(ArrayList comps, String target, String type, Locale locale, Vector compCols,
                                EMConnection conn, boolean initHDM) {
        return initComps(comps, target, type, locale, compCols, conn, initHDM, null);
    }

    public static int initComps(ArrayList comps, String target, String type, Locale locale, Vector compCols,
                                EMConnection conn, boolean initHDM, OurBajaContext context) {

        return initComps(comps, target, type, locale, compCols, conn, initHDM, context, null, false);
    }

    /**
        * Retrieves a list of database target names associated to a given cluster.
        */
    public static int initComps(ArrayList comps, String target, String type, Locale locale, Vector compCols,
                                EMConnection conn, boolean initHDM, OurBajaContext context, Vector instStatusList, boolean initOSM) {
      return initComps(comps, target, type, locale, compCols, conn, initHDM, context, instStatusList, initOSM, null);
    }

    /**
     * Calls emd_mntr_host.getTypedGroupMembersInfo once and reads its four cursors in order:
     * metric column definitions, current metric values, current severities and the member list.
     * The first three become lookup tables keyed by "guid|shortName"; each member then becomes an
     * Object[] appended to comps. Returns the number of rows with status 1; on failure it returns
     * the count so far and comps keeps the rows already added.
     */
    public static int initComps(ArrayList comps, String target, String type, Locale locale, Vector compCols,
                                EMConnection conn, boolean initHDM, OurBajaContext context, Vector instStatusList, boolean initOSM, HashMap crsStatusMap) {

        OracleCallableStatement stmt = null;
        ResultSet resultSet = null;
        ResultSet summaryColsResult = null, summaryValsResult = null, summarySevsResult = null;

        Vector newColNames = new Vector();
        Hashtable nlsShortNames = new Hashtable();
        Hashtable colMapping = new Hashtable();

        Hashtable metricValues = new Hashtable();
        Hashtable metricSevs = new Hashtable();

        Exception ex = null;
        long startTime = 0, endTime = 0;
        int count = 0;


        try {

            String query = "";

            startTime = System.currentTimeMillis();
            query =
                "begin emd_mntr_host.getTypedGroupMembersInfo(?,?,?,?,?,?,?,?); " +
                "end;";

            stmt = (OracleCallableStatement)conn.prepareCall(query);

            stmt.clearParameters();
            stmt.setString(1, target);
            stmt.setString(2, type);
            // Parameter 3 is the member type derived from the composite type by
            // RacTargetUtil.getCompType; the same value is used below as the type for localized
            // column labels.
            stmt.setString(3, RacTargetUtil.getCompType(type));

            stmt.registerOutParameter(4, Types.VARCHAR);
            stmt.registerOutParameter(5, OracleTypes.CURSOR);
            stmt.registerOutParameter(6, OracleTypes.CURSOR);
            stmt.registerOutParameter(7, OracleTypes.CURSOR);
            stmt.registerOutParameter(8, OracleTypes.CURSOR);

            stmt.setFetchSize(100);

            stmt.execute();

            stmt.getString(4);

            /* Part 1 - Retrieve the metric names */
            summaryColsResult = (ResultSet)stmt.getCursor(5);
            String memberType = RacTargetUtil.getCompType(type);
            HttpServletRequest request = context.getServletRequest();
            ServletContext servletContext = context.getServletContext();

            while (summaryColsResult.next())
                {
                    String metName = summaryColsResult.getString(1);
                    String metCol = summaryColsResult.getString(2);

                    String metShortName = summaryColsResult.getString(3);
                    String metShortNameNLSId = summaryColsResult.getString(4);

                    // Outside mode 2, metric columns that DatabeanBase.qualify matches for "AWR"
                    // are skipped, so they get no column in the table.
                    if ( (DatabeanBase.getMode(servletContext) != 2) && DatabeanBase.qualify("AWR", metName, metCol, 2,  DatabeanBase.getMode(servletContext),false) )
                        continue;

                    String nlsShortName = metShortName;

                    // The short name stays the display label unless an NLS id exists, in which
                    // case the localized label replaces it; the raw short name remains the key for
                    // all three maps.
                    if (metShortNameNLSId != null) {
                        nlsShortName = TargetMetricUtil.getLocalizedLabel(request, memberType, metShortName, metShortNameNLSId);
                    }

                    newColNames.addElement(metShortName);
                    // colMapping stores "metric|column" so the row loop can split it at the first
                    // "|" back into metric name and column.
                    colMapping.put(metShortName, metName + "|" + metCol);
                    nlsShortNames.put(metShortName, nlsShortName);
                        }


            /* Part 2 - Retrieve the metric values */
            summaryValsResult = (ResultSet)stmt.getCursor(6);

            while (summaryValsResult.next()) {
                String tgtGUID = summaryValsResult.getString(1);
                String metShortName = summaryValsResult.getString(2);
                String curValue = summaryValsResult.getString(4);
                // Null values are not stored, so a missing key later reads as null and is shown as
                // an empty string.
                if (curValue != null) {
                    metricValues.put(tgtGUID + "|" + metShortName, curValue);
                }
            }

            /* Part 3 - Retrieve the metric severities */
            summarySevsResult = (ResultSet)stmt.getCursor(7);

            while (summarySevsResult.next()) {

                String tgtGUID = summarySevsResult.getString(1);
                String metShortName = summarySevsResult.getString(2);
                int curSev = summarySevsResult.getInt(4);
                // A severity is stored for every row; a SQL NULL becomes 0 through getInt.
                metricSevs.put(tgtGUID + "|" + metShortName, new Integer(curSev));
            }

            /* Part 4 - Retrieve the list of instances */

            /* retrieve current target status */
            resultSet = (ResultSet)stmt.getCursor(8);

            ArrayList delTgtNames = ClusterUtil.getEventBasedDeletedTargetNames(conn, "oracle_database");

            while (resultSet != null && resultSet.next()) {
                Vector rowVec = new Vector();

                String targetName                   = "";
                String targetType                   = "";
                String targetGUID                   = "";

                String typeDisplayName              = "";
                String targetHostName               = "";
                int targetAvail                     = 0;
                int targetStatus                    = 6;
                int warningAlert                    = 0;
                int criticalAlert                   = 0;
                int policyViolationInformational    = 0;
                int policyViolationWarning          = 0;
                int policyViolationCritical         = 0;
                int policyComplianceScore           = -1;


                targetName          = resultSet.getString(1);
                // Targets reported as deleted by event are skipped before anything is added, so
                // they are neither counted, listed, nor given an entry in instStatusList.
                if(delTgtNames.contains(targetName)){
                 continue;
                }

                rowVec.addElement(targetName);
                targetType          = resultSet.getString(2);
                targetGUID          = resultSet.getString(3);
                typeDisplayName     = resultSet.getString(4);
                targetStatus        = resultSet.getInt(5);
                // Only status 1 counts toward the returned up count.
                if(targetStatus == 1){
                  count ++;
                }
                rowVec.addElement(new Integer(targetStatus));    // status
                targetHostName      = resultSet.getString(8);

                rowVec.addElement(targetHostName);

                // Slot 3 is the CRS status looked up by "name|type"; a missing entry or a
                // non-Integer value becomes -1.
                if (crsStatusMap != null) {
                  Object crsStatus = crsStatusMap.get(targetName+"|"+targetType);
                  if (crsStatus != null && crsStatus instanceof Integer)
                    rowVec.addElement((Integer)crsStatus);
                  else
                    rowVec.addElement(new Integer(-1));
                } else {
                  rowVec.addElement(new Integer(-1));
                }

                warningAlert        = resultSet.getInt(6);
                criticalAlert       = resultSet.getInt(7);

                // Alert counts are packed critical first: 2 critical and 5 warning give "2|5"; the
                // policy counts below are packed critical, warning, informational.
                rowVec.addElement(criticalAlert+"|"+warningAlert);                                          // alert count

                policyViolationInformational    = resultSet.getInt(9);
                policyViolationWarning          = resultSet.getInt(10);
                policyViolationCritical         = resultSet.getInt(11);



                rowVec.addElement(policyViolationCritical+"|"+policyViolationWarning+"|"+policyViolationInformational);                                          // policy violation counts

                policyComplianceScore   = resultSet.getInt(12);

                // Scores of zero or below become an empty string, so 0 and -1 both display blank.
                String policyComplianceString = policyComplianceScore > 0? String.valueOf(policyComplianceScore):"";
                rowVec.addElement(policyComplianceString);      // policy compliance score

                // Slot 7 is a fixed "OPEN" placeholder; the embedded path in initComps(RacDB)
                // replaces it with the live instance status.
                rowVec.addElement("OPEN");

                // Optional columns shift the metric columns: with both flags on, slot 8 holds ASM
                // info and slot 9 the HDM attributes, so the first metric lands at 10; with
                // neither, at 8.
                if (initOSM) {
                    String osmInfo = getOsmTargetInfo(targetName, type, conn);
                    if (osmInfo == null) {
                        osmInfo = "";
                    }
                    rowVec.addElement(osmInfo);
                }

                if (initHDM) {
                    HDMTaskCommonAttributes hdmAttr = new HDMTaskCommonAttributes();
                    HDMResultsInitializer.initializeHDMTaskInfoFromRepository(hdmAttr, targetGUID, conn);
                    rowVec.addElement(hdmAttr);
                }

                // Each metric cell is "value|severity" when a severity exists: value 12.5 with
                // severity 20 gives "12.5|20", a missing value with severity 25 gives "|25", and
                // no severity leaves just the value.
                int cSize = newColNames.size();
                for (int j=0; j<cSize; j++) {
                    String newCol = (String)newColNames.elementAt(j);

                    String nlsCol = (String)nlsShortNames.get(newCol);

                    String newColLabel = (String)colMapping.get(newCol);

                    String newTgtKey = targetGUID + "|" + newCol;

                    String nMetric = newColLabel.substring(0, newColLabel.indexOf("|"));
                    String nMC = newColLabel.substring(newColLabel.indexOf("|") + 1, newColLabel.length());

                    String newVal = (String)metricValues.get(newTgtKey);
                    Integer newSev = (Integer)metricSevs.get(newTgtKey);

                    // Get the localized version of the new set of columns
                    if (comps.size() == 0) {
                        compCols.addElement(nlsCol + "|" + nMetric + "|" + nMC);
                    }

                    if (newVal == null) {
                        newVal = "";
                    }

                    if (newSev != null) {
                        newVal = newVal + "|" + newSev.toString();
                    }

                    rowVec.addElement(newVal);
                }

                // Copies the Vector into an array whose length varies with the optional columns
                // and the metric count.
                Object[] row = new Object[rowVec.size()];
                for (int i=0; i<rowVec.size(); i++) {
                    row[i] = rowVec.elementAt(i);
                }

                comps.add(row);

                // instStatusList gets exactly one entry per row added to comps, keeping the two
                // aligned by index.
                if (instStatusList != null) {
                    instStatusList.addElement(new Integer(targetStatus));
                }
            }

            endTime = System.currentTimeMillis();
            if (s_log.isDebugEnabled())
                s_log.debug("No.of milliseconds for building RAC instance table: " + (endTime - startTime));
        } catch (Exception e) {
            ex = e;
            s_log.error(e, e);
            if (s_log.isDebugEnabled())
                s_log.debug("RacInstanceInitializer.initComps: failed to initialize: " + e.getMessage());

            // Failure returns the count so far; the finally block still closes all four cursors
            // and the statement.
            return count;
        } finally {
            JDBCUtil.close(summaryColsResult);
            JDBCUtil.close(summaryValsResult);
            JDBCUtil.close(summarySevsResult);
            JDBCUtil.close(resultSet);
            JDBCUtil.close(stmt);
        }
        return count;
    }


    /**
     *  OSM target name  | current_status | critical_count | warning_count
     *
     **/
    private static String getOsmTargetInfo(String targetName, String targetType, EMConnection conn) {
        PreparedStatement stmt = null;
        ResultSet result = null;
        String osmTargetInfo = null;

        try {
            if (conn == null) {
                throw new SQLException();
            }
            String sql = ("rac_database".equals(targetType)
                ? "select target_name,        mgmt_target.get_avail_current_status(t.target_guid) as current_status,        sum(decode(sev.severity_code,25,1,0)) AS critical_count,       sum(decode(sev.severity_code,20,1,0)) AS warning_count from   mgmt_targets t, mgmt_target_properties p,        mgmt_current_severity sev where t.target_type    = 'osm_instance' and   p.property_name  = 'SID' and   t.target_guid    = p.target_guid and   upper(p.property_value) = (select upper(property_value)                                  from   mgmt$target_properties                                  where  property_name = 'OSMInstance'                                  and    target_name = ?                                  and  target_type = 'oracle_database'                                  and property_value != ' ') and   t.host_name = (select host_name from mgmt_targets                      where  target_name = ?                      and    target_type = 'oracle_database') and   t.target_guid = sev.target_guid (+) group by t.target_guid, t.target_name"
                : "select target_name, mgmt_target.get_avail_current_status(t.target_guid) as current_status, sum(decode(sev.severity_code,25,1,0)) AS critical_count, sum(decode(sev.severity_code,20,1,0)) AS warning_count from   mgmt_targets t,  mgmt_current_severity sev where t.target_type    = 'osm_instance' and   t.host_name = ? and   t.target_guid = sev.target_guid (+) group by t.target_guid, t.target_name");
            stmt = conn.prepareCall(sql);
            stmt.setString(1, targetName);
            if ("rac_database".equals(targetType)) {
                stmt.setString(2, targetName);
            }
            result = stmt.executeQuery();

            if (result.next()) {
                osmTargetInfo = result.getString(1) + "|" + result.getString(2) + "|" + result.getString(3) + "|" + result.getString(4);
            }
        } catch (SQLException e) {
            s_log.error(e, e);
            return osmTargetInfo;
        } finally {
            JDBCUtil.close(stmt, result);
        } 
        return osmTargetInfo;
    }


    /**
        * Initializes those attribute fields which populate the General Summary in DBAdmin mode
        */
    private static void initDBAdminMode(RacDB attribute, EMConnection conn) {
        PreparedStatement stmt = null;
        ResultSet result = null;

        if (conn == null) {
            return;
        }

        String sql = "";
        try {
            //first we need to grab the local instance info
            sql      = "select status,startup_time,instance_name,version, host_name from v$instance";
            stmt     = conn.prepareStatement(sql);
            result   = stmt.executeQuery();
            while (result.next()) {
                attribute.m_instanceName = result.getString(3);
                attribute.m_dbVersion    = result.getString(4);
                attribute.m_host         = result.getString(5);
            }

            // The first statement is closed before the variables are reused, so the finally block
            // only has the second pair left to close.
            JDBCUtil.close(stmt, result);

            sql    = "select name, value from v$parameter where name='db_name' or name='db_domain'";
            stmt   = conn.prepareStatement(sql);
            result = stmt.executeQuery();
            String dbDomain = "";
            while (result.next()) {
                if (result.getString(1).equals("db_name"))
                    attribute.m_dbName = result.getString(2);
                else
                    dbDomain = result.getString(2);
            }

            if ( dbDomain != null && !attribute.m_dbName.endsWith(dbDomain) ) {
                attribute.m_dbName += ("." + dbDomain);
            }
            JDBCUtil.close(stmt, result);

        } catch (SQLException e) {
            RacTargetUtil.logStackTrace( s_log, "ERROR in RacDBInitializer.initDBAMode(): " + e.toString(), e );
            return;
        } finally {
            attribute.m_lastUpdatedTime = new Timestamp(System.currentTimeMillis());

            JDBCUtil.close(stmt, result);
        } 
    }

    /**
        * Initializes the instances information
        */
    private static void initInsts(RacDB attribute, EMConnection conn) {
        attribute.m_insts = new ArrayList();

        PreparedStatement stmt = null;
        ResultSet result = null;

        if (conn == null) {
            return;
        }

        String sql = "";
        try {
            sql = "select instance_name, status, host_name, startup_time from gv$instance";
            stmt = conn.prepareStatement(sql);
            result = stmt.executeQuery();
            attribute.m_dbStatus = "";
            attribute.m_startupTime = "";
            Timestamp startTime = null;
            while (result.next()) {
                Object[] row = new Object[4];
                row[0] = result.getString(1);
                row[1] = result.getString(2);
                if (row[1].equals("OPEN"))
                    attribute.m_dbStatus = (String)row[1];
                row[2] = result.getString(3);
                Timestamp instStartTime = result.getTimestamp(4);
                row[3] = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM).format(instStartTime);
                // Tracks the minimum: the first timestamp seeds it and each earlier one replaces
                // it.
                if (startTime == null) startTime = instStartTime;
                else
                    if (instStartTime.before(startTime)) startTime = instStartTime;
                attribute.m_insts.add(row);
            }

            attribute.m_startupTime = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG).format(startTime);
            JDBCUtil.close(stmt, result);
        } catch (SQLException e) {
            RacTargetUtil.logStackTrace( s_log, "ERROR in RacDBInitializer.initInsts(): " + e.toString(), e );
            return;
        } finally {
            JDBCUtil.close(stmt, result);
        } 
    }


    // private methods

  private static double convertTo2DecimalPoints(double value)
  {
      // Rounds to 2 decimals half up: 3.14159 becomes 314.159, rounds to 314 and gives 3.14.
      return Math.round(value*100)/(double)100;
  }

  /**
   * Fetches the RAC_HOMETAB metric through DBUtil and reads only its first value row. A null
   * result means the metric is still loading: the loading flag is set and max CPU and run queue
   * get -1 as markers. A collector timeout also sets the flag, while other errors only log. The
   * active session total is then computed from whatever wait values are on the bean.
   */
  private static void initializeFromAgent(RacDB attribute, EMConnection conn)
  {
      String targetName = attribute.getTargetName();
      String targetType = attribute.getTargetType();
      
      MetricResult result = null;      
      EMConnection RTConnection = null;

      try
      {
          result = DBUtil.getMetricResult(attribute.getServletRequest(), targetName, targetType, "RAC_HOMETAB");         
          if (result != null) {
          ValueRow row = (ValueRow) result.getValueRows().elementAt(0);
          float    cpuVal     =  row.getNumValue("user_cpu_time_cnt");
          // CPU and wait counts are rounded to 2 decimals; the percentage, run queue and CPU count
          // fields are stored unrounded.
          attribute.m_userCpuTime = convertTo2DecimalPoints(cpuVal);
          float userio = row.getNumValue("userio_wait_cnt");
          attribute.m_userioWait   =   convertTo2DecimalPoints(userio);
          float other = row.getNumValue("other_wait_cnt");
          attribute.m_otherWait = convertTo2DecimalPoints(other);
          attribute.m_cpuUsagePct   =  row.getNumValue("host_cpu_usage_pct");
          attribute.m_actInstCPU   =   row.getNumValue("avg_user_cpu_time_pct");
          attribute.m_runQueue    =    row.getNumValue("load_average");
          attribute.m_maxCpu        = (int)row.getNumValue("max_cpu_cnt");
              // The columns we need to init: INCIDENT_METER_COUNT, INCIDENT_METER_SEVERITY
          if ( attribute.getInstanceVersion_gte11() ) {
              int critical_count = (int)row.getNumValue("CRITICAL_INCIDENTS");
              int warning_count = (int)row.getNumValue("WARNING_INCIDENTS");
              attribute.m_incident_meter_severity = row.getValue("SEVERITY_INDEX");
              // Negative incident counts are treated as zero: critical -1 with warning 3 gives 3.
              attribute.m_incident_meter_count    = ((critical_count < 0 ? 0 : critical_count) + (warning_count < 0 ? 0 : warning_count));
          }
            //11.2 specific: WLM QoS Status
          if (attribute.getInstanceVersion_gte11gR2()) {
              attribute.m_wlmQosStatus = row.getValue("STATUS");
          }
          
          attribute.m_errorMsg = row.getValue("error_msg");
          attribute.setHomeTabMetricLoading(false);
      }
      else {
          attribute.setHomeTabMetricLoading(true);
          attribute.m_maxCpu          = -1;
          attribute.m_runQueue        = -1.0;
        }
      }
      catch(MetricCollectorTimeoutException e)
      {
          attribute.setHomeTabMetricLoading(true);
          s_log.error("Failed to initialize from agent: "+e.getMessage());
      }
      catch ( Exception e)
      {
          s_log.error("Failed to initialize from agent: "+e.getMessage());
      }
      try
      {
      // Active sessions are summed only when some component is positive, and negative components
      // are left out: 1.2, 0.5 and -1 give 1.7. If all are zero or below, m_activeSessCount keeps
      // its previous value.
      if(attribute.m_userCpuTime >0 || attribute.m_userioWait > 0 || attribute.m_otherWait > 0) // Valid values obtained
      {
              double activeSessCount = 0;
              if(attribute.m_userCpuTime >= 0)   activeSessCount += attribute.m_userCpuTime;
              if(attribute.m_userioWait >= 0)    activeSessCount += attribute.m_userioWait;
              if(attribute.m_otherWait >= 0)     activeSessCount += attribute.m_otherWait;
        attribute.m_activeSessCount = convertTo2DecimalPoints(activeSessCount);
          }
      } catch (Exception ee) {}
  }

  /**
   * Computes m_hasLoad once per bean, with null meaning not yet known. Below 10g R2 it is set to
   * FALSE; otherwise the agent monitoring this target is asked for the host Load metric, and the
   * flag is TRUE when a cpuLoad_1min or cpuLoad column exists, FALSE otherwise. When the agent or
   * host cannot be located, the metric comes back null, or an exception occurs, m_hasLoad stays
   * null and the check repeats on the next call.
   */
  private static void initHasLoad(RacDB attribute, EMConnection conn)
  {


    // Skip if m_hasLoad has already been initialized.
    if (attribute.m_hasLoad == null) {

        // A null connection returns with m_hasLoad still null, so a later call can try again.
        if(conn==null)
            return;


        // before 10g R2 the load metrics are treated as unavailable
        if(!attribute.getInstanceVersion_gte10gR2()) {
            attribute.m_hasLoad = Boolean.FALSE;
            return;
        }


        try {
          /**
          * Check whether the host load metrics are available
          */
          EMDClient emdClient = null;
          MetricQuery query   = null;
          String hostName     = null;
          MetricResult r = null;


          String emd              = ClusterUtil.getEMD( conn,
              attribute.getTargetName(),
              attribute.getTargetType());
          Hashtable hostNemd      = RacTargetUtil.locateRacEMDNHosts(conn,
              attribute.getTargetName(),
              attribute.getTargetType());
          // The agent URL from getEMD must be a key in the agent-to-host map; otherwise no client
          // is created and the check is skipped.
          if ((emd!=null) && (hostNemd.get(emd)!=null)){
            hostName = (String)hostNemd.get(emd);
            emdClient = EMDClient.createRemoteEMDClient(emd);

          }


          if( (hostName!= null) && (emdClient !=null )) {
            query = new MetricQuery("host",
                hostName, "Load");
            r     = emdClient.getMetric(query, true);
            if (r != null) {

              if ((r.findColPos("cpuLoad_1min") > -1) ||
                  (r.findColPos("cpuLoad") > -1)
              ) {
                attribute.m_hasLoad = Boolean.TRUE;
              } else {
                attribute.m_hasLoad = Boolean.FALSE;
              }
            }
          }
        } catch (NoSuchTargetException _nste) {
          if ( s_log.isEnabledFor(Priority.DEBUG) )
            s_log.debug(_nste, _nste);
        } catch (NoSuchMetricException _nsme) {
          if ( s_log.isEnabledFor(Priority.DEBUG) )
            s_log.debug(_nsme, _nsme);
        } catch (MetricGetException _mge) {
          if ( s_log.isEnabledFor(Priority.DEBUG) )
            s_log.debug(_mge, _mge);
        } catch (Exception _e) {
          if ( s_log.isEnabledFor(Priority.DEBUG) )
            s_log.debug(_e, _e);
        }
    }
  }

    /**
        * build a list of targets that belongs to the specified cluster
        */
    private static void initRacDBList(RacDB attribute, EMConnection conn)
    {
        // Rebuilds m_racdbList from scratch. If initOverview left no cluster name, it is read from
        // the target's ClusterName property and stored on the bean for later steps.
        attribute.m_racdbList = new ArrayList();
        HttpServletRequest request = attribute.getBajaContext().getServletRequest();
        if (attribute.m_clusterName == null) {
            attribute.m_clusterName 
                = ClusterUtil.getPropValue(conn, attribute.getTargetName(),
                                           attribute.getTargetType(),
                                           "ClusterName");
        }
        String clusterType = "cluster"; 
                                           
        // The servlet context and request reach RacClusterInitializer only through its static
        // setters, so they are set immediately before initRacDBList, which is called without them.
        RacClusterInitializer.setServletContext(attribute.getBajaContext().getServletContext());
        RacClusterInitializer.setServletRequest(request);
        RacClusterInitializer.initRacDBList(attribute.m_racdbList, attribute.m_clusterName, clusterType, conn);
    }

    /**
     * Logger for category "db.rac", shared by every method in this class.
     */
    private static Category s_log = Category.getInstance("db.rac");

    // Formats timestamps in the default time zone.
    protected static final DateFormat df = DateFormat.getDateTimeInstance();

    public static final String timestampToTime(String tstamp) 
        throws IllegalArgumentException {

        // Timestamp.valueOf accepts only the JDBC escape form yyyy-[m]m-[d]d hh:mm:ss[.f...] and
        // throws IllegalArgumentException for anything else, which this method passes on to the
        // caller.
        Timestamp ts = Timestamp.valueOf(tstamp);
        // DateFormat instances are not thread-safe, and df is one static instance shared by all
        // callers, so each format call holds its lock.
        synchronized (df) {
            return df.format(ts);
        }
    }

    /**
     * Counts this database's services by worst severity from emd_rac.get_problem_services_for_db,
     * keeping each service's worst seen severity in a map where critical outranks warning and
     * warning outranks anything else. A service counts once, in its worst bucket: rows warning
     * then critical for one service give critical 1 and warning 0. srvcount counts every cursor
     * row, not distinct services, so that example gives 2. The finally block writes all three
     * values, so the counts are set even after a failure.
     */
    private static void initProblemServices(RacDB attribute, EMConnection conn)
    {
        OracleCallableStatement stmt = null;
        ResultSet result = null;
        
        attribute.setCriticalProblemServices("0");
        attribute.setWarningProblemServices("0");
        
        int criticalProblemServices = 0;
        int warningProblemServices = 0;
        int srvcount  = 0;
        
        Hashtable problemSrvHT = new Hashtable();
        

        try {
            if ( conn == null ) {
                throw new SQLException();
            }

            stmt = (OracleCallableStatement) conn.prepareCall("begin emd_rac.get_problem_services_for_db(?,?,?);end;");
            stmt.clearParameters();
            stmt.setString(1, attribute.getTargetName());
            stmt.setString(2, attribute.getClusterName());
            stmt.registerOutParameter(3, OracleTypes.CURSOR);
            stmt.setFetchSize(100);
            stmt.execute();

            result = (ResultSet)stmt.getCursor(3);
            
            while (result!=null && result.next()) 
            {
              String serviceName = result.getString(1);
              String severity = result.getString(5);

              // Priority of Critical > Warning > Normal
              if ( "warning".equalsIgnoreCase(severity) ) {
                  String sev = (String)problemSrvHT.get(serviceName);
                  
                  if ( sev == null 
                       || "normal".equalsIgnoreCase(sev) )
                  {
                    problemSrvHT.put(serviceName,severity);
                    warningProblemServices++;
                  }
              } else if ( "critical".equalsIgnoreCase(severity) ) {

                  String sev = (String)problemSrvHT.get(serviceName);
                    
                  if ( sev == null 
                       || "normal".equalsIgnoreCase(sev) 
                       || "warning".equalsIgnoreCase(sev) )
                  {
                    // A service upgraded from warning counts as critical only.
                    if ( "warning".equalsIgnoreCase(sev) )
                      warningProblemServices--;
                    problemSrvHT.put(serviceName,severity);
                    criticalProblemServices++;
                  }

              } else {
                  // Other severities are recorded only when no warning or critical is stored for
                  // that service yet, so a later normal row cannot downgrade it.
                  String sev = (String)problemSrvHT.get(serviceName);
                                      
                  if ( sev == null
                       || !("critical".equalsIgnoreCase(sev)
                            || "warning".equalsIgnoreCase(sev) ) )
                  {
                      problemSrvHT.put(serviceName,severity);
                  }
              }
              srvcount++;
            }

        } catch (SQLException e) {
            s_log.error("Failed to determine problem services: "+e.getMessage());
        } finally {
            attribute.setCriticalProblemServices(String.valueOf(criticalProblemServices));
            attribute.setWarningProblemServices(String.valueOf(warningProblemServices));
            attribute.setServicesDefined(srvcount);
            JDBCUtil.close(stmt, result);
        }
    }

    /**
     * Always refreshes m_agentVersion from the repository. Then, only when interconnects are shown
     * and the database is 10g R2 or later, it counts current severities of at least 20 on the
     * interconnect traffic and type metrics across member targets. m_intrconnSeverity gets the
     * highest code and m_intrconnAlerts the count; with no matching rows the count is 0 and the
     * null maximum reads as 0.
     */
    private static void initIntrconnectServerity(RacDB attribute, EMConnection conn)
    {
        attribute.m_agentVersion = RacClusterInitializer.getAgentVersionFromRep(conn, 
            attribute.getTargetName(), 
            attribute.getTargetType());

        // Show interconnect alerts only if the cluster interconnect information is shown
        if ( !attribute.isShowRacInterconnects() )
           return;

        if (attribute.getInstanceVersion_gte10gR2()) {
            PreparedStatement stmt = null;
            ResultSet result = null;

            try{
                if ( conn == null ) {
                    throw new SQLException();
                }

                stmt = conn.prepareCall ("SELECT  MAX(NVL(sev.severity_code,0)) severity_code, count (*) FROM mgmt_current_severity sev, ( select t.target_guid, m.metric_guid from mgmt_metrics m, mgmt_targets t where (m.metric_name, m.metric_column) in ( ('ha_rac_intrconn_traffic', 'interconnect_rate'), ('ha_rac_intrconn_type', 'if_type') ) AND m.type_meta_ver = t.type_meta_ver AND t.target_guid in ( select member_target_guid from mgmt_target_memberships where composite_target_type = ? and composite_target_name = ? ) AND (m.category_prop_1 = t.category_prop_1 OR  m.category_prop_1 = ' ') AND (m.category_prop_2 = t.category_prop_2 OR  m.category_prop_2 = ' ') AND (m.category_prop_3 = t.category_prop_3 OR  m.category_prop_3 = ' ') AND (m.category_prop_4 = t.category_prop_4 OR  m.category_prop_4 = ' ') AND (m.category_prop_5 = t.category_prop_5 OR  m.category_prop_5 = ' ') ) t1  where sev.target_guid = t1.target_guid AND sev.metric_guid = t1.metric_guid AND sev.severity_code >= 20");
                // Binds go by index, not call order: parameter 1 is the composite type and
                // parameter 2 the composite name, matching the membership subquery.
                stmt.setString(2, attribute.getTargetName());
                stmt.setString(1, attribute.getTargetType());
                
                result = stmt.executeQuery();

                if (result != null && result.next()) {
                  // Get the highest severity alert count
                  attribute.m_intrconnSeverity = result.getShort(1);
                  // Get the total count
                  attribute.m_intrconnAlerts = result.getInt(2);
                }
            } catch (SQLException e) {
                s_log.error("Failed to initialize rac interconnect: "+e.getMessage());
            } finally {
                JDBCUtil.close(stmt,result);
            }
        }
    }
    

    /**
     * Starts with m_dbmsJobStatusReady true, which also stands when conn is null. It becomes false
     * when no instance in gv$parameter reports job_queue_processes above 0. Otherwise it reflects
     * the maintenance job rows in user_jobs: false when none exist and, with several rows, the
     * broken flag of the last one read, where "N" means ready.
     */
    private static void initJobStatus(RacDB attribute, EMConnection conn)
    {
        attribute.m_dbmsJobStatusReady = true;
        PreparedStatement stmt = null, stmt1 = null;
        ResultSet result = null, result1 = null;

        try{
            if ( conn == null ) {
                return;
            }

            int queue = 0;
            stmt = conn.prepareCall ("select inst_id, value from gv$parameter where name = 'job_queue_processes'");
            result = stmt.executeQuery();
            while (result!=null && result.next())
            {
                queue = result.getInt(2);
                if (queue > 0){
                    break;
                }
            }
            if (queue == 0){
                s_log.info("##RAC DBCONTROL: the job_queue_processes for the database is 0.");
                attribute.m_dbmsJobStatusReady = false;
                return;
            }

            stmt1 = conn.prepareCall ("select job, broken, what from  user_jobs where what like 'EMD_MAINTENANCE.EXECUTE_EM_DBMS_JOB_PROCS%'");
            result1 = stmt1.executeQuery();
            attribute.m_dbmsJobStatusReady = false;
            while (result1!=null && result1.next())
            {
                attribute.m_dbmsJobStatusReady = result1.getString(2).equals("N");
                if (!attribute.m_dbmsJobStatusReady)
                    s_log.info("##RAC DBCONTROL: EMD_MAINTENANCE.EXECUTE_EM_DBMS_JOB_PROCS job is broken.");                        
            }
            
        } catch (Exception e) {
            s_log.error("Failed to get dbms jobs status: "+e.getMessage());
        } finally {
            JDBCUtil.close(stmt,result);
            JDBCUtil.close(stmt1,result1);
        }
        
    }

    /** 
      *  Function builds the flex charts in the following order
      * Throughput:Both Count (if enabled) and  Block charts, IO:Latency Chart
      * IO:Throughput Chart , IO:Rate Chart , Parallel Query: Parallel Execution,
      * Parallel Query: QC to Slave, Parallel Query: DDL/DMl, Parallel Query: Downgrades
      * Services Summary Chart , Instances summary Chart
      **/

    public static void initTabFlexCharts ( RacDB attribute, RacChartDataSource dds,
            ServletContext context, HttpServletRequest request )
    {
        // Does nothing without a request or a chart data source.
        if (request == null || dds == null)

            return;
        ResourceBundle racrb = NLSUtil.getBundle(RacCommonMsg.class.getName(),request );
        ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(),request );  
        


        try {
            

            // Throughput charts are built for pre-11 databases always, and for 11 and later only
            // on the throughput tab. With rate type statPerSec both the count and block charts are
            // built and the header goes on the count chart; otherwise only the block chart is
            // built and it carries the header.
            if ((attribute.getInstanceVersion_below11() || ( attribute.getInstanceVersion_gte11() && attribute.getOnThroughputTab()))) {
                String rateType = attribute.getRacRateType();

                if("statPerSec".equals ( rateType )){
                    dds.getThruputSVGChart(context, request, "statPerSec", "count", attribute);
                    String chartName = "countthroughPutChart";
                    attribute.m_countChart.setChartName(chartName);
                    if ( attribute.getShowThroughputHeader() ) {
                        attribute.m_countChart.setChartHeader ( racrb.getString("DB_THROUGHPUT"));
                    }
                }

                dds.getThruputSVGChart(context, request, attribute.getRacRateType(), "block", attribute);
                String chartName ="blockthroughPutChart";
                attribute.m_blockChart.setChartName(chartName);
                if ( attribute.getShowThroughputHeader() &&  ! ("statPerSec".equals (rateType)) ) {


                    attribute.m_blockChart.setChartHeader ( racrb.getString("DB_THROUGHPUT"));
                }
            }

            if (attribute.getInstanceVersion_gte11() && attribute.getOnIOTab()) {

                String rateType = attribute.getRacIOType();
                String thruHeader = "";
                String rateHeader = "";

                dds.getIOLatencySVGChart ( context, request, rateType, attribute);
                attribute.m_IOLatencyChart.setChartName("ioLatencyChart");
                attribute.m_IOLatencyChart.setChartHeader( rb.getString("LATENCY_SINGLE_BLOCK_READS") );

                // The IO rate type selects the breakdown for the throughput and rate charts: "0"
                // uses the function charts, "1" the IO type charts and "2" the CG charts, and each
                // branch picks the matching header keys.
                if (rateType.equals("0")) {
                    dds.getIOFunctionThroughputSVGChart ( context, request, "0", attribute );
                    thruHeader = "IO_MB_PS_BY_FUNCTION";
                    dds.getIOFunctionRateSVGChart ( context, request, "0", attribute );
                    rateHeader = "IO_REQS_PS_BY_FUNCTION";
                }
                
                if(rateType.equals("1")){
                    dds.getIOTypeThroughputSVGChart ( context, request, rateType, attribute);
                    thruHeader = "IO_MB_PS_BY_IOTYPE";

                    dds.getIOTypeRateSVGChart (context, request, rateType, attribute);
                    rateHeader = "IO_REQS_PS_BY_IOTYPE";
                } else if (rateType.equals("2")){
                    dds.getIOCGThroughputSVGChart ( context, request, rateType, attribute ); 
                    thruHeader = "IO_MB_PS_BY_CG";

                    dds.getIOCGRateSVGChart (context, request, rateType, attribute);
                    rateHeader = "IO_REQS_PS_BY_CG";
                }
                
                attribute.m_IOThroughputChart.setChartName("ioThroughputChart");

                attribute.m_IOThroughputChart.setChartHeader( rb.getString(thruHeader));

                attribute.m_IORateChart.setChartName("ioRateChart");
                attribute.m_IORateChart.setChartHeader( rb.getString(rateHeader));
            }

            if (attribute.getInstanceVersion_gte11() && attribute.getOnPQTab()) {

                dds.getPQSerialParallelSVGChart(context, request, attribute);
                attribute.m_PQParSessChart.setChartName("pqSerialParallelChart");
                
                dds.getPQQCSlaveSVGChart(context, request, attribute);
                
                
                Integer parallelMaxServers = null;
                // A failure reading parallel_max_servers is logged and leaves the chart's value
                // null.
                try {
                    parallelMaxServers = attribute.getTargetDBConnection().
                        getDatabaseParameterInt("parallel_max_servers");
                }
                catch( Exception e ) {
                    RacTargetUtil.logStackTrace(s_log,
                        "RacSitemapController:setRequestAttributes", e);
                }

                attribute.m_PQQCSlavesChart.m_parallelMaxServers = parallelMaxServers;
                attribute.m_PQQCSlavesChart.setChartName("pqQCSlaveChart");

                dds.getPQDdlDmlSVGChart ( context, request, attribute );
                attribute.m_PQDdlDmlChart.setChartName("pqDdlDmlChart");
                
                dds.getPQDowngradesSVGChart ( context, request, attribute );
                attribute.m_PQDowngradesChart.setChartName("pqDowngradesChart");

            }

            if (attribute.getInstanceVersion_gte11() && attribute.getOnServicesTab()) {

              dds.getServiceSummarySVGChart(context, request, attribute );
              attribute.m_servicesChart.setChartName("serviceSummaryChart");
            }

            if (attribute.getInstanceVersion_gte11() && attribute.getOnInstancesTab()) {
              dds.getInstanceSummarySVGChart(context, request, attribute);
              attribute.m_instanceChart.setChartName("instanceSummaryChart");
            }
        } catch (Exception ex) {
            // Any exception stops the remaining charts for this call; charts built before it keep
            // their names and headers.
            ex.printStackTrace();
            s_log.error(ex,ex);
        }
    }

    /**
     * Wraps the charts of the active tabs in a data element, each chart writing its points under
     * its own element name; count points are written only when getRateType() is 0. For the
     * instances tab, getLegendMapping first rebuilds the target and display name lists from the
     * chart's curves, then they are written as it and dn entries inside map, in curve order.
     */
    public static String outputTabXML ( RacDB attribute, ServletContext ctxt,
            HttpServletRequest request ) {
        StringBuffer buf = new StringBuffer();

        buf.append ( "<data>\n" );
        
            if (  attribute.getOnThroughputTab() ) {
                if (attribute.getRateType() == 0){
                    attribute.m_countChart.outputXML ( "ssPoint", buf );
                }
                attribute.m_blockChart.outputXML
                    ( "sbPoint", buf );


        }

      if (attribute.getOnIOTab()) {
        attribute.m_IOLatencyChart.outputXML (  "latPoint", buf);
        attribute.m_IOThroughputChart.outputXML (  "iotPoint", buf);
        attribute.m_IORateChart.outputXML (  "iorPoint", buf);
      }
      
      if (attribute.getOnServicesTab()) {
        attribute.m_servicesChart.outputXML ( "servicePoint", buf );
      }
      
      if (attribute.getOnPQTab()) {
        
        attribute.m_PQParSessChart.outputXML(  "parSess", buf);
        attribute.m_PQQCSlavesChart.outputXML (  "pqQC", buf);
        attribute.m_PQDdlDmlChart.outputXML (  "ddlDml", buf);
        attribute.m_PQDowngradesChart.outputXML (  "pqDown", buf);
      }
      
      if (attribute.getOnInstancesTab()) {
        attribute.m_instanceChart.outputXML ( "instancePoint", buf );
        // Must run before the loops below because it replaces m_instTgtNames and m_instDispNames
        // on the bean.
        getLegendMapping(attribute, attribute.m_instanceChart, ctxt, request);
        buf.append("<map>\n");
        for (int i = 0; i < attribute.m_instTgtNames.size(); i++)
          buf.append("<it>" + attribute.m_instTgtNames.get(i) + "</it>\n");
        for (int i = 0; i < attribute.m_instDispNames.size(); i++)
          buf.append("<dn>" + attribute.m_instDispNames.get(i) + "</dn>\n");
        buf.append("</map>\n");
      }

      buf.append ( "</data>\n" );
      return buf.toString();
    }

    /**
     * Writes an empty data element unless the host, coherency and waits charts are all set; then
     * it writes those three, the ADDM icon markers, the same tab sections as outputTabXML and a
     * time zone offset.
     */
    public static String outputXML( RacDB attribute, ServletContext ctxt,
                                    HttpServletRequest request) {
                StringBuffer    buf = new StringBuffer();
                ResourceBundle.getBundle(DBMsg.class.getName(), attribute.getLocale());
                
                buf.append ( "<data>\n" );
        
                    if (attribute.m_hostChart != null && attribute.m_coherencySVGChart != null && 
                        attribute.m_waitsChart != null) {

                    attribute.m_hostChart.outputXML ( "host", buf);
                    attribute.m_coherencySVGChart.outputXML (  "cohe", buf);
                    attribute.m_waitsChart.outputXML ( "actSess", buf);

                    // addm icons support
                    Object[] addmTimes = attribute.m_waitsChart.getIconPositions ();
                    String[]      addmUrls   = attribute.m_waitsChart.getIconURLs ();
            
                    // Icons are written only when times and URLs pair up one to one. The two
                    // leading markers, carrying no value or task id, mark the first and last X of
                    // curve 0 so the client can bound the plot.
                    if ( addmTimes != null && addmTimes.length > 0 &&
                     addmTimes.length == addmUrls.length )
                    {
                        //add two time points for beginning and end of plot
                        //imp note: charts put in icons even if they are out of xaxis range (the
                        //icons appear scrunched at the ends of the plot)
                        if ( attribute.m_waitsChart.getPointCount(0) > 0 )
                        {
                            buf.append ( " <addmIcon time=\"" +
                                (((Long)attribute.m_waitsChart.getCurvePointX(0, 0)).toString()) + "\"/>" );
                        
                            buf.append ( " <addmIcon time=\"" +
                                (((Long)attribute.m_waitsChart.getCurvePointX(0,
                                attribute.m_waitsChart.getPointCount(0)-1)).toString()) + "\"/>" );
                        }
                        
                        for(int i=0;i<addmTimes.length;++i)
                        {
                            buf.append ( " <addmIcon time=\"" + ((Long)addmTimes[i]).toString() + "\" value=\"1\" " );
                            // The task id is the text between "task_id=" (8 characters, hence
                            // val+8) and the next "&": a URL containing "task_id=42&x=1" yields
                            // "42".
                            int val = addmUrls[i].indexOf("task_id=");
                            int nex = addmUrls[i].indexOf("&", val+8);
                            buf.append ( "task_id=\"" + addmUrls[i].substring(val+8,nex) + "\"/>\n" );
                        }
                    }

                        // Throughput plots for Instance Statistics per Second  
                        // and per transaction
                    if ( attribute.getOnThroughputTab()) {
                        if (attribute.getRateType() == 0){
                               attribute.m_countChart.outputXML ( "ssPoint", buf );
                        }     
                        attribute.m_blockChart.outputXML ( "sbPoint", buf );
                    }

                    if (attribute.getOnIOTab()) {
                        attribute.m_IOLatencyChart.outputXML (  "latPoint", buf);
                        attribute.m_IOThroughputChart.outputXML (  "iotPoint", buf);
                        attribute.m_IORateChart.outputXML (  "iorPoint", buf);
                    }

                    if (attribute.getOnServicesTab()) {
                        attribute.m_servicesChart.outputXML ( "servicePoint", buf );
                    }

                    if (attribute.getOnPQTab()) {
                        attribute.m_PQParSessChart.outputXML(  "parSess", buf);
                        attribute.m_PQQCSlavesChart.outputXML (  "pqQC", buf);
                        attribute.m_PQDdlDmlChart.outputXML (  "ddlDml", buf);
                        attribute.m_PQDowngradesChart.outputXML (  "pqDown", buf);
                    }

                    if (attribute.getOnInstancesTab()) {
                        attribute.m_instanceChart.outputXML ( "instancePoint", buf );
                        getLegendMapping(attribute, attribute.m_instanceChart, ctxt, request); 
                        buf.append("<map>\n");

                        for (int i = 0; i < attribute.m_instTgtNames.size(); i++)
                            buf.append("<it>" + attribute.m_instTgtNames.get(i) + "</it>\n");
                        for (int i = 0; i < attribute.m_instDispNames.size(); i++)
                            buf.append("<dn>" + attribute.m_instDispNames.get(i) + "</dn>\n");
                        buf.append("</map>\n");
                    }

                    //Timezone support - use the offset value retrieved by SGA or agent
                    if ( "SGA".equals(attribute.getDatasource()) ) {
                        if ( attribute.getSgaTZOffset() != -1) {
                            buf.append("<timezoneOffset>" + attribute.getSgaTZOffset() + "</timezoneOffset>");
                        }
                    } else {
                        int offset = attribute.getTimeZoneOffset(attribute.getTargetDBConnection());
                        if ( offset != -1 ) 
                            buf.append("<timezoneOffset>" + offset + "</timezoneOffset>");
                    }
                } 

                buf.append ( "</data>\n" );
                return buf.toString();
            }

    /**
     * Metadata for the hosts drill-down: target name, type and the header of the hosts detail
     * chart.
     */
    public static String outputHostsDrillDownXMLMetadata(RacDB attribute) {
      StringBuffer buf = new StringBuffer();

      buf.append("<data>\n");

      buf.append(" <target>" + attribute.getTargetName() + "</target>\n");
      buf.append(" <type>"   + attribute.getTargetType() + "</type>\n");
      buf.append("<sumHeader>" + attribute.getHostsSVGDetailChart().getChartHeader() + "</sumHeader>\n");
        buf.append("</data>");
        return buf.toString();
    }

    /**
        * Methods used for output from drill downs
        */
    public static String outputDrillDownXMLMetadata(RacDB attribute, BaseSVGChart summarychart) {
        // Same shape as the hosts metadata, using the given summary chart's header plus the
        // min/max/avg chart header from the bean.
        StringBuffer buf = new StringBuffer();

        buf.append("<data>\n");

        buf.append(" <target>" + attribute.getTargetName() + "</target>\n");
        buf.append(" <type>"   + attribute.getTargetType() + "</type>\n");
        buf.append("<sumHeader>" + summarychart.getChartHeader() + "</sumHeader>\n");
        buf.append("<mmaHeader>" + attribute.getMinMaxAvgChart().getChartHeader() +"</mmaHeader>\n");

        buf.append("</data>");
        return buf.toString();
    }

    /**
     * The first chart writes points for the whole list with one shared Y-axis maximum, so all
     * tiles plot on the same scale. Legends come from the host or instance mapping depending on
     * isHostDrilldown, then the name map and time zone offset are appended. An exception is
     * printed and whatever was appended so far is returned.
     */
    public static String outputDrillDownTileChartXML(RacDB attribute, boolean isHostDrilldown, 
                                                     ServletContext context, HttpServletRequest request) {
        StringBuffer buf = new StringBuffer();

        try {

            buf.append("<data>\n");
            ArrayList tileChartList = attribute.getTileChartDataList();
            double maxValue = attribute.getFlexTileChartYAxisMaxValue();
            if(tileChartList != null && tileChartList.size() > 0){
                RacGenericChart chart = (RacGenericChart)tileChartList.get(0);
                chart.outputXMLForTilechart("tile", buf, tileChartList, maxValue);
            }
            if ( isHostDrilldown )
                getHostLegendMapping(attribute, tileChartList, context, request);
            else
                getLegendMapping(attribute, tileChartList, context, request);
            buf.append("<map>\n");
            for (int i = 0; i < attribute.m_instTgtNames.size(); i++)
                buf.append("<it>" + attribute.m_instTgtNames.get(i) + "</it>\n");
            for (int i = 0; i < attribute.m_instDispNames.size(); i++)
                buf.append("<dn>" + attribute.m_instDispNames.get(i) + "</dn>\n");
            buf.append("</map>\n");

            int offset = attribute.getTimeZoneOffset(attribute.getTargetDBConnection());
            if ( offset != -1 ) 
                buf.append("<timezoneOffset>" + offset + "</timezoneOffset>");

            buf.append("</data>\n");

            
        } catch(Exception e) {
            e.printStackTrace();
        }

        return buf.toString();

    }

    /**
     * Minimal metadata for tile charts: target name and type only.
     */
    public static String outputXMLMetadataForTilechart(RacDB attribute) {

        StringBuffer buf = new StringBuffer();

        buf.append("<data>\n");

        buf.append(" <target>" + attribute.getTargetName() + "</target>\n");
        buf.append(" <type>"   + attribute.getTargetType() + "</type>\n");
        buf.append("</data>");
        return buf.toString();
    }

    /**
     * Builds the instance name lists from the chart's curve legends: each legend is joined to the
     * RAC target name as name + "_[INST]" + legend, e.g. "racdb_[INST]racdb1", and resolved by
     * RacTargetUtil to an oracle_database target. Both lists on the bean are replaced and stay
     * index-aligned with the curves.
     */
    public static void getLegendMapping(RacDB attribute, BaseSVGChart chart, ServletContext context, HttpServletRequest request) {
        ArrayList instTgtName = new ArrayList();
        ArrayList instDispName = new ArrayList();
        String rac_target = attribute.getTargetName();
        //Build legend information
        for (int curveIndex = 0; curveIndex < chart.getCurveCount(); curveIndex++) {
            String instName = chart.getCurveLegend(curveIndex);
            String target = RacTargetUtil.getRacInstTargetName(context, request, 
                                                               rac_target + "_[INST]" + instName,  
                                                               "oracle_database");                
            instTgtName.add(target);
            instDispName.add(instName);
        }
        attribute.setInstTgtNames(instTgtName);
        attribute.setInstdispNames(instDispName);
    }

    /**
     * Tile variant: one entry per chart, taken from the legend of each chart's curve 0, so list
     * order follows tile order.
     */
    public static void getLegendMapping(RacDB attribute, ArrayList tileChartList, ServletContext context, HttpServletRequest request) {
        ArrayList instTgtName = new ArrayList();
        ArrayList instDispName = new ArrayList();
        String rac_target = attribute.getTargetName();
        for (int chartCount = 0; chartCount<tileChartList.size(); chartCount++) {
            BaseSVGChart chart = (BaseSVGChart)tileChartList.get(chartCount);
            String instName = chart.getCurveLegend(0);
            String target = RacTargetUtil.getRacInstTargetName(context, request, rac_target + "_[INST]" + instName, "oracle_database");
            instTgtName.add(target);
            instDispName.add(instName);
        }
        attribute.setInstTgtNames(instTgtName);
        attribute.setInstdispNames(instDispName);
    }

    /**
     * Host variant: each curve legend is reduced by RacTargetUtil.getInBracket before the host
     * target is resolved, and the reduced text also becomes the display name.
     */
    public static void getHostLegendMapping(RacDB attribute, ServletContext context, HttpServletRequest request){
        ArrayList instTgtName = new ArrayList();
        ArrayList instDispName = new ArrayList();
        //Build the legend correctly
        for (int curveIndex = 0; curveIndex < attribute.getHostsSVGDetailChart().getCurveCount(); curveIndex++) {
            String instName = attribute.getHostsSVGDetailChart().getCurveLegend(curveIndex);
            instName = RacTargetUtil.getInBracket(instName);
            String target = RacTargetUtil.getHostTargetFromInstName(context, request, attribute.getTargetName(), attribute.getTargetType(), instName);
            instTgtName.add(target);
            instDispName.add(instName);
        }
        attribute.setInstTgtNames(instTgtName);
        attribute.setInstdispNames(instDispName);
    }

    /**
     * Tile host variant: one entry per chart from curve 0's legend, reduced by getInBracket like
     * the chart variant above.
     */
    public static void getHostLegendMapping(RacDB attribute, ArrayList tileChartList, ServletContext context, HttpServletRequest request) {
        ArrayList instTgtName = new ArrayList();
        ArrayList instDispName = new ArrayList();
        for(int chartCount = 0; chartCount < tileChartList.size(); chartCount ++){
            BaseSVGChart chart = (BaseSVGChart)tileChartList.get(chartCount);
            String instName = chart.getCurveLegend(0);
            instName = RacTargetUtil.getInBracket(instName);
            String target = RacTargetUtil.getHostTargetFromInstName(context, request, attribute.getTargetName(), attribute.getTargetType(), instName);
            instTgtName.add(target);
            instDispName.add(instName);
        }
        attribute.setInstTgtNames(instTgtName);
        attribute.setInstdispNames(instDispName);
    }

    /**
     * initialize must run before getInstance because it loads the pool data for this cluster; the
     * result is kept on the bean, where initComps reads it to tell policy managed databases apart.
     */
    private static void initDatabaseServerPool(RacDB attribute, EMConnection conn) {
        DatabaseNServerPools.initialize(conn, attribute.getClusterName());

        attribute.setDbNPoolInfo(DatabaseNServerPools.getInstance(conn));
    }

}
