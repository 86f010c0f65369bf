package oracle.sysman.db.adm.xdb;

import java.io.IOException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.ParameterNames;
import oracle.sysman.db.rsc.xdb.EventsMsg;
import oracle.sysman.db.rsc.xdb.XDBErrMsg;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.xdb.XDBConstants;
import oracle.sysman.emo.xdb.events.Constants;
import oracle.sysman.emo.xdb.events.RepositoryEvents;
import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Priority;

/**
 * Controller for the XML DB repository events page. It shows an error instead when XML DB is
 * missing or the database is older than 11.1.
 */
public class EventsController extends XDBRootController implements XDBConstants, Constants, ParameterNames
{
    /**
     * Initialize the bread crumb links.<p>
     *
     * @param pageInfo
     *      The pageInfo object specific to the request and response.
     * @param destPage
     *      The page that is being displayed currently
     * @param vLinks
     *      The vector of breadcrumb link objects which needs to be populated.
     */
    @Override
    protected void addPageBreadCrumbs(PageInfo pageInfo, String destPage, Vector vLinks)
    {
        HttpServletRequest request =  pageInfo.getServletRequest();
        ResourceBundle bundle = NLSUtil.getBundle(EventsMsg.class.getName(), request);
        Link link = new Link();
        link.setName(bundle.getString("REPOSITORY_EVENTS"));
        // The crumb has an empty destination because it names the page being shown.
        link.setDestination("");
        link.setText(bundle.getString("REPOSITORY_EVENTS"));
        vLinks.add(link);
    }

    /**
     * Get the Bean that contains the object data that is to
     * be displayed on the JSP.<p>
     *
     * @param pageInfo
     *      The pageInfo object specific to this request and response.
     * @return Object
     *      The <i>Bean</i> instance that contains the repository events.
     */
    @Override
    protected Object getBean(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        EMConnection connection = getEMConnection(request);
        // The bean is read over the current connection when the page is opened and kept in the
        // session's cache, so that sorting works on it; its locale is reset from the request on
        // every call.
        RepositoryEvents bean = (RepositoryEvents) getCachedObject(pageInfo, OBJECT_BEAN);
        if (bean == null)
        {
            bean = RepositoryEvents.getInstance(connection);
            setCachedObject(pageInfo, OBJECT_BEAN, bean);
        }
        bean.setLocale(request.getLocale());
        return bean;
    }
    
    
    /**
     * Processes the requested event.<p>
     *
     * @param event
     *      The requested operation.
     * @param pageInfo
     *      The pageInfo object specific to the request and response.
     * @throws ServletException
     * @throws IOException
     */
    @Override
    protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        EMConnection connection = getEMConnection(request);
        // Opening the page reads the events afresh.
        removeCachedObject(pageInfo, OBJECT_BEAN);

        // The page is served only when XML DB is installed and the database version is 11.1 or
        // higher. Otherwise an error table is set and the cancel page is returned.
        if (isXDBInstalled(pageInfo) && connection.isVersionEqualOrHigher("11.1") ) {
            
        } else {
            Hashtable errors = new Hashtable();
            ResourceBundle rb = NLSUtil.getBundle(XDBErrMsg.class.getName(), 
                                                  pageInfo.getServletRequest());
            errors.put("titleText", rb.getString("XDB_SETUP_ERROR"));
            errors.put("mainText", rb.getString("XDB_NOT_INSTALLED") );
            request.setAttribute("errors", errors);
            return onCancel(pageInfo);
        }

        return "/database/xdb/events/repository";
    }

    @Override
    protected String handleSort(PageInfo pageInfo) throws IOException, ServletException
    {
        HttpServletRequest servletReq = pageInfo.getServletRequest();
        // The superclass sort runs first. Its returned page is then replaced by the page for the
        // sorted table.
        String newPage = super.handleSort(pageInfo);
        String source = servletReq.getParameter("source");
        newPage = getBeanForTableSource(source, pageInfo);
        return newPage;
    }

    /**
     * Only the "eventDataSourceUI" source, compared case-insensitively, is recognised. It sets the
     * same bean as both objectBean and defaultBean. Any other source, including null, returns "".
     */
    private String getBeanForTableSource(String source, PageInfo pageInfo)
    {
        HttpServletRequest servletReq = pageInfo.getServletRequest();
        if(source != null)
        {
            if("eventDataSourceUI".equalsIgnoreCase(source))
            {
                RepositoryEvents events = (RepositoryEvents)getBean(pageInfo);
                servletReq.setAttribute("objectBean", events);
                servletReq.setAttribute("defaultBean", events);
                return "/database/xdb/events/repository";
            }
        } else
        {
            logMessage("Source parameter not set", Priority.ERROR);
        }
        return "";
    }

    /**
     * Return the help topic for the context sensitive help of this page.<p>
     *
     * @param pageInfo
     *      The pageInfo object specific to the request and response.
     * @return String
     *      The help topic key.
     */
    @Override
    protected String getHelpTopic(PageInfo pageInfo)
    {
        String helpTopic = null;
        // The help topic comes from the cached page name. It is null when no page name is cached
        // or when another page is shown.
        String pageName = (String) getCachedObject(pageInfo, "pageName");
        if (pageName == null)
            return null;
        else if (pageName.equals("/database/xdb/events/repository"))
            helpTopic = "xmldb_cs_view_event_listeners_page";
        return helpTopic;
    }
}
