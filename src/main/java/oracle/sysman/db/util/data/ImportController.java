/*
 * Runs the server side of a multi-page database import wizard. onEvent reads the posted event and
 * pageName, copies the form fields into a session-cached ImportBean through onSubmitForm, and
 * validates pages. It then either returns the name of the page to render or sets a PageForward
 * redirect and returns null. getPageVector rebuilds the ordered page list from the bean's database
 * version, import type, editing mode and privilege, and the bean's 1-based nav value is a position
 * in that list. Reads, estimates and, on version 10 or higher, job submission run on process beans
 * whose progress pages post "refresh" events until processingDone reports completion. Table beans
 * for selected and available users, tablespaces and tables are cached under fixed names and
 * relinked to the ImportBean on every fetch, and resetBean clears all of them together with the
 * schedule bean.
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
import oracle.sysman.db.rsc.impexp.ImportMsg;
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
import oracle.sysman.emo.util.data.DatafileMappingTableDS;
import oracle.sysman.emo.util.data.EstimateResultsProcessBean;
import oracle.sysman.emo.util.data.FilesTableDS;
import oracle.sysman.emo.util.data.FilterDataTableDS;
import oracle.sysman.emo.util.data.ImportAvailTablesTableBean;
import oracle.sysman.emo.util.data.ImportAvailTablespacesTableBean;
import oracle.sysman.emo.util.data.ImportAvailUsersTableBean;
import oracle.sysman.emo.util.data.ImportBean;
import oracle.sysman.emo.util.data.ImportSelTablesTableBean;
import oracle.sysman.emo.util.data.ImportSelUsersTableBean;
import oracle.sysman.emo.util.data.ProcessBean;
import oracle.sysman.emo.util.data.SelTablespacesTableBean;
import oracle.sysman.emo.util.data.TablespaceMappingTableDS;
import oracle.sysman.emo.util.data.UserMappingTableDS;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Category;

/**
 * This class is the controller for the import wizard.
 */

public class ImportController extends DBJobController
{

    /**
     * Logger for the datapump jobs category. Every debug call below first checks isDebugEnabled,
     * so the message strings are only built when debug output is on.
     */
    private static final Category m_logger = Category.getInstance("em.jobs.datapump");

    private String m_targetName = null; 

    // Set default start page
    static final private int INITIAL_NAV_VALUE = 1;


    /**
     * Prepares the data to be displayed in the view.
     * 
     * @param pageInfo
     *                  Encapsulates information about the requested page.
     * @return PageForward
     * @throws IOException
     * @throws ServletException
     */
    protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
    {
        // setHelpTopic fetches the ImportBean through getImportBean in file mode, which creates
        // and caches the bean if this session has none yet. The help topic it sets depends on that
        // bean's database version and network mode.
        setHelpTopic(pageInfo);
        return super.prepareData(pageInfo);
    }

    /**
     * Processes the user's request.
     * 
     * @param event
     *                  Predefined string that identifies the user's request.
     * @param pageInfo
     *                  Encapsulates information about the requested page.
     * @return the name of the page to show
     * @throws ServletException
     *  Thrown when an internal exception occurs
     * @throws IOException
     *  Thrown when an I/O exception occurs.
     */
    protected String onEvent(String event, PageInfo pageInfo)
        throws ServletException, IOException
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        // pageName names the wizard page the form was posted from. Nearly every branch below
        // compares it with fixed page paths, and the empty string stands for a fresh start of the
        // wizard.
        String pageName = request.getParameter("pageName");
        request.getParameter("source");

        // No page given means the wizard starts from the beginning
        if (pageName == null)
            pageName = "";

        // With no event the request only re-renders the posted page, or returns the empty string
        // when no page was named.
        if (event == null || event.equals(""))
            return pageName;

        ImportBean importBean = null;

        // "import" starts or resumes the wizard that reads import files. An empty pageName is a
        // fresh start, so resetBean drops every cached bean and the next getImportBean call builds
        // a new file-mode bean.
        if (event.equals("import"))
        {
            if (pageName.equals(""))
                resetBean(pageInfo);

            // Only the presence of createOK is tested; it marks a return from the directory object
            // creation page, and its value is never read.
            boolean createOK = (request.getParameter("createOK") != null);
            String newObjectName = "";

            if (createOK) 
            {
                // The creation page hands the new name back as oname. This first pass redirects to
                // the same controller with the name renamed to newObject and returns null, so
                // nothing is rendered. The redirected request carries newObject but no oname, so
                // it falls through to the newObject read below.
                newObjectName = request.getParameter("oname");

                if (newObjectName != null)
                {
                    HashMap props = new HashMap();        
                    props.put("event", "import");
                    props.put("pageName", pageName); 
                    props.put("createOK", "true");
                    props.put("newObject", newObjectName);

                    String baseURL = URLUtil.getURL(request.getContextPath() 
                            + "/console/database/data/import", props);            
                    // Copies the target and type parameters of the current request onto the
                    // redirect so the second pass addresses the same database target.
                    baseURL = ParamUtil.appendParams(baseURL, "target,type", request);   
                    setPageForward(pageInfo, new PageForward(baseURL, true));

                    return null;
                }

                newObjectName = request.getParameter("newObject"); 

            }

            // Without a mode argument a newly built bean starts in file mode; a bean already
            // cached keeps whatever mode it was created with.
            importBean = getImportBean(pageInfo);      

            // On version 10 or higher a sysdba target role only places an error message in the
            // request. The branch still goes on to return the first page, so the message appears
            // on that page.
            if (importBean.isDB10orHigher())
            {
                String role = importBean.getTargetRole();         

                if (role.equalsIgnoreCase("sysdba"))
                {
                    Hashtable errors = new Hashtable();
                    ResourceBundle resourceBundle = 
                        ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));
                    errors.put("titleText", 
                            resourceBundle.getString("SYSDBA_ROLE_ERROR_TITLE"));
                    errors.put("mainText", 
                            resourceBundle.getString("SYSDBA_ROLE_ERROR"));

                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);          
                }        
            }

            // The files page is the default entry page; a non-empty pageName resumes the wizard at
            // the page the user left.
            String firstPageName = "/database/data/importFiles";
            if (!pageName.equals(""))
                firstPageName = pageName;
            
            if (createOK) 
            {
                // The directory list is reloaded with the newly created name. The second argument
                // tells initDirectoryObjects whether the files page is the destination.
                importBean.initDirectoryObjects(newObjectName, firstPageName.equals("/database/data/importFiles"));

                Hashtable info = new Hashtable();
                ResourceBundle dbBundle = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);                  
                info.put("titleText", 
                        dbBundle.getString("UPDATE_MESSAGE"));
                ResourceBundle resourceBundle = 
                    ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));                
                info.put("mainText", 
                        resourceBundle.getString("DIR_OBJECT_CREATION_INFO"));
                    
                // The message uses the generic update title from DBObjectMsg and the directory
                // creation text from ExportMsg. messageType and errors are the two request
                // attributes this controller sets for every message, whether error, info or
                // confirmation.
                request.setAttribute("messageType", "confirmation");
                request.setAttribute("errors", info);                      
            }

            return firstPageName;
        }
        else if (event.equals("network"))
        {
            // "network" mirrors the file-mode branch but asks getImportBean for network mode. That
            // flag is applied only when a bean is created, so the reset on an empty pageName is
            // what lets a fresh start switch modes.
            if (pageName.equals(""))
                resetBean(pageInfo);
            
            boolean createOK = (request.getParameter("createOK") != null);
            String newObjectName = "";

            if (createOK) 
            {
                // Same two-pass redirect as in the file-mode branch, except that the redirect
                // carries event network so the second pass returns to this branch.
                newObjectName = request.getParameter("oname");

                if (newObjectName != null)
                {
                    HashMap props = new HashMap();        
                    props.put("event", "network");
                    props.put("pageName", pageName); 
                    props.put("createOK", "true");
                    props.put("newObject", newObjectName);

                    String baseURL = URLUtil.getURL(request.getContextPath() 
                            + "/console/database/data/import", props);            
                    baseURL = ParamUtil.appendParams(baseURL, "target,type", request);   
                    setPageForward(pageInfo, new PageForward(baseURL, true));

                    return null;
                }

                newObjectName = request.getParameter("newObject"); 

            }

            importBean = getImportBean(pageInfo, true);
            
            if (importBean.isDB10orHigher())
            {
                String role = importBean.getTargetRole();         

                if (role.equalsIgnoreCase("sysdba"))
                {
                    Hashtable errors = new Hashtable();
                    ResourceBundle resourceBundle = 
                        ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));
                    errors.put("titleText", 
                            resourceBundle.getString("SYSDBA_ROLE_ERROR_TITLE"));
                    errors.put("mainText", 
                            resourceBundle.getString("SYSDBA_ROLE_ERROR"));

                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);          
                }        
            }                    
            
            // After a return from a creation page, the bean is refreshed with the new object and
            // an info message is set.
            if (createOK)
            {
                Hashtable info = new Hashtable();
                ResourceBundle dbBundle = NLSUtil.getBundle(DBObjectMsg.class.getName(),request);                  
                info.put("titleText", 
                        dbBundle.getString("UPDATE_MESSAGE"));

                ResourceBundle resourceBundle = 
                    ResourceBundle.getBundle(ImportMsg.class.getName(), NLSUtil.getClientLocale(request));
                ResourceBundle exportBundle = 
                    ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));
                
                // Coming back to the files page, the object just created is taken as a database
                // link: the link list is reloaded and the link success text is used. From any
                // other page it is treated as a directory object and loaded with false as the
                // second argument.
                if (pageName.equals("/database/data/importFiles"))
                {
                    importBean.initDatabaseLinks(newObjectName);                    
                    info.put("mainText", 
                            resourceBundle.getString("DBLINK_CREATE_SUCCESS")); 
                }
                else
                {
                    importBean.initDirectoryObjects(newObjectName, false); 
                    info.put("mainText",
                            exportBundle.getString("DIR_OBJECT_CREATION_INFO")); 
                }                                        
                            
                request.setAttribute("messageType", "info");
                request.setAttribute("errors", info);                      
            } 
            
            String firstPageName = "/database/data/importFiles";       
            if (!pageName.equals(""))
                firstPageName = pageName;

            return firstPageName;
        }
        else
        {
            // Every remaining event works on the cached bean, which is exposed to the page as the
            // importBean attribute before any branch runs.
            importBean = getImportBean(pageInfo);
            request.setAttribute("importBean", importBean);
        }

        if (event.equals("createDirObject"))
        {
            // The posted fields are stored before the user leaves the wizard, so nothing typed is
            // lost while the creation page is open. The validation errors returned here are not
            // consulted.
            onSubmitForm(pageInfo);

            HashMap props = new HashMap();
            
            // The return event matches the bean's mode so that the matching branch above handles
            // the user's return.
            if (importBean.isNetworkMode())      
                props.put("event", "network"); 
            else
                props.put("event", "import"); 
            
            props.put("pageName", pageName);

            String baseURL = URLUtil.getURL(request.getContextPath() 
                    + "/console/database/data/import", props);     
            // cancelURL points back to this controller on the same wizard page, with target and
            // type. It is handed to the creation page so that leaving that page returns to the
            // wizard.
            String cancelURL = ParamUtil.appendParams(baseURL, "target,type", request); 

            // Get the descriptor of the directory object type
            String otype = "DIRECTORY_OBJECT";    
            // The descriptor supplies the path of the generic object creation page for the
            // DIRECTORY_OBJECT type, which is joined to the context path below.
            DBObjectDescriptor desc = 
                DBObjectDescriptors.getDescriptor(otype, getEMConnection(pageInfo));

            props = new HashMap();
            props.put("cancelURL", cancelURL);
            props.put("event", "create");
            props.put("otype", otype);

            String url = request.getContextPath() + desc.getUrl();
            baseURL = URLUtil.getURL(url, props);
            String createURL = ParamUtil.appendParams(baseURL, "target,type", request);  

            // Redirecting and returning null means no wizard page is rendered for this request.
            setPageForward(pageInfo, new PageForward(createURL, true));
            return null;        
        }
        else if (event.equals("createDBLink"))
        {
            // Same flow as createDirObject but for the DATABASE_LINK type. The return event is
            // always network, whatever mode the bean is in.
            onSubmitForm(pageInfo);

            HashMap props = new HashMap();
            props.put("event", "network"); 
            props.put("pageName", pageName);

            String baseURL = URLUtil.getURL(request.getContextPath() 
                    + "/console/database/data/import", props); 

            String cancelURL = ParamUtil.appendParams(baseURL, "target,type", request);  
            
            // Get the descriptor of the database link type
            String otype = "DATABASE_LINK";    
            DBObjectDescriptor desc = 
                DBObjectDescriptors.getDescriptor(otype, getEMConnection(pageInfo));

            props = new HashMap();
            props.put("cancelURL", cancelURL);
            props.put("event", "create");
            props.put("otype", otype);

            String url = request.getContextPath() + desc.getUrl();
            baseURL = URLUtil.getURL(url, props);
            String createURL = ParamUtil.appendParams(baseURL, "target,type", request);  

            setPageForward(pageInfo, new PageForward(createURL, true));
            return null;       
        }

        else if (event.equals("gotoAdvanced"))
        {
            // Send out the user to the relevant Advanced page
            return getAdvancedPage(importBean);
        }

        else if (event.equals("ok"))
        {
            // Submit the current page
            onSubmitForm(pageInfo, false);

            // "ok" stores the form without validation, then validates each page from the current
            // one to the last. The user therefore lands on the first page that fails, or on the
            // last page.
            Vector pages = getPageVector(importBean);
            // getCurrentNavValue gives the 1-based position of pageName in the list, or -1 when
            // the page is not in it.
            int navValue = getCurrentNavValue(pages, pageName); 

            // Validate each page from the current page on
            for (int i = navValue; i <= pages.size(); i++)
            {
                // A fresh table per page keeps one page's errors out of the next. elementAt(i - 1)
                // turns the 1-based position into a vector index. Example: with pages
                // [importSelectUsers, importUserMapping, importAdvanced10i, importSchedule,
                // importReview] and the user on importUserMapping, navValue is 2 and positions 2
                // to 5 are checked. Pages with no branch in validatePage add no errors.
                Hashtable errors = new Hashtable();
                pageName = (String)pages.elementAt(i - 1);
                validatePage(pageInfo, pageName, errors); 
                if (errors != null && !errors.isEmpty())
                {
                    // There is a validation error, so go to the faulty page
                    ResourceBundle resourceBundle = 
                        ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));
                    errors.put("titleText", 
                            resourceBundle.getString("ERROR_VALIDATION_TITLE"));
                    errors.put("mainText", 
                            resourceBundle.getString("ERROR_VALIDATION_TEXT"));
                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);
                    // When the failure came from the advanced options, that section is shown. The
                    // flag is then cleared so it does not carry over to a later request.
                    if (importBean.getErrorInAdvancedOptions())
                    {
                        // the error was generated on the advanced page, so show 
                        // this page with the correct advanced options
                        //
                        importBean.setShowAdvancedOptions(true);
                        importBean.setErrorInAdvancedOptions(false);
                    }
                    // The nav value is set to the failing page's position, so the navigation marks
                    // that page as current.
                    importBean.setNavValue(i);
                    return pageName;
                }
            }

            // There are no validation errors, so go to the last page
            importBean.setNavValue(pages.size());
            // When every page passed, pageName holds the last page the loop visited. getPageVector
            // always makes that the importReview page, and the nav value is set to its position.
            return pageName;
        }

        else if (event.equals("submit"))
        {
            // Unlike "ok", "submit" validates only the posted page; any error keeps the user there
            // with the messages.
            Hashtable errors = onSubmitForm(pageInfo);

            if (errors != null && !errors.isEmpty())
            {
                // There is a validation error, so show the current page again
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
                return pageName;
            }

            // Submit the job
            return processSubmit(pageInfo, pageName, importBean, event);

        }

        else if (event.equals("refresh") && pageName.equals("/database/data/importProcessing"))
        {
            // The processing page polls with refresh events; processSubmit either keeps the
            // progress page or finishes the submission.
            return processSubmit(pageInfo, pageName, importBean, event);
        }

        else if (pageName.equals("/database/data/importSelectUsers")
                || pageName.equals("/database/data/importSelectTablespaces")
                || pageName.equals("/database/data/importSelectTables"))
        {
            // Handle page actions
            if (event.equals("addItems"))
            {
                // Go to the available objects page
                return handleAdd(pageInfo);
            }
            else if (event.equals("deleteItems"))
            {
                // Remove the selected object
                return handleRemoveItems(pageInfo);
            }
        }
        else if (pageName.equals("/database/data/importAvailableUsers")
                || pageName.equals("/database/data/importAvailableTablespaces")
                || pageName.equals("/database/data/importAvailableTables")
                || pageName.equals("/database/data/importAvailableTable"))
        {
            // The lookup pages share selectItems and search. cancelSelect returns the selection
            // page that matches the lookup page.
            if (event.equals("selectItems"))
            {
                return handleSelectItems(pageInfo); 
            }
            else if (event.equals("cancelSelect"))
            {
                // Return to previous page
                if (pageName.equals("/database/data/importAvailableUsers"))
                    return "/database/data/importSelectUsers";
                else if (pageName.equals("/database/data/importAvailableTablespaces"))
                    return "/database/data/importSelectTablespaces";
                else if (pageName.equals("/database/data/importAvailableTables"))
                    return "/database/data/importSelectTables";
                // Else fall on the next section 
            }
            else if (event.equals("search"))
            {
                return handleSearch(pageInfo); 
            }
        }

        else if (event.equals("refresh") && pageName.equals("/database/data/importReadProcessing"))
        {
            // The read was started on the process bean by handleGoto or by the addUser branch.
            // Each refresh either stays on the progress page or, once the read is done, routes on
            // the read type.
            ProcessBean processBean = importBean.getProcessBean();

            if (!processBean.processingDone())
            {
                // The read job has not finished yet, so stay in this page
                return "/database/data/importReadProcessing";
            }
            else
            {
                // Free the connection, as it will be re-created in the next page (if one is needed)
                importBean.closeRepConnection();
                ResourceBundle resourceBundle = 
                    ResourceBundle.getBundle(ImportMsg.class.getName(), NLSUtil.getClientLocale(request));
                Hashtable errors = new Hashtable();
                // readType is the value given to startProcessingRead. USER and TABLESPACES have
                // their own branches; every other value takes the final branch, which leads to
                // table selection.
                String readType = processBean.getReadType();

                if (readType.equals("USER"))
                {
                    if (processBean.processingError())
                    {
                        // A failed user read sends the user back to the files page,
                        // or to the mapping page for a full or tablespace import.
                        pageName = "/database/data/importFiles";
                        if (importBean.isTypeFull() || importBean.isTypeTablespace())
                            pageName = "/database/data/importUserMapping";

                        errors.put("titleText", 
                                resourceBundle.getString(importBean.isNetworkMode() ? 
                                        "ERROR_NETWORK_READ_FAILED_TITLE" : "ERROR_READ_FAILED_TITLE"));
                        String msg = processBean.getError();
                        // The error text TABLE_MODE_SCHEMA_IMPORT_ERROR is used as a marker rather
                        // than a message. It is replaced with the localized text under the same
                        // key and shown as info; any other error text is shown as received, as an
                        // error.
                        if ("TABLE_MODE_SCHEMA_IMPORT_ERROR".equals(msg))
                        {
                            msg = resourceBundle.getString("TABLE_MODE_SCHEMA_IMPORT_ERROR");
                            errors.put("mainText", msg);
                            request.setAttribute("messageType", "info");
                            request.setAttribute("errors", errors);
                        }
                        else
                        {
                            errors.put("mainText", msg);
                            request.setAttribute("messageType", "error");
                            request.setAttribute("errors", errors);
                        }  
                    }
                    else
                    {
                        // A successful user read lands on user selection unless the import type
                        // calls for the mapping page.
                        pageName = "/database/data/importSelectUsers";

                        // Set up the user mapping table for the full and tablespace import cases
                        if (importBean.isTypeFull() || importBean.isTypeTablespace())
                        {
                            // For full and tablespace imports, the mapping table's user lists are
                            // reloaded from the bean after the read. One blank row is added before
                            // the mapping page is shown.
                            UserMappingTableDS tablebean = importBean.getUserMappingTableDS();
                            tablebean.refreshUserLists();
                            tablebean.addRow();
                            pageName = "/database/data/importUserMapping";
                        }

                        errors.put("titleText", resourceBundle.getString(importBean.isNetworkMode() ? 
                                "NETWORK_READ_SUCCESS_TITLE" : "READ_SUCCESS_TITLE"));
                        errors.put("mainText", resourceBundle.getString(importBean.isNetworkMode() ? 
                                "NETWORK_READ_SUCCESS_MSG" : "READ_SUCCESS_MSG"));          
                        request.setAttribute("messageType", "info");
                        request.setAttribute("errors", errors);
                    }
                }
                else if (readType.equals("TABLESPACES"))
                {
                    if (processBean.processingError())
                    {
                        pageName = "/database/data/importFiles";

                        // A read that found no tablespaces gets its own title and text. Both kinds
                        // of failure are shown as info messages and return the user to the files
                        // page.
                        if (processBean.noObjectsError())
                        {
                            errors.put("titleText", resourceBundle.getString("NO_TABLLESPACES_TITLE"));
                            errors.put("mainText", resourceBundle.getString("NO_TABLESPACES_READ_ERROR"));
                        }
                        else
                        {
                            errors.put("titleText", resourceBundle.getString(importBean.isNetworkMode() ? 
                                    "ERROR_NETWORK_READ_FAILED_TITLE" : "ERROR_READ_FAILED_TITLE"));
                            errors.put("mainText", importBean.getProcessBean().getError());                        
                        }

                        request.setAttribute("messageType", "info");
                        request.setAttribute("errors", errors);
                    }
                    else
                    {
                        pageName = "/database/data/importSelectTablespaces";

                        errors.put("titleText", resourceBundle.getString(importBean.isNetworkMode() ? 
                                "NETWORK_READ_SUCCESS_TITLE" : "READ_SUCCESS_TITLE"));
                        errors.put("mainText", resourceBundle.getString(importBean.isNetworkMode() ? 
                                "NETWORK_READ_SUCCESS_MSG" : "READ_SUCCESS_MSG"));
                        request.setAttribute("messageType", "info");
                        request.setAttribute("errors", errors);
                    }
                }
                else
                {
                    // Same handling as for tablespace reads, applied to every other read type: no
                    // objects found, another failure, or success leading to table selection.
                    if (importBean.getProcessBean().processingError())
                    {
                        pageName = "/database/data/importFiles";

                        if (processBean.noObjectsError())
                        {
                            errors.put("titleText", resourceBundle.getString("NO_TABLLES_TITLE"));
                            errors.put("mainText", resourceBundle.getString("NO_TABLES_READ_ERROR"));
                        }
                        else
                        {
                            errors.put("titleText", resourceBundle.getString(importBean.isNetworkMode() ? 
                                    "ERROR_NETWORK_READ_FAILED_TITLE" : "ERROR_READ_FAILED_TITLE"));
                            errors.put("mainText", processBean.getError());                
                        }
                        request.setAttribute("messageType", "info");
                        request.setAttribute("errors", errors);
                    }
                    else
                    {
                        pageName = "/database/data/importSelectTables";

                        errors.put("titleText", resourceBundle.getString(importBean.isNetworkMode() ? 
                                "NETWORK_READ_SUCCESS_TITLE" : "READ_SUCCESS_TITLE"));
                        errors.put("mainText", resourceBundle.getString(importBean.isNetworkMode() ? 
                                "NETWORK_READ_SUCCESS_MSG" : "READ_SUCCESS_MSG"));                       
                        request.setAttribute("messageType", "info");
                        request.setAttribute("errors", errors);
                    }
                }
            } // else the read job finished

            return pageName;        
        }

        else if (event.equals("estimateNow"))
        {
            // The posted form is stored first. Only one estimate can run on the bean's estimate
            // process at a time, so an unfinished one produces an in-progress error and the user
            // stays on the posted page.
            Hashtable errors = onSubmitForm(pageInfo);

            // Start a process to estimate the import results
            EstimateResultsProcessBean processBean = importBean.getEstimateResultsProcessBean();

            if (!processBean.processingDone())
            {
                errors = new Hashtable();
                ResourceBundle resourceBundle = 
                    ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));
                errors.put("titleText", 
                        resourceBundle.getString("ERROR_ESTIMATE_IN_PROGRESS_TITLE")); 
                errors.put("mainText",
                        resourceBundle.getString("ERROR_ESTIMATE_IN_PROGRESS_MSG"));                         
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
                return pageName;
            }

            // The estimate runs in the background; the progress page posts refresh events, which
            // the next branch handles.
            processBean.startProcessing();
            return "/database/data/importEstimateResultsProgress";
        }

        else if (event.equals("refresh") && pageName.equals("/database/data/importEstimateResultsProgress"))
        {
            // Until the estimate process reports done, the progress page is shown again.
            if (importBean.getEstimateResultsProcessBean().processingDone() == false)
            {
                // The estimate results job has not finished yet, so stay in this page
                return "/database/data/importEstimateResultsProgress";
            }

            ResourceBundle resourceBundle = 
                ResourceBundle.getBundle(ImportMsg.class.getName(), NLSUtil.getClientLocale(request));
            ResourceBundle expRb = 
                ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));

            // The estimate results job has finished. Show the user the results
            Hashtable errors = new Hashtable();

            // A failed estimate shows the process's error text; a successful one shows a title
            // from ImportMsg with text from ExportMsg. Either way the results page is returned.
            if (importBean.getEstimateResultsProcessBean().processingError())
            {
                errors.put("titleText", resourceBundle.getString("ERROR_ESTIMATE_FAILURE_TITLE"));
                errors.put("mainText", importBean.getEstimateResultsProcessBean().getError());

                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
            }
            else
            {
                errors.put("titleText", resourceBundle.getString("ESTIMATE_SUCCESS_TITLE"));
                errors.put("mainText", expRb.getString("ESTIMATE_SUCCESS_MSG"));

                request.setAttribute("messageType", "info");
                request.setAttribute("errors", errors);
            }

            // uixDBObjectBundle exposes the DBObjectMsg texts to the results page as a bundle data
            // object.
            request.setAttribute("uixDBObjectBundle",           
                    new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(),
                            request)));

            return "/database/data/importEstimateResults";
        }

        else if (event.equals("show"))
        {
            // show and hide store the form first. They then toggle the advanced options when
            // posted from the advanced page, or the parameter listing when posted from
            // importReview; any other page is just re-rendered.
            onSubmitForm(pageInfo);

            // Show the appropriate Advanced options
            if (pageName.equals(getAdvancedPage(importBean)))
            {
                importBean.setShowAdvancedOptions(true);
            }
            else if (pageName.equals("/database/data/importReview"))
            {
                importBean.setShowParameters(true);
            }

            return pageName;

        }
        else if (event.equals("hide"))
        {
            onSubmitForm(pageInfo);

            // Hide the appropriate Advanced options
            if (pageName.equals(getAdvancedPage(importBean)))
            {
                importBean.setShowAdvancedOptions(false);
            }
            else if (pageName.equals("/database/data/importReview"))
            {
                importBean.setShowParameters(false);
            }

            return pageName;
        }

        else if (event.equals("addImportFile"))
        {
            // File rows, associated objects and the tablespace, datafile and user mappings are all
            // edited the same way. The posted form is stored first so edits in other rows survive,
            // then the table changes and the page that holds it is re-rendered.
            onSubmitForm(pageInfo);

            // Add a new line to the import file list
            FilesTableDS tablebean = importBean.getFilesTableDS();
            tablebean.addRow();

            return "/database/data/importFiles";
        }
        else if (event.equals("deleteImportFile"))
        {
            onSubmitForm(pageInfo);

            // Remove the selected object from the import file list
            FilesTableDS tablebean = importBean.getFilesTableDS();
            // Deletion reads the table's ":selected" parameter. With no row selected the page is
            // re-rendered unchanged; otherwise the parsed index is passed to removeRow as given.
            String indexString = request.getParameter("filesTableUI:selected");
            if (indexString == null)
                return "/database/data/importFiles";
            int selectedIndex = Integer.parseInt(indexString);
            tablebean.removeRow(selectedIndex);

            return "/database/data/importFiles";
        }
        else if (event.equals("reorderFiles"))
        {
            // The reorder page works on the import file list in a shuttle control.
            onSubmitForm(pageInfo);

            // Send the user to the reorder files page
            return "/database/data/importReorderFiles";
        }
        else if (event.equals("cancelReorder"))
        {
            // Cancel out of the reorder files page
            return "/database/data/importFiles";
        }
        else if (event.equals("okReorder"))
        {
            // Storing the reorder page replaces the file array with the shuttle's leading list
            // through getShuttleItems. cancelReorder skips that store, so the previous order
            // remains.
            onSubmitForm(pageInfo);

            // Accept out of the reorder files page
            return "/database/data/importFiles";
        }
        else if (event.equals("addAssociatedObject"))
        {
            // Associated objects belong to the advanced page used on version 10 or higher.
            onSubmitForm(pageInfo);

            // Add an associated object
            AssociatedObjectsTableDS tablebean = importBean.getAssociatedObjectsTableDS();
            tablebean.addRow();

            return "/database/data/importAdvanced10i";
        }
        else if (event.equals("deleteAssociatedObject"))
        {
            onSubmitForm(pageInfo);

            // Remove the selected associated object
            AssociatedObjectsTableDS tablebean = importBean.getAssociatedObjectsTableDS();
            String indexString = request.getParameter("associatedObjectsTableUI:selected");
            if (indexString == null)
                return "/database/data/importAdvanced10i";
            int selectedIndex = Integer.parseInt(indexString);
            tablebean.removeRow(selectedIndex);

            return "/database/data/importAdvanced10i";
        }        
        else if (event.equals("deleteFilterData"))
        {
            onSubmitForm(pageInfo);

            // Remove the selected filter data
            FilterDataTableDS tablebean = importBean.getFilterDataTableDS();
            String indexString = request.getParameter("filterDataTableUI:selected");
            if (indexString == null)
                return "/database/data/importAdvanced10i";
            int selectedIndex = Integer.parseInt(indexString);
            tablebean.removeRow(selectedIndex);

            return "/database/data/importAdvanced10i";
        }

        else if (event.equals("editFilterData") || event.equals("addFilterData"))
        {
            // With no row selected the index defaults to 0. editFilterDataRow works on the
            // selected row, and addFilterDataRow also receives the index.
            onSubmitForm(pageInfo);

            // Edit the selected row or create a new row
            String indexString = request.getParameter("filterDataTableUI:selected");
            int selectedIndex = 0;
            if (indexString != null)
                selectedIndex = Integer.parseInt(indexString);
            if (event.equals("editFilterData"))
                importBean.editFilterDataRow(selectedIndex);
            else
                importBean.addFilterDataRow(selectedIndex);

            // The lookup URL re-enters this controller with event selectFilterTable on the filter
            // edit page. It carries target and type so the popup addresses the same database.
            HashMap props = new HashMap();
            props.put("event", "selectFilterTable");
            props.put("pageName", "/database/data/importFilterEdit"); 
            props.put("target", request.getParameter("target"));
            props.put("type", request.getParameter("type"));
            String lovDest = URLUtil.getURL(request.getContextPath() + 
                    "/console/database/data/import", props);

            // The URL is wrapped in a javascript call to launchLov, with 700 and 500 as further
            // arguments, and handed to the edit page as filterTableDest.
            lovDest = "javascript:launchLov('" + lovDest + "',700,500)";

            request.setAttribute("filterTableDest", lovDest);

            return "/database/data/importFilterEdit";
        }
        else if (event.equals("filterEditOK"))
        {
            // Ok out of the filter data page
            Hashtable errors = onSubmitForm(pageInfo);

            // Validation errors from the filter edit page keep the user there; otherwise the
            // advanced page for the bean's version is shown.
            if (errors != null && !errors.isEmpty())
            {
                // There is a validation error, so show this page again
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
                return "/database/data/importFilterEdit";
            }

            return getAdvancedPage(importBean);
        }
        else if (event.equals("selectFilterTable"))
        {
            // The list of tables does not have to be read again if it has been obtained
            Vector tablesToFiter = importBean.getSelectedTables();
            // When tables are already selected in the bean, they are the tables to filter. Only
            // when none are selected is a table read run synchronously on the target, with read
            // type TABLE.
            if (tablesToFiter == null || tablesToFiter.isEmpty())
            {
                Exception saveException = null;
                // The target name comes from the request
                String targetName = request.getParameter("target");

                // Assign a connection to read the tables
                importBean.setRepositoryConnection(getRepositoryConnection(pageInfo));

                // Get the tables that will be filtered
                try 
                {
                    // This read runs in the request thread rather than on a process bean. Any
                    // exception is kept and shown as a read failure on the posted page.
                    tablesToFiter = importBean.performImportRead(targetName, "TABLE");
                }
                catch (Exception e)
                {
                    saveException = e;
                }

                Hashtable errors = new Hashtable();
                // If the read failed, show the error message
                if (saveException != null)
                {
                    ResourceBundle resourceBundle = 
                        ResourceBundle.getBundle(ImportMsg.class.getName(), NLSUtil.getClientLocale(request));
                    errors.put("titleText", 
                            resourceBundle.getString("ERROR_READ_FAILED_TITLE"));
                    errors.put("mainText", saveException.getMessage());

                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);
                    return pageName;
                }

            }

            ImportAvailTablesTableBean availTablesBean =
                getAvailTablesTableBean(pageInfo);

            // Set up the search filter so that the user need look only in the schema 
            // for the previously selected tables.
            Vector searchFilter = null;
			// For table imports on version 10 or higher, the lookup is narrowed to the schema of
			// the selected tables with an empty table name filter. That filter is set both in the
			// vector passed to the query and in the bean's filter fields shown on the page.
			if (importBean.isDB10orHigher() && importBean.isTypeTable())
            {
			    String user = importBean.getSchemaOfSelectedTables();
                searchFilter = new Vector();
                searchFilter.addElement(user);
                searchFilter.addElement("");

                if (availTablesBean != null)
                {
                    availTablesBean.setUserSearchFilter(user);
                    availTablesBean.setTableSearchFilter("");
                }
            }

            // Save the tables to filter so that we can be sure that they will appear in the table of all tables
            importBean.setTablesToFilter(tablesToFiter);
            // The tables to filter are also stored in the bean, so a later search on
            // importAvailableTable in onSearch passes the same list. The two true flags are passed
            // as given.
            availTablesBean.filterAvailObjects(searchFilter, tablesToFiter, getEMConnection(pageInfo), true, true);

            // This attribute makes the table page's select action call filterTableSelect on the
            // filterTable field of importForm in the opener window.
            request.setAttribute("selectFilterTableDestination", "javascript:filterTableSelect(window.opener.document.importForm.filterTable)");

            return "/database/data/importAvailableTable";
        }

        else if (event.equals("addTablespace"))
        {
            // Adds a blank tablespace mapping row and re-renders the mapping page.
            onSubmitForm(pageInfo);

            // Add a tablespace mapping
            TablespaceMappingTableDS tablebean = importBean.getTablespaceMappingTableDS();
            tablebean.addRow();

            return "/database/data/importUserMapping";
        }
        else if (event.equals("deleteUser"))
        {
            onSubmitForm(pageInfo);

            // Remove the selected user
            UserMappingTableDS tablebean = importBean.getUserMappingTableDS();
            String indexString = request.getParameter("userMappingTableUI:selected");
            if (indexString == null)
                return "/database/data/importUserMapping";
            int selectedIndex = Integer.parseInt(indexString);
            tablebean.removeRow(selectedIndex);

            return "/database/data/importUserMapping";
        }

        else if (event.equals("addUser"))
        {
            // The first addUser for a full or tablespace import on version 10 or higher, while the
            // mapping table is still empty, starts a background USER read instead of adding a row.
            // The refresh branch above then reloads the user lists, adds the first row and returns
            // to the mapping page.
            onSubmitForm(pageInfo);

            UserMappingTableDS tablebean = importBean.getUserMappingTableDS();

            if (importBean.isDB10orHigher() && tablebean.getRowCount() == 0 && (importBean.isTypeFull() || importBean.isTypeTablespace()))
            {
                importBean.setRepositoryConnection(getRepositoryConnection(pageInfo));

                ProcessBean processBean = importBean.getProcessBean(); 

                ResourceBundle resourceBundle = 
                    ResourceBundle.getBundle(ImportMsg.class.getName(), NLSUtil.getClientLocale(request));

                // Only one read may run on the process bean at a time; an unfinished one reports
                // an in-progress error on the posted page.
                if (!processBean.processingDone())
                {                                                
                    Hashtable errors = new Hashtable();

                    errors.put("titleText", 
                            resourceBundle.getString(importBean.isNetworkMode() ? 
                                    "ERROR_NETWORK_READ_IN_PROGRESS_TITLE" : "ERROR_READ_IN_PROGRESS_TITLE"));
                    errors.put("mainText", 
                            resourceBundle.getString(importBean.isNetworkMode() ? 
                                    "ERROR_NETWORK_READ_IN_PROGRESS_MSG" : "ERROR_READ_IN_PROGRESS_MSG"));

                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);
                    return pageName;
                }

                importBean.setProgressDescription(
                        resourceBundle.getString(importBean.isNetworkMode() ? 
                                "NETWORK_READ_PROGRESS_DESCRIPTION" : "IMPORT_FILES_BEING_READ"));  

                // The target name field will have the target name
                String targetName = request.getParameter("target");
                // The process reads the target named in the request.
                processBean.setTarget(targetName);
                processBean.startProcessingRead("USER");
                return "/database/data/importReadProcessing";
            }
            else
            {
                // Once the mapping table has rows, or for other import types and versions, addUser
                // just appends a blank row.
                tablebean.addRow();
            }

            return "/database/data/importUserMapping";
        }

        else if (event.equals("deleteTablespace"))
        {
            onSubmitForm(pageInfo);

            // Remove the selected tablespace
            TablespaceMappingTableDS tablebean = importBean.getTablespaceMappingTableDS();
            String indexString = request.getParameter("tablespaceMappingTableUI:selected");
            if (indexString == null)
                return "/database/data/importUserMapping";
            int selectedIndex = Integer.parseInt(indexString);
            tablebean.removeRow(selectedIndex);

            return "/database/data/importUserMapping";
        }

        else if (event.equals("addDatafile"))
        {
            onSubmitForm(pageInfo);

            DatafileMappingTableDS tablebean = importBean.getDatafileMappingTableDS();
            tablebean.addRow();

            return "/database/data/importUserMapping";
        }

        else if (event.equals("deleteDatafile"))
        {
            onSubmitForm(pageInfo);

            // Remove the selected datafile
            DatafileMappingTableDS tablebean = importBean.getDatafileMappingTableDS();
            String indexString = request.getParameter("datafileMappingTableUI:selected");
            if (indexString == null)
                return "/database/data/importUserMapping";
            int selectedIndex = Integer.parseInt(indexString);
            tablebean.removeRow(selectedIndex);

            return "/database/data/importUserMapping";
        }

        else if (event.equals("setFileVersion"))
        {
            // The form is stored without validation. reinit then rebuilds the bean for the
            // selected file version, and the files page is shown again.
            onSubmitForm(pageInfo, false);
            // Reinitialize the bean for the new file version
            importBean.reinit();

            return "/database/data/importFiles";
        }

        // This starts a new if chain. It is reached only when the chain above did not return, for
        // example when a page-action branch had no case for the event.
        if (event.equals("lovFilter"))
        {
            String searchText;
            // Only the single-user lookup page supplies a search text; from any other page the
            // filter is empty.
            if (pageName.equals("/database/data/importAvailableUser"))
                searchText = request.getParameter("searchText");
            else
                searchText = "";

            ImportAvailUsersTableBean availUsersBean =
                getAvailUsersTableBean(pageInfo);

            // Filter the available users by the search text
            Vector searchFilter = new Vector();
            searchFilter.addElement(searchText);
            // An empty vector is passed as the second argument, so no names are supplied there.
            Vector empty = new Vector();
            availUsersBean.filterAvailObjects(searchFilter, empty, getEMConnection(pageInfo));
            return "/database/data/importAvailableUser";
        }
        else if (event.equals("lovSelect"))
        {
            // Get the selected row in the table.
            // The user selection is made in the main page so
            // no further handling is needed here.

            // Get the absolute index of the selected row
            int relativeIndex = Integer.parseInt(request.getParameter("availUserTable:selected"));
            // The selected index from the request counts from the first row shown. Adding the
            // first visible row index gives the absolute row: selection 3 with the first visible
            // row at 10 reads row 13. That row's column 0 becomes the user search filter of the
            // available tables bean.
            AvailTableUIDataSource ds = importBean.getAvailUserTable();
            int index = relativeIndex + ds.getIndexOfFirstVisibleRow();

            ImportAvailTablesTableBean availTablesBean =
                getAvailTablesTableBean(pageInfo);

            // Set the user search filter
            availTablesBean.setUserSearchFilter((String)ds.getDataAt(index, 0));

            return "/database/data/importAvailableUser";
        }
        else if (event.equals("lovUpdate"))
        {
            // lovUpdate shows the available tables page again with no further processing.
            return "/database/data/importAvailableTables";
        }
        else if (event.equals("continue"))
        {
            // This is an OK button coming from a monitoring page
            return handleGoto(pageInfo);    
        }
        else
        {
            // Unrecognised events return null.
            return null; 
        }

    }

    /**
     * Finishes a validated submission. On version 10 or higher, "submit" starts the job submission
     * on the process bean and shows the processing page, while "refresh" polls it and picks up its
     * error once done. Older versions submit synchronously on the shared connection. Any error
     * returns importReview with the message; success redirects to the jobs table and returns null.
     */
    private String processSubmit(PageInfo pageInfo, String pageName, ImportBean importBean, String event)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();
        String error = null;       
        // The progress page path is taken on version 10 or higher only.
        boolean useProgressBox = importBean.isDB10orHigher();

        if (useProgressBox)
        {
            // submit starts the background submission; the refresh case below polls it.
            if (event.equals("submit"))
            {            
                ResourceBundle resourceBundle = 
                    ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));
                ProcessBean processBean = importBean.getProcessBean();
                
                // Only one submission may run at a time; an unfinished process keeps the posted
                // page with an in-progress error.
                if (!processBean.processingDone())
                {                    
                    errors.put("titleText", 
                            resourceBundle.getString("ERROR_SUBMIT_IN_PROGRESS_TITLE"));
                    errors.put("mainText",
                                resourceBundle.getString("ERROR_SUBMIT_IN_PROGRESS_MSG"));                         
                    
                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);
                    return pageName;
                }
                
                // to submit, this bean will need its OWN connection                                       
                importBean.setRepositoryConnection(getPrivateRepConnection(pageInfo));
                // closeRepConnection below releases this private connection once a refresh finds
                // the process finished.
                importBean.setProgressDescription(resourceBundle.getString("SUBMIT_PROGRESS_DESCRIPTION"));
                
                // call the job processBean
                processBean.startProcessingSubmit();

                return "/database/data/importProcessing";
            }

            if (event.equals("refresh"))
            {
                ProcessBean processBean = importBean.getProcessBean();                
                
                if (!processBean.processingDone())
                {
                    // The submit job has not finished yet, so stay in this page
                    return "/database/data/importProcessing";
                }                
                // A finished process that reports an error supplies the text shown on the
                // importReview page.
                if (processBean.processingError())
                {
                    error = processBean.getError();
                }
            }

            // Reached only by a refresh that found the process done, because submit and an
            // unfinished refresh both return earlier. The private connection is released before
            // the outcome is reported.
            importBean.closeRepConnection();            
        }
        else
        {
            // error has not been set on this path, so the job is submitted at once on the shared
            // repository connection. A failure's message, or its toString when the message is
            // null, becomes the error text.
            if (error == null || error.equals(""))
            {
                try 
                {
                    importBean.setRepositoryConnection(getRepositoryConnection(pageInfo));
                    importBean.submitJob();
                }
                catch (Exception e)
                {
                    error = (e.getMessage() != null) ? e.getMessage() : e.toString();
                }
            }
        }

        ResourceBundle resourceBundle = 
                ResourceBundle.getBundle(ImportMsg.class.getName(), NLSUtil.getClientLocale(request));
        
        // An empty error string counts as success, the same as null.
        if (error != null && !error.equals(""))
        {
            pageName = "/database/data/importReview";            
            errors.put("titleText", resourceBundle.getString("ERROR_SUBMIT_FAILURE_TITLE"));
            errors.put("mainText", error);
            request.setAttribute("messageType", "error");
            request.setAttribute("errors", errors);
        }
        else
        {
            // Update the job result page to display that the job has been successfully created
            String execId = importBean.getExecId();
            // The jobs table URL carries jobName, execId and action jobCreated, with target and
            // type appended from the request.
            Hashtable props = new Hashtable();

            props.put("jobName", importBean.getJobName());
            props.put("execId", execId);
            props.put("action", "jobCreated");
            String dest        = ServletUtil.getServletContextPath(request,"jobs/jobsTable");
            String url1          = URLUtil.getURL(dest, props, null);
            String url2 =  ParamUtil.appendParams(url1,"target,type", request);  
            PageForward pf = new PageForward(url2, true);
            setPageForward(pageInfo, pf);
            // The cached cancelURL is dropped once the job exists.
            removeCachedObject(pageInfo, "cancelURL");
            // Returns null, as every branch that sets a PageForward does.
            pageName = null;
        }
        return pageName;
    }

    /**
     * Set the help topic for the requested page.
     * 
     * @param pageInfo
     *                  Encapsulates information about the requested page.
     */
    protected void setHelpTopic(PageInfo pageInfo)
    {
        // Set the help topic for the help page
        HttpServletRequest request = pageInfo.getServletRequest();
        // The generic wizard topic applies below version 10; from version 10 on, the topic depends
        // on network or file mode.
        String helpTopic = "oemdba_consens_import_wizard";

        ImportBean importBean = getImportBean(pageInfo);

        if (importBean.isDB10orHigher())
        {
            if (importBean.isNetworkMode())
                helpTopic = "oemdba_consens_import_from_database";    
            else
                helpTopic = "oemdba_consens_import_from_files_10i";
        }

        Help.setHelpTopic(request, helpTopic);
    }

    /**
     * Prepares the data to be displayed in the view.
     * 
     * @param pageInfo
     *                  Encapsulates information about the requested page.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        // The superclass sets its own attributes first.
        super.setRequestAttributes( pageInfo );

        HttpServletRequest request = pageInfo.getServletRequest();        

        // these must match the names used in the jsp pages
        request.setAttribute("importBean", getImportBean(pageInfo));
        // Each table getter also relinks its table bean to the ImportBean and caches it again.
        // Calling all six on every render keeps the beans and the ImportBean pointing at each
        // other, even after a reset has built a new ImportBean.
        request.setAttribute("importSelUsersTableBean", getSelUsersTableBean(pageInfo));
        request.setAttribute("importAvailUsersTableBean", getAvailUsersTableBean(pageInfo));
        request.setAttribute("importSelTablespacesTableBean", getSelTablespacesTableBean(pageInfo));
        request.setAttribute("importAvailTablespacesTableBean", getAvailTablespacesTableBean(pageInfo));
        request.setAttribute("importSelTablesTableBean", getSelTablesTableBean(pageInfo));
        request.setAttribute("importAvailTablesTableBean", getAvailTablesTableBean(pageInfo));
        
        // The schedule bean may be absent; when present, it formats dates in the client's locale.
        ScheduleBean schBean = (ScheduleBean)getScheduleBean(pageInfo);
        if (schBean != null) {
        	schBean.setUseLocaleDateFormat(true);
        	schBean.setLocale(NLSUtil.getClientLocale(request));
        }
        request.setAttribute("scheduleBean", schBean);
        
        // Three message bundles are exposed as bundle data objects under the names the pages use.
        request.setAttribute("DBObjectBundle",           
                new BundleDataObject(NLSUtil.getBundle(DBObjectMsg.class.getName(), 
                        request)));
        request.setAttribute("exportBundle",              
                new BundleDataObject(NLSUtil.getBundle(ExportMsg.class.getName(),
                        request)));

        request.setAttribute("importBundle",
                new BundleDataObject(
                        NLSUtil.getBundle(ImportMsg.class.getName(), 
                                request)));

        // The credentials bean is obtained from the ImportBean for the current page.
        request.setAttribute("credsBean", getImportBean(pageInfo).getDBHostCredsBean(pageInfo));
        
        // Give the user name search filter the destination for retrieving the users selection
        HashMap props = new HashMap();
        props.put("target", request.getParameter("target"));
        props.put("type", request.getParameter("type"));
        // The destination for the user search filter is this controller's base URL with target and
        // type and no event.
        String lovDest = URLUtil.getURL(request.getContextPath() + "/console/database/data/import", props);

        request.setAttribute("userSearchFilterDest", lovDest);
    }

    /**
     * Reset the import bean to its default values. 
     * NOTE: This does not release the repository connection.
     * 
     * @param pageInfo
     *                  Encapsulates information about the requested page.
     */
    protected void resetBean(PageInfo pageInfo)
    {
        // The superclass reset runs first. The names cleared here must match those used by the
        // getters below and by getScheduleBeanName, or a stale bean would outlive the reset.
        super.resetBean(pageInfo);

        setCachedObject(pageInfo, "importBean", (Object)null); 
        setCachedObject(pageInfo, "importSelUsersTableBean", (Object)null);
        setCachedObject(pageInfo, "importAvailUsersTableBean", (Object)null);
        setCachedObject(pageInfo, "importSelTablespacesTableBean", (Object)null);
        setCachedObject(pageInfo, "importAvailTablespacesTableBean", (Object)null);
        setCachedObject(pageInfo, "importSelTablesTableBean", (Object)null);
        setCachedObject(pageInfo, "importAvailTablesTableBean", (Object)null);
        setCachedObject(pageInfo, getScheduleBeanName(),(Object)null); 
    }

    /**
     * Hands the ImportBean to the superclass as the controller's bean, creating it in file mode if
     * needed.
     */
    protected Object getBean(PageInfo pageInfo) {
        return getImportBean(pageInfo);
    }
    
    /**
     * Returns the import bean to be stored as a cached bean.
     * 
     * @param pageInfo
     *            Encapsulates information about the requested page.
     * @return the import bean to be stored as a cached bean.
     */
    protected ImportBean getImportBean(PageInfo pageInfo)
    {
        // A bean created through this overload starts in file mode.
        return getImportBean(pageInfo,false);
    }

    /**
     * Returns the session's ImportBean, building and caching one only when none is cached.
     * networkMode is applied only at creation, so later calls cannot change the mode of an
     * existing bean.
     */
    protected ImportBean getImportBean(PageInfo pageInfo, boolean networkMode)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ImportBean importBean =
            (ImportBean)getCachedObject(pageInfo, "importBean");

        if (importBean == null)
        {
            importBean = new ImportBean();
            importBean.setNetworkMode(networkMode);
            importBean.setLocale(NLSUtil.getClientLocale(request));

            // initializeBean runs before init. init is then fed the target connection, repository
            // connection, target name and target type, all read back from the bean.
            initializeBean(importBean, pageInfo); 

            // With no login role, the role defaults to normal on version 10 or higher and to
            // sysdba below. A role that DBLoginUtil does return is not assigned here.
            String role = DBLoginUtil.getRole(pageInfo);

            if (role == null)
            {
                // No login role available, so pick a default based on the database version
                if (importBean.isDB10orHigher())
                    importBean.setTargetRole("normal");
                else 
                    importBean.setTargetRole("sysdba");                    
            }

            // Initialize the bean with the target information
            importBean.init(importBean.getTargetConnection(), 
                    (EMConnection)importBean.getRepositoryConnection(),                    
                    importBean.getTargetName(), 
                    importBean.getTargetType());            

            if(m_logger.isDebugEnabled()){
                m_logger.debug("### ImportController getTargetUserName(): " + importBean.getTargetUserName());
            }

            // getPageVector is called for its effects on the bean, namely the display flags and
            // the nav maximum; the returned list is discarded. Position 1 is the first page after
            // the files page.
            getPageVector(importBean);
            importBean.setNavValue(INITIAL_NAV_VALUE);
            // The bean is cached before the schedule bean is looked up. A schedule bean is taken
            // from the ImportBean and cached only when none is cached yet.
            this.setCachedObject(pageInfo, "importBean",
                    (Object)importBean);

            // Cache the job schedule bean if none is cached yet
            Object schBean = getScheduleBean(pageInfo);
            
            if (schBean == null)
            {
                schBean = importBean.getJobScheduleBean();
                setCachedObject(pageInfo, getScheduleBeanName(), schBean);                     
            }
        }

        return importBean;
    }

    /**
     * Cache key of the schedule bean, shared by resetBean, getImportBean and setRequestAttributes.
     */
    protected String getScheduleBeanName() {
        return "IMPORTscheduleBean";
    }
    
    /**
     * Returns the selUsers table bean.
     * 
     * @param pageInfo
     *            Encapsulates information about the requested page.
     * @return the selUsers table bean.
     */
    private ImportSelUsersTableBean getSelUsersTableBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String beanStr = "importSelUsersTableBean";
        ImportSelUsersTableBean bean =
            (ImportSelUsersTableBean)this.getCachedObject(pageInfo, beanStr);
        // The table bean is built once per session with the EM connection and a link destination.
        // On every call, cached or new, it is relinked with the current ImportBean and cached
        // again; the other five table getters follow the same pattern.
        if (bean == null)
        {
            bean = new ImportSelUsersTableBean();
            bean.setEMConnection(getEMConnection(pageInfo));

            // set the destination for all links out of the table
            String dest = "/database/data";
            // resolveURLPrefix turns "/database/data" into the context path followed by
            // "/console/database/data".
            dest = resolveURLPrefix(pageInfo, dest);
            bean.setDestination(dest);
        }

        // link this table bean and the import bean to each other
        ImportBean parentBean = getImportBean(pageInfo);
        bean.setParentBean(parentBean);
        parentBean.setUserTableBean(bean);
        this.setCachedObject(pageInfo, beanStr, bean);
        return bean;
    }

    /**
     * Returns the availUsers table bean.
     * 
     * @param pageInfo
     *            Encapsulates information about the requested page.
     * @return the availUsers table bean.
     */
    private ImportAvailUsersTableBean getAvailUsersTableBean(
            PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String beanStr = "importAvailUsersTableBean";
        ImportAvailUsersTableBean bean =
            (ImportAvailUsersTableBean)this.getCachedObject(pageInfo, beanStr);
        // Same lazy build and relinking as the selected users bean; the ImportBean records this
        // one through setAvailUserTableBean.
        if (bean == null)
        {
            bean = new ImportAvailUsersTableBean();
            bean.setEMConnection(getEMConnection(pageInfo));

            // set the destination for all links out of the table
            String dest = "/database/data";
            dest = resolveURLPrefix(pageInfo, dest);
            bean.setDestination(dest);
        }

        // link this table bean and the import bean to each other
        ImportBean parentBean = getImportBean(pageInfo);
        bean.setParentBean(parentBean);
        parentBean.setAvailUserTableBean(bean);
        this.setCachedObject(pageInfo, beanStr, bean);
        return bean;
    }

    /**
     * Returns the selTablespaces table bean.
     * 
     * @param pageInfo
     *            Encapsulates information about the requested page.
     * @return the selTablespaces table bean.
     */
    private SelTablespacesTableBean getSelTablespacesTableBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String beanStr = "importSelTablespacesTableBean";
        SelTablespacesTableBean bean =
            (SelTablespacesTableBean)this.getCachedObject(pageInfo, beanStr);
        // Same pattern for selected tablespaces, recorded through setTablespaceTableBean.
        if (bean == null)
        {
            bean = new SelTablespacesTableBean();
            bean.setEMConnection(getEMConnection(pageInfo));

            // set the destination for all links out of the table
            String dest = "/database/data";
            dest = resolveURLPrefix(pageInfo, dest);
            bean.setDestination(dest);
        }

        // link this table bean and the import bean to each other
        ImportBean parentBean = getImportBean(pageInfo);
        bean.setParentBean(parentBean);
        parentBean.setTablespaceTableBean(bean);
        this.setCachedObject(pageInfo, beanStr, bean);
        return bean;
    }

    /**
     * Returns the availTablespaces table bean.
     * 
     * @param pageInfo
     *            Encapsulates information about the requested page.
     * @return the availTablespaces table bean.
     */
    private ImportAvailTablespacesTableBean getAvailTablespacesTableBean(
            PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String beanStr = "importAvailTablespacesTableBean";
        ImportAvailTablespacesTableBean bean =
            (ImportAvailTablespacesTableBean)this.getCachedObject(pageInfo,
                    beanStr);
        // Same pattern for available tablespaces, recorded through setAvailTablespaceTableBean.
        if (bean == null)
        {
            bean = new ImportAvailTablespacesTableBean();
            bean.setEMConnection(getEMConnection(pageInfo));

            // set the destination for all links out of the table
            String dest = "/database/data";
            dest = resolveURLPrefix(pageInfo, dest);
            bean.setDestination(dest);
        }

        // link this table bean and the import bean to each other
        ImportBean parentBean = getImportBean(pageInfo);
        bean.setParentBean(parentBean);
        parentBean.setAvailTablespaceTableBean(bean);
        this.setCachedObject(pageInfo, beanStr, bean);
        return bean;
    }

    /**
     * Returns the selTables table bean.
     * 
     * @param pageInfo
     *            Encapsulates information about the requested page.
     * @return the selTables table bean.
     */
    private ImportSelTablesTableBean getSelTablesTableBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String beanStr = "importSelTablesTableBean";
        ImportSelTablesTableBean bean =
            (ImportSelTablesTableBean)this.getCachedObject(pageInfo, beanStr);
        // Same pattern for selected tables, recorded through setTableTableBean.
        if (bean == null)
        {
            bean = new ImportSelTablesTableBean();
            bean.setEMConnection(getEMConnection(pageInfo));

            // set the destination for all links out of the table
            String dest = "/database/data";
            dest = resolveURLPrefix(pageInfo, dest);
            bean.setDestination(dest);
        }

        // link this table bean and the import bean to each other
        ImportBean parentBean = getImportBean(pageInfo);
        bean.setParentBean(parentBean);
        parentBean.setTableTableBean(bean);
        this.setCachedObject(pageInfo, beanStr, bean);
        return bean;
    }

    /**
     * Returns the availTables table bean.
     * 
     * @param pageInfo
     *            Encapsulates information about the requested page.
     * @return the availTables table bean.
     */
    private ImportAvailTablesTableBean getAvailTablesTableBean(
            PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String beanStr = "importAvailTablesTableBean";
        ImportAvailTablesTableBean bean =
            (ImportAvailTablesTableBean)this.getCachedObject(pageInfo, beanStr);
        // Same pattern for available tables, recorded through setAvailTableTableBean. The filter
        // table lookup and the table searches use this bean.
        if (bean == null)
        {
            bean = new ImportAvailTablesTableBean();
            bean.setEMConnection(getEMConnection(pageInfo));

            // set the destination for all links out of the table
            String dest = "/database/data";
            dest = resolveURLPrefix(pageInfo, dest);
            bean.setDestination(dest);
        }

        // link this table bean and the import bean to each other
        ImportBean parentBean = getImportBean(pageInfo);
        bean.setParentBean(parentBean);
        parentBean.setAvailTableTableBean(bean);
        this.setCachedObject(pageInfo, beanStr, bean);
        return bean;
    }

    /**
     * Returns the object array describing the navigation path of this bean for
     * navigator.
     * 
     * @return The object array describing the navigation path.
     * @param pageInfo
     *            Encapsulates information about the requested page.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        Vector links = new Vector();
        // Target links come first, built with the number 7 that getSitemapPageNum also returns;
        // the import link is appended last.
        DBJobObjectLinkFactory.addTargetLinks(pageInfo, links, 7);
        addImportLink(pageInfo, links);

        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    /**
     * Adds the link for the import page.
     * 
     * @param pageInfo
     *            Encapsulates information about the requested page.
     * @param links
     *            Vector of links that will get appended to.
     */
    private void addImportLink(PageInfo pageInfo, Vector links)
    {
        // The import entry has an empty destination, and its text depends on network mode.
        Link link = new Link();
        link.setName("Import");
        link.setDestination("");
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle resourceBundle = 
            ResourceBundle.getBundle(ImportMsg.class.getName(), NLSUtil.getClientLocale(request));

        ImportBean importBean = getImportBean(pageInfo);
        String linkText;
        if (importBean.isNetworkMode())
            linkText = resourceBundle.getString("TITLE_NETWORK_FILES");
        else
            linkText = resourceBundle.getString("TITLE_FILES");

        link.setText(linkText);
        links.addElement(link);
    }

    /**
     * Processes form submission data by setting the properties of import bean.
     * 
     * @param pageInfo
     *            Encapsulates information about the requested page.
     * @return errors
     */
    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        // The protected form always validates the posted page. The private overload lets "ok",
        // "setFileVersion" and the createOK-free branches choose to store the form without
        // validation.
        return onSubmitForm(pageInfo, true);
    }

    /**
     * Binds the posted fields to the beans that belong to the posted page, then always binds the
     * ImportBean itself with that page's checkbox names. Binding errors are returned at once.
     * Otherwise, if requested, the posted page is validated, and the title and text are added only
     * when errors were found.
     */
    private Hashtable onSubmitForm(PageInfo pageInfo, boolean doValidation)
    {
        ImportBean importBean = getImportBean(pageInfo);

        if (importBean == null)
            return null;

        HttpServletRequest request = pageInfo.getServletRequest();
        Hashtable errors = new Hashtable();

        // Checkbox properties of the current page.
        // Constants must match the names in the jsp files
        Vector Checkboxes = new Vector();
        
        // The page is read from the request again, so it is the page that was posted, not the page
        // a caller may be heading to.
        String pageName = request.getParameter("pageName");
        if (pageName == null)
            pageName = "";

        // On the files page, the host credential fields are bound to the credentials bean, whose
        // user name and password are then copied into the ImportBean.
        if (pageName.equals("/database/data/importFiles"))
        {
            // Set the host credentials if accessible (used to indicate whether or not they are needed)
           DBHostCredsBean dbHostCredsBean = importBean.getDBHostCredsBean(pageInfo);            
           if (dbHostCredsBean != null)
           {
               errors = new Hashtable();                     
               BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
               importBean.setHostUserName(dbHostCredsBean.getUserName());
               importBean.setHostPassword(dbHostCredsBean.getPassword());
           }
        }

        else if (pageName.equals("/database/data/importReorderFiles"))
        {
            // Set the new import file list array
            importBean.setImportFileArray(getShuttleItems(request,
                    "reorderFiles:leading"));
        }
        else if (pageName.equals("/database/data/importAvailableUsers"))
        {
            // Set all properties of the availUsers table bean
            BeanUtils.setPropertiesFromRequest(
                    getAvailUsersTableBean(pageInfo), request, errors);
        }
        else if (pageName.equals("/database/data/importAvailableUser"))
        {
            // Set all properties of the availUsers table bean
            BeanUtils.setPropertiesFromRequest(
                    getAvailUsersTableBean(pageInfo), request, errors);
        }
        else if (pageName.equals("/database/data/importAvailableTablespaces"))
        {
            // Set all properties of the availTablespaces table bean
            BeanUtils.setPropertiesFromRequest(getAvailTablespacesTableBean(pageInfo),
                    request, errors);
        }
        else if (pageName.equals("/database/data/importAvailableTablespace"))
        {
            // Set all properties of the availTablespaces table bean
            BeanUtils.setPropertiesFromRequest(getAvailTablespacesTableBean(pageInfo),
                    request, errors);
        }
        else if (pageName.equals("/database/data/importAvailableTables")
                || pageName.equals("/database/data/importAvailableTable"))
        {
            // Set all properties of the availTables table bean
            BeanUtils.setPropertiesFromRequest(getAvailTablesTableBean(pageInfo), request,
                    errors);
        }
        else if (pageName.equals("/database/data/importUserMapping"))
        {
            // Set the tablespace mapping
            if (importBean.isDB10orHigher())
            {
                // Unchecked HTML checkboxes send no parameter. The names of the checkboxes present
                // on the posted page are therefore collected and handed to
                // setPropertiesFromRequest with the request, and the list has to match what the
                // page shows.
                Checkboxes.add("tablespaceMapping");
                Checkboxes.add("datafileMapping");
            }
        }
        else if (pageName.equals(getAdvancedPage(importBean))) 
        {
            // The older advanced page has seven base checkboxes, plus ten more when the advanced
            // options are shown.
            if (pageName.equals("/database/data/importAdvanced"))
            {
                Checkboxes.add("destroy");
                Checkboxes.add("ignore");
                Checkboxes.add("skipUnusableIndexes");
                Checkboxes.add("writeIndexFile");
                Checkboxes.add("SMPIgnore");
                Checkboxes.add("performValidation");
                Checkboxes.add("generateLogFile");
                // Set the advanced import options
                if (importBean.isShowAdvancedOptions())
                {                
                    Checkboxes.add("grants");
                    Checkboxes.add("indexes");
                    Checkboxes.add("rows");
                    Checkboxes.add("constraints");
                    Checkboxes.add("commit");
                    Checkboxes.add("overwriteDefaultRecordLength");
                    Checkboxes.add("overwriteDefaultBufferSize");
                    Checkboxes.add("analyze");
                    Checkboxes.add("recalculateStatistics");
                    Checkboxes.add("tableExistsActionCheck");
                }
            }
            else if (pageName.equals("/database/data/importAdvanced10i"))
            {       
            	Checkboxes.add("generateLogFile");
                // In network mode with the advanced options shown, the associated objects and
                // filter data tables are bound from the request before the ImportBean itself.
                if (importBean.isNetworkMode() && importBean.isShowAdvancedOptions())
                {
                    // Get the associated objects
                    BeanUtils.setPropertiesFromRequest(importBean.getAssociatedObjectsTableUI(), request, errors);        
                    // Get the filter data
                    BeanUtils.setPropertiesFromRequest(importBean.getFilterDataTableUI(), request, errors);  
                }
                
                if (importBean.isShowAdvancedOptions())
                {
                    Checkboxes.add("associatedObjects");
                    Checkboxes.add("destroy");
                    Checkboxes.add("skipUnusableIndexes");
                    Checkboxes.add("readConsistent");
                    Checkboxes.add("filterTableRowData");
                    Checkboxes.add("generateRowDataFile");
                    // generateSqlFile applies only in file mode.
                    if (!importBean.isNetworkMode())
                    {
                        Checkboxes.add("generateSqlFile");
                    }
                }
            }
        }
        else if (pageName.equals("/database/data/importSchedule"))
        {
            // On the schedule page, the job schedule bean is bound first.
            BeanUtils.setPropertiesFromRequest(importBean.getJobScheduleBean(), request, errors);
        } 
            
        // Runs for every posted page; pages not listed above pass an empty checkbox list.
        BeanUtils.setPropertiesFromRequest(importBean, request, errors, Checkboxes);

        // Errors from binding are returned without running the page validators.
        if (errors != null && !errors.isEmpty())
            return errors;

        // If the implementation of the bean implements the Validation interface,
        // then we want to validate the bean now.
        if (importBean instanceof Validation && doValidation)
        {
            // Validation needs both doValidation and an ImportBean that implements Validation.
            validatePage(pageInfo, pageName, errors); 

            if (errors != null && !errors.isEmpty())
            {
                ResourceBundle resourceBundle = 
                    ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));
                errors.put("titleText", resourceBundle.getString("ERROR_VALIDATION_TITLE"));
                errors.put("mainText", resourceBundle.getString("ERROR_VALIDATION_TEXT"));
            }
        }

        return errors;
    }

    /**
     * Runs the ImportBean validator that matches the page name, adding entries to errors. Pages
     * with no branch, such as the mapping and importReview pages, add nothing.
     */
    private void validatePage(PageInfo pageInfo, String pageName, Hashtable errors)
    {
        ImportBean importBean = getImportBean(pageInfo);

        if (importBean == null)
            return;

        // Always ensure that there is a connection to the repository
        importBean.setRepositoryConnection(getRepositoryConnection(pageInfo));

        if (pageName.equals("/database/data/importFiles"))
            {
            // The credentials are saved only when the files page validated without errors.
            importBean.validateFilesPage(errors);

            // If the host credentials on this page would be needed, then save them to the repository
            DBHostCredsBean dbHostCredsBean = importBean.getDBHostCredsBean(pageInfo);
            if (dbHostCredsBean != null)
            {
                if (errors.isEmpty())
                    dbHostCredsBean.saveCreds(pageInfo);
            }
        }
        else if (pageName.equals("/database/data/importTypeManual"))
        {
            importBean.validateTypeManualPage(errors);
        }
        else if (pageName.equals("/database/data/importSelectUsers"))
        {
            importBean.validateSelectUsersPage(errors);
        }
        else if (pageName.equals("/database/data/importSelectTablespaces"))
        {
            importBean.validateSelectTablespacesPage(errors);
        }
        else if (pageName.equals("/database/data/importSelectTables"))
        {
            importBean.validateSelectTablesPage(errors);
        }
        else if (pageName.equals(getAdvancedPage(importBean)))
        {
            importBean.validateOptionsPage(errors);
        }
        else if (pageName.equals("/database/data/importFilterEdit"))
        {
            importBean.validateFilterEditPage(errors);
        }
        else if (pageName.equals("/database/data/importSchedule"))
        {
            importBean.validateSchedulePage(errors);
        }
    }

    private String[] getShuttleItems(HttpServletRequest request, String parameter)
    {
        final String delim = ";";

        String list = request.getParameter(parameter + ":items");

        String[] items = null;

        if (null != list)
        {

            StringTokenizer tokenizer = new StringTokenizer(list, delim);
            int count = tokenizer.countTokens();
            items = new String[count];

            for (int i = 0; i < count; i++)
            {

                // The loop runs exactly countTokens times, so this check always passes.
                if (tokenizer.hasMoreTokens())
                {
                    items[i] = tokenizer.nextToken();

                }

            }

        } else
        {

            items = new String[0];
        }

        return items;

    }

    /**
     * This method handles sorting.
     * 
     * @param pageInfo
     *            Encapsulates information about the requested page.
     * @return the destination of the jsp page. This will be the same jsp page
     *         as handleGoto().
     */
    protected String handleSort(PageInfo pageInfo) throws ServletException,
            IOException {

        // submit the entered data
        onSubmitForm(pageInfo); 

        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");      

        // The lookup popup keeps its select target across a sort.
        if (pageName.equals("/database/data/importAvailableTable"))
            request.setAttribute("selectFilterTableDestination", "javascript:filterTableSelect(window.opener.document.importForm.filterTable)");

        // get the available objects
        ImportAvailUsersTableBean availUsersTableBean = getAvailUsersTableBean(pageInfo);        
        // The getters create missing beans, so all three recorders run. Each reads only parameters
        // named after its own table, so a table not on the posted page sees no checked rows and a
        // zero length, and keeps its selections.
        ImportAvailTablespacesTableBean availTablespacesTableBean = getAvailTablespacesTableBean(pageInfo);       
        ImportAvailTablesTableBean availTablesTableBean = getAvailTablesTableBean(pageInfo);    

        // Always record the selections made on the availUser, availTablespace and availTable pages
        // before sorting
        if (availUsersTableBean != null)
            onSelectUsers(pageInfo, false);

        // With commitFlag false, the checked rows are recorded without being added to the selected
        // table.
        if (availTablespacesTableBean != null)
            onSelectTablespaces(pageInfo, false);

        if (availTablesTableBean != null)
            onSelectTables(pageInfo, false);

        // then perform the sort
        onSort(pageInfo);

        return pageName;
    }

    /**
     * Sort the requested table.
     * 
     * @param pageInfo
     *            Encapsulates information about the requested page.
     */
    protected void onSort(PageInfo pageInfo) throws ServletException,
    IOException 
    {

        // Sorts the table named by the source parameter. A missing source, an unknown source or a
        // missing column value returns without sorting.
        HttpServletRequest request = pageInfo.getServletRequest();

        try 
        {
            // Get the name of the table bean.
            String source = request.getParameter("source");
            if (source == null || source.equals(""))
                return;

            Object sourceObject = getSourceObject(pageInfo, source);

            if (sourceObject == null)
                return;

            if (sourceObject instanceof TwoDDataSource) 
            {

                TwoDDataSource twoDDataSource = (TwoDDataSource) sourceObject;
                String value = request.getParameter("value");

                if (value == null || value.equals(""))
                    return;

                // value is the column index. The second sort argument is false when state is
                // "ascending" and true otherwise, including when state is absent.
                int columnIndex = Integer.parseInt(value);
                String state = request.getParameter("state");
                twoDDataSource.sort(columnIndex, 
                        !(state != null && state.equals("ascending")));

                if (twoDDataSource instanceof TableUIDataSource) 
                {
                    TableUIDataSource uiDataSource = (TableUIDataSource) twoDDataSource;

                    // After a sort, paged tables go back to the first row; a first-row index of -1
                    // is left as it is.
                    if (uiDataSource.getIndexOfFirstVisibleRow() != -1)
                        uiDataSource.setIndexOfFirstVisibleRow(0);
                }
            }
        } 
        catch (Exception e) 
        {
            // Any failure, including a non-numeric column value, is printed and rethrown as a
            // ServletException carrying its toString.
            e.printStackTrace();
            throw new ServletException(e.toString());
        }
    }

    //  sets the index of the first visible row based on the current page index for the source
    private void setIndexOfFirstVisibleRow(int indexOfFirstVisibleRow, PageInfo pageInfo, String source) throws ServletException, IOException
    {
        // A source that does not name a TableUIDataSource is ignored.
        TableUIDataSource uiDataSource       = getUIDataSource(pageInfo, source);

        if (null != uiDataSource)
        {                
            uiDataSource.setIndexOfFirstVisibleRow(indexOfFirstVisibleRow);  
        }

    }  

    //  Returns the index of the first visible row of the given source
    private int getIndexOfFirstVisibleRow(PageInfo pageInfo, String source) throws ServletException, IOException
    {

        // Returns 0 when the source does not resolve to a TableUIDataSource.
        int              indexOfFirstVisibleRow = 0;
        TableUIDataSource uiDataSource       = getUIDataSource(pageInfo, source);

        if (null != uiDataSource)
        {                
            indexOfFirstVisibleRow = uiDataSource.getIndexOfFirstVisibleRow(); 
        }

        return indexOfFirstVisibleRow; 

    }    

    //  Returns the index of the first visible row of the source named in the request
    private int getIndexOfFirstVisibleRow(PageInfo pageInfo) throws ServletException, IOException
    {

        // Same lookup, with the source read from the request parameter.
        int              indexOfFirstVisibleRow = 0;
        TableUIDataSource uiDataSource       = getUIDataSource(pageInfo);

        if (null != uiDataSource)
        {                
            indexOfFirstVisibleRow = uiDataSource.getIndexOfFirstVisibleRow(); 
        }

        return indexOfFirstVisibleRow;     

    }    

    //  Gets the name of the table from the request.
    //  Dispatches this name to get the tableUIDataSource from its source.
    private TableUIDataSource getUIDataSource(PageInfo pageInfo) throws ServletException, IOException
    {

        TableUIDataSource tableUIDataSource = null;

        HttpServletRequest request    = pageInfo.getServletRequest();        
        String source           = request.getParameter("source");

        tableUIDataSource       = getUIDataSource(pageInfo, source);

        return tableUIDataSource;         
    }

    //  Dispatches the name of the table to obtain the TableUIDataSource from
    //  its source.
    private TableUIDataSource getUIDataSource(PageInfo pageInfo, String source) throws ServletException, IOException
    {

        // Returns null for an empty or unknown source and for objects that are not a
        // TableUIDataSource. Lookup exceptions become ServletException.
        TableUIDataSource tableUIDataSource = null;

        try 
        {

            if (source != null && !source.equals("")) 
            {

                Object sourceObject = getSourceObject(pageInfo,source);

                if (null != sourceObject && sourceObject instanceof TableUIDataSource)
                {
                    tableUIDataSource = (TableUIDataSource) sourceObject;
                }
            }
        } 
        catch(Exception e)
        {
            e.printStackTrace();
            throw new ServletException(e.toString());
        }

        return tableUIDataSource;

    }    

    //
    //validate form
    //do the search
    //
    private String handleSearch(PageInfo pageInfo) throws ServletException,
            IOException 
    {

        // Form errors keep the posted page and show the messages; otherwise onSearch runs the
        // query and picks the page.
        Hashtable errors = null;
        // submit the entered data
        errors = onSubmitForm(pageInfo);

        HttpServletRequest request = pageInfo.getServletRequest();
        String dest = request.getParameter("pageName");

        if (null != errors && !errors.isEmpty())
        {

            request.setAttribute("messageType", "error");
            request.setAttribute("errors", errors);

        }
        else
        {

            dest = onSearch(pageInfo);
        }

        return dest;        

    }

    //
    //Update the availableUser, availTablespace or availTable page to 
    //reflect the result of the search.        
    //
    private String onSearch(PageInfo pageInfo) throws ServletException, IOException
    {

        // Re-runs the query of the posted available-objects page with its search filter, then sets
        // an SQL error or a not-found message. dest stays the posted page in every case.
        HttpServletRequest request = pageInfo.getServletRequest();
        String dest = request.getParameter("pageName");
        String error;         

        if (dest.equals("/database/data/importAvailableUsers"))
        {

            ImportAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageInfo);  

            String userFilter = "";        

            if (availTableBean != null)
            {

                // Selections are stored as absolute row indexes, so they are cleared before the
                // query replaces the rows they point at.
                availTableBean.clearSelectedRows();
                userFilter = availTableBean.getSearchFilter();     

            }

            // note: availTableBean can not be null

            Vector searchFilter = new Vector();        

            searchFilter.addElement( userFilter );
            // The users already selected in the ImportBean are passed along. A non-null return is
            // the query's error text.
            error = filterAvailUsers(pageInfo, searchFilter);

            if (error != null)
            {

                Hashtable errors = new Hashtable();
                ResourceBundle resourceBundle = 
                    ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
                errors.put("titleText", resourceBundle.getString("SQL_ERROR"));                 
                errors.put("mainText", error);
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);

            }
            else
            {
                //Check for object found
                if ( availTableBean.getAvailObjects().size() == 0 )
                {
                    // An empty result is reported as an error message while the page still shows.
                    Hashtable errors = new Hashtable();
                    ResourceBundle resourceBundle = 
                        ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
                    errors.put("titleText", resourceBundle.getString("NOT_FOUND"));                    
                    errors.put("mainText", resourceBundle.getString("NO_OBJ_FOUND"));
                    
                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);
                }

            }
        }
        else if (dest.equals("/database/data/importAvailableTablespaces"))
        {

            // Same flow for tablespaces, with the tablespaces already selected passed to the
            // query.
            ImportAvailTablespacesTableBean availTableBean = getAvailTablespacesTableBean(pageInfo);
            String tablespaceFilter = "";   

            if (availTableBean != null)
            {

                availTableBean.clearSelectedRows();
                tablespaceFilter = availTableBean.getSearchFilter(); 

            }

            // note: availTableBean can not be null

            Vector searchFilter = new Vector();        

            searchFilter.addElement( tablespaceFilter );
            error = filterAvailTablespaces(pageInfo, searchFilter);

            if (error != null)
            {

                Hashtable errors = new Hashtable();
                ResourceBundle resourceBundle = 
                    ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
                errors.put("titleText", resourceBundle.getString("SQL_ERROR"));                 
                errors.put("mainText", error);
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
            }
            else
            {
                //Check for object found
                if ( availTableBean.getAvailObjects().size() == 0 )
                {
                    Hashtable errors = new Hashtable();
                    ResourceBundle resourceBundle = 
                        ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
                    errors.put("titleText", resourceBundle.getString("NOT_FOUND"));                    
                    errors.put("mainText", resourceBundle.getString("NO_OBJ_FOUND"));
                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);
                }

            }
        }

        else if (dest.equals("/database/data/importAvailableTables")) 
        {

            // For tables the user filter comes from the bean, which onSubmitForm in handleSearch
            // has just bound from the form.
            ImportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);
            String userFilter = "";           

            if (availTableBean != null)
            {

                availTableBean.clearSelectedRows();   
                userFilter = availTableBean.getUserSearchFilter(); 

            }

            ImportBean importBean = getImportBean(pageInfo);
            // On version 10 or higher a table search needs a user filter. Blank or whitespace-only
            // input is rejected before any query, with the SPECIFY_USER_ERROR text under the
            // userSearchFilter key.
            if (importBean.isDB10orHigher()) 
            {
                if (userFilter == null || userFilter.trim().equals(""))
                {
                    Hashtable errors = new Hashtable();
                    ResourceBundle expRB =
                        ResourceBundle.getBundle(ExportMsg.class.getName(), NLSUtil.getClientLocale(request));
                    errors.put("titleText", expRB.getString("ERROR_VALIDATION_TITLE"));
                    errors.put("mainText", expRB.getString("ERROR_VALIDATION_TEXT"));
                    errors.put("userSearchFilter", expRB.getString("SPECIFY_USER_ERROR"));
                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);
                    return dest;        
                }  
            }
            
            // The table filter is read straight from the request rather than from the bean.
            String tableFilter = request.getParameter("tableSearchFilter");
            // note: availTableBean can not be null
            Vector searchFilter = new Vector();        
            searchFilter.addElement( userFilter );
            searchFilter.addElement( tableFilter );
            // The query receives [user, table] and the tables already selected in the ImportBean.
            error = filterAvailTables(pageInfo, searchFilter);


            if (error != null)
            {

                Hashtable errors = new Hashtable();
                ResourceBundle resourceBundle = 
                    ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
                errors.put("titleText", resourceBundle.getString("SQL_ERROR"));                 
                errors.put("mainText", error);
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);

            }
            else
            {
                //Check for object found
                if ( availTableBean.getAvailObjects().size() == 0 )
                {
                    Hashtable errors = new Hashtable();
                    ResourceBundle resourceBundle = 
                        ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
                    errors.put("titleText", resourceBundle.getString("NOT_FOUND"));                    
                    errors.put("mainText", resourceBundle.getString("NO_OBJ_FOUND"));                        
                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);
                }
            }
        }
        else if (dest.equals("/database/data/importAvailableTable")) 
        {
            // The single-table lookup popup reads both filters from the request and substitutes ""
            // for a missing one.
            ImportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);
            ImportBean importBean = getImportBean(pageInfo);

            String userFilter  = request.getParameter("userSearchFilter");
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

            // Use the tables to filter that were saved when this page was opened,
            // so that they will appear in the table of all tables
            Vector tablesToFiter = importBean.getTablesToFilter();
            // Errors from this query are not turned into a message, unlike the other lookup pages.
            availTableBean.filterAvailObjects(searchFilter, tablesToFiter, getEMConnection(pageInfo), true, true);

            // Keeps the popup's select target after the search.
            request.setAttribute("selectFilterTableDestination", "javascript:filterTableSelect(window.opener.document.importForm.filterTable)");
        }

        return dest;                
    }

    /**
     * Perform a query to retrieve the available users.
     * 
     * @param pageInfo
     *            The page that the user was on when the user made the action
     *            request.
     */        
    private String filterAvailUsers( PageInfo pageInfo, Vector searchFilter )
    throws ServletException, IOException
    {

        // Returns the query's error text, or null on success. null is also returned when either
        // bean is missing.
        ImportBean importBean = getImportBean(pageInfo);
        ImportAvailUsersTableBean availTableBean = 
            getAvailUsersTableBean(pageInfo);       
        String error;

        if (importBean == null)
        {
            return null;
        }              
        if (availTableBean == null)
        {
            return null;
        }   

        // searchFilter may be null, as handleAdd passes it. The selected users are the second
        // argument.
        error = availTableBean.filterAvailObjects(searchFilter, 
                importBean.getSelectedUsers(), 
                getEMConnection(pageInfo));     

        return error;
    }  

    /**
     * Perform a query to retrieve the available tablespaces.
     * 
     * @param pageInfo
     *            The page that the user was on when the user made the action
     *            request.
     */        
    private String filterAvailTablespaces( PageInfo pageInfo, Vector searchFilter )
    throws ServletException, IOException
    {

        // Same as filterAvailUsers, passing the selected tablespaces.
        ImportBean importBean = getImportBean(pageInfo);
        ImportAvailTablespacesTableBean availTableBean = 
            getAvailTablespacesTableBean(pageInfo);       
        String error;

        if (importBean == null)
        {
            return null;
        }              
        if (availTableBean == null)
        {
            return null;
        }   

        error = availTableBean.filterAvailObjects(searchFilter, 
                importBean.getSelectedTablespaces(), 
                getEMConnection(pageInfo));     

        return error;
    }  

    /**
     * Perform a query to retrieve the available tables.
     * 
     * @param pageInfo
     *            The page that the user was on when the user made the action
     *            request.
     */        
    private String filterAvailTables( PageInfo pageInfo, Vector searchFilter)
    throws ServletException, IOException
    {

        // Same as filterAvailUsers, passing the selected tables.
        ImportBean importBean = getImportBean(pageInfo);
        ImportAvailTablesTableBean availTableBean = 
            getAvailTablesTableBean(pageInfo);       
        String error;

        if (importBean == null)
        {
            return null;
        }              
        if (availTableBean == null)
        {
            return null;
        }   

        error = availTableBean.filterAvailObjects(searchFilter, 
                importBean.getSelectedTables(), 
                getEMConnection(pageInfo));     

        return error;
    }  

    /**
     * Removes the checked row from the selected-objects table of the posted page. With nothing
     * checked the page is re-rendered unchanged, and the posted page is returned in every case.
     */
    private String handleRemoveItems(PageInfo pageInfo) throws ServletException,
            IOException
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        String indexString;
        String dest = request.getParameter("pageName");
        ImportSelUsersTableBean selTableBean;
        SelTablespacesTableBean selTablespacesTableBean;
        ImportSelTablesTableBean selTablesTableBean;

        if (dest.equals("/database/data/importSelectUsers"))
        {

            indexString = request.getParameter("userTable:selected");
            if (indexString == null)
                return dest;
            int selectedIndex = Integer.parseInt(indexString);
            selTableBean = getSelUsersTableBean(pageInfo);
            selTableBean.removeRow(selectedIndex);

        }
        else if (dest.equals("/database/data/importSelectTablespaces"))
        {

            indexString = request.getParameter("tablespaceTable:selected");
            if (indexString == null)
                return dest;
            int selectedIndex = Integer.parseInt(indexString);
            selTablespacesTableBean = getSelTablespacesTableBean(pageInfo);
            selTablespacesTableBean.removeRow(selectedIndex);

        }
        else if (dest.equals("/database/data/importSelectTables"))
        {

            indexString = request.getParameter("tableTable:selected");
            if (indexString == null)
                return dest;
            int selectedIndex = Integer.parseInt(indexString);
            selTablesTableBean = getSelTablesTableBean(pageInfo);
            selTablesTableBean.removeRow(selectedIndex);

        }

        return dest;        

    }

    /**
     * Merges the check boxes of the visible page into selectedRows, which holds absolute row
     * indexes as strings. Every visible index starts in offRows; each checked row is taken out of
     * offRows and added once; whatever remains in offRows was visible but unchecked and is removed
     * from selectedRows. Rows on other pages are untouched. Example: first visible row 10 and
     * length 3 give offRows 10, 11 and 12; a checked value 1 adds "11" and removes 10 and 12.
     */
    private void setSelectedRows(HttpServletRequest request, String source, int indexOfFirstVisibleRow, Vector selectedRows)
    {

        // record the checked rows of the visible page and drop the unchecked ones
        final String SELECTED = "selected";        
        // Without a length parameter, no rows count as visible.
        String lengthParam = request.getParameter(source + ":length");
        int length = 0;

        if (null != lengthParam)
        {
            length = Integer.parseInt(lengthParam);  
        }  

        Vector offRows = new Vector();

        for (int i = 0; i < length; i++)
        {      
            offRows.addElement(Integer.toString(i + indexOfFirstVisibleRow));
        }

        Enumeration theEnum = request.getParameterNames();

        String name;        

        while (theEnum.hasMoreElements())
        {
            name = (String)theEnum.nextElement();
            StringTokenizer tokenizer = new StringTokenizer(name, ":");

            // The || short-circuits, so the second token is read only for names whose first token
            // is the source. A matching name has the form "<source>:selected...".
            if ((!(source.equals(tokenizer.nextToken()))) || (!(SELECTED.equals(tokenizer.nextToken()))))
            {
                continue;
            }

            String index = request.getParameter(name);
            // The posted value is relative to the visible page, so the first visible row index is
            // added to match offRows.
            int idx = Integer.parseInt(index);
            index = Integer.toString(idx + indexOfFirstVisibleRow);
            offRows.remove(index);

            if (!selectedRows.contains(index))
            {
                selectedRows.addElement(index);
            }
        }

        theEnum = offRows.elements();

        while (theEnum.hasMoreElements())
        {
            String index = (String)theEnum.nextElement();
            selectedRows.remove(index);      
        }
    }

    /**
     * Stores and validates the popup form. On success it moves the checked rows into the selected
     * table of the posted page and returns that selection page. On errors, or for a page not
     * listed, it returns the posted page.
     */
    private String handleSelectItems(PageInfo pageInfo) throws ServletException,
            IOException
    {

        // 1. Validate the inputs of the user.
        // 2. If the validate passes, the properties of the request parameters are set onto
        // the importBean
        Hashtable errors = onSubmitForm(pageInfo);
        HttpServletRequest request = pageInfo.getServletRequest();
        String dest = request.getParameter("pageName");

        if (errors != null && !errors.isEmpty()) 
        {
            //if validation of the user input fails, the errors are shown
            //and the user remains on the current page
            request.setAttribute("messageType", "error");
            request.setAttribute("errors", errors);
        }
        else if (dest.equals("/database/data/importAvailableUsers")) 
        {
            dest = onSelectUsers(pageInfo, true);
        }
        else if (dest.equals("/database/data/importAvailableTablespaces")) 
        {
            dest = onSelectTablespaces(pageInfo, true);
        }
        else if (dest.equals("/database/data/importAvailableTables")) 
        {
            dest = onSelectTables(pageInfo, true);
        }

        return dest;      
    }

    /**
     * Records the checked rows of availUserTable. With commitFlag true it also copies their names
     * into the selected users table, clears the available selection and resets the selected
     * table's sort status, then returns the selection page.
     */
    private String onSelectUsers(PageInfo pageInfo, boolean commitFlag)
    throws ServletException, IOException 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String dest = "/database/data/importSelectUsers";
        String source;

        ImportSelUsersTableBean selTableBean = getSelUsersTableBean(pageInfo);
        ImportAvailUsersTableBean availTableBean = getAvailUsersTableBean(pageInfo);

        if (selTableBean == null)
        {
            return dest;
        }              
        if (availTableBean == null)
        {
            return dest;
        }   

        source = "availUserTable";
        Vector selectedRows = availTableBean.getSelectedRows();
        // The first visible row is read before the selection is stored, because the posted indexes
        // are relative to it.
        setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo, source), selectedRows);
        availTableBean.setSelectedRows(selectedRows);

        //commitFlag is only false when called by handleSort to keep the
        //selected records in a new sort order. Returning null keeps the
        //current page.
        if (!commitFlag)
        {
            return null;
        }

        // Names are resolved from the recorded absolute indexes before those indexes are cleared.
        Vector selectedUserNames = availTableBean.getAvailObjectNames(selectedRows);
        selTableBean.addSelObjectNames(selectedUserNames);
        // clear the list of selected rows
        availTableBean.clearSelectedRows();
        // mark the sort status as unsorted
        selTableBean.resetSortStatus();

        //set the pageName
        return dest;
    }

    /**
     * Same steps as onSelectUsers, for availTablespaceTable and the selected tablespaces table.
     */
    private String onSelectTablespaces(PageInfo pageInfo, boolean commitFlag)
    throws ServletException, IOException 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String dest = "/database/data/importSelectTablespaces";
        String source;

        SelTablespacesTableBean selTableBean= getSelTablespacesTableBean(pageInfo);
        ImportAvailTablespacesTableBean availTableBean = getAvailTablespacesTableBean(pageInfo);

        if (selTableBean == null)
        {
            return dest;
        }              
        if (availTableBean == null)
        {
            return dest;
        }   

        source = "availTablespaceTable";
        Vector selectedRows = availTableBean.getSelectedRows();
        setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo, source), selectedRows);
        availTableBean.setSelectedRows(selectedRows);

        //commitFlag is only false when called by handleSort to keep the
        //selected records in a new sort order. Returning null keeps the
        //current page.
        if (!commitFlag)
        {
            return null;
        }

        Vector selectedTablespaceNames = availTableBean.getAvailObjectNames(selectedRows);
        selTableBean.addSelObjectNames(selectedTablespaceNames);
        // clear the list of selected rows
        availTableBean.clearSelectedRows();
        // mark the sort status as unsorted
        selTableBean.resetSortStatus();

        //set the pageName
        return dest;
    }

    /**
     * Same steps as onSelectUsers, for availTableTable and the selected tables table.
     */
    private String onSelectTables(PageInfo pageInfo, boolean commitFlag)
    throws ServletException, IOException 
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String dest = "/database/data/importSelectTables";
        String source;

        ImportSelTablesTableBean selTableBean = getSelTablesTableBean(pageInfo);
        ImportAvailTablesTableBean availTableBean = getAvailTablesTableBean(pageInfo);

        if (selTableBean == null)
        {
            return dest;
        }              
        if (availTableBean == null)
        {
            return dest;
        }   

        source = "availTableTable";
        Vector selectedRows = availTableBean.getSelectedRows();
        setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo, source), selectedRows);
        availTableBean.setSelectedRows(selectedRows);

        //commitFlag is only false when called by handleSort to keep the
        //selected records in a new sort order. Returning null keeps the
        //current page.
        if (!commitFlag)
        {
            return null;
        }

        Vector selectedTableNames = availTableBean.getAvailObjectNames(selectedRows);
        selTableBean.addSelObjectNames(selectedTableNames);
        // clear the list of selected rows
        availTableBean.clearSelectedRows();
        // mark the sort status as unsorted
        selTableBean.resetSortStatus();

        //set the pageName
        return dest;

    }

    /**
     * Opens the available-objects page for the posted selection page. It stores the form, clears
     * earlier selections and runs the query with a null filter, then returns the available page,
     * or stays with an SQL error message. A posted page outside the three is returned unchanged.
     */
    private String handleAdd(PageInfo pageInfo) throws ServletException,
            IOException 
    {
        Hashtable errors         = null;         

        // submit the entered data
        errors = onSubmitForm(pageInfo); 

        HttpServletRequest request    = pageInfo.getServletRequest();
        String dest             = request.getParameter("pageName");
        String error;

        if (dest.equals("/database/data/importSelectUsers")) 
        {

            // clear the list of previous selected rows

            ImportAvailUsersTableBean availTableBean = 
                getAvailUsersTableBean(pageInfo);    
            ImportSelUsersTableBean selTableBean = getSelUsersTableBean(pageInfo);

            if (availTableBean != null)
            {
                availTableBean.clearSelectedRows();
            }            

            // A null search filter is passed for users, with no narrowing by name.
            error = filterAvailUsers(pageInfo, null);            

            if (error != null)
            {

                errors = new Hashtable();
                ResourceBundle resourceBundle = 
                    ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
                errors.put("titleText", resourceBundle.getString("SQL_ERROR"));                 
                errors.put("mainText", error);
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
                return dest;
            }

            dest = "/database/data/importAvailableUsers";             

        }
        else if (dest.equals("/database/data/importSelectTablespaces")) 
        {

            // clear the list of previous selected rows

            ImportAvailTablespacesTableBean availTableBean = 
                getAvailTablespacesTableBean(pageInfo);                    
            SelTablespacesTableBean selTableBean = getSelTablespacesTableBean(pageInfo);

            if (availTableBean != null)
            {
                availTableBean.clearSelectedRows();                
            }

            // Tablespaces are likewise queried with a null search filter.
            error = filterAvailTablespaces(pageInfo, null);


            if (error != null)
            {

                errors = new Hashtable();
                ResourceBundle resourceBundle = 
                    ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
                errors.put("titleText", resourceBundle.getString("SQL_ERROR"));                 
                errors.put("mainText", error);
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
                return dest;
            }

            dest = "/database/data/importAvailableTablespaces";

        }
        else if (dest.equals("/database/data/importSelectTables")) 
        {

            // clear the list of previous selected rows

            ImportSelTablesTableBean selTableBean = getSelTablesTableBean(pageInfo);

            ImportBean importBean = getImportBean(pageInfo);

            ImportAvailTablesTableBean availTableBean = 
                getAvailTablesTableBean(pageInfo);             

            if (availTableBean != null)
            {

                availTableBean.clearSelectedRows();                  
            }            

            Vector searchFilter = null;
            // restrict the search to the schema of the tables already selected

            if (importBean.isDB10orHigher() && importBean.getAreTablesSelected()) 
            {
                // On version 10 or higher, once tables are selected, the available list is
                // narrowed to their schema. The filter fields shown on the page are set to match.
                String user = importBean.getSchemaOfSelectedTables();
                searchFilter = new Vector();
                searchFilter.addElement(user);
                searchFilter.addElement( "" );

                if (availTableBean != null)
                {
                    availTableBean.setUserSearchFilter(user);
                    availTableBean.setTableSearchFilter("");
                }

            }

            // searchFilter stays null unless that narrowing applied.
            error = filterAvailTables( pageInfo, searchFilter );

            if (error != null)
            {
                errors = new Hashtable();
                ResourceBundle resourceBundle = 
                    ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));
                errors.put("titleText", resourceBundle.getString("SQL_ERROR"));                 
                errors.put("mainText", error);
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);
                return dest;
            }
            dest = "/database/data/importAvailableTables"; 
        }

        return dest;                
    }

    /**
     * The data source bean is the ImportBean.
     */
    protected Object getDataSourceBean(PageInfo pageInfo) {
        return getBean(pageInfo);
    }
    
    /**
     * This method handles values returned from the wizard page.
     * 
     * @param pageInfo
     *            Encapsulates information about the requested page.
     * @return the destination of the jsp page. This will be the same jsp page
     *         as handleSort().
     */
    protected String handleGoto(PageInfo pageInfo) throws ServletException,
            IOException 
    {
        // Handles two kinds of navigation. A source naming one of the listed tables means paging
        // inside that table: selections are recorded, the first visible row moves and the same
        // page returns. Otherwise value is the target wizard page number. The form is then stored
        // and validated, errors block forward moves, and moving forward onto a selection page
        // starts a background read.
        HttpServletRequest request = pageInfo.getServletRequest();
        String pageName = request.getParameter("pageName");
        String source = request.getParameter("source");

        if (source != null
                && 
                (source.equals("availUserTable") 
                        || source.equals("availTablespaceTable") 
                        || source.equals("availTableTable") 
                        || source.equals("userMappingTableUI")
                        || source.equals("tablespaceMappingTableUI")
                        || source.equals("datafileMappingTableUI")
                        || source.equals("associatedObjectsTableUI")
                        || source.equals("filterDataTableUI")
                        || source.equals("userTable")
                        || source.equals("tablespaceTable")
                        || source.equals("tableTable")))
        {
            // Paging a selection table resets its selected index to 0.
            if (pageName.equals("/database/data/importSelectUsers"))
            {          
                ImportSelUsersTableBean selTableBean = getSelUsersTableBean(pageInfo);

                if (selTableBean != null)
                    selTableBean.setSelectedIndex(0);
            }
            else if (pageName.equals("/database/data/importSelectTablespaces"))
            {          
                SelTablespacesTableBean selTableBean = getSelTablespacesTableBean(pageInfo);

                if (selTableBean != null)
                    selTableBean.setSelectedIndex(0);
            }
            else if (pageName.equals("/database/data/importSelectTables"))
            {          
                ImportSelTablesTableBean selTableBean = getSelTablesTableBean(pageInfo);

                if (selTableBean != null)
                    selTableBean.setSelectedIndex(0);
            }
            else if (pageName.equals("/database/data/importAvailableUsers")
                    || pageName.equals("/database/data/importAvailableUser"))
            {          
                // Record the rows selected on the current page
                ImportAvailUsersTableBean availTableBean = 
                    getAvailUsersTableBean(pageInfo); 

                if (availTableBean != null)
                {
                    Vector selectedRows = availTableBean.getSelectedRows();
                    // Checked rows are recorded before the first visible row changes, because the
                    // posted indexes are relative to the page being left.
                    setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo), selectedRows);
                    availTableBean.setSelectedRows(selectedRows);
                }
            }
            else if (pageName.equals("/database/data/importAvailableTablespaces")
                    || pageName.equals("/database/data/importAvailableTablespace"))
            {          
                // Record the rows selected on the current page
                ImportAvailTablespacesTableBean availTableBean = 
                    getAvailTablespacesTableBean(pageInfo);

                if (availTableBean != null)
                {
                    Vector selectedRows = availTableBean.getSelectedRows();
                    setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo), selectedRows);
                    availTableBean.setSelectedRows(selectedRows);
                }
            }
            else if (pageName.equals("/database/data/importAvailableTables")
                    || pageName.equals("/database/data/importAvailableTable"))
            {          
                // Record the rows selected on the current page
                ImportAvailTablesTableBean availTableBean = 
                    getAvailTablesTableBean(pageInfo); 

                if (availTableBean != null)
                {
                    Vector selectedRows = availTableBean.getSelectedRows();
                    setSelectedRows(request, source, getIndexOfFirstVisibleRow(pageInfo), selectedRows);
                    availTableBean.setSelectedRows(selectedRows);
                }
            }

            Object sourceObject = null;
            try
            {
                // Lookup failures are swallowed and handled like an unknown source, which returns
                // null.
                sourceObject = getSourceObject(pageInfo, source);    
            }
            catch(Exception e){}

            if (sourceObject == null)
            {
                return null;        }

            if (sourceObject instanceof TableUIDataSource) 
            {
                TableUIDataSource tableUIDataSource =
                    (TableUIDataSource)sourceObject;

                String value = request.getParameter("value");

                if (value == null || value.equals("")) 
                {
                } 
                else 
                {
                    // Get the row index
                    int rowIndex = Integer.parseInt(value) - 1;
                    // value is the 1-based number of the first row to show, so 11 gives index 10.
                    tableUIDataSource.setIndexOfFirstVisibleRow(rowIndex);
                }
            }

            // Each listed page is returned as is. A listed source posted from any other page falls
            // through to wizard navigation below.
            if (pageName.equals("/database/data/importSelectUsers"))
                return "/database/data/importSelectUsers";
            else if (pageName.equals("/database/data/importSelectTablespaces"))
                return "/database/data/importSelectTablespaces";
            else if (pageName.equals("/database/data/importSelectTables"))
                return "/database/data/importSelectTables";
            else if (pageName.equals("/database/data/importAvailableUsers"))
                return "/database/data/importAvailableUsers";
            else if (pageName.equals("/database/data/importAvailableUser"))
                return "/database/data/importAvailableUser";
            else if (pageName.equals("/database/data/importAvailableTablespaces"))
                return "/database/data/importAvailableTablespaces";
            else if (pageName.equals("/database/data/importAvailableTablespace"))
                return "/database/data/importAvailableTablespace";
            else if (pageName.equals("/database/data/importAvailableTables"))
                return "/database/data/importAvailableTables";
            else if (pageName.equals("/database/data/importAvailableTable"))
            {
                request.setAttribute("selectFilterTableDestination", "javascript:filterTableSelect(window.opener.document.importForm.filterTable)");
                return "/database/data/importAvailableTable";
            }
            else if (pageName.equals("/database/data/importUserMapping"))
                return "/database/data/importUserMapping";
            else if (pageName.equals("/database/data/importAdvanced10i"))
                return "/database/data/importAdvanced10i";
        }

        ImportBean importBean = getImportBean(pageInfo);

        if(m_logger.isDebugEnabled()){
            m_logger.debug("### handleGoto pageName = " + pageName);
        }

        // The form is stored and validated before moving; the errors only stop forward moves.
        Hashtable errors = onSubmitForm(pageInfo);

        String pageNum;
        int pnum = 0;
        // The files page is not in the page list, so leaving it always targets page 1. On any
        // other page, the value parameter holds the target page number.
        if (pageName.equals("/database/data/importFiles"))
        {
            pageNum = "1";
        }
        else
        {
            // The page destination number will be stored in the VALUE
            pageNum = request.getParameter("value");
        }

        try
        {
            // A missing or non-numeric page number keeps the posted page.
            pnum = Integer.parseInt(pageNum);
        }
        catch(Exception e)
        {
            // The page number could not be parsed
            return pageName;    
        }

        Vector pages = getPageVector(importBean);

        int navValue = getCurrentNavValue(pages, pageName);
        // Forward means the target lies after the current position. From the files page the
        // position is -1, so page 1 counts as forward.
        boolean forward = (pnum > navValue);

        if (forward)
        {
            // Validation errors stop a forward move only; going back keeps the stored data without
            // blocking.
            if (errors != null && !errors.isEmpty())
            {
                // There is a validation error, so go to the faulty page (the current page)
                request.setAttribute("messageType", "error");
                request.setAttribute("errors", errors);         

                // reset the nav value to the current value
                importBean.setNavValue(navValue);

                if (importBean.getErrorInAdvancedOptions())
                {
                    // the error was generated on the advanced page, so show 
                    // this page with the correct advanced options
                    importBean.setShowAdvancedOptions(true);
                    importBean.setErrorInAdvancedOptions(false);
                }  

                return pageName;
            }
        }

        String targetName = null;  

        targetName = request.getParameter("target");

        if(m_logger.isDebugEnabled()){
            m_logger.debug ( "##Controller: TargetDBName" + targetName);
        }              

        Exception saveException = null;                       

        // When leaving the files page, read the import files for non-privileged users
        if (pageName.equals("/database/data/importFiles"))
        {

            try 
            {
                // When leaving the files page, a non-privileged user's import files are read
                // synchronously for the chosen import type; privileged users skip this read.
                if (!importBean.isPrivilegedUser())
                {
                    String importType = importBean.getImportType();
                    importBean.performImportRead(targetName, importType); 
                } 
            }
            catch (Exception e)
            {
                saveException = e;
            }

            errors = new Hashtable();
            if (saveException != null)
            {
                ResourceBundle resourceBundle = 
                    ResourceBundle.getBundle(ImportMsg.class.getName(), NLSUtil.getClientLocale(request));
                errors.put("titleText", 
                        resourceBundle.getString(
                        "ERROR_READ_FAILED_TITLE")); 
                String msg = saveException.getMessage();
                // The same TABLE_MODE_SCHEMA_IMPORT_ERROR marker as in the read refresh branch is
                // shown as localized info text.
                if ("TABLE_MODE_SCHEMA_IMPORT_ERROR".equals(msg))
                {
                    msg = resourceBundle.getString("TABLE_MODE_SCHEMA_IMPORT_ERROR");
                    errors.put("mainText", msg);
                    request.setAttribute("messageType", "info");
                    request.setAttribute("errors", errors);
                }
                else
                {
                    errors.put("mainText", msg); 
                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);
                }     
                return pageName;
            }
        }

        // Move to the requested page
        importBean.setNavValue(pnum);
        // The nav value is set to the target before its name is looked up, so page 3 is
        // pages.elementAt(2).
        pageName = (String)pages.elementAt(pnum - 1);

        if (forward)
        {
            // After this increment, pnum - 2 is the target's index and pnum - 1 its position,
            // which the in-progress case below uses. Example: target 2 becomes pnum 3, so that
            // case uses elementAt(1) and nav value 2.
            pnum++;

            navValue = importBean.getNavValue();
            // A nav value of 1 after a forward move means the user came from a page outside the
            // list. In that case the available lists are emptied and the selected lists refreshed.
            boolean justLeftFirstPage = (navValue == 1);

            // refresh the available users, tablespaces, tables lists as necessary
            if (justLeftFirstPage)
            {
                Vector empty = new Vector();
                // reset the available users, then the selected users
                importBean.setAvailableUsers(empty);
                importBean.refreshSelectedUsers();
                // reset available tablespaces, then selected tablespaces
                importBean.setAvailableTablespaces(empty);
                importBean.refreshSelectedTablespaces();
                // reset available tables, then selected tables
                importBean.setAvailableTables(empty);
                importBean.refreshSelectedTables();
            }

            saveException = null;            

            // Moving forward onto a selection page replaces any repository connection with a
            // private one and starts a background read of the import type. The user goes to the
            // read progress page, whose refresh branch routes on from there.
            if (pageName.equals("/database/data/importSelectUsers") 
                    || pageName.equals("/database/data/importSelectTablespaces") 
                    || pageName.equals("/database/data/importSelectTables"))
            {
                // release any previous repository connection
                if (importBean.getRepositoryConnection() != null)
                {                                                                      
                    importBean.closeRepConnection();                    
                }

                importBean.setRepositoryConnection(getPrivateRepConnection(pageInfo));
                ProcessBean processBean = importBean.getProcessBean();

                ResourceBundle resourceBundle = 
                    ResourceBundle.getBundle(ImportMsg.class.getName(), NLSUtil.getClientLocale(request));

                if (!processBean.processingDone())
                {                    
                    errors.put("titleText", resourceBundle.getString(importBean.isNetworkMode() ? 
                            "ERROR_NETWORK_READ_IN_PROGRESS_TITLE" : "ERROR_READ_IN_PROGRESS_TITLE")); 
                    errors.put("mainText",
                            resourceBundle.getString(importBean.isNetworkMode() ? 
                                    "ERROR_NETWORK_READ_IN_PROGRESS_MSG" : "ERROR_READ_IN_PROGRESS_MSG"));                         
                    request.setAttribute("messageType", "error");
                    request.setAttribute("errors", errors);         
                    // With a read still running, the user stays on the target selection page with
                    // its own nav value and an in-progress error.
                    pageName = (String)pages.elementAt(pnum - 2);
                    importBean.setNavValue(pnum - 1);
                    return pageName;
                }

                importBean.setProgressDescription(resourceBundle.getString(importBean.isNetworkMode() ? 
                        "NETWORK_READ_PROGRESS_DESCRIPTION" : "IMPORT_FILES_BEING_READ"));                        
                processBean.setTarget(targetName); 
                String importType = importBean.getImportType();
                processBean.startProcessingRead(importType);

                return "/database/data/importReadProcessing"; 
            }

            else if (pageName.equals("/database/data/importUserMapping"))
            {
                // Load up the lists for user mapping table in the table data source            
                UserMappingTableDS userMappingTableDS = importBean.getUserMappingTableDS();
                // Moving forward onto the mapping page reloads the mapping table's user lists.
                userMappingTableDS.refreshUserLists();
            }
        }

        // Backward moves, and forward moves onto other pages, return the target page.
        return pageName;
    }

    /**
     * Builds the ordered wizard pages that follow the files page, and sets the bean's display
     * flags and nav maximum to match. Example: version 10 or higher, a user import and a
     * privileged user give [importSelectUsers, importUserMapping, importAdvanced10i,
     * importSchedule, importReview] and a maximum of 5. Below version 10 in mode NO, a table
     * import by a non-privileged user gives [importTypeFile, importSelectTables, importAdvanced,
     * importSchedule, importReview].
     */
    private Vector getPageVector(ImportBean importBean)
    {
        String pageName;
        String manualEditingMode = importBean.getManualEditingMode();   
        Vector pages = new Vector();

        // The file display flag is cleared on every rebuild.
        importBean.setDisplayFile(false);

        // Override what is set by the manual editing mode if we are in 10i or higher mode
        if (importBean.isDB10orHigher())
        {
            // From version 10 on the stored editing mode is overridden: full imports use FULL and
            // every other type uses NO.
            if (importBean.isTypeFull())
                manualEditingMode = "FULL";
            else
                manualEditingMode = "NO";
        }

        // Mode YES puts the manual type page first and adds the mapping page only for privileged
        // user or table imports.
        if (manualEditingMode.equals("YES"))
        {
            // Allow the user to enter the import parameters manually 
            pageName = "/database/data/importTypeManual";
            pages.addElement(pageName);
            importBean.setDisplayType(true);
            importBean.setDisplaySelect(false);

            if (
                    (importBean.isTypeUser()
                            || importBean.isTypeTable())
                            && 
                            importBean.isPrivilegedUser())
            {
                pageName = "/database/data/importUserMapping";
                pages.addElement(pageName);
                importBean.setDisplayMapping(true);
            }
        }
        else if (manualEditingMode.equals("NO"))
        {
            // The type page will now be shown based on what we know from the import file
            if (!importBean.isDB10orHigher())
            {
                // Below version 10, the type page based on the import file comes first.
                pageName = "/database/data/importTypeFile";
                pages.addElement(pageName);
                importBean.setDisplayType(true);
            }

            importBean.setDisplaySelect(true);

            // For user, tablespace or table import, present the selection page.
            // Then provide the mapping page if the importer is privileged.
            if (importBean.isTypeUser()) 
            {
                // Each selectable type adds its selection page, followed by the mapping page only
                // for a privileged user; the mapping flag follows that choice.
                pageName = "/database/data/importSelectUsers";
                pages.addElement(pageName);
                if (importBean.isPrivilegedUser()) 
                {
                    pageName = "/database/data/importUserMapping";
                    pages.addElement(pageName);
                    importBean.setDisplayMapping(true);
                }
                else
                {
                    importBean.setDisplayMapping(false);
                }
            }
            else if (importBean.isTypeTablespace()) 
            {
                pageName = "/database/data/importSelectTablespaces";
                pages.addElement(pageName);
                if (importBean.isPrivilegedUser()) 
                {
                    pageName = "/database/data/importUserMapping";
                    pages.addElement(pageName);
                    importBean.setDisplayMapping(true);
                }
                else
                {
                    importBean.setDisplayMapping(false);
                }
            }
            else if (importBean.isTypeTable()) 
            {
                pageName = "/database/data/importSelectTables";
                pages.addElement(pageName);
                if (importBean.isPrivilegedUser()) 
                {
                    pageName = "/database/data/importUserMapping";
                    pages.addElement(pageName);
                    importBean.setDisplayMapping(true);
                }
                else
                {
                    importBean.setDisplayMapping(false);
                }
            }
            else if (importBean.isTypeTablespace()) 
            {
                pageName = "/database/data/importSelectTablespaces";
                pages.addElement(pageName);
                pageName = "/database/data/importUserMapping";
                pages.addElement(pageName);
                importBean.setDisplayMapping(true);
            }
        }
        else if (manualEditingMode.equals("FULL"))
        {
            // If full import, do not show the type or select page
            importBean.setDisplayType(false);
            // FULL shows neither the type page nor a selection page. The mapping page appears only
            // on version 10 or higher for a privileged user.
            importBean.setDisplaySelect(false);

            // Only privileged users will see the mapping page
            if (importBean.isDB10orHigher() && importBean.isPrivilegedUser()) 
            {
                pageName = "/database/data/importUserMapping";
                pages.addElement(pageName);
                importBean.setDisplayMapping(true);
            }
            else
            {
                importBean.setDisplayMapping(false);
            }
        }

        // The options page will always be shown
        pageName = getAdvancedPage(importBean);
        // The advanced, schedule and importReview pages end every list, in that order.
        pages.addElement(pageName);

        // The schedule page is mandatory
        pageName = "/database/data/importSchedule";
        pages.addElement(pageName);

        // The last page will always be the review page              
        pageName = "/database/data/importReview";
        pages.addElement(pageName);

        // Do not count the file page and the results page in the total page count
        importBean.setNavMaxValue(pages.size());

        // Callers index the returned list with the nav value minus 1.
        return pages; 
    }

    /**
     * Linear search that returns the 1-based position, or -1 for pages outside the list such as
     * the files, processing and available-objects pages.
     */
    private int getCurrentNavValue(Vector pages, String pageName)
    {
        for (int i = 0; i < pages.size(); i++)
        {
            if (pageName.equals(pages.elementAt(i)))
            {
                return i + 1;
            }
        }

        return -1;
    }

    /**
     * Prepend the console context root to the given URL.
     * 
     * @param pageInfo
     *            Encapsulates information about the requested page.
     * @param url
     *            the URL to prepend the context root.
     * @return the modified URL.
     */
    public String resolveURLPrefix(PageInfo pageInfo, String url)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String urlPrefix = request.getContextPath();
        // Example: a context path of "/ctx" and the url "/database/data" give
        // "/ctx/console/database/data".
        String resolvedURL = urlPrefix + "/console" + url;

        return resolvedURL;
    }

    private String getAdvancedPage(ImportBean importBean)
    {
        // Version 10 or higher uses importAdvanced10i; earlier versions use importAdvanced.
        if (importBean.isDB10orHigher())
            return "/database/data/importAdvanced10i";
        return "/database/data/importAdvanced";
    }

    protected String getSitemapPageNum() {
        // Returns "7", the same number passed to addTargetLinks in getNavigatorPath.
        return (new Integer(7)).toString();
    }
}
