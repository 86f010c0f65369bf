/*
 * Drives the page where the user picks hosts to add to a registered cluster, fills in credentials
 * and prerequisite options, and moves on to review or submit. Before rendering, prepareData builds
 * the button links, partial-page actions and alternative texts, and seeds empty host rows when the
 * table has none. On a postback, handleEvent first copies the form fields into the session beans
 * and then dispatches on the event and source parameters. The handlers edit the selected-targets
 * bean together with its session map, open or finish a CCF upload, or validate and redirect. When
 * the job is launched, buildBeanObjectsMap packs every bean value into one string-keyed map for
 * RuntimeDataBean.
 */
package oracle.sysman.db.ec.ui.ctlrs;

import java.io.IOException;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.action.FirePartialAction;
import oracle.sysman.db.common.rac.dao.ProvCommonHostsForOHDAO;
import oracle.sysman.db.common.rac.dao.ProvCommonRACHostDAO;
import oracle.sysman.db.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.db.common.rac.helper.ProvCommonRACHelper;
import oracle.sysman.db.common.ui.ccf.ProvCommonCCFUploadHelper;
import oracle.sysman.db.common.ui.ccf.ProvCommonCCFUploadUtil;
import oracle.sysman.db.common.ui.ccf.beans.ProvCommonCCFUploadBean;
import oracle.sysman.db.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.db.common.ui.sch.beans.ProvCommonScheduleSegBean;
import oracle.sysman.db.ec.ui.ExtendClusterUtil;
import oracle.sysman.db.ec.ui.beans.CredentialsBean;
import oracle.sysman.db.ec.ui.beans.PrereqBean;
import oracle.sysman.db.ec.ui.beans.SelectedTargetsBean;
import oracle.sysman.db.ec.ui.beans.SharedHomeBean;
import oracle.sysman.db.ec.ui.databeans.DeplProcDataBean;
import oracle.sysman.db.ec.ui.databeans.RuntimeDataBean;
import oracle.sysman.db.ec.ui.helper.RuntimeDataHelper;
import oracle.sysman.db.ec.ui.test.ExtendClusterTestHelper;
import oracle.sysman.db.ec.ui.util.ExtendClusterFormFieldsUtil;
import oracle.sysman.db.ec.ui.util.ExtendClusterSessionUtil;
import oracle.sysman.db.ec.ui.util.ExtendClusterTargetSelUtil;
import oracle.sysman.db.ec.ui.validate.CCFValidator;
import oracle.sysman.db.ec.ui.validate.CredentialsValidator;
import oracle.sysman.db.ec.ui.validate.PrereqCompValidator;
import oracle.sysman.db.ec.ui.validate.SelectedTargetsValidator;
import oracle.sysman.emSDK.job.ui.JobUIUtil;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.oii.oiix.OiixFunctionOps;

import org.apache.log4j.Category;

/**
 * The only mutable per-controller state is the pair of boolean flags below. Events flip them, and
 * setSelectedTargetsTableAltText resets both whenever no RAC target is selected. They are held on
 * the controller instance, not in the session beans the rest of the page uses.
 */
public class ExtendClusterCtlr extends ExtendClusterBaseCtlr

{

    /**
     * This is a prefix, not a complete event name: the page sends it followed by a host name.
     * handleEvent matches it by substring, and handleHostRemoval takes the text after it, so
     * "removeThisHost_node3" removes the host "node3".
     */
    public static final String EVENT_REMOVE_HOST = "removeThisHost_";

    public static final String EVENT_CLICK_AUTO_POPULATE = "autoPopulateDefaults";

    public static final String EVENT_CLICK_AUTO_DETECT = "autoDetectVipHosts";

    /**
     * No branch in handleEvent matches this event, so a change of a public node name reaches
     * super.handleEvent.
     */
    public static final String EVENT_ON_CHANGE_PUB_NODE_NAME = "onChangePubNodeName";

    public static final String EVENT_ADD_EMPTY_ROWS = "clickedAddRows";

    public static final String EVENT_REMOVE_ALL_HOST = "removeAllHosts";

    /**
     * Fired from the window that setUploadCCFButtonLink opens. handleEvent answers it with the
     * forward built by handleCCFButtonClicked.
     */
    public static final String EVENT_UPLOAD_CCF_CLICK = "clickedUploadCCF";

    /**
     * Handled by handleCCFParseCompletion, which reads the upload result through
     * ProvCommonCCFUploadUtil and merges the parsed nodes into the selection.
     */
    public static final String EVENT_CCF_PARSED = "uploadCCF";

    public static final String EVENT_ADD_TGTS_CLICK = "clickedAddHosts";

    public static final String EVENT_AUTO_DISCOVER_CLICK = "clickedAutoDiscover";

    /**
     * The event value that initialisePageButtons gives the Review button. It is also one of the
     * validation events that populatePageSegmentBeans registers on the credential segments.
     */
    public static final String EVENT_REVIEW = "clickedReview";

    public static final String EVENT_CHANGE_CLUSTER = "changeClusterSel_";

    /**
     * The three validators are obtained once, in the constructor, through their getInstance
     * methods. The same objects are then reused for every request this controller handles.
     */
    private SelectedTargetsValidator sTgtsValidate = null;

    private CCFValidator ccfValidate = null;

    private CredentialsValidator credsValidate = null;

    private ProvCommonScheduleSegBean schSegBean = null;

    /**
     * Flipped by the autoPopulateDefaults event. It is forced back to false while no RAC target is
     * selected.
     */
    private boolean bAutoPopulateDefaults = false;

    /**
     * Flipped by the autoDetectVipHosts event. It is reset under the same no-RAC-target condition
     * as the flag above.
     */
    private boolean bAutoDetectVIPHosts = false;

    private static final Category LOGGER = Category.getInstance(ExtendClusterCtlr.class);

    /**
    * Constructor
    */
    public ExtendClusterCtlr()
    {
        super();

        sTgtsValidate = SelectedTargetsValidator.getInstance();
        ccfValidate = CCFValidator.getInstance();
        credsValidate = CredentialsValidator.getInstance();

    }

    /**
     * @param pageInfo
     */
    public void updateFormValues(PageInfo pageInfo)
    {
        System.out.println("debugging 2");
        System.out.println("ExtendClusterCtlr.updateFormValues : Method Entry");

        PrereqBean preReqBean = null;
        SelectedTargetsBean selTgtsBean = null;
        CredentialsBean credsBean = null;
        ExtendClusterFormFieldsUtil formUtil = null;

        // Form values are copied into the same session beans that the event handlers fetch later
        // in the request, so the handlers see what the user typed.
        formUtil = ExtendClusterFormFieldsUtil.getInstance();

        selTgtsBean = getSelectedTgtsBean(pageInfo);
        credsBean = getCredentialsBean(pageInfo);
        preReqBean = getPrereqBean(pageInfo);

        Map params = pageInfo.getQueryParams();
        String pubHostName = (String) params.get("hostTable:pubHostName:0");

        // The selected-targets and credentials beans are filled by one overload and the prereq
        // bean by another, each call reading the fields from the request parameters in pageInfo.
        formUtil.updateFormFields(pageInfo, selTgtsBean, credsBean);
        formUtil.updateFormFields(pageInfo, preReqBean);

        System.out.println("ExtendClusterCtlr.updateFormValues : Method Exit");
    }

    /**
     * Runs before each render. It prepares links, request attributes and default rows, then hands
     * over to the superclass, whose PageForward it returns.
     */
    protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
    {
        System.out.println("ExtendClusterCtlr.prepareData : Method Entry");
        final Map params = pageInfo.getQueryParams();
        String event = (String) params.get("event");
        boolean bAddNewRows = true;
        sessionUtil.getSessionDataObject(pageInfo, "SEL_TAR_BEAN");
        SelectedTargetsBean sTgtsBean = getSelectedTgtsBean(pageInfo);

        // The button links are built only when the request carries no event, or an empty one. On
        // postbacks, the links already stored on the bean are left as they are.
        if (event == null || event.equals(""))
        {
            setUploadCCFButtonLink(sTgtsBean, pageInfo);
            setAddTgtsButtonLink(sTgtsBean, pageInfo);
        }
        // Partial actions and alternative texts are request attributes, so they have to be set
        // again on every render, whatever the event.
        initPagePartialActions(pageInfo);
        setSelectedTargetsTableAltText(pageInfo);
        setSelectedTargetsTableHeadingAltText(pageInfo, sTgtsBean);

        System.out.println("ExtendClusterCtlr.prepareData : Method Exit");
        // An empty table is seeded through handleAddNewRows before the page is drawn. After
        // "remove all hosts" clears the rows, the next render therefore shows fresh rows. A null
        // bean skips the seeding.
        if (sTgtsBean != null && sTgtsBean.getRows().getLength() == 0)
        {
            handleAddNewRows(pageInfo);
        }
        return super.prepareData(pageInfo);
    }

    /**
     * @param pageInfo
     * @param sBean
     */
    private void setSelectedTargetsTableHeadingAltText(final PageInfo pageInfo, final SelectedTargetsBean sBean)
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle ecRB = ExtendClusterUtil.getResourceBundle(request);

        // The default heading is replaced only for a DHCP-enabled cluster. A null bean keeps the
        // default text.
        String altText = ecRB.getString("TARGET_SELECTION_TEXT");

        if (null != sBean && sBean.isDHCPEnabledCluster())
        {
            altText = ecRB.getString("TARGET_SELECTION_ALT_HEADING_TEXT");
        }

        // Read by the page under this attribute name, separately from the table alternative text
        // set in setSelectedTargetsTableAltText.
        request.setAttribute("hostTableAltHeadingText", altText);

    }

    /**
     * Sets the alt text of the selected targets table and whether its buttons are disabled.
     *
     * @param pageInfo the PageInfo object
     */
    private void setSelectedTargetsTableAltText(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ProvCommonRegClustersSegBean regSegBean = getRegdClustersBean(pageInfo);
        ResourceBundle ecRB = ExtendClusterUtil.getResourceBundle(request);
        Map existingRACHostsDataMap = getHostDataMap(pageInfo);
        ProvCommonRACHostDataBean refHost = null;
        String disableButtons = "false";

        String altText = ecRB.getString("TARGET_SELECTION_TABLE_ALT_TEXT");
        String addButtonLabel = ecRB.getString("TARGET_SELECTION_TABLE_ACTION_ADD");
        String uploadButtonLabel = ecRB.getString("TARGET_SELECTION_TABLE_ACTION_CCF");

        // The localized pattern is filled through MessageFormat, with the two button labels as
        // arguments zero and one, so the alternative text names the same labels the buttons show.
        altText = MessageFormat.format(altText, new Object[]
        { addButtonLabel, uploadButtonLabel});

        request.setAttribute("hostTableAltText", altText);

        // A null or empty RAC target name disables the table buttons and clears both toggle flags.
        // The disabled state is passed as the string "true" or "false", not as a Boolean.
        if (regSegBean.getSelectedRACTargetName() == null || regSegBean.getSelectedRACTargetName().equals(""))
        {
            disableButtons = "true";
            bAutoPopulateDefaults = false;
            bAutoDetectVIPHosts = false;
        }

        request.setAttribute("buttonsDisabled", disableButtons);
    }

    /**
     * @param sTgtsBean
     * @param pageInfo
     */
    private void setUploadCCFButtonLink(SelectedTargetsBean sTgtsBean, PageInfo pageInfo)
    {
        // The link points back to this same page with event=clickedUploadCCF. It is wrapped in an
        // openWindow script call that opens it in an 800 by 700 dialog window named lovWindow.
        Map params = new HashMap();
        params.put("event", EVENT_UPLOAD_CCF_CLICK);

        String thisUrl = ExtendClusterUtil.getURL(pageInfo.getServletRequest(), "database/dbec/ExtendCluster", null, params);

        String uploadCCFLink = "openWindow(window,'" + thisUrl + "','lovWindow', " + "{width:800, height:700}, true, 'dialog', '');";

        sTgtsBean.setCcfButtonOnClick(uploadCCFLink);
    }

    /**
     * @param sTgtsBean
     * @param pageInfo
     */
    private void setAddTgtsButtonLink(SelectedTargetsBean sTgtsBean, PageInfo pageInfo)
    {
        // Unlike the CCF link, the Add button receives the bare URL, with event=clickedAddHosts,
        // rather than a script call.
        Map params = new HashMap();
        params.put("event", EVENT_ADD_TGTS_CLICK);

        String thisUrl = ExtendClusterUtil.getURL(pageInfo.getServletRequest(), "database/dbec/ExtendCluster", null, params);

        sTgtsBean.setAddButtonOnClick(thisUrl);
    }

    /**
     * Dispatches one postback. The order matters: form values are copied first, the
     * skip-prerequisites checkbox is handled on its own, and then one branch of the chain runs.
     * Only the CCF upload, review and fallback branches set a forward; every other branch returns
     * null.
     */
    protected PageForward handleEvent(PageInfo pageInfo) throws IOException, ServletException
    {
        System.out.println("ExtendClusterCtlr.handleEvent : Method Entry");
        PageForward pageForward = null;

        Map params = pageInfo.getQueryParams();

        printQueryParams(pageInfo);

        String event = (String) params.get("event");
        String source = (String) params.get("source");

        // Null event and source become empty strings, so the equals and indexOf tests below cannot
        // throw. An empty event also skips the form update.
        event = event == null ? "" : event;
        source = source == null ? "" : source;

        System.out.println("%%% Event for current request = " + event + " %%%");
        System.out.println("%%% Source for current request = " + source + " %%%");

        /**
         * Retrieve all form values
         */
        if (!event.equals(""))
        {
            // Form values are copied only when an event is present, and before the beans are read
            // below, so the handlers work on the submitted values.
            updateFormValues(pageInfo);
        }

        CredentialsBean credsBean = getCredentialsBean(pageInfo);
        SelectedTargetsBean sTgtsBean = getSelectedTgtsBean(pageInfo);
        SharedHomeBean sharedHomeBean = getSharedHomeBean(pageInfo);

        PrereqBean prereqBean = getPrereqBean(pageInfo);

        // This test stands apart from the chain below. A skipPrereqsChkBox request therefore also
        // runs through the chain, and unless its event matches one of the names there, it ends in
        // super.handleEvent.
        if (source.equals("skipPrereqsChkBox"))
        {

            handleSkipPrereqChkedEvent(event, prereqBean, pageInfo);
        }
        // Source-based hide/show tests come before the event names, so a disclosure toggle of
        // these regions is never taken for a page action.
        if (source.equals("credsHideShow") && (event.equals("hide") || event.equals("show")))
        {
            handleHideShowEvent(event, credsBean);
        }
        else if (source.equals("hostTableHideShow") && (event.equals("hide") || event.equals("show")))
        {
            // hiding or showing the host table needs no handling
        }
        else if (source.equals("sharedHomeHideShow"))
        {
            // Any event from this source goes to the handler, which ignores values other than hide
            // and show.
            handleHideShowEvent(event, sharedHomeBean);
        }
        else if (event.indexOf(EVENT_REMOVE_HOST) != -1)
        {

            // This is a substring match tested before the exact event names. Any event containing
            // "removeThisHost_" anywhere is treated as a removal.
            handleHostRemoval(event, pageInfo);
        }
        else if (event.equals(EVENT_ADD_EMPTY_ROWS))
        {

            handleAddNewRows(pageInfo);
        }
        else if (event.equals(EVENT_CLICK_AUTO_POPULATE))
        {
            setAutoPopulateDefaults();
        }
        else if (event.equals(EVENT_CLICK_AUTO_DETECT))
        {

            autoDetectVIPHosts();
        }
        else if (event.equals(EVENT_REMOVE_ALL_HOST))
        {
            // The bean rows and the session map KEY_SEL_TGTS_MAP are cleared together so the two
            // records of the selection stay in step. The next prepareData sees zero rows and seeds
            // new ones.
            sTgtsBean.clearRowsData();
            resetSessionDataMap(pageInfo, "KEY_SEL_TGTS_MAP");

        }
        else if (event.equals(EVENT_UPLOAD_CCF_CLICK))
        {
            // Returns a forward to the CCF upload URL instead of redisplaying this page.
            pageForward = handleCCFButtonClicked(pageInfo);
        }
        else if (event.equals(EVENT_CCF_PARSED))
        {
            handleCCFParseCompletion(pageInfo);
        }
        else if (event.equals(EVENT_AUTO_DISCOVER_CLICK))
        {

        }
        else if (event.equals(EVENT_REVIEW))
        {
            // Stays null when validation fails. doValidation has then recorded the problems, and
            // the page is redisplayed.
            pageForward = handleReviewButtonClicked(pageInfo);
        }
        else if (source.equals("skipPrereqs"))
        {
            // Reached only when the event matched none of the names above.
            handleHideShowEvent(event, prereqBean);
        }
        else
        {
            /*
             * If none of the events are handled here then call super class handle event
             */
            pageForward = super.handleEvent(pageInfo);

        }

        System.out.println("ExtendClusterCtlr.handleEvent : Page forward = " + pageForward);
        System.out.println("ExtendClusterCtlr.handleEvent : Method Exit");
        return pageForward;
    }

    /**
     * Handles the action for the Review Button on the Target Selection Page
     *
     * @param pageInfo the PageInfo object
     * @return PageForward the next page forward
     */
    private PageForward handleReviewButtonClicked(PageInfo pageInfo)
    {
        PageForward pageForward = null;
        RuntimeDataBean rtData = null;

        // Validation gates both the runtime-data call and the redirect to the review page. On
        // failure nothing is fetched and null is returned.
        if (doValidation(pageInfo))
        {

            rtData = getRuntimeData(pageInfo);

            pageForward = ExtendClusterUtil.redirectPage(pageInfo.getServletRequest(), "database/dbec/ExtendClusterReview");
        }

        return pageForward;
    }

    /**
     * @param pageInfo
     * @return
     */
    private boolean doValidation(PageInfo pageInfo)
    {
        System.out.println("ExtendClusterCtlr.doValidation : Method Entry");

        boolean isValid = true;

        HttpServletRequest request = pageInfo.getServletRequest();

        ProvCommonRegClustersSegBean clustersBean = getRegdClustersBean(pageInfo);

        Map credsMap = getCredentialsDataMap(pageInfo);

        CredentialsBean credsBean = getCredentialsBean(pageInfo);

        SelectedTargetsBean selectedTargetsBean = getSelectedTgtsBean(pageInfo);

        ProvCommonScheduleSegBean schSegBean = getScheduleSegmentBean(pageInfo);

        Map selectedHostsDataMap = getSelectedTargetsDataMap(pageInfo);

        /*
         * Validate the Selected Targets
         */
        if (!sTgtsValidate.validate(pageInfo, selectedTargetsBean, selectedHostsDataMap))
        {
            isValid = false;
        }

        ProvCommonRegClustersSegBean rBean = getRegdClustersBean(pageInfo);
        ProvCommonRACHelper racHelper = ProvCommonRACHelper.getInstance();
        RuntimeDataHelper rtHelper = RuntimeDataHelper.getInstance();
        String commaSepPubHostNamesStr = null;
        String commaSepPrivHostNamesStr = null;
        String commaSepPrivIPStr = null;
        String commaSepVipHostNamesStr = null;
        String commaSepVIPIPStr = null;
        List existingCRSHosts = rBean.getSelectedCRSTargetList();
        List existingPrivatehostsName = racHelper.getPrivateHostNameList(getHostDataMap(pageInfo), existingCRSHosts);
        List existingPrivateIP = racHelper.getPrivateIPList(getHostDataMap(pageInfo), existingCRSHosts);
        List existingHostsVipName = racHelper.getVIPHostNameList(getHostDataMap(pageInfo), existingCRSHosts);
        List existingVIPIP = racHelper.getVIPIPList(getHostDataMap(pageInfo), existingCRSHosts);

        // Builds one comma-separated string from the existing CRS hosts and the selected targets.
        // It is split back into a list at the explodeString call below, and the VIP names are
        // handled the same way.
        commaSepPubHostNamesStr = rtHelper.getCommaSeperatedListStr(existingCRSHosts, selectedTargetsBean.getSelectedTargetsList());
        commaSepVipHostNamesStr = rtHelper.getCommaSeperatedListStr(existingHostsVipName, selectedTargetsBean
                .getSelectedTargetsVIPHostNameList());

        List pubNodeNamesList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(commaSepPubHostNamesStr, ",")));
        List privNodeNamesList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(commaSepPrivHostNamesStr, ",")));
        List privIPList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(commaSepPrivIPStr, ",")));
        List vipNodeNamesList = new ArrayList(Arrays.asList(OiixFunctionOps.explodeString(commaSepVipHostNamesStr, ",")));

        System.out.println("Public Node names list = " + pubNodeNamesList);
        System.out.println("Private Node names list = " + privNodeNamesList);
        System.out.println("Private IP list = " + privIPList);
        System.out.println("VIP Node names list = " + vipNodeNamesList);

        /**
         * Get the list of existing rac host names and store in racTgtNames
         */
        List existingRACHosts = rBean.getSelectedRACTargetList();
        // The existing RAC target names are copied into a fresh list. A null or empty source
        // leaves the list empty, so no host counts as already present.
        List racTgtNames = new ArrayList();
        if (existingRACHosts != null && !existingRACHosts.isEmpty())
        {
            for (Iterator ite = existingRACHosts.iterator(); ite.hasNext();)
            {
                String racHostName = (String) ite.next();
                racTgtNames.add(racHostName);
            }
        }

        Map hostBeanMap = new HashMap();

        if (racTgtNames == null || pubNodeNamesList == null || privNodeNamesList == null || privIPList == null
                || vipNodeNamesList == null)
        {
            // no host information to compare against
        }
        else
        {
            // Existing names are passed through getHostNameSansDomain before the contains test. A
            // public node name counts as present only if it equals one of those returned names.
            List selTgtsList = racHelper.getHostNameSansDomain(racTgtNames);

            /**
             * Check to see if the existing RAC hosts contain the ones that need to be added
             */
            for (int i = 0; i < pubNodeNamesList.size(); i++)
            {
                String hostName = (String) pubNodeNamesList.get(i);

                if (selTgtsList.contains(hostName))
                {
                    // host is already part of the cluster
                }
                else
                {
                    ProvCommonRACHostDataBean hostBean = new ProvCommonRACHostDataBean();
                    hostBean.setHostName(hostName);
                    if (privIPList.size() > i)
                    {
                        hostBean.setPrivateInetAddress((String) privIPList.get(i));
                    }
                    if (privNodeNamesList.size() > i)
                    {
                        hostBean.setPrivateNodeName((String) privNodeNamesList.get(i));
                    }
                    if (vipNodeNamesList.size() > i)
                    {
                        hostBean.setVipNodeName((String) vipNodeNamesList.get(i));
                    }

                    hostBeanMap.put(hostName, hostBean);
                }
            }

            // Reports an error when targets were selected but every one of them is already in the
            // cluster. With cluster hosts n1 and n2 and a selection of only n2, hostBeanMap stays
            // empty and ERROR_AVAILABLE_NODE_SAME_AS_SELECTED_NODE is added. A selection that
            // joins to a blank string is not reported.
            if (selectedTargetsBean.getSelectedTargetsList().size() > 0 && hostBeanMap.isEmpty())
            {
                String selTgtListStr = rtHelper.getCommaSeperatedListStr(selectedTargetsBean.getSelectedTargetsList());

                if ((null != selTgtListStr) && (selTgtListStr.trim().length() > 0))
                {
                    isValid = false;
                    ExtendClusterMessageHandler msgHandler = ExtendClusterMessageHandler.getInstance();
                    msgHandler.addErrorMsg(request, null, "ERROR_AVAILABLE_NODE_SAME_AS_SELECTED_NODE");

                    System.out.println("There are no newly added targets for extend");
                }
            }

        }

        /**
         * Validate the Credentials
         */

        PageSegmentContext[] psCtx = getPageSegmentContexts(request);
        // The connection is passed to the database credential check below.
        Connection connection = ExtendClusterUtil.getConnection(request);

        // Validates every page segment context. On failure the credentials region is expanded so
        // its messages are visible.
        if (!credsValidate.validate(psCtx))
        {
            isValid = false;
            credsBean.setHideShowDisclosed("true");
        }

        // The database sys password check runs only when all checks so far passed, test mode is
        // off and the database is not policy-managed.
        if (isValid && !ExtendClusterTestHelper.getInstance().isRunTest() && !clustersBean.isPolicyManagedDB())
        {
            if (!credsValidate.validateDBCreds(pageInfo, clustersBean, credsBean, credsMap, connection))
            {
                System.out.println("DB sys password validations failed.");
                isValid = false;
            }
        }

        System.out.println("Validation successful = " + isValid);

        System.out.println("ExtendClusterCtlr.doValidation : Method Exit");
        return isValid;
    }

    /**
     * Prints each key and its value to standard output. A null or empty map prints nothing.
     */
    private void printCollection(Map m)
    {
        if (null != m && !m.isEmpty())
        {
            Iterator itr = m.keySet().iterator();

            while (itr.hasNext())
            {
                Object o = itr.next();
                System.out.println("Key " + o + " value = " + m.get(o));
            }
        }
    }

    /**
     * Prints each element on its own line. A null or empty collection prints nothing.
     */
    private void printCollection(Collection m)
    {
        if (null != m && !m.isEmpty())
        {
            Iterator itr = m.iterator();

            while (itr.hasNext())
            {
                Object o = itr.next();
                System.out.println("Key " + o);
            }
        }
    }

    /**
     * To handle addition of new rows when the ADD button is clicked.
     * This method would call the CCF and the RAC Helpers
     *
     * @param pageInfo - PageInfo object
     */
    private void handleAddNewRows(PageInfo pageInfo)
    {
        System.out.println("ExtendClusterCtlr.handleAddNewRows : Method Entry");
        List selTgtsList = null;
        ProvCommonRACHostDAO racDAO = null;
        Map hostBeanMapOfTgtSel = null;
        ExtendClusterTargetSelUtil tgtSelUtil = null;
        ProvCommonCCFUploadHelper helper = null;

        helper = new ProvCommonCCFUploadHelper();
        racDAO = ProvCommonRACHostDAO.getInstance();
        tgtSelUtil = ExtendClusterTargetSelUtil.getInstance();
        Random rn = new Random();
        int n = rn.nextInt(10);
        // The list holds two entries of one space each. obtainCCFInfoAsMap turns it into the
        // host-bean map that the rest of the method treats like parsed CCF nodes.
        List tmpList = new ArrayList();
        tmpList.add(" ");
        tmpList.add(" ");

        Map hostBeanMap = helper.obtainCCFInfoAsMap(tmpList);
        Map ccfNodes = hostBeanMap;

        if (ccfNodes != null && !ccfNodes.isEmpty())
        {
            System.out.println("Map of CCF Nodes before data hit : " + ccfNodes);
            // Get the specific DB stage data for the nodes
            racDAO.getRACHostInfo(ccfNodes, pageInfo.getServletRequest(), false, true);
            System.out.println("Map of CCF Nodes after data hit : " + ccfNodes);

            // Get the handle to the selected targets map
            Map selectedTargets = getSelectedTargetsDataMap(pageInfo);
            if (null != selectedTargets)
            {
                System.out.println("selectedTargets size : " + selectedTargets.size());
            }
            // Get the handle to the cluster targets map
            Map clusterTargets = getHostDataMap(pageInfo);
            if (null != clusterTargets)
            {
                System.out.println("clusterTargets size : " + clusterTargets.size());
            }
            // Get the handle to the shared sel target bean
            SelectedTargetsBean selTgtBean = getSelectedTgtsBean(pageInfo);

            // Get the handle to the regd. clusters bean
            ProvCommonRegClustersSegBean rBean = getRegdClustersBean(pageInfo);

            DeplProcDataBean dpBean = getDeplProcDataBean(pageInfo);

            // The work directory for the reference host's ARU ID is looked up on the deployment
            // bean and passed along with the new nodes.
            String workDir = dpBean.getPlatformWorkDirectory(rBean.getSelectedHostARUID());

            // Merges the nodes into the selected-targets session map and into the table bean in
            // one call, against the existing cluster hosts.
            tgtSelUtil.updateTargetSelections(ccfNodes, selectedTargets, selTgtBean, rBean, clusterTargets, workDir);
        }
        else
        {
            // An empty map is only logged; the table keeps its current rows.
            LOGGER.error("Selected Tgt Nodes return MAP is empty");
        }
        System.out.println("ExtendClusterCtlr.handleAddNewRows : Method Exit");
    }

    /**
     * To handle addition of nodes when the CCF is uploaded.
     * This method would call the CCF and the RAC Helpers
     *
     * @param pageInfo - PageInfo object
     */
    private void handleCCFParseCompletion(PageInfo pageInfo)
    {
        System.out.println("ExtendClusterCtlr.handleCCFParseCompletion : Method Entry");
        ProvCommonCCFUploadBean ccfBean = null;
        ProvCommonRACHostDAO racDAO = null;
        ExtendClusterTargetSelUtil tgtSelUtil = null;
        racDAO = ProvCommonRACHostDAO.getInstance();
        tgtSelUtil = ExtendClusterTargetSelUtil.getInstance();

        // A null completion bean is logged as fatal, and the selection is left unchanged.
        ccfBean = ProvCommonCCFUploadUtil.getCCFUploadCompletion(pageInfo);
        if (ccfBean != null)
        {
            Map ccfNodes = ccfBean.getHostBeanMap();
            if (ccfNodes != null && !ccfNodes.isEmpty())
            {
                System.out.println("Map of CCF Nodes before data hit : " + ccfNodes);
                // Get the specific DB stage data for the nodes
                racDAO.getRACHostInfo(ccfNodes, pageInfo.getServletRequest(), false, true);
                System.out.println("Map of CCF Nodes after data hit : " + ccfNodes);

                Map selectedTargets = getSelectedTargetsDataMap(pageInfo);
                Map clusterTargets = getHostDataMap(pageInfo);
                SelectedTargetsBean selTgtBean = getSelectedTgtsBean(pageInfo);
                ProvCommonRegClustersSegBean rBean = getRegdClustersBean(pageInfo);
                DeplProcDataBean dpBean = getDeplProcDataBean(pageInfo);
                String workDir = dpBean.getPlatformWorkDirectory(rBean.getSelectedHostARUID());

                // Unlike the Add path, the CCF merge returns the nodes it could not take.
                // CCFValidator reports those nodes against the selected-targets bean.
                List invalidNodes = tgtSelUtil.updateTargetSelectionsForCCF(ccfNodes, selectedTargets, selTgtBean, rBean,
                        clusterTargets, workDir);
                ccfValidate.validate(pageInfo, selTgtBean, invalidNodes);
            }
            else
            {
                LOGGER.error("CCF Nodes return MAP is empty");
            }
        }
        else
        {
            LOGGER.fatal("The CCF Bean is null");
        }
        System.out.println("ExtendClusterCtlr.handleCCFParseCompletion : Method Exit");
    }

    /**
     * @param pageInfo - PageInfo Object
     * @return PageForward - Relevant PageForward Object
     */
    private PageForward handleCCFButtonClicked(PageInfo pageInfo)
    {
        PageForward pageForward = null;
        ProvCommonCCFUploadBean ccfBean = null;

        System.out.println("ExtendClusterCtlr.handleCCFButtonClicked : Method Entry");

        // The bean names this page as the return page, so the upload flow comes back here.
        ccfBean = new ProvCommonCCFUploadBean();
        ccfBean.setReturnPageName("database/dbec/ExtendCluster");

        String ccfURL = ProvCommonCCFUploadUtil.getCCFUploadURL(pageInfo, ccfBean);
        pageForward = new PageForward(ccfURL, true);
        System.out.println("ExtendClusterCtlr.handleCCFButtonClicked : Method Exit");
        return pageForward;
    }

    private void initPagePartialActions(PageInfo pageInfo)
    {
        final HttpServletRequest request = pageInfo.getServletRequest();

        //page level Firepartial Object
        FirePartialAction fpa6 = new FirePartialAction(EVENT_REMOVE_ALL_HOST, true, new String[]
        { "hostTable"});

        request.setAttribute("onClickRemoveAllHosts", fpa6);

        FirePartialAction fpa7 = new FirePartialAction(EVENT_ADD_EMPTY_ROWS, true, new String[]
        { "hostTable"});
        request.setAttribute("onClickAddHost", fpa7);

        FirePartialAction fpa8 = new FirePartialAction(EVENT_CLICK_AUTO_POPULATE, true, new String[]
        { "hostTable"});
        request.setAttribute("onClickAutoPopulate", fpa8);

        FirePartialAction fpa9 = new FirePartialAction(EVENT_CLICK_AUTO_DETECT, true, new String[]
        { "hostTable"});
        request.setAttribute("onClickAutoDetectVipHosts", fpa9);

        FirePartialAction fpa10 = new FirePartialAction(EVENT_ON_CHANGE_PUB_NODE_NAME, true, new String[]
        { "hostTable"});
        request.setAttribute("onChangePubHostName", fpa10);

        // This action refreshes the skipPrereqs region rather than the host table.
        FirePartialAction fpa11 = new FirePartialAction("skipPrereqs", true, new String[]
        { "skipPrereqs"});
        request.setAttribute("skipPrereqsChkedEvent", fpa11);
    }

    /**
     * @param event
     * @param sharedHomeBean
     */
    private void handleHideShowEvent(String event, SharedHomeBean sharedHomeBean)
    {
        // Null and values other than hide and show leave the state unchanged. This bean takes a
        // boolean, while the credentials and selected-targets variants take the strings "true" and
        // "false".
        if ((event != null) && (event.equals("hide")))
        {
            sharedHomeBean.setHideShowDisclosed(false);
        }
        else if ((event != null) && (event.equals("show")))
        {
            sharedHomeBean.setHideShowDisclosed(true);
        }
    }

    private void handleHideShowEvent(String event, PrereqBean prereqBean)
    {
        System.out.println("ExtendClusterCtlr.handleHideShowEvent Prereq : Method Entry");

        // Same hide/show rule as the shared-home variant, with a boolean flag on the prereq bean.
        if ((event != null) && (event.equals("hide")))
        {
            System.out.println("ExtendClusterCtlr.handleHideShowEvent : HIDE_EVENT");
            prereqBean.setHideShowDisclosed(false);
        }
        else if ((event != null) && (event.equals("show")))
        {
            System.out.println("ExtendClusterCtlr.handleHideShowEvent : SHOW_EVENT");
            prereqBean.setHideShowDisclosed(true);
        }

        System.out.println("ExtendClusterCtlr.handleHideShowEvent : Method Exit");
    }

    private void handleHideShowEvent(String event, SelectedTargetsBean sTgtsBean)
    {
        // This variant stores the disclosure state on the selected-targets bean as a string.
        if ((event != null) && (event.equals("hide")))
        {
            sTgtsBean.setHideShowDisclosed("false");
        }
        else if ((event != null) && (event.equals("show")))
        {
            sTgtsBean.setHideShowDisclosed("true");
        }
    }

    private void handleHostRemoval(String eventWithHost, PageInfo pageInfo)
    {
        System.out.println("ExtendClusterCtlr.handleHostRemoval : Method Entry");
        SelectedTargetsBean sTgtsBean = getSelectedTgtsBean(pageInfo);
        Map selectedTgtDataMap = getSelectedTargetsDataMap(pageInfo);
        System.out.println("Current Removal Event for host is = " + eventWithHost);

        if ((eventWithHost != null) && (!eventWithHost.equals("")))
        {
            // Takes everything after the prefix, wherever the prefix occurs. "removeThisHost_n1"
            // gives "n1", and so does "x_removeThisHost_n1". A null or empty event removes
            // nothing.
            String hostForRemoval = eventWithHost.substring(eventWithHost.indexOf(EVENT_REMOVE_HOST) + EVENT_REMOVE_HOST.length());

            System.out.println("Host to be deleted = " + hostForRemoval);

            // The host is removed from both the table rows, by the HOST_NAME column, and the
            // session map, by key. Validation and the runtime map read these two records
            // separately.
            sTgtsBean.removeItem("HOST_NAME", hostForRemoval);
            selectedTgtDataMap.remove(hostForRemoval);
        }

        System.out.println("ExtendClusterCtlr.handleHostRemoval : Method Exit");
    }

    private void handleHideShowEvent(String event, CredentialsBean cBean)
    {
        // Same hide/show rule, with the credentials bean taking the string form.
        if ((event != null) && (event.equals("hide")))
        {
            cBean.setHideShowDisclosed("false");
        }
        else if ((event != null) && (event.equals("show")))
        {
            cBean.setHideShowDisclosed("true");
        }
    }

    /*
     * @param HTTP Servlet Request object
     * @param boolean Indicates Request is a post back or  Get
     */
    protected void populatePageSegmentBeans(final HttpServletRequest request, final boolean postBack)
    {
        System.out.println("ExtendClusterCtlr.populatePageSegmentBeans : Method Entry");
        // Review and submit are appended to the validation events of the homes and database
        // credential segments, so those segments are validated on exactly these two buttons.
        List validationEvents = new ArrayList(Arrays.asList(new String[]
        { "clickedReview", "clickedSubmit"}));

        // This hook receives only the request, so a PageInfo is built from it to reuse the bean
        // getters that take PageInfo.
        final PageInfo tempInfo = new PageInfo(request.getContextPath(), null, null, request.getSession().getServletContext(),
                request, null);

        ProvCommonRegClustersSegBean regSegBean = getRegdClustersBean(tempInfo);

        // Without cluster data the page is flagged as unavailable and returns before any segment
        // is wired or the superclass is called.
        if (!regSegBean.isDataAvailable())
        {

            setDataAvailable(false);
            System.out.println("Requried Data is not yet available to show the UI");
            LOGGER.error("Required data is not yet available in the repository to show the UI");
            return;
        }
        CredentialsBean credsBean = getCredentialsBean(tempInfo);
        credsBean.getHomesSegBean().getValidationEvents().addAll(validationEvents);
        credsBean.getDbSegBean().getValidationEvents().addAll(validationEvents);

        // Each context is found by segment type and instance name, matching those created in
        // instantiatePageSegmentContexts.
        PageSegmentContext psCtx = getPageSegmentContext(request, "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS",
                "CREDENTIALS_SEGMENT_HOMES_INSTANCE");
        psCtx.setPageSegmentBean(credsBean.getHomesSegBean());

        psCtx = getPageSegmentContext(request, "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS", "CREDENTIALS_SEGMENT_LS_INSTANCE");
        psCtx.setPageSegmentBean(credsBean.getLsSegBean());

        psCtx = getPageSegmentContext(request, "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS", "CREDENTIALS_SEGMENT_ASM_INSTANCE");

        psCtx = getPageSegmentContext(request, "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS", "CREDENTIALS_SEGMENT_DB_INSTANCE");
        psCtx.setPageSegmentBean(credsBean.getDbSegBean());

        psCtx = getPageSegmentContext(request, "DBEC_PAGE_SEGMENT_TYPE_RAC_REG_CLUSTERS", null);
        psCtx.setPageSegmentBean(regSegBean);

        System.out.println("ExtendClusterCtlr.populatePageSegmentBeans : Method Exit");
        // Called last so the superclass works on contexts that already hold the session beans.
        super.populatePageSegmentBeans(request, postBack);
    }

    /*
     * @param path
     * @param HTTP Servlet Request object
     * @param HTTP Servlet Response object
     */
    protected PageSegmentContext[] instantiatePageSegmentContexts(final String path, final HttpServletRequest request,
            final HttpServletResponse response)
    {

        System.out.println("ExtendClusterCtlr.instantiatePageSegmentContexts : Method Entry");
        // Creates one schedule context, four credential instances (homes, LS, ASM, DB) and the
        // registered-clusters context. These type and instance pairs are the ones
        // populatePageSegmentBeans looks up.
        PageSegmentContext[] ctx = new PageSegmentContext[6];

        List validationEvents = new ArrayList(Arrays.asList(new String[]
        { "clickedReview", "clickedSubmit"}));

        ctx[0] = new PageSegmentContext(request, response, "DBEC_PAGE_SEGMENT_TYPE_PROV_SCHEDULE", null);

        ctx[1] = new PageSegmentContext(request, response, "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS",
                "CREDENTIALS_SEGMENT_HOMES_INSTANCE");

        ctx[2] = new PageSegmentContext(request, response, "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS",
                "CREDENTIALS_SEGMENT_LS_INSTANCE");

        ctx[3] = new PageSegmentContext(request, response, "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS",
                "CREDENTIALS_SEGMENT_ASM_INSTANCE");

        ctx[4] = new PageSegmentContext(request, response, "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS",
                "CREDENTIALS_SEGMENT_DB_INSTANCE");

        ctx[5] = new PageSegmentContext(request, response, "DBEC_PAGE_SEGMENT_TYPE_RAC_REG_CLUSTERS", null);

        System.out.println("ExtendClusterCtlr.instantiatePageSegmentContexts : Method Exit");

        return ctx;
    }

    protected void initialisePageButtons(PageInfo pageInfo)
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        // The superclass sets its defaults first. The two attributes below then replace the Review
        // and Back button settings.
        super.initialisePageButtons(pageInfo);

        Map uiDataMap = new HashMap();

        uiDataMap.put("rendered", "true");
        uiDataMap.put("disabled", "false");
        uiDataMap.put("eventValue", EVENT_REVIEW);

        // Review is shown enabled, and its event value routes the click to
        // handleReviewButtonClicked.
        request.setAttribute("reviewButtonData", uiDataMap);

        uiDataMap = new HashMap();
        uiDataMap.put("rendered", "false");
        uiDataMap.put("disabled", "false");
        // The Back button is not rendered.
        request.setAttribute("backButtonData", uiDataMap);

    }

    protected boolean doValidationForSubmitProc(PageInfo pageInfo, boolean ignoreWarnings)
    {

        // Runs the page validation first. The prerequisite component check runs only when that
        // validation passed and warnings are not being ignored.
        boolean isValid = false;
        isValid = doValidation(pageInfo);

        if (isValid && !ignoreWarnings)
        {
            isValid = PrereqCompValidator.getInstance().validate(pageInfo, getDeplProcDataBean(pageInfo),
                    getRegdClustersBean(pageInfo).getSelectedHostARUID());
        }

        return isValid;
    }

    protected RuntimeDataBean buildRuntimeData(PageInfo pageInfo)
    {
        // Wraps the map from buildBeanObjectsMap, so every runtime value comes from the beans
        // current for this request.
        return new RuntimeDataBean(buildBeanObjectsMap(pageInfo));
    }

    /**
     * @param pageInfo
     * @return
     */
    public Map buildBeanObjectsMap(PageInfo pageInfo)
    {

        Map beanObjMap = new HashMap();
        SelectedTargetsBean sBean = null;
        ProvCommonRegClustersSegBean rBean = null;
        ProvCommonScheduleSegBean schBean = null;
        CredentialsBean credBean = null;
        PrereqBean prereqBean = null;
        Map credsMap = null;
        String emUserName = null;
        // The flag is set to true here and never changed, so the ASM keys are always added.
        boolean isASMApplicable = true;

        sBean = getSelectedTgtsBean(pageInfo);
        rBean = getRegdClustersBean(pageInfo);
        schBean = getScheduleSegmentBean(pageInfo);
        credBean = getCredentialsBean(pageInfo);
        prereqBean = getPrereqBean(pageInfo);
        credsMap = getCredentialsDataMap(pageInfo);
        // The EM user is looked up once through the request's connection. It is used for both
        // credential lookups and also stored in the map.
        emUserName = ExtendClusterUtil.getEMUser(ExtendClusterUtil.getConnection(pageInfo.getServletRequest()));

        System.out.println("Starting addition of Runtime Items into Runtime Map");

        beanObjMap.put("RUNTIME_LIST_SEL_TGT", sBean.getSelectedTargetsList());

        beanObjMap.put("RUNTIME_LIST_SEL_TGT_HOST_NAME", sBean.getSelectedTargetsPubHostNameList());
        beanObjMap.put("RUNTIME_LIST_SEL_TGT_VIP_NAME", sBean.getSelectedTargetsVIPHostNameList());

        beanObjMap.put("RUNTIME_LIST_EXISTING_RAC", rBean.getSelectedRACTargetList());
        beanObjMap.put("RUNTIME_LIST_EXISTING_CRS", rBean.getSelectedCRSTargetList());
        beanObjMap.put("RUNTIME_STR_EXISTING_CRS_VERSION", rBean.getSelectedCRSVersion());

        if (isASMApplicable)
        {
            // The ASM list is filled from the RAC target list.
            beanObjMap.put("RUNTIME_LIST_EXISTING_ASM", rBean.getSelectedRACTargetList());
        }
        beanObjMap.put("IS_GPNP_CLUSTER", rBean.getGPnPEnabledCluster());
        beanObjMap.put("RUNTIME_MAP_SEL_HOSTS_WORK_DIR", sBean.getSelHostsWorkDirBindings());
        beanObjMap.put("RUNTIME_STR_SEL_REF_HOST", rBean.getRefTgtListSelVal());
        beanObjMap.put("RUNTIME_STR_REF_WORK_DIR", rBean.getRefTgtWorkDir());
        beanObjMap.put("RUNTIME_STR_SEL_REF_ARU_ID", rBean.getSelectedHostARUID());
        beanObjMap.put("RUNTIME_LIST_HOME_AVAILABLE_RAC", ProvCommonHostsForOHDAO.getInstance().getHostsWithOracleHome(pageInfo,
                rBean.getSelectedRACOH()));
        beanObjMap.put("RUNTIME_LIST_HOME_AVAILABLE_CRS", ProvCommonHostsForOHDAO.getInstance().getHostsWithOracleHome(pageInfo,
                rBean.getSelectedCRSOH()));

        // Only the home credential choice "A" gives DIFF_USER false. Any other value, null
        // included, gives true.
        if (credBean.getHomesSegBean().getHomeCredsChoiceSel() != null
                && credBean.getHomesSegBean().getHomeCredsChoiceSel().equals("A"))
        {
            beanObjMap.put("DIFF_USER", Boolean.FALSE);
        }
        else
        {
            beanObjMap.put("DIFF_USER", Boolean.TRUE);
        }

        beanObjMap.put("RUNTIME_JOB_CREDS_CRS", credBean.getCRSHomeCredentials(rBean, credsMap, emUserName));
        beanObjMap.put("IS_SERVICE_CENTRIC", new Boolean(rBean.isPolicyManagedDB()));
        beanObjMap.put("RUNTIME_JOB_CREDS_RAC", credBean.getRACHomeCredentials(rBean, credsMap, emUserName));
        beanObjMap.put("RUNTIME_STR_CRS_OH", rBean.getSelectedCRSOH());
        beanObjMap.put("RUNTIME_STR_CRS_OH_NAME", rBean.getSelectedCRSOHName());
        beanObjMap.put("RUNTIME_STR_CRS_TARGET", rBean.getSelectedCRSTargetName());
        beanObjMap.put("RUNTIME_STR_RAC_OH", rBean.getSelectedRACOH());
        beanObjMap.put("RUNTIME_STR_RAC_OH_NAME", rBean.getSelectedRACOHName());
        beanObjMap.put("RUNTIME_STR_RAC_TARGET", rBean.getSelectedRACTargetName());

        SharedHomeBean sharedBean = getSharedHomeBean(pageInfo);
        // Whether each home is shared is decided per home, for the CRS home and then the RAC home.
        beanObjMap.put("RUNTIME_BOOL_CRS_HOME_SHARED", new Boolean(sharedBean.isOracleHomeShared(rBean.getSelectedCRSOH())));
        beanObjMap.put("RUNTIME_BOOL_RAC_HOME_SHARED", new Boolean(sharedBean.isOracleHomeShared(rBean.getSelectedRACOH())));

        beanObjMap.put("RUNTIME_MAP_CLUSTER_DATA", getClusterDataMap(pageInfo));

        beanObjMap.put("RUNTIME_MAP_EXISTING_HOSTS_DATA", getHostDataMap(pageInfo));
        // Built from the table bean through the one-argument sync, not from the selected-targets
        // session map.
        beanObjMap.put("RUNTIME_MAP_SEL_HOSTS_DATA", syncSelTgtsMapWithBean(getSelectedTgtsBean(pageInfo)));
        beanObjMap.put("RUNTIME_DATA_BEAN_DEPL_PROC", getDeplProcDataBean(pageInfo));

        // The database sys password for the RAC home goes into the map, which is why only the keys
        // are printed further down.
        beanObjMap.put("RUNTIME_STR_RAC_PWD", credBean.getDBSysPassword(credsMap, rBean.getSelectedRACOH()));
        beanObjMap.put("RUNTIME_STR_EM_USER_NAME", emUserName);
        beanObjMap.put("RUNTIME_STR_CRS_FILE_EXC_PATTERN", rBean.getFileExclusionPattern("CRS"));
        beanObjMap.put("RUNTIME_STR_RAC_FILE_EXC_PATTERN", rBean.getFileExclusionPattern("RAC"));
        if (isASMApplicable)
        {
            beanObjMap.put("RUNTIME_STR_ASM_FILE_EXC_PATTERN", rBean.getFileExclusionPattern("ASM"));
        }

        System.out.println("Putting RUNTIME_BOOL_IS_PRE_REQ_ENABLED in beanObjMap" + prereqBean.isRunPrereq());

        beanObjMap.put("IS_PRE_REQ_ENABLED", new Boolean(prereqBean.isRunPrereq()));

        // The schedule comes from this controller's getScheduleSegmentBean, which falls back to
        // the page segment context.
        final Schedule sch = JobUIUtil.getSchedule(schBean);
        System.out.println("Schedule obtained from JOBUIUTIL : " + sch);

        beanObjMap.put("RUNTIME_SCHEDULE", sch);
        // only the keys are printed, the map holds credentials and the sys password
        System.out.println("Keys of the Runtime Map are : " + beanObjMap.keySet());
        System.out.println("Completed putting runtime args into the runtime map");

        return beanObjMap;
    }

    private void setAutoPopulateDefaults()
    {
        // Each click flips the flag, so two clicks restore the previous state.
        this.bAutoPopulateDefaults = !this.bAutoPopulateDefaults;
    }

    private void autoDetectVIPHosts()
    {
        // Flips on each autoDetectVipHosts event, the same way as the auto-populate flag.
        this.bAutoDetectVIPHosts = !this.bAutoDetectVIPHosts;
    }

    public ProvCommonScheduleSegBean getScheduleSegmentBean(PageInfo pageInfo)
    {

        System.out.println("ExtendClusterCtlr.getScheduleSegmentBean :  Method Entry");
        ProvCommonScheduleSegBean schSegBean = null;
        PageSegmentContext psc = null;

        // When the superclass has no schedule bean, the bean is taken from the schedule page
        // segment context and stored in the session under SESSION_ATTR_SCH_SEG_BEAN.
        schSegBean = super.getScheduleSegmentBean(pageInfo);
        if (schSegBean == null)
        {
            psc = getPageSegmentContext(pageInfo.getServletRequest(), "DBEC_PAGE_SEGMENT_TYPE_PROV_SCHEDULE", null);
            schSegBean = (ProvCommonScheduleSegBean) (psc.getPageSegmentBean());
            ExtendClusterSessionUtil.getInstance().setSessionObject(pageInfo, "SESSION_ATTR_SCH_SEG_BEAN", schSegBean);
        }

        System.out.println("ExtendClusterCtlr.getScheduleSegmentBean :  Method Exit");

        return schSegBean;
    }

    protected String getHelpTopicID()
    {
        return "rac_cs_extend_rac_cluster_page";
    }

    /**
     * Copies each session bean into a new one, then overwrites the VIP node name from the table
     * bean and the VIP address resolved from that name. Null entries are skipped. Results are
     * keyed by host name, so a repeated name keeps the last bean. A null or empty map is logged
     * and gives an empty map.
     */
    private Map syncSelTgtsMapWithBean(Map mapFromSession, SelectedTargetsBean bean)
    {
        Map retMap = new HashMap();
        ProvCommonRACHostDataBean retBean = null;
        ProvCommonRACHostDataBean dBean = null;

        if (mapFromSession != null && !mapFromSession.isEmpty())
        {
            for (Iterator ite = mapFromSession.values().iterator(); ite.hasNext();)
            {
                dBean = (ProvCommonRACHostDataBean) ite.next();
                if (dBean != null && bean != null)
                {
                    String hostName = dBean.getHostName();
                    System.out.println("Creating a new Map data bean for host : " + hostName);
                    retBean = new ProvCommonRACHostDataBean();

                    retBean.setAttributes(dBean);
                    System.out.println("Updated the new data bean with bean in Session Map");

                    String vipNodeName = bean.getVirtualNodeNameForHost(hostName);
                    String vipIP = ProvCommonRACHelper.getInstance().getIPAddressForHostName(vipNodeName);

                    retBean.setVipNodeName(vipNodeName);
                    retBean.setVipInetAddress(vipIP);
                    retBean.print();
                    System.out.println("Synced up the ret bean with data from the UI bean");
                    retMap.put(hostName, retBean);
                }
            }
        }
        else
        {
            LOGGER.error("Sel Tgts Map from Session is null or empty");
        }

        return retMap;
    }

    /**
     * Each selected target is mapped to its public node name, which becomes the key. The new bean
     * carries only the VIP node name and the address resolved for it. Selecting "n3" gives one
     * entry keyed by the public node name the bean returns for "n3". An empty selection is logged
     * and gives an empty map.
     */
    private Map syncSelTgtsMapWithBean(SelectedTargetsBean bean)
    {
        Map retMap = new HashMap();
        ProvCommonRACHostDataBean retBean = null;

        List selectedList = bean.getSelectedTargetsList();
        if (selectedList != null && !selectedList.isEmpty())
        {
            for (Iterator ite = selectedList.iterator(); ite.hasNext();)
            {
                String pubHostName = (String) ite.next();
                if (bean != null)
                {

                    String hostName = bean.getPublicNodeNameForHost(pubHostName);
                    System.out.println("Creating a new Map data bean for host : " + hostName);
                    retBean = new ProvCommonRACHostDataBean();

                    System.out.println("Updated the new data bean with bean in Session Map");

                    String vipNodeName = bean.getVirtualNodeNameForHost(hostName);
                    String vipIP = ProvCommonRACHelper.getInstance().getIPAddressForHostName(vipNodeName);

                    retBean.setVipNodeName(vipNodeName);
                    retBean.setVipInetAddress(vipIP);
                    retBean.print();
                    System.out.println("Synced up the ret bean with data from the UI bean");
                    retMap.put(hostName, retBean);
                }
            }
        }
        else
        {
            LOGGER.error("Sel Tgts Map from Session is null or empty");
        }

        return retMap;
    }

    private SharedHomeBean getSharedHomeBean(PageInfo pageInfo)
    {
        return sessionUtil.getSharedHomeBean(pageInfo);
    }

    private PrereqBean getPrereqBean(PageInfo pageInfo)
    {
        return sessionUtil.getPrereqBean(pageInfo);
    }

    private void handleSkipPrereqChkedEvent(String event, PrereqBean prereqBean, PageInfo pageInfo)
    {
        System.out.println("ExtendClusterCtlr.handleSkipPrereqChkedEvent : Method Entry");

        String headString = null;
        ResourceBundle ecRB = ExtendClusterUtil.getResourceBundle(pageInfo.getServletRequest());

        // The header follows the bean's current skip flag. handleEvent has already copied the
        // checkbox into that flag through updateFormValues, but only when the request carried an
        // event.
        if (prereqBean.getSkipPrereqs())
        {
            headString = ecRB.getString("PREREQS_HEADER_SKIP");
        }
        else
        {
            headString = ecRB.getString("PREREQS_HEADER_RUN");

        }
        System.out.println("Caught Event" + event + " header string " + headString);

        prereqBean.setHideShowHeaderText(headString);

        System.out.println("ExtendClusterCtlr.handleSkipPrereqChkedEvent : Method Exit");

    }

}
