/*
 * Debug job step built with a null step object. It keeps its own name, GUID, parent, enabled flag,
 * procedure and purpose and returns them from overridden getters, so it can stand in a hand-built
 * procedure tree.
 */
package oracle.sysman.db.pa.debug;

import oracle.sysman.db.pa.DeplJobStep;
import oracle.sysman.db.pa.DeplPhase;
import oracle.sysman.db.pa.DeplProcedure;

public class DebugJobStep extends DeplJobStep
{
    String guid, name;
    DeplPhase parent;
    boolean isEnabled;
    DeplProcedure proc;
    int purpose;
    
    public DebugJobStep(String guid, String name, DeplPhase parent, boolean isEnabled, DeplProcedure proc, int purpose)
    {
        // The superclass gets the procedure and purpose but no step. The getters below read the
        // local copies instead of superclass state.
        super(proc, null, purpose);
        this.name = name;
        this.guid = guid;
        this.parent = parent;
        this.isEnabled = isEnabled;
        this.proc = proc;
        this.purpose = purpose;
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
     * Changes only the local purpose read by getPurpose here; the value given to the superclass at
     * construction is not updated.
     */
    public void setPurpose(int purpose)
    {
        this.purpose = purpose;
    }
    
    public int getPurpose()
    {
        return purpose;
    }
    
}
