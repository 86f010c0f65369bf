package oracle.sysman.db.ob.intg;

import javax.servlet.ServletContext;

import oracle.sysman.db.ob.FSBackupController;
import oracle.sysman.db.ob.FSRestoreController;
import oracle.sysman.db.ob.ObController;
import oracle.sysman.db.ob.OsbHomePageHandler;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.intg.IntegrationManager;
import oracle.sysman.emSDK.intg.URLGenerator;
import oracle.sysman.emSDK.svlt.PageHandlerManager;

/**
 * Registers the pages of this area and how targets of type osb_server link into them.
 */
public class ObIntegration extends Integration
{
  public void init (ServletContext context)
  {
    PageHandlerManager phm = PageHandlerManager.getInstance(context);
    //register handler factory
    phm.setPageHandler ("database/ob", new ObController ());
    //register handler factory for OSB Home Page
    phm.setPageHandler ("database/ob/osbHome",  new OsbHomePageHandler());
    //register handler factory for Configure Admin Links Page
    phm.setPageHandler ("database/ob/osbAdminLinks",  new OsbHomePageHandler());
    //register handler factory for Manage Recovery Links Page
    phm.setPageHandler ("database/ob/osbManageLinks",  new OsbHomePageHandler());
    //register handler factory for flat_filecopy_backup page
    phm.setPageHandler ("database/ob/fsbackup",  new FSBackupController());
    //register handler factory for flat_filecopy_restore page
    phm.setPageHandler ("database/ob/fsrestore",  new FSRestoreController());
    //register the URL generator
    IntegrationManager im = IntegrationManager.getInstance (context);
    // Targets of type osb_server link to the OSB home page with event doLoad, so that path must
    // stay registered above.
    URLGenerator url = URLGenerator.create ("database/ob/osbHome" + "?event=doLoad");
    im.setTargetURLGenerator ("osb_server", url);
  }

  /**
   * init keeps no state, so there is nothing to release.
   */
  public void destroy (ServletContext context)
  {
    //no-op
  }
}
