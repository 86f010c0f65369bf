/*
 * Dispatches the streams console's page events: onEvent maps the "event" request parameter either
 * to a page name or to a PageForward redirect, and other methods build tab and navigation URLs
 * from the request's target and type parameters and set the request attributes that pages read.
 * Removing streams spans several requests. removeStreams caches a back URL and shows a
 * confirmation page, and okRemoveStreams checks host credentials and system privileges before
 * StreamsCommandHandler submits a job with a cached ScheduleBean. Shared state lives in the page
 * cache (schedule, select-schema, host-credentials and components-list beans), in the HTTP session
 * (ERRORINFO, table selections, operation) and in the instance fields target and handler. All
 * request parameters are read through getReqParameter, which passes non-empty values through
 * SQLCheckUtil.QualifiedSQLName.
 */
package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.DBController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.streams.AQMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.rsc.streams.TTSMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.chart.EmChartPreparedStatement;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.check.CheckFailedException;
import oracle.sysman.emSDK.util.check.SQLCheckUtil;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.SelectSchemaObject;
import oracle.sysman.emo.adm.olap.util;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.emo.dist.streams.StreamsCommandHandler;
import oracle.sysman.emo.dist.streams.StreamsRemoteHelper;
import oracle.sysman.emo.dist.streams.perfadv.ComponentsList;
import oracle.sysman.emo.dist.streams.perfadv.PerfAdvisorSQLUtil;
import oracle.sysman.emo.util.UIXDataSource;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class StreamsController extends DBController
{
  /**
   * Logger shared by every instance; debug output is built only after isDebugEnabled returns true,
   * so string concatenation costs nothing when debugging is off.
   */
  private static final Category s_log = Category.getInstance("eml.streams");
  public static final String PAGE_FORWARD_ATTR = "fwdRqd";
  /**
   * Page names of the remove-streams flow: confirmation, schedule, job status and no-privilege
   * pages. getNavigatorPath, getBean, setRequestAttributes and getHelpTopic compare
   * pageInfo.getFileName() against these values, so renaming one changes behaviour in all four
   * methods.
   */
  private static String REM_STRM_CONF = "/database/dist/streams/remStrmConf";
  private static String SCHEDULE_PAGE = "/database/dist/streams/removeSchedule";
  private static String REM_STRM_STATUS = "/database/dist/streams/remStrmStatus";
  private static String REM_NO_PRIV = "/database/dist/streams/remNoPriv";
  /**
   * Page-cache key under which getHostCredsBean keeps one DBHostCredsBean, built the first time it
   * is requested.
   */
  protected static final String SETUP_CREDS_BEAN = "setupCredsBean" ;
  protected static final String SELECT_SCHEMA_PAGE = "/database/selectSchema" ;
  /**
   * Console paths used in redirect and tab URLs. Callers put the request context path in front of
   * some of them, and others are passed to URLUtil.getURL or ParamUtil.appendParams as they stand.
   */
  protected static final String QUEUE_REDISPLAY_MAIN_PAGE = "/console/database/dist/streams/queue" ;
  protected static final String CAPTURE_MAIN_PAGE = "/console/database/dist/streams/capture" ;
  protected static final String PROPAGATE_MAIN_PAGE = "/console/database/dist/streams/propagate" ;
  protected static final String APPLY_MAIN_PAGE = "/console/database/dist/streams/apply" ;
  protected static final String QUEUE_REDISPLAY_PARAMS = "target,type,objectType,otype" ;
  protected static final String STREAMS_OVERVIEW_MAIN_PAGE = "/console/database/dist/streams/streamsOverview" ;

  /**
   * Also used as a page-cache key: setComponentRequestAttribute shows the NO_COMP_ACTION
   * information message whenever any object is cached under this name.
   */
  public static final String NO_COMP_ACTION = "/database/dist/streams/noAction" ;

  /**
   * setRequestAttributes skips the privileged-user check only for this page name.
   */
  public static final String SETUP_OVERVIEW_PAGE = "/database/dist/streams/setupOverView";

  private static final String COMP_LIST_BEAN =   "COMP_LIST_BEAN";
  /**
   * The dashboard page name and the event that setRequestAttributes puts into DASHBOARD_DEST, a
   * URL that points at the controller's own path.
   */
  protected static final String STREAMS_DASHBOARD_PAGE =
                                           "/database/dist/streams/streamsDashboard";
  protected static final String STREAMS_DASHBOARD_EVENT =
                                           "showDashboard";

  /**
   * Used both as the page-cache key and as the request attribute name for the SelectSchemaObject
   * that the schema list-of-values pages display.
   */
  public static final String SELECT_SCHEMA_BEAN = "selectSchemaBean";
  /**
   * Event values compared in onEvent and getBean; they travel in the "event" request parameter of
   * URLs such as the one getDeleteURL builds.
   */
  public static final String REMOVE_STREAMS = "removeStreams" ;
  public static final String CONTINUE = "continue" ;
  public static final String SCHEDULE_REMOVE = "scheduleRemove" ;
  public static final String CANCEL_REMOVE_STREAMS  = "cancelRemoveStreams" ;
  public static final String CANCEL_REMOVE_STREAMS_SCHEDULE  =
                                           "cancelRemoveStreamsSchedule" ;
  public static final String OK_REMOVE_STREAMS  = "okRemoveStreams" ;

  /**
   * Default event: onEvent substitutes it for a missing or blank event, then redirects to the
   * setup page.
   */
  public static final String SHOW_OPTIONS = "showOptions";
  /**
   * Event put into the auto-refresh URL and the remove-job back URL; onEvent passes it to
   * onRefreshStatistics.
   */
  public static final String REFRESH_EVENT = "refreshStatistics";
  /**
   * Refresh choices read by setComponentRequestAttribute: RT_60 gives a 60-second value with auto
   * refresh on, and RT_MAN keeps 60 but turns auto refresh off.
   */
  public static final String REAL_TIME_60  = "RT_60";
  public static final String REAL_TIME_MANUAL = "RT_MAN";
  public static final String CHANGE_DATADUR_EVENT  = "changeDataDur";

  protected static String SAVE_HOST_CREDS_FOR_SETUP  =  "SAVE_HOST_CREDS_FOR_SETUP";
  /**
   * Page-cache key for the ComponentsList built by getComponentsList; setComponentRequestAttribute
   * removes it first so that a fresh list is always built.
   */
  protected static final String COMPONENTS_LIST_BEAN  =  "componentsListBean";

  /**
   * onRemoveStreams stores the request's target here. Many methods declare local variables named
   * target and type that hide these fields.
   */
  public String target = null;
  public String type   = null;

  /**
   * Fetched from StreamsCommandHandler.getInstance the first time onOkRemoveStreams meets a user
   * with system privileges, and kept for later requests on this instance.
   */
  private StreamsCommandHandler handler = null ;

  /**
   * Request attribute name under which the administration page URL is published.
   */
  private static final String ADMINISTRATION_URL = "AdministrationURL";


  /**
   * Fills the caller's table with titleText and mainText and publishes it as the "errors"
   * attribute, with messageType beside it. A null table means nothing is set at all, not even the
   * message type. A null title or message is simply not stored, so any earlier entry under that
   * key stays in the table.
   */
  public void setErrorMessage (HttpServletRequest request,
                               String  message, String type, String title,
                               Hashtable errors)
  {
    if (errors == null) {
      return ;
    }
    if (title != null) {
      errors.put("titleText", title);
    }
    if (message != null) {
      errors.put("mainText", message);
    }
    if (type != null) {
      setReqAttribute(request, "messageType", type);
    }

    if (errors != null) {
      setReqAttribute(request, "errors", errors);
    }
  }


  /**
   * Same publishing as setErrorMessage, but title and message are stored without checks. Both must
   * be non-null, because Hashtable.put throws NullPointerException for a null value. A null type
   * is dropped silently by setReqAttribute.
   */
  public void setInfoMessage (HttpServletRequest request,
                               String  message, String type, String title,
                               Hashtable errors)
  {
    if (errors == null) {
      return ;
    }

    errors.put("titleText", title);
    errors.put("mainText", message);
    setReqAttribute(request, "messageType", type);

    setReqAttribute(request, "errors", errors);
  }


  /**
   * Dispatch the events
   */
  @Override
  protected String onEvent(String event, PageInfo page)
       throws ServletException, IOException
  {

    // Returns a page name for events that render a page directly. Redirect events return null
    // after recording a PageForward, and any event not listed here falls through to a plain null
    // with no forward.
    if (s_log.isDebugEnabled())
      s_log.debug("StreamController : onEvent -> IN");

    // A request with no event, or with only blanks, is treated as SHOW_OPTIONS, so the bare
    // controller URL ends up on the setup page.
    if ((event == null) || event.trim().equals("")) {
      event = SHOW_OPTIONS;
    }
    if (event.equals("selectSchema"))
    {
      return onSelectSchema(page);
    }
    else if (event.equals("changeSchemaSearchCriteria"))
    {
     
      // getSelectSchemaBean already resets a cached bean; the second reset also covers a bean the
      // factory has just created, so the list is rebuilt for the new search criteria.
      onSubmitForm(page);

      SelectSchemaObject bean = getSelectSchemaBean(page);
      if (bean != null) {
        bean.resetSchemaDataSource();
      }
      return onSelectSchema(page);
    }
    else if (event.equals(REFRESH_EVENT )) {
      return onRefreshStatistics(page);
    }
    else if (event.equals(REMOVE_STREAMS )) {
      return onRemoveStreams(page);
    }
    else if (event.equals(SCHEDULE_REMOVE )) {
      return onRemoveSchedule(page);
    }
    else if (event.equals(OK_REMOVE_STREAMS )) {
      return onOkRemoveStreams(page);
    }
    else if ((event.equals(CANCEL_REMOVE_STREAMS)) ||
             (event.equals(CANCEL_REMOVE_STREAMS_SCHEDULE))) {
      // Both cancel events go back to the streams overview and carry only target and type. A null
      // value for either would make Hashtable.put throw, so both parameters are required here.
      HttpServletRequest request = page.getServletRequest();
      Hashtable hash = new Hashtable();
      String target = getReqParameter(request, "target");
      String type = getReqParameter(request, "type");
      hash.put("target", target);
      hash.put("type", type);
      String redirectPage = request.getContextPath() + URLUtil.getURL(
          STREAMS_OVERVIEW_MAIN_PAGE, hash);
          // The redirect URL already includes the context path, for example the context path, then
          // the overview path, then target and type as query parameters.
          PageForward forward = new PageForward(redirectPage, true);
          setPageForward(page, forward);
          return null;
    }
    else if (event .equals ( SHOW_OPTIONS)) {
      //redirect to setup page.
      HttpServletRequest request = page.getServletRequest();
      // The setup page receives previousPage=setupMain and event=showOptions along with target and
      // type. As in the cancel branch, a missing target or type makes Hashtable.put throw
      // NullPointerException.
      Hashtable hash = new Hashtable();
      hash.put("previousPage", "setupMain");
      hash.put("event", SHOW_OPTIONS);
      String target = getReqParameter(request, "target");
      String type = getReqParameter(request, "type");

      hash.put("target", target);
      hash.put("type", type);
      String redirectPage = request.getContextPath() + URLUtil.getURL(
          "/console/database/dist/streams/setup", hash);
      PageForward forward = new PageForward(redirectPage, true);
      setPageForward(page, forward);
      return null;
    }

    return null ;
  }

  /**
   * Builds a relative URL, without a context path, that fires okRemoveStreams. encodeParam passes
   * null through, and string concatenation then writes the text "null", so a request without a
   * target yields target=null.
   */
  public String getDeleteURL(String target, String type) {
    String delUrl = "/console/database/dist/streams?event=okRemoveStreams&target=" + encodeParam(target) + "&type=" + encodeParam(type);

    return delUrl;
  }

  /**
   * Back to the overview page of the specified type.
   * @param page
   * @param compDisplayIndex
   * @return
   */
  protected String goToMain(PageInfo page, String compDisplayIndex) {
    // A missing or empty displayLevel defaults to componentLevel, a null compDisplayIndex becomes
    // "all", and event is always "search". For example, goToMain(page, null) with no displayLevel
    // redirects with compType=all and displayLevel=componentLevel.
    HttpServletRequest request = page.getServletRequest();
    Hashtable hash = new Hashtable();

    String displayLevel = request.getParameter("displayLevel");
    if ((displayLevel == null) || (displayLevel.equals(""))) {
      hash.put("displayLevel",
               "componentLevel");
    }
    else {
      hash.put("displayLevel", displayLevel);
    }

    if (compDisplayIndex == null) {
      compDisplayIndex = "all";
    }

    hash.put("compType", compDisplayIndex);
    hash.put("event", "search");

    String target = getReqParameter(request, "target");
    String type = getReqParameter(request, "type");
    // Target and type are added only when present, because Hashtable rejects null values.
    if (target != null) {
      hash.put("target", target);
    }
    if (type != null) {
      hash.put("type", type);
    }

    String redirectPage = request.getContextPath() + URLUtil.getURL(
        STREAMS_OVERVIEW_MAIN_PAGE, hash);

    PageForward forward = new PageForward(redirectPage, true);
    setPageForward(page, forward);

    return null;

  }
  /**
   * Returns the back URL that onRemoveStreams cached under sourcePage. The result is null when
   * that request carried no backURL, because onRemoveStreams removes the old entry before caching
   * a new one.
   */
  public String getCancelURL(PageInfo pageInfo) {
    String backURL = (String)getCachedObject(pageInfo, "sourcePage");
    return backURL ;
  }


  private String onOkRemoveStreams(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Host credentials come from the confirmation form. Every validation failure below returns the
    // page named by the pageName parameter, so the same form is shown again with the error
    // attributes set.
    String host_user = getReqParameter(request, "host_user");
    String host_pwd = getReqParameter(request, "host_pwd");

    String target = getReqParameter(request, "target");
    String type = getReqParameter(request, "type");

    //make sure user credentials provided
    if ((host_user == null) || (host_user.equals("")) ||
        (host_pwd == null) || (host_pwd.equals(""))) {
      //get bundle to file messages
      Hashtable errors = new Hashtable();
      // An empty or missing user name or password stops the flow here, before any credential check
      // reaches the repository.
      ResourceBundle rb = NLSUtil.getBundle(
          StreamsMsg.class.getName(),
          request);
      setErrorMessage(request,
                      rb.getString("NO_HOST_CREDS"),
                      "error",
                      rb.getString("ERROR"),
                      errors);

      return getReqParameter(request, "pageName");
    }

    //verify the given oracle owner user id's password
    boolean isValid = false;
    // Exceptions from the check are shown as their toString text under the login error title from
    // the TTSMsg bundle.
    try {
      isValid = verifyHostCredentials(pageInfo, host_user, host_pwd);
    }
    catch (Exception ex) {
      //get bundle to file messages
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(
           TTSMsg.class.getName(),
          request);
      setErrorMessage(request,
                      ex.toString(),
                      "error",
                      rb.getString("LOGIN_ERROR"),
                      errors);
      //something went wrong
      return getReqParameter(request, "pageName");

    }
    // A check that runs but rejects the credentials shows INVALID_HOST_CREDS, kept apart from the
    // exception case above.
    if (!isValid) {
      //get bundle to file messages
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(
           TTSMsg.class.getName(),
          request);
      setErrorMessage(request,
                      rb.getString("INVALID_HOST_CREDS"),
                      "error",
                      rb.getString("LOGIN_ERROR"),
                      errors);
      //something went wrong
      return getReqParameter(request, "pageName");

    }


     //populate the schedule
     ScheduleBean schBean = (ScheduleBean)
         getScheduleBean(pageInfo);

     // The schedule form values are copied into the cached ScheduleBean, so the job runs with the
     // timing chosen on the schedule page, or with the bean's initial one-time "now" settings if
     // that page was never used. The same errors table is reused if job submission fails.
     Hashtable errors = new Hashtable();
     //set all the schedule properties
     BeanUtils.setPropertiesFromRequest(schBean, request, errors);

       //get database user credentials
      EMConnection conn = getEMConnection(pageInfo);

     // get user role and if user not sysdba , do not do anything
     boolean sysAdmin = false;
     // A SQLException during the privilege check is only logged. sysAdmin then stays false, and
     // the user is sent to the no-privilege page.
     try { sysAdmin = conn.checkSysPrivs(); } catch ( SQLException sqe ) {
         if ( s_log.isDebugEnabled() ) s_log.debug ( "SQLException getting the user role : " + sqe ) ;
     }

         // Only a user who passes the system-privilege check gets a handler; every other user
         // leaves through the REM_NO_PRIV branch.
         if ( sysAdmin ) {
             if ( handler == null ) handler = StreamsCommandHandler.getInstance();
         } else {
              // NO_PRIV_MESG is formatted with the target as argument {0}, and the cancel URL
              // brings the user back to the page that started the removal.
              Hashtable tab = new Hashtable() ;
              ResourceBundle rb = NLSUtil.getBundle( StreamsMsg.class.getName(), request);
              MessageFormat msgFmt = new java.text.MessageFormat( rb.getString ("NO_PRIV_MESG") ) ;
              Object[] args = { target } ;
              String msg = msgFmt.format( args) ;

              tab.put ( "titleText", rb.getString ("ERROR") )  ;
              tab.put ( "mainText", msg ) ;

              setReqAttribute ( request, "msgTable", tab ) ;
              setReqAttribute(request, "cancelURL", getCancelURL (pageInfo) );

              return REM_NO_PRIV ;
         }
         //get database user credentials
         String logUser = conn.getUsername();
         // The database login of the current connection and the host credentials are both handed
         // to the removal job.
         String logPwd = conn.getPassword();



         //create exec id - till the exec details page is ready,
         // just use the job name;
         ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
         // The job name is the localized REMOVE_STREAMS text, an underscore and the current time
         // in milliseconds; a prefix "R" at time 123456 gives "R_123456". Two requests in the same
         // millisecond would get the same name.
         String jobName = rb.getString("REMOVE_STREAMS") + "_" + System.currentTimeMillis()  ;

         //run the job
         String jobID[] = null;

         // The removal may need the null handler replaced above; any failure shows the exception
         // text as the main message and returns to the submitting page.
         try {
             jobID = handler.removeStreams( pageInfo, jobName, target, logUser, logPwd,
                                        host_user, host_pwd,
                                        schBean);
        } catch ( Exception sqe ) {
          errors.put ( "mainText", sqe.toString() );
          setErrorMessage(request, sqe.toString(), "error", rb.getString("ERROR"), errors) ;
          return getReqParameter(request, "pageName");
        }

        // A non-null result must have at least two elements: element 1 is used as the execution id
        // on the job run-details page, while EXEC_ID holds the job name.
        if (jobID != null) {
            String ctxPath = request.getContextPath();
          // send the user to the run details page of the job
          String destURL = ctxPath + "/console/jobs/runDetails?runsOrExecutionsChoice=run&execId=" +
                           jobID[1];

          setReqAttribute(request, "EXEC_ID", jobName);

          setReqAttribute(request, "destJob", destURL);

          // create a URL to return to the current page
          String backURL = ctxPath + "/console/database/dist/streams/streamsOverview?event=refreshStatistics&target="
                                       + encodeParam(target) + "&type=" + encodeParam(type);
          // Returning from the status page fires refreshStatistics on the overview for the same
          // target and type.
          setReqAttribute(request, "backURL", backURL);

          return REM_STRM_STATUS;
        }

        else {
           // A null job result falls back to the overview path as the page name.
           return STREAMS_OVERVIEW_MAIN_PAGE ;
        }

  }

  /**
   * Only selects the schedule page; setRequestAttributes finds the cached ScheduleBean and the
   * cancel URL for it by this page name.
   */
  private String onRemoveSchedule(PageInfo pageInfo) {
     return SCHEDULE_PAGE;
  }

  private String onRemoveStreams(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = getReqParameter(request, "target");
    String type = getReqParameter(request, "type");
    String backURL = getReqParameter(request, "backURL");

    // Kept in the field as well as in the confirmation message and the delete URL.
    this.target = target;
    //clean the back URL from the previous page
    removeCachedObject(pageInfo, "sourcePage");

    //for remove., the source page will be use ful
    //information to save before clear the cache.
    // set the source Page now
    HashMap props = new HashMap();
    props.put("target", target);
    props.put("type", type);

    // backURL is a token, not a URL. applyMain, captureMain and propagateMain map to their tab
    // pages with a matching event, and any other value maps to the overview with the context path.
    // For example, "captureMain" with target db1 becomes the capture page with event=captureMain,
    // target=db1 and type.
    if (backURL != null) {

      if (backURL.equals("applyMain")) {
        props.put("event", "applyMain");
        backURL = URLUtil.getURL(APPLY_MAIN_PAGE, props);
      }
      else if (backURL.equals("captureMain")) {
        props.put("event", "captureMain");
        backURL = URLUtil.getURL(CAPTURE_MAIN_PAGE, props);
      }
      else if (backURL.equals("propagateMain")) {
        props.put("event", "propagateMain");
        backURL = URLUtil.getURL(PROPAGATE_MAIN_PAGE, props);
      }
      else {
        backURL = URLUtil.
            getURL(request.getContextPath() + STREAMS_OVERVIEW_MAIN_PAGE, props);
      }
      // The angle brackets in the built URL are replaced with HTML entities before it is cached
      // and later used as the cancel URL.
      backURL = util.stringSubstitute(backURL, "<", "&lt;");
      backURL = util.stringSubstitute(backURL, ">", "&gt;");

      setCachedObject(pageInfo, "sourcePage", backURL);
    }


    // INFO_MSG is formatted with the target. The same text goes both into msgTable and into the
    // separate mainText attribute that the confirmation page reads.
    Hashtable tab = new Hashtable() ;
    ResourceBundle rb = NLSUtil.getBundle( StreamsMsg.class.getName(), request);
    MessageFormat msgFmt = new java.text.MessageFormat( rb.getString ("INFO_MSG") ) ;
    Object[] args = { target } ;
    String msg = msgFmt.format( args) ;

    tab.put ( "titleText", rb.getString ("CONFIRMATION") )  ;
    tab.put ( "mainText", msg ) ;

    setReqAttribute ( request, "msgTable", tab ) ;
    setReqAttribute(request, "cancelURL", getCancelURL (pageInfo) );
    setReqAttribute(request, "deleteURL", getDeleteURL(target, type) );
    setReqAttribute(request, "mainText", msg );

    return REM_STRM_CONF ;
  }

  /**
   * The remove pages and the setup redirect get a plain Object, so no object bean is looked up for
   * them. The REM_NO_PRIV page test runs only when an event parameter exists; a request without an
   * event always uses the superclass bean.
   */
  @Override
  protected Object getBean(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();

    HttpServletRequest request =pageInfo.getServletRequest();
    String  event = request.getParameter("event");

    if ( event != null  )
      if ( event.equals(REMOVE_STREAMS) || event.equals ( OK_REMOVE_STREAMS ) ||
           pageName.equals(REM_NO_PRIV) ||
           event.equals ( SHOW_OPTIONS ) ||
           event.equals ( CONTINUE ) || event.equals( SCHEDULE_REMOVE ) )
      {
          // these pages need no object bean
          return new Object() ;
      }
      else
      {                                                                 
    	  return super.getBean(pageInfo);
      }
      else
      {
        return super.getBean(pageInfo);
      }


  }

  /**
   * Page used when no other page is chosen: the streams overview path.
   */
  @Override
  protected String getDefaultPage()
  {
    return STREAMS_OVERVIEW_MAIN_PAGE;
  }

  /**
   * Reuses the cached select-schema bean, but on every call gives it the current connection,
   * resets its data source and clears its search criteria. Otherwise a new bean is created through
   * AdminObjectFactory with the streams destination and the client locale. If the factory throws,
   * null is cached and returned, and callers such as onEvent and setReqAttribute skip a null bean.
   */
  protected SelectSchemaObject getSelectSchemaBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Object testBean = getCachedObject(pageInfo, SELECT_SCHEMA_BEAN);
    SelectSchemaObject bean = null;
    if ((testBean != null) && (testBean instanceof SelectSchemaObject)) {
      bean = (SelectSchemaObject)testBean;
      bean.setEMConnection(getEMConnection(pageInfo));
      bean.resetSchemaDataSource();
      bean.setSchemaSearchCriteria(null);
    }
    if (s_log.isDebugEnabled()) {
      s_log.debug(
          "Inside getShashcodelectScheam Object.The bean from cache is " + bean);
    }

    if (bean == null) {
      try {
          bean = (SelectSchemaObject)AdminObjectFactory.
             getObjectForCreate("oracle.sysman.emo.adm.SelectSchemaObject");
          bean.setEMConnection(getEMConnection(pageInfo));
          bean.setDestination(resolveURLPrefix(pageInfo,
              "/database/dist/streams/streams")
              );

          bean.setLocale(NLSUtil.getClientLocale(request));

      }
      catch (AdminObjectException e) {
      }

    }

    setCachedObject(pageInfo, SELECT_SCHEMA_BEAN, bean);

    return bean;
  }

  /**
   * Publishes the bean and the list-of-values destination for the shared schema selection page,
   * whose path is returned.
   */
  protected String onSelectSchema(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    setReqAttribute(request, SELECT_SCHEMA_BEAN, getSelectSchemaBean(pageInfo));
    setReqAttribute(request, "selectSchemaDestination",
                    getSelectSchemaDestination(pageInfo));
    return "/database/selectSchema";
  }

  /**
   * The destination is a JavaScript call that passes the opener window's
   * queuesList.schemaSearchName field to lovSelect.
   */
  protected String getSelectSchemaDestination(PageInfo pageInfo)
  {
    return "javascript:lovSelect(window.opener.document.queuesList.schemaSearchName)";
  }

  /**
   * The remove confirmation and no-privilege pages get an empty navigation path; every other page
   * gets the target links followed by the streams link. The Vector is copied into an array of
   * exactly its size.
   */
  @Override
  public Link[] getNavigatorPath(PageInfo pageInfo) {
    if (s_log.isDebugEnabled())
      s_log.debug("StreamsController : getNavigatorPath : IN");

    Vector links = new Vector();

    String pageName = pageInfo.getFileName();


    if ((! pageName.equals( REM_STRM_CONF )) &&
        (! pageName.equals( REM_NO_PRIV))
             ) {
      DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 7);
      addStreamLink(pageInfo, links);
    }

    Link[] path = new Link[links.size()];
    links.copyInto(path);

    if (s_log.isDebugEnabled())
      s_log.debug("StreamsController : getNavigatorPath : OUT");
    return path;
  }

  /**
   * The "value" parameter is a column index. A column currently sorted ascending is re-sorted
   * descending, and any other state, including none, sorts ascending: column 2 in state
   * "ascending" calls ds.sort(2, false). A non-numeric value throws NumberFormatException, and the
   * page named by pageName is returned.
   */
  public String sortMadi(PageInfo pageInfo, UIXDataSource ds) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String value = getReqParameter(request, "value");
    if ((value != null) && (value.length() > 0)) {
      int colIndex = Integer.parseInt(value);
      String state = ds.getColumnSortingStatusString(colIndex);

      ds.sort(colIndex, ((state == null) || (!state.equals("ascending"))));
    }

    return getReqParameter(request, "pageName");
  }

  /**
   * After the superclass sort, a sort coming from the schema list-of-values table republishes the
   * bean and destination and stays on the schema selection page, overriding the page the
   * superclass chose.
   */
  @Override
  protected String handleSort (PageInfo pageInfo)
          throws ServletException, IOException {

      String newPage = super.handleSort( pageInfo ) ;
      HttpServletRequest request = pageInfo.getServletRequest();

    String source = getReqParameter(request, "source");

    if ((source != null) && (source.equals("schemaDataSource")))
    {
      setReqAttribute(request, "selectSchemaDestination",
                      getSelectSchemaDestination(pageInfo));
      setReqAttribute(request, SELECT_SCHEMA_BEAN, getSelectSchemaBean(pageInfo));

      newPage = "/database/selectSchema";
    }

    return newPage ;
}

  /**
   * Returns null here, so the UIXDataSource branches in onGoto and onSort run only when a subclass
   * returns a data source.
   */
  protected Object getUIXDataSource(PageInfo pageInfo) {
    return null;
  }

  /**
   * Paging counterpart of handleSort: navigating the schema list-of-values table keeps the user on
   * the schema selection page.
   */
  @Override
  protected String handleGoto (PageInfo pageInfo)
          throws ServletException, IOException {

      String newPage = super.handleGoto( pageInfo ) ;
      HttpServletRequest request = pageInfo.getServletRequest();

    String source = getReqParameter(request, "source");

    if ((source != null) && (source.equals("schemaDataSource")))
    {
      setReqAttribute(request, "selectSchemaDestination",
                      getSelectSchemaDestination(pageInfo));
      setReqAttribute(request, SELECT_SCHEMA_BEAN, getSelectSchemaBean(pageInfo));

      newPage = "/database/selectSchema";
    }

    return newPage ;
  }

/**
 * TableUIDataSource sources are paged by the superclass; for a UIX source the "value" parameter
 * becomes the new start index, and 1 is used when it is missing. Any exception is logged and
 * rethrown as a ServletException that carries only the exception's text.
 */
@Override
protected void onGoto(PageInfo pageInfo)
      throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try {
      String source = getReqParameter(request, "source");

      // For this request type the source name is read through Em2goUtil rather than as a plain
      // parameter.
      if (EMServletUtil.isEm2goApp(request)) {
        source = Em2goUtil.getParameterFromRequest(request, "source");
      }

      if ((source != null) && (!source.equals(""))) {
        Object sourceObject = getSourceObject(pageInfo, source);

        if (sourceObject instanceof TableUIDataSource) {
          super.onGoto(pageInfo);
        }
        else if (getUIXDataSource(pageInfo) != null) {
          UIXDataSource uiDS = (UIXDataSource)getUIXDataSource(pageInfo);

          String value = getReqParameter(request, "value");

          // Multiple selection applies only when the request attribute mulitipleselectionUIDS is
          // non-blank and uixDSName names the data set that holds the checked rows.
          if (request.getAttribute("mulitipleselectionUIDS") != null && !((String)request.getAttribute("mulitipleselectionUIDS")).trim().equals("")) {
            String datasourceName = (String)request.getAttribute("uixDSName");
            if (datasourceName != null && !datasourceName.trim().equals("")) {

              ServletRequestDataSet dset = new ServletRequestDataSet(request, datasourceName.trim());
              int[] selIndices = MultipleSelectionBean.getSelectedIndices(dset);

              Vector data = new Vector();

              for (int i = 0; i < selIndices.length ; i++)
              {

                // Selected indices are relative to the shown page, while getDataAt uses a
                // zero-based absolute row; with start index 11 and selections 0 and 2, rows 10 and
                // 12 are read from column 0.
                data.addElement( (String)uiDS.getDataAt(uiDS.getStartIndex()- 1 + selIndices[i], 0));
              }

              // The stored selection is replaced only when at least one row was checked.
              if (selIndices != null && selIndices.length > 0) {
                uiDS.setSelected(selIndices);
                uiDS.setSelectedItems(data);
              }
              if ((value != null) && (value.length() > 0))
                uiDS.setStartIndex(Integer.parseInt(value));
              else {
                uiDS.setStartIndex(1);
              }
            }
          }
          else if (value != null)
            uiDS.setStartIndex(Integer.parseInt(value));
          else {
            uiDS.setStartIndex(1);
          }
        }
      }
    }
    catch (Exception e) {
      logException(e);

      throw new ServletException(e.toString());
    }
  }

  /**
   * TwoDDataSource sources are sorted by the superclass and UIX sources by sortMadi; the page name
   * that sortMadi returns is discarded here. Exceptions are wrapped in the same way as in onGoto.
   */
  @Override
  protected void onSort(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try {
      String source = getReqParameter(request, "source");

      if ((source != null) && (!source.equals(""))) {
        Object sourceObject = getSourceObject(pageInfo, source);

        if (sourceObject instanceof TwoDDataSource) {
          super.onSort(pageInfo);
        }
        else if (getUIXDataSource(pageInfo) != null) {
          UIXDataSource uiDS = (UIXDataSource)getUIXDataSource(pageInfo);
          sortMadi(pageInfo, uiDS);
        }
      }
    }
    catch (Exception e) {
      logException(e);

      throw new ServletException(e.toString());
    }
  }

  /**
   * Chooses a single banner: a success message first, then an information message, then an error,
   * each taken from the request attribute before the parameter of the same name. Only when all
   * three are absent are the cached messages used, through the createOK branch or the error
   * branch.
   */
  protected void processOnRedisplay(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    ResourceBundle rb2 = NLSUtil.getBundle(
        oracle.sysman.db.rsc.DBObjectMsg.class.getName(), request);

    String successMsg = (String)request.getAttribute("operation_successful");
    if (successMsg == null) {
      successMsg = getReqParameter(request, "operation_successful");
    }
    String infoMsg = (String)request.getAttribute("operation_information");
    if (infoMsg == null) {
      infoMsg = getReqParameter(request, "operation_information");
    }
    String errorMsg = (String)request.getAttribute("operation_failed");
    if (errorMsg == null) {
      errorMsg = getReqParameter(request, "operation_failed");
    }

    if (successMsg != null) {
      Hashtable info = new Hashtable();
      info.put("titleText", rb2.getString("UPDATE_MESSAGE"));
      info.put("mainText", successMsg);
      setReqAttribute(request, "info", info);
    }
    else if (infoMsg != null) {
      Hashtable info = new Hashtable();
      info.put("titleText", rb2.getString("INFORMATION"));
      info.put("mainText", infoMsg);
      setReqAttribute(request, "info", info);
    }
    else if (errorMsg != null) {
      Hashtable errors = new Hashtable();
      errors.put("titleText", rb2.getString("ERRORS"));
      errors.put("mainText", errorMsg);
      setReqAttribute(request, "errors", errors);
    }
    else {
      // With createOK present, the message comes from the page cache, under the sharedKey
      // parameter if one is given, otherwise from the default entry.
      if (getReqParameter(request, "createOK") != null)
      {
        String msg = null;

        String key = getReqParameter(request, "sharedKey");

        if (key != null) {
          msg = (String)getCachedInfo(pageInfo, key);
        }
        else {
          msg = (String)getCachedInfo(pageInfo);
        }

        // A default success text is built only when nothing is cached and createOK is exactly
        // "true".
        if (((msg == null || msg.length() == 0)) &&
            (getReqParameter(request, "createOK") != null) &&
            (getReqParameter(request, "createOK").equals("true"))) {
          StringBuffer fullObjName = new StringBuffer("");

          String otype = getRealOType(pageInfo);
          String sname = getReqParameter(request, "sname");

          if (sname == null) {
            sname = (String)request.getAttribute("sname");
          }

          String oname = getReqParameter(request, "oname");

          if (oname == null) {
            oname = (String)request.getAttribute("oname");
          }

          // The name is "schema.object", or just the part that is present; sname S1 and oname Q1
          // give "S1.Q1".
          if (sname != null) {
            fullObjName = fullObjName.append(sname).append(".");
          }
          if (oname != null) {
            fullObjName = fullObjName.append(oname);
          }

          if (otype != null) {
            // The object type is translated by looking up its upper-case form as a key, so a type
            // of "queue" needs a "QUEUE" entry. ResourceBundle.getString throws
            // MissingResourceException when the key is absent.
            otype = rb2.getString(otype.toUpperCase());
          }

          // With both a name and a type, the message says which object was created; otherwise the
          // generic SUCCESS_CREATE_OBJ text is shown.
          if ((fullObjName.length() > 0) && (otype != null)) {
            MessageFormat msgFmt = new java.text.MessageFormat(rb2.
                getString(
                "SUCCESS_CREATE_OBJ_WITH_ARGS"));
            Object[] args = {
                otype, fullObjName
            };
            msg = msgFmt.format(args);
          }
          else {
            msg = rb2.getString("SUCCESS_CREATE_OBJ");
          }

        }

        if ((msg != null) && (msg.length() > 0)) {
          Hashtable info = new Hashtable();
          info.put("titleText", rb2.getString("UPDATE_MESSAGE"));
          info.put("mainText", msg);
          setReqAttribute(request, "info", info);
        }
      }
      else {
        // Without createOK, a cached error under sharedKey, or the default entry, is shown when it
        // is non-empty.
        String msg = null;

        String key = getReqParameter(request, "sharedKey");

        if (key != null) {
          msg = (String)getCachedError(pageInfo, key);
        }
        else {
         msg = (String) getCachedError (pageInfo) ;
        }

        if ((msg != null) && (msg.length() > 0)) {
          Hashtable errors = new Hashtable();
          errors.put("titleText", rb2.getString("ERRORS"));
          errors.put("mainText", msg);
          setReqAttribute(request, "errors", errors);
        }
      }
    }
  }

  /**
   * Adds the Streams link with the literal URL argument shown, labelled with the header from
   * getDefaultStreamsHeader.
   */
  protected void addStreamLink(PageInfo pageInfo, Vector links)
  {
    DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links,
                                "Streams", "www", null, null,
                                getDefaultStreamsHeader(pageInfo));
  }

  /**
   * Each tab-link helper adds one link whose URL comes from the matching get...TabURL method and
   * whose header comes from getDefaultStreamsHeader.
   */
  protected void addPropagateTabLink(PageInfo pageInfo, Vector links)
  {
        String propagateURL = getPropagateTabURL(pageInfo);
        DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links,
        "Propagate URL", propagateURL, null, null, getDefaultStreamsHeader(pageInfo));
  }

  /**
   * The tab URL has no context path; ParamUtil.appendParams copies target and type from the
   * current request onto it.
   */
  protected String getPropagateTabURL(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("event", "propagateMain");

    String url = URLUtil.getURL(PROPAGATE_MAIN_PAGE, props);

    url = ParamUtil.appendParams(url, "target,type", request);

    return url;
  }

  protected void addApplyTabLink(PageInfo pageInfo, Vector links)
   {
         String applyURL = getApplyTabURL(pageInfo);
         DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links,
         "Apply URL", applyURL, null, null, getDefaultStreamsHeader(pageInfo));
   }

   protected String getApplyTabURL(PageInfo pageInfo) {
         HttpServletRequest request = pageInfo.getServletRequest();
     HashMap props = new HashMap();
     props.put("event", "applyMain");

     String url = URLUtil.getURL(APPLY_MAIN_PAGE, props);

     url = ParamUtil.appendParams(url, "target,type", request);

     return url;
   }

   protected void addCaptureTabLink(PageInfo pageInfo, Vector links)
    {
          String captureURL = getCaptureTabURL(pageInfo);
          DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links,
          "Capture URL", captureURL, null, null, getDefaultStreamsHeader(pageInfo));
    }

    protected String getCaptureTabURL(PageInfo pageInfo) {
          HttpServletRequest request = pageInfo.getServletRequest();
      HashMap props = new HashMap();
      props.put("event", "captureMain");

      String url = URLUtil.getURL(CAPTURE_MAIN_PAGE, props);

      url = ParamUtil.appendParams(url, "target,type", request);

      return url;
    }

  protected void addMessageTabLink(PageInfo pageInfo, Vector links)
  {
         String messageTabURL = getQueueTabURL(pageInfo);
        DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links,
        "Message URL", messageTabURL, null, null, getDefaultStreamsHeader(pageInfo));
  }

  /**
   * Connections below version 9.2 always get the advanced queuing header. From 9.2, page names
   * containing "streams/queue" get REP_MANAGEMENT for the queue properties page and AQ_MANAGEMENT
   * for other queue pages, any other page name gets REP_MANAGEMENT, and a null page name gets
   * MAIN_LINK. For example, "/database/dist/streams/queue/list" yields AQ_MANAGEMENT.
   */
  protected String getDefaultStreamsHeader(PageInfo pageInfo)
  {
    String header = null;
    ResourceBundle rb = null;

    if (getEMConnection(pageInfo).isVersionEqualOrHigher("9.2")) {
        if ( pageInfo  != null )
        {
            String pageName = pageInfo.getFileName();
            // indexOf must be above zero, so a match at the very first character would not count;
            // page names begin with "/", so a real match is never at position 0.
            if ( pageName != null && pageName.indexOf ( "streams/queue" ) > 0 ) {
                if ( pageName.equals( "/database/dist/streams/queue/queueProp" ) ) {
                     rb = ResourceBundle.getBundle(DBMsg.class.getName(),
                         NLSUtil.getClientLocale(
                         pageInfo.getServletRequest()));
                     header = rb.getString("REP_MANAGEMENT");
                 }
                 else {
                     rb = ResourceBundle.getBundle(DBMsg.class.getName(),
                         NLSUtil.getClientLocale(
                         pageInfo.getServletRequest()));
                     header = rb.getString("AQ_MANAGEMENT");
                 }
           }
           else
           {
              if ( pageName != null ) {
                  rb = ResourceBundle.getBundle(DBMsg.class.getName(),
                             NLSUtil.getClientLocale(
                             pageInfo.getServletRequest()));
                         header = rb.getString("REP_MANAGEMENT");
              }
              else {
                rb = ResourceBundle.getBundle(StreamsMsg.class.getName(),
                    NLSUtil.getClientLocale(
                    pageInfo.getServletRequest()));

                header = rb.getString("MAIN_LINK");
               }

           }
        }
        else
        {
           rb = ResourceBundle.getBundle(StreamsMsg.class.getName(),
                          NLSUtil.getClientLocale(
                          pageInfo.getServletRequest()));

           header = rb.getString("MAIN_LINK");
        }
    }
    else {
      rb = ResourceBundle.getBundle(AQMsg.class.getName(),
                                    NLSUtil.getClientLocale(
          pageInfo.getServletRequest()));

      header = rb.getString("ADVANCED_QUEING");
    }

    return header;
  }

  /**
   * The messaging tab opens the queue page in redisplay mode, listing schema objects of type
   * QUEUE.
   */
  protected String getQueueTabURL(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    HashMap props = new HashMap();
    props.put("event", "redisplay");
    props.put("otype", "schema");
    props.put("objectType", "QUEUE");


    String url = URLUtil.getURL(QUEUE_REDISPLAY_MAIN_PAGE, props);

    url = ParamUtil.appendParams(url, "target,type", request);



    return url;
  }

  protected void addOverviewTabLink(PageInfo pageInfo, Vector links)
  {
    String overviewTabURL = getOverviewTabURL(pageInfo);
    DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links,
                                "Overview URL", overviewTabURL, null, null,
                                getDefaultStreamsHeader(pageInfo));
  }

  /**
   * The overview tab URL carries no event, only target and type.
   */
  protected String getOverviewTabURL(PageInfo pageInfo) {
       HttpServletRequest request = pageInfo.getServletRequest();
       HashMap props = new HashMap();


       String url = URLUtil.getURL(STREAMS_OVERVIEW_MAIN_PAGE, props);

       url = ParamUtil.appendParams(url, "target,type", request);

       return url;
  }

  /**
   * The row selection of a table is kept under "<table>:selected". A request value takes
   * precedence over the session value and is written back to the session, so the selection
   * survives later requests. Integer.decode also accepts hexadecimal and octal forms, so "010"
   * gives 8. The result is -1 when neither source has a value.
   */
  protected int getSelectedIndex(PageInfo pageInfo, String tableName) {
    
    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    int ind = -1;
    String id = "";


    String selected = getReqParameter(request, tableName + ":selected");
    if (selected == null) {
      selected = (String)session.getAttribute(tableName + ":selected");
    }
    if (s_log.isDebugEnabled())
      s_log.debug("selected iD for table=" + tableName + " = " + selected);
    if (selected != null) {
      session.setAttribute(tableName + ":selected", selected);
      ind = Integer.decode(selected).intValue();
      if (s_log.isDebugEnabled())
         s_log.debug("ind = " + ind);
    }

   return ind;
}

  /**
   * The repository connection comes from the ConnectionService that is registered in the servlet
   * context, and is requested for this request.
   */
  protected Connection getReposConnection (HttpServletRequest request) throws SQLException
  {
        ServletContext svltCtx  = request.getSession().getServletContext();
        Connection conn = null;

        ConnectionService connSrv = (ConnectionService) ServiceUtil.getService
                               (svltCtx, ConnectionService.class.getName());
        conn = connSrv.getConnection(request);
       
        return conn;
  }

  /**
   * On a cache miss the list is built and configured, then populated: path-level display calls
   * populatePathList, and any other display level, or none, populates every component type. Each
   * call, cached or not, gives the list the current repository connection and page info, because
   * both belong to a single request.
   */
  protected ComponentsList getComponentsList (PageInfo pageInfo ) {

    HttpServletRequest request = pageInfo.getServletRequest();

    ComponentsList compsList
        = (ComponentsList)getCachedObject(pageInfo, COMPONENTS_LIST_BEAN);

    String displayLevel = request.getParameter("displayLevel");

    if (compsList == null) {
      String target = request.getParameter("target");
      String type = request.getParameter("type");

      if (s_log.isDebugEnabled())
        s_log.debug(
            "StreamsOverviewController:getComponentsList(): displayLevel" +
            displayLevel);
      System.out.println("--- creating complist---");

      //now create the new Comps List bean
      compsList = new ComponentsList(getEMConnection(pageInfo));

      System.out.println("--- created complist---");
      try {
        compsList.setTarget(target);
        compsList.setType(type);

        //set the page info so the cached objects can be retrieved
        compsList.setPageInfo(pageInfo);

        //set the resource bundle, for error msg.
        ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(), pageInfo.getServletRequest());
        compsList.setRB ( rb );

        compsList.setReposConnection(getReposConnection(request));

        compsList.setListMode("DB");

        //now populate for the first time
        //the cached searchType and Searchname are null
        //so this will populate allcomps at top level

        if (s_log.isDebugEnabled())
          s_log.debug(
              "StreamsOverviewController:getComponentsList(): -- calling complist.populate");

        // The display level is set only when the request names one; otherwise the list keeps its
        // own default.
        if (displayLevel != null) {
          compsList.setDisplayLevel(displayLevel);

          if (displayLevel.equals("pathLevel")) {
            compsList.populatePathList(null, null, null);
          }
          else {
            compsList.populate("all", null);
          }
        }
        else {
          compsList.populate("all", null);
        }

        if (s_log.isDebugEnabled())
          s_log.debug(
              "StreamsOverviewController:getComponentsList(): -- done complist.populate");
        //set this as the current search.
        setReqAttribute(request, "currentSearch",
                        "all");
        // A new list starts at the "all" search, so the search and component name cached by
        // earlier requests are dropped.
        removeCachedObject(pageInfo, "currentSearch");
        removeCachedObject(pageInfo, "compName");
      }
      catch (Exception e) {
        e.printStackTrace();
        ResourceBundle rb = NLSUtil.getBundle(
            oracle.sysman.db.rsc.DBObjectMsg.class.getName(), request);

        Hashtable errors = new Hashtable();
        errors.put("titleText", rb.getString("SQL_ERROR"));

        // The message is stored only when it is non-null, because Hashtable rejects null values.
        if (e.getMessage() != null) {
          errors.put("mainText", e.getMessage());
        }
        setReqAttribute(request, "errors", errors);

      }

      setCachedObject(pageInfo, COMPONENTS_LIST_BEAN, compsList);
    }

      try {

          if ( compsList != null ) {
              compsList.setReposConnection(getReposConnection(request));

              //set the page info so that this request's cached objects
              //are picked up
              compsList.setPageInfo(pageInfo);
            }
      }  catch (Exception e) {
              e.printStackTrace();
              ResourceBundle rb = NLSUtil.getBundle(
                  oracle.sysman.db.rsc.DBObjectMsg.class.getName(), request);

              Hashtable errors = new Hashtable();
              errors.put("titleText", rb.getString("SQL_ERROR"));

              errors.put("mainText", e.getMessage());

              setReqAttribute(request, "errors", errors);

          }

          if (s_log.isDebugEnabled())
            s_log.debug(
                "StreamsOverviewController:getComponentsList():OUT. The compsList bean returned is " +
                compsList);

    return compsList;
  }

  /**
   * Runs for every page: it publishes the encoded tab destinations, a timestamp, the
   * administration URL and the version flag, then adds page-specific beans for the remove and
   * schedule pages.
   */
  @Override
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);


    HttpServletRequest request = pageInfo.getServletRequest();
    String pageName = pageInfo.getFileName();


    if (s_log.isDebugEnabled())
       s_log.debug ( "Inside setRequestAttribute the pagename is " + pageName ) ;

    String target = getReqParameter(request, "target");
    String type = getReqParameter(request, "type");
    String event = getReqParameter(request, "event");

    // Each destination starts with the context path and carries the encoded target and type, so a
    // target such as "db 1" is passed through URLUtil.encode.
    String captureDest = request.getContextPath() + CAPTURE_MAIN_PAGE +
        "?event=captureMain&target=" + encodeParam(target) + "&type=" + encodeParam(type);

    String propDest  = request.getContextPath() + PROPAGATE_MAIN_PAGE +
        "?event=propagateMain&target=" + encodeParam(target) + "&type=" + encodeParam(type);


    String applyDest = request.getContextPath() + APPLY_MAIN_PAGE +
         "?event=applyMain&target=" + encodeParam(target) + "&type=" + encodeParam(type);


    String messagingDest = request.getContextPath() + QUEUE_REDISPLAY_MAIN_PAGE  +
         "?&target=" + encodeParam(target) + "&type=" + encodeParam(type) + "&otype=schema" + "&objectType=" + "QUEUE";




    String overviewDest = request.getContextPath() + STREAMS_OVERVIEW_MAIN_PAGE +
         "?target=" + encodeParam(target) + "&type=" + encodeParam(type);

    String dashboardDest = request.getContextPath() + "/console/database/dist/streams" + "?event="
                           + STREAMS_DASHBOARD_EVENT + "&target=" + encodeParam(target) +
                           "&type=" + encodeParam(type);

    String topologyDest = request.getContextPath() +
                          STREAMS_OVERVIEW_MAIN_PAGE +
                          "?event=showTopology" + "&target=" + encodeParam(target) +
                          "&type=" + encodeParam(type);

    String componentsDest = request.getContextPath() +
                          STREAMS_OVERVIEW_MAIN_PAGE +
                          "?event=showComponents" +
                          "&displayLevel=componentLevel" +
                          "&target=" + encodeParam(target) + "&type=" + encodeParam(type);

    //for timestamp, we have to use the client's locale
     String timeStamp = getLocalisedTimeStamp  (new Date(),
                                     null,
                                     NLSUtil.getClientLocale(request)) ;

    setReqAttribute(request, "TIMESTAMP", timeStamp);

    setReqAttribute(request, "CAPTUREDEST", captureDest);

    setReqAttribute(request, "PROPAGATEDEST", propDest);

    setReqAttribute(request, "APPLYDEST", applyDest);

    setReqAttribute(request, "MESSAGINGDEST", messagingDest);

    setReqAttribute(request, "OVERVIEW_DEST", overviewDest);
    setReqAttribute(request, "DASHBOARD_DEST", dashboardDest);
    setReqAttribute(request, "COMPONENTS_DEST", componentsDest);
    setReqAttribute(request, "TOPOLOGY_DEST", topologyDest);


    // Tab index 0 is the default here; setComponentRequestAttribute replaces it with 1.
    setReqAttribute(request, "tabIndex", new Integer(0));

    // An operation value left in the session by an earlier action is copied into the request.
    if ( request.getSession().getAttribute ( "operation"  ) != null )
    {
        //if there was previous operation done, ensure tab defaults to the
        //selected component's tab.
    	setReqAttribute( request, "operation", (String)request.getSession().getAttribute("operation") );
    }

    // The administration URL goes back through the redisplay event, with target and type added
    // when they are present.
    String adminURL = this.getAdministrationURL (pageInfo) ;
    setReqAttribute(request, ADMINISTRATION_URL, adminURL);

    // Determine whether the logged in user is privileged, except on the setup overview page.
    if (!pageName.equals(SETUP_OVERVIEW_PAGE)) {
        setIsPrivilegedUser(pageInfo);
    }
	
    // check the database version - 11g r2
    if ( getEMConnection(pageInfo).isVersionEqualOrHigher( "11.2" ) ) {
     	setReqAttribute(request, "is11g2", new Boolean(true));
    }
    else {
        setReqAttribute(request, "is11g2", new Boolean(false));
    }	
    
    
    // the remove streams pages get the plain bean, not the schedule bean
    if  ( pageName.equals ( REM_STRM_CONF ) || pageName.equals ( REM_STRM_STATUS ) ||
          pageName.equals( REM_NO_PRIV ) ) {
       // getBean returns a plain Object for the remove events and for the no-privilege page, so
       // both bean attributes are set without an object lookup.
       setReqAttribute ( request, "defaultBean", getBean (pageInfo) );
       setReqAttribute ( request, "objectBean", getBean (pageInfo) );
    }

    // if the page is the remove schedule page.
    // get the schedule bean from the cache.
    if ( pageName.equals(  SCHEDULE_PAGE ) ) {
          // The schedule page shows the cached per-user ScheduleBean, formatted with the client's
          // locale, and cancels to the cached back URL.
          ScheduleBean schBean = (ScheduleBean)
              getScheduleBean(pageInfo);
          // to make sure schedule page knows which schedule bean to display.
          setReqAttribute ( request, "defaultBean", schBean );

          // this is required to display local date time
          schBean.setUseLocaleDateFormat(true);
          schBean.setLocale(NLSUtil.getClientLocale(request));
          setReqAttribute ( request, "scheduleBean", schBean );
          setReqAttribute ( request, "cancelURL", getCancelURL ( pageInfo) );
    }


  }

  protected void setComponentRequestAttribute(PageInfo pageInfo)
  {
      
      // Prepares the components tab: it always drops the cached components list so that a fresh
      // one is built, publishes it at component level, and chooses between a no-action notice and
      // a single display of the error saved in the session.
      HttpServletRequest request = pageInfo.getServletRequest();
      ResourceBundle res = NLSUtil.getBundle(StreamsMsg.class.getName(), request);

      // The extra backURL=overviewMain parameter is added here to the administration URL.
      String adminURL =  this.getAdministrationURL( pageInfo ) +
               "&backURL=overviewMain" ;
      setReqAttribute(request, ADMINISTRATION_URL, adminURL);

      setReqAttribute(request, "title",
                      getWindowTitleText(pageInfo) +
                      res.getString("STREAMS"));


      removeCachedObject(pageInfo, COMPONENTS_LIST_BEAN);
      ComponentsList clist = getComponentsList(pageInfo);

      setReqAttribute(request, "componentsListBean", clist);

      setReqAttribute(request, "tabIndex", new Integer(1));

      setReqAttribute(request, "componentLevel", new Boolean("true"));
      setReqAttribute(request, "pathLevel", new Boolean("false"));
      setReqAttribute(request, "displayLevel", clist.getDisplayLevel());

      // A cached NO_COMP_ACTION marker takes precedence over any session error; the ERRORINFO
      // entry is then left in the session for a later request.
      if ( getCachedObject( pageInfo, NO_COMP_ACTION ) != null ) {
          Hashtable info = new Hashtable();

          //Options dialog simply cannot be displayed. Just display an info
          String errInfo = res.getString("NO_COMP_ACTION");
          ResourceBundle dbrb = NLSUtil.getBundle(
                  DBObjectMsg.class.getName() ,
                  request);
          info.put("titleText", dbrb.getString("INFORMATION"));
          info.put ( "mainText", errInfo );
          setReqAttribute( request, "info", info );
      } else {
          String actionError = (String) request.getSession ().getAttribute ( "ERRORINFO" ) ;
          if ( actionError == null || actionError.trim().equalsIgnoreCase("") ) {
              // there is no error info to display.
          }
          else {
              Hashtable errors = new Hashtable() ;
              ResourceBundle rb = NLSUtil.getBundle( StreamsMsg.class.getName(), pageInfo.getServletRequest());
              // A session error saved by displayProgressPageForRecovery is shown once, then
              // cleared, so that a reload does not show it again.
              setErrorMessage ( pageInfo.getServletRequest(), actionError, "error",
                      rb.getString("ERROR"), errors ) ;

              // remove the error info for the next time
              request.getSession().setAttribute( "ERRORINFO", null ) ;

          }

      }
      
      // When all three refresh parameters arrive, the refresh attributes are not rebuilt.
      if (request.getParameter("refreshHome") != null && request.getParameter("refreshHomeValue") != null && request.getParameter("autoRefreshUrl")!= null) {
          
      }
      else {
          // The refreshHomeSelected attribute is appended as text; when it is absent,
          // concatenation writes "null", so the next request carries refreshHome=null.
          String autoRefreshUrl =  request.getContextPath() + STREAMS_OVERVIEW_MAIN_PAGE +
                  "?event=" + REFRESH_EVENT + "&refreshHome=" + request.getAttribute("refreshHomeSelected") +
                  getTargetInfoForLink (pageInfo) +
                  "&_em.coIFR=true&refreshStream=true";
                  
          setReqAttribute(request, "autoRefreshUrl", autoRefreshUrl);
          
          String choice = request.getParameter("refreshHome");
          
          String choiceVal = "60" ;
  
          // A missing choice, or the literal text "null" from the URL above, counts as RT_60.
          if (choice == null || choice.equalsIgnoreCase("null") ) {
              choice = REAL_TIME_60 ;
          }
  
          setReqAttribute(request, "autoHomeRefresh", choice.equals(REAL_TIME_MANUAL)?"false":"true" );
    
          // RT_MAN and RT_60 both give 60 and RT_10 gives 10; any other choice keeps the initial
          // 60, with auto refresh on.
          if (choice.equals(REAL_TIME_MANUAL)) {
              choiceVal = "60";
          }
          else if (choice.equals(REAL_TIME_60)) {
              choiceVal = "60";
          }
          else if (choice.equals("RT_10")) {
              choiceVal = "10";
          }
  
          setReqAttribute(request, "refreshHomeSelected", choice );
          setReqAttribute(request, "refreshHome", choice);
          setReqAttribute(request, "refreshHomeValue", choiceVal  );
      }

      
  }

  /**
   * This function determines if the current user is the privileged user or not.
   * From 11.1 on, the user is privileged if it is sys or passes the
   * Streams administrator validation; before 11.1 it is never privileged.
   * @param pageInfo
   */
  protected void setIsPrivilegedUser(PageInfo pageInfo)
  {
    // The user name is compared to "sys" ignoring case. A SQLException while reading the name is
    // logged and the method moves on to the streams-administrator validation.
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(oracle.sysman.db.rsc.DBObjectMsg.class.getName(), request);
    ResourceBundle paRB = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
    EMConnection conn = getEMConnection(pageInfo);
    
    if(conn.isVersionEqualOrHigher( "11.1" ))
    {
        String loggedInUser;
        try
        {
            loggedInUser = conn.getUserName();
            
            if(loggedInUser!=null && loggedInUser.equalsIgnoreCase("sys"))
            {
                setReqAttribute(request, "isPrivilegedUser", "true");
                return;
            }
        }
        catch (SQLException sqlEx) {
            if (s_log.isDebugEnabled())
                s_log.debug ( "EXCEPTION IN StreamsOverviewController:setIsPrivilegedUser :: " + sqlEx.toString() ) ;
            sqlEx.printStackTrace(); 
        }
            
        // A user who fails validation gets a warning banner and the value "false"; a SQLException
        // gives a SQL_ERROR banner and also "false". The attribute is always the string "true" or
        // "false", not a Boolean.
        boolean isValid=true;
        try
        {
            isValid = PerfAdvisorSQLUtil.getInstance().validate(conn);
            
            if(!isValid)
            {
                Hashtable errors = new Hashtable();
                errors.put("titleText", rb.getString("WARNING"));            
                String msg = paRB.getString("NOT_STRMADMIN_USER");
                errors.put("mainText", msg);                                
                setReqAttribute(request, "errors", errors);                
                setReqAttribute(request, "isPrivilegedUser", "false");                
                return;                
            } 
        }
        catch (SQLException e) {
            Hashtable errors = new Hashtable ();
            errors.put ("titleText", rb.getString("SQL_ERROR")) ;
            errors.put ("mainText", e.getMessage());
            setReqAttribute (request, "errors", errors);
            setReqAttribute(request, "isPrivilegedUser", "false");            
            return;   
        }        
        setReqAttribute(request, "isPrivilegedUser", "true");        
        return;                
    }
    else
    {
        setReqAttribute(request, "isPrivilegedUser", "false");    
    }          
  }
  
  /**
   * Reads the errors recorded by the last setup run through a fresh StreamsCommandHandler; the
   * local variable hides the handler field. Any exception publishes an error banner and returns
   * the initial empty Vector.
   */
  public Vector checkLastSetupIssues(PageInfo pageInfo){
      Vector vPrevSetupErrors = new Vector();
      try {
          StreamsCommandHandler handler = null;
          
          if (handler == null )  
          		handler  = StreamsCommandHandler.getInstance();

          vPrevSetupErrors = handler.getPrevSetupErrors(getEMConnection(pageInfo));
      }
      catch(Exception ex)
      {
          Hashtable errors = new Hashtable();
          ResourceBundle rb = NLSUtil.getBundle( StreamsMsg.class.getName(), pageInfo.getServletRequest());
          setErrorMessage (pageInfo.getServletRequest(), ex.getMessage(), "error", rb.getString("ERROR"), errors ) ;
      }
      return vPrevSetupErrors;
  }
  
  /**
   * Returns null, so the refresh event yields no page name and sets no forward here.
   */
  protected String onRefreshStatistics(PageInfo pageInfo) {
      HttpServletRequest request = pageInfo.getServletRequest();
      
      String pageName = getReqParameter(request, "pageName");
      
      return null;
  }

  /**
   * The date is formatted in the long date style of the given locale, whatever the default
   * timestamp argument holds.
   */
  public String getLocalisedTimeStamp(Date startDate,
                                         String defaultTimestamp, Locale locale) {

      return NLSUtil.getFormattedDate(locale, startDate, java.text.DateFormat.LONG) ;

  }

  /**
   * Builds the URL of the transformations page.
   * @param pageInfo page info of the request
   */
  public String getManageTransformationsURL(PageInfo pageInfo) {
      HttpServletRequest request = pageInfo.getServletRequest();

    HashMap props = new HashMap();
    String target = getReqParameter(request, "target");

    // Target and type are added only when present, because URLUtil.getURL receives them in the
    // same map as the fixed otype=schema and objectType=TRANSFORMATION entries.
    if (target != null) {
      props.put("target", target);
    }
    String type = getReqParameter(request, "type");

    if (type != null) {
      props.put("type", type);
    }

    props.put("otype", "schema");
    props.put("objectType", "TRANSFORMATION");

    String url = URLUtil.getURL(request.getContextPath() +
                                    "/console/database/dist/streams/transformation",
                                    props);

    if (s_log.isDebugEnabled())
      s_log.debug("StreamsController:getManageTransformationsURL() " + url);

    return url;
  }

  /**
  * Builds the URL of the queue tables page.
  * @param pageInfo page info of the request
  */
 public String getManageQueueTablesURL(PageInfo pageInfo) {
     HttpServletRequest request = pageInfo.getServletRequest();

   HashMap props = new HashMap();
   String target = getReqParameter(request, "target");

   // Same construction as the transformations URL, with objectType=QTABLE and the queueTable page.
   if (target != null) {
     props.put("target", target);
   }
   String type = getReqParameter(request, "type");

   if (type != null) {
     props.put("type", type);
   }

   props.put("otype", "schema");
   props.put("objectType", "QTABLE");

   String url = URLUtil.getURL(request.getContextPath() +
                                   "/console/database/dist/streams/queueTable",
                                   props);

   if (s_log.isDebugEnabled())
     s_log.debug("StreamsController:getManageQueueTablesURL() " + url);

   return url;
 }


  /**
   * The redisplay event reopens the administration page; unlike the tab URLs, this one includes
   * the context path.
   */
  public String getAdministrationURL (PageInfo pageInfo)
   {
         HttpServletRequest request = pageInfo.getServletRequest();
     HashMap props = new HashMap();
     props.put("event", "redisplay");
     String target = getReqParameter(request, "target");
     if (target != null) {
       props.put("target", target);
     }
     String type = getReqParameter(request, "type");
     if (type != null) {
       props.put("type", type);
     }


     String url = URLUtil.getURL(request.getContextPath() +
                                     "/console/database/dist/streams/administration",
                                     props);

     if (s_log.isDebugEnabled())
       s_log.debug("StreamsController:getAdministrationURL() " + url);

     return url;
   }

 /**
  * Cached per database user under "SCHEDULEBEAN_" plus the user name, so user u1 uses
  * "SCHEDULEBEAN_u1". A new bean gets a repository connection and is initialised to run once,
  * starting now. If the connection cannot be obtained, the exception is logged and the bean is
  * still cached and returned.
  */
 private Object getScheduleBean(PageInfo pageInfo)
   {
       HttpServletRequest request = pageInfo.getServletRequest();

       ScheduleBean schBean = (ScheduleBean)getCachedObject(pageInfo,
                 "SCHEDULEBEAN_" + getEMConnection(pageInfo).getUsername() ) ;
       
       if (schBean == null) {

           try {
           //create a schedule bean
              schBean   = new ScheduleBean();
               //repository connection
            ConnectionService connSrvc =
                    (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),
                        ConnectionService.class.
                        getName());
            OracleConnection repConn   = (OracleConnection)connSrvc.getConnection(request);
             schBean.setConnection(repConn);

             schBean.init ( "now",
               "oneTimeOnly",
               "indefinite",
               null, null, 0, 0, true);
          }
          catch ( SQLException ex ) {

              if ( s_log.isDebugEnabled() )
                s_log.debug ( "SQLException getting repository connection : " + ex.toString() );
          }

          setCachedObject(pageInfo, "SCHEDULEBEAN_" + getEMConnection(pageInfo).getUsername() , schBean);

       }
       return schBean;
   }

 /**
  * Checks the host login through StreamsRemoteHelper, with the repository connection, target, type
  * and client locale. Exceptions are logged and rethrown unchanged, for onOkRemoveStreams to
  * display.
  */
 private boolean verifyHostCredentials(PageInfo pageInfo, String userName,
                                       String password)
      throws Exception
  {
      HttpServletRequest request = pageInfo.getServletRequest();

      String targetName   = getReqParameter ( request, "target" );
      String type         = getReqParameter ( request, "type" );

      boolean isValid = false;

        try {
            //repository connection
            ConnectionService connSrvc =
                    (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),
                        ConnectionService.class.
                        getName());
            OracleConnection repConn   = (OracleConnection)connSrvc.getConnection(request);

            Locale locale = NLSUtil.getClientLocale(request);
            isValid = StreamsRemoteHelper.verifyCredentials ( repConn, userName, password, targetName, type , locale);
        }
        catch ( Exception ex ) {
             if ( s_log.isDebugEnabled() )
                 s_log.debug ( "Exception validating host user : " + ex.toString() );

        throw ex ;

        }

        return isValid;
  }

  /**
   * Built once from the request's target and type and then reused from the page cache; later
   * target or type values do not rebuild it.
   */
  protected DBHostCredsBean getHostCredsBean (PageInfo pageInfo)
  {
        HttpServletRequest request = pageInfo.getServletRequest();
        DBHostCredsBean credsBean = (DBHostCredsBean) getCachedObject(pageInfo, SETUP_CREDS_BEAN);
        if (credsBean == null)
        {
            credsBean = new DBHostCredsBean(pageInfo,
                          getReqParameter(request, "target"),
                          getReqParameter(request, "type"));
            setCachedObject(pageInfo, SETUP_CREDS_BEAN, credsBean);
        }

        return credsBean;

  }

    /**
     * Only the remove confirmation page has a help topic; every other page returns null.
     */
    @Override
    public String getHelpTopic(PageInfo pageInfo)
    {
        String pageName = pageInfo.getFileName() ;

        String topic = null ;
        if ( pageName.equals( REM_STRM_CONF )  )
          topic =   "strms_cs_remove_streams" ;
        else topic = null ;

        return topic;
    }



    /**
     * The OEM pattern is formatted with the logged-in console user name as argument {0}.
     */
    public String getWindowTitleText(PageInfo pageInfo) {
         HttpServletRequest request = pageInfo.getServletRequest();

           ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(),
             request);
          MessageFormat msgFmt = new java.text.MessageFormat( rb.getString ("OEM") ) ;
          Object[] args = { LoginUtil.getUserName(request) } ;
          String msg = msgFmt.format( args) ;

         return msg ;
    }

    /**
     * Removes a single pair of surrounding double quotes: "\"ABC\"" becomes ABC, while "\"ABC" and
     * a lone quote character come back unchanged, because both ends must match and the length must
     * exceed 1.
     */
    protected String parseString(String str)
    {
        if ( str != null && str.length() > 1 )
        {
            int length = str.length();
            if ( str.charAt(0) == '"' && str.charAt(length-1) == '"' )
                str = str.substring(1, length-1);
        }
        return str;
    }

    /**
     * Reports archiving as on unless the mode is exactly NOARCHIVELOG. A SQLException publishes an
     * error banner and still returns true.
     */
    protected boolean isArchiveLogMode(PageInfo pageInfo)
    {
        boolean isArchived = true;
        String dbMode = null;
        try
        {
            dbMode = checkForDBArchiveMode(pageInfo);

            if ( dbMode.equals( "NOARCHIVELOG" ) ) {
              isArchived =  false;
            }

        }
        catch (SQLException ex ) {

            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle( StreamsMsg.class.getName(),
                  pageInfo.getServletRequest());
            setErrorMessage (pageInfo.getServletRequest(), ex.getMessage(),
                  "error", rb.getString("ERROR"), errors ) ;
        }
        return isArchived;
    }

    /**
     * Queries the log mode over the page's database connection; a SQLException is passed on to the
     * caller unchanged.
     */
    protected String checkForDBArchiveMode(PageInfo pageInfo)
      throws SQLException
   {
        String archiveMode = null;

        StreamSetupCommandHandler handl = null;

        if (handl == null )  handl  = StreamSetupCommandHandler.getInstance();

        try {

            archiveMode = handl.getDBLogMode(getEMConnection(pageInfo));
        }
        catch ( SQLException ex ) {
            throw ex;
        }

       return archiveMode ;
   }

    /**
     * A null connection fails at once with a SQLException, before the handler is fetched.
     */
    protected String checkForDBArchiveMode(Connection conn)

       throws SQLException
    {
      String archiveMode = null;

      StreamSetupCommandHandler handl = null;

      if (conn == null) throw new SQLException ( "Null connection") ;
      if (handl == null) handl = StreamSetupCommandHandler.getInstance();

      try {

      archiveMode = handl.getDBLogMode(conn);
      }
      catch (SQLException ex) {
        throw ex;
      }

      return archiveMode;
    }

    /**
     * Only the first dot-separated token is compared: "10.2.0" gives 10 and true, "9.2" gives
     * false. An empty string makes Integer.parseInt throw NumberFormatException, and a null makes
     * StringTokenizer throw NullPointerException.
     */
    public boolean isVersionEqualOrHigherTo10g( String version )
    {
        boolean is10g = false;
        String firstBit = "";
        StringTokenizer st = new StringTokenizer(version, ".");
        if (st.hasMoreTokens())
          firstBit = st.nextToken();

        int ver = Integer.parseInt(firstBit);

        if (ver >= 10) {
          is10g = true;
        }

        return is10g;

      }

      /**
       * Same parsing as the 10g check with a threshold of 11: "11.1" is true and "10.2.0" is
       * false.
       */
      public boolean isVersionEqualOrHigherTo11g( String version )
    {
        boolean is11g = false;
        String firstBit = "";
        StringTokenizer st = new StringTokenizer(version, ".");
        if (st.hasMoreTokens())
          firstBit = st.nextToken();

        int ver = Integer.parseInt(firstBit);

        if (ver >= 11) {
          is11g = true;
        }

        return is11g;

      }

     /**
      * Returns "&target=...&type=..." for appending to a URL that already has a query string, or
      * an empty string unless both parameters are present.
      */
     protected String getTargetInfoForLink(PageInfo pageInfo) {

     HttpServletRequest request = pageInfo.getServletRequest();

     String  targetInfo = "";

     String targetName = getReqParameter(request, "target");
     String targetType = getReqParameter(request, "type");

     if (targetName != null && targetType != null) {
              targetInfo = "&target=" + URLUtil.encode(targetName) +
                                     "&type=" + URLUtil.encode(targetType);
     }

     return targetInfo ;

     }

    /**
     * Passes null through, so callers that concatenate the result write the text "null".
     */
    private static String encodeParam(String value) {
        return (value == null) ? null : URLUtil.encode(value);
    }


    /**
     * The three overloads differ only in how many metric GUIDs they pass to the handler's prepared
     * chart statement.
     */
    public EmChartPreparedStatement getChartDataSource(String metricGuid1,
                                                       String metricGuid2,
                                                       String metricGuid3,
                                                       String targetGuid,
                                                       String keyName)
                                                       throws SQLException {
        return StreamsCommandHandler.getInstance().getChartDataSource(metricGuid1, metricGuid2,
                                                                      metricGuid3, targetGuid, keyName);
    }

    public EmChartPreparedStatement getChartDataSource(String metricGuid1, String metricGuid2,
                                                       String targetGuid, String keyName)
                                         throws SQLException {
          return StreamsCommandHandler.getInstance().getChartDataSource(metricGuid1, metricGuid2, targetGuid, keyName);
   }



    public EmChartPreparedStatement getChartDataSource(String metricGuid,
                                                       String targetGuid, String keyName)
                                                        throws SQLException {
          return StreamsCommandHandler.getInstance().getChartDataSource(metricGuid, targetGuid, keyName);
   }



  /**
   * The type comes straight from the request parameter, not through getReqParameter, and is passed
   * with the metric name and column to the handler's repository lookup.
   */
  public String getMetricGuid(PageInfo pageInfo, String metricName, String metricCol)
   throws SQLException
  {
       try {
        //repository connection
          ConnectionService connSrvc =
                  (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),
                      ConnectionService.class.
                      getName());
          OracleConnection repConn = (OracleConnection)connSrvc.getConnection(pageInfo.getServletRequest());

          StreamsCommandHandler handler = StreamsCommandHandler.getInstance();
          HttpServletRequest request = pageInfo.getServletRequest();

       return handler.getMetricGuid(repConn, metricName,
                                 metricCol, request.getParameter("type") );
       }
       catch ( SQLException ex ) {
            throw ex;
       }
  }


  /**
   * Resolves the target's repository GUID from the request's target and type; SQLException is
   * passed on to the caller unchanged.
   */
  public String getTargetGuid(PageInfo pageInfo) throws SQLException
  {
         try {

             HttpServletRequest request = pageInfo.getServletRequest();


          String targetName = getReqParameter(request, "target");

          String targetType = getReqParameter(request, "type");
           //repository connection
             ConnectionService connSrvc =
                     (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(),
                         ConnectionService.class.getName());
             OracleConnection repConn   = (OracleConnection)connSrvc.getConnection(request);

             StreamsCommandHandler handler = StreamsCommandHandler.getInstance();

          return handler.getTargetGuid(repConn, targetName, targetType );
          }
          catch ( SQLException ex ) {
               throw ex;
          }

  }

  /**
 * This method displays progress page for Recovery operation.
 * @param pageInfo - PageInfo object.
 * @param scriptID - String containing script ID.
 * @param action - String containing action to be performed.
 */
	protected void displayProgressPageForRecovery(PageInfo pageInfo, String scriptID, String action)
	{
		// On success the recovery runs in the background under the progress page, with an error
		// URL and a return URL that both lead to the setup page. If the setup itself fails, the
		// error is published and saved in the session, and the browser is redirected to the
		// streams page with showOptions, which onEvent turns into the setup redirect.
		HttpServletRequest request = pageInfo.getServletRequest();
		try
		{
			ResourceBundle dbrb = NLSUtil.getBundle(
							DBObjectMsg.class.getName(),
							request);

			ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(), request);

			//Fill the processing Object according to user input
			ProcessingCode processingObject = new ProcessingCode();
			// The processing object must receive its session and bundle here; recoverOperation
			// uses the bundle and the session on failure.
			processingObject.setSession(request.getSession());
			processingObject.setEMConnection( getEMConnection(pageInfo) );
			processingObject.setScriptID(scriptID);
			processingObject.setAction(action);
			processingObject.setResourceBundle(NLSUtil.getBundle(DBObjectMsg.class.getName(),request));

			//Lets create a ProcessBean and associate this processing code with it.
			ProcessBean pb = new ProcessBean();
			pb.setProcessingObject(processingObject);
			pb.setPrimaryMessage(rb.getString("PROGRESS_MSG_PERFORMING_RECOVERY"));
			// The step name matches the public no-argument method recoverOperation of the
			// processing object, with an empty description.
			pb.addStep("recoverOperation", "");       	//Add the steps to be executed.
			pb.setPageHeader(rb.getString("PROGRESS_MSG_PERFORMING_RECOVERY"));	//Set header.
			pb.setSecondaryMessage("");

			//Set Error URL to be displayed if one of the steps generated error.
			HashMap props = new HashMap();
			// The error URL also carries the error title and message as parameters, while the
			// return URL carries only the event and the target and type.
			props.put("titleText", dbrb.getString("ERRORS"));
			props.put("errors",rb.getString("PROGRESS_MSG_PERFORMING_RECOVERY_ERROR"));
			props.put("event", SHOW_OPTIONS);
			String errorURL = URLUtil.getURL(request.getContextPath() + "/console/database/dist/streams/setup",
											props);

			errorURL = ParamUtil.appendParams(errorURL, "target,type", request);
			pb.setErrorURL(errorURL);

			//Set Return URL to be used on completion of all steps successfully.
			props = new HashMap();
			  props.put("event", SHOW_OPTIONS);

            String returnURL = URLUtil.getURL(request.getContextPath()
                                            + "/console/database/dist/streams/setup",
                                            props);

			returnURL = ParamUtil.appendParams(returnURL, "target,type", request);
			pb.setReturnURL(returnURL);

			pb.setSelectedGlobalTabOrButton("targets");
			pb.setSelectedGlobalHeader("allTargets");

			//Posting the ProcessBean data here
			pb.storeData(request);

			//Forward to the progress page.
			PageForward pageForward =
								 ProgressPageUtils.getPageForwardForProgressPage(
										 request,
										 pb);
		   setPageForward
							(pageInfo,
							 pageForward);

		} //End try
		catch (Exception aex)
		{
			if (s_log.isDebugEnabled())
			{
				s_log.debug("+++++####### StreamsController : displayProgressPageForRecovery EXCEPTION: " + aex.getMessage());
				s_log.debug("+++++####### StreamsController : displayProgressPageForRecovery EXCEPTION: " + aex.toString());
			}

			Hashtable errors = new Hashtable();
			ResourceBundle rb = NLSUtil.getBundle( DBObjectMsg.class.getName(),
                  pageInfo.getServletRequest());

			errors.put("titleText", rb.getString("SQL_ERROR"));
			errors.put("mainText", aex.getMessage());
			pageInfo.getServletRequest().setAttribute("errors", errors);

			if (s_log.isDebugEnabled())
			{
				s_log.debug("Exception -> ", aex);
				s_log.debug("+++++#######  Exception ERRORINFO-> " + (String) request.getSession().getAttribute("ERRORINFO"));
			}

			//Saving the error info into session, so that other pages may get this if required
			String errorInfo = aex.toString();
			// setComponentRequestAttribute shows this session entry once, then clears it.
			request.getSession().setAttribute ( "ERRORINFO", errorInfo ) ;

			//create URL of the page to redirect to.
			Hashtable props = new Hashtable();
			props.put("event", SHOW_OPTIONS);
			String errorPageURL = URLUtil.getURL(request.getContextPath() + "/console/database/dist/streams",
											props);
			errorPageURL = ParamUtil.appendParams(errorPageURL, "target,type", request);

			setErrorMessage ( pageInfo.getServletRequest(), aex.getMessage(), "error",
								rb.getString("ERROR"), errors ) ;

            errors.put("titleText", rb.getString("ERROR"));
			errors.put("mainText", aex.getMessage());

			setReqAttribute(request, "messageType", "error");
			setReqAttribute(request, "errors", errors);

			//redirect to the streams page.
			try
			{
				// A failed redirect is only logged; the error attributes set above stay on the
				// request.
				pageInfo.getServletResponse().sendRedirect
				(pageInfo.getServletResponse().encodeRedirectURL(
				  errorPageURL));
			}
			catch (Exception exio)
			{
				if (s_log.isDebugEnabled())
					s_log.debug("Exception in progressPage() -> ",exio);
			}
		}  //End catch
	}  //End function displayProgressPageForRecovery

	   /**
	    * Holds what one recovery step needs between the request that sets it up and the later call
	    * to recoverOperation. Every setter must run first; on failure recoverOperation records the
	    * error in the session and rethrows it, so the step is reported as failed.
	    */
	   public class ProcessingCode
   {
		HttpSession session = null;
		EMConnection emConn =null;
		ResourceBundle dbrb = null;
		String scriptID = null;
		String  action  = null;
       //Supporting accessor methods go here
       public void setSession(HttpSession s)
       {
           session = s;
       }
       public void setEMConnection(EMConnection conn)
       {
           emConn = conn;
       }

       public void setScriptID(String scID)
       {
           scriptID = scID ;
       }

       public void setAction ( String acn )
      {
          action = acn ;
      }

       public void setResourceBundle (ResourceBundle rb)
       {
    	   dbrb = rb ;
       }
       //This method does not take any argument.
       public void recoverOperation() throws Exception
       {
           try
           {

          	   	if (s_log.isDebugEnabled())
					s_log.debug ( "+++++####### StreamsController : recoverOperation : IN") ;

				StreamsCommandHandler handler = StreamsCommandHandler.getInstance();

				// Delegates the recovery of the given script and action to the handler, over the
				// database connection set earlier.
				handler.recoverOperation(emConn,
                                               scriptID,
                                               action);

				if (s_log.isDebugEnabled())
					s_log.debug ( "+++++####### StreamsController : recoverOperation : OUT") ;

		   } //End try
           catch (Exception e)
           {
               Hashtable errors = new Hashtable();

               // The bundle must be set, or building the error table fails before anything is
               // recorded.
               errors.put("titleText", dbrb.getString("ERRORS"));
               errors.put("mainText", e.getMessage());
			   if (s_log.isDebugEnabled())
		           {
		           	s_log.debug ( "+++++####### StreamsController : 1 recoverOperation EXCEPTION: " + e.getMessage() ) ;
		           	s_log.debug ( "+++++####### StreamsController : 2 recoverOperation EXCEPTION: " + e.toString() ) ;
					s_log.debug ( "+++++####### StreamsController : session: " + session);
				}

			   // The error text and the error table are saved under ERRORINFO and ERRORINFO1 only
			   // when a session was supplied.
			   if (session != null)
			   {
		                session.setAttribute ( "ERRORINFO", e.toString() ) ;
		                session.setAttribute ( "ERRORINFO1", errors ) ;
			   }

				throw e;
		   }
	   } //End function recoverOperation.
   }; //End class ProcessingCode


    /**
     * Lenient form: a value that fails the SQL-name check is returned unchanged instead of
     * throwing.
     */
    protected String getReqParameter(HttpServletRequest request, String param)
    {
      return getReqParameter(request, param, true);
    }

    /**
     * A null request or name gives null, and a null or empty value is returned as it is. Any other
     * value is returned as SQLCheckUtil.QualifiedSQLName returns it; when that check fails, the
     * raw value is returned if ignoreError is true, and CheckFailedException is thrown otherwise.
     */
    protected String getReqParameter(HttpServletRequest request, String param,
                                     boolean ignoreError)
                                     throws CheckFailedException
    {
        String value = null ;
        try
        {
            if ( request == null || param == null) return value;
            value = request.getParameter(param);
            if ( value == null || value.equals( "" ) ) return value;

            return SQLCheckUtil.QualifiedSQLName( value );
        }
        catch ( CheckFailedException ce )
        {
            if ( ignoreError == false )
                throw ce;
            else
                return value;
        }

    }
    /**
     * A null request, name or value sets nothing, so a null value never replaces an attribute that
     * is already set.
     */
    protected void setReqAttribute(HttpServletRequest request, String param, Object value)
    {                                                                                                                                   
        if (request != null && param != null && value != null)
            request.setAttribute(param, value);
    }
    
    /**
     * A rac_database target uses its own instance map. Another type counts only when
     * RacDatabaseUtil.isRac says so, and then the map of its parent rac_database target is used.
     * Every other target returns null. The type parameter is required, since type.equals is called
     * on it directly.
     */
    protected Hashtable getInstanceMap(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        String target = getReqParameter(request, "target");
        String type   = getReqParameter(request, "type");

        boolean isRacDB = (type.equals( "rac_database" ))
                            || RacDatabaseUtil.isRac(pageInfo, target, type, false);
        Hashtable htInst = null;

        if ( isRacDB )
        {
            if ( type.equals( "rac_database" ) )
                htInst = RacDatabaseUtil.getInstNamesMap(pageInfo, target,
                                                               type);
            else
            {
                String parentTarget = RacDatabaseUtil.getRacTargetName(pageInfo, target, type);
                htInst = RacDatabaseUtil.getInstNamesMap(pageInfo,
                                parentTarget, "rac_database");
            }

        }
        return htInst;
    }
}
