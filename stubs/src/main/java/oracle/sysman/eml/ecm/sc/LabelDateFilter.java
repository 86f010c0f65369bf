/* Stand-in for oracle.sysman.eml.ecm.sc.LabelDateFilter: a search criterion on a date, with or
   without the time of day. */
package oracle.sysman.eml.ecm.sc;

public class LabelDateFilter extends Filter
{
  private final boolean m_withTime;

  public LabelDateFilter(String labelId, boolean withTime)
  {
    super(labelId);
    m_withTime = withTime;
  }

  public boolean isWithTime()
  {
    return m_withTime;
  }
}
