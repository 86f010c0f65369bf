/*
 * Stand-in for the database driver's DATE value: a java.sql.Timestamp; built from text in the
 * JDBC escape form "yyyy-mm-dd hh:mm:ss" or "yyyy-mm-dd".
 */
package oracle.sql;

import java.sql.Date;
import java.sql.Timestamp;

public class DATE extends Datum
{
  private final Timestamp m_value;

  public DATE()
  {
    m_value = new Timestamp(System.currentTimeMillis());
  }

  public DATE(String value)
  {
    m_value = value.trim().length() <= 10 ? new Timestamp(Date.valueOf(value.trim()).getTime())
                                          : Timestamp.valueOf(value.trim());
  }

  public DATE(Timestamp value)
  {
    m_value = value;
  }

  public DATE(Date value)
  {
    m_value = new Timestamp(value.getTime());
  }

  public Timestamp timestampValue()
  {
    return m_value;
  }

  public Date dateValue()
  {
    return new Date(m_value.getTime());
  }

  public Object toJdbc()
  {
    return m_value;
  }
}
