/*
 * Serves the recovery catalog settings page of a target database and turns each request event into
 * a register, unregister, resync, save or add-catalog action. One CatalogBean, cached under
 * "defaultBean" by getBean, carries several values between handlers: the form data, the pending
 * catalog operation (unregister sets 1, resync sets 2, and 0 routes to registration), error text
 * and a warning-page flag. Unregister and resync each take two requests. The first event records
 * the operation and shows the function page; "okFunction" or "continueApply" then calls the
 * matching do method. That method submits the form, validates, checks the catalog login and, when
 * work remains, stores a ProcessBean whose progress page returns with
 * "refreshAfterProcessingPage". Outcomes reach the JSPs as request attributes such as "errors",
 * "info" and "msgBox".
 */
package oracle.sysman.db.util.rec;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.rec.CatalogMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.rec.RmanConstants;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 *
 * <code>CatalogController.java</code> is the controller
 * for the recovery catalog settings page of a target database.
 *
 */
public class CatalogController extends DBJobController implements RmanConstants
{
    /**
     * Logger for the "em.jobs" category; in this class it only logs the catalog list URL at debug
     * level.
     */
    private static final Category m_logger = Category.getInstance("em.jobs");

    /**
     * Label width for the credentials bean on the start, refreshAfterProcessingPage,
     * cancelFunction, null, empty or unrecognised events.
     */
    private static final String  _CATALOG_HOME_CREDS_BEAN_WIDTH       = "23";

    /**
     * Label width chosen for the "resync" and "okFunction" events.
     */
    private static final String  _RESYNC_CREDS_BEAN_WIDTH             = "22";

    /**
     * Label width chosen when the event is "unregister".
     */
    private static final String  _UNREGISTER_CREDS_BEAN_WIDTH          = "22";

    /**
     * Retrieves the default controller data object for the specified
     * page context. First, it looks in the cache to see if it has
     * already been populated and returns that version if it has.
     * Otherwise, it creates the data object for the controller,
     * caches it, and returns it as a data object.
     *
     * @param pageInfo    page context containing the request, response and
     *                    session information.
     * @return            default controller data object
     */
    protected Object getBean(PageInfo pageInfo)
    {
        //
        // Attempt to retrieve the cached version of the object
        //
        Object bean = getCachedObject(pageInfo, "defaultBean");

        //
        // If the element wasn't cached, we'll create an object from
        // the data object and cache it.
        //
        if (bean == null)
        {
            // Built only when nothing is cached yet. Later calls that find the cached object get
            // this same instance, so the operation code and warning flag set by one handler are
            // seen by the next.
            CatalogBean obj = new CatalogBean(pageInfo);

            //
            // Set the identifier for the type of console being accessed
            //
            obj.setEmbeddedDBConsoleMode(
                EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()));

            obj.setEMUserName(LoginUtil.getUserName(pageInfo.getServletRequest()));
            //
            // Call this controller's parent method to handle common
            // initialization.
            //
            super.initializeBean(obj, pageInfo);

            // Set the reference to the local bean object
            bean = obj;

            // Cache the data object based on the page and key
            setBean(pageInfo, bean);
        }

        // Return the bean object as an Object type
        return bean;
    }


    /**
     * Returns the credentials bean held by the CatalogBean without changing its label width.
     * Validation and form submission use this overload, where the event does not matter.
     */
    private Object getDBHostCredsBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        CatalogBean obj = (CatalogBean) getBean(pageInfo);

        DBHostCredsBean dbHostCredsBean = obj.getDBHostCredsBean(pageInfo);

        return dbHostCredsBean;

    }

    /**
     * Returns the same credentials bean as the one-argument overload, but first sets its label
     * width from the event. A null credentials bean is returned unchanged.
     */
    private Object getDBHostCredsBean(PageInfo pageInfo, String event)
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        CatalogBean obj = (CatalogBean) getBean(pageInfo);

        DBHostCredsBean dbHostCredsBean = obj.getDBHostCredsBean(pageInfo);

        if (dbHostCredsBean != null)
        {
            // the label width depends on the page the event leads to
            String width = null;
            // The null test comes after the equals calls, but a null event still lands here
            // because the first operand is false and "event == null" is true. Example: event
            // "resync" fails both parts and is caught by the next branch, giving "22"; "add"
            // matches no branch and gets "23".
            if (event != null && (event.equals("start") || event.equals("refreshAfterProcessingPage") || event.equals("cancelFunction"))
                || event == null || event.length() == 0)
            {
                width = _CATALOG_HOME_CREDS_BEAN_WIDTH;
            }
            else if (event.equals("resync") || event.equals("okFunction"))
            {
                width = _RESYNC_CREDS_BEAN_WIDTH;
            }
            else if (event.equals("unregister") || event.equals("okFunction"))
            {
                width = _UNREGISTER_CREDS_BEAN_WIDTH;
            }
            else
            {
                width = _CATALOG_HOME_CREDS_BEAN_WIDTH;
            }

            dbHostCredsBean.setCredsLabelWidth(width);
        }
        return dbHostCredsBean;

    }



    /**
     * Implement this method to set any request attributes specific
     * to the specific page request being served.
     *
     * @param pageInfo    page context containing the request, response and
     *                    session information.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        // The parent's attributes are set first, and the attributes below are then added to the
        // same request.
        super.setRequestAttributes(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();

        // Message bundles are wrapped as data objects so the JSPs can look up text by key.
        request.setAttribute("catalogBundle", new BundleDataObject(
            NLSUtil.getBundle(CatalogMsg.class.getName(), request)));
        request.setAttribute("commonBundle", new BundleDataObject(
            NLSUtil.getBundle(CommonMsg.class.getName(), request)));

        // Reads the cache directly rather than through getBean, so this holds whatever has been
        // cached so far and never creates a bean.
        request.setAttribute("defaultBean", getCachedObject(pageInfo, "defaultBean"));


        // The raw event parameter only decides the credentials label width here; it is null when
        // the request carries no event.
        String event =  request.getParameter("event");

        // This goes through getBean, so the CatalogBean is created and cached here if no earlier
        // step has done so.
        request.setAttribute("credsBean",                       getDBHostCredsBean(pageInfo, event));

        // for function pages

        request.setAttribute("resyncLink", getControllerURL(pageInfo, "resync"));

        // Each function link carries its event plus the target and type parameters copied from the
        // current request.
        request.setAttribute("registerLink", getControllerURL(pageInfo, "register"));

        request.setAttribute("unregisterLink", getControllerURL(pageInfo, "unregister"));

        // The catalog list link passes this page's cancel URL along as the list page's "cancelURL"
        // parameter.
        request.setAttribute("recoveryCatalogsLink", getCatalogListControllerURI(pageInfo, "start"));

    }

    /**
     * This method is called when initially loading a page,
     * with no action.
     *
     * @param pageInfo    page context containing the request, response and
     *                    session information.
     * @return            returns the forward URL
     */
    protected String handleStart(PageInfo pageInfo) throws ServletException, IOException
    {
        // The parent start handling runs before any page names are read or the bean is inspected.
        super.handleStart(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        CatalogBean obj = (CatalogBean) getBean(pageInfo);

        // Fills DBJobParams.pageNames, which this method and the other handlers index into.
        DBJobParams.initPageNames();

        String controlFileType = obj.getControlfileType();

        // Catalog operation can not be done for physical standby, always redirect with
        // an information page
        if ( controlFileType != null && "Standby".equalsIgnoreCase(controlFileType) )
        {
            // A control file type matching "Standby" in any letter case sends the user to a
            // message page instead of the settings page; a null type skips this branch.
            ResourceBundle catalogMsg = obj.getMsgBundle(pageInfo);
            ResourceBundle commonMsg  = obj.getCommonMsgBundle();
            Hashtable info = new Hashtable();
            String RC_SETTINGS_ERROR_FOR_PHY_STBY =
                catalogMsg.getString("RC_SETTINGS_ERROR_FOR_PHY_STBY");

            info.put("mainText", RC_SETTINGS_ERROR_FOR_PHY_STBY);
            request.setAttribute("msgBox", info);
            request.setAttribute("messageType", "info");
            // The message page gets the controller path and the localized OK label through these
            // attributes.
            request.setAttribute("controllerPath", getControllerURL(pageInfo));
            request.setAttribute("OK", commonMsg.getString("OK"));
            return "/database/rec/catalog/catalogMessage.jsp";
        }

        Help.setHelpTopic(request, "oembkup_cs_configure_recovery_catalog_settings_page");

        // The page at index 33 is also where most handlers in this class return after an error or
        // a finished action.
        return DBJobParams.pageNames[33];
    }


    // Handles the custom events of this controller, ie events other
    // than 'ok', 'apply', 'cancel', or 'help'.
    protected String onEvent(String event, PageInfo pageInfo)
        throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        // The progress page's return URL uses this event to show the outcome stored on the bean.
        if (event.equals("refreshAfterProcessingPage"))
        {
            return onRefreshAfterProcessingPage(pageInfo);
        }
        else if (event.equals("continueApply") )
        {
            CatalogBean obj = (CatalogBean) getBean(pageInfo);

            // With operation 1 (set by onUnregisterDatabase) the unregistration is run; any other
            // code saves or registers.
            if ( obj.getCatalogOperation() == 1)
                return doUnregisterDatabase(pageInfo);
            else
            {
                // Cleared before registration, so a failed credential save in doRegisterDatabase
                // keeps this flag false; onSaveSettings sets it back to true itself.
                obj.setBack2MPage(false);

                // A changed catalog needs a registration; otherwise only the settings are saved.
                if ( obj.isRcChange() )
                {
                    return doRegisterDatabase(pageInfo, false);
                }

                return onSaveSettings(pageInfo);
            }
          }
          else if ( event.equals("unregister"))
          {
            return onUnregisterDatabase(pageInfo);
          }
          else if ( event.equals("resync"))
          {
            return onResyncDatabase(pageInfo);
          }
          else if ( event.equals("okFunction"))
         {
            // Runs the function chosen earlier: 0 registers, 1 unregisters and 2 resyncs; any
            // other code falls through to the page at index 33.
            CatalogBean obj = (CatalogBean) getBean(pageInfo);
            if ( obj.getCatalogOperation() == 0)
            {
                return doRegisterDatabase(pageInfo, false);
            }
            else if ( obj.getCatalogOperation() == 1)
            {
                return doUnregisterDatabase(pageInfo);
            }
            else if ( obj.getCatalogOperation() == 2)
            {
                return doResyncDatabase(pageInfo);
            }
        }
        else if ( event.equals("ok"))
        {
            return onSaveSettings(pageInfo);
        }
        else if ( event.equals("add"))
        {
            return onAddCatalog(pageInfo);
        }
        else if ( event.equals("cancelFunction"))
        {
            return onCancelFunction(pageInfo);
        }
        else if ( event.equals("redisplay"))
        {
            // Clearing the flag makes the next submission run the EM-user check and warning again.
            // The unregister operation returns to the function page at index 34.
            CatalogBean obj = (CatalogBean) getBean(pageInfo);
            obj.setDisplayWarningPage(false);
            if ( obj.getCatalogOperation() == 1)
                return DBJobParams.pageNames[34];
        }

        return DBJobParams.pageNames[33];
    }


    /**
     * Form data is copied into the bean before the redirect. Null is returned because navigation
     * comes from the PageForward set on pageInfo.
     */
    protected String onCancel(PageInfo pageInfo)
    {
        // Update the object with the form data from the request
        onSubmitForm(pageInfo);

        String url = getCancelURL(pageInfo);
        PageForward newPage = new PageForward(url, true);
        setPageForward(pageInfo, newPage);
        return null;
    }

    /**
     * Re-running handleStart applies the standby check and the settings help topic again; the
     * stored catalog operation is left as it is.
     */
    protected String onCancelFunction(PageInfo pageInfo) throws ServletException, IOException
    {
        return handleStart(pageInfo);
    }

    // Property: Sitemap Page Number
    protected String getSitemapPageNum()
    {
        return SitemapConstants.AVAILABILITY_STR;
    }

    /**
     * Registers the database in the selected recovery catalog, or only saves the catalog
     * credential if the target is already registered there. Before either, it verifies the catalog
     * login and the catalog schema. It returns the warning JSP while an EM-user warning is
     * pending, the page at index 34 when a delayed validation fails, and otherwise the page at
     * index 33, including after it sets the progress-page forward.
     */
    protected String doRegisterDatabase(PageInfo pageInfo, boolean delayedReg)
        throws ServletException, IOException
    {
        onSubmitForm(pageInfo);

        // Only a delayed registration runs the full page validation here; otherwise host
        // credentials are checked later, and only if a registration is really needed.
        if ( delayedReg && !validatePage(pageInfo) )
        {
            return DBJobParams.pageNames[34];
        }

        HttpServletRequest   request      = pageInfo.getServletRequest();
        CatalogBean obj = (CatalogBean) getBean(pageInfo);
        // The shared repository connection is used for the schema, registration and EM-user
        // checks; the registration job itself gets a private connection further down.
        EMConnection repConn = getRepositoryConnection(pageInfo);

        obj.updateSelectedRecoveryCatalog ();

        // verify the login credential

        if ( !obj.verifyRCLogin() )
        {
            // The login error is put on the bean and the request, and the user stays on the page
            // at index 33.
            handleRCLoginError(pageInfo, obj);
            return  DBJobParams.pageNames[33];
        }

        // From here on the bean's catalog username and password are the login that was just
        // verified.
        obj.setRcUsername(obj.getRcLoginUsername());
        obj.setRcPassword(obj.getRcLoginSecretPassword());

        // verify the schema version and existence of the recovery catalog

        if ( obj.verifyRcvcatSchema(repConn) )
        {
            // verify the target registration in the recovery catalog,
            if ( obj.verifyTargetInRC(repConn) )
            {
                // target already registered in the rc schema,
                // just save the credential
                if ( !obj.isDisplayWarningPage() && !obj.isEMUserExistInRcvcatRepos(repConn))
                {
                    // Two-pass warning. On the first pass the flag is false and the EM user is
                    // missing, so the flag is set and the warning shows. When the user resubmits,
                    // the flag is true, this branch is skipped and the credential save runs.
                    obj.setDisplayWarningPage(true);

                    return getWarningPage(pageInfo, obj.getErrMsg(), obj.getErrTitle());

                }
                else if ( !obj.saveRcvcatCred(repConn) )
                {
                    // For a non-delayed call, clearing back2MPage keeps onSaveSettings on this
                    // page so the error can be shown.
                    if ( !delayedReg ) {
                        obj.setBack2MPage(false);
                    }
                    ResourceBundle commonMsg = obj.getCommonMsgBundle();
                    obj.setErrTitle(commonMsg.getString("ERROR"));
                    setRequestErrors(request, obj.getErrTitle(), obj.getErrMsg());
                }
            }
            else
            {
                // rc schema ready but target not registered,
                // need to do the registration
                if ( !delayedReg )
                {
                    // now perform a real validation
                    if ( !validateDBHostCreds(pageInfo) )
                    {
                        // Host credentials are validated, and saved on success, only on this path.
                        // A failure keeps the user on the page at index 33 with the errors set by
                        // validateDBHostCreds.
                        obj.setBack2MPage(false);

                        return DBJobParams.pageNames[33];
                    }
                    obj.setBack2MPage(false);
                }

                if ( !obj.isDisplayWarningPage() && !obj.isEMUserExistInRcvcatRepos(repConn))
                {
                    obj.setDisplayWarningPage(true);

                    return getWarningPage(pageInfo, obj.getErrMsg(), obj.getErrTitle());
                }

                // do the real registration
                EMConnection pvtRepConn = getPrivateRepConnection(pageInfo);
                // The registration step works through the bean, so the bean gets the private
                // repository connection instead of the shared one.
                obj.setRepConnection(pvtRepConn);

                ResourceBundle commonMsg = obj.getCommonMsgBundle();
                ProcessBean    pb = null;

                pb = new ProcessBean();
                pb.setProcessingObject(obj);
                // A single processing step with the localized register message; the bean is the
                // processing object the step works on.
                pb.addStep("registerDatabase", commonMsg.getString("PP_MESSAGE_REGISTER"));
                pb.setPageHeader(commonMsg.getString("PP_HEADER_REGISTER"));
                pb.setPrimaryMessage(commonMsg.getString("PP_TITLE_REGISTER"));
                pb.setSecondaryMessage("");

                // The return URL adds the refresh event and ignoreRelogin=true, plus target and
                // type from the current request, so the user lands back here with the outcome
                // shown.
                String returnUrl =  ParamUtil.appendParams(
                        getControllerURL(pageInfo) + "?event=refreshAfterProcessingPage&ignoreRelogin=true",
                        "target,type",
                        pageInfo.getServletRequest());

                pb.setReturnURL(returnUrl);

                pb.setSelectedGlobalTabOrButton("targets");
                pb.setSelectedGlobalHeader("allTargets");


                // The process data must be stored in the request before the progress-page forward
                // is built from that request.
                pb.storeData(request);

                // Prepare for forward .....

                obj.setDisplayWarningPage(false);

                setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));
           }
        }
        else
        {
            // the schema version is not supported
            ResourceBundle commonMsg = obj.getCommonMsgBundle();
            // The generic schema/version message becomes the main text, and the bean's specific
            // message is added under the localized ERROR label as an extra entry.
            String errLabel = commonMsg.getString("ERROR");
            obj.setErrTitle(errLabel);
            ResourceBundle catalogMsg = obj.getMsgBundle(pageInfo);
            String genericError = catalogMsg.getString("SCHEMA_AND_VERSION_ERROR");
            setRequestErrors(request, obj.getErrTitle(), genericError,
                    errLabel, obj.getErrMsg());
        }

        // Every path that reaches this point leaves the warning flag cleared for the next
        // submission.
        obj.setDisplayWarningPage(false);

        return DBJobParams.pageNames[33];
    }

    protected String onRefreshAfterProcessingPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        CatalogBean obj = (CatalogBean) getBean(pageInfo);

        // The bean's success flag decides whether its stored title and message show as information
        // or as an error.
        if ( obj.getSuccessDisplay() )
        {
            setRequestInfo(request, obj.getErrTitle(), obj.getErrMsg());
        }
        else
        {
            setRequestErrors(request, obj.getErrTitle(), obj.getErrMsg());
        }
        return DBJobParams.pageNames[33];
    }

    protected String onUnregisterDatabase(PageInfo pageInfo)
    {
        onSubmitForm(pageInfo);
        CatalogBean obj = (CatalogBean) getBean(pageInfo);
        // Only records operation 1 and shows the function page at index 34; the unregistration
        // itself waits for "okFunction" or "continueApply".
        obj.setCatalogOperation(1);

        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_unregister_database_page");

        return DBJobParams.pageNames[34];    // return JSP file
    }

    protected String doUnregisterDatabase(PageInfo pageInfo) throws ServletException, IOException
    {
        onSubmitForm(pageInfo);

        // Unlike registration, unregistration always checks both the catalog selection and the
        // host credentials before doing anything else.
        if ( !validatePage(pageInfo) )
        {
            return DBJobParams.pageNames[34];
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        CatalogBean obj = (CatalogBean) getBean(pageInfo);

        obj.updateSelectedRecoveryCatalog ();

        // verify the catalog credential
        if ( !obj.verifyRCLogin() )
        {
            handleRCLoginError(pageInfo, obj);
            // A login failure returns to the function page at index 34, not the settings page.
            return  DBJobParams.pageNames[34];
        }

        obj.setRcUsername(obj.getRcLoginUsername());
        obj.setRcPassword(obj.getRcLoginSecretPassword());

	    // initialize the private connection for the sysman emrep connection

        EMConnection repConn = getPrivateRepConnection(pageInfo);
        // The same private connection serves the EM-user check below and the unregister step.
        obj.setRepConnection(repConn);

        // The same two-pass warning as in registration. The flag is cleared once the check
        // passes, before the progress page starts.
        if ( !obj.isDisplayWarningPage() && !obj.isEMUserExistInRcvcatRepos(repConn))
        {
            obj.setDisplayWarningPage(true);

            return getWarningPage(pageInfo, obj.getErrMsg(), obj.getErrTitle());
        }
        obj.setDisplayWarningPage(false);


        ResourceBundle commonMsg = obj.getCommonMsgBundle();
        ProcessBean    pb = null;

        pb = new ProcessBean();
        pb.setProcessingObject(obj);
        pb.addStep("unregisterDatabase", commonMsg.getString("PP_MESSAGE_UNREGISTER"));
        pb.setPageHeader(commonMsg.getString("PP_HEADER_UNREGISTER"));
        pb.setPrimaryMessage(commonMsg.getString("PP_TITLE_UNREGISTER"));
        pb.setSecondaryMessage("");

        String returnUrl =  ParamUtil.appendParams(
            getControllerURL(pageInfo)+ "?event=refreshAfterProcessingPage&ignoreRelogin=true",
           "target,type",
           pageInfo.getServletRequest());

        pb.setReturnURL(returnUrl);
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");


        pb.storeData(request);

        // Prepare for forward .....
        setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));

        // Returns null so that the progress-page forward set just above handles the navigation.
        return null;
    }

    protected String onResyncDatabase(PageInfo pageInfo)
          throws ServletException, IOException
    {
        onSubmitForm(pageInfo);
        CatalogBean obj = (CatalogBean) getBean(pageInfo);
        // Operation 2 sends the next "okFunction" to doResyncDatabase.
        obj.setCatalogOperation(2);

        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_resynchronize_catalog_page");

        return DBJobParams.pageNames[34];
    }

    protected String doResyncDatabase(PageInfo pageInfo)
        throws ServletException, IOException
    {
        onSubmitForm(pageInfo);
        // Runs the same validation, login check and private-connection setup as unregistration,
        // but has no EM-user warning step.
        if ( !validatePage(pageInfo) )
        {
            return DBJobParams.pageNames[34];
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        CatalogBean obj = (CatalogBean) getBean(pageInfo);

        obj.updateSelectedRecoveryCatalog ();

        // verify the catalog credential
        if ( !obj.verifyRCLogin() )
        {
            handleRCLoginError(pageInfo, obj);
            return  DBJobParams.pageNames[34];
        }

        obj.setRcUsername(obj.getRcLoginUsername());
        obj.setRcPassword(obj.getRcLoginSecretPassword());

        // initialize the private connection for the sysman emrep connection
        EMConnection repConn = getPrivateRepConnection(pageInfo);
        obj.setRepConnection(repConn);

        ProcessBean pb = null;

        pb = new ProcessBean();
        pb.setProcessingObject(obj);

        ResourceBundle commonMsg = obj.getCommonMsgBundle();
        // A single resync step; its return URL follows the same pattern as the register and
        // unregister flows.
        pb.addStep("resyncDatabase", commonMsg.getString("PP_MESSAGE_RESYNCH"));
        pb.setPageHeader(commonMsg.getString("PP_HEADER_RESYNCH"));
        pb.setPrimaryMessage(commonMsg.getString("PP_TITLE_RESYNCH"));
        pb.setSecondaryMessage("");


        String returnUrl =  ParamUtil.appendParams(
           getControllerURL(pageInfo) + "?event=refreshAfterProcessingPage&ignoreRelogin=true",
           "target,type",
           pageInfo.getServletRequest());

        pb.setReturnURL(returnUrl);
        pb.setSelectedGlobalTabOrButton("targets");
        pb.setSelectedGlobalHeader("allTargets");


        pb.storeData(request);

        // Prepare for forward .....
        setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));

        return null;
    }


    // called via the button push, event is "add"
    protected String onAddCatalog(PageInfo pageInfo)
    {
        // Update the object with the form data from the request
        onSubmitForm(pageInfo);

        // Properties for the catalog item page: the "add" event, a cancel URL back to this
        // controller's start event, and the target name and type taken from the bean.
        HashMap props = new HashMap();
        props.put("event",     "add");
        props.put("cancelURL", getControllerURL(pageInfo, "start"));

        CatalogBean obj = (CatalogBean) getBean(pageInfo);

        String targetName = obj.getTargetName();
        String targetType = obj.getTargetType();

        props.put("target", targetName);
        props.put("type",   targetType);

        String url = getCatalogItemControllerURI(pageInfo, props);
        PageForward newPage = new PageForward(url, true);

        setPageForward(pageInfo, newPage);

        HttpServletRequest request = pageInfo.getServletRequest();
        Help.setHelpTopic(request, "oembkup_cs_catalog_information_page");

        // Returns the page at index 210 as well as setting a redirect forward to the catalog item
        // controller.
        return DBJobParams.pageNames[210];

    }


    //called via the ok button
    protected String onSaveSettings(PageInfo pageInfo) throws ServletException, IOException
    {
        // Update the object with the form data from the request
        onSubmitForm(pageInfo);
        // Used only on the registration path, to carry the page doRegisterDatabase chose when a
        // warning is pending.
        String page = null;

        // validate the recovery catalog info if any
        if ( !validateRecoveryCatalogInfo(pageInfo) )
        {
            // When catalog information is missing or invalid, validateRecoveryCatalogInfo has
            // already set the errors, and the user stays here.
            return DBJobParams.pageNames[33];
        }

        CatalogBean obj = (CatalogBean) getBean(pageInfo);
        // Set to true by default, meaning the user leaves the page on success; doRegisterDatabase
        // clears it when a credential save fails.
        obj.setBack2MPage(true);

        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle commonMsg = obj.getCommonMsgBundle();


        if ( obj.getUseRC() )
        {
            // A changed catalog first shows a confirmation warning; "continueApply" then performs
            // the registration.
            if ( obj.isRcChange() )
            {
                ResourceBundle catalogMsg = obj.getMsgBundle(pageInfo);

                return getWarningPage(pageInfo, catalogMsg.getString("WARNING_MAIN_TEXT"),
                                               catalogMsg.getString("WARNING_HEADER"));
            }

            page = doRegisterDatabase(pageInfo,false);
            // A pending EM-user warning returns the warning JSP at once, without the leave-page
            // check below.
            if ( obj.isDisplayWarningPage() )
            {
                  return page;
            }
        }
        else
        {
            // first update the control file record keep time if requested
            if ( obj.getUpdateRmanRecords() )
            {
                // A failed update of the record keep time is reported, but the catalog credential
                // is still saved afterwards.
                if ( !obj.updateCFRecordKeepTime(obj.getTargetConnection()) )
                    setRequestErrors(request, obj.getErrTitle(), obj.getErrMsg());
            }

            EMConnection repConn = getRepositoryConnection(pageInfo);

            // warn if the EM user is not in the recovery catalog repository
            if ( !obj.isDisplayWarningPage() && !obj.isEMUserExistInRcvcatRepos(repConn))
            {
                // Same two-pass warning as in registration: set the flag and warn on the first
                // pass, then skip the check once the flag is set.
                obj.setDisplayWarningPage(true);

                return getWarningPage(pageInfo, obj.getErrMsg(), obj.getErrTitle());
            }


            // save rc login to rcvcat_repository if any
            if ( !obj.saveRcvcatCred(repConn) )
            {
                // A failed save is reported here; the flag is still cleared and the method goes on
                // to the leave-page check.
                obj.setErrTitle(commonMsg.getString("ERROR"));
                setRequestErrors(request, obj.getErrTitle(), obj.getErrMsg());
            }

            obj.setDisplayWarningPage(false);
        }

        boolean back2MPage = obj.getBack2MPage();
        if ( obj.getBack2MPage() )
        {
            // The user leaves the page only when nothing was put on the request as info, warnings
            // or errors; otherwise they stay to read those messages.
            if ( request.getAttribute("info") ==null &&
                 request.getAttribute("warnings") == null &&
                 request.getAttribute("errors") == null
                )
            {
                return onCancel(pageInfo);
            }
        }

        return DBJobParams.pageNames[33];
    }


    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        Vector links = new Vector();

        // First add all the default target navigator path links
        DBJobObjectLinkFactory.addTargetLinks(pageInfo, links, 3);

        // After the target links comes a link to this page and, when the current JSP is the one at
        // index 31, a further catalog info link.
        CatalogBean obj = (CatalogBean) getBean(pageInfo);
        ResourceBundle catalogMsg = obj.getMsgBundle(pageInfo);

        // Add link to this page
        Link rcLink = new Link();
        rcLink.setName("recoveryCatalog");
        rcLink.setDestination(getControllerURL(pageInfo));
        rcLink.setText(catalogMsg.getString("RECOVERY_CATALOG"));
        links.addElement(rcLink);

        //add subpage name if current page is subpage
        String fileName = pageInfo.getFileName();

        if (fileName != null && fileName.equals(DBJobParams.pageNames[31]))
        {
            //Add link to catalog info page
            rcLink = new Link();
            rcLink.setName("catalogInfo");
            rcLink.setDestination(getControllerURL(pageInfo));
            rcLink.setText(catalogMsg.getString("CATALOG_INFO"));
            links.addElement(rcLink);
        }

        // Copy the Vector contents into a Link array
        Link[] path = new Link[links.size()];
        // The Vector is copied into an array sized to its element count, so the array has no null
        // slots.
        links.copyInto(path);
        return path;
    }


    /**
     * Sets error information in the request object
     */
    private void setRequestErrors(HttpServletRequest request, String titleText,
                                  String errorMsg)
    {
        // Delegates with no extra name/value pair.
        setRequestErrors(request, titleText, errorMsg, null, null);
    }

    /**
     * Sets error information in the request object
     */
    private void setRequestErrors(HttpServletRequest request, String titleText,
                                  String errorMsg, String errorName,
                                  String errorValue)
    {
        Hashtable  errors = new Hashtable();

        errors.put("titleText", titleText);
        errors.put("mainText",  errorMsg);

        // Hashtable refuses null keys and values, so the extra pair is added only when both are
        // present.
        if ( errorName != null && errorValue != null )
        {
            errors.put(errorName,  errorValue);
        }

        // Replaces any "errors" attribute set earlier in the same request, so the last call wins.
        request.setAttribute("errors",   errors);
    }

    private void setRequestInfo (
        HttpServletRequest request,
        String titleText,
        String infoMsg)
    {
        Hashtable  info = new Hashtable();

        info.put("titleText", titleText);
        info.put("mainText",  infoMsg);

        // This "info" attribute is one of the three that onSaveSettings checks before leaving the
        // page.
        request.setAttribute("info",   info);
    }





    /**
     * Returns the recovery catalog controller URL for the specified page context.
     *
     * @param pageInfo    page context containing the request, response and
     *                    session information.
     * @return            returns the controller URL for the recovery catalog
     *                    page
     */
    protected String getControllerURL(PageInfo pageInfo)
    {
        // Obtain the context path
        String contextPath = pageInfo.getServletRequest().getContextPath();

        // Return the controller path

        return contextPath + "/console/database/rec/catalog";
    }


    /**
     * Example: with context path "/ctx" and event "resync", this gives
     * "/ctx/console/database/rec/catalog?event=resync", and target and type are then appended from
     * the current request.
     */
    private String getControllerURL(PageInfo pageInfo, String event)
    {
        // Controller URL with the event
        String url = getControllerURL(pageInfo) +
            "?event=" + event;
        HttpServletRequest request = pageInfo.getServletRequest();

        url = ParamUtil.appendParams(url, "target,type", request);

        return url;
    }


    private String getCatalogListControllerURI(PageInfo pageInfo, String event)
    {
       HttpServletRequest request = pageInfo.getServletRequest();
       HashMap props = new HashMap();
       props.put("cancelURL", getCancelURL(pageInfo));
       props.put("event", event);


       // cancelURL and event are encoded through URLUtil first, then target and type from the
       // request are appended.
       String url = request.getContextPath() + "/console/database/rec/catalogList";
       url = URLUtil.getURL(url, props);
       url = ParamUtil.appendParams(url, "target,type", request);

       if ( m_logger.isDebugEnabled() )
            m_logger.debug("url="+url);

        return url;
    }

    protected String getCatalogItemControllerURI(PageInfo pageInfo, HashMap props)
    {
       // Obtain the catalog item controller path
       String contextPath = pageInfo.getServletRequest().getContextPath() +
           "/console/database/rec/catalogItem";


       // Unlike the list URL, every parameter here, including target and type, comes from the
       // props map and not from the request.
       return ParamUtil.appendParams(contextPath, props);
    }

    private boolean validatePage(PageInfo pageInfo)
    {
      // Starts true so the catalog check always runs. The host-credentials check, which also saves
      // the credentials on success, runs only if the catalog check passed.
      boolean ret = true;

      if (ret)
            ret = validateRecoveryCatalogInfo(pageInfo);

        if ( ret )
            ret = validateDBHostCreds(pageInfo);

        return ret;
    }


    private boolean validateDBHostCreds(PageInfo pageInfo)
    {
        // A null credentials bean means no host check, and the method returns true.
        CatalogBean obj = (CatalogBean) getBean(pageInfo);
        ResourceBundle commonMsg = obj.getCommonMsgBundle();
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        boolean ret = true;

        DBHostCredsBean dbHostCredsBean =
                (DBHostCredsBean) getDBHostCredsBean(pageInfo);

        if (dbHostCredsBean != null)
        {
            String error =  dbHostCredsBean.validateCreds(pageInfo);

            // The DBA check runs only when the credentials are valid and the target connection's
            // role is not exactly "sysdba" (the comparison is case-sensitive).
            if (error == null && !obj.getTargetConnection().getConnectingRole().equals("sysdba")) // do the dba check only if our connection is not sysdba...
            {
                error = dbHostCredsBean.verifyIsDBA();
            }

            if (error != null)
            {
                // The error is keyed by the localized ERROR label; the title and main text added
                // below complete the table for the page.
                errors.put(commonMsg.getString("ERROR"), error);
                ret = false;
            }
            else
            {
                // Credentials are saved only after every check has passed.
                dbHostCredsBean.saveCreds(pageInfo);
            }
        }

        if (!ret)
        {
            // Set the page title and the main msg
            errors.put("titleText", commonMsg.getString("ERROR_VALIDATION_TITLE"));
            errors.put("mainText",  commonMsg.getString("ERROR_VALIDATION_TEXT"));
            request.setAttribute("errors", errors);
        }

        return ret;
    }


    private boolean validateRecoveryCatalogInfo(PageInfo pageInfo)
    {
        boolean ret = true;
        CatalogBean obj = (CatalogBean) getBean(pageInfo);

        // A catalog GUID is needed only for operations 1 and 2, or for 0 when a catalog is in use.
        // Example: operation 0 with useRC false gives true && true && (false || true), so the
        // method returns true without checking.
        if ( obj.getCatalogOperation() != 1 &&
             obj.getCatalogOperation() != 2 &&
             (obj.getCatalogOperation() != 0 || !obj.getUseRC()) )
            return ret;

        // A null or empty GUID counts as no catalog selected.
        if ( obj.getRcGUID() == null || obj.getRcGUID().length() <= 0 )
        {
            ResourceBundle commonMsg = obj.getCommonMsgBundle();
            HttpServletRequest request = pageInfo.getServletRequest();
            Hashtable errors = new Hashtable();
            // Set the page title and the main msg
            errors.put("titleText", commonMsg.getString("ERROR_VALIDATION_TITLE"));

            ResourceBundle catalogMsg = obj.getMsgBundle(pageInfo);
            errors.put("mainText",  catalogMsg.getString("OPERATION_NOCAT_ERROR"));
            request.setAttribute("errors", errors);
            ret =  false;
        }

        return ret;
    }




    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        HttpServletRequest  request = pageInfo.getServletRequest();
        Hashtable           errors = new Hashtable();

        // Request parameters go onto the credentials bean first; any property errors are collected
        // in the local table.
        DBHostCredsBean dbHostCredsBean =
                (DBHostCredsBean) getDBHostCredsBean(pageInfo);

        if (dbHostCredsBean != null)
        {
            BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
        }

        if (errors.isEmpty())
        {
            // The parent's form handling, and with it the update of the CatalogBean, runs only
            // when the credentials bean accepted every parameter.
            return super.onSubmitForm(pageInfo);
        }
        else
        {
            CatalogBean obj = (CatalogBean) getBean(pageInfo);
            ResourceBundle commonMsg = obj.getCommonMsgBundle();

            // Set the page title and the main msg
            errors.put("titleText", commonMsg.getString("ERROR_VALIDATION_TITLE"));
            // The table with the error title and text is returned to the caller; it is not put on
            // the request here.
            errors.put("mainText",  commonMsg.getString("ERROR_VALIDATION_TEXT"));
        }

        return errors;
    }




    protected void handleRCLoginError(PageInfo pageInfo, CatalogBean obj)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle catalogMsg = obj.getMsgBundle(pageInfo);
        ResourceBundle commonMsg = obj.getCommonMsgBundle();
        // The error is kept on the bean as well as on the request, so code that reads the bean's
        // title and message sees it too.
        obj.setErrTitle(commonMsg.getString("ERROR"));
        obj.setErrMsg(catalogMsg.getString("INCORRECT_USERNAME_ERROR"));
        setRequestErrors(request, obj.getErrTitle(), obj.getErrMsg());
    }




    public String getWarningPage(PageInfo pageInfo,String msg, String title)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        CatalogBean obj = (CatalogBean) getBean(pageInfo);
        ResourceBundle commonMsg = obj.getCommonMsgBundle();
        Hashtable warnings = new Hashtable();

        // Set warning types and arguments
        warnings.put("mainText",  msg);
        // Title and message come from the caller, so one warning JSP serves both the
        // catalog-change confirmation and the EM-user warning.
        warnings.put("titleText", title);

        // Prepare to forward back to the page that was submitted
        request.setAttribute("msgBox", warnings);

        // "warning" here, against "info" in handleStart, selects how the shared message box is
        // rendered; controllerPath and the YES/NO labels are set for the page.
        request.setAttribute("messageType", "warning");
        request.setAttribute("controllerPath", getControllerURL(pageInfo));
        request.setAttribute("YES", commonMsg.getString("YES"));
        request.setAttribute("NO", commonMsg.getString("NO"));
        request.setAttribute("Catalog.Title", new Short((short) 4));

        // Forward to the warning JSP
        return "database/instance/recovery/recoveryWarning.jsp";
    }






}
