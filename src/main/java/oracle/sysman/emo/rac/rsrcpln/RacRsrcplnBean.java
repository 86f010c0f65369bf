package oracle.sysman.emo.rac.rsrcpln;

import oracle.sysman.emo.adm.instance.rsrcpln.RsrcplnBean;

/**
 * The resource plans of a cluster database (the object of the RAC_RESOURCE_PLAN descriptor):
 * the resource plans of a single database, listed with the instances each plan is active on
 * (RacRsrcplnMCWInfo).
 */
public class RacRsrcplnBean extends RsrcplnBean
{
}
