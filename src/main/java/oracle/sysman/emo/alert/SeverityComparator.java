package oracle.sysman.emo.alert;

import java.io.Serializable;
import java.util.Comparator;

import oracle.cabo.ui.data.DataObject;

/**
 * Orders the rows of an alert table by the severity code they hold under "severityCode".
 *
 * <p>Codes are ranked by their last two digits, so that every "clear" (15, 115, 215, 315) ranks
 * below informational (18), warning (20) and critical (25, as well as the starts of unreachable,
 * blackout and metric error periods, 125, 225, 325). A comment (10) ranks lowest. Codes of equal
 * rank are ordered by their value. Rows without a code come first.
 */
public class SeverityComparator implements Comparator, Serializable
{
  /** Key of the severity code in a row. */
  public static final String SEVERITY_CODE_KEY = "severityCode";

  private final String m_key;

  public SeverityComparator()
  {
    this(SEVERITY_CODE_KEY);
  }

  /**
   * @param key key of the severity code in a row
   */
  public SeverityComparator(String key)
  {
    m_key = key;
  }

  public int compare(Object o1, Object o2)
  {
    Integer c1 = codeOf(o1);
    Integer c2 = codeOf(o2);
    if (c1 == null)
      return (c2 == null) ? 0 : -1;
    if (c2 == null)
      return 1;
    int r = Integer.compare(rank(c1), rank(c2));
    return r != 0 ? r : Integer.compare(c1, c2);
  }

  /**
   * @param code a severity code
   * @return its rank, larger being more severe
   */
  public static int rank(int code)
  {
    switch (code % 100)
    {
      case 10: return 0;
      case 15: return 1;
      case 18: return 2;
      case 20: return 3;
      case 25: return 4;
      default: return code % 100 > 25 ? 5 : 1;
    }
  }

  private Integer codeOf(Object o)
  {
    Object value = null;
    if (o instanceof DataObject)
      value = ((DataObject) o).selectValue(null, m_key);
    else if (o instanceof java.util.Map)
      value = ((java.util.Map) o).get(m_key);
    if (value instanceof Number)
      return ((Number) value).intValue();
    if (value == null)
      return null;
    try
    {
      return Integer.valueOf(value.toString().trim());
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }
}
