package oracle.sysman.emo.rep;

/**
 * Failure to evaluate one metric collection of a target. The evaluator logs it and goes on with
 * the next target.
 */
public class MetricProcessingException extends Exception
{
  private final String m_metricName;

  /**
   * @param message what failed
   * @param metricName the metric (repository table) being evaluated
   * @param cause the underlying error
   */
  public MetricProcessingException(String message, String metricName, Throwable cause)
  {
    super(message + (metricName == null ? "" : " (" + metricName + ")"), cause);
    m_metricName = metricName;
  }

  /** @return the metric being evaluated */
  public String getMetricName()
  {
    return m_metricName;
  }
}
