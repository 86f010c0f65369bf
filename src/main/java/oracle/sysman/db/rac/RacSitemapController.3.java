package oracle.sysman.db.rac;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import oracle.sysman.db.adm.inst.CustomizePerfPageController;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.sec.auth.OSSOLogin;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.rac.RacDB;
import oracle.sysman.emo.rac.RacHistPerfPageBean;
import oracle.sysman.emo.smap.CustomizePerfPage;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 * Controller for RAC database sitemap pages. It builds and caches the RacDB bean page by page,
 * keeps performance-page choices in the session, and builds the navigator path.
 */
public class RacSitemapController extends RacBaseController {

    private static Category s_log = Category.getInstance("db.rac");
    private Vector m_hosts;



    /**
     * Implementation of onGoto event implementation for jump to positon on the sorted columned table
     * 
     * @param pageInfo
     *            pagecontext information
     */
    @Override
    protected void onGoto(PageInfo pageInfo) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        try {
            String source = request.getParameter("source");
            if (source == null || source.equals(""))
                return;
            String value = request.getParameter("value");
            if (value == null || value.equals(""))
                return;
            // The request's row value is 1-based and the data sources are 0-based, so "1" becomes
            // 0. A non-numeric value throws and is logged below. An unknown source is ignored.
            int rowIndex = Integer.parseInt(value) - 1;
            if (source.equals("racAlertsDataSource"))
                ((RacDB) getDatabaseBean(pageInfo)).getRacAlertsDataSource().setIndexOfFirstVisibleRow(rowIndex);
            else if (source.equals("racRelatedAlertsDataSource"))
                ((RacDB) getDatabaseBean(pageInfo)).getRacRelatedAlertsDataSource().setIndexOfFirstVisibleRow(rowIndex);
            else if (source.equals("racCompDataSource"))
                ((RacDB) getDatabaseBean(pageInfo)).getRacCompDataSource().setIndexOfFirstVisibleRow(rowIndex);
            else if (source.equals("racInstDataSource"))
                ((RacDB) getDatabaseBean(pageInfo)).getRacInstDataSource().setIndexOfFirstVisibleRow(rowIndex);
            else if (source.equals("findingsTableUI"))
                ((RacDB) getDatabaseBean(pageInfo)).getFindingsTableUI().setIndexOfFirstVisibleRow(rowIndex);
        } catch (Exception e) {
            // Every failure is only logged, so the table keeps its previous first visible row.
            RacTargetUtil.logStackTrace(s_log, "Exception in RacSitemapController.onGoto: " + e.toString(), e);
        }
    }



    protected void setupPerfPagePrefs(PageInfo pageInfo, RacDB instance) {
        try {
            HttpServletRequest request = pageInfo.getServletRequest();
            HttpSession sess = request.getSession(true);

            // -- store the users "customize perf page page" prefs
            String tabSelectionKey = "perfPageSelectedTab@@" + instance.getTargetName();
            CustomizePerfPage custom = null;
            try {
                // Repository preferences are loaded only when this session has no tab selection
                // for this target yet, in practice on the first visit. Failures are logged and
                // setup continues with the defaults below.
                if (sess.getAttribute(tabSelectionKey) == null) {
                    // -- this loads up the customize page prefs from the repository
                    //  -- set the tab pos
                    custom = CustomizePerfPageController.getNewCustomizeBean(pageInfo);
                    if (custom != null)
                        CustomizePerfPageController.setupPerfPagePrefs(pageInfo, custom, instance.getTargetDBConnection());
                }
            } catch (Exception e) {
                s_log.error(e, e);
            }

            // --- check to see if the tab selection has been set (this is different than the radio button value
            // --- which only is set AFTER a particular tab is clicked (SET in the table - so we have to do a two
            // --- step check to see if the radio value in the table is valid AND set the 'selected' radio button
            // --- at update time) - use the 'tabid' param and save the static tab name value in tabselection
            String tabID = request.getParameter("tabID");
            // A tabID parameter overrides the stored tab. It must be applied before the current
            // tab is read below, because the radio table is keyed by that tab.
            if (tabID != null)
                sess.setAttribute(tabSelectionKey, RacDB.getTabsLookup(tabID));

            // -- Setup Includebackground info
            String includeBackgroundKey = "includeBackground@@" + instance.getTargetName();

            String includeBackground = request.getParameter("includeBackground");
            // Any non-null value other than "true" stores FALSE. An absent parameter keeps the
            // earlier session value, and FALSE is the default when nothing was ever stored.
            if (includeBackground != null)
                sess.setAttribute(includeBackgroundKey, "true".equals(includeBackground) ? Boolean.TRUE : Boolean.FALSE);
            Boolean includeBackgroundBoolean = (Boolean) sess.getAttribute(includeBackgroundKey);
            if (includeBackgroundBoolean == null)
                sess.setAttribute(includeBackgroundKey, Boolean.FALSE);
            includeBackgroundBoolean = (Boolean) sess.getAttribute(includeBackgroundKey);
            instance.setIncludeBackground(includeBackgroundBoolean);


            // -- default to throughput
            if (sess.getAttribute(tabSelectionKey) == null)
                sess.setAttribute(tabSelectionKey, RacDB.TAB_THROUGHPUT);
            String currentTabSelection = (String) sess.getAttribute(tabSelectionKey);
            request.setAttribute("perfTabSelection", currentTabSelection);
            instance.setTabSelection(currentTabSelection);

            // Each tab keeps its own radio choice in this per-target table, keyed by tab name.
            String radioTableKey = "perfPageRadioTable@@" + instance.getTargetName();
            Hashtable radioTable = (Hashtable) sess.getAttribute(radioTableKey);
            if (radioTable == null) {
                radioTable = new Hashtable(2);
                sess.setAttribute(radioTableKey, radioTable);
            }

            // check if a new radio value has been selected - this one is also a static value 
            String radioButtonSelected = request.getParameter("perfRadioButtonSelection");
            if (radioButtonSelected != null)
                radioTable.put(currentTabSelection, RacDB.getRadioButtonsLookup(radioButtonSelected));

            String rType = request.getParameter("rateType");
            //consider rateType also and set it in radio table.
            if (rType != null) {
                // rateType names are mapped to radio values: "statPerSec" becomes "0" and
                // "statPerTran" becomes "1". Other non-null values go to the lookup unchanged.
                if (rType.equals("statPerSec"))
                    rType = "0";
                else if (rType.equals("statPerTran"))
                    rType = "1";
            }
            // rateType is applied after perfRadioButtonSelection, so when both are present
            // rateType wins for the current tab.
            if (rType != null) {
                radioTable.put(currentTabSelection, RacDB.getRadioButtonsLookup(rType));
            }
            String radioValueFromTable = (String) radioTable.get(currentTabSelection);
            // A tab with no recorded radio choice defaults to "0".
            if (radioValueFromTable == null)
                radioValueFromTable = "0";
            request.setAttribute("perfRadioButtonSelection", radioValueFromTable);

            if (instance.getOnThroughputTab() || instance.getOnIOTab()) {
                // set RateType
                int radioValueInt = 0;
                try {
                    // A non-numeric radio value leaves the rate type at 0. The raw string is still
                    // passed as the IO type on the IO tab.
                    radioValueInt = Integer.parseInt(radioValueFromTable);
                } catch (Exception e) {
                    s_log.debug(e, e);
                }
                instance.setRateType(radioValueInt);
                if (instance.getOnThroughputTab()) {
                    // On the throughput tab only 1 selects per-transaction rates; any other value
                    // selects per-second rates.
                    if (radioValueInt == 1)
                        instance.setRacRateType("statPerTran");
                    else
                        instance.setRacRateType("statPerSec");
                } else if (instance.getOnIOTab())
                    instance.setRacIOType(radioValueFromTable);

            }

            // set the tab/radio position vars
            request.setAttribute("perfTabPosition", RacDB.getPerfTabPosition(currentTabSelection));
            request.setAttribute("perfRadioButtonPosition", RacDB.getRadioButtonPosition(currentTabSelection));

            // These session keys carry no target suffix, so the most recently rendered target's
            // tab and radio data replace any earlier target's.
            sess.setAttribute("perfTabNamesKey", instance.getTabNames());
            sess.setAttribute("perfTabOnClicksKey", RacDB.getTabOnClicks());
            sess.setAttribute("perfRadioButtonsNamesKey", instance.getRadioButtonNames(currentTabSelection));
            sess.setAttribute("perfRadioButtonsLabelKey", instance.getRadioButtonLabel(currentTabSelection));
            sess.setAttribute("perfRadioButtonOnClicksKey", RacDB.getRadioButtonOnClicks());

            // set customize destination
            request.setAttribute("customizeDest", request.getContextPath() + "/console/rac/racCustPerfPage?event=doLoad" + getTargetInfoForLink(pageInfo));

        } catch (Exception e) {
            s_log.error(e, e);
        }
    }

    /**
     * This is the historical-bean counterpart of setupPerfPagePrefs, with the same session keys.
     * It reads the connection from getConnection, and includeBackground is handled before the tab
     * selection.
     */
    protected void setupPerfPagePrefsHistorical(PageInfo pageInfo, RacHistPerfPageBean instance) {
        try {
            HttpServletRequest request = pageInfo.getServletRequest();
            HttpSession sess = request.getSession(true);

            // -- store the users "customize perf page page" prefs
            String tabSelectionKey = "perfPageSelectedTab@@" + instance.getTargetName();
            CustomizePerfPage custom = null;
            try {
                if (sess.getAttribute(tabSelectionKey) == null) {
                    // -- this loads up the customize page prefs from the repository
                    //  -- set the tab pos
                    custom = CustomizePerfPageController.getNewCustomizeBean(pageInfo);
                    if (custom != null)
                        CustomizePerfPageController.setupPerfPagePrefs(pageInfo, custom, instance.getConnection());
                }
            } catch (Exception e) {
                s_log.error(e, e);
            }

            // -- Setup Includebackground info
            String includeBackgroundKey = "includeBackground@@" + instance.getTargetName();

            String includeBackground = request.getParameter("includeBackground");
            if (includeBackground != null)
                sess.setAttribute(includeBackgroundKey, "true".equals(includeBackground) ? Boolean.TRUE : Boolean.FALSE);
            Boolean includeBackgroundBoolean = (Boolean) sess.getAttribute(includeBackgroundKey);
            if (includeBackgroundBoolean == null)
                sess.setAttribute(includeBackgroundKey, Boolean.FALSE);
            includeBackgroundBoolean = (Boolean) sess.getAttribute(includeBackgroundKey);
            instance.setIncludeBackground(includeBackgroundBoolean);

            // --- check to see if the tab selection has been set (this is different than the radio button value
            // --- which only is set AFTER a particular tab is clicked (SET in the table - so we have to do a two
            // --- step check to see if the radio value in the table is valid AND set the 'selected' radio button
            // --- at update time) - use the 'tabid' param and save the static tab name value in tabselection
            String tabID = request.getParameter("tabID");
            if (tabID != null)
                sess.setAttribute(tabSelectionKey, RacDB.getTabsLookup(tabID));

            // -- default to throughput
            if (sess.getAttribute(tabSelectionKey) == null)
                sess.setAttribute(tabSelectionKey, RacDB.TAB_THROUGHPUT);
            String currentTabSelection = (String) sess.getAttribute(tabSelectionKey);
            request.setAttribute("perfTabSelection", currentTabSelection);
            instance.setTabSelection(currentTabSelection);

            String radioTableKey = "perfPageRadioTable@@" + instance.getTargetName();
            Hashtable radioTable = (Hashtable) sess.getAttribute(radioTableKey);
            if (radioTable == null) {
                radioTable = new Hashtable(2);
                sess.setAttribute(radioTableKey, radioTable);
            }

            // check if a new radio value has been selected - this one is also a static value 
            String radioButtonSelected = request.getParameter("perfRadioButtonSelection");
            if (radioButtonSelected != null)
                radioTable.put(currentTabSelection, RacDB.getRadioButtonsLookup(radioButtonSelected));
            String rType = request.getParameter("rateType");
            //consider rateType also and set it in radio table.
            if (rType != null) {
                if (rType.equals("statPerSec"))
                    rType = "0";
                else if (rType.equals("statPerTran"))
                    rType = "1";
            }
            if (rType != null) {
                radioTable.put(currentTabSelection, RacDB.getRadioButtonsLookup(rType));
            }
            String radioValueFromTable = (String) radioTable.get(currentTabSelection);
            if (radioValueFromTable == null)
                radioValueFromTable = "0";
            request.setAttribute("perfRadioButtonSelection", radioValueFromTable);

            if (instance.getOnThroughputTab() || instance.getOnIOTab()) {
                // set RateType
                int radioValueInt = 0;
                try {
                    radioValueInt = Integer.parseInt(radioValueFromTable);
                } catch (Exception e) {
                    s_log.debug(e, e);
                }
                instance.setRateType(radioValueInt);
                if (instance.getOnThroughputTab()) {
                    // Unlike setupPerfPagePrefs, a value other than 1 leaves RacRateType unchanged
                    // here instead of setting "statPerSec".
                    if (radioValueInt == 1)
                        instance.setRacRateType("statPerTran");
                } else if (instance.getOnIOTab()) {
                    instance.setRacIOType(radioValueFromTable);
                }

            }

            // set the tab/radio position vars
            request.setAttribute("perfTabPosition", RacDB.getPerfTabPosition(currentTabSelection));

            request.setAttribute("perfRadioButtonPosition", RacDB.getRadioButtonPosition(currentTabSelection));

            // Tab and radio names come from the static lookups with the bean's locale.
            // perfRadioButtonsLabelKey is not set here, so any earlier value stays in the session.
            sess.setAttribute("perfTabNamesKey", RacDB.getTabNames(instance.getLocale()));
            sess.setAttribute("perfTabOnClicksKey", RacDB.getTabOnClicks());
            sess.setAttribute("perfRadioButtonsNamesKey", RacDB.getRadioButtonNames(currentTabSelection, instance.getLocale()));
            sess.setAttribute("perfRadioButtonOnClicksKey", RacDB.getRadioButtonOnClicks());

            // set customize destination
            request.setAttribute("customizeDest", request.getContextPath() + "/console/rac/racCustPerfPage?event=doLoad" + getTargetInfoForLink(pageInfo));

        } catch (Exception e) {
            s_log.error(e, e);
        }
    }

    /**
     * Overloaded to handle the case where the user wants to go to another tab without refreshing all the data
     * 
     * @param pageInfo
     *            PageInfo
     * @return Object
     */
    @Override
    protected Object getBean(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        HttpSession session = request.getSession();
        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");

        // The TNS address stays empty when no login bean is stored under "loginBean" plus the
        // target name and type.
        String tnsAddress = "";
        if (session != null) {
            LoginBean loginBean = (LoginBean) session.getAttribute("loginBean" + targetName + targetType);
            if (loginBean != null)
                tnsAddress = loginBean.getConnectString();
        }
        String pageNumParam = request.getParameter("pageNum");
        int pagenum = 1;
        // The second cache entry holds the string of pages already loaded into the cached bean.
        String storedPageParam = (String) getCachedObject(pageInfo, getSecondCacheName(pageInfo));
        try {
            // A pageNum that does not parse is logged and the page falls back to 1.
            if (pageNumParam != null)
                pagenum = Integer.parseInt(pageNumParam);
        } catch (Exception e) {
            RacTargetUtil.logStackTrace(s_log, "ERROR in RacSitemapController.getBean(): " + e.toString(), e);
        }
        // With no stored string, the current page is recorded as loaded, matching the init call
        // made when the bean is created.
        if (storedPageParam == null) {
            storedPageParam = String.valueOf(pagenum);
        }


        EMConnection conn = null;
        if (RacDB.m_isDBAdminOnly)
            conn = getEMConnection(pageInfo);
        else
            conn = getRepConnection(pageInfo);

        RacDB object = (RacDB) getCachedObject(pageInfo, this.getCacheName(pageInfo));

        // if not cached yet
        if (object == null) {
            // then, call the normal bean retrieval mechanism (get and set it into the session or app scope)

            if (session != null) {
                session.setAttribute("target", targetName);
                session.setAttribute("type", targetType);
            }
            try {
                if (RacDB.m_isDBAdminOnly) {
                    // Both branches build the bean the same way. Only the non-admin branch adds
                    // the host selection.
                    object = (RacDB) getBeanClass(pageInfo).newInstance();
                    setBeanProperties(pageInfo, object);
                    object.init(conn, pagenum, true);
                } else {
                    object = (RacDB) getBeanClass(pageInfo).newInstance();
                    setBeanProperties(pageInfo, object);
                    object.init(conn, pagenum, true);

                    // The host list is only fetched and applied to select instances for targets
                    // older than 10gR2. m_hosts is assigned only on this path.
                    if (!(object.getInstanceVersion_gte10gR2())) {
                        m_hosts = RacTargetUtil.getHost4Comps(pageInfo, object.getTargetName(), "rac_database");
                        object.setSelInsts(m_hosts);
                    }
                }
            } catch (Exception e) {
                RacTargetUtil.logStackTrace(s_log, "ERROR in RacSitemapController.getBean(): " + e.toString(), e);
            }

            // The bean is also stored under its default bean name in the session, besides the
            // cache set at the end.
            if (object != null) {
                session.setAttribute(this.getDefaultBeanName(pageInfo), object);
                object.setTnsAddress(tnsAddress);
            }


            // Performance-page preferences are set up only when the bean is first created. Cached
            // beans returned or reloaded below do not pass through here again.
            setupPerfPagePrefs(pageInfo, object);

            // exec isqlplus setup if needed
            if (object != null && !object.isIsqlplusInit()) {
                ServletContext context = pageInfo.getServletContext();
                object.setIsqlplusURL(EMServletUtil.getIsqlplusURL(context));
                object.setIsqlplusDBAURL(EMServletUtil.getIsqlplusDBAURL(context));
                // Secure mode is decided by the scheme prefix of the request URL. It is only ever
                // switched on here, never off.
                if (request.getRequestURL().toString().startsWith("https"))
                    object.setEMSecureMode(true);
                if (EMServletUtil.isEmbeddedDBConsoleMode(context)) {
                    object.setIsqlplusUser(OSSOLogin.getLogonUsername(request));
                    ConfigManager mgr = ConfigManager.getInstance(context);
                    object.setIsqlplusConnectID(mgr.getProperty("oracle.sysman.eml.mntr.emdRepConnectDescriptor"));
                    object.setIsqlplusInit(true);
                } else {
                    String currTarget = object.getTargetName();
                    String currTargetType = object.getTargetType();
                    LoginBean loginBean = (LoginBean) session.getAttribute("loginBean" + currTarget + currTargetType);

                    if (loginBean != null) {
                        object.setIsqlplusUser(loginBean.getUserName());
                        object.setIsqlplusConnectID(loginBean.getMetaConnection().getDescriptor(currTarget, true));
                        object.setIsqlplusInit(true);
                    } else {
                        loginBean = new LoginBean(pageInfo, currTarget, object.getTargetType());
                        if (loginBean != null) {
                            // The RAC address is set on this meta connection before its descriptor
                            // is read on the next line. In this branch no iSQL*Plus user is set,
                            // only the connect ID.
                            RacTargetUtil.setRacAddress(pageInfo, currTarget, object.getTargetType(), loginBean.getMetaConnection());
                            object.setIsqlplusConnectID(loginBean.getMetaConnection().getDescriptor(currTarget, true));
                            object.setIsqlplusInit(true);
                        }
                    }
                }
            }


            // exec rules manager setup if needed (only if we're on 10i)
            if (object != null && object.getInstanceVersion_gte10iR2() && !object.isRulesManagerInit()) {
                String requestUrl = request.getRequestURL().toString();
                int idx = requestUrl.indexOf(request.getContextPath());
                if (idx > 0)
                    requestUrl = requestUrl.substring(0, idx);
                object.setRulesManagerURL(requestUrl);

                ServletContext context = pageInfo.getServletContext();
                if (EMServletUtil.isEmbeddedDBConsoleMode(context)) {
                    object.setRulesManagerUser(OSSOLogin.getLogonUsername(request));
                    ConfigManager mgr = ConfigManager.getInstance(context);
                    object.setRulesManagerConnectID(mgr.getProperty("oracle.sysman.eml.mntr.emdRepServer"), mgr.getProperty("oracle.sysman.eml.mntr.emdRepPort"), mgr
                            .getProperty("oracle.sysman.eml.mntr.emdRepSID"));

                    object.setRulesManagerInit(true);
                } else {
                    String currTarget = object.getTargetName();
                    String currTargetType = object.getTargetType();
                    LoginBean loginBean = (LoginBean) session.getAttribute("loginBean" + currTarget + currTargetType);

                    if (loginBean != null) {
                        object.setRulesManagerUser(loginBean.getUserName());
                        object.setRulesManagerConnectID(RacDatabaseUtil.getConnectionString(pageInfo, currTarget, currTargetType));
                        object.setRulesManagerInit(true);
                    } else {
                        loginBean = new LoginBean(pageInfo, currTarget, object.getTargetType());
                        if (loginBean != null) {
                            RacTargetUtil.setRacAddress(pageInfo, currTarget, object.getTargetType(), loginBean.getMetaConnection());
                            object.setRulesManagerConnectID(RacDatabaseUtil.getConnectionString(pageInfo, currTarget, currTargetType));
                            object.setRulesManagerInit(true);
                        }
                    }
                }
            }
        }

        // no data but the bean is good enough - simply get out of it by setting the credential and return
        else if (object != null && (storedPageParam != null && storedPageParam.indexOf((new Integer(pagenum)).toString()) != -1)) {
            // This early return skips setContextPath and the re-caching below, so a bean on this
            // path keeps whatever context path it was cached with.
            setCredentials(pageInfo, object);
            return object;
        }

        // otherwise the bean is good but the data for this page must be loaded
        else {
            // The bean is cached but this page is not marked loaded. init(conn, pagenum, false)
            // loads it into the existing bean, and the page's digits are appended to the stored
            // string, e.g. "1" plus page 2 gives "12".
            try {
                setCredentials(pageInfo, object);
                object.init(conn, pagenum, false);
                if (storedPageParam != null)
                    storedPageParam = storedPageParam + ((new Integer(pagenum)).toString());
                else
                    storedPageParam = (new Integer(pagenum)).toString();

            } catch (Exception e) {
                RacTargetUtil.logStackTrace(s_log, "ERROR in RacSitemapController.setRequestAttributes(): " + e.toString(), e);
            }
        }

        // The bean and its loaded-page string are cached together, so both must be updated
        // whenever a page is loaded.
        if (object != null) {
            // make sure to setup the context path
            object.setContextPath(request.getContextPath());

            // cache credential object in the specified scope
            setCachedObject(pageInfo, this.getCacheName(pageInfo), object);
            if (storedPageParam != null)
                setCachedObject(pageInfo, getSecondCacheName(pageInfo), storedPageParam);
        }


        return object;
    }

    /**
     * Implementation of the default navigator path, calls backs into the concrete implementation of link factory to create the actual URLs
     * 
     * @param pageInfo
     *            the page information
     * @return <b>Link[]</b> the navigator links
     */
    @Override
    public Link[] getNavigatorPath(PageInfo pageInfo) {
        RacDB s = (RacDB) getDatabaseBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        Vector links = new Vector();
        if (EMServletUtil.isEnterpriseMode(pageInfo.getServletContext())) {
            // -- RAC Homepage top-level
            String clusterName = s.getClusterName();
            // When the bean has no cluster name, it is read from the target's "ClusterName"
            // property.
            if (clusterName == null)
                clusterName = RacTargetUtil.getPropValue(pageInfo, s.getTargetName(), s.getTargetType(), "ClusterName");

            RacLinkFactory.addTargetLinks(pageInfo.getServletContext(), pageInfo.getServletRequest(), clusterName, s.getTargetName(), links);
        } else
            RacLinkFactory.addTabsInfo(pageInfo.getServletContext(), pageInfo.getServletRequest(), null, links);
        ResourceBundle rb = ResourceBundle.getBundle(RacCommonMsg.class.getName(), request.getLocale());

        String m_event = request.getParameter("event");

        // -- sitemap for current database
        Link tmpLink = new Link();
        tmpLink.setName(rb.getString("RAC_DATABASE") + ": " + s.getTargetName());
        tmpLink.setText(rb.getString("RAC_DATABASE") + ": " + s.getTargetName());
        String mapURL = request.getContextPath() + "/console/rac/racSitemap";
        mapURL = ParamUtil.appendParams(mapURL, "target,type", request);
        tmpLink.setDestination(mapURL);
        links.addElement(tmpLink);

        // The properties view adds a second crumb pointing to the same sitemap URL.
        if ("viewProperties".equals(m_event)) {
            // -- sitemap for current database
            tmpLink = new Link();
            tmpLink.setName(rb.getString("RAC_DATABASE") + "" + s.getTargetName());
            tmpLink.setText(rb.getString("RAC_DATABASE") + "" + s.getTargetName());
            mapURL = request.getContextPath() + "/console/rac/racSitemap";
            mapURL = ParamUtil.appendParams(mapURL, "target,type", request);
            tmpLink.setDestination(mapURL);
            links.addElement(tmpLink);
        }

        // The links are copied in insertion order: target or tab links first, then the sitemap
        // crumbs.
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    @Override
    protected Hashtable onSubmitForm(PageInfo pageInfo) {
        // getBean is called here for its loading and caching side effects. A null bean returns
        // null, otherwise the returned table is always empty.
        Object bean = getBean(pageInfo);
        if (bean == null)
            return null;
        pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        return errors;
    }

    @Override
    public boolean isLoginRequired(PageInfo pageInfo) {
        // getBean reads this flag to choose between the EM connection and the repository
        // connection. It holds whatever the most recent call here stored, so this must run before
        // getBean for the same request.
        RacDB.m_isDBAdminOnly = LoginUtil.isDBAdminOnly(pageInfo);

        if (RacDB.m_isDBAdminOnly)
            return true;
        else {
            HttpServletRequest request = pageInfo.getServletRequest();
            String pagenum = request.getParameter("pageNum");
            // Outside DB-admin-only mode, login is required only when pageNum equals the
            // performance page constant. Any other value, or no value, returns false.
            if (pagenum != null && pagenum.equals(SitemapConstants.PERFORMANCE_STR)) {
                return true;
            }
            return false;
        }
    }



}//Class RacSitemapController ends
