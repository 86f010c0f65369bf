package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshServiceClassLevel;

/**
 * The cluster's service rows per wait state, from the service and module rows.
 */
public class RacAshServiceClassLevel extends AshServiceClassLevel
{
}
