package oracle.sysman.dbTarget.swb.framework.emcoreAccess.job;

import java.util.ListResourceBundle;

/** Is a peer of {@link SupportJobMsg}, {@link oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.SupportJobMsgID} and
 * {@link oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.SupportJobMsg_en}
 */
public class SupportJobMsg_ja extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return(contents);
  }

  /**
   * Each row pairs a SupportJobMsgID key with its Japanese text; a key absent here falls back to
   * the parent bundle.
   */
  static final Object[][] contents =
  {
	  {SupportJobMsgID.SupportWorkbench_JobType,"サポート・ワークベンチ・ジョブ"},
	  {SupportJobMsgID.SupportWorkbench_username,"ユーザー名"}

  };
}
