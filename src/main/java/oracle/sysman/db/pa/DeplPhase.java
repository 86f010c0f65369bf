/*
 * Wraps a PAF Phase as a step of a deployment procedure and finds which of the procedure's target
 * lists the phase runs over. The lookup is by name, through the procedure's target lists and one
 * level of their nested lists, and each call scans them again.
 */
package oracle.sysman.db.pa;

import oracle.sysman.pp.paf.api.Phase;
import oracle.sysman.pp.paf.api.TargetListDef;

/**
 * DeplPhase class is the superclass of Phases that can occur in a deployment
 * procedure.
 */

public class DeplPhase extends DeplStep
{
    /**
     * The wrapped phase; the same object is also passed to the superclass as its step.
     */
    private Phase phase;
    private DeplStep [] children;
    private DeplStep [] enabledChildren;
    
    protected DeplPhase (DeplProcedure theProc, Phase aPhase)
    {
        super (theProc, aPhase);

        phase = aPhase;
        children = null;
        enabledChildren = null;
    }

    public DeplTargetList getTargetList ()
    {
        TargetListDef aTgtList = phase.getTargetListDef();
        aTgtList.getName();
        DeplTargetList retVal = null;

        DeplTargetList [] allTgtLists = getProcedure().getTargetLists();
        
        for (int i = 0; i < allTgtLists.length; i++)
        {
            // A match on a top-level name ends the search at once; only when it fails are that
            // entry's nested lists checked, so lists are tried in procedure order.
            if (allTgtLists [i].getName().equals(aTgtList.getName()))
            {
                retVal = allTgtLists [i];
                break;
            }
            else
            {
                //check to see if there's a nested target list by this name
                DeplTargetList [] nTl = allTgtLists[i].getNestedTargetLists();
                if (nTl != null)
                {
                    for (int j = 0; j < nTl.length; j++)
                    {
                        if (nTl [j].getName().equals(aTgtList.getName()))
                        {
                            // A nested match returns the enclosing top-level list, not the nested
                            // one; for example, a phase naming inner, nested under outer, gets
                            // outer.
                            retVal = allTgtLists [i];
                            break;
                        }
                    }
                }
                if (retVal != null)
                {
                    break;
                }
            }
        }
        // Null when no list at either level carries the phase's target list name.
        return retVal;
    }
}
