package oracle.sysman.db.pa;

import java.util.Vector;

import oracle.sysman.emSDK.creds.JobCredRecord;

/**
 * DeplTgtListValue represents the value of the TargetListDef instances of a
 * PA procedure: its targets, credentials and credential set name.
 */

public class DeplTgtListValue
{
    Vector targets;
    JobCredRecord creds;
    String credSetName;

    /**
     * The vector is stored by reference, so the caller's later changes are visible here.
     */
    public DeplTgtListValue (Vector theTargets)
    {
        targets  = theTargets;
    }

    public void setCredentials (JobCredRecord theCreds)
    {
        creds = theCreds;
    }

    public JobCredRecord getCredentials ()
    {
        return creds;
    }
    
    /**
     * Kept separately from the credentials; setting one never clears the other.
     */
    public void setCredentialSetName (String credentialSetName) {
    	this.credSetName = credentialSetName;
    }
    
    public String getCredentialSetName () {
    	return credSetName;
    }


}
