/*
 * Deployment step that also keeps a typed reference to its host command step.
 */
package oracle.sysman.db.pa;

import oracle.sysman.pp.paf.api.HostCommandStep;

public class CommandStep extends DeplStep
{
   HostCommandStep step;

   CommandStep(DeplProcedure theProc, HostCommandStep aStep) 
   {
      super(theProc, aStep);
      step = aStep;

   }
   
}
