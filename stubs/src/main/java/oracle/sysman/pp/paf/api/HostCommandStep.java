/* Stand-in for oracle.sysman.pp.paf.api.HostCommandStep: a deployment procedure step that runs a
   command on a host. */
package oracle.sysman.pp.paf.api;

public interface HostCommandStep extends Step
{
}
