/* Stand-in for oracle.sysman.pp.paf.api.ExecutionContext: what the provisioning framework hands to
   the Function of a computational step while a deployment procedure runs. */
package oracle.sysman.pp.paf.api;

import java.sql.Connection;
import java.util.logging.Level;

public interface ExecutionContext
{
  RuntimeData getRuntimeData();

  Connection getRepositoryConnection();

  Procedure getCurrentProcedure();

  /** The target the step runs for, inside a phase. */
  Target getCurrentTarget();

  String getInstanceGUID();

  void log(Level level, String message);
}
