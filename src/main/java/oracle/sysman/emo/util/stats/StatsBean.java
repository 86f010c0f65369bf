/*
 * Backs the optimizer-statistics wizard and status pages. It holds the user's choices: the action
 * (gather, delete, lock, unlock, restore or a private-stats action), the launch scope (database,
 * schema, tables, indexes, fixed or dictionary objects) and the gather options, and it turns them
 * into one PL/SQL block of dbms_stats calls. generateSQL picks a builder by launch type and then
 * by action, and the builders share small helpers that append named arguments, each passing on a
 * flag that says whether a comma is needed. submitJob wraps the block as a SQL script job with
 * role parameters and override credentials, while other methods query the target for the automatic
 * gathering task, history retention, privileges and stored dbms_stats defaults. Version checks on
 * the target connection decide which calls and arguments are written.
 */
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
import java.sql.SQLException;
import java.util.Hashtable;
import javax.servlet.ServletContext;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import java.util.Vector;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.eml.creds.CredsUtil;
import java.sql.Types;
import java.util.Calendar;
import java.util.Random;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.emo.adm.instance.scheduler.Job;
import oracle.sysman.emo.util.DBVerify;
import java.util.GregorianCalendar;
import java.util.HashMap;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.servlet.ServletUtil;

/**
 * Wizard state lives in fields filled through the setters. Many getters query the target database
 * on every call instead of caching; the exceptions are the two analyze-privilege flags and the
 * target name, type and user read from the request.
 */
public class StatsBean extends DBJobObject implements StatsConstants
{

  ///////////////////////////////////////////////////////
  // CONSTANTS
  ///////////////////////////////////////////////////////
  public static final int SQL_SCRIPT_SIZE = 4000;

  /**
   * Errors caught throughout the class are logged here and then turned into null, default or
   * message results instead of being rethrown.
   */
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

  /**
   * When true, the restore builders append force => TRUE to each restore call. The review page
   * shows it as a localized true or false label through getRestoreForceDisplay.
   */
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

  /**
   * Stats view type such as tableParts, indexParts or indexes. validateActionWithObjectType
   * refuses some actions for these types, and getSupportsActionInContext returns false for
   * indexes.
   */
  private String m_objType = null;
  /**
   * Scope attribute of the clicked button. getIsPrivate treats the value "1" together with a
   * publish setting of All as a request for private statistics.
   */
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

  /**
   * Search criteria strings are trimmed by their setters and cleared together by
   * resetSchemaObjectsSearchCriteria.
   */
  private String m_searchObjectName;
  private String m_searchPartitionName;
  private String m_searchSubPartitionName;

  /**
   * Look-back amount for the analyzed-objects search. validateSearchCriteria requires a positive
   * integer here when the object status is analyzed, so the default 24 passes.
   */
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

  /**
   * Localized granularity labels for display. m_granularityValues holds the dbms_stats granularity
   * literal at the same index, and initializeGranularityKeys fills both lists together.
   */
  private ArrayList m_granularityKeys = new ArrayList();
  private ArrayList m_granularityValues = new ArrayList();
  /**
   * Read cursor shared by getGranularityKey and getGranularityValue while a choice list is
   * rendered. getGranularityKeys resets it to 0.
   */
  private int m_granularityChoiceIndex = 0;

  /** task start date **/
  private Date   m_taskstartdate  = null;
  /**
   * Start-date text shown on the review page when the schedule option is neither scheduleJob nor
   * runImmediately.
   */
  private String m_reviewTaskStartDate = null;
  /**
   * scheduleJob or runImmediately selects what getReviewTaskStartDate shows. That method calls
   * equals on this field, so it must be set before the review page renders.
   */
  private String m_scheduleOption = null;

  /**
   * submitJob(PageInfo) sets this to jobCreated. getDisplayConfirmation reads it once and clears
   * it.
   */
  private String m_action = null; // user requested action
  /**
   * Used as the pageName property of the scheduler URL that getJobDest builds for version 10 or
   * higher.
   */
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
  /**
   * The setters upper-case these names unless the value is double-quoted. validateExportParam and
   * executePriStatsAction read the pair selected by m_exportType, where YES means the
   * existing-table pair.
   */
  private String m_exportExistSchema = "";
  private String m_exportExistTable = "";
  private String m_exportNewSchema = "";
  private String m_exportNewTable = "";

  /** analyze privilege flags and whether they have been initialized */
  private boolean m_hasAnalyzeAnyDictPrivs = false;
  /**
   * Each m_init flag records whether the matching m_has flag has been loaded, so the privilege
   * query does not run again for this bean.
   */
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
      // With m_resources set here, getMessage reads from it instead of looking the bundle up on
      // every call.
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
      // Page sequence counts from 1 while the wizard step counts from 0, so page 1 gives step 0
      // and page 5 gives step 4.
      return (getPageSequence() - 1) ;
   }                      // getCurrentStep.


   /**
    * Get target name
    */
   public String getTargetName(PageInfo pageInfo ) {
      // Read once from the target request parameter and cached. Later calls return the cached name
      // even for another request, until setTargetName replaces it.
      if( m_targetName == null ) {
         HttpServletRequest request = pageInfo.getServletRequest();
         m_targetName = request.getParameter("target");
      }
      return m_targetName;
  }

  /**
   * Fills the SDK TITLE pattern with the stored header only. getWizardTitle instead uses
   * getPageHeader, which picks a header for the current action and page.
   */
  public String getTitle() {
     Object[] args = new Object[1];
     args[0] = this.getBeanPageHeader();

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
      // Cached from the type request parameter like the target name. m_targetType is inherited
      // state shared with the parent job object.
      if( m_targetType == null ) {
         HttpServletRequest request = pageInfo.getServletRequest();
         m_targetType = request.getParameter("type");
      }
      return m_targetType;
   }  //getTargetType.

   /**
    * The logged-in user name is read from the request once and cached. getUser() without arguments
    * returns only this cache, so it is null until this overload or submitJob(PageInfo) has run.
    */
   public String getUser( PageInfo pageInfo ) {
      HttpServletRequest request = pageInfo.getServletRequest();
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

  /**
   * Returns a localized scope label for the six known launch types and null for any other value.
   */
  public String getScope() {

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


  /**
   * scheduleJob shows the chosen start date in the locale format, runImmediately shows a localized
   * run-now text, and anything else falls back to the stored review text. A null schedule option
   * throws NullPointerException here.
   */
  public String getReviewTaskStartDate() {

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


           // Takes the newest GATHER_STATS_JOB run and keeps its session_id only if it contains
           // nothing but digits and commas. It splits that id at the comma into sid and serial#
           // and counts the stats_target$ rows of that session whose status is not 4, joined to
           // their objects and owners. The count comes back as text and is also kept in
           // m_objProcCount; null means the query failed or found no row.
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
        // Runs the count query again on every call and answers true only when it yields null, that
        // is on failure or when there is no row.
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
      if (getIfVersion11OrHigher()) return getMessage("TASK_STATUS");
      return getMessage("AUTO_TASK_STATUS");
   }

   /**
    * Gets the Status for Automated Task
    */
   public String getAutoTaskStatus(){

      // enabled ends up as the text TRUE, FALSE or null, and the block after the try maps it to a
      // localized status. m_autoTaskStatus keeps that text for getNextRunDate, getNextRunWindow
      // and getDisableConfigureBtn, which compare against the same messages. This method must
      // therefore run before those in a request.
      PreparedStatement stmt = null;
      ResultSet result = null;
      String enabled = null;

      try {
          EMConnection conn = getTargetConnection();

           if (getIfVersion11OrHigher()) {

               // From version 11 the status comes from the autotask client row. ENABLED becomes
               // TRUE and any other status becomes FALSE. No next-run data is loaded on this path,
               // so m_nextRunDate keeps whatever it held.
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

              // Before version 11 the scheduler job row supplies the enabled flag, the next run
              // date, the schedule name, and a schedule type that the DECODE derives from flag
              // bits. A bit pattern the DECODE does not list gives an empty result, read as null.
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

                   // For WINDOW_GROUP and WINDOW schedules the next run date comes from the
                   // scheduler window views, keyed by the schedule name. Any other type formats
                   // the job's own next run date for the locale.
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
           // Reached for null, meaning a failed query or no row, and for any text other than TRUE
           // or FALSE after trimming and ignoring case.
           m_autoTaskStatus=getMessage("UNAVAILABLE");
          }
       }

       return m_autoTaskStatus;
    }

    public boolean getDisableConfigureBtn() {

        // Disabled when the target user is not SYS and lacks ALTER on GATHER_STATS_JOB, or when
        // the last getAutoTaskStatus call produced the UNAVAILABLE text. Because of
        // short-circuiting, the ALTER privilege query runs only when the user is not SYS.
        if ((getNotHaveSysPrivs() && ! getHasAlterJobPrivs()) || (m_autoTaskStatus !=null && m_autoTaskStatus.equals(getMessage("UNAVAILABLE")))) {
           m_disableConfigure=true;
        }
        else {
           m_disableConfigure=false;
        }
        return m_disableConfigure;
    }


    /**
     * Joins the group's member windows and orders them by next start date, so the first row is the
     * earliest window to open. The text is reformatted for the locale; null comes back on failure
     * or when the group has no windows.
     */
    public String getNextRunDateWindowGroup ( String scheduleName) {

      PreparedStatement stmt = null;
      ResultSet result = null;
      String nextRunDate=null;


    try {
       EMConnection conn = getTargetConnection();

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

    /**
     * Same lookup for a single named window. The text goes through formatDateColumns, and null
     * means no such window or a failed query.
     */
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

      // Fills m_lastRunStatus, m_lastRunDate, m_lastRunDuration and m_autoJobCount.
      // m_lastRunStatus is cleared first, so after a failed query getLastRunStatus shows
      // UNAVAILABLE instead of an older value.
      PreparedStatement stmt = null;
      ResultSet result = null;
      String enabled = "FALSE";
      m_lastRunStatus=null;

      try {
          EMConnection conn = getTargetConnection();

          // Rows are ordered newest first and only the first is read, which gives the latest RUN
          // entry. Duration is in minutes truncated to two decimals: days*1440 + hours*60 +
          // minutes + seconds/60. For example, 1 hour 2 minutes 30 seconds gives 62.5.
          stmt = conn.prepareStatement(

             "select l.status, " +
               "to_char(l.log_date, 'YYYY-MM-DD HH24:MI:SS'), " +
               "TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) " +
               "from dba_scheduler_job_log l, dba_scheduler_job_run_details r " +
               " where l.job_name='GATHER_STATS_JOB' and l.owner='SYS' " +
               "and l.operation='RUN' and l.log_id=r.log_id " +
               "order by l.log_date desc ");

          result = stmt.executeQuery();

             if(result.next()) {
                 m_lastRunStatus = result.getString(1);
                 String sDate =result.getString(2);
                 // A null log date leaves an empty string rather than null, so getLastRunDate
                 // shows a blank instead of UNAVAILABLE.
                 m_lastRunDate = "";
                 if(sDate != null) {
                    m_lastRunDate = formatDateColumns(sDate);
                 }
                 m_lastRunDuration = result.getString(3);
             }

          // Closed here because stmt and result are reused for the count query; the finally block
          // closes only the second pair.
          JDBCUtil.close(stmt,result);


          stmt = conn.prepareStatement( "select count(*) from dba_scheduler_job_log where job_name='GATHER_STATS_JOB' and owner='SYS' and operation='RUN'");

          result = stmt.executeQuery();
          // count(*) always yields one row, so the loop assigns the count once.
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

        // m_retentionPeriod is overwritten only on success, so a failed call returns the last good
        // value. It is null if no call has succeeded and setRetentionPeriod was never used.
        OracleCallableStatement stmt = null;
        Connection conn = null;
        int retentionPeriod = 0;

        try{
            conn = getTargetConnection();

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

            // m_historyAvailability is kept as a Timestamp for validateRestoreTimestamp, which
            // rejects restore dates earlier than it; the formatted text is only for display. A
            // null result returns null, and a failure before the assignment leaves the previous
            // timestamp in place.
            stmt = (OracleCallableStatement )conn.prepareCall(
                "BEGIN ? := dbms_stats.get_stats_history_availability(); END;");
            stmt.registerOutParameter(1, java.sql.Types.TIMESTAMP);
            stmt.execute();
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

    /**
     * Parses m_retentionPeriod as an int and passes it to dbms_stats. A null or non-numeric value
     * fails in parseInt and is reported the same way as a database error. Returns null on success,
     * otherwise the formatted UPDATE_RETENTION_FAILED_EXC text.
     */
    public String updateRetentionPeriod() {
       OracleCallableStatement stmt = null;
       Connection conn = null;
       String errorUpdate = null;

       try {
             conn = getTargetConnection();

            stmt = (OracleCallableStatement)conn.prepareCall(
                         "BEGIN dbms_stats.alter_stats_history_retention(?); END;");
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
       // Null here means getAutoTaskInfo found no run, has not run, or failed before reaching the
       // row.
       if (m_lastRunDate == null) return getMessage("UNAVAILABLE");
       return m_lastRunDate;
    }

    public void setLastRunDate(String lastRunDate){

       m_lastRunDate = lastRunDate;
       return;
    }

    public String getNextRunDate() {
       // Depends on m_autoTaskStatus from getAutoTaskStatus. A disabled task shows nothing, an
       // enabled one shows the stored next run date, and an unknown status shows UNAVAILABLE.
       if (m_autoTaskStatus!=null && (m_autoTaskStatus.equals(getMessage("AUTOMATED_TASK_DISABLED")))) return null;
       if (m_autoTaskStatus!=null && (m_autoTaskStatus.equals(getMessage("AUTOMATED_TASK_ENABLED")))) return m_nextRunDate;
       return getMessage("UNAVAILABLE");
    }

    public void setNextRunDate(String nextRunDate){

       m_nextRunDate = nextRunDate;
       return;
    }

    public String getNextRunWindow() {
       // Same rule as getNextRunDate, except that an unknown status yields null instead of the
       // UNAVAILABLE text.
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


    /**
     * Text of the minute value computed in getAutoTaskInfo, or UNAVAILABLE when no run was read.
     */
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

















  /**
   * For gather, the SCOPE_OPTIONS pattern is filled with the scope label; fixedObjects and unknown
   * launch types leave null. Every other action uses the fixed SCOPE_OPTIONS_HDR text.
   */
  public String getScopeOptionsHeader()
  {
    String pageHeader = null;
    MessageFormat mf = new MessageFormat(getMessage("SCOPE_OPTIONS"));

    if (m_actionType.equals("gather") == true)
    {
      if (m_launchType.equals("database"))
      {
        Object[] args = { getMessage("SCOPE_DATABASE") };
        pageHeader = mf.format(args);
      }
      else if (m_launchType.equals("schema"))
      {
        Object[] args = { getMessage("SCOPE_SCHEMA") };
        pageHeader = mf.format(args);
      }
      else if (m_launchType.equals("tables"))
      {
        Object[] args = { getMessage("SCOPE_TABLES") };
        pageHeader = mf.format(args);
      }
      else if (m_launchType.equals("indexes"))
      {
        Object[] args = { getMessage("SCOPE_INDEXES") };
        pageHeader = mf.format(args);
      }
      else if (m_launchType.equals("dictionaryObjects"))
      {
        Object[] args = { getMessage("SCOPE_DICTIONARY_OBJECTS") };
        pageHeader = mf.format(args);
      }
    }
    else
    {
      pageHeader = getMessage("SCOPE_OPTIONS_HDR");
    }

    return pageHeader;
  }

  /**
   * Options-step label for the wizard train: custom options for gather, time options for restore,
   * and null for actions that have no options step.
   */
  public String getOptionsTrain()
  {
    if (m_actionType.equals("gather") == true)
    {
      return getMessage("TRAIN_CUSTOM_OPTIONS");
    }
    else if (m_actionType.equals("restore"))
    {
      return getMessage("TRAIN_TIME_OPTIONS");
    }
    else
      return null;
  }

  /**
   * Picks the header for the action and the current page. When none applies, such as an unknown
   * action or a page with no header, the stored m_pageHeader is used. getBeanPageHeader skips this
   * logic and always returns the stored one.
   */
  public String getPageHeader()
  {
    String pageHeader = null;

    if (m_actionType.equals("lock") == true)
    {
      pageHeader = getLockHeader();
    }
    else if (m_actionType.equals("unlock") == true)
    {
      pageHeader = getUnlockHeader();
    }
    else if (m_actionType.equals("gather") == true)
    {
      pageHeader = getGatherHeader();
    }
    else if (m_actionType.equals("delete") == true)
    {
      pageHeader = getDeleteHeader();
    }
    else if (m_actionType.equals("restore") == true)
    {
      pageHeader = getRestoreHeader();
    }

    // Fall back to the stored header when no action-specific one applies
    if (pageHeader != null)
      return pageHeader;

    return m_pageHeader;
  }

  public String getBeanPageHeader()
  {
    return m_pageHeader;
  }

  public void setPageHeader(String pageHeader)
  {
    m_pageHeader = pageHeader;
  }

  /**
   * Lock, unlock and delete have headers for pages 1 to 4: scope, objects, schedule and review.
   * Any other page returns null, so getPageHeader falls back to the stored header.
   */
  public String getLockHeader()
  {
    if (getPageSequence() == 1)
    {
      return this.getMessage("LOCK_SCOPE_HDR");
    }
    else if (getPageSequence() == 2)
    {
      return this.getMessage("LOCK_OBJECTS_HDR");
    }
    else if (getPageSequence() == 3)
    {
      return this.getMessage("LOCK_SCHEDULE_HDR");
    }
    else if (getPageSequence() == 4)
    {
      return this.getMessage("LOCK_REVIEW_HDR");
    }
    else
      return null;
  }

  public String getUnlockHeader()
  {
    if (getPageSequence() == 1)
    {
      return this.getMessage("UNLOCK_SCOPE_HDR");
    }
    else if (getPageSequence() == 2)
    {
      return this.getMessage("UNLOCK_OBJECTS_HDR");
    }
    else if (getPageSequence() == 3)
    {
      return this.getMessage("UNLOCK_SCHEDULE_HDR");
    }
    else if (getPageSequence() == 4)
    {
      return this.getMessage("UNLOCK_REVIEW_HDR");
    }
    else
      return null;
  }

  public String getDeleteHeader()
  {
    if (getPageSequence() == 1)
    {
      return this.getMessage("DELETE_SCOPE_HDR");
    }
    else if (getPageSequence() == 2)
    {
      return this.getMessage("DELETE_OBJECTS_HDR");
    }
    else if (getPageSequence() == 3)
    {
      return this.getMessage("DELETE_SCHEDULE_HDR");
    }
    else if (getPageSequence() == 4)
    {
      return this.getMessage("DELETE_REVIEW_HDR");
    }
    else
      return null;
  }

  /**
   * Gather and restore add an options page, so their headers run to page 5: scope, objects,
   * options, schedule and review.
   */
  public String getGatherHeader()
  {
    if (getPageSequence() == 1)
    {
      return this.getMessage("GATHER_SCOPE_HDR");
    }
    else if (getPageSequence() == 2)
    {
      return this.getMessage("GATHER_OBJECTS_HDR");
    }
    else if (getPageSequence() == 3)
    {
      return this.getMessage("GATHER_OPTIONS_HDR");
    }
    else if (getPageSequence() == 4)
    {
      return this.getMessage("GATHER_SCHEDULE_HDR");
    }
    else if (getPageSequence() == 5)
    {
      return this.getMessage("GATHER_REVIEW_HDR");
    }
    else
      return null;
  }

  public String getRestoreHeader()
  {
    if (getPageSequence() == 1)
    {
      return this.getMessage("RESTORE_SCOPE_HDR");
    }
    else if (getPageSequence() == 2)
    {
      return this.getMessage("RESTORE_OBJECTS_HDR");
    }
    else if (getPageSequence() == 3)
    {
      return this.getMessage("RESTORE_OPTIONS_HDR");
    }
    else if (getPageSequence() == 4)
    {
      return this.getMessage("RESTORE_SCHEDULE_HDR");
    }
    else if (getPageSequence() == 5)
    {
      return this.getMessage("RESTORE_REVIEW_HDR");
    }
    else
      return null;
  }

  public boolean getForceDelete()
  {
    return m_forceDelete;
  }

  public String getForceDeleteDisplay()
  {
    if (m_forceDelete == true)
      return this.getMessage("TRUE_LABEL");
    else
      return this.getMessage("FALSE_LABEL");
  }

  public void setForceDelete(boolean forceDelete)
  {
    m_forceDelete = forceDelete;
  }

  public boolean getRestoreForce()
  {
    return m_restoreForce;
  }

  public String getRestoreForceDisplay()
  {
    if (m_restoreForce == true)
      return this.getMessage("TRUE_LABEL");
    else
      return this.getMessage("FALSE_LABEL");
  }

  public void setRestoreForce(boolean restoreForce)
  {
    m_restoreForce = restoreForce;
  }

  public boolean getLockAfterOp()
  {
    return m_lockAfterOp;
  }

  public String getLockAfterOpDisplay()
  {
    if (m_lockAfterOp == true)
      return this.getMessage("TRUE_LABEL");
    else
      return this.getMessage("FALSE_LABEL");
  }

  public void setLockAfterOp(boolean lockAfterOp)
  {
    m_lockAfterOp = lockAfterOp;
  }

  public String getShowOptions()
  {
    return m_showOptions;
  }

  public void setShowOptions(String showOptions)
  {
    m_showOptions = showOptions;
  }

  /**
   * The order matters. Fixed objects never show options, even for delete or restore. Delete shows
   * them only from version 10, the version where getSupportsForce allows force. Lock and unlock
   * never show them, and every other action does.
   */
  public boolean getShowOptionsSection()
  {
    // Don't need to show options section if for fixed objects
    if (m_launchType.equals("fixedObjects"))
    {
      return false;
    }
    else if (m_actionType.equals("delete") == true && this.getIfVersion10OrHigher())
    {
      return true;
    }
    else if (m_actionType.equals("delete") == true)
    {
      return false;
    }
    else if (m_actionType.equals("lock") == true)
    {
      return false;
    }
    else if (m_actionType.equals("unlock") == true)
    {
      return false;
    }
    else if (m_actionType.equals("restore") == true)
    {
      return true;
    }
    else
    // for Gather stats and any other action
    {
      return true;
    }
  }

  /**
   * Gives the schema-object tip when the scope is not database, schema or dictionary objects, or
   * when the target is below version 9. Otherwise version 10 or higher gets its own tip and
   * version 9.x the database tip.
   */
  public String getOptionsDesc()
  {
    if (!(m_launchType.equals("database") || m_launchType.equals("schema") || m_launchType.equals("dictionaryObjects")) ||
        !getIfVersion9OrHigher())
    {
      return getMessage("ACTION_RECOMM_OPTION_SCHEMA_OBJ_TIP");
    }
    else if (getIfVersion10OrHigher())
    {
      return getMessage("ACTION_RECOMM_OPTION_10i_TIP");
    }
    else
    {
      return getMessage("ACTION_RECOMM_OPTION_DB_TIP");
    }
  }

  public boolean getDisplayScopeTip()
  {
    if (m_actionType.equals("gather") || m_actionType.equals("delete") || m_actionType.equals("restore"))
    {
      return true;
    }

    return false;
  }

  // Get the user privilege tip
  public String getUserPrivsTip()
  {
    if (m_actionType.equals("gather"))
      return getMessage("USER_PRIVS_GATHER");
    else if (m_actionType.equals("delete"))
      return getMessage("USER_PRIVS_DELETE");
    else if (m_actionType.equals("restore"))
      return getMessage("USER_PRIVS_RESTORE");
    else
      return getMessage("USER_PRIVS");
  }

  // Get the state of show options ht or hs
  public boolean getOptionsHideShow()
  {
    return m_optionsHideShow;
  }

  // Set the state of show options ht or hs
  public void setOptionsHideShow(boolean hideShow)
  {
    m_optionsHideShow = hideShow;
  }

  public StatsSchemaObjectsBean getSelectedSchemaObj()
  {
    return m_selectedSchemaObj;
  }

  public void setSelectedSchemaObj(StatsSchemaObjectsBean selectedSchema)
  {
    m_selectedSchemaObj = selectedSchema;
  }

  public String getSelectedSchemaObjType()
  {
    return m_selectedSchemaObjType;
  }

  public void setSelectedSchemaObjType(String selectedSchemaObjType)
  {
    m_selectedSchemaObjType = selectedSchemaObjType;
  }

  public StatsSchemaBean getSelectedSchema()
  {
    return m_selectedSchema;
  }

  public void setSelectedSchema(StatsSchemaBean selectedSchema)
  {
    m_selectedSchema = selectedSchema;
  }

  public boolean getDrillDown()
  {
    return m_drillDown;
  }

  public void setDrillDown(boolean drillDown)
  {
    m_drillDown = drillDown;
  }

  /**
   * Both options flags are true only for gather and restore, the two actions whose builders take
   * option values.
   */
  public boolean getDisplayOptions()
  {
    if (m_actionType.equals("gather") || m_actionType.equals("restore"))
    {
      return true;
    }

    return false;
  }

  public boolean getDisplayCustomOptions()
  {
    if (m_actionType.equals("gather") || m_actionType.equals("restore"))
    {
      return true;
    }

    return false;
  }

  /**
   * Resets the shared cursor each time the list is fetched, so rendering starts from the first
   * entry.
   */
  public ArrayList getGranularityKeys()
  {
    m_granularityChoiceIndex = 0;
    return m_granularityKeys;
  }

  public void setGranularityKeys(ArrayList granularityKeys)
  {
    m_granularityKeys = granularityKeys;
  }

  /**
   * Returns the key at the cursor and then advances it. After a reset, getGranularityValue gives
   * the value at 0, then getGranularityKey gives the key at 0 and moves the cursor to 1. Calling
   * them in the other order pairs a key with the next entry's value.
   */
  public String getGranularityKey()
  {
    return (String) m_granularityKeys.get(m_granularityChoiceIndex++);
  }

  public String getGranularityValue()
  {
    return (String) m_granularityValues.get(m_granularityChoiceIndex);
  }

  @Override
  public String getJobType()
  {
    // These names feed generateTaskId, so a gather job name looks like GatherStats_ followed by a
    // number. An unknown action gives Stats.
    if (getActionType().equals("gather"))
      return "GatherStats";
    else if (getActionType().equals("delete"))
      return "DeleteStats";
    else if (getActionType().equals("lock"))
      return "LockStats";
    else if (getActionType().equals("unlock"))
      return "UnlockStats";
    else if (getActionType().equals("restore"))
      return "RestoreStats";

    return "Stats";
  }

  public String getSearchType()
  {
    return m_searchType;
  }

  public void setSearchType(String searchType)
  {
    m_searchType = searchType;
  }

  public String getSearchSchema()
  {
    return m_searchSchema;
  }

  /**
   * Trims but keeps case. A null argument throws NullPointerException;
   * resetSchemaObjectsSearchCriteria is the way to clear the value.
   */
  public void setSearchSchema(String searchSchema)
  {
    // Preserve the input, do not call toUpperCase() here
    m_searchSchema = searchSchema.trim();
  }

  public String getSearchObjectName()
  {
    return m_searchObjectName;
  }

  public void setSearchObjectName(String searchObjectName)
  {
    // Preserve the input, do not call toUpperCase() here
    m_searchObjectName = searchObjectName.trim();
  }

  public String getSearchPartitionName()
  {
    return m_searchPartitionName;
  }

  public void setSearchPartitionName(String searchPartitionName)
  {
    // Preserve the input, do not call toUpperCase() here
    m_searchPartitionName = searchPartitionName.trim();
  }

  public String getSearchSubPartitionName()
  {
    return m_searchSubPartitionName;
  }

  public void setSearchSubPartitionName(String searchSubPartitionName)
  {
    // Preserve the input, do not call toUpperCase() here
    m_searchSubPartitionName = searchSubPartitionName.trim();
  }

  public String getReportLast()
  {
    return m_reportLast;
  }

  public void setReportLast(String reportLast)
  {
    m_reportLast = reportLast;
  }

  public String getReportLastUnit()
  {
    return m_reportLastUnit;
  }

  public void setReportLastUnit(String reportLastUnit)
  {
    m_reportLastUnit = reportLastUnit;
  }

  public String getObjectStatus()
  {
    return m_objectStatus;
  }

  public void setObjectStatus(String objectStatus)
  {
    m_objectStatus = objectStatus;
  }

  public String getPublish()
  {
    return m_publish;
  }

  public void setPublish(String publish)
  {
    m_publish = publish;
  }

  public boolean getIsAll()
  {
    return "All".equals(m_publish);
  }

  /**
   * Private means publish is NO, or publish is All and the scope attribute is "1". With All, the
   * answer depends on which button set the scope.
   */
  public boolean getIsPrivate()
  {
    boolean isPrivate = "NO".equals(m_publish);
    if (!isPrivate && getIsPrivateAll() && "1".equals(getScopeAttr()))
      isPrivate = true;
    return isPrivate;
  }

  public boolean getIsPrivateAll()
  {
    return "NO".equals(m_publish) || "All".equals(m_publish);
  }

  public String getExportType()
  {
    return m_exportType;
  }

  public void setExportType(String val)
  {
    m_exportType = val;
  }

  public String getExportExistSchema()
  {
    return m_exportExistSchema;
  }

  /**
   * Example: scott is stored as SCOTT, while a double-quoted "scott" is stored exactly as typed.
   */
  public void setExportExistSchema(String val)
  {
    // Values enclosed in double quotes keep their case,
    // all others are stored upper-cased
    m_exportExistSchema = val;
    if (!SearchKeyUtils.isDoubleQuoted(m_exportExistSchema))
    {
      m_exportExistSchema = m_exportExistSchema.toUpperCase();
    }
  }

  public String getExportExistTable()
  {
    return m_exportExistTable;
  }

  public void setExportExistTable(String val)
  {
    // Values enclosed in double quotes keep their case,
    // all others are stored upper-cased
    m_exportExistTable = val;
    if (!SearchKeyUtils.isDoubleQuoted(m_exportExistTable))
    {
      m_exportExistTable = m_exportExistTable.toUpperCase();
    }
  }

  public String getExportNewSchema()
  {
    return m_exportNewSchema;
  }

  public void setExportNewSchema(String val)
  {
    // Values enclosed in double quotes keep their case,
    // all others are stored upper-cased
    m_exportNewSchema = val;
    if (!SearchKeyUtils.isDoubleQuoted(m_exportNewSchema))
    {
      m_exportNewSchema = m_exportNewSchema.toUpperCase();
    }
  }

  public String getExportNewTable()
  {
    return m_exportNewTable;
  }

  public void setExportNewTable(String val)
  {
    // Values enclosed in double quotes keep their case,
    // all others are stored upper-cased
    m_exportNewTable = val;
    if (!SearchKeyUtils.isDoubleQuoted(m_exportNewTable))
    {
      m_exportNewTable = m_exportNewTable.toUpperCase();
    }
  }

  // Reset search criteria for schema objects
  public void resetSchemaObjectsSearchCriteria()
  {
    // Also clears the launched-from-search flag and the object status, so the next search starts
    // with no criteria carried over.
    this.m_searchType = null;
    this.m_searchSchema = null;
    this.m_searchObjectName = null;
    this.m_searchPartitionName = null;
    this.m_searchSubPartitionName = null;
    this.m_launchedFromDBObjectsSearch = false;
    this.m_objectStatus = null;
  }

  // Get masked target password
  public String getSecretTargetPassword()
  {
    // A non-empty password is shown as six asterisks. setSecretTargetPassword ignores that exact
    // mask, so posting the form back unchanged keeps the real password.
    if ((getTargetPassword() != null) && !(getTargetPassword().equals("")))
    {
      return "******";
    }
    else
    {
      return "";
    }
  }

  // Set the target password
  public void setSecretTargetPassword(String targetPassword)
  {
    if ((targetPassword != null) && !(targetPassword.equals("******")))
    {
      setTargetPassword(targetPassword);
    }
  }

  public Boolean getIsLastStep()
  {
    // Compares the 1-based page sequence with m_numSteps, which defaults to 5. Lock, unlock and
    // delete have four headed pages, so for them the step count has to be set to 4 for this to
    // hold.
    if (getPageSequence() == getNumSteps())
      return Boolean.TRUE;
    else
      return Boolean.FALSE;
  }

  /**
   * Returns the OracleConnection of the repository
   * 
   * @return OracleConnection connection
   */
  @Override
  public OracleConnection getRepositoryConnection()
  {
    // Delegates with the m_pageInfo field, so the connection comes from whatever page info this
    // bean holds.
    return this.getRepositoryConnection(m_pageInfo);
  }

  private OracleConnection getRepositoryConnection(PageInfo pageInfo)
  {
    // Looks up the connection service in the servlet context and asks it for a connection tied to
    // the request. A failure is logged and null is returned.
    ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),
                                                                           ConnectionService.class.getName());
    EMConnection conn = null;
    try
    {
      conn = (EMConnection) connSrv.getConnection(pageInfo.getServletRequest());
    }
    catch (Exception e)
    {
      s_log.error(e.getMessage());
    }
    return conn;
  }

  /**
   * This method can be used to submit the job.
   */
  public String submitJob(PageInfo pageInfo)
  {
    // Returns null on success, otherwise SUBMIT_JOB_FAILED_EXC formatted with the exception
    // message. Success also sets m_action to jobCreated, which getDisplayConfirmation later reads.
    String error = null;
    try
    {
      // getJobOverridenCredentials reads m_repConn and the cached target name, type and user
      // through the argument-less getters. All of these are set here, before super.submitJob runs.
      m_repConn = this.getRepositoryConnection(pageInfo);

      // initialize target info before job submit
      this.getTargetName(pageInfo);
      this.getTargetType(pageInfo);
      this.getUser(pageInfo);

      super.submitJob();
      m_action = "jobCreated";
    }
    catch (Exception e)
    {
      s_log.error(e.getMessage());
      MessageFormat mf = new MessageFormat(getMessage("SUBMIT_JOB_FAILED_EXC"));
      Object[] args = { e.getMessage() };
      error = mf.format(args);

      e.printStackTrace();
    }
    return error;
  }

  /**
   * Creates and submits the SQL script job. Returns an empty table on
   * success, otherwise the error texts under titleText and mainText.
   */
  public Hashtable submitJob(PageInfo pageInfo, ScheduleBean schedBean)
  {
    // Errors are returned in this table under titleText and mainText. An empty table means the job
    // was scheduled and committed.
    Hashtable errors = new Hashtable();
    boolean success = true;

    ServletContext cxt = pageInfo.getServletContext();

    Connection conn = null;
    ConfigManager cm = ConfigManager.getInstance(cxt);

    HttpServletRequest request = pageInfo.getServletRequest();
    String testing_name = null;

    try
    {
      testing_name = getJobName();

      String targetName = getTargetName(pageInfo);
      String targetType = getTargetType(pageInfo);
      String cred_dbuser = getHostUserName();
      String cred_dbpasswd = getHostPassword();
      String targetUserName = getTargetUserName();
      String targetPassword = getTargetPassword();
      String dbrole = getTargetRole();

      String user = LoginUtil.getUserName(request);

      try
      {
        try
        {
          // Loading the driver class first makes a missing driver fail as ClassNotFoundException,
          // which the outer catch turns into an error entry.
          Class.forName("oracle.jdbc.OracleDriver");
        }
        catch (ClassNotFoundException e)
        {
          throw e;
        }

        // Connnect the repository
        m_repConn = this.getRepositoryConnection(pageInfo);
        // Auto-commit is off, so the scheduled job is written only by the commit after
        // scheduleJob.
        m_repConn.setAutoCommit(false);

        Target[] targets = new Target[1];
        targets[0] = new Target(targetName, targetType);

        // Create a parameter list
        Parameter[] params;
        int param_count = 1;
        // Any role other than empty or normal, for example SYSDBA, needs four parameters. They are
        // the script, an "as <role>" suffix, the SYSDBA credential set name, and that set's three
        // column names.
        if ((dbrole != null) && (!dbrole.equals("")) && (!dbrole.equals("normal")))
        {
          param_count = 4;
        }
        params = new Parameter[param_count];
        String submitTask;

        // A line holding a single dot and then a run line follow the block, so a script runner
        // reading the text ends the PL/SQL block and executes it.
        String test_sql = generateSQL() + "\n." + "\n run";
        StringBuffer test_sqlStrBuffer = new StringBuffer(test_sql);

        // Scripts longer than SQL_SCRIPT_SIZE, 4000 characters, are not submitted; the user gets
        // SQL_SCRIPT_LENGTH instead. A schema gather over many schemas can exceed this, because
        // each schema adds its own call with all its options.
        if (test_sqlStrBuffer.length() <= SQL_SCRIPT_SIZE)
        {
          params[0] = new Parameter("sql_script", test_sql);

          if (param_count == 4)
          {
            String role = "as " + dbrole;
            params[1] = new Parameter("db_role_suffix", role);
            params[2] = new Parameter("credential_set_name", "DBCredsSYSDBA");
            String[] cred_columns = new String[] { "sysDBAUserName", "sysDBAPassword", "sysDBARole" };
            params[3] = new Parameter("credential_columns", cred_columns);
          }

          submitTask = getJobName();

          String jobDescription = getJobDescription();

          // Set the repeative info if not immediate
          ScheduleData schData = new ScheduleData(schedBean);
          Schedule schedule = schData.getSchedule();

          // Override credentials are sent only where the entered values differ from those stored
          // for this user and target. Null means the stored ones are used.
          JobCredRecord[] overridenCreds = getDBJobOverrideCredentials(pageInfo, targetName, targetType, user);
          // Submit the Job
          String[] id = JobManager.instance().scheduleJob(m_repConn, submitTask, "SQLScript", jobDescription, targets,
                                                          params, schedule, overridenCreds);

          // scheduleJob returns the job id first and the execution id second. getJobDest uses the
          // execution id for targets below version 10.
          setJobId(id[0]);
          setExecId(id[1]);

          // Commit the repository change
          m_repConn.commit();

        }
        else
        {
          // The length failure uses the DBObjectMsg SQL_ERROR title, and no job is scheduled.
          errors = new Hashtable();
          ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
          errors.put("titleText", rb.getString("SQL_ERROR"));
          errors.put("mainText", getMessage("SQL_SCRIPT_LENGTH"));
          success = false;
        }
      }
      catch (SQLException e)
      {
        // Database errors from the repository or from scheduling keep their own message as
        // mainText.
        s_log.error(e.getMessage());

        errors = new Hashtable();
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        errors.put("titleText", rb.getString("SQL_ERROR"));
        errors.put("mainText", e.getMessage());
        success = false;
      }

    }
    catch (Exception e)
    {
      s_log.error(e.getMessage());

      errors = new Hashtable();
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
      success = false;
    }

    return errors;
  }

  /**
   * Collects the host and database override credentials for the target.
   * Returns null when there are none.
   */
  @Override
  protected JobCredRecord[] getJobOverridenCredentials() throws SQLException
  {
    // Builds an array with host credentials first and database credentials second, sized to hold
    // only those that differ from the stored ones. For example, matching host credentials and
    // differing database credentials give a one-element array holding the database record. The
    // method relies on m_repConn and on the cached target name, type and user.
    JobCredRecord[] dbJobRecord = null;
    String targetName = getTargetName();
    String targetType = getTargetType();
    String user = getUser();

    JobCredRecord hostCreds = getDbHostOverrideCredentials(targetName, targetType, user);

    JobCredRecord dbCreds = getDbOverrideCredentials(targetName, targetType, user);

    int numOverrides = 0;

    if (hostCreds != null)
    {
      numOverrides++;
    }

    if (dbCreds != null)
    {
      numOverrides++;
    }

    if (numOverrides > 0)
    {
      int pos = 0;
      dbJobRecord = new JobCredRecord[numOverrides];
      if (hostCreds != null)
      {
        dbJobRecord[pos++] = hostCreds;
      }

      if (dbCreds != null)
      {
        dbJobRecord[pos++] = dbCreds;
      }
    }

    return dbJobRecord;
  }


	
	

	private JobCredRecord getDbHostOverrideCredentials(
			String targetName, String targetType, String user)
	throws SQLException 
	{

		// A null or empty target type falls back to oracle_database for the credential lookup.
		if (targetType == null || targetType.equals(""))
		{
			targetType = "oracle_database";
		}

		String setName = "DBHostCreds";
		String[] setColumnNames = new String[2];
		String values[] = new String[2];

		setColumnNames[0] = "HostUsername";
		setColumnNames[1] = "HostPassword";

		values[0] = getHostUserName();
		values[1] = getHostPassword();

	        /*
		 * If the credentials entered are the same as the ones stored then use 
		 * the default creds by returning NULL
		 */
		if (CredsUtil.matchCreds(m_repConn, targetName, targetType,
				setName, user, values))
		{
			// When the entered host credentials match the stored ones, no override record is
			// needed.
			return null;
		}

		CredRowRecord[] rowRecord;

		rowRecord = new CredRowRecord[2];

		rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
		rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);

		return new JobCredRecord(targetName, targetType, user,
				setName, rowRecord);
	}

	/**
	 * Collects the host and database override credentials for the target;
	 * returns null when neither differs from the stored ones.
	 */
	private JobCredRecord[] getDBJobOverrideCredentials(PageInfo pageInfo,
			String targetName,
			String targetType,
			String user) throws SQLException
	{
		// Same assembly as getJobOverridenCredentials. Here the database check opens and closes
		// its own repository connection from pageInfo, while the host check still uses m_repConn.
		JobCredRecord[] dbJobRecord = null;		    	

		JobCredRecord hostCreds = getDbHostOverrideCredentials(targetName,
				targetType,
				user);		

		JobCredRecord dbCreds = getDbOverrideCredentials(pageInfo,
				targetName,
				targetType,
				user);

		int numOverrides = 0;
		if (hostCreds != null)
			numOverrides++;

		if (dbCreds != null)
			numOverrides++;

		if (numOverrides > 0)
		{
			int pos = 0;
			dbJobRecord = new JobCredRecord[numOverrides];								
			if (hostCreds != null)
			{
				dbJobRecord[pos++] = hostCreds;
			}

			if (dbCreds != null)
			{
				dbJobRecord[pos++] = dbCreds;
			}
		}				

		return dbJobRecord;
	}

	/**
	 * Returns the Target override credentials object 
	 * 
	 * getDbOverrideCredentials
	 *                                                       
	 * @param targetName
	 * @param targetType
	 * @param user
	 * @return JobCredRecord object, or null if the stored credentials match
	 * @throws SQLException     
	 */
	private JobCredRecord getDbOverrideCredentials(PageInfo pageInfo, String targetName, String targetType ,
			String user) throws SQLException
	{
		String dbuser = getTargetUserName();

		String dbpass = getTargetPassword();

		String dbrole = getTargetRole();

		if (targetType == null || targetType.equals(""))
		{
			targetType = "oracle_database";
		}
		
		String setName = "DBCredsNormal";
		String[] setColumnNames = new String[3];
		// A role of SYSDBA, in any letter case, selects the SYSDBA credential set and its column
		// names; every other role, including null, uses the normal set. The role value itself is
		// stored upper-cased, or empty when null.
		if (dbrole != null && dbrole.toUpperCase().equals("SYSDBA"))
		{
			setName = "DBCredsSYSDBA";
			setColumnNames[0] = "sysDBAUserName";
			setColumnNames[1] = "sysDBAPassword";
			setColumnNames[2] = "sysDBARole";
		}
		else
		{
			setColumnNames[0] = "username";
			setColumnNames[1] = "password";
			setColumnNames[2] = "role";
		}

		String values[] = new String[3];

		values[0] = dbuser;
		values[1] = dbpass;
		values[2] = (dbrole != null ? dbrole.toUpperCase() : "");

	        /*
		 * If the credentials entered are the same as the ones stored then use 
		 * the default creds by returning NULL
		 */
		OracleConnection credConn = getRepositoryConnection(pageInfo);
		// The connection is closed in finally, so the extra repository connection taken for this
		// check is released even when matchCreds throws.
		boolean matched;
		try
		{
			matched = CredsUtil.matchCreds(credConn, targetName, targetType, setName, user, values);
		}
		finally
		{
			JDBCUtil.close(credConn);
		}
		if (matched)
		{
			return null;
		}    		

		CredRowRecord[] rowRecord;

		rowRecord = new CredRowRecord[3];

		rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
		rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);
		rowRecord[2] = new CredRowRecord(setColumnNames[2], values[2]);

		return new JobCredRecord(targetName, targetType, user,
				setName, rowRecord);	    	
	}	

	/**
	 * Variant for the path without PageInfo. It selects the set the same way, but the match runs
	 * on m_repConn, which must already be open.
	 */
	private JobCredRecord getDbOverrideCredentials( String targetName, String targetType ,
			String user) throws SQLException
	{
		String dbuser = getTargetUserName();

		String dbpass = getTargetPassword();

		String dbrole = getTargetRole();

		if (targetType == null || targetType.equals(""))
		{
			targetType = "oracle_database";
		}

		String setName = "DBCredsNormal";
		String[] setColumnNames = new String[3];
		if (dbrole != null && dbrole.toUpperCase().equals("SYSDBA"))
		{
			setName = "DBCredsSYSDBA";
			setColumnNames[0] = "sysDBAUserName"; 	  
			setColumnNames[1] = "sysDBAPassword"; 
			setColumnNames[2] = "sysDBARole";    		    	
		}
		else
		{
			setColumnNames[0] = "username"; 	  
			setColumnNames[1] = "password"; 
			setColumnNames[2] = "role";  
		}

		String values[] = new String[3];

		values[0] = dbuser;
		values[1] = dbpass;
		values[2] = (dbrole != null ? dbrole.toUpperCase() : "");

	        /*
		 * If the credentials entered are the same as the ones stored then use 
		 * the default creds by returning NULL
		 */
		if (CredsUtil.matchCreds(m_repConn, targetName, targetType,
				setName, user, values))
		{
			return null;
		}    		

		CredRowRecord[] rowRecord;

		rowRecord = new CredRowRecord[3];

		rowRecord[0] = new CredRowRecord(setColumnNames[0], values[0]);
		rowRecord[1] = new CredRowRecord(setColumnNames[1], values[1]);
		rowRecord[2] = new CredRowRecord(setColumnNames[2], values[2]);

		return new JobCredRecord(targetName, targetType, user,
				setName, rowRecord);	    	
	}	
	
	@Override
	public Parameter[] getJobParameters() 
	{
		// Builds the same parameters as submitJob(PageInfo, ScheduleBean) but with no length
		// limit. A normal or empty role gets one script parameter and any other role gets four,
		// filled in order through param_index.
		int param_count = 1;
    	int param_index = 0;
    	
		// We need 4 parameters for a non-normal role, 1 if normal
		String user_name = getTargetUserName();
		String user_password = getTargetPassword();
		String dbrole = getTargetRole();
		String jobName = getJobName();
		
		if (dbrole != null && !dbrole.equals("") && !dbrole.equals("normal"))
		{
			param_count = 4;
		}
        
        /* Create parameters list.*/
        Parameter params[] = new Parameter[param_count];
                
        // Add SQL
        String test_sql = generateSQL() + "\n." + "\n run";
        	        
        params[param_index++] = new Parameter("sql_script", test_sql);
                
        if (param_count == 4)
        {
	        // Add db_role_suffix
	        String role = "as " + dbrole;
	        
	        params[param_index++] = new Parameter("db_role_suffix", role);
	        
	        // Add credential_set_name
	        
	        params[param_index++] = new Parameter("credential_set_name", "DBCredsSYSDBA");
	                
	        // Add credential_columns
	        
	        String[] cred_columns = {"sysDBAUserName", "sysDBAPassword", "sysDBARole"};
	        
	        params[param_index++] = new Parameter("credential_columns", cred_columns);
        }
        
        return params;		
	}
	
	public String alterSchemaMonitoring()
	{
		String error = null;
		OracleCallableStatement stmt = null;
		Connection conn = null;
		try 
		{
			ResultSet result = null;
			conn = getTargetConnection();
			// One prepared call is bound and executed once per selected schema row. The first
			// failure stops the loop, leaving earlier schemas already altered, and returns the
			// ALTER_SCHEMA_MONITORING_FAILED_EXC text.
			stmt = (OracleCallableStatement) conn.prepareCall(
								" DECLARE "
								+ " schema_name VARCHAR2(100); "
								+ "BEGIN "
								+ "schema_name := ?;"
								+ "DBMS_STATS.ALTER_SCHEMA_TAB_MONITORING(ownname => schema_name); "
					            + "END;"
			);
			int rowCount = m_selectedSchema.getRowCount();			
			for(int i=0; i < rowCount; i++)
			{
				String name = (String) m_selectedSchema.getDataAt(i,0);
				stmt.setString(1, name);
				stmt.execute();
			}
		} catch (Exception e) 
		{
			s_log.error(e.getMessage());
			MessageFormat mf = new MessageFormat(getMessage("ALTER_SCHEMA_MONITORING_FAILED_EXC"));
			Object args[] = {e.getMessage()};
			error = mf.format(args);
			e.printStackTrace();
		}
		finally 
		{
			JDBCUtil.close(stmt);
		}	
		return error;
	}
	
	public String alterDatabaseMonitoring()
	{
		String error = null;
		OracleCallableStatement stmt = null;
		Connection conn = null;
		try 
		{
			ResultSet result = null;
			conn = getTargetConnection();
			// The gather-system-objects option decides whether system objects are included. Null
			// is returned on success.
			if(m_gatherStatsOptions.getGatherSys()) 
			{
				stmt = (OracleCallableStatement) conn.prepareCall(
						"BEGIN DBMS_STATS.ALTER_DATABASE_TAB_MONITORING(sysobjs => TRUE); END;");
			} 
			else 
			{
				stmt = (OracleCallableStatement) conn.prepareCall(
						"BEGIN DBMS_STATS.ALTER_DATABASE_TAB_MONITORING(sysobjs => FALSE); END;");
			}
			stmt.execute();
		} catch (Exception e) 
		{
			s_log.error(e.getMessage());
			MessageFormat mf = new MessageFormat(getMessage("ALTER_DATABASE_MONITORING_FAILED_EXC"));
			Object args[] = {e.getMessage()};
			error = mf.format(args);
			e.printStackTrace();
		}
		finally 
		{
			JDBCUtil.close(stmt);
		}	
		return error;
	}
	
	/**
	 * Generates SQL to schedule the job.
	 */
	public Vector getGeneratedSQL()
	{
		// Wraps the generated block in a one-element Vector for display.
		Vector sqlList = new Vector();		
		sqlList.add(generateSQL().toString());
		return sqlList;
	} 
	
	public String generateSQL()
	{
		String tempJobName = getJobName();
		String tempDesc = getJobDescription();
		String sql = "";
		
		// Picks a builder by launch type here and by action inside each helper. Combinations
		// without a builder, such as indexes with lock or fixed objects with unlock, produce an
		// empty script.
		if(getLaunchType().equals("tables"))
			sql = generateTableStatsSql();
		else 
		if(getLaunchType().equals("indexes"))
			sql = generateIndexStatsSql();
		else 
		if(getLaunchType().equals("database"))
			sql = generateDatabaseStatsSql();
		else 
		if(getLaunchType().equals("fixedObjects"))
			sql = generateFixedObjectsStatsSql();
		else 
		if(getLaunchType().equals("dictionaryObjects"))
			sql = generateDictionaryObjectsStatsSql();
		else 
		if(getLaunchType().equals("schema"))
			sql = generateSchemaStatsSql();
		
		return sql;
	}
	
	private String generateTableStatsSql()
	{
		String sql = "";
		
		if(getActionType().equals("gather"))
			sql = generateTableGatherStatsSql();
		else 
		if(getActionType().equals("delete"))
			sql = generateTableDeleteStatsSql();
		else
		if(getActionType().equals("lock"))
			sql = generateTableLockStatsSql();
		else
		if(getActionType().equals("unlock"))
			sql = generateTableUnlockStatsSql();
		else
		if(getActionType().equals("restore"))
			sql = generateTableRestoreStatsSql();
		
		return sql;
	}
	
	private String generateIndexStatsSql()
	{
		String sql = "";
		if(getActionType().equals("gather"))
			sql = generateIndexGatherStatsSql();
		else 
		if(getActionType().equals("delete"))
			sql = generateIndexDeleteStatsSql();
		return sql;
	}
	
	private String generateDatabaseStatsSql()
	{
		String sql = "";
		if(getActionType().equals("gather"))
			sql = generateDatabaseGatherStatsSql();
		else 
		if(getActionType().equals("delete"))
			sql = generateDatabaseDeleteStatsSql();
		else 
		if(getActionType().equals("restore"))
			sql = generateDatabaseRestoreStatsSql();
		return sql;
	}
	
	private String generateFixedObjectsStatsSql()
	{
		String sql = "";
		if(getActionType().equals("gather"))
			sql = generateFixedObjectsGatherStatsSql();
		else 
		if(getActionType().equals("delete"))
			sql = generateFixedObjectsDeleteStatsSql();
		else 
		if(getActionType().equals("restore"))
			sql = generateFixedObjectsRestoreStatsSql();
		return sql;
	}
	
	private String generateDictionaryObjectsStatsSql()
	{
		String sql = "";
		if(getActionType().equals("gather"))
			sql = generateDictionaryObjectsGatherStatsSql();
		else 
		if(getActionType().equals("delete"))
			sql = generateDictionaryObjectsDeleteStatsSql();
		else 
		if(getActionType().equals("restore"))
			sql = generateDictionaryObjectsRestoreStatsSql();
		return sql;
	}
	
	private String generateSchemaStatsSql()
	{
		String sql = "";
		if(getActionType().equals("gather"))
			sql = generateSchemaGatherStatsSql();
		else 
		if(getActionType().equals("delete"))
			sql = generateSchemaDeleteStatsSql();
		else 
		if(getActionType().equals("lock"))
			sql = generateSchemaLockStatsSql();
		else 
		if(getActionType().equals("unlock"))
			sql = generateSchemaUnlockStatsSql();
		else 
		if(getActionType().equals("restore"))
			sql = generateSchemaRestoreStatsSql();
		return sql;
	}
	
	private String generateDatabaseGatherStatsSql()
	{
		boolean parameterAdded = false; 
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.gather_database_stats( ");
		// The default gather choice writes only options=> 'GATHER AUTO'; any other choice writes
		// the full list in a fixed order. With cascade TRUE, gather_sys false on 9.2 or higher and
		// estimate 10, the call begins gather_database_stats( cascade=> TRUE, gather_sys=> FALSE,
		// estimate_percent=> 10. The first argument gets no comma because parameterAdded starts
		// false.
		if(m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault"))
		{
			parameterAdded = generateGatherOptionsSql(sql, parameterAdded);
		} 
		else
		{
			parameterAdded = generateCascadeSql(sql, parameterAdded);
			if (getIfVersion92OrHigher()) 
			{
				if(m_gatherStatsOptions.getGatherSys()) 
				{
					if(parameterAdded) 
					{
						sql.append(", \ngather_sys=> TRUE");
					} 
					else 
					{
						sql.append(" \ngather_sys=> TRUE");
					}
					parameterAdded = true; 
				} 
				else 
				{
					if(parameterAdded) 
					{
						sql.append(", \ngather_sys=> FALSE");
					} 
					else 
					{
						sql.append(" \ngather_sys=> FALSE");
					}
					parameterAdded = true;
				}
			}
			parameterAdded = generateMethodSql(sql, parameterAdded);
			parameterAdded = generateParallelDegreeSql(sql, parameterAdded);
			if (getIfVersion92OrHigher()) 
			{
				parameterAdded = generateInvalidateCurSql(sql, parameterAdded);
			}
			parameterAdded = generateGranularitySql(sql, parameterAdded);
			parameterAdded = generateMethodOptionsSql(sql, parameterAdded);
			parameterAdded = generateGatherOptionsSql(sql, parameterAdded);
		}
		sql.append(");");
		sql.append("\n\nend;");
		return sql.toString();
	}
	
	private String generateDatabaseDeleteStatsSql()
	{
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.delete_database_stats( ");
		// force is appended only on version 10 or higher and only when chosen; otherwise the call
		// has no arguments.
		if(getIfVersion10OrHigher() && getForceDelete())
		{
			sql.append(" force => TRUE "); 
		}
		sql.append(" ); ");
		sql.append("\nend;");
		return sql.toString();
	}
	
	private String generateDatabaseRestoreStatsSql()
	{
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.restore_database_stats( as_of_timestamp => ");
		// The restore timestamp object supplies the timestamp expression text.
		// m_statsRestoreTimestamp must be set, or a NullPointerException ends generation.
		sql.append(m_statsRestoreTimestamp.getStartTIMESTAMPTZStr());
		if(getRestoreForce())
		{
			sql.append(", force => TRUE ");
		} 
		sql.append(" ); ");
		sql.append("\nend;");
		return sql.toString();
	}
	
	private String generateSchemaRestoreStatsSql()
	{
		StringBuffer sql = new StringBuffer("\nbegin");
		// Writes one restore call per selected schema, each followed by a lock call when
		// lock-after-operation is on, all inside one block.
		int rowCount = m_selectedSchema.getRowCount();			
		for(int i=0; i < rowCount; i++)
		{
			String name = (String) m_selectedSchema.getDataAt(i,0);
			name = BeanUtils.addQuotes(name);
			sql.append("\ndbms_stats.restore_schema_stats( ownname=> '");
			sql.append(name);
			sql.append("', ");
			sql.append("as_of_timestamp => ");
			sql.append(m_statsRestoreTimestamp.getStartTIMESTAMPTZStr());
			if(getRestoreForce())
			{
				sql.append(", force => TRUE ");
			}
			sql.append(" );");
			if(getLockAfterOp())
			{
				sql.append("\ndbms_stats.lock_schema_stats( ownname=> '");
				sql.append(name);
				sql.append("' );");
			}
		}
		sql.append("\nend;");
		return sql.toString();
	}
	
	private String generateFixedObjectsGatherStatsSql()
	{
		boolean parameterAdded = false; 
		StringBuffer sql = new StringBuffer("\nbegin");
		// Fixed objects take no arguments here, so the gather options chosen in the wizard do not
		// affect this call.
		sql.append("\ndbms_stats.gather_fixed_objects_stats(); ");
		sql.append("\nend;");
		return sql.toString();
	}
	
	private String generateFixedObjectsDeleteStatsSql()
	{
		boolean parameterAdded = false; 
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.delete_fixed_objects_stats( ");
		if(getForceDelete())
		{
			sql.append(" force => TRUE "); 
		} 
		sql.append(" ); ");
		sql.append("\nend;");
		return sql.toString();
	}
	
	private String generateFixedObjectsRestoreStatsSql()
	{
		boolean parameterAdded = false; 
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.restore_fixed_objects_stats(as_of_timestamp => "); 
		sql.append(m_statsRestoreTimestamp.getStartTIMESTAMPTZStr());
		if(getRestoreForce())
		{
			sql.append(", force => TRUE ");
		} 
		sql.append(" ); ");
		sql.append("\nend;");
		return sql.toString();
	}
	private String generateDictionaryObjectsDeleteStatsSql()
	{
		boolean parameterAdded = false; 
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.delete_dictionary_stats( ");
		if(getForceDelete())
		{
			sql.append(" force => TRUE "); 
		} 
		sql.append(" ); ");
		sql.append("\nend;");
		return sql.toString();
	}
	
	private String generateDictionaryObjectsRestoreStatsSql()
	{
		boolean parameterAdded = false; 
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.restore_dictionary_stats( ");
		// The timestamp is passed as the first positional argument rather than as as_of_timestamp
		// by name.
		sql.append(m_statsRestoreTimestamp.getStartTIMESTAMPTZStr());
		if(getRestoreForce())
		{
			sql.append(", force => TRUE "); 
		} 
		sql.append(" ); ");
		sql.append("\nend;");
		return sql.toString();
	}
	private String generateDictionaryObjectsGatherStatsSql()
	{
		boolean parameterAdded = false; 
		StringBuffer sql = new StringBuffer("\nbegin");
		sql.append("\ndbms_stats.gather_dictionary_stats( ");
		// Same structure as the database gather, but without the gather_sys argument.
		if(m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault"))
		{
			parameterAdded = generateGatherOptionsSql(sql, parameterAdded);
		} 
		else
		{
			parameterAdded = generateCascadeSql(sql, parameterAdded);
			parameterAdded = generateMethodSql(sql, parameterAdded);
			parameterAdded = generateParallelDegreeSql(sql, parameterAdded);
			if (getIfVersion92OrHigher()) 
			{
				parameterAdded = generateInvalidateCurSql(sql, parameterAdded);
			}
			parameterAdded = generateGranularitySql(sql, parameterAdded);
			parameterAdded = generateMethodOptionsSql(sql, parameterAdded);
			parameterAdded = generateGatherOptionsSql(sql, parameterAdded);
		}
		sql.append(");");
		sql.append("\n\nend;");
		return sql.toString();
	}
	
	private String generateSchemaGatherStatsSql()
	{
		StringBuffer sql = new StringBuffer("\nbegin");
		int rowCount = m_selectedSchema.getRowCount();			
		boolean parameterAdded = false;
		// For each schema, ownname is written first and parameterAdded is set true, so every
		// option helper prefixes a comma. The lock call after the gather is added only when
		// lock-after-operation is on.
		for(int i=0; i < rowCount; i++)
		{
			String name = (String) m_selectedSchema.getDataAt(i,0);
			name = BeanUtils.addQuotes(name);
			sql.append("\n\ndbms_stats.gather_schema_stats( \nownname=> '");
			sql.append(name);
			sql.append("' ");
			parameterAdded = true;
			if(m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault"))
			{
				parameterAdded = generateGatherOptionsSql(sql, parameterAdded);
			} 
			else
			{
				parameterAdded = generateCascadeSql(sql, parameterAdded);
				parameterAdded = generateMethodSql(sql, parameterAdded);
				parameterAdded = generateParallelDegreeSql(sql, parameterAdded);
				if (getIfVersion92OrHigher()) 
				{					
					parameterAdded = generateInvalidateCurSql(sql, parameterAdded);
				}
				parameterAdded = generateGranularitySql(sql, parameterAdded);
				parameterAdded = generateMethodOptionsSql(sql, parameterAdded);
				parameterAdded = generateGatherOptionsSql(sql, parameterAdded);
			}
			sql.append(");");
			if(getLockAfterOp())
			{
				sql.append("\ndbms_stats.lock_schema_stats( ownname=> '");
				sql.append(name);
				sql.append("' );");
			}
		}
		sql.append("\n\nend;");
		return sql.toString();
	}
	
	private String generateSchemaLockStatsSql()
	{
		StringBuffer sql = new StringBuffer("\nbegin");
		// Each selected schema gets its own lock call; an empty selection yields only begin and
		// end.
		int rowCount = m_selectedSchema.getRowCount();			
		for(int i=0; i < rowCount; i++)
		{
			String name = (String) m_selectedSchema.getDataAt(i,0);
			name = BeanUtils.addQuotes(name);
			sql.append("\ndbms_stats.lock_schema_stats( ownname=> '");
			sql.append(name);
			sql.append("' );");
		}
		sql.append("\nend;");
		return sql.toString();
	}
	
	private String generateSchemaUnlockStatsSql()
	{
		StringBuffer sql = new StringBuffer("\nbegin");
		int rowCount = m_selectedSchema.getRowCount();			
		for(int i=0; i < rowCount; i++)
		{
			String name = (String) m_selectedSchema.getDataAt(i,0);
			name = BeanUtils.addQuotes(name);
			sql.append("\ndbms_stats.unlock_schema_stats(ownname=> '");
			sql.append(name);
			sql.append("'); ");
		}
		sql.append("\nend;");
		return sql.toString();
	}

	private String generateSchemaDeleteStatsSql()
	{
		StringBuffer sql = new StringBuffer("\nbegin");
		int rowCount = m_selectedSchema.getRowCount();			
		for(int i=0; i < rowCount; i++)
		{
			String name = (String) m_selectedSchema.getDataAt(i,0);
			name = BeanUtils.addQuotes(name);
			sql.append("\ndbms_stats.delete_schema_stats( ownname=> '");
			sql.append(name);
			sql.append("' ");
			// force is written only on version 10 or higher, and a lock_schema_stats call follows
			// each delete when requested.
			if(getIfVersion10OrHigher() && getForceDelete())
			{
				sql.append(", force => TRUE "); 
			}
			sql.append(");");
			if(getLockAfterOp())
			{
				sql.append("\ndbms_stats.lock_schema_stats( ownname=> '");
				sql.append(name);
				sql.append("' );");
			}
		}
		sql.append("\nend;");
		return sql.toString();
	}







    
    private String generateTableGatherStatsSql()
    {
        StringBuffer sql = new StringBuffer("\nbegin");
        boolean parameterAdded = false;
        String qname;
        String[] names;
        // Column 1 of each selected row holds a localized type label. Comparing it with the
        // TABLES, TABLE_PARTS and TABLE_SUB_PARTS messages turns it into an untranslated type, so
        // the rest of the code does not depend on the UI language.
        String tableString = getMessage("TABLES");
        String tablePartString = getMessage("TABLE_PARTS");
        String tableSubPartString = getMessage("TABLE_SUB_PARTS");

        //Process each selected object
        int rowCount = m_selectedSchemaObj.getRowCount();
        String objectType;
        for (int i = 0; i < rowCount; i++)
        {
            String schema = null;
            String objectName = null;
            String partitionName = null;
            //Get object id
            qname = (String) m_selectedSchemaObj.getDataAt(i, 0);
            //Get type of object: Indexes, Tables, ect
            objectType = (String) m_selectedSchemaObj.getDataAt(i, 1);

            if (objectType.equals(tableString))
                objectType = "TABLE";
            else if (objectType.equals(tablePartString))
                objectType = "TABLE_PARTITION";
            else if (objectType.equals(tableSubPartString))
                objectType = "TABLE_SUBPARTITION";

            //Parse the qualified names into schema, object, partition, and subpartition parts
            names = getNames(qname);

            // Column 0 holds the qualified name, split by getNames. A table uses parts 0 and 1, a
            // partition adds part 2, and any other type is treated as a subpartition named by part
            // 3. For example, HR.ORDERS.P1.SP1 as a subpartition gives schema HR, table ORDERS and
            // partname SP1.
            if (objectType.equals("TABLE"))
            {
                schema = names[0];
                objectName = names[1];
            }
            else if (objectType.equals("TABLE_PARTITION"))
            {
                schema = names[0];
                objectName = names[1];
                partitionName = names[2];
            }
            else
            {
                schema = names[0];
                objectName = names[1];
                partitionName = names[3];
            }

            //Start off the generic portion of the SQL. Same regardless of the object type.
            sql.append("\n\ndbms_stats.gather_table_stats( \nownname=> '");
            // escapeLiteral doubles single quotes, so a name such as A'B goes into its literal as
            // A''B.
            sql.append(escapeLiteral(schema));
            sql.append("', \ntabname=> '");
            sql.append(escapeLiteral(objectName));
            sql.append("' ");
            parameterAdded = true;

            //If partition is not empty, append partition.
            if (partitionName != null)
            {
                sql.append(", \npartname=> '");
                sql.append(escapeLiteral(partitionName));
                sql.append("' ");
            }

            // The order of these helpers fixes the argument order in the call: sampling, cascade,
            // degree, no_invalidate from version 9.2, granularity, then method_opt.
            parameterAdded = generateMethodSql(sql, parameterAdded);
            parameterAdded = generateCascadeSql(sql, parameterAdded);
            //Add PARALLEL_DEGREE parameter
            parameterAdded = generateParallelDegreeSql(sql, parameterAdded);
            // Add invalidate_cursors parameter
            if (getIfVersion92OrHigher())
                parameterAdded = generateInvalidateCurSql(sql, parameterAdded);
            //Add granularity parameter
            parameterAdded = generateGranularitySql(sql, parameterAdded);
            //Added methodOptions parameter
            parameterAdded = generateMethodOptionsSql(sql, parameterAdded);

            sql.append(");");
            //Lock the table statistics again after the operation if requested.
            if (objectType.equals("TABLE") && getLockAfterOp())
            {
                // Only whole tables are locked again after the call; partitions and subpartitions
                // get no lock call.
                sql.append("\ndbms_stats.lock_table_stats(ownname=> '");
                sql.append(escapeLiteral(schema));
                sql.append("', tabname=> '");
                sql.append(escapeLiteral(objectName));
                sql.append("' );");
            }
        }
        sql.append("\n\nend;");

        return sql.toString();
    }

    private String generateTableDeleteStatsSql()
    {
        StringBuffer sql = new StringBuffer("\nbegin");
        String qname;
        String[] names;
        String tableString = getMessage("TABLES");
        String tablePartString = getMessage("TABLE_PARTS");
        String tableSubPartString = getMessage("TABLE_SUB_PARTS");

        //Process each selected object
        int rowCount = m_selectedSchemaObj.getRowCount();
        String objectType;
        for (int i = 0; i < rowCount; i++)
        {
            String schema = null;
            String objectName = null;
            String partitionName = null;
            //Get object id. Contains the qualified name which is used to parse out the schema, object, partition, and subpartition names.
            qname = (String) m_selectedSchemaObj.getDataAt(i, 0);
            //Get type of object: Indexes, Tables, ect
            objectType = (String) m_selectedSchemaObj.getDataAt(i, 1);
            //Map the localized value to a consistent untranslated format
            if (objectType.equals(tableString))
                objectType = "TABLE";
            else if (objectType.equals(tablePartString))
                objectType = "TABLE_PARTITION";
            else if (objectType.equals(tableSubPartString))
                objectType = "TABLE_SUBPARTITION";

            //Parse the qualified names into schema, object, partition, and subpartition parts
            names = getNames(qname);

            if (objectType.equals("TABLE"))
            {
                schema = names[0];
                objectName = names[1];
            }
            else if (objectType.equals("TABLE_PARTITION"))
            {
                schema = names[0];
                objectName = names[1];
                partitionName = names[2];
            }
            else
            {
                schema = names[0];
                objectName = names[1];
                partitionName = names[3];
            }

            //Start off the generic portion of the SQL. Same regardless of object type.
            sql.append("\ndbms_stats.delete_table_stats( ownname=> '");
            sql.append(escapeLiteral(schema));
            sql.append("', tabname=> '");
            sql.append(escapeLiteral(objectName));
            sql.append("' ");

            //If partition is not empty, append partition.
            if (partitionName != null)
            {
                sql.append(", partname=> '");
                sql.append(escapeLiteral(partitionName));
                sql.append("' ");
            }


            // force is added only on version 10 or higher and only when chosen.
            if (getIfVersion10OrHigher() && getForceDelete())
                sql.append(", force => TRUE ");

            sql.append(");");
            //Lock the table statistics again after the delete if requested.
            if (objectType.equals("TABLE") && getLockAfterOp())
            {
                sql.append("\ndbms_stats.lock_table_stats(ownname=> '");
                sql.append(escapeLiteral(schema));
                sql.append("', tabname=> '");
                sql.append(escapeLiteral(objectName));
                sql.append("' );");
            }
        }
        sql.append("\nend;");
        return sql.toString();
    }

    private String generateTableLockStatsSql()
    {
        StringBuffer sql = new StringBuffer("\nbegin");
        String qname;
        String[] names;
        String tableString = getMessage("TABLES");

        //Process each selected object
        int rowCount = m_selectedSchemaObj.getRowCount();
        String objectType;
        for (int i = 0; i < rowCount; i++)
        {
            String schema = null;
            String objectName = null;
            //Get object id. Contains the qualified name which is used to parse out the schema, object, partition, and subpartition names.
            qname = (String) m_selectedSchemaObj.getDataAt(i, 0);
            //Get type of object: Indexes, Tables, ect
            objectType = (String) m_selectedSchemaObj.getDataAt(i, 1);
            //Map the localized value to a consistent untranslated format
            if (objectType.equals(tableString))
                objectType = "TABLE";

            //Parse the qualified names into schema, object, partition, and subpartition parts
            names = getNames(qname);

            if (objectType.equals("TABLE"))
            {
                schema = names[0];
                objectName = names[1];
            }

            //Start off the generic portion of the SQL. Same regardless of object type.
            sql.append("\ndbms_stats.lock_table_stats(");
            sql.append("ownname=> '");
            sql.append(escapeLiteral(schema));
            sql.append("', tabname=> '");
            sql.append(escapeLiteral(objectName));
            sql.append("' ");
            sql.append(");");
        }
        sql.append("\nend;");
        return sql.toString();
    }

    private String generateTableUnlockStatsSql()
    {
        StringBuffer sql = new StringBuffer("\nbegin");
        String qname;
        String[] names;
        String tableString = getMessage("TABLES");

        //Process each selected object
        int rowCount = m_selectedSchemaObj.getRowCount();
        String objectType;
        for (int i = 0; i < rowCount; i++)
        {
            String schema = null;
            String objectName = null;
            //Get object id. Contains the qualified name which is used to parse out the schema, object, partition, and subpartition names.
            qname = (String) m_selectedSchemaObj.getDataAt(i, 0);
            //Get type of object: Indexes, Tables, ect
            objectType = (String) m_selectedSchemaObj.getDataAt(i, 1);
            //Map the localized value to a consistent untranslated format
            if (objectType.equals(tableString))
                objectType = "TABLE";

            //Parse the qualified names into schema, object, partition, and subpartition parts
            names = getNames(qname);

            if (objectType.equals("TABLE"))
            {
                schema = names[0];
                objectName = names[1];
            }

            //Start off the generic portion of the SQL. Same regardless of object type.
            sql.append("\ndbms_stats.unlock_table_stats( ownname=> '");
            sql.append(escapeLiteral(schema));
            sql.append("', tabname=> '");
            sql.append(escapeLiteral(objectName));
            sql.append("' ");
            sql.append(");");
        }
        sql.append("\nend;");
        return sql.toString();
    }

    private String generateTableRestoreStatsSql()
    {
        StringBuffer sql = new StringBuffer("\nbegin");
        String qname;
        String[] names;
        String tableString = getMessage("TABLES");

        //Process each selected object
        int rowCount = m_selectedSchemaObj.getRowCount();
        String objectType;
        for (int i = 0; i < rowCount; i++)
        {
            String schema = null;
            String objectName = null;
            //Get object id. Contains the qualified name which is used to parse out the schema, object, partition, and subpartition names.
            qname = (String) m_selectedSchemaObj.getDataAt(i, 0);
            //Get type of object: Indexes, Tables, ect
            objectType = (String) m_selectedSchemaObj.getDataAt(i, 1);
            //Map the localized value to a consistent untranslated format
            if (objectType.equals(tableString))
                objectType = "TABLE";

            //Parse the qualified names into schema, object, partition, and subpartition parts
            names = getNames(qname);

            if (objectType.equals("TABLE"))
            {
                schema = names[0];
                objectName = names[1];
            }

            //Start off the generic portion of the SQL. Same regardless of object type.
            sql.append("\ndbms_stats.restore_table_stats( ownname=> '");
            sql.append(escapeLiteral(schema));
            sql.append("', tabname=> '");
            sql.append(escapeLiteral(objectName));
            sql.append("', as_of_timestamp => ");
            // Every table in the list is restored to the same moment from m_statsRestoreTimestamp.
            sql.append(m_statsRestoreTimestamp.getStartTIMESTAMPTZStr());


            if (getRestoreForce())
                sql.append(", force => TRUE ");

            sql.append(");");

            if (objectType.equals("TABLE") && getLockAfterOp())
            {
                sql.append("\ndbms_stats.lock_table_stats(ownname=> '");
                sql.append(escapeLiteral(schema));
                sql.append("', tabname=> '");
                sql.append(escapeLiteral(objectName));
                sql.append("' );");
            }
        }
        sql.append("\nend;");
        return sql.toString();
    }

    private String generateIndexGatherStatsSql()
    {
        StringBuffer sql = new StringBuffer("\nbegin");
        boolean parameterAdded = false;
        String qname;
        String[] names;

        String indexString = getMessage("INDEXES");
        String indexPartString = getMessage("INDEX_PARTS");
        String indexSubPartString = getMessage("INDEX_SUB_PARTS");

        //Process each selected object
        int rowCount = m_selectedSchemaObj.getRowCount();
        String objectType;
        for (int i = 0; i < rowCount; i++)
        {
            String schema = null;
            String objectName = null;
            String partitionName = null;
            qname = (String) m_selectedSchemaObj.getDataAt(i, 0);
            objectType = (String) m_selectedSchemaObj.getDataAt(i, 1);
            // Maps the localized INDEXES, INDEX_PARTS and INDEX_SUB_PARTS labels to untranslated
            // types, as the table builders do.
            if (objectType.equals(indexString))
                objectType = "INDEX";
            else if (objectType.equals(indexPartString))
                objectType = "INDEX_PARTITION";
            else if (objectType.equals(indexSubPartString))
                objectType = "INDEX_SUBPARTITION";

            //Parse the full qualified name into an array; first element contains the schema: schema.object
            names = getNames(qname);

            if (objectType.equals("INDEX"))
            {
                schema = names[0]; // owner
                objectName = names[1]; // object name
            }
            else if (objectType.equals("INDEX_PARTITION"))
            {
                schema = names[0];
                objectName = names[1];
                partitionName = names[2];
            }
            else
            {
                schema = names[0];
                objectName = names[1];
                partitionName = names[3];
            }

            //Start off the generic portion of the SQL. Same regardless of the object type.
            sql.append("\n\ndbms_stats.gather_index_stats( \nownname=> '");
            sql.append(escapeLiteral(schema));
            sql.append("', \nindname=> '");
            sql.append(escapeLiteral(objectName));
            sql.append("' ");
            parameterAdded = true;

            //If partition is not empty, append partition
            if (partitionName != null)
            {
                sql.append(", \npartname=> '");
                sql.append(escapeLiteral(partitionName));
                sql.append("' ");
            }

            //Parallel degree, cursor invalidation and granularity are only added for 9.2 or higher.
            parameterAdded = generateIndexMethodSql(sql, parameterAdded);
            if (getIfVersion92OrHigher())
                // Add PARALLEL_DEGREE parameter
                parameterAdded = generateParallelDegreeSql(sql, parameterAdded);
            if (getIfVersion92OrHigher())
                // Add invalidate_cursors parameter
                parameterAdded = generateInvalidateCurSql(sql, parameterAdded);
            if (getIfVersion92OrHigher())
                // Add granularity parameter
                parameterAdded = generateGranularitySql(sql, parameterAdded);

            sql.append(");");
        }
        sql.append("\n\nend;");

        return sql.toString();
    }

    private String generateIndexDeleteStatsSql()
    {
        StringBuffer sql = new StringBuffer("\nbegin");
        String qname;
        String[] names;
        String indexString = getMessage("INDEXES");
        String indexPartString = getMessage("INDEX_PARTS");
        String indexSubPartString = getMessage("INDEX_SUB_PARTS");

        //Process each selected object
        int rowCount = m_selectedSchemaObj.getRowCount();
        String objectType;
        for (int i = 0; i < rowCount; i++)
        {
            String schema = null;
            String objectName = null;
            String partitionName = null;
            //Get object id
            qname = (String) m_selectedSchemaObj.getDataAt(i, 0);
            objectType = (String) m_selectedSchemaObj.getDataAt(i, 1);
            if (objectType.equals(indexString))
                objectType = "INDEX";
            else if (objectType.equals(indexPartString))
                objectType = "INDEX_PARTITION";
            else if (objectType.equals(indexSubPartString))
                objectType = "INDEX_SUBPARTITION";

            //Parse the full qualified name into an array.  First element contains the schema: schema.object
            names = getNames(qname);

            if (objectType.equals("INDEX"))
            {
                schema = names[0];
                objectName = names[1];
            }
            else if (objectType.equals("INDEX_PARTITION"))
            {
                schema = names[0];
                objectName = names[1];
                partitionName = names[2];
            }
            else
            {
                schema = names[0];
                objectName = names[1];
                partitionName = names[3];
            }
            //Start off the generic portion of the SQL. Same regardless of object type.
            sql.append("\ndbms_stats.delete_index_stats( ownname=> '");
            sql.append(escapeLiteral(schema));
            sql.append("', indname=> '");
            sql.append(escapeLiteral(objectName));
            sql.append("' ");
            if (partitionName != null)
            {
                sql.append(", partname=> '");
                sql.append(escapeLiteral(partitionName));
                sql.append("' ");
            }
            if (getIfVersion10OrHigher() && getForceDelete())
                sql.append(", force => TRUE ");
            sql.append(");");
        }
        sql.append("\nend;");
        return sql.toString();
    }

    /**
     * Maps the gather-objects choice to the options argument: default to GATHER AUTO, stale to
     * GATHER STALE, empty to GATHER EMPTY, and all to GATHER from version 10 only. Below version
     * 10, all writes nothing and the caller's flag passes through unchanged. The return value
     * tells the next helper whether a comma is needed.
     */
    private boolean generateGatherOptionsSql(StringBuffer sql, boolean parameterAdded)
    {
        if (m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault"))
        {
            if (parameterAdded)
            {
                sql.append(", \noptions=> '");
            }
            else
            {
                sql.append(" \noptions=> '");
            }
            sql.append("GATHER AUTO");
            sql.append("'");
            return true;
        }
        else if (m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsStale"))
        {
            if (parameterAdded)
            {
                sql.append(", \noptions=> '");
            }
            else
            {
                sql.append(" \noptions=> '");
            }
            sql.append("GATHER STALE");
            sql.append("'");
            return true;
        }
        else if (m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsEmpty"))
        {
            if (parameterAdded)
            {
                sql.append(", \noptions=> '");
            }
            else
            {
                sql.append(" \noptions=> '");
            }
            sql.append("GATHER EMPTY");
            sql.append("'");
            return true;
        }
        else if (m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsAll") &&
                 getIfVersion10OrHigher())
        {
            if (parameterAdded)
            {
                sql.append(", \noptions=> '");
            }
            else
            {
                sql.append(" \noptions=> '");
            }
            sql.append("GATHER");
            sql.append("'");
            return true;
        }
        return parameterAdded;
    }

    /**
     * definedParallelDegree writes the entered number unquoted, for example degree=> 4. The
     * default and auto choices write the dbms_stats constants. Any other choice, such as
     * nullDegree, writes null from version 10 and nothing before it.
     */
    private boolean generateParallelDegreeSql(StringBuffer sql, boolean parameterAdded)
    {
        if (m_gatherStatsOptions.getParallelDegree().equals("definedParallelDegree"))
        {
            if (parameterAdded)
            {
                sql.append(", \ndegree=> ");
            }
            else
            {
                sql.append(" \ndegree=> ");
            }
            sql.append(m_gatherStatsOptions.getDegreeValue());
            return true;
        }
        else if (m_gatherStatsOptions.getParallelDegree().equals("defaultParallelDegree"))
        {
            if (parameterAdded)
            {
                sql.append(", \ndegree=> ");
            }
            else
            {
                sql.append(" \ndegree=> ");
            }
            sql.append("DBMS_STATS.DEFAULT_DEGREE");
            return true;
        }
        else if (m_gatherStatsOptions.getParallelDegree().equals("autoParallelDegree"))
        {
            if (parameterAdded)
            {
                sql.append(", \ndegree=> ");
            }
            else
            {
                sql.append(" \ndegree=> ");
            }
            sql.append("DBMS_STATS.AUTO_DEGREE");
            return true;
        }
        else
        {
            if (getIfVersion10OrHigher())
            {
                if (parameterAdded)
                {
                    sql.append(", \ndegree=> ");
                }
                else
                {
                    sql.append(" \ndegree=> ");
                }

                sql.append("null");
                return true;
            }
        }
        return parameterAdded;
    }

    /**
     * From version 10 the chosen granularity is always written, even DEFAULT. Before version 10 it
     * is written only when set and not DEFAULT, leaving the procedure default otherwise.
     */
    private boolean generateGranularitySql(StringBuffer sql, boolean parameterAdded)
    {
        if (getIfVersion10OrHigher())
        {
            if (parameterAdded)
            {
                sql.append(", \ngranularity=> '");
            }
            else
            {
                sql.append(" \ngranularity=> '");
            }
            sql.append(escapeLiteral(m_gatherStatsOptions.getCurrentGranularity()));
            sql.append("'");

            return true;
        }
        else
        {
            if (m_gatherStatsOptions.getCurrentGranularity() != null &&
                !m_gatherStatsOptions.getCurrentGranularity().equals("DEFAULT"))
            {
                if (parameterAdded)
                {
                    sql.append(", \ngranularity=> '");
                }
                else
                {
                    sql.append(" \ngranularity=> '");
                }
                sql.append(escapeLiteral(m_gatherStatsOptions.getCurrentGranularity()));
                sql.append("'");
                return true;
            }
        }
        return parameterAdded;
    }

    /**
     * Same rule for method_opt: before version 10, the value FOR ALL COLUMNS SIZE 1 is left out.
     */
    private boolean generateMethodOptionsSql(StringBuffer sql, boolean parameterAdded)
    {
        if (getIfVersion10OrHigher())
        {
            if (parameterAdded)
            {
                sql.append(", \nmethod_opt=> '");
            }
            else
            {
                sql.append(" \nmethod_opt=> '");
            }
            sql.append(escapeLiteral(m_gatherStatsOptions.getCreateHist()));
            sql.append("'");
            return true;
        }
        else
        {
            if (m_gatherStatsOptions.getCreateHist() != null &&
                !m_gatherStatsOptions.getCreateHist().equals("FOR ALL COLUMNS SIZE 1"))
            {
                if (parameterAdded)
                {
                    sql.append(", \nmethod_opt=> '");
                }
                else
                {
                    sql.append(" \nmethod_opt=> '");
                }

                sql.append(escapeLiteral(m_gatherStatsOptions.getCreateHist()));

                sql.append("'");
                return true;
            }
        }
        return parameterAdded;
    }


    /**
     * estimatePercentage writes the entered number unquoted and defaultPercentage writes
     * AUTO_SAMPLE_SIZE; either adds block_sample=> TRUE when block sampling was chosen. Other
     * choices such as allRows write null from version 10 and nothing before. For example, estimate
     * 10 with blockSample gives estimate_percent=> 10, block_sample=> TRUE.
     */
    private boolean generateMethodSql(StringBuffer sql, boolean parameterAdded)
    {
        if (m_gatherStatsOptions.getPercentageMethod().equals("estimatePercentage"))
        {
            if (parameterAdded)
            {
                sql.append(", \nestimate_percent=> ");
            }
            else
            {
                sql.append(" \nestimate_percent=> ");
            }
            sql.append(m_gatherStatsOptions.getCurrentEstimate());

            if (m_gatherStatsOptions.getSamplingMethod().equals("blockSample"))
                sql.append(", \nblock_sample=> TRUE");

            return true;
        }
        else if (m_gatherStatsOptions.getPercentageMethod().equals("defaultPercentage"))
        {
            if (parameterAdded)
            {
                sql.append(", \nestimate_percent=> ");
            }
            else
            {
                sql.append(" \nestimate_percent=> ");
            }
            sql.append("DBMS_STATS.AUTO_SAMPLE_SIZE");

            if (m_gatherStatsOptions.getSamplingMethod().equals("blockSample"))
                sql.append(", \nblock_sample=> TRUE");

            return true;
        }
        else
        {
            if (getIfVersion10OrHigher())
            {
                if (parameterAdded)
                {
                    sql.append(", \nestimate_percent=> null");
                }
                else
                {
                    sql.append(" \nestimate_percent=> null");
                }

                return true;
            }
        }
        return parameterAdded;
    }

    /**
     * TRUE and the AUTO_CASCADE constant are written as given. Any other value becomes cascade=>
     * FALSE from version 10 and is left out before it.
     */
    private boolean generateCascadeSql(StringBuffer sql, boolean parameterAdded)
    {
        if (m_gatherStatsOptions.getCascade().equals("TRUE"))
        {
            if (parameterAdded)
            {
                sql.append(",  \ncascade=> TRUE");
            }
            else
            {
                sql.append(" \ncascade=> TRUE");
            }
            return true;
        }
        else if (m_gatherStatsOptions.getCascade().equals("DBMS_STATS.AUTO_CASCADE"))
        {
            if (parameterAdded)
            {
                sql.append(",  \ncascade=> ");
            }
            else
            {
                sql.append(" \ncascade=> ");
            }
            sql.append(m_gatherStatsOptions.getCascade());
            return true;
        }
        else
        {
            if (getIfVersion10OrHigher())
            {
                if (parameterAdded)
                {
                    sql.append(",  \ncascade=> FALSE");
                }
                else
                {
                    sql.append(" \ncascade=> FALSE");
                }
                return true;
            }
        }
        return parameterAdded;
    }

    /**
     * The UI value says whether to invalidate cursors, which is the inverse of no_invalidate.
     * FALSE writes no_invalidate=> TRUE, TRUE writes no_invalidate=> FALSE from version 10 only,
     * and the AUTO_INVALIDATE constant passes through unchanged.
     */
    private boolean generateInvalidateCurSql(StringBuffer sql, boolean parameterAdded)
    {

        if (m_gatherStatsOptions.getInvalidateCur().equals("FALSE"))
        {
            if (parameterAdded)
            {
                sql.append(",  \nno_invalidate=> TRUE");
            }
            else
            {
                sql.append(" \nno_invalidate=> TRUE");
            }
            return true;
        }
        else if (m_gatherStatsOptions.getInvalidateCur().equals("DBMS_STATS.AUTO_INVALIDATE"))
        {
            if (parameterAdded)
            {
                sql.append(",  \nno_invalidate=> ");
            }
            else
            {
                sql.append(" \nno_invalidate=> ");
            }
            sql.append(m_gatherStatsOptions.getInvalidateCur());
            return true;
        }
        else
        {
            if (getIfVersion10OrHigher() &&
                m_gatherStatsOptions.getInvalidateCur().equals("TRUE"))
            {
                if (parameterAdded)
                {
                    sql.append(",  \nno_invalidate=> FALSE");
                }
                else
                {
                    sql.append(" \nno_invalidate=> FALSE");
                }
                return true;
            }
        }

        return parameterAdded;
    }

    /**
     * Same choices as generateMethodSql, but it never adds block_sample for index calls.
     */
    private boolean generateIndexMethodSql(StringBuffer sql, boolean parameterAdded)
    {
        if (m_gatherStatsOptions.getPercentageMethod().equals("estimatePercentage"))
        {
            if (parameterAdded)
            {
                sql.append(", \nestimate_percent=> ");
            }
            else
            {
                sql.append(" \nestimate_percent=> ");
            }
            sql.append(m_gatherStatsOptions.getCurrentEstimate());
            return true;
        }
        else if (m_gatherStatsOptions.getPercentageMethod().equals("defaultPercentage"))
        {
            if (parameterAdded)
            {
                sql.append(", \nestimate_percent=> ");
            }
            else
            {
                sql.append(" \nestimate_percent=> ");
            }
            sql.append("DBMS_STATS.AUTO_SAMPLE_SIZE");
            return true;
        }
        else
        {
            if (getIfVersion10OrHigher())
            {
                if (parameterAdded)
                {
                    sql.append(", \nestimate_percent=> null");
                }
                else
                {
                    sql.append(" \nestimate_percent=> null");
                }
                return true;
            }
        }
        return parameterAdded;
    }

    /**
     * Doubles each single quote so the value stays inside a quoted SQL literal. Null stays null,
     * which StringBuffer.append writes as the text null.
     */
    private static String escapeLiteral(String value)
    {
        return (value == null) ? null : value.replace("'", "''");
    }

    /**
     * Applies the 10g defaults first, then copies stale percentage, incremental and publish from
     * the loaded defaults into both option sets. m_defaultParams must come from initializeDefaults
     * on a version 11 target for these to hold values.
     */
    public void setOracleRecommendedDefaults11g()
    {
        setOracleRecommendedDefaults10g();

        m_gatherStatsOptions.setCurrentStalePercentage(m_defaultParams.getCurrentStalePercentage());
        m_gatherStatsOptions.setIncremental(m_defaultParams.getIncremental());
        m_gatherStatsOptions.setPublish(m_defaultParams.getPublish());

        m_oraRecGatherStatsOptions.setCurrentStalePercentage(m_defaultParams.getCurrentStalePercentage());
        m_oraRecGatherStatsOptions.setIncremental(m_defaultParams.getIncremental());
        m_oraRecGatherStatsOptions.setPublish(m_defaultParams.getPublish());
    }






    /**
     * Sets both the editable options and the recommended copy from m_defaultParams, forcing the
     * default gather choice (GATHER AUTO) and row sampling. Both option objects and
     * m_defaultParams must be non-null.
     */
    public void setOracleRecommendedDefaults10g() {
        m_gatherStatsOptions.setGatherObjects("gatherObjectsDefault");
        m_gatherStatsOptions.setPercentageMethod(m_defaultParams.getPercentageMethod());
        m_gatherStatsOptions.setCurrentEstimate(m_defaultParams.getCurrentEstimate());
        m_gatherStatsOptions.setParallelDegree(m_defaultParams.getParallelDegree());
        m_gatherStatsOptions.setDegreeValue(m_defaultParams.getDegreeValue());
        m_gatherStatsOptions.setCurrentGranularity(m_defaultParams.getCurrentGranularity());
        m_gatherStatsOptions.setCascade(m_defaultParams.getCascade());
        m_gatherStatsOptions.setCreateHist(m_defaultParams.getCreateHist());
        m_gatherStatsOptions.setInvalidateCur(m_defaultParams.getInvalidateCur());
        m_gatherStatsOptions.setSamplingMethod("rowSample");        

        m_oraRecGatherStatsOptions.setGatherObjects("gatherObjectsDefault");
        m_oraRecGatherStatsOptions.setPercentageMethod(m_defaultParams.getPercentageMethod());
        m_oraRecGatherStatsOptions.setCurrentEstimate(m_defaultParams.getCurrentEstimate());
        m_oraRecGatherStatsOptions.setParallelDegree(m_defaultParams.getParallelDegree());
        m_oraRecGatherStatsOptions.setDegreeValue(m_defaultParams.getDegreeValue());
        m_oraRecGatherStatsOptions.setCurrentGranularity(m_defaultParams.getCurrentGranularity());
        m_oraRecGatherStatsOptions.setCascade(m_defaultParams.getCascade());
        m_oraRecGatherStatsOptions.setCreateHist(m_defaultParams.getCreateHist());
        m_oraRecGatherStatsOptions.setInvalidateCur(m_defaultParams.getInvalidateCur());
        m_oraRecGatherStatsOptions.setSamplingMethod("rowSample");      
    }
    
    /**
     * Below version 10 the recommendations are fixed values rather than read from the database.
     * Version 9 gets auto sample size and the default gather choice; older versions get all rows
     * and gather all. The recommended copy then mirrors the editable set field by field.
     */
    public void setOracleRecommendedDefaultsNot10gOrHigher() {
        if (getIfVersion9OrHigher()) {
            m_gatherStatsOptions.setPercentageMethod("defaultPercentage");
        } else {
           m_gatherStatsOptions.setPercentageMethod("allRows");
        }
        
        m_gatherStatsOptions.setSamplingMethod("rowSample");
        m_gatherStatsOptions.setCascade("TRUE");
        m_gatherStatsOptions.setGatherSys(false);
        m_gatherStatsOptions.setParallelDegree("nullDegree");
        m_gatherStatsOptions.setCurrentGranularity("DEFAULT");
        m_gatherStatsOptions.setInvalidateCur("TRUE");

        m_gatherStatsOptions.setCreateHist("FOR ALL COLUMNS SIZE 1");

        if (getIfVersion9OrHigher()) {
            m_gatherStatsOptions.setGatherObjects("gatherObjectsDefault");
        } else {
            m_gatherStatsOptions.setGatherObjects("gatherObjectsAll");
        }
        m_oraRecGatherStatsOptions.setGatherObjects(m_gatherStatsOptions.getGatherObjects());
        m_oraRecGatherStatsOptions.setPercentageMethod(m_gatherStatsOptions.getPercentageMethod());
        m_oraRecGatherStatsOptions.setCurrentEstimate(m_gatherStatsOptions.getCurrentEstimate());
        m_oraRecGatherStatsOptions.setParallelDegree(m_gatherStatsOptions.getParallelDegree());
        m_oraRecGatherStatsOptions.setDegreeValue(m_gatherStatsOptions.getDegreeValue());
        m_oraRecGatherStatsOptions.setCurrentGranularity(m_gatherStatsOptions.getCurrentGranularity());
        m_oraRecGatherStatsOptions.setCascade(m_gatherStatsOptions.getCascade());
        m_oraRecGatherStatsOptions.setCreateHist(m_gatherStatsOptions.getCreateHist());
        m_oraRecGatherStatsOptions.setInvalidateCur(m_gatherStatsOptions.getInvalidateCur());

        m_oraRecGatherStatsOptions.setSamplingMethod(m_gatherStatsOptions.getSamplingMethod());        
    }
    
    /**
     * The newest matching version wins: 11 or higher, else 10 or higher, else the fixed older
     * defaults.
     */
    public void setOracleRecommendedDefaults() {
        if (getIfVersion11OrHigher()) {
            setOracleRecommendedDefaults11g();
        } else if (getIfVersion10OrHigher()) {
            setOracleRecommendedDefaults10g();
        } else {
            setOracleRecommendedDefaultsNot10gOrHigher();
        }
    }
    
    /**
     * From version 10 there are six choices with AUTO first; before that five with DEFAULT first.
     * This matches generateGranularitySql, which leaves DEFAULT out below version 10.
     */
    public void initializeGranularityKeys() {
        if (getIfVersion10OrHigher()) {
            m_granularityKeys = new ArrayList(6); // only display 6 choices
            m_granularityKeys.add(getMessage("AUTO"));
            m_granularityKeys.add(getMessage("GLOBAL_AND_PARTITION"));
            m_granularityKeys.add(getMessage("ALL"));
            m_granularityKeys.add(getMessage("GLOBAL"));
            m_granularityKeys.add(getMessage("PARTITION"));
            m_granularityKeys.add(getMessage("SUBPARTITION"));

            m_granularityValues = new ArrayList(6); // only display 6 choices
            m_granularityValues.add("AUTO");
            m_granularityValues.add("GLOBAL AND PARTITION");
            m_granularityValues.add("ALL");
            m_granularityValues.add("GLOBAL");
            m_granularityValues.add("PARTITION");
            m_granularityValues.add("SUBPARTITION");
        } else {
            m_granularityKeys = new ArrayList(5); // only display 5 choices
            m_granularityKeys.add(getMessage("DEFAULT"));
            m_granularityKeys.add(getMessage("ALL"));
            m_granularityKeys.add(getMessage("GLOBAL"));
            m_granularityKeys.add(getMessage("PARTITION"));
            m_granularityKeys.add(getMessage("SUBPARTITION"));

            m_granularityValues = new ArrayList(5); // only display 5 choices
            m_granularityValues.add("DEFAULT");
            m_granularityValues.add("ALL");
            m_granularityValues.add("GLOBAL");
            m_granularityValues.add("PARTITION");
            m_granularityValues.add("SUBPARTITION");
        }
    }

    /**
     * Asks the target connection on each call. If the connection or the check throws, the error is
     * logged and true is returned, so the code takes the newer-version path; the 10, 10.2, 9 and
     * 9.2 checks below behave the same way.
     */
    public boolean getIfVersion11OrHigher() {
        try {
            EMConnection conn = getTargetConnection();
            if (!(conn.isVersionEqualOrHigher("11.0"))) {
                return false;
            }
            else {
                return true;
            }
        }
        catch (Exception e) {
            s_log.error(e.getMessage());
            return true;
        }
    }

    public boolean getIfVersionNot11OrHigher() {
        return !getIfVersion11OrHigher();
    }
    
    public boolean getIfVersion10OrHigher() {
        try {
            EMConnection conn = getTargetConnection();
            if (!(conn.isVersionEqualOrHigher("10.0"))) {
                return false;
            }
            else {
                return true;
            }
        }
        catch (Exception e) {
            s_log.error(e.getMessage());
            return true;
        }
    }

    public boolean getIfVersion10GR2OrHigher() {
        try {
            EMConnection conn = getTargetConnection();
            if (!(conn.isVersionEqualOrHigher("10.2.0.0"))) {
                return false;
            }
            else {
                return true;
            }
        }
        catch (Exception e) {
            s_log.error(e.getMessage());
            return true;
        }
    }
    
    public boolean getIfVersion9OrHigher() {
        try {
            EMConnection conn = getTargetConnection();
            if (!(conn.isVersionEqualOrHigher("9.0"))) {
                return false;
            }
            else {
                return true;
            }
        }
        catch (Exception e) {
            s_log.error(e.getMessage());
            return true;
        }
    }
    
    public boolean getIfVersion92OrHigher() {
        try {
            EMConnection conn = getTargetConnection();
            if (!(conn.isVersionEqualOrHigher("9.2"))) {
                return false;
            }
            else {
                return true;
            }
        }
        catch (Exception e) {
            s_log.error(e.getMessage());
            return true;
        }
    }

    /**
     * Uses the bundle cached by setLocale when present; otherwise it looks up StatsMsg for the
     * current locale on each call. A missing key throws MissingResourceException.
     */
    public String getMessage(String id) {
        if (m_resources != null){
            return m_resources.getString(id);
        }
        ResourceBundle rb = ResourceBundle.getBundle(StatsMsg.class.getName(), getLocale());
        return rb.getString(id);
    }

    public String getDBObjectMessage(String id) {
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
        return rb.getString(id);
    }

    public String getRecommendedOptionsTip() {
        if ((m_launchType.equals("database")) || (m_launchType.equals("schema")) ||
            (m_launchType.equals("dictionaryObjects"))) {
            return getMessage("ACTION_RECOMM_OPTION_DB_TIP");
        } else {
            return getMessage("ACTION_RECOMM_OPTION_SCHEMA_OBJ_TIP");
        }
    }
    
    /**
     * Restore is offered for every scope except indexes, and only from version 10.
     */
    public boolean getSupportsRestore() {
        if (m_launchType.equals("database") || m_launchType.equals("schema") ||
            m_launchType.equals("dictionaryObjects") || m_launchType.equals("tables") ||
            m_launchType.equals("fixedObjects")) {
            
            if (getIfVersion10OrHigher()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Database scope allows gather and delete on any version and restore from version 10; lock and
     * unlock are never offered.
     */
    public boolean getIfOpSupportedByDatabase() {
        if (m_actionType.equals("gather") || m_actionType.equals("delete")) {
            return true;
        } else if (getIfVersion10OrHigher() && (m_actionType.equals("restore"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fixed objects need version 10, a gather, delete or restore action, and either ANALYZE ANY
     * DICTIONARY or the SYSDBA role. When the privilege is present the role is not examined.
     */
    public boolean getIfOpSupportedByFixedObjects() {
        if (getIfVersion10OrHigher() &&
            (m_actionType.equals("gather") || m_actionType.equals("delete") || m_actionType.equals("restore")) &&
            (getHasAnalyzeAnyDictPrivs() || (getTargetRole().equalsIgnoreCase("SYSDBA")))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Dictionary objects need both ANALYZE ANY DICTIONARY and ANALYZE ANY unless the role is
     * SYSDBA.
     */
    public boolean getIfOpSupportedByDictionaryObjects() {
        if (getIfVersion10OrHigher() &&
            (m_actionType.equals("gather") || m_actionType.equals("delete") || m_actionType.equals("restore")) &&
            ((getHasAnalyzeAnyDictPrivs() && getHasAnalyzeAnyPrivs()) || (getTargetRole().equalsIgnoreCase("SYSDBA")))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gather and delete are always allowed for schemas; restore, lock and unlock need version 10.
     */
    public boolean getIfOpSupportedBySchema() {
        if (m_actionType.equals("gather") || m_actionType.equals("delete")) {
            return true;
        } else if (getIfVersion10OrHigher()&& 
                  (m_actionType.equals("restore") || 
                   m_actionType.equals("lock") ||
                   m_actionType.equals("unlock") )) { 
            return true;
        } else {
            return false;
        } 
    }

    public boolean getIfOpSupportedByTables() {
        if (m_actionType.equals("gather") || m_actionType.equals("delete")) {
            return true;
        } else if (getIfVersion10OrHigher()&& 
                  (m_actionType.equals("restore") || 
                   m_actionType.equals("lock") ||
                   m_actionType.equals("unlock") )) { 
            return true;
        } else {
            return false;
        }        
    }

    public boolean getIfOpSupportedByIndexes() {
        if (m_actionType.equals("gather") || m_actionType.equals("delete")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Cascade, sampling method and histogram options apply to every scope except indexes and fixed
     * objects.
     */
    public boolean getSupportsCascade() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects") || getLaunchType().equals("tables")) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getSupportsSampleMethod() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects") || getLaunchType().equals("tables")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gather-objects options apply only to the database, schema and dictionary scopes, the three
     * builders that call generateGatherOptionsSql.
     */
    public boolean getSupportsGatherOptions() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects")) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * gather_sys is offered only for the database scope on 9.2 or higher, the same condition
     * generateDatabaseGatherStatsSql uses.
     */
    public boolean getSupportsGatherSysOptions() {
        if (getLaunchType().equals("database") && (getIfVersion92OrHigher())) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getDisplaySelectedObjects() {
        if (getLaunchType().equals("schema") || getLaunchType().equals("tables") ||
            getLaunchType().equals("indexes")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The automatic task status panel appears only for gather on version 10 or higher.
     */
    public boolean getDisplayAutoTaskStatus() {
        if (getActionType().equals("gather") && getIfVersion10OrHigher()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getSupportsCreateHistOptions() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects") || getLaunchType().equals("tables")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Degree and granularity are offered for indexes only from 9.2, matching the index builder.
     */
    public boolean getSupportsDegree() {
        if (getLaunchType().equals("indexes")) {
            if (getIfVersion92OrHigher()) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public boolean getSupportsInvalidateCur() {
        if (getIfVersion92OrHigher()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getSupportsGranularity() {
        if (getLaunchType().equals("indexes")) {
            if (getIfVersion92OrHigher()) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Only the indexes view type turns actions off.
     */
    public boolean getSupportsActionInContext() {
        if (m_objType != null && (m_objType.equals("indexes"))) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * sign(count(*)) returns 0 or 1, so the test is whether either job privilege is held. When
     * neither is found, titleText and mainText are set to INSUFFICIENT_PRIVS, replacing any
     * database error text put there by the catch blocks.
     */
    public boolean getHasCreateJobPrivs(Hashtable errors) {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        boolean hasJobPrivs = false;
        EMConnection conn = getTargetConnection();

        try {
            stmt = conn.prepareStatement("SELECT sign(count(*)) from session_privs WHERE privilege IN ('CREATE JOB', 'CREATE ANY JOB')");
            rs = stmt.executeQuery();
            if (rs.next()) {
                if (rs.getInt(1) > 0)
                    hasJobPrivs = true;
            }
        } catch (SQLException e) {
            s_log.error(e.getMessage());
            ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
            errors.put("titleText", rb.getString("ERRORS"));
            errors.put("mainText", e.getMessage());
        } catch (Exception ex) {
            s_log.error(ex.getMessage());
            ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
            errors.put("titleText", rb.getString("ERRORS"));
            errors.put("mainText", ex.getMessage());
        } finally {
            JDBCUtil.close(stmt, rs);
        }
        if (!hasJobPrivs) {
            ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale());
            errors.put("titleText", rb.getString("ERRORS"));
            errors.put("mainText", getMessage("INSUFFICIENT_PRIVS"));
        }
        return hasJobPrivs;
    }
    
    /**
     * Looks for an ALTER grant on SYS.GATHER_STATS_JOB made directly to the target user name as
     * entered. A failure is logged and the answer is false.
     */
    public boolean getHasAlterJobPrivs () {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        boolean hasAlterPrivs = false;
        EMConnection conn = getTargetConnection();

        try {
            stmt = conn.prepareStatement("SELECT sign(count(*)) from  dba_tab_privs WHERE privilege = 'ALTER' and owner = 'SYS' and table_name='GATHER_STATS_JOB' and grantee = ? ");
            stmt.setString(1,getTargetUserName());
            rs = stmt.executeQuery();
            if (rs.next()) {
                if (rs.getInt(1) > 0)
                    hasAlterPrivs = true;
            }
        } catch (SQLException e) {
            s_log.error(e.getMessage());
        } catch (Exception ex) {
            s_log.error(ex.getMessage());
        } finally {
            JDBCUtil.close(stmt, rs);
        }

        return hasAlterPrivs;
    }
    /**
     * For the database, schema and dictionary scopes these display flags hide an option when the
     * recommended set uses the default gather choice, because that path writes only the options
     * argument. Indexes show degree only from version 9.2.
     */
    public boolean getDisplayOracleRecommendedDegree() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects")) {
            if (m_oraRecGatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                return false;
            } else {
                return true;
            }
        } else {
            if (getLaunchType().equals("indexes")) {
                if (getIfVersion92OrHigher()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }
    
    /**
     * Unlike the recommended variant, this follows the user's current gather choice and shows
     * nothing for actions other than gather.
     */
    public boolean getDisplayDegree() {
        if (getActionType().equals("gather")) {
            if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
                getLaunchType().equals("dictionaryObjects")) {
                if (m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                    return false;
                } else {
                    return true;
                }
            } else {
                if (getLaunchType().equals("indexes")) {
                    if (getIfVersion92OrHigher()) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return true;
                }
            }
        } else {
            return false;
        }
    }
    
    public boolean getDisplayOracleRecommendedEstimatePercentage() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects")) {
            if (m_oraRecGatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                return false;
            } else {
                return true;
            }
        } else {
                return true;
        }
    }
    
    public boolean getDisplayEstimatePercentage() {
        if (getActionType().equals("gather")) {
            if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
                getLaunchType().equals("dictionaryObjects")) {
                if (m_gatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                    return false;
                } else {
                return true;
                }
            } else {
                return true;
            }
        } else {
            return false;
        }        
    }
    
    /**
     * Scopes other than database, schema and dictionary show the cursor option from version 9.
     * Those three show it only from 9.2, and only when the recommended gather choice is not the
     * default.
     */
    public boolean getDisplayInvalidateCur() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects")) {
            if (m_oraRecGatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                return false;
            } else {
                if (getIfVersion92OrHigher()) {
                    return true;
                } else {
                    return false;
                }
            }
                
        } else {
            if (getIfVersion9OrHigher()) {
                return true;
            } else {
                return false;
            }
        }
    }
    public boolean getDisplayGranularity() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects")) {
            if (m_oraRecGatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                return false;
            } else {
                return true;
            }
        } else {
            if (getLaunchType().equals("indexes")) {
                if (getIfVersion92OrHigher()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        }
    }
    
    /**
     * Cascade, histogram and block-sample options are never shown for indexes.
     */
    public boolean getDisplayCascade() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects")) {
            if (m_oraRecGatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                return false;
            } else {
                return true;
            }
        } else { 
            if (getLaunchType().equals("indexes")) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    public boolean getDisplayCreateHist() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects")) {
            if (m_oraRecGatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                return false;
            } else {
                return true;
            }
        } else { 
            if (getLaunchType().equals("indexes")) {
                return false;
            } else {
                return true;
            }
        }
        
    }

    public boolean getDisplayGatherObjects() {
        if (getActionType().equals("gather")) {
            if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
                getLaunchType().equals("dictionaryObjects")) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public boolean getDisplayBlockSample() {
        if (getLaunchType().equals("database") || getLaunchType().equals("schema") ||
            getLaunchType().equals("dictionaryObjects")) {
            if (m_oraRecGatherStatsOptions.getGatherObjects().equals("gatherObjectsDefault")) {
                return false;
            } else {
                return true;
            }
        } else { 
            if (getLaunchType().equals("indexes")) {
                return false;
            } else {
                return true;
            }
        }        
    }
    
    public boolean getSupportsAuto() {
        if (getIfVersion9OrHigher() && (!getLaunchType().equals("fixedObjects")) ) {
            return true;
        } else {
            return false;
        }        
    }

    /**
     * Lock support is limited to the tables and schema scopes on version 10 or higher.
     */
    public boolean getSupportsLock () {
        if (m_launchType.equals("tables") || m_launchType.equals("schema")) {
            if (getIfVersion10OrHigher()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
    
    /**
     * Force for delete needs version 10, the same condition the table, index, schema and database
     * delete builders test before writing force.
     */
    public boolean getSupportsForce () {
        if (m_actionType.equals("delete")) {
            if (getIfVersion10OrHigher()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }        
    }

    public boolean getSupportsRestoreForce () {
        if (m_actionType.equals("restore")) {
            if (getIfVersion10OrHigher()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }        
    }

    /**
     * Lock-after-operation needs a delete, restore or gather action on a scope that supports
     * locking.
     */
    public boolean getSupportsLockOperation () {
        if ( (m_actionType.equals("delete")) ||
             (m_actionType.equals("restore")) ||
             (m_actionType.equals("gather")) ) {
            
            if (getSupportsLock()) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }        
    }    

    public String getLockOperationText() {
        if (m_actionType.equals("delete")) 
            return getMessage("DELETE_LOCK");
        else if (m_actionType.equals("gather")) 
            return getMessage("GATHER_LOCK");
        else if (m_actionType.equals("restore")) 
            return getMessage("RESTORE_LOCK"); 
        else
            return null;
    }    

    /**
     * Fixed-object statistics are available only from version 10 with the SYSDBA role.
     */
    public boolean getNotSupportsFixedStats() {
        if (getIfVersion10OrHigher()) {
            if (getTargetRole().equalsIgnoreCase("SYSDBA")) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }



    
    
    /**
     * System statistics need the SYSDBA role or ANALYZE ANY DICTIONARY.
     */
    public boolean getNotSupportsSysStats() 
    {
        if (!getTargetRole().equalsIgnoreCase("SYSDBA") && !getHasAnalyzeAnyDictPrivs())
            return true;
        else
        return false;
    }

    /**
     * Cached after the first successful query. A failed query leaves the init flag false, so the
     * next call queries again, even though false is stored meanwhile.
     */
    public boolean getHasAnalyzeAnyPrivs()
    {
        if (m_initAnalyzeAnyPrivs)
        {
            return m_hasAnalyzeAnyPrivs;
        }
        PreparedStatement stmt = null;
        ResultSet         rs   = null;
        boolean hasAnalyzeAnyPrivs = false;
        EMConnection conn = getTargetConnection();
        
        try 
        {
            stmt = conn.prepareStatement("SELECT sign(count(*)) from session_privs WHERE privilege LIKE 'ANALYZE ANY'");
            rs = stmt.executeQuery();
            if (rs.next()) {
                if (rs.getInt(1)> 0)
                    hasAnalyzeAnyPrivs = true;
                }                
            m_initAnalyzeAnyPrivs = true;
        } catch (SQLException e) {
            
            s_log.error(e.getMessage());
        } catch (Exception e1) {

            s_log.error(e1.getMessage());
        } finally {
            
            JDBCUtil.close(stmt, rs); 
        }

        m_hasAnalyzeAnyPrivs = hasAnalyzeAnyPrivs;
        return hasAnalyzeAnyPrivs;
    }
    
    /**
     * Uses the current target connection each time; nothing is cached.
     */
    public boolean getHasSysPrivs()
    {
        EMConnection conn = getTargetConnection();
        return getHasSysPrivs(conn);
    }

    /**
     * Both must hold: ANALYZE ANY in the session, and the O7_DICTIONARY_ACCESSIBILITY parameter
     * equal to TRUE. A failure of either query counts as false for that part.
     */
    public static boolean getHasSysPrivs(EMConnection conn)
    {
        PreparedStatement stmt = null;
        ResultSet         rs   = null;
        boolean hasAnalyzeAnyPrivs = false;
        
        try 
        {
            stmt = conn.prepareStatement("SELECT sign(count(*)) from session_privs WHERE privilege LIKE 'ANALYZE ANY'");
            rs = stmt.executeQuery();
            if (rs.next()) {
                if (rs.getInt(1)> 0)
                    hasAnalyzeAnyPrivs = true;
                }

        } catch (SQLException e) {
            
            s_log.error(e.getMessage());
        } catch (Exception e1) {

            s_log.error(e1.getMessage());
        } finally {
            
            JDBCUtil.close(stmt, rs); 
        }
        
        // The same statement and result variables are reused for the second query after the first
        // pair is closed.
        boolean initParameter = false;
        try 
        {
            stmt = conn.prepareStatement("SELECT substr(value, 0, 512) from v$parameter WHERE name LIKE 'O7_DICTIONARY_ACCESSIBILITY'");
            rs = stmt.executeQuery();
            if (rs.next())
            {
                String parameter = rs.getString(1);
                if (parameter.equals("TRUE"))
                {
                    initParameter = true;
                }
            }
        } catch (SQLException e)  {
            
            s_log.error(e.getMessage());
        } catch (Exception e1)    {

            s_log.error(e1.getMessage());
        } finally {
            
            JDBCUtil.close(stmt, rs); 
        }
        
        return hasAnalyzeAnyPrivs && initParameter;
    }
   
    /**
     * Unlike getHasAnalyzeAnyPrivs, the init flag is set even when the query fails, because the
     * static helper catches errors and returns false. That false is then kept for the life of the
     * bean.
     */
    public boolean getHasAnalyzeAnyDictPrivs() 
    {
        if (m_initAnalyzeAnyDictPrivs)
        {
            return m_hasAnalyzeAnyDictPrivs;
        }
        
        EMConnection conn = getTargetConnection();
        m_hasAnalyzeAnyDictPrivs = getHasAnalyzeAnyDictPrivs(conn);
        m_initAnalyzeAnyDictPrivs = true;
        
        
        return m_hasAnalyzeAnyDictPrivs;
    }

    public static boolean getHasAnalyzeAnyDictPrivs(EMConnection conn) 
    {
        PreparedStatement stmt = null;
        ResultSet         rs   = null;
        boolean hasAnalyzeAnyDictPrivs = false;
        
        try 
        {
            stmt = conn.prepareStatement("SELECT sign(count(*)) from session_privs WHERE privilege LIKE 'ANALYZE ANY DICTIONARY'");
            rs = stmt.executeQuery();
            if (rs.next()) {
                if (rs.getInt(1)> 0)
                    hasAnalyzeAnyDictPrivs = true;
                }

        } catch (SQLException e) {
            
            s_log.error(e.getMessage());
        } catch (Exception e1) {

            s_log.error(e1.getMessage());
        } finally {
            
            JDBCUtil.close(stmt, rs); 
        }

        return hasAnalyzeAnyDictPrivs;
    }

    //////////////////////////////////////////////////////////////////////
    //                  Initialize Defaults
    //
    // Reads the current dbms_stats default parameters of the target
    // database into m_defaultParams.
    //////////////////////////////////////////////////////////////////////    
    public void initializeDefaults()
    {
        // The placeholders are out parameters numbered in statement order, so slot 1 is
        // estimate_percent and slot 8 is retention. Version 11 reads get_prefs plus three more
        // slots: stale_percent, incremental and publish. Older versions use get_param.
        OracleCallableStatement stmt = null;
        Connection              conn = null;
        
        try 
        {
            conn = getTargetConnection();
            boolean b11gOrHigher = getIfVersion11OrHigher();
            
            if(b11gOrHigher)
            {
                stmt = (OracleCallableStatement) conn.prepareCall(
                        "BEGIN " +
                        
                        " ? := dbms_stats.get_prefs('estimate_percent'); " +
                        " ? := dbms_stats.get_prefs('degree'); " +
                        " ? := dbms_stats.get_prefs('cascade'); " +
                        " ? := dbms_stats.get_prefs('method_opt'); " +
                        " ? := dbms_stats.get_prefs('no_invalidate'); " +
                        " ? := dbms_stats.get_prefs('granularity'); " +
                        " ? := dbms_stats.get_prefs('autostats_target'); "+
                        " ? := dbms_stats.get_stats_history_retention(); "+
                        " ? := dbms_stats.get_prefs('stale_percent'); "+
                        " ? := dbms_stats.get_prefs('incremental'); "+
                        " ? := dbms_stats.get_prefs('publish'); "+
                        "END;"
                ); 
            }
            else
            {
                stmt = (OracleCallableStatement) conn.prepareCall(
                    "BEGIN " +
                    " ? := dbms_stats.get_param('estimate_percent'); " +
                    " ? := dbms_stats.get_param('degree'); " +
                    " ? := dbms_stats.get_param('cascade'); " +
                    " ? := dbms_stats.get_param('method_opt'); " +
                    " ? := dbms_stats.get_param('no_invalidate'); " +
                    " ? := dbms_stats.get_param('granularity'); " +
                    " ? := dbms_stats.get_param('autostats_target'); "+
                    " ? := dbms_stats.get_stats_history_retention(); "+
                    "END;"
                ); 
            }
            
            stmt.registerOutParameter(1, Types.VARCHAR);
            stmt.registerOutParameter(2, Types.VARCHAR);
            stmt.registerOutParameter(3, Types.VARCHAR);
            stmt.registerOutParameter(4, Types.VARCHAR);
            stmt.registerOutParameter(5, Types.VARCHAR);
            stmt.registerOutParameter(6, Types.VARCHAR);
            stmt.registerOutParameter(7, Types.VARCHAR);
            stmt.registerOutParameter(8, Types.VARCHAR);
            if(b11gOrHigher)
            {
                stmt.registerOutParameter(9, Types.VARCHAR);
                stmt.registerOutParameter(10, Types.VARCHAR);
                stmt.registerOutParameter(11, Types.VARCHAR);
            }
            stmt.execute();
            
            // A fresh StatsGatherOptions replaces the old defaults only after execute succeeds. A
            // failure leaves the previous m_defaultParams untouched, or null on first use.
            m_defaultParams = new StatsGatherOptions();
            m_defaultParams.setLocale(getLocale());
            m_defaultParams.setCurrentEstimate(stmt.getString(1));
            // The returned text becomes a UI choice. The AUTO_SAMPLE_SIZE constant becomes
            // defaultPercentage with no number, NULL becomes allRows, and anything else is a
            // percentage kept as returned; for example, 10 gives estimatePercentage with estimate
            // 10.
            if (m_defaultParams.getCurrentEstimate() != null &&
                    m_defaultParams.getCurrentEstimate().equals("DBMS_STATS.AUTO_SAMPLE_SIZE"))
            {
                m_defaultParams.setPercentageMethod("defaultPercentage");             
                m_defaultParams.setCurrentEstimate(null);
            }
            else if (m_defaultParams.getCurrentEstimate() != null && 
                    m_defaultParams.getCurrentEstimate().equalsIgnoreCase("NULL"))
            {
                m_defaultParams.setPercentageMethod("allRows");
                m_defaultParams.setCurrentEstimate(null);
            }
            else
            {
                m_defaultParams.setPercentageMethod("estimatePercentage");
            }
            m_defaultParams.setDegreeValue(stmt.getString(2));
            
            // Degree follows the same scheme: DEFAULT_DEGREE, AUTO_DEGREE and NULL map to named
            // choices with no value, and anything else maps to definedParallelDegree with the
            // number.
            if (m_defaultParams.getDegreeValue() != null &&
                    m_defaultParams.getDegreeValue().equals("DBMS_STATS.DEFAULT_DEGREE")) 
            {
                m_defaultParams.setParallelDegree("defaultParallelDegree");
                m_defaultParams.setDegreeValue(null);
            }
            else if (m_defaultParams.getDegreeValue() != null &&
                    m_defaultParams.getDegreeValue().equals("DBMS_STATS.AUTO_DEGREE"))
            {
                m_defaultParams.setParallelDegree("autoParallelDegree");
                m_defaultParams.setDegreeValue(null);
            }
            else if (m_defaultParams.getDegreeValue() != null &&
                    m_defaultParams.getDegreeValue().equalsIgnoreCase("NULL"))
            {
                m_defaultParams.setParallelDegree("nullDegree");
                m_defaultParams.setDegreeValue(null);
            }
            else
            {
                m_defaultParams.setParallelDegree("definedParallelDegree");
            }
            m_defaultParams.setCascade(stmt.getString(3));
            m_defaultParams.setCreateHist(stmt.getString(4));
            String depCursors = stmt.getString(5);
            
            // no_invalidate is stored inverted as invalidate-cursors: TRUE becomes FALSE and FALSE
            // becomes TRUE. Other values, such as the AUTO_INVALIDATE constant, are kept as they
            // are.
            if (depCursors != null && depCursors.equalsIgnoreCase("TRUE"))
                m_defaultParams.setInvalidateCur("FALSE");
            else if (depCursors != null && depCursors.equalsIgnoreCase("FALSE"))
                m_defaultParams.setInvalidateCur("TRUE");
            else 
                m_defaultParams.setInvalidateCur(depCursors);

            m_defaultParams.setCurrentGranularity(stmt.getString(6));
            m_defaultParams.setTargetObjectClass(stmt.getString(7));
            m_defaultParams.setRetentionPeriod(stmt.getString(8));
            if(b11gOrHigher)
            {
                m_defaultParams.setCurrentStalePercentage(stmt.getString(9));
                m_defaultParams.setIncremental(stmt.getString(10));
                m_defaultParams.setPublish(stmt.getString(11));
            }
        } 
        catch (Exception e) 
        {
            s_log.error(e.getMessage());
        }
        finally 
        {
            JDBCUtil.close(stmt);
        }        
    }
    
    //////////////////////////////////////////////////////////////////////
    //                  Reset Defaults
    //
    // Resets the dbms_stats default parameters; returns an error message
    // or null on success.
    //////////////////////////////////////////////////////////////////////    
    public String resetDefaults()
    {
        // Calls reset_param_defaults on the target and returns null on success or the
        // RESET_DEFAULTS_FAILED_EXC text. m_defaultParams is not reloaded here; initializeDefaults
        // does that.
        OracleCallableStatement stmt = null;
        Connection              conn = null;
        String errorEdit = null;
        
        try 
        {
            conn = getTargetConnection();
            stmt = (OracleCallableStatement) conn.prepareCall(
                "BEGIN dbms_stats.reset_param_defaults(); END; "
            );
            stmt.execute();
        } 
        catch (Exception e) 
        {
            s_log.error(e.getMessage());
            MessageFormat mf = new MessageFormat(getMessage("RESET_DEFAULTS_FAILED_EXC"));
            Object[]      args = { e.getMessage() };
            errorEdit = mf.format(args);
            return errorEdit;
        } 
        finally 
        {
            JDBCUtil.close(stmt);
        }        
        return errorEdit;
    }
    
    //////////////////////////////////////////////////////////////////////
    //                  Validate Default Parameters
    //////////////////////////////////////////////////////////////////////
    public void validateDefaultParams(
            StatsGatherOptions   editDefaultsBean,
            Hashtable            errors
    )
    {
        //check whether the custom estimate percentage value is a valid value
        if (editDefaultsBean.getPercentageMethod() != null &&
            editDefaultsBean.getPercentageMethod().equals("estimatePercentage"))
        {
            if (editDefaultsBean.getCurrentEstimate() == null ||
                editDefaultsBean.getCurrentEstimate().equals(""))
            {
                errors.put("defaultPercentage",getMessage("ESTIMATE_WARNING"));
            }
            else
            {
                // The accepted range is 1 to 100 inclusive; a non-numeric value gets the same
                // warning.
                try
                {
                    // Integer parsing means a decimal such as 12.5 is rejected here, while
                    // validateOptions for the wizard accepts it.
                    int currentEstimate = Integer.parseInt(editDefaultsBean.getCurrentEstimate());
                    if (currentEstimate <= 0 || currentEstimate > 100)
                        errors.put("defaultPercentage",getMessage("ESTIMATE_WARNING"));
                }
                catch (NumberFormatException ne)
                {
                    errors.put("defaultPercentage",getMessage("ESTIMATE_WARNING"));
                }
            }
        }
        //check whether the custom parallel degree value is a valid value
        if (editDefaultsBean.getParallelDegree() != null &&
            editDefaultsBean.getParallelDegree().equals("definedParallelDegree"))
        {
            if (editDefaultsBean.getDegreeValue() == null ||
                editDefaultsBean.getDegreeValue().equals(""))
            {
                errors.put("defaultDegree",getMessage("DEGREE_WARNING"));
            }
            else
            {
                // The same range as the estimate applies, 1 to 100.
                try
                {
                    int currentDegree = Integer.parseInt(editDefaultsBean.getDegreeValue());
                    if (currentDegree <= 0 || currentDegree > 100)
                        errors.put("defaultDegree",getMessage("DEGREE_WARNING"));
                }
                catch (NumberFormatException ne)
                {
                    errors.put("defaultDegree",getMessage("DEGREE_WARNING"));
                }
            }
        }
        //check whether the create histograms value is a valid value
        if (editDefaultsBean.getCreateHist() == null ||
                editDefaultsBean.getCreateHist().equals(""))
            {
                errors.put("defaultCreateHist",getMessage("CREATE_HIST_WARNING"));
            }
        //check whether the stale percentaga value is a valid value only for 11g or higher
        if(getIfVersion11OrHigher())
        {
            // Stale percentage is checked only on version 11 and its error goes under key 10. A
            // non-numeric value is not caught, so parseInt's NumberFormatException leaves this
            // method.
            if (editDefaultsBean.getCurrentStalePercentage() == null ||
                    editDefaultsBean.getCurrentStalePercentage().equals(""))
                {
                    errors.put("10",getMessage("STALE_PERCENTAGE_WARNING"));
                }
                else
                {
                    int currentStalePercentage = Integer.parseInt(editDefaultsBean.getCurrentStalePercentage());
                    if (currentStalePercentage <= 0 || currentStalePercentage > 100)
                        errors.put("10",getMessage("STALE_PERCENTAGE_WARNING"));
                }
        }
    }
        
    //////////////////////////////////////////////////////////////////////
    // Save Default Parameters
    // DESCRIPTION:Saves the user defined default optimizer statistics
    // parameters; returns an error or status message, or null.
    //////////////////////////////////////////////////////////////////////
    public String saveDefaultParams(
            StatsGatherOptions   editDefaultsBean
    )
    {
        // An empty script means nothing differs from the loaded defaults. Nothing is executed, and
        // the RESTORED_ORIGINAL message is returned instead of null.
        OracleCallableStatement stmt = null;
        Connection              conn = null;
        String errorEdit = null;
        
        String editSql = createEditDefaultsSql(editDefaultsBean);
        
        if(editSql.length() == 0)
        {
            ResourceBundle   msgs = ResourceBundle.getBundle(DBObjectMsg.class.getName(),getLocale());
            return msgs.getString("RESTORED_ORIGINAL");
        }
        try 
        {
            conn = getTargetConnection();
            // The script is built a second time for the call. After it runs, initializeDefaults
            // reloads the defaults so the next comparison starts from the saved state.
            stmt = (OracleCallableStatement) conn.prepareCall(
                createEditDefaultsSql(editDefaultsBean)
            );
            stmt.execute();
            initializeDefaults();
        } 
        catch (Exception e) 
        {
            s_log.error(e.getMessage());
            MessageFormat mf = new MessageFormat(getMessage("EDIT_DEFAULTS_FAILED_EXC"));
            Object[]      args = { e.getMessage() };
            errorEdit = mf.format(args);
            return errorEdit;
        } 
        finally 
        {
            JDBCUtil.close(stmt);
        }        
        return errorEdit;
    }
    
    /**
     * Copies the edit-relevant fields of the current gather options into a new bean. Stale
     * percentage, incremental and publish are not copied.
     */
    public StatsGatherOptions createEditDefaultBean()
    {
        StatsGatherOptions editDefaultsBean = new StatsGatherOptions();
        editDefaultsBean.setPercentageMethod(m_gatherStatsOptions.getPercentageMethod());
        editDefaultsBean.setCurrentEstimate(m_gatherStatsOptions.getCurrentEstimate());
        editDefaultsBean.setParallelDegree(m_gatherStatsOptions.getParallelDegree());
        editDefaultsBean.setDegreeValue(m_gatherStatsOptions.getDegreeValue());
        editDefaultsBean.setCurrentGranularity(m_gatherStatsOptions.getCurrentGranularity());
        editDefaultsBean.setCascade(m_gatherStatsOptions.getCascade());
        editDefaultsBean.setInvalidateCur(m_gatherStatsOptions.getInvalidateCur());
        editDefaultsBean.setCreateHist(m_gatherStatsOptions.getCreateHist());
        editDefaultsBean.setTargetObjectClass(m_gatherStatsOptions.getTargetObjectClass());
        editDefaultsBean.setRetentionPeriod(m_gatherStatsOptions.getRetentionPeriod());
        
        return editDefaultsBean;
    }
    
    public boolean getNotHaveSysPrivs()
    {
        // Any target user other than SYS, compared without case, counts as lacking SYS privileges;
        // a null user counts as well.
        if (getTargetUserName() == null || 
                !getTargetUserName().equalsIgnoreCase("SYS"))
            return true;
        else
            return false;
    }
    
    public boolean getDisableConfigure() { return m_disableConfigure;}
    
    public boolean getEnableConfigure()  { return !m_disableConfigure;}
    
    public Vector getEditSQL(){
        
        Vector sqlList = new Vector();
        sqlList.add(m_editDefaultsSQL);
        return sqlList;
    }
    
    /**
     * Version 11 writes global preferences with set_global_prefs and also handles stale_percent,
     * incremental and publish. Older versions use set_param.
     */
    public String createEditDefaultsSql(StatsGatherOptions   editDefaultsBean)
    {
        if(getIfVersion11OrHigher())
        {
            return createEditDefaultsSql11gOrHigher(editDefaultsBean);
        }
        else
        {
            return createEditDefaultsSql10gOrLower(editDefaultsBean);
        }
    }
    
    //////////////////////////////////////////////////////////////////////
    // createEditDefaultsSql10gOrLower
    // DESCRIPTION:This method creates the sql statement to be executed to
    // save the user defined default optimizer session parameters as a new
    // default for the target database.
    // RETURNS: A <code> String </code> representing the final SQL
    // statement to be executed.
    //////////////////////////////////////////////////////////////////////
    public String createEditDefaultsSql10gOrLower(
            StatsGatherOptions   editDefaultsBean
    )
    {
        // Each section compares an edited value with m_defaultParams and writes a call only when
        // they differ. END is added only if something was written, so an unchanged bean gives an
        // empty string. The edited percentage method, degree, granularity, cascade,
        // invalidate-cursors and histogram values are compared with equals and must not be null.
        StringBuffer sql = new StringBuffer(); 
        
        // estimate section        
        if (!editDefaultsBean.getPercentageMethod().equals(m_defaultParams.getPercentageMethod()))
        {
            // This is the first section, so the buffer is still empty and this BEGIN is the only
            // one. The length checks after it then see a non-empty buffer and add nothing.
            sql.append("\n BEGIN");
            
            if (editDefaultsBean.getPercentageMethod() != null && 
                    editDefaultsBean.getPercentageMethod().equals("defaultPercentage"))
            {
                if (sql.length() == 0) sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_param('estimate_percent', '");
                sql.append("DBMS_STATS.AUTO_SAMPLE_SIZE");
                sql.append("');");
            }
            else if (editDefaultsBean.getPercentageMethod() != null && 
                    editDefaultsBean.getPercentageMethod().equals("allRows"))
            {
                if (sql.length() == 0) sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_param('estimate_percent', 'NULL');");
            }
            else
            {
                if (sql.length() == 0) sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_param('estimate_percent', '");
                sql.append(escapeLiteral(editDefaultsBean.getCurrentEstimate()));
                sql.append("');");
            }
        }
        else if (editDefaultsBean.getPercentageMethod() != null &&
                editDefaultsBean.getPercentageMethod().equals("estimatePercentage"))                            
            if (!editDefaultsBean.getCurrentEstimate().equals(m_defaultParams.getCurrentEstimate()))
            {
                // The same method with a different number, for example 10 changed to 20, still
                // needs a new estimate_percent.
                if (sql.length() == 0) sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_param('estimate_percent', '");
                sql.append(escapeLiteral(editDefaultsBean.getCurrentEstimate()));
                sql.append("');");
            }
            
        // parallel degree section
        if (!editDefaultsBean.getParallelDegree().equals(m_defaultParams.getParallelDegree())) 
        {
            // Example: changing degree from the default-degree choice to definedParallelDegree
            // with value 4 writes set_param('degree', '4'). If nothing else changed, the whole
            // script is BEGIN, that call, END.
            if (sql.length() == 0) sql.append("\n BEGIN");
            if (editDefaultsBean.getParallelDegree() != null &&
                    editDefaultsBean.getParallelDegree().equals("defaultParallelDegree")) 
            {
                sql.append("\n dbms_stats.set_param('degree', '");
                sql.append("DBMS_STATS.DEFAULT_DEGREE");
                sql.append("');");
            }
            else if (editDefaultsBean.getParallelDegree() != null &&
                    editDefaultsBean.getParallelDegree().equals("autoParallelDegree"))
            {
                sql.append("\n dbms_stats.set_param('degree', '");
                sql.append("DBMS_STATS.AUTO_DEGREE");
                sql.append("');");
            }
            else if (editDefaultsBean.getParallelDegree() != null && 
                    editDefaultsBean.getParallelDegree().equals("nullDegree"))
            {
                sql.append("\n dbms_stats.set_param('degree', 'NULL');");
            }                
            else
            {
                sql.append("\n dbms_stats.set_param('degree', '");
                sql.append(escapeLiteral(editDefaultsBean.getDegreeValue()));
                sql.append("');");
            }                
        }
        else if (editDefaultsBean.getParallelDegree() != null && 
                editDefaultsBean.getParallelDegree().equals("definedParallelDegree"))
            if (!editDefaultsBean.getDegreeValue().equals(m_defaultParams.getDegreeValue()))
            {
                if (sql.length() == 0) sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_param('degree', '");
                sql.append(escapeLiteral(editDefaultsBean.getDegreeValue()));
                sql.append("');");
            }
                        
        //granularity section
        if (!editDefaultsBean.getCurrentGranularity().equals(m_defaultParams.getCurrentGranularity())) 
        {
            if (sql.length() == 0) sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_param('granularity', '");
            sql.append(escapeLiteral(editDefaultsBean.getCurrentGranularity()));
            sql.append("');");
        }
        
        // autostats_target is written only when the edited class is set and differs from the
        // loaded one.
        if (editDefaultsBean.getTargetObjectClass() != null &&
                !editDefaultsBean.getTargetObjectClass().equals(m_defaultParams.getTargetObjectClass()))
        {
            if (sql.length() == 0) sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_param('autostats_target', '");
            sql.append(escapeLiteral(editDefaultsBean.getTargetObjectClass()));
            sql.append("');");
        }
              
        //cascade section
        if (!editDefaultsBean.getCascade().equals(m_defaultParams.getCascade()))
        {
            if (sql.length() == 0) sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_param('cascade', '");
            sql.append(escapeLiteral(editDefaultsBean.getCascade()));
            sql.append("');");
        }
        
        // invalidate dependend cursors section
        if (!editDefaultsBean.getInvalidateCur().equals(m_defaultParams.getInvalidateCur()))
        {
            if (sql.length() == 0) sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_param('no_invalidate', '");
            // Inverted as in initializeDefaults: the UI's invalidate TRUE is stored as
            // no_invalidate FALSE.
            if (editDefaultsBean.getInvalidateCur().equals("TRUE"))
                sql.append("FALSE");
            else if (editDefaultsBean.getInvalidateCur().equals("FALSE"))
                sql.append("TRUE");
            else 
                sql.append(escapeLiteral(editDefaultsBean.getInvalidateCur()));
            
            sql.append("');");
        }
        
        // create histogram section  
        if (!editDefaultsBean.getCreateHist().equals(m_defaultParams.getCreateHist()))
        {
            if (sql.length() == 0) sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_param('method_opt', '");
            sql.append(escapeLiteral(editDefaultsBean.getCreateHist().toString()));
            sql.append("');");
        }
        
        // Retention is changed through alter_stats_history_retention inside the same block, with
        // the value quoted as text.
        if(editDefaultsBean.getRetentionPeriod() != null && 
                !editDefaultsBean.getRetentionPeriod().equals(m_defaultParams.getRetentionPeriod()))
        {
            if (sql.length() == 0) sql.append("\n BEGIN");
            sql.append("\n dbms_stats.alter_stats_history_retention('");
            sql.append(escapeLiteral(editDefaultsBean.getRetentionPeriod()));
            sql.append("');");
        }
        
        // close the block if anything was changed
        if (sql.length() != 0)
        {
            sql.append("\n END;");
        }          
        // The script is kept for getEditSQL so it can be shown to the user.
        m_editDefaultsSQL = sql.toString();        
        return sql.toString();
    }


/**
 * This class stores state information about statistics.
 */

/*
** Bean that handles statistics requests.
*/



    /*
    ** create SQL to update database defaults
    */
    public String createEditDefaultsSql11gOrHigher(StatsGatherOptions editDefaultsBean) {

        // Same comparison approach as the 10g builder, using set_global_prefs. Values are embedded
        // through toSqlLiteralText, which turns null into the text null. The edited stale
        // percentage, incremental and publish values are compared with equals, so they must be
        // set.
        StringBuffer sql = new StringBuffer();

        // the BEGIN statement is only added when an update is needed;
        // only make updates that are necessary

        // percentage method
        if (! editDefaultsBean.getPercentageMethod().equals(m_defaultParams.getPercentageMethod())) {
            sql.append("\n BEGIN");
            if (editDefaultsBean.getPercentageMethod() != null &&
                  editDefaultsBean.getPercentageMethod().equals("defaultPercentage")) {
                if (sql.length() == 0)
                    sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_global_prefs('estimate_percent', '");
                sql.append("DBMS_STATS.AUTO_SAMPLE_SIZE");
                sql.append("');");
            } else if (editDefaultsBean.getPercentageMethod() != null  &&
                         editDefaultsBean.getPercentageMethod().equals("allRows")) {
                if (sql.length() == 0)
                    sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_global_prefs('estimate_percent', 'NULL');");
            } else {
                if (sql.length() == 0)
                    sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_global_prefs('estimate_percent', '");
                sql.append(toSqlLiteralText(editDefaultsBean.getCurrentEstimate()));
                sql.append("');");
            }
        } else {
            if (editDefaultsBean.getPercentageMethod() != null  &&
                  editDefaultsBean.getPercentageMethod().equals("estimatePercentage") &&
                    ! editDefaultsBean.getCurrentEstimate().equals(m_defaultParams.getCurrentEstimate())) {
                if (sql.length() == 0)
                    sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_global_prefs('estimate_percent', '");
                sql.append(toSqlLiteralText(editDefaultsBean.getCurrentEstimate()));
                sql.append("');");
            }
        }

        // parallelism
        if (! editDefaultsBean.getParallelDegree().equals(m_defaultParams.getParallelDegree())) {
            if (sql.length() == 0)
                sql.append("\n BEGIN");
            if (editDefaultsBean.getParallelDegree() != null  &&
                editDefaultsBean.getParallelDegree().equals("defaultParallelDegree")) {
                sql.append("\n dbms_stats.set_global_prefs('degree', '");
                sql.append("DBMS_STATS.DEFAULT_DEGREE");
                sql.append("');");
            } else if (editDefaultsBean.getParallelDegree() != null  &&
                         editDefaultsBean.getParallelDegree().equals("autoParallelDegree")) {
                sql.append("\n dbms_stats.set_global_prefs('degree', '");
                sql.append("DBMS_STATS.AUTO_DEGREE");
                sql.append("');");
            } else if (editDefaultsBean.getParallelDegree() != null  &&
                         editDefaultsBean.getParallelDegree().equals("nullDegree")) {
                sql.append("\n dbms_stats.set_global_prefs('degree', 'NULL');");
            } else {
                sql.append("\n dbms_stats.set_global_prefs('degree', '");
                sql.append(toSqlLiteralText(editDefaultsBean.getDegreeValue()));
                sql.append("');");
            }
        } else {
            if (editDefaultsBean.getParallelDegree() != null  &&
                  editDefaultsBean.getParallelDegree().equals("definedParallelDegree") &&
                    ! editDefaultsBean.getDegreeValue().equals(m_defaultParams.getDegreeValue())) {
                if (sql.length() == 0)
                    sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_global_prefs('degree', '");
                sql.append(toSqlLiteralText(editDefaultsBean.getDegreeValue()));
                sql.append("');");
            }
        }

        // granularity
        if (! editDefaultsBean.getCurrentGranularity().equals(m_defaultParams.getCurrentGranularity())) {
            if (sql.length() == 0)
                sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_global_prefs('granularity', '");
            sql.append(toSqlLiteralText(editDefaultsBean.getCurrentGranularity()));
            sql.append("');");
        }

        // target object class
        if (editDefaultsBean.getTargetObjectClass() != null) {
            if (!editDefaultsBean.getTargetObjectClass().equals(m_defaultParams.getTargetObjectClass())) {
                if (sql.length() == 0)
                    sql.append("\n BEGIN");
                sql.append("\n dbms_stats.set_global_prefs('autostats_target', '");
                sql.append(toSqlLiteralText(editDefaultsBean.getTargetObjectClass()));
                sql.append("');");
            }
        }

        // cascade
        if (! editDefaultsBean.getCascade().equals(m_defaultParams.getCascade())) {
            if (sql.length() == 0)
                sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_global_prefs('cascade', '");
            // Cascade is appended as given, without quote doubling.
            sql.append(editDefaultsBean.getCascade());
            sql.append("');");
        }

        // invalidate current cursors
        if (! editDefaultsBean.getInvalidateCur().equals(m_defaultParams.getInvalidateCur())) {
            if (sql.length() == 0)
                sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_global_prefs('no_invalidate', '");
            // the UI value is the inverse of the no_invalidate preference
            if (editDefaultsBean.getInvalidateCur().equals("TRUE"))
                sql.append("FALSE");
            else if (editDefaultsBean.getInvalidateCur().equals("FALSE"))
                sql.append("TRUE");
            else
                sql.append(toSqlLiteralText(editDefaultsBean.getInvalidateCur()));
            sql.append("');");
        }

        // create histograms
        if (! editDefaultsBean.getCreateHist().equals(m_defaultParams.getCreateHist())) {
            if (sql.length() == 0)
                sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_global_prefs('method_opt', '");
            sql.append(toSqlLiteralText(editDefaultsBean.getCreateHist().toString()));
            sql.append("');");
        }

        if (editDefaultsBean.getRetentionPeriod() != null) {
            if (! editDefaultsBean.getRetentionPeriod().equals(m_defaultParams.getRetentionPeriod())) {
                if (sql.length() == 0)
                    sql.append("\n BEGIN");
                sql.append("\n dbms_stats.alter_stats_history_retention('");
                sql.append(toSqlLiteralText(editDefaultsBean.getRetentionPeriod()));
                sql.append("');");
            }
        }

        if (! editDefaultsBean.getCurrentStalePercentage().equals(m_defaultParams.getCurrentStalePercentage())) {
            if (sql.length() == 0)
                sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_global_prefs('stale_percent', '");
            sql.append(toSqlLiteralText(editDefaultsBean.getCurrentStalePercentage()));
            sql.append("');");
        }


        if (! editDefaultsBean.getIncremental().equals(m_defaultParams.getIncremental())) {
            if (sql.length() == 0)
                sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_global_prefs('incremental', '");
            sql.append(toSqlLiteralText(editDefaultsBean.getIncremental()));
            sql.append("');");
        }

        if (! editDefaultsBean.getPublish().equals(m_defaultParams.getPublish())) {
            if (sql.length() == 0)
                sql.append("\n BEGIN");
            sql.append("\n dbms_stats.set_global_prefs('publish', '");
            sql.append(toSqlLiteralText(editDefaultsBean.getPublish()));
            sql.append("');");
        }

        if (sql.length() != 0)
            sql.append("\n END;");

        m_editDefaultsSQL = sql.toString();

        return sql.toString();
    }

    /*
    ** text of a value for use inside a quoted SQL literal
    */
    private static String toSqlLiteralText(Object value) {
        // String.valueOf turns null into the text null before the quotes are doubled, unlike
        // escapeLiteral, which keeps null.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * The SCOPE_INTRO pattern gets the localized operation name. Actions without a branch, such as
     * publish or export, yield null.
     */
    public String getScopeIntro() {
        MessageFormat mf = new MessageFormat(getMessage("SCOPE_INTRO"));
        String message = null;
        if (m_actionType.equals("gather")) {
            Object[] args = {getMessage("ACTION_GATHER_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("restore")) {
            Object[] args = {getMessage("ACTION_RESTORE_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("delete")) {
            Object[] args = {getMessage("ACTION_DELETE_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("lock")) {
            Object[] args = {getMessage("ACTION_LOCK_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("unlock")) {
            Object[] args = {getMessage("ACTION_UNLOCK_OP")};
            message = mf.format(args);
        }
        return message;
    }

    public String getSchemaAddInstr() {
        String message = null;
        if (m_actionType.equals("gather")) {
            message = getMessage("SCHEMA_ADD_INSTR_GATHER");
        } else if (m_actionType.equals("restore")) {
            message = getMessage("SCHEMA_ADD_INSTR_RESTORE");
        } else if (m_actionType.equals("delete")) {
            message = getMessage("SCHEMA_ADD_INSTR_DELETE");
        } else if (m_actionType.equals("lock")) {
            message = getMessage("SCHEMA_ADD_INSTR_LOCK");
        } else if (m_actionType.equals("unlock")) {
            message = getMessage("SCHEMA_ADD_INSTR_UNLOCK");
        }
        return message;
    }

    /**
     * Index scope has instructions only for gather and delete, the same actions
     * getIfOpSupportedByIndexes allows.
     */
    public String getSchemaObjectsAddInstr() {
        String message = null;
        if (m_launchType.equals("tables")) {
            if (m_actionType.equals("gather")) {
                message = getMessage("SCHEMA_OBJECTS_INSTR_TABLES_GATHER");
            } else if (m_actionType.equals("restore")) {
                message = getMessage("SCHEMA_OBJECTS_INSTR_TABLES_RESTORE");
            } else if (m_actionType.equals("delete")) {
                message = getMessage("SCHEMA_OBJECTS_INSTR_TABLES_DELETE");
            } else if (m_actionType.equals("lock")) {
                message = getMessage("SCHEMA_OBJECTS_INSTR_TABLES_LOCK");
            } else if (m_actionType.equals("unlock")) {
                message = getMessage("SCHEMA_OBJECTS_INSTR_TABLES_UNLOCK");
            }
        } else {
            if (m_actionType.equals("gather")) {
                message = getMessage("SCHEMA_OBJECTS_INSTR_INDEXES_GATHER");
            } else if (m_actionType.equals("delete")) {
                message = getMessage("SCHEMA_OBJECTS_INSTR_INDEXES_DELETE");
            }
        }
        return message;
    }

    public String getReviewInstr() {
        MessageFormat mf = new MessageFormat(getMessage("REVIEW_INSTR"));
        String message = null;
        if (m_actionType.equals("gather")) {
            Object[] args = {getMessage("ACTION_GATHER_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("restore")) {
            Object[] args = {getMessage("ACTION_RESTORE_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("delete")) {
            Object[] args = {getMessage("ACTION_DELETE_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("lock")) {
            Object[] args = {getMessage("ACTION_LOCK_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("unlock")) {
            Object[] args = {getMessage("ACTION_UNLOCK_OP")};
            message = mf.format(args);
        }
        return message;
    }

    /**
     * Fills any given pattern with the localized operation name of the action, giving null for
     * actions without a branch.
     */
    private String getFormattedMessage(MessageFormat mf) {
        String message = null;
        if (m_actionType.equals("gather")) {
            Object[] args = {getMessage("ACTION_GATHER_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("restore")) {
            Object[] args = {getMessage("ACTION_RESTORE_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("delete")) {
            Object[] args = {getMessage("ACTION_DELETE_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("lock")) {
            Object[] args = {getMessage("ACTION_LOCK_OP")};
            message = mf.format(args);
        } else if (m_actionType.equals("unlock")) {
            Object[] args = {getMessage("ACTION_UNLOCK_OP")};
            message = mf.format(args);
        }
        return message;
    }

    /**
     * Each missing field adds its own entry keyed by the form field name, so several errors can be
     * shown at once.
     */
    public void validateScheduleOptions(Hashtable errors) {
        if (getJobName() == null || getJobName().equals("")) {
            errors.put("jobName", getMessage("MSG_NO_JOB_NAME"));
        }
        if (getHostUserName() == null || getHostUserName().equals("")) {
            errors.put("hostUserName", getMessage("MSG_NO_HOST_USER_NAME"));
        }
        if (getHostPassword() == null || getHostPassword().equals("")) {
            errors.put("secretHostPassword", getMessage("MSG_NO_HOST_PASSWORD"));
        }
        if (getTargetUserName() == null || getTargetUserName().equals("")) {
            errors.put("targetUserName", getMessage("MSG_NO_TARGET_USER_NAME"));
        }
        if (getTargetPassword() == null || getTargetPassword().equals("")) {
            errors.put("secretTargetPassword", getMessage("MSG_NO_TARGET_PASSWORD"));
        }
    }


    /**
     * Runs only when a job name is set. The name must not already exist among scheduler jobs owned
     * by the upper-cased target user, and if any error is already in the table the schedule checks
     * are skipped.
     */
    public void validateDBScheduleOptions(Hashtable errors, Job jobBean) {
        if (getJobName() != null && !getJobName().equals("")) {
            ResourceBundle bundle = ResourceBundle.getBundle(JobsMsg.class.getName(), getLocale());
            PreparedStatement stmt = null;
            EMConnection conn = getTargetConnection();
            ResultSet result = null;
            getJobName();
            String dbuser = getTargetUserName().toUpperCase();
            try {
                // check if jobName is already used
                stmt = conn.prepareStatement("SELECT count(*) from dba_scheduler_jobs  where job_name = :1 and owner = :2 ");
                stmt.setString(1, getJobName());
                stmt.setString(2, dbuser);

                result = stmt.executeQuery();
                boolean taskExists = false;
                if ( result.next() && result.getInt(1) > 0)
                    taskExists = true;

                if ( taskExists )
                    errors.put("jobName", getMessage("JOB_EXISTS"));
            } catch (SQLException e) { s_log.error(e.getMessage());}
              catch (Exception e1) { s_log.error(e1.getMessage());}
              finally {
                JDBCUtil.close(stmt, result);
            }


            if (!errors.isEmpty())
                return;
            try {
                String scheduleType = jobBean.getScheduleTypeBean().getUiScheduleType();
                // Type "3" carries a schedule name that must exist in dba_scheduler_schedules. Any
                // owner prefix up to the first dot is dropped, so HR.NIGHTLY is looked up as
                // NIGHTLY, while a name without a dot is used whole.
                if (scheduleType != null && scheduleType.equals("3")) {
                    // user enters the name, hence we need to check that schedule exists in DB
                    String scheduleName = jobBean.getScheduleTypeBean().getScheduleName();
                    int firstDot = scheduleName.indexOf(".");
                    scheduleName =  scheduleName.substring(firstDot + 1);

                    stmt = conn.prepareStatement("select schedule_name from dba_scheduler_schedules where schedule_name = ?");
                    stmt.setString(1, scheduleName);
                    result = stmt.executeQuery();
                    boolean scheduleExists = false;
                    if ( result.next() )
                       scheduleExists = true;
                    if ( !scheduleExists )
                       errors.put("scheduleName", bundle.getString("SCHE_NAME"));

                } else if (scheduleType != null && scheduleType.equals("4")) {
                    // user enters the name, hence we need to check that it exists in DB as a window group or a window
                    String windowName = jobBean.getScheduleTypeBean().getWindowName();
                    // Type "4" accepts either a window group or a single window, looked up after
                    // the same prefix removal. The group query runs first, and the window query
                    // runs only when no group matched.
                    int firstDot = windowName.indexOf(".");
                    windowName =  windowName.substring(firstDot + 1);

                    stmt = conn.prepareStatement("select window_group_name from dba_scheduler_window_groups where window_group_name = ?");
                    stmt.setString(1, windowName.trim());
                    result = stmt.executeQuery();
                    boolean windowExists = false;
                    if ( result.next() )
                       windowExists = true;
                    if ( !windowExists ) {
                       // Closed before reuse so the first statement is released; the finally block
                       // closes the second.
                       JDBCUtil.close(stmt, result);
                       stmt = conn.prepareStatement("select window_name from dba_scheduler_windows where window_name = ?");
                       stmt.setString(1, windowName.trim());
                       result = stmt.executeQuery();
                       if ( result.next() )
                          windowExists = true;
                    }
                    if ( !windowExists )
                       errors.put("windowName", bundle.getString("SCHE_WINDOW"));
                }
            } catch (SQLException e) {s_log.error(e.getMessage()); }
             catch (Exception e) {s_log.error(e.getMessage()); }
             finally {
                JDBCUtil.close(stmt, result);
            }
        } else {
            errors.put("jobName", getMessage("MSG_NO_JOB_NAME"));
        }

    }

    /**
     * DBVerify returns the exit value, severity and message in positions 0 to 2, and only the
     * message decides. Any non-empty text is reported under the localized host credential header,
     * and the repository connection is closed after use.
     */
    public boolean hostCredentialVerified(PageInfo pageInfo, Hashtable errors) {
        Connection repConn = getRepositoryConnection(pageInfo);
        String targetName = getTargetName();
        String targetType = getTargetType();
        String username = getHostUserName();
        String password = getHostPassword();
        ArrayList params = new ArrayList();
        params = DBVerify.verifyCredentials(repConn, username, password, targetName, targetType, getLocale());
        String exitVal = (String)params.get(0);
        String severity = (String)params.get(1);
        String errMsg = (String)params.get(2);
        JDBCUtil.close(repConn);

        if (errMsg.length() != 0) {
            errors.put(getMessage("SCHED_HOST_CRED_HDR"), errMsg);
            return false;
        }
        return true;
    }

    /**
     * Validation goes through the connection service. A SQLException message becomes the error
     * under the database credential header; other exceptions are not caught here.
     */
    public boolean dbCredentialVerified(PageInfo pageInfo, Hashtable errors) {
        String errMsg = "";
        try {
            ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
            connSrv.validateCredential(getTargetUserName(), getTargetPassword());
        } catch (SQLException e) {
            errMsg = e.getMessage();
        }
        if (errMsg.length() != 0) {
            errors.put(getMessage("SCHED_DB_CRED_HDR"), errMsg);
            return false;
        } else {
           return true;
        }
    }


    /*
    ** override getJobName.
    ** if job name not yet set, generate it.
    */
    @Override
    public String getJobName() {
        // An empty or blank stored name is replaced by a generated one and saved, so later calls
        // return the same name.
        String jobName = super.getDBJobName();
        if (jobName == null || jobName.trim().length() == 0) {
            jobName = generateTaskId();
            setDBJobName(jobName);
        }
        return jobName;
    }

    /*
    ** generate task ID
    */
    protected String generateTaskId() {
        // nextInt(9999999) returns 0 to 9999998, so a name looks like GatherStats_4821.
        Random rng = new Random();
        String UID = String.valueOf(rng.nextInt(9999999));
        return getJobType() + "_" + UID;
    }

    /*
    ** get job description.
    ** if not yet set, generate default job description
    */
    @Override
    public String getJobDescription() {
        // A description set by the user wins; otherwise a default is built from the action and
        // scope on each call.
        String jobDesc = super.getJobDescription();
        if (jobDesc == null  || jobDesc.equals(""))
            jobDesc =  generateDefaultJobDescription();
        return jobDesc;
    }

    /**
     * Either argument stays null for an unknown action or launch type, and MessageFormat then
     * renders it as null in the text.
     */
    private String generateDefaultJobDescription() {
        MessageFormat mf = new MessageFormat(getMessage("SCHED_JOB_DEFAULT_DESC"));
        Object[] arg = new Object[2];
        String message = null;
        if (m_actionType.equals("gather")) {
            arg[0] = getMessage("ACTION_GATHER_DESC");
        } else if (m_actionType.equals("restore")) {
            arg[0] = getMessage("ACTION_RESTORE_DESC");
        } else if (m_actionType.equals("delete")) {
            arg[0] = getMessage("ACTION_DELETE_DESC");
        } else if (m_actionType.equals("lock")) {
            arg[0] = getMessage("ACTION_LOCK_DESC");
        } else if (m_actionType.equals("unlock")) {
            arg[0] = getMessage("ACTION_UNLOCK_DESC");
        }
        if (m_launchType.equals("database")) {
            arg[1] = getMessage("SCHED_DATABASE");
        } else if (m_launchType.equals("schema")) {
            arg[1] = getMessage("SCHED_SCHEMA");
        } else if (m_launchType.equals("tables")) {
            arg[1] = getMessage("SCHED_TABLES");
        } else if (m_launchType.equals("indexes")) {
            arg[1] = getMessage("SCHED_INDEXES");
        } else if (m_launchType.equals("fixedObjects")) {
            arg[1] = getMessage("SCHED_FIXED_OBJECTS");
        } else if (m_launchType.equals("dictionaryObjects")) {
            arg[1] = getMessage("SCHED_DICTIONARY_OBJECTS");
        }
        message = mf.format(arg);

        return message;
    }

    public void validateSearchCriteria(Hashtable errors) {

        // Only the analyzed status needs a look-back value, and it must parse as a positive
        // integer. 0, -3 and 1.5 all give MSG_REPORT_LAST_NAN, while an empty value gives
        // MSG_NO_REPORT_LAST.
        if (getObjectStatus() != null && getObjectStatus().equals("analyzed")) {
            if (getReportLast() != null && !getReportLast().equals("")) {
                try {
                    int reportLast = Integer.parseInt(getReportLast());
                    if (reportLast <= 0)
                        errors.put("reportLast", getMessage("MSG_REPORT_LAST_NAN"));
                } catch (NumberFormatException ne) {
                    errors.put("reportLast", getMessage("MSG_REPORT_LAST_NAN"));
                }
            } else
                errors.put("reportLast", getMessage("MSG_NO_REPORT_LAST"));
        }

    }


    /**
     * Nothing is checked without a restore timestamp. Both failures use the same key, so a date
     * before history availability replaces the future-date message. m_historyAvailability is set
     * only by getHistoryAvailability, so the lower bound applies only after that has run.
     */
    public void validateRestoreTimestamp(Hashtable errors) {
        // Start date should be before current date
        Date curDate = new Date();
        if (m_statsRestoreTimestamp == null)
            return;
        Calendar restoreDate = m_statsRestoreTimestamp.getStartDate();
        if (restoreDate.getTime().after(curDate))
            errors.put("startDateSB", getMessage("RESTORE_DATE_FUTURE"));
        // Start date can't be before the history availability date
        if (m_historyAvailability != null && restoreDate.getTime().before(m_historyAvailability)) {
            errors.put("startDateSB", getMessage("RESTORE_DATE_BEFORE_AVAIL"));
        }
    }





  public void validateOptions(Hashtable errors)
  {
    // The estimate is parsed as a double and must lie in (0, 100]. 0.5 and 100 pass, 0 and 150
    // fail, and empty or non-numeric text fails too.
    if (m_gatherStatsOptions.getPercentageMethod().equals("estimatePercentage"))
    {
      if (m_gatherStatsOptions.getCurrentEstimate() != null && !m_gatherStatsOptions.getCurrentEstimate().equals(""))
      {

        try
        {
          double currentEstimate = Double.parseDouble(m_gatherStatsOptions.getCurrentEstimate());
          if (currentEstimate <= 0.0 || currentEstimate > 100.0)
          {
            errors.put("currentEstimate", getMessage("ESTIMATE_WARNING"));
          }
        }
        catch (NumberFormatException ne)
        {
          errors.put("currentEstimate", getMessage("ESTIMATE_WARNING"));
        }

      }
      else
      {
        errors.put("currentEstimate", getMessage("ESTIMATE_WARNING"));

      }
    }
    // Degree uses the same (0, 100] double range, so 2.5 passes here although
    // validateDefaultParams would reject it.
    if (m_gatherStatsOptions.getParallelDegree().equals("definedParallelDegree"))
    {
      if (m_gatherStatsOptions.getDegreeValue() != null && !m_gatherStatsOptions.getDegreeValue().equals(""))
      {

        try
        {
          double degreeValue = Double.parseDouble(m_gatherStatsOptions.getDegreeValue());
          if (degreeValue <= 0.0 || degreeValue > 100.0)
          {
            errors.put("degreeValue", getMessage("DEGREE_WARNING"));
          }
        }
        catch (NumberFormatException ne)
        {
          errors.put("degreeValue", getMessage("DEGREE_WARNING"));
        }

      }
      else
      {
        errors.put("degreeValue", getMessage("DEGREE_WARNING"));

      }
    }
  }

  // --- Schema LOV
  //
  
  public String getSchemaLovDestinationTable(){
	  // Builds the schema LOV URL with the target name and type appended as they are. The callback
	  // returns to the add-schema-tables page here and to the add-schema-objects page in the next
	  // method.
	  String destination = "/em/console/database/stats/stats?event=launchSchemaLov&callingPageName=/database/stats/wizAddSchemaTables&target="+this.getTargetName()+"&type="+this.getTargetType();
	return  destination;
  }
  public String getSchemaLovDestination()
  {
    String destination = "/em/console/database/stats/stats?event=launchSchemaLov&callingPageName=/database/stats/wizAddSchemaObjects&target="+this.getTargetName()+"&type="+this.getTargetType();
   return destination;
  }

  public String getJobDest(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    // From version 10 the user goes to the database scheduler job page with create_ok and the job
    // name. Earlier versions go to the run details of the repository job by execution id.
    if (getIfVersion10OrHigher())
    {
      HashMap props = new HashMap();
      props.put("event", "create_ok");
      props.put("pageName", getJobPage());
      props.put("type", getTargetType());
      props.put("target", getTargetName());
      props.put("oname", getJobName());
      String destUrl = ServletUtil.getServletContextPath(request, "database/instance/schr/jobs");
      destUrl = URLUtil.getURL(destUrl, props, null, true);
      return destUrl;
    }
    else
    {
      HashMap props = new HashMap();
      props.put("execId", getExecId());
      props.put("jobName", getJobName());
      props.put("type", getTargetType());
      props.put("target", getTargetName());
      props.put("runsOrExecutionsChoice", "run");
      String url = ServletUtil.getServletContextPath(request, "jobs/runDetails");
      url = URLUtil.getURL(url, props, null, true);
      return url;
    }
  }

  /**
   * Retrieve confirmation view's action, based on Action
   * selected from List or Table view.
   *
   * @return - Confirmation view's message based on user selected action type
   */
  public String getJobAction()
  {
    // The JOB_SUBMITTED pattern gets the localized name of the action; actions without a branch
    // return null.
    MessageFormat mf = new MessageFormat(getMessage("JOB_SUBMITTED"));
    String message = null;

    Object[] args = null;

    if (m_actionType.equals("gather"))
    {
      args = new Object[] { getMessage("ACTION_GATHER") };
      message = mf.format(args);
    }
    else if (m_actionType.equals("restore"))
    {
      args = new Object[] { getMessage("ACTION_RESTORE") };
      message = mf.format(args);
    }
    else if (m_actionType.equals("delete"))
    {
      args = new Object[] { getMessage("ACTION_DELETE") };
      message = mf.format(args);
    }
    else if (m_actionType.equals("lock"))
    {
      args = new Object[] { getMessage("ACTION_LOCK") };
      message = mf.format(args);
    }
    else if (m_actionType.equals("unlock"))
    {
      args = new Object[] { getMessage("ACTION_UNLOCK") };
      message = mf.format(args);
    }

    return message;
  }

  // -----------------------------------------------------------------
  // Type, scope, page, and property bag handling for all stats views.
  // -----------------------------------------------------------------





  public String getAction()
  {
    return m_action;
  }

  public void setAction(String action)
  {
    this.m_action = action;
  }

  public String getSname()
  {
    return m_sname;
  }

  public void setSname(String sname)
  {
    this.m_sname = sname;
  }
  
  public String getPartitionName(){
	  return m_partitionName;
  }
  
  public void setPartitionName(String partitionName){
	  this.m_partitionName=partitionName;
  }
  
  public String getSubPartitionName(){
	  return m_subPartitionName;
  }
  
  public void setSubPartitionName(String subPartitionName){
	  this.m_subPartitionName=subPartitionName;
  }
  

  public String getOname()
  {
    return m_oname;
  }

  /**
   * Set the name of the object being acted upon.
   * @param oname - name of object to set [<SCHEMA>.]<OBJECTNAME>
   */
  public void setOname(String oname)
  {
    this.m_oname = oname;
  }

  /**
   * Returns the stats view type (table, table cols, etc) in string form
   * @return object type
   */
  public String getObjType()
  {
    return m_objType;
  }


  /**
   * Sets the view type (table, table cols, etc)
   * @param otype
   */
  public void setObjType(String otype)
  {
    this.m_objType = otype;
  }


  /**
   * Retrieves the scope attribute string from bean, on button
   * click these values are used to determine where to go next.
   * @return m_scope including page/type/action.
   */
  public String getScopeAttr()
  {
    return m_scope;
  }


  /**
   * Sets where to go next.
   * @param scope
   */
  public void setScopeAttr(String scope)
  {
    this.m_scope = scope;
  }

  /**
   * Returns true if this Stats bean is being used to view/manipulate statistics, launched from
   * database object search
   * @return is from db search boolean
   */
  public boolean getLaunchedFromDBObjectsSearch()
  {
    return m_launchedFromDBObjectsSearch;
  }

  /**
   * Set to true if the Stats bean is being used to view/manipulate statistics, launched from
   * database object search
   * @param val
   */
  public void setLaunchedFromDBObjectsSearch(boolean val)
  {
    this.m_launchedFromDBObjectsSearch = val;
  }

  /**
   * Retrieves the "cool url" string returned to jobs system for page navigation purposes
   *
   * @return The cool url string.
   */
  public String getJobPage()
  {
    return m_jobPage;
  }

  /**
   * Set cool url string returned to jobs system.
   *
   * @param s
   */
  public void setJobPage(String s)
  {
    this.m_jobPage = s;
  }

  /**
   * Retrieves the "cool url" string that used if Cancel button on maintenance pages is clicked.
   *
   * @return The cool url string.
   */
  public String getMaintPageCancelURL()
  {
    return m_cancelURL;
  }

  /**
   * Set cancel URL string field used by maintenance pages.
   *
   * @param s
   */
  public void setMaintPageCancelURL(String s)
  {
    this.m_cancelURL = s;
  }

  /**
   * Used to determine if there was a button click.
   * @return - true => process button operation based on button action/scope, false => no action set
   */
  public boolean getDisplayConfirmation()
  {
    // A set action is cleared when read, so a second call returns false until setAction or
    // submitJob sets it again.
    if (m_action != null && !m_action.equals(""))
    {
      // --- Reset so the action is processed only once.
      m_action = null;
      return true;
    }

    return false;
  }

  /**
   * Reports an error in errors when the selected action is not allowed
   * for the current object type.
   *
   * @param errors - a Hashtable used for error reporting
   */
  public void validateActionWithObjectType(Hashtable errors)
  {
    // Rules in order: gather and public delete are always allowed; restore, lock and unlock are
    // refused for tableParts, indexParts and indexes; private delete, publish and export are
    // refused for the same types; public publish and export are always refused. For example,
    // publish with a publish setting of YES puts REPORT_ACTION_ERROR under mainText.
    boolean isPrivate = getIsPrivate();

    // gather, and delete of public stats, are not validated
    if (m_actionType.equals("gather") || (m_actionType.equals("delete") && !isPrivate))
    {
      return; // don't validate
    }

    // set value to error if action type = restore or lock/unlock and execution
    // type otype = tableParts, indexParts or indexes.
    if ((m_actionType.equals("restore") || m_actionType.equals("lock") || m_actionType.equals("unlock")) && getObjType() != null)
    {
      if ( getObjType().equals("tableParts") || getObjType().equals("indexParts") || getObjType().equals("indexes") )
      {
        errors.put("mainText", getMessage("REPORT_ACTION_ERROR"));
      }
      return;
    }

    if (isPrivate)
    {
      if (m_actionType.equals("delete") || m_actionType.equals("publish")
          || m_actionType.equals("export"))
      {
        String objType = getObjType();
        // issue error if delete/publish/export and objType is tableParts/indexParts/indexes.
        if (objType != null) {
          if (objType.equals("tableParts") || objType.equals("indexParts") || objType.equals("indexes")) {
            errors.put("mainText", getMessage("REPORT_ACTION_ERROR"));
          }
          return;
        }
      }
    } else {
      //for public, error on publish and export
      if (m_actionType.equals("publish") || m_actionType.equals("export"))
      {
         errors.put("mainText", getMessage("REPORT_ACTION_ERROR"));
         return;
      }
    }
  }

  /**
   * Parses the database text as yyyy-MM-dd HH:mm:ss and reformats it with the locale's default
   * date style and long time style. If parsing fails, the original text is returned unchanged.
   */
  private String formatDateColumns(String theDate)
  {
    Calendar cal = new GregorianCalendar();

    String formattedDate = "";

    try
    {
      Date aDate = getSqlDateFormat().parse(theDate);
      cal.setTime(aDate);
      formattedDate = getNLSDateFormat().format(cal.getTime());
    }
    catch (Exception e)
    {
      formattedDate = theDate;  // (more of secondary backup fail safe)
    }
    return formattedDate;
  }

  /**
   * Used to convert calculated date to NLS format for DateColumns.
   * @return
   */
  private DateFormat getNLSDateFormat()
  {
    // A new formatter is made on each call, so the current locale is always used.
    return DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.LONG, getLocale());
  }

  /**
   * Return SQL timestamp format for parsing formatted date column string
   * This object is created once to avoid the overhead of re-creation.
   *
   * @return SimpleDateFormat  format for parsing SQL date format
   */
  private SimpleDateFormat getSqlDateFormat()
  {
    if (m_sqlDateFormat == null)
    {
      // Locale.US keeps parsing of the fixed pattern independent of the user's locale. The
      // instance is created once and kept on the bean.
      m_sqlDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }
    return m_sqlDateFormat;
  }

  /**
   * Gather on locked objects is an error, while restore and delete are only warnings. The returned
   * severity string tells the caller which; other actions return null and add no entry.
   */
  public String validateActionWithObjectLock(Hashtable errors)
  {
    if (m_actionType.equals("gather"))
    {
      errors.put("mainText", getMessage("GATHER_LOCKED_OBJ"));
      return "error";
    }
    else if (m_actionType.equals("restore"))
    {
      errors.put("mainText", getMessage("RESTORE_LOCKED_OBJ"));
      return "warning";
    }
    else if (m_actionType.equals("delete"))
    {
      errors.put("mainText", getMessage("DELETE_LOCKED_OBJ"));
      return "warning";
    }
    return null;
  }

  /**
   * Splits a dotted name into at most four parts and keeps double-quoted parts with their quotes.
   * HR.ORDERS.P1 gives HR, ORDERS, P1, null, while "My Tab".X gives "My Tab" with its quotes, then
   * X. A null name gives four nulls.
   */
  public String [] getNames(String name)
  {
    String names[] = new String[4];
    int i = 0;
    boolean doneParse = false;
    if (name == null) return names;

    while (!doneParse)
    {
      int len = name.length();
      if (name.startsWith("\""))
      {
        int indexOfQuote = name.indexOf("\"",1);
        if (indexOfQuote+1 < len) names[i++] = name.substring(0,indexOfQuote+1);
        else
        {
          names[i++] = name;
          doneParse = true;
          continue;
        }
        // indexOfQuote+2 skips both the closing quote and the dot after it.
        name = name.substring(indexOfQuote+2);     // skip the quote and the .
      }
      else
      {
        int indexOfDot = name.indexOf(".");
        if (indexOfDot < 0)
        {
          names[i++] = name;
          doneParse = true;
          continue;
        }
        names[i++] = name.substring(0,indexOfDot);
        name = name.substring(indexOfDot+1);  // skip the .
      }
    }
    return names;
  }

  // --- Returns the time zone regions of the given target from the repository.
  //
  public Object[] getTimeZoneRegions(PageInfo pageInfo, String targetName, String targetType)
  {
    PreparedStatement stmt = null;
    ResultSet result = null;

    Object [] tzRegions = null;

    try
    {
      OracleConnection conn = getRepositoryConnection(pageInfo);
      // Reads the distinct time zone regions recorded for the target in the repository and wraps
      // each one in TimeZoneInfo. Null is returned when the query fails.
      stmt = conn.prepareStatement("SELECT distinct timezone_region from mgmt_targets where target_name=? and target_type=? ");
      stmt.setString(1, targetName);
      stmt.setString(2, targetType);
      ArrayList timeZones = new ArrayList();
      result = stmt.executeQuery();

      int numZones = 1;
      while (result.next())
      {
        String tzone = result.getString(1);
        timeZones.add(new TimeZoneInfo(tzone));
      }
      tzRegions = timeZones.toArray();
    }
    catch (Exception e)
    {
      s_log.error(e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, result);
    }
    return tzRegions;
  }

  /**
   * Returns the message id with owner name as argument
   *@param id - message id
   *@return message
   */
  public String getPrivateStatsMsg(String id) {
    // The single pattern argument is schema.object, built from m_sname and m_oname.
    MessageFormat mf = new MessageFormat(getMessage(id));
    Object[] args = {getSname()+"."+getOname()};
    return mf.format(args);
  }

  /**
   * Sometime (mainly for export), we need to do more check like
   * parameters required.
   *
   *@param strbuf - needed to return message
   *@return true if pass.
   *
   */
  public boolean validateExportParam(StringBuffer strbuf) {
    // Only export needs extra checks. YES selects the existing-table pair and anything else the
    // new-table pair, and a blank owner is reported before a blank table.
    String exportSchema = null, exportTable = null;
    if ("export".equals(m_actionType)) {
      if ("YES".equals(m_exportType)) {
        exportSchema = m_exportExistSchema;
        exportTable = m_exportExistTable;
      } else {
        exportSchema = m_exportNewSchema;
        exportTable = m_exportNewTable;
      }
      if (exportSchema == null || exportSchema.trim().equals("")) {
        strbuf.append(getMessage("SPECIFY_OWNER"));
        return false;
      }
      if (exportTable == null || exportTable.trim().equals("")) {
        strbuf.append(getMessage("SPECIFY_TABLE"));
        return false;
      }
    }
    return true;
  }

  /**
   * Delete and publish bind the quoted schema and object to the two placeholders. Export binds
   * ownname, tabname, stattab and statown; for a new table, create_stat_table first takes the
   * export owner and table. So for a new table, positions 1 and 2 get the export owner and table,
   * 3 and 4 the source schema and object, 5 the export table and 6 the export owner.
   */
  public boolean executePriStatsAction(StringBuffer strbuf) {
    OracleCallableStatement stmt = null;
    Connection conn = null;
    try {
      String exportSchema = "", exportTable = "";
      boolean ismore = false;
      conn = getTargetConnection();
      String sql = null;
      if ("delete".equals(m_actionType)) {

        sql = "BEGIN dbms_stats.delete_pending_stats(?,?); END;";
      }
      else if ("publish".equals(m_actionType)) {
        sql = "BEGIN dbms_stats.publish_pending_stats(?,?); END;";
      }
      else if ("export".equals(m_actionType)) {
        if ("YES".equals(m_exportType)) {
          exportSchema = m_exportExistSchema;
          exportTable = m_exportExistTable;
          sql = "BEGIN    dbms_stats.export_pending_stats(ownname=>?,tabname=>?,stattab=>?,statown=>?); END;";
        } else {
          exportSchema = m_exportNewSchema;
          exportTable = m_exportNewTable;
          sql = "BEGIN    dbms_stats.create_stat_table(?,?);    dbms_stats.export_pending_stats(ownname=>?,tabname=>?,stattab=>?,statown=>?); END;";
          ismore = true;
        }
      }
      // Any other action, including gather, is refused with NOT_VALID_ACTION before a statement is
      // prepared.
      if (sql == null) {
        strbuf.append(getMessage("NOT_VALID_ACTION"));
        return false;
      }

      stmt = (OracleCallableStatement) conn.prepareCall(sql);
      if (!"export".equals(m_actionType)) {
        stmt.setString(1, BeanUtils.addQuotes(getSname()));
        stmt.setString(2, BeanUtils.addQuotes(getOname()));
      } else {
        int i = 1;
        if (ismore) {
          stmt.setString(i++, BeanUtils.addQuotes(exportSchema));
          stmt.setString(i++, BeanUtils.addQuotes(exportTable));
        }
        stmt.setString(i++, BeanUtils.addQuotes(getSname()));
        stmt.setString(i++, BeanUtils.addQuotes(getOname()));
        stmt.setString(i++, BeanUtils.addQuotes(exportTable));
        stmt.setString(i++, BeanUtils.addQuotes(exportSchema));
      }
      stmt.execute();

      // Success messages go into strbuf; on failure the raw database message is appended and false
      // is returned.
      if ("delete".equals(m_actionType)) {
        strbuf.append(getPrivateStatsMsg("DELETE_PRI_STATS_OK"));
      }
      else if ("publish".equals(m_actionType)) {
        strbuf.append(getPrivateStatsMsg("PUBLISH_PRI_STATS_OK"));
      }
      else if ("export".equals(m_actionType)) {
        MessageFormat mf = new MessageFormat(getMessage("EXPORT_PRI_STATS_OK"));
        Object[] args = {getSname()+"."+getOname(), exportSchema+"."+exportTable};
        strbuf.append(mf.format(args));
      }
    }
    catch (Exception e) {
      s_log.error(e.getMessage());
      strbuf.append(e.getMessage());
      return false;
    }
    finally {
      JDBCUtil.close(stmt);
    }
    return true;
  }
}
