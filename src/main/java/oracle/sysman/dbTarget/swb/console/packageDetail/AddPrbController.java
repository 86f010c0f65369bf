/*
 * Ties the page that lists problems for adding to a package to its view, passing PrbControllerBase
 * the page ID and the breadcrumb resource key.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;

import org.apache.log4j.Logger;

/**
 * Controller for "Add problems in other packages" page.
 */
public class AddPrbController extends PrbControllerBase
{
  private static Logger s_logger = Logger.getLogger(AddPrbController.class);

  /**
   * Constructor.
   */
  public AddPrbController()
  {
    super(SwbUrlFactory.PageID.PKG_ADD_PROBLEMS, "PKG_ADD_PROBLEM_BC");
  }

  @Override
  public ISwbPageView createView()
  {
    return new AddPrbView();
  }

}
