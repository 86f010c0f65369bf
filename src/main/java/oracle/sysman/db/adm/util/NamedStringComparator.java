package oracle.sysman.db.adm.util;

import java.util.Comparator;

/**
 * Orders table rows (data objects) by the text of the value they hold under one name, as the
 * column comparator of a sortable list. Missing values come first.
 */
public class NamedStringComparator implements Comparator
{
  private final String m_name;

  public NamedStringComparator(String name)
  {
    m_name = name;
  }

  public int compare(Object o1, Object o2)
  {
    Object v1 = NamedValueComparator.valueOf(o1, m_name);
    Object v2 = NamedValueComparator.valueOf(o2, m_name);
    if (v1 == null)
      return (v2 == null) ? 0 : -1;
    if (v2 == null)
      return 1;
    return v1.toString().compareTo(v2.toString());
  }
}
