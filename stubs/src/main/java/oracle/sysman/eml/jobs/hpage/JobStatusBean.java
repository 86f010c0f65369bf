/* Stand-in for oracle.sysman.eml.jobs.hpage.JobStatusBean: the job status summary of a target home page. */
package oracle.sysman.eml.jobs.hpage;

public class JobStatusBean
{
}
