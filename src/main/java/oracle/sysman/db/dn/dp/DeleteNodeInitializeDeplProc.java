/*
 * Prepares runtime data for the delete-node procedure: it logs the partial deletion setting, then
 * derives IS_WINDOWS and IS_NOT_WINDOWS from the PLATFORM entry and stores them as complementary
 * Booleans.
 */
package oracle.sysman.db.dn.dp;

import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;

public class DeleteNodeInitializeDeplProc implements Function {
    /**
     * This custom primitive is used to init the proc local data binding which is then used to set the Delete Node specific
     * context info.
     */
    public Object execute(ExecutionContext ctx, Object[] args) throws ProcedureException {
        System.out.println("DeleteNodeInitializeDeplProc.execute : Method Entry");

        RuntimeData rtData = ctx.getRuntimeData();
        String crsDeletionMode = (String) rtData.get(DeleteNodeDeplProcConstants.DEPL_PARTIAL_DELETION);

        // Any exception while setting the platform flags is printed and swallowed, so the step
        // still returns null and the flags may be left unset.
        try {
            System.out.println("The partial deletion is set to : " + crsDeletionMode);

            determineUnixOrWindows(ctx);

        } catch (Exception e) {
            System.out.println("Error message: " + e.toString());
            e.printStackTrace();
        }
        

        System.out.println("DeleteNodeInitializeDeplProc.execute : Method Exit");
        return null;
    }


    private void determineUnixOrWindows(ExecutionContext eCtx){
        RuntimeData rtData = eCtx.getRuntimeData();
        String platformDir = (String)rtData.get("PLATFORM");
        boolean isWindows = false;
        // The test is a case-sensitive substring match: "win64" gives true, "Windows" gives false
        // because of the capital W, any name containing "win", such as "darwin", also gives true,
        // and a missing entry gives false.
        if (platformDir != null && platformDir.indexOf("win") != -1) {
            isWindows = true;
        }
        rtData.set(DeleteNodeDeplProcConstants.DEPL_DATA_BINDING_IS_NOT_WINDOWS,
                   new Boolean(!isWindows));
        rtData.set(DeleteNodeDeplProcConstants.DEPL_DATA_BINDING_IS_WINDOWS,
                   new Boolean(isWindows));
        
        
    }
}
