/*
 * Wraps a PAF Step for one deployment procedure, reading its name, GUID, enabled flag and parent
 * straight from the wrapped step. Descriptions are translated through the procedure, and the
 * variables of the parent phase's target list are wrapped on first request and cached.
 */
package oracle.sysman.db.pa;

import java.util.Iterator;
import java.util.Vector;

import oracle.sysman.pp.paf.api.Phase;
import oracle.sysman.pp.paf.api.Step;
import oracle.sysman.pp.paf.api.TargetListDef;
import oracle.sysman.pp.paf.api.VariableDef;

/**
 * DeplStep class is the superclass of all steps (including Phases) that can
 * occur in a deployment procedure. It provides information about a step.
 */

public class DeplStep
{
    private DeplProcedure proc;
    private Step step;
    private DeplVariable [] vars;
    
    public DeplStep (DeplProcedure theProc, Step aStep)
    {
        proc = theProc;
        step = aStep;
    }

    public DeplStep ()
    {
    }

    public boolean isEnabled ()
    {
        return step.isEnabled();
    }

    public String getName()
    {
        return step.getName();
    }
    
    public DeplPhase getParent()
    {
        DeplPhase retVal = null;
        if (step.getParent() != null)
        {
            // A new DeplPhase is built on each call, so two calls give distinct objects for the
            // same parent.
            retVal = new DeplPhase (proc, step.getParent());
        }
        return retVal;
    }

    public DeplProcedure getProcedure()
    {
        return proc;
    }

    public String getGUID()
    {
        return step.getGUID();
    }

    public String getDescription ()
    {
        return proc.getNLSDescription (step.getDescription());
    }

    public DeplVariable [] getVariables ()
    {
        if (vars == null)
        {
            // The variables come from the target list of the parent phase, not from this step
            // itself.
            Phase phase = step.getParent();
            TargetListDef tl = phase.getTargetListDef();

            Vector aVect = new Vector (5);
            Iterator allVars = tl.getVariables();
            while (allVars.hasNext())
            {
                VariableDef aVar = (VariableDef) allVars.next();
                aVect.addElement (new DeplVariable (this.getProcedure(), aVar));
            }
            // With no variables, vars stays null, so callers get null rather than an empty array
            // and the scan runs again on the next call.
            if (aVect.size() > 0)
            {
                vars = (DeplVariable []) aVect.toArray(new DeplVariable [0]);
            }
        }
        return vars;
    }
}
