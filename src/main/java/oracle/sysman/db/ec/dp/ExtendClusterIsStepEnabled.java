/*
 * Decides whether a deployment step should run by checking, in argument order, the runtime-data
 * bindings whose names are passed in. The result is returned as a Boolean, and checking stops at
 * the first binding that disables the step.
 */
package oracle.sysman.db.ec.dp;

import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.TargetList;

import org.apache.log4j.Category;

public class ExtendClusterIsStepEnabled implements Function {

  private static final Category LOGGER = Category
      .getInstance(ExtendClusterIsStepEnabled.class);

  /*
   * Enables the step so long as each runtime data binding named by the
   * arguments exists and is neither an empty target list nor false.
   */
  public Object execute(ExecutionContext ctx, Object[] args)
      throws ProcedureException {
    
    TargetList tgtList = null;    
    String argName = null;
    
    boolean enabled = true;
    
    Object rtDataObject = null;
    // At least one binding name is required. With no arguments a ProcedureException is thrown
    // rather than enabling the step.
    if (args == null || args.length < 1) {
      throw new ProcedureException("Insufficient arguments!");
    } else {
      RuntimeData rtData = ctx.getRuntimeData();
      
      for (int i = 0; i < args.length; i++) {      
        argName = (String) args[i];
        System.out.println("isStepEnabled argument " + argName);
        LOGGER.debug("Argument : " + i + " is : " + argName);
            
        rtDataObject = rtData.get(argName);
        System.out.println("isStepEnabled argument value  " + rtDataObject );
        if(rtDataObject!=null)
        {
          if(rtDataObject instanceof TargetList)
          {
            LOGGER.debug("Target list is to be checked : " + argName);
            tgtList = (TargetList) rtDataObject;
            if(!tgtList.targets().hasNext())
            {  
              LOGGER.debug("Target list : " + argName + " is empty");
              enabled = false;
            }
          }
          else
          {
            if(rtDataObject instanceof Boolean)
            {
              LOGGER.debug("Boolean is to be checked : " + argName);
              // A Boolean or String binding replaces the flag with its own value. A binding of any
              // other type leaves the flag as it was.
              enabled = ((Boolean)rtDataObject).booleanValue();
            }
            else
            {
              if(rtDataObject instanceof String)
              {
            	  LOGGER.debug("String is to be checked : " + argName);
            	  // new Boolean(String) yields true only for "true" in any letter case, so a value
            	  // such as "yes" or "1" disables the step.
            	  Boolean temBool = new Boolean((String)rtDataObject) ;
            	  enabled = temBool.booleanValue() ;  
              }
            }
          }
        }
        else
        {
          LOGGER.debug("Runtime Data for : " + argName + " is NULL");
          enabled = false;
        }
        
        // For example, with arguments CRS_ADD_TGTS and IS_WINDOWS holding a non-empty target list
        // and Boolean false, the first check keeps the flag true. The second sets it false, and
        // the loop exits, so false is returned.
        if (!enabled)
        {
          LOGGER.debug("Not enabled due to : " + argName + " check...");
          break;
        }
      }      
    }
    
    System.out.println(" isStepEnabled value : " + enabled) ;
    LOGGER.debug("Enabled flag value : " + enabled);
    return new Boolean(enabled);
  }
}
