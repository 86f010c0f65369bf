/*
 * Serves the workload capture and replay home page. It builds the breadcrumb, caches a
 * CaptureReplayBean and a table data source of active operations per page, and fills request
 * attributes and message bundles for rendering. onEvent routes events to handlers: an empty event
 * resets cached state, "callback" checks waiting clients, and the view and stop events resolve the
 * selected table row into an operation type and id before forwarding to a capture or replay
 * monitor or stop page. SQL failures become an error message on the request rather than an
 * exception. Forwarded URLs carry the current target and type parameters along through
 * ParamUtil.appendParams.
 */
package oracle.sysman.db.util.workload;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.workload.CaptureMsg;
import oracle.sysman.db.rsc.workload.CaptureReplayMsg;
import oracle.sysman.db.rsc.workload.PreprocessMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.workload.ActiveOperationDataSource;
import oracle.sysman.emo.util.workload.ActiveOperationUIDataSource;
import oracle.sysman.emo.util.workload.CaptureBean;
import oracle.sysman.emo.util.workload.CaptureReplayBaseBean;
import oracle.sysman.emo.util.workload.CaptureReplayBean;
import oracle.sysman.emo.util.workload.CaptureReplayConstants;
import oracle.sysman.emo.util.workload.ReplayBean;

import org.apache.log4j.Logger;

public class CaptureReplayController extends CaptureReplayBaseController implements CaptureReplayConstants {

    /**
     * Used only by handleStopOperation, to record SQL failures before showing them.
     */
    private static final Logger s_logger = Logger.getLogger("util.workload");

    public CaptureReplayController() {
    }

    /**
     * The breadcrumb starts with the target links supplied by DBObjectLinkFactory and ends with a
     * home entry labelled from the CaptureReplayMsg bundle in the request locale; that last link
     * gets a name and text but no destination here.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        Vector links = new Vector();
        DBObjectLinkFactory.addTargetLinks(pageInfo, links, 8);
        ResourceBundle bundle = ResourceBundle.getBundle(oracle.sysman.db.rsc.workload.CaptureReplayMsg.class.getName(), request
                .getLocale());
        Link link = new Link();
        link.setName(bundle.getString("TITLE_HOME"));
        link.setText(bundle.getString("TITLE_HOME"));
        links.addElement(link);
        Link path[] = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    /**
     * A newly built bean is cached only when it has a target connection, so a bean built without
     * one is rebuilt and reinitialized on the next call instead of being kept.
     */
    protected Object getBean(PageInfo pageInfo) {
        CaptureReplayBean bean = (CaptureReplayBean) getCachedObject(pageInfo, "defaultBean");
        if (bean == null) {
            bean = new CaptureReplayBean();
            initializeBean(bean, pageInfo);
            if (bean.getTargetConnection() != null)
                setCachedObject(pageInfo, "defaultBean", bean);
        }
        return bean;
    }

    /**
     * Cached under "activeOperationBean" until resetBean clears that key; the locale comes from
     * the request that first builds it, so later requests in another locale reuse it until a
     * reset.
     */
    protected Object getActiveOperationBean(PageInfo pageInfo) {
        ActiveOperationUIDataSource uiDataSource = (ActiveOperationUIDataSource) getCachedObject(pageInfo, "activeOperationBean");
        if (uiDataSource == null) {
            ActiveOperationDataSource operationDataSource = new ActiveOperationDataSource();
            if (operationDataSource == null)
                return null;
            operationDataSource.setLocale(pageInfo.getServletRequest().getLocale());
            uiDataSource = new ActiveOperationUIDataSource(operationDataSource);
            setCachedObject(pageInfo, "activeOperationBean", uiDataSource);
        }
        return uiDataSource;
    }

    /**
     * Goes through getBean, so calling it can create and cache the default bean as a side effect.
     */
    protected Object getCaptureReplayOperationBean(PageInfo pageInfo) {
        CaptureReplayBean bean = (CaptureReplayBean) getBean(pageInfo);
        if (bean != null)
            return bean.getCaptureReplayOperationBean(pageInfo);
        else
            return null;
    }

    /**
     * Only "activeOperationUIDataSource" maps to an object; any other name, including null, yields
     * null, which handleSort and onSubmitForm treat as nothing to sort or bind.
     */
    protected Object getSourceObject(PageInfo pageInfo, String source) {
        if ("activeOperationUIDataSource".equals(source))
            return getActiveOperationBean(pageInfo);
        else
            return null;
    }

    /**
     * The cancel URL leads back to this page with event=callback plus target and type, so leaving
     * a capture detail page returns through onEvent's callback branch; capture detail links get
     * this cancelURL, replay detail links get none.
     */
    protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException {
        setHelpTopic(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        HashMap properties = new HashMap();
        properties.put("event", "callback");
        String baseURL = URLUtil.getURL(request.getContextPath() + "/console/database/workload/captureReplay", properties);
        String cancelURL = ParamUtil.appendParams(baseURL, (new StringBuilder()).append("target,").append("type").toString(), request);
        // The map is reused, so it is cleared first to keep the event parameter out of the capture
        // detail URL.
        properties.clear();
        properties.put("cancelURL", cancelURL);
        ActiveOperationUIDataSource dataSource = (ActiveOperationUIDataSource) getActiveOperationBean(pageInfo);
        dataSource.setCaptureBaseUrl(ParamUtil.appendParams(CaptureController.getViewCaptureDetailsBaseURL(pageInfo), properties));
        dataSource.setReplayBaseUrl(ReplayController.getViewReplayDetailsBaseURL(pageInfo));
        // A failed populate does not stop the page: the SQL message becomes the "mainText" of an
        // error message and rendering continues through super.prepareData.
        try {
            dataSource.populate(pageInfo);
        } catch (SQLException sqle) {
            Hashtable errors = new Hashtable();
            errors.put("mainText", sqle.getMessage());
            setMessage(pageInfo.getServletRequest(), "error", errors);
        }
        return super.prepareData(pageInfo);
    }

    protected String getDefaultPage() {
        return DBJobParams.pageNames[260];
    }

    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException {
        // Runs on every event, before the handlers or getNextURL index into DBJobParams.pageNames.
        DBJobParams.initPageNames();
        String destination = null;
        // A missing or empty event is treated as a fresh visit, so cached beans are dropped and
        // state reloads.
        if (event == null || event.equals("")) {
            resetBean(pageInfo);
        } else if ("callback".equals(event)) {
            checkWaitClients(pageInfo);
        } else if ("viewActiveOperation".equals(event)) {
            destination = handleViewActiveOperation(pageInfo);
        } else if ("stopOperation".equals(event))
            destination = handleStopOperation(pageInfo);
        // Only the view and stop branches assign destination, and in the code shown both handlers
        // return null, so navigation happens through setPageForward instead.
        return destination;
    }

    protected String handleGoto(PageInfo pageInfo) {
        // Form errors are stored for display but do not stop navigation; a null from getNextURL
        // leaves the current page in place.
        Hashtable errors = onSubmitForm(pageInfo);
        if (errors != null && !errors.isEmpty())
            setErrors(pageInfo, errors);
        String nextUrl = getNextURL(pageInfo);
        if (nextUrl == null) {
            return null;
        } else {
            HttpServletRequest request = pageInfo.getServletRequest();
            String baseURL = URLUtil.getURL(request.getContextPath() + nextUrl, null);
            setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(baseURL, (new StringBuilder()).append("target,").append("type").toString(),
                    request), true));
            return null;
        }
    }

    /**
     * Type 0 is handled as a capture and 1 as a replay. A forward happens only when the selected
     * id equals the id currently active in the database; if the row shows capture 42 but the
     * active capture is now 43, monitorUrl stays null and the page simply redisplays. With no
     * selection the data is {-1, -1} and neither branch matches.
     */
    protected String handleViewActiveOperation(PageInfo pageInfo) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        int data[] = getActiveOperationData(pageInfo);
        String monitorUrl = null;
        try {
            if (data[0] == 0) {
                if (data[1] == CaptureBean.getActiveCaptureId(getEMConnection(pageInfo)))
                    monitorUrl = CaptureController.getCaptureMonitorURL();
            } else if (data[0] == 1 && data[1] == ReplayBean.getActiveReplayId(getEMConnection(pageInfo)))
                monitorUrl = ReplayController.getReplayMonitorURL();
        } catch (SQLException sqle) {
            Hashtable errors = new Hashtable();
            errors.put("mainText", sqle.getMessage());
            setMessage(request, "error", errors);
        }
        if (monitorUrl != null) {
            String baseURL = URLUtil.getURL(request.getContextPath() + monitorUrl, null);
            // cancelURL is among the copied parameters so the monitor page keeps whatever return
            // point the caller passed in.
            setPageForward(pageInfo,
                    new PageForward(ParamUtil.appendParams(baseURL, (new StringBuilder()).append("target,").append("type").append(",cancelURL").toString(),
                            request), true));
        }
        return null;
    }

    /**
     * Unlike the view handler, only the selected row's type matters here; its id is not compared,
     * and the stop page is chosen whenever a capture or replay of that type is reported running.
     */
    protected String handleStopOperation(PageInfo pageInfo) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        int data[] = getActiveOperationData(pageInfo);
        String stopUrl = null;
        try {
            if (data[0] == 0) {
                if (CaptureBean.isCaptureRunning(getEMConnection(pageInfo)))
                    stopUrl = CaptureController.getCaptureStopURL();
            } else if (data[0] == 1 && ReplayBean.isReplayRunning(getEMConnection(pageInfo)))
                stopUrl = ReplayController.getReplayStopURL();
        } catch (SQLException sqle) {
            s_logger.error(sqle);
            Hashtable errors = new Hashtable();
            errors.put("mainText", sqle.getMessage());
            setMessage(request, "error", errors);
        }
        if (stopUrl != null) {
            // returnURL points back to this page with the current target and type, and is appended
            // to the stop URL before the request's own target, type and cancelURL parameters.
            String returnURL = URLUtil.getURL(request.getContextPath() + "/console/database/workload/captureReplay", null);
            HashMap properties = new HashMap();
            properties.put("returnURL",
                    ParamUtil.appendParams(returnURL, (new StringBuilder()).append("target,").append("type").toString(), request));
            String baseURL = URLUtil.getURL(request.getContextPath() + stopUrl, null);
            baseURL = ParamUtil.appendParams(baseURL, properties);
            setPageForward(pageInfo,
                    new PageForward(ParamUtil.appendParams(baseURL, (new StringBuilder()).append("target,").append("type").append(",cancelURL").toString(),
                            request), true));
        }
        return null;
    }

    /**
     * Every path returns pageName so the same page redraws; the early returns skip sorting when
     * binding failed, the source is missing or unknown, or no column was given. Parsing a
     * non-numeric value throws NumberFormatException, which is not caught here.
     */
    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        Hashtable errors = onSubmitForm(pageInfo);
        if (errors != null && !errors.isEmpty())
            return pageName;
        String source = request.getParameter("source");
        if (source == null)
            return pageName;
        TableUIDataSource bean = (TableUIDataSource) getSourceObject(pageInfo, source);
        if (bean == null)
            return pageName;
        String value = request.getParameter("value");
        if (value == null || value.equals(""))
            return pageName;
        int columnIndex = Integer.parseInt(value);
        String state = request.getParameter("state");
        // Sorting is descending unless state is exactly "ascending": null or "descending" gives
        // descending, "ascending" gives ascending.
        boolean descending = state == null || !state.equals("ascending");
        bean.sort(columnIndex, descending);
        return pageName;
    }

    protected Hashtable<String, String> onSubmitForm(PageInfo pageInfo) {
        // Superclass validation runs first; if it reports errors, they are posted as a message and
        // request binding is skipped.
        Hashtable<String, String> errors = super.onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        if (errors != null && !errors.isEmpty()) {
            setMessage(request, "error", errors);
            return errors;
        }
        String source = request.getParameter("source");
        Object bean = getSourceObject(pageInfo, source);
        if (bean == null)
            return errors;
        // Copies request parameters onto the source object, adding any conversion errors to the
        // same table so the check below can post them.
        BeanUtils.setPropertiesFromRequest(bean, request, errors);
        if (errors != null && !errors.isEmpty()) {
            setMessage(request, "error", errors);
            return errors;
        } else {
            return errors;
        }
    }

    protected String getCancelURL(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // A cancelURL from the request must pass validateUrl; when it is missing or rejected, the
        // superclass default is used.
        String cancelURL = validateUrl(pageInfo, request.getParameter("cancelURL"));
        if (cancelURL == null)
            cancelURL = super.getCancelURL(pageInfo);
        return cancelURL;
    }

    /**
     * Maps the bean's operation type to the next page. CAPTURE leads to the capture home only
     * while no capture is active, and otherwise falls through to null; preprocess and replay go to
     * their homes unconditionally, and any other type, including null, gives null.
     */
    protected String getNextURL(PageInfo pageInfo) {
        CaptureReplayBean bean = (CaptureReplayBean) getBean(pageInfo);
        String operationType = bean.getOperationType();
        if ("CAPTURE".equals(operationType)) {
            if (!bean.isCaptureActive())
                return CaptureController.getCaptureHomeURL();
        } else if ("PREPROCESS".equals(operationType))
            return CaptureController.getPreprocessHomeURL();
        else if ("REPLAY".equals(operationType))
            return ReplayController.getReplayHomeURL();
        else if ("VIEW_CAPTURE_HISTORY".equals(operationType)) {
            HashMap properties = new HashMap();
            // The history page receives this page's default name as pageName so it can link back
            // here.
            properties.put("pageName", DBJobParams.pageNames[260]);
            return ParamUtil.appendParams(CaptureController.getViewHistoryURL(), properties);
        }
        return null;
    }

    protected void setRequestAttributes(PageInfo pageInfo) {
        super.setRequestAttributes(pageInfo);
        setLoggedInUserNameInRequest(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        // refreshDest is the current URI with target, type, event and pageName copied, so a
        // request to it carries the same event and page.
        String refreshDest = ParamUtil
                .appendParams(request.getRequestURI(), (new StringBuilder()).append("target,").append("type").append(",").append("event")
                        .append(",").append("pageName").toString(), request);
        request.setAttribute("refreshDest", refreshDest);
        // These getters can create and cache the beans if earlier steps in this request did not.
        request.setAttribute("defaultBean", getBean(pageInfo));
        request.setAttribute("activeOperationBean", getActiveOperationBean(pageInfo));
        request.setAttribute("captureReplayOperationBean", getCaptureReplayOperationBean(pageInfo));
        request.setAttribute("sdkBundle",
                new BundleDataObject(ResourceBundle.getBundle(oracle.sysman.emSDK.eml.SDKUIMsg.class.getName(), request.getLocale())));
        request.setAttribute("DBObjectBundle",
                new BundleDataObject(ResourceBundle.getBundle(oracle.sysman.db.rsc.DBObjectMsg.class.getName(), request.getLocale())));
        // Each bundle is wrapped in a BundleDataObject in the request locale so the view can look
        // up its strings.
        request.setAttribute("defaultBundle",
                new BundleDataObject(ResourceBundle.getBundle(oracle.sysman.db.rsc.workload.CaptureReplayMsg.class.getName(), request
                        .getLocale())));
        request.setAttribute("workloadBundle",
                new BundleDataObject(ResourceBundle.getBundle(oracle.sysman.db.rsc.workload.WorkloadMsg.class.getName(), request.getLocale())));
        // The job-created banner is attempted only when a jobName parameter is present.
        if (request.getParameter("jobName") != null)
            setJobStatusMessageAttributes(pageInfo);
        setHelpTopic("oemdba_consens_db_replay_page");
    }

    /**
     * Puts the raw errors object and an "error" message type straight into request attributes for
     * the view.
     */
    protected void setErrors(PageInfo pageInfo, Object errors) {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("messageType", "error");
        request.setAttribute("errors", errors);
    }

    protected void initializeBean(CaptureReplayBean bean, PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // Locale and licence flag are set before super.initializeBean, so the superclass sees
        // them; the bundle is loaded afterwards using the locale read back from the bean.
        bean.setLocale(request.getLocale());
        bean.setDiagnosticPackNotAvailable(!CaptureReplayBaseBean.isDiagnosticPackLicensed(pageInfo));
        super.initializeBean(bean, pageInfo);
        bean.setResourceBundle(ResourceBundle.getBundle(oracle.sysman.db.rsc.workload.CaptureReplayMsg.class.getName(), bean
                .getLocale()));
    }

    protected void resetBean(PageInfo pageInfo) {
        super.resetBean(pageInfo);
        // Clearing the cached data source makes the next getActiveOperationBean build a fresh one.
        setCachedObject(pageInfo, "activeOperationBean", null);
    }

    // Returns {operation type, operation id} of the selected row, -1 where unknown
    private int[] getActiveOperationData(PageInfo pageInfo) {
        // Both slots start at -1 so the callers' checks against 0 and 1 fail when nothing usable
        // is selected.
        int data[] = { -1, -1 };
        HttpServletRequest request = pageInfo.getServletRequest();
        String selected = request.getParameter("activeOperationUIDataSource:selected");
        if (selected != null && !selected.equals("")) {
            // The selected index counts from the visible page of the table; adding the first
            // visible row gives the absolute row, e.g. the third row (2) on a page starting at row
            // 10 becomes row 12. A non-numeric value throws NumberFormatException.
            int row = Integer.parseInt(selected);
            ActiveOperationUIDataSource dataSource = (ActiveOperationUIDataSource) getActiveOperationBean(pageInfo);
            if (dataSource != null) {
                row += dataSource.getIndexOfFirstVisibleRow();
                data[0] = dataSource.getType(row);
                // The id is read from column 0 only when the type is known; a null or non-Integer
                // value leaves it at -1.
                if (data[0] > -1) {
                    Object idObject = dataSource.getDataAt(row, 0);
                    if (idObject != null && (idObject instanceof Integer))
                        data[1] = ((Integer) idObject).intValue();
                }
            }
        }
        return data;
    }

    /**
     * Needs all of execId, jobName and opType; if any is missing, nothing is set. CAPTURE uses the
     * CaptureMsg bundle with five next steps, PREPROCESS uses PreprocessMsg with three, and any
     * other type sets no attributes.
     */
    private void setJobStatusMessageAttributes(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        String executionId = request.getParameter("execId");
        String jobName = request.getParameter("jobName");
        String operationType = request.getParameter("opType");
        if (executionId == null || jobName == null || operationType == null)
            return;
        if ("CAPTURE".equals(operationType)) {
            ResourceBundle bundle = ResourceBundle.getBundle(oracle.sysman.db.rsc.workload.CaptureMsg.class.getName(), request
                    .getLocale());
            // The JOB_CREATED pattern's {0} receives the job name, so a job named CAP_1 appears in
            // the created message.
            String jobCreatedMessage = MessageFormat.format(bundle.getString("JOB_CREATED"), new Object[] { jobName });
            // The flag is stored as the string "true" for the view to test.
            request.setAttribute("jobStatusMessageRendered", String.valueOf(true));
            request.setAttribute("jobStatusMessage", jobCreatedMessage);
            request.setAttribute("jobNextStepInstruction", bundle.getString("AFTER_CAPTURE_INSTRUCTION"));
            request.setAttribute("jobNextStep1", bundle.getString("AFTER_CAPTURE_STEP_1"));
            request.setAttribute("jobNextStep2", bundle.getString("AFTER_CAPTURE_STEP_2"));
            request.setAttribute("jobNextStep3", bundle.getString("AFTER_CAPTURE_STEP_3"));
            request.setAttribute("jobNextStep4", bundle.getString("AFTER_CAPTURE_STEP_4"));
            request.setAttribute("jobNextStep5", bundle.getString("AFTER_CAPTURE_STEP_5"));
            // The summary link is built from the execution id, not the job name.
            request.setAttribute("jobSummaryDest", getJobSummaryDest(executionId));
        } else if ("PREPROCESS".equals(operationType)) {
            ResourceBundle preprocessBundle = ResourceBundle.getBundle(oracle.sysman.db.rsc.workload.PreprocessMsg.class.getName(), request
                    .getLocale());
            String preprocessCreatedMessage = MessageFormat.format(preprocessBundle.getString("JOB_CREATED"), new Object[] { jobName });
            request.setAttribute("jobStatusMessageRendered", String.valueOf(true));
            request.setAttribute("jobStatusMessage", preprocessCreatedMessage);
            request.setAttribute("jobNextStepInstruction", preprocessBundle.getString("AFTER_PREPROCESS_INSTRUCTION"));
            request.setAttribute("jobNextStep1", preprocessBundle.getString("AFTER_PREPROCESS_STEP_1"));
            request.setAttribute("jobNextStep2", preprocessBundle.getString("AFTER_PREPROCESS_STEP_2"));
            request.setAttribute("jobNextStep3", preprocessBundle.getString("AFTER_PREPROCESS_STEP_3"));
            request.setAttribute("jobSummaryDest", getJobSummaryDest(executionId));
        }
    }
}
