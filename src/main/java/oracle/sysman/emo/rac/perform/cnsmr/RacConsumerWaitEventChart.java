package oracle.sysman.emo.rac.perform.cnsmr;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.perf.bean.wait.ClusterWaitEventChart;
import oracle.sysman.emo.perf.bean.wait.WaitDetailsAreaChartJspBean;
import oracle.sysman.emo.perf.metric.rt.PerfColorUtil;

/**
 * The master chart of the cluster's top activity and consumer pages: active sessions by wait
 * class, or by instance when the page aggregates by instances.
 */
public class RacConsumerWaitEventChart extends ClusterWaitEventChart
{
  public RacConsumerWaitEventChart(WaitDetailsAreaChartJspBean chartBean)
  {
    super(chartBean);
  }

  /** The wait classes' colors, by wait state index (the cluster's, with the Cluster class). */
  public ArrayList getWaitClassColors()
  {
    return PerfColorUtil.getWaitColorsList(true);
  }

  /**
   * The cluster's activity page of a wait class (the cluster wait page for the Cluster class),
   * keeping the request's refresh choice and time range.
   */
  public static String getWaitClassDrilldownURL(String target, String type, String waitClass,
                                                String contextPath, HttpServletRequest request)
  {
    StringBuilder url = new StringBuilder();
    url.append(contextPath)
       .append("Cluster".equals(waitClass) ? "/console/rac/racClusterWait" : "/console/rac/racTopActivity")
       .append("?event=doLoad")
       .append("&target=").append(URLUtil.encode(target))
       .append("&type=").append(type)
       .append("&waitClass=").append(URLUtil.encode(waitClass));
    if (request != null)
    {
      String refreshChoice = request.getParameter("refreshChoice");
      if (refreshChoice != null && refreshChoice.length() > 0)
        url.append("&refreshChoice=").append(URLUtil.encode(refreshChoice));
      String startLong = request.getParameter("startLong");
      String endLong = request.getParameter("endLong");
      if (startLong != null && endLong != null)
        url.append("&startLong=").append(URLUtil.encode(startLong))
           .append("&endLong=").append(URLUtil.encode(endLong));
    }
    return url.toString();
  }
}
