/*
 * A deployment job step that holds patch data and an action string, which can be set later, and a
 * patch type fixed at construction. It takes its target list from its parent step. A static check
 * tells whether a job type name is a user-inserted patching type.
 */
package oracle.sysman.db.pa;

import java.util.ArrayList;
import java.util.List;

public class UserInsertedPatchingStep extends DeplJobStep
{
    private PatchInfo[] patchData;
    private String action; 
    private int patchType ;

    /**
     * Only "StageAndApplyPatches_PA" is registered. contains compares with equals, so the match is
     * exact and case-sensitive, and a null job type gives false.
     */
    private static List USER_INSERTED_PATCHING_JOB_TYPES = new ArrayList();
    
    static
    {
        USER_INSERTED_PATCHING_JOB_TYPES.add("StageAndApplyPatches_PA");
    }
    
    public UserInsertedPatchingStep(DeplProcedure aProc, oracle.sysman.pp.paf.api.JobStep aStep, int aPurpose, int patchType)
    {
        super(aProc, aStep, aPurpose);
        this.patchType = patchType;
    }
    
    public PatchInfo[] getPatchData()
    {
        return patchData;
    }
    
    public void setPatchData(PatchInfo[] thePatchData)
    {
        this.patchData = thePatchData;
    }
    
    public void setAction(String action)
    {
        this.action = action;
    }
    
    public String getAction()
    {
        return action;
    }
    
    public static boolean isJobTypeUserPatching(String jobType)
    {
        return USER_INSERTED_PATCHING_JOB_TYPES.contains(jobType);
    }
    
    public int getPatchType()
    {
        return this.patchType;		
    }

    public DeplTargetList getTargetList() {
        // A top-level step has no parent (getParent() is null), so this throws NullPointerException.
        return getParent().getTargetList() ;
    }

}
