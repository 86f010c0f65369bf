/*
 * Decides whether the CRS home is removed after a CRS delete-node step and stores the decision as
 * a Boolean under REMOVE_CRS_HOME. It combines the step's status string in args[0], whether the
 * temporary cluster check file exists, and a manual sudo steps flag read from runtime data.
 */
package oracle.sysman.db.dn.dp;

import java.io.File;

import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;

public class DeleteNodeCheckCRSDeleteNodeStatus implements Function {
    public Object execute(ExecutionContext ctx, Object[] args) throws ProcedureException {
        System.out.println("DeleteNodeCheckCRSDeleteNodeStatus.execute : Method Entry");

        RuntimeData rtData = ctx.getRuntimeData();
        System.out.println("Got argument :" + args[0].toString()); //success or failed

        //Check the existence of TEMP_CLUSTER_CHECK_FILE in the DN working directory
        String tempFile = (String) rtData.get(DeleteNodeDeplProcConstants.DEPL_DATA_BINDING_TEMP_CLUSTER_CHECK_FILE);
        boolean tempFileExists = new File(tempFile).exists();
        System.out.println ("Does the file " + tempFile + " exists ? " + tempFileExists);

        RuntimeData rd = ctx.getRuntimeData();
        rd.set("REMOVE_CRS_HOME", Boolean.FALSE);
        
        String sEnableManualStepsVarName = "ENABLE_MANUAL_SUDO_STEPS";
        Boolean sEnableManualStepVarValue = new Boolean("false");

        // A non-null args[1] names the runtime-data entry that holds the flag; otherwise the fixed
        // ENABLE_MANUAL_SUDO_STEPS entry is read, so the default set above is replaced either way.
        if (args.length > 1 && args[1] != null) {
            sEnableManualStepVarValue = (Boolean) rtData.get((String)args[1]);
        } else {
            sEnableManualStepVarValue = (Boolean) rtData.get(sEnableManualStepsVarName);
        }

        System.out.println("Is manual sudo step enabled ? " + sEnableManualStepVarValue);
        
        // Status strings are matched exactly: "Failed" with the check file present leaves FALSE,
        // "Failed" with it absent gives TRUE, and any other string depends only on the flag.
        if (args[0].toString().equals("Failed") && !tempFileExists){
            //CRS DeleteNode failed and the check file is absent, CRS ORACLE_HOME needs to be removed
            rd.set("REMOVE_CRS_HOME", Boolean.TRUE);
            
        }
        
        // The flag is unboxed only when the status is not "Succeeded", so a null flag throws
        // NullPointerException in that case.
        if (args[0].toString().equals("Succeeded") || sEnableManualStepVarValue){
            rd.set("REMOVE_CRS_HOME", Boolean.TRUE);
            
        }
        
        System.out.println("REMOVE_CRS_HOME is set to" + rd.get("REMOVE_CRS_HOME"));

        System.out.println("DeleteNodeCheckCRSDeleteNodeStatus.execute : Method Exit");
        return null;
    }

}
