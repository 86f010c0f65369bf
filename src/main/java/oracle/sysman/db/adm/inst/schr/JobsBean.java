/*
 * Backs the database scheduler job pages. It loads rows from the scheduler dictionary views into
 * paged, sortable lists for the scheduled, running and history tabs, and builds each row's display
 * text, sort keys and links. It also runs drop, run, stop and purge calls through DBMS_SCHEDULER.
 * The lists are built lazily by init, initRunning and initHistory, kept across calls, and rebuilt
 * only when forced, when reset, or when the history filter mode changes. Each action reloads the
 * scheduled list after it succeeds. Failures are put in the request attribute "errors" and
 * confirmations in "info" for the page to render. checkConnection must run before the lists are
 * used, so that a new connection clears state loaded through the old one.
 */
package oracle.sysman.db.adm.inst.schr;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleResultSet;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.DoubleComparator;
import oracle.sysman.db.adm.util.NamedStringComparator;
import oracle.sysman.db.adm.util.NamedValueComparator;
import oracle.sysman.db.adm.util.TimestampComparator;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.util.ColumnInfo;
import oracle.sysman.db.util.GenDataObjectList;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.Job;
import oracle.sysman.emo.adm.instance.scheduler.JobHist;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Keeps list contents and paging positions between calls, so every method takes the PageInfo of
 * the current request to reach its parameters and locale. The list queries use m_conn. Every
 * action method gets its own connection from LoginController instead.
 */
public class JobsBean
{

  private static final Category m_log =
    Category.getInstance("em.db.adm.scheduler");
  /**
   * Connection used for the list queries; checkConnection replaces it and clears the cached lists
   * when a different connection object is passed in.
   */
  private EMConnection m_conn = null;
  private ResourceBundle m_bundle = null;
  /**
   * A null list means "not loaded yet": each init method returns early while its list is non-null
   * unless forced, and resetAttributes sets all four back to null.
   */
  private GenDataObjectList m_scheduleList = null;
  private GenDataObjectList m_runningList = null;
  private GenDataObjectList m_disableList = null;
  private GenDataObjectList m_histList = null;
  /**
   * One-based first row of the visible block for each list, set by handleNavigation and passed to
   * setStart as value minus one. For example, 26 gives setStart(25), so with blocks of 25 rows the
   * second block is shown again after a reload.
   */
  private int m_scheduleVal = 1;
  private int m_runningVal = 1;
  private int m_disableVal = 1;
  private int m_histVal = 1;
  /**
   * Built on the first call to getScheduleChoiceList and reused afterwards, so its label keeps the
   * locale of that first request.
   */
  private GenDataObjectList m_scheduleChoiceList = null;
  private String m_scheduleAction = "create_like";
  /**
   * Times at which the scheduled, running and history lists were last rebuilt, exposed through
   * getDate, getRunDate and getHistDate.
   */
  private Date m_date = null;
  private Date m_runDate = null;
  private Date m_histDate = null;
  private JobHist m_jobHist = null;
  /**
   * Default fromPage value that appendFromPage(url) attaches to links when a method is given no
   * explicit page.
   */
  private String m_fromPage = "";
  private HashMap m_winMap = null;
  private HashMap m_winGrpMap = null;


  /**
   * Set once in the constructor. It selects the history queries that read a chain log id as a
   * tenth column, and checkConnection does not recompute it.
   */
  private boolean m_b102 = false;


  /**
   * Takes the message bundle for the request's locale and records whether the connection is at
   * version 10.2 or higher. That flag changes the shape of the history queries for the life of
   * this object.
   */
  public JobsBean(PageInfo pageInfo, EMConnection conn)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    m_conn = conn;
    m_bundle = NLSUtil.getBundle(JobsMsg.class.getName(), request);
    m_b102=conn.isVersionEqualOrHigher("10.2");
  }

  /**
   * Chooses the list from the pageName parameter: "running" and "unscheduled" pick their own
   * lists, and any other value, including "history", falls back to the scheduled list. The index
   * must be a row of that list. The edit link carries the m_fromPage value, because a null page is
   * passed to getEventURL.
   */
  public String getEditURL(PageInfo pageInfo, int index)
  {
    HttpServletRequest request =  pageInfo.getServletRequest();
    String name = request.getParameter("pageName");
    GenDataObjectList list = m_scheduleList;
    if ("running".equals(name))
    {
      list = m_runningList;
    }
    else if ("unscheduled".equals(name))
    {
      list = m_disableList;
    }
    DictionaryData data = (DictionaryData)list.getItem(index);
    String sname = (String)data.selectValue(null, "owner");
    String oname = (String)data.selectValue(null, "name");
    return getEventURL(pageInfo, sname, oname, "edit", null);

  }

  /**
   * Uses the same list choice as getEditURL. It builds a job page link with event create_like for
   * the row's owner and name, appends target and type from the request, then appends m_fromPage if
   * that is set.
   */
  public String getCreateLikeURL(PageInfo pageInfo, int index)
  {
     HttpServletRequest request =  pageInfo.getServletRequest();
     String name = request.getParameter("pageName");
     GenDataObjectList list = m_scheduleList;
     if ("running".equals(name))
     {
       list = m_runningList;
     }
    else if ("unscheduled".equals(name))
    {
      list = m_disableList;
    }
     DictionaryData data = (DictionaryData)list.getItem(index);
     String sname = (String)data.selectValue(null, "owner");
     String oname = (String)data.selectValue(null, "name");
     HashMap props = new HashMap(3);
     props.put("event","create_like");
     props.put("sname", sname);
     props.put("oname", oname);
     String url =  URLUtil.getURL(request.getContextPath() + request.getServletPath() +  "/" + "database/instance/schr/job", props, null, true);
     return appendFromPage(ParamUtil.appendParams(url, "target,type", request));

  }

  /**
   * When either the target or the type parameter is missing, both are blanked, so the user link is
   * always built from a matching pair instead of a single value. LinkingUtil builds the view link
   * for the USER object and returns to cancelURL.
   */
  public static String getUserViewURL(String user,String cancelURL,HttpServletRequest request)
  {

    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if(target==null || type==null)
    {
     target="";
     type="";
    }
   return LinkingUtil.getObjectURL("view","", user,"USER","",cancelURL,target,type);

 }
  /**
   * Returns the jobDest link stored on the row when its list was loaded, so nothing is rebuilt
   * here. Unlike the edit and create-like links, a pageName of "history" reads the history list.
   */
  public String getViewURL(PageInfo pageInfo, int index )
  {
     HttpServletRequest request =  pageInfo.getServletRequest();
     String name = request.getParameter("pageName");
     GenDataObjectList list = m_scheduleList;
     if ("running".equals(name))
     {
       list = m_runningList;
     }
    else if ("history".equals(name))
     {
       list = m_histList;
     }
     else if ("unscheduled".equals(name))
     {
       list = m_disableList;
     }
     DictionaryData data = (DictionaryData)list.getItem(index);
     return (String)data.selectValue(null, "jobDest");
  }

  /**
   * Builds the job page URL from the context and servlet paths plus the event, sname and oname
   * parameters, then appends target and type from the request. It attaches no fromPage value.
   */
  public static String getEventURL(PageInfo pageInfo, String sname, String oname, String event)
  {
     HttpServletRequest request =  pageInfo.getServletRequest();
     HashMap props = new HashMap(3);
     props.put("event",event);
     props.put("sname", sname);
     props.put("oname", oname);
     String url =  URLUtil.getURL(request.getContextPath() + request.getServletPath() +  "/" + "database/instance/schr/job", props, null, true);
     return ParamUtil.appendParams(url, "target,type", request);
  }
  /**
   * A non-empty page becomes the fromPage parameter. A null or empty page falls back to the
   * object's m_fromPage, which is added only if it is set.
   */
  private String getEventURL(PageInfo pageInfo, String sname, String oname, String event, String page)
  {
     String eventUrl = getEventURL(pageInfo, sname, oname, event);
     if(page!=null && !page.equals("")) {
        return appendFromPage(eventUrl,page);
     }
     return appendFromPage(eventUrl);
  }
  public String getViewURL(PageInfo pageInfo, String sname, String oname)
  {
     return getEventURL(pageInfo,sname,oname,"view", null);
  }
  public String getViewURL(PageInfo pageInfo, String sname, String oname,String page)
  {
     return getEventURL(pageInfo,sname,oname,"view",page);
  }
  /**
   * Returns the runDest link stored on the running-list row, or an empty string when initRunning
   * has not built the running list yet.
   */
  public String getViewRunURL(PageInfo pageInfo, int index)
  {
     if(m_runningList!=null)
     {
       DictionaryData data = (DictionaryData)m_runningList.getItem(index);
       return (String)data.selectValue(null, "runDest");

     }
     else
     {
          return "";
     }

  }

  /**
   * The link always carries fromPage=running, whatever m_fromPage holds.
   */
  public static String getViewRunURL(PageInfo pageInfo, String sname, String oname)
  {
     HttpServletRequest request =  pageInfo.getServletRequest();
     HashMap props = new HashMap(3);
     props.put("event","viewRun");
     props.put("sname", sname);
     props.put("oname", oname);
     props.put("fromPage", "running");
     String url =  URLUtil.getURL(request.getContextPath() + request.getServletPath() +  "/" + "database/instance/schr/job", props, null, true);
     return ParamUtil.appendParams(url, "target,type", request);


  }
  /**
   * Returns the statusDest link stored on the history row, or an empty string when the history
   * list has not been loaded.
   */
  public String getViewStatusURL(PageInfo pageInfo, int index)
  {
      if(m_histList != null)
      {
        DictionaryData data = (DictionaryData)m_histList.getItem(index);
        return (String)data.selectValue(null, "statusDest");
     }
     else
     {
        return "";
     }

  }

  /**
   * The link opens the job page on event viewStatus with pageName=status, the log id as a string,
   * and fromPage=history. For chain steps, initHistory passes the parent chain's log id here.
   */
  public String getViewStatusURL(PageInfo pageInfo,
                                  String sname,
                                  String oname, String logID)
  {
     HttpServletRequest request =  pageInfo.getServletRequest();
     HashMap props = new HashMap(6);
     props.put("event", "viewStatus");
     props.put("pageName","status");
     props.put("sname", sname);
     props.put("oname", oname);
     props.put("log_id", logID);
     props.put("fromPage", "history");
     String url =  URLUtil.getURL(request.getContextPath() + request.getServletPath() +  "/" + "database/instance/schr/job", props, null, true);
     return ParamUtil.appendParams(url, "target,type", request);


  }
  /**
   * Differs from the view links in that it sets state=edit and never adds a fromPage parameter.
   */
  public String getEditLink(PageInfo pageInfo, String sname, String oname)
  {
     HttpServletRequest request =  pageInfo.getServletRequest();
     HashMap props = new HashMap(4);
     props.put("event","edit");
     props.put("state","edit");
     props.put("sname", sname);
     props.put("oname", oname);
     String url =  URLUtil.getURL(request.getContextPath() + request.getServletPath() +  "/" + "database/instance/schr/job", props, null, true);
     return ParamUtil.appendParams(url, "target,type", request);
  }

  /**
   * Opens the job class page on event view, with a cancelURL that returns to the scheduled tab
   * through getJobsLink. That cancel link keeps the current request's sname, oname and filter
   * values.
   */
  public String getViewClassLink(PageInfo pageInfo, String oname)
  {
   HttpServletRequest request =  pageInfo.getServletRequest();
   HashMap props = new HashMap(3);
   props.put("event","view");
   props.put("oname", oname);
   props.put("cancelURL",getJobsLink(pageInfo,"scheduled"));
   String url =  URLUtil.getURL(request.getContextPath() + request.getServletPath() +  "/" + "database/instance/schr/class", props, null, true);
   return ParamUtil.appendParams(url, "target,type", request);

  }
  /**
   * The log id is turned into a string by concatenating it with an empty string. The link targets
   * the jobs list page, not the job page, with event viewHist.
   */
  public String getEditHistLink(PageInfo pageInfo, int logID)
  {
     HttpServletRequest request =  pageInfo.getServletRequest();
     HashMap props = new HashMap(3);
     props.put("event","viewHist");
     props.put("log_id", logID + "");
     String url =  URLUtil.getURL(request.getContextPath() + request.getServletPath() +  "/" + "database/instance/schr/jobs", props, null, true);
     return ParamUtil.appendParams(url, "target,type", request);
  }
  /**
   * Copies sname, oname and filter from the current request into the tab link. A filtered history
   * view therefore stays filtered when the user comes back through a cancel or owner link.
   */
  public String getJobsLink(PageInfo pageInfo,String page)
  {
    HttpServletRequest request =  pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("pageName",page);
    props.put("sname",request.getParameter("sname"));
    props.put("oname",request.getParameter("oname"));
    props.put("filter", request.getParameter("filter"));
    String url =  URLUtil.getURL(request.getContextPath() + request.getServletPath() +"/" + "database/instance/schr/jobs", props, null, true);
    return ParamUtil.appendParams(url, "target,type", request);

  }

  /**
   * Links to the session details page for the given SID, always starting at page 1.
   */
  public String getSessionLink(PageInfo pageInfo, String id)
  {
    HttpServletRequest request =  pageInfo.getServletRequest();
    HashMap props = new HashMap(4);
    props.put("event","doLoad");
    props.put("SID",id);
    props.put("pageNum","1");
    String url =  URLUtil.getURL(request.getContextPath() + request.getServletPath() + "/" + "database/instance/sessionDetails", props, null, true);

    String retURL;
    // A request attribute takes precedence over the request parameter of the same name, both for
    // type here and for target below.
    Object typValue = request.getAttribute("type");
    if (typValue == null)
    {
      typValue = request.getParameter("type");
    }
    // Default result: the session link with the request's own target and type, used for every type
    // except rac_database.
    retURL = ParamUtil.appendParams(url, "target,type", request);

    // if type of target is rac_database ...  retrieve the RAC Instance Target
    if ((typValue != null) && ("rac_database".equals(typValue)))   // if type is Database Instance, use unaltered retURL
    {
      // For rac_database, target and type are replaced with the instance target name and the
      // component type from the RAC utilities. Any exception during that lookup quietly falls back
      // to the default link.
      try {


        HashMap props2 = new HashMap(2);

        Object tgtValue = request.getAttribute("target");
        if (tgtValue == null)
        {
          tgtValue = request.getParameter("target");
        }
        props2.put("target", RacDatabaseUtil.getRacInstTargetName(pageInfo, (String) tgtValue, (String)typValue));
        props2.put("type", RacTargetUtil.getCompType((String)typValue));
        retURL = ParamUtil.appendParams(url, props2);

      } catch (Exception e) {
        retURL = ParamUtil.appendParams(url, "target,type", request);
      }
    }

    return retURL;

  }



  /**
   * Loads the scheduled list only if it has not been loaded yet. Actions call init(pageInfo, true)
   * to reload it.
   */
  public void init(PageInfo pageInfo)
  {
     init(pageInfo,false);
  }
  /**
   * Runs a UNION over windows and window groups, where the second column tags each name: 1 puts
   * the name in m_winMap, and any other tag puts it in m_winGrpMap. A name present in both views
   * gives two rows with different tags, so it lands in both maps. A SQLException is swallowed and
   * leaves whatever names were read before it.
   */
  public void initWindow(PageInfo pageInfo)
  {
    PreparedStatement stmt = null;
    OracleResultSet rs = null;
    // New maps on every call, so names of windows dropped since the last load do not linger.
    m_winMap=new HashMap();
    m_winGrpMap=new HashMap();

    try
    {
      pageInfo.getServletContext();
      pageInfo.getServletRequest();

      stmt = m_conn.prepareStatement(
                                        "SELECT window_name, 1 FROM all_scheduler_windows " +
                                        "UNION " +
                                        " SELECT window_group_name, 2 FROM all_scheduler_window_groups");
      rs = (OracleResultSet)stmt.executeQuery();
      while ((rs != null) && (rs.next()))
      {
         int i=1;

         String name = rs.getString(i++);
         int type = rs.getInt(i++);

         if (type==1)
         {
           m_winMap.put(name, null);
         }
         else
         {
           m_winGrpMap.put(name, null);
         }
      }

    }
    catch (SQLException e)
    {

    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }


  }
  
  /**
   * Queries all_scheduler_jobs and turns each row into a DictionaryData holding display strings,
   * UTC sort keys and links. It then sets up eight sortable columns and restores the saved block
   * start. With force false and a list already loaded, it returns without touching the database or
   * m_date.
   */
  public void init(PageInfo pageInfo, boolean force)
  {

    boolean is10beta = (!m_conn.isVersionEqualOrHigher("10.1.0.2"));


    if ((m_scheduleList != null) && (!force))
    {
      return;
    }

    m_date = new Date();
    if (is10beta)
    {
        initWindow(pageInfo);
    }
    PreparedStatement stmt = null;
    OracleResultSet rs = null;
    // Both lists are replaced before the query runs. After a failed query the scheduled list holds
    // only the rows read before the error, and the unscheduled list is left empty by this method.
    m_scheduleList = new GenDataObjectList();
    m_disableList = new GenDataObjectList();

    HttpServletRequest request = pageInfo.getServletRequest();
    // A bundle is fetched for this request's locale and used for every label in this method,
    // instead of m_bundle.
    ResourceBundle bundle = NLSUtil.getBundle(JobsMsg.class.getName(),
                                               request);


    try
    {
      ServletContext context = pageInfo.getServletContext();
      // Both queries return the same eighteen columns in the same order, so one reading loop
      // serves both. The 10.2 form also keeps only rows whose job_subname is null. Each date
      // appears three times: local timestamp, TZH:TZM offset text, and UTC value. BITAND masks the
      // flags and DECODE maps each listed bit combination to a schedule type label, with the
      // default used for any other combination.
      if(m_conn.isVersionEqualOrHigher("10.2"))
        stmt = m_conn.prepareStatement(
                                        "SELECT state, job_name, owner, "+
                                        " CAST(start_date AS TIMESTAMP), to_char(start_date, 'TZH:TZM'), sys_extract_utc(start_date), " +
                                        "CAST(last_start_date AS TIMESTAMP), to_char(last_start_date, 'TZH:TZM'), sys_extract_utc(last_start_date), " +
                                        "CAST(next_run_date AS TIMESTAMP), to_char(next_run_date, 'TZH:TZM'), sys_extract_utc(next_run_date), " +
                                        "job_class, " +
                                        "run_count, "+
                                        "schedule_owner, schedule_name, "+
                                        "DECODE(BITAND(flags,512+1024+2048+4096+8192+16384+2+1), " +
                                           "       512, 'PLSQL_EXPR', " +
                                           " 1024, 'NAMED', 1024+1, 'NON_EXIST', " +
                                           "       2048, 'CALENDAR_STRING', 4096, 'WINDOW', 4096+2, 'WINDOW_GROUP', " +
                                           "       8192, 'ONCE', 16384, 'NOW', '') schedule_type, enabled " +
                                        "FROM all_scheduler_jobs " +
                                        "WHERE job_subname is NULL");
      else
	stmt = m_conn.prepareStatement(
                                        "SELECT state, job_name, owner, "+
                                        " CAST(start_date AS TIMESTAMP), to_char(start_date, 'TZH:TZM'), sys_extract_utc(start_date), " +
                                        "CAST(last_start_date AS TIMESTAMP), to_char(last_start_date, 'TZH:TZM'), sys_extract_utc(last_start_date), " +
                                        "CAST(next_run_date AS TIMESTAMP), to_char(next_run_date, 'TZH:TZM'), sys_extract_utc(next_run_date), " +
                                        "job_class, " +
                                        "run_count, "+
                                        "schedule_owner, schedule_name, "+
                                        "DECODE(BITAND(flags,512+1024+2048+4096+8192+16384+2+1), " +
                                           "       512, 'PLSQL_EXPR', " +
                                           " 1024, 'NAMED', 1024+1, 'NON_EXIST', " +
                                           "       2048, 'CALENDAR_STRING', 4096, 'WINDOW', 4096+2, 'WINDOW_GROUP', " +
                                           "       8192, 'ONCE', 16384, 'NOW', '') schedule_type, enabled " +
                                        "FROM all_scheduler_jobs");
	   	                                         
      // The result set is cast to OracleResultSet. The loop below reads it strictly by column
      // position through the counter i, so adding or reordering query columns shifts every later
      // read.
      rs = (OracleResultSet)stmt.executeQuery();

      while ((rs != null) && (rs.next()))
      {
        int i=1;

        String state = rs.getString(i++);
        String name = rs.getString(i++);
        String owner = rs.getString(i++);

        // Null text columns become empty strings, so the string comparators and link builders
        // never receive null.
        state = (state == null) ? "" : state;
        name = (name == null) ? "" : name;
        owner = (owner == null) ? "" : owner;


        // The display string is the locale-formatted local time followed by the zone offset, for
        // example the formatted date plus " -07:00". It stays empty when the job has no start
        // date.
        Timestamp sDate = rs.getTimestamp(i++);//start date
        String stimezone = rs.getString(i++);
        stimezone = (stimezone == null)?"":stimezone;
        String sexpr = "";
        if (sDate != null)
       {
          sexpr = NLSUtil.getFormattedDate(context,request, sDate) + " " + stimezone;
        }

        // The UTC value is used only as the sort key, so jobs defined in different time zones
        // still order by actual instant.
        Timestamp startDate = rs.getTimestamp(i++);//start date for column

        Timestamp lDate = rs.getTimestamp(i++);//last date
        String ltimezone = rs.getString(i++);
        ltimezone = (ltimezone == null)?"":ltimezone;
        // Jobs that have never run show the localized NA text instead of an empty cell.
        String lexpr = bundle.getString("NA");
        if (lDate != null)
        {
          lexpr = NLSUtil.getFormattedDate(context, request, lDate) + " " + ltimezone;
        }
        Timestamp lastDate = rs.getTimestamp(i++);//last date for column

        Timestamp nDate = rs.getTimestamp(i++);//next date
        String ntimezone = rs.getString(i++);
        ntimezone = (ntimezone == null)?"":ntimezone;
        String nexpr = "";
        // A job in state RUNNING shows the NOW_RUNNING text in place of its next run date. Its
        // next_run_date_ts sort key still holds the real next run value.
        if("RUNNING".equals(state))
          nexpr =  bundle.getString("NOW_RUNNING");
        else if (nDate != null)
        {
          nexpr = NLSUtil.getFormattedDate(context,request, nDate) + " " + ntimezone;
        }

        Timestamp nextRunDate = rs.getTimestamp(i++);//next date for column
        String className = rs.getString(i++);
        className = (className == null)?"":className;
        // getInt returns 0 for a SQL NULL run_count, so a job with no recorded runs sorts and
        // displays as 0.
        int runCount = rs.getInt(i++);
        String sowner = rs.getString(i++);
        String sname = rs.getString(i++);
        String schtype = rs.getString(i++);
        String enabled = rs.getString(i++);

        DictionaryData oneRow = new DictionaryData();

        oneRow.put("enabled", enabled);

        oneRow.put("completion_status", state);
        oneRow.put("name", name);
        oneRow.put("owner", owner);
        String viewUrl = getViewURL(pageInfo,owner, name,"scheduled");

        oneRow.put("start_date", sexpr);
        // A single space is stored when the start date is null, so the sort key column always
        // holds a value.
        if (startDate == null)
          oneRow.put("start_date_ts", " ");
        else
          oneRow.put("start_date_ts", startDate);
        oneRow.put("last_run_date", lexpr);
        // A job that never ran stores the NA text as its last-run sort key, not a timestamp.
        if (lastDate == null)
           oneRow.put("last_run_date_ts", bundle.getString("NA"));
        else
           oneRow.put("last_run_date_ts", lastDate);



        // Stays empty unless the job is scheduled on a window or window group, in which case it
        // holds an edit link for that window.
        String wlink="";

        if (is10beta)
        {
          // Old path: only rows with no next run text and a schedule owned by SYS are checked. If
          // the schedule name is a known window, the window name replaces the next run text and
          // links to the window edit page.
          if (("".equals(nexpr)) && ("SYS".equals(sowner)))
          {
            if ((m_winMap!=null) && (m_winMap.containsKey(sname)))
            {
              nexpr=sname;
              HashMap props = new HashMap();
              props.put("event","edit");
              props.put("oname", sname);
              // The URL has no leading path, so it is relative and resolves against the current
              // jobs page path, unlike the absolute job links.
              String url =  URLUtil.getURL("window", props, null, true);
              wlink = ParamUtil.appendParams(url, "target,type",request);
            }
            else if ((m_winGrpMap!=null) && (m_winGrpMap.containsKey(sname)))
            {
              nexpr=sname;
              HashMap props = new HashMap();
              props.put("event","edit");
              props.put("oname", sname);
              String url =  URLUtil.getURL("windowGroup", props, null, true);
              wlink = ParamUtil.appendParams(url, "target,type",request);

            }
          }
        }
        else
        {
            // New path: the schedule_type label from the DECODE decides directly. WINDOW links to
            // the window editor and WINDOW_GROUP to the window group editor, with the schedule
            // name shown as the next run text.
            if ("WINDOW".equals(schtype))
            {
              nexpr=sname;
              HashMap props = new HashMap();
              props.put("event","edit");
              props.put("oname", sname);
              String url =  URLUtil.getURL("window", props, null, true);
              wlink = ParamUtil.appendParams(url, "target,type",request);
            }
	    else if ("WINDOW_GROUP".equals(schtype))
            {
              nexpr=sname;
              HashMap props = new HashMap();
              props.put("event","edit");
              props.put("oname", sname);
              String url =  URLUtil.getURL("windowGroup", props, null, true);
              wlink = ParamUtil.appendParams(url, "target,type",request);
            }

        }

        // Only an enabled value of exactly "FALSE" takes the disabled branch, which shows NA and
        // stores "n/a" as the sort key. Every other value, including null, is treated as enabled
        // and gets the true.gif icon.
        if ("FALSE".equals(enabled))
        {
          oneRow.put("next_run_date_ts","n/a");
          oneRow.put("next_run_date", bundle.getString("NA"));
        }
        else
        {
          oneRow.put("enabledDest", "/em/images/true.gif");

          if (nextRunDate == null)
            oneRow.put("next_run_date_ts", " ");
          else
            oneRow.put("next_run_date_ts", nextRunDate);

          oneRow.put("next_run_date", nexpr);
        }
        // window_link is always set, even when empty, so the page reads a string for every row.
        oneRow.put("window_link", wlink);
        oneRow.put("class_name", className);
        // The class link is added only for a non-empty class name. Rows without a class have no
        // classDest entry.
        if((className!=null) && !className.equals(""))
           oneRow.put("classDest",getViewClassLink(pageInfo,className));
        // Stored as an Integer so NamedValueComparator sorts run counts numerically rather than as
        // text.
        oneRow.put("run_count", new Integer(runCount));

        oneRow.put("jobDest", appendFromPage(viewUrl,"scheduled"));
        // The owner link returns to the scheduled tab. A null result from getUserViewURL is stored
        // as an empty string.
        String uview = getUserViewURL(owner,getJobsLink(pageInfo,"scheduled"),request);
        uview = (uview==null)?"":uview;
        oneRow.put("ownerDest", uview );
        m_scheduleList.addItem(oneRow);
      }

    }
    catch (SQLException e)
    {
      // The error goes into the request attribute "errors". Execution then continues to set the
      // column info and paging below, so the page can still render the partial list.
      Hashtable errors = new Hashtable();
      errors.put("titleText", bundle.getString("ERROR"));
      errors.put("mainText", e.toString());

      request.setAttribute("errors", errors);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    // Eight columns in display order. Their positions are the column indexes that handleSort
    // receives in the value parameter, and they line up with the eight entries of
    // getScheduleColFormats.
    ColumnInfo[] columnInfoArray = new ColumnInfo[8];

    columnInfoArray[0] = new ColumnInfo( bundle.getString("NAME"), new NamedStringComparator("name"), true);
    columnInfoArray[1] = new ColumnInfo( bundle.getString("OWNER"), new NamedStringComparator("owner"), true);
    // next_run_date_ts can hold a Timestamp, a single space, or "n/a", depending on the branches
    // above.
    columnInfoArray[2] = new ColumnInfo( bundle.getString("EXEC_DATE"), new TimestampComparator("next_run_date_ts"), true);

    columnInfoArray[3] = new ColumnInfo( bundle.getString("LAST_RUN_DATE"), new TimestampComparator("last_run_date_ts"), true);
    columnInfoArray[4] = new ColumnInfo( bundle.getString("LAST_RUN_STATUS"), new NamedStringComparator("completion_status"), true);
    columnInfoArray[5] = new ColumnInfo( bundle.getString("ENABLED"), new NamedStringComparator("enabled"), true);
    columnInfoArray[6] = new ColumnInfo( bundle.getString("CLASS_NAME"), new NamedStringComparator("class_name"), true);
    columnInfoArray[7] = new ColumnInfo( bundle.getString("EXECUTES"), new NamedValueComparator("run_count"), true);
    m_scheduleList.setColumnInfo(columnInfoArray);

    // Each page shows 25 rows. The block start is restored from m_scheduleVal, so a reload keeps
    // the block that handleNavigation last selected.
    m_scheduleList.setBlockSize(25);
    m_scheduleList.setStart(m_scheduleVal - 1);
  }

  /**
   * Outer-joins jobs to all_scheduler_running_jobs with (+). A job in the selected state that has
   * no running-job row still appears, with blank elapsed time, CPU time and session. Elapsed
   * seconds come from days*86400 + hours*3600 + minutes*60 + seconds; for an interval of 0
   * 1:02:03.5 that gives 3600 + 120 + 3.5 = 3723.5. The 10.2 query also includes CHAIN_STALLED
   * jobs and computes CPU seconds the same way. The older query divides the raw cpu_used value by
   * 100.
   */
  public void initRunning(PageInfo pageInfo, boolean force)
  {
    if ((m_runningList != null) && (!force))
    {
      return;
    }
    m_runDate = new Date();
    PreparedStatement stmt = null;
    OracleResultSet rs = null;
    m_runningList = new GenDataObjectList();
    try
    {
      ServletContext context = pageInfo.getServletContext();
      HttpServletRequest request = pageInfo.getServletRequest();

      if(m_conn.isVersionEqualOrHigher("10.2"))
        stmt = m_conn.prepareStatement(
                                        "SELECT j.job_name, j.owner, " +
                                        " CAST(j.last_start_date AS TIMESTAMP), to_char(last_start_date, 'TZH:TZM'), sys_extract_utc(j.last_start_date), " +
                                        "j.run_count, " +
                                        "EXTRACT(DAY FROM r.elapsed_time)*24*60*60+EXTRACT(HOUR FROM r.elapsed_time)*60*60 "+
                                        "+EXTRACT(MINUTE FROM r.elapsed_time)*60+EXTRACT(SECOND FROM r.elapsed_time) etime, "+
                                        "EXTRACT(DAY FROM r.cpu_used)*24*60*60+EXTRACT(HOUR FROM r.cpu_used)*60*60 "+
                                        "+EXTRACT(MINUTE FROM r.cpu_used)*60+EXTRACT(SECOND FROM r.cpu_used) ctime, "+
                                        "r.session_id, " +
                                        "r.resource_consumer_group, j.state " +
                                        "FROM all_scheduler_jobs j, " +
                                        "all_scheduler_running_jobs r " +
                                        "WHERE (j.state = 'RUNNING' OR j.state = 'CHAIN_STALLED') " +
                                        "AND j.job_subname is NULL " +
                                        "AND r.job_subname is NULL " +
                                        "AND j.job_name = r.job_name(+) AND j.owner = r.owner(+)");
      else
	stmt = m_conn.prepareStatement(
                                        "SELECT j.job_name, j.owner, " +
                                        " CAST(j.last_start_date AS TIMESTAMP), to_char(last_start_date, 'TZH:TZM'), sys_extract_utc(j.last_start_date), " +
                                        "j.run_count, " +
                                        "EXTRACT(DAY FROM r.elapsed_time)*24*60*60+EXTRACT(HOUR FROM r.elapsed_time)*60*60 "+
                                        "+EXTRACT(MINUTE FROM r.elapsed_time)*60+EXTRACT(SECOND FROM r.elapsed_time) etime, "+
                                        "r.cpu_used/100, "+
                                        "r.session_id, " +
                                        "r.resource_consumer_group, j.state " +
                                        "FROM all_scheduler_jobs j, " +
                                        "all_scheduler_running_jobs r " +
                                        "WHERE j.state = 'RUNNING' "+
                                        "AND j.job_name = r.job_name(+) AND j.owner = r.owner(+)");
      
      rs = (OracleResultSet)stmt.executeQuery();

      // Columns are read by position: name, owner, local start time, offset, UTC start, run count,
      // elapsed, CPU, session id, consumer group, state.
      while ((rs != null) && (rs.next()))
      {
        int i=1;
        String name = rs.getString(i++);
        String owner = rs.getString(i++);
        name = (name == null) ? "" : name;
        owner = (owner == null) ? "" : owner;
        Timestamp sDate = rs.getTimestamp(i++);

        String stimezone = rs.getString(i++);
        stimezone = (stimezone == null)?"":stimezone;
        String sexpr = "";
        if (sDate != null)
        {
          sexpr = NLSUtil.getFormattedDate(context,request, sDate) + " " + stimezone;
        }
        // The UTC start time is kept only as the start_date_ts sort key.
        Timestamp startDate = rs.getTimestamp(i++);

        int rcount = rs.getInt(i++);

        // Elapsed and CPU time are kept as strings, empty when the running-job row is missing.
        // DoubleComparator on those keys sorts them.
        String etime = rs.getString(i++);
        etime = (etime == null)?"":etime;
        String cputime = rs.getString(i++);
        cputime = (cputime == null)?"":cputime;
        String sid = rs.getString(i++);
        String cgroup = rs.getString(i++);
        cgroup = (cgroup ==null)?"":cgroup;
        String state = rs.getString(i++);
        state = (state == null) ? "" : state;
        // RUNNING and CHAIN_STALLED are replaced with localized text from m_bundle. Any other
        // state value is shown as the database returned it.
        if("RUNNING".equals(state))
          state = m_bundle.getString("RUNNING");
        else if ("CHAIN_STALLED".equals(state))
          state = m_bundle.getString("CHAIN_STALLED");

        DictionaryData oneRow = new DictionaryData();
        oneRow.put("name", name);
        oneRow.put("owner", owner);
        oneRow.put("state", state);
        String viewUrl = getViewURL(pageInfo,owner, name,"running");

        oneRow.put("jobDest", viewUrl);
        oneRow.put("start_date", sexpr);

        if (startDate == null)
          oneRow.put("start_date_ts", " ");
        else
          oneRow.put("start_date_ts", startDate);

        oneRow.put("run_count", new Integer(rcount));
        oneRow.put("elapsed_time", etime);
        oneRow.put("cpu_time", cputime);
         // A session id is stored as an Integer for numeric sorting and gets a session details
         // link. Without a session id, both entries are empty strings.
         if((sid!=null) && !sid.equals(""))
        {
          oneRow.put("session_id", new Integer(sid));
          oneRow.put("sessionDest",getSessionLink(pageInfo,sid));
        }
        else
        {
          oneRow.put("session_id", "");
          oneRow.put("sessionDest","");
        }
        oneRow.put("rsc_grp", cgroup);
        String uview = getUserViewURL(owner,getJobsLink(pageInfo,"running"),request);
        uview = (uview==null)?"":uview;
        oneRow.put("ownerDest", uview );
        // runDest holds the viewRun link that getViewRunURL(pageInfo, index) later returns for
        // this row.
        String run =getViewRunURL(pageInfo,owner,name);
        run =(run==null)?"":run;
        oneRow.put("runDest",run);
        m_runningList.addItem(oneRow);
      }

    }
    catch (SQLException e)
    {
      // Unlike init, this method and the methods below take the error title from m_bundle.
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      HttpServletRequest request = pageInfo.getServletRequest();

      request.setAttribute("errors", errors);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    // Nine columns. The first, the status column, is built with no comparator. Elapsed and CPU
    // time use DoubleComparator on their string values.
    ColumnInfo[] columnInfoArray = new ColumnInfo[9];

    columnInfoArray[0] = new ColumnInfo( m_bundle.getString("STATUS"), null, true);
    columnInfoArray[1] = new ColumnInfo( m_bundle.getString("NAME"), new NamedStringComparator("name"), true);
    columnInfoArray[2] = new ColumnInfo( m_bundle.getString("OWNER"), new NamedStringComparator("owner"), true);
    columnInfoArray[3] = new ColumnInfo( m_bundle.getString("START_DATE"), new TimestampComparator("start_date_ts") , true);
    columnInfoArray[4] = new ColumnInfo( m_bundle.getString("ELAPSED_TIME"), new DoubleComparator("elapsed_time"), true);
    columnInfoArray[5] = new ColumnInfo( m_bundle.getString("CPU_TIME"), new DoubleComparator("cpu_time"), true);
    columnInfoArray[6] = new ColumnInfo( m_bundle.getString("SESSION_ID"), new NamedValueComparator("session_id"), true);
    columnInfoArray[7] = new ColumnInfo( m_bundle.getString("RSC_GRP"), new NamedStringComparator("rsc_grp"), true);
    columnInfoArray[8] = new ColumnInfo( m_bundle.getString("EXECUTES"), new NamedValueComparator("run_count"), true);
    m_runningList.setColumnInfo(columnInfoArray);
    m_runningList.setBlockSize(25);
    m_runningList.setStart(m_runningVal - 1);

  }

  /**
   * True when m_histList currently holds rows for a single job. initHistory(pageInfo) compares it
   * with the current request to decide whether to reload.
   */
  private boolean filtered_history = false;

  /**
   * Forces a reload whenever the request's filter mode differs from what the cached list holds.
   * For example, a cached unfiltered list followed by a request with sname=A, oname=J and
   * filter=true gives force=true, so only job J's history is loaded.
   */
  public void initHistory(PageInfo pageInfo )
  {
    boolean force = false;

    if((isFilteredHistoryQuery(pageInfo) && !filtered_history) ||
       (!isFilteredHistoryQuery(pageInfo) && filtered_history)){
      force = true;
    }

    initHistory(pageInfo,force);
  }

  /**
   * A request counts as filtered only when sname and oname are both non-empty and filter is
   * exactly "true". Any other combination loads all job history.
   */
  private boolean isFilteredHistoryQuery(PageInfo pageInfo ){

    HttpServletRequest request = pageInfo.getServletRequest();
    String sname = request.getParameter("sname");
    String jobName = request.getParameter("oname");
    request.getParameter("event");
    return  (sname!=null && !sname.equals("") &&
             jobName!=null && !jobName.equals("") &&
             "true".equals(request.getParameter("filter")));
  }

  /**
   * Joins all_scheduler_job_log to all_scheduler_job_run_details on log_id, newest log_date first.
   * Duration is in minutes, truncated to two decimals: days*1440 + hours*60 + minutes +
   * seconds/60, so a run of 0 0:01:30 gives 1 + 0.5 = 1.5. Versions before 10.2 keep only
   * operation 'RUN'. The 10.2 queries instead keep rows with a null job_subname and read a tenth
   * chain column.
   */
  public void initHistory(PageInfo pageInfo, boolean force)
  {
    if ((m_histList != null) && (!force))
    {
      return;
    }
    m_histDate = new Date();
    PreparedStatement stmt = null;
    OracleResultSet rs = null;
    m_histList = new GenDataObjectList();
    String sql = "";
    try
    {

      String sname = pageInfo.getServletRequest().getParameter("sname");
      String jobName = pageInfo.getServletRequest().getParameter("oname");          

      if (isFilteredHistoryQuery(pageInfo))
      {
              // The flag is set before the query runs, so it records which mode was requested even
              // when the query then fails.
              filtered_history = true;

          if(m_b102)
          {
              // regexp_substr pulls the CHAIN_LOG_ID="digits" text out of additional_info.
              // translate then maps X to a space and deletes the other listed characters (letters,
              // underscore, equals sign, quote), leaving only the digits. For example,
              // CHAIN_LOG_ID="1234" becomes 1234.
              sql = "SELECT l.log_id, l.job_name, l.owner, l.status, CAST(l.log_date AS TIMESTAMP), "+
                         "to_char(l.log_date, 'TZH:TZM'), sys_extract_utc(l.log_date), "+
                         "l.operation, TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) duration, "+
                         "translate(regexp_substr(to_char(l.additional_info), 'CHAIN_LOG_ID=\"[0-9]*\"'),'XCHAIN_LOG_ID=\"',' ') "+
                         "FROM all_scheduler_job_log l, "+
                         "all_scheduler_job_run_details r "+
                         "WHERE  "+ 
                         "l.log_id = r.log_id "+
                         "AND l.job_subname is NULL AND r.job_subname is NULL "+
                         "AND l.job_name=? "+
                         "AND l.owner=? "+
                         "ORDER by l.log_date desc";   
          }
          else
          {
              sql = "SELECT l.log_id, l.job_name, l.owner, l.status, CAST(l.log_date AS TIMESTAMP), "+
                         "to_char(l.log_date, 'TZH:TZM'), sys_extract_utc(l.log_date), "+
                         "l.operation, TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) "+
                         "FROM all_scheduler_job_log l, "+
                         "all_scheduler_job_run_details r "+
                         "WHERE operation='RUN' "+ 
                         "AND l.log_id = r.log_id "+
                         "AND l.job_name=? "+
                         "AND l.owner=? "+
                         "ORDER by l.log_date desc";   
          }
          // The bind order follows the SQL: the first placeholder is job_name, filled from the
          // oname parameter, and the second is owner, filled from the sname parameter.
          stmt = m_conn.prepareStatement(sql);
          stmt.setString(1, jobName);
          stmt.setString(2, sname);

      }
      else
      {
              filtered_history = false;

          if(m_b102)
          {
              sql = "SELECT l.log_id, l.job_name, l.owner, l.status, CAST(l.log_date AS TIMESTAMP), "+
                         "to_char(l.log_date, 'TZH:TZM'), sys_extract_utc(l.log_date), "+
                         "l.operation, TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) duration, "+
                         "translate(regexp_substr(to_char(l.additional_info), 'CHAIN_LOG_ID=\"[0-9]*\"'),'XCHAIN_LOG_ID=\"',' ') "+
                         "FROM all_scheduler_job_log l, "+
                         "all_scheduler_job_run_details r "+
                         "WHERE  "+ 
                         "l.log_id = r.log_id "+
                         "AND l.job_subname is NULL AND r.job_subname is NULL "+
                         "ORDER by l.log_date desc";
          }
          else
          {
              sql = "SELECT l.log_id, l.job_name, l.owner, l.status, CAST(l.log_date AS TIMESTAMP), "+
                         "to_char(l.log_date, 'TZH:TZM'), sys_extract_utc(l.log_date), "+
                         "l.operation, TRUNC(EXTRACT(DAY FROM r.run_duration)*24*60+EXTRACT(HOUR FROM r.run_duration)*60+EXTRACT(MINUTE FROM r.run_duration)+EXTRACT(SECOND FROM r.run_duration)/60, 2) "+
                         "FROM all_scheduler_job_log l, "+
                         "all_scheduler_job_run_details r "+
                         "WHERE operation='RUN' "+ 
                         "AND l.log_id = r.log_id "+
                         "ORDER by l.log_date desc";
          }
          stmt = m_conn.prepareStatement(sql);
      }

      ServletContext context = pageInfo.getServletContext();
      HttpServletRequest request = pageInfo.getServletRequest();

      rs = (OracleResultSet)stmt.executeQuery();

      while ((rs != null) && (rs.next()))
      {
        int i=1;

        // Columns are read by position; the chain column exists only when m_b102 is true, so the
        // read below must stay behind the same check.
        int logID = rs.getInt(i++);
        String name = rs.getString(i++);
        name = (name == null) ? "" : name;
        String owner = rs.getString(i++);
        owner = (owner == null) ? "" : owner;
        String status = rs.getString(i++);
        status = status == null ? "" : status;
        Timestamp sDate = rs.getTimestamp(i++);
        String stimezone = rs.getString(i++);
        stimezone = (stimezone == null)? "":stimezone;
        String sexpr = "";
        if (sDate != null)
         {
           sexpr = NLSUtil.getFormattedDate(context,request, sDate) + " " + stimezone;
         }
         Timestamp startDate = rs.getTimestamp(i++);
         String op = rs.getString(i++);
         op = (op == null) ? "" : op;
         // getDouble returns 0 when the run details give no duration, so such rows show 0.0.
         double runDur = rs.getDouble(i++);
         if(m_b102)
         {
           // a chain step reports the log id of its parent chain run
           String plog = rs.getString(i++);
           // When a parent chain id is present, it replaces the row's own log id, so the status
           // link and getLogID point at the chain run. Text that does not parse as an integer is
           // ignored and the row keeps its own log id.
           if(plog!=null)
           {
            try{
               logID=Integer.parseInt(plog);
              }
            catch(Exception e)
            {
            }
          }
        }
         DictionaryData oneRow = new DictionaryData();
         oneRow.put("log_id", new Integer(logID));
         oneRow.put("name", name);
         oneRow.put("owner", owner);
         oneRow.put("completion_status", status);
         oneRow.put("operation", op);
         // The duration is stored as its string form, for example "1.5", and DoubleComparator
         // sorts on it.
         oneRow.put("run_duration", runDur +"");
         oneRow.put("log_date", sexpr);

         if (startDate == null)
           oneRow.put("log_date_ts", " ");
        else
           oneRow.put("log_date_ts", startDate);
         // The job view link gets a cancelURL back to the history tab, and that cancel link keeps
         // the current sname, oname and filter parameters.
         HashMap props = new HashMap(1);
         props.put("cancelURL", getJobsLink(pageInfo,"history"));
         String viewUrl = ParamUtil.appendParams(getViewURL(pageInfo,owner, name,"history"),props);
         oneRow.put("jobDest", viewUrl);
         String uview = getUserViewURL(owner,getJobsLink(pageInfo,"history"),request);
         uview = (uview==null)?"":uview;
         oneRow.put("ownerDest", uview );
         // FAILED and SUCCEEDED get their own icons; every other status, including an empty one,
         // gets the stopped icon.
         if("FAILED".equals(status))
           oneRow.put("statusIcon","/em/images/database/schr/failed.gif");
         else if("SUCCEEDED".equals(status))
           oneRow.put("statusIcon","/em/images/database/schr/succeed.gif");
         else
           oneRow.put("statusIcon","/em/images/database/schr/stopped.gif");
         // The status link carries the log id after any chain replacement above.
         oneRow.put("statusDest",getViewStatusURL(pageInfo,owner, name,String.valueOf(logID)));
         m_histList.addItem(oneRow);
       }

    }
    catch (SQLException e)
    {
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      errors.put("mainText", e.toString());
      HttpServletRequest request = pageInfo.getServletRequest();

      request.setAttribute("errors", errors);
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }

    // Five columns, in the same order as the five entries of getHistColFormats.
    ColumnInfo[] columnInfoArray = new ColumnInfo[5];

    columnInfoArray[0] = new ColumnInfo( m_bundle.getString("STATUS"), new NamedStringComparator("completion_status"), true);
    columnInfoArray[1] = new ColumnInfo( m_bundle.getString("NAME"), new NamedStringComparator("name"), true);
    columnInfoArray[2] = new ColumnInfo( m_bundle.getString("OWNER"), new NamedStringComparator("owner"), true);
    columnInfoArray[3] = new ColumnInfo( m_bundle.getString("COMPLETE_DATE"), new TimestampComparator("log_date_ts"), true);
    columnInfoArray[4] = new ColumnInfo( m_bundle.getString("RUN_DURATION"), new DoubleComparator("run_duration"), true);

    m_histList.setColumnInfo(columnInfoArray);
    // Column 3, the completion date, is recorded as the current sort column. The query's ORDER BY
    // already delivers the rows newest first.
    m_histList.setSortState(3,false);

    m_histList.setBlockSize(25);
    m_histList.setStart(m_histVal - 1);

  }
  /**
   * Maps a page name to its list. A null or unknown name returns the scheduled list, which may
   * itself still be null before init.
   */
  public GenDataObjectList getList(String name)
  {
    if ("scheduled".equals(name))
    {
      return m_scheduleList;
    }
    if ("running".equals(name))
    {
      return m_runningList;
    }
    else if ("unscheduled".equals(name))
    {
      return m_disableList;
    }
    else if ("history".equals(name))
    {
     return m_histList;
    }
    return m_scheduleList;


  }
  /**
   * The row index refers to the list that getList chooses for the given page name. The method
   * returns that row's owner value.
   */
  public String getSchemaName(String name, int row)
  {
     GenDataObjectList list = getList(name);
     DictionaryData data = (DictionaryData)list.getItem(row);
     String owner = (String)data.selectValue(null, "owner");
     return owner;
 }
  public String getJobName(String name, int row)
  {
    GenDataObjectList list = getList(name);
    DictionaryData data = (DictionaryData)list.getItem(row);
    String job = (String)data.selectValue(null, "name");
    return job;
 }
  /**
   * Always reads the history list. For a chain step the value is the parent chain's log id, not
   * the step's own.
   */
  public int getLogID(int row)
  {
    GenDataObjectList list = m_histList;
    DictionaryData data = (DictionaryData)list.getItem(row);
    Integer id = (Integer)data.selectValue(null, "log_id");
    int logID = id.intValue();
    return logID;
  }
  /**
   * This and the other block-size and max getters dereference their list directly, so the matching
   * init method must have run first.
   */
  public int getScheduleBlockSize()
  {
    return m_scheduleList.getBlockSize();
  }

  /**
   * The one-based block start last set through handleNavigation, or 1 after a reset.
   */
  public int getScheduleValue()
  {
    return m_scheduleVal;
  }

  public int getScheduleMinValue()
  {
    return 1;
  }

  /**
   * The upper bound for the scheduled-list navigator, taken from the list's getMax.
   */
  public int getScheduleMaxValue()
  {
    return m_scheduleList.getMax();
  }

  public DataObjectList getScheduleList()
  {
    return m_scheduleList;
  }

  /**
   * Eight column formats in the same order as the ColumnInfo array built in init. The widths add
   * up to 100%: 10+10+20+20+10+5+15+10. The sixth, enabled column uses icon format and the last,
   * executes column uses number format.
   */
  public DataObjectList getScheduleColFormats()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = null;

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","10%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","10%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","20%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","20%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","10%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "iconButtonFormat");
    column.put("width","5%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","15%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width","10%");
    list.addItem(column);

    return list;
  }

  public DataObjectList getScheduleColHeader()
  {
    return  m_scheduleList.getColumnData();
  }

  public int getRunningBlockSize()
  {
    return m_runningList.getBlockSize();
  }

  public int getRunningValue()
  {
    return m_runningVal;
  }

  public int getRunningMinValue()
  {
    return 1;
  }

  public int getRunningMaxValue()
  {
    return m_runningList.getMax();
  }

  public DataObjectList getRunningList()
  {
    return m_runningList;
  }

  /**
   * Nine formats in the order of initRunning's columns: status icon first, number formats for
   * elapsed time, CPU time and executes, and text for the rest.
   */
  public DataObjectList getRunningColFormats()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = null;

    column = new DictionaryData();
    column.put("columnDataFormat", "iconButtonFormat");
    column.put("width","5%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","15%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","10%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","20%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width","15%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width","10%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","10%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","15%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width","5%");
    list.addItem(column);

  return list;
  }

  public DataObjectList getRunningColHeader()
  {
    return  m_runningList.getColumnData();
  }

  public int getDisableBlockSize()
  {
    return m_disableList.getBlockSize();
  }

  public int getDisableValue()
  {
    return m_disableVal;
  }

  public int getDisableMinValue()
  {
    return 1;
  }

  public int getDisableMaxValue()
  {
    return m_disableList.getMax();
  }

  public DataObjectList getDisableList()
  {
    return m_disableList;
  }

  /**
   * Six column formats whose widths add up to 100%: 15+15+15+25+20+10.
   */
  public DataObjectList getDisableColFormats()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = null;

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
    column.put("width","15%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","25%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","20%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "numberFormat");
    column.put("width","10%");
    list.addItem(column);

    return list;
  }

  public DataObjectList getDisableColHeader()
  {
    return  m_disableList.getColumnData();
  }

   public int getHistBlockSize()
  {
    return m_histList.getBlockSize();
  }

  public int getHistValue()
  {
    return m_histVal;
  }

  public int getHistMinValue()
  {
    return 1;
  }

  public int getHistMaxValue()
  {
    return m_histList.getMax();
  }

  public DataObjectList getHistList()
  {
    return m_histList;
  }

  /**
   * Five formats in the order of initHistory's columns, with the status icon first. The widths add
   * up to 100%: 10+20+20+30+20.
   */
  public DataObjectList getHistColFormats()
  {
    GenDataObjectList list = new GenDataObjectList(false);
    DictionaryData column = null;

    column = new DictionaryData();
    column.put("columnDataFormat", "iconButtonFormat");
    column.put("width","10%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","20%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","20%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","30%");
    list.addItem(column);

    column = new DictionaryData();
    column.put("columnDataFormat", "textFormat");
    column.put("width","20%");
    list.addItem(column);

    return list;
  }

  public DataObjectList getHistColHeader()
  {
    return  m_histList.getColumnData();
  }

  /**
   * Always "create_like", matching the only option in getScheduleChoiceList.
   */
  public String getScheduleAction()
  {
    return m_scheduleAction;
  }

  /**
   * A single-option list with CREATE_LIKE text and value create_like, built once and cached.
   */
  public DataObjectList getScheduleChoiceList()
  {
    if (m_scheduleChoiceList == null)
    {
      m_scheduleChoiceList = new GenDataObjectList(false);
      DictionaryData oneRow = new DictionaryData();

      oneRow.put("jtext", m_bundle.getString("CREATE_LIKE"));
      oneRow.put("jval", "create_like");
      m_scheduleChoiceList.addItem(oneRow);


    }

    return m_scheduleChoiceList;
  }

  public void handleSort(PageInfo pageInfo)
  {
     HttpServletRequest request =  pageInfo.getServletRequest();
     String pageName = request.getParameter("pageName");
     handleSort(pageInfo,pageName);
  }
  /**
   * pageName picks the list, and any unknown name sorts the scheduled list. The value parameter is
   * the column index. When it is missing, column 0 is used with no state; when it is not numeric,
   * column 0 is used. A state of "ascending" calls sort(column, false), and any other non-blank
   * state calls sort(column, true). For example, value=2 and state=descending on the scheduled
   * list sorts by next_run_date_ts with true. The chosen list must already be loaded.
   */
  public void handleSort(PageInfo pageInfo,String pageName)
  {
    HttpServletRequest request =  pageInfo.getServletRequest();
    String sortVal = "0";
    String sortSt = null;
    GenDataObjectList list = null;

    if ("running".equals(pageName))
    {
      list = m_runningList;
    }
    else if ("unscheduled".equals(pageName))
    {
      list = m_disableList;
    }
    else if ("history".equals(pageName))
    {
      list = m_histList;
    }
    else
    {
      list = m_scheduleList;
    }

    String sortValue = request.getParameter("value");
    String sortState = request.getParameter("state");

    if (sortValue == null)
    {
      sortValue = sortVal;
      sortState = sortSt;
    }

    if (sortValue != null)
    {
      int columnIndex = 0;
      try
      {
        columnIndex = Integer.parseInt(sortValue);
      }
      catch (NumberFormatException e)
      {

      }

      if ((sortState != null) && (!sortState.trim().equals("")))
      {
        boolean ascending = false;

        if (sortState.equals("ascending"))
        {
          ascending = true;
          sortState = "ascending";
        }
        else
        {
          sortState = "descending";
        }
        list.sort(columnIndex, !ascending);
        list.setSortState(columnIndex, !ascending);
      }
      else
      {
        // With no usable state, the column is sorted with the one-argument sort and the state is
        // recorded with true.
        list.sort(columnIndex);
        list.setSortState(columnIndex, true);
        sortState = "ascending";
      }
    }
  }

  /**
   * value is a one-based start row and defaults to 1, or falls back to 1 when it is not numeric.
   * It takes effect only when the list holds more rows than one block. For example, value=26 calls
   * setStart(25) and stores 26 in the matching field, so a later reload reopens that block. When
   * all rows fit in one block, the request is ignored and the saved start is left as it was.
   */
  public void handleNavigation(PageInfo pageInfo)
  {
    HttpServletRequest request =  pageInfo.getServletRequest();
    String name = request.getParameter("pageName");
    GenDataObjectList list = m_scheduleList;
    if ("running".equals(name))
    {
      list = m_runningList;
    }
    else if ("unscheduled".equals(name))
    {
      list = m_disableList;
    }
    else if ("history".equals(name))
    {
      list = m_histList;
    }
    String value = request.getParameter("value");
    if (value == null)
    {
      value = "1";
    }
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
        catch (NumberFormatException e)
        {

        }
      }

      list.setStart(start - 1);

      // The saved start is matched to its field by comparing list references, so it goes to
      // whichever list pageName selected.
      if (list == m_scheduleList)
      {
        m_scheduleVal = start;
      }
      else if (list == m_runningList)
      {
        m_runningVal = start;
      }
      else if (list == m_disableList)
      {
        m_disableVal = start;
      }
      else if (list == m_histList)
      {
        m_histVal = start;
      }
    }
  }
  /**
   * Default for the drop-force form control. deleteJob and stopJob read the submitted value from
   * the dropForce parameter.
   */
  public String getDropForce()
  {
    return "FALSE";
  }

  /**
   * The cache key is the Job class name, an underscore, then owner.name. For example, owner A and
   * job J give Job's class name + "_A.J". The session object under that key is removed only when
   * the cache returns one.
   */
  private void removeBean(PageInfo pageInfo,String sname, String oname)
  {
    String name = Job.class.getName();
    name = name + "_" + sname + "." + oname;
    ServletContext context = pageInfo.getServletContext();
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");
    Object bean = cacheMgr.getCachedObject(session, name);

    if (bean != null)
    {
      cacheMgr.removeCachedObject(session, name);
    }

  }
  /**
   * First reads the job's auto_drop setting, then builds the drop block: force TRUE when the
   * dropForce parameter is "TRUE", and for the running page with auto_drop false a forced stop,
   * commit and drop in one block. The job name is bound as quoted owner.name. On success the
   * scheduled list is reloaded, a confirmation is stored, and the cached Job object is removed.
   */
  public void deleteJob(PageInfo pageInfo,String sname, String oname)
  {
    HttpServletRequest request =  pageInfo.getServletRequest();
    String name = request.getParameter("pageName");
    String sql =  "BEGIN \n  dbms_scheduler.drop_job( job_name => ?, force => FALSE); \nEND;\n";
    boolean hasException = false;
    GenDataObjectList list = m_scheduleList;
    String dropForceStr = request.getParameter("dropForce");
    if ("TRUE".equals(dropForceStr))
     sql =  "BEGIN \n  dbms_scheduler.drop_job( job_name => ?, force => TRUE); \nEND;\n";


    boolean auto_drop = true;

    PreparedStatement stmt1 = null;
    OracleResultSet result1 = null;
    EMConnection conn1;
    // Binds the owner and job name as they are, without the quoting used for the DBMS_SCHEDULER
    // call below.
    String sql1 = "select auto_drop from all_scheduler_jobs where owner = ? and job_name = ?";
    try
    {
      // Uses the connection from LoginController for this request, not m_conn.
      conn1 = LoginController.getEMConnection(request);
      stmt1 = conn1.prepareStatement(sql1);
      stmt1.clearParameters();
      stmt1.setString(1,sname);
      stmt1.setString(2,oname);
      result1 = (OracleResultSet) stmt1.executeQuery();

	// Upper-casing lets any case of "false" turn auto_drop off. A missing row, a null value, or a
	// failed query leaves auto_drop true.
	if (result1 != null && result1.next()) { 
	    String autoDropStr = result1.getString(1);
	    if (autoDropStr != null)
	    {
		autoDropStr = autoDropStr.toUpperCase();
	    }

	    if ("FALSE".equals(autoDropStr))
	    {
		auto_drop = false;
	    }
	}

      conn1.commit();

    }
    catch (SQLException e)
    {
    }
    finally
    {

      JDBCUtil.close(stmt1, result1);
    }

    // Only the running page with auto_drop false switches to the stop-then-drop block, which has
    // two placeholders. The running page with auto_drop true and every other page use the single
    // drop call.
    if ("running".equals(name))
    {
       list = m_runningList;
       if (!auto_drop)
       {
	   sql = "BEGIN \n  dbms_scheduler.stop_job( job_name => ?, force => TRUE ); \n" +
	         "  commit;\n" +
                 "  dbms_scheduler.drop_job( job_name => ?, force => FALSE ); \nEND;\n";
	   if ("TRUE".equals(dropForceStr))
		sql = "BEGIN \n  dbms_scheduler.stop_job( job_name => ?, force => TRUE ); \n" +
		      "  commit;\n" +
		      "  dbms_scheduler.drop_job( job_name => ?, force => TRUE ); \nEND;\n";
       }
    }
    else if ("unscheduled".equals(name))
      list = m_disableList;


    // Each part goes through BeanUtils.addQuotes before the parts are joined with a dot, so the
    // scheduler receives the name as owner.job.
    String jobName = BeanUtils.addQuotes(sname) +
                                      "." +
                                      BeanUtils.addQuotes(oname);

    PreparedStatement stmt = null;
        try
    {

      EMConnection conn = LoginController.getEMConnection(request);
      stmt = conn.prepareStatement(sql);
      stmt.clearParameters();

      stmt.setString(1,jobName);
      // The second bind is set under the same condition that chose the two-placeholder block; the
      // two must stay in step or the call fails for a missing or extra bind.
      if ("running".equals(name) && (!auto_drop))
       stmt.setString(2,jobName);
      stmt.execute();
      conn.commit();
    }
    catch (SQLException e)
    {
      hasException = true;
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      errors.put("mainText", e.toString());

      request.setAttribute("errors", errors);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    // Runs only after the drop succeeded. It reloads the scheduled list and formats
    // SUCCESS_DEL_OBJ_WITH_ARGS with the localized JOB label and the unquoted owner.name.
    if (!hasException)
    {
      init(pageInfo,true);
      ResourceBundle jrb = NLSUtil.getBundle(JobsMsg.class.getName(),request);

      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);

      MessageFormat msgFmt = new MessageFormat( rb.getString("SUCCESS_DEL_OBJ_WITH_ARGS"));

      Object[] args = {jrb.getString("JOB"), sname+"."+oname};

      String msg = msgFmt.format(args);

      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText", msg);
      request.setAttribute("info",info);

      removeBean(pageInfo, sname, oname);
    }
  }

  public void runJob(PageInfo pageInfo, int index)
  {

    HttpServletRequest request =  pageInfo.getServletRequest();

    request.getParameter("pageName");

    GenDataObjectList list = m_scheduleList;

    DictionaryData data = (DictionaryData)list.getItem(index);

    String sname = (String)data.selectValue(null, "owner");
    String oname = (String)data.selectValue(null, "name");

    String jobName = BeanUtils.addQuotes(sname) +
                                      "." +
                                      BeanUtils.addQuotes(oname);

    boolean hasException = false;
    PreparedStatement stmt = null;
    boolean is10Beta = false;
    try
    {

      EMConnection conn = LoginController.getEMConnection(request);

      String sql =  "BEGIN \n  dbms_scheduler.run_job( job_name => ?, use_current_session => FALSE ); \nEND;\n";
      
       is10Beta = (!conn.isVersionEqualOrHigher("10.1.0.2"));

      if (is10Beta)
        sql =  "BEGIN \n  dbms_scheduler.run_job( job_name => ?); \nEND;\n";

      stmt = conn.prepareStatement(sql);
      stmt.clearParameters();
      stmt.setString(1,jobName);
      stmt.execute();
      conn.commit();
    }
    catch (SQLException e)
    {
      hasException = true;
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      errors.put("mainText", e.toString());

      request.setAttribute("errors", errors);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    // After a successful call the scheduled list is reloaded so its run count and last-run values
    // refresh. The message argument is the unquoted owner.name.
    if (!hasException)
    {
      init(pageInfo,true);
      ResourceBundle jrb = NLSUtil.getBundle(JobsMsg.class.getName(),request);

      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);

      MessageFormat msgFmt = new MessageFormat( jrb.getString("JOB_RUNNING"));
      if (is10Beta)
      {
        msgFmt = new MessageFormat( jrb.getString("JOB_COMPLETE"));
      }

      Object[] args = { sname+"."+oname};

      String msg = msgFmt.format(args);

      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText", msg);
      request.setAttribute("info",info);
    }
  }

  /**
   * A dropForce parameter of "TRUE" adds force => TRUE to stop_job. After success only the
   * scheduled list is reloaded; the running list keeps its cached rows until initRunning is
   * forced.
   */
  public void stopJob(PageInfo pageInfo,String sname, String oname)
  {


    HttpServletRequest request =  pageInfo.getServletRequest();


    String jobName = BeanUtils.addQuotes(sname) +
                     "." +
                     BeanUtils.addQuotes(oname);

    String sql =  "BEGIN \n  dbms_scheduler.stop_job( job_name => ? ); \nEND;\n";

    String dropForceStr = request.getParameter("dropForce");
    if ("TRUE".equals(dropForceStr))
     sql =  "BEGIN \n  dbms_scheduler.stop_job( job_name => ?, force => TRUE ); \nEND;\n";


    boolean hasException = false;
    PreparedStatement stmt = null;
    try
    {

      EMConnection conn = LoginController.getEMConnection(request);
      stmt = conn.prepareStatement(sql);
      stmt.clearParameters();
      stmt.setString(1,jobName);
      stmt.execute();
      conn.commit();
    }
    catch (SQLException e)
    {
      hasException = true;
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      errors.put("mainText", e.toString());

      request.setAttribute("errors", errors);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    if (!hasException)
    {
      init(pageInfo,true);

      ResourceBundle jrb = NLSUtil.getBundle(JobsMsg.class.getName(),request);

      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);

      MessageFormat msgFmt = new MessageFormat( jrb.getString("JOB_STOP"));

      Object[] args = { sname+"."+oname};

      String msg = msgFmt.format(args);

      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText", msg);
      request.setAttribute("info",info);
    }
  }
  /**
   * Default form values for the purge dialog. purgeJob reads the submitted purgeAll and purgeDays
   * parameters, not these getters.
   */
  public String getPurgeAll()
  {
      return "TRUE";
  }
  
  public String getPurgeDays()
  {
      return "30";
  }

  /**
   * A purgeAll of exactly "FALSE" keeps the last purgeDays days by binding log_history. For
   * example, purgeDays=7 binds 7. Any other purgeAll value, or none, purges the whole job log for
   * this job. A missing or non-numeric purgeDays throws in Integer.parseInt before execute, so the
   * generic catch reports the error and nothing is purged.
   */
  public void purgeJob(PageInfo pageInfo,String sname, String oname)
  {
    HttpServletRequest request =  pageInfo.getServletRequest();
    String jobName = BeanUtils.addQuotes(sname) +
                     "." +
                     BeanUtils.addQuotes(oname);


    boolean purgeDay = false;
    String pday = "";
  
    String sql =  "BEGIN \n  dbms_scheduler.purge_log( job_name => ?, which_log => 'JOB_LOG'); \nEND;\n";
    
    String pstr = request.getParameter("purgeAll");
      
    if ("FALSE".equals(pstr))
    {
        sql =  "BEGIN \n  dbms_scheduler.purge_log( job_name => ?, log_history => ?, which_log => 'JOB_LOG'); \nEND;\n";
        purgeDay = true;
        pday = request.getParameter("purgeDays");
    }


    boolean hasException = false;
    PreparedStatement stmt = null;
    try
    {

      EMConnection conn = LoginController.getEMConnection(request);
      stmt = conn.prepareStatement(sql);
      stmt.clearParameters();
      stmt.setString(1,jobName);
      if (purgeDay)
        stmt.setInt(2, Integer.parseInt(pday));

      stmt.execute();
      conn.commit();
    }
    catch (SQLException e)
    {
      hasException = true;
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      errors.put("mainText", e.toString());

      request.setAttribute("errors", errors);
    }
    catch (Exception e)
    {
      hasException = true;
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      if (e != null)
      {
          errors.put("mainText", e.toString());
      }
      request.setAttribute("errors", errors);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    if (!hasException)
    {
      init(pageInfo,true);
      ResourceBundle jrb = NLSUtil.getBundle(JobsMsg.class.getName(),request);

      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);

      MessageFormat msgFmt = new MessageFormat( jrb.getString("JOB_PURGE"));

      Object[] args = { sname+"."+oname};

      String msg = msgFmt.format(args);

      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText", msg);
      request.setAttribute("info",info);
    }
  }

  /**
   * Calls purge_log with no arguments, so no parameters are bound. On success it reloads the
   * scheduled list and shows JOB_PURGE_ALL as the confirmation.
   */
  public void purgeAllLogs(PageInfo pageInfo)
  {
    HttpServletRequest request =  pageInfo.getServletRequest();
    String sql =  "BEGIN \n  dbms_scheduler.purge_log(); \nEND;\n";


    boolean hasException = false;
    PreparedStatement stmt = null;
    try
    {

      EMConnection conn = LoginController.getEMConnection(request);
      stmt = conn.prepareStatement(sql);
      stmt.clearParameters();

      stmt.execute();
      conn.commit();
    }
    catch (SQLException e)
    {
      hasException = true;
      Hashtable errors = new Hashtable();
      errors.put("titleText", m_bundle.getString("ERROR"));
      errors.put("mainText", e.toString());

      request.setAttribute("errors", errors);
    }
    finally
    {
      JDBCUtil.close(stmt);
    }

    if (!hasException)
    {

      init(pageInfo,true);
      ResourceBundle jrb = NLSUtil.getBundle(JobsMsg.class.getName(),request);

      ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);

      Hashtable info = new Hashtable();
      info.put("titleText", rb.getString("CONFIRMATION"));
      info.put("mainText", jrb.getString("JOB_PURGE_ALL"));
      request.setAttribute("info",info);
    }

  }
  /**
   * Each of these times is null until its list has been loaded, and null again after
   * resetAttributes.
   */
  public Date getDate()
  {
    return m_date;
  }
  public Date getRunDate()
  {
    return m_runDate;
  }
  public Date getHistDate()
  {
    return m_histDate;
  }
  public JobHist getJobHist()
  {
    return m_jobHist;
  }


  /**
   * Clears the four lists so the next init calls query again, sets every block start back to 1,
   * and reloads m_bundle for the current request's locale. It leaves m_conn, m_b102, the window
   * maps, filtered_history, m_fromPage and the cached choice list as they are.
   */
  public void resetAttributes(PageInfo pageInfo)
  {
    m_scheduleList = null;
    m_runningList = null;
    m_disableList = null;
    m_histList = null;
    m_scheduleVal = 1;
    m_runningVal = 1;
    m_disableVal = 1;
    m_histVal = 1;
    m_date = null;
    m_runDate = null;
    m_histDate = null;
    m_jobHist = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    m_bundle = NLSUtil.getBundle(JobsMsg.class.getName(),request);
  }
  public void setFromPage(String page)
  {
     m_fromPage = page;
  }
  public String getFromPage()
  {
      return m_fromPage;
  }
  /**
   * Adds m_fromPage as the fromPage parameter. A null or empty value returns the URL unchanged.
   */
  public String appendFromPage(String url)
  {
     if(m_fromPage!=null && (!m_fromPage.equals("")))
     {
         HashMap props = new HashMap(1);
         props.put("fromPage", m_fromPage);
         return ParamUtil.appendParams(url, props);
     }
     else
     {
          return url;
     }
  }
  /**
   * Same as appendFromPage(url), but the page is passed in and m_fromPage is ignored.
   */
  public String appendFromPage(String url, String page)
  {
     if(page!=null  && (!page.equals("")))
     {
       HashMap props = new HashMap(1);
       props.put("fromPage", page);
       return ParamUtil.appendParams(url, props);
     }
     else
     {
	   return url; 
     }
  }
  /**
   * Compares connection references, not their contents. A different or first connection is adopted
   * and all cached lists are reset, while the same object keeps the caches.
   */
  public void checkConnection(EMConnection conn, PageInfo pageInfo)
  {
      if ( (m_conn == null || conn != m_conn))
       {
             m_conn = conn;
             resetAttributes(pageInfo);
      }
  }

  public boolean getIsVer102Higher() {
     return m_b102;
  }
}
