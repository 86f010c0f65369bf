/* Stand-in for oracle.sysman.emSDK.tgt.home.GeneralMetrics: the "General" section of a target home page: rows of label, value, link and image, in order. */
package oracle.sysman.emSDK.tgt.home;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.sysman.emSDK.svlt.PageInfo;

public class GeneralMetrics
{
  private final List<Map> m_metrics = new ArrayList<Map>();

  public GeneralMetrics(PageInfo pageInfo)
  {
  }

  /** A row: label, value, the link of the value, an image and the image's description (each may be null). */
  public static Map createMetric(String label, String value, String destination, String image,
                                 String imageDescription)
  {
    Map m = new HashMap();
    m.put("label", label);
    m.put("value", value);
    m.put("destination", destination);
    m.put("image", image);
    m.put("imageDescription", imageDescription);
    return m;
  }

  public void addGeneralMetric(String label, String value, String destination)
  {
    m_metrics.add(createMetric(label, value, destination, null, null));
  }

  public void addGeneralMetric(String label, String value, String destination, String image)
  {
    m_metrics.add(createMetric(label, value, destination, image, null));
  }

  public void addGeneralMetric(Map metric)
  {
    m_metrics.add(metric);
  }

  /** The rows (Map), in order. */
  public List<Map> getMetrics()
  {
    return m_metrics;
  }

  public String toString()
  {
    return m_metrics.toString();
  }
}
