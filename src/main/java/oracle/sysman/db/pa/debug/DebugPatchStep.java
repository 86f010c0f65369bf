/*
 * Debug patch step built with a null step object. It keeps its own identity, parent, enabled flag,
 * procedure, purpose, patch type and patch data, and returns them from overridden getters so a
 * procedure tree can be assembled without a live step.
 */
package oracle.sysman.db.pa.debug;

import oracle.sysman.db.pa.DeplPhase;
import oracle.sysman.db.pa.DeplProcedure;
import oracle.sysman.db.pa.PatchInfo;
import oracle.sysman.db.pa.PatchStep;

public class DebugPatchStep extends PatchStep
{
    String guid, name;
    DeplPhase parent;
    boolean isEnabled;
    DeplProcedure proc;
    int purpose;
    int patchType;
    /**
     * Null until setPatchData is called, since the constructor never sets it.
     */
    PatchInfo[] patchData;
    
    public DebugPatchStep(String guid, String name, DeplPhase parent, boolean isEnabled, DeplProcedure proc, int purpose, int patchType)
    {
        // The superclass receives patchType before purpose, which is the reverse of this
        // constructor's parameter order.
        super(proc, null, patchType, purpose);
        this.name = name;
        this.guid = guid;
        this.parent = parent;
        this.isEnabled = isEnabled;
        this.proc = proc;
        this.purpose = purpose;
        this.patchType = patchType;
    }
    
    public boolean isEnabled()
    {
        return isEnabled;
    }
    
    public String getName()
    {
        return name;
    }
    
    public DeplPhase getParent()
    {
        return parent;
    }
    
    public DeplProcedure getProcedure()
    {
        return proc;
    }
    
    public String getGUID()
    {
        return guid;
    }
    
    /**
     * Updates only the local purpose that getPurpose returns; whatever the superclass was given at
     * construction stays as it was.
     */
    public void setPurpose(int purpose)
    {
        this.purpose = purpose;
    }
    
    public int getPurpose()
    {
        return purpose;
    }
    
    public int getPatchType()
    {
        return this.patchType;
    }
    
    /**
     * Returns the array as stored, so callers share it with this step.
     */
    public PatchInfo[] getPatchData()
    {
        return patchData;
    }
    
    public void setPatchData(PatchInfo[] thePatchData)
    {
        patchData = thePatchData;
    }
    
}
