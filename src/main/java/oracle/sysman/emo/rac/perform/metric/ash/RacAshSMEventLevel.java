package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshSMEventLevel;

/**
 * The cluster's service and module rows by wait event, from the action rows.
 */
public class RacAshSMEventLevel extends AshSMEventLevel
{
}
