/*
 * Drives the advisor task list page and its follow-up pages in a servlet console. onEvent
 * dispatches each request event to a handler. Most handlers follow the same path: bind the posted
 * form, read the selected row, check ownership, task type and status, show a confirmation page,
 * and then act on the database through an AdvisorTasksObject before repopulating its task data
 * source. The bean, the data source and the schedule bean are cached per controller. The bean is
 * rebuilt whenever its connection is not the request's connection. Outcomes go to the page as an
 * ErrorBean in the request, and static helpers build advisor URLs that carry a link back to this
 * list.
 */
package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.text.CollationKey;
import java.text.Collator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.HDMMsg;
import oracle.sysman.db.rsc.inst.SPIAMsg;
import oracle.sysman.db.rsc.rec.IdrMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.db.util.rec.idr.IdrController;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.adm.ErrorBean;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisorTasksDataSource;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisorTasksObject;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisorTasksUIDataSource;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisoryTypes;
import oracle.sysman.emo.perf.hist.ExceptionLogger;
import oracle.sysman.emo.util.rec.idr.IdrBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdk.SortVector;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

public class AdvisorTasksController extends DBController
{

  /**
   * Log4j category used by logStackTrace and by the RAC parent lookup in getAdvisorTasksObject to
   * record stack traces.
   */
  private final static Category         s_log                       = Category.getInstance("em.db.perf.advfrwk");

  /**
   * Context-relative advisor destinations. Before any of them becomes a link, getAdvisoryDest puts
   * the context path in front and appends the advisoryCentralURL back-link plus the target, type,
   * dbPageNum and taskID request parameters.
   */
  public static final String            HDM_DEST                    = "/console/database/instance/hdm?event=launchHDM";

  public static final String            MEMORY_DEST                 = "/console/database/instance/memory";

  public static final String            SHRINK_DEST                 = "/console/database/shrinkAdv/shrinkAdv?event=start";

  public static final String            TUNING_DEST                 = "/console/database/instance/sqltune?event=start";

  public static final String            ADVISORS_DEST               = "/console/database/instance/advisorTasks?event=sqlAdvisors";

  public static final String            MTTR_DEST                   = "/console/database/instance/recovery";

  public static final String            UNDO_DEST_2                 = "/console/database/instance/undoAdvisory?event=reset&id=2";

  public static final String            UNDO_DEST_1                 = "/console/database/instance/undo?id=1";

  public static final String            ACCESS_DEST                 = "/console/database/sqlaccess/sqlAccess?event=load";

  public static final String            AUTO_TUNING_DEST            = "/console/database/instance/autoSqlTune?event=doLoad";

  public static final String            DIAG_DEST                   = "/console/database/instance/sqldiag?event=acstart";

  public static final String            CHECKER_CENTRAL_DEST        = "/console/swb/hm/checkerCentral";

  public static final String            SPIA_DEST                   = "/console/database/instance/SPIASummary?event=doLoad";

  public static final String            DRA_DEST                    = "/console/database/rec/idr/idr?event=idrDataRepair";

  public static final String            STREAMS_PERF_ADVISOR_DEST = "/console/database/dist/streams/perfAdvisor";

  public static final String[]           DatabaseWizards             = { HDM_DEST, ACCESS_DEST, SHRINK_DEST };

  /**
   * TEXT_KEY and DESTINATION_KEY are prefixes for the keys of each row in getAdvisorLinks. The
   * column index 0, 1 or 2 is appended, giving keys such as text0 or destination2.
   */
  private final static String           TEXT_KEY                     = "text";

  private final static String           DESTINATION_KEY              = "destination";

  // All the JSP pages that this controller handles.
  protected final static String         ADVISORTASKS_PAGE           = "/database/instance/advfrwk/advisorTasks.jsp";

  /**
   * getNavigatorPath and getPageHeader compare pageinfo.getFileName() against these exact page
   * strings to choose breadcrumbs and headers. A path changed here must still match what the
   * framework reports.
   */
  private final static String           RESCHEDULE_PAGE             = "/database/instance/advfrwk/reschedule.jsp";

  private final static String           CHANGE_EXPIRATION_PAGE      = "/database/instance/advfrwk/changeExpiration.jsp";

  private final static String           CHANGE_DEFAULT_EXPIRATION_PAGE = "/database/instance/advfrwk/changeDefaultExpiration.jsp";

  private final static String           SQL_ADVISORS_FRONT_PAGE = "/database/instance/advfrwk/sqlAdvisorsFrontPage.jsp";

  /**
   * This one confirmation page is shared by delete, interrupt, cancel and reschedule. Each handler
   * stores its OK target under the request attribute "deleteURL", whatever the operation is.
   */
  private final static String           CONFIRMATION_PAGE           = "/database/confirmation.jsp";

  // AdvisorTasks Bean name
  protected final static String         ADVISOR_BEAN                = "advisorCentralBean";

  // Basic UI DataSource name
  private final static String           ADVISORTASKS_UIDS           = "advisorTasksUIDS";

  // AdvisorTasks DataSource name
  private final static String           ADVISORTASKS_DS             = "advisorTasksDS";

  // Basic categories
  private final static String           ADVISOR                     = "ADVISOR";

  /**
   * Joined with ADVISORTASKS_UIDS as "advisorTasksUIDS:selected", the request parameter from which
   * updateSelectedIndex reads the chosen table row.
   */
  protected static final String         SELECTED                    = "selected";

  /**
   * Parameter name under which appendAdvisoryCentralToURL attaches the return URL to an advisor
   * page's forward URL.
   */
  public static final String            ADVISORY_CENTRAL_URL        = "advisoryCentralURL";

  /**
   * Carries the task id on the forwards built by onEditTask, onViewTask and onViewResultTask.
   */
  private static final String           TASK_ID_PARAM               = "task_id";
  private static final String           VIEW_RESULT                 = "view_result";

  /**
   * The same prefix appears as a literal in getJobName, which derives a task's scheduler job name
   * from it.
   */
  private static final String           PREVJOBNAME                 = "ADV_";

  /**
   * Largest number of advisor links. constructLinks sizes its array from this value: 9 on 11g or
   * later with DRA shown, 8 on 11g or later without DRA, and 9 - 3 = 6 on earlier versions.
   */
  private final static int              ADVISOR_LINK_COUNT          = 9;

  /**
   * The list page. onDoLoad, onReload, handleSort, handleGoto and the default case of
   * onDoOperation all return it.
   */
  protected String getDefaultPage()
  {
    return ADVISORTASKS_PAGE;
  }

  /**
   * All handlers fetch the bean through this hook, so every caller gets the connection-checked,
   * cached instance.
   */
  protected Object getBean(PageInfo pageinfo)
  {
    return this.getAdvisorTasksObject(pageinfo);
  }

  /**
   * Looks up the bean under "defaultBean" first and ADVISOR_BEAN second. A bean that is found is
   * kept only if it holds the very connection object of this request; otherwise getNewBean builds
   * one, which is cached under both keys. When the console was started from a RAC instance, the
   * parent cluster target is set on the bean on every call, whether the bean is cached or new.
   */
  protected AdvisorTasksObject getAdvisorTasksObject(PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    // First attempt to retrive the bean from one of the caches.  This is the first one.
    Object obj = getCachedObject(pageinfo, "defaultBean");
    AdvisorTasksObject bean = null;
    // The second key is tried only when the first gives nothing or gives an object of another
    // type.
    if(obj == null || !(obj instanceof AdvisorTasksObject))
    {
      // The second possible location for the bean
      obj = getCachedObject(pageinfo, ADVISOR_BEAN);
    }

    // See if we found a bean
    if(obj != null && (obj instanceof AdvisorTasksObject))
    {
      // We have a bean, verify that the connection is correct
      bean = (AdvisorTasksObject) obj;
      EMConnection connInBean = bean.getEMConnection();
      // This is an identity comparison, not equals. Any other connection instance, even one to the
      // same database, throws the cached bean away, so a bean never runs statements on a stale
      // connection.
      if (connInBean != this.getEMConnection(pageinfo))
      {
        // connInBean doesn't matched the request connection, we need to create a new one
        bean = null;
      }
    }

    // See if we've found a valid bean...
    if(bean == null)
    {
      // No bean was found so getNewBean creates one, which is then cached
      String sEvent = request.getParameter("event");

      // The event value is passed along, but creating the bean needs only the connection and the
      // client locale.
      bean = getNewBean(pageinfo, sEvent);
      if(bean != null)
      {
        // Storing the same instance under both keys lets either lookup find it. resetBean clears
        // both keys together.
        setCachedObject(pageinfo, "defaultBean", bean);
        setCachedObject(pageinfo, ADVISOR_BEAN, bean);
      }
    }

    // is the console launched from rac instance?
    if(RacTargetUtil.isLaunchedFromRacInstance(pageinfo))
    {
      Hashtable prms = new Hashtable();
      try
      {
        // The parent name is resolved from the request's target and type, and the parent type is
        // always rac_database. Any failure is logged and the bean is returned without parent
        // information.
        String sTargetLabel = request.getParameter("target");
        String sTargetType = request.getParameter("type");

        String sParentTargetName = RacTargetUtil.getRacTargetName(pageinfo.getServletContext(), request, sTargetLabel, sTargetType);
        String sParentTargetType = "rac_database";

        bean.setParentName(sParentTargetName);
        bean.setParentType(sParentTargetType);
      }
      catch(Exception ex)
      {
        // The exception is written to both the log category and standard error, then swallowed, so
        // page rendering continues.
        RacTargetUtil.logStackTrace(s_log, "ERROR in AdvisorTasksController:" + ex.toString(), ex);
        ex.printStackTrace();
      }
    }
    return bean;
  }


  /**
   * Builds an uncached bean on the request's current connection, with the client's locale.
   * getAdvisorTasksObject does the caching.
   */
  private AdvisorTasksObject getNewBean(PageInfo pageinfo, String sEvent)
  {
    HttpServletRequest request = pageinfo.getServletRequest();
    AdvisorTasksObject bean = null;

    // Create the bean
    bean = new AdvisorTasksObject(this.getEMConnection(pageinfo));

    // Set the client locale
    bean.setLocale(NLSUtil.getClientLocale(request));

    return bean;
  }

  /**
   * onDoLoad - Initial page display
   *
   * @param PageInfo pageinfo
   * @return java.lang.String - Forward JSP
   *
   */
  protected String onDoLoad(PageInfo pageinfo, boolean warnInsufficientPrivs)
  {
    // Always returns the list page. A privilege warning is added only when the caller asks for one
    // (doLoad does, redisplay does not) and the bean reports missing privileges. A SQLException
    // during that check is shown as a database error instead.
    HttpServletRequest request = pageinfo.getServletRequest();
    // set HelpTopic
    Help.setHelpTopic(request,"oemdba_consens_advisory_central_page");

    // get the bean
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageinfo);

    try
    {
      if(warnInsufficientPrivs &&
        !bean.hasSufficientPrivs(this.getEMConnection(pageinfo)))
      {
        ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
        // Databases at 10.2 or later get the R2 variant of the warning text; older ones get the
        // plain text. enhanceMessage makes the same split.
        if (isVersion10gR2OrHigher(pageinfo))
        {
          setWarning(rb.getString("INSUFFICIENT_PRIVS_WARNING_R2"), pageinfo);
        }
        else
        {
          setWarning(rb.getString("INSUFFICIENT_PRIVS_WARNING"), pageinfo);
        }
      }
    }
    catch(SQLException se)
    {
      logStackTrace(se);
      setDBError(se.getMessage(), pageinfo);
    }

    return getDefaultPage();
  }

  /**
   * Formats the bundle pattern with the selected row's task name as {0}. The interrupt, reset,
   * cancel and reschedule warning builders below follow the same pattern with their own keys.
   */
  private String getDeleteWarningMsg(PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    // get the DS of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);

    String sTaskName = ds.getTaskName(ds.getSelectedIndex());

    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = { sTaskName };

    return MessageFormat.format(rb.getString("DELETE_WARNING_MSG"), args);
  }

  private String getInterruptWarningMsg(PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    // get the DS of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);

    String sTaskName = ds.getTaskName(ds.getSelectedIndex());

    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = { sTaskName };

    return MessageFormat.format(rb.getString("INTERRUPT_WARNING_MSG"), args);
  }

  private String getResetWarningMsg(PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    // get the DS of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);

    String sTaskName = ds.getTaskName(ds.getSelectedIndex());

    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = { sTaskName };

    return MessageFormat.format(rb.getString("RESET_WARNING_MSG"), args);
  }


  private String getCancelWarningMsg(PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    // get the DS of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);

    String sTaskName = ds.getTaskName(ds.getSelectedIndex());

    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = { sTaskName };

    return MessageFormat.format(rb.getString("CANCEL_WARNING_MSG"), args);
  }

  private String getRescheduleWarningMsg(PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    // get the DS of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);

    String sTaskName = ds.getTaskName(ds.getSelectedIndex());

    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    // The task name is passed twice, so the reschedule warning pattern may refer to it as both {0}
    // and {1}.
    Object[] args = { sTaskName, sTaskName };

    return MessageFormat.format(rb.getString("RESCHEDULE_WARNING_MSG"), args);
  }

  /**
   * Takes the task name that the caller captured before acting, instead of reading the selected
   * row again after the data source was repopulated.
   */
  private String getDeleteConfirmMsg(PageInfo pageinfo, String sTaskName)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = { sTaskName };

    return MessageFormat.format( rb.getString("DELETE_CONFIRM_MSG"), args);
  }

  private String getInterruptConfirmMsg(PageInfo pageinfo, String sTaskName)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = { sTaskName };

    return MessageFormat.format(rb.getString("INTERRUPT_CONFIRM_MSG"), args);
  }

  private String getCancelConfirmMsg(PageInfo pageinfo, String sTaskName)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = { sTaskName };

    return MessageFormat.format(rb.getString("CANCEL_CONFIRM_MSG"), args);
  }

  private String getResetConfirmMsg(PageInfo pageinfo, String sTaskName)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = { sTaskName };

    return MessageFormat.format(rb.getString("RESET_CONFIRM_MSG"), args);
  }

  /**
   * Reads the new expiration from the bean's selected expires-in value. It must run before
   * onDoChangeExpiration clears that value with setSelectedExpiresIn(null), or the message would
   * show null.
   */
  private String getChangeExpirationConfirmMsg(PageInfo pageinfo, String sTaskName)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    // get the bean of AdvisorTasks
    AdvisorTasksObject bean = (AdvisorTasksObject)getBean(pageinfo);

    // new expiration value
    String sExpiration = bean.getSelectedExpiresIn();

    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = { sTaskName, sExpiration };

    return MessageFormat.format(rb.getString("CHANGE_EXPIRATION_CONFIRM_MSG"), args);
  }

  private String getRescheduleConfirmMsg(PageInfo pageinfo, String sTaskName)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    Object[] args = { sTaskName };

    return MessageFormat.format(rb.getString("RESCHEDULE_CONFIRM_MSG"), args);
  }

  /**
   * Builds a link back to this controller with event=doDeleteTask, keeping target, type and
   * dbPageNum from the current request. The confirmation page uses it as its OK action, and
   * onEvent then routes it to onDoDeleteTask.
   */
  private String getDeleteURL(PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    Hashtable props = new Hashtable();
    props.put("event", "doDeleteTask");
    String sDeleteURL = URLUtil.getURL(request.getRequestURI(),props);
    sDeleteURL = ParamUtil.appendParams(sDeleteURL, "target,type,dbPageNum" , request);

    return sDeleteURL;
  }

  private String getInterruptURL(PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    Hashtable props = new Hashtable();
    props.put("event", "doInterruptTask");
    String sInterruptURL = URLUtil.getURL(request.getRequestURI(), props);
    sInterruptURL = ParamUtil.appendParams(sInterruptURL, "target,type,dbPageNum" , request);

    return sInterruptURL;
  }

  private String getCancelURL(PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    Hashtable props = new Hashtable();
    props.put("event", "doCancelTask");
    String sCancelURL = URLUtil.getURL(request.getRequestURI(), props);
    sCancelURL = ParamUtil.appendParams(sCancelURL, "target,type,dbPageNum" , request);

    return sCancelURL;
  }

  private String getResetURL(PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    Hashtable props = new Hashtable();
    props.put("event", "doResetTask");
    String sResetURL = URLUtil.getURL(request.getRequestURI(), props);
    sResetURL = ParamUtil.appendParams(sResetURL, "target,type,dbPageNum" , request);

    return sResetURL;
  }

  /**
   * Uses the confirmedReschedule event, so OK on the reset warning opens the reschedule page. The
   * task is reset and rescheduled later, in onDoReschedule.
   */
  private String getRescheduleURL(PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    Hashtable props = new Hashtable();
    props.put("event", "confirmedReschedule");
    String sRescheduleURL = URLUtil.getURL(request.getRequestURI(),props);
    sRescheduleURL = ParamUtil.appendParams(sRescheduleURL, "target,type,dbPageNum" , request);

    return sRescheduleURL;
  }

  /**
   * The one-argument form uses the redisplay event, which shows the list again without reloading
   * it from the database.
   */
  protected String getBackURL(PageInfo pageinfo)
  {
    return getBackURL(pageinfo, false);
  }

  /**
   * With bReload true the link sends event=reload, which binds the form and repopulates the tasks
   * from the database. With false it sends event=redisplay, which only reruns onDoLoad without the
   * privilege warning.
   */
  protected String getBackURL(PageInfo pageinfo, boolean bReload)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    Hashtable props = new Hashtable();
    if(bReload)
    {
      props.put("event", "reload");
    }
    else
    {
      props.put("event", "redisplay");
    }

    String sBackURL = URLUtil.getURL(request.getRequestURI(), props);
    sBackURL = ParamUtil.appendParams(sBackURL, "target,type,dbPageNum" , request);

    return sBackURL;
  }

  /**
   * True only when the selected row's status is exactly "EXECUTING". The comparison is
   * case-sensitive.
   */
  private boolean isSelectedTaskRunning(PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    // get the DS of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);

    String sTaskStatus = ds.getTaskStatus(ds.getSelectedIndex());

    return sTaskStatus.equals("EXECUTING");
  }

  /**
   * Compares the selected row's task user with the login user of the request connection, ignoring
   * case, so "dbuser" and "DBUSER" count as the same owner. Reading the user name may throw
   * SQLException, which every caller turns into a database error.
   */
  private boolean isSelectedTaskOwner (PageInfo pageinfo) throws SQLException
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    // get the DS of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);

    String sTaskUser = ds.getTaskUser(ds.getSelectedIndex());

    // get login user, compare with current task owner
    String sUserName = this.getEMConnection(pageinfo).getUserName();
    return sTaskUser.equalsIgnoreCase(sUserName);
  }

  // When delete button is pressed, first put error in error bean if fails
  // bring up a warning if success
  protected String onDeleteTask(PageInfo pageinfo) throws ServletException, IOException{
    // Checks run in this order: the automatic tuning task is refused, then a non-owner is refused,
    // and only then is the confirmation page shown. Each refusal sets an error and returns null
    // without changing anything.
    HttpServletRequest request = pageinfo.getServletRequest();

    try{
      String sTaskUser = request.getParameter("taskUser");
      AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);
      String sAdvisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);

      // A taskUser or taskName request parameter overrides the selected row. This lets links that
      // name a task directly reach this check.
      if (sTaskUser == null)
      {
        sTaskUser = ds.getTaskUser(ds.getSelectedIndex());
      }
      String sTaskName = request.getParameter("taskName");
      if (sTaskName == null)
      {
        sTaskName = ds.getTaskName(ds.getSelectedIndex());
      }
      // The automatic tuning task is identified by advisor type, user and task name
      if("SQL Tuning Advisor".equals(sAdvisoryType)
          && "SYS".equals(sTaskUser)
          && "SYS_AUTO_SQL_TUNING_TASK".equals(sTaskName))
      {
        // The automatic tuning task is listed as an ordinary SQL Tuning Advisor task. Relabeling
        // it here lets the next check refuse it.
        sAdvisoryType = "Auto SQL Tuning Advisor";
      }
      if ("Auto SQL Tuning Advisor".equals(sAdvisoryType))
      {
        setValidationError(rb.getString("NO_DELETE_FOR_AUTO_TUNE"), pageinfo);

        Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
        return null;
      }

      // The ownership test always uses the selected row, even when taskUser was passed as a
      // parameter.
      if(!isSelectedTaskOwner(pageinfo)){
          String sOp = rb.getString("DELETE_OP");
          Object[] args = {sOp};
          String sMsg = MessageFormat.format(rb.getString("NOT_OWNER_ERROR"), args);

          setValidationError(sMsg, pageinfo);
          Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
          return null;
      }
    }catch(SQLException se){
      logStackTrace(se);
      setDBError(se.getMessage(), pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // get the delete warning message
    String sDeleteMsg = getDeleteWarningMsg(pageinfo);

    if(sDeleteMsg != null)
    {
      // The warning text goes into a confirmation ErrorBean. The OK link is stored as deleteURL
      // and the back link as backURL for the confirmation page to render.
      setConfirmation(sDeleteMsg, pageinfo, "msgText", "msgTable");

      String sDeleteURL = this.getDeleteURL(pageinfo);
      request.setAttribute("deleteURL", sDeleteURL);

      String sBackURL = this.getBackURL(pageinfo);
      request.setAttribute("backURL", sBackURL);

      return CONFIRMATION_PAGE;
    }
    else
    {
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
  }

  // When 'Ok' button in 'Delete Task' warning page is pressed
  protected String onDoDeleteTask(PageInfo pageinfo)throws ServletException, IOException
  {
    // Runs after OK on the delete confirmation, with no new form binding. It acts on the row
    // selected in the earlier request and cached in the data source.
    HttpServletRequest request = pageinfo.getServletRequest();

    // get AdvisorTasksObject
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageinfo);

    // get the DataSource of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);
    String sTaskName = ds.getTaskName(ds.getSelectedIndex());
    String sJobStatus = ds.getJobState(ds.getSelectedIndex());
    // The job name is derived from the task name, for example "MY_TASK" becomes "ADV_MY_TASK".
    String sJobName = this.getJobName(sTaskName);
    String sAdvisoryType = ds.getAdvisoryType(ds.getSelectedIndex());

    try
    {
      // delete JOB
      if(bean.doesJobExist(this.getEMConnection(pageinfo).getUserName(), sJobName) )
      {
        // The job is removed before the task. dropJob skips the drop when the row's job state is
        // null or empty.
        dropJob(pageinfo, sJobName, sJobStatus);
      }
      // For SQL Access Advisor tasks, the workload names are read into a list before the task is
      // deleted. That list then drives deleteWorkloads, which is skipped when the list is empty.
      if(sAdvisoryType.equals("SQL Access Advisor"))
      {
        ArrayList alWorkloadNames = bean.saveWorkloadNames(sTaskName);
        // delete TASK
        bean.deleteTask(sTaskName);
        if(alWorkloadNames.size() > 0)
        {
          // Delete the workloads saved for the task
          bean.deleteWorkloads(alWorkloadNames);
        }
      }
      else
      {
        // delete TASK
        bean.deleteTask(sTaskName);
      }
    }
    catch(SQLException se)
    {
      logStackTrace(se);
      setDBError(se.getMessage(), pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // repopulate AdvisorTasksDS
    if(rePopulateAdvisorTasksDS(pageinfo))
    {
      // get the delete confirmation message
      String sDeleteConfirmMsg = getDeleteConfirmMsg(pageinfo, sTaskName);

      // The confirmation is shown only when repopulation succeeded. On failure,
      // rePopulateAdvisorTasksDS has already set a database error, which would otherwise be
      // replaced.
      if(sDeleteConfirmMsg != null)
      {
        setConfirmation(sDeleteConfirmMsg, pageinfo);
      }
    }

    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }

  // Reschedule/Interrupt/Cancel/Change Expiration/Edit Task
  protected String onDoOperation(PageInfo pageinfo)throws ServletException, IOException
  {
    // get AdvisorTasksObject
        AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageinfo);

    // The selected operation holds the localized button label. It is therefore compared with
    // bundle strings for the request's locale, and a label in another language or any unknown
    // value falls through to the list page.
    HttpServletRequest request = pageinfo.getServletRequest();
    String sOperation = bean.getSelectedAdvOperation();
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);

    if(rb.getString("RESCHEDULE").equals(sOperation))
    {
      return onRescheduleTask(pageinfo);
    }
    else if(rb.getString("INTERRUPT").equals(sOperation))
    {
       return onInterruptTask(pageinfo);
    }
    else if(rb.getString("CANCEL").equals(sOperation))
    {
      return onCancelTask(pageinfo);
    }
    else if(rb.getString("CHANGE_EXPIRATION").equals(sOperation))
    {
      return onChangeExpiration(pageinfo);
    }
    else if(rb.getString("EDIT_BTN").equals(sOperation))
    {
      return onEditTask(pageinfo);
    }
    else
    {
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return getDefaultPage();
    }
  }

  // When Interrupt button is pressed, first bring up a warning
  protected String onInterruptTask(PageInfo pageinfo)throws ServletException, IOException{
    // Checks run in this order: ownership, then whether the task type supports interrupt, then
    // whether the task is executing. Only a task that passes all three gets the interrupt
    // confirmation.
    HttpServletRequest request = pageinfo.getServletRequest();

    // first, we need check if the user owns the task or not
    try
    {
      if(!isSelectedTaskOwner(pageinfo))
      {
        ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
        String sOp = rb.getString("INTERRUPT_OP");
        Object[] args = {sOp};
        String sMsg = MessageFormat.format(rb.getString("NOT_OWNER_ERROR"), args);

        setValidationError(sMsg, pageinfo);
        Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
        return null;
      }
    }
    catch(SQLException se)
    {
      logStackTrace(se);
      setDBError(se.getMessage(), pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    // get the DS of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);
    String sAdvisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
    // Interrupt is refused for SQL Access Advisor tasks on databases before 10.2, and for Segment
    // Advisor tasks on any version.
    if ((sAdvisoryType.equals("SQL Access Advisor") && !isVersion10gR2OrHigher(pageinfo))
          || sAdvisoryType.equals("Segment Advisor"))
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      Object[] args = {rb.getString("INTERRUPT_OP")};
      String sMsg = MessageFormat.format(rb.getString("NOT_SUPPORTED_OP"), args);

      setValidationError(sMsg, pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    if (!isSelectedTaskRunning(pageinfo))
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      String sOp = rb.getString("INTERRUPT_OP");
      Object[] args = {sOp};
      String sMsg = MessageFormat.format(rb.getString("TASK_NOT_RUNNING_ERROR"), args);

      setValidationError(sMsg, pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // get the interrupt warning message
    String sInterruptMsg = getInterruptWarningMsg(pageinfo);

    // Display the confirmation page for interrupt
    if(sInterruptMsg != null)
    {
      // The interrupt OK link is stored under the same deleteURL attribute that the shared
      // confirmation page reads.
      setConfirmation(sInterruptMsg, pageinfo, "msgText", "msgTable");

      String sInterruptURL = getInterruptURL(pageinfo);
      request.setAttribute("deleteURL", sInterruptURL);
      String sBackURL = this.getBackURL(pageinfo);
      request.setAttribute("backURL", sBackURL);

      return CONFIRMATION_PAGE;
    }
    else
    {
      Help.setHelpTopic(request,"oemdba_consens_advisory_central_page");
      return null;
    }
  }

  // When 'Ok' button in 'Interrupt task' warning page is pressed
  protected String onDoInterruptTask(PageInfo pageinfo)throws ServletException, IOException
  {
    // Acts on the row still selected from the request that showed the confirmation.
    HttpServletRequest request = pageinfo.getServletRequest();
    // get AdvisorTasksObject
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageinfo);
     // get the DataSource of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);
    String sTaskName = ds.getTaskName(ds.getSelectedIndex());
    String sJobStatus = ds.getJobState(ds.getSelectedIndex());
    String sJobName = this.getJobName(sTaskName);
    try
    {
       // interrupt the task and stop the JOB
          bean.interruptTask(sTaskName);
          // The job is stopped only after interruptTask succeeds, and stopJob acts only when the
          // job state is "RUNNING". If interruptTask throws, the job is left alone.
          stopJob(pageinfo, sJobName, sJobStatus);
    }
    catch(SQLException se)
    {
      logStackTrace(se);
      setDBError(se.getMessage(), pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // repopulate AdvisorTasksDS
    if(rePopulateAdvisorTasksDS(pageinfo))
    {
      // get the interrupt confirmation message
      String sInterruptConfirmMsg = getInterruptConfirmMsg(pageinfo, sTaskName);

      if(sInterruptConfirmMsg != null)
      {
        setConfirmation(sInterruptConfirmMsg, pageinfo);
      }
    }
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }


  protected String onCancelTask(PageInfo pageinfo)throws ServletException, IOException
  {
    // Checks run in this order: the automatic tuning task is refused, then a non-owner, then a
    // task that is not executing, then a Segment Advisor task. After that the cancel confirmation
    // is shown.
    HttpServletRequest request = pageinfo.getServletRequest();

    // first, we need check if the user owns the task or not to cancel the task
    try
    {
      // As in onDeleteTask, the taskUser and taskName parameters override the selected row, but
      // only for recognizing the automatic tuning task.
      String sTaskUser = request.getParameter("taskUser");
      // get the DataSource of AdvisorTasks
      AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);
      String sAdvisoryType1 = ds.getAdvisoryType(ds.getSelectedIndex());
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);

      if (sTaskUser == null)
      {
        sTaskUser = ds.getTaskUser(ds.getSelectedIndex());
      }
      String sTaskName = request.getParameter("taskName");
      if (sTaskName == null)
      {
        sTaskName = ds.getTaskName(ds.getSelectedIndex());
      }
      // The automatic tuning task is identified by advisor type, user and task name
      if("SQL Tuning Advisor".equals(sAdvisoryType1)
          && "SYS".equals(sTaskUser)
          && "SYS_AUTO_SQL_TUNING_TASK".equals(sTaskName))
      {
        sAdvisoryType1 = "Auto SQL Tuning Advisor";
      }
      if ("Auto SQL Tuning Advisor".equals(sAdvisoryType1)){
        setValidationError(rb.getString("NO_CANCEL_FOR_AUTO_TUNE"), pageinfo);
        Help.setHelpTopic(request,"oemdba_consens_advisory_central_page");
        return null;
      }
      if(!isSelectedTaskOwner(pageinfo)){
        String sOp = rb.getString("CANCEL_OP");
        Object[] args = {sOp};
        String sMsg = MessageFormat.format(rb.getString("NOT_OWNER_ERROR"), args);

        setValidationError(sMsg, pageinfo);
        Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
        return null;
      }
    }catch(SQLException se){
      logStackTrace(se);
      setDBError(se.getMessage(), pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // check if the task is running
    if (!isSelectedTaskRunning(pageinfo))
    {
      // Only an executing task can be cancelled. A task that has already finished gets the
      // not-running message for the cancel operation.
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      String sOp = rb.getString("CANCEL_OP");
      Object[] args = {sOp};
      String sMsg = MessageFormat.format(rb.getString("TASK_NOT_RUNNING_ERROR"), args);

      setValidationError(sMsg, pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);
    String sAdvisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
    // Segment Advisor tasks are refused even after they pass the running check.
    if (sAdvisoryType.equals("Segment Advisor"))
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      Object[] args = {rb.getString("CANCEL_OP")};
      String sMsg = MessageFormat.format(rb.getString("NOT_SUPPORTED_OP"), args);

      setValidationError(sMsg, pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // get the cancel warning message
    String sCancelMsg = getCancelWarningMsg(pageinfo);

    if(sCancelMsg != null)
    {
      setConfirmation(sCancelMsg, pageinfo, "msgText", "msgTable");

      String sCancelURL = getCancelURL(pageinfo);
      request.setAttribute("deleteURL", sCancelURL);
      String sBackURL = this.getBackURL(pageinfo);
      request.setAttribute("backURL", sBackURL);

      return CONFIRMATION_PAGE;
    }
    else
    {
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
  }

  protected String onDoCancelTask(PageInfo pageinfo)throws ServletException, IOException
  {
    HttpServletRequest request = pageinfo.getServletRequest();
    // get AdvisorTasksObject
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageinfo);
    // get the DataSource of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);
    String sTaskName = ds.getTaskName(ds.getSelectedIndex());
    String sJobName = this.getJobName(sTaskName);
    String sJobStatus = ds.getJobState(ds.getSelectedIndex());
    try
    {
      // cancel the task and stop the JOB
      bean.cancelTask(sTaskName);
      // The task is cancelled first, and the job is stopped only if cancelTask succeeds and the
      // job state is "RUNNING".
      stopJob(pageinfo, sJobName, sJobStatus);
    }
    catch(SQLException se)
    {
      logStackTrace(se);
      setDBError(se.getMessage(), pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // repopulate AdvisorTasksDS
    if(rePopulateAdvisorTasksDS(pageinfo))
    {
      // get the cancel confirmation message
      String sCancelConfirmMsg = getCancelConfirmMsg(pageinfo, sTaskName);
      if(sCancelConfirmMsg != null)
      {
        setConfirmation(sCancelConfirmMsg, pageinfo);
      }
    }
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }

  protected String onRescheduleTask(PageInfo pageinfo)
  {
    // Validation runs in this order: ownership, then no rescheduling for ADDM, then no
    // rescheduling while EXECUTING. A single-execution task that has already finished is sent to a
    // reset warning first. Every other task goes straight to the reschedule page once a schedule
    // bean is available.
    HttpServletRequest request = pageinfo.getServletRequest();

    // first, we need check if the user owns the task or not
    try
    {
      if(!isSelectedTaskOwner(pageinfo))
      {
        ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
        String sOp = rb.getString("RESCHEDULE_OP");
        Object[] args = {sOp};
        String sMsg = MessageFormat.format(rb.getString("NOT_OWNER_ERROR"), args);

        setValidationError(sMsg, pageinfo);
        Help.setHelpTopic(request,"oemdba_consens_advisory_central_page");
        return null;
      }
    }
    catch(SQLException se)
    {
      logStackTrace(se);
      setDBError(se.getMessage(), pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // get the DataSource of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);

    String sAdvisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
    // ADDM tasks cannot be rescheduled from this page.
    if (sAdvisoryType.equals("ADDM"))
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      Object[] args = {rb.getString("RESCHEDULE_OP")};
      String sMsg = MessageFormat.format(rb.getString("NOT_SUPPORTED_OP"), args);

      setValidationError(sMsg, pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    String sStatus = ds.getTaskStatus(ds.getSelectedIndex());
    // The current status is passed into the message. For example, a task in status EXECUTING fills
    // the "EXECUTING" value into RESCHEDULE_INVALID.
    if (sStatus.equals("EXECUTING"))
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      Object[] args = {sStatus};
      String sMsg = MessageFormat.format(rb.getString("RESCHEDULE_INVALID"), args);

      setValidationError(sMsg, pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // Types that the data source reports as multi-execute skip the reset warning, and
    // onDoReschedule skips the reset for them as well.
    if (!ds.isMultiExecuteAdvisoryType(sAdvisoryType))
    {
      // Each of these four terminal states requires a reset before a new run. The user confirms
      // that on CONFIRMATION_PAGE, whose OK link leads to onConfirmedReschedule.
      if(sStatus.equals("COMPLETED") ||
         sStatus.equals("FATAL ERROR") ||
         sStatus.equals("INTERRUPTED") ||
         sStatus.equals("CANCELLED"))
      {
        // the task has to be reset before it can be rescheduled
        // get the reschedule warning message
        String sWarningMsg = getRescheduleWarningMsg(pageinfo);

        // if reschedule warning message is not null, then display it
        if(sWarningMsg != null)
        {
          setConfirmation(sWarningMsg, pageinfo, "msgText", "msgTable");

          String sDeleteURL = this.getRescheduleURL(pageinfo);
          request.setAttribute("deleteURL", sDeleteURL);
          String sBackURL = this.getBackURL(pageinfo);
          request.setAttribute("backURL", sBackURL);

          return CONFIRMATION_PAGE;
        }
      }
    }

    // A null schedule bean means getScheduleBean hit a SQLException and has already set a database
    // error, so the list page stays.
    ScheduleBean schedule = getScheduleBean(pageinfo);
    if(schedule == null)
    {
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }
    // The schedule bean is now cached, so the reschedule page and onSubmitForm work on the same
    // instance.
    Help.setHelpTopic(request, "oemdba_consens_reschedule_page");
    return RESCHEDULE_PAGE;
  }

  protected String onEditTask(PageInfo pageinfo) throws ServletException, IOException
  {
    // The edit URI is checked before ownership, so a type without an edit page is refused even for
    // its owner.
    HttpServletRequest request = pageinfo.getServletRequest();

    // get the DataSource of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);

    String sAdvisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
    String sTaskID=ds.getTaskID(ds.getSelectedIndex());

    String sURI = null;
    // Connections at 11.2 or later use the newer URI table. The second argument, 0, selects the
    // edit page; view uses 1 and view result uses 3.
    if(this.getEMConnection(pageinfo).isVersionEqualOrHigher("11.2"))
    {
      sURI = AdvisoryTypes.getTaskURI112(sAdvisoryType, 0);
    }
    else
    {
      sURI = AdvisoryTypes.getTaskURI(sAdvisoryType, 0);
    }
    if (sURI == null)
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      String sOp = rb.getString("EDIT_OP");
      Object[] args = {sOp};
      String sMsg = MessageFormat.format(rb.getString("NOT_SUPPORTED_OP"), args);

      setValidationError(sMsg, pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    try
    {
      if(!isSelectedTaskOwner(pageinfo))
      {
        ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
        String sOp = rb.getString("EDIT_OP");
        Object[] args = {sOp};
        String sMsg = MessageFormat.format(rb.getString("NOT_OWNER_ERROR"), args);

        setValidationError(sMsg, pageinfo);
        Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
        return null;
      }
    }
    catch(SQLException se)
    {
      logStackTrace(se);
      setDBError(se.getMessage(), pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // the new destination when Edit button is pressed
    Hashtable props = new Hashtable();
    // The forward URL is the advisor URI with event=edit and task_id, plus the advisoryCentralURL
    // back-link. The context path is then put in front, and target, type and dbPageNum are
    // appended.
    props.put("event","edit");
    props.put(TASK_ID_PARAM, sTaskID);

    String sForwardURL = this.appendAdvisoryCentralToURL(pageinfo,URLUtil.getURL(sURI, props));
    // The context path is added after the back-link is appended, so the advisor URI and the
    // back-link are built without it.
    sForwardURL = request.getContextPath() + sForwardURL;
    sForwardURL = ParamUtil.appendParams(sForwardURL, "target,type,dbPageNum" , request);
    setPageForward(pageinfo, new PageForward(sForwardURL, true));
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }

  protected String onViewTask(PageInfo pageinfo) throws ServletException, IOException
  {
    // The advisoryType and taskID request parameters take precedence over the selected row, so
    // other pages can link straight to one task.
    HttpServletRequest request = pageinfo.getServletRequest();

    // get the DataSource of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);

    // the advisor type and task id may be passed in as parameters
    String sAdvisoryType = request.getParameter("advisoryType");
    if(sAdvisoryType == null)
    {
      sAdvisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
    }
    String sTaskID = request.getParameter("taskID");
    if(sTaskID == null)
    {
      sTaskID = ds.getTaskID(ds.getSelectedIndex());
    }
    // With no task id, this returns the list page with a selection error, unlike the other
    // refusals here, which return null.
    if(sTaskID == null)
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      String sMsg = rb.getString("NO_SELECTION_ERROR");

      setValidationError(sMsg, pageinfo);
      Help.setHelpTopic(request,"oemdba_consens_advisory_central_page");
      return getDefaultPage();
    }

    String sURI = null;
    // Mode 1 selects the view page for the advisor type.
    if(this.getEMConnection(pageinfo).isVersionEqualOrHigher("11.2"))
    {
      sURI = AdvisoryTypes.getTaskURI112(sAdvisoryType, 1);
    }
    else
    {
      sURI = AdvisoryTypes.getTaskURI(sAdvisoryType, 1);
    }
    if (sURI == null)
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      String sOp = rb.getString("VIEW_OP");
      Object[] args = {sOp};
      String sMsg = MessageFormat.format(rb.getString("NOT_SUPPORTED_OP"), args);

      setValidationError(sMsg, pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // the new destination when View button in Advisor Central is pressed
    Hashtable props = new Hashtable();
    props.put("event","view");
    props.put(TASK_ID_PARAM, sTaskID);

    String sForwardURL = this.appendAdvisoryCentralToURL(pageinfo,URLUtil.getURL(sURI, props));
    sForwardURL = request.getContextPath() + sForwardURL;
    // getViewTaskUrl may return null after setting an error, when a RAC task's instance cannot be
    // found. In that case no forward is set.
    sForwardURL = getViewTaskUrl(sForwardURL, pageinfo);

    // if no error happened, forward
    if(sForwardURL != null)
    {
      setPageForward(pageinfo, new PageForward(sForwardURL, true));
    }

    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }

  protected String onViewResultTask(PageInfo pageinfo) throws ServletException, IOException
  {
    // Works like onViewTask, but uses mode 3 and also passes taskUser, taskName and the data
    // source's runs filter to the result page.
    HttpServletRequest request = pageinfo.getServletRequest();

    // get the DataSource of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);

    // the advisor type and task id may be passed in as parameters
    String sAdvisoryType = request.getParameter("advisoryType");
    if(sAdvisoryType == null)
    {
      sAdvisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
    }
    String sTaskID = request.getParameter("taskID");
    if(sTaskID == null)
    {
      sTaskID = ds.getTaskID(ds.getSelectedIndex());
    }
    if(sTaskID == null)
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      String sMsg = rb.getString("NO_SELECTION_ERROR");

      setValidationError(sMsg, pageinfo);
      Help.setHelpTopic(request,"oemdba_consens_advisory_central_page");
      return getDefaultPage();
    }
    String sTaskUser = request.getParameter("taskUser");
    if (sTaskUser == null)
    {
      sTaskUser = ds.getTaskUser(ds.getSelectedIndex());
    }
    String sTaskName = request.getParameter("taskName");
    if (sTaskName == null)
    {
      sTaskName = ds.getTaskName(ds.getSelectedIndex());
    }
    String sURI = null;
    // On 11.2 or later the type passes through unchanged. Before 11.2, the automatic tuning task
    // is relabeled so the older table returns its dedicated result page.
    if (this.getEMConnection(pageinfo).isVersionEqualOrHigher("11.2"))
    {
      sURI = AdvisoryTypes.getTaskURI112(sAdvisoryType, 3);
    }
    else
    {
      if ("SQL Tuning Advisor".equals(sAdvisoryType) &&
          "SYS".equals(sTaskUser) &&
          "SYS_AUTO_SQL_TUNING_TASK".equals(sTaskName))
      {
        sAdvisoryType = "Auto SQL Tuning Advisor";
      }
      sURI = AdvisoryTypes.getTaskURI(sAdvisoryType, 3);
    }
    if (sURI == null)
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      String sOp = rb.getString("VIEW_RESULT_OP");
      Object[] args = {sOp};
      String sMsg = MessageFormat.format(rb.getString("NOT_SUPPORTED_OP"), args);

      setValidationError(sMsg, pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // the new destination when View Result is pressed
    Hashtable props = new Hashtable();
    props.put("event",VIEW_RESULT);
    props.put(TASK_ID_PARAM, sTaskID);
    props.put("taskUser", sTaskUser);
    props.put("taskName", sTaskName);
    // The data source's current runs filter is forwarded as timePeriod to the result page.
    props.put("timePeriod", ds.getAdvisorRunsFilter());


    String sForwardURL = this.appendAdvisoryCentralToURL(pageinfo,URLUtil.getURL(sURI, props));
    sForwardURL = request.getContextPath() + sForwardURL;
    sForwardURL = getViewTaskUrl(sForwardURL, pageinfo);

    // The task name is also exposed as a request attribute, for this request's page.
    request.setAttribute("taskName", sTaskName);

    // if no error happened, forward
    if(sForwardURL != null)
    {
      setPageForward(pageinfo, new PageForward(sForwardURL, true));
    }

    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
    return null;
  }


  /**
   * Maps a task to its scheduler job by adding the "ADV_" prefix and keeping the name's case. For
   * example, "Task1" gives "ADV_Task1".
   */
  private String getJobName(String sTaskName)
  {
    String sJobName = "ADV_" + sTaskName;

    // Both branches currently return the same job name
    if(sTaskName.toUpperCase().equals(sTaskName))
    {
      return sJobName;
    }
    else
    {
      return sJobName;
    }
  }


  // After the reschedule warning has been confirmed
  protected String onConfirmedReschedule(PageInfo pageinfo)
  {
    // Reached from OK on the reset warning. It only opens the reschedule page, with a back link
    // that reloads the list. The reset itself happens in onDoReschedule.
    HttpServletRequest request = pageinfo.getServletRequest();

    // get the DataSource of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);

    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageinfo);
    String sTaskName = ds.getTaskName(ds.getSelectedIndex());
    String sStatus = ds.getTaskStatus(ds.getSelectedIndex());

    ScheduleBean schedule = getScheduleBean(pageinfo);
    if(schedule == null)
    {
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // The back link reloads the list from the database instead of only redisplaying it.
    String sBackURL = this.getBackURL(pageinfo, true);
    request.setAttribute("backURL", sBackURL);

    Help.setHelpTopic(request, "oemdba_consens_reschedule_page");
    return RESCHEDULE_PAGE;
  }

  protected String onDoReschedule(PageInfo pageinfo)
  {
    // Resets a finished single-execution task, then reschedules its job if the job exists for the
    // login user, or creates a job otherwise. A SQLException keeps the user on the reschedule page
    // with the error. On success the cached schedule bean is dropped, so the next reschedule
    // starts from new defaults.
    HttpServletRequest request = pageinfo.getServletRequest();

    // get the DataSource of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);

    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageinfo);
    String sTaskName = ds.getTaskName(ds.getSelectedIndex());
    String sStatus = ds.getTaskStatus(ds.getSelectedIndex());
    String sAdvisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
    String sJobStatus = ds.getJobState(ds.getSelectedIndex());
    ScheduleBean schedule = getScheduleBean(pageinfo);

    try
    {
      // This reset matches the condition that onRescheduleTask warned about, so a task that went
      // through the warning is reset here.
      if (!ds.isMultiExecuteAdvisoryType(sAdvisoryType))
      {
        if(sStatus.equals("COMPLETED") ||
           sStatus.equals("FATAL ERROR") ||
           sStatus.equals("INTERRUPTED") ||
           sStatus.equals("CANCELLED"))
        {
          // reset the task if the status is one of the above states
          bean.resetTask(sTaskName);
        }
      }

      // The existence check looks for the job under the login user's name, so only jobs owned by
      // that user are found.
      String sJobName = this.getJobName(sTaskName);
      // If the JOB exists, re-schedule it
      if( bean.doesJobExist(this.getEMConnection(pageinfo).getUserName(), sJobName))
      {
        // reschedule the JOB
        bean.rescheduleJob(sJobName, schedule.getScheduleTypeSB(), schedule.getStartTIMESTAMPTZStr());
      }
      else
      {
        // create a new JOB
        bean.createJob(getJobName(sTaskName), sTaskName,
          schedule.getScheduleTypeSB(), schedule.getStartTIMESTAMPTZStr());
      }
    }
    catch(SQLException se)
    {
      // The error stays on the reschedule page and the schedule bean is kept, so the user's
      // entries remain for another try.
      logStackTrace(se);
      setDBError(se.getMessage(), pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_reschedule_page");
      return RESCHEDULE_PAGE;
    }

    // reset ScheduleBean
    this.resetScheduleBean(pageinfo);

    // repopulate AdvisorTasksDS
    if(rePopulateAdvisorTasksDS(pageinfo))
    {
      // get the reschedule confirmation message
      String sRescheduleConfirmMsg = getRescheduleConfirmMsg(pageinfo, sTaskName);

      if(sRescheduleConfirmMsg != null)
      {
        setConfirmation(sRescheduleConfirmMsg, pageinfo);
      }
    }
    Help.setHelpTopic(request,"oemdba_consens_advisory_central_page");
    return null;
  }

  protected String onChangeExpiration(PageInfo pageinfo)
  {
    // Opens the change-expiration page only for the task's owner and only when the task is not
    // executing.
    HttpServletRequest request = pageinfo.getServletRequest();

    // check if the user owns the TASK
    try
    {
      if(!isSelectedTaskOwner(pageinfo))
      {
        ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
        String sOp = rb.getString("CHANGE_EXPIRATION_OP");
        Object[] args = {sOp};
        String sMsg = MessageFormat.format(rb.getString("NOT_OWNER_ERROR"), args);

        setValidationError(sMsg, pageinfo);
        Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
        return null;
      }
    }
    catch(SQLException se)
    {
      logStackTrace(se);
      setDBError(se.getMessage(), pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // check if the task is running
    if (isSelectedTaskRunning(pageinfo))
    {
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      String sOp = rb.getString("CHANGE_EXPIRATION_OP");
      Object[] args = {sOp};
      String sMsg = MessageFormat.format(rb.getString("RUNNING_TASK_INVALID_OP"), args);

      setValidationError(sMsg, pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    Help.setHelpTopic(request, "oemdba_consens_change_expiration_page");

    return CHANGE_EXPIRATION_PAGE;
  }

  // When 'Change' button in Change Expiration page is pressed
  protected String onDoChangeExpiration(PageInfo pageinfo){

    // Works on the selected row. The new expiration comes from the bean and the row's days-created
    // value is passed along with it.
    HttpServletRequest request = pageinfo.getServletRequest();

    // get the DataSource of AdvisorTasks
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);
    String sTaskName = ds.getTaskName(ds.getSelectedIndex());

    // get AdvisorTasksObject
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageinfo);

    try
    {
      // changeExpiration may throw NumberFormatException on a value that is not numeric. That is
      // reported as an invalid value and the user stays on the same page.
      bean.changeExpiration(sTaskName, bean.getSelectedExpiresIn(), ds.getDaysCreated(ds.getSelectedIndex()));
    }
    catch(SQLException se)
    {
      logStackTrace(se);
      setDBError(se.getMessage(), pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_change_expiration_page");
      return CHANGE_EXPIRATION_PAGE;
    }
    catch(NumberFormatException nfe)
    {
      logStackTrace(nfe);
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      setValidationError(rb.getString("INVALID_VALUE"), pageinfo);

      Help.setHelpTopic(request, "oemdba_consens_change_expiration_page");
      return CHANGE_EXPIRATION_PAGE;
    }

    // repopulate AdvisorTasksDS
    if(rePopulateAdvisorTasksDS(pageinfo))
    {
      // get the change expiration confirmation message
      String sChangeExpirationConfirmMsg = getChangeExpirationConfirmMsg(pageinfo, sTaskName);

      // The confirmation message reads the selected expires-in value, so it is built before the
      // value is cleared below.
      if(sChangeExpirationConfirmMsg != null)
      {
        setConfirmation(sChangeExpirationConfirmMsg, pageinfo);
      }
    }

    // reset the selected expires in property
    bean.setSelectedExpiresIn(null);
    Help.setHelpTopic(request,"oemdba_consens_advisory_central_page");

    return null;
  }

  protected String onChangeDefaultParameters(PageInfo pageinfo)
  {
    // Only opens the page. The change itself happens in onDoChangeDefaultParameters.
    HttpServletRequest request = pageinfo.getServletRequest();

    Help.setHelpTopic(request,"oemdba_consens_change_default_expiration_page");

    return CHANGE_DEFAULT_EXPIRATION_PAGE;
  }

  // When 'Change' button in Change Default Expiration page is pressed
  protected String onDoChangeDefaultParameters(PageInfo pageinfo)
  {
    // The bean applies the default parameter values it holds. A SQLException or
    // NumberFormatException keeps the user on the page. On success, the bean's own confirmation
    // text is shown and its defaults are reset.
    HttpServletRequest request = pageinfo.getServletRequest();

    // get AdvisorTasksObject
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageinfo);

    try
    {
      bean.changeDefaultParameters();
    }
    catch(SQLException se)
    {
      logStackTrace(se);
      setDBError(se.getMessage(), pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_change_expiration_page");
      return CHANGE_DEFAULT_EXPIRATION_PAGE;
    }
    catch(NumberFormatException nfe)
    {
      logStackTrace(nfe);
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      setValidationError(rb.getString("INVALID_VALUE"), pageinfo);

      Help.setHelpTopic(request, "oemdba_consens_change_expiration_page");
      return CHANGE_DEFAULT_EXPIRATION_PAGE;
    }

    String sConfirmMsg = bean.getConfirmationMessage();
    if(sConfirmMsg != null)
    {
      setConfirmation(sConfirmMsg, pageinfo);
    }

    // Clears the bean's edited defaults only after success, so failed attempts keep the user's
    // input.
    bean.resetDefaultParameters();

    return null;
  }

  protected String onSqlAdvisors(PageInfo pageinfo)
  {

    // Prepares the SQL advisors page. It sets destinations for SQL Access, SQL Tuning, automatic
    // tuning results, the SQL worksheet and the support workbench home, with the back-link and
    // target parameters added to the advisor links.
    HttpServletRequest request = pageinfo.getServletRequest();
    String targetName = request.getParameter("target");
    String targetType = request.getParameter("type");



    // The worksheet URL gets the target query fragment from getTargetInfoForLink, including
    // instanceVersion in standalone mode.
    String sqlWorkSheetUrl = LinkingUtil.getSQLWorksheetURL(request.getContextPath(),
                                                 SitemapController.getRepDBID(pageinfo),
                                                 targetName,
                                                 targetType,
                                                 this.getTargetInfoForLink(pageinfo));
    Help.setHelpTopic(request, "oemdba_consens_sql_advisors_front_page");

    request.setAttribute("saaDest", getAdvisoryDest(pageinfo, ACCESS_DEST));
    request.setAttribute("staDest", getAdvisoryDest(pageinfo, TUNING_DEST));
    request.setAttribute("autoStaResultsDest", getAdvisoryDest(pageinfo, AUTO_TUNING_DEST));
    request.setAttribute("sqlWorksheetDest", sqlWorkSheetUrl);

    // Show only the swb home page
    request.setAttribute("supportWorkbenchDest", SwbUrlFactory.getUrl(request, SwbUrlFactory.HOME, null));

    return SQL_ADVISORS_FRONT_PAGE;
  }

  private String getTargetInfoForLink(PageInfo pageinfo)
  {
    // Returns a query fragment that starts with "&", or "" when target or type is missing. For
    // example, target "db1" and type "oracle_database" give "&target=db1&type=oracle_database".
    HttpServletRequest request = pageinfo.getServletRequest();
    String targetInfo = "";

    String target = request.getParameter("target");
    String type = request.getParameter("type");
    if(target != null && type != null)
    {
      targetInfo = "&target=" + URLUtil.encode(target) + "&type=" + URLUtil.encode(type);
    }

    if(this.isStandaloneMode(pageinfo))
    {
      // In standalone mode a non-empty instanceVersion parameter is appended as it is, without URL
      // encoding.
      String sVersion = request.getParameter("instanceVersion");
      if(sVersion != null && !sVersion.equals(""))
      {
        targetInfo += "&" + "instanceVersion" + "=" + sVersion;
      }

      return targetInfo;
    }

    return targetInfo;
  }

  /*
  * private method to determine if we are in standalone mode or not
  */
  private boolean isStandaloneMode(PageInfo pageinfo)
  {
    // Standalone mode holds only when the session attribute equals "dbStandalone" exactly. A
    // missing attribute means not standalone.
    HttpServletRequest request = pageinfo.getServletRequest();
    // getSession(true) creates a session if none exists yet.
    HttpSession session = request.getSession(true);
    String str = (String) session.getAttribute("db.adm.ConsoleMode");
    if (str != null && (str.equals("dbStandalone")))
    {
      return true;
    }

    return false;
  }

  protected String onReload(PageInfo pageinfo)
  {
    // A repopulation failure sets a database error, but the list page is still returned with the
    // old rows.
    HttpServletRequest request = pageinfo.getServletRequest();
    rePopulateAdvisorTasksDS(pageinfo);
    Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");

    return getDefaultPage();
  }


    // Add target, target type, and consens url as parameters
  public static String appendAdvisoryCentralToURL(PageInfo pageinfo, String originalForwardURL)
  {
    // Builds the list page's reload URL with any target, type and dbPageNum present in the
    // request. It then adds that URL to the given forward URL as the advisoryCentralURL parameter,
    // so an advisor page can link back to this list.
    HttpServletRequest request = pageinfo.getServletRequest();

    // 1. add "event=reload"
    Hashtable props = new Hashtable();

    // The return URL uses reload, so coming back refreshes the task list from the database.
    props.put("event", "reload");

    // 2. add Target, Target Type
    String  sTarget = request.getParameter("target");
    if(sTarget!=null)
    {
      props.put("target", sTarget);
    }

    String sTargetType = request.getParameter("type");
    if(sTargetType != null)
    {
      props.put("type", sTargetType);
    }

    // 3. add DB Page num
    String sDBPageNum = request.getParameter("dbPageNum");
    if (sDBPageNum != null)
    {
      props.put("dbPageNum", sDBPageNum);
    }

    // 4. get the advisoryCentralURL
    String sAdvisoryCentralURL = URLUtil.getURL(request.getRequestURI(), props, null, true);

    // For rac_database targets the request URI is replaced by the fixed RAC advisor list path,
    // keeping the same parameters.
    if (sTargetType != null && sTargetType.equals("rac_database"))
    {
         // rac database has a separate page, must go there
         sAdvisoryCentralURL = URLUtil.getURL("/em/console/rac/racAdvisorTasks", props, null, true);
    }

    // ParamUtil takes care of joining the parameter to the original URL, whether or not that URL
    // already has a query string.
    HashMap props2 = new HashMap();
    props2.put(ADVISORY_CENTRAL_URL, sAdvisoryCentralURL);

    // Add ADVISORY_CENTRAL_URL into originalForwardURL
    String forwardURL = null;
    forwardURL = ParamUtil.appendParams(originalForwardURL, props2);

    return forwardURL;
  }


  /**
   * Get the destination of advisor's pages from advisor central
   *
   * @param pageinfo PageInfo of this request
   * @param advisorLinks advisor page path
   */
  protected String getAdvisoryDest(PageInfo pageinfo, String advisorLinks)
  {
    // Puts the context path in front of the path, adds the back-link, and then copies target,
    // type, dbPageNum and taskID from the request when they are present.
    HttpServletRequest request = pageinfo.getServletRequest();

    String url = request.getContextPath() + advisorLinks;
    url = appendAdvisoryCentralToURL(pageinfo, url);
    url = ParamUtil.appendParams(url, "target,type,dbPageNum,taskID", request);
    return url;
  }

    /**
   * Get the destination of advisor's pages from advisor central
   *
   * @param pageinfo PageInfo of this request
   * @param advisorLinks advisor page path
   */
  public static String getAdvisoryUrl(PageInfo pageinfo, String advisorLinks)
  {
    // Same as getAdvisoryDest without taskID. It is static, so other controllers can build advisor
    // links without an instance.
    HttpServletRequest request = pageinfo.getServletRequest();

    String url = request.getContextPath() + advisorLinks;
    url = appendAdvisoryCentralToURL(pageinfo, url);
    url = ParamUtil.appendParams(url, "target,type,dbPageNum", request);
    return url;
  }

  /**
   * Returns null for an event not listed here. Events sent by the list form first bind posted
   * values with onSubmitForm and then update the selected row, so the handler sees the row the
   * user picked. Confirmation follow-ups such as doDeleteTask skip both steps and use the
   * selection cached from the earlier request.
   */
  protected String onEvent(String sEvent, PageInfo pageinfo) throws ServletException, IOException{
    String sNewPage = null;

    // doLoad drops the cached bean and data source first, so the list is rebuilt from the database
    // with the privilege warning enabled.
    if(sEvent.equals("doLoad")){
      this.resetBean(pageinfo);
      sNewPage = onDoLoad(pageinfo, true);
    }else if(sEvent.equals("changeRefreshChoice")){
      HttpServletRequest request = pageinfo.getServletRequest();
      onSubmitForm(pageinfo);
      sNewPage = onReload(pageinfo);
    }else if(sEvent.equals("reload")){
      // Binding before reloading keeps the posted settings, such as the runs filter, that apply to
      // the refreshed list.
      onSubmitForm(pageinfo);
      sNewPage = onReload(pageinfo);
    }else if(sEvent.equals("redisplay")){
      // Redisplay reuses the cached data without querying again and without the privilege warning.
      // The back links on confirmation pages use it.
      sNewPage = onDoLoad(pageinfo, false);
    }else if(sEvent.equals("deleteTask")){
      // The posted radio selection has to reach the data source before onDeleteTask reads the
      // selected task.
      onSubmitForm(pageinfo);
      updateSelectedIndex(pageinfo);
      sNewPage = onDeleteTask(pageinfo);
    }else if(sEvent.equals("viewTask")){
      onSubmitForm(pageinfo);
      updateSelectedIndex(pageinfo);
      sNewPage = onViewTask(pageinfo);
    }else if(sEvent.equals("viewResultTask")){
      onSubmitForm(pageinfo);
      updateSelectedIndex(pageinfo);
      sNewPage = onViewResultTask(pageinfo);
    }else if(sEvent.equals("editTask")){
      onSubmitForm(pageinfo);
      updateSelectedIndex(pageinfo);
      sNewPage = onEditTask(pageinfo);
    }else if(sEvent.equals("doOperation")){
      onSubmitForm(pageinfo);
      updateSelectedIndex(pageinfo);
      sNewPage = onDoOperation(pageinfo);
    }else if(sEvent.equals("doDeleteTask")){
      // The delete is carried out against the selection cached when the confirmation page was
      // shown.
      sNewPage = onDoDeleteTask(pageinfo);
    }else if(sEvent.equals("doInterruptTask")){
      sNewPage = onDoInterruptTask(pageinfo);
    }else if(sEvent.equals("doCancelTask")){
      sNewPage = onDoCancelTask(pageinfo);
    }else if(sEvent.equals("confirmedReschedule")){
      sNewPage = onConfirmedReschedule(pageinfo);
    }else if(sEvent.equals("doReschedule")){
      // Binding here copies the reschedule form into the cached schedule bean before
      // onDoReschedule reads it.
      onSubmitForm( pageinfo );
      sNewPage = onDoReschedule(pageinfo);
    }else if(sEvent.equals("doChangeExpiration")){
      onSubmitForm( pageinfo );
      sNewPage = onDoChangeExpiration(pageinfo);
    }else if(sEvent.equals("changeDefaultParameters")){
      onSubmitForm( pageinfo );
      sNewPage = onChangeDefaultParameters(pageinfo);
    }else if(sEvent.equals("doChangeDefaultParameters")){
      onSubmitForm( pageinfo );
      sNewPage = onDoChangeDefaultParameters(pageinfo);
    }else if(sEvent.equals("sqlAdvisors")){
      onSubmitForm(pageinfo);
      sNewPage = onSqlAdvisors(pageinfo);
    }

    return sNewPage;
  }

  /**
   * True when the connection reports a version equal to or above 10.1.0.0. It controls which undo
   * link and version flag are used.
   */
  protected boolean isVersion10iOrHigher(PageInfo pageinfo)
  {
    boolean bIsVersion10iOrHigher = false;

    EMConnection conn = this.getEMConnection(pageinfo);
    bIsVersion10iOrHigher = conn.isVersionEqualOrHigher("10.1.0.0");

    return bIsVersion10iOrHigher;

  }

  protected boolean isVersion10gR2OrHigher(PageInfo pageinfo)
  {
    return isVersion10gR2OrHigher(this.getEMConnection(pageinfo));
  }

  protected static boolean isVersion10gR2OrHigher(EMConnection conn)
  {
    // The 10.2 test compares against "10.2.0.0.0". onInterruptTask and the privilege warnings use
    // it.
    return conn.isVersionEqualOrHigher("10.2.0.0.0");
  }

  protected boolean isVersion11gOrHigher(PageInfo pageinfo)
  {
    return isVersion11gOrHigher(this.getEMConnection(pageinfo));
  }

  protected static boolean isVersion11gOrHigher(EMConnection conn)
  {
    return conn.isVersionEqualOrHigher("11.0.0.0.0");
  }

  protected void setRequestAttributes(PageInfo pageinfo)
  {
    // Runs after the base attributes. It exposes the task data source, a default back link, the
    // normalized refresh choice, the schedule bean, the refresh link, version flags, target
    // details on the bean, the checker link, the form target and the advisor link grid. Any
    // pending info message is also shown once.
    super.setRequestAttributes(pageinfo);

    // get the DataSource of AdvisorTasks
    HttpServletRequest request = pageinfo.getServletRequest();
    // Accessing the data source here builds and populates it on first use, so the JSP always
    // receives a populated object.
    request.setAttribute("advisorTasksDS", getAdvisorTasksDataSource(pageinfo));

    // Set the backURL if it isn't set yet
    if(request.getAttribute("backURL") == null){
      String sBackURL = this.getBackURL(pageinfo);
      request.setAttribute("backURL", sBackURL);
    }

    // A missing refreshChoice or "RT_15" gives "RT_15". Any other value, for example "RT_5", is
    // normalized to "RT_MAN".
    if( (request.getParameter("refreshChoice") == null || "RT_15".equals(request.getParameter("refreshChoice"))) )
      request.setAttribute("refreshChoice", "RT_15");
    else
      request.setAttribute("refreshChoice", "RT_MAN");

      // Put ScheduleBean into request as a request parameter
    request.setAttribute("scheduleBean", getCachedObject(pageinfo, "ADVISORscheduleBean"));


    // set the refresh link
    Hashtable props = new Hashtable();
    // The refresh link reloads the list and keeps target, type and dbPageNum.
    props.put("event", "reload");
    String sRefreshDest = URLUtil.getURL(request.getRequestURI(),props);
    sRefreshDest = ParamUtil.appendParams(sRefreshDest, "target,type,dbPageNum", request);
    request.setAttribute("refreshDest", sRefreshDest);

    // The flags are the strings "true" and "false", which the JSP reads as request attributes.
    if(isVersion10iOrHigher(pageinfo))
    {
      request.setAttribute("version10iOrHigher", "true");
    }
    else
    {
      request.setAttribute("version10iOrHigher", "false");
    }

    if(isVersion11gOrHigher(pageinfo))
    {
      request.setAttribute("version11gOrHigher", "true");
    }
    else
    {
      request.setAttribute("version11gOrHigher", "false");
    }

    // pass the target and type parameters to the bean
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageinfo);

    String targetName = request.getParameter("target");

    // Both setters are guarded by the target parameter, so a type sent without a target is not
    // passed to the bean.
    if (bean != null && targetName!= null)
    {
      bean.setTargetName(targetName);
    }

    String targetType = request.getParameter("type");

    if (bean != null && targetName!= null)
    {
      bean.setTargetType(targetType);
    }
      // set the CHECKER CENTRAL link
    String sCheckerCentralUrl = request.getContextPath() + CHECKER_CENTRAL_DEST;
    // Only target and type are carried to the checker page, not dbPageNum.
    sCheckerCentralUrl = ParamUtil.appendParams(sCheckerCentralUrl, "target,type", request);
    request.setAttribute("checkerCentralDest", sCheckerCentralUrl);
    // form's destination
    request.setAttribute("formDest", request.getRequestURI());
    // advisor links
    request.setAttribute("advisorLinks", getAdvisorLinks(pageinfo));

    // Check to see if there was an advisor task created which we should tell the user about
    Hashtable pageTasksInfo = (Hashtable)getCachedObject(pageinfo, SqltuneController.class.getName(), "sqlTuningTask_info");
    // A pending SQL tuning message stored under the SqltuneController cache takes precedence over
    // a generic "info" entry. Each is removed after being shown, so it appears only once.
    if (pageTasksInfo!= null)
    {
          // There was an advisor created for a task so display info that the task was created
      this.setInformation((String)pageTasksInfo.get("mainText"), pageinfo);
      // Clear the obj on the session so we don't do this every time we come into the advisor central page
      RootController.removeCachedObject(pageinfo, SqltuneController.class.getName(),"sqlTuningTask_info");
    }
    // Check to see if an info message has been sent which we should display to the page
    else if (this.getCachedObject(pageinfo, "info") !=null)
    {
      // Clearing the entry by storing null keeps the message from appearing again on the next page
      // load.
      Hashtable infoHash = (Hashtable)this.getCachedObject(pageinfo, "info");
      this.setInformation((String)infoHash.get("mainText"),pageinfo);
      super.setCachedObject(pageinfo, "info", null);
    }

  }

  /**
   * Tries the controller cache first. When that gives null, an attribute stored directly in the
   * session under the same key is returned.
   */
  public Object getCachedObject(PageInfo pageinfo, String sKey)
  {
  // first get it from the base cached object, then fall back to the session
  Object obj = super.getCachedObject(pageinfo, sKey);
  if (obj == null)
  {
      HttpServletRequest request = pageinfo.getServletRequest();
      // getSession() without an argument creates a session if none exists.
      return request.getSession().getAttribute(sKey);
  }
  return obj;
  }




  //*****************************************************************
  // Stores the value under this controller's class name through
  // RootController.setCachedObject
  //*****************************************************************


  public void setCachedObject(PageInfo pageinfo, String key, Object obj)
  {
    // Entries are scoped by the runtime class name, so a subclass keeps its own entries. The key
    // is first passed through getCachedKey. Storing null is how resetBean and resetScheduleBean
    // clear an entry.
    RootController.setCachedObject(pageinfo,
                                  this.getClass().getName(),
                                  getCachedKey(pageinfo,key),
                                  obj);
  }

 /**
   * This method removes the cached value for this controller
   *
   * @param pageinfo PageInfo of this request/response cycle
   * @param key string used to identify the value
   */

  public void removeCachedObject(PageInfo pageinfo, String key)
  {
    // Uses the same class-name scope and key mapping as setCachedObject, so it removes exactly
    // what that method stored.
    RootController.removeCachedObject(pageinfo,
                                      this.getClass().getName(),
                                      getCachedKey(pageinfo, key));
  }

  /**
   * The UI data source is taken from the task data source, which is built and populated first if
   * it is not cached yet.
   */
  protected AdvisorTasksUIDataSource getAdvisorTasksUIDataSource(PageInfo pageinfo)
  {
    AdvisorTasksDataSource ds = getAdvisorTasksDataSource(pageinfo);

    // get the sub datasource
    return ds.getAdvisorTasksUIDS();
  }

  /**
   * Created lazily. On the first request the data source is taken from the bean, given the client
   * locale and filled from the database, and only then cached. Population goes through the bean
   * and not through this method, so it does not recurse. A failed population is reported but the
   * empty data source is cached anyway.
   */
  private AdvisorTasksDataSource getAdvisorTasksDataSource(PageInfo pageinfo){
    // first attempt to get it out of the cache
    AdvisorTasksDataSource ds = (AdvisorTasksDataSource)getCachedObject(pageinfo, ADVISORTASKS_DS);

    HttpServletRequest request = pageinfo.getServletRequest();

    // if ds is null then this is first time creation
    if(ds == null){
      // get the AdvisorTasks object
      AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageinfo);

      // get the ds from the bean
      ds = bean.getAdvisorTasksDataSource();

      // set the locale
      ds.setLocale(NLSUtil.getClientLocale(request));

      // initialize the datasource
      rePopulateAdvisorTasksDS(pageinfo);

      // Later calls return this cached instance until resetBean clears it on the next doLoad.
      setCachedObject(pageinfo,ADVISORTASKS_DS, ds);
    }

    return ds;

  }
  protected Object getSourceObject(PageInfo pageinfo, String sSource){
    // Only the name "advisorTasksUIDS" resolves, to the UI data source. Every other source name
    // gives null.
    if(sSource.equals(ADVISORTASKS_UIDS)){
      return getAdvisorTasksUIDataSource(pageinfo);
    }

    return null;
  }

  /**
   * Binds the form before sorting, so the sort applies to the current filter and selection. The
   * result is always the list page.
   */
  protected String handleSort(PageInfo pageinfo) throws ServletException, IOException{
    HttpServletRequest request = pageinfo.getServletRequest();

    onSubmitForm(pageinfo);
    onSort(pageinfo);

    Help.setHelpTopic(request,"oemdba_consens_advisory_central_page");
    return getDefaultPage();
  }

  /**
   * Handles paging the same way: bind the form, move to the requested page, then show the list.
   */
  protected String handleGoto(PageInfo pageinfo) throws ServletException, IOException{
    HttpServletRequest request = pageinfo.getServletRequest();
    onSubmitForm(pageinfo);
    onGoto(pageinfo);

    Help.setHelpTopic(request,"oemdba_consens_advisory_central_page");
    return getDefaultPage();
  }

  /**
   * This method clears the cached bean and data source
   */

  protected void resetBean(PageInfo pageinfo)
  {

    // Clears the bean and data source under every key that getAdvisorTasksObject and
    // getAdvisorTasksDataSource use, so both are rebuilt on next access. The cached schedule bean
    // is not touched.
    HttpServletRequest request = pageinfo.getServletRequest();

    setCachedObject(pageinfo, "defaultBean", null);
    setCachedObject(pageinfo, ADVISOR_BEAN, null);
    setCachedObject(pageinfo, ADVISORTASKS_DS, null);
  }

  protected boolean rePopulateAdvisorTasksDS(PageInfo pageinfo)
  {
    // get AdvisorTasksObject
    AdvisorTasksObject bean = (AdvisorTasksObject) getBean(pageinfo);

    try
    {
      // Queries again through the bean using the request's connection and returns true. Any
      // SQLException is logged and shown as a database error, and false tells callers not to show
      // a success confirmation.
      bean.rePopulateAdvisorTasksDS( this.getEMConnection(pageinfo) );
      return true;
    }
    catch(SQLException se)
    {
      logStackTrace(se);
      setDBError(se.getMessage(), pageinfo);
    }

    return false;
  }

  protected void updateSelectedIndex(PageInfo pageinfo)
  {
    // Retrieve the selected index from the UI Page
    HttpServletRequest request = pageinfo.getServletRequest();

    // The table posts the row index under this parameter. For example, "2" selects the third row.
    String sSelectedIndex = request.getParameter(
      ADVISORTASKS_UIDS + ":" + SELECTED);
    if(sSelectedIndex != null)
    {
      // A missing parameter keeps the previous selection. A value that is not a number throws
      // NumberFormatException out of onEvent.
      int selectedIndex = Integer.parseInt(sSelectedIndex);

      getAdvisorTasksDataSource(pageinfo).setSelectedIndex(selectedIndex);
    }
  }

  /**
   * setInfo - set the Information status.  This is not an error, it is more
   *           of the notication.
   *
   * @param String infoMsg
   * @return void
   *
   */
  public static void setInfo(String infoMsg, PageInfo pageinfo)
  {
    // Sets a plain string attribute named "info" rather than an ErrorBean.
    HttpServletRequest request = pageinfo.getServletRequest();

    // set information
    request.setAttribute("info", infoMsg);
  }

  /********************************************************
   * A Convenience function wrapping the tedious details
   * of producing an error bean for the new style
   * information error display.  Stash the bean into
   * the request for the error jsp to display.
   ********************************************************/
  public static void setConfirmation(String msg, PageInfo pageinfo,
    String sTextID, String sTextTableID)
  {
    // Builds an ErrorBean with the CONFIRMATION heading from the DBObjectMsg bundle and type
    // "info", and hands it to setErrorBean for the error JSP.
    HttpServletRequest request = pageinfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    ErrorBean errorBean = new ErrorBean(
      msg,
      /** heading */  rb.getString("CONFIRMATION")
    );

    // DEFAULT IS INFO
    errorBean.setMessageType("info");

    setErrorBean(request, errorBean);
  }

  public static void setConfirmation(String msg, PageInfo pageinfo)
  {
    // The two-argument form uses the IDs "mainText" and "info".
    setConfirmation(msg, pageinfo, "mainText", "info");
  }

  /********************************************************
   * A Convenience function wrapping the tedious details
   * of producing an error bean for the new style
   * information error display.  Stash the bean into
   * the request for the error jsp to display.
   ********************************************************/
  public static void setValidationError(String msg, PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    // A validation error uses the VALIDATION_ERROR heading, but its message type stays "info", not
    // "error".
    ErrorBean errorBean = new ErrorBean(
      msg,
      /** heading */  rb.getString("VALIDATION_ERROR")
    );
    // DEFAULT IS INFO
    errorBean.setMessageType("info");

    setErrorBean(request, errorBean);
  }

  public static void setInformation(String msg, PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    ErrorBean errorBean = new ErrorBean(
      msg,
      /** heading */  rb.getString("INFORMATION")
    );
    // DEFAULT IS INFO
    errorBean.setMessageType("info");

    setErrorBean(request, errorBean);
  }

  /**
   * Only database errors use message type "error". Every SQLException caught in this class ends up
   * here with its raw message.
   */
  public static void setDBError(String msg, PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    ErrorBean errorBean = new ErrorBean(
      msg,
      /** heading */  rb.getString("DB_ERROR")
    );
    errorBean.setMessageType("error");

    setErrorBean(request, errorBean);
  }

  public static void setWarning(String msg, PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

    ErrorBean errorBean = new ErrorBean(
      msg,
      /** heading */  rb.getString("WARNING")
    );

    // A warning has type "warning". onDoLoad uses it for the privilege warning.
    errorBean.setMessageType("warning");

    setErrorBean(request, errorBean);
  }

  /**
   * Kept under "ADVISORscheduleBean", which setRequestAttributes also exposes to the JSP and
   * onSubmitForm fills from posted fields. A new schedule bean is obtained from the task bean and
   * set to the client locale with locale date formatting. On a SQLException the method returns
   * null after setting the error.
   */
  private ScheduleBean getScheduleBean(PageInfo pageinfo)
  {
    // first, get the 'ScheduleBean' from cache
    ScheduleBean schedule = (ScheduleBean)getCachedObject(pageinfo,"ADVISORscheduleBean");
    if (schedule != null)
    {
      return schedule;
    }

    // create a new 'ScheduleBean' if no one is found in cache
    HttpServletRequest request = pageinfo.getServletRequest();
    AdvisorTasksObject bean = (AdvisorTasksObject) this.getBean(pageinfo);

    try {
      schedule = bean.getScheduleBean();
      schedule.setLocale(NLSUtil.getClientLocale(request));
      schedule.setUseLocaleDateFormat(true);
    }
    catch(SQLException se)
    {
      logStackTrace(se);
      setDBError(se.getMessage(), pageinfo);
      Help.setHelpTopic(request, "oemdba_consens_advisory_central_page");
      return null;
    }

    // put the 'ScheduleBean' into cache
    setCachedObject(pageinfo, "ADVISORscheduleBean", schedule);

    return schedule;
  }

  /**
   * Storing null drops the schedule, so the next reschedule gets a new bean from getScheduleBean.
   */
  private void resetScheduleBean(PageInfo pageinfo)
  {
    // remove the cached 'ScheduleBean'
    this.setCachedObject(pageinfo, "ADVISORscheduleBean", null);
  }

  protected Hashtable onSubmitForm(PageInfo pageinfo){
    HttpServletRequest request = pageinfo.getServletRequest();
    // The base class binds first, then the cached schedule bean and the task data source receive
    // request properties. Conversion problems are collected in the same errors table. Objects that
    // are not cached yet are not created here, so nothing is bound to them on that request.
    Hashtable errors = super.onSubmitForm(pageinfo);

    ScheduleBean b = (ScheduleBean)getCachedObject(pageinfo, "ADVISORscheduleBean");
    if(b != null){
      BeanUtils.setPropertiesFromRequest(b, request, errors);
    }

    AdvisorTasksDataSource ds = (AdvisorTasksDataSource)getCachedObject(pageinfo, ADVISORTASKS_DS);
    if(ds != null){
      BeanUtils.setPropertiesFromRequest(ds, request, errors);
    }


    return errors;
  }

  private void dropJob(PageInfo pageinfo, String sJobName, String sJobState) throws SQLException
  {
    // A null or empty job state means the row has no job, so no drop is attempted.
    if ( (sJobState != null) && (sJobState.length() > 0) )
    {
      HttpServletRequest request = pageinfo.getServletRequest();
      // get AdvisorTasksObject
      AdvisorTasksObject bean = (AdvisorTasksObject) this.getBean(pageinfo);
      bean.dropJob(sJobName);
    }
  }

  private void stopJob(PageInfo pageinfo, String sJobName, String sJobState)
    throws SQLException
  {
    // Only a job in state "RUNNING" is stopped. Scheduled or finished jobs are left as they are.
    if ( (sJobState != null) && (sJobState.equals("RUNNING")) )
    {
      HttpServletRequest request = pageinfo.getServletRequest();
      // get AdvisorTasksObject
      AdvisorTasksObject bean = (AdvisorTasksObject) this.getBean(pageinfo);
      bean.stopJob(sJobName);
    }
  }

  /**
   * Returns the dbPageNum parameter when it is a number from 1 to 4, and 1 otherwise. For example,
   * "3" gives 3, while "7", "0", "" and "abc" all give 1; a parse failure is also logged.
   */
  protected int getDBPageNum(PageInfo pageinfo)
  {
    HttpServletRequest request = pageinfo.getServletRequest();

    String sDBPageNum = request.getParameter("dbPageNum");

    int iDBPageNum = 1;
    if(sDBPageNum != null && !sDBPageNum.equals(""))
    {
        try
        {
             iDBPageNum = Integer.parseInt(sDBPageNum);
        }
      catch(NumberFormatException e)
        {
            logStackTrace(e);
        }
    }

    if(iDBPageNum < 1 || iDBPageNum > 4)
    {
      iDBPageNum = 1;
    }

    return iDBPageNum;
  }

  public Link[] getNavigatorPath(PageInfo pageinfo){
    HttpServletRequest request = pageinfo.getServletRequest();

    // get the resource bundle
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);

    // Breadcrumbs start with the target links for the current db page number, followed by an
    // Advisor Central entry.
    Vector links = new Vector();

    // add the target links
    DBMonitoringLinkFactory.addTargetLinks(pageinfo, links, getDBPageNum(pageinfo));

    // Add the other links
    if (ADVISORTASKS_PAGE.equals(pageinfo.getFileName())){
    // On the list page itself the crumb has an empty destination, since it names the current page.
    Link tmpLink = new Link();
    tmpLink.setName("advisoryCentral");
        tmpLink.setDestination("");
    tmpLink.setText(rb.getString("ADVISORY_CENTRAL"));
    links.addElement(tmpLink);
    }else {
      // On any other page the crumb links back with event=reload, keeping target, type and
      // dbPageNum. It is followed by one crumb for the current subpage when that page is
      // recognized.
      Link tmpLink = new Link();
      tmpLink.setName("advisoryCentral");

      String sAdvCentralUrl = request.getContextPath() + "/console/database/instance/advisorTasks?event=reload";
      sAdvCentralUrl = ParamUtil.appendParams(sAdvCentralUrl, "target,type,dbPageNum", request );
      tmpLink.setDestination(sAdvCentralUrl);
      tmpLink.setText(rb.getString("ADVISORY_CENTRAL"));
      links.addElement(tmpLink);

      if(RESCHEDULE_PAGE.equals(pageinfo.getFileName())){
        tmpLink = new Link();
        tmpLink.setName("reschedule");
        tmpLink.setDestination("");
        tmpLink.setText(rb.getString("RESCHEDULE_PAGE"));
        links.addElement(tmpLink);
      }else if(CHANGE_EXPIRATION_PAGE.equals(pageinfo.getFileName())){
        tmpLink = new Link();
        tmpLink.setName("changeExpiration");
        tmpLink.setDestination("");
        tmpLink.setText(rb.getString("CHANGE_EXPIRATION_PAGE"));
        links.addElement(tmpLink);
      }else if(CHANGE_DEFAULT_EXPIRATION_PAGE.equals(pageinfo.getFileName())){
        tmpLink = new Link();
        tmpLink.setName("changeDefaultExpiration");
        tmpLink.setDestination("");
        tmpLink.setText(rb.getString("CHANGE_GLOBAL_PARAMETERS"));
        links.addElement(tmpLink);
      }else if(CONFIRMATION_PAGE.equals(pageinfo.getFileName())){
        ResourceBundle dbObjRb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        tmpLink = new Link();
        tmpLink.setName("confirmation");
        tmpLink.setDestination("");
        tmpLink.setText(dbObjRb.getString("CONFIRMATION"));
        links.addElement(tmpLink);
      }else if(SQL_ADVISORS_FRONT_PAGE.equals(pageinfo.getFileName())){
        ResourceBundle dbMsgRb = NLSUtil.getBundle(DBMsg.class.getName(), request);
        tmpLink = new Link();
        tmpLink.setName("sqlAdvisors");
        tmpLink.setDestination("");
        tmpLink.setText(dbMsgRb.getString("SQL_ADVISORS"));
        links.addElement(tmpLink);
      }
    }

    // The Vector is copied into an array sized to exactly the number of links collected.
    Link [] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

   private String getViewTaskUrl(String sForwardURL, PageInfo pageinfo)
   {

    // Chooses which target a task page should open against, then appends target, type and any
    // dbPageNum to the forward URL. For rac_database targets it tries to switch to the instance
    // the task ran on. It returns null with a validation error when no instance can be found.
    HttpServletRequest request = pageinfo.getServletRequest();


    //Determine the target for linking to the advisor.
    // find out what advisor target to go to, it may not be the current target we are on
    // see if this was passed in from the other controller
    String targetName = (String)request.getAttribute("target");
    // see if it was in the request params
    if (targetName == null)
    {
      targetName = request.getParameter("target");
    }
    String targetType = (String)request.getAttribute("type");
    // see if it was in the request params
    if (targetType == null)
    {
      targetType = request.getParameter("type");
    }
    String advisoryType = (String)request.getAttribute("advisoryType");
    // see if it was in the request params
    if (advisoryType == null)
    {
      advisoryType = request.getParameter("advisoryType");
    }


    // Update the targetName and targetType to the instance the task was run on if it could be
    // retrieved from the task data.
    String instName = request.getParameter("instName");

    // For each of target, type and advisoryType above, a request attribute set by another
    // controller takes precedence over the request parameter.
    AdvisorTasksDataSource ds = this.getAdvisorTasksDataSource(pageinfo);

    if (ds != null)
    {
      // no instance name but we are drilling from rac database, lookup the instName
      if (instName == null &&
             targetType != null &&
             targetType.equals("rac_database") )
      {
            // Column 2 of the selected row holds the instance number as a string, which is looked
            // up in the data source's map of instance names.
            Object instNumObj =  ds.getDataAt(ds.getSelectedIndex(),2);
            String instNum = (String)instNumObj;
          try {
         if (ds.getInstNames() != null)
         {
         // A value that is not a number fails in new Integer, and the exception is caught so
         // instName becomes null. For example, "UNUSED" fails there and is then turned into the
         // marker below.
         instName =  (String)ds.getInstNames().get(new Integer(instNum));
         }
          }
         catch (Exception nfe){
         instName = null;
         }
          // row is unused, set the instName so the validation below works
          if(instName == null && instNum != null && instNum.equals("UNUSED"))
          {
          instName = "UNUSED";
          }
      }

      // the instance name is UNUSED
      if (instName != null && instName.equals("UNUSED"))
      {
        // for a SQL Tuning task use the instance of the current connection
        if (advisoryType == null)
        {
          // For an UNUSED row, only SQL Tuning Advisor tasks take the instance number of the
          // current connection. Other types keep "UNUSED".
          advisoryType = ds.getAdvisoryType(ds.getSelectedIndex());
        }

        String instNum = null;
        try
        {
          if (advisoryType != null && advisoryType.equals("SQL Tuning Advisor"))
          {
            EMConnection conn = this.getEMConnection(pageinfo);
            instNum = String.valueOf(conn.getInstanceNumber());
                if (ds.getInstNames() != null)
                {
                    instName =  (String)ds.getInstNames().get(new Integer(instNum));
                }
          }
        }
        catch (Exception nfe)
        {
          instName = null;
        }
      }
    }

    // A resolved instance name, other than UNUSED or ALL, replaces the rac_database target with
    // that instance as type oracle_database. UNUSED or ALL leave the cluster target in place.
    if (instName != null && !instName.equals("UNUSED") && !instName.equals("ALL") &&
        targetType != null && targetType.equals("rac_database"))
    {
      // drilling into a specific instance, switch to the instance target
      targetName = instName;        // the instName is fully qualified
      targetType = "oracle_database";
    }
    else if (instName == null &&
             targetType != null &&
             targetType.equals("rac_database"))
    {
      // An instance name still null on a rac_database target stops the forward. Callers skip the
      // page forward when they get null.
      ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
      setValidationError(rb.getString("REMOTE_INSTNACE_NOT_AVAILABLE"), pageinfo);
      return null;
    }
       // Add target and targettype
    HashMap tprops = new HashMap();
    tprops.put("target",targetName);
    tprops.put("type",targetType);
    String dbPageNum = request.getParameter("dbPageNum");
    // include the db page num if there is one
    if (dbPageNum != null)
    {
        tprops.put("dbPageNum", dbPageNum);
    }
    // The values set here go into the forward URL along with the task parameters already in it.
    sForwardURL = ParamUtil.appendParams(sForwardURL, tprops);

    return sForwardURL;
  }
  public GenDataObjectList getAdvisorLinks(PageInfo pageinfo)
  {
    // Links are sorted by their localized text before being laid out, so the grid order follows
    // the client's collation.
    Link[] linkAry = constructLinks(pageinfo);
    sortLinks(pageinfo, linkAry);

    // construct the GenDataObjectList, three links per row
    GenDataObjectList list = new GenDataObjectList(false);

    DictionaryData oneRow = null;
    int count = 0;
    for(int i = 0; i < linkAry.length; i++)
    {
      // j is the column within a row of three. For example, 8 links give rows of 3, 3 and 2.
      int j = count % 3;

      if(j == 0)
      {
        oneRow = new DictionaryData();

        list.addItem(oneRow);
      }

      // Each row uses keys text0..text2 and destination0..destination2, so the JSP can read the
      // three columns by key.
      oneRow.put(TEXT_KEY + j, linkAry[i].getText());
      String sDest = linkAry[i].getDestination();

      // A link with no destination, such as SPIA when its option is not supported, gets only a
      // text entry and no destination key.
      if(sDest != null)
      {
        oneRow.put(DESTINATION_KEY + j, linkAry[i].getDestination());
      }

      count++;
    }

    return list;
  }

  /**
   * Creates the links for all advisors.
   *
   */
  private Link[] constructLinks(PageInfo pageinfo)
  {
    // Builds the advisor links in a fixed order; getAdvisorLinks sorts them afterwards. The array
    // size is counted in advance from the version and DRA checks. Each link added below must match
    // that count, or the array would be too short or leave null slots.
    HttpServletRequest request = pageinfo.getServletRequest();

    // Preload the message bundles we will need
    ResourceBundle advisorRb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    ResourceBundle hdmRb = NLSUtil.getBundle(HDMMsg.class.getName(), request);
    ResourceBundle dbRb = NLSUtil.getBundle(DBMsg.class.getName(), request);
    ResourceBundle spiaRb = NLSUtil.getBundle(SPIAMsg.class.getName(), request);
    ResourceBundle idrRb = NLSUtil.getBundle(IdrMsg.class.getName(), request);

    // get the client locale for all the Links
    Locale locale = NLSUtil.getClientLocale(request);

    boolean showDRA = false;
    int linkCount = ADVISOR_LINK_COUNT;
    // On 11g or later, SPIA and Streams are always added and DRA only when the IdrBean allows it.
    // This gives 9 links, or 8 without DRA.
    if(isVersion11gOrHigher(pageinfo))
    {
      IdrBean idrBean = IdrController.getIdrBean(pageinfo);

      showDRA = idrBean.getShowIdr();

      if(!showDRA)
      {
        linkCount--;
      }
    }
    else
    {
      // Before 11g, the three 11g-only links (SPIA, DRA and Streams) are dropped, leaving 6.
      linkCount -= 3;
    }

    Link[] links = new Link[linkCount];
    int index = 0;

    // link for HDM
    Link link0 = new Link();
    link0.setLocale(locale);
    link0.setName("ADDM");
    link0.setText(hdmRb.getString("HDM"));
    String dest = getAdvisoryDest(pageinfo, HDM_DEST);
    link0.setDestination(dest);
    links[index++] = link0;

    // link for SQL Advisors
    Link link1 = new Link();
    link1.setLocale(locale);
    link1.setName("SQL ADVISORS");
    link1.setText(dbRb.getString("SQL_ADVISORS"));
    link1.setDestination(getAdvisoryDest(pageinfo, ADVISORS_DEST));
    links[index++] = link1;

    // link for Memory Advisor
    Link link2 = new Link();
    link2.setLocale(locale);
    link2.setName("MEMORY");
    link2.setText(advisorRb.getString("MEMORY_ADVISOR"));
    link2.setDestination(getAdvisoryDest(pageinfo, MEMORY_DEST));
    links[index++] = link2;

    // link for MTTR Advisor
    Link link3 = new Link();
    link3.setLocale(locale);
    link3.setName("MTTR");
    link3.setText(advisorRb.getString("MTTR_ADVISOR"));
    link3.setDestination(getAdvisoryDest(pageinfo, MTTR_DEST));
    links[index++] = link3;

    // link for Segment Advisor
    Link link4 = new Link();
    link4.setLocale(locale);
    link4.setName("SEGMENT");
    link4.setText(dbRb.getString("SHRINK_ADVISOR"));
    link4.setDestination(getAdvisoryDest(pageinfo, SHRINK_DEST));
    links[index++] = link4;

    // link for UNDO Management
    Link link5 = new Link();
    link5.setLocale(locale);
    link5.setName("UNDO");
    // Databases at 10.1 or later get the undo advisory destination and label; older ones get the
    // plain undo page.
    if( this.isVersion10iOrHigher(pageinfo) )
    {
      link5.setText(dbRb.getString("UNDO_MGMT"));
      link5.setDestination(getAdvisoryDest(pageinfo, UNDO_DEST_2));
    }
    else
    {
      link5.setText(dbRb.getString("UNDOTITLE"));
      link5.setDestination(getAdvisoryDest(pageinfo, UNDO_DEST_1));
    }
    links[index++] = link5;

    if(isVersion11gOrHigher(pageinfo))
    {
      // link for SPIA if the version is 11g or higher
      Link link6 = new Link();
      link6.setLocale(locale);
      link6.setName("SPIA");
      link6.setText(spiaRb.getString("SPIA"));
      EMConnection connection = this.getEMConnection(pageinfo);

      // the SPIA link only gets a destination when the option is supported
      if(connection != null && connection.isOptionSupported((short) 24))
      {
        // The SPIA link is always listed on 11g or later, but it gets a destination only when the
        // connection supports the option, so otherwise it shows as text only.
        link6.setDestination(getAdvisoryDest(pageinfo, SPIA_DEST));
      }

      links[index++] = link6;

      // link for DRA if the DRA is allowed
      if(showDRA)
      {
        // This is the link that showDRA accounted for when the array was sized.
        Link link7 = new Link();
        link7.setLocale(locale);
        link7.setName("DRA");
        link7.setText(idrRb.getString("IDR_DATA_TITLE"));
        link7.setDestination(getAdvisoryDest(pageinfo, DRA_DEST));
        links[index++] = link7;
      }
    }

    // The Streams performance advisor link is the last of the three 11g-only links counted when
    // the array was sized.
    if(isVersion11gOrHigher(pageinfo))
    {
      // link for STREAMS PERF Advisor if the version is 11g or higher
      Link link8 = new Link();
      link8.setLocale(locale);
      link8.setName("STREAMS_PERF_ADVISOR");
      link8.setText(advisorRb.getString("STREAMS_PERF_ADVISOR"));
      link8.setDestination(getAdvisoryDest(pageinfo, STREAMS_PERF_ADVISOR_DEST));
      links[index++] = link8;
    }

    return links;
  }
  /**
   * Sorts the links by the collation key of their text in the client locale.
   */
  public static void sortLinks(PageInfo pageinfo, Link[] linkAry) {
    // A null array is left as it is. An empty array is sorted as a no-op.
    if (linkAry == null) {
            return;
    }
        // get the locale and Collator for the client
        HttpServletRequest request = pageinfo.getServletRequest();
    Locale locale = oracle.sysman.emSDK.util.jdk.NLSUtil.getClientLocale(request);
    // The Collator follows the client locale, so accented and case variants sort as that language
    // expects.
    Collator coll = Collator.getInstance(locale);
        // create an array of collKeys
        CollationKey [] keys = new CollationKey [linkAry.length];
    // One collation key per link text, at matching indices. The sort reorders linkAry together
    // with the keys, and getAdvisorLinks relies on that in-place order.
    for (int i = 0; i < linkAry.length; i++) {
            keys[i] = coll.getCollationKey(linkAry[i].getText());
    }
        // sort the keys
        SortVector.quickSortItemsByCollKey(keys, linkAry);
  }

  /**
   * getPageHeader - returns the header for the page
   *
   * @param PageInfo pageinfo
   * @return java.lang.String - page header
   *
   */
  protected String getPageHeader(PageInfo pageinfo)
  {
    // Pages not listed here, such as the confirmation page, get an empty header.
    String sHeader = "";

    // Get request
    HttpServletRequest request = pageinfo.getServletRequest();

    // set header according to different pages
    String sNewPage = pageinfo.getFileName();

    // get the resource bundle
    ResourceBundle rb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);

    // initialize page header
    if(ADVISORTASKS_PAGE.equals(sNewPage))
    {
      sHeader = rb.getString("ADVISORY_CENTRAL");
    }
    else if(CHANGE_DEFAULT_EXPIRATION_PAGE.equals(sNewPage))
    {
      sHeader = rb.getString("CHANGE_GLOBAL_PARAMETERS");
    }
    else if(CHANGE_EXPIRATION_PAGE.equals(sNewPage))
    {
      sHeader = rb.getString("CHANGE_EXPIRATION_PAGE");
    }
    else if(RESCHEDULE_PAGE.equals(sNewPage))
    {
      sHeader = rb.getString("RESCHEDULE_PAGE");
    }
    else if(SQL_ADVISORS_FRONT_PAGE.equals(sNewPage))
    {
      ResourceBundle dbMsgRb = NLSUtil.getBundle(DBMsg.class.getName(), request);
      sHeader = dbMsgRb.getString("SQL_ADVISORS");
    }

    return sHeader;

  }



     /********************************************************
   * A Convenience function wrapping the tedious details
   * of enhancing the default database error messages
   * with more end user understandable messages.
   * The default message will be returned unless there is
   * a defined user message in the advisor bundle
   ********************************************************/
   public static String enhanceMessage(String enhanceMessage, PageInfo pageinfo)
  {
      // Uses the database version of the request's connection and the request's own locale, not
      // the client locale used elsewhere in this class.
      HttpServletRequest request = pageinfo.getServletRequest();

    EMConnection conn = RootController.getEMConnection(request);

    return enhanceMessage(enhanceMessage, conn.getDBVersion(), request.getLocale());
  }
   /********************************************************
   * A Convenience function wrapping the tedious details
   * of enhancing the default database error messages
   * with more end user understandable messages.
   * The default message will be returned unless there is
   * a defined user message in the advisor bundle
   ********************************************************/
   public static String enhanceMessage(String enhanceMessage,
                                      String sDBVersion,
                                      Locale locale)
  {
      // A null message is returned as null.
      if (enhanceMessage == null)
    {
      return enhanceMessage;
    }

    // The bundle is looked up directly by locale, without NLSUtil, so it works without a request.
    ResourceBundle rb = ResourceBundle.getBundle(
       AdvisorTasksMsg.class.getName(), locale);

    String newMessage = enhanceMessage;

    // Matching is by substring, and the first rule that matches wins. Each code must appear
    // together with its companion text: for example, "ORA-13616" counts only when "ADVISOR" also
    // appears in the message.
    if ((   ((enhanceMessage.indexOf("ORA-13750") >= 0) &&
        (enhanceMessage.indexOf("ADMINISTER SQL TUNING SET") >= 0))
      || (enhanceMessage.indexOf("ORA-13616") >= 0 && enhanceMessage.indexOf("ADVISOR") >= 0)))
    {
      // The R2 text is chosen unless compareVersion reports the version as lower than 10.2 by
      // returning -1.
      if(-1 != VersionUtil.compareVersion(sDBVersion,"10.2"))
     {
        newMessage = rb.getString("INSUFFICIENT_PRIVS_WARNING_R2");
     }
     else
     {
        newMessage = rb.getString("INSUFFICIENT_PRIVS_WARNING");
     }
   }
   else if ((enhanceMessage.indexOf("ORA-27486") >= 0) )
    {
       // This code is matched on its own, without any companion text, and is mapped to the same
       // privilege warnings.
       if(-1 != VersionUtil.compareVersion(sDBVersion,"10.2"))
     {
        newMessage = rb.getString("INSUFFICIENT_PRIVS_WARNING_R2");
     }
     else
     {
        newMessage = rb.getString("INSUFFICIENT_PRIVS_WARNING");
     }
   }
   else if ((enhanceMessage.indexOf("PLS-00201") >= 0) &&
       (enhanceMessage.indexOf("DBMS_WORKLOAD_REPOSITORY") >= 0))
    {
     // This rule needs both the PLS code and the package name in the text. The next rule maps its
     // code to the same message with no companion text.
     newMessage = rb.getString("NO_EXEC_WR_PRIV");
   }
   else if ((enhanceMessage.indexOf("ORA-00904") >= 0) )
    {
     newMessage = rb.getString("NO_EXEC_WR_PRIV");
   }
   // A message that matches no rule is returned unchanged.
   return newMessage;
  }

  private static final void logStackTrace( Throwable t)
  {
         // The full stack trace is first written into a string buffer, so it can be logged as a
         // single error entry.
         StringWriter stack = new StringWriter(1000);
         t.printStackTrace(new PrintWriter(stack));
         ExceptionLogger log = new ExceptionLogger(s_log);
      // if the error level is enabled then log the stack trace message
      if(log.isErrorEnabled())
     {
        // The error is logged only when the error level is enabled for this category. Otherwise
        // the trace is dropped.
        s_log.error(stack.toString());
     }
  }
}
