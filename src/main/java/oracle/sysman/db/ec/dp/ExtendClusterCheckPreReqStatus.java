/*
 * Turns the outcome passed as the first argument into the Boolean runtime-data flag
 * RUN_FIX_VARIFY, which is TRUE only when that outcome reads "Failed".
 */
package oracle.sysman.db.ec.dp;

import oracle.sysman.pp.paf.api.ExecutionContext;
import oracle.sysman.pp.paf.api.Function;
import oracle.sysman.pp.paf.api.ProcedureException;
import oracle.sysman.pp.paf.api.RuntimeData;

/**
 * Class to check if the Prereq checks passed or failed.
 */

public class ExtendClusterCheckPreReqStatus implements Function
{

  public Object execute(ExecutionContext ctx, Object[] args) throws ProcedureException
  {
    System.out.println("ExtendClusterCheckPreReqStatus.execute : Method Entry");
    System.out.println("Got argument :" + args[0].toString());
    RuntimeData rd = ctx.getRuntimeData();
    // The match is case-sensitive, so "failed" or any other text, such as "Passed", sets the flag
    // to FALSE. execute always returns null.
    if (args[0].toString().equals("Failed"))
    {
      rd.set("RUN_FIX_VARIFY", Boolean.TRUE);
    }
    else
    {
      rd.set("RUN_FIX_VARIFY", Boolean.FALSE);
    }

    System.out.println("RUN_FIX_VARIFY is set to" + rd.get("RUN_FIX_VARIFY"));
    System.out.println("ExtendClusterCheckPreReqStatus.execute : Method Exit");
    return null;
  }

  public static void main(String[] args)
  {
  }

}
