/* Stand-in for oracle.sysman.pp.pa.PABlackout: prepares a target of a patching procedure for the
   blackout its steps put in place. The blackout itself is made by the procedure's steps on the
   job system; here the target's blackout GUID variable is set empty, for the blackout step to fill
   in. */
package oracle.sysman.pp.pa;

import oracle.sysman.pp.paf.api.Target;

public class PABlackout
{
  /** The target variable that holds the GUID of the target's blackout. */
  public static final String BLACKOUT_GUID = "paBlackoutGuid";

  private PABlackout()
  {
  }

  /** count is the number of blackouts the target takes part in; one GUID variable is kept. */
  public static void initBlackoutForTgt(Target target, int count)
  {
    target.set(BLACKOUT_GUID, "");
  }
}
