/*
 * Drives the list page of saved baselines, comparisons and synchronizations: it caches one
 * ScopeSpecList per spec type, maps each event posted by the page to a handler, and either returns
 * a page path to render or sets a redirect and returns null. Actions on the selected row check, in
 * order, the user's privilege, whether the latest version has a running job, and whether the row's
 * sources still exist. Only then does the handler fill request attributes for the recapture,
 * repeat or edit page: a spec summary bean, a credentials bean and a schedule bean. The matching
 * OK handlers read those cached beans back, validate them, and schedule or edit a job through
 * JobHandler. On success they redirect to the list with a message saved in the cache, which
 * handleRefreshSpec shows on the next load. Each repository connection is opened for one step and
 * closed in a finally block.
 */
package oracle.sysman.dbTarget.db.changemgr.controller;

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCommandHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMConfirm;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCreds;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMWizBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.ScopeSpecList;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecDef;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListTwoDS;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecSummaryBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.dbTarget.db.changemgr.emo.job.JobHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.job.JobUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.sch.ScheduleData;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Caching (getCachedObject, setCachedObject, the info and error cache entries) and setPageForward
 * are inherited from CMBaseController. Every handler here relies on them to pass beans and
 * messages between requests.
 */
public class SpecListController extends CMBaseController {
	@Override
	protected String getDefaultPage(PageInfo pageinfo) {
		// The same list page path is passed to CMConfirm as the return page and is tested in
		// getNavigatorPath.
		return "/database/changemgr/specList";
	}

	@Override
	protected PageForward redirectIfNotLoggedIn(PageInfo pageinfo)
			throws ServletException, IOException {
		// Returning null asks for no redirect from this controller when the user is not logged in.
		return null;
	}

	/**
	 * Returns the ScopeSpecList cached under getDefaultCMBeanName(). A new one is built from the
	 * specType parameter when nothing is cached or the cached object has another type. If
	 * construction throws IllegalArgumentException or SQLException, the failure is only logged at
	 * debug level and null is returned, so every caller must handle a null bean.
	 */
	@Override
	protected Object getBean(PageInfo pageinfo) {
		HttpServletRequest request = pageinfo.getServletRequest();
		ServletContext ctx = pageinfo.getServletContext();
		Object bean = getCachedObject(pageinfo, getDefaultCMBeanName());
		// The instanceof test also rejects a stale object of another class left under the same
		// cache name.
		if (null == bean || !(bean instanceof ScopeSpecList)) {
			try {
				bean = new ScopeSpecList(request, ctx,
						CMUIUtils.getParameterValue(pageinfo, "specType"));
			} catch (IllegalArgumentException iae) {
				if (s_log.isDebugEnabled())
					s_log
							.debug("~~ Unable to instantiate specListBean, encountering IllegalArgumentException:"
									+ iae.getMessage());
			} catch (SQLException sqle) {
				if (s_log.isDebugEnabled())
					s_log
							.debug("~~ Unable to instantiate specListBean, encountering SQLException:"
									+ sqle.getMessage());
			}
			// Only a bean that was built is cached. After a failure, the next call tries to build
			// it again.
			if (null != bean)
				setCachedObject(pageinfo, getDefaultCMBeanName(), bean);
		} else {
			((ScopeSpecList) bean).updateRequest(request);
			((ScopeSpecList) bean).updateContext(ctx);
		}
		return bean;
	}

	/**
	 * Maps the posted event name to a handler with exact, case-sensitive string matches. The
	 * return value is the page path to render, or null when the handler set a redirect or wants
	 * the current page shown again. An unknown event falls through every branch and returns null.
	 */
	@Override
	protected String onEvent(String event, PageInfo pageinfo)
			throws ServletException, IOException {
		if (s_log.isDebugEnabled())
			s_log.debug("~~ SpecListController.onEvent(): " + event);
		// No event means no handler runs and the default handling applies.
		if (null == event)
			return null;
		String newPage = null;
		if ("viewSpec".equals(event))
			newPage = handleViewSpec(pageinfo);
		else if ("searchSpec".equals(event))
			newPage = handleSearchSpec(pageinfo);
		else if ("createSpec".equals(event))
			newPage = handleCreateSpec(pageinfo);
		else if ("deleteSpec".equals(event))
			newPage = handleDeleteSpec(pageinfo);
		else if ("deleteSpecConfirmed".equals(event))
			newPage = handleDeleteSpecConfirmed(pageinfo);
		else if ("CREATE_LIKE".equals(event))
			newPage = onGoCreateLike(pageinfo);
		else if ("EDIT_JOB_OPTIONS".equals(event))
			newPage = onGoEditJobOptions(pageinfo);
		else if ("RECAPTURE_NOW".equals(event))
			newPage = onGoRecaptureNow(pageinfo);
		else if ("REPEAT_NOW".equals(event))
			newPage = onGoRepeatNow(pageinfo);
		else if ("SYNCHRONIZE".equals(event))
			newPage = onGoSynchronizeFromComparison(pageinfo);
		else if ("SYNCHRONIZE_AGAIN".equals(event))
			newPage = onGoSynchronizeAgain(pageinfo);
		else if ("recaptureOK".equals(event))
			newPage = handleRecaptureOK(pageinfo);
		else if ("repeatOK".equals(event))
			newPage = handleRepeatOK(pageinfo);
		else if ("switchToEdit".equals(event))
			newPage = handleSwitchToEdit(pageinfo);
		else if ("editOK".equals(event))
			newPage = handleEditOK(pageinfo);
		else if ("refreshSpec".equals(event))
			newPage = handleRefreshSpec(pageinfo);
		return newPage;
	}

	/**
	 * The specType request parameter is the compartment key, so baselines, comparisons and
	 * synchronizations each get their own key.
	 */
	protected String getCMCompartmentKey(PageInfo pageinfo) {
		return CMUIUtils.getParameterValue(pageinfo, "specType");
	}

	/**
	 * Cache name shared by getBean for the ScopeSpecList.
	 */
	protected String getDefaultCMBeanName() {
		return "specListBean";
	}

	/**
	 * Builds a SpecSummaryBean only from request parameters, reading the name from "ssbname",
	 * instead of from the table row. It then shows the edit page. The cached credentials bean is
	 * passed along. If it is missing, setEditJobRequestAttributes receives null and builds a new
	 * one with setupCredsBean for the summary's guid.
	 */
	private String handleSwitchToEdit(PageInfo pageinfo) {
		HttpServletRequest request = pageinfo.getServletRequest();
		String source = CMUIUtils.getParameterValue(request, "source");
		String sourceType = CMUIUtils.getParameterValue(request, "sourceType");
		String rightSource = CMUIUtils.getParameterValue(request, "rightSource");
		String rightSourceType = CMUIUtils.getParameterValue(request, "rightSourceType");
		String guid = CMUIUtils.getParameterValue(request, "guid");
		String specGuid = CMUIUtils.getParameterValue(request, "specGuid");
		String name = CMUIUtils.getParameterValue(request, "ssbname");
		String owner = CMUIUtils.getParameterValue(request, "owner");
		String versions = CMUIUtils.getParameterValue(request, "versions");
		String mostRecentVersion = CMUIUtils.getParameterValue(request,
				"mostRecentVersion");
		SpecType specType = CMUIUtils.getSpecType(request);
		SpecSummaryBean ssBean = new SpecSummaryBean(source, sourceType,
				rightSource, rightSourceType, guid, specGuid, name, owner, 
				versions, mostRecentVersion, specType);
		CMCreds credsBean = (CMCreds) getCachedObject(pageinfo, "cmCredsBean");
		setEditJobRequestAttributes(pageinfo, ssBean, credsBean);
		return "/database/changemgr/edit";
	}

	/**
	 * Runs when the list is reloaded with the refreshSpec event, which the redirects in this class
	 * use. It shows at most one message and clears the cache entry it came from, so the message
	 * appears only once; the table is then refreshed. A non-blank cached error string is checked
	 * first. Otherwise a cached info key is read: CAPTURE_JOB_ERROR or SUBMIT_JOB_SUCC.
	 */
	private String handleRefreshSpec(PageInfo pageinfo) {
		HttpServletRequest request = pageinfo.getServletRequest();
		ResourceBundle rb = ResourceBundle.getBundle(
				ChangeMgrCommonMsg.class.getName(), request.getLocale());
		String info = (String) getCachedError(pageinfo);
		// Cached error text is shown with message type info, because handleDeleteSpecConfirmed
		// stores its success text there.
		if (null != info && !info.trim().equals("")) {
			Hashtable tbl = new Hashtable(1, 1F);
			tbl.put("mainText", info);
			request.setAttribute("messageType", "info");
			request.setAttribute("messageTable", tbl);
			// The error entry is removed before returning, so a second refresh shows nothing.
			removeCachedObject(pageinfo, getErrorKey(pageinfo));
			refreshSpecTable(pageinfo);
			return null;
		}
		// The info key is written by setupJobSubmittedRedirect as SUBMIT_JOB_SUCC.
		info = getInfoFromCache(pageinfo);
		if ("CAPTURE_JOB_ERROR".equals(info)) {
			CMUIUtils.setupMessaging(request, rb, "error", info,
					"CAPTURE_JOB_ERROR_DETAIL");
		} else if ("SUBMIT_JOB_SUCC".equals(info)) {
			Hashtable msgs = CMUIUtils.setupMessaging(request, rb,
					"confirmation", info, "SUBMIT_JOB_SUCC_DETAIL");
			String url = getFromCache(pageinfo,
					"oracle.sysman.dbTarget.db.changemgr.controller.JOBNAME");
			// The job link is added only when setupMessaging returned a table and a job URL was
			// cached. The link text key is also put into the message table with an empty value,
			// next to the URL map set as messageUrls.
			if (null != msgs && null != url) {
				Hashtable urls = new Hashtable(1, 1F);
				urls.put(rb.getString("VIEW_JOB_DETAILS"), url);
				msgs.put(rb.getString("VIEW_JOB_DETAILS"), "");
				request.setAttribute("messageUrls", urls);
				// The cached job URL is removed, so a later refresh does not show the same link
				// again.
				removeFromCache(pageinfo,
						"oracle.sysman.dbTarget.db.changemgr.controller.JOBNAME");
			}
		}
		// The info entry is removed even when it matched neither key.
		removeInfoFromCache(pageinfo);
		refreshSpecTable(pageinfo);
		return null;
	}

	/**
	 * Finds the selected row of "specListTable", records it on the bean, and redirects to the URL
	 * stored in that row's NAME cell. The specType, cmCtxType and cancelURL parameters are
	 * appended to that URL. If the bean, the data source, the selection or the NAME column is
	 * missing, no redirect is set and null is returned.
	 */
	private String handleViewSpec(PageInfo pageinfo) {
		ScopeSpecList specs = (ScopeSpecList) getBean(pageinfo);
		SpecListTwoDS list = null;
		int columnIndex = -1;
		int rowIndex = -1;
		if (null != specs)
			list = (SpecListTwoDS) ((SimpleTableUIDataSource) specs
					.getSpecListTable()).getTwoDDataSource();
		if (null != list) {
			columnIndex = list.getColumnIdx("NAME");
			rowIndex = CMUIUtils.getSelectedIndex(
					pageinfo.getServletRequest(), "specListTable");
			// The selection is set before getUnblockedIndex is read, the same order every
			// row-reading method here uses.
			specs.setSelectedIndex(rowIndex);
		}
		String fwdUrl = null;
		// Both indexes start at -1. Either one staying negative means no row or no NAME column was
		// found.
		if (rowIndex >= 0 && columnIndex >= 0)
			fwdUrl = ParamUtil.appendParams(list.getUrlAt(specs
					.getUnblockedIndex(), columnIndex),
					"specType,cmCtxType,cancelURL", pageinfo);
		if (null != fwdUrl)
			setPageForward(pageinfo, new PageForward(fwdUrl, true));
		return null;
	}

	/**
	 * onSubmitForm applies the submitted search form first, so the refresh below uses the new
	 * criteria.
	 */
	private String handleSearchSpec(PageInfo pageinfo) {
		onSubmitForm(pageinfo);
		refreshSpecTable(pageinfo);
		return null;
	}

	/**
	 * Reloads the rows of the cached list bean. Any Throwable is caught and only printed at debug
	 * level, so a failed refresh leaves the rows as they were and the page still renders.
	 */
	private void refreshSpecTable(PageInfo pageinfo) {
		try {
			ScopeSpecList specListBean = (ScopeSpecList) getBean(pageinfo);
			if (null != specListBean)
				specListBean.refreshSpecListTable();
		} catch (Throwable t) {
			if (s_log.isDebugEnabled()) {
				s_log.debug("Refreshing spec table on search >>> ");
				t.printStackTrace();
			}
		}
	}

	/**
	 * Chooses the launch URL by spec type, using the target, target type and context held by the
	 * list bean. With a null bean the spec type stays null, no branch matches, and no redirect is
	 * set.
	 */
	private String handleCreateSpec(PageInfo pageinfo) {
		ScopeSpecList specs = (ScopeSpecList) getBean(pageinfo);
		String target = null;
		String targetType = null;
		String ctx = null;
		SpecType specType = null;
		if (null != specs) {
			ctx = specs.getContextType();
			target = specs.getTarget();
			targetType = specs.getTargetType();
			specType = specs.getSpecType();
		}
		ServletContext context = pageinfo.getServletContext();
		// The cancel URL is the list URL with the refreshSpec event, so leaving the launched flow
		// reloads the list through handleRefreshSpec.
		String cancelurl = CMLinkUtils.getSpecListURL(context, target,
				targetType, ctx, specType, "refreshSpec");
		String fwdUrl = null;
		if (SpecType.BASELINES.equals(specType))
			fwdUrl = CMLinkUtils.getLaunchCaptureURL(context, target,
					targetType, ctx, cancelurl);
		else if (SpecType.COMPARISONS.equals(specType))
			fwdUrl = CMLinkUtils.getLaunchCompareURL(context, target,
					targetType, ctx, cancelurl);
		else if (SpecType.SYNCHRONIZATIONS.equals(specType))
			fwdUrl = CMLinkUtils.getLaunchSynchronizeURL(context, target,
					targetType, ctx, cancelurl);
		if (null != fwdUrl)
			setPageForward(pageinfo, new PageForward(fwdUrl, true));
		return null;
	}

	/**
	 * First step of a delete. It checks the bean and its data source, the remove privilege, and
	 * whether the latest version has a running job. Then it shows the confirmation page with
	 * action "deleteSpec" and this list page as the return target. The removal itself is done in
	 * handleDeleteSpecConfirmed.
	 */
	private String handleDeleteSpec(PageInfo pageinfo) {
		Object bean = getBean(pageinfo);
		HttpServletRequest request = pageinfo.getServletRequest();
		ServletContext context = pageinfo.getServletContext();
		if (null == bean || !(bean instanceof ScopeSpecList))
			return null;
		SpecListTwoDS list = (SpecListTwoDS) ((SimpleTableUIDataSource) ((ScopeSpecList) bean)
				.getSpecListTable()).getTwoDDataSource();
		if (null == list)
			return null;
		int rowIndex = CMUIUtils.getSelectedIndex(request, "specListTable");
		((ScopeSpecList) bean).setSelectedIndex(rowIndex);
		// All cell reads below use the unblocked index computed after setSelectedIndex.
		int unblockedIdex = ((ScopeSpecList) bean).getUnblockedIndex();
		String guid = ((ScopeSpecList) bean).getGuidAtTable(unblockedIdex);
		SpecType specType = CMUIUtils.getSpecType(request);
		String tt = null;
		// Spec type becomes a one-letter code for CMCommandHandler: B for baselines, C for
		// comparisons, S for synchronizations. Any other type leaves the code null.
		if (SpecType.BASELINES.equals(specType))
			tt = "B";
		else if (SpecType.COMPARISONS.equals(specType))
			tt = "C";
		else if (SpecType.SYNCHRONIZATIONS.equals(specType))
			tt = "S";
		if (!CMCommandHandler.canRemove(pageinfo, guid, tt)) {
			CMUIUtils.setupMessaging(request, ResourceBundle.getBundle(
					ChangeMgrCommonMsg.class.getName(), request.getLocale()),
					"error", "ERR_INSUFFICIENT_PRIVS",
					"ERR_INSUFFICIENT_PRIVS_MAIN");
			return null;
		}
		// hasRunningJob sets its own error message, so this handler just stops.
		if (hasRunningJob(pageinfo))
			return null;
		// The scope spec guid and display name of the selected row go into the confirm bean along
		// with the spec guid.
		String specGuid = (String) list.getDataAt(unblockedIdex, list
				.getColumnIdx("SS_GUID"));
		String name = (String) list.getDataAt(unblockedIdex, list
				.getColumnIdx("NAME"));
		CMConfirm confirmBean = new CMConfirm(request, context, guid, specGuid,
				name, null, "deleteSpec", "/database/changemgr/specList");
		request.setAttribute("cmConfirmBean", confirmBean);
		return "/database/changemgr/cmConfirm";
	}

	/**
	 * Performs the removal after confirmation. The spec guid and name come from the guidOperated
	 * and nameOperated request parameters, not from the table. On success the localized success
	 * text is stored as the cached error string and the browser is sent back to the list with
	 * refreshSpec, which shows that text as info. On SQLException an error message is set, there
	 * is no redirect, and null is returned.
	 */
	private String handleDeleteSpecConfirmed(PageInfo pageinfo) {
		HttpServletRequest request = pageinfo.getServletRequest();
		ServletContext context = pageinfo.getServletContext();
		SpecType specType = CMUIUtils.getSpecType(request);
		String guid = CMUIUtils.getParameterValue(request, "guidOperated");
		String name = CMUIUtils.getParameterValue(request, "nameOperated");
		String tt = null;
		if (SpecType.BASELINES.equals(specType))
			tt = "B";
		else if (SpecType.COMPARISONS.equals(specType))
			tt = "C";
		else if (SpecType.SYNCHRONIZATIONS.equals(specType))
			tt = "S";
		// The privilege is checked again here because this request carries its own guid parameter.
		if (!CMCommandHandler.canRemove(pageinfo, guid, tt)) {
			CMUIUtils.setupMessaging(request, ResourceBundle.getBundle(
					ChangeMgrCommonMsg.class.getName(), request.getLocale()),
					"error", "ERR_INSUFFICIENT_PRIVS",
					"ERR_INSUFFICIENT_PRIVS_MAIN");
			return null;
		}
		CMCommandHandler handler = CMCommandHandler.instance();
		java.sql.Connection rep = null;
		try {
			rep = CMDBUtils.getRepConnection(request, context);
			// Only the remove call for the current spec type runs; an unmatched type removes
			// nothing but still reaches the success message.
			if (SpecType.BASELINES.equals(specType))
				handler.removeBaseline(rep, guid);
			else if (SpecType.COMPARISONS.equals(specType))
				handler.removeComparison(rep, guid);
			else if (SpecType.SYNCHRONIZATIONS.equals(specType))
				handler.removeSynchronization(rep, guid);
			ResourceBundle rb = ResourceBundle.getBundle(
					ChangeMgrCommonMsg.class.getName(), request.getLocale());
			// MessageFormat fills placeholder 0 of the DELETE_SUCCESSFUL text with the localized
			// type word and placeholder 1 with the spec name.
			String args[] = new String[2];
			String nfmtId = null;
			if (SpecType.BASELINES.equals(specType))
				nfmtId = "BASELINE_NFMT";
			else if (SpecType.COMPARISONS.equals(specType))
				nfmtId = "COMPARISON_NFMT";
			else if (SpecType.SYNCHRONIZATIONS.equals(specType))
				nfmtId = "SYNCHRONIZATION_NFMT";
			args[0] = CMUIUtils.getDisplayString(rb, nfmtId);
			args[1] = name;
			setCachedError(pageinfo, MessageFormat.format(CMUIUtils
					.getDisplayString(rb, "DELETE_SUCCESSFUL"), args));
			// The redirect is built from the target, type and cmCtxType parameters of this
			// request.
			String target = CMUIUtils.getParameterValue(request, "target");
			String type = CMUIUtils.getParameterValue(request, "type");
			String ctx = CMUIUtils.getParameterValue(request, "cmCtxType");
			String redirectUrl = CMLinkUtils.getSpecListURL(context, target,
					type, ctx, specType, "refreshSpec");
			setPageForward(pageinfo, new PageForward(redirectUrl, true));
		} catch (SQLException sqle) {
			if (s_log.isDebugEnabled())
				sqle.printStackTrace();
			CMUIUtils.setupMessaging(pageinfo.getServletRequest(), ResourceBundle
					.getBundle(ChangeMgrCommonMsg.class.getName(), request
							.getLocale()), "error", "ERROR_OPERATION",
					"ERROR_OPERATION_MAIN");
		} finally {
			// The connection is closed whether the removal succeeded or threw.
			JDBCUtil.close(rep);
		}
		return null;
	}

	/**
	 * Like handleCreateSpec, but it also passes the selected spec's guid (from the form column for
	 * its type) and its SS_GUID to the matching create-like URL builder. The cancel URL again
	 * returns to the list with refreshSpec.
	 */
	private String onGoCreateLike(PageInfo pageinfo) {
		ScopeSpecList specs = (ScopeSpecList) getBean(pageinfo);
		String target = null;
		String targetType = null;
		String ctx = null;
		SpecType specType = null;
		if (null != specs) {
			ctx = specs.getContextType();
			target = specs.getTarget();
			targetType = specs.getTargetType();
			specType = specs.getSpecType();
		}
		String cancelurl = CMLinkUtils.getSpecListURL(pageinfo
				.getServletContext(), target, targetType, ctx, specType,
				"refreshSpec");
		HttpServletRequest request = pageinfo.getServletRequest();
		String guidColName = null;
		if (SpecType.BASELINES.equals(specType))
			guidColName = "BASELINE_GUID";
		else if (SpecType.COMPARISONS.equals(specType))
			guidColName = "COMPARISON_GUID";
		else if (SpecType.SYNCHRONIZATIONS.equals(specType))
			guidColName = "SYNCHRONIZATION_GUID";
		String guid = CMUIUtils.getFormValueAt(request, "specListTable", guidColName);
		String specGuid = CMUIUtils.getFormValueAt(request, "specListTable",
				"SS_GUID");
		ServletContext context = pageinfo.getServletContext();
		String fwdUrl = null;
		if (SpecType.BASELINES.equals(specType))
			fwdUrl = CMLinkUtils.getLaunchCaptureLikeURL(context, target,
					targetType, ctx, cancelurl, guid, specGuid);
		else if (SpecType.COMPARISONS.equals(specType))
			fwdUrl = CMLinkUtils.getLaunchCompareLikeURL(context, target,
					targetType, ctx, cancelurl, guid, specGuid);
		else if (SpecType.SYNCHRONIZATIONS.equals(specType))
			fwdUrl = CMLinkUtils.getLaunchSynchronizeLikeURL(context, target,
					targetType, ctx, cancelurl, guid, specGuid);
		if (null != fwdUrl)
			setPageForward(pageinfo, new PageForward(fwdUrl, true));
		return null;
	}

	/**
	 * Returns the job_execution_id of the highest version of the selected spec, or null if there
	 * is no selected guid, no row, or a SQLException. The guid is bound twice, once for the outer
	 * filter and once for the max() subquery. For example, with versions 1, 2 and 3, the subquery
	 * yields 3 and the execution id of version 3 is returned.
	 */
	private String getLatestVersionExecId(PageInfo pageinfo) {
		HttpServletRequest request = pageinfo.getServletRequest();
		SpecType specType = CMUIUtils.getSpecType(request);
		String guidColName = null;
		if (SpecType.BASELINES.equals(specType))
			guidColName = "BASELINE_GUID";
		else if (SpecType.COMPARISONS.equals(specType))
			guidColName = "COMPARISON_GUID";
		else if (SpecType.SYNCHRONIZATIONS.equals(specType))
			guidColName = "SYNCHRONIZATION_GUID";
		String guid = CMUIUtils.getFormValueAt(request, "specListTable",
				guidColName);
		// A missing guid gives null, which hasRunningJob treats as no running job.
		if (null == guid)
			return null;
		String sql = null;
		// Each of the three queries uses the version table for its spec type and the same
		// max-version pattern.
		if (SpecType.BASELINES.equals(specType))
			sql = "select baseline_version, job_execution_id from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?) and baseline_version = (select max(baseline_version) from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?))";
		else if (SpecType.COMPARISONS.equals(specType))
			sql = "select comparison_version, job_execution_id from mgmt_cm_comparison_versions where comparison_guid = hextoraw(?) and comparison_version = (select max(comparison_version) from mgmt_cm_comparison_versions where comparison_guid = hextoraw(?))";
		else if (SpecType.SYNCHRONIZATIONS.equals(specType))
			sql = "select synch_version, job_execution_id from mgmt_cm_synch_versions where synch_guid = hextoraw(?) and synch_version = (select max(synch_version) from mgmt_cm_synch_versions where synch_guid = hextoraw(?))";
		Connection repConn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			repConn = CMDBUtils.getRepConnection(request, pageinfo
					.getServletContext());
			stmt = repConn.prepareStatement(sql);
			stmt.setString(1, guid);
			stmt.setString(2, guid);
			rs = stmt.executeQuery();
			// Only the first row is read, and column 2 holds the execution id.
			if (rs.next())
				return rs.getString(2);
		} catch (SQLException sqle) {
			return null;
		} finally {
			JDBCUtil.close(repConn, stmt, rs);
		}
		return null;
	}

	/**
	 * For a baseline row, checks that the SOURCE_ID target is still a licensed database target. If
	 * it is not, the ERR_TARGET_NOT_EXIST message is set and false is returned.
	 */
	private boolean blSourceExists(PageInfo pageinfo) {
		// The selected row is recorded on the bean first, so the row stays selected when the page
		// is shown again with the error.
		updateSelectedIndex(pageinfo);
		HttpServletRequest request = pageinfo.getServletRequest();
		ScopeSpecList specs = (ScopeSpecList) getBean(pageinfo);
		if (null == specs)
			return false;
		SpecListTwoDS list = (SpecListTwoDS) ((SimpleTableUIDataSource) specs
				.getSpecListTable()).getTwoDDataSource();
		if (null == list)
			return false;
		String targetGuid = CMUIUtils.getFormValueAt(request, "specListTable",
				"SOURCE_ID");
		// exists stays false when getting the connection or running the check throws, because the
		// catch is empty. That case ends in the not-exist message.
		boolean exists = false;
		java.sql.Connection repConn = null;
		try {
			repConn = CMDBUtils.getRepConnection(request, pageinfo
					.getServletContext());
			exists = licensedTargetExists(repConn, targetGuid);
		} catch (Exception e) {
		} finally {
			JDBCUtil.close(repConn);
		}
		if (!exists)
			CMUIUtils.setupMessaging(request, ResourceBundle.getBundle(
					ChangeMgrCommonMsg.class.getName(), request.getLocale()),
					"error", null, "ERR_TARGET_NOT_EXIST");
		return exists;
	}

	/**
	 * True when the user may see the baseline: the user owns it or has the SUPER_USER privilege.
	 * For an absolute version number, that version must also exist with status OK. A relative
	 * version, as judged by CMUIUtils.isRelativeVersion, checks only the baseline row. A null
	 * argument, a non-numeric version or a SQLException all give false. Example: with version "3"
	 * not relative, the parameters bound are guid, user, user and 3.
	 */
	private static boolean baselineExists(Connection repConn, String emUser,
			String blGuid, String blVersion) {
		if (null == emUser || null == blGuid || null == blVersion)
			return false;
		int version = -1;
		try {
			version = Integer.parseInt(blVersion);
		} catch (NumberFormatException nfe) {
			return false;
		}
		boolean exists = false;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		boolean isRelative = CMUIUtils.isRelativeVersion(version);
		try {
			stmt = repConn.prepareStatement(isRelative ? "select count(*) from mgmt_cm_baselines b where b.baseline_guid = hextoraw(?) and ( b.baseline_owner = ? or mgmt_user.has_priv(?,'SUPER_USER') = 1) "
					: "select count(*) from mgmt_cm_baseline_versions v, mgmt_cm_baselines b where v.baseline_guid = b.baseline_guid and b.baseline_guid = hextoraw(?) and ( b.baseline_owner = ? or mgmt_user.has_priv(?,'SUPER_USER') = 1) and v.baseline_version = ? and v.version_status = 'OK'");
			// The index counter fills parameters 1 to 3 for both queries, and parameter 4 only for
			// the absolute-version query.
			int i = 1;
			stmt.setString(i++, blGuid.trim());
			stmt.setString(i++, emUser.trim());
			stmt.setString(i++, emUser.trim());
			if (!isRelative)
				stmt.setInt(i, version);
			rs = stmt.executeQuery();
			// count(*) always returns one row, so the result is true only when the count is
			// positive.
			exists = rs.next() && rs.getInt(1) > 0;
		} catch (SQLException sqle) {
			exists = false;
		} finally {
			JDBCUtil.close(stmt, rs);
		}
		return exists;
	}

	/**
	 * True only when the guid names a target that has a Version property matching LIKE '9.%' or
	 * '1_.%' and is licensed for the pack named "db_chgmgt". Since "_" matches exactly one
	 * character, "10.2.0" and "11.1" match the second pattern and "9.2" matches the first, while
	 * "8.1" and "1.0" match neither. A blank guid returns false without querying.
	 */
	private static boolean licensedTargetExists(java.sql.Connection repConn,
			String targetGuid) {
		if (null == targetGuid || targetGuid.trim().equals(""))
			return false;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		String guid = null;
		boolean exists = false;
		try {
			// prepareCall is used for a plain query; its CallableStatement result is used through
			// the PreparedStatement interface.
			stmt = repConn
					.prepareCall("select t.target_guid from mgmt_targets t, mgmt_target_properties p where t.target_guid = hextoraw(?) and p.target_guid = t.target_guid and p.property_name = 'Version' and (p.property_value like '9.%' or p.property_value like '1_.%') and exists (select 1 from mgmt_licensed_targets lt where t.target_guid = lt.target_guid and lt.pack_name = ? )");
			stmt.setString(1, targetGuid);
			stmt.setString(2, "db_chgmgt");
			rs = stmt.executeQuery();
			if (rs.next())
				guid = rs.getString(1);
			// Any non-blank guid returned by the first row counts as found.
			exists = null != guid && !guid.trim().equals("");
		} catch (SQLException sqle) {
			exists = false;
		} finally {
			JDBCUtil.close(stmt, rs);
		}
		return exists;
	}

	/**
	 * For a comparison row, checks that both sides still exist. A database side must pass the
	 * licensed-target check, and a baseline side must pass baselineExists for the logged-in user.
	 * One shared error message is set when either side fails.
	 */
	private boolean compSourcesExist(PageInfo pageinfo) {
		updateSelectedIndex(pageinfo);
		HttpServletRequest request = pageinfo.getServletRequest();
		boolean leftExists = false;
		boolean rightExists = false;
		ScopeSpecList specs = (ScopeSpecList) getBean(pageinfo);
		if (null == specs)
			return false;
		SpecListTwoDS list = (SpecListTwoDS) ((SimpleTableUIDataSource) specs
				.getSpecListTable()).getTwoDDataSource();
		if (null == list)
			return false;
		// Names and types are read with getRealDataAt at the unblocked index, while the ids come
		// from the posted form values.
		int unblockedIdex = specs.getUnblockedIndex();
		String leftName = (String) list.getRealDataAt(unblockedIdex, list
				.getColumnIdx("LEFT_NAME"));
		boolean isLeftDatabase = CMUIUtils
				.isSourceTypeDatabase((String) list.getRealDataAt(unblockedIdex, list
						.getColumnIdx("LEFT_TYPE")));
		String rightName = (String) list.getRealDataAt(unblockedIdex, list
				.getColumnIdx("RIGHT_NAME"));
		String leftId = CMUIUtils.getFormValueAt(request, "specListTable",
				"LEFT_ID");
		boolean isRightDatabase = CMUIUtils
				.isSourceTypeDatabase((String) list.getRealDataAt(unblockedIdex, list
						.getColumnIdx("RIGHT_TYPE")));
		String rightId = CMUIUtils.getFormValueAt(request, "specListTable",
				"RIGHT_ID");
		String leftVersion = null;
		String rightVersion = null;
		String leftTargetType = null;
		String rightTargetType = null;
		// A database side needs only its target type; a baseline side needs the version cell of
		// its row.
		if (isLeftDatabase)
			leftTargetType = "oracle_database";
		else
			leftVersion = (String) list.getDataAt(unblockedIdex, list
					.getColumnIdx("LEFT_VERSION"));
		if (isRightDatabase)
			rightTargetType = "oracle_database";
		else
			rightVersion = (String) list.getDataAt(unblockedIdex, list
					.getColumnIdx("RIGHT_VERSION"));
		java.sql.Connection repConn = null;
		try {
			repConn = CMDBUtils.getRepConnection(request, pageinfo
					.getServletContext());
			if (isLeftDatabase)
				leftExists = licensedTargetExists(repConn, leftId);
			else
				leftExists = baselineExists(repConn, LoginUtil
						.getUserName(request), leftId, leftVersion);
			// The right side is checked only when the left one exists, so a missing left side
			// skips the second query.
			if (leftExists)
				if (isRightDatabase)
					rightExists = licensedTargetExists(repConn, rightId);
				else
					rightExists = baselineExists(repConn, LoginUtil
							.getUserName(request), rightId, rightVersion);
		} catch (SQLException sqle) {
		} finally {
			JDBCUtil.close(repConn);
		}
		// One message covers both sides; it does not say which side is missing.
		if (!leftExists || !rightExists) {
			ResourceBundle rb = ResourceBundle.getBundle(
					ChangeMgrCommonMsg.class.getName(), request.getLocale());
			CMUIUtils.setupMessaging(request, rb, "error", null,
					"ERR_EITHER_SOURCE_NOT_EXIST");
		}
		return leftExists && rightExists;
	}

	/**
	 * For a synchronization row, the source may be a database or a baseline, but the destination
	 * is always checked as a licensed database target. It sets ERR_EITHER_SOURCE_OR_DEST_NOT_EXIST
	 * if either check fails.
	 */
	private boolean synchSourcesExists(PageInfo pageinfo) {
		updateSelectedIndex(pageinfo);
		HttpServletRequest request = pageinfo.getServletRequest();
		boolean sourceExists = false;
		boolean destinationExists = false;
		ScopeSpecList specs = (ScopeSpecList) getBean(pageinfo);
		if (null == specs)
			return false;
		SpecListTwoDS list = (SpecListTwoDS) ((SimpleTableUIDataSource) specs
				.getSpecListTable()).getTwoDDataSource();
		if (null == list)
			return false;
		int unblockedIdex = specs.getUnblockedIndex();
		// The source type is read from fixed column index 15 rather than by column name.
		boolean isSourceDatabase = CMUIUtils
				.isSourceTypeDatabase((String) list.getRealDataAt(unblockedIdex, 15));
		String sourceId = CMUIUtils.getFormValueAt(request, "specListTable",
				"SOURCE_ID");
		String destinationId = CMUIUtils.getFormValueAt(request,
				"specListTable", "DESTINATION_ID");
		String sourceVersion = null;
		if (!isSourceDatabase)
			sourceVersion = (String) list.getDataAt(unblockedIdex, list
					.getColumnIdx("SOURCE_VERSION"));
		java.sql.Connection repConn = null;
		try {
			repConn = CMDBUtils.getRepConnection(request, pageinfo
					.getServletContext());
			if (isSourceDatabase)
				sourceExists = licensedTargetExists(repConn, sourceId);
			else
				sourceExists = baselineExists(repConn, LoginUtil
						.getUserName(request), sourceId, sourceVersion);
			// The destination is checked only after the source is found.
			if (sourceExists)
				destinationExists = licensedTargetExists(repConn, destinationId);
		} catch (SQLException sqle) {
		} finally {
			JDBCUtil.close(repConn);
		}
		if (!sourceExists || !destinationExists) {
			ResourceBundle rb = ResourceBundle.getBundle(
					ChangeMgrCommonMsg.class.getName(), request.getLocale());
			CMUIUtils.setupMessaging(request, rb, "error", null,
					"ERR_EITHER_SOURCE_OR_DEST_NOT_EXIST");
		}
		return sourceExists && destinationExists;
	}

	/**
	 * Copies the posted table selection onto the list bean. When no row is selected (index below
	 * 0), the bean keeps its previous selection.
	 */
	private void updateSelectedIndex(PageInfo pageinfo) {
		Object bean = getBean(pageinfo);
		if (null != bean && (bean instanceof ScopeSpecList)) {
			int rowIndex = CMUIUtils.getSelectedIndex(pageinfo
					.getServletRequest(), "specListTable");
			if (rowIndex >= 0)
				((ScopeSpecList) bean).setSelectedIndex(rowIndex);
		}
	}

	/**
	 * Looks up the execution id of the selected spec's latest version and asks SpecDefController
	 * whether that job is still running. If it is, the selection is recorded and ERROR_RUNNING_JOB
	 * is set. No execution id means false.
	 */
	private boolean hasRunningJob(PageInfo pageinfo) {
		HttpServletRequest request = pageinfo.getServletRequest();
		String execId = getLatestVersionExecId(pageinfo);
		boolean jobRunning = false;
		if (null != execId)
			jobRunning = SpecDefController.isVersionJobRunning(pageinfo,
					execId);
		if (jobRunning) {
			updateSelectedIndex(pageinfo);
			CMUIUtils.setupMessaging(request, ResourceBundle.getBundle(
					ChangeMgrCommonMsg.class.getName(), request.getLocale()),
					"error", null, "ERROR_RUNNING_JOB");
		}
		return jobRunning;
	}

	/**
	 * Asks CMCommandHandler whether the user may create a new version of the selected spec. The
	 * guid column and the one-letter code are both chosen by spec type. On refusal the selection
	 * is kept and the insufficient-privileges message is set.
	 */
	private boolean canCreateNewVersion(PageInfo pageinfo) {
		HttpServletRequest request = pageinfo.getServletRequest();
		SpecType specType = CMUIUtils.getSpecType(request);
		String guidType = null;
		if (SpecType.BASELINES.equals(specType))
			guidType = "BASELINE_GUID";
		else if (SpecType.COMPARISONS.equals(specType))
			guidType = "COMPARISON_GUID";
		else if (SpecType.SYNCHRONIZATIONS.equals(specType))
			guidType = "SYNCHRONIZATION_GUID";
		String guid = CMUIUtils
				.getFormValueAt(request, "specListTable", guidType);
		String tt = null;
		if (SpecType.BASELINES.equals(specType))
			tt = "B";
		else if (SpecType.COMPARISONS.equals(specType))
			tt = "C";
		else if (SpecType.SYNCHRONIZATIONS.equals(specType))
			tt = "S";
		boolean canCreate = CMCommandHandler.canCreateNewVersion(pageinfo,
				guid, tt);
		if (!canCreate) {
			updateSelectedIndex(pageinfo);
			CMUIUtils.setupMessaging(request, ResourceBundle.getBundle(
					ChangeMgrCommonMsg.class.getName(), request.getLocale()),
					"error", "ERR_INSUFFICIENT_PRIVS",
					"ERR_INSUFFICIENT_PRIVS_MAIN");
		}
		return canCreate;
	}

	/**
	 * The checks run in order: privilege, running job, source still present. Each failed check
	 * sets its own message and returns null so the list is shown again. Passing null beans makes
	 * the summary and credentials come from the selected table row.
	 */
	private String onGoRecaptureNow(PageInfo pageinfo) {
		if (!canCreateNewVersion(pageinfo))
			return null;
		if (hasRunningJob(pageinfo))
			return null;
		if (!blSourceExists(pageinfo))
			return null;
		setRecaptureNowRequestAttributes(pageinfo, null, null);
		return "/database/changemgr/recaptureNow";
	}

	/**
	 * Copies request parameters onto the cached credentials bean and builds a fresh schedule that
	 * runs once, now. The credentials and free memory are then validated. On validation failure
	 * the recapture page is shown again with the cached summary and the errors. Otherwise a
	 * capture job is scheduled on the database named by the "source" parameter. Any Throwable sets
	 * RECAPTURE_ERROR and the list page is shown again; success goes through
	 * setupJobSubmittedRedirect.
	 */
	private String handleRecaptureOK(PageInfo pageinfo) {
		HttpServletRequest request = pageinfo.getServletRequest();
		ServletContext context = pageinfo.getServletContext();
		CMCreds credsBean = (CMCreds) getCachedObject(pageinfo, "cmCredsBean");
		JobCredRecord creds[] = null;
		String credSetName = null;
		if (null != credsBean) {
			BeanUtil.setPropertiesFromRequest(credsBean, request,
					new Hashtable(1, 1F));
			creds = credsBean.getCMJobCreds();
			credSetName = credsBean.getCredSetName();
		} else if (s_log.isDebugEnabled())
			s_log.debug("Invalid creds bean.");
		// init is true, so the schedule is the one-time "now" schedule from getNewScheduleBean.
		ScheduleBean schBean = getNewScheduleBean(request, true);
		Schedule sch = (new ScheduleData(schBean)).getSchedule();
		String guid = CMUIUtils.getParameterValue(request, "guid");
		String target = CMUIUtils.getParameterValue(request, "source");
		String targetType = "oracle_database";
		Hashtable errors = null;
		String retvals[] = null;
		java.sql.Connection repConn = null;
		ResourceBundle rb = ResourceBundle.getBundle(
				ChangeMgrCommonMsg.class.getName(), request.getLocale());
		try {
			repConn = CMDBUtils.getRepConnection(request, pageinfo
					.getServletContext());
			// Validation is skipped when there is no connection or no cached credentials bean.
			if (null != repConn && null != credsBean) {
				errors = new Hashtable();
				if (!credsBean.validated(repConn, errors, rb)
						|| !CMWizBean.freeMemoryValidated(schBean, context,
								errors, rb)) {
					setRecaptureNowRequestAttributes(pageinfo,
							(SpecSummaryBean) getCachedObject(pageinfo,
									"specSummaryBean"), credsBean);
					CMUIUtils.setupMessaging(request, rb, errors, "error", null,
							"EXAMINE_ERRORS_MAIN");
					return "/database/changemgr/recaptureNow";
				}
			}
			retvals = JobHandler.instance().scheduleCaptureJob(repConn,
					request.getLocale(), target, targetType, guid,
					credSetName, sch, creds);
		} catch (Throwable t) {
			errors = CMUIUtils.setupMessaging(request, rb, "error",
					"RECAPTURE_ERROR", "RECAPTURE_ERROR_DETAIL");
		} finally {
			JDBCUtil.close(repConn);
		}
		// A non-empty table means a message was set. An empty table left by passed validation, or
		// a null table, continues to the redirect.
		if (null != errors && !errors.isEmpty())
			return null;
		setupJobSubmittedRedirect(pageinfo, retvals, target, targetType);
		return null;
	}

	/**
	 * Same flow as handleRecaptureOK, for a comparison job with two credential set names. Each
	 * side's target type starts as the database type and becomes the repository type when that
	 * side is a baseline. The side types come from the cached summary bean; without one, sources
	 * stay null.
	 */
	private String handleRepeatOK(PageInfo pageinfo) {
		HttpServletRequest request = pageinfo.getServletRequest();
		ServletContext context = pageinfo.getServletContext();
		CMCreds credsBean = (CMCreds) getCachedObject(pageinfo, "cmCredsBean");
		JobCredRecord creds[] = null;
		String firstSetName = null;
		String secondSetName = null;
		if (null != credsBean) {
			BeanUtil.setPropertiesFromRequest(credsBean, request,
					new Hashtable(1, 1F));
			firstSetName = credsBean.getCredSetName();
			secondSetName = credsBean.getSecondCredSetName();
			creds = credsBean.getJobCreds();
		} else if (s_log.isDebugEnabled())
			s_log.debug("Invalid creds bean.");
		ScheduleBean schBean = getNewScheduleBean(request, true);
		Schedule sch = (new ScheduleData(schBean)).getSchedule();
		String guid = CMUIUtils.getParameterValue(request, "guid");
		Hashtable errors = null;
		String retvals[] = null;
		java.sql.Connection repConn = null;
		String leftSource = null;
		String rightSource = null;
		String leftSourceType = null;
		String rightSourceType = null;
		String leftTargetType = "oracle_database";
		String rightTargetType = "oracle_database";
		SpecSummaryBean ssBean = (SpecSummaryBean) getCachedObject(pageinfo,
				"specSummaryBean");
		if (null != ssBean) {
			leftSource = ssBean.getSource();
			leftSourceType = ssBean.getSourceType();
			rightSource = ssBean.getRightSource();
			rightSourceType = ssBean.getRightSourceType();
			if (CMUIUtils.isSourceTypeBaseline(leftSourceType))
				leftTargetType = "oracle_emrep";
			if (CMUIUtils.isSourceTypeBaseline(rightSourceType))
				rightTargetType = "oracle_emrep";
		}
		ResourceBundle rb = ResourceBundle.getBundle(
				ChangeMgrCommonMsg.class.getName(), request.getLocale());
		try {
			repConn = CMDBUtils.getRepConnection(request, pageinfo
					.getServletContext());
			if (null != repConn && null != credsBean) {
				errors = new Hashtable();
				if (!credsBean.validated(repConn, errors, rb)
						|| !CMWizBean.freeMemoryValidated(schBean, context,
								errors, rb)) {
					setRepeatNowRequestAttributes(pageinfo,
							(SpecSummaryBean) getCachedObject(pageinfo,
									"specSummaryBean"), credsBean);
					CMUIUtils.setupMessaging(request, rb, errors, "error", null,
							"EXAMINE_ERRORS_MAIN");
					return "/database/changemgr/repeatNow";
				}
			}
			// Debug log of the exact arguments passed to scheduleCompareJob.
			if (s_log.isDebugEnabled())
				s_log.debug(" RepeatNow: scheduleCompareJob with  left="
						+ leftSource + " leftType=" + leftTargetType
						+ " right=" + rightSource + " rightType="
						+ rightTargetType + " firstSetName=" + firstSetName
						+ ", secondSetName=" + secondSetName);
			retvals = JobHandler.instance().scheduleCompareJob(repConn,
					request.getLocale(), leftSource, leftTargetType,
					rightSource, rightTargetType, guid, firstSetName,
					secondSetName, sch, creds);
		} catch (Throwable t) {
			errors = CMUIUtils.setupMessaging(request, rb, "error",
					"REPEAT_ERROR", "REPEAT_ERROR_DETAIL");
			if (s_log.isDebugEnabled())
				t.printStackTrace();
		} finally {
			JDBCUtil.close(repConn);
		}
		// errors is still null when validation was skipped, and that case is treated as success.
		if (null == errors || errors.isEmpty()) {
			String jobTarget = "";
			String jobTargetType = "oracle_database";
			// The job target is the first database side. Example: a baseline on the left and
			// database "db2" on the right give jobTarget "db2". With no database side, the target
			// stays "" and the type becomes "0".
			if (CMUIUtils.isSourceTypeDatabase(leftSourceType))
				jobTarget = leftSource;
			else if (CMUIUtils.isSourceTypeDatabase(rightSourceType))
				jobTarget = rightSource;
			else
				jobTargetType = String.valueOf(0);
			setupJobSubmittedRedirect(pageinfo, retvals, jobTarget,
					jobTargetType);
		}
		return null;
	}

	/**
	 * Opens the edit page for the selected row's job options after the privilege check. Baselines
	 * check their source target; other types check both comparison sources. There is no
	 * running-job check here.
	 */
	private String onGoEditJobOptions(PageInfo pageinfo) {
		if (!canCreateNewVersion(pageinfo))
			return null;
		boolean isBaseline = CMUIUtils
				.isBaselineType(pageinfo.getServletRequest());
		if (isBaseline && !blSourceExists(pageinfo))
			return null;
		if (!isBaseline && !compSourcesExist(pageinfo))
			return null;
		setEditJobRequestAttributes(pageinfo, null, null);
		return "/database/changemgr/edit";
	}

	/**
	 * Saves the edit page. Comparison types go to handleEditComparisonJobOK. For baselines, the
	 * cached credentials and schedule beans are filled from the request. The mode parameter
	 * "creating", set by setupScheduleBean when there is no future schedule, means a new capture
	 * job is scheduled after validation. Any other mode edits the existing job named by the
	 * credentials bean's job id.
	 */
	private String handleEditOK(PageInfo pageinfo) {
		HttpServletRequest request = pageinfo.getServletRequest();
		String specType = CMUIUtils.getParameterValue(request, "specType");
		if (CMUIUtils.isComparisonType(specType))
			return handleEditComparisonJobOK(pageinfo);
		CMCreds credsBean = (CMCreds) getCachedObject(pageinfo, "cmCredsBean");
		JobCredRecord creds[] = null;
		String credSetName = null;
		String jobId = null;
		if (null != credsBean) {
			BeanUtil.setPropertiesFromRequest(credsBean, request,
					new Hashtable(1, 1F));
			creds = credsBean.getCMJobCreds();
			credSetName = credsBean.getCredSetName();
			jobId = credsBean.getJobId();
		} else if (s_log.isDebugEnabled())
			s_log.debug("Invalid creds bean.");
		ScheduleBean schBean = (ScheduleBean) getCachedObject(pageinfo,
				"scheduleBean");
		Schedule sch = null;
		if (null != schBean) {
			BeanUtil.setPropertiesFromRequest(schBean, request, new Hashtable(
					1, 1F));
			sch = (new ScheduleData(schBean)).getSchedule();
		}
		String guid = CMUIUtils.getParameterValue(request, "guid");
		String target = CMUIUtils.getParameterValue(request, "source");
		String targetType = "oracle_database";
		String mode = CMUIUtils.getParameterValue(request, "mode");
		boolean isCreating = "creating".equals(mode);
		Hashtable errors = null;
		String retvals[] = null;
		ResourceBundle rb = ResourceBundle.getBundle(
				ChangeMgrCommonMsg.class.getName(), request.getLocale());
		if (isCreating) {
			java.sql.Connection repConn = null;
			try {
				repConn = CMDBUtils.getRepConnection(request, pageinfo
						.getServletContext());
				errors = new Hashtable();
				// && binds tighter than ||, so the form is shown again when the credentials fail
				// validation (given a connection and a bean), or when a cached schedule fails
				// scheduleValidated.
				if (null != repConn && null != credsBean &&
				!credsBean.validated(repConn, errors, rb) ||
				null != schBean && 
				!CMWizBean.scheduleValidated(schBean, errors, rb)) {
					setEditJobRequestAttributes(pageinfo,
							(SpecSummaryBean) getCachedObject(pageinfo,
									"specSummaryBean"), credsBean);
					// The schedule bean gets the client locale again and is put back on the
					// request, so the edit page shows what the user entered.
					if (null != schBean) {
						schBean.setLocale(NLSUtil.getClientLocale(request));
						request.setAttribute("scheduleBean", schBean);
					}
					CMUIUtils.setupMessaging(request, rb, errors, "error", null,
							"EXAMINE_ERRORS_MAIN");
					return "/database/changemgr/edit";
				}
			} catch (Throwable t) {
				// A Throwable during validation is only logged, and scheduling still goes ahead
				// below.
				if (s_log.isDebugEnabled())
					t.printStackTrace();
			} finally {
				JDBCUtil.close(repConn);
			}
			try {
				retvals = JobHandler.instance().doEditScheduleNewCaptureJob(
						pageinfo, target, targetType, guid, credSetName, sch,
						creds);
			} catch (Throwable t) {
				errors = CMUIUtils.setupMessaging(request, rb, "error",
						"EDIT_SCHEDULE_NEW_ERROR",
						"EDIT_SCHEDULE_NEW_ERROR_DETAIL");
			}
		} else
			try {
				// This path runs without validation. A missing credentials bean throws here, and
				// the catch turns that into the EDIT_EXISTING_ERROR message.
				retvals = JobHandler.instance().doEditJob(pageinfo,
						credsBean.getJobId(), target, targetType, guid,
						credSetName, sch, creds);
			} catch (Throwable t) {
				errors = CMUIUtils.setupMessaging(request, rb, "error",
						"EDIT_EXISTING_ERROR", "EDIT_EXISTING_ERROR_DETAIL");
			}
		// Only a set message stops the redirect; an empty table left by passed validation goes on.
		if (null != errors && !errors.isEmpty())
			return null;
		setupJobSubmittedRedirect(pageinfo, retvals, target, targetType);
		return null;
	}

	/**
	 * Comparison version of handleEditOK. The two sides' target types come from the cached summary
	 * as in handleRepeatOK. Unlike the baseline path, validation runs in both modes before
	 * choosing between scheduling a new comparison job and editing the existing one. The job
	 * target is chosen the same way as in handleRepeatOK.
	 */
	private String handleEditComparisonJobOK(PageInfo pageinfo) {
		HttpServletRequest request = pageinfo.getServletRequest();
		CMCreds credsBean = (CMCreds) getCachedObject(pageinfo, "cmCredsBean");
		JobCredRecord creds[] = null;
		String firstCredSetName = null;
		String secondCredSetName = null;
		String jobId = null;
		if (null != credsBean) {
			BeanUtil.setPropertiesFromRequest(credsBean, request,
					new Hashtable(1, 1F));
			creds = credsBean.getJobCreds();
			firstCredSetName = credsBean.getCredSetName();
			secondCredSetName = credsBean.getSecondCredSetName();
			jobId = credsBean.getJobId();
		} else if (s_log.isDebugEnabled())
			s_log.debug("Invalid creds bean.");
		String leftSource = null;
		String rightSource = null;
		String leftSourceType = null;
		String rightSourceType = null;
		String leftTargetType = "oracle_database";
		String rightTargetType = "oracle_database";
		SpecSummaryBean ssBean = (SpecSummaryBean) getCachedObject(pageinfo,
				"specSummaryBean");
		if (null != ssBean) {
			leftSource = ssBean.getSource();
			leftSourceType = ssBean.getSourceType();
			rightSource = ssBean.getRightSource();
			rightSourceType = ssBean.getRightSourceType();
			if (CMUIUtils.isSourceTypeBaseline(leftSourceType))
				leftTargetType = "oracle_emrep";
			if (CMUIUtils.isSourceTypeBaseline(rightSourceType))
				rightTargetType = "oracle_emrep";
		}
		ScheduleBean schBean = (ScheduleBean) getCachedObject(pageinfo,
				"scheduleBean");
		Schedule sch = null;
		if (null != schBean) {
			BeanUtil.setPropertiesFromRequest(schBean, request, new Hashtable(
					1, 1F));
			sch = (new ScheduleData(schBean)).getSchedule();
		}
		String guid = CMUIUtils.getParameterValue(request, "guid");
		String mode = CMUIUtils.getParameterValue(request, "mode");
		boolean isCreating = "creating".equals(mode);
		Hashtable errors = null;
		String retvals[] = null;
		ResourceBundle rb = ResourceBundle.getBundle(
				ChangeMgrCommonMsg.class.getName(), request.getLocale());
		java.sql.Connection repConn = null;
		try {
			repConn = CMDBUtils.getRepConnection(request, pageinfo
					.getServletContext());
			errors = new Hashtable();
			// The same precedence applies as in handleEditOK: a credential failure or a schedule
			// failure each leads back to the edit page.
			if (null != repConn && null != credsBean &&
			!credsBean.validated(repConn, errors, rb) || 
			null != schBean && 
			!CMWizBean.scheduleValidated(schBean, errors, rb)) {
				setEditJobRequestAttributes(pageinfo,
						(SpecSummaryBean) getCachedObject(pageinfo,
								"specSummaryBean"), credsBean);
				if (null != schBean) {
					schBean.setLocale(NLSUtil.getClientLocale(request));
					request.setAttribute("scheduleBean", schBean);
				}
				CMUIUtils.setupMessaging(request, rb, errors, "error", null,
						"EXAMINE_ERRORS_MAIN");
				return "/database/changemgr/edit";
			}
		} catch (Throwable t) {
			if (s_log.isDebugEnabled())
				t.printStackTrace();
		} finally {
			JDBCUtil.close(repConn);
		}
		if (isCreating)
			try {
				retvals = JobHandler.instance().doEditScheduleNewComparisonJob(
						pageinfo, leftSource, leftTargetType, rightSource,
						rightTargetType, guid, firstCredSetName,
						secondCredSetName, sch, creds);
			} catch (Throwable t) {
				errors = CMUIUtils.setupMessaging(request, rb, "error",
						"EDIT_SCHEDULE_NEW_ERROR",
						"EDIT_SCHEDULE_NEW_ERROR_DETAIL");
			}
		else
			try {
				retvals = JobHandler.instance().doEditComparisonJob(pageinfo,
						credsBean.getJobId(), leftSource, leftTargetType,
						rightSource, rightTargetType, guid, firstCredSetName,
						secondCredSetName, sch, creds);
			} catch (Throwable t) {
				errors = CMUIUtils.setupMessaging(request, rb, "error",
						"EDIT_EXISTING_ERROR", "EDIT_EXISTING_ERROR_DETAIL");
			}
		// Success redirect, with the first database side as the job target, or "" and type "0"
		// when neither side is a database.
		if (null == errors || errors.isEmpty()) {
			String jobTarget = "";
			String jobTargetType = "oracle_database";
			if (CMUIUtils.isSourceTypeDatabase(leftSourceType))
				jobTarget = leftSource;
			else if (CMUIUtils.isSourceTypeDatabase(rightSourceType))
				jobTarget = rightSource;
			else
				jobTargetType = String.valueOf(0);
			setupJobSubmittedRedirect(pageinfo, retvals, jobTarget,
					jobTargetType);
		}
		return null;
	}

	/**
	 * Same result as the viewSpec event: a redirect to the selected row's NAME URL.
	 */
	private String onGoShowVersions(PageInfo pageinfo) {
		return handleViewSpec(pageinfo);
	}

	/**
	 * Checks privilege, then running job, then both comparison sources; each failure sets its
	 * message and the list is shown again. Then the repeat page is filled from the selected row.
	 */
	private String onGoRepeatNow(PageInfo pageinfo) {
		if (!canCreateNewVersion(pageinfo))
			return null;
		if (hasRunningJob(pageinfo))
			return null;
		if (!compSourcesExist(pageinfo))
			return null;
		setRepeatNowRequestAttributes(pageinfo, null, null);
		return "/database/changemgr/repeatNow";
	}

	/**
	 * Starts a synchronization from the selected comparison. The comparison's right side must be a
	 * database, and its scope spec must have no name rows with match_types >= 0, which counts here
	 * as object mode. If either check fails, an error is set and nothing is launched. Otherwise
	 * the browser is redirected to the launch URL with a cancel URL that returns to the list with
	 * refreshSpec.
	 */
	private String onGoSynchronizeFromComparison(PageInfo pageinfo) {
		ScopeSpecList specs = (ScopeSpecList) getBean(pageinfo);
		String target = null;
		String targetType = null;
		String ctx = null;
		SpecType specType = null;
		if (null != specs) {
			ctx = specs.getContextType();
			target = specs.getTarget();
			targetType = specs.getTargetType();
			specType = specs.getSpecType();
		}
		HttpServletRequest request = pageinfo.getServletRequest();
		ServletContext context = pageinfo.getServletContext();
		String guid = CMUIUtils.getFormValueAt(request, "specListTable",
				"COMPARISON_GUID");
		String specGuid = CMUIUtils.getFormValueAt(request, "specListTable",
				"SS_GUID");
		java.sql.Connection repConn = null;
		String rightSourceType = null;
		PreparedStatement stmt = null;
		ResultSet result = null;
		try {
			repConn = CMDBUtils.getRepConnection(request, context);
			stmt = repConn
					.prepareStatement("select c.comparison_owner as owner, c.comparison_name as name, c.comparison_ss as ss_guid, c.description as description, c.left_name as left_source, c.left_type as left_source_type, c.left_version as left_version, c.left_id as left_id, c.right_name as right_source, c.right_type as right_source_type, c.right_version as right_version, c.right_id as right_id, ss.flags as flags from mgmt_cm_comparisons c, mgmt_cm_scopespecs ss where comparison_guid = hextoraw(?) and c.comparison_ss = ss.ss_guid ");
			stmt.setString(1, guid);
			result = stmt.executeQuery();
			// Of the selected columns, only right_source_type is used.
			if (result.next())
				rightSourceType = result.getString("right_source_type");
		} catch (SQLException sqle) {
			if (s_log.isDebugEnabled())
				sqle.printStackTrace();
		} finally {
			JDBCUtil.close(repConn, stmt, result);
		}
		if (!CMUIUtils.isSourceTypeDatabase(rightSourceType)) {
			CMUIUtils.setupMessaging(request, ResourceBundle.getBundle(
					ChangeMgrCommonMsg.class.getName(), request.getLocale()),
					"error", null, "ERROR_RIGHT_SOURCE_TYPE");
			return null;
		}
		boolean objectMode = false;
		try {
			// A second connection is opened because the first was closed in the finally block
			// above.
			repConn = CMDBUtils.getRepConnection(request, context);
			stmt = repConn
					.prepareStatement("select 1 from mgmt_cm_scopespec_names where ss_guid = hextoraw(?) and match_types >=0");
			stmt.setString(1, specGuid);
			result = stmt.executeQuery();
			// Any matching row is enough to treat the spec as object mode.
			objectMode = result.next();
		} catch (SQLException sqle) {
			if (s_log.isDebugEnabled())
				sqle.printStackTrace();
		} finally {
			JDBCUtil.close(repConn, stmt, result);
		}
		if (objectMode) {
			CMUIUtils.setupMessaging(request, ResourceBundle.getBundle(
					ChangeMgrCommonMsg.class.getName(), request.getLocale()),
					"error", null, "ERROR_OBJECT_MODE_SYNCH_NOT_SUPPORTED");
			return null;
		}
		String cancelurl = CMLinkUtils.getSpecListURL(pageinfo
				.getServletContext(), target, targetType, ctx, specType,
				"refreshSpec");
		String fwdUrl = CMLinkUtils.getLaunchSynchronizeFromComparisonURL(context,
				target, targetType, ctx, cancelurl, guid, specGuid);
		if (null != fwdUrl)
			setPageForward(pageinfo, new PageForward(fwdUrl, true));
		return null;
	}

	/**
	 * Checks privilege, running job, and synchronization source and destination. It then reads the
	 * most recent version status of the selected synchronization. For the two listed statuses it
	 * shows a confirmation with action "abandonVersion". Otherwise it redirects to the
	 * synchronize-again URL with no cancel URL.
	 */
	private String onGoSynchronizeAgain(PageInfo pageinfo) {
		HttpServletRequest request = pageinfo.getServletRequest();
		ServletContext context = pageinfo.getServletContext();
		if (!canCreateNewVersion(pageinfo))
			return null;
		if (hasRunningJob(pageinfo))
			return null;
		if (!synchSourcesExists(pageinfo))
			return null;
		String guid = CMUIUtils.getFormValueAt(request, "specListTable",
				"SYNCHRONIZATION_GUID");
		String specGuid = CMUIUtils.getFormValueAt(request, "specListTable",
				"SS_GUID");
		ScopeSpecList specs = (ScopeSpecList) getBean(pageinfo);
		if (null == specs)
			return null;
		// The status comes from its own repository connection and is null if that lookup throws.
		String mostRecentStatus = getMostRecentSynchVersionStatus(pageinfo, guid);
		if (mostRecentStatus == "COMPARISON_SUCCEEDED"
				|| mostRecentStatus == "GENERATION_SUCCEEDED") {
			SpecListTwoDS list = (SpecListTwoDS) ((SimpleTableUIDataSource) specs
					.getSpecListTable()).getTwoDDataSource();
			int unblockedIdex = specs.getUnblockedIndex();
			// The name for the confirmation comes from the selected row's NAME cell at the
			// unblocked index.
			String name = (String) list.getDataAt(unblockedIdex, list
					.getColumnIdx("NAME"));
			CMConfirm confirmBean = new CMConfirm(request, context, guid,
					specGuid, name, null, "abandonVersion",
					"/database/changemgr/specList");
			request.setAttribute("cmConfirmBean", confirmBean);
			return "/database/changemgr/cmConfirm";
		}
		String target = null;
		String targetType = null;
		String ctx = null;
		if (null != specs) {
			ctx = specs.getContextType();
			target = specs.getTarget();
			targetType = specs.getTargetType();
		}
		String fwdUrl = CMLinkUtils.getLaunchSynchronizeAgainURL(context, target,
				targetType, ctx, null, guid, specGuid);
		if (null != fwdUrl)
			setPageForward(pageinfo, new PageForward(fwdUrl, true));
		return null;
	}

	/**
	 * Opens a connection, asks SpecDef for the status of the most recent version of the given
	 * synchronization guid, and closes the connection. A SQLException is printed and null is
	 * returned.
	 */
	public static String getMostRecentSynchVersionStatus(PageInfo pageinfo,
			String guid) {
		HttpServletRequest request = pageinfo.getServletRequest();
		ServletContext context = pageinfo.getServletContext();
		String mostRecentSynchStatus = null;
		java.sql.Connection repConn = null;
		try {
			repConn = CMDBUtils.getRepConnection(request, context);
			mostRecentSynchStatus = SpecDef.getMostRecentSynchVersionStatus(
					repConn, guid);
		} catch (SQLException sqle) {
			sqle.printStackTrace();
		} finally {
			JDBCUtil.close(repConn);
		}
		return mostRecentSynchStatus;
	}

	/**
	 * Builds the breadcrumb links. It returns null on the delete confirmation page. Otherwise it
	 * adds the root links and, for action pages, a spec list link plus a final link named and
	 * labelled by the action key. The link's destination is empty.
	 */
	public Link[] getNavigatorPath(PageInfo pageinfo) {
		HttpServletRequest request = pageinfo.getServletRequest();
		String event = CMUIUtils.getParameterValue(pageinfo, "event");
		if ("deleteSpec".equals(event))
			if ("/database/changemgr/cmConfirm".equals(pageinfo.getFileName()))
				return null;
		Vector links = new Vector();
		CMLinkUtils.addCMRootLinks(pageinfo, links);
		String id = null;
		// && binds tighter than ||, so SYNCHRONIZE_AGAIN adds the action link on any page, while
		// the other three events add it only when the page is not the list itself.
		if (!"/database/changemgr/specList".equals(pageinfo.getFileName())
				&& ("RECAPTURE_NOW".equals(event)
						|| "EDIT_JOB_OPTIONS".equals(event)
						|| "REPEAT_NOW".equals(event))
				|| "SYNCHRONIZE_AGAIN".equals(event))
			id = event;
		else if ("switchToEdit".equals(event))
			id = "EDIT_JOB_OPTIONS";
		if (null != id) {
			CMLinkUtils.addSpecListLink(pageinfo, links);
			Link l = new Link();
			l.setName(id);
			l
					.setText(CMUIUtils.getDisplayString(NLSUtil.getBundle(
							ChangeMgrCommonMsg.class.getName(), request), id));
			l.setDestination("");
			links.addElement(l);
		}
		// The Vector is copied into an array sized to match, in insertion order.
		Link path[] = new Link[links.size()];
		links.copyInto(path);
		return path;
	}

	/**
	 * Puts the spec summary, the credentials bean, an icon path and the no-button destination on
	 * the request for the recapture page. A null summary is rebuilt from the selected row; a null
	 * credentials bean is built by setupCredsBean, which also sets the request attribute and the
	 * cache entry.
	 */
	private void setRecaptureNowRequestAttributes(PageInfo pageinfo,
			SpecSummaryBean ssBean, CMCreds credsBean) {
		HttpServletRequest request = pageinfo.getServletRequest();
		if (null == ssBean)
			ssBean = getSpecSummaryBean(pageinfo);
		request.setAttribute("specSummaryBean", ssBean);
		if (null == credsBean)
			setupCredsBean(pageinfo, ssBean.getGuid());
		else
			request.setAttribute("cmCredsBean", credsBean);
		// Context path "/em" gives "/em//images/confirmation.gif", because both a "/" and the
		// leading slash of the image path are appended.
		request.setAttribute("confirmationIcon", (new StringBuilder()).append(
				request.getContextPath()).append("/").append("/images/confirmation.gif").toString());
		// The no destination is the list URL with a null event.
		request.setAttribute("recaptureNoDest", CMLinkUtils.getSpecListURL(pageinfo
				.getServletContext(), CMUIUtils.getParameterValue(request,
				"target"), CMUIUtils.getParameterValue(request, "type"), CMUIUtils
				.getParameterValue(request, "cmCtxType"), CMUIUtils.getSpecType(request),
				null));
	}

	/**
	 * Same as setRecaptureNowRequestAttributes for the repeat page, storing its list URL as
	 * repeatNoDest.
	 */
	private void setRepeatNowRequestAttributes(PageInfo pageinfo,
			SpecSummaryBean ssBean, CMCreds credsBean) {
		HttpServletRequest request = pageinfo.getServletRequest();
		if (null == ssBean)
			ssBean = getSpecSummaryBean(pageinfo);
		request.setAttribute("specSummaryBean", ssBean);
		if (null == credsBean)
			setupCredsBean(pageinfo, ssBean.getGuid());
		else
			request.setAttribute("cmCredsBean", credsBean);
		request.setAttribute("confirmationIcon", (new StringBuilder()).append(
				request.getContextPath()).append("/").append("/images/confirmation.gif").toString());
		request.setAttribute("repeatNoDest", CMLinkUtils.getSpecListURL(pageinfo
				.getServletContext(), CMUIUtils.getParameterValue(request,
				"target"), CMUIUtils.getParameterValue(request, "type"), CMUIUtils
				.getParameterValue(request, "cmCtxType"), CMUIUtils.getSpecType(request),
				null));
	}

	/**
	 * Prepares the edit page. It fills the summary and credentials as the other setters do, then
	 * uses the credentials' job id to set up the schedule bean. The result chooses the instruction
	 * text: a new schedule when creating, otherwise the existing job.
	 */
	private void setEditJobRequestAttributes(PageInfo pageinfo,
			SpecSummaryBean ssBean, CMCreds credsBean) {
		HttpServletRequest request = pageinfo.getServletRequest();
		if (null == ssBean)
			ssBean = getSpecSummaryBean(pageinfo);
		request.setAttribute("specSummaryBean", ssBean);
		if (null == credsBean) {
			setupCredsBean(pageinfo, ssBean.getGuid());
			// The freshly built credentials are read back from the cache, because setupCredsBean
			// returns nothing.
			credsBean = (CMCreds) getCachedObject(pageinfo, "cmCredsBean");
		} else {
			request.setAttribute("cmCredsBean", credsBean);
		}
		String jobId = null;
		if (null != credsBean)
			jobId = credsBean.getJobId();
		boolean creating = setupScheduleBean(pageinfo, jobId);
		String instruction = null;
		if (creating)
			instruction = "EDIT_INSTRUCTION_SCHEDULE_NEW";
		else
			instruction = "EDIT_INSTRUCTION_EXISTING";
		instruction = CMUIUtils.getDisplayString(ResourceBundle.getBundle(
				ChangeMgrCommonMsg.class.getName(), request.getLocale()),
				instruction);
		request.setAttribute("editInstruction", instruction);
		request.setAttribute("editNoDest", CMLinkUtils.getSpecListURL(pageinfo
				.getServletContext(), CMUIUtils.getParameterValue(request,
				"target"), CMUIUtils.getParameterValue(request, "type"), CMUIUtils
				.getParameterValue(request, "cmCtxType"), CMUIUtils.getSpecType(request),
				null));
	}

	/**
	 * Builds a CMCreds bean for the spec type and stores it on the request and in the cache.
	 * Non-baseline types first read the left and right names, and whether each is a database, from
	 * the selected row. The method returns early without storing anything if the bean, the data
	 * source or a selection is missing. If initialize throws SQLException the failure is only
	 * logged, and the bean is still stored.
	 */
	private void setupCredsBean(PageInfo pageinfo, String guid) {
		HttpServletRequest request = pageinfo.getServletRequest();
		ServletContext context = pageinfo.getServletContext();
		SpecType specType = CMUIUtils.getSpecType(request);
		CMCreds creds = new CMCreds(specType);
		String firstSource = null;
		String rightSource = null;
		boolean isLeftDatabase = false;
		boolean isRightDatabase = false;
		if (specType != SpecType.BASELINES) {
			ScopeSpecList specs = (ScopeSpecList) getBean(pageinfo);
			if (null == specs)
				return;
			SpecListTwoDS list = (SpecListTwoDS) ((SimpleTableUIDataSource) specs
					.getSpecListTable()).getTwoDDataSource();
			if (null == list) {
				return;
			}
			// A negative index means no row was posted as selected.
			int rowIndex = CMUIUtils.getSelectedIndex(request, "specListTable");
			if (rowIndex < 0)
				return;
			specs.setSelectedIndex(rowIndex);
			int unblockedIdex = specs.getUnblockedIndex();
			firstSource = (String) list.getRealDataAt(unblockedIdex, list
					.getColumnIdx("LEFT_NAME"));
			isLeftDatabase = CMUIUtils.isSourceTypeDatabase((String) list
					.getRealDataAt(unblockedIdex, list.getColumnIdx("LEFT_TYPE")));
			rightSource = (String) list.getRealDataAt(unblockedIdex, list
					.getColumnIdx("RIGHT_NAME"));
			isRightDatabase = CMUIUtils.isSourceTypeDatabase((String) list
					.getRealDataAt(unblockedIdex, list.getColumnIdx("RIGHT_TYPE")));
		}
		try {
			if (SpecType.BASELINES.equals(specType))
				creds.initialize(request, context, guid);
			else
				creds.initialize(request, context, guid, isLeftDatabase,
						firstSource, "oracle_database", isRightDatabase, rightSource,
						"oracle_database");
		} catch (SQLException sqle) {
			if (s_log.isDebugEnabled())
				s_log.debug((new StringBuilder()).append("Failed to init creds with guid").append(guid).toString());
		}
		request.setAttribute("cmCredsBean", creds);
		setCachedObject(pageinfo, "cmCredsBean", creds);
	}

	/**
	 * Sets up the schedule bean for the edit page and returns true when a new schedule is being
	 * created. A null job id returns false without building a bean. An existing schedule that is
	 * not one-time and in the past fills a non-initialized bean through initBean. Otherwise a
	 * fresh "now" bean is built and the "mode" attribute is set to creating, which handleEditOK
	 * reads back.
	 */
	private boolean setupScheduleBean(PageInfo pageinfo, String jobId) {
		if (null == jobId) {
			if (s_log.isDebugEnabled())
				s_log.debug("Invalid job id for setup schedule.");
			return false;
		}
		HttpServletRequest request = pageinfo.getServletRequest();
		ServletContext context = pageinfo.getServletContext();
		java.sql.Connection repConn = null;
		String jobScheduleId = null;
		ScheduleData sdata = null;
		try {
			repConn = CMDBUtils.getRepConnection(request, context);
			jobScheduleId = JobUtil.getJobScheduleId(repConn, jobId);
			if (null != jobScheduleId)
				sdata = new ScheduleData(repConn, jobScheduleId);
		} catch (Exception e) {
			if (s_log.isDebugEnabled())
				e.printStackTrace();
		} finally {
			JDBCUtil.close(repConn);
		}
		boolean showTargetTZ = true;
		SpecSummaryBean ss = (SpecSummaryBean) getCachedObject(pageinfo,
				"specSummaryBean");
		// The target time zone choice is hidden only when the cached summary is a comparison with
		// baselines on both sides.
		if (null != ss && ss.getComparisonType() &&
		CMUIUtils.isSourceTypeBaseline(ss.getSourceType()) &&
		CMUIUtils.isSourceTypeBaseline(ss.getRightSourceType()))
			showTargetTZ = false;
		ScheduleBean schBean = null;
		if (null != sdata && !sdata.isOnceAndPast()) {
			schBean = getNewScheduleBean(request, false, showTargetTZ);
			sdata.initBean(schBean);
		} else {
			schBean = getNewScheduleBean(request, true, showTargetTZ);
			request.setAttribute("mode", "creating");
		}
		request.setAttribute("scheduleBean", schBean);
		setCachedObject(pageinfo, "scheduleBean", schBean);
		// The return value matches the branch above: true exactly when the creating branch ran.
		return null == sdata || sdata.isOnceAndPast();
	}

	/**
	 * Saves SUBMIT_JOB_SUCC and a job details URL in the cache, then redirects to the list with
	 * refreshSpec, where handleRefreshSpec shows both. retvals[1] is taken as the execution id and
	 * retvals[2] as the job name, only when at least three values are returned; otherwise both
	 * stay empty strings.
	 */
	private void setupJobSubmittedRedirect(PageInfo pageinfo, String retvals[],
			String target, String targetType) {
		String jobName = "";
		String execId = "";
		if (null != retvals && retvals.length >= 3) {
			execId = retvals[1];
			jobName = retvals[2];
		}
		String url = CMLinkUtils.getCMJobNameURL(pageinfo.getServletContext(),
				execId, jobName);
		saveInfoIntoCache(pageinfo, "SUBMIT_JOB_SUCC");
		saveIntoCache(pageinfo,
				"oracle.sysman.dbTarget.db.changemgr.controller.JOBNAME", url);
		HttpServletRequest request = pageinfo.getServletRequest();
		String ctx = CMUIUtils.getParameterValue(request, "cmCtxType");
		// In the central context, target and type are left null in the list URL.
		boolean fromCentral = "central".equals(ctx);
		String tgt = null;
		String tgtType = null;
		if (!fromCentral) {
			tgt = CMUIUtils.getParameterValue(request, "target");
			tgtType = CMUIUtils.getParameterValue(request, "type");
		}
		String specListUrl = CMLinkUtils.getSpecListURL(pageinfo
				.getServletContext(), tgt, tgtType, ctx, CMUIUtils
				.getSpecType(request), "refreshSpec");
		setPageForward(pageinfo, new PageForward(specListUrl, true));
	}

	/**
	 * Builds or updates the cached SpecSummaryBean from the selected row and returns it. It
	 * returns null when the list bean, the data source or a selection is missing. Baselines take
	 * SOURCE_DATABASE with the database type. Comparisons take the left and right names and types.
	 * Other types leave the sources and the guid column null.
	 */
	private SpecSummaryBean getSpecSummaryBean(PageInfo pageinfo) {
		ScopeSpecList specs = (ScopeSpecList) getBean(pageinfo);
		if (null == specs)
			return null;
		SpecType specType = specs.getSpecType();
		SpecListTwoDS list = (SpecListTwoDS) ((SimpleTableUIDataSource) specs
				.getSpecListTable()).getTwoDDataSource();
		if (null == list)
			return null;
		HttpServletRequest request = pageinfo.getServletRequest();
		int rowIndex = CMUIUtils.getSelectedIndex(request, "specListTable");
		if (rowIndex < 0)
			return null;
		specs.setSelectedIndex(rowIndex);
		int unblockedIdex = specs.getUnblockedIndex();
		String source = null;
		String sourceType = null;
		String rightSource = null;
		String rightSourceType = null;
		String guidId = null;
		if (SpecType.BASELINES.equals(specType)) {
			source = (String) list.getDataAt(unblockedIdex, list
					.getColumnIdx("SOURCE_DATABASE"));
			sourceType = "oracle_database";
			guidId = "BASELINE_GUID";
		} else if (SpecType.COMPARISONS.equals(specType)) {
			source = (String) list.getRealDataAt(unblockedIdex, list
					.getColumnIdx("LEFT_NAME"));
			sourceType = (String) list.getRealDataAt(unblockedIdex, list
					.getColumnIdx("LEFT_TYPE"));
			rightSource = (String) list.getRealDataAt(unblockedIdex, list
					.getColumnIdx("RIGHT_NAME"));
			rightSourceType = (String) list.getRealDataAt(unblockedIdex, list
					.getColumnIdx("RIGHT_TYPE"));
			guidId = "COMPARISON_GUID";
		}
		String guid = CMUIUtils.getFormValueAt(request, "specListTable",
				guidId);
		String specGuid = CMUIUtils.getFormValueAt(request, "specListTable",
				"SS_GUID");
		String name = (String) list.getDataAt(unblockedIdex, list
				.getColumnIdx("NAME"));
		String owner = (String) list.getDataAt(unblockedIdex, list
				.getColumnIdx("OWNER"));
		String versions = (String) list.getDataAt(unblockedIdex, list
				.getColumnIdx("VERSIONS"));
		String mostRecentVersion = (String) list.getDataAt(unblockedIdex, list
				.getColumnIdx("MOST_RECENT_VERSION"));
		SpecSummaryBean bean = null;
		// An existing cached summary is reused and updated with setAll, so holders of that object
		// see the new row. A failure reading the cache is swallowed and leads to a new bean.
		try {
			bean = (SpecSummaryBean) getCachedObject(pageinfo,
					"specSummaryBean");
		} catch (Throwable t) {
		}
		if (null == bean)
			bean = new SpecSummaryBean(source, sourceType, rightSource,
					rightSourceType, guid, specGuid, name, owner,
					versions, mostRecentVersion, specType);
		else
			bean.setAll(source, sourceType, rightSource, rightSourceType, 
					guid, specGuid, name, owner, versions, mostRecentVersion,
					specType);
		setCachedObject(pageinfo, "specSummaryBean", bean);
		return bean;
	}

	private ScheduleBean getNewScheduleBean(HttpServletRequest request,
			boolean init) {
		// Defaults to showing the target time zone choice.
		return getNewScheduleBean(request, init, true);
	}

	/**
	 * Creates a schedule bean with five-minute accuracy, locale date format and the client's
	 * locale. Only when init is true does it set a one-time schedule starting now with no end,
	 * plus the time zone regions. Otherwise the caller fills it, for example with
	 * ScheduleData.initBean.
	 */
	private ScheduleBean getNewScheduleBean(HttpServletRequest request,
			boolean init, boolean showTargetTZ) {
		ScheduleBean schBean = new ScheduleBean();
		schBean.set5MinuteAccuracy();
		schBean.setUseLocaleDateFormat(true);
		schBean.setLocale(NLSUtil.getClientLocale(request));
		if (init) {
			schBean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 0,
					0, true);
			schBean.setTimeZoneRegions(null, true, showTargetTZ);
		}
		return schBean;
	}

	/**
	 * Debug logger for this controller.
	 */
	private static Category s_log = Category.getInstance(SpecListController.class);
	private static final String s_getComparsionSourceInfo = "select * from mgmt_cm_comparisons where comparison_guid = hextoraw(?)";
	/**
	 * Same SQL text as the absolute-version query in baselineExists.
	 */
	private static final String s_getBLVersionOwned = "select count(*) from mgmt_cm_baseline_versions v, mgmt_cm_baselines b where v.baseline_guid = b.baseline_guid and b.baseline_guid = hextoraw(?) and ( b.baseline_owner = ? or mgmt_user.has_priv(?,'SUPER_USER') = 1) and v.baseline_version = ? and v.version_status = 'OK'";
	/**
	 * Same SQL text as the relative-version query in baselineExists.
	 */
	private static final String s_getBLOwned = "select count(*) from mgmt_cm_baselines b where b.baseline_guid = hextoraw(?) and ( b.baseline_owner = ? or mgmt_user.has_priv(?,'SUPER_USER') = 1) ";
	/**
	 * Same SQL text as the query in licensedTargetExists.
	 */
	private static final String s_getLicensedTargetByGuid = "select t.target_guid from mgmt_targets t, mgmt_target_properties p where t.target_guid = hextoraw(?) and p.target_guid = t.target_guid and p.property_name = 'Version' and (p.property_value like '9.%' or p.property_value like '1_.%') and exists (select 1 from mgmt_licensed_targets lt where t.target_guid = lt.target_guid and lt.pack_name = ? )";
}
