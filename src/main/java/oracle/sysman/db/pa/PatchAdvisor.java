package oracle.sysman.db.pa;

import java.sql.SQLException;

import oracle.sysman.pp.paf.api.Procedure;
import oracle.sysman.pp.paf.api.ProcedureManager;

/**
 * PatchAdvisor is a manager class to manage Procedures and Steps that
 * are created in the Patch Advisor's codebase.
 * 
 * This is defined as a singleton class.
 * 
 *
 */
public class PatchAdvisor 
{
  /**
   * Created eagerly when the class loads, so getInstance never returns null and needs no locking.
   */
  private static PatchAdvisor instance = new PatchAdvisor();
  
  private ProcedureManager procMgr;
  
  private PatchAdvisor()
  {
    procMgr = ProcedureManager.instance();
  }
  
  /**
   * Get an instance of the PatchAdvisor
   * @return Instance of PatchAdvisor
   */
  public static PatchAdvisor getInstance()
  {
    return instance;
  }
  
  /**
   * Set the PAF context used by the manager
   * @param ctx PAF context
   */
  public void setContext(DeplContext ctx)
  {
    // Sets the context on the ProcedureManager obtained at construction, which every caller of
    // this singleton shares.
    procMgr.setPAFContext(ctx);
  }

  /**
   * Get an instance of the Procedure for a procedure guid
   * @param procGUID Procedure GUID
   * @return Procedure instance
   * @throws SQLException 
   */
  public DeplProcedure getProcedure(String procGUID) throws SQLException
  {
    Procedure aProc = procMgr.getProcedure(procGUID);
    // An unknown GUID yields null rather than a wrapper around nothing.
    return aProc == null? null : new DeplProcedure(aProc);
  }
}
