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
