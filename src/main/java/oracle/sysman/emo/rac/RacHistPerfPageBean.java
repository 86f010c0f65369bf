package oracle.sysman.emo.rac;

import java.util.ArrayList;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.util.RacGenericChart;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.smap.HistPerfPageBean;

/**
 * The historical performance page of a cluster database: the page of a single instance
 * (HistPerfPageBean) with the cluster's global cache coherency chart beside the host chart, and an
 * Instances tab charting each instance of the cluster. The charts are empty until the cluster's
 * initializer fills them.
 */
public class RacHistPerfPageBean extends HistPerfPageBean
{
  public RacHistPerfPageBean()
  {
  }

  /** True while the Instances tab is selected. */
  public boolean getOnInstancesTab()
  {
    return RacDB.TAB_INSTANCES.equals(getTabSelection());
  }

  /**
   * Writes the instances chart's points, then the map of the instances' target names to their
   * display names as the chart's legend shows them.
   */
  public void appendInstancesChartData(StringBuffer buf)
  {
    m_instanceChart.outputXML("instancePoint", buf);
    buf.append("<map>\n");
    for (int i = 0; i < m_instTgtNames.size(); i++)
      buf.append("<it>" + m_instTgtNames.get(i) + "</it>\n");
    for (int i = 0; i < m_instDispNames.size(); i++)
      buf.append("<dn>" + m_instDispNames.get(i) + "</dn>\n");
    buf.append("</map>\n");
  }

  /** The request the cached bean serves now (its context, request and response). */
  public void setPageInfo(PageInfo pageInfo)
  {
    setCredentials(new Object[] { pageInfo.getServletContext(), pageInfo.getServletRequest(),
                                  pageInfo.getServletResponse() });
  }

  /** The page's charts as XML, for the request of the charts' data feed. */
  public String outputXML(ServletContext context, HttpServletRequest request)
  {
    setCredentials(new Object[] { context, request, null });
    return outputXML();
  }

  /** The selected tab's charts as XML, for the request of the charts' data feed. */
  public String outputTabXML(ServletContext context, HttpServletRequest request)
  {
    setCredentials(new Object[] { context, request, null });
    return outputTabXML();
  }

  /** The cluster database's bean, which keeps the rate and I/O type of the cluster's charts. */
  public void setRacDBBean(RacDB racDB)
  {
    m_racDB = racDB;
  }

  /** The rate of the throughput charts (statPerSec, statPerTran), set on the cluster's bean. */
  public void setRacRateType(String rateType)
  {
    if (m_racDB != null)
      m_racDB.setRacRateType(rateType);
  }

  /** The I/O type of the I/O charts, set on the cluster's bean. */
  public void setRacIOType(String ioType)
  {
    if (m_racDB != null)
      m_racDB.setRacIOType(ioType);
  }

  private RacDB m_racDB;

  /** Global cache block access latency over the interval. */
  public RacGenericChart m_coherencySVGChart = new RacGenericChart();

  /** One curve an instance of the cluster. */
  public RacGenericChart m_instanceChart = new RacGenericChart();

  /** Target names of the instances charted, in legend order. */
  public ArrayList m_instTgtNames = new ArrayList();

  /** Display names of the instances charted, in legend order. */
  public ArrayList m_instDispNames = new ArrayList();
}
