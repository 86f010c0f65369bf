/*
 * Drives the workload capture web pages. onEvent maps each request's event parameter to a handler.
 * The handler reads request parameters, updates beans cached in the compartment chosen by
 * getCompartmentKey, and returns the next page name, or null once it has set a PageForward
 * redirect. A CaptureBean cached under "defaultBean" holds the wizard state (navigation value,
 * capture id, process ids, page title id) and hands out the schedule, credentials, filters and
 * captured workload beans. Starting and stopping a capture run as SimpleProcessBean tasks kept in
 * the process table and polled through the refresh event. After each event, postHandlePage sets
 * the page title, the help topic and per-page data for the destination.
 */
package oracle.sysman.db.util.workload;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.Compartment;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.inst.SimpleProcessBean;
import oracle.sysman.db.adm.inst.SimpleProcessThread;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.workload.CaptureMsg;
import oracle.sysman.db.rsc.workload.CaptureReplayMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.workload.CaptureBean;
import oracle.sysman.emo.util.workload.CaptureConstants;
import oracle.sysman.emo.util.workload.CaptureReplayBaseBean;
import oracle.sysman.emo.util.workload.CapturedWorkloadBean;
import oracle.sysman.emo.util.workload.CapturesDataSource;
import oracle.sysman.emo.util.workload.CapturesUIDataSource;
import oracle.sysman.emo.util.workload.CredentialsBean;
import oracle.sysman.emo.util.workload.EnvironmentCheckDataSource;
import oracle.sysman.emo.util.workload.EnvironmentCheckUIDataSource;
import oracle.sysman.emo.util.workload.ReplaysDataSource;
import oracle.sysman.emo.util.workload.ReplaysUIDataSource;
import oracle.sysman.emo.util.workload.WorkloadFiltersUIDataSource;
import oracle.sysman.resources.eml.creds.PrefCredsMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Logger;

public class CaptureController extends CaptureReplayBaseController implements
        CaptureConstants {
	/**
	 * Records report ids that fail to parse and database errors raised while checking for a
	 * running capture.
	 */
	private static final Logger s_logger = Logger.getLogger("util.workload");
	
	// Page indexes of the capture wizard train, in order.
	// A navigation value of n selects the n-th entry.
	private static final int[] s_trainPages = {
		262, // 0
		263, // 1
		264, // 2
		265, // 3
		266 // 4
		};

	// url for displaying the capture page
	public static String getCaptureHomeURL() {
        // The path has no servlet context. Callers such as getViewCaptureDetailsBaseURL,
        // handleCreateDirObject and handleSubmit prepend request.getContextPath() before
        // forwarding to it.
        return "/console/database/workload/capture";
	}

	// url for picking a capture directory to preprocess
    public static String getPreprocessHomeURL() {
        // The pickDirectory event makes onEvent call handlePickDirectory, which resets the cached
        // beans and opens the directory picking page.
        return "/console/database/workload/capture?event=pickDirectory";
	}

	// url for displaying and controlling the current active database capture
	public static String getCaptureMonitorURL() {
        // The monitor event makes onEvent call handleMonitor, which loads the active capture or
        // the last known one into the capture bean.
        return "/console/database/workload/capture?event=monitor";
	}

	/**
	 * The stopCapture event reaches handleStopCapture. It shows a confirmation first, unless the
	 * request carries callback=stopCapture and no returnURL.
	 */
	public static String getCaptureStopURL() {
        return "/console/database/workload/capture?event=stopCapture";
	}

	// url for displaying capture history
	public static String getViewHistoryURL() {
		// ParamUtil.appendParams adds event=viewCaptureHistory to the home path. The result still
		// has no context path, so handleDeleteCapture and postHandlePage prepend it.
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("event", "viewCaptureHistory");
		return ParamUtil.appendParams(getCaptureHomeURL(), properties);
	}

	// base url for displaying details of a historical capture
	public static String getViewCaptureDetailsBaseURL(PageInfo pageInfo) {
		// The pageName of the current request is carried into the details URL, so the details page
		// knows which page it was opened from.
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");

		Map<String, String> properties = new HashMap<String, String>();
		properties.put("pageName", pageName);
		properties.put("event", "callback");
		String baseURL = URLUtil.getURL(request.getRequestURI(), properties);

		// The map is cleared and refilled so the URL points at the capture home with
		// event=viewCaptureHistoryDetails, and the value assigned to baseURL here replaces the
		// earlier one.
		properties.clear();
		properties.put("event", "viewCaptureHistoryDetails");
		properties.put("pageName", pageName);
		baseURL = URLUtil.getURL(request.getContextPath()
				+ CaptureController.getCaptureHomeURL(), properties);

		// Copies the target and type parameters of the current request onto the URL so the details
		// page stays on the same database target. Callers then append captureId, fromHistory or
		// cancelURL themselves.
		return ParamUtil.appendParams(baseURL, "target,type", request);
	}

	/**
	 * Builds the breadcrumb trail in this order: target links, the Capture/Replay home link, a
	 * capture history link when fromHistory=true, a capture details link while a stop-capture
	 * process is shown, and a final link for the current page title. The final link gets a name
	 * and text but no destination. With no page title id, the trail ends at the home link.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();

		Vector<Link> links = new Vector<Link>();

		// now target links
		DBObjectLinkFactory.addTargetLinks(pageInfo, links, 8);

		// now Capture/Replay link
		ResourceBundle bundle = ResourceBundle.getBundle(
				CaptureReplayMsg.class.getName(), request.getLocale());

		Map<String, String> properties = new HashMap<String, String>();
		properties.put("event", "callback");
		String baseURL = URLUtil.getURL(request.getContextPath()
				+ "/console/database/workload/captureReplay", properties);
		String linkDest = ParamUtil.appendParams(baseURL, "target,type",
				request);

		Link link = new Link();
		link.setName(bundle.getString("TITLE_HOME"));
		link.setText(bundle.getString("TITLE_HOME"));
		link.setDestination(linkDest);
		links.addElement(link);

		// now page title
		CaptureReplayBaseBean bean = (CaptureReplayBaseBean) getBean(pageInfo);

		String pageTitleId = bean.getPageTitleId();

		if (pageTitleId != null) {
			bundle = ResourceBundle.getBundle(
					CaptureMsg.class.getName(), request.getLocale());

			// fromHistory=true is put on the details URL by handleViewCaptureHistoryDetails when a
			// history row is opened. The extra link then leads back to the history page,
			// pageNames[261], on the same target.
			if (Boolean.parseBoolean(request.getParameter("fromHistory"))) {
				properties.clear();
				properties.put("pageName",
						DBJobParams.pageNames[261]);

				baseURL = URLUtil.getURL(request.getContextPath()
						+ getCaptureHomeURL(), properties);
				linkDest = ParamUtil.appendParams(baseURL, "target,type",
						request);

				link = new Link();
				link.setName(bundle.getString("TITLE_VIEW_CAPTURE_HISTORY"));
				link.setText(bundle.getString("TITLE_VIEW_CAPTURE_HISTORY"));
				link.setDestination(linkDest);
				links.addElement(link);
			}

			// processId is read from the request attributes, not the parameters. handleSubmit and
			// stopCapture set it when they return the processing page.
			String processId = (String) request.getAttribute("processId");
			if (processId != null && !"".equals(processId)) {
				CaptureBean captureBean = (CaptureBean) getBean(pageInfo);

				// Only the stop-capture process adds this link. Its destination is the process
				// bean's cancel URL, which stopCapture sets to the monitor URL. The process must
				// still be in the process table, and the captured workload must have a non-empty
				// name.
				if (processId.equals(captureBean.getStopCaptureProcessId())) {
					Hashtable<String, SimpleProcessBean> processTable = (Hashtable<String, SimpleProcessBean>) getProcessTable(pageInfo);
					SimpleProcessBean processBean = processTable.get(processId);

					CapturedWorkloadBean capturedWorkloadBean = (CapturedWorkloadBean) getCapturedWorkloadBean(pageInfo);

					if (processBean != null
							&& capturedWorkloadBean.getName() != null
							&& !"".equals(capturedWorkloadBean.getName())) {
						link = new Link();
						link.setName(captureBean
								.getViewCaptureDetailsPageHeader());
						link.setText(captureBean
								.getViewCaptureDetailsPageHeader());
						link.setDestination(processBean.getCancelURL());
						links.addElement(link);
					}
				}
			}

			link = new Link();

			// The capture details page takes its title from the capture bean's header text. Every
			// other title id is looked up as a key in the CaptureMsg bundle.
			if ("TITLE_VIEW_CAPTURE_DETAILS".equals(pageTitleId)) {
				CaptureBean captureBean = (CaptureBean) getBean(pageInfo);
				link.setName(captureBean.getViewCaptureDetailsPageHeader());
				link.setText(captureBean.getViewCaptureDetailsPageHeader());
			} else {
				link.setName(bundle.getString(pageTitleId));
				link.setText(bundle.getString(pageTitleId));
			}

			links.addElement(link);
		}

		// Vector.copyInto fills an array sized to the collected links, giving the breadcrumb order
		// built above.
		Link[] path = new Link[links.size()];
		links.copyInto(path);
		return path;
	}

	/**
	 * Sets the help topic from the page info, then lets the base class prepare the page.
	 */
	protected PageForward prepareData(PageInfo pageInfo) throws IOException,
			ServletException {
		setHelpTopic(pageInfo);
		return super.prepareData(pageInfo);
	}
	
	/**
	 * onEvent uses this page when a request has neither an event nor a pageName. It is also the
	 * first entry of s_trainPages.
	 */
	protected String getDefaultPage() {
		return DBJobParams.pageNames[262];
	}

	/**
	 * A non-empty processId parameter, or either report event, selects the generic workload report
	 * header. All other requests use the base class header.
	 */
	protected String getPageHeader(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();

		String event = request.getParameter("event");

		String processId = request.getParameter("processId");

		if ((processId != null && !"".equals(processId))
				|| "viewWorkloadReport".equals(event)
				|| "processCaptureReport".equals(event)) {
			ResourceBundle bundle = ResourceBundle.getBundle(
					WorkloadMsg.class.getName(), request.getLocale());
			return bundle.getString("WORKLOAD_REPORT");
		} else {
			return super.getPageHeader(pageInfo);
		}
	}

	protected String getCancelURL(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();

		// validateUrl screens the cancelURL parameter. A null result, whether from a missing
		// parameter or a rejected one, falls back to the Capture/Replay home callback URL for the
		// same target and type.
		String cancelURL = validateUrl(pageInfo, request
				.getParameter("cancelURL"));

		if (cancelURL == null) {

			Map<String, String> properties = new HashMap<String, String>();
			properties.put("event", "callback");
			String baseURL = URLUtil.getURL(request.getContextPath()
					+ "/console/database/workload/captureReplay",
					properties);
			cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);
		}

		return cancelURL;
	}

	/**
	 * Maps a table event's source parameter to its UI data source. handleGoto, handleSort,
	 * handleAddRows and onSubmitForm all resolve tables through this method. Any other name,
	 * including null and "tableNav", gives null, and callers then skip the table work.
	 */
	protected Object getSourceObject(PageInfo pageInfo, String source) {
		if ("environmentCheckUIDataSource".equals(source)) {
			return getEnvironmentCheckBean(pageInfo);
		}

		if ("workloadFiltersUIDataSource".equals(source)) {
			return getWorkloadFiltersBean(pageInfo);
		}
		
		if ("capturesUIDataSource".equals(source)) {
			return getCaptureHistoryBean(pageInfo);
		}

		return null;
	}
	
	/**
	 * Dispatches on the event parameter and returns the page to render, or null when the handler
	 * has set a redirect instead. The explicit events cover the capture wizard, the history table,
	 * monitoring, stopping, AWR export and reports. Any other event goes to the base class.
	 */
	protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException {
        // Page names must be initialized before any event is handled.
        DBJobParams.initPageNames();
		
		String destination = null;

		// With no event, the cached beans are reset first, so a fresh page load starts the wizard
		// with clean state. The pageName parameter then picks the page, else getDefaultPage.
		if (event == null || event.equals("")) {
			resetBean(pageInfo);

			HttpServletRequest request = pageInfo.getServletRequest();
			destination = request.getParameter("pageName");

			if (destination == null) {
				destination = getDefaultPage();
			}
		} else if ("callback".equals(event)) {
			destination = handleCallback(pageInfo);
		} else if ("addRows".equals(event)) {
			destination = handleAddRows(pageInfo);
		} else if ("deleteFilter".equals(event)) {
			destination = handleDeleteFilter(pageInfo);
		} else if ("switchFilterIncludeType".equals(event)) {   
			destination = handleSwitchFiltersIncludeType(pageInfo);
		} else if ("createDirObject".equals(event)) { 
			destination = handleCreateDirObject(pageInfo);           
		} else if ("submit".equals(event)) {
			destination = handleSubmit(pageInfo);
		} else if ("cancelRestart".equals(event)) {
			destination = handleCancelRestart(pageInfo);
		} else if ("confirmRestart".equals(event)) {
			destination = handleConfirmRestart(pageInfo);
		} else if ("refreshRestart".equals(event)) {
			destination = handleRefreshRestart(pageInfo);
		} else if ("pickDirectory".equals(event)) {
			destination = handlePickDirectory(pageInfo);
		} else if ("pickedDirectory".equals(event)) {
			destination = handlePickedDirectory(pageInfo);
		} else if ("viewCaptureHistory".equals(event)) {
			destination = handleViewCaptureHistory(pageInfo);
		} else if ("viewCaptureHistoryDetails".equals(event)) {
			destination = handleViewCaptureHistoryDetails(pageInfo);
		} else if ("deleteCapture".equals(event)) {
			destination = handleDeleteCapture(pageInfo);
		} else if ("monitor".equals(event)) {
			destination = handleMonitor(pageInfo);
		} else if ("stopCapture".equals(event)) {
			destination = handleStopCapture(pageInfo);
		} else if ("postStopCapture".equals(event)) {
			destination = handlePostStopCapture(pageInfo);
		} else if ("refreshCaptureDetails".equals(event)) {
			destination = handleRefreshCaptureDetails(pageInfo);
		} else if ("show".equals(event)) {
			destination = handleShow(pageInfo);
		} else if ("hide".equals(event)) {
			destination = handleHide(pageInfo);
		} else if ("exportAwr".equals(event)) {
			destination = handleExportAwr(pageInfo);
		} else if ("runWorkloadReport".equals(event)) {
			destination = handleRunWorkloadReport(pageInfo);
		} else if ("processCaptureReport".equals(event)) {
			destination = handleProcessCaptureReport(pageInfo);
		} else if ("refresh".equals(event)) {
			destination = handleRefresh(pageInfo);
		} else {
			// When the base class returns null for an event it handled, this method redisplays the
			// page named by the pageName parameter.
			destination = super.onEvent(event, pageInfo);

			if (destination == null) {
				HttpServletRequest request = pageInfo.getServletRequest();
				destination = request.getParameter("pageName");
			}
		}

		// postHandlePage runs on each destination, including null after a redirect. With null,
		// none of its page branches match, so only the capture bean lookup and the default help
		// topic take effect.
		postHandlePage(pageInfo, destination);

		return destination;
	}
	
	/**
	 * Copies the posted form into beans in three stages and stops at the first stage that reports
	 * errors. The base class goes first, then the page-specific onSubmitPage, then the table or
	 * bean named by the source parameter. Errors found at any stage are also set on the request as
	 * an error message before the table is returned.
	 */
	protected Hashtable<String, String> onSubmitForm(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();

		Hashtable<String, String> errors = super.onSubmitForm(pageInfo);

		if (errors != null && !errors.isEmpty()) {
			setMessage(request, "error", errors);
			return errors;
		}

		// onSubmitPage adds its errors to the same table returned by the base class, so the
		// following check sees the errors from both stages.
		onSubmitPage(pageInfo, errors);

		if (errors != null && !errors.isEmpty()) {
			setMessage(request, "error", errors);
			return errors;
		}

		String event = request.getParameter("event");

		// For the include-type switch, the source bean is not bound here.
		// handleSwitchFiltersIncludeType has already written the filter cells and changes the
		// include type itself afterwards.
		if ("switchFilterIncludeType".equals(event)) {
			return errors;
		}

		String source = request.getParameter("source");

		// For the capture history table, only the selected row index is kept. It is an index on
		// the visible page, parsed with Integer.parseInt, so a non-numeric value throws
		// NumberFormatException.
		if ("capturesUIDataSource".equals(source)) {
			String selected = request
					.getParameter("capturesUIDataSource:selected");

			if (selected != null && !selected.equals("")) {
				CapturesUIDataSource dataSource = (CapturesUIDataSource) getCaptureHistoryBean(pageInfo);
				int row = Integer.parseInt(selected);
				dataSource.setSelectedIndex(row);
			}
		} else if ("environmentCheckUIDataSource".equals(source)) {
			//do nothing here
		} else {
			// Sources other than the history and environment check tables are filled from request
			// parameters by BeanUtils. The environment check table is skipped because
			// onSubmitPageEnvironmentCheck binds it for its own page. An unknown source ends the
			// binding without any error.
			Object bean = getSourceObject(pageInfo, source);

			if (null == bean) {
				return errors;
			}

			BeanUtils.setPropertiesFromRequest(bean, request, errors);
		}

		if (errors != null && !errors.isEmpty()) {
			setMessage(request, "error", errors);
			return errors;
		}

		return errors;
	}
	
	/**
	 * Saves the posted form, whose errors onSubmitForm has already shown, and redisplays the same
	 * page. The exception is the capture details page, pageNames[270], while a capture is active:
	 * it redirects to the monitor URL so the live capture is loaded again.
	 */
	protected String handleCallback(PageInfo pageInfo) throws ServletException,
			IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");
		onSubmitForm(pageInfo);

		if (DBJobParams.pageNames[270]
				.equals(pageName)) {
			CaptureBean bean = (CaptureBean) getBean(pageInfo);

			if (bean.isCaptureActive()) {
				return handleRefreshCaptureDetails(pageInfo);
			}
		}

		return pageName;
	}
	
	/**
	 * Handles paging for both the wizard train and the tables. Form errors keep the user on the
	 * current page, before any navigation or validation takes place.
	 */
	protected String handleGoto(PageInfo pageInfo) throws ServletException,
			IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");

		Hashtable<String, String> errors = onSubmitForm(pageInfo);

		if (errors != null && !errors.isEmpty()) {
			return pageName;
		}

		String source = request.getParameter("source");

		// For "tableNav", value is the 1-based train step the user clicked. Moving forward (a
		// value above the stored nav value) first runs handlePage validation for the page being
		// left. Moving back or staying on the same step skips validation.
		if ("tableNav".equals(source)) {
			CaptureBean bean = (CaptureBean) getBean(pageInfo);

			if (bean == null) {
				return pageName;
			}

			String value = request.getParameter("value");

			if (value == null || value.equals("")) {
				return pageName;
			}

			int navValue = Integer.parseInt(value);

			if (bean.getNavValue() < navValue) {
				handlePage(pageInfo, errors);
				if (errors != null && !errors.isEmpty()) {
					return pageName;
				}
			}

			// The nav value is stored even when it falls outside the train, but the page changes
			// only for values 1 to 5. For example, value 3 gives s_trainPages[2], that is
			// pageNames[264]. Value 0 keeps the current pageName.
			bean.setNavValue(navValue);

			if (navValue > 0 && navValue <= s_trainPages.length) {
				pageName = DBJobParams.pageNames[s_trainPages[navValue - 1]];
			}
		} else {
			// Any other source is a table's paging control, where value is a 1-based row number.
			// Value 11 makes row index 10 the first visible row. Paging the history table also
			// moves its selection back to the first row.
			TableUIDataSource dataSource = (TableUIDataSource) getSourceObject(
					pageInfo, source);

			if (dataSource != null) {
				String value = request.getParameter("value");

				if (value != null && !value.equals("")) {
					int rowIndex = Integer.parseInt(value) - 1;
					dataSource.setIndexOfFirstVisibleRow(rowIndex);

					if (dataSource instanceof CapturesUIDataSource) {
						((CapturesUIDataSource) dataSource).setSelectedIndex(0);
					}
				}
			}
		}

		// Reached only when no form or validation errors occurred. It prepares the title and
		// per-page data for the destination chosen above.
		postHandlePage(pageInfo, pageName);

		return pageName;
	}
	
	protected String handleSort(PageInfo pageInfo) throws ServletException,
			IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");

		Hashtable<String, String> errors = onSubmitForm(pageInfo);

		if (errors != null && !errors.isEmpty()) {
			return pageName;
		}

		String source = request.getParameter("source");

		// A sort request without a source, an unknown table or an empty column value simply
		// redisplays the page.
		if (source == null) {
			return pageName;
		}

		TableUIDataSource bean = (TableUIDataSource) getSourceObject(pageInfo,
				source);

		if (bean == null) {
			return pageName;
		}

		String value = request.getParameter("value");

		if (value == null || value.equals("")) {
			return pageName;
		}

		int columnIndex = Integer.parseInt(value);

		String state = request.getParameter("state");

		// The second argument is true whenever state is missing or is anything other than exactly
		// "ascending".
		bean.sort(columnIndex, state == null || !state.equals("ascending"));

		// After the history table is re-sorted, its selection is moved to row 0, so a stale index
		// cannot point at a different capture.
		if (bean instanceof CapturesUIDataSource) {
			((CapturesUIDataSource) bean).setSelectedIndex(0);
		}

		return pageName;
	}
	
	protected String handleAddRows(PageInfo pageInfo) throws ServletException,
			IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");

		Hashtable<String, String> errors = onSubmitForm(pageInfo);

		if (errors != null && !errors.isEmpty()) {
			return pageName;
		}

		String source = request.getParameter("source");
		TableUIDataSource bean = (TableUIDataSource) getSourceObject(pageInfo,
				source);

		if (bean == null) {
			return pageName;
		}

		// size is parsed as an int and passed to the table's addRows. A missing or empty size adds
		// no rows. A non-numeric size throws NumberFormatException.
		String size = request.getParameter("size");

		if (size != null && !size.equals("")) {
			bean.addRows(Integer.parseInt(size));
		}

		return pageName;
	}
	
	protected String handleDeleteFilter(PageInfo pageInfo)
			throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");

		Hashtable<String, String> errors = onSubmitForm(pageInfo);

		if (errors != null && !errors.isEmpty()) {
			return pageName;
		}

		WorkloadFiltersUIDataSource dataSource = (WorkloadFiltersUIDataSource) getWorkloadFiltersBean(pageInfo);

		if (dataSource == null) {
			return pageName;
		}
		
		// The filter table cells are written into the data source before the row is removed, so
		// edits made to the other rows are kept.
		setTableCellValues(dataSource, "workloadFiltersUIDataSource",
				request, errors);

		if (errors != null && !errors.isEmpty()) {
			return pageName;
		}

		String selected = request.getParameter("value");

		// value is the row on the visible page, so the absolute index adds the first visible row.
		// Value 2 with first visible row 10 removes row 12.
		if (selected != null && !selected.equals("")) {
			dataSource.removeRowAt(Integer.parseInt(selected)
					+ dataSource.getIndexOfFirstVisibleRow());
		}

		// The remaining filters are validated after the removal. Any errors are shown as a
		// validation error, but the same page is returned either way.
		dataSource.validate(errors);

		if (errors != null && !errors.isEmpty()) {
			setValidationError(request, errors);
		}

		return pageName;
	}

	/**
	 * Writes the filter table cells into the bean first, using its own fresh error table. It then
	 * runs onSubmitForm, which skips filter binding for this event. Only then does it set the
	 * include type and scroll the table back to its first row. A missing includeType leaves the
	 * bean unchanged.
	 */
	protected String handleSwitchFiltersIncludeType(PageInfo pageInfo)
	throws ServletException, IOException {
HttpServletRequest request = pageInfo.getServletRequest();

String pageName = request.getParameter("pageName");

WorkloadFiltersUIDataSource bean = (WorkloadFiltersUIDataSource) getWorkloadFiltersBean(pageInfo);

Hashtable<String, String> errors = new Hashtable<String, String>();
setTableCellValues(bean, "workloadFiltersUIDataSource",
		request, errors);

if (errors != null && !errors.isEmpty()) {
	return pageName;
}

// errors is replaced by the table that onSubmitForm returns, so any errors from cell writing were
// already handled by the return above.
errors = onSubmitForm(pageInfo);

if (errors != null && !errors.isEmpty()) {
	return pageName;
}

String includeType = request.getParameter("includeType");

if (includeType != null) {
	bean.setIncludeType(includeType);
	bean.setIndexOfFirstVisibleRow(0);
}

return pageName;
}
	
	/**
	 * Works in three passes under the same event. The first pass saves the form and redirects to
	 * the directory object editor, with a cancel URL back here that carries
	 * callback=createDirObject and the pageName. A return carrying createOK=true and a non-empty
	 * oname stores the new directory name. A return carrying only the callback rechecks the picked
	 * directory.
	 */
	protected String handleCreateDirObject(PageInfo pageInfo) throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");

		String createOk = request.getParameter("createOK");

		// createOK is compared with the string "true", so any other value, or none, falls through
		// to the callback or first-pass handling.
		if (createOk != null && createOk.equals(Boolean.TRUE.toString())) {
			// back from the dir obj editor
			String oname = request.getParameter("oname");

			if (oname != null && !oname.equals("")) {
				CaptureBean bean = (CaptureBean) getBean(pageInfo);
				Hashtable<String, String> messages = new Hashtable<String, String>();
				
				// On the capture parameters page, the new object becomes the capture directory. On
				// the directory picking page, it becomes the picked directory and is validated. If
				// it is valid, handlePickedDirectory loads the capture found in it.
				if (DBJobParams.pageNames[264]
                        .equals(pageName)) {
					bean.setCaptureDirectory(oname);
				} else if (DBJobParams.pageNames[269]
                        .equals(pageName)) {
					bean.setPickDirectory(oname);
					
					bean.validatePickDirectory(messages);
					
					if (!messages.isEmpty()) {
						setMessage(request, "error", messages);
					} else {
						handlePickedDirectory(pageInfo);					
					}
				}

				// The confirmation is shown only when validatePickDirectory added nothing. On the
				// parameters page messages stays empty, so the confirmation always appears there.
				if (messages.isEmpty()) {
					ResourceBundle resourceBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
					messages.put("titleText", resourceBundle.getString("CONFIRMATION"));
					
					resourceBundle = ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale());
					messages.put("mainText", resourceBundle.getString("DIRECTORY_OBJECT_CREATED"));
					
					setMessage(request, "confirmation", messages);
				}
			}
			
			return pageName;
		}

		String callback = request.getParameter("callback");

		// A return without createOK revalidates the picked directory on the picking page, so its
		// errors show again. Other pages are redisplayed unchanged.
		if ("createDirObject".equals(callback)) {
			if (DBJobParams.pageNames[269].equals(pageName)) {
				CaptureBean bean = (CaptureBean) getBean(pageInfo);
			    Hashtable<String, String> messages = new Hashtable<String, String>();
			    bean.validatePickDirectory(messages);
			    
			    if (!messages.isEmpty()) {
					setMessage(request, "error", messages);
			    }
			}
			
			return pageName;
		}

		// The form is saved before leaving, so wizard entries survive the trip to the directory
		// object editor.
		Hashtable<String, String> errors = onSubmitForm(pageInfo);

		if (errors != null && !errors.isEmpty()) {
			return pageName;
		}

		// Redirect with callback=createDirObject & pageName
		Map<String, String> props = new HashMap<String, String>();
		// These properties make the editor's cancel URL come back to this handler, marked with
		// callback=createDirObject.
		props.put("event", "createDirObject");
		props.put("callback", "createDirObject");
		props.put("pageName", pageName);
		String baseURL = URLUtil.getURL(request.getContextPath()
				+ CaptureController.getCaptureHomeURL(), props);
		String cancelURL = ParamUtil.appendParams(baseURL, "target,type",
				request);

		// The DIRECTORY_OBJECT descriptor, looked up on the current EM connection, supplies the
		// editor's URL. The editor is opened with event=create and the cancel URL built above.
		String otype = "DIRECTORY_OBJECT";
		DBObjectDescriptor desc = DBObjectDescriptors.getDescriptor(otype,
				getEMConnection(pageInfo));

		// show dir obj editor
		props.clear();
		props.put("cancelURL", cancelURL);
		props.put("event", "create");
		props.put("otype", otype);
		baseURL = URLUtil.getURL(request.getContextPath() + desc.getUrl(),
				props);
		String dirObjectUrl = ParamUtil.appendParams(baseURL, "target,type",
				request);

		// Null is returned after the forward is set, as in the other redirecting handlers of this
		// controller.
		setPageForward(pageInfo, new PageForward(dirObjectUrl, true));

		return null;
	}
	
	/**
	 * Submits the capture job from the review page. An immediate start refuses to run while
	 * another capture is active, and a database restart detours to the restart confirmation page.
	 * A scheduled job returns to the Capture/Replay home. An immediate job opens the processing
	 * page, which hands over to the monitor.
	 */
	protected String handleSubmit(PageInfo pageInfo) throws ServletException,
			IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");

		CaptureBean captureBean = (CaptureBean) getBean(pageInfo);

		ScheduleBean scheduleBean = (ScheduleBean) getScheduleBean(pageInfo);
		if (scheduleBean == null) {
			return pageName;
		}

		// Only the schedule type "now" counts as an immediate start. Any other type is a scheduled
		// job.
		boolean startNow = "now".equals(scheduleBean.getScheduleTypeSB());

		if (startNow) {
			// warnIfCaptureRunning has already set an error message and a forward to the cancel
			// URL when it returns true.
			boolean warned = warnIfCaptureRunning(pageInfo);

			if (warned) {
				return pageName;
			} else {
				// An immediate start that restarts the database goes to pageNames[267] before any
				// job is submitted. handleConfirmRestart submits the job from there, and
				// handleCancelRestart returns to the review page.
				if (captureBean.isRestartDatabase()) {
					return DBJobParams.pageNames[267];
				}
			}
		}

		// submitJob reports failures through this table. A non-empty table keeps the user on the
		// review page.
		Hashtable<String, String> errors = new Hashtable<String, String>();
		submitJob(pageInfo, errors);

		if (!errors.isEmpty()) {
			return pageName;
		}

		// Scheduled captures go to the home page carrying opType=CAPTURE, the job name and the
		// execution id.
		if (!startNow) {
			Map<String, String> parameters = new HashMap<String, String>();
			parameters.put("opType", "CAPTURE");
			parameters.put("jobName", captureBean.getJobName());
			parameters.put("execId", captureBean.getExecId());

			return redirectToHome(pageInfo, parameters);
		}

		// The monitor URL with target and type serves as both the success and the error
		// destination of the start process.
		String baseURL = URLUtil.getURL(request.getContextPath()
				+ CaptureController.getCaptureMonitorURL(), null);
		String forwardURL = ParamUtil.appendParams(baseURL, "target,type",
				request);

		// Capture id -1 forgets any earlier capture. The confirm flag makes handleMonitor show the
		// started message once. If no capture is found, it instead appends the job details to its
		// cancel URL.
		captureBean.setCaptureId(-1);
		captureBean.setConfirmCaptureStarted(true);

		// The start process runs StartCaptureThread, which only waits. While it runs, refresh
		// polls carrying its process id reach handleRefreshStartCapture, which forwards to the
		// monitor when the process ends.
		StartCaptureThread startCaptureThread = new StartCaptureThread();
		SimpleProcessBean processBean = new SimpleProcessBean(request
				.getLocale(), startCaptureThread);

		captureBean.setStartCaptureProcessId(processBean.getProcessId());

		ResourceBundle workloadBundle = ResourceBundle.getBundle(
				WorkloadMsg.class.getName(), request.getLocale());

		processBean.setSuccessURL(forwardURL);
		processBean.setErrorURL(forwardURL);
		processBean.setControllerDest(captureBean.getDestination());
		processBean.setTitle(workloadBundle.getString("WORKLOAD_CAPTURE"));
		processBean.addStep(workloadBundle.getString("PROCESSING_PERIOD"));

		processBean.startProcessing();

		// Registering the process lets later refresh requests find it by id.
		// handleRefreshStartCapture removes it once it has finished.
		Hashtable<String, SimpleProcessBean> processTable = (Hashtable<String, SimpleProcessBean>) getProcessTable(pageInfo);
		processTable.put(processBean.getProcessId(), processBean);

		// processing.jsp and getNavigatorPath read these attributes from the request rather than
		// from the parameters.
		request.setAttribute("processId", processBean.getProcessId());
		request.setAttribute("processBean", processBean);

		return "/database/workload/processing.jsp";
	}
	
	/**
	 * Cancelling the restart goes back to the last train page, s_trainPages[4], which is
	 * pageNames[266].
	 */
	protected String handleCancelRestart(PageInfo pageInfo) throws ServletException, IOException {
		return DBJobParams.pageNames[s_trainPages[s_trainPages.length - 1]];
	}
	
	/**
	 * Submits the capture job after the user confirms the database restart. Failures keep the
	 * current page. On success, it shows pageNames[268] with the job created message and a link
	 * target built from the execution id. No start process is created on this path.
	 */
	protected String handleConfirmRestart(PageInfo pageInfo)
			throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();

        Hashtable<String, String> errors = new Hashtable<String, String>();
        submitJob(pageInfo, errors);

        if (!errors.isEmpty()) {
            return request.getParameter("pageName");
        }

        CaptureBean captureBean = (CaptureBean) getBean(pageInfo);

        // Capture id -1 forgets any earlier capture, so later monitoring looks up the active
        // capture again.
        captureBean.setCaptureId(-1);

        ResourceBundle bundle = ResourceBundle.getBundle(
                CaptureMsg.class.getName(), request.getLocale());

        // MessageFormat puts the job name into the JOB_CREATED text.
        String jobCreatedMessage = MessageFormat.format(bundle.getString("JOB_CREATED"),
                new Object[]{captureBean.getJobName()});
       
        request.setAttribute("jobStatusMessageRendered", String.valueOf(true));
        request.setAttribute("jobStatusMessage", jobCreatedMessage);
        // The job summary destination is built from the execution id that submitJob left on the
        // capture bean.
        request.setAttribute("jobSummaryDest", getJobSummaryDest(captureBean.getExecId()));

        return DBJobParams.pageNames[268];
    }
	
	/**
	 * Waits and refreshes the target connection, then redirects to the monitor with a cancel URL
	 * pointing at the Capture/Replay home. If the refresh fails or there is no connection, the
	 * current page is redisplayed, together with any SQL error.
	 */
	protected String handleRefreshRestart(PageInfo pageInfo)
			throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");

		// refreshTargetConnection sleeps five seconds before refreshing, so this request is held
		// for at least that long.
		if (!refreshTargetConnection(pageInfo)) {
			return pageName;
		}

		// redirect to capture monitor
		String baseURL = URLUtil.getURL(request.getContextPath()
				+ "/console/database/workload/captureReplay", null);
		String cancelURL = ParamUtil.appendParams(baseURL, "target,type",
				request);

		Map<String, String> properties = new HashMap<String, String>();
		properties.put("event", "monitor");
		properties.put("cancelURL", cancelURL);
		baseURL = URLUtil.getURL(request.getRequestURI(), properties);

		String forwardURL = ParamUtil.appendParams(baseURL, "target,type",
				request);

		setPageForward(pageInfo, new PageForward(forwardURL, true));
		return null;
	}
	
	/**
	 * Starts the directory picking flow from scratch. Cached beans are reset, Next is disabled and
	 * the capture summary is hidden until a directory has been picked and loaded.
	 */
	protected String handlePickDirectory(PageInfo pageInfo) throws ServletException, IOException {
		resetBean(pageInfo);
		
		CaptureBean captureBean = (CaptureBean) getBean(pageInfo);
		
		if (captureBean != null) {
			captureBean.setSummaryPageNextDisabled(true);
			captureBean.setSummaryPageShowCapture(false);
		}
		
		return DBJobParams.pageNames[269];
	}
	
	/**
	 * Loads the capture stored in the picked directory. The summary controls are disabled first,
	 * so any failure below leaves Next disabled and the summary hidden.
	 */
	protected String handlePickedDirectory(PageInfo pageInfo) throws ServletException, IOException {
		CaptureBean captureBean = (CaptureBean) getBean(pageInfo);
		
		if (captureBean != null) {
			captureBean.setSummaryPageNextDisabled(true);
			captureBean.setSummaryPageShowCapture(false);
		}
		
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");

		// The form is bound first, so the picked directory from the request is in the bean before
		// it is validated.
		Hashtable<String, String> errors = onSubmitForm(pageInfo);

		if (errors != null && !errors.isEmpty()) {
			return pageName;
		}
		
		// Validation errors are shown as a validation error, and the picking page is redisplayed.
		captureBean.validatePickDirectory(errors);
		
		if (errors != null && !errors.isEmpty()) {
			setValidationError(request, errors);
			return pageName;
		}
		
		int captureId = -1;
		
		try {
			// The capture id is looked up by directory on the bean's target connection and then
			// loaded. Next is enabled only if preprocessing is allowed for that capture.
			captureId = CaptureBean.getCaptureIdByDirectory(captureBean.getTargetConnection(), captureBean.getPickDirectory());
			captureBean.setCaptureId(captureId);
			
			captureBean.populate(pageInfo);
			
			captureBean.setSummaryPageNextDisabled(!captureBean.isPreprocessingAllowed());
			captureBean.setSummaryPageShowCapture(true);
		} catch (SQLException sqle) {
			errors.put("mainText", sqle.getMessage());
			setMessage(request, "error", errors);
			return pageName;
		}
		
		return DBJobParams.pageNames[269];
	}

	protected String handleViewCaptureHistory(PageInfo pageInfo)
			throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");

		// Cached beans are reset only when arriving from pageNames[260], so paging and sorting
		// within the history keep their state.
		if (DBJobParams.pageNames[260].equals(pageName)) {
			resetBean(pageInfo);
		}

		CaptureBean captureBean = (CaptureBean) getBean(pageInfo);
		// The export AWR button is hidden whenever the history page is opened through this event.
		captureBean.setExportAwrButtonRendered(false);

		return DBJobParams.pageNames[261];
	}
	
	/**
	 * Works in two rounds. A history row selection without a captureId forwards to the details URL
	 * with captureId, fromHistory=true and the returnURL as cancelURL. The following request
	 * carries captureId and loads the capture. If that id belongs to the currently active capture,
	 * the user is sent to the monitor page instead.
	 */
	protected String handleViewCaptureHistoryDetails(PageInfo pageInfo)
			throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		// The selection index is stored on the history table whenever one is posted, before either
		// round runs.
		String selected = request
				.getParameter("capturesUIDataSource:selected");

		int row = -1;

		if (selected != null && !selected.equals("")) {
			CapturesUIDataSource dataSource = (CapturesUIDataSource) getCaptureHistoryBean(pageInfo);

			if (dataSource != null) {
				row = Integer.parseInt(selected);
				dataSource.setSelectedIndex(row);
			}
		}

		// A captureId that is not a number shows the parse message and redisplays the current
		// page.
		String idString = request.getParameter("captureId");

		if (idString != null && !idString.equals("")) {
			int id = -1;

			try {
				id = Integer.parseInt(idString);
			} catch (NumberFormatException nfe) {
				Hashtable<String, String> errors = new Hashtable<String, String>();
				errors.put("mainText", nfe.getMessage());
				setMessage(request, "error", errors);
				return request.getParameter("pageName");
			}

			try {
				// The id is compared with the active capture on the current EM connection. A match
				// forwards to the monitor with target, type and cancelURL.
				if (id == CaptureBean
						.getActiveCaptureId(getEMConnection(pageInfo))) {
					String baseURL = URLUtil.getURL(request.getContextPath()
							+ CaptureController.getCaptureMonitorURL(), null);

					setPageForward(
							pageInfo,
							new PageForward(ParamUtil.appendParams(baseURL,
									"target,type,cancelURL", request), true));
					return null;
				}

				// Clearing the active and monitoring flags makes the details page show a finished
				// capture, with the first information tab selected.
				CaptureBean captureBean = (CaptureBean) getBean(pageInfo);
				captureBean.setCaptureActive(false);
				captureBean.setMonitoringCapture(false);
				captureBean.setCaptureInfoTabsSelectedIndex(0);
				captureBean.setCaptureId(id);

				captureBean.populate(pageInfo);

				return DBJobParams.pageNames[270];
			} catch (SQLException sqle) {
				Hashtable<String, String> errors = new Hashtable<String, String>();
				errors.put("mainText", sqle.getMessage());
				setMessage(request, "error", errors);
			}
		} else if (row > -1) {
			CapturesUIDataSource dataSource = (CapturesUIDataSource) getCaptureHistoryBean(pageInfo);

			if (dataSource != null) {
				// The selection is an index on the visible page, so the first visible row is
				// added. Selection 1 with first visible row 20 reads row 21.
				row += dataSource.getIndexOfFirstVisibleRow();

				// Column 0 of the history table holds the capture id. If it is null, idString
				// keeps the missing or empty value taken from the request.
				Integer idInteger = (Integer) dataSource.getDataAt(row, 0);

				if (idInteger != null) {
					idString = idInteger.toString();
				}

				HashMap<String, String> properties = new HashMap<String, String>();
				properties.put("captureId", idString);
				properties.put("fromHistory", Boolean.TRUE.toString());

				// The returnURL parameter becomes the details page's cancelURL, so cancelling
				// there leads back to where the history was opened.
				properties.put("cancelURL", request
						.getParameter("returnURL"));

				String nextPage = ParamUtil.appendParams(
						getViewCaptureDetailsBaseURL(pageInfo), properties);

				setPageForward(pageInfo, new PageForward(nextPage, true));
				return null;
			}
		}

		return request.getParameter("pageName");
	}
	
	/**
	 * Prepares the details page for monitoring. A currently active capture takes priority over the
	 * id stored in the bean. With neither, the user is redirected to the cancel URL. SQL errors
	 * are shown as messages, and the page is still built.
	 */
	protected String handleMonitor(PageInfo pageInfo) throws ServletException,
			IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		int captureId = -1;

		try {
			// On a SQL failure, captureId stays -1, so the bean's stored capture id decides what
			// happens next.
			captureId = CaptureBean
					.getActiveCaptureId(getEMConnection(pageInfo));
		} catch (SQLException sqle) {
			Hashtable<String, String> errors = new Hashtable<String, String>();
			errors.put("mainText", sqle.getMessage());
			setMessage(request, "error", errors);
		}

		CaptureBean captureBean = (CaptureBean) getBean(pageInfo);

		// If no capture is known, redirect to the cancel URL.
		if (captureId < 0 && captureBean.getCaptureId() < 0) {
			// When a capture was just submitted but none is found, opType, job name and execution
			// id are appended to the cancel URL, and the confirm flag is cleared.
			String cancelURL = getCancelURL(pageInfo);

			if (captureBean.isConfirmCaptureStarted()) {
				captureBean.setConfirmCaptureStarted(false);

				HashMap<String, String> parameters = new HashMap<String, String>();
				parameters.put("opType", "CAPTURE");
				parameters.put("jobName", captureBean.getJobName());
				parameters.put("execId", captureBean.getExecId());

				cancelURL = ParamUtil.appendParams(cancelURL, parameters);
			}

			setPageForward(pageInfo, new PageForward(cancelURL, true));
			return null;
		}

		// An active capture becomes the bean's capture and hides the export button. Otherwise, the
		// stored capture is shown as inactive, and the export button is turned on if it was off
		// and isSetToActive reports true.
		if (captureId > -1) {
			captureBean.setCaptureId(captureId);
			captureBean.setCaptureActive(true);
			captureBean.setExportAwrButtonRendered(false);
		} else {
			if (!captureBean.isExportAwrButtonRendered() && captureBean.isSetToActive()) {
				captureBean.setExportAwrButtonRendered(true);
			}
			captureBean.setCaptureActive(false);
		}

		// The monitoring flag is set whichever branch ran. handleViewCaptureHistoryDetails clears
		// it for plain history views.
		captureBean.setMonitoringCapture(true);

		try {
			captureBean.populate(pageInfo);
		} catch (SQLException sqle) {
			Hashtable<String, String> errors = new Hashtable<String, String>();
			errors.put("mainText", sqle.getMessage());
			setMessage(request, "error", errors);
		}
		
		// For a finished capture, the captured workload's own error text, when non-empty, is shown
		// as an error message.
		if (!captureBean.isCaptureActive()) {
			CapturedWorkloadBean capturedWorkloadBean = (CapturedWorkloadBean) getCapturedWorkloadBean(pageInfo);
			
			String capturedWorkloadBeanError = capturedWorkloadBean.getErrorMessage();
			
			if (capturedWorkloadBeanError != null && capturedWorkloadBeanError.length() > 0) { 
				Hashtable<String, String> errors = new Hashtable<String, String>();
				errors.put("mainText", capturedWorkloadBeanError);
				setMessage(request, "error", errors);
			}
		}
		
		// The started-capture message and the five follow-up steps are shown once. Clearing the
		// flag afterwards keeps later refreshes of the monitor from repeating them.
		if (captureBean.isConfirmCaptureStarted()) {
			ResourceBundle bundle = ResourceBundle.getBundle(
					CaptureMsg.class.getName(), request.getLocale());

			request.setAttribute("jobStatusMessageRendered", String.valueOf(true));
			request.setAttribute("jobStatusMessage", bundle
					.getString("CAPTURE_STARTED"));
			request.setAttribute("jobNextStepInstruction", bundle
					.getString("AFTER_CAPTURE_INSTRUCTION"));
			request.setAttribute("jobNextStep1", bundle
					.getString("AFTER_CAPTURE_STEP_1"));
			request.setAttribute("jobNextStep2", bundle
					.getString("AFTER_CAPTURE_STEP_2"));
			request.setAttribute("jobNextStep3", bundle
					.getString("AFTER_CAPTURE_STEP_3"));
			request.setAttribute("jobNextStep4", bundle
					.getString("AFTER_CAPTURE_STEP_4"));
			request.setAttribute("jobNextStep5", bundle
					.getString("AFTER_CAPTURE_STEP_5"));
			captureBean.setConfirmCaptureStarted(false);
		}

		return DBJobParams.pageNames[270];
	}
	
	/**
	 * Deletes a capture from the history in two passes. The first pass asks for confirmation. The
	 * Yes URL repeats this event with callback=deleteCapture and the same selection, and that
	 * second pass deletes the row. Without a selection, the current page is redisplayed.
	 */
	protected String handleDeleteCapture(PageInfo pageInfo)
			throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");
		String selected = request
				.getParameter("capturesUIDataSource:selected");

		if (selected != null && !selected.equals("")) {
			CapturesUIDataSource dataSource = (CapturesUIDataSource) getCaptureHistoryBean(pageInfo);

			if (dataSource == null) {
				return pageName;
			}
			
			ResourceBundle workloadBundle = ResourceBundle.getBundle(
					WorkloadMsg.class.getName(), request.getLocale());

			// The selection is stored on the table as an index on the visible page. The absolute
			// row adds the first visible row.
			int row = Integer.parseInt(selected);
			dataSource.setSelectedIndex(row);
			row += dataSource.getIndexOfFirstVisibleRow();
			
			// The name is read from the same absolute row, so the confirmation and success
			// messages name the capture being deleted.
			String captureName = dataSource.getCaptureName(row, 1);

			boolean confirmed = "deleteCapture".equals(request.getParameter("callback"));

			// The No URL returns to the history page through a callback. The properties map is
			// then reused, so the Yes URL keeps pageName=pageNames[261] while event and callback
			// become deleteCapture.
			if (!confirmed) {
				HashMap<String, String> properties = new HashMap<String, String>();
				properties.put("event", "callback");
				properties.put("pageName", DBJobParams.pageNames[261]);
				String noURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), properties), "target,type", request);
				properties.put("event", "deleteCapture");
				properties.put("callback", "deleteCapture");
				properties.put("source", request.getParameter("source"));
				properties.put("capturesUIDataSource:selected", selected);

				String yesURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), properties), "target,type", request);

				ResourceBundle captureBundle = ResourceBundle.getBundle(
						CaptureMsg.class.getName(), request.getLocale());
				String sureDelete = captureBundle.getString("SURE_DELETE");
				
				Object[] arguments = {workloadBundle.getString("CAPTURE"), captureName};
				
				String message = MessageFormat.format(sureDelete, arguments);
				return confirmOperation(pageInfo, message, yesURL, noURL);
			} 
				
			try {
				// removeRowAt is given the page info for the database delete. A SQL failure shows
				// its message instead of the success text.
				dataSource.removeRowAt(row, pageInfo);
				
				String confirmDelete = workloadBundle.getString("SUCCESS_DEL_OBJ_WITH_ARGS");

				Object[] arguments = {workloadBundle.getString("CAPTURE"), captureName};
				
				String message = MessageFormat.format(confirmDelete, arguments);

				Hashtable<String, String> messages = new Hashtable<String, String>();
				messages.put("mainText", message);
				setMessage(request,	"confirmation", messages);
			} catch (SQLException sqle) {
				Hashtable<String, String> errors = new Hashtable<String, String>();
				errors.put("mainText", sqle.getMessage());
				setMessage(request, "error", errors);
			}
			
			// After a delete attempt, successful or not, the user is redirected to the history
			// page with the context path and the target and type.
			setPageForward(pageInfo, new PageForward(ParamUtil.appendParams(
					request.getContextPath() + getViewHistoryURL(),
					"target,type", request), true));
			return null;
		}

		return pageName;
	}
	
	/**
	 * Asks for confirmation before stopping the active capture. The Yes URL carries event and
	 * callback stopCapture and keeps target, type and cancelURL, but no returnURL. Because of
	 * that, the repeated request calls stopCapture. No leads to the validated returnURL.
	 */
	protected String handleStopCapture(PageInfo pageInfo) throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		HashMap<String, String> properties = new HashMap<String, String>();

		// Only a cancelURL accepted by validateUrl is put into the Yes URL's properties.
		String cancelURL = validateUrl(pageInfo, request
				.getParameter("cancelURL"));

		if (cancelURL != null) {
			properties.put("cancelURL", cancelURL);
		}

		// A request carrying returnURL always shows the confirmation, even when it also carries
		// the callback.
		String returnURL = request.getParameter("returnURL");

		if (returnURL == null) {
			boolean callBack = "stopCapture".equals(request.getParameter("callback"));

			if (callBack) {
				return stopCapture(pageInfo);
			}
		}

		properties.put("event", "stopCapture");
		properties.put("callback", "stopCapture");
		String yesURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), properties),	"target,type,cancelURL", request);

		ResourceBundle captureBundle = ResourceBundle.getBundle(
				CaptureMsg.class.getName(), request.getLocale());

		String message = captureBundle.getString("SURE_STOP_CAPTURE");

		return confirmOperation(pageInfo, message, yesURL, validateUrl(pageInfo, returnURL));
	}
	
	/**
	 * Target of the stop process's success URL. It forwards to the exportAwr event, keeping
	 * target, type, captureId, cancelURL and returnURL. Both export flags are set so the
	 * export-later choice and the export button are rendered.
	 */
	protected String handlePostStopCapture(PageInfo pageInfo)
			throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("event", "exportAwr");

		String exportAwrURL = ParamUtil.appendParams(URLUtil.getURL(request
				.getRequestURI(), properties),
				"target,type,captureId,cancelURL,returnURL", request);

		setPageForward(pageInfo, new PageForward(exportAwrURL, true));
		
		CaptureBean captureBean = (CaptureBean) getBean(pageInfo);
		captureBean.setExportAwrLaterRendered(true);
		captureBean.setExportAwrButtonRendered(true);

		return null;
	}
	
	/**
	 * Exports AWR data for a capture in up to three requests. A history row selection without
	 * captureId is turned into a redirect carrying captureId. The request with captureId but no
	 * callback shows confirmExportAwr. The confirmed request with callback=exportAwr submits the
	 * export job and returns to returnURL with a confirmation and a job link.
	 */
	protected String handleExportAwr(PageInfo pageInfo) throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String idString = request.getParameter("captureId");
		int id = -1;

		HashMap<String, String> properties = new HashMap<String, String>();

		CaptureBean captureBean = (CaptureBean) getBean(pageInfo);

		// The selected row's id in column 0 replaces the missing captureId. Export-later is hidden
		// because the request comes from the history table.
		if (idString == null || "".equals(idString)) {
			String selected = request
					.getParameter("capturesUIDataSource:selected");

			if (selected != null && !"".equals(selected)) {
				CapturesUIDataSource dataSource = (CapturesUIDataSource) getCaptureHistoryBean(pageInfo);

				// The selection index is parsed and stored on the table before the visible-page
				// offset is added to it.
				int row = Integer.parseInt(selected);
				dataSource.setSelectedIndex(row);

				if (dataSource != null) {
					row += dataSource.getIndexOfFirstVisibleRow();

					Integer idInteger = (Integer) dataSource.getDataAt(row, 0);

					if (idInteger != null) {
						idString = idInteger.toString();
					}

					captureBean.setExportAwrLaterRendered(false);

					properties.put("event", "exportAwr");
					properties.put("captureId", idString);

					String forward = ParamUtil.appendParams(URLUtil.getURL(
							request.getRequestURI(), properties),
							"target,type,returnURL,cancelURL", request);
					setPageForward(pageInfo, new PageForward(forward, true));
					return null;
				}
			}
		}

		// A captureId that is not a number shows the parse message and leaves id at -1. The id
		// check below then redirects to returnURL.
		if (idString != null && !"".equals(idString)) {
			try {
				id = Integer.parseInt(idString);
			} catch (NumberFormatException nfe) {
				Hashtable<String, String> errors = new Hashtable<String, String>();
				errors.put("mainText", nfe.getMessage());
				setMessage(request, "error", errors);
			}
		} else {
			// Without any captureId, the capture id stored in the capture bean is used.
			id = captureBean.getCaptureId();
		}

		// A returnURL rejected or missing after validateUrl falls back to getCancelURL.
		String returnURL = validateUrl(pageInfo, request.getParameter("returnURL"));

		if (returnURL == null) {
			returnURL = getCancelURL(pageInfo);
		}

		// Ids below 1, including -1 from a failed parse or an unset bean, skip the export and go
		// straight to returnURL.
		if (id < 1) {
			setPageForward(pageInfo, new PageForward(returnURL, true));
			return null;
		}

		boolean callBack = "exportAwr".equals(request.getParameter("callback"));

		Map<String, String> messages = new TreeMap<String, String>();

		// The confirmation's forward URL repeats this request with callback=exportAwr, copying
		// event, captureId, returnURL and cancelURL from the current request.
		if (!callBack) {
			properties.put("callback", "exportAwr");
			String forwardURL = ParamUtil.appendParams(URLUtil.getURL(request
					.getRequestURI(), properties),
					"target,type,event,captureId,returnURL,cancelURL", request);

			captureBean.setExportAwrButtonRendered(true);

			return confirmExportAwr(pageInfo, returnURL, forwardURL);
		}

		// The export job name comes from the capture bean and is used both to submit the job and
		// to build its detail link.
		String jobName = captureBean.getExportAwrJobName();

		try {
			// The button is hidden only after the export call succeeds. A SQL failure shows the
			// error and returns to returnURL with the button still rendered.
			CaptureBean.exportAwr(getEMConnection(pageInfo), id, jobName);
			captureBean.setExportAwrButtonRendered(false);
		} catch (SQLException sqle) {
			messages.put("mainText", sqle.getMessage());
			setMessage(request, "error", messages);

			setPageForward(pageInfo, new PageForward(returnURL, true));
			return null;
		}

		ResourceBundle bundle = ResourceBundle.getBundle(
				WorkloadMsg.class.getName(), request.getLocale());
		String jobMessage = MessageFormat.format(bundle
				.getString("EXPORT_AWR_JOB_SUBMITTED"), new Object[] { jobName });
		// The TreeMap holds the main text and, as a key with a null value, the VIEW_JOB link text.
		// msgUrls maps that same text to the job detail URL.
		messages.put("mainText", jobMessage);
		String linkText = bundle.getString("VIEW_JOB");
		messages.put(linkText, null);
		setMessage(request, "confirmation", messages);

		Map<String, String> links = new TreeMap<String, String>();
		links.put(linkText, getDbJobDetailURL(pageInfo, jobName,
				returnURL));
		request.setAttribute("msgUrls", links);

		setPageForward(pageInfo, new PageForward(returnURL, true));
		return null;
	}

	/**
	 * Routes refresh polls. A processId equal to the start or stop process id goes to that
	 * process's handler. Any other non-empty processId is treated as a workload report process.
	 * Without a processId, an active capture reloads the monitor, and otherwise the current page
	 * is redisplayed.
	 */
	protected String handleRefresh(PageInfo pageInfo) throws ServletException,
			IOException {

		HttpServletRequest request = pageInfo.getServletRequest();

		String processId = request.getParameter("processId");

		CaptureBean captureBean = (CaptureBean) getBean(pageInfo);

		if (processId != null && !"".equals(processId)) {
			if (processId.equals(captureBean.getStartCaptureProcessId())) {
				return handleRefreshStartCapture(pageInfo);
			} else if (processId.equals(captureBean.getStopCaptureProcessId())) {
				return handleRefreshStopCapture(pageInfo);
			}

			return handleRefreshProcessReport(pageInfo);
		}

		if (captureBean.isCaptureActive()) {
			return handleRefreshCaptureDetails(pageInfo);
		}

		return request.getParameter("pageName");
	}

	/**
	 * Polls the start-capture process. While it is still running, the processing page is
	 * redisplayed.
	 */
	protected String handleRefreshStartCapture(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();

		Hashtable<String, SimpleProcessBean> processTable = (Hashtable<String, SimpleProcessBean>) getProcessTable(pageInfo);

		String processId = request.getParameter("processId");

		SimpleProcessBean processBean = null;

		if (processId != null) {
			processBean = processTable.get(processId);
		}

		// The process is finished when it is done, cancelled or has errors. A missing or unknown
		// process id also enters this branch.
		if (processBean == null || processBean.processingDone()
				|| processBean.processingCancelled()
				|| processBean.encounterErrors()) {
			if (processBean != null) {
				// A poll from the processing page itself only hands the finished process to
				// simpleProcessRedirect.jsp. A request from any other page removes the process and
				// forwards to its error or success URL.
				if ("/database/workload/processing.jsp".equals(request
						.getParameter("pageName"))) {
					request.setAttribute("processBean", processBean);
					return "/database/instance/simpleProcessRedirect.jsp";
				}

				CaptureBean captureBean = (CaptureBean) getBean(pageInfo);

				// Removing the process and clearing the stored id keep later polls from matching
				// this process.
				processTable.remove(processId);
				captureBean.setStartCaptureProcessId(null);

				if (processBean.getError() != null) {
					Hashtable<String, String> errors = new Hashtable<String, String>();
					errors.put("mainText", processBean.getError());
					setMessage(request, "error", errors);

					setPageForward(pageInfo, new PageForward(processBean
							.getErrorURL(), true));
					return null;
				}

				setPageForward(pageInfo, new PageForward(processBean
						.getSuccessURL(), true));
				return null;
			}
		} else {
			request.setAttribute("processBean", processBean);
			return "/database/workload/processing.jsp";
		}

		// Reached only when processId is missing or unknown. The processing page is returned
		// without a processBean attribute.
		return "/database/workload/processing.jsp";
	}

	/**
	 * Polls the stop-capture process in the same way as handleRefreshStartCapture. After a
	 * successful stop, it also reloads the capture bean, so the captured workload reflects the
	 * stopped capture.
	 */
	protected String handleRefreshStopCapture(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();

		Hashtable<String, SimpleProcessBean> processTable = (Hashtable<String, SimpleProcessBean>) getProcessTable(pageInfo);

		String processId = request.getParameter("processId");

		SimpleProcessBean processBean = null;

		if (processId != null) {
			processBean = processTable.get(processId);
		}

		if (processBean == null || processBean.processingDone()
				|| processBean.processingCancelled()
				|| processBean.encounterErrors()) {
			if (processBean != null) {
				if ("/database/workload/processing.jsp".equals(request
						.getParameter("pageName"))) {
					request.setAttribute("processBean", processBean);
					return "/database/instance/simpleProcessRedirect.jsp";
				}

				CaptureBean captureBean = (CaptureBean) getBean(pageInfo);

				processTable.remove(processId);
				captureBean.setStopCaptureProcessId(null);

				if (processBean.getError() != null) {
					Hashtable<String, String> errors = new Hashtable<String, String>();
					errors.put("mainText", processBean.getError());
					setMessage(request, "error", errors);

					setPageForward(pageInfo, new PageForward(processBean
							.getErrorURL(), true));
					return null;
				}

				// A SQL failure while reloading only adds an error message. The forward below
				// still takes place.
				try {
					captureBean.populate(pageInfo);
				} catch (SQLException sqle) {
					Hashtable<String, String> errors = new Hashtable<String, String>();
					errors.put("mainText", sqle.getMessage());
					setMessage(request, "error", errors);
				}

				CapturedWorkloadBean capturedWorkloadBean = (CapturedWorkloadBean) getCapturedWorkloadBean(pageInfo);

				// When the captured workload recommends an AWR export, the user goes to the
				// success URL, postStopCapture, which leads to exportAwr. Otherwise the user goes
				// to the cancel URL, which stopCapture set to the monitor URL.
				if (capturedWorkloadBean.isAwrExportRecommended()) {
					setPageForward(pageInfo, new PageForward(processBean
							.getSuccessURL(), true));
				} else {
					setPageForward(pageInfo, new PageForward(processBean
							.getCancelURL(), true));
				}

				return null;
			}
		} else {
			request.setAttribute("processBean", processBean);
			return "/database/workload/processing.jsp";
		}

		return "/database/workload/processing.jsp";
	}
	
	/**
	 * After the base class applies the refresh choice, the capture details page is reloaded
	 * through a redirect to the monitor URL.
	 */
	protected String handleChangeRefreshChoice(PageInfo pageInfo)
			throws ServletException, IOException {
		String destination = super.handleChangeRefreshChoice(pageInfo);

		if (DBJobParams.pageNames[270]
				.equals(destination)) {
			return handleRefreshCaptureDetails(pageInfo);
		}

		return destination;
	}
	
	/**
	 * Reloads the details through a redirect to the monitor URL, keeping target, type and
	 * cancelURL, so handleMonitor reads the active capture again.
	 */
	protected String handleRefreshCaptureDetails(PageInfo pageInfo)
			throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String baseURL = URLUtil.getURL(request.getContextPath()
				+ CaptureController.getCaptureMonitorURL(), null);

		setPageForward(pageInfo,
				new PageForward(ParamUtil.appendParams(baseURL,
						"target,type,cancelURL", request), true));
		return null;
	}
	
	/**
	 * The source parameter names the section to collapse. The capture bean records the hidden
	 * state, and the same page is redisplayed.
	 */
	protected String handleHide(PageInfo pageInfo) throws ServletException,
			IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");

		String source = request.getParameter("source");

		CaptureBean captureBean = (CaptureBean) getBean(pageInfo);

		captureBean.handleHideShow(source, false);

		return pageName;
	}
	
	/**
	 * Counterpart of handleHide: the capture bean marks the section named by source as shown.
	 */
	protected String handleShow(PageInfo pageInfo) throws ServletException,
			IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");

		String source = request.getParameter("source");

		CaptureBean captureBean = (CaptureBean) getBean(pageInfo);

		captureBean.handleHideShow(source, true);

		return pageName;
	}

	/**
	 * Sets a reportURL attribute that points back at this controller with
	 * event=processCaptureReport, the captureId, and target and type. Without a captureId, no
	 * attribute is set and the page is simply redisplayed.
	 */
	protected String handleRunWorkloadReport(PageInfo pageInfo)
			throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");

		String idString = request.getParameter("captureId");

		String eventType = null;
		String idParam = null;

		// eventType and idParam stay null unless captureId is non-empty, which keeps the URL from
		// being built.
		if (idString != null && !"".equals(idString)) {
			eventType = "processCaptureReport";
			idParam = "captureId";
		}

		String reportURL = null;

		// A report URL is built only when the captureId parameter is not empty.
		if (eventType != null) {
			HashMap<String, String> properties = new HashMap<String, String>();
			properties.put("event", eventType);
			properties.put(idParam, idString);

			String baseURL = URLUtil.getURL(request.getRequestURI(), properties);
			reportURL = ParamUtil.appendParams(baseURL, "target,type", request);
		}

		if (reportURL != null && !"".equals(reportURL)) {
			request.setAttribute("reportURL", reportURL);
		}

		return pageName;
	}
	
	/**
	 * Produces the workload report for a capture. The id comes from the captureId parameter, or
	 * from the captured workload bean when that parameter is missing, invalid or negative.
	 */
	protected String handleProcessCaptureReport(PageInfo pageInfo) throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();
        
		String captureIdString = request.getParameter("captureId");
		
		int captureId = -1;
		
		// A parse failure is only logged. captureId stays -1, so the captured workload bean's id
		// is used.
		if (captureIdString != null && !"".equals(captureIdString)) {
			try {
				captureId = Integer.parseInt(captureIdString);
			} catch (NumberFormatException nfe) {
				s_logger.error(nfe);
			}
		}
		
		if (captureId < 0) {
			CapturedWorkloadBean capturedWorkloadBean = (CapturedWorkloadBean) getCapturedWorkloadBean(pageInfo);
			captureId = capturedWorkloadBean.getId();
		}
		
		// processWorkloadReport receives 0 as its second argument and the resolved capture id as
		// its third.
		return processWorkloadReport(pageInfo, 0, captureId);
	}
	
	/**
	 * Exposes the cached beans and the message bundles to the page under fixed attribute names.
	 * Each getter may create and cache its bean on first use.
	 */
	protected void setRequestAttributes(PageInfo pageInfo) {
		super.setRequestAttributes(pageInfo);
		
		setLoggedInUserNameInRequest(pageInfo);
		
		HttpServletRequest request = pageInfo.getServletRequest();
		// refreshDest repeats the current request's target, type, event and pageName, so a refresh
		// reruns the same event on the same page.
		String refreshDest = ParamUtil.appendParams(request.getRequestURI(),
				"target,type,event,pageName", request);
		// getBean and getScheduleBean share the cached capture bean, so the schedule attribute is
		// that bean's job schedule.
		request.setAttribute("defaultBean", getBean(pageInfo));
		request.setAttribute(getScheduleBeanName(), getScheduleBean(pageInfo));
		request.setAttribute("refreshDest", refreshDest);
		request.setAttribute("environmentCheckBean",
				getEnvironmentCheckBean(pageInfo));
		request.setAttribute("captureHistoryBean",
				getCaptureHistoryBean(pageInfo));
		request.setAttribute("workloadFiltersBean",
				getWorkloadFiltersBean(pageInfo));
		request.setAttribute("credentialsBean", getCredentialsBean(pageInfo));
		request.setAttribute("capturedWorkloadBean",
				getCapturedWorkloadBean(pageInfo));
		request.setAttribute("replayHistoryBean",
				getReplayHistoryBean(pageInfo));
		request.setAttribute("captureStatisticsComparisonBean",
				getCaptureStatisticsComparisonBean(pageInfo));
		request.setAttribute("sdkBundle", new BundleDataObject(ResourceBundle
				.getBundle(SDKUIMsg.class.getName(), request.getLocale())));
		request.setAttribute("credentialsBundle", new BundleDataObject(
				ResourceBundle.getBundle(PrefCredsMsg.class.getName(), request
						.getLocale())));
		request.setAttribute("DBMsgBundle", new BundleDataObject(
				ResourceBundle.getBundle(DBMsg.class.getName(), request
						.getLocale())));
		request.setAttribute("DBObjectBundle", new BundleDataObject(
				ResourceBundle.getBundle(DBObjectMsg.class.getName(), request
						.getLocale())));
		
		// The "uixDBObjectBundle" attribute refers to the same BundleDataObject as
		// "DBObjectBundle".
		request.setAttribute("uixDBObjectBundle", request.getAttribute("DBObjectBundle"));
		
		request.setAttribute("defaultBundle", new BundleDataObject(
				ResourceBundle.getBundle(CaptureMsg.class.getName(),
						request.getLocale())));
		
		request.setAttribute("workloadBundle", new BundleDataObject(
				ResourceBundle.getBundle(WorkloadMsg.class.getName(),
						request.getLocale())));
	}
	
	/**
	 * Returns the capture bean cached under "defaultBean", creating and initializing it on first
	 * use, or after resetBean has cleared it. On later calls, only the locale is refreshed from
	 * the current request.
	 */
	protected Object getBean(PageInfo pageInfo) {
		CaptureBean bean = (CaptureBean) getCachedObject(pageInfo, "defaultBean");

		if (bean == null) {
			bean = new CaptureBean();

			initializeBean(bean, pageInfo);

			setCachedObject(pageInfo, "defaultBean", bean);
		} else {
			bean.setLocale(pageInfo.getServletRequest().getLocale());
		}

		return bean;
	}
	
	/**
	 * The capture bean is cast to DBJobObject to obtain its job schedule bean. The null check
	 * covers a missing bean.
	 */
	protected Object getScheduleBean(PageInfo pageInfo) {
		DBJobObject bean = (DBJobObject) getBean(pageInfo);

		if (bean != null) {
			return bean.getJobScheduleBean();
		}

		return null;
	}

	/**
	 * Returns the credentials held by the capture bean. onSubmitPageSchedule fills them, and
	 * handlePageSchedule saves them as preferred credentials.
	 */
	protected Object getCredentialsBean(PageInfo pageInfo) {
		CaptureBean bean = (CaptureBean) getBean(pageInfo);

		if (bean != null) {
			return bean.getCredentialsBean();
		}

		return null;
	}

	/**
	 * Returns the captured workload held by the capture bean. getNavigatorPath, handleMonitor,
	 * stopCapture and the report handler read it.
	 */
	protected Object getCapturedWorkloadBean(PageInfo pageInfo) {
		CaptureBean bean = (CaptureBean) getBean(pageInfo);

		if (bean != null) {
			return bean.getCapturedWorkloadBean();
		}

		return null;
	}

	/**
	 * The comparison bean is built by the capture bean from the page info, and this method passes
	 * it through unchanged.
	 */
	protected Object getCaptureStatisticsComparisonBean(PageInfo pageInfo) {
		CaptureBean bean = (CaptureBean) getBean(pageInfo);

		if (bean != null) {
			return bean.getCaptureStatisticsComparisonBean(pageInfo);
		}

		return null;
	}
	
	/**
	 * The environment check table is populated once, when it is created and cached. resetBean
	 * clears the cache, so the next call creates and populates it again.
	 */
	protected Object getEnvironmentCheckBean(PageInfo pageInfo) {
		EnvironmentCheckUIDataSource bean = (EnvironmentCheckUIDataSource) getCachedObject(
				pageInfo, "environmentCheckBean");

		if (bean == null) {
			EnvironmentCheckDataSource dataSource = new EnvironmentCheckDataSource();

			if (dataSource == null) {
				return null;
			}

			dataSource.setLocale(pageInfo.getServletRequest().getLocale());

			// populate runs after the locale is set, so the check texts are produced in the
			// request's locale.
			dataSource.populate();

			bean = new EnvironmentCheckUIDataSource(dataSource);

			setCachedObject(pageInfo, "environmentCheckBean", bean);
		}

		return bean;
	}
	
	protected Object getWorkloadFiltersBean(PageInfo pageInfo) {
		CaptureBean bean = (CaptureBean) getBean(pageInfo);

		if (bean != null) {
			return bean.getWorkloadFiltersBean(pageInfo);
		}

		return null;
	}
	
	
	/**
	 * The capture history table is created empty here. postHandlePage populates it when the
	 * history page is shown.
	 */
	protected Object getCaptureHistoryBean(PageInfo pageInfo) {
		CapturesUIDataSource bean = (CapturesUIDataSource) getCachedObject(
				pageInfo, "captureHistoryBean");

		if (bean == null) {
			CapturesDataSource dataSource = new CapturesDataSource();
			
			if (dataSource == null) {
				return null;
			}

			dataSource.setLocale(pageInfo.getServletRequest().getLocale());

			bean = new CapturesUIDataSource(dataSource);
			
			setCachedObject(pageInfo, "captureHistoryBean", bean);
		}

		HttpServletRequest request = pageInfo.getServletRequest();
		// The context path is set on each call, including for an already cached table.
		bean.setContextPath(request.getContextPath());

		return bean;
	}
		
	/**
	 * The replay history table is cached in the same way, and resetBean clears it too.
	 */
	protected Object getReplayHistoryBean(PageInfo pageInfo) {
		ReplaysUIDataSource bean = (ReplaysUIDataSource) getCachedObject(
				pageInfo, "replayHistoryBean");

		if (bean == null) {
			ReplaysDataSource dataSource = new ReplaysDataSource();
			
			if (dataSource == null) {
				return null;
			}

			dataSource.setLocale(pageInfo.getServletRequest().getLocale());

			bean = new ReplaysUIDataSource(dataSource);
			
			setCachedObject(pageInfo, "replayHistoryBean", bean);
		}


		return bean;
	}
	
	/**
	 * Prepares a new capture bean. The locale and diagnostic pack state are set before the base
	 * class initializes the bean. The schedule's date format, seconds display and start time zone
	 * are set after the base class, so they are the values left in place. Credentials and the
	 * CaptureMsg bundle come last.
	 */
	protected void initializeBean(CaptureBean bean, PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
				
		bean.setLocale(request.getLocale());
		// The flag is the negation of CaptureReplayBaseBean.isDiagnosticPackLicensed for this
		// page.
		bean.setDiagnosticPackNotAvailable(!CaptureReplayBaseBean.isDiagnosticPackLicensed(pageInfo));
		
		ScheduleBean scheduleBean = bean.getJobScheduleBean();

		// The schedule bean is taken before the base class initialization, and the same object is
		// configured again after it.
		if (scheduleBean != null) {
			scheduleBean.setLocale(request.getLocale());
		}

		super.initializeBean(bean, pageInfo);

		if (scheduleBean != null) {
			scheduleBean.setUseLocaleDateFormat(true);
			scheduleBean.setShowSeconds(true);
            // The repository session time zone is used when available. Otherwise NLSUtil's
            // repository time zone id for the request is used.
            String sessionTimeZone = CaptureReplayBaseBean.getRepositorySessionTimeZone(pageInfo);
			scheduleBean.setStartTimeZoneRegionSB(sessionTimeZone == null ? NLSUtil
					.getRepositoryTZID(request) : sessionTimeZone);
		}

		bean.initializeCredentials(pageInfo);
		bean.setResourceBundle(ResourceBundle.getBundle(CaptureMsg.class.getName(), bean.getLocale()));
	}
	
	/**
	 * Besides the base reset, the three cached tables are dropped so that later lookups rebuild
	 * them.
	 */
	protected void resetBean(PageInfo pageInfo) {
		super.resetBean(pageInfo);
		setCachedObject(pageInfo, "environmentCheckBean", null);
		setCachedObject(pageInfo, "captureHistoryBean", null);
		setCachedObject(pageInfo, "replayHistoryBean", null);
	}

	/**
	 * Stores a value under a key in the compartment chosen by getCompartmentKey. A null value, as
	 * used by resetBean, makes getBean and the table getters rebuild their objects.
	 */
	protected void setCachedObject(PageInfo pageInfo, String key, Object value) {
		String compartmentKey = getCompartmentKey(pageInfo);
		Compartment compartment = getCompartment(pageInfo, compartmentKey);

		compartment.put(key, value);
	}

	/**
	 * Looks up a key in the same compartment that setCachedObject writes, so both methods must
	 * resolve the same compartment key for one page flow.
	 */
	protected Object getCachedObject(PageInfo pageInfo, String key) {
		String compartmentKey = getCompartmentKey(pageInfo);
		Compartment compartment = getCompartment(pageInfo, compartmentKey);
		
		return compartment.get(key);
	}
	
	// For a RAC target the job is submitted against the current instance target.
	protected void submitJob(PageInfo pageInfo, Hashtable<String, String> errors)
			throws ServletException, IOException {
		// The RAC instance is found through the current EM connection. When the instance SID or
		// its target name is not found, the job is submitted against the RAC target unchanged.
		CaptureBean captureBean = (CaptureBean) getBean(pageInfo);

		String currentTargetName = null;
		String instTargetName = null;

		// Only the "rac_database" target type triggers the swap to the instance target.
		if ("rac_database".equals(captureBean.getTargetType())) {
			currentTargetName = captureBean.getTargetName();

			String instSid = RacTargetUtil
					.getRACInstName(getEMConnection(pageInfo));

			if (instSid != null) {
				instTargetName = CaptureReplayBaseBean.getRacInstTargetName(pageInfo, currentTargetName, instSid);

				if (instTargetName != null) {
					captureBean.setTargetName(instTargetName);
					captureBean.setTargetType("oracle_database");
				}
			}
		}

		// The base class submits the job for whatever target name and type the bean holds at this
		// point.
		super.submitJob(pageInfo, errors);

		// The RAC name and type are restored only when the swap happened, so the bean shows the
		// RAC target again on later pages.
		if (instTargetName != null) {
			captureBean.setTargetName(currentTargetName);
			captureBean.setTargetType("rac_database");
		}
	}
	
	/**
	 * Binds page-specific fields for three train pages: pageNames[262], [263] and [265]. The
	 * parameters page, pageNames[264], has no binding here and is only validated in handlePage.
	 */
	private void onSubmitPage(PageInfo pageInfo, Hashtable<String, String> errors) {
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");

		if (DBJobParams.pageNames[262]
				.equals(pageName)) {
			onSubmitPageEnvironmentCheck(pageInfo, errors);
		} else if (DBJobParams.pageNames[263]
				.equals(pageName)) {
			onSubmitPageOptions(pageInfo, errors);
		} else if (DBJobParams.pageNames[265]
				.equals(pageName)) {
			onSubmitPageSchedule(pageInfo, errors);
		}
	}

	/**
	 * Validates the page being left when the train moves forward. handleGoto stops the move when
	 * errors are added here.
	 */
	private void handlePage(PageInfo pageInfo, Hashtable<String, String> errors) {
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");

		if (DBJobParams.pageNames[262]
				.equals(pageName)) {
			handlePageEnvironmentCheck(pageInfo, errors);
		} else if (DBJobParams.pageNames[263]
				.equals(pageName)) {
			handlePageOptions(pageInfo, errors);
		} else if (DBJobParams.pageNames[264]
				.equals(pageName)) {
			handlePageParameters(pageInfo, errors);
		} else if (DBJobParams.pageNames[265]
				.equals(pageName)) {
			handlePageSchedule(pageInfo, errors);
		}
	}
	
	/**
	 * Rebinds the environment check table from the request. The data source is reset first, so
	 * items missing from the request end up in their reset state. If the all-selected state
	 * changed, the warned flag is cleared so the warning can appear again.
	 */
	private void onSubmitPageEnvironmentCheck(PageInfo pageInfo, Hashtable<String, String> errors) {
		HttpServletRequest request = pageInfo.getServletRequest();

		EnvironmentCheckUIDataSource dataSource = (EnvironmentCheckUIDataSource) getEnvironmentCheckBean(pageInfo);

		if (dataSource == null) {
			return;
		}

		boolean allSelected = dataSource.isAllSelected();

        dataSource.reset();
		
        BeanUtil.setPropertiesFromRequest(dataSource, request, errors);
		
		if (allSelected != dataSource.isAllSelected()) {
            CaptureBean bean = (CaptureBean) getBean(pageInfo);
            bean.setEnvironmentCheckWarned(false);
        }
	}
	
	/**
	 * Warns about unverified environment checks only once, and only on train navigation. After the
	 * warning, the next Next passes.
	 */
	private void handlePageEnvironmentCheck(PageInfo pageInfo, Hashtable<String, String> errors) {
		HttpServletRequest request = pageInfo.getServletRequest();
		
		CaptureBean bean = (CaptureBean) getBean(pageInfo);
		
		if (!bean.isEnvironmentCheckWarned()) {
			String source = request.getParameter("source");

			if ("tableNav".equals(source)) {
				validateEnvironmentCheck(pageInfo, errors);
			}
		}
	}

	/**
	 * Binds the workload filters from the request, except for the include-type switch, whose
	 * handler writes the cells itself.
	 */
	private void onSubmitPageOptions(PageInfo pageInfo, Hashtable<String, String> errors) {
		HttpServletRequest request = pageInfo.getServletRequest();

		WorkloadFiltersUIDataSource dataSource = (WorkloadFiltersUIDataSource) getWorkloadFiltersBean(pageInfo);
		
		String event = request.getParameter("event");
		
		if (!"switchFilterIncludeType".equals(event)) {
			BeanUtils.setPropertiesFromRequest(dataSource, request, errors);
		}
		if (errors != null && !errors.isEmpty()) {
			return;
		}
	}

	/**
	 * Validates the filters before the options page is left. Errors are shown as a validation
	 * error, and handleGoto stays on the page.
	 */
	private void handlePageOptions(PageInfo pageInfo, Hashtable<String, String> errors) {
		HttpServletRequest request = pageInfo.getServletRequest();
		
		WorkloadFiltersUIDataSource dataSource = (WorkloadFiltersUIDataSource) getWorkloadFiltersBean(pageInfo);
		
		dataSource.validate(errors);
		
		if (errors != null && !errors.isEmpty()) {
			setValidationError(request, errors);
		}
	}
	
	/**
	 * forceShutdown is read only when the database is to be restarted. Otherwise the bean keeps
	 * its current value.
	 */
	private void handlePageParameters(PageInfo pageInfo, Hashtable<String, String> errors) {
		HttpServletRequest request = pageInfo.getServletRequest();
		
		CaptureBean bean = (CaptureBean) getBean(pageInfo);
		
		if (bean.isRestartDatabase()) {
			bean.setForceShutdown(request.getParameter("forceShutdown"));
		}
		
		bean.validateParameters(errors);
		
		if (errors != null && !errors.isEmpty()) {
			setValidationError(request, errors);
		}
	}

	/**
	 * Without a database restart, the credentials are prefilled from the current database login,
	 * including the password and its confirmation. Request parameters bound afterwards override
	 * those values.
	 */
	private void onSubmitPageSchedule(PageInfo pageInfo, Hashtable<String, String> errors) {
		HttpServletRequest request = pageInfo.getServletRequest();

		CaptureBean captureBean = (CaptureBean) getBean(pageInfo);
		CredentialsBean credentialsBean = captureBean.getCredentialsBean();

		if (!captureBean.isRestartDatabase()) {
			credentialsBean.setUserName(DBLoginUtil.getUsername(request));
			credentialsBean.setSecretPassword(DBLoginUtil.getPassword(request));
			credentialsBean.setSecretPasswordConfirmed(DBLoginUtil.getPassword(request));
			credentialsBean.setRole(DBLoginUtil.getRole(request));
		}

		BeanUtils.setPropertiesFromRequest(credentialsBean, request, errors);

		if (errors != null && !errors.isEmpty()) {
			setMessage(request, "error", errors);
			return;
		}
	}
			
	/**
	 * The preferred credentials are saved only when the schedule validates without errors.
	 */
	private void handlePageSchedule(PageInfo pageInfo, Hashtable<String, String> errors) {
		HttpServletRequest request = pageInfo.getServletRequest();

		CaptureBean captureBean = (CaptureBean) getBean(pageInfo);

		captureBean.validateSchedule(pageInfo, errors);

		if (errors != null && !errors.isEmpty()) {
			setValidationError(request, errors);
		} else {
			CredentialsBean credentialsBean = captureBean
					.getCredentialsBean();
			credentialsBean.savePreferredCredentials();
		}
	}
	
	/**
	 * Sets the page title id and per-page data for the destination page. The wizard help topic is
	 * the default, and some pages replace it with their own topic.
	 */
	private void postHandlePage(PageInfo pageInfo, String pageName) {
		CaptureBean captureBean = (CaptureBean) getBean(pageInfo);

		setHelpTopic("oemdba_consens_db_replay_capture_workload_wizard");
		
		// The history page loads its rows and records whether a capture is running on the target
		// connection. A SQL failure shows an error but still sets the title and the return URL.
		if (DBJobParams.pageNames[261].equals(pageName)) {
			CapturesUIDataSource captureHistoryBean = (CapturesUIDataSource) getCaptureHistoryBean(pageInfo);
			
			try {
				captureHistoryBean.populate(pageInfo);
				captureBean.setCaptureActive(CaptureBean.isCaptureRunning(captureBean.getTargetConnection()));
			} catch (SQLException sqle) {
				HttpServletRequest request = pageInfo.getServletRequest();
				
				Hashtable<String, String> errors = new Hashtable<String, String>();
				errors.put("mainText", sqle.getMessage());
				setMessage(request, "error", errors);
			}

			captureBean.setPageTitleId("TITLE_HOME");
			
			HttpServletRequest request = pageInfo.getServletRequest();
			
			// A missing or invalid returnURL is rebuilt to point at the history page itself. It is
			// set as a request attribute and as the history table's cancel URL.
			String returnURL = validateUrl(pageInfo, request.getParameter("returnURL"));
			
			if (returnURL == null) {
				HashMap<String, String> properties = new HashMap<String, String>();
		        properties.put("pageName", DBJobParams.pageNames[261]);
		        
				String baseURL = ParamUtil.appendParams(getViewHistoryURL(), properties);
				returnURL = ParamUtil.appendParams(request.getContextPath() + baseURL, "target,type", request);
				request.setAttribute("returnURL", returnURL);
			}
			
			captureHistoryBean.setCancelURL(returnURL);
			
			setHelpTopic("oemdba_consens_db_replay_view_workload_history_page");
		} else if (DBJobParams.pageNames[262].equals(pageName)) {
			captureBean.setPageTitleId("TITLE_ENVIRONMENT_CHECK");
		} else if (DBJobParams.pageNames[263].equals(pageName)) {
			WorkloadFiltersUIDataSource dataSource = (WorkloadFiltersUIDataSource) getWorkloadFiltersBean(pageInfo);
			// The options page makes the filter table editable. The review and summary pages set
			// it back to read-only.
			dataSource.setEditable(true);

			captureBean.setPageTitleId("TITLE_OPTIONS");
		} else if (DBJobParams.pageNames[264].equals(pageName)) {
			captureBean.setAddEmptyPickDirectory(true);
			// RAC detection for the page info is stored on the bean each time the parameters page
			// is shown.
			captureBean.setRac(RacTargetUtil.isRac(pageInfo));
			captureBean.setPageTitleId("TITLE_PARAMETERS");
		} else if (DBJobParams.pageNames[265].equals(pageName)) {
			captureBean.setPageTitleId("TITLE_SCHEDULE");
		} else if (DBJobParams.pageNames[266].equals(pageName)) {
			WorkloadFiltersUIDataSource dataSource = (WorkloadFiltersUIDataSource) getWorkloadFiltersBean(pageInfo);
			dataSource.setEditable(false);

			captureBean.setPageTitleId("TITLE_REVIEW");
		} else if (DBJobParams.pageNames[267].equals(pageName)) {
			captureBean.setPageTitleId("TITLE_CONFIRM_RESTART");
		} else if (DBJobParams.pageNames[268].equals(pageName)) {
			captureBean.setPageTitleId("TITLE_RESTART_PROGRESS");
		} else if (DBJobParams.pageNames[269].equals(pageName)) {
			HttpServletRequest request = pageInfo.getServletRequest();
			
			captureBean.setContextPath(request.getContextPath());
			captureBean.setAddEmptyPickDirectory(true);
			// The preprocess URL is null when no directory has been picked yet.
			captureBean.setPreprocessURL(getPreprocessURL(pageInfo));
			
			WorkloadFiltersUIDataSource filtersBean = (WorkloadFiltersUIDataSource) getWorkloadFiltersBean(pageInfo);
			filtersBean.setEditable(false);
	
			// setCaptureInfoTabsLinks builds the information tab links with the "callback" event
			// for this page.
			setCaptureInfoTabsLinks(pageInfo, pageName, "callback");
			
			captureBean.setPageTitleId("TITLE_CAPTURE_SUMMARY");
			
			setHelpTopic("oemdba_consens_db_replay_preprocess_workload_page");
		} else if (DBJobParams.pageNames[270].equals(pageName)) {
			HttpServletRequest request = pageInfo.getServletRequest();
			
			captureBean.setContextPath(request.getContextPath());
			
			WorkloadFiltersUIDataSource filtersBean = (WorkloadFiltersUIDataSource) getWorkloadFiltersBean(pageInfo);
			filtersBean.setEditable(false);
	
			setCaptureInfoTabsLinks(pageInfo, pageName, "callback");
			
			captureBean.setPageTitleId("TITLE_VIEW_CAPTURE_DETAILS");
			
			// Without a returnURL parameter, a URL back to these capture details, carrying
			// captureId, is built and set as a request attribute.
			String returnURL = request.getParameter("returnURL");
			
			if (returnURL == null) {
				HashMap<String, String> properties = new HashMap<String, String>();
		        properties.put("captureId", String.valueOf(captureBean.getCaptureId()));
		        
				returnURL = ParamUtil.appendParams(getViewCaptureDetailsBaseURL(pageInfo), properties);
				request.setAttribute("returnURL", returnURL);
			}
			
			setHelpTopic("oemdba_consens_db_replay_view_workload_page");
		}
	}

	/**
	 * Builds the link to the preprocess controller with event=start, the picked directory and a
	 * cancel URL back to the current page through a callback. It returns null when no directory
	 * has been picked.
	 */
	private String getPreprocessURL(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		
		CaptureBean bean = (CaptureBean) getBean(pageInfo);
		
		String captureDirectory = bean.getPickDirectory();
		
		if (captureDirectory == null) {
			return null;
		}
		
		String pageName = request.getParameter("pageName");
		
		Map<String, String> properties = new HashMap<String, String>();
		properties.put("event", "callback");
		properties.put("pageName", pageName);
		// The cancel URL uses the current request URI, so leaving preprocessing returns to this
		// controller on the same pageName.
		String baseURL = URLUtil.getURL(request.getRequestURI(), properties);
		String cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);

		properties.clear();
		properties.put("event", "start");
		properties.put("captureDirectory", captureDirectory);
		properties.put("cancelURL", cancelURL);
		baseURL = URLUtil.getURL(request.getContextPath()
				+ "/console/database/workload/preprocess", properties);

		return ParamUtil.appendParams(baseURL, "target,type", request);
	}
	
	/**
	 * Adds a warning only when the form has no errors yet and not all checks are selected. Because
	 * errors is then non-empty, handleGoto stays on the page. The warned flag lets the next
	 * forward move pass.
	 */
	private void validateEnvironmentCheck(PageInfo pageInfo, Hashtable<String, String> errors) {
		if (errors != null && !errors.isEmpty()) {
			return;
		}

		EnvironmentCheckUIDataSource dataSource = (EnvironmentCheckUIDataSource) getEnvironmentCheckBean(pageInfo);

		// When a null table is passed in, the warning goes into a new local table, which still
		// reaches setMessage.
		if (!dataSource.isAllSelected()) {
			if (errors == null) {
				errors = new Hashtable<String, String>();				
			}
			
			HttpServletRequest request = pageInfo.getServletRequest();
			
			ResourceBundle resourceBundle = ResourceBundle.getBundle(CaptureMsg.class.getName(), request.getLocale());
			errors.put("mainText", resourceBundle.getString("ENVIRONMENT_CHECKS_NOT_VERIFIED"));
			setMessage(request, "warning", errors);
			
			CaptureBean bean = (CaptureBean) getBean(pageInfo);
			// The flag is reset by onSubmitPageEnvironmentCheck when the all-selected state
			// changes.
			bean.setEnvironmentCheckWarned(true); 
		}
	}

	/**
	 * Returns true only when a connection exists and its refresh succeeds after a five-second
	 * sleep. A SQL failure shows its message, and an interruption returns false without a message.
	 */
	private boolean refreshTargetConnection(PageInfo pageInfo) {
		EMConnection targetConnection = getEMConnection(pageInfo);
		try {
			if (targetConnection == null) {
				return false;
			}

			Thread.sleep(5000);
			targetConnection.refresh();
			return true;
		} catch (SQLException sqle) {
			HttpServletRequest request = pageInfo.getServletRequest();
			Hashtable<String, String> errors = new Hashtable<String, String>();
			errors.put("mainText", sqle.getMessage());
			setMessage(request, "error", errors);
			return false;
		} catch (InterruptedException ie) {
			return false;
		}
	}
	
	/**
	 * Returns true, with an error message and a forward to the cancel URL already set, when a
	 * capture is running on the current connection. A SQL failure is logged and treated as not
	 * running.
	 */
	private boolean warnIfCaptureRunning(PageInfo pageInfo) {
		boolean warned = false;

		try {
			if (CaptureBean.isCaptureRunning(getEMConnection(pageInfo))) {
				HttpServletRequest request = pageInfo.getServletRequest();

				Hashtable<String, String> errors = new Hashtable<String, String>();

				ResourceBundle resourceBundle = ResourceBundle.getBundle(
						WorkloadMsg.class.getName(), request.getLocale());
				errors.put("mainText", resourceBundle
						.getString("CAPTURE_CURRENTLY_RUNNING"));

				setMessage(request, "error", errors);

				setPageForward(pageInfo, new PageForward(getCancelURL(pageInfo), true));

				warned = true;
			}
		} catch (SQLException sqle) {
			s_logger.error("CaptureController: warnIfCaptureRunning(): ", sqle);
		}

		return warned;
	}

	/**
	 * Hands the return and forward URLs to the export confirmation page through request
	 * attributes.
	 */
	private String confirmExportAwr(PageInfo pageInfo, String returnURL, String forwardURL) throws ServletException, IOException {
		HttpServletRequest request = pageInfo.getServletRequest();

		request.setAttribute("returnURL", returnURL);
		request.setAttribute("forwardURL", forwardURL);

		return "/database/workload/confirmExportAwr";
	}
	
	/**
	 * Starts the stop-capture process. A new connection is created for it and given to the process
	 * bean; the page connection is used only to look up the active capture. If anything fails, the
	 * new connection is closed here, and the user is redirected to the monitor URL with the error.
	 */
	private String stopCapture(PageInfo pageInfo) {
		HttpServletRequest request = pageInfo.getServletRequest();
		
		HashMap<String, String> properties = new HashMap<String, String>();
		properties.put("event", "monitor");
		// The monitor URL, with target, type and cancelURL, serves as the error target, the cancel
		// target and the returnURL passed on to postStopCapture.
		String returnURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), properties), "target,type,cancelURL", request);
		
		EMConnection newConnection = null;
		
		CaptureBean captureBean = (CaptureBean) getBean(pageInfo);
		int captureId = -1;
		
		try {
			newConnection = createEMConnection(pageInfo);
			// The active capture id is read from the page connection before the workload is
			// populated, so the captured workload describes the capture being stopped.
			captureId = CaptureBean.getActiveCaptureId(getEMConnection(pageInfo));
			captureBean.setCaptureId(captureId);
			
			CapturedWorkloadBean workloadBean = (CapturedWorkloadBean) getCapturedWorkloadBean(pageInfo);
			workloadBean.populate(pageInfo);
		} catch(SQLException sqle) {
			if (newConnection != null) {
				JDBCUtil.close(newConnection);
			}

			Hashtable<String, String> errors = new Hashtable<String, String>();
			errors.put("mainText", sqle.getMessage());
			setMessage(request, "error", errors);

			setPageForward(pageInfo, new PageForward(returnURL, true));
			return null;
		}
		
		StopCaptureThread stopCaptureThread = new StopCaptureThread();
		SimpleProcessBean processBean = new SimpleProcessBean(request
				.getLocale(), stopCaptureThread);

		captureBean.setStopCaptureProcessId(processBean.getProcessId());

		properties.clear();
		properties.put("event", "postStopCapture");
		// captureId travels in the success URL, so postStopCapture and exportAwr export the
		// capture that was stopped.
		properties.put("captureId", String.valueOf(captureId));
		properties.put("returnURL", returnURL);
		String postStopCaptureURL = ParamUtil.appendParams(URLUtil.getURL(request.getRequestURI(), properties), "target,type,cancelURL", request);
		
		ResourceBundle captureBundle = ResourceBundle.getBundle(
				CaptureMsg.class.getName(), request.getLocale());
		
		ResourceBundle workloadBundle = ResourceBundle.getBundle(
				WorkloadMsg.class.getName(), request.getLocale());
		
		// The process takes over the new connection, and StopCaptureThread closes it after the
		// stop call.
		processBean.setEMConnection(newConnection);
		processBean.setSuccessURL(postStopCaptureURL);
		processBean.setCancelURL(returnURL);
		processBean.setErrorURL(returnURL);
		processBean.setControllerDest(captureBean.getDestination());
		processBean.setTitle(captureBundle.getString("STOP_CAPTURE"));
		processBean.addStep(workloadBundle.getString("PROCESSING_PERIOD"));

		// The process starts before it is registered in the process table, and polls then find it
		// by the id stored on the capture bean.
		processBean.startProcessing();

		Hashtable<String, SimpleProcessBean> processTable = (Hashtable<String, SimpleProcessBean>) getProcessTable(pageInfo);
		processTable.put(processBean.getProcessId(), processBean);

		request.setAttribute("processId", processBean.getProcessId());
		request.setAttribute("processBean", processBean);
		
		return "/database/workload/processing.jsp";
	}
	
	/**
	 * Body of the start-capture process. It only waits, and it returns null when the wait
	 * completes or the interruption message when it is interrupted.
	 */
	private class StartCaptureThread extends SimpleProcessThread {
		protected String doRun() {
			try {
				// 30000 milliseconds, so the processing page is shown for about 30 seconds before
				// the refresh handler forwards to the monitor.
				Thread.sleep(30000);
				return null;
			} catch (InterruptedException ie) {
				return ie.getMessage();
			}
		}
	}

	/**
	 * Body of the stop-capture process. It stops the capture through the connection from
	 * getEMConnection() and returns the SQL message on failure. With no connection, it returns
	 * null without doing anything.
	 */
	private class StopCaptureThread extends SimpleProcessThread {
		protected String doRun() {
			EMConnection conn = getEMConnection();
			
			if (conn != null) {
				try {
					CaptureBean.stopCapture(conn);
				} catch (SQLException sqle) {
					return sqle.getMessage();
				} finally {
					// The connection is closed whether the stop call succeeds or throws.
					JDBCUtil.close(conn);
				}
				
				return null;
			}
			
			return null;
		}
	}
}
