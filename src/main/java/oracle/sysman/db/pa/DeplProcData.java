package oracle.sysman.db.pa;

import java.util.Hashtable;

/**
 * DeplProcData provides any variables and target lists used with a deployment
 * procedure.
 */

public class DeplProcData
{
    
    /**
     * Variables and target lists share this one table, so a target list with the same name as a
     * variable replaces it, and the reverse.
     */
    Hashtable data;
    
    public DeplProcData ()
    {
        data = new Hashtable (23);
    }
    
    public void setVariable (String varName, DeplVarValue varValue)
    {
        data.put (varName, varValue);
    }
    
    public void setTargetList (String tgtListName, DeplTgtListValue tgtListValue)
    {
        data.put (tgtListName, tgtListValue);
    }    
}
