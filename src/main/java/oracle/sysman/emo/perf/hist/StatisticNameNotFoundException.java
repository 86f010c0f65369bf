package oracle.sysman.emo.perf.hist;

/**
 * No data is gathered for the named statistic.
 */
public class StatisticNameNotFoundException extends Exception
{
  public StatisticNameNotFoundException(String statisticName)
  {
    super(statisticName);
  }
}
