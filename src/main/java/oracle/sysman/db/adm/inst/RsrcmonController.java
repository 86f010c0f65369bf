package oracle.sysman.db.adm.inst;

import java.sql.Timestamp;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.inst.rsrcmgr.RsrcmgrController;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.instance.rsrcmon.RsrcmonBean;
import oracle.sysman.emo.adm.instance.rsrcmon.RsrcmonMonitorBean;

/**
 * The resource monitor page (database/instance/rsrcmon, the link of RsrcmonMonitorBean's monitor
 * URL): the active plan's consumer groups with their statistics, charts and sessions tables, read
 * again each time the page is opened (its link, doLoad) or refreshed (refresh); the statistics counted from a reset (event "reset");
 * the selected plan ("selectedPlan") activated (event "activate").
 */
public class RsrcmonController extends RsrcmgrController
{
  public static final String PAGE = "/database/instance/rsrcmon/rsrcmon";
  private static final String BEAN = "rsrcmonMonitorBean";

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return PAGE;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    RsrcmonMonitorBean bean = (RsrcmonMonitorBean) getCachedObject(pageInfo, BEAN);
    return (bean == null) ? readBean(pageInfo, null) : bean;
  }

  /**
   * Reads the active plan's figures into a new monitor, which keeps the statistics' reset of the
   * monitor it follows; a database error is shown on the page and the monitor is not kept.
   */
  private RsrcmonMonitorBean readBean(PageInfo pageInfo, RsrcmonMonitorBean previous)
  {
    RsrcmonBean rsrcmon = new RsrcmonBean();
    rsrcmon.setLocale(NLSUtil.getClientLocale(pageInfo.getServletRequest()));
    rsrcmon.setEMConnection(getEMConnection(pageInfo));
    rsrcmon.setInitializationType(DBObject.DB_INITIALIZATION);
    RsrcmonMonitorBean bean = new RsrcmonMonitorBean(rsrcmon);
    try
    {
      rsrcmon.reinitialize();
      if (previous != null)
        bean.setPreviousPlanStatistics(previous.getPreviousPlanStatistics(), null);
      setCachedObject(pageInfo, BEAN, bean);
    }
    catch (AdminObjectException e)
    {
      logException(e);
      setError(pageInfo, e.getMessage());
    }
    return bean;
  }

  private void setError(PageInfo pageInfo, String message)
  {
    Hashtable errors = new Hashtable();
    errors.put("titleText", getString("SQL_ERROR", pageInfo));
    errors.put("mainText", String.valueOf(message));
    pageInfo.getServletRequest().setAttribute("errors", errors);
  }

  protected String onEvent(String event, PageInfo pageInfo)
  {
    RsrcmonMonitorBean bean = (RsrcmonMonitorBean) getCachedObject(pageInfo, BEAN);
    if ("".equals(event) || "doLoad".equals(event) || "refresh".equals(event))
    {
      readBean(pageInfo, bean);
      return PAGE;
    }
    bean = (RsrcmonMonitorBean) getBean(pageInfo);
    if ("reset".equals(event))
      bean.resetPlanStatistics(new Timestamp(System.currentTimeMillis()));
    else if ("activate".equals(event))
    {
      bean.setSelectedPlan(pageInfo.getServletRequest().getParameter("selectedPlan"));
      String error = bean.activatePlan(getEMConnection(pageInfo));
      if (error != null)
        setError(pageInfo, error);
      else
        readBean(pageInfo, bean);
    }
    return PAGE;
  }

  /** The tables and legend of the page, which the monitor makes for the request. */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    RsrcmonMonitorBean bean = (RsrcmonMonitorBean) getBean(pageInfo);
    request.setAttribute("statisticsTable", bean.getStatisticsTable());
    request.setAttribute("queuedSessionsTable", bean.getQueuedSessionsTable(pageInfo));
    request.setAttribute("idleSessionsTable", bean.getIdleSessionsTable(pageInfo));
    request.setAttribute("parallelQueuedSessionsTable", bean.getParallelQueuedSessionsTable(pageInfo));
    request.setAttribute("tempSessionsTable", bean.getTempSessionsTable(pageInfo));
    request.setAttribute("thresholdsTable", bean.getThresholdsTable(pageInfo));
    request.setAttribute("legendData", bean.getLegendData(pageInfo));
  }
}
