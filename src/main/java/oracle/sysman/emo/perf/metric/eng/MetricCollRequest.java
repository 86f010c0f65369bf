package oracle.sysman.emo.perf.metric.eng;

import oracle.sysman.emSDK.emd.dtd.MetricResult;

/**
 * One metric of a multi-metric request to a collector target: the metric id, its client context
 * and, once collected, its result or the error that the collection gave.
 */
public class MetricCollRequest
{
  public MetricCollRequest(String metricId, Object context)
  {
    m_metricId = metricId;
    m_context = context;
  }

  public String getMetricId()
  {
    return m_metricId;
  }

  public Object getContext()
  {
    return m_context;
  }

  public MetricResult getResult()
  {
    return m_result;
  }

  public void setResult(MetricResult result)
  {
    m_result = result;
  }

  public Exception getError()
  {
    return m_error;
  }

  public void setError(Exception error)
  {
    m_error = error;
  }

  private String m_metricId;
  private Object m_context;
  private MetricResult m_result;
  private Exception m_error;
}
