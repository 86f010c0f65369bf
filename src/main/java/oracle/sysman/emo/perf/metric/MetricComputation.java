package oracle.sysman.emo.perf.metric;

import java.util.Collection;
import java.util.Set;

/**
 * The result of computing a metric grouping: its measurables and, for each, the keys it has
 * values for.
 */
public interface MetricComputation
{
  Set getMeasurables();

  /** The keys (String[]) the measurable has values for. */
  Collection getKeys(Measurable measurable);
}
