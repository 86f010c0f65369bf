/*
 * Controller for the remove-problems dialog. Its PKG_REMOVE_PROBLEMS page ID makes the inherited
 * onOK remove problems, and createView supplies a RemPrbView.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;

import org.apache.log4j.Logger;

public class RemPrbController extends PrbControllerBase
{
  private static Logger s_logger = Logger.getLogger(RemPrbController.class);
  
  public RemPrbController()
  {
    super(SwbUrlFactory.PageID.PKG_REMOVE_PROBLEMS, "PKG_REMOVE_PROBLEM_BC");
  }
  
  public ISwbPageView createView()
  {
    return new RemPrbView();
  }
}
