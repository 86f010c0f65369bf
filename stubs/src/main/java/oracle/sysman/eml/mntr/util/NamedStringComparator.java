/* Stand-in for oracle.sysman.eml.mntr.util.NamedStringComparator: orders data objects by the text
   of the value they hold under one name. Missing values come first. */
package oracle.sysman.eml.mntr.util;

import java.util.Comparator;

import oracle.cabo.ui.data.DataObject;

public class NamedStringComparator implements Comparator
{
  private final String m_name;

  public NamedStringComparator(String name)
  {
    m_name = name;
  }

  public int compare(Object o1, Object o2)
  {
    String s1 = text(o1);
    String s2 = text(o2);
    if (s1 == null)
      return (s2 == null) ? 0 : -1;
    if (s2 == null)
      return 1;
    return s1.compareTo(s2);
  }

  private String text(Object o)
  {
    Object v = (o instanceof DataObject) ? ((DataObject)o).selectValue(null, m_name) : null;
    return (v == null) ? null : v.toString();
  }
}
