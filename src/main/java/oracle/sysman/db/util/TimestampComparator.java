package oracle.sysman.db.util;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

import oracle.cabo.ui.data.DataObject;

/**
 * Orders the rows (data objects) of a GenDataObjectList by the date or timestamp they hold under
 * one name. Rows without a date come first.
 */
public class TimestampComparator implements Comparator, Serializable
{
  private String m_keyName;

  public TimestampComparator(String keyName)
  {
    m_keyName = (keyName == null) ? "" : keyName;
  }

  public int compare(Object o1, Object o2)
  {
    Date d1 = dateOf(o1);
    Date d2 = dateOf(o2);
    if (d1 == null)
      return (d2 == null) ? 0 : -1;
    if (d2 == null)
      return 1;
    return d1.compareTo(d2);
  }

  private Date dateOf(Object o)
  {
    if (!(o instanceof DataObject))
      return null;
    Object value = ((DataObject)o).selectValue(null, m_keyName);
    return (value instanceof Date) ? (Date)value : null;
  }
}
