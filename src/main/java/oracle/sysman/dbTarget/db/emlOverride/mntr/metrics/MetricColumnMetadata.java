package oracle.sysman.dbTarget.db.emlOverride.mntr.metrics;

import java.util.ArrayList;
import java.util.List;

/**
 * What the repository says of one column of a metric: its label and the label's message id, and,
 * for a column of a keyed metric, the metadata of the metric's key columns in key order.
 */
public class MetricColumnMetadata
{
  private String m_label;
  private String m_labelNLSId;
  private List m_keyColumns = new ArrayList();

  MetricColumnMetadata(String label, String labelNLSId)
  {
    m_label = label;
    m_labelNLSId = labelNLSId;
  }

  void addKeyColumnMetadata(MetricColumnMetadata key)
  {
    m_keyColumns.add(key);
  }

  public String getLabel()
  {
    return m_label;
  }

  public String getLabelNLSId()
  {
    return m_labelNLSId;
  }

  public int getNumKeys()
  {
    return m_keyColumns.size();
  }

  /**
   * The metadata of the key column at the given position, counted from 1; null outside 1 to
   * getNumKeys().
   */
  public MetricColumnMetadata getKeyColumnMetadata(int keyOrder)
  {
    if (keyOrder < 1 || keyOrder > m_keyColumns.size())
      return null;
    return (MetricColumnMetadata)m_keyColumns.get(keyOrder - 1);
  }

  /**
   * Type of the column: 0 number, 1 string, -1 (the default) when the repository's metadata read
   * does not include it.
   */
  private int m_type = -1;
  private String m_metricLabel;
  private String m_metricLabelNLSId;

  void setType(int type)
  {
    m_type = type;
  }

  void setMetricLabel(String metricLabel, String metricLabelNLSId)
  {
    m_metricLabel = metricLabel;
    m_metricLabelNLSId = metricLabelNLSId;
  }

  /** The type of the column: 0 number, 1 string, -1 unknown. */
  public int getType()
  {
    return m_type;
  }

  /** The label of the metric the column belongs to; null when unknown. */
  public String getMetricLabel()
  {
    return m_metricLabel;
  }

  /** The message id of the metric's label; null when unknown. */
  public String getMetricLabelNLSId()
  {
    return m_metricLabelNLSId;
  }

  private String m_unitNLSId;

  void setUnitNLSId(String unitNLSId)
  {
    m_unitNLSId = unitNLSId;
  }

  /** The message id of the unit of the column's values; null when unknown. */
  public String getUnitNLSId()
  {
    return m_unitNLSId;
  }
}
