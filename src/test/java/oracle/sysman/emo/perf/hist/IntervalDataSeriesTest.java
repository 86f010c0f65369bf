package oracle.sysman.emo.perf.hist;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.junit.Test;

/**
 * A sum of series (a wait class over its events, as the health page's waits chart draws it): a
 * time that only the added series holds keeps its period, so its rate is the amount per second.
 */
public class IntervalDataSeriesTest
{
  @Test
  public void addedTimesKeepTheirPeriodsSoTheSumHasRates()
  {
    Timestamp t1 = new Timestamp(3600000L);
    Timestamp t2 = new Timestamp(7200000L);
    Interval interval = new Interval(new Timestamp(0L), t2);
    IntervalDataSeries read = new IntervalDataSeries(interval);
    read.addValue(t1, 36d, 3600000L);
    read.addValue(t2, 72d, 3600000L);
    IntervalDataSeries write = new IntervalDataSeries(interval);
    write.addValue(t2, 36d, 3600000L);

    IntervalDataSeries sum = new IntervalDataSeries(interval);
    sum.add(read);
    sum.add(write);
    double[] rates = sum.getRates();
    assertEquals(0.01d, rates[0], 1e-9);
    assertEquals(0.03d, rates[1], 1e-9);
    assertEquals(0.01d, IntervalDataSeries.addValues(write, read).getRates()[0], 1e-9);
  }
}
