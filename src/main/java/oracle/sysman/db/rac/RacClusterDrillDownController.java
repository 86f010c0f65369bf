package oracle.sysman.db.rac;

import oracle.sysman.db.adm.inst.WaitDetailsController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.rac.perform.ClusterWaitDtlDrill;
import oracle.sysman.emo.rac.perform.RacTopActivityDrillBean;

/**
 * The drill-down page of a cluster database's wait chart (rac/racClusterDrillDown, as
 * RacLinkingUtil links a wait event of the cluster wait page): the active sessions of each
 * instance in the wait class ("wait") or wait event ("waitEvent") of the request, with their
 * maximum, average and minimum (ClusterWaitDtlDrill; RacTopActivityDrillBean when the drill-down
 * is not the cluster wait's, drillDown other than "wait").
 */
public class RacClusterDrillDownController extends WaitDetailsController
{
  public String getDefaultPage(PageInfo pageInfo)
  {
    return "/rac/racClusterDrillDown";
  }

  public Class getBeanClass(PageInfo pageInfo)
  {
    return _isWaitDrillDown(pageInfo) ? ClusterWaitDtlDrill.class : RacTopActivityDrillBean.class;
  }

  public String getDefaultBeanName(PageInfo pageInfo)
  {
    return (_isWaitDrillDown(pageInfo) ? "wait." : "activity.") + "racClusterDrillDownBean";
  }

  private static boolean _isWaitDrillDown(PageInfo pageInfo)
  {
    String drillDown = pageInfo.getServletRequest().getParameter("drillDown");
    return drillDown == null || "wait".equals(drillDown);
  }
}
