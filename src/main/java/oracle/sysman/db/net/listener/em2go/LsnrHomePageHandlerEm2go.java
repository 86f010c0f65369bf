/*
 * Listener home page handler that builds a LsnrHomePageModelEm2go as its page model. It inherits
 * help topics, event handling and request attributes from LsnrHomePageHandler.
 */
package oracle.sysman.db.net.listener.em2go;

import oracle.sysman.db.net.listener.LsnrHomePageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.tgt.home.HomePageModel;

import org.apache.log4j.Category;

public class LsnrHomePageHandlerEm2go extends LsnrHomePageHandler
{
  /**
   * These static fields hide the parent's fields of the same names. The inherited getHelpTopic
   * still compares against the parent's values, so the em2go page names map to a null topic.
   */
  public static final String LISTENER_HOME_PAGE              = "net/lsnr/home";
  public static final String LISTENER_HOME_PAGE_EM2GO          = "net/lsnr/em2go/home";
  public static final String LISTENER_SERVICED_DBS_PAGE      = "net/lsnr/databasesSubTab";
  public static final String LISTENER_SERVICED_DBS_PAGE_EM2GO  = "net/lsnr/em2go/databasesSubTab";
  public static final String LISTENER_PERFORMANCE_PAGE       = "net/lsnr/performanceSubTab";
  public static final String LISTENER_TARGET_TYPE            = "oracle_listener";

  private static final Category s_log = Category.getInstance("eml.net");

  /**
   * Creates the model for the listener home page.
   * @param pInfo PageInfo object for the page
   * @return the model for the page
   */
  @Override
  public HomePageModel getHomePageModel(PageInfo pInfo)
  {
    // Logs without the isDebugEnabled guard. Unlike the parent, it skips the marked-for-delete
    // check.
    s_log.debug("in constructor LsnrHomePageHandler");

    return new LsnrHomePageModelEm2go(pInfo);

  }

}
