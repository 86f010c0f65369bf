package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshServiceSystemLevel;

/**
 * Database level of the service hierarchy: the service rows of the whole cluster database over
 * all wait states.
 */
public class RacAshServiceDatabaseLevel extends AshServiceSystemLevel
{
}
