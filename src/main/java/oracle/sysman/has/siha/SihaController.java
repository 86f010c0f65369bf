/*
 * Drives the host-credential flow for registering either a database or a listener. onEvent
 * dispatches on the request's event parameter. onRegister checks host credentials and shows a
 * confirmation page whose finish event starts a progress page that runs a SihaObject step. That
 * page's return URL comes back with a refresh event, which files any error for the target's home
 * page and forwards there. One cached SihaObject carries credentials and target details between
 * requests; getBean builds it on first use.
 */
package oracle.sysman.has.siha;

import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.has.HASBaseController;
import oracle.sysman.has.rsc.ResourcesMsg;
import oracle.sysman.has.util.HASUtil;
import oracle.sysman.util.jdbc.EMConnection;

/**
 ************************************************************
 * This is the controller for the Siha local service pages in
 * specified credentials mode.
 *
 *
 ************************************************************
 */

public class SihaController
	extends HASBaseController
{
	/**
	 * Each known event maps to one handler; an unknown or missing event yields null, the same
	 * value the forwarding handlers return after setting a page forward.
	 */
	@Override
	protected String onEvent(PageInfo pageInfo)
	{
		HttpServletRequest req = pageInfo.getServletRequest();
		String event = null;

		String newPage = null;

		event = req.getParameter("event");
		HASUtil.debug("SihaController:onEvent(): event = " + event);
		
		// Both register events go through onRegister; the action string later becomes the finish
		// event name and selects the confirmation text.
		if ("register".equals(event))
		{
			newPage = onRegister(pageInfo, "register");
		}
		else if ("unregister".equals(event))
		{
			newPage = onUnregister(pageInfo);
		}
		else if ("finishregister".equals(event))
		{
			// These finish events come from the finishEvent attribute, which
			// setConfirmationRequestAttributes builds as "finish" plus the action.
			newPage = registerDb(pageInfo);
		}
		else if ("finishregisterListener".equals(event))
		{
			newPage = registerListener(pageInfo);
		}
		else if ("refreshAfterRegister".equals(event))
		{
			// These events arrive through the progress page return URLs; the flag selects the
			// database or listener cache key and error label.
			newPage = refreshAfterRegister(pageInfo, true);
		}
		else if ("refreshAfterRegisterListener".equals(event))
		{
			newPage = refreshAfterRegister(pageInfo, false);
		}
		else if ("registerListener".equals(event))
		{
			newPage = onRegister(pageInfo, "registerListener");
		}
		else
		{
			newPage = null;
		}
		
		return newPage;
	}

	/**
	 * Runs after the progress page returns and forwards to the getEntryPoint URL on every path. A
	 * proper first result value is stored under a localized error label in the database or
	 * listener home-page cache key. No results, or a value that is not proper, clears both keys so
	 * an earlier error is not shown again.
	 */
	private String refreshAfterRegister(PageInfo pageInfo, boolean bdbRegister)
	{
		SihaObject bean = (SihaObject)getBean(pageInfo);
		Hashtable remoteOpResults = bean.getRemoteOpResults();

		HttpServletRequest request = pageInfo.getServletRequest();

		if ((remoteOpResults == null) || (remoteOpResults.isEmpty()))
		{
			removeCachedObject(pageInfo, "Siha_Results_For_DB_Home_Page");
			removeCachedObject(pageInfo, "Siha_Results_For_LSNR_Home_Page");
			setPageForward(pageInfo,
					new PageForward(getEntryPoint(pageInfo), true));
			return null;
		}
		
		// The empty check above keeps nextElement from throwing. Hashtable has no order, so with
		// several entries the value taken is whichever key the enumeration yields first.
		String returnResult = (String)remoteOpResults.get(remoteOpResults.keys().nextElement());
		
		if (HASUtil.isProperString(returnResult))
		{
			// A fresh table replaces the results, so the home page receives exactly one entry
			// keyed by the translated error title.
			remoteOpResults = new Hashtable();
			if (bdbRegister)
			{
				remoteOpResults.put(getResourcesBundle(pageInfo).getString("DATABASE_REGISTER_ERROR"), returnResult);
				setCachedObject(pageInfo,
						"Siha_Results_For_DB_Home_Page",
						remoteOpResults);
			}
			else
			{
				remoteOpResults.put(getResourcesBundle(pageInfo).getString("LISTENER_REGISTER_ERROR"), returnResult);
				setCachedObject(pageInfo,
						"Siha_Results_For_LSNR_Home_Page",
						remoteOpResults);
			}
			setPageForward(pageInfo,
					new PageForward(getEntryPoint(pageInfo), true));

			bean.resetErrorMessage();
			return null;
		}
		
		removeCachedObject(pageInfo, "Siha_Results_For_DB_Home_Page");
		removeCachedObject(pageInfo, "Siha_Results_For_LSNR_Home_Page");
		setPageForward(pageInfo,
				new PageForward(getEntryPoint(pageInfo), true));
		return null;
	}

	/**
	 * When credentials for the target parameter validate, copies form input into the bean, records
	 * the flow and shows the confirmation page; otherwise it returns the login page.
	 */
	protected String onRegister(PageInfo pageInfo, String action)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String target = request.getParameter("target");
		Hashtable errors = new Hashtable();
		if (validateHostCredentials(pageInfo, target, errors, false))
		{
			SihaObject bean = (SihaObject)getBean(pageInfo);
			onSubmitForm(pageInfo, bean);
			// This must precede setConfirmationRequestAttributes, because that method calls
			// getEntryPoint, which reads isDbOperation to build the return URL.
			bean.setDbOperation("register".equals(action));
			setConfirmationRequestAttributes(pageInfo, action);
			return displayConfirmationPage(pageInfo);
		}
		else
		{
			return getLoginPage(pageInfo);
		}
	}

	/**
	 * Picks database or listener for requests that carry no explicit action. Example: no event, no
	 * dbName parameter, and a bean whose DB target name is null gives false, so the listener flow
	 * is used.
	 */
	private boolean isRegisterDB(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String event = request.getParameter("event");
		if ("register".equals(event))
		{
			return true;
		}
		else if ("registerListener".equals(event))
		{
			return false;
		}

		String dbName = request.getParameter("dbName");
		if (!HASUtil.isProperString(dbName))
		{
			// getBean returns null while no credentials bean is cached, hence this check.
			SihaObject bean = (SihaObject)getBean(pageInfo);
			if (bean != null)
			{
				dbName = bean.getDbTargetName();
			}
		}
		if (!HASUtil.isProperString(dbName))
		{
			return false;
		}
		return true;
	}

	/**
	 * Exposes the incoming database and listener parameters to the login page under these
	 * attribute names.
	 */
	@Override
	public void setLoginAttributes(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("dbNameReqParam", request.getParameter("dbName"));
		request.setAttribute("dbTargetNameReqParam", request.getParameter("dbTargetName"));
		request.setAttribute("dbHomeReqParam", request.getParameter("dbHome"));

		request.setAttribute("lsnrHome", request.getParameter("lsnrHome"));
		request.setAttribute("lsnrTargetName", request.getParameter("lsnrTargetName"));
		request.setAttribute("lsnrName", request.getParameter("lsnrName"));
		request.setAttribute("endPoint", request.getParameter("endPoint"));
	}

	/**
	 * A request without an event goes straight to onRegister. The action comes from isRegisterDB,
	 * so valid credentials lead directly to the confirmation page.
	 */
	@Override
	public String getDefaultPage(PageInfo pageInfo)
	{
		String action = isRegisterDB(pageInfo) ? "register"
				: "registerListener";
		return onRegister(pageInfo, action);
	}

	/**
	 * Builds a one-step ProcessBean on the cached bean, with a step named like the SihaObject
	 * method registerDatabase. It stores the ProcessBean in the request and forwards to the
	 * progress page. When no bean can be built (no cached credentials), it returns null without
	 * forwarding.
	 */
	private String registerDb(PageInfo pageInfo)
	{
		SihaObject obj = (SihaObject)getBean(pageInfo);

		if (obj == null)
			return null;

		HttpServletRequest request = pageInfo.getServletRequest();
		obj.setInitAfterRemoteOp(true);

		ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);

		ProcessBean pb = null;
		pb = new ProcessBean();
		pb.setProcessingObject(obj);

		pb.addStep("registerDatabase",
				resourcesBundle.getString("REGISTER_DATABASE_STEP"));


		pb.setPageHeader(resourcesBundle
				.getString("REGISTER_DATABASE_HEADER"));
		pb.setPrimaryMessage(resourcesBundle
				.getString("REGISTER_DATABASE_MSG"));
		pb.setSecondaryMessage("");


		// Appended with '&' because the controller URL already carries the target and type
		// parameters.
		String returnUrl = getControllerURI(pageInfo) + "&event=refreshAfterRegister";


		pb.setReturnURL(returnUrl);

		pb.setSelectedGlobalTabOrButton("targets");
		pb.setSelectedGlobalHeader("allTargets");

		pb.storeData(request);

		setPageForward(pageInfo,
				ProgressPageUtils.getPageForwardForProgressPage(request, pb));

		return null;
	}

	/**
	 * Mirrors registerDb for the listener step. Its return event makes refreshAfterRegister file
	 * errors under the listener home-page key.
	 */
	private String registerListener(PageInfo pageInfo)
	{
		SihaObject obj = (SihaObject)getBean(pageInfo);

		if (obj == null)
			return null;

		HttpServletRequest request = pageInfo.getServletRequest();
		obj.setInitAfterRemoteOp(true);

		ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);

		ProcessBean pb = null;
		pb = new ProcessBean();
		pb.setProcessingObject(obj);

		pb.addStep("registerListener", 
				resourcesBundle.getString("REGISTER_LISTENER_STEP"));

		pb.setPageHeader(resourcesBundle
				.getString("REGISTER_LISTENER_HEADER"));
		pb.setPrimaryMessage(resourcesBundle
				.getString("REGISTER_LISTENER_MSG"));
		pb.setSecondaryMessage("");

		String returnUrl = getControllerURI(pageInfo) + "&event=refreshAfterRegisterListener";

		pb.setReturnURL(returnUrl);

		pb.setSelectedGlobalTabOrButton("targets");
		pb.setSelectedGlobalHeader("allTargets");

		pb.storeData(request);

		setPageForward(pageInfo,
				ProgressPageUtils.getPageForwardForProgressPage(request, pb));

		return null;
	}

	/**
	 * Returns the cached SihaObject, or builds one: it initializes the object with a private
	 * repository connection, takes the user and password from the credentials bean, and copies the
	 * database and listener details from request parameters. Nothing is cached when the
	 * credentials bean is absent. Once cached, the bean ignores later request parameters.
	 */
	@Override
	protected Object getBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		SihaObject obj = (SihaObject)getCachedObject(pageInfo, 
				getDefaultBeanName(pageInfo));
		if (obj == null)
		{
			obj = new SihaObject(pageInfo, getResourcesBundle(pageInfo));
			EMConnection repConnection = getPrivateRepConnection(pageInfo);
			obj.initialize(repConnection);
			String target = request.getParameter("target");
			// Credentials are cached per host target, so target "h1" is looked up under
			// "credsBeanh1".
			HostCredsBean credsBean = (HostCredsBean)getCachedObject(pageInfo, 
					"credsBean" + target);
			if (credsBean == null)
				return null;
			obj.setHostUser(credsBean.getUserName());
			obj.setHostPassword(credsBean.getPassword());
			obj.setTargetName(target);
			obj.setTargetType("host");

			obj.setDbName(request.getParameter("dbName"));
			obj.setDbTargetName(request.getParameter("dbTargetName"));
			obj.setDbHome(request.getParameter("dbHome"));

			obj.setLsnrName(request.getParameter("lsnrName"));
			obj.setLsnrTargetName(request.getParameter("lsnrTargetName"));
			obj.setLsnrHome(request.getParameter("lsnrHome"));
			obj.setEndPoint(request.getParameter("endPoint"));

			obj.setReturnURL(getReturnURL(pageInfo));


			setCachedObject(pageInfo, getDefaultBeanName(pageInfo), obj);
			return obj;
		}
		
		return obj;
	}

	/**
	 * Fills the confirmation page. Example: event "register" gives finishEvent "finishregister",
	 * which onEvent routes to registerDb. The event is also recorded on the bean as its remote
	 * operation.
	 */
	private void setConfirmationRequestAttributes(PageInfo pageInfo,
			String event)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);

		request.setAttribute("finishEvent", "finish" + event);
		request.setAttribute("returnURL", getEntryPoint(pageInfo));

		SihaObject bean = (SihaObject)getBean(pageInfo);

		// Two separate case-insensitive checks: an event matching neither sets no header,
		// description or command.
		if (event.equalsIgnoreCase("register"))
		{
			request.setAttribute("credsPageHeader", 
					resourcesBundle.getString("REGISTER_CONFIRMATION_HEADER"));
			request.setAttribute("credsPageDesc", 
					resourcesBundle.getString("REGISTER_CONFIRMATION_MSG"));
			request.setAttribute("backEndCommand", bean.getRegisterCommand());
		}

		if (event.equalsIgnoreCase("registerListener"))
		{
			request.setAttribute("credsPageHeader", 
					resourcesBundle.getString("REGISTER_CONFIRMATION_HEADER_LSNR"));
			request.setAttribute("credsPageDesc", 
					resourcesBundle.getString("REGISTER_CONFIRMATION_MSG_LSNR"));
			// The listener command is shown without the -s flag that the executed form appends.
			request.setAttribute("backEndCommand", bean.getRegisterLsnrCommandForDisplay());
		}

		bean.setRemoteOperation(event);

		setRequestAttributes(pageInfo);
	}

	/**
	 * The bundle is loaded with the request that first needs it. It is then cached under
	 * RESOURCES_BUNDLE and reused by later calls.
	 */
	protected ResourceBundle getResourcesBundle(PageInfo pageInfo)
	{
		ResourceBundle rb = 
			(ResourceBundle)getCachedObject(pageInfo, "RESOURCES_BUNDLE");
		
		if (rb == null)
		{
			rb = NLSUtil.getBundle(ResourcesMsg.class.getName(), 
				pageInfo.getServletRequest());

			setCachedObject(pageInfo, "RESOURCES_BUNDLE", rb);
		}

		return rb;
	}

	/**
	 * Wraps both bundles for the page and exposes the bean as defaultBean. An errors table on the
	 * request is turned into an error message box from its titleText and mainText.
	 */
	@Override
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle resourcesBundle = getResourcesBundle(pageInfo);

		request.setAttribute("resourcesBundle", new BundleDataObject(
				resourcesBundle));
		
		ResourceBundle hasBundle = 
			getHASBundle(pageInfo);

		request
				.setAttribute("hasBundle", new BundleDataObject(hasBundle));

		SihaObject bean = (SihaObject)getBean(pageInfo);


		request.setAttribute("defaultBean", bean);
		Hashtable errors = (Hashtable)request.getAttribute("errors");
		if (errors != null)
		{
			Hashtable msg = new Hashtable();
			msg.put("titleText", errors.get("titleText"));
			msg.put("mainText", errors.get("mainText"));
			request.setAttribute("msgUrls", null);
			request.setAttribute("messageType", "error");
			request.setAttribute("msgBox", msg);
		}
	}

	/**
	 * Matches the base path of getControllerURI, so login returns to this controller.
	 */
	@Override
	protected String getLoginDestination()
	{
		return "/console/has/siha";
	}
	
	/**
	 * Builds the home-page URL of the registered target. The database name is the first value that
	 * passes HASUtil.isProperString, tried in order: bean DB target name, dbTargetName parameter,
	 * bean DB name. Example: bean name empty and parameter "db1" give target=db1, type
	 * oracle_database, pageNum=1, event=doLoad.
	 */
	@Override
	protected String getEntryPoint(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Hashtable params = new Hashtable();
		String dbName = "";
		String lsnrName = "";
		SihaObject bean = (SihaObject)getBean(pageInfo);
		boolean bRegisterDB = bean.isDbOperation();

		if (bRegisterDB)
		{
			dbName = bean.getDbTargetName();
			if (!HASUtil.isProperString(dbName))
			{
				dbName = request.getParameter("dbTargetName");
			}
			if (!HASUtil.isProperString(dbName))
			{
				dbName = bean.getDbName();
			}
			params.put("target", dbName);
			params.put("type", "oracle_database");
			params.put("pageNum", "1");
			params.put("event", "doLoad");
			return URLUtil.getURL(request.getContextPath() + "/console/database/instance/sitemap", 
				params);
		}

		// The listener path has only two sources: the bean's listener target name, then the
		// lsnrTargetName parameter.
		lsnrName = bean.getLsnrTargetName();
		if (!HASUtil.isProperString(lsnrName))
		{
			lsnrName = request.getParameter("lsnrTargetName");
		}

		params.put("target", lsnrName);
		params.put("type", "oracle_listener");
		return URLUtil.getURL(request.getContextPath() + "/console/net/lsnr/home", 
			params);
	}

	/**
	 * Returns the same home-page URL that getEntryPoint builds, without running any remote
	 * operation.
	 */
	protected String onUnregister(PageInfo pageInfo)
	{
		return getEntryPoint(pageInfo);
	}

	@Override
	public String getDefaultPage()
	{
		return null;
	}

	/**
	 * Uses isRegisterDB, so the description matches the action that getDefaultPage will take.
	 */
	@Override
	public String getLoginDescriptionMsg(PageInfo pageInfo)
	{
		ResourceBundle rb = getResourcesBundle(pageInfo);
		return isRegisterDB(pageInfo) ? rb.getString("REGISTER_SIHA_DESC") : rb
				.getString("REGISTER_SIHA_DESC_LSNR");
	}

	@Override
	public String getLoginHeader(PageInfo pageInfo)
	{
		return getHASBundle(pageInfo).getString("SPECIFY_HOST_CREDENTIALS");
	}

	@Override
	protected boolean getShowOverrideCreds(PageInfo pageInfo)
	{
		return false;
	}
	
	@Override
	protected String getShowLinkCancelButton()
	{
		return "true";
	}
	
	/**
	 * Points back to this controller with the target and type parameters, so the next request
	 * finds the credentials bean cached for that target.
	 */
	protected String getControllerURI(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Hashtable params = new Hashtable();
		params.put("target", request.getParameter("target"));
		params.put("type", request.getParameter("type"));
		return URLUtil.getURL(request.getContextPath() + "/console/has/siha", 
			params);
	}

	@Override
	public String getDefaultBeanName()
	{
		return "SihaDefaultBean";
	}
}
