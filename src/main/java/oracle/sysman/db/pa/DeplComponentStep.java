/*
 * Adapts a ComponentStep to the DeplStep hierarchy and keeps the step so its unbound variable
 * definitions can be exposed as DeplVariable objects tied to the owning procedure.
 */
package oracle.sysman.db.pa;

import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.pp.paf.api.ComponentStep;
import oracle.sysman.pp.paf.api.VariableDef;

/**
* This class represents the Step interface for a Component Step.
*/

public class DeplComponentStep extends DeplStep
{
    private ComponentStep cStep;
    private DeplVariable[] params;

    DeplComponentStep(DeplProcedure theProc, ComponentStep aStep)
    {
        super(theProc, aStep);
        this.cStep = aStep;
    }

    /**
     * Builds the array on the first call and caches it. When the step has no unbound variables the
     * field stays null, so each call rescans and returns null rather than an empty array.
     */
    public DeplVariable[] getUnboundParams()
    {
        if (this.params == null)
        {
            Vector aVect = new Vector(5);
            Iterator allParams = this.cStep.getUnboundVariableDefs();

            while (allParams.hasNext())
            {
                VariableDef aVar = (VariableDef) allParams.next();
                aVect.addElement(new DeplVariable(this.getProcedure(), aVar));
            }

            if (aVect.size() > 0)
            {
                // Copy the Vector into the Array
                this.params = (DeplVariable[]) aVect.toArray(new DeplVariable[0]);
            }
        }
        return this.params;
    }
}
