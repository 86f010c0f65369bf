package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshSMASystemLevel;

/**
 * The cluster's service, module and action rows summed over all wait states.
 */
public class RacAshSMASystemLevel extends AshSMASystemLevel
{
}
