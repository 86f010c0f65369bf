/*
 * Wraps a PAF Procedure for a deployment UI and turns user input into a submitted run. On first
 * use it builds and caches wrapper objects for the procedure's variables, its used target lists
 * and its steps. Each step is classified by its type and its purpose string into a patch, SQL,
 * job, directive, component, command or compute wrapper. submit reads a DeplProcData map keyed by
 * variable and target-list name, copies values, targets, credentials and patch details into a
 * fresh RuntimeData, and hands it with a schedule to the ProcedureManager. No shown method clears
 * the caches, so one instance does not see later changes to the wrapped procedure.
 */
package oracle.sysman.db.pa;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;
import java.util.TreeSet;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.pa.rb.PatchAdvisorResourceBundle;
import oracle.sysman.db.pa.ui.PatchAdvisorUtil;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.pp.paf.api.ComponentStep;
import oracle.sysman.pp.paf.api.ComputationalStep;
import oracle.sysman.pp.paf.api.DirectiveStep;
import oracle.sysman.pp.paf.api.HostCommandStep;
import oracle.sysman.pp.paf.api.PAFException;
import oracle.sysman.pp.paf.api.Phase;
import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.ProcedureManager;
import oracle.sysman.pp.paf.api.ProcedureType;
import oracle.sysman.pp.paf.api.RuntimeData;
import oracle.sysman.pp.paf.api.SimpleMap;
import oracle.sysman.pp.paf.api.Step;
import oracle.sysman.pp.paf.api.StepType;
import oracle.sysman.pp.paf.api.Target;
import oracle.sysman.pp.paf.api.TargetList;
import oracle.sysman.pp.paf.api.TargetListDef;
import oracle.sysman.pp.paf.api.VariableDef;
import oracle.sysman.pp.paf.util.OmsProperties;

public class DeplProcedure {

  /**
   * Taken from the ProcedureManager singleton in the constructor; used to create runtime data,
   * target lists and targets, and to submit.
   */
  private ProcedureManager procMgr;
  private Procedure proc;
  /**
   * Lazily filled by getVariables; stays null when the procedure defines no variables, so the
   * build is repeated on each call in that case.
   */
  private DeplVariable[] vars;
  /**
   * Holds only the target lists that isTargetDeclListUsed reports as used; null until
   * getTargetLists finds at least one.
   */
  private Vector tgtLists;
  /**
   * Names of target list definitions bound to a phase that contains or is an enabled step; built
   * once by isTargetDeclListUsed.
   */
  private TreeSet usedTargetDeclLists;
  /**
   * All step wrappers in the order proc.allSteps() yields them; enabledSteps is the subset whose
   * isEnabled() was true when the cache was built.
   */
  private DeplStep[] steps;
  private DeplStep[] enabledSteps;
  private HttpServletRequest currentRequest;
  /**
   * Set by getOOBPatchSteps on its first non-empty result and returned unchanged by later calls.
   */
  private OOBPatch[] oobPatches = null;
  /**
   * Set by getUserInsertedPatchingSteps; submit reads this field directly, so user-inserted patch
   * data reaches the runtime data only if that method has already produced a non-null result.
   */
  private UserInsertedPatchingStep[] userInsPatchingSteps = null;
  /**
   * Like usedTargetDeclLists, but phase steps themselves are not counted, only the non-phase steps
   * inside a phase.
   */
  private TreeSet usedTargetDeclListsInNonPhaseSteps;

  protected DeplProcedure() {
  }

  /**
   * Cache fields start null so each getter builds its data on first call.
   */
  DeplProcedure(Procedure aProc) {
    this.proc = aProc;
    this.procMgr = ProcedureManager.instance();
    this.steps = null;
    this.enabledSteps = null;
    this.usedTargetDeclLists = null;
    this.tgtLists = null;
  }

  public String getName() {
    return this.proc.getName();
  }

  public String getDescription() {
    return getNLSDescription(this.proc.getDescription());
  }

  public String getType() {
    ProcedureType aType = this.proc.getProcedureType();
    return aType.getName();
  }

  public String getGUID() {
    return this.proc.getGUID();
  }

  /**
   * Returns a new array on each call, built from the cached Vector; returns null rather than an
   * empty array when no declared list is in use.
   */
  public DeplTargetList[] getTargetLists() {
    if (this.tgtLists == null) {
      Vector aVect = new Vector(3);
      Iterator allTgtLists = this.proc.getTargetListDefs();
      while (allTgtLists.hasNext()) {
        TargetListDef aTgtList = (TargetListDef) allTgtLists.next();
        // Skips lists that no enabled step's phase refers to, so the UI and submit only ask for
        // targets where they are needed.
        if (isTargetDeclListUsed(aTgtList.getName())) {
          aVect.addElement(new DeplTargetList(this, aTgtList));
        }
      }
      if (aVect.size() > 0) {
        this.tgtLists = aVect;
      }
    }
    if (this.tgtLists == null) {
      return null;
    }
    return (DeplTargetList[]) this.tgtLists.toArray(new DeplTargetList[0]);
  }

  /**
   * Returns the cached array itself, not a copy, or null when the procedure has no variables.
   */
  public DeplVariable[] getVariables() {
    if (this.vars == null) {
      Vector aVect = new Vector(5);
      Iterator allVars = this.proc.getVariableDefs();
      while(allVars.hasNext()) {
        VariableDef aVarDef = (VariableDef) allVars.next();
        aVect.addElement(new DeplVariable(this, aVarDef));
      }
      if (aVect.size() > 0) {
        this.vars = (DeplVariable[])aVect.toArray(new DeplVariable[0]);
      }
    }
    return this.vars;
  }

  /**
   * The first call builds both the full and the enabled arrays regardless of the argument; later
   * calls only pick one of the cached arrays. Either array is null when it would be empty.
   */
  public DeplStep[] getSteps(boolean enabledOnly) {
    if (this.steps == null) {
      Vector aVect = new Vector(10);
      Vector anotherVect = new Vector(10);
      Iterator allSteps = this.proc.allSteps();
      while(allSteps.hasNext()) {
        DeplStep stepToAdd = null;
        Step aStep = (Step) allSteps.next();
        StepType sType = aStep.getType();
        if (sType == StepType.PARALLEL_PHASE ||
            sType == StepType.ROLLING_PHASE) {
          Phase asPhase = (Phase) aStep;
          stepToAdd = new DeplPhase(this, asPhase);
        }
        else if (sType == StepType.JOB_STEP) {
          oracle.sysman.pp.paf.api.JobStep asJobStep = (oracle.sysman.pp.paf.api.JobStep) aStep;
          String purpose = asJobStep.getPurpose();
          // Example: "stageRACPatches" gives purpose 0 and patch type 3, so a non-user job step
          // becomes a PatchStep; "applyRACPatches" gives purpose 1 and, on a job step, falls
          // through to a plain DeplJobStep.
          int patchPurpose = getPurpose(purpose);
          int patchType = getPatchTypeFromPurpose(purpose);
          String jobType = asJobStep.getJobType();
          // The job type is checked first, so a user-patching job is never treated as a PatchStep
          // whatever its purpose.
          if (UserInsertedPatchingStep.isJobTypeUserPatching(jobType))
            stepToAdd = new UserInsertedPatchingStep(this, asJobStep, patchPurpose, patchType);
          else if (patchPurpose == 0 ||
                      patchPurpose == 2)
            stepToAdd = new PatchStep(this, asJobStep, patchType, patchPurpose);
          else
            stepToAdd = new DeplJobStep(this, asJobStep, patchPurpose);
        }
        else if (sType == StepType.HOST_COMMAND_STEP) {
          HostCommandStep asHostCommandStep = (HostCommandStep) aStep;
          stepToAdd = new CommandStep(this, asHostCommandStep);
        }
        else if (sType == StepType.DIRECTIVE_STEP) {
          String purpose = (String)aStep.getAttributeValue("purpose");
          // A missing purpose attribute becomes the empty string, which matches no known purpose
          // and so yields purpose -1 and patch type -1.
          purpose = (purpose == null)?"":purpose;
          int patchPurpose = getPurpose(purpose);
          int patchType = getPatchTypeFromPurpose(purpose);
          // On directive steps purpose 1 (apply or runPreReq) gives a PatchStep and purpose 3 (the
          // SQL purposes) gives a SQLStep; any other purpose keeps the generic directive wrapper.
          if (patchPurpose == 1) {
            stepToAdd = new PatchStep(this, aStep, patchType, patchPurpose);
          }
          else if (patchPurpose == 3) {
            stepToAdd = new SQLStep(this, aStep, patchType, patchPurpose);
          }
          else {
            DirectiveStep asDirectiveStep = (DirectiveStep)aStep;
            stepToAdd = new DeplDirectiveStep(this, asDirectiveStep);
          }
        }
        else if (sType == StepType.GENERIC_COMPONENT_STEP) {
          String purpose = (String)aStep.getAttributeValue("purpose");
          purpose = (purpose == null)?"":purpose;
          int patchPurpose = getPurpose(purpose);
          int patchType = getPatchTypeFromPurpose(purpose);
          // Component steps only become PatchSteps for apply-type purposes; there is no SQL branch
          // here.
          if (patchPurpose == 1) {
            stepToAdd = new PatchStep(this, aStep, patchType, patchPurpose);
          }
          else {
            ComponentStep asComponentStep = (ComponentStep) aStep;
            stepToAdd = new DeplComponentStep(this, asComponentStep);
          }
        }
        else if (sType == StepType.COMPUTATIONAL_STEP) {
          ComputationalStep asComputeStep = (ComputationalStep) aStep;
          stepToAdd = new ComputeStep(this, asComputeStep);
        }
        else {
          stepToAdd = new DeplStep(this, aStep);
        }
        aVect.addElement(stepToAdd);
        // isEnabled() is read once at build time, so the enabled array reflects that moment.
        if (stepToAdd.isEnabled()) {
          anotherVect.addElement(stepToAdd);
        }
      }
      if (aVect.size() > 0) {
        this.steps = (DeplStep[]) aVect.toArray(new DeplStep[0]);
      }
      if (anotherVect.size() > 0) {
        this.enabledSteps = (DeplStep[]) anotherVect.toArray(new DeplStep[0]);
      }
    }
    return enabledOnly ? this.enabledSteps : this.steps;
  }

  /**
   * Filters the cached step arrays by runtime class; subclasses of DeplComponentStep are included
   * too. Returns null when nothing matches.
   */
  public DeplComponentStep[] getComponentSteps(boolean enabledOnly) {
    DeplComponentStep[] retVal = null;
    // Ensures the step caches exist; if the procedure has no steps both stay null and the method
    // returns null.
    if (this.steps == null) {
      getSteps(false);
    }
    DeplStep[] arrToCheck = enabledOnly?this.enabledSteps:this.steps;
    if (arrToCheck != null) {
      Vector aVect = new Vector(5);
      for (int i=0; i<arrToCheck.length; i++) {
        if (arrToCheck[i] instanceof DeplComponentStep) {
          aVect.addElement(arrToCheck[i]);
        }
      }
      if (aVect.size() > 0) {
        retVal = (DeplComponentStep[]) aVect.toArray(new DeplComponentStep[0]);
      }
    }
    return retVal;
  }

  public DeplDirectiveStep[] getDirectiveSteps(boolean enabledOnly) {
    DeplDirectiveStep[] retVal = null;
    if (this.steps == null) {
      getSteps(false);
    }
    DeplStep[] arrToCheck = enabledOnly?this.enabledSteps:this.steps;
    if (arrToCheck != null) {
      Vector aVect = new Vector(5);
      for (int i=0; i<arrToCheck.length; i++) {
        if (arrToCheck[i] instanceof DeplDirectiveStep) {
          aVect.addElement(arrToCheck[i]);
        }
      }
      if (aVect.size() > 0) {
        retVal = (DeplDirectiveStep[]) aVect.toArray(new DeplDirectiveStep[0]);
      }
    }
    return retVal;
  }

  /**
   * Purpose 0 PatchSteps come only from job steps with a stage purpose, since directive and
   * component steps become PatchSteps only for purpose 1.
   */
  public PatchStep[] getOutOfBoxStagePatchSteps(boolean enabledOnly) {
    PatchStep[] retVal = null;
    if (this.steps == null) {
      getSteps(false);
    }
    DeplStep[] arrToCheck = enabledOnly?this.enabledSteps:this.steps;
    if (arrToCheck != null) {
      Vector aVect = new Vector(5);
      for (int i=0; i<arrToCheck.length; i++) {
        if (arrToCheck[i] instanceof PatchStep) {
          PatchStep theStep = (PatchStep)arrToCheck[i];
          if (theStep.getPurpose() == 0) {
            aVect.addElement(theStep);
          }
        }
      }
      if (aVect.size() > 0) {
        retVal = (PatchStep[]) aVect.toArray(new PatchStep[0]);
      }
    }
    return retVal;
  }
  
  public UserInsertedPatchingStep[] getUserInsertedPatchingSteps(boolean enabledOnly) {
    
    // Once the field is set it is returned for any later argument, so the first non-empty call
    // decides which set is cached.
    if(this.userInsPatchingSteps != null){
      return userInsPatchingSteps;
    }
    if (this.steps == null) {
      getSteps(false);
    }
    DeplStep[] arrToCheck = enabledOnly?this.enabledSteps:this.steps;
    if (arrToCheck != null) {
      Vector aVect = new Vector(5);
      for (int i=0; i<arrToCheck.length; i++) {
        if (arrToCheck[i] instanceof UserInsertedPatchingStep) {
          UserInsertedPatchingStep theStep = (UserInsertedPatchingStep)arrToCheck[i];
          aVect.addElement(theStep);
        }
      }
      if (aVect.size() > 0) {
        userInsPatchingSteps = (UserInsertedPatchingStep[]) aVect.toArray(new UserInsertedPatchingStep[0]);
      }
    }
    return userInsPatchingSteps;
  }


  /**
   * Builds runtime data in this order: top-level variables, OMS host, target lists, patch data per
   * OOBPatch, user-inserted patch data, then unbound component and directive parameters; the PAF
   * context is set just before the submit call.
   */
  public String submit(DeplProcData subData, Schedule sch, DeplContext ctx, ResourceBundle uiRB) throws PAFException, SQLException {
    RuntimeData rtData = this.procMgr.createRuntimeData();

    // Add all Top level procedure variable values
    DeplVariable[] topLevelVars = getVariables();
    if (topLevelVars != null) {
      for (int i=0; i<topLevelVars.length; i++) {
        // Variables absent from the submitted data, or mapped to a null value, are left unset in
        // the runtime data.
        DeplVarValue mappedValue = (DeplVarValue)subData.data.get(topLevelVars[i].getName());
        if (mappedValue != null && mappedValue.value != null) {
          rtData.setVariable(topLevelVars[i].varDef, mappedValue.value);
        }
      }
    }

    // Now populate target lists and targets
    try {
      // Any failure reading the repository server is ignored, so submission goes on without the
      // localOmsHost key.
      OmsProperties omsProps = new OmsProperties();
      String localHost = omsProps.getRepServer();
      rtData.set("localOmsHost", localHost);
    }
    catch(Exception ee) {
    }
    populateTargetLists(rtData, getTargetLists(), subData.data, ctx, uiRB);

    // Only enabled patch and SQL steps are grouped here, keyed by patch type.
    OOBPatch[] oobPatches = getOOBPatchSteps(true);
    if (oobPatches != null) {
      for (int i = 0; i < oobPatches.length; i++) {
        OOBPatch aPatch = oobPatches[i];
        Vector pi = new Vector(5);
        Vector ps = new Vector(5);
        Vector pd = new Vector(5);
        Vector pt = new Vector(5);
        Vector pr = new Vector(5);
        Vector pp = new Vector(5);
        Vector ppl = new Vector(5);
        PatchInfo[] patchData = aPatch.getPatchData();

        if (patchData != null) {
          for (int j = 0; j < patchData.length; j++) {
            // Null entries are skipped as a whole, so the seven vectors stay the same length and
            // index j in each refers to the same patch.
            if (patchData[j] != null) {
              pi.addElement(patchData[j].patchID);
              pd.addElement(patchData[j].patchData);

              // map the patch source code to its name
              int k = patchData[j].patchSrc;
              String s = null;

              // Source codes 0, 1 and 2 map to the three labels; any other code adds null so the
              // vectors stay aligned.
              switch (k) {
              case 0:
                s = "SWLIB";
                break;

              case 1:
                s = "METALINK";
                break;

              case 2:
                s = "STAGEDLOC";
                break;

              default:
                break;
              }

              ps.addElement(s);
              pt.addElement(patchData[j].type);
              pr.addElement(patchData[j].release);
              pp.addElement(patchData[j].product);
              ppl.addElement(patchData[j].platform);
            }
          }

          // Only the ids, sources and data go into the download step's own map; type, release,
          // product and platform are set only at top level.
          if (aPatch.getDownloadStep() != null) {
            SimpleMap downloadStepMap = rtData.getMap(aPatch.getDownloadStep().getGUID());
            downloadStepMap.set("patchIDs", pi);
            downloadStepMap.set("patchSrcs", ps);
            downloadStepMap.set("patchData", pd);
          }
        }

        // These top-level keys are the same for every OOBPatch, so each loop iteration overwrites
        // them and after the loop they hold the values of the last patch in array order.
        rtData.set("patchIDs", pi);
        rtData.set("patchData", pd);
        rtData.set("patchSrcs", ps);
        rtData.set("patchTypes", pt);
        rtData.set("patchReleases", pr);
        rtData.set("patchProducts", pp);
        rtData.set("patchPlatforms", ppl);

        rtData.set("stageDir", aPatch.getStageDir());
        // set the patchset/non-patchset value

        // get the patch type 
        String patchTypeForFirstPatch = "Patchset";
        if(pt.size()>0) {
           patchTypeForFirstPatch = (String)pt.get(0);
        }
        String isPatchsetValue = null;
        String isNotPatchsetValue = null;
        if (patchTypeForFirstPatch.equals("Patchset")){
          isPatchsetValue = "true";
          isNotPatchsetValue="false";
        }
        else {
          isPatchsetValue = "false";
          isNotPatchsetValue="true";
        }
        rtData.set("isPatchset", isPatchsetValue);
        rtData.set("isNotPatchset",isNotPatchsetValue);
        

        SQLStep ss = aPatch.getSqlStep();
        // When there is no SQL step or it has no script, the keys become "NO_SQL_SCRIPT" and an
        // empty runSQL flag; otherwise the script path and "-runSQL" are set.
        String sqlScriptLoc = "NO_SQL_SCRIPT"; // sql script location
        String runSQL = "";

        if (ss != null )
        {
          String ssSqlScript = ss.getSQLScript();
          if (ssSqlScript != null)
          {
            sqlScriptLoc = ssSqlScript;
            runSQL = "-runSQL";
          }
        }
        rtData.set("sqlScript", sqlScriptLoc);
        rtData.set("runSQL", runSQL);
        
      }
    }
    
     // set the user inserted patching steps
    if(this.userInsPatchingSteps != null){
      for (int i = 0; i < userInsPatchingSteps.length; i++){
        PatchInfo[] patchData = this.userInsPatchingSteps[i].getPatchData();
        if(patchData != null){
        Vector pi = new Vector(5);
        Vector ps = new Vector(5);
        Vector pd = new Vector(5);
        Vector pt = new Vector(5);
        Vector pr = new Vector(5);
        Vector pp = new Vector(5);
        Vector ppl = new Vector(5);
          
        for (int j = 0; j < patchData.length; j++) {
            if (patchData[j] != null) {
              pi.addElement(patchData[j].patchID);
              pd.addElement(patchData[j].patchData);

              // map the patch source code to its name
              int k = patchData[j].patchSrc;
              String s = null;

              switch (k) {
              case 0:
                s = "SWLIB";
                break;

              case 1:
                s = "METALINK";
                break;

              case 2:
                s = "STAGEDLOC";
                break;

              default:
                break;
              }

              ps.addElement(s);
              pt.addElement(patchData[j].type);
              pr.addElement(patchData[j].release);
              pp.addElement(patchData[j].product);
              ppl.addElement(patchData[j].platform);
            }
          }
   
        // Unlike the OOBPatch case, each user-inserted step gets its own map keyed by its GUID,
        // and also receives the step's actions.
        SimpleMap stepMap = rtData.getMap(this.userInsPatchingSteps[i].getGUID());
        stepMap.set("patchIDs", pi);
        stepMap.set("patchSrcs", ps);
        stepMap.set("patchData", pd);
        stepMap.set("patchType", pt);
        stepMap.set("patchVersion", pr);
        stepMap.set("patchProduct", pp);
        stepMap.set("patchPlatform", ppl);
        stepMap.set("actions", this.userInsPatchingSteps[i].getAction());
      }
        
    }
    }


    // Values the user supplied for component parameters not bound elsewhere are written as
    // procedure variables.
    DeplComponentStep[] compSteps = getComponentSteps(true);
    if (compSteps != null) {
      for (int i=0; i<compSteps.length; i++) {
        DeplComponentStep dcs = compSteps[i];
        DeplVariable[] params = dcs.getUnboundParams();
        if (params != null) {
          for (int j=0; j<params.length; j++) {
            DeplVariable dv = params[j];
            VariableDef vd  = dv.getVariableDef();
            DeplVarValue val = dv.getVarValue();
            rtData.setVariable(vd, val.value);
          }
        }
      }
    }

    DeplDirectiveStep[] dirSteps = getDirectiveSteps(true);
    if (dirSteps != null) {
      for (int i=0; i<dirSteps.length; i++) {
        DeplDirectiveStep dcs = dirSteps[i];
        DeplVariable[] params = dcs.getUnboundParams();
        if (params != null) {
          for (int j=0; j<params.length; j++) {
            DeplVariable dv = params[j];
            VariableDef vd  = dv.getVariableDef();
            DeplVarValue val = dv.getVarValue();
            rtData.setVariable(vd, val.value);
          }
        }
      }
    }
    // The context must be in place before submitProcedure; the returned string is whatever the
    // manager returns for the submitted run.
    this.procMgr.setPAFContext(ctx);
    return this.procMgr.submitProcedure(this.proc.getGUID(), sch, rtData);
  }

  /**
   * Recursive: pafMap is the RuntimeData at top level and a Target for nested lists, so nested
   * target lists are stored on the target that owns them.
   */
  private void populateTargetLists(SimpleMap pafMap, DeplTargetList[] tgtLists,
  Hashtable dataMap, DeplContext deplContext, ResourceBundle uiRB) throws SQLException, PAFException {
    if (tgtLists != null) {
      for (int i=0; i<tgtLists.length; i++) {
        // The submitted data is keyed by list name; a list with no entry or no targets gets no
        // TargetList in the map at all.
        DeplTgtListValue mappedValue = (DeplTgtListValue)dataMap.get(tgtLists[i].getName());
        Vector tgts = (mappedValue != null)?mappedValue.targets:null;
        if (tgts != null && tgts.size() > 0) {
          TargetList pafTgtList = this.procMgr.createTargetList(tgtLists[i].tgtListDef);
          // List-level credentials and credential set name are applied only when supplied;
          // per-target values below follow the same rule.
          if (mappedValue.creds != null) {
            pafTgtList.setJobCredRecord(mappedValue.creds);
          }
          if (mappedValue.credSetName != null) {
            pafTgtList.setCredSetName(mappedValue.credSetName);
          }
          Enumeration allTgts = tgts.elements();
          while(allTgts.hasMoreElements()) {
            DeplTarget aTgt = (DeplTarget)allTgts.nextElement();
            Target pafTgt = this.procMgr.createTarget();
            pafTgt.setName(aTgt.getName());
            pafTgt.setType(aTgt.getType());
            if (aTgt.getCredContainerLocation()!= null) {
              pafTgt.setCredContainerLoc(aTgt.getCredContainerLocation());
            }
            if (aTgt.getCredColumns() != null) {
              pafTgt.setCredColumns(aTgt.getCredColumns());
            }
            if (aTgt.getCredSetName() != null) {
              pafTgt.setCredSetName(aTgt.getCredSetName());
            }
            if (aTgt.getCredentials() != null) {
              pafTgt.setJobCredRecord(aTgt.getCredentials());
            }

            // Nested lists are filled from the target's own data map before the target's
            // variables, so both end up on the same Target.
            populateTargetLists(pafTgt, tgtLists[i].getNestedTargetLists(),
                                aTgt.data, deplContext, uiRB);
            /* Populate variable values for this target */
            Enumeration allKeys = aTgt.data.keys();
            while(allKeys.hasMoreElements()) {
              String aKey = (String)allKeys.nextElement();
              Object aValue = aTgt.data.get(aKey);
              // Only DeplVarValue entries become target variables; other entries in the map, such
              // as nested list values, are skipped here.
              if (aValue != null && aValue instanceof DeplVarValue) {
                DeplVarValue theValue = (DeplVarValue)aValue;
                pafTgt.set(aKey, theValue.value);
              }
            }
            List dbInstances =(List) pafTgt.get("instances");
            pafTgtList.add(pafTgt);
          }
          // The list is stored under its declared name, which the procedure's steps use to find
          // their targets.
          pafMap.set(tgtLists[i].getName(), pafTgtList);
        }
      }
    }

  }

  /**
   * Example: a phase bound to list "X" that contains no enabled non-phase step makes this return
   * false for "X" while isTargetDeclListUsed returns true.
   */
  public boolean isTargetDeclListUsedInNonPhaseStep(String tgtDeclListName) {
    if (this.usedTargetDeclListsInNonPhaseSteps == null) {
      // Collects every top-level list definition plus its direct inner lists, one level deep, so
      // phases bound to an inner list are matched too.
      Vector allDeclTgtLists = new Vector();
      Iterator allTgtLists = this.proc.getTargetListDefs();
      while(allTgtLists.hasNext()) {
        TargetListDef aTgtList = (TargetListDef) allTgtLists.next();
        allDeclTgtLists.add(aTgtList);
        Iterator innerList = aTgtList.getTargetLists();
        if (innerList != null) {
          while(innerList.hasNext()) {
            allDeclTgtLists.add(innerList.next());
          }
        }
      }

      // Only enabled steps count, and configuration collection job steps are skipped, so a list
      // used only by such a step is reported as unused.
      Iterator allSteps = this.proc.allEnabledSteps();
      this.usedTargetDeclListsInNonPhaseSteps = new TreeSet();
      while(allSteps.hasNext()) {
        Step aStep = (Step) allSteps.next();
        StepType sType = aStep.getType();
        boolean ignoreStep = false;
        if (sType == StepType.JOB_STEP) {
          String jobType = ((oracle.sysman.pp.paf.api.JobStep)aStep).getJobType();
          ignoreStep = jobType.equals("ConfigurationCollection");
        }
        if (!ignoreStep && sType != StepType.PARALLEL_PHASE &&
        sType != StepType.ROLLING_PHASE) {
          try {
            Phase parent = aStep.getParent();
            // Top-level steps with no parent phase do not mark any list as used.
            if (parent != null) {
              String s = parent.getGUID();
              TargetListDef tl = parent.getTargetListDef();
              TargetListDef tld;
              for (int i = 0; i < allDeclTgtLists.size(); i++) {
                tld = (TargetListDef)allDeclTgtLists.get(i);
                if (tld.equals(tl)) {
                  this.usedTargetDeclListsInNonPhaseSteps.add(tld.getName());
                  break;
                }
              }
            }
          }
           catch (Exception e) {
             PatchAdvisorUtil.logError("DeplProcedure:isTargetDeclListUsedInNonPhaseStep ", e);
           }

        }
      }
    }
    return this.usedTargetDeclListsInNonPhaseSteps.contains(tgtDeclListName);
  }


  /**
   * Built once into a TreeSet of names, then answered by lookup; a phase step counts through its
   * own list and any other step through its parent phase's list.
   */
  public boolean isTargetDeclListUsed(String tgtDeclListName) {
    if (this.usedTargetDeclLists == null) {
      Vector allDeclTgtLists = new Vector();
      Iterator allTgtLists = this.proc.getTargetListDefs();
      while(allTgtLists.hasNext()) {
        TargetListDef aTgtList = (TargetListDef) allTgtLists.next();
        allDeclTgtLists.add(aTgtList);
        Iterator innerList = aTgtList.getTargetLists();
        if (innerList != null) {
          while(innerList.hasNext()) {
            allDeclTgtLists.add(innerList.next());
          }
        }
      }

      Iterator allSteps = this.proc.allEnabledSteps();
      this.usedTargetDeclLists = new TreeSet();
      while(allSteps.hasNext()) {
        Step aStep = (Step) allSteps.next();
        StepType sType = aStep.getType();
        Phase parent = null;
        boolean ignoreStep = false;
        if (sType == StepType.JOB_STEP) {
          String jobType = ((oracle.sysman.pp.paf.api.JobStep)aStep).getJobType();
          ignoreStep = jobType.equals("ConfigurationCollection");
        }
        if (!ignoreStep) {
          try {
            parent = (sType == StepType.PARALLEL_PHASE ||
                      sType == StepType.ROLLING_PHASE)?((Phase)aStep):
                      aStep.getParent();
            if (parent != null) {
              String s = parent.getGUID();
              TargetListDef tl = parent.getTargetListDef();
              TargetListDef tld;
              for (int i = 0; i < allDeclTgtLists.size(); i++) {
                tld = (TargetListDef)allDeclTgtLists.get(i);
                // Matching uses TargetListDef.equals, and only the first equal definition's name
                // is recorded.
                if (tld.equals(tl)) {
                  this.usedTargetDeclLists.add(tld.getName());
                  break;
                }
              }
            }
          }
           catch (Exception e) { PatchAdvisorUtil.logError("DeplProcedure:isTargetDeclListUsed ", e); }

        }
      }
    }
    // Lookup is by exact name; a null name makes TreeSet.contains throw.
    return this.usedTargetDeclLists.contains(tgtDeclListName);
  }


  // 0 = stage patches, 1 = apply patches, 3 = run SQL, -1 = unknown
  private int getPurpose(String attrVal) {

    int retVal = -1;
    if (attrVal == null)
      return retVal;

    if (attrVal.equals("stageOSPatches")) {
      retVal = 0;
    }
    else if (attrVal.equals("stageSADBPatches")) {
      retVal = 0;
    }
    else if (attrVal.equals("stageRACPatches")) {
      retVal = 0;
    }
    else if (attrVal.equals("stageCRSPatches")) {
      retVal = 0;
    }
    else if (attrVal.equals("stageASMPatches")) {
      retVal = 0;
    }
    else if (attrVal.equals("applyOSPatches")) {
      retVal = 1;
    }
    else if (attrVal.equals("applySADBPatches")) {
      retVal = 1;
    }
    else if (attrVal.equals("applyRACPatches")) {
      retVal = 1;
    }
    else if (attrVal.equals("applyCRSPatches")) {
      retVal = 1;
    }
    else if (attrVal.equals("applyASMPatches")) {
      retVal = 1;
    }
    else if (attrVal.equals("applySADBSQL")) {
      retVal = 3;
    }
    else if (attrVal.equals("applyRACSQL")) {
      retVal = 3;
    }
    else if (attrVal.equals("applyCRSSQL")) {
      retVal = 3;
    }
    else if (attrVal.equals("applyASMSQL")) {
      retVal = 3;
    }
    else if (attrVal.equals("runPreReq")) {
      retVal = 1;
    }
    return retVal;
  }

  // 1 = OS, 2 = SADB, 3 = RAC, 4 = CRS, 5 = ASM, -1 = unknown
  private int getPatchTypeFromPurpose(String thePurpose) {
    int patchType = -1;
    if (thePurpose == null)
      return patchType;
    if (thePurpose.equals("stageOSPatches")) {
      patchType = 1;
    }
    else if (thePurpose.equals("stageSADBPatches")) {
      patchType = 2;
    }
    else if (thePurpose.equals("stageRACPatches")) {
      patchType = 3;
    }
    else if (thePurpose.equals("stageCRSPatches")) {
      patchType = 4;
    }
    else if (thePurpose.equals("stageASMPatches")) {
      patchType = 5;
    }
    else if (thePurpose.equals("applyOSPatches")) {
      patchType = 1;
    }
    else if (thePurpose.equals("applySADBPatches")) {
      patchType = 2;
    }
    else if (thePurpose.equals("applyRACPatches")) {
      patchType = 3;
    }
    else if (thePurpose.equals("applyCRSPatches")) {
      patchType = 4;
    }
    else if (thePurpose.equals("applyASMPatches")) {
      patchType = 5;
    }
    else if (thePurpose.equals("applySADBSQL")) {
      patchType = 2;
    }
    else if (thePurpose.equals("applyCRSSQL")) {
      patchType = 4;
    }
    else if (thePurpose.equals("applyRACSQL")) {
      patchType = 3;
    }
    else if (thePurpose.equals("applyASMSQL")) {
      patchType = 5;
    }
    return patchType;
  }

  /**
   * Stored for getNLSDescription, which resolves descriptions against this request.
   */
  public void setCurrentHttpServletRequest(HttpServletRequest request) {
      currentRequest = request;
  }
  public HttpServletRequest getCurrentHttpServletRequest() {
      return currentRequest;
  }

  /**
   * Looks up the key in the PatchAdvisorResourceBundle chosen for the stored request; any
   * exception, such as a missing key, falls back to returning the key itself.
   */
  public String getNLSDescription(String descrName) {
      String baseName = PatchAdvisorResourceBundle.class.getName();
      ResourceBundle rb = NLSUtil.getBundle(baseName, currentRequest);
      String retVal = null;
      try{
          retVal = rb.getString(descrName);
      }catch(Exception e){
          retVal = descrName;
      }
      return retVal;

  }


  /**
   * Groups enabled or all patch and SQL steps into one OOBPatch per patch type. Example: stage,
   * apply and SQL steps of type 3 all land in the entry keyed "3".
   */
  public OOBPatch[] getOOBPatchSteps(boolean enabledOnly) {
     if (oobPatches != null) {
       return oobPatches;
     }
     if (this.steps == null) {
       getSteps(false);
     }

     DeplStep[] arrToCheck = enabledOnly?this.enabledSteps:this.steps;
     HashMap oobPatchesMap = new HashMap ();
     DeplTargetList dTgtList = null;
     if (arrToCheck != null) {
       for (int i=0; i<arrToCheck.length; i++) {
         // Each patch or SQL step passes its parent phase's target list to the group; a later step
         // with a non-null list replaces the one set before.
         if  (arrToCheck[i] instanceof  PatchStep || arrToCheck[i] instanceof SQLStep ) {

           if (arrToCheck[i] instanceof  PatchStep) {
             PatchStep theStep = (PatchStep)arrToCheck[i];
             dTgtList = theStep.getParent().getTargetList();
             int patchType = theStep.getPatchType() ;
             OOBPatch aPatch = (OOBPatch)oobPatchesMap.get(patchType+"");
             if (aPatch == null) {
                 aPatch = new OOBPatch(patchType );
               oobPatchesMap.put(patchType +"", aPatch);
             }
             // Purpose 0 marks the stage step and purpose 1 the apply step; if two steps of one
             // type share a purpose, the later one wins.
             if (theStep.getPurpose() == 0) {
               aPatch.setStageStep(theStep);
             }
             else if ((theStep.getPurpose() == 1) ||
                      (theStep.getPurpose() == 1)) {
               aPatch.setApplyStep(theStep);
             }
             if (dTgtList != null) {
               aPatch.setTargetList(dTgtList);
             }
           } else if (arrToCheck[i] instanceof  SQLStep) {
             SQLStep theStep = (SQLStep)arrToCheck[i];
             dTgtList = theStep.getParent().getTargetList();
             int patchType = theStep.getPatchType() ;
             OOBPatch aPatch = (OOBPatch)oobPatchesMap.get(patchType+"");
             if (aPatch == null) {
                 aPatch = new OOBPatch(patchType );
               oobPatchesMap.put(patchType +"", aPatch);
             }
             aPatch.setSqlStep(theStep);
             if (dTgtList != null) {
               aPatch.setTargetList(dTgtList);
             }
			}
        }
      }

     // HashMap order is unspecified, so the order of the returned array, and so which patch submit
     // handles last, is not fixed.
     Collection patches = oobPatchesMap.values();
     if (patches.size() > 0) {
       oobPatches = (OOBPatch[]) patches.toArray(new OOBPatch[0]);
     }
   }



  return oobPatches;
  }

  
  /**
   * Resolves the bundle class named by the procedure's type for the given request, rather than the
   * fixed Patch Advisor bundle used by getNLSDescription.
   */
  public ResourceBundle getRBForProcType(javax.servlet.http.HttpServletRequest req) {
     ProcedureType aType = this.proc.getProcedureType();
     String rbClass = aType.getResourceBundleClass();
     return oracle.sysman.emSDK.util.jdk.NLSUtil.getBundle(rbClass, req);
}}
