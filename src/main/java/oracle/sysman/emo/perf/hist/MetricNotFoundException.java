package oracle.sysman.emo.perf.hist;

/**
 * No data is known for the named metric.
 */
public class MetricNotFoundException extends Exception
{
  public MetricNotFoundException(String metricName)
  {
    super(metricName);
  }
}
