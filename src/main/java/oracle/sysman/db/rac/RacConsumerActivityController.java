package oracle.sysman.db.rac;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.rac.perform.cnsmr.RacConsumerActivity;

/**
 * The activity page of one consumer of a cluster database (rac/racConsumerDetails): the top
 * activity page scoped to the service, module, action and client of the request.
 */
public class RacConsumerActivityController extends RacTopActivityController
{
  public String getDefaultPage(PageInfo pageInfo)
  {
    return "/rac/racConsumerDetails";
  }

  protected String getBeanNameSuffix()
  {
    return "racConsumerActivityBean";
  }

  /**
   * The page's bean, kept in the session under one name for every consumer: a link to another
   * consumer (service, module, action, client) than the kept bean's gets a new bean for it.
   */
  protected Object getBean(PageInfo pageInfo)
  {
    Object bean = super.getBean(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    if (bean instanceof RacConsumerActivity && request.getParameter("service") != null)
    {
      RacConsumerActivity kept = (RacConsumerActivity) bean;
      if (!same(kept.getService(), request.getParameter("service"))
          || !same(kept.getModule(), request.getParameter("module"))
          || !same(kept.getAction(), request.getParameter("action"))
          || !same(kept.getClient(), request.getParameter("client")))
      {
        bean = getNewBean(pageInfo, request.getParameter("event"));
        if (bean != null)
          setCachedObject(pageInfo, getDefaultBeanName(pageInfo), bean);
      }
    }
    return bean;
  }

  private static boolean same(String kept, String linked)
  {
    return (kept == null ? "" : kept).equals(linked == null ? "" : linked);
  }

  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
  {
    super.setBeanProperties(pageInfo, dbObject);
    if (!(dbObject instanceof RacConsumerActivity))
      return;
    RacConsumerActivity bean = (RacConsumerActivity) dbObject;
    HttpServletRequest request = pageInfo.getServletRequest();
    String service = request.getParameter("service");
    bean.setServiceName((service != null && service.length() > 0) ? service : null);
    bean.setService(service);
    bean.setModule(request.getParameter("module"));
    bean.setAction(request.getParameter("action"));
    bean.setClient(request.getParameter("client"));
  }
}
