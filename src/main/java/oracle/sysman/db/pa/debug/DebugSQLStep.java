package oracle.sysman.db.pa.debug;

import oracle.sysman.db.pa.DeplPhase;
import oracle.sysman.db.pa.DeplProcedure;
import oracle.sysman.db.pa.SQLStep;

/**
 * SQL step that holds its own identity, parent, enabled flag and script. The getters read these
 * fields rather than anything passed to super.
 */
public class DebugSQLStep extends SQLStep
{
    String                              guid;   
    String                              name;   
    DeplPhase                           parent;   
    boolean                             isEnabled;
    DeplProcedure                       proc;
    int                                 purpose;
    String                              sqlScript;

    public DebugSQLStep(String guid, String name, DeplPhase parent, boolean isEnabled,
                     DeplProcedure proc, int purpose, String sqlScript)
    {
       // purpose goes to SQLStep and is also kept in this class. setPurpose does not call super,
       // so it changes only the field that getPurpose reads.
       super(proc, null, -1, purpose);

       this.name = name;
       this.guid = guid;
       this.parent = parent;
       this.isEnabled = isEnabled;
       this.proc = proc;
       this.purpose = purpose;
       this.sqlScript=sqlScript;
    }
    /**
     * Returns true if the step has been enabled for deployment.
     */
    public boolean isEnabled()
    {
        return isEnabled;
    }

    /**
     * Obtains the name of the step.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Obtains the parent phase for the step.
     */
    public DeplPhase getParent()
    {
        return parent;
    }

    /**
     * Obtains the deployment procedure to whom the step belongs.
     */
    public DeplProcedure getProcedure()
    {
        return proc;
    }

    /**
     * Obtains global identifier of the step.
     */
    public String getGUID()
    {
        return guid;
    }

    /**
     * Sets the purpose of the step.
     */
    public void setPurpose(int purpose)
    {
        this.purpose = purpose;
    }

    /**
     * Obtains the detailed purpose for the Step
     */
    public int getPurpose()
    {
        return purpose;
    }

    /**
     * Obtains the SQL script for Apply SQL step.
     */
    public String getSQLScript()
    {
        return sqlScript;
    }

    /**
     * Sets the SQL script for Apply SQL step.
     */
    public void setSQLScript(String aScript)
    {
        sqlScript = aScript;
    }
}
