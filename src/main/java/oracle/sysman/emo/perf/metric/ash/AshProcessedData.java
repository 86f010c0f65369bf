package oracle.sysman.emo.perf.metric.ash;

/**
 * The ASH rollup at one time: the data of each dimension, by dimension index (AshHelper
 * SQL_DIMENSION, SESSION_DIMENSION, ...).
 */
public class AshProcessedData
{
  public AshProcessedData(int dimensionCount)
  {
    m_dimensions = new DimensionData[dimensionCount];
  }

  public void setDimensionData(int dimension, DimensionData data)
  {
    m_dimensions[dimension] = data;
  }

  public DimensionData getDimensionData(int dimension)
  {
    return m_dimensions[dimension];
  }

  private final DimensionData[] m_dimensions;
}
