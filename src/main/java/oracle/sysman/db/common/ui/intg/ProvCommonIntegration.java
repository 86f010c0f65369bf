/*
 * Registers this module's UI controllers with the framework's page handler manager when the
 * servlet context starts, and only logs when the context is torn down. Three page segment types
 * and one page path are each bound to one controller instance created inside init.
 */
package oracle.sysman.db.common.ui.intg;

import javax.servlet.ServletContext;

import oracle.sysman.db.common.ui.ccf.ctlrs.ProvCommonCCFUploadCtlr;
import oracle.sysman.db.common.ui.creds.ctlrs.ProvCommonCredentialsSegmentCtlr;
import oracle.sysman.db.common.ui.rac.ctlrs.ProvCommonRegClustersSegmentCtlr;
import oracle.sysman.db.common.ui.sch.ctlrs.ProvCommonScheduleSegmentCtlr;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.svlt.PageHandlerManager;

public class ProvCommonIntegration extends Integration  {
  
  /**
   * Called by the Framework during Initialization. This method registers the
   * Page Handlers and Page Segment Handlers.
   */
  public void init(ServletContext context) {
    System.out.println("ProvCommonIntegration.init, registering the Page Handlers and Page Segment Handlers");
    // The manager is obtained per servlet context, so these registrations belong to this web
    // application. The segment type strings and the page path are the keys the handlers are stored
    // under, so renaming one changes how pages must refer to it.
    PageHandlerManager phm = PageHandlerManager.getInstance(context);
    phm.setPageSegmentHandler("DBEC_PAGE_SEGMENT_TYPE_PROV_SCHEDULE", new ProvCommonScheduleSegmentCtlr());
    phm.setPageSegmentHandler("DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS", new ProvCommonCredentialsSegmentCtlr());
    phm.setPageSegmentHandler("DBEC_PAGE_SEGMENT_TYPE_RAC_REG_CLUSTERS", new ProvCommonRegClustersSegmentCtlr());
    phm.setPageHandler("database/common/ccf/ProvCCFUpload", new ProvCommonCCFUploadCtlr());
  }

  /**
   * Called by the Framework during DeInitialization. Only logs the call.
   */
  
  public void destroy(ServletContext context) {
    System.out.println("ProvCommonIntegration.destroy");
  }
  
  
  
}
