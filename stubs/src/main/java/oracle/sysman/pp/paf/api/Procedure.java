/* Stand-in for oracle.sysman.pp.paf.api.Procedure: a deployment procedure: its headers, target
   lists, variables and steps. */
package oracle.sysman.pp.paf.api;

import java.util.Iterator;

public interface Procedure
{
  String getGUID();

  String getName();

  String getDescription();

  String getVersion();

  ProcedureType getProcedureType();

  String getHeader(String name);

  /** The names (Strings) of the procedure's headers. */
  Iterator getHeaderNames();

  /** The staging directory of the procedure on the target hosts. */
  String getStagingArea(boolean create);

  /** The TargetListDefs declared at the top of the procedure. */
  Iterator getTargetListDefs();

  /** The VariableDefs declared at the top of the procedure. */
  Iterator getVariableDefs();

  /** All Steps, phases included, in procedure order. */
  Iterator allSteps();

  Iterator allEnabledSteps();
}
