package oracle.sysman.emo.rac.perform;

import java.util.ArrayList;
import java.util.ResourceBundle;

import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.rac.RacCommonMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.wait.WaitEventAreaChart;

/**
 * The bean of the cluster wait drill-down page: the active sessions of each instance in the
 * cluster wait class (or one of its events), their maximum, average and minimum, and the map of
 * the chart's instances to their targets, as XML for the page's charts.
 */
public class ClusterWaitDtlDrill extends ClusterWaitDetails
{
  public ClusterWaitDtlDrill()
  {
    m_waitAreaChart = new ClusterWaitDtlDrillChart(this);
  }

  public String getHeader()
  {
    ResourceBundle rb = NLSUtil.getBundle(RacCommonMsg.class.getName(), getServletRequest());
    return rb.getString("ACTIVE_SESSIONS_BY_INST");
  }

  /**
   * Maps each curve of the chart (an instance name) to the instance's target
   * (<cluster target>_[INST]<instance name>), in curve order.
   */
  public void getAllLegendsMapping()
  {
    ArrayList tgtNames = new ArrayList();
    ArrayList dispNames = new ArrayList();
    WaitEventAreaChart chart = getWaitAreaChart();
    for (int i = 0; i < chart.getCurveCount(); i++)
    {
      String instName = chart.getCurveLegend(i);
      tgtNames.add(RacTargetUtil.getRacInstTargetName(getServletContext(), getServletRequest(),
                                                      getTargetName() + "_[INST]" + instName,
                                                      "oracle_database"));
      dispNames.add(instName);
    }
    m_instTgtNames = tgtNames;
    m_instDispNames = dispNames;
  }

  /** Target, type and the headers of the two charts. */
  public String outputXMLMetadata()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");
    buf.append(" <target>" + getTargetName() + "</target>\n");
    buf.append(" <type>" + getTargetType() + "</type>\n");
    buf.append("<sumHeader>" + getWaitAreaChart().getChartHeader() + "</sumHeader>\n");
    buf.append("<mmaHeader>" + ((ClusterWaitDtlDrillChart) m_waitAreaChart).getMinMaxAvgChart().getChartHeader()
               + "</mmaHeader>\n");
    buf.append("</data>");
    return buf.toString();
  }

  /** The chart ("sum"), the maximum, average and minimum ("mma") and the instances' map. */
  public String outputXML()
  {
    StringBuffer buf = new StringBuffer();
    getAllLegendsMapping();
    buf.append("<data>\n");
    getWaitAreaChart().outputXML("sum", buf);
    int offset = "SGA".equals(getDatasource()) ? getSgaTZOffset() : getTimeZoneOffset();
    if (offset != -1)
      buf.append("<timezoneOffset>" + offset + "</timezoneOffset>");
    ((ClusterWaitDtlDrillChart) m_waitAreaChart).getMinMaxAvgChart().outputXML("mma", buf);
    _outputMap(buf);
    buf.append("</data>\n");
    return buf.toString();
  }

  /** The chart as the tile chart ("tile") with the instances' map. */
  public String outputDrillDownTileChartXML()
  {
    StringBuffer buf = new StringBuffer();
    getAllLegendsMapping();
    buf.append("<data>\n");
    getWaitAreaChart().outputXML("tile", buf);
    _outputMap(buf);
    int offset = "SGA".equals(getDatasource()) ? getSgaTZOffset() : getTimeZoneOffset();
    if (offset != -1)
      buf.append("<timezoneOffset>" + offset + "</timezoneOffset>");
    buf.append("</data>\n");
    return buf.toString();
  }

  public String outputXMLMetadataForTilechart()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("<data>\n");
    buf.append(" <target>" + getTargetName() + "</target>\n");
    buf.append(" <type>" + getTargetType() + "</type>\n");
    buf.append("</data>\n");
    return buf.toString();
  }

  private void _outputMap(StringBuffer buf)
  {
    buf.append("<map>\n");
    for (int i = 0; i < m_instTgtNames.size(); i++)
      buf.append("<it>" + m_instTgtNames.get(i) + "</it>\n");
    for (int i = 0; i < m_instDispNames.size(); i++)
      buf.append("<dn>" + m_instDispNames.get(i) + "</dn>\n");
    buf.append("</map>\n");
  }

  /** Target names and display names of the chart's instances, in curve order. */
  protected ArrayList m_instTgtNames = new ArrayList();
  protected ArrayList m_instDispNames = new ArrayList();
}
