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

  /** The index-th of the text values, in their order (null for none). */
  public String getString(int index)
  {
    for (int i = 0; i < m_values.size(); i++)
      if (m_values.get(i) instanceof String && index-- == 0)
        return (String) m_values.get(i);
    return null;
  }

  public short[] getTypes()
  {
    return m_types;
  }

  private final ArrayList m_values;
  private final short[] m_types;
}
