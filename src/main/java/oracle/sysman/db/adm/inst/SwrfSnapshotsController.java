package oracle.sysman.db.adm.inst;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.adm.BaseController;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emo.adm.instance.swrf.SnapshotsBean;
import oracle.sysman.emo.adm.instance.swrf.SnapshotsInitializer;
import oracle.sysman.emo.adm.instance.swrf.SnapshotsUIDataSource;

/**
 * The workload repository's snapshots page (database/instance/swrfSnapshots, the workload
 * repository page's snapshots link): the instance's snapshots (SnapshotsBean as SnapshotsInitializer
 * reads them) in their table, a block of 25 rows with each row's link to its details; a snapshot
 * taken now (event "createSnapshot"); a baseline of the range beginSnapshotID to endSnapshotID
 * named baselineName (event "createBaseline"); the snapshots of that range deleted (event
 * "deleteSnapshots"). The database's refusal is shown on the page (a deletion's under the
 * operation's name: SnapshotsInitializer keeps only its outcome).
 */
public class SwrfSnapshotsController extends BaseController
{
  public static final String PAGE = "/database/instance/swrf/snapshots";

  protected String getDefaultPage(PageInfo pageInfo)
  {
    return PAGE;
  }

  protected Class getBeanClass(PageInfo pageInfo)
  {
    return SnapshotsBean.class;
  }

  protected String getDefaultBeanName(PageInfo pageInfo)
  {
    return "snapshotsBean";
  }

  /** The snapshots of the instance, read on the login connection. */
  protected Object getNewBean(PageInfo pageInfo, String event)
  {
    SnapshotsBean bean = new SnapshotsBean();
    SnapshotsInitializer.initialize(bean, getEMConnection(pageInfo));
    return bean;
  }

  protected String onEvent(String event, PageInfo pageInfo)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    SnapshotsBean bean = (SnapshotsBean) getBean(pageInfo);
    String error = null;
    if ("createSnapshot".equals(event))
      error = SnapshotsInitializer.takeSnapshot(getEMConnection(pageInfo));
    else if ("createBaseline".equals(event) || "deleteSnapshots".equals(event))
    {
      bean.setBeginSnapshotID(request.getParameter("beginSnapshotID"));
      bean.setEndSnapshotID(request.getParameter("endSnapshotID"));
      bean.setBaselineName(request.getParameter("baselineName"));
      if ("createBaseline".equals(event))
        error = SnapshotsInitializer.createBaseline(bean, getEMConnection(pageInfo));
      else if (SnapshotsInitializer.deleteSnapshots(bean, getEMConnection(pageInfo)) != SnapshotsInitializer.ERROR_FALSE)
        error = NLSUtil.getBundle(DBMsg.class.getName(), request).getString("DELETE_SNAPSHOTS");
    }
    else
      return getDefaultPage(pageInfo);
    if (error != null && error.length() > 0)
      AdvisorTasksController.setDBError(error, pageInfo);
    else
      resetBean(pageInfo);
    return getDefaultPage(pageInfo);
  }

  /** The snapshots' table, its first block of rows. */
  protected void setRequestAttributes(PageInfo pageInfo)
  {
    super.setRequestAttributes(pageInfo);
    HttpServletRequest request = pageInfo.getServletRequest();
    SnapshotsUIDataSource table =
      new SnapshotsUIDataSource(((SnapshotsBean) getBean(pageInfo)).getSnapshotsDataSource());
    table.setContextPath(request.getContextPath());
    table.setTargetName(request.getParameter("target"));
    table.setTargetType(request.getParameter("type"));
    request.setAttribute("snapshotsUIDataSource", table);
  }
}
