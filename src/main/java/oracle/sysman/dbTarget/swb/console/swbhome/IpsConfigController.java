/*
 * Controller for the IPS configuration page: its view is an IpsConfigView built with true, where
 * the edit controller passes false, and its breadcrumb entry uses the IPSCONFIG_TITLE resource ID
 * with no extra links.
 */
package oracle.sysman.dbTarget.swb.console.swbhome;

import java.util.Vector;

import oracle.sysman.dbTarget.swb.console.ISwbPageView;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.SwbDialogController;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class IpsConfigController extends SwbDialogController {
  private static Logger s_logger = Logger.getLogger(IpsConfigController.class);

  public IpsConfigController() {
    super(SwbUrlFactory.PageID.IPS_CONFIG);
  }

  public ISwbPageView createView() {
      return new IpsConfigView(true);
  }

  public String getCurrentLinkRscID(PageInfo pageInfo, Vector<Link> links) {
    return "IPSCONFIG_TITLE";
  }
}
