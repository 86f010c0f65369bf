package oracle.sysman.db.adm.util;

import java.util.Comparator;

/**
 * Orders table rows (data objects) by the number they hold under one name, given as a number or
 * as its text (for example "62.5"). Missing values and text that is no number come first.
 */
public class DoubleComparator implements Comparator
{
  private final String m_name;

  public DoubleComparator(String name)
  {
    m_name = name;
  }

  public int compare(Object o1, Object o2)
  {
    Double d1 = toDouble(NamedValueComparator.valueOf(o1, m_name));
    Double d2 = toDouble(NamedValueComparator.valueOf(o2, m_name));
    if (d1 == null)
      return (d2 == null) ? 0 : -1;
    if (d2 == null)
      return 1;
    return d1.compareTo(d2);
  }

  private static Double toDouble(Object v)
  {
    if (v instanceof Number)
      return Double.valueOf(((Number)v).doubleValue());
    if (v == null)
      return null;
    try
    {
      return Double.valueOf(v.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
