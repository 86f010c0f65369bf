package oracle.sysman.emo.smap;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.OurBajaContext;
import oracle.sysman.emo.dist.streams.StreamsStatusInfo;
import oracle.sysman.emo.dist.streams.StreamsStatusUtil;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Static helpers that load one piece of state each onto a page bean. A database failure in any of
 * them is only logged at debug level, so the bean keeps its earlier or default value for that
 * piece.
 */
public class DBInstanceInitializer {

  // System statistics names
  protected static String[] SYSTAT_0 = {"SYSTAT_logons cumulative", "LOAD"};  
  /**
   * Matches SYSTAT_0 by index, so both arrays must keep the same length and order.
   */
  public static String[] SYSTAT_0_NAMES = { "SP_LP_LOGONS", "SP_LP_TRANSACTIONS" };
  
  protected static String[] SYSTAT_1 = {"SYSTAT_physical reads", "SYSTAT_redo size"};  
  /**
   * Matches SYSTAT_1 by index, so both arrays must keep the same length and order.
   */
  public static String[] SYSTAT_1_NAMES = { "SP_LP_PHYS_READS_KB", "SP_LP_REDO_SIZE_KB" };

  public static String[] SYSTAT_2_NAMES = { "SESSOVERVIEW_ACTIVE", "SESSOVERVIEW_INACTIVE", "SESSOVERVIEW_TOTAL" };

  public static String CHART_NAME_CPU        = "cpuChart";
  public static String CHART_NAME_COUNTS     = "sysstatCountsChart";
  public static String CHART_NAME_BLOCKS     = "sysstatBlocksChart";
  public static String CHART_NAME_IO         = "ioChart";

  public static String CHART_NAME_PQ_PAR_SESS  = "pqChartParSess";
  public static String CHART_NAME_PQ_QC_SLAVES = "pqChartQCSlaves";
  public static String CHART_NAME_PQ_DDL_DML   = "pqChartDdlDml";
  public static String CHART_NAME_PQ_DOWNGRADES= "pqChartDowngrades";

  public static String CHART_NAME_IO_LATENCY   = "ioChartLatency";
  public static String CHART_NAME_IO_THROUGHPUT= "ioChartThroughput";
  public static String CHART_NAME_IO_RATE      = "ioChartRate";

  public static String CHART_NAME_SERVICES    = "services";

  private static Category s_log = Category.getInstance("em.db.perf.sitemap");

  private static void initializeCellAlerts(DBInstance attribute,
                                           EMConnection con)
  {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;

    try
    {
      // A missing connection is turned into a SQLException so it takes the same logged, non-fatal
      // path as a query failure.
      if (con == null)
      {
        throw new SQLException();
      }
      // The (+) outer joins keep an alert even when it has no current metric value; those columns
      // then come back null. The category_prop clauses accept a metric definition whose property
      // matches the target's or is a single space. Rows come out highest severity_code first.
      sqlStmt = con.prepareStatement(
        "select severity_code, message, b.collection_timestamp, d.value, " +
        " d.collection_timestamp, c.metric_name, metric_column, b.key_value, " +
        " c.metric_label, c.column_label, a.target_name, b.message_nlsid, " +
        " b.message_params, ' ' as impact, " +
        "  c.metric_label_nlsid, c.column_label_nlsid " +
        " from mgmt_targets a, mgmt_current_severity b, " +
        " mgmt_metrics c, mgmt_current_metrics d " +
        " where " +
        " a.target_guid = b.target_guid and " +
        " b.metric_guid = c.metric_guid and " +
        " b.metric_guid = d.metric_guid(+) and " +
        " b.target_guid = d.target_guid(+) and " +
        " b.key_value = d.key_value(+) and " +
        " a.target_type = 'oracle_cell' and " +
        " c.type_meta_ver = a.type_meta_ver AND " +
        " (c.category_prop_1 = a.category_prop_1 OR " +
        "          c.category_prop_1 = ' ') " +
        "     AND (c.category_prop_2 = a.category_prop_2 OR " +
        "           c.category_prop_2 = ' ') " +
        "     AND (c.category_prop_3 = a.category_prop_3 OR " +
        "           c.category_prop_3 = ' ') " +
        "     AND (c.category_prop_4 = a.category_prop_4 OR " +
        "           c.category_prop_4 = ' ') " +
        "     AND (c.category_prop_5 = a.category_prop_5 OR " +
        "           c.category_prop_5 = ' ') " +
        "ORDER BY 1 desc");

      resultSet = sqlStmt.executeQuery();
      // initAlertsResultSet is only called when at least one row exists. The cursor is already on
      // the first row when it is handed over.
      if (resultSet.next())
      {
        Locale locale = attribute.getLocale();
        String targetType = "oracle_cell";
        HttpServletRequest request = attribute.getBajaContext().getServletRequest();
        initAlertsResultSet(resultSet, request, locale, targetType, attribute.m_relatedAlerts);
      }
    }
    catch (SQLException e)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Failed to initialize object: " + e.getMessage());
      }
    finally
    {
      JDBCUtil.close(sqlStmt, resultSet);
    }
  }

  private static void initializeDVStatus(DBInstance attribute,
      EMConnection con)
  {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;

    try
    {
      if (con == null)
      {
        throw new SQLException();
      }
      String targetName = attribute.getTargetName();
      String targetType = attribute.getTargetType();
      stmt =
        con.prepareStatement( "SELECT DV_STATUS_CODE FROM "+
            "MGMT_DB_DBNINSTANCEINFO_ECM where ecm_snapshot_id in "+
            "( select ecm_snapshot_id from mgmt$ecm_current_snapshots "+
            "where target_name = ? and target_type = ? )");

      stmt.setString(1, targetName);
      stmt.setString(2, targetType);

      resultSet = stmt.executeQuery();
      // Only the first row is read. A null DV_STATUS_CODE leaves m_DVStatus at its previous value.
      if (resultSet.next())
      {
        String status = resultSet.getString(1);
        if (status != null)
          attribute.m_DVStatus = status;
      }
    }
    catch (Exception e)
      {
        // Any exception here, not only SQLException, is logged and swallowed.
        if (s_log.isDebugEnabled())
          s_log.debug("Failed to initialize DV status: " + e.getMessage());
      }
    finally
    {
      JDBCUtil.close(stmt, resultSet);
    }
  }

  private static void initializeStreamsStatus(DBInstance attribute,
                                              EMConnection con)
  {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;

    try {
      if (con == null) {
        throw new SQLException();
      }

      String targetName = attribute.getTargetName();
      String targetType = attribute.getTargetType();

      StreamsStatusInfo cstatus = null;
      long cp = System.currentTimeMillis();
      StreamsStatusUtil util = StreamsStatusUtil.getInstance();
      // Replaces m_streamsStatus with whatever the utility returns for this target and instance
      // version.
      cstatus = util.getOverallStatus(con, targetName, targetType, attribute.getInstanceVersion());

      System.out.println("InitializeStreamsStatus : proc count "+cstatus.getComponentCount() );
      attribute.m_streamsStatus = cstatus;

    } catch (SQLException e) {
      if (s_log.isDebugEnabled()) {
        s_log.debug(
                  "DBInstanceInitializer.initializeStreamsStatus: failed to initialize: " +
                  e.getMessage());
      }
    } finally {
      JDBCUtil.close(stmt, resultSet);
    }
  }

  private static void initializeDGStatus(DBInstance attribute,
                                         EMConnection con)
  {
    PreparedStatement stmt = null;
    ResultSet resultSet = null;

    try
    {
      if (con == null)
      {
        throw new SQLException();
      }

      // With no Data Guard role, or the literal text "null", m_DGStatus is left untouched. A blank
      // role counts as missing.
      if ((attribute.m_DGRole == null) || (attribute.m_DGRole.trim().length() == 0) || (attribute.m_DGRole.equals("null")))
        return;

      String targetName = attribute.getTargetName();
      String targetType = attribute.getTargetType();
      String cstatus    = null;

      // A non-primary database reports the status of its primary target, so the query runs against
      // the primary's name and type. If those are missing, the method returns without changing
      // m_DGStatus.
      if (!attribute.m_DGRole.equalsIgnoreCase("Primary")) {
        String primaryEMName    = null;
        String primaryType      = null;
        if (s_log.isDebugEnabled())
          s_log.debug("Secondary TargetName / TargetType= " + attribute.getTargetName() + "/" + attribute.getTargetType());

        primaryEMName= attribute.m_prmyEMName;
        primaryType = attribute.m_prmyType;

        if (s_log.isDebugEnabled())
          s_log.debug("primaryEMName / prmiaryType = " + primaryEMName + " / " + primaryType);

        if ((primaryEMName == null)    ||
              (primaryEMName.trim().length() == 0) ||
              (primaryEMName.equals("null"))       ||
              (primaryType == null)                ||
              (primaryType.trim().length() == 0)   ||
              (primaryType.equals("null")))
          return;
        else {
          targetName = primaryEMName;
          targetType = primaryType;
        }
      }

      long tmpTime = System.currentTimeMillis();
      OurBajaContext m_bajaContext = attribute.getBajaContext();
      stmt = con.prepareStatement
        ("select value from mgmt$metric_current where target_name "+
         " = ? and target_type = ? and metric_name like 'dataguard%' and " +
         "metric_column = 'dg_status' ");

      stmt.setString(1, targetName);
      stmt.setString(2, targetType);

      resultSet = stmt.executeQuery();

      // When the query returns no rows, the loop is skipped and m_DGStatus is set to null below.
      if (resultSet.isBeforeFirst()) {
        while (resultSet.next()) {
          String status = resultSet.getString(1);
          if (status != null && !status.equals("")) {
            if (s_log.isDebugEnabled())
            {
              s_log.debug("DBInstanceInitializer.initializeDGStatus: "
                        + status);
            }
            // Rows are folded into one worst-case status. Error wins at once and ends the scan.
            // Warning replaces Normal. Normal is only used when nothing else was seen, so rows
            // Normal, Warning, Normal give Warning. Null, empty or unrecognised values are
            // ignored.
            if (status.startsWith("Error")) {
              cstatus = "Error";
              break;
            } else {
              if (status.startsWith("Warning")) {
                cstatus = "Warning";
              } else if (status.startsWith("Normal")) {
                if (cstatus == null)
                  cstatus = "Normal";
              }
            }
          }
        }
      }
      if (cstatus != null) {
        s_log.debug(
                  "DBInstanceInitializer.initializeDGStatus :: " + cstatus +
                  "  completed in " +
                  (System.currentTimeMillis() - tmpTime));
      } else {
        s_log.debug(
                  "DBInstanceInitializer.initializeDGStatus :: NO STATUS " +
                  "completed in " + (System.currentTimeMillis() - tmpTime));
      }

      // Always overwrites the previous status, even with null when no row matched.
      attribute.m_DGStatus = cstatus;
    }
    catch (SQLException e)
      {
        if (s_log.isDebugEnabled())
        {
          s_log.debug("DBInstanceInitializer.initializeDGStatus: failed to initialize: "
                          + e.getMessage());
        }
      }
      finally {
        JDBCUtil.close(stmt, resultSet);
      }
  }

  private static int NUM_UNAVAILABLE = -1;
  
  private static void initializeHistoricalHostInfo(HistPerfPageBean attribute,
      EMConnection con)
  {
        Exception ex = null;
        final OurBajaContext context = attribute.getBajaContext();
        final String targetName = attribute.getTargetName();
        final String targetType = attribute.getTargetType();
        try
        {
          // Index 0 holds the host name and index 2 the EMD URL. On any exception both fields keep
          // their previous values.
          String[] hostDetails = getHostDetails(context, targetName, targetType);
          attribute.m_hostName = hostDetails[0];
          attribute.m_emdUrl = hostDetails[2];
        } catch(Exception e)
        {
          ex = e;
          if(s_log.isDebugEnabled())
            s_log.debug("can't get EMD data", e);
        }
  }


  private static void initializeHistoricalHostGIF(HistPerfPageBean attribute,
                                                  EMConnection con, Interval interval)
  {
    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;

    ArrayList cpuData = new ArrayList();

    long _NOW = System.currentTimeMillis();
    
    long timeDifference = 0;
    
    // default to the last day
    if(interval == null) {
      // 86400000 ms is 24 hours, so the default window is the last day up to now.
      interval = new Interval(new Timestamp(_NOW - 86400000L), new Timestamp(_NOW));
    }
      
    final String[] metricColumns = {"cpuLoad"};
    final ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), attribute.getLocale());
    final String legendName = attribute.hasLoad() ? rb.getString("LOAD_AVERAGE") :
          rb.getString("RC_HOST_CPU_UTILIZATION");
    
    String metricColumn;
    // This is measured from now back to the interval start, not across the interval's own length.
    // An interval that starts 2 days ago (172800000 ms) uses hourly rollups even if it covers only
    // an hour.
    timeDifference = _NOW - interval.getStartTime().getTime();
    // For 10.2 and later, the CPU series comes from the bean's own historical vector, and no query
    // is run.
    if(attribute.getVersion_gte10_2()) {
      final Vector v = attribute.getHistoricalCpu();
      initializeHistoricalHostValues(true, v, cpuData, null, interval.getStartTime().getTime(), interval.getEndTime().getTime(),
                                   legendName);
    } else { 
      metricColumn = attribute.hasLoad() ? "cpuLoad" : "cpuUtil";
      
      try {
        if (con == null) {
          throw new SQLException();
        }
        
        // raw data up to 25 hours back, hourly rollups up to 750 hours, daily rollups beyond
        if(timeDifference <= 90000000L){
          sqlStmt = con.prepareStatement(
          "select data.collection_timestamp, data.value " +
          "from mgmt_targets tgt, mgmt_metrics met, " +
          "mgmt_metrics_raw data where tgt.target_name = ? and " +
          "tgt.target_type = ? and tgt.target_type = met.target_type and " +
          "met.metric_name = ? and met.metric_column = ? and " +
          "met.metric_guid = data.metric_guid and " +
          "tgt.target_guid = data.target_guid and " +
          "data.collection_timestamp >= ? and " +
          "data.collection_timestamp <= ? " +      
          "  AND met.type_meta_ver = tgt.type_meta_ver " + 
          "  AND (met.category_prop_1 = tgt.category_prop_1 OR " +
          "          met.category_prop_1 = ' ') " + 
          "  AND (met.category_prop_2 = tgt.category_prop_2 OR " +
          "           met.category_prop_2 = ' ') " + 
          "  AND (met.category_prop_3 = tgt.category_prop_3 OR " +
          "           met.category_prop_3 = ' ') " + 
          "  AND (met.category_prop_4 = tgt.category_prop_4 OR " +
          "           met.category_prop_4 = ' ') " + 
          "  AND (met.category_prop_5 = tgt.category_prop_5 OR " +
          "           met.category_prop_5 = ' ') " + 
          "order by tgt.target_name, data.key_value, data.collection_timestamp");
        } else if(timeDifference > 90000000L && timeDifference <= 2700000000L) {
          // Rollup tables store value_average per rollup_timestamp, not single samples.
          sqlStmt = con.prepareStatement(
          "select data.rollup_timestamp, data.value_average " +
          "from mgmt_targets tgt, mgmt_metrics met, " +
          "mgmt_metrics_1hour data where tgt.target_name = ? and " +
          "tgt.target_type = ? and tgt.target_type = met.target_type and " +
          "met.metric_name = ? and met.metric_column = ? and " +
          "met.metric_guid = data.metric_guid and " +
          "tgt.target_guid = data.target_guid and " +
          "data.rollup_timestamp >= ? and " +
          "data.rollup_timestamp <= ? " +      
          "  AND met.type_meta_ver = tgt.type_meta_ver " + 
          "  AND (met.category_prop_1 = tgt.category_prop_1 OR " +
          "          met.category_prop_1 = ' ') " + 
          "  AND (met.category_prop_2 = tgt.category_prop_2 OR " +
          "           met.category_prop_2 = ' ') " + 
          "  AND (met.category_prop_3 = tgt.category_prop_3 OR " +
          "           met.category_prop_3 = ' ') " + 
          "  AND (met.category_prop_4 = tgt.category_prop_4 OR " +
          "           met.category_prop_4 = ' ') " + 
          "  AND (met.category_prop_5 = tgt.category_prop_5 OR " +
          "           met.category_prop_5 = ' ') " + 
          "order by tgt.target_name, data.key_value, data.rollup_timestamp");
        }
        else {
          sqlStmt = con.prepareStatement(
          "select data.rollup_timestamp, data.value_average " +
          "from mgmt_targets tgt, mgmt_metrics met, " +
          "mgmt_metrics_1day data where tgt.target_name = ? and " +
          "tgt.target_type = ? and tgt.target_type = met.target_type and " +
          "met.metric_name = ? and met.metric_column = ? and " +
          "met.metric_guid = data.metric_guid and " +
          "tgt.target_guid = data.target_guid and " +
          "data.rollup_timestamp >= ? and " +
          "data.rollup_timestamp <= ? " +      
          "  AND met.type_meta_ver = tgt.type_meta_ver " + 
          "  AND (met.category_prop_1 = tgt.category_prop_1 OR " +
          "          met.category_prop_1 = ' ') " + 
          "  AND (met.category_prop_2 = tgt.category_prop_2 OR " +
          "           met.category_prop_2 = ' ') " + 
          "  AND (met.category_prop_3 = tgt.category_prop_3 OR " +
          "           met.category_prop_3 = ' ') " + 
          "  AND (met.category_prop_4 = tgt.category_prop_4 OR " +
          "           met.category_prop_4 = ' ') " + 
          "  AND (met.category_prop_5 = tgt.category_prop_5 OR " +
          "           met.category_prop_5 = ' ') " + 
          "order by tgt.target_name, data.key_value, data.rollup_timestamp");          
        }
        // The bind order must follow the placeholders: host name, type "host", metric "Load",
        // column, then start and end times. m_hostName is expected to have been set earlier, for
        // example by initializeHistoricalHostInfo.
        sqlStmt.setString(1, attribute.m_hostName);
        sqlStmt.setString(2, "host");
        sqlStmt.setString(3, "Load");
        sqlStmt.setString(4, metricColumn);
        
        // widen the range by an hour on each side
        sqlStmt.setTimestamp(5, new Timestamp(interval.getStartTime().getTime() - 3600000L));
        sqlStmt.setTimestamp(6, new Timestamp(interval.getEndTime().getTime() + 3600000L));
        
        resultSet = sqlStmt.executeQuery();
        initializeHistoricalHostValues(true, resultSet, cpuData, null, interval.getStartTime().getTime(), interval.getEndTime().getTime(),
                                       legendName);
      } catch (SQLException e) {
          if (s_log.isDebugEnabled()) {
          s_log.debug("Failed to initialize object: " + e.getMessage());
        }
      } finally {
        JDBCUtil.close(sqlStmt, resultSet);
      }
    }
    
    // Always assigned, so a failed or empty query leaves an empty list rather than the previous
    // chart data.
    attribute.m_hostChartRunQueueGIF = cpuData;
  }

  private static final int METRIC_ID_AVE_ACTIVE_SESSIONS      = 2147;

  private static final int METRIC_ID_LOGONS_PS           = 2018;
  private static final int METRIC_ID_USER_TXN_PS         = 2003;
  private static final int METRIC_ID_PHYSICAL_READS_PS   = 2004;
  private static final int METRIC_ID_REDO_GEN_PS         = 2016;
  private static final int METRIC_ID_PHYSICAL_READS_PT   = 2005;
  private static final int METRIC_ID_REDO_GEN_PT         = 2017;

  private static final int METRIC_ID_IO_REQUESTS_PS      = 2146;
  private static final int METRIC_ID_IO_MB_PS            = 2145;
  private static final int METRIC_ID_IO_LATENCY          = 2144;

}
