package oracle.sysman.db.rac;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.inst.WaitDetailsController;
import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.rac.perform.bean.wait.RacHistWaitDetails;
import oracle.sysman.emo.rac.perform.cnsmr.RacConsumerActivity;

/**
 * The top activity page of a cluster database (rac/racTopActivity; rac/racHistActivity with the
 * historical refresh choice): the activity of all instances by wait class with its top SQL,
 * sessions, instances, services, modules, actions and clients (RacConsumerActivity;
 * RacHistWaitDetails for the historical refresh choice), aggregated as the request's
 * aggregationChoice says.
 */
public class RacTopActivityController extends WaitDetailsController
{
  public String getDefaultPage(PageInfo pageInfo)
  {
    return "/rac/racTopActivity";
  }

  public Class getBeanClass(PageInfo pageInfo)
  {
    return RacClusterWaitController._isHistorical(pageInfo) ? RacHistWaitDetails.class
                                                            : RacConsumerActivity.class;
  }

  public String getDefaultBeanName(PageInfo pageInfo)
  {
    return (RacClusterWaitController._isHistorical(pageInfo) ? "historical." : "current.")
           + getBeanNameSuffix();
  }

  /** The session name of the page's bean, after its refresh mode. */
  protected String getBeanNameSuffix()
  {
    return "racTopActivityBean";
  }

  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
  {
    super.setBeanProperties(pageInfo, dbObject);
    if (!(dbObject instanceof RacConsumerActivity))
      return;
    RacConsumerActivity bean = (RacConsumerActivity) dbObject;
    HttpServletRequest request = pageInfo.getServletRequest();
    bean.setPageInfo(pageInfo);
    String choice = request.getParameter("aggregationChoice");
    if (choice != null && choice.length() > 0)
      bean.setAggregationChoice(choice);
    if (bean.getRacChartDS() == null)
      bean.setRacChartDS(new RacChartDataSource(bean.getTargetName(), bean.getTargetType(), pageInfo));
  }

  /** Loads the page; the historical page over the window of the link that opened it. */
  protected String onDoLoad(PageInfo pageInfo)
  {
    Object bean = getBean(pageInfo);
    if (bean instanceof RacHistWaitDetails)
      ((RacHistWaitDetails) bean).setMasterInterval(getLinkInterval(pageInfo));
    return super.onDoLoad(pageInfo);
  }

  /** Brings the page's activity chart up to date (it also sets the next update's time). */
  public static void updateChartData(ServletContext context, HttpServletRequest request,
                                     RacConsumerActivity bean)
  {
    WaitDetailsController.updateChartData(context, request, bean);
  }
}
