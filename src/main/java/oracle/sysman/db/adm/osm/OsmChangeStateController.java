/*
 * Runs the change-state page flow for an OSM instance. One OsmChangeStateObject is kept in the
 * session under "dbChangeStateObject", and getBean and getChangeStateObject both return it through
 * getOsmChangeStateObject, which replaces it when the request names a different target.
 * handleChangeDBState sets up its credentials and can cache a source database target name, and
 * that name decides which breadcrumb trail getNavigatorPath builds. The completion URL and the
 * view-details URL are pointed back at the osmChangeState controller. Results that contain
 * ORA-15100 get an extra missing-disk-group message box.
 */
package oracle.sysman.db.adm.osm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.DBObjectLinkFactory;
import oracle.sysman.db.adm.inst.ChangeStateController;
import oracle.sysman.db.rsc.inst.ChangeStateMsg;
import oracle.sysman.db.rsc.osm.OsmObjectMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.adm.instance.changeState.ChangeStateObject;
import oracle.sysman.emo.adm.osm.OsmChangeStateObject;

public class OsmChangeStateController extends ChangeStateController
{
    /**
     * The cache key for DB target name
     */
    public static final String DB_TARGET_NAME = "dbTargetName";

    /**
     * This method handles the Change DB State Page flow and initializes the
     * credentials of the change state bean, using the SYSASM or SYSDBA role
     * by default.
     * 
     * @param pageInfo
     * 
     */
    protected String handleChangeDBState(PageInfo pageInfo)
            throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");
        String dbTarget = request.getParameter("dbTarget");

        // The bean comes through getOsmChangeStateObject, so if the request names a different
        // target or type, a fresh bean is created before credentials are set up on it.
        OsmChangeStateObject changeStateObject = (OsmChangeStateObject) getBean(pageInfo);
        // The SYSASM role is chosen when the bean says to show it; otherwise SYSDBA is used.
        String defaultRole = changeStateObject.getShowSysAsm() ? "DBCredsSYSASM"
                : "DBCredsSYSDBA";
        // A failure in initCreds is logged and swallowed, so the flow still moves on to the
        // credentials page.
        try
        {
            changeStateObject.initCreds(pageInfo, targetName, targetType,
                    defaultRole);
        } catch (Exception e)
        {
            m_logger.error("OsmChangeStateController.handleChangeDBState:"
                    + "Exception from " + "initCreds:" + e.getMessage());
            logException(e);
        }
        // The name is cached only when the parameter is present, so a request without it leaves
        // any earlier cached name in place until resetBean runs.
        if (dbTarget != null)
            setCachedObject(pageInfo, DB_TARGET_NAME, dbTarget);

        return getCredentialsPage(pageInfo);
    }

    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class
                .getName(), NLSUtil.getClientLocale(pageInfo
                .getServletRequest()));

        Vector links = new Vector();

        // add tabs info
        DBObjectLinkFactory.addTabsInfo(pageInfo, links);

        OsmChangeStateObject obj = (OsmChangeStateObject) getBean(pageInfo);
        if (obj == null)
            return null;

        // A cached source database name routes the trail through that database's pages; without
        // one, the trail goes through the OSM instance's home page.
        String dbTarget = (String) getCachedObject(pageInfo, DB_TARGET_NAME);
        if (dbTarget != null)
        {
            // construct Link for the source DB target
            Link tmplink = new Link();

            String pageHeader = getPageHeader(pageInfo);
            tmplink.setName(pageHeader);
            tmplink.setText(pageHeader);
            // The same header link is passed to both factory calls together with the database
            // name.
            OsmLinkFactory.addDBTargetLinks(pageInfo, tmplink, links, dbTarget);
            OsmLinkFactory.addOSMDBTargetLinks(pageInfo, tmplink, links,
                    dbTarget, true);
        } else
        {
            String targetName = obj.getTargetName();
            String targetType = obj.getTargetType();
            // construct link for the OSM instance
            Link tmplink = new Link();
            tmplink.setName("osm");
            // The label joins the localized "OSM" text and the target name, e.g. "OSM: asm1" for
            // target asm1.
            tmplink.setText(rb.getString("OSM") + ": " + targetName);

            Hashtable params = new Hashtable(3);
            params.put("target", targetName);
            params.put("type", targetType);
            params.put("event", "doLoad");
            params.put("fromAsm", "true");
            // The link leads to osmSitemap with the event doLoad and fromAsm=true, plus the bean's
            // target and type.
            String url = URLUtil.getURL(pageInfo.getServletRequest()
                    .getContextPath()
                    + "/console/database/osm/osmSitemap", params);

            tmplink.setDestination(url);
            links.addElement(tmplink);
        }

        // construct final link for the change state page
        Link tmplink = new Link();
        String pageHeader = getPageHeader(pageInfo);
        tmplink.setName(pageHeader);
        tmplink.setText(pageHeader);
        links.addElement(tmplink);

        // The Vector is copied into a Link array, since that is the type the caller expects.
        Link[] path = new Link[links.size()];
        links.copyInto(path);
        return path;
    }

    protected Object getBean(PageInfo pageInfo)
    {
        return getOsmChangeStateObject(pageInfo);
    }

    protected ChangeStateObject getChangeStateObject(PageInfo pageInfo)
    {
        return getOsmChangeStateObject(pageInfo);
    }

    /**
     * This method returns the change state bean out of the session. Also does
     * following 1. Check if we are trying to change the state of the same
     * instance. if not then discard the old bean and create a new one 2.
     * Determines if the Cancel URL present in the session needs to be set
     * into the bean
     */
    private OsmChangeStateObject getOsmChangeStateObject(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        // The session is created if it is absent, so that a new bean can be stored in it below.
        HttpSession session = request.getSession(true);

        ChangeStateObject obj = (ChangeStateObject) session
                .getAttribute("dbChangeStateObject");

        OsmChangeStateObject osmObj = null;
        String targetName = request.getParameter("target");
        String targetType = request.getParameter("type");
        String currStatusInRepository = request.getParameter("currentStatus");
        String osmVersion = request.getParameter("osmVersion");

        // A new bean is built when none is stored, when the stored bean is not an
        // OsmChangeStateObject, or when the request gives both target and type and either one
        // differs. For example, stored asm1 and requested asm2 gives a new bean. If target or type
        // is missing, the stored bean is reused.
        if (obj == null
                || (targetName != null && targetType != null && (!targetName
                        .equals(obj.getTargetName()) || !targetType
                        .equals(obj.getTargetType())))
                || (!(obj instanceof OsmChangeStateObject)))
        {
            // When no bean is stored and the parameters are missing, the new bean's target name
            // and type stay null.
            osmObj = new OsmChangeStateObject();
            osmObj.setTargetName(targetName);
            osmObj.setTargetType(targetType);
            osmObj.setCurrStatusInRepository(currStatusInRepository);
            osmObj.setLocale(NLSUtil.getClientLocale(request));
            osmObj.setDefaultControllerURL(request.getContextPath()
                    + "/console/database/osm/osmChangeState");
            osmObj.setIsOsmInstance(true);
            osmObj.setOsmVersion(osmVersion);
            // The bean is stored under both session keys and as a request attribute, so every
            // reader sees the same instance.
            session.setAttribute("dbChangeStateObject",
                    osmObj);
            session.setAttribute("mainEmoBean", osmObj);
            request.setAttribute("dbChangeStateObject", osmObj);
        } else
        {
            osmObj = (OsmChangeStateObject) obj;
        }

        String event = request.getParameter("event");
        // The cancel URL is copied from the session only on the event that starts a change, so
        // later steps keep the URL captured at that point.
        if (isStartChangeState(event))
        {
            osmObj.setCancelUrl((String) session.getAttribute("cancelURL"));
        }

        return osmObj;
    }

    /**
     * This method is used to set the request attributes.
     */
    protected void setRequestAttributes(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        request.setAttribute("OsmChangeStateMsgBundle",
                new BundleDataObject(NLSUtil.getBundle(OsmObjectMsg.class
                        .getName(), request)));
        // The OSM message bundle is set before the base class adds its own attributes.
        super.setRequestAttributes(pageInfo);
        String targetName = request
                .getParameter("target");
        String targetType = request
                .getParameter("type");

        // completedUrl sends the same target and type back to osmChangeState with the event
        // complete.
        Hashtable params = new Hashtable(3);
        params.put("target", targetName);
        params.put("type", targetType);
        params.put("event", "complete");

        request.setAttribute("completedUrl", URLUtil.getURL(pageInfo
                .getServletRequest().getContextPath()
                + "/console/database/osm/osmChangeState", params));

        // This goes through getOsmChangeStateObject, so the replacement rules above apply here
        // too.
        ChangeStateObject changeStateObject = (ChangeStateObject) getBean(pageInfo);
        if (changeStateObject != null)
        {
            request.setAttribute("progressDescription",
                    changeStateObject.getProgressDescription());
        }

    }

    /**
     * This method returns the progress page URL
     */
    public String getProgressPage(PageInfo pageInfo)
    {
        pageInfo.getServletRequest();
        // The base result is discarded and the OSM progress page is returned in its place.
        super.getProgressPage(pageInfo);
        return "/database/osm/osmProgress";
    }

    /**
     * This method returns the processing page URL
     */
    public String getProcessingPage(PageInfo pageInfo)
    {
        pageInfo.getServletRequest();
        // The base result is discarded and the OSM processing page is returned in its place.
        super.getProcessingPage(pageInfo);
        return "/database/osm/osmProcessing";
    }

    public static void setupRequestToViewChangeStateResults(PageInfo pageInfo,
            String targetName, String targetType)
    {
        // The base method fills msgUrls first; this method then only rewrites the view-details
        // entry.
        ChangeStateController
                .setupRequestToViewChangeStateResults(pageInfo, targetName,
                        targetType);

        HttpServletRequest request = pageInfo.getServletRequest();

        /*
         * Point the view details url in the msgUrls hashtable to the OSM
         * change state page
         */
        Hashtable errUrls = new Hashtable();
        ResourceBundle rb = ResourceBundle.getBundle(ChangeStateMsg.class
                .getName(), NLSUtil.getClientLocale(request));

        // The empty Hashtable created above is replaced by the request's msgUrls attribute.
        errUrls = (Hashtable) request.getAttribute("msgUrls");

        if (errUrls != null && !errUrls.isEmpty())
        {
            // Entries are keyed by the localized VIEW_DETAILS text from ChangeStateMsg, read in
            // the client locale.
            String url = (String) errUrls.get(rb.getString("VIEW_DETAILS"));
            // The entry is rewritten only when a non-empty URL already exists under that key.
            if (url != null && url.length() > 0)
            {
                HashMap parameter = new HashMap();
                parameter.put("target",
                        targetName);
                parameter.put("type", targetType);
                parameter.put("event", "viewLastResults");
                // Result details are sent to osmChangeState with the event viewLastResults instead
                // of the generic page.
                url = URLUtil.getURL(pageInfo.getServletRequest()
                        .getContextPath()
                        + "/console/database/osm/osmChangeState", parameter);
                errUrls.put(rb.getString("VIEW_DETAILS"), url);
            }
            request.setAttribute("msgUrls", errUrls);
        }
    }

    public String getViewLastResultsPage(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        OsmChangeStateObject obj = (OsmChangeStateObject) getBean(pageInfo);
        if (obj != null)
        {
            String result = obj.getResult();
            // Only results that contain ORA-15100 get the message box. If the text also contains
            // "ERROR", the type is warn, as in "ORA-15100 ... ERROR"; otherwise it is info.
            if (result != null && result.length() > 0
                    && result.indexOf("ORA-15100") != -1)
            {
                if (result.indexOf("ERROR") != -1)
                    // change message type to warning
                    request.setAttribute("missingDiskGroupMsgType", "warn");
                else
                    // change message type to information
                    request.setAttribute("missingDiskGroupMsgType", "info");
                Hashtable msgBox = new Hashtable();

                ResourceBundle rb = ResourceBundle.getBundle(OsmObjectMsg.class
                        .getName(), NLSUtil.getClientLocale(request));

                msgBox.put("titleText", rb.getString("MISSING_DISK_GROUP_TITLE"));
                msgBox.put("mainText", rb.getString("MISSING_DISK_GROUP_MESSAGE"));
                request.setAttribute("missingDiskGroup", msgBox);
            }
        }
        // The base class still builds the results page; this method only adds attributes first.
        return super.getViewLastResultsPage(pageInfo);
    }

    protected void resetBean(PageInfo pageInfo)
    {
        super.resetBean(pageInfo);
        // The base reset does not clear the cached database name, so it is removed here.
        removeCachedObject(pageInfo, DB_TARGET_NAME);
    }
}
