/*
 * Stand-in for oracle.sysman.emSDK.emd.dtd.Metric: a metric of a target type's metadata (one
 * element of the management agent's metadata document): its name, label, columns and valid-if
 * conditions.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

public class Metric
{
  /** The column types of metric data: TYPES[0] numbers, TYPES[1] text. */
  public static final String[] TYPES = { "NUMBER", "STRING" };

  private String m_metricId;
  private String m_displayLabel;
  private Vector<ColType> m_columns = new Vector<ColType>();
  private Vector<String> m_columnLabels = new Vector<String>();
  private Vector<ValidIf> m_validIfs = new Vector<ValidIf>();

  public Metric(String metricId, String displayLabel)
  {
    m_metricId = metricId;
    m_displayLabel = displayLabel;
  }

  public String getMetricId()
  {
    return m_metricId;
  }

  public String getDisplayLabel()
  {
    return m_displayLabel;
  }

  public void addColumn(ColType column, String displayName)
  {
    m_columns.add(column);
    m_columnLabels.add(displayName);
  }

  /** The position of the column of that name, or -1. */
  public int findColumnId(String columnName)
  {
    for (int i = 0; i < m_columns.size(); i++)
    {
      if (m_columns.get(i).getName().equals(columnName))
        return i;
    }
    return -1;
  }

  /** The display name of the column at that position (its name if it has no label), or null. */
  public String getColumnDisplayName(int columnId)
  {
    if (columnId < 0 || columnId >= m_columns.size())
      return null;
    String label = m_columnLabels.get(columnId);
    return (label != null) ? label : m_columns.get(columnId).getName();
  }

  public void addValidIf(ValidIf validIf)
  {
    m_validIfs.add(validIf);
  }

  public Vector getValidIfs()
  {
    return m_validIfs;
  }
}
