/*
 * Supplies the Streams console pages with data by running SQL on two kinds of connection: the
 * monitored database (DBA_ and GV$ views) and the management repository (MGMT_ tables). One shared
 * instance from getInstance holds only constant SQL text, so the methods share no changing state
 * and can be called in any order. Each method prepares one statement, copies rows into a Vector,
 * ArrayList or HashMap, and closes the result set and statement in finally. Removal is not run
 * here but submitted as a SQL script job. For the dashboard, getPathInfo combines getAllPaths,
 * getApplyList and listUnavailablePaths to split topology paths by whether their apply process has
 * recent metric data.
 */
package oracle.sysman.emo.dist.streams;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.DATE;
import oracle.sql.RAW;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.EmChartPreparedStatement;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.check.SQLCheckUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 *  Singleton handling Streams removal, error lookup and dashboard queries.
 */

public class StreamsCommandHandler
{

  /**
   * Log category "emo.streams"; most methods write to it only at debug level, while getTargetGuids
   * logs at error level because it swallows the exception.
   */
  private final static Category s_log = Category.getInstance("emo.streams");
  /**
   * Created lazily by getInstance and never reset, so every caller after the first gets the same
   * object.
   */
  private static StreamsCommandHandler handler = null;

  /**
   * Sent as the "sql_script" job parameter. Each PL/SQL block ends with "/" so the script runner
   * executes the three blocks in turn: a progress message, the DBMS_STREAMS_ADM removal call, then
   * a success message. "set serverout on" makes the DBMS_OUTPUT lines appear in the script output.
   */
  private String REMOVE_SQL = "set serverout on;\n" +
                                           "BEGIN \n  DBMS_OUTPUT.PUT_LINE('*** Progress Message => About to remove Streams Configuration ***'); \nEND; \n/ \n" +
                                           "BEGIN \n  DBMS_STREAMS_ADM.REMOVE_STREAMS_CONFIGURATION; \nEND; \n/ \n" +
                                           "BEGIN \n  DBMS_OUTPUT.PUT_LINE('*** Progress Message => Removed Streams Configuration successfully !!! ***'); \nEND; \n/";
  /**
   * Capture errors for a non-RAC target. It returns three columns (name, number, message), and
   * getStreamsErrors reads the message from column 3.
   */
  private String CAPTURE_ERRORS = "SELECT CAPTURE_NAME, ERROR_NUMBER, ERROR_MESSAGE FROM DBA_CAPTURE WHERE ERROR_NUMBER IS NOT NULL";
  /**
   * ERROR_NUM is cut out of LAST_ERROR_MSG, from character 5 up to the character before the first
   * colon. For a message starting "ORA-02068:", INSTR gives 10, so SUBSTR(msg,5,5) yields "02068".
   * The date is cast to TIMESTAMP so getTimestamp can read column 3, and the full message is
   * column 4. Schedules are matched to propagations by destination link and by source queue owner
   * and name.
   */
  private String PROPAGATION_ERRORS = "SELECT DISTINCT PROPAGATION_NAME,SUBSTR(LAST_ERROR_MSG,5,INSTR(LAST_ERROR_MSG,':')-5) ERROR_NUM," +
                                                   " CAST(LAST_ERROR_DATE AS TIMESTAMP) ERROR_TIME,LAST_ERROR_MSG FROM DBA_QUEUE_SCHEDULES,DBA_PROPAGATION " +
                                                   "WHERE DBA_PROPAGATION.DESTINATION_DBLINK = DBA_QUEUE_SCHEDULES.DESTINATION AND " +
                                                   "DBA_QUEUE_SCHEDULES.SCHEMA = DBA_PROPAGATION.SOURCE_QUEUE_OWNER " +
                                                   "AND DBA_QUEUE_SCHEDULES.QNAME = DBA_PROPAGATION.SOURCE_QUEUE_NAME " +
                                                   "AND LAST_ERROR_MSG IS NOT NULL";
  /**
   * Apply errors for a non-RAC target, with the same three-column shape as CAPTURE_ERRORS so the
   * same reading code works.
   */
  private String APPLY_ERRORS = "SELECT APPLY_NAME, ERROR_NUMBER, ERROR_MESSAGE FROM DBA_APPLY WHERE ERROR_NUMBER IS NOT NULL";
    /******************************************
      If Streams setup is done in RAC env, then to get the streams errors
      when RAC target is selected, Overflow Table is used to filter capture
      processes Not running on the filtered node
       ****************************************/
  private String CAPTURE_ERRORS_RACINST = " SELECT CAPTURE_NAME, ERROR_NUMBER, ERROR_MESSAGE FROM SYS.DBA_CAPTURE A, " +
                                                         "DBA_QUEUE_TABLES T, DBA_QUEUES Q WHERE A.QUEUE_OWNER = Q.OWNER AND " +
                                                         "A.QUEUE_NAME = Q.NAME AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND " +
                                                         "Q.OWNER = T.OWNER AND T.OWNER_INSTANCE = " +
                                                         "(SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?) AND " +
                                                         "ERROR_NUMBER IS NOT NULL";
  /**
   * Propagation errors for one RAC instance. Unlike PROPAGATION_ERRORS, it joins on source queue
   * name and owner only (not the destination link), keeps only queues whose queue table is owned
   * by the instance named in the single bind, and filters on FAILURES > 0 instead of a non-null
   * message. The column order matches PROPAGATION_ERRORS so getStreamsErrors reads both the same
   * way.
   */
  private String PROPAGATION_ERRORS_RACINST = "SELECT DISTINCT " +
                                                           "PROPAGATION_NAME,SUBSTR(LAST_ERROR_MSG,5,INSTR(LAST_ERROR_MSG,':')-5) ERROR_NUM, CAST(LAST_ERROR_DATE AS TIMESTAMP) ERROR_TIME," +
                                                           "LAST_ERROR_MSG FROM DBA_PROPAGATION P,DBA_QUEUE_SCHEDULES S, DBA_QUEUE_TABLES T, " +
                                                           "DBA_QUEUES Q WHERE P.SOURCE_QUEUE_NAME=S.QNAME AND " +
                                                           "P.SOURCE_QUEUE_OWNER=S.SCHEMA AND P.SOURCE_QUEUE_OWNER =" +
                                                           " Q.OWNER AND P.SOURCE_QUEUE_NAME = Q.NAME AND Q.QUEUE_TABLE = " +
                                                           "T.QUEUE_TABLE AND Q.OWNER = T.OWNER AND T.OWNER_INSTANCE = " +
                                                           "(SELECT INSTANCE_NUMBER FROM GV$INSTANCE WHERE INSTANCE_NAME = ?) " +
                                                           "AND NVL(FAILURES, 0) > 0 ";
  /**
   * Apply errors for one RAC instance. The instance name is the only bind. The scalar subquery on
   * GV$INSTANCE turns it into an instance number, and if no instance has that name the comparison
   * is with NULL and no rows come back.
   */
  private String APPLY_ERRORS_RACINST = "SELECT APPLY_NAME, ERROR_NUMBER, ERROR_MESSAGE FROM " +
                                                       "SYS.DBA_APPLY A, DBA_QUEUE_TABLES T, DBA_QUEUES Q WHERE " +
                                                       "A.QUEUE_OWNER = Q.OWNER AND A.QUEUE_NAME = Q.NAME " +
                                                       "AND Q.QUEUE_TABLE = T.QUEUE_TABLE AND " +
                                                       "Q.OWNER = T.OWNER AND " +
                                                       "T.OWNER_INSTANCE = (SELECT INSTANCE_NUMBER FROM GV$INSTANCE " +
                                                       "WHERE INSTANCE_NAME = ?" + ")" + " AND ERROR_NUMBER IS NOT NULL";
  /**
   * This reads the errors of the recoverable scripts whose status is ERROR. getPrevSetupErrors
   * keeps only the first row.
   */
  private String GET_PREV_SETUP_ERRORS = "SELECT SCRIPT_ID, BLOCK_NUM, ERROR_MESSAGE FROM DBA_RECOVERABLE_SCRIPT_ERRORS " +
                                                       "WHERE SCRIPT_ID IN " + "(SELECT SCRIPT_ID FROM DBA_RECOVERABLE_SCRIPT " +
                                                       "WHERE STATUS = 'ERROR')";
  /**
   * Counts every row in DBA_RECOVERABLE_SCRIPT whatever its status, so any recorded script at all
   * counts as a setup in progress.
   */
  private String CHECK_SETUP_RUNNING = "SELECT COUNT(*) FROM DBA_RECOVERABLE_SCRIPT";
  /**
   * Anonymous PL/SQL block with two binds: script id first, then the action, in the order
   * recoverOperation sets them.
   */
  private String RECOVER_OPERATION = " BEGIN " +
                                                   "\t\tDBMS_STREAMS_ADM.RECOVER_OPERATION(?,?) ; END; ";
  /**
   * Looks up a repository target guid by name and type. getTargetGuid keeps only the first row.
   */
  private String TARGET_GUID = " SELECT TARGET_GUID FROM MGMT_TARGETS WHERE TARGET_NAME = ? AND TARGET_TYPE = ?";
  /**
   * Looks up a metric guid by metric name, metric column and target type. All three binds are
   * strings.
   */
  private String METRIC_GUID = " SELECT METRIC_GUID FROM MGMT_METRICS_UNIQUE WHERE METRIC_NAME = ? AND METRIC_COLUMN =? AND TARGET_TYPE = ?";
  /**
   * Apply endpoints of every path that has the given database as source or destination. The same
   * global name has to be bound to both placeholders.
   */
  private String GET_STREAMS_PATHS = " SELECT  DESTINATION_COMPONENT_NAME, DESTINATION_COMPONENT_DB, PATH_ID " +
                                                     "FROM DBA_STREAMS_TP_COMPONENT_LINK " +
                                                     "WHERE DESTINATION_COMPONENT_TYPE='APPLY' AND " +
                                                     "PATH_ID IN (SELECT DISTINCT PATH_ID FROM DBA_STREAMS_TP_COMPONENT_LINK WHERE " +
                                                     "SOURCE_COMPONENT_DB = ? OR DESTINATION_COMPONENT_DB= ?)";
  /**
   * The %s is replaced textually by getTargetGuids with a comma-separated list of quoted global
   * names. Global names map to instance names, which match targets whose SID property holds that
   * instance name.
   */
  private String TARGET_GUIDS = "SELECT TARGET_GUID FROM MGMT_TARGET_PROPERTIES WHERE PROPERTY_NAME='SID' AND" +
                                              " PROPERTY_VALUE IN (SELECT INSTANCE_NAME FROM  MGMT_DB_DBNINSTANCEINFO_ECM WHERE GLOBAL_NAME IN (%s))";

  /**
   * Lists every capture, propagation and apply process on the target, tagged with its type in
   * column 2. getAllProcesses reads these two columns.
   */
  private String STREAMS_PROCESSES = "SELECT CAPTURE_NAME AS STREAMS_NAME,'CAPTURE' AS STREAMS_TYPE FROM DBA_CAPTURE " +
               " UNION ALL " +
               " SELECT PROPAGATION_NAME AS STREAMS_NAME, 'PROPAGATION' AS STREAMS_TYPE FROM DBA_PROPAGATION " +
               " UNION ALL " +
               " SELECT APPLY_NAME AS STREAMS_NAME,'APPLY' AS STREAMS_TYPE FROM DBA_APPLY";

// for advanced dashboard

  private String GET_ALL_APPLYS = " select distinct destination_component_name ,destination_component_db,path_id " +
                                                " from dba_streams_tp_component_link  " +
                                                " where  destination_component_type = 'APPLY' order by path_id ";

  /**
   * Distinct apply names (key part 1 where key part 2 is 'apply') with a non-negative raw value
   * for either of the two bound metric guids in the last hour (SYSDATE - 1/24). Targets are
   * limited to oracle_database and rac_database. Raw rows are matched to composite keys by
   * comparing RAWTOHEX of the key with KEY_VALUE.
   */
  private String allApplyProcs_1hr = "Select  distinct key.key_part1_value " +
                                                "FROM mgmt_metrics_raw  v, " +
                                                "mgmt_metrics_composite_keys key " +
                                                "WHERE (v.metric_guid = ? or v.metric_guid = ?) and key.key_part2_value='apply' " +
                                                "and rawtohex(key.composite_key) = v.key_value and v.value >= 0 " +
                                                "and key.target_guid in (select target_guid from mgmt_targets where target_type = 'oracle_database' or target_type = 'rac_database')and "+
                                                "v.collection_timestamp > (SYSDATE - 1/24) and " +
                                                "v.target_guid = key.target_guid";
  /**
   * Same as allApplyProcs_1hr, but the window is SYSDATE - 12/24, which is twelve hours.
   */
  private String allApplyProcs_12hr = "Select  distinct key.key_part1_value " +
                                                "FROM mgmt_metrics_raw  v, " +
                                                "mgmt_metrics_composite_keys key " +
                                                "WHERE (v.metric_guid = ? or v.metric_guid = ?) and key.key_part2_value='apply' " +
                                                "and rawtohex(key.composite_key) = v.key_value and v.value >= 0 " +
                                                "and key.target_guid in (select target_guid from mgmt_targets where target_type = 'oracle_database' or target_type = 'rac_database')and "+
                                                "v.collection_timestamp > (SYSDATE - 12/24) and " +
                                                "v.target_guid = key.target_guid";

  /**
   * Day-long window (SYSDATE - 1). It reads the hourly rollup table, so it filters on
   * VALUE_AVERAGE and ROLLUP_TIMESTAMP instead of raw values.
   */
  private String allApplyProcs_1day = "Select  distinct key.key_part1_value " +
                                                "FROM mgmt_metrics_1hour  v, " +
                                                "mgmt_metrics_composite_keys key " +
                                                "WHERE (v.metric_guid = ? or v.metric_guid = ?) and key.key_part2_value='apply' " +
                                                "and rawtohex(key.composite_key) = v.key_value and v.value_average >= 0 " +
                                                "and key.target_guid in (select target_guid from mgmt_targets where target_type = 'oracle_database' or target_type = 'rac_database')and "+
                                                "v.rollup_timestamp > (SYSDATE - 1) and " +
                                                "v.target_guid = key.target_guid";
  /**
   * Apply link rows for at most five components: the inner query orders the bound statistic
   * descending for the latest advisor run, and ROWNUM < 6 is applied after that ordering, so it
   * keeps the top five. One apply can sit on several paths, which is why getPaths deduplicates.
   */
  private String GET_APPLYS_TOP_LT = " select distinct destination_component_name ,destination_component_db,path_id " +
                                                 " from dba_streams_tp_component_link  " +
                                                 " where  destination_component_type = 'APPLY' " +
                                                 " and destination_component_id in ( select * from( " +
                                                 " select COMPONENT_ID from DBA_STREAMS_TP_COMPONENT_STAT " +
                                                 "  where component_type='APPLY' and statistic_name=? " +
                                                 " and ADVISOR_RUN_ID = (select max(ADVISOR_RUN_ID) from DBA_STREAMS_TP_PATH_STAT ) "+
                                                 " order by statistic_value desc) where rownum <6 ) ";
  /**
   * Source database of a path is the component at position 1. getPathSource binds the path id.
   */
  private String PATH_SOURCE = "select source_component_db from DBA_STREAMS_TP_COMPONENT_link where position=1 and path_id=?";

   // get thresholds for a target
  private String GET_THRESHOLDS = " select distinct metric_column,critical_threshold,warning_threshold from " +
                                             "mgmt_metric_thresholds t, mgmt_metrics m where t.target_guid = ?  and " +
                                             "t.metric_guid = m.metric_guid and m.metric_name='streams_latency_throughput' " +
                                             " and (m.metric_column = 'streams_latency' or m.metric_column = 'streams_throughput' ) " +
                                             "and (critical_threshold != ' ' or warning_threshold != ' ') and key_value = ' '";

  // get max throughput/latency for an apply process over given duration
  private String MAX_LATENCY_THROUGHPUT = " Select  max(v.value)  " +
                                                  "FROM mgmt_metrics_raw  v, " +
                                                  " mgmt_metrics_composite_keys key " +
                                                  "WHERE  v.metric_guid = ? and " +
                                                  " rawtohex(key.composite_key) = v.key_value " +
                                                  " and key.target_guid = ? " +
                                                  " and  v.collection_timestamp > ? " +
                                                  " and v.target_guid = key.target_guid";

  /**
   * Distinct process names and types with non-negative raw values since the bound DATE, for one
   * metric guid and one target guid, ordered by name.
   */
  private String allprocesses = " Select  distinct key.key_part1_value,key.key_part2_value " +
                                          "FROM mgmt_metrics_raw  v, " +
                                          "mgmt_metrics_composite_keys key " +
                                          "WHERE  v.metric_guid = ? and rawtohex(key.composite_key) = v.key_value " +
                                          " and key.target_guid = ? and v.value >= 0 "+
                                          "and v.collection_timestamp > ? " +
                                          "and v.target_guid = key.target_guid " +
                                          "order by key_part1_value";

  /**
   * Hourly rollup version of allprocesses; getProcessDetails picks it for the "DT_1D" duration.
   */
  private String allprocesses_1hr = " Select  distinct key.key_part1_value,key.key_part2_value " +
                                          "FROM mgmt_metrics_1hour  v, " +
                                          "mgmt_metrics_composite_keys key " +
                                          "WHERE  v.metric_guid = ? and rawtohex(key.composite_key) = v.key_value " +
                                          " and key.target_guid = ? and v.value_average >= 0 and "+
                                          "v.rollup_timestamp > ? " +
                                          "and v.target_guid = key.target_guid " +
                                          "order by key_part1_value";


    /**
     * Private so that instances come only from getInstance.
     */
    private StreamsCommandHandler ()
    {
    }

  /**
   * Synchronized on the class, so the null check and the creation happen under one lock and
   * concurrent first callers all receive the same instance.
   */
  public static synchronized StreamsCommandHandler getInstance()
  {
      if(handler == null)
        handler = new StreamsCommandHandler();
      return handler;
  }

  /**
   * This method will remove the streams configuration.
   * @param jName Name of the job
   * @param username Oracle user name
   * @param password Password of the Oracle user
   * @param hostUser Host Username
   * @param hostPwd Host user password
   * @param schBean Schedule Bean of the Job
   * @return Array of JobReferences
   * @throws Exception if job scheduling failed
   */
  public String[] removeStreams(PageInfo pageInfo, String jName, String targetName, String username, String password, String hostUser, String hostPwd, ScheduleBean schBean) throws Exception
    {
        // The request supplies both the target type parameter and the connection lookup below.
        HttpServletRequest request = pageInfo.getServletRequest();
        ServletContext ctx = pageInfo.getServletContext();
        OracleConnection conn = null;
        // This placeholder array is replaced by whatever scheduleJob returns.
        String[] jobID = new String[2];
        try
        {
          Target[] target = new Target[1];
          // The target type comes from the request parameter "type", not from a method argument,
          // so the calling page must send it.
          target[0] = new Target(targetName,pageInfo.getServletRequest().getParameter("type"));
          // Six job parameters. Index 5 is always filled by the branch below.
          Parameter[] params = new Parameter[6];
          params[0] = new Parameter("sql_script",REMOVE_SQL);
          params[1] = new Parameter("host_username",hostUser);
          params[2] = new Parameter("host_password",hostPwd);
          params[3] = new Parameter("db_username",username);
          params[4] = new Parameter("db_password",password);
          // Any case of "sys" runs the script with the sysdba role. Every other user gets a single
          // space as the role value.
          if(username.equalsIgnoreCase("sys"))
            params[5] = new Parameter("db_role","sysdba");
          else
            params[5] = new Parameter("db_role"," ");

          // send datasource connection
          ConnectionService connSrvc = (ConnectionService) ServiceUtil.getService(ctx,ConnectionService.class.getName());
          // The repository connection tied to this request is used only to submit the job.
          conn  = (OracleConnection)connSrvc.getConnection(request);
          // Turns the page's schedule bean into the Schedule that JobManager expects.
          ScheduleData schData = new ScheduleData(schBean);
          Schedule schedule = schData.getSchedule();
          // Submits a "SQLScript" job that runs REMOVE_SQL against the single target with the
          // given credentials.
          jobID = JobManager.instance().scheduleJob(conn,jName,"SQLScript","Streams Removal Job",target,params,schedule);
          return jobID;
        }
        catch ( Exception sqe )
        {
            // The failure is only logged at debug level, and the original exception is rethrown
            // unchanged.
            if ( s_log.isDebugEnabled() )
            s_log.debug("StreamsCommandHandler => Error in job while removing streams configuration : " + sqe.toString());
            throw sqe;
        }
    }
    /**
      * This method gets us the streams errors for the given streams type.
      * <br>possible values for streams type are capture,propagation|apply
      * @param type for which we need the errors
      * @return Vector of StreamsErrors objects
      */
  public Vector getStreamsErrors(EMConnection con, String streamsType, Locale locale, String instanceName) throws AdminObjectException
  {
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      String error_time;
      String streams_name;
      String error_num;
      String error_message;
      Vector vData = new Vector();

    try
    {
        // Null connection or type is reported as AdminObjectException before any SQL runs.
        if(con == null)
          throw new AdminObjectException("null connection");

        if(streamsType == null)
          throw new AdminObjectException("null streamstype");

      try
        {
            /****************************************
                If Streams setup is done in RAC env, then to get the streams errors
                when RAC instance target is selected, Overflow Table is used to filter
                capture processes Not running on the selected instance.
            ****************************************/
            if (instanceName != null && !(instanceName.trim()).equals(""))
            {
                // A non-blank instance name selects the RAC-instance queries, which need the name
                // as bind 1. Only "capture", "propagation" and "apply" match, and the match is
                // case-sensitive.
                if(streamsType.equals("capture"))
                  pstmt = con.prepareStatement(CAPTURE_ERRORS_RACINST);
                else if(streamsType.equals("propagation"))
                  pstmt = con.prepareStatement(PROPAGATION_ERRORS_RACINST);
                else if(streamsType.equals("apply"))
                  pstmt = con.prepareStatement(APPLY_ERRORS_RACINST);

                 // An unrecognised type leaves the statement null, and this turns that into an
                 // AdminObjectException.
                 if(pstmt == null)
                  throw new AdminObjectException("null statement");

                pstmt.setString(1,instanceName);
            }
            else
            {
                // The non-RAC queries have no bind parameters.
                if(streamsType.equals("capture"))
                  pstmt = con.prepareStatement(CAPTURE_ERRORS);
                else if(streamsType.equals("propagation"))
                  pstmt = con.prepareStatement(PROPAGATION_ERRORS);
                else if(streamsType.equals("apply"))
                  pstmt = con.prepareStatement(APPLY_ERRORS);
            }
            rset = pstmt.executeQuery();
            while(rset!=null && rset.next())
            {
                streams_name = rset.getString(1);
                error_num = rset.getString(2);
                error_time = "";
                error_message = "";
                // Propagation rows have four columns with a timestamp in column 3. Capture and
                // apply rows have three, so their time stays an empty string and the message comes
                // from column 3.
                if(streamsType!=null && streamsType.equals("propagation"))
                {
                    // The timestamp is formatted for the caller's locale by NLSUtil, using format
                    // style 1.
                    error_time = NLSUtil.getFormattedDate(locale,rset.getTimestamp(3),1);
                    error_message = rset.getString(4);
                }
                else
                    error_message = rset.getString(3);

                // Each result row becomes one StreamsErrorsObject, kept in query order. If there
                // are no errors the Vector is empty.
                StreamsErrorsObject errorsObject = new StreamsErrorsObject();
                errorsObject.setStreamsName(streams_name);
                errorsObject.setErrorNo(error_num);
                errorsObject.setErrorTime(error_time);
                errorsObject.setErrorMsg(error_message);
                vData.addElement(errorsObject);
            }
        }
        catch (SQLException ex)
        {
            // Query failures are wrapped with their text only; the original exception is not kept
            // as a cause.
            throw new AdminObjectException(ex.toString());
        }
        finally
        {
            // A failure while closing escapes this inner try and is wrapped by the outer catch.
            if(rset !=null)
                rset.close();
            if(pstmt!=null)
                pstmt.close();
         }
    }
    catch (SQLException ex)
    {
        // Catches SQLException raised by the close calls in the finally block above.
        throw new AdminObjectException(ex.toString());
    }
    return vData;
  }


  /**
    * This method searches the repository if any unsuccessful trial of streams setup is present.
    * @param con Connection
    * @return true if unsuccessful trial found else false
    * @throws AdminObjectException
    */
  public synchronized boolean isSetupInProgress(EMConnection con) throws AdminObjectException
  {
      // The method is synchronized on the shared instance, so calls from different requests run
      // one at a time.
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      boolean isSetupInProgress = false;
      try
      {
        try
        {
            pstmt = con.prepareStatement(CHECK_SETUP_RUNNING);
            rset = pstmt.executeQuery();
            // COUNT(*) returns one row; any count above zero, for example 2 rows, gives true.
            if (rset.next())
            {
            int countBlocks = rset.getInt(1);
            if (countBlocks > 0)
                isSetupInProgress = true;
            }
        }
        catch (SQLException ex)
        {
              throw new AdminObjectException(ex.toString());
        }
        finally
        {
              if(rset!=null)
                  rset.close();
              if(pstmt!=null)
                  pstmt.close();
        }
      }
      catch (SQLException ex)
      {
            // Wraps close failures from the finally block, the same way as getStreamsErrors.
            throw new AdminObjectException(ex.toString());
      }
      return isSetupInProgress;
  }

  /**
   * This methods returns us the last Setup details
   * @param con
   * @return vData vector with Script id, block_num etc from last failed streams setup
   * @throws AdminObjectException
   */
  public Vector getPrevSetupErrors(EMConnection con) throws AdminObjectException
  {
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    Vector vData  = new Vector();
    try
    {
      try
      {
        // No bind parameters; the subquery picks the scripts whose status is 'ERROR'.
        pstmt = con.prepareStatement(GET_PREV_SETUP_ERRORS);
        rset = pstmt.executeQuery();
        // Only the first row is used, and the query has no ORDER BY. The Vector then holds exactly
        // three strings: script id, block number and error message. It stays empty when no failed
        // script exists.
        if(rset.next())
        {
          vData.addElement(rset.getString(1));
          vData.addElement(rset.getString(2));
          vData.addElement(rset.getString(3));
        }
      }
      catch(SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
      finally
      {
        if(rset!=null)
          rset.close();
        if(pstmt!=null)
          pstmt.close();
      }
    }
    catch(SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    return vData;
  }

  /**
     * This method invokes RECOVER_OPERATION API of DBMS_STREAMS_ADM to
     * perform either abort or reply on a streams setup
     * @param con
     * @param scriptID Script id of the last pending streams setup
     * @param action either abort or reply
     * @return int value success or failure
     * @throws AdminObjectException
     */
  public int recoverOperation(EMConnection con,String scriptID, String action) throws  AdminObjectException
  {
    PreparedStatement pstmt = null;
    // Starting value; on success it is overwritten by executeUpdate's count, and on failure an
    // exception is thrown, so -1 is returned only if executeUpdate itself reports it.
    int i = -1;
    try
    {
      try
      {
        pstmt = con.prepareStatement(RECOVER_OPERATION);
        // The order must match RECOVER_OPERATION: script id is bind 1 and the action is bind 2.
        pstmt.setString(1,scriptID);
        pstmt.setString(2,action);
        i = pstmt.executeUpdate();
      }
      catch (SQLException ex)
      {
        throw new AdminObjectException(ex.toString());
      }
      finally
      {
        if(pstmt!=null)
          pstmt.close();
      }
    }
    catch (SQLException ex)
    {
      throw new AdminObjectException(ex.toString());
    }
    return i;
  }

  /**
   * This method gets us the metric guid for a particular metric
   * from Repository.
   * @param con
   * @param metricName
   * @param metricCol
   * @param targetType
   * @return
   * @throws SQLException
   */
  public String getMetricGuid(OracleConnection con,String metricName, String metricCol, String targetType) throws SQLException
  {
    // Stays null when no metric matches, so callers must handle null before building a RAW from
    // it.
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    String metricGuid = null;
    try
    {
      pstmt = con.prepareStatement(METRIC_GUID);
      pstmt.setString(1,metricName);
      pstmt.setString(2,metricCol);
      pstmt.setString(3,targetType);
      rset = pstmt.executeQuery();
      // Only the first matching row is used.
      if(rset.next())
        metricGuid = rset.getString(1);
    }
    catch (SQLException ex)
    {
      // Rethrown unchanged; the finally block still closes the statement.
      throw ex;
    }
    finally
    {
      if(rset!=null)
        rset.close();
      if(pstmt!=null)
        pstmt.close();
    }
    return metricGuid;
  }


/**
   * This method gets the target guid for a target.
   * @param con
   * @param targetName
   * @param targetType
   * @return
   * @throws SQLException
   */
  public String getTargetGuid(OracleConnection con,String targetName, String targetType) throws SQLException
  {
    // Stays null when the name and type pair has no target.
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    String targetGuid = null;
    try
    {
      pstmt = con.prepareStatement(TARGET_GUID);
      pstmt.setString(1,targetName);
      pstmt.setString(2,targetType);
      rset = pstmt.executeQuery();
      // Only the first matching row is used.
      if(rset.next())
        targetGuid = rset.getString(1);
    }
    catch (SQLException ex)
    {
      throw ex;
    }
    finally
    {
      if(rset!=null)
        rset.close();
      if(pstmt!=null)
        pstmt.close();
    }
    return targetGuid;
  }

    /**
     * This method helps in getting the chart data source for the
     * streams chart page.
     * @param metricGuid1
     * @param metricGuid2
     * @param targetGuid
     * @param keyName
     * @return EmChartPreparedStatement
     * @throws SQLException
     */
    public EmChartPreparedStatement getChartDataSource(String metricGuid1, String metricGuid2, String targetGuid, String keyName) throws SQLException
    {
      // Pairs two metrics' raw values at identical collection timestamps for one target and one
      // key over the last half day (SYSDATE - 1/2, which is twelve hours). A timestamp is charted
      // only if both metrics have a value there.
      String CHART_DATA = " SELECT A.VALUE, B.VALUE ,A.COLLECTION_TIMESTAMP " +
                                     "FROM MGMT_METRICS_RAW A,MGMT_METRICS_RAW B " +
                                     "WHERE A.METRIC_GUID = ?  AND A.TARGET_GUID = ? AND A.KEY_VALUE=? AND " +
                                     "B.METRIC_GUID =? AND B.TARGET_GUID =? AND B.KEY_VALUE= ? AND " +
                                     "A.COLLECTION_TIMESTAMP=B.COLLECTION_TIMESTAMP " +
                                     "AND A.COLLECTION_TIMESTAMP > (SYSDATE - 1/2)";
      // The statement is only built and bound here; the chart component that receives it runs it.
      EmChartPreparedStatement chartStmt = new EmChartPreparedStatement(CHART_DATA);
      // Guid strings are converted to RAW to match the repository guid columns. Target and key are
      // bound again for the second metric at binds 5 and 6.
      chartStmt.setRAW(1,new RAW(metricGuid1));
      chartStmt.setRAW(2,new RAW(targetGuid));
      chartStmt.setString(3,keyName);
      chartStmt.setRAW(4,new RAW(metricGuid2));
      chartStmt.setRAW(5,new RAW(targetGuid));
      chartStmt.setString(6,keyName);
      return chartStmt;
    }

        /**
         * This method helps in getting the chart data source for the
         * streams chart page.
         * @param metricGuid1
         * @param targetGuid
         * @param keyName
         * @return EmChartPreparedStatement
         * @throws SQLException
         */
        public EmChartPreparedStatement getChartDataSource(String metricGuid1, String targetGuid, String keyName) throws SQLException
        {
          // Single-metric variant: value and timestamp for one guid, target and key over the same
          // twelve hours.
          String CHART_DATA = " SELECT VALUE ,COLLECTION_TIMESTAMP " +
                                         "FROM MGMT_METRICS_RAW  " +
                                         "WHERE METRIC_GUID = ?  AND TARGET_GUID = ? AND KEY_VALUE=?  " +
                                         "AND COLLECTION_TIMESTAMP > (SYSDATE - 1/2)";
          // Three binds: metric guid, target guid, key.
          EmChartPreparedStatement chartStmt = new EmChartPreparedStatement(CHART_DATA);
          chartStmt.setRAW(1,new RAW(metricGuid1));
          chartStmt.setRAW(2,new RAW(targetGuid));
          chartStmt.setString(3,keyName);
          return chartStmt;
        }

    /**
     * This method helps in getting the chart data source for the
     * streams chart page.
     * @param metricGuid1
     * @param metricGuid2
     * @param metricGuid3
     * @param targetGuid
     * @param keyName
     * @return EmChartPreparedStatement
     * @throws SQLException
     */
    public EmChartPreparedStatement getChartDataSource(String metricGuid1, String metricGuid2, String metricGuid3, String targetGuid, String keyName) throws SQLException
    {
      // Three-metric variant. A row appears only at timestamps where all three metrics were
      // collected for the same target and key.
      String CHART_DATA = " SELECT A.VALUE, B.VALUE ,C.VALUE, A.COLLECTION_TIMESTAMP " +
                                     "FROM MGMT_METRICS_RAW A,MGMT_METRICS_RAW B,MGMT_METRICS_RAW C " +
                                     "WHERE A.METRIC_GUID = ?  AND A.TARGET_GUID = ? AND A.KEY_VALUE=? AND " +
                                     "B.METRIC_GUID =? AND B.TARGET_GUID =? AND B.KEY_VALUE= ? AND " +
                                     "C.METRIC_GUID =? AND C.TARGET_GUID =? AND C.KEY_VALUE= ? AND " +
                                     "A.COLLECTION_TIMESTAMP=B.COLLECTION_TIMESTAMP  AND " +
                                     "A.COLLECTION_TIMESTAMP=C.COLLECTION_TIMESTAMP AND " +
                                     "A.COLLECTION_TIMESTAMP > (SYSDATE - 1/2)";
      // Binds repeat in groups of three (metric guid, target guid, key) for A, B and C, in that
      // order.
      EmChartPreparedStatement chartStmt = new EmChartPreparedStatement(CHART_DATA);
      chartStmt.setRAW(1,new RAW(metricGuid1));
      chartStmt.setRAW(2,new RAW(targetGuid));
      chartStmt.setString(3,keyName);
      chartStmt.setRAW(4,new RAW(metricGuid2));
      chartStmt.setRAW(5,new RAW(targetGuid));
      chartStmt.setString(6,keyName);
      chartStmt.setRAW(7,new RAW(metricGuid3));
      chartStmt.setRAW(8,new RAW(targetGuid));
      chartStmt.setString(9,keyName);
      return chartStmt;
    }


     public String getPathSource(Connection conn, int path) throws SQLException
     {
       PreparedStatement pstmt = null;
       ResultSet rset = null;
       // Empty string, not null, when the path has no position-1 component.
       String pathSource="";
       try
       {
           pstmt = conn.prepareStatement(PATH_SOURCE);
           pstmt.setInt(1,path);
           rset = pstmt.executeQuery();
           // Reads every row but keeps the last value.
           while(rset.next())
            pathSource = rset.getString(1);
       }
       catch (SQLException e)
       {
             throw e;
       }
       finally
       {
         if(rset!=null)
           rset.close();
        if(pstmt!=null)
          pstmt.close();
       }
       return pathSource;
    }

    public HashMap getPathInfo(OracleConnection reposCon, OracleConnection targetCon, String targetGuid, String duration) throws SQLException {
       // The path map comes from the target database, while the apply lists come from the
       // repository. The same path map is checked against both metrics.
       HashMap allShownPaths = getAllPaths(targetCon);
       ArrayList applys_lat = getApplyList(reposCon,"streams_latency", targetGuid, duration);
       ArrayList applys_thrp = getApplyList(reposCon,"streams_throughput", targetGuid, duration);
       // The unavailable lists hold StreamsDashboardPathInfo objects, but the available lists hold
       // apply name strings.
       ArrayList pathsUnavail_lat = listUnavailablePaths(allShownPaths, applys_lat);
       ArrayList pathsUnavail_thrp = listUnavailablePaths(allShownPaths, applys_thrp);
       // The four keys are fixed strings that callers must look up exactly.
       HashMap pathdetails = new HashMap();
       pathdetails.put("applys_available_lat", applys_lat);
       pathdetails.put("applys_available_thrp", applys_thrp);
       pathdetails.put("applys_unavailable_lat", pathsUnavail_lat);
       pathdetails.put("applys_unavailable_thrp", pathsUnavail_thrp);

       return pathdetails;
     }

     /**
      * Maps each path id, as a String, to its apply name, destination and source database.
      */
     public HashMap getAllPaths(Connection conn) throws SQLException {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        StreamSetupCommandHandler streamsHandler = StreamSetupCommandHandler.getInstance();

        HashMap applyPathMapping = new HashMap();
        try
        {

          pstmt = conn.prepareStatement(GET_ALL_APPLYS);
          rset = pstmt.executeQuery();

          while(rset.next())
          {
            StreamsDashboardPathInfo pathInfo = new StreamsDashboardPathInfo();
            String pathdet[] = new String[3];
            String applyName = rset.getString(1);
            String destdb = rset.getString(2);
            int pathid = rset.getInt(3);
            // One extra PATH_SOURCE query per row, on the same connection: 10 apply rows mean 11
            // queries in total.
            String srcdb = getPathSource(conn, pathid);
            pathInfo.setApplyName(applyName);
            pathInfo.setPathID(pathid);
            pathInfo.setSrcGlobalName(srcdb);
            pathInfo.setDestGlobalName(destdb);
            // A later row with the same path id replaces the earlier entry.
            applyPathMapping.put(String.valueOf(pathid), pathInfo);

          }
        }
        catch(SQLException e)
        {
          throw e;
        }
        finally
        {
          if(rset!=null)
            rset.close();
          if(pstmt!=null)
            pstmt.close();
        }
        return applyPathMapping;
     }

    public ArrayList getApplyList(OracleConnection reposCon, String metrictype, String targetGuid, String duration) throws SQLException {
       ArrayList al = new ArrayList();
       OraclePreparedStatement pstmt = null;
       ResultSet rset = null;
       // Duration "DT_12" gives 12 hours and "DT_1D" gives one day. Any other value falls back to
       // the one-hour query.
       String stmt = allApplyProcs_1hr;
       if(duration.equals("DT_12"))
          stmt = allApplyProcs_12hr;
      else if(duration.equals("DT_1D"))
          stmt = allApplyProcs_1day;
        try
        {
          pstmt = (OraclePreparedStatement)reposCon.prepareStatement(stmt);
          // Binds 1 and 2 are a fixed pair of metric guids chosen by metric type. Any metric type
          // other than "streams_latency" gets the throughput pair.
          if(metrictype.equals("streams_latency"))//latency
          {
            pstmt.setRAW(1,new RAW("B92115D51F6633C3997191E0A9661EA7"));
            pstmt.setRAW(2,new RAW("820B6CAA0CEDB9998A778C108BA59AD1"));
          }
          else //for throughput
          {
            pstmt.setRAW(1,new RAW("DE353FCB071F2B695CBD6C2CD07A1165"));
            pstmt.setRAW(2,new RAW("19BA912F1C438AD70D1A34BDCA3BCC68"));
          }
          rset = pstmt.executeQuery();
          // Only apply names are returned, without target or path, so identically named applies on
          // different databases cannot be told apart.
          while(rset.next())
          {
            String an = rset.getString(1);
            al.add(an);
          }
        }
        catch(SQLException e)
        {
          throw e;
        }
        finally
        {
          if(rset!=null)
            rset.close();
          if(pstmt!=null)
            pstmt.close();
        }
        return al;
     }

     public ArrayList listUnavailablePaths(HashMap allPaths, ArrayList avaiApplys)  {

      // For example, paths {1: APPLY_A, 2: APPLY_B} with available ["apply_a"] give a list holding
      // only path 2's info, because names are compared ignoring case.
      ArrayList unavail = new ArrayList();
      // Order follows HashMap iteration, not path id order.
      Iterator i = allPaths.keySet().iterator();
      while(i.hasNext()) {
        String pathID = (String)i.next();
        StreamsDashboardPathInfo pathInfo = (StreamsDashboardPathInfo)allPaths.get(pathID);
        String applyName = pathInfo.getApplyName();
        boolean notthere = true;
        // Linear scan of the available names for each path, so the cost grows as paths times
        // applies.
        for(int j = 0; j < avaiApplys.size(); j++) {
          String apln = (String)avaiApplys.get(j);
          if(applyName.equalsIgnoreCase(apln)) {
            notthere = false;
            break;
          }
        }
        if(notthere) {
          unavail.add(pathInfo);
        }
      }
      return unavail;
    }


    public HashMap getPaths(Connection conn, String statType) throws SQLException
    {
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      StreamSetupCommandHandler streamsHandler = StreamSetupCommandHandler.getInstance();

      HashMap applyPathMapping = new HashMap();
      try
      {

        // A null statType lists every apply. "latency" ranks by LATENCY, and any other non-null
        // value ranks by MESSAGE APPLY RATE.
        if(statType==null)
          pstmt = conn.prepareStatement(GET_ALL_APPLYS);
        else
        {
          pstmt = conn.prepareStatement(GET_APPLYS_TOP_LT);
          if(statType.equals("latency"))
            pstmt.setString(1,"LATENCY");
          else
            pstmt.setString(1,"MESSAGE APPLY RATE");
        }
        rset = pstmt.executeQuery();

        while(rset.next())
        {
          StreamsDashboardPathInfo pathInfo = new StreamsDashboardPathInfo();
          String pathdet[] = new String[3];
          String applyName = rset.getString(1);
          String destdb = rset.getString(2);
          int pathid = rset.getInt(3);
          // Each row costs one more PATH_SOURCE query on the same connection.
          String srcdb = getPathSource(conn, pathid);
          pathInfo.setApplyName(applyName);
          pathInfo.setPathID(pathid);
          pathInfo.setSrcGlobalName(srcdb);
          pathInfo.setDestGlobalName(destdb);
          // The key is apply name directly followed by destination database, and the first row
          // wins. With GET_ALL_APPLYS ordered by path_id, that is the lowest path id for each
          // apply and destination.
          if(!applyPathMapping.containsKey(applyName+destdb))
            applyPathMapping.put(applyName+destdb, pathInfo);
        }
      }
      catch(SQLException e)
      {
        throw e;
      }
      finally
      {
        if(rset!=null)
          rset.close();
        if(pstmt!=null)
          pstmt.close();
      }
      return applyPathMapping;
    }

  public Vector getTargetGuids(Connection con, String[] globalNames) throws SQLException
  {
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        Vector targetGuid = new Vector();
        String g = "";
        // Null names are skipped. Two non-null names whose checked forms are X and Y give the text
        // 'X','Y' for the IN list.
        for(int i=0;i<globalNames.length;i++)
        {
          if(globalNames[i]!=null)
          {
            // Each name passes through SQLCheckUtil.QualifiedSQLName before it is quoted into the
            // SQL text.
            String g2 = SQLCheckUtil.QualifiedSQLName(globalNames[i]);
            if(g.length()>0)
              g = g + ",";
            g = g + "'" + g2 + "'";
          }
        }
        try
        {
              // The list is spliced into the SQL text, not bound, so the statement text changes
              // with the names given.
              String pstmtst = TARGET_GUIDS.replaceFirst("%s",g);
              pstmt = con.prepareStatement(pstmtst);
              rset = pstmt.executeQuery();
              while(rset.next())
                targetGuid.addElement(rset.getString(1));
       }
        catch(SQLException e)
        {
          // The error is logged and not rethrown, so the caller receives whatever guids were read
          // before it, possibly none.
          s_log.error("StreamsCommandHandler Exception=>",e);
        }
        finally
        {
          if(rset!=null)
            rset.close();
          if(pstmt!=null)
            pstmt.close();
        }
        return targetGuid;
    }

 public ArrayList getProcessDetails(OracleConnection conn, String metricGuid, String targetGuid, DATE timeInterval, String durType) throws SQLException
 {
        OraclePreparedStatement pstmt = null;
        ResultSet rset = null;
        ArrayList procDet = new ArrayList();
        try
        {
          String processSQL = allprocesses;
          // "DT_1D" reads hourly rollups. Every other duration reads raw rows since timeInterval.
          if("DT_1D".equals(durType))
          {
            processSQL = allprocesses_1hr;
          }

          pstmt = (OraclePreparedStatement)conn.prepareStatement(processSQL);
          pstmt.setRAW(1,new RAW(metricGuid));
          pstmt.setRAW(2, new RAW(targetGuid));
          // timeInterval is the lower bound on the collection or rollup timestamp.
          pstmt.setDATE(3, timeInterval);
          rset = pstmt.executeQuery();
          while(rset.next())
          {
            String processName = rset.getString(1);
            String processType = rset.getString(2);
            // Each element is a two-item list: process name, then the process type from key part
            // 2.
            ArrayList al = new ArrayList();
            al.add(processName);
            al.add(processType);
            procDet.add(al);
          }
        }
        catch(SQLException e)
        {
          throw e;
        }
        finally
        {
          if(rset!=null)
            rset.close();
          if(pstmt!=null)
            pstmt.close();
        }
        return procDet;
 }

    public HashMap getThresholds(Connection conn, String targetGuid) throws SQLException
    {
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      HashMap thresholds = new HashMap();
      try
      {
        pstmt = conn.prepareStatement(GET_THRESHOLDS);
        // The guid is bound as a string here, not as RAW as in the other repository queries.
        pstmt.setString(1,targetGuid);
        rset = pstmt.executeQuery();
        while(rset.next())
        {
          String metric_col =  rset.getString(1);
          String thresholdAr[] = new String[2];
          thresholdAr[0] = rset.getString(2);
          thresholdAr[1] = rset.getString(3);
          // Maps a metric column to {critical, warning}. If two rows share a column, the later one
          // overwrites the earlier.
          thresholds.put(metric_col, thresholdAr);
        }
      }
      catch(SQLException e)
      {
        // Logged at debug level only, then rethrown for the caller.
        if ( s_log.isDebugEnabled() )
            s_log.debug("StreamsCommandHandler Exception=>"+e);
        throw e;
      }
      finally
      {
        if ( rset != null )
          rset.close();
        if ( pstmt != null )
          pstmt.close();
      }
      return thresholds;
    }

 /*
  * Get the max value of an apply process metric within the given duration
 */

    public double getMaxValue(OracleConnection reposConn, String metricGuid, String targetGuid, DATE timeInterval) throws SQLException
    {
      OraclePreparedStatement pstmt = null;
      ResultSet rset = null;
      // MAX returns one row. When nothing matches, the SQL NULL reads as 0 through getDouble, so
      // 0.0 means either no data or a true zero.
      double mValue=0.0;
      try
      {
        pstmt = (OraclePreparedStatement)reposConn.prepareStatement(MAX_LATENCY_THROUGHPUT);
        pstmt.setRAW(1,new RAW(metricGuid));
        pstmt.setRAW(2,new RAW(targetGuid));
        // Only values collected after timeInterval count toward the maximum.
        pstmt.setDATE(3,timeInterval);
        rset = pstmt.executeQuery();
        while(rset.next())
          mValue = rset.getDouble(1);
      }
      catch(SQLException e)
      {
        if ( s_log.isDebugEnabled() )
            s_log.debug("StreamsCommandHandler Exception=>"+e);
        throw e;
      }
      finally
      {
        if ( rset != null )
          rset.close();
        if ( pstmt != null )
          pstmt.close();
      }
      return mValue;
    }

   public ArrayList getPathImageMaps(OracleConnection reposConn, String stmt, DATE timeInterval, String metricType) throws SQLException {
    OraclePreparedStatement pstmt = null;
    ResultSet rset = null;
    ArrayList al = new ArrayList();
        try
        {
          // The caller supplies the SQL, which must take two RAW metric guids at binds 1 and 2 and
          // a DATE at bind 3, and return the wanted string in column 1.
          pstmt = (OraclePreparedStatement)reposConn.prepareStatement(stmt);
          // Same fixed guid pairs as getApplyList; any type other than "streams_latency" gets the
          // throughput pair.
          if(metricType.equals("streams_latency")) //latency
          {
            pstmt.setRAW(1,new RAW("B92115D51F6633C3997191E0A9661EA7"));
            pstmt.setRAW(2,new RAW("820B6CAA0CEDB9998A778C108BA59AD1"));
          }
          else //for throughput
          {
            pstmt.setRAW(1,new RAW("DE353FCB071F2B695CBD6C2CD07A1165"));
            pstmt.setRAW(2,new RAW("19BA912F1C438AD70D1A34BDCA3BCC68"));
          }
          pstmt.setDATE(3,timeInterval);
          rset = pstmt.executeQuery();
          while(rset.next())
          {
            String s = rset.getString(1);
            al.add(s);
          }
        }
        catch(SQLException e)
        {
          throw e;
        }
        finally
        {
          if(rset!=null)
            rset.close();
          if(pstmt!=null)
            pstmt.close();
        }
    return al;
   }

   public HashMap getTopFiveProcesses(OracleConnection reposConn, String metricGuid, String targetGuid, boolean desc) throws SQLException
   {
    HashMap top5Map = new HashMap();

     OraclePreparedStatement pstmt = null;
     ResultSet rset = null;
     ArrayList capList = new ArrayList();
     ArrayList propList = new ArrayList();
     ArrayList aplList = new ArrayList();

     // Current values ordered by component type and then by value. The optional " desc" is
     // appended to the end, so it reverses only the value order within each type.
     final String allComponents  =  " SELECT v.value,key.key_part1_value,key.key_part2_value " +
                                                 " FROM mgmt_current_metrics  v,  mgmt_metrics_composite_keys key " +
                                                 "WHERE  v.metric_guid = ? and  rawtohex(key.composite_key) = v.key_value " +
                                                 " AND key.target_guid = ? " +
                                                 " and v.target_guid = key.target_guid " +
                                                 " ORDER by key.key_part2_value,v.value";
         try
         {
           String deTop5ProcessesStmt  = allComponents;
           if(desc)
             deTop5ProcessesStmt = deTop5ProcessesStmt + " desc";

           pstmt = (OraclePreparedStatement)reposConn.prepareStatement(deTop5ProcessesStmt);
           pstmt.setRAW(1,new RAW(metricGuid));
           pstmt.setRAW(2,new RAW(targetGuid));
           rset = pstmt.executeQuery();
           int capcnt = 0;
           int prpcnt = 0;
           int aplcnt = 0;
           int maxcnt = 5;
           while(rset.next())
           {
             // The value column is read and discarded; it matters only for the row order.
             rset.getString(1);
             String compName = rset.getString(2);
             String compType = rset.getString(3);
             // Types other than capture, propagation and apply are ignored.
             if(compType.equalsIgnoreCase("capture"))
             {
               // The first five names of each type in value order are kept. For example, 7 capture
               // rows yield the first 5.
               if(capcnt < maxcnt) {
                 capList.add(compName);
                 capcnt++;
               }
             }
             else if(compType.equalsIgnoreCase("propagation"))
             {
               if(prpcnt < maxcnt) {
                 propList.add(compName);
                 prpcnt++;
               }
             }
             else if(compType.equalsIgnoreCase("apply"))
             {
               if(aplcnt < maxcnt) {
                 aplList.add(compName);
                 aplcnt++;
               }
             }
           }
           // All three keys are present even when a list is empty.
           top5Map.put("capture", capList);
           top5Map.put("propagation", propList);
           top5Map.put("apply", aplList);
         }
         catch(SQLException e)
         {
           throw e;
         }
         finally
         {
           if(rset!=null)
             rset.close();
           if(pstmt!=null)
             pstmt.close();
         }
    return top5Map;
   }


public ArrayList getAllProcesses(OracleConnection targetconn) throws SQLException {
        OraclePreparedStatement pstmt = null;
        ResultSet rset = null;
        ArrayList procDet = new ArrayList();
        try
        {
          // Runs on the target database, not the repository, so it lists configured processes
          // whether or not metrics exist for them.
          pstmt = (OraclePreparedStatement)targetconn.prepareStatement(STREAMS_PROCESSES);
          rset = pstmt.executeQuery();
          while(rset.next())
          {
            String processName = rset.getString(1);
            String processType = rset.getString(2);
            // Same two-item [name, type] shape as getProcessDetails, so callers can handle both
            // lists alike.
            ArrayList al = new ArrayList();
            al.add(processName);
            al.add(processType);
            procDet.add(al);
          }
        }
        catch(SQLException e)
        {
          throw e;
        }
        finally
        {
          if(rset!=null)
            rset.close();
          if(pstmt!=null)
            pstmt.close();
        }
        return procDet;
}

}
