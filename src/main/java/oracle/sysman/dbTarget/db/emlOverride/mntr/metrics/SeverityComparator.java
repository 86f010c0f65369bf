package oracle.sysman.dbTarget.db.emlOverride.mntr.metrics;

import java.util.Comparator;

import oracle.cabo.ui.data.DataObject;

/**
 * Orders the rows of the alert history by their severity code (the "severityCode" value, a
 * number as text); rows without one come first.
 */
public class SeverityComparator implements Comparator
{
  public int compare(Object o1, Object o2)
  {
    int s1 = code(o1);
    int s2 = code(o2);
    return (s1 < s2) ? -1 : ((s1 == s2) ? 0 : 1);
  }

  private static int code(Object o)
  {
    Object v = (o instanceof DataObject) ? ((DataObject)o).selectValue(null, "severityCode") : null;
    if (v == null)
      return Integer.MIN_VALUE;
    try
    {
      return Integer.parseInt(v.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return Integer.MIN_VALUE;
    }
  }
}
