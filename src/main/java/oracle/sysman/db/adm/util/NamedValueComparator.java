package oracle.sysman.db.adm.util;

import java.util.Comparator;
import java.util.Map;

import oracle.cabo.ui.data.DataObject;

/**
 * Orders table rows (data objects) by the value they hold under one name, in the value's own
 * order (numbers as numbers). Missing values come first; values that cannot be compared with each
 * other are compared as text.
 */
public class NamedValueComparator implements Comparator
{
  private final String m_name;

  public NamedValueComparator(String name)
  {
    m_name = name;
  }

  public int compare(Object o1, Object o2)
  {
    Object v1 = valueOf(o1, m_name);
    Object v2 = valueOf(o2, m_name);
    if (v1 == null)
      return (v2 == null) ? 0 : -1;
    if (v2 == null)
      return 1;
    if (v1 instanceof Number && v2 instanceof Number)
      return Double.compare(((Number)v1).doubleValue(), ((Number)v2).doubleValue());
    if (v1 instanceof Comparable && v1.getClass().isInstance(v2))
      return ((Comparable)v1).compareTo(v2);
    return v1.toString().compareTo(v2.toString());
  }

  /** The value a row (a data object or a map) holds under the name. */
  static Object valueOf(Object row, String name)
  {
    if (row instanceof DataObject)
      return ((DataObject)row).selectValue(null, name);
    if (row instanceof Map)
      return ((Map)row).get(name);
    return null;
  }
}
