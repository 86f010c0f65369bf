package oracle.sysman.db.pa;

/**
 * DeplJobStep class is the superclass of all Job Steps type of steps defined
 * within the PAF
 */

public class DeplJobStep extends DeplStep
{
    /**
     * Kept with its JobStep type because the superclass holds it only as a plain Step.
     */
    private oracle.sysman.pp.paf.api.JobStep step;
    private int purpose;

    protected DeplJobStep (DeplProcedure aProc, oracle.sysman.pp.paf.api.JobStep aStep, int 
                           aPurpose)
    {
        super (aProc, aStep);
        
        purpose = aPurpose;
        step = aStep;
    }

    public int getPurpose ()
    {
        return purpose;
    }

    /**
     * The raw job description is passed through the procedure's NLS lookup before it is returned.
     */
    public String getJobDescription ()
    {
        return getProcedure().getNLSDescription (step.getJobDescription());
    }
}
