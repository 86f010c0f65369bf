package oracle.sysman.dbTarget.swb.framework.emcoreAccess.job;

/** Is a peer of {@link SupportJobMsg}, {@link oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.SupportJobMsgID} and
 * {@link oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.SupportJobMsg_ja}
 */
public class SupportJobMsg_en extends SupportJobMsg
{
}
