/*
 * Wires the network administration pages into the console when the servlet context starts. init
 * fetches the per-context managers and registers several things in turn: a link factory, an em2go
 * URL generator for listener targets, page handlers keyed by page name, a related link on the host
 * home page, and a page-segment handler. In enterprise mode it also places that segment on the
 * group admin page. The inner URL generator builds the related link's address from the
 * "net/administration" page, the "host" property and an "event" request parameter. destroy
 * unregisters nothing.
 */
package oracle.sysman.db.net.intg;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.db.net.NetControllerResolver;
import oracle.sysman.db.net.NetLinkFactory;
import oracle.sysman.db.net.listener.LSNROperationsHandler;
import oracle.sysman.db.net.listener.LsnrHomePageHandler;
import oracle.sysman.db.net.listener.LsnrSegmentController;
import oracle.sysman.db.net.listener.em2go.LsnrHomePageHandlerEm2go;
import oracle.sysman.db.net.profile.ProfileControllerResolver;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.intg.em2go.URLGeneratorEm2go;
import oracle.sysman.emSDK.nav.DynamicLink;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.emSDK.tgt.grps.GroupManager;
import oracle.sysman.emSDK.tgt.grps.GroupSegmentInfo;
import oracle.sysman.emSDK.util.http.Em2goUtil;

public class NetAdminIntegration extends Integration
{

    /**
     * Each registration goes to a manager obtained with getInstance(context), so it applies to
     * this servlet context.
     */
    public void init(ServletContext context)
    {
            LinkFactoryManager lfm = LinkFactoryManager.getInstance(context);
            lfm.addLinkFactory(new NetLinkFactory());
            IntegrationManager im = IntegrationManager.getInstance(context);

            // Add em2go url generator for link
            URLGenerator ugEm2go = URLGeneratorEm2go.getInstance("net/lsnr/home",
                                                          Em2goUtil.getEm2goPathForLink("net/lsnr/home"),
                                                          "REQUEST_PARAMETER", 
                                                          false); 
            // Targets of type "oracle_listener" get URLs from the em2go generator for
            // "net/lsnr/home". That is the same page name the regular listener home handler is
            // registered under below.
            im.setTargetURLGenerator("oracle_listener", ugEm2go);

            PageHandlerManager phm = PageHandlerManager.getInstance(context);

            // One resolver instance is registered under eleven page names, so every one of those
            // pages is handled by the same object.
            NetControllerResolver netCR = new NetControllerResolver();
            phm.setPageHandler("net/sessionTimeout", netCR);
            phm.setPageHandler("net/administration", netCR);
            phm.setPageHandler("net/listener", netCR);
            phm.setPageHandler("net/em2go/listener", netCR);
            phm.setPageHandler("net/em2go/login", netCR);
            phm.setPageHandler("net/netService", netCR);
            phm.setPageHandler("net/localServices", netCR);
            phm.setPageHandler("net/directoryServices", netCR);
            phm.setPageHandler("net/alias", netCR);
            phm.setPageHandler("net/srvc", netCR);
            phm.setPageHandler("net/login", netCR);
      
            LsnrSegmentController lsnrSegmentController = new LsnrSegmentController();
            phm.setPageHandler("net/listener/lsnrSegment", lsnrSegmentController);

    // Register the LsnrHomePageHandler class for several listener pages
            LsnrHomePageHandler lsnrHomePageHandler = new LsnrHomePageHandler();
            
      // regular listener-home page
      phm.setPageHandler("net/lsnr/home", lsnrHomePageHandler);
      
      // One LsnrHomePageHandler instance also serves the performance and databases sub-tabs and
      // the "net/lsnr/listener" page.
      phm.setPageHandler("net/lsnr/performanceSubTab", lsnrHomePageHandler);
      phm.setPageHandler("net/lsnr/databasesSubTab", lsnrHomePageHandler);
      phm.setPageHandler("net/lsnr/listener", lsnrHomePageHandler);

      // listener-home page for Em2go
      LsnrHomePageHandlerEm2go lsnrHomePageHandlerEm2go= new LsnrHomePageHandlerEm2go();
      // The em2go variant has its own handler instance, covering only the em2go home page and
      // databases sub-tab.
      phm.setPageHandler("net/lsnr/em2go/home", lsnrHomePageHandlerEm2go);
      phm.setPageHandler("net/lsnr/em2go/databasesSubTab", lsnrHomePageHandlerEm2go);
      
            ProfileControllerResolver profileCR = new ProfileControllerResolver();
            phm.setPageHandler("net/profile", profileCR);

            // Add an entry in the host target home
            URLGenerator ug = new NetAdminURLGenerator();
            // The link's name "net/administration" matches both the page registered above and the
            // page name the generator sets. Its label comes from key NET_SERVICE_ADMIN_HDR in the
            // NetMsg bundle.
            Link link = new DynamicLink(ug);
            link.setName("net/administration");
            link.setProperty("bundleClass","oracle.sysman.db.rsc.net.NetMsg");
            link.setProperty("textKey","NET_SERVICE_ADMIN_HDR");
            im.addRelatedLink("host_homepage", link);
            
            //Register the Segment Name and its page handler for listener page segment in the map
            phm.setPageSegmentHandler("LSNR_OPERATIONS_SEGMENT", new LSNROperationsHandler());

            // The segment name passed here must equal the one used to register
            // LSNROperationsHandler just above. In standalone mode the handler is still
            // registered, but no group page gets the segment.
            if(EMServletUtil.isEnterpriseMode(context))
            {
              /*Add the Listener Operations Home Page Segment in the Listener Targets Group Home Page*/
              GroupSegmentInfo segment = new GroupSegmentInfo("LSNR_OPERATIONS_SEGMENT","oracle_listener");
              GroupManager gm = GroupManager.getInstance(context);
              gm.addSegmentToGroupPage("target/groups/admin",segment);
            }
    }

    /**
     * Nothing registered in init is removed here.
     */
    public void destroy(ServletContext context)
    {
    }

    /**
     * An inner, non-static class, so each instance is tied to an enclosing NetAdminIntegration.
     */
    class NetAdminURLGenerator extends URLGenerator
    {
            /**
             * It sets the target page to "net/administration", declares "host" as the one
             * property, and always adds the request parameter event=admin.
             */
            public NetAdminURLGenerator()
            {
                    String[] propNames = { "host" };
                    setPageName("net/administration");
                    setProperties(propNames);
                    addRequestParam("event","admin");
            }

            /**
             * Copies the "target" entry into "host" in the caller's own map before the base class
             * builds the URL. For example, {target=hostA} becomes {target=hostA, host=hostA}, and
             * any earlier "host" value is overwritten. If the map is null or has no "target", it
             * is passed on unchanged.
             */
            @Override
            public String getURL(ServletContext context, ServletRequest request,
                            Map properties)
            {
                    if (properties != null)
                    {
                        String targetName = (String) properties.get("target");
                        if (targetName != null)
                        {
                            properties.put("host", targetName);
                        }
                    }

                    return super.getURL(context, request, properties); 
            }
    }
}
