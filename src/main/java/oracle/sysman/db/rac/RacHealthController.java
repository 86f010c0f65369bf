package oracle.sysman.db.rac;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.rac.perform.RacHealth;
import oracle.sysman.emo.rac.perform.RacHealthInitializer;
import oracle.sysman.util.jdbc.EMConnection;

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

  /**
   * The bean (a RacDB) reads the cluster database as its home does (RacSitemapController.getBean):
   * over the request's repository connection where the console has one, since RacDBInitializer
   * closes the connection that it reads the overview over; else over the login's connection.
   */
  protected Object getNewBean(PageInfo pageInfo, String event)
  {
    EMConnection conn = getRepConnection(pageInfo);
    if (conn == null)
      return super.getNewBean(pageInfo, event);
    RacHealth bean = new RacHealth();
    setBeanProperties(pageInfo, bean);
    try
    {
      bean.initialize(conn);
    }
    catch (Exception e)
    {
      logErrorMessage(e);
      return null;
    }
    return bean;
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
