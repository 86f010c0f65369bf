/*
 * Serves a group of diagnostic console pages that list checkers, checker runs and their findings,
 * show run reports and launch checker runs, all keyed by a target name and type. For each request,
 * validate first merges the page properties and query parameters into a MessageData cached in the
 * session, then checks the target for the page path. handleEvent then returns a login forward when
 * there is no connection, sets request flags and routes load events to onDoLoad and all other
 * events to onDoEvent, which pick a load or event method by path or event name. Load methods build
 * a page view, put it on the request as pageView and cache it in the session under a key made of
 * target, type and path, so later sort, goto, select and tree events reuse it. cleanup drops the
 * cached result data unless a handler marked it to be kept across a redirect.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.MessageData;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.db.util.rec.idr.IdrController;
import oracle.sysman.dbTarget.swb.console.ISwbUIProvider;
import oracle.sysman.dbTarget.swb.console.SwbRequestContext;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.CheckerType;
import oracle.sysman.dbTarget.swb.console.db.DBUIProvider;
import oracle.sysman.dbTarget.swb.console.incidentDetail.IDFindingsView;
import oracle.sysman.dbTarget.swb.console.incidentDetail.IncidentModel;
import oracle.sysman.dbTarget.swb.console.swbhome.CheckersView;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.objmanager.Checker;
import oracle.sysman.dbTarget.swb.objmanager.CheckerManager;
import oracle.sysman.dbTarget.swb.objmanager.CheckerParam;
import oracle.sysman.dbTarget.swb.objmanager.CheckerRun;
import oracle.sysman.dbTarget.swb.objmanager.Finding;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.util.rec.idr.IdrBean;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Logger;

/**
 * Overrides the PageHandler hooks validate, handleEvent, cleanup and getPageHeader. It has no
 * instance fields, so all per-user state lives in request attributes or in the session cache.
 */
public class HMController extends PageHandler
{
   /**
    * Event name that handleEvent routes to onDoLoad. An empty or missing event parameter is turned
    * into this value there, and _getInvalidPageForward adds it to every redirect it builds.
    */
   private static final String EVENT_DOLOAD = "doLoad";

   /**
    * Treated exactly like doLoad in handleEvent, so a refresh rebuilds the page view from scratch
    * instead of reusing the cached one.
    */
   private static final String EVENT_REFRESH = "refresh";

   /**
    * Most load paths log caught exceptions here and then go on with null, empty or default data
    * instead of failing the page.
    */
   static final Logger s_log = Logger.getLogger("oracle.sysman.dbTarget.swb.hm");

   // Request attribute that keeps the result data from being reset in cleanup
   static final String _KEY_PRESERVE_RESULTS = "preserveResults";

   /**
    * Milliseconds in one day: 1000*60*60*24 = 86,400,000, which fits in an int. Multiplying by an
    * int interval in days is done in long arithmetic because this field is a long.
    */
   public final static long ONE_DAY = 1000 * 60 * 60 * 24;

   /**
    * Retention time that _setCachedObject passes to the CacheManager for every object this class
    * caches: 3,600,000 ms, one hour.
    */
   public final static long _CACHE_RETENTION_TIME = 3600000;

   /**
    * Prefix of every cache key built by _getCacheKey. For example, target db1, type t1 and cache
    * type resultData give _BASE_CACHE_KEY.db1.t1.:resultData.
    */
   public final static String _BASE_CACHE_KEY = "_BASE_CACHE_KEY";

   /**
    * Runs before handleEvent. _populateResultData is called first so the per-page validators read
    * target, type, id and form values from the merged, session-cached data, not from raw request
    * parameters. Paths are tested in order. The run checker page is checked only on an explicit
    * doLoad event, and the runChecker event is checked for any path not matched earlier. A missing
    * target makes the validators throw ServletException instead of returning a forward. The
    * PageInfo is stored on the request when no forward is returned and cleared when one is.
    */
   @Override
   protected PageForward validate(PageInfo pageInfo) throws java.io.IOException, ServletException
   {
      PageForward error = null;
      HttpServletRequest req = pageInfo.getServletRequest();
      Locale locale = req.getLocale();
      String path = pageInfo.getPath();
      MessageData results = _populateResultData(pageInfo);
      String event = req.getParameter("event");
      if ("swb/hm/runDetailFindings".equals(path))
      {
         error = validateRunDetailFindingsPage(pageInfo, results);
      }
      else if ("swb/hm/runDetailRuns".equals(path))
      {
         error = validateRunDetailRunsPage(pageInfo, results);
      }
      else if ("swb/hm/checkerCentral".equals(path))
      {
         error = validateCheckerCentralPage(pageInfo, results);
      }
      else if ("swb/hm/runChecker".equals(path) && "doLoad".equals(event))
      {
         error = validateRunCheckerPage(pageInfo, results);
      }
      else if ("swb/homeCheckers".equals(path))
      {
         error = validateDiagHomeFindingPage(pageInfo, results);
      }
      else if ("swb/incCheckers".equals(path))
      {
         error = validateIncidentFindingPage(pageInfo, results);
      }
      else if ("runChecker".equals(event))
      {
         error = validateRunCheckerReviewPage(pageInfo, results);
      }

      // The PageInfo is stored under the PageInfo class name. After a validation forward, anything
      // reading that attribute gets null.
      if (error == null)
         _setCurrentPageInfo(req, pageInfo);
      else
         _resetCurrentPageInfo(req);

      return error;
   }

   /**
    * Takes the header from the cached page view for the path, or from the HMMsg bundle for the
    * checker central and further assessments pages. The casts assume the bean cached for the path
    * has the matching view type. Any path not listed gives an empty string. The bean lookup reads
    * target and type from the cached result data, so they must already have been merged into it
    * for the lookup to find the view.
    */
   @Override
   public String getPageHeader(PageInfo pageInfo)
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      Locale locale = req.getLocale();
      String path = pageInfo.getPath();
      ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(), locale);
      Object bean = _getBean(req, path);
      String pageHeader = "";
      if ("swb/hm/runDetailFindings".equals(path))
         pageHeader = ((RunDetailFindingPageView) bean).getTitle();
      else if ("swb/hm/runDetailRuns".equals(path))
         pageHeader = ((RunDetailRunPageView) bean).getTitle();
      else if ("swb/hm/checkerCentral".equals(path))
         pageHeader = bundle.getString("TITLE_CHECKER_CENTRAL_PAGE");
      else if ("swb/hm/runChecker".equals(path))
         pageHeader = ((RunCheckerPageView) bean).getTitle();
      else if ("swb/hm/runAssessments".equals(path))
         pageHeader = bundle.getString("TITLE_RUN_FURTHER_ASSESSMENTS");
      else if ("swb/homeCheckers".equals(path))
         pageHeader = ((CheckersView) bean).getPageTitle(pageInfo);
      else if ("swb/incCheckers".equals(path))
         pageHeader = ((IDFindingsView) bean).getPageTitle(pageInfo);

      return pageHeader;
   }

   /**
    * Checks only the target. The incident id is checked later, in loadIncidentFindingsPage, which
    * throws if it is missing. When the target is valid this always returns null.
    */
   protected PageForward validateIncidentFindingPage(PageInfo pageInfo, MessageData results)
         throws java.io.IOException, ServletException
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      boolean valid = _validateTarget(req, results);
      if (!valid)
         throw new ServletException("Target information not correctly specified");
      return null;
   }

   /**
    * Same target-only check as the incident page. A missing, non-String or empty target or type
    * throws instead of producing an error forward.
    */
   protected PageForward validateDiagHomeFindingPage(PageInfo pageInfo, MessageData results)
         throws java.io.IOException, ServletException
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      boolean valid = _validateTarget(req, results);
      if (!valid)
         throw new ServletException("Target information not correctly specified");
      return null;
   }

   /**
    * Target-only check. The run, incident and problem ids are all optional here, and
    * loadRunDetailFindingsPage parses them leniently, logging bad values.
    */
   protected PageForward validateRunDetailFindingsPage(PageInfo pageInfo, MessageData results)
         throws java.io.IOException, ServletException
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      boolean valid = _validateTarget(req, results);
      if (!valid)
         throw new ServletException("Target information not correctly specified");
      return null;
   }

   /**
    * Target-only check. The run detail ids and the selected row index are parsed leniently when
    * the runs page loads.
    */
   protected PageForward validateRunDetailRunsPage(PageInfo pageInfo, MessageData results)
         throws java.io.IOException, ServletException
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      boolean valid = _validateTarget(req, results);
      if (!valid)
         throw new ServletException("Target information not correctly specified");
      return null;
   }

   /**
    * Target-only check. The checker central filters (status, run type, interval, names) fall back
    * to defaults when the page loads if they are absent or unparsable.
    */
   protected PageForward validateCheckerCentralPage(PageInfo pageInfo, MessageData results)
         throws java.io.IOException, ServletException
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      boolean valid = _validateTarget(req, results);
      if (!valid)
         throw new ServletException("Target information not correctly specified");
      return null;
   }

   /**
    * Besides the target, requires a non-empty checker id, because loadRunCheckerPage turns it into
    * a long with new Long. Both failures throw ServletException. Otherwise the method returns
    * null.
    */
   protected PageForward validateRunCheckerPage(PageInfo pageInfo, MessageData results)
         throws java.io.IOException, ServletException
   {
      PageForward errorPage = null;
      HttpServletRequest req = pageInfo.getServletRequest();
      boolean valid = _validateTarget(req, results);
      if (!valid)
         throw new ServletException("Target information not correctly specified");
      String checkerId = (String) results.selectValue(null, "id");
      if (checkerId == null || checkerId.equals(""))
         throw new ServletException("Checker Id was not present in request: can not render page");
      return errorPage;
   }

   /**
    * Checks the form posted with the runChecker event: target, checker id and the :length count of
    * form values must be present. The first form value is the run name and the second the timeout,
    * the same order onRunChecker reads them in. A bad run name or a non-integer timeout records a
    * field error in the result data, keeps that data for the next request and returns a redirect
    * back to swb/hm/runChecker that carries every form value, so the form reappears as the user
    * filled it.
    */
   protected PageForward validateRunCheckerReviewPage(PageInfo pageInfo, MessageData results)
         throws java.io.IOException, ServletException
   {
      PageForward errorPage = null;
      HttpServletRequest req = pageInfo.getServletRequest();
      boolean valid = _validateTarget(req, results);
      if (!valid)
         throw new ServletException("Target information not correctly specified");
      String checkerId = (String) results.selectValue(null, "id");
      if (checkerId == null || checkerId.equals(""))
         throw new ServletException("Checker Name was not present in request: can not render page");
      String lengthString = (String) results.selectValue(null, ":length");
      if (lengthString == null)
         throw new ServletException(
               "Checker Run paramater: length was not present in request: can not render page");

      // The indexing below needs at least two values. An empty :length makes
      // getFormValuesFromResult return null, and a count under two makes values[1] throw.
      String[] values = getFormValuesFromResult(results, "paramValue");
      String name = values[0];
      if (name != null)
      {
         // Either path separator rejects the run name. For example run/1 or a\b fails, while run_1
         // passes.
         if ((name.indexOf('/') != -1) || (name.indexOf('\\') != -1))
         {
            Locale locale = req.getLocale();
            ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(), locale);
            // The error is attached to field paramValue:0, so the form can mark the run name
            // input. The helper also sets the exists flag for the message area.
            _setValidationFailure("paramValue:0", bundle.getString("MSG_RUN_NAME_PARAM"), bundle
                  .getString("MSG_PARAM_ERROR"), bundle.getString(" MSG_RUN_NAME_ERROR"), results);
            // propNames holds type, target, id and :length, then one :paramValue:i per form value,
            // so the redirect rebuilds the whole form.
            String[] propNames = _getRunPropNames(results, "paramValue");
            errorPage = _getInvalidPageForward(req, "swb/hm/runChecker", propNames, results);
            // Without this mark, cleanup at the end of this request would reset the result data,
            // and the redirected page would lose the error and the entered values.
            _preserveResultData(req);
         }
      }
      // The timeout check runs even when the run name already failed. In that case both field
      // errors are recorded, the top message is the one set last, and errorPage is rebuilt from
      // the same data.
      try
      {
         String timeoutString = values[1];
         // An empty or missing timeout is allowed; onRunChecker then uses -1. Otherwise the text
         // only has to parse as an int, and the parsed value is thrown away. For example 30
         // passes, while 30s or 3.5 throw NumberFormatException and reach the catch below.
         if (timeoutString != null && !timeoutString.equals(""))
            new Integer(timeoutString).intValue();
      }
      catch (NumberFormatException e)
      {
         Locale locale = req.getLocale();
         ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(), locale);
         _setValidationFailure("paramValue:1", bundle.getString("MSG_TIMEOUT_PARAM"), bundle
               .getString("MSG_PARAM_ERROR"), bundle.getString("MSG_TIMEOUT_INTEGER_ERROR"),
               results);
         String[] propNames = _getRunPropNames(results, "paramValue");
         errorPage = _getInvalidPageForward(req, "swb/hm/runChecker", propNames, results);
         _preserveResultData(req);
      }
      return errorPage;
   }

   /**
    * Builds the home page's findings view with no id filter (ids null, source -1), so
    * createFindingDataSource loads findings for all contexts, or for the session context when
    * there is no context list. getFindingSummary is called before the view is built. Any exception
    * from it is ignored so the page still renders. The view is cached under swb/homeCheckers, the
    * path that later sort, select and tree events on this page use to find it again.
    */
   protected PageForward loadDiagHomeFindingsPage(PageInfo pageInfo, IDiagContext ctxt,
         MessageData results) throws java.io.IOException, ServletException
   {
      FindingUIDataSource dataSource = createFindingDataSource(pageInfo, ctxt, results, null, -1);
      CheckerManager cm = CheckerManager.getInstance();
      try
      {
         // When getAllContexts gives null, the summary is asked for the session context alone;
         // otherwise it is asked for the whole list.
         List<IDiagContext> ctxts = DBUIProvider.getAllContexts(pageInfo, cm);

         if (ctxts == null)
         {
            cm.getFindingSummary(ctxt);
         }
         else
         {
            cm.getFindingSummary(ctxts);
         }
      }
      catch (Exception e)
      {
      }
      
      // Create the page view object
      HttpServletRequest req = pageInfo.getServletRequest();
      CheckersView pageView = new CheckersView(dataSource);
      // Later sort, select and tree events reuse this prepared instance from the cache and do not
      // call prepare again.
      pageView.prepare(pageInfo);

      req.setAttribute("pageView", pageView);
      req.setAttribute("homeView", pageView);

      // Save the bean, so that we can retrieve it
      _setBean(req, "swb/homeCheckers", pageView);

      pageInfo.setFileName("swb/home");
      return null;
   }

   /**
    * Needs the incident id from the result data. It is passed as a one-element list with source 3,
    * the same source value the run detail pages use for incident ids. A non-numeric id makes new
    * Long throw NumberFormatException. The view is cached under swb/incCheckers, where
    * onChangePurge and the finding table event handlers look for it.
    */
   protected PageForward loadIncidentFindingsPage(PageInfo pageInfo, IDiagContext ctxt,
         MessageData results) throws java.io.IOException, ServletException
   {
      String incidentIdString = (String) results.selectValue(null, "id");
      if (incidentIdString == null || incidentIdString.equals(""))
         throw new ServletException("Incident ID is not available, unable to render page");
      Long incidentId = new Long(incidentIdString);
      List<Long> incidents = new ArrayList<Long>();
      incidents.add(incidentId);
      FindingUIDataSource dataSource = createFindingDataSource(pageInfo, ctxt, results, incidents, 3);
      // Create the page view object
      HttpServletRequest req = pageInfo.getServletRequest();
      IDFindingsView pageView = new IDFindingsView(dataSource);
      pageView.prepare(pageInfo);
      req.setAttribute("pageView", pageView);
      req.setAttribute("incidentView", pageView);

      // Save the bean, so that we can retrieve it
      _setBean(req, "swb/incCheckers", pageView);
      pageInfo.setFileName("swb/incidentDetail");
      return null;
   }

   /**
    * Picks the id filter for the findings by precedence: problem id over incident ids over run
    * ids. Run ids give source 2, a non-empty incident list gives source 3, and a numeric problem
    * id gives source 4 with a one-element list. If none is usable, ids stays null with source -1
    * and findings load without an id filter. For example, runId=5,7 with problemId=12 ends with
    * ids [12] and source 4. The loaded problem, possibly null, is passed to the view.
    */
   protected PageForward loadRunDetailFindingsPage(PageInfo pageInfo, IDiagContext ctxt,
         MessageData results) throws java.io.IOException, ServletException
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      Locale locale = req.getLocale();
      String runIdString = (String) results.selectValue(null, "runId");
      String incidentIdString = (String) results.selectValue(null, "incidentId");
      String problemIdString = (String) results.selectValue(null, "problemId");
      ArrayList<Long> ids = null;
      ArrayList<Long> temp = null;
      int source = -1;
      
      try
      {
         // A parse error is logged and leaves ids and source unchanged, so one bad list does not
         // stop the page.
         ids = _decomposeRunList(runIdString, locale);
         source = (ids != null ? 2 : source);
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
      }
      
      try
      {
         // A non-empty incident list replaces any run ids. An empty or missing one leaves the run
         // ids and source 2 in place.
         temp = _decomposeRunList(incidentIdString, locale);
         if (temp != null && temp.size() != 0)
         {
            source = 3;
            ids = temp;
         }
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
      }

      Problem p = null;
      // A missing or non-numeric problem id makes new Long throw NumberFormatException, which is
      // only logged, so the earlier ids and source stay. Source and ids are set before getProblem
      // is called, so a failing lookup still filters by the problem id, with p left null.
      try
      {
         Long problemId = new Long(problemIdString);
         ProblemManager pm = ProblemManager.getInstance();
         source = 4;
         ids = new ArrayList<Long>();
         ids.add(problemId);
         p = pm.getProblem(ctxt, problemId.longValue());
      }
      catch (NumberFormatException e)
      {
         s_log.error("Invalid problem ID: " + problemIdString);
      }
      catch (RuntimeException re)
      {
         // NumberFormatException is caught above. Any other runtime exception from the lookup
         // propagates, and only checked exceptions are logged and ignored.
         throw re;
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
      }
      
      FindingUIDataSource dataSource = createFindingDataSource(pageInfo, ctxt, results, ids, source);
      RunDetailFindingPageView pageView = new RunDetailFindingPageView(dataSource, p, locale);

      // Save the PageView on the request object, so that it can be used when
      // the RunDetailFindingPage is rendered.
      req.setAttribute("pageView", pageView);

      // Save the bean, so that we can retrieve it
      _setBean(req, "swb/hm/runDetailFindings", pageView);

      // These five values are copied from the result data into the tab link, so the runs tab opens
      // with the same run, incident or problem selection for the same target.
      String[] propNames =
      {
            "runId", "incidentId", "problemId", "type", "target"
      };

      // Set the link of the tab leading to the runs page.
      pageView.setTabLink(_getPageDestination(req, "swb/hm/runDetailRuns",
            _unmarshalParams(results, propNames), propNames, "doLoad"));
      // The view file name differs from the request path. _getFileForPath keeps the same mapping
      // for the event handlers that re-render this view.
      pageInfo.setFileName("swb/runDetailFindings");
      return null;
   }

   /**
    * Uses the same id precedence as loadRunDetailFindingsPage. Here every exception from the
    * problem lookup is logged and ignored, runtime ones included. The method loads the checker
    * runs for the chosen ids, picks the selected row and builds a view with links to the findings
    * tab, the run report and the incident detail page. Each link carries target and type from the
    * result data.
    */
   protected PageForward loadRunDetailRunsPage(PageInfo pageInfo, IDiagContext ctxt,
         MessageData results) throws java.io.IOException, ServletException, DiagException
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      CheckerManager cm = CheckerManager.getInstance();
      Locale locale = req.getLocale();
      String runIdString = (String) results.selectValue(null, "runId");
      String incidentIdString = (String) results.selectValue(null, "incidentId");
      String problemIdString = (String) results.selectValue(null, "problemId");
      ArrayList<Long> ids = null;
      ArrayList<Long> temp = null;
      int source = -1;
      
      try
      {
         ids = _decomposeRunList(runIdString, locale);
         source = (ids != null ? 2 : source);
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
      }
      
      try
      {
         temp = _decomposeRunList(incidentIdString, locale);
         if (temp != null && temp.size() != 0)
         {
            source = 3;
            ids = temp;
         }
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
      }

      Problem p = null;
      try 
      {
         Long problemId = new Long(problemIdString);
         ProblemManager pm = ProblemManager.getInstance();
         source = 4;
         ids = new ArrayList<Long>();
         ids.add(problemId);
         p = pm.getProblem(ctxt, problemId.longValue());
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
      }
      
      List<CheckerRun> runs = null;

      // Get the index of the run selected in the checker run table
      String runString = (String) results.selectValue(null, "checkerRunTable:selected");
      // The selected index defaults to the first run. It is parsed with the request locale's
      // number format, and a parse failure keeps 0.
      int selectedRun = 0;
      if (runString != null)
      {
         try
         {
            NumberFormat nf = NumberFormat.getNumberInstance(locale);
            // NumberFormat.parse reads only the leading number, so 3abc gives 3. Text with no
            // leading number throws ParseException, which is logged.
            selectedRun = nf.parse(runString).intValue();
         }
         catch (Exception e)
         {
            s_log.error(e.getMessage(), e);
         }
      }
      // Load all the runs of Checkers performed
      try
      {
         // With ids null and source -1 the runs are requested with no id filter. A failure leaves
         // runs null, which is reported as noRuns below.
         runs = cm.getCheckerRuns(ctxt, ids, source);
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
      }

      // noRuns tells the page whether there are runs to show. An index at or past the end, for
      // example 5 with 3 runs, is reset to 0 so the first run is selected.
      if (runs == null || runs.size() == 0)
         req.setAttribute("noRuns", true);
      else
      {
         if (selectedRun >= runs.size())
            selectedRun = 0;
         req.setAttribute("noRuns", false);
      }

      ISwbUIProvider uiProvider = SwbUIManager.getUIProvider(pageInfo);
      Map<String, CheckerType> checkerTypes = uiProvider.getCheckerTypes(pageInfo);

      RunDetailRunPageView pageView = new RunDetailRunPageView(locale, runs, checkerTypes,
            selectedRun, p, results);

      // Save the PageView on the request object, so that it can be used when
      // the RunDetailRunPage is rendered.
      req.setAttribute("pageView", pageView);

      String[] propNames =
      {
            "runId", "incidentId", "problemId", "type", "target"
      };
      // Set the link of the tab leading to the findings page.
      pageView.setTabLink(_getPageDestination(req, "swb/hm/runDetailFindings",
            _unmarshalParams(results, propNames), propNames, "doLoad"));

      // Set the link to the run report
      propNames = new String[]
      {
            "type", "target"
      };
      // The report link carries only target and type. loadRunDetailReport also needs a runId
      // parameter, which is not part of this base link.
      String reportLink = _getPageDestination(req, "swb/hm/report", _unmarshalParams(results,
            propNames), propNames, "doLoad");
      pageView.setReportLink(reportLink);

      // Set the base URI of the incident detail links
      propNames = new String[]
      {
            "type", "target"
      };
      // Base link to the incident detail page swb/incDumps, carrying target and type. It is set on
      // the view as a base URI.
      pageView.setIncidentDetailBaseURI(_getPageDestination(req, "swb/incDumps", _unmarshalParams(
            results, propNames), propNames, "doLoad"));

      // Save the bean, so that we can retrieve it
      _setBean(req, "swb/hm/runDetailRuns", pageView);

      pageInfo.setFileName("swb/runDetailRuns");

      return null;
   }

   /**
    * Writes the run report text directly to the response as HTML encoded in UTF-8 and returns
    * null. No page view or file name is set for this path. A missing or non-numeric runId, a
    * failed lookup or a write error is logged and rethrown as a ServletException that wraps the
    * cause.
    */
   protected PageForward loadRunDetailReport(PageInfo pageInfo, IDiagContext ctxt,
         MessageData results) throws java.io.IOException, ServletException
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      CheckerManager cm = CheckerManager.getInstance();
      Locale locale = req.getLocale();

      try
      {
         String runIdString = (String) results.selectValue(null, "runId");
         long runId = new Long(runIdString).longValue();
         String runReport = cm.getRunReport(ctxt, runId);

         HttpServletResponse resp = pageInfo.getServletResponse();
         resp.setContentType("text/html");
         // Closing the PrintWriter after flushing also closes the response output stream, so
         // nothing more can be written to this response.
         OutputStreamWriter osw = new OutputStreamWriter(resp.getOutputStream(), "UTF-8");
         PrintWriter out = new PrintWriter(osw);
         out.write(runReport);
         out.flush();
         out.close();
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
         throw new ServletException(e);
      }
      return null;
   }

   /**
    * Reads the table filters from the result data, loads every checker and the runs matching the
    * filters, and builds the checker central view with links to run detail, run checker and, when
    * available, advisor central. When a filter is absent or unparsable the defaults are status 5,
    * run type 4, interval -1 (no time limit) and an empty run name. A load failure is logged and
    * recorded as an operation failure in the result data, and the page still renders. The view's
    * table is also cached on its own under the checkerCentralTable key.
    */
   protected PageForward loadCheckerCentralPage(PageInfo pageInfo, IDiagContext ctxt,
         MessageData results) throws java.io.IOException, ServletException, DiagException
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      CheckerManager cm = CheckerManager.getInstance();
      Locale locale = req.getLocale();

      // Set up the filters of the checker central table
      // Start with the run name
      String runName = (String) results.selectValue(null, "runName");
      // An absent run name becomes the empty string, but an absent checker name stays null. Both
      // are passed on to getCheckerRuns as they are.
      runName = (runName == null ? "" : runName);
      String checkerName = (String) results.selectValue(null, "checkerName");

      // Next set up the status
      String statusString = (String) results.selectValue(null, "checkerStatus");
      // Each filter keeps its default unless its text parses. A parse failure is logged and the
      // default is still used for the query and for the view.
      int status = 5;
      if (statusString != null)
      {
         try
         {
            NumberFormat nf = NumberFormat.getNumberInstance(locale);
            status = nf.parse(statusString).intValue();
         }
         catch (Exception e)
         {
            s_log.error(e.getMessage(), e);
         }
      }
      // Now the run type
      String runTypeString = (String) results.selectValue(null, "checkerRunType");
      int runType = 4;
      if (runTypeString != null)
      {
         try
         {
            NumberFormat nf = NumberFormat.getNumberInstance(locale);
            runType = nf.parse(runTypeString).intValue();
         }
         catch (Exception e)
         {
            s_log.error(e.getMessage(), e);
         }
      }
      // Finally set up the Interval in days; -1 means no time limit
      String intervalString = (String) results.selectValue(null, "checkerInterval");
      int interval = -1;
      if (intervalString != null)
      {
         try
         {
            NumberFormat nf = NumberFormat.getNumberInstance(locale);
            interval = nf.parse(intervalString).intValue();
         }
         catch (Exception e)
         {
            s_log.error(e.getMessage(), e);
         }
      }
      
      Timestamp startTime = null;
      Timestamp endTime = null;
      // For example, interval 7 gives endTime = now and startTime = now minus 7 * 86,400,000 ms,
      // the last seven days. With -1 both stay null.
      if (interval != -1)
      {
         endTime = new Timestamp((new Date()).getTime());
         startTime = new Timestamp(endTime.getTime() - ONE_DAY * interval);
      }

      // Starting from empty lists means the view gets non-null lists when a load fails. If
      // getCheckerList succeeds and getCheckerRuns fails, the checkers are kept and the run list
      // stays empty.
      List<CheckerRun> runs = new ArrayList<CheckerRun>();
      List<Checker> checkers = new ArrayList<Checker>();
      try
      {
         // Load all the Checkers that could perform runs
         checkers = cm.getCheckerList(ctxt);

         // Load all the runs of Checkers performed
         runs = cm.getCheckerRuns(ctxt, checkerName, runName, status, runType, startTime, endTime);
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
         _setOperationFailure(results, "", e);
      }

      ISwbUIProvider uiProvider = SwbUIManager.getUIProvider(pageInfo);
      Map<String, CheckerType> checkerTypes = uiProvider.getCheckerTypes(pageInfo);

      // Create the page view object
      CheckerCentralPageView pageView = new CheckerCentralPageView(runs, checkers, checkerTypes, locale, results);

      // Create the base link of the run details
      String[] propNames =
      {
            "type", "target"
      };
      pageView.setRunDetailBaseURI(_getPageDestination(req, "swb/hm/runDetailFindings",
            _unmarshalParams(results, propNames), propNames, "doLoad"));

      // Create the base link of the run checker page, preserving the target
      // and type.
      propNames = new String[]
      {
            "type", "target"
      };
      pageView.setRunCheckerBaseURI(_getPageDestination(req, "swb/hm/runChecker",
            _unmarshalParams(results, propNames), propNames, "doLoad"));

      // Create the advisor central link, if that page is available,
      // preserving the target and type.
      String advisorCentralUri = uiProvider.getPageUri("ADVISOR_CENTRAL");
      propNames = new String[]
      {
            "type", "target"
      };
      if (advisorCentralUri != null)
         pageView.setAdvisorCentralLink(_getPageDestination(req, advisorCentralUri,
               _unmarshalParams(results, propNames), propNames, "doLoad"));

      // The filter values actually used for the query, parsed or default, are handed to the view
      // along with the lists.
      pageView.setStatus(status);
      pageView.setInterval(interval);
      pageView.setRunType(runType);
      pageView.setRunName(runName);
      pageView.setCheckerName(checkerName);

      // Save the PageView on the request object, so that it can be used when
      // the CheckerCentralPage is rendered.
      req.setAttribute("pageView", pageView);

      // Save the bean, so that we can retrieve it
      _setBean(req, "swb/hm/checkerCentral", pageView);
      // Cache the checker central table
      _setCachedObject(req, _getCacheKey(ctxt.getTargetName(), ctxt.getTargetType(),
            "checkerCentralTable"), pageView.getCheckerCentralTable());

      pageInfo.setFileName("swb/checkerCentral");

      return null;
   }

   /**
    * Loads the checker named by the id parameter and builds the run form view, looking up its
    * checker type in the provider's map by the checker's backend name. validateRunCheckerPage
    * requires the id on doLoad. A missing id becomes the empty string here, which makes new Long
    * throw NumberFormatException. A failing lookup is logged and rethrown as ServletException. The
    * cancel link returns to checker central with target and type.
    */
   protected PageForward loadRunCheckerPage(PageInfo pageInfo, IDiagContext ctxt,
         MessageData results) throws java.io.IOException, ServletException, DiagException
   {

      HttpServletRequest req = pageInfo.getServletRequest();
      CheckerManager cm = CheckerManager.getInstance();
      Locale locale = req.getLocale();

      String checkerIdString = (String) results.selectValue(null, "id");
      checkerIdString = (checkerIdString == null ? "" : checkerIdString);
      long checkerId = new Long(checkerIdString).longValue();
      Checker checker = null;
      try
      {
         // Load the checker to run
         checker = cm.getChecker(ctxt, checkerId);

      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
         throw new ServletException(e);
      }

      ISwbUIProvider uiProvider = SwbUIManager.getUIProvider(pageInfo);
      Map<String, CheckerType> checkerTypes = uiProvider.getCheckerTypes(pageInfo);
      // If the provider's map has no entry for the backend name, checkerType is null and is passed
      // to the view as null.
      CheckerType checkerType = checkerTypes.get(checker.getBackendName());
      // Create the page view object
      RunCheckerPageView pageView = new RunCheckerPageView(checker, checkerType, locale, results);

      // Next add the cancel link associated with this page
      String[] propNames =
      {
            "type", "target"
      };
      pageView.setCancelURI(_getPageDestination(req, "swb/hm/checkerCentral", _unmarshalParams(
            results, propNames), propNames, "doLoad"));

      // Save the PageView on the request object, so that it can be used in the
      // build of the RunCheckerPage
      req.setAttribute("pageView", pageView);

      // Save the bean, so that we can retrieve it
      _setBean(req, "swb/hm/runChecker", pageView);

      pageInfo.setFileName("swb/runChecker");

      return null;
   }

   /**
    * Builds the page for running further checks on a problem. It loads the problem, the full
    * checker list and the problem's incidents found through a predicate search. The problemId must
    * be numeric for anything to load. Otherwise the whole block fails, and the page renders with
    * null checkers, incidents and problem plus an operation failure message. incidentId is
    * optional, stays -1 when absent, and is passed to the view.
    */
   protected PageForward loadRunFurtherAssessments(PageInfo pageInfo, IDiagContext ctxt,
         MessageData results) throws java.io.IOException, ServletException, DiagException
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      CheckerManager cm = CheckerManager.getInstance();
      ProblemManager pm = ProblemManager.getInstance();
      Locale locale = req.getLocale();
      String problemIdString = (String) results.selectValue(null, "problemId");
      String incidentIdString = (String) results.selectValue(null, "incidentId");

      List<Checker> checkers = null;
      List<Incident> incidents = null;
      Problem p = null;
      long incidentId = -1;
      
      try 
      {
         long problemId = new Long(problemIdString).longValue();
         
         if (incidentIdString != null && !incidentIdString.equals(""))
            incidentId = new Long(incidentIdString).longValue();
         
         p = pm.getProblem(ctxt, problemId);
         
         // Get the candidate checkers
         checkers = cm.getCheckerList(ctxt);
         
         // Get the predicate for the searchIncidents call
         IDiagPredicate predicate = pm.getPredicate(ctxt);
         // Set the relation between the predicates
         predicate.setRelation(1);
         // The predicate is filled with the loaded problem's id. A null problem throws here and
         // lands in the catch, with checkers already loaded and incidents still null.
         predicate.set(1, 0, p.getID());
         Result resultset = pm.searchIncidents(ctxt, predicate, -1, 2, true);
         // incidents is set only when the whole chain succeeds. For example, if the search throws,
         // checkers and the problem are set while incidents stays null.
         incidents = resultset.getIncidents();
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
         _setOperationFailure(results, "", e);
      }

      ISwbUIProvider uiProvider = SwbUIManager.getUIProvider(pageInfo);
      Map<String, CheckerType> checkerTypes = uiProvider.getCheckerTypes(pageInfo);
      RunFurtherAssessmentsPageView pageView = new RunFurtherAssessmentsPageView(null, checkers, checkerTypes,
            p, incidents, incidentId, locale, results);

      String[] propNames =
      {
            "type", "target"
      };
      pageView.setRunCheckerBaseURI(_getPageDestination(req, "swb/hm/runChecker",
            _unmarshalParams(results, propNames), propNames, "doLoad"));

      // Save the PageView on the request object, so that it can be used in the
      // build of the run assessments page
      req.setAttribute("pageView", pageView);

      // Save the bean, so that we can retrieve it
      _setBean(req, "swb/hm/runAssessments", pageView);

      pageInfo.setFileName("swb/runAssessments");

      return null;
   }

   /**
    * Shared by the home, incident and run detail findings pages. It reads the finding filters
    * (description, damage, status, interval in days) from the result data, loads the findings and
    * wraps them in a FindingUIDataSource together with the filter values. With a non-null id list
    * the findings are restricted to those ids of the given source kind. With null ids they load
    * for all contexts, or for the given context when there is no context list. Status defaults to
    * 1 and interval to -1, and unparsable values keep these defaults.
    */
   protected FindingUIDataSource createFindingDataSource(PageInfo pageInfo, IDiagContext ctxt,
         MessageData results, List<Long> ids, int source)
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      CheckerManager cm = CheckerManager.getInstance();
      Locale locale = req.getLocale();
      String findingDescription = (String) results.selectValue(null, "findingDescription");
      String findingDamage = (String) results.selectValue(null, "findingDamage");
      // Next set up the status
      String statusString = (String) results.selectValue(null, "findingStatus");
      int status = 1;
      if (statusString != null)
      {
         try
         {
            NumberFormat nf = NumberFormat.getNumberInstance(locale);
            status = nf.parse(statusString).intValue();
         }
         catch (Exception e)
         {
            s_log.error(e.getMessage(), e);
         }
      }
      // Finally set up the Interval in days; -1 means no time limit
      String intervalString = (String) results.selectValue(null, "findingInterval");
      int interval = -1;
      if (intervalString != null)
      {
         try
         {
            NumberFormat nf = NumberFormat.getNumberInstance(locale);
            interval = nf.parse(intervalString).intValue();
         }
         catch (Exception e)
         {
            s_log.error(e.getMessage(), e);
         }
      }

      Timestamp startTime = null;
      Timestamp endTime = null;
      if (interval != -1)
      {
         endTime = new Timestamp((new java.util.Date()).getTime());
         startTime = new Timestamp(endTime.getTime() - ONE_DAY * interval);
      }

      List<Finding> findings = null;
      // Load all the findings of the given source
      try
      {
         // The value 4 is passed in every branch, whatever filters were read above. A load failure
         // is logged and leaves findings null for the data source.
         if (ids != null)
            findings = cm.getFindings(ctxt, findingDescription, findingDamage, status,
                  4, startTime, endTime, ids, source);
         else
         {
            List<IDiagContext> ctxts = DBUIProvider.getAllContexts(pageInfo, cm);
            if (ctxts == null)
               findings = cm.getFindings(ctxt, findingDescription, findingDamage, status,
                     4, startTime, endTime);
            else
               findings = cm.getFindings(ctxts, findingDescription, findingDamage, status,
                     4, startTime, endTime);
         }
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
      }

      FindingUIDataSource dataSource = new FindingUIDataSource(locale, findings, results);
      // The incident detail base link carries only event=doLoad. The empty property map and empty
      // name list mean no target or type are added.
      dataSource.setIncidentDetailBaseURI(_getPageDestination(req, "swb/incDumps",
            new HashMap<Object, Object>(), new String[]
            {},
            "doLoad"));

      // Pass filter info on to the data source
      dataSource.setDescription(findingDescription);
      dataSource.setDamage(findingDamage);
      dataSource.setStatus(status);
      dataSource.setInterval(interval);
      return dataSource;

   }

   /**
    * Runs after each request. The result data survives only if a handler on this same request
    * called _preserveResultData. In this class every such call is followed by returning a redirect
    * forward, so the next page can show the message and the form values.
    */
   @Override
   protected void cleanup(PageInfo pageInfo)
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      // Reset the data kept for the request, unless it was marked to be
      // preserved
      _resetResultData(req, /* ignorePreserve= */false);
   }

   /**
    * Entry point after validate. A login forward is returned first when there is no connection.
    * The method then sets request flags the pages read: showCheckers, showFindings, the login
    * label, supportsDRA (false when the database is RAC-configured or a physical standby) and
    * DRADisabled (true unless the login role is absent or equals sysdba, ignoring case).
    * SwbRequestContext is initialized before dispatch. An empty event becomes doLoad. onDoLoad,
    * doLoad and refresh load the page, and every other event goes to onDoEvent. A DiagException is
    * logged and wrapped in ServletException.
    */
   @Override
   protected PageForward handleEvent(PageInfo pageInfo) throws java.io.IOException, ServletException
   {
      PageForward loginPage = redirectIfNotLoggedIn(pageInfo);
      if (loginPage != null)
         return loginPage;

      PageForward pageForward = null;
      HttpServletRequest req = pageInfo.getServletRequest();
      req.setAttribute("showCheckers", "true");
      req.setAttribute("showFindings", "true");
      
      // A failure while getting the login label only loses the label, and the request goes on.
      try
      {
         // Get the user name
         ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
         if (uiDriver != null)
         {
            String loggedInUser = uiDriver.getLoginAsLabel(pageInfo);
            if (loggedInUser != null && loggedInUser.length() > 0)
            {
               req.setAttribute("loggedInAsLabel", loggedInUser);
               req.setAttribute("loggedInUserNameAvailable", Boolean.TRUE);
            }
         }
      }
      catch (Exception e)
      {
         s_log.error(e);
      }
      
      // Decide whether DRA is supported or not
      req.setAttribute("supportsDRA", new Boolean(!DBUIProvider.isRACConfigured(pageInfo)
            && !DBUIProvider.isPhysicalStandby(pageInfo)));

      // Decide whether Start DRA should be disabled or not
      String role = null;
      // Get the login bean from request
      LoginBean login = (LoginBean) LoginController.getLoginBean(pageInfo);
      if (login != null)
      {
         role = login.getRole();
      }
      // For example, a role of SYSDBA, or no login bean at all, gives DRADisabled false, while any
      // other role gives true.
      req.setAttribute("DRADisabled", new Boolean(!(role == null
            || role.equalsIgnoreCase("sysdba"))));

      SwbRequestContext.initialize(pageInfo);

      try
      {
         String event = req.getParameter("event");
         // A missing or empty event is treated as a page load here, although validate saw the raw
         // parameter as absent.
         if (event == null || event.equals(""))
            event = "doLoad";
         if (event.equals("onDoLoad") || EVENT_DOLOAD.equals(event) || EVENT_REFRESH.equals(event))
            pageForward = onDoLoad(pageInfo);
         else
            pageForward = onDoEvent(event, pageInfo);
      }
      catch (DiagException e)
      {
         // rethrow exceptions originated from a DiagException
         s_log.error(e.getMessage(), e);
         throw new ServletException(e);
      }

      return pageForward;
   }

   /**
    * Builds a link for the current path that carries target and type, read straight from the
    * request parameters rather than the result data, and lets HMLinkFactory build the navigator
    * path from it.
    */
   @Override
   public Link[] getNavigatorPath(PageInfo pageInfo)
   {
      HttpServletRequest request = pageInfo.getServletRequest();

      Link link = new Link();
      link.setName(pageInfo.getPath());
      link.setProperty("target", request.getParameter("target"));
      link.setProperty("type", request.getParameter("type"));

      return HMLinkFactory.getNavigatorPath(pageInfo, link);
   }

   /**
    * Dispatches a load by page path to the matching load method, passing the session diagnostic
    * context and the merged result data. A failure to get the context is logged, and the load
    * methods then receive null. A path with no match returns null. Each load method sets the file
    * name it renders, except the report, which writes the response itself.
    */
   protected PageForward onDoLoad(PageInfo pageInfo) throws ServletException, IOException,
         DiagException
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      MessageData results = _populateResultData(pageInfo);
      EMConnection connection = null;
      PageForward pageForward = null;

      // Get the connection to the DB
      connection = getEMConnection(pageInfo);
      String targetName = (String) results.selectValue(null, "target");
      String targetType = (String) results.selectValue(null, "type");

      String path = pageInfo.getPath();
      IDiagContext ctxt = null;
      
      try
      {
         ctxt = SwbUrlFactory.getSessionContext(pageInfo);
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
      }
      
      if ("swb/hm/runDetailFindings".equals(path))
      {
         pageForward = loadRunDetailFindingsPage(pageInfo, ctxt, results);
      }
      else if ("swb/hm/runDetailRuns".equals(path))
      {
         pageForward = loadRunDetailRunsPage(pageInfo, ctxt, results);
      }
      else if ("swb/hm/checkerCentral".equals(path))
      {
         pageForward = loadCheckerCentralPage(pageInfo, ctxt, results);
      }
      else if ("swb/hm/runChecker".equals(path))
      {
         pageForward = loadRunCheckerPage(pageInfo, ctxt, results);
      }
      // These are separate if-tests after the else-if chain. Each compares the path with a
      // different literal, so at most one load method runs for a request.
      if ("swb/homeCheckers".equals(path))
      {
         pageForward = loadDiagHomeFindingsPage(pageInfo, ctxt, results);
      }
      if ("swb/incCheckers".equals(path))
      {
         pageForward = loadIncidentFindingsPage(pageInfo, ctxt, results);
      }
      if ("swb/hm/report".equals(path))
      {
         pageForward = loadRunDetailReport(pageInfo, ctxt, results);
      }
      if ("swb/hm/runAssessments".equals(path))
      {
         pageForward = loadRunFurtherAssessments(pageInfo, ctxt, results);
      }

      return pageForward;
   }

   /**
    * Maps event names to handlers. The advice and select events carry the source table name after
    * their prefix. enablePurge passes false and disablePurge passes true to onChangePurge, which
    * sets the incident's tracking flag to that value. Tree events on a findings grid all go to
    * onHGridEvent.
    */
   protected PageForward onDoEvent(String event, PageInfo pageInfo) throws ServletException,
         IOException, DiagException
   {
      HttpServletRequest req = pageInfo.getServletRequest();

      if ("sort".equals(event))
         return onSortEvent(pageInfo);
      if ("goto".equals(event))
         return onGotoEvent(pageInfo);
      // Whenever Run Checker is clicked on the run checker page
      if ("runChecker".equals(event))
         return onRunChecker(pageInfo);

      if ("viewReport".equals(event))
         return onViewReport(pageInfo);    
      if ("enablePurge".equals(event))
         return onChangePurge(pageInfo, false);
      if ("disablePurge".equals(event))
         return onChangePurge(pageInfo, true);
      // For example, the event advicefindingTable1 is handled with source findingTable1, and the
      // event selectfindingTable0 with source findingTable0.
      if (event != null && event.startsWith("advice"))
         return onAdvice(pageInfo, event);
      if (event != null && event.startsWith("select"))
         return onSelect(pageInfo, event);

      if ("expand".equals(event) || "focus".equals(event) || "expandAll".equals(event)
            || "next".equals(event) || "previous".equals(event) || "collapseAll".equals(event))
      {
         return onHGridEvent(pageInfo);
      }

      // Any event not matched above ends as a redirect to the database session timeout page.
      return new PageForward(req.getContextPath() + "/console/database/sessionTimeout", true);
   }

   /**
    * Change the tracking status of an incident
    * @param pageInfo - page context
    * @param newVal - set to this value
    */
   protected PageForward onChangePurge(PageInfo pageInfo, boolean newVal) throws ServletException, IOException, DiagException
   {
      // Works on the incident held by the cached incident findings view. When there is no cached
      // view, model or incident, it logs and returns null without reloading the page.
      HttpServletRequest req = pageInfo.getServletRequest();
      IDFindingsView view = (IDFindingsView) _getBean(req, "swb/incCheckers");
      IncidentModel model = (view == null ? null : (IncidentModel) view.getModel());
      if (model == null)
      {
         s_log.error("no model");
         return null;
      }
      Incident inc = model.getIncident();
      if (inc == null)
      {
         s_log.error("no fetched incident");
         return null;
      }
      // A failure to set tracking is recorded in the result data, and the page still reloads so
      // the message is shown.
      try {
         inc.setTracking(newVal);
      } catch (Exception e) {
         s_log.error(e);
         _setOperationFailure(req, "", e);
      }
      // The view is reset and the page reloaded through onDoLoad. For the swb/incCheckers path
      // that builds and caches a new view, which reads the incident's tracking state again.
      view.reset(pageInfo);
      return onDoLoad(pageInfo);
   }

   /**
    * Turns the selected row of the cached checker central table into a redirect to run detail
    * findings for that run. The result data here is a fresh MessageData filled from properties and
    * query parameters, not the cached one. The selected index counts from the first visible row:
    * with the table scrolled to row 20 and row 3 selected, entry 23 of the table's run list is
    * used. Returns null when no checker central view is cached.
    */
   protected PageForward onViewReport(PageInfo pageInfo)
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      Map properties = pageInfo.getProperties();
      Map queryParams = pageInfo.getQueryParams();
      MessageData results = new MessageData();
      _marshalParams(properties, queryParams, results);
      String targetName = (String) results.selectValue(null, "target");
      String targetType = (String) results.selectValue(null, "type");

      Object obj = _getBean(req, "swb/hm/checkerCentral");

      if (obj instanceof CheckerCentralPageView)
      {
         CheckerCentralPageView pageView = (CheckerCentralPageView) obj;
         CheckerCentralTable crt = pageView.getCheckerCentralTable();
         int firstRow = crt.getIndexOfFirstVisibleRow();
         // -1 from getIndexOfFirstVisibleRow is treated as the top of the list.
         firstRow = (firstRow == -1 ? 0 : firstRow);
         int selectedReport = 0;
         String reportString = (String) results.selectValue(null, "checkerCentralTable:selected");
         // With no selection parameter, the first visible row is used. A non-numeric value throws
         // NumberFormatException, which is not caught here.
         if (reportString != null)
            selectedReport = new Integer(reportString).intValue();
         List<CheckerRun> checkerRuns = crt.getCheckerRuns();
         CheckerRun checkerRun = checkerRuns.get(firstRow + selectedReport);
         long runId = checkerRun.getID();

         String[] propNames =
         {
               "type", "target"
         };
         Map<String, String> params = _unmarshalParams(results, propNames);
         // The name list is widened to include runId after params was built from the request, so
         // the run id put in below is the only value not taken from the request.
         propNames = new String[]
         {
               "type", "target", "runId"
         };
         String runIdString = (new Long(runId)).toString();
         params.put("runId", runIdString);
         String runDetailURI = _getPageDestination(req, "swb/hm/runDetailFindings", params,
               propNames, "doLoad");

         return new PageForward(runDetailURI, true);
      }
      else
         return null;
   }

   /**
    * Handles the Run Checker button. It loads the checker by id, reads the run name and timeout as
    * the first two form values and the checker parameters after them, and starts the run. On
    * failure it records an error naming the checker, keeps the data and redirects back to the run
    * checker form with the entered values. On success it rebuilds the result data with only target
    * and type plus a success message naming the checker and run, keeps it, and redirects to
    * checker central, where that message is shown.
    */
   protected PageForward onRunChecker(PageInfo pageInfo) throws ServletException, IOException,
         DiagException
   {
      HttpServletRequest req = pageInfo.getServletRequest();
      Locale locale = req.getLocale();
      ResourceBundle bundle = ResourceBundle.getBundle(HMMsg.class.getName(), locale);
      Map properties = pageInfo.getProperties();
      Map queryParams = pageInfo.getQueryParams();
      MessageData results = _populateResultData(pageInfo);
      EMConnection connection = null;
      PageForward pageForward = null;

      String targetName = (String) results.selectValue(null, "target");
      String targetType = (String) results.selectValue(null, "type");

      String path = pageInfo.getPath();
      CheckerManager cm = CheckerManager.getInstance();

      IDiagContext ctxt = null;
      
      try
      {
         ctxt = SwbUrlFactory.getSessionContext(pageInfo);
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
      }
      
      String checkerIdString = (String) results.selectValue(null, "id");
      checkerIdString = (checkerIdString == null ? "" : checkerIdString);
      // validateRunCheckerReviewPage already requires a non-empty id. An empty one here would make
      // new Long throw NumberFormatException.
      long checkerId = new Long(checkerIdString).longValue();
      Checker checker = null;
      try
      {
         // Load the checker to run
         checker = cm.getChecker(ctxt, checkerId);

      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
         throw new ServletException(e.getMessage());
      }

      if (checker == null)
         throw new ServletException("Checker is null, can't handle Run Checker event");

      ISwbUIProvider uiProvider = SwbUIManager.getUIProvider(pageInfo);
      Map<String, CheckerType> checkerTypes = uiProvider.getCheckerTypes(pageInfo);
      CheckerType checkerType = checkerTypes.get(checker.getBackendName());
      String localizedCheckerName = checker.getName();
      // The first two form values are the run name and the timeout
      String[] values = getFormValuesFromResult(results, "paramValue");
      String runName = values[0];
      String timeoutString = values[1];
      int timeout = -1;

      // -1 is passed when the field is empty or not an integer. validateRunCheckerReviewPage also
      // returns a forward back to the form for a non-integer timeout.
      if (timeoutString != null && !(timeoutString.equals("")))
      {
         // Parse the timeout; fall back to no timeout if it is not a number
         try
         {
            timeout = new Integer(timeoutString);
         }
         catch (Exception e)
         {
            s_log.error(e.getMessage(), e);
            timeout = -1;
         }
      }

      // Get the parameters to run the checker
      Map<String, String> paramMap = _getParamMap(values, checker);
      // The parameter map pairs form values with checker parameters by position after the first
      // two. For example, a checker with two parameters expects four values: name, timeout, p1,
      // p2. Any other count gives an empty map, and the run starts with no parameters.
      try
      {
         cm.runChecker(ctxt, checker.getBackendName(), runName, timeout, paramMap);
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
         String message = bundle.getString("MSG_RUN_CHECKER_ERROR");
         // Add the checker name
         message = MessageFormat.format(message, localizedCheckerName);
         _setOperationFailure(results, message, e);
         // Go back to the run checker page with the entered values
         String[] propNames = _getRunPropNames(results, "paramValue");
         _preserveResultData(req);
         return _getInvalidPageForward(req, "swb/hm/runChecker", propNames, results);
      }

      // Get the properties from the executed result
      String[] propNames =
      {
            "type", "target"
      };
      Map<String, String> props = _unmarshalParams(results, propNames);
      // Discard the result data and repopulate it with the target properties only
      _resetResultData(req, true);
      // The cached result data was just reset even though it may have been marked to keep.
      // _getResultData caches a new empty one, which is filled with only target and type. So
      // checker central receives no form values, only the message.
      results = _getResultData(req);
      _marshalParams(new HashMap(), props, results);
      String message = bundle.getString("MSG_RUN_CHECKER_SUCCESS");
      // Add the checker name and run name
      message = MessageFormat.format(message, localizedCheckerName, runName);
      _setOperationSuccess(results, message);

      // Return the forward if the run was launched successfully
      String checkerCentralURI = _getPageDestination(req, "swb/hm/checkerCentral", props,
            propNames, "doLoad");
      // Keeps the success message in the cached data through cleanup, so the redirected checker
      // central load can show it.
      _preserveResultData(req);
      return new PageForward(checkerCentralURI, true);
   }

   /**
    * Sorts the table named by the source parameter on the cached view for the current path, then
    * re-renders that view. Plain tables are sorted and scrolled back to the first row. Finding
    * tables are sorted and their tree proxy reset. The view is set under pageView, homeView and
    * incidentView, covering the names the load methods use. Any failure, including a missing
    * source or an unknown table, is logged and becomes a ServletException.
    */
   protected PageForward onSortEvent(PageInfo pageInfo) throws ServletException, IOException
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      String path = pageInfo.getPath();
      Object bean = _getBean(request, path);

      try
      {
         String source = request.getParameter("source");
         if (source == null || source.equals(""))
            throw new ServletException("Source value is null or empty");
         Object sourceObject = _getSourceObject(pageInfo, source);
         if (sourceObject == null)
            throw new ServletException("Source Object doesn't exist");
         if (sourceObject instanceof TableUIDataSource)
         {
            TableUIDataSource table = (TableUIDataSource) sourceObject;
            _sortUITable(table, pageInfo);
         }
         else if (sourceObject instanceof FindingTable)
         {
            FindingTable ft = (FindingTable) sourceObject;
            _sortFindingTable(ft, pageInfo);
         }
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
         throw new ServletException(e.toString());
      }

      // Put the page view in request object
      request.setAttribute("pageView", bean);
      request.setAttribute("homeView", bean);
      request.setAttribute("incidentView", bean);
      pageInfo.setFileName(_getFileForPath(path));
      return null;
   }

   /**
    * Moves the visible window of a plain table. The value all shows every row from the start. A
    * number is a one-based row index, so value 11 makes index 10 the first visible row and turns
    * show-all off. An empty value changes nothing, and sources that are not a TableUIDataSource
    * are left unchanged. The cached view and file name are set before the table is touched, and
    * errors become ServletException.
    */
   protected PageForward onGotoEvent(PageInfo pageInfo) throws ServletException, IOException
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      String path = pageInfo.getPath();
      Object bean = _getBean(request, path);

      // Put the page view in request object
      request.setAttribute("pageView", bean);
      request.setAttribute("homeView", bean);
      request.setAttribute("incidentView", bean);
      pageInfo.setFileName(_getFileForPath(path));

      try
      {
         String source = request.getParameter("source");
         if (source == null || source.equals(""))
            throw new ServletException("Source param is null or empty");
         Object sourceObject = _getSourceObject(pageInfo, source);
         if (sourceObject == null)
            throw new ServletException("Source Object doesn't exist");
         if (sourceObject instanceof TableUIDataSource)
         {
            TableUIDataSource tableUIDataSource = (TableUIDataSource) sourceObject;
            String value = request.getParameter("value");
            if (!(value == null || value.equals("")))
            {
               if (value.equals("all"))
               {
                  tableUIDataSource.setIndexOfFirstVisibleRow(0);
                  tableUIDataSource.setShowAll("yes");
               }
               else
               {
                  // A non-numeric value throws NumberFormatException here, which the catch turns
                  // into a ServletException.
                  int rowIndex = Integer.parseInt(value) - 1;
                  tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
                  tableUIDataSource.setShowAll("no");
               }
            }
         }
         return null;
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
         throw new ServletException(e.toString());
      }
   }

   /**
    * Applies a tree-grid event to the finding table named by source. It builds a
    * ClientStateHGridDataProxy from the posted state, root and node, updates the table's own
    * expansion or paging state to match, and stores the proxy on the table and in the findingProxy
    * request attribute. Breadcrumbs are disabled on every proxy built here. Sources that are not
    * finding tables only get the view and file name set. Always returns null.
    */
   public PageForward onHGridEvent(PageInfo pageInfo)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      String path = pageInfo.getPath();
      Object bean = _getBean(request, path);
      request.setAttribute("homeView", bean);
      request.setAttribute("incidentView", bean);
      request.setAttribute("pageView", bean);
      pageInfo.setFileName(_getFileForPath(path));

      String event = request.getParameter("event");
      String source = request.getParameter("source");
      String state = request.getParameter("state");
      String root = request.getParameter("root");
      // Falls back to the _root parameter when root is missing or empty.
      if (root == null || root.equals(""))
         root = request.getParameter("_root");
      String node = request.getParameter("node");

      Object sourceObject = _getSourceObject(pageInfo, source);

      if (sourceObject != null && sourceObject instanceof FindingTable)
      {
         FindingTable findingTable = (FindingTable) sourceObject;
         DataObject findingData = findingTable.getFindingData();
         HGridDataProxy proxy;

         if ("expand".equals(event))
         {
            proxy = new ClientStateHGridDataProxy(state, root, node);
            findingTable.changeState(findingData, node);
         }
         else if ("focus".equals(event))
         {
            proxy = new ClientStateHGridDataProxy(state, root);
         }
         else if ("expandAll".equals(event))
         {
            proxy = new ClientStateHGridDataProxy(state, root, true);
            findingTable.expandAll(findingData);
         }
         else if ("collapseAll".equals(event))
         {
            proxy = new ClientStateHGridDataProxy(state, root, false);
            findingTable.collapseAll(findingData);
         }
         else if ("next".equals(event))
         {
            // next and previous differ in the proxy only by the last flag, which is true for
            // previous. Each also moves the table's own page.
            proxy = new ClientStateHGridDataProxy(state, root, node, false);
            findingTable.onNext();
         }
         else if ("previous".equals(event))
         {
            proxy = new ClientStateHGridDataProxy(state, root, node, true);
            findingTable.onPrevious();
         }
         else
            proxy = new ClientStateHGridDataProxy();

         ((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);
         findingTable.setProxy(proxy);

         request.setAttribute("findingProxy", proxy);
      }

      return null;
   }

   /**
    * Passes the selected findings of a finding table to the IdrController failure listing. The
    * source is the event name after the advice prefix. The selected row indexes come from the
    * form, the table maps them to finding ids, and the ids are converted to strings for the
    * IdrBean. Returns null when the source is empty or not a finding table. Any exception is
    * logged and wrapped in a ServletException.
    */
   protected PageForward onAdvice(PageInfo pageInfo, String event) throws ServletException,
         IOException
   {
      PageForward pageForward = null;

      HttpServletRequest req = pageInfo.getServletRequest();
      Map properties = pageInfo.getProperties();
      Map queryParams = pageInfo.getQueryParams();

      MessageData results = _populateResultData(pageInfo);
      try
      {
         // substring never yields null here, so the check that matters is for an empty suffix, as
         // with the bare event advice.
         String source = event.substring("advice".length());
         if (source != null && !source.equals(""))
         {
            Object sourceObject = _getSourceObject(pageInfo, source);
            List<Integer> selectedIds = _getSelectedIds(results, source);

            if (sourceObject instanceof FindingTable)
            {
               FindingTable findingTable = (FindingTable)sourceObject;
               List<Long> findingIds = findingTable.getFindingIds(selectedIds);
               List<String> findingIdStr = new ArrayList<String>();
               for (Long id : findingIds)
               {
                  findingIdStr.add(id.toString());
               }

               IdrBean idrBean = IdrController.getIdrBean(pageInfo);
               idrBean.setSelectedFailures(findingIdStr);

               pageForward = IdrController.listFailures(pageInfo, idrBean, null);
            }
         }

         return pageForward;
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
         throw new ServletException(e.toString());
      }
   }

   /**
    * Records which rows of a finding table are selected, keeping the cached view on the request so
    * the same page re-renders with the new selection. The source is the event name after the
    * select prefix, for example selectfindingTable2 targets findingTable2. Always returns null
    * unless an exception is wrapped and thrown.
    */
   protected PageForward onSelect(PageInfo pageInfo, String event) throws ServletException,
         IOException
   {
      PageForward pageForward = null;

      HttpServletRequest req = pageInfo.getServletRequest();
      Map properties = pageInfo.getProperties();
      Map queryParams = pageInfo.getQueryParams();

      MessageData results = _populateResultData(pageInfo);

      String path = pageInfo.getPath();
      Object bean = _getBean(req, path);
      req.setAttribute("homeView", bean);
      req.setAttribute("incidentView", bean);
      req.setAttribute("pageView", bean);
      pageInfo.setFileName(_getFileForPath(path));

      try
      {
         String source = event.substring("select".length());
         if (source != null && !source.equals(""))
         {
            Object sourceObject = _getSourceObject(pageInfo, source);
            List<Integer> selectedIds = _getSelectedIds(results, source);

            if (sourceObject instanceof FindingTable)
            {
               FindingTable findingTable = (FindingTable) sourceObject;
               findingTable.setSelectedIds(selectedIds);
            }
         }

         return pageForward;
      }
      catch (Exception e)
      {
         s_log.error(e.getMessage(), e);
         throw new ServletException(e.toString());
      }
   }

   /**
    * Base path of this handler's pages. Some paths handled here, such as swb/homeCheckers and
    * swb/incCheckers, lie outside it.
    */
   public String getPageBase()
   {
      return "swb/hm";
   }

   /**
    * value is the column index and state the current direction. A state of ascending passes false
    * as the second argument to sort; anything else, including null, passes true. After sorting, a
    * table with a first visible row is scrolled back to row 0, while -1 is left as it is. A
    * non-numeric value throws NumberFormatException.
    */
   void _sortUITable(TableUIDataSource table, PageInfo pageInfo)
   {
      HttpServletRequest request = pageInfo.getServletRequest();

      String value = request.getParameter("value");
      if (value != null && !value.equals(""))
      {
         int columnIndex = Integer.parseInt(value);
         String state = request.getParameter("state");
         table.sort(columnIndex, (state == null || !state.equals("ascending")));

         if (table.getIndexOfFirstVisibleRow() != -1)
            table.setIndexOfFirstVisibleRow(0);
      }
   }

   /**
    * Same column and direction rule as _sortUITable. Instead of scrolling, the finding table's
    * proxy is reset after the sort.
    */
   void _sortFindingTable(FindingTable ft, PageInfo pageInfo)
   {
      HttpServletRequest request = pageInfo.getServletRequest();

      String value = request.getParameter("value");
      if (value != null && !value.equals(""))
      {
         int columnIndex = Integer.parseInt(value);
         String state = request.getParameter("state");
         ft.sort(columnIndex, (state == null || !state.equals("ascending")));
         ft.resetProxy();
      }
   }

   /**
    * Copies every property and then every query parameter into data, so a query parameter
    * overwrites a property with the same key. Entries already in data under other keys stay. That
    * is how the cached result data keeps values across requests until it is reset.
    */
   protected static void _marshalParams(Map properties, Map queryParams, DictionaryData data)
   {
      Iterator iter = properties.keySet().iterator();
      while (iter.hasNext())
      {
         Object key = iter.next();
         data.put(key, properties.get(key));
      }

      iter = queryParams.keySet().iterator();
      while (iter.hasNext())
      {
         Object key = iter.next();
         data.put(key, queryParams.get(key));
      }

   }

   /**
    * Build a forward back to the given page, carrying the given parameters
    * taken from `results'.
    * @param req
    * @param path
    * @param params
    * @param results
    */
   PageForward _getInvalidPageForward(HttpServletRequest req, String path, String[] params,
         MessageData results)
   {
      // The URL is the context path, /console/ and the page path. Parameters are taken from the
      // result data by name, names without a String value are left out, and event=doLoad is always
      // added.
      String url = req.getContextPath() + "/console/" + path;
      Map<String, String> props = _unmarshalParams(results, params);
      // Take care of the event
      props.put("event", EVENT_DOLOAD);

      return new PageForward(URLUtil.getURL(url, props), true);
   }

   /**
    * Create a URL for a target page with parameters
    *
    * @param req The servlet request.
    * @param page The page to navigate to (for example, 'swb/hm/checkerCentral').
    * @param pageProps The parameters of this page; these are sent to the target page.
    * @param propNames The properties to retrieve from the pageproperties hash.
    * @param event The event to add to the URL.
    */
   protected static String _getPageDestination(HttpServletRequest req, String page,
         Map pageProps, String[] propNames, String event)
   {
      // Only names listed in propNames are copied, and only when their value is non-null. A
      // non-String value throws ClassCastException. For example, page swb/hm/checkerCentral with
      // target t1 and type ty1 gives the console URL for that page with event, target and type as
      // query parameters; order and encoding are left to URLUtil.getURL.
      String destUrl = req.getContextPath() + "/console/" + page;
      HashMap<String, String> destProps = new HashMap<String, String>();
      if (event != null)
         destProps.put("event", event);
      int propI;
      String[] copiedProps = propNames;
      for (propI = 0; propI < copiedProps.length; ++propI)
      {
         String propVal = (String) pageProps.get(copiedProps[propI]);
         if (propVal != null)
            destProps.put(copiedProps[propI], propVal);
      }
      return URLUtil.getURL(destUrl, destProps);
   }

   /**
    * Reverse of _marshalParams for a chosen set of names. Each named value that is a String goes
    * into a new mutable map, and missing or non-String values are skipped. Null data or null names
    * give an empty map, never null, so callers can add entries such as event or runId.
    */
   static Map<String, String> _unmarshalParams(DictionaryData results, String[] params)
   {
      HashMap<String, String> paramMap = new HashMap<String, String>();
      if (results == null || params == null)
         return paramMap;

      int paramCount = params.length;
      for (int paramI = 0; paramI < paramCount; ++paramI)
      {
         String paramName = params[paramI];
         Object value = results.selectValue(null, params[paramI]);
         if (value instanceof String)
            paramMap.put(paramName, (String) value);
      }
      return paramMap;
   }

   /**
    * Stores a forward under the fwdRqd request attribute, where getPageForward reads it later in
    * the same request.
    */
   protected void setPageForward(PageInfo pageInfo, PageForward pageFwd)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      request.setAttribute("fwdRqd", pageFwd);
   }

   /**
    * Returns the forward stored by setPageForward, or null when none was set on this request.
    */
   protected PageForward getPageForward(PageInfo pageInfo)
   {
      HttpServletRequest request = pageInfo.getServletRequest();
      PageForward pageFwd = (PageForward) request.getAttribute("fwdRqd");
      return pageFwd;
   }

   /**
    * Caches a page view in the session under a key built from target, type and page path, all
    * taken from the cached result data. Views for different targets or pages therefore do not
    * replace each other, while a later load of the same page replaces the earlier view.
    */
   private void _setBean(HttpServletRequest req, String path, Object bean)
   {
      MessageData results = _getResultData(req);
      String targetName = (String) results.selectValue(null, "target");
      String targetType = (String) results.selectValue(null, "type");

      _setCachedObject(req, _getCacheKey(targetName, targetType, path), bean);
   }

   /**
    * Get the UI Bean associated with the given path.
    * The targetName and targetType are contained in the results.
    * @param req
    * @param path
    * @return the cached bean, or null
    */
   private Object _getBean(HttpServletRequest req, String path)
   {
      // Must build the key from the same source as _setBean, the cached result data, or the lookup
      // will not match the stored entry.
      MessageData results = _getResultData(req);
      String targetName = (String) results.selectValue(null, "target");
      String targetType = (String) results.selectValue(null, "type");

      return _getCachedObject(req, _getCacheKey(targetName, targetType, path));
   }

   /**
    * Get the source object associated with the given source id.
    * The source Object is the object that sources events from the
    * page that is currently active. For example, for the checkerCentralPage,
    * the source object is the CheckerCentralTable.
    * @param pageInfo
    * @param source
    * @return
    */
   private Object _getSourceObject(PageInfo pageInfo, String source)
   {
      // For the three findings pages, the source must name one of the view's finding tables. For
      // checker central, only the source checkerCentralTable is recognized. Any other path or
      // source, or a cached bean of an unexpected type, gives null.
      if (source == null)
         return null;

      String path = pageInfo.getPath();
      HttpServletRequest req = pageInfo.getServletRequest();

      if ("swb/hm/runDetailFindings".equals(path) || "swb/homeCheckers".equals(path)
            || "swb/incCheckers".equals(path))
      {
         Object obj = _getBean(req, path);

         if (!(obj instanceof IFindingPageView))
            return null;

         IFindingPageView pageView = (IFindingPageView) obj;

         return _getFindingTable(pageView, source);
      }
      else if ("swb/hm/checkerCentral".equals(path) && "checkerCentralTable".equals(source))
      {
         Object obj = _getBean(req, "swb/hm/checkerCentral");
         if (obj instanceof CheckerCentralPageView)
         {
            CheckerCentralPageView pageView = (CheckerCentralPageView) obj;
            CheckerCentralTable crt = pageView.getCheckerCentralTable();
            return crt;
         }
      }

      return null;
   }

   /**
    * Accepts only findingTable0 through findingTable3 and returns the table at that index from the
    * view's finding data source; other names give null. For example, findingTable2 gives
    * getFindingTable(2).
    */
   private Object _getFindingTable(IFindingPageView pageView, String source)
   {
      if (source == null)
         return null;

      for (int i = 0; i < 4; i++)
      {
         if (source.equals("findingTable" + i))
         {
            return pageView.getFindingDataSource().getFindingTable(i);
         }
      }

      return null;
   }

   /**
    * Maps request paths to view file names for the event handlers that re-render a cached view. It
    * has to match the file names the load methods set. Unknown paths, swb/hm/runAssessments among
    * them, give null.
    */
   private String _getFileForPath(String path)
   {
      if ("swb/hm/runDetailFindings".equals(path))
         return "swb/runDetailFindings";

      if ("swb/hm/runDetailRuns".equals(path))
         return "swb/runDetailRuns";

      if ("swb/hm/checkerCentral".equals(path))
         return "swb/checkerCentral";

      if ("swb/hm/runChecker".equals(path))
         return "swb/runChecker";

      if ("swb/hm/runCheckerReview".equals(path))
         return "swb/runCheckerReview";

      if ("swb/homeCheckers".equals(path))
         return "swb/home";

      if ("swb/incCheckers".equals(path))
         return "swb/incidentDetail";

      return null;
   }

   /**
    * Check if the target information is properly provided to the request.
    * @param req
    * @return true if both target name and type are non-empty strings
    */
   private static boolean _validateTarget(HttpServletRequest req, MessageData results)
         throws ServletException, IOException
   {
      // Only the merged result data is checked, not the raw request. Both values must be non-empty
      // Strings, so for example target db1 with type "" fails.
      boolean valid = true;
      Object targetNameObj = results.selectValue(null, "target");
      Object targetTypeObj = results.selectValue(null, "type");

      if (!(targetNameObj instanceof String) || !(targetTypeObj instanceof String)
            || targetTypeObj == null || targetNameObj == null
            || ((String) targetNameObj).length() == 0 || ((String) targetTypeObj).length() == 0)
      {
         valid = false;
      }
      return valid;
   }

   /**
    * Get cached object stored in the current session.
    * @param req
    * @param key the key of the cached data
    * @return  the object that was cached
    */
   static Object _getCachedObject(HttpServletRequest req, String key)
   {
      // The CacheManager is looked up as a service from the servlet context on every call, and the
      // lookup is scoped to this session. getSession creates a session when the request has none.
      HttpSession session = req.getSession();
      ServletContext servletContext = session.getServletContext();
      CacheManager cchMgr = (CacheManager) ServiceUtil.getService(servletContext,
            CacheManager.class.getName());
      Object resultDataObj = cchMgr.getCachedObject(session, key);
      return resultDataObj;

   }

   /**
    * Reset the cached object stored in the current session.
    * @param req
    * @param key  the key of the cached data
    */
   static void _resetCachedObject(HttpServletRequest req, String key)
   {
      // Asks the session's CacheManager to reset the entry under key. Only _resetResultData uses
      // this, for the result data entry.
      HttpSession session = req.getSession();
      ServletContext servletContext = session.getServletContext();
      CacheManager cchMgr = (CacheManager) ServiceUtil.getService(servletContext,
            CacheManager.class.getName());
      cchMgr.resetCachedObject(session, key);

   }

   /**
    * Stores the current page info in the request.
    *
    * @param req
    * @param pageInfo the pageInfo to be stored
    */
   static void _setCurrentPageInfo(HttpServletRequest req, PageInfo pageInfo)
   {
      // Passing null here is how _resetCurrentPageInfo clears the attribute, because setting a
      // request attribute to null removes it.
      req.setAttribute(PageInfo.class.getName(), pageInfo);
   }

   static void _resetCurrentPageInfo(HttpServletRequest req)
   {
      _setCurrentPageInfo(req, null);
   }

   /**
    * Set object to be cached in the current session.
    * @param req
    * @param key  the key of the cached data
    * @param obj  the object to cache
    */
   static void _setCachedObject(HttpServletRequest req, String key, Object obj)
   {
      // Uses the same service lookup as _getCachedObject. A call with a key already in use hands
      // the new object to the cache for that key, as every page load does for its view.
      HttpSession session = req.getSession();
      ServletContext servletContext = session.getServletContext();
      CacheManager cchMgr = (CacheManager) ServiceUtil.getService(servletContext,
            CacheManager.class.getName());
      cchMgr.setCachedObject(session, key, obj, _CACHE_RETENTION_TIME);
   }

   /**
    * Get the cache key for the cacheType and the target of the request.
    * @param req
    * @param cacheType  the type of data desired
    * @return  the cache key
    */
   static String _getCacheKey(HttpServletRequest req, String cacheType)
   {

      // Reads target and type straight from the request parameters, unlike _setBean and _getBean,
      // which read them from the result data. The result data itself is located through this
      // variant.
      String targetName = req.getParameter("target");
      String targetType = req.getParameter("type");

      return _getCacheKey(targetName, targetType, cacheType);
   }

   /**
    * For example, target db1, type t1 and cacheType resultData give
    * _BASE_CACHE_KEY.db1.t1.:resultData. A null target or type is left empty, so a null target
    * gives _BASE_CACHE_KEY..t1.:resultData.
    */
   static String _getCacheKey(String targetName, String targetType, String cacheType)
   {
      StringBuffer cacheKeyBuf = new StringBuffer();

      cacheKeyBuf.append(_BASE_CACHE_KEY);
      cacheKeyBuf.append('.');
      if (targetName != null)
         cacheKeyBuf.append(targetName);
      cacheKeyBuf.append('.');
      if (targetType != null)
         cacheKeyBuf.append(targetType);
      cacheKeyBuf.append('.');
      cacheKeyBuf.append(':');
      cacheKeyBuf.append(cacheType);

      return (cacheKeyBuf.toString());
   }

   // Given the checker, return a map of parameters contained in the runCheckerPage put in
   // a map whose key is the checker par name
   private Map<String, String> _getParamMap(String[] values, Checker checker)
   {
      // Form values are matched to checker parameters by position, skipping the first two. If the
      // count is not exactly the parameter count plus two, the map stays empty.
      HashMap<String, String> paramMap = new HashMap<String, String>();
      if (values == null)
         return paramMap;
      List<CheckerParam> params = checker.getCheckerParameters();
      int paramCount = params.size();
      if (values.length != (paramCount + 2)) // The first 2 values are the
         // run name and timeout
         // parameters
         return paramMap;

      for (int i = 0; i < paramCount; i++)
      {
         CheckerParam cp = params.get(i);
         paramMap.put(cp.getName(), values[i + 2]);
      }
      return paramMap;

   }

   /**
    * Reads <name>:length, then <name>:selected:0 up to length-1, skipping missing or empty
    * entries. For example, findingTable0:length=3 with selected:0=4 and selected:2=7 gives [4, 7].
    * A non-numeric length or index throws NumberFormatException.
    */
   protected static List<Integer> _getSelectedIds(MessageData results, String paramName)
   {
      List<Integer> indexes = new ArrayList<Integer>();
      String lengthString = (String) results.selectValue(null, paramName + ":length");
      if (lengthString == null || lengthString.equals(""))
         return indexes;

      int length = new Integer(lengthString).intValue();
      for (int i = 0; i < length; i++)
      {
         String indexString = (String) results.selectValue(null, paramName + ":selected:" + i);
         if (indexString != null && !indexString.equals(""))
         {
            int index = new Integer(indexString).intValue();
            indexes.add(index);
         }
      }

      return indexes;
   }

   /**
    * The count comes from the top-level :length whatever paramName is, and the values are read
    * from :<name>:0 onward. Returns null when :length is missing or empty. Entries that were not
    * posted are null in the array.
    */
   protected static String[] getFormValuesFromResult(MessageData results, String paramName)
   {
      String lengthString = (String) results.selectValue(null, ":length");
      if (lengthString != null && !lengthString.equals(""))
      {
         int length = new Integer(lengthString).intValue();
         String[] values = new String[length];
         for (int i = 0; i < length; i++)
         {
            values[i] = (String) results.selectValue(null, ":" + paramName + ":" + i);
         }
         return values;
      }
      return null;
   }

   private String[] _getRunPropNames(MessageData results, String paramName)
   {
      // Returns null when :length is missing, and _unmarshalParams treats a null name list as no
      // parameters. For example, :length 3 gives type, target, id, :length, :paramValue:0,
      // :paramValue:1 and :paramValue:2.
      String lengthString = (String) results.selectValue(null, ":length");
      if (lengthString == null)
         return null;
      int length = new Integer(lengthString).intValue();
      // 4 is the number of default parameters that should be sent to the
      // runChecker page, in order to know where are we
      String[] propNames = new String[length + 4];
      propNames[0] = "type";
      propNames[1] = "target";
      propNames[2] = "id";
      propNames[3] = ":length";

      for (int i = 0; i < length; i++)
      {
         propNames[i + 4] = ":" + paramName + ":" + i;
      }
      return propNames;
   }

   /**
    * Parses a comma-separated id list into a list without duplicates, in first-seen order: 5,7,5
    * gives [5, 7]. Empty tokens, as in 5,,7, are skipped by the tokenizer. Null or empty input
    * returns null rather than an empty list, and callers use that to keep their earlier ids. A
    * token that is not a plain long, such as a space before 7, throws NumberFormatException.
    */
   private ArrayList<Long> _decomposeRunList(String runIds, Locale locale) throws Exception
   {
      ArrayList<Long> runIdCompsList = new ArrayList<Long>();
      if (runIds == null || runIds.equals(""))
         return null;

      StringTokenizer runIdSeq = new StringTokenizer(runIds, ",");
      while (runIdSeq.hasMoreTokens())
      {
         String runIdComp = runIdSeq.nextToken();
         long runId = new Long(runIdComp).longValue();

         if (!runIdCompsList.contains(runId))
            runIdCompsList.add(runId);
      }

      return runIdCompsList;
   }
   
   /**
    * Set the URL to be redirected to after login (post login), using the Root cache.
    *
    * @param pageInfo pageInfo
    * @param url post login redirect url
    */
   protected void setPostLoginRedirect(PageInfo pageInfo, String url)
   {
      RootController.setCachedObject(
            pageInfo,
            HMUIConstants.ATTR_LOGIN_CACHE_KEY_1,
            HMUIConstants.ATTR_LOGIN_CACHE_KEY_2,
            url);
   }

   /**
    * Redirect to login page if there is no active connection. Redirect to the current URL upon
    * successful login.
    */
   protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException
   {
      // Returns null when a connection exists. Otherwise it stores the current URI and query
      // string as the post-login target. In embedded console mode it first tries doLogin without
      // saving preferred credentials, restores that flag afterwards, and returns null when doLogin
      // reports no errors. Failing that, it returns a forward to the login page with target, type
      // and a cancel URL: the database home page for DBA-only users, otherwise the racSitemap page
      // when type is rac_database and the instance sitemap for any other type.
      EMConnection emConnection = getEMConnection(pageInfo);
      if (emConnection == null)
      {
         HttpServletRequest request = pageInfo.getServletRequest();
         // Redirect to the current page
         String refererUrl = request.getRequestURI();
         String queryString = request.getQueryString();
         if (queryString != null)
            refererUrl += "?" + queryString;
         
         setPostLoginRedirect(pageInfo, refererUrl);
         
         if (EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
         {
            // Don't let doLogin() cache provided credentials in case of Embedded DB Console
            LoginBean lb = (LoginBean) LoginController.getLoginBean(pageInfo);
            lb.setSavePrefCreds(false);
            
            // Try doLogin first
            Hashtable errors = LoginController.doLogin(pageInfo);
   
            // The bean is fetched again after doLogin before the flag is restored, so the restore
            // applies to whatever bean is in place after the login attempt.
            lb = (LoginBean) LoginController.getLoginBean(pageInfo);
            lb.setSavePrefCreds(true);
            
            if (errors != null && errors.size() == 0)
            {
               // Return null if connection succeeds
               return null;
            }
         }
         
         // Cancel URL goes to the Database Home page if the current user is DBA only
         String cancelURL = null;
         if (LoginUtil.isDBAdminOnly(pageInfo.getServletContext(), request))
         {
            cancelURL = request.getContextPath() + "/console/database/home?event=doLoad"+ "&pageNum=1";
         }
         else
         {
         	// A missing target or type becomes an empty string in the cancel URL instead of the
         	// text null.
         	String target = request.getParameter("target");
         	if (target == null)
         	{
         		target = "";
         	}
         	
         	String type = request.getParameter("type");
         	if (type == null)
         	{
         		type = "";
         	}
         	
         	if ("rac_database".equals(type))
         	{	
         		cancelURL = request.getContextPath() + "/console/rac/racSitemap"+ "?event=doLoad" + 
                             "&target=" + target + "&type=" + type + "&pageNum=1";
         	}
         	else
         	{
         		cancelURL = request.getContextPath() + "/console/database/instance/sitemap"+ "?event=doLoad" + 
                             "&target=" + target + "&type=" + type + "&pageNum=1";
         	}
         }
         
         // ParamUtil first adds the request's target and type to the login URL, then the cancel
         // URL as one more parameter.
         String loginURL = ParamUtil.appendParams(request.getContextPath() + "/console/database/login", "target,type", request);
         loginURL = ParamUtil.appendParams(loginURL, Collections.singletonMap("cancelURL", cancelURL));
         return new PageForward(loginURL, true);
      }
      return null;
   }
   
      /**
       * Utility method to get a valid EMConnection from request
       * @param pageInfo
       * @return EMConnection
       */
      protected EMConnection getEMConnection(PageInfo pageInfo)
      {
         // Null from here means this request has no login connection. redirectIfNotLoggedIn turns
         // that into a login forward.
         HttpServletRequest request = pageInfo.getServletRequest();

         return LoginController.getEMConnection(request);
      }
   
   /**
    * Get the result data from the request and populate it.
    */
   protected static MessageData _populateResultData(PageInfo pageInfo)
   {
      // Returns the session-cached result data for this target after merging the page properties
      // and query parameters into it. Values from earlier requests under other keys stay until
      // cleanup resets the data.
      Map properties = pageInfo.getProperties();
      Map queryParams = pageInfo.getQueryParams();
      // Set the result data from the results
      HttpServletRequest req = pageInfo.getServletRequest();
      MessageData results = _getResultData(req);
      _marshalParams(properties, queryParams, results);
      return results;
   }

   /**
    * Get result data associated with the current request. The result data is a MessageData
    * object in which request events are populated. A new one is cached if none exists.
    *
    * @param req
    * @return the result data
    */
   static MessageData _getResultData(HttpServletRequest req)
   {
      // The key uses the request's target and type parameters, so different targets in one session
      // keep separate result data. Anything cached under the key that is not a MessageData is
      // replaced by a new empty one.
      String resultKey = _getCacheKey(req, "resultData");
      Object resultDataObj = _getCachedObject(req, resultKey);
      MessageData resultData;

      if (!(resultDataObj instanceof MessageData))
      {
         resultData = new MessageData();
         _setCachedObject(req, resultKey, resultData);
      }
      else
         resultData = (MessageData) resultDataObj;

      return resultData;
   }

   /**
    * Writes into the result data cached for this request's target rather than into a
    * caller-supplied object.
    */
   static void _setOperationSuccess(HttpServletRequest req, String msgText)
   {
      _setOperationSuccess(_getResultData(req), msgText);
   }

   /**
    * Sets the top message, adds an empty confirmation entry and sets exists to TRUE, the same flag
    * the failure, warning and information helpers set.
    */
   static void _setOperationSuccess(MessageData msgData, String msgText)
   {
      msgData.setMessage(msgText);
      msgData.addMessage(null, null, null, "confirmation");
      msgData.put("exists", Boolean.TRUE);
   }

   /**
    * A denial is shown as an ordinary information message.
    */
   static void _setOperationDenial(String msgDenial, MessageData msgData)
   {
      _setInformationResult(msgDenial, msgData);
   }

   /**
    * Adds one info entry per detail, or a single empty one when there are no details, and sets
    * msgAreaID to TRUE instead of exists.
    */
   static void _setOperationInformation(String msgInfo, String[] msgDetails, MessageData msgData, String msgAreaID)
   {
      msgData.setMessage(msgInfo);

      if ((msgDetails == null) || (msgDetails.length == 0))
      {
         msgData.addMessage(null, null, null, "info");
      }
      else
      {
         for (int msgI = 0; msgI < msgDetails.length; ++msgI)
         {
            msgData.addMessage(null, msgDetails[msgI], null, "info");
         }
      }
      msgData.put(msgAreaID, Boolean.TRUE);
   }

   /**
    * Same as _setOperationSuccess but with an info entry instead of a confirmation entry.
    */
   static void _setInformationResult(String msgInfo, MessageData msgData)
   {
      msgData.setMessage(msgInfo);
      msgData.addMessage(null, null, null, "info");
      msgData.put("exists", Boolean.TRUE);
   }

   /**
    * Same shape as the success helper, with a warning entry.
    */
   static void _setOperationWarning(MessageData msgData, String msgWarn)
   {
      msgData.setMessage(msgWarn);
      msgData.addMessage(null, null, null, "warning");
      msgData.put("exists", Boolean.TRUE);
   }
   
   /**
    * Writes the failure into the result data cached for this request's target.
    */
   static void _setOperationFailure(HttpServletRequest req, String msgText, Exception x)
   {
      _setOperationFailure(_getResultData(req), msgText, x);
   }

   /**
    * The Exception overloads pass the exception's message on as the secondary text. The overloads
    * without a form name flag exists.
    */
   static void _setOperationFailure(MessageData msgData, String msgText, Exception x)
   {
      // x must not be null, because its message is read here.
      _setOperationFailure(msgData, "exists", msgText, x.getMessage());
   }

   static void _setOperationFailure(MessageData msgData, String msgText, String secondaryMsg)
   {
      _setOperationFailure(msgData, "exists", msgText, secondaryMsg);
   }

   static void _setOperationFailure(MessageData msgData, String formName, String msgText, Exception x)
   {
      _setOperationFailure(msgData, formName, msgText, x.getMessage());
   }

   /**
    * All failure overloads end here. It sets the top message, adds an error whose secondary text
    * is the detail, and sets formName to TRUE. For example, a failed checker run sets the
    * localized run error as the top message and the exception's message as the detail.
    */
   static void _setOperationFailure(MessageData msgData, String formName, String msgText, String secondaryMsg)
   {
      msgData.setMessage(msgText);
      msgData.addError(null, null, null, secondaryMsg, null);
      msgData.put(formName, Boolean.TRUE);
   }

   /**
    * Sets only the top message. _addValidationFailure is then used to add field errors under it.
    */
   static void _setValidationFailure(String topMessage, MessageData msgData)
   {
      msgData.setMessage(topMessage);
   }

   static void _setValidationFailure(String parameter, String prompt, String topMessage, String message, MessageData msgData)
   {
      msgData.setMessage(topMessage);
      msgData.addError(null, message, "#" + parameter, prompt, null);
      msgData.put(parameter + "MessageType", "error");
      msgData.put(parameter + "Message", message);
      msgData.put("exists", Boolean.TRUE);
   }

   /**
    * Adds the same field entries as _setValidationFailure but leaves the top message and the
    * exists flag alone.
    */
   static void _addValidationFailure(String parameter, String prompt, String message, MessageData msgData)
   {
      /* _setValidationFailure(String, MessageData) should be called first to set the top message */
      msgData.addError(null, message, "#" + parameter, prompt, null);
      msgData.put(parameter + "MessageType", "error");
      msgData.put(parameter + "Message", message);
   }

   /**
    * Affects only the current request: cleanup reads this attribute at the end of the same
    * request.
    */
   static void _preserveResultData(HttpServletRequest req)
   {
      req.setAttribute(_KEY_PRESERVE_RESULTS, Boolean.TRUE);
   }

   /**
    * With ignorePreserve true the data is reset whatever the flag says, as onRunChecker does
    * before rebuilding it. Only a MessageData entry is reset, and when nothing is cached under the
    * key nothing happens.
    */
   static void _resetResultData(HttpServletRequest req, boolean ignorePreserve)
   {
      if (ignorePreserve || !Boolean.TRUE.equals(req.getAttribute(_KEY_PRESERVE_RESULTS)))
      {
         HttpSession session = req.getSession();
         ServletContext servletContext = session.getServletContext();
         CacheManager cchMgr = (CacheManager) ServiceUtil.getService(servletContext, CacheManager.class.getName());
         String cacheKey = _getCacheKey(req, "resultData");
         Object resultsObj = _getCachedObject(req, cacheKey);
         if (resultsObj instanceof MessageData)
            _resetCachedObject(req, cacheKey);
      }

   }

   /** Context help topics for the available pages. */
   private static String[][] s_helpTopics =
   {
         {
               "swb/checkerCentral",
               "advisor_central\\oemdba_consens_advisor_central_checkers_page"
         },
         {
               "swb/runDetailFindings",
               "advisor_central\\oemdba_consens_advisor_central_checkers_run_detail_findings_page"
         },
         {
               "swb/runDetailRuns",
               "advisor_central\\oemdba_consens_advisor_central_checkers_run_detail_runs_page"
         } 
   };
}
