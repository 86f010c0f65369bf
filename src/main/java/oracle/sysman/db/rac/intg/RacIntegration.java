/*
 * Sets up the RAC plugin when the servlet context starts, using the console's per-context
 * managers. It registers three topology controllers, a link factory, the "rac" page handler,
 * config handlers for three target types and sitemap URL generators for two. It then copies
 * console configuration properties into static fields of RacConstants. In embedded DB Console mode
 * with a RAC repository, it also adds a global Cluster Home link. destroy does nothing.
 */
package oracle.sysman.db.rac.intg;

import javax.servlet.ServletContext;

import oracle.sysman.db.rac.RacConstants;
import oracle.sysman.db.rac.RacControllerResolver;
import oracle.sysman.db.rac.RacLinkFactory;
import oracle.sysman.db.rac.cluster.ClusterHomeController;
import oracle.sysman.db.rac.conf.RacTargetConfigHandler;
import oracle.sysman.db.rac.topo.RacClusterHostsTopoController;
import oracle.sysman.db.rac.topo.RacClusterTopoController;
import oracle.sysman.db.rac.topo.RacDBTopoController;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.nav.LinkUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.emSDK.tgt.ConfigHandlerManager;
import oracle.sysman.emSDK.topo.TopoManager;

/**
 * Integration class for RAC plugin.
 */
public class RacIntegration extends Integration
{
    public void init(ServletContext context)
    {
        TopoManager tm = TopoManager.getInstance(context);
        tm.setTopoController("clusterTopoPageType", new RacClusterTopoController());
        tm.setTopoController("clusterHostsTopoPageType", new RacClusterHostsTopoController());
        tm.setTopoController("clusterDBTopoPageType", new RacDBTopoController());

        LinkFactoryManager lfm = LinkFactoryManager.getInstance(context);
        lfm.addLinkFactory(new RacLinkFactory());

        PageHandlerManager phm = PageHandlerManager.getInstance(context);
        phm.setPageHandler("rac", new RacControllerResolver());

        ConfigHandlerManager chm = ConfigHandlerManager.getInstance(context);
        chm.setConfigHandler("rac_database", new RacTargetConfigHandler());
        // The cluster and has types use the constructor with false, while rac_database uses the
        // no-argument one.
        chm.setConfigHandler("cluster", new RacTargetConfigHandler(false));
        chm.setConfigHandler("has", new RacTargetConfigHandler(false));


        IntegrationManager im = IntegrationManager.getInstance(context);
        URLGenerator url = URLGenerator.create("rac/racSitemap?event=doLoad");
        im.setTargetURLGenerator("rac_database", url);

        URLGenerator clusterUrl = URLGenerator.create("rac/cluster/racClusterSitemap?event=doLoad");
        im.setTargetURLGenerator("cluster", clusterUrl);
        
        ConfigManager cm = ConfigManager.getInstance(context);
        // Defaults to false when the property is absent, so the Cluster Home block below is
        // skipped.
        boolean isRac = cm.getBooleanProperty("oracle.sysman.eml.mntr.emdRepRAC", false);

        // if: RAC DB in DBConsole mode then add the Cluster Home link
        if(EMServletUtil.isEmbeddedDBConsoleMode(context) && isRac)
        {
            // The link label comes from the CLUSTER_TYPE key of the RacCommonMsg bundle.
            LinkUtil.addGlobalLink(context, "clusterHome", RacCommonMsg.class.getName(), "CLUSTER_TYPE", "/cluster/home?tabType=cluster", "/", 0);
            // This handler is registered only in this branch, so in other modes this class maps no
            // handler to "cluster/home".
            phm.setPageHandler("cluster/home", new ClusterHomeController());
        }
        
        // Falls back to 4 when the property is not set.
        RacConstants.DEFAULT_NUM = cm.getIntProperty("oracle.sysman.db.rac.DefaultInstNum", 4);
        RacConstants.DBCONTROL_DBTARGET_NAME = cm.getProperty("oracle.sysman.eml.mntr.emdRepDBName");
        
        RacConstants.CONSOLE_SERVELET_PATH = EMServletUtil.getConsoleServletPath(context);
        String sep = System.getProperty("file.separator");
        // With a "/" separator this asks for "/WEB-INF/perl". Under the Servlet API, getRealPath
        // returns null when the path cannot be mapped to the file system.
        RacConstants.OMS_PERL_PATH = context.getRealPath(sep + "WEB-INF" + sep + "perl");
        // Defaults to true when the property is not set.
        RacConstants.RECONFIG_PROCESSING_ENABLE = cm.getBooleanProperty("oracle.sysman.db.rac.ReconfigProcessingEnable", true);
    }

    public void destroy(ServletContext context)
    {

    }
}
