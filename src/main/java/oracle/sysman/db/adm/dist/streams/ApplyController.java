/*
 * Routes the apply-process pages of a servlet console. onEvent maps each event name to a page
 * path, and setRequestAttributes then fills the request attributes that page needs. getBean and
 * getUIXDataSource hand the page renderer its bean and table models. State lives in per-user
 * cached objects: an ApplyMainBean for the list of apply processes, one ApplyAdminObject and one
 * ApplyParamsList per apply name, and a Hashtable of table data sources keyed by table id, which
 * pages fill and later sort, goto or selection requests read back. Dropping a process and loading
 * error messages run on a ProcessBean progress page whose step names match ProcessingCode methods.
 * Failures store their text under the session key ERRORINFO and redirect to a page that reads it
 * back.
 */
package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.MultipleSelectionBean;
import oracle.cabo.ui.beans.table.SingleSelectionBean;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.streams.CaptureMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.TxnList;
import oracle.sysman.emo.dist.streams.apply.ApplyAdminObject;
import oracle.sysman.emo.dist.streams.apply.ApplyDetailsBean;
import oracle.sysman.emo.dist.streams.apply.ApplyErrorList;
import oracle.sysman.emo.dist.streams.apply.ApplyMainBean;
import oracle.sysman.emo.dist.streams.apply.ApplyParamsList;
import oracle.sysman.emo.dist.streams.apply.ApplyServerDetailsBean;
import oracle.sysman.emo.dist.streams.apply.ApplyStatsBean;
import oracle.sysman.emo.dist.streams.apply.CompareList;
import oracle.sysman.emo.dist.streams.apply.CoordStatsBean;
import oracle.sysman.emo.dist.streams.apply.HandlerList;
import oracle.sysman.emo.dist.streams.apply.LCRList;
import oracle.sysman.emo.dist.streams.apply.ObjectsDataSource;
import oracle.sysman.emo.dist.streams.apply.ReaderStatsBean;
import oracle.sysman.emo.dist.streams.apply.ServerStatsBean;
import oracle.sysman.emo.dist.streams.apply.SpillTxnList;
import oracle.sysman.emo.dist.streams.apply.TableHandlerList;
import oracle.sysman.emo.dist.streams.apply.TableList;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Controller for the apply pages. The superclass supplies the request helpers used throughout:
 * getReqParameter, setReqAttribute, the object cache, connections and selection indexes. It also
 * receives the events and pages this class does not handle itself.
 */
public class ApplyController extends StreamsController
{
  /**
   * log4j category for all diagnostics here; every call on it is guarded by isDebugEnabled, so
   * messages are only built when debugging is on.
   */
  private static final Category s_log = Category.getInstance(
    "eml.streams.apply"
  );

  /**
   * Page paths are the values onEvent returns and the values pageInfo.getFileName() is compared
   * with. Most methods repeat these paths as string literals rather than using the constants, so a
   * changed value must be changed in those literals as well.
   */
  protected static final String APPLY_MAIN_PAGE = 
    "/database/dist/streams/streamsComponents";
  /**
   * Event names arrive in the event request parameter. As with the page paths, the dispatch code
   * compares the parameter against literals with the same text, so the constants and the literals
   * must change together.
   */
  protected static final String APPLY_MAIN_EVENT = "applyMain";
  protected static final String APPLY_DETAILS_PAGE = 
    "/database/dist/streams/apply/viewApplyDetails";
  protected static final String APPLY_DETAILS_EVENT = "applyDetails";
  protected static final String FILTER_DATA = "filterData";
  protected static final String VIEW_TYPE_EVENT = "viewType";
  protected static final String QUEUE_STATS_PAGE = 
    "/database/dist/streams/apply/queueStats";
  protected static final String QUEUE_STATS_EVENT = "applyStats";
  protected static final String REFRESH_QSTATS_EVENT = "refreshStatistics";
  protected static final String COORD_STATS_PAGE = 
    "/database/dist/streams/apply/coordinator";
  protected static final String COORD_STATS_EVENT = "coordStats";
  protected static final String READER_STATS_PAGE = 
    "/database/dist/streams/apply/reader";
  protected static final String READER_STATS_EVENT = "readerStats";
  protected static final String SERVER_STATS_PAGE = 
    "/database/dist/streams/apply/server";
  protected static final String SERVER_STATS_EVENT = "serverStats";
  protected static final String CONFIRMATION_PAGE = 
    "/database/dist/streams/apply/confirmation";
  protected static final String STOP_APPLY_EVENT = "stopApply";
  protected static final String START_APPLY_EVENT = "startApply";
  protected static final String DROP_APPLY_EVENT = "dropApply";
  protected static final String SORT_EVENT = "sort";
  protected static final String ERROR_PAGE = 
    "/database/dist/streams/apply/errorInfo";
  protected static final String ERROR_EVENT = "applyError";
  protected static final String HIDE_EVENT = "hide";
  protected static final String SHOW_EVENT = "show";
  protected static final String SERVER_DETAILS_PAGE = 
    "/database/dist/streams/apply/applyServerStats";
  protected static final String SERVER_DETAILS_EVENT = "applyServerDetails";
  protected static final String APPLY_PARAMS_PAGE = 
    "/database/dist/streams/apply/applyParams";
  protected static final String APPLY_PARAMS_EVENT = "applyParams";
  protected static final String APPLY_HANDLERS_PAGE = 
    "/database/dist/streams/apply/applyHandlers";
  protected static final String APPLY_HANDLERS_EVENT = "applyHandlers";
  protected static final String GENERAL_HANDLERS_EVENT = "generalHandlers";
  protected static final String ADD_DML_ERROR_HANDLERS_PAGE = 
    "/database/dist/streams/apply/addDmlErrHandler";
  protected static final String ADD_DML_ERROR_HANDLERS_EVENT = 
    "addDmlErrorHandler";
  protected static final String ADD_GENERAL_HANDLERS_EVENT = "addGeneralHandler";
  protected static final String MODIFY_HANDLERS_PAGE = 
    "/database/dist/streams/apply/modifyDmlErrorHandlers";
  protected static final String MODIFY_HANDLERS_EVENT = "modifyHandler";
  protected static final String MODIFY_GENERAL_HANDLERS_EVENT = "modifyGeneralHandler";
  protected static final String APPLY_ERRORS_PAGE = 
    "/database/dist/streams/apply/applyErrors";
  protected static final String APPLY_ERRORS_EVENT = "applyErrors";
  protected static final String EXECUTE_ERROR_EVENT = "executeError";
  protected static final String DELETE_ERROR_EVENT = "deleteError";
  protected static final String EXECUTE_ALL_ERRORS_EVENT = "executeAllErrors";
  protected static final String DELETE_ALL_ERRORS_EVENT = "deleteAllErrors";
  protected static final String VIEW_ERROR_LCRS_PAGE = 
    "/database/dist/streams/apply/viewLCRs";
  protected static final String VIEW_ERROR_LCRS_EVENT = "viewLCRs";
  protected static final String VIEW_ERROR_LCRS_PROGRESS_EVENT = 
    "viewErrorLCRsProgress";
  protected static final String COMPARE_VAL_PAGE = 
    "/database/dist/streams/apply/compareColValues";
  protected static final String COMPARE_VAL_EVENT = "compareColValues";
  protected static final String SEARCHTABLES_EVENT = "searchTables";
  protected static final String ADD_HANDLERS_EVENT = "addHandler";
  protected static final String EDIT_HANDLERS_EVENT = "editHandler";
  protected static final String DELETE_DMLERROR_HANDLER_EVENT = 
    "deleteDmlErrorHandler";
  protected static final String DELETE_GENERAL_HANDLER_EVENT = 
    "deleteGeneralHandler";
  protected static final String DELETE_DDL_HANDLER_EVENT = 
    "deleteDDLHandler";
  protected static final String DELETE_MSG_HANDLER_EVENT = 
    "deleteMsgHandler";
  protected static final String DELETE_PRECOMMIT_HANDLER_EVENT = 
    "deletePrecommitHandler";
  /**
   * apply_params, revert and default_params are the submit events of the parameters page. They
   * redisplay that page, and onSubmitForm decides what each one does.
   */
  protected static final String APPLY_EVENT = "apply_params";
  protected static final String REVERT_EVENT = "revert";
  protected static final String RESTORE_DEFAULTS_EVENT = "default_params";
  /**
   * goto and sort are table paging and sorting events. getPageTitle takes the page from the
   * pageName parameter for them, and onApplyErrorsPage does not reload the error list for them.
   */
  protected static final String GOTO_EVENT = "goto";
  /**
   * Request attribute under which most page branches publish the bean their page renders.
   */
  protected static final String DEFAULT_BEAN = "defaultBean";
  public static final String REAL_TIME_60 = "RT_60";
  /**
   * RT_MAN is the refresh choice setupRefreshChoices selects when none is submitted, and the only
   * choice that turns automatic refresh off.
   */
  public static final String REAL_TIME_MANUAL = "RT_MAN";
  /**
   * Servlet path of this controller. The URL builders below repeat it as a literal, prefixing the
   * context path where an absolute URL is needed for a redirect or forward.
   */
  private static final String baseURL = "/console/database/dist/streams/apply";
  /**
   * Servlet path of the rule set pages, used as a literal by the positive and negative rule set
   * links on the details page.
   */
  private static final String baseURLRules = "/console/database/dist/streams/rules";

  /**
   * Maps an event name to the page to display. A null return means a page forward or a redirect
   * has already been set on pageInfo. Events not listed here fall through to the superclass.
   */
  protected String onEvent(String event, PageInfo pageInfo)
    throws ServletException, IOException
  {
    if (s_log.isDebugEnabled())
      s_log.debug("ApplyController.onEvent() " + event);
    if ((event == null) || (event.trim().equals("")))
      event = "applyMain";
    // startApply goes back to the components page, where onMainPage starts the process and
    // refreshes the list in the same request.
    if ((event != null) && ((event.equals("applyMain")) || 
      (event.equals("startApply"))))
    {
      return "/database/dist/streams/streamsComponents";
    }if ((event.equals("deleteDDLHandler")) || 
      (event.equals("deleteMsgHandler")) || 
      (event.equals("deletePrecommitHandler")) || 
      (event.equals("deleteDmlErrorHandler")) || 
      (event.equals("deleteGeneralHandler")))
    {
      // Each handler deletion first shows the confirmation page. onConfirmationPage asks the user,
      // and it performs the delete when the follow-up request carries conf=yes.
      return "/database/dist/streams/apply/confirmation";
    }if (event.equals("stopApply"))
    {
      // Stopping is confirmed the same way. The actual stop runs in onConfirmationPage on the
      // conf=yes request, which also lands here.
      return "/database/dist/streams/apply/confirmation";
    }
    // Dropping differs from the other confirmed actions. Without conf=yes the confirmation page is
    // shown; with it, the drop runs as a progress-page step instead of inside onConfirmationPage.
    if (event.equals("dropApply"))
    {
      HttpServletRequest request = pageInfo.getServletRequest();
      String confirmation = getReqParameter(request, "conf");
      if ((confirmation != null) && (confirmation.equals("yes")))
      {
        try
        {
          // ProcessingCode carries what the dropApply step needs. The session lets a failing step
          // store its message under ERRORINFO, where the main page reached through the error URL
          // reads it.
          ProcessingCode processingObject = new ProcessingCode();
          String applyName = getReqParameter(request, "applyName");
          ApplyMainBean mainBean = getApplyMainBean(pageInfo);
          ResourceBundle rba = 
            NLSUtil.getBundle(oracle.sysman.db.rsc.streams.ApplyMsg.class.getName(), request);
          processingObject.setApplyName(applyName);
          processingObject.setMainBean(mainBean);
          processingObject.setSession(request.getSession());

          ProcessBean pb = new ProcessBean();
          pb.setProcessingObject(processingObject);
          pb.setPrimaryMessage("");
          // The step name matches ProcessingCode.dropApply, the method that calls
          // mainBean.dropApply for this apply name.
          pb.addStep("dropApply", "");
          // The header is the PROGRESS_MSG_DROPPINGAPPLY bundle pattern with the apply name filled
          // in as argument 0.
          MessageFormat msgFmt = 
            new MessageFormat(rba.getString("PROGRESS_MSG_DROPPINGAPPLY"));
          Object[] args = { applyName };
          String msg = msgFmt.format(args);
          pb.setPageHeader(msg);
          pb.setSecondaryMessage("");
          String target = getReqParameter(request, "target");
          String type = getReqParameter(request, "type");
          Hashtable hash = new Hashtable();
          hash.put("type", type);
          hash.put("target", target);
          hash.put("event", "applyMain");
          hash.put("applyName", applyName);
          // errorInfo=conf makes onMainPage read the failure text from the ERRORINFO session
          // attribute and show it as the FAIL message.
          hash.put("errorInfo", "conf");
          String errorPageURL = 
            request.getContextPath() + 
            URLUtil.getURL("/console/database/dist/streams/apply", 
            hash);
          pb.setErrorURL(errorPageURL);

          Hashtable hash1 = new Hashtable();
          hash1.put("type", type);
          hash1.put("target", target);
          hash1.put("event", "applyMain");
          hash1.put("applyName", applyName);
          // info=deletedApply makes onMainPage show the DELETED_APPLY message for this apply name
          // after the step succeeds.
          hash1.put("info", "deletedApply");
          String returnURL = 
            request.getContextPath() + 
            URLUtil.getURL("/console/database/dist/streams/apply", 
            hash1);
          pb.setReturnURL(returnURL);

          pb.setSelectedGlobalTabOrButton("targets");
          pb.setSelectedGlobalHeader("allTargets");
          pb.storeData(request);
          PageForward pageForward = ProgressPageUtils.getPageForwardForProgressPage(request, pb);
          // With the forward stored on pageInfo, the branch ends with the null return below
          // instead of a page path.
          setPageForward(pageInfo, pageForward);
        }
        catch (oracle.sysman.emSDK.admObj.AdminObjectException aex)
        {
          if (s_log.isDebugEnabled())
            s_log.debug("Exception in getUIXDataSource() -> ", aex);
          // The exception text is put in the session because a redirect does not keep request
          // attributes. The errorInfo page, reached through getErrorPageURL, reads it back.
          String errorInfo = aex.toString();
          request.getSession().setAttribute("ERRORINFO", errorInfo);

          String errorPageURL = getErrorPageURL(request);
          try
          {
            pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(errorPageURL));
          }
          catch (Exception exio)
          {
            if (s_log.isDebugEnabled())
              s_log.debug("Exception in setRequestAttributes() -> ", exio);
          }
        }
      }
      else {
        // Reached when conf is absent or holds any value other than yes.
        return "/database/dist/streams/apply/confirmation";
      }
      return null;
    }if (event.equals("applyError"))
    {
      return "/database/dist/streams/apply/errorInfo";
    }if ((event.equals("applyDetails")) || 
      (event.equals("filterData")) || (event.equals("viewType")))
    {
      return "/database/dist/streams/apply/viewApplyDetails";
    }
    if (event.equals("applyStats"))
      return "/database/dist/streams/apply/queueStats";
    if (event.equals("coordStats"))
      return "/database/dist/streams/apply/coordinator";
    if (event.equals("readerStats"))
      return "/database/dist/streams/apply/reader";
    if (event.equals("serverStats"))
      return "/database/dist/streams/apply/server";
    if (event.equals("applyServerDetails"))
      return "/database/dist/streams/apply/applyServerStats";
    // All parameter-page events redisplay the same page. Which action is taken is decided later in
    // onSubmitForm from the event value.
    if ((event.equals("applyParams")) || (event.equals("hide")) || (event.equals("show")) || (event.equals("apply_params")) || (event.equals("revert")) || (event.equals("default_params")))
    {
      return "/database/dist/streams/apply/applyParams";
    }if ((event.equals("applyHandlers")) || 
      (event.equals("generalHandlers")))
    {
      return "/database/dist/streams/apply/applyHandlers";
    }if ((event.equals("addDmlErrorHandler")) || (event.equals("searchTables")) || (event.equals("addGeneralHandler")))
    {
      // The add page serves both apply-specific and general handlers. setRequestAttributes tells
      // them apart by whether applyName is present.
      return "/database/dist/streams/apply/addDmlErrHandler";
    }if ((event.equals("modifyHandler")) || (event.equals("addHandler")) || (event.equals("editHandler")))
    {
      // Adding a handler needs a table selected from the search results
      if (event.equals("addHandler"))
      {
        try
        {
          TableList tableList = null;
          String applyName = getReqParameter(pageInfo.getServletRequest(), "applyName");
          ApplyMainBean mainBean = null;
          ApplyAdminObject adminObject = null;
          // A non-empty applyName means the table search belongs to that apply process's admin
          // object. Otherwise the shared main bean holds it, matching how the add page filled the
          // list.
          if ((applyName != null) && (!applyName.equals("")))
          {
            adminObject = getAdminObject(pageInfo);
            tableList = adminObject.getTableList();
          }
          else
          {
            mainBean = getApplyMainBean(pageInfo);
            tableList = mainBean.getTableList();
          }
          // A negative index is treated as no selection. It sends the user back to the add page
          // with a message instead of opening the modify page.
          int selectedRow = getSelectedIndex(pageInfo, "tableList");
          if ((selectedRow >= 0) && (tableList != null) && (tableList.getLength() != 0))
          {
            return "/database/dist/streams/apply/modifyDmlErrorHandlers";
          }
          // FAIL carries a fixed English text. On the add page, setRequestAttributes sets the same
          // text again for the addHandler event and marks display as error.
          setReqAttribute(pageInfo.getServletRequest(), "FAIL", 
            "Please search and select a table to proceed.");
          return "/database/dist/streams/apply/addDmlErrHandler";
        }
        catch (oracle.sysman.emSDK.admObj.AdminObjectException aex)
        {
          // On a lookup failure the modify page is still shown, with the exception message as its
          // failure text.
          setReqAttribute(pageInfo.getServletRequest(), "FAIL", aex.getMessage());
          return "/database/dist/streams/apply/modifyDmlErrorHandlers";
        }
      }
      // modifyHandler and editHandler need no check here. setRequestAttributes reads their
      // selection or their submitted form fields when rendering the modify page.
      return "/database/dist/streams/apply/modifyDmlErrorHandlers";
    }if ((event.equals("applyErrors")) || 
      (event.equals("executeError")) || 
      (event.equals("deleteError")) || 
      (event.equals("executeAllErrors")) || 
      (event.equals("deleteAllErrors")))
    {
      return "/database/dist/streams/apply/applyErrors";
    }
    // Opens the messages of one apply error through a progress page. The createLCRList step loads
    // them, and the return URL then shows viewLCRs for the same row.
    if (event.equals("viewErrorLCRsProgress"))
    {
      HttpServletRequest request = pageInfo.getServletRequest();

      try
      {
        ProcessingCode processingObject = new ProcessingCode();
        String rowNum = getReqParameter(request, "rowNum");
        String applyName = getReqParameter(request, "applyName");
        ApplyAdminObject adminObject = getAdminObject(pageInfo);
        ResourceBundle rba = 
          NLSUtil.getBundle(oracle.sysman.db.rsc.streams.ApplyMsg.class.getName(), 
          request);
        // rowNum must parse as an int. The catch below handles only AdminObjectException.
        processingObject.setMsgNum(Integer.parseInt(rowNum));
        processingObject.setAdminObject(adminObject);
        processingObject.setSession(request.getSession());

        ProcessBean pb = new ProcessBean();
        pb.setProcessingObject(processingObject);
        pb.setPrimaryMessage("");
        // The step name matches ProcessingCode.createLCRList, which loads the messages for msgNum
        // into the admin object.
        pb.addStep("createLCRList", "");
        pb.setPageHeader(rba.getString("PROGRESS_MSG"));
        pb.setSecondaryMessage("");
        String target = getReqParameter(request, "target");
        String type = getReqParameter(request, "type");
        Hashtable hash = new Hashtable();
        hash.put("type", type);
        hash.put("target", target);
        hash.put("event", "applyMain");
        hash.put("applyName", applyName);
        hash.put("errorInfo", "conf");
        String errorPageURL = 
          request.getContextPath() + 
          URLUtil.getURL("/console/database/dist/streams/apply", 
          hash);
        pb.setErrorURL(errorPageURL);

        // The session copy of the event lets addApplyLink and getPageTitle label the page when the
        // request itself carries no event parameter.
        request.getSession().setAttribute("event", "viewLCRs");
        Hashtable hash1 = new Hashtable();
        hash1.put("type", type);
        hash1.put("target", target);
        hash1.put("event", "viewLCRs");
        hash1.put("applyName", applyName);
        // rowNum is passed on to the viewLCRs page. setRequestAttributes uses its presence to
        // fetch the freshly loaded list instead of the cached one.
        hash1.put("rowNum", rowNum);
        String returnPageURL = 
          request.getContextPath() + 
          URLUtil.getURL("/console/database/dist/streams/apply", 
          hash1);
        pb.setReturnURL(returnPageURL);
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");
        pb.storeData(request);
        PageForward pageForward = ProgressPageUtils.getPageForwardForProgressPage(request, pb);
        setPageForward(pageInfo, pageForward);
      }
      catch (oracle.sysman.emSDK.admObj.AdminObjectException aex)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Exception in getUIXDataSource() -> ", aex);
        String errorInfo = aex.toString();
        request.getSession().setAttribute("ERRORINFO", errorInfo);

        String errorPageURL = getErrorPageURL(request);
        try
        {
          pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(errorPageURL));
        }
        catch (Exception exio)
        {
          if (s_log.isDebugEnabled())
            s_log.debug("Exception in setRequestAttributes() -> ", exio);
        }
      }

      // Null because either the progress forward or the error redirect has already been set above.
      return null;
    }
    if (event.equals("viewLCRs"))
    {
      return "/database/dist/streams/apply/viewLCRs";
    }
    if (event.equals("compareColValues"))
    {
      return "/database/dist/streams/apply/compareColValues";
    }
    // For a sort on an apply page, handleSort runs only for its side effect and the page named in
    // the request is redisplayed. Other pages use whatever page the superclass returns.
    if (event.equals("sort"))
    {
      String pageName = pageInfo.getServletRequest().getParameter("pageName");
      if ((pageName != null) && (!pageName.equals("")) && isApplyPage(pageName))
      {
        super.handleSort(pageInfo);
        return pageName;
      }
      return super.handleSort(pageInfo);
    }if (event.equals("viewTxnDetails"))
    {
      // Both transaction detail events leave this controller. The helpers set a forward to the
      // /console/database/lm/logminer page and return null.
      return onViewTxnDetails(pageInfo);
    }if (event.equals("viewSpilledTxnDetails"))
    {
      return onViewSpilledTxnDetails(pageInfo);
    }
    // Every event not matched above, including refreshStatistics and goto, is passed to the
    // superclass unchanged.
    return super.onEvent(event, pageInfo);
  }

  /**
   * Page used when no other page is chosen: the streams components page, whose list comes from the
   * ApplyMainBean.
   */
  protected String getDefaultPage()
  {
    return "/database/dist/streams/streamsComponents";
  }

  /**
   * True when pageName equals one of the sixteen apply page paths. onEvent uses it to decide
   * whether a sort redisplays the page named in the request.
   */
  private boolean isApplyPage(String pageName)
  {
    String[] pages = { APPLY_MAIN_PAGE, APPLY_DETAILS_PAGE, QUEUE_STATS_PAGE, 
      COORD_STATS_PAGE, READER_STATS_PAGE, SERVER_STATS_PAGE, CONFIRMATION_PAGE, 
      ERROR_PAGE, SERVER_DETAILS_PAGE, APPLY_PARAMS_PAGE, APPLY_HANDLERS_PAGE, 
      ADD_DML_ERROR_HANDLERS_PAGE, MODIFY_HANDLERS_PAGE, APPLY_ERRORS_PAGE, 
      VIEW_ERROR_LCRS_PAGE, COMPARE_VAL_PAGE };
    for (int i = 0; i < pages.length; i++)
    {
      if (pages[i].equals(pageName))
        return true;
    }
    return false;
  }

  /**
   * Builds the breadcrumb links: target links first, then the streams link, then the
   * apply-specific links from addApplyLink, copied into an array in that order.
   */
  public Link[] getNavigatorPath(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();

    // The confirmation page shows no breadcrumb path at all.
    if ((pageName != null) && 
      (pageName.equals("/database/dist/streams/apply/confirmation")))
    {
      return null;
    }
    Vector links = new Vector();
    DBObjectLinkFactory.addTargetLinks(pageInfo, links, 7);

    addStreamLink(pageInfo, links);
    addApplyLink(pageInfo, links);
    Link[] path = new Link[links.size()];
    links.copyInto(path);

    return path;
  }

  /**
   * Sends the user to transaction details for the row selected in the coordinator's active
   * transaction table. Start SCN, end SCN and transaction id come from columns 3, 5 and 0 of that
   * row. The target name and type come from the apply details bean's source database, not from the
   * request.
   */
  private String onViewTxnDetails(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      Hashtable params = new Hashtable();
      int selectedRow = getSelectedIndex(pageInfo, "activeTxnList");
      ApplyAdminObject applyAdminObject = getAdminObject(pageInfo);
      CoordStatsBean statsBean = applyAdminObject.getCoordStatsBean();
      ApplyDetailsBean detailsBean = applyAdminObject.getApplyDetailsBean();
      String target = detailsBean.getSrcDBTargetName();
      String type = detailsBean.getSrcDBTargetType();

      String startSCN = "";
      String endSCN = "";
      String xid = "";

      // Without a stats bean or a transaction list, the SCNs and the xid stay empty strings and
      // are still passed on.
      if (statsBean != null)
      {
        TxnList activeTxnList = statsBean.getActiveTxnList();
        if (activeTxnList != null)
        {
          // selectedRow comes from getSelectedIndex and is used without a range check. Any
          // exception raised while reading the row is caught below.
          startSCN = (String)activeTxnList.getDataAt(selectedRow, 3);
          endSCN = (String)activeTxnList.getDataAt(selectedRow, 5);
          xid = (String)activeTxnList.getDataAt(selectedRow, 0);
        }
      }

      HashMap parameter = new HashMap();
      parameter.put("target", target);
      parameter.put("type", type);
      parameter.put("event", "showStreamsTxnDetails");

      parameter.put("startSCN", startSCN);
      parameter.put("endSCN", endSCN);
      parameter.put("xid", xid);

      // The context path is prefixed before URLUtil adds the query string, so the forward receives
      // an absolute path.
      String url = URLUtil.getURL(request.getContextPath() + 
        "/console/database/lm/logminer", parameter);

      // Always returns null because the forward is set here. On failure the forward goes to the
      // error page with the message saved in the session.
      setPageForward(pageInfo, new PageForward(url, true));
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      request.getSession().setAttribute("ERRORINFO", ex.toString());
      setPageForward(pageInfo, new PageForward(getErrorPageURL(request), true));
    }

    return null;
  }

  /**
   * Same flow as onViewTxnDetails, for a row of the reader's spilled transaction table. That table
   * supplies only a start SCN (column 1) and a transaction id (column 0), so no endSCN is sent.
   */
  private String onViewSpilledTxnDetails(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    try
    {
      Hashtable params = new Hashtable();
      int selectedRow = getSelectedIndex(pageInfo, "spillTxnList");
      ApplyAdminObject applyAdminObject = getAdminObject(pageInfo);
      ReaderStatsBean statsBean = applyAdminObject.getReaderStatsBean();
      ApplyDetailsBean detailsBean = applyAdminObject.getApplyDetailsBean();
      String target = detailsBean.getSrcDBTargetName();
      String type = detailsBean.getSrcDBTargetType();
      String startSCN = "";
      String xid = "";

      if (statsBean != null)
      {
        SpillTxnList spillTxnList = statsBean.getSpillTxnList();
        if (spillTxnList != null)
        {
          startSCN = (String)spillTxnList.getDataAt(selectedRow, 1);

          xid = (String)spillTxnList.getDataAt(selectedRow, 0);
        }
      }
      HashMap parameter = new HashMap();
      parameter.put("target", target);
      parameter.put("type", type);
      parameter.put("event", "showStreamsTxnDetails");

      parameter.put("startSCN", startSCN);
      parameter.put("xid", xid);

      String url = URLUtil.getURL(request.getContextPath() + 
        "/console/database/lm/logminer", parameter);

      setPageForward(pageInfo, new PageForward(url, true));
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      request.getSession().setAttribute("ERRORINFO", ex.toString());
      setPageForward(pageInfo, new PageForward(getErrorPageURL(request), true));
    }

    return null;
  }

  /**
   * Appends the apply-specific breadcrumbs for the current page. Pages reached from another apply
   * page first get parent links, then a final entry titled by getPageTitle. Exceptions redirect to
   * the error page instead of being thrown.
   */
  private void addApplyLink(PageInfo pageInfo, Vector links)
  {
    try
    {
      Link link = new Link();

      HttpServletRequest request = pageInfo.getServletRequest();
      String pageName = pageInfo.getFileName();
      // Pages rendered without a file name fall back to the pageName request parameter. With
      // neither, no apply links are added.
      if (pageName == null)
      {
        pageName = getReqParameter(request, "pageName");
        if (pageName == null)
        {
          return;
        }
      }
      String event = getReqParameter(request, "event");
      if (event == null)
        event = (String)request.getSession().getAttribute("event");
      // As in onEvent, a missing event is treated as applyMain.
      if (event == null)
        event = "applyMain";
      ResourceBundle rba = 
        NLSUtil.getBundle(oracle.sysman.db.rsc.streams.ApplyMsg.class.getName(), 
        request);

      // A refresh request names the page it refreshes in pageName. That value replaces the file
      // name, and without it no links are added.
      if (event.equals("refreshStatistics"))
      {
        pageName = getReqParameter(request, "pageName");
        if (pageName == null)
          return;
      }
      // The modify page links back to the handlers list. applyName is added only when present, so
      // the link also works for general handlers, which have no apply process.
      if (pageName.equals("/database/dist/streams/apply/modifyDmlErrorHandlers"))
      {
        String applyName = getReqParameter(request, "applyName");
        String target = getReqParameter(request, "target");
        String type = getReqParameter(request, "type");
        Hashtable hash = new Hashtable();
        hash.put("type", type);
        hash.put("target", target);
        hash.put("event", "applyHandlers");
        if ((applyName != null) && (!applyName.equals("")))
          hash.put("applyName", applyName);
        String dmlHandlersURL = 
          URLUtil.getURL("/console/database/dist/streams/apply", 
          hash);
        DBObjectLinkFactory.addLink(
          pageInfo
          .getServletRequest(), 
          links, 
          rba
          .getString("APPLY_HANDLERS"), 
          dmlHandlersURL, 
          null, 
          null, 
          rba
          .getString("APPLY_HANDLERS"));
      }

      // The message view links back to the error list of the same apply process.
      if (pageName.equals("/database/dist/streams/apply/viewLCRs"))
      {
        String applyName = getReqParameter(request, "applyName");
        String target = getReqParameter(request, "target");
        String type = getReqParameter(request, "type");
        Hashtable hash = new Hashtable();
        hash.put("type", type);
        hash.put("target", target);
        hash.put("event", "applyErrors");
        hash.put("applyName", applyName);
        String errorPageURL = 
          URLUtil.getURL("/console/database/dist/streams/apply", 
          hash);
        DBObjectLinkFactory.addLink(
          pageInfo
          .getServletRequest(), 
          links, 
          rba
          .getString("ERRORS_TITLE"), 
          errorPageURL, 
          null, 
          null, 
          rba
          .getString("ERRORS_TITLE"));
      }

      // The add handler page gets the same handlers link as the modify page, with the same
      // optional applyName.
      if (pageName.equals("/database/dist/streams/apply/addDmlErrHandler"))
      {
        String applyName = getReqParameter(request, "applyName");
        String target = getReqParameter(request, "target");
        String type = getReqParameter(request, "type");
        Hashtable hash = new Hashtable();
        hash.put("type", type);
        hash.put("target", target);
        hash.put("event", "applyHandlers");
        if ((applyName != null) && (!applyName.equals("")))
          hash.put("applyName", applyName);
        String dmlHandlersURL = 
          URLUtil.getURL("/console/database/dist/streams/apply", 
          hash);
        DBObjectLinkFactory.addLink(
          pageInfo
          .getServletRequest(), 
          links, 
          rba
          .getString("APPLY_HANDLERS"), 
          dmlHandlersURL, 
          null, 
          null, 
          rba
          .getString("APPLY_HANDLERS"));
      }

      // The compare page sits two levels below the error list, so it gets both the error list link
      // and the message view link.
      if (pageName.equals("/database/dist/streams/apply/compareColValues"))
      {
        String applyName = getReqParameter(request, "applyName");
        String target = getReqParameter(request, "target");
        String type = getReqParameter(request, "type");
        Hashtable hash = new Hashtable();
        hash.put("type", type);
        hash.put("target", target);
        hash.put("event", "applyErrors");
        hash.put("applyName", applyName);
        String errorPageURL = 
          URLUtil.getURL("/console/database/dist/streams/apply", 
          hash);
        DBObjectLinkFactory.addLink(
          pageInfo
          .getServletRequest(), 
          links, 
          rba
          .getString("ERRORS_TITLE"), 
          errorPageURL, 
          null, 
          null, 
          rba
          .getString("ERRORS_TITLE"));
        // The same table is reused for the second link with only the event swapped. rowNum is not
        // included, so viewLCRs redisplays the list cached in the data source table.
        hash.remove("event");
        hash.put("event", "viewLCRs");
        String lcrPageURL = 
          URLUtil.getURL("/console/database/dist/streams/apply", 
          hash);
        DBObjectLinkFactory.addLink(
          pageInfo
          .getServletRequest(), 
          links, 
          rba
          .getString("VIEW_LCRS"), 
          lcrPageURL, 
          null, 
          null, 
          rba
          .getString("VIEW_LCRS"));
      }

      // Server details link back to the server statistics page of the same apply process.
      if (pageName.equals("/database/dist/streams/apply/applyServerStats"))
      {
        String applyName = getReqParameter(request, "applyName");
        String target = getReqParameter(request, "target");
        String type = getReqParameter(request, "type");
        Hashtable hash = new Hashtable();
        hash.put("type", type);
        hash.put("target", target);
        hash.put("event", "serverStats");
        hash.put("applyName", applyName);
        String serverStatsURL = 
          URLUtil.getURL("/console/database/dist/streams/apply", 
          hash);
        DBObjectLinkFactory.addLink(
          pageInfo
          .getServletRequest(), 
          links, 
          rba
          .getString("VIEW_STATS"), 
          serverStatsURL, 
          null, 
          null, 
          rba
          .getString("VIEW_STATS"));
      }

      // The components page and the applyMain event get no final crumb. Everywhere else the
      // current page's title is appended as a link with only its text set.
      if ((!pageName.equals("/database/dist/streams/streamsComponents")) && (!event.equals("applyMain")))
      {
        String title = getPageTitle(pageInfo);
        link.setText(title);
        links.addElement(link);
      }
    }
    catch (Exception ex)
    {
      if (s_log.isDebugEnabled())
        s_log.debug("Exception in getUIXDataSource() -> ", ex);
      HttpServletRequest request = pageInfo.getServletRequest();
      String errorPageURL = getErrorPageURL(request);
      String errorInfo = "";
      errorInfo = ex.toString();
      request.getSession().setAttribute("ERRORINFO", errorInfo);
      try
      {
        pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(errorPageURL));
      }
      catch (Exception exio)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Exception in setRequestAttributes() -> ", exio);
      }
    }
  }

  /**
   * Adds one breadcrumb with the literal label Streams, leading to this controller's applyMain
   * event for the same target. The last argument comes from getDefaultStreamsHeader.
   */
  protected void addStreamLink(PageInfo pageInfo, Vector links)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = getReqParameter(request, "target");
    String type = getReqParameter(request, "type");

    String pageName = pageInfo.getFileName();

    Hashtable hash = new Hashtable();
    hash.put("type", type);
    hash.put("target", target);
    hash.put("event", "applyMain");
    String newURL = URLUtil.getURL("/console/database/dist/streams/apply", 
      hash);
    DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links, "Streams", 
      newURL, null, null, getDefaultStreamsHeader(pageInfo));
  }

  /**
   * Returns the per-user ApplyMainBean from the object cache, creating it on first use. On every
   * call it sets the locale, connection, database name and type, and the cluster details again.
   * Any exception, including a failed instance lookup, is wrapped in AdminObjectException.
   */
  private ApplyMainBean getApplyMainBean(PageInfo pageInfo) throws oracle.sysman.emSDK.admObj.AdminObjectException {
    try {
      HttpServletRequest request = pageInfo.getServletRequest();
      // The key is ApplyMainBean_ followed by the connection's user name, so each user keeps a
      // separate bean that all of that user's requests share.
      ApplyMainBean mainBean = (ApplyMainBean)getCachedObject(pageInfo, "ApplyMainBean_" + getEMConnection(pageInfo).getUsername());

      if (mainBean == null)
      {
        mainBean = new ApplyMainBean(request.getContextPath());
        setCachedObject(pageInfo, "ApplyMainBean_" + getEMConnection(pageInfo).getUsername(), mainBean);
      }

      mainBean.setLocale(NLSUtil.getClientLocale(request));
      mainBean.setEMConnection(getEMConnection(pageInfo));

      String target = pageInfo.getServletRequest().getParameter("target");
      mainBean.setDbName(target);

      String type = pageInfo.getServletRequest().getParameter("type");

      // A missing type parameter is treated as oracle_database.
      if (type == null) { type = "oracle_database"; }
      mainBean.setDbType(type);

      // A rac_database target counts as clustered by its type alone. Other types ask
      // RacDatabaseUtil whether the target belongs to a cluster.
      boolean isRac = (type.equals("rac_database")) || (RacDatabaseUtil.isRac(pageInfo, target, type, false));
      mainBean.setIsRacDB(isRac);

      if (isRac)
      {
        // For rac_database the instance map comes from RacDatabaseUtil. For any other clustered
        // type the map has one entry, from the name getRacInstName reports to the target itself.
        if (type.equals("rac_database"))
          mainBean.setInstanceMap(RacDatabaseUtil.getInstNamesMap(pageInfo, target, type));
        else
        {
          Hashtable htInst = new Hashtable();
          try
          {
            htInst.put(RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(), request, target, type), target);
          }
          catch (Exception ne) {
            if (s_log.isDebugEnabled())
              s_log.error(ne);
            // If the instance name lookup fails, the error is passed on to the outer handler.
            throw ne;
          }
          mainBean.setInstanceMap(htInst);
        }
      }
      return mainBean;
    }
    catch (Exception ex)
    {
      throw new oracle.sysman.emSDK.admObj.AdminObjectException(ex);
    }
  }

  /**
   * Returns the admin object cached under "ApplyAdminObject_", the user name and the apply name,
   * creating it on first use. It is refreshed with locale, connections, apply name and target on
   * every call. Setup exceptions are passed on as AdminObjectException.
   */
  private ApplyAdminObject getAdminObject(PageInfo pageInfo)
    throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    // The request value is used first. getApplyName otherwise falls back to the row selected in
    // the main list.
    String applyName = pageInfo.getServletRequest().getParameter("applyName");
    if ((applyName == null) || (applyName.equals("")))
      applyName = getApplyName(pageInfo);
    if (s_log.isDebugEnabled())
      s_log.debug("ApplyController : getAdminObject -> applyName : " + 
        applyName);
    ApplyAdminObject applyAdminObj = (ApplyAdminObject)getCachedObject(pageInfo, 
      "ApplyAdminObject_" + getEMConnection(pageInfo).getUsername() + 
      "_" + applyName);
    try
    {
      if (applyAdminObj == null)
      {
        AdminObjectContext ctx = new AdminObjectContext();
        // The apply name goes into the creation context only when the object is first built. Later
        // calls set it again through setApplyName.
        ctx.setContextAttribute("APPLY_NAME", applyName);
        applyAdminObj = (ApplyAdminObject)AdminObjectFactory.getObjectForCreate(ApplyAdminObject.class.getName(), 
          ctx);
        setCachedObject(pageInfo, 
          "ApplyAdminObject_" + getEMConnection(pageInfo).getUsername() + 
          "_" + applyName, applyAdminObj);
      }
      applyAdminObj.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
      applyAdminObj.setEMConnection(getEMConnection(pageInfo));
      applyAdminObj.setApplyName(applyName);
      HttpServletRequest request = pageInfo.getServletRequest();
      String type = getReqParameter(request, "type");
      String target = getReqParameter(request, "target");
      applyAdminObj.setTargetName(target);
      applyAdminObj.setTargetType(type);
      applyAdminObj.setReposConnection((EMConnection)getReposConnection(request));
    }
    catch (Exception ex)
    {
      throw new oracle.sysman.emSDK.admObj.AdminObjectException(ex);
    }
    return applyAdminObj;
  }

  /**
   * Picks the model for the current page. The main bean serves the components page, requests
   * without a resolvable apply name, and applyUIDataSource table actions other than applyErrors.
   * All other requests get the apply name's admin object. On failure it records an error message
   * for the page and returns null.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    String pageName = pageInfo.getFileName();
    HttpServletRequest request = pageInfo.getServletRequest();
    String applyName = getReqParameter(request, "applyName");
    try
    {
      if ((applyName == null) || (applyName.equals("")))
        applyName = getApplyName(pageInfo);
      String source = getReqParameter(request, "source");
      String event = getReqParameter(request, "event");
      // Table actions on the main list carry source=applyUIDataSource even when an apply name is
      // present, so this test runs before the apply name test.
      if ((source != null) && (source.equals("applyUIDataSource")) && (event != null) && (!event.equals("applyErrors")))
      {
        return getApplyMainBean(pageInfo);
      }if (((pageName != null) && (pageName.equals("/database/dist/streams/streamsComponents"))) || ((applyName == null) || (applyName.equals(""))))
      {
        return getApplyMainBean(pageInfo);
      }return getAdminObject(pageInfo);
    }
    catch (oracle.sysman.emSDK.admObj.AdminObjectException ex)
    {
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
      setErrorMessage(request, ex.getMessage(), "error", rb.getString("ERROR"), 
        errors);
    }return null;
  }

  /**
   * Builds the localized page title. The event, from the request or else its session copy, picks a
   * bundle key, and page-name checks cover events that have no key of their own. The apply name is
   * appended afterwards, depending on the event and the connection version.
   */
  private String getPageTitle(PageInfo pageInfo)
    throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rba = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.ApplyMsg.class.getName(), 
      request);
    String pageName = pageInfo.getFileName();
    if (pageName == null)
    {
      pageName = getReqParameter(request, "pageName");
      if (pageName == null)
      {
        // Without any page name the title is an empty string rather than null.
        return "";
      }
    }
    String applyName = getReqParameter(request, "applyName");
    // The add and modify handler pages also serve general handlers with no apply process, so no
    // apply name is looked up for them.
    if (((applyName == null) || (applyName.equals(""))) && (pageName != null) && (!pageName.equals("/database/dist/streams/apply/addDmlErrHandler")) && (!pageName.equals("/database/dist/streams/apply/modifyDmlErrorHandlers")))
    {
      applyName = getApplyName(pageInfo);
    }String event = getReqParameter(request, "event");
    if (event == null)
      event = (String)request.getSession().getAttribute("event");
    // Null only when no event is found in the request or the session. pageName cannot be null at
    // this point.
    if ((event == null) || (pageName == null))
      return null;
    // An eventId that stays empty, for example a goto on a page not listed below, gives an empty
    // title.
    String eventId = "";
    if (event.equals("stopApply"))
      eventId = "STOP";
    else if (event.equals("dropApply"))
      eventId = "DELETE";
    else if ((event.equals("deleteDDLHandler")) || 
      (event.equals("deleteMsgHandler")) || 
      (event.equals("deletePrecommitHandler")) || 
      (event.equals("deleteDmlErrorHandler")) || 
      (event.equals("deleteGeneralHandler")))
    {
      eventId = "DELETE";
    }
    else if (event.equals("applyError"))
      eventId = "EXCEPTION";
    else if ((event.equals("applyDetails")) || 
      (event.equals("filterData")) || 
      (event.equals("viewType")))
    {
      eventId = "VIEW_DETAILS";
    }
    else if (event.equals("applyServerDetails"))
      eventId = "SERVER_STATS";
    else if ((event.equals("applyParams")) || 
      (event.equals("show")) || 
      (event.equals("hide")) || 
      (event.equals("apply_params")) || 
      (event.equals("revert")) || 
      (event.equals("default_params")))
    {
      eventId = "EDIT_PARAMS_TITLE";
    }
    else if ((event.equals("applyHandlers")) || 
      (event.equals("searchTables")))
    {
      eventId = "APPLY_HANDLERS";
    }
    else if (event.equals("generalHandlers"))
    {
      eventId = "GENERAL_HANDLER";
    }
    else if ((event.equals("applyErrors")) || 
      (event.equals("executeError")) || 
      (event.equals("deleteError")) || 
      (event.equals("executeAllErrors")) || 
      (event.equals("deleteAllErrors")))
    {
      eventId = "ERRORS_TITLE";
    }
    else if ((event.equals("viewLCRs")) || 
      (event.equals("viewErrorLCRsProgress")))
    {
      eventId = "VIEW_LCRS";
    }
    else if (event.equals("compareColValues"))
    {
      eventId = "COMPARE_VALUES";
    }
    else if ((event.equals("modifyHandler")) || 
      (event.equals("addHandler")) || 
      (event.equals("editHandler")))
    {
      eventId = "MANAGE_DML_ERROR_HANDLER";
    }
    else if (event.equals("addGeneralHandler"))
    {
      eventId = "ADD_GENERAL_HANDLER";
    }
    else if ((pageName != null) && 
      (pageName.equals("/database/dist/streams/apply/addDmlErrHandler")))
    {
      // Event checks come first, so searchTables on the add page still gets the APPLY_HANDLERS
      // title. Only events without a key of their own fall through to these page checks.
      eventId = "ADD_DML_ERROR_HANDLERS";
    }
    else if ((pageName.equals("/database/dist/streams/apply/queueStats")) || 
      (pageName.equals("/database/dist/streams/apply/coordinator")) || 
      (pageName.equals("/database/dist/streams/apply/reader")) || 
      (pageName.equals("/database/dist/streams/apply/server")))
    {
      eventId = "VIEW_STATS";
    }
    else if ((event.equals("applyStats")) || 
      (event.equals("coordStats")) || 
      (event.equals("readerStats")) || 
      (event.equals("serverStats")))
    {
      eventId = "VIEW_STATS";
    }
    else if (pageName.equals("/database/dist/streams/apply/compareColValues"))
    {
      eventId = "COMPARE_VALUES";
    }
    else if (event.equals("refreshStatistics"))
    {
      // A refresh keeps its own title only for the server details page. The other statistics pages
      // are matched by the page-name checks above before this test is reached.
      String page = getReqParameter(request, "pageName");
      if ((page != null) && 
        (page.equals("/database/dist/streams/apply/applyServerStats")))
        eventId = "SERVER_STATS";
    }
    else if ((event.equals("goto")) || (event.equals("sort")))
    {
      // Sorting and paging keep the title of the page named in the request. A page not listed
      // leaves the title empty.
      String page = getReqParameter(request, "pageName");
      if (page != null)
        if (page.equals("/database/dist/streams/apply/addDmlErrHandler"))
          eventId = "ADD_DML_ERROR_HANDLERS";
        else if (page.equals("/database/dist/streams/apply/compareColValues"))
          eventId = "COMPARE_VALUES";
        else if (page.equals("/database/dist/streams/apply/viewLCRs"))
          eventId = "VIEW_LCRS";
        else if (page.equals("/database/dist/streams/apply/applyErrors"))
          eventId = "ERRORS_TITLE";
        else if (page.equals("/database/dist/streams/apply/applyParams"))
          eventId = "EDIT_PARAMS_TITLE";
        else if (page.equals("/database/dist/streams/apply/viewApplyDetails"))
          eventId = "VIEW_DETAILS";
    }
    String title = "";
    if ((eventId == null) || (eventId.equals("")))
      title = "";
    else
      title = rba.getString(eventId);
    // Titles from the applyError event never get the apply name appended.
    if (!event.equals("applyError"))
    {
      if ((event.equals("generalHandlers")) || 
        (event.equals("addGeneralHandler")) || 
        (event.equals("modifyHandler")))
      {
        // the general handler pages keep the title without the apply name
      }
      else if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
      {
        // On 10.1.0 or newer connections every other title gets ": " and the apply name, for
        // example the VIEW_STATS text followed by ": " and the name. On older connections the add
        // and modify handler pages keep the bare title.
        title = title + ": " + applyName;
      }
      else if ((pageName != null) && (!pageName.equals("/database/dist/streams/apply/addDmlErrHandler")) && (!pageName.equals("/database/dist/streams/apply/modifyDmlErrorHandlers")))
      {
        title = title + ": " + applyName;
      }
    }

    return title;
  }

  /**
   * Returns the per-user table of data sources keyed by table id, created empty on first use.
   * Pages put their table models into it, and getUIXDataSource and later requests read them back.
   */
  private Hashtable getTableDataSourceList(PageInfo pageInfo)
    throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    Hashtable htDataSource = (Hashtable)getCachedObject(pageInfo, 
      "DataSourceList_" + getEMConnection(pageInfo).getUsername());
    if (htDataSource == null)
    {
      htDataSource = new Hashtable();
      setCachedObject(pageInfo, 
        "DataSourceList_" + getEMConnection(pageInfo).getUsername(), 
        htDataSource);
    }
    return htDataSource;
  }

  /**
   * Supplies the table model named by the request. The error list and the table handler list are
   * read fresh from the admin object for their own pages. Other tables come from the data source
   * table under the source parameter, with the coordinator's active transaction list as a
   * fallback. On any exception it redirects to the error page and returns null.
   */
  protected Object getUIXDataSource(PageInfo pageInfo)
  {
    try {
      HttpServletRequest request = pageInfo.getServletRequest();
      String pageName = getReqParameter(request, "pageName");
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/apply/applyErrors")))
      {
        ApplyAdminObject adminObject = getAdminObject(pageInfo);
        // The error list is read for the request's target and type.
        ApplyErrorList errorList = adminObject.getErrorList(
          getReqParameter(request, "target"), 
          getReqParameter(request, "type"));
        return errorList;
      }
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/apply/applyHandlers")))
      {
        TableHandlerList tableHandlerList = null;
        ApplyAdminObject adminObject = getAdminObject(pageInfo);
        if (adminObject != null)
        {
          tableHandlerList = adminObject.getTableHandlerList();
          // These attributes match the ones onGeneralHandlersPage sets for the applyHandlers
          // event.
          setReqAttribute(request, "tableHandlerList", tableHandlerList);
          setReqAttribute(request, "showHandler", new Boolean(true));
          setReqAttribute(request, "addDmlErrorHandler", "addDmlErrorHandler");
          setReqAttribute(request, "deleteHandler", "deleteDmlErrorHandler");
          setReqAttribute(request, "showCancel", new Boolean(true));
        }
        return tableHandlerList;
      }
      Hashtable htDataSource = getTableDataSourceList(pageInfo);
      String tablename = pageInfo.getServletRequest().getParameter("source");
      Object ds = htDataSource.get(tablename);
      if ((s_log.isDebugEnabled()) && (ds != null))
      {
        s_log.debug("ApplyController.getUIXDataSource() -> getting from htDataSource key: " + 
          tablename + " \tvalue:" + ds);
        s_log.debug("ApplyController.getUIXDataSource() -> classname of datasource  " + 
          ds.getClass().getName());
        s_log.debug("ApplyController.getUIXDataSource() -> is instance of TableUIDataSource : " + 
          (ds instanceof TableUIDataSource));
      }
      // activeTxnList is never stored in the data source table by this class, so it is read from
      // the coordinator stats bean. With no bean or no list, the null lookup result is returned.
      if ((ds == null) && (tablename != null) && (tablename.equals("activeTxnList")))
      {
        ApplyAdminObject applyAdminObject = getAdminObject(pageInfo);
        CoordStatsBean statsBean = applyAdminObject.getCoordStatsBean();
        ApplyDetailsBean detailsBean = applyAdminObject.getApplyDetailsBean();

        if (statsBean == null)
        {
          return ds;
        }
        TxnList activeTxnList = statsBean.getActiveTxnList();
        if (activeTxnList == null)
          return ds;
        ds = activeTxnList;
      }
      return ds;
    }
    catch (Exception ex) {
      if (s_log.isDebugEnabled())
        s_log.debug("Exception in getUIXDataSource() -> ", ex);
      HttpServletRequest request = pageInfo.getServletRequest();
      String errorInfo = "";
      errorInfo = ex.toString();
      request.getSession().setAttribute("ERRORINFO", errorInfo);

      String errorPageURL = getErrorPageURL(request);
      try
      {
        pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(errorPageURL));
      }
      catch (Exception exio)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Exception in setRequestAttributes() -> ", exio);
      }
    }
    return null;
  }

  /**
   * Builds the absolute URL of this controller's applyError event for the request's target and
   * type. onEvent maps that event to the errorInfo page, which reads ERRORINFO from the session.
   */
  public String getErrorPageURL(HttpServletRequest request)
  {
    String target = getReqParameter(request, "target");
    String type = getReqParameter(request, "type");
    Hashtable hash = new Hashtable();
    hash.put("type", type);
    hash.put("target", target);
    hash.put("event", "applyError");
    String errorPageURL = 
      request.getContextPath() + 
      URLUtil.getURL("/console/database/dist/streams/apply", 
      hash);
    return errorPageURL;
  }

  /**
   * Publishes links to the four statistics pages as qDest, cDest, rDest and sDest, plus targetDB.
   * The links differ only in their event. The instance parameter is added when the request names
   * one or the selected main-list row supplies one.
   */
  public void setStatPageURLs(PageInfo pageInfo, String applyName)
    throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = getReqParameter(request, "target");
    String type = getReqParameter(request, "type");

    String inst_target_name = getReqParameter(request, "instance");
    if ((inst_target_name == null) || (inst_target_name.equals("")))
      inst_target_name = getRacInstanceName(pageInfo);
    Hashtable hash = new Hashtable();
    hash.put("type", type);
    hash.put("target", target);
    hash.put("event", "applyStats");
    hash.put("ctxType", "databases");
    hash.put("applyName", applyName);
    if ((inst_target_name != null) && (!inst_target_name.equals("")))
      hash.put("instance", inst_target_name);
    String qDest = 
      URLUtil.getURL("/console/database/dist/streams/apply", 
      hash);

    Hashtable hash1 = new Hashtable();
    hash1.put("type", type);
    hash1.put("target", target);
    hash1.put("event", "coordStats");
    hash1.put("ctxType", "databases");
    hash1.put("applyName", applyName);
    if ((inst_target_name != null) && (!inst_target_name.equals("")))
      hash1.put("instance", inst_target_name);
    String cDest = 
      URLUtil.getURL("/console/database/dist/streams/apply", 
      hash1);

    Hashtable hash2 = new Hashtable();
    hash2.put("type", type);
    hash2.put("target", target);
    hash2.put("event", "readerStats");
    hash2.put("ctxType", "databases");
    hash2.put("applyName", applyName);
    if ((inst_target_name != null) && (!inst_target_name.equals("")))
      hash2.put("instance", inst_target_name);
    String rDest = 
      URLUtil.getURL("/console/database/dist/streams/apply", 
      hash2);

    Hashtable hash3 = new Hashtable();
    hash3.put("type", type);
    hash3.put("target", target);
    hash3.put("event", "serverStats");
    hash3.put("ctxType", "databases");
    hash3.put("applyName", applyName);
    if ((inst_target_name != null) && (!inst_target_name.equals("")))
      hash3.put("instance", inst_target_name);
    String sDest = 
      URLUtil.getURL("/console/database/dist/streams/apply", 
      hash3);

    setReqAttribute(request, "qDest", qDest);
    setReqAttribute(request, "cDest", cDest);
    setReqAttribute(request, "rDest", rDest);
    setReqAttribute(request, "sDest", sDest);
    setReqAttribute(request, "targetDB", target);
  }

  /**
   * Prepares request attributes for the page being rendered, branching on its file name. Each page
   * branch returns when it is done. Any exception sends the user to the error page, with its text
   * stored in the session.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    String pageName = pageInfo.getFileName();
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = getReqParameter(request, "event");

    String target = getReqParameter(request, "target");
    String type = getReqParameter(request, "type");
    if ((type == null) || (type.trim().equals("")))
      type = "oracle_database";

    HttpSession session = request.getSession();

    ResourceBundle rbs = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.StreamsMsg.class.getName(), 
      request);
    ResourceBundle rba = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.ApplyMsg.class.getName(), 
      request);
    try
    {
      if (getEMConnection(pageInfo).isVersionEqualOrHigher("11.1.0.7"))
        setReqAttribute(request, "DBVERSION", "11g");
      else if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.2.0"))
        setReqAttribute(request, "DBVERSION", "102g");
      else if (getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
        setReqAttribute(request, "DBVERSION", "10g");
      else {
        setReqAttribute(request, "DBVERSION", "9i");
      }
      setReqAttribute(request, "tabIndex", new Integer(1));
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/streamsComponents")))
      {
        // The components page also gets the administration link with &backURL=applyMain appended,
        // plus the component attributes, and then the branch ends.
        onMainPage(pageInfo);
        setReqAttribute(request, "AdministrationURL", 
          super.getAdministrationURL(pageInfo) + 
          "&backURL=applyMain");
        setComponentRequestAttribute(pageInfo);
        return;
      }
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/apply/confirmation")))
      {
        onConfirmationPage(pageInfo);
        return;
      }
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/apply/errorInfo")))
      {
        String applyName = getReqParameter(request, "applyName");
        if ((applyName == null) || (applyName.equals("")))
          applyName = getApplyName(pageInfo);

        String errorCode = getReqParameter(request, "errorCode");

        Hashtable hash = new Hashtable();
        hash.put("type", type);
        hash.put("target", target);
        hash.put("event", "applyMain");
        String okDest = 
          URLUtil.getURL("/console/database/dist/streams/apply", 
          hash);

        String errorInfo = "";
        String title = "";
        String checkPriv = "";

        // errorCode=dropEnabled comes from onConfirmationPage when someone tries to drop an
        // enabled process. Any other non-empty code leaves the message and the title empty.
        if ((errorCode != null) && (!errorCode.equals("")))
        {
          if (errorCode.equals("dropEnabled"))
          {
            errorInfo = rba.getString("DROPENABLED");
            title = getPageTitle(pageInfo);
          }
        }
        else {
          // Without a code, the message is whatever a failed action stored in the session, shown
          // with the insufficient-privileges hint and the EXCEPTION title.
          errorInfo = (String)request.getSession().getAttribute("ERRORINFO");
          checkPriv = rbs.getString("INSUFF_PRIVILEGES");
          setReqAttribute(request, "INSUFF_PRIVILEGES", checkPriv);

          title = rba.getString("EXCEPTION");
        }

        setReqAttribute(request, "ERRORINFO", errorInfo);
        setReqAttribute(request, "OKDEST", okDest);
        setReqAttribute(request, "TITLE", title);
        return;
      }
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/apply/viewApplyDetails")))
      {
        String applyName = getReqParameter(request, "applyName");
        if ((applyName == null) || (applyName.equals("")))
          applyName = getApplyName(pageInfo);
        // The cast needs getBean to return the admin object, so an apply name must resolve.
        // Otherwise the outer catch sends the user to the error page.
        ApplyAdminObject adminObject = (ApplyAdminObject)getBean(pageInfo);
        // Default search type. Only filterData and viewType replace it, from the search_options
        // field.
        String searchType = "Rule Type";
        String searchString = null;

        ApplyDetailsBean detailsBean = adminObject.getApplyDetailsBean();
        detailsBean.setLocale(NLSUtil.getClientLocale(request));

        if ((event != null) && (event.equals("filterData")))
        {
          searchType = getReqParameter(request, "search_options");
          searchString = getReqParameter(request, "search_string");

          adminObject.populateSearchData(searchType, searchString);
          setReqAttribute(request, "searchStr", searchString);
        }
        else if ((event != null) && (event.equals("viewType")))
        {
          searchType = getReqParameter(request, "search_options");
        }
        else if ((event != null) && (event.equals("applyDetails")))
        {
          // A fresh details request clears earlier search results and reloads every object with
          // the default search type and the search string All.
          ObjectsDataSource ds = 
            (ObjectsDataSource)detailsBean.getDataSource().getTwoDDataSource();

          ds.clearDataSource();
          searchString = "All";
          ds.setPageInfo(pageInfo);
          adminObject.populateSearchData(searchType, searchString);
        }

        // searchType is null only when search_options was missing on a filter or view request. In
        // that case the bean keeps its previous type.
        if (searchType != null)
        {
          if (s_log.isDebugEnabled())
            s_log.debug("ApplyController.setRequestAttributes() -> searchType : " + 
              searchType);
          detailsBean.setSearchType(searchType);

          setReqAttribute(request, "searchType", searchType);
        }

        Hashtable hash = new Hashtable();
        hash.put("type", type);
        hash.put("target", target);
        hash.put("event", "applyHandlers");
        hash.put("ctxType", "databases");
        hash.put("applyName", applyName);
        // The three handler links are built from one table, so they share the handlers page
        // destination.
        String pcURL = 
          URLUtil.getURL("/console/database/dist/streams/apply", 
          hash);
        String ddURL = 
          URLUtil.getURL("/console/database/dist/streams/apply", 
          hash);
        String msgURL = 
          URLUtil.getURL("/console/database/dist/streams/apply", 
          hash);

        Hashtable hash1 = new Hashtable();
        hash1.put("event", "applyParams");
        hash1.put("type", type);
        hash1.put("target", target);
        hash1.put("ctxType", "databases");
        hash1.put("applyName", applyName);
        // dispTag=true makes onApplyParamsPage open the tag section, and source=headTag identifies
        // that section.
        hash1.put("dispTag", "true");
        hash1.put("source", "headTag");
        if (pageName != null)
          hash1.put("pageName", pageName);
        String tagURL = 
          URLUtil.getURL("/console/database/dist/streams/apply", 
          hash1);

        Hashtable hash2 = new Hashtable();
        hash2.put("type", type);
        hash2.put("target", target);
        hash2.put("stream_type", "apply");
        hash2.put("ctxType", "databases");
        hash2.put("previousPage", "applyMain");
        hash2.put("stream_name", applyName);
        hash2.put("event", "viewRuleSet");

        StringBuffer posURLBuff = new StringBuffer(URLUtil.getURL("/console/database/dist/streams/rules", 
          hash2));
        // rule_type is appended after the URL is built, encoded as UTF-8, and selects the positive
        // rule set.
        posURLBuff.append("&rule_type=").append(URLUtil.encode("positive", "UTF-8"));
        String posURL = posURLBuff.toString();

        // The negative link uses a second table with the same entries. Only the appended rule_type
        // differs.
        Hashtable hash3 = new Hashtable();
        hash3.clear();
        hash3.put("type", type);
        hash3.put("target", target);
        hash3.put("stream_type", "apply");
        hash3.put("ctxType", "databases");
        hash3.put("previousPage", "applyMain");
        hash3.put("stream_name", applyName);
        hash3.put("event", "viewRuleSet");
        StringBuffer negURLBuff = new StringBuffer(URLUtil.getURL("/console/database/dist/streams/rules", 
          hash3));
        negURLBuff.append("&rule_type=").append(URLUtil.encode("negative", "UTF-8"));
        String negURL = negURLBuff.toString();

        setReqAttribute(request, "defaultBean", detailsBean);
        setReqAttribute(request, "TITLE", getPageTitle(pageInfo));
        setReqAttribute(request, "POSLINK", posURL);
        setReqAttribute(request, "NEGLINK", negURL);
        setReqAttribute(request, "PCLINK", pcURL);
        setReqAttribute(request, "DDLINK", ddURL);
        setReqAttribute(request, "MSGLINK", msgURL);
        setReqAttribute(request, "TAGLINK", tagURL);

        // The window title is the getWindowTitleText prefix followed by the page title, which
        // getPageTitle computes again here.
        String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
        setReqAttribute(request, "WINDOW_TITLE", pageTitle);
        return;
      }
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/apply/queueStats")))
      {
        String applyName = getReqParameter(request, "applyName");
        if ((applyName == null) || (applyName.equals("")))
          applyName = getApplyName(pageInfo);
        // A non-clustered target shows the statistics of the target itself. A clustered target
        // switches to one instance below.
        String inst_target_name = target;
        boolean isRacDB = (type.equals("rac_database")) || (RacDatabaseUtil.isRac(pageInfo, target, type, false));

        String applyType = getApplyMainBean(pageInfo).getApplyType(applyName);
        setReqAttribute(request, "applyType", applyType);

        ApplyAdminObject adminObject = (ApplyAdminObject)getBean(pageInfo);
        ApplyStatsBean statsBean = null;
        if (isRacDB)
        {
          inst_target_name = getReqParameter(request, "instance");
          String instance_id = "";
          if ((inst_target_name == null) || (inst_target_name.equals("")))
          {
            inst_target_name = getRacInstanceName(pageInfo);
          }

          // For a clustered type other than oracle_database, the instance id is the map key whose
          // value equals the instance target name. For an oracle_database target inside a cluster,
          // the target is the instance, and its id comes from getRacInstName.
          if (!type.equals("oracle_database"))
          {
            Hashtable htInst = RacDatabaseUtil.getInstNamesMap(pageInfo, target, type);

            // With the map {1 -> inst_a, 2 -> inst_b} and instance inst_b, instance_id becomes 2.
            // No match leaves instance_id empty.
            Enumeration keys = htInst.keys();
            while (keys.hasMoreElements())
            {
              String key = (String)keys.nextElement();
              String value = (String)htInst.get(key);
              if (value.equals(inst_target_name))
              {
                instance_id = key;
                break;
              }
            }
          }
          else
          {
            inst_target_name = target;
            instance_id = RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(), request, target, type);
          }
          statsBean = adminObject.getApplyStatsBean(instance_id);
          // The page's target attribute becomes the instance whose statistics are shown.
          setReqAttribute(request, "target", inst_target_name);
        }
        else
        {
          statsBean = adminObject.getApplyStatsBean();
          setReqAttribute(request, "target", target);
        }
        // Chart sources are built once per stats bean and reused afterwards. The metric ids passed
        // in differ between oracle_database and other target types.
        if ((statsBean.getPersQChartDataSource() == null) || (statsBean.getBuffQChartDataSource() == null))
        {
          String targetGuid = getTargetGuid(pageInfo);
          if (statsBean.getPersQChartDataSource() == null)
          {
            String rdyGuid = type.equals("oracle_database") ? "6BEC082B5E7E2F91E9CA0F944ECFC666" : "FF3AAE93601022BE1E0D96D1E4857961";

            String wtgGuid = type.equals("oracle_database") ? "5E6D628C73567FC33278167C1A3DCF60" : "8F6CBF6381A11D1B31EEAAFFA1D1B2D2";

            statsBean.setPersQChartDataSource(getChartDataSource(rdyGuid, wtgGuid, targetGuid, applyName));
          }

          if (statsBean.getBuffQChartDataSource() == null)
          {
            String numMsgGuid = type.equals("oracle_database") ? "BDAFD8C0DF7D1F30C91DE643DA6251BE" : "4366EAA6D7BA9B3C8F4E644CDF52BB51";

            String splMsgGuid = type.equals("oracle_database") ? "0D47D3FF9DA1530A712DFA521FB5F055" : "22C443DB5F59E39FD0F0D70E1332B630";

            statsBean.setBuffQChartDataSource(getChartDataSource(numMsgGuid, splMsgGuid, targetGuid, applyName));
          }

        }

        setReqAttribute(request, "defaultBean", statsBean);
        setReqAttribute(request, "TITLE", getPageTitle(pageInfo));

        String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
        setReqAttribute(request, "WINDOW_TITLE", pageTitle);
        setReqAttribute(request, "applyName", applyName);

        setStatPageURLs(pageInfo, applyName);
        return;
      }
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/apply/coordinator")))
      {
        String applyName = getReqParameter(request, "applyName");
        if ((applyName == null) || (applyName.equals("")))
          applyName = getApplyName(pageInfo);
        ApplyAdminObject adminObject = (ApplyAdminObject)getBean(pageInfo);
        String inst_target_name = target;

        CoordStatsBean statsBean = null;
        // With an instance map, the coordinator stats cover those instances. Without one, the
        // single-database call is used.
        Hashtable htInst = getInstanceMap(pageInfo);
        if (htInst != null)
          statsBean = adminObject.getCoordStatsBean(htInst);
        else
          statsBean = adminObject.getCoordStatsBean();
        // In embedded console mode, transaction detail links are turned off on the list. If the
        // list is null, allowTxnDetails is left unset.
        if (oracle.sysman.emSDK.svlt.EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          if (statsBean.getActiveTxnList() != null)
          {
            statsBean.getActiveTxnList().setAllowTxnDetails(false);
            setReqAttribute(request, "allowTxnDetails", new Boolean(false));
          }
        }
        else {
          setReqAttribute(request, "allowTxnDetails", new Boolean(true));
        }
        setReqAttribute(request, "defaultBean", statsBean);
        setReqAttribute(request, "TITLE", getPageTitle(pageInfo));

        String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
        setReqAttribute(request, "WINDOW_TITLE", pageTitle);
        setReqAttribute(request, "applyName", applyName);

        setStatPageURLs(pageInfo, applyName);
        // The coordinator chart is built once per bean from three metric ids chosen by target
        // type.
        if (statsBean.getCoordChartDataSource() == null)
        {
          String targetGuid = getTargetGuid(pageInfo);
          String recvGuid = type.equals("oracle_database") ? "EC9459D02E919339615F1F7A264EEFBB" : "46A8B1D8448773D3FB9CE4FF911E7862";

          String assigGuid = type.equals("oracle_database") ? "6DBBC6542D4D052DC2239B7CEAD8AB60" : "20C359D6B86F0DEB0A7A0FE7EA79E4C8";

          String applGuid = type.equals("oracle_database") ? "EDD81D1E5AAD6BBF476EC3E66645B53D" : "E92D9B4449E85BB6F367F71ECF31B3FA";

          statsBean.setCoordChartDataSource(getChartDataSource(recvGuid, assigGuid, applGuid, targetGuid, applyName));
        }
        return;
      }
      if ((pageName != null) && (pageName.equals("/database/dist/streams/apply/server")))
      {
        if (s_log.isDebugEnabled())
          s_log.debug("ApplyController .setRequestAttributes() -> page : /database/dist/streams/apply/server");
        // The server page takes applyName only from the request, with no main-list fallback, and
        // passes it to setStatPageURLs as sent.
        String applyName = getReqParameter(request, "applyName");

        ServerStatsBean statsBean = null;

        ApplyAdminObject adminObject = (ApplyAdminObject)getBean(pageInfo);
        Hashtable htInst = getInstanceMap(pageInfo);
        if (htInst != null)
          statsBean = adminObject.getServerStatsBean(htInst);
        else
          statsBean = adminObject.getServerStatsBean();
        statsBean.setLocale(NLSUtil.getClientLocale(request));
        setReqAttribute(request, "defaultBean", statsBean);
        setReqAttribute(request, "TITLE", getPageTitle(pageInfo));

        String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
        setReqAttribute(request, "WINDOW_TITLE", pageTitle);
        setStatPageURLs(pageInfo, applyName);
        return;
      }
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/apply/reader")))
      {
        String applyName = getReqParameter(request, "applyName");

        ApplyAdminObject adminObject = (ApplyAdminObject)getBean(pageInfo);
        ReaderStatsBean statsBean = null;
        Hashtable htInst = getInstanceMap(pageInfo);
        if (htInst != null)
          statsBean = adminObject.getReaderStatsBean(htInst);
        else
          statsBean = adminObject.getReaderStatsBean();
        Boolean ccaMode = new Boolean(false);
        ResourceBundle rbc = NLSUtil.getBundle(CaptureMsg.class.getName(), 
          request);
        setReqAttribute(request, "Mode", rbc.getString("DEFAULT"));

        // On 11.1.0 or newer the mode is CCA unless the proxy serial and the proxy SPID are both
        // null, empty or "0". Older versions keep the DEFAULT mode set above.
        if (getEMConnection(pageInfo).isVersionEqualOrHigher("11.1.0"))
        {
          ccaMode = true;

          if (((statsBean.getProxySerial() == null) || (statsBean.getProxySerial().equals("")) || (statsBean.getProxySerial().equals("0"))) && ((statsBean.getProxySPID() == null) || (statsBean.getProxySPID().equals("")) || (statsBean.getProxySPID().equals("0"))))
          {
            ccaMode = false;
          }
          if (ccaMode)
            setReqAttribute(request, "Mode", rbc.getString("CCA"));
        }
        setReqAttribute(request, "ShowCCA", ccaMode);
        // A proxy SID of "0" clears the SID link on the bean.
        if ((statsBean.getProxySID() != null) && 
          (statsBean.getProxySID().equals("0")))
          statsBean.setProxySIDUrl(null);
        if (oracle.sysman.emSDK.svlt.EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
        {
          if (statsBean.getSpillTxnList() != null)
          {
            statsBean.getSpillTxnList().setAllowTxnDetails(false);
            setReqAttribute(request, "allowTxnDetails", new Boolean(false));
          }
        }
        else
        {
          setReqAttribute(request, "allowTxnDetails", new Boolean(true));
        }
        setReqAttribute(request, "defaultBean", statsBean);
        setReqAttribute(request, "TITLE", getPageTitle(pageInfo));

        String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
        setReqAttribute(request, "WINDOW_TITLE", pageTitle);

        setReqAttribute(request, "applyName", applyName);
        setStatPageURLs(pageInfo, applyName);
        if (statsBean.getReaderChartDataSource() == null)
        {
          String targetGuid = getTargetGuid(pageInfo);
          String msgDeqGuid = type.equals("oracle_database") ? "CFDB808257BB95B8AFF9CE79538E0ADB" : "B40BB91A2F5AACA5D41CB45C47775DCE";

          statsBean.setReaderChartDataSource(getChartDataSource(msgDeqGuid, targetGuid, applyName));
        }

        // The spilled transaction list is stored so getUIXDataSource can return it for
        // source=spillTxnList on later table requests.
        Hashtable htDataSource = getTableDataSourceList(pageInfo);
        if ((statsBean != null) && (htDataSource != null))
        {
          SpillTxnList spillTxnList = statsBean.getSpillTxnList();

          if (spillTxnList != null)
          {
            htDataSource.put("spillTxnList", spillTxnList);
          }
        }return;
      }
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/apply/applyServerStats")))
      {
        String applyName = getReqParameter(request, "applyName");

        ApplyAdminObject adminObject = (ApplyAdminObject)getBean(pageInfo);
        ServerStatsBean statsBean = adminObject.getServerStatsBean();
        // With no row selected in the dataSource table, serverID stays "0". Otherwise the id is
        // read from the selected row of the server stats.
        int selectedRow = getSelectedIndex(pageInfo, "dataSource");
        String serverID = "0";
        if (selectedRow >= 0)
          serverID = statsBean.getServerID(selectedRow);
        Hashtable htInst = getInstanceMap(pageInfo);
        ApplyServerDetailsBean detailsBean = adminObject.getApplyServerDetails(serverID, htInst);

        setReqAttribute(request, "defaultBean", detailsBean);
        setReqAttribute(request, "TITLE", getPageTitle(pageInfo));

        String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
        setReqAttribute(request, "WINDOW_TITLE", pageTitle);
        return;
      }
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/apply/applyParams")))
      {
        onApplyParamsPage(pageInfo);
        return;
      }
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/apply/applyHandlers")))
      {
        onGeneralHandlersPage(pageInfo);
        return;
      }
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/apply/addDmlErrHandler")))
      {
        TableList tableHandlerList = null;
        String applyName = getReqParameter(request, "applyName");
        ApplyMainBean mainBean = null;
        ApplyAdminObject adminObject = null;
        // Apply-specific handlers search through the admin object. General handlers, which have no
        // applyName, search through the shared main bean.
        if ((applyName != null) && (!applyName.equals("")))
        {
          adminObject = getAdminObject(pageInfo);
          tableHandlerList = adminObject.getTableList();
        }
        else
        {
          mainBean = getApplyMainBean(pageInfo);
          tableHandlerList = mainBean.getTableList();
        }String action = getReqParameter(request, "action");
        String info = getReqParameter(request, "info");

        // searchTables fills the list from the schema and table fields. addGeneralHandler clears
        // the main bean's list and addDmlErrorHandler clears the admin object's list. addHandler
        // arrives here only after onEvent found no selection.
        if ((event != null) && (event.equals("searchTables")))
        {
          String schemaName = getReqParameter(request, "schemaName");
          String tableName = getReqParameter(request, "searchTableName");
          if ((applyName != null) && (!applyName.equals("")))
          {
            if (adminObject != null)
              adminObject.populateTableList(schemaName, tableName);
          }
          else if (mainBean != null)
            mainBean.populateTableList(schemaName, tableName);
          setReqAttribute(request, "schemaName", schemaName);
        }
        else if ((event != null) && (event.equals("addGeneralHandler")))
        {
          if (mainBean != null)
            mainBean.clearTableList();
        }
        else if ((event != null) && (event.equals("addDmlErrorHandler")))
        {
          if (adminObject != null)
            adminObject.clearTableList();
        }
        else if ("addHandler".equals(event))
        {
          setReqAttribute(pageInfo.getServletRequest(), "FAIL", 
            "Please search and select a table to proceed.");
          setReqAttribute(request, "display", "error");
        }

        String msg = "";
        if (s_log.isDebugEnabled())
          s_log.debug("ApplyController.setRequestAttributes() -> info:" + 
            info);
        // info=handlersAdded shows a success message naming the apply process.
        if ((info != null) && (info.equals("handlersAdded")))
        {
          MessageFormat msgFmt = 
            new MessageFormat(rba.getString("HANDLERS_UPDATED"));
          Object[] args = { applyName };
          msg = msgFmt.format(args);
          setReqAttribute(request, "SUCC", msg);
          setReqAttribute(request, "display", "info"); }
        tableHandlerList.setLocale(NLSUtil.getClientLocale(request));

        Hashtable htDataSource = getTableDataSourceList(pageInfo);
        // Stored under tableList, so later table requests with source=tableList get this list.
        htDataSource.put("tableList", tableHandlerList);
        setReqAttribute(request, "tableList", tableHandlerList);

        Hashtable hash = new Hashtable();
        hash.put("type", type);
        hash.put("target", target);
        // Cancel returns to the apply's handlers page when an apply name is present and to the
        // general handlers page otherwise. The applyMain default is always replaced.
        String evtCancel = "applyMain";
        if ((applyName != null) && (!applyName.equals("")))
        {
          hash.put("applyName", applyName);
          evtCancel = "applyHandlers";
        }
        else
        {
          evtCancel = "generalHandlers";
        }
        hash.put("event", evtCancel);
        hash.put("ctxType", "databases");
        String cancelDest = 
          request.getContextPath() + 
          URLUtil.getURL("/console/database/dist/streams/apply", 
          hash);
        setReqAttribute(request, "cancelDest", cancelDest);

        setReqAttribute(request, "TITLE", getPageTitle(pageInfo));
        String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
        setReqAttribute(request, "WINDOW_TITLE", pageTitle);

        if ((applyName != null) && (!applyName.equals("")))
          setReqAttribute(request, "applyName", applyName);
        setReqAttribute(request, "loggedUser", getEMConnection(pageInfo).getUserName());

        Hashtable hash3 = new Hashtable();
        hash3.put("type", type);
        hash3.put("target", target);
        hash3.put("event", "noSearch");
        hash3.put("otype", "schema");
        hash3.put("objectType", "PROCEDURE");
        // Link to the schema object search, opened on objects of type PROCEDURE for this target.
        String createProceduresDest = 
          request.getContextPath() + 
          URLUtil.getURL("/console/database/databaseObjectsSearch", 
          hash3);
        setReqAttribute(request, "createProceduresDest", 
          createProceduresDest);
        return;
      }
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/apply/modifyDmlErrorHandlers")))
      {
        // On connections older than 10.1.0 the request's applyName is ignored, so the main bean
        // serves the page.
        String applyName = null;
        if (getEMConnection(request).isVersionEqualOrHigher("10.1.0"))
          applyName = getReqParameter(request, "applyName");
        ApplyAdminObject adminObject = null;
        ApplyMainBean mainBean = null;
        if ((applyName != null) && (!applyName.equals("")))
        {
          adminObject = getAdminObject(pageInfo);
          if (adminObject == null)
            return;
        }
        else {
          mainBean = getApplyMainBean(pageInfo);
          if (mainBean == null)
            return;
        }
        String action = null;
        String schemaName = "";
        String tableName = "";
        if ((event != null) && (event.equals("addHandler")))
        {
          int selectedRow = getSelectedIndex(pageInfo, "tableList");
          TableList tableList = (applyName != null) && (!applyName.equals("")) ? adminObject.getTableList() : mainBean.getTableList();

          // The selection must fall inside the current table list. Otherwise no action is set and
          // the page is shown without a subtitle.
          if ((tableList != null) && (selectedRow >= 0) && (selectedRow < tableList.getLength()))
          {
            tableList.setLocale(NLSUtil.getClientLocale(request));

            Hashtable htDataSource = getTableDataSourceList(pageInfo);
            htDataSource.put("tableList", tableList);

            action = "add";
            // Columns 0 and 1 of the table list give the schema and table names.
            // populateHandlerList then loads that table's handlers for display.
            schemaName = (String)tableList.getDataAt(selectedRow, 0);
            tableName = (String)tableList.getDataAt(selectedRow, 1);
            setReqAttribute(request, "schemaName", schemaName);
            setReqAttribute(request, "tableName", tableName);
            if ((applyName != null) && (!applyName.equals("")))
              adminObject.populateHandlerList(schemaName, tableName);
            else
              mainBean.populateHandlerList(schemaName, tableName);
          }
        }
        else if ((event != null) && (event.equals("editHandler")))
        {
          int selectedRow = getSelectedIndex(pageInfo, "tableHandlerList");

          Hashtable htDataSource = getTableDataSourceList(pageInfo);
          TableHandlerList tableHandlerList = (applyName != null) && (!applyName.equals("")) ? adminObject.getTableHandlerList() : mainBean.getTableHandlerList();

          // Without a selected row, the names stay empty strings and the handler list is still
          // populated with them.
          if (selectedRow >= 0)
          {
            schemaName = (String)tableHandlerList.getDataAt(selectedRow, 0);
            tableName = (String)tableHandlerList.getDataAt(selectedRow, 1);
          }

          tableHandlerList.setLocale(NLSUtil.getClientLocale(request));
          htDataSource.put("tableHandlerList", tableHandlerList);
          action = "manage";
          if ((applyName != null) && (!applyName.equals("")))
            adminObject.populateHandlerList(schemaName, tableName);
          else
            mainBean.populateHandlerList(schemaName, tableName);
          setReqAttribute(request, "schemaName", schemaName);
          setReqAttribute(request, "tableName", tableName);
        }
        else if ((event != null) && (event.equals("modifyHandler")))
        {
          // modifyHandler is the form submission. Schema and table come back as fields,
          // editDmlErrorHandlers writes the changes, and the user is redirected to the handlers
          // list, with info=handlersUpdated when something changed.
          schemaName = getReqParameter(request, "schemaName");
          tableName = getReqParameter(request, "tableName");
          try
          {
            boolean updated = editDmlErrorHandlers(request, adminObject, mainBean);

            Hashtable hash1 = new Hashtable();
            hash1.put("type", type);
            hash1.put("target", target);

            // On 10.1.0 or newer the target page depends on whether an apply name is present.
            // Older connections always return to applyHandlers.
            if (getEMConnection(request).isVersionEqualOrHigher("10.1.0"))
            {
              if ((applyName != null) && (!applyName.equals("")))
              {
                hash1.put("applyName", applyName);
                hash1.put("event", "applyHandlers");
              }
              else
              {
                hash1.put("event", "generalHandlers");
              }
            }
            else
            {
              hash1.put("event", "applyHandlers");
            }
            if (updated)
              hash1.put("info", "handlersUpdated");
            String applyMainUrl = 
              URLUtil.getURL("/console/database/dist/streams/apply", 
              hash1);
            pageInfo.getServletResponse().sendRedirect(
              request.getContextPath() + applyMainUrl);
          }
          catch (Exception exhnd)
          {
            // A failed update stays on this page with the exception text as the failure message.
            setReqAttribute(request, "FAIL", exhnd.toString());
            setReqAttribute(request, "display", "error");
          }
        }

        if (action != null)
        {
          // The subtitle joins the bundle text for ADD or MANAGE, a space, the HANDLER text, then
          // ": schema.table". For example, action add on a table shows the ADD text first.
          String pageSubTitle = rba.getString(action.toUpperCase()) + " " + 
            rba.getString("HANDLER") + ": " + schemaName + "." + 
            tableName;
          setReqAttribute(request, "pageSubTitle", pageSubTitle);
          if (action.equals("OK"))
          {
            boolean updated = editDmlErrorHandlers(request, adminObject, mainBean);
            if (updated)
            {
              Hashtable hash1 = new Hashtable();
              hash1.put("type", type);
              hash1.put("target", target);
              if ((applyName != null) && (!applyName.equals("")))
              {
                hash1.put("applyName", applyName);
                hash1.put("event", "applyHandlers");
              }
              else
              {
                hash1.put("event", "generalHandlers");
              }
              String applyMainUrl = 
                URLUtil.getURL("/console/database/dist/streams/apply", 
                hash1);
              pageInfo.getServletResponse().sendRedirect(applyMainUrl);
            }
            else
            {
              Hashtable hash1 = new Hashtable();
              hash1.put("type", type);
              hash1.put("target", target);
              if ((applyName != null) && (!applyName.equals("")))
              {
                hash1.put("applyName", applyName);
                hash1.put("event", "applyHandlers");
              }
              else
              {
                hash1.put("event", "generalHandlers");
              }
              String applyMainUrl = 
                URLUtil.getURL("/console/database/dist/streams/apply", 
                hash1);
              pageInfo.getServletResponse().sendRedirect(applyMainUrl);
            }
          }
        }

        // A subtitle sent with the request replaces the one built above.
        String pageSubTitle = getReqParameter(request, "pageSubTitle");
        if (pageSubTitle != null)
          setReqAttribute(request, "pageSubTitle", pageSubTitle);
        // The handler list shown comes from the same source, admin object or main bean, that the
        // apply name test picked above.
        HandlerList handlerList = (applyName != null) && (!applyName.equals("")) ? adminObject.getHandlerList() : mainBean.getHandlerList();

        handlerList.setLocale(NLSUtil.getClientLocale(request));
        setReqAttribute(request, "handlerList", handlerList);

        Hashtable hash1 = new Hashtable();
        hash1.put("type", type);
        hash1.put("target", target);
        if (getEMConnection(request).isVersionEqualOrHigher("10.1.0"))
        {
          if ((applyName != null) && (!applyName.equals("")))
          {
            hash1.put("applyName", applyName);
            setReqAttribute(request, "applyName", applyName);
            hash1.put("event", "applyHandlers");
          }
          else
          {
            hash1.put("event", "generalHandlers");
          }
        }
        String cancelDest = 
          request.getContextPath() + 
          URLUtil.getURL("/console/database/dist/streams/apply", 
          hash1);
        setReqAttribute(request, "cancelDest", cancelDest);

        setReqAttribute(request, "TITLE", getPageTitle(pageInfo));
        String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
        setReqAttribute(request, "WINDOW_TITLE", pageTitle);

        setReqAttribute(request, "schemaName", schemaName);
        setReqAttribute(request, "tableName", tableName);
        setReqAttribute(request, "loggedUser", getEMConnection(pageInfo).getUserName());
        return;
      }
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/apply/applyErrors")))
      {
        String applyName = getReqParameter(request, "applyName");
        if ((applyName == null) || (applyName.equals("")))
          applyName = getApplyName(pageInfo);
        // Removing the cached admin object makes getAdminObject build a new one, so the error page
        // starts from a fresh object each time it is rendered.
        removeCachedObject(pageInfo, 
          "ApplyAdminObject_" + getEMConnection(pageInfo).getUsername() + 
          "_" + applyName);
        onApplyErrorsPage(pageInfo);
        return;
      }
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/apply/viewLCRs")))
      {
        ApplyAdminObject adminObject = getAdminObject(pageInfo);

        String applyName = getReqParameter(request, "applyName");
        String action = getReqParameter(request, "action");

        // A rowNum in the request means the progress step has just loaded the list, so it is
        // fetched and cached under LCRList. Without one, as on sort or goto, the cached list is
        // reused.
        int rowNum = 0;
        LCRList lcrList = null;
        String rowNumStr = getReqParameter(request, "rowNum");
        if ((rowNumStr != null) && (!rowNumStr.equals("")))
        {
          rowNum = Integer.parseInt(rowNumStr);
          request.getSession().setAttribute("rowNum", String.valueOf(rowNum));
          lcrList = adminObject.getLCRList();
          lcrList.setLocale(NLSUtil.getClientLocale(request));

          Hashtable htDataSource = getTableDataSourceList(pageInfo);
          htDataSource.put("LCRList", lcrList);
        }
        else
        {
          Hashtable htDataSource = getTableDataSourceList(pageInfo);
          // If no list has been cached yet, this is null and the page receives a null LCRList.
          lcrList = (LCRList)htDataSource.get("LCRList");
        }

        setReqAttribute(request, "LCRList", lcrList);
        setReqAttribute(request, "TITLE", getPageTitle(pageInfo));
        setReqAttribute(request, "applyName", applyName);

        String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
        setReqAttribute(request, "WINDOW_TITLE", pageTitle);
        return;
      }
      if ((pageName != null) && 
        (pageName.equals("/database/dist/streams/apply/compareColValues")))
      {
        ApplyAdminObject adminObject = getAdminObject(pageInfo);
        String applyName = getReqParameter(request, "applyName");
        ServletRequestDataSet curTable = 
          new ServletRequestDataSet(request, "LCRList");

        // The selected index is relative to the page of LCRList currently shown.
        int selRow = SingleSelectionBean.getSelectedIndex(curTable);
        Hashtable htDataSource = getTableDataSourceList(pageInfo);
        LCRList lcrList = (LCRList)htDataSource.get("LCRList");

        // Converts the page-relative selection to an absolute message index. getStartIndex is
        // one-based, so a start of 11 with the third row selected (selRow 2) gives 11 - 1 + 2 =
        // 12.
        int msgNum = lcrList.getStartIndex() - 1 + selRow;
        if (s_log.isDebugEnabled())
          s_log.debug("ApplyController : setRequestAttributes -> calling  adminObject.createCompareList(" + 
            msgNum + ")");
        CompareList compareList = null;
        // Only the compareColValues event builds a new comparison. Sort and goto redisplay the
        // existing one.
        if ((event != null) && (event.equals("compareColValues")))
          compareList = adminObject.createCompareList(msgNum);
        else
          compareList = adminObject.getCompareList();
        compareList.setLocale(NLSUtil.getClientLocale(request));
        setReqAttribute(request, "CompareList", compareList);
        htDataSource.put("CompareList", compareList);

        setReqAttribute(request, "TITLE", getPageTitle(pageInfo));
        String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
        setReqAttribute(request, "WINDOW_TITLE", pageTitle);
        setReqAttribute(request, "applyName", applyName);
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
      if (s_log.isDebugEnabled()) {
        s_log.debug("Exception in setRequestAttributes() -> ", ex);
      }
      String okDest = 
        request.getContextPath() + 
        "/console/database/dist/streams/apply?event=applyError&target=" + 
        target + "&type=" + type;
      String errorInfo = "";
      errorInfo = ex.toString();
      // The exception text goes to the session for the errorInfo page, which is reached through
      // getErrorPageURL.
      request.getSession().setAttribute("ERRORINFO", errorInfo);
      String errorPageURL = getErrorPageURL(request);
      try {
        pageInfo.getServletResponse().sendRedirect(
          pageInfo.getServletResponse()
          .encodeRedirectURL(errorPageURL));
      } catch (Exception exio) {
        if (s_log.isDebugEnabled())
          s_log.debug("Exception in setRequestAttributes() -> ", exio);
      }
    }
  }

  /**
   * Renders the apply error list and carries out execute and delete actions on it. Actions run
   * only when the event is set and the list has at least one entry. Any exception they raise
   * becomes the FAIL message instead of leaving the page.
   */
  public void onApplyErrorsPage(PageInfo pageInfo)
    throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    ApplyAdminObject adminObject = getAdminObject(pageInfo);

    String applyName = getReqParameter(request, "applyName");
    ResourceBundle rba = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.ApplyMsg.class.getName(), 
      request);
    if ((applyName == null) || (applyName.equals("")))
      applyName = getApplyName(pageInfo);
    // When reached from setRequestAttributes, this comes from a newly built admin object, because
    // the cached one was removed first.
    ApplyErrorList errorList = adminObject.getErrorList(
      getReqParameter(request, "target"), 
      getReqParameter(request, "type"));
    errorList.setLocale(NLSUtil.getClientLocale(request));
    try
    {
      String event = getReqParameter(request, "event");
      boolean succ = false;
      if ((event != null) && (errorList.getSize() > 0))
      {
        String msg = "";
        if (event.equals("executeError"))
        {
          succ = executeErrors(request, adminObject, false);
          msg = rba.getString("EXECUTED_SUCC");
        }
        else if (event.equals("executeAllErrors"))
        {
          succ = executeErrors(request, adminObject, true);
          msg = rba.getString("ALL_EXECUTED_SUCC");
        }
        else if (event.equals("deleteError"))
        {
          succ = deleteErrors(request, adminObject, false);
          msg = rba.getString("DELETED_SUCC");
        }
        else if (event.equals("deleteAllErrors"))
        {
          succ = deleteErrors(request, adminObject, true);
          msg = rba.getString("ALL_DELETED_SUCC");
        }
        if (!msg.equals(""))
        {
          setReqAttribute(request, "SUCC", msg);
          setReqAttribute(request, "display", "info");
        }
        // Sorting and paging keep the current list. Every other event reloads it through
        // populateErrorList.
        if ((!event.equals("sort")) && (!event.equals("goto")))
          adminObject.populateErrorList();
      }
    }
    catch (Exception exhnd)
    {
      setReqAttribute(request, "FAIL", exhnd.toString());
      setReqAttribute(request, "display", "error");
    }

    // Stored as errorList, so table requests with that source receive this list.
    Hashtable htDataSource = getTableDataSourceList(pageInfo);
    htDataSource.put("errorList", errorList);
    if (s_log.isDebugEnabled())
      s_log.debug("ApplyController.setRequestAttributes() -> put to htDataSource key: errorList \tvalue:" + 
        errorList);
    setReqAttribute(request, "errorList", errorList);
    setReqAttribute(request, "TITLE", getPageTitle(pageInfo));

    String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
    setReqAttribute(request, "WINDOW_TITLE", pageTitle);
    setReqAttribute(request, "applyName", applyName);
    // The last-SCN values shown on the page come from the error list.
    setReqAttribute(request, "lastSCN", errorList.getLastSCN());
    setReqAttribute(request, "lastSCNApplyTime", errorList.getLastSCNApplyTime());
    setReqAttribute(request, "lastSCNCreateTime", 
      errorList.getLastSCNCreateTime());
  }

  /**
   * Renders the handlers page in two modes. applyHandlers shows one apply process's DDL, message
   * and precommit handlers plus its table handlers, and can save new names. generalHandlers shows
   * the table handlers held by the main bean, which belong to no apply process. Any other event
   * leaves the page without attributes.
   */
  private void onGeneralHandlersPage(PageInfo pageInfo) throws oracle.sysman.emSDK.admObj.AdminObjectException, IOException, SQLException
  {
    String pageName = pageInfo.getFileName();
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = getReqParameter(request, "event");
    String target = getReqParameter(request, "target");
    String type = getReqParameter(request, "type");
    HttpSession session = request.getSession();

    ResourceBundle rbs = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.StreamsMsg.class.getName(), 
      request);
    ResourceBundle rba = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.ApplyMsg.class.getName(), 
      request);
    if ((event != null) && (event.equals("applyHandlers")))
    {
      ApplyAdminObject adminObject = getAdminObject(pageInfo);
      String applyName = getReqParameter(request, "applyName");
      // The table search list is cleared, so a later add handler page starts empty.
      adminObject.clearTableList();
      if ((applyName == null) || (applyName.equals("")))
        applyName = getApplyName(pageInfo);
      String action = getReqParameter(request, "action");
      String info = getReqParameter(request, "info");
      // action=OK saves all three names at once. formatHandler quotes each dotted part, and a
      // blank field becomes an empty string.
      if ((action != null) && (action.equals("OK")))
      {
        String ddlHandler = 
          formatHandler(getReqParameter(request, "ddlHandler"));
        String msgHandler = 
          formatHandler(getReqParameter(request, "msgHandler"));
        String precommitHandler = 
          formatHandler(getReqParameter(request, 
          "precommitHandler"));
        if (s_log.isDebugEnabled())
          s_log.debug("ApplyController.setRequestAttributes()->calling updateApplyHandlers()");
        try
        {
          boolean updated = adminObject.updateApplyHandlers(
            ddlHandler, msgHandler, 
            precommitHandler);
          // Only a reported change produces the handlersUpdated success message. An exception
          // becomes the FAIL message instead.
          if (updated)
            info = "handlersUpdated";
        }
        catch (Exception exhnd)
        {
          setReqAttribute(request, "FAIL", exhnd.toString());
          setReqAttribute(request, "display", "error");
        }
      }
      if (info != null)
      {
        if (info.equals("handlersUpdated"))
        {
          MessageFormat msgFmt = 
            new MessageFormat(rba.getString("HANDLERS_UPDATED"));
          Object[] args = { applyName };
          setReqAttribute(request, "SUCC", 
            msgFmt.format(args));
          setReqAttribute(request, "display", "info");
        }
        else if (!info.equals(""))
        {
          // Any other non-empty info names the deleted handler kind. Its upper-cased value is used
          // as a bundle key, so ddl_handler gives DDL_HANDLER, which fills the message with the
          // apply name.
          MessageFormat msgFmt = 
            new MessageFormat(rba.getString("SUCCESSFULLY_DELETED_HANDLER"));
          String handlerType = rba.getString(info.toUpperCase());
          Object[] args = { handlerType, applyName };
          setReqAttribute(request, "SUCC", 
            msgFmt.format(args));
          setReqAttribute(request, "display", "info");
        }
      }

      // Each handler gets an enabled delete icon with a submit script only when it is set. An
      // unset handler shows the disabled icon and no click action.
      Hashtable htHandlers = adminObject.getApplyHandlers();
      String ddlHandler = (String)htHandlers.get("ddlHandler");
      setReqAttribute(request, "ddlHandler", ddlHandler);
      if ((ddlHandler != null) && (!ddlHandler.equals("")))
      {
        setReqAttribute(request, "removeDDLHandlerImage", 
          "/em/images/deleteicon_enabled.gif");
        setReqAttribute(request, "removeDDLHandlerClicked", 
          "submitForm(form0,true,{event:'deleteDDLHandler'})");
      }
      else
      {
        setReqAttribute(request, "removeDDLHandlerImage", 
          "/em/images/deleteicon_disabled.gif");
      }
      String msgHandler = (String)htHandlers.get("msgHandler");
      setReqAttribute(request, "msgHandler", msgHandler);
      if ((msgHandler != null) && (!msgHandler.equals("")))
      {
        setReqAttribute(request, "removeMsgHandlerImage", 
          "/em/images/deleteicon_enabled.gif");
        setReqAttribute(request, "removeMsgHandlerClicked", 
          "submitForm(form0,true,{event:'deleteMsgHandler'})");
      }
      else
      {
        setReqAttribute(request, "removeMsgHandlerImage", 
          "/em/images/deleteicon_disabled.gif");
      }
      String precommitHandler = 
        (String)htHandlers.get("precommitHandler");
      setReqAttribute(request, "precommitHandler", 
        precommitHandler);
      if ((precommitHandler != null) && (!precommitHandler.equals("")))
      {
        setReqAttribute(request, "removePrecommitHandlerImage", 
          "/em/images/deleteicon_enabled.gif");
        setReqAttribute(request, "removePrecommitHandlerClicked", 
          "submitForm(form0,true,{event:'deletePrecommitHandler'})");
      }
      else
      {
        setReqAttribute(request, "removePrecommitHandlerImage", 
          "/em/images/deleteicon_disabled.gif");
      }
      Hashtable hash = new Hashtable();
      hash.put("type", type);
      hash.put("target", target);
      hash.put("event", "applyHandlers");
      hash.put("applyName", applyName);
      String okDest = 
        URLUtil.getURL("/console/database/dist/streams/apply", 
        hash);
      setReqAttribute(request, "OKDest", okDest);
      // Cancel uses a relative URL back to the components page.
      setReqAttribute(request, "CANCELDest", "apply?event=applyMain&target=" + 
        target + 
        "&type=" + type);

      setReqAttribute(request, "TITLE", getPageTitle(pageInfo));

      String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
      setReqAttribute(request, "WINDOW_TITLE", pageTitle);

      setReqAttribute(request, "loggedUser", getEMConnection(pageInfo).getUserName());
      setReqAttribute(request, "generalDest", okDest);

      TableHandlerList tableHandlerList = null;
      tableHandlerList = adminObject.getTableHandlerList();
      tableHandlerList.setLocale(NLSUtil.getClientLocale(request));

      adminObject.populateTableHandlerList();
      setReqAttribute(request, "tableHandlerList", tableHandlerList);
      setReqAttribute(request, "showHandler", new Boolean(true));

      setReqAttribute(request, "addDmlErrorHandler", "addDmlErrorHandler");
      setReqAttribute(request, "deleteHandler", "deleteDmlErrorHandler");
      setReqAttribute(request, "showCancel", new Boolean(true));
    }
    else if ((event != null) && (event.equals("generalHandlers")))
    {
      ApplyMainBean mainBean = getApplyMainBean(pageInfo);
      TableHandlerList tableHandlerList = null;
      tableHandlerList = mainBean.getTableHandlerList();
      tableHandlerList.setLocale(NLSUtil.getClientLocale(request));

      mainBean.populateTableHandlerList();
      setReqAttribute(request, "tableHandlerList", tableHandlerList);
      // showHandler is false here and true in the apply mode. The add and delete event names
      // switch to the general handler ones.
      setReqAttribute(request, "showHandler", new Boolean(false));
      setReqAttribute(request, "TITLE", rba.getString("GENERAL_HANDLER"));
      String pageTitle = getWindowTitleText(pageInfo) + 
        rba.getString("GENERAL_HANDLER");
      setReqAttribute(request, "WINDOW_TITLE", pageTitle);

      Hashtable hash = new Hashtable();
      hash.put("type", type);
      hash.put("target", target);
      hash.put("event", "applyMain");
      String okDest = 
        URLUtil.getURL("/console/database/dist/streams/apply", 
        hash);
      setReqAttribute(request, "OKDest", okDest);

      setReqAttribute(request, "showCancel", new Boolean(false));
      setReqAttribute(request, "addDmlErrorHandler", "addGeneralHandler");
      setReqAttribute(request, "deleteHandler", "deleteGeneralHandler");

      String info = getReqParameter(request, "info");
      // Both general_handler, sent after a general handler delete, and handlersUpdated show the
      // same update message.
      if ((info != null) && 
        ((info.equals("general_handler")) || 
        (info.equals("handlersUpdated"))))
      {
        String msg = rba.getString("HANDLERS_UPDATED_92");
        setReqAttribute(request, "SUCC", msg);
        setReqAttribute(request, "display", "info");
      }
    }
  }

  /**
   * Renders the parameters page. It loads the cached parameter list, lets onSubmitForm apply any
   * submitted event, tracks whether the tag section is open, and stores the list under paramsList
   * for table requests.
   */
  private void onApplyParamsPage(PageInfo pageInfo)
    throws oracle.sysman.emSDK.admObj.AdminObjectException, IOException
  {
    String pageName = pageInfo.getFileName();
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = getReqParameter(request, "event");
    String target = getReqParameter(request, "target");
    String type = getReqParameter(request, "type");
    HttpSession session = request.getSession();

    ResourceBundle rbs = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.StreamsMsg.class.getName(), 
      request);
    ResourceBundle rba = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.ApplyMsg.class.getName(), 
      request);
    String applyName = getReqParameter(request, "applyName");
    // Loaded before the apply name fallback below. getApplyParamsListBean resolves the name in the
    // same way itself.
    ApplyParamsList paramsList = getApplyParamsListBean(pageInfo);
    if ((applyName == null) || (applyName.equals("")))
      applyName = getApplyName(pageInfo);
    ApplyAdminObject adminObject = (ApplyAdminObject)getBean(pageInfo);

    String dispTag = getReqParameter(request, "dispTag");
    // The tag section stays closed unless dispTag=true is carried over, or a show event from
    // headTag opens it.
    if ((dispTag == null) || (dispTag.equals("")))
      dispTag = "false";
    if (event != null) {
      if (event.equals("hide"))
      {
        String sourceID = getReqParameter(request, "source");
        if ((sourceID != null) && 
          (sourceID.equals("headTag")))
          dispTag = "false";
      }
      else if (event.equals("show"))
      {
        String sourceID = getReqParameter(request, "source");
        if ((sourceID != null) && 
          (sourceID.equals("headTag")))
          dispTag = "true";
      }
      // onSubmitForm runs for every event, including hide and show. It returns null after a
      // successful apply_params, which is why errors is checked for null.
      Hashtable errors = onSubmitForm(pageInfo);
      ResourceBundle rbd = 
        NLSUtil.getBundle(oracle.sysman.db.rsc.DBObjectMsg.class.getName(), 
        request);
      if ((errors != null) && (errors.size() > 0))
      {
        errors.put("titleText", rbd.getString("DB_ERROR"));
        setReqAttribute(request, "errors", errors);
      }
    }
    setReqAttribute(request, "disclosedTag", Boolean.valueOf(dispTag));
    setReqAttribute(request, "dispTag", dispTag);

    Hashtable hash = new Hashtable();
    hash.put("type", type);
    hash.put("target", target);
    // displayDest points to the handlers event while carrying the current dispTag value.
    hash.put("event", "applyHandlers");
    hash.put("ctxType", "databases");
    hash.put("applyName", applyName);
    hash.put("dispTag", dispTag);
    String dispURL = 
      URLUtil.getURL("/console/database/dist/streams/apply", 
      hash);
    setReqAttribute(request, "displayDest", dispURL);

    setReqAttribute(request, "TITLE", getPageTitle(pageInfo));
    String pageTitle = getWindowTitleText(pageInfo) + getPageTitle(pageInfo);
    setReqAttribute(request, "WINDOW_TITLE", pageTitle);
    setReqAttribute(request, "TARGET", target);
    setReqAttribute(request, "TYPE", type);

    Hashtable htDataSource = getTableDataSourceList(pageInfo);
    htDataSource.put("paramsList", paramsList);
    setReqAttribute(request, "paramsList", paramsList);
  }

  /**
   * Builds the absolute URL of the applyMain event. Only a non-empty extrainfo adds the apply name
   * and its info and error entries.
   */
  private String getMainPageURL(PageInfo pageInfo, Hashtable extrainfo)
    throws oracle.sysman.emSDK.admObj.AdminObjectException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = getReqParameter(request, "target");
    String type = getReqParameter(request, "type");

    Hashtable hash = new Hashtable();
    hash.put("type", type);
    hash.put("target", target);
    hash.put("event", "applyMain");
    if ((extrainfo != null) && (extrainfo.size() > 0))
    {
      String applyName = getReqParameter(request, "applyName");
      if ((applyName == null) || (applyName.equals("")))
        applyName = getApplyName(pageInfo);
      hash.put("applyName", applyName);
      if (extrainfo.containsKey("info"))
      {
        String info = (String)extrainfo.get("info");
        hash.put("info", info);
      }
      if (extrainfo.containsKey("error"))
      {
        String error = (String)extrainfo.get("error");
        hash.put("error", error);
      }
    }

    String mainPageURL = 
      request.getContextPath() + 
      URLUtil.getURL("/console/database/dist/streams/apply", 
      hash);
    return mainPageURL;
  }

  /**
   * Builds the absolute URL of a handlers page in three modes. Confirmed repeats a delete with
   * conf=yes and the event, row and apply name from extrainfo, which must then be non-null. A
   * non-null extrainfo otherwise picks applyHandlers with its apply name, or generalHandlers, and
   * copies info and error. A null extrainfo returns to the current apply's handlers.
   */
  private String getGenHandlersPageURL(PageInfo pageInfo, 
    Hashtable extrainfo, boolean confirmed)
    throws oracle.sysman.emSDK.admObj.AdminObjectException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String target = getReqParameter(request, "target");
    String type = getReqParameter(request, "type");

    Hashtable hash = new Hashtable();
    hash.put("type", type);
    hash.put("target", target);
    if (confirmed)
    {
      hash.put("conf", "yes");
      hash.put("event", extrainfo.get("event"));
      hash.put("row", extrainfo.get("row"));
      if (extrainfo.containsKey("applyName"))
        hash.put("applyName", extrainfo.get("applyName"));
    }
    else if (extrainfo != null)
    {
      // An extrainfo without an event key adds no event, so the URL falls back to onEvent's
      // default, applyMain.
      if (extrainfo.containsKey("event"))
      {
        String event = (String)extrainfo.get("event");
        if ((event != null) && (event.equals("applyHandlers")))
        {
          hash.put("event", "applyHandlers");
          hash.put("applyName", extrainfo.get("applyName"));
        }
        else {
          hash.put("event", "generalHandlers");
        }
      }
      if (extrainfo.containsKey("info"))
      {
        String info = (String)extrainfo.get("info");
        hash.put("info", info);
      }
      if (extrainfo.containsKey("error"))
      {
        String error = (String)extrainfo.get("error");
        hash.put("error", error);
      }
    }
    else
    {
      String applyName = getReqParameter(request, "applyName");
      if ((applyName == null) || (applyName.equals("")))
        applyName = getApplyName(pageInfo);
      hash.put("applyName", applyName);
      hash.put("event", "applyHandlers");
    }

    String mainPageURL = 
      request.getContextPath() + 
      URLUtil.getURL("/console/database/dist/streams/apply", 
      hash);
    return mainPageURL;
  }

  /**
   * Drives the two-step confirmation. Without conf it shows the warning with yes and no links,
   * where yes repeats the event with conf=yes. With conf=yes it performs a stop or a handler
   * delete and redirects with an info code. Any failure redirects to the main page with
   * errorInfo=conf and the message in the session.
   */
  private void onConfirmationPage(PageInfo pageInfo) throws oracle.sysman.emSDK.admObj.AdminObjectException, IOException
  {
    String pageName = pageInfo.getFileName();
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = getReqParameter(request, "event");
    String target = getReqParameter(request, "target");
    String type = getReqParameter(request, "type");
    HttpSession session = request.getSession();

    ResourceBundle rbs = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.StreamsMsg.class.getName(), 
      request);
    ResourceBundle rba = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.ApplyMsg.class.getName(), 
      request);
    String applyName = getReqParameter(request, "applyName");
    // General handlers belong to no apply process, so deleteGeneralHandler skips the apply name
    // lookup.
    if (((applyName == null) || (applyName.equals(""))) && (event != null) && (!event.equals("deleteGeneralHandler")))
    {
      applyName = getApplyName(pageInfo);
    }String conf = getReqParameter(request, "conf");
    try
    {
      setReqAttribute(request, "TITLE", getPageTitle(pageInfo));
      if ((conf == null) || (conf.equals("")))
      {
        Hashtable hash = new Hashtable();
        hash.put("type", type);
        hash.put("target", target);
        hash.put("conf", "yes");
        hash.put("event", event);
        if (applyName != null)
          hash.put("applyName", applyName);
        String yesDest = 
          request.getContextPath() + 
          URLUtil.getURL("/console/database/dist/streams/apply", 
          hash);
        // No goes to the main page unless a handler branch below replaces it with a handlers page.
        String noDest = getMainPageURL(pageInfo, null);

        ApplyMainBean mainBean = getApplyMainBean(pageInfo);

        if ((event != null) && (event.equals("dropApply")))
        {
          // Only a process that is not enabled can be dropped. An enabled one is redirected to the
          // error page with errorCode=dropEnabled.
          if (!mainBean.isEnabled(applyName))
          {
            MessageFormat msgFmt = 
              new MessageFormat(rba.getString("DELETE_APPLY_WARN"));
            Object[] args = { applyName };
            String msg = msgFmt.format(args);

            setReqAttribute(request, "CONFMSG", msg);
          }
          else
          {
            Hashtable hash1 = new Hashtable();
            hash1.put("type", type);
            hash1.put("target", target);
            hash1.put("errorCode", "dropEnabled");
            hash1.put("event", "applyError");
            hash1.put("applyName", applyName);
            String errorUrl = 
              request.getContextPath() + 
              URLUtil.getURL("/console/database/dist/streams/apply", 
              hash1);
            pageInfo.getServletResponse().sendRedirect(
              pageInfo.getServletResponse()
              .encodeRedirectURL(errorUrl));
          }
        }
        else if ((event != null) && (event.equals("stopApply")))
        {
          MessageFormat msgFmt = 
            new MessageFormat(rba.getString("STOP_APPLY_WARN"));
          Object[] args = { applyName };
          String msg = msgFmt.format(args);
          setReqAttribute(request, "CONFMSG", msg);
        }
        else if ((event != null) && (event.equals("deleteDDLHandler")))
        {
          MessageFormat msgFmt = 
            new MessageFormat(rba.getString("DELETE_DDL_HANDLER_WARN"));
          Object[] args = { applyName };
          String msg = msgFmt.format(args);
          setReqAttribute(request, "CONFMSG", msg);
          noDest = getGenHandlersPageURL(pageInfo, null, false);
        }
        else if ((event != null) && (event.equals("deleteMsgHandler")))
        {
          MessageFormat msgFmt = 
            new MessageFormat(rba.getString("DELETE_MSG_HANDLER_WARN"));
          Object[] args = { applyName };
          String msg = msgFmt.format(args);
          setReqAttribute(request, "CONFMSG", msg);
          noDest = getGenHandlersPageURL(pageInfo, null, false);
        }
        else if ((event != null) && (event.equals("deletePrecommitHandler")))
        {
          MessageFormat msgFmt = 
            new MessageFormat(rba.getString("DELETE_PRECOMMIT_HANDLER_WARN"));
          Object[] args = { applyName };
          String msg = msgFmt.format(args);
          setReqAttribute(request, "CONFMSG", msg);
          noDest = getGenHandlersPageURL(pageInfo, null, false);
        }
        else if ((event != null) && (event.equals("deleteDmlErrorHandler")))
        {
          MessageFormat msgFmt = 
            new MessageFormat(rba.getString("DELETE_DMLERROR_HANDLER_WARN"));
          Object[] args = { applyName };
          String msg = msgFmt.format(args);
          setReqAttribute(request, "CONFMSG", msg);
          // The selected row is captured now and carried in the yes URL as row, and the confirming
          // request parses it back from that parameter.
          int selectedRow = getSelectedIndex(pageInfo, "tableHandlerList");
          noDest = getGenHandlersPageURL(pageInfo, null, false);
          Hashtable exinfo = new Hashtable();
          exinfo.put("event", "deleteDmlErrorHandler");
          exinfo.put("row", String.valueOf(selectedRow));
          exinfo.put("applyName", applyName);
          yesDest = getGenHandlersPageURL(pageInfo, exinfo, true);
        }
        else if ((event != null) && (event.equals("deleteGeneralHandler")))
        {
          // Same row hand-off for general handlers. The no link goes to generalHandlers because
          // the event in exinfo is not applyHandlers.
          int selectedRow = getSelectedIndex(pageInfo, "tableHandlerList");
          Hashtable exinfo = new Hashtable();
          exinfo.put("event", "deleteGeneralHandler");
          exinfo.put("row", String.valueOf(selectedRow));
          String msg = rba.getString("DELETE_GENERAL_HANDLER_WARN");
          setReqAttribute(request, "CONFMSG", msg);
          noDest = getGenHandlersPageURL(pageInfo, exinfo, false);
          yesDest = getGenHandlersPageURL(pageInfo, exinfo, true);
        }
        setReqAttribute(request, "YES", yesDest);
        setReqAttribute(request, "NO", noDest);
        setReqAttribute(request, "MSGTYPE", "confirmation");
      }
      else if (conf.equals("yes"))
      {
        // dropApply with conf=yes never reaches this point, because onEvent runs it on a progress
        // page instead.
        if ((event != null) && (event.equals("stopApply")))
        {
          ApplyMainBean mainBean = getApplyMainBean(pageInfo);
          mainBean.stopApply(applyName);
          Hashtable exinfo = new Hashtable();
          exinfo.put("info", "stoppedApply");
          // info=stoppedApply shows the STOPPED_APPLY message on the main page.
          String newURL = getMainPageURL(pageInfo, exinfo);
          pageInfo.getServletResponse().sendRedirect(newURL);
        }
        else if ((event != null) && (event.equals("deleteDDLHandler")))
        {
          ApplyAdminObject adminObject = getAdminObject(pageInfo);
          adminObject.deleteHandler("ddlHandler");
          Hashtable exinfo = new Hashtable();
          // The info code names the deleted handler. onGeneralHandlersPage upper-cases it into a
          // bundle key for the message.
          exinfo.put("info", "ddl_handler");
          exinfo.put("event", "applyHandlers");
          exinfo.put("applyName", applyName);
          String newURL = getGenHandlersPageURL(pageInfo, exinfo, false);
          pageInfo.getServletResponse().sendRedirect(newURL);
        }
        else if ((event != null) && (event.equals("deleteMsgHandler")))
        {
          ApplyAdminObject adminObject = getAdminObject(pageInfo);
          adminObject.deleteHandler("msgHandler");
          Hashtable exinfo = new Hashtable();
          exinfo.put("info", "msg_handler");
          exinfo.put("event", "applyHandlers");
          exinfo.put("applyName", applyName);
          String newURL = getGenHandlersPageURL(pageInfo, exinfo, false);
          pageInfo.getServletResponse().sendRedirect(newURL);
        }
        else if ((event != null) && (event.equals("deletePrecommitHandler")))
        {
          ApplyAdminObject adminObject = getAdminObject(pageInfo);
          adminObject.deleteHandler("precommitHandler");
          Hashtable exinfo = new Hashtable();
          exinfo.put("info", "precommit_handler");
          exinfo.put("event", "applyHandlers");
          exinfo.put("applyName", applyName);
          String newURL = getGenHandlersPageURL(pageInfo, exinfo, false);
          pageInfo.getServletResponse().sendRedirect(newURL);
        }
        else if ((event != null) && (event.equals("deleteDmlErrorHandler")))
        {
          ApplyAdminObject adminObject = getAdminObject(pageInfo);
          // row must be a decimal int carried over from the confirmation step. A parse failure is
          // caught below like any other error.
          int selectedRow = 
            Integer.parseInt(getReqParameter(request, "row"));
          adminObject.deleteDmlErrorHandler(selectedRow);
          Hashtable exinfo = new Hashtable();
          exinfo.put("info", "dmlerror_handler");
          exinfo.put("event", "applyHandlers");
          exinfo.put("applyName", applyName);
          String newURL = getGenHandlersPageURL(pageInfo, exinfo, false);
          pageInfo.getServletResponse().sendRedirect(newURL);
        }
        else if ((event != null) && (event.equals("deleteGeneralHandler")))
        {
          ApplyMainBean mainBean = getApplyMainBean(pageInfo);
          int selectedRow = 
            Integer.parseInt(getReqParameter(request, "row"));
          mainBean.deleteGeneralHandler(selectedRow);
          Hashtable exinfo = new Hashtable();
          exinfo.put("info", "general_handler");
          exinfo.put("event", "generalHandlers");
          String newURL = getGenHandlersPageURL(pageInfo, exinfo, false);
          pageInfo.getServletResponse().sendRedirect(newURL);
        }
      }
    }
    catch (Exception excnf)
    {
      String errorInfo = excnf.toString();
      request.getSession().setAttribute("ERRORINFO", errorInfo);

      Hashtable hash1 = new Hashtable();
      hash1.put("type", type);
      hash1.put("target", target);
      hash1.put("errorInfo", "conf");
      hash1.put("event", "applyMain");
      // errorInfo=conf tells onMainPage to show the ERRORINFO text stored just above.
      String mainPageURL = 
        request.getContextPath() + 
        URLUtil.getURL("/console/database/dist/streams/apply", 
        hash1);
      try
      {
        pageInfo.getServletResponse().sendRedirect(
          pageInfo.getServletResponse()
          .encodeRedirectURL(mainPageURL));
      }
      catch (Exception exio)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Exception in setRequestAttributes() -> ", exio);
      }
    }
  }

  /**
   * Renders the components page. It runs startApply when asked, refreshes the apply list, turns
   * info and errorInfo codes into messages, and publishes links to the other component pages plus
   * the main list under applyUIDataSource.
   */
  private void onMainPage(PageInfo pageInfo)
    throws oracle.sysman.emSDK.admObj.AdminObjectException, IOException
  {
    String pageName = pageInfo.getFileName();
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = getReqParameter(request, "event");
    String target = getReqParameter(request, "target");
    String type = getReqParameter(request, "type");
    HttpSession session = request.getSession();

    ResourceBundle rbs = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.StreamsMsg.class.getName(), 
      request);
    ResourceBundle rba = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.ApplyMsg.class.getName(), 
      request);
    ApplyMainBean mainBean = (ApplyMainBean)getBean(pageInfo);

    String ttsDest = 
      request.getContextPath() + 
      "/console/database/dist/streams/tts?event=replicateTTS&previousPage=applyMain" + 
      "&target=" + target + "&type=" + type;
    setReqAttribute(request, "TTSLINK", ttsDest);

    String action = getReqParameter(request, "action");
    String info = getReqParameter(request, "info");
    String errorInfo = getReqParameter(request, "errorInfo");

    String applyName = "";
    if (event != null)
    {
      applyName = getReqParameter(request, "applyName");
      if ((applyName == null) || (applyName.equals("")))
        applyName = getApplyName(pageInfo);
      if (event.equals("startApply"))
        try
        {
          // Starting is skipped when the status is already ENABLED in any letter case; an
          // information box is then set and info becomes alreadyRunning. A successful start sets
          // info to startedApply for the message below.
          String status = mainBean.getCurrentStatus(applyName);
          if (!status.equalsIgnoreCase("ENABLED"))
          {
            mainBean.startApply(applyName);
            Hashtable exinfo = new Hashtable();
            info = "startedApply";
            String newURL = getMainPageURL(pageInfo, exinfo);
          }
          else
          {
            info = "alreadyRunning";
            Hashtable msgs = new Hashtable();
            String errInfo = rba.getString("ALREADY_RUNNING_ERROR");
            ResourceBundle dbrb = 
              NLSUtil.getBundle(oracle.sysman.db.rsc.DBObjectMsg.class.getName(), 
              request);

            msgs.put("titleText", dbrb.getString("INFORMATION"));
            msgs.put("mainText", errInfo);
            setReqAttribute(request, "info", msgs);
          }
        }
        catch (Exception exst)
        {
          // A start failure is reported like a failed confirmation, with errorInfo=conf and the
          // text in the session.
          errorInfo = "conf";
          request.getSession().setAttribute("ERRORINFO", 
            exst.toString());
        }
      // The list is refreshed after a start attempt, so the new status appears on the page.
      if ((event.equals("applyMain")) || (event.equals("startApply")))
        mainBean.refreshData();
    }
    String msg = "";
    if ((info != null) && (!info.equals("")))
    {
      // Unlike the lookup above, an empty applyName is kept here, and only null falls back to the
      // selected row.
      applyName = getReqParameter(request, "applyName");
      if (applyName == null)
        applyName = getApplyName(pageInfo);
      if (info.equals("paramsUpdated"))
      {
        MessageFormat msgFmt = 
          new MessageFormat(rba.getString("PARAMS_UPDATED"));
        Object[] args = { applyName };
        msg = msgFmt.format(args);
      }
      if (info.equals("paramsDefault"))
      {
        MessageFormat msgFmt = 
          new MessageFormat(rba.getString("PARAMS_DEFAULT"));
        Object[] args = { applyName };
        msg = msgFmt.format(args);
      }
      if (info.equals("handlersUpdated"))
      {
        MessageFormat msgFmt = 
          new MessageFormat(rba.getString("HANDLERS_UPDATED"));
        Object[] args = { applyName };
        msg = msgFmt.format(args);
      }
      if (info.equals("startedApply"))
      {
        MessageFormat msgFmt = 
          new MessageFormat(rba.getString("STARTED_APPLY"));
        Object[] args = { applyName };
        msg = msgFmt.format(args);
      }
      if (info.equals("alreadyRunning"))
      {
        MessageFormat msgFmt = 
          new MessageFormat(rba.getString("ALREADY_RUNNING_ERROR"));
        Object[] args = { applyName };
        msg = msgFmt.format(args);
      }
      if (info.equals("stoppedApply"))
      {
        MessageFormat msgFmt = 
          new MessageFormat(rba.getString("STOPPED_APPLY"));
        Object[] args = { applyName };
        msg = msgFmt.format(args);
      }
      if (info.equals("deletedApply"))
      {
        MessageFormat msgFmt = 
          new MessageFormat(rba.getString("DELETED_APPLY"));
        Object[] args = { applyName };
        msg = msgFmt.format(args);
      }
      setReqAttribute(request, "SUCC", msg);
      // alreadyRunning is shown as information, and every other info code as a success message.
      if (info.equalsIgnoreCase("alreadyRunning"))
        setReqAttribute(request, "display", "information");
      else
        setReqAttribute(request, "display", "true");
    }
    String errorMsg = "";
    if ((errorInfo != null) && (!errorInfo.equals("")))
    {
      // Only errorInfo=conf has a message source. Any other value shows an empty failure text.
      if (errorInfo.equals("conf"))
        errorMsg = (String)request.getSession().getAttribute("ERRORINFO");
      setReqAttribute(request, "FAIL", errorMsg);
      setReqAttribute(request, "display", "error");
    }

    setReqAttribute(request, "defaultBean", mainBean);
    Hashtable hashc = new Hashtable();
    hashc.put("type", type);
    hashc.put("target", target);
    hashc.put("event", "captureMain");
    String captureDest = 
      request.getContextPath() + 
      URLUtil.getURL("/console/database/dist/streams/capture", 
      hashc);
    Hashtable hashp = new Hashtable();
    hashp.put("type", type);
    hashp.put("target", target);
    hashp.put("event", "propagateMain");
    String propDest = 
      request.getContextPath() + 
      URLUtil.getURL("/console/database/dist/streams/propagate", 
      hashp);
    String applyDest = getMainPageURL(pageInfo, null);
    Hashtable hashq = new Hashtable();
    hashq.put("type", type);
    hashq.put("target", target);
    hashq.put("otype", "schema");
    hashq.put("objectType", "QUEUE");
    String msgDest = 
      request.getContextPath() + 
      URLUtil.getURL("/console/database/dist/streams/queue", 
      hashq);

    Hashtable hashs = new Hashtable();
    hashs.put("type", type);
    hashs.put("target", target);
    hashs.put("event", "showOptions");
    hashs.put("previousPage", "applyMain");
    String setupDest = 
      request.getContextPath() + 
      URLUtil.getURL("/console/database/dist/streams/setup", 
      hashs);
    Hashtable hashr = new Hashtable();
    hashr.put("type", type);
    hashr.put("target", target);
    hashr.put("event", "removeStreams");
    hashr.put("backURL", "applyMain");
    String remDest = 
      request.getContextPath() + 
      URLUtil.getURL("/console/database/dist/streams", 
      hashr);

    setReqAttribute(request, "CAPTUREDEST", captureDest);
    setReqAttribute(request, "PROPAGATEDEST", propDest);
    setReqAttribute(request, "APPLYDEST", applyDest);
    setReqAttribute(request, "MSGDEST", msgDest);
    setReqAttribute(request, "SETUPLINK", setupDest);
    setReqAttribute(request, "REMOVELINK", remDest);
    Hashtable htDataSource = getTableDataSourceList(pageInfo);
    // Stored so that getUIXDataSource finds the main list under applyUIDataSource on later table
    // requests.
    htDataSource.put("applyUIDataSource", mainBean.getApplyUIDataSource());

    String pageTitle = 
      getWindowTitleText(pageInfo) + rba.getString("STRM_MSG");
    setReqAttribute(request, "WINDOW_TITLE", pageTitle);
  }

  /**
   * Executes the selected apply errors, or all of them when all is true. Selected indices are
   * relative to the displayed page, so each is offset by the list's one-based start index: a start
   * of 21 with indices 0 and 3 gives rows 20 and 23. Returns true if at least one call reported
   * success, and reloads the list after the loop.
   */
  private boolean executeErrors(HttpServletRequest request, ApplyAdminObject adminObject, boolean all)
    throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    if (s_log.isDebugEnabled())
      s_log.debug("ApplyController : executeErrors -> IN");
    boolean bExecuted = false;
    if (all)
      return adminObject.executeAllErrors();
    ServletRequestDataSet dset = 
      new ServletRequestDataSet(request, "errorList");
    int[] selectedIndices = 
      MultipleSelectionBean.getSelectedIndices(dset);
    for (int i = 0; i < selectedIndices.length; i++) {
      int xcRow = 
        adminObject.getErrorList(getReqParameter(request, "target"), 
        getReqParameter(request, "type")).getStartIndex() - 
        1 + selectedIndices[i];

      boolean execSucc = adminObject.executeErrors(xcRow);
      bExecuted |= execSucc;
    }
    adminObject.populateErrorList();
    if (s_log.isDebugEnabled())
      s_log.debug("ApplyController : executeErrors -> OUT");
    return bExecuted;
  }

  /**
   * Deletes errors the same way executeErrors runs them: all at once, or each selected row offset
   * by the page start. Returns true if any deletion reported success.
   */
  private boolean deleteErrors(HttpServletRequest request, ApplyAdminObject adminObject, boolean all)
    throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    if (s_log.isDebugEnabled())
      s_log.debug("ApplyController : deleteErrors -> IN");
    boolean bDeleted = false;
    if (all)
      return adminObject.deleteAllErrors();
    ServletRequestDataSet dset = 
      new ServletRequestDataSet(request, "errorList");
    int[] selectedIndices = 
      MultipleSelectionBean.getSelectedIndices(dset);
    for (int i = 0; i < selectedIndices.length; i++) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("ApplyController : executeErrors -> no " + 
          selectedIndices[i]);
      }
      int delRow = 
        adminObject.getErrorList(getReqParameter(request, "target"), 
        getReqParameter(request, "type")).getStartIndex() - 
        1 + selectedIndices[i];

      boolean deletedSucc = adminObject.deleteErrors(delRow);

      bDeleted |= deletedSucc;
    }
    adminObject.populateErrorList();
    if (s_log.isDebugEnabled())
      s_log.debug("ApplyController : deleteErrors -> OUT");
    return bDeleted;
  }

  /**
   * Applies the handler form of the modify page to one table. Each row pairs the operation in
   * column 0 of the handler list with the submitted handler name and type fields for the same
   * index. Returns whether any set call reported a change, and in that case reloads the handler
   * list. A null adminObject selects the main bean, which serves general handlers.
   */
  private boolean editDmlErrorHandlers(HttpServletRequest request, ApplyAdminObject adminObject, ApplyMainBean mainBean)
    throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    HandlerList hList = adminObject == null ? mainBean.getHandlerList() : adminObject.getHandlerList();

    String schemaName = getReqParameter(request, "schemaName");
    String tableName = getReqParameter(request, "tableName");
    boolean bChanged = false;
    // Four rows are read on 10.1.0 or newer connections and three otherwise.
    int numrows = 

      getEMConnection(request).isVersionEqualOrHigher("10.1.0") ? 4 : 3;

    for (int i = 0; i < numrows; i++)
    {
      String opName = (String)hList.getDataAt(i, 0);
      String handlerName = 
        getReqParameter(request, "handlersList:handlerName:" + i);
      // A blank field becomes an empty string; other names are quoted part by part before being
      // set.
      handlerName = formatHandler(handlerName);
      String handlerType = 
        getReqParameter(request, "handlersList:handlerType:" + i);
      boolean bChangedH = 
        adminObject == null ? mainBean.setDMLHandler(schemaName, tableName, opName, handlerName, handlerType) : adminObject.setDMLHandler(schemaName, tableName, opName, handlerName, handlerType);

      bChanged |= bChangedH;
    }

    if (bChanged)
    {
      if (adminObject == null)
        mainBean.populateHandlerList(schemaName, tableName);
      else
        adminObject.populateHandlerList(schemaName, tableName);
    }
    return bChanged;
  }

  /**
   * Quotes each dot-separated part that is not already quoted. app.proc_a gives "app"."proc_a",
   * and "App".proc_a gives "App"."proc_a". Null or blank input gives an empty string.
   */
  private String formatHandler(String s)
  {
    if ((s == null) || (s.trim().equals("")))
      return "";
    String finalstr = "";
    if (s != null)
    {
      StringTokenizer stk = new StringTokenizer(s, ".");
      int tkn = 0;
      while (stk.hasMoreTokens())
      {
        String s1 = stk.nextToken();
        if (!s1.startsWith("\"")) s1 = "\"" + s1;
        if (!s1.endsWith("\"")) s1 = s1 + "\"";
        if (tkn == 0)
          finalstr = finalstr + s1;
        else
          finalstr = finalstr + "." + s1;
        tkn++;
      }
    }

    return finalstr;
  }

  /**
   * Resolves the apply name from the request, or else from the row selected in the main list's
   * applyUIDataSource table. With neither, it returns the request's null or empty value.
   */
  private String getApplyName(PageInfo pageInfo)
    throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String applyName = getReqParameter(request, "applyName");
    if ((applyName == null) || (applyName.equals("")))
    {
      ApplyMainBean mainBean = getApplyMainBean(pageInfo);
      if (mainBean != null)
      {
        int selectedRow = getSelectedIndex(pageInfo, "applyUIDataSource");
        if (selectedRow >= 0)
          applyName = mainBean.getApplyName(selectedRow);
      }
    }
    return applyName;
  }

  /**
   * Adds an error under paramName unless paramValue is a valid number for that parameter.
   * MAXIMUM_SCN, TIME_LIMIT, TRANSACTION_LIMIT and TXN_LCR_SPILL_THRESHOLD also accept INFINITE.
   * STARTUP_SECONDS accepts INFINITE or 0, and TRACE_LEVEL accepts 0. All others need a value
   * above 0. The message key matches the rule and takes the parameter name.
   */
  private void posIntegerCheck(String paramName, String paramValue, 
    Hashtable errors, HttpServletRequest request) {
    boolean isInt = false;
    String key = "ENTER_POS_INT";
    if ((paramName.equalsIgnoreCase("MAXIMUM_SCN")) || 
      (paramName.equalsIgnoreCase("TIME_LIMIT")) || 
      (paramName.equalsIgnoreCase("TRANSACTION_LIMIT")) || 
      (paramName.equalsIgnoreCase("TXN_LCR_SPILL_THRESHOLD")))
      key = "POSINT_OR_INFINITE";
    else if (paramName.equalsIgnoreCase("STARTUP_SECONDS"))
    {
      key = "POSINT_OR_0_INFINITE";
    }
    // Parsing is skipped only when the rule allows INFINITE and the value is INFINITE in any
    // letter case. TIME_LIMIT=infinite passes, while PARALLELISM=INFINITE fails to parse.
    if ((!(key.equalsIgnoreCase("POSINT_OR_INFINITE"))) && (!(key.equalsIgnoreCase("POSINT_OR_0_INFINITE")))
      || (!(paramValue.equalsIgnoreCase("INFINITE"))))
    {
      try
      {
        // The value must fit a long. STARTUP_SECONDS=0 passes, while PARALLELISM=0 fails the
        // above-zero test.
        long i = Long.parseLong(paramValue);
        if ((key.equalsIgnoreCase("POSINT_OR_0_INFINITE")) || (paramName.equals("TRACE_LEVEL")))
        {
          if (i >= 0L) isInt = true; 
        }
        else if (i > 0L)
          isInt = true;
      }
      catch (NumberFormatException ex)
      {
        isInt = false;
      }
    }
    else {
      isInt = true;
    }
    if (!isInt)
    {
      ResourceBundle rbc = 
        NLSUtil.getBundle(oracle.sysman.db.rsc.streams.CaptureMsg.class.getName(), 
        request);
      // The messages come from the capture bundle, filled with the parameter name.
      MessageFormat msgFmt = new MessageFormat(rbc.getString(key));
      Object[] args = { paramName };
      String msg = msgFmt.format(args);
      errors.put(paramName, msg);
    }
  }

  /**
   * Six-argument form: the message is stored under the given name instead of a fixed key, with the
   * title under titleText. Both the message type and the table are published as request
   * attributes.
   */
  public void setErrorMessage(HttpServletRequest request, String message, String type, String title, Hashtable errors, String name)
  {
    errors.put("titleText", title);
    errors.put(name, message);
    setReqAttribute(request, "messageType", type);
    setReqAttribute(request, "errors", errors);
  }

  /**
   * Handles a statistics refresh. It sets up the refresh choice attributes, reloads the stats of
   * the page named in pageName, and returns that page so it is redisplayed. Returns null if no
   * page was named. Failures redirect to the error page.
   */
  protected String onRefreshStatistics(PageInfo pageInfo)
  {
    setupRefreshChoices(pageInfo);
    String currentPage = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String type = request.getParameter("type");
    String target = request.getParameter("target");

    try
    {
      Hashtable htInst = getInstanceMap(pageInfo);

      String pageName = getReqParameter(request, "pageName");
      ApplyAdminObject adminObject = getAdminObject(pageInfo);
      if ((pageName != null) && (!pageName.trim().equals("")))
      {
        currentPage = pageName;
        if (currentPage.equals("/database/dist/streams/apply/queueStats"))
        {
          // Queue statistics are refreshed without the instance map.
          adminObject.refreshStatsBean();
        }
        else if (currentPage.equals("/database/dist/streams/apply/coordinator"))
        {
          if (htInst != null)
            adminObject.refreshCoordStatsBean(htInst);
          else
            adminObject.refreshCoordStatsBean();
        }
        else if (currentPage.equals("/database/dist/streams/apply/reader"))
        {
          if (htInst != null)
            adminObject.refreshReaderStatsBean(htInst);
          else
            adminObject.refreshReaderStatsBean();
        }
        else if (currentPage.equals("/database/dist/streams/apply/server"))
        {
          if (htInst != null)
            adminObject.refreshServerStatsBean(htInst);
          else
            adminObject.refreshServerStatsBean();
        }
        else if (currentPage.equals("/database/dist/streams/apply/applyServerStats"))
        {
          // Server details are refreshed with the instance map, even when the map is null.
          adminObject.refreshServerDetailsBean(htInst);
        }
      }
      if (s_log.isDebugEnabled())
        s_log.debug(" #### ApplyController:onRefreshStatistics() : currentPage: " + 
          currentPage);
    }
    catch (Exception ex) {
      if (s_log.isDebugEnabled())
        s_log.debug("Exception in getUIXDataSource() -> ", ex);
      String errorInfo = ex.toString();
      request.getSession().setAttribute("ERRORINFO", errorInfo);
      String errorPageURL = getErrorPageURL(request);
      try
      {
        pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(errorPageURL));
      }
      catch (Exception exio)
      {
        if (s_log.isDebugEnabled())
          s_log.debug("Exception in setRequestAttributes() -> ", exio);
      }
    }
    return currentPage;
  }

  /**
   * Publishes the refresh selector state and the URL used for automatic refresh. With no choice
   * submitted, the manual choice is selected. Any choice other than RT_MAN turns automatic refresh
   * on.
   */
  protected void setupRefreshChoices(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String choice = getReqParameter(request, "refreshHome");
    if (choice == null)
    {
      setReqAttribute(request, "refreshHomeSelected", 
        "RT_MAN");
      setReqAttribute(request, "autoHomeRefresh", "false");
    }
    else
    {
      setReqAttribute(request, "refreshHomeSelected", choice);
      setReqAttribute(request, "autoHomeRefresh", 
        "RT_MAN".equals(choice) ? "false" : "true");
    }

    // The refresh URL carries applyName, pageName and refreshHome back, so onRefreshStatistics
    // reloads the same page with the same choice.
    String autoRefreshUrl = request.getContextPath() + 
      "/console/database/dist/streams/apply?event=refreshStatistics" + 
      super.getTargetInfoForLink(pageInfo) + 
      "&applyName=" + getReqParameter(request, "applyName") + 
      "&pageName=" + getReqParameter(request, "pageName") + 
      "&refreshHome=" + getReqParameter(request, "refreshHome") + 
      "&_em.coIFR=true";
    setReqAttribute(request, "autoRefreshUrl", autoRefreshUrl);
  }

  /**
   * Maps the page to its help topic id, or null for unknown pages. The handlers and confirmation
   * pages choose by event, and the confirmation page has topics only for stopApply and dropApply.
   */
  public String getHelpTopic(PageInfo pageInfo) {
    String pageName = pageInfo.getFileName();
    String topic = null;
    if (pageName == null)
      return null;
    if (pageName.equals("/database/dist/streams/streamsComponents"))
      topic = "strms_cs_apply_page";
    else if (pageName.equals("/database/dist/streams/apply/applyParams"))
      topic = "strms_cs_apply_edit";
    else if (pageName.equals("/database/dist/streams/apply/viewApplyDetails"))
      topic = "strms_cs_apply_details";
    else if (pageName.equals("/database/dist/streams/apply/queueStats"))
      topic = "strms_cs_apply_stats_queue";
    else if (pageName.equals("/database/dist/streams/apply/reader"))
      topic = "strms_cs_apply_stats_reader";
    else if (pageName.equals("/database/dist/streams/apply/coordinator"))
      topic = "strms_cs_apply_stats_coordinator";
    else if (pageName.equals("/database/dist/streams/apply/server"))
      topic = "strms_cs_apply_stats_server";
    else if (pageName.equals("/database/dist/streams/apply/applyServerStats"))
      topic = "strms_cs_apply_server_details";
    else if (pageName.equals("/database/dist/streams/apply/applyHandlers")) {
      HttpServletRequest request = pageInfo.getServletRequest();
      String event = getReqParameter(request, "event");
      if ((event != null) && (event.equals("generalHandlers")))
        topic = "strms_cs_apply_handlers_gen";
      else if ((event != null) && (event.equals("applyHandlers")))
        topic = "strms_cs_apply_handlers";
    } else if (pageName.equals("/database/dist/streams/apply/addDmlErrHandler"))
      topic = "strms_cs_apply_handler_add";
    else if (pageName.equals("/database/dist/streams/apply/applyErrors"))
      topic = "strms_cs_apply_errors";
    else if (pageName.equals("/database/dist/streams/apply/viewLCRs"))
      topic = "strms_cs_apply_errors_view";
    else if (pageName.equals("/database/dist/streams/apply/compareColValues"))
      topic = "strms_cs_apply_errors_compare";
    else if (pageName.equals("/database/dist/streams/apply/confirmation")) {
      HttpServletRequest request = pageInfo.getServletRequest();
      String event = getReqParameter(request, "event");
      if ((event != null) && (event.equals("stopApply")))
        topic = "strms_cs_apply_stop_confirm";
      else if ((event != null) && (event.equals("dropApply")))
        topic = "strms_cs_apply_delete_confirm";
      else
        topic = null;
    } else if (pageName.equals("/database/dist/streams/apply/modifyDmlErrorHandlers"))
    {
      topic = "strms_cs_apply_handlers_manage";
    }
    else {
      topic = null;
    }
    return topic;
  }

  /**
   * Holds the inputs of one progress-page step: msgNum and adminObject for createLCRList,
   * applyName and mainBean for dropApply. The session lets a failing step store ERRORINFO before
   * rethrowing, so the page at the progress bean's error URL can show the cause.
   */
  public class ProcessingCode
  {
    /**
     * Absolute message index passed to createLCRList, set from the rowNum parameter.
     */
    int msgNum = 0;
    ApplyAdminObject adminObject = null;
    ApplyMainBean mainBean = null;
    String applyName = "";
    HttpSession session = null;

    public ProcessingCode()
    {
    }

    public void setMsgNum(int n)
    {
      msgNum = n;
    }

    public void setSession(HttpSession s)
    {
      session = s;
    }

    public void setApplyName(String ap)
    {
      applyName = ap;
    }

    public void setAdminObject(ApplyAdminObject admObj)
    {
      adminObject = admObj;
    }

    public void setMainBean(ApplyMainBean mb)
    {
      mainBean = mb;
    }

    public void createLCRList() throws oracle.sysman.emSDK.admObj.AdminObjectException
    {
      try
      {
        adminObject.createLCRList(msgNum);
      }
      catch (oracle.sysman.emSDK.admObj.AdminObjectException ex)
      {
        // With no session set, the error is only rethrown.
        if (session != null) {
          session.setAttribute("ERRORINFO", ex.toString());
        }
        throw ex;
      }
    }

    /**
     * Drops the named process through the main bean, with the same error handling as
     * createLCRList.
     */
    public void dropApply() throws oracle.sysman.emSDK.admObj.AdminObjectException
    {
      try
      {
        mainBean.dropApply(applyName);
      }
      catch (oracle.sysman.emSDK.admObj.AdminObjectException ex)
      {
        if (session != null) {
          session.setAttribute("ERRORINFO", ex.toString());
        }
        throw ex;
      }
    }
  }

  /**
   * Returns the parameter list cached under "ApplyParamsList_", the user name and the apply name.
   * It is loaded from the database only when first created. Exceptions are logged and passed on
   * as unchecked exceptions.
   */
  public ApplyParamsList getApplyParamsListBean(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String applyName = getReqParameter(request, "applyName");
    ApplyParamsList mainBean = null;
    try
    {
      if ((applyName == null) || (applyName.equals("")))
        applyName = getApplyName(pageInfo);
      mainBean = (ApplyParamsList)getCachedObject(pageInfo, 
        "ApplyParamsList_" + getEMConnection(pageInfo).getUsername() + 
        "_" + applyName);

      if (mainBean == null)
      {
        mainBean = new ApplyParamsList(getEMConnection(pageInfo), applyName, 
          NLSUtil.getClientLocale(request));

        // Edits made through onSubmitForm stay in this cached object until populateList runs again
        // after apply_params or default_params.
        mainBean.populateList();
        setCachedObject(pageInfo, 
          "ApplyParamsList_" + getEMConnection(pageInfo).getUsername() + 
          "_" + applyName, mainBean);
      }
      // The locale is set again on every request, even for a cached list.
      mainBean.setLocale(NLSUtil.getClientLocale(request));
    }
    catch (Exception ex)
    {
      if (s_log.isDebugEnabled()) {
        s_log.debug("Exception creating ApplyParamsList :: getApplyParamsListBean method " + 
          ex.toString());
      }
      throw new RuntimeException(ex);
    }
    return mainBean;
  }

  /**
   * On the parameters page, copies the submitted values into the cached list and then performs
   * apply_params, default_params or revert. Returns an error table, or null after a successful
   * apply_params. Other pages go to the superclass.
   */
  public Hashtable onSubmitForm(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    // The pageName request parameter takes precedence over the rendered file name.
    String pageName = getReqParameter(request, "pageName");
    if (pageName == null)
      pageName = pageInfo.getFileName();
    String event = getReqParameter(request, "event");
    Hashtable errors = new Hashtable();
    ResourceBundle rbs = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.StreamsMsg.class.getName(), 
      request);
    ResourceBundle rba = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.ApplyMsg.class.getName(), 
      request);
    ResourceBundle rbd = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.DBObjectMsg.class.getName(), 
      request);

    if ((pageName != null) && (pageName.equals("/database/dist/streams/apply/applyParams")))
    {
      ApplyParamsList paramList = 
        getApplyParamsListBean(pageInfo);
      String lengthStr = "paramsList.length";
      String lengthValue = getReqParameter(request, lengthStr);
      // When paramsList.length is absent, 25 form rows are read.
      int numRows = 25;
      if (lengthValue != null)
        numRows = Integer.parseInt(lengthValue);
      int startIndex = paramList.getStartIndex() - 1;
      int rowCount = paramList.getRowCount();
      // applyParams is the first display, so nothing is copied. Every other event, including hide
      // and show, keeps what the user typed.
      if ((event != null) && (!event.equals("applyParams")))
      {
        for (int i = 0; i < numRows; i++)
        {
          String paramValue = 
            getReqParameter(request, 
            "paramsList:paramValueIndex:" + i);
          // Form row i maps to list row startIndex + i. With a one-based start of 26, i = 3 goes
          // to row 28 (25 + 3). Rows past rowCount are ignored.
          int rowIndex = i + startIndex;
          if (rowIndex < rowCount)
            paramList.setData(rowIndex, 1, paramValue);
        }
        // The tag is copied only when non-empty, so an empty field keeps the current tag.
        String applyTag = getReqParameter(request, "applyTag");
        if ((applyTag != null) && (!applyTag.equals("")))
          paramList.setApplyTag(applyTag);
      }
      if ((event != null) && (event.equals("apply_params")))
      {
        // Nothing is written unless every value in the list validates.
        errors = validateApplyParams(pageInfo);
        int affectedParams = 0;
        if (errors.size() <= 0)
        {
          affectedParams = paramList.updateParamsList(errors);
          affectedParams += paramList.updateApplyTag(errors);
          try
          {
            paramList.populateList();
          }
          catch (Exception ex)
          {
            errors.put(rbs.getString("ERROR"), ex.toString());
          }
        }
        if (errors.size() <= 0)
        {
          String key = "PARAMS_UPDATED";

          // NO_CHANGES_MADE replaces the success text when neither a parameter nor the tag was
          // changed.
          if (affectedParams == 0) key = "NO_CHANGES_MADE";
          MessageFormat msgFmt = new MessageFormat(rba.getString(key));

          Object[] args = { paramList.getApplyName() };
          String msg = msgFmt.format(args);
          Hashtable info = new Hashtable();

          info.put("titleText", rbd.getString("INFORMATION"));
          info.put("mainText", msg);

          setReqAttribute(request, "info", info);
          // Null signals success, so onApplyParamsPage sets no errors attribute.
          return null;
        }
      }
      else if ((event != null) && (event.equals("default_params")))
      {
        paramList.restoreDefaultParams(errors);
        try
        {
          paramList.populateList();
        }
        catch (Exception ex)
        {
          errors.put(rbs.getString("ERROR"), ex.toString());
        }
        if (errors.size() <= 0) {
          MessageFormat msgFmt = 
            new MessageFormat(rba.getString("PARAMS_DEFAULT"));
          Object[] args = { paramList.getApplyName() };
          String msg = msgFmt.format(args);
          Hashtable info = new Hashtable();

          info.put("titleText", rbd.getString("INFORMATION"));
          info.put("mainText", msg);

          setReqAttribute(request, "info", info);
        }
      }
      else if ((event != null) && (event.equals("revert")))
      {
        // Revert restores the list's original values and adds no errors.
        paramList.revertToOriginal();
      }
      return errors;
    }return super.onSubmitForm(pageInfo);
  }

  /**
   * Validates every row of the cached parameter list and returns errors keyed by parameter name.
   * PARALLELISM and unlisted parameters are checked as numbers, and COMMIT_SERIALIZATION must be
   * FULL or NONE in any letter case.
   */
  private Hashtable validateApplyParams(PageInfo pageInfo)
  {
    Hashtable errors = new Hashtable();
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rbs = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.StreamsMsg.class.getName(), 
      request);
    ResourceBundle rbc = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.CaptureMsg.class.getName(), 
      request);
    ResourceBundle rba = 
      NLSUtil.getBundle(oracle.sysman.db.rsc.streams.ApplyMsg.class.getName(), 
      request);
    ApplyParamsList paramList = getApplyParamsListBean(pageInfo);
    String applyName = paramList.getApplyName();

    for (int i = 0; i < paramList.getRowCount(); i++)
    {
      String paramName = (String)paramList.getDataAt(i, 0);
      String paramValue = (String)paramList.getDataAt(i, 1);

      if (paramName.equalsIgnoreCase("PARALLELISM"))
      {
        posIntegerCheck(paramName, paramValue, errors, request);
      } else if (paramName.equalsIgnoreCase("COMMIT_SERIALIZATION"))
      {
        if ((!(paramValue.equalsIgnoreCase("FULL"))) && 
          (!(paramValue.equalsIgnoreCase("NONE"))))
        {
          MessageFormat msgFmt = 
            new MessageFormat(rba.getString("FULL_OR_NONE"));
          Object[] args = { paramName };
          String msg = msgFmt.format(args);
          errors.put(paramName, msg);
        }
      } else if ((paramName.equals("WRITE_ALERT_LOG")) || 
        (paramName.equals("DISABLE_ON_LIMIT")) || 
        (paramName.equals("DISABLE_ON_ERROR")) || 
        (paramName.equals("ALLOW_DUPLICATE_ROWS")) || 
        (paramName.equals("PRESERVE_ENCRYPTION")) || 
        (paramName.equals("RTRIM_ON_IMPLICIT_CONVERSION")) || 
        (paramName.equals("FIRE_CROSSEDITION_TRIGGERS")))
      {
        // The flag names are matched exactly, while their values may be Y or N in any letter case.
        if ((!(paramValue.equalsIgnoreCase("Y"))) && 
          (!(paramValue.equalsIgnoreCase("N"))))
        {
          MessageFormat msgFmt = 
            new MessageFormat(rbc.getString("Y_OR_N"));
          Object[] args = { paramName };
          String msg = msgFmt.format(args);
          errors.put(paramName, msg);
        }
      }
      else {
        // Only in this last branch are names starting with an underscore skipped instead of
        // checked as numbers.
        if (paramName.startsWith("_"))
          continue;
        posIntegerCheck(paramName, paramValue, errors, request);
      }
    }
    return errors;
  }

  /**
   * Instance name of the row selected in the main list, or null when nothing is selected.
   */
  private String getRacInstanceName(PageInfo pageInfo)
    throws oracle.sysman.emSDK.admObj.AdminObjectException
  {
    String instName = null;
    ApplyMainBean mainBean = getApplyMainBean(pageInfo);
    if (mainBean != null)
    {
      int selectedRow = getSelectedIndex(pageInfo, "applyUIDataSource");
      if (selectedRow >= 0)
        instName = mainBean.getInstanceName(selectedRow);
    }
    return instName;
  }

  protected boolean willingToShowInstList()
  {
    return false;
  }

  /**
   * switchRacInstance with a non-empty instance rewrites the current URL: target becomes the
   * instance, and event becomes the stats event of the page named in pageName, defaulting to
   * applyStats. Everything else, including an empty instance, goes to the superclass.
   */
  protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = getReqParameter(request, "event");
    String pageName = getReqParameter(request, "pageName");
    if ((event != null) && (event.equals("switchRacInstance")))
    {
      String target = getReqParameter(request, "instance");
      if ((target != null) && (!target.equals("")))
      {
        String forwardURL = request.getRequestURI() + "?" + 
          request.getQueryString();
        HashMap props = new HashMap();
        props.put("target", target);
        String evt = "applyStats";

        if (pageName != null)
        {
          if (pageName.equals("/database/dist/streams/apply/queueStats"))
            evt = "applyStats";
          else if (pageName.equals("/database/dist/streams/apply/coordinator"))
            evt = "coordStats";
          else if (pageName.equals("/database/dist/streams/apply/reader"))
            evt = "readerStats";
          else if (pageName.equals("/database/dist/streams/apply/server")) {
            evt = "serverStats";
          }
        }
        props.put("event", evt);
        forwardURL = RacTargetUtil.replaceUrl(forwardURL, props);
        return new PageForward(forwardURL, true);
      }
    }
    else {
      return super.handleEvent(pageInfo);
    }
    return super.handleEvent(pageInfo);
  }

  /**
   * After the superclass picks a page for the goto, a goto on the dataSource table returns to the
   * details page instead.
   */
  protected String handleGoto(PageInfo pageInfo)
    throws ServletException, IOException
  {
    String newPage = super.handleGoto(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    String source = getReqParameter(request, "source");
    if ((source != null) && (source.equals("dataSource")))
      newPage = "/database/dist/streams/apply/viewApplyDetails";
    return newPage;
  }
}
