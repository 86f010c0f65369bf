package oracle.sysman.db.util;

import java.util.Arrays;

/**
 * A key made of several values, for a hash map: two keys are equal when their values are equal
 * one by one.
 */
public class HashKey
{
  private final Object[] m_values;

  public HashKey(Object[] values)
  {
    m_values = (values == null) ? new Object[0] : values.clone();
  }

  public boolean equals(Object o)
  {
    return (o instanceof HashKey) && Arrays.equals(m_values, ((HashKey)o).m_values);
  }

  public int hashCode()
  {
    return Arrays.hashCode(m_values);
  }

  public String toString()
  {
    return Arrays.asList(m_values).toString();
  }
}
