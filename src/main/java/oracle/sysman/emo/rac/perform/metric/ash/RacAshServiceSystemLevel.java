package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshServiceSystemLevel;

/**
 * The cluster's service rows over all wait states, from the service and module rows.
 */
public class RacAshServiceSystemLevel extends AshServiceSystemLevel
{
}
