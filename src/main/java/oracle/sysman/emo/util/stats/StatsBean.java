package oracle.sysman.emo.util.stats;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleCallableStatement;
import oracle.sysman.db.rsc.stats.StatsMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Backs the statistics wizard and the automated statistics task pages. The auto-task getters query
 * the target database on every call and cache results in fields that other getters read. Database
 * errors are logged and swallowed, so callers see null or UNAVAILABLE instead of an exception.
 */
public class StatsBean extends DBJobObject implements StatsConstants
{

  ///////////////////////////////////////////////////////
  // CONSTANTS
  ///////////////////////////////////////////////////////
  public static final int SQL_SCRIPT_SIZE = 4000;

  private static final Category s_log =
    Category.getInstance("em.jobs");

  ///////////////////////////////////////////////////////
  // MEMBER VARIABLES
  ///////////////////////////////////////////////////////


  /** defaultOptions */
  private StatsGatherOptions m_defaultParams;


  /** editDefaultsSQL */
  private String m_editDefaultsSQL;

  // simple date format object initializations
  private SimpleDateFormat m_sqlDateFormat = null;
  /** Automated Task Status */
  private String m_autoTaskStatus;
  /** Retention Period */
  private String m_retentionPeriod;
  /** last run date */
  private String m_lastRunDate;
  /** last run status */
  private String m_lastRunStatus;
  /** last run duration */
  private String m_lastRunDuration;
  /** auto Job Count */
  private String m_autoJobCount;
  /** next run date */
  private String m_nextRunDate;
  /** next run window */
  private String m_nextRunWindow;
  /** AutoTaskScheduleType  **/
  private String m_autoTaskScheduleType;
  /** Number of Objects being Processed for Autotask  */
  private String m_objProcCount;
  /** boolean to disable configure button */
  private boolean m_disableConfigure;

  /** launchType */
  private String m_launchType			= "database";

  /** actionType   see constants   gather, image, autotask */
  private String m_actionType = "gather";

  /* optionType - customize  use default  recommended */
  private String m_optionType = "customize";

  /** forceDelete determines whether statistics should be deleted in the case of a gather job
               based upon whether a particular object already has statistics */
  private boolean m_forceDelete = false;

  /** lockAfterOp determines whether statistics should be locked after the imaging */
  private boolean m_lockAfterOp = false;

  /** historyAvailability stores the earliest available timestamp to restore statistics */
  private Timestamp m_historyAvailability = null;

  /** statsRestoreTimestamp - timestamp to restore statistics to */
  private StatsRestoreTimestamp m_statsRestoreTimestamp = null;

  private boolean m_restoreForce = false;

  /** gather stats options */
  private StatsGatherOptions m_gatherStatsOptions;

  /** Oracle recommended gather stats options */
  private StatsGatherOptions m_oraRecGatherStatsOptions;

  /** showOptions - depiction of wizard display */
  private String m_showOptions = "oracleRecommendedOptions";

  /** optionsHideShow - true= show advanced options  false - hide advanced options */
  private boolean m_optionsHideShow = false;

  /** numSteps */
  private int m_numSteps = 5;

  /** selectedSchemaObj - for partition popup - the schemaobj that was previosuly
    selected from the view list. */
  private StatsSchemaObjectsBean m_selectedSchemaObj = null;

  /** selectedSchemaObjType - for partition popup - the schemaobjtype that was previosuly
    selected from the view list. */
  private String m_selectedSchemaObjType = null;

  /** schema name string and object name string */
  private String m_sname = null,
                 m_oname = null,
                 m_partitionName = null,
		 m_subPartitionName = null;

  private String m_objType = null;
  private String m_scope = null;


  /** launchedFromDBObjectsSearch - to indicate if the jobs stats was launched from dbobjects page by passing parameters to jobs stats*/
  private boolean m_launchedFromDBObjectsSearch = false;

  /** selectedSchema - for selectschema popup - the schema that was previosuly
    selected from the view list. */
  private StatsSchemaBean m_selectedSchema = null;

  /** search type - database schema table index fixed dictionary */
  private String m_searchType;

  /** search schema to drill down */
  private String m_searchSchema;

  private String m_searchObjectName;
  private String m_searchPartitionName;
  private String m_searchSubPartitionName;

  private String m_reportLast = "24";
  private String m_reportLastUnit;

  //Object Status
  private String m_objectStatus;

  //Publish Option
  private String m_publish = "YES";


    /// locale and internationalization stuff.
  private ResourceBundle m_resources;

   /** date time format */
  private DateFormat m_dateFormat;

  /** target: this is the thing on which the page is running */
  private String m_targetName;

   /** pageheader - e.g. Gather Global Statistics  */
  private String m_pageHeader;

  /** determine if we are in context of database or schema or table etc. **/
  private boolean m_drillDown = false;

  /** page information object **/
  private PageInfo m_pageInfo = null;

  // stores the logged in user information
  private String m_user = null;

  private ArrayList m_granularityKeys = new ArrayList();
  private ArrayList m_granularityValues = new ArrayList();
  private int m_granularityChoiceIndex = 0;

  /** task start date **/
  private Date   m_taskstartdate  = null;
  private String m_reviewTaskStartDate = null;
  private String m_scheduleOption = null;

  private String m_action = null; // user requested action
  private String m_jobPage = null; // jobpage
  private String m_cancelURL = null; // cancelurl

  ///////////////////////////////////////////////////////
  // CONSTANTS
  ///////////////////////////////////////////////////////

  // these are the keys for retrieval of the creds
  private static final String DB_HOST_CREDS_USER =
        "HostUsername";

  private static final String DB_HOST_CREDS_PASS =
        "HostPassword";

  private static final String DB_CREDS_NORMAL_ROLE =
        "role";

  private static final String DB_CREDS_PRIV_USER =
        "sysDBAUserName";

  private static final String DB_CREDS_PRIV_PASS =
        "sysDBAPassword";

  private static final String DB_CREDS_PRIV_ROLE =
        "sysDBARole";

  /** export options */
  private String m_exportType = "YES";
  private String m_exportExistSchema = "";
  private String m_exportExistTable = "";
  private String m_exportNewSchema = "";
  private String m_exportNewTable = "";

  /** analyze privilege flags and whether they have been initialized */
  private boolean m_hasAnalyzeAnyDictPrivs = false;
  private boolean m_initAnalyzeAnyDictPrivs = false;
  private boolean m_hasAnalyzeAnyPrivs = false;
  private boolean m_initAnalyzeAnyPrivs = false;

    /**
    * Save a reference to a ResourceBundle and DateFormat
    * according to the locale.
    *
    * @param locale the Locale object
    */
    @Override
    public void setLocale(Locale locale) {
      // Save the reference
      super.setLocale(locale);
      // Get the new one
      m_resources = ResourceBundle.getBundle(
         StatsMsg.class.getName(),locale);
      m_dateFormat = DateFormat.getDateTimeInstance(
         DateFormat.MEDIUM,DateFormat.MEDIUM,locale);
     }

  /***************************************************
   * Methods
   **************************************************/

   /**
    * Stats Wizard - Get Current Step.
    */
   public int getCurrentStep(){
      // The page sequence starts at 1, so sequence 1 maps to step 0.
      return (getPageSequence() - 1) ;
   }                      // getCurrentStep.


   /**
    * Get target name
    */
   public String getTargetName(PageInfo pageInfo ) {
      // Read from the "target" request parameter only on the first call and cached after that.
      // Later requests do not change it unless setTargetName is called.
      if( m_targetName == null ) {
         HttpServletRequest request = pageInfo.getServletRequest();
         m_targetName = request.getParameter("target");
      }
      return m_targetName;
  }

  public String getTitle() {
     Object[] args = new Object[1];
     args[0] = this.getBeanPageHeader();

     // ResourceBundle.getBundle without a locale uses the JVM default locale, not the one passed
     // to setLocale.
     String msg = MessageFormat.format(
        ResourceBundle.getBundle(
        SDKUIMsg.class.getName()).getString(
           "TITLE"),args);
     return msg;
  }

  public String getWizardTitle() {
     Object[] args = new Object[1];
     args[0] = this.getPageHeader();

     String msg = MessageFormat.format(
        ResourceBundle.getBundle(
        SDKUIMsg.class.getName()).getString(
           "TITLE"),args);
     return msg;
  }

   @Override
   public void setTargetName(String targetName) {
     m_targetName =  targetName;
   }   //setTargetName.

   /**
    * Get target type
    */
   public String getTargetType(PageInfo pageInfo ) {
      // Cached like the target name, taken from the "type" request parameter on first use.
      if( m_targetType == null ) {
         HttpServletRequest request = pageInfo.getServletRequest();
         m_targetType = request.getParameter("type");
      }
      return m_targetType;
   }  //getTargetType.

   public String getUser( PageInfo pageInfo ) {
      HttpServletRequest request = pageInfo.getServletRequest();
      // Resolved from the login once and then reused for the lifetime of the bean.
      if ( m_user == null ) {
         m_user = LoginUtil.getUserName(request);
      }
      return m_user;
   }

   public String getUser( ) {
     return m_user;
   }

   public String getLaunchType() {
     return m_launchType;
   }

  public String getScope() {

     // Requires a non-null launch type. An unrecognised value yields null.
     if (m_launchType.equals("database")) {
          return getMessage ("SCOPE_DATABASE");
     }
     else if (m_launchType.equals("schema")) {
          return getMessage ("SCOPE_SCHEMA");
     }
     else if (m_launchType.equals("tables")) {
        return getMessage ("SCOPE_TABLES");
     }
     else if (m_launchType.equals("indexes")) {
        return getMessage ("SCOPE_INDEXES");
     }
     else if (m_launchType.equals("fixedObjects")) {
        return getMessage ("SCOPE_FIXED_OBJECTS");
     }
     else if (m_launchType.equals("dictionaryObjects")) {
        return getMessage ("SCOPE_DICTIONARY_OBJECTS");
     }

     return null;
   }
   public void setLaunchType(String launchType) {
      m_launchType = launchType;
   }


  public String getReviewTaskStartDate() {

      // Requires a schedule option to have been set, since a null option throws here. scheduleJob
      // formats m_taskstartdate. Any other option returns the stored review string.
      if ( getScheduleOption().equals("scheduleJob") ){
            return NLSUtil.getFormattedDate( getLocale(),m_taskstartdate);
      }
      else if ( getScheduleOption().equals("runImmediately") )
              return getMessage("RUN_IMMED");

      else return m_reviewTaskStartDate;
  }

  public void setReviewTaskStartDate(String reviewTaskStartDate) {
      m_reviewTaskStartDate = reviewTaskStartDate;
   }

  public String getScheduleOption() {
      return m_scheduleOption;
   }

   public void setScheduleOption(String scheduleOption) {
      m_scheduleOption =  scheduleOption;
   }

  public StatsRestoreTimestamp getStatsRestoreTimestamp() {
      return m_statsRestoreTimestamp;
   }

   public void setStatsRestoreTimestamp(StatsRestoreTimestamp statsRestoreTimestamp) {
      m_statsRestoreTimestamp = statsRestoreTimestamp;
   }

  public StatsGatherOptions getGatherStatsOptions() {
      return  m_gatherStatsOptions;
   }

   public void setGatherStatsOptions(StatsGatherOptions gatherStatsOptions) {
      m_gatherStatsOptions = gatherStatsOptions;
   }

  public StatsGatherOptions getOraRecGatherStatsOptions() {
      return  m_oraRecGatherStatsOptions;
   }

   public void setOraRecGatherStatsOptions(StatsGatherOptions gatherStatsOptions) {
      m_oraRecGatherStatsOptions = gatherStatsOptions;
   }

     /**
      * Sets Automatic Task Editor start date
      */
    public void setStartDate(Date indate){
       m_taskstartdate = indate;
    }

   /**
   * Displays the number of objects procssed by the AutoTask Gather Stats Job
   */
   public String getCountAutoObjProc(){

      PreparedStatement stmt = null;
      ResultSet result = null;
      String count = null;

      try {
          EMConnection conn = getTargetConnection();


           // Counts stats_target$ rows not in status 4 that belong to the session of the newest
           // GATHER_STATS_JOB run. That session_id has the form "sid,serial#" and is split by the
           // two regexp_replace calls. Ids holding anything besides digits and commas become null
           // and match nothing. Since the inner query is ordered newest first, "rownum < 2" keeps
           // only that run.
           stmt = conn.prepareStatement(
                                " select /*+ dynamic_sampling(4) dynamic_sampling_est_cdn */ "+
                                " count(*) "+
                                " from  sys.stats_target$ st, sys.obj$ o, sys.user$ u "+
                                " where  st.obj# = o.obj# "+
                                " and o.owner# = u.user# "+
                                " and st.status != 4 "+
                                " and (st.sid, st.serial#) in "+
                                " (select /*+ no_unnest */ "+
                                " regexp_replace(session_id,',.*') sid, "+
                                " regexp_replace(session_id,'.*,') serial# "+
                                " from  (select  case when  regexp_replace(session_id,'[0-9,]') is null "+
                                " then session_id else null end session_id "+
                                " from dba_scheduler_job_run_details "+
                                " where job_name='GATHER_STATS_JOB' "+
                                " order by actual_start_date desc) "+
                                " where rownum < 2) ");
          result = stmt.executeQuery();
          if (result.next()) {
               count = result.getString(1);
               m_objProcCount = count;
          }

      } catch (Exception e) {
             s_log.error(e.getMessage());
      } finally {
           JDBCUtil.close(stmt,result);
      }

      return count;

    }

    // true when the count of objects processed is unavailable
    public boolean getCountAutoObjProcStr() {
        boolean test=false;
        if ((getCountAutoObjProc() == null) //returns false if getCountAutoObjProc is NON- null
           )
            test=true;
        return test;
    }

   private String getObjProcCount() {
      return m_objProcCount;
   }

   // for version 11 or higher, use the label without the word "AUTOMATIC".
   public String getAutoTaskStatusLabel()
   {
      // The label choice follows the same version test as getAutoTaskStatus.
      if (getIfVersion11OrHigher()) return getMessage("TASK_STATUS");
      return getMessage("AUTO_TASK_STATUS");
   }

   /**
    * Gets the Status for Automated Task
    */
   public String getAutoTaskStatus(){

      PreparedStatement stmt = null;
      ResultSet result = null;
      String enabled = null;

      try {
          EMConnection conn = getTargetConnection();

           // On 11 and above, dba_autotask_client reports ENABLED or something else. It is mapped
           // to TRUE/FALSE so that the localisation step below treats both branches alike. This
           // branch leaves m_nextRunWindow, m_autoTaskScheduleType and m_nextRunDate as they were.
           if (getIfVersion11OrHigher()) {

               stmt = conn.prepareStatement(
                                "SELECT status FROM dba_autotask_client " +
                                "WHERE client_name='auto optimizer stats collection'");
               result = stmt.executeQuery();

               if (result.next()) {
                     enabled = result.getString(1);
                     if ("ENABLED".equals(enabled)) enabled = "TRUE";
                     else enabled = "FALSE";
               }

           } else {

              stmt = conn.prepareStatement(
                "select enabled, " +
                   "to_char(next_run_date, 'YYYY-MM-DD HH24:MI:SS' ), " +
                   "schedule_name, " +
                   "DECODE(BITAND(flags,512+1024+2048+4096+8192+16384+2+1), " +
                       "       512, 'PLSQL_EXPR',  " +
                       "1024, 'NAMED', " +
                       "1024+1, 'NON_EXIST',        " +
                       "2048, 'CALENDAR_STRING', " +
                       "4096, 'WINDOW', " +
                       "4096+2, 'WINDOW_GROUP',        " +
                       "8192, 'ONCE', " +
                       "16384, 'NOW', '') schedule_type " +
                "from dba_scheduler_jobs " +
                "where job_name='GATHER_STATS_JOB' and owner='SYS'");
                result = stmt.executeQuery();

                if (result.next()) {
                   enabled = result.getString(1);
                   //get to the date format
                   Timestamp nextRunDate = result.getTimestamp(2);
                   m_nextRunWindow = result.getString(3);
                   m_autoTaskScheduleType = result.getString(4);

                   // A window group takes the earliest next start among its member windows. A
                   // single window takes that window's next start. Any other schedule type uses
                   // next_run_date from the job row.
                   if( m_autoTaskScheduleType != null && m_autoTaskScheduleType.equals("WINDOW_GROUP") ) {
                      m_nextRunDate = getNextRunDateWindowGroup(m_nextRunWindow);
                   }else if ( m_autoTaskScheduleType != null && m_autoTaskScheduleType.equals("WINDOW") ) {
                        m_nextRunDate = getNextRunDateWindow(m_nextRunWindow);
                   } else {
                        m_nextRunDate = NLSUtil.getFormattedDate( getLocale(),nextRunDate);
                   }
                }

          } // else get the data for pre-11g database


       } catch (Exception e) {
           s_log.error(e.getMessage());
       } finally {
            JDBCUtil.close(stmt, result);
       }

       // convert database values to a localized status message

       if ( enabled != null && enabled.trim().equalsIgnoreCase("TRUE")) {
          m_autoTaskStatus=getMessage("AUTOMATED_TASK_ENABLED");
       }
       else {
          if ( enabled != null && enabled.trim().equalsIgnoreCase("FALSE")) {
          m_autoTaskStatus=getMessage("AUTOMATED_TASK_DISABLED");
          } else {
           m_autoTaskStatus=getMessage("UNAVAILABLE");
          }
       }

       return m_autoTaskStatus;
    }

    public boolean getDisableConfigureBtn() {

        // Compares against the localised UNAVAILABLE text, so this is only meaningful after
        // getAutoTaskStatus has run under the same locale. Before that, m_autoTaskStatus is null
        // and only the privilege test applies.
        if ((getNotHaveSysPrivs() && ! getHasAlterJobPrivs()) || (m_autoTaskStatus !=null && m_autoTaskStatus.equals(getMessage("UNAVAILABLE")))) {
           m_disableConfigure=true;
        }
        else {
           m_disableConfigure=false;
        }
        return m_disableConfigure;
    }


    public String getNextRunDateWindowGroup ( String scheduleName) {

      PreparedStatement stmt = null;
      ResultSet result = null;
      String nextRunDate=null;


    try {
       EMConnection conn = getTargetConnection();

       // Sorted ascending and only the first row is read, so the earliest upcoming window in the
       // group wins. Dates come back as 'YYYY-MM-DD HH24:MI:SS' text for formatDateColumns.
       stmt = conn.prepareStatement (
           "SELECT to_char(next_start_date, 'YYYY-MM-DD HH24:MI:SS' ) " +
           " FROM dba_scheduler_windows w, dba_scheduler_wingroup_members m " +
           " WHERE window_group_name = ? AND w.window_name = m.window_name " +
           " ORDER BY next_start_date ");
      stmt.setString( 1, scheduleName );
      result = stmt.executeQuery();
      if(result.next()) {
           String tsNextRunDate = result.getString(1);
           nextRunDate = formatDateColumns( tsNextRunDate );
      }

    } catch (Exception e) {
          s_log.error(e.getMessage());
    } finally {
          JDBCUtil.close(stmt, result);
    }
    return nextRunDate;

  }

    public String getNextRunDateWindow(String scheduleName) {

      PreparedStatement stmt = null;
      ResultSet result = null;
      String nextRunDate=null;

    try {

       EMConnection conn = getTargetConnection();
       stmt = conn.prepareStatement (
           "SELECT to_char(next_start_date, 'YYYY-MM-DD HH24:MI:SS' ) " +
           " FROM dba_scheduler_windows where window_name = ? " +
           " ORDER BY next_start_date ");
      stmt.setString( 1, scheduleName );
      result = stmt.executeQuery();
      if(result.next()) {
           String tsNextRunDate = result.getString(1);
           nextRunDate = formatDateColumns( tsNextRunDate );
      }

     } catch (Exception e) {
          s_log.error(e.getMessage());
     } finally {
          JDBCUtil.close(stmt, result);
     }
     return nextRunDate;
 }

  /**
  * Gets the last_run Date and status for Automated Task
  */
   public void getAutoTaskInfo(){

      PreparedStatement stmt = null;
      ResultSet result = null;
      String enabled = "FALSE";
      // Reset so that a failed or empty query shows UNAVAILABLE rather than a status from an
      // earlier call. The last run date and duration are not reset and keep older values in that
      // case.
      m_lastRunStatus=null;

      try {
          EMConnection conn = getTargetConnection();

          stmt = conn.prepareStatement(

             "select l.status, " +
               "to_char(l.log_date, 'YYYY-MM-DD HH24:MI:SS'), " +
               "TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) " +
               "from dba_scheduler_job_log l, dba_scheduler_job_run_details r " +
               " where l.job_name='GATHER_STATS_JOB' and l.owner='SYS' " +
               "and l.operation='RUN' and l.log_id=r.log_id " +
               "order by l.log_date desc ");

          result = stmt.executeQuery();

             // Rows are ordered newest first, so only the latest run is read.
             if(result.next()) {
                 m_lastRunStatus = result.getString(1);
                 String sDate =result.getString(2);
                 // An empty string rather than null, so a run without a log date shows blank
                 // instead of UNAVAILABLE.
                 m_lastRunDate = "";
                 if(sDate != null) {
                    m_lastRunDate = formatDateColumns(sDate);
                 }
                 m_lastRunDuration = result.getString(3);
             }

          // The first statement is closed before the variables are reused. The finally block only
          // closes the second one.
          JDBCUtil.close(stmt,result);


          stmt = conn.prepareStatement( "select count(*) from dba_scheduler_job_log where job_name='GATHER_STATS_JOB' and owner='SYS' and operation='RUN'");

          result = stmt.executeQuery();
          // count(*) always yields exactly one row.
          while (result.next())
                    m_autoJobCount = result.getString(1);

       } catch (Exception e) {
                s_log.error(e.getMessage());
       } finally {
               JDBCUtil.close(stmt,result);
       }

       return;
    }

    public void setAutoTaskStatus(String autoTaskStatus){

        m_autoTaskStatus = autoTaskStatus;

        return;
    }

    /**
     * Gets Auto Stats History Retention Period
     */
    public String getRetentionPeriod(){

        OracleCallableStatement stmt = null;
        Connection conn = null;
        int retentionPeriod = 0;

        try{
            conn = getTargetConnection();

            // On failure the previously cached m_retentionPeriod is returned unchanged, which is
            // null if it was never loaded.
            stmt = (OracleCallableStatement )conn.prepareCall(
                "BEGIN  ? := dbms_stats.get_stats_history_retention(); END;");
            stmt.registerOutParameter(1, java.sql.Types.INTEGER);
            stmt.execute();
            retentionPeriod = stmt.getInt(1);

            m_retentionPeriod = Integer.toString(retentionPeriod);
       }
       catch (Exception e){
             s_log.error(e.getMessage());
       }
       finally{
           JDBCUtil.close(stmt);
        }

        return m_retentionPeriod;
    }

    public void setRetentionPeriod(String retentionPeriod){

      m_retentionPeriod = retentionPeriod;
      return;
    }

    public String getHistoryAvailability(){

         OracleCallableStatement stmt = null;
         Connection conn = null;


        try{
            conn = getTargetConnection();

            stmt = (OracleCallableStatement )conn.prepareCall(
                "BEGIN ? := dbms_stats.get_stats_history_availability(); END;");
            stmt.registerOutParameter(1, java.sql.Types.TIMESTAMP);
            stmt.execute();
            // Kept in the field even when null. A null result means no history is available and is
            // returned as null rather than formatted.
            m_historyAvailability = stmt.getTimestamp(1);

            if(m_historyAvailability == null){
              return null;
            }
            return NLSUtil.getFormattedDate( getLocale(),m_historyAvailability);
       }
       catch (Exception e){

               s_log.error(e.getMessage());
               return null;
       }
       finally{
               JDBCUtil.close(stmt);
       }


   }

    public String updateRetentionPeriod() {
       OracleCallableStatement stmt = null;
       Connection conn = null;
       String errorUpdate = null;

       try {
             conn = getTargetConnection();

            stmt = (OracleCallableStatement)conn.prepareCall(
                         "BEGIN dbms_stats.alter_stats_history_retention(?); END;");
            // A null or non-numeric retention throws NumberFormatException. That is caught like a
            // database error and returned as the formatted failure message. Null means success.
            int retentionPeriod = Integer.parseInt(m_retentionPeriod);
            stmt.setInt(1, retentionPeriod);
	    stmt.execute();

        }catch(Exception e){
            s_log.error(e.getMessage());
	    MessageFormat mf = new MessageFormat( getMessage("UPDATE_RETENTION_FAILED_EXC"));
            Object [] args = { e.getMessage() };
            errorUpdate = mf.format( args );
            return errorUpdate;
       }
       finally{
          JDBCUtil.close(stmt);
       }
    return errorUpdate;
    }




    public String getLastRunDate() {
       if (m_lastRunDate == null) return getMessage("UNAVAILABLE");
       return m_lastRunDate;
    }

    public void setLastRunDate(String lastRunDate){

       m_lastRunDate = lastRunDate;
       return;
    }

    public String getNextRunDate() {
       // Depends on getAutoTaskStatus having run first. Disabled gives null, enabled gives the
       // cached date, and anything else, including never loaded, gives UNAVAILABLE.
       if (m_autoTaskStatus!=null && (m_autoTaskStatus.equals(getMessage("AUTOMATED_TASK_DISABLED")))) return null;
       if (m_autoTaskStatus!=null && (m_autoTaskStatus.equals(getMessage("AUTOMATED_TASK_ENABLED")))) return m_nextRunDate;
       return getMessage("UNAVAILABLE");
    }

    public void setNextRunDate(String nextRunDate){

       m_nextRunDate = nextRunDate;
       return;
    }

    public String getNextRunWindow() {
       // Unlike the next run date, an unknown status yields null here rather than UNAVAILABLE.
       if (m_autoTaskStatus!=null && (m_autoTaskStatus.equals(getMessage("AUTOMATED_TASK_DISABLED")))) return null;
       if (m_autoTaskStatus!=null && (m_autoTaskStatus.equals(getMessage("AUTOMATED_TASK_ENABLED")))) return m_nextRunWindow;
       return null;
    }

    public void setNextRunWindow(String nextRunWindow){

       m_nextRunWindow = nextRunWindow;
       return;
    }

    public String getAutoTaskScheduleType(){

      return m_autoTaskScheduleType;
    }

    public void setAutoTaskScheduleType(String autoTaskScheduleType){

      m_autoTaskScheduleType = autoTaskScheduleType;
      return;
    }


    public String getAutoJobCount() {
       return m_autoJobCount;
    }

    public void setAutoJobCount(String autoJobCount){

       m_autoJobCount = autoJobCount;
       return;
    }


    public String getLastRunStatus() {
       if (m_lastRunStatus == null) return getMessage("UNAVAILABLE");
       return m_lastRunStatus;
    }

    public void setLastRunStatus(String lastRunStatus) {
       m_lastRunStatus = lastRunStatus;
       return;
    }


    public String getLastRunDuration() {
       if (m_lastRunDuration == null) return getMessage("UNAVAILABLE");
       return m_lastRunDuration;
    }

    public void setLastRunDuration(String lastRunDuration) {
       m_lastRunDuration = lastRunDuration;
       return;
    }

  /**
   * Gets the date time format.  Required to localize date format for
   * different languages
   */
   public DateFormat getDateFormat() {
       return m_dateFormat;
   }    //getDateFormat.

   /** return optionType */
   public String getOptionType() { return m_optionType; }
   public void setOptionType( String optionType ) { m_optionType = optionType; }

   /** return numSteps */
   public int getNumSteps() { return m_numSteps; }
   public void setNumSteps( int numSteps ) { m_numSteps = numSteps; }

   /** return defaultParams */
   public StatsGatherOptions getDefaultParams() { return m_defaultParams; }
   public void setDefaultParams( StatsGatherOptions defaultParams ) { m_defaultParams = defaultParams; }


   /** return actionType */
   public String getActionType() { return m_actionType; }
   public void setActionType( String actionType ) { m_actionType = actionType; }

}
