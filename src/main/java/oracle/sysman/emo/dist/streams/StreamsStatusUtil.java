/*
 * Collects Streams replication status for one monitored target and packs it into a
 * StreamsStatusInfo record. getOverallStatus drives the work. First, getStreamsProcessStatus lists
 * capture, propagation and apply processes, either from repository metrics or straight from the
 * target database, and overlays current repository alerts to sort each process into critical,
 * warning or healthy. For 11.1 and later databases, populatePathStatus then walks each topology
 * path in the Streams performance advisor views, filling per-path latency, throughput, bottleneck
 * and component status through the populate helpers over database links. getPathCompAlerts ties
 * repository alerts back to path components. The singleton keeps no per-call state in fields; all
 * results live in the objects passed in and returned.
 */
package oracle.sysman.emo.dist.streams;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.adm.dist.streams.StreamsOverviewController;
import oracle.sysman.emo.dist.streams.perfadv.PathDetails;
import oracle.sysman.emo.dist.streams.perfadv.PerfAdvisorSQLList;
import oracle.sysman.emo.dist.streams.perfadv.PerfAdvisorSQLUtil;
import oracle.sysman.emo.dist.streams.perfadv.StreamsComponent;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * SQL Utilities to be used by all launch points for getting Streams process and path status.
 *
 */
public class StreamsStatusUtil {

  /**
   * Shared log4j category; most messages in this class are written only when debug logging is
   * enabled.
   */
  private static final Category s_log = Category.getInstance( "emo.streams" );
  /**
   * Created lazily by getInstance and then handed to every caller.
   */
  private static StreamsStatusUtil thisInstance = null;


/*****************************************************************************
 *
 * Create instance of the Streams Overview Util to get the Streams Process status
 *
 *
 ******************************************************************************/

  private StreamsStatusUtil() {

  }

  /**
   * Synchronized so that concurrent first callers cannot each create an instance; every later call
   * returns the same object.
   */
  public static synchronized StreamsStatusUtil getInstance() {
    if (thisInstance == null) {
      thisInstance = new StreamsStatusUtil();
    }

    return thisInstance;
  }

  /**
   * Sums the current capture, apply and propagation counts of the streams_processes_count metric
   * for one target, read through the mgmt$metric_current view; the binds are target name, then
   * target type.
   */
  private static String
    m_compCountSQL_PERFPBLM = " select  SUM(value)  FROM mgmt$metric_current m  WHERE m.target_name = ? and  m.target_type = ? and  m.metric_name = 'streams_processes_count' and  m.metric_column in ('CAPTURE_COUNT', 'APPLY_COUNT', 'PROP_COUNT' )";
  /**
   * Same total, computed from the base metric, current-value and target tables instead of the
   * view. A metric row whose category property is a single blank matches any target value for that
   * property, and type_meta_ver must equal the target's.
   */
  private static String
    m_compCountSQL = " SELECT  sum(b.value)  FROM mgmt_metrics a, mgmt_current_metrics b, mgmt_targets c  WHERE c.target_name = ? and c.target_type = ?  AND a.metric_guid = b.metric_guid  AND a.metric_name='streams_processes_count'  AND (a.metric_column= 'APPLY_COUNT' OR a.metric_column= 'PROP_COUNT' OR a.metric_column= 'CAPTURE_COUNT' )  AND b.target_guid = c.target_guid  AND a.type_meta_ver = c.type_meta_ver  AND (a.category_prop_1 = c.category_prop_1 OR a.category_prop_1 = ' ')  AND (a.category_prop_2 = c.category_prop_2 OR a.category_prop_2 = ' ')  AND (a.category_prop_3 = c.category_prop_3 OR a.category_prop_3 = ' ')  AND (a.category_prop_4 = c.category_prop_4 OR a.category_prop_4 = ' ')  AND (a.category_prop_5 = c.category_prop_5 OR a.category_prop_5 = ' ')";

  /**
   * Current alerts for a target, given by name and type, on the Streams metrics listed, restricted
   * to violation levels 20 and 25, which the callers treat as warning and critical. Columns are
   * metric name, metric column, level, key value, second key value and message.
   */
  private static String
      m_alertCountSQL =" select metric_name, metric_column,  violation_level, key_value, key_value2, message  from mgmt$alert_current  where target_name = ?  and   target_type = ?  and   metric_name  in ( 'capture', 'apply', 'propagation','streams_latency_throughput', 'apply_queue_buffq', 'capture_queue', 'propagation_msgstate_stats', 'streams_processes_status' )  and   violation_level in ( 20, 25)";

  /**
   * Same alert query keyed by target GUID, used when walking paths whose databases are known only
   * by their repository GUID.
   */
  private static String
      m_alertCountSQL_guid =" select metric_name, metric_column,  violation_level, key_value, key_value2, message  from mgmt$alert_current  where target_guid = ?  and   metric_name  in ( 'capture', 'apply', 'propagation','streams_latency_throughput', 'apply_queue_buffq', 'capture_queue', 'propagation_msgstate_stats', 'streams_processes_status' )  and   violation_level in ( 20, 25)";

	/**
	 * Run on the target database itself: one row per capture, propagation and apply, with its
	 * name, a type tag and its status. Columns 1 to 3 line up with the repository status query,
	 * and there are no bind variables.
	 */
	private static String
      m_compCountDBSQL = " (select capture_name as streams_name,'CAPTURE' as streams_type, status from SYS.DBA_CAPTURE ) union all  (select distinct(propagation_name) as streams_name, 'PROPAGATION' as streams_type, status from DBA_PROPAGATION ) union all  (select apply_name as streams_name,'APPLY' as streams_type, status from DBA_APPLY)";

  /**
   * Variant for 10.1 and 9i databases, where propagation status comes from the queue schedule:
   * schedule_disabled Y becomes DISABLED and N becomes ENABLED. The schedule is matched on source
   * queue owner and name, and on a destination containing the propagation's database link.
   */
  private static String
      m_compCountDBSQL_101 = " (select capture_name as streams_name,'CAPTURE' as streams_type, status from SYS.DBA_CAPTURE ) union all  (select distinct(propagation_name) as streams_name, 'PROPAGATION' as streams_type, decode(schedule_disabled,'Y', 'DISABLED','N', 'ENABLED') status from DBA_PROPAGATION,  dba_queue_schedules where DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER  AND DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME AND DBA_QUEUE_SCHEDULES.DESTINATION LIKE '%'||     DBA_PROPAGATION.DESTINATION_DBLINK||'%' ) union all  (select apply_name as streams_name,'APPLY' as streams_type, status from DBA_APPLY)";

  /**
   * Returns capture, propagation and apply totals as three columns of one row; each subquery takes
   * its own target name and type binds, six in all.
   */
  private static String
    m_compCountSQL1 = "select cap.count cap_count, prp.count prop_count, apl.count apply_count from  (select  SUM(value)  count     FROM mgmt$metric_current m     WHERE m.target_name = ? and     m.target_type = ? and     m.metric_name = 'streams_processes_count' and     m.metric_column = 'CAPTURE_COUNT') cap,  (select  SUM(value)  count     FROM mgmt$metric_current m     WHERE m.target_name = ? and     m.target_type = ? and     m.metric_name = 'streams_processes_count' and     m.metric_column = 'PROP_COUNT') prp,  ( select  SUM(value)  count     FROM mgmt$metric_current m     WHERE m.target_name = ? and     m.target_type = ? and     m.metric_name = 'streams_processes_count' and     m.metric_column = 'APPLY_COUNT') apl ";

  // status of all types of streams processes
  private static String
      m_compStatusSQL = " SELECT metkey.key_part1_value procname,  metkey.key_part2_value proctype, curmet.string_value procstat,  TO_CHAR(curmet.collection_timestamp, 'YYYY/MM/DD HH24-MI-SS') as collTime  FROM mgmt_metrics met, mgmt_current_metrics curmet, mgmt_targets t,  mgmt_metrics_composite_keys metkey  WHERE  t.target_name = ? AND t.target_type = ?  AND met.metric_name = 'streams_processes_status'  AND t.target_guid = metkey.target_guid  AND met.metric_column = 'streams_process_status'  AND met.target_type = t.target_type  AND met.type_meta_ver = t.type_meta_ver  AND (met.category_prop_1 = t.category_prop_1 OR met.category_prop_1 = ' ') AND (met.category_prop_2 = t.category_prop_2 OR met.category_prop_2 = ' ')  AND (met.category_prop_3 = t.category_prop_3 OR met.category_prop_3 = ' ')  AND (met.category_prop_4 = t.category_prop_4 OR met.category_prop_4 = ' ')  AND (met.category_prop_5 = t.category_prop_5 OR met.category_prop_5 = ' ')  AND (met.metric_guid = curmet.metric_guid)  AND (curmet.target_guid = t.target_guid)  AND (curmet.key_value = metkey.composite_key) ";

  /**
   * Lists key values, current value and target name of the streams_processes_status metric for one
   * target; the binds are name, then type.
   */
  private static String
      compNamesSQL = " select key_value, key_value2, value, target_name  FROM mgmt$metric_current  \tWHERE target_name = ? and \ttarget_type = ? and \tmetric_name = 'streams_processes_status' ";


  /*****************************************************************************
   *
   * @return StreamsStatusInfo status, which is an object-record of streams process status information
   *
   * @param 	   EMConnection reposConn, String targetName, String targetType, String targetVersion
   *
   ******************************************************************************/
  public StreamsStatusInfo getOverallStatus(EMConnection reposConn, String targetName, String targetType, String targetVersion)
  throws SQLException
  {
	  // Repository-only variant: dbHome true forces the repository status query with name and type
	  // binds, and no database connection is passed on.
	  StreamsStatusInfo status = getStreamsProcessStatus(targetName, targetType, reposConn, null, true);
	  populateStreamsRole(status, reposConn, targetVersion);
	  return status;	    	  
  }

  /**
   * Variant with a live database connection: process names and status are read from the database
   * itself, alerts still come from the repository, and path status is added for 11.1 and later.
   */
  public StreamsStatusInfo getOverallStatus(EMConnection emConn, EMConnection reposConn, String targetName, String targetType, String targetVersion)
  throws SQLException
  {
	  // dbHome false with a non-null emConn makes getStreamsProcessStatus query the Streams
	  // dictionary views over emConn.
	  StreamsStatusInfo status = getStreamsProcessStatus(targetName, targetType, reposConn, emConn, false);
      populateStreamsRole(status, reposConn, targetVersion);
	  // Path topology and advisor views are read only for 11.1 and later; older databases return
	  // the process summary with no path fields set.
	  if(emConn.isVersionEqualOrHigher("11.1"))
	  { 		 
		  // the advisor must have run for this to return summary data
		  if (StreamsOverviewController.ENABLE_REFRESH_THREAD.equals("no"))
		  {
			 PerfAdvisorSQLUtil perfHandler = PerfAdvisorSQLUtil.getInstance(); 
			 perfHandler.runPerfAdvisorNow(emConn, null, null, null);
		  }
      // Must follow the advisor run above so that the path and component statistics views hold
      // current data.
      populatePathStatus(emConn, reposConn, status);
	  }
	  return status;	    	  
  }


  /**
   * @Purpose: getStreamsProcessStatus(...) method will get the streams process status either from the
   *           repository metrics or, when a database connection is given, from the database itself,
   *           and combine it with the current alerts
   *
   * @param String targetName
   * @param String targetType
   * @param EMConnection reposConn
   * @param EMConnection conn
   * @param boolean dbHome
   *
   * @return          StreamsStatusInfo statusInfo, which is an object-record containing streams process related information
   */
  public StreamsStatusInfo getStreamsProcessStatus(String targetName, String targetType, EMConnection reposConn, EMConnection conn, boolean dbHome)
      throws SQLException {
    OracleCallableStatement stmt = null;
    OracleCallableStatement stmt2 = null;
    ResultSet result = null;
    ResultSet result2 = null;
    // Per-type totals and severity tallies; healthy counts are derived at the end as total minus
    // critical minus warning.
    int critCount = 0;
    int warnCount = 0;
    int streamsProcessCount = 0;
    int capCount = 0;
    int capCrit = 0;
    int capWarn = 0;
    int propCount = 0;
    int propCrit = 0;
    int propWarn = 0;
    int aplCount = 0;
    int aplCrit = 0;
    int aplWarn = 0;

    // Comma-separated name lists per type and state for drill-down pages; each entry, including
    // the last, is followed by ", ".
    String criticalCapNames = "";
    String warningCapNames = "";
    String healthyCapNames = "";
    String criticalPropNames = "";
    String warningPropNames = "";
    String healthyPropNames = "";
    String criticalAppNames = "";
    String warningAppNames = "";
    String healthyAppNames = "";

    // Define a variable of type StreamsStatusInfo
    StreamsStatusInfo statusInfo = new StreamsStatusInfo();

    try {

      // Keyed by process name. A later row with an equal name replaces the earlier record but is
      // still counted in the type totals.
      Hashtable procStatHT = new Hashtable();

      // Defaults to the repository status query; it is replaced below when the database is to be
      // read directly.
      String query = m_compStatusSQL;

      // The database is read directly only when dbHome is false and a connection exists; otherwise
      // the repository is queried with name and type binds.
      if (!dbHome && conn != null)
      {

    	  String dbversion = "" ;
    	  if (conn.isVersionEqualOrHigher("10.1.0"))
    	  {
    		if (conn.isVersionEqualOrHigher("10.2.0"))
    			dbversion = "10g";
    		else
    			dbversion = "10.1.0";
    	  }
    	  else
    		dbversion = "9i";
    	  
    	  // Only 10g uses the plain dictionary query; 10.1.0 and 9i use the variant that reads
    	  // propagation status from queue schedules.
    	  if( !(dbversion.equals("10.1.0")) && !(dbversion.equals("9i")) )
    		query = m_compCountDBSQL ;
    	  else
        	query = m_compCountDBSQL_101;

        // The dictionary queries have no placeholders, so nothing is bound on this connection.
        stmt = (OracleCallableStatement) conn.prepareCall(query);
        stmt.clearParameters();
      }
      else
      {
      stmt = (OracleCallableStatement) reposConn.prepareCall(query);
      stmt.clearParameters();
      // bind input targetName
      stmt.setString(1, targetName);
      // bind input targetType
      stmt.setString(2, targetType);
      }

      // execute the SQL
      result = stmt.executeQuery();

      // Columns 1 to 3 are name, type and status in both the repository and dictionary queries, so
      // one loop serves both sources.
      while (result.next()) {

        // retrieve OUT variables, process count metric column
        String procName = result.getString(1);
        String procType = result.getString(2);
        String procStat = result.getString(3);

        // Rows with a null or empty name or type are skipped and not counted.
        if  (procName !=null && !procName.equals("") && procType != null && !procType.equals("")) {

          // StrProcStatusRec is an inner class, so records must be created through the statusInfo
          // instance.
          StreamsStatusInfo.StrProcStatusRec procRec = statusInfo.new StrProcStatusRec();

          procRec.procName = procName;
          procRec.procType = procType;
          procRec.procStatus = procStat;    // get the status to determine component doesn't exist

          procStatHT.put(procName, procRec);

          // Type matching ignores case here, so Capture and CAPTURE count alike in the totals.
          if ( procType.equalsIgnoreCase("CAPTURE") ) {
            capCount++;
          }
          if ( procType.equalsIgnoreCase("PROPAGATION") ) {
            propCount++;
          }
          if ( procType.equalsIgnoreCase("APPLY") ) {
            aplCount++;
          }
        }
      }
      // Calculate Total Streams Processes count
      streamsProcessCount = capCount + propCount + aplCount;

    // The component count is final at this point; the alert processing below changes only
    // severities.
    statusInfo.setComponentCount(streamsProcessCount);

      query = m_alertCountSQL;

      // initialize the SQL
      stmt2 = (OracleCallableStatement) reposConn.prepareCall(query);
      stmt2.clearParameters();
      // bind input targetName
      stmt2.setString(1, targetName);
      // bind input targetType
      stmt2.setString(2, targetType);

      // execute the SQL
      result2 = stmt2.executeQuery();

      while (result2.next()) {

        // retrieve OUT variables, process  alert status
        // "select metric_name, metric_column,  violation_level, key_value, key_value2, message  from mgmt$alert_current"
            String metric_name = result2.getString(1);
            String metric_col = result2.getString(2);
            int sev_code = result2.getInt(3);
            String key_val = result2.getString(4);
            String key_val2 = result2.getString(5);
            String msg = result2.getString(6);

    // A null message leaves the column-4 key value as the lookup key.
    if ( msg != null)
    {
      // For the three process metrics, the key becomes the text between the first two double
      // quotes of the message, e.g. Capture process "STR2" is ABORTED gives STR2. With no quote at
      // all, indexOf gives -1, p1 becomes the whole message and the second search fails, so the
      // column-4 key is kept.
      if (metric_name.equals("capture") ||  metric_name.equals("propagation") ||  metric_name.equals("apply"))
      {
        //  eg: Capture process "STR2, STR" is ABORTED
          String find = "\"";

          /* fetch the details before the first ""*/
          int idx = msg.indexOf(find);
          String p1 = msg.substring(idx + find.length());

          /* fetch the details before up to the second "" */
          idx = p1.indexOf(find);       /* second " */
          // The key is replaced only when a closing quote exists; a single opening quote leaves
          // the column-4 key in place.
          if (idx >= 0)
            key_val = p1.substring(0, idx);

        }
      }

         // populate bean
        StreamsStatusInfo.StrProcStatusRec procRec = (StreamsStatusInfo.StrProcStatusRec) (procStatHT.get(key_val));

        if (procRec != null) {
          String sev = procRec.procSeverity;
          int addCrit = 0;
          int addWarn = 0;



          // Severity only rises. Level 20 sets warning over nothing or normal, level 25 sets
          // critical over anything, and a warning after critical is ignored. The metric and column
          // that set the current severity are kept for drill-down.
          if (sev_code == 20) {			// get the highest Severity of all metrics to show in summary status
            if (sev == null || sev.equals("normal")) {
                procRec.procSeverity = "warning";
                procRec.procSevMetric = metric_name;
                procRec.procSevMetricColumn = metric_col;
                warnCount++;
                addWarn++;
            }
          } else if (sev_code == 25) {

            if (sev == null || sev.equals("warning") || sev.equals("normal")) {
                procRec.procSeverity = "critical";
                procRec.procSevMetric = metric_name;
                procRec.procSevMetricColumn = metric_col;
                critCount++;
                addCrit++;
            }
          }
          else
          {
            procRec.procSeverity = "normal";
          }


        }

      }

      // A second pass over all records builds per-type name lists and critical and warning tallies
      // from the final severities.
      Enumeration k = procStatHT.keys();

      // populates statistics counts AND names of components for each state, based on status
      while (k.hasMoreElements()) {
        String key = (String)k.nextElement();

        if (key != null && !key.equals("")) {

          StreamsStatusInfo.StrProcStatusRec procRec = (StreamsStatusInfo.StrProcStatusRec) (procStatHT.get(key));

          if (procRec != null && procRec.procType != null ) {

            // Types are matched exactly here. Any record that is neither critical nor warning,
            // including one with no severity, goes to the healthy list.
            if ( procRec.procType.equals("CAPTURE") ) {

              if ( procRec.procSeverity != null   && procRec.procSeverity.equalsIgnoreCase("critical") ) {
                criticalCapNames = criticalCapNames + procRec.procName + ", ";
                capCrit++;
              } else if ( procRec.procSeverity != null  && procRec.procSeverity.equalsIgnoreCase("warning") ) {
                warningCapNames = warningCapNames + procRec.procName + ", ";
                capWarn++;
              } else {
                healthyCapNames = healthyCapNames + procRec.procName + ", ";
              }
            } else if ( procRec.procType.equals("PROPAGATION") ) {

              if ( procRec.procSeverity != null && procRec.procSeverity.equalsIgnoreCase("critical")  ) {
                criticalPropNames = criticalPropNames + procRec.procName + ", ";
                propCrit++;
              } else if ( procRec.procSeverity != null  && procRec.procSeverity.equalsIgnoreCase("warning")  ) {
                warningPropNames = warningPropNames + procRec.procName + ", ";
                propWarn++;
              } else {
                healthyPropNames = healthyPropNames + procRec.procName + ", ";
              }
            } else if ( procRec.procType.equals("APPLY") ) {

	      if ( procRec.procSeverity != null && procRec.procSeverity.equalsIgnoreCase("critical")  ) {
                criticalAppNames = criticalAppNames + procRec.procName + ", ";
                aplCrit++;
              } else if ( procRec.procSeverity != null   && procRec.procSeverity.equalsIgnoreCase("warning") ) {
                warningAppNames = warningAppNames + procRec.procName + ", ";
                aplWarn++;
              } else {
                healthyAppNames = healthyAppNames + procRec.procName + ", ";
              }
            }
          }
        }
      }

      // populate Critical and Warning Component Count
      critCount = (capCrit + propCrit + aplCrit);
      warnCount = (capWarn + propWarn + aplWarn);

      statusInfo.setStrProcStatusHash(procStatHT);
      statusInfo.setEmTargetName(targetName);

      // pass back component names because they are used for drill down info
      statusInfo.setHealthyCapNames(healthyCapNames);
      statusInfo.setHealthyPropNames(healthyPropNames);
      statusInfo.setHealthyAppNames(healthyAppNames);
      statusInfo.setWarningCapNames(warningCapNames);
      statusInfo.setWarningPropNames(warningPropNames);
      statusInfo.setWarningAppNames(warningAppNames);
      statusInfo.setCriticalCapNames(criticalCapNames);
      statusInfo.setCriticalPropNames(criticalPropNames);
      statusInfo.setCriticalAppNames(criticalAppNames);

      // pass back component counts by state
      statusInfo.setCritCompCount(critCount);
      statusInfo.setWarnCompCount(warnCount);
      statusInfo.setCaptureCount(capCount);
      statusInfo.setCaptureCrit(capCrit);
      statusInfo.setCaptureWarn(capWarn);
      // Example: 4 captures with 1 critical and 2 warning leave 1 healthy.
      statusInfo.setCaptureHealthy(capCount - (capCrit+capWarn) );
      statusInfo.setPropagationCount(propCount);
      statusInfo.setPropagationCrit(propCrit);
      statusInfo.setPropagationWarn(propWarn);
      statusInfo.setPropagationHealthy(propCount - (propCrit+propWarn) );
      statusInfo.setApplyCount(aplCount);
      statusInfo.setApplyCrit(aplCrit);
      statusInfo.setApplyWarn(aplWarn);
      statusInfo.setApplyHealthy(aplCount - (aplCrit+aplWarn));


      // The overall healthy count applies the same subtraction across all three types.
      int healthyCount = streamsProcessCount - (critCount + warnCount);
      statusInfo.setHealthyCompCount(healthyCount);


	if (!dbHome && conn != null)
	{
	PreparedStatement pstmt1 = null;
 ResultSet s1 = null;
 try {

	pstmt1 = conn.prepareStatement(" select username, sid, serial# from v$session " +
                       " where sid = (select sid from v$mystat where rownum = 1)");

 s1 = pstmt1.executeQuery();

 if (s1.next()) {   // Move the cursor to the first
   String user = s1.getString(1);
   String sid = s1.getString(2);
   String serial = s1.getString(3);

	 System.out.println("#********** getStreamsProcessStatus *# user " + user + ", sid " + sid + ", serial " + serial);

   }  // if(s1.next())
   JDBCUtil.close(s1);
   s1 = null;

   pstmt1.close();
   pstmt1 = null;
 } finally {
   JDBCUtil.close(pstmt1, s1);
 }
   }
    } catch (SQLException e) {
      e.printStackTrace();
      throw e;
    } finally {
      // JDBC cleanup
      JDBCUtil.close(stmt, result);
      // Both statements and result sets are closed whether the queries succeed or throw; a
      // SQLException is rethrown to the caller.
      JDBCUtil.close(stmt2, result2);
    }

    return statusInfo;
    }

    private void populateStreamsRole( StreamsStatusInfo statusBean,EMConnection conn, String targetVersion) throws SQLException {

	statusBean.setStreamsRole("CRIPPLED");

    }

    /** 
	 *  populatePathStatus this method is used for populating path table data
	 *  @param emConn
	 *  @param reposConn
	 *  @param statusInfo
	 *  
	 **/
	private void populatePathStatus(EMConnection emConn, EMConnection reposConn,StreamsStatusInfo statusInfo) throws SQLException
	{

		
			if (s_log.isDebugEnabled()) {
				   s_log.debug( "StreamsStatusUtil:populatePathTable : IN" );
			}

			PreparedStatement stmt = null;
			ResultSet resultSet = null;
			
			// Maps path ID to PathDetails for every path found.
			Hashtable pathDetailsHash = new Hashtable();  //table containing all relavent information for all paths
			// Maps database name to repository target GUID, filled lazily so that each database is
			// resolved once.
			Hashtable pathDBHash = new Hashtable();		//table containing DB as key and target guid as value
			
			 try 
			 {

				//get distinct path ids of both capture and apply.
				String SRC_RTEP_BY_ASCII_LOC_ID = 
					" select l1.path_id, l1.source_component_db, l2.destination_component_db " +
					" from dba_streams_tp_component_link l1, dba_streams_tp_component_link l2 " +    
					" where l1.path_id=l2.path_id and " +
					" l1.source_component_db like ? and l1.position=(select min(position) from dba_streams_tp_component_link where path_id=l1.path_id) and  " + 
					" l2.destination_component_db like ? and l2.position=(select max(position) from dba_streams_tp_component_link where path_id=l2.path_id) " +
					" and l1.path_id like ? " +
					" order by l1.path_id, l1.position ";
				
				 // The query pairs the first link (lowest position) and last link (highest
				 // position) of each path to get its source and final destination databases. All
				 // three LIKE binds are %, so every path is returned.
				 stmt = emConn.prepareStatement( SRC_RTEP_BY_ASCII_LOC_ID );

				stmt.setString( 1, "%" );
				stmt.setString( 2, "%" );
				stmt.setString( 3, "%" );
				resultSet = stmt.executeQuery();

				while ( resultSet.next() ) 
				{
					String srcCompDBName = resultSet.getString( 2 );
					String destCompDBName = resultSet.getString( 3 );
					// The path ID is read as a number and kept as its decimal string, e.g. 3
					// becomes "3"; the helpers later bind this string as their path parameter.
					String pathID = new Integer(resultSet.getInt( 1 )).toString();
					PathDetails pDetails = new PathDetails();
					pDetails.setPathID(pathID);
					pDetails.setSourceComponentDB(srcCompDBName);
					pDetails.setDestComponentDB(destCompDBName);

					
					// creating path name
					String pathName = srcCompDBName+"=>"+destCompDBName+":"+pathID;
					// The default name is source=>destination:id, e.g. SRC=>DST:3.
					// checkForCaptureType, reached through populatePathComponentsState, may
					// replace it for downstream capture, so the name must be set before that call.
					pDetails.setPathName(pathName);
					// Each helper runs its own queries over emConn. A SQL error from the latency,
					// bottleneck or component-list queries ends the whole path scan.
					populatePathLatencyThroughput(emConn, pDetails);
					populatePathBottleneck(emConn, pDetails);
					populatePathComponentsState(emConn, pDetails);
					
					pathDetailsHash.put(pathID, pDetails);
					
					// GUIDs are looked up under the database names from the query row, not under
					// any downstream source set on pDetails by checkForCaptureType.
					String targetGuid = (String)pathDBHash.get(srcCompDBName);
					if( targetGuid == null)
					{
						// Element 2 of the returned array is taken as the GUID. A null GUID is not
						// cached, so that database is looked up again for the next path and gets
						// no alert query later.
						String[] targetAndTypeData = PerfAdvisorSQLUtil.getEMTargetNameAndType(srcCompDBName,reposConn);
						targetGuid = targetAndTypeData[2];
						if( targetGuid != null)
						pathDBHash.put(srcCompDBName, targetGuid);
					}

					targetGuid = (String)pathDBHash.get(destCompDBName);
					if( targetGuid == null)
					{
						String[] targetAndTypeData = PerfAdvisorSQLUtil.getEMTargetNameAndType(destCompDBName,reposConn);
						targetGuid = targetAndTypeData[2];
						if( targetGuid != null)
						pathDBHash.put(destCompDBName, targetGuid);
					}					
					 
				 }//end of outer while loop

				 //now collect the alert details.
				getPathCompAlerts( reposConn, pathDBHash, pathDetailsHash, statusInfo);

				//set path count
				statusInfo.setPathCount(pathDetailsHash.size());
				//populate error paths, total paths, bottleneck paths

				
				 
				Enumeration e = pathDetailsHash.keys();
				// Counters and name lists for paths in error, paths with unavailable components
				// and paths with a bottleneck; one path may appear in several lists.
				int bottleneckPathCount = 0, errorPathCount = 0, unavailPathCount = 0;
				String totalPaths = "", unavailPaths ="", errorPaths = "", bottleneckPaths = "";
				while ( e.hasMoreElements() )
				{ 
					PathDetails pDetails = (PathDetails)pathDetailsHash.get( e.nextElement() );
					totalPaths = totalPaths + pDetails.getPathName() + ", ";
					Vector alertVec = pDetails.getAlertVec();
					Vector streamsCompsVector = pDetails.getStreamsCompsVector();
					int errorCompInPath = 0;
					int unavailableCompInPath = 0;

					// Process components count as errors unless their status is ENABLED or
					// UNAVAILABLE, ignoring case. Exception text stored as a status by a helper
					// therefore counts as an error.
					for (int index = 0; index < streamsCompsVector.size(); index++) {
						StreamsComponent streamsComp = (StreamsComponent) streamsCompsVector.get(index);
							String cType = streamsComp.getComponentType().trim();
							String cStatus = streamsComp.getStatus().trim();
						if(cType != null && (cType.equalsIgnoreCase("CAPTURE") || cType.equalsIgnoreCase("APPLY") || cType.equalsIgnoreCase("PROPAGATION SENDER") || cType.equalsIgnoreCase("PROPAGATION RECEIVER")))
						{
							if(!cStatus.equalsIgnoreCase("ENABLED") && !cStatus.equalsIgnoreCase("UNAVAILABLE"))
								errorCompInPath++;
							else if(cStatus.equalsIgnoreCase("UNAVAILABLE"))
								unavailableCompInPath++;
						}
						else if(cType != null && cType.equalsIgnoreCase("QUEUE"))
						{
							// A queue is healthy only when both enqueue and dequeue are enabled;
							// in that case the queue helper builds exactly Enqueue Enabled,
							// Dequeue Enabled, which this compares ignoring case.
							if(!cStatus.equalsIgnoreCase("ENQUEUE ENABLED, DEQUEUE ENABLED"))
								errorCompInPath++;
						}
					}
					
					// A component in error, a bottleneck flag of YES (ignoring case and surrounding
					// spaces) or any alert on an enabled component puts the path in the error list, once.
					boolean bottleneck = (pDetails.getBottleneckIdentifiedInPath().trim()).equalsIgnoreCase("YES");
					if(errorCompInPath > 0 || bottleneck || alertVec.size()!=0)
					{
						errorPathCount++;
						errorPaths = errorPaths + pDetails.getPathName() + ", ";
					}
					// Unavailable components are counted separately and do not by themselves put
					// the path in the error list.
					if(unavailableCompInPath > 0)
					{
						unavailPathCount++;
						unavailPaths = unavailPaths + pDetails.getPathName() + ", ";
					}
					if(bottleneck)
					{
						bottleneckPathCount++;
						bottleneckPaths = bottleneckPaths + pDetails.getPathName() + ", ";
					}
				}
				// Strips the trailing separator, so "A, B, " becomes "A, B"; an empty list stays
				// empty.
				if(	totalPaths.length() > 2)
					totalPaths = totalPaths.substring(0,totalPaths.length()-2);
				if(errorPaths.length() > 2)
					errorPaths = errorPaths.substring(0,errorPaths.length()-2);
				if(bottleneckPaths.length() > 2)
					bottleneckPaths = bottleneckPaths.substring(0,bottleneckPaths.length()-2);
				if(unavailPaths.length() > 2)
					unavailPaths = unavailPaths.substring(0,unavailPaths.length()-2);
				statusInfo.setErrorPathCount(errorPathCount);
				statusInfo.setErrorPaths(errorPaths);
				statusInfo.setUnavailPathCount(unavailPathCount);
				statusInfo.setUnavailPaths(unavailPaths);
				statusInfo.setTotalPaths(totalPaths);
				statusInfo.setBottleneckPathCount(bottleneckPathCount);
				statusInfo.setBottleneckPaths(bottleneckPaths);
				statusInfo.setPathDetails(pathDetailsHash);
			 }
			
			 catch ( SQLException ex ) 
			{ 
				if ( s_log.isDebugEnabled()) {
					s_log.debug(
				      "EXCEPTION in StreamsStatusUtil:populatePathTable: " + ex.toString());
				  }
				// SQL errors are logged at debug level and rethrown to getOverallStatus.
				throw ex;
			 }
			 catch(Exception e)
			 {
				// Any other exception ends the method without rethrowing; statusInfo keeps only
				// what was set before the failure.
				if ( s_log.isDebugEnabled()) {
					s_log.error(
				      "EXCEPTION in StreamsStatusUtil:populatePathTable: " + e.toString());
				  }
				 return;
			 }
			 finally 
			 {
				 // Closes only the path-list statement; each helper closes its own statements.
				 JDBCUtil.close( stmt, resultSet );
			 }
		

		

	}

	/** 
	 *  getPathCompAlerts this method is used for collecting the alert details for each component
	 *  @param reposConn
	 *  @param pathDBHash
	 *  @param pathDetailsHash
	 *  @param statusInfo
	 *  
	 **/
	private void getPathCompAlerts(EMConnection reposConn, Hashtable pathDBHash, Hashtable pathDetailsHash, StreamsStatusInfo statusInfo) throws SQLException
	{ 		   
		  // Declare query handles for the SQL
		OracleCallableStatement stmt2 = null;
		ResultSet result2 = null;

		// Alert records are keyed by database name, GUID, process name and lowercased type, e.g.
		// SRC, G1, CAP1 and CAPTURE give SRCG1CAP1capture. The second phase rebuilds the same keys
		// from path components.
		Hashtable compAlertHash = new Hashtable();

		try {

			String query = m_alertCountSQL_guid;
			
			Enumeration e = pathDBHash.keys();
			// Runs one alert query per database that has a GUID; null or empty database names are
			// skipped.
			while ( e.hasMoreElements() )
			{ 
				String dbName = (String)e.nextElement();
				if (dbName !=null && !dbName.equals("")) 
				{
					String targetGuid = (String)pathDBHash.get(dbName);
					if(targetGuid == null) 
						continue;

					// initialize the SQL
					stmt2 = (OracleCallableStatement) reposConn.prepareCall(query);
					stmt2.clearParameters();
					// bind input targetGuid
					stmt2.setString(1, targetGuid);

					// execute the SQL
					result2 = stmt2.executeQuery();

					while (result2.next()) 
					{
						// retrieve OUT variables, process  alert status
						// "select metric_name, metric_column,  violation_level, key_value, key_value2, message  from mgmt$alert_current"
						String metric_name = result2.getString(1);
						String metric_col = result2.getString(2);
						int sev_code = result2.getInt(3);
						String procName = result2.getString(4);
						String procType = result2.getString(5);
						String msg = result2.getString(6);

						if ( msg != null)
						{
							// Same quoted-name extraction as in getStreamsProcessStatus, replacing
							// the column-4 key only when a closing quote is found.
							if (metric_name.equals("capture") ||  metric_name.equals("propagation") ||  metric_name.equals("apply"))
							{
							//  eg: Capture process "STR2, STR" is ABORTED
							  String find = "\"";

							  /* fetch the details before the first ""*/
							  int idx = msg.indexOf(find);
							  String p1 = msg.substring(idx + find.length());

							  /* fetch the details before up to the second "" */
							  idx = p1.indexOf(find);       /* second " */
							  if (idx >= 0)
								procName = p1.substring(0, idx);
							}
						}

						// When the alert carries no type, the type is inferred from the metric
						// name. An alert on a metric that maps to no type, such as
						// streams_latency_throughput with no second key, is dropped.
						if(procType==null)
						{
							if(metric_name.equals("capture") || metric_name.equals("capture_queue"))
								procType = "CAPTURE";
							if(metric_name.equals("propagation") || metric_name.equals("propagation_msgstate_stats"))
								procType = "PROPAGATION";
							if(metric_name.equals("apply") || metric_name.equals("apply_queue_buffq"))
								procType = "APPLY";
						}
						if(procType == null)
							continue;

						//avoid duplicates where an alert with metric streams_processes_status, metric column streams_process_errors exists with different procType
						//and alert also exist with metric streams_processes_status, metric column streams_process_status
						if(metric_name.equals("streams_processes_status") && metric_col.equals("streams_process_errors") && !procType.equals("PROPAGATION"))
							continue;


						// populate bean

						String compHashCodeStr = dbName+targetGuid+procName+(procType.toLowerCase());
						int compHashCode = compHashCodeStr.hashCode();

						// A record is created on the first alert for a component and updated by
						// later ones.
						StreamsStatusInfo.StrProcStatusRec procRec = (StreamsStatusInfo.StrProcStatusRec) compAlertHash.get(compHashCodeStr);

						if (procRec == null) {
							procRec = statusInfo.new StrProcStatusRec();

							procRec.procName = procName;
							procRec.procType = procType;

							compAlertHash.put(compHashCodeStr, procRec);
						}

						if (procRec != null) {
							String sev = procRec.procSeverity;

							// Status starts as ENABLED and stays so unless an earlier alert
							// already marked the component DISABLED or ABORTED.
							if(procRec.procStatus == null || (!procRec.procStatus.equals("DISABLED") && !procRec.procStatus.equals("ABORTED")))
							{
								procRec.procStatus = "ENABLED";
							}
							
							if (sev_code == 20) {			// get the highest Severity of all metrics to show in summary status
								if (sev == null || sev.equals("normal")) {
									procRec.procSeverity = "warning";
									procRec.procSevMetric = metric_name;
									procRec.procSevMetricColumn = metric_col;
								}
								// A warning on the streams_process_status column marks the process
								// DISABLED, and a critical one below marks it ABORTED. These marks
								// decide whether the alert is attached to a path.
								if (metric_name.equals("streams_processes_status") && metric_col.equals("streams_process_status") )
								{
									procRec.procStatus = "DISABLED";
								}
							} else if (sev_code == 25) {
								if (sev == null || sev.equals("warning") || sev.equals("normal") ) {
									procRec.procSeverity = "critical";
									procRec.procSevMetric = metric_name;
									procRec.procSevMetricColumn = metric_col;
								}
								if (metric_name.equals("streams_processes_status") && metric_col.equals("streams_process_status") )
								{
									procRec.procStatus = "ABORTED";
								}
							}
							else
							{
								procRec.procSeverity = "normal";
								procRec.procStatus = "ENABLED";
							}

						}

					}
					JDBCUtil.close(stmt2,result2);					
				}
			}

			// Second phase: attach the collected alert records to the paths whose components they
			// describe.
			Enumeration ep = pathDetailsHash.keys();
			while ( ep.hasMoreElements() )
			{ 
				PathDetails pDetails = (PathDetails)pathDetailsHash.get( ep.nextElement() );
				if(pDetails == null)
					continue;

				// populate the alert vector of each path with the alerts of its enabled
				// capture, propagation and apply components
				
				Vector av = pDetails.getAlertVec();
				String cdbName = null;
				String cName = null;
				String pName = null;

				String adbName = null;
				String aName = null;

				Vector streamsCompsVector = pDetails.getStreamsCompsVector();

				// Scans the ordered components; if a path has several components of one type, the
				// last one seen is used.
				for (int index = 0; index < streamsCompsVector.size(); index++) 
				{
					StreamsComponent streamsComp = (StreamsComponent) streamsCompsVector.get(index);
					
					if(streamsComp.getComponentType().trim().equalsIgnoreCase("CAPTURE"))
					{
						cdbName = streamsComp.getComponentDB();
						cName = streamsComp.getComponentName();
					}
					else if(streamsComp.getComponentType().trim().equalsIgnoreCase("PROPAGATION SENDER") || streamsComp.getComponentType().trim().equalsIgnoreCase("PROPAGATION RECEIVER"))
					{
						pName = streamsComp.getPropagationName();
					}
					else if(streamsComp.getComponentType().trim().equalsIgnoreCase("APPLY"))
					{
						adbName = streamsComp.getComponentDB();
						aName = streamsComp.getComponentName();
					}
				}

				//populate alert vec for capture and propagation
				if(cdbName!=null && cName!=null && pName!=null)
				{
					// Capture and propagation alerts are looked up only when the path has both a
					// capture and a propagation, and both keys use the capture database's name and
					// GUID.
					String ctargetGuid = (String)pathDBHash.get(cdbName);

					String compHashCodeStr = cdbName+ctargetGuid+cName+"capture";
					int compHashCode = compHashCodeStr.hashCode();
					StreamsStatusInfo.StrProcStatusRec procRec = (StreamsStatusInfo.StrProcStatusRec) compAlertHash.get(compHashCodeStr);
					if( procRec != null)
					{
						if(procRec.procStatus != null)
						{
							// Only records still ENABLED are attached. Alerts that marked a
							// process DISABLED or ABORTED stay out of the path's alert vector,
							// whose size later flags error paths.
							if(procRec.procStatus.equals("ENABLED"))
							av.add(procRec);
						}
					}

					compHashCodeStr = cdbName+ctargetGuid+pName+"propagation";
					compHashCode = compHashCodeStr.hashCode();
					procRec = (StreamsStatusInfo.StrProcStatusRec) compAlertHash.get(compHashCodeStr);
					if( procRec != null)
					{
						if(procRec.procStatus != null)
						{
							if(procRec.procStatus.equals("ENABLED"))
							av.add(procRec);
						}
					}
				}
				//populate alert vector for apply
				if(adbName!=null && aName!=null)
				{
					// Apply alerts use the apply database's GUID. If that database has no GUID in
					// the map, the key contains null and finds no stored record.
					String atargetGuid = (String)pathDBHash.get(adbName);

					String compHashCodeStr = adbName+atargetGuid+aName+"apply";
					int compHashCode = compHashCodeStr.hashCode();
					StreamsStatusInfo.StrProcStatusRec procRec = (StreamsStatusInfo.StrProcStatusRec) compAlertHash.get(compHashCodeStr);

					if( procRec != null)
					{
						if(procRec.procStatus != null)
						{
							if(procRec.procStatus.equals("ENABLED"))
							av.add(procRec);
						}
					}
				}
			}

		} catch (SQLException e) {
			if ( s_log.isDebugEnabled()) {
			s_log.debug(
			  "EXCEPTION in PerfAdvisorSQLUtil:getPathCompAlert: " + e.toString());
			  	}
			 throw e;
		  } finally {
			  // JDBC cleanup
			  JDBCUtil.close(stmt2,result2);
		  }
    }




	/**
	 *  populatePathLatencyThroughput
	 *  @param emConnection
	 *  @param pDetails
	 *  
	 **/

	private void populatePathLatencyThroughput(EMConnection emConnection, PathDetails pDetails)throws SQLException 
	{ 
		PreparedStatement prepStmt = null;
		ResultSet rs = null;

		try {
				String pathID = pDetails.getPathID();
		// Throughput is the path's MESSAGE RATE and latency is an APPLY LATENCY from the same
		// advisor run, the highest run ID in the path statistics; both are rounded to two places.
		String GET_PATH_LATENCY_THROUGHT = " SELECT unique p1.PATH_ID, ROUND(p1.STATISTIC_VALUE, 2) PATH_THROUGHPUT,"+
                              " ROUND(s.STATISTIC_VALUE, 2) PATH_LATENCY "+
							  " FROM DBA_STREAMS_TP_PATH_STAT p1, DBA_STREAMS_TP_COMPONENT_STAT s "+
							  " WHERE  p1.PATH_ID=? "+
							  " AND p1.advisor_run_id=s.advisor_run_id  and p1.ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_PATH_STAT) "+
							  " and p1.statistic_name='MESSAGE RATE' "+
							  " and s.component_type='APPLY' and s.STATISTIC_NAME='LATENCY' ";
		prepStmt = emConnection.prepareStatement( GET_PATH_LATENCY_THROUGHT);

			prepStmt.setString( 1, pathID );
		// Execute the query
		rs = prepStmt.executeQuery();
			// Only the first row is read; with no row the path's throughput and latency are left
			// unset.
			if (rs.next()) 
		  {
			rs.getString( 1 );
			pDetails.setPathThroughput(rs.getString( 2 ));
			pDetails.setPathLatency( rs.getString( 3 ) );
		  }
		} catch ( SQLException se )
		{
			if ( s_log.isDebugEnabled()) 
			{
		    s_log.debug("EXCEPTION in PerfAdvisorSQLUtil:populatePathTable: GET_PATH_LATENCY_THROUGHT: " + se.toString());
			}
			throw se;
	    } finally {
		      // JDBC clean-up
		JDBCUtil.close( prepStmt, rs );
	    }
	}


	/**
	 * populatePathBottleneck
	 * @param emConnection
	 * @param pDetails
	 */
	private void populatePathBottleneck(EMConnection emConnection, PathDetails pDetails)throws SQLException 
	{ 
		PreparedStatement prepStmt = null;
	ResultSet rs = null;

    try {
      String pathID = pDetails.getPathID();
      // The run is selected as the highest run ID in the component statistics; with runs
      // 1, 2 and 3 this is 3. LIKE with a plain path number and no wildcard matches that path only.
      prepStmt = emConnection.prepareStatement( PerfAdvisorSQLList.GET_PATH_BOTTLENECK_STATUS );
      // Column 1 is read and discarded; columns 2 to 5 are the bottleneck flag and the bottleneck
      // component's name, type and database.
      prepStmt.setString( 1, pathID );
      // Execute the query
      rs = prepStmt.executeQuery();
      if (rs.next()) {
        	rs.getString( 1 );
    		// populatePathStatus treats the path as a bottleneck when this value, trimmed, equals
    		// YES ignoring case.
    		pDetails.setBottleneckIdentifiedInPath(rs.getString( 2 ));
    		pDetails.setBottleneckCompName( rs.getString( 3 ) );
      		pDetails.setBottleneckCompType( rs.getString( 4 ) );
      		pDetails.setBottleneckCompDB( rs.getString( 5 ) );
      }



    } catch ( SQLException se )
    { if ( s_log.isDebugEnabled()) {
        s_log.debug(
          "EXCEPTION in StreamsStatusUtil:populatePathBottleneck: " +
          "GET_PATH_BOTTLENECK_STATUS: " + se.toString());
      }
      throw se;
    } finally {
      // JDBC clean-up
      JDBCUtil.close( prepStmt, rs );
    }

  }


	/**
	 * populatePathComponentsState
	 * @param emConnection
	 * @param pDetails
	 */
	private void populatePathComponentsState(EMConnection emConnection, PathDetails pDetails)throws SQLException 
	{ 
	PreparedStatement prepStmt = null;
	ResultSet rs = null;

	PreparedStatement stmt = null;
	ResultSet resultSet = null;

	try 
	{
	  String pathID = pDetails.getPathID();
	// Lists every link's source component plus the APPLY destinations, ordered by position; UNION
	// also removes duplicate rows. The path ID is bound to both LIKE placeholders with no
	// wildcards.
	String AQ_STREAMS_COMP_STATUS_BY_PATH_ORA_SQL_558 = 
	" select source_component_name compName, source_component_type compType, source_component_db compDB, position "+
				 " from dba_streams_tp_component_link "+
				 " where path_id like ? "+
				 " union "+
				 " select destination_component_name compName, destination_component_type compType, destination_component_db compDB, position "+
				 " from dba_streams_tp_component_link "+
				 " where path_id like ? and destination_component_type='APPLY'"+
				 " order by position ";

		 stmt = emConnection.prepareStatement( AQ_STREAMS_COMP_STATUS_BY_PATH_ORA_SQL_558 );

	  stmt.setString( 1,  pathID);
		stmt.setString( 2,  pathID);
		resultSet = stmt.executeQuery();
		// Starts at -1 and is raised before each insert, so add(index) always appends at the end
		// and the vector keeps query order.
		int compPosition = -1;
		Vector streamsCompVector = new Vector();
		while ( resultSet.next() )
		{
	  String componentName = resultSet.getString( 1 );
	  String componentType = resultSet.getString( 2 );
	  String componentDB = resultSet.getString( 3 );  
	  String compPos = resultSet.getString( 4 );  

	  StreamsComponent streamsComp = new StreamsComponent();
	  streamsComp.setComponentName(componentName);
	  streamsComp.setComponentDB(componentDB);
	  streamsComp.setComponentType(componentType);
	  streamsComp.setPathID(pathID);


	  compPosition++;
					
	  // A capture first has its type checked, which may rename the path for downstream capture,
	  // and then its status read. The status helpers store their own SQL errors in the component
	  // status, so one failing database link does not stop the path.
	  if(componentType != null && componentType.equalsIgnoreCase("CAPTURE"))
	  {
		checkForCaptureType(emConnection, pDetails, streamsComp);
	  	populateCaptureStatusAndState(emConnection, streamsComp);
	  }
	  else if(componentType != null && componentType.equalsIgnoreCase("PROPAGATION SENDER"))
	  {
		populatePropSenderStatusAndState(emConnection, streamsComp);
	  }
	  else if(componentType != null && componentType.equalsIgnoreCase("PROPAGATION RECEIVER"))
	  {
		populatePropReceiverStatusAndState(emConnection, streamsComp);
	  }
	  else if(componentType != null && componentType.equalsIgnoreCase("APPLY"))
	  {
		populateApplyStatusAndState(emConnection, streamsComp);
	  }
	  else if(componentType != null && componentType.equalsIgnoreCase("QUEUE"))
	  {
		populateQueueStatusAndState(emConnection, streamsComp);
	  }
	  // Runs for every component, whatever its type. Unlike the status helpers, it rethrows SQL
	  // errors, which ends the whole path scan.
	  populateCompoenentLatencyThroughput(emConnection, streamsComp);
	  streamsCompVector.add(compPosition, streamsComp);
	 }
	 pDetails.setStreamsCompsVector(streamsCompVector);
		
	}
	catch ( SQLException sqlEX )
	{
	 if ( s_log.isDebugEnabled()) 
	 {
	   s_log.debug(
		" EXCEPTION in PerfAdvisorSQLUtil:populateComponentTable: " +
		"GET STATUS AND STATE: " + sqlEX.toString());
	 }
	   throw sqlEX;
	}
	finally 
	{
	     // JDBC clean-up
	  JDBCUtil.close( stmt, resultSet );
	}
	}

	private void populateCaptureStatusAndState(EMConnection emConnection, StreamsComponent streamsComp) throws SQLException 
	{ 
	 PreparedStatement prepStmt = null;
	 ResultSet rs = null;
	  try 
	 {
	  String componentDB = streamsComp.getComponentDB();
	  String componentName = streamsComp.getComponentName();

	  // The database link name is spliced into the SQL text because it cannot be bound. The outer
	  // join on v$streams_capture keeps the dictionary status when the capture has no row there,
	  // leaving state null.
	  String compStatusStateSQL = "select a.status, b.state, a.error_message from dba_capture@"+componentDB + " a, v$streams_capture@"+componentDB
								  +" b where a.capture_name=? and a.capture_name=b.capture_name(+) ";

	  prepStmt = emConnection.prepareStatement( compStatusStateSQL );

	  prepStmt.setString( 1, componentName);
	  rs = prepStmt.executeQuery();
	  // With several rows the last one wins; with none the component is left unchanged.
	  while ( rs.next() ) {
		streamsComp.setStatus(rs.getString( 1));
		streamsComp.setState(rs.getString( 2));  
		streamsComp.setErrorMessage(rs.getString( 3));  
		}
	 }
	 catch ( SQLException sqlEX )
	 {
		  if ( s_log.isDebugEnabled()) {
		   s_log.debug(
			" EXCEPTION:: GETTING CAPTURE STATUS AND STATE: " +
			sqlEX.toString());
		  }
		  
		  // The exception text becomes the status, which populatePathStatus then counts as an
		  // error because it is not ENABLED.
		  streamsComp.setStatus(sqlEX.toString());
	 }
	 finally 
	 {
		  JDBCUtil.close( prepStmt, rs );
	 }
	}

	private void populatePropSenderStatusAndState(EMConnection emConnection, StreamsComponent streamsComp) throws SQLException 
	{ 
	 PreparedStatement prepStmt = null;
	 ResultSet rs = null;
	 try
	 {
	  String componentDB = streamsComp.getComponentDB();
			String componentName = streamsComp.getComponentName();
			String compStatusStateSQL = "";

			String propSenderDBVersion = "";

			// The remote instance version selects the query shape. If it cannot be read, the error
			// text becomes the status and the version stays empty, which sends control to the
			// final branch below.
			try 
			{
					String verSQL = 
						"select version from v$instance@"+componentDB;
					prepStmt = emConnection.prepareStatement( verSQL );
					rs = prepStmt.executeQuery();
					while ( rs.next() )
					{
					  // If v$instance returns several rows, the last version read is kept.
					  propSenderDBVersion = rs.getString(1);
					}
			}
			catch ( SQLException sqlEX )
			{
					  if ( s_log.isDebugEnabled()) {
					   s_log.debug(
						" EXCEPTION:: GETTING version of  PROPAGATION SENDER comp db: " +
						sqlEX.toString());
					  }
					  // The java.sql.SQLException: prefix is removed before the text is stored.
					  String compStatus = sqlEX.toString().replaceAll( "java.sql.SQLException:","");
					  streamsComp.setStatus(compStatus);
			}
			finally 
			{
				  JDBCUtil.close( prepStmt, rs );
			}

			// Reset after closing so that the outer finally does not close the version-query
			// handles again.
			prepStmt = null;
			rs = null;

			String srcQSchema = "", s1 = "", srcQName = "", destQSchema = "", destQName = "", destDB="";

			// For 10.2 the name is split on double quote, comma, = and >. A name such as
			// "S"."Q1"=>"DB2" yields S, the dot, Q1 and DB2; the dot lands in s1. DBA_PROPAGATION
			// status serves as both status and state.
			if(propSenderDBVersion.trim().startsWith("10.2"))
			{
				StringTokenizer st = new StringTokenizer(componentName,"\",=>");
				srcQSchema = st.nextToken();
				s1 = st.nextToken();
				srcQName = st.nextToken();
				destDB = st.nextToken();
				compStatusStateSQL = " select p.propagation_name, p.status, p.status state, p.error_message from dba_propagation@"+componentDB+" p " +
									" where p.source_queue_owner=? and p.source_queue_name=? ";
				prepStmt = emConnection.prepareStatement( compStatusStateSQL );
				prepStmt.setString( 1, srcQSchema);
				prepStmt.setString( 2, srcQName);

			}
			else if(propSenderDBVersion.trim().startsWith("10.1") || propSenderDBVersion.trim().startsWith("9"))
			{
				compStatusStateSQL = "";
				streamsComp.setPropagationName("UNAVAILABLE");
				streamsComp.setStatus("UNAVAILABLE");
				streamsComp.setState("UNAVAILABLE");
			}
			else 
			{

			// prop sender name containing the destination queue with a db link
			if(componentName.indexOf("@")>0 )
			{
				// The delimiters add @. A name such as "S"."Q1"=>"D"."Q2"@DB2 yields S, dot, Q1,
				// D, dot, Q2 and DB2: source schema and queue, destination schema and queue, and
				// the link matched as a substring of the sender's dblink.
				StringTokenizer st = new StringTokenizer(componentName,"\",@,=>");
				
				srcQSchema = st.nextToken();
				s1 = st.nextToken();
				srcQName = st.nextToken();

				destQSchema = st.nextToken();
				s1 = st.nextToken();
				destQName = st.nextToken();
				destDB = st.nextToken();

				compStatusStateSQL = " select p.propagation_name, p.status, s.state, p.error_message from dba_propagation@"+componentDB+" p, v$propagation_sender@"+componentDB+" s "+
				  " where p.propagation_name=s.propagation_name "+
				  " and s.dblink like '%'||?||'%' "+
				  " and p.source_queue_owner=? "+
				  " and p.source_queue_name=? "+
				  " and p.destination_queue_owner=? "+
				  " and p.destination_queue_name=? ";

				prepStmt = emConnection.prepareStatement( compStatusStateSQL );
				prepStmt.setString( 1, destDB);
				prepStmt.setString( 2, srcQSchema);
				prepStmt.setString( 3,  srcQName);
				prepStmt.setString( 4, destQSchema);
				prepStmt.setString( 5,  destQName);
				
			}
			else		// prop sender name with the destination database only
			{
				// Without @, only the source queue and destination database are parsed, as in the
				// 10.2 branch, and the query matches on source queue and link.
				StringTokenizer st = new StringTokenizer(componentName,"\",=>");
				srcQSchema = st.nextToken();
				s1 = st.nextToken();
				srcQName = st.nextToken();
				destDB = st.nextToken();
				compStatusStateSQL = " select p.propagation_name, p.status, s.state, p.error_message from dba_propagation@"+componentDB+" p, v$propagation_sender@"+componentDB+" s "+
									" where p.propagation_name=s.propagation_name "+
									" and s.dblink like '%'||?||'%' "+
									" and p.source_queue_owner=? "+
									" and p.source_queue_name=? ";

				prepStmt = emConnection.prepareStatement( compStatusStateSQL );
				prepStmt.setString( 1, destDB);
				prepStmt.setString( 2, srcQSchema);
				prepStmt.setString( 3,  srcQName);
			}

			}

			// Empty SQL marks the UNAVAILABLE case, which has no statement to run.
			if(compStatusStateSQL != null && !(compStatusStateSQL.trim().equals("")))
			{
				rs = prepStmt.executeQuery();

				// The last row wins; propagation name, status, state and error message come from
				// the remote views.
				while ( rs.next() ) {
				streamsComp.setPropagationName(rs.getString( 1));  
				streamsComp.setStatus(rs.getString( 2));
				streamsComp.setState(rs.getString( 3));
				streamsComp.setErrorMessage(rs.getString( 4));
				}
			}
	  
	 }
	 catch ( SQLException sqlEX )
	 {
	  if ( s_log.isDebugEnabled()) {
		  s_log.debug(" EXCEPTION:: GETTING PROPAGATION SENDER STATUS AND STATE: " + sqlEX.toString());
	  }

	  // The cleaned error text is appended to any status already set, such as a version-lookup
	  // error.
	  String compStatus = sqlEX.toString().replaceAll( "java.sql.SQLException:","");
	  streamsComp.setStatus(streamsComp.getStatus()+compStatus);
	 }
	 catch (Exception ex )
	 {
		// Catches other failures, such as NoSuchElementException when the name has fewer tokens
		// than expected; that text is appended to the status as well.
		if ( s_log.isDebugEnabled()) {
			s_log.debug(" General  EXCEPTION:: GETTING PROPAGATION SENDER STATUS AND STATE: " + ex.toString());
		  }
		streamsComp.setStatus(streamsComp.getStatus() + ex.toString());

	 }
	 finally 
	 {
		  JDBCUtil.close( prepStmt, rs );
	 }
	}

	private void populatePropReceiverStatusAndState(EMConnection emConnection, StreamsComponent streamsComp) throws SQLException 
	{ 
	 PreparedStatement prepStmt = null;
	 ResultSet rs = null;
	 String compStatus = null;

	 try 
	 {

			String componentDB = streamsComp.getComponentDB();
			String componentName = streamsComp.getComponentName();

			String srcQSchema = "", srcQName = "", propSrcDB="", destQSchema = "", destQName = "", s1="";

			String compStatusStateSQL = "";
			String propReceiverDBVersion = "";

			try 
			{
					String verSQL = 
						"select version from v$instance@"+componentDB;
					prepStmt = emConnection.prepareStatement( verSQL );
					rs = prepStmt.executeQuery();
					while ( rs.next() )
					{
					  propReceiverDBVersion = rs.getString(1);
					}
			}
			catch ( SQLException sqlEX )
			{
					  if ( s_log.isDebugEnabled()) {
					   s_log.debug(
						" EXCEPTION:: GETTING version of  PROPAGATION RECEIVER comp db: " +
						sqlEX.toString());
					  }
					  // Unlike the sender, the full exception text is stored here, with its prefix
					  // intact.
					  streamsComp.setStatus(sqlEX.toString() );
			}
			finally 
			{
				  JDBCUtil.close( prepStmt, rs );
			}

			prepStmt = null;
			rs = null;

			// Any version starting with 10 or 9, 10.2 included, gets UNAVAILABLE and no query; an
			// empty version from a failed lookup goes on to the query branches.
			if(propReceiverDBVersion.trim().startsWith("10") || propReceiverDBVersion.trim().startsWith("9"))
			{
				compStatusStateSQL = "";
				streamsComp.setPropagationName("UNAVAILABLE");
				streamsComp.setStatus("UNAVAILABLE");
				streamsComp.setState("UNAVAILABLE");
			}
			else 
			{
			if(componentName.indexOf("@")>0 )
			{
					srcQSchema = "";
					srcQName = "";
					propSrcDB="";
					destQSchema = "";
					destQName = "";
					s1="";

					// A name such as "S"."Q1"@SRCDB=>"D"."Q2" yields S, dot, Q1, SRCDB, D, dot and
					// Q2: the source queue, the source database link and the destination queue.
					StringTokenizer st = new StringTokenizer(componentName,"\",@,=>");

					srcQSchema = st.nextToken();
					s1 = st.nextToken();
					srcQName = st.nextToken();

					propSrcDB = st.nextToken();

					destQSchema = st.nextToken();
					s1 = st.nextToken();
					destQName = st.nextToken();  
	   
					prepStmt = null;
					rs = null;

					// The propagation row is read from the source database over propSrcDB and
					// joined by name to the receiver view on this component's database.
					compStatusStateSQL = " select p.propagation_name,status,state, p.error_message "+
									   "  from dba_propagation@"+propSrcDB+" p, v$propagation_receiver@"+componentDB+" r "+
										" where p.propagation_name=r.propagation_name "+
										" and p.source_queue_owner=? "+
										" and p.source_queue_name=? "+
										" and p.destination_queue_owner=? "+
										" and p.destination_queue_name=? ";

					prepStmt = emConnection.prepareStatement( compStatusStateSQL );

					prepStmt.setString( 1, srcQSchema);
					prepStmt.setString( 2,  srcQName);
					prepStmt.setString( 3, destQSchema);
					prepStmt.setString( 4,  destQName);			

			}
			else
			{
					srcQSchema = "";
					srcQName = "";
					propSrcDB="";
					destQSchema = "";
					destQName = "";
					s1="";

					// Without @, the first token is the source database and the rest is the
					// destination queue, e.g. SRCDB=>"D"."Q2" yields SRCDB, D, dot and Q2.
					StringTokenizer st = new StringTokenizer(componentName,"\",=>");

					propSrcDB = st.nextToken();

					destQSchema = st.nextToken();
					s1 = st.nextToken();
					destQName = st.nextToken();

					compStatusStateSQL =
				   "   select p.propagation_name,status,state, p.error_message"+
					"    from  v$propagation_receiver@"+componentDB+" r , "+
					" dba_propagation@"+propSrcDB+" p "+
					" where   " +
						" r.dst_queue_schema=? and "+
						" r.dst_queue_name = ? and "+
						" p.destination_queue_owner=r.DST_QUEUE_SCHEMA  and "+
						" p.destination_queue_name=r.DST_QUEUE_NAME  and "+
						" p.source_queue_owner = r.SRC_QUEUE_SCHEMA and "+
						" p.source_queue_name = r.SRC_QUEUE_NAME and "+
						" p.destination_dblink = ? ";

					// The receiver is matched on its destination queue, and the propagation on the
					// same queues with a destination link equal to this component's database name.
					prepStmt = emConnection.prepareStatement( compStatusStateSQL );
					prepStmt.setString( 1, destQSchema);
					prepStmt.setString( 2, destQName);
					prepStmt.setString( 3, componentDB);
			}

			}

			if(compStatusStateSQL != null && !(compStatusStateSQL.trim().equals("")))
			{
				rs = prepStmt.executeQuery();
				while ( rs.next() ) {
				streamsComp.setPropagationName(rs.getString( 1));  
				streamsComp.setStatus(rs.getString( 2));
				streamsComp.setState(rs.getString( 3));  
				streamsComp.setErrorMessage(rs.getString( 4));  
				}
			}
	  
	 }
	 catch ( SQLException sqlEX )
	  {
		 if ( s_log.isDebugEnabled()) 
		  {
				s_log.debug(" EXCEPTION:: GETTING PROPAGATION RECEIVER STATUS AND STATE: " + sqlEX.toString());
		  }
		  compStatus = sqlEX.toString().replaceAll( "java.sql.SQLException:","");
		  // The cleaned error text is appended to any status already set, such as a version-lookup
		  // error.
		  streamsComp.setStatus(streamsComp.getStatus()+compStatus);
	  }
	  catch (Exception ex )
	  {
			if ( s_log.isDebugEnabled()) {
			  s_log.debug(" General  EXCEPTION:: GETTING PROPAGATION RECEIVER STATUS AND STATE: " + ex.toString());
			  }
		 compStatus = ex.toString();
		streamsComp.setStatus(streamsComp.getStatus() + ex.toString());

	  }

	 finally 
	 {
		  JDBCUtil.close( prepStmt, rs );
	 }
	}

	private void populateApplyStatusAndState(EMConnection emConnection, StreamsComponent streamsComp) throws SQLException 
	{ 
	 PreparedStatement prepStmt = null;
	 ResultSet rs = null;
	 String compStatus = null;

	 try
	 {
			String componentDB = streamsComp.getComponentDB();
			String componentName = streamsComp.getComponentName();
			
			// get the values of state and status seperately
			String compStatusStateSQL = 
				" select a.status, appState.state, a.error_message "+
				" from dba_apply@"+componentDB+" a, "+
				" \t\t(SELECT a.apply_name apply_name, "+
				" \t\t\t  CASE WHEN aps.state IS NOT NULL THEN aps.state "+
				" \t\t\t\t   WHEN apc.state != 'IDLE' THEN apc.state "+
				" \t\t\t\t   ELSE apr.state "+
				" \t\t\t  END AS state "+
				" \t\t FROM sys.streams$_apply_process@"+componentDB+" a, "+
				" \t\t\t\t( SELECT apply_name, MAX(state) state "+
				" \t\t\t\t  FROM ( SELECT apply_name, state "+
				" \t\t\t\t\t\t FROM gv$streams_apply_server@"+componentDB+" "+
				" \t\t\t\t\t\t WHERE state != 'IDLE' ) "+
				" \t\t\t\t  GROUP BY apply_name ) aps, "+
				" \t\t\t\t (SELECT apply_name, state "+
				" \t\t\t\t  FROM gv$streams_apply_coordinator@"+componentDB+"  ) apc, "+
				" \t\t\t\t (SELECT apply_name, state "+
				" \t\t\t\t  FROM gv$streams_apply_reader@"+componentDB+"  ) apr "+
				" \t\t WHERE a.apply_name = apc.apply_name AND "+
				" \t\t\t   apc.apply_name = apr.apply_name AND "+
				" \t\t\t   apr.apply_name = aps.apply_name (+) "+
				" \t\t)appState  "+
				" \twhere "+
				" \ta.APPLY_NAME=? and  "+
				" \ta.APPLY_NAME=appState.APPLY_NAME(+)  ";
	  
	  // State precedence: a non-IDLE state of one of this apply's servers, otherwise the coordinator state
	  // if it is not IDLE, otherwise the reader state. The outer join keeps the status when no
	  // state row exists.
	  prepStmt = emConnection.prepareStatement( compStatusStateSQL);
	  prepStmt.setString( 1, componentName);

	  rs = prepStmt.executeQuery();
	  // The last row wins; with no dba_apply row for the name, the component is left unchanged.
	  while ( rs.next() ) {
		streamsComp.setStatus(rs.getString( 1));
		streamsComp.setState(rs.getString( 2));  
		streamsComp.setErrorMessage(rs.getString( 3));  
		}
	  
	 }
	catch ( SQLException sqlEX )
	 {
		  if ( s_log.isDebugEnabled()) {
		   s_log.debug( " EXCEPTION:: GETTING APPLY STATUS AND STATE: " + sqlEX.toString());
		  }
		  // The raw exception text replaces the status, and populatePathStatus counts it as an
		  // error.
		  streamsComp.setStatus(sqlEX.toString());
	  }
	  finally 
	 {
		  JDBCUtil.close( prepStmt, rs );
	 }
	}

	private void populateQueueStatusAndState(EMConnection emConnection, StreamsComponent streamsComp) throws SQLException 
	{ 
	 PreparedStatement prepStmt = null;
	 ResultSet rs = null;
	 String compStatus = "";
	 String compState = "";
	 

	 try 
	 {
		  String componentDB = streamsComp.getComponentDB();
		  String componentName = streamsComp.getComponentName();

		  String qName = componentName;
		  String sname = "";
		  String oname = "";


		  if (qName != null)
		  {
		  // The name is split on dots into owner and queue name, each stripped of double quotes. A
		  // name without a dot leaves the queue name empty, and a null name binds two empty
		  // strings.
		  StringTokenizer tokenizer = new StringTokenizer(componentName,".");

		  // Strip list into handy components
		  if (tokenizer.hasMoreTokens())
		  {
			  sname = tokenizer.nextToken();
			  PerfAdvisorSQLUtil s = PerfAdvisorSQLUtil.getInstance();
			  sname = s.stripDoubleQuotes(sname);
		  }
		  if (tokenizer.hasMoreTokens())
		  {   
			  oname = tokenizer.nextToken();
			  PerfAdvisorSQLUtil s = PerfAdvisorSQLUtil.getInstance();
			  oname = s.stripDoubleQuotes(oname);  
		  }									
		  }


		  // Owner and queue name are bound; only the link name is spliced into the text.
		  String compStatusStateSQL = "select enqueue_enabled, dequeue_enabled from dba_queues@"+componentDB + " where owner=? and name=?";

		  prepStmt = emConnection.prepareStatement( compStatusStateSQL );
		  prepStmt.setString( 1, sname);
		  prepStmt.setString( 2,  oname);

		  rs = prepStmt.executeQuery();
		  while ( rs.next() ) {

		  String enqEnabled = rs.getString( 1);
		  String deqEnabled = rs.getString( 2);
		  String status = "";
		  // Builds one of four labels; e.g. enqueue YES and dequeue NO give Enqueue Enabled,
		  // Dequeue Disabled. Anything but YES, ignoring case and surrounding spaces, counts as
		  // disabled, null included.
		  if(enqEnabled != null && (enqEnabled.trim()).equalsIgnoreCase("YES"))
			  status = "Enqueue Enabled";
		  else
			  status = "Enqueue Disabled";

		  if(deqEnabled != null && (deqEnabled.trim()).equalsIgnoreCase("YES"))
			  status = status+ ", "+"Dequeue Enabled";
		  else
			  status = status+ ", "+"Dequeue Disabled";

		  // The same label is stored as both status and state.
		  streamsComp.setStatus(status);
		  streamsComp.setState(status);

		  }
	  
	 }
	 catch ( SQLException sqlEX )
	 {
			if ( s_log.isDebugEnabled()) {
			  s_log.debug( " EXCEPTION:: GETTING QUEUE STATUS AND STATE: " + sqlEX.toString());
		  }
		  streamsComp.setStatus(sqlEX.toString());
	 }
	 finally 
	 {
		  JDBCUtil.close( prepStmt, rs );
	 }
	}



	/**
	 * populateCompoenentLatencyThroughput
	 * @param emConnection
	 * @param streamsComp
	 */
	public void populateCompoenentLatencyThroughput(EMConnection emConnection, StreamsComponent streamsComp )throws SQLException 
	{
		PreparedStatement prepStmt = null;
		ResultSet rs = null;

		// Reads one component's aggregate statistics (session columns null) from the highest
		// advisor run, matched on type, name and database.
		String GET_COMP_LATENCY_THROUGHT = 
		" SELECT COMPONENT_NAME, COMPONENT_DB, COMPONENT_TYPE,"+
						 "STATISTIC_NAME, ROUND(STATISTIC_VALUE, 2)  "+
				  " FROM DBA_STREAMS_TP_COMPONENT_STAT "+
				  " WHERE  COMPONENT_TYPE=?"+
				  " AND COMPONENT_NAME=?"+
				  " AND COMPONENT_DB=?"+
				  " AND  ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_COMPONENT_STAT)"+
				  " AND  STATISTIC_NAME IN ('LATENCY', 'CAPTURE RATE', 'SEND RATE', 'MESSAGE APPLY RATE', 'ENQUEUE RATE') "+
				  " AND SESSION_ID IS NULL AND SESSION_SERIAL# IS NULL "+
				  " ORDER BY COMPONENT_ID, COMPONENT_NAME, COMPONENT_TYPE, STATISTIC_NAME ";

	try 
		  {
				  prepStmt = emConnection.prepareStatement( GET_COMP_LATENCY_THROUGHT );
				  prepStmt.setString( 1, streamsComp.getComponentType());
				  prepStmt.setString( 2, streamsComp.getComponentName());
				  prepStmt.setString( 3, streamsComp.getComponentDB());
				  rs = prepStmt.executeQuery();
				  while (rs.next()) 
				  {
						String compName = rs.getString( 1);
						String compDB = rs.getString(2);
						String innerCompType = rs.getString(3);
						String statName = rs.getString(4);
						statName = statName.trim();
						String statValue = rs.getString(5);				 

						// Throughput comes from CAPTURE RATE for CAPTURE, SEND RATE for
						// PROPAGATION SENDER and MESSAGE APPLY RATE for APPLY, each with LATENCY
						// as latency. QUEUE gets only ENQUEUE RATE, and other types, such as
						// PROPAGATION RECEIVER, keep both values unset.
						if(innerCompType.equalsIgnoreCase("CAPTURE"))
						{
							if(statName.equals("CAPTURE RATE"))
								streamsComp.setThroughput(statValue);
							else if(statName.equals("LATENCY"))
								streamsComp.setLatency(statValue);
						}
						else if(innerCompType.equalsIgnoreCase("PROPAGATION SENDER"))
						{
							if(statName.equals("SEND RATE"))
								streamsComp.setThroughput(statValue);
							else if(statName.equals("LATENCY"))
								streamsComp.setLatency(statValue);
						}
						else if(innerCompType.equalsIgnoreCase("APPLY"))
						{
							if(statName.equals("MESSAGE APPLY RATE"))
								streamsComp.setThroughput(statValue);
							else if(statName.equals("LATENCY"))
								streamsComp.setLatency(statValue);
						}
						else if(innerCompType.equalsIgnoreCase("QUEUE"))
						{
							if(statName.equals("ENQUEUE RATE")) 
								streamsComp.setThroughput(statValue);
						}	   
				  }
		  } 
		  catch ( SQLException sqlEX )
		  {
			  if ( s_log.isDebugEnabled()) 
			  {
				s_log.debug(
				  " EXCEPTION in PerfAdvisorSQLUtil:populateComponentTable: " +
				  "GET_COMP_LATENCY_THROUGHT: " + sqlEX.toString());
			  }
			  // Rethrown, which ends populatePathComponentsState and, through it, the path scan.
			  throw sqlEX;
			}
		  finally 
			{
			  // JDBC clean-up
			  JDBCUtil.close( prepStmt, rs );
		  }


}

	/** 
	 *  checkForCaptureType this method is used for getting the capture type for a capture;
	 *  for a downstream capture the path source database and name are updated
	 *  @param emConnection
	 *  @param pDetails
	 *  @param streamsComp
	 *  
	 **/
	private void checkForCaptureType(EMConnection emConnection, PathDetails pDetails, StreamsComponent streamsComp)throws SQLException 
	{ 
		PreparedStatement prepStmt = null;
		ResultSet rs = null;
		String pathName = "";

		try 
		{
			String captureName = streamsComp.getComponentName();
			String captureCompDB = streamsComp.getComponentDB();
			String sourceDB = "", captureType = "";
			// Reads the source database and capture type over the capture's own database link.
			String captureTypeQry = "select source_database, capture_type from dba_capture@"+captureCompDB+" where capture_name=?";
			prepStmt = emConnection.prepareStatement( captureTypeQry );
			prepStmt.setString( 1, captureName);
			rs = prepStmt.executeQuery();
			if ( rs.next() ) 
			{
				sourceDB = rs.getString( 1);  
				captureType = rs.getString( 2);
				streamsComp.setSourceDB(sourceDB);
				streamsComp.setCaptureType(captureType);
			}
			// A capture is downstream when it runs on a database other than its source (compared
			// trimmed, ignoring case) and its type is DOWNSTREAM. The path then gets the real
			// source, the capture database as downstream and a three-hop name: source SRC, capture
			// on DS1, destination DST and path 3 give SRC=>DS1=>DST:3.
			if((sourceDB != null && captureCompDB != null && captureType != null))
			{
				if(!captureCompDB.trim().equalsIgnoreCase(sourceDB.trim()) && captureType.trim().equalsIgnoreCase("DOWNSTREAM"))
				{
					pDetails.setSourceComponentDB(sourceDB);
					pDetails.setDownstreamDB(captureCompDB);
					pathName = sourceDB +"=>"+ captureCompDB +"=>"+ pDetails.getDestComponentDB()+":"+pDetails.getPathID();
					pDetails.setPathName(pathName);
				}
			}
		}
		catch ( SQLException sqlEX )
		 {
			  if ( s_log.isDebugEnabled()) {
				s_log.debug(" EXCEPTION in PerfAdvisorSQLUtil:checkForCaptureType: " +sqlEX.toString());
			  		}
			  // The error text is appended to the status; populateCaptureStatusAndState runs next
			  // and replaces the status if its own query succeeds.
			  streamsComp.setStatus(streamsComp.getStatus()+sqlEX.toString());
		  }
		finally 
		{
			  JDBCUtil.close( prepStmt, rs );
		 }

	}

}
