package oracle.sysman.db.rac.util;

import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * A parallel execution chart of the cluster database (parallel sessions, query coordinators and
 * slaves, DDL/DML parallelized, downgrades). The slaves chart shows the parallel_max_servers limit
 * as its maximum level.
 */
public class RacPQSVGChart extends RacGenericChart
{
  public RacPQSVGChart(RacChartDataSource ds, String type)
  {
    super(ds, type);
  }

  /** A parallel execution details chart is read again on the request, as its data source made it. */
  public RacGenericChart getChart(ServletContext context, HttpServletRequest request)
      throws Exception
  {
    if (m_pq != null)
      return m_chartDS.getPQDetailsSVGChart(context, request, m_pq);
    return this;
  }

  public Object getMaxLevelValue()
  {
    if (super.getMaxLevelValue() != null)
      return super.getMaxLevelValue();
    return m_parallelMaxServers;
  }

  public String getMaxLevelLabel()
  {
    if (m_parallelMaxServers == null)
      return null;
    java.util.Locale locale = (m_chartDS == null) ? null : m_chartDS.getLocale();
    if (locale == null)
      locale = NLSUtil.getClientLocale(null);
    return ResourceBundle.getBundle(DBMsg.class.getName(), locale).getString("PARALLEL_MAX_SERVERS");
  }

  /** The parallel_max_servers limit, for the slaves chart. */
  public Integer m_parallelMaxServers;
  /** Which parallel execution details chart it is (parSess, pqQC, ddlDml or pqDown). */
  String m_pq;
}
