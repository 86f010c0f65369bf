package oracle.sysman.emo.smap;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.uix.DBUtil;
import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTarget;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorTimeoutException;
import oracle.sysman.emo.perf.metric.rt.SgaMetricCollectorTarget;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.emo.util.ValueResolver;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

public class DBInstanceInitializer
{

  /**
   * setupSVGCharts assigns these names to the instance charts. They are not final, so changing one
   * affects every later chart setup.
   */
  public static String    CHART_NAME_CPU                 = "cpuChart";
  public static String    CHART_NAME_COUNTS              = "sysstatCountsChart";
  public static String    CHART_NAME_BLOCKS              = "sysstatBlocksChart";
  public static String    CHART_NAME_IO                  = "ioChart";
  public static String    CHART_NAME_PQ_PAR_SESS         = "pqChartParSess";
  public static String    CHART_NAME_PQ_QC_SLAVES        = "pqChartQCSlaves";
  public static String    CHART_NAME_PQ_DDL_DML          = "pqChartDdlDml";
  public static String    CHART_NAME_PQ_DOWNGRADES       = "pqChartDowngrades";
  public static String    CHART_NAME_IO_LATENCY          = "ioChartLatency";
  public static String    CHART_NAME_IO_THROUGHPUT       = "ioChartThroughput";
  public static String    CHART_NAME_IO_RATE             = "ioChartRate";
  public static String    CHART_NAME_SERVICES            = "services";
  
  private static Category s_log          = Category.getInstance("em.db.perf.sitemap");

	/**
    *
    * Initialize attribute from the agent's home tab metric
    *
    * @param attribute
    * @param con
	*/                   
	private static void initializeFromAgent(DBInstance attribute, EMConnection con)
   {
      attribute.getAlertsUIDataSource();
      // A down target keeps whatever home tab values it already holds.
      if (attribute.getTargetDown()) return;
      String targetName = attribute.getTargetName();
      String targetType = attribute.getTargetType();
      MetricResult result = null;
      EMConnection RTConnection = null;
      Vector v = null;
      try {
        v = DBUtil.getMetricHistory(attribute.getServletRequest(), 
                                    targetName, targetType, "HOMETAB_METRIC");
        if (v != null && v.size() > 0) {
          result = (MetricResult)v.elementAt(0);
          if (result != null && result.getValueRows() != null && result.getValueRows().size() > 0) {
            ValueRow row = (ValueRow)result.getValueRows().elementAt(0);
            float cpuVal = row.getNumValue("user_cpu_time_cnt");
            attribute.m_userCpuTime = convertTo2DecimalPoints(cpuVal);
            float userio = row.getNumValue("userio_wait_cnt");
            attribute.m_userioWait = convertTo2DecimalPoints(userio);
            float other = row.getNumValue("other_wait_cnt");
            attribute.m_otherWait = convertTo2DecimalPoints(other);
            // The two percentage fields are stored as read, without the two-decimal rounding
            // applied to the others.
            attribute.m_cpuUsagePct = row.getNumValue("host_cpu_usage_pct");
            attribute.m_actInstCPU = row.getNumValue("avg_user_cpu_time_pct");            
            attribute.m_pageOutRate = convertTo2DecimalPoints(row.getNumValue("pgScanRate"));
            attribute.m_runQueue = convertTo2DecimalPoints(row.getNumValue("cpuLoad"));
            // Response figures are read only for 9 and later, and incident figures only for 11 and
            // later. Otherwise those fields keep their prior values.
            if (attribute.getInstanceVersion_gte9()) {
              attribute.m_response = row.getNumValue("time");
              attribute.m_responseBaseline = row.getNumValue("baselineTime");
              attribute.m_responseVersion = row.getValue("responseVersion");
            }
            if (attribute.getInstanceVersion_gte11()) {
              int critical_count = (int)row.getNumValue("CRITICAL_INCIDENTS");
              int warning_count = (int)row.getNumValue("WARNING_INCIDENTS");
              attribute.m_incident_meter_severity = row.getValue("SEVERITY_INDEX");
              // Negative incident counts count as zero, so the meter total is never negative. For
              // example, critical -1 and warning 3 give 3.
              attribute.m_incident_meter_count = (critical_count < 0 ? 0 : critical_count) + 
                                                 (warning_count < 0 ? 0 : warning_count);
            }
            attribute.m_errorMsg = row.getValue("error_msg");
          }
        }
        // The timeout flag is cleared only on success. Any other exception leaves it as it was.
        attribute.m_homeTabTimeout = false;
      }
      catch (MetricCollectorTimeoutException e) {
        attribute.m_homeTabTimeout = true;
        if (s_log.isDebugEnabled())
        {
          s_log.debug("MetricCollectionTimeoutException for DB Home Tab", e);
        }
      }
      catch (Exception e) {
        s_log.error(e, e);
      }
      // Derive the active session count from its known, non-negative parts
      if (attribute.m_activeSessCount < 0 && 
          (attribute.m_userCpuTime >= 0 || attribute.m_userioWait >= 0 || attribute.m_otherWait >= 0))
      {
        // The sum uses only the parts that are not negative. For example, cpu 1.25, user I/O -1
        // and other 0.5 give 1.75. This block also runs after a caught exception, so it can use
        // values left by an earlier call.
        double user_cpu_time = 0;
        if (attribute.m_userCpuTime >= 0) user_cpu_time = user_cpu_time + attribute.m_userCpuTime;
        if (attribute.m_userioWait >= 0) user_cpu_time = user_cpu_time + attribute.m_userioWait;
        if (attribute.m_otherWait >= 0)  user_cpu_time = user_cpu_time + attribute.m_otherWait;
        attribute.m_activeSessCount = convertTo2DecimalPoints(user_cpu_time);
      }
  }
    
  /**
  * Setup SVG charts
  *
  * @param attribute
  *
  */
  private static void setupSVGCharts(DBInstance attribute) {        
    attribute.m_sysstatChart.setChartName(CHART_NAME_COUNTS);
    attribute.m_sysstatBlocksChart.setChartName(CHART_NAME_BLOCKS);
    attribute.m_ioChart.setChartName(CHART_NAME_IO);
    attribute.m_hostChart.setChartName(CHART_NAME_CPU);
    attribute.m_PQParSessChart.setChartName(CHART_NAME_PQ_PAR_SESS);
    attribute.m_PQQCSlavesChart.setChartName(CHART_NAME_PQ_QC_SLAVES);
    attribute.m_PQDdlDmlChart.setChartName(CHART_NAME_PQ_DDL_DML);
    attribute.m_PQDowngradesChart.setChartName(CHART_NAME_PQ_DOWNGRADES);
    attribute.m_IOLatencyChart.setChartName(CHART_NAME_IO_LATENCY);
    attribute.m_IORateChart.setChartName(CHART_NAME_IO_RATE);
    attribute.m_IOThroughputChart.setChartName(CHART_NAME_IO_THROUGHPUT);
    attribute.m_servicesChart.setChartName(CHART_NAME_SERVICES);
  }

        /**
	* Initialize waits GIF
	*
	* @param attribute
	* @param con
	*
	*/
   private static void initializeWaitsGIF(DBInstance attribute, EMConnection con)
   {
      // The waits chart must be filled before its SDK chart data is read. getSDKChartData fills
      // results and returns the maximum value.
      initializeWaits(attribute, con);
      ArrayList results = new ArrayList();
      attribute.m_waitsGifMaxValue = attribute.m_waitsChart.getSDKChartData(results);
      attribute.m_waits = results;
  }

   /**
    * Initialize waits chart
    */
    protected static void initializeWaits(DBInstance attribute, EMConnection con)
    {
      float maxValue = -1;
      attribute.getBajaContext();
      String targetName = attribute.getTargetName();
      // An SGA datasource reads wait classes from the SGA target type instead of the instance's
      // own type.
      String targetType = "SGA".equals(attribute.getDatasource()) ? "oracle_database_sga" : attribute.getTargetType() ;
      MetricResult rs = null;
      EMConnection RTConnection = null;
      Vector v = null;
      MetricCollectorTarget t = null;

      try {
        v = DBUtil.getMetricHistory(attribute.getServletRequest(), 
                                    targetName, targetType, "DB_WAIT_CLASS");
        t = DBUtil.getCollectorTarget(attribute.getServletRequest(), attribute.getTargetName(), targetType);
        RTConnection = (EMConnection)t.getConnection(null);
        if (RTConnection != null) {
          // Feature 0 of the real-time connection sets svrMan here and also gates the ADDM icons
          // below.
          attribute.setSvrMan( RTConnection.isFeatureEnabled(0) );
        }
        else {
          attribute.setSvrMan(false);
        }
      }
      catch (Exception e) {
        if (s_log.isDebugEnabled()) {
          s_log.debug("can't get EMD data", e);
        }
        // On any failure the waits chart, timestamps and max CPU are left as they were.
        return ; // No data
      }
      if (v != null) {
        initializeWaits(v, attribute.m_waitsChart, RTConnection, attribute.m_includeBackground);
        attribute.m_firstTimestamp = attribute.m_waitsChart.getBeginTime();
        attribute.m_lastTimestamp = attribute.m_waitsChart.getEndTime();
        if ("SGA".equals(attribute.getDatasource())) {
          // The cast holds only because an SGA datasource switched the target type to
          // oracle_database_sga above.
          Integer count = new Integer(((SgaMetricCollectorTarget)t).getCpuCount());
          if (count != null) {
            attribute.m_maxCpu = count;
          }
        }

        // ADDM icons need feature 0 enabled on the real-time connection and at least one history
        // sample. They are added after the begin and end times have been copied from the chart.
        if (RTConnection != null && RTConnection.isFeatureEnabled(0) && v.size() > 0) {
          addAddmIcons(attribute, RTConnection);
        }
      }
   }
	
  /**
   * Initialize data chart (waits or services) from metric rows
   * @param data  Metric rows containing data
   * @param chart DataChart to be initialized
   * @param conn Connection
   * @param includeBackground whether background time is included
   */
   public static void initializeWaits(Vector data, 
                                      GenericChart chart, 
                                      EMConnection conn,
                                      boolean includeBackground)
   {
      ArrayList times = new ArrayList();
      ArrayList values = new ArrayList();

      float[] serviceTimeByClass;
      MetricResult rs = null;

      // Build service class names list
      String[] waitClasses = WaitsList.RAC_NON_DISCARDED_WAIT_CLASSES;
      // The extra 2 slots are for "CPU Used" and "CPU Wait".
      ArrayList serviceClassNames = new ArrayList(waitClasses.length + 2);

      HashMap waitIndexHash = new HashMap(waitClasses.length + 2);

      // Curve order is "CPU Used", then "CPU Wait" only on 11.2 or later, then the wait classes in
      // WaitsList order. waitIndexHash holds each class's index within waitClasses, not its
      // position in this names list.
      serviceClassNames.add("CPU Used");
      if (conn != null && conn.isVersionEqualOrHigher("11.2")) {
        serviceClassNames.add("CPU Wait");
      }

      for(int waitClassNum=0; waitClassNum<waitClasses.length; waitClassNum++)
      {
         waitIndexHash.put(waitClasses[waitClassNum], Integer.valueOf(waitClassNum));
         serviceClassNames.add(waitClasses[waitClassNum]);
      }
      chart.setNames(serviceClassNames);
      chart.setCurveCount(serviceClassNames.size());
      
      for(int hist=0; hist<data.size(); hist++)
      {
         rs = (MetricResult)data.elementAt(hist);
         Vector valueRows = rs.getValueRows();

         times.add(new Long(rs.getComputeTime()));

         // This version test must match the one above that adds "CPU Wait". Each row's array is
         // appended as one block, so values are stored flat per sample. For example, 3 samples of
         // 10 curves give 30 values.
         if (conn != null && conn.isVersionEqualOrHigher("11.2")) {
           serviceTimeByClass = _getServiceTimeByClass112(valueRows, waitIndexHash, includeBackground);
         }
         else {
           serviceTimeByClass = _getServiceTimeByClass(valueRows, waitIndexHash, conn);
         }
         for(int i=0; i<serviceTimeByClass.length; i++)
         {
            values.add(new Float(serviceTimeByClass[i]));
         }
      }
      chart.setTimes(times);
      chart.setValues(values);
   }

   /**
   * Initialize max number of CPUs from the database parameters
   * @param attribute, DBInstance
   **/
   public static void initializeMaxCpu(DBInstance attribute)
   {
    // For an SGA datasource, maxCpu comes from the collector's CPU count in initializeWaits
    // instead.
    if ("SGA".equals(attribute.getDatasource())) return;
    EMConnection conn = attribute.getTargetDBConnection();
    if (conn != null) {
      try {
        // For 11 and later, fewer cores than cpu_count marks the host as hyper-threaded. For
        // example, cpu_count 16 with 8 cores gives maxCpu 8 and cpuThreads 16. If either value is
        // null, nothing changes.
        Integer cpuCount = conn.getDatabaseParameterInt("cpu_count");
        if (conn.isVersionEqualOrHigher("11") ) {
          ValueResolver resolver = ValueResolver.getValueResolver(conn);  
          Integer cpuCores = resolver.getCpuCores();
          if (cpuCount != null && cpuCores != null) {
            if (cpuCores.intValue() < cpuCount.intValue()) {
              attribute.m_hyperThreaded = true;
              attribute.m_maxCpu = cpuCores;
              attribute.m_cpuThreads = cpuCount;
            }
            else {
              attribute.m_hyperThreaded = false;
              attribute.m_maxCpu = cpuCount;
              attribute.m_cpuThreads = cpuCount;
            }
          }
        }
        else {
          // Before 11, only maxCpu is set. m_hyperThreaded and m_cpuThreads keep their prior
          // values.
          if (cpuCount != null) {
            attribute.m_maxCpu = cpuCount;
          }
        }
      }
      catch (Exception e) {
        s_log.error(e, e);
      }
    }
  }

  /**
   * Identify addm details URL and closest chart points 
   * @param attribute
   * @param RTcon
  **/
  public static void addAddmIcons(DBInstance attribute, EMConnection RTcon) 
  {
    addAddmIcons(attribute, RTcon, null, null);
  }
  
  /**
   * Identify addm details URL and closest chart points 
   * @param attribute
   * @param RTcon
   * @param req
   * @param ctx
  **/
  public static void addAddmIcons(DBInstance attribute, EMConnection RTcon,
            HttpServletRequest req, ServletContext ctx) 
  {    
    Long[] lastHourTimes = null;
    String[] urls = null;
    ConnectionService connSrv = null;
    EMConnection repConn = null;

    try {      
      if (ctx == null) {
        ctx = attribute.getServletContext();
      }
      connSrv = (ConnectionService) ServiceUtil.getService(ctx, ConnectionService.class.getName());

      if (req == null) {
        req = attribute.getServletRequest();
      }

      if (connSrv != null) {
        repConn = (EMConnection) connSrv.getConnection(req);
      }
      // This reads m_firstTimestamp and m_lastTimestamp, so initializeWaits must set them from the
      // waits chart before this runs. Passing true selects odd-minute icon placement.
      HashMap runs = getAddmRuns(RTcon, new Timestamp(attribute.m_firstTimestamp), 
                                 new Timestamp(attribute.m_lastTimestamp), 
                                 true, attribute.getTargetType(), 
                                 attribute.getTargetName(), repConn);
      // URLs and positions are parallel arrays filled in the same pass, so index i of each refers
      // to the same run. Their order follows HashMap iteration and is unspecified.
      Set keySet = runs.keySet(); 
      lastHourTimes = new Long[keySet.size()];
      urls = new String[keySet.size()];
      int keyCounter = 0;
      Iterator timesIter = keySet.iterator();
      while (timesIter.hasNext()) {
        Object[] info = (Object[])runs.get(timesIter.next());
        lastHourTimes[keyCounter] = new Long(((Date)info[1]).getTime());
        urls[keyCounter++] = LinkingUtil.getAddmDetailsURL(attribute.getContextPath(), 
                                                           attribute.getTargetName(), 
                                                           attribute.getTargetType(),
                                                           (String)info[0],
                                                           "2");
      }
      attribute.getWaitsSVGChart().setIconURLs(urls);      
      attribute.getWaitsSVGChart().setIconPositions(lastHourTimes);
    }
    catch (Exception e) {
      s_log.error(e, e);
    }
  }

  // Moves the icon onto an odd minute and drops the seconds
  private static Date getRealTimeIconTime(Date baseDate) 
  {    
    Calendar baseCal = Calendar.getInstance();
    Calendar iconCal = Calendar.getInstance();
    baseCal.setTime(baseDate);
    iconCal.setTime(baseDate);
    
    int min = baseCal.get(Calendar.MINUTE);
    // An even minute moves forward to the next odd minute and an odd minute stays. For example,
    // 10:14:37 becomes 10:15 and 10:15:20 also becomes 10:15. The largest even minute is 58, so
    // min+1 never passes 59 and the hour never changes.
    if ((min % 2) == 0) {
      iconCal.set(Calendar.MINUTE, min+1);
    } 
    else {
      iconCal.set(Calendar.MINUTE, min);
    }  
    iconCal.clear(Calendar.SECOND);
    return iconCal.getTime();
  }
  
  // Rounds the icon time to the nearest half hour
  private static Date getHistoricalIconTime(Date baseDate) 
  {    
    Calendar baseCal = Calendar.getInstance();
    Calendar iconCal = Calendar.getInstance();
    baseCal.setTime(baseDate);
    iconCal.setTime(baseDate);
        
    int hour = baseCal.get(Calendar.HOUR_OF_DAY);
    int min = baseCal.get(Calendar.MINUTE);
    // Rounds to the nearest half hour, with exact quarter hours rounding down. For example, 10:15
    // gives 10:00, 10:16 and 10:45 give 10:30, and 10:46 gives 11:00. At 23:46, hour 24 rolls over
    // to 00:00 of the next day because Calendar is lenient by default.
    if ((min > 15) && (min <= 45)) {
      iconCal.set(Calendar.MINUTE, 30);
    }
    else if (min > 45) {
      iconCal.set(Calendar.HOUR_OF_DAY, hour+1);
      iconCal.set(Calendar.MINUTE, 00);
    }
    else {
      iconCal.set(Calendar.MINUTE, 00);
    }
    iconCal.clear(Calendar.SECOND);
    return iconCal.getTime();
  }
  

  protected static HashMap getAddmRuns(EMConnection RTcon,
                                   Timestamp beginTime, 
                                   Timestamp endTime, 
                                   boolean isRealTimeChart,
                                   String targetType, String targetName,
                                   EMConnection repConn)
  {

    PreparedStatement sqlStmt = null;
    ResultSet resultSet = null;
    HashMap addmRuns = new HashMap();
    try {
      if (RTcon == null) {
        // A null connection is turned into a SQLException, so it is logged by the catch below and
        // an empty map is returned.
        throw new SQLException();
      }

      if (RTcon.isVersionEqualOrHigher("11")) {
          
        if ("rac_database".equals(targetType)) {
          // bid - 1 also picks up the task whose begin snapshot comes just before the first
          // snapshot ending inside the window. A task whose begin snapshot is eid is left out.
          sqlStmt = RTcon.prepareStatement(
                  "WITH snaps as" +
                  " (SELECT MIN(snap_id) as bid, MAX(snap_id) as eid" +
                  " FROM   DBA_HIST_SNAPSHOT" +
                  " WHERE  dbid = ?" +
                  "   AND  end_interval_time >= ?" +
                  "   AND  end_interval_time <= ?" +
                  " )" +
                  " SELECT t.task_id, t.end_time as end_time" +
                  " FROM   DBA_ADDM_TASKS t, snaps s" +
                  " WHERE  t.dbid = ?" +
                  "  AND  t.begin_snap_id >= s.bid - 1" +
                  "  AND  t.begin_snap_id <  s.eid" +
                  "  AND  t.how_created = 'AUTO'" +
                  "  AND  t.requested_analysis = 'DATABASE'");
        } else {          
          sqlStmt = RTcon.prepareStatement("WITH snaps as " +
                                   "(SELECT MIN(snap_id) as bid, MAX(snap_id) as eid " +
                                   " FROM   DBA_HIST_SNAPSHOT " +
                                   " WHERE  dbid = ? " +
                                   "   AND  end_interval_time >= ? " +
                                   "   AND  end_interval_time <= ? " +
                                   ") " +
                                   "SELECT t.task_id, t.end_time as end_time " +
                                   "FROM   DBA_ADDM_TASKS t, snaps s, DBA_ADDM_INSTANCES i " +
                                   "WHERE  t.dbid = ? " +
                                   "  AND  t.begin_snap_id >= s.bid - 1 " +
                                   "  AND  t.begin_snap_id <  s.eid " +
                                   "  AND  t.how_created = 'AUTO' " +
                                   "  AND  t.requested_analysis = 'INSTANCE' " +
                                   "  AND  t.task_id = i.task_id " +
                                   "  AND  i.instance_number = ?");
        }
        // Bind order follows the placeholders: dbid, begin, end, dbid, and the instance number
        // only for non-RAC targets, which are the only ones whose query has a fifth placeholder.
        int bindIndex = 1;
        sqlStmt.setLong(bindIndex++, RTcon.getDBID());
        sqlStmt.setTimestamp(bindIndex++, beginTime);
        sqlStmt.setTimestamp(bindIndex++, endTime);
        sqlStmt.setLong(bindIndex++, RTcon.getDBID());

        if (!"rac_database".equals(targetType)) {
          sqlStmt.setInt(bindIndex++, getInstanceNumber(RTcon, targetName, targetType, repConn));
        } 
      } else {
        // There are five placeholders: execution_start, END_TIME lower and upper bounds, INSTANCE,
        // then DB_ID. That is why beginTime is bound twice. For a RAC target the INSTANCE
        // parameter is matched against the text "UNUSED".
        sqlStmt = RTcon.prepareStatement(
            "SELECT /*+ NO_MERGE(t) USE_NL(t) USE_NL(p) ORDERED */ " +
            "       t.task_id, " +
            "       to_timestamp(p.parameter_value, 'MM-DD-YYYY HH24:MI:SS') " +
            "FROM   (SELECT task_id " +
            "         FROM   dba_advisor_tasks " +
            "        WHERE  advisor_id = 1 " +
            "       AND execution_start>= ?" +
            "       ) t, " +
            "       dba_advisor_parameters_proj p, " +
            "       dba_advisor_parameters_proj p1, " +
            "       dba_advisor_parameters_proj p2 " +
            "WHERE  p.task_id = t.task_id " +
            "  AND  p.parameter_name = 'END_TIME' " +
            "  AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null, " +
            "              p.parameter_value), 'MM-DD-YYYY HH24:MI:SS') " +
            "              >= ? " +
            "  AND  to_timestamp(decode(p.parameter_value, 'UNUSED', null, " +
            "              p.parameter_value), 'MM-DD-YYYY HH24:MI:SS') " +
            "              <= ? " +
            "  AND  p1.task_id = t.task_id " +
            "  AND  p1.parameter_name = 'INSTANCE' " +
            "  AND  p1.parameter_value = to_char(?) " +
            "  AND  p2.task_id = t.task_id " +
            "  AND  p2.parameter_name = 'DB_ID' " +
            "  AND  p2.parameter_value = to_char(?)");
        
        int bindIndex = 1;
        sqlStmt.setTimestamp(bindIndex++, beginTime);
        sqlStmt.setTimestamp(bindIndex++, beginTime);
        sqlStmt.setTimestamp(bindIndex++, endTime);

        if ("rac_database".equals(targetType)) {
          sqlStmt.setString(bindIndex++, "UNUSED");
        }
        else {
          sqlStmt.setInt(bindIndex++, getInstanceNumber(RTcon, targetName, targetType, repConn));
        }
        sqlStmt.setLong(bindIndex++, RTcon.getDBID());
      }
      // Column 2 is the task end time in both query forms, so the local named startTime holds an
      // end time.
      resultSet = sqlStmt.executeQuery();
      while (resultSet.next()) {
        String taskID = resultSet.getString(1);
        Date startTime = resultSet.getTimestamp(2);
        Date iconTime = null;
        if (isRealTimeChart) {
          iconTime = getRealTimeIconTime(startTime);
        } else {
          iconTime = getHistoricalIconTime(startTime);
        }
        if (taskID != null && iconTime != null) {
          Object[] info = {taskID, iconTime};
          // Runs are keyed by icon time, so a later row with an equal icon time replaces an
          // earlier one.
          addmRuns.put(iconTime, info);
        }
      }
    } catch (SQLException e) {
      if(s_log.isDebugEnabled()) 
        s_log.debug("Failed to initialize object: " + e.getMessage());
      s_log.error(e, e);
    } finally
    {
      // The statement and result set are closed on every path, including failures.
      JDBCUtil.close(sqlStmt, resultSet);
    }
    // The result is never null. It is empty when there is no connection, a query error occurs or
    // no run matches.
    return addmRuns;
  }

  /**
   * Identify addm details URL and closest chart points for historical 
   * @param attribute
   * @param RTcon
  **/
  public static void addHistoricalAddmIcons(HistPerfPageBean attribute, 
                                            EMConnection RTcon) 
  {
    Long[] times = null;
    String[] urls = null;

    try {
      EMConnection repConn = null;
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(attribute.getServletContext(), ConnectionService.class.getName());
      if (connSrv != null) {
        repConn = (EMConnection) connSrv.getConnection(attribute.getServletRequest());
      }
      // Passing false selects half-hour icon placement. The URLs also carry the collection start
      // and end in milliseconds.
      HashMap runs = getAddmRuns(RTcon, attribute.m_startTimestamp, 
                                 attribute.m_endTimestamp, 
                                 false, attribute.getTargetType(), 
                                 attribute.getTargetName(), repConn);
      Set keySet = runs.keySet(); 
      times = new Long[keySet.size()];
      urls = new String[keySet.size()];
      int keyCounter = 0;
      Iterator timesIter = keySet.iterator();
      while (timesIter.hasNext()) {
        Object[] info = (Object[])runs.get(timesIter.next());
        times[keyCounter] = new Long(((Date)info[1]).getTime());
        urls[keyCounter++] = LinkingUtil.getAddmDetailsURL(attribute.getContextPath(), 
                                                           attribute.getTargetName(), 
                                                           attribute.getTargetType(),
                                                           (String)info[0],
                                                           "2",
                                                           "HIST_CUST", 
                                                           Long.toString(attribute.getCollectionStartTime().getTime()),
                                                           Long.toString(attribute.getCollectionEndTime().getTime()));
      }
      attribute.m_waitsChart.setIconURLs(urls);      
      // Positions are assigned directly to the field, while URLs go through the setter.
      attribute.m_waitsChart.m_iconPositions = times;
    }
    catch (Exception e) {
      s_log.error(e, e);
    }
  }

}
