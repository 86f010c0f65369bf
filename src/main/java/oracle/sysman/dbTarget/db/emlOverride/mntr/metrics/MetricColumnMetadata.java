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
}
