package oracle.sysman.emo.rac.rsrcpln;

import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnPlanAttributes;

/**
 * The attributes of a resource plan of a cluster database: those of a plan of a single database
 * and the instances on which the plan is the active top plan.
 */
public class RacRsrcplnPlanAttributes extends RsrcplnPlanAttributes
{
  /** The instances the plan is active on; filled by RacRsrcplnPlanInitializer. */
  public RacRsrcplnActiveInstanceList actInstList;
}
