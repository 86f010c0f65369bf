/*
 * Stand-in for the database driver's SQL value base class: a value in its java.sql form.
 */
package oracle.sql;

public abstract class Datum
{
  /** The value in its java.sql (JDBC) form. */
  public abstract Object toJdbc();

  public String stringValue()
  {
    Object v = toJdbc();
    return (v == null) ? null : v.toString();
  }

  public String toString()
  {
    return stringValue();
  }
}
