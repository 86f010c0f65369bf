package oracle.sysman.db.rac;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.rac.RacHistDetailsBean;

import org.apache.log4j.Category;

/**
 * The historical details page of a cluster database's performance (rac/racHistDetails,
 * RacDB.HISTORICAL_DETAILS_PATH): its bean (RacHistDetailsBean) is set up as the cluster
 * database's historical performance bean is, and kept in the session under
 * "racHistDetailsBean@@<target>" (the request's "flexKey"), where the charts' data feed
 * (RacFlexController, pageId racHistDetailsPage) reads it.
 */
public class RacHistDetailsController extends RacBaseController
{
  private static Category s_log = Category.getInstance("db.rac");

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return "/rac/racHistDetails";
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return RacHistDetailsBean.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "racHistDetailsBean";
  }

  /** As the historical performance bean: SVG use, repository mode and the connection service. */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject dbObject)
  {
    super.setBeanProperties(pageInfo, dbObject);
    RacHistDetailsBean bean = (RacHistDetailsBean) dbObject;
    bean.setUseSVG(usingSVG(pageInfo));
    bean.setRepositoryMode(!isStandaloneMode(pageInfo));
    bean.setConnectionService((ConnectionService) ServiceUtil.getService(
        pageInfo.getServletContext(), ConnectionService.class.getName()));
  }

  /** Puts the page's bean in the session for the charts' data feed, its key on the request. */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    try
    {
      RacHistDetailsBean bean = (RacHistDetailsBean) getBean(pageInfo);
      if (bean == null)
        return;
      HttpServletRequest request = pageInfo.getServletRequest();
      bean.setPageInfo(pageInfo);
      bean.setUseSVG(usingSVG(pageInfo));
      String flexKey = "racHistDetailsBean" + "@@" + bean.getTargetName();
      request.setAttribute("flexKey", flexKey);
      request.getSession(true).setAttribute(flexKey, bean);
    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }
  }

  /** Only the exact console mode "dbStandalone" counts. */
  private static boolean isStandaloneMode(PageInfo pageInfo)
  {
    String mode = (String) pageInfo.getServletRequest().getSession(true)
        .getAttribute("db.adm.ConsoleMode");
    return "dbStandalone".equals(mode);
  }
}
