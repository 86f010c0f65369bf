package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshSMAClassLevel;

/**
 * The cluster's service, module and action rows summed per wait state.
 */
public class RacAshSMAClassLevel extends AshSMAClassLevel
{
}
