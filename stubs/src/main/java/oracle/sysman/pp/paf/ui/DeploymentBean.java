/* Stand-in for oracle.sysman.pp.paf.ui.DeploymentBean: a run (instance) of a deployment procedure
   as the status pages show it. Runs are kept by the provisioning framework, which is not part of
   this console: no run is known, so the bean has no procedure. */
package oracle.sysman.pp.paf.ui;

import oracle.sysman.pp.paf.api.Procedure;

public class DeploymentBean
{
  private final String m_instanceGUID;

  public DeploymentBean(String instanceGUID)
  {
    m_instanceGUID = instanceGUID;
  }

  /** The procedure of the run, or null when the run is not known. */
  public Procedure getProcedure()
  {
    return null;
  }
}
