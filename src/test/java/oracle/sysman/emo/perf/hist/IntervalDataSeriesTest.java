package oracle.sysman.emo.perf.hist;

import static org.junit.Assert.assertEquals;

import java.sql.Timestamp;

import org.junit.Test;

/**
 * A sum of series (a wait class over its events, as the health page's waits chart draws it): n
 * timestamps give n - 1 rates, the first timestamp only opening the first period, and a period
 * that only the added series holds has its rate, the amount per second.
 */
public class IntervalDataSeriesTest
{
  @Test
  public void addedPeriodsKeepTheirRatesAndTheFirstTimeOnlyOpens()
  {
    Timestamp t0 = new Timestamp(0L);
    Timestamp t1 = new Timestamp(3600000L);
    Timestamp t2 = new Timestamp(7200000L);
    Interval interval = new Interval(t0, t2);
    IntervalDataSeries read = new IntervalDataSeries(interval);
    read.addValue(t0, t1, 36d);
    read.addValue(t1, t2, 72d);
    IntervalDataSeries write = new IntervalDataSeries(interval);
    write.addValue(t1, t2, 36d);

    IntervalDataSeries sum = new IntervalDataSeries(interval);
    sum.add(read);
    sum.add(write);
    assertEquals(3, sum.getTimestamps().length);
    assertEquals(t0, sum.getTimestamps()[0]);
    double[] rates = sum.getRates();
    assertEquals(2, rates.length);
    assertEquals(0.01d, rates[0], 1e-9);
    assertEquals(0.03d, rates[1], 1e-9);
    assertEquals(144d, sum.getDiff(), 1e-9);
    double[] writeFirst = IntervalDataSeries.addValues(write, read).getRates();
    assertEquals(2, writeFirst.length);
    assertEquals(0.01d, writeFirst[0], 1e-9);
    // the part of the periods ending after the first hour: opened by t1, its one rate
    IntervalDataSeries last = (IntervalDataSeries) sum.subset(new Interval(new Timestamp(3600001L), t2));
    assertEquals(2, last.getTimestamps().length);
    assertEquals(0.03d, last.getRates()[0], 1e-9);
    // per unit of another series: the rate of each period over the other's amount of it
    assertEquals(3d, sum.getRates(write)[1], 1e-9);
    assertEquals(Double.NaN, sum.getRates(write)[0], 0d);
  }
}
