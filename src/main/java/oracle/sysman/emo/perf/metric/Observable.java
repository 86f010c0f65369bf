package oracle.sysman.emo.perf.metric;

import oracle.sysman.emo.perf.hist.Interval;

/**
 * Something whose measurables can be measured over an interval (a wait, a session...).
 */
public interface Observable
{
  /** The amount of the measurable over the interval (NaN when it does not apply). */
  double getMeasurement(Measurable measurable, Interval interval) throws Exception;
}
