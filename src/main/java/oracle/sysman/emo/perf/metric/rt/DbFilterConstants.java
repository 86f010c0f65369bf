package oracle.sysman.emo.perf.metric.rt;

/**
 * Marks a sub-metric that filters and sorts the entries it samples (DbSortEntry lists); it
 * declares no constants of its own.
 */
public interface DbFilterConstants
{
}
