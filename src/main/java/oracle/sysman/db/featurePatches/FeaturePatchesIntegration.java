/*
 * Registers a FeaturePatchesController as the page handler for "database/featurePatches" when the
 * servlet context initializes, and calls IntegrationManager.getInstance for that context; destroy
 * does nothing.
 */
package oracle.sysman.db.featurePatches;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.svlt.PageHandlerManager;

public class FeaturePatchesIntegration extends Integration
{

  public void init(ServletContext context)
  {
     PageHandlerManager phm = PageHandlerManager.getInstance(context);
     phm.setPageHandler("database/featurePatches", new FeaturePatchesController());
     IntegrationManager.getInstance(context);
  }


  public void destroy(ServletContext context)
 {
 }

}
