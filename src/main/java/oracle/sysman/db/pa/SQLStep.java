/*
 * Step that carries an SQL script and the patch type and purpose given when it is built; the
 * script starts unset and is supplied later through setSQLScript.
 */
package oracle.sysman.db.pa;

import oracle.sysman.pp.paf.api.Step;

public class SQLStep extends DeplStep
{
    private String sqlScript;
    private int patchType;
    private int purpose;
    public SQLStep(DeplProcedure theProc, Step aStep, int patchType, int aPurpose)
    {
        super(theProc, aStep);
        sqlScript = null;
        this.patchType = patchType;
        this.purpose    =   aPurpose;
    }

    /**
     * No-arg form; the script stays null and patch type and purpose stay 0.
     */
    public SQLStep() {
    }

    public String getSQLScript()
    {
        return sqlScript;
    }
    
    public void setSQLScript(String aScript)
    {
        sqlScript = aScript;
    }
    
    public int getPatchType()
    {
        return patchType;
    }

    public int getPurpose()
    {
        return purpose;
    }
}
