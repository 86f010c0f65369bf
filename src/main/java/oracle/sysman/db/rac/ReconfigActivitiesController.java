/*
 * Runs the reconfiguration activities page. It dispatches on the request's event parameter and
 * keeps one ReconfigActivitiesBean per session in the CacheManager. doLoad builds a fresh bean
 * from request parameters and the repository. refresh reloads the cached bean, and
 * filterActivities copies new request values onto it. stopDeleteJob sends the user to a
 * confirmation page whose return URL carries the selected jobId; confirmationYes reads that jobId
 * back and asks the bean to stop and delete the job. Every event except a successful stopDeleteJob
 * ends in setRequestAttribute, which builds the data source, help topic and refresh settings and
 * selects the page file.
 */
package oracle.sysman.db.rac;

import java.io.IOException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.page.cfm.ConfirmationPageData;
import oracle.sysman.emSDK.page.cfm.ConfirmationPageUtils;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.BeanUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.rac.EventBasedActivityDS;
import oracle.sysman.emo.rac.ReconfigActivitiesBean;
import oracle.sysman.util.gui.TimeUtil;

/**
 * It is responsible for handling the various events that happens when user selects
 * the Configuration  Activities link.
 *
 */
public class ReconfigActivitiesController extends PageHandler
{
    /**
     * Cache key for the session's bean; using the class name gives at most one such bean per
     * session.
     */
    private static final String BEAN_KEY = ReconfigActivitiesBean.class.getName();
    public static final String RCONFIG_ACTIVITIES_PAGE = "rac/reconfigActivities";
    
    
    public ReconfigActivitiesController()
    {
        super();
    }

    public static String getHomeURL(String target, String type, String retURL)
    {
        return getHomeURL(target, type, retURL, null);
    }

    public static String getHomeURL(String target, String type)
    {
        return getHomeURL(target, type, null, null);
    }


    /**
     * Builds the entry URL that starts the page with event=doLoad. For target db1 and type
     * rac_database the parameters are target=db1, type=rac_database and event=doLoad, plus
     * returnUrl when retURL is not null. addParams is applied last, so its entries override these,
     * event included. A null value in it makes Hashtable throw NullPointerException.
     */
    public static String getHomeURL(String target, String type, String retURL, HashMap<String,String> addParams)
    {
        Hashtable<String,String> parms = new Hashtable<>();

        parms.put("target",target);
        parms.put("type",type);
        parms.put("event","doLoad");
        if (retURL != null)
        {
            parms.put("returnUrl",retURL);
        }

        if (addParams != null)
        {
            // Append the additional parameters
            parms.putAll(addParams);
        }

        return URLUtil.getURL(RacConstants.CONSOLE_SERVELET_PATH + "/" +
            RCONFIG_ACTIVITIES_PAGE, parms);
        
    }


    @Override
    protected PageForward handleEvent(PageInfo pageInfo) throws IOException,
                                                                ServletException
    {
        PageForward pgForward = null;
        HttpServletRequest req = pageInfo.getServletRequest();
        // A missing or unknown event matches no branch and simply re-renders the page from the
        // cached bean.
        String event = req.getParameter("event");
        
        if ("doLoad".equals(event))
        {
            pgForward = handleLoadEvt(pageInfo);
        }
        else if ("refresh".equals(event))
        {
            pgForward = handleRefreshEvent(pageInfo);    
        }
        else if ("filterActivities".equals(event))
        {
            pgForward = handleActivityFilterChangedEvent(pageInfo);
        } 
        else if ("stopDeleteJob".equals(event))
        {
            pgForward = handleStopNDeleteJobEvt(pageInfo);
        }
        else if ("confirmationYes".equals(event))
        {
            // The result is discarded, so after the job is stopped the code falls through to
            // render the refreshed page state.
            stopNDeleteJob(pageInfo);
        }
        
        // Only a stopDeleteJob with a selected row returns a forward; all other paths render this
        // page.
        if (null != pgForward)
        {
            return pgForward;
        }
        setRequestAttribute(pageInfo);
        return pgForward;
        
    }

    private PageForward handleLoadEvt(PageInfo pgInfo)
    {
        PageForward pgForward = null;
        // doLoad always replaces the cached bean, so filter choices from earlier in the session
        // are reset.
        createNInitBean(pgInfo);
        return pgForward;
        
    }
    
    private ReconfigActivitiesBean createNInitBean(PageInfo pageInfo)
    {
        ReconfigActivitiesBean bean = new ReconfigActivitiesBean();
        HttpServletRequest req = pageInfo.getServletRequest();
        HttpSession session = req.getSession();

        Hashtable<String,String> err = new Hashtable<>();
        // Matching request parameters populate the bean's properties before init reads from the
        // repository connection.
        BeanUtil.setPropertiesFromRequest(bean, req, err);
        
        Connection conn = ClusterUtil.getRepConnection(pageInfo);
        bean.init(conn);

        CacheManager cache = (CacheManager) ServiceUtil.getService(pageInfo.getServletContext(),CacheManager.class.getName());
        // A Long.MAX_VALUE lifetime keeps the bean for as long as the cache holds the session.
        cache.setCachedObject(session, BEAN_KEY, bean, Long.MAX_VALUE);
       return bean; 
    }
   
    private PageForward handleStopNDeleteJobEvt(PageInfo pgInfo)
    {
        PageForward pageForward = null;
        String jobId = getSelectedJobId(pgInfo);
        // With no row selected, the page is rendered as it was instead of going to confirmation.
        if (null == jobId)
        {
            setRequestAttribute(pgInfo);
            return pageForward;
        }
        HttpServletRequest req = pgInfo.getServletRequest();

        ConfirmationPageData cpData = new ConfirmationPageData();
        ResourceBundle rbd = NLSUtil.getBundle(RacCommonMsg.class.getName(), req);
        cpData.setQuestionText(rbd.getString("RCONFIG_JOB_DEL_MESSAGE"));
        cpData.setPostQuestionText(rbd.getString("RCONFIG_JOB_DEL_DESC_MESSAGE"));

            // target and type come from the cached bean. jobId rides in the return URL so that
            // stopNDeleteJob can read it from the request after confirmation.
            ReconfigActivitiesBean bean = getCachedBean(pgInfo);
            Hashtable<String,String> parms =new Hashtable<String,String> ();
            parms.put("target", bean.getTarget());
            parms.put("type", bean.getType());
            parms.put("jobId", jobId);
            String returnURL =
                URLUtil.getURL(RacConstants.CONSOLE_SERVELET_PATH +
                               "/" + RCONFIG_ACTIVITIES_PAGE,
                               parms);


            cpData.setReturnURL(returnURL);
            
            cpData.setSelectedGlobalHeader(
                                           "");
            cpData.setSelectedGlobalTabOrButton(
                                          "");
            // The data is stored on the request before the forward to the confirmation page is
            // built from that same request.
            cpData.storeData(req);
            pageForward = ConfirmationPageUtils.getPageForward(pgInfo.getServletRequest(), cpData);
        return pageForward;
    }
    
    private PageForward handleRefreshEvent(PageInfo pageInfo)
    {
        PageForward pgForward = null;
        Connection conn = ClusterUtil.getRepConnection(pageInfo);
        ReconfigActivitiesBean bean = getCachedBean(pageInfo);
        // The existing bean is reused, so its filter settings survive a refresh while its data is
        // reloaded.
        bean.init(conn);
        return pgForward;
    }
    
    private PageForward handleActivityFilterChangedEvent(PageInfo pageInfo)
    {
        PageForward pgForward = null;
        HttpServletRequest req = pageInfo.getServletRequest();
        ReconfigActivitiesBean bean = getCachedBean(pageInfo);
        Hashtable<String,String> err = new Hashtable<>();
        // Only the bean's properties change here; the data is not re-read from the repository.
        BeanUtil.setPropertiesFromRequest(bean, req, err);
        return pgForward;
    }
    
    private PageForward stopNDeleteJob(PageInfo pageInfo)
    {
        PageForward pgForward = null;
        Connection conn = ClusterUtil.getRepConnection(pageInfo);
        String jobId= pageInfo.getServletRequest().getParameter("jobId");
        // With no jobId parameter, nothing is stopped and the page re-renders.
        if (jobId == null)
        {
            return pgForward;
        }
        ReconfigActivitiesBean bean = getCachedBean(pageInfo);
        bean.stopNDeleteJob(conn, jobId);
        return pgForward;
    }

    protected ReconfigActivitiesBean getCachedBean(PageInfo pgIn)
    {
        CacheManager cache = (CacheManager) ServiceUtil.getService(pgIn.getServletContext(),CacheManager.class.getName());
        HttpSession session = pgIn.getServletRequest().getSession();
        ReconfigActivitiesBean bean = (ReconfigActivitiesBean)cache.getCachedObject(session, BEAN_KEY);
        // If the cache has no bean, for example in a new session, one is built from the current
        // request as doLoad would.
        if (null == bean)
        {
            bean = createNInitBean(pgIn);
        }
        return bean;
    }
    
    
    private void setRequestAttribute(PageInfo pageInfo)
    {
        ReconfigActivitiesBean bean = getCachedBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String target = bean.getTarget();
        String type = bean.getType();
        String helpId = null;
        // Types other than cluster and rac_database leave helpId null when the help topic is set.
        if ("cluster".equals(type))
        {
            helpId = "rac_cs_reconfig_activity_cluster";
        }
        else if ("rac_database".equals(type))
        {
                helpId = "rac_cs_reconfig_activity";
        }
        Help.setHelpTopic(request, helpId);
        // A new data source is built on every render from the bean's current activities map.
        EventBasedActivityDS ds = new EventBasedActivityDS(target,type, bean.getActivitiesMap(request), request);
        ds.setReturnUrl(RacConstants.CONSOLE_SERVELET_PATH + ClusterUtil.getEncodedString(bean.getReturnUrl()));
        String destUrl = RacConstants.CONSOLE_SERVELET_PATH + bean.getRefreshDest();
        // Auto refresh reloads the bean's refresh destination at the bean's refresh interval.
        TimeUtil.setRefreshTime(request, bean.getRefreshTime(),destUrl);
        request.setAttribute("DS_BEAN",ds);
        request.setAttribute("BEAN",bean);
        // The page file is set last, after all request attributes are in place.
        pageInfo.setFileName(RCONFIG_ACTIVITIES_PAGE);
    }

    private String getSelectedJobId(PageInfo pageInfo)
    {
        String jobId = null;
        // Reads the selection of the table named EvtActivities from the request; a negative index
        // means no row is selected.
        ServletRequestDataSet dataSet = new ServletRequestDataSet(pageInfo.getServletRequest(), "EvtActivities");
        int index = SelectionUtils.getSelectedIndex(dataSet);
        if (index >=0)
        {
            DataObject selectedRow = dataSet.getItem(index);
            jobId = (String)selectedRow.selectValue(null, "jobId");
        }
        return jobId;
    }
    
}
