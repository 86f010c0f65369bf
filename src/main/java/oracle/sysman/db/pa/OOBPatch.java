/*
 * Groups what one patch run needs: the optional download, stage, apply and SQL steps, the patch
 * data, a patch type code fixed at construction, a stage directory and a target list. A step
 * counts as enabled exactly when it is set to a non-null value, and the SQL script is read and
 * written through the SQL step.
 */
package oracle.sysman.db.pa;

public class OOBPatch
{
    private DeplStep downloadStep = null;
    private PatchStep stageStep = null;
    private PatchStep applyStep = null;
    private SQLStep sqlStep = null;
    private PatchInfo [] patchData;
    /**
     * Set only in the constructor; no setter changes it.
     */
    private int patchType;
    private String stageDirLoc;
    private DeplTargetList targetList;

    public OOBPatch (int patchType)
    {
        this.patchType = patchType;
    }

    /**
     * indicates if download step is enabled, i.e. a download step has been
     * set. returns false if no download step has been set yet.
     */
    public boolean isDownloadEnabled ()
    {
        return (downloadStep != null);
    }

    public boolean isStageEnabled ()
    {
        return (stageStep != null);
    }

    public boolean isPatchEnabled ()
    {
        // Passing null to setApplyStep makes this false again.
        return (applyStep != null);
    }

    public boolean isApplySqlEnabled ()
    {
        return (sqlStep != null);
    }

    public DeplStep getDownloadStep ()
    {
        return downloadStep;
    }

    public PatchStep getStageStep ()
    {
        return stageStep;
    }

    public PatchStep getApplyStep ()
    {
        return applyStep;
    }

    public SQLStep getSqlStep ()
    {
        return sqlStep;
    }

    
    public void setDownloadStep (DeplStep downloadStep)
    {
        this.downloadStep = downloadStep;
    }

    public void setStageStep (PatchStep stageStep)
    {
        this.stageStep = stageStep;
    }

    public void setApplyStep (PatchStep applyStep)
    {
        this.applyStep = applyStep;
    }

    public void setSqlStep (SQLStep sqlStep)
    {
        this.sqlStep = sqlStep;
    }

    public PatchInfo [] getPatchData ()
    {
        return patchData;
    }

    /**
     * The array is kept as given, so the caller and this object share it.
     */
    public void setPatchData (PatchInfo [] thePatchData)
    {
        patchData = thePatchData;
    }

    public String getSQLScript ()
    {
        String retVal = null;

        // Without an SQL step there is no script, so null is returned.
        if (sqlStep != null)
        {
            retVal = sqlStep.getSQLScript();
        }

        return retVal;
    }

    public void setSQLScript (String aScript)
    {
        // Without an SQL step the script is dropped silently, so setSqlStep must be called first.
        if (sqlStep != null)
        {
            sqlStep.setSQLScript (aScript);
        }
    }

    public int getPatchType ()
    {
        return patchType;
    }

    /**
     * sets the stage dir location for this patch.
     */
    public void setStageDir (String stageDir)
    {
        stageDirLoc = stageDir;
    }       

    public String getStageDir ()
    {
        return stageDirLoc;
    }
    
    public void setTargetList (DeplTargetList tgtList)
    {
        targetList = tgtList;
    }

    public DeplTargetList getTargetList ()
    {
        return targetList;
    }
}
