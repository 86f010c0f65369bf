package oracle.sysman.emo.perf.hist;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * A series of numeric values over an interval, each the amount of one period (between two
 * snapshots, or one sample) that ends at its time, with the period's length; and the times where
 * the series is broken (instance startups).
 */
public class IntervalDataSeries extends IntervalData
{
  public IntervalDataSeries(Interval interval)
  {
    super(interval);
  }

  /** Adds the amount of a period of the given length (ms) ending at the time. */
  public void addValue(Timestamp time, double value, long periodMillis)
  {
    m_pendingPeriod = periodMillis;
    addValue(time, new Double(value));
  }

  protected void insertedAt(int index)
  {
    m_periods.add(index, new Long(m_pendingPeriod));
    m_pendingPeriod = 0L;
  }

  protected void addingFrom(IntervalData other, int index)
  {
    if (other instanceof IntervalDataSeries)
      m_pendingPeriod = ((Long) ((IntervalDataSeries) other).m_periods.get(index)).longValue();
  }

  public void addDiscontinuity(Timestamp time)
  {
    m_discontinuities.add(time);
  }

  public Timestamp[] getDiscontinuities()
  {
    return (Timestamp[]) m_discontinuities.toArray(new Timestamp[m_discontinuities.size()]);
  }

  /** The amount over the whole series. */
  public double getDiff()
  {
    return getSum();
  }

  public double[] getValues()
  {
    double[] values = new double[size()];
    for (int i = 0; i < values.length; i++)
      values[i] = getNumber(i);
    return values;
  }

  /** Each amount per second of its period (NaN for a period without length). */
  public double[] getRates()
  {
    double[] rates = new double[size()];
    for (int i = 0; i < rates.length; i++)
    {
      long period = ((Long) m_periods.get(i)).longValue();
      rates[i] = (period > 0) ? getNumber(i) / (period / 1000d) : Double.NaN;
    }
    return rates;
  }

  /** Each amount per unit of the other series at the same time (NaN where it has none). */
  public double[] getRates(IntervalDataSeries per)
  {
    double[] rates = new double[size()];
    Timestamp[] times = getTimestamps();
    Timestamp[] perTimes = per.getTimestamps();
    for (int i = 0; i < rates.length; i++)
    {
      rates[i] = Double.NaN;
      for (int j = 0; j < perTimes.length; j++)
      {
        if (perTimes[j].equals(times[i]) && per.getNumber(j) != 0d)
          rates[i] = getNumber(i) / per.getNumber(j);
      }
    }
    return rates;
  }

  /** The part of the series within the interval. */
  public IntervalData subset(Interval interval)
  {
    IntervalDataSeries part = new IntervalDataSeries(interval);
    Timestamp[] times = getTimestamps();
    for (int i = 0; i < times.length; i++)
    {
      if (interval.includes(times[i]))
        part.addValue(times[i], getNumber(i), ((Long) m_periods.get(i)).longValue());
    }
    for (int i = 0; i < m_discontinuities.size(); i++)
    {
      if (interval.includes((Timestamp) m_discontinuities.get(i)))
        part.addDiscontinuity((Timestamp) m_discontinuities.get(i));
    }
    return part;
  }

  /** The sum of two series, time by time. */
  public static IntervalDataSeries addValues(IntervalDataSeries a, IntervalDataSeries b)
  {
    IntervalDataSeries sum = new IntervalDataSeries(a.getInterval());
    Timestamp[] times = a.getTimestamps();
    for (int i = 0; i < times.length; i++)
      sum.addValue(times[i], a.getNumber(i), ((Long) a.m_periods.get(i)).longValue());
    sum.add(b);
    return sum;
  }

  /** The series with each value divided by the divisor. */
  public static IntervalDataSeries divideValues(IntervalDataSeries series, double divisor)
  {
    IntervalDataSeries result = new IntervalDataSeries(series.getInterval());
    Timestamp[] times = series.getTimestamps();
    for (int i = 0; i < times.length; i++)
      result.addValue(times[i], series.getNumber(i) / divisor,
                      ((Long) series.m_periods.get(i)).longValue());
    return result;
  }

  private final ArrayList m_periods = new ArrayList();
  private final ArrayList m_discontinuities = new ArrayList();
  private long m_pendingPeriod;
}
