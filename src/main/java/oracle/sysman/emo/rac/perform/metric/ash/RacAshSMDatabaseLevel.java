package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshSMSystemLevel;

/**
 * Database level of the service and module hierarchy: the SMA database level's rows by service
 * and module over all wait states.
 */
public class RacAshSMDatabaseLevel extends AshSMSystemLevel
{
}
