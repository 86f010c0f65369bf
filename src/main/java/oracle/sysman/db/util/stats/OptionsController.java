package oracle.sysman.db.util.stats;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * The options pages of optimizer statistics (gather defaults, their SQL): their form posts back to
 * the statistics page (database/stats/stats), whose controller handles the edit events.
 */
public class OptionsController
{
  /** The page path, below the console. */
  public static final String PAGE = "database/stats/stats";

  /** The URL the options form posts to, for the request's target. */
  public static String getDefaultURL(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String url = request.getContextPath() + request.getServletPath() + "/" + PAGE;
    return ParamUtil.appendParams(url, "target,type", request);
  }
}
