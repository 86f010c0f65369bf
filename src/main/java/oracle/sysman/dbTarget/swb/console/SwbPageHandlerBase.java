/*
 * Serves one console page per subclass. Missing target parameters are checked first, then a view
 * bean is kept for each session and reused across requests. The view is cached under a key built
 * from the page, target and optional id, either as a session attribute or through the CacheManager
 * with a 15 minute expiry. handleEvent runs the login check and then sends each "event" query
 * value to the UI provider and the command manager. prepareData then fetches and prepares the
 * view, publishes the logged-in label and picks the view's JSP. getNavigatorPath builds the
 * breadcrumb from the UI provider's target links, a workbench home link and an optional
 * current-page link.
 */
package oracle.sysman.dbTarget.swb.console;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.dbTarget.swb.console.SwbUrlFactory.PageID;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.cache.CacheManager;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;

import org.apache.log4j.Logger;

public abstract class SwbPageHandlerBase extends PageHandler {

    private static Logger        s_logger = Logger.getLogger(SwbPageHandlerBase.class);

    /**
     * 15 * 60 * 1000 = 900000 milliseconds, passed as the expiration when a newly created view is
     * stored through the CacheManager.
     */
    private final static long    CACHE_EXPIRATION = ( 15 * 60 * 1000); // 15 minutes
    
    /**
     * Holds the commands run by handleEvent, each matched against the page path and the event
     * value.
     */
    protected CommandManager     m_cm;
    protected PageID             m_pageId;
    
    public SwbPageHandlerBase(PageID pageId)
    {
        m_pageId = pageId;
        // CmdRefresh is registered here, so every subclass answers the "refresh" event. Subclasses
        // add their own commands through addCommand.
        m_cm = new CommandManager();
        // add a refresh command handler:
        m_cm.addCommand(new CmdRefresh());
    }
    
    public PageID getPageID() {
        return m_pageId;
    }
    
    public void addCommand(ICommand cmdhandler)
    {
        m_cm.addCommand(cmdhandler);
    }
    
    protected PageForward validate(PageInfo pageInfo) throws IOException, ServletException
    {
        // When the target name or type is missing, the view is asked for an error forward. If
        // there is no view, or it returns null, control still falls through to super.validate.
        String targetName = SwbUrlFactory.getTargetName(pageInfo);
        String targetType = SwbUrlFactory.getTargetType(pageInfo); 

        if (targetName == null || targetType == null)
        {
            PageForward pg = null;
            // redirect to error page
            ISwbPageView view = getView(pageInfo);
            if (view != null)
            {
                pg = view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_INVALID_TARGET", null, null);
            }
            if (pg != null)
                return pg;
        }
        
        return super.validate(pageInfo);
    }
    
    /**
     * Called only by getView, when no cached view exists under the current cache key; the result
     * is then stored under that key.
     */
    abstract public ISwbPageView createView();

    /**
     * Returns null only when getView yields no view; otherwise the view supplies its model.
     */
    public ISwbPageModel getModel(PageInfo pageInfo) throws DiagException 
    {
      ISwbPageView view = getView(pageInfo);
      if (view == null)
      {
              return null;
      }
      return view.getModel();
    }

    
    /**
     * Builds the cache key for the view, so the same page for different targets or ids gets
     * separate views. Example: page string P, type T, name N and id 7 give "P.T.N$id=7", while an
     * empty or absent id gives "P.T.N".
     */
    protected String getCacheSession(PageInfo pageInfo) {
        String targetName = SwbUrlFactory.getTargetName(pageInfo);
        String targetType = SwbUrlFactory.getTargetType(pageInfo); 

        StringBuffer buf = new StringBuffer();
        // we also want to incorporate view type
        buf.append(SwbUrlFactory.getPage(m_pageId));
        buf.append("."+ targetType + "." + targetName);
        
        // check any optional parameters, right now we're interested in id
        Map params = pageInfo.getQueryParams();
        String name = "id";
        String val = (String)params.get(name);
        if (val != null && val.length() > 0)
        {
            buf.append("$"+name+"="+val);
        }
        
        return buf.toString();
    }
    
    public ISwbPageView getView(PageInfo pageInfo) {
        HttpServletRequest request = pageInfo.getServletRequest();
        // getSession(true) creates a session if there is none, so there is always a session to
        // cache the view in.
        HttpSession session = request.getSession(true);
        ServletContext context = session.getServletContext();
        String cacheSession = getCacheSession(pageInfo);
        
        ISwbPageView view = null;
        
        // retrieve the view bean (model bean is hosted by the view bean);
        if (SwbUrlFactory.JDEV_UI)
        {
            view = (ISwbPageView)session.getAttribute(cacheSession);
        }
        else
        {
            CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");
            view = (ISwbPageView)cacheMgr.getCachedObject(session, cacheSession);
            
            s_logger.debug("getCachedObj : " + cacheSession + " : " + view);
        }
        
        // A miss happens on the first visit or after expiry, and it yields a fresh view whose
        // refresh flag is set again.
        if (view == null) {
            s_logger.debug("createView");
            view = createView();
            if (SwbUrlFactory.JDEV_UI)
            {
                session.setAttribute(cacheSession, view);
            }
            else
            {
                CacheManager cacheMgr = (CacheManager)ServiceUtil.getService(context, "oracle.sysman.emSDK.svc.cache.CacheManager");
                cacheMgr.setCachedObject(session, cacheSession, view, CACHE_EXPIRATION);
                s_logger.debug("setCachedObj : " + cacheSession + " : " + view);
            }
        }
        return view;
    }
    
    protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        
        // set the help topic
        String helpTopic = getHelpTopic();
        // The help topic comes from the page ID, so it is set before any data work that might
        // return early.
        Help.setHelpTopic(request, helpTopic);
        
        ISwbPageView view = null;
        
        try {
            // Order matters: fetchData loads the model, prepareDataForRendering computes titles
            // and links, and the UI provider then prepares the page.
            view = getView(pageInfo);
            if (view != null)
            {
                view.fetchData(pageInfo);
                view.prepareDataForRendering(pageInfo);
                ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
                if (uiDriver != null)
                {
                    uiDriver.preparePage(pageInfo, m_pageId);
                }
            }
        }
        catch (DiagException e)
        {
            s_logger.error(e, e);
            // handle various known errors and messages
            PageForward pg = null;
            if (view != null)
            {
                 // A forward from the error handler ends the request here and skips prepareFinal.
                 // A null forward lets rendering go on so the error can show on the page.
                 pg = view.handleError(pageInfo, e);
            }
            if (pg != null)
                return pg;
        }
        
        // Runs after errors are handled, so prepareFinal can render both the error alerts and any
        // confirmation message.
        if (view != null)
        {
          // page needs to show confirmation message
          view.prepareFinal(pageInfo);
        }
        
        // A failure to read the login label is only logged and never stops the page.
        try {
	        // now prepare page data based of current login user
	        ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
	        if (uiDriver != null)
	        {
	            String loggedInUser = uiDriver.getLoginAsLabel(pageInfo);
	            if (loggedInUser != null && loggedInUser.length() > 0)
	            {
	                request.setAttribute("loggedInAsLabel", loggedInUser);
	                request.setAttribute("loggedInUserNameAvailable", Boolean.TRUE);
	            }
	        }
        } catch(DiagException e)
        {
            s_logger.error(e, e);
        }
        
        if (view != null)
        {
            // The view chooses the JSP, and super.prepareData forwards to it.
            pageInfo.setFileName(view.getJSPPage());
        }
        
        // In JDEV_UI mode super.prepareData is skipped and null is returned.
        if (SwbUrlFactory.JDEV_UI)
        {
            // pretend PageForward has been done
            return null;
        }
        else
        {
            return super.prepareData(pageInfo);
        }
    }
    
    /**
     * Hook for subclasses. When it returns false, a failed UI provider lookup is tolerated and no
     * login redirect is tried.
     */
    protected boolean needsLogin(PageInfo pageInfo)
    {
        // most pages need a logged-in user
        return true;
    }

    protected PageForward  handleEvent(PageInfo pageInfo) throws IOException, ServletException
    {
        // Check to see if the user is logged in, if not, redirect to login
        ISwbUIProvider uiDriver = null;
        try {
            uiDriver = SwbUIManager.getUIProvider(pageInfo);
        } catch(DiagException e) {
            s_logger.error(e, e);
            // A provider lookup failure is fatal only for pages that need login.
            if (needsLogin(pageInfo))
                throw new ServletException(e);
        }

        if (needsLogin(pageInfo))
        {
            if (uiDriver == null)
                throw new ServletException("UI provider unavailable for a page that needs login");
            // A non-null forward means the user is not logged in, and it is returned before any
            // event is handled.
            PageForward loginPage = uiDriver.redirectIfNotLoggedIn(pageInfo);
            if (loginPage != null)
            {
                return loginPage;
            }
        }

        Map queryParams = pageInfo.getQueryParams();
        // Without query parameters no event is dispatched and the base handler decides.
        if (queryParams == null)
        {
            // no event from user's side
            return super.handleEvent(pageInfo);
        }

        // initialize the request context
        SwbRequestContext.initialize(pageInfo);
        
        ISwbPageView view = getView(pageInfo);
        ISwbPageModel model = view.getModel();
        
        String path = pageInfo.getPath();
        String[] events = null;
        // The "event" parameter can hold one String or a String[] when it is repeated.
        Object eventobj = queryParams.get("event");
        if (eventobj instanceof String)
        {
            events = new String[1];
            events[0] = (String)eventobj;
        }
        else if (eventobj instanceof String[])
        {
            events = (String[])eventobj; 
        }

        // With no event the view is reset, so the next fetchData reloads. A single empty event is
        // still dispatched, so the provider and commands run once.
        if (eventobj == null)
        {
            if (view != null)
            {
                view.reset(pageInfo);
                // no user event specified
            }
            events = new String[1];
            events[0] = new String();
        }
        
        PageForward pg = null;
        // For each event the UI provider runs before the command manager, and the first non-null
        // forward is kept. Example: for events ["a","b"], if the command for "a" returns F1 and
        // "b" returns F2, F1 is returned.
        for(String eventValue : events)
        {
            try {
                if (uiDriver != null)
                {
                    // more specific page handler need to be invoked to handle events
                    PageForward pg0 = uiDriver.handleEvent(pageInfo, m_pageId, eventValue, model, view);
                    if (pg == null)
                        pg = pg0;
                }

                // note we're using page path as target, it's more specific, and we handle events of different
                // pages within a target
        
                PageForward pg0 = m_cm.execute(path, eventValue,  pageInfo);
                
                if (pg == null)
                    pg = pg0;
        
            }
            catch (DiagException e)
            {
                s_logger.error(e, e);
                // On an error the forward collected so far is dropped. A forward from the error
                // handler ends the loop and skips the remaining events; otherwise the loop
                // continues.
                pg = null;
                // handle various known errors and messages
                if (view != null)
                {
                     pg = view.handleError(pageInfo, e);
                }
                if (pg != null)
                    return pg;
            }
        }
        
        // No handler produced a forward, so the base class handles the event.
        if (pg == null)
            return super.handleEvent(pageInfo);

        return pg;
    }

    /**
     * Collects the selected table values, first as a list and then as a single value, and returns
     * null when nothing is selected. The values are joined with commas, so [3, 5] becomes "3,5",
     * and put under argname in args, which is changed in place when passed. A returnurl back to
     * this page is added only if the next page wants one and none is given.
     */
    public PageForward handleSelected(PageInfo pageInfo, String tableId, PageID page, String col_id, String argname, HashMap<String, String> args)
    throws DiagException
    {
        SwbTableViewBase viewBean = (SwbTableViewBase)getView(pageInfo);
        List<Object> sels = viewBean.getSelectedVals(pageInfo, tableId, col_id);
        if (sels == null) {
            Object sel = viewBean.getSelectedVal(pageInfo, tableId, col_id);
            if (sel == null) {
                return null;
            } else {
                sels = new ArrayList<Object>();
                sels.add(sel);
            }
        }

        StringBuffer ids = new StringBuffer();
        for(Object o : sels)
        {
            if (ids.length() > 0)
                ids.append(",");
            ids.append(o.toString());
        }

        SwbUrlFactory.PageDesc pg = SwbUrlFactory.getPageDesc(page);

        if (args == null)
            args = new HashMap<String, String>();
        args.put(argname, ids.toString());
        
        // for tables, if the next page supports returnURL and no returnurl is provided yet
        // create the returnurl for the next page:
        if (pg.needReturnUrl() && !args.containsKey("returnurl"))
        {
            // set the return url:
            String retunUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), m_pageId, null);
            args.put("returnurl", retunUrl );
        }
            
        return SwbUrlFactory.getPageForward(pageInfo, page, args);
    }    
    
    /**
     * Order of links: the UI provider's target breadcrumbs, then the workbench home link, then the
     * current-page link if getCurrentLinkRscID gives a resource ID. With the default hooks only
     * the first two appear.
     */
    public Link[] getNavigatorPath(PageInfo pageInfo) {
        pageInfo.getServletContext();
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
        
        Vector<Link> links = new Vector<Link>();
        
        try {
            ISwbUIProvider uiDriver = SwbUIManager.getUIProvider(pageInfo);
            if (uiDriver != null)
            {
                uiDriver.setTargetBreadCrumb(pageInfo, links);
            }
        } catch(DiagException e) {
            s_logger.error(e, e);
        }

        boolean is_home = isCurrentSwbHome(pageInfo);
        { // add "Support Workbench" link, except for swb home
            Link link = new Link();
            String swb = rsc.getString("SUPPORTWORKBENCH");      
            link.setName(SwbUrlFactory.getPage(SwbUrlFactory.HOME));
            link.setText(swb);
            link.setShortDesc(swb);
            // On the home page itself the home link gets no destination.
            if (!is_home)
            {
                String returnUrl = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.HOME, null);
                link.setDestination(returnUrl);
            }
            links.addElement(link);
        }
        
        // The hook sees the links built so far and returns a resource key for the current page's
        // label.
        String curlinkId = getCurrentLinkRscID(pageInfo, links);
        if (curlinkId != null)
        {
            // current link
            Link link = new Link();
            link.setName(SwbUrlFactory.getPage(m_pageId));
            String curlinkname = SwbUtil.getRscString(pageInfo, curlinkId);
            link.setText(curlinkname);
            link.setShortDesc(curlinkname);
            // The empty destination marks the current page, which is the end of the path.
            link.setDestination("");
            links.addElement(link);
        }

        Link[] path;
        path = new Link[links.size()];
        links.copyInto(path);

        return path;
    }

    public boolean isCurrentSwbHome(PageInfo pageInfo) {
        return false;
    }
    
    public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links) {
        return null;
    }

    /**
     * Stores the message in the view's same-page slot. prepareFinal shows it only when no message
     * from another page is waiting, then clears it.
     */
    public void setConfirmationMsg(PageInfo pageInfo, String msgId, String info, List items)
    { 
    	InterPageMessage ipm = SwbUtil.createPageMsg(pageInfo, msgId, info, items);
        SwbPageViewBase view = (SwbPageViewBase)getView(pageInfo);
        view.setPageMsg(ipm);
    }

    /**
     * The model is cleared and the view reset, so the next prepareData refetches through
     * fetchData.
     */
    protected void refreshData(PageInfo pageInfo) throws DiagException
    {
        pageInfo.getServletRequest();
        ISwbPageView viewBean = getView(pageInfo);
        viewBean.getModel().clear(pageInfo);
        // now issue a refresh
        viewBean.reset(pageInfo);
    }

    /**
     * Targeted refresh does nothing here; CmdRefresh calls it when the "rft" parameter is present.
     */
    protected void refreshData(PageInfo pageInfo, String target)
    {
		/* Derived classes should implement targeted refreshing */
    }
    
    /**
     * Matches the "refresh" event on any path. Returning null means the refresh itself never picks
     * the forward.
     */
    private class CmdRefresh implements ICommand    
    {
        public boolean match(String path, String event, PageInfo pageInfo)
        {
            return ("refresh".equals(event));
        }
        
        public PageForward execute(PageInfo pageInfo) throws DiagException
        {
            Map params = pageInfo.getQueryParams();
            String refreshTarget = (String) params.get("rft");
            // Without "rft" the whole model is cleared; with it only the named target is
            // refreshed, through the overridable overload.
            if (refreshTarget==null)
            {
                refreshData(pageInfo);
            }
            else
            {
                refreshData(pageInfo, refreshTarget);
            }
            
            return null;                
        }
        
    }

    /**
     * The title comes from the cached view, so it follows the same page, target and id key.
     */
    public String getPageHeader(PageInfo pageInfo) {
        return getView(pageInfo).getPageTitle(pageInfo);
    }

    public String getHelpTopic()
    {
      return SwbUrlFactory.getHelpTopic(m_pageId);
    }

}
