package oracle.sysman.db.adm.inst;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.SQLMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuningException;
import oracle.sysman.emo.perf.bean.sqlt.StatementResults;
import oracle.sysman.emo.perf.bean.sqlt.UIXRecommendationTableUI;

/**
 * Handles the implement flow for SQL tuning recommendations, choosing the next page by
 * recommendation type and database version.
 */
public class SqltuneController extends BaseController {
  private static String STS_TUNING_OPTIONS_JSP = "/database/instance/sqltune/options.jsp";
  protected static String STMT_RESULTS_JSP =
    "/database/instance/sqltune/stmtresult.jsp";
  private static String IMPL_ONE_PROFILE_CONF_JSP =
    "/database/instance/sqltune/implOneProfileConf.jsp";
  private static String IMPL_ALTERNATIVE_CONF_JSP =
    "/database/instance/sqltune/implAlternativeConf.jsp";
  private static String CONF_IMPL_ONE_PROFILE_CONF_JSP =
    "/database/instance/sqltune/confImplOneProfileConf.jsp";

  protected String onImplement(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();

    String selectedIndexStr = request.getParameter("recomTable:selected");
    if (selectedIndexStr != null)
    {
       int selectedIndex = -1;
       int type = -1;
       boolean couldImplement = false;
       try
       {
         selectedIndex = Integer.parseInt(selectedIndexStr);
         if (getEMConnection(pageInfo).isVersionEqualOrHigher("11.2"))
         {
           UIXRecommendationTableUI uixRecomTabUI = new UIXRecommendationTableUI(
                                                              getStatementResultsBean(pageInfo),
                                                              request);
           if(uixRecomTabUI == null)
             return STMT_RESULTS_JSP;
           type = uixRecomTabUI.getRecommendationType(selectedIndex);

           // From 11.2, type 2 is a profile, 3 and 4 are index, 1 is statistics and 5 is an
           // alternative plan.
           if(type == 2)
           {
             String sqlProfileTypeStr = request.getParameter("recomTable:hindSet:" +
                                                             selectedIndex);
             // Marks a parallel-execution profile so that the later steps can set up parallel
             // execution.
             if (sqlProfileTypeStr != null && "PARALLEL EXECUTION".equals(sqlProfileTypeStr))
               request.setAttribute("isParallelExec", "true");
           }
           else if (type == 5)
           {
             String couldImplementStr = request.getParameter("recomTable:couldImpl:" +
                                        selectedIndex);
             // Only the exact string "true" allows implementing; a missing value means not
             // implementable.
             couldImplement = "true".equals(couldImplementStr);
           }
         }
         else
         {
           RecommendationTableUI rTblUI = getRecommendationTableUIBean(pageInfo);
           if(rTblUI == null)
             return STMT_RESULTS_JSP;
           type = rTblUI.getRecommendationType(selectedIndex);
         }
       }
       catch (NumberFormatException e)
       {
         logStackTrace(e);
         ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
         Object[] args = {"recomTable:selected"};
         String msg = MessageFormat.format(rb.getString("PARAM_MUST_BE_NUM"), args);
         setValidationError(msg, pageInfo);
         return STMT_RESULTS_JSP;
       }
       catch (Exception e1)
       {
         logStackTrace(e1);
         setValidationError(e1.getMessage(), pageInfo);
         return STMT_RESULTS_JSP;
       }

       // recommendation type codes differ between 11.2 and earlier releases
       if (getEMConnection(pageInfo).isVersionEqualOrHigher("11.2"))
       {
         if(type == 2)
         {
            return onImplementHintsetRecommendation(pageInfo);
         }
         else if((type == 3) ||
                 (type == 4))
         {
            return showIndexRecommendations(pageInfo, true);
         }
         else if(type == 1)
         {
           return showStatisticsRecommendations(pageInfo, true);
         }
         else if(type == 5)
         {
           if(couldImplement)
           {
             // The plan hash value is read from the parameter keyed by the selected row index.
             request.setAttribute("planHashValue",
              request.getParameter("recomTable:planHashValue:" +
              selectedIndexStr));
             return IMPL_ALTERNATIVE_CONF_JSP;
           }
           else
           {
             ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
             setUpdateMsg(rb.getString("ALT_IMPLEMENT_NOT_SUPPORTED"), pageInfo);
             return STMT_RESULTS_JSP;
           }
         }
       }
       else
       {
        // Before 11.2, type 4 is a profile, 2 and 3 are index and 1 is statistics.
        if (type == 4)
        {
          return onImplementHintsetRecommendation(pageInfo);
        }
        else if ((type == 2) ||
                 (type == 3))
        {
          return showIndexRecommendations(pageInfo, true);
        }
        else if (type == 1)
        {
          return showStatisticsRecommendations(pageInfo, true);
        }
       }
       // Any type with no matching branch ends here with a not-supported message.
       ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
       setUpdateMsg(rb.getString("IMPLEMENT_NOT_SUPPORTED"), pageInfo);
       return STMT_RESULTS_JSP;
    }
    else
    {
       // Implementing without a selected row is a validation error.
       ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
       Object[] args = {"recomTable:selected"};
       String msg = MessageFormat.format(rb.getString("PARAM_MISSING"), args);
       setValidationError(msg, pageInfo);
       return STMT_RESULTS_JSP;
    }
  }

  protected String onConfirmedImplementHintset(PageInfo pageInfo)
  {
    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    setCachedObject(pageInfo, "sresultObj", stmtResults);
    HttpServletRequest request = pageInfo.getServletRequest();
    try {
      // The existing profile is dropped before the new one is created; if the drop fails, nothing
      // is created and the results page shows the error.
      stmtResults.dropSqlProfile();
    } catch (SQLException e) {
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
        logStackTrace(e);
        setDBError(rb.getString("CREATE_SQL_PROFILE_ERROR") +
                 e.getMessage(), pageInfo);
        return STMT_RESULTS_JSP;
   }
   return doImplementOneProfile(pageInfo);
  }

  protected String gotoConfirmationPage(PageInfo pageInfo, String msg, String okayURL, String cancelURL)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // Set the HashTable to build the confirmation table
    Hashtable info = new Hashtable();
    ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    // The OK link is stored as deleteURL and the cancel link as backURL.
    info.put("titleText", dbrb.getString("CONFIRMATION"));
    info.put("msgText", msg);

    request.setAttribute("msgTable", info);
    request.setAttribute("deleteURL", okayURL);
    request.setAttribute("backURL", cancelURL);

    return  "/database/confirmation.jsp";
  }

  protected String onImplementHintsetRecommendation(PageInfo pageInfo)
  {
    StatementResults stmtResults = getStatementResultsBean(pageInfo);
    setCachedObject(pageInfo, "sresultObj", stmtResults);

    HttpServletRequest request = pageInfo.getServletRequest();
    try {

      String checkOutline = request.getParameter("checkOutline");
      // The outline check runs only when checkOutline is absent, so the user confirms an enabled
      // outline before a profile is created.
      if (checkOutline == null)
      {
        String outlineName = stmtResults.getEnabledOutlineName();
        if (outlineName != null)
        {
          ResourceBundle sqlrb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
          Object[] args0 = {outlineName};
          String msg = MessageFormat.format(sqlrb.getString(
                       "OUTLINE_EXISTS"), args0);
          // checkOutline=false makes the confirmed request skip this outline check, since any
          // non-null value bypasses it.
          String okayURL = request.getContextPath() + getSqlTuneDest() + "?checkOutline=false&event=implement" +
                                                  "&task_id=" + stmtResults.getTaskId() +
                                                  "&objectId=" + stmtResults.getObjectId();

          okayURL = ParamUtil.appendParams(okayURL,
                                           "target,type,objectId,advisoryCentralURL,dbPageNum,"+
                                           "recomTable:selected,recomTable:length",
                                           request);

          // Cancel returns to the statement view without the recomTable selection parameters.
          String cancelURL = request.getContextPath() + getSqlTuneDest() + "?event=viewstmt" +
                                                  "&task_id=" + stmtResults.getTaskId() +
                                                  "&objectId=" + stmtResults.getObjectId();

          cancelURL = ParamUtil.appendParams(cancelURL,
                                             "target,type,objectId,advisoryCentralURL,dbPageNum",
                                             request);
          Help.setHelpTopic(request, "oemdba_consens_recommendations_for_sql_id_page");
          return gotoConfirmationPage(pageInfo, msg, okayURL, cancelURL);
        }
      }

      String profileName = null;
      if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0.2"))
        profileName = stmtResults.getSqlProfileName();
      Help.setHelpTopic(request, "oemdba_consens_recommendations_for_sql_id_page");
      if( profileName == null)
        return IMPL_ONE_PROFILE_CONF_JSP;
      else
        return CONF_IMPL_ONE_PROFILE_CONF_JSP;
    } catch (SQLException e) {
        ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
        logStackTrace(e);
        setDBError(rb.getString("CREATE_SQL_PROFILE_ERROR") +
                 e.getMessage(), pageInfo);
        return STMT_RESULTS_JSP;
   } catch (SQLTuningException e) {
        setValidationError(e.getMessage(), pageInfo);
        return STMT_RESULTS_JSP;
   }
  }


 protected String doImplementOneProfile(PageInfo pageInfo)
 {
    HttpServletRequest request = pageInfo.getServletRequest();
    String profile = request.getParameter("profileForceMatch");
    // An HTML checkbox submits "on" when ticked, so a missing or other value means no force
    // matching.
    return doImplementHintsetRecommendation(pageInfo, "on".equals(profile));
 }

 protected String doImplementHintsetRecommendation(PageInfo pageInfo, boolean forceMatch)
 {
   StatementResults stmtResults = getStatementResultsBean(pageInfo);
   setCachedObject(pageInfo, "sresultObj", stmtResults);
   HttpServletRequest request = pageInfo.getServletRequest();
   stmtResults.setSqlProfileForceMatch(forceMatch);

   stmtResults.setIsParallelExecution("true".equals(request.getParameter("isParallelExec")));
   // createHintset reports failure by returning an error text and success by returning null.
   String error = stmtResults.createHintset();
   if (error != null)
   {
     ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
     setDBError(rb.getString("CREATE_SQL_PROFILE_ERROR") +
               error, pageInfo);
     return STMT_RESULTS_JSP;
   }
   ResourceBundle rb = NLSUtil.getBundle(SQLMsg.class.getName(),request);
   String msg = rb.getString("SQL_PROFILE_CREATED_MSG");
   try
   {
     // The profile already exists at this point, so a failed reload still ends with the success
     // message.
     stmtResults.reload();
   }
   catch (Exception e)
   {
   }

   String backUrl = request.getParameter("backURL");
   // backURL is followed only when it points at this server; otherwise the results page is shown.
   // Returning null leaves the forward to the PageForward set here.
   if (backUrl != null && isSameSiteUrl(backUrl, request))
   {
     setConfirmation(msg, pageInfo, true);
     setPageForward(pageInfo, new PageForward(backUrl, true));
     return null;
   }

   setConfirmation(msg, pageInfo);
   return STMT_RESULTS_JSP;
 }

 /**
  * A URL passes only if it stays on this server. With no scheme it must also have no authority, so
  * "/em/page?x=1" passes but "//other/x" fails. With a scheme it must be http or https and its
  * host must equal the request's server name, ignoring case; the port is not compared. An
  * unparseable URL fails.
  */
 private static boolean isSameSiteUrl(String url, HttpServletRequest request)
 {
   try
   {
     URI uri = new URI(url);
     String scheme = uri.getScheme();
     if (scheme == null)
       return uri.getRawAuthority() == null;
     return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
            && uri.getHost() != null
            && uri.getHost().equalsIgnoreCase(request.getServerName());
   }
   catch (URISyntaxException e)
   {
     return false;
   }
 }

  @Override
  protected Object getSourceObject(PageInfo pageInfo, String source) {
    // Maps the source parameter to a cached table; any other source gives null and the table is
    // not repositioned.
    if (source.equals("stmts")) {
      return getCachedObject(pageInfo, "stmtTableUI");
    } else if (source.equals("ovw")) {
      return getCachedObject(pageInfo, "actionOverview");
    }
    return null;
  }

  @Override
  protected String handleGoto(PageInfo pageInfo)
       throws ServletException, IOException {
      HttpServletRequest request = pageInfo.getServletRequest();
      String source = request.getParameter("source");
      // The form is submitted and onGoto runs before the table is repositioned.
      onSubmitForm(pageInfo);
      onGoto(pageInfo);
      Object sourceObject=getSourceObject(pageInfo,source);
      TableUIDataSource tableUIDataSource = (TableUIDataSource)
         sourceObject;
      String value = request.getParameter("value");
      if (tableUIDataSource != null && value != null && !value.equals("")) {
        // value is a 1-based row number; "11" makes row index 10 the first visible row.
        int rowIndex = Integer.parseInt (value) - 1;
        tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
      }
      if (source.equals("stmts")) {
        return STS_TUNING_OPTIONS_JSP ;
      }
      return getDefaultPage(pageInfo);
    }
}
