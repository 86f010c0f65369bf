/* Stand-in for oracle.sysman.pp.paf.api.Function: the code of a computational step of a
   deployment procedure; the provisioning framework calls execute with the step's arguments. */
package oracle.sysman.pp.paf.api;

public interface Function
{
  Object execute(ExecutionContext ctx, Object[] args)
    throws ProcedureException;
}
