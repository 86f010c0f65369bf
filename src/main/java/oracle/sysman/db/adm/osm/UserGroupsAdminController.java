/*
 * Runs the user groups page for one disk group, named by the "oname" request parameter, whose
 * UserGroupsAdmin bean is loaded once and kept in the controller cache under "userGroups". onEvent
 * routes each submitted event. Create, edit, delete, add and remove build a forward URL to the
 * user group or OS user page, carrying the disk group name and any selection. A plain show drops
 * the cached bean, reloads it and fills its data source. setRequestAttributes then exposes the
 * bean, the tab links, the edit icon and any success or SQL error message to the JSP.
 */
package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.beans.table.SelectionUtils;
import oracle.cabo.ui.data.ServletRequestDataSet;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.admObj.AdminObjectFactory;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.LoginBean;
import oracle.sysman.emo.adm.osm.OsmConst;
import oracle.sysman.emo.adm.osm.OsmUtil;
import oracle.sysman.emo.adm.osm.UserGroupsAdmin;
import oracle.sysman.emo.adm.osm.UserGroupsDataSource;

import org.apache.log4j.Category;

public class UserGroupsAdminController extends OsmController implements OsmConst, JspConstants


{


    /**
     * Returns the cached bean, or loads it by the "oname" parameter when none is cached. Only a
     * DBObject result gets the client locale and the OSM connection before initialize(), and only
     * a non-null result is cached. If the factory throws, the failure is logged and null is
     * returned, so callers must handle a missing bean.
     */
    protected Object getBean(PageInfo pageInfo)
    {
        HttpServletRequest request=pageInfo.getServletRequest();
        String objectName=request.getParameter("oname");
        Object object = getCachedObject(pageInfo, "userGroups");
        if (object == null)
        {
            AdminObjectContext context = new AdminObjectContext();
            try
            {
                object = AdminObjectFactory.getExistingObject(UserGroupsAdmin.class.getName(), objectName, context, false);
                if (object instanceof DBObject)
                {
                    UserGroupsAdmin dbObject=(UserGroupsAdmin)object;
                    dbObject.setLocale(NLSUtil.getClientLocale(request));
                    dbObject.setEMConnection(getOSMConnection(pageInfo));
                    dbObject.initialize();
                }
                if (object != null) setCachedObject(pageInfo, "userGroups", object);
            }
            catch (AdminObjectException e) {
                s_log.error("Unable to load user groups object " + objectName, e);
            }
        }
        return object;
    }



    // override this method to remove init data, additional objects kept in session
    protected void resetBean(PageInfo pageInfo)
    {
        // The bean is dropped as well as the base state, so the next getBean call reloads the
        // group data from the server.
        super.resetBean(pageInfo);
        removeCachedObject(pageInfo, "userGroups");
    }


    /**
     * Returns null for every event.
     */
    protected PageForward handleFwdEvent(String event, PageInfo pageInfo) throws ServletException, IOException

    {
        return null;
    }

    // handle submit and cancel events
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
    {
        // newPage stays null for events that set a page forward instead of naming a JSP.
        String newPage = null;
        HttpServletRequest request=pageInfo.getServletRequest();
        request.getParameter("pageName");
        Hashtable  errors = new Hashtable();

        // If the bean cannot be loaded, every event falls back to the show path, so no handler
        // below ever runs without a bean.
        if (getBean(pageInfo) == null){

            newPage = handleShowUserGroups(pageInfo, errors);

        }else if ("create".equals(event)){

            newPage = onCreate(pageInfo);

        }else if ("edit".equals(event)){

            newPage = onEdit(pageInfo);

        }else if (event.equals("delete")){

            newPage = onDelete(pageInfo);

        }else if (event.equals("cancel")){

            // Cancel returns to the list page without reloading the bean.
            newPage = "/database/osm/userGroups";

        }else if ("add".equals(event)){

            newPage = onAddUser(pageInfo);

        }else if ("remove".equals(event)){

            newPage = onRemoveUser(pageInfo);

        }else{

            newPage = handleShowUserGroups(pageInfo, errors);
        }

        // Errors reach the JSP only when a handler added something; an empty table is not exposed.
        if (errors != null && !errors.isEmpty()) request.setAttribute("errors", errors);
        return newPage;
    }


    // handle corresponding form query parameter
    protected String handleShowUserGroups(PageInfo pageInfo, Hashtable errors)
    {
        // The bean is reset first, so each show reads fresh groups rather than the copy cached by
        // an earlier request.
        resetBean(pageInfo);
        UserGroupsAdmin bean = (UserGroupsAdmin)getBean(pageInfo);
        // A bean that still fails to load gives the same page with no data source set up.
        if (bean == null) return "/database/osm/userGroups";
        try
        {
            UserGroupsDataSource ds = bean.getUserGroupsDS();
            ds.setOSMConnection(getOSMConnection(pageInfo));
            ds.setPageInfo(pageInfo);
            // The data source needs both the connection and the page info before initialize(); any
            // failure here becomes a "titleText" and "mainText" pair in errors, and the list page
            // is still returned.
            ds.initialize();

        }
        catch(Exception e)
        {
            errors.put("titleText", "Error");
            errors.put("mainText", e.getMessage());
        }
        return "/database/osm/userGroups";

    }

    // deal with datasets
    protected Hashtable onSubmitForm(PageInfo pageInfo)
    {
        // Reads the checked rows of the table named "userGroupsDS" from the request and stores
        // their indices in the bean's data source, which onDelete then counts.
        HttpServletRequest request=pageInfo.getServletRequest();
        UserGroupsAdmin bean = (UserGroupsAdmin)getBean(pageInfo);
        UserGroupsDataSource ds = bean.getUserGroupsDS();

        // deal with the selection code
        ServletRequestDataSet selectDS = new ServletRequestDataSet(request, "userGroupsDS");
        int[] selections = SelectionUtils.getSelectedIndices(selectDS);
        ds.setSelected(selections);

        // No errors are reported.
        return null;
    }

    /**
     * Forwards to the UserGroup page with event "create" and the disk group name. The extra
     * properties are merged with the page properties into one URL, and the method returns null
     * because the forward does the navigation.
     */
    public String onCreate(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HashMap  props = new HashMap();
        props.put("event", "create");
        props.put("oname", ((UserGroupsAdmin)getBean(pageInfo)).getName());

        String createURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/UserGroup",
                                            pageInfo.getProperties(),
                                            props);
        setPageForward(pageInfo, new PageForward(createURL, true));
        return null;
    } // onCreate

    /**
     * Like onCreate, but also passes the group's "mname" and "groupno" from the request, so the
     * UserGroup page opens on that group.
     */
    public String onEdit(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HashMap  props = new HashMap();
        props.put("event", "edit");
        props.put("oname", ((UserGroupsAdmin)getBean(pageInfo)).getName());
        props.put("mname", request.getParameter("mname"));
        props.put("groupno", request.getParameter("groupno"));


        String createURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/UserGroup",
                                            pageInfo.getProperties(),
                                            props);
        setPageForward(pageInfo, new PageForward(createURL, true));
        return null;
    } // onEdit



    /**
     * The selection is stored before it is counted, so the count reflects this submission's check
     * boxes.
     */
    public String onDelete(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        UserGroupsAdmin bean = (UserGroupsAdmin)getBean(pageInfo);

        Hashtable errors = onSubmitForm(pageInfo);

        if (errors != null && !errors.isEmpty())
        {
            request.setAttribute("info", errors);
            // On form errors, the current page named by "pageName" is shown again with the errors
            // under "info".
            return request.getParameter("pageName");
        }


        // With nothing checked, the same page is shown again with a NO_SELECTION error instead of
        // forwarding.
        if (bean.getUserGroupsDS().getNumSelected() == 0){
            return noSelection(pageInfo);
        }

        HashMap  props = new HashMap();
        props.put("event", "delete");
        props.put("oname", bean.getName());
        // The selected group numbers travel as one "groupnos" value, built by the data source from
        // the stored indices.
        props.put("groupnos", bean.getUserGroupsDS().getSelectedUserGroups());

        String createURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/UserGroup",
                                            pageInfo.getProperties(),
                                            props);
        setPageForward(pageInfo, new PageForward(createURL, true));
        return null;

    } // onDelete


    /**
     * Forwards to the asmOSUser page with event "add" and the disk group name. No user or group is
     * passed from this request.
     */
    public String onAddUser(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        HashMap  props = new HashMap();
        props.put("event", "add");
        props.put("oname", ((UserGroupsAdmin)getBean(pageInfo)).getName());

        String addUserURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/asmOSUser",
                                            pageInfo.getProperties(),
                                            props);
        setPageForward(pageInfo, new PageForward(addUserURL, true));
        return null;
    }

    /**
     * Same forward as onAddUser but with event "remove".
     */
    public String onRemoveUser(PageInfo pageInfo)
    {

        HttpServletRequest request = pageInfo.getServletRequest();
        HashMap  props = new HashMap();
        props.put("event", "remove");
        props.put("oname", ((UserGroupsAdmin)getBean(pageInfo)).getName());

        String removeUserURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/asmOSUser",
                                            pageInfo.getProperties(),
                                            props);
        setPageForward(pageInfo, new PageForward(removeUserURL, true));
        return null;


    }


    // get page header
    protected String getPageHeader(PageInfo pageInfo)
    {

        NLSUtil.getBundle(OsmObjectMsg.class.getName(), pageInfo.getServletRequest());
        // The header text comes from the bean, so this assumes getBean succeeded.
        return ((UserGroupsAdmin)getBean(pageInfo)).getHeader();
    }

    // set attribute objects for jsp page
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        // The base attributes are set even when the bean is missing; everything after the null
        // check needs the bean.
        super.setRequestAttributes(pageInfo);

        HttpServletRequest request=pageInfo.getServletRequest();
        HttpSession session = request.getSession();
        UserGroupsAdmin bean = (UserGroupsAdmin)getBean(pageInfo);

        String pageName = pageInfo.getFileName();

        if (bean == null)
            return;

        // ui integration code for the tabs
        request.setAttribute("selectedTab", "4");

        // jsp beans
        request.setAttribute( "userGroups", bean );
        request.setAttribute( "defaultBean", bean );
        request.setAttribute( "mainEmoBean", bean );

        //current diskgroup edit icon
        String targetName   = request.getParameter("target");
        String targetType   = request.getParameter("type");

        // The login bean is stored per target, keyed by "loginBean" plus target name plus type.
        // For example, target "t1" and type "osm_instance" give "loginBeant1osm_instance". With no
        // such bean, loginRole stays null.
        LoginBean loginBean=(LoginBean)session.getAttribute("loginBean"+targetName+targetType);
        String loginRole=null;
        if (loginBean!=null)
            loginRole= loginBean.getRole();

        // The edit icon is shown enabled only for a sysasm or sysdba login, in any letter case; a
        // missing role gives the disabled image.
        boolean enableSvr = loginRole != null &&(loginRole.equalsIgnoreCase("sysasm") || loginRole.equalsIgnoreCase("sysdba"));
        if (enableSvr)
            request.setAttribute("editImage", request.getContextPath()+"/images/updateicon_enabled.gif");
        else
            request.setAttribute("editImage", request.getContextPath()+"/images/database/osm/update_dis.png");

        // One table is reused for all tab links below. "event" is replaced before each URL is
        // built, while "oname" and "osmTarget" are added once and go into every link.
        Hashtable params = new Hashtable();
        if(bean.getName() != null) params.put("oname", bean.getName());
        // The ASM target name is read from the cache with an empty owner key, the same lookup
        // getServicedAsmDest uses.
        String osmTarget = (String)getCachedObject(pageInfo, "", "asmTargetName");
        if (osmTarget!= null)
        {
            params.put("osmTarget", osmTarget);
        }

        // disks
        params.put("event", "disksTab");
        request.setAttribute("disksDest", OsmUtil.getURL(request.getContextPath() +"/console/database/osm/diskGroup",
                                                         pageInfo.getProperties(), params));

        // performance
        params.put("event", "performanceTab");
        request.setAttribute("performanceDest", OsmUtil.getURL(request.getContextPath() +"/console/database/osm/diskGroupHealth",
                                                               pageInfo.getProperties(), params));

        //templates
        params.put("event", "templatesTab");
        request.setAttribute("templatesDest", OsmUtil.getURL(request.getContextPath() +"/console/database/osm/diskGroup",
                                                         pageInfo.getProperties(), params));

        //files
        params.put("event", "filesTab");
        request.setAttribute("filesDest", OsmUtil.getURL(request.getContextPath() + "/console/database/osm/filesAdmin",
                                                         pageInfo.getProperties(), params));

        //volumes
        params.put("event",VOLUMES_TAB);
        request.setAttribute("volumesDest", OsmUtil.getURL(request.getContextPath() +"/console/database/osm/diskGroup",
                pageInfo.getProperties(), params));


        //user groups
        String defaultURL = OsmUtil.getURL(request.getContextPath() + "/console/database/osm/UserGroupsAdmin",
                                               pageInfo.getProperties(), null);
        request.setAttribute("defaultURL", defaultURL);


        // Group operations, update messages and SQL errors are set up only for the user groups
        // list page.
        if (pageName.equals("/database/osm/userGroups")){
            boolean isDBTarget = false;

            if(targetType != null && (targetType.equals("oracle_database")))
            {
                isDBTarget = true;
            }
            boolean fromDB = isDBTarget;
            boolean sysDbaLogin = loginRole!=null?loginRole.equalsIgnoreCase("sysdba"):false;
            // Group operations are disabled only when the target is an oracle_database and the
            // login is not sysdba. For example, oracle_database with sysasm gives true, while an
            // osm_instance target gives false for any role.
            boolean disableGroupOp = fromDB && !sysDbaLogin;
            request.setAttribute("disableGroupOp", new Boolean(disableGroupOp));

            ResourceBundle osmrb = NLSUtil.getBundle(OsmObjectMsg.class.getName(), request);
            ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), request);

            // "updateOK" names the operation that just succeeded and picks the message. The group
            // name "mname" is filled into the pattern. An unrecognised value leaves msg empty, yet
            // the info box is still set.
            if (request.getParameter("updateOK") != null)
            {


                String mname = request.getParameter("mname");
                String optionChoice = request.getParameter("updateOK");
                String msg="";

                if ("delete".equals(optionChoice))
                {
                    MessageFormat msgFmt = new MessageFormat( osmrb.getString( "DELETE_USERGROUP_SUCC_MSG" ));
                    Object[] args = {mname};
                    msg = msgFmt.format( args );
                }
                else if ("edit".equals(optionChoice))
                {
                    MessageFormat msgFmt = new MessageFormat( osmrb.getString( "EDIT_USERGROUP_SUCC_MSG" ));
                    Object[] args = {mname};
                    msg = msgFmt.format( args );
                }
                else if ("create".equals(optionChoice))
                {
                    MessageFormat msgFmt = new MessageFormat( osmrb.getString( "CREATE_USERGROUP_SUCC_MSG" ));
                    Object[] args = {mname};
                    msg = msgFmt.format( args );
                }
                else if ("add".equals(optionChoice))
                {
                    MessageFormat msgFmt = new MessageFormat( osmrb.getString( "ADD_OS_USER_SUCC_MSG" ));
                    Object args[] = {mname};
                    msg = msgFmt.format( args );
                }
                else if ("remove".equals(optionChoice))
                {
                    MessageFormat msgFmt = new MessageFormat( osmrb.getString( "REMOVE_OS_USER_SUCC_MSG" ));
                    // This message pattern takes no group name.
                    msg = msgFmt.format(null);
                }

                Hashtable info = new Hashtable();
                info.put( "titleText", rb.getString( "UPDATE_MESSAGE"));
                info.put( "mainText", msg );
                request.setAttribute( "info", info);
            }

           // The SQL error text is not taken from the request; it is read from the cache entry
           // stored under the OsmUserController class name.
           if (request.getParameter("sqlError") != null)
           {

                  Hashtable errors = new Hashtable();
                  errors.put( "titleText", rb.getString( "SQL_ERROR"));
                  errors.put( "mainText", (String)getCachedObject(pageInfo, OsmUserController.class.getName(), "sqlError"));
                  request.setAttribute("errors", errors);
           }
        }
    }

    // Get asmdest URL for continue edit
    protected String getServicedAsmDest(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // The cached ASM target takes precedence, and the "osmTarget" parameter is used only when
        // nothing is cached.
        String asmTarget = (String)getCachedObject(pageInfo, "", "asmTargetName" );
        if (asmTarget == null) {
            asmTarget = request.getParameter("osmTarget");
        }

        HashMap  props = new HashMap();
        props.put("target", asmTarget);
        props.put("type", "osm_instance");
        props.put("event", "groupsTab");
        // The URL points back to this page's groups tab on an osm_instance target, for the disk
        // group named in the current request.
        props.put("oname", request.getParameter("oname"));

        return URLUtil.getURL(request.getContextPath() +"/console/database/osm/userGroupsAdmin", props);
    }

    protected boolean isVersionGte11g(PageInfo pageInfo)
    {
        // Always returns true, for any page.
        return true;
    }

    protected boolean isVersionGte11gTB(PageInfo pageInfo)
    {
        // Always returns true, for any page.
        return true;
    }

    // get title
    protected String getHeader( PageInfo pageInfo )
    {
        // Always returns null; getPageHeader is the one that supplies the bean's header.
        return null;
    }

    //obtain the appropriate navigator links to the current page
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        // The path always starts with the target links. The disk group link, labelled with the
        // bean's header, is added only when the bean loads. The Vector is then copied into an
        // array of exactly its size.
        Vector links = new Vector();
        OsmLinkFactory.addTargetLinks(pageInfo, links, true);
        UserGroupsAdmin bean = (UserGroupsAdmin)getBean(pageInfo);
        if (bean != null)
            OsmLinkFactory.addDiskGroupLink(pageInfo, links, bean.getName(), bean.getHeader());
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    protected String getHelpTopic(PageInfo pageInfo)
    {
        return "oemdba_consens_automated_storage_management_diskgroup_access_control_page";
    }

    private String noSelection(PageInfo pageInfo) {

        HttpServletRequest request = pageInfo.getServletRequest();

        // The NO_SELECTION text is added as a request error, and the page named by the "pageName"
        // parameter is returned so the same form is shown again.
        String error = getString(request, "NO_SELECTION");
        addErrorsToRequest(error, null, pageInfo, request);
        String currentPage = request.getParameter("pageName");

         return currentPage;
    }

    /**
     * Logger used by getBean to report a failure to load the user groups object.
     */
    private static Category s_log = Category.getInstance("osm.osmUsers");

    /**
     * Event value used for the volumes tab link in setRequestAttributes.
     */
    private static final String  VOLUMES_TAB = "volumesTab";

}
