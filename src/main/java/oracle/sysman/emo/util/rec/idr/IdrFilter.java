package oracle.sysman.emo.util.rec.idr;

/**
 * A condition on the failures of the data recovery advisor (v$ir_failure).
 * getFilter() gives the condition as SQL, or null when the filter keeps every
 * failure; the listing joins the conditions with AND.
 */
public class IdrFilter
{
  private final String m_field;
  private final String m_filter;

  public IdrFilter(String field, String filter)
  {
    m_field = field;
    m_filter = filter;
  }

  /** The column the filter is on. */
  public String getField()
  {
    return m_field;
  }

  public String getFilter()
  {
    return m_filter;
  }

  public boolean equals(Object obj)
  {
    if (obj == null || obj.getClass() != getClass())
      return false;
    IdrFilter other = (IdrFilter)obj;
    return String.valueOf(m_field).equals(String.valueOf(other.m_field))
      && String.valueOf(m_filter).equals(String.valueOf(other.m_filter));
  }

  public int hashCode()
  {
    return String.valueOf(m_field).hashCode() ^ String.valueOf(m_filter).hashCode();
  }

  /** A filter on the priority; its id names it in a request ("priority" parameter). */
  public static class Priority extends IdrFilter
  {
    private final String m_idStr;

    private Priority(String idStr, String filter)
    {
      super("priority", filter);
      m_idStr = idStr;
    }

    public String getIdStr()
    {
      return m_idStr;
    }

    /** The priority filter of the id, null for an unknown id. */
    public static Priority getPriority(String idStr)
    {
      Priority[] all = { PRIORITY_ALL, PRIORITY_CRITICAL_OR_HIGH, PRIORITY_CRITICAL, PRIORITY_HIGH, PRIORITY_LOW };
      for (int i = 0; i < all.length; i++)
        if (all[i].m_idStr.equals(idStr))
          return all[i];
      return null;
    }
  }

  /** A filter on the status. */
  public static class Status extends IdrFilter
  {
    private Status(String filter)
    {
      super("status", filter);
    }
  }

  /** A filter on the time the failure was detected. */
  public static class Interval extends IdrFilter
  {
    private Interval(String filter)
    {
      super("time_detected", filter);
    }
  }

  public static final Priority PRIORITY_ALL = new Priority("ALL", null);
  public static final Priority PRIORITY_CRITICAL_OR_HIGH =
    new Priority("CRITICAL_OR_HIGH", "priority IN ('CRITICAL', 'HIGH')");
  public static final Priority PRIORITY_CRITICAL = new Priority("CRITICAL", "priority = 'CRITICAL'");
  public static final Priority PRIORITY_HIGH = new Priority("HIGH", "priority = 'HIGH'");
  public static final Priority PRIORITY_LOW = new Priority("LOW", "priority = 'LOW'");

  public static final Status STATUS_ALL = new Status(null);
  public static final Status STATUS_OPEN = new Status("status = 'OPEN'");
  public static final Status STATUS_CLOSED = new Status("status = 'CLOSED'");

  public static final Interval INTERVAL_ALL = new Interval(null);
  public static final Interval INTERVAL_DAY = new Interval("time_detected > SYSDATE - 1");
  public static final Interval INTERVAL_WEEK = new Interval("time_detected > SYSDATE - 7");
  public static final Interval INTERVAL_MONTH = new Interval("time_detected > ADD_MONTHS(SYSDATE, -1)");
}
