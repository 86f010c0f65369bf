package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.sql.plan.topo.SqlPlanTopoUtil;
import oracle.sysman.emo.perf.bean.sqlt.InvalidSTSException;
import oracle.sysman.emo.perf.bean.sqlt.SQLStmt;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningConstants;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningException;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningSet;
import oracle.sysman.emo.perf.bean.sqlt.SqltunePlanStepEntity;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;

public class SqltuneController extends BaseController
{
  private static String STS_TUNING_OPTIONS_JSP = "/database/instance/sqltune/options.jsp";

  protected static String STMT_RESULTS_JSP = "/database/instance/sqltune/stmtresult.jsp";

  protected static String INDEX_RECOM_JSP =
    "/database/instance/sqltune/indexRecomm.jsp";

  protected static String STATISTICS_RECOM_JSP =
    "/database/instance/sqltune/statRecomm.jsp";

  protected static String SQL_PLAN_JSP = "/database/instance/sqltune/sqlPlan.jsp";

  private static String ORIG_SQL_PLAN_FRAME_JSP =
    "/database/instance/sqltune/origSqlPlanFrame.jsp";

  private static String NEW_SQL_PLAN_FRAME_JSP =
    "/database/instance/sqltune/newSqlPlanFrame.jsp";

  private static String SHOW_SQL_JSP = "/database/showSQL";

  /**
   * Resets the options page to choose an existing STS and sets up an empty set bean. The schedule
   * is initialized to a one-time run starting now.
   */
  protected String showStartTuningOptions(PageInfo pageInfo)
  {
    // FALSE here selects an STS as the data source.
    setCachedObject(pageInfo, "dataSource", Boolean.FALSE); // STS
    setCachedObject(pageInfo, "isSTS", Boolean.TRUE);
    setCachedObject(pageInfo, "newSTS", Boolean.FALSE);

    getEmptySQLTuningSetBean(pageInfo);

    // Initialize the ScheduleBean
    ScheduleBean schedule = getScheduleBean(pageInfo);
    schedule.init("now", "oneTimeOnly", "indefinite", -1, new GregorianCalendar(),
                  new GregorianCalendar(), -1, -1, true);

    return STS_TUNING_OPTIONS_JSP;
  }

  /**
   * Builds a new STS bean from the sqlTuningSet parameter. If initialize fails, nothing is cached.
   * An empty or null STS name still caches the bean, with the statement table hidden. If reading
   * the statements fails, the method returns before the bean is populated or cached.
   */
  protected void updateSQLTuningSetBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SQLTuningSet sts = new SQLTuningSet();

    String sqlTuningSet = request.getParameter("sqlTuningSet");

    sts.setSqlTuningSet(sqlTuningSet);

    try
    {
      sts.initialize(getEMConnection(pageInfo));
    }
    catch (Exception e)
    {
      logStackTrace(e);
      setDBError(e.getMessage(), pageInfo);
      return;
    }

    // check if the sts exist or not, if the sts exist, retrieve the sts
    // contents for displaying
    if ((sts.getSTSName() == null) || sts.getSTSName().equals(""))
    {
      setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.FALSE);
    }
    else // sts exists, need to show sts statements
    {
      Vector stsStatements = null;

      try
      {
        stsStatements = sts.getStatements();

        StatementTableUI stmtTableUI = new StatementTableUI(stsStatements);

        stmtTableUI.setLocale(NLSUtil.getClientLocale(request));

        setCachedObject(pageInfo, "stmtTableUI", stmtTableUI);
        setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.TRUE);
      }
      catch (InvalidSTSException e) // sts does NOT exist
      {
        logStackTrace(e);

        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),
                                                      request);

        setValidationError(rb.getString("STS_NOT_EXIST"), pageInfo, true);

        setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.FALSE);

        return;
      }
      catch (SQLTuningException e)
      {
        logStackTrace(e);
        setValidationError(e.getMessage(), pageInfo, true);
        setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.FALSE);

        return;
      }
      catch (SQLException e)
      {
        logStackTrace(e);
        setDBError(e.getMessage(), pageInfo, true);
        setCachedObject(pageInfo, "stmtTableUIRendered", Boolean.FALSE);

        return;
      }
    }

    setBeanProperties(pageInfo, sts);
    setCachedObject(pageInfo, "stsObj", sts);
  }

  /**
   * Same schedule reset as the initial options page, but the set is reloaded from the newly chosen
   * STS name.
   */
  protected String ShowStsChangedTuningOptions(PageInfo pageInfo)
  {
    setCachedObject(pageInfo, "isSTS", Boolean.TRUE);
    setCachedObject(pageInfo, "newSTS", Boolean.FALSE);

    updateSQLTuningSetBean(pageInfo);

    // Initialize the ScheduleBean
    ScheduleBean schedule = getScheduleBean(pageInfo);
    schedule.init("now", "oneTimeOnly", "indefinite", -1, new GregorianCalendar(),
                  new GregorianCalendar(), -1, -1, true);

    return STS_TUNING_OPTIONS_JSP;
  }

  protected String onCancelLinksPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = request.getParameter("advisoryCentralURL");

    // A non-local return URL is replaced by the current request URI. A missing parameter stays
    // null and is forwarded as is.
    if ((url != null) && !isLocalURL(url, request))
    {
      url = request.getRequestURI();
    }

    setPageForward(pageInfo, new PageForward(url, true));

    return null;
  }

  /**
   * Accepts a relative reference with no scheme and no authority unless it begins with "//", which
   * browsers read as pointing at another host. An absolute URL passes only with an http or https
   * scheme and a host equal to this request's server name, compared without case; the port is not
   * checked. Anything that fails to parse is rejected.
   */
  private static boolean isLocalURL(String url, HttpServletRequest request)
  {
    try
    {
      URI uri = new URI(url);

      if ((uri.getScheme() == null) && (uri.getRawAuthority() == null))
      {
        return !url.startsWith("//");
      }

      String scheme = uri.getScheme();

      return (scheme != null) &&
             ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) &&
             (uri.getHost() != null) &&
             uri.getHost().equalsIgnoreCase(request.getServerName());
    }
    catch (URISyntaxException e)
    {
      return false;
    }
  }

  /**
   * Type 2 loads the index recommendation actions and type 0 the statistics ones. On failure the
   * method returns that type's recommendation page, or null for any other type.
   */
  protected String onShowSql(PageInfo pageInfo) throws ServletException,
                                                       IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    setCachedObject(pageInfo, "sresultObj", stmtResults);

    Hashtable errors = null;
    String error = null;

    int recomType = -1;

    try
    {
      recomType = stmtResults.getCurrentImplementationType();

      if (recomType == 2)
      {
        stmtResults.getActionsForIndexRecommendations();
      }
      else if (recomType == 0)
      {
        stmtResults.getActionsForStatisticsRecommendations();
      }
    }
    catch (SQLException e)
    {
      logStackTrace(e);
      error = e.getMessage();
    }
    catch (SQLTuningException e)
    {
      logStackTrace(e);
      error = e.getMessage();
    }

    if (((errors != null) && !errors.isEmpty()) || (error != null))
    {
      if ((errors == null) || errors.isEmpty())
      {
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),
                                                      request);

        // The raw exception message is appended to the localized prefix.
        setDBError(rb.getString("UNKNOWN_ERROR") + error, pageInfo);
      }

      request.setAttribute("errors", errors);

      String url = null;

      if (recomType == 2)
      {
        url = INDEX_RECOM_JSP;
      }
      else if (recomType == 0)
      {
        url = STATISTICS_RECOM_JSP;
      }

      return url;
    }

    request.setAttribute("mainEmoBean", stmtResults);
    // Makes sure a session exists before the SQL page is shown.
    request.getSession(true);

    // this URL is used for cancellation, and return to show
    // implement page (index recom or statistics recom page)
    String backUrl = getBackURLForImplementPage(pageInfo);

    request.setAttribute("backURL", backUrl);

    request.setAttribute("uixDBObjectBundle",
                         new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(),
                                                                          request)));

    return SHOW_SQL_JSP;
  }

  protected String onShowPlan(PageInfo pageInfo, boolean init, String planType,
                              boolean graphical)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    setCachedObject(pageInfo, "sresultObj", stmtResults);

    // set the task name only when it is not set yet
    try
    {
      // The first task name set on the cached bean is kept. Later requests do not overwrite it.
      if (stmtResults.getTaskName() == null)
      {
        stmtResults.setTaskName(request.getParameter("taskName"));
      }
    }
    catch (SQLException e)
    {
      logStackTrace(e);
      setDBError(e.getMessage(), pageInfo);

      return null;
    }
    catch (SQLTuningException e)
    {
      logStackTrace(e);
      setValidationError(e.getMessage(), pageInfo);

      return null;
    }

    String backUrl = getCancelURLForViewObj(pageInfo, planType);
    stmtResults.setCurrentUrl(backUrl);

    String state = request.getParameter("state");
    String root = request.getParameter("root");
    String node = request.getParameter("node");

    // The root may arrive under either parameter name.
    if (root == null)
    {
      root = request.getParameter("_root");
    }

    try
    {
      stmtResults.getTreeData(planType);

      ClientStateHGridDataProxy proxy = null;

      // The client tree state is restored only when state, root and node are all present and
      // non-empty. Otherwise a fresh proxy is built with the default expansion.
      if ((state == null) || (root == null) || (node == null) || state.equals("") ||
              root.equals("") || node.equals(""))
      {
        proxy = new ClientStateHGridDataProxy();
      }
      else
      {
        proxy = new ClientStateHGridDataProxy(state, root, node);
      }

      proxy.setBreadCrumbsEnabled(false);

      request.setAttribute("execPlanProxy", proxy);
    }
    catch (Exception e)
    {
      logStackTrace(e);
      setDBError(e.getMessage(), pageInfo);

      return STMT_RESULTS_JSP;
    }

    // The root step and the cancel URL are cached for the graphical view only on the initial
    // display, and only when SVG is in use. The keys are derived from planType, so each plan type
    // has its own entries.
    if (init && usingSVG(pageInfo) && graphical)
    {
      try
      {
        SqltunePlanStepEntity op = stmtResults.getPlanRootStep(planType);
        stmtResults.getTreeData(planType);
        String key = null ;

        key = SqlPlanTopoUtil.getSqlPlanTopoKey(request, planType);

        SqlPlanTopoUtil.setCachedObject(pageInfo, key, op);

        key = SqlPlanTopoUtil.getSqlPlanTopoKey(request, planType,
                                                    "cancelURL");
        SqlPlanTopoUtil.setCachedObject(pageInfo, key, backUrl);
      }
      catch (Exception e)
      {
        logStackTrace(e);
        setDBError(e.getMessage(), pageInfo);

        return STMT_RESULTS_JSP;
      }
    }

    // Without SVG the display is always tabular, whatever displayType says. An unrecognised
    // displayType leaves the current setting unchanged.
    if (!usingSVG(pageInfo) ||
            "tabular".equals(request.getParameter("displayType")))

    {
      stmtResults.setDisplayTypeForAll("tabular");
    }
    else if ("graphical".equals(request.getParameter("displayType")))
    {
      stmtResults.setDisplayTypeForAll("graphical");
    }

    String newPage = null;

    // The original-plan frame checks come first, so a planType matching both an original and a new
    // frame test gets the original frame.
    if (SQLTuningConstants.isOriginalPlanInFrameForHintset(planType) ||
          SQLTuningConstants.isOriginalPlanInFrameForIndex(planType))

    {
      newPage = ORIG_SQL_PLAN_FRAME_JSP;
    }
    else if (SQLTuningConstants.isIndexPlanInFrame(planType) ||
               SQLTuningConstants.isHintsetPlanInFrame(planType) ||
               SQLTuningConstants.isHintsetPlanPXInFrame(planType))

    {
      newPage = NEW_SQL_PLAN_FRAME_JSP;
    }
    else
    {
      newPage = SQL_PLAN_JSP;
    }

    return newPage;
  }

  /**
   * The event returns to the index (type 2) or statistics (type 0) recommendation page. Any other
   * type adds no event. The listed request parameters are carried over to the URL.
   */
  protected String getBackURLForImplementPage(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable props = new Hashtable();
    StatementResults stmtResults = getStatementResultsBean(pageInfo);

    setCachedObject(pageInfo, "sresultObj", stmtResults);

    int recomType = stmtResults.getCurrentImplementationType();

    if (recomType == 2)
    {
      props.put("event", "backIndexRecom");
    }
    else if (recomType == 0)
    {
      props.put("event", "backStatRecom");
    }

    String backURL =
      ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(),
                                                 props),
            "target,type,objectId, task_id, advisorCentralURL,dbPageNum",
                                  request);

    return backURL;
  }

  /**
   * Maps planType to the event that redisplays the same plan and to its canonical planType name.
   * planType must match one of the branches, because Hashtable rejects a null event value in the
   * put below.
   */
  protected String getCancelURLForViewObj(PageInfo pageInfo, 
                                          String planType)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String eventName = null;

    if (SQLTuningConstants.isOriginalPlan(planType))
    {
      eventName = "origPlan";
      planType = "original";
    }
    else if (SQLTuningConstants.isIndexPlan(planType))
    {
      eventName = "showIndexPlan";
      planType = "indexPlan";
    }
    else if (SQLTuningConstants.isHintsetPlan(planType))
    {
      eventName = "showHintsetPlan";
      planType = "hintsetPlan";
    }
    else if (SQLTuningConstants.isHintsetPXPlan(planType))
    {
      eventName = "showHintsetPXPlan";
      planType = "hintsetPXPlan";
    }
    else if ("newAlternativePlan".equals(planType))
    {
      eventName = "showExecPlan";
      planType = "newAlternativePlan";

      // Only the alternative-plan view needs the hash value carried back, so it is copied from the
      // parameter into a request attribute.
      request.setAttribute("planHashValue",
                               request.getParameter("planHashValue"));
    }
    else if (SQLTuningConstants.isOriginalPlanInFrameForHintset(planType) ||
               SQLTuningConstants.isHintsetPlanPXInFrame(planType))

    {
      eventName = "compareHintsetPlan";
      planType = "hintsetPlanPXInFrame";
    }
    else if (SQLTuningConstants.isOriginalPlanInFrameForHintset(planType) ||
               SQLTuningConstants.isHintsetPlanInFrame(planType))

    {
      eventName = "compareHintsetPlan";
      planType = "hintsetPlanInFrame";
    }
    else if (SQLTuningConstants.isOriginalPlanInFrameForIndex(planType) ||
               SQLTuningConstants.isIndexPlanInFrame(planType))

    {
      eventName = "compareIndexPlan";
      planType = "indexPlanInFrame";
    }

    Hashtable props = new Hashtable();
    props.put("event", eventName);
    props.put("planType", planType);

    String backURL =
      ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(),
                                                 props),
              "target,type,objectId, task_id, advisorCentralURL,dbPageNum",
                                  request);

    return backURL;
  }

  /**
   * The error table is created only when at least one cached bean needs request properties copied
   * into it. It can therefore still be null when passed to acceptScheduleOptions and when
   * returned. It is put on the request only when it is non-empty.
   */
  @Override
  protected Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    Hashtable errors = super.onSubmitForm(pageInfo);

    StatementResults stmtResult =
      (StatementResults)getCachedObject(pageInfo,
                                                getStatementResultsBeanCacheKey(pageInfo));

    if (stmtResult != null)
    {
      if (errors == null)
      {
        errors = new Hashtable();
      }

      // validation will also be done here, and collect related errors
      BeanUtil.setPropertiesFromRequest(stmtResult, request, errors);
    }

    acceptScheduleOptions(pageInfo, errors);

    SQLStmt stmt = (SQLStmt)getCachedObject(pageInfo, "sql_tuning_stmt");

    if (stmt != null)
    {
      // setup properties for bean
      if (errors == null)
      {
        errors = new Hashtable();
      }

      BeanUtil.setPropertiesFromRequest(stmt, request, errors);
    }

    SQLTuningSet sts = (SQLTuningSet)getCachedObject(pageInfo, "stsObj");

    if (sts != null)
    {
      // setup properties for bean
      if (errors == null)
      {
        errors = new Hashtable();
      }

      BeanUtil.setPropertiesFromRequest(sts, request, errors);
    }

    if ((errors != null) && !errors.isEmpty())
    {
      request.setAttribute("errors", errors);
    }

    return errors;
  }

  /**
   * The table is built once and reused from the cache. On failure nothing is cached and null is
   * returned, so the next call tries to build it again.
   */
  protected RecommendationTableUI getRecommendationTableUIBean(PageInfo pageInfo)
  {
    RecommendationTableUI recomTabUI =
      (RecommendationTableUI)getCachedObject(pageInfo, "RecomTableUI");

    if (recomTabUI == null)
    {
      try
      {
        StatementResults stmtResults = getStatementResultsBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        recomTabUI = new RecommendationTableUI(stmtResults, request);

        recomTabUI.initialize();

        setCachedObject(pageInfo, "sresultObj", stmtResults);
      }
      catch (SQLException e)
      {
        logStackTrace(e);
        setDBError(e.getMessage(), pageInfo);

        return null;
      }
      catch (SQLTuningException e)
      {
        logStackTrace(e);
        setValidationError(e.getMessage(), pageInfo);

        return null;
      }
    }

    if (recomTabUI != null)
    {
      setCachedObject(pageInfo, "RecomTableUI", recomTabUI);
    }

    return recomTabUI;
  }

  /**
   * Lookup order is the objectId parameter, then the objectId request attribute, then the hGrid
   * selection. For example, ovw:selected=3 reads the id from ovw:oid:3. A missing or non-numeric
   * index, or a missing row parameter, sets a validation error and returns null.
   */
  private String getObjectId(PageInfo pageInfo)
  {
    /*
           * Get the objectId from the hGrid component.
           * The data is submitted from the hGrid using an objectIdParam
           * in the format ovw:oid:n, where n is the index of the selected row.
           * Get 'n' from the hidden field ovw:selected.
     */
    HttpServletRequest request = pageInfo.getServletRequest();
    String objectIdStr = request.getParameter("objectId"); // optional, can be null

    if (objectIdStr == null)
    {
      objectIdStr = (String)request.getAttribute("objectId"); // optional, can be null
    }

    if (objectIdStr == null)
    {
      String selectedIndexStr = request.getParameter("ovw:selected");

      if (selectedIndexStr == null) // a param must be set
      {
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),
                                                      request);
        String s1 = "ovw:selected";
        Object[] args = { s1 };
        String msg = MessageFormat.format(rb.getString("PARAM_MISSING"), args);

        setValidationError(msg, pageInfo);

        return null;
      }

      int selectedIndex = -1;

      // this indc must be a number
      try
      {
        selectedIndex = Integer.parseInt(selectedIndexStr);
      }
      catch (NumberFormatException e)
      {
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),
                                                      request);
        String s1 = "ovw:selected";
        Object[] args = { s1 };
        String msg = MessageFormat.format(rb.getString("PARAM_MUST_BE_NUM"), args);
        logStackTrace(e);
        setValidationError(msg, pageInfo);

        return null;
      }

      String paramName = "ovw:oid:" + selectedIndex;
      objectIdStr = request.getParameter(paramName);

      if (objectIdStr == null)
      {
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),
                                                      request);
        Object[] args = { paramName };
        String msg = MessageFormat.format(rb.getString("PARAM_MISSING"), args);
        setValidationError(msg, pageInfo);

        return null;
      }
    }

    // Stored as an attribute so a later call in the same request finds it at the second lookup
    // step.
    request.setAttribute("objectId", objectIdStr);

    return objectIdStr;
  }

  /**
   * A missing or unparsable number falls back to -1 and is only logged. Snapshot ids are set only
   * when they are not -1, so an explicit -1 behaves like an absent value. planHashValue is passed
   * to the constructor even when it is -1.
   */
  protected SQLStmt createSQLStmt(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String sqlId = request.getParameter("sql_id");
    String planHashValueStr = request.getParameter("planHashValue");
    String childNumber = request.getParameter("childNum");

    String beginSnapIdStr = request.getParameter("beginSnapId");
    String endSnapIdStr = request.getParameter("endSnapId");

    long planHashValue = -1;
    int beginSnapId = -1;
    int endSnapId = -1;

    try
    {
      if (planHashValueStr != null)
      {
        planHashValue = Long.parseLong(planHashValueStr);
      }
    }
    catch (Exception e)
    {
      logStackTrace(e);
    }

    try
    {
      if (beginSnapIdStr != null)
      {
        beginSnapId = Integer.parseInt(beginSnapIdStr);
      }
    }
    catch (Exception e)
    {
      logStackTrace(e);
    }

    try
    {
      if (endSnapIdStr != null)
      {
        endSnapId = Integer.parseInt(endSnapIdStr);
      }
    }
    catch (Exception e)
    {
      logStackTrace(e);
    }

    SQLStmt sqlStmt = new SQLStmt(sqlId, childNumber, planHashValue);

    if (beginSnapId != -1)
    {
      sqlStmt.setBeginSnapId(beginSnapId);
    }

    if (endSnapId != -1)
    {
      sqlStmt.setEndSnapId(endSnapId);
    }

    return sqlStmt;
  }
}
