/*
 * Drives the automated maintenance task pages: a timeline chart with one track per maintenance
 * client, a list of scheduled and running jobs, and the maintenance window settings. initStatus
 * loads the attributes through the initializer, reads the database clock into m_compareCurrentTime
 * and m_timeZone, then calls populateStatus. populateStatus compares the chosen range (start date,
 * hour, minute, am/pm and interval fields) with that clock to pick past history, the active window
 * and future schedule. Those sources append WindowData boundary points to one list per client, and
 * getTimeData turns each list into a stacked cigar row. initScheduler separately fills m_jobList
 * from up to three job sources, which handleSort and handleNavigation then page and reorder.
 */
package oracle.sysman.emo.adm.instance.autotask;

import java.awt.Color;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.sql.STRUCT;
import oracle.sysman.db.adm.inst.AutoSqlTuneConfigController;
import oracle.sysman.db.adm.inst.AutoTaskController;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.chart.ChartRenderer;
import oracle.sysman.emSDK.chart.EmChartImageMapItem;
import oracle.sysman.emSDK.chart.StackedCigar;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.jobs.JobUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.perf.bean.autosta.AutoSqlTuneBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Page bean over AutoTaskAttributes: the current attribute set holds the enabled flags, window
 * list and option list edited by the pages, and the original set holds the loaded values they are
 * compared against. The fields below keep per-session view state (time range, sort and page
 * position) between requests.
 */
public class AutoTask extends DBObject
{
  //--------------------------------------------------------------------------
  //
  //  Instance Variables
  //
  //--------------------------------------------------------------------------  

  //Logger
  private static final Category m_log = Category.getInstance("em.db.adm.autotask");
  
  /**
   * Rows of the status table, one per charted task; populateStatus replaces the whole list on
   * every call, so column info set by setStatusColumnInfo must be set again after it.
   */
  private GenDataObjectList m_autoTaskList = null;
  /**
   * Filled on the first getSQLGenerator call and reused afterwards.
   */
  private AutoTaskSQLGenerator m_autoTaskSQLGenerator = null;

  /**
   * EXEC_COLOR, ERR_COLOR and OK_COLOR hold image paths, while SCHED_COLOR and GRAY_COLOR hold
   * chips from ChartRenderer; all five are passed as segment colors to the cigar chart and are set
   * only in the constructor.
   */
  private String EXEC_COLOR;
  private String SCHED_COLOR;
  private String GRAY_COLOR;
  private String ERR_COLOR;
  private String OK_COLOR;
  
  /**
   * The only am/pm values understood: getCalDate treats PM_VALUE as afternoon and anything else as
   * morning, and handleTimeNavigation writes one of these two back into m_startTime.
   */
  public static final String AM_VALUE = "am";
  public static final String PM_VALUE = "pm";

  //History Interval values:
  //24 = 24 hrs history.
  //7  = 7 days history
  //31 = 31 days history
  private String m_interval = "24";  
  
  //Database time zone.
  private String m_timeZone;

  /**
   * Start date text in the locale's MEDIUM date style; it stays null until getStartDate defaults
   * it to the display date or a setter or handleTimeNavigation writes it.
   */
  private String m_startDate;
  /**
   * Hour, minute and am/pm are kept as 12-hour clock text; the defaults 12, 00 and am give
   * midnight, since getCalDate turns hour 12 into 0.
   */
  private String m_startHour = "12";
  private String m_startMin  = "00";  
  private String m_startTime = AM_VALUE;
 
  //This holds the current database time.
  private Date m_displayCurrentTime = null;
  //This is the formatted data.
  private String m_displayCurrentTimeStr = "";
  //This is the non-formatted same date as displayCurrentTime.
  private Date m_compareCurrentTime = null;

  //config page UI options show/hide flag
  private boolean m_isHideOptions = false;

  /**
   * Job source selector with the codes listed by getSchedulerList: 0 all sources, 1 automated
   * tasks, 2 database scheduler, 3 Enterprise Manager jobs.
   */
  private String m_schedulerType = "0";
  /**
   * Null until initScheduler runs, so the job list accessors below depend on initScheduler having
   * been called first; m_jobVal is the 1-based index of the first row shown.
   */
  private GenDataObjectList m_jobList = null;
  private int m_jobVal = 1;

  /**
   * Database collection type registered for the OUT array of get_schedule_date in getSchedWindow.
   */
  private static final String WINDOW_LIST = "SYS.KET$_WINDOW_LIST";
  /**
   * Longest maintenance window duration in milliseconds, with -1 meaning it has not been fetched
   * yet; getMaxWinDuration fills it once per bean.
   */
  private long m_maxWinDuration = -1;

  private boolean m_reset = false;

  //--------------------------------------------------------------------------
  //
  //  Constructor
  //
  //--------------------------------------------------------------------------

  /**
   * Creates a new AutoTask
   */
  public AutoTask()
  {
    // Two separate attribute objects are needed because the current set is edited by the page
    // setters while the original set keeps the loaded values.
    this.setCurrentAttributes(new AutoTaskAttributes());
    this.setOriginalAttributes(new AutoTaskAttributes());

    m_autoTaskList = new GenDataObjectList();
    // Any exception from ChartRenderer is swallowed, which leaves the affected color fields null
    // rather than failing construction.
    try {
        EXEC_COLOR = "/em/images/database/autotask/executed.gif";
        SCHED_COLOR = ChartRenderer.getColorChip(new Color(1, 154, 255));;
        GRAY_COLOR = ChartRenderer.getColorChip(new Color(220, 220, 220));
        ERR_COLOR = "/em/images/database/autotask/failed.gif";
        OK_COLOR = "/em/images/database/autotask/ok.gif";
    }
    catch (Exception e) {
    }    
  }

  //--------------------------------------------------------------------------
  //
  //  Public Methods
  //
  //--------------------------------------------------------------------------

  /**
   * Return an instance of the EMObjectSQLGenerator for this object.
   * @returns an instance of the EMObjectSQLGenerator for this object.
   */
  public EMObjectSQLGenerator getSQLGenerator()
  {
    // Built on the first call and cached in the field for later calls.
    if (m_autoTaskSQLGenerator == null)
    {
      m_autoTaskSQLGenerator = AutoTaskSQLGenerator.getSQLGenerator();
    }

    return m_autoTaskSQLGenerator;
  }  

  /**
   * Get the EMObjectInitializer for this object.
   * @return an initializer that will set the data in this object
   */  
  public EMObjectInitializer getInitializer()
  {
    // Only initialization type 0 yields an initializer; any other type returns null, and
    // initStatus would then fail on the cast call and report it through the errors attribute.
    int iniType = getInitializationType();
    if(iniType == 0) {
      return AutoTaskInitializer.getInstance();
    }

    return null;
  }
  /**
   * Initialize everything for this object.
   * @throws AdminObjectException
   * if an error related to the Admin Object Layer occurs
   */
  public void initializeAll() throws AdminObjectException
  {
    // A bean that is being created has nothing in the database to load, so initialization is
    // skipped.
    if (!isCreating())
    {
      initialize();
    }
  }

  /**
   * Builds the status chart for one request: attributes first, then the database time, then the
   * chart rows; any exception is turned into an errors attribute on the request instead of being
   * thrown.
   */
  public void initStatus(PageInfo pageInfo)
  {
    try {
      //This is a EMAdminObject command. It will populate the Attributes.
      AutoTaskInitializer autotask =
        (AutoTaskInitializer)this.getInitializer();
      // Fills the enabled flags of the current attributes, which querySched and populateStatus
      // read afterwards.
      autotask.initializeStatus(this.getCurrentAttributes(), this.getEMConnection());

      // Use current db time as display time.
      initCurrentDBTime(pageInfo);

      // Must run after initCurrentDBTime, because the query choice in populateStatus compares
      // against m_compareCurrentTime and its SQL literals use m_timeZone.
      populateStatus(pageInfo);

    }
    catch(Exception e) {
      // The page reads the errors attribute with a titleText and a mainText entry; the exception
      // text becomes the main text.
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle bundle = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), request);
      
      Hashtable  errors = new Hashtable();
      errors.put("titleText", bundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      request.setAttribute("errors", errors);      
    }
  }

  // Getting current database time and its formatted string
  private void initCurrentDBTime(PageInfo pageInfo) throws SQLException
  {

    PreparedStatement stmt = null;
    OracleResultSet rs = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), request);
      
    try {
      EMConnection conn = getEMConnection();
      if (conn == null)
        return;
      // Reads the database clock together with its offset formatted as TZH:TZM, such as +05:30, so
      // chart times follow the database rather than the web server.
      stmt = conn.prepareStatement("SELECT systimestamp, to_char(systimestamp, 'TZH:TZM') FROM dual ");
      rs = (OracleResultSet)stmt.executeQuery();

      if (rs != null && rs.next()) {
        int i = 1;
        
        Timestamp nDate = rs.getTimestamp(i++);
        String ntimezone = rs.getString(i++);
        // A null offset becomes an empty string, which makes constructTIMESTAMPTZ build literals
        // without a zone part.
        ntimezone = ntimezone == null ? "" : ntimezone;
        m_timeZone = ntimezone;
        m_displayCurrentTimeStr = "";
        // When the timestamp is null the display string is cleared but the two Date fields keep
        // their earlier values.
        if (nDate != null) {
          //This is in database time. We do not translate in the constructTIMESTAMPTZ()
          //call.
          m_compareCurrentTime = nDate;
          
          m_displayCurrentTimeStr = NLSUtil.getFormattedDateWithTZ(getLocale(), nDate, ntimezone);
          m_displayCurrentTime = nDate;
        }
     }
    }
    catch (SQLException e) {
        Hashtable  errors = new Hashtable();
        errors.put("titleText", bundle.getString("ERROR"));
        errors.put("mainText", e.toString());
        request.setAttribute("errors", errors);          
    }
    finally {
      JDBCUtil.close(stmt, rs);
    }
  }
  
  /**
   * Return the status for this object
   */
  public String getStatus()
  {
    // Any m_enabled value other than the exact text TRUE, including null, reports DISABLED.
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), getLocale());
      
    AutoTaskAttributes current = (AutoTaskAttributes)this.getCurrentAttributes();
    if("TRUE".equals(current.m_enabled)) {
      return rb.getString("ENABLED");
    }    
    return rb.getString("DISABLED");
  }

  /**
   * Formats a date in the bean locale; with time set the given date style is combined with a
   * MEDIUM time style, otherwise only the date is shown.
   */
  public String getCurrentDate(Date date, int format, boolean time)
  {
    Locale locale = getLocale();
    DateFormat df = null;
    if(time) {
      df = DateFormat.getDateTimeInstance(format, DateFormat.MEDIUM, locale);
    }
    else {
      df = DateFormat.getDateInstance(format, locale);
    }
    return df.format(date);
  }  

  public String getDateTip()
  {
    Locale locale = getLocale();
    ResourceBundle srb = ResourceBundle.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), locale);
  
    // Fills the DATE_INPUT_TIP_CUSTOM message with today's display date in MEDIUM style, so the
    // tip shows a sample of the expected input.
    return MessageFormat.format(srb.getString("DATE_INPUT_TIP_CUSTOM"),
                                getCurrentDate(getDisplayCurrentTime(), DateFormat.MEDIUM, false));
  }

  public void setStatusColumnInfo()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), getLocale());
    
    // Two columns: task name, sortable through the task_name key, and the chart column, which has
    // no comparator.
    ColumnInfo[] columnInfoArray = new ColumnInfo[2];
    columnInfoArray[0] = new ColumnInfo(rb.getString("TASK_NAME"),
                        new oracle.sysman.db.adm.util.NamedStringComparator("task_name"),
                        true);
    columnInfoArray[1] = new ColumnInfo(rb.getString("TIME"), null, true);
  
    m_autoTaskList.setColumnInfo(columnInfoArray);

  }

  public DataObjectList getAutoTaskList()
  {
    return m_autoTaskList;
  }

  public DataObjectList getAutoTaskColFormats()
  {
    // Widths 200 and 700 match the two columns set by setStatusColumnInfo; the second column
    // renders the cigar image as an icon button.
    GenDataObjectList list = new GenDataObjectList(false);

    DictionaryData column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","200");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "iconButtonFormat");
    column.put("width","700");
    list.addItem(column);

    return list;
  }

  public DataObjectList getAutoTaskColHeader()
  {    
    return m_autoTaskList.getColumnData();
  }  

  public void handleSort(PageInfo pageInfo, String pname)
  {
    //Sorting.
    HttpServletRequest request = pageInfo.getServletRequest();
    // The value parameter carries the column index and state carries the current sort state sent
    // by the table.
    String sortValue = request.getParameter("value");
    String sortState = request.getParameter("state");

    GenDataObjectList list = m_autoTaskList;
    // The page name chooses the list: config sorts the window list of the current attributes,
    // scheduler sorts the job list, and anything else sorts the status rows.
    if("config".equals(pname)) {
      list = (GenDataObjectList)getWindowList();
    }
    else if("scheduler".equals(pname)) {
      list = m_jobList;
    }

    if(list == null) {
      return;
    }

    // A missing column index defaults to the first column; a non-numeric index also ends up as 0
    // because the parse failure is ignored.
    if(sortValue == null) {
      sortValue = "0";
    }

    int columnIndex = 0;
    if (sortValue != null)
    {
      try
      {
        columnIndex = Integer.parseInt(sortValue);
      }
      catch (NumberFormatException exc)
      {
      }
      // With no state the one-argument sort is used and true is recorded as the sort state.
      if (sortState == null || sortState.trim().equals(""))
      {
        list.sort(columnIndex);
        list.setSortState(columnIndex, true);
      }
      else
      {
        // A state of ascending passes false to both sort and setSortState; any other non-empty
        // state passes true.
        boolean ascending = false;
        if (sortState.equals("ascending"))
          ascending = true;
        list.sort(columnIndex, !ascending);
        list.setSortState(columnIndex, !ascending);
      }
    }
  }

  private long getIntervalMillis()
  {
    // Interval length in milliseconds for the selected history range.
    return getIntervalMS(true);
  }
  //isms = true - get ms
  //isms = false - get second
  private long getIntervalMS(boolean isms)
  {
    // Returns the interval in milliseconds or seconds; an interval other than 7 or 31, including
    // null, counts as 24 hours. For example 7 in milliseconds gives 86,400,000 times 7, which is
    // 604,800,000.
    long constms = 1l;
    if(isms) {
      constms = 1000l;
    }

    long ms24hr = 86400l * constms;
    long ms7day = ms24hr * 7l;
    long ms31day = ms24hr * 31l;
    long ms = 0l;

    if("7".equals(m_interval)) {
      ms = ms7day;
    }
    else if("31".equals(m_interval)) {
      ms = ms31day;
    }
    else {
      ms = ms24hr;
    }

    return ms;
  }

  public void handleTimeNavigation(PageInfo pageInfo, boolean isPrev)
  {
    //isPrev true - prev
    //isPrev false - next

    Calendar startCal = getStartDateCal();
    // Shifts the start time by a third of the interval, so a 24 hour view moves 8 hours per click
    // and a 7 day view moves 56 hours.
    long startime = startCal.getTimeInMillis();

    //one page has three view - get interval one-third time span
    long interval = getIntervalMillis()/3l;

    long newstartime = 0l;
    if(isPrev) {
      newstartime = startime - interval;
    }
    else {
      newstartime = startime + interval;
    }

    Calendar newCal = Calendar.getInstance();
    newCal.setTimeInMillis(newstartime);
    //set startDate text
    //set hour, minute, ampm selection
    int hours = newCal.get(Calendar.HOUR);
    // Calendar.HOUR runs from 0 to 11, so 0 is shown as 12 to match the 12-hour input; getCalDate
    // maps 12 back to 0, so a start of 12:00 am moved forward in a 24 hour view becomes 8:00 am.
    if(hours == 0) {
      hours = 12;
    }
    m_startHour = hours + "";
    int minutes = newCal.get(Calendar.MINUTE);
    // Minutes below ten get a leading zero so the field always shows two digits, for example 5
    // becomes 05.
    if(minutes < 10) {
      m_startMin = "0" + minutes;
    }
    else {
      m_startMin = minutes + "";
    }
    int ampmVal = newCal.get(Calendar.AM_PM);
    if(ampmVal == 0) {
      m_startTime = AM_VALUE;
    }
    else {
      m_startTime = PM_VALUE;
    }
    // The new date is written in the same MEDIUM locale style that parseDate tries first, so
    // getStartDateCal can read it back.
    m_startDate = getCurrentDate(newCal.getTime(), DateFormat.MEDIUM, false);
  }

  public static String getAutoTaskURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap(1);

    // Builds the autoTask page URL and copies the request's target and type parameters into it so
    // the page keeps its database context.
    String url = URLUtil.getURL(request.getContextPath()+request.getServletPath()+ "/" + "database/instance/autoTask", props, null, true);
    return ParamUtil.appendParams(url, "target,type",  request);
  }

  public static String getOptConfigCancelURL(PageInfo pageInfo)
  {
    HashMap props = new HashMap(2);
    // Both URLs below send the doConfig event to the autoTask page and differ only in the pageName
    // value.
    props.put("pageName", "autotask");
    props.put("event", "doConfig");
    HttpServletRequest request = pageInfo.getServletRequest();

    String url = URLUtil.getURL(request.getContextPath()+request.getServletPath()+ "/" + "database/instance/autoTask", props, null, true);
    return ParamUtil.appendParams(url, "target,type",  request);
  }

  public static String getDoConfigURL(PageInfo pageInfo)
  {
    HashMap props = new HashMap(2);
    props.put("pageName", "/database/instance/autotask/config");
    props.put("event", "doConfig");
    HttpServletRequest request = pageInfo.getServletRequest();

    String url = URLUtil.getURL(request.getContextPath()+request.getServletPath()+ "/" + "database/instance/autoTask", props, null, true);
    return ParamUtil.appendParams(url, "target,type",  request);
  }

  public static String getConfigLink(PageInfo pageInfo, String task)
  {
    // getConfigLink and getReportLink pass no time range, so the SQL tuning report link they build
    // is not limited to one window.
    return getLink(pageInfo, task, null, null, true);
  }

  public static String getReportLink(PageInfo pageInfo, String task)
  {
    return getLink(pageInfo, task, null, null, false);
  }

  public static String getLink(PageInfo pageInfo, String task, String beginTime, String endTime, boolean isConfig)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap(2);

    // Maps a task code to its page: statistics preferences or report, the shrink advisor page, or
    // the SQL tuning config or report. HEALTH_MONITOR and unknown codes get an empty string.
    if("OPT_STATS_GATHER".equals(task)) {
      if(isConfig) {
        props.put("event", "editPreferences");
      }
      else {
        props.put("event", "viewReportObjectsAnalyzed");
      }
      String url = URLUtil.getURL(request.getContextPath()+request.getServletPath()+ "/" + "database/stats/stats", props, null, true);
      return ParamUtil.appendParams(url, "target,type",  request);      
    }
    else if("HEALTH_MONITOR".equals(task)) {
      return "";
    }
    else if("SEGMENT_ADVISOR".equals(task)) {
      props.put("event", "doLoad");
      String url = URLUtil.getURL(request.getContextPath()+request.getServletPath()+ "/" + "database/shrinkAdv/shrinkAdv", props, null, true);
      return ParamUtil.appendParams(url, "target,type",  request);
    }
    else if("AUTO_SQL_TUNING".equals(task)) {
      if(isConfig) {
        return AutoSqlTuneConfigController.getDefaultURL(pageInfo);
      }
      else {
        // beginTime and endTime are passed as text of epoch milliseconds by getHistWindow and
        // getActiveWindow.
        return AutoSqlTuneBean.getAutoSqlTuneLink(pageInfo, beginTime, endTime);
      }
    }
    else {
      return "";
    }
  }

  private String getToolTip(PageInfo pageInfo, String window, Date openDate, double min)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), request);
      
    // Tooltip of three lines: window name, opening time in FULL date style with MEDIUM time, and
    // the duration in minutes with at most one fraction digit, for example 90.0 minutes shown as
    // 90.
    StringBuffer sb = new StringBuffer();

    sb.append(bundle.getString("WINDOW_NAME"));
    sb.append(window);
    sb.append("\n");
    sb.append(bundle.getString("OPEN_AT"));
    sb.append(getCurrentDate(openDate, DateFormat.FULL, true));
    sb.append("\n");
    sb.append(bundle.getString("DURATION"));
    NumberFormat nf = NumberFormat.getInstance(getLocale());
    nf.setMaximumFractionDigits(1);    
    sb.append(nf.format(min));

    return sb.toString();
  }

  private String getJobStatusKey(String clientName, String winName, long wTime)
  {
    // Key that ties a job history row to a window run, for example client sql tuning advisor,
    // window WIN1 and start 1000 give sql tuning advisor.WIN1.1000.
    return clientName + "." + winName + "." + wTime;
  }

  private void getJobHist(HashMap statusMap, Date startTime, Date endTime) throws SQLException
  {
    // Selects job runs whose window overlaps the chart range: the window starts before the range
    // end and ends after the range start. Both bounds are SQL timestamp literals from
    // constructTIMESTAMPTZ.
    StringBuffer sql = new StringBuffer("select client_name, window_name, window_start_time, job_start_time, job_start_time+job_duration, job_status from sys.dba_autotask_job_history ");

    sql.append(" WHERE ");
    sql.append("(window_start_time <   ");
    sql.append(constructTIMESTAMPTZ(endTime));
    sql.append(" AND ");
    sql.append(" window_start_time+window_duration >  ");
    sql.append(constructTIMESTAMPTZ(startTime));
    sql.append(") order by window_start_time, window_name, client_name");

    PreparedStatement stmt = null;
    OracleResultSet rs = null;

    try {
      EMConnection conn = getEMConnection();
      if (conn == null)
        return;
      stmt = conn.prepareStatement(sql.toString());

      rs = (OracleResultSet)stmt.executeQuery();

      while (rs != null && rs.next()) {
        int i = 1;
        
        String clientName = rs.getString(i++);
        String winName = rs.getString(i++);
        Timestamp winStartTime = rs.getTimestamp(i++);
        // Rows without a window start, job start or job end can't be placed on the timeline and
        // are skipped.
        if(winStartTime == null) {
          continue;
        }
        Timestamp jobStartTime = rs.getTimestamp(i++);
        if(jobStartTime == null) {
          continue;
        }
        Timestamp jobEndTime = rs.getTimestamp(i++);
        if(jobEndTime == null) {
          continue;
        }
        String status = rs.getString(i++);
        // Only SUCCEEDED and COMPLETED count as success (0); any other status, including null,
        // counts as failure (1).
        int jobStatus = 1;
        if("SUCCEEDED".equals(status) || "COMPLETED".equals(status)) {
          jobStatus = 0;
        }
        long wTime = winStartTime.getTime();
        long jStartTime = jobStartTime.getTime();
        long jEndTime = jobEndTime.getTime();

        // merge all jobs of the same client and window run
        String key = getJobStatusKey(clientName, winName, wTime);
        // Several jobs of one client in one window run merge into one span: earliest start, latest
        // end, and failure if any job failed.
        JobStatus job = (JobStatus)statusMap.get(key);
        if(job == null) {
          job = new JobStatus(jStartTime, jEndTime, jobStatus);
          statusMap.put(key, job);
        }
        else {
          if(jStartTime < job.m_start) {
            job.m_start = jStartTime;
          }
          if(jEndTime > job.m_end) {
            job.m_end = jEndTime;
          }
          if(jobStatus == 1) {
            job.m_status = jobStatus;
          }
        }
      }
    }
   finally {
      JDBCUtil.close(stmt, rs);
    }
  }

  private void getHistWindow(PageInfo pageInfo, HashMap clientMap, Date startTime, Date endTime, boolean both)
            throws SQLException
  {
    // Job spans are gathered first so each window row below can look up its merged job by the same
    // key.
    HashMap statusMap = new HashMap();
    getJobHist(statusMap, startTime, endTime);

    // Both durations are converted to seconds with -1 for null: the client history duration first,
    // then the scheduler window's configured duration. Only window runs that created jobs are
    // returned, oldest first.
    StringBuffer sql = new StringBuffer("SELECT h.client_name, h.window_start_time, h.window_name, NVL(EXTRACT(DAY FROM h.window_duration)*24*60*60+EXTRACT(HOUR FROM h.window_duration)*60*60+EXTRACT(MINUTE FROM h.window_duration)*60+EXTRACT(SECOND FROM h.window_duration),-1), NVL(EXTRACT(DAY FROM w.duration)*24*60*60+EXTRACT(HOUR FROM w.duration)*60*60+EXTRACT(MINUTE FROM w.duration)*60+EXTRACT(SECOND FROM w.duration),-1) FROM dba_autotask_client_history h, dba_scheduler_windows w WHERE h.window_name = w.window_name AND jobs_created <> 0");

    sql.append(" AND ");
    sql.append("(h.window_start_time <   ");
    sql.append(constructTIMESTAMPTZ(endTime));
    sql.append(" AND ");
    sql.append("h.window_start_time + h.window_duration >  ");
    sql.append(constructTIMESTAMPTZ(startTime));
    sql.append(") ORDER BY h.window_start_time");

    // optTime, segTime and sqlTime are cursors, one per track, holding the time already covered;
    // each starts at the range start and only grows. healthTime is not advanced.
    long endlong = endTime.getTime();
    long optTime = startTime.getTime();
    long healthTime = optTime;
    long segTime = optTime;
    long sqlTime = optTime;

    // The three lists must already be in clientMap under these exact client names, as
    // populateStatus puts them; the same names are compared with the client_name column below.
    ArrayList optList = (ArrayList)clientMap.get("auto optimizer stats collection");
    ArrayList segList = (ArrayList)clientMap.get("auto space advisor");
    ArrayList sqlList = (ArrayList)clientMap.get("sql tuning advisor");
    
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), request);
    String noWindow = rb.getString("NO_WINDOW");

    PreparedStatement stmt = null;
    OracleResultSet rs = null;

    try {
      EMConnection conn = getEMConnection();
      // Without a connection, the chart is filled to the range end with gray unless the active
      // window will add the rest.
      if (conn == null) {
        if(!both) {
          optList.add(new WindowData(endlong, GRAY_COLOR, noWindow));
          segList.add(new WindowData(endlong, GRAY_COLOR, noWindow));
          sqlList.add(new WindowData(endlong, GRAY_COLOR, noWindow));
        }
        return;
      }
      stmt = conn.prepareStatement(sql.toString());

      rs = (OracleResultSet)stmt.executeQuery();

      String optLink = null;
      String healthLink = null;
      String segLink = null;
      String sqlLink  = null;

      while (rs != null && rs.next()) {
        int i = 1;
        
        String clientName = rs.getString(i++);
        Timestamp winStartTime = rs.getTimestamp(i++);
        if(winStartTime == null) {
          continue;
        }
        long wTime = winStartTime.getTime();
        String winName = rs.getString(i++);
        //duration in seconds
        long duration = rs.getLong(i++);
        long winDuration = rs.getLong(i++);

        // Duration fallback: the recorded duration, else the window's configured duration, else 0,
        // and never longer than a positive configured duration. For example 5400 seconds recorded
        // in a 3600 second window gives 3600 seconds, 60.0 minutes and 3,600,000 ms.
        if(duration == -1) {
          //use window duration
          duration = winDuration;
        }
        if(duration == -1) {
          duration = 0;
        }
        if(duration > winDuration && winDuration > 0) {
          duration = winDuration;
        }
        double min = duration/60.0;
        duration = duration * 1000;
        String key = getJobStatusKey(clientName, winName, wTime);
        JobStatus job = (JobStatus)statusMap.get(key);

        // The tooltip of every segment of this window run shows the window name, start and clamped
        // duration.
        String toolTip = getToolTip(pageInfo, winName, winStartTime, min);
        if("auto optimizer stats collection".equals(clientName)) {
          // Time between the track cursor and this window's start becomes a gray no window
          // segment.
          if(wTime> optTime) {
            optList.add(new WindowData(wTime, GRAY_COLOR, noWindow));
          }

          long jobEnd = -1;
          if(job != null) {
            // A job that began before the covered time is clipped to the cursor so its segments
            // don't overlap earlier ones.
            if(job.m_start < optTime) {
              job.m_start = optTime;
            }
            // If the job started after the window opened, the window's first part up to the job
            // start is drawn with the executed image.
            if(wTime < job.m_start) {
              WindowData w1Data = new WindowData(job.m_start, EXEC_COLOR);
              w1Data.setToolTip(toolTip);
              optList.add(w1Data);
            }
            WindowData w2Data = null;
            jobEnd = job.m_end;
            if(jobEnd > endlong) {
              jobEnd = endlong;
            }
            // The job span ends at the job end, clipped to the range end, with the failed image
            // when any merged job failed and the ok image otherwise.
            if(job.m_status == 1) {
              w2Data = new WindowData(jobEnd, ERR_COLOR);
            }
            else {
              w2Data = new WindowData(jobEnd, OK_COLOR);
            }
            w2Data.setToolTip(toolTip);
            optList.add(w2Data);
          }
          // The cursor moves to the window end; when the window outlasts the job, the remainder is
          // drawn as executed, clipped to the range end. With no job, jobEnd is -1 so the whole
          // window is drawn that way.
          optTime = wTime + duration;
          if(optTime > jobEnd) {
            if(optTime > endlong) {
              optTime = endlong;
            }
            WindowData winData = new WindowData(optTime, EXEC_COLOR);
            winData.setToolTip(toolTip);
            optList.add(winData);
          }
        }
        else if("auto space advisor".equals(clientName)) {
          if(wTime> segTime) {
            segList.add(new WindowData(wTime, GRAY_COLOR, noWindow));
          }

          long jobEnd = -1;
          if(job != null) {
            if(job.m_start < segTime) {
              job.m_start = segTime;
            }
            if(wTime < job.m_start) {
              WindowData w1Data = new WindowData(job.m_start, EXEC_COLOR);
              w1Data.setToolTip(toolTip);
              // The segment advisor report link is built once and reused for all its segments.
              if(segLink == null) {
                segLink = getReportLink(pageInfo, "SEGMENT_ADVISOR");
              }
              w1Data.setLink(segLink);
              segList.add(w1Data);
            }
            WindowData w2Data = null;
            jobEnd = job.m_end;
            if(jobEnd > endlong) {
              jobEnd = endlong;
            }
            if(job.m_status == 1) {
              w2Data = new WindowData(jobEnd, ERR_COLOR);
            }
            else {
              w2Data = new WindowData(jobEnd, OK_COLOR);
            }
            w2Data.setToolTip(toolTip);
            if(segLink == null) {
              segLink = getReportLink(pageInfo, "SEGMENT_ADVISOR");
            }
            w2Data.setLink(segLink);
            segList.add(w2Data);
          }
          segTime = wTime + duration;
          if(segTime > jobEnd) {
            if(segTime > endlong) {
              segTime = endlong;
            }
            WindowData winData = new WindowData(segTime, EXEC_COLOR);
            winData.setToolTip(toolTip);
            if(segLink == null) {
              segLink = getReportLink(pageInfo, "SEGMENT_ADVISOR");
            }
            winData.setLink(segLink);
            segList.add(winData);
          }
        }
        else if("sql tuning advisor".equals(clientName)) {
          // Each SQL tuning window links to a report limited to that window's span, clipped at the
          // range end, so the link is rebuilt per row.
          long firstTime = wTime;
          long secondTime = wTime + duration;
          if(secondTime > endlong) {
            secondTime = endlong;
          }
          sqlLink = getLink(pageInfo, "AUTO_SQL_TUNING", firstTime + "", secondTime + "", false);
          if(wTime> sqlTime) {
            sqlList.add(new WindowData(wTime, GRAY_COLOR, noWindow));
          }

          long jobEnd = -1;
          if(job != null) {
            if(job.m_start < sqlTime) {
              job.m_start = sqlTime;
            }
            if(wTime < job.m_start) {
              WindowData w1Data = new WindowData(job.m_start, EXEC_COLOR);
              w1Data.setToolTip(toolTip);
              w1Data.setLink(sqlLink);
              sqlList.add(w1Data);
            }
            WindowData w2Data = null;
            jobEnd = job.m_end;
            if(jobEnd > endlong) {
              jobEnd = endlong;
            }
            if(job.m_status == 1) {
              w2Data = new WindowData(jobEnd, ERR_COLOR);
            }
            else {
              w2Data = new WindowData(jobEnd, OK_COLOR);
            }
            w2Data.setToolTip(toolTip);
            w2Data.setLink(sqlLink);
            sqlList.add(w2Data);
          }
          sqlTime = wTime + duration;
          if(sqlTime > jobEnd) {
            if(sqlTime > endlong) {
              sqlTime = endlong;
            }
              WindowData winData = new WindowData(sqlTime, EXEC_COLOR);
              winData.setToolTip(toolTip);
              winData.setLink(sqlLink);
              sqlList.add(winData);
          }
        }
      }

      // When the range also covers the present, getActiveWindow and getSchedWindow add the rest;
      // otherwise each track is padded gray up to the range end.
      if(!both) {
        optList.add(new WindowData(endlong, GRAY_COLOR, noWindow));
        segList.add(new WindowData(endlong, GRAY_COLOR, noWindow));
        sqlList.add(new WindowData(endlong, GRAY_COLOR, noWindow));
      }
    }
    finally {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * Parses interval text of the form D HH:MM:SS.FF into seconds, for example 1 02:30:15.000000
   * gives 86400 plus 7200 plus 1800 plus 15, which is 95415. Null gives 0, and a part that is not
   * a number or is not positive adds nothing.
   */
  private long convertIntervalDS(String intervalDS)
  {
    if(intervalDS == null) {
      return 0;
    }

    // The part before the first space is the day count; the rest is only taken as the time part
    // when the day count parses.
    int space = intervalDS.indexOf(" ");
    long second = 0;
    String intervalStr = intervalDS;
    if(space != -1) {
      String dayStr = intervalDS.substring(0, space);
      try{
        int day = Integer.parseInt(dayStr);
        if(day > 0) {
          second += day*24*60*60;
        }
        intervalStr = intervalDS.substring(space + 1);
      }
      catch(Exception e){
      }
      
    }
    StringTokenizer st = new StringTokenizer(intervalStr, ":");
    if(st.hasMoreTokens()) {
      String hourStr = st.nextToken();
      try{
        int hour = Integer.parseInt(hourStr);
        if(hour > 0) {
          second += hour*60*60;
        }
      }
      catch(Exception e) {
      }
    }
    if(st.hasMoreTokens()) {
      String minStr = st.nextToken();
      try {
        int min = Integer.parseInt(minStr);
        if(min > 0) {
          second += min * 60;
        }
      }
      catch(Exception e) {
      }
    }
    if(st.hasMoreTokens()) {
      String secStr = st.nextToken();
      try {
        int index = secStr.indexOf(".");
        // The seconds token is cut at its dot so fractional seconds are dropped.
        secStr = secStr.substring(0, index);
        int sec = Integer.parseInt(secStr);
        if(sec > 0) {
          second += sec;
        }
      }
      catch(Exception e) {
      }
    }

    return second;
  }

  public void enableAutoSqlTune(PageInfo pageInfo) throws SQLException
  {
    OracleCallableStatement stmt = null;
    try {
      EMConnection conn = getEMConnection();
      if (conn == null)
        return;
      // Enables the sql tuning advisor client for all operations and windows by passing NULL for
      // both.
      stmt = (OracleCallableStatement)
      conn.prepareCall(
        "BEGIN dbms_auto_task_admin.enable(" +
        "client_name => 'sql tuning advisor', " +
        "operation => NULL, " +
        "window_name => NULL); " +
        " END;");
      stmt.execute();
    }

   finally {
      JDBCUtil.close(stmt);
    }
  }

  private long getMaxWinDuration() throws SQLException
  {
    // The value is cached, so a change to window durations is not seen until a new bean is used.
    if(m_maxWinDuration != -1) {
      //already got
      return m_maxWinDuration;
    }
    
    PreparedStatement stmt = null;
    OracleResultSet rs = null;

    try {
      EMConnection conn = getEMConnection();
      if (conn == null)
        return 0;
      // Largest configured duration, in seconds, among windows that appear in the client history,
      // with null durations counted as 0.
      stmt = conn.prepareStatement("SELECT MAX(NVL(EXTRACT(DAY FROM w.duration)*24*60*60+EXTRACT(HOUR FROM w.duration)*60*60+EXTRACT(MINUTE FROM w.duration)*60+EXTRACT(SECOND FROM w.duration),0)) FROM dba_autotask_client_history h, dba_scheduler_windows w WHERE h.window_name = w.window_name ");

      rs = (OracleResultSet)stmt.executeQuery();

      if(rs != null && rs.next()) {
        long duration = rs.getLong(1);
        // Stored in milliseconds so it can be subtracted directly from a start time.
        m_maxWinDuration = duration * 1000;
      }
    }
   finally {
      JDBCUtil.close(stmt, rs);
    }

    return m_maxWinDuration;
  }

  private void getSchedWindow(PageInfo pageInfo, ArrayList clientList, String clientName, Date startTime, Date endTime)
            throws SQLException
  {
    // Fills one track with future windows of one client between the two times, using SCHED_COLOR
    // for window time and gray for gaps, and always ends the track at endTime.
    long endlong = endTime.getTime();
    long startlong = startTime.getTime();

    OracleCallableStatement stmt = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), request);
    String noWindow = rb.getString("NO_WINDOW");

    try {
      EMConnection conn = getEMConnection();
      if (conn == null) {
        clientList.add(new WindowData(endlong, GRAY_COLOR, noWindow));
        return;
      }
      //procedure get_schedule_date(client_name IN varchar2, start_date IN timestamp with local time zone, end_date IN timestamp with local time zone, windows OUT KET$_WINDOW_LIST )
      stmt = (OracleCallableStatement)conn.prepareCall(
                    "declare \n"+
                    " task_name VARCHAR2(64) := ?; \n"+
                    " start_date timestamp with local time zone := ?; \n"+
                    " end_date timestamp with local time zone := ?; \n"+
                    " begin \n"+
                    "    dbms_auto_task.get_schedule_date(task_name, start_date, end_date, ?); \n"+
                    " end; \n");

      // The client name and both bounds are bound as parameters of the anonymous block, which
      // hands them to get_schedule_date.
      stmt.setString(1, clientName);
      stmt.setTimestamp(2, new Timestamp(startlong));
      stmt.setTimestamp(3, new Timestamp(endlong));

        //OracleCallableStatement.STRUCT Param: CREATE OR REPLACE TYPE KET$_WINDOW AS OBJECT
        //(
        //  window_name        varchar2(65),
        //  start_time         timestamp with local time zone,
        //  duration           interval day to second,
        //  repeat_interval    varchar2(4000),
        //  window_priority    number
        //);
      stmt.registerOutParameter(4, OracleTypes.ARRAY, WINDOW_LIST);

      stmt.execute();

      
      // A null or empty array means no scheduled window in the range, so the whole remaining track
      // is one gray segment.
      if(stmt.getARRAY(4) == null) {
        clientList.add(new WindowData(endlong, GRAY_COLOR, noWindow));
        return;
      }

      Object[] winArray = (Object[])stmt.getARRAY(4).getArray();

      if(winArray == null || winArray.length == 0) {
        clientList.add(new WindowData(endlong, GRAY_COLOR, noWindow));
        return;
      }

      int length = winArray.length;
      ArrayList winDurList = new ArrayList();
      for(int i=0; i<length; i++) {
        // Each element is a window object whose attributes are read in declared order: name, start
        // time, then duration.
        Object[] attr = ((STRUCT)(winArray[i])).getAttributes();
        int k = 0;
        String window_name = (String)attr[k++];
        Timestamp start_time = (Timestamp)attr[k++];
        long stime = start_time.getTime();
        // Windows starting after the range end are dropped; windows that run past it are clipped
        // to endlong below.
        if(stime > endlong) {
          continue;
        }
        String duration = (String)attr[k++];
        // The duration attribute is read as interval text and converted to seconds, then to
        // minutes for the tooltip and milliseconds for the span.
        long dur = convertIntervalDS(duration);
        double min = dur/60.0;
        dur = dur * 1000;
        long clientTime = stime;
        clientTime += dur;

        if(clientTime > endlong) {
          clientTime = endlong;
        }
        WindowDuration winDur = new WindowDuration(stime, clientTime, window_name, min);

        //insert in start time order
        boolean isAdd = false;
        // Insertion keeps the list ordered by start time; a window with the same start as an
        // existing one goes after it.
        int size = winDurList.size();
        for(int z=0; z< size; z++) {
          WindowDuration item = (WindowDuration)winDurList.get(z);
          if(item.m_start > stime) {
            winDurList.add(z, winDur);
            isAdd = true;
            break;
          }
        }
        if(!isAdd) {
          winDurList.add(winDur);
        }
      }

      int size = winDurList.size();
      // clong is the time already drawn; starting it at 0 makes the first window always emit a
      // gray segment up to its start.
      long clong = 0;
      String configLink = null;

      for(int k=0; k<size; k++) {
        WindowDuration winDur = (WindowDuration)winDurList.get(k);
        // A later window start emits a gray gap, and a window end beyond clong emits a scheduled
        // segment; overlapping windows only add the part past the earlier end.
        if(winDur.m_start > clong) {
          clientList.add(new WindowData(winDur.m_start, GRAY_COLOR, noWindow));
          clong = winDur.m_start;
        }
        if(winDur.m_end > clong) {
          WindowData winData = new WindowData(winDur.m_end, SCHED_COLOR);
          String toolTip = getToolTip(pageInfo, winDur.m_window, new Date(winDur.m_start), winDur.m_min);
          winData.setToolTip(toolTip);
          clientList.add(winData);
          clong = winDur.m_end;
        }
      }

      // The track is padded with gray so it reaches the range end exactly.
      if(clong != endlong) {
        clientList.add(new WindowData(endlong, GRAY_COLOR, noWindow));
      }
    }
    finally {
      JDBCUtil.close(stmt);
    }
  }

  private void getChartData(PageInfo pageInfo, ArrayList clientList, long startDateTime, long interval, ArrayList dataList, ArrayList colorChipList, ArrayList descriptorList)
  {
    // Turns boundary points into segment lengths: each point ends a segment that started at the
    // previous point, for example points at 2h and 5h from the start give a 2h and a 3h segment.
    ArrayList cigarList = new ArrayList();
    ArrayList cList = new ArrayList();
    ArrayList dList = new ArrayList();

    int size = clientList.size();
    long sum = 0;
    long stime = startDateTime;

    for(int i=0; i<size; i++) {
      WindowData winData = (WindowData)clientList.get(i);
      long diff = winData.m_time - stime;
      // Points at or before the previous point give no positive length and are dropped together
      // with their color and tooltip.
      if(diff > 0) {
        cList.add(winData.m_color);
        cigarList.add(new Long(diff));
        stime = winData.m_time;
        sum += diff;

        EmChartImageMapItem map = null;
        // Segments without a tooltip get an empty image map item, so every segment still has a
        // descriptor at the same index.
        if(winData.m_toolTip == null) {
          dList.add(new EmChartImageMapItem(null));
        }
        else {
          dList.add(new EmChartImageMapItem(winData.m_toolTip, winData.m_link));
        }
      }
    }
    // When the points fall short of the interval, a gray no window segment fills the rest; in the
    // example above, a 24h interval gets a further 19h.
    if(sum < interval) {
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle rb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), request);
      String noWindow = rb.getString("NO_WINDOW");

      cList.add(GRAY_COLOR);
      cigarList.add(new Long(interval - sum));
      dList.add(new EmChartImageMapItem(noWindow, null));
    }

    int csize = cigarList.size();
    double[] times = new double[csize];
    String[] colorList = new String[csize];
    EmChartImageMapItem[][] cigarDescriptor = new EmChartImageMapItem[1][csize];

    // scale each segment to the 680 pixel chart width
    for(int j=0; j<csize; j++) {
      Long item = (Long)cigarList.get(j);
      // Each length becomes its share of the 680 pixel width, for example 2h of a 24h interval is
      // 2 divided by 24 times 680, about 56.7 pixels.
      times[j] = (item.doubleValue()/(interval * 1.0)) * 680.0;
      colorList[j] = (String) cList.get(j);
      cigarDescriptor[0][j] = (EmChartImageMapItem) dList.get(j);
    }

    dataList.add(times);
    colorChipList.add(colorList);
    descriptorList.add(cigarDescriptor);
  }
  
  private Object getTimeData(PageInfo pageInfo, ArrayList clientList, long startDateTime, long interval)
  {
    ArrayList dataList = new ArrayList();
    ArrayList colorChipList = new ArrayList();
    ArrayList descriptorList = new ArrayList();
    
    // The three lists receive exactly one row each, which is why index 0 is read back below.
    getChartData(pageInfo, clientList, startDateTime, interval, dataList, colorChipList, descriptorList);

    double[] cigarRow = (double[])dataList.get(0);
    String[] colorChips = (String[])colorChipList.get(0);
    EmChartImageMapItem[][] descriptors = (EmChartImageMapItem[][])descriptorList.get(0);
    
    ArrayList cigarData = new ArrayList(1);
    cigarData.add(cigarRow);
    // A one-row stacked cigar with no columns; the legend label is required by the chart but not
    // shown in the result used here.
    StackedCigar cigar = new StackedCigar(cigarData);
    ArrayList colList = new ArrayList();
    cigar.setColumns(colList);
    cigar.setSegmentDescriptors(descriptors);
    cigar.setColumnWidth(680);
    cigar.setLegendLabel("dummy");
    cigar.setSegmentColorChips(colorChips);

    // Returns the rendered cigar for row 0, which becomes the time cell of a status row.
    return cigar.getCigar(0);
  }

  private boolean queryHistory()
  {
    //if startDate < displayCurrentTime
    Date startTime = getStartDateTime();
    
    // History is read only when the range starts before the database time; without that time or a
    // start date nothing is queried.
    if(m_compareCurrentTime == null || startTime == null) {
      return false;
    }
    
    return startTime.before(m_compareCurrentTime);
    
  }

  private boolean queryBoth()
  {
    //if startDate < displayCurrentTime
    //if endDate > displayCurrentTime
    
    Date startTime = getStartDateTime();
    Date endTime = getEndDate(startTime);
    
    if(m_compareCurrentTime == null || startTime == null || endTime == null) {
      return false;
    }

    // True only when the database time lies strictly inside the range, which makes the chart
    // combine history, the active window and the future schedule.
    return (startTime.before(m_compareCurrentTime) && m_compareCurrentTime.before(endTime));
  }

  private boolean querySched()
  {
    
    AutoTaskAttributes current = (AutoTaskAttributes)this.getCurrentAttributes();
    // Future windows are skipped when automated tasks are disabled overall or the range ends at or
    // before the database time.
    if("FALSE".equals(current.m_enabled)) {
      return false;
    }
    
    //if displayCurrentTime < endDate
    Date endTime = getEndDate(null);
    if(m_compareCurrentTime == null || endTime == null) {
      return false;
    }

    return m_compareCurrentTime.before(endTime);    
  }

  private String constructTIMESTAMPTZ(Date date)
  {
    return constructTIMESTAMPTZ(date, m_timeZone);
  }

  private static String constructTIMESTAMPTZ(Date date, String timeZone)
  {
    if (date == null)
      return "";

    StringBuffer timestamp = new StringBuffer();
    SimpleDateFormat f = null;
    // Minute precision with US digits; the wall-clock fields come from the JVM default time zone,
    // and the database offset in m_timeZone is appended when known.
    f = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

    timestamp.append("to_timestamp_tz('");
    timestamp.append(f.format(date));
    // With an offset the literal reads to_timestamp_tz with text such as yyyy-MM-dd HH:mm +05:30
    // and a TZH:TZM mask; without it the mask has no zone part.
    if (timeZone != null && !timeZone.equals("")) {
      timestamp.append(" ");
      timestamp.append(timeZone);
      timestamp.append("', 'YYYY-MM-DD HH24:MI TZH:TZM')");
    }
    else
      timestamp.append("', 'YYYY-MM-DD HH24:MI')");

    return timestamp.toString();
  }  
  
  public Date getEndDate(Date startDate)
  {
    //without a start date, the configured start date is used
    Date sDate = startDate;

    if(startDate == null) {
      sDate = getStartDateTime();
    }

    if(sDate == null) {
      return null;
    }
    
    long startTime = sDate.getTime();
    // The end is the start plus the selected interval, so a 7 day view ends 604,800,000 ms after
    // the start.
    long endTime = startTime + getIntervalMillis();
    return new Date(endTime);    
  }

  private void getActiveWindow(PageInfo pageInfo, ArrayList optList, ArrayList segList, ArrayList sqlList, Date endTime) throws SQLException
  {
    long endlong = endTime.getTime();
    
    PreparedStatement stmt = null;
    OracleResultSet rs = null;

    try {
      EMConnection conn = getEMConnection();
      if (conn == null)
        return;
      // Reads the open window with its next time, its configured duration in seconds (-1 when
      // null) and the enabled state of each client in it.
      stmt = conn.prepareStatement("select a.window_name, CAST(a.window_next_time AS TIMESTAMP), NVL(EXTRACT(DAY FROM w.duration)*24*60*60+EXTRACT(HOUR FROM w.duration)*60*60+EXTRACT(MINUTE FROM w.duration)*60+EXTRACT(SECOND FROM w.duration),-1), a.optimizer_stats, a.segment_advisor, a.sql_tune_advisor, a.health_monitor from dba_autotask_window_clients a, dba_scheduler_windows w where a.window_active = 'TRUE'  AND w.window_name = a.window_name");

      rs = (OracleResultSet)stmt.executeQuery();

      String optLink = null;
      String healthLink = null;
      String segLink = null;
      String sqlLink  = null;

      // Only the first active row is used; further active windows are ignored.
      if(rs != null && rs.next()) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), request);
        String noWindow = rb.getString("NO_WINDOW");
      
        int i = 1;
        String winName = rs.getString(i++);
        Timestamp winStartTime = rs.getTimestamp(i++);
        long wTime = 0;
        if(winStartTime != null) {
          wTime = winStartTime.getTime();
        }
        //duration in seconds
        long duration = rs.getLong(i++);
        String opt = rs.getString(i++);
        String seg = rs.getString(i++);
        String sql = rs.getString(i++);
        rs.getString(i++);
        
        double min = duration/60.0;
        duration = duration * 1000;

        String toolTip = getToolTip(pageInfo, winName, winStartTime, min);
        
        long ttime = 0;
        // The database time splits the active window: executed up to now, scheduled after.
        long curTime = m_compareCurrentTime.getTime();

        WindowData winData = null;
        if("ENABLED".equals(opt)) {
          if(optLink == null) {
            optLink = getReportLink(pageInfo, "OPT_STATS_GATHER");
          }
          // Each enabled client gets gray up to the window start, executed up to now, and
          // scheduled up to the window end clipped at the range end, if that end is still ahead of
          // now.
          optList.add(new WindowData(wTime, GRAY_COLOR, noWindow));
          winData = new WindowData(curTime, EXEC_COLOR);
          winData.setToolTip(toolTip);
          winData.setLink(optLink);
          optList.add(winData);
          ttime = wTime + duration;
          if(ttime > endlong) {
            ttime = endlong;
          }
          if(ttime > curTime) {
            winData = new WindowData(ttime, SCHED_COLOR);
            winData.setToolTip(toolTip);
            optList.add(winData);
          }
        }
        if("ENABLED".equals(seg)) {
          if(segLink == null) {
            segLink = getReportLink(pageInfo, "SEGMENT_ADVISOR");
          }
          segList.add(new WindowData(wTime, GRAY_COLOR, noWindow));
          winData = new WindowData(curTime, EXEC_COLOR);
          winData.setToolTip(toolTip);
          winData.setLink(segLink);
          segList.add(winData);
          ttime = wTime + duration;
          if(ttime > endlong) {
            ttime = endlong;
          }
          if(ttime > curTime) {
            winData = new WindowData(ttime, SCHED_COLOR);
            winData.setToolTip(toolTip);
            segList.add(winData);
          }
        }
        if("ENABLED".equals(sql)) {
          if(sqlLink == null) {
            sqlLink = getReportLink(pageInfo, "AUTO_SQL_TUNING");
          }
          sqlList.add(new WindowData(wTime, GRAY_COLOR, noWindow));
          winData = new WindowData(curTime, EXEC_COLOR);
          winData.setToolTip(toolTip);
          // The SQL tuning report link covers the window from its start up to now.
          winData.setLink(getLink(pageInfo, "AUTO_SQL_TUNING", wTime + "", curTime + "", false));
          sqlList.add(winData);
          ttime = wTime + duration;
          if(ttime > endlong) {
            ttime = endlong;
          }
          if(ttime > curTime) {
            winData = new WindowData(ttime, SCHED_COLOR);
            winData.setToolTip(toolTip);
            sqlList.add(winData);
          }
        }
      }
    }
    finally {
      JDBCUtil.close(stmt, rs);
    }
  }

  private void populateStatus(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), request);
    
    // All three flags are computed before any query, so they all use the same start date and
    // database time.
    boolean isBoth = queryBoth();
    boolean isHistory = queryHistory();
    boolean isSched = querySched();

    // The map keys are the client names that getHistWindow matches against client_name.
    HashMap clientMap = new HashMap(4);
    ArrayList optList = new ArrayList();
    ArrayList segList = new ArrayList();
    ArrayList sqlList = new ArrayList();

    clientMap.put("auto optimizer stats collection", optList);
    clientMap.put("auto space advisor", segList);
    clientMap.put("sql tuning advisor", sqlList);

    Date startDate = getStartDateTime();
    Date endDate = getEndDate(startDate);

    // History needs a valid start and end; isBoth tells it to leave the tracks open for the active
    // window.
    if(isHistory && startDate != null && endDate != null) {      
      try {
        getHistWindow(pageInfo, clientMap, startDate, endDate, isBoth);
      }
      catch (SQLException e) {
        Hashtable  errors = new Hashtable();
        errors.put("titleText", bundle.getString("ERROR"));
        errors.put("mainText", e.toString());
        request.setAttribute("errors", errors);          
      }
    }
    // getActiveWindow appends after history, keeping each track in time order.
    if(isBoth) {
      try {
        getActiveWindow(pageInfo, optList, segList, sqlList, endDate);
      }
      catch (SQLException e) {
        Hashtable  errors = new Hashtable();
        errors.put("titleText", bundle.getString("ERROR"));
        errors.put("mainText", e.toString());
        request.setAttribute("errors", errors);
      }
    }
    if(isSched) {
      Date currentDate = m_compareCurrentTime;
      try {
        // For a range entirely in the future the schedule is read from the start minus the longest
        // window, so a window that opened earlier but still overlaps the range is included. When
        // the range covers now, the schedule starts at the database time instead.
        if(!isBoth) {
          //currentDate change to startDate
          currentDate = startDate;
          long maxWin = getMaxWinDuration();
          //currentDate change to startDate - longest window duration
          currentDate = new Date(currentDate.getTime() - maxWin);
        }
        
        AutoTaskAttributes current = (AutoTaskAttributes)this.getCurrentAttributes();
        // Only clients whose flag is exactly TRUE get scheduled windows; their tracks otherwise
        // end where history and the active window left them.
        if("TRUE".equals(current.m_optEnabled)) {
          getSchedWindow(pageInfo, optList, "auto optimizer stats collection", currentDate, endDate);
        }
        if("TRUE".equals(current.m_segEnabled)) {
          getSchedWindow(pageInfo, segList, "auto space advisor", currentDate, endDate);
        }
        if("TRUE".equals(current.m_sqlEnabled)) {
          getSchedWindow(pageInfo, sqlList, "sql tuning advisor", currentDate, endDate);
        }
      }
      catch (SQLException e) {
        Hashtable  errors = new Hashtable();
        errors.put("titleText", bundle.getString("ERROR"));
        errors.put("mainText", e.toString());
        request.setAttribute("errors", errors);
      }
    }

    // The same 24, 7 and 31 mapping as getIntervalMS, with any other value treated as one day.
    long numDays = 1l;
    if("24".equals(m_interval)) {
      numDays = 1l;
    }
    else if("7".equals(m_interval)) {
      numDays = 7l;
    }
    else if("31".equals(m_interval)) {
      numDays = 31l;
    }
    // Despite its name the value is in milliseconds, matching the WindowData times it is compared
    // with in getChartData.
    long seconds = numDays * 24 * 60 * 60 * 1000;

    long startDateTime = startDate.getTime();

    AutoTaskAttributes current = (AutoTaskAttributes)this.getCurrentAttributes();

    // A new list is built so the rows always reflect this call; earlier column info is not carried
    // over.
    m_autoTaskList = new GenDataObjectList();
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), getLocale());
    
    DictionaryData oneRow = new DictionaryData();
    oneRow.put("task_name", rb.getString("OPT_STATS_GATHER"));
    oneRow.put("taskDest", getReportLink(pageInfo, "OPT_STATS_GATHER"));
    oneRow.put("time", getTimeData(pageInfo, optList, startDateTime, seconds));
    // showLink is false for the statistics row and true for the other two, and showDisabled is set
    // only when the task flag is exactly FALSE.
    oneRow.put("showLink", Boolean.FALSE);
    if("FALSE".equals(current.m_optEnabled)) {
      oneRow.put("showDisabled", Boolean.TRUE);
    }
    else {
      oneRow.put("showDisabled", Boolean.FALSE);     
    }
    m_autoTaskList.addItem(oneRow);

    oneRow = new DictionaryData();
    oneRow.put("task_name", rb.getString("SEGMENT_ADVISOR"));
    oneRow.put("taskDest", getReportLink(pageInfo, "SEGMENT_ADVISOR"));
    oneRow.put("time", getTimeData(pageInfo, segList, startDateTime, seconds));
    oneRow.put("showLink", Boolean.TRUE);
    if("FALSE".equals(current.m_segEnabled)) {
      oneRow.put("showDisabled", Boolean.TRUE);
    }
    else {
      oneRow.put("showDisabled", Boolean.FALSE);     
    }    
    m_autoTaskList.addItem(oneRow);
    
    oneRow = new DictionaryData();
    oneRow.put("task_name", rb.getString("AUTO_SQL_TUNING"));
    oneRow.put("taskDest", getReportLink(pageInfo, "AUTO_SQL_TUNING"));
    oneRow.put("time", getTimeData(pageInfo, sqlList, startDateTime, seconds));
    oneRow.put("showLink", Boolean.TRUE);
    if("FALSE".equals(current.m_sqlEnabled)) {
      oneRow.put("showDisabled", Boolean.TRUE);
    }
    else {
      oneRow.put("showDisabled", Boolean.FALSE);     
    }    
    m_autoTaskList.addItem(oneRow);
  }

  public String getStartDate()
  {
    if(m_startDate == null) {
      // Defaults to the display date in MEDIUM style, which is the database date after
      // initCurrentDBTime, or the server date before it.
      m_startDate = getCurrentDate(getDisplayCurrentTime(), DateFormat.MEDIUM, false);
    }
  
    return m_startDate;
  }
  
  public void setStartDate(String val)
  {
    m_startDate = val;
  }

  public String getStartHour()
  {
    return m_startHour;
  }
  
  public void setStartHour(String val)
  {
    m_startHour = val;
  }

  public String getStartMin()
  {
    return m_startMin;
  }
  
  public void setStartMin(String val)
  {
    m_startMin = val;
  }

  public String getStartTime()
  {
    return m_startTime;
  }
  
  public void setStartTime(String val)
  {
    m_startTime = val;
  }
  
  public String getInterval()
  {
    return m_interval;
  }
  
  public void setInterval(String val)
  {
      m_interval = val;
  }

   /**
   * Return current time of the day.
   */
  public Date getDisplayCurrentTime()
  {
    // Falls back to the server clock when the database time was never read.
    if (m_displayCurrentTime == null)
    {
      m_displayCurrentTime = new Date();
    }
    return m_displayCurrentTime;
  }
  public void setDisplayCurrentTime(Date date)
  {
    m_displayCurrentTime = date;
  }

  public String getDisplayCurrentTimeStr()
  {
    return m_displayCurrentTimeStr;
  }

  public int getDisplayCurrentTimePos()
  {
    // Places the current-time marker: it returns -1 outside the range, otherwise a position from
    // the remaining share of the interval times 680, minus 2. For example 6 hours into a 24 hour
    // range gives 0.75 times 680 minus 2, which is 508.
    long curtime = getDisplayCurrentTime().getTime();

    //get start date
    String startTime = getSimpleStartDate();

    Date stDate = null;
    // Reads the text built by getSimpleDate; its value 0 for a missing date fails to parse, is
    // logged, and yields -1.
    SimpleDateFormat sdf = new SimpleDateFormat("d-M-y H:m:s");
    try {
      stDate = sdf.parse(startTime);
    }
    catch (Exception e) {
        m_log.error(e);
    }
    if(stDate == null) {
      return -1;
    }
      
    long startime = stDate.getTime();

    long ms = getIntervalMillis();

    if(curtime < startime || curtime > (startime + ms)) {
      return -1;
    }
    
    //compare(startdate, enddate) with displaytime
    //if displaytime < startate -1
    //if displaytime > enddate -1
    double pct = 1.0 - (curtime-startime) * 1.0/ms;
    //convert to col position
    int pos = (int)(pct * 680.0)  - 2;
        
    return pos;
  }
    
  private static Date parseDate(String date, Locale locale)
    throws ParseException
  {
    try {
      // Tries the locale's MEDIUM date style first and then MM-dd-yyyy; if both fail the
      // ParseException reaches getCalDate.
      DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, locale) ;                
      return df.parse(date);
    }
    catch (ParseException exc) {
      // try it with a well known format
      SimpleDateFormat f = new SimpleDateFormat("MM-dd-yyyy");
      return f.parse(date);   
    }
  }  
  
  private static Calendar getCalDate(String dateString, int hours, int minutes, String ampm, Locale locale)
  {
    if(dateString == null) {
      return null;
    }
    Date startTS = null;
    try {
      startTS = parseDate(dateString, locale);
    }
    catch (ParseException e) {
      //if date is not correct, date will be set to null.
      startTS = null;
    }
    if(startTS == null) {
      return null;
    }

    Calendar newCal = Calendar.getInstance();
    newCal.setTime(startTS);
    
    // On a 12-hour clock 12 means hour 0, so 12 am is midnight and 12 pm is noon once AM_PM is
    // set.
    if(hours == 12) {
      hours = 0;
    }
    newCal.set(Calendar.HOUR, hours);
    newCal.set(Calendar.MINUTE, minutes);
    int ampmVal = Calendar.AM;
    if(PM_VALUE.equals(ampm)) {
      ampmVal = Calendar.PM;
    }
    // Any am/pm value other than PM_VALUE, including null, is treated as morning.
    newCal.set(Calendar.AM_PM, ampmVal);

    return newCal;
  }
  /**
   * Empty or non-numeric hour and minute fall back to 0. This returns null when the start date
   * text is empty or unparsable.
   */
  public Calendar getStartDateCal()
  {
    Calendar startDateCal = null;
    String startDate = getStartDate();
    if(startDate != null && startDate.trim().length() > 0) {
      int hourVal = 0;
      int minVal = 0;
      if(m_startHour.trim().length() > 0) {
        try {
          hourVal = Integer.parseInt(m_startHour);
        }
        catch(Exception e) {
          hourVal = 0;
        }
      }
      if(m_startMin.trim().length() > 0) {
        try {
          minVal = Integer.parseInt(m_startMin);
        }
        catch(Exception e) {
          minVal = 0;
        }
      }
      startDateCal  = getCalDate(startDate, hourVal, minVal, m_startTime, getLocale());
    }

    return startDateCal;
  }

  /** The time of getStartDateCal, or null when it has none. */
  private Date getStartDateTime()
  {
    Calendar startCal = getStartDateCal();
    return startCal == null ? null : startCal.getTime();
  }

  private String getSimpleDate(String date, String hour, String min, String time, Locale locale)
  {
    // Builds day-month-year and 24-hour time text such as 5-1-yyyy 15:0:00, without zero padding,
    // for getDisplayCurrentTimePos to parse; it is 0 when there is no date or it doesn't parse.
    String dateFilter = "0";
    if(date != null && date.trim().length() > 0) {
      int hourVal = 0;
      int minVal = 0;
      if(hour != null && hour.trim().length() > 0) {      
        try {
          hourVal = Integer.parseInt(hour);
        }
        catch(Exception e) {
          hourVal = 0;
        }
      }
      if(min != null && min.trim().length() > 0) {      
        try {
          minVal = Integer.parseInt(min);
        }
        catch(Exception e) {
          minVal = 0;
        }
      }
      Calendar dateCal = getCalDate(date, hourVal, minVal, time, locale);
      if(dateCal != null) {
        int cmin = dateCal.get(Calendar.MINUTE);
        int chour = dateCal.get(Calendar.HOUR_OF_DAY);
        int cday = dateCal.get(Calendar.DAY_OF_MONTH);
        int cmonth = dateCal.get(Calendar.MONTH);
        int cyear = dateCal.get(Calendar.YEAR);
        dateFilter = cday + "-" + (cmonth + 1) + "-" +
                    cyear + " " + chour + ":" + cmin + ":00";
      }
    }
  
    return dateFilter;
  }

  public String getSimpleStartDate()
  {
    return getSimpleDate(getStartDate(), m_startHour, m_startMin, m_startTime, getLocale());    
  }

    public void setEnabled(String enabled)
    {
      AutoTaskAttributes current = (AutoTaskAttributes)this.getCurrentAttributes();
        // These setters write straight into the current attribute set, so the original set still
        // holds the loaded values.
        current.m_enabled = enabled;
    }

    public String getEnabled()
    {
      AutoTaskAttributes current = (AutoTaskAttributes)this.getCurrentAttributes();
      return current.m_enabled;
    }

    public void setOptEnabled(String enabled)
    {
      AutoTaskAttributes current = (AutoTaskAttributes)this.getCurrentAttributes();
        current.m_optEnabled = enabled;
    }

    public String getOptEnabled()
    {
      AutoTaskAttributes current = (AutoTaskAttributes)this.getCurrentAttributes();
      return current.m_optEnabled;
    }

    public void setHealthEnabled(String enabled)
    {
      AutoTaskAttributes current = (AutoTaskAttributes)this.getCurrentAttributes();
        current.m_healthEnabled = enabled;
    }

    public String getHealthEnabled()
    {
      AutoTaskAttributes current = (AutoTaskAttributes)this.getCurrentAttributes();
      return current.m_healthEnabled;
    }

    public void setSegEnabled(String enabled)
    {
      AutoTaskAttributes current = (AutoTaskAttributes)this.getCurrentAttributes();
        current.m_segEnabled = enabled;
    }

    public String getSegEnabled()
    {
      AutoTaskAttributes current = (AutoTaskAttributes)this.getCurrentAttributes();
      return current.m_segEnabled;
    }

    public void setSqlEnabled(String enabled)
    {
      AutoTaskAttributes current = (AutoTaskAttributes)this.getCurrentAttributes();
        current.m_sqlEnabled = enabled;
    }

    public String getSqlEnabled()
    {
      AutoTaskAttributes current = (AutoTaskAttributes)this.getCurrentAttributes();
      return current.m_sqlEnabled;
    }

    public void setWindowColumnInfo()
    {
      ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), getLocale());

      // Four columns: window name and one per task, none with a comparator.
      ColumnInfo[] columnInfoArray = new ColumnInfo[4];
      columnInfoArray[0] = new ColumnInfo(rb.getString("WINDOW"),
                            null,
                            true);

      columnInfoArray[1] = new ColumnInfo(rb.getString("OPT_STATS_GATHER"),
                                null,
                                true);

      columnInfoArray[2] = new ColumnInfo(rb.getString("SEGMENT_ADVISOR"),
                                null,
                                true);
                        
      columnInfoArray[3] = new ColumnInfo(rb.getString("AUTO_SQL_TUNING"),
                                null,
                                true);

      // The window list comes from the current attributes, so it must be loaded before this call.
      GenDataObjectList list = (GenDataObjectList)getWindowList();
      list.setColumnInfo(columnInfoArray);
    }

    public DataObjectList getWindowList()
    {
      AutoTaskAttributes current = (AutoTaskAttributes)this.getCurrentAttributes();
      return current.m_windowList;
    }

    public DataObjectList getOrigWindowList()
    {
      AutoTaskAttributes orig = (AutoTaskAttributes)this.getOriginalAttributes();
      return orig.m_windowList;
    }

    public DataObjectList getWindowColFormats()
    {
      GenDataObjectList list = new GenDataObjectList(false);

      DictionaryData column = new DictionaryData();
      column.put("columnDataFormat", "textFormat");
      column.put("width","100");
      list.addItem(column);

      // One text column of width 100 followed by four icon columns of width 150.
      for(int i=0; i<4; i++) {
        column = new DictionaryData();
        column.put("columnDataFormat", "iconButtonFormat");
        column.put("width","150");
        list.addItem(column);
      }

      return list;
    }

    public DataObjectList getWindowColHeader()
    {    
      GenDataObjectList list = (GenDataObjectList)getWindowList();
      return list.getColumnData();
    }

  public void setHideOptions(boolean val)
  {
    m_isHideOptions = val;
  }

  public boolean getHideOptions()
  {
    return m_isHideOptions;
  }

  public String getOptionsText()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), getLocale());
    
    // The link text names the action the link performs next, so hidden options show the show text
    // and the reverse.
    if(getHideOptions()) {
      return rb.getString("HIDE_ADV_OPTS");
    }
    return rb.getString("SHOW_ADV_OPTS");
  }  

  public DataObjectList getOptionList()
  {
    AutoTaskAttributes current = (AutoTaskAttributes)this.getCurrentAttributes();
    return current.m_optionList;
  }

  public void setSchedulerType(String val)
  {
    m_schedulerType = val;
  }

  public String getSchedulerType()
  {
    return m_schedulerType;
  }
  
  public GenDataObjectList getSchedulerList()
  {
    ResourceBundle rb = ResourceBundle.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), getLocale());
    
    GenDataObjectList schedulerList = new GenDataObjectList(false);
    
    // The sval codes are those read back into m_schedulerType and tested in initScheduler and
    // getJobColFormats.
    DictionaryData row = new DictionaryData();
    row.put("stext", rb.getString("ALL"));
    row.put("sval", "0");
    schedulerList.addItem(row);

    row = new DictionaryData();
    row.put("stext", rb.getString("ORACLE_SCHEDULER"));
    row.put("sval", "2");
    schedulerList.addItem(row);

    row = new DictionaryData();
    row.put("stext", rb.getString("JOBS"));
    row.put("sval", "3");
    schedulerList.addItem(row);

    row = new DictionaryData();
    row.put("stext", rb.getString("AUTOTASK"));
    row.put("sval", "1");
    schedulerList.addItem(row);
    
    return schedulerList;
  }

  public int getJobBlockSize()
  {
    // These read m_jobList and therefore need initScheduler to have run first.
    return m_jobList.getBlockSize();
  }
  
  public int getJobValue()
  {
    return m_jobVal;
  }

  public int getJobMinValue()
  {
    return 1;
  }
  
  public int getJobMaxValue()
  {
    return m_jobList.getMax();
  }

  public DataObjectList getJobList()
  {
    return m_jobList;
  }

  public DataObjectList getJobColFormats()
  {
    GenDataObjectList list = new GenDataObjectList(false);

    // Type 0 lists five columns, matching the extra type column initScheduler adds for the
    // combined view; other types list four.
    if("0".equals(m_schedulerType)) {
      DictionaryData column = new DictionaryData();
      column.put("columnDataFormat", "textFormat");
      column.put("width","15%");
      list.addItem(column);

      column = new DictionaryData();
      column.put("columnDataFormat", "textFormat");
      column.put("width","15%");
      list.addItem(column);

      column = new DictionaryData();
      column.put("columnDataFormat", "textFormat");
      column.put("width","25%");
      list.addItem(column);

      column = new DictionaryData();
      column.put("columnDataFormat", "textFormat");
      column.put("width","15%");
      list.addItem(column);

      column = new DictionaryData();
      column.put("columnDataFormat", "textFormat");
      column.put("width","30%");
      list.addItem(column);

    }
    else {
      DictionaryData column = new DictionaryData();
      column.put("columnDataFormat", "textFormat");
      column.put("width","30%");
      list.addItem(column);

      column = new DictionaryData();
      column.put("columnDataFormat", "textFormat");
      column.put("width","15%");
      list.addItem(column);
      
      column = new DictionaryData();
      column.put("columnDataFormat", "textFormat");
      column.put("width","15%");
      list.addItem(column);

      column = new DictionaryData();
      column.put("columnDataFormat", "textFormat");
      column.put("width","40%");
      list.addItem(column);
    }

    return list;
  }

  public DataObjectList getJobColHeader()
  {    
    return m_jobList.getColumnData();
  }

  public String getSchedulerViewURL(PageInfo pageInfo, String sname, String oname)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap(3);
    // Opens the scheduler job page for one job, identified by schema (sname) and job name (oname).
    props.put("event", "view");
    props.put("sname", sname);
    props.put("oname", oname);

    String url = URLUtil.getURL(request.getContextPath()+request.getServletPath()+ "/" + "database/instance/schr/job", props, null, true);

    return ParamUtil.appendParams(url, "target,type",  request);
  }

  public String getEMJobURL(PageInfo pageInfo, String name, String id)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap(3);
    // Opens the run details of one job execution by job name and execution id.
    props.put("runsOrExecutionsChoice", "run");
    props.put("execId", id);
    props.put("jobName", name);

    String url = URLUtil.getURL(request.getContextPath()+request.getServletPath()+ "/" + "jobs/runDetails", props, null, true);

    return ParamUtil.appendParams(url, "target,type",  request);
  }

  public void setReset(boolean reset)
  {
      m_reset = reset;
  }

  public boolean isReset()
  {
      return m_reset;
  }

  private void initAutoTask(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), request);
      
    PreparedStatement stmt = null;
    OracleResultSet rs = null;
    
    try {
      EMConnection conn = getEMConnection();
      if (conn == null)
        return;
      // Reads windows that are not open and have a next time after the database's current date,
      // with the offset of that time and the state of each client.
      stmt = conn.prepareStatement("SELECT window_name, CAST(window_next_time AS TIMESTAMP), to_char(window_next_time, 'TZH:TZM'), optimizer_stats, segment_advisor, sql_tune_advisor, health_monitor FROM dba_autotask_window_clients WHERE window_active = 'FALSE' AND window_next_time > SYSDATE");

      rs = (OracleResultSet)stmt.executeQuery();      

      // one row per task, taken from the first window that has it enabled
      boolean optAdd = false;
      // The four flags ensure that each task gets a single row even if several windows enable it.
      boolean healthAdd = false;
      boolean segAdd = false;
      boolean sqlAdd = false;
      while (rs != null && rs.next()) {
        int i = 1;

        rs.getString(i++);

        // Automated task rows have no owner column in the query and are shown under SYS.
        String owner = "SYS";
       
        Timestamp nDate = rs.getTimestamp(i++);
        String ntimezone = rs.getString(i++);
        ntimezone = ntimezone == null ? "" : ntimezone;
        String nexpr = "";
        Date nextRunDate = null;
        if (nDate != null) {
          // The display text keeps the database offset, while the sortable date is converted to
          // the console time using a GMT offset id such as GMT+05:30.
          nexpr = NLSUtil.getFormattedDateWithTZ(getLocale(), nDate, ntimezone);

          //Make the date OMS time.
          nextRunDate = JobUtil.getOmsDate(nDate, "GMT" + ntimezone);
        }

        String opt = rs.getString(i++);
        String seg = rs.getString(i++);
        String sql = rs.getString(i++);
        String health = rs.getString(i++);

        if("ENABLED".equals(opt) && !optAdd) {
          DictionaryData oneRow = new DictionaryData();
          oneRow.put("name", bundle.getString("OPT_STATS_GATHER"));
          oneRow.put("owner", owner);
          if(nextRunDate != null) {
            oneRow.put("scheduledDateTS",nextRunDate);
          }
          else {
            // A single space stands in for a missing date so DateStringComparator sorts the row as
            // text, before all dated rows.
            oneRow.put("scheduledDateTS", " ");
          }
          oneRow.put("jobDest", getReportLink(pageInfo, "OPT_STATS_GATHER"));
          oneRow.put("state", bundle.getString("SCHEDULED"));
          oneRow.put("scheduledDate", nexpr);
          oneRow.put("type", bundle.getString("AUTOTASK"));
          oneRow.put("showLink", Boolean.FALSE);
          m_jobList.addItem(oneRow);

          optAdd = true;
        }

        if("ENABLED".equals(seg) && !segAdd) {
          DictionaryData oneRow = new DictionaryData();
          oneRow.put("name", bundle.getString("SEGMENT_ADVISOR"));
          oneRow.put("owner", owner);
          if(nextRunDate != null) {
            oneRow.put("scheduledDateTS",nextRunDate);
          }
          else {
            oneRow.put("scheduledDateTS", " ");
          }
          oneRow.put("jobDest", getReportLink(pageInfo, "SEGMENT_ADVISOR"));
          oneRow.put("state", bundle.getString("SCHEDULED"));
          oneRow.put("scheduledDate", nexpr);
          oneRow.put("type", bundle.getString("AUTOTASK"));
          oneRow.put("showLink", Boolean.TRUE);
          m_jobList.addItem(oneRow);

          segAdd = true;
        }

        if("ENABLED".equals(sql) && !sqlAdd) {
          DictionaryData oneRow = new DictionaryData();
          oneRow.put("name", bundle.getString("AUTO_SQL_TUNING"));
          oneRow.put("owner", owner);
          if(nextRunDate != null) {
            oneRow.put("scheduledDateTS",nextRunDate);
          }
          else {
            oneRow.put("scheduledDateTS", " ");
          }
          oneRow.put("jobDest", getReportLink(pageInfo, "AUTO_SQL_TUNING"));
          oneRow.put("state", bundle.getString("SCHEDULED"));
          oneRow.put("scheduledDate", nexpr);
          oneRow.put("type", bundle.getString("AUTOTASK"));
          oneRow.put("showLink", Boolean.TRUE);
          m_jobList.addItem(oneRow);

          sqlAdd = true;
        }

        if("ENABLED".equals(health) && !healthAdd) {
          DictionaryData oneRow = new DictionaryData();
          oneRow.put("name", bundle.getString("HEALTH_MONITOR"));
          oneRow.put("owner", owner);
          if(nextRunDate != null) {
            oneRow.put("scheduledDateTS",nextRunDate);
          }
          else {
            oneRow.put("scheduledDateTS", " ");
          }
          oneRow.put("jobDest", getReportLink(pageInfo, "HEALTH_MONITOR"));
          oneRow.put("state", bundle.getString("SCHEDULED"));
          oneRow.put("scheduledDate", nexpr);
          oneRow.put("type", bundle.getString("AUTOTASK"));
          m_jobList.addItem(oneRow);

          healthAdd = true;
        }        

        // Stops reading once all four tasks have a row, since later rows could not add any.
        if(optAdd && healthAdd && segAdd && sqlAdd) {
          break;
        }
      }      
    }
    catch (SQLException e) {
        Hashtable  errors = new Hashtable();
        errors.put("titleText", bundle.getString("ERROR"));
        errors.put("mainText", e.toString());
        request.setAttribute("errors", errors);          
    }
    finally {
      JDBCUtil.close(stmt, rs);
    }
  }

  private void initOraScheduler(PageInfo pageInfo)
  {
    PreparedStatement stmt = null;
    OracleResultSet rs = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), request);
      
    try {
      EMConnection conn = getEMConnection();
      if (conn == null)
        return;
      
      // Union of scheduled jobs, tagged 1 with their next run, and running or chain-stalled jobs,
      // tagged 2 with their last start and NULL as schedule text.
      stmt = conn.prepareStatement(
                          "SELECT job_name, owner, CAST(next_run_date AS TIMESTAMP), to_char(next_run_date, 'TZH:TZM'), "+
                          "schedule_name, schedule_type, 1 FROM dba_scheduler_jobs where state='SCHEDULED' "+
                          "UNION "+
                          "SELECT j.job_name, j.owner, CAST(j.last_start_date AS TIMESTAMP), to_char(last_start_date, 'TZH:TZM'),  'NULL', 'NULL', 2 FROM all_scheduler_jobs j, all_scheduler_running_jobs r WHERE (j.state = 'RUNNING' OR j.state = 'CHAIN_STALLED') AND j.job_subname is NULL AND r.job_subname is NULL AND j.job_name = r.job_name(+) AND j.owner = r.owner(+) ");

      rs = (OracleResultSet)stmt.executeQuery();      

      while (rs != null && rs.next()) {
        int i = 1;

        String name = rs.getString(i++);
        String owner = rs.getString(i++);
        name = name == null ? "" : name;
        owner = owner == null ? "" : owner;
        
        Timestamp nDate = rs.getTimestamp(i++);
        String ntimezone = rs.getString(i++);
        ntimezone = ntimezone == null ? "" : ntimezone;
        String nexpr = "";
        Date nextRunDate = null;
        if (nDate != null) {
          nexpr = NLSUtil.getFormattedDateWithTZ(getLocale(), nDate, ntimezone);

          //Make the date OMS time.
          nextRunDate = JobUtil.getOmsDate(nDate, "GMT" + ntimezone);
        }

        String sname = rs.getString(i++);
        String schtype = rs.getString(i++);
        int state = rs.getInt(i++);

        DictionaryData oneRow = new DictionaryData();
        oneRow.put("name", name);
        oneRow.put("owner", owner);
        String viewUrl = getSchedulerViewURL(pageInfo, owner, name);
        // Without a date, the schedule name stands in as text for sorting, unless it is null or
        // the NULL text from the running part of the query.
        if(nextRunDate == null) {
          if(sname == null || "NULL".equals(sname)) {
            oneRow.put("scheduledDateTS"," ");
          }
          else {
            oneRow.put("scheduledDateTS", sname);
          }
        }
        else {
          oneRow.put("scheduledDateTS", nextRunDate);
        }
        oneRow.put("scheduledDate", nexpr);
        String wlink = "";
        // Jobs scheduled on a window or window group show the schedule name instead of a date and
        // link to that window or group's edit page.
        if("WINDOW".equals(schtype)) {
          nexpr = sname;
          HashMap props = new HashMap();
          props.put("event", "edit");
          props.put("oname", sname);

          String url = URLUtil.getURL(request.getContextPath()+request.getServletPath()+ "/" +  "database/instance/schr/window", props, null, true);
          wlink = ParamUtil.appendParams(url, "target,type",  request);
        }
        else if("WINDOW_GROUP".equals(schtype)){
          nexpr = sname;
          HashMap props = new HashMap();
          props.put("event", "edit");
          props.put("oname", sname);

          String url = URLUtil.getURL(request.getContextPath()+request.getServletPath()+ "/" + "database/instance/schr/windowGroup", props, null, true);
          wlink = ParamUtil.appendParams(url, "target,type",  request);
        }
        if(state == 1) {
          oneRow.put("state", bundle.getString("SCHEDULED"));
        }
        else {
          oneRow.put("state", bundle.getString("RUNNING"));
        }
        oneRow.put("winLink", wlink);
        oneRow.put("jobDest", viewUrl);
        // Written again after the window check, so this value replaces the date text put earlier.
        oneRow.put("scheduledDate", nexpr);
        oneRow.put("type", bundle.getString("ORACLE_SCHEDULER"));
        m_jobList.addItem(oneRow);
      }
    }
    catch (SQLException e) {
        Hashtable  errors = new Hashtable();
        errors.put("titleText", bundle.getString("ERROR"));
        errors.put("mainText", e.toString());
        request.setAttribute("errors", errors);          
    }
    finally {
      JDBCUtil.close(stmt, rs);
    }
  }  

  private void initEMJob(PageInfo pageInfo)
  {
    PreparedStatement stmt = null;
    OracleResultSet rs = null;

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), request);
      
    // Both target and type must be present because they select the target whose jobs are listed.
    String target = request.getParameter("target");
    if(target == null) {
      return;
    }
    String type = request.getParameter("type");
    if(type == null) {
      return;
    }
    try {
      // Uses the connection from the connection service for this request instead of
      // getEMConnection, because these tables are queried apart from the monitored database.
      ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
      OracleConnection conn = null;
      conn = (OracleConnection) connSrv.getConnection(request);
      pageInfo.getServletContext();
      if (conn == null)
        return;
      // Lists executions with status 1 or 2 that run against the target named by the request's
      // target name and type.
      stmt = conn.prepareStatement("select distinct j.job_name, j.job_owner, s.scheduled_time, s.timezone_region, e.execution_id, s.status from mgmt_job j, mgmt_job_exec_summary s, mgmt_job_ext_targets e where j.job_id = s.job_id  and s.execution_id = e.execution_id and s.status in (1,2) and e.target_guid = (select target_guid from mgmt_targets where target_name=? and target_type=?)");

      stmt.setString(1, target);
      stmt.setString(2, type);

      rs = (OracleResultSet)stmt.executeQuery();

      while (rs != null && rs.next()) {
        int i = 1;

        String name = rs.getString(i++);
        String owner = rs.getString(i++);

        name = name == null ? "" : name;
        owner = owner == null ? "" : owner;
        
        Timestamp nDate = rs.getTimestamp(i++);
        String ntimezone = rs.getString(i++);
        ntimezone = ntimezone == null ? "" : ntimezone;
        String nexpr = "";
        Date nextRunDate = null;
        if (nDate != null) {
          nexpr = NLSUtil.getFormattedDateWithTZ(getLocale(), nDate, ntimezone);

          //Make the date OMS time.
          nextRunDate = JobUtil.getOmsDate(nDate, ntimezone);
        }

        String execID = rs.getString(i++);
        int state = rs.getInt(i++);

        DictionaryData oneRow = new DictionaryData();
        oneRow.put("name", name);
        oneRow.put("owner", owner);
        String viewUrl = getEMJobURL(pageInfo, name, execID);
        if(nextRunDate == null) {
          oneRow.put("scheduledDateTS"," ");
        }
        else {
          oneRow.put("scheduledDateTS", nextRunDate);
        }
        oneRow.put("scheduledDate", nexpr);
        
        // Status 1 is shown as scheduled and the other status the query allows as running.
        if(state == 1) {
          oneRow.put("state", bundle.getString("SCHEDULED"));
        }
        else {
          oneRow.put("state", bundle.getString("RUNNING"));
        }
        oneRow.put("jobDest", viewUrl);
        oneRow.put("scheduledDate", nexpr);
        oneRow.put("type", bundle.getString("JOBS"));
        m_jobList.addItem(oneRow);
      }
    }
    catch (SQLException e) {
        Hashtable  errors = new Hashtable();
        errors.put("titleText", bundle.getString("ERROR"));
        errors.put("mainText", e.toString());
        request.setAttribute("errors", errors);          
    }
    finally {
      JDBCUtil.close(stmt, rs);
    }
  }
  
  public void initScheduler(PageInfo pageInfo)
  {
    // A new list on each call, so rows from an earlier scheduler type don't remain.
    m_jobList = new GenDataObjectList();
    
    // Codes as in getSchedulerList; an unknown type leaves the list empty but still gets the
    // four-column layout below.
    if("0".equals(m_schedulerType)) {    
      initAutoTask(pageInfo);
      initOraScheduler(pageInfo);
      initEMJob(pageInfo);
    }
    else if("2".equals(m_schedulerType)) {
      initOraScheduler(pageInfo);
    }
    else if("3".equals(m_schedulerType)) {
      initEMJob(pageInfo);
    }
    else if("1".equals(m_schedulerType)) {
      initAutoTask(pageInfo);
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle bundle = NLSUtil.getBundle(oracle.sysman.db.rsc.inst.AutoTaskMsg.class.getName(), request);
      
    ColumnInfo[] columnInfoArray = null;

    // The combined view adds a type column so rows from the three sources can be told apart; the
    // scheduled column sorts dates and text through DateStringComparator.
    if("0".equals(m_schedulerType)) {
      columnInfoArray = new ColumnInfo[5];

      columnInfoArray[0] = new ColumnInfo(bundle.getString("NAME"),
                              new oracle.sysman.db.adm.util.NamedStringComparator("name"),
                              true);
      columnInfoArray[1]= new ColumnInfo(bundle.getString("SCHEMA"),
                              new oracle.sysman.db.adm.util.NamedStringComparator("owner"),
                              true);
      columnInfoArray[2]= new ColumnInfo(bundle.getString("TYPE"),
                              new oracle.sysman.db.adm.util.NamedStringComparator("type"),
                              true);    
      columnInfoArray[3] = new ColumnInfo(bundle.getString("STATUS"),
                              new oracle.sysman.db.adm.util.NamedStringComparator("state"),
                              true);
      
      columnInfoArray[4]= new ColumnInfo(bundle.getString("SCHEDULED"),
                              new DateStringComparator("scheduledDateTS"),
                              true);
    }
    else {
      columnInfoArray = new ColumnInfo[4];

      columnInfoArray[0] = new ColumnInfo(bundle.getString("NAME"),
                              new oracle.sysman.db.adm.util.NamedStringComparator("name"),
                              true);
      columnInfoArray[1]= new ColumnInfo(bundle.getString("SCHEMA"),
                              new oracle.sysman.db.adm.util.NamedStringComparator("owner"),
                              true);
      columnInfoArray[2] = new ColumnInfo(bundle.getString("STATUS"),
                              new oracle.sysman.db.adm.util.NamedStringComparator("state"),
                              true);
      
      columnInfoArray[3]= new ColumnInfo(bundle.getString("SCHEDULED"),
                              new DateStringComparator("scheduledDateTS"),
                              true);    
    }
    
    m_jobList.setColumnInfo(columnInfoArray);
    // Shows 25 rows per page, starting at the page kept in m_jobVal, so a rebuild stays on the
    // page the user had.
    m_jobList.setBlockSize(25);
    m_jobList.setStart(m_jobVal - 1);
  }

  private String getWindowURL(PageInfo pageInfo, String window)
  {
    pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap(3);
    props.put("event", "view");
    // The window page returns to the config page when cancelled.
    props.put("cancelURL", AutoTaskController.getConfigURL(pageInfo));
    props.put("oname", window);

    String url = URLUtil.getURL(request.getContextPath()+request.getServletPath()+ "/" + "database/instance/schr/window", props, null, true);

    return ParamUtil.appendParams(url, "target,type",  request);
  }

  public void setWindowsURL(PageInfo pageInfo)
  {
    GenDataObjectList winList = (GenDataObjectList)getWindowList();
    GenDataObjectList owinList = (GenDataObjectList)getOrigWindowList();

    if(winList == null || owinList == null) {
      return;
    }

    // Walks both lists by the same index, so the original list must have at least as many rows as
    // the current one.
    int size = winList.getMax();
    for(int i=0; i<size; i++) {
      DictionaryData clist = (DictionaryData)winList.getItem(i);
      DictionaryData olist = (DictionaryData)owinList.getItem(i);
      
      String window = (String)clist.selectValue(null, "window");
      // Both lists get the same windowDest, so the two sets don't differ on that key.
      clist.put("windowDest", getWindowURL(pageInfo, window));
      olist.put("windowDest", getWindowURL(pageInfo, window));
    }
  }
  
  public void handleNavigation(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    GenDataObjectList list = m_jobList;
    String value = request.getParameter("value");
    if (value == null)
      value = "1";

    // Paging changes the start only when the job list holds more rows than one block; a missing
    // value means row 1 and a non-numeric one leaves it at 1.
    int blocksize = list.getBlockSize();
    if (list.getMax() > blocksize)
    {
      int start = 1;
      if (value != null)
      {
        try
        {
          start = Integer.parseInt(value);
        }
        catch (NumberFormatException exc)
        {
        }
      }
      // The 1-based value becomes the list's 0-based start, and it is kept in m_jobVal so
      // initScheduler and getJobValue reuse it.
      list.setStart(start - 1);
      m_jobVal = start;      
    }
  }
    
  /**
   * Commits changes to the object and then reinitializes it.
   *
   * @throws AdminObjectException
   *  if an error related to the Admin Object Layer occurs
   */
  public void commit() throws AdminObjectException
  {
    // Reloads after the commit so both attribute sets match what was written.
    super.commit();
    reinitialize();
  }  

  /**
   * Orders rows by a key holding either a Date or text: null values come first, text sorts before
   * dates, text compares case-insensitively and dates by time.
   */
  private class DateStringComparator implements Comparator
  {
    private final String  m_key;
    private static final int  COLUMN1_GREATER= 1;
    private static final int COLUMN2_GREATER =-1;

    public DateStringComparator(String key)
    {
      m_key= key;
    }

    public int  compare (Object o1, Object o2)
    {
      DataObject obj1 = (DataObject)o1;
      DataObject obj2 = (DataObject)o2;

      Date value1 = null;
      Date value2 = null;

      String strVal1 = null;
      String strVal2 = null;

      Object x1 = obj1.selectValue(null, m_key);
      Object x2 = obj2.selectValue(null, m_key);

      // x1 is checked first, so two null values also return -1.
      if(x1 == null) {
        return -1;
      }
      else if(x2 == null) {
        return 1;
      }
      
      if(x1 instanceof java.util.Date) {
        value1 = (Date)x1;
      }
      if(x2 instanceof java.util.Date) {
        value2 = (Date)x2;
      }

      if(x1 instanceof java.lang.String) {
        strVal1 = (String)x1;
      }

      if(x2 instanceof java.lang.String) {
        strVal2 = (String)x2;
      }

      // dates sort after strings
      if(x1 instanceof java.util.Date && x2 instanceof java.lang.String) {
        return 1;
      }

      if(x1 instanceof java.lang.String && x2 instanceof java.util.Date) {
        return -1;
      }      
      
      // Reached when both values are text, or when one of them is neither a Date nor a String.
      if ((value1 == null) || (value2 == null)) {
        return String.CASE_INSENSITIVE_ORDER.compare(strVal1, strVal2);
      }
      return value1.compareTo(value2);
    }
  }
    
  /**
   * One boundary point of a timeline track: the segment ending at m_time is drawn with m_color,
   * with an optional tooltip and link for its image map.
   */
  private class WindowData
  {
    private long m_time = 0;
    /**
     * The default reads the outer GRAY_COLOR at creation, though every constructor also sets the
     * color.
     */
    private String m_color = GRAY_COLOR;
    private String m_toolTip = null;
    private String m_link = null;

    public WindowData(long time, String color)
    {
      m_time = time;
      m_color = color;
    }

    public WindowData(long time, String color, String toolTip)
    {
      m_time = time;
      m_color = color;
      m_toolTip = toolTip;
    }

    public void setToolTip(String val)
    {
      m_toolTip = val;
    }

    public void setLink(String val)
    {
      m_link = val;
    }
  }

  /**
   * One scheduled window clipped to the range: start and end in epoch milliseconds, window name,
   * and full duration in minutes for the tooltip.
   */
  private class WindowDuration
  {
    private long m_start = 0;
    private long m_end = 0;
    private String m_window = "";
    private double m_min = 0.0;

    public WindowDuration(long start, long end, String win, double min)
    {
      m_start = start;
      m_end = end;
      m_window = win;
      m_min = min;
    }
  }

  /**
   * Merged job span of one client in one window run: earliest start, latest end in epoch
   * milliseconds, and status 0 for success or 1 when any merged job failed.
   */
  private class JobStatus
  {
    long m_start = 0;
    long m_end = 0;
    int m_status = 0;

    public  JobStatus(long start, long end, int status)
    {
      m_start = start;
      m_end = end;
      m_status = status;
    }
  }
}
