package oracle.sysman.db.adm.util;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders table rows (data objects) by the date or timestamp they hold under one name. Rows without
 * a date there (missing, or a placeholder text such as " " or "n/a") come first.
 */
public class TimestampComparator implements Comparator
{
  private final String m_name;

  public TimestampComparator(String name)
  {
    m_name = name;
  }

  public int compare(Object o1, Object o2)
  {
    Object v1 = NamedValueComparator.valueOf(o1, m_name);
    Object v2 = NamedValueComparator.valueOf(o2, m_name);
    boolean d1 = v1 instanceof Date;
    boolean d2 = v2 instanceof Date;
    if (!d1)
      return d2 ? -1 : 0;
    if (!d2)
      return 1;
    return ((Date)v1).compareTo((Date)v2);
  }
}
