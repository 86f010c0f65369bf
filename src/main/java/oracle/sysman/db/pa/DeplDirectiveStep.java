package oracle.sysman.db.pa;

import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.pp.paf.api.DirectiveStep;
import oracle.sysman.pp.paf.api.VariableDef;

/**
 * DeplDirectiveStep class is the superclass of all Directive Steps that 
 * can occur in a deployment procedure. This class is basically a wrapper to 
 * DirectiveStep from SDK.
 */

public class DeplDirectiveStep extends DeplStep
{
    private DirectiveStep dStep;
    /**
     * Built lazily on first call to getUnboundParams.
     */
    private DeplVariable [] params;
    
    /**
     * The SDK step is kept both in the superclass and here, so the directive-specific calls need
     * no cast.
     */
    DeplDirectiveStep (DeplProcedure theProc, DirectiveStep aStep)
    {
        super (theProc, aStep);
        dStep = aStep;
    }

    //Returns null when the step has no unbound variables.
    public DeplVariable [] getUnboundParams ()
    {
        // When the step has no unbound variables, params stays null, so the SDK iterator is walked
        // again on every call.
        if (params == null)
        {
            Vector aVect = new Vector (5);
            Iterator allParams = dStep.getUnboundVariableDefs();
            while (allParams.hasNext())
            {
                VariableDef aVar = (VariableDef) allParams.next();
                // Each wrapper shares this step's procedure, which supplies translated
                // descriptions.
                aVect.addElement (new DeplVariable (this.getProcedure(), aVar));
            }
            if (aVect.size() > 0)
            {
                params = (DeplVariable []) aVect.toArray(new DeplVariable [0]);
            }
        }
        return params;
    }



}
