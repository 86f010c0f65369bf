package oracle.sysman.emo.util.data;

/**
 * Holds SQL text only. GetExecId binds the job owner first and the job name second.
 */
public class MonitorSQLList
{
	// Constructor
	public MonitorSQLList()
	{
	}

	// SQL to list the Data Pump jobs
	public static final String GetJobsInfo = "SELECT job_name, owner_name, state FROM dba_datapump_jobs ORDER BY job_name";

	// SQL to get execution_id from job owner and job name
	// :1 owner
	// :2 job_name

	public static final String GetExecId = "SELECT a.execution_id FROM mgmt_job_execution a, mgmt_job B WHERE a.job_id = b.job_id AND b.job_owner = ? AND b.job_name = ? AND a.STEP_NAME = b.job_name";

}
