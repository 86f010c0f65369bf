package oracle.sysman.dbTarget.db.changemgr.controller.synch;

import oracle.sysman.dbTarget.db.changemgr.emo.comm.ListComm;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecType;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * Controller of the impact report of a synchronization version
 * (/database/changemgr/synch/synchImpactReport, and its pages in a continued execution or
 * regeneration): the version's messages, their most severe level (SynchImpactReport) and
 * the version's pending actions, continued through the synch step page.
 */
public class SynchImpactReportController extends SynchListCommController
{
  private static final String PAGE = "/database/changemgr/synch/synchImpactReport";

  @Override
  protected String getDefaultCMBeanName()
  {
    return "synchImpactReportBean";
  }

  /**
   * Returns the page the request names (the impact report, or its continued execution or
   * regeneration page).
   */
  @Override
  protected String getDefaultPage( PageInfo pageInfo )
  {
    return getRequestedPage( pageInfo, PAGE );
  }

  @Override
  protected int getSubTabIndex()
  {
    return 1;
  }

  @Override
  protected Object newBean( PageInfo pageInfo, String guid, int version )
    throws Exception
  {
    return new ListComm( pageInfo.getServletRequest(), pageInfo.getServletContext(),
                         guid, SpecType.SYNCHRONIZATIONS, version,
                         getActionContext( pageInfo ), true );
  }
}
