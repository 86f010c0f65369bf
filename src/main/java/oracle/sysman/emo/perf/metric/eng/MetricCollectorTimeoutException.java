package oracle.sysman.emo.perf.metric.eng;

/**
 * Thrown when a metric has no collected data yet within the time its client waits for it.
 */
public class MetricCollectorTimeoutException extends Exception
{
  public MetricCollectorTimeoutException(String message)
  {
    super(message);
  }
}
