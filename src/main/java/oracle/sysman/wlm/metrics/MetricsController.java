package oracle.sysman.wlm.metrics;

import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.wlm.WlmbaseController;

/**
 * Controller for the performance class metrics page (the recommendation pages' metric links:
 * event doload for all classes, pcSelect with pcName for one). State is kept in a cached
 * MetricsObj, whose charts are drawn from the server's historical data.
 */
public class MetricsController extends WlmbaseController
{
  public static final String WLM_METRICS_PAGE_CONTROLLER = "/console/wlm/wlmMetrics";
  public static final String WLM_METRICS_BEAN = "wlmmetricsbean";
  public static final String WLM_METRICS_JSP = "/wlm/metrics/pcMetrics.jsp";

  public String getDefaultBeanName()
  {
    return WLM_METRICS_BEAN;
  }

  protected String getLoginDestination()
  {
    return WLM_METRICS_PAGE_CONTROLLER;
  }

  protected String onEvent(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    if ("pcSelect".equals(req.getParameter("event")))
      ((MetricsObj)getBean(pageInfo)).setSelPCName(req.getParameter("pcName"));
    return super.onEvent(pageInfo);
  }

  /** The page with its charts: the classes' satisfaction, demand and response time, and the selected class's resources. */
  public String getDefaultPage(PageInfo pageInfo)
  {
    HttpServletRequest req = pageInfo.getServletRequest();
    setRequestAttributes(pageInfo);
    MetricsObj bean = (MetricsObj)getBean(pageInfo);
    req.setAttribute("psmChart", bean.updatePSMChart(pageInfo));
    req.setAttribute("demChart", bean.updateDemChart(pageInfo));
    req.setAttribute("resChart", bean.updateResChart(pageInfo));
    String selPCName = bean.getSelPCName();
    if (selPCName != null && selPCName.length() > 0)
    {
      req.setAttribute("resTimePCChart", bean.updResTimePCChart(pageInfo));
      req.setAttribute("waitReqChart", bean.updWaitReq(pageInfo));
      req.setAttribute("waitUsageChart", bean.updWaitUsage(pageInfo));
    }
    return WLM_METRICS_JSP;
  }

  protected Object getBean(PageInfo pageInfo)
  {
    MetricsObj bean = (MetricsObj)getCachedObject(pageInfo, getDefaultBeanName());
    if (bean == null)
    {
      ResourceBundle resourcesBundle = getWLMBundle(pageInfo);
      bean = new MetricsObj(pageInfo, resourcesBundle);
      setCachedObject(pageInfo, getDefaultBeanName(), bean);
    }
    bean.setPageInfo(pageInfo);
    return bean;
  }
}
