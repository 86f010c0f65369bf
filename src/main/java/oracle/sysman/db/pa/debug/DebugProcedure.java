/*
 * Supplies a fixed, in-memory deployment procedure for debugging. Three constant strings describe
 * it, and its target lists and steps are built on first request and then cached in fields.
 * getTargetLists creates a two-level host target list and records the outer and inner lists in
 * outerTL and nestedTL. getSteps first makes sure those exist, then builds two phases and three
 * steps bound to them. Each filter method builds the step array if needed, then selects from it by
 * class and, for patch steps, by purpose code.
 */
package oracle.sysman.db.pa.debug;

import java.sql.SQLException;
import java.util.Vector;

import oracle.sysman.db.pa.CommandStep;
import oracle.sysman.db.pa.DeplJobStep;
import oracle.sysman.db.pa.DeplPhase;
import oracle.sysman.db.pa.DeplProcData;
import oracle.sysman.db.pa.DeplProcedure;
import oracle.sysman.db.pa.DeplStep;
import oracle.sysman.db.pa.DeplTargetList;
import oracle.sysman.db.pa.DeplVariable;
import oracle.sysman.db.pa.PatchStep;
import oracle.sysman.db.pa.SQLStep;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.pp.paf.api.PAFException;

public class DebugProcedure extends DeplProcedure
{
    private DeplVariable[]      vars;
    private DeplTargetList[]    tgtLists;
    /**
     * Set by getTargetLists to the inner hostsForHome list; getSteps binds the inner phase to it,
     * so the lists must exist before the phases are built.
     */
    private DeplTargetList      nestedTL; 
    /**
     * Set by getTargetLists to the outer hostsToPatch list, which the root phase is bound to.
     */
    private DeplTargetList      outerTL; 
    /**
     * Cache of every step in creation order, filled once by getSteps and read by all the filter
     * methods below.
     */
    private DeplStep[]          steps;
    private DeplStep[]          enabledSteps;
    /**
     * Nothing in this class assigns guid, so getGUID returns null.
     */
    private String              guid;
    private final String        name="Patch standalone deployment procedure";
    private final String        description="Patch standalone deployment procedure";
    private final String        procedureType="PatchStandaloneDB";

    public DebugProcedure()
    {
        this.vars         = null;
        this.tgtLists     = null;
        this.steps        = null;
        this.enabledSteps = null;
    }
    /**
     * Obtains the name of the procedure.
     */
    public String getName()
    {
        return name;
    }

    /**
     * Obtains the description of the procedure.
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * Obtains the type of the procedure.
     */
    public String getType()
    {
        return procedureType;
    }

    /**
     * Obtains the global identifier of the procedure.
     */
    public String getGUID()
    {
        return guid;
    }

    /**
     * Obtains information all the target types for which target lists are defined
     * in the procedure.
     */
    public DeplTargetList[] getTargetLists()
    {
        // Built only on the first call; later calls return the same array, so every caller shares
        // it.
        if (tgtLists == null)
        {
            DebugDeplVariable[] variables = new DebugDeplVariable[4];

            // The third argument is the variable's value class: String.class for oraHome and
            // Vector.class for the other three.
            variables[0] = new DebugDeplVariable("oraHome",      "",new String().getClass());
            variables[1] = new DebugDeplVariable("dbInstances",  "",new Vector().getClass());
            variables[2] = new DebugDeplVariable("dbSIDs",       "",new Vector().getClass());
            variables[3] = new DebugDeplVariable("dbListeners",  "",new Vector().getClass());

            // The inner list takes the four variables and no nested lists; the outer list below
            // takes the inner list and no variables, which gives a two-level hierarchy.
            DebugDeplTargetList innerTL = new DebugDeplTargetList("hostsForHome", "hostsForHome", "host", "", null, variables);
            // Recorded so that getSteps can bind the inner phase to this list.
            nestedTL = innerTL;

            DebugDeplTargetList[] listOfInnerTL = new DebugDeplTargetList[1];
            listOfInnerTL[0] = innerTL;

            outerTL =  new DebugDeplTargetList("hostsToPatch", "hostsToPatch", "host", "oracle_database", listOfInnerTL, null);
    
            tgtLists = new DebugDeplTargetList[1];
            tgtLists[0] = outerTL;
        }
        return tgtLists;
    }

    /**
     * Obtains the variables for which values need to be specified to perform
     * a deployment using the procedure.
     */
    public DeplVariable[] getVariables()
    {
        // vars is null from the constructor and no method here assigns it, so callers receive
        // null.
        return vars;
    }

    /**
     * Builds the step tree on the first call and caches it in steps; the resulting order is outer
     * phase 1001, inner phase 1002, stage step 1003, apply step 1004, then SQL step 1005.
     */
    public DeplStep[] getSteps(boolean enabledOnly)
    {
        if (this.steps == null)
        {
            Vector         allSteps            = new Vector(10);

            // Both phases need a target list, so the lists are built here if getTargetLists has
            // not run yet.
            if ((outerTL == null) || (nestedTL == null))
                getTargetLists();
        
            Vector         innerContainedSteps = new Vector();
            Vector         outerContainedSteps = new Vector();

            // Root Phase, applicable to hostsToPatch
            DebugPhase     outerPhase  = new DebugPhase("1001", "PSD_PATCH_HOSTS", null,true, this, outerTL);
            allSteps.add(outerPhase);

            // Root Phase, applicable to hostsForHome
            DebugPhase     innerPhase  = new DebugPhase("1002", "PSD_PATCH_ORAHOME", null,true, this, nestedTL);
            allSteps.add(innerPhase);
            // Listing the inner phase among the outer phase's contained steps nests it under the
            // root phase.
            outerContainedSteps.add(innerPhase);

            // Patch Step, stage, applicable to hostsForHome
            DebugPatchStep stagePatchStep       = new DebugPatchStep("1003", "PSD_STAGE_PATCHES", innerPhase, true, this, 0,2);
            allSteps.add(stagePatchStep);
            innerContainedSteps.add(stagePatchStep);

            // Patch Step, apply, applicable to hostsForHome
            DebugPatchStep applyPatchStep       = new DebugPatchStep("1004", "PSD_APPLY_PATCHES", innerPhase, true, this, 1,2);
            allSteps.add(applyPatchStep);
            innerContainedSteps.add(applyPatchStep);

            // sql script, apply, remote sql script, applicable to hostsForHome
            DebugSQLStep applySql              = new DebugSQLStep("1005","PSD_APPLY_SQL", innerPhase,true, this,3,"/usr/local/applyscript.sql");
            allSteps.add(applySql);
            innerContainedSteps.add(applySql);


            // the outer phase also contains all steps of the inner phase
            for (int i = 0;  i < innerContainedSteps.size(); i++)
               outerContainedSteps.add(innerContainedSteps.get(i));

            // After these two calls the inner phase holds three steps (1003, 1004, 1005) and the
            // outer phase holds four (1002 followed by those three).
            innerPhase.setContainedSteps((DeplStep[])innerContainedSteps.toArray(new DeplStep[0]));
            outerPhase.setContainedSteps((DeplStep[])outerContainedSteps.toArray(new DeplStep[0]));

            // Once this is set, later calls skip the whole block and return the same five-element
            // array.
            steps = (DeplStep[])allSteps.toArray(new DeplStep[0]);
        }
 
        return steps;
    }


    /**
     * Collects the DebugPhase entries of the step cache, building it first if needed; with the
     * steps from getSteps this gives the outer phase, then the inner phase. It returns null rather
     * than an empty array when nothing matches.
     */
    public DeplPhase[] getPhases(boolean enabledOnly)
    {
        DeplPhase[] retVal = null;

        if (steps == null)
            getSteps(false);

        DeplStep[] arrToCheck = steps;

        if (arrToCheck != null)
        {
            Vector aVect = new Vector(5);
            for (int i = 0; i < arrToCheck.length; i++)
            {
                if (arrToCheck[i] instanceof DebugPhase)
                    aVect.addElement(arrToCheck[i]);
            }
            if (aVect.size() > 0)
               retVal = (DeplPhase[])aVect.toArray(new DeplPhase[0]);
        }
        return retVal;
    }

    /**
     * Same scan as getPhases but keeps DebugJobStep instances, and returns null when none match.
     */
    public DeplJobStep[] getJobSteps(boolean enabledOnly)
    {
        DeplJobStep[] retVal = null;

        if (steps == null)
            getSteps(false);

        DeplStep[] arrToCheck = steps;

        if (arrToCheck != null)
        {
            Vector aVect = new Vector(5);
            for (int i = 0; i < arrToCheck.length; i++)
            {
                if (arrToCheck[i] instanceof DebugJobStep)
                    aVect.addElement(arrToCheck[i]);
            }
            if (aVect.size() > 0)
                retVal = (DeplJobStep[])aVect.toArray(new DeplJobStep[0]);
        }
        return retVal;
    }

    /**
     * Keeps DebugSQLStep instances, which among the built steps is only step 1005; returns null
     * when none match.
     */
    public SQLStep[] getSQLSteps(boolean enabledOnly)
    {
        SQLStep[] retVal = null;

        if (steps == null)
            getSteps(false);

        DeplStep[] arrToCheck = steps;

        if (arrToCheck != null)
        {
            Vector aVect = new Vector(5);
            for (int i = 0; i < arrToCheck.length; i++)
            {
                if (arrToCheck[i] instanceof DebugSQLStep)
                    aVect.addElement(arrToCheck[i]);
            }
            if (aVect.size() > 0)
                retVal = (SQLStep[])aVect.toArray(new SQLStep[0]);
        }
        return retVal;
    }

    /**
     * Keeps DebugPatchStep entries whose getPurpose returns 0, the stage code that step 1003 was
     * created with; returns null when none match.
     */
    public PatchStep[] getOutOfBoxStagePatchSteps(boolean enabledOnly)
   {
     PatchStep[] retVal = null;

     if (steps == null)
         getSteps(false);

     DeplStep[] arrToCheck = steps;

     if (arrToCheck != null)
     {
         Vector aVect = new Vector(5);

         for (int i = 0; i < arrToCheck.length; i++)
         {
             if (arrToCheck[i] instanceof DebugPatchStep)
             {
                 PatchStep theStep = (PatchStep)arrToCheck[i];

                 if (theStep.getPurpose() == 0)
                     aVect.addElement(theStep);
             }
         }
         if (aVect.size() > 0)
             retVal = (PatchStep[])aVect.toArray(new PatchStep[0]);
     }
     return retVal;
    }

     /**
      * Counterpart of the stage filter that keeps purpose 1, the apply code that step 1004 was
      * created with.
      */
     public PatchStep[] getOutOfBoxApplyPatchSteps(boolean enabledOnly)
    {
        PatchStep[] retVal = null;

        if (steps == null)
            getSteps(false);

        DeplStep[] arrToCheck = steps;

        if (arrToCheck != null)
        {
            Vector aVect = new Vector(5);
            for (int i = 0; i < arrToCheck.length; i++)
            {
                if (arrToCheck[i] instanceof DebugPatchStep)
                {
                    PatchStep theStep = (PatchStep)arrToCheck[i];

                    if (theStep.getPurpose() == 1)
                        aVect.addElement(theStep);
                }
            }
            if (aVect.size() > 0)
               retVal = (PatchStep[])aVect.toArray(new PatchStep[0]);
            }
        return retVal;
    }

    public CommandStep[] getCommandSteps(boolean enabledOnly)
    {
        // Always returns null, so callers must treat null as meaning no command steps.
        return null;
    }

    public String submit(DeplProcData subData, Schedule sch)
           throws PAFException, SQLException
    {
        // Returns the current time in milliseconds as a decimal string, so two calls within the
        // same millisecond give equal results.
        return System.currentTimeMillis()+"";
    }

    /**
     * Maps a purpose attribute value to a purpose code: the five stage...Patches names give 0, the
     * five apply...Patches names give 1, applySADBSQL gives 3, and null or any other string gives
     * -1.
     */
    private  int getPurpose(String attrVal)
    {
        int retVal = -1;

        // Ignore missing purpose.
        if (attrVal == null) 
            return retVal;

        if (attrVal.equals("stageOSPatches"))
        {
           retVal = 0;
        }
        else if (attrVal.equals("stageSADBPatches"))
        {
           retVal = 0;
        }
        else if (attrVal.equals("stageRACPatches"))
        {
           retVal = 0;
        }

        else if (attrVal.equals("stageCRSPatches"))
        {
           retVal = 0;
        }
        else if (attrVal.equals("stageASMPatches"))
        {
           retVal = 0;
        }
        else if (attrVal.equals("applyOSPatches"))
        {
           retVal = 1;
        }
        else if (attrVal.equals("applySADBPatches"))
        {
           retVal = 1;
        }
        else if (attrVal.equals("applyRACPatches"))
        {
           retVal = 1;
        }
        else if (attrVal.equals("applyCRSPatches"))
        {
           retVal = 1;
        }
        else if (attrVal.equals("applyASMPatches"))
        {
           retVal = 1;
        }
        else if (attrVal.equals("applySADBSQL"))
        {
           retVal = 3;
        }
        return retVal;
    }

    /**
     * Maps a stage or apply purpose name to a patch type by kind alone: OS 1, SADB 2, RAC 3, CRS
     * 4, ASM 5. For example, stageRACPatches and applyRACPatches both give 3, while other strings,
     * including applySADBSQL, give -1. Unlike getPurpose there is no null check, so a null
     * argument throws NullPointerException.
     */
    private int getPatchTypeFromPurpose(String thePurpose)
    {
        int patchType = -1;

        if (thePurpose.equals("stageOSPatches"))
        {
           patchType = 1;
        }
        else if (thePurpose.equals("stageSADBPatches"))
        {
           patchType = 2;
        }
        else if (thePurpose.equals("stageRACPatches"))
        {
           patchType = 3;
        }

        else if (thePurpose.equals("stageCRSPatches"))
        {
           patchType = 4;
        }
        else if (thePurpose.equals("stageASMPatches"))
        {
           patchType = 5;
        }

        else if (thePurpose.equals("applyOSPatches"))
        {
           patchType = 1;
        }
        else if (thePurpose.equals("applySADBPatches"))
        {
           patchType = 2;
        }
        else if (thePurpose.equals("applyRACPatches"))
        {
           patchType = 3;
        }
        else if (thePurpose.equals("applyCRSPatches"))
        {
           patchType = 4;
        }
        else if (thePurpose.equals("applyASMPatches"))
        {
           patchType = 5;
        }
        return patchType;
    }
}
