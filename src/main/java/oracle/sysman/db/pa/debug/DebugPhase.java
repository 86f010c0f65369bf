/*
 * Debug deployment phase built with a null phase object. It returns a fixed name, GUID, parent,
 * enabled flag, procedure and target list, and holds a step array that is filled in after
 * construction through setContainedSteps.
 */
package oracle.sysman.db.pa.debug;

import oracle.sysman.db.pa.DeplPhase;
import oracle.sysman.db.pa.DeplProcedure;
import oracle.sysman.db.pa.DeplStep;
import oracle.sysman.db.pa.DeplTargetList;

public class DebugPhase extends DeplPhase
{
    DeplTargetList tl;
    DeplStep[] containedSteps;
    String guid, name;
    DeplPhase parent;
    boolean isEnabled;
    DeplProcedure proc;
    
    public DebugPhase(String guid, String name, DeplPhase parent, boolean isEnabled, DeplProcedure proc, DeplTargetList tl)
    {
        super(proc, null);
        this.name = name;
        this.guid = guid;
        this.parent = parent;
        this.isEnabled = isEnabled;
        this.proc = proc;
        this.tl = tl;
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
    
    public void setContainedSteps(DeplStep[] containedSteps)
    {
        this.containedSteps = containedSteps;
    }
    
    /**
     * Returns the target list passed to the constructor, which may be null.
     */
    public DeplTargetList getTargetListDef()
    {
        return tl;
    }
    
    /**
     * The enabledOnly flag is ignored: the same stored array, disabled steps included, is always
     * returned. It is null until setContainedSteps has been called.
     */
    public DeplStep[] getContainedSteps(boolean enabledOnly)
    {
        return containedSteps;
    }
    
}
