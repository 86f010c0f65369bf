package oracle.sysman.db.rac;

import java.util.HashMap;
import javax.servlet.http.HttpServletRequest;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.smap.SitemapConstants;

/**
 * The RAC Sitemap controller.
 *
 */
public class RacSitemapController extends RacBaseController {
    
    @Override
    public Class getBeanClass(PageInfo pageInfo) {
        return RacDB.class;
    }
    
    @Override
    protected String getDefaultBeanName(PageInfo pageInfo) {
        return "racDBBean";
    }


    @Override
    public String getDefaultPage(PageInfo pageInfo) {
        String newPage = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        String pagenum = request.getParameter("pageNum");
        // If no pageNum is given, the home value is used. It matches none of the branches below,
        // so the result is the overview page, or the home page for admin-only users.
        if (pagenum == null) {
            pagenum = SitemapConstants.HOME_STR;
        }
        //-- Default page to Overview.
        newPage = "/rac/overview";
        // These flags are set before the branching because the choice of home page just below
        // reads the admin-only flag. They are stored on the RacDB class itself, so every request
        // overwrites them.
        RacDB.m_isDBAdminOnly = LoginUtil.isDBAdminOnly(pageInfo);
        RacDB.m_isEmbedded = EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
        if (RacDB.m_isDBAdminOnly) {
            newPage = "/rac/home";
        }
        if (pagenum.equals(SitemapConstants.PERFORMANCE_STR)) {
            String refreshChoice = request.getParameter("refreshChoice");
            // A refresh choice containing "script" is not rendered. The request is redirected to
            // the sitemap with target and type kept and refreshChoice and event emptied. Returning
            // null leaves the page forward to drive the response.
            if (refreshChoice != null && refreshChoice.contains("script")){
                // Redirect to the sitemap with the refresh choice cleared
                HashMap pageContext = new HashMap<>();
                pageContext.put("target", request.getParameter("target"));
                pageContext.put("type", request.getParameter("type"));
                pageContext.put("refreshChoice", "");
                pageContext.put("pageNum", "1");
                pageContext.put("event", "");

                String forwardURL = URLUtil.getURL(request.getContextPath() + "/console/rac/racSitemap", pageContext);
                forwardURL = RacTargetUtil.replaceUrl(forwardURL, pageContext);
                setPageForward(pageInfo, new PageForward(forwardURL, true));
                return null;
            }
            else if ("HIST_CUST".equals(refreshChoice)) {
                newPage = getPerformHistPage();
            }
            else {
                newPage = getPerformPage();
            }
        } 
        else if (pagenum.equals(SitemapConstants.AVAILABILITY_STR)) {
            newPage = getAvailabilityPage();
        } 
        else if (pagenum.equals(SitemapConstants.SERVER_STR)) {
            newPage = getServerPage();
        } 
        else if (pagenum.equals(SitemapConstants.SCHEMA_STR)) {
            newPage = getSchemaPage();
        } 
        else if (pagenum.equals(SitemapConstants.TOPOLOGY_STR)) {
            newPage = getTopologyPage();
        } 
        else if (pagenum.equals(SitemapConstants.DATA_MOVEMENT_STR)){
            newPage = getDataMovementPage();
        } 
        else if (pagenum.equals(SitemapConstants.SOFTWARE_SUPPORT_STR)){
            newPage = getSoftwareSupportPage();
        } 
        return newPage;
    }

    /**
     * Returns the home page to display. 
     * @return le home page
     */
    public String getHomePage() {
        return "/rac/overview";
    }

    /**
     * Returns the comp page.
     * @return le comp page
     */
    public String getCompPage() {
        return "/rac/comp";
    }

    /**
     * Returns the performance page.
     * @return le performance page
     */
    public String getPerformPage() {
        return "/rac/racPerform";
    }

    /**
     * Returns the availability page.
     * @return le availability page
     */
    public String getAvailabilityPage() {
        return "/rac/availability";
    }

    /**
     * Returns the server page.
     * @return le server page
     */
    public String getServerPage() {
        return "/rac/server";
    }

    /**
     * Returns the schema page.
     * @return le schema page
     */
    public String getSchemaPage() {
        return "/rac/schema";
    }

    /**
     * @return le data movement page
     */
    public String getDataMovementPage(){
        return "/rac/dataMovement";
    }

    /**
     * @return le software support page
     */
    public String getSoftwareSupportPage(){
        return "/rac/softwareSupport";
    }

    /**
     * @return le topology page
     */
    public String getTopologyPage() {
        return "/rac/topo";
    }
    
    public String getPerformHistPage() {
        return "/rac/racPerformHist";
    }
    
    protected String getHistoricalBeanName() {
        return "historicBean";
    }
    
    protected String getWaitsBeanName() {
        return "waitsBean";
    }

    protected String getWaitsChartBeanName() {
        return "waitsChart";
    }

    @Override
    protected void resetBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        // This must run before the main cache entry is cleared below. Otherwise getDatabaseBean
        // would build a new bean instead of reading the cached one, and the cluster key would come
        // from it. A null cluster name gives the key "cluster:null:racClusterBean".
        RacDB racDB = (RacDB) getDatabaseBean(pageInfo);
        if (racDB != null) {
            String cluster = racDB.getClusterName();
            String cacheName = "cluster:" + cluster + ":racClusterBean";
            this.setCachedObject(pageInfo, cacheName, null);
        }
        String cacheName = getCacheName(pageInfo);
        setCachedObject(pageInfo, cacheName, null);
        cacheName = getSecondCacheName(pageInfo);
        setCachedObject(pageInfo, cacheName, null);
        String pagenum = request.getParameter("pageNum");
        if (pagenum != null && pagenum.equals(SitemapConstants.TOPOLOGY_STR)) {
             refreshGraph(pageInfo);
        }
        // Historical and wait beans are kept while a non-blank selectedDate is sent, so a chosen
        // date survives the reset.
        String selectedDate = request.getParameter("selectedDate");
        if ((selectedDate == null) || (selectedDate.trim().equals(""))) {
            setCachedObject(pageInfo, this.getHistoricalBeanName(), null);
            setCachedObject(pageInfo, this.getWaitsBeanName(), null);
            setCachedObject(pageInfo, this.getWaitsChartBeanName(), null);
        }
    }
    
    /**
     * For example, a cache name "X" gives "X_pageNum".
     */
    protected String getSecondCacheName(PageInfo pageInfo){
        return this.getCacheName(pageInfo) + "_pageNum";
    }
    
    protected Object getDatabaseBean(PageInfo pageInfo) {
        String cacheName = getCacheName(pageInfo);
        RacDB cachedBean = (RacDB)getCachedObject(pageInfo, cacheName);
        if(cachedBean == null) {
                // The new bean is returned without being stored back under cacheName.
                cachedBean = (RacDB)getBean(pageInfo); //-- re-instantiate the bean
        }
        return cachedBean;
    }
    
    /**
     * RT_15 gives 15 and RT_60 gives 60. With no choice, RT_60 is shown as selected, with 5 while
     * home metrics load and 60 otherwise. RT_MAN and unknown choices keep "-1", and only RT_MAN
     * turns auto refresh off.
     */
    protected void setupHomeRefreshChoices(PageInfo pageInfo) {
        String choiceValue = "-1";
        boolean autoRefresh = true;
        HttpServletRequest request = pageInfo.getServletRequest();
        String choice = request.getParameter("refreshHome");
        if ("RT_15".equals(choice)) {
            choiceValue = "15";
        } 
        else if ("RT_60".equals(choice)) {
            choiceValue = "60";
        } 
        if (choice == null) {
            choice = "RT_60";
            RacDB racDB = (RacDB) getDatabaseBean(pageInfo);
            if (racDB.isHomeTabMetricLoading()) {
                choiceValue = "5";
            } 
            else {
                choiceValue = "60";
            }
        } 
        else if ("RT_MAN".equals(choice)) {
            autoRefresh = false;
        }
        request.setAttribute("refreshHomeSelected", choice);
        request.setAttribute("refreshChoiceValue", choiceValue);
        request.setAttribute("autoHomeRefresh", String.valueOf(autoRefresh));
    }
}
