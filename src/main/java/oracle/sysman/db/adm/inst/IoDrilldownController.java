package oracle.sysman.db.adm.inst;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.io.IoDrilldownBean;
import oracle.sysman.emo.perf.hist.Interval;

/**
 * The I/O by function drill-down (database/instance/ioDrilldown, the links of the performance
 * pages' I/O charts, LinkingUtil.getIoDrilldownRealtimeURL and getIoDrilldownHistoricalURL): the
 * link's function (function) and rate type (rateType, RATE or THROUGHPUT) in IoDrilldownBean, in
 * real time from the agent's metric history, or at refreshChoice=HIST_CUST over the time range
 * startLong to endLong (milliseconds) from the workload repository.
 */
public class IoDrilldownController extends BaseController
{
  protected String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/instance/ioDrilldown";
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return IoDrilldownBean.class;
  }

  /** The link's function, rate type and time context; a historical range is validated first. */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    IoDrilldownBean io = (IoDrilldownBean) bean;
    super.setBeanProperties(pageInfo, bean);
    io.setTimeContext(request.getParameter("refreshChoice"));
    io.setFunction(request.getParameter("function"));
    io.setRateType(request.getParameter("rateType"));
    if (io.getHistorical() && io.getTimeInterval() != null)
    {
      try
      {
        io.validateTimeInterval();
      }
      catch (Exception e)
      {
        // a range that no two snapshots bound: the bean reads no data
      }
    }
  }

  /** The historical range of the link, startLong to the minute after endLong (getLinkInterval). */
  protected Interval getIntervalFromRequest(PageInfo pageInfo)
  {
    return getLinkInterval(pageInfo);
  }
}
