/* Stand-in for oracle.sysman.pp.paf.api.JobStep: a deployment procedure step that runs a job of the
   job system. */
package oracle.sysman.pp.paf.api;

public interface JobStep extends Step
{
  String getJobType();

  String getJobDescription();

  String getPurpose();
}
