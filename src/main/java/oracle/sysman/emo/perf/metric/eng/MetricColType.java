package oracle.sysman.emo.perf.metric.eng;

import oracle.sysman.emSDK.emd.dtd.ColType;

/**
 * A column of a metric collected by the engine: its name, its type (one of Metric.TYPES) and,
 * for numbers, the number of decimal digits its values are shown with.
 */
public class MetricColType extends ColType
{
  public MetricColType(String name, String type)
  {
    this(name, type, 0);
  }

  public MetricColType(String name, String type, int precision)
  {
    super(name, type);
    m_precision = precision;
  }

  public int getPrecision()
  {
    return m_precision;
  }

  private int m_precision;
}
