package oracle.sysman.db.adm.util;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

/**
 * Records that a console feature was used on a target: the feature name with the target name and
 * type of the request, written to the "em.db.featureUsage" log.
 */
public class FeatureUsageUtils
{
  private static final Category s_log = Category.getInstance("em.db.featureUsage");

  /**
   * @param fromUrl true when the use was detected from the page path that was requested
   */
  public static void logFeatureUsage(HttpServletRequest request, String featureName, boolean fromUrl)
  {
    if (featureName == null || !s_log.isInfoEnabled())
      return;
    String target = (request == null) ? null : request.getParameter("target");
    String type = (request == null) ? null : request.getParameter("type");
    s_log.info("feature " + featureName + " used on target " + target + " (" + type + ")"
               + (fromUrl ? " by page " + request.getPathInfo() : ""));
  }

  public static void logFeatureUsage(PageInfo pageInfo, String featureName, boolean fromUrl)
  {
    logFeatureUsage(pageInfo.getServletRequest(), featureName, fromUrl);
  }
}
