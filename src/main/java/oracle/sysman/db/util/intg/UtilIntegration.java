/*
 * Wires the database utility pages into the console and adds a related link for invalid objects.
 * During init, each console path is mapped to a controller through the PageHandlerManager held for
 * the servlet context, and most paths share one UtilControllerResolver instance. A DynamicLink is
 * then registered on metric details pages with the IntegrationManager. The link's URL is built on
 * demand by InvalidObjectsURLGenerator from the properties of the page that shows it. The nested
 * condition and generator classes read only their arguments, so they keep no state between calls.
 */
package oracle.sysman.db.util.intg;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletRequest;

import oracle.sysman.db.adm.intg.InvalidObjsMetricCondition;
import oracle.sysman.db.ha.HAController;
import oracle.sysman.db.util.ExportToCSVController;
import oracle.sysman.db.util.UtilControllerResolver;
import oracle.sysman.db.util.lm.LogminerController;
import oracle.sysman.db.util.sqlaccess.SqlAccessController;
import oracle.sysman.emSDK.intg.Condition;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.nav.DynamicLink;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.emSDK.util.jdk.URLUtil;

public class UtilIntegration extends Integration
{
	public UtilIntegration()
	{
	}

	public void init(ServletContext context)
	{
		PageHandlerManager phm = PageHandlerManager.getInstance(context);
		UtilControllerResolver ucr = new UtilControllerResolver();

		// The same resolver object serves every path given ucr, so any state it keeps is shared
		// across all these pages.
		phm.setPageHandler("database/data",ucr);
		phm.setPageHandler("database/rec",ucr);
		phm.setPageHandler("database/reorg",ucr);
		phm.setPageHandler("database/remoteBrowser", ucr);
		phm.setPageHandler("database/sqlaccess", new SqlAccessController());
		phm.setPageHandler("database/lm",new LogminerController());
		phm.setPageHandler("database/haConsole",new HAController());

		phm.setPageHandler("database/dbclone",ucr);
		phm.setPageHandler("database/shrinkAdv",ucr);
		phm.setPageHandler("database/stgAdv",ucr);
		phm.setPageHandler("database/convert",ucr);
		phm.setPageHandler("database/stats",ucr);
		phm.setPageHandler("database/invalidObj",ucr);
		phm.setPageHandler("database/rconfig",ucr);
		phm.setPageHandler("database/exportToCSV", new ExportToCSVController());
		phm.setPageHandler("database/lm",new LogminerController());
		phm.setPageHandler("database/workload",ucr);

		// Add the related link on the metric details page for invalid objects.
		IntegrationManager im = IntegrationManager.getInstance(context);

		// The name and pageType set below use the same INVALID_OBJECTS value that the generator
		// sets as its page name.
		DynamicLink relatedlink = new DynamicLink(new InvalidObjectsURLGenerator());
		relatedlink.setName("INVALID_OBJECTS");
		relatedlink.setProperty("bundleClass", "oracle.sysman.db.rsc.inst.DBMsg");
		relatedlink.setProperty("textKey", "INVALID_OBJECTS_DETAILS");
		relatedlink.setProperty("pageType", "INVALID_OBJECTS");

		// InvalidObjsMetricCondition decides on which metric detail pages the link is offered; the
		// generator runs only to build its URL.
		im.addRelatedLink("METRIC_DETAILS", relatedlink, new InvalidObjsMetricCondition() );
	}

	public void destroy(ServletContext context)
	{
	}

        class InvalidObjectsURLGenerator extends URLGenerator
        {
            public InvalidObjectsURLGenerator()
            {
                // PATHINFO is the encoding type passed to the URLGenerator base class, and
                // INVALID_OBJECTS is the page name this link targets.
                setEncodeType("PATHINFO");
                setPageName("INVALID_OBJECTS");
            }

            public String getURL(ServletContext context, ServletRequest request, Map properties)
            {
                String targetName = (String)properties.get("target");
                String targetType = (String)properties.get("type");

                HashMap queryprops = new HashMap();
                queryprops.put("event", "launch");
                queryprops.put("target", targetName);
                queryprops.put("type", targetType);
                // The incoming keyValue property is passed on under the query name sname, while
                // target and type keep their own names.
                queryprops.put("sname",properties.get("keyValue"));

                return URLUtil.getURL("/console/database/invalidObj/invalidObj",null,queryprops);
            }
        }

	class OFSCheckAndRepairCondition implements Condition
	{
		public boolean isSatisified(ServletContext context, ServletRequest request, String pageType, Map properties)
		{
			// Checking for null first makes a missing properties map give false instead of
			// throwing, and only the ofs_corrupted_state metric column matches.
			return ((properties != null) && ("ofs_corrupted_state".equals(properties.get("metricColumn"))));
		}
	}

	class OFSCheckAndRepairURLGenerator extends URLGenerator
	{
		public OFSCheckAndRepairURLGenerator()
		{
			setEncodeType("PATHINFO");
			setPageName("OFS_CHECK_REPAIR");
		}

		public String getURL(ServletContext context, ServletRequest request, Map properties)
		{
			String targetName = (String)properties.get("target");
			String targetType = (String)properties.get("type");

			HashMap queryprops = new HashMap();
			queryprops.put("event", "OFS_OPTIONS");
			// The event value names the OFS_OPTIONS parameter, and that parameter asks for the
			// CHECK_OFS action.
			queryprops.put("OFS_OPTIONS", "CHECK_OFS");
			queryprops.put("target", targetName);
			queryprops.put("type", targetType);
			queryprops.put("keyValue",properties.get("keyValue"));

			return URLUtil.getURL("/console/database/osm/osmOfs",null,queryprops);
		}
	}
}
