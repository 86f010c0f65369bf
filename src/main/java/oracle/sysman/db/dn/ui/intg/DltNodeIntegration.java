/*
 * Registers two controller objects with the page handler manager for the servlet context, one
 * under the database/dbdn/DeleteNode page name and one under database/dbdn/DeleteNodeReview;
 * destroy does nothing.
 */
package oracle.sysman.db.dn.ui.intg;

import javax.servlet.ServletContext;

import oracle.sysman.db.dn.ui.ctlrs.DeleteNodeCtlr;
import oracle.sysman.db.dn.ui.ctlrs.DeleteNodeReviewCtlr;
import oracle.sysman.emSDK.intg.Integration;
import oracle.sysman.emSDK.svlt.PageHandlerManager;

public class DltNodeIntegration extends Integration
{

  public void init(ServletContext sc)
  { 
    PageHandlerManager phm = PageHandlerManager.getInstance (sc);
    phm.setPageHandler("database/dbdn/DeleteNode", new DeleteNodeCtlr());
    phm.setPageHandler("database/dbdn/DeleteNodeReview", new DeleteNodeReviewCtlr());
  }

  public void destroy(ServletContext sc)
  {
  }

}
