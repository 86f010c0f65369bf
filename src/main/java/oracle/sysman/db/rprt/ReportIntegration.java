/*
 * Registers the reports module when the servlet context starts. A ControllerResolver is installed
 * for the database/reports and database/reports/search page paths. Five search type keys are
 * mapped to the fully qualified class names of their search pages through SearchTypeIntegration's
 * static setSearchType.
 */
package oracle.sysman.db.rprt;

import javax.servlet.ServletContext;

import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.svlt.PageHandlerManager;
import oracle.sysman.eml.ecm.intg.SearchTypeIntegration;

public class ReportIntegration extends Integration 
{
  public ReportIntegration() 
  {
  }
  
  public void init(ServletContext context) 
  {
    PageHandlerManager phm = PageHandlerManager.getInstance(context);
    // One resolver instance serves both paths, so both resolve controllers the same way.
    ControllerResolver resolver = new ControllerResolver();
    phm.setPageHandler("database/reports", resolver);
    phm.setPageHandler("database/reports/search", resolver);
  
    IntegrationManager.getInstance(context);
    new SearchTypeIntegration();
    SearchTypeIntegration.setSearchType("initParams", 
					"oracle.sysman.db.rprt.search.InitializationParameterSearchPage");

    SearchTypeIntegration.setSearchType("initParamsDelta", 
					"oracle.sysman.db.rprt.search.InitializationParameterChangeSearchPage");
    
    SearchTypeIntegration.setSearchType("tbsp", 
					"oracle.sysman.db.rprt.search.TablespaceSearchPage");
    
    SearchTypeIntegration.setSearchType("datafile", 
					"oracle.sysman.db.rprt.search.DatafileSearchPage");

    SearchTypeIntegration.setSearchType("featureUsage",
					"oracle.sysman.db.rprt.search.FeatureUsageSearchPage");
  }       
  
  public void destroy(ServletContext context) 
  {
  }
}
