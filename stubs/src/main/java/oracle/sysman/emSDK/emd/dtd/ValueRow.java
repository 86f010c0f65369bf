/*
 * Stand-in for oracle.sysman.emSDK.emd.dtd.ValueRow: one row of a metric result. Values are kept
 * as text (MetricValue); columns are found by name through the type header of the row's result.
 */
package oracle.sysman.emSDK.emd.dtd;

import java.util.Vector;

public class ValueRow
{
  private Vector m_values = new Vector();
  private MetricResult m_result;

  public ValueRow()
  {
  }

  ValueRow(MetricResult result, int size)
  {
    m_result = result;
    for (int i = 0; i < size; i++)
      m_values.add(new MetricValue(null));
  }

  public MetricResult getResult()
  {
    return m_result;
  }

  /** The result whose type header names this row's columns. */
  public void setResult(MetricResult result)
  {
    m_result = result;
  }

  public void addValue(MetricValue value)
  {
    m_values.add(value);
  }

  /** The values (MetricValue), in column order. */
  public Vector getValues()
  {
    return m_values;
  }

  public String getValue(int pos)
  {
    if (pos < 0 || pos >= m_values.size())
      return null;
    MetricValue v = (MetricValue) m_values.elementAt(pos);
    return (v == null) ? null : v.getContents();
  }

  public String getValue(String column)
  {
    return getValue(pos(column, false));
  }

  public float getNumValue(int pos)
  {
    String v = getValue(pos);
    if (v == null || v.trim().length() == 0)
      throw new NumberFormatException("no value in column " + pos);
    return Float.parseFloat(v.trim());
  }

  public float getNumValue(String column)
  {
    return getNumValue(pos(column, true));
  }

  public void setValue(int pos, String value)
  {
    while (m_values.size() <= pos)
      m_values.add(new MetricValue(null));
    m_values.set(pos, new MetricValue(value));
  }

  public void setValue(int pos, float value)
  {
    setValue(pos, String.valueOf(value));
  }

  public void setValue(String column, String value)
  {
    setValue(pos(column, true), value);
  }

  public void setValue(String column, float value)
  {
    setValue(column, String.valueOf(value));
  }

  public void setValue(String column, Float value)
  {
    setValue(column, (value == null) ? null : value.toString());
  }

  public void setValue(String column, int value)
  {
    setValue(column, String.valueOf(value));
  }

  public void setValue(String column, long value)
  {
    setValue(column, String.valueOf(value));
  }

  private int pos(String column, boolean mustExist)
  {
    int pos = (m_result == null) ? -1 : m_result.findColPos(column);
    if (pos < 0 && mustExist)
      throw new IllegalArgumentException("no column " + column + " in the metric result");
    return pos;
  }
}
