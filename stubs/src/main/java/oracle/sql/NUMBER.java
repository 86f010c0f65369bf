/*
 * Stand-in for the database driver's NUMBER value: a java.math.BigDecimal.
 */
package oracle.sql;

import java.math.BigDecimal;

public class NUMBER extends Datum
{
  private final BigDecimal m_value;

  public NUMBER(Object value)
  {
    m_value = (value == null) ? null
      : (value instanceof BigDecimal) ? (BigDecimal) value : new BigDecimal(value.toString());
  }

  public NUMBER(int value)
  {
    m_value = BigDecimal.valueOf(value);
  }

  public NUMBER(long value)
  {
    m_value = BigDecimal.valueOf(value);
  }

  public NUMBER(double value)
  {
    m_value = BigDecimal.valueOf(value);
  }

  public BigDecimal bigDecimalValue()
  {
    return m_value;
  }

  public int intValue()
  {
    return m_value.intValue();
  }

  public long longValue()
  {
    return m_value.longValue();
  }

  public double doubleValue()
  {
    return m_value.doubleValue();
  }

  public Object toJdbc()
  {
    return m_value;
  }

  public String stringValue()
  {
    return (m_value == null) ? null : m_value.toPlainString();
  }
}
