package oracle.sysman.db.adm.inst;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.BaseActivityBean;
import oracle.sysman.emo.perf.bean.activity.HistMultiTabActivityBean;
import oracle.sysman.emo.perf.bean.activity.HistSMActivityBean;
import oracle.sysman.emo.perf.bean.activity.HistServiceActivityBean;
import oracle.sysman.emo.perf.bean.activity.SMActivityBean;
import oracle.sysman.emo.perf.bean.activity.ServiceActivityBean;
import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.util.ValueResolver;

/**
 * The page of the activity of one service (/console/database/instance/serviceDetails, which the
 * page map gives this controller): its wait chart over the interval, by wait class on the overview
 * (the links' waitClass Overview, or none) or by the events of the link's class, and the details of
 * the selected part of the chart; in real time, or over the workload repository's snapshots at the
 * historical refresh choice. The chart page asks the flex controller for fresh chart data; it finds
 * the bean in the session under "serviceActivityBean@@" and the target name.
 */
public class ServiceActivityController extends BaseActivityController
{
  /** The prefix of the session key of the bean that the chart page reads. */
  public static final String FLEX_KEY = "serviceActivityBean";

  public String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/instance/activity/serviceDetails";
  }

  protected String getFlexKey()
  {
    return FLEX_KEY;
  }

  /** The service's bean over the historical interval at the historical refresh choice, else the real-time one. */
  protected Class getBeanClass(PageInfo pageInfo)
  {
    return _isHistorical(pageInfo) ? HistServiceActivityBean.class : ServiceActivityBean.class;
  }

  /**
   * The link's service (by its name hash), and its wait class or module; a historical bean's tables
   * and tab. Set before the base's properties, whose interval already reads the service's samples;
   * the historical wait class again after them, which give the bean the instance that knows it.
   */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject bean)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    String service = request.getParameter("service");
    String module = request.getParameter("module");
    String waitClass = request.getParameter("waitClass");
    waitClass = (waitClass == null) ? AshHelper.OVERVIEW : waitClass;
    long serviceHash = ValueResolver.getServiceHash(service, getEMConnection(pageInfo));
    if (bean instanceof SMActivityBean)
    {
      ((SMActivityBean) bean).setService(service);
      ((SMActivityBean) bean).setServiceHash(serviceHash);
      ((SMActivityBean) bean).setModule(module);
    }
    if (bean instanceof ServiceActivityBean)
      ((ServiceActivityBean) bean).setWaitClass(waitClass);
    if (bean instanceof HistServiceActivityBean)
    {
      ((HistServiceActivityBean) bean).setService(service);
      ((HistServiceActivityBean) bean).setServiceHash(serviceHash);
      ((HistServiceActivityBean) bean).setWaitClass(waitClass);
    }
    if (bean instanceof HistSMActivityBean)
    {
      ((HistSMActivityBean) bean).setService(service);
      ((HistSMActivityBean) bean).setServiceHash(serviceHash);
      ((HistSMActivityBean) bean).setModule(module);
    }
    if (bean instanceof HistMultiTabActivityBean)
    {
      ((HistMultiTabActivityBean) bean).setTabName(request.getParameter("tabName"));
      ((HistMultiTabActivityBean) bean).initTables();
    }
    super.setBeanProperties(pageInfo, bean);
    if (bean instanceof HistServiceActivityBean)
      ((HistServiceActivityBean) bean).setWaitClass(waitClass);
  }

  /** Reads the chart data afresh and keeps the bean for the chart page. */
  public static void updateChartData(ServletContext context, HttpServletRequest request, BaseActivityBean bean)
  {
    updateChartData(context, request, bean, FLEX_KEY);
  }
}
