/*
 * Wraps a PAF VariableDef for one deployment procedure, exposing its name, type and translated
 * description. A value set here is held only in this wrapper and is not written to the
 * VariableDef.
 */
package oracle.sysman.db.pa;

import oracle.sysman.pp.paf.api.VariableDef;

/**
 * DeplVariable represents any of the variables that can be used within a 
 * deployment procedure.
 */

public class DeplVariable
{
    DeplProcedure proc;
    VariableDef varDef;
    /**
     * Null until setVarValue is called.
     */
    DeplVarValue varValue;

    protected DeplVariable (DeplProcedure proc, VariableDef aVarDef)
    {
        this.proc = proc;
        varDef = aVarDef;
    }
    
    public String getName ()
    {
        return varDef.getName();
    }

    public String getDescription()
    {
        return proc.getNLSDescription (varDef.getDescription());
    }

    public Class getClassType()
    {
        return varDef.getVariableType();
    }

    public VariableDef getVariableDef ()
    {
        return varDef;
    }

    public void setVarValue (DeplVarValue val)
    {
        varValue = val;
    }

    public DeplVarValue getVarValue ()
    {
        return varValue;
    }

}
