package oracle.sysman.db.rac;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.rac.perform.RacHealth;
import oracle.sysman.emo.rac.perform.RacHealthInitializer;

import org.apache.log4j.Category;

/**
 * The cluster cache coherency page of a cluster database (rac/racHealth, RacDB.HEALTH_OVERVIEW_PATH):
 * its bean (RacHealth) is filled by RacHealthInitializer for the request's tab ("tabType") and
 * kept in the session under "racHealthBean@@<target>" (the request's "flexKey"), where the
 * charts' data feed (RacFlexController, pageId CCCDetailsPage) reads it.
 */
public class RacHealthController extends RacBaseController
{
  private static Category s_log = Category.getInstance("db.rac");

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return "/rac/racHealth";
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return RacHealth.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "racHealthBean";
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    try
    {
      RacHealth bean = (RacHealth) getBean(pageInfo);
      if (bean == null)
        return;
      HttpServletRequest request = pageInfo.getServletRequest();
      RacHealthInitializer.initialize(bean, true, request.getParameter("tabType"));
      String flexKey = getDefaultBeanName(pageInfo) + "@@" + bean.getTargetName();
      request.setAttribute("flexKey", flexKey);
      request.getSession(true).setAttribute(flexKey, bean);
    }
    catch (Exception e)
    {
      s_log.error(e, e);
    }
  }
}
