/*
 * Dispatches the servlet events of the optimizer statistics pages and of the gather, delete,
 * restore, lock and unlock wizards, and returns the name of the page to render. A page is
 * identified by an index into DBJobParams.pageNames. A handler either returns one of those names
 * or installs a PageForward redirect and returns null. Per-session state lives in cached objects:
 * a StatsBean under "defaultBean", plus table, option, schedule and job beans that the get*
 * accessors create on first use. Most handlers call onSubmitForm first, so that values typed on
 * the current page are bound into those beans before anything reads them. Messages are stored by
 * the put*OnCache helpers under "errors" and "messageType", and setRequestAttributes moves them
 * into the request once and then clears them. The wizard moves forward through onNext and submits
 * through handleFinish, which creates a database scheduler job on version 10 or higher and an EM
 * job otherwise.
 */
package oracle.sysman.db.util.stats;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.PageEventImpl;
import oracle.cabo.servlet.ui.data.PageEventFlattenedDataSet;
import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.alyz.AnalyzeMsg;
import oracle.sysman.db.rsc.inst.JobsMsg;
import oracle.sysman.db.rsc.stats.StatsMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObject;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.scheduler.DBScheduleBean;
import oracle.sysman.emo.adm.instance.scheduler.Job;
import oracle.sysman.emo.adm.instance.scheduler.ScheduleType;
import oracle.sysman.emo.adm.instance.scheduler.SchedulerObjectsTwoDUIDataSource;
import oracle.sysman.emo.adm.instance.scheduler.Window;
import oracle.sysman.emo.adm.instance.scheduler.WindowGroup;
import oracle.sysman.emo.util.stats.StatsAutoObjProcBean;
import oracle.sysman.emo.util.stats.StatsBean;
import oracle.sysman.emo.util.stats.StatsGatherOptions;
import oracle.sysman.emo.util.stats.StatsReportObjAnalyzedBean;
import oracle.sysman.emo.util.stats.StatsRestoreTimestamp;
import oracle.sysman.emo.util.stats.StatsSchemaBean;
import oracle.sysman.emo.util.stats.StatsSchemaObjectsBean;
import oracle.sysman.emo.util.stats.StatsSelectedObjectsBean;
import oracle.sysman.emo.util.stats.StatsUID;
import oracle.sysman.util.servlet.ServletUtil;

/**
 * Controller built on DBJobController. It overrides the start, goto, sort, next, finish, cancel
 * and form-binding hooks and reuses the inherited page-index and page-sequence bookkeeping. No
 * wizard step is hard-coded as a page name: steps are chosen by index, for example 171 for the
 * first wizard step, 172/183 for the selected objects or schemas, 175 for options and 179/181 for
 * the schedule.
 */
public class StatsController extends DBJobController
{
  /**
   * Cache key and request attribute under which getJobBean keeps the scheduler Job being created.
   * resetBean clears it on cancel so that the next wizard run starts with a new job.
   */
  public static final String S_STATS_JOB = "jobBean";
  /**
   * Key for the editable copy of the default gather options. handleEditPreferences and
   * handleResetDefaults store a fresh copy under this key, and handleEditOk and handleEditShowSQL
   * bind the request into that copy. Edits therefore never touch the StatsBean defaults until they
   * are saved.
   */
  public static final String S_EDIT_DEFAULTS_BEAN = "editDefaultsBean";
  /**
   * Keys for the table beans. The "selected" variants hold the rows already chosen for the job and
   * are created as "singleSelect". The plain variants hold search results the user picks from and
   * are created as "multiSelect".
   */
  public static final String S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM = "statsSelectedSchemaObjectsBean";
  public static final String S_SCHEMA_OBJECTS_BEAN_PARAM = "statsSchemaObjectsBean";
  public static final String S_REPORT_OBJ_ANALYZED_BEAN_PARAM = "statsReportObjAnalyzedBean";
  public static final String S_SELECTED_SCHEMA_BEAN_PARAM = "statsSelectedSchemaBean";
  public static final String S_SCHEMA_BEAN_PARAM = "statsSchemaBean";
  public static final String S_SELECTED_OBJECTS_BEAN_PARAM = "statsSelectedObjectsBean";
  /**
   * Key for the restore-point timestamp bean. getRestoreTimestampBean also hands this bean to
   * StatsBean when it creates it, so the bean it validates is the same one the form binds into.
   */
  public static final String S_RESTORE_TIMESTAMP_BEAN = "statsRestoreTimestampBean";
  /**
   * Gather options bound on page 175. The next key holds the recommended-options copy. Both are
   * registered on StatsBean when they are first created.
   */
  public static final String S_GATHER_OPTIONS_BEAN = "statsGatherOptionsBean";
  public static final String S_ORACLE_REC_GATHER_OPTIONS_BEAN = "statsOracleRecOptionsBean";
  public static final String S_AUTO_OBJ_PROC_BEAN_PARAM = "statsAutoObjProcBean";

  /**
   * pageNames is a static table that every index lookup in this class depends on, so it is filled
   * before any handler can run. handleStart and setRequestAttributes call initPageNames again.
   */
  public StatsController()
  {
    DBJobParams.initPageNames();
  }
  
  /**
   * The home page depends on the database version: index 174 for version 10 or higher, and 190
   * otherwise. handleStart makes the same split. getBean creates the StatsBean on the first call,
   * so the cast never sees null.
   */
  protected String getDefaultPage(PageInfo pageInfo)
  {
     StatsBean bean = (StatsBean)getBean (pageInfo);     
     if (bean.getIfVersion10OrHigher())
     {
        return DBJobParams.pageNames[174];
     }
     else
     {
        return DBJobParams.pageNames[190];
     }
  }

  /**
   * A new request lands on the same version-dependent home page as a default request.
   */
  protected String getNewPage(PageInfo pageInfo)
  {
    return getDefaultPage(pageInfo);
  }  

  /**
   * Maps the "event" request parameter to a handler. The first matching branch wins. An event that
   * matches no branch falls through and returns null, just like handlers that redirect through a
   * PageForward.
   */
  public String onEvent(String event, PageInfo pageInfo)
  {
    String pageName = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    //no event: the user submitted a search key
    if (event == null || event.equals(""))
    {
      return onNullEvent(pageInfo);
    }


    // handleLaunchWizard returns the first wizard page, or the current page when privileges are
    // missing. initializeSelectedBean then re-caches the selected-objects or selected-schemas bean
    // when that page is 172 or 183, so the table always has a bean to render.
    if (event.equals("launch"))
    {
      pageName =handleLaunchWizard(pageInfo);
      initializeSelectedBean(pageInfo,pageName);
    }
    else if (event.equals("configure"))
    {
      pageName =handleConfigure(pageInfo);
    }
    else if (event.equals("viewLastAutoTask"))
    {
      pageName = handleViewLastAutoTask(pageInfo);
    }
    else if (event.equals("showWindowDetails"))
    {
      pageName = handleShowWindowDetails(pageInfo);
    }
    else if (event.equals("viewReportObjectsAnalyzed"))
    {
      pageName = handleViewReportObjAnalyzed(pageInfo);
    }
    else if (event.equals("viewAutoObjProc") || event.equals("autoObjectsSearch"))
    {
      pageName = handleViewAutoObjProc(pageInfo);
    }
    else if (event.equals("editPreferences"))
    {
      pageName = handleEditPreferences(pageInfo);
    }
    else if (event.equals("resetDefaults"))
    {
      pageName = handleResetDefaults(pageInfo);
    }
    else if (event.equals("editCancel"))
    {
      pageName = handleEditCancel(pageInfo);
    }
    else if (event.equals("editOk"))
    {
      pageName = handleEditOk(pageInfo);
    }
    else if (event.equals("editShowSql"))
    {
      pageName = handleEditShowSQL(pageInfo);
    }
    else if (event.equals("editShowSqlOk"))
    {
      pageName = handleEditShowSQLOk(pageInfo);
    }
    else if (event.equals("addSchemaObjects"))
    {
      pageName = handleAddSchemaObjects(pageInfo);
    }
    else if (event.equals("addSchemaObjectsCancel"))
    {
      pageName = handleAddSchemaObjectsCancel(pageInfo);
    }
    else if (event.equals("addSchemaObjectsOk"))
    {
      pageName = handleAddSchemaObjectsOK(pageInfo);
    }
    else if (event.equals("addSchemaObjectsSearch"))
    {
      pageName = handleAddSchemaObjectsSearch(pageInfo);
    }
    else if (event.equals("removeSchemaObjects"))
    {
      // The page name is fixed before the row is removed, so the selected-objects table is shown
      // again without the removed row.
      pageName = DBJobParams.pageNames[172];
      handleRemoveSchemaObject(pageInfo);
    }
    else if (event.equals("addSchema"))
    {
      pageName = handleAddSchema(pageInfo);
    }
    else if (event.equals("addSchemaCancel"))
    {
      pageName = handleAddSchemaCancel(pageInfo);
    }
    else if (event.equals("addSchemaOk"))
    {
      pageName = handleAddSchemaOK(pageInfo);
    }
    else if (event.equals("addSchemaSearch"))
    {
      pageName = handleAddSchemaSearch(pageInfo);
    }
    else if (event.equals("removeSchema"))
    {
      // Same pattern as the object removal, applied to the selected-schemas table on page 183.
      pageName = DBJobParams.pageNames[183];
      handleRemoveSchema(pageInfo);
    }
    else if (event.equals("showSQL"))
    {
      pageName = handleShowSql(pageInfo);
    }
    else if (event.equals("showSQLOK"))
    {
      pageName = handleShowSqlOk(pageInfo);
    }
    else if (event.equals("hide"))
    {
      // Toggles the options section of page 171. The "source" parameter names the toggled control,
      // and only "optionsHideShow" is handled. The form is bound first so that inputs typed on the
      // page survive the redisplay.
      StatsBean statsBean = (StatsBean)  getBean(pageInfo);
      String source = request.getParameter("source");

      if (source.equals("optionsHideShow"))
      {
        //first save any data from previous page
        onSubmitForm(pageInfo);
        statsBean.setOptionsHideShow(false);

        int pageIdx = 171;
        pageName = DBJobParams.pageNames[pageIdx];
        setPageNameIndex(pageInfo, pageIdx);
      }
    }
    else if (event.equals("show"))
    {
      // Mirror of the "hide" branch: it binds the form, turns the options section back on and
      // stays on page 171.
      StatsBean statsBean = (StatsBean)  getBean(pageInfo);
      String source = request.getParameter("source");

      if (source.equals("optionsHideShow"))
      {
        //first save any data from previous page
        onSubmitForm(pageInfo);
        statsBean.setOptionsHideShow(true);

        int pageIdx = 171;
        pageName = DBJobParams.pageNames[pageIdx];
        setPageNameIndex(pageInfo, pageIdx);
      }
    }
    else if (event.equals("saveDefaults"))
    {
      pageName = handleSaveDefaults(pageInfo);
    }
    else if (event.equals("editCancel"))
    {
      pageName = handleEditCancel(pageInfo);
    }
    else if (event.equals("refreshOptions"))
    {
      // The form is rebound, and then the page sequence is reset, so the wizard's step counting
      // restarts from page 171 after the options are refreshed.
      onSubmitForm(pageInfo);
      int pageNameIdx = 171;
      pageName = DBJobParams.pageNames[pageNameIdx];
      setPageNameIndex(pageInfo, pageNameIdx);
      resetPageSequence(pageInfo);

    }
    else if (event.equals("changeRepeatType") || event.equals("changeMonthInYear") ||
             event.equals("removeDateInYear") || event.equals("addRows"))
    {
      // Schedule-editing events rebind the form and redisplay whichever page the request names, so
      // edits made on the schedule controls are not lost.
      onSubmitForm( pageInfo );
      pageName = request.getParameter( "pageName" );
    }
    else if (event.equals("go") || event.equals("show_win") || event.equals("show_sched") ||
             event.equals("getAgent") || event.equals("doSubmit"))
    {
      // These events also redisplay the named page. Only page 181, whose Job and schedule beans
      // onSubmitForm binds, has its form saved first.
      pageName = request.getParameter( "pageName" );
      if (pageName != null && pageName.equals(DBJobParams.pageNames[181]))
        onSubmitForm(pageInfo);
    }
    else if (event.equals("changeSched"))
    {
      // Puts the schedule type bean into schedule-search mode. The "schedDest" attribute is the
      // script the lookup popup runs to push the chosen schema and name back into the opener's
      // scheduleForm. The short page name "sched" selects the popup.
      Job job = (Job)getJobBean( pageInfo );
      job.getScheduleTypeBean().setSchedSearch( true );
      request.setAttribute( "schedDest","javascript:lovSelectReload(window.opener, window.opener.document.scheduleForm.scheduleSchema, window.opener.document.scheduleForm.scheduleName)");
      pageName = "sched";
    }
    else if (event.equals("changeWin"))
    {
      // Same as "changeSched" but for windows: it enables window search and sets the script that
      // reloads the opener's windowName field.
      Job job = (Job)getJobBean( pageInfo );
      job.getScheduleTypeBean().setWinSearch( true );
      request.setAttribute( "winDest","javascript:lovSelectReload(window.opener,  window.opener.document.scheduleForm.windowName)");
      pageName = "win";
    }
    else if (event.equals("selectQueueName"))
    {
        // Select queue page
        Job job = (Job)getJobBean (pageInfo);
        
        // setFileName points the framework directly at the scheduler's queue-selection page, and
        // the attribute tells that page which script returns the chosen queue.
        request.setAttribute("selectQueueDestination", "javascript:lovSelect()");
        pageName = "database/instance/scheduler/selectQueuePage";
        pageInfo.setFileName(pageName);
    }
    else if ("selectAgent".equals(event))
    {
      Job job = (Job) getBean(pageInfo);
      DBScheduleBean dbsch = (DBScheduleBean) job.getScheduleBean();
      
      // The agent list is loaded before the agent-selection popup renders. The attributes name the
      // receiving form and the script that fills the opener's scheduleEventAgent field.
      dbsch.initAgentList();
      
      request.setAttribute("agentFormDest", "job");
      request.setAttribute("selectAgentDest",
							"javascript:lovSelect(window.opener.document.scheduleForm.scheduleEventAgent)");
      pageName = "database/instance/scheduler/schedule/selectAgent";
      pageInfo.setFileName(pageName);
    }
    else if (event.equals("objectsSearch"))
    {
      // Runs the objects-analyzed search against the criteria just submitted.
      pageName = handleObjectsSearch(pageInfo);
    }
    else if (event.equals("launchWizardContext"))
    {
      // Launches a wizard for the row selected in one of the analyzed-objects tables.
      pageName = handleLaunchWizardContext(pageInfo);
    }
    else if (event.equals("exeAction"))
    {
      // Executes a private-statistics action (publish, delete or export) confirmed on an action
      // page.
      pageName = handleExeAction(pageInfo);
    }

    return pageName;
  }  
  
  /**
   * A keyless submission is treated as a search only when it comes from page 184, the schema
   * search page. From any other page it returns null and leaves navigation to the framework.
   */
  private String onNullEvent(PageInfo pageInfo)
  {
    HttpServletRequest request=pageInfo.getServletRequest();  
    String pageName = request.getParameter("pageName");
    if (pageName != null && pageName.equals(DBJobParams.pageNames[184]))
    {
      // the user has either changed key or the number of search
      // key rows.  Process the search or row changes.
      return handleAddSchemaSearch(pageInfo);
    }
    return null;	 
  }
  
  /**
   * Builds the URL used by the wizard's Cancel button. The "target" and "type" values read here
   * are not used directly; appendParams copies them from the request instead.
   */
  protected String getCancelURL(PageInfo pageInfo)
  {
 
	HttpServletRequest request = pageInfo.getServletRequest();
	
    // this url is for DB object page it's not core page, use the url
    // passed in
    if (isLocalURL(request.getParameter("cancelURL")))
    {
      return request.getParameter("cancelURL");
    }

    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String sname = request.getParameter("sname");
    String oname = request.getParameter("oname");
    String otype = request.getParameter("otype");
    
    String cancelURL;
    HashMap<String,String> props = new HashMap<String,String>();
    
    // The rebuilt URL carries event=start and any sname, oname and otype present. For example,
    // sname=SCOTT and oname=EMP yield database/stats/stats with event=start, sname=SCOTT and
    // oname=EMP, followed by the request's target and type.
    props.put("event", "start"); 
    
    if (sname != null)
      props.put("sname", sname); 
    if (oname != null)
      props.put("oname", oname);
    if (otype != null)
      props.put("otype", otype);

    cancelURL = ServletUtil.getServletContextPath(request, 
                                                  "database/stats/stats");
    cancelURL = URLUtil.getURL(cancelURL, props);
    cancelURL = ParamUtil.appendParams(cancelURL, "target,type", request);

    return cancelURL;
    
    
  }
  
  private static boolean isLocalURL(String url)
  {
    return url != null && url.startsWith("/") &&
           !url.startsWith("//") && !url.startsWith("/\\");
  }

  /**
   * Chooses the help topic. Page-specific topics are checked first (home pages 174 and 190,
   * defaults page 176, auto-objects page 195, objects-analyzed page 192), then the wizard's action
   * type. For example, page 171 with action "restore" gives the restore wizard topic. When the
   * request has no pageName, the cached page index is used instead.
   */
  protected String getHelpTopic(PageInfo pageInfo)
  {
   	HttpServletRequest request = pageInfo.getServletRequest();

   	String pageName = request.getParameter("pageName");
   	String action;
   	StatsBean theBean = (StatsBean)getBean(pageInfo);
   	action = theBean.getActionType();
   	
    if (pageName == null)
      pageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];

    if (pageName != null && (pageName.equals(DBJobParams.pageNames[174]) ||
                             pageName.equals(DBJobParams.pageNames[190])) )

    {
      return "oemdba_consens_manage_optimizer_statistics_page";
    }
    else if (pageName != null && pageName.equals(DBJobParams.pageNames[176]))
    {
      return "oemdba_consens_global_statistics_gathering_options_page";
    }
    else if (pageName != null && pageName.equals(DBJobParams.pageNames[195]))
    {
      return "oemdba_consens_objects_analyzed_page";
    }
    else if (pageName != null && pageName.equals(DBJobParams.pageNames[192]))
    {
      return "oemdba_consens_object_statistics_page";
    }
    else if (action.equals("gather"))
    {
      return "oemdba_consens_gather_statistics_wizard";
    }
    else if (action.equals("delete"))
    {
      return "oemdba_consens_delete_statistics_wizard";
    }
    else if (action.equals("restore"))
    {
      return "oemdba_consens_restore_statistics_wizard";
    }
    else if (action.equals("lock"))
    {
      return "oemdba_consens_lock_statistics_wizard";
    }
    else if (action.equals("unlock"))
    {
      return "oemdba_consens_unlock_statistics_wizard";
    }
    else
    {
      return "oemdba_consens_manage_optimizer_statistics_page";
    }
  }

  /**
   * The help topic is stored in the request before delegating, so the page prepared by the
   * superclass can find it.
   */
  protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
  {   	
    String helpTopic = getHelpTopic(pageInfo);
    Help.setHelpTopic(pageInfo.getServletRequest(), helpTopic);

    return super.prepareData(pageInfo);
  }

  /**
   * Cancel target for the maintenance pages, in priority order: a URL already stored on StatsBean,
   * then a local maintCancelURL parameter, then a rebuilt start-page URL.
   */
  protected String getMaintPageCancelURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    StatsBean theBean = (StatsBean)getBean(pageInfo);
    // setUpSearchPageCancelURL stores a URL here when a wizard is launched from an
    // analyzed-objects table, so cancelling returns to that table rather than to the home page.
    if (theBean.getMaintPageCancelURL() != null)
    {
      return theBean.getMaintPageCancelURL();
    }

    if (isLocalURL(request.getParameter("maintCancelURL")))
    {
      return request.getParameter("maintCancelURL");
    }

    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String sname = request.getParameter("sname");
    String oname = request.getParameter("oname");
    String otype = request.getParameter("otype");
    String cancelURL = request.getParameter("cancelURL");
    String maintPageCancelURL;
    HashMap<String,String> props = new HashMap<String,String>();
    
    props.put("event", "start"); 
    
    if (sname != null)
      props.put("sname", sname); 
    if (oname != null)
      props.put("oname", oname);
    if (otype != null)
      props.put("otype", otype);
    // Unlike getCancelURL, this URL also forwards the original cancelURL, so the start page can
    // still offer the caller's own cancel link afterwards.
    if (cancelURL != null)
      props.put("cancelURL", cancelURL);

    maintPageCancelURL = ServletUtil.getServletContextPath(request, 
                                                           "database/stats/stats");
    maintPageCancelURL = URLUtil.getURL(maintPageCancelURL, props);
    maintPageCancelURL = ParamUtil.appendParams(maintPageCancelURL, "target,type", request);

    return maintPageCancelURL;
  }

  /**
   * Entry point for event=start. The order matters. The superclass initialises first, the page
   * number is cached for the navigator, the previous form is bound, and only then are the
   * version-specific defaults and object context loaded into StatsBean.
   */
  protected String handleStart(PageInfo pageInfo) throws ServletException, IOException
  {
	HttpServletRequest request = pageInfo.getServletRequest();
    StatsBean statsBean;
    int firstPageNameIdx;	
    String pageName;
 
    super.handleStart(pageInfo);
    
    String pageNumStr = request.getParameter("pageNum");
    if (pageNumStr != null && !pageNumStr.equals(""))
    {
       // Read back by getNavigatorPath, which uses 4 when no page number was cached.
       setCachedObject(pageInfo,"pageNum", pageNumStr);
    }
    //first save any data from previous page
    onSubmitForm(pageInfo);
    
    DBJobParams.initPageNames();
    statsBean = (StatsBean)getBean(pageInfo);

    
    firstPageNameIdx = 190;
    if (statsBean.getIfVersion10OrHigher())
    {
      firstPageNameIdx = 174;

      // The automatic task information is read from the job queue only for version 10 and not for
      // version 11 or higher.
      if (!statsBean.getIfVersion11OrHigher())
      {
         // retrieves auto job status and next run info from Job queue
         statsBean.getAutoTaskInfo();     
      }
      
      // Set up default values in beans       
      statsBean.initializeDefaults();        
    }
    else
    {
      firstPageNameIdx = 190;
    }

    pageName = DBJobParams.pageNames[firstPageNameIdx];
    setPageNameIndex(pageInfo, firstPageNameIdx);
    statsBean.setPageHeader(statsBean.getMessage("ACTION_HDR"));

    String sname = request.getParameter("sname");
    statsBean.setSname(sname);
    String oname = request.getParameter("oname");
    statsBean.setOname(oname);
    String otype = request.getParameter("otype");

    // Object types are compared without regard to case. "table" becomes "tables" and "INDEX"
    // becomes "indexes". Any other type leaves the bean's object type as it was.
    if (otype != null && otype.equalsIgnoreCase("TABLE"))
    {
      statsBean.setObjType("tables");
    }
    else if (otype != null && otype.equalsIgnoreCase("INDEX"))
    {
      statsBean.setObjType("indexes");
    }
   
    // Only when all three of sname, oname and otype are present is the launch treated as coming
    // from a database object page. getWizardFirstPageForContext checks this flag before it
    // validates the action against the object type.
    if ((sname != null) && (oname != null) && (otype != null))
    {
       //sets a flag used to determine if the controller is launched from DB Objects Search Page
       statsBean.setLaunchedFromDBObjectsSearch(true);
    }

    return pageName;
  }

  /**
   * Opens the scheduler's edit page for SYS.GATHER_STATS_JOB. The Job bean is cached under the Job
   * class name followed by "_SYS.GATHER_STATS_JOB". It is built on first use and rebuilt when
   * getNeedInit reports it is stale.
   */
  private String handleConfigure(PageInfo pageInfo)
  {
	HttpServletRequest request = pageInfo.getServletRequest();
    Job job;	  
    HashMap<String,String> props;
 
    String name = Job.class.getName();
    
    name = name + "_" + "SYS" + "." + "GATHER_STATS_JOB";
    
    job = (Job)getCachedObject(pageInfo,name);
       
    if (job == null)
    {
      job = (Job) createJobBean ( pageInfo, "SYS", "GATHER_STATS_JOB" );
      setCachedObject(pageInfo,name, job);
    }
    else if (job.getNeedInit())
    {
      removeCachedObject(pageInfo,name);
      job = (Job) createJobBean ( pageInfo, "SYS", "GATHER_STATS_JOB" );
      setCachedObject(pageInfo,name, job);
      job.setNeedInit(false);
    }
      
    props = new HashMap<String,String>();
    props.put("sname", "SYS");
    props.put("oname", "GATHER_STATS_JOB");
    props.put("event", "edit");
    
    // The redirect replaces normal page rendering, which is why this handler returns null.
    String destUrl = URLUtil.getURL(ServletUtil.getServletContextPath(request, "database/instance/schr/job"), props);
    destUrl = ParamUtil.appendParams(destUrl, "target,type", request);
 
    PageForward pf = new PageForward(destUrl, true);
    
    setPageForward(pageInfo, pf);  
    
    return null;
  }
  
  /**
   * Redirects to the scheduler's view of the same SYS.GATHER_STATS_JOB, opened on its "scheduled"
   * sub-page.
   */
  private String handleViewLastAutoTask(PageInfo pageInfo)
  {
	HttpServletRequest request= pageInfo.getServletRequest(); 
    HashMap<String,String> props;          
      
    props = new HashMap<String,String>();
    props.put("sname", "SYS");
    props.put("oname", "GATHER_STATS_JOB");
    props.put("event", "view");
    props.put("pageName", "scheduled");
    
    String destUrl = URLUtil.getURL(ServletUtil.getServletContextPath(request, "database/instance/schr/job"), props);
    destUrl = ParamUtil.appendParams(destUrl, "target,type", request);
 
    PageForward pf = new PageForward(destUrl, true);
    
    setPageForward(pageInfo, pf);    

    return null;
  }

  /**
   * Redirects to the window or window-group edit page for the window in which StatsBean says the
   * automatic task runs next. The target page is chosen from the schedule type: "WINDOW" or
   * "WINDOW_GROUP".
   */
  private String handleShowWindowDetails(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();  
    HashMap<String,String> props;    
  
    // redirect control to manage windows page
    props = new HashMap<String,String>();
    String destUrl;

    StatsBean bean = (StatsBean)getBean(pageInfo);
    props.put("oname", bean.getNextRunWindow());
    props.put("event", "edit");
    
    destUrl = null;
    
    if (bean.getAutoTaskScheduleType() != null &&
        bean.getAutoTaskScheduleType().equals("WINDOW"))
    {
    
    	destUrl = ServletUtil.getServletContextPath(request, "database/instance/schr/window");
        destUrl = URLUtil.getURL(destUrl, props);  
    }
    else if (bean.getAutoTaskScheduleType() != null &&
            bean.getAutoTaskScheduleType().equals("WINDOW_GROUP"))
    {
    	destUrl = ServletUtil.getServletContextPath(request, "database/instance/schr/windowGroup");
        destUrl = URLUtil.getURL(destUrl, props);	
    }
    	
    destUrl = ParamUtil.appendParams(destUrl, "target,type", request);
    PageForward pf = new PageForward(destUrl, true);

    setPageForward(pageInfo, pf);    
      
    return null;
  }  
  
  /**
   * With forward=true, cancelling is delegated to DBJobController.onCancel, bypassing this class's
   * onCancel and its bean reset. Otherwise the user returns to home page 174 with the default
   * header.
   */
  private String handleEditCancel(PageInfo pageInfo)
  {
	HttpServletRequest request = pageInfo.getServletRequest();  
    String forward = request.getParameter("forward");
    if ("true".equals(forward))
    {
      return super.onCancel(pageInfo);
    }
         
    int pageIdx = 174;
    StatsBean bean = (StatsBean)getBean(pageInfo);

    String pageName = DBJobParams.pageNames[pageIdx];
    setPageNameIndex(pageInfo, pageIdx);
    bean.setPageHeader(bean.getMessage("ACTION_HDR"));

    return pageName;
  }
  
  /**
   * Opens the defaults page 176. initializeDefaults reloads the current defaults, and a copy of
   * them is cached for editing, so Cancel discards edits simply by dropping the copy.
   */
  private String handleEditPreferences(PageInfo pageInfo)
  {
	HttpServletRequest request = pageInfo.getServletRequest(); 
    int pageIdx = 176;
    StatsGatherOptions editDefaultParamBean;
    String pageName = DBJobParams.pageNames[pageIdx];
    StatsBean statsBean = (StatsBean)getBean(pageInfo);

    setPageNameIndex(pageInfo, pageIdx);
    statsBean.setPageHeader(statsBean.getMessage("ACTION_GATHER_DEFAULTS"));
    
    statsBean.initializeDefaults();    
    StatsGatherOptions defaultParamBean = statsBean.getDefaultParams();
    
    // redirect control to configure default parameter page 
    editDefaultParamBean = new StatsGatherOptions (defaultParamBean);
    request.setAttribute(S_EDIT_DEFAULTS_BEAN, editDefaultParamBean);
    setCachedObject(pageInfo, S_EDIT_DEFAULTS_BEAN, editDefaultParamBean);
    
    // "localDest" tells the options page where to post, and getEditDefaultsBean and
    // setRequestAttributes set the same attribute.
    request.setAttribute("localDest", OptionsController.getDefaultURL(pageInfo));
        
    return pageName;
  }
  
  /**
   * Resets the default gather options and stays on page 176.
   */
  private String handleResetDefaults(PageInfo pageInfo)
  {
	HttpServletRequest request = pageInfo.getServletRequest();   
    int pageIdx = 176;
    StatsGatherOptions editDefaultParamBean;    
    String pageName = DBJobParams.pageNames[pageIdx];
    StatsBean statsBean = (StatsBean)getBean(pageInfo);
    
    setPageNameIndex(pageInfo, pageIdx);
    statsBean.setPageHeader(statsBean.getMessage("ACTION_GATHER_DEFAULTS"));
    
    String errorReset = statsBean.resetDefaults();
    // On failure the editable copy is left untouched and the error is shown. Only a successful
    // reset reloads the defaults and replaces the copy with the new values.
    if (errorReset != null)
    {
      //This error is not a verification error but an SQL error or Objectmanager exception
      putErrorOnCache(pageInfo, errorReset);
      return pageName;
    }
    else
    {   
      //reset success
      putConfirmationOnCache(pageInfo, statsBean.getMessage("OPTIONS_RESET"));
    }
    
    statsBean.initializeDefaults();    
    StatsGatherOptions defaultParamBean = statsBean.getDefaultParams();
    
    // redirect control to configure default parameter page 
    editDefaultParamBean = new StatsGatherOptions (defaultParamBean);
    request.setAttribute(S_EDIT_DEFAULTS_BEAN, editDefaultParamBean);
    setCachedObject(pageInfo,S_EDIT_DEFAULTS_BEAN, editDefaultParamBean);
    
    request.setAttribute("localDest", OptionsController.getDefaultURL(pageInfo));
    
    return pageName;
  }
  
  /**
   * Opens page 192. With reset=no the cached table keeps its rows, paging and selection, which is
   * how setUpSearchPageCancelURL returns the user to where they were. Any other value, or no
   * value, starts an empty table showing the NO_SEARCH text and clears the search criteria.
   */
  private String handleViewReportObjAnalyzed(PageInfo pageInfo)
  { 
	HttpServletRequest request = pageInfo.getServletRequest();
	StatsReportObjAnalyzedBean statsReportObjAnalyzedBean;
		  
    String reset = request.getParameter("reset");
       
    int pageIdx = 192;
    String pageName = DBJobParams.pageNames[pageIdx]; 
    StatsBean statsBean = (StatsBean)getBean(pageInfo);
    
    setPageNameIndex(pageInfo, pageIdx);
    statsBean.setPageHeader(statsBean.getMessage("OBJECT_STATUS"));
    
    if (reset != null && !reset.equals("") && reset.equals("no"))
    {
      statsReportObjAnalyzedBean = (StatsReportObjAnalyzedBean)getStatsReportObjAnalyzedBean(pageInfo);  
    }
    else
    {
      statsReportObjAnalyzedBean = new StatsReportObjAnalyzedBean("singleSelect", NLSUtil.getClientLocale(request));
      
      //resets report objects analyzed 
      statsReportObjAnalyzedBean.setAlternateText(statsBean.getMessage("NO_SEARCH"));
      // resets the add objects to schema object listing search scheme
      statsBean.resetSchemaObjectsSearchCriteria();  
    }
    
    request.setAttribute(S_REPORT_OBJ_ANALYZED_BEAN_PARAM, statsReportObjAnalyzedBean);
    setCachedObject(pageInfo,S_REPORT_OBJ_ANALYZED_BEAN_PARAM, statsReportObjAnalyzedBean);
     
    return pageName;
  }
  
  /**
   * Opens page 195 after binding the form. With reset=no the cached bean is reused as it is for
   * sorting and paging. Otherwise the listing restarts at row 1 and init reloads it using the
   * filter held in StatsBean.
   */
  private String handleViewAutoObjProc(PageInfo pageInfo)
  { 
	HttpServletRequest request = pageInfo.getServletRequest();
	StatsAutoObjProcBean statsAutoObjProcBean;   
	 
	String reset = request.getParameter("reset");
     
    // save any changes to cache  
    onSubmitForm(pageInfo);
    Hashtable<String,String> errors = new Hashtable<String,String>();
     
    int pageIdx = 195;
    String pageName = DBJobParams.pageNames[pageIdx]; 
    StatsBean statsBean = (StatsBean)getBean(pageInfo);
    
    setPageNameIndex(pageInfo, pageIdx);
    statsBean.setPageHeader(statsBean.getMessage("AUTO_OBJECTS_ANALYZED"));
    
    statsAutoObjProcBean = (StatsAutoObjProcBean)getStatsAutoObjProcBean(pageInfo);  
    
    if (reset != null && !reset.equals("") && reset.equals("no"))
    { 
      // either sorting the table or loading next page
    }
    else
    {
      // has to start back from start index 1
      statsAutoObjProcBean.setStartIndex(1);
      
      // init the cache retrieves the basic filter info being displayed from stats bean and refresh cache
      String returnType = statsAutoObjProcBean.init(pageInfo, errors, statsBean);
      // init reports problems through its return value. A "warning" still shows the table with a
      // warning message, while an "error" is shown as an error. Any other value adds no message.
      if (returnType != null && returnType.equals("warning"))
      {
        putWarningOnCache(pageInfo, errors);
      }
      else if (returnType != null && returnType.equals("error"))
      {
        putErrorOnCache(pageInfo, errors);
      }
    }
 
    request.setAttribute(S_AUTO_OBJ_PROC_BEAN_PARAM, statsAutoObjProcBean);
    setCachedObject(pageInfo,S_AUTO_OBJ_PROC_BEAN_PARAM, statsAutoObjProcBean);
     
    return pageName;
  }

  /**
   * Saves the edited default options and returns to home page 174. Binding errors and validation
   * errors share one table, so both are reported together. Any failure keeps the user on the
   * submitted page.
   */
  private String handleEditOk ( PageInfo pageInfo )
  {
   
    HttpServletRequest request = pageInfo.getServletRequest();
    StatsGatherOptions editDefaultBean = (StatsGatherOptions)getEditDefaultsBean ( pageInfo );
 
    Hashtable<String,String> errors = new Hashtable<String,String>();
   
    BeanUtils.setPropertiesFromRequest ( editDefaultBean, request, errors );

    String pageName = request.getParameter ("pageName");
    StatsBean bean = (StatsBean)getBean(pageInfo);
    
    bean.validateDefaultParams(editDefaultBean, errors);
    if (!errors.isEmpty())
    {
    
      putErrorOnCache(pageInfo, getDBObjectMessage(pageInfo, "EXAMINE_AND_CORRECT"), errors);
      return pageName;
    }
    else 
    {
      String sqlEdit = bean.createEditDefaultsSql(editDefaultBean);
      
      // check to see if anything is changed 
      if (sqlEdit.length() == 0)
      {
        // no changes made
        putInformationOnCache(pageInfo, getDBObjectMessage(pageInfo, "RESTORED_ORIGINAL"));
        return pageName;
      }
      
      // saveDefaultParams returns null on success, or an error text from the SQL call.
      String  errorEdit = bean.saveDefaultParams(editDefaultBean);
      if (errorEdit != null)
      {
        //This error is not a verification error but an SQL error or Objectmanager exception
        putErrorOnCache(pageInfo, errorEdit);
        return pageName;
      } //edit success
    }
    putConfirmationOnCache(pageInfo, bean.getMessage("OPTIONS_UPDATED"));

    int pageIdx = 174;
    pageName = DBJobParams.pageNames[pageIdx];
    setPageNameIndex(pageInfo, pageIdx);
    bean.setPageHeader(bean.getMessage("ACTION_HDR"));

    return pageName;
   
  }
  
  /**
   * Like handleEditOk, but the options come from StatsBean through createEditDefaultBean after the
   * form is bound, not from the cached edit copy. On success it stays on the submitted page with a
   * save confirmation instead of returning home.
   */
  private String handleSaveDefaults (PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // set properties from request parameters
    onSubmitForm(pageInfo);
    
    String pageName = request.getParameter("pageName");
    
    StatsBean bean = (StatsBean)getBean(pageInfo);
    StatsGatherOptions editDefaultBean = bean.createEditDefaultBean();
    Hashtable<String,String> errors = new Hashtable<String,String>();
    
    bean.validateDefaultParams(editDefaultBean, errors);
    if (!errors.isEmpty())
    {
      putErrorOnCache(pageInfo, getDBObjectMessage(pageInfo, "EXAMINE_AND_CORRECT"), errors);
      return pageName;
    }
    else 
    {
      String sqlEdit = bean.createEditDefaultsSql(editDefaultBean);
       
      // check to see if anything is changed 
      if (sqlEdit.length() == 0)
      {
        // no changes made
        putInformationOnCache(pageInfo, getDBObjectMessage(pageInfo, "RESTORED_ORIGINAL"));
        return pageName;
      }
       
      String errorEdit = bean.saveDefaultParams(editDefaultBean);
      if (errorEdit != null)
      {
        //This error is not a verification error but an SQL error or Objectmanager exception
        putErrorOnCache(pageInfo, errorEdit);
        return pageName;
      }
    }
    
    putConfirmationOnCache(pageInfo, bean.getMessage("DEFAULTS_SAVE_CONFIRM"));
    
    return pageName;
  }
  
  /**
   * Runs the same validation and no-change check as handleEditOk but saves nothing. When there are
   * real changes it moves to page 187, which displays the SQL the edit would run.
   */
  private String handleEditShowSQL (PageInfo pageInfo)
  {  
    HttpServletRequest request = pageInfo.getServletRequest();
    StatsGatherOptions editDefaultBean = (StatsGatherOptions)getEditDefaultsBean ( pageInfo );
   
    Hashtable<String,String> errors = new Hashtable<String,String>();
    
    BeanUtils.setPropertiesFromRequest ( editDefaultBean, request, errors );

    String pageName = request.getParameter ("pageName");
    StatsBean bean = (StatsBean)getBean(pageInfo);

    bean.validateDefaultParams(editDefaultBean, errors);
    if (!errors.isEmpty())
    {
      putErrorOnCache(pageInfo, getDBObjectMessage(pageInfo, "EXAMINE_AND_CORRECT"), errors);
      return pageName;
    }
    else 
    {
      String sqlEdit = bean.createEditDefaultsSql(editDefaultBean);
      
      // check to see if anything is changed 
      if (sqlEdit.length() == 0)
      {
        // no changes made
        putInformationOnCache(pageInfo, getDBObjectMessage(pageInfo, "RESTORED_ORIGINAL"));
        return pageName;
      }
    }

    int pageIdx = 187;
    pageName = DBJobParams.pageNames[pageIdx];
    bean.setPageHeader(bean.getMessage("STATS_OPTIONS_SHOW_SQL"));
    setPageNameIndex(pageInfo, pageIdx);
    
    return pageName;
  }
  
  /**
   * Returns from the SQL view to the defaults page 176. The edit copy is still cached, so the
   * user's values are shown again.
   */
  private String handleEditShowSQLOk (PageInfo pageInfo)
  {  
	HttpServletRequest request = pageInfo.getServletRequest();
    int pageIdx = 176;
    String pageName = DBJobParams.pageNames[pageIdx];
    StatsBean statsBean = (StatsBean)getBean(pageInfo);

    setPageNameIndex(pageInfo, pageIdx);
    statsBean.setPageHeader(statsBean.getMessage("ACTION_GATHER_DEFAULTS"));

    return pageName;
  }

  /**
   * Sorts the table on the current page. "value" is the column index. The second argument to sort
   * is true unless "state" is exactly "ascending", so a missing state also sorts with true. Any
   * failure, including a non-numeric column value, is rethrown as a ServletException.
   */
  protected String handleSort(PageInfo pageInfo) throws ServletException, IOException
  {
	HttpServletRequest request = pageInfo.getServletRequest();  
    
    String otype;

    otype = request.getParameter("otype");
    // When the cache manager has timed out, the check handles the response itself and this method
    // returns null.
    if (handleCacheMgrTimeout(pageInfo, otype))
    {
      return null;
    }
 
    onSubmitForm(pageInfo);
    
    //  identify the origins of the sort event
    String defaultPage = request.getParameter("pageName");
    
    if (defaultPage == null)
        defaultPage = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    
    try
    {
      String source = request.getParameter("source");

      if ((source != null) && (!source.equals("")))
      {
        String value = request.getParameter("value");
        
        if ((value != null) && (!value.equals("")))
        {

          int columnIndex = Integer.parseInt(value);
          String state = request.getParameter("state");
          Object theBean = getSortableBean(pageInfo, defaultPage);

          // for sorting the table by column, figure out the right column
          String publish = request.getParameter("publish");
          // On the objects-analyzed table, when a "publish" filter other than "All" is set,
          // columns past the second shift by one. For example, a click on column 3 sorts column 4,
          // while columns 0 and 1 are unchanged.
          if (theBean != null && theBean instanceof StatsReportObjAnalyzedBean &&
              publish != null && !"".equals(publish) && !"All".equals(publish) && columnIndex > 1)
          {
            columnIndex += 1;
          }
          // Only beans implementing StatsUID can be sorted. getSortableBean returns null for pages
          // without a table, and those pages are left as they are.
          if (theBean != null && theBean instanceof StatsUID)
          {

            StatsUID statsUIDBean = (StatsUID)theBean;

            statsUIDBean.sort(columnIndex, (state == null || !state.equals("ascending")));
          }
        }
      }
    }
    catch (Exception e)
    {
      throw new ServletException(e.toString());
    }

    return defaultPage;
  }

  
  /**
   * Shows page 188 with the drill-down flag set. handleShowSqlOk clears the flag and returns to
   * review page 180. Both bind the form first.
   */
  private String handleShowSql(PageInfo pageInfo)
  {
    //first save any data from previous page
    onSubmitForm(pageInfo);
    StatsBean bean = (StatsBean)getBean(pageInfo);

    int pageIdx = 188;
    String pageName = DBJobParams.pageNames[pageIdx];
    setPageNameIndex(pageInfo, pageIdx);
    bean.setDrillDown(true);

    return pageName;
  }

  private String handleShowSqlOk(PageInfo pageInfo)
  {
    //first save any data from previous page
    onSubmitForm(pageInfo);
    StatsBean bean = (StatsBean)getBean(pageInfo);

    int pageIdx = 180;
    String pageName = DBJobParams.pageNames[pageIdx];
    setPageNameIndex(pageInfo, pageIdx);
    bean.setDrillDown(false);

    return pageName;
  }

  /**
   * The schedule or window currently chosen on the DB schedule page, used to fill the
   * schedule-detail region.
   */
  private Object getViewSchedBean (PageInfo pageInfo)
  {
      Job job = (Job)getJobBean ( pageInfo );
      return job.getScheduleTypeBean().getViewSchedBean();
  }
  
  /**
   * Maps a page name to the table bean it displays. 172 maps to the selected objects, 173 and 185
   * to the object search results, 183 to the selected schemas, 184 to the schema search results,
   * 192 to objects analyzed and 195 to automatically processed objects. An unmatched or null name
   * returns null. The check for 183 starts a separate if, so a name matched by both chains would
   * take the later bean.
   */
  public Object getSortableBean(PageInfo pageInfo, String defaultPage)
  {
    Object sortableBean = null;
        
    if (defaultPage != null) 
    {
      if (defaultPage.equals(DBJobParams.pageNames[172]))
      {   
          sortableBean = getStatsSelectedSchemaObjectsBean(pageInfo);    
      }  
      else if ((defaultPage.equals(DBJobParams.pageNames[173])) ||
               (defaultPage.equals(DBJobParams.pageNames[185])))
      {
        sortableBean = getStatsSchemaObjectsBean(pageInfo);          
      }
      if (defaultPage.equals(DBJobParams.pageNames[183]))
      {   
          sortableBean = getStatsSelectedSchemaBean(pageInfo);    
      }  
      else if (defaultPage.equals(DBJobParams.pageNames[184]))
      {
          sortableBean = getStatsSchemaBean(pageInfo);          
      }  
      else if (defaultPage.equals(DBJobParams.pageNames[192]))
      {
        sortableBean = getStatsReportObjAnalyzedBean(pageInfo);
      } 
      // objects analyzed page, handled by StatsAutoObjProcBean
      else if (defaultPage.equals(DBJobParams.pageNames[195]))
      {
        sortableBean = getStatsAutoObjProcBean(pageInfo); 
      } 
    }   
     
    return sortableBean;
  }

  /**
   * Launches a wizard for the row selected on page 192 or page 195. It reads the object from that
   * row, validates the action against the object's type, privileges and lock state, records the
   * return URL, and then opens either the private-statistics page or the normal wizard. Each
   * failed check returns to the table with an error.
   */
  private String handleLaunchWizardContext(PageInfo pageInfo)
  {
	  
	HttpServletRequest request = pageInfo.getServletRequest();  
    String pageName = request.getParameter("pageName");	  
	    
    Hashtable<String,String> errors = new Hashtable<String,String>(); 
    
    //save any changes to cache
    onSubmitForm(pageInfo);
    StatsBean bean = (StatsBean)getBean(pageInfo);
        
	String sname = "";
    String oname = ""; 
    String otype = "";
	String partitionName = "";
	String subPartitionName = "";
	String statLocked = "";
	String scope = "";
	    
    if (pageName.equals(DBJobParams.pageNames[192]))
    {
      
      // validate selection for context, table, index and locked objects -- if does not match, then error.
      StatsReportObjAnalyzedBean objBean = (StatsReportObjAnalyzedBean)getStatsReportObjAnalyzedBean(pageInfo);
      // The table's first visible row is 1-based. getRowIndex adds the selected visible position
      // to it, so with startIndex 21 and the third visible row selected the absolute row is 23. It
      // returns -1 when nothing is selected.
      int firstRow = objBean.getStartIndex();
      
      //get selected row or -1
      int selectedRow = getRowIndex(pageInfo, firstRow);
    
      if (selectedRow == -1) 
      { 
        putErrorOnCache(pageInfo, bean.getMessage("TABLE_SELECTED"));
        return pageName;
      }
      else 
      {
        objBean.setSelectedRowIndex(selectedRow);
        // Column layout of the objects-analyzed table as read here: 0 is the type, 1 is the
        // qualified name, 2 is the scope and 4 is the lock flag. parseObjName splits the name into
        // schema, object, partition and subpartition on StatsBean.
        String objName = (String)objBean.getDataAt(selectedRow, 1);
        parseObjName(objName, bean);
	    otype = (String)objBean.getDataAt(selectedRow, 0);
		statLocked = (String)objBean.getDataAt(selectedRow, 4);
		otype = objBean.convertTypeToCode(otype, bean);
		scope = (String)objBean.getDataAt(selectedRow, 2);
		scope = objBean.convertScope(scope, bean);
	 }
    } 
    else if (pageName.equals(DBJobParams.pageNames[195]))
    {
      // the launch action is invoked from objects analyzed page
      StatsAutoObjProcBean objBean = (StatsAutoObjProcBean)getStatsAutoObjProcBean(pageInfo);    
      int firstRow = objBean.getStartIndex();

      //get selected row or -1
      int selectedRow = getRowIndex(pageInfo, firstRow);
 
      if (selectedRow == -1) 
      {  
        putErrorOnCache(pageInfo, bean.getMessage("TABLE_SELECTED"));
        return pageName;
      }
      else 
      {     
        objBean.setSelectedRowIndex(selectedRow);
        String objName = (String)objBean.getDataAt(selectedRow, 1);
        // need to come up with sname, oname, pname, spname
        parseObjName(objName, bean);
	    // The auto-objects table supplies only the type and the name, so the scope and lock flag
	    // stay empty strings and the lock check below is skipped for it.
	    otype = (String)objBean.getDataAt(selectedRow, 0);
	    }
      otype = objBean.convertTypeToCode(otype, bean);
    } 
 
    // set values to bean and check to see if it meets the context criteria    
    bean.setObjType(otype);
    
    //setting bean scope
    bean.setScopeAttr(scope);
        
    //validate context  
    bean.validateActionWithObjectType(errors);
    if (!errors.isEmpty())
    {
      putErrorOnCache(pageInfo, errors);
      return pageName; 
    }
    
    //check privilege for sys objects
    if ("SYS".equalsIgnoreCase(bean.getSname()))
    {
      boolean hasPrivs = true;
      
	  // check to see user has right analyze object privs
	  hasPrivs = bean.getHasAnalyzeAnyDictPrivs();
		
      if (!hasPrivs)
      {
        putErrorOnCache(pageInfo, bean.getMessage("USER_PRIVS_CONTEXT"));
        return pageName; 
      }
    } 
       
    // check whether the action is allowed on locked objects
	if (statLocked != null && statLocked.equals(bean.getMessage("YES")))
	{   
		String returnType = bean.validateActionWithObjectLock(errors);
		// A "warning" from validateActionWithObjectLock lets the launch continue with the warning
		// shown. An "error" stops the launch.
		if (returnType != null && returnType.equals("warning"))
		{
			putWarningOnCache(pageInfo, errors); 
		}
		else if (returnType != null && returnType.equals("error"))
		{
			putErrorOnCache(pageInfo, errors); 
			return pageName;
		}
   	} 

    // Stores the URL the wizard returns to, so Cancel reopens this table with its results kept.
    setUpSearchPageCancelURL(pageInfo, pageName, bean);

    String action = bean.getActionType();
    
    // When StatsBean marks the statistics as private, publish, delete and export open the
    // private-statistics pages instead of the wizard.
    if (bean.getIsPrivate() && ("publish".equals(action) || "delete".equals(action) || "export".equals(action)))
    {
      return handlePrivateStats(pageInfo);
    }
	  
    return handleLaunchWizard(pageInfo);
  }


  /*
   * This method set up the cancel page URL for the search page
   */
  public void setUpSearchPageCancelURL(PageInfo pageInfo, String pageName, StatsBean bean)
   {
	     
	 HttpServletRequest request = pageInfo.getServletRequest();
	 request.getParameter("target");
	 request.getParameter("type");
    String cancelURL = request.getParameter("cancelURL");
    String sname = request.getParameter("sname");
    String oname = request.getParameter("oname");
    String otype = request.getParameter("otype");
    String maintPageCancelURL;

    HashMap<String,String> props = new HashMap<String,String>();

    if (pageName.equals(DBJobParams.pageNames[192]))
    {
      props.put("event", "viewReportObjectsAnalyzed"); 
    }
    else if (pageName.equals(DBJobParams.pageNames[195]))
    {
        props.put("event", "viewAutoObjProc");
    }
    if (sname != null)
      props.put("sname", sname); 
    if (oname != null)
      props.put("oname", oname);
    if (otype != null)
      props.put("otype", otype);
    if (cancelURL != null)
    	props.put("cancelURL", cancelURL);
    props.put("reset", "no");

    maintPageCancelURL = ServletUtil.getServletContextPath(request, 
                                                           "database/stats/stats");
    maintPageCancelURL = URLUtil.getURL(maintPageCancelURL, props);
    maintPageCancelURL = ParamUtil.appendParams(maintPageCancelURL, "target,type", request);

    bean.setMaintPageCancelURL(maintPageCancelURL);
   }


  /**
   * Runs a confirmed private-statistics action. Export parameters are checked first. On failure
   * the export page is shown again with the reason, which validateExportParam appends to strbuf.
   */
  private String handleExeAction(PageInfo pageInfo)
  {
    //first save any data from previous page
    HttpServletRequest request = pageInfo.getServletRequest();
    onSubmitForm(pageInfo);
    StatsBean bean = (StatsBean)getBean(pageInfo);
    StringBuffer strbuf = new StringBuffer();

    // export a private table page
    boolean isExportOK = bean.validateExportParam(strbuf);

    if(!isExportOK)
    {
      putErrorOnCache(pageInfo, strbuf.toString());
      request.setAttribute("actionMsg", bean.getPrivateStatsMsg("EXPORT_PRI_TABLE"));
      return "/database/stats/export.jsp";
    }

    // executePriStatsAction writes its result text into the same buffer. That text becomes an
    // information message on success and an error message on failure.
    boolean isOK = bean.executePriStatsAction(strbuf);

    if(isOK)
    {
      putInformationOnCache(pageInfo, strbuf.toString());
    }
    else
    {
      putErrorOnCache(pageInfo, strbuf.toString());
    }

    // The search is run again so the table shows the effect of the action. Any error or warning
    // that search posts replaces the message stored above, because both use the same cache entry.
    handleObjectsSearch(pageInfo);

    // The user is redirected to the stored table URL, so handleExeAction always returns null.
    String cancelURL =  bean.getMaintPageCancelURL();

    PageForward pf = new PageForward(cancelURL, true);
    setPageForward(pageInfo, pf);

    return null;
  }

  /**
   * Returns the JSP for a private-statistics action and sets "actionMsg" to its description.
   * Delete and publish share action.jsp. For export, a blank target schema is defaulted to the
   * connected user. Any other action type stays on the submitted page.
   */
  private String handlePrivateStats(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    onSubmitForm(pageInfo);
    StatsBean bean = (StatsBean)getBean(pageInfo);


    String pageName =  request.getParameter("pageName");
    String actionType = bean.getActionType();

    if ("delete".equals(actionType))
    {
      request.setAttribute("actionMsg", bean.getPrivateStatsMsg("DELETE_PRI_STATS_DESC"));
      return "/database/stats/action.jsp";
    }
    else if ("publish".equals(actionType))
    {
      request.setAttribute("actionMsg", bean.getPrivateStatsMsg("PUBLISH_PRI_STATS_DESC"));
      return "/database/stats/action.jsp";
    }
    else if ("export".equals(actionType))
    {
      request.setAttribute("actionMsg", bean.getPrivateStatsMsg("EXPORT_PRI_TABLE"));

      String newTable = bean.getExportNewSchema();

      if (newTable == null || newTable.trim().equals(""))
      {
        bean.setExportNewSchema(bean.getTargetUserName());
      }

      return "/database/stats/export.jsp";
    }

    return pageName;
  }

  /**
   * Opens the wizard after binding the form. On version 10 or higher the user must be allowed to
   * create jobs, because the wizard ends by creating a scheduler job. Without that privilege the
   * user stays on the current page with the reason.
   */
  private String handleLaunchWizard(PageInfo pageInfo)
  {
	HttpServletRequest request = pageInfo.getServletRequest();  

    //first save any data from previous page
    onSubmitForm(pageInfo);
    
    StatsBean bean = (StatsBean)getBean(pageInfo);

    String pageName =  request.getParameter("pageName");
    
    Hashtable<String,String> errors = new Hashtable<String,String>();

    //need to check for the schedule job privileges before sending user to the wizard page
    if (bean.getIfVersion10OrHigher() && !bean.getHasCreateJobPrivs(errors))
    {
      putErrorOnCache(pageInfo, errors);
          return pageName;
    }
    
    pageName = getFirstWizardPage(pageInfo);

    return pageName;
  }

  /**
   * Prepares StatsBean for a new wizard run and returns its first page. The page sequence is reset
   * first so the step count starts over.
   */
  private String getFirstWizardPage(PageInfo pageInfo)
  {
    String pageName = null;
    int pageIdx;
    boolean launchedInContext = false;
	Hashtable<String,String> errors = new Hashtable<String,String>();	
    
    //first reset page sequence to empty
    resetPageSequence(pageInfo);

    StatsBean statsBean = (StatsBean)getBean(pageInfo);
    // The run counts as launched in context only when the schema, the object name and the object
    // type are all known, as set by handleStart or by handleLaunchWizardContext.
    if (statsBean.getSname() != null && statsBean.getOname() != null &&
        statsBean.getObjType() != null)
    {
      launchedInContext = true;
    }

    String actionType = statsBean.getActionType();
    pageIdx = 171;

    // Gathering starts from the recommended defaults. An overview message matching the database
    // version is shown, the version 11 text being checked before the version 10 one. Older
    // versions get no message.
    if (actionType.equals("gather"))
    {
      // set default for gathering
      statsBean.setOracleRecommendedDefaults();
      if (statsBean.getActionType().equals("gather"))
      {
        StringBuffer str = null;
		if (statsBean.getIfVersion11OrHigher())
        {
          str = new StringBuffer (statsBean.getMessage("SCOPE_OVERVIEW11"));
          putInformationOnCache(pageInfo, str.toString());
        } 
        else if (statsBean.getIfVersion10OrHigher())
        {
          str = new StringBuffer (statsBean.getMessage("SCOPE_OVERVIEW10i1"));
          putInformationOnCache(pageInfo, str.toString());
		}
      }
    }
    else if (actionType.equals("delete"))
    {
      // Delete, lock and unlock wizards show four steps and restore shows five. Gather sets no
      // count here.
      statsBean.setNumSteps(4);
    }
    else if (actionType.equals("restore"))
    {
      statsBean.setNumSteps(5);
    }
    else if (actionType.equals("lock"))
    {
      statsBean.setNumSteps(4);
    }
    else if (actionType.equals("unlock"))
    {
      statsBean.setNumSteps(4);
    }

    if (launchedInContext)
    {
      pageName = getWizardFirstPageForContext(pageInfo);
    }
    else
    {
      // set launch type and pageName
      if (statsBean.getIfOpSupportedByDatabase())
      {
        statsBean.setLaunchType("database");
      }
      else if (statsBean.getIfOpSupportedBySchema())
      {
        statsBean.setLaunchType("schema");
      }
      else if (statsBean.getIfOpSupportedByTables())
      {
        statsBean.setLaunchType("tables");
      }
      else if (statsBean.getIfOpSupportedByIndexes())
      {
        statsBean.setLaunchType("indexes");
      }

      pageName = DBJobParams.pageNames[pageIdx];
      setPageNameIndex(pageInfo, pageIdx);
    }
 
    return pageName;
  }
  
  
  /**
   * Prepares a wizard launched for a known object and, when the checks pass, advances past the
   * first step. It starts from page 171, which is where the user stays, with errors shown, if the
   * object is not valid for the action.
   */
  private String getWizardFirstPageForContext(PageInfo pageInfo)
  {
    int pageIdx = 171;	 
    Hashtable<String,String> errors = new Hashtable<String,String>(); 
    String pageName = DBJobParams.pageNames[pageIdx];
    setPageNameIndex(pageInfo, pageIdx);
    boolean objectValidForOperation = true; // is selected object valid for operation selected?
    
    StatsBean statsBean = (StatsBean)getBean(pageInfo);
    
    if (statsBean.getLaunchedFromDBObjectsSearch())
    {
      //check object type to see if the action in context is valid
      statsBean.validateActionWithObjectType(errors);
    
      if(!errors.isEmpty())
      {
        putErrorOnCache(pageInfo, errors);
        objectValidForOperation = false;
      }
    }
    
    if (objectValidForOperation)
    {
      // Partition types map to their parent scope: "tableParts" is handled as "tables" and
      // "indexParts" as "indexes". The selected-object type is set to match, which onNext checks
      // later so that it does not rebuild the selection.
      if (statsBean.getObjType().equals("tables") || statsBean.getObjType().equals("tableParts"))
      {
        statsBean.setLaunchType("tables");
        statsBean.setSelectedSchemaObjType("tables");
      }
      else if (statsBean.getObjType().equals("indexes") || statsBean.getObjType().equals("indexParts"))
      {
        statsBean.setLaunchType("indexes");
        statsBean.setSelectedSchemaObjType("indexes");
      }
    
      //context info is stored in stats bean, build selected schema objects bean 
      initSchemaObjectsBeanFromContext(pageInfo, statsBean);
    } 
	    
  
    //checks to see whether the object is locked    
    if (statsBean.getLaunchedFromDBObjectsSearch() && objectValidForOperation)
    {
       // The lock flag is read from column 3 of the first selected row. An empty selection leaves
       // it null, which skips the check. Only a "warning" result is posted here.
       String statLocked = null;
       StatsSchemaObjectsBean selBean = (StatsSchemaObjectsBean)getStatsSelectedSchemaObjectsBean(pageInfo);

       if (selBean.getLength() > 0)
       {
          statLocked = (String)selBean.getDataAt(0,3);
       }
       
       if (statLocked != null && statLocked.equals(statsBean.getMessage("YES")))
       {
          //objects is locked, check to see the action is allowed
          String returnType = statsBean.validateActionWithObjectLock(errors);
           
          if (returnType != null && returnType.equals("warning"))
          {
             putWarningOnCache(pageInfo, errors); 
          }
       }
    }
		
    if (objectValidForOperation)
    {	
		//all checking passed, advance to the next wizard step
		pageName = skipStep(pageInfo);
    }     
            
    return pageName;
  }
  
  /**
   * Replaces the selected-objects rows with the object from the launch context. The search keys
   * are set from StatsBean's schema, object, partition and subpartition names, double-quoted by
   * addDoubleQuotes. Empty partition names are not set. The bean's init then runs the search.
   * Errors from that search are collected but not posted.
   */
  private void initSchemaObjectsBeanFromContext(PageInfo pageInfo, StatsBean statsBean)
  {
  	StatsSchemaObjectsBean selBean = (StatsSchemaObjectsBean)getStatsSelectedSchemaObjectsBean(pageInfo);

    //get search keys from context and initialize selected objects bean
    //clear out selected objects if any are on the stack
    selBean.removeAllRows();

    statsBean.setSearchType(statsBean.getObjType());
    statsBean.setSearchSchema(SearchKeyUtils.addDoubleQuotes(statsBean.getSname()));
    statsBean.setSearchObjectName(SearchKeyUtils.addDoubleQuotes(statsBean.getOname()));
    
    if (statsBean.getPartitionName() != null && !statsBean.getPartitionName().equals(""))
    {
        statsBean.setSearchPartitionName(SearchKeyUtils.addDoubleQuotes(statsBean.getPartitionName()));
    }
    
    if (statsBean.getSubPartitionName() != null && !statsBean.getSubPartitionName().equals(""))
    {
        statsBean.setSearchSubPartitionName(SearchKeyUtils.addDoubleQuotes(statsBean.getSubPartitionName()));
    }
    
    //populate selected objects bean with specific table/index parts
    Hashtable<String,String> errors = new Hashtable<String,String>();  
    selBean.init(pageInfo, errors, statsBean);
  }

  /**
   * Loads a single row into the selected-objects table. Column 0 holds "schema.object", for
   * example "SCOTT.EMP", followed by the type, the partitioned flag and the last-analyzed value in
   * column 4. Column 3 is not written.
   */
  public void setSelectedSchemaObjects(PageInfo pageInfo, String sname, String oname, String otype, String partitioned, String lastAnalyzed)
  {
    StatsSchemaObjectsBean selBean = (StatsSchemaObjectsBean)getStatsSelectedSchemaObjectsBean(pageInfo);

    selBean.removeAllRows();
    selBean.addRows(1);

    StringBuffer name = new StringBuffer(sname);
    name.append(".").append(oname);

    selBean.setDataAt(0, 0, name.toString());
    selBean.setDataAt(0, 1, otype);
    selBean.setDataAt(0, 2, partitioned);
    selBean.setDataAt(0, 4, lastAnalyzed);
  }

  /**
   * Final wizard step. After the cache-timeout check, the form is bound and the job is submitted.
   */
  protected String handleFinish(PageInfo pageInfo)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String nextPage;

    String otype;

    otype = request.getParameter("otype");
    if (handleCacheMgrTimeout(pageInfo, otype))
    {
      return null;
    }
    
    //first save any data from previous page
    onSubmitForm(pageInfo);
    nextPage = handleSubmitSchedule(pageInfo);
    return nextPage;
  }

  /**
   * Submits the wizard's job and returns the page to show, or null after a redirect.
   */
  private String handleSubmitSchedule(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    StatsBean statsBean = (StatsBean)getBean (pageInfo);
    String pageName;

    pageName =  request.getParameter("pageName");

    // table monitoring is only changed for version 9
    if (statsBean.getIfVersion9OrHigher() && !statsBean.getIfVersion10OrHigher())
    {
      //if this option was selected, update table monitoring property
      if (statsBean.getLaunchType().equals("schema") &&
          (statsBean.getGatherStatsOptions().getGatherObjects().equals ("gatherObjectsDefault") ||
            statsBean.getGatherStatsOptions().getGatherObjects().equals ("gatherObjectsStale") ))
      {
        String errorAlterMonitoring = statsBean.alterSchemaMonitoring();

        if (errorAlterMonitoring != null)
        {
          //This error is not a verification error but an SQL error or Objectmanager exception
          putErrorOnCache(pageInfo, errorAlterMonitoring);
          return pageName;
        }
      }
      else if (statsBean.getLaunchType().equals("database") &&
          (statsBean.getGatherStatsOptions().getGatherObjects().equals ("gatherObjectsDefault") ||
            statsBean.getGatherStatsOptions().getGatherObjects().equals ("gatherObjectsStale") ))
      {
        String errorAlterMonitoring = statsBean.alterDatabaseMonitoring();

        if (errorAlterMonitoring != null)
        {
          //This error is not a verification error but an SQL error or Objectmanager exception
          putErrorOnCache(pageInfo, errorAlterMonitoring);
          return pageName;
        }
      }
    }

    // Version 10 or higher uses a database scheduler job, and older versions use an EM job with
    // host credentials.
    if (statsBean.getIfVersion10OrHigher())
    {
      pageName = handleDBJobSubmit(pageInfo);
    }
    else
    {
      pageName = handleEMJobSubmit (pageInfo, statsBean);
    }
        
    return pageName;
  }
  
  /**
   * Submits an EM job with the EM schedule bean. A non-empty error table keeps the user on the
   * submitted page.
   */
  protected String handleEMJobSubmit(PageInfo pageInfo, StatsBean statsBean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName =  request.getParameter("pageName");         
    ScheduleBean schedBean = (ScheduleBean)getEMScheduleBean ( pageInfo );

    Hashtable errorSubmitJob = statsBean.submitJob(pageInfo, schedBean);
    if (errorSubmitJob != null && !errorSubmitJob.isEmpty())
    {
      putErrorOnCache(pageInfo, errorSubmitJob);

      return pageName;
    }
    else
    {
      String id = statsBean.getJobId();
      String jobName = statsBean.getJobName();
      String sname = request.getParameter("sname");
      String oname = request.getParameter("oname");
      String otype = request.getParameter("otype");
      String cancelURL = request.getParameter("cancelURL");
      
      Hashtable<String,String> pageParams = new Hashtable<String,String>();
      if (sname != null)
          pageParams.put("sname", sname); 
        if (oname != null)
          pageParams.put("oname", oname);
        if (otype != null)
          pageParams.put("otype", otype);
        if (cancelURL != null)
          pageParams.put("cancelURL", cancelURL);
        // On success the user is redirected to the start page with execId and action=jobCreated.
        // The confirmation values are cached rather than put in the URL. setRequestAttributes
        // publishes and clears them on that "start" request.
        pageParams.put("execId", id);
        pageParams.put("action", "jobCreated");
	    pageParams.put("event", "start");  

      setCachedObject(pageInfo,"displayConfirmation", "true");
      setCachedObject(pageInfo,"jobAction", statsBean.getJobAction());
      setCachedObject(pageInfo,"destPage", statsBean.getJobDest(pageInfo));
      setCachedObject(pageInfo,"displayJobName", statsBean.getJobName());
	    
        String destPage = ServletUtil.getServletContextPath(request, "database/stats/stats");
        
	    String url = URLUtil.getURL(destPage, pageParams, null);
      String newUrl = ParamUtil.appendParams(url, "target,type", request);
      
      PageForward pf = new PageForward(newUrl, true);

      setPageForward(pageInfo, pf); 
      return null; 
    }
  }
  
  /**
   * Commits the scheduler job. On error the user stays on the submitted page. getMode always
   * returns "create", so a successful commit always ends in a redirect to the start page.
   */
  private String handleDBJobSubmit (PageInfo pageInfo)
  {
	HttpServletRequest request = pageInfo.getServletRequest();    
    String pageName =  request.getParameter("pageName");         
    String mode;
    Hashtable commitErrors = onDBJobSubmit (pageInfo);
      
    if (commitErrors != null && !commitErrors.isEmpty())
    {
      putErrorOnCache(pageInfo, commitErrors);
              
      return pageName;
    }
      
    mode = getMode(pageInfo);
    
    // if job created successfully
    if (commitErrors == null || commitErrors.isEmpty())
    {
       Job job = (Job)getJobBean ( pageInfo );
       StatsBean statsBean = (StatsBean)getBean(pageInfo);
       
       if ("create".equals(mode))
       {
         // set the destPage of the job page to be display on start page
         if ("later".equals(((oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean)job.getScheduleBean()).getScheduleTypeSB()))
         {
            statsBean.setJobPage("scheduled");  
         }
         else
         {
           statsBean.setJobPage("running");
         }
         String sname = request.getParameter("sname");
         String oname = request.getParameter("oname");
         String otype = request.getParameter("otype");
         String cancelURL = request.getParameter("cancelURL");
         
         Hashtable<String,String> pageParams = new Hashtable<String,String>();
         if (sname != null)
           pageParams.put("sname", sname); 
         if (oname != null)
           pageParams.put("oname", oname);
         if (otype != null)
           pageParams.put("otype", otype);
         if (cancelURL != null)
           pageParams.put("cancelURL", cancelURL);
         
         setCachedObject(pageInfo,"displayConfirmation", "true");
         setCachedObject(pageInfo,"jobAction", statsBean.getJobAction());
         setCachedObject(pageInfo,"destPage", statsBean.getJobDest(pageInfo));
         setCachedObject(pageInfo,"displayJobName", statsBean.getJobName());
         pageParams.put("event", "start");  
         
         String destPage = ServletUtil.getServletContextPath(request, "database/stats/stats");
         
         String url = URLUtil.getURL(destPage, pageParams, null);
         String newUrl = ParamUtil.appendParams(url, "target,type", request);
         
         PageForward pf = new PageForward(newUrl, true);

         setPageForward(pageInfo, pf); 
         return null;
       }
    }

    request.setAttribute("errors", commitErrors);

    return pageName;
  }
  
  private String getMode ( PageInfo pageInfo )
  {
      // only job creation is supported
      return "create";
  }
  
  /**
   * Puts the generated PL/SQL into the Job bean and commits it. It returns null on success, or a
   * table with "titleText" and "mainText" on failure.
   */
  protected Hashtable onDBJobSubmit (PageInfo pageInfo)
  {
	HttpServletRequest request = pageInfo.getServletRequest();              
    Hashtable errors = null;
   
    try
    {
        Job jobBean = (Job)getJobBean ( pageInfo );
    
        StatsBean bean = (StatsBean) getBean ( pageInfo );
        
        jobBean.setJobName ( bean.getJobName() );
        String test_sql = bean.generateSQL();
        StringBuffer test_sqlStrBuffer = new StringBuffer(test_sql);

        // the job system cannot store scripts longer than 4000 characters
        if(test_sqlStrBuffer.length() > 4000)
        {
          //go back to the Launch Wizard access error message
          errors = new Hashtable<String,String> ();
          ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
          errors.put ( "titleText", rb.getString ( "SQL_ERROR" ) );
          errors.put ( "mainText", bean.getMessage("SQL_SCRIPT_LENGTH") );        
          return errors;
        }
        // Set the commands to commit into the bean
        jobBean.setPlsql ( bean.generateSQL() );

        // Now let's assure this is an AdminObject (required for commit)
        // in which case we will commit
        if ( jobBean instanceof AdminObject )
        {
            AdminObject object = (AdminObject)jobBean;
            
            // Commit changes
            object.commit();
        }      
    } 
    catch ( AdminObjectException e )
    {            
        // A commit failure is reported with the exception text and is also stored as the "errors"
        // request attribute.
        errors = new Hashtable<String,String> ();
                        
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        errors.put ( "titleText", rb.getString ( "SQL_ERROR" ) );
        errors.put ( "mainText", e.getMessage() );
        
        // Store the errors for returning to the user
        request.setAttribute ( "errors", errors );               
    }
    return errors;
  }
  
  /**
   * Returns the Job being created, building it on first use and caching it under S_STATS_JOB. The
   * schedule bean's locale is refreshed on every call, so dates follow the current request's
   * locale.
   */
  private Object getJobBean ( PageInfo pageInfo )
    {
    HttpServletRequest request = pageInfo.getServletRequest();      
        Job job = (Job)getCachedObject ( pageInfo, S_STATS_JOB );
	StatsBean statsBean = (StatsBean)getBean(pageInfo);
        if ( job == null )
        {
            try
            {
                job =(Job)AdminObjectFactory.getObjectForCreate ( Job.class.getName() );
                job.setEMConnection ( getEMConnection ( pageInfo ) );
                job.setLocale ( NLSUtil.getClientLocale ( request ) );
                job.initializeAll();
                // A new job starts with UI schedule type "1". Its create-window and
                // create-schedule buttons are hidden, and it is not restartable.
                job.getScheduleTypeBean().setUiScheduleType("1");
                job.getScheduleTypeBean().setEMConnection(getEMConnection ( pageInfo ));
                job.getScheduleTypeBean().setLocale ( NLSUtil.getClientLocale ( request ) );
                //to turn off the create window and create schedule button
                job.getScheduleTypeBean().setShowCreateWin(false);
                job.getScheduleTypeBean().setShowCreateSched(false);
                job.setRestartable("false");
            } 
            catch ( AdminObjectException e )
            {
                // If the factory or its setup throws, the error is stored as the "errors" request
                // attribute and whatever the job variable holds is still cached.
                ResourceBundle bundle = NLSUtil.getBundle(JobsMsg.class.getName(), request);
                
                Hashtable<String,String> errors = new Hashtable<String,String>();
                
                errors.put ( "titleText", bundle.getString ( "ERROR" ) );
                errors.put ( "mainText", e.toString() );
                
                request.setAttribute ( "errors", errors );
            }
            request.setAttribute ( S_STATS_JOB, job );
            setCachedObject ( pageInfo, S_STATS_JOB, job );
    }
        oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean sb = (oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean)job.getScheduleBean();
	sb.setLocale(NLSUtil.getClientLocale(request));
        return job;
    }
  
  /**
   * Loads an existing scheduler job by name and connects it for the given schema. If the lookup
   * throws, the error is stored as a request attribute and null is returned.
   */
  private Object createJobBean ( PageInfo pageInfo, String schemaName,
                                 String objectName )
  {

    HttpServletRequest request = pageInfo.getServletRequest();
    Job bean = null;
    try
    {
       AdminObjectContext context = new AdminObjectContext();
       
       bean = (Job)AdminObjectFactory.getExistingObject ( 
              Job.class.getName(), objectName, context, false );
       bean.setEMConnection ( getEMConnection ( pageInfo ) );
       bean.setSchemaName ( schemaName );
       bean.setLocale ( NLSUtil.getClientLocale ( request ) );

       bean.initializeAll();
        
    }
    catch ( AdminObjectException e )
    {
			
        ResourceBundle bundle = NLSUtil.getBundle(JobsMsg.class.getName(), request);
				
        Hashtable<String, String> errors = new Hashtable<String,String>();
				
        errors.put ( "titleText", bundle.getString ( "ERROR" ) );
        errors.put ( "mainText", e.toString() );
				
        request.setAttribute ( "errors", errors );
    } 
      return bean;
     }
  
  /**
   * Handles paging of the wizard and analyzed-objects tables. When "source" is "tableList",
   * "value" is the new 1-based first row. Any other non-empty source is passed to the superclass,
   * and a request with no source returns null.
   */
  protected String handleGoto(PageInfo pageInfo)
  throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    if (handleCacheMgrTimeout(pageInfo, request.getParameter("otype")))
        return null;

    //first save any data from previous page
    onSubmitForm(pageInfo);
    
    String pageName =  request.getParameter("pageName");

    // Returning to page 171 restarts the page sequence, so later steps are counted from the first
    // page again.
    if (pageName.equals(DBJobParams.pageNames[171]))
    {
      setPageNameIndex(pageInfo, 171);
      resetPageSequence(pageInfo);
    }

    int pageSequence;
    pageSequence =getPageSequence(pageInfo);

    String returnPageName = null;
    
    //scrolling through the table
    
    String source = request.getParameter("source");
    if (source != null && !source.equals(""))
    {
      if (source.equals("tableList"))
      {
        if (pageName.equals(DBJobParams.pageNames[173]) ||
            pageName.equals(DBJobParams.pageNames[185]) )
        {
          // set the start index to the schema object bean
          StatsSchemaObjectsBean statsSchmBean = (StatsSchemaObjectsBean)getCachedObject(pageInfo, "statsSchemaObjectsBean");
          // A missing bean is recreated with the same select mode its getter would use, so paging
          // works even after the cache entry was lost.
          if (statsSchmBean == null)
          {
            String targetName = request.getParameter("target");
            String targetType = request.getParameter("type");

            statsSchmBean = new StatsSchemaObjectsBean("multiSelect", targetName, targetType);
          }
          String value = request.getParameter("value");
          statsSchmBean.setStartIndex(Integer.parseInt(value));
          setCachedObject(pageInfo, "statsSchemaObjectsBean", statsSchmBean);
          returnPageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }
        else if (pageName.equals(DBJobParams.pageNames[172]))
        {
          // set the start index to the schema object bean
          StatsSchemaObjectsBean statsSelectedSchmBean = (StatsSchemaObjectsBean)getCachedObject(pageInfo, "statsSelectedSchemaObjectsBean");
          if (statsSelectedSchmBean == null)
          {
            String targetName = request.getParameter("target");
            String targetType = request.getParameter("type");

            statsSelectedSchmBean = new StatsSchemaObjectsBean("singleSelect", targetName, targetType);
          }
          String value = request.getParameter("value");
          statsSelectedSchmBean.setStartIndex(Integer.parseInt(value));
          setCachedObject(pageInfo, "statsSelectedSchemaObjectsBean", statsSelectedSchmBean);
          returnPageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }

        // This test starts a separate if rather than continuing the chain above. Page names 172,
        // 173 and 185 never reach a match here because the later tests compare against other
        // indices.
        if (pageName.equals(DBJobParams.pageNames[184]))
        {
          // set the start index to the schema  bean
          StatsSchemaBean statsSchmBean = (StatsSchemaBean)getCachedObject(pageInfo, "statsSchemaBean");
          if (statsSchmBean == null)
          {
             String targetName = request.getParameter("target");
             String targetType = request.getParameter("type");

             statsSchmBean = new StatsSchemaBean("multiSelect", targetName, targetType);
          }
          String value = request.getParameter("value");
          statsSchmBean.setStartIndex(Integer.parseInt(value));
          setCachedObject(pageInfo, "statsSchemaBean", statsSchmBean);
          returnPageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }
        else if (pageName.equals(DBJobParams.pageNames[183]))
        {
          // set the start index to the schema object bean
          StatsSchemaBean statsSelectedSchmBean = (StatsSchemaBean)getCachedObject(pageInfo, "statsSelectedSchemaBean");
          if (statsSelectedSchmBean == null)
          {
            String targetName = request.getParameter("target");
            String targetType = request.getParameter("type");

            statsSelectedSchmBean = new StatsSchemaBean("singleSelect", targetName, targetType);
          }
          String value = request.getParameter("value");
          statsSelectedSchmBean.setStartIndex(Integer.parseInt(value));
          setCachedObject(pageInfo, "statsSelectedSchemaBean", statsSelectedSchmBean );
          returnPageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }
        else if (pageName.equals(DBJobParams.pageNames[192]))
        {
          // set the start index to the schema object bean
          StatsReportObjAnalyzedBean objBean = (StatsReportObjAnalyzedBean)getCachedObject(pageInfo, "statsReportObjAnalyzedBean");
          if (objBean == null)
          {
            // create an instance of StatsReportObjAnalyzedBean with "singleSelect"
            objBean = new StatsReportObjAnalyzedBean("singleSelect",NLSUtil.getClientLocale(request));
          }     
          String value = request.getParameter("value");
          objBean.setStartIndex(Integer.parseInt(value));
          //for the single selection bean, needs to reset the selected row index internal state
          objBean.setSelectedRowIndex(0);
          setCachedObject(pageInfo, "statsReportObjAnalyzedBean", objBean);
          returnPageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }
        else if (pageName.equals(DBJobParams.pageNames[195]))
        {
           // set the start index to the schema object bean
           StatsAutoObjProcBean objBean = (StatsAutoObjProcBean)getCachedObject(pageInfo, "statsAutoObjProcBean");
           if (objBean == null)
           {
               // create an instance of StatsAutoObjProcBean with "singleSelect"
               objBean = new StatsAutoObjProcBean("singleSelect",NLSUtil.getClientLocale(request));
           }
           String value = request.getParameter("value");
           objBean.setStartIndex(Integer.parseInt(value));
           //for the single selection bean, needs to reset the selected row index internal state
           objBean.setSelectedRowIndex(0);
           setCachedObject(pageInfo, "statsAutoObjProcBean", objBean);
           returnPageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
        }
      }
      else
      {
        //make sure any other event passing source still works
        returnPageName = super.handleGoto(pageInfo);
      }
    }
    return returnPageName;
  }
  
  /**
   * Chooses the index of the page after the current one, with 171 as the default for any index not
   * listed. The form is bound first so that the checks below see the user's input.
   */
  protected int onNext(PageInfo pageInfo, int curPageNameIdx)
  throws ServletException, IOException
  {
  	HttpServletRequest request = pageInfo.getServletRequest();
    String pageName;
    int nextPage = 171;
    StatsBean statsBean;
    
    pageName =  request.getParameter("pageName");
    
    statsBean = (StatsBean) getBean(pageInfo);

    //first save any data from previous page
    onSubmitForm(pageInfo);
     
    // The selected-objects page cannot be left with an empty list. Otherwise the selection is
    // copied into StatsBean, and the next step depends on the action.
    if (curPageNameIdx == 172)
    {
      StatsSchemaObjectsBean statsSelectedSchmBean = (StatsSchemaObjectsBean)getStatsSelectedSchemaObjectsBean(pageInfo);
    	
      if (statsSelectedSchmBean.getLength() == 0)
      {
         // no objects selected
         String errStr = statsBean.getMessage("SCHEMA_NO_OBJECTS");
         putErrorOnCache(pageInfo, errStr);
         nextPage = 172;
      }
      else
      {
         statsBean.setSelectedSchemaObj(statsSelectedSchmBean);
         //determine what page is to be displayed next (i.e. schedules, options)
         nextPage = getNextStepAfterObjectSelection(pageInfo, statsBean);
      }
    }
    else if (curPageNameIdx == 183)
    { 
      StatsSchemaBean statsSelectedSchmBean = (StatsSchemaBean)getStatsSelectedSchemaBean(pageInfo);
      
      if (statsSelectedSchmBean.getLength() == 0)
      {
         // no schemas selected
         String errStr = statsBean.getMessage("SCHEMA_NO_SCHEMAS");
         putErrorOnCache(pageInfo, errStr);
         nextPage = 183;
      }
      else
      {
         statsBean.setSelectedSchema(statsSelectedSchmBean);
         //determine what page is to be displayed next (i.e. schedules, options)
         nextPage = getNextStepAfterObjectSelection(pageInfo, statsBean);
      }
    }
    else if (curPageNameIdx == 171)
    {
       // Database, fixed-object and dictionary-object scopes need no object selection. The step
       // counter is advanced to account for the skipped selection page, and the wizard goes
       // straight to the following step.
       if (statsBean.getLaunchType().equals("database") ||
           statsBean.getLaunchType().equals("fixedObjects") ||
           statsBean.getLaunchType().equals("dictionaryObjects"))
       {
          statsBean.setPageSequence(statsBean.getPageSequence() + 1);
          nextPage = getNextStepAfterObjectSelection(pageInfo, statsBean);
       }                
       else if (statsBean.getLaunchType().equals("schema"))
       {
          StatsSchemaBean statsSelectedSchemaBean = (StatsSchemaBean)getStatsSelectedSchemaBean(pageInfo);
          statsSelectedSchemaBean.setAlternateText(statsBean.getMessage("NO_OBJECT_FOUND"));
          nextPage = 183;
       }
       else if (statsBean.getLaunchType().equals("tables") ||
                statsBean.getLaunchType().equals("indexes"))
       {
	    if ((statsBean.getShowOptions()).equals("oracleRecommendedOptions"))
		{
           statsBean.setOracleRecommendedDefaults();
		}

        // If launch type is same as selective schema object type,
        // just reuse, no need to re-initialize

		if (!(statsBean.getLaunchType()).equals(statsBean.getSelectedSchemaObjType()))
        {
           // redirect control to configure selected schema objects page
           String targetName = request.getParameter("target");
           String targetType = request.getParameter("type");

           StatsSchemaObjectsBean statsSchemaObjectsBean = new StatsSchemaObjectsBean("singleSelect", targetName, targetType);
           request.setAttribute(S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM, statsSchemaObjectsBean);
           setCachedObject(pageInfo,S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM,statsSchemaObjectsBean);
         
           statsBean.setSelectedSchemaObjType(statsBean.getLaunchType());

           // the action was launched from context, load the schema bean with selected partition names
           if (statsBean.getLaunchType().equals(statsBean.getObjType()))
           {
              initSchemaObjectsBeanFromContext(pageInfo, statsBean);
           }
        }
        
        StatsSchemaObjectsBean statsSelectedSchemaObjectsBean = (StatsSchemaObjectsBean)getStatsSelectedSchemaObjectsBean(pageInfo);
          statsSelectedSchemaObjectsBean.setAlternateText(statsBean.getMessage("NO_OBJECT_FOUND"));
          nextPage = 172;
       }
       // The job description is cleared whenever the first step is left.
       statsBean.setJobDescription(null);
    }
    else if (curPageNameIdx == 177)
    {
      nextPage = getOptionsOrSchedulePage(pageInfo);
    }
    else if (curPageNameIdx == 178)
    {
      nextPage = validateRestoreOptions(pageInfo, statsBean, curPageNameIdx);
    }
    //next button for options page, need to check user has valid input values
    else if (curPageNameIdx == 175)
    {
      nextPage = validateOptions(pageInfo, statsBean, curPageNameIdx);
    }
    //next button for schedule page, need to check user has valid
    //input value for starting the job
    else if (curPageNameIdx == 179)
    {
      nextPage = validateScheduleInformation(pageInfo);
    }
    else if (curPageNameIdx == 181)
    {
      nextPage = validateDBScheduleInformation(pageInfo);
    }
    return nextPage;
  }
  
  /** 
   * Determines the wizard page index that follows the object selection.
   * @param    pageInfo    the page info
   * @param    statsBean   the stats bean
   * @return   the next page index
   */
  protected int getNextStepAfterObjectSelection(PageInfo pageInfo, StatsBean statsBean)
  {
    if (statsBean.getActionType().equals("gather"))
    {
       if (statsBean.getLaunchType().equals("fixedObjects"))
       {
          statsBean.setPageSequence(statsBean.getPageSequence() + 1);
          return getSchedulePage(pageInfo, statsBean);
       }
       else 
       {    
          return getOptionsOrSchedulePage(pageInfo);
       }
    }
    else if (statsBean.getActionType().equals("restore"))
    {      
      return 178;
    }
    else
    {
      return getSchedulePage(pageInfo, statsBean);
    }
  }
  
  /** 
   * Determines whether the next page index is the options page or the schedule page.
   * @param    pageInfo    the page info
   * @return   the next page index
   */
  protected int getOptionsOrSchedulePage(PageInfo pageInfo)
  {
	  	StatsBean statsBean = (StatsBean)getBean(pageInfo);
	    
	    int nextPage; 
	    if (( statsBean.getShowOptions() != null ) && (statsBean.getShowOptions()).equals("customizeOptions"))
	    { // launch options page  
	       nextPage = getOptionsPage(statsBean);
	    }
	    else
	    {  // so far so good, move onto next page 
	       statsBean.setPageSequence(statsBean.getPageSequence() + 1);
	       nextPage = getSchedulePage(pageInfo, statsBean);
	    }
	    return nextPage;
  }

  protected String handlePrev(PageInfo pageInfo)
  throws ServletException, IOException
  {
    String pageName = super.handlePrev(pageInfo);
    return pageName;
  }

  /**
   * Copies into the request the beans, links and messages the page being rendered needs. The page
   * is taken from the cached page index, not from the request.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName;

    super.setRequestAttributes(pageInfo);
    setLoggedInUserNameInRequest(pageInfo);

    pageName =  DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    String event = request.getParameter("event");
    StatsBean bean = (StatsBean)getBean(pageInfo);
    request.setAttribute("defaultBean", bean);
    request.setAttribute("maintCancelURL", getMaintPageCancelURL(pageInfo));

    DBJobParams.initPageNames();

    // set up home URLs

    if (pageName.equals(DBJobParams.pageNames[174]) || "start".equals(event))
    {
      request.setAttribute("gatherStatsLink", ParamUtil.appendParams(
                           request.getContextPath() + 
                           "/console/database/stats/stats?event=launch&actionType=gather", "target,type", request));
      request.setAttribute("gatherStatsDefaultsLink", ParamUtil.appendParams(
                           request.getContextPath() + 
                           "/console/database/stats/stats?event=editPreferences", "target,type", request));
      request.setAttribute("deleteStatsLink", ParamUtil.appendParams(
                           request.getContextPath() + 
                           "/console/database/stats/stats?event=launch&actionType=delete", "target,type", request));
      request.setAttribute("restoreStatsLink", ParamUtil.appendParams(
                           request.getContextPath() + 
                           "/console/database/stats/stats?event=launch&actionType=restore", "target,type", request));
      request.setAttribute("lockStatsLink", ParamUtil.appendParams(
                           request.getContextPath() + 
                           "/console/database/stats/stats?event=launch&actionType=lock", "target,type", request));
      request.setAttribute("unlockStatsLink", ParamUtil.appendParams(
                           request.getContextPath() + 
                           "/console/database/stats/stats?event=launch&actionType=unlock", "target,type", request));
    }
    // The defaults-editing pages need the edit copy and the posting URL again after each round
    // trip.
    if ("editOk".equals(event) || "editShowSql".equals(event) || "editShowSqlOk".equals(event))
    {
        StatsGatherOptions editDefaultsBean = (StatsGatherOptions)getEditDefaultsBean( pageInfo );    
        request.setAttribute("editDefaultsBean", editDefaultsBean);
        request.setAttribute("localDest", OptionsController.getDefaultURL(pageInfo));
    }
    if (pageName.equals(DBJobParams.pageNames[172]))
    {
      StatsSchemaObjectsBean statsSelectedSchemaObjBean = (StatsSchemaObjectsBean)getStatsSelectedSchemaObjectsBean(pageInfo);
      request.setAttribute("statsSelectedSchemaObjectsBean", statsSelectedSchemaObjBean);
    }
    if (pageName.equals(DBJobParams.pageNames[173]) || 
        pageName.equals(DBJobParams.pageNames[185]) ||
        "addSchemaObjectsSearch".equals(event))
    {
      StatsSchemaObjectsBean statsSchemaObjBean = (StatsSchemaObjectsBean)getStatsSchemaObjectsBean(pageInfo);
      request.setAttribute("statsSchemaObjectsBean", statsSchemaObjBean);
    }
    // The two analyzed-objects beans are published on every page. Calling their getters also
    // creates them when they are missing.
    StatsReportObjAnalyzedBean statsReportObjAnalyzedBean = (StatsReportObjAnalyzedBean)getStatsReportObjAnalyzedBean(pageInfo);   
    request.setAttribute("statsReportObjAnalyzedBean", statsReportObjAnalyzedBean);
    StatsAutoObjProcBean statsAutoObjProcBean = (StatsAutoObjProcBean)getStatsAutoObjProcBean(pageInfo);   
    request.setAttribute("statsAutoObjProcBean", statsAutoObjProcBean);
    if (pageName.equals(DBJobParams.pageNames[180]))
    {
       StatsSelectedObjectsBean statsSelectedBean = (StatsSelectedObjectsBean)getStatsSelectedObjectsBean(pageInfo);
       request.setAttribute("statsSelectedObjectsBean", statsSelectedBean);
    }
    // The restore timestamp and the two gather-option beans are published only for the action that
    // uses them. Publishing them creates them on first use and registers them with StatsBean.
    if (bean.getActionType() != null && bean.getActionType().equals("restore"))
    {
      StatsRestoreTimestamp statsRestoreTimestamp = (StatsRestoreTimestamp)getRestoreTimestampBean(pageInfo);
      request.setAttribute( "statsRestoreTimestampBean", statsRestoreTimestamp);
    }
    if (bean.getActionType() != null && bean.getActionType().equals("gather"))
    {
	 
      StatsGatherOptions statsGatherOptions = (StatsGatherOptions)getGatherOptionsBean(pageInfo);
      request.setAttribute( "statsGatherOptionsBean", statsGatherOptions);
      StatsGatherOptions statsOraRecGatherOptions = (StatsGatherOptions)getOraRecGatherOptionsBean(pageInfo);
      request.setAttribute( "statsOracleRecOptionsBean", statsOraRecGatherOptions);
    }
    
    if (pageName.equals(DBJobParams.pageNames[183]))
    {
      StatsSchemaBean statsSelectedSchemaBean = (StatsSchemaBean)getStatsSelectedSchemaBean(pageInfo);
      request.setAttribute("statsSelectedSchemaBean", statsSelectedSchemaBean);
    }
    
    if (pageName.equals(DBJobParams.pageNames[184]))
    {
      StatsSchemaBean statsSchemaBean = (StatsSchemaBean)getStatsSchemaBean(pageInfo);
      request.setAttribute("statsSchemaBean", statsSchemaBean);
    }
        
    // set the bean properties for the schedule page
    if (pageName.equals(DBJobParams.pageNames[181]))
    {   
      Job jobBean = (Job)getJobBean( pageInfo );
      request.setAttribute("JOB", jobBean);
      request.setAttribute("scheduleBean", jobBean.getScheduleBean());   
         
      // keep the scheduleTypeBean; viewBean is set from the scheduleTypeBean
      if(jobBean != null)
      {
        ScheduleType stype = jobBean.getScheduleTypeBean();
        jobBean.setLocale ( NLSUtil.getClientLocale ( request ) );
        request.setAttribute( "selectTimeZoneURL" , stype.getSelectTimeZoneURLWithPath(pageInfo) );
        request.setAttribute( "scheduleURL" , stype.getScheduleURLWithPath(pageInfo) );
        request.setAttribute( "windowURL", stype.getWindowURLWithPath(pageInfo) );
        request.setAttribute("scheduleTypeBean",stype);
        request.setAttribute( "queueURL" , jobBean.getQueueURLWithPath(pageInfo) );
            request.setAttribute( "selectAgentURL" , jobBean.getSelectAgentURLWithPath(pageInfo) );
      }
      request.setAttribute("scheduleBean", jobBean.getScheduleBean());
      Object shed= getViewSchedBean(pageInfo);
      
      if (shed != null)
         request.setAttribute( "viewSchedBean", shed );
      // The chosen schedule object is also shown as "viewBean". For a window group its member list
      // is published as a data source. Otherwise the object is treated as a window, and its named
      // schedule replaces viewSchedBean. A failure there, such as a cast failure for a non-window,
      // is ignored.
      Object win = shed;
      if (win != null)
      {
         request.setAttribute( "viewBean", win );

         if(win instanceof WindowGroup)
         {
              SchedulerObjectsTwoDUIDataSource uiDS=((WindowGroup)win).getMembers().getTwoDUIDataSource();
              request.setAttribute("dataSourceBean",uiDS);
         }
         else
         {
           try
           {
               Window wind=(Window)win;
               Object winsched=wind.getNamedSchedule();
               if(winsched!=null)
                   request.setAttribute( "viewSchedBean", winsched );
           }
           catch(Exception e) {}
         }
      }
    }   
    if (pageName.equals(DBJobParams.pageNames[179]))
    {
      request.setAttribute("scheduleBean", getEMScheduleBean(pageInfo));
    }

    request.setAttribute("DBObjectBundle", DBObjectMsg.class.getName());
    request.setAttribute("uixDBObjectBundle", new BundleDataObject(
                                                NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
    request.setAttribute("uixAnalyzeBundle", new BundleDataObject(
                                               NLSUtil.getBundle(AnalyzeMsg.class.getName(), request)));
    request.setAttribute("credsBean", getCredsBean(pageInfo));

    // Messages are read once and then cleared, so a message posted by a handler appears on the
    // next render only.
    String messageType = (String)getCachedObject(pageInfo,"messageType");
    request.setAttribute("messageType",messageType);
    request.setAttribute("errors", getCachedObject(pageInfo,"errors"));
    setCachedObject(pageInfo,"messageType",null);
    setCachedObject(pageInfo,"errors",null);

    // The job-confirmation values cached by the submit handlers are likewise shown once, on the
    // redirected "start" request.
    if ("start".equals(event))
    {
      String displayConfirmation = (String)getCachedObject(pageInfo,"displayConfirmation");
      request.setAttribute("displayConfirmation", displayConfirmation);
      setCachedObject(pageInfo,"displayConfirmation", null);   
      String jobAction = (String)getCachedObject(pageInfo,"jobAction");
      request.setAttribute("jobAction", jobAction);
      setCachedObject(pageInfo,"jobAction", null);   
      
       String destPage = (String)getCachedObject(pageInfo,"destPage");
      request.setAttribute("destPage", destPage);
      setCachedObject(pageInfo,"destPage", null);   
      String jobName = (String)getCachedObject(pageInfo,"displayJobName");
      request.setAttribute("displayJobName", jobName);
      setCachedObject(pageInfo,"displayJobName", null);     
    }

    // set parameters so errors can display on the jobsHomePage
    if (request.getParameter("jobName") != null) {    
      request.setAttribute("jobName", request.getParameter("jobName"));
    }
    if (request.getParameter("execId") != null) {
      request.setAttribute("execId", request.getParameter("execId"));
    }
    if (request.getParameter("action") != null) {
      request.setAttribute("action", request.getParameter("action"));
    }
    
  }

  /**
   * Returns the session's StatsBean, creating it when the cache is empty or holds another type.
   * initializeBean runs before the target name and locale are set, and setBean stores the new bean
   * so later calls reuse it.
   */
  protected Object getBean(PageInfo pageInfo)
  {
	HttpServletRequest request = pageInfo.getServletRequest();
	  
    Object bean;
    
    bean = getCachedObject(pageInfo, "defaultBean");

    String targetName = (String) getCachedObject(pageInfo, "target");
    
    if (bean == null || !(bean instanceof StatsBean))
    {

      StatsBean statsBean = new StatsBean();
      
      // in initialize bean get the oem version its working with
      initializeBean(statsBean, pageInfo);

      if (targetName != null)
        statsBean.setTargetName(targetName);
      
      statsBean.setLocale(NLSUtil.getClientLocale(request));
      bean = statsBean;
      setBean(pageInfo, statsBean);
    }

    return bean;
  }

  /**
   * Lazily creates the review-page summary bean. The schedule validators replace it with a freshly
   * built one when they succeed.
   */
  protected Object getStatsSelectedObjectsBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    StatsSelectedObjectsBean statsSelectedBean = (StatsSelectedObjectsBean)getCachedObject(pageInfo, "statsSelectedObjectsBean");
    if (statsSelectedBean == null)
    {
       statsSelectedBean = new StatsSelectedObjectsBean("singleSelect");
       request.setAttribute(S_SELECTED_OBJECTS_BEAN_PARAM, statsSelectedBean);
       setCachedObject(pageInfo,S_SELECTED_OBJECTS_BEAN_PARAM,statsSelectedBean );      
    } 
    return statsSelectedBean;
  }

  /**
   * Falls back to empty default options when no edit copy is cached. The posting URL is set only
   * when the fallback is created.
   */
  protected Object getEditDefaultsBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    StatsGatherOptions editDefaultsBean = (StatsGatherOptions)getCachedObject(pageInfo,S_EDIT_DEFAULTS_BEAN);
    if (editDefaultsBean == null)
    {
       editDefaultsBean = new StatsGatherOptions ();
       request.setAttribute(S_EDIT_DEFAULTS_BEAN, editDefaultsBean);
       setCachedObject(pageInfo,S_EDIT_DEFAULTS_BEAN,editDefaultsBean);

       //needed for Options.jsp
       request.setAttribute("localDest", OptionsController.getDefaultURL(pageInfo));

    }
    return editDefaultsBean;
  }

  /**
   * Builds the host-credentials bean from the request's target and type. For a cached type of
   * "rac_database", the cached target name and type are used instead.
   */
  private DBHostCredsBean getCredsBean(PageInfo pageInfo)
  {
    DBHostCredsBean bean;
    HttpServletRequest request = pageInfo.getServletRequest();
    bean = (DBHostCredsBean) getCachedObject(pageInfo, "credsBean");

    String targetType;
    if (bean == null)
    {
      String targetName = request.getParameter("target");
      targetType = request.getParameter("type");
      String type = (String) getCachedObject(pageInfo, "type");

      if (type != null && type.equals("rac_database"))
      {
        targetType = type;
        targetName = (String) getCachedObject(pageInfo, "target");
      }

      bean = new DBHostCredsBean(pageInfo, targetName, targetType);
      request.setAttribute("credsBean", bean);
      setCachedObject(pageInfo, "credsBean", bean);
    }
    return bean;
  }

  /**
   * Builds the breadcrumb trail. The trail has the target links, an object-type link when "otype"
   * is given, a link back to the statistics home page on the listed sub-pages and search events,
   * and finally the current page header.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Vector links = new Vector();
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = request.getParameter("target");
    String type = request.getParameter("type");
    String event = request.getParameter("event");
    
    String pageName =  DBJobParams.pageNames[getPageNameIndex(pageInfo)];    

    if (target == null)
      target = "";
    if (type == null)
      type = "";
    
    //add links to this page to the nav bar
    //add the host link
    int pageNum = 4;
    // A cached page number selects the depth of the target links. For example, "2" gives 2, and
    // the default is 4.
    String pageNumStr = (String)getCachedObject(pageInfo,"pageNum");
    if (pageNumStr != null && !pageNumStr.equals(""))
       pageNum = (new Integer(pageNumStr)).intValue();
    DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, pageNum);

    String selectedObjectType = request.getParameter("otype");

    if (selectedObjectType != null)
    {
      ResourceBundle rbDbMsg = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                request);

      // Only TABLE, INDEX, MATERIALIZED_VIEW and XMLTABLE add a type link. The last link gets the
      // caller's cancelURL only when isLocalURL accepts it; for other types that is the last
      // target link.
      if(selectedObjectType.equals("TABLE")){
        DBObjectLinkFactory.addPlainLink(links, rbDbMsg.getString("TABLES"));
      }else if(selectedObjectType.equals("INDEX")){
        DBObjectLinkFactory.addPlainLink(links, rbDbMsg.getString("INDEXES"));
      }else if(selectedObjectType.equals("MATERIALIZED_VIEW")){
        DBObjectLinkFactory.addPlainLink(links, rbDbMsg.getString("MATERIALIZED_VIEW"));
      }else if(selectedObjectType.equals("XMLTABLE")){
        DBObjectLinkFactory.addPlainLink(links, rbDbMsg.getString("XMLTABLES"));
      }

      Link myLink = (Link)links.lastElement();
      String cancelURL = request.getParameter ("cancelURL");
      if (isLocalURL(cancelURL))
        myLink.setDestination(cancelURL);
    }

    StatsBean statsBean;

    statsBean = (StatsBean)getBean(pageInfo);

    // On these sub-pages and search events a home link is added. It reopens the start page with
    // the same object context and cancel URL.
    if (pageName.equals(DBJobParams.pageNames[176]) ||
        pageName.equals(DBJobParams.pageNames[187]) ||
        pageName.equals(DBJobParams.pageNames[195]) ||
        pageName.equals(DBJobParams.pageNames[191]) ||
        pageName.equals(DBJobParams.pageNames[192]) ||
        pageName.equals(DBJobParams.pageNames[193]) ||
        pageName.equals(DBJobParams.pageNames[194]) ||
        "autoObjectsSearch".equals(event) ||
        "objectsSearch".equals(event))
    {
      String args[] = new String[1];
      DBObjectLinkFactory.addPlainLink(links, statsBean.getMessage("ACTION_HDR"));
      Link myLink = (Link)links.lastElement();
      String cancelURL = request.getParameter ("cancelURL");
      String sname = request.getParameter("sname");
      String oname = request.getParameter("oname");
      String otype = request.getParameter("otype");
      
      HashMap<String,String> props = new HashMap<String,String>();
      props.put("event", "start"); 
      if (sname != null)
        props.put("sname", sname); 
      if (oname != null)
        props.put("oname", oname);
      if (otype != null)
        props.put("otype", otype);
      if (cancelURL != null)
        props.put("cancelURL", cancelURL);

      String url = ServletUtil.getServletContextPath(request, "database/stats/stats");
      url = URLUtil.getURL(url, props);
      url = ParamUtil.appendParams(url, "target,type", request);

      myLink.setDestination(url);
    }
    if (statsBean.getBeanPageHeader() != null)
    {
      DBObjectLinkFactory.addPlainLink(links, statsBean.getBeanPageHeader());
    }

    Link[] path = new Link[links.size()];

    links.copyInto(path);
    return path;
  }
  
  /**
   * Posts an error message with an empty detail table.
   */
  private void putErrorOnCache(PageInfo pageInfo, String msg)
  {
    putErrorOnCache(pageInfo, msg, new Hashtable());
  }
  
  /**
   * Adds the localized ERROR title and the main text to the given table and stores it as the
   * current message. Field errors already in the table are shown with it, and any earlier message
   * in the same request is replaced.
   */
  private void putErrorOnCache(PageInfo pageInfo, String msg, Hashtable errors)
  {
  	HttpServletRequest request = pageInfo.getServletRequest();  
    ResourceBundle rb = NLSUtil.getBundle(StatsMsg.class.getName(), request);
   
    errors.put("titleText", rb.getString("ERROR"));
    errors.put("mainText", msg );
    setCachedObject(pageInfo,"errors", errors);
    setCachedObject(pageInfo,"messageType", "error");
  }
  
  /**
   * Posts an error table whose entries were filled by a validator, adding only the title.
   */
  private void putErrorOnCache(PageInfo pageInfo, Hashtable errors)
  {
  	HttpServletRequest request = pageInfo.getServletRequest();   	  
    ResourceBundle rb =NLSUtil.getBundle(StatsMsg.class.getName(), request);

    errors.put("titleText", rb.getString("ERROR"));
    setCachedObject(pageInfo,"errors", errors);
    setCachedObject(pageInfo,"messageType", "error");
  }
  
  private void putWarningOnCache(PageInfo pageInfo, String msg)
  {
    putWarningOnCache(pageInfo, msg, new Hashtable());    
  }
  
  /**
   * Same storage as the error variants, but the title comes from the DB object messages and the
   * message type is "warning".
   */
  private void putWarningOnCache(PageInfo pageInfo, String msg, Hashtable errors)
  {    
    errors.put("titleText", getDBObjectMessage(pageInfo, "WARNING"));
    errors.put("mainText", msg);
    setCachedObject(pageInfo,"errors", errors);
    setCachedObject(pageInfo,"messageType", "warning");
  }

  private void putInformationOnCache(PageInfo pageInfo, String msg)
  {
    putInformationOnCache(pageInfo, msg, new Hashtable());
  }
  
  /**
   * Same as the warning variant with the "INFORMATION" title and type "information". It is used
   * for no-change notices and action results.
   */
  private void putInformationOnCache(PageInfo pageInfo, String msg, Hashtable errors)
  {  
  	pageInfo.getServletRequest();  
    errors.put("titleText", getDBObjectMessage(pageInfo, "INFORMATION"));
    errors.put("mainText", msg);
    setCachedObject(pageInfo,"errors", errors);
    setCachedObject(pageInfo,"messageType", "information");
  }

  private void putConfirmationOnCache(PageInfo pageInfo, String msg)
  {
    putConfirmationOnCache(pageInfo, msg, new Hashtable());
  }

  /**
   * Confirmation variant, used after successful saves and resets.
   */
  private void putConfirmationOnCache(PageInfo pageInfo, String msg, Hashtable errors)
  {
    errors.put("titleText", getDBObjectMessage(pageInfo, "CONFIRMATION"));
    errors.put("mainText", msg);
    setCachedObject(pageInfo,"errors", errors);
    setCachedObject(pageInfo,"messageType", "confirmation");
  }


  private void putWarningOnCache(PageInfo pageInfo, Hashtable errors)
  {
    errors.put("titleText", getDBObjectMessage(pageInfo, "WARNING"));
    setCachedObject(pageInfo,"errors", errors);
    setCachedObject(pageInfo,"messageType", "warning");
  }
  
  /**
   * Looks up a DB object message in the client's locale. A missing key throws
   * MissingResourceException.
   */
  private String getDBObjectMessage(PageInfo pageInfo, String id)
  {  
    HttpServletRequest request = pageInfo.getServletRequest();  
    ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                                 NLSUtil.getClientLocale(request));
    return rb.getString(id);
  }
    
  /**
   * Syncs a multi-select table's selection with the rows visible on the submitted page. Every
   * visible row is cleared first, and then the rows the UI reports as selected are marked.
   * Selections on other pages are kept.
   */
  private void updateSelectionList(PageInfo pageInfo, StatsUID theBean)
  {
  	HttpServletRequest request = pageInfo.getServletRequest();   	  
    int firstRow = theBean.getStartIndex();
    String value = request.getParameter("tableList:length");
    
    if ((value != null) && (!value.equals("")))
    {
        int numVisibleRows = Integer.parseInt(value);
        
        for (int i=0; i<numVisibleRows; i++)
        {
          //set the table isselected value
          theBean.setIsSelected(firstRow-1+i, false);
          theBean.removeSelectedRow(firstRow-1+i);
        }
        
        Page page = new Page(request.getParameter("pageName"));
        PageEventImpl event = new PageEventImpl(page, request, null);
        PageEventFlattenedDataSet ds = new PageEventFlattenedDataSet(event, "tableList");
        int[] indexList = SelectionUtils.getSelectedIndices(ds);
        
        for (int i=0; i<indexList.length; i++)
        {
          theBean.setIsSelected(firstRow-1+indexList[i], true);
          theBean.addSelectedRow(firstRow-1+indexList[i]);
        }
    }
  }
  
  /**
   * Converts the single selection on the visible page to an absolute row. For example, firstRow 21
   * and tableList:selected 3 give 23. It returns -1 when nothing is selected, and a non-numeric
   * value throws NumberFormatException.
   */
  private int getRowIndex(PageInfo pageInfo, int firstRow)
  {
   	HttpServletRequest request = pageInfo.getServletRequest();   	  
    String selection = request.getParameter("tableList:selected");
    
    if ((selection != null) && (!selection.equals("")))
    {
       int relativeIndex = Integer.parseInt(request.getParameter("tableList:selected"));
       //start index is 1-based, therefore -1
       int index = (firstRow-1) + relativeIndex;  
           
       return index;
    }
    
    return -1;    
  }

  /**
   * Binds the submitted form into the beans of the page it came from, then delegates to the
   * superclass. Nothing is bound while the page index is still 0 or negative, that is, before any
   * page has been set.
   */
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {   	
    HttpServletRequest request = pageInfo.getServletRequest();   	  
    String event = request.getParameter("event");

    StatsBean bean = (StatsBean)getBean(pageInfo);
    
    //skips if pagename index is uninitialized
    if (getPageNameIndex(pageInfo) > 0)
    {
      Hashtable errors = new Hashtable();
      String pageName = request.getParameter("pageName");
      if (pageName == null)
        pageName = DBJobParams.pageNames[getPageNameIndex(pageInfo)];
 
      //for selected schema add objects, need to update table selection state
      if( (event.equals("goto") && pageName.equals(DBJobParams.pageNames[173]))
          || (event.equals("sort") && pageName.equals(DBJobParams.pageNames[173]))
          || (event.equals("addSchemaObjectsOk")))
      {  
        StatsSchemaObjectsBean statsSchmBean = (StatsSchemaObjectsBean)getStatsSchemaObjectsBean(pageInfo); 

        //update the user selection state on the bean
        updateSelectionList(pageInfo, statsSchmBean);
      }

      // The selected-objects and selected-schemas pages post the "lockAfterOp" checkbox, named
      // explicitly for the bean binding.
      if(pageName.equals(DBJobParams.pageNames[172]) || 
          pageName.equals(DBJobParams.pageNames[183]) )
      {
        Vector checkboxNames = new Vector();

        checkboxNames.addElement("lockAfterOp");
        BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
      }

      if( (event.equals("goto") && pageName.equals(DBJobParams.pageNames[185]))
          || (event.equals("sort") && pageName.equals(DBJobParams.pageNames[185]))
          || (event.equals("addSchemaObjectsOk")))
      {  
        StatsSchemaObjectsBean statsSchmBean = (StatsSchemaObjectsBean)getStatsSchemaObjectsBean(pageInfo); 

        //update the user selection state on the bean
        updateSelectionList(pageInfo, statsSchmBean);
      }

      if( (event.equals("goto") && pageName.equals(DBJobParams.pageNames[184]))
          || (event.equals("sort") && pageName.equals(DBJobParams.pageNames[184]))
          || (event.equals("addSchemaOk")))
      {  
        StatsSchemaBean statsSchmBean = (StatsSchemaBean)getStatsSchemaBean(pageInfo);

        //update the user selection state on the bean
        updateSelectionList(pageInfo, statsSchmBean);
      }

      if (pageName.equals(DBJobParams.pageNames[175]))
      {
        Vector checkboxNames = new Vector();

        checkboxNames.addElement("gatherSys");

        StatsGatherOptions gatherOptBean = (StatsGatherOptions)getGatherOptionsBean(pageInfo);

        BeanUtils.setPropertiesFromRequest(gatherOptBean, request, errors, checkboxNames);
      }

      if (pageName.equals(DBJobParams.pageNames[178]))
      {
        StatsRestoreTimestamp statsRestoreTimestamp = (StatsRestoreTimestamp)getRestoreTimestampBean(pageInfo);
        if (statsRestoreTimestamp != null)
          BeanUtils.setPropertiesFromRequest(statsRestoreTimestamp, request, errors);
      }

      // On the first step, the delete wizard binds "forceDelete" and the restore wizard binds
      // "restoreForce" into StatsBean.
      if (pageName.equals(DBJobParams.pageNames[171])
          && bean.getActionType().equals("delete"))
      {
          Vector checkboxNames = new Vector();

          checkboxNames.addElement("forceDelete");
          BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
      }

      if (pageName.equals(DBJobParams.pageNames[171])
          && bean.getActionType().equals("restore"))
      {
          Vector checkboxNames = new Vector();

          checkboxNames.addElement("restoreForce");
          BeanUtils.setPropertiesFromRequest(bean, request, errors, checkboxNames);
      }
     
      // The DB schedule page feeds three beans: the Job, its schedule bean and the schedule type
      // bean. bindData reconciles the schedule bean's fields after binding.
      if (pageName.equals(DBJobParams.pageNames[181]))
      {    
        Job jobBean = (Job)getJobBean( pageInfo );
        BeanUtils.setPropertiesFromRequest (jobBean, request, errors);
        if(jobBean != null)
        {
          Object b = jobBean.getScheduleBean();
          BeanUtils.setPropertiesFromRequest (b, request, errors);
          
          
          // Try to bind data, This will coordinate and update bean
          // with all the various properties
          oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean sbean = (oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean) b;
          sbean.bindData( pageInfo );
        }

        ScheduleType stb = jobBean.getScheduleTypeBean();
        BeanUtils.setPropertiesFromRequest (stb, request, errors);
        // "stopWinExit1" shows that the checkbox was on the page. When "stopWinExit" itself is
        // missing, the box was unticked, so the flag is cleared explicitly.
        String se = request.getParameter("stopWinExit1");

        // an unchecked checkbox is not submitted, so clear the flag explicitly
        if(se != null)
        {
          String stopwin= request.getParameter("stopWinExit");
          if(stopwin == null)
            stb.setStopWinExit(false);
        }
      }
  	} // end non null page check

    return super.onSubmitForm(pageInfo);
  }
    
  /**
   * Prefixes a relative console URL and appends the request's target and type. With context "/em"
   * and url "/database/x" the result starts "/em/console/database/x".
   */
  public String resolveURLPrefix(PageInfo pageInfo, String url) 
  { 
    HttpServletRequest request = pageInfo.getServletRequest();
    String urlPrefix = request.getContextPath();
    String resolvedURL = urlPrefix + "/console" + url;
    String newURL; 
    
    newURL = ParamUtil.appendParams(resolvedURL, "target,type", request);
    
    return newURL;
  }
  
  
  /**
   * Advances to the next step through the superclass's handleNext. Any exception is swallowed and
   * null is returned, leaving the framework to choose the page.
   */
  protected String skipStep(PageInfo pageInfo)
  {
    String nextPage = null;
    try
    {
      //advance to next page using the regular onNext method
       nextPage = super.handleNext ( pageInfo );
    } 
    catch (Exception ex )
    {
       //  eat exception
    }
    return (nextPage);
  }
  
  /**
   * Drops the session beans, the schedule and job beans and the cached page number, so the next
   * start builds new ones. The edit-defaults and analyzed-objects beans are not removed here.
   */
  protected void resetBean(PageInfo pageInfo)
  {
	HttpServletRequest request = pageInfo.getServletRequest();  

    request.removeAttribute("defaultBean");
    setCachedObject(pageInfo,"defaultBean", null);
    request.removeAttribute(this.S_SCHEMA_OBJECTS_BEAN_PARAM);
    setCachedObject(pageInfo,S_SCHEMA_OBJECTS_BEAN_PARAM, null);
    request.removeAttribute(this.S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM);
    setCachedObject(pageInfo,S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM, null);
    request.removeAttribute(this.S_SCHEMA_BEAN_PARAM);
    setCachedObject(pageInfo,S_SCHEMA_BEAN_PARAM, null);
    request.removeAttribute(this.S_SELECTED_SCHEMA_BEAN_PARAM);
    setCachedObject(pageInfo,S_SELECTED_SCHEMA_BEAN_PARAM, null);
    request.removeAttribute(this.S_SELECTED_OBJECTS_BEAN_PARAM);
    removeCachedObject(pageInfo,S_SELECTED_OBJECTS_BEAN_PARAM);
    request.removeAttribute(this.S_RESTORE_TIMESTAMP_BEAN);
    removeCachedObject(pageInfo,S_RESTORE_TIMESTAMP_BEAN);
    request.removeAttribute(this.S_GATHER_OPTIONS_BEAN);
    removeCachedObject(pageInfo,S_GATHER_OPTIONS_BEAN);
    request.removeAttribute(this.S_ORACLE_REC_GATHER_OPTIONS_BEAN);
    removeCachedObject(pageInfo,S_ORACLE_REC_GATHER_OPTIONS_BEAN);
    request.removeAttribute("credsBean");
    removeCachedObject(pageInfo,"credsBean");
    request.removeAttribute(getScheduleBeanName());
    setCachedObject(pageInfo,getScheduleBeanName(), null);
    request.removeAttribute(this.S_STATS_JOB);
    setCachedObject(pageInfo,S_STATS_JOB, null);
    removeCachedObject(pageInfo,"pageNum");

  }
  
   /**
    * For pages 172 and 183 the selected bean is stored again under its key, creating it first if
    * needed. Other page names are ignored.
    */
   private void initializeSelectedBean(PageInfo pageInfo, String targetPageName)
   {
	   HttpServletRequest request = pageInfo.getServletRequest(); 
       if (targetPageName != null)
       {
    	 if (targetPageName.equals(DBJobParams.pageNames[172]))
         { 
           StatsSchemaObjectsBean statsSchemaBean = (StatsSchemaObjectsBean)getStatsSelectedSchemaObjectsBean(pageInfo);
           setCachedObject(pageInfo, this.S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM, statsSchemaBean);
         }
         else if (targetPageName.equals(DBJobParams.pageNames[183]))               
         {
           StatsSchemaBean statsSchemaBean = (StatsSchemaBean)getStatsSelectedSchemaBean(pageInfo);
           setCachedObject(pageInfo, this.S_SELECTED_SCHEMA_BEAN_PARAM, statsSchemaBean);
         }
       } 
   }


  /**
   * Lazily creates the single-selection table of objects chosen for the job, for the request's
   * target and type.
   */
  protected Object getStatsSelectedSchemaObjectsBean(PageInfo pageInfo)
  {
  	HttpServletRequest request = pageInfo.getServletRequest();       
    StatsSchemaObjectsBean statsSchemaBean;
    
    statsSchemaBean = (StatsSchemaObjectsBean)getCachedObject(pageInfo, S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM);      
    if (statsSchemaBean == null)
    {
      String targetName = request.getParameter("target");
      String targetType = request.getParameter("type");
      statsSchemaBean = new StatsSchemaObjectsBean("singleSelect", targetName, targetType);       
      request.setAttribute(S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM, statsSchemaBean);
      setCachedObject(pageInfo,S_SELECTED_SCHEMA_OBJECTS_BEAN_PARAM, statsSchemaBean);
    } 
    return statsSchemaBean;
  }
  
  /**
   * Lazily creates the multi-selection table of object search results, for the request's target
   * and type.
   */
  protected Object getStatsSchemaObjectsBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();  	  
    StatsSchemaObjectsBean statsSchemaObjectsBean;
 
    statsSchemaObjectsBean= (StatsSchemaObjectsBean) getCachedObject(pageInfo, S_SCHEMA_OBJECTS_BEAN_PARAM);
    if(statsSchemaObjectsBean==null)
    {
       String targetName = request.getParameter("target");
       String targetType = request.getParameter("type");

       statsSchemaObjectsBean=new  StatsSchemaObjectsBean("multiSelect", targetName, targetType);
       request.setAttribute(S_SCHEMA_OBJECTS_BEAN_PARAM,statsSchemaObjectsBean);
       setCachedObject(pageInfo,S_SCHEMA_OBJECTS_BEAN_PARAM,statsSchemaObjectsBean);
     }
     return statsSchemaObjectsBean;
  }

    /**
     * Lazily creates the single-selection objects-analyzed table in the client's locale.
     */
    protected Object getStatsReportObjAnalyzedBean(PageInfo pageInfo)
  {
  	HttpServletRequest request = pageInfo.getServletRequest();  	  
    StatsReportObjAnalyzedBean statsReportObjAnalyzedBean;
 
    statsReportObjAnalyzedBean= (StatsReportObjAnalyzedBean) getCachedObject(pageInfo, S_REPORT_OBJ_ANALYZED_BEAN_PARAM);
    if (statsReportObjAnalyzedBean == null)
    {     
       statsReportObjAnalyzedBean=new  StatsReportObjAnalyzedBean("singleSelect",NLSUtil.getClientLocale(request)); 
       request.setAttribute(S_REPORT_OBJ_ANALYZED_BEAN_PARAM,statsReportObjAnalyzedBean);
       setCachedObject(pageInfo,S_REPORT_OBJ_ANALYZED_BEAN_PARAM,statsReportObjAnalyzedBean);
     }
    return statsReportObjAnalyzedBean;  
  } 

    /**
     * Lazily creates the single-selection auto-processed-objects table in the client's locale.
     */
    protected Object getStatsAutoObjProcBean(PageInfo pageInfo)
    {
    	HttpServletRequest request = pageInfo.getServletRequest();  	   
      StatsAutoObjProcBean bean;

      bean = (StatsAutoObjProcBean)getCachedObject(pageInfo, S_AUTO_OBJ_PROC_BEAN_PARAM);
      if (bean == null)
      {
         bean = new StatsAutoObjProcBean("singleSelect",NLSUtil.getClientLocale(request));
         request.setAttribute(S_AUTO_OBJ_PROC_BEAN_PARAM, bean);
         setCachedObject(pageInfo,S_AUTO_OBJ_PROC_BEAN_PARAM, bean);
      }
      return bean;
    }

  /**
   * Lazily creates the single-selection table of schemas chosen for the job.
   */
  protected Object getStatsSelectedSchemaBean(PageInfo pageInfo)
  {   	
  	HttpServletRequest request = pageInfo.getServletRequest();    
    StatsSchemaBean statsSchemaBean;
    
    statsSchemaBean = (StatsSchemaBean)getCachedObject(pageInfo, S_SELECTED_SCHEMA_BEAN_PARAM);      
    if (statsSchemaBean == null)
    {
      String targetName = request.getParameter("target");
      String targetType = request.getParameter("type");
      statsSchemaBean = new StatsSchemaBean("singleSelect", targetName, targetType);
      request.setAttribute(S_SELECTED_SCHEMA_BEAN_PARAM, statsSchemaBean);
      setCachedObject(pageInfo,S_SELECTED_SCHEMA_BEAN_PARAM, statsSchemaBean);
    } 
    return statsSchemaBean;
  }
  
  /**
   * Lazily creates the multi-selection table of schema search results.
   */
  protected Object getStatsSchemaBean(PageInfo pageInfo)
  { 
    HttpServletRequest request = pageInfo.getServletRequest();
    StatsSchemaBean statsSchemaBean;
 
    statsSchemaBean= (StatsSchemaBean) getCachedObject(pageInfo, S_SCHEMA_BEAN_PARAM);
    if(statsSchemaBean==null)
    {
       String targetName = request.getParameter("target");
       String targetType = request.getParameter("type");

       statsSchemaBean=new  StatsSchemaBean("multiSelect", targetName, targetType);
       request.setAttribute(S_SCHEMA_BEAN_PARAM,statsSchemaBean);
       setCachedObject(pageInfo,S_SCHEMA_BEAN_PARAM,statsSchemaBean);
     }
     return statsSchemaBean;
  }
  
  /**
   * Opens the object search for adding rows. Lock, unlock and restore use page 185, and the other
   * actions use 173. A new empty results bean replaces the cached one, so earlier results and
   * ticks are dropped. The header names tables only for the "tables" scope and indexes otherwise.
   */
  private String handleAddSchemaObjects(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    //first save any data from previous page
    onSubmitForm(pageInfo);
      
    StatsBean bean = (StatsBean)getBean(pageInfo);
    String callingPage  =  DBJobParams.pageNames[getPageNameIndex(pageInfo)];
    int pageIdx;
    if (bean.getActionType().equals("lock") || bean.getActionType().equals("unlock") || bean.getActionType().equals("restore"))
    {
      pageIdx = 185;      
    }
    else
    {
      pageIdx = 173;      
    }
       
    String pageName = DBJobParams.pageNames[pageIdx];
    setPageNameIndex(pageInfo, pageIdx);
    bean.setDrillDown(true);
    
    bean.resetSchemaObjectsSearchCriteria();
    if (bean.getLaunchType().equals("tables"))
    {
      bean.setPageHeader(bean.getMessage("OBJECTS_ADD_HDR_TABLE"));
    }
    else
    {
      bean.setPageHeader(bean.getMessage("OBJECTS_ADD_HDR_INDEX"));
    }
   
    // redirect control to configure selected schema objects page, note the type is 
    // used by the LOV sub-system, in this case there's multiple selected, so the type
    // is not the object type.
   
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");

    StatsSchemaObjectsBean statsSchemaBean = new StatsSchemaObjectsBean("multiSelect", targetName, targetType);
    //reset object listing text to no search key selected
    statsSchemaBean.setAlternateText(bean.getMessage("NO_SEARCH"));
    setCachedObject(pageInfo, S_SCHEMA_OBJECTS_BEAN_PARAM, statsSchemaBean);
    
   return pageName;
  }
  
  /**
   * Opens schema search page 184 with an empty results bean and cleared search criteria.
   */
  private String handleAddSchema(PageInfo pageInfo)
  { 
	HttpServletRequest request = pageInfo.getServletRequest();   
    //first save any data from previous page
    onSubmitForm(pageInfo);
    String callingPage  =  DBJobParams.pageNames[getPageNameIndex(pageInfo)];

    int pageIdx = 184;

    String pageName = DBJobParams.pageNames[pageIdx];

    setPageNameIndex(pageInfo, pageIdx);

    StatsBean bean = (StatsBean)getBean(pageInfo);
    bean.resetSchemaObjectsSearchCriteria();
    bean.setPageHeader(bean.getMessage("OBJECTS_ADD_HDR_SCHEMA"));
    bean.setDrillDown(true);  
   
    // redirect control to configure selected schema page, note the type is 
    // used by the LOV sub-system, in this case there's multiple selected, so the type
    // is not the object type.
   
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");

    StatsSchemaBean statsSchemaBean = new StatsSchemaBean("multiSelect", targetName, targetType);
    //reset object listing text to no search key selected
    statsSchemaBean.setAlternateText(bean.getMessage("NO_SEARCH"));
    setCachedObject(pageInfo, S_SCHEMA_BEAN_PARAM, statsSchemaBean);
    
   return pageName;
  }
  
  /**
   * Returns to page 172 without copying any search results. The drill-down flag is cleared.
   */
  private String handleAddSchemaObjectsCancel(PageInfo pageInfo)
  {
    String callingPage  =  DBJobParams.pageNames[ getPageNameIndex(pageInfo) ];

    int pageIdx = 172;
    String pageName = DBJobParams.pageNames[pageIdx];
    setPageNameIndex(pageInfo, pageIdx);

    StatsBean bean = (StatsBean)getBean(pageInfo);
    bean.setDrillDown(false);

    return pageName;
  }

  /**
   * Returns to page 183 without copying any search results.
   */
  private String handleAddSchemaCancel(PageInfo pageInfo)
  {
    String callingPage  =  DBJobParams.pageNames[ getPageNameIndex(pageInfo) ];
    
    int pageIdx = 183;
    String pageName = DBJobParams.pageNames[pageIdx];
    setPageNameIndex(pageInfo, pageIdx);

    StatsBean bean = (StatsBean)getBean(pageInfo);
    bean.setDrillDown(false);

    return pageName;
  }

  /**
   * Copies the ticked search results into the selected-objects table and returns to page 172. An
   * empty result list, or a result list with nothing ticked, keeps the user on the search page
   * with an error. The form is bound before the tick check so that ticks on the current page are
   * counted.
   */
  private String handleAddSchemaObjectsOK(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();    
    StatsSchemaObjectsBean statsSchemaBean = (StatsSchemaObjectsBean)getStatsSchemaObjectsBean(pageInfo);
    StatsSchemaObjectsBean statsSelectedSchemaBean = (StatsSchemaObjectsBean)getStatsSelectedSchemaObjectsBean(pageInfo);

    StatsBean statsBean = (StatsBean)getBean(pageInfo);
    
    if(statsSchemaBean.getLength() == 0)
    {
      String errStr = statsBean.getMessage("SCHEMA_OBJ_ADD_OK_NO_ROWS_ERROR");
      putErrorOnCache(pageInfo, errStr);

      return  request.getParameter("pageName");
    }
    else
    { 
      onSubmitForm(pageInfo);
      
      // check to see if there are any rows selected
      if (statsSchemaBean.getSelectedRowsList() != null &&
          statsSchemaBean.getSelectedRowsList().isEmpty() )
      {
        String errStr = statsBean.getMessage("SCHEMA_OBJ_ADD_OK_NO_ROWS_ERROR");
        putErrorOnCache(pageInfo, errStr);
        
        return  request.getParameter("pageName");
      }
    
    }
    statsSchemaBean.copySelectedRows(pageInfo, statsSelectedSchemaBean);
    
    int pageIdx = 172;
    String pageName = DBJobParams.pageNames[pageIdx];
    setPageNameIndex(pageInfo, pageIdx);
    statsBean.setDrillDown(false);
        
    return pageName;
  }


  /**
   * Schema counterpart of handleAddSchemaObjectsOK. It copies the ticked schemas into the
   * selected-schemas table and returns to page 183.
   */
  private String handleAddSchemaOK(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();        
    StatsSchemaBean statsSchemaBean = (StatsSchemaBean)getStatsSchemaBean(pageInfo);
    StatsSchemaBean statsSelectedSchemaBean = (StatsSchemaBean)getStatsSelectedSchemaBean(pageInfo);

    StatsBean statsBean = (StatsBean)getBean(pageInfo);    
    if(statsSchemaBean.getLength() == 0)
    {
      String errStr = statsBean.getMessage("SCHEMA_ADD_OK_NO_ROWS_ERROR");
      putErrorOnCache(pageInfo, errStr);

      return  request.getParameter("pageName");
    }
    else
    { 
      onSubmitForm(pageInfo);
      
      // check to see if there are any rows selected
      if (statsSchemaBean.getSelectedRowsList() != null &&
          statsSchemaBean.getSelectedRowsList().isEmpty() )
      {
        String errStr = statsBean.getMessage("SCHEMA_ADD_OK_NO_ROWS_ERROR");
        putErrorOnCache(pageInfo, errStr);
        
        return  request.getParameter("pageName");
      }
    
    }
    statsSchemaBean.copySelectedRows(pageInfo, statsSelectedSchemaBean);
    
    int pageIdx = 183;
    String pageName = DBJobParams.pageNames[pageIdx];
    setPageNameIndex(pageInfo, pageIdx);
    statsBean.setDrillDown(false);
        
    return pageName;
  }

  /**
   * Clears the session beans and returns null, so the framework follows its cancel path.
   */
  protected String onCancel(PageInfo pageInfo)
  {
    //first remove all temp ui beans
    resetBean(pageInfo);
    return null;
  }


  /**
   * Runs a new object search from the first row. The search fields are bound into StatsBean, and
   * init reads its filter from there. The user stays on the submitted page.
   */
  private String handleAddSchemaObjectsSearch(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();    
    StatsBean bean = (StatsBean)getBean(pageInfo);  
    StatsSchemaObjectsBean statsSchemaBean = (StatsSchemaObjectsBean)getStatsSchemaObjectsBean(pageInfo);
    statsSchemaBean.setStartIndex(1);
    
    Hashtable errors = new Hashtable();

    //set columns from the request to bean....
    BeanUtils.setPropertiesFromRequest(bean, request, errors);

    // init the cache retrieves the basic filter info being displayed from stats bean and refresh cache
    String returnType = statsSchemaBean.init(pageInfo, errors, bean);
    if (returnType != null && returnType.equals("warning"))
    {
        putWarningOnCache(pageInfo, errors);
    }
    else if (returnType != null && returnType.equals("error"))
    {
      putErrorOnCache(pageInfo, errors);
    }
    
    setCachedObject(pageInfo, this.S_SCHEMA_OBJECTS_BEAN_PARAM, statsSchemaBean);
   return  request.getParameter("pageName");
  }


  /**
   * Schema counterpart of the object search. It always shows page 184, which also lets onNullEvent
   * reuse it for key changes.
   */
  private String handleAddSchemaSearch(PageInfo pageInfo)
  { 
	  HttpServletRequest request = pageInfo.getServletRequest();

	    int pageIdx = 184;
	    String pageName = DBJobParams.pageNames[pageIdx];

	    setPageNameIndex(pageInfo, pageIdx);
	      
	    StatsBean bean = (StatsBean)getBean(pageInfo);
		StatsSchemaBean statsSchemaBean = (StatsSchemaBean)getStatsSchemaBean(pageInfo);
		statsSchemaBean.setStartIndex(1);
		
		Hashtable errors = new Hashtable();

		//set columns from the request to bean....
		BeanUtils.setPropertiesFromRequest(bean, request, errors);

		// init the cache retrieves the basic filter info being displayed from stats bean and refresh cache
		String returnType = statsSchemaBean.init(pageInfo, errors, bean);
		if (returnType != null && returnType.equals("warning"))
		{
   		 	putWarningOnCache(pageInfo, errors);
		}
		else if (returnType != null && returnType.equals("error"))
		{
		  putErrorOnCache(pageInfo, errors);
		}
    
    setCachedObject(pageInfo, this.S_SCHEMA_BEAN_PARAM, statsSchemaBean);
	return pageName;
  }

  /**
   * Validates the search criteria and then reloads the objects-analyzed table from its first row.
   * Invalid criteria return with field errors and leave the previous results in place.
   */
  private String handleObjectsSearch(PageInfo pageInfo)
  { 
	  HttpServletRequest request = pageInfo.getServletRequest();   
    // returns the page name where the controller should go to
    String pageName = request.getParameter("pageName");

    //save any changes to cache  
    onSubmitForm(pageInfo);
    StatsBean bean = (StatsBean)getBean(pageInfo);
    Hashtable errors = new Hashtable();

    bean.validateSearchCriteria(errors);
    if (!errors.isEmpty())
    {
      putErrorOnCache(pageInfo, getDBObjectMessage(pageInfo, "EXAMINE_AND_CORRECT"), errors);
      return pageName;
    }
    else
    {
      StatsReportObjAnalyzedBean objBean = (StatsReportObjAnalyzedBean)getStatsReportObjAnalyzedBean(pageInfo);

      // has to start back from start index 1
      objBean.setStartIndex(1);
      // init the cache retrieves the basic filter info being displayed from stats bean and refresh cache
      String returnType = objBean.init(pageInfo, errors, bean);
      if (returnType != null && returnType.equals("warning"))
      {
        putWarningOnCache(pageInfo, errors);
      }
      else if (returnType != null && returnType.equals("error"))
      {
        putErrorOnCache(pageInfo, errors);
      }
  
      setCachedObject(pageInfo, this.S_REPORT_OBJ_ANALYZED_BEAN_PARAM, objBean);
    }

   return pageName;
  }

  /**
   * Removes the selected-objects row whose identifier is given in "objId". getRowId returns a
   * negative value when the identifier is not found, and that case is ignored.
   */
  protected void handleRemoveSchemaObject(PageInfo pageInfo)
  { 
    HttpServletRequest request = pageInfo.getServletRequest();
    //save any changes to cache  
    onSubmitForm(pageInfo);

    StatsSchemaObjectsBean statsSchmBean = (StatsSchemaObjectsBean)getStatsSelectedSchemaObjectsBean(
                                           pageInfo);

    String objName = request.getParameter("objId");
    int rowToRemove = statsSchmBean.getRowId(objName);    
    if (rowToRemove >= 0)
        statsSchmBean.removeRowAt(rowToRemove);   
  }
  
  /**
   * Same removal for the selected-schemas table.
   */
  protected void handleRemoveSchema(PageInfo pageInfo)
  { 
    HttpServletRequest request = pageInfo.getServletRequest();
    //save any changes to cache  
    onSubmitForm(pageInfo);

    StatsSchemaBean statsSchmBean = (StatsSchemaBean)getStatsSelectedSchemaBean(pageInfo);

    String objName = request.getParameter("objId");
    int rowToRemove = statsSchmBean.getRowId(objName);    
    if (rowToRemove >= 0)
        statsSchmBean.removeRowAt(rowToRemove);   
  }
  
  /**
   * The granularity choices are prepared before options page 175 is shown.
   */
  protected int getOptionsPage(StatsBean statsBean)
  {
 
    statsBean.initializeGranularityKeys();
    return 175;        
  }
  
  /**
   * Stays on the current page with field errors when the options are invalid. Otherwise it
   * continues to the schedule page.
   */
  protected int validateOptions(PageInfo pageInfo, StatsBean statsBean, int curPageNameIndex)
  { 
    Hashtable<String,String> errors = new Hashtable<String,String>();
    
    statsBean.validateOptions(errors);
    if (!errors.isEmpty())
    {
      putErrorOnCache(pageInfo, getDBObjectMessage(pageInfo, "EXAMINE_AND_CORRECT"), errors);
      return curPageNameIndex;
    }
    return getSchedulePage(pageInfo, statsBean);      
  } 
 
  /**
   * The form is bound again before the restore timestamp is validated, so the latest input is
   * checked. A valid timestamp leads to the schedule page.
   */
  protected int validateRestoreOptions(PageInfo pageInfo, StatsBean statsBean, int curPageNameIndex)
  { 
    Hashtable<String,String> errors = new Hashtable<String,String>();
    
    //first save any data from previous page
    onSubmitForm(pageInfo);

    statsBean.validateRestoreTimestamp(errors);
    if (!errors.isEmpty())
    {
      putErrorOnCache(pageInfo, getDBObjectMessage(pageInfo, "EXAMINE_AND_CORRECT"), errors);
      return curPageNameIndex;
    }
    return getSchedulePage(pageInfo, statsBean);      
  } 
  
  /**
   * Version 10 or higher uses the DB schedule page 181, and older versions use the EM schedule
   * page 179 with host credentials.
   */
  protected int getSchedulePage(PageInfo pageInfo, StatsBean statsBean)
  {
    int nextPage;

    if (statsBean.getIfVersion10OrHigher())
    {
      nextPage = 181;
    }
    else
    {
      nextPage      = 179;
    }
    return nextPage;
  }

  /**
   * Validates the EM schedule page and returns 179 on any error, or 180 for the review page. The
   * host credentials are bound, with "savePrefCreds" as a checkbox, and copied to StatsBean before
   * validation. The credentials are saved only after the host check succeeds.
   */
  private int validateScheduleInformation (PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable errors = new Hashtable();		
    StatsBean statsBean = (StatsBean) getBean (pageInfo);
    int currentPage = 179;
    DBHostCredsBean credsBean = getCredsBean(pageInfo);
    Vector checkboxNames = new Vector();

    checkboxNames.addElement("savePrefCreds");
    BeanUtils.setPropertiesFromRequest (credsBean, request, errors, checkboxNames);

    statsBean.setHostUserName(credsBean.getUserName());
    statsBean.setHostPassword(credsBean.getPassword());

    statsBean.validateScheduleOptions (errors);
    if (!errors.isEmpty())
    {
      putErrorOnCache(pageInfo, statsBean.getDBObjectMessage("EXAMINE_AND_CORRECT"), errors);
      return currentPage;
    }
    else
    {   
      boolean hostCredsVerified = statsBean.hostCredentialVerified(pageInfo, errors);

      if (!errors.isEmpty())
      {
        putErrorOnCache(pageInfo, statsBean.getDBObjectMessage("EXAMINE_AND_CORRECT"), errors);
        return currentPage;
      }
      if (!hostCredsVerified)
      {
        String errStr = statsBean.getMessage("MSG_HOST_NOT_VERIFIED");
        putErrorOnCache(pageInfo, errStr);
        return currentPage;
      }
    }
    getCredsBean(pageInfo).saveCreds(pageInfo);
    
    Hashtable<String,String> errors2 = new Hashtable<String,String>();
    ScheduleBean schedBean = (ScheduleBean) getEMScheduleBean (pageInfo);
    BeanUtils.setPropertiesFromRequest (schedBean, request, errors2); 

    // A fresh summary of the selected objects is built for the review page and replaces any cached
    // one.
    StatsSelectedObjectsBean selectedObjectsBean  = new StatsSelectedObjectsBean("singleSelect");
    
    selectedObjectsBean.init(pageInfo, statsBean);

    request.setAttribute(S_SELECTED_OBJECTS_BEAN_PARAM, selectedObjectsBean);
    setCachedObject(pageInfo,S_SELECTED_OBJECTS_BEAN_PARAM, selectedObjectsBean);

    ScheduleBean scheduleBean = (ScheduleBean) getEMScheduleBean(pageInfo);

    // A schedule of "now" runs immediately. Any other schedule is scheduled, and its start time in
    // milliseconds is kept for showing the time zone on the review page.
    if(scheduleBean.getScheduleTypeSB().equals("now"))
    {
      statsBean.setScheduleOption("runImmediately");
    }
    else
    {
      statsBean.setScheduleOption("scheduleJob");

      //start date used to show time zone on selected objects page
      statsBean.setStartDate(scheduleBean.getStartDate().getTime());
    }
    return 180;
  }  
  
  /**
   * Validates the DB schedule page and returns 181 on error, or 180 for the review page. The
   * schedule choice comes from "scheduleTypeSB": "now", "later", or anything else, which means a
   * window.
   */
  private int validateDBScheduleInformation (PageInfo pageInfo)
  {
	  HttpServletRequest request = pageInfo.getServletRequest();
      Hashtable<String,String> errors = new Hashtable<String,String>();
      StatsBean statsBean = (StatsBean) getBean(pageInfo);
      int currentPage = 181;
      Job job = (Job)getJobBean ( pageInfo );
      //need to call statsbean method to perform additional validation
      statsBean.validateDBScheduleOptions (errors, job);

      if (!errors.isEmpty())
      {
        putErrorOnCache(pageInfo, statsBean.getDBObjectMessage("EXAMINE_AND_CORRECT"), errors);
        return currentPage;
      }
      
    StatsSelectedObjectsBean selectedObjectsBean  = new StatsSelectedObjectsBean("singleSelect");
    
    selectedObjectsBean.init(pageInfo, statsBean);

    request.setAttribute(S_SELECTED_OBJECTS_BEAN_PARAM, selectedObjectsBean);
    setCachedObject(pageInfo,S_SELECTED_OBJECTS_BEAN_PARAM, selectedObjectsBean);
   
      oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean scheduleBean = (oracle.sysman.emo.adm.instance.scheduler.sch.ScheduleBean) job.getScheduleBean();
      statsBean.setStartDate(scheduleBean.getStartDate().getTime());
      
     String mode = request.getParameter("scheduleTypeSB");
     if (mode != null && mode.equals("now"))
	 {
        statsBean.setScheduleOption("runImmediately");
     }
     else if (mode != null && mode.equals("later"))
    {
      statsBean.setScheduleOption("scheduleJob");
    }   
    // scheduleWindow is selected
    else
    {
      statsBean.setScheduleOption("scheduleWindow");
		// For a window schedule the name used depends on the UI schedule type. For "3" the
		// schedule name is used and for "4" the window name. Any other type passes null to
		// setReviewTaskStartDate.
		String scheduleType = job.getScheduleTypeBean().getUiScheduleType();
		String windowName = null;
		if ( scheduleType != null && scheduleType.equals("3") )
		{
			windowName = job.getScheduleTypeBean().getScheduleName();
		}
		else if ( scheduleType != null && scheduleType.equals("4") ) 
		{
			windowName = job.getScheduleTypeBean().getWindowName();
		}
		statsBean.setReviewTaskStartDate(windowName);
    }
   
   return 180;
  } 

  /**
   * Lazily creates the EM schedule bean, starting as a one-time "now" schedule with 5-minute
   * accuracy. Time-zone regions are added only when StatsBean returns some. The locale is
   * refreshed on every call.
   */
  protected Object getEMScheduleBean(PageInfo pageInfo)
  {
    StatsBean statsBean;
    HttpServletRequest request = pageInfo.getServletRequest();    
    Object bean = getCachedObject(pageInfo, "scheduleBean");
    String target = request.getParameter("target");
    String type = request.getParameter("type");

    if (bean == null)
    {
      ScheduleBean schedBean = new ScheduleBean();
	  schedBean.setLocale(NLSUtil.getClientLocale(request));
      schedBean.setUseLocaleDateFormat( true );
      schedBean.init( "now", "oneTimeOnly", "indefinite", -1,
                        null, null, 0, 0, true );
      schedBean.set5MinuteAccuracy();

      statsBean = (StatsBean)getBean(pageInfo);
      Object tzRegions[] = statsBean.getTimeZoneRegions(pageInfo, target, type);

      if (tzRegions != null)
        schedBean.setTimeZoneRegions(tzRegions, true, true);

      request.setAttribute("scheduleBean", schedBean);
      setCachedObject(pageInfo,"scheduleBean", schedBean);
      return schedBean;
    }
    else
    {     
      ScheduleBean schedBean = (ScheduleBean)bean;
	  schedBean.setLocale(NLSUtil.getClientLocale(request));
      return bean;
    }
  }

  /**
   * Lazily creates the restore timestamp bean, using locale date formats and 5-minute accuracy. It
   * is registered on StatsBean so validateRestoreTimestamp checks the bound values.
   */
  protected Object getRestoreTimestampBean(PageInfo pageInfo)
  {  	
    HttpServletRequest request = pageInfo.getServletRequest();    
    Object bean = getCachedObject(pageInfo, S_RESTORE_TIMESTAMP_BEAN);
    
    if (bean == null)
    {
        StatsRestoreTimestamp restoreTimestampBean = new StatsRestoreTimestamp();
        restoreTimestampBean.setLocale(NLSUtil.getClientLocale(request));
        restoreTimestampBean.setUseLocaleDateFormat( true );
        restoreTimestampBean.init ( -1, null, true );
        restoreTimestampBean.set5MinuteAccuracy();
        request.setAttribute(S_RESTORE_TIMESTAMP_BEAN, restoreTimestampBean);
        setCachedObject(pageInfo,S_RESTORE_TIMESTAMP_BEAN, restoreTimestampBean);

        StatsBean statsBean = (StatsBean)getBean(pageInfo);
        statsBean.setStatsRestoreTimestamp(restoreTimestampBean);
        return restoreTimestampBean;
    }
    else
    {     
      StatsRestoreTimestamp restoreTimestampBean = (StatsRestoreTimestamp)bean;
      restoreTimestampBean.setLocale(NLSUtil.getClientLocale(request));
      return bean;
    }
  }

  /**
   * Lazily creates the gather options bean that page 175 binds into, and registers it on
   * StatsBean.
   */
  protected Object getGatherOptionsBean(PageInfo pageInfo)
  {  	
    HttpServletRequest request = pageInfo.getServletRequest();    
    Object bean = getCachedObject(pageInfo, S_GATHER_OPTIONS_BEAN);   
    if (bean == null)
    {
        StatsGatherOptions statsGatherOptions = new StatsGatherOptions();
        statsGatherOptions.setLocale(NLSUtil.getClientLocale(request));
        request.setAttribute(S_GATHER_OPTIONS_BEAN, statsGatherOptions);
        setCachedObject(pageInfo,S_GATHER_OPTIONS_BEAN, statsGatherOptions);
        StatsBean statsBean = (StatsBean)getBean(pageInfo);        
        statsBean.setGatherStatsOptions(statsGatherOptions);
        return statsGatherOptions;
    }
    else
    {     
      return bean;
    }
  }
  
  /**
   * Lazily creates the recommended-options bean, which is kept separate from the user's options so
   * the two can differ. It is registered on StatsBean.
   */
  protected Object getOraRecGatherOptionsBean(PageInfo pageInfo)
  {  	
    HttpServletRequest request = pageInfo.getServletRequest();    
    Object bean = getCachedObject(pageInfo, S_ORACLE_REC_GATHER_OPTIONS_BEAN);   
    if (bean == null)
    {
        StatsGatherOptions statsOraRecGatherOptions = new StatsGatherOptions();
        statsOraRecGatherOptions.setLocale(NLSUtil.getClientLocale(request));
        request.setAttribute(S_ORACLE_REC_GATHER_OPTIONS_BEAN, statsOraRecGatherOptions);
        setCachedObject(pageInfo,S_ORACLE_REC_GATHER_OPTIONS_BEAN,statsOraRecGatherOptions);
        StatsBean statsBean = (StatsBean)getBean(pageInfo);        
        statsBean.setOraRecGatherStatsOptions(statsOraRecGatherOptions);
        return statsOraRecGatherOptions;
    }
    else
    {     
      return bean;
    }
  }

  /**
   * Splits a qualified object name into schema, object, partition and subpartition with getNames
   * and stores them on StatsBean. A part that starts with a double quote loses its first and last
   * characters, so "\"My Tab\"" becomes My Tab. Unquoted and null parts are stored as they are.
   */
  private void parseObjName(String objName, StatsBean bean)
  {
    String names[] = null;

    names = bean.getNames(objName);
    if (names[0] != null && names[0].startsWith("\""))
    {
      names[0] = names[0].substring(1,names[0].length() - 1);
    }
    bean.setSname(names[0]);
    if (names[1] != null && names[1].startsWith("\""))
    {
      names[1] = names[1].substring(1,names[1].length() - 1);
    }
    bean.setOname(names[1]);
    if (names[2] != null && names[2].startsWith("\""))
    {
      names[2] = names[2].substring(1,names[2].length() - 1);
    }
    bean.setPartitionName(names[2]);
    if (names[3] != null && names[3].startsWith("\""))
    {
      names[3] = names[3].substring(1,names[3].length() - 1);
    }
    bean.setSubPartitionName(names[3]);
  }
}
