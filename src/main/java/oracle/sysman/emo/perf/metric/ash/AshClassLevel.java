package oracle.sysman.emo.perf.metric.ash;

/**
 * Second level of a hierarchy: the event rows of a key summed per wait state.
 */
public abstract class AshClassLevel extends AshLevel
{
}
