package oracle.sysman.emo.perf.metric.eng;

/**
 * A collection problem that the metric reports to its client as a warning; the collector keeps
 * its connections when it sees one.
 */
public class MetricCollectorWarningException extends Exception
{
  public MetricCollectorWarningException(String message)
  {
    super(message);
  }
}
