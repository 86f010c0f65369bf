package oracle.sysman.emo.rac;

import java.util.ResourceBundle;

import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * The historical details of a cluster database's performance (RacDB.HISTORICAL_DETAILS_PATH): the
 * charts of the historical performance page (RacHistPerfPageBean), written for the charts' data
 * feed as the cluster cache coherency top chart ("cccTop3Page") or as the drilled metric's chart
 * by instance.
 */
public class RacHistDetailsBean extends RacHistPerfPageBean
{
  public RacHistDetailsBean()
  {
  }

  /** Target name and type of the drill-down tile chart. */
  public String outputXMLMetadataForTileChart()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");
    buf.append(" <target>" + getTargetName() + "</target>\n");
    buf.append(" <type>" + getTargetType() + "</type>\n");
    buf.append("</data>");
    return buf.toString();
  }

  /**
   * Target and chart headers of the cluster cache coherency top chart; the headers of the
   * average time and transfers charts, which the historical page does not chart, from the bundle.
   */
  public String outputTop3MetadataXML()
  {
    ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), getServletRequest());

    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");
    buf.append(" <target>" + getTargetName() + "</target>\n");
    buf.append(" <type>" + getTargetType() + "</type>\n");
    buf.append("<avgHeader>" + rb.getString("TIME_HEADER") + "</avgHeader>");
    buf.append("<traHeader>" + rb.getString("TRANSFER_HEADER") + "</traHeader>");
    String coheHeader = m_coherencySVGChart.getChartHeader();
    buf.append("<coheHeader>" + (coheHeader != null ? coheHeader : rb.getString("RATIO_HEADER"))
        + "</coheHeader>");
    buf.append("</data>");
    return buf.toString();
  }

  /**
   * The chart named by the key: "cccTop3Page" the coherency chart ("sd", as the current top
   * chart), any other key (the drilled metric) the chart by instance with its legend's map.
   */
  public String outputXML(String key)
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");
    if ("cccTop3Page".equals(key))
      m_coherencySVGChart.outputXML("sd", buf);
    else
      appendInstancesChartData(buf);
    int offset = getTimeZoneOffset(getConnection());
    if (offset != -1)
      buf.append("<timezoneOffset>" + offset + "</timezoneOffset>");
    buf.append("</data>\n");
    return buf.toString();
  }
}
