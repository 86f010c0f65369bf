package oracle.sysman.db.rac.cluster;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rac.RacBaseController;
import oracle.sysman.db.rac.util.ClusterUtil;
import oracle.sysman.db.rac.util.RacChartDataSource;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.rac.cluster.RacCluster;

import org.apache.log4j.Category;

/**
 * The cluster's site map (rac/cluster/racClusterSitemap, event doLoad, target and type=cluster):
 * its pages by pageNum (1 home, 2 performance, 3 targets, 4 interconnects, 5 topology,
 * 6 administration) over the cluster's bean RacCluster, read from the repository. A page's data is
 * read once into the bean, which is kept, with the numbers of the pages it holds, under the keys
 * the topology's data source (RacTopoDataSource) also reads: type:target:racClusterBean.
 */
public class RacClusterSitemapController extends RacBaseController
{
  private static final Category s_log = Category.getInstance("db.rac");

  private static final String[] PAGES = { "/rac/cluster/home", "/rac/cluster/performance",
    "/rac/cluster/targets", "/rac/cluster/interconnects", "/rac/cluster/topology",
    "/rac/cluster/administration" };

  public Class getBeanClass(PageInfo pageInfo)
  {
    return RacCluster.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "racClusterBean";
  }

  protected String getCacheName(PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    return request.getParameter("type") + ":" + request.getParameter("target") + ":" + getDefaultBeanName(pageInfo);
  }

  protected String getCompartmentKey(PageInfo pageInfo)
  {
    return getShareableCompartmentKey(pageInfo);
  }

  /** The cluster's pages read the repository, with no login to a database. */
  public boolean isLoginRequired(PageInfo pageInfo)
  {
    return false;
  }

  private static int getPageNum(PageInfo pageInfo)
  {
    try
    {
      int n = Integer.parseInt(pageInfo.getServletRequest().getParameter("pageNum"));
      return (n >= 1 && n <= PAGES.length) ? n : 1;
    }
    catch (NumberFormatException e)
    {
      return 1;
    }
  }

  public String getDefaultPage(PageInfo pageInfo)
  {
    return PAGES[getPageNum(pageInfo) - 1];
  }

  protected void resetBean(PageInfo pageInfo)
  {
    super.resetBean(pageInfo);
    setCachedObject(pageInfo, getCacheName(pageInfo) + "_pageNum", null);
  }

  /** The cached bean, with the page's data read into it when it does not hold them yet. */
  protected Object getBean(PageInfo pageInfo)
  {
    String pageNum = String.valueOf(getPageNum(pageInfo));
    RacCluster bean = (RacCluster) getCachedObject(pageInfo, getCacheName(pageInfo));
    String pages = (String) getCachedObject(pageInfo, getCacheName(pageInfo) + "_pageNum");
    if (bean != null && pages != null && pages.indexOf(pageNum) != -1)
    {
      setCredentials(pageInfo, bean);
      return bean;
    }
    try
    {
      boolean created = (bean == null);
      if (created)
      {
        bean = new RacCluster();
        setBeanProperties(pageInfo, bean);
      }
      else
        setCredentials(pageInfo, bean);
      bean.init(ClusterUtil.getRepConnection(pageInfo), getPageNum(pageInfo), created);
    }
    catch (Exception e)
    {
      RacTargetUtil.logStackTrace(s_log, "ERROR in RacClusterSitemapController.getBean(): " + e.toString(), e);
      return null;
    }
    setCachedObject(pageInfo, getCacheName(pageInfo), bean);
    setCachedObject(pageInfo, getCacheName(pageInfo) + "_pageNum", (pages == null) ? pageNum : pages + pageNum);
    return bean;
  }

  /**
   * The bean with the request's page (its tables' links), focus (a cluster database whose services the home page shows,
   * focusDB) and interconnect filter (filterDB); the performance page's bean with its charts' data
   * source, kept in the session under its key (flexKey) for the charts' data feed.
   */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    RacCluster bean = (RacCluster) getBean(pageInfo);
    if (bean == null)
      return;
    bean.setPageInfo(pageInfo);
    if (request.getParameter("focusDB") != null)
      bean.m_focusRacDB = request.getParameter("focusDB");
    if (request.getParameter("filterDB") != null)
      bean.setFilterRacDB(request.getParameter("filterDB"));
    if (getPageNum(pageInfo) == 2)
    {
      bean.setRacChartDataSource(new RacChartDataSource(bean.getTargetName(), bean.getTargetType(), pageInfo));
      request.setAttribute("flexKey", bean.getFlexKey());
      request.getSession(true).setAttribute(bean.getFlexKey(), bean);
    }
  }
}
