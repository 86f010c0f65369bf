/*
 * Holds the shared key strings that message bundles, such as the Japanese list bundle, pair with
 * their display text.
 */
package oracle.sysman.dbTarget.swb.framework.emcoreAccess.job;

public class SupportJobMsgID
{
	
	//Private constructor
	private SupportJobMsgID(){
		
	}
	public static final String SupportWorkbench_JobType = "SupportWorkbench_JobType";
	public static final String SupportWorkbench_username = "SupportWorkbench_username";
}
