package oracle.sysman.wlm.client;

/**
 * The interval of the server's historical metrics: 5 or 60 seconds.
 */
public enum MetricInterval
{
  WLMMetricInterval_5, WLMMetricInterval_60
}
