/*
 * Runs a three-step wizard that preprocesses a captured workload, using the page indices in
 * s_trainPages. handleStart clears the cached PreprocessBean, binds the request into it and finds
 * the capture id for the chosen capture directory. It then loads that capture into the
 * captured-workload bean before showing the first page. onNext checks the current page before it
 * moves on. On the schedule page that means validating the schedule and saving preferred
 * credentials. handleSubmit submits the job and redirects home. One PreprocessBean per compartment
 * holds the schedule, credentials and captured-workload beans, and postHandlePage updates its
 * train display after each move.
 */
package oracle.sysman.db.util.workload;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.Compartment;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.rsc.workload.PreprocessMsg;
import oracle.sysman.db.rsc.workload.WorkloadMsg;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.workload.CaptureBean;
import oracle.sysman.emo.util.workload.CaptureReplayBaseBean;
import oracle.sysman.emo.util.workload.CapturedWorkloadBean;
import oracle.sysman.emo.util.workload.CredentialsBean;
import oracle.sysman.emo.util.workload.PreprocessBean;
import oracle.sysman.emo.util.workload.PreprocessConstants;
import oracle.sysman.resources.eml.creds.PrefCredsMsg;

import org.apache.log4j.Logger;

public class PreprocessController extends CaptureReplayBaseController implements PreprocessConstants
{
	private static final Logger s_logger = Logger.getLogger("util.workload");

	/**
	 * Indices into DBJobParams.pageNames in wizard order; onNext wraps from the last entry back to
	 * the first.
	 */
	private static final int s_trainPages[] = { 271, 272, 273 };

	/**
	 * The help topic is set before the superclass prepares the page.
	 */
	protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
	{
		setHelpTopic(pageInfo);

		return super.prepareData(pageInfo);
	}
	
	protected String getDefaultPage()
	{
		// Index 271 is also s_trainPages[0], so the default page is the first train step.
		return DBJobParams.pageNames[271];
	}

	protected String getCancelURL(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		// A request-supplied cancelURL is used only when validateUrl returns non-null; otherwise a
		// captureReplay URL with event=callback is built and the target and type parameters are
		// carried over.
		String cancelURL = validateUrl(pageInfo, request.getParameter("cancelURL"));
		if (cancelURL == null)
		{
			Map<String, String> props = new HashMap<String, String>();
				props.put("event", "callback");

			String base = URLUtil.getURL(
				request.getContextPath() + "/console/database/workload/captureReplay",
				props);
			cancelURL = ParamUtil.appendParams(base, "target,type", request);
		}
		return cancelURL;
	}

	protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
	{
		// Page names are initialized first, because every branch below indexes
		// DBJobParams.pageNames.
		DBJobParams.initPageNames();

		String nextPageName = null;

		// A null or empty event resets the bean and returns null. postHandlePage then gets a null
		// name, which differs from pageNames[273], so the train fields are shown.
		if (event != null && !event.equals(""))
		{
			if ("submit".equals(event))
			{
				nextPageName = handleSubmit(pageInfo);
			}
			else
			{
				nextPageName = super.onEvent(event, pageInfo);
				// If the superclass does not pick a page, the page named in the request's pageName
				// parameter is shown again.
				if (nextPageName == null)
				{
					HttpServletRequest request = pageInfo.getServletRequest();
					nextPageName = request.getParameter("pageName");
				}
			}
		}
		else
		{
			resetBean(pageInfo);
		}
		postHandlePage(pageInfo, nextPageName);
		return nextPageName;
	}

	protected int onNext(PageInfo pageInfo, int currPageNameIdx)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// Errors already stored on the request keep the user on the current page without
		// validating again.
		if (request.getAttribute("errors") != null)
		{
			return currPageNameIdx;
		}

		Hashtable<String, String> errors = new Hashtable<String, String>();

		handlePage(pageInfo, errors);

		if (!errors.isEmpty())
		{
			setMessage(request, "error", errors);
			return currPageNameIdx;
		}

		// Worked case: 271 gives 272, 272 gives 273, and 273 gives s_trainPages[(2+1)%3], which is
		// 271.
		for (int i = 0; i < s_trainPages.length; i++)
		{
			if (currPageNameIdx == s_trainPages[i])
			{
				// This return skips postHandlePage; only the fallback branch below calls it.
				return s_trainPages[(i + 1) % s_trainPages.length];
			}
		}

		// current page is not part of the train: start over at the first page
		int nextPageNameIndex= s_trainPages[0];
		
		postHandlePage(pageInfo, DBJobParams.pageNames[nextPageNameIndex]);
		
		return nextPageNameIndex;
	}

	protected Hashtable<String, String>  onSubmitForm(PageInfo pageInfo)
	{
		Hashtable<String, String> errors = super.onSubmitForm(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();

		// Errors from the superclass are reported and returned before any credential binding takes
		// place.
		if (errors != null && !errors.isEmpty())
		{
			setMessage(request, "error", errors);
			return errors;
		}
		
	        // With no superclass errors, credential properties are bound from the request into the
	        // same errors table.
	        onSubmitPageSchedule(pageInfo, errors);
	        
		return (errors);
	}
	
	protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
	{
		String pageName = super.handleGoto(pageInfo);
		postHandlePage(pageInfo, pageName);
		return pageName;
	}
	
	protected String handlePrev(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		// After a validation failure, Previous stays on the current page rather than going back.
		if (request.getAttribute("errors") != null)
		{
			return DBJobParams.pageNames[getPageNameIndex(pageInfo)];
		}
		
		String pageName = super.handlePrev(pageInfo);
		postHandlePage(pageInfo, pageName);
		return pageName;
	}

	protected String handleStart(PageInfo pageInfo)
	{
		resetBean(pageInfo);
		// Binding the request into the freshly reset bean fills in the capture directory that is
		// read below.
		onSubmitForm(pageInfo);
		
		PreprocessBean bean = (PreprocessBean) getBean(pageInfo);
	  	String captureDirectory = bean.getCaptureDirectory();
	  	// With no capture directory there is nothing to preprocess, so the user is forwarded to
	  	// the cancel URL and null is returned.
	  	if (captureDirectory == null)
	  	{
	  		setPageForward(pageInfo, new PageForward(getCancelURL(pageInfo), true));
			return null;
		}

		// The page sequence is restarted at the first train page before the capture is loaded.
		resetPageSequence(pageInfo);
		setPageNameIndex(pageInfo, s_trainPages[0]);
		
	    CapturedWorkloadBean capturedWorkloadBean = (CapturedWorkloadBean) getCapturedWorkloadBean(pageInfo);
		// A missing captured-workload bean ends the start silently, with no error message.
		if (capturedWorkloadBean == null)
		{
			return null;
		}
	    
		boolean populated = false;
		int id = -1;
		try
		{
			// The capture id is looked up by directory over the target connection. A SQLException
			// leaves populated false, so the method returns null after storing a SQL_ERROR message
			// that carries the exception text.
			id = CaptureBean.getCaptureIdByDirectory(bean.getTargetConnection(), captureDirectory);
			capturedWorkloadBean.setId(id);
			capturedWorkloadBean.populate(pageInfo);
			populated = true;
		}
		catch (SQLException sqle)
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			ResourceBundle resourceBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale());
			Hashtable<String, String> errors = new Hashtable<String, String>();
			errors.put("titleText", resourceBundle.getString("SQL_ERROR"));
			errors.put("mainText", sqle.getMessage());
			setMessage(request, "error", errors);
		}

		if (!populated)
		{
			return null;
		}

		String pageName = DBJobParams.pageNames[s_trainPages[0]];
		postHandlePage(pageInfo, pageName);
		return pageName;
	}

	protected String handleSubmit(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");

		Hashtable<String, String> errors = new Hashtable<String, String>();
		// submitJob reports problems in errors. Only when it reports none does the user go home,
		// with opType PREPROCESS and the bean's jobName and execId.
		submitJob(pageInfo, errors);

		if (errors.isEmpty())
		{
			PreprocessBean bean = (PreprocessBean) getBean(pageInfo);

			Map<String, String> parameters = new HashMap<String, String>();
			parameters.put("opType", "PREPROCESS");
			parameters.put("jobName", bean.getJobName());
			parameters.put("execId", bean.getExecId());

			return redirectToHome(pageInfo, parameters);
		}

		// On submit errors the page named in the request is shown again.
		return pageName;
	}

	protected void setRequestAttributes(PageInfo pageInfo)
	{
		// Beans and locale-specific message bundles are published as request attributes for the
		// page to render.
		super.setRequestAttributes(pageInfo);

		setLoggedInUserNameInRequest(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();

		request.setAttribute("defaultBean", getBean(pageInfo));
		request.setAttribute(getScheduleBeanName(), getScheduleBean(pageInfo));
		request.setAttribute("credentialsBean", getCredentialsBean(pageInfo));

		// Each bundle is loaded for the request locale and wrapped in a BundleDataObject.
		request.setAttribute("defaultBundle", new BundleDataObject(ResourceBundle.getBundle(PreprocessMsg.class.getName(), request.getLocale())));
		request.setAttribute("credentialsBundle", new BundleDataObject(ResourceBundle.getBundle(PrefCredsMsg.class.getName(), request.getLocale())));
		request.setAttribute("workloadBundle", new BundleDataObject(ResourceBundle.getBundle(WorkloadMsg.class.getName(), request.getLocale())));
		request.setAttribute("sdkBundle", new BundleDataObject(ResourceBundle.getBundle(SDKUIMsg.class.getName(), request.getLocale())));
		request.setAttribute("DBObjectBundle", new BundleDataObject(ResourceBundle.getBundle(DBObjectMsg.class.getName(), request.getLocale())));
		request.setAttribute("DBMsgBundle", new BundleDataObject(ResourceBundle.getBundle(DBMsg.class.getName(), request.getLocale())));
	}

	protected Object getBean(PageInfo pageInfo)
	{
		// The bean is created lazily and cached before initializeBean runs, so a getBean call made
		// during initialization returns this same instance.
		PreprocessBean bean = (PreprocessBean)getCachedObject(pageInfo, "defaultBean");
		if (bean == null)
		{
			bean = new PreprocessBean();
			setCachedObject(pageInfo, "defaultBean", bean);

			initializeBean(bean, pageInfo);
		}
		return bean;
	}

	protected Object getScheduleBean(PageInfo pageInfo)
	{
		// The cached PreprocessBean is cast to DBJobObject here to reach its job schedule bean.
		DBJobObject bean = (DBJobObject) getBean(pageInfo);
		if (bean != null)
		{
			return bean.getJobScheduleBean();
		}
		return null;
	}

	protected Object getCredentialsBean(PageInfo pageInfo)
	{
		PreprocessBean bean = (PreprocessBean) getBean(pageInfo);
		if (bean != null)
		{
			return bean.getCredentialsBean();
		}
		return null;
	}

	protected Object getCapturedWorkloadBean(PageInfo pageInfo)
	{
		PreprocessBean bean = (PreprocessBean) getBean(pageInfo);
		if (bean != null)
		{
			return bean.getCapturedWorkloadBean();
		}
		return null;
	}

	protected void setCachedObject(PageInfo pageInfo, String key, Object value)
	{
		// Both cache accessors look up the compartment by key on every call, so cached objects are
		// scoped to that compartment.
		String compartmentKey = getCompartmentKey(pageInfo);
		Compartment compartment = getCompartment(pageInfo, compartmentKey);
		compartment.put(key, value);
	}

	protected Object getCachedObject(PageInfo pageInfo, String key)
	{
		String compartmentKey = getCompartmentKey(pageInfo);
		Compartment compartment = getCompartment(pageInfo, compartmentKey);
		return compartment.get(key);
	}

	protected void initializeBean(PreprocessBean bean, PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		bean.setLocale(request.getLocale());
		
		// The flag is the inverse of the diagnostic-pack licence check.
		bean.setDiagnosticPackNotAvailable(!CaptureReplayBaseBean.isDiagnosticPackLicensed(pageInfo));
		
		ScheduleBean jobScheduleBean = bean.getJobScheduleBean();
		// The schedule bean gets its locale before the superclass initialization runs; the
		// formatting options and time zone are applied afterwards.
		if (jobScheduleBean != null)
		{
			jobScheduleBean.setLocale(request.getLocale());
		}

		super.initializeBean(bean, pageInfo);

		if (jobScheduleBean != null)
		{
			jobScheduleBean.setUseLocaleDateFormat(true);
			jobScheduleBean.setShowSeconds(true);
			String sessionTimeZone = CaptureReplayBaseBean.getRepositorySessionTimeZone(pageInfo);
			// The repository session time zone is preferred; when it is null, the repository time
			// zone ID derived from the request is used.
			jobScheduleBean.setStartTimeZoneRegionSB(sessionTimeZone == null ? NLSUtil.getRepositoryTZID(request) : sessionTimeZone);
		}

		bean.initializeCredentials(pageInfo);

		// The bean's locale was taken from the request above, so the message bundle matches the
		// user's locale.
		bean.setResourceBundle(ResourceBundle.getBundle(PreprocessMsg.class.getName(), bean.getLocale()));
	}

	private void handlePage(PageInfo pageInfo, Hashtable<String, String> errors)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		// Only the schedule page (272) is validated on Next; other pages advance without checks.
		if (DBJobParams.pageNames[272].equals(pageName))
		{
			handlePageSchedule(pageInfo, errors);
		}
	}
	
	private void onSubmitPageSchedule(PageInfo pageInfo, Hashtable<String, String> errors)
	{
		PreprocessBean bean = (PreprocessBean) getBean(pageInfo);
		CredentialsBean credBean = bean.getCredentialsBean();
		
		HttpServletRequest request = pageInfo.getServletRequest();
		// Request parameters are copied onto the credentials bean, and any binding problems are
		// added to errors.
		BeanUtils.setPropertiesFromRequest(credBean, request, errors);
	}
	
	private void handlePageSchedule(PageInfo pageInfo, Hashtable<String, String> errors)
	{
		PreprocessBean bean = (PreprocessBean) getBean(pageInfo);
		CredentialsBean credBean = bean.getCredentialsBean();
		// Preferred credentials are saved only when schedule validation adds no errors.
		bean.validateSchedule(pageInfo, errors);
		
		if (errors != null && !errors.isEmpty())
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			setValidationError(request, errors);
		}
		else
		{
			credBean.savePreferredCredentials();
		}
	}
	

	private void postHandlePage(PageInfo pageInfo, String pageName)
	{
		// The same wizard help topic applies to every page.
		setHelpTopic("oemdba_consens_db_replay_preprocess_captured_workload_wizard");

		PreprocessBean bean = (PreprocessBean) getBean(pageInfo);
		bean.setShowPageStatus(true);
		
		// On page 273 the database, capture name and preprocess version are hidden from the train;
		// any other name, including null, shows them.
		if (DBJobParams.pageNames[273].equals(pageName))
		{
			bean.setShowTrainDatabase(false);
			bean.setShowTrainCaptureName(false);
			bean.setShowTrainPreprocessVersion(false);
		}
		else
		{
			bean.setShowTrainDatabase(true);
			bean.setShowTrainCaptureName(true);
			bean.setShowTrainPreprocessVersion(true);
		}
	}
}
