/*
 * Drives the flow for changing the server pools of a RAC database. doLoad builds a ServerPoolsBean
 * in the session cache, asks for cluster host credentials when they are needed, then runs a
 * background load shown on a progress page; poolLoadFinish then shows the edit page. Apply checks
 * the shuttle selection and forwards to a confirmation page, and confirmationYes runs the change
 * as a second background job; poolChangeFinish then picks the finish page or the edit page. All
 * handlers share one cached bean keyed by its class name, which holds the credential bean and the
 * exec beans by process id.
 */
package oracle.sysman.db.rac;

import java.sql.Connection;
import java.util.Arrays;
import java.util.Collections;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacLinkingUtil;
import oracle.sysman.db.rac.util.ServerPoolsExecBean;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.creds.CredsBean;
import oracle.sysman.emSDK.creds.HostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.cfm.ConfirmationPageData;
import oracle.sysman.emSDK.page.cfm.ConfirmationPageUtils;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.rac.ServerPoolsBean;
import oracle.sysman.emo.smap.SitemapConstants;

/**
 *   This class handles:
 *   1. load event
 *   2. process options selected by user
 *   3. dispatch the request to proper jsp page
 */
public class RacDBServerPoolsController extends PageHandler
{
    /**
     * Request parameters carrying the shuttle lists as semicolon-separated strings: trailing holds
     * the pools chosen for the database, leading holds the pools left available.
     */
    private static final String SHT_VKEY_TR  = "srvPoolList:trailing:items";
    private static final String SHT_VKEY_LD  = "srvPoolList:leading:items";
    /**
     * Flag parameter added as =true to the credentials form target, so the next request knows the
     * credentials were just posted.
     */
    private static final String PROC_CREDS_PAGE = "procCredInput";
    /**
     * Cache key for the single ServerPoolsBean kept per session.
     */
    private static final String BEAN_KEY     =
      ServerPoolsBean.class.getName();

    /**
     * Handle user event on the panal
     */
    @Override
    protected PageForward handleEvent(PageInfo pageInfo)
    {
    	PageForward pgForward = null;
    	HttpServletRequest req = pageInfo.getServletRequest();
		// Unknown events leave pgForward null and the file name unchanged.
		String event = req.getParameter("event");
		if ("doLoad".equals(event)) 
			pgForward = handleLoadEvt(pageInfo);
		else if ("credsOk".equals(event))
			pgForward = handleCredsOkEvt(pageInfo);
		else if ("cancel".equals(event))
			pgForward = handleCancelEvt(pageInfo);
		else if ("poolLoadFinish".equals(event))
			pgForward = handlePoolLoadFinishEvt(pageInfo);
		else if ("apply".equals(event))
			pgForward = handleApplyEvt(pageInfo);
		else if ("poolChangeFinish".equals(event))
			pgForward = handlePoolChangeFinishEvt(pageInfo);
		else if ("confirmationYes".equals(event))
			pgForward = doApply(pageInfo);
		else if ("confirmationNo".equals(event))
			pageInfo.setFileName("rac/dbSrvPoolChange");

		// Runs after every event. Since getBean creates the bean when it is missing, this can also
		// build and initialise a new bean.
		setRequestAttribute(pageInfo);
		return pgForward;
    }

    /**
     * Shows the cluster credential page unless valid credentials are available
     */
    private boolean loadCredentialPageIfRequired(PageInfo pageInfo, 
                                                 String okEvt)
    {
        // Returns true when the credentials page has been set up and the caller must stop, and
        // false when valid credentials are already present.
        boolean credRequired = true;

        HttpServletRequest request = pageInfo.getServletRequest();
        ServerPoolsBean bean = getBean(pageInfo);
        CredsBean creds = bean.getCredentialBean();

        String errMsg = null;
        // When posted from the credentials page, copy the form fields into the credential bean and
        // validate them; they are saved only if the user asked for it.
        if ((Boolean.valueOf(request.getParameter(PROC_CREDS_PAGE))).booleanValue())
        {
            BeanUtils.setPropertiesFromRequest(creds, request, 
                                               new Hashtable());
            errMsg = creds.validateCreds(pageInfo);
            if (errMsg == null)
            {
                if (creds.getSavePrefCreds())
                {
                    creds.saveCreds(pageInfo);
                }
                credRequired = false;
            }
        }
        else if (creds.getUserName() != null &&
                 !creds.getUserName().equals(""))
        {
            // Otherwise, credentials that already hold a non-empty user name are revalidated. A
            // null or empty name falls through to the credentials page with no error.
            errMsg = creds.validateCreds(pageInfo);
            if (errMsg == null)
                credRequired = false;
        }

        if (!credRequired)
            return credRequired;

        request.setAttribute("credsBean", creds);
        BundleDataObject bundle =
          new BundleDataObject(NLSUtil.getBundle(RacCommonMsg.class.getName(), 
                                                 request));
        request.setAttribute("racCommonMsgBundle", bundle);
        request.setAttribute("needDBCredentials", "false");
        // The form posts back to this controller with procCredInput=true, so the next pass takes
        // the first branch above.
        request.setAttribute("credsDest", RacConstants.CONSOLE_SERVELET_PATH +
                             "/rac/racDBServerPools"  + "?" + PROC_CREDS_PAGE + "=true");

        ResourceBundle racMsgBundle = 
          ResourceBundle.getBundle(RacCommonMsg.class.getName(), 
                                   request.getLocale());
        request.setAttribute("credsPageHeader", 
                             racMsgBundle.getString("CHANGE_DATABASE_SRVPOOL_CRED_HEADER"));
        request.setAttribute("credsPageDesc", 
                             racMsgBundle.getString("SPECIFY_CLUSTER_CREDENTIALS_DESC"));

        request.setAttribute("credsCancelEvent", "cancel");
        // The OK event is sent back on submit and routed by handleEvent; both callers pass
        // credsOk, which leads to handleCredsOkEvt.
        request.setAttribute("credsOKEvent", okEvt);
        pageInfo.setFileName("/rac/credentials");
        // On first display errMsg is null, so no message box is set.
        setErrorMsg(request, errMsg);
        return credRequired;
    }

    /**
     * To handle doLoad event
     * 
     * @param pgInfo
     * @return
     */
    private PageForward handleLoadEvt(PageInfo pgInfo)
    {
        PageForward pgForward = null;

        //set default bean and credential first
        createBeanNSetCredInfo(pgInfo);

        // A null forward here leaves /rac/credentials as the file to render.
        if (loadCredentialPageIfRequired(pgInfo, "credsOk"))
            return pgForward;
          
        return loadPoolInfo(pgInfo);
    }

    /**
     * Unlike doLoad, this reuses the cached bean, so the credentials just entered stay attached to
     * it.
     */
    private PageForward handleCredsOkEvt(PageInfo pgInfo)
    {
        PageForward pgForward = null;

        if (loadCredentialPageIfRequired(pgInfo, "credsOk"))
            return pgForward;
        
        return loadPoolInfo(pgInfo);
    }

    private PageForward loadPoolInfo(PageInfo pgInfo)
    {
        PageForward pgForward = null;
        
        HttpServletRequest request = pgInfo.getServletRequest();
        ResourceBundle msgBundle = ResourceBundle.getBundle(RacCommonMsg.class.getName(), request.getLocale());
        ServerPoolsBean bean = getBean(pgInfo);
        ServerPoolsExecBean execBean = bean.getSrvPoolsLoadExecBean();
        // Registering the exec bean under its id lets handlePoolLoadFinishEvt find it again from
        // the processId parameter.
        bean.setExecBeanInMap(execBean);
        ProcessBean pb = new ProcessBean();

        //setup ProcessBean
        pb.setProcessingObject(execBean);
        pb.addStep("execute", 
                    msgBundle.getString("LOAD_SRV_POOLS"));
        pb.setPageHeader(msgBundle.getString("CHANGE_DATABASE_SRVPOOL_HEADER"));
        pb.setPrimaryMessage(msgBundle.getString("LOAD_SRV_POOLS"));
        pb.setSecondaryMessage(" ");
        // The return URL carries the exec bean's id as processId, which the finish handlers read
        // back.
        pb.setReturnURL(RacConstants.CONSOLE_SERVELET_PATH + "/rac/racDBServerPools" + "?processId=" + execBean.getId());
        pb.setSuccessEventName("poolLoadFinish");
        pb.setErrorEventName("poolLoadFaild");
        pb.setSelectedGlobalTabOrButton("databaseHome");
        pb.setSelectedGlobalHeader("");
        //store ProcessBean into session
        pb.storeData(request);
        // The ProcessBean is stored in the request before the forward to the generic progress
        // page.
        pgForward = ProgressPageUtils.getPageForwardForProgressPage(request, pb);
        
        return pgForward;
    }
    
    private PageForward handlePoolLoadFinishEvt(PageInfo pgInfo)
    {
        PageForward pgForward = null;

        // The file name is set before any check, so a missing processId or a failed load still
        // shows the edit page.
        pgInfo.setFileName("rac/dbSrvPoolChange");
        HttpServletRequest request = pgInfo.getServletRequest();
        String processId = request.getParameter("processId");
        if (null == processId || "".equals(processId))
        {
            return pgForward;
        }
        ServerPoolsBean bean = getBean(pgInfo);
        ServerPoolsExecBean execBean = bean.getExecBean(processId);
        if (execBean.isHasError())
        {
            // A failed load shows the job output as the error and skips the bean's own finish
            // step.
            setErrorMsg(request, execBean.getOutput());
            return pgForward;
        }
        // Only after a successful load does the bean process the results of the finished job.
        bean.handlePoolLoadFinishEvt(processId);
        pgInfo.setFileName("rac/dbSrvPoolChange");
        return pgForward;
    }

    private PageForward handlePoolChangeFinishEvt(PageInfo pgInfo)
    {
        PageForward pgForward = null;

        HttpServletRequest request = pgInfo.getServletRequest();
        String processId = request.getParameter("processId");
        if (null == processId || "".equals(processId))
        {
            return pgForward;
        }
        ServerPoolsBean bean = getBean(pgInfo);
        ServerPoolsExecBean execBean = bean.getExecBean(processId);
        // The output is read up front because it becomes the error text when the change failed.
        String output = execBean.getOutput();
        if (execBean.isHasError())
        {
            setErrorMsg(request, output);
            pgInfo.setFileName("rac/dbSrvPoolChange");
            return pgForward;
        }
        // A successful change goes to the finish page; a failure stays on the edit page with the
        // output shown.
        pgInfo.setFileName("rac/dbPoolChangeFinish");
        return pgForward;
    }

    private PageForward handleApplyEvt(PageInfo pgInfo)
    {
        PageForward pgForward = null;
        
        HttpServletRequest request = pgInfo.getServletRequest();
        ResourceBundle msgBundle = ResourceBundle.getBundle(RacCommonMsg.class.getName(), request.getLocale());
        ServerPoolsBean bean = getBean(pgInfo);
        String[] filteredValues;
        String shuttleTrailStr = request.getParameter(SHT_VKEY_TR);
        boolean errCond = false;
        String errMsg = "";
        Vector<String> dbPools = null;
        // A missing or blank selection is rejected before any confirmation page is shown.
        if (null == shuttleTrailStr || "".equals(shuttleTrailStr.trim()))
        {
        	errCond = true;
        	errMsg = msgBundle.getString("SEL_DB_SRV_POOLS_EMPTY");
        }
        else
        {
        	// Sorting turns "p2;p1" into [p1, p2] before equals, which compares elements in order
        	// with the bean's current pool list, so only a real change in membership gets through.
        	filteredValues = shuttleTrailStr.split(";");
            dbPools = new Vector<String>(Arrays.asList(filteredValues));
            Collections.sort(dbPools);
            if (bean.getDatabaseSrvPools().equals(dbPools))
            {
            	errCond = true;
            	errMsg = msgBundle.getString("SEL_DB_SRV_POOLS_UNCHANGED");
            }
        }
        
        if (errCond)
        {
        	setErrorMsg(request, errMsg);
        	pgInfo.setFileName("rac/dbSrvPoolChange");
        	return pgForward;
        }
        
        // Valid input leads to a confirmation page rather than the change itself.
        ConfirmationPageData cpData = new ConfirmationPageData();
        ResourceBundle rbd = NLSUtil.getBundle(RacCommonMsg.class.getName(), request);
        cpData.setQuestionText(rbd.getString("DB_SRVPOOL_CHANGE_CONFIRM_MESSAGE"));
        cpData.setPostQuestionText(rbd.getString("DB_SRVPOOL_CHANGE_CONFIRM_DESC_MESSAGE"));
        
        // The return URL carries target, type and both raw shuttle strings, so doApply can read
        // the selection again from the request on confirmationYes.
        Hashtable<String, String> parms = new Hashtable<String, String>();
        parms.put("target", bean.getTarget());
        parms.put("type", bean.getType());
        parms.put(SHT_VKEY_TR, request.getParameter(SHT_VKEY_TR));
        parms.put(SHT_VKEY_LD, request.getParameter(SHT_VKEY_LD));
        
        String returnURL = URLUtil.getURL(RacConstants.CONSOLE_SERVELET_PATH + 
        								  "/rac/racDBServerPools", parms);
        cpData.setReturnURL(returnURL);
        cpData.setSelectedGlobalHeader("");
        cpData.setSelectedGlobalTabOrButton("");
	    cpData.storeData(request);
	    pgForward = ConfirmationPageUtils.getPageForward(pgInfo.getServletRequest(), cpData);
	    
        return pgForward;
    }

    private PageForward doApply(PageInfo pgInfo)
    {
        PageForward pgForward = null;

        HttpServletRequest request = pgInfo.getServletRequest();
        ResourceBundle msgBundle = ResourceBundle.getBundle(RacCommonMsg.class.getName(), request.getLocale());
        ServerPoolsBean bean = getBean(pgInfo);
        String[] filteredValues;
        String shuttleTrailStr = request.getParameter(SHT_VKEY_TR);
        Vector<String> dbPools = null;
        // Expects the trailing parameter to be present, as it is in the return URL built by
        // handleApplyEvt.
        filteredValues = shuttleTrailStr.split(";");
        dbPools = new Vector<String>(Arrays.asList(filteredValues));
        Collections.sort(dbPools);
        // The selected pools are stored sorted, matching the comparison in handleApplyEvt; the
        // available pools below are stored in the order they arrived.
        bean.setDatabaseSrvPools(dbPools);
        String[] availFilteredValues = request.getParameter(SHT_VKEY_LD).split(";");
        Vector<String> freePools = new Vector<String>(Arrays.asList(availFilteredValues));
        bean.setAvailSrvPools(freePools);
        
        // A second exec bean for the change is registered by id in the same way as the load, and
        // poolChangeFinish finds it from processId.
        ServerPoolsExecBean execBean = bean.getDBSrvPoolsChangeExecBean();
        bean.setExecBeanInMap(execBean);
        ProcessBean pb = new ProcessBean();

        //setup ProcessBean
        pb.setProcessingObject(execBean);
        pb.addStep("execute", 
                    msgBundle.getString("UPDATE_DB_SRV_POOLS"));
        pb.setPageHeader(msgBundle.getString("CHANGE_DATABASE_SRVPOOL_HEADER"));
        pb.setPrimaryMessage(msgBundle.getString("UPDATE_DB_SRV_POOLS"));
        pb.setSecondaryMessage(" ");
        pb.setReturnURL(RacConstants.CONSOLE_SERVELET_PATH + "/rac/racDBServerPools" + "?processId=" + execBean.getId());
        pb.setSuccessEventName("poolChangeFinish");
        pb.setErrorEventName("poolChangeFaild");
        pb.setSelectedGlobalTabOrButton("databaseHome");
        pb.setSelectedGlobalHeader("");
        //store ProcessBean into session
        pb.storeData(request);
        pgForward = ProgressPageUtils.getPageForwardForProgressPage(request, pb);
        
        return pgForward;        
    }
    
    /**
     * Cancel URL order: the bean's return URL first, then the session attribute cancelURL, then a
     * home page URL built from the target and type parameters.
     */
    protected PageForward handleCancelEvt(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String cancelURL = getBean(pageInfo).getReturnUrl();
		if ((cancelURL == null) || (cancelURL.equals("")))
		{
			cancelURL = (String) session.getAttribute("cancelURL");
		}

		if ((cancelURL == null) || (cancelURL.equals("")))
		{
			String target = request.getParameter("target");
			String type = request.getParameter("type");
			cancelURL = RacLinkingUtil.getHomepageURL(request.getContextPath(), "doLoad", target,
					type, SitemapConstants.SERVER_STR);
		}

		// Cancel always ends in a redirect through a PageForward, never in a page render.
		return new PageForward(cancelURL, true);
	}
    
    private ServerPoolsBean createNInitBean(PageInfo pageInfo)
    {
    	ServerPoolsBean bean = new ServerPoolsBean();
    	HttpServletRequest req = pageInfo.getServletRequest();
    	Hashtable<String, String> err = new Hashtable<String, String>();
    	// Names the isRepDown request property that is passed to BeanUtil along with the bean.
    	Vector<String> repDownParam = new Vector<String>(1);
    	repDownParam.add("isRepDown");
    	BeanUtil.setPropertiesFromRequest(bean, req, err, repDownParam);
		// The bean's isRepDown value decides between init() and init(conn), which uses a
		// repository connection from ClusterUtil.
		if (bean.isRepDown())
			bean.init();
		else
		{
			Connection conn = ClusterUtil.getRepConnection(pageInfo);
			bean.init(conn);
		}
		return bean;
    }
    
    private ServerPoolsBean getBean(PageInfo pgIn)
	{
		// extract from cache.
		CacheManager cache = (CacheManager) ServiceUtil.getService(pgIn.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
		HttpSession session = pgIn.getServletRequest().getSession();
		// Returns null when no bean is cached for this session yet.
		ServerPoolsBean bean = (ServerPoolsBean) cache.getCachedObject(session, BEAN_KEY); 
		if (null == bean)
			bean  = createBeanNSetCredInfo(pgIn);
		return bean;
	}
    
    private ServerPoolsBean createBeanNSetCredInfo(PageInfo pgIn)
	{
		// create a new bean and store it in the cache.
		CacheManager cache = (CacheManager) ServiceUtil.getService(pgIn.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
		HttpSession session = pgIn.getServletRequest().getSession();
		ServerPoolsBean bean = createNInitBean(pgIn);

		// Host credentials are tied to the bean's cluster name with the target type "cluster".
		CredsBean credentialBean = new HostCredsBean(pgIn, bean.getClusterName(), "cluster");
        bean.setCredentialBean(credentialBean);
        cache = (CacheManager) ServiceUtil.getService(pgIn.getServletContext(), "oracle.sysman.emSDK.svc.cache.CacheManager");
        // Long.MAX_VALUE is passed as the cache lifetime; any bean already stored under BEAN_KEY
        // is replaced.
        cache.setCachedObject(session, BEAN_KEY, bean, Long.MAX_VALUE);
		return bean;
	}
	    
	/**
	 * Sets the help topic and the server pools bean on the request.
	 */
	private void setRequestAttribute(PageInfo pageInfo)
	{
		ServerPoolsBean bean = getBean(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		// set help topic
		Help.setHelpTopic(request, "rac_cs_change_server_pools");
		// The edit page and the finish page read the bean from this request attribute.
		request.setAttribute("SRVPOOLSBEAN", bean);
	}
	
	/**
	 * Sets up the Error Message Box to be displayed at the top of the page.
	 */
	private void setErrorMsg(HttpServletRequest request, String errMsg)
	{
		// Null means no error and nothing is set; an empty string still shows an empty error box.
		if (null == errMsg)
			return;
		Hashtable<String, String> errors = new Hashtable<String, String>();
		errors.put("mainText", errMsg);
		request.setAttribute("msgBox", errors);
		request.setAttribute("messageType", "error");
	}
	
	/**
	 * Gets the Navigation path for the page
	 */
	@Override
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		Vector<Link> links = new Vector<Link>();
		ServerPoolsBean bean = getBean(pageInfo);
		String clusterName = bean.getClusterName();
		String dbName = bean.getDatabaseName();
		// Breadcrumbs come from the bean's cluster and database names, so getting the path can
		// also trigger bean creation.
		RacLinkFactory.addTargetLinks(pageInfo.getServletContext(), request, clusterName, dbName, 
									  4, links);
		// A placeholder link with fixed name and text is added after the target links.
		Link dummylink = new Link();
		dummylink.setName("next_dummy_level");
		dummylink.setText("next_dummy_level_text");
		links.addElement(dummylink);
		
		Link[] path = new Link[links.size()];
		links.copyInto(path);
		return path;
	}
}
