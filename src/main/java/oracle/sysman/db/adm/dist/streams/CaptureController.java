/*
 * Drives the Streams capture pages of the database console. onEvent maps each "event" request
 * parameter to the page to render. setRequestAttributes then fills the request for that page,
 * mostly through onMainEvent, onViewDetails, onStatsPage and onEditParamsEvent. Stop and delete do
 * not act at once: they build a progress page whose ProcessingCode object performs the work. Admin
 * objects, the main bean, parameter lists and table data sources are cached per connection user
 * name, and some also per capture name, so the event step and the rendering step of a request
 * share the same objects. Most failures become an "errors" Hashtable on the request instead of
 * being thrown.
 */
package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.ApplyMsg;
import oracle.sysman.db.rsc.streams.CaptureMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.encode.EMEncodeUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.TxnList;
import oracle.sysman.emo.dist.streams.capture.CaptureAdminObject;
import oracle.sysman.emo.dist.streams.capture.CaptureDetailsBean;
import oracle.sysman.emo.dist.streams.capture.CaptureMainBean;
import oracle.sysman.emo.dist.streams.capture.CaptureParamsList;
import oracle.sysman.emo.dist.streams.capture.CaptureStatsBean;
import oracle.sysman.emo.dist.streams.capture.ObjectsDataSource;
import oracle.sysman.emo.dist.streams.perfadv.PerfAdvisorSQLUtil;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

public class CaptureController extends StreamsController {

  // Log4j initialization for logging
  private static final Category s_log = Category.getInstance("eml.streams.capture");

  public static final String PAGE_FORWARD_ATTR = "fwdRqd";
  /**
   * These page names are returned from onEvent and compared with both pageInfo.getFileName() and
   * the "pageName" request parameter, so each must match the page path exactly.
   */
  public static final String VIEW_DETAILS_PAGE = "/database/dist/streams/capture/viewCaptureDetails";
  public static final String VIEW_STATS_PAGE = "/database/dist/streams/capture/viewCaptureStats";
  public static final String EDIT_CAPTURE_PARAMS_PAGE = "/database/dist/streams/capture/editCaptureParams";
  public static final String CAPTURE_MAIN_PAGE = "/database/dist/streams/streamsComponents";
  public static final String UPDATE_FIRSTSCN_PAGE = "/database/dist/streams/capture/resetFirstSCN";
  public static final String RESET_FIRSTSCN_WARNING_PAGE = "/database/dist/streams/capture/resetFirstSCNWarning";

  /**
   * The stop and delete confirmation events share WARNING_PAGE; setRequestAttributes and
   * getHelpTopic tell the two apart by the event parameter.
   */
  public static final String WARNING_PAGE = "/database/dist/streams/capture/warningPage";
  public static final String INFO_PAGE = "/database/dist/streams/capture/infoPage";

  /**
   * Unlike the other page names this field is neither private nor final, so a subclass can
   * reassign it; isCapturePage, getHelpTopic and setRequestAttributes read its current value.
   */
  protected static String CAPTURE_ERROR_PAGE = "/database/dist/streams/capture/captureError";

  /**
   * Request attribute that carries the bean a page renders from: the main bean, the details bean,
   * the stats bean or the parameter list, depending on the page.
   */
  public static final String DEFAULT_BEAN = "defaultBean";

  /**
   * Values of the "event" request parameter. VIEW_DETAILS_EVENT, VIEW_TYPE_EVENT and GO all render
   * the details page but load data differently in onViewDetails.
   */
  public static final String VIEW_DETAILS_EVENT = "viewCaptureDetails";
  public static final String VIEW_TYPE_EVENT = "viewType";
  public static final String VIEW_STATS_EVENT = "viewCaptureStats";
  public static final String REFRESH_STATS_EVENT = "refreshStatistics";
  public static final String EDIT_PARAMS_EVENT = "editCaptureParams";
  public static final String CAPTURE_MAIN_EVENT = "captureMain";
  public static final String UPDATE_FIRSTSCN_EVENT = "resetFirstSCN";
  public static final String RESET_FIRSTSCN_WARNING_EVENT = "resetFirstSCNWarning";
  /**
   * START_CAPTURE_EVENT only selects the main page in onEvent; the capture is actually started
   * later, during rendering in onMainEvent.
   */
  public static final String START_CAPTURE_EVENT = "startCapture";
  protected static final String CAPTURE_ERROR_EVENT = "captureError";
  protected static final String SWITCH_RACINST_EVENT = "switchRacInstance";

  public static final String STOP_CAPTURE_EVENT = "stopCapture";
  public static final String DELETE_CAPTURE_EVENT = "deleteCapture";
  /**
   * START_CAPTURE_CONFIRM_EVENT is not routed in onEvent; it is used only to pick titles in
   * getPageTitle and addCaptureLink.
   */
  public static final String START_CAPTURE_CONFIRM_EVENT = "startCaptureConfirm";
  public static final String STOP_CAPTURE_CONFIRM_EVENT = "stopCaptureConfirm";
  public static final String DELETE_CAPTURE_CONFIRM_EVENT = "deleteCaptureConfirm";

  public static final String PAGE_TITLE = "pageTitle";
  public static final String GO = "GO";
  public static final String SHOW = "show";
  public static final String HIDE = "hide";
  public static final String EVENT = "event";
  public static final String INFO_EVENT="infoEvent";
  public static final String SORT_EVENT="sort";
  public static final String SEARCH_TYPE = "searchType";
  public static final String REVERT = "revert";
  public static final String APPLY = "apply_params";

  public static final String QSTATEMENT = "qStatement";
  public static final String MSGSTATSTATEMENT = "msgStatement";
  public static final String MSGSTATSDATASOURCE = "messageStatsDataSource";
  public static final String DATASOURCE = "dataSource";
  public static final String REFRESHDEST = "refreshDestination";
  public static final String REFRESHSTATS = "refreshStatistics";
  /**
   * "goto" is handled by handleGoto in onEvent, and again in setRequestAttributes and
   * addCaptureLink, where the "source" parameter names the table being paged.
   */
  public static final String gotoevt = "goto";

  /**
   * Refresh choices read from the "refreshHome" parameter; REAL_TIME_MANUAL is the default when
   * the parameter is absent and is the only value that turns auto refresh off.
   */
  public final static String REAL_TIME_60 = "RT_60";
  public final static String REAL_TIME_MANUAL = "RT_MAN";
  private static final String RESTORE_DEFAULTS_EVENT="restore_default";

  /**
   * Context-relative path of this controller. Most callers prefix request.getContextPath(), but
   * the goBinding and rule links in onViewDetails use it without the prefix.
   */
  private static final String baseURL="/console/database/dist/streams/capture";
  private static final String baseURLRules="/console/database/dist/streams/rules";
  ///////////////////////////////////////////////////////////////////
  //////////// METHODS ///////////////////////////////////////////////
  /////////////////////////////////////////////////////////////////
  protected String onEvent(String event, PageInfo pageInfo)
      throws ServletException, IOException {
    // Returns the page to render for an event. A null return after setPageForward means the
    // forward or redirect set here drives the response, and any event not matched here goes to
    // super.onEvent.
    if (s_log.isDebugEnabled()) {
      s_log.debug("CaptureController : onEvent -> IN");
    }

    HttpServletRequest request = pageInfo.getServletRequest();
    HttpSession session = request.getSession();
    // A null event returns null at once and is not passed on to the superclass.
    if (event == null) {
      return null;
    }    
    else if (event.equals(VIEW_DETAILS_EVENT) || event.equals(VIEW_TYPE_EVENT)) {      
      // Only the page is chosen here; onViewDetails loads the data when setRequestAttributes
      // renders it.
      return VIEW_DETAILS_PAGE;
    } 
    else if (event.equals(CAPTURE_ERROR_EVENT)) {
      return CAPTURE_ERROR_PAGE;
    } 
    else if (event.equals(GO)) {
      // A GO search runs here, before rendering. onViewDetails then only copies the search type
      // and string into request attributes for GO and does not search again.
      String searchType = getReqParameter(request, CaptureController.SEARCH_TYPE);
      String searchStr = getReqParameter(request, "searchString");
      String captureName = getReqParameter(request, "captureName");

      // update DB / Seach. Wrap events in a try-catch block. Catch
      // AdminObjectException
      // and display appropriate error message to client if any Exception
      // occurs
      AdminObjectContext ctx = new AdminObjectContext();
      ctx.setContextAttribute("captureName", captureName);
      ctx.setContextAttribute(CaptureController.SEARCH_TYPE, searchType);
      // The context gets the upper-cased search string, while populateSearchData below receives
      // the string as typed.
      if (searchStr != null)
        ctx.setContextAttribute("searchString", searchStr.toUpperCase());
      ctx.setContextAttribute("POPULATE", "TRUE");
      // getBean can return null when its lookup fails, which is why the call is guarded.
      CaptureAdminObject adminObject = (CaptureAdminObject) getBean(pageInfo);
      try {
        if (adminObject != null) {
          adminObject.setContext(ctx);
          adminObject.populateSearchData(searchType, searchStr);
        }
      } catch (AdminObjectException ex) {
        Hashtable errors = new Hashtable();
        ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
        // This is the five-argument setErrorMessage from the superclass, not the six-argument form
        // defined below.
        setErrorMessage(request, ex.getMessage(), "error",
            rb.getString("ERROR"), errors);
      }

      // refresh page
      return VIEW_DETAILS_PAGE;
    } else if (event.equals(SORT_EVENT)) {      
      // The "pageName" parameter names the page that holds the sorted table. Capture pages
      // re-render themselves, and any other page name is handed to the superclass.
      String pagName = getReqParameter(request, "pageName");
      if(isCapturePage(pagName))
      {
	    // The stats page reloads its stats bean before re-rendering so the sorted active
	    // transaction table has current data; failures are only logged and the page is still
	    // returned.
	    if(pagName.equals(VIEW_STATS_PAGE))
	    {
	      try {
	        onStatsPage(pageInfo);
	      }catch (AdminObjectException ae){
	        s_log.error("Exception",ae);
	      }catch (SQLException se){
	        s_log.error("Exception",se);
	      }
	    }
        return pagName;
      }
      else
      	return super.onEvent(event,pageInfo);  	  
    } 
    
    else if (event.equals(VIEW_STATS_EVENT)) {
      return VIEW_STATS_PAGE;    
    } else if (event.equals(EDIT_PARAMS_EVENT)) {    	
      if (s_log.isDebugEnabled()) {
        s_log.debug("CaptureController : onEvent -> editCaptureParams event");
      }
      return EDIT_CAPTURE_PARAMS_PAGE;
    } else if (event.equals(RESTORE_DEFAULTS_EVENT)) {      
      return EDIT_CAPTURE_PARAMS_PAGE;
    } else if (event.equals(REVERT)) {      
      return EDIT_CAPTURE_PARAMS_PAGE;
    } else if (event.equals(APPLY)) {      
      return EDIT_CAPTURE_PARAMS_PAGE;
    } else if (event.equals(SHOW)) {      
      return EDIT_CAPTURE_PARAMS_PAGE;
      
    } else if (event.equals(HIDE)) {      
      return EDIT_CAPTURE_PARAMS_PAGE;
   

	    } else if (event.equals(CAPTURE_MAIN_EVENT)
            || event.equals(START_CAPTURE_EVENT) ) {
    	// The main page is returned for both events; for START_CAPTURE_EVENT, onMainEvent starts
    	// the capture when it sees that event.
    	return CAPTURE_MAIN_PAGE;
    } 
    else if (event.equals(STOP_CAPTURE_EVENT)) {
      // Stop runs through the progress page. A ProcessBean with one step named "stopCapture", the
      // same name as the ProcessingCode method, is stored on the request, and the controller
      // forwards to it.
      try {
        

        // ProcessingCode is an inner class, so the instance is created against this controller.
        CaptureController.ProcessingCode processingObject = this.new ProcessingCode();
       String captureName = getReqParameter(request, "captureName");

        // The admin object comes from the per-user, per-capture cache and is handed to
        // ProcessingCode, which calls stopCapture on it.
        CaptureAdminObject adminObject = getAdminObject(pageInfo, captureName );
        ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);

        processingObject.setCaptureName(captureName);
        processingObject.setAdminObject(adminObject );
        // The session is passed so that a failure can be stored under ERRORINFO, the text
        // onMainEvent shows when the error URL carries errorInfo=conf.
        processingObject.setSession(request.getSession());

                
        ProcessBean pb = new ProcessBean();

        pb.setProcessingObject(processingObject);
        pb.setPrimaryMessage("");
        pb.addStep("stopCapture", "");
        /*
         * locateing the logstring from the property file and formatting it.
         */
        MessageFormat msgFmt = new MessageFormat(rb.getString("PROGRESS_MSG_STOP_CAPTURE"));
        Object[] args = {captureName};
        String msg = msgFmt.format(args);
        
        pb.setPageHeader(msg);        
        pb.setSecondaryMessage("");
        String target = getReqParameter(request, "target");
        String type = getReqParameter(request, "type");
        
        // The error URL carries errorInfo=conf so the main page shows the session ERRORINFO text.
        // The return URL carries infoMsg=stopped_capture, which onMainEvent upper-cases back into
        // the bundle key STOPPED_CAPTURE.
        pb.setErrorURL(request.getContextPath()+CaptureController.baseURL+"?event=captureMain&captureName="+URLUtil.encode(captureName,"UTF-8")+"&type="+URLUtil.encode(type,"UTF-8")+"&target="+URLUtil.encode(target,"UTF-8")+"&errorInfo=conf");
        pb.setReturnURL(request.getContextPath()+CaptureController.baseURL+"?event=captureMain&captureName="+URLUtil.encode(captureName,"UTF-8")+"&type="+URLUtil.encode(type,"UTF-8")+"&target="+URLUtil.encode(target,"UTF-8")+"&infoMsg="+"STOPPED_CAPTURE".toLowerCase());
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");

        // storeData is called after every setter on the bean, so that all messages and URLs are
        // set before the progress page forward is built from the request.
        pb.storeData(request);

        PageForward pageForward = ProgressPageUtils.getPageForwardForProgressPage(request,
            pb);
        setPageForward(pageInfo, pageForward);
       
        
      } catch (Exception aex) {
          if (s_log.isDebugEnabled()) {
            s_log.debug("Exception -> ", aex);
          }
		  // If the progress page cannot be set up, the exception text goes into the session as
		  // ERRORINFO and the browser is redirected to the main page with errorInfo=conf, which
		  // displays it.
		  String errorInfo = aex.toString();
		  request.getSession().setAttribute("ERRORINFO",errorInfo);
		  String mainPageURL = request.getContextPath()+CaptureController.baseURL+"?event=captureMain&errorInfo=conf&target="+
									getReqParameter(request, "target") + "&type=" + getReqParameter(request, "type");
		  try
		  {
		    // The stop path encodes the redirect with EMEncodeUtil, while the delete path below
		    // uses the response's own encodeRedirectURL.
		    pageInfo.getServletResponse().sendRedirect(EMEncodeUtil.encodeRedirectURL(mainPageURL));
		  }
          catch (Exception exio) {
		    if (s_log.isDebugEnabled()) {
		      s_log.debug("Exception in setRequestAttributes() -> ", exio);
		    }
		  }   
	  
      }
      // Null is returned on both the success and the failure path, because a forward or a redirect
      // has already been set up.
      return null;    
    } 
    
    else if (event.equals(STOP_CAPTURE_CONFIRM_EVENT)) {
    // The confirmation text and the YES/NO links for this page are built in setRequestAttributes.
    return WARNING_PAGE;
  } 
  else if (event.equals(DELETE_CAPTURE_CONFIRM_EVENT)) {
    return WARNING_PAGE;
  } else if (event.equals(INFO_EVENT)) {
	    if (s_log.isDebugEnabled()) {
	        s_log.debug("CaptureController : onEvent ->  event : infoEvent");
	      }
	    return INFO_PAGE;
  }

    
    else if (event.equals(DELETE_CAPTURE_EVENT)) {
      try {
        
      	// Delete uses the main bean, not an admin object. getBean returns the main bean for
      	// DELETE_CAPTURE_EVENT, and ProcessingCode.deleteCapture calls mainBean.deleteCapture.
      	CaptureController.ProcessingCode processingObject = this.new ProcessingCode();
      	String captureName =getReqParameter(pageInfo.getServletRequest(), "captureName");

        CaptureMainBean mainBean = (CaptureMainBean)getBean( pageInfo );
        ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
        
        processingObject.setCaptureName(captureName );
        processingObject.setMainBean(mainBean );
        processingObject.setSession(request.getSession());

                
        ProcessBean pb = new ProcessBean();

        pb.setProcessingObject(processingObject);
        pb.setPrimaryMessage("");
        // The step name "deleteCapture" is the same string as the ProcessingCode method name.
        pb.addStep("deleteCapture", "");
        /*
         * locateing the logstring from the property file and formatting it.
         */
        MessageFormat msgFmt = new MessageFormat(rb.getString("PROGRESS_MSG_DELCAPTURE"));
        Object[] args = {captureName};
        String msg = msgFmt.format(args);
        
        pb.setPageHeader(msg);        
        pb.setSecondaryMessage("");

        String target = getReqParameter(request, "target");
        String type = getReqParameter(request, "type");
        // These URLs mirror the stop case. The return URL's infoMsg=deleted_capture becomes the
        // bundle key DELETED_CAPTURE in onMainEvent.
        pb.setErrorURL(request.getContextPath()+CaptureController.baseURL+"?event=captureMain&captureName="+captureName+"&type="+type+"&target="+target+"&errorInfo=conf");
        pb.setReturnURL(request.getContextPath()+CaptureController.baseURL+"?event=captureMain&captureName="+captureName+"&type="+type+"&target="+target+"&infoMsg="+"DELETED_CAPTURE".toLowerCase());
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");

        pb.storeData(request);

        PageForward pageForward = ProgressPageUtils.getPageForwardForProgressPage(request,
            pb);
        setPageForward(pageInfo, pageForward);
        
      } catch (Exception aex) {
          String errorInfo = aex.toString();
		  request.getSession().setAttribute("ERRORINFO",errorInfo);
		  String mainPageURL = request.getContextPath()+CaptureController.baseURL+"?event=captureMain&errorInfo=conf&target="+
		                               				 getReqParameter(request, "target")+ "&type=" + getReqParameter(request, "type");            
		  try
		  {
		      pageInfo.getServletResponse().sendRedirect(pageInfo.getServletResponse().encodeRedirectURL(mainPageURL));
		  }
          catch (Exception exio) {
		    if (s_log.isDebugEnabled()) {
		      s_log.debug("Exception in setRequestAttributes() -> ", exio);
		    }
		  } 
      }
      return null;
    }else if (event.equals("viewTxnDetails")) {
    	return onViewTxnDetails(pageInfo);
    } else if (event.equals(gotoevt)) {
        return handleGoto(pageInfo);
    }
    // Events this controller does not recognise are left to the superclass.
    return super.onEvent(event, pageInfo);
    
  } // onEvent

  /**
   * Tells the sort handler whether a page belongs to this controller. A null name yields false,
   * and the error page is compared against the current value of the mutable CAPTURE_ERROR_PAGE.
   */
  private static boolean isCapturePage(String pageName) {
    if (pageName == null) {
      return false;
    }
    return pageName.equals(VIEW_DETAILS_PAGE) || pageName.equals(VIEW_STATS_PAGE)
        || pageName.equals(EDIT_CAPTURE_PARAMS_PAGE) || pageName.equals(CAPTURE_MAIN_PAGE)
        || pageName.equals(UPDATE_FIRSTSCN_PAGE) || pageName.equals(RESET_FIRSTSCN_WARNING_PAGE)
        || pageName.equals(WARNING_PAGE) || pageName.equals(INFO_PAGE)
        || pageName.equals(CAPTURE_ERROR_PAGE);
  }

  /**
   * Forwards from the selected active transaction row to the log mining page. It returns null on
   * success, because the forward is set, and returns the stats page after reloading its data on
   * any failure.
   */
  private String onViewTxnDetails(PageInfo pageInfo){
	  	HttpServletRequest request = pageInfo.getServletRequest();

	  	try {
	  	   Hashtable errors = new Hashtable();

	  	   String target = request.getParameter("target");
	  	   String type = request.getParameter("type");
	  	   int selectedRow = getSelectedIndex(pageInfo, "activeTxnList");

	  	   String captureName = request.getParameter("captureName");

	       
	  	   CaptureAdminObject captureAdminObject = getAdminObject(pageInfo, captureName);
	  	   CaptureStatsBean statsBean = captureAdminObject.getCaptureStatsBean();
	  	   CaptureDetailsBean detailsBean = captureAdminObject.getCaptureDetailsBean();
	  	   
	  	   // The empty defaults mean that a missing stats bean or transaction list still forwards,
	  	   // only with empty startSCN, endSCN and xid.
	  	   String startSCN="";
	  	   String endSCN ="";
	  	   String xid="";
	  	   if (statsBean != null){
	  		  TxnList activeTxnList = statsBean.getActiveTxnList();
	  		  if(activeTxnList != null){
	  			  // columns: 3 = start SCN, 5 = end SCN, 0 = transaction id
	  			  startSCN = (String)activeTxnList.getDataAt(selectedRow, 3);
			  	  endSCN = (String)activeTxnList.getDataAt(selectedRow, 5);
			  	  xid = (String)activeTxnList.getDataAt(selectedRow, 0);
	  		  }
	  	   }
           // The request's target and type are kept unless the repository lookup for the source
           // database returns non-empty values. For example, a result of {"DB2", ""} replaces the
           // name with DB2 but keeps the request's type.
           String srcTargetName = target;
           String srcTargetType = type;
	  	   if (detailsBean!=null){
           PerfAdvisorSQLUtil.getInstance();
		   String srcdb = detailsBean.getSrcDb();
		  	  if (srcdb!=null)
		  	  {
		  		// The source database name from the details bean is resolved to a console target
		  		// through the repository connection.
		  		EMConnection reposConn = (oracle.sysman.util.jdbc.EMConnection)(getReposConnection( request ));
			  	  String[] targetAndTypeData = PerfAdvisorSQLUtil.getEMTargetNameAndType(srcdb, reposConn);
			  	  if(targetAndTypeData[0] != null && !targetAndTypeData[0].equals("")){
			  		  srcTargetName = targetAndTypeData[0];
			  	  }
			  	  if(targetAndTypeData[1] != null && !targetAndTypeData[1].equals("")){
			  		  srcTargetType = targetAndTypeData[1];
			  	  }
		  	  }
	  	   }

	  	   HashMap parameter = new HashMap();
	  	   parameter.put("target", srcTargetName);
	  	   parameter.put("type", srcTargetType);
	  	   parameter.put("event", "showStreamsTxnDetails");
	  	   parameter.put("startSCN", startSCN);
	  	   parameter.put("endSCN", endSCN);
	  	   parameter.put("xid", xid);
	  	   // URLUtil.getURL builds the query string from the map, and the context path is added in
	  	   // front.
	  	   String url  = URLUtil.getURL(request.getContextPath()+"/console/database/lm/logminer", parameter);

	  	   setPageForward(pageInfo, new PageForward(url, true));
	  	} catch (Exception ex) {
	  		// On failure the error goes on the request, and onStatsPage reloads the stats so that
	  		// VIEW_STATS_PAGE can render; an error from that reload is only logged.
	  		ex.printStackTrace();
	  		ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
	  		setErrorMessage(request, ex.toString(), "error", rb.getString("ERROR"), new Hashtable(), rb.getString("ERROR"));
	  		try {
	  			onStatsPage(pageInfo);
	  		} catch (Exception se) {
	  			s_log.error("Exception", se);
	  		}
	  		return VIEW_STATS_PAGE;
	  	}
	  	return null;
	}
  /**
   * Intercepts the RAC instance switch. The current URL, query string included, is rewritten
   * through RacTargetUtil.replaceUrl with the chosen instance as "target" and the event set to
   * viewCaptureStats, then forwarded. All other requests, and a missing or empty instance, go to
   * the superclass.
   */
  protected PageForward handleEvent( PageInfo pageInfo )
    throws ServletException, IOException
  { 	  	
	  HttpServletRequest request = pageInfo.getServletRequest();
	  String event = getReqParameter(request, EVENT);

  	  if(event != null && event.equals(SWITCH_RACINST_EVENT)){
  		  String target = getReqParameter(request, "instance");
          if (target != null && !target.equals("")) {
              String forwardURL = request.getRequestURI() + "?" + request.getQueryString();
              HashMap props = new HashMap();
              props.put("target", target);
              props.put("event", "viewCaptureStats");
              forwardURL = RacTargetUtil.replaceUrl(forwardURL, props);
              
              return (new PageForward(forwardURL, true));
          } else {
        	  return (super.handleEvent(pageInfo)); 
          }
	  }
	  else
          return (super.handleEvent(pageInfo));
    
  }

  /**
   * Uses the same cache key as getBean for the main bean. It returns the RAC instance name of the
   * row selected in captureUIDataSource, or null when no bean is cached or the selected index is
   * negative.
   */
  private String getRacInstanceName(PageInfo pageInfo) throws AdminObjectException {
	  String instanceName = null;
	  CaptureMainBean mainBean = (CaptureMainBean) getCachedObject(pageInfo,
			  "CaptureMainBean_" + getEMConnection(pageInfo).getUsername());
	  if(mainBean != null ){
		  int selectedRow = getSelectedIndex(pageInfo, "captureUIDataSource");
		  if(selectedRow >= 0){
			  instanceName = mainBean.getRacInstanceName(selectedRow);
		  }
	  }
	  return instanceName;
  }
  
  /**
   * Builds a title of a localized verb, ": " and the capture name; for example, the stop
   * confirmation for CAP1 gives the STOP text followed by ": CAP1". Any event other than start,
   * stop or captureError gets the DELETE title.
   */
  private String getPageTitle(String event, HttpServletRequest request, String captureName)
    throws AdminObjectException {
    // This bundle is loaded with ResourceBundle.getBundle and the client locale, not through
    // NLSUtil.getBundle as elsewhere in the class.
    ResourceBundle rb =
      ResourceBundle.getBundle(CaptureMsg.class.getName(),
                               NLSUtil.getClientLocale(request));

    if (event.equals(START_CAPTURE_CONFIRM_EVENT))
      return rb.getString("START") + ": " + captureName;
    else if (event.equals(STOP_CAPTURE_CONFIRM_EVENT))
      return rb.getString("STOP") + ": " + captureName;
    else if (event.equals(CAPTURE_ERROR_EVENT)) {
      return rb.getString("EFCP") + ": " + captureName;
    } else {
      return rb.getString("DELETE") + ": " + captureName;
    }
  }  
  
  /**
   * Prepares the edit parameters page and then runs onSubmitForm, so submitted values, apply,
   * restore and revert are processed while the page is rendered.
   */
  private void onEditParamsEvent(PageInfo pageInfo) throws AdminObjectException, NumberFormatException, IOException {
	    HttpServletRequest request = pageInfo.getServletRequest();

	    String event = getReqParameter(request, EVENT);

	    String pageName = pageInfo.getFileName();
        //get capture name
        String captureName = getReqParameter(request, "captureName");
        CaptureParamsList paramsList = getCaptureParamsListBean(pageInfo);
        ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
        // If the bundle is missing, the method returns before any request attribute is set.
        if (rb == null)
            return;
        
        setReqAttribute(request, "paramsList", paramsList);
        setReqAttribute(request, DEFAULT_BEAN, paramsList);
              String windowTitle = getWindowTitleText(pageInfo) + getCaptureParamsListBean(pageInfo).getTitle();
              setReqAttribute(request,"WINDOW_TITLE",windowTitle);
        setReqAttribute(request, "captureName", captureName);
        setReqAttribute(request, PAGE_TITLE,getCaptureParamsListBean(pageInfo).getTitle());
        // HIDE forces false and SHOW forces true. Any other event carries the previous state
        // forward from the hidden "showFirstSCNValue" parameter, so the first SCN section keeps
        // its visibility across other submits.
        String showSCN = "";
        if(event!= null && event.equals(HIDE))
            showSCN = "false";
        else if(event!= null && event.equals(SHOW))
            showSCN = "true";
        else
        showSCN = getReqParameter(request, "showFirstSCNValue");
        // The highest version reached wins: 11.2.0 or later gives "112", 10.2.0 gives "102g",
        // 10.1.0 gives "10g", and anything older gives "9i". Only the last two branches set the
        // START_FIRST_SCN label, using different bundle keys.
        if(getEMConnection(pageInfo).isVersionEqualOrHigher("11.2.0"))
        {
          setReqAttribute(request, "DBVERSION", "112");
        }
        else if(getEMConnection(pageInfo).isVersionEqualOrHigher("10.2.0"))
            setReqAttribute(request, "DBVERSION", "102g");
        else
        if(getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
        {
          setReqAttribute(request, "DBVERSION", "10g");
          setReqAttribute(request, "START_FIRST_SCN", rb.getString("START_FIRST_SCN"));
        }else{
          setReqAttribute(request, "DBVERSION", "9i");
          setReqAttribute(request, "START_FIRST_SCN", rb.getString("START_SCN"));
        }
    if(showSCN!=null && !showSCN.equals("")){
      // new Boolean(String) is true only for "true" ignoring case, so "TRUE" shows the section and
      // any other non-empty text hides it while keeping that text as the value.
      setReqAttribute(request, "showFirstSCN", new Boolean(showSCN));
      setReqAttribute(request, "showFirstSCNValue", showSCN);
    }
    else{
        setReqAttribute(request, "showFirstSCN", new Boolean(false));
        setReqAttribute(request, "showFirstSCNValue", "false");
     }

    // onSubmitForm returns null after a successful apply and otherwise a table, which may be
    // empty. Errors are published only when that table has entries, and a DB_ERROR title is added
    // to it.
    Hashtable errors = onSubmitForm(pageInfo);
    ResourceBundle rbd = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
    //display errors if there are any
    if(errors!=null && errors.size()>0){
        errors.put("titleText",rbd.getString("DB_ERROR"));
        setReqAttribute(request, "errors", errors);
    }
  }
  
  /**
   * Renders the Streams components main page. It builds links to the sibling Streams pages, starts
   * a capture for START_CAPTURE_EVENT, turns infoMsg and errorInfo parameters into messages, and
   * refreshes the cached main bean.
   */
  public void onMainEvent(PageInfo pageInfo)
    throws AdminObjectException, IOException {
    
    HttpServletRequest request = pageInfo.getServletRequest();
    
    ResourceBundle rb =
      NLSUtil.getBundle(CaptureMsg.class.getName(), request);
    String event = getReqParameter(request, EVENT);
    
    String target = getReqParameter(request, "target");
    //get target type
    String type = getReqParameter(pageInfo.getServletRequest(), "type");
    
    // dest for capture root page :
    Hashtable hashc = new Hashtable();
    hashc.put("type", type);
    hashc.put("target", target);
    hashc.put("event",CAPTURE_MAIN_EVENT);
    String captureDest = request.getContextPath()+ URLUtil.getURL("/console/database/dist/streams/capture",hashc);
    // dest for propagate root page :
    Hashtable hashp = new Hashtable();
    hashp.put("type", type);
    hashp.put("target", target);
    hashp.put("event", "propagateMain");
    String propDest = request.getContextPath()+ URLUtil.getURL("/console/database/dist/streams/propagate",hashp);
    // dest for apply root page :
    Hashtable hasha = new Hashtable();
    hasha.put("type", type);
    hasha.put("target", target);
    hasha.put("event", "applyMain");
    String applyDest = request.getContextPath()+ URLUtil.getURL("/console/database/dist/streams/apply",hasha);
    //dest for queues
    Hashtable hashq = new Hashtable();
    hashq.put("type", type);
    hashq.put("target", target);
    // The queue link carries no event; the queue page is chosen by otype and objectType instead.
    hashq.put("otype", "schema");
    hashq.put("objectType", "QUEUE");
    String msgDest = request.getContextPath()+ URLUtil.getURL("/console/database/dist/streams/queue",hashq);
    //dest for the setup options page
    Hashtable hashs = new Hashtable();
    hashs.put("type", type);
    hashs.put("target", target);
    hashs.put("event", "showOptions");
    // previousPage and backURL name captureMain so that those pages can link back here.
    hashs.put("previousPage", "captureMain");
    String setupDest = request.getContextPath()+ URLUtil.getURL("/console/database/dist/streams/setup",hashs);

    //Removelink
    Hashtable hashr = new Hashtable();
    hashr.put("type", type);
    hashr.put("target", target);
    hashr.put("event", "removeStreams");
    hashr.put("backURL", "captureMain");
    String remDest = request.getContextPath()+ URLUtil.getURL("/console/database/dist/streams", hashr);
    
    //storing tts link
    Hashtable hasht = new Hashtable();
    hasht.put("type", type);
    hasht.put("target", target);
    hasht.put("event", "replicateTTS");
    hasht.put("previousPage", "captureMain");
    String ttsDest = request.getContextPath()+ URLUtil.getURL("/console/database/dist/streams/tts",hasht);
   
    setReqAttribute(request, "TTSLINK", ttsDest);
   
    setReqAttribute(request, "CAPTUREDEST", captureDest);
    setReqAttribute(request, "PROPAGATEDEST", propDest);
    setReqAttribute(request, "APPLYDEST", applyDest);
    setReqAttribute(request, "MSGDEST", msgDest);
    setReqAttribute(request, "SETUPLINK", setupDest);
    setReqAttribute(request, "REMOVELINK", remDest);
    // The superclass administration URL is extended with "&backURL=captureMain".
    setReqAttribute(request, "AdministrationURL", super.getAdministrationURL(pageInfo) + "&"+ "backURL"+"="+"captureMain");
   
    setReqAttribute(request, "PREVLINKID","capture");
   
    //Get potential info code from request
    String info = getReqParameter(request, "infoMsg");
    String errorInfo = getReqParameter(request, "errorInfo");
    String msg = "";
    //Check if we just rendered due to an event
    if(event!=null && event.equals(START_CAPTURE_EVENT))
      {   //start capture
	     String captureName = getReqParameter(request, "captureName");
		 CaptureAdminObject adminObject = getAdminObject(pageInfo, captureName);
       try{
         if(adminObject.isCaptureEnabled())
         {
             info = "ALREADY_RUNNING".toLowerCase();
             Hashtable msgs = new Hashtable();
		     String errInfo = rb.getString("ALREADY_RUNNING");
		     ResourceBundle dbrb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
		     msgs.put("titleText", dbrb.getString("INFORMATION"));
		     msgs.put("mainText", errInfo);
		     setReqAttribute(request, "info", msgs);
         }
         else
         {
         adminObject.startCapture();
         info = "STARTED_CAPTURE".toLowerCase();
         }
      }catch (AdminObjectException ex) {
         Hashtable errors = new Hashtable();
         setErrorMessage(request, ex.getMessage(), "error",
                         rb.getString("ERROR"),errors, rb.getString("ERROR"));
       }
    }

    if(info!=null && !info.equals("")){

	  String captureName = getReqParameter(request, "captureName");
	  // The lower-case code is upper-cased into the bundle key and {0} is filled with the capture
	  // name. For example, infoMsg=deleted_capture looks up DELETED_CAPTURE and the formatted text
	  // becomes SUCC.
	  MessageFormat msgFmt = new MessageFormat(rb.getString(info.toUpperCase()));
      Object[] args = {captureName};
      msg = msgFmt.format(args);
      setReqAttribute(request, "SUCC", msg);
      // "information" is used only for the already-running notice and "info" for the others. When
      // errorInfo is also present, the block below overwrites display with "error".
      if(info.equalsIgnoreCase("ALREADY_RUNNING"))
        setReqAttribute(request, "display", "information");
      else
        setReqAttribute(request, "display", "info");
     }
     //This is when the error page forwards to
     //the main page because of an error
     String errorMsg = "";
     // The FAIL text is read from the session ERRORINFO only when errorInfo is "conf"; any other
     // non-empty value shows an empty FAIL message.
     if(errorInfo!=null && !errorInfo.equals("")){
	     if(errorInfo.equals("conf"))
	       errorMsg = (String)request.getSession().getAttribute("ERRORINFO");
         setReqAttribute(request, "FAIL", errorMsg);
	     setReqAttribute(request, "display", "error");
     } 
    CaptureMainBean mainBean= (CaptureMainBean)getBean( pageInfo );
    //Refresh the data only if you are here not due to a sort or goto event
    //because events are also submitted to the same page..
    if(event!=null && !event.equals(SORT_EVENT) && !event.equals(gotoevt))
	  {
        mainBean.refreshData();
    }
      // setRequestAttributes sets DBVERSION again with four levels after this method returns, so
      // that value is the one the page sees unless an exception stops it.
      if(getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
        setReqAttribute(request, "DBVERSION", "10g");
      else
        setReqAttribute(request, "DBVERSION", "9i");
   setReqAttribute(request, DEFAULT_BEAN, mainBean);
      
	   String pageTitle =  getWindowTitleText(pageInfo) + rb.getString("STRM_MSG");
	   setReqAttribute(request,"WINDOW_TITLE",pageTitle);

  }
 
  /**
   * Prepares the capture details page. VIEW_DETAILS_EVENT resets the objects search to all rule
   * types, VIEW_TYPE and GO take the search type from the request, and the method builds the rule
   * set and first SCN links.
   */
  private void onViewDetails(PageInfo pageInfo)
    throws AdminObjectException {

    HttpServletRequest request = pageInfo.getServletRequest();
    //get the event
    String event = getReqParameter(request, EVENT);
    //get target and type
    String target = getReqParameter(request, "target");
    String type = getReqParameter(request, "type");
    //get capture name
    String captureName = getReqParameter(request, "captureName");
    //Default search type
    String searchType = "RULE_TYPE";
    //Default search string
    String searchStr=null;
    CaptureAdminObject captureAdminObject = getAdminObject(pageInfo, captureName);
    // A null admin object is tolerated here, and every later use of the details bean is guarded
    // against null.
    CaptureDetailsBean captureBean = (captureAdminObject == null) ? null : captureAdminObject.getCaptureDetailsBean();
    if(captureBean != null)
      captureBean.setLocale(NLSUtil.getClientLocale(request));
    // Only the initial details view clears the objects data source and repopulates it with the
    // default search, RULE_TYPE and "All".
    if(captureBean!= null &&
       (event !=null && event.equals(CaptureController.VIEW_DETAILS_EVENT)))
    {
      /* Set default search criteria */
      //Clear Data source
      captureBean.getObjectsDataSource().clearDataSource();

      searchStr = "All";
      
      AdminObjectContext ctx = new AdminObjectContext();
      ctx.setContextAttribute("captureName", captureName);
      ctx.setContextAttribute(CaptureController.SEARCH_TYPE, searchType);
      // "All" is passed upper-cased as "ALL" in the context but unchanged to populateSearchData.
      ctx.setContextAttribute("searchString", searchStr.toUpperCase());
      ctx.setContextAttribute("POPULATE", "TRUE");
      try {
            if(captureAdminObject != null)
            {
             		captureAdminObject.setContext(ctx);
             		captureAdminObject.populateSearchData(searchType, searchStr);
            }
            ObjectsDataSource objDataSource = captureBean.getObjectsDataSource();
            // The objects data source receives the current pageInfo after it is repopulated.
            if (objDataSource != null)
			   objDataSource.setPageInfo( pageInfo );
        }
        catch (AdminObjectException ex) {
          Hashtable errors = new Hashtable();
           ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
           setErrorMessage(request, ex.getMessage(), "error",
                           rb.getString("ERROR"), errors);
        }
        
    }   
    else if (event !=null && event.equals(CaptureController.VIEW_TYPE_EVENT))
    {
      //Get Search Type
      searchType = getReqParameter(request, CaptureController.SEARCH_TYPE);
    }
    else
    if (event !=null && event.equals(CaptureController.GO))
    {
      //Get Search Type
      searchType = getReqParameter(request, CaptureController.SEARCH_TYPE);
      //Get Search string
      searchStr = getReqParameter(request, "searchString");
      setReqAttribute(request, "searchStr" , searchStr );
    }
    /* Set Bean Attributes based on captureBean values */
    if(captureBean!= null && searchType != null)
    {

      captureBean.setSearchType(searchType);
      setReqAttribute(request, CaptureController.SEARCH_TYPE, searchType );
      //Get Search string 
      searchStr = getReqParameter(request, "searchString");
      setReqAttribute(request, "searchStr" , searchStr );
	  
    }
    Hashtable hash = new Hashtable();
    hash.put("type",type);
    hash.put("target",target);
    hash.put("captureName",captureName);
    // The goBinding URL is built from baseURL without the context path, unlike the stats refresh
    // link.
    String gobindingurl = URLUtil.getURL(CaptureController.baseURL,hash);
    //url for positive rules link
    Hashtable hash1 = new Hashtable();
    hash1.clear();
    hash1.put("type",type);
    hash1.put("target",target);
    hash1.put("stream_type","capture");
    hash1.put("ctxType","databases");
    hash1.put("previousPage", "captureMain");
    hash1.put("stream_name",captureName);
    hash1.put("event","viewRuleSet");
    // rule_type is appended after getURL, URL-encoded. The positive and negative rule links differ
    // only in this value.
    StringBuffer posURLBuff = new StringBuffer(URLUtil.getURL(baseURLRules, hash1));
    posURLBuff.append("&rule_type=").append(URLUtil.encode("positive","UTF-8"));
    String posURL = posURLBuff.toString();
    //url for Negative rules link
    Hashtable hash2 = new Hashtable();
    hash2.clear();
    hash2.put("type",type);
    hash2.put("target",target);
    hash2.put("stream_type","capture");
    hash2.put("ctxType","databases");
    hash2.put("previousPage", "captureMain");
    hash2.put("stream_name",captureName);
    hash2.put("event","viewRuleSet");
    StringBuffer negURLBuff = new StringBuffer(URLUtil.getURL(baseURLRules, hash2));
    negURLBuff.append("&rule_type=").append(URLUtil.encode("negative","UTF-8"));
    String negURL = negURLBuff.toString();
    //url for first scn link
    Hashtable hash3 = new Hashtable();
    hash3.put("type",type);
    hash3.put("target",target);
    hash3.put("captureName",captureName);
    hash3.put("event","show");
    hash3.put("source","firstscnHS");
    String firstSCNURL = URLUtil.getURL(baseURL,hash3);
    if(captureBean != null){
    	setReqAttribute(request, DEFAULT_BEAN, captureBean);
    	String pageTitle =  getWindowTitleText(pageInfo) + captureBean.getTitle();
    	setReqAttribute(request,"WINDOW_TITLE",pageTitle);
    }
    setReqAttribute(request, "goBinding", gobindingurl);
    setReqAttribute( request , "POSLINK", posURL);
    setReqAttribute( request , "NEGLINK", negURL);
    setReqAttribute( request, "firstSCNURL" ,firstSCNURL);
    // GT102 is set only for 10.2.0 or later and is left unset otherwise, not set to false.
    if(getEMConnection(pageInfo).isVersionEqualOrHigher("10.2.0"))
    	setReqAttribute( request, "GT102", new Boolean(true));
    if(getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
       setReqAttribute(request, "DBVERSION", "10g");
    else
       setReqAttribute(request, "DBVERSION", "9i");
    
  }
  
  /**
   * Prepares the statistics page. It refreshes the stats bean, creates any missing chart data
   * sources, sets the mode flags and registers the active transaction list in the shared table
   * data source cache that getUIXDataSource reads.
   */
  private void onStatsPage(PageInfo pageInfo)
    throws AdminObjectException, IOException, SQLException {
    
    HttpServletRequest request = pageInfo.getServletRequest();
    
    //get the name of the capture
    String captureName = getReqParameter(request, "captureName");
    CaptureAdminObject captureAdminObject = getAdminObject(pageInfo, captureName);
    String target = getReqParameter(pageInfo.getServletRequest(), "target");
    String type = getReqParameter(pageInfo.getServletRequest(), "type");

    // When getInstanceMap returns a table, the stats are refreshed and fetched for that table;
    // otherwise the no-argument forms are used.
    Hashtable htInst = getInstanceMap(pageInfo);
    CaptureStatsBean statsBean = null;
    if(htInst != null){
    	captureAdminObject.refreshStatsBean(htInst);
    	statsBean = captureAdminObject.getCaptureStatsBean(htInst);
    }
    else{
   	    captureAdminObject.refreshStatsBean();
        statsBean = captureAdminObject.getCaptureStatsBean();
    }
    
    statsBean.setLocale(NLSUtil.getClientLocale(request));
    // Chart data sources are created only when missing, so a cached stats bean keeps its charts
    // across requests. Both charts use the same target GUID.
    if ((statsBean.getQueChartDataSource()==null) || (statsBean.getMsgChartDataSource()==null)){
        String targetGuid = this.getTargetGuid(pageInfo);
  	// metric GUIDs differ between single-instance and RAC targets
  	if (statsBean.getQueChartDataSource()==null) {
  	    // The type test is an exact match on "oracle_database", and every other type value takes
  	    // the second constant.
  	    String spillMsgGuid = (type.equals("oracle_database")) ?
				    "65030863541B3897298B97898BEBB233" :
				    "822616C87D1F2979AD5A2E857B4A1CB9";
  	    String numMsgGuid =  (type.equals("oracle_database")) ?
				    "827A9A03ABC1A74BFD59BF0DBC3D921B" :
				    "75E58B3524772781FC93DA1EF31E7FD7";
            // The queue chart is built from the first pair of metric ids and the message chart
            // from the second pair, each with the target GUID and the capture name.
            statsBean.setQueChartDataSource(getChartDataSource(spillMsgGuid, numMsgGuid, targetGuid, captureName));
  	}
  	if (statsBean.getMsgChartDataSource()==null) {
  	    String msgEnqGuid = (type.equals("oracle_database")) ?
				    "D7FAC5BE18ACEE5F4A64B158133B8387" :
				    "77E388C0E93BFF550B804C51BA2628C0";
  	    String msgCapGuid =  (type.equals("oracle_database")) ?
				    "56FE7D6B45DD689415CABB5450632A14" :
				    "DB3EBB352FC02CEB8DDD9CBAD35ED446";
            statsBean.setMsgChartDataSource(getChartDataSource(msgEnqGuid, msgCapGuid, targetGuid, captureName));
  	}
    }
    setReqAttribute(request, DEFAULT_BEAN, statsBean);
    //set capture name
    setReqAttribute(request, "captureName", captureName);

    //url for refresh link on graphs
    Hashtable hashr = new Hashtable();
    hashr.put("type", type);
    hashr.put("target", target);
    hashr.put("event",VIEW_STATS_EVENT);
    // The refresh link takes the capture name from the stats bean, not from the request parameter.
    hashr.put("captureName", statsBean.getCaptureName());
    String refreshURL = request.getContextPath()+URLUtil.getURL(baseURL,hashr);
    setReqAttribute(request, REFRESHDEST, refreshURL);
    
    //set the page title
    String pageTitle =  getWindowTitleText(pageInfo) + statsBean.getTitle();
    setReqAttribute(request,"WINDOW_TITLE",pageTitle);
    ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
    // Defaults are DEFAULT mode, ShowCCA false and ShowApply "FALSE" (a String, whereas ShowCCA is
    // a Boolean). They switch only on 11.1.0 or later when the stats bean reports a non-empty
    // apply name.
    setReqAttribute(request, "Mode", rb.getString("DEFAULT"));
    setReqAttribute(request, "ShowCCA", new Boolean(false));

    setReqAttribute(request, "ShowApply", "FALSE");

    if(getEMConnection(pageInfo).isVersionEqualOrHigher("11.1.0"))
    {
        String applyName = statsBean.getApplyName();
        if(applyName!=null && !applyName.equals("")){
          setReqAttribute(request, "Mode", rb.getString("CCA"));
          setReqAttribute(request, "ShowCCA", new Boolean(true));
          setReqAttribute(request, "ShowApply", "TRUE");
        }
    }

    setReqAttribute(request, "targetDB", target);

    setReqAttribute(request, "allowTxnDetails", new Boolean(true));
    // The list is stored in the per-user table so that getUIXDataSource can find it by its
    // "activeTxnList" name when the table is paged or sorted.
    Hashtable htDataSource = getTableDataSourceList(pageInfo);
    if(statsBean.getActiveTxnList() != null)
    	htDataSource.put("activeTxnList", statsBean.getActiveTxnList());

  }
  
  /**
   * Fills the request for whichever page renders. The superclass runs first, then a branch on the
   * event (confirmations, details, goto, stats), or the main page when the event is null or the
   * page is the main page. Error page, info and edit page handling follow, and DBVERSION is set
   * last.
   */
  protected void setRequestAttributes(PageInfo pageInfo) {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    //get the event
   String event = getReqParameter(request, EVENT);
   // get page name
   String pageName = pageInfo.getFileName();
   ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
   if (s_log.isDebugEnabled()) {
     s_log.debug("\n\nCaptureController : setRequestAttributes : pageName : " +
                 pageName + " , event : " + event);
   }
   
    
    try {
      setReqAttribute(request, "tabIndex", new Integer(1));
    // The main page, or any request without an event, skips the event branches and goes to the
    // else at the end.
    if(event!=null && !pageName.equals(CAPTURE_MAIN_PAGE)){




        // The YES link sends stopCapture back to this controller, where onEvent starts the
        // progress page; NO returns to the main page without acting.
        if(event.equals(STOP_CAPTURE_CONFIRM_EVENT))
        {//stop confirmation
         String target = getReqParameter(pageInfo.getServletRequest(), "target");
         String type = getReqParameter(pageInfo.getServletRequest(), "type");
         //get capture name
         String captureName = getReqParameter(pageInfo.getServletRequest(), "captureName");

         Hashtable hashy = new Hashtable();
         hashy.put("type", type);
         hashy.put("target", target);
         hashy.put("event",STOP_CAPTURE_EVENT);
         hashy.put("captureName", captureName);
         String yesDest = request.getContextPath()+ URLUtil.getURL("/console/database/dist/streams/capture",hashy);

         Hashtable hashn = new Hashtable();
         hashn.put("type", type);
         hashn.put("target", target);
         hashn.put("event", CAPTURE_MAIN_EVENT);
         String noDest = request.getContextPath()+ URLUtil.getURL("/console/database/dist/streams/capture", hashn);

         setReqAttribute(request, "YES", yesDest);
         setReqAttribute(request, "NO", noDest);
         setReqAttribute(request, "MSGTYPE","confirmation");
//Format msg to show to user and set props.
         String key = "STOP_CAPTURE_WARN";
         MessageFormat msgFmt = new MessageFormat(rb.getString(key));
         Object[] args = {captureName};
         String msg = msgFmt.format(args);
         setReqAttribute(request, "ERRORMSG", msg);
         setReqAttribute(request, "TITLE", getPageTitle(STOP_CAPTURE_CONFIRM_EVENT,request, captureName));
       }
        else if(event.equals(DELETE_CAPTURE_CONFIRM_EVENT))
        {//deletion confirmation
          String target = getReqParameter(pageInfo.getServletRequest(), "target");
         String type = getReqParameter(pageInfo.getServletRequest(), "type");
         //get capture name
         String captureName = getReqParameter(pageInfo.getServletRequest(), "captureName");

         Hashtable hashy = new Hashtable();
         hashy.put("type", type);
         hashy.put("target", target);
         hashy.put("event",DELETE_CAPTURE_EVENT);
         hashy.put("captureName", captureName);
         String yesDest = request.getContextPath()+ URLUtil.getURL("/console/database/dist/streams/capture",hashy);

         Hashtable hashn = new Hashtable();
         hashn.put("type", type);
         hashn.put("target", target);
         hashn.put("event", CAPTURE_MAIN_EVENT);
         String noDest = request.getContextPath()+ URLUtil.getURL("/console/database/dist/streams/capture", hashn);

         setReqAttribute(request, "YES", yesDest);
         setReqAttribute(request, "NO", noDest);
         setReqAttribute(request, "MSGTYPE","confirmation");
         //Format msg to show to user and set props.
         String key = "DELETE_CAPTURE_WARN";
         MessageFormat msgFmt = new MessageFormat(rb.getString(key));
         Object[] args = {captureName};
         String msg = msgFmt.format(args);
         setReqAttribute(request, "ERRORMSG", msg);
         setReqAttribute(request, "TITLE", getPageTitle(DELETE_CAPTURE_CONFIRM_EVENT,request, captureName));
       }
    
      //viewDetails page renderings
      else if(
          (event.equals(CaptureController.VIEW_DETAILS_EVENT)) ||
              (event.equals(CaptureController.GO)) || (event.equals(CaptureController.VIEW_TYPE_EVENT))
              ) {
    	  
    	// All three details events share onViewDetails, which decides per event whether to reset
    	// or keep the search.
    	onViewDetails(pageInfo);
    	  
      }
      else
      if(event.equals(gotoevt)){
    	  String source = getReqParameter(request, "source");
    	  if(source != null){
    		  if(source.equals("dataSource")){
    			  onViewDetails(pageInfo);
    		  }
    		  else if(source.equals("captureUIDataSource")){
        		  onMainEvent(pageInfo);
    		  }
    	  }
      }
      //View capture stats page
      else if((event.equals(VIEW_STATS_EVENT) || event.equals(REFRESH_STATS_EVENT)) || 
	     	    ((event.equals(SORT_EVENT) && pageName != null && pageName.equals(VIEW_STATS_PAGE)))){
        onStatsPage(pageInfo);
      }
      
      
      else if (event.equals(gotoevt)){
    	  if(pageName.equals(CaptureController.VIEW_DETAILS_PAGE)){
    	  	String captureName = getReqParameter(request, "captureName");
    	  	CaptureAdminObject adminObject = (CaptureAdminObject) getBean(pageInfo);
           CaptureDetailsBean captureBean = adminObject.getCaptureDetailsBean();
          captureBean.setLocale(NLSUtil.getClientLocale(request));
    	  	setReqAttribute(request, DEFAULT_BEAN, adminObject.getCaptureDetailsBean());
    	  }
    	  if(pageName.equals(CaptureController.CAPTURE_MAIN_PAGE)){
	  	    onMainEvent(pageInfo);
	  	    setComponentRequestAttribute(pageInfo);
    	  }
      }
    }
    //  This is when the main page is being visited first time or
      //some action from the main page.. Also when control comes
      //back from some other subcomponent after some action..
      else{
        onMainEvent(pageInfo);
        setComponentRequestAttribute(pageInfo);
      }
    //Capture Error icon link rendering, part of main page
      if(pageName.equals(CAPTURE_ERROR_PAGE)){
        try{

          CaptureMainBean mainBean = (CaptureMainBean)getBean( pageInfo );
          //get the info about the property
          String target = getReqParameter(pageInfo.getServletRequest(), "target");
          String type = getReqParameter(pageInfo.getServletRequest(), "type");
          String captureName = getReqParameter(pageInfo.getServletRequest(), "captureName");

          Hashtable hash = new Hashtable();
          hash.put("type", type);
          hash.put("target", target);
          hash.put("event",CAPTURE_MAIN_EVENT);
          String okDest = request.getContextPath()+ URLUtil.getURL("/console/database/dist/streams/capture",hash);

          String title = getPageTitle(CAPTURE_ERROR_EVENT,request, captureName);
          // getErrorDetails returns an array with the error time at index 0 and the error text at
          // index 1.
          String[] errorDetails = mainBean.getErrorDetails(captureName);
          String errorTime = errorDetails[0];
          String errorDet = errorDetails[1];

          setReqAttribute(request, "title",title);
          //url for ok button
          setReqAttribute(request, "okDest", okDest);

          setReqAttribute(request, "errorTime", errorTime);

          setReqAttribute(request, "errorDetails", errorDet);
          setReqAttribute(request,PAGE_TITLE,getWindowTitleText(pageInfo) + title);
        }catch (AdminObjectException ex) {
          Hashtable errors = new Hashtable();
          setErrorMessage(request, ex.getMessage(), "error",
                          rb.getString("ERROR"),errors);
        }
      }else
    if(event!=null && event.equals(INFO_EVENT)){
        String target = getReqParameter(pageInfo.getServletRequest(), "target");
        String type = getReqParameter(pageInfo.getServletRequest(), "type");
        String captureName = getReqParameter(pageInfo.getServletRequest(),
                                             "captureName");
        String infoMsg = "";
        String okDest = "";
        String title = "";
        String infoCode = getReqParameter(pageInfo.getServletRequest(), "infoCode");
        Hashtable hash = new Hashtable();
        hash.put("type", type);
        hash.put("target", target);
        hash.put("event",CAPTURE_MAIN_EVENT);
        okDest = request.getContextPath()+ URLUtil.getURL("/console/database/dist/streams/capture",hash);
        if(infoCode!=null && infoCode.equals("statsInfo")){
                 CaptureAdminObject adminBean = getAdminObject(pageInfo, captureName);
        	 CaptureStatsBean statsBean = adminBean.getCaptureStatsBean();
                 statsBean.setLocale(NLSUtil.getClientLocale(request));
 	         title = statsBean.getTitle();
	         String msgID = "STATS_INFO";
	         infoMsg = rb.getString(msgID);
        }else
        if(infoCode!=null && infoCode.equals("alreadyStarted")){
	       String msgID = "ALREADY_RUNNING";
	       infoMsg = rb.getString(msgID);
	       title = getPageTitle(START_CAPTURE_CONFIRM_EVENT,request, captureName);
        }else
        if(infoCode!=null && infoCode.equals("alreadyStopped")){
	       String msgID = "ALREADY_NOT_RUNNING";
	       infoMsg = rb.getString(msgID);
	       title = getPageTitle(STOP_CAPTURE_CONFIRM_EVENT,request, captureName);
        }
        setReqAttribute(request, "TITLE" , title);
        setReqAttribute( request , "OK", okDest);
        setReqAttribute( request, "INFOMSG", infoMsg);
      }
      // The edit page attributes are set here, and onEditParamsEvent sets the same ones again
      // before it processes the submitted form.
      if(pageName.equals(CaptureController.EDIT_CAPTURE_PARAMS_PAGE))
      {
        setReqAttribute(request, "paramsList", getCaptureParamsListBean(pageInfo));
        setReqAttribute(request, PAGE_TITLE,getCaptureParamsListBean(pageInfo).getTitle());
              setReqAttribute(request,"WINDOW_TITLE", getWindowTitleText(pageInfo) + getCaptureParamsListBean(pageInfo).getTitle());
        onEditParamsEvent(pageInfo);
      }
       
    if(getEMConnection(pageInfo).isVersionEqualOrHigher("11.2.0"))
    {
    	setReqAttribute(request, "DBVERSION", "112");
    }
    else if(getEMConnection(pageInfo).isVersionEqualOrHigher("10.2.0"))
    		setReqAttribute(request, "DBVERSION", "102g");
    else
      if(getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0"))
        setReqAttribute(request, "DBVERSION", "10g");
      else
        setReqAttribute(request, "DBVERSION", "9i");
    } catch (Exception ex) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("CaptureController -> setRequestAttributes : EXCEPTION  ", ex);
      }

      Hashtable errors = new Hashtable();
  setErrorMessage(request, ex.toString(), "error",
                      rb.getString("ERROR"),errors,rb.getString("ERROR"));
    }

  }
  
  /**
   * Checks a parameter value and adds an error under the parameter name when it fails.
   * MAXIMUM_SCN, MESSAGE_LIMIT and TIME_LIMIT accept INFINITE in any case or an integer above 0.
   * STARTUP_SECONDS accepts INFINITE or an integer of 0 or more. TRACE_LEVEL accepts an integer of
   * 0 or more. Other names accept an integer above 0.
   */
  private void posIntegerCheck(String paramName,String paramValue, Hashtable errors, HttpServletRequest request)
  {
      boolean isInt = false;
      String key = "ENTER_POS_INT";
      if(paramName.equals("MAXIMUM_SCN") || paramName.equals("MESSAGE_LIMIT") ||
         paramName.equals("TIME_LIMIT"))
        key = "POSINT_OR_INFINITE";
      if(paramName.equals("STARTUP_SECONDS"))
        key = "POSINT_OR_0_INFINITE";
        // Parsing is skipped only when the key allows infinite and the value is INFINITE. For
        // example, TIME_LIMIT "infinite" passes, while TRACE_LEVEL "INFINITE" is parsed, fails and
        // reports ENTER_POS_INT.
        if(!(key.equalsIgnoreCase("POSINT_OR_INFINITE") || key.equalsIgnoreCase("POSINT_OR_0_INFINITE")) || !paramValue.equalsIgnoreCase("INFINITE"))
        try {
          // Values that are not integers, or that overflow a long such as "99999999999999999999",
          // throw NumberFormatException and are reported as errors.
          long i = Long.parseLong(paramValue);
          // For example, STARTUP_SECONDS "0" passes through this branch, while TIME_LIMIT "0"
          // falls to the strict branch and fails.
          if(key.equalsIgnoreCase("POSINT_OR_0_INFINITE")
             || paramName.equals("TRACE_LEVEL"))
            {
            if(i >= 0)
            isInt = true;
            }
            else
            {
            if(i > 0)
            isInt = true;
            }

        }catch (NumberFormatException ex) {
          isInt = false;
   }
   else
    isInt = true;
   if(!isInt){//don't have positive integer
         ResourceBundle rbc = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
         // The chosen key's {0} is filled with the parameter name, so the message names the field
         // that failed.
         MessageFormat msgFmt = new MessageFormat(rbc.getString(key));
         Object[] args = {paramName};
         String msg = msgFmt.format(args);
         errors.put(paramName,msg);
       }
  }
  /**
   * Builds the breadcrumb: target links, a Streams link and a capture link. The warning page gets
   * no breadcrumb (null).
   */
  public Link[] getNavigatorPath(PageInfo pageInfo) {
    if (s_log.isDebugEnabled()) {
      s_log.debug("CaptureController : getNavigatorPath : IN");
    }
    String pageName = pageInfo.getFileName();

    if (pageName.equals(WARNING_PAGE))
      return null;
    if (s_log.isDebugEnabled()) {
      s_log.debug("CaptureController : getNavigatorPath : pageName : " + pageName);
    }
    Vector links = new Vector();

    // Navigation Path Start : Database
    DBObjectLinkFactory.addTargetLinks(pageInfo, links,
                                       7);
    addStreamLink(pageInfo, links);
    addCaptureLink(pageInfo, links);

    Link[] path = new Link[links.size()];
    links.copyInto(path);
    if (s_log.isDebugEnabled()) {
      s_log.debug("CaptureController : getNavigatorPath : OUT " + path);
    }
    return path;

  }
  
  protected void addStreamLink(PageInfo pageInfo, Vector links) {
   HttpServletRequest request = pageInfo.getServletRequest();
   String pageName = pageInfo.getFileName();
   String target = getReqParameter(pageInfo.getServletRequest(), "target");
   String type = getReqParameter(pageInfo.getServletRequest(), "type");

   // The Streams crumb points at the capture main event for the current target, with target and
   // type appended as raw text.
   String newURL = "/console/database/dist/streams/capture?event=captureMain&target="+target+"&type="+type;
   DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links,
                                "Streams",newURL,null,null,
                                getDefaultStreamsHeader(pageInfo));

  }
  
  /**
   * Adds the last crumb, with an empty destination, and sets its text from the current event. With
   * no event it adds nothing, and any unmatched event adds a crumb without text.
   */
  private void addCaptureLink(PageInfo pageInfo, Vector links) {
   Link link = new Link();
   link.setName("Capture");
   link.setDestination("");
   String pageName = pageInfo.getFileName();
   
    HttpServletRequest request = pageInfo.getServletRequest();
    String event = getReqParameter(request, CaptureController.EVENT);
   try {
    if(event ==null)
      return;
    if(event.equals(CaptureController.VIEW_DETAILS_EVENT)
       || (event.equals(CaptureController.GO))  || (event.equals(CaptureController.VIEW_TYPE_EVENT))){

        String captureName = getReqParameter(request, "captureName");
           CaptureAdminObject adminObject = getAdminObject(pageInfo, captureName);
           CaptureDetailsBean captureBean = adminObject.getCaptureDetailsBean();
           captureBean.setLocale(NLSUtil.getClientLocale(request));
       link.setText(captureBean.getTitle());
      } else if(event.equals(gotoevt)){
		  String source = getReqParameter(request, "source");
    	  if(source != null && source.equals("dataSource")){
			  String captureName = getReqParameter(request, "captureName");
	    	  CaptureAdminObject adminObject = getAdminObject(pageInfo, captureName);
	           CaptureDetailsBean captureBean = adminObject.getCaptureDetailsBean();
	           captureBean.setLocale(NLSUtil.getClientLocale(request));
	          link.setText(captureBean.getTitle());
		  }
      }
      else
         if(event.equals(CaptureController.VIEW_STATS_EVENT) || event.equals(CaptureController.REFRESH_STATS_EVENT)) {
           String captureName = getReqParameter(request, "captureName");
           CaptureAdminObject adminObject = getAdminObject(pageInfo, captureName);
           CaptureStatsBean statsBean= adminObject.getCaptureStatsBean();
           statsBean.setLocale(NLSUtil.getClientLocale(request));
           link.setText(statsBean.getTitle());

       }else
           if(event.equals("captureError") ){
             String captureName = getReqParameter(request, "captureName");
             link.setText(getPageTitle(event,request, captureName));
           }else
           if(event.equals(STOP_CAPTURE_CONFIRM_EVENT) ||
              event.equals(START_CAPTURE_CONFIRM_EVENT) || event.equals(DELETE_CAPTURE_CONFIRM_EVENT)){
             String captureName = getReqParameter(request, "captureName");
             link.setText(getPageTitle(event,request, captureName));
         }else
        if(event.equals(INFO_EVENT) ){
        CaptureAdminObject adminObject = (CaptureAdminObject)getBean( pageInfo );
        //find which info message has to be showed.
        String infoCode = getReqParameter(request, "infoCode");
        String captureName = getReqParameter(request, "captureName");
         if(infoCode!=null && infoCode.equals("statsInfo"))
         {
          CaptureStatsBean statsBean= adminObject.getCaptureStatsBean();
          statsBean.setLocale(NLSUtil.getClientLocale(request));
           link.setText(statsBean.getTitle());
         }
         else
          if(infoCode!=null && infoCode.equals("alreadyStarted"))
              link.setText(getPageTitle(START_CAPTURE_CONFIRM_EVENT,request, captureName));
          else
          if(infoCode!=null && infoCode.equals("alreadyStopped"))
              link.setText(getPageTitle(STOP_CAPTURE_CONFIRM_EVENT,request, captureName));
  }
    }catch (AdminObjectException ex) {
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
      setErrorMessage(request, ex.getMessage(), "error",
                      rb.getString("ERROR"),errors,rb.getString("ERROR"));
   }
   
   // The main event is the Streams crumb's own page, so no capture crumb is added for it.
   if(!(event.equals(CAPTURE_MAIN_EVENT)))
   links.addElement(link);
  }
  
  /**
   * Chooses the bean for the page. A non-empty "pageName" parameter overrides the file name, and a
   * missing event counts as captureMain. The main bean serves the main page, requests without a
   * captureName, delete and captureError; everything else gets the cached admin object. On a
   * caught failure the error is put on the request and null is returned.
   */
  public Object getBean(PageInfo pageInfo) {

    String pageName = pageInfo.getFileName();
    CaptureAdminObject adminObject = null;
    HttpServletRequest request = pageInfo.getServletRequest();
    String pgNm = getReqParameter(pageInfo.getServletRequest(), "pageName");
    String event = getReqParameter(request, EVENT);
    try {
        String captureName = getReqParameter(request, "captureName");
        if(event == null){ event = CAPTURE_MAIN_EVENT;}
        if (pgNm != null && !pgNm.equals(""))
            pageName = pgNm;

    if (pageName.equals(CAPTURE_MAIN_PAGE)|| (captureName == null) || event.equals(DELETE_CAPTURE_EVENT) || event.equals(CAPTURE_ERROR_EVENT)) {
       // The main bean is cached per connection user and is created once. The setters below
       // reapply locale, database name and type, repository connection and RAC data on every call,
       // so the cached bean follows the current request.
       CaptureMainBean mainBean = (CaptureMainBean) getCachedObject(pageInfo,
    		   												"CaptureMainBean_" + getEMConnection(pageInfo).getUsername());
       if (mainBean == null) {
          mainBean = new CaptureMainBean(request.getContextPath());
          setCachedObject(pageInfo,
        		   		  "CaptureMainBean_" + getEMConnection(pageInfo).getUsername(),
                          mainBean);
       }
       mainBean.setLocale(NLSUtil.getClientLocale(request));
       String target = pageInfo.getServletRequest().getParameter("target");
       String type = pageInfo.getServletRequest().getParameter("type");
       mainBean.setDbName(target);
	   mainBean.setDbType(type);
	   mainBean.setReposConn((oracle.sysman.util.jdbc.EMConnection)(getReposConnection(request)));
	   // A target counts as RAC if its type is "rac_database" or if RacDatabaseUtil.isRac says so.
	   // A RAC database target gets the full instance map, while another RAC target gets a single
	   // entry mapping its instance name to the target.
	   boolean isRac = (type != null && type.equals("rac_database")) || RacDatabaseUtil.isRac(pageInfo, target, type, false);
	   mainBean.setIsRacDB(isRac);
	   if(isRac){
		      if(type != null && type.equals("rac_database")){
		    	  mainBean.setHtInstances(RacDatabaseUtil.getInstNamesMap(pageInfo, target, type));
		      }
		      else {
				Hashtable htInst = new Hashtable();
				try{
				htInst.put(RacDatabaseUtil.getRacInstName(pageInfo.getServletContext(), request, target, type) ,target);
				}catch(Exception ex){
					// If the instance name lookup throws, getBean returns null at once without
					// putting an error on the request.
					return null;
				}
				mainBean.setHtInstances(htInst);
		      }
	   }
	   mainBean.setEMConnection(getEMConnection(pageInfo));
       return mainBean;
    }
    
    adminObject = getAdminObject(pageInfo,captureName);
    return adminObject;
    
    } catch (AdminObjectException ex) {
      if(s_log.isDebugEnabled()){ s_log.error(ex); }
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
      setErrorMessage(request, ex.getMessage(), "error",
                      rb.getString("ERROR"),errors,rb.getString("ERROR"));
    } catch (Exception ex) {
      if(s_log.isDebugEnabled()){ s_log.error(ex); }
      Hashtable errors = new Hashtable();
      ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
      setErrorMessage(request, ex.getMessage(), "error",
                      rb.getString("ERROR"),errors,rb.getString("ERROR"));
    
    }
    return adminObject;
  }
  /**
   * Adds titleText and the message under the given name to the errors table, then publishes the
   * table and the message type on the request. A second message with the same name replaces the
   * first.
   */
  public void setErrorMessage(HttpServletRequest request, String message,
                              String type, String title,
                              Hashtable errors, String name) {
    errors.put("titleText", title);
    errors.put(name, message);
    setReqAttribute(request, "messageType", type);
    setReqAttribute(request, "errors", errors);
}
  /**
   * Returns the admin object cached under "CaptureAdminObject_" + user + "_" + capture name, for
   * example CaptureAdminObject_DBUSER_CAP1. A new one is created through the factory, initialized
   * and cached on a miss. Each call resets its connection, locale, target and repository
   * connection from the current request.
   */
  public CaptureAdminObject getAdminObject(PageInfo pageInfo, String captureName)
		    throws AdminObjectException {
		    CaptureAdminObject adminObject =
		      (CaptureAdminObject) getCachedObject(pageInfo,
		    		  							   "CaptureAdminObject_" +getEMConnection(pageInfo).getUsername() + "_" + captureName);
		    try {
		      if (adminObject == null) {
		          
		  	AdminObjectContext ctx = new AdminObjectContext();
	              
	              ctx.setContextAttribute("captureName", captureName);
	              
                  adminObject =
		          (CaptureAdminObject) AdminObjectFactory.getObjectForCreate(CaptureAdminObject.class.getName(),
		                                                    		     ctx);
		        adminObject.setEMConnection(getEMConnection(pageInfo));
			adminObject.initializeAll();

		        setCachedObject(pageInfo,
		        		"CaptureAdminObject_" + getEMConnection(pageInfo).getUsername() + "_" +captureName,
		                        adminObject);

		      }
		      adminObject.setEMConnection(getEMConnection(pageInfo));
		      adminObject.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
		      HttpServletRequest request = pageInfo.getServletRequest();
		 
		      String type = getReqParameter(request, "type");
		      String target = getReqParameter(request, "target");

		      adminObject.setTargetName(target);
		      adminObject.setTargetType(type);
		      adminObject.setReposConn((oracle.sysman.util.jdbc.EMConnection)(getReposConnection( request )));
		      
		    
		} catch (Exception ex) {
		    ex.printStackTrace();
		    // Only AdminObjectException is rethrown. Other exceptions are printed and the method
		    // returns the object as it stands, which is null if creation itself failed.
		    if (ex instanceof AdminObjectException)
		      throw (AdminObjectException) ex;
		      }
		      return adminObject;
		    }
  /**
   * Sets up the refresh choices and refreshes the stats bean only when a non-blank "pageName"
   * parameter is present. It returns that page name, or null when there is none or when refresh
   * fails.
   */
  protected String onRefreshStatistics(PageInfo pageInfo) {
	  setupRefreshChoices(pageInfo);
	  String currentPage = null;
	  HttpServletRequest request = pageInfo.getServletRequest();

	  //Refresh all or the only pages 
	  try {
	      String pageName = getReqParameter(request,
              "pageName");
	      String captureName = getReqParameter(request, "captureName");
	      CaptureAdminObject adminObject = getAdminObject(pageInfo, captureName);
	      // Refresh HomePage
	      if (pageName != null && !pageName.trim().equals("")) {
	          currentPage = pageName;
	          adminObject.refreshStatsBean();
	      }
	      if (s_log.isDebugEnabled()) {
	          s_log.debug(" #### ApplyController:onRefreshStatistics() : currentPage: "+currentPage);
	      }
	  } catch (Exception ex) {
	      Hashtable errors = new Hashtable();
	      ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
	      setErrorMessage(request, ex.toString(), "error", rb
	              .getString("ERROR"), errors, rb
	              .getString("ERROR"));
	      if (s_log.isDebugEnabled()) {
	          s_log.debug("Exception in onRefreshStatistics() -> ", ex);
	      }
	  }
	  return currentPage;
	}

	/**
	 * Publishes the refresh selection and the auto refresh URL. No choice means manual with auto
	 * off, and any choice other than RT_MAN, such as RT_60, sets autoHomeRefresh to "true".
	 */
	protected void setupRefreshChoices(PageInfo pageInfo) {
	    HttpServletRequest request = pageInfo.getServletRequest();
	    String choice = getReqParameter(request, "refreshHome");
	    
	    //get appropriate choice
	    if ( choice == null )
	    {
	        setReqAttribute( request, "refreshHomeSelected", REAL_TIME_MANUAL );
	        setReqAttribute( request, "autoHomeRefresh", "false" );
	    }
	    else
	    {
	        setReqAttribute( request, "refreshHomeSelected", choice );
	        setReqAttribute( request, "autoHomeRefresh", REAL_TIME_MANUAL.equals(choice)? "false":"true" );
	    }
	    
	    // The parameters are appended as raw text, so a missing one appears as the literal text
	    // null in the URL.
	    String autoRefreshUrl = request.getContextPath() + baseURL + "?event=" + REFRESH_STATS_EVENT +
	        super.getTargetInfoForLink( pageInfo ) + "&captureName=" + getReqParameter(request, "captureName") + "&pageName=" + getReqParameter(request, "pageName") + "&refreshHome=" + getReqParameter(request, "refreshHome") + "&_em.coIFR=true";
	    setReqAttribute( request, "autoRefreshUrl", autoRefreshUrl );

	    return;
	}
  /**
   * Maps the rendered page to a help topic. For the warning page the topic depends on whether the
   * event is the stop or the delete confirmation, and any other event there yields null.
   */
  public String getHelpTopic(PageInfo pageInfo) {

    String pageName = pageInfo.getFileName();
    String topic = null;
    if (pageName == null)
        return null;
    
    if (pageName.equals(VIEW_DETAILS_PAGE))
      topic = "strms_cs_capture_details";
    else if (pageName.equals(EDIT_CAPTURE_PARAMS_PAGE))
      topic = "strms_cs_capture_edit";
    else if (pageName.equals(VIEW_STATS_PAGE))
      topic = "strms_cs_capture_statistics";
    else if (pageName.equals(WARNING_PAGE)) {
      HttpServletRequest req = pageInfo.getServletRequest();
      String event = req.getParameter(EVENT);
      if (event != null && event.equals(STOP_CAPTURE_CONFIRM_EVENT)) {
         topic = "strms_cs_capture_stop_confirm";
      } else if (event != null &&
                 event.equals(DELETE_CAPTURE_CONFIRM_EVENT)) {
         topic = "strms_cs_capture_delete_confirm";
      } else
        return null;
      } else if (pageName.equals(CAPTURE_ERROR_PAGE)) {
                 topic = "strms_cs_capture_errors";
      } else if (pageName.equals(CAPTURE_MAIN_PAGE))
                topic = "strms_cs_capture_page";
      else
        topic = null;
        return topic;
  }

  /**
   * Returns the parameter list cached per user and capture name. It is populated only when first
   * created, so later submits edit the same cached rows until onSubmitForm repopulates it. On
   * failure an error goes on the request and the result is null or the cached list.
   */
  public CaptureParamsList getCaptureParamsListBean(PageInfo pageInfo) {
    HttpServletRequest request = pageInfo.getServletRequest();
    String captureName = getReqParameter(request, "captureName");
    CaptureParamsList mainBean = null;


    try {
      mainBean =
          (CaptureParamsList)
      getCachedObject(pageInfo,
		      			"CaptureParamsList_" + getEMConnection(pageInfo).getUsername() + "_" + captureName);
      if (mainBean == null) {
        mainBean =
            new CaptureParamsList(getEMConnection(pageInfo), captureName,
                                  NLSUtil.getClientLocale(request));
        mainBean.populateList();
        setCachedObject(pageInfo,
        				"CaptureParamsList_" + getEMConnection(pageInfo).getUsername() + "_" + captureName,
        				mainBean);

      }
        mainBean.setLocale(NLSUtil.getClientLocale(request));
    } catch (Exception ex) {
      if (s_log.isDebugEnabled()) {
        s_log.debug("Exception creating CaptureParamsList :: getCaptureParamsListBean method " +
                    ex.toString());
      }
      ResourceBundle rb = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
      setErrorMessage(request, ex.toString(), "error", rb.getString("ERROR"), new Hashtable(), rb.getString("ERROR"));
    }

    return mainBean;
  }
  /**
   * Supplies the table model for paging and sorting by the "pageName" parameter. The edit page
   * gets the parameter list, and the stats page gets the active transaction list after onStatsPage
   * reloads the stats. Any other page gets the entry named by "source" from the per-user table
   * cache.
   */
  public Object getUIXDataSource(PageInfo pageInfo) {
	 try{ 
    HttpServletRequest request = pageInfo.getServletRequest();
    // get the page name
    String pageName = getReqParameter(request, "pageName");
    if (pageName != null && pageName.equals(EDIT_CAPTURE_PARAMS_PAGE)) {
      setReqAttribute(request,"uixDSName","paramsList");
      return getCaptureParamsListBean(pageInfo);
    } else if (pageName != null && pageName.equals(VIEW_STATS_PAGE)) {
    	    setReqAttribute(request,"uixDSName","activeTxnList");
    	    String captureName = getReqParameter(request, "captureName");
    	    CaptureAdminObject captureAdminObject = getAdminObject(pageInfo, captureName);
    	    CaptureStatsBean statsBean = captureAdminObject.getCaptureStatsBean();
    	    Hashtable htDataSource = getTableDataSourceList(pageInfo);
    	    if(statsBean.getActiveTxnList() != null)
    	    	htDataSource.put("activeTxnList", statsBean.getActiveTxnList());
    	    onStatsPage(pageInfo);
    		// The list returned comes from the stats bean fetched before onStatsPage ran.
    		return statsBean.getActiveTxnList();
    }
    else{
    	Hashtable htDataSource = getTableDataSourceList(pageInfo);
    	String tablename = pageInfo.getServletRequest().getParameter("source");
    	Object ds = htDataSource.get(tablename);
    	return ds;
    }
    }catch (Exception ex) {
        if (s_log.isDebugEnabled()) {
          s_log.debug("Exception in getUIXDataSource() -> ", ex);
        }
        HttpServletRequest request = pageInfo.getServletRequest();
        String errorInfo = "";
        errorInfo = ex.toString();
	    // Failures are stored as session ERRORINFO and null is returned; nothing is put on the
	    // request.
	    request.getSession().setAttribute("ERRORINFO",errorInfo);
    }
    return null;
  }
  
  /**
   * Returns the per-user table of named data sources, creating and caching an empty one on first
   * use. onStatsPage and getUIXDataSource share it.
   */
  private Hashtable getTableDataSourceList(PageInfo pageInfo) throws AdminObjectException{
	    
	    Hashtable htDataSource = (Hashtable)getCachedObject(pageInfo,
	                                   "DataSourceList_" +
	                                   getEMConnection(pageInfo).getUsername());
	    
	    if(htDataSource == null){
	    	htDataSource = new Hashtable();
	        setCachedObject(pageInfo,
	        				"DataSourceList_" +
            					getEMConnection(pageInfo).getUsername(),
            					htDataSource);
	    }
	    	      
	  return htDataSource;
  	}
  
  /**
   * Carries the state that the progress page needs to stop or delete a capture. onEvent fills it
   * with setters before storing the ProcessBean. deleteCapture needs mainBean and stopCapture
   * needs adminObject.
   */
  public class ProcessingCode {
      
      public ProcessingCode() {
      }
      
      public void setSession( HttpSession s )
      {
          session = s;
          
          return;
      }
      
      public void setCaptureName( String cp )
      {
          captureName = cp;
          
          return;
      }
      
      public void setMainBean( CaptureMainBean mb ) {
          mainBean = mb;
          
          return;
      }
      
      public void setAdminObject( CaptureAdminObject ad ) {
          adminObject = ad;
          
          return;
      }
      
      /**
       * On failure the exception text is stored as session ERRORINFO for the main page's
       * errorInfo=conf display, and then rethrown so the caller still sees the failure.
       */
      public void deleteCapture()
      throws oracle.sysman.emSDK.admObj.AdminObjectException
      {
          try {
            mainBean.deleteCapture( captureName );
          }
          catch( AdminObjectException ex ) {
              if( session != null )
                  session.setAttribute( "ERRORINFO", ex.toString() );
              
              throw( ex );
          }
          
          return;
      }
      
      /**
       * Same error handling as deleteCapture, but it acts through the admin object instead of the
       * main bean.
       */
      public void stopCapture()
      throws oracle.sysman.emSDK.admObj.AdminObjectException {
          try {
            adminObject.stopCapture();
          }
          catch( AdminObjectException ex ) {
              if( session != null )
                  session.setAttribute( "ERRORINFO", ex.toString() );
              
              throw( ex );
          }
          
          return;
      }
      
      /**
       * The fields are package-private with null defaults, except captureName, which defaults to
       * an empty string.
       */
      CaptureMainBean mainBean = null;
      CaptureAdminObject adminObject = null;
      String captureName = "";
      HttpSession session = null;
  }

    /**
     * On the edit parameters page, copies the submitted row values and the SCN fields into the
     * cached list, then applies, restores or reverts according to the event. It returns null after
     * a successful apply and otherwise the errors table, which may be empty. Other pages go to the
     * superclass.
     */
    public Hashtable onSubmitForm(PageInfo pageInfo) {

  	HttpServletRequest request = pageInfo.getServletRequest();
  	String pageName = getReqParameter(request,"pageName");
  	// The "pageName" parameter is preferred, and the rendered file name is used only when the
  	// parameter is missing.
  	if(pageName == null)pageName=pageInfo.getFileName();
  	String event = getReqParameter(request, EVENT);
  	   	  	
  	  Hashtable errors = new Hashtable();
  	  boolean hasError = false;
  	  ResourceBundle rbs = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
  	  ResourceBundle rbd = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);
  	  ResourceBundle rbc = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
  	  ResourceBundle rba = NLSUtil.getBundle(ApplyMsg.class.getName(), request);

  	  if(pageName.equals("/database/dist/streams/capture/editCaptureParams"))
  	   {
  	   	  CaptureParamsList paramList = getCaptureParamsListBean(pageInfo);
  	   	  //get the length row parameter written in UIXTable
  	   	  String lengthStr = "paramsList" + "." + "length";
  	   	  String lengthValue = getReqParameter(request, lengthStr);
  	   	  // The visible row count defaults to 25 when "paramsList.length" is absent. A non-numeric
  	   	  // value makes Integer.parseInt throw out of this method.
  	   	  int numRows = 25;
  	   	  if(lengthValue != null)
  	   	  {
  	   	  	numRows = Integer.parseInt(lengthValue);
  	   	  }
  	   	  // Screen row i maps to list row i plus the 0-based start index. For example, with a
  	   	  // start index of 26, screen row 0 updates list row 25. Rows beyond rowCount and empty or
  	   	  // missing values leave the list unchanged.
  	   	  int startIndex = paramList.getStartIndex()-1;
  	   	  int rowCount = paramList.getRowCount();
  	   	  for(int i=0; i<numRows; i++)
  	   	  {
  	   	  	String paramValue = getReqParameter(request, "paramsList"+":paramValueIndex:"+i);
  	   	  	//update parameter value only if it has a valid value
	  	   	int rowIndex = i + startIndex;

	  	   	if(rowIndex < rowCount && paramValue != null && !paramValue.equals(""))
	  	   		paramList.setData(rowIndex, 1, paramValue);

  	   	  }

  	   	  String startSCN = getReqParameter(request, "startSCN");
  	   	  String firstSCN = getReqParameter(request, "firstSCN");
        String chkptRetn = getReqParameter(request, "chkptRetn");

        //Now set the parameters
        if(startSCN != null)
  	      paramList.setStartSCN(startSCN);
        if(firstSCN != null)
  	      paramList.setFirstSCN(firstSCN);
        if(chkptRetn != null)
  	      paramList.setChkptRetn(chkptRetn);

  	   	  //if the event is apply, validate the values and apply the changes
  	   	  if(event != null && event.equals(APPLY))
  	   	  {
	        //First check which parameters have been changed and set errors if needed (validate the values)
            errors = validateCaptureParams(pageInfo);
            //if no error, then update parameter values
            int affectedParams = 0;
            if(errors.size() <= 0 )
            {
            	affectedParams = paramList.updateParamsList(errors, rba);
                //Once updated, populate the list again
                try{
                  paramList.populateList();
                }
                catch(Exception ex)
                {
                    errors.put(rbs.getString("ERROR"), ex.toString());
                }
            }

            //if there is no error then set the information message
  	        if(errors.size() <= 0 )
  	        {
              String key = "EDITED_CAPTURE";
              //if no params were affected, then no changes were made
              if(affectedParams == 0)
              	key ="NO_CHANGES_MADE";

	          MessageFormat msgFmt = new MessageFormat(rbc.getString(key));
              Object[] args = {paramList.getCaptureName()};
              String msg = msgFmt.format(args);

		      Hashtable info = new Hashtable();
		      info.put("titleText", rbd.getString("INFORMATION"));
  	    	  info.put("mainText", msg);
  	    	  setReqAttribute(request, "info" , info);

  	          // Returning null signals success to onEditParamsEvent, which then publishes no
  	          // errors.
  	          return null;
  	        }
  	   	  }//if(event != null && event.equals(APPLY))
  	   	  else
  	   	  if(event != null && event.equals(RESTORE_DEFAULTS_EVENT))
  	   	  {
  	   	  	  // Restore reports its failures into the same table, and the list is repopulated
  	   	  	  // whether or not it failed.
  	   	  	  paramList.restoreDefaultParams(errors, rba);
  	   	  	  //Once updated, populate the list again
                try{
                  paramList.populateList();
                }
                catch(Exception ex)
                {
                    errors.put(rbs.getString("ERROR"), ex.toString());
                }

              //if there is no error then set the information message
  	          if(errors.size() <= 0 )
  	          {
	              String key = "RESTORED_DEFAULTS";
		          MessageFormat msgFmt = new MessageFormat(rbc.getString(key));
	              Object[] args = {paramList.getCaptureName()};
	              String msg = msgFmt.format(args);

			      Hashtable info = new Hashtable();
			      info.put("titleText", rbd.getString("INFORMATION"));
	  	    	  info.put("mainText", msg);
	  	    	  setReqAttribute(request, "info" , info);
  	          }
  	   	  }
  	   	  else if(event != null && event.equals(REVERT))
  	   	  {
  	   	  	  // Revert only restores the list's original values; no message is set and the empty
  	   	  	  // table is returned.
  	   	  	  paramList.revertToOriginal();
  	   	  }

  		return errors;

  	    }//if(pageName.equals(EDIT_CAPTURE_PARAMS_PAGE))
  	  return super.onSubmitForm(pageInfo);
    }  
    /**
     * Validates every row of the cached list, reading the name from column 0 and the value from
     * column 1. PARALLELISM must be a positive integer no larger than the server maximum, four
     * named flags must be Y or N in any case, names starting with "_" are skipped, and everything
     * else goes through posIntegerCheck.
     */
    private Hashtable validateCaptureParams(PageInfo pageInfo)
    {
        Hashtable errors = new Hashtable();
    	HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rbs = NLSUtil.getBundle(StreamsMsg.class.getName(), request);
        ResourceBundle rbc = NLSUtil.getBundle(CaptureMsg.class.getName(), request);
        CaptureParamsList paramList = getCaptureParamsListBean(pageInfo);
        String captureName = paramList.getCaptureName();

	    for (int i=0; i<paramList.getRowCount(); i++)
	    {
	    	String paramName = (String)paramList.getDataAt(i, 0);
	  	    String paramValue = (String)paramList.getDataAt(i, 1);

	        // PARALLELISM is matched ignoring case, while the Y/N names below need an exact match.
	        if(paramName.equalsIgnoreCase("PARALLELISM"))
	  	    {
	            posIntegerCheck(paramName, paramValue, errors, request);
	            try{

	  	          CaptureAdminObject adminObject = getAdminObject(pageInfo, captureName);
	              // The limit is checked only if posIntegerCheck passed. For example, "8" with a
	              // maximum of 4 reports PARALLEL_MAX_SERVER_ERROR with {0} = "4", while a
	              // negative maximum reports ERROR_GETTING_PARALLEL_VALUES.
	              if(!errors.containsKey(paramName))
	              {
	  				// A value that passes the long check but exceeds the int range, such as
	  				// "3000000000", throws here and is caught below under the localized ERROR key.
	  				int prlsm = Integer.parseInt(paramValue);
  				    int max_prlsm = adminObject.getParallelServersMaxValue();
  				    //If max prlsm is negative return the error
  				    if(max_prlsm >= 0)
  				    {
  				    	//check if the prlsm value provided can be applied
  				    	if(prlsm > max_prlsm)
  				    	{
  				    		MessageFormat msgFmt = new MessageFormat(rbc.getString("PARALLEL_MAX_SERVER_ERROR"));
	                        Object[] args = {String.valueOf(max_prlsm)};
	                        String msg = msgFmt.format(args);
	                        errors.put(paramName,msg);
  				    	}
  				    }
  				    else
  				    {
                		errors.put(paramName, rbc.getString("ERROR_GETTING_PARALLEL_VALUES"));
  				    }
                  }
	            }
    	        catch(Exception ex){
    	          errors.put(rbs.getString("ERROR"), ex.toString());
    	        }
	  	    }
	  	    //can have only y or n
	  		else if(paramName.equals("WRITE_ALERT_LOG")
	  				|| paramName.equals("DISABLE_ON_LIMIT")
	  				|| paramName.equals("DOWNSTREAM_REAL_TIME_MINE")
	  				|| paramName.equals("SKIP_AUTOFILTERED_TABLE_DDL"))
	        {
	  		  if(!paramValue.equalsIgnoreCase("Y") && !paramValue.equalsIgnoreCase("N"))
	  		  {
	  			MessageFormat msgFmt = new MessageFormat(rbc.getString("Y_OR_N"));
                Object[] args = {paramName};
                String msg = msgFmt.format(args);
                errors.put(paramName, msg);
	  		  }
	  	    }
	  		//positive integers
	  		else
	  		{
	  			if(!paramName.startsWith("_"))
	  		  		posIntegerCheck(paramName, paramValue, errors, request);
	  		}
	    }

	    return errors;
    }

	protected boolean willingToShowInstList(){
		return false;
	}
    /**
     * The superclass picks the page first. A goto from the "dataSource" table is then sent to the
     * details page, where that objects table is shown.
     */
    protected String handleGoto( PageInfo pageInfo )
            throws ServletException, IOException {
        String newPage = super.handleGoto(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = getReqParameter(request, "source");

        if (source != null){
      	if(source.equals("dataSource")){
      		newPage = VIEW_DETAILS_PAGE;
      		}
        }
    	return newPage;    	
    }
}
