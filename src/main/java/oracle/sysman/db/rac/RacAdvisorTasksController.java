package oracle.sysman.db.rac;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.inst.AdvisorTasksController;
import oracle.sysman.db.rac.util.RacDatabaseUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.perf.bean.advfrwk.AdvisorTasksObject;
import oracle.sysman.emo.rac.advfrwk.RacAdvisorTasksObject;

/**
 * Advisor Central of a cluster database (rac/racAdvisorTasks, the cluster home's related link):
 * the database's Advisor Central over the cluster's bean, RacAdvisorTasksObject, whose tasks carry
 * the instance's name and whose instances' table (RacInstsDS) the page shows beside them.
 */
public class RacAdvisorTasksController extends AdvisorTasksController
{
  protected AdvisorTasksObject getAdvisorTasksObject(PageInfo pageinfo)
  {
    Object obj = getCachedObject(pageinfo, ADVISOR_BEAN);
    if (!(obj instanceof RacAdvisorTasksObject)
        || ((RacAdvisorTasksObject) obj).getEMConnection() != getEMConnection(pageinfo))
    {
      // the database's controller finds this bean under both of its keys
      RacAdvisorTasksObject bean = new RacAdvisorTasksObject(getEMConnection(pageinfo));
      bean.setLocale(NLSUtil.getClientLocale(pageinfo.getServletRequest()));
      // a task of an instance opens on the instance's target (AdvisorTasksController.getViewTaskUrl)
      bean.getAdvisorTasksDataSource().setInstTargets(RacDatabaseUtil.getInstNamesMap(
        pageinfo, pageinfo.getServletRequest().getParameter("target"), "rac_database"));
      setCachedObject(pageinfo, "defaultBean", bean);
      setCachedObject(pageinfo, ADVISOR_BEAN, bean);
    }
    return super.getAdvisorTasksObject(pageinfo);
  }

  protected void setRequestAttributes(PageInfo pageinfo)
  {
    super.setRequestAttributes(pageinfo);
    HttpServletRequest request = pageinfo.getServletRequest();
    request.setAttribute("racInstsDS",
                         ((RacAdvisorTasksObject) getAdvisorTasksObject(pageinfo)).getRacInstsDS());
  }
}
