/*
 * Event handler whose only work is asking the target's agent to collect the Response metric now,
 * so the target's status is refreshed; the agent and repository processing steps do nothing and
 * report SUCCESS. Post-processing returns SUCCESS when the collection request completes and
 * AGENT_PROC_FAIL on any exception.
 */
package oracle.sysman.emo.rac.commands;

import java.sql.Connection;
import java.util.Vector;

import oracle.sysman.db.rac.util.CRSEventUtils;
import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;

/**
 * Triggers cluster monitoring Response metric.
 */
public class UpdateTargetStatus extends EventBasedTargetHandler {

	@Override
	protected CRSEventUtils.CommandResult doPostProcessing(Connection conn) {
		
		boolean retVal = false;
		
		try {
			if(s_log.isDebugEnabled())
				s_log.debug("About to ask agent to collect Response Metric");
			
			// The query names the target by this handler's type and name and asks for the Response
			// metric.
			MetricQuery query = new MetricQuery(this.getTargetType(), this.getTargetName(), "Response");

			Vector<MetricQuery> metricVector = new Vector<MetricQuery>();
			metricVector.add(query);
			
			EMDClient emdClient = EMDClient.createRemoteEMDClient(this.getEmdUrl());
			try {
				emdClient.collectDefinedColls(metricVector);
			} finally {
				// The agent connection is returned even if the collection call throws.
				emdClient.returnConnection();
			}
			retVal = true;
		} catch (Exception e) {
			retVal = false;
			if(s_log.isDebugEnabled())
				s_log.debug("Exception occurred : " + e.getMessage());
		}  
		
		return retVal ? CRSEventUtils.CommandResult.SUCCESS : CRSEventUtils.CommandResult.AGENT_PROC_FAIL;
	}

	@Override
	protected TargetInstance initTargetInstance() {
		return new TargetInstance(this.getTargetType(), this.getTargetName());
	}

	@Override
	protected CRSEventUtils.CommandResult processTargetToAgent() {
		return CRSEventUtils.CommandResult.SUCCESS;
	}

	@Override
	protected CRSEventUtils.CommandResult processTargetToRepos(Connection conn) {
		return CRSEventUtils.CommandResult.SUCCESS;
	}

	@Override
	protected String getConfigType() {
		return "update";
	}

	@Override
	protected boolean isRecordConfigActivity() {
		//NO need to record activity
		return false;
	}

	@Override
	protected boolean isExclusiveProcessing() {
		return false;
	}

}
