package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshServiceEventLevel;

/**
 * The cluster's service rows by wait event, from the service and module rows.
 */
public class RacAshServiceEventLevel extends AshServiceEventLevel
{
}
