package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshSMSystemLevel;

/**
 * The cluster's service and module rows over all wait states, from the action rows.
 */
public class RacAshSMSystemLevel extends AshSMSystemLevel
{
}
