/*
 * Base for the home page tab controllers: each one registers a page-forward command that maps the
 * 'checkersTab' event to the checkers tab page, always reports itself as the current home, and
 * adds no breadcrumb entry of its own.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.Vector;

import oracle.sysman.dbTarget.swb.console.SwbTableControllerBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.CmdPageForward;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public abstract class HomeControllerBase extends SwbTableControllerBase {

  private static Logger s_logger = Logger.getLogger(HomeControllerBase.class);

  public HomeControllerBase(SwbUrlFactory.PageID pageId) {
    super(pageId);
    m_cm.addCommand(
      new CmdPageForward("checkersTab", SwbUrlFactory.PageID.HOME_TAB_CHECKERS));
  }

  public boolean isCurrentSwbHome(PageInfo pageInfo) {
    return true;
  }


  // helper method to append viewspecific stuff to the breadcrumbs
  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links) { return null; }
}
