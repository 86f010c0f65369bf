package oracle.sysman.db.adm.inst;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningConstants;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;
import oracle.sysman.emo.perf.bean.sqlt.TuningResults;
import oracle.sysman.emo.perf.hist.ExceptionLogger;

import org.apache.log4j.Category;

public class SqltuneController extends BaseController
{
  /**
   * getPageHeader compares these paths to the page file name, so they must match it exactly.
   */
  private static String LINKS_JSP = "/database/instance/sqltune/advisorLinks.jsp";
  protected static String RESULTS_OVERVIEW_JSP = "/database/instance/sqltune/result.jsp";
  private static String STS_TUNING_OPTIONS_JSP = "/database/instance/sqltune/options.jsp";
  private static String ORIG_SQL_PLAN_FRAME_JSP = "/database/instance/sqltune/origSqlPlanFrame.jsp";
  private static String NEW_SQL_PLAN_FRAME_JSP = "/database/instance/sqltune/newSqlPlanFrame.jsp";
  protected static String COMPARE_SQL_PLANS_JSP = "/database/instance/sqltune/compareSqlPlans.jsp";

  /**
   * Appended to the request context path to form frame and link URLs.
   */
  private static String SQLTUNE_DEST = "/console/database/instance/sqltune";
  static final Category s_log = Category.getInstance(SqltuneController.class);

  protected void setRequestAttributesForPlanFrame( PageInfo pageInfo) throws ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    /* We only display two frames */
    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    // Caches the bean under a key scoped by the request identifiers, so other pages of the same
    // statement or task can find it.
    setCachedObject(pageInfo,"sresultObj",stmtResults);
    String planType = request.getParameter("planType");

    ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
    try
    {
      request.setAttribute("origPlanHeader", rb.getString("ORIGINAL_EXPLAIN_PLAN"));
      request.setAttribute("origPlanHashValue", stmtResults.getPlanHashValue("original"));  
      request.setAttribute("isOriginalWithAdjusted", new Boolean(stmtResults.isOriginalWithAdjusted()));
      request.setAttribute("changedItemIcon", getImagePath(pageInfo, "images/database/sql/changeditemicon_status.gif"));
      String newPlanHeader = "";
      Hashtable props = new Hashtable();
      // Each plan type chooses both the new plan header and the event used to load the original
      // plan frame. If no branch matches, the header stays "" and the original plan URL carries no
      // event.
      if(SQLTuningConstants.isHintsetPlanInFrame(planType))//Hintset Plan
      {
        newPlanHeader = rb.getString("SRT_NEW_EXPLAIN_PLAN_WITH_SQLPROFILE");
        request.setAttribute("newPlanHashValue", stmtResults.getPlanHashValue("hintsetPlan"));
        props.put("event","origPlanForHintsetCompare");
        props.put("planType","originalInFrameForHintsetCompare");
      }
      else if(SQLTuningConstants.isHintsetPlanPXInFrame(planType))//Hintset PX Plan
      {
	newPlanHeader = rb.getString("SRT_NEW_EXPLAIN_PLAN_WITH_SQLPROFILE");
        request.setAttribute("newPlanHashValue", stmtResults.getPlanHashValue("hintsetPXPlan"));
        props.put("event","origPlanForHintsetCompare");
        props.put("planType","originalInFrameForHintsetCompare");
      }
      else if(SQLTuningConstants.isIndexPlanInFrame(planType))//Index Recommendation
      {
        newPlanHeader = rb.getString("SRT_NEW_EXPLAIN_PLAN_WITH_INDEX_RECOMM");
        request.setAttribute("newPlanHashValue", stmtResults.getPlanHashValue("indexPlan"));
        props.put("event","origPlanForIndexCompare");
        props.put("planType","originalPlanInFrameForIndexCompare");
      }
      else if("compAlternativePlan".equals(planType))//Alternative Plans
      {
        newPlanHeader = rb.getString("NEW_ALT_PLN");
        request.setAttribute("newPlanHashValue", request.getParameter("planHashValue"));  
        props.put("event","origPlanForHintsetCompare");
        props.put("planType","originalInFrameForHintsetCompare");
      }
      request.setAttribute("newPlanHeader", newPlanHeader);

      // url for showing the orig exec plan in a frame
      String origPlanURL = URLUtil.getURL(request.getContextPath() + SQLTUNE_DEST, props);
      origPlanURL = ParamUtil.appendParams(origPlanURL, "target,type,task_id,backURL, " +
                                           "processBackURL,advisoryCentralURL,dbPageNum,objectId", request);
  
      // url for showing the new exec plan in a frame
      Hashtable props2 = new Hashtable();
      // The event chosen here must match the plan type picked above, so both frames show the same
      // comparison.
      if(SQLTuningConstants.isIndexPlanInFrame(planType))//Index Recommendation
        props2.put("event","showIndexPlanInFrame");
      else if(SQLTuningConstants.isHintsetPlanInFrame(planType))//Hintset
        props2.put("event","showHintsetPlanInFrame");
      else if(SQLTuningConstants.isHintsetPlanPXInFrame(planType))//Hintset PX
        props2.put("event","showHintsetPlanInFrame");
      else if("compAlternativePlan".equals(planType))//Alternative Plans
      {
        props2.put("event","showExecPlan");
        // Alternative plans are identified only by the request's planHashValue and execID, not by
        // the statement results bean.
        props2.put("planHashValue",request.getParameter("planHashValue")); 
        props2.put("execID",request.getParameter("execID")); 
      }
			
      String newPlanURL = URLUtil.getURL(request.getContextPath() + SQLTUNE_DEST, props2);
      newPlanURL = ParamUtil.appendParams(newPlanURL, "target,type,task_id,taskName,taskUser,execID,backURL, processBackURL," +
                                          "advisoryCentralURL,dbPageNum,planType,objectId", request);
    
      // set attributes for rendering of jsp
      request.setAttribute("topFrameText",
          "<iframe frameborder=\"0\" height=\"100%\" width=\"100%\" " +
          "NAME=\"topFrame\" " +
          "SRC=\"" + origPlanURL +
              "&_em.coIFR=true\"></iframe>");
      request.setAttribute("bottomFrameText",
          "<iframe frameborder=\"0\" height=\"100%\" width=\"100%\" " +
          "NAME=\"bottomFrame\" " +
          "SRC=\"" + newPlanURL + 
              "&_em.coIFR=true\"></iframe>");

      request.setAttribute("chartAvailability", stmtResults.getChartAvailability(planType));
      // The charts must be generated before their raw text and images are read below.
      stmtResults.generateTimeChart(pageInfo);
      stmtResults.generateOtherChart(pageInfo);
      request.setAttribute("otherChartURL", stmtResults.getOtherChartRawText());
      request.setAttribute("timeChartURL", stmtResults.getTimeChartRawText());
      
      // Chart images are kept in the session rather than the request so they outlive this request.
      // A session is created if none exists.
      HttpSession session = request.getSession(true);
      session.setAttribute("otherImage", stmtResults.getOtherChartImage());
      session.setAttribute("timeImage", stmtResults.getTimeChartImage());
      
      request.setAttribute("chartData", stmtResults.getCompareXML());
    }
    catch (Exception e)
    {
      logStackTrace(e);
      setDBError(e.getMessage(), pageInfo);
     
    }
  }

  /**
   * Sets the request attributes used by the jsp that shows a single
   * execution plan, original or new, depending on the requested plan type.
   *
   * @param pageInfo the page information sent in by the servlet
   */
  protected void setRequestAttributesForPlan(PageInfo pageInfo) throws ServletException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    setCachedObject(pageInfo,"sresultObj",stmtResults);
    String planType = request.getParameter("planType");
    // These are set outside the try so the page still gets them if plan loading fails.
    request.setAttribute("isOriginalWithAdjusted", new Boolean(stmtResults.isOriginalWithAdjusted()));
    request.setAttribute("changedItemIcon", getImagePath(pageInfo, "images/database/sql/changeditemicon_status.gif"));
    request.setAttribute("sresultObj",stmtResults);
    try
    {
      Help.setHelpTopic(request, "oemdba_consens_original_explain_plan_page");
      ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
      String header = rb.getString("ORIGINAL_EXPLAIN_PLAN");
      // Sets the original plan's attributes first. For new plans, the second call below overwrites
      // the same attribute names, so the new plan's data is what the page sees.
      setExecutionPlanAttributes(request, stmtResults, planType, true);
      request.setAttribute("planType", planType);
      request.setAttribute("origPlanHashValue", stmtResults.getPlanHashValue("original"));
      if(SQLTuningConstants.isIndexPlan(planType) || SQLTuningConstants.isIndexPlanInFrame(planType))
        request.setAttribute("newPlanHashValue", stmtResults.getPlanHashValue("indexPlan"));
      else if(SQLTuningConstants.isHintsetPlan(planType) || SQLTuningConstants.isHintsetPlanInFrame(planType))
        request.setAttribute("newPlanHashValue", stmtResults.getPlanHashValue("hintsetPlan"));
      else if(SQLTuningConstants.isHintsetPXPlan(planType) || SQLTuningConstants.isHintsetPlanPXInFrame(planType))
        request.setAttribute("newPlanHashValue", stmtResults.getPlanHashValue("hintsetPXPlan"));

        // This sets the attributes for the new plan
      if(SQLTuningConstants.isIndexPlan(planType) || SQLTuningConstants.isIndexPlanInFrame(planType) || 
         SQLTuningConstants.isHintsetPlan(planType) || SQLTuningConstants.isHintsetPlanInFrame(planType) || 
         SQLTuningConstants.isHintsetPXPlan(planType) || "newAlternativePlan".equals(planType) || 
         SQLTuningConstants.isHintsetPlanPXInFrame(planType))
      {
        Help.setHelpTopic(request, "oemdba_consens_new_explain_plan_page");
        // For "newAlternativePlan" this call and the one above return early, so no execPlan*
        // attributes are set for it. Only the header and help topic change.
        setExecutionPlanAttributes(request, stmtResults, planType, false);
        if(SQLTuningConstants.isIndexPlan(planType) || SQLTuningConstants.isIndexPlanInFrame(planType))
          header = rb.getString("SRT_NEW_EXPLAIN_PLAN_WITH_INDEX_RECOMM");
        else
        {
          if("newAlternativePlan".equals(planType))
            header = rb.getString("NEW_ALT_PLN");
          else
            header = rb.getString("SRT_NEW_EXPLAIN_PLAN_WITH_SQLPROFILE");
        }
      }
        // end new plan attrs
      
      request.setAttribute("header", header);
      request.setAttribute("DBMsgBundle", new BundleDataObject(NLSUtil.getBundle(DBMsg.class.getName(), request)));
      request.setAttribute("objectId",String.valueOf(stmtResults.getObjectId()));
    }
    catch (Exception e)
    {
      // Failures here are only logged, with no error shown to the user. Display type, SVG flag and
      // legend URL below are still set.
      logStackTrace(e);
      
    }
    // Display type icon
    if(SQLTuningConstants.isOriginalPlan(planType))
      request.setAttribute("displayType", stmtResults.getDisplayTypeForOrigPlan());
    else if(SQLTuningConstants.isIndexPlan(planType))
      request.setAttribute("displayType", stmtResults.getDisplayTypeForIndexPlan());
    else if(SQLTuningConstants.isHintsetPlan(planType) || SQLTuningConstants.isHintsetPXPlan(planType))
      request.setAttribute("displayType", stmtResults.getDisplayTypeForHintsetPlan());
    else if("newAlternativePlan".equals(planType))
      request.setAttribute("displayType", stmtResults.getDisplayTypeForAlternativePlan());

      // set the usingSVG attribute
    request.setAttribute("usingSVG", new Boolean(usingSVG(pageInfo)));
      
      // Set legend URL
    request.setAttribute("iconLegendUrl", request.getContextPath() + "/console/database/instance/executionPlanLegend");
  }


  public void setConfirmation(String msg, PageInfo pageInfo)
  {
    setConfirmation(msg, pageInfo, false);
  }

  public void setConfirmation(String msg, PageInfo pageInfo,
                              boolean toCache)
  {
    Hashtable info = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    info.put("titleText", rb.getString("CONFIRMATION"));
    // msg must not be null, since Hashtable rejects null values.
    info.put("mainText", msg);
    if (toCache)
      super.setCachedObject(pageInfo,"sqlTuningTask_info", info);

    request.setAttribute("info", info);
  }

  public void setUpdateMsg(String msg, PageInfo pageInfo)
  {
    setUpdateMsg(msg, pageInfo, false);
  }

  public void setUpdateMsg(String msg, PageInfo pageInfo, boolean toCache)
  {
    Hashtable info = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBMsg.class.getName(), request);
    info.put("titleText", rb.getString("UPDATE"));
    info.put("mainText", msg);
    if (toCache)
      super.setCachedObject(pageInfo,"sqlTuningTask_info", info);

    request.setAttribute("info", info);
  }

  public void setValidationError(String msg, PageInfo pageInfo)
  {
    setValidationError(msg, pageInfo, false);
  }

  public void setValidationError(String msg, PageInfo pageInfo, boolean toCache)
  {
    Hashtable info = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    info.put("titleText", rb.getString("ERROR"));
    info.put("mainText", msg);
    // Shares its cache key with setDBError, so only the latest error is kept.
    if (toCache)
      super.setCachedObject(pageInfo,"sqlTuningTask_error", info);

    request.setAttribute("errors", info);
  }

  public void setDBError(String msg, PageInfo pageInfo)
  {
    setDBError(msg, pageInfo, false);
  }

  public void setDBError(String msg, PageInfo pageInfo, boolean toCache)
  {
    // The message is enhanced before it is stored, so both the cached and the displayed copy carry
    // the enhanced text.
    msg = AdvisorTasksController.enhanceMessage(msg, pageInfo);

    Hashtable info = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    info.put("titleText", rb.getString("DB_ERROR"));

    // Hashtable rejects null values, so a null message leaves mainText out instead of throwing.
    if (msg != null)
      info.put("mainText", msg);
    if (toCache)
      super.setCachedObject(pageInfo,"sqlTuningTask_error", info);

    request.setAttribute("errors", info);
  }

  protected void resetCachedObject(PageInfo pageInfo)
  {
      setCachedObject(pageInfo,"scheduleBean", null);
      setCachedObject(pageInfo,"sql_tuning_stmt", null);
      setCachedObject(pageInfo,"stmtTableUI", null);
      setCachedObject(pageInfo,"stmtTableUIRendered", null);
      setCachedObject(pageInfo,"stsObj", null);
      setCachedObject(pageInfo,"defaultBean", null);
      setCachedObject(pageInfo,"isSTS", null);
      setCachedObject(pageInfo,"newSTS", null);
      // Unlike the other entries, dataSource is reset to TRUE rather than cleared.
      setCachedObject(pageInfo,"dataSource", Boolean.TRUE);
  }
  
  protected void resetCachedSTSObject(PageInfo pageInfo)
  {
  	// Clears only the statement and STS entries. scheduleBean, defaultBean and dataSource are
  	// kept.
  	setCachedObject(pageInfo,"sql_tuning_stmt", null);
    setCachedObject(pageInfo,"stmtTableUI", null);
    setCachedObject(pageInfo,"stmtTableUIRendered", null);
    setCachedObject(pageInfo,"stsObj", null);
    setCachedObject(pageInfo,"isSTS", null);
    setCachedObject(pageInfo,"newSTS", null);
  }
  
  /**
   * Called to get the encoded key
   * @param pageInfo
   * @param origKey
   * @return the key prefixed with the identifiers found in the request
   */
  protected String getEncodedKey(PageInfo pageInfo, String origKey)
  {
    // Builds a cache key scoped to the entity named in the request. The first match wins: sql_id,
    // then sts, then defaultSTSName, then task_id. With none of these the key is unchanged. For
    // example, sql_id "abc", planHashValue "123" and key "sresultObj" give "abc@@123@@sresultObj".
    HttpServletRequest request = pageInfo.getServletRequest();
    
  	// Check if the sql_id is in the request
    String sqlId = request.getParameter("sql_id");
    
    // encode key
    if(sqlId != null)
    {
    	String planHashValueStr = request.getParameter("planHashValue");
    	if(planHashValueStr != null)
    		return sqlId + "@@" + planHashValueStr + "@@" + origKey;
    	else
    		return sqlId + "@@" + origKey;
    }
    
    // Do the same if dealing with a STS
    String stsName = request.getParameter("sts");

    if(stsName != null)
    {
       return stsName + "@@" + origKey;     
    }
    else
    {
    	// Check for a stsname
        String defaultSTSName = request.getParameter("defaultSTSName");

        if(defaultSTSName != null)
        {
        	return defaultSTSName + "@@" + origKey;  
        }
    }
    
    // check taskid and objectid
    String taskId = request.getParameter("task_id");
    
    if(taskId != null)
    {
       // check objectID
       String objectIdStr = (String)request.getAttribute("objectId");
       
       if(objectIdStr == null)
         objectIdStr = request.getParameter("objectId");

       // The tuning result object is keyed by task only, with no object id, so every object within
       // one task reads and writes the same "resultObj" entry. Other keys also carry the object
       // id.
       if(objectIdStr !=null && !origKey.equals("resultObj"))
         return taskId + "@@" + objectIdStr + "@@" + origKey; 
       else
         return taskId + "@@" + origKey; 
    }
    
    return origKey;
  }  
  
  /* (non-Javadoc)
   * @see oracle.sysman.db.adm.BaseController#setCachedObject(oracle.sysman.emSDK.svlt.PageInfo, java.lang.String, java.lang.Object)
   */
  @Override
  protected void setCachedObject(PageInfo pageInfo, String key, Object value)
  {
    // Every cache access in this class goes through the encoded key. Reads, writes and resets
    // therefore only reach entries for the identifiers in the current request. The message setters
    // below call super directly and use the plain key.
    super.setCachedObject(pageInfo, getEncodedKey(pageInfo, key), value);
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.db.adm.BaseController#getCachedObject(oracle.sysman.emSDK.svlt.PageInfo, java.lang.String)
   */
  @Override
  protected Object getCachedObject(PageInfo pageInfo, String key)
  {    
    return super.getCachedObject(pageInfo, getEncodedKey(pageInfo, key));
  }
  
  /* (non-Javadoc)
   * @see oracle.sysman.db.adm.BaseController#removeCachedObject(oracle.sysman.emSDK.svlt.PageInfo, java.lang.String)
   */
  @Override
  protected void removeCachedObject(PageInfo pageInfo, String key)
  {
    super.removeCachedObject(pageInfo, getEncodedKey(pageInfo, key));
  }
  
  /** This returns a URL to go to SQL Details Page.
   */
  private String getSqlDetailsURL(PageInfo pageInfo) throws Exception
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    setCachedObject(pageInfo,"sresultObj",stmtResults);
    // The planHashValue parameter is passed through as given and may be null.
    String sqlUrl = LinkingUtil.getSQLDetailsURL10g(request.getContextPath(),request.getParameter("target"),
        request.getParameter("type"), stmtResults.getSignature(),
        request.getParameter("planHashValue"),
        "HIST_CUST", null, null, null, null, null,
        "4");

    return sqlUrl;
  }

  @Override
  protected String getPageHeader(PageInfo pageInfo)
  {
    String header = "";
    HttpServletRequest request = pageInfo.getServletRequest();
    String newPage = pageInfo.getFileName();
    ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(), request);
    try
    {
      // The three plan comparison pages share one title, formatted with the task name and
      // statement signature.
      if (COMPARE_SQL_PLANS_JSP.equals(newPage) || NEW_SQL_PLAN_FRAME_JSP.equals(newPage) ||
          ORIG_SQL_PLAN_FRAME_JSP.equals(newPage))
      {
        StatementResults stmtResults = getStatementResultsBean(pageInfo);
        setCachedObject(pageInfo,"sresultObj",stmtResults);
        Object[] args = {stmtResults.getTaskName(), stmtResults.getSignature()};
        header = MessageFormat.format(rb.getString("SRT_EXPLAIN_PLANS_TITLE") , args);
      }
      else if (RESULTS_OVERVIEW_JSP.equals(newPage))
      {
        TuningResults result = getTuningResultsBean(pageInfo);
        String taskName = result.getTaskName();
        header = rb.getString("RST_PAGE_HEADER") + taskName;
      }
      else if(STS_TUNING_OPTIONS_JSP.equals(newPage))
        header = rb.getString("OPT_PAGE_HEADER");
      else if(LINKS_JSP.equals(newPage))
        header = rb.getString("SQL_TUNING_ADVISOR_LINKS_PG");
      else
        header = (String)request.getAttribute("header");
    }
    catch (Exception e)
    {
      logStackTrace(e);
    }
    // On failure, whatever header was built so far is returned, starting from "".
    return header;
  }

  /**
   * Writes the full stack trace as a single error entry.
   */
  private static final void logStackTrace(Throwable t)
  {
    StringWriter stack = new StringWriter(1000);
    t.printStackTrace(new PrintWriter(stack));
    ExceptionLogger log = new ExceptionLogger(s_log);
    if (log.isErrorEnabled())
      s_log.error(stack.toString());
  }

  /**
   * Sets request attributes expected by the various execution plan pages based on
   * the data supplied in the given <tt>StatementResults</tt> bean.
   * 
   * @param request         The request object on which the execution plan attributes are to be set
   * @param stmtResults     The data bean used to set the execution plan attributes
   * @param planType        The identifier of the plan whose execution plan data is to be set
   * @param isOriginal      Boolean value indicating whether this plan is the original or the new plan
   */
  protected void setExecutionPlanAttributes(HttpServletRequest request, StatementResults stmtResults,
      String planType, boolean isOriginal)
  {
      // No attributes are set here for alternative plans
      if("newAlternativePlan".equals(planType))
        return;
    
    // Summary (table header text)
      request.setAttribute("execPlanSummary", 
        NLSUtil.getBundle(SQLMsg.class.getName(), request).getString(isOriginal ? 
          "ORIGINAL_EXPLAIN_PLAN" : "SRT_NEW_EXPLAIN_PLAN"));
      
      // Column header data
      request.setAttribute("execPlanColHeaderData", stmtResults.getColumnHeaderData(planType));

      // Column format data
      request.setAttribute("execPlanColFormatData", stmtResults.getColumnFormats(planType));
      
      // Tree data
      try
      {
        // A failure to build tree data is logged and the remaining attributes are still set, so
        // the page renders without tree data.
        request.setAttribute("execPlanTreeData", stmtResults.getTreeData(planType));
      }
      catch(Exception e)
      {
        logStackTrace(e);
      }
      
      // Set "Show" info for the columns
      request.setAttribute("execPlanShowStepID",             Boolean.TRUE);
      request.setAttribute("execPlanShowObj",                Boolean.TRUE);
      request.setAttribute("execPlanShowObjType",            Boolean.TRUE);
      // Whether the object node column appears depends on the plan. The other columns are fixed.
      request.setAttribute("execPlanShowObjNode",            stmtResults.getShowObjectNode(planType));
      request.setAttribute("execPlanShowOrder",              Boolean.TRUE);
      request.setAttribute("execPlanShowCard",               Boolean.TRUE);
      request.setAttribute("execPlanShowBytes",              Boolean.TRUE);
      // The original plan marker icon is shown only when rendering the original plan.
      request.setAttribute("execPlanShowOrigIcon",           isOriginal ? Boolean.TRUE : Boolean.FALSE); 
      request.setAttribute("execPlanShowTempSpace",          Boolean.FALSE); 
      request.setAttribute("execPlanShowCost",               Boolean.TRUE);
      request.setAttribute("execPlanShowPctCpuCost",         Boolean.FALSE); 
      request.setAttribute("execPlanShowTime",               Boolean.TRUE);  
      request.setAttribute("execPlanShowCPUCost",            Boolean.TRUE);  
      request.setAttribute("execPlanShowIOCost",             Boolean.TRUE);  
      request.setAttribute("execPlanShowAccessPredicates",   Boolean.FALSE);
      request.setAttribute("execPlanShowPStart",             Boolean.FALSE); 
      request.setAttribute("execPlanShowPStop",              Boolean.FALSE); 
      request.setAttribute("execPlanShowTq",                 Boolean.FALSE); 
      request.setAttribute("execPlanShowInOut",              Boolean.FALSE);  
      request.setAttribute("execPlanShowPqDist",             Boolean.FALSE); 
      request.setAttribute("execPlanShowQbnOa",              Boolean.FALSE);
      request.setAttribute("execPlanShowPredicate",          Boolean.FALSE); 
      request.setAttribute("execPlanShowFilter",             Boolean.FALSE); 
      request.setAttribute("execPlanShowProjection",         Boolean.FALSE);  
  }
}
