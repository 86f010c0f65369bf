package oracle.sysman.db.pa;

import oracle.sysman.pp.paf.api.Step;

/**
 * JobStep class represents a Job Step type of step defined within the PAF,
 * along with its purpose.
 */

public class JobStep extends DeplStep
{
    private int purpose;

    /**
     * Unlike DeplJobStep, this accepts any Step and keeps no typed reference to it.
     */
    JobStep (DeplProcedure aProc, Step aStep, int aPurpose)
    {
        super (aProc, aStep);
        
        purpose = aPurpose;        
    }

    public int getPurpose ()
    {
        return purpose;
    }
}
