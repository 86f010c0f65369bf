/*
 * Drives the propagation pages of the streams console: onEvent maps a request event to a page path
 * or runs an action, and setRequestAttributes then fills the request for the page chosen, matched
 * on pageInfo.getFileName(). Start, stop, schedule updates and creation call the database through
 * cached beans or a command handler, while drop goes through a progress page whose single step is
 * named after the ProcessingCode method dropPropagation. getPropagateMainBean and getAdminObject
 * keep one bean per connection user, and per propagation, in the controller cache and reset its
 * connection, locale and target on each call. Failures store their text in the session as
 * ERRORINFO and redirect to the main page with errorInfo=conf, where onMainEvent shows it.
 */
package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.sql.Date;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.sql.RAW;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.AQMsg;
import oracle.sysman.db.rsc.streams.PropagateMsg;
import oracle.sysman.db.rsc.streams.QueueScheduleMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.chart.EmChartPreparedStatement;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.dist.streams.QueueCommandHandler;
import oracle.sysman.emo.dist.streams.QueueSetupPropBean;
import oracle.sysman.emo.dist.streams.propagate.ObjectsDataSource;
import oracle.sysman.emo.dist.streams.propagate.PropagateAdminObject;
import oracle.sysman.emo.dist.streams.propagate.PropagateCommandHandler;
import oracle.sysman.emo.dist.streams.propagate.PropagateDetailsBean;
import oracle.sysman.emo.dist.streams.propagate.PropagateMainBean;
import oracle.sysman.emo.dist.streams.propagate.PropagateScheduleBean;
import oracle.sysman.emo.dist.streams.propagate.PropagateStatsBean;

public class PropagateController extends StreamsController
{
  /**
   * Every debug call in this class is wrapped in isDebugEnabled, so the message strings are only
   * concatenated when this category has debug turned on.
   */
  private static final org.apache.log4j.Category s_log =
  org.apache.log4j.Category.getInstance("eml.streams.propagate");
  private static final String propName="STRM_PROPAGATE";
  public static final String PAGE_FORWARD_ATTR = "fwdRqd";

  /**
   * The page paths below are what onEvent returns, and setRequestAttributes, getNavigatorPath,
   * getHelpTopic and handleEvent compare them with pageInfo.getFileName() or the pageName
   * parameter, so each value must match its page's file name exactly.
   */
  protected final static String PROPAGATE_DETAILS_PAGE = "/database/dist/streams/propagate/viewDetails";

  protected final static String PROPAGATE_STATS_PAGE = "/database/dist/streams/propagate/viewStatistics";

  protected static String PROPAGATE_STATS_BUFFQ_PAGE = "/database/dist/streams/propagate/viewStatsBuffQ";

  protected static String PROPAGATE_STATS_PERSQ_PAGE = "/database/dist/streams/propagate/viewStatsPersQ";

  protected final static String PROPAGATE_MAIN_PAGE = "/database/dist/streams/streamsComponents";

  /**
   * Event that shows the main list; it is also written into the return, cancel, error and OK URLs
   * built here and passed as previousPage or backURL to the other streams controllers.
   */
  protected final static String PROPAGATE_MAIN_EVENT = "propagateMain";

  protected final static String PROPAGATE_ERROR_PAGE = "/database/dist/streams/propagate/propagateError";

  protected final static String PROPAGATE_ERROR_EVENT = "propagateError";

  protected final static String PROPAGATE_SCHEDULE_PAGE =  "/database/dist/streams/propagate/propagateSchedule";

  protected final static String PROPAGATE_SCHEDULE_EVENT = "propagateSchedule";

  protected final static String PROPAGATE_CNF_PAGE = "/database/dist/streams/propagate/confirmation";

  /**
   * VIEW_DETAILS and VIEW_TYPE_EVENT both lead to the details page; in setRequestAttributes the
   * first resets the search to all rule types, the second keeps the search_options choice.
   */
  protected final static String VIEW_DETAILS = "viewDetails";
  protected final static String VIEW_TYPE_EVENT = "viewType";

  /**
   * The statistics event names are also the selector handed to getPropagateStatsBean and
   * refreshStatsBean to choose which kind of statistics bean is built.
   */
  protected final static String VIEW_STATS = "viewStatistics";

  protected final static String VIEW_STATS_PERSQ = "viewStatsPersQ";
  protected final static String VIEW_STATS_BUFFQ = "viewStatsBuffQ";

  /**
   * Filter event for the details page; it carries the search_options and search_string request
   * parameters.
   */
  protected final static String FILTER_DATA = "filterData";

  protected final static String GOTO = "goto";

  /**
   * Request attribute name under which each page finds its backing bean.
   */
  protected final static String DEFAULT_BEAN = "defaultBean";

  /**
   * Besides being an event, this name is the ProcessBean step name in dropPropagate and matches
   * ProcessingCode.dropPropagation.
   */
  protected final static String DROP_PROPAGATE = "dropPropagation";

  protected final static String START_PROPAGATE = "startPropagation";

  protected final static String STOP_PROPAGATE = "stopPropagation";

  /**
   * Shows the shared confirmation page in stop mode; setRequestAttributes then points its YES link
   * at STOP_PROPAGATE instead of DROP_PROPAGATE.
   */
  protected final static String CONF_STOP_PROPAGATE="confStopPropagation";

  //for createing a propagation
  private final static String SETUP_PROPAGATION="setupPropagation";

  /**
   * Cancel removes the cached setup bean, OK validates and creates, and createDBLink detours to
   * the database link creation page while keeping the entered values.
   */
  private final static String CANCEL_SETUP_PROPAGATION="cancelSetupPropagation";

  private final static String OK_SETUP_PROPAGATION="okSetupPropagation";

  private final static String CREATE_DBLINK="createDBLink";

  /**
   * Request parameter names for the positive and negative rule sets entered on the setup page.
   */
  private final static String POS_RULE_SET="posRuleSet";

  private final static String NEG_RULE_SET="negRuleSet";

  protected final static String PROP_PAGE = "/database/dist/streams/queue/queueProp";

  /**
   * Cache key of the setup bean; getCachedKey returns it unchanged instead of passing it to the
   * superclass.
   */
  private final static String SETUP_PROP_BEAN = "queueSetupPropBean";

  // Auto refresh choices
  public static final String REAL_TIME_60 = "RT_60";
  /**
   * Refresh choice used when no refreshHome parameter is present; it turns automatic refresh of
   * the statistics pages off.
   */
  public static final String REAL_TIME_MANUAL = "RT_MAN";

  private String onSetupPropagation(PageInfo pi)
  {
    return PROP_PAGE;
  }

  /**
   * Returns the page path for an event, or null when an action has already set a page forward on
   * pageInfo, and hands every event it does not recognise to the superclass.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    if (s_log.isDebugEnabled()) s_log.debug("PropagateController : onEvent -> IN");
    HttpServletRequest request = pageInfo.getServletRequest();
    // Makes sure a session exists before any branch writes ERRORINFO or cached beans into it.
    request.getSession(true);
    this.getReqParameter(request, "pageName");

    // A null event returns null here, so the superclass never receives a null event from this
    // method.
    if (event == null) return null;

    if (event.equals(VIEW_DETAILS))
      return PROPAGATE_DETAILS_PAGE;
    if (event.equals(VIEW_TYPE_EVENT))
      return PROPAGATE_DETAILS_PAGE;
    // The search is applied to the admin object resolved by getBean for the propagateName
    // parameter before the details page renders; setRequestAttributes then copies the same two
    // parameters into request attributes for the page.
    if (event.equals(FILTER_DATA))
    {
      String searchType = this.getReqParameter(request, "search_options");// search_options is the value attribute
      String searchString = this.getReqParameter(request, "search_string");
      PropagateAdminObject admObj = (PropagateAdminObject) getBean(pageInfo);
      admObj.populateSearchData(searchType,searchString);
      return PROPAGATE_DETAILS_PAGE;
    }
    if (event.equals(VIEW_STATS))
      return PROPAGATE_STATS_PAGE;
    if (event.equals(SETUP_PROPAGATION))
      return onSetupPropagation(pageInfo);
    // Dropping the cached setup bean means the next setup starts with empty fields.
    if (event.equals(CANCEL_SETUP_PROPAGATION))
    {
      this.removeCachedObject(pageInfo,SETUP_PROP_BEAN);
      return PROPAGATE_MAIN_PAGE;
    }
    if (event.equals(OK_SETUP_PROPAGATION))
      return onOkSetupPropagation(pageInfo);
    if (event.equals(CREATE_DBLINK))
      return onCreateDBLink(pageInfo);
    if ( event.equals(PROPAGATE_MAIN_EVENT))
      return PROPAGATE_MAIN_PAGE;
    if ( event.equals(PROPAGATE_ERROR_EVENT))
     return PROPAGATE_ERROR_PAGE;
    if ( event.equals(PROPAGATE_SCHEDULE_EVENT))
     return PROPAGATE_SCHEDULE_PAGE;
    // Drop is two-step: without conf=yes the confirmation page is shown; its YES link returns here
    // with conf=yes, and dropPropagate sets a progress page forward, hence the null result.
    if ( event.equals(DROP_PROPAGATE))
    {
      String conf = this.getReqParameter(request, "conf");
      if ( conf != null && conf.equals("yes"))
      {
        dropPropagate(pageInfo);
        return null;
      }
      else
        return PROPAGATE_CNF_PAGE;
    }
    // Start and stop return the main page, and onMainEvent refreshes the list for these two events
    // so the new state shows.
    if ( event.equals(START_PROPAGATE))
      return startPropagate(pageInfo);
    // Stop confirmation uses the same page as drop; setRequestAttributes tells them apart by the
    // event parameter.
    if ( event.equals(CONF_STOP_PROPAGATE))
      return PROPAGATE_CNF_PAGE;
    if ( event.equals(STOP_PROPAGATE))
      return stopPropagate(pageInfo);
    if ( event.equals(VIEW_STATS_BUFFQ))
      return PROPAGATE_STATS_BUFFQ_PAGE;

    if (event.equals(VIEW_STATS_PERSQ))
      return PROPAGATE_STATS_PERSQ_PAGE;

    // Reached only when no branch above matched the event.
    if (s_log.isDebugEnabled()) s_log.debug("PropagateController : onEvent -> OUT");
    return super.onEvent(event, pageInfo);
  } // onEvent

  /**
   * Starts a drop through a progress page: a ProcessingCode object carries the name, main bean and
   * session, and a ProcessBean with one step drives it. The error URL adds errorInfo=conf so
   * onMainEvent shows the ERRORINFO text ProcessingCode stored; the return URL adds info=dropped,
   * which onMainEvent turns into the SUCC_DROPPED message. With name P1, target db and type
   * oracle_database the return URL is the propagate path with
   * ?event=propagateMain&propagateName=P1&type=oracle_database&target=db&info=dropped.
   */
  private void dropPropagate(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      PropagateController.ProcessingCode processingObject =
        new PropagateController.ProcessingCode();
      String propagateName = this.getReqParameter(request, "propagateName");
      // getPropagateMainBean wraps any failure as AdminObjectException, which the catch below
      // turns into a redirect.
      PropagateMainBean mainBean = getPropagateMainBean(pageInfo);
      ResourceBundle rb = NLSUtil.getBundle(PropagateMsg.class.getName(), request);
      processingObject.setPropagateName(propagateName);
      processingObject.setMainBean(mainBean);
      // The session is handed over so ProcessingCode can record ERRORINFO when the drop fails
      // inside the progress page.
      processingObject.setSession(request.getSession());
      ProcessBean pb = new ProcessBean();
      pb.setProcessingObject(processingObject);
      pb.setPrimaryMessage("");
      pb.addStep(DROP_PROPAGATE, "");
      // PROGRESS_MSG_DROPPINGPROP takes the propagation name as argument {0}.
      MessageFormat msgFmt = new MessageFormat(rb.getString("PROGRESS_MSG_DROPPINGPROP"));
      Object[] args = { propagateName };
      String msg = msgFmt.format(args);
      pb.setPageHeader(msg);
      pb.setSecondaryMessage("");
      String target = this.getReqParameter(request, "target");
      String type =  this.getReqParameter(request, "type");
      pb.setErrorURL(request.getContextPath() + "/console/database/dist/streams/propagate" +
         "?event=" + PROPAGATE_MAIN_EVENT +
         "&propagateName=" + propagateName + "&type=" + type +
         "&target=" + target +"&errorInfo=conf");
      pb.setReturnURL(request.getContextPath() + "/console/database/dist/streams/propagate" +
         "?event=" + PROPAGATE_MAIN_EVENT +
         "&propagateName=" + propagateName + "&type=" + type +
         "&target=" + target + "&info=dropped");
      pb.setSelectedGlobalTabOrButton("targets");
      pb.setSelectedGlobalHeader("allTargets");
      // The bean is stored in the request before the progress forward is built from it; the
      // forward is then set on pageInfo, which replaces a page result from onEvent.
      pb.storeData(request);
      PageForward pageForward =
        ProgressPageUtils.getPageForwardForProgressPage(request, pb);
      this.setPageForward(pageInfo, pageForward);
    }
    catch(AdminObjectException aex)
    {
      // Only AdminObjectException is caught: its text goes to the session and the browser is sent
      // to the main page with errorInfo=conf; a failing redirect is only logged.
      String errorInfo = aex.toString();
      request.getSession().setAttribute("ERRORINFO",errorInfo);
      String mainPageURL = getErrorPageURL(request);
      try
      {
        pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(mainPageURL));
      }
      catch(Exception exio)
      {
        if (s_log.isDebugEnabled()) s_log.debug("Exception : " + exio.toString());
      }
    }
  }

  /**
   * Starts one propagation unless it is already enabled, in which case an information box
   * (titleText and mainText under the info attribute) explains why nothing happened. Errors land
   * in the same Hashtable through the six-argument setErrorMessage. The main page is returned in
   * every case, and onMainEvent refreshes it for this event.
   */
  private String startPropagate(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable msgs = new Hashtable();
    ResourceBundle rb = NLSUtil.getBundle(PropagateMsg.class.getName(),
      request);
    try
    {
      String propagateName = this.getReqParameter(request, "propagateName");
      PropagateMainBean mainBean = getPropagateMainBean(pageInfo);
      if ( mainBean.isPropagateEnabled(propagateName))
      {
        String errInfo = rb.getString("ALREADY_ENABLED");
        ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                  request);
        msgs.put("titleText", dbrb.getString("INFORMATION"));
        msgs.put("mainText", errInfo);
        setReqAttribute(request, "info", msgs);
      }
      else
        mainBean.startPropagation(propagateName);
    }
    catch(AdminObjectException ex)
    {
      // The ERROR label is used both as the box title and as the key of the message text.
      setErrorMessage(request, ex.getMessage(), "error",
      rb.getString("ERROR"), msgs, rb.getString("ERROR"));
    }
    return PROPAGATE_MAIN_PAGE;

  }
  /**
   * Stops one propagation unless it is already disabled, which yields the ALREADY_DISABLED
   * information box instead. Errors and the returned page follow startPropagate.
   */
  private String stopPropagate(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Hashtable msgs = new Hashtable();
    ResourceBundle rb = NLSUtil.getBundle(PropagateMsg.class.getName(),
      request);
    try
    {
      String propagateName = this.getReqParameter(request, "propagateName");
      PropagateMainBean mainBean = getPropagateMainBean(pageInfo);
      // forced_stop is a checkbox value; only the exact text on requests a forced stop, and any
      // other value or its absence stops without force.
      String force = this.getReqParameter(request, "forced_stop");
      if ( ! mainBean.isPropagateEnabled(propagateName))
      {
        String errInfo = rb.getString("ALREADY_DISABLED");
        ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(),
                  request);
        msgs.put("titleText", dbrb.getString("INFORMATION"));
        msgs.put("mainText", errInfo);
        setReqAttribute(request, "info",msgs);
      }
      else
      {
       if((force!=null) && (force.equals("on")))
        mainBean.stopPropagation(propagateName,true);
       else
        mainBean.stopPropagation(propagateName,false);
      }
    }
    catch(AdminObjectException ex)
    {
      setErrorMessage(request, ex.getMessage(), "error",
      rb.getString("ERROR"), msgs, rb.getString("ERROR"));
    }
    return PROPAGATE_MAIN_PAGE;

  }

  /**
   * Intercepts switchRacInstance so choosing another cluster instance reloads the current
   * statistics page for that instance; every other event, and a switch with no instance, goes to
   * the superclass.
   */
  protected PageForward handleEvent(PageInfo pageInfo)
     throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event =  this.getReqParameter(request, "event");
    String pageName = this.getReqParameter(request, "pageName");
    if ( event != null && event.equals("switchRacInstance") )
    {
      // instance holds the target name of the chosen instance and becomes the new target
      // parameter.
      String target = this.getReqParameter(request, "instance");
      if (target != null && !target.equals(""))
      {
        // Starting from the full current URL keeps propagateName, pageName and the other
        // parameters; only target and event are passed to RacTargetUtil.replaceUrl.
        String forwardURL = request.getRequestURI()+"?"+request.getQueryString();
        HashMap props = new HashMap();
        props.put("target",target);
        // The event is derived from pageName so the same statistics kind is shown again; for
        // example pageName equal to the buffered statistics page gives viewStatsBuffQ, and a
        // missing or unknown pageName falls back to viewStatistics.
        String evt = VIEW_STATS;
        if (pageName != null)
        {
          if (pageName.equals(this.PROPAGATE_STATS_PAGE))
            evt=VIEW_STATS;
          else if (pageName.equals(this.PROPAGATE_STATS_BUFFQ_PAGE))
            evt=this.VIEW_STATS_BUFFQ;
          else if (pageName.equals(this.PROPAGATE_STATS_PERSQ_PAGE))
            evt=this.VIEW_STATS_PERSQ;
        }
        props.put("event",evt);
        forwardURL = oracle.sysman.db.rac.util.RacTargetUtil.replaceUrl(forwardURL,props);
        // The true flag marks the forward as a redirect-style URL, matching the other PageForward
        // objects built here from full URLs.
        return new PageForward(forwardURL, true);
      }
      else
      {
        return super.handleEvent(pageInfo);
      }
    }
    else
    {
        return super.handleEvent(pageInfo);
    }
  }

  protected String getDefaultPage()
  {
    return PROPAGATE_MAIN_PAGE;
  }

  /**
   * Builds the breadcrumb: target links, the streams link, and, on any page other than the main
   * list, a link for the current propagation page. The confirmation page gets no breadcrumb at
   * all.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    if (s_log.isDebugEnabled()) s_log.debug("PropagateController : getNavigatorPath : IN");
    String pageName = pageInfo.getFileName();
    //reomving the navigation path for confirmation page
    if(pageName.equals(PROPAGATE_CNF_PAGE)){
      // A null path shows no navigation on the confirmation page.
      return null;
    }

    if (s_log.isDebugEnabled()) s_log.debug("PropagateController : getNavigatorPath : pageName : " + pageName);
    Vector links = new Vector();

    // The number 7 is passed unchanged to DBObjectLinkFactory.addTargetLinks.
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 7);
    addStreamLink(pageInfo, links);
    if ( ! pageName.equals(PROPAGATE_MAIN_PAGE) )
      addPropagateLink(pageInfo, links);
    Link[] path = new Link[links.size()];
    links.copyInto(path);
    if (s_log.isDebugEnabled()) s_log.debug("PropagateController : getNavigatorPath : OUT " + path);
    return path;

  }// getNavigatorPath()

  /**
   * Builds a label-plus-name title for the error, schedule and drop events and a fixed label for
   * setup; any other event gives an empty string and a missing event gives null. When the name is
   * missing it is taken from the selected row of the main list, except during setup, which has no
   * propagation yet.
   */
  private String getTitle(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(PropagateMsg.class.getName(),
      request);
    String event =  this.getReqParameter(request, "event");
    String propagateName =  this.getReqParameter(request, "propagateName");
    if ( event == null)
      return null;
    if ( propagateName == null || propagateName.equals(""))
    {
      try
      {
        if ( ! event.equals(SETUP_PROPAGATION) )
          propagateName = getPropagateName(pageInfo);
      }
      catch (AdminObjectException ex)
      {
        Hashtable errors = new Hashtable();
        // A lookup failure is reported on the page, and the title is still built with whatever
        // name is left.
        setErrorMessage(request, ex.getMessage(), "error",
                    rb.getString("ERROR"), errors);
      }
    }
    String title = "";
    if ( event.equals(PROPAGATE_ERROR_EVENT))
      title = rb.getString("ERROR")+ ": " + propagateName;
    if ( event.equals(PROPAGATE_SCHEDULE_EVENT))
      title = rb.getString("TITLE") + ": " + propagateName;
    if ( event.equals(DROP_PROPAGATE))
      title = rb.getString("DELETE") + ": " + propagateName;
    if ( event.equals(SETUP_PROPAGATION))
    {
      ResourceBundle rb1 = NLSUtil.getBundle(QueueScheduleMsg.class.getName(), request);
      title = rb1.getString("SETUP_PROPAGATION");
    }
    return title;
  }

  /**
   * Adds the last breadcrumb entry, its text chosen by event: details events use the details bean
   * title, statistics events the statistics bean title, and setup, error, schedule and drop use
   * getTitle. propagateMain adds nothing, and any other event adds a link with no text. Any
   * exception stores ERRORINFO and redirects to the error URL.
   */
  private void addPropagateLink(PageInfo pageInfo, Vector links)
  {
    Link link = new Link();
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      pageInfo.getFileName();
      String event = this.getReqParameter(request, "event");

      if ( event == null)
        return;
      if (event.equals(VIEW_DETAILS) || event.equals(FILTER_DATA) || event.equals(VIEW_TYPE_EVENT))
      {
        // getPropagateName already reads the propagateName parameter first, so the fallback below
        // only runs when that lookup returns an empty string or null.
        String propagateName = getPropagateName(pageInfo);
        if (propagateName == null || propagateName.equals(""))
          propagateName = this.getReqParameter(request, "propagateName");
        PropagateAdminObject adminObject =
          getAdminObject(pageInfo, propagateName);
        PropagateDetailsBean propBean = adminObject.getPropagateDetailsBean();
        link.setText(propBean.getTitle());
      }
      // Navigation link for the statistics pages
      if (event.equals(VIEW_STATS) || event.equals("refreshStatistics") || event.equals(VIEW_STATS_PERSQ) || event.equals(VIEW_STATS_BUFFQ))
      {
        // Statistics links need the same statistics bean the page uses, so the same name lookup,
        // RAC instance map and event selection as setRequestAttributes are repeated here.
        String propagateName = this.getReqParameter(request, "propagateName");
        if (propagateName == null || propagateName.equals(""))
          propagateName = getPropagateName(pageInfo);
        PropagateAdminObject adminObject =
          getAdminObject(pageInfo, propagateName);
        PropagateStatsBean statsBean = null;
        String[] instList = getInstanceNameAndId(pageInfo);

        String inst_target_name = instList[0];
        String inst_name = instList[1];

        Hashtable htInst = null;
        // type and target here are inherited fields; a cluster is recognised either by the
        // rac_database type or by RacDatabaseUtil.isRac, and for a single instance htInst stays
        // null.
        boolean isRacDB = (((type != null) && (type.equals("rac_database")))
             || RacDatabaseUtil.isRac(pageInfo,target,type,false));

        if(isRacDB)
        {
          htInst = RacDatabaseUtil.getInstNamesMap(pageInfo,target,type);
        }

        // refreshStatistics does not name a statistics kind, so the pageName parameter decides it;
        // for example pageName equal to the persistent statistics page selects viewStatsPersQ, and
        // anything else not buffered selects viewStatistics.
        if (event.equals("refreshStatistics"))
        {
          String currentPageName = this.getReqParameter(request,"pageName");
          if((currentPageName != null) && currentPageName.equals(PROPAGATE_STATS_BUFFQ_PAGE))
              statsBean = adminObject.getPropagateStatsBean(VIEW_STATS_BUFFQ,htInst);
          else if((currentPageName != null) && currentPageName.equals(PROPAGATE_STATS_PERSQ_PAGE))
              statsBean = adminObject.getPropagateStatsBean(VIEW_STATS_PERSQ,htInst);
          else
              statsBean = adminObject.getPropagateStatsBean(VIEW_STATS,htInst);
        }
        else
        {
          statsBean = adminObject.getPropagateStatsBean(event,htInst);
        }

        link.setText(statsBean.getTitle());
      }

      if (event.equals(SETUP_PROPAGATION))
      {
        link.setText(getTitle(pageInfo));
      }
      if ( event.equals(PROPAGATE_ERROR_EVENT))
      {
        link.setText(getTitle(pageInfo));
      }
      if ( event.equals(PROPAGATE_SCHEDULE_EVENT))
      {
        link.setText(getTitle(pageInfo));
      }
      if ( event.equals(DROP_PROPAGATE))
      {
        link.setText(getTitle(pageInfo));
      }
      // propagateMain is the list itself, already covered by the streams link, so no extra entry
      // is added.
      if ( event.equals(PROPAGATE_MAIN_EVENT))
         return;
      else
        links.addElement(link);
    }
    catch(Exception ex)
    {
      // Errors here redirect to the main page with errorInfo=conf, where the ERRORINFO text is
      // shown.
      String errorInfo = ex.toString();
      request.getSession().setAttribute("ERRORINFO",errorInfo);
      String mainPageURL = getErrorPageURL(request);
      try
      {
        pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(mainPageURL));
      }
      catch(Exception exio)
      {
        if (s_log.isDebugEnabled()) s_log.debug("Exception in setRequestAttributes() -> " ,exio);
      }
    }
  }

  /**
   * Adds the streams breadcrumb entry pointing to the propagation main list for the current target
   * and type, with its header from getDefaultStreamsHeader.
   */
  protected void addStreamLink(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = this.getReqParameter(request, "target");
    String type =  this.getReqParameter(request, "type");

    String newURL = "";

    pageInfo.getFileName();
    // target and type are concatenated as received, without URL encoding.
    newURL = "/console/database/dist/streams/propagate?event=propagateMain&target="+target+"&type="+type;

    DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links,
                                "Streams",
                                newURL,
                                null,
                                null,
                                getDefaultStreamsHeader(pageInfo));
  } // addStreamLink()

  /**
   * Returns the main-list bean for the current connection user, creating and caching it on first
   * use. Because the cached bean may have been filled for another request, its locale, connection,
   * database name, type, RAC flag and instance map are set again on each call. Any exception is
   * rethrown as AdminObjectException carrying the original toString().
   */
  private PropagateMainBean getPropagateMainBean(PageInfo pageInfo)
    throws AdminObjectException
  {
    try
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      // Key example: connection user U gives PropagateMainBean_U, so each database user has its
      // own bean within the controller cache.
      PropagateMainBean mainBean = (PropagateMainBean) this.getCachedObject(
                                 pageInfo, "PropagateMainBean_"+ this.getEMConnection(pageInfo).getUsername());
      if (mainBean == null)
      {
        mainBean = new PropagateMainBean(request.getContextPath());
        this.setCachedObject(pageInfo, "PropagateMainBean_"+ this.getEMConnection(pageInfo).getUsername(), mainBean);
      }
      mainBean.setLocale(NLSUtil.getClientLocale(request));
      mainBean.setEMConnection(this.getEMConnection(pageInfo));
      String target = pageInfo.getServletRequest().getParameter("target");
      String type = pageInfo.getServletRequest().getParameter("type");
      mainBean.setDbName(target);
      mainBean.setDbType(type);

      // A cluster is either a rac_database target or an instance target that RacDatabaseUtil.isRac
      // reports as belonging to one.
      boolean isRac = ((type != null) && (type.equals("rac_database"))) ||
                      oracle.sysman.db.rac.util.RacDatabaseUtil.isRac(pageInfo,target,type, false);
      mainBean.setIsRacDB(isRac);
      if(isRac)
      {
        // For the cluster target the map lists every instance; for an instance target a one-entry
        // map links that instance's name, as given by getRacInstName, to the target name.
        if(type!=null && type.equals("rac_database"))
        {
          mainBean.setInstanceMap(RacDatabaseUtil.getInstNamesMap(pageInfo,target,type));
        }
        else
        {
          Hashtable htInst = new Hashtable();
          htInst.put(RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(),request,target,type),target);
          mainBean.setInstanceMap(htInst);
        }
      }
      return mainBean;
    }
    catch(Exception ex)
    {
      throw new AdminObjectException(ex.toString());
    }
  }

  /**
   * Returns the admin object for one propagation, cached per user and name; for user U and
   * propagation P1 the key is PropagateAdminObject_U_P1. A new object is made through
   * AdminObjectFactory with PROPAGATE_NAME in its context, and each call refreshes its connection,
   * locale, name, target and type from the current request.
   */
  private PropagateAdminObject getAdminObject(PageInfo pageInfo, String propagateName)
    throws AdminObjectException
  {
    PropagateAdminObject propAdminObj = (PropagateAdminObject)this.getCachedObject( pageInfo, "PropagateAdminObject_"+ this.getEMConnection(pageInfo).getUsername()+"_"+propagateName);
    if (propAdminObj == null)
    {
      AdminObjectContext ctx = new AdminObjectContext();
      ctx.setContextAttribute("PROPAGATE_NAME", propagateName);
      propAdminObj = (PropagateAdminObject) AdminObjectFactory.getObjectForCreate(PropagateAdminObject.class.getName(), ctx);
      this.setCachedObject(pageInfo, "PropagateAdminObject_"+ this.getEMConnection(pageInfo).getUsername()+"_"+propagateName, propAdminObj);
    }
    propAdminObj.setEMConnection(this.getEMConnection(pageInfo));
    propAdminObj.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
    propAdminObj.setName(propagateName);
    HttpServletRequest request = pageInfo.getServletRequest();
    String type =  this.getReqParameter(request, "type");
    String target = this.getReqParameter(request, "target");
    propAdminObj.setTargetName(target);
    propAdminObj.setTargetType(type);
    return propAdminObj;
  }

  /**
   * Chooses the page's bean in this order: the setup bean for setup and OK-setup events; the main
   * bean when source is propagateUIDataSource or no name is known; otherwise the admin object for
   * the named propagation. When the name is missing and source is given, it is looked up from the
   * selected row. Failures set the error attributes and return null.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession();

    String propagateName =
      this.getReqParameter(request, "propagateName");
    String event = this.getReqParameter(request,"event");
    if ( (SETUP_PROPAGATION.equals(event)) || (OK_SETUP_PROPAGATION.equals(event)) )
    {
      if (s_log.isDebugEnabled()) s_log.debug("+++++##### PropagateController->getBean() -> " + getQueueSetupPropBean(pageInfo));
      return getQueueSetupPropBean(pageInfo);
    }
    if ( propagateName == null || propagateName.equals(""))
    {
      try
      {
        String source = this.getReqParameter(request, "source");
        if ( source != null && ! source.equals("") )
          propagateName = getPropagateName(pageInfo);
      }
      catch (AdminObjectException ex)
      {
        Hashtable errors = new Hashtable();
        ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
        setErrorMessage(request, ex.getMessage(), "error",
                    rb.getString("ERROR"), errors);
        return null;
      }
    }
    try
    {
      String source = this.getReqParameter(request, "source");
      if ( source != null && source.equals("propagateUIDataSource"))
        return getPropagateMainBean(pageInfo);
      if ( propagateName == null || propagateName.equals(""))
        return getPropagateMainBean(pageInfo);
      else
        return getAdminObject(pageInfo, propagateName);
    }
    catch (AdminObjectException ex)
    {
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
      setErrorMessage(request, ex.getMessage(), "error",
                    rb.getString("ERROR"), errors);
      return null;
    }
  } // getBean

  /**
   * Runs the superclass first, sets the shared tab index and database version flag, then fills
   * attributes for whichever page pageInfo names; more than one page block cannot match because
   * each compares against a different path. Any exception from the blocks is printed, stored as
   * ERRORINFO and answered by a redirect to the main page, unless that page is already showing an
   * error.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);

    String pageName = pageInfo.getFileName();
    String event = this.getReqParameter(request,"event");
    ResourceBundle rb =
      NLSUtil.getBundle(PropagateMsg.class.getName(), request);
    NLSUtil.getBundle(StreamsMsg.class.getName(), request);
    try
    {
      setReqAttribute(request, "tabIndex", new Integer(1));

      // DBVERSION is 10g for version 10.1.0 and later and 9i for anything older.
      if(this.getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
        setReqAttribute(request,"DBVERSION","10g");
      else
        setReqAttribute(request,"DBVERSION","9i");
      // Details page: resolves the propagation, prepares its details bean and search state, and
      // builds the positive and negative rule set links.
      if (pageName.equals(PROPAGATE_DETAILS_PAGE))
      {
        String propagateName =
          this.getReqParameter(request, "propagateName");
        if ( propagateName == null || propagateName.equals(""))
          propagateName = getPropagateName(pageInfo);
        PropagateAdminObject admObj = getAdminObject(pageInfo, propagateName);
        PropagateDetailsBean detailsBean = admObj.getPropagateDetailsBean();
        detailsBean.setLocale(NLSUtil.getClientLocale(request));
        // Rule Type stays the search type for viewDetails and for any event other than viewType
        // and filterData; those two replace it with search_options, which may be null, in which
        // case no search type is set.
        String searchType = "Rule Type";
        String searchStr = null;
        if((event != null) && event.equals(VIEW_DETAILS))
        {
          //When the locale changes in between, the dd option values will need to be
          //set when the user clicks on name link
          ObjectsDataSource ds = (ObjectsDataSource)detailsBean.getDataSource().getTwoDDataSource();
          ds.clearDataSource();
          ds.setPageInfo(pageInfo);
          searchStr = "All";
          admObj.populateSearchData(searchType,searchStr);
        }
        else if ( (event != null) && event.equals(this.VIEW_TYPE_EVENT) )
        {
          // viewType only changes the search type; the data is not searched again here.
          searchType = this.getReqParameter(request,"search_options");
        }
        else if((event != null) && event.equals(this.FILTER_DATA))
        {
          // filterData already ran populateSearchData in onEvent; here the values are only copied
          // out for the page.
          searchType = this.getReqParameter(request,"search_options");
          searchStr = this.getReqParameter(request,"search_string");
          setReqAttribute(request,"searchStr",searchStr);
        }
        if(searchType != null)
        {
           detailsBean.setSearchType(searchType);
           setReqAttribute(request,"searchType",searchType);
        }
        String target = this.getReqParameter(request,"target");
        String type = this.getReqParameter(request,"type");

        // The link opens the rules controller for the positive rule set of this propagation, with
        // previousPage leading back to the main list.
        Hashtable hash1 = new Hashtable();
        hash1.clear();
        hash1.put("type",type);
        hash1.put("target",target);
        hash1.put("stream_type","propagation");
        hash1.put("ctxType","databases");
        hash1.put("previousPage",PROPAGATE_MAIN_EVENT);
        hash1.put("stream_name",propagateName);
        hash1.put("rule_type","positive");
        hash1.put("event","viewRuleSet");
        // URLUtil.getURL builds the query from the map, and rule_type is then appended with its
        // value encoded as UTF-8.
        StringBuffer posURLBuff = new StringBuffer(URLUtil.getURL("/console/database/dist/streams/rules",hash1));
        posURLBuff.append("&rule_type=").append(URLUtil.encode("positive", "UTF-8"));
        String posURL = posURLBuff.toString();

        Hashtable hash2 = new Hashtable();
        hash2.clear();
        hash2.put("type",type);
        hash2.put("target",target);
        hash2.put("stream_type","propagation");
        hash2.put("ctxType","databases");
        hash2.put("previousPage",PROPAGATE_MAIN_EVENT);
        hash2.put("stream_name",propagateName);
        hash2.put("rule_type","negative");
        hash2.put("event","viewRuleSet");
        // Same link for the negative rule set, differing only in rule_type.
        StringBuffer negURLBuff = new StringBuffer(URLUtil.getURL("/console/database/dist/streams/rules",hash2));
        negURLBuff.append("&rule_type=").append(URLUtil.encode("negative", "UTF-8"));
        String negURL = negURLBuff.toString();

        // The details bean is published under both objectBean and the default bean name, which the
        // page reads.
        setReqAttribute(request, "POSLINK", posURL);
        setReqAttribute(request, "NEGLINK", negURL);
        setReqAttribute(request, "objectBean", detailsBean);
        setReqAttribute(request, DEFAULT_BEAN, detailsBean);
        String pageTitle = getWindowTitleText(pageInfo) + detailsBean.getTitle();
        setReqAttribute(request, "WINDOW_TITLE", pageTitle);
      }

      // Statistics pages: resolves the propagation, its admin object and the RAC instance map,
      // picks the statistics bean, and creates chart data sources that the bean does not yet hold.
      if (pageName.equals(PROPAGATE_STATS_PAGE) || pageName.equals(PROPAGATE_STATS_BUFFQ_PAGE) || pageName.equals(PROPAGATE_STATS_PERSQ_PAGE))
      {

        String propagateName = this.getReqParameter(request, "propagateName");
        if (propagateName == null || propagateName.equals(""))
          propagateName = getPropagateName(pageInfo);
        PropagateAdminObject admObj = getAdminObject(pageInfo, propagateName);

        String target = this.getReqParameter(request, "target");
        String type =  this.getReqParameter(request, "type");

        // Only the instance target name from this pair is used below, for the instance attribute.
        String[] instList = getInstanceNameAndId(pageInfo);

        String inst_target_name = instList[0];
        String instance_name = instList[1];

       Hashtable htInst = null;

       boolean isRacDB = (((type != null) && (type.equals("rac_database")))
                          || oracle.sysman.db.rac.util.RacDatabaseUtil.isRac(pageInfo,target,type,false));

       if(isRacDB)
          htInst = RacDatabaseUtil.getInstNamesMap(pageInfo,target,type);


        PropagateStatsBean statsBean = null;

        // Same event-to-kind mapping as in addPropagateLink, so the breadcrumb and the page show
        // the same bean.
        if((event!=null) && event.equals("refreshStatistics"))
        {
          String currentPageName = this.getReqParameter(request,"pageName");
          if((currentPageName != null) && currentPageName.equals(PROPAGATE_STATS_BUFFQ_PAGE))
              statsBean = admObj.getPropagateStatsBean(VIEW_STATS_BUFFQ,htInst);
          else if((currentPageName != null) && currentPageName.equals(PROPAGATE_STATS_PERSQ_PAGE))
              statsBean = admObj.getPropagateStatsBean(VIEW_STATS_PERSQ,htInst);
          else
              statsBean = admObj.getPropagateStatsBean(VIEW_STATS,htInst);
        }
        else
          statsBean = admObj.getPropagateStatsBean(event,htInst);

        statsBean.setLocale(NLSUtil.getClientLocale(request));
        setReqAttribute(request, "objectBean", statsBean);
        setReqAttribute(request, DEFAULT_BEAN, statsBean);
        setReqAttribute(request, "propagateName",propagateName);
        // Persistent queue statistics
        if(pageName.equals(PROPAGATE_STATS_PERSQ_PAGE))
        {
          // Chart data sources are created only when missing, so a statistics bean kept in the
          // cache reuses its statements on later requests and refreshes.
          if ((statsBean.getPersQMsgStatsChartDS() == null) || (statsBean.getPersQPropStatsChartDS() == null))
          {
            String targetGuid = getTargetGuid(pageInfo);
            // getKeyGuid looks up the metric key for PERSISTENT delivery; when it returns null the
            // propagation name is used as the key instead.
            String keyValue = getKeyGuid(pageInfo,"PERSISTENT",targetGuid);
            // Create the Propagation Data Source
            if(statsBean.getPersQPropStatsChartDS() == null)
            {
              // The GUID pair is chosen by target type: oracle_database takes the first literal of
              // each pair and any other type, such as rac_database, takes the second.
              String totalNumGuid = type.equals("oracle_database")?"8B243B4E5C4ACA7D2CC356DDABDA0930":"A95A4D2A595464E08273081EE7A14766";
              String kBytesGuid = type.equals("oracle_database")?"B8D3B9A0F8FF96664C553BF513A888EE":"A4BFCE796E579429712DD904434E20D8";
              if(keyValue == null) keyValue = propagateName;
              // Both metrics are joined on target, key and collection time by
              // getChartDataSourceForKey.
              EmChartPreparedStatement dataSrc = getChartDataSourceForKey(totalNumGuid,kBytesGuid,targetGuid,keyValue);
              statsBean.setPersQPropStatsChartDS(dataSrc);
            }
            // Create the message statistics data source
            if(statsBean.getPersQMsgStatsChartDS() == null)
            {
               // Message statistics use a fixed pair of metric GUIDs keyed by the propagation name
               // through the four-argument getChartDataSource.
               String rdyGuid = "E7A9A8B2742B6871389F07BE5E13B462";
               String wtgGuid = "A92A0D3BC7E13D19B928F7F70B5C01EE";
               EmChartPreparedStatement dataSrc = getChartDataSource(rdyGuid,wtgGuid,targetGuid,propagateName);
               statsBean.setPersQMsgStatsChartDS(dataSrc);
            }
          }
          // queueType tells the shared page markup which queue kind it is showing.
          request.setAttribute("queueType", "persQ");
        }

        // Buffered queue statistics
        if(pageName.equals(PROPAGATE_STATS_BUFFQ_PAGE))
        {
           if ((statsBean.getBufQMsgStatsChartDS() == null) || (statsBean.getBufQPropStatsChartDS() == null))
           {
                // Buffered statistics follow the persistent block, with the BUFFERED delivery mode
                // and a key lookup that falls back to the propagation name when the result is null
                // or empty.
                String targetGuid = getTargetGuid(pageInfo);
                String keyValue = getKeyGuid(pageInfo,"BUFFERED",targetGuid);
                //Create DataSource for Populating Propagation Statistics
                if(statsBean.getBufQPropStatsChartDS() == null)
                {
                    if((keyValue == null) || (keyValue.equals("")))
                        keyValue = propagateName;
                    String totalNumGuid = type.equals("oracle_database")?"8B243B4E5C4ACA7D2CC356DDABDA0930":"A95A4D2A595464E08273081EE7A14766";
                    String kBytesGuid = type.equals("oracle_database")?"B8D3B9A0F8FF96664C553BF513A888EE":"A4BFCE796E579429712DD904434E20D8";
                    EmChartPreparedStatement dataSrc = getChartDataSourceForKey(totalNumGuid,kBytesGuid,targetGuid,keyValue);
                    statsBean.setBufQPropStatsChartDS(dataSrc);
                }

                // Create DataSource for Populating the Buffered Messages Statistics Table
                if(statsBean.getBufQMsgStatsChartDS() == null)
                {
                    // Buffered message statistics need one metric only, so the three-argument
                    // getChartDataSource is used.
                    String rdyGuid = "2D4350B7609C072FC8353BC10BE17534";
                    EmChartPreparedStatement dataSrc = getChartDataSource(rdyGuid,targetGuid,propagateName);
                    statsBean.setBufQMsgStatsChartDS(dataSrc);
                }
           }
           request.setAttribute("queueType","buffQ");
        }

        // The plain statistics page fills the same buffered message data source with the same
        // GUID, so whichever page creates it first leaves it for the other.
        if(pageName.equals(PROPAGATE_STATS_PAGE) && (statsBean.getBufQMsgStatsChartDS() == null))
        {
          String targetGuid = getTargetGuid(pageInfo);
          String rdyGuid = "2D4350B7609C072FC8353BC10BE17534";
          EmChartPreparedStatement dataSrc = getChartDataSource(rdyGuid,targetGuid,propagateName);
          statsBean.setBufQMsgStatsChartDS(dataSrc);
        }

        String pageTitle = getWindowTitleText(pageInfo) + statsBean.getTitle();
        setReqAttribute(request, "WINDOW_TITLE", pageTitle);
        // The instance attribute is set only when an instance target is known; setupRefreshChoices
        // reads it to add an instance parameter to the per-queue refresh URLs.
        if((inst_target_name!=null) && !inst_target_name.equals(""))
        {
          setReqAttribute(request,"instance",inst_target_name);
        }
        // target and type are echoed as attributes for the statistics page markup.
        setReqAttribute(request,"target",target);
        setReqAttribute(request,"type",type);
      }



   // Setup page: publishes the cached setup bean, the login user and whether the queue-to-queue
   // tab is shown.
   if (pageName.equals(PROP_PAGE))
    {
      QueueSetupPropBean propBean = getQueueSetupPropBean(pageInfo);
      setReqAttribute(request,"queueSetupPropBean",propBean);
      setReqAttribute(request,"loginUser",this.getEMConnection(pageInfo).getUsername());
      // The Q2Q properties tab is rendered only for 10.2 or later databases.
      setReqAttribute(request,"Q2QPropRendered",new Boolean(isVersion102OrLater(pageInfo)));
      // dbLinkCreate=yes is part of the cancel URL onCreateDBLink builds, so it marks a return
      // from the database link page; createOK=true then flags the link as created and oname is
      // taken as its name, while any other createOK value sets DBLinkCreated to false.
      String dbLinkCreate = this.getReqParameter(request,"dbLinkCreate");
      if ( dbLinkCreate != null && ! dbLinkCreate.trim().equals("") && dbLinkCreate.equalsIgnoreCase("yes"))
      {
        String dbLinkCreateSuccess = this.getReqParameter(request,"createOK");
        if ( dbLinkCreateSuccess != null && ! dbLinkCreateSuccess.trim().equals("")
        && dbLinkCreateSuccess.equalsIgnoreCase("true") )
        {
          String newlyCreatedDBLinkName = this.getReqParameter(request,"oname");
          setReqAttribute(request,"DBLinkCreated","true");
          setReqAttribute(request,"newlyCreatedDBLinkName",newlyCreatedDBLinkName);
        }
        else
          setReqAttribute(request,"DBLinkCreated","false");
      }
    }

      // Logic for the Propagation Schedule Page Here
      if ( pageName.equals(PROPAGATE_SCHEDULE_PAGE))
      {
        // Schedule page: with ACTION=OK the form is validated and applied by
        // getSchedulePageAttributes, which redirects to the main list on success; without ACTION
        // the schedule bean is reloaded from the database before the form is filled.
        try
        {
          // Any ACTION value other than OK neither saves nor reloads; the form is simply filled
          // from the current bean.
          String action = this.getReqParameter(request, "ACTION");
          if ( action != null )
          {
            if ( action.equals("OK" ) )
              this.getSchedulePageAttributes(pageInfo);
          }
          else
          {
           PropagateAdminObject adminObject = getAdminObject(pageInfo,
               this.getReqParameter(request, "propagateName"));

            adminObject.refreshScheduleBean();
          }
          // After a failed submit, the request attributes that getSchedulePageAttributes set
          // (NTYPE, DTIME, LTIME) survive, because setSchedulePageAttributes only writes its
          // defaults when those attributes are absent.
          this.setSchedulePageAttributes(pageInfo);
        }
        catch(AdminObjectException ex)
        {
          if (s_log.isDebugEnabled()) s_log.debug("EXCEPTION in PropagateSchedule: " + ex);
          Hashtable errors = new Hashtable();
          setErrorMessage(request, ex.getMessage(), "error",
             rb.getString("ERROR"), errors);
        }
        // A second call in its own try makes sure the form attributes are set even when the first
        // block stopped on an exception before reaching its own call.
        try
        {
          this.setSchedulePageAttributes(pageInfo);
        }
        catch(AdminObjectException ex)
        {
          if (s_log.isDebugEnabled()) s_log.debug("EXCEPTION in PropagateSchedule: " + ex);
          Hashtable errors = new Hashtable();
          setErrorMessage(request, ex.getMessage(), "error",
             rb.getString("ERROR"), errors);
        }
      }
      // Logic for PROPAGATE_ERROR page goes here...
      if ( pageName.equals(PROPAGATE_ERROR_PAGE))
      {
        // Error page: shows the last error of a propagation; getErrorDetails must return at least
        // two entries, the error date first and the details second.
        try
        {
          PropagateMainBean mainBean = getPropagateMainBean(pageInfo);
          String target =  this.getReqParameter(request, "target");
          String type =  this.getReqParameter(request, "type");
          String propagateName = this.getReqParameter(request, "propagateName");

          // okDest leads back to the main list for the same target and type.
          Hashtable hash = new Hashtable();
          hash.put("type", type);
          hash.put("target", target);
          hash.put("event", PROPAGATE_MAIN_EVENT);
          String okDest = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/propagate", hash);
          String title = getTitle(pageInfo);
          Vector errorDetails = mainBean.getErrorDetails(propagateName);
          String errorDate = (String) errorDetails.elementAt(0);
          String errorDet = (String) errorDetails.elementAt(1);
          setReqAttribute(request, "title", title);
          String pageTitle = getWindowTitleText(pageInfo) + title;
          setReqAttribute(request, "WINDOW_TITLE", pageTitle);
          setReqAttribute(request, "okDest", okDest);
          setReqAttribute(request, "errorDate", errorDate);
          setReqAttribute(request, "errorDetails", errorDet);
        }
        catch(Exception ex)
        {
          // Failures here, including a shorter details vector, are reported on the page rather
          // than redirected.
          Hashtable errors = new Hashtable();
          setErrorMessage(request, ex.getMessage(), "error",
          rb.getString("ERROR"), errors);
        }
      }
      // Confirmation page for stopping or dropping a propagation
      if ( pageName.equals(PROPAGATE_CNF_PAGE))
      {
        // Confirmation page for stop or drop, chosen by the event parameter: confStopPropagation
        // selects stop, and any other event, including a missing one, selects drop.
        String target =  this.getReqParameter(request, "target");
        String type =  this.getReqParameter(request, "type");
        String propagateName = this.getReqParameter(request, "propagateName");
        String newEvent =  this.getReqParameter(request, "event");

        // A missing name is taken from the selected row of the main list; on failure the error is
        // shown and the message is still built with the name left.
        if ( propagateName == null || propagateName.equals(""))
        {
          try
          {
            propagateName = getPropagateName(pageInfo);
          }
          catch (AdminObjectException ex)
          {
            Hashtable errors = new Hashtable();
            setErrorMessage(request, ex.getMessage(), "error",
            rb.getString("ERROR"), errors);
          }
        }
        String conf = getReqParameter(request, "conf");
        MessageFormat msgFmt = null;
        if ( event != null && event.equals(CONF_STOP_PROPAGATE))
        {
          newEvent = STOP_PROPAGATE;
          msgFmt =
           new MessageFormat(rb.getString("STOP_PROPAGATE_WARN"));
          setReqAttribute(request, "TITLE",
                          rb.getString("STOP") + ": " + propagateName);
          // A forced stop option is offered only for stop on version 10.1.0 and later; the drop
          // branch always sets it off.
          if(this.getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
            setReqAttribute(request,"forceStop",new Boolean(true));
          else
            setReqAttribute(request,"forceStop",new Boolean(false));
        }
        else
        {
          newEvent = DROP_PROPAGATE;
          msgFmt =
           new MessageFormat(rb.getString("DROP_PROPAGATE_WARN"));
          setReqAttribute(request,"forceStop",new Boolean(false));
        }

        // The YES and NO links and the message are built only while conf is absent or empty; once
        // conf is present the request is acting, not asking.
        if ( conf == null || conf.equals(""))
        {
            // YES repeats the request with conf=yes and the chosen event, which onEvent sends to
            // dropPropagate or stopPropagate; NO returns to the main list.
            Hashtable hash1 = new Hashtable();
            hash1.put("type", type);
            hash1.put("target", target);
            hash1.put("event", newEvent);
            hash1.put("conf", "yes");
            hash1.put("propagateName", propagateName);
            String yesDest = request.getContextPath() +
               URLUtil.getURL("/console/database/dist/streams/propagate", hash1);
            Hashtable hash = new Hashtable();
            hash.put("type", type);
            hash.put("target", target);
            hash.put("event", PROPAGATE_MAIN_EVENT);
            String noDest = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/propagate", hash);
            setReqAttribute(request, "YES", yesDest);
            setReqAttribute(request, "NO", noDest);
            setReqAttribute(request, "MSGTYPE", "confirmation");
            Object[] args = { propagateName };
            String msg = msgFmt.format(args);
            setReqAttribute(request, "ERRORMSG", msg);
            // The delete title is set only when an event is present and it is not the stop
            // confirmation; the stop title was set above.
            if (event != null && ! event.equals(CONF_STOP_PROPAGATE))
              setReqAttribute(request, "TITLE",
                          rb.getString("DELETE") + ": " + propagateName);

        }
      }

      // Main list: onMainEvent fills the list and links, then setComponentRequestAttribute adds
      // the shared component attributes.
      if(pageName.equals(PROPAGATE_MAIN_PAGE))
      {
         onMainEvent(pageInfo);
         setComponentRequestAttribute(pageInfo);
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      // The text is stored in the session so the main page, reached with errorInfo=conf, can show
      // it after the redirect.
      String errorInfo = ex.toString();
      request.getSession().setAttribute("ERRORINFO",errorInfo);
      // the error page itself failed: it shows the error instead of sending to itself again
      if ("conf".equals(getReqParameter(request, "errorInfo")))
      {
        setReqAttribute(request, "FAIL", errorInfo);
        setReqAttribute(request, "display", "error");
        return;
      }
      // Redirect failures are only logged, leaving the current page to render with whatever
      // attributes were set.
      String mainPageURL = getErrorPageURL(request);
      try
      {
        pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(mainPageURL));
      }
      catch(Exception exio)
      {
        if (s_log.isDebugEnabled()) s_log.debug("Exception : " + exio.toString());
      }
    }

    if (s_log.isDebugEnabled()) s_log.debug("PropagateController:setRequestAttributes -> OUT");
  } // setRequestAttributes-------------------------------------------------------------

    // Looks up the metric key value of the propagation for the given delivery mode
    public String getKeyGuid(PageInfo pageInfo, String msgDeliveryMode, String targetGuid) throws SQLException
    {
        // Uses the connection that ConnectionService gives for this request and the propagateName
        // parameter; callers fall back to the propagation name when the result is null.
        try
        {
            HttpServletRequest request = pageInfo.getServletRequest();

            this.getReqParameter(request, "target");
            this.getReqParameter(request, "type");
            String propagateName = this.getReqParameter(request,"propagateName");

            ConnectionService connSrvc =
                (ConnectionService)ServiceUtil.getService(pageInfo.getServletContext(),
                                                      ConnectionService.class.getName());
            OracleConnection repConn = (OracleConnection)connSrvc.getConnection(request);

            PropagateCommandHandler handler = PropagateCommandHandler.getInstance();
            return handler.getKeyGuid(repConn, propagateName, msgDeliveryMode, targetGuid);
        }
        catch(SQLException ex)
        {
            throw ex;
        }
    }

    /**
     * Builds a chart statement that pairs two metrics for one target and key: each row holds the
     * first metric value, the second metric value and their shared collection time. SYSDATE - 1/2
     * subtracts half a day, so only rows collected in the last 12 hours are returned.
     */
    public EmChartPreparedStatement getChartDataSourceForKey(String totalNumGuid, String kBytesGuid, String targetGuid, String keyGuid)
             throws SQLException
    {
        final String CHART_DATA = "SELECT A.VALUE, B.VALUE, A.COLLECTION_TIMESTAMP " +
                                  "FROM MGMT_METRICS_RAW A,MGMT_METRICS_RAW B " +
                                  "WHERE A.METRIC_GUID = ? AND A.TARGET_GUID = ? AND " +
                                  "A.KEY_VALUE=? AND " +
                                  "B.METRIC_GUID = ? AND B.TARGET_GUID = ? AND " +
                                  "B.KEY_VALUE=? AND " +
                                  "A.COLLECTION_TIMESTAMP=B.COLLECTION_TIMESTAMP " +
                                  "AND A.COLLECTION_TIMESTAMP > (SYSDATE - 1/2)";
        EmChartPreparedStatement chartStmt = new EmChartPreparedStatement(CHART_DATA);
        // Bind order follows the query: 1 to 3 are the first metric GUID, target GUID and key, 4
        // to 6 the second metric GUID, target GUID and key; the GUIDs are passed as hex strings
        // turned into RAW values.
        chartStmt.setRAW(1,new RAW(totalNumGuid));
        chartStmt.setRAW(2,new RAW(targetGuid));
        chartStmt.setString(3,keyGuid);
        chartStmt.setRAW(4,new RAW(kBytesGuid));
        chartStmt.setRAW(5,new RAW(targetGuid));
        chartStmt.setString(6,keyGuid);
        return chartStmt;
    }


  /**
   * Returns the instance name of the row selected in the main list's propagateUIDataSource, or
   * null when the selected index is negative.
   */
  private String getRacInstanceName(PageInfo pageInfo)
    throws AdminObjectException
  {
    String instName = null;
    PropagateMainBean mainBean = getPropagateMainBean(pageInfo);
    if (mainBean != null)
    {
      int selectedRow = getSelectedIndex(pageInfo, "propagateUIDataSource");
      if (selectedRow >= 0)
        instName =  mainBean.getInstanceName(selectedRow);
    }
    return instName;
  }
  /**
   * Prepares the main list: refreshes the data for the listed events, publishes the bean and the
   * links to the sibling capture, apply, queue, setup, remove and tablespace pages, chooses the
   * statistics event, and turns the info and errorInfo parameters into success or failure
   * messages.
   */
  private void onMainEvent(PageInfo pageInfo) throws AdminObjectException, SQLException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    request.getSession(true);
    pageInfo.getFileName();
    String event =  this.getReqParameter(request, "event");
    String target = this.getReqParameter(request, "target");
    String type =  this.getReqParameter(request, "type");
    String errorInfo =  this.getReqParameter(request,"errorInfo");
    String action = this.getReqParameter(request, "action");
    String info = this.getReqParameter(request,"info");
    ResourceBundle rb =
      NLSUtil.getBundle(PropagateMsg.class.getName(), request);
    NLSUtil.getBundle(StreamsMsg.class.getName(), request);

    PropagateMainBean mainBean =
      getPropagateMainBean(pageInfo);
    if ( ((event != null) && event.equals(PROPAGATE_MAIN_EVENT)) ||
         ((event != null) && event.equals(OK_SETUP_PROPAGATION)) ||
         ((event != null) && (event.equals(START_PROPAGATE) || event.equals(STOP_PROPAGATE))))
    {
      // Data is refreshed on the main, OK-setup, start and stop events, and only when no errorInfo
      // is present. A redirect after a failure therefore shows the cached list with the stored error.
      if ( errorInfo == null || errorInfo.equals(""))
        mainBean.refreshData();
    }
    setReqAttribute(request, DEFAULT_BEAN, mainBean);
    // Each sibling link is built from its own Hashtable through URLUtil.getURL and prefixed with
    // the context path, so every link keeps the current target and type.
    Hashtable hashc = new Hashtable();
    hashc.put("type", type);
    hashc.put("target", target);
    hashc.put("event", "captureMain");
    String captureDest = request.getContextPath() +
          URLUtil.getURL("/console/database/dist/streams/capture", hashc);
    Hashtable hashp = new Hashtable();
    hashp.put("type", type);
    hashp.put("target", target);
    hashp.put("event", PROPAGATE_MAIN_EVENT);
    String propDest = request.getContextPath() +
          URLUtil.getURL("/console/database/dist/streams/propagate", hashp);
    Hashtable hasha = new Hashtable();
    hasha.put("type", type);
    hasha.put("target", target);
    hasha.put("event", "applyMain");
    String applyDest = request.getContextPath() +
            URLUtil.getURL("/console/database/dist/streams/apply", hasha);
    // The queue link carries no event; it lists schema objects of type QUEUE.
    Hashtable hashq = new Hashtable();
    hashq.put("type", type);
    hashq.put("target", target);
    hashq.put("otype", "schema");
    hashq.put("objectType", "QUEUE");
    String msgDest = request.getContextPath() +
                URLUtil.getURL("/console/database/dist/streams/queue", hashq);
    Hashtable hashs = new Hashtable();
    hashs.put("type",type);

    hashs.put("target",target);
    hashs.put("event", "showOptions");
    hashs.put("previousPage",PROPAGATE_MAIN_EVENT);
    String setupDest = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/setup",hashs);
    Hashtable hashr = new Hashtable();
    hashr.put("type", type);
    hashr.put("target", target);
    hashr.put("event", "removeStreams");
    hashr.put("backURL", PROPAGATE_MAIN_EVENT);
    String remDest = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams",hashr);
    Hashtable hasht = new Hashtable();
    hasht.put("type", type);
    hasht.put("target", target);
    hasht.put("event","replicateTTS");
    hasht.put("previousPage", PROPAGATE_MAIN_EVENT);
    String ttsDest = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/tts",hasht);
    // backURL is appended so the administration page can return to this list.
    setReqAttribute(request, "AdministrationURL", super.getAdministrationURL(pageInfo)+"&backURL="+PROPAGATE_MAIN_EVENT);
    setReqAttribute(request, "CAPTUREDEST", captureDest);
    setReqAttribute(request, "PROPAGATEDEST", propDest);
    setReqAttribute(request, "APPLYDEST", applyDest);
    setReqAttribute(request, "MSGDEST", msgDest);
    setReqAttribute(request, "SETUPLINK", setupDest);
    setReqAttribute(request, "REMOVELINK", remDest);
    setReqAttribute(request, "TTSLINK", ttsDest);
    //Set the view propagation statistics event
    String viewPropagateStatsEvent = VIEW_STATS_PERSQ;
    // The statistics link sends viewStatsPersQ on 10.2 or later and viewStatistics on older
    // databases.
    boolean is102orLater = isVersion102OrLater(pageInfo);
    if(!is102orLater)
      viewPropagateStatsEvent = VIEW_STATS;

    setReqAttribute(request,"viewPropagateStatsEvent",viewPropagateStatsEvent);

    if (s_log.isDebugEnabled()) s_log.debug("PropagateController : setRequestAttributes ->  action : " + action);
    String msg = "";
    // info values paramsUpdated, dropped, stopped and started each pick a message with the
    // propagation name as {0}; any other non-empty value still sets display=info with an empty
    // SUCC message.
    if (info != null && ! info.equals(""))
    {
      String propagateName = this.getReqParameter(request, "propagateName");
      if (info.equals("paramsUpdated"))
      {
        MessageFormat msgFmt = new MessageFormat(rb.getString("SCHEDULE_UPDATED"));
        Object[] args = { propagateName };
        msg = msgFmt.format(args);
      }
      if (info.equals("dropped"))
      {
        MessageFormat msgFmt = new MessageFormat(rb.getString("SUCC_DROPPED"));
        Object[] args = { propagateName };
        msg = msgFmt.format(args);
      }
      if (info.equals("stopped"))
      {
        MessageFormat msgFmt = new MessageFormat(rb.getString("SUCC_STOPPED"));
        Object[] args = { propagateName };
        msg = msgFmt.format(args);
      }
      if (info.equals("started"))
      {
        MessageFormat msgFmt = new MessageFormat(rb.getString("SUCC_STARTED"));
        Object[] args = { propagateName };
        msg = msgFmt.format(args);
      }
      setReqAttribute(request, "SUCC", msg);
      setReqAttribute(request, "display", "info");
    }
    String errorMsg = "";
    // Only errorInfo=conf reads the stored ERRORINFO text; any other non-empty value shows the
    // error box with empty text.
    if ( errorInfo != null && ! errorInfo.equals(""))
    {
      if (errorInfo.equals("conf"))
          errorMsg = (String)request.getSession().getAttribute("ERRORINFO");
      setReqAttribute(request, "FAIL", errorMsg);
      setReqAttribute(request, "display", "error");
    }
    // The window title combines the common prefix from getWindowTitleText with the STRM_MSG label.
    String pageTitle = getWindowTitleText(pageInfo) + rb.getString("STRM_MSG");
    setReqAttribute(request, "WINDOW_TITLE", pageTitle);
  } // onMainEvent

  /**
   * Returns the propagateName parameter, or, when it is absent, the name of the row selected in
   * the main list. An empty parameter is returned unchanged; only a missing one triggers the
   * lookup, and with no row selected the result stays null.
   */
  private String getPropagateName(PageInfo pageInfo)
    throws AdminObjectException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String propagateName =
      this.getReqParameter(request, "propagateName");
    if (propagateName == null)
    {
      PropagateMainBean mainBean = getPropagateMainBean(pageInfo);
      if (mainBean != null)
      {
        int selectedRow =
          getSelectedIndex(pageInfo, "propagateUIDataSource");
        if (selectedRow >= 0)
          propagateName =  mainBean.getPropagateName(selectedRow);
      }
    }
    return propagateName;
  }

  /**
   * Reads the submitted schedule form, converts the entered amounts to seconds, validates them
   * and, when no error was recorded, updates the schedule and redirects to the main list. The raw
   * entries are written back to the schedule bean and to request attributes so a failed submit
   * redisplays what was typed.
   */
  private void getSchedulePageAttributes(PageInfo pageInfo)
    throws AdminObjectException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String propagateName =
     this.getReqParameter(request, "propagateName");
    if ( propagateName == null || propagateName.equals(""))
      propagateName = getPropagateName(pageInfo);
    PropagateAdminObject adminObject =
     getAdminObject(pageInfo, propagateName);
    PropagateScheduleBean scheduleBean =
                        adminObject.getPropagateScheduleBean();
    // Every validation error goes into this one Hashtable; its size decides below whether the
    // update runs.
    Hashtable htErrors = new Hashtable();
    ResourceBundle rb =
      NLSUtil.getBundle(PropagateMsg.class.getName(), request);
    String errorMessage = rb.getString("ERROR_MSG_PVEINT");

    // disabled is applied to the bean for redisplay and passed unchanged to the update.
    String disabled = this.getReqParameter(request,"disabled");
    scheduleBean.setCurrentStatus(disabled);

    this.getReqParameter(request,"startTimeRB");
    String startTime = "";
    // Start date and time are passed to the update as empty strings.
    String startDate = "";// No startDate is needed.

    // durationRB F means a fixed duration; any other choice leaves durationValue empty, which the
    // update receives as no duration.
    String durationRB = this.getReqParameter(request, "durationRB");
    String duration = this.getReqParameter(request, "duration");
    String dtime = this.getReqParameter(request, "DTIME");
    String durationValue = "";
    if ( durationRB != null && durationRB.equals("F"))
    {
      boolean bDuration = isInt(duration);
      if ( duration != null && ! duration.equals(""))
      {
          if ( bDuration)
          {
            // Amounts are converted to seconds by unit: DMN times 60, DHR times 3600, DDY times
            // 86400, and any other unit leaves the number as seconds; for example 5 with DHR gives
            // 18000.
            long lDur = Long.parseLong(duration);
            if ( dtime != null && dtime.equals("DMN"))
              lDur = lDur * 60;
            if ( dtime != null && dtime.equals("DHR"))
              lDur = lDur * 60 * 60;
            if ( dtime != null && dtime.equals("DDY"))
              lDur = lDur * 60 * 60 * 24;
            durationValue = String.valueOf(lDur);
          }
          else
          {
             // A negative or non-numeric duration adds an error keyed by the duration label and
             // leaves durationValue empty.
             setErrorMessage(request, duration + errorMessage +
                          rb.getString("DURATION"), "error",
                          rb.getString("ERROR"), htErrors, rb.getString("DURATION"));

          }
      }
      else
        durationValue = "";
      // The bean keeps the typed amount, not the seconds, so the form shows the user's own value.
      scheduleBean.setDuration(duration);
     setReqAttribute(request, "DTIME", dtime);
     setReqAttribute(request, "DURATION", duration);
    }
    else
    {
        scheduleBean.setDuration(duration);
    }
    setReqAttribute(request, "LENGTH", durationRB);

    String nextTimeRB = this.getReqParameter(request, "nextTimeRB");
    String frequency = this.getReqParameter(request, "FREQUENCY");
    String function = this.getReqParameter(request, "FUNCTION");
    String nTime = this.getReqParameter(request, "NTIME");
    String nextTimeValue = "";
    // nextTimeRB S means a fixed interval; any other choice passes the FUNCTION text unchanged as
    // the next-time expression.
    if ( nextTimeRB != null && nextTimeRB.equals("S"))
    {
      boolean bFrequency = isInt(frequency);
      if ( frequency != null && ! frequency.equals(""))
      {
        if ( bFrequency)
        {
           long nDur = Long.parseLong(frequency);
           if ( nTime != null && nTime.equals("NMN"))
              nDur = nDur * 60;
            if ( nTime != null && nTime.equals("NHR"))
              nDur = nDur * 60 * 60;
            if ( nTime != null && nTime.equals("NDY"))
              nDur = nDur * 60 * 60 * 24;
             // The interval becomes a day fraction for the database: 2 with NMN gives 120 seconds
             // and the expression SYSDATE + 120/86400.
             nextTimeValue = "SYSDATE + " + String.valueOf(nDur) + "/86400";
        }
        else
        {
          setErrorMessage(request, frequency + errorMessage +
                          rb.getString("FREQUENCY"), "error",
                          rb.getString("ERROR"), htErrors, rb.getString("FREQUENCY"));
        }
      }
      else
        nextTimeValue = "";
      scheduleBean.setNextTime(frequency);
      setReqAttribute(request,"NTYPE","S");
      setReqAttribute(request,"NTIME",nTime);
      setReqAttribute(request,"FREQUENCY",frequency);
    }
    else
    {
      nextTimeValue = function;
      scheduleBean.setNextTime(function);
      setReqAttribute(request,"NTYPE","A");
      setReqAttribute(request,"FUNCTION",function);
    }

    // Latency is converted the same way but only LMN changes it, times 60; for example 3 with LMN
    // gives 180, and any other unit keeps the number as seconds.
    String latency = this.getReqParameter(request, "LATENCY");
    String lTime = this.getReqParameter(request, "LTIME");
    String latencyValue = "";
    boolean bLatency = isInt(latency);
    if ( latency != null && ! latency.equals(""))
    {
      if ( bLatency)
      {
        long lDur = Long.parseLong(latency);
        if ( lTime != null && lTime.equals("LMN") )
            lDur = lDur * 60;
          latencyValue = String.valueOf(lDur);
      }
      else
      {
        setErrorMessage(request, latency + errorMessage + rb.getString("LATENCY"), "error",
                          rb.getString("ERROR"), htErrors, rb.getString("LATENCY"));
      }
    }
    else
      latencyValue = "";
    setReqAttribute(request, "LTIME", lTime);
    scheduleBean.setLatency(latency);
    // The update and redirect happen only when no field produced an error; otherwise the method
    // returns and the page is shown again with the errors.
    if ( htErrors.size() == 0 )
    {
      // Update the schedule parameters
      boolean updated = adminObject.updatePropagateSchedule(disabled,startDate,startTime,durationValue,
                    nextTimeValue,latencyValue);
      // if no error, go to main page
      String target = this.getReqParameter(request,"target");
      String type =  this.getReqParameter(request,"type");
      Hashtable hash = new Hashtable();
      hash.put("type", type);
      hash.put("target", target);
      hash.put("event", PROPAGATE_MAIN_EVENT);
      // The info message is set only when updatePropagateSchedule reports a change.
      if ( updated )
      {
        Hashtable info = new Hashtable();
        MessageFormat msgFmt = new MessageFormat(rb.getString("SCHEDULE_UPDATED"));
        Object[] args = { propagateName };
        String msg = msgFmt.format(args);
        info.put("titleText", "INFORMATION");
        info.put("mainText", msg);
        setReqAttribute(request,"info",info);
      }

      String newURL = request.getContextPath() + URLUtil.getURL("/console/database/dist/streams/propagate", hash);
      try
      {
        pageInfo.getServletResponse().sendRedirect(newURL);
      }
      catch(IOException ex)
      {
        // A failed redirect becomes an AdminObjectException, which the schedule block in
        // setRequestAttributes reports on the page.
        throw new AdminObjectException(ex.getMessage());
      }
    }
  }

  /**
   * Fills the schedule form from the schedule bean: splits the stored start time into 12-hour
   * fields, decides fixed or infinite duration and interval or expression for the next time, and
   * sets defaults for the unit selectors unless a failed submit already set them.
   */
  private void setSchedulePageAttributes(PageInfo pageInfo)
    throws AdminObjectException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String propagateName =
     this.getReqParameter(request, "propagateName");
    if ( propagateName == null || propagateName.equals(""))
      propagateName = getPropagateName(pageInfo);
    PropagateAdminObject adminObject =
     getAdminObject(pageInfo, propagateName);
    PropagateScheduleBean scheduleBean =
                        adminObject.getPropagateScheduleBean();

    scheduleBean.getStartTime();
    Date stDate = scheduleBean.getStartDate();

    String startTime = scheduleBean.getStartTime();
    // The start time is shown in the client's locale with medium date and time styles.
    DateFormat df =
          DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM,
                               NLSUtil.getClientLocale(request));
    String startTimeHr = null;
    String startTimeMin = null;
    String startTimeSec = null;
    String ampm = null;
    String time = null;
    // startTime must hold three colon-separated numbers; fewer parts make Integer.parseInt receive
    // null and throw NumberFormatException.
    if ( startTime != null && ! startTime.equals(""))
    {
      StringTokenizer st = new StringTokenizer(startTime, ":");
      if (st.hasMoreTokens())
        startTimeHr = st.nextToken();
      if (st.hasMoreTokens())
        startTimeMin = st.nextToken();
      if (st.hasMoreTokens())
        startTimeSec = st.nextToken();
      int hours = Integer.parseInt(startTimeHr);
      int mins = Integer.parseInt(startTimeMin);
      int secs = Integer.parseInt(startTimeSec);
      // The calendar starts from the current moment, so the formatted STTIME shows today's date
      // with the stored time of day.
      GregorianCalendar cal = new GregorianCalendar();
      cal.set(GregorianCalendar.HOUR,hours % 12);
      cal.set(GregorianCalendar.MINUTE,mins);
      cal.set(GregorianCalendar.SECOND,secs);
      if ( hours >= 12 )
        cal.set(GregorianCalendar.AM_PM, GregorianCalendar.PM);
      else
        cal.set(GregorianCalendar.AM_PM, GregorianCalendar.AM);
      time = df.format(cal.getTime());
      // 24-hour values map to 12-hour fields: 14:05:30 gives HR 2, MN 05, SC 30 and PM; 12:00:00
      // keeps HR 12 with PM; 00:10:00 keeps HR 00 with AM.
      ampm = "AM";
      int hrs = Integer.parseInt(startTimeHr);
      if (hrs >= 12)
        ampm = "PM";
      if (hrs > 12)
        startTimeHr = String.valueOf(hrs  - 12);
    }

    // An empty or null duration means infinite length, I; anything else means fixed, F.
    String duration = scheduleBean.getDuration();
    String length = "F";    // Fixed duration
    if ( duration == null || duration.equals(""))
     length = "I";          // Infinite duration

    // Display the nextTime stuff
    String nextTime = scheduleBean.getNextTime();
    String nType = "";
    String nTime = "NSC";
    String frequency = "";
    String function = "";

    // NTYPE is present when getSchedulePageAttributes ran on a failed submit; then the user's
    // choices are kept.
    nType = (String)request.getAttribute("NTYPE");
    if ( nType == null || nType.equals(""))
    {
      try
      {
          // A next time that parses as a whole number is shown as an interval, for example 3600
          // gives type S with FREQUENCY 3600; any other text, or null, which also makes parseLong
          // throw, is shown as an expression of type A.
          Long.parseLong(nextTime);
          nType = "S";
          nTime = "NSC";
          frequency = nextTime;
      }
      catch(NumberFormatException nex)
      {
          nType = "A";
          function = nextTime;
      }
      setReqAttribute(request, "NTYPE", nType);
      setReqAttribute(request, "NTIME", nTime);
      setReqAttribute(request, "FREQUENCY", frequency);
      setReqAttribute(request, "FUNCTION", function);
    }

    String title = getTitle(pageInfo);
    String target = this.getReqParameter(request,"target");
    String type =  this.getReqParameter(request,"type");
    String cancelUrl = request.getContextPath() +
         "/console/database/dist/streams/propagate?event=propagateMain&target=" + target +
          "&type=" + type;
    // The schedule bean is published under the default bean name, together with the title and a
    // cancel URL back to the main list.
    setReqAttribute(request, DEFAULT_BEAN, scheduleBean);
    setReqAttribute(request, "TITLE", title);
    String pageTitle = getWindowTitleText(pageInfo) + title;
    setReqAttribute(request, "WINDOW_TITLE", pageTitle);
    setReqAttribute(request, DEFAULT_BEAN, scheduleBean);
    setReqAttribute(request, "HR", startTimeHr);
    setReqAttribute(request, "MN", startTimeMin);
    setReqAttribute(request, "SC", startTimeSec);
    setReqAttribute(request, "AMPM", ampm);
    setReqAttribute(request, "STARTTIME", "L");
    // DTIME and LENGTH get their defaults only when no DTIME attribute was set, so a failed submit
    // keeps the chosen duration unit and length; LTIME is handled the same way below.
    String dTime = (String)request.getAttribute("DTIME");
    if (dTime == null || dTime.equals(""))
    {
      setReqAttribute(request, "DTIME", "DSC");
      setReqAttribute(request, "LENGTH",length);
    }
    setReqAttribute(request, "DURATION", duration);
    String lTime = (String)request.getAttribute("LTIME");
    if (lTime == null)
    {
      setReqAttribute(request, "LTIME", "LSC");
    }
    setReqAttribute(request, "CANCELURL", cancelUrl);
    setReqAttribute(request, "STTIME", time);
    setReqAttribute(request, "STDATE", stDate);
  }

  /**
   * Reports whether text is a whole number of zero or more that fits in a long: 0 and 15 are true,
   * -5, 1.5 and null are false, since parseLong throws NumberFormatException for null.
   */
  private boolean isInt(String text)
  {
    boolean isInt = false;
    try
    {
     long i = Long.parseLong(text);
     if ( i >= 0 )
      isInt = true;
      else
        isInt = false;
    }
    catch(NumberFormatException ex)
    {
      isInt = false;
    }
    return isInt;

  }
  /**
   * Adds one message to a shared error table: the title goes under titleText and the message under
   * the given name, then messageType and errors are set on the request. Repeated calls with one
   * table accumulate messages, each call overwriting titleText; two invalid schedule fields give
   * three entries.
   */
  public void setErrorMessage(HttpServletRequest request, String message, String type,
       String title, Hashtable errors, String name)
  {
    errors.put("titleText", title);
    errors.put(name, message);
    setReqAttribute(request, "messageType", type);
    setReqAttribute(request, "errors", errors);
  }
  /**
   * Returns a two-element array of the instance target name and the instance id; both stay null
   * when the target is not a cluster or an instance of one.
   */
  public String[] getInstanceNameAndId(PageInfo pageInfo) throws AdminObjectException
  {
    String inst_target_name = null;
    String instance_id = null;

    HttpServletRequest request = pageInfo.getServletRequest();

    String target = getReqParameter(request,"target");
    String type = getReqParameter(request,"type");
    boolean isRacDB = ((type != null && type.equals("rac_database")) ||
                       RacDatabaseUtil.isRac(pageInfo,target,type,false));

    if(isRacDB)
    {
      // The instance parameter is used first, falling back to the instance of the row selected in
      // the main list.
      inst_target_name = getReqParameter(request,"instance");
      if(inst_target_name == null || inst_target_name.equals(""))
         inst_target_name = getRacInstanceName(pageInfo);

      if(type == null || !type.equals("oracle_database"))
      {
        // For the cluster target the instance map is searched for the entry whose value is the
        // instance target name, and its key becomes the id; with no match the id stays null.
        Hashtable htInst = RacDatabaseUtil.getInstNamesMap(pageInfo,target,type);
        Enumeration keys = htInst.keys();
        while(keys.hasMoreElements())
        {
            String key = (String)keys.nextElement();
            String value = (String)htInst.get(key);
            if(value.equals(inst_target_name))
            {
               instance_id = key;
               break;
            }
        }
      }
      else
      {
        // For an instance target of a cluster the target itself is the instance and the id comes
        // from getRacInstName.
        inst_target_name = target;
        instance_id = RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(),request, target, type);
      }
    }

    String[] instList = new String[2];
    instList[0]= inst_target_name;
    instList[1]=instance_id;

    return instList;
  }


// Following methods are related to the auto refresh of the statistics pages

  //setting the refreshHomeSelected with the passed value or REAL_TIME_MANUAL
  //setting the autoHomeRefresh attribute value to true if refresh choice is for home page
  //setting the autoRefreshUrl attribute for refresh URL
  //Override onRefreshStatistics() method
  protected String onRefreshStatistics(PageInfo pageInfo)
  {
    // Sets up the refresh choices and URLs, then rebuilds the statistics bean for the page named
    // by pageName using the RAC instance map. Returns that pageName, or null when it is missing or
    // blank or an exception is handled by redirecting to the error URL.
    setupRefreshChoices(pageInfo);

    String currentPage = null;
    HttpServletRequest request = pageInfo.getServletRequest();

    try{
       String pageName = this.getReqParameter(request,"pageName");
       getReqParameter(request,"event");
       String propagateName = getReqParameter(request, "propagateName");
       if ( propagateName == null || propagateName.equals("") )
          propagateName = getPropagateName(pageInfo);
       PropagateAdminObject adminObject = getAdminObject(pageInfo, propagateName);

       // The resolved name is published so the refreshed page keeps it even when it came from the
       // selected row.
       setReqAttribute(request,"propagateName",propagateName);

       String[] instList = getInstanceNameAndId(pageInfo);

       String inst_name = instList[0];
       String instance_id = instList[1];

       String type = request.getParameter("type");
       String target = request.getParameter("target");

       Hashtable htInst = null;
       boolean isRacDB = (((type != null) && (type.equals("rac_database")))
                          || RacDatabaseUtil.isRac(pageInfo,target,type,false));
       if(isRacDB)
          htInst = RacDatabaseUtil.getInstNamesMap(pageInfo,target,type);

       if((pageName != null) && !pageName.trim().equals(""))
       {
          currentPage = pageName;
          // The same pageName-to-kind mapping as the statistics blocks in setRequestAttributes, so
          // the refreshed bean is the one the page reads.
          if(currentPage.equals(PROPAGATE_STATS_BUFFQ_PAGE))
          {
             adminObject.refreshStatsBean(VIEW_STATS_BUFFQ,htInst);
          }
          else if(currentPage.equals(PROPAGATE_STATS_PERSQ_PAGE))
          {
             adminObject.refreshStatsBean(VIEW_STATS_PERSQ,htInst);
          }
          else
            adminObject.refreshStatsBean(VIEW_STATS,htInst);
       }
       if (s_log.isDebugEnabled()) s_log.debug(" #### ApplyController:onRefreshStatistics() : currentPage: " + currentPage);
      }
      catch(Exception ex)
      {
         // Errors store ERRORINFO and redirect to the main page with errorInfo=conf.
         String errorInfo = ex.toString();
         request.getSession().setAttribute("ERRORINFO",errorInfo);
         String mainPageURL = getErrorPageURL(request);
         try
         {
             pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(mainPageURL));
         }
         catch(Exception exio)
         {
             if (s_log.isDebugEnabled()) s_log.debug("Exception in setRequestAttributes() -> ", exio);
         }
      }

    return currentPage;
  }


  /**
   * Publishes the chosen refresh option and three self-refresh URLs built from the same request
   * parameters; the buffered and persistent variants also carry the instance request attribute.
   */
  protected void setupRefreshChoices(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String choice = this.getReqParameter(request, "refreshHome");

    if (choice == null)
    {
      setReqAttribute(request, "refreshHomeSelected", REAL_TIME_MANUAL);
      setReqAttribute(request, "autoHomeRefresh", "false");
    }
    else
    {
      setReqAttribute(request, "refreshHomeSelected", choice);
      // Any choice other than RT_MAN turns automatic refresh on; for example RT_60 gives
      // autoHomeRefresh true.
      setReqAttribute(request, "autoHomeRefresh", (REAL_TIME_MANUAL.equals(choice))?"false":"true");
    }

    // Each URL sends refreshStatistics back to this controller with the propagation, page and
    // refresh choice, so onRefreshStatistics can rebuild the same statistics bean.
    String autoRefreshUrl = request.getContextPath() +
                             "/console/database/dist/streams/propagate?event=" + "refreshStatistics" +
                             super.getTargetInfoForLink(pageInfo) +
                             "&propagateName=" + this.getReqParameter(request, "propagateName") +
                             "&pageName=" + getReqParameter(request,"pageName") +
                             "&refreshHome=" + this.getReqParameter(request, "refreshHome") +
                             "&_em.coIFR=true";
    setReqAttribute(request, "autoRefreshUrl", autoRefreshUrl);

   String autoRefreshUrlBuffQ = request.getContextPath() +
                             "/console/database/dist/streams/propagate?event=" + "refreshStatistics" +
                             super.getTargetInfoForLink(pageInfo) +
                             "&propagateName=" + this.getReqParameter(request, "propagateName") +
                             "&pageName=" + getReqParameter(request,"pageName") +
                             "&instance=" + ((String) request.getAttribute("instance")) +
                             "&refreshHome=" + this.getReqParameter(request, "refreshHome") +
                             "&_em.coIFR=true";
    setReqAttribute(request, "autoRefreshUrlBuffQ", autoRefreshUrlBuffQ);

   String autoRefreshUrlPersQ = request.getContextPath() +
                             "/console/database/dist/streams/propagate?event=" + "refreshStatistics" +
                             super.getTargetInfoForLink(pageInfo) +
                             "&propagateName=" + this.getReqParameter(request, "propagateName") +
                             "&pageName=" + getReqParameter(request,"pageName") +
                             "&instance=" + ((String) request.getAttribute("instance")) +
                             "&refreshHome=" + this.getReqParameter(request, "refreshHome") +
                             "&_em.coIFR=true";
    setReqAttribute(request, "autoRefreshUrlPersQ", autoRefreshUrlPersQ);
  }

  /**
   * Returns the setup bean from the cache, creating it on first use; it is removed on cancel and
   * after an OK, so entered values survive the detour through the database link page.
   */
  private QueueSetupPropBean getQueueSetupPropBean(PageInfo pageInfo)
  {
    QueueSetupPropBean qSetupPropBean =
      (QueueSetupPropBean) getCachedObject(pageInfo, SETUP_PROP_BEAN);
    if ( qSetupPropBean == null)
    {
      qSetupPropBean = new QueueSetupPropBean();
      setCachedObject(pageInfo, SETUP_PROP_BEAN, qSetupPropBean);
    }
    return qSetupPropBean;
  }

  /**
  * Saves the entered propagation values and redirects to the create database
  * link page, since a new propagation needs a DB Link.
  */
  public String onCreateDBLink(PageInfo pageInfo)
  {
    // The submitted form is processed first, and the setup values are then copied into the cached
    // bean so the setup page can show them again on return.
    this.onSubmitForm(pageInfo);

    HttpServletRequest request = pageInfo.getServletRequest();
    String propName =this.getReqParameter(request,"propName");
    String srcQ = this.getReqParameter(request,"srcQueueName");
    String destQ = this.getReqParameter(request,"destQueueName");
    this.getReqParameter(request,"destDBLink");
    String posSet = this.getReqParameter(request,POS_RULE_SET);
    String negSet = this.getReqParameter(request,NEG_RULE_SET);

    QueueSetupPropBean bean = getQueueSetupPropBean(pageInfo);
    bean.setQueueName(srcQ);
    bean.setDestQueueName(destQ);
    bean.setPropName(propName);
    bean.setPosRuleSet(posSet);
    bean.setNegRuleSet(negSet);

    // The cancel URL returns to the setup page with dbLinkCreate=yes and the current target and
    // type, which setRequestAttributes uses to report the new link.
    HashMap props = new HashMap();
    props.put("event",this.SETUP_PROPAGATION);
    props.put("dbLinkCreate","yes");

    String baseURL = URLUtil.getURL(
          request.getContextPath() + "/console/database/dist/streams/propagate",props);
    String cancelURL = oracle.sysman.db.util.ParamUtil.appendParams(baseURL,"target,type",request);

    // The database link descriptor supplies the page URL for creating a link, opened with
    // event=create and the cancel URL above.
    String otype = "DATABASE_LINK";
    DBObjectDescriptor desc =
       DBObjectDescriptors.getDescriptor(otype,
               this.getEMConnection(pageInfo));


     props = new HashMap();
     props.put("cancelURL",cancelURL);
     props.put("event","create");
     props.put("otype",otype);
     String url = request.getContextPath() + desc.getUrl();
     baseURL = URLUtil.getURL(url,props);
     String createURL = oracle.sysman.db.util.ParamUtil.appendParams(baseURL,"target,type",request);

     // The forward replaces a page result, so null is returned.
     this.setPageForward(pageInfo,new PageForward(createURL,true));

    return null;
  }


  /**
  * This method is called when user clicks on OK button on Create Propagation page.
  * First checks for validation, if no validation error occured then creates the new
  * propagation and set the Attribute for confirmation message.
  */
  public String onOkSetupPropagation(PageInfo pageInfo)
  {
    // The checkbox is listed so that queue2queueProp is reset when it is not selected
    Vector checkboxNames = new Vector();
    // Validates the setup form and creates the propagation. Missing name, source queue,
    // destination queue or link each add an error keyed by its field label, and the page named by
    // pageName is shown again. Version 10.2.0 and later is created from the whole setup bean,
    // older versions from the individual values.
    checkboxNames.add("queue2queueProp");
    this.onSubmitForm(pageInfo, checkboxNames);
    HttpServletRequest request = pageInfo.getServletRequest();
    String propName =this.getReqParameter(request,"propName");

    String srcQ = this.getReqParameter(request,"srcQueueName");
    String destQ = this.getReqParameter(request,"destQueueName");
    String dbLink = this.getReqParameter(request,"destDBLink");
    String posSet = this.getReqParameter(request,POS_RULE_SET);
    String negSet = this.getReqParameter(request,NEG_RULE_SET);

    // The bean is filled before validation so a redisplayed form keeps every entered value.
    QueueSetupPropBean bean = getQueueSetupPropBean(pageInfo);
    bean.setQueueName(srcQ);
    bean.setDestQueueName(destQ);
    bean.setPropName(propName);
    bean.setPosRuleSet(posSet);
    bean.setNegRuleSet(negSet);
    bean.setDestDBLink(dbLink);
    if(s_log.isDebugEnabled())
       s_log.debug("+++++ #####Getting PropagateController:onOkSetupPropagation() =====> " + bean.isQueue2queueProp());

    Hashtable errors = new Hashtable();
    //Validations
    boolean hasError = false;
    ResourceBundle rb1 =
      ResourceBundle.getBundle(QueueScheduleMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
    if( propName == null || propName.equals("") )
    {
      errors.put(rb1.getString("PROPAGATION_NAME"),rb1.getString("NO_PROP_NAME"));
      hasError = true;
    }
    if(destQ == null || destQ.equals("")) //In this case, destQ should ahve value, not null in the page
    {
      errors.put(rb1.getString("DESTINATION_QUEUE"),rb1.getString("NO_DEST_Q"));
      hasError = true;
    }
    if(srcQ == null || srcQ.equals(""))//In this case, srcQ should ahve value, not null in the page
    {
      errors.put(rb1.getString("SOURCE_QUEUE"),rb1.getString("NO_SRC_Q"));
      hasError = true;
    }
    if(dbLink == null || dbLink.equals("") )//In this case, dbLink should ahve value, not null in the page
    {
      errors.put(rb1.getString("DESTINATION_DBLINK"),rb1.getString("NO_DBLINK"));
      hasError = true;
    }

    // The entered values are also published as plain request attributes for the page.
    setReqAttribute(request,"propName",propName);
    setReqAttribute(request,"dbLink",dbLink);
    setReqAttribute(request,"destQ",destQ);
    setReqAttribute(request,"posSet",posSet);
    setReqAttribute(request,"negSet",negSet);

    if(hasError)
    {
     setErrorMessage(request,"", "error",rb1.getString("VALIDATION_ERROR"), errors);
      // Returning the submitted pageName shows the setup page again with the errors.
      return getReqParameter(request,"pageName");
    }

    // No errors, Call the Queue API to create Q2Q propagation
    int result = -1;
    QueueCommandHandler handler = QueueCommandHandler.getInstance();
    try
    {
      // 10.2 and later databases are set up from the whole bean
      if(this.getEMConnection(pageInfo).isVersionEqualOrHigher("10.2.0"))
        result = handler.createPropagation102(this.getEMConnection(pageInfo),bean);
      else
        result = handler.createPropagation(this.getEMConnection(pageInfo),propName,dbLink,srcQ,destQ,posSet,negSet);

      // A result of 1 is treated as success; any other value shows the generic failure text.
      if ( result == 1)
      {
        ResourceBundle aqRb =
          ResourceBundle.getBundle(AQMsg.class.getName(), NLSUtil.getClientLocale(pageInfo.getServletRequest()));
        MessageFormat msgFmt = new MessageFormat(aqRb.getString("PROP_SUCC"));
        Object[] args = { propName };
        String msg = msgFmt.format(args);
        setReqAttribute(request, "SUCC", msg);
        setReqAttribute(request, "display", "info");
      }
      else
      {
        setReqAttribute(request, "FAIL", "Operation Failed");
        setReqAttribute(request, "display", "error");
      }

    }
    catch (SQLException sqe)
    {
      if (s_log.isDebugEnabled()) s_log.debug("Exception creating propagation : " + sqe.toString());
      ResourceBundle rb =
        NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
      // A database error is shown under titleText and mainText and the setup page is shown again
      // with the cached bean intact.
      errors.put("titleText", rb.getString("SQL_ERROR"));
      if ( sqe.getMessage() != null)
        errors.put("mainText", sqe.getMessage());
      setReqAttribute(request, "errors", errors);
      return getReqParameter(request,"pageName");
    }
    // The setup bean is discarded after any completed create call, success or not, and the main
    // list is shown; onMainEvent refreshes it for the okSetupPropagation event.
    this.removeCachedObject(pageInfo,SETUP_PROP_BEAN);
    return PROPAGATE_MAIN_PAGE;
  }


  /**
 * Getting the cachedKey, which is used to store the objects.
 */
   public String getCachedKey(PageInfo pageInfo, String key)
   {
     // The setup bean key is returned unchanged; every other key is built by the superclass.
     pageInfo.getServletRequest();
     String cacheKey = null;
     if (key.equals(this.SETUP_PROP_BEAN))
     {
       cacheKey = key;
     }
     else
     {
       cacheKey = super.getCachedKey(pageInfo, key);
     }
     return cacheKey;
    }

  /**
   * Maps each page file name to its help topic; pages without an entry return null.
   */
  public String getHelpTopic(PageInfo pageInfo)
  {
     String pageName = pageInfo.getFileName();
     String topic=null;
     if (pageName.equals(PROPAGATE_MAIN_PAGE))
     {
       topic = "strms_cs_propagate_page";
     }
     else if (pageName.equals(PROPAGATE_DETAILS_PAGE))
     {
       topic = "strms_cs_propagate_details";
     }
     else if (pageName.equals(PROPAGATE_STATS_PAGE))
     {
        topic = "strms_cs_propagate_statistics";
     }
     else if (pageName.equals(PROPAGATE_SCHEDULE_PAGE))
     {
        topic = "strms_cs_propagate_status";
     }
     else if (pageName.equals(PROPAGATE_CNF_PAGE))
     {
        topic = "strms_cs_propagate_delete_confirm";
     }
     else if (pageName.equals(PROPAGATE_ERROR_PAGE))
     {
        topic = "strms_cs_propagate_error";
     }
     else if (pageName.equals(PROP_PAGE))
     {
        topic = "strms_cs_set_up_propagation";
     }
     else if (pageName.equals(PROPAGATE_STATS_PERSQ_PAGE))
     {
        topic = "strms_cs_prop_stat_persistent";
     }
     else if(pageName.equals(PROPAGATE_STATS_BUFFQ_PAGE))
     {
        topic = "strms_cs_prop_stat_buffered";
     }
     else
     {
       topic = null;
     }

     return topic;
  }

  /**
   * Get the Database version. If version is 10.2 or later, then return true.
   *
   */
  public boolean isVersion102OrLater(PageInfo pageInfo)
    throws SQLException, AdminObjectException
  {
    ServletContext ctx = pageInfo.getServletContext();
    ConnectionService connSrvc =
        (ConnectionService)ServiceUtil.getService( ctx,
                                                   ConnectionService.class.getName());
    HttpServletRequest request = pageInfo.getServletRequest();
    OracleConnection conn = (OracleConnection)connSrvc.getConnection(request);
    PropagateMainBean mainBean =
      getPropagateMainBean(pageInfo);
    String dbVersion =
       mainBean.getDbVersion(conn);
    if(s_log.isDebugEnabled())
       s_log.debug("PropagateController.isVersion102OrLater() : " + dbVersion);
    // A null version counts as 10.2 or later.
    boolean isVersion102OrLater = true;
    if(dbVersion != null)
    {
       StringTokenizer st = new StringTokenizer(dbVersion,".");
       if(st.hasMoreTokens())
       {
         String token = st.nextToken();
         int tokenInt = Integer.parseInt(token);
         if(tokenInt == 10)
         {
           // A version of exactly 10 with no second part makes nextToken throw, as does any
           // non-numeric part in parseInt.
           String tok = st.nextToken();
           int tokInt = Integer.parseInt(tok);
           if(tokInt >= 2)
             isVersion102OrLater = true;
           else
             isVersion102OrLater = false;
         }
         else
         {
             if(tokenInt > 10)
               isVersion102OrLater = true;
             else
               isVersion102OrLater = false;
         }
      }
    }
    if(s_log.isDebugEnabled())
        s_log.debug("PropagateController.isVersion102OrLater() : " + isVersion102OrLater);
    return isVersion102OrLater;
  }

  protected boolean willingToShowInstList() {
    return false;
  }

  //****************************************************************************
  //                      start of inner class C:: ProcessingCode
  //****************************************************************************

  public class ProcessingCode
  {
    /**
     * Holds the name, main bean and session that dropPropagate sets before handing this object to
     * the progress page.
     */
    int msgNum = 0;
    PropagateMainBean mainBean = null;
    String propagateName = "";
    HttpSession session = null;

    public void setSession(HttpSession httpSession)
    {
      session = httpSession;
    }
    public void setPropagateName(String pn)
    {
      propagateName = pn;
    }
    public void setMainBean(PropagateMainBean mb)
    {
      mainBean = mb;
    }

    /**
     * dropPropagation rethrows after recording the error, so the progress page follows its error
     * URL.
     */
    public void dropPropagation()
      throws AdminObjectException
    {
      try
      {
        mainBean.dropPropagation(propagateName);
      }
      catch(AdminObjectException ex)
      {
        // Failures are stored in the session under ERRORINFO, where onMainEvent reads them when
        // the URL carries errorInfo=conf, and are then rethrown so the error URL is used.
        if (session != null)
          session.setAttribute("ERRORINFO",ex.toString());
        throw ex;
      }
    }

    /**
     * startPropagation and stopPropagation record a failure in the session but return normally
     * instead of rethrowing.
     */
    public void startPropagation()
               throws AdminObjectException
    {
      try
      {
        mainBean.startPropagation(propagateName);
      }
      catch(AdminObjectException ex)
      {
        if (session != null)
          session.setAttribute("ERRORINFO",ex.toString());
      }
    }

    public void stopPropagation(boolean force)
               throws AdminObjectException
    {
      try
      {
        mainBean.stopPropagation(propagateName,force);
      }
      catch(AdminObjectException ex)
      {
        if (session != null)
          session.setAttribute("ERRORINFO",ex.toString());
      }
    }
  } // Class: ProcessingCode

  /**
   * Builds the URL every error redirect in this class uses: the main list for the current target
   * and type with errorInfo=conf, which makes onMainEvent show the session's ERRORINFO text.
   */
  public String getErrorPageURL(HttpServletRequest request)
  {
     String target = this.getReqParameter(request, "target");
     String type =  this.getReqParameter(request, "type");

     String baseURL = "/console/database/dist/streams/propagate";
     Hashtable hash = new Hashtable();
     hash.put("type", type);
     hash.put("target", target);
     hash.put("event", PROPAGATE_MAIN_EVENT);
     hash.put("errorInfo","conf");
     String errorPageURL = request.getContextPath() + URLUtil.getURL(baseURL, hash);

    return errorPageURL;
  }

  protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
  {
    // A goto from the details data source is sent to the details page whatever the superclass
    // chose; other sources keep its result.
    String newPage = super.handleGoto(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = getReqParameter(request, "source");
    if (source != null && source.equals("dataSource") )
      newPage = PROPAGATE_DETAILS_PAGE;
    return newPage;
  }

}
