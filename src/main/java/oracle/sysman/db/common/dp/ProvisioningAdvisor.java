/*
 * Pairs the procedure manager with a DeplContext, which the constructor installs as the PAF
 * context, and wraps procedures fetched by GUID in DeplProcedure.
 */
package oracle.sysman.db.common.dp;

import java.sql.SQLException;

import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.ProcedureManager;

public class ProvisioningAdvisor {

	private ProcedureManager procMgr;

	public ProvisioningAdvisor(DeplContext ctx) {
		procMgr = ProcedureManager.instance();
		setContext(ctx);
	}

	public void setContext(DeplContext ctx) {
		procMgr.setPAFContext(ctx);
	}

	public DeplProcedure getProcedure(String procGUID) throws SQLException {
		Procedure aProc = procMgr.getProcedure(procGUID);
		// An unknown GUID gives null rather than an exception.
		return (aProc == null) ? null : new DeplProcedure(aProc);
	}

	public ProcedureManager getProcedureManager() {
		return procMgr;
	}

	/**
	 * Swapping the manager does not install the context on it; call setContext afterwards if
	 * needed.
	 */
	public void setProcedureManager(ProcedureManager procMgr) {
		this.procMgr = procMgr;
	}

}
