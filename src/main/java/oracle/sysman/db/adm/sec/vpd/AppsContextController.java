/*
 * Drives the application context pages of the database security console: a searchable list, a view
 * page, a create page and an add-driving-context page. Each request passes through handleEvent,
 * which resolves the chosen namespace into the "oname" request attribute, then onEvent, which maps
 * the event to the next page, then setRequestAttributes, which puts that page's beans, URLs and
 * header on the request. Beans live between requests in the controller cache under
 * "appsContextList", "appsContext", "drivingContextList" and "drivingContext". The create and view
 * events clear these so each flow starts from new objects. A delete first shows a confirmation
 * page whose URL sends doDelete back to the list page.
 */
package oracle.sysman.db.adm.sec.vpd;

import java.io.IOException;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.sec.AppsContextMsg;
import oracle.sysman.db.rsc.sec.PolicyMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.adm.security.vpd.AppsContext;
import oracle.sysman.emo.adm.security.vpd.AppsContextAttributes;
import oracle.sysman.emo.adm.security.vpd.AppsContextList;
import oracle.sysman.emo.adm.security.vpd.DrivingContext;
import oracle.sysman.emo.adm.security.vpd.DrivingContextList;

import org.apache.log4j.Category;

/**
 * Page controller whose pages are identified by the path constants below; the same path strings
 * are compared against PageInfo.getFileName and the request's pageName parameter to pick beans,
 * headers and help topics.
 */
public class AppsContextController
        extends DBAppsContextController {
    /**
     * Debug output on this category is wrapped in isDebugEnabled checks in most places, so message
     * strings are only built when debugging is on.
     */
    private static final Category s_log = Category.getInstance("eml.security.vpd");

    /**
     * List page path, also the default page, the fallback in getBean for a null page name, and the
     * target of every URL this class builds after a "/console" prefix.
     */
    private static final String APPSCONTEXT_LIST_PAGE = "/database/security/vpd/appsContext";

    /**
     * Cache key of the list bean; getCachedKey returns it unchanged instead of passing it to the
     * superclass.
     */
    private static final String APPSCONTEXT_LIST_BEAN = "appsContextList";

    /**
     * Cache key under which the AppsContext being created or viewed is kept across requests.
     */
    private static final String APPSCONTEXT_MAIN_BEAN = "appsContext";

    /**
     * Cache key of the driving context entered on the add page; like the list key, getCachedKey
     * returns it as is.
     */
    private static final String DRIVING_CONTEXT_ADMIN_BEAN = "drivingContext";

    /**
     * Cache key of the DrivingContextList built by getDrivingContextList; removing it forces a new
     * list on the next build.
     */
    private static final String DRIVING_CONTEXT_LIST_BEAN = "drivingContextList";

    private static final String APPSCONTEXT_VIEW_PAGE = "/database/security/vpd/viewAppsContext";

    private static final String APPSCONTEXT_CREATE_PAGE = "/database/security/vpd/createAppsContext";

    private static final String ADD_DRIVING_CONTEXT_PAGE = "/database/security/vpd/addDrivingContext";

    // The parameters needed to redisplay the page.
    private static final String REDISPLAY_PAGE_PARAMS = "target,type,oname,objectType, otype";

    /**
     * Written as both the otype and objectType values of the cancel URL from the
     * add-driving-context page.
     */
    private static final String APPSCONTEXT = "APPSCONTEXT";

    /**
     * Cache key of a Boolean header state; this class only reads it onto the request or removes it
     * from the cache.
     */
    private static final String DRIVING_CONTEXT_HEADER_STATE = "drivingContextHeaderState";


    /**
     * Maps the current page's file name to its help topic id by exact string match, giving null
     * for any other page; the file name must not be null.
     */
    protected String getHelpTopic(PageInfo pageInfo) {
        String helpTopic = null;

        String pageName = pageInfo.getFileName();
        if (pageName.equals(AppsContextController.APPSCONTEXT_LIST_PAGE)) {
            helpTopic = "oemsecurity_cs_app_context_app_context";
        }
        else if (pageName.equals(AppsContextController.APPSCONTEXT_VIEW_PAGE)) {
            helpTopic = "oemsecurity_cs_app_context_view";
        }
        else if (pageName.equals(AppsContextController.APPSCONTEXT_CREATE_PAGE)) {
            helpTopic = "oemsecurity_cs_app_context_create";
        }
        else if (pageName.equals(AppsContextController.ADD_DRIVING_CONTEXT_PAGE)) {
            helpTopic = "oemsecurity_cs_app_context_add_driving_context";
        }
        else {
            helpTopic = null;
        }
        return helpTopic;
    }


    /**
     * For view, delete and createLike, works out which namespace the user chose and stores it as
     * request attribute "oname" before super.handleEvent runs the event handlers. All other events
     * go straight to the superclass.
     */
    protected PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException {
        HttpServletRequest request = pageInfo.getServletRequest();

        String event = Em2goUtil.getParameterFromRequest(request, "event");

        if ((event != null) &&
            (event.equals("view") || event.equals("delete") || event.equals("createLike"))) {

            // Returns -1 when no list row is selected, which selects the fallback branch below.
            int index = getSelectedIndex(pageInfo);

            String namespace = "";

            // A row was picked on the list: the namespace comes from column 0 of that row in the
            // list bean named by the request's pageName, and it is copied into the AppsContext
            // bean.
            if (index != -1) {
                AppsContext appsCtx = (AppsContext) getBean(pageInfo);

                AppsContextList bean =
                    (AppsContextList) getBean(pageInfo, request.getParameter("pageName"));

                appsCtx.isCreating();
                // Puts the bean into create mode before its names are set, so createLike starts
                // from the selected context's name.
                appsCtx.setCreateMode();
                appsCtx.isCreating();

                namespace = (String) bean.getDataAt(index, 0);
                // Namespace and name get the same value, so either getter can serve later as the
                // object name.
                appsCtx.setNamespaceName(namespace);
                appsCtx.setName(namespace);
            }
            else //index is null. Probably this action came from across pages --> namespace will be in oname param value of the request
            {
                // With no selection the namespace comes from the "oname" parameter, which may be
                // null if the link did not carry it.
                if (s_log.isDebugEnabled()) {
                    s_log.debug("SelecteIndex is null .Will get from the URL");
                }
                namespace = request.getParameter("oname");
            }

            if (s_log.isDebugEnabled()) {
                s_log.debug("The selected namespace is " + namespace);
            }
            // Overwrites any earlier "oname" attribute on this request so the delete message and
            // success text show the chosen namespace.
            request.setAttribute("oname", namespace);
        }
        // Delegation happens for every event, whether or not a namespace was resolved above.
        return super.handleEvent(pageInfo);
    }


    /**
     * Turns the 1-based row number posted in "appsContextList:selected", which counts from the
     * first row on the current page of results, into a position in the whole list. For example,
     * start index 11 and selected row 3 give 3 + 11 - 1 = 13.
     */
    private int getSelectedIndex(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        int index = -1;

        AppsContextList bean = getAppsContextList(pageInfo);
        String selectedIndex = request.getParameter("appsContextList:selected");

        if (selectedIndex != null) {
            // A non-numeric value makes Integer.parseInt throw NumberFormatException; an absent
            // value leaves the result at -1.
            int relativeIndex = Integer.parseInt(selectedIndex);
            index = relativeIndex + bean.getStartIndex() - 1;
        }
        System.out.println("index of the selected value : " + index);

        return index;
    }


    /**
     * Prepares the generic confirmation page: "msgTable" holds the title and question, "deleteURL"
     * fires the delete and "backURL" returns to the list. A null message returns null instead of a
     * page.
     */
    protected String onDelete(PageInfo pageInfo) throws ServletException, IOException {
        String deleteMsg = getAppsContextDeleteMsg(pageInfo);

        if (deleteMsg != null) {
            HttpServletRequest request = pageInfo.getServletRequest();
            Hashtable hashtable = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            //Get the titleText
            hashtable.put("titleText", rb.getString("CONFIRMATION"));

            //Get the Delete message
            hashtable.put("msgText", deleteMsg);

            // The confirmation page reads these three request attributes, so they must all be set
            // before returning its path.
            request.setAttribute("msgTable", hashtable);

            //Get the delete URL
            String deleteURL = getDeleteURL(pageInfo);
            request.setAttribute("deleteURL", deleteURL);

            //Get the back action
            String backURL = getAppsContextRedisplayURL(pageInfo);
            request.setAttribute("backURL", backURL);

            return "/database/confirmation";
        }
        else {
            return null;
        }
    }


    /**
     * Builds the "are you sure" text from the SURE_DELETE pattern. Argument {0} is the localized
     * APPLICATION_CONTEXTS label and {1} is the object name.
     */
    private String getAppsContextDeleteMsg(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
        ResourceBundle appsRb =
            NLSUtil.getBundle(AppsContextMsg.class.getName(), request);

        // The real object type is fetched but is replaced a few lines later by the localized
        // label, so only the label reaches the message.
        String otype = getRealOType(pageInfo);
        String oname = getOname(pageInfo);
        System.out.println("$$$$$$$$$$$$$$$$$$$$$$$$$$ oname " + oname);
        // The name is passed through BeanUtils.prepForDisplay before it is placed in the message.
        oname = BeanUtils.prepForDisplay(oname);
        otype = appsRb.getString("APPLICATION_CONTEXTS");

        MessageFormat msgFmt = new MessageFormat(rb.getString("SURE_DELETE"));

        Object[] args = { otype, oname };
        String msg = msgFmt.format(args);

        return msg;
    }


    /**
     * Runs the superclass delete, then looks at the "errors" request attribute that the delete may
     * have set. Only when it is absent or empty is a success message stored as
     * "operation_successful".
     */
    protected String onDoDelete(PageInfo pageInfo, String objectType) throws ServletException,
                                                                             IOException {
        HttpServletRequest request = pageInfo.getServletRequest();

        // ************** call helper method to perform the delete op
        super.onDoDelete(pageInfo, objectType);

        //Check for errors.
        Hashtable errors = (Hashtable) request.getAttribute("errors");

        // A non-empty errors table is left on the request so the redisplayed list shows it.
        if ((errors != null) && (!errors.isEmpty())) {
            //Do nothing, go on to redisplay if errors occurred.

        } else {
            // ------- if no errors, set the success message
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            // The success text names the object from the "oname" parameter, which the delete URL
            // carries through REDISPLAY_PAGE_PARAMS.
            String objectName = request.getParameter("oname");
            // The objectType argument passed in is replaced by the localized APPSCONTEXT label for
            // the message.
            objectType = rb.getString("APPSCONTEXT");

            MessageFormat msgFmt = new MessageFormat(rb.getString("SUCCESS_DEL_OBJ_WITH_ARGS"));

            String nameSpace = BeanUtils.prepForDisplay(objectName);
            Object[] args = { objectType, nameSpace };
            String msg = msgFmt.format(args);
            request.setAttribute("operation_successful", msg);
        } //end if ... else

        // Both outcomes end on the list page, repopulated from the database by onRedisplay.
        return onRedisplay(pageInfo);
    }


    /**
    * Helper method to construct the URL to be used for deleting an object.
    *
    * @param pageInfo PageInfo object that provides access to request parameters
    * @return URL for the delete.
    */
    protected String getDeleteURL(PageInfo pageInfo) {

        // Builds a URL to the list page under the context path with event=doDelete, so confirming
        // sends the doDelete event back to the list page.
        HttpServletRequest request = pageInfo.getServletRequest();

        HashMap props = new HashMap();
        getOname(pageInfo);
        getSname(pageInfo);

        // ParamUtil.appendParams then copies only the request parameters named in
        // REDISPLAY_PAGE_PARAMS, which keeps target, type and the object name on the delete
        // request.
        props.put("event", "doDelete");
        String baseURL =
                URLUtil.getURL(request.getContextPath() + "/console" + AppsContextController.APPSCONTEXT_LIST_PAGE,
                               props);
        //use helper method for appending params, only pick up parameters on REDISPLAY_PAGE_PARAMS
        baseURL =
                ParamUtil.appendParams(baseURL, AppsContextController.REDISPLAY_PAGE_PARAMS,
                                       request);
        return baseURL;
    }


    /**
     * Builds a URL by plain string concatenation to the current page path with event=finishShowSql
     * and prevPage set to the request's pageName. For example, pageName
     * "/database/security/vpd/createAppsContext" gives
     * "...?event=finishShowSql&prevPage=/database/security/vpd/createAppsContext", followed by the
     * listed parameters.
     */
    protected String getBackURL(PageInfo pageInfo) {
        String baseURL =
            pageInfo.getServletRequest().getContextPath() + "/console/" + pageInfo.getPath() +
            "?event=finishShowSql" + "&prevPage=" +
            pageInfo.getServletRequest().getParameter("pageName");
        return ParamUtil.appendParams(baseURL, "target,type,oname,otype,objectType,cancelURL",
                                      pageInfo.getServletRequest());
    }


    /**
     * Reloads the list bean for the given page from the database through the EM connection. Any
     * exception is turned into an "errors" request attribute with the SQL_ERROR title and the
     * exception message, so the page still renders.
     */
    private void refresh(PageInfo pageInfo, String pageName) {
        HttpServletRequest request = pageInfo.getServletRequest();
        AppsContextList list = (AppsContextList) getBean(pageInfo, pageName);

        // When getBean finds no bean for the page name, refresh does nothing.
        if (null != list) {
            if (s_log.isDebugEnabled()) {
                s_log.debug("DBAppsContextController.refresh:IN");
            }

            try {
                // populate the list with data from the database

                list.populate(getEMConnection(pageInfo));
            }
            catch (Exception e) {
                ResourceBundle rb =
                    NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                Hashtable errors = new Hashtable();
                errors.put("titleText", rb.getString("SQL_ERROR"));
                errors.put("mainText", e.getMessage());
                request.setAttribute("errors", errors);
            }

            if (s_log.isDebugEnabled()) {
                s_log.debug("DBAppsContextController.refresh:OUT");
            }
        }
    }


    /**
    * Handler for onRedisplay action coming from the Back button on the AppsContext create. This
    * will repopulate and redisplay the Context list page.
    *
    * @param pageInfo PageInfo object that provides access to request parameters
    * @return page to navigate to
    */
    protected String onRedisplay(PageInfo pageInfo) throws ServletException, IOException {
        // The list is repopulated before processOnRedisplay, so the redisplay works on current
        // database rows.
        refresh(pageInfo, AppsContextController.APPSCONTEXT_LIST_PAGE);
        processOnRedisplay(pageInfo);
        return AppsContextController.APPSCONTEXT_LIST_PAGE;
    }


    /**
     * Only returns the create page path; the beans for it are read back from the cache in
     * setRequestAttributes.
     */
    protected String onRedisplayCreate(PageInfo pageInfo) throws ServletException, IOException {
        return AppsContextController.APPSCONTEXT_CREATE_PAGE;
    }


    /**
     * Maps each event name to the page to render, with exact, case-sensitive matching; unknown
     * events go to the superclass.
     */
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException,
                                                                     IOException {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = null;

        // A missing or blank event means the first load and shows the list without running a
        // search.
        if ((event == null) || (event.trim().equals(""))) // first load
        {
            return AppsContextController.APPSCONTEXT_LIST_PAGE;
        }
        else if (event.equals("search")) // click Search button

        {
            // Search criteria are copied into the list and the list is requeried, then the form is
            // bound, and the same page named by pageName is shown again.
            onSearch(pageInfo);
            onSubmitForm(pageInfo);
            return request.getParameter("pageName");
        }
        else if (event.equals("create") || event.equals("createLike")) {
            // Clearing these four cache entries makes create and createLike start from new beans
            // instead of the last context worked on.
            removeCachedObject(pageInfo, "drivingContextHeaderState");
            removeCachedObject(pageInfo, "appsContext");
            removeCachedObject(pageInfo, "drivingContextList");
            removeCachedObject(pageInfo, "drivingContext");


            return AppsContextController.APPSCONTEXT_CREATE_PAGE;
        }
        else if (event.equals("view"))

        {
            // Viewing clears the same entries, so the view page builds its bean and driving
            // context list from the selected namespace.
            removeCachedObject(pageInfo, "drivingContextHeaderState");
            removeCachedObject(pageInfo, "appsContext");
            removeCachedObject(pageInfo, "drivingContextList");
            removeCachedObject(pageInfo, "drivingContext");

            return AppsContextController.APPSCONTEXT_VIEW_PAGE;
        }
        else if (event.equals("addDrivingContext")) {


            // Binds the create form first; in this class's two-argument onSubmitForm this event
            // also caches the bound bean as "appsContext", which the add page later appends to. On
            // binding or validation errors the create page is shown again.
            errors = onSubmitForm(pageInfo);
            if ((errors != null) && (!errors.isEmpty())) {
                request.setAttribute("errors", errors);
                return request.getParameter("pageName");
            }

            return AppsContextController.ADD_DRIVING_CONTEXT_PAGE;
        }
        else if (event.equals("onAddDrivingContext")) {
            // Requires a non-blank object schema name and attribute name. A parameter that is
            // absent (null) passes, and only a present but blank value is an error. The error keys
            // are localized field labels.
            onSubmitForm(pageInfo);

            errors = new Hashtable();
            String objectName = request.getParameter("objectSchemaName");
            String attribute = request.getParameter("attributeName");
            ResourceBundle appsContextMsgs =
                ResourceBundle.getBundle(AppsContextMsg.class.getName(),
                                         NLSUtil.getClientLocale(pageInfo.getServletRequest()));
            ResourceBundle policyMsgs =
                ResourceBundle.getBundle(PolicyMsg.class.getName(),
                                         NLSUtil.getClientLocale(pageInfo.getServletRequest()));
            ResourceBundle rb =
                NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());

            if ((objectName != null) && (objectName.trim().equals(""))) {
                errors.put(policyMsgs.getString("OBJECT_NAME"),
                           appsContextMsgs.getString("OBJECT_NAME_NOT_NULL"));
            }

            if ((attribute != null) && (attribute.trim().equals(""))) {
                errors.put(appsContextMsgs.getString("ATTRIBUTE"),
                           appsContextMsgs.getString("ATTRIBUTE_NOT_NULL"));
            }

            // on validation errors, redisplay the current page
            if ((errors != null) && (!errors.isEmpty())) {
                // Title and main text are added only after a field error is found, so an empty
                // table still means the input is valid.
                errors.put("titleText", rb.getString("VALIDATION_ERROR"));
                errors.put("mainText", rb.getString("EXAMINE_AND_CORRECT"));
                // The cached driving context goes back on the request so the add page shows the
                // values the user entered.
                DrivingContext drivingCtx =
                    (DrivingContext) this.getCachedObject(pageInfo, "drivingContext");
                request.setAttribute("drivingContext", drivingCtx);
                request.setAttribute("errors", errors);
                return request.getParameter("pageName");
            }
            // On valid input the cached driving context is appended to the context's list and the
            // create page is shown.
            onDoAddDrivingContext(pageInfo);
            return AppsContextController.APPSCONTEXT_CREATE_PAGE;
        }
        else if (event.equals("removeDrivingcontext")) {
            // Matches "removeDrivingcontext" with a lowercase c, the same spelling checked in
            // onSubmitForm; both must stay identical for the bean to be cached.
            onSubmitForm(pageInfo);
            onRemoveDrivingContext(pageInfo);

            return AppsContextController.APPSCONTEXT_CREATE_PAGE;
        }
        else if (event.equals("redisplay")) {
            return onRedisplay(pageInfo);
        }
        else if (event.equals("redisplayCreate")) {
            return onRedisplayCreate(pageInfo);
        }


            return super.onEvent(event, pageInfo);
    }

    /**
     * Removes the selected row from the driving context list held in the cached AppsContext's
     * current attributes. It needs "appsContext" in the cache, which onSubmitForm stores for this
     * event before this is called.
     */
    protected void onRemoveDrivingContext(PageInfo pageInfo) {
            HttpServletRequest request = pageInfo.getServletRequest();
        AppsContext appsCtx = (AppsContext)this.getCachedObject(pageInfo, "appsContext");
        System.out.println(" in onRemoveDrivingContext appsContext bean :" + appsCtx);
        AppsContextAttributes appsCtxAttr = (AppsContextAttributes)appsCtx.getCurrentAttributes();
        // Calling getDrivingContextList also repopulates and re-caches the list, and its start
        // index is used to convert the selected row.
        DrivingContextList list = getDrivingContextList(pageInfo);
        int index = -1;
        // Uses the same conversion as getSelectedIndex: posted row + start index - 1. A position
        // outside the list makes ArrayList.remove throw IndexOutOfBoundsException, and with no
        // selection nothing is removed.
        String selectedIndex = request.getParameter("drivingContextList:selected");
        if (selectedIndex != null){
            int relativeIndex = Integer.parseInt(selectedIndex);
            index = relativeIndex + list.getStartIndex() -1;
            ArrayList drvCtxList = appsCtxAttr.getDrivingContextList();
            drvCtxList.remove(index);
            // The edited list is stored back on the attributes object.
            appsCtxAttr.setDrivingContextList(drvCtxList);
        }
               
    }

    /**
     * Appends the driving context cached from the add page to the end of the current context's
     * list. Adding at index size() equals a plain append. It falls back to the superclass bean
     * when no "appsContext" is cached.
     */
    protected void onDoAddDrivingContext(PageInfo pageInfo){
        pageInfo.getServletRequest();
        AppsContext appCtx =(AppsContext)this.getCachedObject(pageInfo, "appsContext");
        if (appCtx == null){
            System.out.println("inside onDoAddDrivingContext :appscontext bean  is null");
            appCtx = (AppsContext)this.getBean(pageInfo);
        }
        AppsContextAttributes appsAttr = (AppsContextAttributes)appCtx.getCurrentAttributes();
        System.out.println("inside onDoAddDrivingContext :appscontext bean  "+ appCtx);
        System.out.println("inside onDoAddDrivingContext :AppsContextAttributes bean  "+ appsAttr);
        // This is the object that onSubmitForm cached under "drivingContext" when the add page was
        // submitted.
        DrivingContext drivingCtx = (DrivingContext)this.getCachedObject(pageInfo,"drivingContext");
        appsAttr.getDrivingContextList().add(appsAttr.getDrivingContextList().size(),drivingCtx);
    }

    /**
     * Picks the page heading: a fixed localized label for the list and add pages, and for other
     * pages the superclass header built from the type label and the current context's name. A null
     * file name gives a null header.
     */
    private String getHeader(PageInfo pageInfo) {
        String pageName = pageInfo.getFileName();
        pageInfo.getServletRequest();

        String header = null;

        if (pageName != null) {
            if (pageName.equals(AppsContextController.APPSCONTEXT_LIST_PAGE)) {
                ResourceBundle appsRb =
                    ResourceBundle.getBundle(AppsContextMsg.class.getName(),
                                             NLSUtil.getClientLocale(pageInfo.getServletRequest()));
                header = appsRb.getString("APPLICATION_CONTEXTS");
            }
            else if (pageName.equals(AppsContextController.ADD_DRIVING_CONTEXT_PAGE)) {
                ResourceBundle policyRb =
                    ResourceBundle.getBundle(AppsContextMsg.class.getName(),
                                             NLSUtil.getClientLocale(pageInfo.getServletRequest()));
                header = policyRb.getString("ADD_DRIVING_CONTEXT_HEADER");

            }
            else {
                ResourceBundle rb =
                    ResourceBundle.getBundle(AppsContextMsg.class.getName(),
                                             NLSUtil.getClientLocale(pageInfo.getServletRequest()));
                String otype = rb.getString("APPLICATION_CONTEXTS");
                // On view and create pages this expects an AppsContext to be cached or returned by
                // the superclass, since its name is read straight away.
                AppsContext appsCtx = getAppsContextAdminBean(pageInfo);
                String oname = appsCtx.getName();
                header = super.getHeader(pageInfo, otype, oname);
            }
        }
        return header;
    }


    /**
     * Copies request parameters onto the bean of the page named by pageName, collecting binding
     * problems in the returned table. It then runs the bean's own validation when it implements
     * Validation. The result is never null: empty means success, and otherwise it also holds
     * titleText and mainText.
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo,
                                     Vector checkboxNames) {
        if (s_log.isDebugEnabled()) {
            s_log.debug("AppsContextController.onSubmitForm(): IN");
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        String event = Em2goUtil.getParameterFromRequest(request, "event");

        Object bean = null;
        System.out.println("########## In AppsContextController bean: " + pageName);
        ResourceBundle rb =
            NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
        bean = getBean(pageInfo, pageName);

        getAppsContextList(pageInfo);
        NLSUtil.getBundle(AppsContextMsg.class.getName(),
                          pageInfo.getServletRequest());
        Hashtable errors = new Hashtable();

        System.out.println("########## In AppsContextController bean: " + bean);
        BeanUtils.setPropertiesFromRequest(bean, request, errors);

        // The event parameter must be present here, because equals is called on it.
        if (event.equals("addDrivingContext") || event.equals("removeDrivingcontext")) {
            System.out.println("$$$$$$$$$$$$$$$$$$$$   636");
            // Caching the bound create-page bean is what lets the later add and remove steps find
            // the user's unsaved edits under "appsContext".
            setCachedObject(pageInfo, AppsContextController.APPSCONTEXT_MAIN_BEAN, bean);

            System.out.println("inside onsubmitform :appscontext bean  " + bean);
        }


        if (pageName != null) {
            if (pageName.equals(AppsContextController.ADD_DRIVING_CONTEXT_PAGE)) {
                // Fields posted from the add page are kept as the pending driving context that
                // onEvent and onDoAddDrivingContext read back.
                setCachedObject(pageInfo, AppsContextController.DRIVING_CONTEXT_ADMIN_BEAN, bean);
            }
        }
        if (bean instanceof Validation) {
            ((Validation) bean).validate(errors);
            // Title and main text are added only when validation reported something, so callers
            // can keep testing isEmpty.
            if (errors != null && (!errors.isEmpty())) {
                errors.put("titleText",
                           rb.getString("VALIDATION_ERROR"));
                errors.put("mainText",
                           rb.getString("EXAMINE_AND_CORRECT"));
            }
        }

        return errors;
    }

    /**
     * Copies the namespace, package and schema search fields from the request into the cached list
     * and requeries the database. An SQLException becomes an "errors" request attribute instead of
     * propagating, and the search fields stay on the list bean for later reloads.
     */
    protected void onSearch(PageInfo pageInfo) {
        if (s_log.isDebugEnabled()) {
            s_log.debug("AppsContextController.onSearch; IN");
        }

        HttpServletRequest request = pageInfo.getServletRequest();
        request.getParameter("pageName");

        String nameSpaceSearchString = request.getParameter("namespaceSearchName");
        String packageSearchName = request.getParameter("packageSearchName");
        String schemaSearchName = request.getParameter("schemaSearchName");

        // getBean for the list page always returns the cached or newly made list from
        // getAppsContextList.
        AppsContextList list =
            (AppsContextList) getBean(pageInfo, AppsContextController.APPSCONTEXT_LIST_PAGE);
        list.setNamespaceSearchName(nameSpaceSearchString);
        s_log.debug("&&&&&&&&&&&&&&&& The list page is " + list);

        if (null != list) {
            try {
                // set values supplied by the user for the search if the list supports it
                list.setNamespaceSearchName(nameSpaceSearchString);
                list.setSchemaSearchName(schemaSearchName);
                list.setPackageSearchName(packageSearchName);


                list.getPolicyAlterText();

                // populate the list with data from the database
                list.populate(getEMConnection(pageInfo));
            }
            catch (SQLException e) {
                ResourceBundle rb =
                    NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                Hashtable errors = new Hashtable();
                errors.put("titleText", rb.getString("SQL_ERROR"));
                errors.put("mainText", e.getMessage());
                request.setAttribute("errors", errors);
            }

        }

        if (s_log.isDebugEnabled()) {
            s_log.debug("AppsContextController.onSearch: OUT");
        }
    }

    /*
	 * Populates the driving context list of the current application context and caches both beans.
	 * */

    private DrivingContextList getDrivingContextList(PageInfo pageInfo) {

        // Builds the driving context list for the current application context. It takes the cached
        // AppsContext (or the superclass bean), reuses the cached list or makes one for the client
        // locale, and repopulates it for the context's name and current attributes. Both objects
        // are then re-cached, so every call queries the database again.
        HttpServletRequest request = pageInfo.getServletRequest();

        //get AppsContext bean from the cache
        System.out.println("$$$$$$$$$$$$$$$$$$  774");
        AppsContext appsContext =
            (AppsContext)this.getCachedObject(pageInfo, "appsContext");
            if (appsContext == null){
                appsContext =  (AppsContext)this.getBean(pageInfo);
                System.out.println("In getDrivingContext Lsit value of AoppsContext : "+ appsContext);
            }
        AppsContextAttributes appsCtxAttributes =
            (AppsContextAttributes)appsContext.getCurrentAttributes();
        System.out.println("inside getDrivingContextList :appscontext bean  "+ appsContext);
        System.out.println("inside getDrivingContextList :appscontextAttribute bean  "+ appsCtxAttributes);
        
        // The context name serves as the namespace the driving contexts are loaded for.
        String oname = appsContext.getName();
        DrivingContextList list =
            (DrivingContextList)getCachedObject(pageInfo, AppsContextController.DRIVING_CONTEXT_LIST_BEAN);
        if (list == null) {
            list =
                    new DrivingContextList(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
        }

        try {
            list.setNamespaceName(oname);
            // Population gets the attributes object so the list reflects the same driving contexts
            // that add and remove edit in memory.
            list.populate(getEMConnection(pageInfo),appsCtxAttributes);
        } catch (SQLException e) {
            ResourceBundle rb =
                NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
            Hashtable errors = new Hashtable();
            errors.put("titleText",
                       rb.getString("SQL_ERROR"));
            errors.put("mainText", e.getMessage());
            request.setAttribute("errors", errors);
        }


        if (s_log.isDebugEnabled()) {
            s_log.debug("AppsContextController: OUT");
        }

        // Stored even after an SQL error, so later requests reuse this list object.
        setCachedObject(pageInfo, AppsContextController.DRIVING_CONTEXT_LIST_BEAN, list);
        System.out.println("$$$$$$$$$$$$$$$$$$$$$$ 810");
        setCachedObject(pageInfo, AppsContextController.APPSCONTEXT_MAIN_BEAN, appsContext);
        return list;
    }

    /**
     * Runs the superclass setup, then exposes the beans and URLs that the current page (chosen by
     * file name) renders, and finally sets the header and window title on every page.
     */
    protected void setRequestAttributes(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();

        String event = Em2goUtil.getParameterFromRequest(request, "event");


        super.setRequestAttributes(pageInfo);
        String pageName = pageInfo.getFileName();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        request.getSession();

        // The enterprise security link is built by joining raw target and type values; for
        // example, target "db1" and type "oracle_database" give
        // "...&target=db1&type=oracle_database".
        if (pageName.equals(AppsContextController.APPSCONTEXT_LIST_PAGE)) {
            String entSecURL =
                "/console/database/EntDBSec?event=dbLogin&enterModule=/database/EntDBSec/AppCtxt" +
                "&target=" + target + "&type=" + type;
            request.setAttribute("entSecURL", entSecURL);
            // Both calls return the same cached list object.
            AppsContextList list = getAppsContextList(pageInfo);
            request.setAttribute("appsContextList", getAppsContextList(pageInfo));

            // When the query returned more rows than the list holds, an information message asks
            // the user to narrow the search, with a separate sorting wording after a sort event.
            if ((null != list) && list.isExcessRows()) {
                ResourceBundle rbEM =
                    NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

                MessageFormat msgFmt = null;

                if ((null != event) && event.equalsIgnoreCase("sort")) {
                    msgFmt =
                            new MessageFormat(rbEM.getString("LRS_SORTING_REFINE"));
                }
                else {

                    msgFmt = new MessageFormat(rbEM.getString("LRS_REFINE"));
                }

                // The fixed value "2000" is the only argument filled into the message pattern.
                Object[] args = { "2000" };
                Hashtable msgInfo = new Hashtable();
                msgInfo.put("titleText",
                            rbEM.getString("INFORMATION"));
                msgInfo.put("mainText", msgFmt.format(args));

                request.setAttribute("info", msgInfo);
            }
        }
        else if (pageName.equals(AppsContextController.APPSCONTEXT_VIEW_PAGE)) {
            // The view page gets the context, its freshly populated driving contexts and a cancel
            // URL back to the list.
            request.setAttribute("appsContext", getAppsContextAdminBean(pageInfo));
            request.setAttribute("drivingContextList", getDrivingContextList(pageInfo));
            request.setAttribute("cancelURL", this.getAppsContextRedisplayURL(pageInfo));
            // Whatever the cache holds under the header-state key must be a Boolean or null, or
            // this cast throws ClassCastException.
            request.setAttribute(AppsContextController.DRIVING_CONTEXT_HEADER_STATE,
                                 (Boolean)getCachedObject(pageInfo,
                                                                                AppsContextController.DRIVING_CONTEXT_HEADER_STATE));
        }
        else if (pageName.equals(AppsContextController.ADD_DRIVING_CONTEXT_PAGE)) {
            // The add page gets a cancel URL that returns to the create page and a driving context
            // bean that is never null.
            request.setAttribute("cancelURL",
                                 getCancelURLForAddDrivingContext(pageInfo));
            request.setAttribute(AppsContextController.DRIVING_CONTEXT_ADMIN_BEAN,
                                 getDrivingContextAdminBean(pageInfo));
        }
        else if (pageName.equals(AppsContextController.APPSCONTEXT_CREATE_PAGE)) {
            System.out.println("$$$$$$$$$$$$$$$$$$$$$$    874");
            // The create page prefers the cached context so unsaved edits survive the trips to the
            // add page and back.
            AppsContext appCtx =
                (AppsContext)this.getCachedObject(pageInfo, "appsContext");
            if (appCtx == null){
                appCtx =  (AppsContext)this.getBean(pageInfo);

            }
            request.setAttribute(AppsContextController.APPSCONTEXT_MAIN_BEAN, appCtx);
            
            // The event parameter must be present here. For createLike the bean is cached and the
            // old driving context list is removed, so the next list build starts from a new object
            // for the copied context.
            if (event.equals("createLike")){
                System.out.println("$$$$$$$$$$$$$$$$$$$$$$    883");
                setCachedObject(pageInfo, AppsContextController.APPSCONTEXT_MAIN_BEAN, appCtx);
                removeCachedObject(pageInfo, "drivingContextList");
            }
            //Get Driving context list populated
            request.setAttribute("drivingContextList", getDrivingContextList(pageInfo));
            System.out.println("The bean that goes into creatlike appCtx: " + appCtx);
            // Iterates over the context's driving contexts, each entry cast to DrivingContext, and
            // writes their attribute names to standard output.
            ArrayList list = appCtx.getDrivingContextList();
            System.out.println("The list size: " + list.size());
            for (int i = 0; i < list.size(); i++){
                DrivingContext drCtx = (DrivingContext)list.get(i);
                System.out.println("The list element atribute  : "+ drCtx.getAttributeName());
            }
            if (event.equals("onAddDrivingContext")){
                setCachedObject(pageInfo, AppsContextController.DRIVING_CONTEXT_LIST_BEAN, getCachedObject(pageInfo, AppsContextController.DRIVING_CONTEXT_LIST_BEAN));
            }
            //To set the status information regarding driving context 
            //Enabled/Disabled status			 

            request.setAttribute("cancelURL",
                                 this.getAppsContextRedisplayURL(pageInfo));
            request.setAttribute(AppsContextController.DRIVING_CONTEXT_HEADER_STATE,
                                 getCachedObject(pageInfo,
                                                                       AppsContextController.DRIVING_CONTEXT_HEADER_STATE));
            //To select General tab as default
            request.setAttribute("selectedTab", new Integer(0));
        }

        // set the page header and window title
        String header = getHeader(pageInfo);
        System.out.println(" @@@@@@@@@@  header " + header);
        request.setAttribute("header", header);
        // The window title is the superclass title text followed directly by the header.
        request.setAttribute("title",
                             getWindowTitleText(pageInfo) + header);

    }

    //URL that goes back to the application context list page
    private String getAppsContextRedisplayURL(PageInfo pageInfo) {
        // URL to the list page with event=redisplay plus the REDISPLAY_PAGE_PARAMS parameters of
        // the current request, which leads to onRedisplay; used as the cancel and back target from
        // the view, create and confirmation pages.
        HttpServletRequest request = pageInfo.getServletRequest();
        HashMap props = new HashMap();


        props.put("event", "redisplay");
        String url =
            URLUtil.getURL(request.getContextPath() + "/console" + AppsContextController.APPSCONTEXT_LIST_PAGE,
                           props);
        //use helper method for appending params, only pick up parameters on REDISPLAY_PAGE_PARAMS
        url =
                ParamUtil.appendParams(url, AppsContextController.REDISPLAY_PAGE_PARAMS,
                                       request);
        return url;
    }


    /**
     * Chooses the bean for a page path: the list for the list page or null, the AppsContext for
     * the create page, and a DrivingContext for the add page. Any other path, the view page
     * included, gives null.
     */
    protected Object getBean(PageInfo pageInfo, String pageName) {
        System.out.println("$$$$$$$$$$$ inside getBean()");
        pageInfo.getServletRequest();
        Object bean = null;
        if (pageName == null) {
            pageName = AppsContextController.APPSCONTEXT_LIST_PAGE;
        }
        if (pageName.equals(AppsContextController.APPSCONTEXT_LIST_PAGE)) {
            bean = getAppsContextList(pageInfo);
        }
        else if (pageName.equals(AppsContextController.APPSCONTEXT_CREATE_PAGE)) {
            bean = getAppsContextAdminBean(pageInfo);
        }

        else if (pageName.equals(AppsContextController.ADD_DRIVING_CONTEXT_PAGE)) {
            bean = getDrivingContextAdminBean(pageInfo);
        }

        return bean;
    }


    /**
     * Returns the superclass bean when it is a DrivingContext and otherwise a new empty one, so
     * callers never get null.
     */
    private DrivingContext getDrivingContextAdminBean(PageInfo pageInfo) {
        Object bean = super.getBean(pageInfo);
        if (bean instanceof DrivingContext) {
            return (DrivingContext)bean;
        }
        else {
            DrivingContext drivingCtxt = new DrivingContext();
            return drivingCtxt;
        }


    }


    /**
     * A cached "appsContext" takes precedence over the superclass bean. Null is returned only when
     * nothing is cached and the superclass bean is not an AppsContext.
     */
    private AppsContext getAppsContextAdminBean(PageInfo pageInfo) {
        Object bean = super.getBean(pageInfo);
        System.out.println("$$$$$$$$$$$$$$$$$$$ 969");
        AppsContext appsCtx =
            (AppsContext)getCachedObject(pageInfo, AppsContextController.APPSCONTEXT_MAIN_BEAN);
        if (appsCtx == null) {

            if (bean instanceof AppsContext) {
                return (AppsContext)bean;
            }
            else {
                return null;
            }
        }
        else {
            return appsCtx;
        }


    }


    /**
     * Returns the cached list or makes one for the client locale and the request's type and target
     * parameters. It always writes the list back to the cache, so the first call for a controller
     * fixes the type and target the list was made with.
     */
    private AppsContextList getAppsContextList(PageInfo pageInfo) {

        HttpServletRequest request = pageInfo.getServletRequest();

        AppsContextList list =
            (AppsContextList) getCachedObject(pageInfo, AppsContextController.APPSCONTEXT_LIST_BEAN);
        if (list == null) {

            // Prepare the list for our target type by default
            String type =
                request.getParameter("type");


            String target =
                request.getParameter("target");
            list =
                    new AppsContextList(NLSUtil.getClientLocale(pageInfo.getServletRequest()), type,
                                        target);
        }

       
        setCachedObject(pageInfo, AppsContextController.APPSCONTEXT_LIST_BEAN, list);
        s_log.debug("Get AppsContext List ****************" + list);
        return list;
    }


    /**
     * The list and driving-context keys are returned unchanged, and every other key is left to the
     * superclass. A null key throws NullPointerException at the first comparison.
     */
    public String getCachedKey(PageInfo pageInfo, String key) {
        pageInfo.getServletRequest();
        if (key.equals(AppsContextController.APPSCONTEXT_LIST_BEAN)) {
            return key;
        }
        else if (key.equals(AppsContextController.DRIVING_CONTEXT_ADMIN_BEAN)) {
            return key;
        }
        else {
            return super.getCachedKey(pageInfo, key);
        }
    }


    /**
     * Page used when a request names no page.
     */
    protected String getDefaultPage() {

        return AppsContextController.APPSCONTEXT_LIST_PAGE;
    }


    /**
     * Any non-null file name is accepted as a valid page state.
     */
    protected boolean validateFileNameState(String fileName,
                                            PageInfo pageInfo) {
        return (fileName != null);
    }


    /**
     * Builds the breadcrumb: target links (4 is passed to DBObjectLinkFactory.addTargetLinks),
     * then the policy main link. Every page except the list adds a final link to the current page
     * labelled with its header.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo) {
        if (s_log.isDebugEnabled()) {
            s_log.debug("AppsContextController : getNavigatorPath : IN");
        }

        String pageName = pageInfo.getFileName();


        Vector links = new Vector();
        DBObjectLinkFactory.addTargetLinks(pageInfo, links, 4);
        addPolicyMainLink(pageInfo, links);
        if (!pageName.equals(AppsContextController.APPSCONTEXT_LIST_PAGE)) {

            DBObjectLinkFactory.addLink(pageInfo.getServletRequest(), links,
                                        pageInfo.getPath(), "www",
                                        null, null, getHeader(pageInfo));
        }

        // The Vector is copied into an array of exactly its size, so the result has no empty
        // slots.
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        if (s_log.isDebugEnabled()) {
            s_log.debug("AppsContextController : getNavigatorPath : OUT");
        }
        return path;
    }


    /**
     * URL to the list page with event=redisplayCreate, type, target and APPSCONTEXT as otype and
     * objectType, which onEvent turns into the create page. The target and type parameters must be
     * present, because Hashtable.put throws NullPointerException on a null value.
     */
    public String getCancelURLForAddDrivingContext(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        new HashMap();
        getSelectedIndex(pageInfo);
        String oname =
            this.getAppsContextAdminBean(pageInfo).getNamespaceName();
        if (oname == null)
            oname = this.getAppsContextAdminBean(pageInfo).getName();
        String target = request.getParameter("target");
        String type = request.getParameter("type");
        String url = null;

        Hashtable hash = new Hashtable();


        String baseURL =
            request.getContextPath() + "/console" + AppsContextController.APPSCONTEXT_LIST_PAGE;
        hash.put("event", "redisplayCreate");
        hash.put("type", type);
        hash.put("target", target);
        hash.put("otype", AppsContextController.APPSCONTEXT);
        hash.put("objectType", AppsContextController.APPSCONTEXT);

        url = URLUtil.getURL(baseURL, hash);

        System.out.println("getCancelURLForAddDrivingContext :" + url);
        return url;
    }


    /**
     * Supplies the list as the page's data source when pageName is absent or names the list page;
     * every other page gets null.
     */
    protected Object getUIXDataSource(PageInfo pageInfo) {
        String pageName = pageInfo.getServletRequest().getParameter("pageName");

        if ((pageName == null) || pageName.equals(AppsContextController.APPSCONTEXT_LIST_PAGE)) {
            //if no bean exists to be set to the context, this
            //method returns null
            return getAppsContextList(pageInfo);
        }
        return null;
    }

}
