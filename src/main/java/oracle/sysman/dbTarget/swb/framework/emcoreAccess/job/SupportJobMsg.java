package oracle.sysman.dbTarget.swb.framework.emcoreAccess.job;

import java.util.ListResourceBundle;

/** Root bundle of the support job's texts; its peers are {@link SupportJobMsg_en} and
 * {@link SupportJobMsg_ja}, its keys {@link SupportJobMsgID}.
 */
public class SupportJobMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return(contents);
  }

  static final Object[][] contents =
  {
	  {SupportJobMsgID.SupportWorkbench_JobType,"Support Workbench Job"},
	  {SupportJobMsgID.SupportWorkbench_username,"User Name"}
  };
}
