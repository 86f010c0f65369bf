package oracle.sysman.db.ec.ui.intg;

import javax.servlet.ServletContext;

import oracle.sysman.db.common.ui.ctlrs.ProvCommonDummyCtlr;
import oracle.sysman.db.ec.ui.ctlrs.ExtendClusterCtlr;
import oracle.sysman.db.ec.ui.ctlrs.ExtendClusterReviewCtlr;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.svlt.PageHandlerManager;

//This class will be called to initialize this job type
public class ExtendClusterIntegration extends Integration
{

	/**
	 * Call this method to initialize this job type
	 * 
	 * @param sc
	 *            - ServletContext
	 */
	public void init(ServletContext sc)
	{
		// The start and end lines go to standard output around the registrations, so a start line
		// with no end line shows that init stopped part way.
		System.out.println("ExtendClusterIntegration: init: start");
		PageHandlerManager phm = PageHandlerManager.getInstance(sc);

		// Each controller is registered under a literal path key. A renamed key must also be
		// renamed wherever that page is requested.
		phm.setPageHandler("database/dbec/Dummy", new ProvCommonDummyCtlr());
		String signature = "database/dbec/ExtendCluster";
		phm.setPageHandler(signature, new ExtendClusterCtlr());

		String reviewJobtype = "database/dbec/ExtendClusterReview";
		phm.setPageHandler(reviewJobtype, new ExtendClusterReviewCtlr());

		System.out.println("ExtendClusterIntegration: init: end");
	}

	/**
	 * ExtendClusterIntegration extends the Integration class which defines the
	 * destroy method. Call this method when we want to deinitialize this job
	 * type
	 * 
	 * @param sc
	 *            - ServletContext
	 */
	public void destroy(ServletContext sc)
	{

	}

}
