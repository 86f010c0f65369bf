package oracle.sysman.emo.smap;

import java.util.HashMap;
import java.util.Vector;

import oracle.sysman.emSDK.emd.dtd.MetricResult;
import oracle.sysman.emSDK.emd.dtd.ValueRow;

/**
 * One sample of a keyed metric (one row per key, e.g. per service or I/O function) read by key
 * and column for a chart: a key the sample has no row for counts as 0.
 */
public class MetricUIAdaptor
{
  public MetricUIAdaptor(MetricResult result, String keyColumn)
  {
    m_result = result;
    Vector rows = result.getValueRows();
    for (int i = 0; rows != null && i < rows.size(); i++)
    {
      ValueRow row = (ValueRow) rows.elementAt(i);
      String key = row.getValue(keyColumn);
      if (key != null)
        m_rows.put(key, row);
    }
  }

  public long getComputeTime()
  {
    return m_result.getComputeTime();
  }

  /** The row's value in the column (0 when the sample has no row for the key or no value). */
  public float getValue(String key, String column)
  {
    ValueRow row = (ValueRow) m_rows.get(key);
    if (row == null)
      return 0f;
    String v = row.getValue(column);
    if (v == null || v.trim().length() == 0)
      return 0f;
    try
    {
      return Float.parseFloat(v.trim());
    }
    catch (NumberFormatException e)
    {
      return 0f;
    }
  }

  private final MetricResult m_result;
  private final HashMap m_rows = new HashMap();
}
