package oracle.sysman.db.adm.inst;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.inst.TopConsumersMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.emo.perf.bean.cnsmr.ClientDetails;

/**
 * The details page of one client identifier (/console/database/instance/clientDetails, as
 * LinkingUtil.getClientDetailsURL builds it for the search sessions' client column): the client's
 * statistics (ClientDetails and its statistics data source), read on doLoad for the link's client
 * at the link's refresh choice, and read again on reload.
 */
public class ClientDetailsController extends BaseController
{
  protected String getDefaultPage(PageInfo pageInfo)
  {
    return "/database/instance/cnsmr/clientDetails";
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return ClientDetails.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "clientDetailsBean";
  }

  /** The link's client and refresh choice, before the bean is initialized. */
  protected void setBeanProperties(PageInfo pageInfo, DBMonitoringObject bean)
  {
    super.setBeanProperties(pageInfo, bean);
    HttpServletRequest request = pageInfo.getServletRequest();
    ClientDetails details = (ClientDetails) bean;
    details.setClient(request.getParameter("client"));
    if (request.getParameter("refreshChoice") != null)
      details.setRefreshChoice(request.getParameter("refreshChoice"));
  }

  /** The new bean reads its client's statistics at once, so the page shows when they were read. */
  protected Object getNewBean(PageInfo pageInfo, String event)
  {
    Object bean = super.getNewBean(pageInfo, event);
    if (bean != null)
    {
      try
      {
        ((ClientDetails) bean).getStatisticsDataSource();
      }
      catch (Exception e)
      {
        logErrorMessage(e);
      }
    }
    return bean;
  }

  /** reload: the statistics of the kept client are read again. */
  protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
  {
    ClientDetails bean = (ClientDetails) getBean(pageInfo);
    if ("reload".equals(event) && bean != null)
      bean.refreshStatistics();
    return null;
  }

  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    request.setAttribute("TopConsumersMsgBundle",
      new BundleDataObject(NLSUtil.getBundle(TopConsumersMsg.class.getName(), request)));
  }

  protected String getPageHeader(PageInfo pageInfo)
  {
    ClientDetails bean = (ClientDetails) getBean(pageInfo);
    return (bean == null) ? null : bean.getHeader();
  }
}
