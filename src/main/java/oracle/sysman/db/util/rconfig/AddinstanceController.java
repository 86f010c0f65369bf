/*
 * Runs a multi-page wizard that adds an instance to a clustered database. handleStart checks
 * whether the database qualifies and picks the first page. onNext and validatePage then move
 * between a credentials page, a host-selection page and a review page, and onSubmitJob submits the
 * job and shows a success or failure page. Page names come from DBJobParams.pageNames by fixed
 * indexes, and the current index is stored with setPageNameIndex and read back with
 * getPageNameIndex. One AddInstanceBean, cached under "defaultBean", holds the wizard's state; the
 * host list data source and the cancel URL are cached beside it and dropped by resetBean,
 * handleStart and onCancel. Background checks report through a ProcessBean progress page, and the
 * "hostlist" and "review" events read the stored outcome to decide whether to advance or step
 * back.
 */
package oracle.sysman.db.util.rconfig;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rac.util.DatabaseNServerPools;
import oracle.sysman.db.rsc.rconfig.RconfigMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.emSDK.creds.DBCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.rconfig.ASMComboCredsBean;
import oracle.sysman.emo.util.rconfig.HostListItem;
import oracle.sysman.emo.util.rconfig.RConfigLogger;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * Overrides the job controller's page, event and navigation hooks; every handler reaches the
 * shared wizard bean through getBean.
 */
public class AddinstanceController extends DBJobController {
    /**
     * Method getDefaultPage
     * 
     * @param pageInfo
     * @return String
     */
    protected String getDefaultPage(PageInfo pageInfo) {
        RConfigLogger.debug("entering getDefaultPage, setting help");
        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "rac_cs_add_instance_page");
        // Returns the name of whatever page index was last stored, so onEvent falls back here to
        // re-render the current page for an event it does not recognise.
        int pageNameIndex = getPageNameIndex(pageInfo);
        RConfigLogger.debug("getDefaultPage, pageNameIndex=" + pageNameIndex);
        return DBJobParams.pageNames[pageNameIndex];
    }

    /**
     * Method getBean
     * 
     * @param pageInfo
     * @return Object
     */
    protected Object getBean(PageInfo pageInfo) {
        AddInstanceBean addbean;
        // The bean is created lazily on first use. Every handler in this controller gets it
        // through here, so all of them share one instance for as long as the "defaultBean" cache
        // entry exists.
        Object obj = getCachedObject(pageInfo, "defaultBean");
        RConfigLogger.debug("get cached addbean=" + obj);
        if (obj == null) {
            addbean = new AddInstanceBean(pageInfo);
            // The bean is initialized before it is cached, so no caller can see an uninitialized
            // bean.
            super.initializeBean(addbean, pageInfo);
            obj = addbean;
            setBean(pageInfo, obj);
            RConfigLogger.debug("setBean=" + obj);
        }
        return obj;
    }

    /**
     * Method getASMComboCredsBean
     * 
     * @param pageInfo
     * @return Object
     */
    private Object getASMComboCredsBean(PageInfo pageInfo) {
        RConfigLogger.debug("entering getASMComboCredsBean");
        // The credentials bean comes from the wizard bean, so it lives exactly as long as the
        // cached AddInstanceBean.
        AddInstanceBean addbean = (AddInstanceBean)getBean(pageInfo);
        ASMComboCredsBean obj =
                                             addbean.getASMComboCredsBean(pageInfo);
        return obj;
    }

    /**
     * Method getHostListDataSourceBean
     * 
     * @param pageInfo
     * @return Object
     */
    protected Object getHostListDataSourceBean(PageInfo pageInfo) {

        HttpServletRequest request = pageInfo.getServletRequest();
        // The data source has its own cache entry so that resetBean can drop it on its own; the
        // next call then rebuilds it from the bean's getHostListDataSource.
        Object obj =
             getCachedObject(pageInfo, "hostListDataSourceBean");
        // Casting null gives null, so the null check below still works on a cache miss.
        HostListDS hostListDS = (HostListDS)obj;
        RConfigLogger.debug("get cached hostlistds bean=" + obj);

        if (obj == null) {
            AddInstanceBean addbean = (AddInstanceBean)getBean(pageInfo);
            hostListDS = addbean.getHostListDataSource();
            setCachedObject(pageInfo, "hostListDataSourceBean",
                            hostListDS);
        }
        // The request attribute is set on every call, cached or not, and setRequestAttributes
        // calls this method on the host page only for that side effect.
        request.setAttribute("hostListDataSourceBean", hostListDS);
        return hostListDS;
    }

    /**
     * Method getSourceObject
     * 
     * @param pageInfo
     * @param source
     * @return Object
     * @throws IntrospectionException
     * @throws InvocationTargetException
     * @throws IllegalAccessException
     */
    protected Object getSourceObject(PageInfo pageInfo, String source) throws IntrospectionException,
                                                                              InvocationTargetException,
                                                                              IllegalAccessException {
        RConfigLogger.debug("entering getSourceObject");
        // Only the page at index 232 (headed HOST_SELECTION in getPageHeader) has a source object;
        // on any other page this returns null, and handleGoto then returns null.
        int pageNameIndex = getPageNameIndex(pageInfo);
        Object obj = null;
        if (pageNameIndex == 232) {
            obj = getHostListDataSourceBean(pageInfo);
        }
        RConfigLogger.debug("bean=" + obj);
        if (obj == null) {
            return null;
        }
        // Reads the bean property named by the request's "source" parameter from the data source
        // by introspection; handleGoto casts the result to HostListUI.
        return BeanUtils.readBeanProperty(obj, source);
    }

    /**
     * Method setRequestAttributes
     * 
     * @param pageInfo
     * @return void
     */
    protected void setRequestAttributes(PageInfo pageInfo) {
        RConfigLogger.debug("entering setRequestAttributes");
        // The superclass attributes are set first; this method then adds the message bundle, the
        // wizard bean and page-specific beans.
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        // Wraps the message bundle for the caller's locale so the page can look up its texts by
        // key.
        request.setAttribute("rconfigBundle",
                             new BundleDataObject(NLSUtil.getBundle(RconfigMsg.class.getName(),
                                                        request)));
        // Exposes the same cached instance that getBean returns.
        request.setAttribute("defaultBean",
                             getCachedObject(pageInfo,
                                             "defaultBean"));

        int pageNameIndex = getPageNameIndex(pageInfo);
        RConfigLogger.debug("setRequestAttributes, pageNameIndex=" +
                            pageNameIndex);
        // The credentials page (231) gets the credentials bean as "credsBean"; the host page (232)
        // only needs the data source attribute that getHostListDataSourceBean sets.
        if (pageNameIndex == 231) {
            ASMComboCredsBean credsBean =
                                    (ASMComboCredsBean)getASMComboCredsBean(pageInfo);
            request.setAttribute("credsBean", credsBean);
        } else if (pageNameIndex == 232) {
            getHostListDataSourceBean(pageInfo);
        }
    }

    /**
     * Method resetBean
     * 
     * @param pageInfo
     * @return void
     */
    protected void resetBean(PageInfo pageInfo) {
        super.resetBean(pageInfo);
        RConfigLogger.debug("entering resetBean");
        // Only the data source is removed here. The next host page then builds a fresh one from
        // whatever bean getBean returns at that time.
        removeCachedObject(pageInfo, "hostListDataSourceBean");
    }

    /**
     * Method handleStart
     * 
     * @param pageInfo
     * @return String
     * @throws ServletException
     * @throws IOException
     */
    protected String handleStart(PageInfo pageInfo) throws ServletException,
                                                           IOException {
        super.handleStart(pageInfo);

        RConfigLogger.debug("Entering start");
        // Page names must be initialized before any pageNames lookup, including the one returned
        // at the end of this method.
        DBJobParams.initPageNames();
        // Clearing the cached cancel URL makes getCancelURL read it again from this request for
        // the new wizard run.
        removeCachedObject(pageInfo, "cancelURL");
        // The wizard starts on the credentials page; only the policy-managed branch changes this.
        // The error branches keep 231 but set showPage to "false".
        int pageNameIndex = 231;
        HttpServletRequest request = pageInfo.getServletRequest();

        Help.setHelpTopic(request, "rac_cs_add_instance_page");
        String selectedTarget = request.getParameter("selectedTarget");
        String selectedType = request.getParameter("selectedType");
        AddInstanceBean addbean = (AddInstanceBean)getBean(pageInfo);
        // Only a target of type "host" is remembered. populateHostListDataSourceBean later uses it
        // to preselect that host.
        if ((selectedTarget != null) && (selectedType != null) &&
            (selectedType.equals("host"))) {
            addbean.setSelectedTarget(selectedTarget);
        }
        Hashtable msg = new Hashtable();
        Hashtable errors = new Hashtable();
        ResourceBundle rconfigBundle = getMsgBundle(pageInfo);

        // The checks run in this order and the first one that fails wins: not a cluster database,
        // standby, version, no cluster name, policy-managed, role. Each error branch sets an error
        // message box, hides the page and resets the bean.
        if (!addbean.getIsRACDatabase()) {
            msg.put("mainText", rconfigBundle.getString("DATABASE_NOT_RAC"));
            request.setAttribute("showPage", "false");
            request.setAttribute("messageType", "error");
            request.setAttribute("msgBox", msg);
            resetBean(pageInfo);
        } else if (addbean.getIsStandby()) {
            msg.put("mainText",
                    rconfigBundle.getString("STANDBY_NOT_SUPPORTED"));
            request.setAttribute("showPage", "false");
            request.setAttribute("messageType", "error");
            request.setAttribute("msgBox", msg);
            resetBean(pageInfo);
        } else if (!addbean.isDB10gR2orHigher()) {
            msg.put("mainText",
                    rconfigBundle.getString("VERSION_NOT_SUPPORTED"));
            request.setAttribute("showPage", "false");
            request.setAttribute("messageType", "error");
            request.setAttribute("msgBox", msg);
            resetBean(pageInfo);
        } else if ((addbean.getClusterName() == null)) {
            msg.put("mainText", rconfigBundle.getString("NOT_CLUSTER"));
            request.setAttribute("showPage", "false");
            request.setAttribute("messageType", "error");
            request.setAttribute("msgBox", msg);
            resetBean(pageInfo);
        } else if (addbean.getDbNPoolInfo().isPolicyManagedDB()) {
            //Policy managed database, show the server pool edit page.
            pageNameIndex =
                    handlePolicyManagedDB(pageInfo);
        } else if (addbean.getTargetRole() != null &&
                   !addbean.getTargetRole().equalsIgnoreCase("sysdba")) {
            // Reached only when a role is set and is not "sysdba", compared without case. A null
            // role goes on to the normal page. Policy-managed databases left at the branch above
            // and skip this check.
            msg.put("mainText",
                    "Only users with sysdba role can perform this operation. Relogin into this database as sysdba user.");
            request.setAttribute("showPage", "false");
            request.setAttribute("messageType", "error");
            request.setAttribute("msgBox", msg);
            resetBean(pageInfo);
        } else {
            request.setAttribute("showPage", "true");
        }
        // The chosen index is stored so that later handlers, such as onNext and handleSort, know
        // which page is showing.
        setPageNameIndex(pageInfo, pageNameIndex);
        return DBJobParams.pageNames[pageNameIndex];
    }

    /**
     * Prepares the server pool edit page for a policy managed database.
     */
    private int handlePolicyManagedDB(PageInfo pageInfo) {
        AddInstanceBean addbean = (AddInstanceBean)getBean(pageInfo);
        DatabaseNServerPools dnsInfo = addbean.getDbNPoolInfo();
        // getCancelURL also caches the URL, so the bean, the server pool edit link and "returnURL"
        // all get the same value.
        String cancelURL = getCancelURL(pageInfo);
        addbean.setCancelUrl(cancelURL);

        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("OP_TYPE", "add");
        request.setAttribute("serverPoolEditPage",
                             dnsInfo.getEditServerPoolUrl(cancelURL));
        request.setAttribute("returnURL", cancelURL);
        // Index 238 is the page getPageHeader heads with POLICY_MANAGED_DB_ADD.
        return 238;
    }

    protected String handlePrev(PageInfo pageInfo) throws ServletException,
                                                          IOException {
        return super.handlePrev(pageInfo);
    }

    protected String handleSort(PageInfo pageInfo) throws ServletException,
                                                          IOException {
        // The superclass sort runs for its effects. On the host page its returned page name is
        // replaced, so the user stays on the host list after sorting.
        String pageName = super.handleSort(pageInfo);
        int pageNameIndex = getPageNameIndex(pageInfo);
        if (pageNameIndex == 232) {
            return DBJobParams.pageNames[232];
        } else {
            return pageName;
        }
    }

    protected String handleGoto(PageInfo pageInfo) throws ServletException,
                                                          IOException {
        RConfigLogger.debug("Entering handleGoto, pageInfo=" + pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");
        Object myObject = null;
        String value = null;
        // Requests with no source, or with table navigation, use the superclass paging.
        if (source == null || source.equals("tableNav")) {
            return super.handleGoto(pageInfo);
        }
        // The submitted form is processed before the source object is read, so the bean reflects
        // the posted values.
        onSubmitForm(pageInfo);
        try {
            myObject = getSourceObject(pageInfo, source);
        } catch (Exception e) {
            RConfigLogger.error("AddinstanceController: " + e.getMessage());
            throw new ServletException(e.toString());
        }
        RConfigLogger.debug("handleGoto, sourceObject=" + myObject);
        // A null source object means this is not the host page, so no page name is returned.
        if (myObject == null) {
            return null;
        }
        value = request.getParameter("value");
        int pageNameIndex = getPageNameIndex(pageInfo);
        RConfigLogger.debug("pageNameIndex=" + pageNameIndex);
        if (pageNameIndex == 232) {
            HostListUI hostListUI = (HostListUI)myObject;
            if (value != null && !value.equals("")) {
                // The "value" parameter is a 1-based row number and the UI takes a 0-based index:
                // "1" becomes 0 and "11" becomes 10. An empty or missing value leaves the visible
                // window as it is.
                int pos = Integer.parseInt(value) - 1;
                hostListUI.setIndexOfFirstVisibleRow(pos);
            }
            return DBJobParams.pageNames[232];
        } else {
            return super.handleGoto(pageInfo);
        }
    }

    /**
     * Method startProcessingChecks
     * 
     * @param pageInfo
     * @param pageErrors
     * @param pageWarnings
     * @param info
     * @param type
     * @return void
     */
    public void startProcessingChecks(PageInfo pageInfo, Hashtable pageErrors,
                                      Hashtable pageWarnings, Hashtable info,
                                      String type) {

        RConfigLogger.debug("Entering startProcessingChecks for type=" + type);
        HttpServletRequest request = pageInfo.getServletRequest();
        AddInstanceBean addbean = (AddInstanceBean)getBean(pageInfo);
        // A new ProcessBean is built on every call; the wizard bean fills it, and the outcome is
        // read later through getProcessBeanImpl in onLocalNodeCheck and onHostList.
        ProcessBean processBean = new ProcessBean();
        addbean.createProcessBeanImpl(pageInfo, pageErrors, pageWarnings, info,
                                      processBean, type);
        // The forward goes to a progress page built for this process bean.
        setPageForward(pageInfo,
                       ProgressPageUtils.getPageForwardForProgressPage(request,
                                                                       processBean));
    }


    protected int onNext(PageInfo pageInfo, int pageNameIndex) throws ServletException,
                                                                      IOException {
        RConfigLogger.debug("onNext, calling validatePage, pageNameIndex=" +
                            pageNameIndex);
        // A negative index resets the page sequence to 0 and restarts at the credentials page.
        if (pageNameIndex < 0) { // error case
            setPageSequence(pageInfo, 0);
            return 231;
        }

        // Put help back to the way it was
        HttpServletRequest request = pageInfo.getServletRequest();

        Help.setHelpTopic(request, "rac_cs_add_instance_page");

        // Process the current page and determine the next page to go into
        if (!validatePage(pageInfo, pageNameIndex)) {
            return pageNameIndex;
        } else if (pageNameIndex == 231) {
            return 232;
        } else if (pageNameIndex == 232) {
            return 235;
        } else {
            return 235;
        }

    }

    /**
     * Method onEvent
     * 
     * @param event
     * @param pageInfo
     * @return String
     * @throws ServletException
     * @throws IOException
     */
    protected String onEvent(String event,
                             PageInfo pageInfo) throws ServletException,
                                                       IOException {
        RConfigLogger.debug("entering onEvent, event=" + event);

        // Put help back to the way it was
        RConfigLogger.debug("setting help");
        HttpServletRequest request = pageInfo.getServletRequest();

        Help.setHelpTopic(request, "rac_cs_add_instance_page");
        // Each event maps to one handler. "roleSwitch" reloads the credentials into the existing
        // credentials bean and stays on 231. "hostlist" and "review" read the results of the
        // background checks.
        if (event.equals("cancel")) {
            return onCancel(pageInfo);
        } else if (event.equals("roleSwitch")) {
            DBCredsBean.reloadCreds(pageInfo,
                                    (DBCredsBean)getASMComboCredsBean(pageInfo));
            return DBJobParams.pageNames[231];
        } else if (event.equals("submitJob")) {
            return onSubmitJob(pageInfo);
        } else if (event.equals("viewJob")) {
            return onViewJob(pageInfo);
        } else if (event.equals("hostlist")) {
            return onLocalNodeCheck(pageInfo);
        } else if (event.equals("review")) {
            return onHostList(pageInfo);
        }

        // Unrecognised events re-render the current page.
        return getDefaultPage(pageInfo);
    }

    public String onLocalNodeCheck(PageInfo pageInfo) {
        RConfigLogger.debug("Entering onLocalNodeCheck");
        HttpServletRequest request = pageInfo.getServletRequest();
        AddInstanceBean radd = (AddInstanceBean)getBean(pageInfo);
        // Reads the outcome stored in the bean's process bean impl, so this depends on checks
        // having already been started through startProcessingChecks.
        boolean bRetValue = radd.getProcessBeanImpl().getReturnValue();
        Hashtable pageErrors = radd.getProcessBeanImpl().getPageErrors();
        Hashtable pageWarnings = radd.getProcessBeanImpl().getPageWarns();
        // Errors take precedence over warnings. When both are empty, the message attributes are
        // set to null so no stale message box is shown.
        if (pageErrors.size() != 0) {
            request.setAttribute("messageType", "error");
            request.setAttribute("msgBox", pageErrors);
        } else if (pageWarnings.size() != 0) {
            request.setAttribute("messageType", "warning");
            request.setAttribute("msgBox", pageWarnings);
        } else {
            request.setAttribute("messageType", null);
            request.setAttribute("msgBox", null);
        }
        RConfigLogger.debug("bRetValue=" + bRetValue);
        // On failure the page sequence steps back one and the wizard returns to the credentials
        // page. On success the host list is filled and the host page is shown.
        if (bRetValue != true) {
            int iPageSequence = getPageSequence(pageInfo);
            setPageSequence(pageInfo, iPageSequence - 1);
            setPageNameIndex(pageInfo, 231);
            return DBJobParams.pageNames[231];
        }

        populateHostListDataSourceBean(pageInfo);
        return DBJobParams.pageNames[232];
    }

    public String onHostList(PageInfo pageInfo) {
        RConfigLogger.debug("Entering onHostListCheck");
        HttpServletRequest request = pageInfo.getServletRequest();
        AddInstanceBean radd = (AddInstanceBean)getBean(pageInfo);
        boolean bRetValue = radd.getProcessBeanImpl().getReturnValue();
        Hashtable pageErrors = radd.getProcessBeanImpl().getPageErrors();
        Hashtable pageWarnings = radd.getProcessBeanImpl().getPageWarns();
        if (pageErrors.size() != 0) {
            request.setAttribute("messageType", "error");
            request.setAttribute("msgBox", pageErrors);
        } else if (pageWarnings.size() != 0) {
            request.setAttribute("messageType", "warning");
            request.setAttribute("msgBox", pageWarnings);
        } else {
            request.setAttribute("messageType", null);
            request.setAttribute("msgBox", null);
        }
        RConfigLogger.debug("bRetValue=" + bRetValue);
        // On failure 231 is registered as the previous page at position sequence-2, so Back from
        // the host page still reaches the credentials page. The sequence then steps back one. For
        // example, sequence 3 records 231 at position 1 and leaves the sequence at 2.
        if (bRetValue != true) {
            int iPageSequence = getPageSequence(pageInfo);
            addPageIntoPrevPageIndices(pageInfo, (iPageSequence - 2),
                                       231);
            setPageSequence(pageInfo, iPageSequence - 1);
            setPageNameIndex(pageInfo, 232);
            return DBJobParams.pageNames[232];
        }
        // When the host checks succeed, the wizard goes to the review page.
        return DBJobParams.pageNames[235];
    }

    protected String onCancel(PageInfo pageInfo) {
        // The bean is reset first. getCancelURL then reads the still-cached URL, and only after
        // that is the cache entry removed. Returning null leaves the page forward in charge, as
        // onViewJob does.
        resetBean(pageInfo);
        PageForward dbMntPage =
            new PageForward(getCancelURL(pageInfo), true);
        setPageForward(pageInfo, dbMntPage);
        removeCachedObject(pageInfo, "cancelURL");
        return null;
    }

    protected String getSitemapPageNum() {
        return SitemapConstants.SERVER_STR;
    }

    protected String onViewJob(PageInfo pageInfo) {
        RConfigLogger.debug("entering onViewJob");
        AddInstanceBean rcon = (AddInstanceBean)getBean(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        // The bean's job summary path is appended to the context path, so it is resolved inside
        // this web application.
        PageForward jobSumPage =
            new PageForward(request.getContextPath() + rcon.getJobSummary(),
                            true);
        setPageForward(pageInfo, jobSumPage);
        // The reset comes after the forward is built, because the job summary path is read from
        // the bean.
        resetBean(pageInfo);
        return null;
    }

    public Link[] getNavigatorPath(PageInfo pageInfo) {
        RConfigLogger.debug("Entering getNavigatorPath");

        Vector vecLinks = new Vector();
        // The target links come first, followed by one text-only link for the wizard, which has no
        // destination.
        DBJobObjectLinkFactory.addTargetLinks(pageInfo, vecLinks, 4);

        Link link;
        ResourceBundle rconfigBundle = getMsgBundle(pageInfo);

        AddInstanceBean obj = (AddInstanceBean)getBean(pageInfo);

        link = new Link();
        link.setText(rconfigBundle.getString("ADD_WIZARD"));
        vecLinks.addElement(link);

        Link[] navPath = new Link[vecLinks.size()];
        // copyInto keeps the order of the vector in the returned array.
        vecLinks.copyInto(navPath);

        return navPath;
    }

    private ResourceBundle getMsgBundle(PageInfo pageInfo) {

        AddInstanceBean obj = (AddInstanceBean)getBean(pageInfo);
        // The bundle comes from the wizard bean, so any caller, such as handleStart or
        // getPageHeader, creates and caches the bean if it is not cached yet.
        ResourceBundle msg = obj.getMsgBundle();
        return msg;
    }

    protected String getPageHeader(PageInfo pageInfo) {
        RConfigLogger.debug("getPageHeader");
        ResourceBundle msgBundle = getMsgBundle(pageInfo);

        AddInstanceBean obj = (AddInstanceBean)getBean(pageInfo);
        RConfigLogger.debug("getBean=" + obj);
        // The header is chosen by comparing the current file name with the page names. Any other
        // page, such as the result pages 236 and 237, keeps the RCONVERT_WIZARD header.
        String pageName = pageInfo.getFileName();
        String pageHeader = msgBundle.getString("RCONVERT_WIZARD");
        if (pageName.equals(DBJobParams.pageNames[231])) {
            pageHeader = msgBundle.getString("SPECIFY_CREDENTIALS");
        } else if (pageName.equals(DBJobParams.pageNames[232])) {
            pageHeader = msgBundle.getString("HOST_SELECTION");
        } else if (pageName.equals(DBJobParams.pageNames[233])) {
            pageHeader = msgBundle.getString("OPTIONS");
        } else if (pageName.equals(DBJobParams.pageNames[235])) {
            pageHeader = msgBundle.getString("REVIEW");
        } else if (pageName.equals(DBJobParams.pageNames[238])) {
            pageHeader = msgBundle.getString("POLICY_MANAGED_DB_ADD");
        }

        return pageHeader;
    }

    protected void setCheckBoxes(PageInfo pageInfo, int pageNameIndex) {
        HttpServletRequest request = pageInfo.getServletRequest();
        AddInstanceBean addBean = (AddInstanceBean)getBean(pageInfo);

        // On the credentials page, request parameters are copied onto the credentials bean by
        // property name; this is skipped when the bean is null.
        if (pageNameIndex == 231) {
            ASMComboCredsBean credsBean =
                                    (ASMComboCredsBean)getASMComboCredsBean(pageInfo);
            if (credsBean != null) {
                Hashtable credErrors = new Hashtable();
                BeanUtils.setPropertiesFromRequest(credsBean, request,
                                                   credErrors);
            }
        } else if (pageNameIndex == 232) {
            HostListDS hostListDS =
                (HostListDS)getHostListDataSourceBean(pageInfo);
            // On the host page, the row selection is read from request parameters for the
            // "hostListUI" table.
            hostListDS.setSelectedRows(request, "hostListUI");
        }
        // The bean is stored again under the default bean key after the page's values have been
        // applied.
        setBean(pageInfo, addBean);

    }

    protected void populateHostListDataSourceBean(PageInfo pageInfo) {
        try {
            HostListDS hostListDS =
                (HostListDS)getHostListDataSourceBean(pageInfo);
            // The data source is filled first, then scrolled back to its first row, and then the
            // host remembered by handleStart is preselected if there is one.
            hostListDS.populate();
            hostListDS.getHostListUI().setIndexOfFirstVisibleRow(0);
            AddInstanceBean radd = (AddInstanceBean)getBean(pageInfo);
            if (radd.getSelectedTarget() != null) {
                ArrayList arrList = radd.getHostList();
                // The position in the bean's host list is used as the data source's selected
                // index. The loop stops at the first host whose name matches exactly.
                for (int i = 0; i < arrList.size(); i++) {
                    HostListItem oItem = ((HostListItem)arrList.get(i));
                    if (oItem.getName().
                        equals(radd.getSelectedTarget())) {
                        hostListDS.setSelectedIndex(i);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is only logged, so onLocalNodeCheck still shows the host page, possibly
            // with an empty or partial list.
            RConfigLogger.error(e.getMessage());
        }

    }

    /**
     * This is the main method called from the onNext() method
     * to determine if the current page entries are valid or
     * not.  If this fails, we stay on the page in question and
     * redisplay it with any error messages etc.  Otherwise we
     * proceed to the next page in the sequence.
     */
    protected boolean validatePage(PageInfo pageInfo,
                                   int pageNameIndex) {
        RConfigLogger.debug("Enter validatePage");
        HttpServletRequest request = pageInfo.getServletRequest();
        AddInstanceBean addbean = (AddInstanceBean)getBean(pageInfo);
        RConfigLogger.debug("addbean=" + addbean);
        String error = null;
        ResourceBundle rconfigBundle = getMsgBundle(pageInfo);
        Hashtable errors = new Hashtable();
        Hashtable warnings = new Hashtable();
        Hashtable info = new Hashtable();
        boolean valid = false;
        RConfigLogger.debug("AddinstanceController: Enter validatePage pageInfo = " +
                            pageInfo + " pageNameIdx = " + pageNameIndex);
        if (pageNameIndex == 231) {
            // Valid credentials start the "creds" background checks and mark the page as valid;
            // otherwise the credentials validation puts its messages into errors.
            if (addbean.validateASMComboCreds(pageInfo, errors) == true) {
                startProcessingChecks(pageInfo, errors, warnings, info, "creds");
                valid = true;
            }
        } else if (pageNameIndex == 232) {
            ArrayList arrHosts = addbean.getSelectedHostList();
            // Exactly one host must be selected: none gives SINGLE_HOST_SELECTION and two or more
            // give ONLY_ONE_HOST.
            if (arrHosts == null || arrHosts.size() == 0) {
                error = rconfigBundle.getString("SINGLE_HOST_SELECTION");
                errors.put("mainText", error);
            } else if (arrHosts.size() > 1) {
                error = rconfigBundle.getString("ONLY_ONE_HOST");
                errors.put("mainText", error);
            } else {
                // A blank instance name such as "  " trims to length 0 and is rejected as
                // INSTANCE_NAME_EMPTY; only a non-blank name starts the "hosts" checks.
                if (addbean.getNewInstanceName() == null ||
                    addbean.getNewInstanceName().trim().length() == 0) {
                    error =
                            rconfigBundle.getString("INSTANCE_NAME_EMPTY");
                    errors.put("mainText", error);
                } else {
                    startProcessingChecks(pageInfo, errors, warnings, info, "hosts");
                    valid = true;
                }
            }
        } else if (pageNameIndex == 235) {
            // The review page always passes; any index not handled above stays invalid.
            valid = true;
        }

        // The same precedence as in onLocalNodeCheck: errors first, then warnings, otherwise the
        // message attributes are cleared.
        if (errors.size() != 0) {
            request.setAttribute("messageType", "error");
            request.setAttribute("msgBox", errors);
        } else if (warnings.size() != 0) {
            request.setAttribute("messageType", "warning");
            request.setAttribute("msgBox", warnings);
        } else {
            request.setAttribute("messageType", null);
            request.setAttribute("msgBox", null);
        }
        RConfigLogger.debug("AddinstanceController: Leave validatePage valid = " +
                            valid);
        return valid;
    }

    protected String onSubmitJob(PageInfo pageInfo) throws ServletException,
                                                           IOException {
        RConfigLogger.debug("Submitting Job");
        Hashtable errors;
        errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        // Form errors send the user back to the page named by the request's "pageName" parameter.
        if (errors != null && !errors.isEmpty()) {
            request.setAttribute("messageType", "error");
            request.setAttribute("msgBox", errors);
            return pageName;
        }

        // Submit the job at the end of the wizard.
        AddInstanceBean addbean = (AddInstanceBean)getBean(pageInfo);
        EMConnection repConn = getRepositoryConnection(pageInfo);

        // Provide the bean with access to our repository connection.......
        addbean.setRepositoryConnection(repConn);
        Exception saveException = null;

        try {
            addbean.submitJob();
        } catch (Exception e) {
            // Any exception from the submission is kept rather than thrown, so it can be shown on
            // the failure page.
            saveException = e;
        }

        errors = new Hashtable();
        ResourceBundle rconfigBundle = getMsgBundle(pageInfo);

        if (saveException != null) { // display error information
            errors.put("titleText", rconfigBundle.getString("JOB_FAILURE"));
            // Falls back to the exception's toString when it has no message, so the box never
            // shows null.
            errors.put("mainText", saveException.getMessage() != null ?
                                   saveException.getMessage() :
                                   saveException.toString());
            request.setAttribute("messageType", "error");
            request.setAttribute("msgBox", errors);
            // Index 237 is the failure page and 236 the success page; the success page also gets
            // the VIEW_JOB text.
            return DBJobParams.pageNames[237];
        } else {
            String viewJobMsg = getMsgBundle(pageInfo).getString("VIEW_JOB");
            request.setAttribute("viewJobMsg", viewJobMsg);
            return DBJobParams.pageNames[236];
        }
    }

    /**
     * Return the cancel URL value to be used
     *
     * @param pageInfo
     * @return String to be used as the cancelURL
     */
    protected String getCancelURL(PageInfo pageInfo) {
        String cancelURL = null;

        // first, look in the session
        cancelURL = (String)getCachedObject(pageInfo, "cancelURL");
        RConfigLogger.debug("cancelURL from cache=" + cancelURL);
        if (cancelURL != null && !cancelURL.equals("")) {
            return cancelURL;
        }

        // failed above, now look in the request
        HttpServletRequest request = pageInfo.getServletRequest();
        cancelURL = request.getParameter("cancelURL");
        RConfigLogger.debug("cancelURL from request.getParameter=" +
                            cancelURL);
        // A request value is kept only if isLocalURL accepts it. A value that is rejected is
        // replaced by the superclass default.
        if (cancelURL != null && !isLocalURL(request, cancelURL)) {
            cancelURL = null;
        }
        if (cancelURL == null) {
            cancelURL = super.getCancelURL(pageInfo);
            RConfigLogger.debug("cancelURL default=" + cancelURL);
        }
        // Only a non-empty result is cached; later calls return it until handleStart or onCancel
        // removes it.
        if (!(cancelURL == null || cancelURL.equals(""))) {
            setCachedObject(pageInfo, "cancelURL",
                            cancelURL);
            return cancelURL;
        }

        // Returns an empty string, not null, when no source gives a URL.
        return "";
    }

    protected boolean useSYSDBACreds() {
        return true;
    }

    private static boolean isLocalURL(HttpServletRequest request, String url) {
        try {
            URI uri = new URI(url);
            // A URL with neither scheme nor authority, such as "/home?x=1", is accepted as
            // relative. A scheme-less URL with an authority, such as "//other/x", falls through
            // and is rejected because its scheme is null.
            if (uri.getScheme() == null && uri.getAuthority() == null) {
                return true;
            }
            String scheme = uri.getScheme();
            // An absolute URL is accepted only for http or https (case-insensitive) with a host
            // equal to the request's server name, ignoring case; the port is not compared.
            return scheme != null &&
                (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) &&
                uri.getHost() != null &&
                uri.getHost().equalsIgnoreCase(request.getServerName());
        } catch (URISyntaxException e) {
            // A string that cannot be parsed as a URI is rejected.
            return false;
        }
    }
}
