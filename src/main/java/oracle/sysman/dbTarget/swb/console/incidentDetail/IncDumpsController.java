/*
 * Controller for the incident dumps tab: it keeps the tab-switch and purge-toggle commands set up
 * by IDControllerBase and supplies a new IncDumpsView whenever a view is created.
 */
package oracle.sysman.dbTarget.swb.console.incidentDetail;

import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;

import org.apache.log4j.Logger;

public class IncDumpsController extends IDControllerBase
{
  private static Logger s_logger =  Logger.getLogger(IncDumpsController.class);
  
  public IncDumpsController()
  {
    super(SwbUrlFactory.PageID.INC_TAB_DUMPS);
  }
  
  public ISwbPageView createView()
  {
    return new IncDumpsView();
  }
}
