package oracle.sysman.emo.rac.perform.metric.ash;

import oracle.sysman.emo.perf.metric.ash.AshSMAEventLevel;

/**
 * The cluster's samples by wait event, service, module and action (all instances together).
 */
public class RacAshSMAEventLevel extends AshSMAEventLevel
{
}
