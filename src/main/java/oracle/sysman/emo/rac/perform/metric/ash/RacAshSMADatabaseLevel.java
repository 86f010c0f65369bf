package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshSMASystemLevel;

/**
 * Database level of the service, module and action hierarchy: the rows of the whole cluster
 * database over all wait states, fed with the rows of the SMA system level.
 */
public class RacAshSMADatabaseLevel extends AshSMASystemLevel
{
}
