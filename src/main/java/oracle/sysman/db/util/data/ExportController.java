/*
 * Drives a multi-page export wizard over one HTTP request at a time. onEvent reads the request's
 * "event" and "pageName" parameters and returns the name of the next page, or returns null after
 * setting a PageForward redirect. Wizard state is kept through getCachedObject/setCachedObject:
 * one ExportBean, a schedule bean and six table beans for selected and available users,
 * tablespaces and tables, each linked back to the ExportBean by its getter. getPageVector rebuilds
 * the page order from the export type, and navigation values are 1-based positions in that list.
 * onSubmitForm copies form fields into the beans and validatePage checks them before moving on;
 * processSubmit submits the job and redirects to the jobs table.
 */
package oracle.sysman.db.util.data;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.impexp.ExportMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObjectDescriptor;
import oracle.sysman.emo.adm.DBObjectDescriptors;
import oracle.sysman.emo.adm.Validation;
import oracle.sysman.emo.util.data.AssociatedObjectsTableDS;
import oracle.sysman.emo.util.data.AvailTableUIDataSource;
import oracle.sysman.emo.util.data.EstimateResultsProcessBean;
import oracle.sysman.emo.util.data.ExportAvailTablesTableBean;
import oracle.sysman.emo.util.data.ExportAvailTablespacesTableBean;
import oracle.sysman.emo.util.data.ExportAvailUsersTableBean;
import oracle.sysman.emo.util.data.ExportBean;
import oracle.sysman.emo.util.data.ExportSelTablesTableBean;
import oracle.sysman.emo.util.data.ExportSelUsersTableBean;
import oracle.sysman.emo.util.data.FilesTableDS;
import oracle.sysman.emo.util.data.FilterDataTableDS;
import oracle.sysman.emo.util.data.ProcessBean;
import oracle.sysman.emo.util.data.SelTablespacesTableBean;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 *  Responsible for handling the event and process data for the Export Wizard
 */
public class ExportController extends DBJobController
{

    /**
     * Category for the controller's debug output: page names, bean resets, the target user name,
     * and exceptions that onSubmitForm catches and does not rethrow.
     */
    private static final Category  m_logger           = Category.getInstance(
                                                            "em.jobs.datapump");
    /**
     * When true, the export type page is left out of the page vector and the "continue" event is
     * routed to handleGoto. Nothing in this class assigns it, so it stays true here; because it is
     * static, every controller instance reads the same value.
     */
    private static boolean         m_frontLoadPage    = true;
    /**
     * First 1-based navigation position given to a newly built ExportBean, which is the first
     * entry of the page vector.
     */
    private static final int       INITIAL_NAV_VALUE  = 1;

    /**
     * Set the help topic
     *
     * @param pageInfo Page information for the given request
     * @exception IOException There is an i/o problem
     * @exception ServletException There is a runtime exception
     * @return PageForward The url
     */
    protected PageForward prepareData(PageInfo pageInfo)
                               throws IOException, ServletException
    {
        // setHelpTopic goes through getExportBean, so a new session gets its ExportBean created
        // and cached here, before the base class prepares the page.
        setHelpTopic(pageInfo);
        return super.prepareData(pageInfo);
    }

    /**
     * Handles the navigation in different forms derived from DBJobController
     *
     * @param event String The event handler
     * @param pageInfo PageInfo The wizard page information
     * @exception ServletException There is a runtime exception
     * @exception IOException There is an i/o problem
     * @return String The url
     */
    protected String onEvent(
        String event,
        PageInfo pageInfo)
                   throws ServletException, IOException
    {
        String pageName         = null;

        HttpServletRequest request = pageInfo.getServletRequest();

        // pageName names the page the form was posted from. It is both the current wizard position
        // and the default value returned when a branch stays on the same page.
        pageName = request.getParameter("pageName");

        // A missing pageName becomes "" so the equals calls below cannot throw. For the "export"
        // event, "" also marks a fresh entry into the wizard.
        if (pageName == null)
            pageName = "";

        // If no events are defined, simply return to control other servlets
        if (event == null || event.equals(""))
            return pageName;

        // Set before any branch runs, so every page returned below can read the connection from
        // the request attribute emConnection.
        request.setAttribute("emConnection", this.getEMConnection(pageInfo));

        if (m_logger.isDebugEnabled())
            m_logger.debug("### pageName = " + pageName);

        ExportBean exportBean = null;

        // The "export" event starts or restarts the wizard. When pageName is empty this is a fresh
        // start: resetBean drops every cached bean, so the getExportBean call below builds a new
        // ExportBean for the target.
        if (event.equals("export")) {
            if (pageName.equals("")) {
                resetBean(pageInfo);
            }

            // The presence of createOK, whatever its value, marks a return from the directory
            // object creation page that the createDirObject branch sent the user to.
            boolean createOK = ((request.getParameter("createOK")) != null);
            String  newObjectName = "";
            if (createOK) {
                // restart the Export create -- from the directory
                // object creation

                newObjectName = request.getParameter("oname");

                // The return takes two requests. When "oname" is present, the controller redirects
                // to itself with createOK=true, the same pageName, the name copied into
                // "newObject", and the target and type parameters. That second request carries no
                // oname, so it skips this block and reads newObject instead.
                if (newObjectName != null) {

                    HashMap props = new HashMap();
                    props.put("event", "export");
                    props.put("pageName", pageName);
                    props.put("createOK", "true");
                    props.put("newObject", newObjectName);
                    String baseURL = URLUtil.getURL(request.getContextPath() + "/console/database/data/export",
                                                    props);
                    baseURL=ParamUtil.appendParams(baseURL,"target,type",request);

                    setPageForward(pageInfo, new PageForward(baseURL, true));
                    return null;
                }

                newObjectName= request.getParameter("newObject");
            }

            // This is read after the possible reset above, so on a fresh start it is the newly
            // initialised bean.
            ExportBean exportBeanExp = getExportBean(pageInfo);

            // For 10.1 DB enforce the privilege that the
            // role assumed by the user must not be sysdba
            if (exportBeanExp.isDB10orHigher())
            {
                // On 10.1 or later a sysdba role only produces an error message on the request.
                // The method still goes on and returns the first page, so the wizard is shown with
                // that error on it.
                String role = exportBeanExp.getTargetRole();
                // If the role is sysdba, then issue error
                if (role.equalsIgnoreCase("sysdba")) {
                    Hashtable errors = new Hashtable();
                    ResourceBundle resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(),
                        NLSUtil.getClientLocale(request));
                    errors.put("titleText",
                            resourceBundle.getString("SYSDBA_ROLE_ERROR_TITLE"));
                    errors.put("mainText", resourceBundle.getString("SYSDBA_ROLE_ERROR"));
                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);
                }
            }

            // A fresh start opens the type page. A restart coming back from directory creation
            // returns to whichever page launched it.
            String firstPageName = "/database/data/exportType";
            if (!pageName.equals(""))
                firstPageName = pageName;

            // The second argument is true only when the user came back to the 10i advanced page. A
            // confirmation message is then placed under the same "errors" attribute that this
            // controller also uses for error, warning and info messages, with messageType telling
            // the page which kind it is.
            if (createOK) {
                // create the directory objects
                exportBeanExp.initDirectoryObjects(newObjectName, firstPageName.equals("/database/data/exportAdvanced10i"));

                Hashtable info = new Hashtable();
                ResourceBundle dbBundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                info.put("titleText", dbBundle.getString("UPDATE_MESSAGE"));

                ResourceBundle resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(),
                    NLSUtil.getClientLocale(request));
                info.put("mainText", resourceBundle.getString("DIR_OBJECT_CREATION_INFO"));
                request.setAttribute("messageType", "confirmation");
                request.setAttribute("errors", info);
            }
            if (m_logger.isDebugEnabled())
                m_logger.debug("### ExportController getTargetUserName(): " + exportBeanExp.getTargetUserName());
            return firstPageName;
        }

        // If a bean is not already in session, create one
        exportBean = getExportBean(pageInfo);

        // The current form is saved first (its errors are ignored) so the user's entries survive
        // the trip. The cancel URL brings the user back to this page through the "export" event.
        // The creation page itself comes from the directory object descriptor, and the request is
        // forwarded to it.
        if (event.equals("createDirObject")) {
            onSubmitForm(pageInfo);

            // the cancel page of create dir object should be the
            // current page
            HashMap props = new HashMap();
            props.put("event", "export");
            props.put("pageName", pageName);
            String baseURL = URLUtil.getURL(request.getContextPath() + "/console/database/data/export",
                                            props);
            String cancelURL = ParamUtil.appendParams(baseURL,"target,type",request);

            String otype = "DIRECTORY_OBJECT";
            DBObjectDescriptor desc =
                DBObjectDescriptors.getDescriptor(otype,getEMConnection(pageInfo));

            // forward to the object creation page of the directory object
            props = new HashMap();
            props.put("cancelURL", cancelURL);
            props.put("event", "create");
            props.put("otype", otype);
            String url= request.getContextPath() + desc.getUrl();
            baseURL = URLUtil.getURL(url, props);
            String createURL = ParamUtil.appendParams(baseURL,"target,type",request);

            setPageForward(pageInfo, new PageForward(createURL, true));
            return null;
        }

        // Only one estimate may run per ExportBean. If the previous estimate has not finished, an
        // error is shown and the user stays on the current page. Otherwise processing starts and
        // the progress page is shown; that page's refresh events are handled in the next branch.
        if (event.equals("estimateNow")) {

            onSubmitForm(pageInfo);

            EstimateResultsProcessBean processBean = exportBean.getEstimateResultsProcessBean();

            if (!processBean.processingDone()) {
                Hashtable errors = new Hashtable();
                ResourceBundle resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(),
                        NLSUtil.getClientLocale(request));
                errors.put("titleText", resourceBundle.getString("ERROR_ESTIMATE_IN_PROGRESS_TITLE"));
                errors.put("mainText", resourceBundle.getString("ERROR_ESTIMATE_IN_PROGRESS_MSG"));
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
                return pageName;
            }

            processBean.startProcessing();
            pageName = "/database/data/exportEstimateResultsProgress";

            return pageName;
        }

        // This branch polls the estimate. While processing is still running, the progress page is
        // returned again. When it has finished, either the estimate's error text or a success
        // message is attached, and the results page is shown together with the DBObjectMsg bundle
        // it reads.
        if ((event.equals("refresh")) &&
            (pageName.equals("/database/data/exportEstimateResultsProgress"))) {

            if (!exportBean.getEstimateResultsProcessBean().processingDone()) {
                pageName = "/database/data/exportEstimateResultsProgress";
                return pageName;
            }

            ResourceBundle resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(),
                    NLSUtil.getClientLocale(request));
            Hashtable errors = new Hashtable();

            if (exportBean.getEstimateResultsProcessBean().processingError()) {
                errors.put("titleText", resourceBundle.getString("ERROR_ESTIMATE_FAILURE_TITLE"));
                errors.put("mainText",  exportBean.getEstimateResultsProcessBean().getError());
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
            }

            else {
                // typical result page - set message
                errors.put("titleText", resourceBundle.getString("ESTIMATE_SUCCESS_TITLE"));
                errors.put("mainText", resourceBundle.getString("ESTIMATE_SUCCESS_MSG"));
                request.setAttribute("messageType", "info");
                request.setAttribute("errors", errors);
            }

            request.setAttribute("uixDBObjectBundle",
                new BundleDataObject(
                    NLSUtil.getBundle(DBObjectMsg.class.getName(),
                            request)));

            pageName = "/database/data/exportEstimateResults";
            return pageName;

        }

        // Which advanced page is used depends on the database version; see getAdvancedPage.
        if (event.equals("gotoAdvanced")) {
            return getAdvancedPage(exportBean);
        }

        // "ok" finishes the wizard from the current page. The form is saved with validation turned
        // off here, because the loop below validates each remaining page itself.
        if (event.equals("ok"))
        {
            onSubmitForm(pageInfo, false);

            // The page vector is rebuilt here, so a change of export type made on the current form
            // is reflected in the list of pages that get checked.
            Vector pages = getPageVector(exportBean);

            // validate every page from the current one to the last
            int navValue = getCurrentNavValue(pages, pageName) ;
            // Checks each page from the current one to the last and stops at the first one that
            // reports errors. Example: with five pages and the advanced page current (position 2),
            // pages 2 to 5 are checked; if the files page (3) fails, navValue becomes 3 and the
            // files page is returned.
            while (navValue <= pages.size())
            {
              Hashtable errors = new Hashtable();
              pageName = (String)pages.elementAt(navValue - 1);
              validatePage(pageInfo, pageName, errors);

              if (errors != null && !errors.isEmpty())
              {
                  ResourceBundle resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(),
                      NLSUtil.getClientLocale(request));
                  errors.put("titleText", resourceBundle.getString("ERROR_VALIDATION_TITLE"));
                  errors.put("mainText", resourceBundle.getString("ERROR_VALIDATION_TEXT"));
                  request.setAttribute("messageType", "error");
                  request.setAttribute("errors", errors);
                  // If the error is in the advanced options, they are expanded so the field in
                  // error is visible. The flag is then cleared so the next request starts from a
                  // clean state.
                  if (exportBean.getErrorInAdvancedOptions())
                  {
                      exportBean.setShowAdvancedOptions(true);
                      exportBean.setErrorInAdvancedOptions(false);
                  }
              }
              else
              {
                  // The review page has no validation of its own, but a review warning is put into
                  // errors. The check below then stops on the review page, so the user sees the
                  // warning before submitting.
                  if (pageName.equals("/database/data/exportReview"))
                  {
                      String warning = exportBean.getReviewWarning();
                      if (warning != null)
                      {
                          errors = new Hashtable();
                          ResourceBundle dbBundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                          errors.put("titleText", dbBundle.getString("WARNING"));
                          errors.put("mainText", warning);
                          request.setAttribute("messageType", "warnings");
                          request.setAttribute("errors", errors);
                      }
                  }
              }

              if (errors != null && !errors.isEmpty())
              {
                  exportBean.setNavValue(navValue);
                  return pageName;
              }

              navValue++;
            }
            // initialize the navValue to the max
            exportBean.setNavValue(pages.size());
            return pageName;
        }

        if (event.equals("submit"))
        {
            // Unlike "ok", "submit" validates the posted page through onSubmitForm. Any error
            // keeps the user on that page and no job is submitted.
            Hashtable errors = onSubmitForm(pageInfo);

            if (errors != null && !errors.isEmpty())
            {
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
                return pageName;
            }

            return processSubmit(pageInfo, pageName, exportBean, event);
        }

        // The processing page refreshes itself to poll a background submit started by
        // processSubmit.
        if (event.equals("refresh") &&
            (pageName.equals("/database/data/exportProcessing")))
        {
            return processSubmit(pageInfo, pageName, exportBean, event);
        }

        // User adds or removes Users, Tablespaces or Tables on a select page
        if (pageName.equals("/database/data/exportSelectUsers") ||
            pageName.equals("/database/data/exportSelectTablespaces") ||
            pageName.equals("/database/data/exportSelectTables"))
        {
            if (event.equals("addItems"))
            {
                return handleAdd(pageInfo);
            }

            if (event.equals("deleteItems"))
            {
                return handleRemoveItems(pageInfo);
            }
        }

        // User selects, cancels or searches on an available objects page
        else if (pageName.equals("/database/data/exportAvailableUsers") ||
            pageName.equals("/database/data/exportAvailableTablespaces") ||
            pageName.equals("/database/data/exportAvailableTables") ||
            pageName.equals("/database/data/exportAvailableTable"))
        {

            if (event.equals("selectItems"))
                return handleSelectItems(pageInfo);

            if (event.equals("cancelSelect"))
            {
                if (pageName.equals("/database/data/exportAvailableUsers"))
                    return "/database/data/exportSelectUsers";
                else if (pageName.equals("/database/data/exportAvailableTablespaces"))
                    return "/database/data/exportSelectTablespaces";
                else if (pageName.equals("/database/data/exportAvailableTables"))
                    return "/database/data/exportSelectTables";
            }

            else if (event.equals("search"))
            {
                return handleSearch(pageInfo);
            }
        }

        // Events on the other wizard pages
        else
        {
            // If the users clicks "Show" on the advanced or review page
            if (event.equals("show"))
            {
                // The form is saved before the section is toggled so entries are not lost. Pages
                // other than the advanced and review pages simply reload with nothing toggled.
                onSubmitForm(pageInfo);
                if (pageName.equals(getAdvancedPage(exportBean)))
                    exportBean.setShowAdvancedOptions(true);
                else if (pageName.equals("/database/data/exportReview"))
                    exportBean.setShowParameters(true);
                return pageName;
            }

            // If the users clicks "Hide" on the advanced or review page
            if (event.equals("hide"))
            {
                onSubmitForm(pageInfo);
                if (pageName.equals(getAdvancedPage(exportBean)))
                    exportBean.setShowAdvancedOptions(false);
                else if (pageName.equals("/database/data/exportReview"))
                    exportBean.setShowParameters(false);
                return pageName;
            }

            // If the users clicks "Add File" Button on add Files page
            if (event.equals("addExportFile"))
            {
                // The form is saved first so edits to existing rows are kept; a blank row is then
                // appended to the files table.
                onSubmitForm(pageInfo);
                FilesTableDS tablebean = exportBean.getFilesTableDS();
                tablebean.addRow();
                return "/database/data/exportFiles";
            }

            // If the users clicks "Delete File" Button on export files page
            if (event.equals("deleteExportFile"))
            {
                onSubmitForm(pageInfo);
                FilesTableDS tablebean = exportBean.getFilesTableDS();
                // The selected radio value is the row index. With no selection the table is left
                // as it is. A value that is not a number makes Integer.parseInt throw
                // NumberFormatException.
                String indexString = request.getParameter("filesTableUI:selected");
                if (indexString == null)
                    return "/database/data/exportFiles";
                int selectedIndex = Integer.parseInt(indexString);
                tablebean.removeRow(selectedIndex);
                return "/database/data/exportFiles";
            }

            // If the users clicks "Reorder" Button on export files page
            if (event.equals("reorderFiles"))
            {
                onSubmitForm(pageInfo);
                return("/database/data/exportReorderFiles");
            }

            // If the users clicks "Cancel" Button on reorder files page
            if (event.equals("cancelReorder"))
            {
                return ("/database/data/exportFiles");
            }

            // If the users clicks "OK" Button on reorder files page
            if (event.equals("okReorder"))
            {
                onSubmitForm(pageInfo);
                return ("/database/data/exportFiles");
            }

            // If the users clicks "Add Associated Object" Button on advanced 10i page
            if (event.equals("addAssociatedObject"))
            {
                onSubmitForm(pageInfo);
                // This works like addExportFile, but on the associated objects table of the 10i
                // advanced page.
                AssociatedObjectsTableDS tablebean = exportBean.getAssociatedObjectsTableDS();
                tablebean.addRow();
                return "/database/data/exportAdvanced10i";
            }

            // If the users clicks "Delete Associated Object" Button on advanced 10i page
            if (event.equals("deleteAssociatedObject"))
            {
                onSubmitForm(pageInfo);
                AssociatedObjectsTableDS tablebean = exportBean.getAssociatedObjectsTableDS();
                // The row to remove comes from associatedObjectsTableUI:selected. With no
                // selection nothing is removed.
                String indexString = request.getParameter("associatedObjectsTableUI:selected");
                if (indexString == null)
                    return "/database/data/exportAdvanced10i";
                int selectedIndex = Integer.parseInt(indexString);
                tablebean.removeRow(selectedIndex);
                return "/database/data/exportAdvanced10i";
            }

            // If the users clicks "Delete Filter Data" Button on advanced 10i page
            if (event.equals("deleteFilterData"))
            {
                onSubmitForm(pageInfo);
                FilterDataTableDS tablebean = exportBean.getFilterDataTableDS();
                // The row to remove comes from filterDataTableUI:selected. With no selection the
                // filter table is left unchanged.
                String indexString = request.getParameter("filterDataTableUI:selected");
                if (indexString == null)
                    return "/database/data/exportAdvanced10i";
                int selectedIndex = Integer.parseInt(indexString);
                tablebean.removeRow(selectedIndex);
                return "/database/data/exportAdvanced10i";
            }

            // If the users clicks "Edit/Add Filter Data" Button on advanced 10i page
            if (event.equals("editFilterData") || (event.equals("addFilterData")) )
            {
                onSubmitForm(pageInfo);
                // When no row is selected the index defaults to 0. editFilterDataRow works on that
                // row; addFilterDataRow receives the same index. The filter edit page then gets
                // filterTableDest, a JavaScript launchLov call whose URL comes back to this
                // controller with event selectFilterTable and the target and type.
                String indexString = request.getParameter("filterDataTableUI:selected");
                int selectedIndex = 0;
                if (indexString != null)
                selectedIndex = Integer.parseInt(indexString);
                if (event.equals("editFilterData"))
                    exportBean.editFilterDataRow(selectedIndex);
                else
                    exportBean.addFilterDataRow(selectedIndex);

                // set the table LOV destination
                HashMap props = new HashMap();
                props.put("event", "selectFilterTable");
                props.put("pageName", "/database/data/exportFilterEdit");
                props.put("target", request.getParameter("target"));
                props.put("type", request.getParameter("type"));
                String lovDest = URLUtil.getURL(request.getContextPath() + "/console/database/data/export",
                                                props);
                lovDest = "javascript:launchLov('" + lovDest + "',700,500)";
                request.setAttribute("filterTableDest", lovDest);
                return "/database/data/exportFilterEdit";
            }

            // If the user clicks "OK" button on the filter edit page
            if (event.equals("filterEditOK"))
            {
                // Binding and validation errors keep the user on the filter edit page. On success
                // the user returns to the advanced page for the database version.
                Hashtable errors = onSubmitForm(pageInfo);
                if (errors != null && !errors.isEmpty())
                {
                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);
                    return "/database/data/exportFilterEdit";
                }
                return getAdvancedPage(exportBean);
            }

            // If the user clicks the LOV icon on the filter edit page
            if (event.equals("selectFilterTable"))
            {
                // Prepares the table list that the filter edit page opens. The object type is
                // forced to tables. Unless the export is full, the table list is limited by
                // getTablesToFilter(true), which is also stored on the ExportBean. For a table
                // export on 10.1 or later, the search is fixed to the schema of the selected
                // tables. The destination script writes the chosen table back into the opener
                // form's filterTable field.
                ExportAvailTablesTableBean availTablesBean = getAvailTablesTableBean(pageInfo);
                availTablesBean.setObjectType(ExportAvailTablesTableBean.OBJECT_TYPE_TABLE);
                Vector tablesToFiter = new Vector();
                if (!exportBean.isTypeFull() )
                {
                    // get the list of tables to not be displayed
                    tablesToFiter = exportBean.getTablesToFilter(true);
                    exportBean.setTablesToFilter(tablesToFiter);
                }
                Vector searchFilter = null;
                if (exportBean.isDB10orHigher() && exportBean.isTypeTable())
                {
                    String user = exportBean.getSchemaOfSelectedTables();
                    searchFilter = new Vector();
                    searchFilter.addElement(user);
                    searchFilter.addElement("");
                    if (availTablesBean != null)
                    {
                        availTablesBean.setUserSearchFilter(user);
                        availTablesBean.setTableSearchFilter("");
                    }
                }

                availTablesBean.filterAvailObjects(searchFilter, tablesToFiter,
                                                    getEMConnection(pageInfo), true,
                                                    !exportBean.isTypeFull());
                request.setAttribute("selectFilterTableDestination",
                                     "javascript:filterTableSelect(window.opener.document.exportForm.filterTable)");
                return "/database/data/exportAvailableTable";
            }
        }
        // A search is executed in an AvailableObjectsPage
        // or the page is refreshed
        if (event.equals("lovFilter") )
        {
            // The searchText parameter is read only when the request comes from
            // exportAvailableUser; in every other case the filter is an empty string.
            String searchText = "";
            if  (pageName.equals("/database/data/exportAvailableUser"))
            {
                searchText = request.getParameter("searchText");
            }
            ExportAvailUsersTableBean availUsersBean = getAvailUsersTableBean(pageInfo);
            Vector searchFilter = new Vector();
            searchFilter.addElement(searchText);
            // An empty list is passed as the second argument, so the current user selection plays
            // no part in this lookup.
            Vector empty = new Vector();
            // Always filter available users table.
            availUsersBean.filterAvailObjects(searchFilter, empty, getEMConnection(pageInfo));

            return "/database/data/exportAvailableUser";
        }

        if (event.equals("lovSelect") )
        {
            // The table reports the selected row relative to the visible page. Adding the first
            // visible row gives the absolute row. Example: selection 2 with first visible row 10
            // gives row 12, and column 0 of that row becomes the user filter of the available
            // tables bean. A missing parameter makes parseInt throw NumberFormatException.
            int relativeIndex = Integer.parseInt(request.getParameter("availUserTable:selected"))  ;

            AvailTableUIDataSource ds = exportBean.getAvailUserTable();
            int index = relativeIndex + ds.getIndexOfFirstVisibleRow();

            ExportAvailTablesTableBean availTablesBean = getAvailTablesTableBean(pageInfo);
            availTablesBean.setUserSearchFilter((String)ds.getDataAt(index, 0));

            return "/database/data/exportAvailableUser";
        }

        if (event.equals("lovUpdate") )
        {
            // Returns to the available tables page, which shows the user filter that lovSelect
            // stored.
            return "/database/data/exportAvailableTables";
        }

        // User clicks "Continue" button on the Interview page
        if (event.equals("continue") && m_frontLoadPage )
        {
            // Only reachable while m_frontLoadPage is true; handleGoto does the page-number
            // navigation.
            return handleGoto(pageInfo);
        }

        // Null is returned for any event or page combination that no branch above handles.
        return null;
    }

    /**
     * Submits the export job. On 10.1 or later it starts or polls a background submit; on older
     * versions it submits at once. On success it forwards to the jobs table and returns null; on
     * failure it returns the review page with the error.
     */
    private String processSubmit(
        PageInfo pageInfo,
        String pageName,
        ExportBean exportBean,
        String event)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
            // get an error bundle
        ResourceBundle resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));
        Hashtable errors = new Hashtable();
        String error = null;

        // Version 10.1 or later submits through the ProcessBean in the background, and the
        // processing page's refresh events come back to this method. Older versions submit
        // synchronously in this request.
        boolean useProgressBox = exportBean.isDB10orHigher();
        if (useProgressBox)
        {
            if (event.equals("submit"))
            {
                // if already processing the job submit, then error else do the submit
                ProcessBean processBean = exportBean.getProcessBean();

                // A second submit while the first is still running is refused with an error, so
                // only one submit per ExportBean is ever in progress.
                if (!processBean.processingDone()) {
                    errors.put("titleText", resourceBundle.getString("ERROR_SUBMIT_IN_PROGRESS_TITLE"));
                    errors.put("mainText", resourceBundle.getString("ERROR_SUBMIT_IN_PROGRESS_MSG"));
                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);
                    return pageName;
                }

                // The background submit gets a private repository connection of its own. This
                // return path leaves it open; it is closed below once a refresh finds the
                // processing done.
                exportBean.setRepositoryConnection(getPrivateRepConnection(pageInfo));
                exportBean.setProgressDescription(resourceBundle.getString("SUBMIT_PROGRESS_DESCRIPTION"));

                processBean.startProcessingSubmit();
                pageName = "/database/data/exportProcessing";
                return pageName;
            }
            else if (event.equals("refresh"))
            {
                // refreshing
                ProcessBean processBean = exportBean.getProcessBean();

                // While the submit is still running, the processing page is shown again for the
                // next refresh.
                if (!processBean.processingDone()) {
                    pageName = "/database/data/exportProcessing";
                    return pageName;
                }

                if (processBean.processingError()) // done, with an error
                    error = processBean.getError();
            }
            // Reached after a refresh finds the processing done, with or without an error, and for
            // any event other than submit or refresh.
            exportBean.closeRepConnection();
        }
        else
        {
            if (error == null || error.equals(""))
            {
                try
                {
                    // The synchronous path. Any exception from submitJob becomes the error text,
                    // using its message or, when there is none, its toString.
                    exportBean.setRepositoryConnection(getRepositoryConnection(pageInfo));
                    exportBean.submitJob();
                }
                catch (Exception e)
                {
                    error = (e.getMessage() != null) ? e.getMessage() : e.toString();
                }
            }
        }

        // Any error sends the user back to the review page with the message. On success the jobs
        // table URL carries jobName, execId, action=jobCreated and the target and type, the cached
        // cancelURL is removed, and null is returned because the PageForward already decides where
        // the response goes.
        if (error != null && !error.equals("") )
        {
            pageName = "/database/data/exportReview";
            errors.put("titleText", resourceBundle.getString("ERROR_SUBMIT_FAILURE_TITLE"));
            errors.put("mainText", error);
            request.setAttribute("messageType", "error");
            request.setAttribute("errors", errors);
        }
        else
        {
            String execId = exportBean.getExecId();
            Hashtable props = new Hashtable();
            props.put("jobName", exportBean.getJobName());
            props.put("execId", execId);
            props.put("action", "jobCreated");
            String dest = ServletUtil.getServletContextPath(request, "jobs/jobsTable");
            String url1 = URLUtil.getURL(dest, props, null);
            String url2 = ParamUtil.appendParams(url1,"target,type",request);

            PageForward pf = new PageForward(url2, true);
            setPageForward(pageInfo, pf);
            removeCachedObject(pageInfo, "cancelURL");
            pageName = null;
          }

        return pageName;
    }

    /**
     * Set help topic
     * @param pageInfo PageInfo The service request/response information
     */
    protected void setHelpTopic(PageInfo pageInfo)
    {
        // The help topic depends on the database version, so it is read from the ExportBean, which
        // is created here if it is missing.
        HttpServletRequest request = pageInfo.getServletRequest();
        String helpTopic = "oemdba_consens_export_wizard";
        ExportBean exportBean = getExportBean(pageInfo);
        if (exportBean.isDB10orHigher())
            helpTopic = "oemdba_consens_export_to_files_10i";
        Help.setHelpTopic(request, helpTopic);
    }

    /**
     * Set the request attributes
     * @param pageInfo PageInfo The service request/response
     *                 information
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        // Publishes each bean under the attribute name the pages read. Each table-bean getter
        // creates its bean if missing and links it again to the ExportBean, so the pages always
        // see one consistent set. The schedule bean, when present, switches to the client's locale
        // date format.
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        request.setAttribute("exportBean",       getExportBean(pageInfo));
        request.setAttribute("exportSelUsersTableBean", getSelUsersTableBean(pageInfo));
        request.setAttribute("exportAvailUsersTableBean", getAvailUsersTableBean(pageInfo));
        request.setAttribute("exportSelTablespacesTableBean", getSelTablespacesTableBean(pageInfo));
        request.setAttribute("exportAvailTablespacesTableBean", getAvailTablespacesTableBean(pageInfo));
        request.setAttribute("exportSelTablesTableBean", getSelTablesTableBean(pageInfo));
        request.setAttribute("exportAvailTablesTableBean", getAvailTablesTableBean(pageInfo));
        ScheduleBean schBean = (ScheduleBean)getScheduleBean(pageInfo);

        if (schBean != null)
        {
            schBean.setUseLocaleDateFormat(true);
            schBean.setLocale(NLSUtil.getClientLocale(request));
        }
        request.setAttribute("scheduleBean", schBean);

        request.setAttribute("DBObjectBundle", new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), request)));
        request.setAttribute("exportBundle",   new BundleDataObject(NLSUtil.getBundle(ExportMsg.class.getName(),   request)));

        request.setAttribute("credsBean",
                     getExportBean(pageInfo).getDBHostCredsBean(pageInfo));

        // set the user list LOV destination
        HashMap props = new HashMap();
        // The user-list destination is the controller URL carrying only target and type; the page
        // adds its own event parameters.
        props.put("target", request.getParameter("target"));
        props.put("type", request.getParameter("type"));

        String lovDest = URLUtil.getURL(request.getContextPath() + "/console/database/data/export", props);
        request.setAttribute("userSearchFilterDest", lovDest);
    }

    /**
     * Reset the bean
     * @param pageInfo PageInfo The service request/response information
     */
    protected void resetBean(PageInfo pageInfo)
    {
        // Every key cleared here must match the key its getter caches under; otherwise a bean from
        // the previous run would survive a fresh start and be linked to the new ExportBean.
        super.resetBean(pageInfo);
        setCachedObject(pageInfo, "exportBean", null);
        setCachedObject(pageInfo, "exportSelUsersTableBean", null);
        setCachedObject(pageInfo, "exportAvailUsersTableBean", null);
        setCachedObject(pageInfo, "exportSelTablespacesTableBean", null);
        setCachedObject(pageInfo, "exportAvailTablespacesTableBean", null);
        setCachedObject(pageInfo, "exportSelTablesTableBean", null);
        setCachedObject(pageInfo, "exportAvailTablesTableBean", null);
        setCachedObject(pageInfo, getScheduleBeanName(), null);
        if (m_logger.isDebugEnabled())
            m_logger.debug("### ExportController resetBean()");
    }

    /**
     * Get the bean
     * @param pageInfo PageInfo The service request/response information
     * @return Object ExportBean
     */
    protected Object getBean(PageInfo pageInfo)
    {
        // The base controller reaches the export state through getBean, so it shares the same
        // cached ExportBean.
        return getExportBean(pageInfo);
    }

    /**
     * Get the export bean
     * @param pageInfo PageInfo The service request/response information
     * @return Object ExportBean
     */
    protected ExportBean getExportBean(PageInfo pageInfo)
    {
        // Builds the ExportBean once and caches it under "exportBean". The order matters: locale
        // first, then initializeBean, which must run before isDB10orHigher is read. After that
        // come the role default, init with the target and repository connections, and initLists.
        // getPageVector is called only for its side effects (display flags and the maximum nav
        // value) before the nav value is set to 1.
        HttpServletRequest request = pageInfo.getServletRequest();
        String beanName = "exportBean";

        ExportBean exportBean = (ExportBean)getCachedObject(pageInfo, beanName);

        if (exportBean == null) {
            exportBean = new ExportBean();

            exportBean.setLocale(NLSUtil.getClientLocale(request));

            initializeBean(exportBean, pageInfo);

            // When login supplies no role, the default is "normal" on 10.1 or later and "sysdba"
            // on older versions. The sysdba check in onEvent applies only to 10.1 or later, so
            // this default does not trigger it.
            String role = DBLoginUtil.getRole(pageInfo);
            if (role == null)
            {
                if (exportBean.isDB10orHigher())
                    exportBean.setTargetRole("normal");
                else
                    exportBean.setTargetRole("sysdba");
            }

            // Now init beans
            exportBean.init(exportBean.getTargetConnection(),
                            (EMConnection)exportBean.getRepositoryConnection(),
                            exportBean.getTargetName(),
                            exportBean.getTargetType());

            exportBean.initLists();

            getPageVector(exportBean);
            exportBean.setNavValue(INITIAL_NAV_VALUE);

            setCachedObject(pageInfo, beanName, exportBean);

            // The schedule bean is cached only after the ExportBean. An existing one is kept;
            // otherwise the ExportBean's own job schedule bean is cached, so onSubmitForm's
            // schedule page binding and the scheduleBean attribute refer to the same object.
            Object schBean = getScheduleBean(pageInfo);

            if (schBean == null)
            {
                schBean = exportBean.getJobScheduleBean();

                setCachedObject(pageInfo, getScheduleBeanName(), schBean);
            }
        }

        return exportBean;
    }

    /**
     * Return the name of the schedule bean stored
     * in the page info object.
     * @return String name of schedule bean stored in the page info object
     */
    protected String getScheduleBeanName()
    {
        // resetBean clears the schedule bean under this same key, and getScheduleBean reads it.
        return "EXPORTscheduleBean";
    }

    /**
     * Table bean getters share one pattern. The bean is created once with the EM connection and a
     * destination of "<context>/console/database/data". On every call it is linked both ways to
     * the current ExportBean and cached again, so an ExportBean rebuilt after a reset is always
     * tied to the cached instance.
     */
    private ExportSelUsersTableBean getSelUsersTableBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String beanStr = "exportSelUsersTableBean";
        ExportSelUsersTableBean bean = (ExportSelUsersTableBean)getCachedObject(pageInfo, beanStr);

        if (bean == null) {
            bean = new ExportSelUsersTableBean();
            bean.setEMConnection(this.getEMConnection(pageInfo));
            String dest = "/database/data";
            dest = resolveURLPrefix(pageInfo, dest);

            bean.setDestination(dest);
        }
        ExportBean parentBean = getExportBean(pageInfo);
        bean.setParentBean(parentBean);
        parentBean.setUserTableBean(bean);
        setCachedObject(pageInfo, beanStr, bean);
        return bean;
    }

    /**
     * Same pattern for the available users list; the ExportBean sees it as its available user
     * table bean.
     */
    private ExportAvailUsersTableBean getAvailUsersTableBean(PageInfo pageInfo)
    {
         HttpServletRequest request = pageInfo.getServletRequest();
         String beanStr = "exportAvailUsersTableBean";
         ExportAvailUsersTableBean bean = (ExportAvailUsersTableBean)getCachedObject(pageInfo, beanStr);

         if (bean == null) {
             bean = new ExportAvailUsersTableBean();
             bean.setEMConnection(this.getEMConnection(pageInfo));
             String dest = "/database/data";
             dest = resolveURLPrefix(pageInfo, dest);
             bean.setDestination(dest);
         }
         ExportBean parentBean = getExportBean(pageInfo);
         bean.setParentBean(parentBean);
         parentBean.setAvailUserTableBean(bean);
         setCachedObject(pageInfo, beanStr, bean);
         return bean;
     }

    /**
     * Same pattern for the selected tablespaces table, cached under exportSelTablespacesTableBean.
     */
    private SelTablespacesTableBean getSelTablespacesTableBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String beanStr = "exportSelTablespacesTableBean";
        SelTablespacesTableBean bean = (SelTablespacesTableBean)getCachedObject(pageInfo, beanStr);

        if (bean == null) {
            bean = new SelTablespacesTableBean();
            bean.setEMConnection(this.getEMConnection(pageInfo));
            String dest = "/database/data";
            dest = resolveURLPrefix(pageInfo, dest);

            bean.setDestination(dest);
        }
        ExportBean parentBean = getExportBean(pageInfo);
        bean.setParentBean(parentBean);
        parentBean.setTablespaceTableBean(bean);
        setCachedObject(pageInfo, beanStr, bean);
        return bean;
    }

    /**
     * Same pattern for the available tablespaces list, used by onSearch and onSelectTablespaces.
     */
    private ExportAvailTablespacesTableBean getAvailTablespacesTableBean(PageInfo pageInfo)
    {
         HttpServletRequest request = pageInfo.getServletRequest();
         String beanStr = "exportAvailTablespacesTableBean";
         ExportAvailTablespacesTableBean bean =
             (ExportAvailTablespacesTableBean)getCachedObject(pageInfo, beanStr);

         if (bean == null) {
             bean = new ExportAvailTablespacesTableBean();
             bean.setEMConnection(this.getEMConnection(pageInfo));
             String dest = "/database/data";
             dest = resolveURLPrefix(pageInfo, dest);
             bean.setDestination(dest);
         }
         ExportBean parentBean = getExportBean(pageInfo);
         bean.setParentBean(parentBean);
         parentBean.setAvailTablespaceTableBean(bean);
         setCachedObject(pageInfo, beanStr, bean);
         return bean;
     }

    private ExportSelTablesTableBean getSelTablesTableBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String beanStr = "exportSelUsersTableBean";
        // This bean is read from and stored under the literal key exportSelTablesTableBean, which
        // is also the key that resetBean clears.
        ExportSelTablesTableBean bean = (ExportSelTablesTableBean)getCachedObject(pageInfo, "exportSelTablesTableBean");

        if (bean == null) {
            bean = new ExportSelTablesTableBean();
            bean.setEMConnection(this.getEMConnection(pageInfo));
            String dest = "/database/data";
            dest = resolveURLPrefix(pageInfo, dest);

            bean.setDestination(dest);
        }
        ExportBean parentBean = getExportBean(pageInfo);
        bean.setParentBean(parentBean);
        parentBean.setTableTableBean(bean);
        setCachedObject(pageInfo, "exportSelTablesTableBean", bean);
        return bean;
    }

    /**
     * Same pattern for the available tables list. It serves both exportAvailableTables and the
     * filter-table list exportAvailableTable.
     */
    private ExportAvailTablesTableBean getAvailTablesTableBean(PageInfo pageInfo)
    {
         HttpServletRequest request = pageInfo.getServletRequest();
         String beanStr = "exportAvailTablesTableBean";
         ExportAvailTablesTableBean bean = (ExportAvailTablesTableBean)getCachedObject(pageInfo, "exportAvailTablesTableBean");

         if (bean == null) {
             bean = new ExportAvailTablesTableBean();
             bean.setEMConnection(this.getEMConnection(pageInfo));
             String dest = "/database/data";
             dest = resolveURLPrefix(pageInfo, dest);
             bean.setDestination(dest);
         }
         ExportBean parentBean = getExportBean(pageInfo);
         bean.setParentBean(parentBean);
         parentBean.setAvailTableTableBean(bean);
         setCachedObject(pageInfo, "exportAvailTablesTableBean", bean);
         return bean;
     }

    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        // The breadcrumb is the target links from DBJobObjectLinkFactory, given 7 as
        // getSitemapPageNum also returns, followed by one Export entry.
        Vector links = new Vector();

        DBJobObjectLinkFactory.addTargetLinks(pageInfo, links, 7);
        addExportLink(pageInfo, links);

        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    private void addExportLink(PageInfo pageInfo, Vector links)
    {
        // The Export entry has an empty destination and shows the localized title of the export
        // type page.
        Link link = new Link();
        link.setName("Export");
        link.setDestination("");

        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(),
                                        NLSUtil.getClientLocale(request));
        String linkText = resourceBundle.getString("TITLE_EXPORT_TYPE");
        link.setText(linkText);

        links.addElement(link);
    }

    /**
     * Handles the logic condition check for a submittng the form
     * @param pageInfo PageInfo Information about the service
     *                 request and response information
     * @return Hashtable Handler resulting from form submission
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        // Callers that only save the form call this variant, which validates too; only the "ok"
        // event calls the private variant with validation turned off.
        return onSubmitForm(pageInfo, true);
    }

    /**
     * Handles the logic condition check for the form submission
     * @param pageInfo PageInfo Information about the service
     *                 request and response information
     * @param doValidation whether validation should be done on the form
     * @return Hashtable Handler resulting from form submission
     */
    private Hashtable onSubmitForm(PageInfo pageInfo, boolean doValidation)
    {
        // Binds the posted page's fields. Page-specific beans are filled first and then the
        // ExportBean itself. Binding errors are returned as they are; otherwise, when doValidation
        // is set and the bean implements Validation, the page is validated and the common title
        // and main text are added. An empty table means success.
        Hashtable errors = new Hashtable();

        try {
            ExportBean exportBean = getExportBean(pageInfo);

            if (exportBean == null)
                return null;

            HttpServletRequest request = pageInfo.getServletRequest();
            // Names of the boolean fields on the posted page, passed to BeanUtils with the
            // ExportBean. Only boxes rendered on the page are listed, so options of a collapsed
            // advanced section are not included.
            Vector Checkboxes = new Vector();
            String pageName = request.getParameter("pageName");

            if (pageName == null)
                pageName = "";

            // On the type page the host credentials are bound into their own bean and copied onto
            // the ExportBean. validatePage saves them only after the type page passes.
            if (pageName.equals("/database/data/exportType"))
            {
                DBHostCredsBean dbHostCredsBean = exportBean.getDBHostCredsBean(pageInfo);
                if (dbHostCredsBean != null)
                {
                    errors = new Hashtable();
                    BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
                    exportBean.setHostUserName(dbHostCredsBean.getUserName() );
                    exportBean.setHostPassword(dbHostCredsBean.getPassword() );
                }

            }
            else if (pageName.equals("/database/data/exportAvailableUsers"))
            {
                BeanUtils.setPropertiesFromRequest(getAvailUsersTableBean(pageInfo),
                                                   request, errors);
            }
            else if (pageName.equals("/database/data/exportAvailableTablespaces"))
            {
                BeanUtils.setPropertiesFromRequest(getAvailTablespacesTableBean(pageInfo),
                                                   request, errors);
            }
            else if (pageName.equals("/database/data/exportAvailableTables") ||
                     pageName.equals("/database/data/exportAvailableTable"))
            {
                BeanUtils.setPropertiesFromRequest(getAvailTablesTableBean(pageInfo),
                                                   request, errors);
            }
            else if (pageName.equals(getAdvancedPage(exportBean)))
            {
                // The pre-10 advanced page and the 10i page have different check boxes. On the 10i
                // page, when the advanced section is shown, the associated objects and filter data
                // tables are bound as well.
                if (pageName.equals("/database/data/exportAdvanced"))
                {
                    Checkboxes.add("direct");
                    Checkboxes.add("SMPIgnore");
                    Checkboxes.add("generateLogFile");
                    if (exportBean.isShowAdvancedOptions())
                    {
                        Checkboxes.add("grants");
                        Checkboxes.add("indexes");
                        Checkboxes.add("rows");
                        Checkboxes.add("constraints");
                        Checkboxes.add("readConsistent");
                        Checkboxes.add("compress");
                        Checkboxes.add("record");
                        Checkboxes.add("buffer");
                    }
                }
                else if (pageName.equals("/database/data/exportAdvanced10i"))
                {
                    Checkboxes.add("keepMaster");
                    Checkboxes.add("generateLogFile");
                    if (exportBean.isShowAdvancedOptions())
                    {
                        Checkboxes.add("associatedObjects");
                        Checkboxes.add("readConsistent");
                        Checkboxes.add("filterTableRowData");
                        BeanUtils.setPropertiesFromRequest(exportBean.getAssociatedObjectsTableUI(), request, errors);
                        BeanUtils.setPropertiesFromRequest(exportBean.getFilterDataTableUI(), request, errors);
                    }
                }
            }
            else if (pageName.equals("/database/data/exportReorderFiles"))
            {
                // The new file order is the ';'-separated contents of the shuttle's leading list.
                exportBean.setDumpFileNamesArray(getShuttleItems(request, "reorderFiles:leading"));
            }
            else if (pageName.equals("/database/data/exportSchedule"))
            {
                BeanUtils.setPropertiesFromRequest(exportBean.getJobScheduleBean(), request, errors);
            }

            // The ExportBean is bound on every page, after any page-specific bean, and shares the
            // same errors table.
            BeanUtils.setPropertiesFromRequest(exportBean, request, errors, Checkboxes);

            // Binding errors are returned without titleText and mainText and without validation,
            // so callers show just the field errors.
            if (errors != null && !errors.isEmpty())
            {
                return errors;
            }
            else if (exportBean instanceof Validation && doValidation)
            {
                validatePage(pageInfo, pageName, errors);

                if (errors != null && !errors.isEmpty())
                {
                    ResourceBundle resourceBundle = ResourceBundle.getBundle(ExportMsg.class.getName(),
                                                        NLSUtil.getClientLocale(request));
                    errors.put("titleText", resourceBundle.getString("ERROR_VALIDATION_TITLE"));
                    errors.put("mainText", resourceBundle.getString("ERROR_VALIDATION_TEXT"));
                }
            }
        }
        catch (Exception e) {
            // Exceptions are only logged at debug level. The caller receives the errors collected
            // up to that point, which may be an empty table.
            m_logger.debug("Exception: " + e);
        }

        return errors;
    }

    /**
     * Validate the page
     * @param pageInfo PageInfo The service request/response
     *                 information
     * @param page String The page name
     * @param errors Hashtable The errors on which the page has failed validation
     */
    private void validatePage(PageInfo pageInfo, String page, Hashtable errors)
    {
        // Each page has its own validator on the ExportBean. The bean is given a repository
        // connection before any of them runs. Pages not listed here, such as the review page, add
        // no errors.
        ExportBean exportBean = getExportBean(pageInfo);

        if (exportBean == null)
            return;

        exportBean.setRepositoryConnection(getRepositoryConnection(pageInfo));

        if (page.equals("/database/data/exportType"))
        {
            exportBean.validateTypePage(errors);

            DBHostCredsBean dbHostCredsBean = exportBean.getDBHostCredsBean(pageInfo);
            // Credentials are saved only when the type page has no errors, so invalid credentials
            // are never stored.
            if (dbHostCredsBean != null && errors.isEmpty() )
                dbHostCredsBean.saveCreds(pageInfo);
        }
        else if (page.equals("/database/data/exportSelectUsers"))
            exportBean.validateSelectUsersPage(errors);
        else if (page.equals("/database/data/exportSelectTablespaces"))
            exportBean.validateSelectTablespacesPage(errors);
        else if (page.equals("/database/data/exportSelectTables"))
            exportBean.validateSelectTablesPage(errors);
        else if (page.equals(getAdvancedPage(exportBean)))
            exportBean.validateOptionsPage(errors);
        else if (page.equals("/database/data/exportFiles"))
            exportBean.validateFilesPage(errors);
        else if (page.equals("/database/data/exportFilterEdit"))
            exportBean.validateFilterEditPage(errors);
        else if (page.equals("/database/data/exportSchedule"))
            exportBean.validateSchedulePage(errors);
    }

  // Splits the ';' separated shuttle items of the given parameter
  private String[] getShuttleItems(HttpServletRequest request, String parameter)
  {
    String list = request.getParameter(parameter + ":items");
    String [] items = (String[]) null;
    if (null != list) {
      StringTokenizer tokenizer = new StringTokenizer(list, ";");
      int count = tokenizer.countTokens();
      items = new String[count];
      for (int i = 0; i < count; ++i) {
        if (tokenizer.hasMoreTokens()) {
          items[i] = tokenizer.nextToken();
        }
      } 
    }else{
      items = new String[0];
    }
    return items;
  }

    /**
     * Handles the Sort within a displayed table
     * @return String The new JSP page to forward to
     * @param pageInfo PageInfo The wizard page information
     * @exception ServletException There is a runtime exception
     * @exception IOException There is an i/o problem
     */
    protected String handleSort(PageInfo pageInfo) throws ServletException, IOException {
        // The form is saved before sorting so edits are kept. The filter-table list needs its
        // selection script again on every response.
        onSubmitForm(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        if (pageName.equals("/database/data/exportAvailableTable"))
            request.setAttribute("selectFilterTableDestination",
                         "javascript:filterTableSelect(window.opener.document.exportForm.filterTable)");

        // Sorting reorders the rows, so the check boxes ticked on screen are first saved as
        // absolute row indices in each available bean. With a false flag, the onSelect methods
        // record the selection without adding anything to the selected lists.
        ExportAvailUsersTableBean availUsersTableBean = getAvailUsersTableBean(pageInfo);
        ExportAvailTablespacesTableBean availTablespacesTableBean = getAvailTablespacesTableBean(pageInfo);
        ExportAvailTablesTableBean availTablesTableBean = getAvailTablesTableBean(pageInfo);

        // If we are sorting while user has selected items to
        // move from available list to select list, we need to
        // retrieve selected indices into memory cache of available objects
        // stored in this controller
        if (availUsersTableBean != null)
            onSelectUsers(pageInfo, false);

        if (availTablespacesTableBean != null)
             onSelectTablespaces(pageInfo, false);

        if (availTablesTableBean != null)
             onSelectTables(pageInfo, false);

        onSort(pageInfo);
        return pageName;
    }

    /**
     * Default implementation of handler for sort event.
     * @param pageInfo PageInfo Information about the service
     *                 request and response information
     * @exception ServletException There is a runtime exception
     * @exception IOException There is an i/o problem
     */
    protected void onSort(PageInfo pageInfo) throws ServletException, IOException
    {
        // The source parameter names the table and value names the column index. The second
        // argument to sort is true unless state is exactly "ascending". After a sort, a table that
        // was scrolled (first visible row not -1) goes back to row 0. Any exception, including a
        // non-numeric value, is rethrown as a ServletException.
        HttpServletRequest request = pageInfo.getServletRequest();
        try
        {
            String source = request.getParameter("source");
            if (source == null || source.equals(""))
                return;

            Object sourceObject = getSourceObject(pageInfo, source);
            if (sourceObject != null)
            {
                if (sourceObject instanceof TwoDDataSource)
                {
                    TwoDDataSource twoDDataSource = (TwoDDataSource)sourceObject;
                    String value = request.getParameter("value");
                    if (value == null || value.equals(""))
                        return;
                    int columnIndex = Integer.parseInt(value);
                    String state = request.getParameter("state");

                    twoDDataSource.sort(columnIndex, (state == null || !state.equals("ascending")) );

                    if (twoDDataSource instanceof TableUIDataSource)
                    {
                        TableUIDataSource uiDataSource = (TableUIDataSource)twoDDataSource;
                        if (uiDataSource.getIndexOfFirstVisibleRow() != -1)
                        {
                            // A search or sort has been done
                            // setting the index of the first
                            // visible row is set to the beginning
                            uiDataSource.setIndexOfFirstVisibleRow(0);
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ServletException(e.toString());
        }
    }

    /**
     * Does nothing when the source does not resolve to a TableUIDataSource.
     */
    private void setIndexOfFirstVisibleRow(
        int indexOfFirstVisibleRow,
        PageInfo pageInfo,
        String source) throws ServletException, IOException
    {
        TableUIDataSource uiDataSource = getUIDataSource(pageInfo, source);
        if (null != uiDataSource)
            uiDataSource.setIndexOfFirstVisibleRow(indexOfFirstVisibleRow);
    }

     /**
      * Returns 0 when the source cannot be resolved, so setSelectedRows then treats the visible
      * rows as starting at row 0.
      */
     private int getIndexOfFirstVisibleRow(
        PageInfo pageInfo,
        String source) throws ServletException, IOException
    {
        int indexOfFirstVisibleRow = 0;
        TableUIDataSource uiDataSource = getUIDataSource(pageInfo, source);
        if (null != uiDataSource)
        {
            indexOfFirstVisibleRow = uiDataSource.getIndexOfFirstVisibleRow();
        }
        return indexOfFirstVisibleRow;
    }

    /**
     * Same as the method above, but the source is read from the request's "source" parameter.
     */
    private int getIndexOfFirstVisibleRow(
        PageInfo pageInfo) throws ServletException, IOException
    {

        int indexOfFirstVisibleRow = 0;
        TableUIDataSource uiDataSource = getUIDataSource(pageInfo);
        if (null != uiDataSource)
        {
            indexOfFirstVisibleRow = uiDataSource.getIndexOfFirstVisibleRow();
        }
        return indexOfFirstVisibleRow;
    }

     private TableUIDataSource getUIDataSource(
        PageInfo pageInfo) throws ServletException, IOException
    {
        TableUIDataSource tableUIDataSource = null;
        HttpServletRequest request = pageInfo.getServletRequest();
        String source = request.getParameter("source");

        tableUIDataSource = getUIDataSource(pageInfo, source);
        return tableUIDataSource;
    }


    /**
     * A null or empty source, or one that resolves to something other than a TableUIDataSource,
     * gives null. Lookup failures are rethrown as ServletException.
     */
    private TableUIDataSource getUIDataSource(
        PageInfo pageInfo,
        String source) throws ServletException, IOException
    {
        TableUIDataSource tableUIDataSource = null;
        try
        {
            if (source != null && !source.equals(""))
            {
                Object sourceObject = getSourceObject(pageInfo, source);
                if (null != sourceObject)
                {
                    if (sourceObject instanceof TableUIDataSource)
                        tableUIDataSource = (TableUIDataSource)sourceObject;
                }

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new ServletException(e.toString());
        }
        return tableUIDataSource;
    }

    private String handleSearch(
        PageInfo pageInfo) throws ServletException, IOException
    {
        Hashtable errors = null;

        // Binding errors from the search form are shown and the user stays on the page. Only a
        // clean bind runs the search.
        errors = onSubmitForm(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        String dest = request.getParameter("pageName");

        if (null != errors && !errors.isEmpty() ) {
            request.setAttribute("messageType", "error");
            request.setAttribute("errors", errors);
        }
        else
            dest = onSearch(pageInfo);
        return dest;
    }

    private String onSearch(
        PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String dest = request.getParameter("pageName");

        // For each available list the stale check-box selection is cleared, the filter that
        // onSubmitForm just bound is read, and the database lookup runs. A non-null return is
        // shown as an SQL error. An empty result is shown as a not-found error, even though the
        // lookup itself succeeded.
        if (dest.equals("/database/data/exportAvailableUsers"))
        {
            String error = null;
            ExportAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageInfo);
            String userFilter = "";

            if (availTableBean != null)
            {
                availTableBean.clearSelectedRows();
                userFilter = availTableBean.getSearchFilter();
            }

            // Set the search filter
            Vector searchFilter = new Vector();
            searchFilter.addElement(userFilter);
            error = filterAvailUsers(pageInfo, searchFilter );

            if (error != null)
            {
                Hashtable errors = new Hashtable();
                ResourceBundle resourceBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                            NLSUtil.getClientLocale(request));
                errors.put("titleText",  resourceBundle.getString("SQL_ERROR"));
                errors.put("mainText", error);
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
            }
            else
            {
                // if no objects were found
                if (availTableBean.getAvailObjects().size() == 0) // if no objects found
                {
                    Hashtable errors = new Hashtable();
                    ResourceBundle resourceBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                            NLSUtil.getClientLocale(request));
                    errors.put("titleText",  resourceBundle.getString("NOT_FOUND"));
                    errors.put("mainText",  resourceBundle.getString("NO_OBJ_FOUND"));
                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);
                }
            }
        }
        else if (dest.equals("/database/data/exportAvailableTablespaces"))
        {
            String error = null;
            ExportAvailTablespacesTableBean availTableBean = getAvailTablespacesTableBean(pageInfo);
            String tablespaceFilter = "";

            if (availTableBean != null)
            {
                availTableBean.clearSelectedRows();
                tablespaceFilter = availTableBean.getSearchFilter();
            }

            // Set the search filter
            Vector searchFilter = new Vector();
            searchFilter.addElement(tablespaceFilter);
            error = filterAvailTablespaces(pageInfo, searchFilter );

            if (error != null)
            {
                Hashtable errors = new Hashtable();
                ResourceBundle resourceBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                    NLSUtil.getClientLocale(request));
                errors.put("titleText", resourceBundle.getString("SQL_ERROR"));
                errors.put("mainText", error);
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
            }
            else
            {
                // if no objects were found
                if (availTableBean.getAvailObjects().size() == 0) // if no objects found
                {
                    Hashtable errors = new Hashtable();
                    ResourceBundle resourceBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                            NLSUtil.getClientLocale(request));
                    errors.put("titleText",  resourceBundle.getString("NOT_FOUND"));
                    errors.put("mainText",  resourceBundle.getString("NO_OBJ_FOUND"));
                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);
                }
            }
        }
        else if (dest.equals("/database/data/exportAvailableTables"))
        {
            String error = null;
            ExportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);
            String userFilter = "";
            if (availTableBean != null)
            {
                availTableBean.clearSelectedRows();
                userFilter = availTableBean.getUserSearchFilter();
            }

            // if we are 10.1 or higher, then check for user not null
            ExportBean exportBean = getExportBean(pageInfo);
            // On 10.1 or later a table search needs a user (schema) filter. A blank one is
            // reported against the userSearchFilter field and nothing is queried.
            if (exportBean.isDB10orHigher()  &&
                (userFilter == null || userFilter.trim().equals("")) )
            {
                Hashtable errors = new Hashtable();
                ResourceBundle expRB = ResourceBundle.getBundle(ExportMsg.class.getName(),
                            NLSUtil.getClientLocale(request));
                errors.put("titleText", expRB.getString("ERROR_VALIDATION_TITLE"));
                errors.put("mainText", expRB.getString("ERROR_VALIDATION_TEXT"));
                errors.put("userSearchFilter", expRB.getString("SPECIFY_USER_ERROR"));
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
                return dest;
            }

            // The table name filter is read straight from the request, unlike the user filter,
            // which comes from the bean.
            String tableFilter = request.getParameter("tableSearchFilter");

            // Set the search filter
            Vector searchFilter = new Vector();
            searchFilter.addElement(userFilter);
            searchFilter.addElement(tableFilter);
            error = filterAvailTables(pageInfo, searchFilter );

            if (error != null)
            {
                Hashtable errors = new Hashtable();
                ResourceBundle resourceBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                            NLSUtil.getClientLocale(request));
                errors.put("titleText", resourceBundle.getString("SQL_ERROR"));
                errors.put("mainText", error);
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
            }
            else
            {
                // if no objects were found
                if (availTableBean.getAvailObjects().size() == 0) // if no objects found
                {
                    Hashtable errors = new Hashtable();
                    ResourceBundle resourceBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                            NLSUtil.getClientLocale(request));
                    errors.put("titleText",  resourceBundle.getString("NOT_FOUND"));
                    errors.put("mainText",  resourceBundle.getString("NO_OBJ_FOUND"));
                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);
                }
            }
        }
        else if (dest.equals("/database/data/exportAvailableTable"))
        {
            ExportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);
            ExportBean exportBean = getExportBean(pageInfo);
            // The filter-table list takes both filters from the request, using "" for any that is
            // missing. Unless the export is full, the candidates are limited to the ExportBean's
            // tables for row-data filtering, and no error message is produced here.
            String userFilter = request.getParameter("userSearchFilter");
            String tableFilter = request.getParameter("tableSearchFilter");
            Vector searchFilter = new Vector();
            if (userFilter != null)
                searchFilter.addElement(userFilter);
            else
                searchFilter.addElement("");
            if (tableFilter != null)
                searchFilter.addElement(tableFilter);
            else
                searchFilter.addElement("");

            Vector tablesToFiter = new Vector();
            if (!exportBean.isTypeFull() )
                // get the list of available objects suitable for Table Row Data filtering
                tablesToFiter = exportBean.getTablesToFilter();

            availTableBean.filterAvailObjects(searchFilter, tablesToFiter,
                                              getEMConnection(pageInfo), true,
                                              !exportBean.isTypeFull());
            request.setAttribute("selectFilterTableDestination",
                                 "javascript:filterTableSelect(window.opener.document.exportForm.filterTable)");

        }
        return dest;
    }

    private String filterAvailUsers(
        PageInfo pageInfo,
        Vector searchFilter) throws ServletException, IOException
    {
        // Returns the error text from filterAvailObjects, or null when either bean is missing. The
        // ExportBean's current user selection is passed along with the filter; handleAdd passes a
        // null filter.
        ExportBean exportBean = getExportBean(pageInfo);
        ExportAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageInfo);
        if (exportBean == null)
            return null;
        if (availTableBean == null)
            return null;

        return availTableBean.filterAvailObjects(searchFilter, exportBean.getSelectedUsers(),
                                                 getEMConnection(pageInfo));
    }

    private String filterAvailTablespaces(
        PageInfo pageInfo,
        Vector searchFilter) throws ServletException, IOException
    {
        // Same as filterAvailUsers, but for tablespaces, passing the selected tablespaces.
        ExportBean exportBean = getExportBean(pageInfo);
        ExportAvailTablespacesTableBean availTableBean = getAvailTablespacesTableBean(pageInfo);
        if (exportBean == null)
            return null;
        if (availTableBean == null)
            return null;

        return availTableBean.filterAvailObjects(searchFilter, exportBean.getSelectedTablespaces(),
                                                 getEMConnection(pageInfo));
    }

    private String filterAvailTables(
        PageInfo pageInfo,
        Vector searchFilter) throws ServletException, IOException
    {
        // Same as filterAvailUsers, but for tables, passing the selected tables. onSearch and
        // handleAdd may pass a user and table filter pair.
        ExportBean exportBean = getExportBean(pageInfo);
        ExportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);
        if (exportBean == null)
            return null;
        if (availTableBean == null)
            return null;

        return availTableBean.filterAvailObjects(searchFilter, exportBean.getSelectedTables(),
                                                 getEMConnection(pageInfo));
    }

    private String handleRemoveItems(PageInfo pageInfo) throws ServletException, IOException
    {
        // Each select page posts its selected row index under its own table name. With no
        // selection the user stays on the page and nothing changes.
        HttpServletRequest request = pageInfo.getServletRequest();
        String dest = request.getParameter("pageName");

        if (dest.equals("/database/data/exportSelectUsers")) // Remove Users
        {
            String indexString = request.getParameter("userTable:selected");
            if (indexString == null)
               return dest;
            int selectedIndex = Integer.parseInt(indexString);

            ExportSelUsersTableBean selTableBean = getSelUsersTableBean(pageInfo);
            selTableBean.removeRow(selectedIndex);
        }
        else if (dest.equals("/database/data/exportSelectTablespaces")) // Remove Tablespaces
        {
            String indexString = request.getParameter("tablespaceTable:selected");
            if (indexString == null)
               return dest;
            int selectedIndex = Integer.parseInt(indexString);

            // set up de selected index (which row is selected)
            SelTablespacesTableBean selTableBean = getSelTablespacesTableBean(pageInfo);
            selTableBean.removeRow(selectedIndex);
        }
        else if (dest.equals("/database/data/exportSelectTables")) // Remove Tables
        {
            String indexString = request.getParameter("tableTable:selected");
            if (indexString == null)
               return dest;
            int selectedIndex = Integer.parseInt(indexString);

            // set up de selected index (which row is selected)
            ExportSelTablesTableBean selTableBean = getSelTablesTableBean(pageInfo);
            selTableBean.removeRow(selectedIndex);
        }

        return dest;
    }
    private void setSelectedRows(HttpServletRequest request, String source,
                                 int indexOfFirstVisibleRow, Vector selectedRows)
    {
        // Merges the check boxes of the visible page into selectedRows, which holds absolute row
        // indices as strings. Example: first visible row 20, length 10, boxes 1 and 4 ticked. Then
        // "21" and "24" are added, the other rows "20" to "29" are removed, and selections on
        // other pages such as "5" stay.
        String SELECTED = "selected";

        String lengthParam = request.getParameter(source + ":length") ;
        int length = 0;
        if (null != lengthParam)
            length = Integer.parseInt(lengthParam);


        // Every visible row starts as unticked; ticked ones are taken out of this list as they are
        // found.
        Vector offRows = new Vector(); // all are unselected

        for (int i = 0; i < length; i++)
        {
            offRows.addElement( Integer.toString(i + indexOfFirstVisibleRow) );
        }

        // now walk the parameters looking for selected parameters
        Enumeration theEnum = request.getParameterNames();
        while (theEnum.hasMoreElements())
        {
            String name = (String)theEnum.nextElement();

            StringTokenizer tokenizer = new StringTokenizer(name, ":");
            // Only parameters named "<source>:selected..." count, and their value is the row's
            // position on the visible page.
            if (! source.equals(tokenizer.nextToken()))
            {
                continue;
            }
            if (! SELECTED.equals(tokenizer.nextToken()))
            {
                continue;
            }
            String index = request.getParameter(name);

            // adjust the index
            int idx = Integer.parseInt(index);
            index = Integer.toString(idx + indexOfFirstVisibleRow);
            // it is selected
            offRows.remove(index);

            // Duplicates are skipped, so ticking the same row on a later visit does not add it
            // twice.
            if (!selectedRows.contains(index))
                 selectedRows.addElement(index);
        }

        // now loop thru the unselected rows and remove them from the selected vector if necessary
        theEnum = offRows.elements();
        while (theEnum.hasMoreElements())
        {
            String index = (String)theEnum.nextElement();

            selectedRows.remove(index);
        }
    }


    private String handleSelectItems(PageInfo pageInfo) throws ServletException, IOException
    {
        // Binding errors keep the user on the available page. Otherwise the chosen rows are added
        // and the user returns to the matching select page.
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String dest = request.getParameter("pageName");

        if (errors != null && !errors.isEmpty())
        {
            request.setAttribute("messageType", "error");
            request.setAttribute("errors", errors);
        }
        else
        {
            if (dest.equals("/database/data/exportAvailableUsers"))
                dest = onSelectUsers(pageInfo, true);
            else if (dest.equals("/database/data/exportAvailableTablespaces"))
                dest = onSelectTablespaces(pageInfo, true);
            else if (dest.equals("/database/data/exportAvailableTables"))
                dest = onSelectTables(pageInfo, true);
        }
        return dest;
    }

    /**
     * This is called to actually perform the select users action.
     * @param pageInfo PageInfo Information about the service
     *                 request and response information
     * @return String The new JSP page to forward to
     * @exception ServletException There is a runtime exception
     * @exception IOException There is an i/o problem
     */
    private String onSelectUsers(PageInfo pageInfo, boolean commitFlag) throws ServletException, IOException
    {
        // With commitFlag true, the chosen user names are added to the selected table, its
        // selection and sort state are reset, and the available selection is cleared. With
        // commitFlag false, only the ticked rows are recorded and null is returned, which
        // handleSort ignores.
        HttpServletRequest request = pageInfo.getServletRequest();

        String dest = "/database/data/exportSelectUsers";

        ExportSelUsersTableBean selTableBean = getSelUsersTableBean(pageInfo);
        ExportAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageInfo);
        if (selTableBean == null)
            return dest;
        if (availTableBean == null)
            return dest;

        String source = "availUserTable";
        Vector selectedRows = availTableBean.getSelectedRows();
        // Selections are kept in absolute rows, so ticks made on earlier scrolled pages of the
        // list are still there when "select" is pressed.
        setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo, source), selectedRows);
        availTableBean.setSelectedRows(selectedRows);

        // A sort is being executed, so we only need
        // to retrieve the selected indices
        // into the master array in the avail tables bean,
        // we don't do the add.
        if (!commitFlag)
            return null;

        // Names are read through the recorded absolute indices, so rows ticked on any page of the
        // list are added.
        Vector selectedUserNames = availTableBean.getAvailObjectNames(selectedRows);
        selTableBean.addSelObjectNames(selectedUserNames);
        selTableBean.setSelectedIndex(0);
        selTableBean.resetSortStatus();
        availTableBean.clearSelectedRows();

        return dest;
    }

    /**
     * This is called to actually perform the select tablespaces action.
     * @param pageInfo PageInfo Information about the service
     *                 request and response information
     * @return String The new JSP page to forward to
     * @exception ServletException There is a runtime exception
     * @exception IOException There is an i/o problem
     */
    private String onSelectTablespaces(PageInfo pageInfo, boolean commitFlag) throws ServletException, IOException
    {
        // Same flow as onSelectUsers, for the availTablespaceTable list and the selected
        // tablespaces table.
        HttpServletRequest request = pageInfo.getServletRequest();

        String dest = "/database/data/exportSelectTablespaces";

        SelTablespacesTableBean selTableBean = getSelTablespacesTableBean(pageInfo);
        ExportAvailTablespacesTableBean availTableBean = getAvailTablespacesTableBean(pageInfo);
        if (selTableBean == null)
            return dest;
        if (availTableBean == null)
            return dest;

        String source = "availTablespaceTable";
        Vector selectedRows = availTableBean.getSelectedRows();
        setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo, source), selectedRows);
        availTableBean.setSelectedRows(selectedRows);

        // A sort is being executed, so we only need
        // to retrieve the selected indices
        // into the master array in the avail tables bean,
        // we don't do the add.
        if (!commitFlag)
            return null;

        Vector selectedTablespaceNames = availTableBean.getAvailObjectNames(selectedRows);
        selTableBean.addSelObjectNames(selectedTablespaceNames);
        selTableBean.setSelectedIndex(0);
        selTableBean.resetSortStatus();
        availTableBean.clearSelectedRows();

        return dest;
    }

    /**
     * This is called to actually perform the select tables action.
     * @param pageInfo PageInfo Information about the service
     *                 request and response information
     * @return String The new JSP page to forward to
     * @exception ServletException There is a runtime exception
     * @exception IOException There is an i/o problem
     */
    private String onSelectTables(PageInfo pageInfo, boolean commitFlag) throws ServletException, IOException
    {
        // Same flow as onSelectUsers, for the availTableTable list and the selected tables table.
        HttpServletRequest request = pageInfo.getServletRequest();

        String dest = "/database/data/exportSelectTables";

        ExportSelTablesTableBean selTableBean = getSelTablesTableBean(pageInfo);
        ExportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);
        if (selTableBean == null)
            return dest;
        if (availTableBean == null)
            return dest;

        String source = "availTableTable";
        Vector selectedRows = availTableBean.getSelectedRows();
        setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo, source), selectedRows);
        availTableBean.setSelectedRows(selectedRows);

        // A sort is being executed, so we only need
        // to retrieve the selected indices
        // into the master array in the avail tables bean,
        // we don't do the add.
        if (!commitFlag)
            return null;

        Vector selectedTableNames = availTableBean.getAvailObjectNames(selectedRows);
        selTableBean.addSelObjectNames(selectedTableNames);
        selTableBean.setSelectedIndex(0);
        selTableBean.resetSortStatus();
        availTableBean.clearSelectedRows();

        return dest;
    }
    private String handleAdd(
        PageInfo pageInfo) throws ServletException, IOException
    {
        Hashtable errors = null;
        // Here onSubmitForm only saves the form; its errors are not checked before moving to the
        // list. Each Add button clears the old selection, loads the available objects, and opens
        // the matching available page. A lookup error keeps the user on the select page.
        errors = onSubmitForm(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();

        String dest = request.getParameter("pageName");

        if (dest.equals("/database/data/exportSelectUsers")) // Add User Button
        {
            String error = null;
            ExportAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageInfo);
            ExportSelUsersTableBean selTableBean = getSelUsersTableBean(pageInfo);
            if (availTableBean != null)
            {
                // clear any selected rows from available list
                availTableBean.clearSelectedRows();
            }
            // On Add from Select Users page we simply
            // get the available Objects from the database
            error = filterAvailUsers(pageInfo, null);
            // if filtering was unsuccessful
            if (error != null)
            {
                errors = new Hashtable();
                ResourceBundle resourceBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                            NLSUtil.getClientLocale(request));
                errors.put("titleText",  resourceBundle.getString("SQL_ERROR"));
                errors.put("mainText", error);
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
                return dest;
            }
            dest = "/database/data/exportAvailableUsers";
        }
        else if (dest.equals("/database/data/exportSelectTablespaces"))  // Add Tablespace Button
        {
            String error = null;
            ExportAvailTablespacesTableBean availTableBean = getAvailTablespacesTableBean(pageInfo);
            SelTablespacesTableBean selTableBean = getSelTablespacesTableBean(pageInfo);
            if (availTableBean != null)
            {
                // clear any selected rows from available list
                availTableBean.clearSelectedRows();
            }
            error = filterAvailTablespaces(pageInfo, null);
            // if filtering was unsuccessful
            if (error != null)
            {
                errors = new Hashtable();
                ResourceBundle resourceBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                            NLSUtil.getClientLocale(request));
                errors.put("titleText",  resourceBundle.getString("SQL_ERROR"));
                errors.put("mainText", error);
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
                return dest;
            }
            dest = "/database/data/exportAvailableTablespaces";
        }

        else if (dest.equals("/database/data/exportSelectTables"))  // Add Table Button
        {
            String error = null;
            ExportSelTablesTableBean selTableBean = getSelTablesTableBean(pageInfo);
            ExportBean exportBean = getExportBean(pageInfo);
            ExportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);
            if (availTableBean != null)
            {
                // clear any selected rows from available list
                availTableBean.clearSelectedRows();
            }
            Vector searchFilter = null;
            // On 10.1 or later, once tables are selected, the list is limited to the schema of the
            // tables already selected. That schema is also stored on the bean so the page shows it
            // as the search filter.
            if (exportBean.isDB10orHigher() && exportBean.getAreTablesSelected())
            {
                String user = exportBean.getSchemaOfSelectedTables();
                searchFilter = new Vector();
                searchFilter.addElement(user);
                searchFilter.addElement("");
                if (availTableBean != null)
                {
                    availTableBean.setUserSearchFilter(user);
                    availTableBean.setTableSearchFilter("");
                }
            }
            error = filterAvailTables(pageInfo, searchFilter);
            // if filtering was unsuccessful
            if (error != null)
            {
                errors = new Hashtable();
                ResourceBundle resourceBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                            NLSUtil.getClientLocale(request));
                errors.put("titleText",  resourceBundle.getString("SQL_ERROR"));
                errors.put("mainText", error);
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
                return dest;
            }
            dest = "/database/data/exportAvailableTables";
        }

        return dest;
    }

    /**
     * get the correct type of data source
     * @param pageInfo PageInfo Information about the service
     *                 request and response information
     * @return String The data source to use
     */
    protected Object getDataSourceBean(PageInfo pageInfo)
    {
        // The data source for the base controller is the ExportBean.
        return getBean(pageInfo);
    }

    /**
     * Handles the condition to goto a specified page
     * @param pageInfo PageInfo Information about the service
     *                 request and response information
     * @return String The new JSP page to forward to
     * @exception ServletException There is a runtime exception
     * @exception IOException There is an i/o problem
     */
    protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
    {
        // Handles two kinds of navigation. When source names one of the six tables, this is
        // scrolling within a table: selections are saved, the table moves to the requested row,
        // and the same page is returned. Otherwise value is a 1-based wizard page number and the
        // user moves to that page.
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");

        // check for the source that is our table and if it is set its state
        // this way we don't lose any selections or scroll value when moving to other pages
        String source = request.getParameter("source");
        if (source != null && (source.equals("availUserTable") || source.equals("availTablespaceTable") ||
                               source.equals("availTableTable") || source.equals("userTable") ||
                               source.equals("tablespaceTable") || source.equals("tableTable")
                              ))
        {
            // Scrolling a select table resets its selected row to the first one.
            if (pageName.equals("/database/data/exportSelectUsers"))
            {
                ExportSelUsersTableBean selTableBean = getSelUsersTableBean(pageInfo);
                if (selTableBean != null)
                    selTableBean.setSelectedIndex(0);
            }
            else if (pageName.equals("/database/data/exportSelectTablespaces"))
            {
                SelTablespacesTableBean selTableBean = getSelTablespacesTableBean(pageInfo);
                if (selTableBean != null)
                    selTableBean.setSelectedIndex(0);
            }
            else if (pageName.equals("/database/data/exportSelectTables"))
            {
                ExportSelTablesTableBean selTableBean = getSelTablesTableBean(pageInfo);
                if (selTableBean != null)
                    selTableBean.setSelectedIndex(0);
            }
            else if (pageName.equals("/database/data/exportAvailableUsers") ||
                     pageName.equals("/database/data/exportAvailableUser"))
            {
                ExportAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageInfo);
                if (availTableBean != null)
                {
                    Vector selectedRows = availTableBean.getSelectedRows();
                    // Ticks on the page being left are saved before the table scrolls, so they
                    // survive the move.
                    setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo), selectedRows);
                    availTableBean.setSelectedRows(selectedRows);
                }
            }
            else if (pageName.equals("/database/data/exportAvailableTablespaces") ||
                     pageName.equals("/database/data/exportAvailableTablespace"))
            {
                ExportAvailTablespacesTableBean availTableBean = getAvailTablespacesTableBean(pageInfo);
                if (availTableBean != null)
                {
                    Vector selectedRows = availTableBean.getSelectedRows();
                    setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo), selectedRows);
                    availTableBean.setSelectedRows(selectedRows);
                }
            }
            else if (pageName.equals("/database/data/exportAvailableTables") ||
                     pageName.equals("/database/data/exportAvailableTable"))
            {
                ExportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);
                if (availTableBean != null)
                {
                    Vector selectedRows = availTableBean.getSelectedRows();
                    setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo), selectedRows);
                    availTableBean.setSelectedRows(selectedRows);
                }
            }

            Object sourceObject = null;
            try {
                // Lookup exceptions are ignored. An unresolved source ends handling with null.
                sourceObject = getSourceObject(pageInfo, source);
            }
            catch (Exception e) {

            }
            if (sourceObject == null)
                return null;

            if (sourceObject instanceof TableUIDataSource)
            {
                TableUIDataSource tableUIDataSource = (TableUIDataSource)sourceObject;
                String value = request.getParameter("value");
                if (value != null && !value.equals(""))
                {
                    // value is a 1-based row number; for example "11" makes row index 10 the first
                    // visible row.
                    int rowIndex = Integer.parseInt(value) - 1;
                    tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
                }
            }

            // Each listed page is returned unchanged. For any other page the method drops out of
            // this block and treats the request as a wizard step.
            if (pageName.equals("/database/data/exportSelectUsers"))
            {
                pageName = "/database/data/exportSelectUsers";
                return pageName;
            }
            if (pageName.equals("/database/data/exportSelectTablespaces"))
            {
                pageName = "/database/data/exportSelectTablespaces";
                return pageName;
            }
            if (pageName.equals("/database/data/exportSelectTables"))
            {
                pageName = "/database/data/exportSelectTables";
                return pageName;
            }
            if (pageName.equals("/database/data/exportAvailableUsers"))
            {
                pageName = "/database/data/exportAvailableUsers";
                return pageName;
            }
            if (pageName.equals("/database/data/exportAvailableUser"))
            {
                pageName = "/database/data/exportAvailableUser";
                return pageName;
            }
            if (pageName.equals("/database/data/exportAvailableTablespaces"))
            {
                pageName = "/database/data/exportAvailableTablespaces";
                return pageName;
            }
            if (pageName.equals("/database/data/exportAvailableTablespace"))
            {
                pageName = "/database/data/exportAvailableTablespace";
                return pageName;
            }
            if (pageName.equals("/database/data/exportAvailableTables"))
            {
                pageName = "/database/data/exportAvailableTables";
                return pageName;
            }
            if (pageName.equals("/database/data/exportAvailableTable"))
            {
                pageName = "/database/data/exportAvailableTable";
                request.setAttribute("selectFilterTableDestination",
                                     "javascript:filterTableSelect(window.opener.document.exportForm.filterTable)" );
                return pageName;
            }
        }

        request.setAttribute("emConnection", this.getEMConnection(pageInfo));

        ExportBean exportBean = getExportBean(pageInfo);

        // get the parameters from the request and validate it, if
        // there is no error then set the page forward accordingly,
        // otherwise return to the current page and show the errors there.
        Hashtable errors = onSubmitForm(pageInfo);

        String pageNum;
        // With front-loading, a continue from the type page always goes to page 1. The type page
        // is not in the vector, so its nav value is -1, 1 counts as forward, and type page errors
        // keep the user there.
        if (m_frontLoadPage && pageName.equals("/database/data/exportType"))
            pageNum = "1";
        else
            pageNum = request.getParameter("value");

        int pnum = 0;
        try {
            // A missing or non-numeric value makes parseInt throw, and the user stays on the
            // current page without moving.
            pnum = Integer.parseInt(pageNum);
        }
        catch (Exception e) {
            return pageName;
        }

        Vector pages = getPageVector(exportBean);

        // Check for errors before forwarding
        int navValue = getCurrentNavValue(pages, pageName); // navValue is the current page, pnum the page we want to go to
        // Moving back is always allowed, even with errors on the current page. Example: on the
        // files page at 3 of 5, value 5 is refused if there are errors, while value 1 goes back.
        boolean forward = (pnum > navValue); // forward is true in case we are moving from left to right.
        if (forward && errors != null && !errors.isEmpty())
        {
            request.setAttribute("messageType", "error");
            request.setAttribute("errors", errors);
            exportBean.setNavValue(navValue);
            if (exportBean.getErrorInAdvancedOptions())
            {
                exportBean.setShowAdvancedOptions(true);
                exportBean.setErrorInAdvancedOptions(false);
            }
            return pageName;
        }

        // The nav value follows the requested page, and pages[pnum-1] becomes the page to show.
        exportBean.setNavValue(pnum);

        pageName = (String)pages.elementAt(pnum - 1);

        // Arriving at the review page shows any review warning as a "warnings" message without
        // blocking the user.
        if (pageName.equals("/database/data/exportReview"))
        {
            String warning = exportBean.getReviewWarning();
            if (warning != null)
            {
                errors = new Hashtable();
                ResourceBundle dbBundle = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);
                errors.put("titleText", dbBundle.getString("WARNING"));
                errors.put("mainText", warning);
                request.setAttribute("messageType", "warnings");
                request.setAttribute("errors", errors);
            }
        }
        return pageName;
    }

    /**
     * Get the name of the advanced page (depends on the DB version)
     * @return String The page name
     */
    private String getAdvancedPage(ExportBean exportBean)
    {
        // onSubmitForm, validatePage, the show and hide toggles and getPageVector all compare
        // against this, so both advanced pages follow the same rules.
        if (exportBean.isDB10orHigher())
            return "/database/data/exportAdvanced10i";
        else
            return "/database/data/exportAdvanced";
    }

    /**
     * Builds the ordered wizard pages and, as side effects, sets the display flags and the maximum
     * nav value. Example: a privileged user-mode export with front-loading on 10.1 gives
     * [exportSelectUsers, exportAdvanced10i, exportFiles, exportSchedule, exportReview], so the
     * maximum is 5. A non-privileged user-mode export or a full export has no select page, giving
     * 4.
     */
    private Vector getPageVector(ExportBean exportBean)
    {
        // create dynamic list of pages based on contents
        Vector pages = new Vector();

        if (m_frontLoadPage)
            exportBean.setDisplayType(false);
        else
        {
            String pageName = "/database/data/exportType";
            pages.addElement(pageName);
            exportBean.setDisplayType(true);
        }

        // Only privileged users get the user selection page in user mode; for other users the
        // select step is hidden.
        if (exportBean.isTypeUser()) {
            if (exportBean.isPrivilegedUser()) {
                String pageName = "/database/data/exportSelectUsers";
                pages.addElement(pageName);
                exportBean.setDisplaySelect(true);
            }
            else
                exportBean.setDisplaySelect(false);
        }
        else if (exportBean.isTypeTable()) {
            String pageName = "/database/data/exportSelectTables";
            pages.addElement(pageName);
            exportBean.setDisplaySelect(true);
        }
        else if (exportBean.isTypeTablespace()) {
            String pageName = "/database/data/exportSelectTablespaces";
            pages.addElement(pageName);
            exportBean.setDisplaySelect(true);
        }
        else
            exportBean.setDisplaySelect(false);

        String pageName = getAdvancedPage(exportBean);
        pages.addElement(pageName);

        pageName = "/database/data/exportFiles";
        pages.addElement(pageName);

        pageName = "/database/data/exportSchedule";
        pages.addElement(pageName);

        pageName = "/database/data/exportReview";
        pages.addElement(pageName);

        // The pages read the total step count from the bean, so it is updated every time the list
        // is rebuilt.
        exportBean.setNavMaxValue(pages.size());
        return pages;
    }

    /**
     * Get the nav value for a given page name
     * @return int The value
     */
    private int getCurrentNavValue(Vector pages, String pageName)
    {
        // Returns the 1-based position of the page, or -1 when it is not in the list. Example:
        // exportFiles in a five-page list that starts with a select page gives 3.
        for (int i = 0; i < pages.size(); ++i)
        {
            if (pageName.equals((String)pages.elementAt(i)))
                return i + 1;
        }

        // page not found
        return -1;
    }

    /**
     * Resolves urls
     * @return String resolved url
     * @param pageInfo The service request and response information
     * @param url The url to resolve
     */
    public String resolveURLPrefix(PageInfo pageInfo, String url) {
        // Prefixes the context path and "/console"; for example context "/app" and url
        // "/database/data" give "/app/console/database/data".
        HttpServletRequest request = pageInfo.getServletRequest();
        String urlPrefix = request.getContextPath();
        String resolvedURL = urlPrefix + "/console" + url;
        return resolvedURL;
    }

    /**
     * Get the sitemap page number
     * @return String sitemap page number as String object
     */
    protected String getSitemapPageNum() {
        // Returns "7", the same value getNavigatorPath passes to
        // DBJobObjectLinkFactory.addTargetLinks.
        return new Integer(7).toString();
    }
}
