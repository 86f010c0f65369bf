package oracle.sysman.dbTarget.swb.framework.emcoreAccess.job;

import java.sql.Connection;

import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * Entry point for submitting jobs
 */
public interface IDiagJobManager 
{
	/**
	 * Submits a DiagJob for execution
	 * @param connection diagConnection object
	 * @param diagJob diag job to be submitted
	 * @return DiagJobExecutionHandle
	 * @throws DiagException
	 */
	public DiagJobExecutionHandle submitJob(Connection connection, DiagJob diagJob) throws DiagException;

	/**
	 * Stops the diag job if it is running
	 * @param connection diagConnection object
	 * @param diagJobExecutionHandle Handle for the job to be stopped
	 * @throws DiagException
	 */
	public void stopJob(Connection connection, DiagJobExecutionHandle diagJobExecutionHandle) throws DiagException;

	/**
	 * Removes the job from the underlying framework
	 * @param connection diagConnection object
	 * @param jobExHandle Handle for the job to be removed
	 * @throws DiagException
	 */
	public void removeJob(Connection connection, DiagJobExecutionHandle jobExHandle) throws DiagException; 

	/**
	 * Returns the execution status of the given job
	 * @param conn
	 * @param profileId
	 * @param instance
	 * @param jobExHandle
	 * @return
	 * @throws DiagException
	 */
	public DiagJobExecution getJobExecution(Connection conn, String profileId, String instance, DiagJobExecutionHandle jobExHandle) throws DiagException;

	/**
	 * Returns the status of all the given jobs. Jobs are identifed via the the String jobIds
	 * @param conn
	 * @param profileId
	 * @param instance
	 * @param jobIds
	 * @return
	 * @throws DiagException
	 */
	public DiagJobExecution[] getJobExecutions(Connection conn, String profileId, String instance, String[] jobIds) throws DiagException;

}
