/*
 * Registers the database administration console with the EM framework when the web application
 * starts. init fills the AWR and repository databean registries, maps console paths to page and
 * segment handlers, and adds link and image factories and per-target-type URL generators. It also
 * attaches many conditional related links to metric, alert, advisory and scheduler pages. Each
 * related link pairs a DynamicLink around a URLGenerator with a Condition, and the inner classes
 * read the page's property map under the keys target, type, metric, metricColumn and keyValue.
 * Console-only steps are gated on EMServletUtil.isEmbeddedDBConsoleMode, risky registrations are
 * wrapped so a failure is logged and init goes on, and init ends by preloading classes named in a
 * configuration file.
 */
package oracle.sysman.db.adm.intg;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.db.adm.DBControllerResolver;
import oracle.sysman.db.adm.DatabaseHomeController;
import oracle.sysman.db.adm.LinkingUtil;
import oracle.sysman.db.adm.dist.advRepl.AdvReplicationControllerResolver;
import oracle.sysman.db.adm.dist.streams.StreamsControllerResolver;
import oracle.sysman.db.adm.dist.streams.StreamsTopologyController;
import oracle.sysman.db.adm.inst.AdviceChartFactory;
import oracle.sysman.db.adm.inst.TimePickerSegmentHandler;
import oracle.sysman.db.adm.osm.ASMUIProvider;
import oracle.sysman.db.adm.osm.OsmTargetConfigHandler;
import oracle.sysman.db.adm.schm.SegmentShrinkController;
import oracle.sysman.db.adm.sec.EntDBSecControllerResolver;
import oracle.sysman.db.adm.sec.advanced.ModifyUserPwdExpiryController;
import oracle.sysman.db.adm.sec.ols.OLSDBPolicyController;
import oracle.sysman.db.adm.sec.ols.OLSPolicyApplicationController;
import oracle.sysman.db.adm.sec.ols.OLSPolicyAuthController;
import oracle.sysman.db.adm.sec.ols.OLSPolicyDataLabelController;
import oracle.sysman.db.adm.sec.rfv.RemFileViewerController;
import oracle.sysman.db.adm.sec.rfv.hcr.HostCredsController;
import oracle.sysman.db.adm.sec.tde.TDEController;
import oracle.sysman.db.adm.sec.vpd.AppsContextController;
import oracle.sysman.db.adm.sec.vpd.PolicyController;
import oracle.sysman.db.adm.sec.vpd.PolicyGroupController;
import oracle.sysman.db.adm.stg.TSGraphImageFactory;
import oracle.sysman.db.adm.stg.TopologyGraphImageFactory;
import oracle.sysman.db.adm.util.PrerenderedImageFactory;
import oracle.sysman.db.bsln.BaselineMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.db.uix.DBLinkFactory;
import oracle.sysman.db.util.config.ASMController;
import oracle.sysman.db.util.testdb.TestDBController;
import oracle.sysman.dbTarget.db.bsln.ctlr.BaselineController;
import oracle.sysman.dbTarget.db.bsln.ctlr.BaselineEventHandler;
import oracle.sysman.dbTarget.db.bsln.ctlr.BaselineImageFactory;
import oracle.sysman.dbTarget.db.bsln.ctlr.BaselineLinkFactory;
import oracle.sysman.dbTarget.db.console.databeans.DBHomeBaseDB;
import oracle.sysman.dbTarget.db.console.databeans.DBRacHomeBaseDB;
import oracle.sysman.dbTarget.db.console.databeans.DatabeanUtil;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.AllKeysBaseDB;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.ColumnHistoryBaseDB;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DatabeanBase;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DetailBaseDB;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DetailCurrentBaseDB;
import oracle.sysman.dbTarget.db.emSDKOverride.page.mtrx.DetailTSBaseDB;
import oracle.sysman.dbTarget.db.emlOverride.metrics.MetricController;
import oracle.sysman.dbTarget.db.hm.ctlr.DBHealthController;
import oracle.sysman.dbTarget.db.hm.ctlr.DBHealthLinkFactory;
import oracle.sysman.dbTarget.metrics.bsln.ctlr.RdbmsBaselineController;
import oracle.sysman.dbTarget.metrics.bsln.ctlr.RdbmsBaselineLinkFactory;
import oracle.sysman.dbTarget.metrics.bsln.model.EmBaselineEngine;
import oracle.sysman.dbTarget.swb.console.ControllerRegistrar;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.db.DBUIProvider;
import oracle.sysman.dbTarget.swb.console.hm.HMController;
import oracle.sysman.dbTarget.swb.dbDriver.DBDriver;
import oracle.sysman.dbTarget.swb.framework.DiagFramework;
import oracle.sysman.dbTarget.swb.framework.dbAccess.target.ConfigFileTargetAccess;
import oracle.sysman.dbTarget.swb.framework.dbAccess.target.EMDUrlMonitor;
import oracle.sysman.dbTarget.swb.framework.dbAccess.target.OfflineTopologyManager;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetTopologyManager;
import oracle.sysman.emSDK.img.ImageFactoryManager;
import oracle.sysman.emSDK.intg.Condition;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.intg.em2go.URLGeneratorEm2go;
import oracle.sysman.emSDK.nav.DynamicLink;
import oracle.sysman.emSDK.nav.LinkFactoryManager;
import oracle.sysman.emSDK.nav.LinkUtil;
import oracle.sysman.emSDK.page.mtrx.bsln.BaselineEngine;
import oracle.sysman.emSDK.page.mtrx.bsln.BaselineEngineRegistry;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.emSDK.tgt.ConfigHandlerManager;
import oracle.sysman.emSDK.topo.TopoManager;
import oracle.sysman.emSDK.util.http.Em2goUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.eml.sch.ScheduleSegmentHandler;
import oracle.sysman.emo.adm.instance.autotask.AutoTaskImageFactory;
import oracle.sysman.emo.adm.instance.scheduler.chain.IChainTopoManager;
import oracle.sysman.emo.adm.osm.ASMDriver;
import oracle.sysman.emo.perf.bean.sql.plan.topo.ISqlPlanTopoManager;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuneImageFactory;
import oracle.sysman.emo.perf.bean.sqlt.SQLTuneTimeImageFactory;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * The DB Integration exposes several integration interfaces.
 * These interfaces enable DB Admin to customize and extend
 * the functionality of EM.
 *
 */

public class DBAdminIntegration extends Integration 
{

	//logging category
	private static final Category m_log = Category.getInstance( DBAdminIntegration.class );

   /**
    * constant denoting page type for top-level database performance page
    */ 
   public static final String DB_PERF_PAGE    = "DB_PERF_PAGE";

    /**
    * constant denoting page type for top-sessions page
    */ 
   public static final String TOP_SESS_PAGE   = "TOP_SESS_PAGE";
 
    /**
    * constant denoting page type for wait details page - User I/O
    */ 
   public static final String WAIT_USERIO_PAGE= "WAIT_USERIO_PAGE";

  /**
    * constant denoting page type for baseline SQL page
    */ 
   public static final String BASELINE_SQL_PAGE= "BASELINE_SQL_PAGE";

   /**
    * return true in embedded DB console mode when no properties are given
    * or the target is a database or OSM instance, else return false
    **/
   static boolean needDBOverride(ServletContext context, Map properties)
   {
      // If we are not in console mode, bail out.
      if(!EMServletUtil.isEmbeddedDBConsoleMode(context))
      {
         // Outside embedded DB console mode the answer is false whatever the properties contain,
         // so the type check below is reached only in console mode.
         return false;
      }

      // If properties are specified, and don't match up with a database or OSM
      // type, don't do the override.
      if(properties != null)
      {
         // A null map means no target was given and counts as a match. A map without a type key
         // yields null here, which equals neither accepted type, so the method returns false.
         Object targetType = properties.get("type");
         // The comparison is exact and case-sensitive. For example, in console mode type
         // rac_database or oracle_database_group gives false, while osm_instance gives true.
         if(!"oracle_database".equals(targetType) && 
            !"osm_instance".equals(targetType))
         {
            return false;
         }
      }

      // Reached only in console mode, with either a null map or a type of oracle_database or
      // osm_instance.
      return true;
   }
     
   /**
    * This is the entry point for DB Admin integration
    */
   public void init(ServletContext context)
   {
      // The AWR metric map is built and registered as a source first, before the registerClass
      // calls below bind per-source databean implementations.
      initDatabeans();

	// Each registerClass call binds a source key, AWR or EM_REPOS, to the fully qualified name of
	// the implementing databean class. The names are plain strings, so the compiler does not check
	// them, and they must match classes present at run time.
	DetailTSBaseDB.registerClass("AWR", "oracle.sysman.dbTarget.db.console.databeans.DetailTSAwrDB");
	DetailCurrentBaseDB.registerClass("AWR", "oracle.sysman.dbTarget.db.console.databeans.DetailCurrentAwrDB");
	DetailBaseDB.registerClass("AWR", "oracle.sysman.dbTarget.db.console.databeans.DetailAwrDB");
	ColumnHistoryBaseDB.registerClass("AWR", "oracle.sysman.dbTarget.db.console.databeans.ColumnHistoryAwrDB");
	AllKeysBaseDB.registerClass("AWR", "oracle.sysman.dbTarget.db.console.databeans.AllKeysAwrDB");
      // The single-instance and RAC home page databeans each get both an EM_REPOS and an AWR
      // implementation, like the five metric databean kinds around them.
      DBHomeBaseDB.registerClass("EM_REPOS", "oracle.sysman.dbTarget.db.console.databeans.DBHomeReposDB");
      DBHomeBaseDB.registerClass("AWR", "oracle.sysman.dbTarget.db.console.databeans.DBHomeAwrDB");
      DBRacHomeBaseDB.registerClass("EM_REPOS", "oracle.sysman.dbTarget.db.console.databeans.DBRacHomeReposDB");
      DBRacHomeBaseDB.registerClass("AWR", "oracle.sysman.dbTarget.db.console.databeans.DBRacHomeAwrDB");
      // The EM_REPOS source is registered with a null mapping, unlike AWR, which receives the
      // metric map built in initDatabeans.
      DatabeanBase.registerSource("EM_REPOS", null);
	DetailTSBaseDB.registerClass("EM_REPOS", "oracle.sysman.dbTarget.db.emlOverride.mntr.metrics.DetailTSReposDB");
	DetailCurrentBaseDB.registerClass("EM_REPOS", "oracle.sysman.dbTarget.db.emlOverride.mntr.metrics.DetailCurrentReposDB");
	DetailBaseDB.registerClass("EM_REPOS", "oracle.sysman.dbTarget.db.emlOverride.mntr.metrics.DetailReposDB");
	ColumnHistoryBaseDB.registerClass("EM_REPOS", "oracle.sysman.dbTarget.db.emlOverride.mntr.metrics.ColumnHistoryReposDB");
	AllKeysBaseDB.registerClass("EM_REPOS", "oracle.sysman.dbTarget.db.emlOverride.mntr.metrics.AllKeysReposDB");

      // Link factories go into the manager obtained for this servlet context, so they apply to the
      // whole web application.
      LinkFactoryManager lfm = LinkFactoryManager.getInstance(context);
      lfm.addLinkFactory(new DBLinkFactory());
      lfm.addLinkFactory(new RdbmsBaselineLinkFactory());
      lfm.addLinkFactory(new BaselineLinkFactory());
      lfm.addLinkFactory(new DBHealthLinkFactory());

      // In DB console mode, add the database home page as a global link
      if (EMServletUtil.isEmbeddedDBConsoleMode(context))
      {
         // Added only in console mode: the link is named databaseHome, takes its label from the
         // DATABASE key of the DBMsg bundle and points at the home path with tabType=database. The
         // same console-mode test is repeated later for the top-level baselines handler and for
         // offline target access.
         LinkUtil.addGlobalLink(context,
                               "databaseHome",
                               DBMsg.class.getName(),
                               "DATABASE",
                               "/database/home?tabType=database",
                               "/", 
                               1);
      }
      
      // register PageHandler
      PageHandlerManager phm = PageHandlerManager.getInstance(context);

      // Page handlers are keyed by console path. The home path gets its own controller, while one
      // DBControllerResolver instance, dbcr, serves many unrelated paths, so any state it holds is
      // shared by all of them.
      phm.setPageHandler("database/home", new
         DatabaseHomeController());

	DBControllerResolver dbcr = new DBControllerResolver();
      phm.setPageHandler("database/databaseObjectsSearch", dbcr);
      phm.setPageHandler("database/topology", dbcr);
      phm.setPageHandler("database/login", dbcr);
      phm.setPageHandler("database/logout", dbcr);
      phm.setPageHandler("database/sessionTimeout", dbcr);
      phm.setPageHandler("database/storage", dbcr);
      phm.setPageHandler("database/showdep", dbcr); // show tree of dependencies
      // Several subpaths, such as the shrink utility and the VPD, OLS, remote file viewer and
      // password expiry pages, get dedicated controllers, while their parent paths database/schema
      // and database/security map to dbcr.
      phm.setPageHandler("database/schema/utilities/shrink", new SegmentShrinkController()); // shrink space
      phm.setPageHandler("database/schema", dbcr);
      phm.setPageHandler("database/security/vpd/policy", new PolicyController());
      phm.setPageHandler("database/security/vpd/policyGroup", new PolicyGroupController());
      phm.setPageHandler("database/security/vpd/appsContext", new AppsContextController());
      phm.setPageHandler("database/security", dbcr);
      phm.setPageHandler("database/security/ols/policy", new OLSDBPolicyController());
      phm.setPageHandler("database/security/ols/policy/appl", new OLSPolicyApplicationController());
      phm.setPageHandler("database/security/ols/policy/auth", new OLSPolicyAuthController());
      phm.setPageHandler("database/security/ols/policy/datalabel", new OLSPolicyDataLabelController());
      phm.setPageHandler("database/security/rfv", new RemFileViewerController());
      phm.setPageHandler("database/security/advanced/pwdexpiry", 
         new ModifyUserPwdExpiryController());
      phm.setPageHandler("database/security/rfv/hcr", new HostCredsController());
      phm.setPageHandler("database/instance", dbcr);
      phm.setPageHandler("database/lov", dbcr);
      phm.setPageHandler("database/olap", dbcr);
      phm.setPageHandler("database/dm", dbcr);         // data mining
      phm.setPageHandler("database/osm", dbcr);        // osm
      phm.setPageHandler("database/util", dbcr);       // util
      phm.setPageHandler("database/xdb", dbcr);        // xdb
      // The test database page and, below, the ASM configuration page get their own controller
      // instances instead of dbcr.
      phm.setPageHandler("database/testdb", new TestDBController());
      phm.setPageHandler("database/workspacemgr", dbcr);
      phm.setPageHandler("database/workspacemgr/versionedObject", dbcr);
      phm.setPageHandler("database/cell", dbcr);
      // ASM migration support
      phm.setPageHandler("database/asmconf", new ASMController());

      // Scheduling of system processes
     phm.setPageSegmentHandler("SCHEDULE_SEGMENT", new ScheduleSegmentHandler());
     // The segment name passed here is the same string given to setPageSegmentHandler just above,
     // which is what ties these two pages to the ScheduleSegmentHandler.
     phm.addPageSegment("database/instance/archivePurgeAlertLog", "SCHEDULE_SEGMENT");
     phm.addPageSegment("database/instance/archivePurgeTraceFile", "SCHEDULE_SEGMENT");

      phm.setPageHandler("database/txt", dbcr); //Text Indexing

      TDEController tdecr = new TDEController();
      // TDE pages get a dedicated controller under the security path.
      phm.setPageHandler("database/security/tde", tdecr);

      //Usage: Standard Baselines
      RdbmsBaselineController bc = new RdbmsBaselineController();
      // Standard baselines are served by RdbmsBaselineController under database/baselines, while
      // AWR baselines use BaselineController under database/awrbaselines.
      phm.setPageHandler("database/baselines", bc);

      //Usage: AWR Based Baselines
      BaselineController bcp = new BaselineController();
      phm.setPageHandler("database/awrbaselines", bcp);

      if (EMServletUtil.isEmbeddedDBConsoleMode(context))
      {
         // In console mode the top-level baselines path reuses the same BaselineController
         // instance already mapped to database/awrbaselines.
         phm.setPageHandler("baselines", bcp);
      }


      BaselineEventHandler beh = new BaselineEventHandler();
      phm.setPageHandler("database/bsln", beh);

      StreamsControllerResolver strmCR = new StreamsControllerResolver();
      phm.setPageHandler("database/dist/streams", strmCR);

      // The time picker segment is registered once under TIMEPICKER_SEGMENT and then attached by
      // that name to the four instance pages below.
      phm.setPageSegmentHandler("TIMEPICKER_SEGMENT", new TimePickerSegmentHandler());

     phm.addPageSegment("database/instance/searchSQLs", "TIMEPICKER_SEGMENT");
     phm.addPageSegment("database/instance/stsCreate", "TIMEPICKER_SEGMENT");
     phm.addPageSegment("database/instance/stsLoad", "TIMEPICKER_SEGMENT");
     phm.addPageSegment("database/instance/awrBaseline", "TIMEPICKER_SEGMENT");

      // Topology controllers live in a separate TopoManager, keyed by a topology page type rather
      // than by a console path.
      TopoManager tm = TopoManager.getInstance(context);
      tm.setTopoController("streamsTopoPageType", new StreamsTopologyController());

      AdvReplicationControllerResolver advRepCR = new AdvReplicationControllerResolver();
      // Advanced replication and, below, enterprise security each use a resolver instance for
      // their whole path prefix.
      phm.setPageHandler("database/dist/advRepl", advRepCR);

      // Enterprise DB security
     EntDBSecControllerResolver entDbCR = new EntDBSecControllerResolver();
      phm.setPageHandler("database/EntDBSec", entDbCR);

    if(m_log.isDebugEnabled())
    {
        m_log.debug("setting up allmetrics override controller");
    }

     MetricController mc = new MetricController();
     // Metric pages under database/metrics are handled by this MetricController.
     phm.setPageHandler("database/metrics", mc);
  
     //DBHealthController
     DBHealthController dbc = new DBHealthController();
     // The health and HM controllers report their own base paths through getPageBase, so those
     // paths are set by the controllers. The HMController instance is also mapped to the two swb
     // checker paths.
     phm.setPageHandler(dbc.getPageBase(), dbc);
     //for HM
     HMController hmc = new HMController();
     phm.setPageHandler(hmc.getPageBase(), hmc);
     phm.setPageHandler("swb/homeCheckers", hmc);
     phm.setPageHandler("swb/incCheckers", hmc);

     // ControllerRegistrar adds its own handlers to the same manager after all the registrations
     // above.
     ControllerRegistrar.registerAll(phm);

	if( EMServletUtil.isEmbeddedDBConsoleMode(context) )
	{
		try
		{
			// All three console-mode steps share one catch of Throwable: a failure at any step
			// skips the rest of this block, is logged with its stack trace, and init continues.
			EMDUrlMonitor.startMonitoring(context);

			TargetManager tgtMgr = TargetManager.getInstance();
			// The factory is handed over as a reflective Method for
			// ConfigFileTargetAccess.newTargetAccess, with parameter types from
			// FACTORY_METHODARGS. getDeclaredMethod throws NoSuchMethodException when no method
			// has exactly that signature, and that exception lands in the catch below.
			tgtMgr.registerOfflineTargetAccessFactory
						(ConfigFileTargetAccess.class.getDeclaredMethod
							("newTargetAccess", ConfigFileTargetAccess.FACTORY_METHODARGS));

			TargetTopologyManager tgtTopoMgr = TargetTopologyManager.getInstance();
			tgtTopoMgr.registerOfflineTopologyManager(OfflineTopologyManager.class);
		}
		catch( Throwable t )
		{
			m_log.error( t.getMessage(), t );
		}
	}

      // Image factories are registered either under an explicit path or through the one-argument
      // form, where this code supplies no path.
      ImageFactoryManager ifm = ImageFactoryManager.getInstance(context);
     ifm.addImageFactory("database/instance/charts",      new
         AdviceChartFactory());

      ifm.addImageFactory("database/util/prerend",     new
         PrerenderedImageFactory());

     // AutoTask and the two SQL tuning chart factories use the one-argument form.
     ifm.addImageFactory(new AutoTaskImageFactory()); // AutoTask Charts
     ifm.addImageFactory(new SQLTuneImageFactory()); // SQLTune Charts
     ifm.addImageFactory(new SQLTuneTimeImageFactory()); // SQLTune Time Plan
     ifm.addImageFactory("database/storage/TSGraph", new
         TSGraphImageFactory());

     ifm.addImageFactory("database/storage/TopologyGraph", new
         TopologyGraphImageFactory());
	BaselineImageFactory bif = new BaselineImageFactory();
	// BaselineImageFactory is registered under the name it reports from getName.
	ifm.addImageFactory(bif.getName(), bif );

      IntegrationManager im = IntegrationManager.getInstance(context);

      // Database targets get an Em2go-aware generator for the instance sitemap with a separate
      // Em2go path, and event=doLoad is added as a request parameter.
      URLGeneratorEm2go ugEm2go = URLGeneratorEm2go.getInstance("database/instance/sitemap",
         "database/em2go/instance/sitemap", "REQUEST_PARAMETER", false);
      ugEm2go.addRequestParam("event", "doLoad");
      im.setTargetURLGenerator("oracle_database", ugEm2go);

      URLGenerator ug = URLGenerator.create("database/osm/osmSitemap", "REQUEST_PARAMETER");
      ug.addRequestParam("event", "doLoad");
      // OSM targets get a plain generator for the OSM sitemap, also with event=doLoad.
      im.setTargetURLGenerator("osm_instance", ug);

      // OSM and ASM integration
	try
	{
		// Diagnostic access and UI providers are registered for oracle_database, rac_database and
		// osm_instance; the two database types share DBDriver and DBUIProvider, and the OSM type
		// uses the ASM classes. One catch covers all six calls, so a failure skips the remaining
		// registrations in this block only.
		DiagFramework.getInstance().registerDiagAccess
							("oracle_database", DBDriver.class);
		SwbUIManager.getInstance().registerUIProvider
							("oracle_database", DBUIProvider.class);

		DiagFramework.getInstance().registerDiagAccess
							("rac_database", DBDriver.class);
		SwbUIManager.getInstance().registerUIProvider
							("rac_database", DBUIProvider.class);

		DiagFramework.getInstance().registerDiagAccess
							("osm_instance", ASMDriver.class);
		SwbUIManager.getInstance().registerUIProvider
							("osm_instance", ASMUIProvider.class);
	}
	catch( Throwable t )
	{
		m_log.error( t.getMessage(), t );
	}

      // Database group
      ug = URLGenerator.create("database/group", "REQUEST_PARAMETER");
      // The database group target type is first given a plain generator on database/group.
      im.setTargetURLGenerator("oracle_database_group", ug);

      // Register the EM2GO  generator
      ugEm2go = URLGeneratorEm2go.getInstance( "database/group", Em2goUtil.getEm2goPathForLink("database/group"),
              "REQUEST_PARAMETER", false );
      // The same target type is then given an Em2go generator whose Em2go path Em2goUtil derives
      // from database/group. This call runs after the plain one, so how IntegrationManager treats
      // a repeated target type decides which generator is used.
      im.setTargetURLGenerator( "oracle_database_group", ugEm2go );

      // ASM target configuration
      ConfigHandlerManager chm = ConfigHandlerManager.getInstance(context);
      // OSM targets get their configuration handler through this context's ConfigHandlerManager.
      chm.setConfigHandler("osm_instance", new OsmTargetConfigHandler());

     // Alert log metric details
     URLGenerator currentAlertLogGenerator = URLGenerator.create("database/monitoring/alertLogEntries", "PATHINFO");
     // The alert log entries page is registered for METRIC_DETAILS with PATHINFO encoding and an
     // AlertLogAlertCondition; METRIC_DETAILS gets another page URL generator later in init.
     im.setPageURLGenerator("METRIC_DETAILS", currentAlertLogGenerator, new AlertLogAlertCondition ());

    // Register the EM baseline engine
    try
    {
        BaselineEngineRegistry registry = BaselineEngineRegistry.getRegistry();
        // The EM baseline engine is registered under the RDBMS baselineable condition. A failure
        // is logged on BaselineEngine's own logger rather than this class's, and init continues.
        registry.register( EmBaselineEngine.class,  RdbmsBaselineController.getBaselineableCondition() );
    }
    catch ( Exception x )
    {
        // Log and continue
        BaselineEngine.s_log.error( x.getMessage(), x );
    }

     // Edit tablespace

     DynamicLink relatedlink = new DynamicLink(new TablespaceURLGenerator());
     // Every related link below has the same shape: a DynamicLink around a generator, a name, a
     // bundleClass and textKey that select the label from a resource bundle, and usually a
     // pageType. The variable relatedlink is reused, so each link must be added before it is
     // reassigned.
     relatedlink.setName("EDIT_TABLESPACE");
     relatedlink.setProperty("bundleClass","oracle.sysman.db.rsc.stor.TablespaceMsg");
     relatedlink.setProperty("textKey","EDIT_TABLESPACE_LINK");
     relatedlink.setProperty("pageType", "EDIT_TABLESPACE");

     // One DynamicLink object is added to both METRIC_DETAILS and EM2GO_METRIC_DETAILS, each time
     // with its own TablespaceMetricCondition instance.
     im.addRelatedLink("METRIC_DETAILS", relatedlink, new TablespaceMetricCondition());
     im.addRelatedLink("EM2GO_METRIC_DETAILS", relatedlink, new TablespaceMetricCondition());
     URLGenerator currentdblockGenerator = URLGenerator.create("database/instance/lock");
     currentdblockGenerator.addRequestParam("event", "doLoad");
     // The lock page is opened in its blocking-locks view through event=doLoad and
     // viewBy=blockingLocks.
     currentdblockGenerator.addRequestParam("viewBy", "blockingLocks");


     // Database locks
     relatedlink = new DynamicLink(currentdblockGenerator);
     relatedlink.setName("DB_LOCK");
     relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
     relatedlink.setProperty("textKey", "VIEW_DATABASE_LOCKS");
     relatedlink.setProperty("pageType", "DB_LOCK");

     // Shown for the UserBlock metric through MetricCondition; the blocking sessions link below
     // uses a second condition on the same metric with the version check enabled.
     im.addRelatedLink("METRIC_DETAILS", relatedlink, new MetricCondition("UserBlock"));

     // Blocking sessions
     URLGenerator currentblocksessGenerator = URLGenerator.create("database/instance/blockingSessions");
     currentblocksessGenerator.addRequestParam("event", "doLoad");
     
     relatedlink = new DynamicLink(currentblocksessGenerator);
     relatedlink.setName("BLOCK_SESS");
     relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
     relatedlink.setProperty("textKey", "BLOCKING_SESS_HEADER");
     relatedlink.setProperty("pageType", "BLOCK_SESS");

      // related link for block_sess, checked against database version 10.1.0
     MetricCondition blocksesscond = new MetricCondition("UserBlock");
      blocksesscond.setDBVersionCheck(true,"10.1.0");    
     im.addRelatedLink("METRIC_DETAILS", relatedlink, blocksesscond);

     // System waits
     URLGenerator syssesswaitGenerator = URLGenerator.create("database/instance/blockingSessions");
     syssesswaitGenerator.addRequestParam("event", "doLoad");
     
     // This link opens the same blocking sessions page with the same text key as BLOCK_SESS, but
     // has its own name and pageType and is tied to the sessions_in_wait metric.
     relatedlink = new DynamicLink(syssesswaitGenerator);
     relatedlink.setName("SYS_SESS_WAIT");
     relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
     relatedlink.setProperty("textKey", "BLOCKING_SESS_HEADER");
     relatedlink.setProperty("pageType", "SYS_SESS_WAIT");

      // related link on system waits, checked against database version 10.1.0
     MetricCondition syssesswaitcond = new MetricCondition ("sessions_in_wait");
     syssesswaitcond.setDBVersionCheck(true,"10.1.0");    
     im.addRelatedLink("METRIC_DETAILS", relatedlink, syssesswaitcond);
     // Instance throughput
     URLGenerator currentthrpGenerator = URLGenerator.create("database/instance/instanceActivity");
     currentthrpGenerator.addRequestParam("event", "doLoad");
     // pageNum=2 is sent to the instance activity page together with event=doLoad.
     currentthrpGenerator.addRequestParam("pageNum", "2");

     relatedlink = new DynamicLink(currentthrpGenerator);
     relatedlink.setName("THROUGHPUT");
     relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
     relatedlink.setProperty("textKey","INSTANCE_ACTIVITY");
     relatedlink.setProperty("pageType", "THROUGHPUT");

     // Shown for the instance_throughput metric.
     im.addRelatedLink("METRIC_DETAILS", relatedlink, new MetricCondition ("instance_throughput"));

     // View instance active memory
     URLGenerator sgapoolGenerator = URLGenerator.create("database/instance/memory");
    
     relatedlink = new DynamicLink(sgapoolGenerator);
     relatedlink.setName("SGA_POOL_WASTE");
     relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
     relatedlink.setProperty("textKey","database/sgaOverview");
     relatedlink.setProperty("pageType", "SGA_POOL_WASTE");

     // Shown for the sga_pool_wastage metric; the textKey here is a path-like key in the DBMsg
     // bundle.
     im.addRelatedLink("METRIC_DETAILS", relatedlink, new MetricCondition ("sga_pool_wastage"));

     // Wait bottlenecks
     WaitClassURLGenerator waitclassGenerator = new WaitClassURLGenerator("database/instance/waitDetails");

     // WaitClassURLGenerator acts as both generator and condition here, so this link appears only
     // for wait_bottlenecks columns found in its wait-event table.
     relatedlink = new DynamicLink(waitclassGenerator);
     relatedlink.setName("WAIT_BNECK");
     relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
     relatedlink.setProperty("textKey","WAIT_CLASS");
     relatedlink.setProperty("pageType","WAIT_BNECK");

     im.addRelatedLink("METRIC_DETAILS", relatedlink, waitclassGenerator);

     // Wait sessions
     WaitClassURLGenerator sessctGenerator = new WaitClassURLGenerator("database/instance/waitDetails");

     // This link builds its URL with a WaitClassURLGenerator, whose getURL treats keyValue as the
     // wait event when the metric is wait_sess, but its visibility comes from MetricCondition on
     // wait_sess rather than from the generator.
     relatedlink = new DynamicLink(sessctGenerator);
     relatedlink.setName("WAIT_SESSCT");
     relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
     relatedlink.setProperty("textKey","WAIT_CLASS");
     relatedlink.setProperty("pageType","WAIT_SESSCT");

     im.addRelatedLink("METRIC_DETAILS", relatedlink, new MetricCondition ("wait_sess"));

     // Sessions
     URLGenerator suspsessGenerator = URLGenerator.create("database/instance/topSessions");
     suspsessGenerator.addRequestParam("event", "doLoad");

     relatedlink = new DynamicLink(suspsessGenerator);
     relatedlink.setName("SUSP_SESS");
     relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
     relatedlink.setProperty("textKey","database/instance/topSessions");
     relatedlink.setProperty("pageType","SUSP_SESS");

     // Shown for the suspended_session metric, opening the top sessions page with event=doLoad.
     im.addRelatedLink("METRIC_DETAILS", relatedlink, new MetricCondition ("suspended_session"));

     // Missing media files

     URLGenerator mmfileGenerator = URLGenerator.create("database/rec/recovery");
     // The three recovery links MM_FILE, CD_BLOCK and DF_RECOVERY each use their own generator for
     // database/rec/recovery with event=start, and differ only in name, pageType and the
     // ha_recovery column their condition requires.
     mmfileGenerator.addRequestParam("event", "start");

     relatedlink = new DynamicLink(mmfileGenerator);
     relatedlink.setName("MM_FILE");
     relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
     relatedlink.setProperty("textKey", "RECOVERY");
     relatedlink.setProperty("pageType", "MM_FILE");
     // GenericCondition needs an exact match on both values: metric ha_recovery and column
     // missing_media_files. Metric ha_recovery with column corrupt_data_blocks satisfies only the
     // next link.
     im.addRelatedLink("METRIC_DETAILS", relatedlink, new GenericCondition ("ha_recovery", "missing_media_files"));  

     // Corrupt data blocks

     URLGenerator cdBlockGenerator = URLGenerator.create("database/rec/recovery");
     cdBlockGenerator.addRequestParam("event", "start");
 
     relatedlink = new DynamicLink(cdBlockGenerator);
     relatedlink.setName("CD_BLOCK");
     relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
     relatedlink.setProperty("textKey", "RECOVERY");
     relatedlink.setProperty("pageType", "CD_BLOCK");
 
     im.addRelatedLink("METRIC_DETAILS", relatedlink, new GenericCondition ("ha_recovery", "corrupt_data_blocks")); 

     // Datafiles needing recovery
     URLGenerator dfRecoveryGenerator = URLGenerator.create("database/rec/recovery");
     dfRecoveryGenerator.addRequestParam("event", "start");
 
     relatedlink = new DynamicLink(dfRecoveryGenerator);
     relatedlink.setName("DF_RECOVERY");
     relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
     relatedlink.setProperty("textKey", "RECOVERY");
     relatedlink.setProperty("pageType", "DF_RECOVERY");
 
     im.addRelatedLink("METRIC_DETAILS", relatedlink, new GenericCondition ("ha_recovery", "datafiles_need_recovery")); 

     // Data Guard status

     URLGenerator dgGenerator = URLGenerator.create("database/dataguard"); 
    
     relatedlink = new DynamicLink(dgGenerator);
     relatedlink.setName("DG_STATUS");
     relatedlink.setProperty("bundleClass", "oracle.sysman.db.dg.rsc.DGMsg");
     relatedlink.setProperty("textKey", "DATA_GUARD");
     relatedlink.setProperty("pageType", "DG_STATUS");
 
     // Visibility comes from DGCondition, which accepts any metric whose name starts with
     // dataguard, or the observer metric with column ob_status.
     im.addRelatedLink("METRIC_DETAILS", relatedlink, new DGCondition());


     // Archive system: backup
     URLGenerator aLogBackupGenerator = URLGenerator.create("database/rec/backup");
     // The three archive links for backup, recovery settings and backup settings each get a
     // GenericCondition on archFull and archUsedPercent, so they appear together or not at all.
     aLogBackupGenerator.addRequestParam("event", "start");
  
     relatedlink = new DynamicLink(aLogBackupGenerator);
     relatedlink.setName("AL_BACKUP");
     relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
     relatedlink.setProperty("textKey", "BACKUP");
     relatedlink.setProperty("pageType", "AL_BACKUP");
  
     im.addRelatedLink("METRIC_DETAILS", relatedlink, new GenericCondition ("archFull", "archUsedPercent"));

     // Archive system: recovery settings
     URLGenerator aLogRecoveryGenerator = URLGenerator.create("database/instance/recovery");
 
     relatedlink = new DynamicLink(aLogRecoveryGenerator);
     relatedlink.setName("AL_REC_SETTINGS");
     relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
     relatedlink.setProperty("textKey", "RECOVERY_SETTINGS");
     relatedlink.setProperty("pageType", "AL_REC_SETTINGS");
 
     im.addRelatedLink("METRIC_DETAILS", relatedlink, new GenericCondition ("archFull", "archUsedPercent")); 
     
     // Archive system: backup settings
     URLGenerator aLogBackupSettingsGenerator = URLGenerator.create("database/rec/config");
     aLogBackupSettingsGenerator.addRequestParam("event", "start");
 
     relatedlink = new DynamicLink(aLogBackupSettingsGenerator);
     relatedlink.setName("AL_BKUP_SETTINGS");
     relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
     relatedlink.setProperty("textKey", "BACKUP_SETTINGS");
     relatedlink.setProperty("pageType", "AL_BKUP_SETTINGS");
 
     im.addRelatedLink("METRIC_DETAILS", relatedlink, new GenericCondition ("archFull", "archUsedPercent"));

     // Database limit

    URLGenerator dblGenerator = URLGenerator.create("database/instance/initParameters");
 
    relatedlink = new DynamicLink(dblGenerator);
    relatedlink.setName("DB_LIMIT");
    relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
    relatedlink.setProperty("textKey", "INIT_PARAMS");
    relatedlink.setProperty("pageType", "DB_LIMIT");
 
    // DB_LIMIT is conditioned on the Database_Resource_Usage metric through MetricCondition, while
    // the top sessions link below is narrowed by DBLimitCondition to process_usage and
    // session_usage.
    im.addRelatedLink("METRIC_DETAILS", relatedlink, new MetricCondition ("Database_Resource_Usage"));

     // Database limit: top sessions
    URLGenerator dbltsGenerator = URLGenerator.create("database/instance/topSessions");
    dbltsGenerator.addRequestParam("event", "doLoad");
    
    // topNChoice=all is sent to the top sessions page alongside event=doLoad.
    dbltsGenerator.addRequestParam("topNChoice", "all");
 
    relatedlink = new DynamicLink(dbltsGenerator);
    relatedlink.setName("DB_LIMIT_TS");
    relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
    relatedlink.setProperty("textKey", "database/instance/topSessions");
    relatedlink.setProperty("pageType", "DB_LIMIT_TS");
 
    im.addRelatedLink("METRIC_DETAILS", relatedlink, new DBLimitCondition());

    URLGenerator dra = URLGenerator.create("database/rec/idr/idr");
    dra.addRequestParam("event", "idrDataRepair");

    relatedlink = new DynamicLink(dra);
    relatedlink.setName("DRA_RECOVERY");
    relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.rec.IdrMsg");
    relatedlink.setProperty("textKey", "IDR_DATA_TITLE");
    relatedlink.setProperty("pageType", "DRA_RECOVERY");

    // The data repair link goes on both ALERT_DETAILS and METRIC_DETAILS, each with a
    // GenericCondition on adrAlertLogDataFailure and dataFailureErrStack.
    im.addRelatedLink("ALERT_DETAILS", relatedlink, new GenericCondition(
                         "adrAlertLogDataFailure", "dataFailureErrStack"));
    im.addRelatedLink("METRIC_DETAILS", relatedlink, new GenericCondition(
                         "adrAlertLogDataFailure", "dataFailureErrStack"));


    // link to the checker central

    URLGenerator checkerCentral = URLGenerator.create("swb/hm/checkerCentral");

    // The checker central link follows the same two-page pattern, keyed on
    // adrAlertLogCheckerFailure and genericCheckerFailureErrStack, with its label from the SwbMsg
    // bundle.
    relatedlink = new DynamicLink(checkerCentral);
    relatedlink.setName("CHECKER_CENTRAL");
    relatedlink.setProperty("bundleClass",
                        "oracle.sysman.dbTarget.swb.console.SwbMsg");

    relatedlink.setProperty("textKey", "CHECKER_CENTRAL");
    relatedlink.setProperty("pageType", "DRA_RECOVERY");

    im.addRelatedLink("ALERT_DETAILS", relatedlink, new GenericCondition(
                         "adrAlertLogCheckerFailure", "genericCheckerFailureErrStack"));
    im.addRelatedLink("METRIC_DETAILS", relatedlink, new GenericCondition(
                         "adrAlertLogCheckerFailure", "genericCheckerFailureErrStack"));


    /**
     * The alert will have the advisory suggestion at the bottom
     * of the page. Based on the advisory name, a link to the advisory page
     * will be provided.
     */
    AlertAdvisoryURLGenerator advisorFromAlert = new AlertAdvisoryURLGenerator();

    // Each advisory destination gets a new HashMap, so the ADDM parameters (event=view) and the
    // Undo Advisor parameters (event=reset, id=2) live in separate map objects.
    HashMap props = new HashMap();
    props.put("event", "view");
    advisorFromAlert.registerAdvisoryDestination("ADDM",
                                                 "/console/database/instance/hdm",
                                                 props);

    props = new HashMap();
    props.put("event", "reset");
    props.put("id", "2");
    advisorFromAlert.registerAdvisoryDestination("Undo Advisor",
                                                 "/console/database/instance/undoAdvisory",
                                                  props);
    // The advisory generator is passed as both generator and condition for the ADVISORY page type.
    im.setPageURLGenerator("ADVISORY", advisorFromAlert, advisorFromAlert);


    /**
     * To route the following 'related links' to the
     * corresponding pages in the new DB console.
     */

    MetricsURLGenerator mUrlGen = new MetricsURLGenerator(DB_PERF_PAGE);

    // Each MetricsURLGenerator is bound to one page constant and serves as its own condition. One
    // metric column can enable several of these links at once: user_cpu_time_cnt on
    // wait_bottlenecks shows both DB_PERF_PAGE and TOP_SESS_PAGE.
    relatedlink = new DynamicLink(mUrlGen);
    relatedlink.setName("DB_PERF_PAGE");
    relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
    relatedlink.setProperty("textKey", "DB_PERF");

    im.addRelatedLink("METRIC_DETAILS", relatedlink, mUrlGen);


    mUrlGen = new MetricsURLGenerator(TOP_SESS_PAGE);

    relatedlink = new DynamicLink(mUrlGen);
    relatedlink.setName("TOP_SESS_PAGE");
    relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
    relatedlink.setProperty("textKey", "database/instance/topSessions");

    im.addRelatedLink("METRIC_DETAILS", relatedlink, mUrlGen);


    mUrlGen = new MetricsURLGenerator(WAIT_USERIO_PAGE);

    relatedlink = new DynamicLink(mUrlGen);
    relatedlink.setName("WAIT_USERIO_PAGE");
    relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
    relatedlink.setProperty("textKey", "ACT_SESS_USERIO");

    im.addRelatedLink("METRIC_DETAILS", relatedlink, mUrlGen);

    mUrlGen = new MetricsURLGenerator(BASELINE_SQL_PAGE);

    relatedlink = new DynamicLink(mUrlGen);
    relatedlink.setName("BASELINE_SQL_PAGE");
    relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
    relatedlink.setProperty("textKey", "BASELINE_SQL");

    // The baseline SQL link is shown for sql_response with column time.
    im.addRelatedLink("METRIC_DETAILS", relatedlink, mUrlGen);

    URLGenerator baselineURLGen = URLGenerator.create("database/baselines/registerDataSources");

    // BASELINE_METRICS points at the baseline data source registration page and reuses the RDBMS
    // baselineable condition.
    im.setPageURLGenerator("BASELINE_METRICS", baselineURLGen, RdbmsBaselineController.getBaselineableCondition());

    // Add a link from the agent home page to the baseline admin page.
    // This will only be shown if the target is not baselineable, ie not configured for baselining.
    relatedlink = new DynamicLink( URLGenerator.create("baselines/systemStatus", new String[]{"target", "type"} ) );
    // The systemStatus generator was created with the property names target and type.
    relatedlink.setName("BASELINE_ADMIN");
    relatedlink.setProperty("bundleClass", BaselineMsg.class.getName());
    relatedlink.setProperty("textKey", "TITLE_MANAGEBASELINING");
    im.addRelatedLink("default_homepage", relatedlink, new Condition()
    {
        public boolean isSatisified(ServletContext context, ServletRequest request, String pageType, Map properties)
        {
            // The map must be non-null and hold String values under target and type, or the casts
            // and lookups fail.
            String targetName =  (String)properties.get("target");
            String targetType = (String)properties.get("type");
            // The link is shown when the registry reports the target as not baselineable and the
            // RDBMS condition holds. If isBaselineable returns true, && stops there and the second
            // condition is never evaluated.
            return ( !BaselineEngineRegistry.getRegistry().isBaselineable(context, request, targetName, targetType)  &&
                  RdbmsBaselineController.getBaselineableCondition().isSatisified(context, request, pageType, properties) );
       }
    });

    if (m_log.isDebugEnabled())
            m_log.debug("DBAdminIntegration:  Setting up override console pages for this release");


    // Need to override URL generator for metrics beans so that the beans can use
    // the overridden collection or evaluation steps.
    DatalessAlertURLGenerator dlURLGenerator = new DatalessAlertURLGenerator();
    // DatalessAlertURLGenerator is its own condition, like the McAvg, all-metrics and
    // notification-rule generators that follow.
    im.setPageURLGenerator("METRIC_DETAILS", dlURLGenerator, dlURLGenerator);

    McAvgURLGenerator mcAvgURLGenerator = new McAvgURLGenerator();
    im.setPageURLGenerator("METRIC_INDEX_DETAILS", mcAvgURLGenerator, mcAvgURLGenerator);

    // Go to Related Page for All metrics
    AllMetricsURLGenerator allMetricsURLGenerator = new AllMetricsURLGenerator();
    im.setPageURLGenerator("ALL_METRICS", allMetricsURLGenerator, allMetricsURLGenerator);

    // Go to Page for Notif rules
    NotifRulesURLGenerator nrURLGenerator = new NotifRulesURLGenerator();
    im.setPageURLGenerator("SELECT_METRIC_OBJECTS", nrURLGenerator, nrURLGenerator);

    // Common property names used for all the generated URLs for scheduler jobs, chains, etc pages
    String schedProps[] = {"target", "type"};

    // Each scheduler page generator receives the property names in schedProps. Programs, windows,
    // window groups and global attributes also add event=doLoad; jobs, chains, schedules and
    // classes do not.
    URLGenerator jobsGenerator = URLGenerator.create("database/instance/schr/jobs", schedProps);
    DynamicLink jobsRelatedlink = new DynamicLink(jobsGenerator);
    jobsRelatedlink.setName("JOBS");
    jobsRelatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
    jobsRelatedlink.setProperty("textKey","JOBS");

    URLGenerator chainsGenerator = URLGenerator.create("database/instance/schr/chains", schedProps);
    DynamicLink chainsRelatedlink = new DynamicLink(chainsGenerator);
    chainsRelatedlink.setName("CHAINS");
    chainsRelatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
    chainsRelatedlink.setProperty("textKey","CHAINS");

    URLGenerator schedulesGenerator = URLGenerator.create("database/instance/schr/schedules", schedProps);
    DynamicLink schedulesRelatedlink = new DynamicLink(schedulesGenerator);
    schedulesRelatedlink.setName("SCHEDULES");
    schedulesRelatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
    schedulesRelatedlink.setProperty("textKey","SCHEDULES");

    URLGenerator programsGenerator = URLGenerator.create("database/instance/schr/programs", schedProps);
    programsGenerator.addRequestParam("event", "doLoad");
    DynamicLink programsRelatedlink = new DynamicLink(programsGenerator);
    programsRelatedlink.setName("PROGRAMS");
    programsRelatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
    programsRelatedlink.setProperty("textKey","PROGRAMS");

    URLGenerator classesGenerator = URLGenerator.create("database/instance/schr/classes", schedProps);
    DynamicLink classesRelatedlink = new DynamicLink(classesGenerator);
    classesRelatedlink.setName("JOB_CLASSES");
    classesRelatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
    classesRelatedlink.setProperty("textKey","JOB_CLASSES");

    URLGenerator windowsGenerator = URLGenerator.create("database/instance/schr/windows", schedProps);
    windowsGenerator.addRequestParam("event", "doLoad");
    DynamicLink windowsRelatedlink = new DynamicLink(windowsGenerator);
    windowsRelatedlink.setName("WINDOWS");
    windowsRelatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
    windowsRelatedlink.setProperty("textKey","WINDOWS");

    URLGenerator windowGroupsGenerator = URLGenerator.create("database/instance/schr/windowGroups", schedProps);
    windowGroupsGenerator.addRequestParam("event", "doLoad");
    DynamicLink windowGroupsRelatedlink = new DynamicLink(windowGroupsGenerator);
    windowGroupsRelatedlink.setName("WINDOW_GROUPS");
    windowGroupsRelatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
    windowGroupsRelatedlink.setProperty("textKey","WINDOW_GROUPS");


    URLGenerator attributesGenerator = URLGenerator.create("database/instance/schr/attributes", schedProps);
    attributesGenerator.addRequestParam("event", "doLoad");
    DynamicLink attributesRelatedlink = new DynamicLink(attributesGenerator);
    attributesRelatedlink.setName("GLOBAL_ATTRIBUTES");
    attributesRelatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
    attributesRelatedlink.setProperty("textKey","GLOBAL_ATTRIBUTES");


    // Version condition for the chains link
    VersionCondition verCond = new VersionCondition("10.2");

    // Now add related links for the scheduler jobs / program etc pages.
    // Related link on jobs page - chains, schedules etc.
    im.addRelatedLink("SCHEDULER_JOBS", chainsRelatedlink, verCond);
    // Each of the eight scheduler page types receives seven related links, one to every other
    // scheduler page and none to itself. Only the chains link is gated, always by the same
    // VersionCondition built for 10.2; the other six are added without a condition.
    im.addRelatedLink("SCHEDULER_JOBS", schedulesRelatedlink);
    im.addRelatedLink("SCHEDULER_JOBS", programsRelatedlink);
    im.addRelatedLink("SCHEDULER_JOBS", classesRelatedlink);
    im.addRelatedLink("SCHEDULER_JOBS", windowsRelatedlink);
    im.addRelatedLink("SCHEDULER_JOBS", windowGroupsRelatedlink);
    im.addRelatedLink("SCHEDULER_JOBS", attributesRelatedlink);

    // Related link on Attributes page - jobs, chains, schedules, etc  (only for the index page links)
    im.addRelatedLink("SCHEDULER_ATTRIBUTES", jobsRelatedlink);
    im.addRelatedLink("SCHEDULER_ATTRIBUTES", chainsRelatedlink, verCond);
    im.addRelatedLink("SCHEDULER_ATTRIBUTES", schedulesRelatedlink);
    im.addRelatedLink("SCHEDULER_ATTRIBUTES", programsRelatedlink);
    im.addRelatedLink("SCHEDULER_ATTRIBUTES", classesRelatedlink);
    im.addRelatedLink("SCHEDULER_ATTRIBUTES", windowsRelatedlink);
    im.addRelatedLink("SCHEDULER_ATTRIBUTES", windowGroupsRelatedlink);

    // Related link on Chains page - jobs, schedules, etc
    im.addRelatedLink("SCHEDULER_CHAINS", jobsRelatedlink);
    im.addRelatedLink("SCHEDULER_CHAINS", schedulesRelatedlink);
    im.addRelatedLink("SCHEDULER_CHAINS", programsRelatedlink);
    im.addRelatedLink("SCHEDULER_CHAINS", classesRelatedlink);
    im.addRelatedLink("SCHEDULER_CHAINS", windowsRelatedlink);
    im.addRelatedLink("SCHEDULER_CHAINS", windowGroupsRelatedlink);
    im.addRelatedLink("SCHEDULER_CHAINS", attributesRelatedlink);

    // Related link on Programs page - jobs chains, schedules, etc
    im.addRelatedLink("SCHEDULER_PROGRAMS", jobsRelatedlink);
    im.addRelatedLink("SCHEDULER_PROGRAMS", chainsRelatedlink, verCond);
    im.addRelatedLink("SCHEDULER_PROGRAMS", schedulesRelatedlink);
    im.addRelatedLink("SCHEDULER_PROGRAMS", classesRelatedlink);
    im.addRelatedLink("SCHEDULER_PROGRAMS", windowsRelatedlink);
    im.addRelatedLink("SCHEDULER_PROGRAMS", windowGroupsRelatedlink);
    im.addRelatedLink("SCHEDULER_PROGRAMS", attributesRelatedlink);

    // Related link on Schedules page - jobs, chains, programs etc
    im.addRelatedLink("SCHEDULER_SCHEDULES", jobsRelatedlink);
    im.addRelatedLink("SCHEDULER_SCHEDULES", chainsRelatedlink, verCond);
    im.addRelatedLink("SCHEDULER_SCHEDULES", programsRelatedlink);
    im.addRelatedLink("SCHEDULER_SCHEDULES", classesRelatedlink);
    im.addRelatedLink("SCHEDULER_SCHEDULES", windowsRelatedlink);
    im.addRelatedLink("SCHEDULER_SCHEDULES", windowGroupsRelatedlink);
    im.addRelatedLink("SCHEDULER_SCHEDULES", attributesRelatedlink);

    // Related links on job classes page - jobs, chains, schedules etc
    im.addRelatedLink("SCHEDULER_CLASSES", jobsRelatedlink);
    im.addRelatedLink("SCHEDULER_CLASSES", chainsRelatedlink, verCond);
    im.addRelatedLink("SCHEDULER_CLASSES", schedulesRelatedlink);
    im.addRelatedLink("SCHEDULER_CLASSES", programsRelatedlink);
    im.addRelatedLink("SCHEDULER_CLASSES", windowsRelatedlink);
    im.addRelatedLink("SCHEDULER_CLASSES", windowGroupsRelatedlink);
    im.addRelatedLink("SCHEDULER_CLASSES", attributesRelatedlink);

    // Related links on windows page - jobs, chains, schedules etc
    im.addRelatedLink("SCHEDULER_WINDOWS", jobsRelatedlink);
    im.addRelatedLink("SCHEDULER_WINDOWS", chainsRelatedlink, verCond);
    im.addRelatedLink("SCHEDULER_WINDOWS", schedulesRelatedlink);
    im.addRelatedLink("SCHEDULER_WINDOWS", programsRelatedlink);
    im.addRelatedLink("SCHEDULER_WINDOWS", classesRelatedlink);
    im.addRelatedLink("SCHEDULER_WINDOWS", windowGroupsRelatedlink);
    im.addRelatedLink("SCHEDULER_WINDOWS", attributesRelatedlink);

    // Related links on window groups page - jobs, schedules etc
    im.addRelatedLink("SCHEDULER_WINDOWGROUPS", jobsRelatedlink);
    im.addRelatedLink("SCHEDULER_WINDOWGROUPS", chainsRelatedlink, verCond);
    im.addRelatedLink("SCHEDULER_WINDOWGROUPS", schedulesRelatedlink);
    im.addRelatedLink("SCHEDULER_WINDOWGROUPS", programsRelatedlink);
    im.addRelatedLink("SCHEDULER_WINDOWGROUPS", classesRelatedlink);
    im.addRelatedLink("SCHEDULER_WINDOWGROUPS", windowsRelatedlink);
    im.addRelatedLink("SCHEDULER_WINDOWGROUPS", attributesRelatedlink);

    // ASM disk group related links
    relatedlink = new DynamicLink(new DiskGroupURLGenerator());
    relatedlink.setName("DISKGROUP_HOME");
    relatedlink.setProperty("bundleClass","oracle.sysman.db.rsc.osm.OsmObjectMsg");
    relatedlink.setProperty("textKey","DISKGROUPS");
    relatedlink.setProperty("pageType", "DISKGROUP_HOME");
    // The disk group link uses DiskGroupCondition, which accepts diskgroup_imbalance with
    // computedImbalance or computedMaxUsed.
    im.addRelatedLink("METRIC_DETAILS", relatedlink, new DiskGroupCondition());

    // Add disk link for disk group usage alerts
    relatedlink = new DynamicLink(new DiskURLGenerator());
    relatedlink.setName("DISKADD_HOME");
    relatedlink.setProperty("bundleClass","oracle.sysman.db.rsc.osm.OsmObjectMsg");
    relatedlink.setProperty("textKey","ADD_DISK_S");
    relatedlink.setProperty("pageType", "DISKADD_HOME");
    // The add-disk link opens the disk group page with event=add and the alert's key value as the
    // object name, under DiskGroupSizeCondition.
    im.addRelatedLink("METRIC_DETAILS", relatedlink, new
        DiskGroupSizeCondition());

    /*******  ADD DYNAMIC LINKS FOR OSM PAGES  **********************/
    relatedlink = new DynamicLink(new OfsResizeURLGenerator());
    relatedlink.setName("RESIZE_OFS");
    relatedlink.setProperty("bundleClass","oracle.sysman.db.rsc.osm.ofs.OfsObjectMsg");
    relatedlink.setProperty("textKey","RESIZE_OFS_TEXT");
    relatedlink.setProperty("pageType", "RESIZE_OFS");
    // Both OFS links key off Single_Instance_OFS_Summary: column ofs_used_pct shows the resize
    // link and ofs_corrupted_state shows the check-and-repair link.
    im.addRelatedLink("METRIC_DETAILS", relatedlink, new OfsResizeCondition());

    relatedlink = new DynamicLink(new OfsURLGenerator());
    relatedlink.setName("OFS");
    relatedlink.setProperty("bundleClass","oracle.sysman.db.rsc.osm.ofs.OfsObjectMsg");
    relatedlink.setProperty("textKey","CHECK_REPAIR");
    relatedlink.setProperty("pageType", "OFS");
    im.addRelatedLink("METRIC_DETAILS", relatedlink, new OfsCorruptCondition());

    /****** Scheduler Chains related setup **************************/

    // Step I - create the ChainTopology plugin

    try
    {
        // The chain topology plugin is found by class name, created reflectively, cast to
        // IChainTopoManager and asked to set its topology page type in this context. Only
        // ClassNotFoundException, InstantiationException and IllegalAccessException are caught,
        // each logged at debug level; any other exception, such as a ClassCastException from the
        // cast, leaves init.
        IChainTopoManager topoManager =
              (IChainTopoManager)
                  java.lang.Class.forName("oracle.sysman.emo.adm.instance.scheduler.chain.ChainTopoManager")
                                 .newInstance();

        topoManager.setTopoPageType(context);
    }
    catch (java.lang.ClassNotFoundException e)
    {
        m_log.debug("ClassNotFoundException: " + e.getMessage());
        if (m_log.isDebugEnabled())
            m_log.debug("ClassNotFoundException: " + e.getMessage());

    }
    catch (java.lang.InstantiationException e)
    {
        m_log.debug("Can't instantiate class: " + e.getMessage());
        if (m_log.isDebugEnabled())
            m_log.debug("Can't instantiate class: " + e.getMessage());
    }
    catch (java.lang.IllegalAccessException e)
    {
        m_log.debug("Illegal access: " + e.getMessage());
        if (m_log.isDebugEnabled())
            m_log.debug("Illegal access: " + e.getMessage());
    }

    // Step II - create the SqlPlanTopoManager plugin

    try
    {
        // The SQL plan topology plugin follows the same reflective pattern with
        // ISqlPlanTopoManager; a missing class here is logged at debug level and init still
        // reaches the class preload step.
        ISqlPlanTopoManager topoManager =
              (ISqlPlanTopoManager)
                  java.lang.Class.forName("oracle.sysman.emo.perf.bean.sql.plan.topo.SqlPlanTopoManager")
                                 .newInstance();

        topoManager.setTopoPageType(context);
    }
    catch (java.lang.ClassNotFoundException e)
    {
        m_log.debug("ClassNotFoundException: " + e.getMessage());
        if (m_log.isDebugEnabled())
            m_log.debug("ClassNotFoundException: " + e.getMessage());
    }
    catch (java.lang.InstantiationException e)
    {
        m_log.debug("Can't instantiate class: " + e.getMessage());
        if (m_log.isDebugEnabled())
            m_log.debug("Can't instantiate class: " + e.getMessage());
    }
    catch (java.lang.IllegalAccessException e)
    {
        m_log.debug("Illegal access: " + e.getMessage());
        if (m_log.isDebugEnabled())
            m_log.debug("Illegal access: " + e.getMessage());
    }

    // Step III - preload frequently used UI classes

    preLoadClasses(context);

  }

  private void preLoadClasses(ServletContext context)
  {
    // getRealPath returns null when the container cannot map the path to the file system; the code
    // then falls back to the ORACLE_HOME system property.
    String rootDir = context.getRealPath( "/WEB-INF" );

    if (rootDir == null || rootDir.length() <= 0)
    {
        rootDir = System.getProperty( "ORACLE_HOME" );
    }

    // With neither directory available the preload is skipped without any log message.
    if (rootDir == null)
    {
        return;
    }

    // For example, a WEB-INF directory at /app/WEB-INF on a system with a slash separator gives
    // /app/WEB-INF/config/emdb_preloadclass.lst.
    String logFile =
           rootDir    +
           File.separator + "config" +
           File.separator + "emdb_preloadclass.lst";

    m_log.debug("Loading UI classes started.");
    // Start time for the debug message that reports how many milliseconds the preload took.
    long t1 = System.currentTimeMillis();

    BufferedReader br = null;
    try
    {
        br = new BufferedReader(new InputStreamReader(new FileInputStream(logFile)));
        String line = null;
        // Each line goes unchanged to Class.forName, which also runs that class's static
        // initializers. Lines are not trimmed, so a blank line or surrounding spaces make that
        // entry fail.
        while ((line = br.readLine()) != null) {
           try
           {
                Class.forName(line);
           }
           catch (Exception e)
           {
                // A line that fails with an Exception is logged at debug level and the loop moves
                // on to the next line, so one bad entry does not stop the rest.
                m_log.debug("Failed to load class " + line);
           }
        }
    }
    catch (FileNotFoundException e)
    {
        // A missing list file is not treated as an error: it is logged at debug level and init
        // finishes normally.
        m_log.debug("Can't find file " + logFile);
    }
    catch (IOException e)
    {
        m_log.debug("Error reading file " + logFile);
    }
    finally
    {
        // The reader is closed in finally whether or not reading succeeded, and an IOException
        // while closing is ignored.
        try {if (br != null) br.close();} catch (IOException e) {}
    }

    long t2 = System.currentTimeMillis();
    m_log.debug("Loading UI classes ended. Time taken (ms) = " + (t2-t1));

  }

   public static void initDatabeans()
   {
		// Builds the metric map for the AWR source: each DatabeanUtil call adds to the shared
		// mapping an entry for one metric and column, with the flag true on every call. The All,
		// Hour and Sum variants are chosen per metric group. A new metric column needs a call
		// here, above the registerSource line. init calls this method before its registerClass
		// calls.
		HashMap mapping = new HashMap();
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","transactions_ps",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","physreads_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","physreads_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","physwrites_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","physwrites_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","physreadsdir_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","physreadsdir_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","physwritesdir_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","physwritesdir_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","physreadslob_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","physreadslob_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","physwriteslob_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","physwriteslob_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","redosize_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","redosize_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","logons_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","logons_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","opncurs_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","opncurs_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","commits_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","commits_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","rollbacks_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","rollbacks_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","usercalls_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","usercalls_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","recurscalls_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","recurscalls_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","logreads_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","logreads_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","dbwrcheckpoints_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","bgcheckpoints_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","redowrites_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","redowrites_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","tabscanslong_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","tabscanslong_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","tabscansall_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","tabscansall_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","tabscanstotal_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","tabscanstotal_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","indxscansfull_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","indxscansfull_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","indxscanstotal_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","indxscanstotal_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","parses_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","parsers_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","hardparses_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","hardparses_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","failedparses_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","failedparses_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","sortsdisk_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","sortsdisk_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","executions_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","rows_psort",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","executeswoparse_pct",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","softparse_pct",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","usercall_pct",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","networkbytes_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","enqtimeouts_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","enqtimeouts_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","enqwaits_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","enqwaits_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","enqdeadlocks_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","enqdeadlocks_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","enqreqs_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","enqreqs_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","dbblkgets_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","dbblkgets_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","consistentreadgets_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","consistentreadgets_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","dbblkchanges_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","dbblkchanges_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","consistentreadchanges_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","consistentreadchanges_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","crblks_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","crblks_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","crundoreqs_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","crundoreqs_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","userrollbackundorec_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","userrollbackundorec_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","leafnodesplits_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","leafnodesplits_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","branchnodesplits_ps",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","branchnodesplits_pt",true, mapping );
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","dbtime_ps",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","avg_active_sessions",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_throughput","avg_sync_singleblk_read_latency",true, mapping);

              // Two I/O columns added to the instance_throughput group.
              DatabeanUtil.buildRegistryItemAwrAll("instance_throughput", "iombs_ps",true, mapping);
              DatabeanUtil.buildRegistryItemAwrAll("instance_throughput", "iorequests_ps",true, mapping);

		// The instance_efficiency group, all with the All variant.
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","bufcachehit_pct",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","libcache_hit_pct",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","dictionaryhit_pct",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","dictionarymiss_pct",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","inmem_sort_pct",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","redologalloc_hit_pct",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","cursorcachehit_pct",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","pxdwngrd25_ps",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","pxdwngrd25_pt",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","pxdwngrd50_ps",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","pxdwngrd50_pt",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","pxdwngrd75_ps",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","pxdwngrd75_pt",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","pxdwngrd99_ps",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","pxdwngrd99_pt",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","pxdwngrd_ps",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","pxdwngrdserial_ps",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","pxdwngrdserial_pt",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","cpu_time_pct",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","response_time_pt",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","pgacachehit_pct",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","libcache_miss_pct",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","cpuusage_ps",true, mapping);
		DatabeanUtil.buildRegistryItemAwrAll("instance_efficiency","cpuusage_pt",true, mapping);

		// The wait_bottlenecks group uses the Hour variant and includes user_cpu_time_cnt,
		// userio_wait_cnt and other_wait_cnt, the three columns MetricsURLGenerator tests for.
		DatabeanUtil.buildRegistryItemAwrHour("wait_bottlenecks","user_wait_time_pct",true,mapping);
		DatabeanUtil.buildRegistryItemAwrHour("wait_bottlenecks","host_cpu_usage_pct",true,mapping);
		DatabeanUtil.buildRegistryItemAwrHour("wait_bottlenecks","active_sessions",true,mapping);
		DatabeanUtil.buildRegistryItemAwrHour("wait_bottlenecks","user_cpu_time_cnt",true,mapping);
		DatabeanUtil.buildRegistryItemAwrHour("wait_bottlenecks","userio_wait_cnt",true,mapping);
		DatabeanUtil.buildRegistryItemAwrHour("wait_bottlenecks","other_wait_cnt",true,mapping);
		DatabeanUtil.buildRegistryItemAwrHour("wait_bottlenecks","avg_user_cpu_time_pct",true,mapping);

		DatabeanUtil.buildRegistryItemAwrAll("sga_pool_wastage","shared_free_pct",true,mapping);
		DatabeanUtil.buildRegistryItemAwrAll("sga_pool_wastage","large_free_pct",true,mapping);
		DatabeanUtil.buildRegistryItemAwrAll("sga_pool_wastage","java_free_pct",true,mapping);

		// This group includes process_usage and session_usage, the two columns DBLimitCondition
		// accepts.
		DatabeanUtil.buildRegistryItemAwrAll("Database_Resource_Usage","logons",true,mapping);
		DatabeanUtil.buildRegistryItemAwrAll("Database_Resource_Usage","opencursors",true,mapping);
		DatabeanUtil.buildRegistryItemAwrAll("Database_Resource_Usage","process_usage",true,mapping);
		DatabeanUtil.buildRegistryItemAwrAll("Database_Resource_Usage","session_usage",true,mapping);
		DatabeanUtil.buildRegistryItemAwrAll("Database_Resource_Usage","user_limit",true,mapping);

		// problemTbsp is the only group here registered through the Sum variant.
		DatabeanUtil.buildRegistryItemAwrSum("problemTbsp","pctUsed",true,mapping);
		DatabeanUtil.buildRegistryItemAwrSum("problemTbsp","bytesFree",true,mapping);

		// UserBlock is the metric behind the DB_LOCK and BLOCK_SESS related links.
		DatabeanUtil.buildRegistryItemAwrHour("UserBlock","count",true,mapping);

		/******rac metrics ********/
		DatabeanUtil.buildRegistryItemAwrAll("rac_global_cache","corrupt",true,mapping);
		// RAC global cache columns.
		DatabeanUtil.buildRegistryItemAwrAll("rac_global_cache","cr_request_cs",true,mapping);
		DatabeanUtil.buildRegistryItemAwrAll("rac_global_cache","currentgets_cs",true,mapping);
		DatabeanUtil.buildRegistryItemAwrAll("rac_global_cache","lost",true,mapping);

		/*** swb metrics ***/
		DatabeanUtil.buildRegistryItemAwrHour("wait_sess_cls","dbtime_waitclass_pct",true,mapping);
		// Wait class session columns, using the Hour variant.
		DatabeanUtil.buildRegistryItemAwrHour("wait_sess_cls","avg_users_waiting_on_class",true,mapping);

		DatabeanUtil.buildRegistryItemAwrAll("system_response_time_per_call","time_cs",true,mapping);

		/*** for iostats - awr tabs ***/
		DatabeanUtil.buildRegistryItemAwrHour("file","read_cs",true,mapping);
		// File and service columns, using the Hour variant.
		DatabeanUtil.buildRegistryItemAwrHour("file","write_cs",true,mapping);
		DatabeanUtil.buildRegistryItemAwrHour("service","cpu_cs",true,mapping);
		DatabeanUtil.buildRegistryItemAwrHour("service","elapsed_cs",true,mapping);

		// The filled map is registered once under the AWR source key.
		DatabeanBase.registerSource("AWR",mapping);
   }

  /**
   * Nothing to release.
   */
   public void destroy(ServletContext context)
   {

   }

  /**
   * URL generators used by the related links registered in init.
   */


   class TablespaceURLGenerator extends URLGenerator
   {

     public TablespaceURLGenerator()
     {
         // Like the other inner generators in this class, this is a non-static inner class, so
         // instances need an enclosing DBAdminIntegration object, which init supplies.
         this.setEncodeType("PATHINFO");
         this.setPageName("EDIT_TABLESPACE");
     }

     public String getURL(ServletContext context, ServletRequest request, Map properties)
     {
       // Builds an edit URL for the tablespace named by keyValue, with a cancelURL back to the
       // object search page for the same target with event=redisplay. For example, target db1,
       // type oracle_database and keyValue USERS give the storage tablespace page with event=edit,
       // otype=TABLESPACE, oname=USERS, target, type and the cancelURL.
       String targetName = (String)properties.get("target");
       String targetType = (String)properties.get("type");

       HashMap querycancelprops = new HashMap();
       querycancelprops.put("target",targetName);
       querycancelprops.put("type",targetType);
       querycancelprops.put("event","redisplay");

       HashMap queryprops = new HashMap();
       queryprops.put("event","edit");
       queryprops.put("otype","TABLESPACE");
       queryprops.put("oname",properties.get("keyValue"));
       // The request must be an HttpServletRequest because of this cast. Em2go requests get the
       // em2go variant of both paths; the same test is made again below for the returned URL and
       // gives the same answer.
       if ( EMServletUtil.isEm2goApp((HttpServletRequest) request) )
       {
           queryprops.put("cancelURL", URLUtil.getURL("/console/database/em2go/databaseObjectsSearch", null, querycancelprops));
       } else {
           queryprops.put("cancelURL", URLUtil.getURL("/console/database/databaseObjectsSearch", null, querycancelprops));
       }
       queryprops.put("target",targetName);
       queryprops.put("type",targetType);

       if ( EMServletUtil.isEm2goApp((HttpServletRequest) request) )
       {
           return URLUtil.getURL("/console/database/em2go/storage/tablespace",null,queryprops);
       }
       else {
           return URLUtil.getURL("/console/database/storage/tablespace",null,queryprops);
        }
     }

   }

   class OfsURLGenerator extends URLGenerator
   {

     public OfsURLGenerator()
     {
         this.setEncodeType("PATHINFO");
         this.setPageName("OFS");
     }

     public String getURL(ServletContext context, ServletRequest request, Map properties)
     {
       // The OFS page URL carries only target and type; keyValue is not read.
       String targetName = (String)properties.get("target");
       String targetType = (String)properties.get("type");

       HashMap queryprops = new HashMap();
       queryprops.put("target",targetName);
       queryprops.put("type",targetType);

       return URLUtil.getURL("/console/database/osm/osmOfs",null, queryprops);
     }

   }

   class OfsResizeURLGenerator extends URLGenerator
   {

     public OfsResizeURLGenerator()
     {
         this.setEncodeType("PATHINFO");
         this.setPageName("RESIZE_OFS");
     }

     public String getURL(ServletContext context, ServletRequest request, Map properties)
     {
       String targetName = (String)properties.get("target");
       String targetType = (String)properties.get("type");

       HashMap queryprops = new HashMap();
       queryprops.put("event","RESIZE_OFS");
       // volDevice is resolved from the alert's composite keyValue through getKeyValue, so each
       // call of this getURL can run a database query.
       queryprops.put("volDevice",getKeyValue(context, request, targetName,targetType,
                                           (String) properties.get("keyValue") ));

       queryprops.put("target",targetName);
       queryprops.put("type",targetType);

       return URLUtil.getURL("/console/database/osm/ofs/oFS",null, queryprops);
     }

   public String getKeyValue(ServletContext context, ServletRequest request,
                             String targetName, String targetType, String compKeyValue)
   {
     PreparedStatement stmt = null;
     ResultSet result = null;
     // Returns key_part1_value of the first row matching target name, target type and composite
     // key. The result is an empty string when no row matches or a SQLException occurs, and null
     // when that column is null.
     String keyValue = "";

     //  Get the key value for the composite key.
     String keyQuery = " SELECT k.key_part1_value, k.key_part2_value "
         + " FROM " + "mgmt_metrics_composite_keys" + " k, " + "mgmt_targets t"
         + " WHERE t.target_name = ? " + " AND t.target_type = ? "
         + " AND k.target_guid = t.target_guid "
         + " AND k.composite_key = ? ";

     try
     {
       // The connection comes from the ConnectionService registered in this servlet context, for
       // the current request; only the statement and result set are closed in this method.
       ConnectionService connSrv = (ConnectionService)ServiceUtil.getService(context, ConnectionService.class.getName());
       OracleConnection conn = (OracleConnection)connSrv.getConnection((HttpServletRequest)request);
       stmt = conn.prepareStatement(keyQuery);
       // Target name, target type and composite key fill the three placeholders in that order.
       stmt.setString(1, targetName);
       stmt.setString(2, targetType);
       stmt.setString(3, compKeyValue);
       result = stmt.executeQuery();
       // At most one row is read, and only its first column is returned.
       if(result.next())
           keyValue = result.getString(1);
     }catch (SQLException ex)
     {
         // fall back to the empty key value
     }
     finally
     {
         JDBCUtil.close(stmt, result);
     }
    return keyValue;
   }

}

class DiskURLGenerator extends URLGenerator
   {

     public DiskURLGenerator()
     {
         this.setEncodeType("PATHINFO");
         this.setPageName("DISKADD_HOME");
     }

     public String getURL(ServletContext context, ServletRequest request, Map properties)
     {
       String targetName = (String)properties.get("target");
       String targetType = (String)properties.get("type");

       HashMap queryprops = new HashMap();
       queryprops.put("event","add");
       // The disk group page is opened with event=add and oname set to keyValue, plus target and
       // type; for example keyValue DATA gives oname=DATA.
       queryprops.put("oname",properties.get("keyValue"));
       queryprops.put("target",targetName);
       queryprops.put("type",targetType);

       return URLUtil.getURL("/console/database/osm/diskGroup",null,queryprops);

     }

   }

   class DiskGroupURLGenerator extends URLGenerator
   {

     public DiskGroupURLGenerator()
     {
         this.setEncodeType("PATHINFO");
         this.setPageName("DISKGROUP_HOME");
     }

     public String getURL(ServletContext context, ServletRequest request, Map properties)
     {
       // Each call writes one line to standard output, then links to the OSM administration page
       // with target and type.
       System.out.println("**** In Disk Group getURL ");
       String targetName = (String)properties.get("target");
       String targetType = (String)properties.get("type");

       HashMap queryprops = new HashMap();
       queryprops.put("target",targetName);
       queryprops.put("type",targetType);

       return URLUtil.getURL("/console/database/osm/osmAdmin",null,queryprops);

     }

   }

  /**
  * A helper class that implements both Condition and URLGenerator interfaces.
  * The condition checks for specific metrics and metric columns and the
  * generator builds the URL of the corresponding database console page.
  */
	class MetricsURLGenerator extends URLGenerator implements Condition
	{
		/**
		 * The page constant this instance routes to. A value other than the four constants makes
		 * getURL return an empty string and isSatisified return false.
		 */
		private String link = "";
		
		public MetricsURLGenerator(String page)
		{
			 this.setEncodeType("PATHINFO");
			 link = page;
		}
			
		public String getURL(ServletContext context, ServletRequest request, Map properties)
		{
			// Each branch passes the request's context path, target and type to a LinkingUtil
			// builder; the wait details branch also fixes the wait class User I/O. The request
			// must be an HttpServletRequest because of the casts.
			String tname = (String)properties.get("target");
			String ttype = (String)properties.get("type");
			if(DB_PERF_PAGE.equals(link))
			{
				return	LinkingUtil.getHomepageURL(2, 	((HttpServletRequest)request).getContextPath(), tname, ttype);
			}
			else if (TOP_SESS_PAGE.equals(link))
			{
				return	LinkingUtil.getTopSessionsURL(((HttpServletRequest)request).getContextPath(),tname,ttype);
			}
			else if (WAIT_USERIO_PAGE.equals(link))
			{
				return	LinkingUtil.getWaitDetailsURL(((HttpServletRequest)request).getContextPath(),tname, ttype,"User I/O");
			}
			else if (BASELINE_SQL_PAGE.equals(link))
			{
				return	LinkingUtil.getBaselineSQLURL(((HttpServletRequest)request).getContextPath(),tname, ttype);
			}
			return "";
		}

		public boolean isSatisified(ServletContext context, ServletRequest request, String pageType, Map properties)
		{
			// A null map is never satisfied. For example, wait_bottlenecks with user_cpu_time_cnt
			// satisfies DB_PERF_PAGE and TOP_SESS_PAGE, userio_wait_cnt satisfies DB_PERF_PAGE and
			// WAIT_USERIO_PAGE, other_wait_cnt only DB_PERF_PAGE, and sql_response with time only
			// BASELINE_SQL_PAGE.
			boolean isSatisified=false;
			if ( properties != null )
			{
				if ( DB_PERF_PAGE.equals(link) )
				{
					if ("wait_bottlenecks".equals(properties.get("metric"))
	              		 &&("user_cpu_time_cnt".equals(properties.get("metricColumn")) 
							|| "userio_wait_cnt".equals(properties.get("metricColumn")) 
							|| "other_wait_cnt".equals(properties.get("metricColumn"))))
					{
						isSatisified=true;
					}
				}
				else if ( TOP_SESS_PAGE.equals(link))
				{
					if ("wait_bottlenecks".equals(properties.get("metric")) 
							&& "user_cpu_time_cnt".equals(properties.get("metricColumn")) )
					{
						isSatisified=true;
					}
				}
				else if ( WAIT_USERIO_PAGE.equals(link))
				{
					if ("wait_bottlenecks".equals(properties.get("metric"))
							&& "userio_wait_cnt".equals(properties.get("metricColumn")) )
					{
						isSatisified=true;
					}
				}
				else if ( BASELINE_SQL_PAGE.equals(link))
				{
					if ("sql_response".equals(properties.get("metric"))
								&& "time".equals(properties.get("metricColumn")) )
					{
						isSatisified=true;
					}
				}
			}
			return isSatisified;
		}
	 }

  /**
   * A helper class which retrieves required parameters for the URL generation.
   * Needed to include wait-class property for some related links on the
   * WaitBottleNecks Related links List.
   */
    class WaitClassURLGenerator extends URLGenerator implements Condition
    {
      /**
       * Maps metric columns to wait events. It is fetched once per instance in the constructor and
       * read by both getURL and isSatisified.
       */
      HashMap metricColWaitEvent = null;

      public WaitClassURLGenerator(String page)
      {
          setPageName(page);
          // Get wait class for Metric Column.
          metricColWaitEvent = WaitsList.getMetricColumnToWaitEvent();
      }

      public String getURL(ServletContext context, ServletRequest request, Map 
          properties)
      {
          // The metric property must be present, since equals is called on it. A new generator is
          // built on every call, so parameters added here do not build up on this instance.
          String metricColumn = (String) properties.get("metricColumn");
          String metricName   = (String) properties.get("metric");
          String keyValue     = (String) properties.get("keyValue");

          URLGenerator ug = URLGenerator.create(getPageName());
          ug.addRequestParam("event", "doLoad");
          // For wait_sess the keyValue itself is the wait event; for other metrics the event is
          // looked up from the metric column in the table. Either way WaitsList turns the event
          // into a wait class, with 9.2 passed as the version argument.
          if (metricName.equals("wait_sess"))
              ug.addRequestParam("waitClass", WaitsList.getWaitClass(keyValue, "9.2"));
          else
              ug.addRequestParam("waitClass", WaitsList.getWaitClass(((String)metricColWaitEvent.get(metricColumn)), "9.2"));

          // The resulting URL uses this instance's page name with event=doLoad and the waitClass
          // parameter.
          return ug.getURL(context, request, properties);
      }

      public boolean isSatisified(ServletContext context, ServletRequest
         request,
                                  String pageType, Map properties)
      {
          boolean isSatisified = false;

          // True only for wait_bottlenecks with a metric column that is a key of the table; a null
          // map gives false.
          if ( properties != null &&
               "wait_bottlenecks".equals(properties.get("metric")) &&
               metricColWaitEvent.containsKey(properties.get("metricColumn")) )
              isSatisified = true;

          return isSatisified;
      }
  }

/***** Database Limit *****/

   public class DBLimitCondition implements Condition
   {

     public boolean isSatisified(ServletContext context, ServletRequest request,
                              String pageType, Map properties)
     {

       boolean satisfied = false;

       if (properties != null)
       {
           Object metricCategory = properties.get("metric");
           Object metricName = properties.get("metricColumn");

           // True only for Database_Resource_Usage with process_usage or session_usage. For
           // example, the logons column on that metric gives false, and a null map gives false.
           satisfied = "Database_Resource_Usage".equals(metricCategory) &&
                       ( "process_usage".equals(metricName) ||
                       "session_usage".equals(metricName) );
       }
       return satisfied;
     }
   }

/***** Data Guard Status *****/
   public class DGCondition implements Condition
   {
     public boolean isSatisified(ServletContext context, ServletRequest request,
                              String pageType, Map properties)
     {
    
       boolean satisfied = false;

       if(properties!=null)
       {
          String metricName = (String)properties.get("metric");
          String metricColumn = (String)properties.get("metricColumn");

          // A metric name starting with dataguard matches whatever the column is, even null;
          // otherwise the metric must be exactly observer with column ob_status. For example,
          // observer with ob_status is true, observer with a null column is false, and a null
          // metric is false.
          satisfied =  ( metricName != null && (metricName.startsWith("dataguard") ||
                           ( metricColumn != null && metricName.equals("observer") && metricColumn.equals("ob_status") ))); 
       }
       return satisfied;      

     }
   }

/***** Generic *****/

   public class GenericCondition implements Condition
   {
      /**
       * Inside this class the simple name Category refers to this field, which obscures the
       * imported log4j Category type.
       */
      private String Category = null;
      private String Name = null;
      public GenericCondition( String category, String name)
      {
        Category = category;
        Name = name;
       }
        public boolean isSatisified(ServletContext context, ServletRequest request,
                              String pageType, Map properties)
        {

          boolean satisfied = false;

          if (properties != null)
          {
             Object metricCategory = properties.get("metric");
             Object metricName = properties.get("metricColumn");

             // Both values must match exactly, and the constructor arguments must be non-null
             // because equals is called on them. A missing metric or column in the map gives
             // false.
             satisfied = Category.equals(metricCategory) && Name.equals(metricName);
          }
          return satisfied;
        }
  }

  /***** Disk Group *****/
  public class DiskGroupCondition implements Condition
  {
    public boolean isSatisified(ServletContext context, ServletRequest request,
                              String pageType, Map properties)
    {
        if (properties != null)
        {
          // Accepts diskgroup_imbalance with column computedImbalance or computedMaxUsed; any
          // other pair, or a null map, gives false.
          return "diskgroup_imbalance".equals(properties.get("metric")) &&
                  ("computedImbalance".equals(properties.get("metricColumn")) ||
                  "computedMaxUsed".equals(properties.get("metricColumn")));
        }
        return false;
      }
  }

  /***** Disk Add *****/
  public class DiskGroupSizeCondition implements Condition
  {
    public boolean isSatisified(ServletContext context, ServletRequest request,
                              String pageType, Map properties)
    {
        if (properties != null)
        {
          // Accepts DiskGroup_Usage with column percent_used or safe_percent_used; a null map
          // gives false.
          return "DiskGroup_Usage".equals(properties.get("metric")) &&
                  ("percent_used".equals(properties.get("metricColumn")) ||
                  "safe_percent_used".equals(properties.get("metricColumn")));
        }
        return false;
      }
  }

  /***** OFS Resize *****/
  public class OfsResizeCondition implements Condition
  {
    public boolean isSatisified(ServletContext context, ServletRequest request,
                              String pageType, Map properties)
    {
        if (properties != null)
        {
          // Uses the same metric as OfsCorruptCondition but requires the ofs_used_pct column, so a
          // single column never shows both OFS links.
          return "Single_Instance_OFS_Summary".equals(properties.get("metric")) &&
                  "ofs_used_pct".equals(properties.get("metricColumn"));
        }
        return false;
      }
  }

  /***** OFS - Is Corrupt *****/
  public class OfsCorruptCondition implements Condition
  {
    public boolean isSatisified(ServletContext context, ServletRequest request,
                              String pageType, Map properties)
    {
        if (properties != null)
        {
          // Requires column ofs_corrupted_state on the Single_Instance_OFS_Summary metric; a null
          // map gives false.
          return "Single_Instance_OFS_Summary".equals(properties.get("metric")) &&
                  "ofs_corrupted_state".equals(properties.get("metricColumn"));
        }
        return false;
      }
  }
}
