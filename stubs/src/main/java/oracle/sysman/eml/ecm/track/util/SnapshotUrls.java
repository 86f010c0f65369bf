/* Stand-in for oracle.sysman.eml.ecm.track.util.SnapshotUrls: the addresses of the configuration
   snapshot pages (comparison of two targets' configurations, Oracle home inventory). */
package oracle.sysman.eml.ecm.track.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;

public class SnapshotUrls
{
  private SnapshotUrls()
  {
  }

  public static String getSnapshotComparisonSummaryPageURL(HttpServletRequest request, ServletContext context,
                                                           String firstTarget, String firstType,
                                                           String secondTarget, String secondType)
  {
    return request.getContextPath() + "/console/ecm/track/comparisonSummary?firstTarget=" + enc(firstTarget)
           + "&firstType=" + enc(firstType) + "&secondTarget=" + enc(secondTarget) + "&secondType=" + enc(secondType);
  }

  /** The configuration summary page of the target; the snapshot may be null (the latest). */
  public static String getSummaryPageURL(HttpServletRequest request, String targetName, String targetType,
                                         String snapshotGuid)
  {
    String url = request.getContextPath() + "/console/ecm/track/summary?target=" + enc(targetName) + "&type="
                 + enc(targetType);
    return (snapshotGuid == null) ? url : url + "&snapshotGuid=" + enc(snapshotGuid);
  }

  /** The inventory page of the Oracle home at the location on the host; snapshot and time may be null. */
  public static String getOracleHomePageURL(BajaContext context, String hostName, String hostType,
                                            String snapshotGuid, String snapshotTime, String homeLocation)
  {
    String url = context.getServletRequest().getContextPath() + "/console/ecm/track/oracleHome?target="
                 + enc(hostName) + "&type=" + enc(hostType) + "&homeLocation=" + enc(homeLocation);
    if (snapshotGuid != null)
      url += "&snapshotGuid=" + enc(snapshotGuid);
    if (snapshotTime != null)
      url += "&snapshotTime=" + enc(snapshotTime);
    return url;
  }

  private static String enc(String value)
  {
    try
    {
      return (value == null) ? "" : URLEncoder.encode(value, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
