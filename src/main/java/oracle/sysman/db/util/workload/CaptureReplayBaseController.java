/*
 * Serves the workload capture and replay pages on top of DBJobController. handleEvent gives each
 * CaptureReplayBaseBean the request locale and both connections, and sends the user away when the
 * RAT option is off. Otherwise it lets the superclass run the event. If setMessage stored an
 * error, handleEvent packs it into an InterPageError appended to the returned path, and
 * setRequestAttributes restores it on the next request. A report is either streamed as a download
 * by handleSaveWorkloadReport or built by a WorkloadReportThread. That thread's SimpleProcessBean
 * sits in a cached process table keyed by process id, which handleRefreshProcessReport polls.
 */
package oracle.sysman.db.util.workload;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.sql.SQLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.inst.SimpleProcessBean;
import oracle.sysman.db.adm.inst.SimpleProcessThread;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.page.msg.MessageUtil;
import oracle.sysman.emSDK.page.msg.PageMsgBoxData;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.workload.CaptureReplayBaseBean;
import oracle.sysman.emo.util.workload.ReplayBean;
import oracle.sysman.emo.util.workload.WorkloadConstants;
import oracle.sysman.util.jdbc.ConnectionFactory;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Logger;

/**
 * Base class for Capture and Replay controller classes.
 */
public class CaptureReplayBaseController extends DBJobController implements WorkloadConstants
{
    /**
     * One logger, named "util.workload", shared by the controller and its inner classes for
     * failures that are only logged.
     */
    private static final Logger s_logger  = Logger.getLogger("util.workload");

    /**
     * A private wrapper type, so setRequestAttributes can use instanceof to tell message bodies
     * made by handleEvent apart from any other InterPageMessage body.
     */
    private class InterPageError
    {
        /**
         * Holds the three request attributes carried between pages: "errors", "messageType" and
         * "msgUrls".
         */
        Map<String, Object> m_error;

        InterPageError()
        {
            m_error = new HashMap<String, Object>();
        }

        /**
         * Delegates to the map, so it returns the previous value for the key, or null.
         */
        Object put(String key, Object value)
        {
            return m_error.put(key, value);
        }
        
        Object get(String key)
        {
            return m_error.get(key);
        }
    }

    //help
    private String m_helpTopic;
    
    /**
     * Places every page of this controller family under the software support area of the sitemap.
     */
    @Override
    protected String getSitemapPageNum()
    {
        return SitemapConstants.SOFTWARE_SUPPORT_STR;
    }
    
    /**
     * Sets the page name for help.
     * @param page a PageInfo object.
     */
    protected void setHelpTopic(PageInfo page)
    {
        HttpServletRequest  req = page.getServletRequest();
        // Passes the topic stored by the String overload, or null if that overload was never
        // called on this instance.
        Help.setHelpTopic(req, getHelpTopic());
    }

    /**
     * Sets the help topic to be displayed.
     * @param helpTopic - the topic name.
     */
    protected void setHelpTopic(String helpTopic)
    {
        m_helpTopic = helpTopic;
    }
    
    /**
     * Gets the name of the help topic.
     * @return the name of the help topic.
     */
    protected String getHelpTopic()
    {
        return m_helpTopic;
    }

    /**
     * Processes an HTTP request.
     * @param page a PageInfo object.
     */
    @Override
    protected PageForward handleEvent(PageInfo page) throws ServletException, IOException
    {
        // Not every bean is a workload bean, so locale, connections and the RAT check apply only
        // to CaptureReplayBaseBean instances.
        Object bean = getBean(page);
        if (bean instanceof CaptureReplayBaseBean)
        {
            CaptureReplayBaseBean wltBean = (CaptureReplayBaseBean)bean;

            // Refreshed on each request that reaches here, before the option check and the
            // superclass dispatch, so handlers find this request's values on the bean.
            wltBean.setLocale(page.getServletRequest().getLocale());
            // Uses this class's getEMConnection, which logs in again when the current connection
            // is missing or closed.
            wltBean.setTargetConnection(getEMConnection(page));
            wltBean.setRepositoryConnection(getRepositoryConnection(page));

            //Check if RAT option is enabled
            if (!wltBean.isRatOptionEnabled())
            {
                // getNoRatSupportUrl queues the "option not available" message box. If no cancel
                // URL exists, the request goes on to normal handling.
                String cancelURL = getNoRatSupportUrl(page);
                if (cancelURL != null)
                    return new PageForward(cancelURL, true);
            }   
        }
        
        PageForward pageForward = super.handleEvent(page);
        // With no forward or no path there is nothing to append an error message to, so the result
        // is returned as is.
        if (pageForward == null || pageForward.getPath() == null)
            return pageForward;
        
        HttpServletRequest req = page.getServletRequest();
        
        // Request attributes belong to this request only. Copying them into an InterPageMessage
        // appended to the path lets setRequestAttributes restore them when that path is requested.
        Object error = req.getAttribute("errors");
        if (error != null)
        {
            InterPageError error2 = new InterPageError();
            error2.put("errors", req.getAttribute("errors"));
            if (req.getAttribute("messageType") != null)
                error2.put("messageType", req.getAttribute("messageType"));

            if (req.getAttribute("msgUrls") != null)
                error2.put("msgUrls", req.getAttribute("msgUrls"));

            MessageManager manager = MessageManager.getInstance(req);
            InterPageMessage interPageMsg = new InterPageMessage();
            interPageMsg.setBody(error2);
            // The returned path is the original path with the message reference added, and it
            // replaces the forward's path.
            String redirectPath = manager.appendToURL(pageForward.getPath(), interPageMsg);

            pageForward.setPath(redirectPath);
        }
        
        return pageForward;        
    }

    /**
     * Handles the event.
     * @param event the name of the event.
     * @param page a PageInfo object.
     */
    @Override
    protected String onEvent(String event, PageInfo page)throws ServletException, IOException
    {
        // Only the three shared events are handled here. Any other event name leaves retVal null.
        String retVal = null;
        
        if ("changeRefreshChoice".equals(event))
        {
            retVal = handleChangeRefreshChoice(page);
        }
        else if ("viewWorkloadReport".equals(event))
        {
            retVal = handleViewWorkloadReport(page);
        }
        else if ("saveWorkloadReport".equals(event))
        {
            retVal = handleSaveWorkloadReport(page);
        }

        return retVal;
    }

    /**
     * Handles the changeRefreshChoice request.
     * @param page a PageInfo object.
     */
    protected String handleChangeRefreshChoice(PageInfo page) throws ServletException, IOException
    {
        HttpServletRequest req = page.getServletRequest();
        String pageName = req.getParameter("pageName");
        // Calls onSubmitForm for the posted form, then returns to the page named by the "pageName"
        // parameter, which is null if that parameter is absent.
        onSubmitForm(page);
        return pageName;
    }

    /**
     * Handles the viewWorkloadReport.
     * @param page a PageInfo object.
     */
    protected String handleViewWorkloadReport(PageInfo page) throws ServletException, IOException
    {
        // Only names the viewing page; the report itself is produced elsewhere, for example by
        // processWorkloadReport.
        return "/database/workload/viewWorkloadReport";
    }
    
    /**
     * Handles the saveWorkloadReport request.
     * @param page a PageInfo object.
     */
    protected String handleSaveWorkloadReport(PageInfo page) throws ServletException, IOException
    {
        HttpServletRequest  req = page.getServletRequest();
        HttpServletResponse resp = page.getServletResponse();
        
        // Every failure path returns this page name so the same page is shown again.
        String pageName = req.getParameter("pageName");
        
        //Get capture or replay id
        String  strId = req.getParameter("captureId");
        int     reportType = 0; //capture report
        // captureId takes precedence over replayId. With captureId=12 and replayId=7 a capture
        // report (type 0) for 12 is saved. Only when captureId is missing or empty is replayId
        // used, with type 1.
        if(strId == null || "".equals(strId))
        {
            strId = req.getParameter("replayId");
            reportType = 1; //replay report
            if(strId == null || "".equals(strId))
                return pageName;
        }
            
        int id;        
        try
        {
            // A non-numeric id such as "abc" is logged and the page is shown again without a
            // download.
            id = Integer.parseInt(strId);
        }
        catch (NumberFormatException nfe)
        {
            s_logger.error(nfe);
            return pageName;
        }
            
        CaptureReplayBaseBean wltBean = (CaptureReplayBaseBean)getBean(page);
        
        String reportStr = null;
        try
        {
            reportStr = wltBean.getWorkloadReport(reportType, getEMConnection(page), id);

            // A null or empty report produces no download and the page is shown again.
            if(reportStr == null || "".equals(reportStr))
                return pageName;

            // The name is made unique by the current time in milliseconds since the epoch.
            String fileName = "workload_report_" + new Date().getTime() + ".html";
            // The meta tag declares UTF-8 inside the file, so a browser opening the saved file
            // decodes it with the same encoding the writer below uses.
            reportStr       = "<meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\">" + reportStr;
            
            resp.setContentType("application/text/plain; charset=UTF-8");
            // "attachment" makes the browser save the body as a file under fileName instead of
            // displaying it.
            resp.setHeader("Content-Disposition", "attachment;filename=" + fileName );

            // UTF-8 is named on the writer itself to match the content type header and the meta
            // tag.
            OutputStreamWriter osw = new OutputStreamWriter(resp.getOutputStream(), "UTF-8");
            PrintWriter pw = new PrintWriter(osw);

            pw.write(reportStr);
            pw.flush();
            pw.close();
            
            // Returns null because the response now carries the downloaded file rather than a
            // page.
            return null;
        }
        catch (Exception e)
        {
            // Any failure, including errors while writing, becomes an error message, and the page
            // is shown again. handleEvent then carries that message forward.
            Hashtable<String, String> error = new Hashtable<String, String>();
            error.put("mainText", e.getMessage());
            this.setMessage(req, "error", error);
            
            return pageName;
        }
    }

    /**
     * Processes capture or replay report.
     * @param page a PageInfo object.
     * @param repType 0: Capture report; 1: Replay report.
     * @param id capture or replay id.
     * @return the path to redirect.
     */
    protected String processWorkloadReport(PageInfo page, int repType, int id)
    {
        HttpServletRequest  req = page.getServletRequest();
        // Runs report generation as a background process and returns the popup process page right
        // away. The success URL fires viewWorkloadReport with the matching id parameter.
        WorkloadReportThread  reportThread = new WorkloadReportThread(repType, id);
        SimpleProcessBean     processBean  = new SimpleProcessBean(req.getLocale(), reportThread);

        //construct success url
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("event", "viewWorkloadReport");

        // A repType other than 0 or 1 adds no id parameter, so the success URL carries only the
        // event.
        if(repType == 0)
            paramMap.put("captureId", String.valueOf(id));
        else if(repType == 1)
            paramMap.put("replayId", String.valueOf(id));

        String successURL = URLUtil.getURL(req.getRequestURI(), paramMap);
        // Copies the "target" and "type" parameters of the current request onto the success URL.
        successURL = ParamUtil.appendParams(successURL, "target,type", req);
        ResourceBundle  dbMsgBundle = ResourceBundle.getBundle(DBMsg.class.getName(), req.getLocale());
        
        CaptureReplayBaseBean bean = (CaptureReplayBaseBean) getBean(page);
        // The bean is attached before startProcessing because doRun reads it from the thread.
        reportThread.setBean(bean);
        processBean.setEMConnection(getEMConnection(page));
        
        processBean.setSuccessURL(successURL);
        processBean.setControllerDest(bean.getDestination());
        processBean.setTitle(dbMsgBundle.getString("VIEW_REPORT"));
        processBean.addStep(dbMsgBundle.getString("CREATING_REPORT"));
        processBean.startProcessing();
        
        @SuppressWarnings("unchecked")
        Hashtable<String, SimpleProcessBean>  processTable = (Hashtable<String, SimpleProcessBean>)getProcessTable(page);
        // Registering by process id lets later handleRefreshProcessReport calls find this process.
        // The id is also put on the request for the popup page.
        processTable.put(processBean.getProcessId(), processBean);

        req.setAttribute("processId",   processBean.getProcessId());
        req.setAttribute("processBean", processBean);
        
        return "/database/instance/popupSimpleProcessPage";
    }

    /**
     * Retrieve the current valid EM connection to the target database.
     * @param page - a PageInfo object.
     * @return the current valid EM connection.
     */
    protected EMConnection getEMConnection(PageInfo page)
    {
        // Ensures a usable connection. A null connection, a closed one, or an isClosed call that
        // throws all trigger a login-state reset for the request's target and type, followed by a
        // second request to the superclass. That second result is returned without further checks.
        EMConnection emc = super.getEMConnection(page);
        
        boolean needLogin = false;

        if (emc == null)
        {
            needLogin = true;
        }
        else
        {
            try
            {
                needLogin = emc.isClosed();
            }
            catch (SQLException se)
            {
                needLogin = true;
            }
        }

        if (needLogin)
        {
            HttpServletRequest req = page.getServletRequest();
            String targetName = req.getParameter("target");
            String targetType = req.getParameter("type");
            LoginController.resetLoginState(req, targetName, targetType);
            return super.getEMConnection(page);
        }
        else
        {
            return emc;
        }
    }

    /**
     * Creates a new connection using the login parameters stored in the session.
     * @param page - a PageInfo object.
     * @return new connection, or null if the login parameters are incomplete.
     */
    protected EMConnection createEMConnection(PageInfo page) throws SQLException
    {
        // log in using the params stored in the session
        HttpServletRequest req = page.getServletRequest();
        String username = DBLoginUtil.getUsername(req);
        String password = DBLoginUtil.getPassword(req);
        String connectString = DBLoginUtil.getConnectString(req);
        String targetRole = DBLoginUtil.getRole(req);
    
        // Returns null when username, password or connect string is null or empty. No connection
        // is attempted in that case.
        if 
        (
            username == null || "".equals(username) 
            || password == null || "".equals(password)
            || connectString == null || "".equals(connectString)
        )
        {
            return null;
        }
   
        // A missing or empty role defaults to "NORMAL".
        if (targetRole == null || targetRole.equals(""))
        {
            targetRole = "NORMAL";
        }
    
        ConnectionFactory connectionFactory = new ConnectionFactory();
        EMConnection emc = (EMConnection)connectionFactory.createConnection(connectString, username, password, targetRole);
        
        return emc;
    }

    /**
     * Submits the job to the repository.
     */
    protected void submitJob(PageInfo page, Hashtable<String, String> errorTable) throws ServletException, IOException
    {
        Object bean = getBean(page);
        
        // Only beans that are DBJobObjects are submitted. A null bean also fails the instanceof
        // test.
        if (bean == null || !(bean instanceof  DBJobObject))
            return;

        try
        {
            ((DBJobObject) bean).submitJob();
        }
        catch (Exception e) 
        {
            // On failure the caller's errorTable gets a localized title and the exception text, so
            // errorTable must be non-null whenever submission can fail.
            HttpServletRequest req = page.getServletRequest();
            ResourceBundle rb = ResourceBundle.getBundle(WorkloadMsg.class.getName(), req.getLocale());
            errorTable.put("titleText", rb.getString("TITLE_SUBMIT_JOB_FAILURE"));
            errorTable.put("mainText", e.getMessage());
            setMessage(req, "error", errorTable);
        }
    }

    /**
     * Restores error information passed from the previous page into the request.
     * @param page a PageInfo object.
     */
    protected void setRequestAttributes(PageInfo page)
    {
        // Counterpart of handleEvent: it consumes the pending inter-page message and restores the
        // error attributes that handleEvent packed into it.
        super.setRequestAttributes(page);

        HttpServletRequest req = page.getServletRequest();

        InterPageMessage message = MessageManager.consumeMessage(req);
        
        if (message == null)
            return;
        
        Object obj = message.getBody();

        // Messages whose body is not an InterPageError leave the request attributes unchanged.
        if (!(obj instanceof InterPageError))
            return;
        
        InterPageError errorInfo = (InterPageError)message.getBody();

        //put error info into request
        if (errorInfo == null)
            return;
            
        if (errorInfo.get("errors") != null)
            req.setAttribute("errors", errorInfo.get("errors"));
        
        if (errorInfo.get("messageType") != null)
            req.setAttribute("messageType", errorInfo.get("messageType"));

        if (errorInfo.get("msgUrls") != null)
            req.setAttribute("msgUrls", errorInfo.get("msgUrls"));    
    }

    protected void initializeBean(CaptureReplayBaseBean bean, PageInfo page)
    {
        // Besides the superclass setup, marks whether the target is RAC. The RAC database flag is
        // true only when the "type" parameter is exactly "rac_database".
        super.initializeBean(bean, page);
        bean.setRac(RacTargetUtil.isRac(page));
        HttpServletRequest req = page.getServletRequest();
        String targetType = req.getParameter("type"); 
        bean.setRacDbTarget("rac_database".equals(targetType));
    }

    /**
     * Resets the bean.
     * @param page a PageInfo object.
     */
    @Override
    protected void resetBean(PageInfo page)
    {
        super.resetBean(page);
        // Also drops the cached process table, so the next getProcessTable call starts with an
        // empty table and earlier process ids are no longer found.
        setCachedObject(page, "processTable", null);
    }
    
    /**
     * Sets an error message for validation errors.
     * @param errorTable the error table; nothing is done if it is null.
     */
    protected void setValidationError(HttpServletRequest req, Hashtable<String, String> errorTable)
    {
        // Fills in a default title and main text only where the caller supplied none. A table with
        // only "mainText" keeps it and gains the VALIDATION_ERROR title.
        if (errorTable == null)
            return;
        
        ResourceBundle    bundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(),  req.getLocale());

        if (!errorTable.containsKey("titleText"))
        {
            errorTable.put("titleText", bundle.getString("VALIDATION_ERROR"));
        }

        if (!errorTable.containsKey("mainText"))
        {    
            errorTable.put("mainText",  bundle.getString("CORRECT_ERROR"));
        }

        setMessage(req, "error", errorTable);
    }
    
    /**
     * Sets messages.
     */
    protected void setMessage(HttpServletRequest req, String messageType, Object msg)
    {
        // The first message stored in a request wins and later calls are ignored. For example,
        // after a failed submitJob, a later setTableCellValues error is dropped.
        if (req.getAttribute("errors") == null)
        {
            req.setAttribute("messageType", messageType);
            req.setAttribute("errors", msg);
        }
    }

    /**
     * Opens a confirmation page.
     * @return "/database/confirmation"
     */
    protected String confirmOperation(PageInfo page, String msgText, String  callBackURL, String  backURL) throws ServletException, IOException
    {
        // Builds the confirmation page data. callBackURL is stored under "deleteURL" and runs when
        // the user confirms; backURL is stored under "backURL".
        HttpServletRequest  req  = page.getServletRequest();
        Hashtable<String, String> messageTable = new Hashtable<String, String>();
        ResourceBundle bundle2 = ResourceBundle.getBundle(DBObjectMsg.class.getName(),  req.getLocale());
        messageTable.put("titleText", bundle2.getString("CONFIRMATION"));
        messageTable.put("msgText",  msgText);
        
        req.setAttribute("msgTable", messageTable);
        req.setAttribute("backURL", backURL);
        req.setAttribute("deleteURL", callBackURL);
        return "/database/confirmation";
    }
    
    protected PageForward redirectIfNotLoggedIn(PageInfo page) throws ServletException, IOException
    {
        PageForward pageForward = super.redirectIfNotLoggedIn(page);
        
        // Resets the bean when a login redirect is issued, so stale page state does not survive
        // the new login.
        if (pageForward != null)
            resetBean(page);

        return pageForward;
    }

    /**
     * Construct new URL to home page with all necessary parameters.
     */
    protected String redirectToHome(PageInfo page, Map<String, String> paramMap) 
    {
        HttpServletRequest request = page.getServletRequest();
        
        Map<String, String> targetParamMap = new HashMap<String, String> ();
        // The caller's map is copied, so it is left unchanged. "event" is forced to "callback"
        // even if the caller supplied another event.
        targetParamMap.putAll(paramMap);
        targetParamMap.put("event", "callback");
                
        String url = URLUtil.getURL(request.getContextPath() + "/console/database/workload/captureReplay", targetParamMap);

        String parmString = "target,type";
        url = ParamUtil.appendParams(url, parmString, request);

        PageForward pageForward = new PageForward(url, true);
        // Navigation goes through the stored page forward, which is why null is returned. The
        // cached cancel URL is removed on the way home.
        setPageForward(page, pageForward);
        removeCachedObject(page,"cancelURL");

        return null;
    }

    protected void checkWaitClients(PageInfo page)
    {
        HttpServletRequest req = page.getServletRequest();
        // Reads the connection straight from LoginController, without the re-login done by
        // getEMConnection. With no connection nothing is checked.
        EMConnection emc = LoginController.getEMConnection(req);

        if (emc == null)
            return;

        try
        {
            // A replay that is still waiting for clients is stopped. SQL errors are only logged
            // and are not reported to the user.
            if (ReplayBean.isWaitingForClients(emc))
            {
                ReplayBean.stopReplay(emc);
            }
        }
        catch (SQLException e)
        {
            s_logger.error("CaptureReplayBaseController: checkWaitClients: " + e.getMessage());
            return;
        }
    }

    /**
     * Set value into a bean based on a specified POST request.
     * @param bean                a bean object.
     * @param source              a source name of the request parameter
     * @param req                 a HttpServletRequest object.
     * @param error               error parameter 
     */
    @SuppressWarnings("unchecked")
    protected void setTableCellValues(Object bean, String source, HttpServletRequest req, Hashtable<String, String> error)
    {
        // Only parameters whose names start with the source followed by a colon are applied. With
        // source "filters", a parameter named "filters:x" is applied and "other:x" is skipped.
        Enumeration<String> paramNames = req.getParameterNames();
        
        String SOURCE_PREFIX = source + ":";
        
        while (paramNames.hasMoreElements())
        {
            String nextName = paramNames.nextElement();
            
            if (nextName == null || !nextName.startsWith(SOURCE_PREFIX))
                continue;
            try
            {
                // Reflection failures for one parameter are logged and the loop moves on to the
                // remaining parameters.
                BeanUtils.setTableCellValue(bean, nextName, req.getParameter(nextName), error);
            }
            catch (IntrospectionException ie)
            {
                s_logger.error("Failed to set table cell values: " + ie.getMessage());                
            }
            catch (InvocationTargetException ite)
            {
                s_logger.error("Failed to set table cell values: " + ite.getMessage());                
            }
            catch (IllegalAccessException iae)
            {
                s_logger.error("Failed to set table cell values: " + iae.getMessage());                                
            }
        }
        
        // Validation errors that setTableCellValue put in the table become the request's error
        // message. A null or empty table sets nothing.
        if (error == null || error.isEmpty())
            return;
        
        this.setMessage(req, "error", error);
    }
    
    /**
     * Generates destinations for capture info statistics and filters tabs.
     */
    protected void setCaptureInfoTabsLinks(PageInfo page, String pageName, String event)
    {
        HttpServletRequest req = page.getServletRequest();
        
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("pageName", pageName);
        paramMap.put("event", event);

        // The base URL carries pageName, event and the target, type and cancelURL parameters. The
        // two tab links differ only in the selected index: 0 for statistics, 1 for filters.
        String baseURL = URLUtil.getURL(req.getRequestURI(), paramMap);

        baseURL = ParamUtil.appendParams(baseURL, "target,type,cancelURL", req);

        CaptureReplayBaseBean bean = (CaptureReplayBaseBean)getBean(page);
        
        // paramMap is reused, so it is cleared to keep earlier entries out of each tab URL.
        paramMap.clear();
        paramMap.put("captureInfoTabsSelectedIndex", "0");
        String dest = ParamUtil.appendParams(baseURL, paramMap);
        bean.setCaptureInfoStatisticsDest(dest);
        
        paramMap.clear();
        paramMap.put("captureInfoTabsSelectedIndex", "1");
        dest = ParamUtil.appendParams(baseURL, paramMap);
        bean.setCaptureInfoFiltersDest(dest);
    }

    /**
     * Makes sure the destination page is in the DB Home page area of sitemap
     */
    protected String validateUrl(PageInfo page, String url)
    {
        String validUrl = null;
        
        // Returns the URL only when it is relative to this application and "/console/database"
        // immediately follows the context path; otherwise returns null.
        if (url == null || page == null)
            return validUrl;
        
        //check if the URL passes through the database area of sitemap
        int pos = url.indexOf("/console/database");
        if (pos < 0)
            return null;
        
        //make sure the context path is valid
        HttpServletRequest request = page.getServletRequest();
        String ctxPath = request.getContextPath();
        // With context path "/em", the URL "/em/console/database/x" gives pos 3, which equals the
        // length 3, and the URL starts with "/em", so it is accepted. "/x/em/console/database"
        // gives pos 5 and is rejected.
        if (ctxPath.length() == pos)
        {
            if(url.startsWith(ctxPath))
                validUrl = url;
        }
        
        return validUrl;
    }

    protected String getJobSummaryDest(String execId) 
    {
        if (execId == null)
            return null;
        
        // Parameters are joined with "$" rather than "?" and "&". A null execId gives null.
        String returnPage = "/console/jobs/results" + "$ctxType=ctxSummary" + "$execId="+ execId;

        return returnPage; 
    }

    /**
     * Generate URL to jump to the job detail page.
     */
    protected String getDbJobDetailURL(PageInfo pageInfo, String currentPage, String cancelURL)
    {
        Map<String, String> jobMap = new TreeMap<String, String> ();
        jobMap.put("event", "refresh");
        jobMap.put("pageName", "running");
        
        HttpServletRequest request = pageInfo.getServletRequest();
        
        // Targets the scheduler jobs page with event=refresh and pageName=running, and appends the
        // current "target" and "type" parameters.
        String url = URLUtil.getURL(request.getContextPath() + "/console/database/instance/schr/jobs", jobMap);
        String parmString = "target,type";
        url = ParamUtil.appendParams(url, parmString, request);

        return url;
    }
    
    protected Object getProcessTable(PageInfo page)
    {
        // Created lazily and cached, so every caller sees the same table until resetBean clears
        // it.
        Object processTable = getCachedObject(page, "processTable");
        
        if (processTable == null)
        {
            processTable = new Hashtable<String, SimpleProcessBean>();
            setCachedObject(page, "processTable", processTable);
        }
        
        return processTable;
    }

    /**
     * Processes a refreshReport request.
     * @param page a PageInfo object.
     */
    @SuppressWarnings("unchecked")
    protected String handleRefreshProcessReport(PageInfo page)
    {
        HttpServletRequest req = page.getServletRequest();
        Hashtable<String, SimpleProcessBean>  processTable = (Hashtable<String, SimpleProcessBean>)getProcessTable(page);
        String processId = req.getParameter("processId");
        SimpleProcessBean processBean = null;
        
        // A missing processId, or one not in the table, leaves processBean null, and the popup
        // page is returned without a process bean.
        if (processId != null)
            processBean = processTable.get(processId);
        
        // A process that is done, cancelled or failed is finished. Otherwise the popup page is
        // returned with the bean so it can keep polling.
        if (processBean == null || processBean.processingDone() || processBean.processingCancelled() || processBean.encounterErrors())
        {
            if (processBean != null)
            {
                String PAGE_STR = "/database/instance/simpleProcessPage.jsp";
                // When the request comes from the plain simpleProcessPage.jsp, the finished
                // process is handed to the redirect page and stays in the table.
                if (PAGE_STR.equals(req.getParameter("pageName")))
                {
                    req.setAttribute("processBean",  processBean);
                    return "/database/instance/simpleProcessRedirect.jsp";
                }
                else
                {
                    // Otherwise the process error, if any, becomes the request's error message.
                    // The entry is removed from the table and the user is forwarded to the success
                    // URL.
                    if (processBean.getError() != null)
                    {
                        Hashtable<String, String> errorTable = new Hashtable<String, String>();
                        errorTable.put("mainText", processBean.getError());
                        this.setMessage(req, "error", errorTable);
                    }
                    processTable.remove(processId);
                    setPageForward(page, new PageForward(processBean.getSuccessURL(), true));
                    return null;
                }
            }
            else
                return "/database/instance/popupSimpleProcessPage";
        }
        
        req.setAttribute("processBean", processBean);
        
        return "/database/instance/popupSimpleProcessPage";
    }
    
    protected String getNoRatSupportUrl(PageInfo page)
    {
        HttpServletRequest req = page.getServletRequest();
        ResourceBundle bundle = ResourceBundle.getBundle(DBMsg.class.getName(), req.getLocale());
        PageMsgBoxData pageMsgBoxData = new PageMsgBoxData();
        // Queues the "option not available" message for the destination page. The superclass
        // cancel URL may be null, in which case handleEvent continues normally.
        pageMsgBoxData.setSummaryMessageText(bundle.getString("RAT_OPTION_NOT_AVAILABLE"));
        pageMsgBoxData.setMessageType("error");
        MessageUtil.setDestinationPageMsgBoxData(req, pageMsgBoxData);

        return super.getCancelURL(page);
    }
    
    /**
     * Wrap view workload report as a simple process.
     */
    private class WorkloadReportThread extends SimpleProcessThread
    {
        /**
         * Report type, 0 for capture and 1 for replay, and the capture or replay id, fixed when
         * the thread is created.
         */
        private int m_reportType;
        private int m_id;
        
        WorkloadReportThread(int reportType, int id)
        {
            m_reportType = reportType;
            m_id = id;
        }

        /**
         * Overridden only to make the inherited setter public so processWorkloadReport can attach
         * the bean.
         */
        public void setBean(Object bean)
        {
            super.setBean(bean);
        }
        
        /**
         * The method actually does the work. 
         */
        protected String doRun()
        {
            // Returns null when there is no bean or generation succeeds, and the SQLException
            // message when it fails. Other exceptions are not caught.
            CaptureReplayBaseBean bean = (CaptureReplayBaseBean)getBean();
            
            if (bean == null)
                return null;
            
            try
            {
                bean.getWorkloadReport(m_reportType, getEMConnection(), m_id);              
            }
            catch(SQLException sqle)
            {
                return sqle.getMessage();
            }
                    
            return null;
        }
    }
}
