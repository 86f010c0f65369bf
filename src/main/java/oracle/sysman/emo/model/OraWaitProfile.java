package oracle.sysman.emo.model;

import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.IntervalDataSeries;

/**
 * Something waited for over time (a wait event or a wait class): how often and how long.
 */
public interface OraWaitProfile
{
  String getName();

  IntervalDataSeries getCount(Interval interval);

  IntervalDataSeries getTotalTime(Interval interval);
}
