package oracle.sysman.emo.perf.ds;

import java.util.ArrayList;
import java.util.List;

/**
 * The values a query is run with, in the order of its parameters, and their types (those of the
 * query signature).
 */
public class QueryCriteria
{
  public QueryCriteria()
  {
    this(new ArrayList(), new short[0]);
  }

  public QueryCriteria(List values, short[] types)
  {
    m_values = (values == null) ? new ArrayList() : new ArrayList(values);
    m_types = (types == null) ? new short[0] : types;
  }

  public int size()
  {
    return m_values.size();
  }

  public Object getValue(int index)
  {
    return (index < m_values.size()) ? m_values.get(index) : null;
  }

  /** The value as text (null for none). */
  public String getString(int index)
  {
    Object v = getValue(index);
    return (v == null) ? null : v.toString();
  }

  public short[] getTypes()
  {
    return m_types;
  }

  private final ArrayList m_values;
  private final short[] m_types;
}
