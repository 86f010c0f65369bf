package oracle.sysman.emo.perf.metric;

import oracle.sysman.emo.perf.hist.IntervalData;

/**
 * A metric grouping computed over an interval: each measurable's values for a key over the
 * interval, and the values of other result columns (attributes) of the rows of a key.
 */
public interface DeltaMetricComputation extends MetricComputation
{
  IntervalData getMetricDeltaValue(Measurable measurable, String[] key);

  /**
   * The values of the attribute column over the interval for the rows whose component columns
   * hold the key.
   */
  IntervalData getAttributeDelta(String attribute, String[] components, String[] key);
}
