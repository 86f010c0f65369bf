package oracle.sysman.db.pa;

import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;

/**
 * This function is used within a procedure to extract the 
 * information off a RuntimeData call.
 * 
 *
 */
public class PatchInfoGetter implements Function 
{
  /**
   * first argument  - name of the map in the RuntimeData
   * second argument - key of the value to return from that map
   */
  public Object execute(ExecutionContext ctx, Object[] args)
      throws ProcedureException 
  {
    Object retVal = null;
    
    // Only the first two arguments are read; any further ones are ignored.
    if ( args == null || args.length < 2 )
    {
      throw new ProcedureException("Insufficient arguments!");
    }
    
    RuntimeData rtData = ctx.getRuntimeData();

    // Both arguments must be Strings, or the casts throw ClassCastException. The first names a map
    // in RuntimeData, not a target.
    String targetName = (String)args[0]; 
    String propName = (String)args[1];
    
    retVal = rtData.getMap(targetName).get(propName);
    
    return retVal;
  }
}
