package oracle.sysman.emo.perf.hist;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * A series of numeric values over an interval, at the times that bound its periods (snapshots, or
 * samples): n timestamps give n - 1 periods, period i from timestamp i to timestamp i + 1, and its
 * amount is the value at timestamp i + 1 (none where no amount is known). times[0] only opens the
 * first period. Also the times where the series is broken (instance startups).
 */
public class IntervalDataSeries extends IntervalData
{
  public IntervalDataSeries(Interval interval)
  {
    super(interval);
  }

  /** Adds the amount of the period from start to end; start becomes a timestamp if it is none. */
  public void addValue(Timestamp start, Timestamp end, double value)
  {
    if (indexOf(start) < 0)
      addValue(start, null);
    int at = indexOf(end);
    if (at >= 0)
      setValue(at, new Double(value));
    else
      addValue(end, new Double(value));
  }

  public void addDiscontinuity(Timestamp time)
  {
    m_discontinuities.add(time);
  }

  /** The amount over the whole series: the sum of its periods' amounts. */
  public double getDiff()
  {
    double sum = 0d;
    for (int i = 1; i < size(); i++)
      sum += getNumber(i);
    return sum;
  }

  /** Each period's amount (0 where it is not known): n - 1 values. */
  public double[] getValues()
  {
    double[] values = new double[Math.max(0, size() - 1)];
    for (int i = 0; i < values.length; i++)
      values[i] = getNumber(i + 1);
    return values;
  }

  /** Each period's amount per second (NaN where its amount is not known): n - 1 rates. */
  public double[] getRates()
  {
    Timestamp[] times = getTimestamps();
    double[] rates = new double[Math.max(0, times.length - 1)];
    for (int i = 0; i < rates.length; i++)
    {
      long period = times[i + 1].getTime() - times[i].getTime();
      rates[i] = (getValue(i + 1) != null && period > 0) ? getNumber(i + 1) / (period / 1000d)
                                                         : Double.NaN;
    }
    return rates;
  }

  /**
   * Each period's amount per unit of the other series' amount of the period ending at the same
   * time (NaN where either is not known or the other's is 0): n - 1 rates.
   */
  public double[] getRates(IntervalDataSeries per)
  {
    Timestamp[] times = getTimestamps();
    double[] rates = new double[Math.max(0, times.length - 1)];
    for (int i = 0; i < rates.length; i++)
    {
      int j = per.indexOf(times[i + 1]);
      rates[i] = (j > 0 && getValue(i + 1) != null && per.getValue(j) != null && per.getNumber(j) != 0d)
        ? getNumber(i + 1) / per.getNumber(j) : Double.NaN;
    }
    return rates;
  }

  /** The periods of the series that end within the interval, with the time that opens each. */
  public IntervalData subset(Interval interval)
  {
    IntervalDataSeries part = new IntervalDataSeries(interval);
    Timestamp[] times = getTimestamps();
    for (int i = 1; i < times.length; i++)
    {
      if (interval.includes(times[i]) && getValue(i) != null)
        part.addValue(times[i - 1], times[i], getNumber(i));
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
    sum.add(a);
    sum.add(b);
    return sum;
  }

  /** The series with each amount divided by the divisor. */
  public static IntervalDataSeries divideValues(IntervalDataSeries series, double divisor)
  {
    IntervalDataSeries result = new IntervalDataSeries(series.getInterval());
    Timestamp[] times = series.getTimestamps();
    for (int i = 0; i < times.length; i++)
      result.addValue(times[i], (series.getValue(i) == null) ? null
                                : new Double(series.getNumber(i) / divisor));
    return result;
  }

  private final ArrayList m_discontinuities = new ArrayList();
}
