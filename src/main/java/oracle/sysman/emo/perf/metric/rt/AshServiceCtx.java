package oracle.sysman.emo.perf.metric.rt;

/**
 * context of the ASH data of a service: the rollup metric keeps separate running dimensions for
 * the data requested in such a context
 */
public class AshServiceCtx extends AshCtx
{
}
