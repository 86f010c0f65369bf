/* Stand-in for oracle.sysman.pp.paf.api.ComputationalStep: a deployment procedure step that runs a
   Function in the management service. */
package oracle.sysman.pp.paf.api;

public interface ComputationalStep extends Step
{
}
