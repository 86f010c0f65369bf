package oracle.sysman.db.adm.inst;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.SQLException;
import java.util.ResourceBundle;
import java.util.Vector;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.adm.DBMonitoringLinkFactory;
import oracle.sysman.db.rsc.inst.AdvisorTasksMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningException;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;

public class SqltuneController extends BaseController
{
  // Constants Members
  private static String PROCESS_JSP = "/database/instance/sqltune/process.jsp";
  private static String LINKS_JSP   = "/database/instance/sqltune/advisorLinks.jsp";
  protected static String MANUAL_RESULTS_SUMMARY_JSP = "/database/instance/autosta/manulSummary";
  protected static String AUTO_RESULTS_SUMMARY_JSP   = "/database/instance/autosta/summary";
  protected static String RESULTS_DETAILS_JSP        = "/database/instance/autosta/details";
  private static String STS_TUNING_OPTIONS_JSP = "/database/instance/sqltune/options.jsp";
  protected static String STMT_RESULTS_JSP = "/database/instance/sqltune/stmtresult.jsp";
  protected static String INDEX_RECOM_JSP  = "/database/instance/sqltune/indexRecomm.jsp";
  protected static String STATISTICS_RECOM_JSP = "/database/instance/sqltune/statRecomm.jsp";
  protected static String SQL_PLAN_JSP         = "/database/instance/sqltune/sqlPlan.jsp";
  private static String ALTERNATIVE_JSP        = "/database/instance/sqltune/alternative.jsp";
  private static String PQRECOMMEND_JSP        = "/database/instance/sqltune/pqrecommendation.jsp";
    protected static String COMPARE_SQL_PLANS_JSP  = "/database/instance/sqltune/compareSqlPlans.jsp";
  private static String ADVISORS_DEST = "/console/database/instance/advisorTasks?event=sqlAdvisors";
  private static String SQLTUNE_DEST = "/console/database/instance/sqltune";

  /**
   * Encodes a value for a URL query string. A null value becomes the text "null", so a missing
   * task parameter still shows up as a parameter. For example "a b&c" becomes "a+b%26c". UTF-8 is
   * always available in Java, so the raw-text fallback does not run in practice.
   */
  private static String encodeParam(Object value)
  {
    String text = String.valueOf(value);
    try {
      return URLEncoder.encode(text, "UTF-8");
    }
    catch (UnsupportedEncodingException e) {
      return text;
    }
  }

  @Override
  @SuppressWarnings("nls")
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    Link tmplink;
    Link[] path;
    
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle advRb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    ResourceBundle rb =  NLSUtil.getBundle(SQLMsg.class.getName(), request);
      ResourceBundle dbRb = NLSUtil.getBundle(DBMsg.class.getName(), request);

    // newPage may be null. Then no branch below matches, and the trail holds only the target links
    // added in the else branch.
    String newPage = (String)request.getAttribute("newPage");
    Vector links = new Vector();



    // process.jsp 
    tmplink = null;
    // The process page gets no navigator path at all: null, not an empty array.
    if (PROCESS_JSP.equals(newPage)) 
      return null;

    // advisor links head
    if (LINKS_JSP.equals(newPage) || STS_TUNING_OPTIONS_JSP.equals(newPage)) 
    {
      String pageNum = request.getParameter("dbPageNum");
      int dbPageNum = 1;

      // A value that is not a number is not caught here. NumberFormatException leaves the method.
      if (pageNum != null) 
        dbPageNum = Integer.parseInt(pageNum);

      // Only pages 1 to 4 are accepted. Anything else, such as "7" or "0", falls back to page 1.
      if (dbPageNum < 1 || dbPageNum > 4) 
        dbPageNum = 1;

      // Add cluster database links
      DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, dbPageNum);

      // the Advisory Central Link
      // Retreive "advisoryCentralURL"
      String advisorCentralURL = ParamUtil.appendParams(request.getContextPath() +
                                                        "/console/database/instance/advisorTasks?event=reload",
                                                        "target,type,dbPageNum",
                                                        request);

      if (advisorCentralURL != null) 
      {
        tmplink = new Link();
        tmplink.setName("advisoryCentral");
        tmplink.setDestination(advisorCentralURL);
        tmplink.setText(advRb.getString("ADVISORY_CENTRAL"));
        links.addElement(tmplink);
      }
    }
    else 
    {
      // generate the links
      // only the first page should have cluster database links
      DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);
    }

    // create second last and last links according to jsp name
      if (RESULTS_DETAILS_JSP.equals(newPage) ||
              AUTO_RESULTS_SUMMARY_JSP.equals(newPage) ||
              MANUAL_RESULTS_SUMMARY_JSP.equals(newPage) ||
              STATISTICS_RECOM_JSP.equals(newPage) ||
              INDEX_RECOM_JSP.equals(newPage) ||
              PQRECOMMEND_JSP.equals(newPage) ||
              (newPage != null && (newPage.startsWith(STMT_RESULTS_JSP)
                      || newPage.startsWith(STATISTICS_RECOM_JSP)
                      || newPage.startsWith(SQL_PLAN_JSP) 
                      || newPage.startsWith(ALTERNATIVE_JSP)
                      || newPage.startsWith(COMPARE_SQL_PLANS_JSP))))
    {
     // the Advisory Central Link
      // Retreive "advisoryCentralURL" from url
      tmplink = new Link();
      tmplink.setName("advisoryCentral");
      // appendParams copies target, type and dbPageNum from the current request, so Advisor
      // Central reopens on the same target and page.
      String advCentralUrl = ParamUtil.appendParams(request.getContextPath() +
                                                    "/console/database/instance/advisorTasks?event=reload",
                                                    "target,type,dbPageNum",
                                                    request);
      tmplink.setDestination(advCentralUrl);
      tmplink.setText(advRb.getString("ADVISORY_CENTRAL"));
      links.addElement(tmplink);

        String taskName = request.getParameter("taskName");
        String taskUser = null;
        String taskID   = null;
        String taskURL  = null;

        // With no task name (null or empty), the trail points at the automatic tuning task: name
        // SYS_AUTO_SQL_TUNING_TASK, owner SYS, id "1". The owner and id parameters in the request
        // are then ignored.
        if (taskName == null || "".equals(taskName)) {
            // Without a task name, fall back to the automatic SQL tuning task
            taskName = "SYS_AUTO_SQL_TUNING_TASK";
            taskUser = "SYS";
            taskID   = "1";
        }
        else {
            taskUser = request.getParameter("taskUser");
            taskID = request.getParameter("task_id");
        }

        // Both name and owner must match for the automatic destination. A task with that name
        // owned by another user is sent to SQLTUNE_DEST. taskURL is only used for the viewRecomm
        // link below.
        if ("SYS_AUTO_SQL_TUNING_TASK".equals(taskName) && "SYS".equals(taskUser)) {
            taskURL = getAutoSqlTuneDest();
        }
        else {
            taskURL = SQLTUNE_DEST;
        }


     // Every page that reaches this block passed the outer test, which required newPage to be
     // non-null for the prefix checks, so the startsWith calls here run on a non-null value.
     if (RESULTS_DETAILS_JSP.equals(newPage) ||
              PQRECOMMEND_JSP.equals(newPage) ||
              newPage.startsWith(STMT_RESULTS_JSP) ||
              newPage.startsWith(STATISTICS_RECOM_JSP) ||
              STATISTICS_RECOM_JSP.equals(newPage) ||
              INDEX_RECOM_JSP.equals(newPage) ||
              newPage.startsWith(SQL_PLAN_JSP) ||
              newPage.startsWith(ALTERNATIVE_JSP) ||
              newPage.startsWith(COMPARE_SQL_PLANS_JSP))
     {
        // Show SQL Summary link if there are more than one SQL
        String viewSummaryURL =
          ParamUtil.appendParams(request.getContextPath() + getAutoSqlTuneDest() +
                                 "?event=viewSummary&task_id=" + encodeParam(taskID) + "&taskName=" + encodeParam(taskName) +
                                 "&taskUser=" + encodeParam(taskUser),
                                 "target,type,advisoryCentralURL,dbPageNum",
                                 request);
        tmplink = new Link();
        tmplink.setName(taskName);

        // The count decides the shape of the trail. With more than one statement, the task link
        // leads to the summary and a detail link follows. With one or none, the task link has no
        // destination, so it shows as plain text.
        int sqlCount = StatementResults.getSQLCount(getEMConnection(pageInfo), Integer.parseInt(taskID));

        if (sqlCount > 1) {
          tmplink.setDestination(viewSummaryURL);
          tmplink.setText(rb.getString("RST_SUMMARY_PAGE_HEADER") + taskName);
        }
        else {
          tmplink.setText(rb.getString("TUNING_TASK") + taskName);
        }

        links.addElement(tmplink);

        if(newPage.startsWith(STMT_RESULTS_JSP) || 
           newPage.startsWith(STATISTICS_RECOM_JSP) || 
           PQRECOMMEND_JSP.equals(newPage) || 
           STATISTICS_RECOM_JSP.equals(newPage) || 
           INDEX_RECOM_JSP.equals(newPage) || 
           newPage.startsWith(SQL_PLAN_JSP) || 
           newPage.startsWith(ALTERNATIVE_JSP) || 
           newPage.startsWith(COMPARE_SQL_PLANS_JSP)
          ) {
             // The detail report link exists only when there is more than one statement, matching
             // the summary link above.
             if (sqlCount > 1) {	// More than one SQL
            String viewDetailURL =
              ParamUtil.appendParams(request.getContextPath() + getAutoSqlTuneDest() +
                                     "?event=viewReport&task_id=" + encodeParam(taskID) + "&taskName=" + encodeParam(taskName) +
                                     "&filter=none&taskUser=" + encodeParam(taskUser),
                                     "target,type,advisoryCentralURL,dbPageNum",
                                     request);
            tmplink = new Link();
            tmplink.setName(taskName);
            tmplink.setDestination(viewDetailURL);
            tmplink.setText(rb.getString("RST_DETAIL_PAGE_HEADER") + taskName);
            links.addElement(tmplink);
          }

          if(newPage.startsWith(STATISTICS_RECOM_JSP) || 
           newPage.startsWith(SQL_PLAN_JSP) || 
           STATISTICS_RECOM_JSP.equals(newPage) || 
           INDEX_RECOM_JSP.equals(newPage) || 
           newPage.startsWith(ALTERNATIVE_JSP) || 
           PQRECOMMEND_JSP.equals(newPage) ||
           newPage.startsWith(COMPARE_SQL_PLANS_JSP)
          ) {
            // The bean is cached under "sresultObj" so the page being rendered and later pages can
            // read the same statement results without building them again.
            StatementResults stmtResults = (StatementResults)getStatementResultsBean(pageInfo);
            //Cache object to maintain state between jsp.
            setCachedObject(pageInfo, "sresultObj", stmtResults);                        
            String viewStmtResURL =
              ParamUtil.appendParams(request.getContextPath() +
                                     taskURL +
                                     "?event=viewRecomm&task_id=" + encodeParam(taskID) +
                                     "&objectId=" + stmtResults.getObjectId() +
                                     "&taskName=" + encodeParam(taskName) +
                                     "&execID="+ stmtResults.getAdvisorexecId() +
                                     "&taskUser=" + encodeParam(taskUser),
                                     "target,type,objectId,advisoryCentralURL,dbPageNum",
                                     request);

            // getSignature may throw. The link is created first but added only after its text is
            // set, so a failure drops just this crumb. The trailing empty link below is still
            // added.
            try {
              tmplink = new Link();
              tmplink.setName(taskName);
              tmplink.setDestination(viewStmtResURL);

              tmplink.setText(rb.getString("SRT_PAGE_HEADER")+stmtResults.getSignature());              
              links.addElement(tmplink);
            }
            catch(SQLException se) {
              logStackTrace(se);	// Exception handling
            }
            catch(SQLTuningException st) {
              logStackTrace(st);	// Exception handling
            }
          }
        }
     }

      // the last link is always an empty link
      tmplink = new Link();
      // Every page in this block ends with a blank link named after the task. It is added even
      // when earlier crumbs were skipped.
      tmplink.setName(taskName);
      tmplink.setDestination(""); // create empty link
      tmplink.setText("");
      links.addElement(tmplink);
    }
     else if (LINKS_JSP.equals(newPage))
     {
      // The links page ends with a caption that has no destination.
      DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString("SQL_TUNING_ADVISOR_LINKS_PG"));
     }



    // convert the Vector to an array to return
    path = new Link[links.size()];
    // copyInto keeps insertion order, so the array runs from the outermost crumb to the current
    // page.
    links.copyInto(path);

    return path;
  }

  /**
   * This variant takes the task name, id and owner for statement pages from the StatementResults
   * bean, not from request parameters. It gives summary and detail pages a fixed task link with no
   * SQL count lookup.
   */
  @SuppressWarnings("nls")
  public Link[] getNavigatorPath1(PageInfo pageInfo)
  {
    Link tmplink;
    Link[] path;
    
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle advRb = NLSUtil.getBundle(AdvisorTasksMsg.class.getName(), request);
    ResourceBundle rb =  NLSUtil.getBundle(SQLMsg.class.getName(), request);
    ResourceBundle dbRb =  NLSUtil.getBundle(DBMsg.class.getName(), request);

    String newPage = (String)request.getAttribute("newPage");
    Vector links = new Vector();

    // process.jsp 
    if (PROCESS_JSP.equals(newPage)) 
      return null;

    // advisor links head
    if (LINKS_JSP.equals(newPage) || STS_TUNING_OPTIONS_JSP.equals(newPage)) 
    {
      String pageNum = request.getParameter("dbPageNum");
      int dbPageNum = 1;

      if (pageNum != null) 
        dbPageNum = Integer.parseInt(pageNum);

      if (dbPageNum < 1 || dbPageNum > 4) 
        dbPageNum = 1;

      // Add cluster database links
      DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, dbPageNum);

      // the Advisory Central Link
      // Retreive "advisoryCentralURL"
      String advisorCentralURL = ParamUtil.appendParams(request.getContextPath() +
                                                        "/console/database/instance/advisorTasks?event=reload",
                                                        "target,type,dbPageNum",
                                                        request);

      if (advisorCentralURL != null) 
      {
        tmplink = new Link();
        tmplink.setName("advisoryCentral");
        tmplink.setDestination(advisorCentralURL);
        tmplink.setText(advRb.getString("ADVISORY_CENTRAL"));
        links.addElement(tmplink);
      }
    }
    else 
    {
      // generate the links
      // only the first page should have cluster database links
      DBMonitoringLinkFactory.addTargetLinks(pageInfo, links, 1);
    }

    // create second last and last links according to jsp name
    if (RESULTS_DETAILS_JSP.equals(newPage) || AUTO_RESULTS_SUMMARY_JSP.equals(newPage) ||
        MANUAL_RESULTS_SUMMARY_JSP.equals(newPage)) 
    {

      // the Advisory Central Link
      // Retreive "advisoryCentralURL" from url
      tmplink = new Link();
      tmplink.setName("advisoryCentral");
      String advCentralUrl = ParamUtil.appendParams(request.getContextPath() +
                                                    "/console/database/instance/advisorTasks?event=reload",
                                                    "target,type,dbPageNum",
                                                    request);
      tmplink.setDestination(advCentralUrl);
      tmplink.setText(advRb.getString("ADVISORY_CENTRAL"));
      links.addElement(tmplink);

      // No defaults are applied here. Missing parameters are passed to encodeParam and turn into
      // "null" in the URL.
      String taskName = (String)request.getParameter("taskName");
      String taskUser = (String)request.getParameter("taskUser");
      String taskID = (String)request.getParameter("task_id");
      String viewSummaryURL = ParamUtil.appendParams(request.getContextPath() +
                                                     getAutoSqlTuneDest() + "?event=viewSummary&task_id=" +
                                                     encodeParam(taskID) + "&taskName=" + encodeParam(taskName) + "&taskUser=" + encodeParam(taskUser),
                                                     "target,type,advisoryCentralURL,dbPageNum",
                                                     request);
      Link tmpLink = new Link();
      tmpLink.setName(taskName);
      tmpLink.setDestination(viewSummaryURL);
      tmpLink.setText(rb.getString("RST_PAGE_HEADER") + taskName);
      links.addElement(tmpLink);

      // Only the details page gets a trailing blank link. The summary pages end with the task link
      // as their last crumb.
      if (RESULTS_DETAILS_JSP.equals(newPage)) 
      {

        // the last link is always an empty link
        // the name is the taskName as in the Navigation Path Page
        tmpLink = new Link();
        tmpLink.setName(taskName);
        tmpLink.setDestination(""); // create empty link
        tmpLink.setText("");
        links.addElement(tmpLink);
      }
    }
    else if (newPage != null && newPage.startsWith(STMT_RESULTS_JSP)) 
    { //the last two pages
      // If the bean or signature lookup throws, the Advisor Central link already added stays. The
      // trail ends there.
      try {
        Link tmpLink;
        Link tmplink2 = new Link();
        tmplink2.setName("advisoryCentral");
        String advCentralUrl = ParamUtil.appendParams(request.getContextPath() +
                                                      "/console/database/instance/advisorTasks?event=reload",
                                                      "target,type,dbPageNum",
                                                      request);
        tmplink2.setDestination(advCentralUrl);
        tmplink2.setText(advRb.getString("ADVISORY_CENTRAL"));
        links.addElement(tmplink2);

        StatementResults stmtResults = (StatementResults)getStatementResultsBean(pageInfo);
        //Cache object to maintain state between jsp.
        setCachedObject(pageInfo, "sresultObj", stmtResults);                        
            
        // The task identity comes from the cached bean, so a request without task parameters still
        // yields a complete trail.
        String taskName = stmtResults.getTaskName();
        int taskId = stmtResults.getTaskId();
        String viewTaskURL =
          ParamUtil.appendParams(request.getContextPath() + getAutoSqlTuneDest() +
                                 "?event=view_result&task_id=" +
                                 taskId + "&taskName=" + encodeParam(taskName) +
                                 "&taskUser=" + encodeParam(stmtResults.getTaskOwner()),
                                 "target,type,advisoryCentralURL,dbPageNum",
                                 request);

        tmpLink = new Link();
        tmpLink.setName(taskName);
        tmpLink.setDestination(viewTaskURL);
        tmpLink.setText(rb.getString("RST_PAGE_HEADER") + taskName);
        links.addElement(tmpLink);

        // The last crumb has no destination, so it renders as the current page title.
        tmpLink = new Link(); // Last
        String linkName = "Recommendations";
        tmpLink.setName(linkName);
        tmpLink.setText(rb.getString("SRT_PAGE_HEADER")+stmtResults.getSignature());
        links.addElement(tmpLink);
        
      }
      catch(SQLException se) {
        logStackTrace(se);	// Exception handling    
      }
      catch(SQLTuningException ste) {
        logStackTrace(ste);	// Exception handling    
      }
    }
    else if (newPage != null && (newPage.startsWith(INDEX_RECOM_JSP)
                                 || newPage.startsWith(STATISTICS_RECOM_JSP)
                                 || newPage.startsWith(SQL_PLAN_JSP) 
                                 || newPage.startsWith(ALTERNATIVE_JSP)
                                 || newPage.startsWith(COMPARE_SQL_PLANS_JSP)))
    {
      try
      {

        // the Advisory Central Link
        // Retreive "advisoryCentralURL" from url
        Link tmpLink;
        Link tmplink2 = new Link();
        tmplink2.setName("advisoryCentral");
        String advCentralUrl = ParamUtil.appendParams(request.getContextPath() +
                                                      "/console/database/instance/advisorTasks?event=reload",
                                                      "target,type,dbPageNum",
                                                      request);
        tmplink2.setDestination(advCentralUrl);
        tmplink2.setText(advRb.getString("ADVISORY_CENTRAL"));
        links.addElement(tmplink2);


        StatementResults stmtResults = (StatementResults)getStatementResultsBean(pageInfo);
        //Cache object to maintain state between jsp.
        setCachedObject(pageInfo, "sresultObj", stmtResults);
          
        String taskName = stmtResults.getTaskName();
        int taskId = stmtResults.getTaskId();
        String viewTaskURL =
          ParamUtil.appendParams(request.getContextPath() + getAutoSqlTuneDest() +
                                 "?event=view_result&task_id=" +
                                 taskId + "&taskName=" + encodeParam(taskName) +
                                 "&taskUser=" + encodeParam(stmtResults.getTaskOwner()),
                                 "target,type,advisoryCentralURL,dbPageNum",
                                 request);

        tmpLink = new Link();
        tmpLink.setName(taskName);
        tmpLink.setDestination(viewTaskURL);
        tmpLink.setText(rb.getString("RST_PAGE_HEADER") + taskName);
        links.addElement(tmpLink);

        tmpLink = new Link();
        String linkName = "Recommendations";
        tmpLink.setName(linkName);

        // This link always targets SQLTUNE_DEST, even for the automatic tuning task.
        String viewStmtResURL =
          ParamUtil.appendParams(request.getContextPath() + SQLTUNE_DEST +
                                 "?event=viewRecomm&task_id=" + stmtResults.getTaskId() +
                                 "&objectId=" + stmtResults.getObjectId() +
                                 "&taskName=" + encodeParam(stmtResults.getTaskName()) +
                                 "&execID="+ stmtResults.getAdvisorexecId() +
                                 "&taskUser=" + encodeParam(stmtResults.getTaskOwner()),
                                 "target,type,objectId,advisoryCentralURL,dbPageNum",
                                 request);
        tmpLink.setDestination(viewStmtResURL);
        tmpLink.setText(rb.getString("SRT_PAGE_HEADER")+stmtResults.getSignature());
        links.addElement(tmpLink);

        tmpLink = new Link(); // Last
        linkName = "createIndex";
        tmpLink.setName(linkName);
        // Plan comparison pages get a fixed title. Other pages take theirs from the "header"
        // request attribute, and the text stays unset when that attribute is absent.
        if (newPage.startsWith(COMPARE_SQL_PLANS_JSP)) {
          tmpLink.setText(rb.getString("SRT_NEW_EXPLAIN_PLAN"));
        } else {
          String header = (String)request.getAttribute("header");
          if (header != null) tmpLink.setText(header);
        }

        links.addElement(tmpLink);
      }
      catch(SQLException se)
      {
        logStackTrace(se);	// Exception handling
      }
      catch(SQLTuningException ste)
      {
        logStackTrace(ste);	// Exception handling
      }
    }
    else if (STS_TUNING_OPTIONS_JSP.equals(newPage))
    {

      // The SQL Advisors link
      String sqlAdvisorsURL = request.getContextPath() + ADVISORS_DEST;
      // The Advisor Central parameter is appended first, and the common target, type and page
      // parameters after it.
      sqlAdvisorsURL = AdvisorTasksController.appendAdvisoryCentralToURL(pageInfo, sqlAdvisorsURL);
      sqlAdvisorsURL = ParamUtil.appendParams(sqlAdvisorsURL, "target,type,dbPageNum", request);

      // The link is added only when a URL was produced. The options caption is added either way.
      if (sqlAdvisorsURL != null) 
      {
        //Retrieve the SQL Advisors name
        tmplink = new Link();
        tmplink.setName("SQL ADVISORS");
        tmplink.setDestination(sqlAdvisorsURL);
        tmplink.setText(dbRb.getString("SQL_ADVISORS"));
        links.addElement(tmplink);
      }
      DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString("OPT_PAGE_HEADER"));
    }
    else if (LINKS_JSP.equals(newPage))
    {
      DBMonitoringLinkFactory.addPlainTextLink(pageInfo, links, rb.getString("SQL_TUNING_ADVISOR_LINKS_PG"));
    }

    // convert the Vector to an array to return
    path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }
}
