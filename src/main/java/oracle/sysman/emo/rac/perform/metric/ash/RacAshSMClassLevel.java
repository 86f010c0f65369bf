package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshSMClassLevel;

/**
 * The cluster's service and module rows per wait state, from the action rows.
 */
public class RacAshSMClassLevel extends AshSMClassLevel
{
}
