package oracle.sysman.dbTarget.swb.console;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.util.CSVUtil;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Logger;

public class SwbUrlFactory
{

  /**
   * Declaration order is significant: each ordinal indexes the PAGES table and getPage(int). Keep
   * PAGES in the same order when adding, removing or moving a constant.
   */
  public enum PageID {
    HOME_TAB_PROBLEMS            ,  // 0
    HOME_TAB_CHECKERS            ,
    HOME_TAB_PACKAGES            ,
    ADV_SEARCH                   ,
    CLOSE_PROBLEMS               ,
    PACKAGE_PROBLEMS             ,         // associate problems with package
    CREATE_USER_REPORTED_PROBLEM,
    CREATE_EMPTY_PACKAGE         ,
    PRB_TAB_INCIDENTS            ,
    PRB_TAB_ACTLOGS              ,
    PRB_ASSOCIATE_ADVISOR        ,
    PRB_ADDITIONAL_DUMPS        ,
    PRB_RELATED_PROBLEMS        ,
    PRB_VIEW_ASSESSMENTS        ,
    PRB_RUN_FURTHER_ASSESSMENT  ,
    PRB_REPAIR                  ,
    PRB_PACKAGE                 ,
    PRB_ADV_PACKAGE             ,
    PRB_QUICK_PACKAGE           ,
    PRB_UPLOAD_PACKAGE          ,
    PRB_SEL_PACKAGE             ,
    PRB_RECORD_SR               ,
    PRB_CLOSE                   ,
    PRB_EDIT_SR                 ,
    PRB_EDIT_BUGNO              ,
    INC_TAB_CHECKERS            ,
    INC_TAB_DUMPS               ,
    INC_TAB_USERACT             ,
    INC_ASSOCIATE_ADVISOR       ,
    INC_CLOSE                   ,
    TRACE                       ,
    PKG_TAB_INCIDENTS           ,
    PKG_TAB_DUMPS               ,
    PKG_TAB_ACTLOGS             ,
    PKG_ADDITIONAL_DUMPS        ,
    PKG_PHYSICAL_FILES          ,
    PKG_ADD_PROBLEMS            ,
    PKG_REMOVE_PROBLEMS         ,
    PKG_ADD_INCIDENTS           ,
    PKG_ADD_DUMPS               ,
    PKG_ADD_EXTFILE             ,
    PKG_COPYOUT                 ,
    PKG_COPYIN                  ,
    PKG_FINALIZE                ,
    PKG_MANIFEST                ,
    PKG_GENERATE                ,
    PKG_UPLOAD                  ,
    PKG_REMOTE_PACKAGES        ,
    JOB_DETAIL                  ,
    IPS_CONFIG                  ,
    EDIT_IPS_CONFIG             ,
    EVENT_SETTINGS              ,
    RUN_USER_ACTION             ,
    UA_ICON_KEY                 ,
    CONFIRMATION                ,
    INTERNAL_ERROR              ,
    HOST_LOGIN                  ,
    ADVISOR_CENTRAL             ,
    CHECKER_CENTRAL             ,
    ALERT_LOG_CONTENTS          ,
    ALERT_HISTORY               ,
    ALERT_LOG_ERRORS            ,
    DATABASE_HEALTH             ,
    VIEW_ALERT_LOG              ,
    SQL_DIAG_ADVISOR            ,
    METALINK                    ,
    ADVISOR_RESULT_DETAIL       ,
    CHECKER_REPORT              ,
    ;
    public static PageID getPage(int pageNo)
    {
      // pageNo must be in 0..values().length-1, otherwise ArrayIndexOutOfBoundsException is
      // thrown. values() builds a new array on every call.
      return PageID.values()[pageNo];
    } // getPage
  } // enum PageID

  /**
   * Aliases for the default tab of each page; changing one changes where every link to that page
   * lands.
   */
  public static final PageID HOME           = PageID.HOME_TAB_PROBLEMS;
  public static final PageID PROBLEM_DETAIL = PageID.PRB_TAB_INCIDENTS;
  public static final PageID INCIDENT_DETAIL= PageID.INC_TAB_DUMPS;
  public static final PageID PACKAGE_DETAIL = PageID.PKG_TAB_INCIDENTS;

  // Events
  public static final String EV_PROBLEMS_TAB       = "problemsTab";
  public static final String EV_CHECKERS_TAB       = "checkersTab";
  public static final String EV_PACKAGES_TAB       = "packagesTab";
  /**
   * Same string as EV_PKG_INCIDENTS_TAB (and likewise for the dumps and activity-log events), so
   * the page handling the event, not the value, tells them apart.
   */
  public static final String EV_PD_INCIDENTS_TAB     = "incidentsTab";
  public static final String EV_PD_ACTIVITYLOG_TAB   = "activityLogTab";
  public static final String EV_ID_FINDINGS_TAB      = "findingsTab";
  public static final String EV_ID_DUMPS_TAB         = "dumpsTab";
  public static final String EV_ID_USERACTION_TAB    = "userActionsTab";
  public static final String EV_PKG_INCIDENTS_TAB  = "incidentsTab";
  public static final String EV_PKG_DUMPS_TAB  = "dumpsTab";
  public static final String EV_PKG_ACTIVITYLOG_TAB  = "activityLogTab";

  public static final String[] HOME_TAB_EVENTS = {
    EV_PROBLEMS_TAB, EV_CHECKERS_TAB, EV_PACKAGES_TAB
  };

  // Params
  public static final String PARAM_ID                 = "id";
  public static final String PARAM_INCIDENT           = "incident";
  public static final String PARAM_INVOKE_ID          = "invoke";  // invoked page
  public static final String PARAM_FILES              = "files";  // external file descriptors according to RTF interface for selection
  public static final String PARAM_SEARCH_TEXT        = "searchtext";   // user input to search

  public static final String PARAM_RETURN_URL         = "returnurl";

  public static final String PARAM_HOST_USERNAME      = "hostUserName";
  public static final String PARAM_HOST_PASSWORD      = "hostSecretPassword";
  public static final String PARAM_REFRESHTARGET      = "rft";
  public static final String PARAM_SQL_TEXT           = "SQLTextInTextBox";

  public static final String SCHEDULE_TYPE            = "scheduleTypeSB";
  public static final String SCHEDULE_DATE            = "startDateSB";
  public static final String SCHEDULE_HOUR            = "startHourSB";
  public static final String SCHEDULE_MIN             = "startMinuteSB";
  public static final String SCHEDULE_AMPM            = "startAmPmSB";

  // Values
  public static final String TRUE        = "true";
  public static final String FALSE       = "false";

  public static final String ATTR_DISABLED   = "disabled";
  public static final String ATTR_SHORTDESC  = "shortDesc";
  public static final String ATTR_HIGHLIGHT  = "highlight";

  public static final String INFORMATION   = "information";     // MSG_TYPE values
  // Attributes
  public static final String MSG_MESSAGE      = "message";
  public static final String MSG_LINE1        = "line1";
  public static final String MSG_LINE2        = "line2";
  public static final String MSG_LINE3        = "line3";

  public static final String MULTISEL_WARNING = "multiSelWarning";
  public static final String NOSEL_WARNING    = "noSelWarning";
  public static final String COMMENT_TEXT     = "commenttext";

  public static final String EV_SEARCH                = "search";
  public static final String EV_ADDCOMMENT            = "addComment";
  public static final String EV_OK                    = "ok";
  public static final String EV_NEXT                  = "next";
  public static final String EV_BACK                  = "back";
  public static final String EV_SUCCESS               = "success";
  public static final String EV_FAILURE               = "failure";
  public static final String ICON_LEGEND_URL_KEY  = "iconLegendUrl";

  public static final String CHART_PAGESEGMENT = "SWB_PERF_CHART_SEGMENT";

  private static Logger s_logger =
    Logger.getLogger(SwbUrlFactory.class.getName());

  /**
   * Public and non-final, so any code can still change these after the static block has run.
   */
  public static boolean JDEV_UI = false;
  public static boolean USE_CACHE = true;

  static {
    // IN_JDEV defaults to "false". Any value other than a case-insensitive "true" leaves JDEV_UI
    // false and caching on.
    try {
      String injdev = System.getProperty("IN_JDEV", "false");
      JDEV_UI = Boolean.parseBoolean(injdev);
      USE_CACHE = !JDEV_UI;
    } catch (Exception e) {
      s_logger.error(e.getMessage(), e);
    }
  } // static

  // URL base and mockup constants
  public static final String URL_BASE         = "swb/";
  public static final String MOCKUP_TYPE      = "test";
  public static final String MOCKUP_RAC_TYPE      = "test_rac";
  public static final String URL_METALINK           = "javascript:openMetalink()";

// -----------------------
// the class is instantiated to provide links for problem workflow tasks with values in HashMap
// -----------------------
  public static class TaskLink
  {

    /**
     * A link entry for a task area list. The shorter constructors default every omitted key or
     * condition to null, which means always shown, enabled, visible and not highlighted.
     */
    public int    m_taskArea; // section Code
    public String m_taskMsgId; // the resource id xxx.PROPERTIES NAME for TASK label
    public PageID  m_page;  // the link destination
    /**
     * A null m_args gives a link to m_page with no extra arguments.
     */
    public String m_args;  // arguments for destination link CHEAT: "@"  indicates arbitrary url
    public String m_condition;      // a key is used to check in the values map whether the entry is shown at all
    public String m_disabledCond;   // the key used to check the conditional disabling in the values map, if any
    public ICondition m_rendered;   // the condition indicating if the task is to be visible
    public String m_highlight;      // a key is used to check if the entry should be highlighted in color
    public String m_shortDescId;    // the resource id for the problem reason, if not properly "enabled"

    // ---------------------------------------
    // defines one task link for Home page
    //  taskarea:  index of the task area the link is added to, see prepare()
    //  taskMsgId: label id (message) for the link
    //  page:   assignable link target
    //  args:   arguments for link
    // ---------------------------------------
    public TaskLink(
                    int    taskarea,
                    String taskMsgId,
                    PageID  page,
                    String args,
                    String cond,
                    String disabledCond,
                    ICondition rendered,
                    String highlight,
                    String shortDescId)
    {
      m_taskArea       = taskarea;      // section Code
      m_taskMsgId      = taskMsgId;     // label id (message) for the link
      m_page           = page;          // assignable link target
      m_args           = args;          // arguments for link
      m_condition      = cond;          // condition for showing the entry
      m_disabledCond   = disabledCond;  // condition for disable
      m_rendered       = rendered;      // conditional object for visibility
      m_highlight      = highlight;     // condition flag for entry highlighting
      m_shortDescId    = shortDescId;   // reason for disable (short description id)
    }

    public TaskLink(int taskarea, String taskMsgId, PageID page, String args, String cond,
                    String disabledCond, ICondition rendered, String highlight)
    {
      this(taskarea, taskMsgId, page, args, cond, disabledCond, rendered, highlight, null);
    }

    public TaskLink(int taskarea, String taskMsgId, PageID page, String args, String cond,
                    String disabledCond, ICondition rendered)
    {
      this(taskarea, taskMsgId, page, args, cond, disabledCond, rendered, null);
    }

    public TaskLink(int taskarea, String taskMsgId, PageID page, String args, String cond)
    {
      this(taskarea, taskMsgId, page, args, cond, null, null, null);
    }

    public TaskLink(int taskarea, String taskMsgId, PageID page, String args, String cond, String disabledCond)
    {
      this(taskarea, taskMsgId, page, args, cond, disabledCond, null, null);
    }

    public TaskLink(int taskArea, String taskMsgId, PageID page, String args, ICondition rendered)
    {
      this(taskArea, taskMsgId, page, args, null, null,  rendered);
    }

    public TaskLink(int taskarea, String taskMsgId, PageID page, String args)
    {
      this(taskarea, taskMsgId, page, args, null, null, null);
    }

    /**
     * Builds one ListDataObjectList per task area. Every TaskLink.m_taskArea must be in
     * 0..noTaskAreas-1, otherwise the add at the end of the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    public static ListDataObjectList[] prepare(
       SwbPageViewBase view,
       PageInfo      pageInfo,
       TaskLink[]    taskLinks,
       int           noTaskAreas,
       HashMap<String,String> values
       )
    {
      // convert the static task link info into a UI-dependent info
      // return a set of arrays each containing hashmaps with {TEXT, DESTINATION } for a UI listDataObjectList

      HttpServletRequest request = pageInfo.getServletRequest();
      ListDataObjectList[] taskAreas = new ListDataObjectList[noTaskAreas];

      for (int i=0; i<noTaskAreas; i++) {
        taskAreas[i] = new ListDataObjectList();
      }

      // ---------------------------------
      // prepare the hashmaps for UI
      // ---------------------------------
      ResourceBundle rsc = ResourceBundle.getBundle(
        SwbMsg.class.getName(),request.getLocale());

      for (int i=0; i<taskLinks.length; i++) {
        TaskLink tl = taskLinks[i];

        DictionaryData cell = new DictionaryData();

        // 1. put text/label  into hashmap
        cell.put("text", rsc.getString(tl.m_taskMsgId));

        String url;
        // m_args prefixes: "@" means the rest is a literal URL, "^" means the rest is a key into
        // values, "!" means the page's own target with the rest as argument descriptors. Anything
        // else is passed through CSVUtil against values and goes to m_page.
        if (tl.m_args != null && tl.m_args.startsWith("@")) {
          // 2a. get the destination url, and arguments, if any
          url = tl.m_args.substring(1);
        } else if (tl.m_args != null && tl.m_args.startsWith("^")) {
          // 2b. get the param url using the arg string as key
          String urlkey = tl.m_args.substring(1);
          // When the key has no entry in values, url stays null and the cell is later added
          // without a destination.
          url = values.get(urlkey);
        } else {

          // default url supplied via view.getUrl...
          boolean use_target = false;
          String argsdesc = tl.m_args;
          if (tl.m_args != null && tl.m_args.startsWith("!")) {
            use_target = true;
            argsdesc = tl.m_args.substring(1);
          }

          HashMap<String,String> args = null;
          // With null args or null values, args stays null and the destination gets no extra
          // parameters.
          if (argsdesc != null && values != null) {
            args = CSVUtil.createArgList(argsdesc, values);
          }

          if (use_target) {
            String myTarget = view.getTarget(pageInfo);
            url= appendParams(myTarget, args);
          } else {
            url = view.getUrlWithReturnUrl(pageInfo, tl.m_page, null, args);
          }
        }

        // 3a. check for static display condition
        // anything not null/empty/"false" shows the entry
        if (tl.m_condition != null && values != null) {
          String value = values.get(tl.m_condition);
          // Hidden unless the value is non-empty and not "false". An absent key hides the row too,
          // so m_condition must always be put into values when the row should appear.
          if (value == null || value.length()==0 || value.equals(SwbUrlFactory.FALSE)) {
            continue;   // 3b.yes, skip this row at all
          }
        }

        // 4. check for disabled condition, if not: render the enabled url
        if (tl.m_disabledCond != null && values != null) {
          String value = values.get(tl.m_disabledCond);
          // Disabled only when the value is non-empty and not "false"; an absent key leaves the
          // row enabled. This is the opposite default to m_condition.
          if (value != null && value.length()!=0 && !value.equals(SwbUrlFactory.FALSE)) {
            cell.put(SwbUrlFactory.ATTR_DISABLED, SwbUrlFactory.TRUE);

            String shortDesc = "";
            if (tl.m_shortDescId != null  &&  !tl.m_shortDescId.equals("")) {
              // The short description is looked up only for disabled rows with a non-empty
              // m_shortDescId; otherwise an empty string is stored.
              shortDesc = SwbUtil.getRscString(pageInfo, tl.m_shortDescId);
            }
            cell.put(SwbUrlFactory.ATTR_SHORTDESC, shortDesc);
          } else {
            cell.put(SwbUrlFactory.ATTR_DISABLED, SwbUrlFactory.FALSE);
            cell.put(SwbUrlFactory.ATTR_SHORTDESC, "");
          }
        } else {
          cell.put(SwbUrlFactory.ATTR_DISABLED, SwbUrlFactory.FALSE);
          cell.put(SwbUrlFactory.ATTR_SHORTDESC, "");
        }

        // 5. check for rendered condition, if any
        if (tl.m_rendered != null) {
          // If the condition throws, the error is only logged and the rendered attribute is not
          // set, so the row keeps the UI default visibility.
          try {
            cell.put(UIConstants.RENDERED_ATTR.getAttributeName(),
                 new Boolean (tl.m_rendered.isSatisfied(pageInfo, view)));
          } catch (DiagException dx) {
            s_logger.error(dx.getMessage(), dx);
          }
        }

        // 6. check for "highlighting" or use default ( no highlight)
        if (tl.m_highlight != null && values != null) {
          String value = values.get(tl.m_highlight);
          if (value != null && value.length()!=0 && !value.equals(SwbUrlFactory.FALSE)) {
            cell.put(SwbUrlFactory.ATTR_HIGHLIGHT, SwbUrlFactory.TRUE);
          } else {
            cell.put(SwbUrlFactory.ATTR_HIGHLIGHT, SwbUrlFactory.FALSE);
          }
        } else {
          cell.put(SwbUrlFactory.ATTR_HIGHLIGHT, SwbUrlFactory.FALSE);
        }

        // 7. finally adding the destination to the cell if not null
        if (url != null) {
          cell.put("destination", url);
        }
        // Rows are appended in taskLinks order, so array order decides display order within each
        // area.
        taskAreas[tl.m_taskArea].addItem(cell);
      }

      return taskAreas;
    }

  } // class TaskLink

//   -------------------------------------------------------------------
//   LINK descriptor for target page URLs
//
// member class relying on content of PAGE array: uses one entry for every distinct target URL:
// - static URL redirect (simple http), details page (id), and dialog (webui) requiring params
// - return url param
//   -------------------------------------------------------------------
  public static class PageDesc
  {
    /**
     * One row of PAGES. m_isDetailPage adds the id parameter and m_isDialog adds the return URL in
     * getUrl; both flags are set only through the four factory methods below.
     */
    private PageID   m_pageId;
    private String m_url;
    private String m_helpTopic;
    private boolean m_isDetailPage; // generate id in URL (ID param required)
    private boolean m_isDialog;     // generate return url

    public PageDesc(PageID pageId, String url, String helpTopic, boolean copyId, boolean isDialog)
    {
      m_pageId       = pageId;
      m_url         = url;
      m_helpTopic   = helpTopic;
      m_isDetailPage = copyId;
      m_isDialog = isDialog;
    }

    public PageID getPageID()
    {
      return m_pageId;
    }

    public String getUrl()
    {
      return m_url;
    }

    public boolean needIDInUrl()
    {
      return m_isDetailPage;
    }

    public boolean needReturnUrl()
    {
      return m_isDialog;
    }
  } // class  PageDesc

  private static PageDesc TopPage(PageID   pageId, String url, String helpTopic)
  {
    return new PageDesc(pageId, url, helpTopic, false, false);
  }

  /**
   * Detail pages carry the id but no return URL.
   */
  private static PageDesc DetailPage(PageID   pageId, String url, String helpTopic)
  {
    return new PageDesc(pageId, url, helpTopic, true, false);
  }

  /**
   * Dialogs without an id carry only the return URL.
   */
  private static PageDesc DialogPage(PageID pageId, String url, String helpTopic)
  {
    return new PageDesc(pageId, url, helpTopic, false, true);
  }

  /**
   * Dialogs that work on one object carry both the id and the return URL.
   */
  private static PageDesc DialogIDPage(PageID pageId, String url, String helpTopic)
  {
    return new PageDesc(pageId, url, helpTopic, true, true);
  }

  // ---------------------------------
  // TABLE for target URLs/help topics, indexed by PageID ordinal
  // ---------------------------------
  protected static final PageDesc[] PAGES =
  {
  // Tabs
    TopPage(PageID.HOME_TAB_PROBLEMS, "homeProblems",   "oemdba_consens_suppworkbench_page"),  // 0
    TopPage(PageID.HOME_TAB_CHECKERS, "homeCheckers",   "oemdba_consens_suppworkbench_page"),  // 1
    TopPage(PageID.HOME_TAB_PACKAGES, "homePackages",   "oemdba_consens_suppworkbench_page"),  // 2
    TopPage(PageID.ADV_SEARCH, "advsearch",   "oemdba_consens_suppworkbench_advanced_search_page"),  // 3
    DialogIDPage(PageID.CLOSE_PROBLEMS, "closeProblem", "HELP_CLOSE_PROBLEMS"),          // 4
    DialogIDPage(PageID.PACKAGE_PROBLEMS, "packageProblem", "HELP_PACKAGE_PROBLEMS"),    // target packages

    DialogPage(PageID.CREATE_USER_REPORTED_PROBLEM, "createUrp", "oemdba_consens_suppworkbench_create_problem_page"),
    DialogPage(PageID.CREATE_EMPTY_PACKAGE, "createEmtpyPkg", "HELP_CREATE_EMPTY_PACKAGE"),

    // Problem details tabs
    DetailPage(PageID.PRB_TAB_INCIDENTS, "prbIncidents", "oemdba_consens_suppworkbench_problem_details_page"),
    DetailPage(PageID.PRB_TAB_ACTLOGS, "prbActLogs", "oemdba_consens_suppworkbench_problem_details_page"),

    // Problem tasks
    DialogIDPage(PageID.PRB_ASSOCIATE_ADVISOR, "/database/hm/incidentAdvisor?event=doLoad", "HELP_PRB_ASSOCIATE_ADVISOR"),
    DialogIDPage(PageID.PRB_ADDITIONAL_DUMPS, "prbAdditionalDumps", "oemdba_consens_suppworkbench_additional_dumps_page"),

    DialogIDPage(PageID.PRB_RELATED_PROBLEMS, "prbRelatedProblems", "oemdba_consens_suppworkbench_problem_details_topology_page"),
    DialogIDPage(PageID.PRB_VIEW_ASSESSMENTS, "/swb/hm/runDetailFindings?event=doLoad", "HELP_PRB_VIEW_ASSESSMENTS"),
    DialogIDPage(PageID.PRB_RUN_FURTHER_ASSESSMENT, "/swb/hm/runAssessments?event=doLoad", "HELP_PRB_RUN_FURTHER_ASSESSMENT"),
    DialogIDPage(PageID.PRB_REPAIR, "repair", "HELP_PRB_REPAIR"),

    DialogIDPage(PageID.PRB_PACKAGE, "prbPackage", "oemdba_consens_suppworkbench_package_mode_page"),
    DialogIDPage(PageID.PRB_ADV_PACKAGE, "prbAdvPackage", "oemdba_consens_suppworkbench_custom_packaging_page"),
    DialogIDPage(PageID.PRB_QUICK_PACKAGE, "quickPackage", "oemdba_consens_suppworkbench_quick_packaging_wizard"),
    // problem tasks: upload package, select package
    DialogIDPage(PageID.PRB_UPLOAD_PACKAGE, "prbUploadPkg", "HELP_UPLOAD_PACKAGE"),
    DialogIDPage(PageID.PRB_SEL_PACKAGE, "prbSelPkg", "HELP_SEL_PACKAGES"),

    // enter SR, close  and Edit SR/Bug number
    DialogIDPage(PageID.PRB_RECORD_SR, "prbRecordSr", "HELP_PRB_RECORD_SR"),
    DialogIDPage(PageID.PRB_CLOSE, "prbClose", "HELP_PRB_CLOSE"),
    DialogIDPage(PageID.PRB_EDIT_SR, "prbEditSr", "HELP_PRB_EDIT_SR"),
    DialogIDPage(PageID.PRB_EDIT_BUGNO, "prbEditBugNo", "HELP_PRB_EDIT_BUGNO"),

    // Incident details tabs
    DetailPage(PageID.INC_TAB_CHECKERS, "incCheckers", "oemdba_consens_suppworkbench_incident_details_page"),
    DetailPage(PageID.INC_TAB_DUMPS, "incDumps", "oemdba_consens_suppworkbench_incident_details_page"),
    DetailPage(PageID.INC_TAB_USERACT, "incUserActions", "oemdba_consens_suppworkbench_incident_details_page"),
    // Incident tasks
    DialogIDPage(PageID.INC_ASSOCIATE_ADVISOR, "/database/hm/incidentAdvisor?event=doLoad", "HELP_INC_ASSOCIATE_ADVISOR"),
    DialogIDPage(PageID.INC_CLOSE, "incClose", "HELP_INC_CLOSE"),
    // viewer
    DialogIDPage(PageID.TRACE, "trace", "oemdba_consens_suppworkbench_contents_page"),   // trace viewer only

    // Package details tabs
    DetailPage(PageID.PKG_TAB_INCIDENTS, "pkgIncidents", "oemdba_consens_suppworkbench_package_details_page"),
    DetailPage(PageID.PKG_TAB_DUMPS, "pkgDumps", "oemdba_consens_suppworkbench_package_details_page"),
    DetailPage(PageID.PKG_TAB_ACTLOGS, "pkgActLogs", "oemdba_consens_suppworkbench_package_details_page"),
    // package dialog tasks
    DialogIDPage(PageID.PKG_ADDITIONAL_DUMPS, "pkgAddDumps", "oemdba_consens_suppworkbench_additional_dumps_page"),
    DialogIDPage(PageID.PKG_PHYSICAL_FILES, "pkgPhysicalFiles", "oemdba_consens_suppworkbench_viewsend_upload_files_page"),

    DialogIDPage(PageID.PKG_ADD_PROBLEMS, "pkgAddProblems", "oemdba_consens_suppworkbench_add_problems_page"),
    DialogIDPage(PageID.PKG_REMOVE_PROBLEMS, "pkgRemoveProblems", "oemdba_consens_suppworkbench_exclude_problems_page"),

    DialogIDPage(PageID.PKG_ADD_INCIDENTS, "pkgAddIncidents", "oemdba_consens_suppworkbench_add_incidents_page"),
    DialogIDPage(PageID.PKG_ADD_DUMPS, "pkgAddFiles", "HELP_PKG_ADD_DUMPS"),

    // add external file and copy files in/out
    DialogIDPage(PageID.PKG_ADD_EXTFILE, "pkgAddExtFile", "HELP_PKG_ADD_EXTFILE"),
    DialogIDPage(PageID.PKG_COPYOUT, "pkgCopyOut", "oemdba_consens_suppworkbench_copy_out_files_page"),
    DialogIDPage(PageID.PKG_COPYIN, "pkgCopyIn", "oemdba_consens_suppworkbench_copy_in_files_page"),

    DialogIDPage(PageID.PKG_FINALIZE, "pkgIncidents", "oemdba_consens_suppworkbench_package_details_page"),
    DialogIDPage(PageID.PKG_MANIFEST, "pkgManifest", "oemdba_consens_suppworkbench_package_manifest_page"),
    DialogIDPage(PageID.PKG_GENERATE, "pkgGenerate", "oemdba_consens_suppworkbench_generate_upload_page"),
    DialogIDPage(PageID.PKG_UPLOAD, "pkgUpload", "oemdba_consens_suppworkbench_viewsend_upload_files_page"),
    DialogIDPage(PageID.PKG_REMOTE_PACKAGES, "pkgRemotePackages", ""),            // to select the package
    // other tasks and support
    DialogIDPage(PageID.JOB_DETAIL, "job", "HELP_JOB_DETAIL"),
    DialogPage(PageID.IPS_CONFIG, "ipsConfig", "oemdba_consens_suppworkbench_view_incident_config_page"),      // config view
    DialogPage(PageID.EDIT_IPS_CONFIG, "editIpsConfig", "oemdba_consens_suppworkbench_view_incident_config_page"),      // config edit
    DialogPage(PageID.EVENT_SETTINGS, "diagEvSettings", "HELP_EVENT_SETTINGS"),
    DialogIDPage(PageID.RUN_USER_ACTION, "runUserAction", "oemdba_consens_suppworkbench_run_action_page"),
    DialogIDPage(PageID.UA_ICON_KEY, "uaIconKeys", ""),           // User Action Icon Key dialog
    DialogPage(PageID.CONFIRMATION, "confirmation", ""),         // confirmation pages
    DialogPage(PageID.INTERNAL_ERROR, "/error", "HELP_INTERNAL_ERROR"),  // Error/exception handler UI

    DialogPage(PageID.HOST_LOGIN, "hostLogin", "HELP_INTERNAL_ERROR"),

    TopPage(PageID.ADVISOR_CENTRAL, "/database/instance/advisorTasks?event=doLoad&dbPageNum=1", ""),
    TopPage(PageID.CHECKER_CENTRAL, "/swb/hm/checkerCentral", ""),

    TopPage(PageID.ALERT_LOG_CONTENTS, "/database/instance/adrAlertLogContent", ""),
    TopPage(PageID.ALERT_HISTORY, "/monitoring/severityChart$ctxType=Databases", ""),

    TopPage(PageID.ALERT_LOG_ERRORS, "/monitoring/mcAvg$metricColumn=genericInternalErrStack$metric=adrAlertLogIncidentError$pageType=byDay$type=oracle*_database?event=doLoad", ""),

    TopPage(PageID.DATABASE_HEALTH, "/database/hm/DBHealth?event=doLoad", ""),
    TopPage(PageID.VIEW_ALERT_LOG, "/database/instance/adrAlertLogContent", ""),

    TopPage(PageID.SQL_DIAG_ADVISOR, "/SQLDIAGADVISOR", ""),
    TopPage(PageID.METALINK, URL_METALINK, ""),
    TopPage(PageID.ADVISOR_RESULT_DETAIL, "/database/instance/advisorTasks?advisoryType=ADDM&event=viewResultTask&dbPageNum=1", ""),
    TopPage(PageID.CHECKER_REPORT, "/swb/hm/runDetailFindings?event=doLoad", ""),

  };

  /*
   * URL BUILDERS consuming PageID
   */

  public static final String URL_SUPPORTWORKBENCH = URL_BASE + SwbUrlFactory.PAGES[PageID.HOME_TAB_PROBLEMS.ordinal()].m_url;

  /**
   * PAGES is read by ordinal, so its entries must follow the PageID declaration order exactly, one
   * per constant. Inserting or reordering a constant in only one of the two silently returns
   * another page's URL and help topic, or throws ArrayIndexOutOfBoundsException when PAGES is
   * shorter.
   */
  public static PageDesc getPageDesc(PageID page)
  {
    // fetching the page desc from the PAGES table
    return  SwbUrlFactory.PAGES[page.ordinal()];
  }

  public static  String getBaseUrl(HttpServletRequest request, PageID page)
  {
    // fetch the page url, that is make complete url of the link using our own servlet context path
    PageDesc pgdesc  = getPageDesc(page);
    String pageurl  = pgdesc.m_url;

    // Strings starting with "http" or "javascript" are returned as is, such as METALINK. A leading
    // "/" is resolved under the servlet context path. Any other name is taken relative to
    // URL_BASE, so "homeProblems" becomes context path + "swb/homeProblems".
    if (pageurl.startsWith("http") || pageurl.startsWith("javascript")) {
      return pageurl;           // assume properly qualified already
    } else if (pageurl.startsWith("/")) {
      // an absolute server relative link
      String l = URLUtil.getURL(ServletUtil.getServletContextPath(request, pageurl), null);
      return l;
    } else {
      String l = URLUtil.getURL(ServletUtil.getServletContextPath(request, URL_BASE + pageurl), null);
      return l;
    }
  }

  /**
   * creates a http URL for application's page transition anchor or redirect
   * gets base url for correct application path and appends the parameter list
   * id, target and type will be copied from request if missing in args
   * id is provided via args list
   * return is provided via args list, can be null
   * @param request
   * @param page
   * @param args the parameters as provided by calling page - might be null
   * @return
   */
  public static String getUrl(HttpServletRequest request, PageID page, HashMap<String, String> args)
  {
    //   fetch the page url, that is make complete url of the link using our own servlet context path
    PageDesc pgdesc  = getPageDesc(page);
    String pageurl  = pgdesc.m_url;
    // URLs that are already complete are returned without any parameters, so args is ignored for
    // these pages.
    if (pageurl.startsWith("http") || pageurl.startsWith("javascript")) {
      return pageurl;           // assume properly qualified already
    }
    String l = getBaseUrl(request, page);

    if (args == null) {
      args = new HashMap<String, String>();
    }

    // ID (no need for the main workbench pages)
    int n = 2;          // minimal copy - target and type
    if (pgdesc.m_isDetailPage)        // add the id param
      ++n;

    if (pgdesc.m_isDialog)                // add the return page url
      ++n;

    // auto-copy parameters from request environment; values already in args take priority
    String copylist[] = new String[n];

    n = 0;
    copylist[n++] = "target";
    copylist[n++] = "type";
    if (pgdesc.m_isDetailPage)        // add the id param
      copylist[n++] = PARAM_ID;
    if (pgdesc.m_isDialog)              // add the return page url
      copylist[n++] = PARAM_RETURN_URL;

    // overwrite is false, so values the caller put in args win over the request. Only missing or
    // null entries are taken from the request.
    copyParams(request, copylist, args, false);
    l = appendParams(l, args);

    return l;
  }

  public static HashMap<String,String> makeIDParam(Object id)
  {
    HashMap<String,String> args = new HashMap<String,String>();
    // id must not be null because toString is called on it.
    args.put(PARAM_ID, id.toString());
    return args;
  }


  public static String getUrlID(HttpServletRequest request, PageID page, Object id,
      String targetName, String targetType)
  {
    HashMap<String,String> args = new HashMap<String,String>();
    // id must not be null because toString is called on it. A non-null targetName or targetType
    // here takes priority over the request's values in getUrl.
    args.put(PARAM_ID, id.toString());
    if (targetName != null) {
      args.put("target", targetName);
    }
    if (targetType != null) {
      args.put("type", targetType);
    }

    return getUrl(request, page, args);
  }


  public static String getUrlID(HttpServletRequest request, PageID page, Object id)
  {
    return getUrlID(request, page, id, null, null);
  }


  public static PageForward getPageForward(PageInfo pageInfo, SwbUrlFactory.PageID page, long id)
  {
    String dest = getUrlID(pageInfo.getServletRequest(), page, new Long(id));
    return new PageForward(dest, true);
  }

  public static PageForward getPageForward(PageInfo pageInfo, SwbUrlFactory.PageID page, HashMap<String, String> args)
  {
    String dest = getUrl(pageInfo.getServletRequest(), page, args);
    return new PageForward(dest, true);
  }


  /**
   * copy the given params of request if it is not present in params or present
   * but has a null value, or if overwrite is set.
   * @param params
   * @param copyParams
   * @return params
   */
  public static HashMap<String, String> copyParams(HttpServletRequest request, String[] copyParams, HashMap<String, String> params, boolean overwrite)
  {
    // For each name, a request attribute takes precedence over a request parameter of the same
    // name. A name found in neither is left out rather than stored as null.
    if (params == null)
      params = new HashMap<String, String>();

    for (String param : copyParams) {
      // With overwrite false, an entry is replaced only when it is absent or maps to null. An
      // empty string counts as present and is kept.
      if (params.get(param) == null || overwrite) {
        Object o = request.getAttribute(param);
        if (o == null) {
          o = request.getParameter(param);
        }
        if (o != null) {
          params.put(param, o.toString());
        }
      }
    }
    return params;
  }

  public static void overrideTarget(PageInfo pageInfo, String targetName, String targetType)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    // Request attributes win over request parameters in copyParams, so later getUrl calls on this
    // request link to this target even when the query names another.
    req.setAttribute("target", targetName);
    req.setAttribute("type", targetType);
  }


  public static String appendRefreshTarget(String initialURL, int rft)
  {
    HashMap<String,String> args = new HashMap<String,String>();
    args.put("event", "refresh");
    // A negative rft omits the rft parameter. Example: "page" with rft = 3 gives
    // "page?event=refresh&rft=3" or the reverse order, since a HashMap is used.
    if (rft >= 0) {
      args.put(PARAM_REFRESHTARGET, Integer.toString(rft));
    }
    return appendParams(initialURL, args);
  }


  /**
   * url is appended as given, without encoding. The caller supplies a ready "k=v" string.
   */
  public static String appendUrl(String initialURL, String url)
  {
    boolean hasParams = (initialURL.indexOf('?') != -1);
    StringBuffer newURL = new StringBuffer(initialURL);

    if (hasParams)
      newURL.append("&");
    else
      newURL.append("?");

    newURL.append(url);

    return newURL.toString();
  }

  public static String appendParam(String initialURL, String key, String value)
  {
    // An empty or null key or value leaves the URL unchanged; no "k=" pair with an empty value is
    // ever produced.
    if (key == null || key.length() == 0) {
      return initialURL;
    } else if (value == null || value.length() == 0) {
      return initialURL;
    } else {
      boolean hasParams = (initialURL.indexOf('?') != -1);
      StringBuffer newURL = new StringBuffer(initialURL);
      if (hasParams) {
        newURL.append("&");
      } else {
        newURL.append("?");
        hasParams = true;
      }
      // converting the value into String and do the encode
      String encodedValue = URLUtil.encode(value.toString());
      newURL.append(key).append("=").append(encodedValue);

      return newURL.toString();
    }
  }

  /**
   * The whole value is appended as one piece. With need_encode true, any "=" and "&" inside it are
   * encoded as well, so pass true only for a single value, not a prebuilt "k=v&k2=v2" string.
   */
  public static String appendParams(String initialURL, String value, boolean need_encode)
  {
    if (value == null || value.length() == 0) {
      return initialURL;
    } else {
      boolean hasParams = (initialURL.indexOf('?') != -1);
      StringBuffer newURL = new StringBuffer(initialURL);
      if (hasParams) {
        newURL.append("&");
      } else {
        newURL.append("?");
        hasParams = true;
      }
      //do the encode if needed
      String encodedValue = value;
      if (need_encode) {
        encodedValue = URLUtil.encode(value.toString());
      }
      newURL.append(encodedValue);

      return newURL.toString();
    }
  }

  /**
   * Entries with a null value are skipped. Values are URL-encoded but keys are not, so keys must
   * already be URL-safe. HashMap order is unspecified, so parameter order in the result may vary.
   */
  public static String appendParams(String initialURL, HashMap props)
  {
    if (props == null || props.equals("")) {
      return initialURL;
    } else {
      // A "?" already in the URL makes the first new pair start with "&". Example: "a?x=1" plus
      // {y=2} gives "a?x=1&y=2".
      boolean hasParams = (initialURL.indexOf('?') != -1);
      StringBuffer newURL = new StringBuffer(initialURL);

      Iterator iter = props.entrySet().iterator();
      while (iter.hasNext()) {
        Map.Entry entry = (Map.Entry)iter.next();
        String key = (String)entry.getKey();
        Object value = entry.getValue();
        if (value != null) {

          if (hasParams) {
            newURL.append("&");
          } else {
            newURL.append("?");
            hasParams = true;
          }

          // converting the value into String and do the encode
          String encodedValue = URLUtil.encode(value.toString());
          newURL.append(key).append("=").append(encodedValue);
        }
      }
      return newURL.toString();
    }
  }

  // ---------------------------------
  // helper functions for enum PageId
  // ---------------------------------

  public static String getPage(PageID page)
  {
    // Gives the path relative to the servlet context, without context path or parameters. Example:
    // HOME_TAB_PROBLEMS gives "swb/homeProblems".
    return SwbUrlFactory.URL_BASE + getPageDesc(page).m_url;
  }

  public static String getHelpTopic(PageID page)
  {
    return getPageDesc(page).m_helpTopic;
  }

  /**
   * Returns -1 when the id parameter is missing, empty or unparsable. With several comma-separated
   * ids, only the first is returned.
   */
  public static long getIDParam(PageInfo pageInfo)
  {
    List<Long> ids = getIDParams(pageInfo);
    if (ids == null || ids.size() == 0)
      return -1L;

    Long id = ids.get(0);
    return id;
  }

  /**
   * Returns null both when the id parameter is absent and when parsing fails. The failure is
   * logged, so callers cannot tell the two cases apart.
   */
  public static List<Long> getIDParams(PageInfo pageInfo)
  {
    Map params = pageInfo.getQueryParams();
    String idstr = (String)params.get(PARAM_ID);
    if (idstr != null && idstr.length() != 0) {
      try {
        return CSVUtil.parseLong(idstr, true);
      } catch (DiagException e) {
        s_logger.error("Error parsing ID: " + idstr + ". " + e.getMessage(), e);
        return null;
      }
    }
    return null;
  }

  /**
   * Get the target of the monitored resource.
   * @param pageInfo
   * @return targetName
   */
  public static String getTargetName(PageInfo pageInfo)
  {
    // Read from the page properties, not from the query parameters.
    Map props = pageInfo.getProperties();
    String targetName = (String)props.get("target");
    return targetName;
  }


  /**
   * Get the target type of the monitored resource.
   * @param pageInfo
   * @return targetType
   */
  public static String getTargetType(PageInfo pageInfo)
  {
    // Read from the page properties, not from the query parameters.
    Map props = pageInfo.getProperties();
    String targetType = (String)props.get("type");
    return targetType;
  }

  /**
   * Get correct return URL from given pageInfo
   * @param pageInfo
   * @return returnUrl
   */
  public static String getReturnUrl(PageInfo pageInfo)
  {
    // A return URL that does not pass validateUrl comes back as null, so callers need their own
    // fallback page.
    Map params = pageInfo.getQueryParams();
    String returnUrl = (String)params.get(SwbUrlFactory.PARAM_RETURN_URL);

    // do a path context path validation
    return validateUrl(pageInfo, returnUrl);

  }

  /**
   * util for checking input path
   * @param pageInfo
   * @param url
   * @return input url if correct, otherwise null
   */
  protected static String validateUrl(PageInfo pageInfo, String url)
  {
    // The URL is returned only when it starts with the request's context path. A null url or
    // pageInfo yields null.
    if (url != null && pageInfo != null) {
      HttpServletRequest request = pageInfo.getServletRequest();
      String contextPath = request.getContextPath();

      if (url.startsWith(contextPath)) {
        return url; // return this url as is.
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  public static boolean isMockup(PageInfo pageInfo)
  {
    String targetType = getTargetType(pageInfo);
    String targetName = getTargetName(pageInfo);
    return isMockup(targetType, targetName);
  }

  /**
   * Only the target type decides; targetName is not consulted.
   */
  public static boolean isMockup(String targetType, String targetName)
  {
    return SwbUrlFactory.MOCKUP_TYPE.equals(targetType) || MOCKUP_RAC_TYPE.equals(targetType);
  }

  public static IDiagContext getMockupSessionContext() throws DiagException
  {
    ProblemManager pm = ProblemManager.getInstance();
    // Uses a fixed target name and no request, so this context is tied to no page request.
    return pm.createSessionContext(null, SwbUrlFactory.MOCKUP_TYPE, "db1");
  }

  public static IDiagContext getSessionContext(PageInfo pageInfo) throws DiagException
  {
    String targetName = getTargetName(pageInfo);
    String targetType = getTargetType(pageInfo);

    ProblemManager pm = ProblemManager.getInstance();
    return pm.createSessionContext(pageInfo.getServletRequest(), targetType,
      targetName);
  }

  public static Link getSwbHomeLink(PageInfo pageInfo, Target target) throws Exception
  {
    // check input parameter
    if (pageInfo == null) {
      // Both arguments are required; null fails at once with IllegalArgumentException rather than
      // producing a link without a target.
      throw new IllegalArgumentException("pageInfo == null");
    }

    if (target == null) {
      throw new IllegalArgumentException("target == null");
    }

    // initialize the return link
    Link swbHome = new Link();

    // access the servlet request
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle swbMsgs = ResourceBundle.getBundle(SwbMsg.class.getName(),
      request.getLocale());

    // get the target name
    String targetName = target.getTargetName();

    // set link text containing the target name
    swbHome.setText(MessageFormat.format(
      swbMsgs.getString("SUPPORTWORKBENCH_TARGETNAME"),
      targetName));

    // set link destination to the workbench home page of the target
    HashMap<String,String> args = new HashMap<String, String>();
    // target and type are set explicitly, so the link points at this target even when the current
    // request concerns another.
    args.put("target", targetName);
    args.put("type", target.getTargetType());
    swbHome.setDestination(getUrl(request, PageID.HOME_TAB_PROBLEMS, args));

    return swbHome;
  }

} // class
