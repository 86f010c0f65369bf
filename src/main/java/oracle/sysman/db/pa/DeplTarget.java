/*
 * Holds one named, typed target for a procedure run, with the credentials, credential container
 * location, credential columns and credential set name to use for it. Variable values and target
 * list values are stored by name in one shared map.
 */
package oracle.sysman.db.pa;

import java.util.Hashtable;
import java.util.List;

import oracle.sysman.emSDK.creds.JobCredRecord;

/**
 * DeplTarget represents an EM target that is present within a deployment proc-
 * edure execution.
 */

public class DeplTarget
{
    private String name;
    private String type;
    private JobCredRecord creds;
    /**
     * Variables and target lists share this map, so a target list with a variable's name replaces
     * that value and the last put under a name wins; Hashtable throws NullPointerException on a
     * null name or value.
     */
    Hashtable data;
    private String credContainerLocation;
    private List credColumns;
    private String credSetName;

    public DeplTarget (String aName, String aType)
    {
        name = aName;
        type = aType;
        data = new Hashtable (7);
    }

    public String getName ()
    {
        return name;
    }

    public String getType ()
    {
        return type;
    }

    public void setCredentials (JobCredRecord theCreds)
    {
        creds = theCreds;
    }

    public JobCredRecord getCredentials ()
    {
        return creds;
    }

    public void setVariable (String varName, DeplVarValue varValue)
    {
        data.put (varName, varValue);
    }
    
    public void setTargetList (String tgtListName, DeplTgtListValue
                               tgtListValue)
    {
        data.put (tgtListName, tgtListValue);
    }    

    public void setCredContainerLocation (String contLoc)
    {
        credContainerLocation = contLoc;
    }

    public String getCredContainerLocation ()
    {
        return credContainerLocation;
    }

    /**
     * The caller's list itself is stored, so later changes the caller makes show through
     * getCredColumns.
     */
    public void setCredColumns (List contLoc)
    {
        credColumns = contLoc;
    }

    public List getCredColumns ()
    {
        return credColumns;
    }
    
    public void setCredSetName(String credSetName) {
    	this.credSetName = credSetName;
    }
    
    public String getCredSetName() {
    	return credSetName;
    }

    
}
