/*
 * Runs a job-system command that makes a remote agent collect one metric for one target right
 * away. executeCommand first reads the target name, target type and metric name from the job
 * parameters through validateRuntimeParameters. It then looks up the target's agent URL in the
 * repository, builds a remote client for that URL and asks it to collect the metric. Each progress
 * line goes through writeOutput, which appends to one buffer and resends the whole buffer to the
 * command manager. The result is a two-element code array, with a different first element for
 * failed validation, failed collection and success.
 */
package oracle.sysman.emo.commands;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

import oracle.sysman.emSDK.emd.comm.EMDClient;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.TargetInstance;
import oracle.sysman.emSDK.job.CommandExecutor;
import oracle.sysman.emSDK.job.CommandManager;
import oracle.sysman.emSDK.job.LongRunningCommand;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * A JobSystem command to force metric collection.
 * 
 */
public class ForceMetricCollection implements CommandExecutor,
		LongRunningCommand {

	private static final Category s_log = Category.getInstance("em.ob");

	private static final String TARGET_NAME_PARAM = "targetName";
	private static final String TARGET_TYPE_PARAM = "targetType";
	private static final String METRIC_NAME_PARAM = "metricName";
	private static final String DETAILED_LOGS_PARAM = "printDetailedLogs";

	/**
	 * Set at the start of executeCommand; writeOutput reports through it, so it must be assigned
	 * before the first message is written.
	 */
	private CommandManager m_manager = null;
	private String m_targetName = null;
	private String m_targetType = null;
	private String m_metricName = null;
	private boolean m_detailedLogs = false;
	/**
	 * Accumulates every message for the life of this object, so the manager always receives the
	 * full log written so far.
	 */
	private StringBuffer m_outputLog = new StringBuffer("");

	/**
	 * Constructor
	 */
	public ForceMetricCollection() {
	}

	/**
	 * Returns a pair of codes whose first element tells validation failure, command failure and
	 * success apart, and whose second holds the error code (1 from validation, 10 from any
	 * exception in the collection step, 0 on success).
	 */
	public int[] executeCommand(String commandName, HashMap commandParameters,
			CommandManager manager) {

		if (s_log.isDebugEnabled()) {
			s_log.debug("ForceMetricCollection.executeCommand()");
		}

		// Execute job...
		int errCode = 0;
		
		// Assigned before the first writeOutput call; without it that call fails and the failure
		// is only logged as a warning.
		m_manager = manager;
		String[] output = new String[1];
		writeOutput("Validating parameters....");
		// Validation stops at the first missing parameter, so the fields after it stay null and
		// the lines below print "null" for them.
		errCode = validateRuntimeParameters(commandParameters, output);
		
		writeOutput("Target = " + m_targetName);
		writeOutput("Target Type = " + m_targetType);
		writeOutput("Metric Name = " + m_metricName);
		
		if (errCode > 0) {
			writeOutput(output[0]);
			writeOutput("Validation failed.");
			if (s_log.isInfoEnabled()) {
				s_log.info("ForceMetricCollection.executeCommand() Aborting, insufficient params");
			}
			
			// abort
			return new int[] { 3, errCode };
		} else {
				writeOutput("Validation successful.");
		}
		
		EMDClient emdClient = null;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet result = null;
		String emd = null;

		try {
			conn = m_manager.getJobOwnerConnection();
			// Finds the agent URL recorded for this exact target name and type.
			stmt = conn.prepareStatement("select emd_url from mgmt_targets where target_name = ? and target_type = ? ");
			stmt.setString(1, m_targetName);
			stmt.setString(2, m_targetType);
			result = stmt.executeQuery();
			// Only the first row is read; no row, or a null URL, leaves emd null and leads to the
			// "Unknown target" exception.
			if (result.next()) {
				emd = result.getString(1);
			}

			if (emd != null)
				emdClient = EMDClient.createRemoteEMDClient(emd);
			else
				throw new Exception("Unknown target " + m_targetName + " of type " + m_targetType);

			// Extra diagnostics, enabled by the printDetailedLogs parameter, list every target the
			// agent knows with its broken state.
			if (m_detailedLogs) {
				writeOutput("EmdUrl from EMDClient object for target "
						+ m_targetName + " type " + m_targetType + " = "
						+ emd);

				TargetInstance[] allTargets = emdClient.getAllTargets(true);
				for (int i = 0; i < allTargets.length; i++) {
					writeOutput("Target Name = " + allTargets[i].getName()
							+ ": Target Type = " + allTargets[i].getType()
							+ ": isBroken = " + allTargets[i].isBroken()
							+ ": whyBroken = " + allTargets[i].getWhyBroken());
				}
			}

			MetricQuery query = new MetricQuery(m_targetType, m_targetName,
					m_metricName);

			emdClient.collectMetric(query);
		} catch (Exception e) {
			// Any failure here, from the lookup, client creation or collection, is reported with
			// the same code 10.
			errCode = 10;
			writeOutput("Error:" + e.getMessage());
			if (m_detailedLogs) {
				writeOutput("Exception:" + e);
			}

			s_log.error("ForceMetricCollection.executeCommand() exception: "
					+ e.getMessage());
		} finally {
			// Runs on success and on failure, so the connection, statement and result set are
			// closed either way.
			JDBCUtil.close(conn, stmt, result);
		}

		// if there was an error, abort and
		// return the error code; else state that
		// the job done successfully.
		if (errCode > 0) {
			writeOutput("Command failed.");
			return new int[] { 4, errCode };
		} else {
			writeOutput("Command succeeded.");
			return new int[] { 5, 0 };
		}
	}

	/**
	 * Stores each required parameter in its field while checking it, and returns 1 as soon as one
	 * is absent or 0 when all three are present.
	 */
	private int validateRuntimeParameters(HashMap commandParameters, String[] output) {

		if ((m_targetName = (String) commandParameters.get(TARGET_NAME_PARAM)) == null) {
			if (s_log.isInfoEnabled()) {
				s_log.info("ForceMetricCollection.validateRuntimeParameters() "+TARGET_NAME_PARAM);
			}
			return 1; // parameter validation failed
		}
		
		if ((m_targetType = (String) commandParameters.get(TARGET_TYPE_PARAM)) == null) {
			if (s_log.isInfoEnabled()) {
				s_log.info("ForceMetricCollection.validateRuntimeParameters() "+TARGET_TYPE_PARAM);
			}
			return 1; // parameter validation failed
		}

		if ((m_metricName = (String) commandParameters.get(METRIC_NAME_PARAM)) == null) {
			if (s_log.isInfoEnabled()) {
				s_log.info("ForceMetricCollection.validateRuntimeParameters() "+METRIC_NAME_PARAM);
			}
			return 1; // parameter validation failed
		}

		String detailedLogs = (String) commandParameters.get(DETAILED_LOGS_PARAM);
		// The flag is on only for the value "true" in any letter case, e.g. "TRUE"; "yes" or a
		// missing entry turn it off.
		m_detailedLogs = detailedLogs != null && detailedLogs.toLowerCase().equals("true");
		
		return 0;
	}

	
	/**
	 * Sends the whole log each time, not just mesg, and never throws: a failing manager call is
	 * logged as a warning and ignored.
	 */
	private void writeOutput(String mesg) {
		
		m_outputLog.append(mesg+"\n");
		
		try {
			m_manager.writeOutput(m_outputLog.toString());
		} catch (Exception e) {
			s_log.warn("ForceMetricCollection.writeOutput - exception :"+e.getMessage());
		}
	}
}
