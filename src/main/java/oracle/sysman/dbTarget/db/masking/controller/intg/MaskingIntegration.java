/*
 * Hooks the data masking pages into the console's servlet startup: init binds each masking page
 * path to a new controller instance in the context's page handler manager, then reads the masking
 * flags setting from configuration into a static field on MaskingBean. destroy does nothing.
 */
package oracle.sysman.dbTarget.db.masking.controller.intg;

import javax.servlet.ServletContext;

import oracle.sysman.dbTarget.db.masking.controller.DefinitionsController;
import oracle.sysman.dbTarget.db.masking.controller.ExportScriptController;
import oracle.sysman.dbTarget.db.masking.controller.ManageRuleTemplateController;
import oracle.sysman.dbTarget.db.masking.controller.MaskingController;
import oracle.sysman.dbTarget.db.masking.controller.RuleTemplatesController;
import oracle.sysman.dbTarget.db.masking.controller.ViewDefinitionController;
import oracle.sysman.dbTarget.db.masking.uibean.MaskingBean;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.svlt.PageHandlerManager;

public class MaskingIntegration extends Integration
{
    public MaskingIntegration()
    {
    }
    
    /**
     * init(ServletContext context)
     * 
     * This method registers controllers/page handlers with the PageHandlerManager. 
     * 
     * @param context ServletContext
     */
    public void init(ServletContext context)
    {
        // The page handler manager is looked up per servlet context, so registrations made here
        // apply to the web application that owns this context.
        PageHandlerManager phm=PageHandlerManager.getInstance(context);
        //Register the webpage controllers
        phm.setPageHandler("database/masking/masking",        new MaskingController());
        phm.setPageHandler("database/masking/definitions",    new DefinitionsController());
        phm.setPageHandler("database/masking/exportScript",   new ExportScriptController());
        phm.setPageHandler("database/masking/viewDefinition", new ViewDefinitionController());
        phm.setPageHandler("database/masking/ruleTemplates",  new RuleTemplatesController());
        phm.setPageHandler("database/masking/manageRuleTemplate", new ManageRuleTemplateController());
        
        IntegrationManager.getInstance(context);
        ConfigManager cm=ConfigManager.getInstance(context);
        // DM_FLAGS is static, so every MaskingBean sees the value read here, and when the property
        // is not set the default -1 is stored.
        MaskingBean.DM_FLAGS=cm.getIntProperty("oracle.sysman.dbTarget.db.masking.DMFlags",-1);
        
    }
    
    public void destroy(ServletContext s)
    {
    
    }
}
